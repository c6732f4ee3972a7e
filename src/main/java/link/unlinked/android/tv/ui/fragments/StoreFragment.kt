/*
 * Drives a TV store screen that shows a loading row first and then category rows for a store
 * listing, with a control row for category, sort field and sort direction. onCreate reads the
 * navigation arguments and builds a held PageSyncPresenter for the store credentials. onCreateView
 * inflates the layouts and reuses or adds the spotlight and rows child fragments. onViewCreated
 * then builds the rows adapter, wires the control buttons and observes the presenter's listing,
 * loading and sort streams. Choices made on the controls update the button text and icons, then go
 * to every RowAdapter currently in the adapter.
 */
package link.unlinked.android.tv.ui.fragments

import android.lifecycle.viewmodel.AdapterFacade
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ClassPresenterSelector
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.navigation.NavController
import androidx.navigation.Navigation
import common.arch.lifecycle.LiveDataAdapters
import common.arch.lifecycle.PendingRows
import common.arch.lifecycle.PresenterCache
import common.arch.lifecycle.ViewModelBuilder
import common.arch.lifecycle.ViewModelHolder
import androidx.leanback.widget.Row
import androidx.leanback.widget.DiffCallback
import io.reactivex.BackpressureStrategy
import java.util.stream.Collectors
import link.unlinked.R
import app.download.ui.DownloadUiHelper
import app.download.ui.ViewObjectPredicate
import link.unlinked.android.core.Application
import app.ui.adapter.RowAdapter
import app.ui.adapter.FallbackRowAdapter
import app.ui.adapter.ProductRowAdapter
import app.ui.adapter.StoreListAdapter
import app.ui.binding.CachedBindingPresenter
import app.ui.binding.PanelPresenter
import link.unlinked.android.tv.ui.fragments.browse.RowsSupportFragment
import link.unlinked.android.tv.ui.fragments.browse.SpotlightFragment
import link.unlinked.android.tv.ui.listeners.*
import app.tv.adapter.RowsAdapter
import app.cache.Credentials
import app.cache.Listing
import app.cache.PageRef
import app.cache.SortKey
import app.cache.SortOrder
import link.unlinked.common.presentation.screens.store.main.Observables
import app.page.sync.PageSyncPresenter
import app.download.list.ListViewState
import link.unlinked.common.presentation.screens.store.rows.UncategorizedViewModel
import app.databinding.ButtonRowBaseBinding
import app.databinding.ScreenWithGradientBinding

class StoreFragment : Fragment(), ViewObjectPredicate {
    /**
     * Set from the navigation arguments in onCreate.
     */
    @JvmField var showWelcome = false

    /**
     * These lateinit fields are assigned in onCreate, onCreateView or onViewCreated, so reading
     * one before its callback has run throws UninitializedPropertyAccessException.
     */
    lateinit var androidViewModel: ViewModelHolder<PageSyncPresenter>
    lateinit var controlsPresenter: CachedBindingPresenter<ButtonRowBaseBinding>
    lateinit var binding: ScreenWithGradientBinding
    lateinit var spotlightFragment: SpotlightFragment
    lateinit var rowsSupportFragment: RowsSupportFragment
    lateinit var navController: NavController
    lateinit var rowsAdapter: AdapterFacade<Any, DiffCallback<Any>>
    lateinit var storeLoadingRow: StoreListAdapter
    lateinit var storeCredentials: Credentials

    // Row that hosts the store controls.
    class ControlsRow : Row()

    /**
     * Emptied at the start of every onViewCreated, so entries never carry over from an earlier
     * view.
     */
    @JvmField val pendingRows = PendingRows()
    @JvmField val binder = PresenterCache()
    @JvmField val controlsRow = ControlsRow()
    @JvmField var sortAscending = false

    /**
     * Recomputed from the adapter's current items on every read, so it covers only the rows
     * present when it is called.
     */
    val storeRows: List<RowAdapter>
        get() = rowsAdapter.items.filterIsInstance<RowAdapter>()

    /**
     * Keeps the categories that at least one listing item belongs to and gets one cached view
     * model per category under "per_category_row". Each is then mapped to a ProductRowAdapter. For
     * example, three categories where one has no member items give two rows.
     */
    fun buildCategoryRows(store: Listing): List<ProductRowAdapter> = store.cats.stream()
        .filter { store.matchesCategory(it) }
        .collect(Collectors.toList<Any>())
        .run { androidViewModel.cache.obtainAll(this, "per_category_row", CategoryRowFactory(this@StoreFragment, store)) }
        .stream()
        .map(ProductRowMapper(this))
        .collect(Collectors.toList()) as List<ProductRowAdapter>

