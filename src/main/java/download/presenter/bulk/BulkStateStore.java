package download.presenter.bulk;

import java.util.List;

import app.download.model.BaseDownloadInfo;
import app.viewmodel.ViewModelHost;
import app.viewmodel.observable.ObservableValue;

/**
 * BulkActions data store
 */
public class BulkStateStore extends ViewModelHost {
    /**
     * Observable shared for providing a list of downloads
     */
    public final ObservableValue<List<BaseDownloadInfo>> downloadsSubject = new ObservableValue<>();
}
