package link.unlinked.android.tv.ui.fragments.home;

import androidx.leanback.app.HeadersSupportFragment;

/**
 * The side menu of the TV home.
 */
public class YoutubeLikeHeadersFragment extends HeadersSupportFragment {
}
