// Stand-in for Kotlin's when-exhaustiveness failure under its R8 name hnb: a() throws it.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class hnb {
    private hnb() {}

    public static void a() {
        throw new NoWhenBranchMatchedException();
    }
}
