package unnamed;

/**
 * Told each time the app bar's vertical offset changes (0 expanded, negative while collapsing).
 */
public interface OffsetChangedListener {
    void onOffsetChanged(int verticalOffset);
}
