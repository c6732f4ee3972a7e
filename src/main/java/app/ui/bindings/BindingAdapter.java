/*
 * Supplies a RecyclerView adapter whose view holders wrap a data binding inflated from a single
 * layout resource. onCreateViewHolder delegates to createBindingViewHolder, which inflates
 * layoutId with the parent's context and wraps the result in a BindingViewHolder. As written, the
 * adapter reports exactly one item and binds no data to it, so what the row shows comes from the
 * layout itself or from subclasses that override these methods.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class BindingAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter {
    public final int layoutId;

    public static final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final T binding;

        public BindingViewHolder(T binding) {
            // The binding's root view becomes the holder's itemView.
            super(binding.mRoot);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // Always a single row, independent of any data.
        return 1;
    }

    public BindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * The view type is ignored, and every holder inflates layoutId without attaching to parent.
     * The cast to T is unchecked, so a mismatched binding fails later.
     */
    public BindingViewHolder<T> createBindingViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new BindingViewHolder<>((T) inflate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast throws if the holder is not a BindingViewHolder, and nothing else is bound, so
        // the row shows whatever its layout already holds.
        Intrinsics.checkNotNullParameter((BindingViewHolder) holder, "holder");
    }
}
