/*
 * Holds a name together with two immutable lists copied from the default and specified lists
 * passed to the constructor.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class NamedLists {
    public final String name;
    public final ImmutableList defaultSet;
    public final ImmutableList specifiedSet;

    public NamedLists(int id, String name, ArrayList defaults, ArrayList specified) {
        this.name = name;
        // copyOf takes a snapshot, so later changes to the argument lists are not seen, and
        // Guava's copyOf rejects null elements.
        this.defaultSet = ImmutableList.copyOf(defaults);
        this.specifiedSet = ImmutableList.copyOf(specified);
    }

    @Override
    public final String toString() {
        // Starts with the fully qualified class name and an opening parenthesis, and then hands
        // the name and closing text to appendAndClose.
        return AnimationUtils.appendAndClose(new StringBuilder().append(getClass().getName()).append("("), this.name, ")");
    }
}
