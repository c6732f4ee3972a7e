package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.Presenter;

import app.base.prefs.ValueHolder;
import app.databinding.CardStatsBinding;

import link.unlinked.R;

/**
 * Row with a title, subtitle and icon.
 */
public class RowPresenter extends ItemPresenter<ValueHolder> {
    /**
     * Inflated without attaching to the parent.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        // Create and bind to view's layout with event handlers
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        CardStatsBinding binding = (CardStatsBinding) DataBindingUtil.inflate(
                inflater, R.layout.g2,parent,false);

        return new RowHolder(binding);
    }

    /**
     * Row of icons of an item's most relevant info to a user
     */
    public static class RowHolder extends ItemPresenter.ItemHolder {

        public final CardStatsBinding binding;

        // View views
        public RowHolder(CardStatsBinding binding) {
            super(binding.mRoot);

            this.binding = binding;
        }

        @Override
        public void bind(Object item) {
            // super.bind must run first so the item and owner are set.
            super.bind(item);

            // Get binding properties
            ValueHolder p = (ValueHolder) item;
            // count holds a drawable resource id for the icon, set by the adapters that build
            // these holders.
            Integer icon = p.count;
            String title = p.name;
            String subtitle = p.label;

            // Apply title (if set)
            if (title != null) {
                // A null title or subtitle hides its view rather than showing empty text.
                binding.name.setText(title);
                binding.name.setVisibility(View.VISIBLE);
            } else {
                binding.name.setVisibility(View.GONE);
            }

            // Apply subtitle (if set)
            if (subtitle != null) {
                binding.subtitle.setText(subtitle);
                binding.subtitle.setVisibility(View.VISIBLE);
            } else {
                binding.subtitle.setVisibility(View.GONE);
            }

            // Apply icon (if set)
            if (icon != null) {

                com.bumptech.glide.Glide
                        .with(binding.icon)
                        .load(icon)
                        .into(binding.icon);

                binding.icon.setVisibility(View.VISIBLE);

                // Don't show text if icon is set; it is shown again without one.
                binding.other.setVisibility(View.GONE);
            } else {
                binding.icon.setVisibility(View.GONE);
                binding.other.setVisibility(View.VISIBLE);
            }

            // Show row
            View cardStatsContainer = binding.main;
            // The container is shown for every bound item.
            cardStatsContainer.setVisibility(View.VISIBLE);
        }
    }


}
