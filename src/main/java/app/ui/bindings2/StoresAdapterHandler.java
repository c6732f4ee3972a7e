/*
 * Handles taps on store rows: a long press opens the confirm dialog for the row's page
 * credentials, while a short press either opens the store or, after a failed load, opens the same
 * dialog without a page result. Both read the row's PagePresenter and its PageLoadState.
 */
package app.ui.bindings2;

import java.util.Objects;

import app.cache.Credentials;
import app.download.ui.DownloadUiHelper;
import app.page.list.PagesModel;
import app.page.load.PageLoadState;
import app.page.load.PagePresenter;
import app.ui.bindings.ItemCallback;

import link.unlinked.android.core.navigation.StoreCredential;
import link.unlinked.android.phone.ui.adapters.BaseAdapter;
import link.unlinked.android.phone.ui.adapters.StoreAdapter;
import link.unlinked.android.phone.ui.fragments.StoresFragment;

public class StoresAdapterHandler implements ItemCallback {
    public final StoresFragment fragment;

    @Override // app.ui.bindings.ItemCallback
    public boolean onItemLongClick(Object obj) {
        BaseAdapter.BaseViewHolder viewHolder = (StoreAdapter.StoreViewHolder) obj;
        PagePresenter store = (PagePresenter) viewHolder.item;
        Objects.requireNonNull(fragment);
        // A row whose presenter has no page stops here with NullPointerException before any dialog
        // opens.
        Credentials credentials = (Credentials) Objects.requireNonNull(store.page);
        // The dialog receives the current pageResult value, which may be null, the same case the
        // short-press path checks for.
        DownloadUiHelper.showConfirmDialog(fragment.requireContext(), (PagesModel) fragment.provider.viewModel.inputs, credentials, ((PageLoadState) store.observable).pageResult.value);
        return true;
    }

    @Override // app.ui.bindings.ItemCallback
    public void onItemClick(Object obj) {
        BaseAdapter.BaseViewHolder viewHolder = (StoreAdapter.StoreViewHolder) obj;
        PagePresenter store = (PagePresenter) viewHolder.item;
        Objects.requireNonNull(fragment);
        Boolean failed = (Boolean) ((PageLoadState) store.observable).failed.value;
        // A null failed flag counts as not failed. Example: failed=null with pageResult=null does
        // nothing, failed=false with a result navigates, and failed=true opens the dialog whatever
        // the result.
        if (failed == null || !failed.booleanValue()) {
            if (((PageLoadState) store.observable).pageResult.value != null) {
                Credentials credentials = (Credentials) Objects.requireNonNull(store.page);
                fragment.navController.navigate(new StoresNavigateToStoreAction(new StoreCredential(credentials), (DirectionsMarker) null));
                return;
            }
            return;
        }
        Credentials credentials2 = (Credentials) Objects.requireNonNull(store.page);
        DownloadUiHelper.showConfirmDialog(fragment.requireContext(), (PagesModel) fragment.provider.viewModel.inputs, credentials2, null);
    }

    public StoresAdapterHandler(StoresFragment storesFragment) {
        this.fragment = storesFragment;
    }
}
