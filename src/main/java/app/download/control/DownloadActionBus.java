/*
 * Holds the observable value through which DownloadPresenter publishes each DownloadUpdate, which
 * pairs a download's info with its cached file.
 */
package app.download.control;

import download.presenter.DownloadUpdate;
import app.viewmodel.ViewModelHost;
import app.viewmodel.observable.ObservableValue;

public class DownloadActionBus extends ViewModelHost {
	public final ObservableValue<DownloadUpdate>
	 actionSubject;

	public DownloadActionBus() {
		this.actionSubject = new ObservableValue<DownloadUpdate>();
	}
}
