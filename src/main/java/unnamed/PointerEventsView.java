package unnamed;

/** A view that says which pointer events it takes. */
public interface PointerEventsView {
    PointerEvents getPointerEvents();
}
