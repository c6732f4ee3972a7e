/*
 * Defines the download menu entries as pairs of string and drawable resources and builds entry
 * lists for a download's current state or for a finished file. perform dispatches a chosen entry:
 * file entries go to FileOpener, and state entries become DownloadAction values emitted on the
 * ActionViewModel's actionEvents subject. Entries are identified by equality with the static
 * constants, so callers must pass back the same objects these lists hold.
 */
package app.download.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.cache.CachedFile;
import app.download.model.BaseDownloadInfo;
import download.presenter.action.ActionViewModel;
import download.presenter.action.DownloadAction;
import app.viewmodel.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

import link.unlinked.R;

import io.reactivex.subjects.Subject;

public final class DownloadMenu {
    /**
     * Shared instance that callers use to reach perform.
     */
    public static final DownloadMenu INSTANCE = new DownloadMenu();
    /**
     * open and share reuse the same drawable but differ in their string resource.
     */
    public static final ResourceIdPair open = new ResourceIdPair(R.string.aw, R.drawable.d2);
    public static final ResourceIdPair share = new ResourceIdPair(R.string.hs, R.drawable.d2);
    public static final ResourceIdPair install = new ResourceIdPair(R.string.ae, R.drawable.cq);
    public static final ResourceIdPair restart = new ResourceIdPair(R.string.hf, R.drawable.cb);
    public static final ResourceIdPair pause = new ResourceIdPair(R.string.hn, R.drawable.d3);
    public static final ResourceIdPair resume = new ResourceIdPair(R.string.hq, R.drawable.d4);
    public static final ResourceIdPair cancel = new ResourceIdPair(R.string.h6, R.drawable.ca);
    public static final ResourceIdPair delete = new ResourceIdPair(R.string.hb, R.drawable.cu);
    public static final ResourceIdPair dontShowAgain;

    static {
        String valueOf = String.valueOf(R.string.hg);
        Intrinsics.checkNotNullParameter(valueOf, "id");
        // perform has no branch for dontShowAgain, so selecting it there returns without effect.
        dontShowAgain = new ResourceIdPair(R.string.aj, R.drawable.ct);
    }


    /**
     * The order of the checks is the order shown in the menu: restart, resume, pause, cancel,
     * delete. A download that allows none of them yields an empty list.
     */
    public static final List<ResourceIdPair> optionsForDownload(BaseDownloadInfo download) {
        Intrinsics.checkNotNullParameter(download, "download");
        ArrayList<ResourceIdPair> listOf = new ArrayList<>();
        if (download.canRetry()) {
            listOf.add(restart);
        }
        if (download.canResume()) {
            listOf.add(resume);
        }
        if (download.canPause()) {
            listOf.add(pause);
        }
        if (download.canCancel()) {
            listOf.add(cancel);
        }
        if (download.canRemove()) {
            listOf.add(delete);
        }
        return listOf;
    }

    /**
     * File entries require a non-null file and state entries a non-null viewModel; checkNotNull
     * throws if the one needed is null, and the other may be null.
     */
    public final void perform(Context context, ResourceIdPair selected, ActionViewModel viewModel, BaseDownloadInfo download, CachedFile file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(download, "download");
        if (Intrinsics.areEqual(selected, open)) {
            Intrinsics.checkNotNull(file);
            FileOpener.openFile(context, file);
        } else if (Intrinsics.areEqual(selected, share)) {
            Intrinsics.checkNotNull(file);
            // The share entry opens the folder that holds the file rather than the file itself.
            FileOpener.openFolder(context, file);
        } else if (Intrinsics.areEqual(selected, install)) {
            Intrinsics.checkNotNull(file);
            CachedFile cachedFileImpl = file;
            FileOpener.openInstaller(context, cachedFileImpl, null);
        } else {
            // Each state branch only picks the subject and the action, so there is one shared
            // emission point below.
            Subject actionEvents;
            ValueHolder eventValue;
            if (Intrinsics.areEqual(selected, restart)) {
                Intrinsics.checkNotNull(viewModel);
                actionEvents = viewModel.actionEvents;
                eventValue = new ValueHolder(DownloadAction.RESTART);
            } else if (Intrinsics.areEqual(selected, pause)) {
                Intrinsics.checkNotNull(viewModel);
                actionEvents = viewModel.actionEvents;
                eventValue = new ValueHolder(DownloadAction.PAUSE);
            } else if (Intrinsics.areEqual(selected, resume)) {
                Intrinsics.checkNotNull(viewModel);
                actionEvents = viewModel.actionEvents;
                eventValue = new ValueHolder(DownloadAction.RESUME);
            } else if (Intrinsics.areEqual(selected, cancel)) {
                Intrinsics.checkNotNull(viewModel);
                actionEvents = viewModel.actionEvents;
                eventValue = new ValueHolder(DownloadAction.CANCEL);
            } else if (Intrinsics.areEqual(selected, delete)) {
                Intrinsics.checkNotNull(viewModel);
                actionEvents = viewModel.actionEvents;
                eventValue = new ValueHolder(DownloadAction.DELETE);
            } else {
                return;
            }
            // Wrapping the action in a ValueHolder matches the element type the actionEvents
            // subject is typed to carry.
            actionEvents.onNext(eventValue);
        }
    }

    /**
     * Install comes first, and only when the file has the APK MIME type. Open and
     * share are always added, so the list is never empty.
     */
    public static final List<ResourceIdPair> optionsForFile(CachedFile file) {
        Intrinsics.checkNotNullParameter(file, "file");
        ArrayList<ResourceIdPair> listOf = new ArrayList<>();
        // areEqual is null-safe, so a null mimeType simply leaves install out.
        String str = file.mimeType;
        if (Intrinsics.areEqual("application/vnd.android.package-archive", str)) {
            listOf.add(install);
        }
        listOf.add(open);
        listOf.add(share);
        return listOf;
    }
}
