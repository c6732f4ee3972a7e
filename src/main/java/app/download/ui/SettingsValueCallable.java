/*
 * Callable that fetches the Urls through the owner's app config. Nothing is fetched until call
 * runs, so the caller chooses the thread.
 */
package app.download.ui;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsValueCallable implements Callable {
    public final SettingsPresenter owner;

    public SettingsValueCallable(SettingsPresenter settingsPresenter) {
        this.owner = settingsPresenter;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {

        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Any exception from fetchUrls propagates out of call.
        return owner.app.config.fetchUrls();
    }
}
