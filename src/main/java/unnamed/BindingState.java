package unnamed;

/**
 * State that a ViewGroupBinder applies to a parent view group.
 */
public interface BindingState {
}
