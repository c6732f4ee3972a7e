package download.presenter.bulk;

import app.viewmodel.DefaultUi;
import app.viewmodel.UiPort;
import app.viewmodel.ValueHolder;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/*
 * UI side of the bulk actions: emits the actions applied to all downloads
 * handled by the {@link BulkPresenter}
 */
public class BulkViewModel extends DefaultUi implements UiPort {

  /**
   * Each emitted action is applied to every download by BulkActionConsumer.
   */
  public final Subject<ValueHolder<BulkAction>> bulkActions = PublishSubject.create();
}
