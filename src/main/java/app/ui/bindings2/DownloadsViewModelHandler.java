/*
 * Function taking a download row's presenter and returning Unit. It casts the argument to
 * ActionPresenter, checks that the argument and the captured fragment are not null, and has no
 * other effect.
 */
package app.ui.bindings2;

import java.util.Objects;

import download.presenter.action.ActionPresenter;
import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DownloadsViewModelHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final DownloadsFragment fragment;

    @Override
    public Object invoke(Object v) {
        ActionPresenter viewModel = (ActionPresenter) v;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        DownloadsFragment downloadsFragment = this.fragment;
        Objects.requireNonNull(downloadsFragment);
        return kotlin.Unit.INSTANCE;
    }

    public DownloadsViewModelHandler(DownloadsFragment downloadsFragment) {
        // The arity of 1 matches the single-argument invoke.
        super(1);
        this.fragment = downloadsFragment;
    }
}
