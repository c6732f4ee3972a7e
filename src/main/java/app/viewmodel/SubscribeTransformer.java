/*
 * Applies a view model's scheduling transformer and then its dispose transformer, so the stream
 * runs on io threads and ends once the model is disposed.
 */
package app.viewmodel;

public final class SubscribeTransformer implements io.reactivex.ObservableTransformer {
    public final ViewModel viewModel;

    @Override
    public final io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        return upstream
                .compose(viewModel.scheduleTransformer)
                .compose(viewModel.disposeTransformer);
    }

    public SubscribeTransformer(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
