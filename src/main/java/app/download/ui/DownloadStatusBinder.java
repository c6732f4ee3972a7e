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

/**
 * Fills a status holder from a download update. The holder may come from either binding type.
 */
public final class DownloadStatusBinder {
    public final void bindStatus(DownloadStatusHolder downloadStatusHolder, DownloadUpdate downloadUpdate) {
        DownloadStatusHolder viewTmp = downloadStatusHolder;
        DownloadUpdate downloadStatusTmp = downloadUpdate;


        j.q.b.j_2.e(viewTmp, "view");
        j.q.b.j_2.e(downloadStatusTmp, "downloadStatus");
        // With no download, a fixed icon is shown and the progress area is hidden.
        if (downloadStatusTmp.getDownload().isPresent()) {
            Object companion = DownloadItemInfo.COMPANION;
            Context contextTmp = viewTmp.ivStatus.getContext();
            j.q.b.j_2.d(contextTmp, "view.ivStatus.context");
            Object downloadTmp = downloadStatusTmp.getDownload().get();
            j.q.b.j_2.d(downloadTmp, "downloadStatus.download.get()");
            DownloadItemInfo infoTmp = new DownloadItemInfo(contextTmp, (BaseDownloadInfo) downloadTmp);

            // The progress area shows only while the download is in progress.
            viewTmp.progressContainer.setVisibility(infoTmp.isInProgress() ? View.VISIBLE : View.GONE);

            ProgressBar progressBarTmp = viewTmp.progressBar;
            // The bar is indeterminate when the download has no progress info. Otherwise
            // ProgressUpdater sets its value below.
            boolean indeterminateTmp = !infoTmp.download.getProgress().isPresent();

            j.q.b.j_2.e(progressBarTmp, "progressBar");
            // A visible bar is hidden while its indeterminate mode changes, then shown again
            if (progressBarTmp.getVisibility() == View.VISIBLE) {
                progressBarTmp.setVisibility(View.GONE);
                progressBarTmp.setIndeterminate(indeterminateTmp);
                progressBarTmp.setVisibility(View.VISIBLE);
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
            viewTmp.progressContainer.setVisibility(View.GONE);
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

            j.q.b.j_2.e(binding, "binding");

            TextView tvProgress = binding.subtitleView;
            j.q.b.j_2.d(tvProgress, "binding.tvProgress");

            this.statusText = tvProgress;

            FrameLayout phProgress = binding.frame;
            j.q.b.j_2.d(phProgress, "binding.phProgress");

            this.progressContainer = phProgress;

            LinearProgressIndicator pbProgress = binding.progressIndicator;
            j.q.b.j_2.d(pbProgress, "binding.pbProgress");

            this.progressBar = pbProgress;

            ImageView ivStatus = binding.iconView;
            j.q.b.j_2.d(ivStatus, "binding.ivStatus");

            this.ivStatus = ivStatus;
        }

        public DownloadStatusHolder(PlayerCardBinding playerCardBinding) {
            PlayerCardBinding binding = playerCardBinding;

            j.q.b.j_2.e(binding, "binding");

            TextView tvProgress = binding.durationText;
            j.q.b.j_2.d(tvProgress, "binding.tvProgress");

            this.statusText = tvProgress;

            FrameLayout phProgress = binding.container;
            j.q.b.j_2.d(phProgress, "binding.phProgress");

            this.progressContainer = phProgress;

            LinearProgressIndicator pbProgress = binding.progressBar;
            j.q.b.j_2.d(pbProgress, "binding.pbProgress");

            this.progressBar = pbProgress;

            ImageView ivStatus = binding.leftImage;
            j.q.b.j_2.d(ivStatus, "binding.ivStatus");

            this.ivStatus = ivStatus;
        }
    }
}
