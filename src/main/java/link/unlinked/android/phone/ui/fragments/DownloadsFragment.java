/*
 * Lists downloads in a RecyclerView and attaches listeners to a floating button and to the
 * pauseAll, resumeAll, cancelAll and deleteAll buttons. onCreate obtains a BulkPresenter holder,
 * and onCreateView inflates the binding. onViewCreated wires the listeners, wraps a
 * DownloadAdapter in an AdapterFacade and observes the presenter's downloadsSubject through
 * DownloadsOptionalObserver. showDownloads turns a list of download infos into ActionPresenter
 * items. It shows a one-button empty-state adapter when the list is empty and the wrapped adapter
 * otherwise, then submits the items. Each lifecycle step sets fields that later steps read, so the
 * steps depend on running in this order.
 */
package link.unlinked.android.phone.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.lifecycle.viewmodel.AdapterFacade;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vmholder.HolderContainer;
import app.vmholder.ViewModelHolder;
import app.vmholder.ViewModelHolderProvider;

import app.viewmodel.ViewModelRegistry;
import app.viewmodel.observable.ObservableValue;



import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.bindings.BindingAdapter;
import app.ui.bindings2.DeleteAllClickListener;
import app.ui.bindings2.DownloadActionHandler;
import app.ui.bindings2.DownloadItemMapper;
import app.ui.bindings2.DownloadViewModelConsumer;
import app.ui.bindings2.DownloadsCancelAllClickListener;
import app.ui.bindings2.DownloadsOptionalObserver;
import app.ui.bindings2.DownloadsResumeAllClickListener;
import app.ui.bindings2.OpenAddDownloadClickListener;
import app.ui.bindings2.PauseAllClickListener;

import app.download.model.BaseDownloadInfo;
import download.presenter.action.ActionPresenter;
import download.presenter.bulk.BulkPresenter;
import download.presenter.bulk.BulkStateStore;

import app.databinding.ListScreenBaseBinding;
import app.databinding.SingleButtonBaseBinding;

import link.unlinked.R;
import link.unlinked.android.phone.ui.adapters.DownloadAdapter;

import io.reactivex.subjects.Subject;
import kotlin.collections.CollectionsKt;
import link.unlinked.android.phone.ui.widget.RecyclerViewUtils;
import androidx.recyclerview.widget.DiffUtil;

