package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CEA-608 cue building: a row of text with its style runs becomes a positioned Cue. */
@RunWith(RobolectricTestRunner.class)
public class CueBuilderTest {
    static CueBuilder row(int mode, String text) {
        CueBuilder builder = new CueBuilder(mode, 3);
        for (char c : text.toCharArray()) {
            builder.appendChar(c);
        }
        return builder;
    }

    static int[] span(Spanned s, Object span) {
        return new int[] {s.getSpanStart(span), s.getSpanEnd(span)};
    }

    @Test
    public void appendDeleteAndCue() {
        CueBuilder builder = new CueBuilder(2, 3);
        assertNull(builder.toCue(Integer.MIN_VALUE));
        builder.styleRuns.add(new StyleRun(1, true, 0));
        builder.appendChar('A');
        builder.appendChar('B');
        builder.styleRuns.add(new StyleRun(8, false, 2));
        builder.appendChar('C');
        builder.appendChar('D');
        builder.styleRuns.add(new StyleRun(7, false, 4));
        builder.appendChar('E');
        builder.deleteLastChar();
        assertEquals(4, ((StyleRun) builder.styleRuns.get(2)).position);
        builder.deleteLastChar();
        assertEquals(3, ((StyleRun) builder.styleRuns.get(2)).position);
        assertEquals(2, ((StyleRun) builder.styleRuns.get(1)).position);
        builder.column = 4;

        Cue cue = builder.toCue(Integer.MIN_VALUE);
        Spanned text = (Spanned) cue.text;
        assertEquals("ABC", text.toString());
        assertArrayEquals(new int[] {0, 2}, span(text, text.getSpans(0, 3, UnderlineSpan.class)[0]));
        ForegroundColorSpan color = text.getSpans(0, 3, ForegroundColorSpan.class)[0];
        assertEquals(ColorTable.COLORS[1], color.getForegroundColor());
        assertArrayEquals(new int[] {0, 3}, span(text, color));
        // the italic run now starts at the end of the text, so its span would be empty
        assertEquals(0, text.getSpans(0, 3, StyleSpan.class).length);
        builder.appendChar('F');
        assertEquals(2, builder.buildSpannedText().getSpans(0, 4, StyleSpan.class)[0].getStyle());
        assertEquals(0, cue.positionAnchor);
        assertEquals(0.2f, cue.position, 1e-6);
        assertEquals(-2f, cue.line, 0);
    }

    @Test
    public void anchorAndLineRules() {
        CueBuilder centred = row(2, "ABCD");
        centred.column = 14;
        Cue cue = centred.toCue(Integer.MIN_VALUE);
        assertEquals(1, cue.positionAnchor);
        assertEquals(0.5f, cue.position, 0);

        CueBuilder right = row(2, "ABCD");
        right.column = 24;
        cue = right.toCue(Integer.MIN_VALUE);
        assertEquals(2, cue.positionAnchor);
        assertEquals(0.8f, cue.position, 1e-6);
        // an asked-for anchor wins
        assertEquals(0, right.toCue(0).positionAnchor);

        CueBuilder rollUp = row(1, "AB");
        rollUp.line = 5;
        rollUp.lines.add("XY");
        cue = rollUp.toCue(Integer.MIN_VALUE);
        assertEquals("XY\nAB", cue.text.toString());
        assertEquals(3f, cue.line, 0);

        CueBuilder full = row(0, "0123456789012345678901234567890123");
        assertEquals(32, full.text.length());
        CueBuilder styled = new CueBuilder(0, 1);
        styled.styleRuns.add(new StyleRun(0, false, 0));
        assertFalse(styled.isEmpty());
        assertTrue(new CueBuilder(0, 1).isEmpty());
        // white is the default color and gets no span
        styled.appendChar('W');
        assertEquals(0, styled.buildSpannedText().getSpans(0, 1, ForegroundColorSpan.class).length);
    }
}
