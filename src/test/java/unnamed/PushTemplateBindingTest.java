package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.BroadcastOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.clevertap.android.sdk.InAppNotificationActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTemplateBindingTest {
    private static PushTemplateBinding binding(int kind, Map<String, TemplateChecker> payload, boolean basicValid) {
        PushTemplateBinding binding = new PushTemplateBinding(kind, payload);
        binding.helper = new TemplateChecker(basicValid ? "title" : " ", 1);
        return binding;
    }

    @Test
    public void templateIsSatisfiedOnlyWhenTheBasicsAndEveryKeyOfItsKindAreValid() {
        Map<String, TemplateChecker> payload = new HashMap<>();
        payload.put("PT_DEEPLINK_LIST", new TemplateChecker(Arrays.asList("a://1", "a://2", "a://3"), 3));
        payload.put("PT_IMAGE_LIST", new TemplateChecker(Arrays.asList("i1", "i2", "i3"), 3));
        assertEquals(2, binding(0, payload, true).getItemList().size());
        assertTrue(binding(0, payload, true).isSatisfied());
        assertFalse(binding(0, payload, false).isSatisfied());
        payload.put("PT_RATING_DEFAULT_DL", new TemplateChecker(" ", 1));
        assertFalse(binding(3, payload, true).isSatisfied());
        payload.put("PT_IMAGE_LIST", new TemplateChecker(Arrays.asList("i1"), 3));
        assertFalse(binding(0, payload, true).isSatisfied());
        payload.put("PT_BIG_IMG", new TemplateChecker("https://img", 1));
        assertTrue(binding(4, payload, true).isSatisfied());
        assertTrue(binding(9, payload, true).isSatisfied());
        payload.put("PT_BIG_IMG", new TemplateChecker(null, 1));
        assertFalse(binding(4, payload, true).isSatisfied());
    }

    @Test
    public void platformCompatCallsTheApi34Methods() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(PlatformCompat.enableShareIdentity(BroadcastOptions.makeBasic()).isShareIdentityEnabled());
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        assertEquals("androidx.work.systemjobscheduler", PlatformCompat.forWorkNamespace(scheduler).getNamespace());
        PlatformCompat.sendBroadcastWithOptions(context, BroadcastOptions.makeBasic().toBundle(), new Intent("wp7.ACTION"));
        assertEquals("wp7.ACTION", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        InAppNotificationActivity activity = Robolectric.buildActivity(InAppNotificationActivity.class).setup().get();
        PlatformCompat.applyFadeTransition(activity);
        PlatformCompat.disableTransition(activity);
        android.text.StaticLayout layout = android.text.StaticLayout.Builder.obtain("ab", 0, 2, new android.text.TextPaint(), 100).build();
        PlatformCompat.drawLayout(layout, new android.graphics.Canvas(), null, null, null, null);
        PlatformCompat.setSurfaceLifecycle(new android.view.SurfaceView(activity));
        assertNotNull(PlatformCompat.newSyncGroup());
    }
}
