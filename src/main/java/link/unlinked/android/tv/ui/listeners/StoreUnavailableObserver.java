/*
 * Observes the Optional values of a row's page failed flag, which StoresRowHandler wires to it.
 * Each present value goes to a new StoreUnavailableApplier for this fragment and row.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.Objects;

import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.tv.ui.fragments.StoresFragment;

/**
 * Selection observer for the stores screen. Each instance is bound to one StoreListAdapter.
 */
public final class StoreUnavailableObserver implements Observer
{
    public final StoresFragment fragment;
    public final StoreListAdapter row;
    
    public StoreUnavailableObserver(final StoresFragment fragment, final StoreListAdapter row) {
        this.fragment = fragment;
        this.row = row;
    }
    
    @Override
    public final void onChanged(final Object o) {
        // The row is copied into a local before the applier is built. Every change builds a new
        // applier; none is kept between calls.
        final StoreListAdapter storeListAdapter = this.row;
        final Optional optional = (Optional)o;
        // A null fragment throws NullPointerException here, before the Optional is looked at.
        Objects.requireNonNull(fragment);
        // Only a present selection reaches StoreUnavailableApplier, together with the row it came
        // from. Empty values are ignored.
        optional.ifPresent(new StoreUnavailableApplier(fragment, storeListAdapter));
    }
}
