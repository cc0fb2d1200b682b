package unnamed;

/** Marker of kotlin-reflect's type model (type refiner). */
public interface TypeRefiner {
}
