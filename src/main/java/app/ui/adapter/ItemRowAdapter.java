/*
 * Row adapter for a folder listing. Both the row header and the leading card take the folder name
 * from source.options, the Listing held by the ListPresenter. The constructor sets the header from
 * buildTitle(null), which gives the plain folder title. With a query, the title and the card
 * switch to strings that pair the query text with the folder name.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.leanback.widget.HeaderItem;
import androidx.lifecycle.LifecycleOwner;

import java.util.Date;

import app.base.prefs.ValueHolder;
import app.cache.Listing;
import app.download.ui.ViewObjectPredicate;
import app.download.list.ListPresenter;

import link.unlinked.R;

public class ItemRowAdapter extends RowAdapter {

    public ItemRowAdapter(Context context, LifecycleOwner lifecycleOwner, ViewObjectPredicate actions, final ListPresenter model) {
        super(context, lifecycleOwner, actions, model);

        // Set  row header
        setHeaderItem(this.buildTitle(null));
    }

    @Override
    public HeaderItem buildTitle(String query) {

        // Get listing
        Listing folder = source.options;

        // Get row header
        String title;
        if (query != null) {
            title = context.getString(R.string.b3, query, folder.name);
        } else {
            title = context.getString(R.string.m, folder.name);
        }

        // Return row header
        return new HeaderItem(title);
    }


    @Override
    public ValueHolder buildCard(String query) {

        // Get folder (listing)
        Listing folder = source.options;

        int iconResource = R.drawable.cz;

        // Set card based on whether there is a query or not
        ValueHolder p = null;
        // Without a query the card describes the folder itself, and with one it describes a search
        // in the folder. Both cases use the same icon and a time-based id.
        if (query == null) {
            p = new ValueHolder(String.valueOf((new Date()).getTime()));
            p.name = context.getString(R.string.ag);
            p.count = iconResource;
            p.label = context.getString(R.string.ah, folder.name);
        } else {
            p = new ValueHolder(String.valueOf((new Date()).getTime()));
            p.name = context.getString(R.string.am);
            p.count = iconResource;
            p.label = context.getString(R.string.ao, query, folder.name);
        }

        return p;
    }

}
