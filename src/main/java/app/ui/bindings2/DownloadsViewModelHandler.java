package app.ui.bindings2;

import java.util.Objects;

import download.presenter.action.ActionPresenter;
import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

/**
 * Takes one ActionPresenter. It does nothing beyond rejecting a null view model or fragment before
 * returning.
 */
public final class DownloadsViewModelHandler extends j.q.b.k_2 implements j.q.a.l_2 {
    public final DownloadsFragment fragment;

    @Override
    public Object A(Object v) {
        ActionPresenter viewModel = (ActionPresenter) v;
        j.q.b.j_2.e(viewModel, "viewModel");
        DownloadsFragment downloadsFragment = this.fragment;
        Objects.requireNonNull(downloadsFragment);
        return kotlin.Unit.INSTANCE;
    }

    public DownloadsViewModelHandler(DownloadsFragment downloadsFragment) {
        super(1);
        this.fragment = downloadsFragment;
    }
}
