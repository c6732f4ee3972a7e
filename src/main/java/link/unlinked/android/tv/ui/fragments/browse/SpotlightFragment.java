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
import androidx.palette.graphics.ColorCutQuantizer;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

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

import j$.util.Optional;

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

/**
 * Shows one listing and publishes a Palette taken from its icon through paletteRelay. Queries
 * pushed into queryRelay are debounced before they reach SpotlightContentConsumer.
 */
public class SpotlightFragment extends Fragment implements RequestListener {

  public final CompositeDisposable disposables = new CompositeDisposable();
  public final ObservableValue<Object> queryRelay = new ObservableValue<>();
  public final ObservableValue<Palette> paletteRelay = new ObservableValue<>();
  public StatsRowBinding binding;
  public static final int defaultIndex = 0;

  public SpotlightFragment() {
    new SimpleDateFormat("MMM dd, yyyy", Locale.US);
  }

  /**
   * Returning false lets Glide still put the drawable into the target after the palette is taken.
   */
  @Override public boolean onResourceReady(Object resource, Object model,
    com.bumptech.glide.request.target.Target target, DataSource dataSource,
    boolean isFirstResource) {
    return extractPalette((Drawable) resource);
  }

  @Override public boolean onLoadFailed(GlideException e, Object model,
    com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
    return false;
  }

