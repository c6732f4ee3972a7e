package app.ui.binding;

import android.view.View;

import app.download.ui.ViewObjectPredicate;

/**
 * Listen for long tap events and pass them to the actions predicate
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final PageCardPresenter.ItemViewHolder holder;
    public final ViewObjectPredicate actions;

    public LongClickListener(PageCardPresenter.ItemViewHolder holder, ViewObjectPredicate actions) {
        this.holder = holder;
        this.actions = actions;
    }

    /**
     * The predicate's result is returned; true marks the long press as handled.
     */
    @Override
    public final boolean onLongClick(View view) {

        // Let the predicate handle the long click for the item
        return actions.matchesView(view, holder.item);
    }
}
