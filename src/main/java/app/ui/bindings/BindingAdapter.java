package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class BindingAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter {
    public final int layoutId;

    public static final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final T binding;

        public BindingViewHolder(T t) {
            super(t.c);
            Intrinsics.checkNotNullParameter(t, "binding");
            this.binding = t;
        }
    }

    /**
     * Always exactly one row, regardless of any data.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    public BindingAdapter(int i) {
        this.layoutId = i;
    }

    /**
     * The view type i is ignored, and every holder inflates layoutId without attaching to parent.
     * The cast to T is unchecked, so a mismatched binding fails later.
     */
    public BindingViewHolder<T> createBindingViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding inflate = f.k.e_2.c(LayoutInflater.from(viewGroup.getContext()), this.layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new BindingViewHolder<>((T) inflate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createBindingViewHolder(viewGroup, i);
    }

    /**
     * Binds nothing. A holder that is not a BindingViewHolder throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter((BindingViewHolder) viewHolder, "holder");
    }
}
