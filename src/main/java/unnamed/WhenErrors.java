package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenErrors {
    private WhenErrors() {
    }

    public static NoWhenBranchMatchedException noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
