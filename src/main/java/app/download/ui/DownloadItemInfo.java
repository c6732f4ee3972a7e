/*
 * Turns one download's state into display-ready text and an icon, computing the values once in the
 * constructor. The status selects an icon and a localized name from two static maps. Byte counts,
 * speed, progress and remaining time become formatted strings, or null when unknown. These pieces
 * then build the combined size and progress text, the bullet-separated summary and the title, so a
 * later change to the download shows only in a new instance.
 */
package app.download.ui;

import android.content.Context;

import java.util.Optional;

import app.download.model.BaseDownloadInfo;
import app.download.model.DownloadStatus;

import helper.android.util.ContentUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import link.unlinked.R;

public final class DownloadItemInfo {
      public static final Companion COMPANION = new Companion(null);
      
      public final Context context;
      
      public final BaseDownloadInfo download;
      
      /**
       * Both maps are keyed by status; a status missing from either one makes the constructor
       * throw at its checkNotNull, so a new DownloadStatus constant needs an entry in each.
       */
      public static final Map<DownloadStatus, Integer> STATUS_ICON_MAP;
      
      public static final Map<DownloadStatus, Integer> STATUS_NAME_MAP;
      
      public final int statusIcon;
      
      public final String statusName;
      
      public final String totalSize;
      
      public final String downloadedSize;
      
      /**
       * Percentage text such as "42%", or null when progress is unknown; unlike the other computed
       * fields it is not final.
       */
      public String progressText;
      
      public final String speed;
      
      /**
       * Remaining time such as "1d 01h 01min 01s", "-" for a non-positive estimate, or null when
       * there is no estimate.
       */
      public final String etaText;
      
      /**
       * Progress text when known, otherwise the downloaded size.
       */
      public final String progressLabel;
      
      public final String sizeProgressText;
      
      public final String summary;
      
      public final String title;
      
      /**
       * Name of the download's file, or null when it has no file.
       */
      public final String fileName;

      static {
            STATUS_ICON_MAP = kotlin.collections.MapsKt.mapOf(
            new Pair<DownloadStatus, Integer>(DownloadStatus.RESOLVING, R.drawable.cy),
            new Pair<DownloadStatus, Integer>(DownloadStatus.NONE, R.drawable.cb),
            new Pair<DownloadStatus, Integer>(DownloadStatus.QUEUED, R.drawable.cy),
            new Pair<DownloadStatus, Integer>(DownloadStatus.DOWNLOADING, R.drawable.cd),
            new Pair<DownloadStatus, Integer>(DownloadStatus.PAUSED, R.drawable.d3),
            new Pair<DownloadStatus, Integer>(DownloadStatus.COMPLETED, R.drawable.cc),
            new Pair<DownloadStatus, Integer>(DownloadStatus.CANCELLED, R.drawable.ct),
            new Pair<DownloadStatus, Integer>(DownloadStatus.FAILED, R.drawable.ce),
            new Pair<DownloadStatus, Integer>(DownloadStatus.REMOVED, R.drawable.cb),
            new Pair<DownloadStatus, Integer>(DownloadStatus.DELETED, R.drawable.cb),
            new Pair<DownloadStatus, Integer>(DownloadStatus.ADDED, R.drawable.cy)
        );
            STATUS_NAME_MAP = kotlin.collections.MapsKt.mapOf(
            new Pair<DownloadStatus, Integer>(DownloadStatus.RESOLVING, R.string.b1),
            new Pair<DownloadStatus, Integer>(DownloadStatus.NONE, R.string.ap),
            new Pair<DownloadStatus, Integer>(DownloadStatus.QUEUED, R.string.az),
            new Pair<DownloadStatus, Integer>(DownloadStatus.DOWNLOADING, R.string.a7),
            new Pair<DownloadStatus, Integer>(DownloadStatus.PAUSED, R.string.ay),
            new Pair<DownloadStatus, Integer>(DownloadStatus.COMPLETED, R.string.z),
            new Pair<DownloadStatus, Integer>(DownloadStatus.CANCELLED, R.string.w),
            new Pair<DownloadStatus, Integer>(DownloadStatus.FAILED, R.string.a_),
            new Pair<DownloadStatus, Integer>(DownloadStatus.REMOVED, R.string.b0),
            new Pair<DownloadStatus, Integer>(DownloadStatus.DELETED, R.string.a2),
            new Pair<DownloadStatus, Integer>(DownloadStatus.ADDED, R.string.l)
        );
      }
      
