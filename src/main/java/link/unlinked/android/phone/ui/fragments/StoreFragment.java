/*
 * Runs the screen for one store: a searchable file list that can be sorted and filtered. onCreate
 * reads the store credential and welcome flag from the navigation arguments, then builds the
 * view-model holder. onViewCreated wires the search, sort and scroll controls and puts the file
 * adapter behind an AdapterFacade. It also subscribes to the page and detail state of the
 * PageSyncState. The helper methods read binding, provider and listFacade, so they depend on
 * onCreateView and onViewCreated having run. applyFilters sends the checked chips back into the
 * view model, and bindItems turns cached ListItems into the rows the list shows.
 */
package link.unlinked.android.phone.ui.fragments;

import android.lifecycle.viewmodel.AdapterFacade;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ValueHolder;

import java.util.stream.Collectors;

import java.util.List;
import java.util.Objects;

import mvvm.lifecycle.viewmodel.DisposableBag;
import mvvm.lifecycle.viewmodel.LiveDataUtils;
import mvvm.lifecycle.viewmodel.ViewModelBuilder;
import mvvm.lifecycle.viewmodel.ViewModelHolder;

import app.download.ui.DownloadUiHelper;
import app.ui.bindings2.FileActionHandler;
import app.ui.bindings2.StoreChipTagFunction;
import app.main.android.phone.ui.handlers.StoreDetailStateObserver;
import app.main.android.phone.ui.handlers.StoreFirstSelectionObserver;
import app.ui.bindings2.StoreFocusChangeListener;
import app.ui.bindings2.StoreFragmentArgs;
import app.ui.bindings2.StoreLiveDataConsumer;
import app.ui.bindings2.StoreOptionsClickListener;
import app.main.android.phone.ui.handlers.StorePageStateObserver;
import app.ui.bindings2.StoreScrollTopClickListener;
import app.ui.bindings2.StoreSearchQueryListener;
import app.main.android.phone.ui.handlers.StoreSecondSelectionObserver;
import app.ui.bindings2.StoreSortClickListener;
import app.ui.bindings2.StoreViewModelFactory;
import app.ui.bindings2.StoreViewModelSupplier;
import app.download.control.DownloadPresenter;
import app.page.sync.PageSyncPresenter;
import app.page.sync.PageSyncState;
import app.page.sync.SyncModel;
import app.cache.Credentials;
import app.cache.ListItem;
import app.cache.SortKey;
import app.cache.SortOrder;
import app.databinding.ToolbarScreenBaseBinding;

import link.unlinked.R;
import link.unlinked.android.phone.ui.adapters.FileAdapter;

import link.unlinked.android.phone.ui.widget.RecyclerViewUtils;
import androidx.recyclerview.widget.DiffUtil;

public class StoreFragment extends Fragment {

	public static final int DEFAULT_INDEX = 0;

	public final DisposableBag disposables = new DisposableBag();
	/**
	 * Assigned in onCreateView; every update method below dereferences it, so none may run before
	 * the view exists.
	 */
	public ToolbarScreenBaseBinding binding;

	public NavController navController;
	/**
	 * Recreated on each onViewCreated, bound to that view's lifecycle owner.
	 */
	public AdapterFacade<DownloadPresenter, DiffUtil.Callback> listFacade;
	public ViewModelHolder<PageSyncPresenter> provider;

	public Credentials source;
	public boolean showWelcome;
	public boolean isLoading = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both arguments are read before the view-model holder is built, so the supplier given
		// this fragment finds source and showWelcome already set.
		source = (Credentials) StoreFragmentArgs.fromBundle(getArguments()).getStoreCredential().value;
		showWelcome = StoreFragmentArgs.fromBundle(getArguments()).getShowWelcomeText();
		provider = new ViewModelBuilder<>(this, new StoreViewModelSupplier(this)).build();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned root itself.
		binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.eh, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The view must sit inside a navigation host, or this lookup throws.
		navController = Navigation.findNavController(view);

		binding.searchView.setOnQueryTextFocusChangeListener(new StoreFocusChangeListener(this));
		binding.searchView.setOnQueryTextListener(new StoreSearchQueryListener(this));

		((AppCompatActivity) requireActivity()).setSupportActionBar(binding.toolbar);
		binding.fab.setOnClickListener(new StoreScrollTopClickListener(this));

