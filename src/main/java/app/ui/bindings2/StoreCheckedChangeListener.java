package app.ui.bindings2;

import android.widget.CompoundButton;

import app.page.sync.SyncModel;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

/** Forwards the checked state to the sync view model. */
public final class StoreCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final StoreFragment fragment;
    public StoreCheckedChangeListener (StoreFragment fragment) { this.fragment = fragment; }

    /**
     * Publishes both checked and unchecked changes. provider.c.b must be a SyncModel, or the cast
     * throws.
     */
    @Override public final void onCheckedChanged (CompoundButton unused, boolean checked) {
        ((SyncModel) fragment.provider.viewModel.ui).viewModel.showEmpty.onNext (new app.viewmodel.ValueHolder<> (checked));
    }
}
