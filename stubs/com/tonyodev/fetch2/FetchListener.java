/*
 * A small working replacement for the download library's listener (its obfuscated name c.a.a.j_2,
 * not served). c.a.d.c_2 calls it on one worker thread, in the order the changes happened.
 */
package c.a.a;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public interface j_2 {

    /** Started. */
    void a(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks);

    /** Progress. */
    void b(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    /** Failed. */
    void c(Download download, c_2 error, Throwable throwable);

    /** Block updated (never called: this engine has no blocks). */
    void d(Download download, DownloadBlock downloadBlock, int totalBlocks);

    /** Added. */
    void e(Download download);

    /** Cancelled. */
    void h(Download download);

    /** Completed. */
    void j(Download download);

    /** Deleted. */
    void m(Download download);

    /** Paused. */
    void n(Download download);

    /** Removed (never called). */
    void s(Download download);

    /** Resumed. */
    void v(Download download);

    /** Waiting for the network (never called). */
    void x(Download download);

    /** Queued. */
    void y(Download download, boolean waitingOnNetwork);
}
