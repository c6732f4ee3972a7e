/*
 * Supplies an item's update time, the value LongComparator sorts by, through its shared INSTANCE.
 */
package app.download.list;

import app.cache.ListItem;

public final class UpdatedOnExtractor implements ListPresenter.FieldComparator.ValueExtractor {
	public static final UpdatedOnExtractor INSTANCE =
	 new UpdatedOnExtractor();

	public final Object extract( final ListItem listItem ) {
		return listItem.updatedOn;
	}
}
