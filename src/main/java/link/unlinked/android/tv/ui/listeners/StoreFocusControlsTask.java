/*
 * ViewHolderTask for the store screen. When run, it focuses the back button of the controls row
 * through the controls presenter's cached ButtonRowBaseBinding.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.leanback.widget.Presenter;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CachedBindingPresenter;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.databinding.ButtonRowBaseBinding;

/**
 * Runs after the rows fragment has selected row 0 and moves focus onto the controls row's first
 * button.
 */
public final class StoreFocusControlsTask extends Presenter.ViewHolderTask
{
    public final StoreFragment fragment;
    
    @Override
    public void run(final Presenter.ViewHolder holder) {
        // Read when the task runs, not at construction, so the presenter may be assigned after
        // this task is created.
        final CachedBindingPresenter controlsPresenter = this.fragment.controlsPresenter;
        // controlsPresenter must be set by the time this runs. Focus goes through the presenter's
        // binding rather than the holder passed in.
        if (controlsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controlsPresenter");
            throw null;
        }
        ((ButtonRowBaseBinding)controlsPresenter.binding).backButton.requestFocus();
    }
    
    public StoreFocusControlsTask(final StoreFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
