package unnamed;

/** Holds the surface a player renders video to (R8 name p96). */
public final class p96 {
    public final android.view.Surface surface;

    public p96(android.view.Surface surface) {
        this.surface = surface;
    }
}
