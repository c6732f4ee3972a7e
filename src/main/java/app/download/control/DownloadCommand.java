package app.download.control;

import app.cache.ListItem;
import app.cache.StoreFileId;
import app.core.data.DownloadManager;
import app.core.data.Fetcher;
import app.core.model.events.Event;
import app.core.net.cache.DeleteConsumer;
import app.core.net.cache.ListenerHub;
import app.core.net.cache.ReadConsumer;
import app.core.net.cache.SaveConsumer;
import app.core.net.cache.UpdateConsumer;
import app.download.model.DownloadInfo;
import app.download.model.DownloadRequest;
import app.download.model.Header;
import app.viewmodel.ValueHolder;

import java.util.Optional;

import java.util.Objects;

import session.tokens.RecordHolder;
import session.tokens.TokenFromRecord;

/**
 * Carries out one DownloadAction for the presenter's item.
 */
public final class DownloadCommand implements Runnable {
	public final DownloadPresenter presenter;
	public final ValueHolder event;

	public DownloadCommand( final DownloadPresenter p1, final ValueHolder p2 ) {
		this.presenter = p1;
		this.event = p2;
	}

	public final void run() {
		final DownloadPresenter presenter = this.presenter;
		ValueHolder valueHolder = this.event;
		Objects.requireNonNull(presenter);
		Object value = valueHolder.value;
		// The cases follow the DownloadAction ordinals, so reordering that enum changes which
		// branch runs.
		switch (((DownloadAction) value).ordinal()) {
			case 0:
				ListenerHub listeners = presenter.components.listeners;
				ListItem item = presenter.item;
				DownloadManager downloadManager = listeners.cache;
				StoreFileId storeFileId;
				DownloadRequest d =
				 new DownloadRequest(item.subtitle, storeFileId = item.source, new Header(item.title, item.notes));
				Fetcher fetcher = downloadManager.fetcher;
				Objects.requireNonNull(storeFileId);
				// Assumes the manager's fetcher is an app.base.data.DownloadManager; any other fetcher throws
				// ClassCastException here.
				app.base.data.DownloadManager cast = (app.base.data.DownloadManager)fetcher;
				// The source must not be null, because the existing download is looked up by it.
				Optional info = cast.findByStoreFileId(storeFileId);
				Event fetchEvent;
				/* an unfinished download goes on, anything else starts anew */
				if (info.isPresent() && !((DownloadInfo)info.get()).isFinished()) {
					fetchEvent = new TokenFromRecord(d);
				} else {
					fetchEvent = new RecordHolder(d);
				}
				((app.base.data.DownloadManager)downloadManager.fetcher).handleEvent(fetchEvent);

				break;
			case 1:
				ListenerHub listeners2 = presenter.components.listeners;
				// This and the following cases do nothing when no download exists yet for the
				// item's source.
				listeners2.cache.findDownload(presenter.item.source).ifPresent(new UpdateConsumer(listeners2));
				break;
			case 2:
				ListenerHub listeners3 = presenter.components.listeners;
				listeners3.cache.findDownload(presenter.item.source).ifPresent(new DeleteConsumer(listeners3));
				break;
			case 3:
				ListenerHub listeners5 = presenter.components.listeners;
				listeners5.cache.findDownload(presenter.item.source).ifPresent(new SaveConsumer(listeners5));
				break;
			case 4:
				ListenerHub listeners4 = presenter.components.listeners;
				listeners4.cache.findDownload(presenter.item.source).ifPresent(new ReadConsumer(listeners4));
				break;
		}

		return;
	}
}
