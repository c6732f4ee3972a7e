/*
 * Adds no fields or behaviour of its own. It exists so that a generated binding can extend it and
 * still be usable wherever a TextPairBinding is expected.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Base of ProgressCardBinding: a TextPairBinding, which is what its consumer (StoreAdapter) casts it to.
 */
public abstract class CardDataBindingBase extends TextPairBinding {

    public CardDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftImage, ImageView rightImage, LinearProgressIndicator progressBar,
            FrameLayout container, ConstraintLayout root, TextView durationText,
            TextView titleText, TextView subtitleText) {
        // Every view is passed on in the same order. The image and text parameters share types, so
        // a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount, leftImage, rightImage, progressBar, container, root,
                durationText, titleText, subtitleText);
    }
}
