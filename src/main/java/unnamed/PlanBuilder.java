package unnamed;

import java.util.Arrays;

/** Builds a stage's Plan. */
public final class PlanBuilder {
    private PlanBuilder() {
    }

    public static Plan create(Constant[] arguments) {
        return new Plan(Arrays.asList(arguments));
    }
}
