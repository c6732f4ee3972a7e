/*
 * Runnable that invokes a stored Kotlin Function0 callback when run, and does nothing if the
 * callback is null.
 */
package sheets.ui.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallback implements Runnable {
  public final Function0<Unit> callback;

  public final void run() {
    Function0<Unit> cb = callback;
    if (cb != null) {
      cb.invoke();
    }

  }

  public InvokeCallback(Function0<Unit> callback) {
    this.callback = callback;
  }
}
