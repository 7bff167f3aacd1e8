/*
 * Holds a table of named int ids as static fields and nothing else: there are no methods, no
 * instances and no logic, so other code only reads a field such as R$drawable.std_ic_search to get
 * its number. Fields are listed in the text order of their names, and each value is strictly
 * larger than the one before, so no two fields share a value. Every value has the upper half
 * 0x7f08 and differs only in the lower half. The fields are static but not final, so they are not
 * compile-time constants and each use reads the field when it runs.
 */
package com.module.common.res;

/**
 * Declared final, so it cannot be subclassed. Code refers to it by this exact name, because the
 * dollar sign is an ordinary identifier character in Java and this is a top-level class, not a
 * nested one reached through a dot.
 */
public final class R$drawable {
  /**
   * The smallest value here is 0x7f080029, whose lower half is 0x0029 rather than zero, so code
   * must not treat the first field as a base and derive the others by adding an index. In decimal,
   * as a log would usually print an int, this is 2131230761: 0x7f080000 is 2130706432, and 0x29
   * adds 41.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080029;
  
  public static int abc_action_bar_item_background_material = 0x7f08002a;
  
  public static int abc_btn_borderless_material = 0x7f08002b;
  
  public static int abc_btn_check_material = 0x7f08002c;
  
  public static int abc_btn_check_material_anim = 0x7f08002d;
  
  /**
   * These two differ only in the suffix _000 versus _015 and get adjacent values, 0x7f08002e and
   * 0x7f08002f. They are adjacent only because no other name sorts between them, not because the
   * suffixes are tied to the numbers.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;
  
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;
  
  public static int abc_btn_colored_material = 0x7f080030;
  
  public static int abc_btn_default_mtrl_shape = 0x7f080031;
  
  public static int abc_btn_radio_material = 0x7f080032;
  
  public static int abc_btn_radio_material_anim = 0x7f080033;
  
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;
  
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;
  
  /**
   * Suffixes compare as text, so _00001 comes before _00012 and takes 0x7f080036, one below the
   * next field. The leading zeros make text order and numeric order agree for this pair.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;
  
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;
  
  public static int abc_cab_background_internal_bg = 0x7f080038;
  
  public static int abc_cab_background_top_material = 0x7f080039;
  
  public static int abc_cab_background_top_mtrl_alpha = 0x7f08003a;
  
  public static int abc_control_background_material = 0x7f08003b;
  
  public static int abc_dialog_material_background = 0x7f08003c;
  
  public static int abc_edit_text_material = 0x7f08003d;
  
  public static int abc_ic_ab_back_material = 0x7f08003e;
  
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;
  
  public static int abc_ic_clear_material = 0x7f080040;
  
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;
  
  public static int abc_ic_go_search_api_material = 0x7f080042;
  
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;
  
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;
  
  public static int abc_ic_menu_overflow_material = 0x7f080045;
  
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;
  
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;
  
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080048;
  
  public static int abc_ic_search_api_material = 0x7f080049;
  
  public static int abc_ic_voice_search_api_material = 0x7f08004a;
  
  public static int abc_item_background_holo_dark = 0x7f08004b;
  
  public static int abc_item_background_holo_light = 0x7f08004c;
  
  public static int abc_list_divider_material = 0x7f08004d;
  
  public static int abc_list_divider_mtrl_alpha = 0x7f08004e;
  
  public static int abc_list_focused_holo = 0x7f08004f;
  
  public static int abc_list_longpressed_holo = 0x7f080050;
  
  public static int abc_list_pressed_holo_dark = 0x7f080051;
  
  public static int abc_list_pressed_holo_light = 0x7f080052;
  
  public static int abc_list_selector_background_transition_holo_dark = 0x7f080053;
  
  public static int abc_list_selector_background_transition_holo_light = 0x7f080054;
  
  public static int abc_list_selector_disabled_holo_dark = 0x7f080055;
  
  public static int abc_list_selector_disabled_holo_light = 0x7f080056;
  
  public static int abc_list_selector_holo_dark = 0x7f080057;
  
  public static int abc_list_selector_holo_light = 0x7f080058;
  
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;
  
  public static int abc_popup_background_mtrl_mult = 0x7f08005a;
  
  public static int abc_ratingbar_indicator_material = 0x7f08005b;
  
  public static int abc_ratingbar_material = 0x7f08005c;
  
  public static int abc_ratingbar_small_material = 0x7f08005d;
  
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;
  
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;
  
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;
  
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080061;
  
  public static int abc_scrubber_track_mtrl_alpha = 0x7f080062;
  
  public static int abc_seekbar_thumb_material = 0x7f080063;
  
  public static int abc_seekbar_tick_mark_material = 0x7f080064;
  
  public static int abc_seekbar_track_material = 0x7f080065;
  
  public static int abc_spinner_mtrl_am_alpha = 0x7f080066;
  
  public static int abc_spinner_textfield_background_material = 0x7f080067;
  
  public static int abc_star_black_48dp = 0x7f080068;
  
  public static int abc_star_half_black_48dp = 0x7f080069;
  
  /**
   * As a public non-final static field, this entry, like every other, can be assigned from any
   * class. A read returns whatever value was last stored, so the listed value holds only until
   * some code writes a new one.
   */
  public static int abc_switch_thumb_material = 0x7f08006a;
  
