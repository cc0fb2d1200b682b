package unnamed;

import java.util.ArrayList;
import java.util.List;

/** expo-app-metrics' session registry: the sessions opened in this process, newest first, and whether they closed. */
public final class AppMetricsSessions {
   public static final Object lock = new Object();
   public static boolean closed;
   public static final List<SessionRecord> sessions = new ArrayList<>();
}
