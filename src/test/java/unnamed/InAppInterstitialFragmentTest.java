package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;
import com.coingames.callavia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class InAppInterstitialFragmentTest {
    private InAppInterstitialFragment fragment;
    private Activity activity;

    private View show(int buttons, boolean close, boolean tablet) {
        CTInAppNotification n = new CTInAppNotification();
        n.isTablet = tablet;
        n.backgroundColor = "#FFFFFF";
        n.title = "Hello";
        n.titleColor = "#FF0000";
        n.message = "World";
        n.messageColor = "#0000FF";
        n.showCloseButton = close;
        for (int i = 0; i < buttons; i++) {
            n.buttons.add(new CTInAppNotificationButton("B" + i, "#000000", "#00FF00"));
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        fragment = new InAppInterstitialFragment();
        fragment.inAppNotification = n;
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    @Test
    public void interstitialShowsTextsColoursDimButtonsAndClose() {
        View root = show(2, true, false);
        TextView title = root.findViewById(R.id.interstitial_title);
        assertEquals("Hello", title.getText().toString());
        assertEquals(Color.RED, title.getCurrentTextColor());
        assertEquals("World", ((TextView) root.findViewById(R.id.interstitial_message)).getText().toString());
        assertEquals(Color.WHITE, ((ColorDrawable) fragment.interstitialLayout.getBackground()).getColor());
        assertEquals(0xBB000000, ((ColorDrawable) root.findViewById(R.id.inapp_interstitial_frame_layout).getBackground()).getColor());
        Button b1 = root.findViewById(R.id.interstitial_button1);
        Button b2 = root.findViewById(R.id.interstitial_button2);
        assertEquals("B0", b1.getText().toString());
        assertEquals("B1", b2.getText().toString());
        assertEquals(View.VISIBLE, b1.getVisibility());
        assertEquals(View.VISIBLE, fragment.closeImageView.getVisibility());
        assertNotNull(root.findViewById(R.id.interstitial_relative_layout).getLayoutParams());
        assertFalse(fragment.getRenderConfig().tablet);
        fragment.closeImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isAdded());
    }

    @Test
    public void oneButtonTakesTheSecondSlotAndNoCloseHidesIt() {
        View root = show(1, false, false);
        assertEquals(View.INVISIBLE, root.findViewById(R.id.interstitial_button1).getVisibility());
        assertEquals("B0", ((Button) root.findViewById(R.id.interstitial_button2)).getText().toString());
        assertEquals(View.GONE, fragment.closeImageView.getVisibility());
        assertFalse(fragment.closeImageView.hasOnClickListeners());
        root.findViewById(R.id.interstitial_button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletMessageOnTabletTakesTheTabletLayout() {
        show(0, true, true);
        assertTrue(fragment.getRenderConfig().tablet);
        assertEquals(64, fragment.getRenderConfig().flags);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(96 * density), ((android.widget.FrameLayout.LayoutParams) fragment.interstitialLayout.getLayoutParams()).leftMargin);
    }
}