  public static int abc_switch_track_mtrl_alpha = 0x7f08006b;
  
  public static int abc_tab_indicator_material = 0x7f08006c;
  
  public static int abc_tab_indicator_mtrl_alpha = 0x7f08006d;
  
  public static int abc_text_cursor_material = 0x7f08006e;
  
  public static int abc_text_select_handle_left_mtrl = 0x7f08006f;
  
  public static int abc_text_select_handle_middle_mtrl = 0x7f080070;
  
  public static int abc_text_select_handle_right_mtrl = 0x7f080071;
  
  public static int abc_textfield_activated_mtrl_alpha = 0x7f080072;
  
  public static int abc_textfield_default_mtrl_alpha = 0x7f080073;
  
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;
  
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080075;
  
  public static int abc_textfield_search_material = 0x7f080076;
  
  /**
   * The next field jumps from 0x7f080077 to 0x7f08007e, leaving the six values 0x78 through 0x7d
   * without a field in this class. The numbers are therefore not contiguous, and a loop that walks
   * from one id to another by adding 1 would hit values that match no field.
   */
  public static int abc_vector_test = 0x7f080077;
  
  public static int avd_hide_password = 0x7f08007e;
  
  public static int avd_show_password = 0x7f08007f;
  
  /**
   * banner_indicator_small_unchecked takes 0x7f080083, between the checked and unchecked entries,
   * because after the shared prefix the character s ranks after c but before u.
   */
  public static int banner_indicator_checked = 0x7f080082;
  
  public static int banner_indicator_small_unchecked = 0x7f080083;
  
  public static int banner_indicator_unchecked = 0x7f080084;
  
  public static int bg_circle_good_rating = 0x7f080097;
  
  /**
   * bg_empty is 0x7f0800ab and the next field is 0x7f0800c5, a step of 0x1a, that is 26. Only the
   * relative order by name is kept, not the spacing, so two neighbours can be one apart or many
   * apart.
   */
  public static int bg_empty = 0x7f0800ab;
  
  public static int bg_gray_vertical_line = 0x7f0800c5;
  
  public static int bg_label_patient_border = 0x7f0800de;
  
  public static int bg_label_provider_border = 0x7f0800df;
  
  public static int bg_main_special_service_sold_bg_1 = 0x7f0800ea;
  
  public static int bg_main_special_service_sold_bg_2 = 0x7f0800eb;
  
  public static int bg_more_pop_menu = 0x7f0800f3;
  
  public static int bg_pay_care_team_provider = 0x7f080107;
  
  /**
   * bg_unread_big and bg_unread_small hold 0x7f080135 and 0x7f080136. They are separate from
   * std_bg_unread_big and std_bg_unread_small further down, at 0x7f0806e8 and 0x7f0806ea. The
   * similar names are independent fields, so using one in place of another changes which id a
   * caller receives.
   */
  public static int bg_unread_big = 0x7f080135;
  
  public static int bg_unread_small = 0x7f080136;
  
  public static int btn_checkbox_checked_mtrl = 0x7f080153;
  
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080154;
  
  public static int btn_checkbox_unchecked_mtrl = 0x7f080155;
  
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080156;
  
  public static int btn_radio_off_mtrl = 0x7f080161;
  
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f080162;
  
  public static int btn_radio_on_mtrl = 0x7f080163;
  
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f080164;
  
