package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ComposePiecesTest {
    @Test
    public void valueConverterPacksAndUnpacksTheComposeValues() {
        Vector2D dp = (Vector2D) ValueConverter.DP_OFFSET_TO_VECTOR.invoke(ValueConverter.VECTOR_TO_DP_OFFSET.invoke(new Vector2D(1f, -2f)));
        assertEquals(1f, dp.v1, 0f);
        assertEquals(-2f, dp.v2, 0f);
        assertEquals(0x3F80000040000000L, ((DpOffsetValue) ValueConverter.VECTOR_TO_DP_OFFSET.invoke(new Vector2D(1f, 2f))).value);

        Vector2D offset = (Vector2D) ValueConverter.INT_OFFSET_TO_VECTOR.invoke(ValueConverter.VECTOR_TO_INT_OFFSET.invoke(new Vector2D(1.5f, -1.5f)));
        assertEquals(2f, offset.v1, 0f);
        assertEquals(-1f, offset.v2, 0f);

        Vector2D size = (Vector2D) ValueConverter.INT_SIZE_TO_VECTOR.invoke(ValueConverter.VECTOR_TO_INT_SIZE.invoke(new Vector2D(-3.2f, 7.6f)));
        assertEquals(0f, size.v1, 0f);
        assertEquals(8f, size.v2, 0f);

        assertEquals(-2, ValueConverter.VECTOR_TO_INT.invoke(new Vector1D(-2.9f)));
        Vector2D floats = (Vector2D) ValueConverter.OFFSET_TO_VECTOR.invoke(ValueConverter.VECTOR_TO_OFFSET.invoke(new Vector2D(0.5f, -4f)));
        assertEquals(-4f, floats.v2, 0f);
        Vector2D sizes = (Vector2D) ValueConverter.SIZE_TO_VECTOR.invoke(ValueConverter.VECTOR_TO_SIZE.invoke(new Vector2D(3f, 9f)));
        assertEquals(9f, sizes.v2, 0f);
        RectValue rect = (RectValue) ValueConverter.VECTOR_TO_RECT.invoke(new Vector4D(1f, 2f, 3f, 4f));
        assertEquals(4f, ((Vector4D) ValueConverter.RECT_TO_VECTOR.invoke(rect)).v4, 0f);
        assertEquals(true, ValueConverter.IS_STRING.invoke("s"));
        assertEquals(false, ValueConverter.IS_NUMBER.invoke("s"));
    }

    @Test
    public void traversalClearsAttachedCachesAndSkipsDetachedSubtrees() {
        ModifierNode node = new ModifierNode() {
        };
        CachingNode caching = new CachingNode(node);
        caching.cachedValue = "cached";
        ValueConverter clear = new ValueConverter(1, 27);
        assertEquals(TraversalAction.SkipSubtreeAndContinueTraversal, clear.invoke(caching));
        assertEquals("cached", caching.cachedValue);
        node.isAttached = true;
        assertEquals(TraversalAction.ContinueTraversal, clear.invoke(caching));
        assertNull(caching.cachedValue);
    }

    @Test
    public void touchModeChangesReachTheComposeViewsInputMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AndroidComposeView view = new AndroidComposeView(activity);
        activity.setContentView(view);
        dispatchTouchMode(view, false);
        assertEquals(2, ((InputModeValue) ((ModeState) view.K0.modeState).getValue()).value);
        dispatchTouchMode(view, true);
        assertEquals(1, ((InputModeValue) ((ModeState) view.K0.modeState).getValue()).value);
    }

    private static void dispatchTouchMode(AndroidComposeView view, boolean inTouchMode) {
        ReflectionHelpers.callInstanceMethod(view.getViewTreeObserver(), "dispatchOnTouchModeChanged", ReflectionHelpers.ClassParameter.from(boolean.class, inTouchMode));
    }

    @Test
    public void focusableModifierFollowsTheHostViewAndTheFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FocusableModifier modifier = new FocusableModifier();
        FocusPropertiesScope scope = new FocusPropertiesScope();
        assertThrows(IllegalStateException.class, () -> modifier.applyFocusable(scope));
        modifier.isAttached = true;
        modifier.hostView = new Button(activity);
        modifier.applyFocusable(scope);
        assertTrue(scope.canFocus);
        UiFlags.isViewFocusEnabled = false;
        modifier.applyFocusable(scope);
        UiFlags.isViewFocusEnabled = true;
        assertFalse(scope.canFocus);
    }

    @Test
    public void argumentBinderRegistersTheSideEffect() {
        CallbackRegistry registry = new CallbackRegistry();
        int[] runs = new int[1];
        kotlin.jvm.functions.Function0 effect = () -> runs[0]++;
        ArgumentBinder.DEFAULT_INSTANCE.apply(new Arguments(effect), null, null, new RememberScope(registry), null);
        assertSame(effect, ((List) registry.sideEffects).get(0));
        registry.dispatch();
        assertEquals(1, runs[0]);
        assertThrows(ClassCastException.class, () -> ArgumentBinder.DEFAULT_INSTANCE.apply(new Arguments("x"), null, null, new RememberScope(registry), null));
    }
}
