package unnamed;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

/**
 * Suggestions of a search view, asked from the searchable's suggestions provider.
 */
public class SearchSuggestionsAdapter extends CursorAdapterBase {
    public final Context context;
    public final View searchView;
    public final SearchableInfo searchable;

    public SearchSuggestionsAdapter(Context context, View searchView, SearchableInfo searchable) {
        this.context = context;
        this.searchView = searchView;
        this.searchable = searchable;
    }

    /**
     * Queries content://authority[/path]/search_suggest_query[/query]; no searchable or no
     * authority gives no cursor.
     */
    public Cursor getSearchCursor(SearchableInfo searchable, String query) {
        String authority = searchable == null ? null : searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority);
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[]{query};
        } else {
            uri.appendPath(query);
        }
        return context.getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
    }
}
