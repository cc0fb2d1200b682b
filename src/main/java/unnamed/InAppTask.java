package unnamed;

import com.clevertap.android.sdk.inbox.CTInboxMessage;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** An SDK instance's in-app and inbox side: its controller, inbox messages and the background executor. */
public class InAppTask {
    public final InAppController controller;
    public final Core core;
    public final Map<String, CTInboxMessage> messages = new LinkedHashMap<>();

    public InAppTask(InAppController controller, Executor background) {
        this.controller = controller;
        this.core = new Core(background);
    }

    public synchronized CTInboxMessage findMessage(String id) {
        return messages.get(id);
    }

    public synchronized void markRead(CTInboxMessage message) {
        message.k = true;
    }

    public static final class Core {
        public final Executors executors;

        Core(Executor background) {
            this.executors = new Executors(background);
        }
    }

    public static final class Executors {
        private final NamedExecutor background;

        Executors(Executor background) {
            this.background = new NamedExecutor(background);
        }

        public NamedExecutor background() {
            return background;
        }
    }

    /** Runs named tasks on an executor. */
    public static final class NamedExecutor {
        private final Executor executor;

        NamedExecutor(Executor executor) {
            this.executor = executor;
        }

        public Future submit(String name, Callable task) {
            FutureTask future = new FutureTask(task);
            executor.execute(future);
            return future;
        }
    }
}
