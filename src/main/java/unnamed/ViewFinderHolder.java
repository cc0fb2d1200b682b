/*
 * Holds the options, React Native promise and context for one date picker request, along with a
 * selector holder built around a single-date selector, and offers a static depth-first search for
 * a view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.material.datepicker.SingleDateSelector;
import kotlin.jvm.functions.Function1;

public final class ViewFinderHolder {
    public final Bundle options;
    public final Promise promise;
    public final ReactApplicationContext reactContext;
    public boolean initialized;
    public com.google.android.material.datepicker.n pendingPicker;
    public final com.google.android.material.datepicker.m selectorHolder;

    public ViewFinderHolder(Bundle options, Promise promise, androidx.fragment.app.d activity, ReactApplicationContext reactContext) {
        // both must be non-null
        promise.getClass();
        activity.getClass();
        this.options = options;
        this.promise = promise;
        this.reactContext = reactContext;
        // Each instance builds its own holder around a new SingleDateSelector.
        this.selectorHolder = new com.google.android.material.datepicker.m(new SingleDateSelector());
    }

    /**
     * Searches depth first in pre-order: the view is tested before its children, and children in
     * index order, so the first match in that order wins. For example, if a parent and its second
     * child both match, the parent is returned. Returns null when nothing matches.
     */
    public static View findView(View view, Function1 predicate) {
        if ((Boolean) predicate.invoke(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                // A null child throws NullPointerException here.
                childAt.getClass();
                View match = findView(childAt, predicate);
                if (match != null) {
                    return match;
                }
            }
            return null;
        }
        return null;
    }
}
