/*
 * Builds the TV downloads screen: a leanback rows list in which a fixed controls row and a footer
 * row surround one row per download status, plus a spotlight pane. onCreate creates the
 * BulkPresenter holder. onCreateView inflates the layout and attaches or reuses the two child
 * fragments. onViewCreated then wires presenters, listeners and the LiveData streams, and each of
 * these steps reads fields that the step before it set. The BulkStateStore's downloads subject
 * feeds DownloadsObserver, showDownloads rebuilds the row list through rowsAdapter, and
 * dispatchAction pushes BulkAction values into the view model's bulkActions.
 */
package link.unlinked.android.tv.ui.fragments;

import static java.util.Objects.requireNonNull;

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
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import engine.arch.android.ResultRegistry;
import engine.arch.android.SelectionCache;
import engine.arch.android.ViewModelBuilder;
import engine.arch.android.ViewModelHolder;

import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Row;

import app.viewmodel.ValueHolder;

import io.reactivex.internal.operators.flowable.FlowableFromObservable;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import link.unlinked.R;
import app.download.ui.ViewObjectPredicate;
import app.tv.adapter.RowDiffCallback;
import app.tv.adapter.RowsAdapter;
import app.ui.binding.BindingPresenter;
import app.ui.binding.CachedBindingPresenter;
import app.ui.binding.PanelPresenter;
import app.ui.adapter.DownloadsRowAdapter;
import app.ui.adapter.ItemAdapter;
import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.tv.ui.listeners.DownloadItemActivator;
import link.unlinked.android.tv.ui.listeners.DownloadStatusFilter;
import link.unlinked.android.tv.ui.listeners.DownloadStatusMapper;
import link.unlinked.android.tv.ui.listeners.ActionPresenterFactory;
import link.unlinked.android.tv.ui.listeners.DownloadsBackClickListener;
import link.unlinked.android.tv.ui.listeners.DownloadsBackHandler;
import link.unlinked.android.tv.ui.listeners.DownloadsCancelAllClickListener;
import link.unlinked.android.tv.ui.listeners.DownloadsDeleteAllClickListener;
import link.unlinked.android.tv.ui.listeners.DownloadsErrorSupplier;
import link.unlinked.android.tv.ui.listeners.DownloadsItemMapper;
import link.unlinked.android.tv.ui.listeners.DownloadsObserver;
import link.unlinked.android.tv.ui.listeners.DownloadsPauseAllClickListener;
import link.unlinked.android.tv.ui.listeners.DownloadsResumeAllClickListener;
import link.unlinked.android.tv.ui.listeners.DownloadsRowActivator;
import link.unlinked.android.tv.ui.listeners.DownloadsRowFactory;
import link.unlinked.android.tv.ui.listeners.DownloadsRowObjectMapper;
import link.unlinked.android.tv.ui.listeners.DownloadsItemClickedListener;
import link.unlinked.android.tv.ui.listeners.DownloadsItemSelectedListener;
import link.unlinked.android.tv.ui.listeners.DownloadsPaletteObserver;
import app.databinding.ScreenWithGradientAltBinding;
import app.databinding.TvButtonRowBinding;
import app.download.model.BaseDownloadInfo;
import app.download.model.DownloadStatus;
import download.presenter.bulk.BulkAction;
import download.presenter.bulk.BulkStateStore;
import download.presenter.bulk.BulkViewModel;
import download.presenter.bulk.BulkPresenter;
import download.presenter.action.ActionPresenter;

import link.unlinked.android.tv.ui.fragments.browse.RowsSupportFragment;
import link.unlinked.android.tv.ui.fragments.browse.SpotlightFragment;

import androidx.fragment.app.FragmentTransaction;

/**
 * Also serves as a ViewObjectPredicate: matchesView accepts only ActionPresenter items.
 */
public final class DownloadsFragment extends Fragment implements ViewObjectPredicate {

    /**
     * Cleared in onViewCreated, so selections recorded for an earlier view do not carry over to a
     * recreated one.
     */
    @NonNull
    public final SelectionCache selectionCache = new SelectionCache();

