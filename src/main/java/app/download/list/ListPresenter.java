/*
 * Filters and sorts the ListItems of a Listing and publishes the result for the view. setup
 * supplies the listing, page references and show-empty flag once. loadOptions then takes the sort
 * order and key from the listing. Each input from the ListPresenterState subjects updates one
 * field through its listener and calls refresh. refresh filters by name or by page ids, sorts with
 * a FieldComparator chain and sets the items on the ListViewState.
 */
package app.download.list;

import app.core.AppComponents;
import app.cache.Listing;
import app.cache.ListItem;
import app.cache.PageRef;
import app.cache.SortKey;
import app.cache.SortOrder;
import app.download.presenter.BasePresenter;
import app.viewmodel.UiPort;
import app.viewmodel.ValueHolder;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import io.reactivex.subjects.Subject;

public class ListPresenter extends BasePresenter {

	/**
	 * Page references whose ids select which items are shown; ItemsListener and filterByTags both
	 * take this list's lock.
	 */
	public final List<PageRef> items = new ArrayList<>();
	/*order state*/
	public SortOrder sortOrder;
	public SortKey sortField;
	/*filtering control*/
	public String searchText;
	public Listing options;
	public boolean showEmpty;

	@Override
	public void bind(final UiPort port) {
		/*extract ui elements*/
		final ListPresenterState ui = (ListPresenterState)port;
		/*listen */
		Subject<ValueHolder<SortOrder>> sortOrders = ui.sortOrder;
		// Each listener stores its value in a field and calls refresh, so every input re-filters
		// and re-sorts the whole list.
		sortOrders.compose(this.bindTransformer).subscribe(new SortOrderListener(this));
		Subject<ValueHolder<SortKey>> sortFields = ui.sortField;
		sortFields.compose(this.bindTransformer).subscribe(new SortFieldListener(this));
		Subject<ValueHolder<List<PageRef>>> pageRefs = ui.items;
		pageRefs.compose(this.bindTransformer).subscribe(new ItemsListener(this));
		Subject<ValueHolder<String>> searchTexts = ui.searchText;
		searchTexts.compose(this.bindTransformer).subscribe(new NameChangeListener(this));
		Subject<ValueHolder<Boolean>> showEmptyValues = ui.showEmpty;
		showEmptyValues.compose(this.bindTransformer).subscribe(new ShowEmptyListener(this));

	}

	@Override
	public void onInitialized() {
		// Without options, loading waits for setup, which runs loadOptions in the background once
		// started.
		if(options!=null){
			loadOptions();
		}
	}
	public final void loadOptions(){
		/*we have options*/
		Objects.requireNonNull(options);
		Listing listing = options;
		SortOrder order = listing.sortOrder;
		// A listing without an order sorts ascending, and one without a key sorts alphabetically.
		if (order == null) {
			order = SortOrder.asc;
		}
		sortOrder = order;
		SortKey sort = listing.sortKey;
		if(sort==null){
			sort = SortKey.alpha;
		}
		sortField = sort;

		/* update ui */
		ListViewState state = (ListViewState) observable;
		// The view receives the effective order and key, defaults included, before the list is
		// refreshed.
		state.sortOrder.setValue(order);
		state.sortField.setValue(sort);
		/*refresh ui*/
		refresh();
	}
	/* filters, sorts and publishes the items */
	public void refresh() {
		// Needs options and sortField set, which loadOptions provides; calling refresh before that
		// throws NullPointerException.
		List<ListItem> listItems = options.items;
		List sublist;
		// A non-empty search text filters by title alone, without the page id filter; otherwise
		// the page ids decide.
		if (this.searchText != null && !this.searchText.isEmpty()) {
			sublist = this.filterByName(listItems);
		} else {
			sublist = this.filterByTags(listItems);
		}
		// Sorting a copy leaves the listing's own item order untouched.
		ArrayList sorted = new ArrayList<>(sublist);
		boolean asc = sortOrder == SortOrder.asc;
		/* second key sorts by update time, third by rating, any other by title */
		int ordinal = sortField.ordinal();
		Collections.sort(sorted, ordinal != 1 ? ordinal != 2 ? new StringComparator(asc) : new DoubleComparator(asc) : new LongComparator(asc));

		ListViewState state = (ListViewState) observable;
		state.items.setValue(sorted);
	}

	public ListPresenter( final AppComponents components ) {
		super(components, new ListPresenterState(), new ListViewState());
	}

	public ListPresenter setup( final Listing options,
	 final List<PageRef> pageRefs, final boolean flag) {
		// A second setup throws IllegalStateException, so options are fixed once set.
		if (this.options != null) {
			throw new IllegalStateException();
		}
		this.options = options;
		/*add item*/
		this.items.addAll(pageRefs);
		this.showEmpty = flag;
		if(started){
			runInBackground(this::loadOptions);
		}

		return this;
	}

	/**
	 * Sorts by title; when both titles are null it compares hash codes.
	 */
	public static class StringComparator extends FieldComparator<String> {

		public StringComparator( final boolean asc ) {
			super(TitleExtractor.INSTANCE, asc,
			 new IntegerComparator(asc));
		}
	}

