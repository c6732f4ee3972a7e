/*
 * Closes this activity's task and then ends the whole process as soon as it is created.
 */
package link.unlinked.android.core.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ShutDownAppActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAndRemoveTask();
        System.exit(0);
    }

}
