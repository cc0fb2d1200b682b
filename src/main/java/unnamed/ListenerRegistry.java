package unnamed;

/** The one expo-updates listener, set under lock. */
public final class ListenerRegistry {
   public static final ListenerRegistry INSTANCE = new ListenerRegistry();
   public final Object lock = new Object();
   public UpdatesListener listener;
}
