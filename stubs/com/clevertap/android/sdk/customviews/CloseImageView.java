// Stand-in for the messaging SDK's close button of in-app messages
// (com.clevertap.android.sdk.customviews.CloseImageView; the SDK is a push and analytics service
// that can't run here): an ImageView that takes the id 199272, by which the in-app layouts find it.
package com.clevertap.android.sdk.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class CloseImageView extends ImageView {
    public CloseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(199272);
    }
}