    /**
     * Gives a fallback row only when some listing item passes EmptyStoreFilter; otherwise it
     * returns null, which callers must handle.
     */
    fun buildUncategorizedRow(store: Listing): RowAdapter? = if (store.items.stream().anyMatch(EmptyStoreFilter.INSTANCE)) {
        FallbackRowAdapter(
            requireContext(),
            viewLifecycleOwner,
            this@StoreFragment,
            androidViewModel.cache.obtain(store, "uncategorized_row", UncategorizedRowFactory(this@StoreFragment)) as UncategorizedViewModel
        )
    } else {
        null
    }

    /**
     * The tag keeps the active category on the button so it can be read back later. A null
     * category shows icon d5 and text hr, and any other value shows d6 with h7 formatted around
     * the category name.
     */
    fun setCategoryLabel(category: String?) {
        controlsPresenter.binding.categoryButton.apply {
            tag = category
            setIconResource(if (category != null) R.drawable.d6 else R.drawable.d5)
            text = if (category != null) {
                getString(R.string.h7, category)
            } else {
                getString(R.string.hr)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was created without arguments; both values come from
        // the same bundle.
        storeCredentials = StoreFragmentArgs.fromBundle(arguments!!).storeCredential.value as Credentials
        showWelcome = StoreFragmentArgs.fromBundle(arguments!!).showWelcomeText

        // The supplier runs only when the holder has to create a presenter, and the page is set to
        // the store credentials at that point.
        androidViewModel = ViewModelBuilder(this, object : ViewModelBuilder.Supplier<PageSyncPresenter> {
            override fun create(): PageSyncPresenter = PageSyncPresenter(Application.instance.services).apply {
                pagePresenter.setPage(storeCredentials)
            }
        }).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fw, container, false)
        controlsPresenter = CachedBindingPresenter(DataBindingUtil.inflate<ButtonRowBaseBinding>(inflater, R.layout.g6, null, false))

        // Looks for an existing child first, because the child fragment manager restores children
        // after recreation and adding another would leave two. The commit is asynchronous.
        spotlightFragment = childFragmentManager.findFragmentById(R.id.ny) as SpotlightFragment?
            ?: SpotlightFragment().also {
                childFragmentManager.beginTransaction().apply {
                    add(R.id.ny, it)
                }.commit()
            }
        rowsSupportFragment = childFragmentManager.findFragmentById(R.id.nx) as RowsSupportFragment?
            ?: RowsSupportFragment().also {
                childFragmentManager.beginTransaction().apply {
                    add(R.id.nx, it)
                }.commit()
            }

        // Listeners are attached only after rowsSupportFragment has been resolved above.
        rowsSupportFragment.setOnItemViewClickedListener(StoreDialogHandler(this))
        rowsSupportFragment.setOnItemViewSelectedListener(StoreItemSelectedListener(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pendingRows.entries.clear()

        navController = Navigation.findNavController(view)

        // Presenters are chosen by row class. ControlsRow maps to controlsPresenter, so the
        // inflated button row is what renders it.
        val rowsRoot = RowsAdapter(
            ClassPresenterSelector().apply {
                addClassPresenter(StoreListAdapter::class.java, PanelPresenter())
                addClassPresenter(RowAdapter::class.java, PanelPresenter())
                addClassPresenter(ProductRowAdapter::class.java, PanelPresenter())
                addClassPresenter(ControlsRow::class.java, controlsPresenter)
            }
        )
        // The facade updates rowsRoot and is tied to the view lifecycle, and the same rowsRoot is
        // handed to the rows fragment.
        rowsAdapter = AdapterFacade<Any, DiffCallback<Any>>(viewLifecycleOwner, rowsRoot)
        rowsSupportFragment.adapter = rowsRoot

        storeLoadingRow = StoreListAdapter(requireContext(), viewLifecycleOwner, this@StoreFragment, androidViewModel.viewModel)
        // Until a listing arrives, the only row shown is the loading row.
        rowsAdapter.setItems(listOf(storeLoadingRow))

        // With BackpressureStrategy.ERROR, palette events that arrive faster than they are
        // consumed end the stream with a MissingBackpressureException.
        LiveDataReactiveStreams.fromPublisher(spotlightFragment.paletteRelay.subject.toFlowable(BackpressureStrategy.ERROR))
            .observe(viewLifecycleOwner, StorePaletteObserver(this))

        controlsPresenter.binding.apply {
            backButton.setOnClickListener(NavigateBackClickListener(this@StoreFragment))
            // Registered with viewLifecycleOwner, so the callback is removed when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, StoreBackPressedCallback(this@StoreFragment))
            // Starts the control row in the no-category state.
            setCategoryLabel(null)
            categoryButton.setOnClickListener(SearchClickListener(this@StoreFragment))
            sortKeyButton.setOnClickListener(SortOptionClickListener(this@StoreFragment))
            sortOrderButton.setOnClickListener(ToggleClickListener(this@StoreFragment))
        }

        LiveDataAdapters.Companion.fromRelay((androidViewModel.viewModel.observables as Observables).fetch.store)
            .observe(viewLifecycleOwner, StoreListingObserver(this))
        // The same loading relay feeds two observers, StoreLoadingObserver and
        // LoadingStateObserver.
        LiveDataAdapters.Companion.fromRelay((androidViewModel.viewModel.observables as Observables).fetch.loading)
            .observe(viewLifecycleOwner, StoreLoadingObserver(this))
        LiveDataAdapters.Companion.fromRelay((androidViewModel.viewModel.observables as Observables).fetch.loading)
            .observe(viewLifecycleOwner, LoadingStateObserver(this))
        // take(1L) applies only the first sort direction and sort type values to the buttons;
        // later changes come through applySortDirection and applySortType.
        LiveDataAdapters.Companion.fromObservable((androidViewModel.viewModel.observables as Observables).detailState.sortDir.subject.take(1L))
            .observe(viewLifecycleOwner, SortDirectionObserver(this))
        LiveDataAdapters.Companion.fromObservable((androidViewModel.viewModel.observables as Observables).detailState.sortType.subject.take(1L))
            .observe(viewLifecycleOwner, SortTypeObserver(this))
    }

    fun setSortDirection(sortOrder: SortOrder) {
        controlsPresenter.binding.sortOrderButton.apply {
            // The !! throws if either map has no entry for the given order.
            setText(DownloadUiHelper.sortOrderLabels[sortOrder]!!)
            setIconResource(DownloadUiHelper.sortOrderIcons[sortOrder]!!)
        }
    }

    fun setSortType(sortKey: SortKey) {
        controlsPresenter.binding.sortKeyButton.apply {
            setText(DownloadUiHelper.getSortFieldLabel(sortKey))
            setIconResource(DownloadUiHelper.getSortFieldIcon(sortKey))
        }
    }

    /**
     * Reads the row's current items from its ListViewState and throws through ErrorSupplier when
     * no value is present. The items are wrapped into cached view models keyed by
     * androidViewModel, and each one goes to StoreItemsObserver. The row then stores them and its
     * facade shows them.
     */
    fun loadRowItems(row: RowAdapter) {
        val rowItems = ((row.source.observable as ListViewState).items.getValue().orElseThrow(ErrorSupplier.instance) as List<Any>).run {
            androidViewModel.cache.obtainAll(this, androidViewModel, StoreRowFactory(this@StoreFragment))
        }
        rowItems.stream().forEach(StoreItemsObserver(this))
        row.items = rowItems

        // Show the row's placeholder card when there are no items.
        val items = mutableListOf<Any>().apply {
            // An empty or null item list shows a single placeholder card built from row.keyword;
            // for example, zero items give a one-element list.
            if (row.items.isNullOrEmpty()) add(row.buildCard(row.keyword)) else addAll(row.items!!)
        }
        row.facade.setItems(items)
    }

    /**
     * Always returns false, so no view matches any item.
     */
    override fun matchesView(view: View, item: Any): Boolean {
        return false
    }

    /**
     * The button label is updated first, then each current row gets the category; null clears the
     * filter.
     */
    fun applyCategory(category: String?) {
        setCategoryLabel(category)
        storeRows.stream().forEach(StoreFilterConsumer(category, this))
    }

    fun applySortDirection(ascending: Boolean) {
        // true maps to SortOrder.asc and false to SortOrder.desc.
        val sortOrder = if (ascending) SortOrder.asc else SortOrder.desc
        setSortDirection(sortOrder)
        storeRows.stream().forEach(SortOrderConsumer(sortOrder))
    }

    /**
     * Updates the sort field button, then sends the key to every current row.
     */
    fun applySortType(sortKey: SortKey) {
        setSortType(sortKey)
        storeRows.stream().forEach(StoreSortConsumer(sortKey))
    }

    companion object {
        /**
         * True when at least one listing item belongs to the category; a listing with no items
         * gives false.
         */
        fun Listing.matchesCategory(category: PageRef): Boolean = this.items.stream().anyMatch(StoreMembershipPredicate(category))
    }
}