  public static int category_tab_indicator = 0x7f080171;
  
  public static int create_rating_yellow_selector = 0x7f080194;
  
  public static int design_fab_background = 0x7f0801b2;
  
  public static int design_ic_visibility = 0x7f0801b3;
  
  public static int design_ic_visibility_off = 0x7f0801b4;
  
  public static int design_password_eye = 0x7f0801b5;
  
  public static int design_snackbar_background = 0x7f0801b6;
  
  /**
   * Because these fields are not final, none of them is a constant expression, and Java rejects
   * them as case labels in a switch statement. Code that branches on one of these ids must compare
   * with if and else, for example id == R$drawable.ic_arrow_back_black_24.
   */
  public static int ic_arrow_back_black_24 = 0x7f080243;
  
  public static int ic_arrow_down = 0x7f080245;
  
  public static int ic_arrow_expand_bottom_right = 0x7f080248;
  
  public static int ic_arrow_up = 0x7f080249;
  
  /**
   * Each plain name and its _low counterpart sit side by side, so ic_call_answer is 0x7f080251 and
   * ic_call_answer_low is 0x7f080252. A name that is a prefix of another always sorts first, since
   * a shorter string ranks ahead of any longer one that begins with it.
   */
  public static int ic_call_answer = 0x7f080251;
  
  public static int ic_call_answer_low = 0x7f080252;
  
  public static int ic_call_answer_video = 0x7f080253;
  
  public static int ic_call_answer_video_low = 0x7f080254;
  
  public static int ic_call_decline = 0x7f080255;
  
  public static int ic_call_decline_low = 0x7f080256;
  
  public static int ic_clear_black_24 = 0x7f080263;
  
  public static int ic_clock_black_24dp = 0x7f080265;
  
  public static int ic_gray_invalid = 0x7f080288;
  
  public static int ic_home_page_step = 0x7f0802b8;
  
  public static int ic_identify_card = 0x7f0802b9;
  
  public static int ic_inpatient_form = 0x7f0802de;
  
  public static int ic_keyboard_black_24dp = 0x7f0802fb;
  
  /**
   * Names starting with ic_m3 sort after ic_keyboard and before ic_main, because the digit 3 ranks
   * below the letter a in character order. Accordingly, 0x7f080302 falls between 0x7f0802fb and
   * 0x7f080306.
   */
  public static int ic_m3_chip_check = 0x7f080302;
  
  public static int ic_m3_chip_checked_circle = 0x7f080303;
  
  public static int ic_m3_chip_close = 0x7f080304;
  
  public static int ic_main_arrow_left = 0x7f080306;
  
  public static int ic_main_arrow_right = 0x7f080307;
  
  public static int ic_mtrl_checked_circle = 0x7f080320;
  
  public static int ic_mtrl_chip_checked_black = 0x7f080321;
  
  public static int ic_mtrl_chip_checked_circle = 0x7f080322;
  
  public static int ic_mtrl_chip_close_circle = 0x7f080323;
  
  public static int ic_patient_phone = 0x7f080339;
  
  public static int ic_phone_white = 0x7f080347;
  
  public static int ic_queue_doctor = 0x7f080362;
  
  public static int ic_queue_location = 0x7f080364;
  
  public static int ic_refresh = 0x7f080365;
  
  public static int ic_report_interpretation_member_bg = 0x7f08036c;
  
  public static int ic_review_expire = 0x7f08036e;
  
  public static int ic_review_refuse = 0x7f08036f;
  
  public static int ic_scan_black = 0x7f080370;
  
  public static int ic_search_black_24 = 0x7f080371;
  
  public static int ic_white_solid_arrow_down = 0x7f0803a9;
  
  public static int ic_white_solid_arrow_right = 0x7f0803aa;
  
  /**
   * Names starting with icon_ come after every ic_ name, because the letter o ranks above the
   * underscore. The step from 0x7f0803aa to 0x7f0803c1 shows again that neighbouring fields need
   * not be consecutive.
   */
  public static int icon_black_left = 0x7f0803c1;
  
  public static int icon_black_right = 0x7f0803c2;
  
  public static int icon_cancel_visit_timer = 0x7f0803c8;
  
  public static int icon_create_rating_star_check = 0x7f0803e3;
  
  public static int icon_create_rating_star_normal = 0x7f0803e4;
  
  public static int icon_default_idcard_face = 0x7f0803e7;
  
