package unnamed;

import java.util.List;

/**
 * Checks a push template's payload: the payload maps each key to the checker of its value, a
 * template lists the checkers of the keys it uses, and it is satisfied when all of them are valid.
 */
public abstract class TemplateValidator {
    public final Object payload;

    protected TemplateValidator(Object payload) {
        this.payload = payload;
    }

    public abstract List getItemList();

    public abstract boolean isSatisfied();

    /** False when a key has no checker or a checker finds its value invalid. */
    public final boolean allSatisfied() {
        for (Object item : getItemList()) {
            if (!(item instanceof TemplateChecker) || !((TemplateChecker) item).isValid()) {
                return false;
            }
        }
        return true;
    }
}
