package app.ui.adapter;

import android.content.Context;

import app.download.model.DownloadStatus;
import download.presenter.bulk.BulkPresenter;
import app.download.ui.DownloadItemInfo;
import app.download.ui.ViewObjectPredicate;

import androidx.leanback.widget.HeaderItem;
import androidx.lifecycle.LifecycleOwner;

public class StatusAdapter extends ItemAdapter {

    public final DownloadStatus status;

    public StatusAdapter(Context context, LifecycleOwner lifecycleOwner, ViewObjectPredicate actions, final BulkPresenter source, DownloadStatus status) {
        super(context, lifecycleOwner, actions, source);

        this.status = status;

        // Look up the string resource naming the status
        Integer nameId = DownloadItemInfo.STATUS_NAME_MAP.get(this.status);
        // Every status passed in needs an entry; a missing one gives null and the unboxing throws.
        String title = this.context.getString(nameId.intValue());
        // Replaces the header that the parent constructor left unset.
        setHeaderItem(new HeaderItem(title));
    }

}
