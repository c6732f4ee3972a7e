/*
 * The abstract base of a data-bound download card. It keeps the card's views in public final
 * fields, set once from constructor arguments, so code can reach them directly without view
 * lookups.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DownloadCardBaseBinding extends ViewDataBinding {
  public final android.widget.ImageView statusIcon;
  public final android.widget.ImageView thumbnail;
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;
  public final android.widget.FrameLayout frame;
  public final android.widget.TextView progressText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView titleText;
  /**
   * The image and text parameters share types, so a wrong argument order still compiles.
   */
  public DownloadCardBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView statusIcon, android.widget.ImageView thumbnail,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      android.widget.FrameLayout frame, androidx.constraintlayout.widget.ConstraintLayout layout,
      android.widget.TextView progressText, android.widget.TextView subtitleText,
      android.widget.TextView titleText) {
    // The binding component, root and local field count go to ViewDataBinding. Only the views
    // below are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.thumbnail = thumbnail;
    this.progressBar = progressBar;
    this.frame = frame;
    this.progressText = progressText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
