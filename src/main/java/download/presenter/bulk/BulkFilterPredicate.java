/*
 * BulkPresenter.publishItems uses this filter on the merged list of resolver states and database
 * downloads, and each test reads the presenter's filter.
 */
package download.presenter.bulk;

import java.util.function.Predicate;

import app.download.model.BaseDownloadInfo;

/**
 * Filters by status; without a filter every download passes
 */
public final class BulkFilterPredicate implements Predicate {
    public final BulkPresenter presenter;

    public BulkFilterPredicate(BulkPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    public final boolean test(Object obj) {
        // Example: with filter PAUSED, a PAUSED download passes and a QUEUED one is dropped.
        return this.presenter.filter == null || ((BaseDownloadInfo) obj).status == this.presenter.filter;
    }
}
