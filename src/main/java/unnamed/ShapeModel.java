package unnamed;

/**
 * The corner and edge model of a shape drawable.
 */
public interface ShapeModel {
}