  public static int icon_default_national_emblem = 0x7f0803e8;
  
  public static int icon_image_remove = 0x7f08040e;
  
  public static int icon_member_order_normal = 0x7f08043f;
  
  public static int icon_member_order_selected = 0x7f080440;
  
  public static int icon_msg_default = 0x7f080443;
  
  public static int icon_my_points = 0x7f08044d;
  
  public static int icon_pop_menu_cancel = 0x7f080465;
  
  public static int icon_pop_menu_refund = 0x7f080466;
  
  public static int icon_provider_rate = 0x7f08046d;
  
  public static int icon_rating_star_check = 0x7f080473;
  
  public static int icon_rating_star_normal = 0x7f080474;
  
  public static int icon_rating_star_small_check = 0x7f080475;
  
  public static int icon_rating_star_small_normal = 0x7f080476;
  
  public static int icon_solid_right = 0x7f08048b;
  
  public static int icon_special_department_default = 0x7f08048d;
  
  public static int icon_triangle_down = 0x7f0804a0;
  
  public static int icon_triangle_up = 0x7f0804a2;
  
  public static int icon_visit_more = 0x7f0804b4;
  
  public static int indeterminate_static = 0x7f0804ec;
  
  public static int logo_alipay = 0x7f080506;
  
  public static int logo_mobile_insurance = 0x7f080507;
  
  public static int logo_wechat = 0x7f080508;
  
  /**
   * The m3_ names sort after logo_ and before material_, because the digit 3 ranks below the
   * letter a. m3_avd_hide_password at 0x7f08050c and avd_hide_password at 0x7f08007e are different
   * fields with different values, even though their names overlap.
   */
  public static int m3_avd_hide_password = 0x7f08050c;
  
  public static int m3_avd_show_password = 0x7f08050d;
  
  public static int m3_bottom_sheet_drag_handle = 0x7f08050e;
  
  public static int m3_password_eye = 0x7f08050f;
  
  public static int m3_popupmenu_background_overlay = 0x7f080510;
  
  public static int m3_radiobutton_ripple = 0x7f080511;
  
  public static int m3_selection_control_ripple = 0x7f080512;
  
  public static int m3_tabs_background = 0x7f080513;
  
  public static int m3_tabs_line_indicator = 0x7f080514;
  
  public static int m3_tabs_rounded_line_indicator = 0x7f080515;
  
  public static int m3_tabs_transparent_background = 0x7f080516;
  
  public static int material_cursor_drawable = 0x7f080519;
  
  public static int material_ic_calendar_black_24dp = 0x7f08051a;
  
  public static int material_ic_clear_black_24dp = 0x7f08051b;
  
  public static int material_ic_edit_black_24dp = 0x7f08051c;
  
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08051d;
  
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08051e;
  
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08051f;
  
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080520;
  
  public static int material_ic_menu_arrow_down_black_24dp = 0x7f080521;
  
  public static int material_ic_menu_arrow_up_black_24dp = 0x7f080522;
  
  public static int mtrl_bottomsheet_drag_handle = 0x7f08052c;
  
  /**
   * Text order overrides any grouping by meaning in this family. mtrl_checkbox_button (0x7f08052d)
   * comes first, and the _icon entries all fall between _checked_unchecked and
   * mtrl_checkbox_button_unchecked_checked at 0x7f080536, because c ranks below i, which ranks
   * below u.
   */
  public static int mtrl_checkbox_button = 0x7f08052d;
  
  public static int mtrl_checkbox_button_checked_unchecked = 0x7f08052e;
  
  public static int mtrl_checkbox_button_icon = 0x7f08052f;
  
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080530;
  
  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080531;
  
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080532;
  
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080533;
  
  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080534;
  
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080535;
  
  public static int mtrl_checkbox_button_unchecked_checked = 0x7f080536;
  
  public static int mtrl_dialog_background = 0x7f080537;
  
  public static int mtrl_dropdown_arrow = 0x7f080538;
  
  public static int mtrl_ic_arrow_drop_down = 0x7f080539;
  
  public static int mtrl_ic_arrow_drop_up = 0x7f08053a;
  
  public static int mtrl_ic_cancel = 0x7f08053b;
  
  public static int mtrl_ic_check_mark = 0x7f08053c;
  
  public static int mtrl_ic_checkbox_checked = 0x7f08053d;
  