public final class DownloadsFragment extends Fragment {
    public final HolderContainer items = new HolderContainer();
    public NavController navController;
    /**
     * Created in onCreate and read in onViewCreated and showDownloads. Its registry creates the
     * per-download presenters, and its viewModel supplies the downloads subject.
     */
    public ViewModelHolder<BulkPresenter> androidViewModel;
    /**
     * Built in onViewCreated with the view lifecycle owner, so a new facade replaces it for each
     * new view. showDownloads takes its wrappedAdapter to restore the list and submits new items
     * through it.
     */
    public AdapterFacade<ActionPresenter, DiffUtil.Callback> adapter;
    public ListScreenBaseBinding binding;
    /**
     * Empty-state adapter for layout R.layout.eb. Each view holder's button gets the same
     * OpenAddDownloadClickListener as the floating button.
     */
    public final BindingAdapter<?> itemAdapter = new BindingAdapter<SingleButtonBaseBinding>(R.layout.eb) {
        @Override
        public BindingViewHolder<SingleButtonBaseBinding> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            BindingViewHolder<SingleButtonBaseBinding> viewHolder = super.createBindingViewHolder(viewGroup, viewType);
            viewHolder.binding.button.setOnClickListener(
                new OpenAddDownloadClickListener(DownloadsFragment.this));
            return viewHolder;
        }
    };

    /**
     * ActionOnlyNavDirections carries action R.id.mc with no arguments. The call throws if
     * onViewCreated has not yet set navController.
     */
    public final void openAddDownload() {
        NavController navController2 = this.navController;
        if (navController2 != null) {
            ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.mc);
            Intrinsics.checkNotNullExpressionValue(action, "navigateToAddDownload()");
            navController2.navigate(action);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    /**
     * An empty list puts itemAdapter, with its single button, on the RecyclerView; a non-empty
     * list puts the facade's wrapped adapter there. For downloads with ids 4, 7 and 9, downloadIds
     * becomes [4, 7, 9] and goes to the registry's createAll. The presenters it returns each pass
     * through DownloadViewModelConsumer and are then submitted. An empty list still reaches
     * submitList, as an empty id list.
     */
    public final void showDownloads(List<? extends BaseDownloadInfo> list) {
        RecyclerView.Adapter recyclerAdapter;
        RecyclerView recyclerView;
        if (list.isEmpty()) {
            ListScreenBaseBinding listScreenBaseBinding = this.binding;
            if (listScreenBaseBinding != null) {
                recyclerView = listScreenBaseBinding.recyclerView;
                recyclerAdapter = this.itemAdapter;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ListScreenBaseBinding listScreenBaseBinding2 = this.binding;
            if (listScreenBaseBinding2 != null) {
                recyclerView = listScreenBaseBinding2.recyclerView;
                AdapterFacade<ActionPresenter, DiffUtil.Callback> adapterFacade = this.adapter;
                if (adapterFacade != null) {
                    recyclerAdapter = (RecyclerView.Adapter) adapterFacade.wrappedAdapter;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        recyclerView.setAdapter(recyclerAdapter);
        ViewModelHolder<BulkPresenter> viewModelHolder = this.androidViewModel;
        if (viewModelHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidViewModel");
            throw null;
        }
        ViewModelRegistry viewModelRegistry = viewModelHolder.registry;
        // collectionSizeOrDefault returns the list's own size because a List is a Collection. The
        // 10 is only a fallback for iterables that are not collections.
        ArrayList downloadIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (BaseDownloadInfo downloadInfo2 : list) {
            downloadIds.add(downloadInfo2.downloadId);
        }
        ViewModelHolder<BulkPresenter> holder = this.androidViewModel;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidViewModel");
            throw null;
        }
        // createAll receives the id list, the holder and a DownloadItemMapper bound to this
        // fragment. The list it returns is exactly what gets submitted below.
        List<ActionPresenter> vms = viewModelRegistry.createAll(downloadIds, holder, new DownloadItemMapper(this));
        // Each presenter goes through DownloadViewModelConsumer before submitList, so whatever the
        // consumer does is done before the facade receives the list.
        vms.stream().forEach(new DownloadViewModelConsumer(this));
        AdapterFacade<ActionPresenter, DiffUtil.Callback> adapterFacade2 = this.adapter;
        if (adapterFacade2 != null) {
            Intrinsics.checkNotNullExpressionValue(vms, "vms");
            adapterFacade2.submitList(vms);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The ViewModelFactory supplies the presenter through ViewModelHolderProvider. Doing this
        // in onCreate means the holder exists before onViewCreated subscribes to its downloads.
        this.androidViewModel = new ViewModelHolderProvider<>(this,
            new ViewModelFactory()).get();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // Inflates with the activity's layout inflater instead of the one passed in. The
        // checkNotNull above throws if the fragment has no activity.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
            R.layout.ea, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n               …      false\n            )");
        ListScreenBaseBinding listScreenBaseBinding = (ListScreenBaseBinding) viewDataBinding;
        this.binding = listScreenBaseBinding;
        if (listScreenBaseBinding != null) {
            View view = listScreenBaseBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Looked up from the fragment's root view; findNavController throws IllegalStateException
        // if no NavController is found on it or its ancestors.
        this.navController = Navigation.findNavController(view);
        AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
        ListScreenBaseBinding listScreenBaseBinding = this.binding;
        if (listScreenBaseBinding != null) {
            // searchToolbar becomes the activity's action bar. requireActivity throws when the
            // fragment is detached, and the cast needs an AppCompatActivity.
            appCompatActivity.setSupportActionBar(listScreenBaseBinding.searchToolbar);
            ListScreenBaseBinding listScreenBaseBinding2 = this.binding;
            if (listScreenBaseBinding2 != null) {
                listScreenBaseBinding2.floatingButton.setOnClickListener(
                    new OpenAddDownloadClickListener(this));
                ListScreenBaseBinding listScreenBaseBinding3 = this.binding;
                if (listScreenBaseBinding3 != null) {
                    listScreenBaseBinding3.pauseAllButton.setOnClickListener(
                        new PauseAllClickListener(this));
                    ListScreenBaseBinding listScreenBaseBinding4 = this.binding;
                    if (listScreenBaseBinding4 != null) {
                        listScreenBaseBinding4.resumeAllButton.setOnClickListener(
                            new DownloadsResumeAllClickListener(this));
                        ListScreenBaseBinding listScreenBaseBinding5 = this.binding;
                        if (listScreenBaseBinding5 != null) {
                            listScreenBaseBinding5.cancelAllButton.setOnClickListener(
                                new DownloadsCancelAllClickListener(this));
                            ListScreenBaseBinding listScreenBaseBinding6 = this.binding;
                            if (listScreenBaseBinding6 != null) {
                                listScreenBaseBinding6.deleteAllButton.setOnClickListener(
                                    new DeleteAllClickListener(this));
                                DownloadAdapter downloadAdapter = new DownloadAdapter(
                                    new DownloadActionHandler(this));
                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                                // The facade wraps the same DownloadAdapter that is set on the
                                // RecyclerView just below, and showDownloads later restores it
                                // from the facade's wrappedAdapter.
                                this.adapter = new AdapterFacade<>(viewLifecycleOwner, downloadAdapter);
                                ListScreenBaseBinding listScreenBaseBinding7 = this.binding;
                                if (listScreenBaseBinding7 != null) {
                                    listScreenBaseBinding7.recyclerView.setAdapter(downloadAdapter);
                                    ListScreenBaseBinding listScreenBaseBinding8 = this.binding;
                                    if (listScreenBaseBinding8 != null) {
                                        RecyclerView recyclerView = listScreenBaseBinding8.recyclerView;
                                        Context requireContext = requireContext();
                                        // Vertical, not reversed.
                                        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext, RecyclerView.VERTICAL, false));
                                        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                        ListScreenBaseBinding listScreenBaseBinding9 = this.binding;
                                        if (listScreenBaseBinding9 != null) {
                                            // Registered against the view lifecycle owner, so it
                                            // is tied to this view instance and not to the
                                            // fragment.
                                            RecyclerViewUtils.clearAdapterOnDestroy(viewLifecycleOwner2, listScreenBaseBinding9.recyclerView);
                                            ViewModelHolder<BulkPresenter> holder = this.androidViewModel;
                                            if (holder == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("androidViewModel");
                                                throw null;
                                            }
                                            // The subject comes from the presenter's
                                            // BulkStateStore, reached by casting
                                            // holder.viewModel.observable.
                                            ObservableValue downloads = ((BulkStateStore) holder.viewModel.observable).downloadsSubject;
                                            Intrinsics.checkNotNullExpressionValue(downloads, "androidViewModel.getView…   .observables.downloads");
                                            Subject subject = downloads.subject;
                                            Intrinsics.checkNotNullExpressionValue(subject, "liveData.observable()");
                                            // Observing with the view lifecycle owner ends the
                                            // subscription when the view is destroyed, and each
                                            // new view subscribes again to the presenter's
                                            // subject.
                                            androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(subject.toFlowable(io.reactivex.BackpressureStrategy.ERROR)).observe(
                                                getViewLifecycleOwner(), new DownloadsOptionalObserver(this));
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
