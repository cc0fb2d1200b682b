package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** expo-app-metrics' process-wide active session id. */
public final class ActiveSession {
   public static final AtomicBoolean initialized = new AtomicBoolean();
   public static volatile String sessionId;
}
