/*
 * Final-field record of one download's state, built from a mutable Builder. The constructor copies
 * the builder's fields, derives progress from downloaded and total, and substitutes empty
 * metadata. The Optional getters wrap the nullable fields. The can-checks map status to allowed
 * actions by ordinal, so they depend on DownloadStatus keeping its current constant order.
 */
package app.download.model;

import java.util.Optional;

import java.io.File;

import app.cache.StoreFileId;

/**
 * Snapshot of one download; status drives every can/is check below.
 */
public class BaseDownloadInfo {

    public final DownloadId downloadId;
    public final DownloadStatus status;
    public final String url;
    public final File file;
    public final Long downloaded;
    public final Long total;
    public final Long speed;
    public final Long eta;
    public final Throwable error;
    public final Integer progress;
    public final StoreFileId storeFileId;
    public final DownloadMetadata metadata;

    /**
     * Reads the builder once, so later changes to its public fields do not reach this object; the
     * File and Throwable references are shared with the builder, not copied.
     */
    public BaseDownloadInfo(final Builder builder) {
        this.downloadId = builder.downloadId;
        this.status = builder.status;
        this.url = builder.url;
        this.file = builder.file;
        this.downloaded = builder.downloaded;
        this.total = builder.total;
        this.speed = builder.speed;
        this.eta = builder.eta;
        // Whole percent, rounded down, and null unless both downloaded and total are set: 250 of
        // 1000 gives 25, 999 of 1000 gives 99. With total 0, 0 downloaded gives NaN, which casts
        // to 0; more than 0 gives infinity, which casts to Integer.MAX_VALUE.
        this.progress = this.downloaded == null || this.total == null ? null : (int) Math.floor(
                (this.downloaded * 100.0d) / builder.total);
        this.error = builder.error;
        this.storeFileId = builder.storeFileId;

        DownloadMetadata localMetadata = builder.metadata;

        // metadata is never null afterwards; missing metadata becomes a DownloadMetadata with null title and
        // image URL.
        if (localMetadata == null) {
            localMetadata = new DownloadMetadata(null, null);
        }

        this.metadata = localMetadata;
    }

    /**
     * Delegates to the one-argument constructor; the second argument is ignored.
     */
    public BaseDownloadInfo(final Builder builder, final Object unused) {
        this(builder);
    }

    /**
     * Each getter returns a new Optional per call, empty when the field is null.
     */
    public Optional<Long> getDownloaded() {
        return Optional.ofNullable(downloaded);
    }

    public Optional<Integer> getProgress() {
        return Optional.ofNullable(progress);
    }

    public Optional<StoreFileId> getStoreFileId() {
        return Optional.ofNullable(storeFileId);
    }

    public Optional<Long> getTotal() {
        return Optional.ofNullable(total);
    }

    public final boolean isCompleted() {
        return status == DownloadStatus.COMPLETED;
    }

    /**
     * Completed, failed and cancelled all count as finished.
     */
    public final boolean isFinished() {
        // A null status makes isCompleted and this method return false, while the switch-based
        // checks below throw NullPointerException on status.ordinal().
        return isCompleted() || status == DownloadStatus.FAILED || status == DownloadStatus.CANCELLED;
    }

    // The status checks below match statuses by their declaration order
    public final boolean canResume() {
        // Inserting or reordering DownloadStatus constants silently changes these answers.
        switch (status.ordinal()) {
            // Ordinals 2, 4 and 10 are QUEUED, PAUSED and ADDED. For example, PAUSED has ordinal 4
            // but value 3, so value cannot stand in for ordinal here.
            case 2:
            case 4:
            case 10: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public final boolean canRemove() {
        switch (status.ordinal()) {
            // Ordinals 5 and 7 are COMPLETED and FAILED, the only removable statuses.
            case 5:
            case 7: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public final boolean canPause() {
        switch (status.ordinal()) {
            // Ordinals 2 and 3 are QUEUED and DOWNLOADING.
            case 2:
            case 3: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Any ordinal not listed, including constants added later, can be retried.
     */
    public final boolean canRetry() {
        switch (status.ordinal()) {
            // Blocked for RESOLVING, QUEUED, DOWNLOADING, PAUSED and COMPLETED. NONE, CANCELLED,
            // FAILED, REMOVED, DELETED and ADDED fall to the default and can be retried.
            case 0:
            case 2:
            case 3:
            case 4:
            case 5: {
                return false;
            }
            default: {
                return true;
            }
        }
    }

    /**
     * Any ordinal not listed, including constants added later, can be cancelled.
     */
    public final boolean canCancel() {
        switch (status.ordinal()) {
            // Blocked for NONE, COMPLETED, CANCELLED, FAILED, REMOVED and DELETED, so RESOLVING,
            // QUEUED, DOWNLOADING, PAUSED and ADDED can be cancelled.
            case 1:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                return false;
            }
            default: {
                return true;
            }
        }
    }

    /**
     * Only id, url and status are required; the other fields may stay null.
     */
    public static class Builder {
        public final DownloadId downloadId;
        public final String url;
        public final DownloadStatus status;
        public File file;
        public Long downloaded;
        public Long total;
        public Long speed;
        public Long eta;
        public Integer progress;
        public Integer errorCode;
        public Throwable error;
        public StoreFileId storeFileId;
        public DownloadMetadata metadata;

        /**
         * No argument is checked for null; a null status reaches the info object unchanged.
         */
        public Builder(DownloadId downloadId, String url, DownloadStatus status) {
            this.downloadId = downloadId;
            this.url = url;
            this.status = status;
        }
    }
}
