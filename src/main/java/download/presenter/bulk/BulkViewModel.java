package download.presenter.bulk;

import h.a.t.c_2;

import app.viewmodel.DefaultUi;
import app.viewmodel.UiPort;
import app.viewmodel.ValueHolder;

/*
 * UI side of the bulk actions: emits the actions applied to all downloads
 * handled by the {@link BulkPresenter}
 */
public class BulkViewModel extends DefaultUi implements UiPort {

  /**
   * Each emitted action is applied to every download by BulkActionConsumer.
   */
  public final c_2<ValueHolder<BulkAction>> bulkActions = new h.a.t.b<>();
}
