package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits a Firestore resource path into its segments; empty segments are dropped. */
public final class PathParser {
    private PathParser() {
    }

    public static List<String> parse(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }
}
