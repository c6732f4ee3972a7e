package app.ui.bindings2;

import android.view.View;

import link.unlinked.android.phone.ui.fragments.StoresFragment;

/** Opens the add-store screen through the enclosing stores fragment. */
public final class StoresRefreshClickListener implements View.OnClickListener {
    public final StoresFragment prompt;
    public StoresRefreshClickListener (StoresFragment prompt) { this.prompt = prompt; }
    /**
     * Reaches the stores fragment through prompt.this$0 and reads its navController at click time,
     * not at construction.
     */
    public final void onClick (View unused) { prompt.navController.navigate (new NavigateToAddStoreAction (null)); }
}
