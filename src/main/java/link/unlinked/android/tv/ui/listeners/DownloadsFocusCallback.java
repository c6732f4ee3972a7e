/*
 * Moves focus to the back button in the downloads fragment's control row. DownloadsBackHandler
 * passes it to setSelectedPosition(0), so once row 0 is selected the back button gets focus and
 * the next back press navigates up.
 */
package link.unlinked.android.tv.ui.listeners;

import app.databinding.TvButtonRowBinding;
import app.ui.binding.CachedBindingPresenter;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadsFocusCallback
	extends androidx.leanback.widget.Presenter.ViewHolderTask {
	public final DownloadsFragment downloadsFragment;

	public DownloadsFocusCallback(DownloadsFragment downloadsFragment) {
		this.downloadsFragment = downloadsFragment;
	}

	@Override
	public void run(androidx.leanback.widget.Presenter.ViewHolder holder) {
		CachedBindingPresenter controlsPresenter = this.downloadsFragment.controlsPresenter;
		// If controlsPresenter is unset, Intrinsics throws with that field name; the holder
		// argument is never used.
		if (controlsPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("controlsPresenter");
			throw null;
		}
		TvButtonRowBinding tvButtonRowBinding = (TvButtonRowBinding)controlsPresenter.binding;
		tvButtonRowBinding.backButton.requestFocus();
	}
}
