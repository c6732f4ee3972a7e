/*
 * Two-valued enum with no fields or methods beyond those every enum has.
 */
package sheets.ui;

public enum SheetType {
  BOTTOM_SHEET,
  DIALOG
}
