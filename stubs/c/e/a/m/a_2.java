/*
 * A thin alias for the sheets options module's DisplayMode under its obfuscated name c.e.a.m.a_2 (that
 * module is not served; see com.maxkeppeler.sheets.options in stubs/).
 */
package c.e.a.m;

import com.maxkeppeler.sheets.options.DisplayMode;

public final class a_2 {
    public static final DisplayMode LIST = DisplayMode.LIST;

    private a_2() {
    }
}
