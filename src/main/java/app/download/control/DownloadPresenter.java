/*
 * Presents the download state of one list item. State flows out through publish, which sets a
 * DownloadUpdate on the DownloadActionBus. That happens once at initialization with the item's
 * current download, then on each update or removal event whose store file id equals the item's
 * source. User actions flow in from the DownloadActionSource that bind subscribes to.
 */
package app.download.control;

import app.core.AppComponents;
import app.cache.CachedFile;
import app.cache.ListItem;
import app.cache.StoreFileId;
import app.core.model.events.Event;
import app.download.model.DownloadInfo;
import app.download.model.DownloadStatus;
import app.download.presenter.BasePresenter;
import download.presenter.DownloadUpdate;
import app.viewmodel.UiPort;
import app.viewmodel.ValueHolder;

import session.tokens.DownloadRemovedEvent;
import session.tokens.DownloadUpdatedEvent;

import io.reactivex.subjects.Subject;

public class DownloadPresenter extends BasePresenter {
	public final ListItem item;

	@Override
	public void onInitialized( ) {
		super.onInitialized();
		final StoreFileId id = item.source;
		// With no download stored for the item, null is published, so the update carries neither
		// info nor file.
		DownloadInfo download = (DownloadInfo)components.dataSource.findDownload(id).orElse(null);
		publish(download, true);
	}

	@Override
	public void bind( final UiPort port ) {
		/*extract ui elements*/
		final DownloadActionSource ui = (DownloadActionSource)port;
		Subject<ValueHolder<DownloadAction>> actions = ui.actionSource;
		// Actions pass through bindTransformer before they reach the consumer.
		actions.compose(this.bindTransformer).subscribe(new DownloadActionConsumer(this));
	}

	/* react to events about this item's download */
	@Override
	public void onDownloadEvent( final Event event ) {
		event.hashCode();
		if (event instanceof DownloadUpdatedEvent) {
			DownloadUpdatedEvent updated = (DownloadUpdatedEvent)event;
			// Events without a store file id, or for another item, are ignored.
			if (updated.parent.getStoreFileId().isPresent() && updated.parent.getStoreFileId().get().equals(item.source)) {
				DownloadInfo download = updated.parent;
				hashCode();
				DownloadStatus status = download.status;
				download.getDownloaded().orElse(null);
				download.getTotal().orElse(null);
				download.getProgress().orElse(null);
				publish(download, true);
			}
		} else if (event instanceof DownloadRemovedEvent) {
			DownloadRemovedEvent removed = (DownloadRemovedEvent)event;
			if (removed.parent.getStoreFileId().isPresent() && removed.parent.getStoreFileId().get().equals(item.source)) {
				// A removed download is published without a cached file lookup, so its update
				// always carries null for the file.
				publish(removed.parent, false);
			}
		}
	}

	/*once the download is completed, the cached file is loaded as well*/
	public final void publish( final DownloadInfo info, boolean lookUpFile ) {
		CachedFile cache = null;
		// The cached file is looked up only for a completed download with lookUpFile true; otherwise the
		// update carries null.
		if (lookUpFile && info != null && info.isCompleted()) {
			cache = (CachedFile)components.dataSource.findCachedFile(info.downloadId).orElse(null);
		}
		// The cast relies on the constructor passing a DownloadActionBus as the observable.
		DownloadActionBus bus = (DownloadActionBus)observable;
		bus.actionSubject.setValue(new DownloadUpdate(info, cache));
	}

	public DownloadPresenter( final AppComponents components, final
	 ListItem item ) {
		// A fresh action source and bus are made for each presenter, so each item has its own
		// streams.
		super(components, new DownloadActionSource(), new DownloadActionBus());
		this.item = item;
	}

	@Override
	public void onCleared( ) {
		super.onCleared();
	}

}
