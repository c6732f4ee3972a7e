/*
 * Three-valued enum with no fields or methods of its own.
 */
package sheets.ui;

public enum CoverMode {
  ABOVE_COVER,
  MIXED,
  BELOW_COVER
}
