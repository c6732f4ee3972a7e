/*
 * A thin alias for the sheets options module's Option(iconRes, titleRes) under its obfuscated name
 * c.e.a.m.b (that module is not served; see com.maxkeppeler.sheets.options in stubs/).
 */
package c.e.a.m;

import com.maxkeppeler.sheets.options.Option;

public class b extends Option {
    public b(int iconRes, int titleRes) {
        super(iconRes, titleRes);
    }
}
