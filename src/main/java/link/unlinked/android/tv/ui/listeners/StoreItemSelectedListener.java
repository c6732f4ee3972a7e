/*
 * Selection listener for the store screen's rows. It reads the fragment's androidViewModel and
 * spotlightFragment at selection time and throws UninitializedPropertyAccessException if either is
 * needed but unset. The controls row step pulls the PageSyncPresenter's current result, and the
 * item step writes to the spotlight query relay.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.leanback.widget.BaseOnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;
import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import link.unlinked.android.tv.ui.fragments.browse.SpotlightFragment;
import app.page.sync.PageSyncPresenter;
import uikit.core.binding.ViewModelHolder;

/**
 * Reacts to a row and item together. A ControlsRow feeds the current result to a
 * SpotlightItemConsumer, and any non-null item goes to the spotlight query relay.
 */
public final class StoreItemSelectedListener implements BaseOnItemViewSelectedListener {
    public final StoreFragment fragment;

    @Override
    public final void onItemSelected(Presenter.ViewHolder state, Object item, RowPresenter.ViewHolder holder, Object row) {
        // Checked before the row test, so a null fragment fails on every selection, whatever the
        // row.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Other row types skip the presenter step, and a controls row whose result is empty does
        // nothing there.
        if (row instanceof StoreFragment.ControlsRow) {
            ViewModelHolder viewModelHolder = fragment.androidViewModel;
            if (viewModelHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("androidViewModel");
                throw null;
            } else {
                ((PageSyncPresenter) viewModelHolder.value).getResult().ifPresent(new SpotlightItemConsumer(fragment));
            }
        }

        // Runs independently of the row check, so a controls row with an item triggers both steps.
        if (item != null) {
            // A null item never reaches here, so it leaves the spotlight query unchanged.
            SpotlightFragment spotlightFragment = fragment.spotlightFragment;
            if (spotlightFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spotlightFragment");
                throw null;
            } else {
                spotlightFragment.queryRelay.setValue(item);
            }
        }
    }

    public StoreItemSelectedListener(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
