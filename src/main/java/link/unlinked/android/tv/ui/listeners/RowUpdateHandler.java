/*
 * Kotlin callback that, when invoked, subscribes the store fragment to one row's item updates. It
 * takes the items subject from the row view model's ListViewState, applies the view model's
 * bindTransformer, and wraps the result as a Flowable and then as LiveData through
 * LiveDataReactiveStreams. It observes that LiveData with a StoreRowObserver for the same fragment
 * and row.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.LiveDataReactiveStreams;

import io.reactivex.Observable;
import io.reactivex.internal.operators.flowable.FlowableFromObservable;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureError;

import java.util.Objects;

import app.viewmodel.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.adapter.RowAdapter;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.download.list.ListViewState;

/**
 * Connects one row's updates to the store fragment. The stream is composed with the row view
 * model's autoDispose and observed with the fragment's view lifecycle.
 */
public final class RowUpdateHandler extends Lambda implements Function1
{
    public final StoreFragment fragment;
    public final RowAdapter row;
    
    public RowUpdateHandler(final StoreFragment fragment, final RowAdapter row) {
        super(1);
        this.fragment = fragment;
        this.row = row;
    }
    
    @Override
    public Object invoke(final Object o) {
        // The invocation argument is not read; only the fragment and row captured here matter.
        Objects.requireNonNull(fragment);
        final ViewModel viewModel = row.source;
        // The row view model's observable must be a ListViewState, or this cast throws
        // ClassCastException.
        final Observable observable = ((ListViewState)viewModel.observable).items.subject.compose(viewModel.bindTransformer);
        // Observe the row updates as LiveData, failing on backpressure
        final FlowableFromObservable flowable = new FlowableFromObservable<>(observable);
        // FlowableOnBackpressureError signals MissingBackpressureException when the observer falls
        // behind, rather than buffering or dropping updates.
        LiveDataReactiveStreams.fromPublisher(new FlowableOnBackpressureError<>(flowable))
                .observe(fragment.getViewLifecycleOwner(), new StoreRowObserver(fragment, row));
        // Each invocation adds another observation, so invoking it twice for one row delivers
        // every update to two StoreRowObservers. LiveDataReactiveStreams subscribes only while the
        // LiveData is active, which ties the stream to the view lifecycle.
        return Unit.INSTANCE;
    }
}
