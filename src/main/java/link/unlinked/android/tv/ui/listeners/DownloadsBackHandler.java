package link.unlinked.android.tv.ui.listeners;

import androidx.leanback.app.RowsSupportFragment;

import app.databinding.TvButtonRowBinding;
import app.ui.binding.CachedBindingPresenter;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadsBackHandler
	extends androidx.activity.OnBackPressedCallback {
	public final DownloadsFragment downloadsFragment;

	public DownloadsBackHandler(DownloadsFragment downloadsFragment) {
		super(true);
		this.downloadsFragment = downloadsFragment;
	}

	@Override
	public void handleOnBackPressed() {
		CachedBindingPresenter controlsPresenter = this.downloadsFragment.controlsPresenter;
		// controlsPresenter must be set; otherwise Intrinsics.throwUninitializedPropertyAccessException gets the field name and throw null
		// follows.
		if (controlsPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("controlsPresenter");
			throw null;
		}
		TvButtonRowBinding tvButtonRowBinding = (TvButtonRowBinding)controlsPresenter.binding;
		// Without focus on the primary button, position 0 goes to setSelectedPosition with
		// DownloadsFocusCallback, which focuses that button. Only a back press while it has focus
		// reaches navController.navigateUp().
		if (!tvButtonRowBinding.backButton.isFocused()) {
			RowsSupportFragment rowsSupportFragment = downloadsFragment.rowsSupportFragment;
			if (rowsSupportFragment == null) {
				Intrinsics.throwUninitializedPropertyAccessException("rowsSupportFragment");
				throw null;
			}
			rowsSupportFragment.setSelectedPosition(0, true, new DownloadsFocusCallback(downloadsFragment));
		} else {
			androidx.navigation.NavController navController = this.downloadsFragment.navController;
			if (navController == null) {
				Intrinsics.throwUninitializedPropertyAccessException("navController");
				throw null;
			}
			navController.navigateUp();
		}
	}
}
