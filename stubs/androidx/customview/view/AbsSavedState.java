package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * Stand-in for AndroidX customview's AbsSavedState: a view's saved state that wraps the state of
 * its superclass. EMPTY_STATE stands for "no super state"; ParcelCreator kind 1 is its creator.
 */
public abstract class AbsSavedState implements Parcelable {
    public static final AbsSavedState EMPTY_STATE = new AbsSavedState() {
    };
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    private final Parcelable superState;

    private AbsSavedState() {
        this.superState = null;
    }

    protected AbsSavedState(Parcel source, ClassLoader loader) {
        Parcelable state = source.readParcelable(loader);
        this.superState = state != null ? state : EMPTY_STATE;
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState == EMPTY_STATE ? null : superState, flags);
    }
}
