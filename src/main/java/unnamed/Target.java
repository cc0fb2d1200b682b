package unnamed;

/** A declaration that contains others (a package or a class). */
public interface Target {
}
