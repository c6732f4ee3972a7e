/*
 * Renders the item currently in the spotlight into the SpotlightFragment's binding, choosing a
 * branch by the runtime type of the Optional's content. ValueHolder entries, download presenters
 * and page presenters are drawn here directly. Listings go to bindSpotlight, and action results go
 * to SpotlightResultConsumer, which passes the download on to SpotlightBindConsumer.
 */
package link.unlinked.android.tv.ui.listeners.spotlight;

import java.util.Optional;

import java.util.Objects;

import app.download.ui.DownloadUiHelper;
import app.base.prefs.ValueHolder;
import link.unlinked.android.tv.ui.fragments.browse.SpotlightFragment;
import app.cache.Credentials;
import app.cache.ListItem;
import app.cache.Listing;
import app.download.control.DownloadPresenter;
import download.presenter.action.ActionPresenter;
import download.presenter.action.ActionResultStore;
import app.page.sync.PageSyncPresenter;
import app.page.sync.PageSyncState;

import io.reactivex.functions.Consumer;

public final class SpotlightContentConsumer implements Consumer {
    public final SpotlightFragment fragment;

    @Override
    public final void accept(Object item) {
        final Optional content = (Optional) item;
        Objects.requireNonNull(fragment);
        // An empty Optional makes get throw NoSuchElementException; a value of none of the listed
        // types leaves the views untouched.
        final Object obj = content.get();
        if (obj instanceof ValueHolder) {
            ValueHolder entry = (ValueHolder) obj;
            fragment.binding.unitText.setText(entry.name);
            // A Glide load starts only when count is non-null; otherwise this branch starts no
            // image load.
            if (entry.count != null) {
                fragment.loadImage(com.bumptech.glide.Glide.with(fragment.binding.icon).load(entry.count));
            }

            fragment.binding.titleText.setText(entry.label);
        } else if (obj instanceof Listing) {
            fragment.bindSpotlight((Listing) obj);
        } else if (obj instanceof DownloadPresenter) {
            ListItem fileInfo = ((DownloadPresenter) obj).item;
            fragment.binding.unitText.setText(fileInfo.title);
            fragment.binding.titleText.setText(fileInfo.url);
            fragment.binding.valueText.setText(DownloadUiHelper.buildFileSubtitle(fileInfo));
            fragment.loadImage(com.bumptech.glide.Glide.with(fragment.binding.icon).load(fileInfo.notes));
        } else if (obj instanceof PageSyncPresenter) {
            final PageSyncPresenter presenter = (PageSyncPresenter) obj;
            // A present result is bound first through SpotlightDetailConsumer; the value text is
            // then built from the page state's listing and the presenter's page.
            presenter.getResult().ifPresent(new SpotlightDetailConsumer(fragment));
            Listing listing = ((PageSyncState) presenter.observable).pageState.source.value;
            // A presenter without a page throws IllegalAccessError here, after any result has
            // already been bound.
            Credentials credentials = (Credentials) presenter.getPage().orElseThrow(IllegalAccessError::new);
            fragment.binding.valueText.setText(DownloadUiHelper.buildFolderSubtitle(listing, credentials));
        } else if (obj instanceof ActionPresenter) {
            ((ActionResultStore) ((ActionPresenter) obj).observable).resultSubject.getValue().ifPresent(new SpotlightResultConsumer(fragment));
        }
    }

    public SpotlightContentConsumer(SpotlightFragment fragment) {
        this.fragment = fragment;
    }
}
