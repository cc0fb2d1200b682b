package unnamed;

/** A filter over items (R8 name d18). */
public interface d18 {
    boolean b(wk6 item);
}
