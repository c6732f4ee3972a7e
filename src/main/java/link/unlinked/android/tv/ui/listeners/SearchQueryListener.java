/*
 * SearchBar listener tied to one search dialog over a store fragment. Submitting and dismissing
 * the keyboard both pass the text to applyCategory, while typing only runs the null check.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.leanback.widget.SearchBar;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import link.unlinked.android.tv.ui.fragments.browse.SearchDialogFragment;

/**
 * Forwards search bar text to the store fragment as a category. The query must be non-null in
 * every callback.
 */
public final class SearchQueryListener implements SearchBar.SearchBarListener
{
    public final StoreFragment fragment;
    public final SearchDialogFragment dialog;
    
    @Override
    public void onSearchQuerySubmit(final String s) {
        Intrinsics.checkNotNullParameter(s, "query");
        // applyCategory runs before dismiss, so the fragment holds the new category by the time
        // the dialog closes.
        this.fragment.applyCategory(s);
        // Only this callback closes the dialog. onKeyboardDismiss applies the same category but
        // leaves the dialog open.
        this.dialog.dismiss();
    }
    
    @Override
    public void onSearchQueryChange(final String s) {
        // This callback only checks the query for null and changes nothing.
        Intrinsics.checkNotNullParameter(s, "query");
    }
    
    @Override
    public void onKeyboardDismiss(final String s) {
        Intrinsics.checkNotNullParameter(s, "query");
        // A dismissal followed by a submit applies the same text twice.
        this.fragment.applyCategory(s);
    }
    
    public SearchQueryListener(final StoreFragment fragment, final SearchDialogFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
