package app.viewmodel;

public final class SubscribeTransformer implements h.a.h_2 {
    public final ViewModel viewModel;

    @Override
    public final h.a.g_2 a(h.a.f_2 upstream) {
        // Applies the scheduling transformer first, then the one tied to disposed state.
        return upstream
                .e(viewModel.identity)
                .e(viewModel.disposeTransformer);
    }

    public SubscribeTransformer(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
