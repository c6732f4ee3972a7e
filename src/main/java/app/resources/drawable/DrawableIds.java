package app.resources.drawable;

public final class DrawableIds {
  // aapt resource value: 0x7f070006
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

  // aapt resource value: 0x7f070007
  public static final int abc_action_bar_item_background_material = 2131165191;

  // aapt resource value: 0x7f070008
  public static final int abc_btn_borderless_material = 2131165192;

  // aapt resource value: 0x7f070009
  public static final int abc_btn_check_material = 2131165193;

  // aapt resource value: 0x7f07000a
  public static final int abc_btn_check_material_anim = 2131165194;

  // aapt resource value: 0x7f07000b
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

  // aapt resource value: 0x7f07000c
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

  // aapt resource value: 0x7f07000d
  public static final int abc_btn_colored_material = 2131165197;

  // aapt resource value: 0x7f07000e
  public static final int abc_btn_default_mtrl_shape = 2131165198;

  // aapt resource value: 0x7f07000f
  public static final int abc_btn_radio_material = 2131165199;

  // aapt resource value: 0x7f070010
  public static final int abc_btn_radio_material_anim = 2131165200;

  // aapt resource value: 0x7f070011
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

  // aapt resource value: 0x7f070012
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

  // aapt resource value: 0x7f070013
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

  // aapt resource value: 0x7f070014
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

  // aapt resource value: 0x7f070015
  public static final int abc_cab_background_internal_bg = 2131165205;

  // aapt resource value: 0x7f070016
  public static final int abc_cab_background_top_material = 2131165206;

  // aapt resource value: 0x7f070017
  public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

  // aapt resource value: 0x7f070018
  public static final int abc_control_background_material = 2131165208;

  // aapt resource value: 0x7f070019
  public static final int abc_dialog_material_background = 2131165209;

  // aapt resource value: 0x7f07001a
  public static final int abc_edit_text_material = 2131165210;

  // aapt resource value: 0x7f07001b
  public static final int abc_ic_ab_back_material = 2131165211;

  // aapt resource value: 0x7f07001c
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

  // aapt resource value: 0x7f07001d
  public static final int abc_ic_clear_material = 2131165213;

  // aapt resource value: 0x7f07001e
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

  // aapt resource value: 0x7f07001f
  public static final int abc_ic_go_search_api_material = 2131165215;

  // aapt resource value: 0x7f070020
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

  // aapt resource value: 0x7f070021
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

  // aapt resource value: 0x7f070022
  public static final int abc_ic_menu_overflow_material = 2131165218;

  // aapt resource value: 0x7f070023
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

  // aapt resource value: 0x7f070024
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

  // aapt resource value: 0x7f070025
  public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

  // aapt resource value: 0x7f070026
  public static final int abc_ic_search_api_material = 2131165222;

  // aapt resource value: 0x7f070027
  public static final int abc_ic_voice_search_api_material = 2131165223;

  // aapt resource value: 0x7f070028
  public static final int abc_item_background_holo_dark = 2131165224;

  // aapt resource value: 0x7f070029
  public static final int abc_item_background_holo_light = 2131165225;

  // aapt resource value: 0x7f07002a
  public static final int abc_list_divider_material = 2131165226;

  // aapt resource value: 0x7f07002b
  public static final int abc_list_divider_mtrl_alpha = 2131165227;

  // aapt resource value: 0x7f07002c
  public static final int abc_list_focused_holo = 2131165228;

  // aapt resource value: 0x7f07002d
  public static final int abc_list_longpressed_holo = 2131165229;

  // aapt resource value: 0x7f07002e
  public static final int abc_list_pressed_holo_dark = 2131165230;

  // aapt resource value: 0x7f07002f
  public static final int abc_list_pressed_holo_light = 2131165231;

  // aapt resource value: 0x7f070030
  public static final int abc_list_selector_background_transition_holo_dark = 2131165232;

  // aapt resource value: 0x7f070031
  public static final int abc_list_selector_background_transition_holo_light = 2131165233;

  // aapt resource value: 0x7f070032
  public static final int abc_list_selector_disabled_holo_dark = 2131165234;

  // aapt resource value: 0x7f070033
  public static final int abc_list_selector_disabled_holo_light = 2131165235;

  // aapt resource value: 0x7f070034
  public static final int abc_list_selector_holo_dark = 2131165236;

  // aapt resource value: 0x7f070035
  public static final int abc_list_selector_holo_light = 2131165237;

  // aapt resource value: 0x7f070036
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;

  // aapt resource value: 0x7f070037
  public static final int abc_popup_background_mtrl_mult = 2131165239;

  // aapt resource value: 0x7f070038
  public static final int abc_ratingbar_indicator_material = 2131165240;

  // aapt resource value: 0x7f070039
  public static final int abc_ratingbar_material = 2131165241;

  // aapt resource value: 0x7f07003a
  public static final int abc_ratingbar_small_material = 2131165242;

  // aapt resource value: 0x7f07003b
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;

  // aapt resource value: 0x7f07003c
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;

  // aapt resource value: 0x7f07003d
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;

