package unnamed;

import expo.modules.screenorientation.enums.OrientationLock;

/** The orientation lock of a JS value; values past the known ones are OTHER. */
public final class OrientationMapper {
   public static OrientationLock fromValue(int value) {
      OrientationLock[] locks = OrientationLock.values();
      return value >= 0 && value < locks.length ? locks[value] : OrientationLock.OTHER;
   }
}
