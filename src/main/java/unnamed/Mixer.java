package unnamed;

/** The string-hiding helper's arithmetic: plain integer mixing of its arguments (it decodes nothing). */
public final class Mixer {
    private Mixer() {
    }

    public static int mix(int a, int b, int c, int d) {
        return (a ^ b) + (c ^ d);
    }

    public static int combine(int a, int b, int c, int d) {
        return (a ^ b) + (c ^ d);
    }

    /** Hash step of a float field: (hash + hashCode(value)) * factor. */
    public static int mixFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
