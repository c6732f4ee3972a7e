/*
 * Runnable that binds a view model to its ui field and then calls onInitialized, in that order.
 * This runs on whichever thread executes it.
 */
package app.viewmodel;

public final class BindUiRunnable implements Runnable {
    public final ViewModel viewModel;

    @Override
    public final void run() {
        // bindUi runs before onInitialized, the order ViewModel documents for them.
        viewModel.bindUi(viewModel.ui);
        viewModel.onInitialized();
    }

    public BindUiRunnable(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
