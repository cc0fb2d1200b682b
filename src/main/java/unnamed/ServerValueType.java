/*
 * Protocol enum of server value kinds with their wire numbers; UNRECOGNIZED stands for numbers
 * outside the known set.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ServerValueType implements Internal.EnumLite {
    SERVER_VALUE_UNSPECIFIED(0),
    REQUEST_TIME(1),
    UNRECOGNIZED(-1);

    public final int number;

    ServerValueType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for it fails instead of returning -1.
        if (this == ServerValueType.UNRECOGNIZED) {
            EnumChecks.unrecognized();
            throw null;
        }
        return this.number;
    }
}
