/*
 * Lets this node take focus only when the UiFlags switch is on and its required view has something
 * focusable.
 */
package unnamed;

public final class FocusableModifier extends ModifierNode implements FocusPropertiesNode {
    @Override
    public final void applyFocusable(FocusPropertiesScope focusProperties) {
        focusProperties.setCanFocus(UiFlags.isViewFocusEnabled && NodeViews.requireView(this).hasFocusable());
    }
}
