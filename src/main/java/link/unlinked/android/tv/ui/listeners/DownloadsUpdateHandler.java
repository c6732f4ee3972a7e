package link.unlinked.android.tv.ui.listeners;

import java.util.Objects;

import download.presenter.action.ActionPresenter;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

public final class DownloadsUpdateHandler
	extends j.q.b.k_2
	implements j.q.a.l_2 {
	public final DownloadsFragment downloadsFragment;

	public DownloadsUpdateHandler(DownloadsFragment downloadsFragment) {
		super(1);
		this.downloadsFragment = downloadsFragment;
	}

	@Override
	public Object A(Object object) {
		ActionPresenter actionPresenter = (ActionPresenter)object;
        Objects.requireNonNull(downloadsFragment);
		return kotlin.Unit.INSTANCE;
	}
}
