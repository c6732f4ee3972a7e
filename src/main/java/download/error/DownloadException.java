/*
 * Checked exception that has only the implicit no-argument constructor, so it carries no detail.
 */
package download.error;

public class DownloadException extends Exception {
}
