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

import kotlin.text.StringsKt;

import link.unlinked.android.tv.ui.listeners.AddDownloadBackClickListener;
import link.unlinked.android.tv.ui.listeners.AddDownloadCallable;
import link.unlinked.android.tv.ui.listeners.AddDownloadClickListener;
import link.unlinked.android.tv.ui.listeners.AddDownloadEditorActionListener;
import link.unlinked.android.tv.ui.listeners.AddDownloadNavObserver;
import app.databinding.EditFormBaseBinding;

import link.unlinked.R;

/**
 * Fragment for entering a url to add as a download.
 */
public final class AddDownloadFragment extends Fragment {
    /** Binding for the url field and the two buttons. */
    public EditFormBaseBinding binding;

    /** Controller used for navigation from this fragment. */
    @Nullable public NavController navController;

    /**
     * Runs the callable for the entered url on the io scheduler and observes its result,
     * if the url is not blank.
     */
    public final void addDownload() {
        // Empty or whitespace-only text does nothing: no callable is built and no observer is
        // added, so a blank url never leaves this screen.
        if (binding.inputField.getText() != null && !StringsKt.isBlank(binding.inputField.getText())) {
            final Observable obs = new ObservableFromCallable<>(new AddDownloadCallable(String.valueOf(binding.inputField.getText())));
            // The callable runs on the io scheduler, not the main thread. It runs once per
            // subscription.
            final Observable observable = obs.subscribeOn(Schedulers.io());

            // fromCallable emits at most one value, so the ERROR strategy never sees an overflow.
            // Each call adds another observer. Each observer is removed when the view is
            // destroyed, so a result arriving after that is not delivered.
            LiveDataReactiveStreams.fromPublisher(observable.toFlowable(BackpressureStrategy.ERROR))
                    .observe(getViewLifecycleOwner(), new AddDownloadNavObserver(this));
        }
    }

    /**
     * Called after the {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} has created the
     * {@link View}. Finds the {@link NavController} and connects the url field and the buttons
     * to their listeners.
     *
     * @param view The previously created {@link View}.
     * @param savedInstanceState The {@link Bundle} supplied for this {@link Fragment}.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding must already exist from onCreateView, and the root must sit inside a
        // navigation host, or this lookup throws.
        navController = Navigation.findNavController(binding.getRoot());
        binding.inputField.setOnEditorActionListener(new AddDownloadEditorActionListener(this));
        binding.primaryButton.setOnClickListener(new AddDownloadBackClickListener(this));
        binding.secondaryButton.setOnClickListener(new AddDownloadClickListener(this));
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
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.ft,
                container, false);
        return binding.getRoot();
    }
}
