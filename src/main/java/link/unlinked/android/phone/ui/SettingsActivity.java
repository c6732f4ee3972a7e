/*
 * Shows the settings screen. The activity inflates a layout with a toolbar and places a preference
 * fragment in its container on a fresh start. The fragment hands the building and binding of its
 * preferences to a SettingsPresenter created with the fragment itself.
 */
package link.unlinked.android.phone.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.download.ui.SettingsPresenter;
import app.databinding.ToolbarFrameBinding;

import link.unlinked.R;

public final class SettingsActivity extends AppCompatActivity {
    public static final class SettingsFragment extends PreferenceFragmentCompat {
        public final SettingsPresenter helper = new SettingsPresenter(this);

        @Override
        public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
            // rootKey is null for the top-level screen and is passed to the presenter as is.
            helper.showScreen(rootKey);
        }

        @Override
        public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            requireActivity().setTitle(R.string.b7);

            helper.bindPreferences();
        }
    }

    public ToolbarFrameBinding binding;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.f4);

        // Skipped when restoring, because the fragment manager brings back the earlier fragment,
        // and a second replace would discard it and its state.
        if (savedInstanceState == null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.pp, new SettingsFragment());
            transaction.commit();
        }

        setSupportActionBar(binding.toolbar);
    }
}
