/*
 * Shows a Leanback search bar in a dialog, moves its speech orb and item row by a start margin,
 * and wires in the caller's searchBarListener. Voice search starts at once if the device offers
 * speech recognition; otherwise the orb is hidden. The recognizer made in onViewCreated is
 * released in onDestroyView. A granted result for request 1001 restarts recognition.
 * searchBarListener is read only in onViewCreated, so it must be set before the view is made.
 */
package link.unlinked.android.tv.ui.fragments.browse;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.SearchOrbView;

import link.unlinked.R;
import link.unlinked.android.core.ui.widgets.dialog.DialogFragment;
import link.unlinked.android.tv.ui.listeners.spotlight.SearchPermissionCallback;
import app.databinding.SearchBarBaseBinding;

public class SearchDialogFragment extends DialogFragment<SearchBarBaseBinding> {

  public SearchBar.SearchBarListener searchBarListener;
  public SpeechRecognizer speechRecognizer;

  /**
   * The later assignments win, so the dialog ends up with gravity BOTTOM and width 25, with height
   * 100.
   */
  @Override public DialogConfig createConfig() {
    DialogConfig config = new DialogConfig();
    config.gravity = Gravity.END;
    config.width = 100;
    config.height = 100;
    config.layoutId = R.layout.g8;
    config.backgroundColor = R.attr.ba;
    config.gravity = Gravity.BOTTOM;
    config.width = 25;
    return config;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    {
      // The orb and the items container sit in a RelativeLayout, so their params are cast to
      // RelativeLayout.LayoutParams and set back to apply the new start margin.
      RelativeLayout sb = binding.searchBar;
      SearchOrbView sov = sb.findViewById(androidx.leanback.R.id.lb_search_bar_speech_orb);
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) sov.getLayoutParams();
      // getDimension returns a float and the cast truncates it, so 12.75 pixels becomes a 12-pixel
      // margin.
      final int margin = (int) sb.getContext().getResources().getDimension(R.dimen.ru);
      lp.setMarginStart(margin);
      sov.setLayoutParams(lp);
    }

    {
      RelativeLayout sb = binding.searchBar;
      ViewGroup items = sb.findViewById(androidx.leanback.R.id.lb_search_bar_items);
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) items.getLayoutParams();
      final int margin = (int) sb.getContext().getResources().getDimension(R.dimen.ru);
      lp.setMarginStart(margin);
      items.setLayoutParams(lp);
    }

    {
      SearchEditText editText = binding.searchBar.findViewById(androidx.leanback.R.id.lb_search_text_editor);
      // Clearing the listener drops whatever focus handling the search bar had put on its text
      // editor.
      editText.setOnFocusChangeListener(null);
    }

    binding.searchBar.setSearchBarListener(searchBarListener);
    binding.searchBar.setPermissionListener(new SearchPermissionCallback(this));
    if (SpeechRecognizer.isRecognitionAvailable(getContext())) {
      speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
      binding.searchBar.setSpeechRecognizer(speechRecognizer);
      binding.searchBar.startRecognition();
    } else {
      ((SearchOrbView) binding.searchBar.findViewById(androidx.leanback.R.id.lb_search_bar_speech_orb)).setVisibility(View.INVISIBLE);
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
    int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 1001) {
      // An interrupted request delivers empty results
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // speechRecognizer is null when recognition was unavailable or the view is already gone,
        // so a late grant then starts nothing.
        if (speechRecognizer != null) {
          binding.searchBar.startRecognition();
        }
      }
    }
  }

  @Override public void onDestroyView() {
    // The recognizer made for this view goes with it.
    if (speechRecognizer != null) {
      binding.searchBar.setSpeechRecognizer(null);
      speechRecognizer.destroy();
      speechRecognizer = null;
    }
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    binding.searchBar.setSearchBarListener(null);
    super.onDestroy();
  }
}
