package unnamed;

import android.view.ViewGroup;

/**
 * Callback contract that binds a BindingState onto a parent ViewGroup.
 */
public interface ViewGroupBinder {
    void bind(BindingState state, ViewGroup parent);
}
