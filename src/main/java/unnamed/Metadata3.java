package unnamed;

import java.util.Map;

/** Timed metadata a player reports (e.g. stream tags). */
public final class Metadata3 {
    public final Map<String, String> entries;

    public Metadata3(Map<String, String> entries) {
        this.entries = entries;
    }
}
