package unnamed;

/** A subscription to expo-updates' events. */
public interface Subscription {
   void remove();
}
