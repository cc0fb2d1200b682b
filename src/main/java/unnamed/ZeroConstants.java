/*
 * Holds ZERO, a shared Vector3 whose three components are all 0.0f.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final Vector3 ZERO = new Vector3(0.0f, 0.0f, 0.0f);

}
