/*
 * A small working replacement for the sheets options module's DisplayMode (not served): how an
 * OptionsSheet lays out its options; the app shows them as a list only.
 */
package com.maxkeppeler.sheets.options;

/**
 * Only LIST is declared here, while the options module also has horizontal and vertical grid
 * modes.
 */
public enum DisplayMode {
    LIST
}
