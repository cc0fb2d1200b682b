/*
 * Builds the view for a full-screen interstitial in-app message from getInAppNotification(). It
 * picks a tablet or phone layout, colors the card, loads media, fills in the title and message,
 * maps up to two button definitions onto the layout's two buttons, and shows or hides the close
 * control. A layout listener, chosen by orientation, gets the frame and close image to adjust once
 * layout runs. getRenderConfig repeats the tablet decision so the config matches the inflated
 * layout.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.clevertap.android.sdk.customviews.CloseImageView
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton
import com.coingames.callavia.R

class InAppInterstitialFragment : InAppBaseFragment() {
    /**
     * Set in onCreateView, but stays null if the layout lacks it, so every later lookup is guarded
     * with ?.
     */
    @JvmField
    var interstitialLayout: RelativeLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The tablet layout is used only when the notification allows it and the device is a
        // tablet; otherwise the phone layout is inflated.
        val inAppNotificationView: View = if (getInAppNotification().isTablet && isTabletDevice()) {
            inflater.inflate(R.layout.tab_inapp_interstitial, container, false)
        } else {
            inflater.inflate(R.layout.inapp_interstitial, container, false)
        }
        // Throws if the inflated layout has no such frame, so both layouts must contain it.
        val frameLayout = inAppNotificationView.findViewById<FrameLayout>(R.id.inapp_interstitial_frame_layout)!!
        this.closeImageView = frameLayout.findViewById<CloseImageView>(199272)
        val layout = frameLayout.findViewById<RelativeLayout>(R.id.interstitial_relative_layout)
        interstitialLayout = layout
        layout?.let {
            // Color.parseColor throws IllegalArgumentException on a malformed color string, which
            // aborts view creation; the title and message colors below behave the same.
            it.setBackgroundColor(Color.parseColor(getInAppNotification().backgroundColor))
        }
        frameLayout.background = ColorDrawable(0xBB000000.toInt())
        // Forced non-null because the layout listener needs it; a layout without this view fails
        // here.
        val closeImage: CloseImageView = this.closeImageView!!
        // Only portrait and landscape register a listener; any other orientation value skips the
        // layout adjustment.
        when (this.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                interstitialLayout?.viewTreeObserver?.addOnGlobalLayoutListener(
                    InterstitialLayoutListener(this, frameLayout, closeImage, 0)
                )
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                interstitialLayout?.viewTreeObserver?.addOnGlobalLayoutListener(
                    InterstitialLayoutListener(this, frameLayout, closeImage, 1)
                )
            }
        }
        mediaManager.loadMediaIntoView(
            interstitialLayout,
            MediaViewIds(R.id.backgroundImage, false, R.id.video_frame),
            null
        )
        interstitialLayout?.findViewById<View>(R.id.backgroundImage)?.let { ViewUtils.setVisible(it, true) }
        interstitialLayout?.findViewById<View>(R.id.gifImage)?.let { ViewUtils.setVisible(it, true) }
        interstitialLayout?.findViewById<View>(R.id.video_frame)?.let { ViewUtils.setVisible(it, true) }

        val body = interstitialLayout?.findViewById<TextView>(R.id.interstitial_title)?.apply {
            text = getInAppNotification().title
            setTextColor(Color.parseColor(getInAppNotification().titleColor))
            ViewUtils.setVisible(this, true)
        }
        val message = interstitialLayout?.findViewById<TextView>(R.id.interstitial_message)?.apply {
            text = getInAppNotification().message
            setTextColor(Color.parseColor(getInAppNotification().messageColor))
            ViewUtils.setVisible(this, true)
        }

        val buttons = ArrayList<Button>()
        val linearLayout = interstitialLayout?.findViewById<LinearLayout>(R.id.interstitial_linear_layout)
        val b1 = linearLayout?.findViewById<Button>(R.id.interstitial_button1)
        if (b1 != null) {
            buttons.add(b1)
        }
        val b2 = linearLayout?.findViewById<Button>(R.id.interstitial_button2)
        if (b2 != null) {
            buttons.add(b2)
        }
        val ctDatas = getInAppNotification().buttons

        // With exactly one definition, the first slot is hidden and the data goes into the second
        // slot. In landscape GONE removes the slot's space, while in portrait INVISIBLE keeps it,
        // leaving a gap where button1 was.
        if (ctDatas.size == 1) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                b1?.visibility = View.GONE
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                b1?.visibility = View.INVISIBLE
            }
            b2?.let {
                configureNotificationButton(it, ctDatas[0] as CTInAppNotificationButton, 0)
            }
        } else if (ctDatas.isNotEmpty()) {
            for (i in ctDatas.indices) {
                if (i >= 2) {
                    break
                }
                configureNotificationButton(buttons[i], ctDatas[i] as CTInAppNotificationButton, i)
            }
        }

        // Clearing the listener as well as hiding the view means a hidden close control cannot
        // dismiss the message.
        if (!getInAppNotification().showCloseButton) {
            closeImageView?.setOnClickListener(null)
            closeImageView?.visibility = View.GONE
        } else {
            closeImageView?.visibility = View.VISIBLE
            closeImageView?.setOnClickListener(InAppClickListener(this, 5))
        }
        return inAppNotificationView
    }

    override fun getRenderConfig(): InAppRenderConfig {
        return InAppRenderConfigs.create(
            this,
            getInAppNotification(),
            orientation,
            getInAppNotification().isTablet && isTabletDevice(),
            isFullscreen(),
            closeButtonConfig,
            64
        )
    }
}
