package com.priveno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import com.facebook.react.bridge.JavaOnlyMap;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriveNoViewTest {
  private final RnTestHost host = new RnTestHost();

  @After
  public void stop() {
    if (host.server != null) host.server.stop(0);
  }

  private PriveNoView show(PriveNoViewManager manager, JavaOnlyMap props, List<Object> states) {
    PriveNoView view = manager.createView(7, host.themed);
    manager.setStateUpdater(view, states::add);
    view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 100, 100);
    manager.updateProperties(view, props);
    return view;
  }

  @Test
  public void showsImageFromPropsWithEventsAndState() throws Exception {
    String base = host.serve();
    List<Object> states = new ArrayList<>();
    PriveNoViewManager manager = new PriveNoViewManager();
    PriveNoView view = show(manager, JavaOnlyMap.of("source", JavaOnlyMap.of("uri", base + "/img.png"),
        "objectFit", "contain", "autoSize", 2), states);
    RnTestHost.await(() -> host.events.size() >= 3);
    System.out.println(host.events + " " + states + " " + view.getDrawable());
    assertEquals("onPriveNoLoadStart {}", host.events.get(0));
    assertTrue(host.events.get(2), host.events.get(2).startsWith("onPriveNoLoadEnd {ok=true"));
    assertTrue(view.getDrawable() instanceof BitmapDrawable);
  }
}