  // aapt resource value: 0x7f07003e
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;

  // aapt resource value: 0x7f07003f
  public static final int abc_scrubber_track_mtrl_alpha = 2131165247;

  // aapt resource value: 0x7f070040
  public static final int abc_seekbar_thumb_material = 2131165248;

  // aapt resource value: 0x7f070041
  public static final int abc_seekbar_tick_mark_material = 2131165249;

  // aapt resource value: 0x7f070042
  public static final int abc_seekbar_track_material = 2131165250;

  // aapt resource value: 0x7f070043
  public static final int abc_spinner_mtrl_am_alpha = 2131165251;

  // aapt resource value: 0x7f070044
  public static final int abc_spinner_textfield_background_material = 2131165252;

  // aapt resource value: 0x7f070047
  public static final int abc_switch_thumb_material = 2131165255;

  // aapt resource value: 0x7f070048
  public static final int abc_switch_track_mtrl_alpha = 2131165256;

  // aapt resource value: 0x7f070049
  public static final int abc_tab_indicator_material = 2131165257;

  // aapt resource value: 0x7f07004a
  public static final int abc_tab_indicator_mtrl_alpha = 2131165258;

  // aapt resource value: 0x7f07004b
  public static final int abc_text_cursor_material = 2131165259;

  // aapt resource value: 0x7f07004f
  public static final int abc_textfield_activated_mtrl_alpha = 2131165263;

  // aapt resource value: 0x7f070050
  public static final int abc_textfield_default_mtrl_alpha = 2131165264;

  // aapt resource value: 0x7f070051
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;

  // aapt resource value: 0x7f070052
  public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;

  // aapt resource value: 0x7f070053
  public static final int abc_textfield_search_material = 2131165267;

  // aapt resource value: 0x7f070054
  public static final int abc_vector_test = 2131165268;

  // aapt resource value: 0x7f070055
  public static final int avd_hide_password = 2131165269;

  // aapt resource value: 0x7f070056
  public static final int avd_show_password = 2131165270;

  // aapt resource value: 0x7f070057
  public static final int btn_checkbox_checked_mtrl = 2131165271;

  // aapt resource value: 0x7f070058
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165272;

  // aapt resource value: 0x7f070059
  public static final int btn_checkbox_unchecked_mtrl = 2131165273;

  // aapt resource value: 0x7f07005a
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165274;

  // aapt resource value: 0x7f07005b
  public static final int btn_radio_off_mtrl = 2131165275;

  // aapt resource value: 0x7f07005c
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165276;

  // aapt resource value: 0x7f07005d
  public static final int btn_radio_on_mtrl = 2131165277;

  // aapt resource value: 0x7f07005e
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165278;

  // aapt resource value: 0x7f070060
  public static final int design_fab_background = 2131165280;

  // aapt resource value: 0x7f070061
  public static final int design_ic_visibility = 2131165281;

  // aapt resource value: 0x7f070062
  public static final int design_ic_visibility_off = 2131165282;

  // aapt resource value: 0x7f070063
  public static final int design_password_eye = 2131165283;

  // aapt resource value: 0x7f070064
  public static final int design_snackbar_background = 2131165284;

  // aapt resource value: 0x7f07006a
  public static final int ic_arrow_down_24dp = 2131165290;

  // aapt resource value: 0x7f070075
  public static final int ic_clock_black_24dp = 2131165301;

  // aapt resource value: 0x7f070077
  public static final int ic_keyboard_black_24dp = 2131165303;

  // aapt resource value: 0x7f07007b
  public static final int ic_mtrl_checked_circle = 2131165307;

  // aapt resource value: 0x7f07007c
  public static final int ic_mtrl_chip_checked_black = 2131165308;

  // aapt resource value: 0x7f07007d
  public static final int ic_mtrl_chip_checked_circle = 2131165309;

  // aapt resource value: 0x7f07007e
  public static final int ic_mtrl_chip_close_circle = 2131165310;

  // aapt resource value: 0x7f0700c5
  public static final int material_cursor_drawable = 2131165381;

  // aapt resource value: 0x7f0700c6
  public static final int material_ic_calendar_black_24dp = 2131165382;

  // aapt resource value: 0x7f0700c7
  public static final int material_ic_clear_black_24dp = 2131165383;

  // aapt resource value: 0x7f0700c8
  public static final int material_ic_edit_black_24dp = 2131165384;

  // aapt resource value: 0x7f0700c9
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165385;

  // aapt resource value: 0x7f0700ca
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165386;

  // aapt resource value: 0x7f0700cb
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165387;

  // aapt resource value: 0x7f0700cc
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165388;

  // aapt resource value: 0x7f0700cd
  public static final int material_ic_menu_arrow_down_black_24dp = 2131165389;

  // aapt resource value: 0x7f0700ce
  public static final int material_ic_menu_arrow_up_black_24dp = 2131165390;

  // aapt resource value: 0x7f0700cf
  public static final int mtrl_dialog_background = 2131165391;

  // aapt resource value: 0x7f0700d0
  public static final int mtrl_dropdown_arrow = 2131165392;

