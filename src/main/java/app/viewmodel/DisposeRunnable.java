package app.viewmodel;

public final class DisposeRunnable implements Runnable {
    public final ViewModel viewModel;

    @Override
    public final void run() {
        // bindUi runs before onInitialized, the order ViewModel documents for them.
        viewModel.bindUi(viewModel.ui);
        viewModel.onInitialized();
    }

    public DisposeRunnable(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
