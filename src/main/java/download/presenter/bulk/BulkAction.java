package download.presenter.bulk;

/*
 * Available bulk actions
 */
public enum BulkAction {
    PAUSE_ALL, // Pause all downloads
    RESUME_ALL, // Resume all downloads
    CANCEL_ALL, // Cancel all downloads
    /**
     * Sent as DownloadStatus.DELETED by BulkActionConsumer.
     */
    DELETE_ALL
}