  public static int mtrl_ic_checkbox_unchecked = 0x7f08053e;
  
  public static int mtrl_ic_error = 0x7f08053f;
  
  public static int mtrl_ic_indeterminate = 0x7f080540;
  
  public static int mtrl_navigation_bar_item_background = 0x7f080541;
  
  public static int mtrl_popupmenu_background = 0x7f080542;
  
  public static int mtrl_popupmenu_background_overlay = 0x7f080543;
  
  /**
   * The ten mtrl_switch_thumb entries run from 0x7f080544 to 0x7f08054d with no gap, each one
   * above the last, so within this run alone a neighbour's value is one away.
   */
  public static int mtrl_switch_thumb = 0x7f080544;
  
  public static int mtrl_switch_thumb_checked = 0x7f080545;
  
  public static int mtrl_switch_thumb_checked_pressed = 0x7f080546;
  
  public static int mtrl_switch_thumb_checked_unchecked = 0x7f080547;
  
  public static int mtrl_switch_thumb_pressed = 0x7f080548;
  
  public static int mtrl_switch_thumb_pressed_checked = 0x7f080549;
  
  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08054a;
  
  public static int mtrl_switch_thumb_unchecked = 0x7f08054b;
  
  public static int mtrl_switch_thumb_unchecked_checked = 0x7f08054c;
  
  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f08054d;
  
  public static int mtrl_switch_track = 0x7f08054e;
  
  public static int mtrl_switch_track_decoration = 0x7f08054f;
  
  public static int mtrl_tabs_default_indicator = 0x7f080550;
  
  public static int navigation_empty_icon = 0x7f080551;
  
  /**
   * no_banner is 0x7f080627, while the field before it is 0x7f080551, a gap of 0xd6, that is 214
   * values. Any range check written as lower and upper bounds on these ids would take in many
   * numbers that name no field here.
   */
  public static int no_banner = 0x7f080627;
  
  public static int notification_action_background = 0x7f080628;
  
  public static int notification_bg = 0x7f080629;
  
  public static int notification_bg_low = 0x7f08062a;
  
  public static int notification_bg_low_normal = 0x7f08062b;
  
  public static int notification_bg_low_pressed = 0x7f08062c;
  
  public static int notification_bg_normal = 0x7f08062d;
  
  public static int notification_bg_normal_pressed = 0x7f08062e;
  
  public static int notification_icon_background = 0x7f08062f;
  
  public static int notification_oversize_large_icon_bg = 0x7f080630;
  
  public static int notification_template_icon_bg = 0x7f080631;
  
  public static int notification_template_icon_low_bg = 0x7f080632;
  
  public static int notification_tile_bg = 0x7f080633;
  
  public static int notify_panel_notification_icon_bg = 0x7f080634;
  
  public static int personal_category_tab_indicator = 0x7f080635;
  
  public static int pop_white_shadow = 0x7f080637;
  
  public static int rating_yellow_selector = 0x7f08067d;
  
  public static int rating_yellow_small_selector = 0x7f08067e;
  
  public static int scale_progress_ba_horizontal = 0x7f08068d;
  
  public static int scale_progress_green_horizontal = 0x7f08068e;
  
  public static int scale_progress_weight_date = 0x7f08068f;
  
  public static int scale_progress_weight_goal = 0x7f080690;
  
  public static int selector_privacy_data_show_hide_check = 0x7f080694;
  
  /**
   * The std_bg_border_ fields sort by text, not by the number in the suffix. _0, _16, _2, _24, _3,
   * _4, _6 and _8 take 0x7f0806b2 through 0x7f0806b9 in that order, so std_bg_border_16 sits below
   * std_bg_border_2 because the character 1 ranks before 2.
   */
  public static int std_bg_border_0 = 0x7f0806b2;
  
  public static int std_bg_border_16 = 0x7f0806b3;
  
  public static int std_bg_border_2 = 0x7f0806b4;
  
  public static int std_bg_border_24 = 0x7f0806b5;
  
  public static int std_bg_border_3 = 0x7f0806b6;
  
  public static int std_bg_border_4 = 0x7f0806b7;
  
  public static int std_bg_border_6 = 0x7f0806b8;
  
  public static int std_bg_border_8 = 0x7f0806b9;
  
  public static int std_bg_border_left_24 = 0x7f0806ba;
  
