/*
 * Supplies an item's title, the value StringComparator sorts by, through its shared INSTANCE.
 */
package app.download.list;

import app.cache.ListItem;

public final class TitleExtractor implements ListPresenter.FieldComparator.ValueExtractor {
	public static final TitleExtractor INSTANCE =
	 new TitleExtractor();

	public final Object extract( final ListItem listItem ) {
		return listItem.title;
	}
}
