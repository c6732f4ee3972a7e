package app.ui.adapter;

import android.content.Context;

import f.p.w.d0;
import f.q.m_2;

import app.download.ui.ViewObjectPredicate;
import download.presenter.bulk.BulkPresenter;

import link.unlinked.R;

public class EmptyAdapter extends ItemAdapter {

    public EmptyAdapter (Context context, m_2 lifecycleOwner, ViewObjectPredicate actions, final BulkPresenter source) {
        super(context, lifecycleOwner, actions, source);
        // The header is a fixed string and does not depend on the source's contents.
        super.a = new d0(context.getString(R.string.a8));
    }

}
