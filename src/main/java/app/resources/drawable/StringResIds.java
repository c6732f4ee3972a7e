/*
 * Holds integer ids for string resources as public static int fields, grouped by name prefix, with
 * values that mostly rise down the list. There is no behavior; callers read the fields directly.
 * All but two are compile-time constants; sheets_cancel and sheets_ok are blank finals set in the
 * static initializer, so reads of them reach this class at run time.
 */
package app.resources.drawable;

/**
 * String resource ids.
 */
public final class StringResIds {
    /**
     * These fields are constant variables, so javac copies their values into each class that reads
     * them; after a value changes here, every caller must be recompiled or it keeps the old
     * number.
     */
    public static final int abc_action_bar_home_description = 2131820622;
    public static final int abc_action_bar_up_description = 2131820623;
    public static final int abc_action_menu_overflow_description = 2131820624;
    public static final int abc_action_mode_done = 2131820625;
    /**
     * Declared before abc_activity_chooser_view_see_all although its value, 2131820627, is one
     * higher than that field's 2131820626, so declaration order does not match value order; code
     * that needs ids sorted must sort them itself.
     */
    public static final int abc_activitychooserview_choose_application = 2131820627;
    public static final int abc_activity_chooser_view_see_all = 2131820626;
    public static final int abc_capital_off = 2131820628;
    public static final int abc_capital_on = 2131820629;
    public static final int abc_menu_alt_shortcut_label = 2131820630;
    public static final int abc_menu_ctrl_shortcut_label = 2131820631;
    public static final int abc_menu_delete_shortcut_label = 2131820632;
    public static final int abc_menu_enter_shortcut_label = 2131820633;
    public static final int abc_menu_function_shortcut_label = 2131820634;
    public static final int abc_menu_meta_shortcut_label = 2131820635;
    public static final int abc_menu_shift_shortcut_label = 2131820636;
    public static final int abc_menu_space_shortcut_label = 2131820637;
    public static final int abc_menu_sym_shortcut_label = 2131820638;
    public static final int abc_prepend_shortcut_label = 2131820639;
    public static final int abc_search_hint = 2131820640;
    public static final int abc_searchview_description_clear = 2131820641;
    public static final int abc_searchview_description_query = 2131820642;
    public static final int abc_searchview_description_search = 2131820643;
    public static final int abc_searchview_description_submit = 2131820644;
    public static final int abc_searchview_description_voice = 2131820645;
    public static final int abc_shareactionprovider_share_with = 2131820646;
    public static final int abc_shareactionprovider_share_with_application = 2131820647;
    public static final int abc_toolbar_collapse_description = 2131820648;
    /**
     * Values skip from 2131820648 to 2131820651 here, and gaps recur further down, so an id can't
     * be computed by adding an offset to a neighbouring field.
     */
    public static final int appbar_scrolling_view_behavior = 2131820651;
    public static final int bottom_sheet_behavior = 2131820655;
    public static final int bottomsheet_action_expand_halfway = 2131820656;
    public static final int character_counter_content_description = 2131820657;
    public static final int character_counter_overflowed_content_description = 2131820658;
    public static final int character_counter_pattern = 2131820659;
    public static final int chip_text = 2131820660;
    public static final int clear_text_end_icon_content_description = 2131820661;
    /**
     * Here the values step by two, from 2131820662 to 2131820664, and then by four to 2131820668;
     * no two fields in the class share a value.
     */
    public static final int copy = 2131820662;
    public static final int error_icon_content_description = 2131820664;
    public static final int expand_button_title = 2131820668;
    public static final int exposed_dropdown_menu_content_description = 2131820669;
    public static final int fab_transformation_scrim_behavior = 2131820670;
    public static final int fab_transformation_sheet_behavior = 2131820671;
    /**
     * The value jumps from 2131820671 to 2131820690, and item_view_role_description two lines
     * later jumps again to 2131820718.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820690;
    public static final int icon_content_description = 2131820691;
    public static final int item_view_role_description = 2131820718;
    /**
     * The material_ fields run without gaps from 2131820757 to 2131820776, one apart in
     * declaration order.
     */
    public static final int material_clock_display_divider = 2131820757;
    public static final int material_clock_toggle_content_description = 2131820758;
    public static final int material_hour_selection = 2131820759;
    public static final int material_hour_suffix = 2131820760;
    public static final int material_minute_selection = 2131820761;
    public static final int material_minute_suffix = 2131820762;
    public static final int material_motion_easing_accelerated = 2131820763;
    public static final int material_motion_easing_decelerated = 2131820764;
    public static final int material_motion_easing_emphasized = 2131820765;
    public static final int material_motion_easing_linear = 2131820766;
    public static final int material_motion_easing_standard = 2131820767;
    public static final int material_slider_range_end = 2131820768;
    public static final int material_slider_range_start = 2131820769;
    public static final int material_timepicker_am = 2131820770;
    public static final int material_timepicker_clock_mode_description = 2131820771;
    public static final int material_timepicker_hour = 2131820772;
    public static final int material_timepicker_minute = 2131820773;
    public static final int material_timepicker_pm = 2131820774;
    public static final int material_timepicker_select_time = 2131820775;
    public static final int material_timepicker_text_input_mode_description = 2131820776;
    /**
     * The mtrl_ fields continue without gaps from 2131820778 to 2131820812, again in declaration
     * order, skipping 2131820777 between the two runs.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820778;
    public static final int mtrl_chip_close_icon_content_description = 2131820779;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820780;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820781;
    public static final int mtrl_picker_a11y_next_month = 2131820782;
    public static final int mtrl_picker_a11y_prev_month = 2131820783;
    public static final int mtrl_picker_announce_current_selection = 2131820784;
    public static final int mtrl_picker_cancel = 2131820785;
    public static final int mtrl_picker_confirm = 2131820786;
    public static final int mtrl_picker_date_header_selected = 2131820787;
    public static final int mtrl_picker_date_header_title = 2131820788;
    public static final int mtrl_picker_date_header_unselected = 2131820789;
    public static final int mtrl_picker_day_of_week_column_header = 2131820790;
    public static final int mtrl_picker_invalid_format = 2131820791;
    public static final int mtrl_picker_invalid_format_example = 2131820792;
    public static final int mtrl_picker_invalid_format_use = 2131820793;
    public static final int mtrl_picker_invalid_range = 2131820794;
    public static final int mtrl_picker_navigate_to_year_description = 2131820795;
    public static final int mtrl_picker_out_of_range = 2131820796;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820797;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820798;
    public static final int mtrl_picker_range_header_selected = 2131820799;
    public static final int mtrl_picker_range_header_title = 2131820800;
    public static final int mtrl_picker_range_header_unselected = 2131820801;
    public static final int mtrl_picker_save = 2131820802;
    public static final int mtrl_picker_text_input_date_hint = 2131820803;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820804;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820805;
    public static final int mtrl_picker_text_input_day_abbr = 2131820806;
    public static final int mtrl_picker_text_input_month_abbr = 2131820807;
    public static final int mtrl_picker_text_input_year_abbr = 2131820808;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820809;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820810;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820811;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820812;
    /**
     * After the mtrl_ run the values jump to 2131820817, and the fields up to 2131820825 are
     * spaced unevenly.
     */
    public static final int not_set = 2131820817;
    public static final int password_toggle_content_description = 2131820820;
    public static final int path_password_eye = 2131820821;
    public static final int path_password_eye_mask_strike_through = 2131820822;
    public static final int path_password_eye_mask_visible = 2131820823;
    public static final int path_password_strike_through = 2131820824;
    public static final int preference_copied = 2131820825;
    public static final int search_menu_title = 2131820866;
    /**
     * Declared without an initializer, so this is not a constant variable: callers read it from
     * this class at run time instead of inlining it, and it can't serve as a switch case label.
     */
    public static final int sheets_cancel;
    /**
     * Same as sheets_cancel: a blank final assigned only in the static block below.
     */
    public static final int sheets_ok;
    /**
     * The sheets_ fields are listed out of value order, spanning 2131820882 (sheets_am) to
     * 2131820892 (sheets_second_code); the two blank finals take 2131820885 and 2131820890 within
     * that range.
     */
    public static final int sheets_pm = 2131820891;
    public static final int sheets_am = 2131820882;
    public static final int sheets_hour_code = 2131820888;
    public static final int sheets_minute_code = 2131820889;
    public static final int sheets_second_code = 2131820892;
    public static final int sheets_day_code = 2131820887;
    public static final int sheets_at_most_placeholder = 2131820884;
    public static final int sheets_at_least_placeholder = 2131820883;
    /**
     * Values are back in ascending order after the sheets_ group, from 2131820896 onward.
     */
    public static final int status_bar_notification_info_overflow = 2131820896;
    public static final int summary_collapsed_preference_list = 2131820898;
    public static final int v7_preference_off = 2131820902;
    /**
     * Together with the line above, this takes consecutive values 2131820902 and 2131820903, the
     * highest in the class.
     */
    public static final int v7_preference_on = 2131820903;

    static {
        // Runs once during class initialization; each blank final must be assigned exactly once
        // here or the class does not compile, and reading either field from another class triggers
        // this initialization first.
        sheets_cancel = 2131820885;
        sheets_ok = 2131820890;
    }
}
