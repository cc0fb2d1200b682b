package unnamed;

/**
 * An attribute of a cached value; DEFAULT marks the defaults that the first store consumes.
 */
public final class Attribute {
    public static final Attribute DEFAULT = new Attribute("default");
    public final String name;

    public Attribute(String name) {
        this.name = name;
    }
}
