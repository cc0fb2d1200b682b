package unnamed;

/** A function of one value (R8 name dj1). */
public interface dj1 {
    Object apply(Object value);
}
