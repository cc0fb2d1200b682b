// Stand-in for Lottie's React Native view under its R8 name b: a LottieAnimationView.
package com.airbnb.lottie;

import android.content.Context;

public class b extends LottieAnimationView {
  public b(Context context) {
    super(context);
  }
}
