package unnamed;

/** A listener of expo-updates' state. */
public interface UpdatesListener {
}
