/*
 * Gets an APK and hands it to the system installer, either from a file given in the launch intent
 * or by downloading it from a URL into the app cache. The launch intent must carry an InstallInfo
 * under "INTENT_EXTRA"; without it the activity finishes at once. DownloadApkTask streams the file
 * into cacheFile and reports numbered steps that onProgressUpdate shows as subtitle text; on
 * success it calls checkAndInstall. checkAndInstall checks storage access (only needed before
 * Nougat) and the install-unknown-apps right, then installs directly or, before Nougat, through
 * CopyApkTask, which first copies the file into public Downloads. Permission and settings round
 * trips are resumed in onResume through permissionResult and installSettingsPending, and
 * PackageInstaller session results return through onNewIntent.
 */
package link.unlinked.android.core.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.ActionBaseBinding;

import app.ui.InstallerConfirmListener;
import app.ui.InstallerPermissionListener;
import app.ui.InstallerOptionClickListener;
import app.ui.InstallerCancelClickListener;
import app.ui.InstallerSettingsListener;
import app.ui.InstallerStartClickListener;

import helper.android.util.ContentUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import link.unlinked.R;

public class InstallerActivity extends AppCompatActivity {

    // intents delivered to onNewIntent that are not package installer results
    public static final List<Intent> unhandledIntents = new ArrayList<>();
    public ActionBaseBinding binding;
    public InstallInfo installInfo;
    public DownloadApkTask downloadTask;
    /**
     * Null means no pending answer; set by onRequestPermissionsResult and consumed exactly once in
     * onResume.
     */
    public Boolean permissionResult;
    /**
     * installSettingsPending is set after opening the unknown-apps settings screen so that
     * onResume retries the install when the user comes back; hasLocalApk means no download is
     * needed.
     */
    public boolean installSettingsPending, hasLocalApk;
    /**
     * downloadFile is a timestamped file in public Downloads, used only as the copy target before
     * Nougat; cacheFile is the download target, or the supplied APK when one is given.
     */
    public File downloadFile, cacheFile;
    /**
     * Started in onCreate and quit in onDestroy, which checks for null because onCreate can return
     * before creating it.
     */
    public HandlerThread handlerThread;

    /**
     * Run when the download task is cancelled: shows the buttons of the idle state with the open
     * button hidden, fills the progress bar and clears both text lines.
     */
    public static void resetUi(InstallerActivity activity) {
        activity.resetDownloadState(false);
        activity.resetProgressBar();
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.titleView.setText("");
        activity.binding.subtitleView.setText("");
    }

