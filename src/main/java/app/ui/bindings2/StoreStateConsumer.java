/*
 * Renders a store Listing into the StoreFragment: it sets the toolbar title and description,
 * builds one checked chip per page, shows or hides the content area, wires the filter and
 * line-mode buttons, and while showWelcome is set navigates to the welcome screen when the listing
 * has welcome text. Each chip carries its PageRef as a tag under R.string.iy, which
 * StoreChipTagFunction later reads back by view id.
 */
package app.ui.bindings2;

import android.view.View;

import com.google.android.material.chip.Chip;

import java.util.function.Consumer;

import app.cache.Listing;
import app.cache.PageRef;

import link.unlinked.R;
import link.unlinked.android.core.navigation.StoreCredential;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

public final class StoreStateConsumer implements Consumer {
    public final StoreFragment fragment;

    @Override
    public final void accept(Object obj) {
        StoreFragment storeFragment = this.fragment;
        Listing listing = (Listing) obj;
        storeFragment.binding.toolbar.setTitle(listing.name);
        storeFragment.binding.titleView.setText(listing.description);
        // One listener instance is shared by every page chip built below.
        PageChipCheckedListener chipListener = new PageChipCheckedListener(this.fragment);
        storeFragment.binding.chip.setOnCheckedChangeListener(new StoreCheckedChangeListener(this.fragment));
        if (!listing.pages.isEmpty()) {
            for (PageRef page : listing.pages) {
                Chip chip = new Chip(storeFragment.requireContext());
                chip.setText(page.name);
                chip.setTag(R.string.iy, page);
                chip.setCheckable(true);
                // Checking the chip before attaching chipListener means this initial check does
                // not reach the listener.
                chip.setChecked(true);
                chip.setCheckedIconResource(R.drawable.c_);
                chip.setOnCheckedChangeListener(chipListener);
                storeFragment.binding.chipGroup.addView(chip);
            }
            // The filter chip and line mode button are refreshed only after all page chips are in
            // the group.
            storeFragment.updateFilterChip();
            storeFragment.updateLineModeButton();
            storeFragment.binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            // An empty page list hides the content area and adds no chips, but the button
            // listeners below are still set.
            storeFragment.binding.contentLayout.setVisibility(View.GONE);
        }
        storeFragment.binding.filterButton.setOnClickListener(new StoreChipToggleClickListener(this.fragment));
        storeFragment.binding.lineModeButton.setOnClickListener(new StoreLayoutToggleClickListener(this.fragment));
        // showWelcome is cleared before navigating, so the welcome screen is offered at most once
        // while the flag stays cleared; a null or empty welcomeText skips it but still clears the
        // flag.
        if (this.fragment.showWelcome) {
            storeFragment.showWelcome = false;
            String welcomeText = listing.welcomeText;
            if (welcomeText != null && !welcomeText.isEmpty()) {
                storeFragment.navController.navigate(new NavigateToStoreWelcomeAction(new StoreCredential(storeFragment.source), (DirectionsMarker) null));
            }
        }
    }

    public StoreStateConsumer(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
