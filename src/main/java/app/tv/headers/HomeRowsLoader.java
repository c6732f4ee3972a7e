/*
 * Runnable that fills the home fragment's adapter with the menu rows once it runs. Each entry of
 * MENU_NAMES becomes one PageRow, and the row's header id is its index plus one. For example,
 * index 0 gives id 1 with the R.string.tv_menu_stores title.
 */
package app.tv.headers;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.PageRow;

import link.unlinked.R;
import link.unlinked.android.tv.ui.fragments.home.HomeFragment;

/**
 * Fills the home menu: one page row per entry, whose header id (1 to 4) names the page the
 * RowFragmentFactory shows for it (stores, downloads, donation, settings).
 */
public final class HomeRowsLoader implements Runnable {

    /**
     * The order of this array fixes each entry's header id, so reordering it changes the page each
     * id opens.
     */
    public static final int[] MENU_NAMES = {R.string.tv_menu_stores, R.string.a8, R.string.tv_menu_donation, R.string.b7};

    public final HomeFragment fragment;

    public HomeRowsLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The fragment may be gone by the time the rows load
        if (!fragment.isAdded()) {
            return;
        }
        // Assumes the fragment's adapter is an ArrayObjectAdapter; any other type throws
        // ClassCastException. Rows are appended after whatever the adapter already holds.
        ArrayObjectAdapter rows = (ArrayObjectAdapter) fragment.getAdapter();
        for (int i = 0; i < MENU_NAMES.length; i++) {
            rows.add(new PageRow(new HeaderItem(i + 1, fragment.getString(MENU_NAMES[i]))));
        }
    }
}
