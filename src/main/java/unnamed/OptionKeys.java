package unnamed;

/** Names of the per-request options the view sets for unscaled decodes. */
public final class OptionKeys {
    /** Float: the display density over the source's density. */
    public static final String SIZE = "priveno.densityScale";
    /** Boolean: the unscaled decode is CENTER_INSIDE (never upscaled). */
    public static final String FLAG = "priveno.centerInside";

    private OptionKeys() {}
}
