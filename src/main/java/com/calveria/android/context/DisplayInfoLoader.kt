/*
 * Measures the default display and returns a pipe-separated string that includes a diagonal
 * computed from two ViewMetrics ratios. On any failure it logs, calls the owner's setError and
 * returns an empty string. DeviceInfoCollector runs it on the main dispatcher.
 */
package com.calveria.android.context

import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import com.calveria.android.internal.ConfigStore
import com.calveria.android.internal.ShieldDeviceUtils

import kotlin.math.pow
import kotlin.math.sqrt

internal class DisplayInfoLoader(private val owner: DeviceInfoCollector) {
    fun load(): String {
        try {
            val windowManager = ShieldDeviceUtils.getService(owner.appContext, "window") as WindowManager
            val defaultDisplay = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            // From API 17, getRealMetrics reports the full physical size, including the system
            // bars that getMetrics leaves out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                defaultDisplay.getRealMetrics(displayMetrics)
            } else {
                defaultDisplay.getMetrics(displayMetrics)
            }
            val viewMetrics = ViewMetrics(displayMetrics.widthPixels, displayMetrics.heightPixels, displayMetrics.densityDpi, displayMetrics.xdpi, displayMetrics.ydpi)
            val defaultOrientation = owner.appContext.resources.configuration.orientation

            val xInches = viewMetrics.paddingLeft.toDouble() / viewMetrics.scaleX
            val yInches = viewMetrics.paddingTop.toDouble() / viewMetrics.scaleY
            // Applies Pythagoras to the two ratios, so 2.7 and 5.85 give sqrt(7.29 + 34.2225) ≈
            // 6.44.
            val diagonalInches = sqrt(xInches.pow(2.0) + yInches.pow(2.0))

            val delimiter = '|'
            // The leading empty literal turns the + chain into string concatenation, and the
            // diagonal keeps full Double precision.
            return "" + viewMetrics.paddingLeft + delimiter + viewMetrics.paddingTop + delimiter + diagonalInches + delimiter + viewMetrics.paddingRight
        } catch (iae: Exception) {
            ConfigStore.getInstance().debug("display = error + " + iae)
            owner.setError("", iae)
            return ""
        }
    }
}
