/*
 * Leanback array adapter for TV browse rows. Each row is drawn by the presenter that the selector
 * given at construction picks for it.
 */
package app.tv.adapter;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.PresenterSelector;

/**
 * Adapter holding the rows (or cards) of a TV browse screen; each item is drawn by the presenter the
 * selector picks for it.
 */
public class RowsAdapter extends ArrayObjectAdapter {

    public RowsAdapter(PresenterSelector presenterSelector) {
        super(presenterSelector);
    }
}
