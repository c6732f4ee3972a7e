/*
 * Row adapter for a single product. The product is the first item of the ListPresenter, captured
 * once in the constructor, and its name feeds both the header and the search card. The header is
 * the bare product name until buildTitle is given a query.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.leanback.widget.HeaderItem;
import androidx.lifecycle.LifecycleOwner;

import java.util.Date;
import java.util.Objects;

import app.base.prefs.ValueHolder;
import app.cache.PageRef;
import app.download.ui.ViewObjectPredicate;
import app.download.list.ListPresenter;

import link.unlinked.R;

public class ProductRowAdapter extends RowAdapter {

    public final PageRef product;


    public ProductRowAdapter(Context context, LifecycleOwner lifecycleOwner, ViewObjectPredicate actions, final ListPresenter model) {
        super(context, lifecycleOwner, actions, model);

        // Get item that will be a single product
        this.product = model.items.size() > 0 ? model.items.get(0) : null;
        // An empty item list leaves product null, and this check then throws before buildTitle
        // dereferences it.
        Objects.requireNonNull(product);

        // Set row header
        setHeaderItem(this.buildTitle(null));
    }


    @Override
    public ValueHolder buildCard(String query) {

        // Only search cards are supported, and a null query throws.
        if (query == null) throw new IllegalStateException();

        // Get card label
        String label = context.getString(R.string.an, query, product.name);

        // Return card
        ValueHolder p = new ValueHolder(String.valueOf((new Date()).getTime()));
        p.name = context.getString(R.string.am);
        p.count = R.drawable.cz;
        p.label = label;
        return p;
    }

    @Override
    public HeaderItem buildTitle(String query) {

        String title;
        if (query != null) {
            title = context.getString(R.string.b3, query, product.name);
        } else {
            title = product.name;
        }

        // Return row header
        return new HeaderItem(title);
    }

}
