/*
 * Shows one listing's name, description and icon, and turns each loaded icon into a Palette
 * published on paletteRelay. loadImage builds the Glide request with this fragment as listener,
 * and onResourceReady passes the drawable to extractPalette. loadImage writes into binding, so it
 * only works after onCreateView. Values pushed to queryRelay are debounced and delivered on the
 * main thread to a SpotlightContentConsumer holding this fragment. The subscription is cleared
 * with each view, and the composite is disposed with the fragment.
 */
package link.unlinked.android.tv.ui.fragments.browse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import app.viewmodel.observable.ObservableValue;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.util.Optional;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import link.unlinked.R;
import link.unlinked.android.tv.ui.listeners.spotlight.SpotlightContentConsumer;
import app.cache.Listing;
import app.databinding.StatsRowBinding;

public class SpotlightFragment extends Fragment implements RequestListener {

  public final CompositeDisposable disposables = new CompositeDisposable();
  public final ObservableValue<Object> queryRelay = new ObservableValue<>();
  public final ObservableValue<Palette> paletteRelay = new ObservableValue<>();
  public StatsRowBinding binding;
  public SpotlightFragment() {
    new SimpleDateFormat("MMM dd, yyyy", Locale.US);
  }

  @Override public boolean onResourceReady(Object resource, Object model,
    com.bumptech.glide.request.target.Target target, DataSource dataSource,
    boolean isFirstResource) {
    return extractPalette((Drawable) resource);
  }

  @Override public boolean onLoadFailed(GlideException e, Object model,
    com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
    // Returning false lets Glide run its usual failure handling on the target.
    return false;
  }

  public boolean extractPalette(final Drawable drawable) {
    final Bitmap bmp;
    if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
      BitmapDrawable bmd = (BitmapDrawable) drawable;
      bmp = bmd.getBitmap();
    } else {
      int width, height;
      // A drawable with no size, such as a plain color one reporting -1, gets a 1x1 bitmap, and
      // drawing it there still gives its color to the palette.
      if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
        width = drawable.getIntrinsicWidth();
        height = drawable.getIntrinsicHeight();
      } else {
        width = 1;
        height = 1;
      }
      bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bmp);
      // setBounds must come before draw, or the drawable paints with its previous bounds, which
      // may be empty.
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
    }

    // Generate the Palette from the bitmap (16 colors at most, the six default targets)
    {
      Palette output = new Palette.Builder(bmp).maximumColorCount(16).generate();

      paletteRelay.setValue(output);
    }

    // Returning false lets Glide still put the image into the target; the listener only observes.
    return false;
  }

  public final void loadImage(RequestBuilder<Drawable> dr) {
    RequestOptions rOptions = null;
    {
      rOptions = new RequestOptions();
      rOptions = rOptions.placeholder(R.drawable.fi);
      dr.apply(rOptions);
    }
    // The placeholder shows in binding.icon until the load finishes.
    dr.addListener(this);
    dr.into(binding.icon);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned root to container
    // itself.
    binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.g9, container, false);
    return binding.mRoot;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    {
      Subject<Optional<Object>> subject = queryRelay.subject;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Scheduler computation = Schedulers.computation();
      Objects.requireNonNull(unit, "unit is null");
      Objects.requireNonNull(computation, "scheduler is null");
      // Only a value followed by 200 ms of quiet passes: values at 0, 100 and 250 ms each restart
      // the timer, so only the 250 ms value is emitted, at 450 ms.
      Observable<Optional<Object>> debounced =
        new ObservableDebounceTimed<>(subject, 200L, unit, computation);
      Scheduler mainThread = AndroidSchedulers.mainThread();
      Objects.requireNonNull(mainThread, "scheduler == null");
      // The debounce timer fires on the computation thread, so observeOn moves delivery to the
      // main thread before the consumer runs.
      disposables.add(debounced
        .observeOn(mainThread)
        .subscribe(new SpotlightContentConsumer(this)));
    }
  }

  public final void bindSpotlight(Listing listing) {
    binding.unitText.setText(listing.name);
    // The icon is the same drawable resource for every listing; only the two texts come from it.
    loadImage(Glide.with(binding.icon).load(R.drawable.cf));
    binding.titleText.setText(listing.description);
  }

  @Override public void onDestroyView() {
    // The subscription made for this view ends with it; the next view makes its own.
    disposables.clear();
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    // Unlike clear, dispose also disposes anything added later, straight away.
    disposables.dispose();
    super.onDestroy();
  }
}
