package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for AppCompat's SearchView.SearchAutoComplete (named as the code imports it); g is its
 * shrunk "show the keyboard when focused" flag.
 */
public class SearchView$SearchAutoComplete extends AutoCompleteTextView {
    public boolean g;

    public SearchView$SearchAutoComplete(Context context) {
        super(context);
    }
}
