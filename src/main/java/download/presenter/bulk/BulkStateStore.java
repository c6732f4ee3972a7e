package download.presenter.bulk;

import java.util.List;

import app.download.model.DownloadInfo2;
import app.viewmodel.ViewModelHost;
import app.viewmodel.observable.ObservableValue;

/**
 * BulkActions data store
 */
public class BulkStateStore extends ViewModelHost {
    /**
     * Observable shared for providing a list of downloads
     */
    public final ObservableValue<List<DownloadInfo2>> downloadsSubject = new ObservableValue<>();
}
