package link.unlinked.android.tv.ui.listeners;

import app.databinding.TvButtonRowBinding;
import app.ui.binding.CachedBindingHolder;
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
		CachedBindingHolder cachedBindingHolder = this.downloadsFragment.controlsPresenter;
		if (cachedBindingHolder == null) {
			Intrinsics.throwUninitializedPropertyAccessException("controlsPresenter");
			throw null;
		}
		TvButtonRowBinding tvButtonRowBinding = (TvButtonRowBinding)cachedBindingHolder.binding;
		tvButtonRowBinding.button.requestFocus();
	}
}
