package unnamed;

import java.util.Objects;

/**
 * Firestore Value message. getValueCase gives the case as an unboxed enum: its ordinal plus one,
 * so 0 never names a case (CaseIndex.ordinalOf turns it back into the ordinal).
 */
public final class Constant {
    public static final int NULL_VALUE = 1;
    public static final int BOOLEAN_VALUE = 2;
    public static final int INTEGER_VALUE = 3;
    public static final int DOUBLE_VALUE = 4;
    public static final int TIMESTAMP_VALUE = 5;
    public static final int STRING_VALUE = 6;
    public static final int MAP_VALUE = 7;
    /** Number of cases, for the case maps. */
    public static final int CASES = 7;

    private int valueCase = NULL_VALUE;
    private Object value;

    public static ConstantBuilder newBuilder() {
        return new ConstantBuilder(new Constant());
    }

    public static void setTimestampValue(Constant constant, TimestampMessage timestamp) {
        constant.set(TIMESTAMP_VALUE, timestamp);
    }

    final void set(int valueCase, Object value) {
        this.valueCase = valueCase;
        this.value = value;
    }

    final Constant copy() {
        Constant copy = new Constant();
        copy.set(this.valueCase, this.value);
        return copy;
    }

    public int getValueCase() {
        return this.valueCase;
    }

    public boolean getBooleanValue() {
        return this.valueCase == BOOLEAN_VALUE && (Boolean) this.value;
    }

    /** The integer value as a Long, or the double value as a Double; null for other cases. */
    public Number getNumberValue() {
        return this.valueCase == INTEGER_VALUE || this.valueCase == DOUBLE_VALUE ? (Number) this.value : null;
    }

    public String getStringValue() {
        return this.valueCase == STRING_VALUE ? (String) this.value : "";
    }

    public TimestampMessage getTimestampValue() {
        return this.valueCase == TIMESTAMP_VALUE ? (TimestampMessage) this.value : null;
    }

    public ConstantMap getMapValue() {
        return this.valueCase == MAP_VALUE ? (ConstantMap) this.value : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constant && ((Constant) other).valueCase == this.valueCase && Objects.equals(((Constant) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return this.valueCase * 31 + Objects.hashCode(this.value);
    }
}
