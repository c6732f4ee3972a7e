/*
 * Keeps final references to a title TextView and a subtitle TextView, set by the constructor after
 * it forwards component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  /**
   * The caller decides which view is the title and which the subtitle by argument position alone.
   */
  public TextPairBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView imageView,
      android.widget.LinearLayout rootLayout, android.widget.TextView titleText,
      android.widget.TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