    /**
     * Set in onCreate. dispatchAction, refreshDownloadsRow and onViewCreated always requireNonNull
     * it, and showDownloads does so when downloads is non-empty, so these throw if called before
     * onCreate.
     */
    @Nullable
    public ViewModelHolder<BulkPresenter> androidViewModel;

    @NonNull
    public final ResultRegistry fragmentResults = new ResultRegistry();

    @Nullable
    public ScreenWithGradientAltBinding binding;

    @Nullable
    public SpotlightFragment spotlightFragment;

    @Nullable
    public RowsSupportFragment rowsSupportFragment;

    @Nullable
    public NavController navController;

    /**
     * Null until onViewCreated builds it, so showDownloads throws NullPointerException if it is
     * called earlier.
     */
    @Nullable
    public AdapterFacade<Object, DiffCallback<Object>> rowsAdapter;

    @NonNull
    public final DownloadsFooterRow footerRow = new DownloadsFooterRow();

    /**
     * This one instance is put first in every row list that showDownloads builds, and its class
     * selects controlsPresenter.
     */
    @NonNull
    public final DownloadsControlsRow controlsRow = new DownloadsControlsRow();

    /**
     * Wraps the button-row binding inflated in onCreateView. onViewCreated wires this binding's
     * buttons and registers the presenter for DownloadsControlsRow, so the buttons on screen are
     * the wired ones.
     */
    @Nullable
    public CachedBindingPresenter<TvButtonRowBinding> controlsPresenter;

    /**
     * Requires androidViewModel, which is set in onCreate; before that this throws
     * NullPointerException. The action is wrapped in a new ValueHolder on every call.
     */
    public final void dispatchAction(final BulkAction action) {
        final ViewModelHolder<BulkPresenter> holder = requireNonNull(androidViewModel);
        ((BulkViewModel) holder.viewModel.ui).bulkActions.onNext(new ValueHolder<>(action));
    }

    /**
     * Rebuilds one downloads row's items from the latest value held by its BulkStateStore's
     * downloadsSubject, leaving the other rows untouched.
     */
    public final void refreshDownloadsRow(@NonNull final ItemAdapter row) {
        // An empty current value makes orElseThrow raise whatever DownloadsErrorSupplier supplies;
        // otherwise each entry passes through DownloadsItemMapper.
        final List downloads = (List) ((List) ((BulkStateStore) row.source.observable).downloadsSubject.getValue()
                .orElseThrow(DownloadsErrorSupplier.INSTANCE)).stream()
                .map(DownloadsItemMapper.INSTANCE)
                .collect(Collectors.toList());
        final ViewModelHolder<BulkPresenter> holder = requireNonNull(androidViewModel);
        // The holder's mapper turns the mapped downloads into items, building them through an
        // ActionPresenterFactory bound to this fragment, and each result then goes to
        // DownloadItemActivator.
        final List items = holder.mapper.map(downloads, holder, new ActionPresenterFactory(this));
        items.stream()
                .forEach(new DownloadItemActivator(this));
        row.items = items;
        final AdapterFacade facade = row.facade;
        // The facade gets a fresh ArrayList copy rather than row.items itself, and a null items
        // list leaves that copy empty.
        final ArrayList<ActionPresenter> currentItems = new ArrayList<>();
        final List<ActionPresenter> rowItems = row.items;
        if (rowItems != null) {
            currentItems.addAll(rowItems);
        }
        facade.setItems(currentItems);
    }

