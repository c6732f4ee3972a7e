/*
 * Carries user download actions in a PublishSubject that DownloadPresenter.bind subscribes to;
 * values emitted before that subscription are not delivered.
 */
package app.download.control;

import app.viewmodel.DefaultUi;
import app.viewmodel.UiPort;
import app.viewmodel.ValueHolder;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class DownloadActionSource extends DefaultUi implements UiPort {
	public final Subject<ValueHolder<DownloadAction>> actionSource;

	public DownloadActionSource() {
		this.actionSource = PublishSubject.create();
	}


}
