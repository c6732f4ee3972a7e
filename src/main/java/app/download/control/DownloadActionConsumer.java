/*
 * Adapts an RxJava Consumer to DownloadPresenter, turning each emitted value into a
 * DownloadCommand.
 */
package app.download.control;

import app.viewmodel.ValueHolder;

import io.reactivex.functions.Consumer;

public final class DownloadActionConsumer implements Consumer {
	public final DownloadPresenter presenter;

	public DownloadActionConsumer( DownloadPresenter presenter ) {
		this.presenter = presenter;
	}
	
	/**
	 * Each UI action is handed to a DownloadCommand and run in the background.
	 */
	public final void accept( final Object o ) {
		// A value that is not a ValueHolder throws ClassCastException before anything is queued.
		presenter.runInBackground( new DownloadCommand( presenter, (ValueHolder)o ) );
	}
}
