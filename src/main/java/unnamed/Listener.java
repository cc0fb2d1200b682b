package unnamed;

/**
 * A listener that ListenerLoader finds; Companion is its Kotlin companion object.
 */
public interface Listener {
    Companion Companion = new Companion();

    final class Companion {
    }
}
