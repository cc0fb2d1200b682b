package unnamed;

import android.content.Context;

/**
 * The fingerprint prompt dialog: it shows the state its view model holds.
 */
public class FingerprintDialogFragment extends androidx.fragment.app.b {
    public final ViewModel viewModel = new ViewModel();

    public Context getHostContext() {
        return context;
    }

    /**
     * Icon state (1 is "touch the sensor") and help message of the prompt.
     */
    public static final class ViewModel {
        public int iconState;
        public String helpMessage;

        public void setIconState(int iconState) {
            this.iconState = iconState;
        }

        public void setHelpMessage(String helpMessage) {
            this.helpMessage = helpMessage;
        }
    }
}
