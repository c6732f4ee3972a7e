package link.unlinked.android.tv.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.schedulers.Schedulers;

import app.lib.android.core.AppComponent;
import link.unlinked.android.tv.ui.listeners.DonationInfoObserver;
import link.unlinked.android.tv.ui.listeners.DonationRequestCallable;
import app.databinding.TvButtonPairBinding;

import link.unlinked.R;
import link.unlinked.android.core.Application;

/**
 * Details for support of the project.
 */
public final class DonationFragment extends Fragment {
    /** App component taken from the application instance. */
    public final AppComponent app;

    /** Binding for this fragment's {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}. */
    public TvButtonPairBinding binding;

    /** Controller used for navigation from this fragment. */
    @Nullable public NavController navController;

    /** Takes the app component from the application instance. */
    public DonationFragment() {
        // Application.instance must already be set whenever this fragment is constructed. That
        // includes when the fragment manager recreates it through this no-argument constructor.
        app = Application.instance.services;
    }

    /**
     * Called when the {@link View} for this {@link Fragment} is created.
     *
     * @param inflater The {@link LayoutInflater} that can create the {@link View}.
     * @param container The {@link ViewGroup} for this {@link View} or <code>null</code>.
     * @param savedInstanceState The {@link Bundle} supplied for this {@link Fragment}.
     * @return The {@link View} for this {@link Fragment}.
     */
    @Override
    @NonNull
    public View onCreateView(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fy, container, false);
        return binding.getRoot();
    }

    /**
     * Called when the {@link View} for this {@link Fragment} is created. Runs the donation
     * callable on the io scheduler and observes its result.
     *
     * @param view The previously created {@link View}.
     * @param savedInstanceState The {@link Bundle} supplied for this {@link Fragment}.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up before the request starts so the observer can navigate when
        // the result arrives.
        navController = Navigation.findNavController(binding.getRoot());

        // This runs on every view creation, so returning to this fragment from the back stack
        // repeats the request.
        final Observable obs = new ObservableFromCallable<>(new DonationRequestCallable(this));
        // When the links can't be fetched, the page stays without them, as the settings do.
        final Observable observable = obs.subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.empty());

        // The single result goes to the observer only while the view lifecycle is active. It is
        // not delivered after the view is destroyed.
        LiveDataReactiveStreams.fromPublisher(observable.toFlowable(BackpressureStrategy.ERROR))
                .observe(getViewLifecycleOwner(), new DonationInfoObserver(this));
    }
}
