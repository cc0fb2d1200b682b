/*
 * Builds one text cue from a row of at most 32 characters plus any finished lines above it.
 * appendChar and deleteLastChar edit the current row, while styleRuns marks character positions
 * where underline, italics or color change. toCue joins the finished lines and the styled row,
 * with a newline after each finished line. It then turns column, indent, line, mode and rowCount
 * into a horizontal position, an anchor and a line index. buildSpannedText turns the style runs
 * into Android spans over the row text.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CueBuilder {
    public int column;
    public int indent;
    /**
     * Row index used by toCue; values above 7 count from the bottom, so the starting value 15
     * becomes line -2.
     */
    public int line;
    public int mode;
    public int rowCount;
    /**
     * Holds StyleRun entries (position, code, underline) in the order they were added;
     * deleteLastChar and buildSpannedText rely on positions not decreasing along the list.
     */
    public final ArrayList styleRuns = new ArrayList();
    /**
     * Finished lines placed above the current row in the cue.
     */
    public final ArrayList lines = new ArrayList();
    public final StringBuilder text = new StringBuilder();

    public CueBuilder(int mode, int rowCount) {
        this.mode = mode;
        this.styleRuns.clear();
        this.lines.clear();
        StringBuilder sb = this.text;
        sb.setLength(0);
        this.line = 15;
        this.column = 0;
        this.indent = 0;
        this.rowCount = rowCount;
    }

    // A row holds at most 32 characters.
    public final void appendChar(char c) {
        StringBuilder sb = this.text;
        // Characters past the limit are dropped silently.
        if (sb.length() < 32) {
            sb.append(c);
        }
    }

    public final void deleteLastChar() {
        StringBuilder sb = this.text;
        int length = sb.length();
        // On an empty row nothing is removed and no run moves.
        if (length > 0) {
            sb.delete(length - 1, length);
            // Style runs that started at the removed character move back with it.
            for (int index = this.styleRuns.size() - 1; index >= 0; index--) {
                StyleRun styleRun = (StyleRun) this.styleRuns.get(index);
                int position = styleRun.position;
                // Only runs at the end of the list are checked; the first run not at the old end
                // stops the walk. For example, with "AB" a run at 2 moves to 1.
                if (position != length) {
                    return;
                }
                styleRun.position = position - 1;
            }
        }
    }

    /**
     * Integer.MIN_VALUE as positionAnchor means the anchor is chosen here; returns null when there
     * is no text at all.
     */
    public final Cue toCue(int positionAnchor) {
        int anchor;
        float position;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int index = 0; index < this.lines.size(); index++) {
            spannableStringBuilder.append((CharSequence) this.lines.get(index));
            spannableStringBuilder.append('\n');
        }
        spannableStringBuilder.append(buildSpannedText());
        if (spannableStringBuilder.length() == 0) {
            return null;
        }
        int startPadding = this.column + this.indent;
        // Length includes finished lines and their newlines. Example: column 4, indent 0, 10
        // characters gives start 4, end 18, delta -14, so anchor 0.
        int endPadding = (32 - startPadding) - spannableStringBuilder.length();
        int paddingDelta = startPadding - endPadding;
        if (positionAnchor == Integer.MIN_VALUE) {
            // Choose the anchor from where the text sits on the 32-column row.
            if (this.mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
                anchor = 1;
            } else if (this.mode == 2 && paddingDelta > 0) {
                anchor = 2;
            } else {
                anchor = 0;
            }
        } else {
            anchor = positionAnchor;
        }
        if (anchor == 1) {
            position = 0.5f;
        } else {
            int offset = startPadding;
            if (anchor == 2) {
                // End anchor measures to the text's right edge. Example: start 20, 8 characters
                // gives end 4, delta 16, anchor 2, offset 28, position 0.8.
                offset = 32 - endPadding;
            }
            // Maps columns 0..32 onto 0.1..0.9; start 4 gives 0.2.
            position = ((offset / 32.0f) * 0.8f) + 0.1f;
        }
        int lineIndex = this.line;
        if (lineIndex > 7) {
            lineIndex -= 17;
        } else if (this.mode == 1) {
            lineIndex -= this.rowCount - 1;
        }
        return new Cue(spannableStringBuilder, Layout.Alignment.ALIGN_NORMAL, null, null, lineIndex, 1, Integer.MIN_VALUE, position, anchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f, 0);
    }

    public final boolean isEmpty() {
        // A style run alone, with no text, still counts as content.
        return this.styleRuns.isEmpty() && this.lines.isEmpty() && this.text.length() == 0;
    }

    public final SpannableString buildSpannedText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.text);
        int length = spannableStringBuilder.length();
        int index = 0;
        // -1 means no underline, italic or color span is open.
        int underlineStart = -1;
        int italicStart = -1;
        int nextColor = -1;
        int currentColor = -1;
        int colorStart = 0;
        boolean italic = false;
        while (index < this.styleRuns.size()) {
            StyleRun styleRun = (StyleRun) this.styleRuns.get(index);
            boolean underline = styleRun.underline;
            int code = styleRun.code;
            // Code 8 changes neither italics nor color; 7 turns italics on, any other code picks a color.
            if (code != 8) {
                italic = code == 7;
                if (code != 7) {
                    nextColor = ColorTable.COLORS[code];
                }
            }
            int position = styleRun.position;
            index++;
            // The last run reaches to the end of the text.
            int nextPosition = index < this.styleRuns.size() ? ((StyleRun) this.styleRuns.get(index)).position : length;
            // A run is applied only if it covers at least one character. Italics and color carry
            // over from earlier runs at the same position, but underline comes only from the last
            // of them.
            if (position != nextPosition) {
                if (underlineStart != -1 && !underline) {
                    spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, position, 33);
                    underlineStart = -1;
                } else if (underlineStart == -1 && underline) {
                    underlineStart = position;
                }
                if (italicStart != -1 && !italic) {
                    // StyleSpan(2) is Typeface.ITALIC; flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, position, 33);
                    italicStart = -1;
                } else if (italicStart == -1 && italic) {
                    italicStart = position;
                }
                // A color span closes only when the color changes, so neighboring runs of one
                // color share a single span.
                if (nextColor != currentColor) {
                    if (currentColor != -1) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(currentColor), colorStart, position, 33);
                    }
                    colorStart = position;
                    currentColor = nextColor;
                }
            }
        }
        // Spans still open at the end run to the text end, unless they would be empty.
        if (underlineStart != -1 && underlineStart != length) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (colorStart != length && currentColor != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(currentColor), colorStart, length, 33);
        }
        return new SpannableString(spannableStringBuilder);
    }
}
