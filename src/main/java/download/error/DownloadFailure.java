/*
 * Checked exception that keeps a message and a code in public fields; the message is not passed to
 * the superclass.
 */
package download.error;

public class DownloadFailure extends Exception {

    public final String message;

    public final String code;

    public DownloadFailure(String message, String code) {
        this.message = message;
        this.code = code;
    }
}
