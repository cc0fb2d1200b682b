/*
 * Pairs a name with an enabled flag, boxed into a Boolean.
 */
package unnamed;

public final class NamedFlag {

    public final String name;
    public final Boolean enabled;

    public NamedFlag(String n, boolean b) {
        this.name = n;
        this.enabled = b;
    }
}
