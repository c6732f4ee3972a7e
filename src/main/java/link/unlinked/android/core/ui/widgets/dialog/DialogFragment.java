package link.unlinked.android.core.ui.widgets.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeUtils;

import androidx.databinding.DataBindingUtil;

/**
 * Subclasses supply the layout and window settings through createConfig. The binding and config
 * exist only from onCreateView onward.
 */
public abstract class DialogFragment<T extends ViewDataBinding> extends androidx.fragment.app.DialogFragment {
    public T binding;

    public DialogConfig config;

    /**
     * Supplies the layout and the window attributes of the dialog.
     * @return the dialog's configuration
     */
    public abstract DialogConfig createConfig();

    @SuppressWarnings("ConstantConditions")/*
                                            * view binding is never null in onCreateView
                                            */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The config is rebuilt on every view creation, so onResume always reads the config of the
        // current view.
        config = createConfig();
        binding = DataBindingUtil.inflate(inflater, config.layoutId, container, false);

        // -1 marks no background color. Any other value goes through ThemeUtils.resolveColor with
        // the current context.
        if(config.backgroundColor != -1)
            binding.mRoot.setBackgroundColor(ThemeUtils.resolveColor(requireContext(), config.backgroundColor));

        return binding.mRoot;
    }

    /**
     * dialog is created, set layout attributes onResume
     */
    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so the size follows the current display metrics, for example
        // after rotation.
        getDialog().getWindow().setGravity(config.gravity);
        // res and dp are passed as -1, so config.width and config.height act only as screen
        // percentages, and -1 gives WRAP_CONTENT.
        getDialog().getWindow().setLayout(computeDimension(requireContext(), false, -1, -1, config.width),
                computeDimension(requireContext(), true, -1, -1, config.height));
    }

    /**
     * Resolves a window dimension from a dimension resource, a dp value or a percentage of the screen,
     * in that order; -1 means unset.
     */
    public final int computeDimension(Context context, boolean isVertical, int res, int dp, int fraction) {
        // Earlier sources win: a resource id is used even when dp or fraction is also set.
        if (res != -1) {
            return context.getResources().getDimensionPixelSize(res);
        }

        if (dp != -1) {
            // dp is converted by density and truncated: 300 dp at density 2.625 gives 787 px.
            return (int) (dp * context.getResources().getDisplayMetrics().density);
        }

        if (fraction != -1) {
            // 100 percent maps to MATCH_PARENT rather than a pixel count.
            if (fraction == 100) return WindowManager.LayoutParams.MATCH_PARENT;

            final DisplayMetrics displayMetrics = getDisplayMetrics();
            // The double cast keeps 33/100 from becoming 0. 33 percent of a 1080-pixel width gives
            // 356 after rounding down.
            return (int) Math.floor((double) fraction / 100 * (isVertical ? displayMetrics.heightPixels : displayMetrics.widthPixels));
        }
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public final DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Needs getDialog() to be non-null, which is why it is only reached from onResume.
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * A field at -1 means unset. Subclasses create one in createConfig.
     */
    public static class DialogConfig {

        @LayoutRes public int layoutId;
        public int width = -1;
        public int height = -1;
        public int backgroundColor = -1;

        public int gravity = Gravity.CENTER;

        public DialogConfig() { }
    }
}
