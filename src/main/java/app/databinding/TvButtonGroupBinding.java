/*
 * Abstract binding base for the TV button grid. Its constructor forwards the component, root view
 * and local field count to ViewDataBinding, and TvButtonGridBinding supplies the remaining
 * arguments from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import link.unlinked.android.tv.widgets.TVButton;

public abstract class TvButtonGroupBinding extends ViewDataBinding {

    public TvButtonGroupBinding(Object component, View view, int localFieldCount, TVButton firstButton, MaterialButtonToggleGroup firstGroup, MaterialButtonToggleGroup secondGroup, TVButton secondButton, TVButton thirdButton, TVButton fourthButton, TVButton fifthButton, TVButton sixthButton, TVButton seventhButton, LinearLayout layout) {

        super(component, view, localFieldCount);
    }


}
