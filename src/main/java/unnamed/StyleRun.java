package unnamed;

/**
 * A CEA-608 style change at a text position: code 0-6 picks a color from ColorTable.COLORS,
 * 7 is italics, 8 keeps the current style.
 */
public final class StyleRun {
    public final int code;
    public final boolean underline;
    public int position;

    public StyleRun(int code, boolean underline, int position) {
        this.code = code;
        this.underline = underline;
        this.position = position;
    }
}
