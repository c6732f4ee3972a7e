/*
 * Turns a download whose URL has been resolved into a queued fetch request. It acts only while the
 * DownloadState with its id is still in owner's resolving registry and is neither FAILED nor
 * CANCELLED. It then removes that state, marks it QUEUED and announces it. It asks FileAllocator
 * for a destination, passing the paths of every download fetch holds, and gives owner.enqueue a
 * Request carrying the download's ids and metadata as extras.
 */
package app.base.data;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Extras;
import com.tonyodev.fetch2core.MutableExtras;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;

import link.unlinked.R;

import app.download.model.DownloadId;
import app.download.model.BaseDownloadRequest;
import app.download.model.DownloadStatus;
import app.download.model.DownloadMetadata;
import app.cache.StoreFileId;

public final class ResolvedDownloadEnqueuer implements Runnable {

    public final DownloadFetcher owner;
    public final DownloadId downloadId;
    public final DownloadState resolvingDownload;
    public final BaseDownloadRequest downloadRequest;
    public final Ref.ObjectRef fileName;

    @Override
    public final void run() {
        DownloadState current = owner.downloadResolver.findById(downloadId);
        // A null here means the state already left the registry, as a cancel does, so the download
        // is dropped without queueing.
        if (current != null) {
            DownloadStatus status = current.status;
            // A download that failed or was cancelled while resolving is not queued.
            if (status != DownloadStatus.FAILED && status != DownloadStatus.CANCELLED) {
                DownloadRegistry registry = owner.downloadResolver;
                // Removed before enqueueing, so from here on a cancel for this id goes to fetch
                // and not to the registry.
                registry.items.remove(current);
                current.status = DownloadStatus.QUEUED;
                registry.updates.notifyDownload(current);
                DownloadId id = resolvingDownload.downloadId;
                String name = (String) fileName.element;
                File downloadRoot = owner.downloadRoot;
                Iterable<Download> downloads = owner.downloadQuery.getAllDownloads();
                // The initial capacity is the number of downloads when downloads is a Collection,
                // otherwise 10.
                ArrayList<File> takenFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(downloads, 10));
                for (Download download : downloads) {
                    String path = download.getFile();
                    takenFiles.add(new File(path));
                }
                boolean settingEnabled = owner.settings.readBoolean(R.string.i2, R.bool.e);
                File dest = new FileAllocator(name, downloadRoot, takenFiles, settingEnabled).allocate();
                String url = downloadRequest.url;
                Request request = new Request(url, dest.toString());
                Extras emptyExtras = Extras.emptyExtras;
                // Extras start from a new mutable copy of the empty extras map, so the shared
                // Extras.emptyExtras is never written to.
                MutableExtras extras = new MutableExtras(MapsKt.toMutableMap(emptyExtras.data));
                // The download id is always stored. The store file id, title and image URL are
                // stored only when not null, so an absent value leaves no key.
                extras.mutableData.put("KEY_DOWNLOAD_ID", id.id);
                StoreFileId storeFileId = downloadRequest.storeFileId;
                if (storeFileId != null) {
                    extras.mutableData.put("KEY_STORE_FILE_ID", storeFileId.id);
                }
                DownloadMetadata metadata = downloadRequest.metadata;
                if (metadata != null) {
                    if (metadata.title != null) {
                        extras.mutableData.put("KEY_DOWNLOAD_TITLE", metadata.title);
                    }
                    if (metadata.imageUrl != null) {
                        extras.mutableData.put("KEY_DOWNLOAD_IMAGE_URL", metadata.imageUrl);
                    }
                }
                request.setExtras(extras);
                owner.enqueue(request);
            }
        }
    }

    public ResolvedDownloadEnqueuer(DownloadFetcher owner, DownloadId downloadId, DownloadState resolvingDownload, BaseDownloadRequest downloadRequest, Ref.ObjectRef fileName) {
        this.owner = owner;
        this.downloadId = downloadId;
        this.resolvingDownload = resolvingDownload;
        this.downloadRequest = downloadRequest;
        this.fileName = fileName;
    }

}
