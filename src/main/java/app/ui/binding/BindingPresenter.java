package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.leanback.widget.RowPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter that inflates a data binding layout and sets a click handler on its root view.
 * <br/>
 * T is the ViewDataBinding type.
 */
public class BindingPresenter<T extends ViewDataBinding> extends RowPresenter {

    public final int layoutId;


    /**
     * layoutId must name a data binding layout whose binding type matches T.
     */
    public BindingPresenter(int layoutId) {
        this.layoutId = layoutId;

        // Set default values
        setHeaderPresenter(null);
        setSelectEffectEnabled(false);
    }

    @Override
    protected BindingHolder<T> createRowViewHolder(ViewGroup parent) {

        // Create view
        T binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent == null ? null : parent.getContext()),
                layoutId,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");

        // Inflated without attaching to the parent; the binding root becomes the holder's view.
        return new BindingHolder<>(binding);
    }

    /**
     * ViewHolder for BindingPresenter
     */
    public static final class BindingHolder<T extends ViewDataBinding> extends RowPresenter.ViewHolder  {

        public final T binding;

        public BindingHolder(T binding) {
            super(binding.mRoot);
            this.binding = binding;

            // Every root view forwards clicks to ClickHandler, which passes the bound item to the
            // listener only when one is set.
            binding.mRoot.setOnClickListener(new ClickHandler(this));
        }
    }

}
