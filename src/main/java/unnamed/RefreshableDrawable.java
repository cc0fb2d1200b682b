package unnamed;

/** A drawable that can be asked to redraw itself. */
public interface RefreshableDrawable {
    void invalidateSelf();
}
