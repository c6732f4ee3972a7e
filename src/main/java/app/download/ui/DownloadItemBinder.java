/*
 * Fills one download card from a BaseDownloadInfo. ViewHolder collects the same set of views from
 * either of two generated layout bindings, so bind can serve both layouts. bind derives the
 * display values through DownloadItemInfo, using the thumbnail's Context. It then sets the
 * progress frame's visibility, the bar's mode and value, and the texts, and finally starts Glide
 * loads for the status icon and the thumbnail.
 */
package app.download.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.databinding.ProgressCardBaseBinding;
import app.databinding.DownloadCardBaseBinding;
import app.download.model.BaseDownloadInfo;

import kotlin.jvm.internal.Intrinsics;

import link.unlinked.R;

public final class DownloadItemBinder {

    /**
     * All fields are assigned once in a constructor and are never reassigned, so a holder always
     * points at the views of the binding it was built from.
     */
    public static final class ViewHolder {
        public final ProgressBar progressBar;
        public final TextView progressText;
        public final TextView title;
        public final ViewGroup progressHolder;
        public final ImageView status;
        public final ImageView thumb;
        public final TextView subtitle;


        /**
         * Maps the progress card binding; the bar comes from its progressIndicator field.
         */
        public ViewHolder(ProgressCardBaseBinding progressCardBaseBinding) {
            Intrinsics.checkNotNullParameter(progressCardBaseBinding, "binding");
            TextView textView = progressCardBaseBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
            this.title = textView;
            ImageView imageView = progressCardBaseBinding.thumbnail;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivThumb");
            this.thumb = imageView;
            ImageView imageView2 = progressCardBaseBinding.statusIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivStatus");
            this.status = imageView2;
            TextView textView2 = progressCardBaseBinding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSubtitle");
            this.subtitle = textView2;
            TextView textView3 = progressCardBaseBinding.progressText;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvProgress");
            this.progressText = textView3;
            FrameLayout frameLayout = progressCardBaseBinding.frame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.phProgress");
            this.progressHolder = frameLayout;
            LinearProgressIndicator linearProgressIndicator = progressCardBaseBinding.progressIndicator;
            Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "binding.pbProgress");
            this.progressBar = linearProgressIndicator;
        }

        /**
         * Same mapping for the download card binding, except that the bar comes from its
         * progressBar field.
         */
        public ViewHolder(DownloadCardBaseBinding progressCardBaseBinding) {
            Intrinsics.checkNotNullParameter(progressCardBaseBinding, "binding");
            TextView textView = progressCardBaseBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
            this.title = textView;
            ImageView imageView = progressCardBaseBinding.thumbnail;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivThumb");
            this.thumb = imageView;
            ImageView imageView2 = progressCardBaseBinding.statusIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivStatus");
            this.status = imageView2;
            TextView textView2 = progressCardBaseBinding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSubtitle");
            this.subtitle = textView2;
            TextView textView3 = progressCardBaseBinding.progressText;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvProgress");
            this.progressText = textView3;
            FrameLayout frameLayout = progressCardBaseBinding.frame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.phProgress");
            this.progressHolder = frameLayout;
            LinearProgressIndicator linearProgressIndicator = progressCardBaseBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "binding.pbProgress");
            this.progressBar = linearProgressIndicator;
        }

    }

    public final void bind(ViewHolder viewHolder, BaseDownloadInfo download) {
        Intrinsics.checkNotNullParameter(viewHolder, "view");
        Intrinsics.checkNotNullParameter(download, "download");
        Object obj = DownloadItemInfo.COMPANION;
        Context context = viewHolder.thumb.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.ivThumb.context");
        // DownloadItemInfo supplies everything shown below: progress state, label, status name,
        // title, summary and status icon.
        DownloadItemInfo downloadItemInfo = new DownloadItemInfo(context, download);
        // The frame is only shown while the download is in progress; otherwise GONE removes it
        // from layout rather than leaving an empty gap.
        viewHolder.progressHolder.setVisibility(downloadItemInfo.isInProgress() ? View.VISIBLE : View.GONE);
        ProgressBar progressBar = viewHolder.progressBar;
        // An empty progress Optional makes the bar indeterminate; a present value, for example 40,
        // makes it determinate so that value can be displayed.
        boolean isIndeterminate = !downloadItemInfo.download.getProgress().isPresent();
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        // A visible indicator is hidden while its indeterminate mode changes, then shown again
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
            progressBar.setIndeterminate(isIndeterminate);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setIndeterminate(isIndeterminate);
        }
        // Only a present value reaches ProgressConsumer; when it is absent the bar keeps whatever
        // progress it last had.
        downloadItemInfo.download.getProgress().ifPresent(new ProgressConsumer(viewHolder));
        TextView textView = viewHolder.progressText;
        String progressLabel = downloadItemInfo.progressLabel;
        // A null progressLabel falls back to statusName, so a download without a label shows its
        // status name instead.
        if (progressLabel == null) {
            progressLabel = downloadItemInfo.statusName;
        }
        textView.setText(progressLabel);
        viewHolder.title.setText(downloadItemInfo.title);
        viewHolder.subtitle.setText(downloadItemInfo.summary);
        // The status icon and the thumbnail load into separate views. The thumbnail source is the
        // metadata's image URL.
        com.bumptech.glide.RequestBuilder<Drawable> statusRequest = com.bumptech.glide.Glide.with(viewHolder.status).load(downloadItemInfo.statusIcon);
        statusRequest.into(viewHolder.status);
        com.bumptech.glide.RequestBuilder<Drawable> thumbRequest = com.bumptech.glide.Glide.with(viewHolder.thumb).load(download.metadata.imageUrl);
        // The thumbnail shows this placeholder drawable until the image URL loads; the status icon
        // request has no placeholder.
        thumbRequest.apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.fi));
        // Glide ties each request to its target view, so a later bind into the same holder
        // replaces the earlier load rather than racing it.
        thumbRequest.into(viewHolder.thumb);
    }
}
