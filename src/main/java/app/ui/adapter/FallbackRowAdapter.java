/*
 * Row adapter used when no folder or product is known, so its header and search card are built
 * only from string resources and the query text. The constructor hands everything to RowAdapter
 * and then sets the header from buildTitle(null).
 */
package app.ui.adapter;

import android.content.Context;

import androidx.leanback.widget.HeaderItem;
import androidx.lifecycle.LifecycleOwner;

import java.util.Date;

import app.base.prefs.ValueHolder;
import app.download.ui.ViewObjectPredicate;
import app.download.list.ListPresenter;

import link.unlinked.R;

public class FallbackRowAdapter extends RowAdapter {

            public FallbackRowAdapter(
    Context context, LifecycleOwner lifecycleOwner, ViewObjectPredicate actions, final ListPresenter model) {
        super(context, lifecycleOwner, actions, model);

        // Set  row header
        setHeaderItem(this.buildTitle(null));
    }

    @Override
    public ValueHolder buildCard(String query) {

        // A card is only built for a search, and a null query throws instead of producing a card
        // without query text.
        if (query == null) throw new IllegalStateException();

        // Set label
        String label = this.context.getString(R.string.an,
                query, this.context.getString( R.string.b_));

        // Return card
        ValueHolder p = new ValueHolder(String.valueOf((new Date()).getTime()));
        p.name = this.context.getString(R.string.am);
        p.label = label;
        // The count field carries a drawable resource id, which RowPresenter loads with Glide as
        // the card icon.
        p.count = R.drawable.cz;
        return p;
    }

    @Override
    public HeaderItem buildTitle(String query) {

        // Set title for a row header
        String title = null;
        // With a query, the title combines the query and the default row title. The constructor
        // passes null, so the header starts as the default title alone.
        if (query != null) {
            title = this.context.getString(R.string.b3,
                    query, context.getString(R.string.b_));
        } else {
            title = this.context.getString(R.string.b_);
        }

        // Return row header
        return new HeaderItem(title);
    }

}
