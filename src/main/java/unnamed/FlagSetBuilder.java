package unnamed;

import android.util.SparseBooleanArray;

import androidx.media3.common.util.Assertions;

/** Media3's FlagSet.Builder; kind tells the merged builder roles apart and changes nothing here. */
public final class FlagSetBuilder {
    public final int kind;
    public boolean built;
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public FlagSetBuilder(int kind) {
        this.kind = kind;
    }

    public FlagSetBuilder add(int flag) {
        Assertions.checkState(!built);
        flags.append(flag, true);
        return this;
    }

    public FlagSetBuilder addAll(SparseBooleanArray other) {
        for (int i = 0; i < other.size(); i++) {
            add(other.keyAt(i));
        }
        return this;
    }

    public SparseBooleanArray build() {
        Assertions.checkState(!built);
        built = true;
        return flags;
    }
}
