/*
 * Shows download events as dialogs, one kind per queue. observe splits an event stream into two
 * paths: failed downloads, and completed downloads paired with their cached file. Each path goes
 * to a LiveData observer bound to the lifecycle owner. The two SerialDispatcher instances,
 * errorHandler and actionHandler, each hold one kind of item. Their dispatch either drops the item
 * when its preference switch is off or shows a dialog whose dismiss listener calls removeAndNext
 * on the same dispatcher with the same item.
 */
package app.download.ui

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams
import app.base.prefs.PrefsStore
import app.cache.CachedFile
import app.core.data.DownloadManager
import app.core.model.events.Event
import app.download.model.BaseDownloadInfo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import link.unlinked.R

class DownloadNotifier(
  context: Context,
  settings: PrefsStore,
  downloadService: DownloadManager
) {

  @JvmField val context: Context
  @JvmField val settings: PrefsStore
  @JvmField val downloadService: DownloadManager

  /**
   * Both handlers are inner classes that read context and settings from this notifier at dispatch
   * time, so it does not matter that they are built before the init block assigns those fields.
   */
  @JvmField val errorHandler: SerialDispatcher<BaseDownloadInfo> = ErrorHandler()
  @JvmField val actionHandler: SerialDispatcher<Pair<BaseDownloadInfo, CachedFile>> = ActionHandler()

  init {
    this.context = context
    this.settings = settings
    this.downloadService = downloadService
  }

  fun observe(lifeCycleOwner: LifecycleOwner, events: Observable<Event>) {
    // The Flowable uses BackpressureStrategy.ERROR, so a downstream that falls behind gets an
    // error signal instead of buffered events. LiveData delivers only while the lifecycle owner is
    // active.
    LiveDataReactiveStreams.fromPublisher(
      events
        .filter(FailedDownloadFilter.INSTANCE)
        .map(ItemCastMapper.INSTANCE)
        .toFlowable(BackpressureStrategy.ERROR)
    ).observe(lifeCycleOwner, DownloadEventObserver(this))

    // FileItemFilter runs after DownloadPairMapper, so it judges each download together with its
    // paired file, and only pairs that pass it reach ItemAddObserver.
    LiveDataReactiveStreams.fromPublisher(
      events
        .filter(CompletedDownloadFilter.INSTANCE)
        .map(ObjectCastMapper.INSTANCE)
        .map(DownloadExtractor.INSTANCE)
        .map(DownloadPairMapper(this))
        .filter(FileItemFilter.INSTANCE)
        .toFlowable(BackpressureStrategy.ERROR)
    ).observe(lifeCycleOwner, ItemAddObserver(this))
  }

  private class DownloadDismissListener(
    private val downloadNotifier: DownloadNotifier,
    private val state: BaseDownloadInfo
  ) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
      // Runs however the error dialog closes, including through its buttons that have null
      // listeners, so the shown item is always handed back to errorHandler.
      downloadNotifier.errorHandler.removeAndNext(state)
    }
  }

  private class ItemDismissListener(
    private val downloadNotifier: DownloadNotifier,
    private val state: Pair<BaseDownloadInfo, CachedFile>
    ) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
      downloadNotifier.actionHandler.removeAndNext(state)
    }
  }

  private class OptionClickListener(
    private val entries: List<ResourceIdPair>,
    private val downloadNotifier: DownloadNotifier,
    private val download: BaseDownloadInfo,
    private val cachedFile: CachedFile
    ) : DialogInterface.OnClickListener {

    /**
     * The which index refers to entries, the same list the labels were built from. The dialog
     * closes after a click, and its dismiss listener hands on the next item.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
      val option = entries[which]
      val context = downloadNotifier.context

      // Entries are matched by equality with DownloadMenu's shared instances. An entry that
      // matches none of them does nothing.
      if (option == DownloadMenu.open) {
        FileOpener.openFile(context, cachedFile)
      } else if (option == DownloadMenu.share) {
        FileOpener.startShareIntent(context, cachedFile)
      } else if (option == DownloadMenu.install) {
        FileOpener.openInstaller(context, cachedFile, null)
      } else if (option == DownloadMenu.delete) {
        downloadNotifier.downloadService.deleteDownload(download, cachedFile, true)
      } else if (option == DownloadMenu.dontShowAgain) {
        // "Don't show again": later completed downloads are dropped without a dialog.
        downloadNotifier.settings.writeBoolean(R.string.i8, false)
      }
    }
  }

  private class ErrorClickListener(
    private val downloadNotifier: DownloadNotifier
    ) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
      // Turns off the switch that ErrorHandler.dispatch checks before showing a failure dialog.
      downloadNotifier.settings.writeBoolean(R.string.i9, false)
    }
  }

  private open inner class ErrorHandler : SerialDispatcher<BaseDownloadInfo>() {
    override fun dispatch(item: BaseDownloadInfo) {
      // The switch at R.string.i9 defaults to R.bool.j, and the neutral button sets it to false.
      // Here errorHandler is this same instance. Because no dialog opens, no dismiss listener will
      // run, so the count and the queue are cleaned up inline.
      if (!settings.readBoolean(R.string.i9, R.bool.j)) {
        // Notification disabled: drop the item from the queue without showing it
        errorHandler.pendingCount--
        errorHandler.items.remove(item)

      } else {
        val download = item
        val builder = MaterialAlertDialogBuilder(context)
        // A null error throws here, before any dialog is built.
        val error = download.error!!
        val downloadInfo = DownloadItemInfo(context, download)

        if (error.message != null) {
          builder.setMessage(error.message!!)
        }

        builder
          .setTitle(context.getString(R.string.bd, downloadInfo.title))
          .setNegativeButton(R.string.u, null)
          .setPositiveButton(R.string.av, null)
          .setNeutralButton(R.string.aj, ErrorClickListener(this@DownloadNotifier))
          .setOnDismissListener(DownloadDismissListener(this@DownloadNotifier, item))
          .show()
      }
    }
  }

  private inner class ActionHandler : SerialDispatcher<Pair<BaseDownloadInfo, CachedFile>>() {
    override fun dispatch(item: Pair<BaseDownloadInfo, CachedFile>) {
      // Works the same way as ErrorHandler, but uses the R.string.i8 switch with default R.bool.i,
      // which the dontShowAgain entry turns off.
      if (!settings.readBoolean(R.string.i8, R.bool.i)) {
        // Notification disabled: drop the item from the queue without showing it
        actionHandler.pendingCount--
        actionHandler.items.remove(item)

      } else {
        val builder = MaterialAlertDialogBuilder(context)
        val download = item.first
        val cachedFile = item.second

        val dialogItem = DownloadItemInfo(context, download)

        builder.setTitle(context.getString(R.string.bc, dialogItem.title))

        // The completion dialog offers the file options plus "don't show again".
        val entries = DownloadMenu
          .optionsForFile(cachedFile)
          .plus(listOf(DownloadMenu.dontShowAgain))

        // For a file with three options, entries holds four items and the fourth label is for
        // dontShowAgain. A null labelId in any entry throws here.
        builder.setItems(
          entries
            .map { context.getString(it.labelId!!) }
            .toTypedArray(),
          OptionClickListener(
            entries,
            this@DownloadNotifier,
            download,
            cachedFile
          ))
        builder.setOnDismissListener(ItemDismissListener(this@DownloadNotifier, item))
          .show()
      }
    }
  }
}
