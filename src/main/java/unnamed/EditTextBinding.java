package unnamed;

/**
 * A text input and the pre-draw listener it added (ResultSupplier 25 removes it).
 */
public final class EditTextBinding {
    public final Object view;
    public final Object listener;

    public EditTextBinding(Object view, Object listener) {
        this.view = view;
        this.listener = listener;
    }
}
