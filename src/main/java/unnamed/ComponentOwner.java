package unnamed;

/** Owns an {@link EntryRegistry}. */
public class ComponentOwner {
    public final EntryRegistry registry = new EntryRegistry();
}
