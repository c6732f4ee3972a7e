/*
 * Binds a download's state into a status row built from a text view, an icon, a progress container
 * and a progress bar. DownloadStatusHolder collects those four views from either of two generated
 * bindings, so bindStatus handles both layouts the same way. bindStatus reads the optional
 * download from the update, derives display values through DownloadItemInfo, then sets container
 * visibility, bar mode and value, status text and icon, in that order. With no download it loads a
 * fixed icon and hides the progress area.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.databinding.PlayerCardBinding;
import app.databinding.ProgressItemBaseBinding;
import app.download.model.BaseDownloadInfo;
import download.presenter.DownloadUpdate;

import link.unlinked.R;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStatusBinder {
    /**
     * Both arguments must be non-null, or the Kotlin checks throw NullPointerException. Both
     * branches set the icon and the container visibility, so a reused holder never keeps a stale
     * icon or a stale visibility.
     */
    public final void bindStatus(DownloadStatusHolder downloadStatusHolder, DownloadUpdate downloadUpdate) {
        DownloadStatusHolder view = downloadStatusHolder;
        DownloadUpdate downloadStatus = downloadUpdate;


        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatus");
        if (downloadStatus.getDownload().isPresent()) {
            Object companion = DownloadItemInfo.COMPANION;
            Context context = view.ivStatus.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.ivStatus.context");
            Object download = downloadStatus.getDownload().get();
            Intrinsics.checkNotNullExpressionValue(download, "downloadStatus.download.get()");
            // DownloadItemInfo supplies the derived values read below: isInProgress,
            // progressLabel, statusName and statusIcon.
            DownloadItemInfo info = new DownloadItemInfo(context, (BaseDownloadInfo) download);

            // The progress area shows only while the download is in progress.
            view.progressContainer.setVisibility(info.isInProgress() ? View.VISIBLE : View.GONE);

            ProgressBar progressBar = view.progressBar;
            // A download with no progress value gets an indeterminate bar. When a value is
            // present, the bar is determinate and ProgressUpdater receives the value.
            boolean indeterminate = !info.download.getProgress().isPresent();

            Intrinsics.checkNotNullParameter(progressBar, "progressBar");
            // A visible bar is hidden while its indeterminate mode changes, then shown again
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
                progressBar.setIndeterminate(indeterminate);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setIndeterminate(indeterminate);
            }

            // ifPresent calls ProgressUpdater only when a value exists, so an indeterminate bar
            // keeps whatever progress number it last had.
            info.download.getProgress().ifPresent(new ProgressUpdater(view));

            // progressLabel wins whenever it is non-null. statusName appears only when the label
            // is null.
            view.statusText.setText(info.progressLabel != null ? info.progressLabel : info.statusName);

            ImageView imageView = view.ivStatus;
            int downloadStatusIconResId=info.statusIcon;

            // Glide loads the drawable resource id into the icon view. A new into call on the same
            // view replaces any earlier request on it.
            com.bumptech.glide.Glide.with(imageView).load(downloadStatusIconResId).into(imageView);
        } else {
            // With no download, only the icon and the container visibility change. The status text
            // and bar keep their previous content.
            ImageView imageView = view.ivStatus;

            com.bumptech.glide.Glide.with(imageView).load(R.drawable.cb).into(imageView);
            view.progressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the four views that bindStatus writes. Each constructor reads them from its binding
     * once, so a holder stays tied to a single row's views.
     */
    public static final class DownloadStatusHolder {
        public final TextView statusText;

        public final ViewGroup progressContainer;
        public final ProgressBar progressBar;
        public final ImageView ivStatus;

        /**
         * Maps the ProgressItemBaseBinding layout: subtitleView for the status text, frame as the
         * progress container, progressIndicator as the bar and iconView as the status icon. Each
         * expression check throws if the binding view is null.
         */
        public DownloadStatusHolder(ProgressItemBaseBinding progressItemBaseBinding) {
            ProgressItemBaseBinding binding = progressItemBaseBinding;

            Intrinsics.checkNotNullParameter(binding, "binding");

            TextView tvProgress = binding.subtitleView;
            Intrinsics.checkNotNullExpressionValue(tvProgress, "binding.tvProgress");

            this.statusText = tvProgress;

            FrameLayout phProgress = binding.frame;
            Intrinsics.checkNotNullExpressionValue(phProgress, "binding.phProgress");

            this.progressContainer = phProgress;

            LinearProgressIndicator pbProgress = binding.progressIndicator;
            Intrinsics.checkNotNullExpressionValue(pbProgress, "binding.pbProgress");

            this.progressBar = pbProgress;

            ImageView ivStatus = binding.iconView;
            Intrinsics.checkNotNullExpressionValue(ivStatus, "binding.ivStatus");

            this.ivStatus = ivStatus;
        }

        /**
         * Maps the PlayerCardBinding layout: durationText for the status text, container as the
         * progress container, progressBar as the bar and leftImage as the status icon.
         */
        public DownloadStatusHolder(PlayerCardBinding playerCardBinding) {
            PlayerCardBinding binding = playerCardBinding;

            Intrinsics.checkNotNullParameter(binding, "binding");

            TextView tvProgress = binding.durationText;
            Intrinsics.checkNotNullExpressionValue(tvProgress, "binding.tvProgress");

            this.statusText = tvProgress;

            FrameLayout phProgress = binding.container;
            Intrinsics.checkNotNullExpressionValue(phProgress, "binding.phProgress");

            this.progressContainer = phProgress;

            LinearProgressIndicator pbProgress = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(pbProgress, "binding.pbProgress");

            this.progressBar = pbProgress;

            ImageView ivStatus = binding.leftImage;
            Intrinsics.checkNotNullExpressionValue(ivStatus, "binding.ivStatus");

            this.ivStatus = ivStatus;
        }
    }
}
