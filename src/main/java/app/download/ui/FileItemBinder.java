/*
 * Shows a list item's title and thumbnail in a row. FileItemHolder takes the title and thumbnail
 * views from either of two generated bindings, and bindFile writes through whichever holder it
 * gets, so both layouts share one binding path.
 */
package app.download.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.cache.ListItem;
import app.databinding.PlayerCardBinding;
import app.databinding.ProgressItemBaseBinding;

import link.unlinked.R;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemBinder {

    public final void bindFile(FileItemHolder fileItemHolder, ListItem file) {
        Intrinsics.checkNotNullParameter(fileItemHolder, "binding");
        Intrinsics.checkNotNullParameter(file, "file");
        fileItemHolder.titleView.setText(file.title);
        // The item's notes value is the source Glide loads for the thumbnail.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(fileItemHolder.thumbView).load(file.notes);
        // The placeholder drawable stays visible until the thumbnail finishes loading. into then
        // starts the request on the thumbnail view.
        request.apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.fi));
        request.into(fileItemHolder.thumbView);
    }

    public static final class FileItemHolder {

        public final ImageView thumbView;

        /**
         * ProgressItemBaseBinding layout: titleView holds the title and secondaryIconView holds
         * the thumbnail.
         */
        public FileItemHolder(ProgressItemBaseBinding progressItemBaseBinding) {
            ProgressItemBaseBinding binding = progressItemBaseBinding;
            Intrinsics.checkNotNullParameter(binding, "binding");

            TextView tvTitle = binding.titleView;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
            this.titleView = tvTitle;

            ImageView ivThumb = binding.secondaryIconView;
            Intrinsics.checkNotNullExpressionValue(ivThumb, "binding.ivThumb");
            this.thumbView = ivThumb;
        }



        /**
         * PlayerCardBinding layout: titleText holds the title and rightImage holds the thumbnail.
         */
        public FileItemHolder(PlayerCardBinding playerCardBinding) {
            PlayerCardBinding binding = playerCardBinding;
            Intrinsics.checkNotNullParameter(binding, "binding");
            TextView tvTitle = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
            this.titleView = tvTitle;
            ImageView ivThumb = binding.rightImage;
            Intrinsics.checkNotNullExpressionValue(ivThumb, "binding.ivThumb");
            this.thumbView = ivThumb;
        }
        /**
         * Both constructors assign this final field, so it is always set even though it is
         * declared after them.
         */
        public final TextView titleView;

    }
}
