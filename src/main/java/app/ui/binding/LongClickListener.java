package app.ui.binding;

import android.view.View;

import app.download.ui.ViewObjectPredicate;

/**
 * Listen for long tap events and pass them to the actions predicate
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final ItemPresenter2.ItemViewHolder holder;
    public final ViewObjectPredicate actions;

    public LongClickListener(ItemPresenter2.ItemViewHolder holder, ViewObjectPredicate actions) {
        this.holder = holder;
        this.actions = actions;
    }

    /**
     * The predicate's result is returned; true marks the long press as handled.
     */
    @Override
    public final boolean onLongClick(View view) {

        // Re-map variables
        ItemPresenter2.ItemViewHolder itemHolder = this.holder;

        // Let the predicate handle the long click for the item
        return actions.matchesView(view, itemHolder.item);
    }
}
