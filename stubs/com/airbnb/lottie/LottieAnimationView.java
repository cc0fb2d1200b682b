// Stand-in for Lottie's com.airbnb.lottie.LottieAnimationView with the R8 member names the code uses:
// h (its drawable, unnamed.AnimationDriver), n (the pending user actions), e() (play from the
// start of the range). It keeps the playback state; nothing is rendered.
package com.airbnb.lottie;

import android.content.Context;
import android.widget.ImageView;
import java.util.HashSet;
import java.util.Set;
import unnamed.AnimationDriver;
import unnamed.Composition;
import unnamed.PlayOption;

public class LottieAnimationView extends ImageView {
  public final AnimationDriver h = new AnimationDriver();
  public final Set<PlayOption> n = new HashSet<>();
  private Composition composition;

  public LottieAnimationView(Context context) {
    super(context);
  }

  public void setComposition(Composition composition) {
    this.composition = composition;
    h.setFrameRange((int) composition.startFrame, (int) composition.endFrame);
  }

  public Composition getComposition() {
    return composition;
  }

  public void setSpeed(float speed) {
    h.speedAnimator.direction = speed;
  }

  public float getSpeed() {
    return h.speedAnimator.direction;
  }

  public float getMinFrame() {
    return h.minFrame;
  }

  public float getMaxFrame() {
    return h.maxFrame;
  }

  /** playAnimation */
  public void e() {
    n.add(PlayOption.PLAY_OPTION);
    h.play();
  }
}
