package unnamed;

import java.util.Collection;

/** A member of a class: whether it is a Kotlin built-in, and the members it overrides. */
public interface MemberElement extends CallableElement {
    boolean isBuiltIn();

    Collection getOverridden();
}
