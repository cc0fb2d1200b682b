package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.clevertap.android.sdk.customviews.CloseImageView;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;

/**
 * The base of an in-app message's fragment: the message it shows, the device's orientation and
 * size class, its close image, its media, and its buttons, each of which dismisses the message.
 */
public abstract class InAppBaseFragment extends Fragment {
    public CTInAppNotification inAppNotification;
    public CloseImageView closeImageView;
    /** Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE, read when the fragment is attached. */
    public int orientation;
    public final MediaManager mediaManager = new MediaManager();

    public CTInAppNotification getInAppNotification() {
        return inAppNotification;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        orientation = context.getResources().getConfiguration().orientation;
    }

    public boolean isTabletDevice() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public boolean isFullscreen() {
        return getActivity() != null && (getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** Whether the message shows its close button. */
    public boolean getCloseButtonConfig() {
        return inAppNotification.showCloseButton;
    }

    public abstract InAppRenderConfig getRenderConfig();

    public void configureNotificationButton(Button button, CTInAppNotificationButton data, int index) {
        button.setText(data.text);
        button.setTextColor(Color.parseColor(data.textColor));
        button.setBackgroundColor(Color.parseColor(data.backgroundColor));
        button.setTag(index);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new InAppClickListener(this, index));
    }

    /** Removes the message; kind is the clicked button's index, or 5 for the close button. */
    public void dismiss(int kind) {
        CleverTapLogger.log(kind == 5 ? "In-app closed" : "In-app button " + kind + " clicked");
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    /** Puts the message's image into the layout. */
    public final class MediaManager {
        /** onLoaded, when given, runs once the media is in place. */
        public void loadMediaIntoView(View root, MediaViewIds ids, Runnable onLoaded) {
            ImageView image = root == null ? null : root.findViewById(ids.imageId);
            if (image != null && inAppNotification.image != null) {
                image.setScaleType(ids.fill ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
                image.setImageBitmap(inAppNotification.image);
            }
            if (onLoaded != null) {
                onLoaded.run();
            }
        }
    }

}
