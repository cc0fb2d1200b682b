package unnamed;

/**
 * Compose Density: the scope that measuring works in.
 */
public interface DensityScope {
}
