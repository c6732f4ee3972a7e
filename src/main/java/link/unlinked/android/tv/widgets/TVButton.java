/*
 * A MaterialButton subclass for the TV screens that adds no behaviour. Its three constructors pass
 * straight to MaterialButton's, so it can be created in code or inflated from layouts.
 */
package link.unlinked.android.tv.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The button of the TV screens: a MaterialButton, so it can sit in a MaterialButtonToggleGroup.
 */
public class TVButton extends MaterialButton {

    public TVButton(Context context) {
        super(context);
    }

    public TVButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
