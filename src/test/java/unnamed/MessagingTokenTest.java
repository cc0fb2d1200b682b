package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.media3.common.Format;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class MessagingTokenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void thenStoresTheTokenRunsTheHookAndCompletes() throws Exception {
        Task task = new TaskCallbackHandler(false, new FirebaseMessaging(app), "sender", new TokenEntry("old")).then("fresh");

        assertEquals("fresh", task.getResult());
        String stored = FirebaseMessaging.d(app).preferences.getString(Store.createTokenKey("", "sender"), null);
        assertEquals("fresh", new JSONObject(stored).getString("token"));
        Intent hook = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(FirebaseMessaging.NEW_TOKEN_ACTION, hook.getAction());
        assertEquals("fresh", hook.getStringExtra("token"));
    }

    @Test
    public void anUnchangedTokenRunsTheHookOnlyWhenForced() throws Exception {
        new TaskCallbackHandler(false, new FirebaseMessaging(app), "sender", new TokenEntry("same")).then("same");
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        new TaskCallbackHandler(true, new FirebaseMessaging(app), "sender", new TokenEntry("same")).then("same");
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void awaitAndCompleteDrainsTheBufferFirstAndFailsAtOnce() {
        SumInputBuffer buffer = new SumInputBuffer();
        AtomicBoolean drained = new AtomicBoolean();
        buffer.add(() -> drained.set(true));
        TaskCompletionSource source = new TaskCompletionSource();
        Outcome outcome = new Outcome();
        new TaskCallbackHandler(true, buffer, source, outcome).awaitAndComplete(null);
        assertTrue(drained.get());
        assertSame(outcome, source.getTask().getResult());

        TaskCompletionSource failed = new TaskCompletionSource();
        IOException error = new IOException();
        new TaskCallbackHandler(true, buffer, failed, outcome).awaitAndComplete(error);
        assertSame(error, failed.getTask().getException());
    }

    @Test
    public void buildBatchGivesOneTrackInfoPerTrack() {
        SelectionParameters parameters = new SelectionParameters();
        Format format = new Format.Builder().setSampleMimeType("audio/mp4a-latm").build();
        TrackGroup group = new TrackGroup(format, format);
        List items = new TaskCallbackHandler(true, new TrackBatchSource(), parameters, new int[] {7, 9}).buildBatch(1, group, new int[] {4, 3});

        assertEquals(2, items.size());
        BatchItem second = (BatchItem) items.get(1);
        assertEquals(1, second.trackIndex);
        assertEquals(3, second.support);
        assertEquals(9, second.groupValue);
        assertSame(parameters, second.context.parameters);
    }
}
