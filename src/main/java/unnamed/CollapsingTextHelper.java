package unnamed;

/**
 * Draws a collapsing title between its expanded and collapsed bounds; the fraction says how far it
 * has collapsed (0 expanded, 1 collapsed).
 */
public final class CollapsingTextHelper {
    public float fadeModeStartFraction;
    public float fadeModeThresholdFraction;
    public int currentOffsetY;
    public float expandedFraction;

    public void setExpansionFraction(float fraction) {
        float clamped = Math.max(0.0f, Math.min(1.0f, fraction));
        if (clamped != expandedFraction) {
            expandedFraction = clamped;
        }
    }
}
