/*
 * Keeps only the list items whose pages collection contains the PageRef given at construction.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;
import app.cache.ListItem;
import app.cache.PageRef;

public final class StoreMembershipPredicate implements Predicate {
    public final PageRef page;

    @Override
    public final boolean test(Object item) {
        ListItem listItem = (ListItem) item;
        Intrinsics.checkNotNullParameter(listItem, "ii");
        // PageRef equality, through the collection's contains, decides each match; a null item
        // throws at the check above and never reaches this line.
        return listItem.pages.contains(page);
    }

    public StoreMembershipPredicate(PageRef page) {
        this.page = page;
    }
}
