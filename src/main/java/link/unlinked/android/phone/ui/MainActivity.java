package link.unlinked.android.phone.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import link.unlinked.R;

/**
 * The phone UI's host: its navigation graph under a bottom navigation bar.
 */
public final class MainActivity extends AppCompatActivity {

    public static final int NO_FLAGS = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.e7);
    }
}
