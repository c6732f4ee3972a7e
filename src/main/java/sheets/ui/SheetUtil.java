/*
 * Declares no fields or methods; being final, it cannot be subclassed.
 */
package sheets.ui;

public final class SheetUtil {
}
