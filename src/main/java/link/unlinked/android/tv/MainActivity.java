/*
 * Shows either the main screen or the details screen in the phMain container, chosen by the
 * "DETAILS" intent extra, and holds the chosen fragment in a field. On the details screen, back
 * presses first return focus to its focus target.
 */
package link.unlinked.android.tv;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ui.tv.app.core.view.fragment.DetailsFragment;
import ui.tv.app.core.view.fragment.MainFragment;

import link.unlinked.R;

public class MainActivity extends AppCompatActivity {

    /**
     * onCreate sets only one of these two fields, so the other stays null; onBackPressed relies on
     * a null detailsFragment to skip the focus step.
     */
    public MainFragment mainFragment;
    public DetailsFragment detailsFragment;

    @Override
    public void onBackPressed() {

        // On the details screen, the first back press moves focus to the primary view
        if (detailsFragment != null) {
            // If focus is elsewhere, this press only moves focus and returns, so a second press is
            // needed to reach the call below.
            if (!detailsFragment.views.focusTarget.isFocused()) {
                detailsFragment.views.focusTarget.requestFocus();
                return;
            }
        }

        j.b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // With no intent or no extra, the default of false selects the main screen.
        if (getIntent() != null && getIntent().getBooleanExtra("DETAILS", false)) {

            detailsFragment = (DetailsFragment) h().H(R.id.phMain);

            // A new fragment is added only when the lookup in phMain returns null, so an existing
            // one is reused rather than stacked.
            if (detailsFragment == null) {
                detailsFragment = new DetailsFragment();
                e.n.d.a_2 transaction = new e.n.d.a_2(h());
                transaction.b(R.id.phMain, detailsFragment);
                transaction.h();
            }

        } else {

            mainFragment = (MainFragment) h().H(R.id.phMain);

            if (mainFragment == null) {
                mainFragment = new MainFragment();
                e.n.d.a_2 transaction = new e.n.d.a_2(h());
                transaction.b(R.id.phMain, mainFragment);
                transaction.h();
            }
        }
    }
}
