package unnamed;

/** expo-app-metrics' debug tags attached to a recorded metric (none are set here). */
public final class DebugTagSet {
}
