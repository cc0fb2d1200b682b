/*
 * Holds two static SharedKey instances, each created once when the class loads.
 */
package unnamed;

public abstract class SharedKeys {
   public static final SharedKey firstKey = new SharedKey();
   public static final SharedKey secondKey = new SharedKey();
}
