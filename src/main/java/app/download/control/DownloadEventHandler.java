package app.download.control;

import app.viewmodel.ValueHolder;

import io.reactivex.functions.Consumer;
public final class DownloadEventHandler implements Consumer {
	public final DownloadPresenter presenter;

	public DownloadEventHandler( app.download.control.DownloadPresenter p1 ) {
		this.presenter = p1;
	}
	
	/**
	 * Each UI action is handed to a DownloadCommand and run in the background.
	 */
	public final void accept( final Object o ) {
		presenter.runInBackground( new DownloadCommand( presenter, (ValueHolder)o ) );
	}
}
