package unnamed;

/** Media3's forwarding media-source listener: passes period events to its owner's analytics listener. */
public final class PeriodEventDispatcher {
    public final Owner owner;

    public PeriodEventDispatcher(Owner owner) {
        this.owner = owner;
    }

    /** Media3's MediaSourceList, which holds the analytics listener. */
    public static final class Owner {
        public final EventSink listener;

        public Owner(EventSink listener) {
            this.listener = listener;
        }
    }
}
