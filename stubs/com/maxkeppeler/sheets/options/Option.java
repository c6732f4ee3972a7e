/*
 * A small working replacement for the sheets options module's Option (not served): one entry of an
 * OptionsSheet, an icon and a title given as resource ids.
 */
package com.maxkeppeler.sheets.options;

public class Option {
    public final int iconRes;
    public final int titleRes;

    public Option(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
