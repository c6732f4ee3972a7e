/*
 * Phone-side host activity: it inflates the bottom-navigation layout, wires the nav host's
 * controller to the bar and the title, and on a fresh creation shows the TV switch dialog.
 */
package link.unlinked.android.phone.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.BottomNavBinding;
import app.ui.listeners.DismissListener;
import app.ui.listeners.TvRedirectListener;

import link.unlinked.R;
import link.unlinked.android.core.Application;

/**
 * The phone UI's host: its navigation graph under a bottom navigation bar. At its first start it
 * offers the switch to the TV UI.
 */
public final class MainActivity extends AppCompatActivity {

    public static final int NO_FLAGS = 0;

    /**
     * Read when the activity object is constructed, before onCreate runs.
     */
    public final Application app = Application.instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BottomNavBinding binding = DataBindingUtil.setContentView(this, R.layout.e7);
        // The fragment with this id must be a NavHostFragment in the layout; a missing one makes
        // getNavController throw NullPointerException.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.m_);
        NavController navController = host.getNavController();
        // Selecting a bar item navigates to the destination with the same id.
        NavigationUI.setupWithNavController(binding.bottomNav, navController);
        // A page whose toolbar becomes the action bar shows the activity's title: its destination's label
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> setTitle(destination.getLabel()));
        // The bundle is non-null after a recreation such as a rotation, so the dialog is not shown
        // twice; every other creation of the activity shows it.
        if (savedInstanceState == null) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.tv_ui_title)
                    .setMessage(R.string.tv_ui_message)
                    .setPositiveButton(R.string.tv_ui_switch, new TvRedirectListener(this))
                    .setNegativeButton(R.string.u, DismissListener.INSTANCE)
                    .show();
        }
    }
}
