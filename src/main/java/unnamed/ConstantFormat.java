package unnamed;

import java.util.Map;

/** Canonical text of a Firestore Value, as used in expression ids such as "cst(1)". */
public final class ConstantFormat {
    private ConstantFormat() {
    }

    public static String format(Constant constant) {
        switch (constant.getValueCase()) {
            case Constant.BOOLEAN_VALUE:
                return String.valueOf(constant.getBooleanValue());
            case Constant.INTEGER_VALUE:
            case Constant.DOUBLE_VALUE:
                return String.valueOf(constant.getNumberValue());
            case Constant.TIMESTAMP_VALUE:
                TimestampMessage timestamp = constant.getTimestampValue();
                return "time(" + timestamp.getSeconds() + "," + timestamp.getNanos() + ")";
            case Constant.STRING_VALUE:
                return constant.getStringValue();
            case Constant.MAP_VALUE:
                StringBuilder builder = new StringBuilder("{");
                for (Map.Entry<String, Constant> entry : ConstantMap.mutableFields(constant.getMapValue()).entrySet()) {
                    builder.append(builder.length() > 1 ? "," : "").append(entry.getKey()).append(":").append(format(entry.getValue()));
                }
                return builder.append("}").toString();
            default:
                return "null";
        }
    }
}
