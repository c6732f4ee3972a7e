/*
 * Carries out one DownloadAction for a DownloadPresenter's list item when run. The ordinal of the
 * action held in the event chooses the branch. Starting builds a DownloadRequest from the item and
 * hands the manager's fetcher a new or duplicate download event. Pause, resume, cancel and delete
 * look up the item's download by its source id and pass it to the matching consumer, which is
 * built on the presenter's listener hub.
 */
package app.download.control;

import app.cache.ListItem;
import app.cache.StoreFileId;
import app.base.data.DownloadFetcher;
import app.core.data.DownloadManager;
import app.core.data.Fetcher;
import app.core.model.events.Event;
import app.core.net.cache.ResumeConsumer;
import app.core.net.cache.ListenerHub;
import app.core.net.cache.DeleteConsumer;
import app.core.net.cache.CancelConsumer;
import app.core.net.cache.PauseConsumer;
import app.download.model.DownloadInfo;
import app.download.model.DownloadRequest;
import app.download.model.DownloadMetadata;
import app.viewmodel.ValueHolder;

import java.util.Optional;

import java.util.Objects;

import session.tokens.NewDownloadEvent;
import session.tokens.DuplicateDownloadEvent;

public final class DownloadCommand implements Runnable {
	public final DownloadPresenter presenter;
	public final ValueHolder event;

	public DownloadCommand( final DownloadPresenter presenter, final ValueHolder event ) {
		this.presenter = presenter;
		this.event = event;
	}

	public final void run() {
		final DownloadPresenter presenter = this.presenter;
		ValueHolder valueHolder = this.event;
		Objects.requireNonNull(presenter);
		Object value = valueHolder.value;
		// Branches follow DownloadAction's declaration order, 0 for START through 4 for DELETE, so
		// reordering the enum constants remaps them; a null value throws NullPointerException.
		switch (((DownloadAction) value).ordinal()) {
			case 0:
				ListenerHub listeners = presenter.components.listeners;
				ListItem item = presenter.item;
				DownloadManager downloadManager = listeners.downloads;
				StoreFileId storeFileId;
				// The request takes the item's subtitle, its source id, and metadata made of title
				// and notes; storeFileId keeps the source for the lookup below.
				DownloadRequest request =
				 new DownloadRequest(item.subtitle, storeFileId = item.source, new DownloadMetadata(item.title, item.notes));
				Fetcher fetcher = downloadManager.fetcher;
				// A null source id throws here, before any lookup or event.
				Objects.requireNonNull(storeFileId);
				// Assumes the manager's fetcher is an app.base.data.DownloadFetcher; any other fetcher throws
				// ClassCastException here.
				DownloadFetcher manager = (DownloadFetcher)fetcher;
				Optional info = manager.findByStoreFileId(storeFileId);
				Event fetchEvent;
				/* an unfinished download goes on, anything else starts anew */
				if (info.isPresent() && !((DownloadInfo)info.get()).isFinished()) {
					fetchEvent = new DuplicateDownloadEvent(request);
				} else {
					fetchEvent = new NewDownloadEvent(request);
				}
				((DownloadFetcher)downloadManager.fetcher).handleEvent(fetchEvent);

				break;
			// The remaining branches do nothing when no download is found for the item's source;
			// otherwise the consumer receives it.
			case 1:
				ListenerHub listeners2 = presenter.components.listeners;
				listeners2.downloads.findDownload(presenter.item.source).ifPresent(new PauseConsumer(listeners2));
				break;
			case 2:
				ListenerHub listeners3 = presenter.components.listeners;
				listeners3.downloads.findDownload(presenter.item.source).ifPresent(new ResumeConsumer(listeners3));
				break;
			case 3:
				ListenerHub listeners5 = presenter.components.listeners;
				listeners5.downloads.findDownload(presenter.item.source).ifPresent(new CancelConsumer(listeners5));
				break;
			case 4:
				ListenerHub listeners4 = presenter.components.listeners;
				listeners4.downloads.findDownload(presenter.item.source).ifPresent(new DeleteConsumer(listeners4));
				break;
		}

		return;
	}
}
