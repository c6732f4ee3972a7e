package app.download.control;

import app.viewmodel.DefaultUi;
import app.viewmodel.UiPort;
import app.viewmodel.ValueHolder;

import h.a.t.c_2;

/**
 * UI-side stream of DownloadAction events that the presenter binds to.
 */
public class DownloadActionSource extends DefaultUi implements UiPort {
	public final c_2<ValueHolder<DownloadAction>> actionSource;

	public DownloadActionSource() {
		this.actionSource = new h.a.t.b<ValueHolder<DownloadAction>>();
	}


}
