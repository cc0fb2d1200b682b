/*
 * Packs many one-argument functions into one Function1 type. Each shared instance carries a kind,
 * and invoke switches on it to run a type test, a conversion between a geometry value and an
 * animation vector, a class-name lookup or a tree-traversal step. The paired conversion kinds undo
 * each other: they split a long into two 32-bit halves for a two-component vector, or pack the
 * halves back, and single and four-component values are copied through field by field. Instances
 * hold no state beyond their kind.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Each instance runs the branch of invoke selected by its kind.
public final class ValueConverter
extends Lambda
implements Function1 {
    public static final ValueConverter IGNORE_LIST = new ValueConverter(1, 0);
    public static final ValueConverter STUB_VALUE_HANDLER = new ValueConverter(1, 1);
    public static final ValueConverter IS_STRING = new ValueConverter(1, 2);
    public static final ValueConverter IS_STRING_VALUE = new ValueConverter(1, 3);
    public static final ValueConverter IS_NUMBER = new ValueConverter(1, 4);
    public static final ValueConverter IS_NUMBER_VALUE = new ValueConverter(1, 5);
    public static final ValueConverter IS_TEXT = new ValueConverter(1, 6);
    public static final ValueConverter IS_TEXT_VALUE = new ValueConverter(1, 7);
    public static final ValueConverter DP_OFFSET_TO_VECTOR = new ValueConverter(1, 8);
    public static final ValueConverter VECTOR_TO_DP_OFFSET = new ValueConverter(1, 9);
    public static final ValueConverter DP_TO_VECTOR = new ValueConverter(1, 10);
    public static final ValueConverter VECTOR_TO_DP = new ValueConverter(1, 11);
    public static final ValueConverter FLOAT_TO_VECTOR = new ValueConverter(1, 12);
    public static final ValueConverter VECTOR_TO_FLOAT = new ValueConverter(1, 13);
    public static final ValueConverter INT_OFFSET_TO_VECTOR = new ValueConverter(1, 14);
    public static final ValueConverter VECTOR_TO_INT_OFFSET = new ValueConverter(1, 15);
    public static final ValueConverter INT_SIZE_TO_VECTOR = new ValueConverter(1, 16);
    public static final ValueConverter VECTOR_TO_INT_SIZE = new ValueConverter(1, 17);
    public static final ValueConverter INT_TO_VECTOR = new ValueConverter(1, 18);
    public static final ValueConverter VECTOR_TO_INT = new ValueConverter(1, 19);
    public static final ValueConverter OFFSET_TO_VECTOR = new ValueConverter(1, 20);
    public static final ValueConverter VECTOR_TO_OFFSET = new ValueConverter(1, 21);
    public static final ValueConverter RECT_TO_VECTOR = new ValueConverter(1, 22);
    public static final ValueConverter VECTOR_TO_RECT = new ValueConverter(1, 23);
    public static final ValueConverter SIZE_TO_VECTOR = new ValueConverter(1, 24);
    public static final ValueConverter VECTOR_TO_SIZE = new ValueConverter(1, 25);
    public static final ValueConverter SIMPLE_CLASS_NAME = new ValueConverter(1, 26);
    /**
     * Kinds 0 to 26 match the constants above; kind 27 selects the caching-node traversal step.
     */
    public final int kind;

    /**
     * The owner argument is not stored, and the arity is always one.
     */
    public ValueConverter(Object owner, int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // Accepts the list, ignores it and returns Unit.
                List list = (List) object;
                return Unit.INSTANCE;
            }
            case 1: {
                StubValue value = (StubValue) object;
                throw null;
            }
            case 2: {
                // Kinds 2, 3, 6 and 7 run the same String test, and kinds 4 and 5 the same Number
                // test; they differ only in which constant they back.
                return object instanceof String;
            }
            case 3: {
                return object instanceof String;
            }
            case 4: {
                return object instanceof Number;
            }
            case 5: {
                return object instanceof Number;
            }
            case 6: {
                return object instanceof String;
            }
            case 7: {
                return object instanceof String;
            }
            case 8: {
                // The offset holds raw float bits, x in the high 32 bits and y in the low 32; x =
                // 1.0f puts 0x3F800000 in the high half.
                long packed = ((DpOffsetValue) object).value;
                return new Vector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
            }
            case 9: {
                Vector2D vector = (Vector2D) object;
                float x = vector.v1;
                float y = vector.v2;
                long high = Float.floatToRawIntBits(x);
                // The mask keeps a negative y's sign extension out of the x half: y = -1.0f has
                // bits 0xBF800000, which would widen to 0xFFFFFFFFBF800000 without it.
                long packed = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | high << 32;
                return new DpOffsetValue(packed);
            }
            case 10: {
                float value = ((DpValue) object).value;
                return new Vector1D(value);
            }
            case 11: {
                float value = ((Vector1D) object).value;
                return new DpValue(value);
            }
            case 12: {
                float floatValue = ((Number) object).floatValue();
                return new Vector1D(floatValue);
            }
            case 13: {
                return ((Vector1D) object).value;
            }
            case 14: {
                long packed = ((IntOffsetValue) object).value;
                // The arithmetic shift and the int cast recover the signed high half, and the mask
                // and cast recover the signed low half, so an offset of (-2, 5) becomes the vector
                // (-2.0, 5.0).
                return new Vector2D((int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
            }
            case 15: {
                Vector2D vector = (Vector2D) object;
                // Components are rounded back to ints, not truncated: 2.5 becomes 3 and -2.5
                // becomes -2.
                long packed = IntSizes.packInts(Math.round(vector.v1), Math.round(vector.v2));
                return new IntOffsetValue(packed);
            }
            case 16: {
                long packed = ((IntSizeValue) object).value;
                return new Vector2D((int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
            }
            case 17: {
                Vector2D vector = (Vector2D) object;
                int width = Math.round(vector.v1);
                // A size cannot be negative, so each rounded component is clamped at zero: (-3.4,
                // 7.6) gives width 0 and height 8.
                int clampedWidth = width < 0 ? 0 : width;
                int height = Math.round(vector.v2);
                long packed = IntSizes.packIntSize(clampedWidth, height >= 0 ? height : 0);
                return new IntSizeValue(packed);
            }
            case 18: {
                int intValue = ((Number) object).intValue();
                return new Vector1D(intValue);
            }
            case 19: {
                // Unlike the offset kinds this truncates toward zero: 2.9 becomes 2 and -2.9
                // becomes -2.
                return (int) ((Vector1D) object).value;
            }
            case 20: {
                long packed = ((OffsetValue) object).value;
                // Coordinates come from OffsetValue's own accessors rather than inline shifts;
                // kind 21 packs them back with Preconditions2.packOffset.
                return new Vector2D(OffsetValue.getX(packed), OffsetValue.getY(packed));
            }
            case 21: {
                Vector2D vector = (Vector2D) object;
                long packed = Preconditions2.packOffset(vector.v1, vector.v2);
                return new OffsetValue(packed);
            }
            case 22: {
                RectValue rect = (RectValue) object;
                // The four components are left, top, right and bottom in that order, and kind 23
                // reads them back in the same order.
                return new Vector4D(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 23: {
                Vector4D vector = (Vector4D) object;
                return new RectValue(vector.v1, vector.v2, vector.v3, vector.v4);
            }
            case 24: {
                long packed = ((SizeValue) object).value;
                return new Vector2D(SizeValue.getWidth(packed), SizeValue.getHeight(packed));
            }
            case 25: {
                Vector2D vector = (Vector2D) object;
                long packed = Sizes.packSize(vector.v1, vector.v2);
                return new SizeValue(packed);
            }
            case 26: {
                ModifierElement element = (ModifierElement) object;
                element.getClass();
                // Uses the runtime class, so a subclass reports its own simple name rather than
                // ModifierElement.
                return element.getClass().getSimpleName();
            }
            case 27: {
                CachingNode cachingNode = (CachingNode) object;
                TraversalAction action;
                // A detached node has its whole subtree skipped; an attached node has its cached
                // value cleared and traversal goes on into its children.
                if (!cachingNode.node.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    cachingNode.cachedValue = null;
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            }
            case 28: {
                ((StubTarget) object).getClass();
                throw null;
            }
            default: {
                SemanticsConfiguration configuration = (SemanticsConfiguration) object;
                throw null;
            }
        }
    }

    /**
     * Every constant above passes arity 1.
     */
    public ValueConverter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
}