  // aapt resource value: 0x7f0700d1
  public static final int mtrl_ic_arrow_drop_down = 2131165393;

  // aapt resource value: 0x7f0700d2
  public static final int mtrl_ic_arrow_drop_up = 2131165394;

  // aapt resource value: 0x7f0700d3
  public static final int mtrl_ic_cancel = 2131165395;

  // aapt resource value: 0x7f0700d4
  public static final int mtrl_ic_error = 2131165396;

  // aapt resource value: 0x7f0700d5
  public static final int mtrl_navigation_bar_item_background = 2131165397;

  // aapt resource value: 0x7f0700d6
  public static final int mtrl_popupmenu_background = 2131165398;

  // aapt resource value: 0x7f0700d7
  public static final int mtrl_popupmenu_background_dark = 2131165399;

  // aapt resource value: 0x7f0700d8
  public static final int mtrl_tabs_default_indicator = 2131165400;

  // aapt resource value: 0x7f0700d9
  public static final int navigation_empty_icon = 2131165401;

  // aapt resource value: 0x7f0700da
  public static final int notification_action_background = 2131165402;

  // aapt resource value: 0x7f0700db
  public static final int notification_bg = 2131165403;

  // aapt resource value: 0x7f0700dc
  public static final int notification_bg_low = 2131165404;

  // aapt resource value: 0x7f0700dd
  public static final int notification_bg_low_normal = 2131165405;

  // aapt resource value: 0x7f0700de
  public static final int notification_bg_low_pressed = 2131165406;

  // aapt resource value: 0x7f0700df
  public static final int notification_bg_normal = 2131165407;

  // aapt resource value: 0x7f0700e0
  public static final int notification_bg_normal_pressed = 2131165408;

  // aapt resource value: 0x7f0700e1
  public static final int notification_icon_background = 2131165409;

  // aapt resource value: 0x7f0700e2
  public static final int notification_template_icon_bg = 2131165410;

  // aapt resource value: 0x7f0700e3
  public static final int notification_template_icon_low_bg = 2131165411;

  // aapt resource value: 0x7f0700e4
  public static final int notification_tile_bg = 2131165412;

  // aapt resource value: 0x7f0700e5
  public static final int notify_panel_notification_icon_bg = 2131165413;

  // aapt resource value: 0x7f0700e7
  public static final int preference_list_divider_material = 2131165415;

  // aapt resource value: 0x7f0700e8
  public static final int sheets_circle_grid_transparent = 2131165416;

  // aapt resource value: 0x7f0700e9
  public static final int sheets_ic_arrow_left = 2131165417;

  // aapt resource value: 0x7f0700ea
  public static final int sheets_ic_arrow_right = 2131165418;

  // aapt resource value: 0x7f0700eb
  public static final int sheets_ic_backspace = 2131165419;

  // aapt resource value: 0x7f0700ec
  public static final int sheets_ic_clear = 2131165420;

  // aapt resource value: 0x7f0700ed
  public static final int sheets_ic_close = 2131165421;

  // aapt resource value: 0x7f0700ee
  public static final int sheets_ic_color_palette = 2131165422;

  // aapt resource value: 0x7f0700ef
  public static final int sheets_ic_color_picker = 2131165423;

  // aapt resource value: 0x7f0700f0
  public static final int sheets_ic_color_selected = 2131165424;

  // aapt resource value: 0x7f0700f1
  public static final int sheets_ic_copy = 2131165425;

  // aapt resource value: 0x7f0700f2
  public static final int sheets_ic_paste = 2131165426;

  // aapt resource value: 0x7f0700f3
  public static final int sheets_ripple_bg_color = 2131165427;

  // aapt resource value: 0x7f0700f4
  public static final int sheets_ripple_bg_rounded;

  // aapt resource value: 0x7f0700f5
  public static final int sheets_ripple_input_edit_text = 2131165429;

  // aapt resource value: 0x7f0700f6
  public static final int sheets_ripple_option_selector = 2131165430;

  // aapt resource value: 0x7f0700f7
  public static final int sheets_shape_option_selector_disabled = 2131165431;

  // aapt resource value: 0x7f0700f8
  public static final int sheets_shape_option_selector_pressed = 2131165432;

  // aapt resource value: 0x7f0700f9
  public static final int test_custom_background = 2131165433;

  // aapt resource value: 0x7f0700fa
  public static final int tooltip_frame_dark = 2131165434;

  // aapt resource value: 0x7f0700fb
  public static final int tooltip_frame_light = 2131165435;

  static {
    // This field is a blank final assigned here rather than in its declaration, so unlike every
    // other field in the class it is not a compile-time constant. It cannot be used as a switch
    // case label or an annotation argument. Each read goes through the field at run time instead
    // of being copied into the caller, and the first read forces this class to be initialized. The
    // value 2131165428 is 0x7f0700f4, the aapt value noted above the declaration, and the two must
    // stay in step if either one changes. Moving the assignment into the declaration would make
    // the field a constant again. Callers would then inline it, and a later change would reach
    // them only after they are recompiled.
    sheets_ripple_bg_rounded = 2131165428;
  }
}