  public static int std_bg_bottom_8 = 0x7f0806bb;
  
  public static int std_bg_bottom_border = 0x7f0806bc;
  
  public static int std_bg_circle = 0x7f0806bd;
  
  public static int std_bg_hospital = 0x7f0806be;
  
  public static int std_bg_item_icon = 0x7f0806bf;
  
  public static int std_bg_left_24 = 0x7f0806c0;
  
  public static int std_bg_right_24 = 0x7f0806c1;
  
  public static int std_bg_right_24_trans20 = 0x7f0806c2;
  
  public static int std_bg_solid = 0x7f0806c3;
  
  /**
   * The same text order governs std_bg_solid_: _10, _12, _16 and _2 take 0x7f0806c4 to 0x7f0806c7
   * before _20 at 0x7f0806c8. A name with more after its number, such as _24_trans_20, follows the
   * bare _24 at 0x7f0806c9.
   */
  public static int std_bg_solid_10 = 0x7f0806c4;
  
  public static int std_bg_solid_12 = 0x7f0806c5;
  
  public static int std_bg_solid_16 = 0x7f0806c6;
  
  public static int std_bg_solid_2 = 0x7f0806c7;
  
  public static int std_bg_solid_20 = 0x7f0806c8;
  
  public static int std_bg_solid_24 = 0x7f0806c9;
  
  public static int std_bg_solid_24_trans_20 = 0x7f0806ca;
  
  public static int std_bg_solid_3 = 0x7f0806cb;
  
  public static int std_bg_solid_4 = 0x7f0806cc;
  
  /**
   * std_bg_solid_4_trans_20 (0x7f0806cd) sorts ahead of std_bg_solid_4_trans_5 (0x7f0806ce), since
   * the character 2 ranks below 5, although 20 is the larger number.
   */
  public static int std_bg_solid_4_trans_20 = 0x7f0806cd;
  
  public static int std_bg_solid_4_trans_5 = 0x7f0806ce;
  
  public static int std_bg_solid_6 = 0x7f0806cf;
  
  public static int std_bg_solid_8 = 0x7f0806d0;
  
  public static int std_bg_solid_bottom_10 = 0x7f0806d1;
  
  public static int std_bg_solid_bottom_2 = 0x7f0806d2;
  
  public static int std_bg_solid_bottom_4 = 0x7f0806d3;
  
  public static int std_bg_solid_bottom_8 = 0x7f0806d4;
  
  public static int std_bg_solid_left_4 = 0x7f0806d5;
  
  public static int std_bg_solid_left_6 = 0x7f0806d6;
  
  public static int std_bg_solid_no_top_left_8 = 0x7f0806d7;
  
  public static int std_bg_solid_right_4 = 0x7f0806d8;
  
  public static int std_bg_solid_secondary_24 = 0x7f0806d9;
  
  public static int std_bg_solid_top_10 = 0x7f0806da;
  
  public static int std_bg_solid_top_4 = 0x7f0806db;
  
  public static int std_bg_solid_top_8 = 0x7f0806dc;
  
  public static int std_bg_solid_top_left_4 = 0x7f0806dd;
  
  public static int std_bg_solid_top_left_8 = 0x7f0806de;
  
  public static int std_bg_solid_top_right_4 = 0x7f0806df;
  
  public static int std_bg_solid_trans_6_right_4 = 0x7f0806e0;
  
  public static int std_bg_tl_br_4 = 0x7f0806e1;
  
  public static int std_bg_tlr_br_24 = 0x7f0806e2;
  
  public static int std_bg_top_15 = 0x7f0806e3;
  
  public static int std_bg_top_8 = 0x7f0806e4;
  
  public static int std_bg_tr_bl_4 = 0x7f0806e5;
  
  public static int std_bg_tr_bl_border = 0x7f0806e6;
  
  public static int std_bg_transparent = 0x7f0806e7;
  
  /**
   * Within the unread group, big (0x7f0806e8) and circle (0x7f0806e9) come before small
   * (0x7f0806ea). Only the order of the names fixes this, so callers must use the field rather
   * than assume that one size's id is another's plus or minus one.
   */
  public static int std_bg_unread_big = 0x7f0806e8;
  
  public static int std_bg_unread_circle = 0x7f0806e9;
  
  public static int std_bg_unread_small = 0x7f0806ea;
  
