/*
 * Ends an observable when the view model's disposed subject emits; because that subject replays
 * its latest value, a stream composed after disposal completes at once.
 */
package app.viewmodel;

import java.util.Objects;

import io.reactivex.subjects.Subject;

public final class ValueTransformer implements io.reactivex.ObservableTransformer {
    public final ViewModel viewModel;

    @Override
    public final io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        Subject other = viewModel.disposed.subject;
        Objects.requireNonNull(other, "other is null");
        return upstream.takeUntil(other);
    }

    public ValueTransformer(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
