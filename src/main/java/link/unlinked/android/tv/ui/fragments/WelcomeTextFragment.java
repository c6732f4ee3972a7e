/*
 * Shows a single action layout whose button runs WelcomeRetryClickListener and whose view observes
 * the PageSyncPresenter's page state through WelcomeTextObserver. onCreate builds that presenter
 * holder through a StoreViewModelProvider bound to this fragment. onViewCreated reads the holder
 * to observe pageState, so the two must run in that order.
 */
package link.unlinked.android.tv.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import engine.arch.android.LiveDataUtils;
import engine.arch.android.ViewModelBuilder;
import engine.arch.android.ViewModelHolder;

import link.unlinked.android.tv.ui.listeners.WelcomeTextObserver;
import link.unlinked.android.tv.ui.listeners.WelcomeRetryClickListener;
import link.unlinked.android.tv.ui.listeners.StoreViewModelProvider;
import app.page.sync.PageSyncPresenter;
import app.page.sync.PageSyncState;
import app.databinding.TvActionBinding;

import link.unlinked.R;

public class WelcomeTextFragment extends Fragment {

    @Nullable
    public ViewModelHolder<PageSyncPresenter> androidViewModel;

    @Nullable
    public TvActionBinding binding;

    @Nullable
    public NavController navController;

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Inflates with the activity's layout inflater rather than the one passed in, and attaches
        // the result to no parent.
        binding = DataBindingUtil.inflate(
                requireActivity()
                        .getLayoutInflater(),
                R.layout.g_,
                container,
                false
        );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        binding
                .actionButton.setOnClickListener(new WelcomeRetryClickListener(this));

        // The page state source becomes LiveData observed on the view lifecycle, so updates stop
        // when the view is destroyed.
        LiveDataUtils.toLiveData(
                ((PageSyncState) androidViewModel.viewModel.observables).pageState.source
        ).observe(getViewLifecycleOwner(), new WelcomeTextObserver(this));
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidViewModel = new ViewModelBuilder<PageSyncPresenter>(this, new StoreViewModelProvider(this)).build();
    }

}
