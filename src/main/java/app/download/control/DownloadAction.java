/*
 * Lists the five actions a download can be asked to take; DownloadCommand branches on their
 * declaration order.
 */
package app.download.control;

public enum DownloadAction {
START_DOWNLOAD,
PAUSE_DOWNLOAD,
RESUME_DOWNLOAD,
CANCEL_DOWNLOAD,
DELETE_DOWNLOAD
}
