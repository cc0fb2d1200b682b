// Stand-in for expo-screen-orientation's OrientationLock: the orientation locks, in the order of their JS values.
package expo.modules.screenorientation.enums;

public enum OrientationLock {
   DEFAULT, ALL, PORTRAIT, PORTRAIT_UP, PORTRAIT_DOWN, LANDSCAPE, LANDSCAPE_LEFT, LANDSCAPE_RIGHT, OTHER;

   public static final Companion Companion = new Companion();

   public static final class Companion {
   }
}
