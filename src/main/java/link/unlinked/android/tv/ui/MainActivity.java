package link.unlinked.android.tv.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.download.ui.DownloadNotifier;
import app.download.ui.FragmentTraceCallbacks;
import app.databinding.FragmentHostBinding;

import link.unlinked.R;
import link.unlinked.android.core.Application;

public final class MainActivity extends AppCompatActivity {

	/**
	 * Read once when the activity is constructed, so Application.instance must already be set, or
	 * onCreate throws at app.prefs.
	 */
	public final Application app = Application.instance;

	public DownloadNotifier downloadNotifier;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentHostBinding view = DataBindingUtil.setContentView(this, R.layout.fs);

		// Register the fragment lifecycle callbacks recursively, child fragments included
		FragmentManager manager = getSupportFragmentManager();
		manager.registerFragmentLifecycleCallbacks(new FragmentTraceCallbacks(), true);

		downloadNotifier = new DownloadNotifier(this,
			app.prefs,
			app.services.dataSource);
		downloadNotifier.observe(this, app.services.eventRelay.subject);
	}

}
