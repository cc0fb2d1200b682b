package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builder of track selection parameters (R8 name nka). */
public final class nka {
    private final List<kka> overrides = new ArrayList<>();

    public nka a(kka override) {
        overrides.add(override);
        return this;
    }

    public oka b() {
        return new oka(new yi4(overrides));
    }
}
