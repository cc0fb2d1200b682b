package unnamed;

/** expo-app-metrics' launch state. */
public enum LaunchState {
   LAUNCHING
}