    /**
     * Replaces the whole row list from a downloads snapshot: one row per distinct kept status, the
     * DownloadsRowAdapter row when the snapshot is non-empty, and the fixed controls and footer
     * rows.
     */
    public final void showDownloads(@NonNull final List<? extends BaseDownloadInfo> downloads) {
        downloads.size();
        // All statuses in display order; the filter below reads them before the list is replaced.
        final Ref.ObjectRef statuses = new Ref.ObjectRef();
        statuses.element = Arrays.asList(new DownloadStatus[]{DownloadStatus.RESOLVING, DownloadStatus.DOWNLOADING,
                DownloadStatus.COMPLETED, DownloadStatus.QUEUED, DownloadStatus.PAUSED, DownloadStatus.FAILED,
                DownloadStatus.CANCELLED});
        // Statuses come out in the order each first appears in downloads, because the stream runs
        // over downloads and distinct keeps first occurrences. For example, mapped statuses
        // PAUSED, DOWNLOADING, PAUSED that all pass the filter yield [PAUSED, DOWNLOADING]. The
        // ref is reassigned only after collect finishes.
        statuses.element = downloads.stream()
                .map(DownloadStatusMapper.INSTANCE)
                .filter(new DownloadStatusFilter(statuses))
                .distinct()
                .collect(Collectors.toList());
        // Each kept status becomes one row through a DownloadsRowFactory bound to this fragment.
        final List downloadRows = (List) ((List) statuses.element).stream()
                .map(new DownloadsRowFactory(this))
                .collect(Collectors.toList());

        // The DownloadsRowAdapter row goes ahead of the status rows only when there is at least one
        // download.
        if (!downloads.isEmpty()) {
            // requireContext and viewLifecycle throw when the fragment has no context or no view,
            // so this branch needs the view to exist.
            downloadRows.add(
                    0,
                    new DownloadsRowAdapter(
                            requireContext(),
                            viewLifecycle(),
                            this,
                            requireNonNull(androidViewModel).viewModel
                    )
            );
        }

        // Every row, the DownloadsRowAdapter one included, passes through DownloadsRowActivator
        // before being mapped to the objects that the adapter shows.
        downloadRows.stream()
                .forEach(new DownloadsRowActivator(this));

        final List rows = (List) downloadRows.stream()
                .map(DownloadsRowObjectMapper.INSTANCE)
                .collect(Collectors.toList());

        // Final order, for example with downloads in DOWNLOADING and PAUSED: [controls,
        // DownloadsRowAdapter, DOWNLOADING row, PAUSED row, footer]. With no downloads it is just
        // [controls, footer].
        rows.add(0, controlsRow);
        rows.add(footerRow);

        // submitItems receives the complete new list together with RowDiffCallback, not individual
        // insertions or removals.
        requireNonNull(rowsAdapter).submitItems(rows, RowDiffCallback.INSTANCE);

        // When the INIT_FOCUS result arrives, selection moves to position 1, the first row after
        // controls. That is the DownloadsRowAdapter row when downloads exist, or the footer in the
        // two-row [controls, footer] list. An adapter of size 1 or less is left alone. This
        // listener is registered again on each showDownloads call.
        fragmentResults.setFragmentResultListener(this, "INIT_FOCUS", it -> {
            requireNonNull(rowsSupportFragment);
            if (rowsSupportFragment.getAdapter().size() > 1) {
                requireNonNull(rowsSupportFragment)
                        .setSelectedPosition(1, true);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Both the screen layout and the controls layout are inflated here. The controls binding
        // gets no parent and its root goes to controlsPresenter instead.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fx,
                container,
                false
        );

        final TvButtonRowBinding controlsBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.g5,
                null,
                false
        );
        controlsPresenter = new CachedBindingPresenter<>(controlsBinding);

        // Child fragments are looked up by container id first, so instances that the fragment
        // manager restored after recreation are kept rather than replaced. commit only schedules
        // the transaction, so a new fragment is not yet attached when this method returns.
        SpotlightFragment spotlight = (SpotlightFragment) getChildFragmentManager().findFragmentById(R.id.ny);
        if (spotlight == null) {
            spotlight = new SpotlightFragment();
            final FragmentManager childFragmentManager = getChildFragmentManager();
            final FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.replace(R.id.ny, spotlight);
            transaction.commit();
        }
        spotlightFragment = spotlight;

        // Same lookup-or-create step for the rows fragment in its own container.
        RowsSupportFragment rows = (RowsSupportFragment) getChildFragmentManager().findFragmentById(R.id.nx);
        if (rows == null) {
            rows = new RowsSupportFragment();
            final FragmentManager childFragmentManager = getChildFragmentManager();
            final FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.replace(R.id.nx, rows);
            transaction.commit();
        }
        rowsSupportFragment = rows;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // Needs rowsSupportFragment, spotlightFragment and controlsPresenter from onCreateView and
        // androidViewModel from onCreate, and requires each to be non-null here.
        super.onViewCreated(view, savedInstanceState);

        selectionCache.entries.clear();

        requireNonNull(rowsSupportFragment)
                .setOnItemViewSelectedListener(new DownloadsItemSelectedListener(this));

        requireNonNull(rowsSupportFragment)
                .setOnItemViewClickedListener(new DownloadsItemClickedListener(this));

        navController = Navigation.findNavController(view);
        // Presenters are chosen by row class: ListRow and StoreListAdapter rows get panel
        // presenters, the footer a binding of layout g3, and the controls row the cached
        // presenter.
        final ClassPresenterSelector presenterSelector = new ClassPresenterSelector();

        // Customize presenters
        presenterSelector.addClassPresenter(ListRow.class, new PanelPresenter());

        presenterSelector.addClassPresenter(StoreListAdapter.class, new PanelPresenter());

        presenterSelector.addClassPresenter(DownloadsFooterRow.class, new BindingPresenter<>(R.layout.g3));

        presenterSelector.addClassPresenter(DownloadsControlsRow.class, requireNonNull(controlsPresenter));

        final RowsAdapter adapter = new RowsAdapter(presenterSelector);
        // The facade is bound to the view lifecycle, and a new adapter and facade are built each
        // time a view is created.
        rowsAdapter = new AdapterFacade<>(viewLifecycle(), adapter);

        // Bind components
        final RowsSupportFragment rowsFragment = requireNonNull(rowsSupportFragment);
        // setAdapter is skipped when this adapter is already set.
        if (rowsFragment.getAdapter() != adapter) {
            rowsFragment.setAdapter(adapter);
        }

        // Palette values from the spotlight's relay are turned into a Flowable that signals an
        // error on missing backpressure instead of buffering. That Flowable then becomes LiveData
        // observed with the view lifecycle.
        LiveDataReactiveStreams.fromPublisher(
                new FlowableOnBackpressureError<>(
                        new FlowableFromObservable<>(requireNonNull(spotlightFragment).paletteRelay.subject)))
                .observe(viewLifecycle(), new DownloadsPaletteObserver(this));

        final TvButtonRowBinding binding = requireNonNull(controlsPresenter).binding;
        binding.backButton.setOnClickListener(new DownloadsBackClickListener(this));

        // Registered against the view lifecycle owner, so the callback is removed when the view is
        // destroyed and added again with the next view.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new DownloadsBackHandler(this)
        );
        binding.cancelAllButton.setOnClickListener(new DownloadsCancelAllClickListener(this));
        binding.pauseAllButton.setOnClickListener(new DownloadsPauseAllClickListener(this));
        binding.resumeAllButton.setOnClickListener(new DownloadsResumeAllClickListener(this));
        binding.deleteAllButton.setOnClickListener(new DownloadsDeleteAllClickListener(this));

        final LifecycleOwner owner = viewLifecycle();
        // The same Observable-to-LiveData chain carries the BulkStateStore's download list to
        // DownloadsObserver.
        LiveDataReactiveStreams.fromPublisher(
                new FlowableOnBackpressureError<>(
                        new FlowableFromObservable<>(
                                ((BulkStateStore) requireNonNull(androidViewModel).viewModel.observable)
                                        .downloadsSubject.subject)))
                .observe(owner, new DownloadsObserver(this));
    }

    @Override
    public boolean matchesView(@NonNull final View view, @NonNull final Object item) {
        // The view argument is not consulted; only the item's type decides.
        return item instanceof ActionPresenter;
    }

    @NonNull
    public final LifecycleOwner viewLifecycle() {
        // getViewLifecycleOwner throws IllegalStateException when no view exists, so callers such
        // as showDownloads work only between onCreateView and onDestroyView.
        return getViewLifecycleOwner();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the BulkPresenter holder through ViewModelBuilder and DownloadsViewModelFactory
        // before any view exists, so that later callbacks can read androidViewModel.
        androidViewModel = new ViewModelBuilder<BulkPresenter>(this, new DownloadsViewModelFactory()).build();
    }

    /**
     * This and DownloadsControlsRow are empty Row subclasses that serve only as class keys for the
     * presenter selector, and the fragment holds one instance of each.
     */
    public static final class DownloadsFooterRow extends Row { }

    public static final class DownloadsControlsRow extends Row { }

}
