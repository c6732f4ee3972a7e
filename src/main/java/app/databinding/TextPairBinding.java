/*
 * Exposes a title and a subtitle text view from a layout that also holds images, a progress
 * indicator, a frame and a root constraint layout. Note the parameter order here: durationText
 * comes before titleText and subtitleText, unlike PlayerCardBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftImage, ImageView rightImage, LinearProgressIndicator progressBar,
            FrameLayout container, ConstraintLayout root, TextView durationText,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
