package app.download.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.cache.CachedFile
import app.cache.ListItem
import app.download.control.DownloadAction
import app.download.control.DownloadActionBus
import app.download.control.DownloadActionSource
import app.download.control.DownloadPresenter
import app.viewmodel.ValueHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import link.unlinked.R

object FileActions {
  @JvmField
  val tutorialItem = ResourceIdPair(R.string.hx, R.drawable.d2)

  /**
   * Order sets menu order: file options, then download options (or restart when there is no
   * download), then the tutorial entry. A dialog click index refers to this list.
   */
  @JvmStatic
  fun listActions(fileVm: DownloadPresenter): ArrayList<ResourceIdPair> {
    val entries = ArrayList<ResourceIdPair>()

    val item = fileVm.item
    val latestUpdate = (fileVm.observable as DownloadActionBus).actionSubject.value
    val download = latestUpdate?.download
    val downloadInfo = latestUpdate?.downloadInfo

    if (downloadInfo != null) {
      entries.addAll(DownloadMenu.optionsForFile(downloadInfo))
    }

    if (download != null) {
      entries.addAll(DownloadMenu.optionsForDownload(download))
    } else {
      entries.add(DownloadMenu.restart)
    }

    if (item.tutorialUrl != null) {
      entries.add(tutorialItem)
    }

    return entries
  }

  @JvmStatic
  fun showActionDialog(
    builder: MaterialAlertDialogBuilder,
    fileVm: DownloadPresenter
  ): MaterialAlertDialogBuilder {
    fileVm.subscribe(builder, true)

    val file = fileVm.item
    // Unlike listActions, this assumes latestUpdate is non-null.
    val downloadInfo = (fileVm.observable as DownloadActionBus).actionSubject.value.downloadInfo

    builder.setTitle(getFileName(file))

    val entries = listActions(fileVm)
    // Every entry needs a non-null firstId. Labels keep the same order as entries, so a clicked
    // index selects the matching entry.
    val items = entries.map { builder.context.getString(it.firstId!!) }.toTypedArray()
    builder.setItems(items, OptionClickListener2(entries, builder, fileVm, file, downloadInfo))

    builder.setOnDismissListener(DialogDismissListener(fileVm, builder))
    return builder
  }

  fun performAction(
    context: Context,
    option: ResourceIdPair,
    source: DownloadActionSource,
    file: ListItem?,
    downloadInfo: CachedFile?
  ) {
    // Open, share and install need downloadInfo; a null one throws here.
    if (option == DownloadMenu.open) {
      FileOpener.openFile(context, downloadInfo!!)
    } else if (option == DownloadMenu.share) {
      FileOpener.openFolder(context, downloadInfo!!)
    } else if (option == DownloadMenu.install) {
      FileOpener.openInstaller(context, downloadInfo!!, file)

    } else if (option == DownloadMenu.restart) {
      // Download control actions are sent through the action source, not run directly.
      source.actionSource.onNext(ValueHolder(DownloadAction.START_DOWNLOAD))
    } else if (option == DownloadMenu.pause) {
      source.actionSource.onNext(ValueHolder(DownloadAction.PAUSE_DOWNLOAD))
    } else if (option == DownloadMenu.resume) {
      source.actionSource.onNext(ValueHolder(DownloadAction.RESUME_DOWNLOAD))
    } else if (option == DownloadMenu.cancel) {
      source.actionSource.onNext(ValueHolder(DownloadAction.CANCEL_DOWNLOAD))
    } else if (option == DownloadMenu.delete) {
      source.actionSource.onNext(ValueHolder(DownloadAction.DELETE_DOWNLOAD))

    } else if (option == tutorialItem) {
      // tutorialItem is only listed when tutorialUrl is non-null, so both checks hold for entries
      // built by listActions.
      file!!
      file.tutorialUrl!!

      // On success this returns early and shows nothing. A missing viewer gives a message with the
      // URL, and any other failure gives a generic one.
      val message = try {
        val tutorialUri = Uri.parse(file.tutorialUrl)
        FileOpener.startViewIntent(context, tutorialUri)
        return
      } catch (e: ActivityNotFoundException) {
        context.getString(R.string.cl, file.tutorialUrl)
      } catch (e: Exception) {
        context.getString(R.string.cm)
      }

      Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
  }

  @JvmStatic
  fun getFileName(file: ListItem): String {
    return file.name
  }
}
