/*
 * Builds the TV stores screen: a leanback rows list with one row per stored credential, a footer
 * row, and a spotlight pane whose palette is observed. onCreate builds the PagesPresenter holder,
 * onCreateView attaches or reuses the two child fragments, and onViewCreated sets presenters,
 * listeners and observers on the palette relay and the stores stream. showStores rebuilds the
 * whole list, refreshStoresRow rebuilds one row from its PageSyncState, and matchesView opens a
 * confirmation dialog for a PageSyncPresenter. These methods dereference fields set in onCreate
 * and onViewCreated, so both must have run first.
 */
package link.unlinked.android.tv.ui.fragments;

import android.lifecycle.viewmodel.AdapterFacade;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import engine.arch.android.LiveDataUtils;
import engine.arch.android.ResultRegistry;
import engine.arch.android.SelectionCache;
import engine.arch.android.ViewModelBuilder;
import engine.arch.android.ViewModelHolder;

import androidx.leanback.widget.Row;
import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.ListRow;

import java.util.List;
import java.util.stream.Collectors;

import app.download.ui.DownloadUiHelper;
import app.download.ui.ViewObjectPredicate;
import app.tv.adapter.RowDiffCallback;
import app.tv.adapter.RowsAdapter;
import app.ui.binding.BindingPresenter;
import app.ui.binding.PanelPresenter;
import app.ui.adapter.StoreListAdapter;
import app.databinding.ScreenWithGradientAltBinding;
import link.unlinked.domain.features.stores.list.PagesInputs;
import link.unlinked.domain.features.stores.list.PagesObservables;
import app.page.list.PagesPresenter;
import app.page.sync.PageSyncPresenter;
import app.page.sync.PageSyncState;
import app.cache.Credentials;
import app.cache.Listing;

import link.unlinked.android.tv.ui.listeners.StoresRowObserver;
import link.unlinked.android.tv.ui.listeners.StoreViewModelFactory;
import link.unlinked.android.tv.ui.listeners.StoresActionHandler;
import link.unlinked.android.tv.ui.listeners.StoresInitObserver;
import link.unlinked.android.tv.ui.listeners.StoresPaletteObserver;
import link.unlinked.android.tv.ui.listeners.StoresItemIdentity;
import link.unlinked.android.tv.ui.listeners.StoreRowMapper;
import link.unlinked.android.tv.ui.listeners.StoresItemSelectedListener;
import link.unlinked.android.tv.ui.listeners.StoresRowFactory;
import link.unlinked.android.tv.ui.listeners.StoresObserver;
import link.unlinked.android.tv.ui.listeners.PageSyncPresenterFactory;

import link.unlinked.R;
import link.unlinked.android.tv.ui.fragments.browse.RowsSupportFragment;
import link.unlinked.android.tv.ui.fragments.browse.SpotlightFragment;

import androidx.fragment.app.FragmentTransaction;

public class StoresFragment extends Fragment implements ViewObjectPredicate {

    @NonNull
    public final SelectionCache selectionCache = new SelectionCache();

    @Nullable
    public ViewModelHolder<PagesPresenter> androidViewModel;

    @NonNull
    public final ResultRegistry fragmentResults = new ResultRegistry();

    @Nullable
    public SpotlightFragment spotlightFragment;

    @Nullable
    public RowsSupportFragment rowsSupportFragment;

    @Nullable
    public NavController navController;

    @Nullable
    public AdapterFacade<Object, DiffCallback<Object>> rowsAdapter;

    @NonNull
    public final StoresFooterRow footerRow = new StoresFooterRow();

    /**
     * Starts true and is cleared on the first onStart, so the root view requests focus once per
     * fragment instance, not on each restart or view recreation.
     */
    public boolean focusRequested = true;

    @Nullable
    public ScreenWithGradientAltBinding binding;

    @Override
    public boolean matchesView(@NonNull final View view, @NonNull final Object item) {
        // A PageSyncPresenter item opens the confirm dialog with the view model's inputs and
        // returns true, while any other item returns false. Credentials must be present or
        // orElseThrow raises NullPointerException, whereas a missing listing is passed on as null.
        if (item instanceof PageSyncPresenter) {
            final PageSyncPresenter presenter = (PageSyncPresenter) item;
            final Credentials credentials = (Credentials) presenter.credentials().orElseThrow(NullPointerException::new);
            final Listing listing = (Listing) presenter.listing().orElse(null);
            DownloadUiHelper.showConfirmDialog(
                    requireContext(),
                    (PagesInputs) androidViewModel.viewModel.inputs,
                    credentials,
                    listing
            );
            return true;
        }
        return false;
    }

