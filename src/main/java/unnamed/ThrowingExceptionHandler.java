/*
 * Guava AbstractFuture whose setException always throws NullPointerException instead of recording
 * the exception.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class ThrowingExceptionHandler extends AbstractFuture {
    @Override
    public final boolean setException(Throwable th) {
        throw null;
    }
}
