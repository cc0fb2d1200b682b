package androidx.drawerlayout.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import unnamed.ParcelCreator;

/**
 * Stand-in for AndroidX DrawerLayout; only its saved state is used (ParcelCreator kind 2 is the
 * creator), holding the gravity of the drawer that was open.
 */
public class DrawerLayout {
    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator CREATOR = new ParcelCreator(2);

        public int openDrawerGravity;

        public SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            this.openDrawerGravity = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(openDrawerGravity);
        }
    }
}