    /**
     * Rebuilds one store row from the current detailState value of its PageSyncState, and an empty
     * value raises IllegalAccessError. Items come from the holder's mapper with a StoresRowFactory
     * and each goes to StoresObserver. The facade then receives whatever row.buildItems derives
     * from the new rows.
     */
    public final void refreshStoresRow(@NonNull final StoreListAdapter row) {
        final List stores = (List) ((PageSyncState) row.source.observables).detailState.source.getValue()
                .orElseThrow(IllegalAccessError::new);
        final ViewModelHolder<PagesPresenter> holder = androidViewModel;
        final List items = holder.mapper.map(stores, holder, new StoresRowFactory(this));
        items.stream()
                .forEach(new StoresObserver(this));
        row.rows = items;
        row.facade
                .setItems(row.buildItems());
    }

    public final void showStores(@NonNull final List<Credentials> stores) {
        stores.size();
        final ViewModelHolder<PagesPresenter> holder = androidViewModel;
        // Each credential becomes an item through the mapper and PageSyncPresenterFactory, then a
        // row through StoreRowMapper.
        final List mappedStoreRows = (List) holder.mapper.map(stores, holder, new PageSyncPresenterFactory(this)).stream()
                .map(new StoreRowMapper(this))
                .collect(Collectors.toList());

        // Every row goes to StoresRowObserver before StoresItemIdentity maps the rows to adapter
        // objects.
        mappedStoreRows.stream()
                .forEach(new StoresRowObserver(this));

        final List rows = (List) mappedStoreRows.stream()
                .map(StoresItemIdentity.INSTANCE)
                .collect(Collectors.toList());
        // The footer is always last: two credentials give [row, row, footer] and none gives just
        // [footer].
        rows.add(footerRow);

        rowsAdapter.submitItems(rows, RowDiffCallback.INSTANCE);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fx, container, false);
        // The assignment sits inside the condition, so an existing child fragment in the container
        // is kept and only a missing one is created and committed.
        if ((spotlightFragment = (SpotlightFragment) getChildFragmentManager().findFragmentById(R.id.ny)) == null) {
            spotlightFragment = new SpotlightFragment();
            final FragmentManager childFragmentManager = getChildFragmentManager();
            final FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.replace(R.id.ny, spotlightFragment);
            transaction.commit();
        }
        if ((rowsSupportFragment = (RowsSupportFragment) getChildFragmentManager().findFragmentById(R.id.nx)) == null) {
            rowsSupportFragment = new RowsSupportFragment();
            final FragmentManager childFragmentManager = getChildFragmentManager();
            final FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.replace(R.id.nx, rowsSupportFragment);
            transaction.commit();
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Selections cached for an earlier view are dropped each time a view is created.
        selectionCache.entries.clear();

        rowsSupportFragment.setOnItemViewSelectedListener(new StoresItemSelectedListener(this));

        rowsSupportFragment.setOnItemViewClickedListener(new StoresActionHandler(this));
        navController = Navigation.findNavController(view);
        final ClassPresenterSelector presenterSelector = new ClassPresenterSelector();

        // Customize presenters
        presenterSelector.addClassPresenter(ListRow.class, new PanelPresenter());

        presenterSelector.addClassPresenter(StoreListAdapter.class, new PanelPresenter());

        // The footer is bound to layout g4, and no controls row is registered on this screen.
        presenterSelector.addClassPresenter(StoresFooterRow.class, new BindingPresenter<>(R.layout.g4));

        final RowsAdapter adapter = new RowsAdapter(presenterSelector);
        // The facade is tied to the view lifecycle, and a new adapter is built for each view.
        rowsAdapter = new AdapterFacade<>(getViewLifecycleOwner(), adapter);

        // Bind components
        final RowsSupportFragment rowsFragment = rowsSupportFragment;
        // setAdapter is skipped when this adapter is already set.
        if (rowsFragment.getAdapter() != adapter) {
            rowsFragment.setAdapter(adapter);
        }

        // Palette updates and the stores stream both become LiveData observed on the view
        // lifecycle, so their observers stop along with the view.
        LiveDataUtils.toLiveData(spotlightFragment.paletteRelay)
                .observe(getViewLifecycleOwner(), new StoresPaletteObserver(this));
        final LifecycleOwner owner = getViewLifecycleOwner();

        LiveDataUtils.toLiveData(((PagesObservables) androidViewModel.viewModel.observables).stores)
                .observe(owner, new StoresInitObserver(this));
    }

    public final void resetState() {
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the shared StoreViewModelFactory.INSTANCE to ViewModelBuilder to build the
        // PagesPresenter holder.
        androidViewModel = new ViewModelBuilder<PagesPresenter>(this, StoreViewModelFactory.INSTANCE).build();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (focusRequested) {
            focusRequested = false;
            // onCreateView always returns the binding root, so getView is non-null by onStart.
            getView()
                    .requestFocus();
        }
    }

    //----------------------------------------------------------------------------------------------
    //-------------------------------------- Footer object row -------------------------------------
    //----------------------------------------------------------------------------------------------

    public class StoresFooterRow extends Row { }

}
