/*
 * Supplies an item's rating, the value DoubleComparator sorts by, through its shared INSTANCE.
 */
package app.download.list;

import app.cache.ListItem;

public final class RatingExtractor implements ListPresenter.FieldComparator.ValueExtractor {
	public static final RatingExtractor INSTANCE =
	 new RatingExtractor();

	public final Object extract( final ListItem listItem ) {
		return listItem.rating;
	}
}
