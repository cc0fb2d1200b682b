package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IslandsTest {
    @Test
    public void bitLevelIterableSplitsTheCountBelowItsHighestPowerOfTwo() {
        BitLevelIterable levels = new BitLevelIterable(10);
        assertEquals(3, levels.exponent);
        assertEquals(3L, levels.mask);
        List<Object> bits = new ArrayList<>();
        levels.forEach(bits::add);
        assertEquals(List.of(false, true, true), bits);
    }

    @Test
    public void pendingOutputNeedsAnOpenBufferWithQueuedWorkOrABusyUpstream() {
        boolean[] state = {true, false, false};
        int[] queued = {0, 0};
        Buffer2 upstream = buffer(new boolean[]{true, false, true}, new int[2], null);
        Buffer2 buffer = buffer(state, queued, upstream);
        PendingOutputCheck check = new PendingOutputCheck(buffer);
        assertFalse(check.hasPendingOutput());
        queued[1] = 1;
        assertTrue(check.hasPendingOutput());
        queued[1] = 0;
        state[1] = true;
        assertTrue(check.hasPendingOutput());
        state[0] = false;
        assertFalse(check.hasPendingOutput());
    }

    private static Buffer2 buffer(boolean[] openUpstreamBusy, int[] writesReads, Buffer2 upstream) {
        return new Buffer2() {
            public boolean isOpen() { return openUpstreamBusy[0]; }
            public int getQueuedWrites() { return writesReads[0]; }
            public int getQueuedReads() { return writesReads[1]; }
            public boolean hasUpstream() { return openUpstreamBusy[1]; }
            public Buffer2 getUpstream() { return upstream; }
            public boolean isBusy() { return openUpstreamBusy[2]; }
        };
    }

    @Test
    public void modeDispatcherDefersDeepDeferredPropertiesToTheVisitor() {
        List<String> calls = new ArrayList<>();
        DispatchProperty property = new DispatchProperty(true, "v") {
            @Override
            public void accept(Object receiver, PropertyVisitor visitor) {
                calls.add("accept");
            }
        };
        PropertyVisitor visitor = (receiver, value) -> calls.add("deferred " + value);
        new ModeDispatcher(0).dispatch(property, this, visitor);
        new ModeDispatcher(1).dispatch(property, this, visitor);
        ((DepthTracker) DepthTracker.CURRENT.get()).depth = 21;
        new ModeDispatcher(1).dispatch(property, this, visitor);
        ((DepthTracker) DepthTracker.CURRENT.get()).depth = 0;
        assertEquals(List.of("accept", "deferred v"), calls);
    }

    @Test
    public void deferredTaskRetriesFromScratchAndTimesOutOnlyWithPendingWork() {
        int[] processed = new int[1];
        TaskRunner runner = new TaskRunner() {
            @Override
            public void process() {
                processed[0]++;
            }
        };
        runner.retryTask = new DeferredTask(runner, 0);
        runner.state.attempts = 3;
        runner.retryTask.run();
        assertNull(runner.retryTask);
        assertEquals(0, runner.state.attempts);
        runner.timeoutTask = new DeferredTask(runner, 1);
        runner.timeoutTask.run();
        assertNull(runner.timeoutTask);
        assertEquals(1, processed[0]);
        runner.state.pending = 1;
        new DeferredTask(runner, 1).run();
        assertEquals(2, processed[0]);
    }

    @Test
    public void delayedTaskProviderUnwrapsLazyValuesOrSchedulesTheDefaultTask() {
        ResolvedValue value = new ResolvedValue() {
        };
        assertSame(value, new DelayedTaskProvider(() -> LazyKt.lazy(() -> value), 0).get());
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            ScheduledHandle handle = (ScheduledHandle) new DelayedTaskProvider(() -> new SchedulerHolder(scheduler), 1).get();
            assertSame(DefaultTask.INSTANCE, handle.runnable.task);
            assertTrue(handle.future.getDelay(TimeUnit.MILLISECONDS) > 9000);
            handle.cancel();
            assertTrue(handle.future.isCancelled());
        } finally {
            scheduler.shutdownNow();
        }
    }

    @Test
    public void fragmentRunnableRunsG0ForActionZeroAndLOtherwise() {
        List<String> calls = new ArrayList<>();
        androidx.fragment.app.b owner = new androidx.fragment.app.b() {
            @Override
            public void g0() {
                calls.add("g0");
            }

            @Override
            public void l(boolean allowStateLoss) {
                calls.add("l " + allowStateLoss);
            }
        };
        new FragmentRunnable(0, owner).run();
        new FragmentRunnable(7, owner).run();
        assertEquals(List.of("g0", "l false"), calls);
    }

    @Test
    public void shapeStateCopiesShareReferencesButNotBounds() {
        ShapeDrawableState state = new ShapeDrawableState((ShapeModel) null);
        state.solidColor = ColorStateList.valueOf(0xFF00FF00);
        state.bounds = new Rect(0, 0, 4, 4);
        ShapeDrawableState copy = new ShapeDrawableState(state);
        assertSame(state.solidColor, copy.solidColor);
        assertEquals(state.bounds, copy.bounds);
        assertNotSame(state.bounds, copy.bounds);
        assertNull(new ShapeDrawableState(new ShapeDrawableState((ShapeModel) null)).bounds);
        StatefulShapeDrawable drawable = (StatefulShapeDrawable) copy.newDrawable();
        assertSame(copy, drawable.getConstantState());
        assertTrue(drawable.pathDirty && drawable.strokePathDirty);
    }

    @Test
    public void transactionListenerReportsBeginAndCommitButNotRollback() {
        List<String> calls = new ArrayList<>();
        DatabaseHandle handle = new DatabaseHandle(new DatabaseHandle.Observer() {
            public void onTransactionBegin() { calls.add("begin"); }
            public void onTransactionCommitted() { calls.add("commit"); }
        });
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.beginTransactionWithListener(new TransactionListener(handle));
        db.setTransactionSuccessful();
        db.endTransaction();
        db.beginTransactionWithListener(new TransactionListener(handle));
        db.endTransaction();
        db.close();
        assertEquals(List.of("begin", "commit", "begin"), calls);
    }

    @Test
    public void smallIslandsForwardKeysNameItemsAndTellSeekableHandlers() {
        android.view.KeyEvent key = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK);
        assertTrue(new KeyEventForwarder(event -> event == key).dispatchKeyEvent(key));
        class Item extends DescribedItem {
            @Override
            public int getValue() {
                return 1;
            }
        }
        assertEquals("Item", new Item().toString());
        class Seekable extends TransitionHandler implements SeekableHandler {
            public void startTransition(android.view.ViewGroup viewGroup) { }
            public void endTransition(android.view.ViewGroup viewGroup) { }
        }
        assertTrue(new Seekable().isSeekable());
    }
}
