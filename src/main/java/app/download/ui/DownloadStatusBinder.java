package app.download.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.databinding.PlayerCardBinding;
import app.databinding.ProgressItemBaseBinding;
import app.download.model.DownloadInfo2;
import download.presenter.DownloadUpdate;

import link.unlinked.R;

import kotlin.jvm.internal.Intrinsics;
/**
 * Fills a status holder from a download update. The holder may come from either binding type.
 */
public final class DownloadStatusBinder {
    public final void bindStatus(DownloadStatusHolder downloadStatusHolder, DownloadUpdate downloadUpdate) {
        DownloadStatusHolder viewTmp = downloadStatusHolder;
        DownloadUpdate downloadStatusTmp = downloadUpdate;


        Intrinsics.checkNotNullParameter(viewTmp, "view");
        Intrinsics.checkNotNullParameter(downloadStatusTmp, "downloadStatus");
        // With no download, a fixed icon is shown and the progress area is hidden.
        if (downloadStatusTmp.getDownload().isPresent()) {
            Object companion = DownloadItemInfo.COMPANION;
            Context contextTmp = viewTmp.ivStatus.getContext();
            Intrinsics.checkNotNullExpressionValue(contextTmp, "view.ivStatus.context");
            Object downloadTmp = downloadStatusTmp.getDownload().get();
            Intrinsics.checkNotNullExpressionValue(downloadTmp, "downloadStatus.download.get()");
            DownloadItemInfo infoTmp = new DownloadItemInfo(contextTmp, (DownloadInfo2) downloadTmp);

            // 0 and 8 are View.VISIBLE and View.GONE. The progress area shows only while the
            // download is in progress.
            viewTmp.progressContainer.setVisibility(infoTmp.isInProgress() ? 0 : 8);

            ProgressBar progressBarTmp = viewTmp.progressBar;
            // The bar is indeterminate when the download has no progress info. Otherwise
            // ProgressUpdater sets its value below.
            boolean indeterminateTmp = !infoTmp.download.getProgress().isPresent();

            Intrinsics.checkNotNullParameter(progressBarTmp, "progressBar");
            // A visible bar is hidden while its indeterminate mode changes, then shown again
            if (progressBarTmp.getVisibility() == 0) {
                progressBarTmp.setVisibility(8);
                progressBarTmp.setIndeterminate(indeterminateTmp);
                progressBarTmp.setVisibility(0);
            } else {
                progressBarTmp.setIndeterminate(indeterminateTmp);
            }

            infoTmp.download.getProgress().ifPresent(new ProgressUpdater(viewTmp));

            // A progress label, when set, is shown instead of the status name.
            viewTmp.statusText.setText(infoTmp.progressLabel != null ? infoTmp.progressLabel : infoTmp.statusName);

            ImageView imageViewTmp = viewTmp.ivStatus;
            int downloadStatusIconResId=infoTmp.statusIcon;

            // The status icon is a drawable resource id. It is loaded through the same request
            // chain as the fallback icon below.
            com.bumptech.glide.Glide.with(imageViewTmp).load(downloadStatusIconResId).into(imageViewTmp);
        } else {
            ImageView imageViewTmp = viewTmp.ivStatus;

            com.bumptech.glide.Glide.with(imageViewTmp).load(R.drawable.cb).into(imageViewTmp);
            viewTmp.progressContainer.setVisibility(8);
        }
    }

    /**
     * Lets the binder use one set of views for list-item and player-card bindings. Both
     * constructors take the same four same-named views.
     */
    public static final class DownloadStatusHolder {
        public final TextView statusText;

        public final ViewGroup progressContainer;
        public final ProgressBar progressBar;
        public final ImageView ivStatus;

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