  public boolean extractPalette(final Drawable d_) {

    final Bitmap bmp;
    Drawable drawable = d_;
    if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
      BitmapDrawable bmd = (BitmapDrawable) drawable;
      bmp = bmd.getBitmap();
    } else {
      int width, height;
      // Drawables with no intrinsic size report -1, so they are drawn into a 1x1 bitmap.
      if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
        width = drawable.getIntrinsicWidth();
        height = drawable.getIntrinsicHeight();
      } else {
        width = 1;
        height = 1;
      }
      bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bmp);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
    }

    List<Palette.Swatch> swatches = new ArrayList<>();
    List<Target> targets = new ArrayList<>();
    {
      List<Palette.Filter> filters = new ArrayList<Palette.Filter>();
      if (bmp == null || bmp.isRecycled()) {
        throw new IllegalArgumentException("Bitmap is not valid");
      }

      filters.add(Palette.DEFAULT_FILTER);

      targets.add(Target.LIGHT_VIBRANT);
      targets.add(Target.VIBRANT);
      targets.add(Target.DARK_VIBRANT);

      targets.add(Target.LIGHT_MUTED);
      targets.add(Target.MUTED);
      targets.add(Target.DARK_MUTED);

      final int maxColors = 16;
      // Large bitmaps are scaled to about 112*112 = 12544 pixels. For example, 400x300 = 120000
      // gives a scale of sqrt(0.1045) ≈ 0.323 and a size of 130x97 after ceil.
      final int maxBitmapSize = 112 * 112;
      final Palette.Filter[] filters_ = filters.isEmpty() ? null : filters.toArray(new Palette.Filter[filters.size()]);
      double scale = -1;
      Bitmap bitmap;
      int bitmapArea = bmp.getWidth() * bmp.getHeight();
      if (bitmapArea > maxBitmapSize) {
        scale = Math.sqrt(maxBitmapSize / (double) bitmapArea);
      }
      if (scale <= 0) {
        bitmap = bmp;
      } else {
        int width = (int) Math.ceil(bmp.getWidth() * scale);
        int height = (int) Math.ceil(bmp.getHeight() * scale);
        bitmap = Bitmap.createScaledBitmap(bmp, width, height, false);
      }
      int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
      bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
      ColorCutQuantizer quantizer = new ColorCutQuantizer(pixels, maxColors, filters_);

      // Only the scaled copy is recycled. The original bitmap still belongs to the drawable.
      if (bitmap != bmp) {
        bitmap.recycle();
      }

      swatches = quantizer.mQuantizedColors;
    }

    Palette output = new Palette(swatches, targets);

    // Now that we have swatches, generate the Palette
    {
      int targetCount = output.mTargets.size();
      for (int i = 0; i < targetCount; i++) {
        final Target target = output.mTargets.get(i);

        // Normalize the positive weights so that they sum to 1
        float weightSum = 0f;
        for (int w = 0; w < target.mWeights.length; w++) {
          float weight = target.mWeights[w];
          if (weight > 0f) {
            weightSum += weight;
          }
        }
        if (weightSum != 0f) {
          for (int w = 0; w < target.mWeights.length; w++) {
            if (target.mWeights[w] > 0f) {
              target.mWeights[w] /= weightSum;
            }
          }
        }

        // Pick the best scoring swatch inside the target's ranges whose color is not taken yet
        int swatchCount = output.mSwatches.size();
        Palette.Swatch matchedSwatch = null;
        float maxScore = 0f;
        for (int s = 0; s < swatchCount; s++) {
          final Palette.Swatch swatch = output.mSwatches.get(s);
          float[] hsl = swatch.getHsl();
          // Each target range is [min, ideal, max]. mUsedColors keeps two targets from taking the
          // same swatch, so the targets added first get first choice.
          boolean fits = hsl[1] >= target.mSaturationTargets[0] && hsl[1] <= target.mSaturationTargets[2]
            && hsl[2] >= target.mLightnessTargets[0] && hsl[2] <= target.mLightnessTargets[2]
            && !output.mUsedColors.get(swatch.mRgb);
          if (fits) {
            float[] swatchHsl = swatch.getHsl();
            // Population is scored relative to the dominant swatch, with 1 used when there is
            // none.
            int maxPopulation = output.mDominantSwatch != null ? output.mDominantSwatch.mPopulation : 1;
            float saturationScore = target.mWeights[0] > 0f
              ? (1f - Math.abs(swatchHsl[1] - target.mSaturationTargets[1])) * target.mWeights[0]
              : 0f;
            float lightnessScore = target.mWeights[1] > 0f
              ? (1f - Math.abs(swatchHsl[2] - target.mLightnessTargets[1])) * target.mWeights[1]
              : 0f;
            float populationScore = target.mWeights[2] > 0f
              ? (float) swatch.mPopulation / maxPopulation * target.mWeights[2]
              : 0f;
            float score = saturationScore + lightnessScore + populationScore;
            // On equal scores the swatch found first is kept.
            if (matchedSwatch == null || score > maxScore) {
              maxScore = score;
              matchedSwatch = swatch;
            }
          }
        }

        if (matchedSwatch != null) {
          output.mUsedColors.append(matchedSwatch.mRgb, true);
        }
        // A target with no fitting swatch is stored with null.
        output.mSelectedSwatches.put(target, matchedSwatch);
      }
      // Clear the set of used colors
      output.mUsedColors.clear();

      // Subscribers receive the palette on the thread that delivered the image.
      paletteRelay.setValue(output);
    }

    return false;
  }

  public final void loadImage(RequestBuilder<Drawable> dr) {
    RequestOptions rOptions = null;
    {
      rOptions = new RequestOptions();
      rOptions = rOptions.i(R.drawable.fi);
      dr.apply(rOptions);
    }
    // The builder's listener list may be unset, so it is created before adding this fragment.
    if (dr.requestListeners == null) {
      dr.requestListeners = new ArrayList<>();
    }
    dr.requestListeners.add(this);
    // Listeners must be attached before into(), which starts the load.
    dr.into(binding.icon);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.g9, container, false);
    View view = binding.mRoot;
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    {
      Subject<Optional<Object>> subject = queryRelay.subject;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Scheduler computation = Schedulers.computation();
      Objects.requireNonNull(unit, "unit is null");
      Objects.requireNonNull(computation, "scheduler is null");
      // Only a query followed by 200 ms of quiet is passed on. The timer runs on the computation
      // scheduler, and the consumer runs on the main thread.
      Observable<Optional<Object>> debounced =
        new ObservableDebounceTimed<>(subject, 200L, unit, computation);
      Scheduler mainThread = AndroidSchedulers.mainThread();
      Objects.requireNonNull(mainThread, "scheduler == null");
      disposables.add(debounced
        .observeOn(mainThread)
        .subscribe(new SpotlightContentConsumer(this)));
    }
  }

  public final void bindSpotlight(Listing s_) {
    binding.unitText.setText(s_.name);
    loadImage(Glide.with(binding.icon).load(R.drawable.cf));
    binding.titleText.setText(s_.description);
  }

  @Override public void onDestroy() {
    // Stops the debounced stream so the consumer cannot touch the binding after destruction.
    disposables.dispose();
    super.onDestroy();
  }
}
