/*
 * A single Parcelable.ClassLoaderCreator that rebuilds one of four types, chosen by the kind given
 * to the constructor. Kind 0 gives a SnapshotStateList, 1 an AbsSavedState, 2 a
 * DrawerLayout.SavedState, and any other value a ParcelableSparseArray. The loader-less
 * createFromParcel passes a null loader, and newArray uses the same kind to choose the array type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.customview.view.AbsSavedState;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ParcelableSparseArray;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Reads an int count, then that many values with readValue; a count of 0 returns an empty list
     * without using the list builder. For example, a count of 2 reads two values into a
     * two-element list. A negative count still takes the builder path, but the loop adds nothing.
     */
    public static SnapshotStateList readSnapshotStateList(Parcel parcel, ClassLoader classLoader) {
        // A null loader is replaced by the one that loaded this class before any values are read.
        if (classLoader == null) {
            classLoader = ParcelCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        if (readInt != 0) {
            ListBuilder listBuilder = PlatformSaversKt.DEFAULT.listBuilder();
            int i = 0;
            while (i < readInt) {
                i++;
                listBuilder.add(parcel.readValue(classLoader));
            }
            return new SnapshotStateList<>(listBuilder.build());
        }
        return new SnapshotStateList<>();
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return readSnapshotStateList(parcel, null);
            case 1:
                return createFromParcel(parcel, (ClassLoader) null);
            case 2:
                return new DrawerLayout.SavedState(parcel, null);
            default:
                return new ParcelableSparseArray(parcel, null);
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readSnapshotStateList(parcel, classLoader);
            case 1:
                // Only a null nested parcelable is accepted, and it maps to the shared
                // AbsSavedState.EMPTY_STATE; any other value goes to Preconditions.fail.
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                Preconditions.fail("superState must be null");
                return null;
            case 2:
                return new DrawerLayout.SavedState(parcel, classLoader);
            default:
                return new ParcelableSparseArray(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must match the kind mapping in createFromParcel so that the arrays hold the same type
        // that the creator builds.
        switch (this.kind) {
            case 0:
                return new SnapshotStateList[i];
            case 1:
                return new AbsSavedState[i];
            case 2:
                return new DrawerLayout.SavedState[i];
            default:
                return new ParcelableSparseArray[i];
        }
    }
}
