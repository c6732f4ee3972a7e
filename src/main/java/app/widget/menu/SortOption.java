package app.widget.menu;

/**
 * One entry of an options sheet: an icon and a label (the sort keys of the store screen).
 */
public class SortOption extends c.e.a.m.b {
    public SortOption(int iconRes, int labelRes) {
        super(iconRes, labelRes);
    }
}