      public DownloadItemInfo(Context context, BaseDownloadInfo download) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(download, "download");
        this.context = context;
        this.download = download;
        DownloadStatus nameStatus = download.status;
        Intrinsics.checkNotNullExpressionValue(nameStatus, "download.status");
        Intrinsics.checkNotNullParameter(nameStatus, "status");
        Integer checkedNameRes = STATUS_NAME_MAP.get(nameStatus);
        Intrinsics.checkNotNull(checkedNameRes);
        checkedNameRes.intValue();
        DownloadStatus iconStatus = download.status;
        Intrinsics.checkNotNullExpressionValue(iconStatus, "download.status");
        Intrinsics.checkNotNullParameter(iconStatus, "status");
        Integer iconRes = STATUS_ICON_MAP.get(iconStatus);
        Intrinsics.checkNotNull(iconRes);
        this.statusIcon = iconRes.intValue();
        DownloadStatus status = download.status;
        Intrinsics.checkNotNullExpressionValue(status, "download.status");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(status, "status");
        Integer nameRes = STATUS_NAME_MAP.get(status);
        Intrinsics.checkNotNull(nameRes);
        // The name is resolved through the passed context, so it follows that context's locale.
        String string = context.getString(nameRes.intValue());
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(STATUS_NAME_MAP[status]!!)");
        this.statusName = string;
        String totalText;
        // An unknown total stays null rather than becoming a zero size, so the size text can fall
        // back to "~" and the completed summary can leave the size out.
        if (download.getTotal().isPresent()) {
            Object objectTotal = download.getTotal().get();
            Intrinsics.checkNotNullExpressionValue(objectTotal, "download.totalBytes.get()");
            // The Optional holds a Number; only its long value is formatted, so any numeric type
            // works.
            totalText = ContentUtils.formatFileSize(((Number) objectTotal).longValue());
        } else {
            totalText = null;
        }
        this.totalSize = totalText;
        String downloadedText;
        if (download.getDownloaded().isPresent()) {
            Object objectDownloaded = download.getDownloaded().get();
            Intrinsics.checkNotNullExpressionValue(objectDownloaded, "download.downloadedBytes.get()");
            downloadedText = ContentUtils.formatFileSize(((Number) objectDownloaded).longValue());
        } else {
            downloadedText = null;
        }
        this.downloadedSize = downloadedText;
        String speedText;
        // Optional.ofNullable serves only as a null check on the raw speed field.
        if (Optional.ofNullable(download.speed).isPresent()) {
            Object objectSpeed = Optional.ofNullable(download.speed).get();
            Intrinsics.checkNotNullExpressionValue(objectSpeed, "download.downloadedBytesPerSecond.get()");
            speedText = Intrinsics.stringPlus(ContentUtils.formatFileSize(((Number) objectSpeed).longValue()), "/s");
        } else {
            speedText = null;
        }
        this.speed = speedText;
        String progress;
        if (download.getProgress().isPresent()) {
            // The doubled percent sign is a literal, so a progress of 42 becomes "42%".
            progress = String.format("%s%%", Arrays.copyOf(new Object[] { download.getProgress().get() }, 1));
            Intrinsics.checkNotNullExpressionValue(progress, "format(this, *args)");
        } else {
            progress = null;
        }
        this.progressText = progress;
        String eta;
        if (Optional.ofNullable(download.eta).isPresent()) {
            Object objectETA = Optional.ofNullable(download.eta).get();
            Intrinsics.checkNotNullExpressionValue(objectETA, "download.etaInMilliSeconds.get()");
            long millis = ((Number) objectETA).longValue();
            // Zero or negative estimates show as "-" instead of a time.
            if (millis <= 0L) {
                eta = "-";
            } else {
                // Splits the total by taking whole units and subtracting each in turn: 90,061,000
                // ms gives 1 day, leaving 3,661,000 ms, then 1 hour, leaving 61,000 ms, then 1
                // minute and 1 second.
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                long days = timeUnit.toDays(millis);
                long rest = millis - TimeUnit.DAYS.toMillis(days);
                long hours = timeUnit.toHours(rest);
                rest -= TimeUnit.HOURS.toMillis(hours);
                long minutes = timeUnit.toMinutes(rest);
                long seconds = timeUnit.toSeconds(rest - TimeUnit.MINUTES.toMillis(minutes));
                TimeUnit.SECONDS.toMillis(seconds);
                StringBuilder builder = new StringBuilder();
                // Only non-zero units are written, with hours, minutes and seconds padded to two
                // digits, so 3,600,000 ms reads "01h " and a positive value under 1,000 ms gives
                // an empty string, which the summary later skips.
                if (days > 0L) {
                    builder.append(days);
                    builder.append("d ");
                }
                if (hours > 0L) {
                    builder.append(String.format("%02d", Long.valueOf(hours)));
                    builder.append("h ");
                }
                if (minutes > 0L) {
                    builder.append(String.format("%02d", Long.valueOf(minutes)));
                    builder.append("min ");
                }
                if (seconds > 0L) {
                    builder.append(String.format("%02d", Long.valueOf(seconds)));
                    builder.append("s");
                }
                eta = builder.toString();
            }
        } else {
            eta = null;
        }
        this.etaText = eta;
        this.progressLabel = ((this.progressText) != null ? this.progressText : this.downloadedSize);
        String sizeText;
        // Size text exists only when the downloaded amount is known: "downloaded/total", with "~"
        // for an unknown total and the percentage added in parentheses when known; for example,
        // downloaded D, no total and progress 40 give "D/~ (40%)".
        if (this.downloadedSize == null) {
            sizeText = null;
        } else {
            sizeText = String.format("%s/%s", Arrays.copyOf(new Object[] { this.downloadedSize, (this.totalSize != null) ? this.totalSize : "~" }, 2));
            Intrinsics.checkNotNullExpressionValue(sizeText, "format(this, *args)");
            if (this.progressText != null) {
                sizeText = String.format("%s (%s)", Arrays.copyOf(new Object[] { sizeText, this.progressText }, 2));
                Intrinsics.checkNotNullExpressionValue(sizeText, "format(this, *args)");
            }
        }
        this.sizeProgressText = sizeText;
        // Parts are collected in display order, and null or empty ones are left out so the
        // separator never appears twice in a row.
        ArrayList<String> arrayList = new ArrayList<>();
        if (statusName.length() > 0) {
            arrayList.add(statusName);
        }
        DownloadStatus current = download.status;
        // A download that is not completed shows its status, size progress, speed and ETA; a
        // completed one shows only its status and total size.
        if (current != DownloadStatus.COMPLETED) {
            String sizePart = this.sizeProgressText;
            if ((sizePart != null) && (sizePart.length() > 0)) {
                arrayList.add(this.sizeProgressText);
            }
            String speedPart = this.speed;
            if ((speedPart != null) && (speedPart.length() > 0)) {
                arrayList.add(this.speed);
            }
            String etaPart = this.etaText;
            if ((etaPart != null) && (etaPart.length() > 0)) {
                arrayList.add(this.etaText);
            }
        } else {
            if ((totalSize != null) && (totalSize.length() > 0)) {
                arrayList.add(totalSize);
            }
        }
        // Parts are joined with a bullet padded by spaces; the limit of -1 turns truncation off,
        // so the "..." marker never appears.
        String separator = String.format(" %s ", Arrays.copyOf(new Object[] { "\u2022" }, 1));
        Intrinsics.checkNotNullExpressionValue(separator, "format(this, *args)");
        this.summary = kotlin.collections.CollectionsKt.joinToString(arrayList, separator, "", "", -1, "...", null);
        String name = null;
        // Here Optional.ofNullable is only a null check; name keeps the file name so the title can
        // fall back to it.
        if (Optional.ofNullable(download.file).isPresent()) {
            File file = Optional.ofNullable(download.file).get();
            name = file.getName();
        }
        this.fileName = name;
        // Title precedence is the metadata title, then the file name already held in name, then
        // the URL when there is neither.
        String metaTitle = download.metadata.title;
        if (metaTitle != null) {
            Intrinsics.checkNotNull(metaTitle);
            name = metaTitle;
            Intrinsics.checkNotNullExpressionValue(name, "download.metadata.title!!");
        } else if ((this.fileName) == null) {
            name = download.url;
            Intrinsics.checkNotNullExpressionValue(name, "download.url");
        }
        this.title = name;
    }
    
    /**
     * Tests the status by ordinal 2, 3 or 4, so the result depends on the declaration order of the
     * DownloadStatus constants; reordering them changes which statuses count as in progress.
     */
    public final boolean isInProgress() {
        int ordinal = this.download.status.ordinal();
        return ordinal == 2 || ordinal == 3 || ordinal == 4;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
