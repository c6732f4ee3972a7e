/*
 * Takes the downloads ItemAdapter, turns the bulk state store's RxJava subject into LiveData, and
 * observes it for the fragment's view lifecycle, passing each update to DownloadItemStateObserver
 * with that adapter.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Objects;

import download.presenter.bulk.BulkStateStore;
import app.ui.adapter.ItemAdapter;
import app.viewmodel.observable.ObservableValue;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

import io.reactivex.subjects.Subject;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DownloadsItemSubscriber
	extends Lambda<Object>
	implements Function1<Object, Object> {
	public final DownloadsFragment downloadsFragment;

	public DownloadsItemSubscriber(DownloadsFragment downloadsFragment) {
		super(1);
		this.downloadsFragment = downloadsFragment;
	}

	@Override
	public Object invoke(Object object) {
		ItemAdapter itemAdapter = (ItemAdapter)object;
        Objects.requireNonNull(downloadsFragment);
		// The cast requires the adapter's source observable to be a BulkStateStore; any other type
		// throws ClassCastException.
		ObservableValue observableValue = ((BulkStateStore)itemAdapter.source.observable).downloadsSubject;
		Subject subject = observableValue.subject;
		io.reactivex.internal.operators.flowable.FlowableFromObservable flowableFromObservable = new io.reactivex.internal.operators.flowable.FlowableFromObservable<>(subject);
		// On backpressure the flowable signals an error instead of buffering items, and binding to
		// the view lifecycle removes the observer when the fragment's view is destroyed.
		androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(new io.reactivex.internal.operators.flowable.FlowableOnBackpressureError<>(flowableFromObservable)).observe(downloadsFragment.viewLifecycle(), new DownloadItemStateObserver(downloadsFragment, itemAdapter));
		return kotlin.Unit.INSTANCE;
	}
}
