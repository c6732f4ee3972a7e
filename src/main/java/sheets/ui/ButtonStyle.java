/*
 * Pairs each button style with a style resource id from StyleResIds, fixed at construction and
 * returned by getStyleRes.
 */
package sheets.ui;

import app.resources.drawable.StyleResIds;

public enum ButtonStyle {
    TEXT(StyleResIds.materialButtonOutlinedStyle),
    OUTLINED(StyleResIds.materialButtonOutlinedStyle),
    NORMAL(StyleResIds.materialButtonStyle);

    private final int styleRes;

    ButtonStyle(int styleRes) {
        this.styleRes = styleRes;
    }

    public final int getStyleRes() {
        return styleRes;
    }
}
