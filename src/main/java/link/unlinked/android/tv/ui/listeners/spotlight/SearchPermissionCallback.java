/*
 * When the leanback search bar asks for microphone access, requests RECORD_AUDIO through the
 * SearchDialogFragment.
 */
package link.unlinked.android.tv.ui.listeners.spotlight;

import android.Manifest;

import androidx.leanback.widget.SearchBar;

import link.unlinked.android.tv.ui.fragments.browse.SearchDialogFragment;

public class SearchPermissionCallback implements SearchBar.SearchBarPermissionListener {
    public final SearchDialogFragment fragment;

    public SearchPermissionCallback(SearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestAudioPermission() {
        // The fragment's permission result arrives with request code 1001, which tells this
        // request apart from others.
        fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1001);
    }
}
