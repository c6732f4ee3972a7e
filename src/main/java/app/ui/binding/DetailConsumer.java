/*
 * Writes a folder Listing into a PageCardPresenter card. The listing name becomes the title, and
 * DownloadUiHelper builds the subtitle from the listing and the card's page credentials.
 * DetailObserver passes it only present values.
 */
package app.ui.binding;

import android.widget.TextView;

import java.util.function.Consumer;

import app.cache.Listing;
import app.cache.Credentials;
import app.download.ui.DownloadUiHelper;
import app.page.sync.PageSyncPresenter;

/**
 * Update title and subheading info
 */
public final class DetailConsumer implements Consumer {
    public final PageCardPresenter.ItemViewHolder holder;

    public DetailConsumer(PageCardPresenter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {

        Listing details = (Listing) obj;

        TextView titleView = holder.binding.titleText;
        TextView subtitleView = holder.binding.subtitleText;

        titleView.setText(details.name);

        // The holder's item must be a PageSyncPresenter with a page present, or IllegalAccessError
        // is thrown.
        String name = DownloadUiHelper.buildFolderSubtitle(
                details,
                (Credentials) ((PageSyncPresenter) holder.item).getPage()
                        .orElseThrow(IllegalAccessError::new)
        );
        subtitleView.setText(name);
    }
}
