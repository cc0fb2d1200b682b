package unnamed;

/**
 * Joins OffsetCallback and ScrollAware into one type, adding no members.
 */
public interface LayoutScrollListener extends OffsetCallback, ScrollAware {
}
