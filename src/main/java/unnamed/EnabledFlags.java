package unnamed;

import java.util.HashSet;

/**
 * Developer flags that the installed WebView turns on. No WebView provider reports any here, so the
 * set starts empty.
 */
public abstract class EnabledFlags {
    public static final HashSet values = new HashSet();
}
