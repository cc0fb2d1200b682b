// Stand-in for SoLoader's SoSource (React Native's native library loader): a place libraries load from.
package unnamed;

public abstract class NativeLibrarySource {
    public abstract String name();
}
