/*
 * Runs suggestion queries for a search suggestions adapter and hands the resulting cursor back to
 * it. performFiltering queries only while the search view and its window are visible, and turns a
 * failed query into an empty result. publishResults then installs the new cursor only when it is
 * non-null and differs from the adapter's current one.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

/**
 * Filters the suggestions in a cursor adapter based on the user text query.
 */
public final class SuggestionsFilter extends Filter {
    public CursorAdapterBase cursorAdapter;

    @Override
    public final CharSequence convertResultToString(Object result) {
        return this.cursorAdapter.convertToString((Cursor) result);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        // The cast means any CursorAdapterBase other than a SearchSuggestionsAdapter throws
        // ClassCastException here.
        SearchSuggestionsAdapter adapter = (SearchSuggestionsAdapter) this.cursorAdapter;
        View searchView = adapter.searchView;
        String query = constraint == null ? "" : constraint.toString();
        Cursor cursor;
        // 0 is View.VISIBLE; a hidden view or hidden window skips the query entirely and yields a
        // count of 0.
        if (searchView.getVisibility() == 0 && searchView.getWindowVisibility() == 0) {
            try {
                cursor = adapter.getSearchCursor(adapter.searchable, query);
                if (cursor != null) {
                    // Reading the count inside the try means a RuntimeException it raises is
                    // logged and treated as no result.
                    cursor.getCount();
                } else {
                    cursor = null;
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        CursorAdapterBase adapter = this.cursorAdapter;
        Cursor current = adapter.cursor;
        Object values = results.values;
        // A null result or the cursor already shown leaves the adapter untouched, so an empty or
        // failed query never clears the current suggestions.
        if (values != null && values != current) {
            adapter.changeCursor((Cursor) values);
        }

    }
}
