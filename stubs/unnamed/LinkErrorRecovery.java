// Stand-in for SoLoader's RecoveryStrategy: tries to make a failed native library load succeed.
package unnamed;

public interface LinkErrorRecovery {
    boolean recover(UnsatisfiedLinkError error, NativeLibrarySource[] sources);
}
