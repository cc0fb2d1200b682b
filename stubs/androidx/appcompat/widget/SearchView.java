// Stand-in for AppCompat's SearchView (its AAR needs the whole appcompat resource set): only the
// search text field, whose R8 field g says that the keyboard is still to be shown.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public SearchView(Context context) {
        super(context);
    }

    public static class SearchAutoComplete extends AutoCompleteTextView {
        public boolean g;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
