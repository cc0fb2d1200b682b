package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.priveno.RnTestHost;
import io.invertase.firebase.auth.NativeRNFBTurboAuth;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReactNativeRolesTest {
  private final RnTestHost host = new RnTestHost();

  @Test
  public void phoneVerificationSettlesThePromise() throws Exception {
    NativeRNFBTurboAuth auth = new NativeRNFBTurboAuth();
    RnTestHost.Result sent = new RnTestHost.Result();
    PhoneVerificationCallback callback = new PhoneVerificationCallback(auth, new FirebaseAuth(), sent);
    callback.onCodeSent("v-1", new PhoneAuthProvider.ForceResendingToken());
    assertEquals("{verificationId=v-1}", sent.get().toString());
    assertEquals("v-1", auth.verificationId);
    assertTrue(callback.resolved);
    RnTestHost.Result failed = new RnTestHost.Result();
    new PhoneVerificationCallback(auth, new FirebaseAuth(), failed).onVerificationFailed(new VerificationFailure("auth/invalid-phone-number", "bad"));
    assertEquals("auth/invalid-phone-number: bad", failed.get());
    RnTestHost.Result signIn = new RnTestHost.Result();
    new PhoneVerificationCallback(auth, new FirebaseAuth(), signIn).onVerificationCompleted(new PhoneAuthCredential("v-1", "123456"));
    assertEquals("auth/unknown: Firebase Auth is not available", signIn.get());
  }

  @Test
  public void lottiePlaysTheRangeOnceAttached() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    LottieAnimationView reversed = new LottieAnimationView(activity);
    new AnimationSpeedRunnable(reversed, 2f, true, 60, 10).run();
    assertFalse(reversed.h.playing);
    activity.setContentView(reversed);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(reversed.h.playing);
    assertEquals(10f, reversed.getMinFrame(), 0f);
    assertEquals(60f, reversed.h.frame, 0f);
    LottieAnimationView full = new LottieAnimationView(activity);
    full.setComposition(new Composition(0, 100));
    full.h.setFrameRange(20, 30);
    activity.setContentView(full);
    new AnimationSpeedRunnable(full, 1f, false, 0, 0).run();
    assertEquals(100f, full.getMaxFrame(), 0f);
    assertTrue(full.n.contains(PlayOption.PLAY_OPTION) && full.h.playing);
  }

  @Test
  public void animatedNodeOperations() {
    AnimatedNodesManager manager = new AnimatedNodesManager();
    AnimatedNode value = new AnimatedNode(1);
    value.value = 5;
    value.offset = 2;
    PropsAnimatedNode props = new PropsAnimatedNode(2);
    props.props.put("opacity", 0.5);
    manager.animatedNodes.put(1, value);
    manager.animatedNodes.put(2, props);
    new NodeOperation(1, 1).apply(manager);
    assertEquals(7, value.value, 0);
    new NodeOperation(1, 2).apply(manager);
    assertEquals(7, value.offset, 0);
    new NodeOperation(2, 3).apply(manager);
    assertNull(props.props.get("opacity"));
    assertThrows(IllegalStateException.class, () -> new NodeOperation(1, 3).apply(manager));
    manager.runningAnimations.add(9);
    manager.listenedNodes.add(9);
    new NodeOperation(9, 4).apply(manager);
    new NodeOperation(9, 7).apply(manager);
    assertTrue(manager.runningAnimations.isEmpty() && manager.listenedNodes.isEmpty());
    new NodeOperation(1, 0).apply(manager);
    assertNull(manager.animatedNodes.get(1));
  }

  @Test
  public void screenEventsAndScrollState() {
    ScreenVisibilityEvent appear = new ScreenVisibilityEvent(1, 5, 1);
    assertEquals("topWillAppear", appear.getEventName());
    assertTrue(appear.canCoalesce());
    assertEquals(0, appear.getCoalescingKey());
    assertEquals("topClick", new ScreenVisibilityEvent(1, 5, 3).getEventName());
    assertFalse(new ScreenVisibilityEvent(1, 5, 3).canCoalesce());
    ScrollState state = new ScrollState();
    assertEquals(new ScrollState(), state);
    int h = new Point().hashCode();
    h = ((h * 31 + 0) * 31 + 0) * 31 + new Point(-1, -1).hashCode();
    h = ((h * 31 + Boolean.hashCode(false)) * 31 + Boolean.hashCode(true)) * 31 + Float.hashCode(0.985f);
    assertEquals(h * 31 + Boolean.hashCode(false), state.hashCode());
    state.decelerationRate = 0.9f;
    assertNotEquals(new ScrollState(), state);
  }

  @Test
  public void promiseInvokerAndViewFinder() throws Exception {
    RnTestHost.Result status = new RnTestHost.Result();
    new PromiseInvoker(0, status).invoke("granted");
    assertEquals("granted", status.get());
    RnTestHost.Result info = new RnTestHost.Result();
    new PromiseInvoker(2, info).invoke(JavaOnlyMap.of("inputs", 1));
    assertEquals("{inputs=1.0}", info.get().toString());
    FrameLayout root = new FrameLayout(host.context);
    FrameLayout group = new FrameLayout(host.context);
    TextView first = new TextView(host.context);
    root.addView(group);
    group.addView(first);
    root.addView(new TextView(host.context));
    assertSame(first, ViewFinderHolder.findView(root, v -> v instanceof TextView));
    assertNull(ViewFinderHolder.findView(root, v -> false));
  }

  @Test
  public void layoutCallbackAndFrameTimingsReachTheirReceivers() {
    ThemedReactContext themed = new ThemedReactContext(host.context, host.context, 3);
    View source = new View(themed);
    View target = new View(themed);
    target.setId(12);
    new ViewLayoutCallback(new LayoutHolder(target, source)).invoke(1, 2, 3.0, 4.0, 5.0, 6.0);
    new ViewLayoutCallback(new LayoutHolder(null, source)).invoke(1, 2, 3.0, 4.0, 5.0, 6.0);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("[topLayout {target=12.0, layout={x=3.0, y=4.0, width=5.0, height=6.0}}]", host.events.toString());
    List<FrameTimingSequence> frames = new ArrayList<>();
    FrameTimingsObserver observer = new FrameTimingsObserver(false, frame -> frames.add((FrameTimingSequence) frame));
    new FrameTimingSequenceInvoker(observer, 1, 2, 3L, 4L, null, 5L, null).invoke(null, null);
    assertEquals(4L, frames.get(0).endTimestamp);
  }

  @Test
  public void nativeOnlyPiecesReportThemselves() {
    assertThrows(UnsatisfiedLinkError.class, HermesHybridFactory::createDefaultHybridData);
    UnimplementedNativeView view = new UnimplementedNativeView(host.context);
    view.setName$ReactAndroid("FancyChart");
    view.setName$ReactAndroid("FancyChart");
    view.setName$ReactAndroid("");
    assertEquals(1, ShadowLog.getLogsForTag("ReactUnimplementedView").size());
  }
}
