/*
 * Wraps each action holder the UI emits in a DownloadActionTask and passes it to the presenter's
 * runInBackground.
 */
package download.presenter.action;

import app.viewmodel.ValueHolder;

import io.reactivex.functions.Consumer;

public final class ActionEventConsumer implements Consumer {
    public final ActionPresenter presenter;

    public ActionEventConsumer(ActionPresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object obj) {
        // An item that is not a ValueHolder fails this cast with ClassCastException.
        this.presenter.runInBackground(new DownloadActionTask(this.presenter, (ValueHolder) obj));
    }
}
