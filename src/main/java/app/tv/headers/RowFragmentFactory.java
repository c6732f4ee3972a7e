/*
 * Leanback fragment factory for the home menu's page rows. It clears the shared background, then
 * returns a FragmentContainer selected by the row's header id as text.
 */
package app.tv.headers;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.Row;

import link.unlinked.android.tv.ui.fragments.home.navigation.FragmentContainer;

/**
 * Makes the page of a home menu row: a FragmentContainer showing the menu entry named by the row's
 * header id. Each new page starts from a cleared background.
 */
public final class RowFragmentFactory extends BrowseSupportFragment.FragmentFactory<Fragment> {

    public final BackgroundManager backgroundManager;

    public RowFragmentFactory(BackgroundManager backgroundManager) {
        this.backgroundManager = backgroundManager;
    }

    @Override
    public Fragment createFragment(Object row) {
        backgroundManager.setDrawable(null);
        // The header id becomes a decimal string, so id 3 selects menu "3". The row must be a Row,
        // or a ClassCastException is thrown.
        return new FragmentContainer().selectMenu(String.valueOf(((Row) row).getHeaderItem().getId()));
    }
}