		FileAdapter adapter = new FileAdapter(new FileActionHandler(this));
		// The facade takes the view lifecycle owner, so each new view gets a fresh adapter and
		// facade.
		this.listFacade = new AdapterFacade<>(getViewLifecycleOwner(), adapter);
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
		RecyclerViewUtils.clearAdapterOnDestroy(getViewLifecycleOwner(), binding.recyclerView);

		binding.sortKeyButton.setOnClickListener(new StoreOptionsClickListener(this));
		binding.sortOrderButton.setOnClickListener(new StoreSortClickListener(this));

		// Both state streams are observed under the view lifecycle, so their observers stop when
		// the view is destroyed and are added again for the next view.
		LiveDataUtils.fromState(((PageSyncState) provider.viewModel.observable).pageState.source).observe(getViewLifecycleOwner(), new StorePageStateObserver(this));
		LiveDataUtils.fromState(((PageSyncState) provider.viewModel.observable).detailState.source).observe(getViewLifecycleOwner(), new StoreDetailStateObserver(this));

		// take(1) limits each subscription to the first selection emitted; sort key selections go
		// to StoreSecondSelectionObserver and sort order selections to
		// StoreFirstSelectionObserver.
		LiveDataUtils.fromEvents(((PageSyncState) provider.viewModel.observable).detailState.sortKeySelection.source.subject.take(1)).observe(getViewLifecycleOwner(), new StoreSecondSelectionObserver(this));
		LiveDataUtils.fromEvents(((PageSyncState) provider.viewModel.observable).detailState.sortOrderSelection.source.subject.take(1)).observe(getViewLifecycleOwner(), new StoreFirstSelectionObserver(this));
	}

	public final void reset() {

	}

	public final void updateSortChip(SortOrder value) {
		// The value must have an entry in both maps: a missing key makes get return null and
		// intValue throw a NullPointerException.
		binding.sortOrderButton.setText(DownloadUiHelper.sortOrderLabels.get(value).intValue());
		binding.sortOrderButton.setIconResource(DownloadUiHelper.sortOrderIcons.get(value).intValue());
	}

	public final void updateFilterChip() {
		// With no chip checked the button shows the inactive icon and text; one or more checked
		// chips switch both to the active pair.
		var isActive = binding.chipGroup.getCheckedChipIds().size() > 0;
		binding.filterButton.setIconResource(isActive ?
			R.drawable.ca : R.drawable.c_);
		binding.filterButton.setText(isActive ?
			R.string.x : R.string.b6);
	}

	public final void updateLineModeButton() {
		// The icon and label follow whether the chip group is currently laid out on a single line.
		final boolean isSingle = binding.chipGroup.isSingleLine();
		binding.lineModeButton.setIconResource(isSingle ?
			R.drawable.d0 : R.drawable.d1);
		binding.lineModeButton.setText(isSingle ?
			R.string.ba : R.string.ab);
	}

	public final void updateViewModeButton(SortKey value) {
		binding.sortKeyButton.setText(DownloadUiHelper.getSortFieldLabel(value).intValue());
		binding.sortKeyButton.setIconResource(DownloadUiHelper.getSortFieldIcon(value));
	}

	/**
	 * Refreshes the filter button first, then builds the tag list from the same checked ids. For
	 * example, if chips 3 and 7 are checked and StoreChipTagFunction maps 7 to null, only the tag
	 * for 3 is kept and sent, wrapped in a ValueHolder, to the items subject.
	 */
	public final void applyFilters() {
		updateFilterChip();
		var tags = (List) binding.chipGroup.getCheckedChipIds().stream()
			.map(new StoreChipTagFunction(this))
			.filter(Objects::nonNull)
			.collect(Collectors.toList());
		((SyncModel) provider.viewModel.ui).viewModel.items.onNext(new ValueHolder<>(tags));
	}

	public final void bindItems(List<ListItem> items) {
		// Each ListItem becomes a row view model through the holder's binder and
		// StoreViewModelFactory. Every row is passed to StoreLiveDataConsumer before the whole
		// list reaches the facade.
		var mapped = provider.binder.createAll(items, provider, new StoreViewModelFactory(this));
		mapped.stream().forEach(new StoreLiveDataConsumer(this));
		listFacade.update(mapped);
	}

}
