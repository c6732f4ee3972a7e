package app.download.ui;

import android.content.DialogInterface;

import app.cache.Credentials;
import app.page.list.PagesModel;
import app.viewmodel.ValueHolder;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final PagesModel viewModel;
    public final Credentials action;

    public ActionClickListener(PagesModel pagesModel, Credentials refreshAction) {
        this.viewModel = pagesModel;
        this.action = refreshAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PagesModel pagesModelImpl = this.viewModel;
        Credentials action = this.action;
        // The dialog is closed first. Then the stored action is wrapped and pushed to the page
        // model's refresh requests.
        dialogInterface.dismiss();
        pagesModelImpl.refreshRequests.onNext(new ValueHolder<>(action));
    }
}
