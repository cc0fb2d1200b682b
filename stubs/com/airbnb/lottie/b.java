// Stand-in for Lottie's React Native view under its R8 name b: a LottieAnimationView.
package com.airbnb.lottie;

import android.content.Context;

public class b extends LottieAnimationView {
  /** Whether compositions loaded from assets are cached. */
  public boolean m = true;

  public b(Context context) {
    super(context);
  }
}
