package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.coingames.callavia.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FiveCtaStyleTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private static final int[] CTAS = {R.id.cta1, R.id.cta2, R.id.cta3, R.id.cta4, R.id.cta5};

    private String icon() throws Exception {
        File file = File.createTempFile("icon", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.toURI().toString();
    }

    private FiveCtaStyle style(String subtitle, int failing) throws Exception {
        List<IconItem> icons = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            icons.add(new IconItem(i < failing ? "file:///missing/icon" + i : icon(), i == 1 ? "Cart" : ""));
        }
        TemplateData data = new TemplateData(new HeaderData(0, subtitle, "", "extra line"),
                new TextData("#FF0000", "#FFFFFF", "Title", "Message"),
                new ArrayList<>(Arrays.asList("a://1", "a://2", "a://3", "a://4", "a://5")));
        return new FiveCtaStyle(new FiveCtaData(data, icons), new RenderContext(7, "App"), new Bundle());
    }

    private View show(android.widget.RemoteViews views) {
        return views.apply(context, new FrameLayout(context));
    }

    @Test
    public void fiveIconsGiveViewsWithOneClickPerCtaAndTheFailureLog() throws Exception {
        ShadowLog.clear();
        FiveCtaStyle style = style("", 3);
        RenderContext render = new RenderContext(7, "App");
        View collapsed = show(style.buildCollapsedView(context, render));
        View expanded = show(style.buildExpandedView(context, render));
        for (View root : new View[]{collapsed, expanded}) {
            assertEquals("Title", ((TextView) root.findViewById(R.id.title)).getText().toString());
            assertEquals("App", ((TextView) root.findViewById(R.id.app_name)).getText().toString());
            for (int i = 0; i < 5; i++) {
                View cta = root.findViewById(CTAS[i]);
                assertEquals(i < 3 ? View.GONE : View.VISIBLE, cta.getVisibility());
                assertTrue(cta.hasOnClickListeners());
            }
            assertEquals("Cart", root.findViewById(R.id.cta2).getContentDescription().toString());
            assertEquals("Icon 4", root.findViewById(R.id.cta4).getContentDescription().toString());
        }
        assertNull(collapsed.findViewById(R.id.subtitle));
        assertEquals("extra line", ((TextView) expanded.findViewById(R.id.extra)).getText().toString());
        assertEquals(3, style.collapsedBuilder.failedCount);
        assertEquals(2, ShadowLog.getLogsForTag(TemplateLog.TAG).stream().filter(l -> l.msg.isEmpty()).count());
        assertNull(style.createDismissIntent(context, new Bundle(), 7));
        assertNotNull(style.createClickIntent(context, new Bundle(), 7));
    }

    @Test
    public void subtitleTakesTheTextLayoutAndTwoFailuresLogNothing() throws Exception {
        ShadowLog.clear();
        FiveCtaStyle style = style("Sub", 2);
        View collapsed = show(style.buildCollapsedView(context, new RenderContext(7, "App")));
        assertEquals("Sub", ((TextView) collapsed.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(0, ShadowLog.getLogsForTag(TemplateLog.TAG).stream().filter(l -> l.msg.isEmpty()).count());
    }
}
