/*
 * Editor action listener that starts addDownload when the keyboard reports the Done action and
 * ignores every other action id.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import link.unlinked.android.tv.ui.fragments.AddDownloadFragment;

public final class AddDownloadEditorActionListener implements TextView.OnEditorActionListener {
   public final AddDownloadFragment fragment;

   public AddDownloadEditorActionListener(AddDownloadFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
         fragment.addDownload();
      }
      // Returning false even after handling Done leaves the action unconsumed, so the framework
      // still runs its default handling for it.
      return false;
   }
}
