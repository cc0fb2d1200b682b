package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.clevertap.android.sdk.customviews.CloseImageView;
import com.clevertap.android.sdk.inbox.CTInboxActivity;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcher2Test {
    private static String appSetId(Context context) {
        TaskCompletionSource source = new TaskCompletionSource();
        new TaskDispatcher2(1, source, new AppSetIdStore(context)).run();
        return ((AppSetIdResult) source.getTask().getResult()).id;
    }

    @Test
    public void appSetIdIsKeptWhileUsedAndRenewedAfter390Days() {
        Context context = RuntimeEnvironment.getApplication();
        String first = appSetId(context);
        assertEquals(first, appSetId(context));
        SharedPreferences prefs = AppSetIdStore.getPreferences(context);
        long dayMs = 86_400_000L;
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 389 * dayMs).commit();
        assertEquals(first, appSetId(context));
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391 * dayMs).commit();
        assertNotEquals(first, appSetId(context));
        prefs.edit().remove("app_set_id_last_used_time").commit();
        assertNotEquals(prefs.getString("app_set_id", null), appSetId(context));
    }

    @Test
    public void advertisingIdFetchFailsWithoutTheServiceAndTheWatchdogTimesOut() {
        List<Object> results = new ArrayList<>();
        AdIdCallback callback = new AdIdCallback() {
            @Override public void onSuccess(String id) { results.add(id); }
            @Override public void onFailure(Exception failure) { results.add(failure.getClass()); }
        };
        new TaskDispatcher2(7, callback, RuntimeEnvironment.getApplication()).run();
        CompletableFuture<Void> running = new CompletableFuture<>();
        new TaskDispatcher2(8, callback, running).run();
        CompletableFuture<Void> done = CompletableFuture.completedFuture(null);
        new TaskDispatcher2(8, callback, done).run();
        assertEquals(Arrays.asList(AdIdUnavailableException.class, TimeoutException.class), results);
        assertTrue(running.isCancelled());
    }

    @Test
    public void inboxRowIsMarkedReadOnceShownUnlessRebound() {
        CTInboxActivity activity = Robolectric.buildActivity(CTInboxActivity.class).setup().get();
        List<Runnable> background = new ArrayList<>();
        InAppTask client = new InAppTask(new InAppController(), background::add);
        activity.client = client;
        InboxListFragment fragment = new InboxListFragment(activity, activity);
        CTInboxMessage message = new CTInboxMessage("m1");
        CTInboxMessage stored = new CTInboxMessage("m1");
        client.messages.put("m1", stored);
        View dot = new View(activity);
        InboxMessageViewHolder holder = new InboxMessageViewHolder(dot, fragment);
        Handler handler = new Handler(Looper.getMainLooper());
        holder.bind(message, handler, 1000);
        assertEquals(View.VISIBLE, dot.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertEquals(View.GONE, dot.getVisibility());
        assertTrue(message.k);
        background.remove(0).run(); // BackgroundTask op 8 on the SDK's executor
        assertEquals(Arrays.asList("shown m1"), client.controller.notifier.events);
        assertTrue(stored.k);

        CTInboxMessage other = new CTInboxMessage("m2");
        View dot2 = new View(activity);
        InboxMessageViewHolder holder2 = new InboxMessageViewHolder(dot2, fragment);
        holder2.bind(other, handler, 1000);
        holder2.bind(new CTInboxMessage("m3"), handler, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertFalse(other.k);
        assertEquals(View.VISIBLE, dot2.getVisibility());
    }

    @Test
    public void closeButtonSitsOnTheTopRightCornerAndAsyncPostsAreDelivered() {
        Context context = RuntimeEnvironment.getApplication();
        RelativeLayout layout = new RelativeLayout(context);
        layout.layout(10, 50, 310, 450);
        CloseImageView close = new CloseImageView(context, null);
        close.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        new TaskDispatcher2(13, layout, close).run();
        assertEquals(290f, close.getX(), 0f);
        assertEquals(30f, close.getY(), 0f);

        List<Object> received = new ArrayList<>();
        TaskDispatcher2 poster = new TaskDispatcher2(new PostDispatcher(Runnable::run));
        poster.enqueue(new QueuedPost(received::add, "first"));
        poster.enqueue(new QueuedPost(received::add, "second"));
        assertEquals(Arrays.asList("first", "second"), received);
    }
}
