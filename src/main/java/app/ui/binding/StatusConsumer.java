/*
 * Applies a Boolean flag to a PageCardPresenter card. When the flag is true, the title is replaced
 * with the identifier from the card's page credentials; when it is false, the title stays as it
 * is.
 */
package app.ui.binding;

import android.widget.TextView;

import java.util.function.Consumer;

import java.util.Objects;

import app.page.sync.PageSyncPresenter;
import app.cache.Credentials;

/**
 * Consumes an optional status
 */
public final class StatusConsumer implements Consumer {
    public final PageCardPresenter.ItemViewHolder holder;


    public StatusConsumer(PageCardPresenter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {

        Boolean status = (Boolean) obj;

        Objects.requireNonNull(holder);
        boolean offline = status;

        // If set, show the page identifier as the title
        if (offline) {
            TextView titleView = holder.binding.titleText;
            // The holder's item must be a PageSyncPresenter with a page present, or
            // IllegalAccessError is thrown.
            Credentials conn = (Credentials) ((PageSyncPresenter) holder.item).getPage()
                    .orElseThrow(IllegalAccessError::new);
            titleView.setText(conn.getIdentifier());
        }

    }
}
