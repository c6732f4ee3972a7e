/*
 * Options-sheet entry made from an icon resource and a label resource, both passed straight to
 * Option.
 */
package app.widget.menu;

import com.maxkeppeler.sheets.options.Option;

/**
 * One entry of an options sheet: an icon and a label (the sort keys of the store screen).
 */
public class SortOption extends Option {
    public SortOption(int iconRes, int labelRes) {
        super(iconRes, labelRes);
    }
}
