/*
 * Stateless final class that exposes a shared instance through the static INSTANCE field.
 */
package unnamed;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
