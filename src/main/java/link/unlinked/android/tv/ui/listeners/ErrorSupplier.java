/*
 * Supplies a new IllegalAccessError on every get call, shared through the single static instance.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Supplier;

public final class ErrorSupplier implements Supplier<IllegalAccessError> {
    public static final ErrorSupplier instance = new ErrorSupplier();

    @Override
    public final IllegalAccessError get() {
        return new IllegalAccessError();
    }
}
