/*
 * Links view models to lifecycle owners. bind subscribes a view model, adds an observer that
 * unsubscribes it on ON_DESTROY, then passes the item on. setFragmentResultListener uses the done
 * set to run a step once per key for this registry instance.
 */
package engine.arch.android;

import android.lifecycle.viewmodel.AdapterFacade;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.ViewModel;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Ties view models to a lifecycle owner: a bound view model stays subscribed (and so alive) until
 * the owner is destroyed. Also runs a fragment's one-time steps.
 */
public class ResultRegistry {

    /**
     * Keys whose one-time function has already run.
     */
    public final Set<String> done = new HashSet<>();

    /**
     * Subscribes the item's view model (the item itself, or the model an adapter row exposes)
     * under the owner until the owner is destroyed, then hands the item to fn.
     */
    public void bind(@NonNull LifecycleOwner owner, Object item, Function1<Object, ?> fn) {
        // Items that are neither a ViewModel nor a ViewModelRow get no subscription, but fn at the
        // end still receives them.
        ViewModel<?, ?> viewModel = item instanceof ViewModel ? (ViewModel<?, ?>) item
                : item instanceof AdapterFacade.ViewModelRow ? ((AdapterFacade.ViewModelRow) item).getViewModel() : null;
        // A destroyed owner never sends ON_DESTROY again, so subscribing then would leave the view
        // model subscribed for good.
        if (viewModel != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            viewModel.subscribe(owner, true);
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // Unsubscribes with the same owner that subscribe was given.
                        viewModel.unsubscribe(owner);
                    }
                }
            });
        }
        fn.invoke(item);
    }

    /**
     * Runs fn with the fragment the first time a key is given, and never again for that key.
     */
    public void setFragmentResultListener(Fragment fragment, String key, Function1<Object, ?> fn) {
        // Set.add returns false for a key already present, so a second call with the same key
        // skips fn.
        if (done.add(key)) {
            fn.invoke(fragment);
        }
    }
}
