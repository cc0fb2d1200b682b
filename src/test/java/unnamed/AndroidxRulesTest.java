package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.MatrixCursor;
import android.graphics.RectF;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.Filter;

import dagger.internal.Factory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidxRulesTest {
    @Test
    public void devFeatureIsEnabledByPlainFlagOrByDevFlagOnDebugBuilds() {
        DevFeature feature = new DevFeature("FEATURE", "FLAG") {
            @Override
            public boolean isAvailable() {
                return true;
            }
        };
        String buildType = Build.TYPE;
        ReflectionHelpers.setStaticField(Build.class, "TYPE", "user");
        assertFalse(feature.isEnabled());
        EnabledFlags.values.add("FLAG:dev");
        assertFalse(feature.isEnabled());
        ReflectionHelpers.setStaticField(Build.class, "TYPE", "userdebug");
        assertTrue(feature.isEnabled());
        ReflectionHelpers.setStaticField(Build.class, "TYPE", "user");
        EnabledFlags.values.add("FLAG");
        assertTrue(feature.isEnabled());
        EnabledFlags.values.clear();
        ReflectionHelpers.setStaticField(Build.class, "TYPE", buildType);
        assertTrue(DevFeature.ALL.contains(feature));
    }

    @Test
    public void offsetCornerSizeFlattensNestedOffsetsAndClampsAtZero() {
        CornerSize base = bounds -> 4f;
        OffsetCornerSize nested = new OffsetCornerSize(2f, new OffsetCornerSize(3f, base));
        assertSame(base, nested.base);
        assertEquals(new OffsetCornerSize(5f, base), nested);
        assertEquals(new OffsetCornerSize(5f, base).hashCode(), nested.hashCode());
        assertEquals(9f, nested.getCornerSize(new RectF()), 0f);
        assertEquals(0f, new OffsetCornerSize(-6f, base).getCornerSize(new RectF()), 0f);
    }

    @Test
    public void suggestionsFilterQueriesOnlyWhileVisibleAndSwapsOnlyNewCursors() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        int[] windowVisibility = {View.VISIBLE};
        View searchView = new View(app) {
            @Override
            public int getWindowVisibility() {
                return windowVisibility[0];
            }
        };
        MatrixCursor rows = new MatrixCursor(new String[]{"_id"});
        rows.addRow(new Object[]{1});
        String[] failWith = {null};
        SearchSuggestionsAdapter adapter = new SearchSuggestionsAdapter(app, searchView, null) {
            @Override
            public android.database.Cursor getSearchCursor(android.app.SearchableInfo searchable, String query) {
                if (failWith[0] != null) {
                    throw new IllegalStateException(failWith[0]);
                }
                return rows;
            }
        };
        SuggestionsFilter filter = new SuggestionsFilter();
        filter.cursorAdapter = adapter;

        assertEquals(1, runFilter(filter, "q"));
        assertSame(rows, adapter.cursor);

        failWith[0] = "provider gone";
        assertEquals(0, runFilter(filter, null));
        assertSame(rows, adapter.cursor);

        failWith[0] = null;
        windowVisibility[0] = View.GONE;
        assertEquals(0, runFilter(filter, "q"));
        windowVisibility[0] = View.VISIBLE;
        searchView.setVisibility(View.INVISIBLE);
        assertEquals(0, runFilter(filter, "q"));
        assertSame(rows, adapter.cursor);
    }

    private static int runFilter(Filter filter, CharSequence constraint) throws InterruptedException {
        int[] count = {-1};
        filter.filter(constraint, n -> count[0] = n);
        for (int i = 0; i < 500 && count[0] < 0; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count[0];
    }

    @Test
    public void instanceCacheKeepsOneWorkerInstancePerClassName() {
        Application app = RuntimeEnvironment.getApplication();
        WorkerInstance first = InstanceCache.getInstance(app, "com.example.SyncWorker");
        assertSame(first, InstanceCache.getInstance(app, "com.example.SyncWorker"));
        assertNotSame(first, InstanceCache.getInstance(app, "com.example.OtherWorker"));
        assertEquals("com.example.SyncWorker", first.workerClass);
    }

    @Test
    public void scopedProviderComputesOnceCachesNullAndRejectsRecursiveDifferentResults() {
        int[] calls = new int[1];
        ScopedProvider once = ScopedProvider.ofProvider((Factory) () -> {
            calls[0]++;
            return null;
        });
        assertNull(once.get());
        assertNull(once.get());
        assertEquals(1, calls[0]);

        ScopedProvider[] self = new ScopedProvider[1];
        self[0] = ScopedProvider.ofProvider((Factory) () -> calls[0]++ == 1 ? self[0].get() + "-outer" : "inner");
        assertThrows(IllegalStateException.class, self[0]::get);
    }

    @Test
    public void closeableTrackerClosesQuietlySkippingNullAndLoggingFailures() {
        boolean[] closed = {false};
        CloseableTracker.closeQuietly(() -> closed[0] = true);
        assertTrue(closed[0]);
        CloseableTracker.closeQuietly(null);
        CloseableTracker.closeQuietly(() -> {
            throw new java.io.IOException("disk gone");
        });
        assertTrue(ShadowLog.getLogsForTag("CloseableTracker").get(0).throwable instanceof java.io.IOException);
    }
}
