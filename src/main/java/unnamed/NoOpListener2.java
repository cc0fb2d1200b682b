/*
 * A Listener implementation that declares no members, adding no behavior.
 */
package unnamed;

public final class NoOpListener2 implements Listener {
}
