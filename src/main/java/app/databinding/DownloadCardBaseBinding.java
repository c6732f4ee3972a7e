package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DownloadCardBaseBinding extends ViewDataBinding {
  public final android.widget.ImageView imageOne;
  public final android.widget.ImageView imageTwo;
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;
  public final android.widget.FrameLayout frame;
  public final android.widget.TextView textOne;
  public final android.widget.TextView textTwo;
  public final android.widget.TextView textThree;
  /**
   * textOne, textTwo and textThree are filled from titleView, textView2 and textView in that
   * order. The image and text parameters share types, so a wrong argument order still compiles.
   */
  public DownloadCardBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView imageTwo, android.widget.ImageView imageOne,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      android.widget.FrameLayout frame, androidx.constraintlayout.widget.ConstraintLayout layout,
      android.widget.TextView titleView, android.widget.TextView textView2,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageTwo;
    this.imageTwo = imageOne;
    this.progressBar = progressBar;
    this.frame = frame;
    this.textOne = titleView;
    this.textTwo = textView2;
    this.textThree = textView;
  }
}
