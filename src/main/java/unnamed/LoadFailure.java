package unnamed;

import java.util.Collections;
import java.util.List;

/** Why an image request failed, with the causes of each attempt. */
public final class LoadFailure extends Exception {
    public final List<Throwable> causes;

    public LoadFailure(String message, Throwable cause) {
        super(message, cause);
        this.causes = cause == null ? Collections.emptyList() : Collections.singletonList(cause);
    }
}
