package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fresco glue: the subscriber runnable, rotation options and drawable attributes. */
@RunWith(RobolectricTestRunner.class)
public class FrescoGlueTest {
    /** Records which attributes reach it. */
    static final class RecordingDrawable extends ColorDrawable {
        final List<String> calls = new ArrayList<>();

        @Override
        public void setAlpha(int alpha) {
            calls.add("alpha " + alpha);
        }

        @Override
        public ColorDrawable mutate() {
            calls.add("mutate");
            return this;
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            calls.add("filter");
        }

        @Override
        public void setDither(boolean dither) {
            calls.add("dither " + dither);
        }

        @Override
        public void setFilterBitmap(boolean filter) {
            calls.add("filterBitmap " + filter);
        }
    }

    @Test
    public void frescoGlue() {
        List<String> heard = new ArrayList<>();
        Callback2 subscriber = new Callback2() {
            public void onNewResult(ResultSource source) {
                heard.add("result");
            }

            public void onFailure(ResultSource source) {
                heard.add("failure");
            }

            public void onCancellation(ResultSource source) {
                heard.add("cancellation");
            }
        };
        ResultSource source = new ResultSource() {
        };
        new ResultRunnable(source, true, subscriber, true).run();
        new ResultRunnable(source, false, subscriber, true).run();
        new ResultRunnable(source, false, subscriber, false).run();
        assertEquals(Arrays.asList("failure", "cancellation", "result"), heard);

        assertEquals(new DeferState(90), new DeferState(90));
        assertEquals(new DeferState(90).hashCode(), new DeferState(90).hashCode());
        assertNotEquals(DeferState.UNSET, DeferState.NONE);
        assertEquals("-1 defer:false", DeferState.UNSET.toString());

        // Unset (-1) attributes leave the drawable alone; the filter comes after mutate.
        DrawableAttributes attributes = new DrawableAttributes();
        RecordingDrawable drawable = new RecordingDrawable();
        attributes.applyTo(drawable);
        assertEquals(new ArrayList<>(), drawable.calls);
        attributes.alpha = 128;
        attributes.hasColorFilter = true;
        attributes.payload = new PorterDuffColorFilter(0xff00ff00, PorterDuff.Mode.SRC_IN);
        attributes.dither = 0;
        attributes.filterBitmap = 1;
        attributes.applyTo(drawable);
        assertEquals(Arrays.asList("alpha 128", "mutate", "filter", "dither false", "filterBitmap true"), drawable.calls);

        // Byte-buffer use: the start code comes first, and the buffer grows to twice the need.
        DrawableAttributes buffer = new DrawableAttributes(1);
        buffer.appendBytes(0, new byte[] {9}, 1);
        assertArrayEquals(new byte[] {0, 0, 1, 0}, (byte[]) buffer.payload);
        buffer.hasColorFilter = true;
        buffer.dither = 3;
        buffer.appendBytes(1, new byte[] {9, 5, 6}, 3);
        buffer.appendBytes(0, new byte[] {7}, 1);
        assertEquals(6, buffer.dither);
        assertEquals(10, ((byte[]) buffer.payload).length);
        assertArrayEquals(new byte[] {0, 0, 1, 5, 6, 7}, Arrays.copyOf((byte[]) buffer.payload, 6));
    }
}
