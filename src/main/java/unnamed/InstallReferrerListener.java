/*
 * Callbacks for the install referrer service: a disconnect notice and a setup result code.
 */
package unnamed;

public interface InstallReferrerListener {
    void onInstallReferrerServiceDisconnected();

    void onInstallReferrerSetupFinished(int i);
}
