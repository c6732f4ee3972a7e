/*
 * Resets the store fragment each time it is invoked and returns null. The argument is first cast
 * to DownloadPresenter, so any other type throws before the reset runs.
 */
package app.ui.bindings2;

import app.download.control.DownloadPresenter;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

import kotlin.jvm.functions.Function1;

public final class StoreRefreshFunction implements Function1<Object, Object> {
    public final StoreFragment fragment;

    @Override
    public final Object invoke(Object v) {
        DownloadPresenter it = (DownloadPresenter) v;
        this.fragment.reset();
        return null;
    }

    public StoreRefreshFunction(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
