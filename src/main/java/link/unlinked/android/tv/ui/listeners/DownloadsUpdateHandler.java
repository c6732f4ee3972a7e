/*
 * Kotlin one-argument callback over a downloads fragment. It casts its argument to
 * ActionPresenter, checks the fragment for null and returns Unit.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Objects;

import download.presenter.action.ActionPresenter;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DownloadsUpdateHandler
	extends Lambda<Object>
	implements Function1<Object, Object> {
	public final DownloadsFragment downloadsFragment;

	public DownloadsUpdateHandler(DownloadsFragment downloadsFragment) {
		super(1);
		this.downloadsFragment = downloadsFragment;
	}

	@Override
	public Object invoke(Object object) {
		// An argument of another type throws ClassCastException; null passes the cast.
		ActionPresenter actionPresenter = (ActionPresenter)object;
        Objects.requireNonNull(downloadsFragment);
		return kotlin.Unit.INSTANCE;
	}
}
