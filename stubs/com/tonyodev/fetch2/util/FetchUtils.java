/*
 * A small working replacement for two static helpers of the download library (merged under the
 * obfuscated name f.d0.a_2, not served): which downloads a bulk resume and a bulk pause act on.
 */
package f.d0;

import com.tonyodev.fetch2.Download;

public final class a_2 {

    /** Can be resumed. */
    public static boolean k(Download download) {
        return download.J() == c.a.a.q_2.PAUSED;
    }

    /** Can be paused. */
    public static boolean j(Download download) {
        return download.J() == c.a.a.q_2.QUEUED || download.J() == c.a.a.q_2.DOWNLOADING;
    }
}
