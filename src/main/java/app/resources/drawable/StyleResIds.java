/*
 * Exposes two theme attribute ids from the material library as constants. They are attribute ids,
 * not style ids, so each must be resolved against a theme before use.
 */
package app.resources.drawable;

/**
 * The button style attributes that sheets.ui.ButtonStyle names, from the material library.
 */
public final class StyleResIds {
  public static final int materialButtonStyle = com.google.android.material.R.attr.materialButtonStyle;

  public static final int materialButtonOutlinedStyle = com.google.android.material.R.attr.materialButtonOutlinedStyle;
}
