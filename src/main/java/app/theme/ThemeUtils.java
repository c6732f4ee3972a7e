/*
 * Static helper that resolves a theme attribute to a color int. It handles both a color resource
 * reference and a literal color value.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads values from the current theme.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /**
     * The color the theme gives the attribute attr.
     */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so an attribute that points at a color resource ends
        // with that resource's id in resourceId.
        context.getTheme().resolveAttribute(attr, value, true);
        // A nonzero resourceId means a color resource, which getColor loads. Otherwise the color
        // literal itself sits in data.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
