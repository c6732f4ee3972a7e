/*
 * Maps a PageRef to its id; filterByTags uses it to collect the ids of the presenter's page
 * references.
 */
package app.download.list;

import app.cache.PageRef;

import java.util.function.Function;

public final class ValueOfFunction implements Function {
	public static final ValueOfFunction INSTANCE =
	 new ValueOfFunction();

	public final Object apply( final Object o ) {
		final PageRef ref = (PageRef) o;
		return ref.id;
	}
}
