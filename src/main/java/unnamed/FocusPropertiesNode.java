package unnamed;

public interface FocusPropertiesNode {
    void applyFocusable(FocusPropertiesScope focusProperties);
}
