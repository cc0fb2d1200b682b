/*
 * Supplies a Session on demand through a single getter.
 */
package unnamed;

public interface SessionProvider {
    Session getSession();
}
