package unnamed;

/**
 * Result of Measurable.measure.
 */
public interface LayoutResult {
}
