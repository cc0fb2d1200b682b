package unnamed;

/** How a loaded image replaces the previous one; the factory is a FadeTransition or NoTransition's. */
public class TransitionOptions implements Cloneable {
    public Object transitionFactory;

    @Override
    public TransitionOptions clone() {
        try {
            return (TransitionOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
