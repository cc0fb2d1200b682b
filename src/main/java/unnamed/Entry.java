package unnamed;

/** An entry a component registers (TaskDispatcher2 kind 12). */
public class Entry {
}