  public static int std_btn_primary_selector = 0x7f0806ec;
  
  public static int std_btn_secondary_selector = 0x7f0806ed;
  
  public static int std_cursor = 0x7f0806ee;
  
  public static int std_dash_line = 0x7f0806ef;
  
  public static int std_divider_hor = 0x7f0806f0;
  
  public static int std_divider_ver = 0x7f0806f1;
  
  public static int std_divider_vertical_dash = 0x7f0806f2;
  
  public static int std_ic_arrow_right_no_edge = 0x7f0806f3;
  
  public static int std_ic_camera = 0x7f0806f4;
  
  public static int std_ic_cart_add = 0x7f0806f5;
  
  public static int std_ic_cart_delete = 0x7f0806f6;
  
  public static int std_ic_ciphertext = 0x7f0806f7;
  
  public static int std_ic_circle_checked = 0x7f0806f8;
  
  public static int std_ic_circle_checked_disabled = 0x7f0806f9;
  
  public static int std_ic_circle_normal = 0x7f0806fa;
  
  public static int std_ic_circle_normal_disabled = 0x7f0806fb;
  
  public static int std_ic_circle_selected = 0x7f0806fc;
  
  public static int std_ic_clear = 0x7f0806fd;
  
  public static int std_ic_clock = 0x7f0806fe;
  
  public static int std_ic_delete = 0x7f0806ff;
  
  public static int std_ic_dialog_close = 0x7f080700;
  
  public static int std_ic_edit = 0x7f080701;
  
  /**
   * std_ic_filter at 0x7f080707 follows std_ic_edit at 0x7f080701, leaving the five values 0x702
   * through 0x706 without a field in this class.
   */
  public static int std_ic_filter = 0x7f080707;
  
  public static int std_ic_hospital = 0x7f080709;
  
  public static int std_ic_instruction = 0x7f08070a;
  
  public static int std_ic_pay_result = 0x7f08070b;
  
  public static int std_ic_plaintext = 0x7f08070c;
  
  public static int std_ic_question_mark = 0x7f08070d;
  
  public static int std_ic_rect_checked = 0x7f08070e;
  
  public static int std_ic_rect_checked_disabled = 0x7f08070f;
  
  public static int std_ic_rect_normal = 0x7f080710;
  
  public static int std_ic_rect_normal_disabled = 0x7f080711;
  
  public static int std_ic_search = 0x7f080712;
  
  public static int std_ic_search_24 = 0x7f080713;
  
  public static int std_ic_status_completed = 0x7f080714;
  
  public static int std_ic_title_leading = 0x7f080715;
  
  public static int std_ic_visit_person = 0x7f080716;
  
  public static int std_ic_warn = 0x7f080717;
  
  public static int std_ic_warn_time = 0x7f080718;
  
  /**
   * std_icon_arrow_right is 0x7f08071a and std_icon_dot is 0x7f08071c, so 0x7f08071b, between
   * them, has no field here. An arbitrary id compared against these fields may therefore match
   * none of them.
   */
  public static int std_icon_arrow_right = 0x7f08071a;
  
  public static int std_icon_dot = 0x7f08071c;
  
  public static int std_progress_hor_gray = 0x7f08071d;
  
  public static int std_progress_hor_primary = 0x7f08071e;
  
  public static int std_segment_bg_border_left = 0x7f08071f;
  
  public static int std_segment_bg_border_right = 0x7f080720;
  
  public static int std_segment_bg_solid_left = 0x7f080721;
  
  public static int std_segment_bg_solid_right = 0x7f080722;
  
  public static int switch_thumb = 0x7f080724;
  
  public static int switch_track = 0x7f080725;
  
  public static int test_level_drawable = 0x7f080727;
  
  public static int tooltip_frame_dark = 0x7f080728;
  
  public static int tooltip_frame_light = 0x7f080729;
  
  /**
   * The last and largest value, 0x7f080788, is 2131232648 in decimal. It sits 0x5f, that is 95,
   * above tooltip_frame_light, so the final step is not 1 either. Every value in the class lies
   * between this one and 0x7f080029.
   */
  public static int waiting_bg_circle_dark = 0x7f080788;
  
  /**
   * The private constructor replaces the implicit public one, so no code outside the class can
   * create an instance. Together with the final modifier, this leaves static field access as the
   * only way to use the class.
   */
  private R$drawable() {}
}
