/*
 * Click listener that BindingHolder puts on its root view. On a click it reads the holder's row
 * object and forwards the holder and the row to the holder's item-click listener.
 */
package app.ui.binding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final BindingPresenter.BindingHolder holder;

    public ClickHandler(BindingPresenter.BindingHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        Intrinsics.checkNotNullParameter(holder, "this$0");

        // Get the bound row
        Object item = holder.getRowObject();

        // Call item click event handler, if any
        androidx.leanback.widget.BaseOnItemViewClickedListener listener = holder.getOnItemViewClickedListener();
        // With no listener set, the click is dropped.
        if (listener != null) {
            listener.onItemClicked(null, null, holder, item);
        }

    }
}
