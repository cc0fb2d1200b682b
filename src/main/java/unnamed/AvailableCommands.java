package unnamed;

import android.util.SparseBooleanArray;

/** Media3's Player.Commands: the set of command numbers a player accepts. */
public final class AvailableCommands {
    public final SparseBooleanArray flags;

    public AvailableCommands(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
