package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.clevertap.react.CleverTapModule;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.ReactApplicationContext;
import com.priveno.PriveNoViewModule;
import fr.greweb.reactnativeviewshot.RNViewShotModule;
import io.sentry.react.RNSentryModule;
import io.sentry.react.replay.RNSentryReplayMaskManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModulePackageTest {
  private final ReactNativeHost host = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();

  @Test
  public void theAppsPackagesGiveModulesAndViewManagersByName() {
    assertTrue(host.getNativeModule("CleverTapReact") instanceof CleverTapModule);
    assertTrue(host.getNativeModule("RNSentry") instanceof RNSentryModule);
    assertTrue(host.getNativeModule("PriveNoViewModule") instanceof PriveNoViewModule);
    assertEquals("RNSVGSvgViewModule", host.getNativeModule("RNSVGSvgViewModule").getName());
    assertNull(host.getNativeModule("NoSuchModule"));
    assertEquals("[RNCWebView, RNSentryOnDrawReporter, RNSentryReplayMask, RNSentryReplayUnmask, PriveNoView]",
        host.getViewManagers().keySet().toString());
  }

  @Test
  public void variantsAnswerOnlyTheirOwnNames() {
    ReactApplicationContext context = host.getReactApplicationContext();
    assertNull(new ModulePackage(0).getModule("FileLogger", context));
    assertTrue(new ModulePackage(12).getModule("RNSentryReplayMask", context) instanceof RNSentryReplayMaskManager);
    List modules = new ModulePackage(9).createNativeModules(context);
    assertEquals(1, modules.size());
    assertTrue(modules.get(0) instanceof RNViewShotModule);
    assertEquals("[RNCNetInfo]", new ModulePackage(4).getReactModuleInfoProvider().getReactModuleInfos().keySet().toString());
    assertEquals("[RNSentry, RNSentryReplayMask, RNSentryReplayUnmask]",
        new ModulePackage(11).getReactModuleInfoProvider().getReactModuleInfos().keySet().toString());
    // Only variant 11 returns the Sentry view managers; 12 falls to the base class.
    assertTrue(new ModulePackage(12).createViewManagers(context).isEmpty());
  }
}
