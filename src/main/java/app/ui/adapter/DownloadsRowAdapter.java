/*
 * Leanback row adapter for the downloads list. It gives the ItemAdapter base its context,
 * lifecycle owner, action predicate and bulk presenter, and adds a header titled from R.string.a8.
 * That is the same string HomeRowsLoader uses for its second menu entry.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.leanback.widget.HeaderItem;
import androidx.lifecycle.LifecycleOwner;

import app.download.ui.ViewObjectPredicate;
import download.presenter.bulk.BulkPresenter;

import link.unlinked.R;

/**
 * The downloads row, headed by a fixed title, that goes ahead of the status rows.
 */
public class DownloadsRowAdapter extends ItemAdapter {

    public DownloadsRowAdapter(Context context, LifecycleOwner lifecycleOwner, ViewObjectPredicate actions, final BulkPresenter source) {
        super(context, lifecycleOwner, actions, source);
        // The header is a fixed string and does not depend on the source's contents.
        setHeaderItem(new HeaderItem(context.getString(R.string.a8)));
    }

}
