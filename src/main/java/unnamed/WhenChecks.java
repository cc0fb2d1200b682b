package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenChecks {
    private WhenChecks() {
    }

    public static NoWhenBranchMatchedException noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
