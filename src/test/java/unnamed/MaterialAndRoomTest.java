package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.customview.view.AbsSavedState;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ParcelableSparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialAndRoomTest {
    @Test
    public void collapsingOffsetMovesPinnedAndParallaxChildrenAndCollapsesTheTitle() {
        Application app = RuntimeEnvironment.getApplication();
        CollapsingToolbarLayout layout = new CollapsingToolbarLayout(app);
        layout.setMinimumHeight(56);
        View pinned = child(layout, 56, 1);
        View parallax = child(layout, 300, 2);
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 300);
        CollapsingOffsetListener listener = new CollapsingOffsetListener(layout);

        listener.onOffsetChanged(-122);
        assertEquals(122, pinned.getTop());
        assertEquals(61, parallax.getTop());
        assertEquals(0.5f, layout.collapsingTitleHelper.expandedFraction, 1e-6f);
        assertEquals(0.5f, layout.collapsingSubtitleHelper.expandedFraction, 1e-6f);
        assertEquals(122, layout.collapsingTitleHelper.currentOffsetY);
        assertEquals(188f / 244f, layout.collapsingTitleHelper.fadeModeStartFraction, 1e-6f);
        assertFalse(layout.scrimsShown);

        listener.onOffsetChanged(-300);
        assertEquals(244, pinned.getTop());
        assertEquals(1f, layout.collapsingTitleHelper.expandedFraction, 0f);
        assertTrue(layout.scrimsShown);
    }

    private static View child(CollapsingToolbarLayout layout, int height, int collapseMode) {
        View child = new View(layout.getContext());
        CollapsingLayoutParams params = new CollapsingLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.collapseMode = collapseMode;
        layout.addView(child, params);
        return child;
    }

    @Test
    public void parcelCreatorsRestoreListsSavedStatesAndSparseArrays() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(2);
        parcel.writeValue("a");
        parcel.writeValue(5);
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        ParcelCreator lists = new ParcelCreator(0);
        assertEquals(List.of("a", 5), lists.createFromParcel(parcel));
        assertTrue(((SnapshotStateList) lists.createFromParcel(parcel)).isEmpty());

        parcel = Parcel.obtain();
        parcel.writeParcelable(null, 0);
        parcel.writeInt(3);
        parcel.setDataPosition(0);
        DrawerLayout.SavedState drawer = (DrawerLayout.SavedState) new ParcelCreator(2).createFromParcel(parcel);
        assertSame(AbsSavedState.EMPTY_STATE, drawer.getSuperState());
        DrawerLayout.SavedState copy = roundTrip(drawer);
        assertEquals(3, copy.openDrawerGravity);

        parcel = Parcel.obtain();
        parcel.writeParcelable(drawer, 0);
        parcel.setDataPosition(0);
        Parcel nonEmpty = parcel;
        assertThrows(IllegalStateException.class, () -> AbsSavedState.CREATOR.createFromParcel(nonEmpty));

        Bundle value = new Bundle();
        value.putString("k", "v");
        ParcelableSparseArray array = new ParcelableSparseArray();
        array.put(7, value);
        ParcelableSparseArray restored = roundTrip(array);
        assertEquals("v", ((Bundle) restored.get(7)).getString("k"));
        assertEquals(4, new ParcelCreator(3).newArray(4).length);
    }

    @SuppressWarnings("unchecked")
    private static <T extends android.os.Parcelable> T roundTrip(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        parcel.setDataPosition(0);
        return (T) parcel.readParcelable(MaterialAndRoomTest.class.getClassLoader());
    }

    @Test
    public void idAndStateComparesByIdAndStateAndNamesTheState() {
        IdAndState a = new IdAndState();
        a.id = "work-1";
        a.state = 1;
        IdAndState b = new IdAndState();
        b.id = "work-1";
        b.state = 1;
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals("IdAndState(id=work-1, state=RUNNING)", a.toString());
        b.state = 5;
        assertNotEquals(a, b);
        assertEquals("IdAndState(id=work-1, state=CANCELLED)", b.toString());
    }

    @Test
    public void invalidationHubRefreshTellsObserversWhichTablesChanged() {
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        sqlite.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY)");
        sqlite.execSQL("CREATE TABLE pet (id INTEGER PRIMARY KEY)");
        InvalidationObserverHub hub = new InvalidationObserverHub(new SqlDatabase(sqlite, null), new HashMap(), new HashMap(), "User", "pet");
        List<Set> seen = new ArrayList<>();
        hub.observerMap.put("observer", (Function1) tables -> seen.add((Set) tables));

        assertSame(Unit.INSTANCE, hub.refresh(null));
        sqlite.execSQL("INSERT INTO pet VALUES (1)");
        hub.refresh(null);
        assertEquals(List.of(Set.of(1)), seen);
        hub.refresh(null);
        assertEquals(1, seen.size());
        sqlite.execSQL("UPDATE pet SET id = 2");
        sqlite.execSQL("DELETE FROM user");
        sqlite.execSQL("INSERT INTO user VALUES (1)");
        hub.refresh(null);
        assertEquals(Set.of(0, 1), seen.get(1));
        sqlite.close();
    }
}
