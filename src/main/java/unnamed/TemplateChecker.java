package unnamed;

import java.util.Collection;

/**
 * Checks one value of a push template: valid when it holds at least minCount entries. A list
 * counts its elements; a text or any other value counts 1 unless it is blank or null.
 */
public final class TemplateChecker implements Requirement {
    public final Object value;
    public final int minCount;

    public TemplateChecker(Object value, int minCount) {
        this.value = value;
        this.minCount = minCount;
    }

    public boolean isValid() {
        int count;
        if (value instanceof Collection) {
            count = ((Collection) value).size();
        } else if (value instanceof CharSequence) {
            count = value.toString().trim().isEmpty() ? 0 : 1;
        } else {
            count = value == null ? 0 : 1;
        }
        return count >= minCount;
    }

    /** As a template's requirement (an item of PushTemplateBinding's list), it is met when valid. */
    @Override
    public boolean isMet() {
        return isValid();
    }
}
