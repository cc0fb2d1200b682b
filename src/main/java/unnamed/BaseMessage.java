package unnamed;

import java.util.Collection;
import java.util.List;

public final class BaseMessage {
    private BaseMessage() {
    }

    /** Adds every value to a repeated field; a null value is refused and nothing after it is added. */
    public static void addAll(Iterable values, List list) {
        int start = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - start) + " is null.";
                while (list.size() > start) {
                    list.remove(list.size() - 1);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
