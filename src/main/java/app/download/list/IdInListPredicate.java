/*
 * Matches a PageRef whose id is contained in a given list of ids; ListPresenter uses it to test an
 * item's pages.
 */
package app.download.list;

import app.cache.PageRef;

import java.util.function.Predicate;

import java.util.List;

public final class IdInListPredicate implements Predicate {
	public final List ids;

	public IdInListPredicate( final List ids ) {
		this.ids = ids;
	}

	public final boolean test( final Object o ) {
		final PageRef ref = (PageRef) o;
		return ids.contains(ref.id);
	}
}
