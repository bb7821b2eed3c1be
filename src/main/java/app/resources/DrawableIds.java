package app.resources;

/**
 * Holds one public static int per drawable resource, named after the resource. Each field's doc
 * comment records the type and the resource name, and every shown field name matches its listed
 * resource name exactly.
 */
public abstract class DrawableIds {

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ab_share_pack_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165224;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_action_bar_item_background_material}</li>
    * </ol>
    */
    public static int abc_action_bar_item_background_material = 2131165225;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_borderless_material}</li>
    * </ol>
    */
    public static int abc_btn_borderless_material = 2131165226;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_check_material}</li>
    * </ol>
    */
    public static int abc_btn_check_material = 2131165227;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_check_material_anim}</li>
    * </ol>
    */
    public static int abc_btn_check_material_anim = 2131165228;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_check_to_on_mtrl_000}</li>
    * </ol>
    */
    public static int abc_btn_check_to_on_mtrl_000 = 2131165229;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_check_to_on_mtrl_015}</li>
    * </ol>
    */
    public static int abc_btn_check_to_on_mtrl_015 = 2131165230;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_colored_material}</li>
    * </ol>
    */
    public static int abc_btn_colored_material = 2131165231;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_default_mtrl_shape}</li>
    * </ol>
    */
    public static int abc_btn_default_mtrl_shape = 2131165232;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_radio_material}</li>
    * </ol>
    */
    public static int abc_btn_radio_material = 2131165233;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_radio_material_anim}</li>
    * </ol>
    */
    public static int abc_btn_radio_material_anim = 2131165234;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_radio_to_on_mtrl_000}</li>
    * </ol>
    */
    public static int abc_btn_radio_to_on_mtrl_000 = 2131165235;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_radio_to_on_mtrl_015}</li>
    * </ol>
    */
    public static int abc_btn_radio_to_on_mtrl_015 = 2131165236;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_switch_to_on_mtrl_00001}</li>
    * </ol>
    */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131165237;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_btn_switch_to_on_mtrl_00012}</li>
    * </ol>
    */
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131165238;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_cab_background_internal_bg}</li>
    * </ol>
    */
    public static int abc_cab_background_internal_bg = 2131165239;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_cab_background_top_material}</li>
    * </ol>
    */
    public static int abc_cab_background_top_material = 2131165240;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_cab_background_top_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_cab_background_top_mtrl_alpha = 2131165241;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_control_background_material}</li>
    * </ol>
    */
    public static int abc_control_background_material = 2131165242;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_dialog_material_background}</li>
    * </ol>
    */
    public static int abc_dialog_material_background = 2131165243;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_edit_text_material}</li>
    * </ol>
    */
    public static int abc_edit_text_material = 2131165244;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_ab_back_material}</li>
    * </ol>
    */
    public static int abc_ic_ab_back_material = 2131165245;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_arrow_drop_right_black_24dp}</li>
    * </ol>
    */
    public static int abc_ic_arrow_drop_right_black_24dp = 2131165246;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_clear_material}</li>
    * </ol>
    */
    public static int abc_ic_clear_material = 2131165247;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_commit_search_api_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131165248;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_go_search_api_material}</li>
    * </ol>
    */
    public static int abc_ic_go_search_api_material = 2131165249;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_menu_copy_mtrl_am_alpha}</li>
    * </ol>
    */
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165250;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_menu_cut_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_ic_menu_cut_mtrl_alpha = 2131165251;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_menu_overflow_material}</li>
    * </ol>
    */
    public static int abc_ic_menu_overflow_material = 2131165252;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_menu_paste_mtrl_am_alpha}</li>
    * </ol>
    */
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165253;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_menu_selectall_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131165254;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_menu_share_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_ic_menu_share_mtrl_alpha = 2131165255;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_search_api_material}</li>
    * </ol>
    */
    public static int abc_ic_search_api_material = 2131165256;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ic_voice_search_api_material}</li>
    * </ol>
    */
    public static int abc_ic_voice_search_api_material = 2131165257;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_item_background_holo_dark}</li>
    * </ol>
    */
    public static int abc_item_background_holo_dark = 2131165258;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_item_background_holo_light}</li>
    * </ol>
    */
    public static int abc_item_background_holo_light = 2131165259;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_list_divider_material}</li>
    * </ol>
    */
    public static int abc_list_divider_material = 2131165260;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_list_divider_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_list_divider_mtrl_alpha = 2131165261;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_list_focused_holo}</li>
    * </ol>
    */
    public static int abc_list_focused_holo = 2131165262;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_list_longpressed_holo}</li>
    * </ol>
    */
    public static int abc_list_longpressed_holo = 2131165263;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_list_pressed_holo_dark}</li>
    * </ol>
    */
    public static int abc_list_pressed_holo_dark = 2131165264;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_list_pressed_holo_light}</li>
    * </ol>
    */
    public static int abc_list_pressed_holo_light = 2131165265;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_list_selector_background_transition_holo_dark}</li>
    * </ol>
    */
    public static int abc_list_selector_background_transition_holo_dark = 2131165266;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_list_selector_background_transition_holo_light}</li>
    * </ol>
    */
    public static int abc_list_selector_background_transition_holo_light = 2131165267;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_list_selector_disabled_holo_dark}</li>
    * </ol>
    */
    public static int abc_list_selector_disabled_holo_dark = 2131165268;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_list_selector_disabled_holo_light}</li>
    * </ol>
    */
    public static int abc_list_selector_disabled_holo_light = 2131165269;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_list_selector_holo_dark}</li>
    * </ol>
    */
    public static int abc_list_selector_holo_dark = 2131165270;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_list_selector_holo_light}</li>
    * </ol>
    */
    public static int abc_list_selector_holo_light = 2131165271;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_menu_hardkey_panel_mtrl_mult}</li>
    * </ol>
    */
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131165272;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_popup_background_mtrl_mult}</li>
    * </ol>
    */
    public static int abc_popup_background_mtrl_mult = 2131165273;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ratingbar_indicator_material}</li>
    * </ol>
    */
    public static int abc_ratingbar_indicator_material = 2131165274;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ratingbar_material}</li>
    * </ol>
    */
    public static int abc_ratingbar_material = 2131165275;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_ratingbar_small_material}</li>
    * </ol>
    */
    public static int abc_ratingbar_small_material = 2131165276;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_scrubber_control_off_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_scrubber_control_off_mtrl_alpha = 2131165277;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_scrubber_control_to_pressed_mtrl_000}</li>
    * </ol>
    */
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165278;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_scrubber_control_to_pressed_mtrl_005}</li>
    * </ol>
    */
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165279;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_scrubber_primary_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_scrubber_primary_mtrl_alpha = 2131165280;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_scrubber_track_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_scrubber_track_mtrl_alpha = 2131165281;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_seekbar_thumb_material}</li>
    * </ol>
    */
    public static int abc_seekbar_thumb_material = 2131165282;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_seekbar_tick_mark_material}</li>
    * </ol>
    */
    public static int abc_seekbar_tick_mark_material = 2131165283;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_seekbar_track_material}</li>
    * </ol>
    */
    public static int abc_seekbar_track_material = 2131165284;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_spinner_mtrl_am_alpha}</li>
    * </ol>
    */
    public static int abc_spinner_mtrl_am_alpha = 2131165285;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_spinner_textfield_background_material}</li>
    * </ol>
    */
    public static int abc_spinner_textfield_background_material = 2131165286;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_star_black_48dp}</li>
    * </ol>
    */
    public static int abc_star_black_48dp = 2131165287;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_star_half_black_48dp}</li>
    * </ol>
    */
    public static int abc_star_half_black_48dp = 2131165288;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_switch_thumb_material}</li>
    * </ol>
    */
    public static int abc_switch_thumb_material = 2131165289;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_switch_track_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_switch_track_mtrl_alpha = 2131165290;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_tab_indicator_material}</li>
    * </ol>
    */
    public static int abc_tab_indicator_material = 2131165291;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_tab_indicator_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_tab_indicator_mtrl_alpha = 2131165292;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_text_cursor_material}</li>
    * </ol>
    */
    public static int abc_text_cursor_material = 2131165293;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_text_select_handle_left_mtrl}</li>
    * </ol>
    */
    public static int abc_text_select_handle_left_mtrl = 2131165294;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_text_select_handle_middle_mtrl}</li>
    * </ol>
    */
    public static int abc_text_select_handle_middle_mtrl = 2131165295;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_text_select_handle_right_mtrl}</li>
    * </ol>
    */
    public static int abc_text_select_handle_right_mtrl = 2131165296;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_textfield_activated_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_textfield_activated_mtrl_alpha = 2131165297;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_textfield_default_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_textfield_default_mtrl_alpha = 2131165298;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_textfield_search_activated_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_textfield_search_activated_mtrl_alpha = 2131165299;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_textfield_search_default_mtrl_alpha}</li>
    * </ol>
    */
    public static int abc_textfield_search_default_mtrl_alpha = 2131165300;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_textfield_search_material}</li>
    * </ol>
    */
    public static int abc_textfield_search_material = 2131165301;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code abc_vector_test}</li>
    * </ol>
    */
    public static int abc_vector_test = 2131165302;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code avd_hide_password}</li>
    * </ol>
    */
    public static int avd_hide_password = 2131165306;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code avd_show_password}</li>
    * </ol>
    */
    public static int avd_show_password = 2131165307;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code btn_checkbox_checked_mtrl}</li>
    * </ol>
    */
    public static int btn_checkbox_checked_mtrl = 2131165311;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code btn_checkbox_checked_to_unchecked_mtrl_animation}</li>
    * </ol>
    */
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165312;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code btn_checkbox_unchecked_mtrl}</li>
    * </ol>
    */
    public static int btn_checkbox_unchecked_mtrl = 2131165313;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code btn_checkbox_unchecked_to_checked_mtrl_animation}</li>
    * </ol>
    */
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165314;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code btn_radio_off_mtrl}</li>
    * </ol>
    */
    public static int btn_radio_off_mtrl = 2131165315;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code btn_radio_off_to_on_mtrl_animation}</li>
    * </ol>
    */
    public static int btn_radio_off_to_on_mtrl_animation = 2131165316;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code btn_radio_on_mtrl}</li>
    * </ol>
    */
    public static int btn_radio_on_mtrl = 2131165317;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code btn_radio_on_to_off_mtrl_animation}</li>
    * </ol>
    */
    public static int btn_radio_on_to_off_mtrl_animation = 2131165318;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code design_fab_background}</li>
    * </ol>
    */
    public static int design_fab_background = 2131165325;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code design_ic_visibility}</li>
    * </ol>
    */
    public static int design_ic_visibility = 2131165326;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code design_ic_visibility_off}</li>
    * </ol>
    */
    public static int design_ic_visibility_off = 2131165327;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code design_password_eye}</li>
    * </ol>
    */
    public static int design_password_eye = 2131165328;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code design_snackbar_background}</li>
    * </ol>
    */
    public static int design_snackbar_background = 2131165329;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code ic_arrow_back_black_24}</li>
    * </ol>
    */
    public static int ic_arrow_back_black_24 = 2131165333;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code ic_clear_black_24}</li>
    * </ol>
    */
    public static int ic_clear_black_24 = 2131165340;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code ic_clock_black_24dp}</li>
    * </ol>
    */
    public static int ic_clock_black_24dp = 2131165341;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code ic_keyboard_black_24dp}</li>
    * </ol>
    */
    public static int ic_keyboard_black_24dp = 2131165346;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code ic_m3_chip_check}</li>
    * </ol>
    */
    public static int ic_m3_chip_check = 2131165347;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code ic_m3_chip_checked_circle}</li>
    * </ol>
    */
    public static int ic_m3_chip_checked_circle = 2131165348;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code ic_m3_chip_close}</li>
    * </ol>
    */
    public static int ic_m3_chip_close = 2131165349;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code ic_mtrl_checked_circle}</li>
    * </ol>
    */
    public static int ic_mtrl_checked_circle = 2131165350;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code ic_mtrl_chip_checked_black}</li>
    * </ol>
    */
    public static int ic_mtrl_chip_checked_black = 2131165351;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code ic_mtrl_chip_checked_circle}</li>
    * </ol>
    */
    public static int ic_mtrl_chip_checked_circle = 2131165352;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code ic_mtrl_chip_close_circle}</li>
    * </ol>
    */
    public static int ic_mtrl_chip_close_circle = 2131165353;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code ic_search_black_24}</li>
    * </ol>
    */
    public static int ic_search_black_24 = 2131165355;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code m3_appbar_background}</li>
    * </ol>
    */
    public static int m3_appbar_background = 2131165359;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code m3_avd_hide_password}</li>
    * </ol>
    */
    public static int m3_avd_hide_password = 2131165360;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code m3_avd_show_password}</li>
    * </ol>
    */
    public static int m3_avd_show_password = 2131165361;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code m3_bottom_sheet_drag_handle}</li>
    * </ol>
    */
    public static int m3_bottom_sheet_drag_handle = 2131165362;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code m3_password_eye}</li>
    * </ol>
    */
    public static int m3_password_eye = 2131165363;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code m3_popupmenu_background_overlay}</li>
    * </ol>
    */
    public static int m3_popupmenu_background_overlay = 2131165364;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code m3_radiobutton_ripple}</li>
    * </ol>
    */
    public static int m3_radiobutton_ripple = 2131165365;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code m3_selection_control_ripple}</li>
    * </ol>
    */
    public static int m3_selection_control_ripple = 2131165366;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code m3_tabs_background}</li>
    * </ol>
    */
    public static int m3_tabs_background = 2131165367;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code m3_tabs_line_indicator}</li>
    * </ol>
    */
    public static int m3_tabs_line_indicator = 2131165368;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code m3_tabs_rounded_line_indicator}</li>
    * </ol>
    */
    public static int m3_tabs_rounded_line_indicator = 2131165369;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code m3_tabs_transparent_background}</li>
    * </ol>
    */
    public static int m3_tabs_transparent_background = 2131165370;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code material_cursor_drawable}</li>
    * </ol>
    */
    public static int material_cursor_drawable = 2131165373;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code material_ic_calendar_black_24dp}</li>
    * </ol>
    */
    public static int material_ic_calendar_black_24dp = 2131165374;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code material_ic_clear_black_24dp}</li>
    * </ol>
    */
    public static int material_ic_clear_black_24dp = 2131165375;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code material_ic_edit_black_24dp}</li>
    * </ol>
    */
    public static int material_ic_edit_black_24dp = 2131165376;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code material_ic_keyboard_arrow_left_black_24dp}</li>
    * </ol>
    */
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131165377;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code material_ic_keyboard_arrow_next_black_24dp}</li>
    * </ol>
    */
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131165378;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code material_ic_keyboard_arrow_previous_black_24dp}</li>
    * </ol>
    */
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131165379;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code material_ic_keyboard_arrow_right_black_24dp}</li>
    * </ol>
    */
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131165380;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code material_ic_menu_arrow_down_black_24dp}</li>
    * </ol>
    */
    public static int material_ic_menu_arrow_down_black_24dp = 2131165381;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code material_ic_menu_arrow_up_black_24dp}</li>
    * </ol>
    */
    public static int material_ic_menu_arrow_up_black_24dp = 2131165382;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_bottomsheet_drag_handle}</li>
    * </ol>
    */
    public static int mtrl_bottomsheet_drag_handle = 2131165385;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_checkbox_button}</li>
    * </ol>
    */
    public static int mtrl_checkbox_button = 2131165386;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_checkbox_button_checked_unchecked}</li>
    * </ol>
    */
    public static int mtrl_checkbox_button_checked_unchecked = 2131165387;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_checkbox_button_icon}</li>
    * </ol>
    */
    public static int mtrl_checkbox_button_icon = 2131165388;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_checkbox_button_icon_checked_indeterminate}</li>
    * </ol>
    */
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131165389;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_checkbox_button_icon_checked_unchecked}</li>
    * </ol>
    */
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131165390;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_checkbox_button_icon_indeterminate_checked}</li>
    * </ol>
    */
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131165391;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_checkbox_button_icon_indeterminate_unchecked}</li>
    * </ol>
    */
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165392;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_checkbox_button_icon_unchecked_checked}</li>
    * </ol>
    */
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131165393;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_checkbox_button_icon_unchecked_indeterminate}</li>
    * </ol>
    */
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165394;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_checkbox_button_unchecked_checked}</li>
    * </ol>
    */
    public static int mtrl_checkbox_button_unchecked_checked = 2131165395;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_dialog_background}</li>
    * </ol>
    */
    public static int mtrl_dialog_background = 2131165396;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_dropdown_arrow}</li>
    * </ol>
    */
    public static int mtrl_dropdown_arrow = 2131165397;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_ic_arrow_drop_down}</li>
    * </ol>
    */
    public static int mtrl_ic_arrow_drop_down = 2131165398;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_ic_arrow_drop_up}</li>
    * </ol>
    */
    public static int mtrl_ic_arrow_drop_up = 2131165399;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_ic_cancel}</li>
    * </ol>
    */
    public static int mtrl_ic_cancel = 2131165400;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_ic_check_mark}</li>
    * </ol>
    */
    public static int mtrl_ic_check_mark = 2131165401;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_ic_checkbox_checked}</li>
    * </ol>
    */
    public static int mtrl_ic_checkbox_checked = 2131165402;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_ic_checkbox_unchecked}</li>
    * </ol>
    */
    public static int mtrl_ic_checkbox_unchecked = 2131165403;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_ic_error}</li>
    * </ol>
    */
    public static int mtrl_ic_error = 2131165404;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_ic_indeterminate}</li>
    * </ol>
    */
    public static int mtrl_ic_indeterminate = 2131165405;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_navigation_bar_item_background}</li>
    * </ol>
    */
    public static int mtrl_navigation_bar_item_background = 2131165406;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_popupmenu_background}</li>
    * </ol>
    */
    public static int mtrl_popupmenu_background = 2131165407;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_popupmenu_background_overlay}</li>
    * </ol>
    */
    public static int mtrl_popupmenu_background_overlay = 2131165408;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_switch_thumb}</li>
    * </ol>
    */
    public static int mtrl_switch_thumb = 2131165409;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_switch_thumb_checked}</li>
    * </ol>
    */
    public static int mtrl_switch_thumb_checked = 2131165410;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_switch_thumb_checked_pressed}</li>
    * </ol>
    */
    public static int mtrl_switch_thumb_checked_pressed = 2131165411;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_switch_thumb_checked_unchecked}</li>
    * </ol>
    */
    public static int mtrl_switch_thumb_checked_unchecked = 2131165412;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_switch_thumb_pressed}</li>
    * </ol>
    */
    public static int mtrl_switch_thumb_pressed = 2131165413;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_switch_thumb_pressed_checked}</li>
    * </ol>
    */
    public static int mtrl_switch_thumb_pressed_checked = 2131165414;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_switch_thumb_pressed_unchecked}</li>
    * </ol>
    */
    public static int mtrl_switch_thumb_pressed_unchecked = 2131165415;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_switch_thumb_unchecked}</li>
    * </ol>
    */
    public static int mtrl_switch_thumb_unchecked = 2131165416;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_switch_thumb_unchecked_checked}</li>
    * </ol>
    */
    public static int mtrl_switch_thumb_unchecked_checked = 2131165417;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_switch_thumb_unchecked_pressed}</li>
    * </ol>
    */
    public static int mtrl_switch_thumb_unchecked_pressed = 2131165418;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_switch_track}</li>
    * </ol>
    */
    public static int mtrl_switch_track = 2131165419;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_switch_track_decoration}</li>
    * </ol>
    */
    public static int mtrl_switch_track_decoration = 2131165420;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code mtrl_tabs_default_indicator}</li>
    * </ol>
    */
    public static int mtrl_tabs_default_indicator = 2131165421;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code navigation_empty_icon}</li>
    * </ol>
    */
    public static int navigation_empty_icon = 2131165422;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code notification_action_background}</li>
    * </ol>
    */
    public static int notification_action_background = 2131165424;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code notification_bg}</li>
    * </ol>
    */
    public static int notification_bg = 2131165425;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code notification_bg_low}</li>
    * </ol>
    */
    public static int notification_bg_low = 2131165426;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code notification_bg_low_normal}</li>
    * </ol>
    */
    public static int notification_bg_low_normal = 2131165427;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code notification_bg_low_pressed}</li>
    * </ol>
    */
    public static int notification_bg_low_pressed = 2131165428;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code notification_bg_normal}</li>
    * </ol>
    */
    public static int notification_bg_normal = 2131165429;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code notification_bg_normal_pressed}</li>
    * </ol>
    */
    public static int notification_bg_normal_pressed = 2131165430;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code notification_icon_background}</li>
    * </ol>
    */
    public static int notification_icon_background = 2131165431;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code notification_template_icon_bg}</li>
    * </ol>
    */
    public static int notification_template_icon_bg = 2131165433;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code notification_template_icon_low_bg}</li>
    * </ol>
    */
    public static int notification_template_icon_low_bg = 2131165434;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code notification_tile_bg}</li>
    * </ol>
    */
    public static int notification_tile_bg = 2131165435;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code notify_panel_notification_icon_bg}</li>
    * </ol>
    */
    public static int notify_panel_notification_icon_bg = 2131165436;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code test_level_drawable}</li>
    * </ol>
    */
    public static int test_level_drawable = 2131165451;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code tooltip_frame_dark}</li>
    * </ol>
    */
    public static int tooltip_frame_dark = 2131165452;

    /**
    * <ol>
    * <li>Type: {@code drawable}</li>
    * <li>Res name: {@code tooltip_frame_light}</li>
    * </ol>
    */
    public static int tooltip_frame_light = 2131165453;
}
