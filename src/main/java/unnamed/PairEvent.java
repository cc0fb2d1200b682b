package unnamed;

/** An event that a listener pair hears. */
public class PairEvent {
}