    /**
     * Copies the file into activity.downloadFile in 1 KB chunks, then deletes the source and
     * returns the destination. The loop stops when read returns -1 at end of stream. An
     * IOException leaves the source in place and reaches the caller, which CopyApkTask turns into
     * a null result.
     */
    public static File copyToDownloads(InstallerActivity activity, File file) throws IOException {
        File dest = activity.downloadFile;
        try (InputStream inStream = new FileInputStream(file);
             OutputStream outStream = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inStream.read(buffer)) > 0) outStream.write(buffer, 0, length);
        }
        //noinspection ResultOfMethodCallIgnored
        file.delete();
        return activity.downloadFile;
    }

    /**
     * Below API 24 both the storage permission and the copy into Downloads are needed before
     * installing.
     */
    public static boolean isPreNougat() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }

    public final void showInstallFailed() {
        new AlertDialog.Builder(this).setTitle(R.string.dh).setMessage(R.string.di).show();
    }

    /**
     * Asks for whichever right is missing, checking storage first. Request code 1 is matched in
     * onRequestPermissionsResult. On Oreo and later it opens this app's unknown-apps settings
     * screen and marks the retry as pending; if starting that screen throws, only a message dialog
     * is shown. Below Oreo a dialog with two listeners is shown. When both rights are already
     * present, nothing happens.
     */
    public final void requestInstallPermission() {
        boolean hasExternalPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (!hasExternalPermission && isPreNougat()) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else if (!ContentUtils.canInstallApks(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse("package:" + getApplicationInfo().packageName)));
                    installSettingsPending = true;
                } catch (Exception e) {
                    new AlertDialog.Builder(this).setTitle(null)
                            .setMessage(getString(R.string.dj)).show();
                }
            } else {
                new AlertDialog.Builder(this).setTitle(R.string.dd).setMessage(R.string.de)
                        .setPositiveButton(R.string.dm, new InstallerSettingsListener(this))
                        .setNegativeButton(R.string.dk, new InstallerConfirmListener(this)).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.al);

        // A missing extra finishes the activity before any other field is set.
        installInfo = (InstallInfo) getIntent().getSerializableExtra("INTENT_EXTRA");

        if (installInfo == null) {
            finish();
            return;
        }

        hasLocalApk = installInfo.apkFile != null;

        cacheFile = new File(getCacheDir(), "download.apk");
        downloadFile = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), String.format("download.%s.apk", new Date().getTime()));

        handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        new Handler(handlerThread.getLooper());

        if (hasLocalApk) {
            // install requested apk directly
            cacheFile = installInfo.apkFile;
            if (cacheFile != null) {
                // showError is true, so a missing right brings up the explanation dialog rather
                // than a direct request.
                checkAndInstall(true, false);
            }
        } else {
            startDownload();
        }

        // configure secondary button
        binding.secondaryButton.setOnClickListener(new InstallerStartClickListener(this));

        // configure primary button
        binding.primaryButton.setOnClickListener(new InstallerCancelClickListener(this));

        // configure tertiary button
        binding.tertiaryButton.setOnClickListener(new InstallerOptionClickListener(this));

        //set app icon
        RequestManager requestManager = Glide.with(binding.iconView);
        // -1 is InstallInfo's default and means no resource was set; for example iconResId
        // 0x7f080001 is loaded as a resource, while -1 makes Glide load the iconFallback string
        // instead.
        Object icon = (installInfo.iconResId != -1) ? installInfo.iconResId : installInfo.iconFallback;
        RequestBuilder request = requestManager.asDrawable();
        request.load(icon).into(binding.iconView);

        binding.statusView.setText(installInfo.title);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean handled = false;
        Bundle extras = intent.getExtras();
        String action = intent.getAction();
        // This action is set on the PendingIntent that installApk passes to session.commit, so
        // only session results enter this branch.
        if ("link.unlinked.SESSION_API_PACKAGE_INSTALLED".equals(action)) {
            int returnCode = extras.getInt(PackageInstaller.EXTRA_STATUS);
            switch (returnCode) {
                case PackageInstaller.STATUS_SUCCESS:
                    finish();
                    break;
                default:
                    showInstallFailed();
                    break;
                // The installer needs the user to confirm; the system screen in EXTRA_INTENT is
                // launched, and the final status arrives later as another intent. Every code other
                // than success and pending user action falls to the failure dialog.
                case PackageInstaller.STATUS_PENDING_USER_ACTION:
                    startActivity((Intent) extras.get(Intent.EXTRA_INTENT));
                    break;
            }
            handled = true;
        }
        if (!handled) unhandledIntents.add(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the settings screen, the retry uses showError true, so a right that is still
        // missing shows the dialog instead of reopening settings in a loop.
        if (installSettingsPending) {
            installSettingsPending = false;
            checkAndInstall(true, false);
        } else if (permissionResult != null) {
            boolean allowed = permissionResult;
            permissionResult = null;
            // When storage was granted, showError is false so a still-missing install right goes
            // on to be requested; when it was denied, the error dialog is shown instead.
            if (allowed) checkAndInstall(false, false);
            else checkAndInstall(true, false);
        }
    }

    /**
     * Installs when storage access is granted or not needed (Nougat and later) and either
     * forceInstall is set or ContentUtils.canInstallApks allows it. For example, on Android 10
     * without the install right and with forceInstall false, this shows the dialog when showError
     * is true and otherwise calls requestInstallPermission.
     */
    public final void checkAndInstall(boolean showError, boolean forceInstall) {
        if (((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) || !isPreNougat())
                && (forceInstall || ContentUtils.canInstallApks(this))) {
            if (isPreNougat()) {
                new CopyApkTask().execute(cacheFile);
            } else {
                installFromFile(cacheFile);
            }
        } else {
            if (showError) {
                new AlertDialog.Builder(this).setTitle(R.string.dn).setMessage(R.string.dg)
                        .setPositiveButton(R.string.dl, new InstallerPermissionListener(this)).show();
            } else requestInstallPermission();
        }
    }

    /**
     * Below Android 10 the file goes to the system installer screen through an intent, and the
     * activity finishes right after starting it. From Nougat on, a content URI from ContentUtils
     * is used with a read grant; earlier a plain file URI is used.
     */
    public final void installApk(File cacheFile) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Uri contentUri = ContentUtils.getUriForFile(this, cacheFile);
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(cacheFile), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            startActivity(intent);
            finish();
            return;
        }
        // From Android 10 the APK is streamed into a PackageInstaller session and committed with a
        // PendingIntent aimed back at this activity, so the outcome arrives in onNewIntent. The
        // activity stays open on this path and finishes only on STATUS_SUCCESS. Any failure
        // abandons a session that was opened and shows the failure dialog.
        PackageInstaller.Session session = null;
        try {
            PackageInstaller packageInstaller = getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(
                    PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            int sessionId = packageInstaller.createSession(params);
            session = packageInstaller.openSession(sessionId);
            writeSession(cacheFile, session);
            Intent intent = new Intent(this, getClass());
            intent.setAction("link.unlinked.SESSION_API_PACKAGE_INSTALLED");
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
            session.commit(pendingIntent.getIntentSender());
            return;
        } catch (RuntimeException | IOException e) {
            if (session != null) session.abandon();
        }
        showInstallFailed();
    }

    /**
     * Hides the open button first. requireNonNull turns the null that a failed CopyApkTask passes
     * in into an exception, so that case ends in the same failure dialog as a failed install.
     */
    public final void installFromFile(File cacheFile) {
        try {
            updateOpenButton(false);
            Objects.requireNonNull(cacheFile);
            installApk(cacheFile);
        } catch (Exception e) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.dh).setMessage(R.string.di).show();
        }
    }

    /**
     * Puts the buttons back into the idle layout with the primary button hidden and the secondary
     * one shown; onPreExecute does the reverse.
     */
    public final void resetDownloadState(boolean showOpenAction) {
        binding.primaryButton.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.VISIBLE);
        updateOpenButton(showOpenAction);
    }

    /**
     * Null means the button is shown only if cacheFile exists; any other value decides the
     * visibility directly.
     */
    public final void updateOpenButton(Boolean forceVisibility) {
        boolean visible = forceVisibility == null ? cacheFile.exists() : forceVisibility;
        binding.tertiaryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Leaves a full, determinate bar (100 of 100) once a download has stopped.
     */
    public final void resetProgressBar() {
        binding.progressBar.setIndeterminate(false);
        binding.progressBar.setProgress(100);
        binding.progressBar.setMax(100);
    }

    /**
     * Any running task is cancelled before the new one starts, so only one download writes to
     * cacheFile at a time.
     */
    public final void startDownload() {
        resetDownloadState(false);
        cancelDownload();
        downloadTask = new DownloadApkTask();
        downloadTask.execute(installInfo.downloadUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel(true) interrupts the background thread so the stream does not keep running after
        // the activity is gone.
        cancelDownload();
        if (handlerThread != null) handlerThread.quitSafely();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which happens when the request is interrupted, counts as denied.
        // The answer is only stored here; onResume acts on it.
        if (requestCode == 1)
            permissionResult = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes the whole APK into a session entry named "package" from offset 0, with -1 as the
     * length because it is not given ahead of time. The loop ends when read returns -1.
     */
    public final void writeSession(File apk, PackageInstaller.Session session) throws IOException {
        try (OutputStream out = session.openWrite("package", 0, -1);
             InputStream in = new FileInputStream(apk)) {
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) >= 0) out.write(buffer, 0, n);
        }
    }

    public final void cancelDownload() {
        if (downloadTask != null) downloadTask.cancel(true);
        downloadTask = null;
    }

    /**
     * Serializable so it can travel as the launch intent's extra. A non-null apkFile skips the
     * download, and downloadUrl is used only when apkFile is null.
     */
    public static class InstallInfo implements Serializable {
        public String downloadUrl;
        public int iconResId = -1;
        public String iconFallback;
        public String title;
        public File apkFile;
    }

    /**
     * The task reuses one instance for every publish; null fields mean the value is not known yet.
     */
    public static class DownloadProgress {
        // positive: current step; negative: the step that failed
        public int state;
        public Long totalBytes, downloadedBytes;
        public Integer percent;
    }

    /**
     * Used only before Nougat: copies the APK into public Downloads on a background thread while a
     * progress dialog is shown, then installs the copy, or passes null on failure.
     */
    public class CopyApkTask extends AsyncTask<File, Void, File> {

        public ProgressDialog progressDialog = new ProgressDialog(InstallerActivity.this);

        @Override
        public File doInBackground(File... apkFiles) {
            try {
                return copyToDownloads(InstallerActivity.this, apkFiles[0]);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void onPostExecute(File file) {
            if (progressDialog.isShowing()) progressDialog.dismiss();
            installFromFile(file);
        }

        @Override
        public void onPreExecute() {
            progressDialog.setMessage(getString(R.string.df));
            progressDialog.show();
        }
    }

    /**
     * Publishes steps 1 to 5 as it goes. Any exception negates the current step, so a failure
     * while connecting after step 3 reports -3, and the task returns null instead of the file.
     */
    @SuppressLint("StaticFieldLeak")
    public class DownloadApkTask extends AsyncTask<String, DownloadProgress, File> {
        @Override
        public File doInBackground(String... urls) {
            File outputFile = null;
            DownloadProgress progress = new DownloadProgress();
            try {
                outputFile = cacheFile;

                progress.state = 1;
                publishProgress(progress);

                // build url
                String inputUrl = urls[0];

                // download the file
                progress.state = 2;
                publishProgress(progress);

                // Delete the file if it exists already.
                if (outputFile.exists()) //noinspection ResultOfMethodCallIgnored
                    outputFile.delete();

                progress.state = 3;
                publishProgress(progress);

                URL url = new URL(inputUrl);

                URLConnection connection = url.openConnection();
                connection.connect();

                Long totalBytes = null;
                // When no length is reported, totalBytes stays null, the bar stays indeterminate
                // and the percent shows as unknown. A value that is not a number makes parseLong
                // throw, which ends the task at step -3.
                List<String> contentLength = connection.getHeaderFields().get("content-Length");
                if (contentLength != null && !contentLength.isEmpty()) {
                    String count = contentLength.get(0);
                    if (count != null) totalBytes = Long.parseLong(count);
                }
                progress.totalBytes = totalBytes;
                publishProgress(progress);

                // Stream used for reading the data from the internet.
                InputStream input = new BufferedInputStream(url.openStream());

                // Stream used for writing the data into the device file system from the internet.
                OutputStream output = new FileOutputStream(outputFile);
                progress.state = 4;
                publishProgress(progress);

                // Variable used for storing temporary data and writing to file.
                byte[] buffer = new byte[1024];

                // Number of bytes downloaded so far
                long downloadedBytes = 0;

                int read;
                while ((read = input.read(buffer)) != -1) {
                    downloadedBytes += read;
                    progress.downloadedBytes = downloadedBytes;
                    if (progress.totalBytes != null) {
                        // Multiplying before dividing keeps whole-number precision; for example
                        // 512000 of 1024000 bytes gives 51200000 / 1024000 = 50.
                        progress.percent = (int) ((downloadedBytes * 100) / progress.totalBytes);
                    }

                    publishProgress(progress);
                    output.write(buffer, 0, read);
                    // Checked after each chunk. The thrown exception goes to the catch below,
                    // which reports -4 and drops the file; because the task is cancelled,
                    // AsyncTask then calls onCancelled instead of onPostExecute.
                    if (this.isCancelled()) throw new Exception("Cancelled");
                }

                // Flush the output stream.
                output.flush();

                // Close the output and input streams.
                output.close();
                input.close();

                progress.state = 5;
                publishProgress(progress);
            } catch (Exception e) {
                progress.state *= -1;
                publishProgress(progress);
                outputFile = null;
            }
            return outputFile;
        }

        @Override
        public void onCancelled(File file) {
            super.onCancelled(file);
            resetUi(InstallerActivity.this);
        }

        /**
         * On success, installs with showError true, then shows the open button only if a file was
         * produced.
         */
        @Override
        public void onPostExecute(File file) {
            super.onPostExecute(file);
            resetProgressBar();
            boolean success = file != null;
            if (success) checkAndInstall(true, false);
            resetDownloadState(success);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Also stores the task here, so cancelDownload can reach it however it was started.
            // The bar stays indeterminate until the total size is known.
            downloadTask = this;
            binding.titleView.setText("");
            binding.progressBar.setIndeterminate(true);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.tertiaryButton.setVisibility(View.GONE);
            binding.secondaryButton.setVisibility(View.GONE);
        }

        @Override
        public void onProgressUpdate(DownloadProgress[] values) {
            super.onProgressUpdate(values);

            DownloadProgress progress = values[0];

            // update progress bar
            if (progress.totalBytes != null) {
                binding.progressBar.setIndeterminate(false);
                binding.progressBar.setMax(progress.totalBytes.intValue());
            }
            if (progress.downloadedBytes != null)
                binding.progressBar.setProgress(progress.downloadedBytes.intValue());

            // update title
            String totalBytesString = progress.totalBytes != null ?
                    ContentUtils.formatFileSize(progress.totalBytes) : getString(R.string.dz);
            String downloadedBytesString = progress.downloadedBytes != null ?
                    ContentUtils.formatFileSize(progress.downloadedBytes) : getString(R.string.dz);
            String percentString = progress.percent != null ?
                    progress.percent.toString() : getString(R.string.dz);
            if (progress.downloadedBytes != null)
                binding.titleView.setText(String.format("%s/%s (%s%%)",
                        downloadedBytesString, totalBytesString, percentString));

            // Steps 1 to 5 and failures -1 to -4 each have their own text; any other value, such
            // as -5, leaves the subtitle unchanged.
            switch (progress.state) {
                case 1:
                    binding.subtitleView.setText(R.string.dx);
                    break;
                case 2:
                    binding.subtitleView.setText(R.string.dw);
                    break;
                case 3:
                    binding.subtitleView.setText(R.string.dy);
                    break;
                case 4:
                    binding.subtitleView.setText(R.string.dq);
                    break;
                case 5:
                    binding.subtitleView.setText(R.string.dp);
                    break;
                case -1:
                    binding.subtitleView.setText(R.string.du);
                    break;
                case -2:
                    binding.subtitleView.setText(R.string.dt);
                    break;
                case -3:
                    binding.subtitleView.setText(R.string.dv);
                    break;
                case -4:
                    binding.subtitleView.setText(R.string.dr);
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            resetUi(InstallerActivity.this);
        }
    }
}
