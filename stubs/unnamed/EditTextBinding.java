// Stand-in for React Native's text input and the pre-draw listener it registered.
package unnamed;

public final class EditTextBinding {
    public final Object view;
    public final Object listener;

    public EditTextBinding(Object view, Object listener) {
        this.view = view;
        this.listener = listener;
    }
}