	public static class IntegerComparator extends FieldComparator<Integer> {
		public IntegerComparator( final boolean asc ) {
			// Used only as the last fallback, comparing items by hashCode; it has no fallback of
			// its own.
			super(o -> o.hashCode(), asc, null);
		}
	}

	/**
	 * Sorts by update time, falling back to the title chain when both times are null.
	 */
	public static class LongComparator extends FieldComparator<Long> {
		public LongComparator( final boolean asc ) {
			super(UpdatedOnExtractor.INSTANCE, asc,
			 new StringComparator(asc));
		}
	}

	/**
	 * Sorts by rating, falling back to the title chain when both ratings are null.
	 */
	public static class DoubleComparator extends FieldComparator<Double> {
		public DoubleComparator( final boolean asc ) {
			super(RatingExtractor.INSTANCE, asc,
			 new StringComparator(asc));
		}
	}

	/**
	 * Compares two ListItems by one extracted value of type String, Long, Integer or Double, in
	 * the direction given by asc. The fallback is consulted only when both values are null, not
	 * when they are equal.
	 */
	public static class FieldComparator<T> implements Comparator  {

		public final int direction;
		public final ValueExtractor<T> extractor;
		public final Comparator<ListItem> fallback;

		public interface ValueExtractor<T> {
			T extract( ListItem listItem );
		}

		public FieldComparator( final ValueExtractor<T> valueExtractor,
		 final boolean asc,
		 final Comparator<ListItem> fallback ) {
			this.extractor = valueExtractor;
			// direction multiplies each compareTo result. Descending with ratings 3.0 and 5.0
			// gives -1 times -1, which is 1, so 5.0 sorts first.
			this.direction = asc ? 1 : -1;
			this.fallback = fallback;
		}

		@Override
		public int compare( final Object a, final Object b ) {
			T ext1 = extractor.extract((ListItem)a);
			T ext2 = extractor.extract((ListItem)b);
			int result;

			if (ext1 != null & ext2 != null) {
				if (ext1 instanceof String && ext2 instanceof String) {
					result = direction * ((String) ext1).compareTo((String) ext2);
				} else if (ext1 instanceof Long && ext2 instanceof Long) {
					result = direction * ((Long) ext1).compareTo((Long) ext2);
				} else if (ext1 instanceof Integer && ext2 instanceof Integer) {
					result = direction * ((Integer) ext1).compareTo((Integer) ext2);
				} else if (ext1 instanceof Double && ext2 instanceof Double) {
					result = direction * ((Double) ext1).compareTo((Double) ext2);
				} else {
					// Two values of different or other types throw IllegalArgumentException.
					throw new IllegalArgumentException("Type not supported");
				}
			} else if (ext1 != null) {
				// A present value sorts before a missing one in either direction, since these
				// results are not multiplied by direction.
				result = -1;
			} else if (ext2 == null) {
				if (fallback == null) {
					// Two missing values with no fallback throw IllegalArgumentException.
					throw new IllegalArgumentException(
					 "Fallback not available.");
				}
				result= fallback.compare((ListItem)a, (ListItem)b);
			} else {
				result=1;
			}
			return result;
		}

		/**
		 * These overrides only delegate to Comparator's default methods.
		 */
		@Override
		public Comparator reversed() {
			return Comparator.super.reversed();
		}

		@Override
		public Comparator thenComparing(Function function) {
			return Comparator.super.thenComparing(function);
		}

		@Override
		public Comparator thenComparing(Function function, Comparator comparator) {
			return Comparator.super.thenComparing(function, comparator);
		}

		@Override
		public Comparator thenComparing(Comparator comparator) {
			return Comparator.super.thenComparing(comparator);
		}

		@Override
		public Comparator thenComparingDouble(ToDoubleFunction function) {
			return Comparator.super.thenComparingDouble(function);
		}

		@Override
		public Comparator thenComparingInt(ToIntFunction function) {
			return Comparator.super.thenComparingInt(function);
		}

		@Override
		public Comparator thenComparingLong(ToLongFunction function) {
			return Comparator.super.thenComparingLong(function);
		}
	}

	/**
	 * An item with no pages matches only when showEmpty is set; any other item matches when one of
	 * its pages has an id among the presenter's page references. Example: with ids [7], an item
	 * with pages of ids 3 and 7 matches, while an item with no pages and showEmpty false does not.
	 */
	private boolean matchesItem( final List ids, final ListItem li ) {

		return li.pages.isEmpty() && showEmpty 
			|| li.pages.stream().anyMatch(new IdInListPredicate(ids));
	}

	public final List<ListItem> filterByTags(final List<ListItem> listItems ){
		// The ids are collected once per call, not once for each item, under the lock that
		// ItemsListener refills the list with.
		List ids;
		synchronized (this.items) {
			ids = (List) this.items.stream().map(ValueOfFunction.INSTANCE).collect(Collectors.toList());
		}
		/*filter items based on that*/
		return (List) listItems.stream().filter(it -> matchesItem(ids, (ListItem) it)).collect(Collectors.toList());
	}
	public final List filterByName(final List listItems ){
		// Keeps the items whose title contains the search text, ignoring case.
		return (List) listItems.stream().filter(new NameFilterPredicate(this)).collect(Collectors.toList());
	}
}
