/*
 * Chooses, by kind, which payload entries a push template depends on, and reports whether the
 * template is satisfied. getItemList reads fixed PT_ keys from the payload map held by
 * ValueHolder, and isSatisfied combines helper.isValid with allSatisfied.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PushTemplateBinding extends ValueHolder {
    public final int kind;
    /**
     * The constructor does not set helper, and isSatisfied dereferences it, so it must be assigned
     * before that call.
     */
    public TemplateChecker helper;

    public PushTemplateBinding(int kind, Map payload) {
        super(payload, 17);
        this.kind = kind;
    }

    @Override
    public final List getItemList() {
        // Map.get returns null for an absent key, and that null is what is passed on to listOf.
        switch(kind) {
            case 0:
                return ListFactory.listOf(new Object[]{((Map) super.payload).get("PT_DEEPLINK_LIST"), ((Map) super.payload).get("PT_IMAGE_LIST")});
            case 1:
                return ListFactory.listOf(new Object[]{((Map) super.payload).get("PT_INPUT_FEEDBACK"), ((Map) super.payload).get("PT_ACTIONS")});
            case 2:
                return ListFactory.listOf(new Object[]{((Map) super.payload).get("PT_THREE_DEEPLINK_LIST"), ((Map) super.payload).get("PT_BIG_TEXT_LIST"), ((Map) super.payload).get("PT_SMALL_TEXT_LIST"), ((Map) super.payload).get("PT_PRODUCT_DISPLAY_ACTION"), ((Map) super.payload).get("PT_PRODUCT_THREE_IMAGE_LIST")});
            case 3:
                return ListFactory.listOf(new Object[]{((Map) super.payload).get("PT_DEEPLINK_LIST"), ((Map) super.payload).get("PT_RATING_DEFAULT_DL")});
            // Kind 4 and any unknown kind both return a single-element list built from PT_BIG_IMG.
            case 4:
            default:
                return ListFactory.singletonListOf(((Map) super.payload).get("PT_BIG_IMG"));
        }
    }

    @Override
    public final boolean isSatisfied() {
        // Every kind applies the same test: helper.isValid() is checked first, and allSatisfied
        // runs only when it returns true.
        switch (kind) {
            case 0:
                return helper.isValid() && allSatisfied();
            case 1:
                return helper.isValid() && allSatisfied();
            case 2:
                return helper.isValid() && allSatisfied();
            case 3:
                return helper.isValid() && allSatisfied();
            case 4:
                return helper.isValid() && allSatisfied();
            default:
                return helper.isValid() && allSatisfied();
        }
    }
}
