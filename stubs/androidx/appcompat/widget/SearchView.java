package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

/** Stand-in for AppCompat's SearchView: only its text field, SearchAutoComplete, is used. */
public class SearchView {
    /** Stand-in for SearchView.SearchAutoComplete; g is its shrunk "show the keyboard when focused" flag. */
    public static class SearchAutoComplete extends AutoCompleteTextView {
        public boolean g;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
