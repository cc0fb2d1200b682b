package unnamed;

import android.content.Context;

/** Gives the messaging session whose config holds the app context (TaskDispatcher2 kind 16 toasts with it). */
public interface MessageHost {
    Session getSession();

    final class Session {
        public final Config config;

        public Session(Context context) {
            this.config = new Config(context);
        }
    }

    final class Config {
        private final Context context;

        Config(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
