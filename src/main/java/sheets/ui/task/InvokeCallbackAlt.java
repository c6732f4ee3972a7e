package sheets.ui.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Behaves like InvokeCallback, so a null callback makes run do nothing.
 */
public final class InvokeCallbackAlt implements Runnable {
  public final Function0<Unit> callback;

  public final void run() {
    Function0<Unit> cb = callback;
    if (cb != null) {
      Unit unit = cb.invoke();
    }

  }

  public InvokeCallbackAlt(Function0<Unit> callback) {
    this.callback = callback;
  }
}
