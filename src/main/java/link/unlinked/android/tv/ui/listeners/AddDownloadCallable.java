/*
 * When called, posts an AddDownloadEvent for the stored URL to the application-wide download event
 * bus, then returns Kotlin's Unit so a caller that expects a value gets one.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.concurrent.Callable;

import kotlin.Unit;

import link.unlinked.android.core.Application;
import link.unlinked.shared.events.download.AddDownloadEvent;

public final class AddDownloadCallable implements Callable<Object> {
   public final String url;

   public AddDownloadCallable(String url) {
      this.url = url;
   }

   @Override
   public final Object call() {
      Application.instance.services.downloadEvents.post(new AddDownloadEvent(url));
      return Unit.INSTANCE;
   }
}
