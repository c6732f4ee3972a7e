/*
 * Leanback row presenter that shows one binding supplied by the caller, without inflating a new
 * one. Each new holder reuses the same root view, so the state of that view survives when the row
 * is rebuilt.
 */
package app.ui.binding;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.RowPresenter;

/**
 * Row presenter that shows one binding inflated ahead of time (a row of controls): the screen keeps
 * the binding and wires its views itself.
 */
public class CachedBindingPresenter<T extends ViewDataBinding> extends RowPresenter {

    public final T binding;

    public CachedBindingPresenter(T binding) {
        this.binding = binding;

        // No header and no select effect for the row
        setHeaderPresenter(null);
        setSelectEffectEnabled(false);
    }

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        // The view is shown again as it is when the row comes back.
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return new RowPresenter.ViewHolder(binding.getRoot());
    }
}
