package unnamed;

import java.util.ArrayList;

public final class NamedLists {
    public final String name;
    public final IntList defaultSet;
    public final IntList specifiedSet;

    /**
     * id is not kept, and only the name and the two lists are stored.
     */
    public NamedLists(int id, String name, ArrayList defaults, ArrayList specified) {
        this.name = name;
        this.defaultSet = IntList.copyOf(defaults);
        this.specifiedSet = IntList.copyOf(specified);
    }

    @Override
    public final String toString() {
        // Builds the class name, "(", the name, then the closing text.
        return AnimationUtils.appendAndClose(new StringBuilder().append(getClass().getName()).append("("), this.name, ")");
    }
}
