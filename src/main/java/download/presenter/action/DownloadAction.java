package download.presenter.action;

/**
 * available action list
 */
public enum DownloadAction {
    /**
     * Each constant has its own branch in DownloadActionTask.run.
     */
    RESTART, // Restart a download
    PAUSE, // Pause a download
    RESUME, // Resume a download
    CANCEL, // Cancel a download
    DELETE // Delete a download
}
