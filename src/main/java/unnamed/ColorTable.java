package unnamed;

/** The seven CEA-608 foreground colors: white, green, blue, cyan, red, yellow, magenta. */
public final class ColorTable {
    public static final int[] COLORS = {0xFFFFFFFF, 0xFF00FF00, 0xFF0000FF, 0xFF00FFFF, 0xFFFF0000, 0xFFFFFF00, 0xFFFF00FF};

    private ColorTable() {
    }
}
