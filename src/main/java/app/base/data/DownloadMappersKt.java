package app.base.data;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.Extras;

import java.io.File;
import java.util.Arrays;

import app.download.model.DownloadId;
import app.download.model.DownloadInfo;
import app.download.model.BaseDownloadInfo;
import app.download.model.DownloadStatus;
import app.download.model.DownloadMetadata;
import app.cache.StoreFileId;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DownloadMappersKt {
    /**
     * Builds a BaseDownloadInfo from a fetch Download, and throws IllegalStateException when the
     * extras hold no usable download id.
     */
    public static final DownloadInfo toDownloadInfo(Download download) {
        Intrinsics.checkNotNullParameter(download, "<this>");
        DownloadId downloadId = getDownloadId(download.getExtras());
        String url = download.getUrl();
        Status fetchStatus = download.getStatus();
        // The fetch status is carried over by its integer value, not by enum identity.
        DownloadStatus downloadStatus = DownloadStatus.Companion.fromValue(fetchStatus.getValue());
        BaseDownloadInfo.Builder builder = new BaseDownloadInfo.Builder(downloadId, url, downloadStatus);
        Long downloaded = download.getDownloaded();
        // Downloaded counts of -1 or below become null (unknown), but 0 is kept, so a download
        // that has received nothing yet reports 0 bytes.
        builder.downloaded = downloaded.longValue() <= -1 ? null : downloaded;
        Long total = download.getTotal();
        // Total uses a stricter bound than downloaded: a total of 0 becomes null, while 1024 stays
        // 1024.
        builder.total = total.longValue() <= 0 ? null : total;
        String filePath = download.getFile();
        // The File is built from the reported path as given, whether or not the file exists yet.
        builder.file = new File(filePath);
        // The raw fetch error value is stored even when there is no failure, and the exception
        // below is also built in every case.
        builder.errorCode = download.getError().getValue();
        Error error = download.getError();
        Exception exception;
        // An error is always set: the response's errorResponse when present, else "Status code: "
        // with its code, else "Code: " with the error value.
        if (error.getHttpResponse() != null && !error.getHttpResponse().isSuccessful) {
            if (error.getHttpResponse().errorResponse != null) {
                exception = new Exception(error.getHttpResponse().errorResponse);
            } else {
                String message = String.format("Status code: %s", Arrays.copyOf(new Object[]{error.getHttpResponse().code}, 1));
                Intrinsics.checkNotNullExpressionValue(message, "format(this, *args)");
                exception = new Exception(message);
            }
        } else {
            String message = String.format("Code: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.getValue())}, 1));
            Intrinsics.checkNotNullExpressionValue(message, "format(this, *args)");
            exception = new Exception(message);
        }
        builder.error = exception;
        // Unlike getExtraString, only an exactly empty store file id counts as absent, so a
        // whitespace-only value such as " " is still wrapped in a StoreFileId.
        String storeFileId = download.getExtras().getString("KEY_STORE_FILE_ID", "");
        builder.storeFileId = Intrinsics.areEqual("", storeFileId) ? null : new StoreFileId(storeFileId);
        Long speed = download.getDownloadedBytesPerSecond();
        // Speed and eta both treat values of 0 or below as unknown, so a download reporting 0
        // bytes per second has a null speed.
        builder.speed = speed.longValue() <= 0 ? null : speed;
        Long eta = download.getEtaInMilliSeconds();
        builder.eta = eta.longValue() <= 0 ? null : eta;
        Extras extras = download.getExtras();
        String title = getExtraString(extras, "KEY_DOWNLOAD_TITLE");
        String imageUrl = getExtraString(extras, "KEY_DOWNLOAD_IMAGE_URL");
        builder.metadata = new DownloadMetadata(title, imageUrl);
        DownloadInfo build = new DownloadInfo(builder, null);
        Intrinsics.checkNotNullExpressionValue(build, "Builder(\n            thi\u2026a())\n            .build()");
        return build;
    }

    public static final DownloadId getDownloadId(Extras extras) {
        Intrinsics.checkNotNullParameter(extras, "<this>");
        String id = getExtraString(extras, "KEY_DOWNLOAD_ID");
        if (id == null) {
            throw new IllegalStateException();
        }
        return new DownloadId(id);
    }

    public static final String getExtraString(Extras extras, String key) {
        Intrinsics.checkNotNullParameter(extras, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // An absent key returns the empty default, which is blank, so absent and whitespace-only
        // values both give null.
        String value = extras.getString(key, "");
        if (!StringsKt.isBlank(value)) {
            return value;
        }
        return null;
    }
}
