/*
 * Holds a flat table of named int values, one public static field per name, which other code reads
 * as R$drawable.name. Nothing here computes or checks a value. Each field gets its value from its
 * own initializer when the class is first loaded, and after that it is only read unless some
 * caller assigns it. Going down the list, the names are in name order and the values climb with
 * them. There are gaps where no field holds the numbers in between, so neighbouring names do not
 * always differ by one.
 */
package com.module.data;

/**
 * The class is final and its only constructor is private, so it is neither subclassed nor
 * instantiated, and the fields are reached through the class name alone. The fields are not final,
 * so none of them is a compile-time constant. Code in other classes reads the current value at run
 * time, and an expression naming one of these fields cannot be a switch case label. There are 1190
 * fields, with values from 0x7f080029 to 0x7f08079d. That range holds 1909 numbers, so 719 of them
 * belong to no field here.
 */
public final class R$drawable {
  /**
   * This first field holds the lowest value in the table. The abc_ run that starts here climbs by
   * exactly one per field up to abc_vector_test at 0x7f080077, giving 79 entries in one unbroken
   * block (0x77 - 0x29 = 78, plus one).
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080029;

  public static int abc_action_bar_item_background_material = 0x7f08002a;

  public static int abc_btn_borderless_material = 0x7f08002b;

  public static int abc_btn_check_material = 0x7f08002c;

  public static int abc_btn_check_material_anim = 0x7f08002d;

  /**
   * The digits at the end of the name play no part in the value. The _000 entry is 0x7f08002e and
   * the _015 entry just below is 0x7f08002f, one apart like every neighbour in this run.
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
   * The same holds for _00001 and _00012: the values are 0x7f080036 and 0x7f080037, set by their
   * place in name order and not by the numbers in the names.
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

  /**
   * In each _holo_dark / _holo_light pair the dark entry comes first in name order, so its value
   * is one below the light one. Here that is 0x7f08004b for dark and 0x7f08004c for light, and the
   * same pattern repeats in the list selector pairs further down.
   */
  public static int abc_item_background_holo_dark = 0x7f08004b;

  public static int abc_item_background_holo_light = 0x7f08004c;

  public static int abc_list_divider_material = 0x7f08004d;

  public static int abc_list_divider_mtrl_alpha = 0x7f08004e;

  public static int abc_list_focused_holo = 0x7f08004f;

  public static int abc_list_longpressed_holo = 0x7f080050;

  public static int abc_list_pressed_holo_dark = 0x7f080051;

  public static int abc_list_pressed_holo_light = 0x7f080052;

  /**
   * The two transition entries, 0x7f080053 and 0x7f080054, follow the same dark-then-light order.
   * The disabled and plain selector pairs after them repeat it at 0x55/0x56 and 0x57/0x58.
   */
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

  public static int abc_vector_test = 0x7f080077;

  /**
   * The value jumps by 7 here, from abc_vector_test at 0x7f080077 to 0x7f08007e. The six numbers
   * 0x7f080078 through 0x7f08007d belong to no field, so adding one to abc_vector_test does not
   * give avd_hide_password.
   */
  public static int avd_hide_password = 0x7f08007e;

  public static int avd_show_password = 0x7f08007f;

  /**
   * There is a gap of 3 from avd_show_password at 0x7f08007f, so 0x7f080080 and 0x7f080081 have no
   * field here.
   */
  public static int banner_indicator_checked = 0x7f080082;

  public static int banner_indicator_small_unchecked = 0x7f080083;

  public static int banner_indicator_unchecked = 0x7f080084;

  /**
   * After banner_indicator_unchecked at 0x7f080084 the next field is three higher, leaving 0x85
   * and 0x86 without a name.
   */
  public static int bg_appointment_full = 0x7f080087;

  /**
   * This jump is 5, from 0x7f080087 to 0x7f08008c, so four numbers in between (0x88 to 0x8b) have
   * no field.
   */
  public static int bg_blue_tag = 0x7f08008c;

  public static int bg_bubble_normal = 0x7f08008f;

  public static int bg_care_team_plan_meal = 0x7f080091;

  /**
   * The four time entries _a to _d run 0x7f080092 to 0x7f080095 with no gaps, so their letter
   * order matches their value order and _d is _a plus 3.
   */
  public static int bg_care_team_plan_time_a = 0x7f080092;

  public static int bg_care_team_plan_time_b = 0x7f080093;

  public static int bg_care_team_plan_time_c = 0x7f080094;

  public static int bg_care_team_plan_time_d = 0x7f080095;

  public static int bg_care_team_provider = 0x7f080096;

  public static int bg_circle_good_rating = 0x7f080097;

  public static int bg_confirm_visit_medical_record = 0x7f080098;

  public static int bg_coupon_common_white = 0x7f08009a;

  public static int bg_coupon_start_care_team = 0x7f08009b;

  public static int bg_coupon_start_common = 0x7f08009c;

  public static int bg_coupon_start_expired = 0x7f08009d;

  public static int bg_coupon_start_media = 0x7f08009e;

  public static int bg_coupon_start_narrative = 0x7f08009f;

  public static int bg_course_group_title_style_1 = 0x7f0800a0;

  public static int bg_course_group_title_style_2 = 0x7f0800a1;

  public static int bg_current_weight = 0x7f0800a3;

  public static int bg_custom_marker = 0x7f0800a4;

  public static int bg_default_membership_banner = 0x7f0800a5;

  public static int bg_diabete_ban_plan = 0x7f0800a6;

  public static int bg_diabete_top = 0x7f0800a7;

  public static int bg_distributed_goods_statistics = 0x7f0800a8;

  public static int bg_dotted_line = 0x7f0800a9;

  public static int bg_dotted_line_vertical = 0x7f0800aa;

  public static int bg_empty = 0x7f0800ab;

  /**
   * This entry sits at 0x7f0800ad, well away from bg_focus_count_1_index_0_bg at 0x7f0800b3. That
   * is because its name sorts earlier, not because the values are related. The two differ by 6.
   */
  public static int bg_enterprise_focus_count_1_index_0_bg = 0x7f0800ad;

  public static int bg_external_order = 0x7f0800ae;

  public static int bg_external_order_top8 = 0x7f0800af;

  public static int bg_fast_narrative_left = 0x7f0800b0;

  /**
   * The bg_focus_count_ entries run unbroken from 0x7f0800b2 to 0x7f0800be, thirteen values: four
   * for count 1, then two, three and four for counts 2, 3 and 4. The index in a name is not an
   * offset from its group start. For example, count_3_index_2 is 0x7f0800ba, eight above this
   * first entry.
   */
  public static int bg_focus_count_1_index_0 = 0x7f0800b2;

  public static int bg_focus_count_1_index_0_bg = 0x7f0800b3;

  public static int bg_focus_count_1_index_0_people = 0x7f0800b4;

  public static int bg_focus_count_1_index_0_use = 0x7f0800b5;

  public static int bg_focus_count_2_index_0 = 0x7f0800b6;

  public static int bg_focus_count_2_index_1 = 0x7f0800b7;

  public static int bg_focus_count_3_index_0 = 0x7f0800b8;

  public static int bg_focus_count_3_index_1 = 0x7f0800b9;

  public static int bg_focus_count_3_index_2 = 0x7f0800ba;

  public static int bg_focus_count_4_index_0 = 0x7f0800bb;

  public static int bg_focus_count_4_index_1 = 0x7f0800bc;

  public static int bg_focus_count_4_index_2 = 0x7f0800bd;

  public static int bg_focus_count_4_index_3 = 0x7f0800be;

  public static int bg_follow_up_index = 0x7f0800c0;

  public static int bg_followup_management_plan_price_normal = 0x7f0800c2;

  public static int bg_followup_management_plan_price_selected = 0x7f0800c3;

  public static int bg_gradient_yellow_btn = 0x7f0800c4;

  public static int bg_gray_vertical_line = 0x7f0800c5;

  public static int bg_health_management_doctor = 0x7f0800c7;

  /**
   * The jump here is 6, from 0x7f0800c7 to 0x7f0800cd, so five numbers (0xc8 to 0xcc) have no
   * field.
   */
  public static int bg_hospital_location_city = 0x7f0800cd;

  /**
   * The nine bg_integ_focus_count_ entries, 0x7f0800cf to 0x7f0800d7, each sit exactly 0x19 (25)
   * above the bg_focus_count_ entry with the same count and index. For example, count_2_index_0
   * gives 0xb6 + 0x19 = 0xcf, and count_4_index_3 gives 0xbe + 0x19 = 0xd7. Count 1 has no integ
   * counterpart in this table.
   */
  public static int bg_integ_focus_count_2_index_0 = 0x7f0800cf;

  public static int bg_integ_focus_count_2_index_1 = 0x7f0800d0;

  public static int bg_integ_focus_count_3_index_0 = 0x7f0800d1;

  public static int bg_integ_focus_count_3_index_1 = 0x7f0800d2;

  public static int bg_integ_focus_count_3_index_2 = 0x7f0800d3;

  public static int bg_integ_focus_count_4_index_0 = 0x7f0800d4;

  public static int bg_integ_focus_count_4_index_1 = 0x7f0800d5;

  public static int bg_integ_focus_count_4_index_2 = 0x7f0800d6;

  public static int bg_integ_focus_count_4_index_3 = 0x7f0800d7;

  public static int bg_item_record_label = 0x7f0800da;

  public static int bg_item_short_video_mask_bottom = 0x7f0800db;

  public static int bg_item_short_video_mask_top = 0x7f0800dc;

  public static int bg_label_patient_border = 0x7f0800de;

  public static int bg_label_provider_border = 0x7f0800df;

  public static int bg_locating = 0x7f0800e1;

  /**
   * From bg_locating at 0x7f0800e1 the value jumps by 6, so 0xe2 through 0xe6 carry no name here.
   */
  public static int bg_main_recommend_doctor_gender_man = 0x7f0800e7;

  public static int bg_main_recommend_doctor_gender_woman = 0x7f0800e8;

  public static int bg_main_recommend_doctor_score = 0x7f0800e9;

  public static int bg_main_special_service_sold_bg_1 = 0x7f0800ea;

  public static int bg_main_special_service_sold_bg_2 = 0x7f0800eb;

  public static int bg_mall_transition = 0x7f0800ed;

  public static int bg_mantle_course_learn_num = 0x7f0800ee;

  public static int bg_medical_remind_border_edit = 0x7f0800f2;

  public static int bg_more_pop_menu = 0x7f0800f3;

  /**
   * Value order follows the spelling of the words, not the numbers they name. one is 0x7f0800f4,
   * three is 0x7f0800f5 and two is 0x7f0800f6, so two holds the largest of the three.
   */
  public static int bg_my_health_one = 0x7f0800f4;

  public static int bg_my_health_three = 0x7f0800f5;

  public static int bg_my_health_two = 0x7f0800f6;

  public static int bg_narrative_im_content_in = 0x7f0800f8;

  public static int bg_narrative_im_content_no_padding = 0x7f0800f9;

  public static int bg_narrative_im_content_out = 0x7f0800fa;

  public static int bg_narrative_im_content_text_in = 0x7f0800fb;

  public static int bg_narrative_im_content_text_out = 0x7f0800fc;

  public static int bg_nav_floor = 0x7f0800fd;

  public static int bg_nav_floor_collapse = 0x7f0800fe;

  public static int bg_new_born_baby_resident_id = 0x7f0800ff;

  public static int bg_nutrition_item = 0x7f080101;

  public static int bg_nutrition_plan_template = 0x7f080102;

  public static int bg_organization_operate = 0x7f080103;

  public static int bg_pay_care_team_provider = 0x7f080107;

  public static int bg_personal_blood_pressure = 0x7f080108;

  public static int bg_personal_blood_sugar = 0x7f080109;

  public static int bg_personal_nutrition = 0x7f08010a;

  public static int bg_personal_nutrition_card = 0x7f08010b;

  public static int bg_personal_physical_activity = 0x7f08010c;

  public static int bg_personal_physical_activity_card = 0x7f08010d;

  public static int bg_personal_weight_triangle = 0x7f08010e;

  public static int bg_physical_self = 0x7f08010f;

  public static int bg_provider_avatar_default = 0x7f080110;

  public static int bg_provider_health_home_week_label = 0x7f080111;

  public static int bg_provider_rating = 0x7f080115;

  public static int bg_queue_status = 0x7f080117;

  /**
   * This is a jump of 12 from bg_queue_status at 0x7f080117, so the eleven numbers 0x118 through
   * 0x122 have no field.
   */
  public static int bg_service = 0x7f080123;

  public static int bg_solid4_trans_6 = 0x7f080125;

  public static int bg_solid_trans_6 = 0x7f080126;

  /**
   * From bg_solid_trans_6 at 0x7f080126 the value jumps by 6, leaving five numbers (0x127 to
   * 0x12b) unnamed.
   */
  public static int bg_survey_score = 0x7f08012c;

  public static int bg_tag_fast_visit_rule = 0x7f08012d;

  public static int bg_telecardiology_center = 0x7f08012e;

  public static int bg_template_drug_disable = 0x7f08012f;

  public static int bg_template_drug_normal = 0x7f080130;

  public static int bg_toast = 0x7f080131;

  public static int bg_todo = 0x7f080132;

  public static int bg_todo_hint = 0x7f080133;

  public static int bg_unread = 0x7f080134;

  public static int bg_unread_big = 0x7f080135;

  public static int bg_unread_small = 0x7f080136;

  /**
   * The gap from bg_unread_small at 0x7f080136 is 9, so eight numbers (0x137 to 0x13e) have no
   * field.
   */
  public static int bg_visit_length = 0x7f08013f;

  public static int bg_visit_total_discount_price = 0x7f080142;

  public static int bg_weight_scale = 0x7f080143;

  public static int bg_weight_setting_goal = 0x7f080144;

  public static int bigger_icon_sport_energy = 0x7f080146;

  public static int blue_round_box_4 = 0x7f08014a;

  public static int blue_stroke_box_4 = 0x7f08014b;

  /**
   * From blue_stroke_box_4 at 0x7f08014b the value jumps by 8, leaving seven numbers unnamed.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f080153;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080154;

  public static int btn_checkbox_unchecked_mtrl = 0x7f080155;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080156;

  /**
   * The gap here is 11 (0x156 to 0x161), so ten numbers between the checkbox entries and the radio
   * entries have no field.
   */
  public static int btn_radio_off_mtrl = 0x7f080161;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f080162;

  public static int btn_radio_on_mtrl = 0x7f080163;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f080164;

  /**
   * This is another jump of 11, from 0x7f080164 to 0x7f08016f, so ten numbers are unnamed.
   */
  public static int capture_preview_back = 0x7f08016f;

  public static int capture_preview_finish = 0x7f080170;

  public static int category_tab_indicator = 0x7f080171;

  public static int cbg_ring = 0x7f080172;

  public static int common_full_open_on_phone = 0x7f080174;

  /**
   * The eighteen entries from here to 0x7f080186 share one name prefix and run without gaps (0x186
   * - 0x175 = 17, plus one). The _dark, _disabled and _light variants of the icon and text groups
   * are interleaved by name order, so one variant does not sit at a fixed distance from another
   * across the two groups.
   */
  public static int common_google_signin_btn_icon_dark = 0x7f080175;

  public static int common_google_signin_btn_icon_dark_focused = 0x7f080176;

  public static int common_google_signin_btn_icon_dark_normal = 0x7f080177;

  public static int common_google_signin_btn_icon_dark_normal_background = 0x7f080178;

  public static int common_google_signin_btn_icon_disabled = 0x7f080179;

  public static int common_google_signin_btn_icon_light = 0x7f08017a;

  public static int common_google_signin_btn_icon_light_focused = 0x7f08017b;

  public static int common_google_signin_btn_icon_light_normal = 0x7f08017c;

  public static int common_google_signin_btn_icon_light_normal_background = 0x7f08017d;

  public static int common_google_signin_btn_text_dark = 0x7f08017e;

  public static int common_google_signin_btn_text_dark_focused = 0x7f08017f;

  public static int common_google_signin_btn_text_dark_normal = 0x7f080180;

  public static int common_google_signin_btn_text_dark_normal_background = 0x7f080181;

  public static int common_google_signin_btn_text_disabled = 0x7f080182;

  public static int common_google_signin_btn_text_light = 0x7f080183;

  public static int common_google_signin_btn_text_light_focused = 0x7f080184;

  public static int common_google_signin_btn_text_light_normal = 0x7f080185;

  public static int common_google_signin_btn_text_light_normal_background = 0x7f080186;

  public static int common_health_record_item_bg = 0x7f080187;

  /**
   * From common_health_record_item_bg at 0x7f080187 the value jumps by 13, so twelve numbers have
   * no field.
   */
  public static int create_rating_yellow_selector = 0x7f080194;

  public static int default_care_team_avatar = 0x7f080195;

  public static int default_course_bg = 0x7f080196;

  public static int default_followup_management_course_bg = 0x7f080197;

  public static int default_health_package = 0x7f080198;

  public static int default_hospital_small = 0x7f080199;

  public static int default_image = 0x7f08019b;

  public static int default_image_big = 0x7f08019c;

  public static int default_item_special_service_image = 0x7f08019d;

  public static int default_item_specialty_page_image = 0x7f08019e;

  public static int default_main_special_service_image = 0x7f08019f;

  /**
   * The default_patient_avatar_ entries fill 0x7f0801a0 to 0x7f0801a7 with no gaps. The bare name
   * comes first and the suffixed variants follow in name order, from _daughter up to _son.
   */
  public static int default_patient_avatar = 0x7f0801a0;

  public static int default_patient_avatar_daughter = 0x7f0801a1;

  public static int default_patient_avatar_father = 0x7f0801a2;

  public static int default_patient_avatar_grandfather = 0x7f0801a3;

  public static int default_patient_avatar_grandmother = 0x7f0801a4;

  public static int default_patient_avatar_mother = 0x7f0801a5;

  public static int default_patient_avatar_other = 0x7f0801a6;

  public static int default_patient_avatar_son = 0x7f0801a7;

  public static int default_patient_man = 0x7f0801a8;

  public static int default_patient_woman = 0x7f0801a9;

  public static int default_provider = 0x7f0801aa;

  public static int default_provider_assistant_team_avatar = 0x7f0801ab;

  public static int default_provider_rect = 0x7f0801ac;

  public static int default_report_pdf = 0x7f0801ad;

  public static int design_fab_background = 0x7f0801b2;

  public static int design_ic_visibility = 0x7f0801b3;

  public static int design_ic_visibility_off = 0x7f0801b4;

  public static int design_password_eye = 0x7f0801b5;

  public static int design_snackbar_background = 0x7f0801b6;

  public static int directory = 0x7f0801b8;

  public static int down_icon = 0x7f0801bd;

  /**
   * This is the widest gap in the first half of the table. The value jumps from down_icon at
   * 0x7f0801bd to 0x7f08020f, a difference of 0x52 (82), so the 81 numbers 0x7f0801be through
   * 0x7f08020e have no field here.
   */
  public static int fast_visit_next = 0x7f08020f;

  public static int file = 0x7f080210;

  /**
   * The fourteen file_ic_detail_ entries run unbroken from 0x7f080211 to 0x7f08021e. _unknow sorts
   * between _txt and _word, so it is not the last entry.
   */
  public static int file_ic_detail_excel = 0x7f080211;

  public static int file_ic_detail_gif = 0x7f080212;

  public static int file_ic_detail_html = 0x7f080213;

  public static int file_ic_detail_jpg = 0x7f080214;

  public static int file_ic_detail_mp3 = 0x7f080215;

  public static int file_ic_detail_mp4 = 0x7f080216;

  public static int file_ic_detail_pdf = 0x7f080217;

  public static int file_ic_detail_png = 0x7f080218;

  public static int file_ic_detail_ppt = 0x7f080219;

  public static int file_ic_detail_rar = 0x7f08021a;

  public static int file_ic_detail_txt = 0x7f08021b;

  public static int file_ic_detail_unknow = 0x7f08021c;

  public static int file_ic_detail_word = 0x7f08021d;

  public static int file_ic_detail_zip = 0x7f08021e;

  /**
   * The file_ic_session_ entries use the same fourteen suffixes, in the same order, from
   * 0x7f08021f to 0x7f08022c. So each one is exactly 14 above the detail entry with the same
   * suffix: the pdf entries give 0x217 + 0xe = 0x225.
   */
  public static int file_ic_session_excel = 0x7f08021f;

  public static int file_ic_session_gif = 0x7f080220;

  public static int file_ic_session_html = 0x7f080221;

  public static int file_ic_session_jpg = 0x7f080222;

  public static int file_ic_session_mp3 = 0x7f080223;

  public static int file_ic_session_mp4 = 0x7f080224;

  public static int file_ic_session_pdf = 0x7f080225;

  public static int file_ic_session_png = 0x7f080226;

  public static int file_ic_session_ppt = 0x7f080227;

  public static int file_ic_session_rar = 0x7f080228;

  public static int file_ic_session_txt = 0x7f080229;

  public static int file_ic_session_unknow = 0x7f08022a;

  public static int file_ic_session_word = 0x7f08022b;

  public static int file_ic_session_zip = 0x7f08022c;

  public static int g_white_btn_pressed = 0x7f08022f;

  public static int global_blue_round_box_4 = 0x7f080230;

  public static int googleg_disabled_color_18 = 0x7f080231;

  public static int googleg_standard_color_18 = 0x7f080232;

  public static int guide_appointment = 0x7f080233;

  public static int guide_check = 0x7f080234;

  public static int guide_visit = 0x7f080235;

  public static int holder_continuous_care = 0x7f080236;

  public static int ic_abnormal_high = 0x7f080237;

  public static int ic_abnormal_low = 0x7f080239;

  public static int ic_accompany_invalidate_gray = 0x7f08023b;

  public static int ic_accompany_refused_gray = 0x7f08023c;

  public static int ic_accompany_status_expired_gray = 0x7f08023d;

  public static int ic_accompany_status_revoke_gray = 0x7f08023e;

  /**
   * Nothing here is final, so if any code assigned this field, every later read from any class
   * would see the new number rather than 0x7f08023f.
   */
  public static int ic_add = 0x7f08023f;

  public static int ic_address = 0x7f080241;

  public static int ic_arrow_back_black_24 = 0x7f080243;

  public static int ic_arrow_collapse = 0x7f080244;

  public static int ic_arrow_down = 0x7f080245;

  public static int ic_arrow_expand = 0x7f080247;

  public static int ic_arrow_expand_bottom_right = 0x7f080248;

  public static int ic_arrow_up = 0x7f080249;

  /**
   * From ic_arrow_up at 0x7f080249 the value jumps by 7, leaving six numbers (0x24a to 0x24f)
   * without a field.
   */
  public static int ic_bronze_medal = 0x7f080250;

  /**
   * Each _low entry in the ic_call_ group is one above the entry it extends: answer is 0x251 and
   * answer_low is 0x252, answer_video is 0x253 and its _low is 0x254, decline is 0x255 and its
   * _low is 0x256.
   */
  public static int ic_call_answer = 0x7f080251;

  public static int ic_call_answer_low = 0x7f080252;

  public static int ic_call_answer_video = 0x7f080253;

  public static int ic_call_answer_video_low = 0x7f080254;

  public static int ic_call_decline = 0x7f080255;

  public static int ic_call_decline_low = 0x7f080256;

  public static int ic_capture_bg = 0x7f080258;

  public static int ic_capture_btn_1 = 0x7f080259;

  public static int ic_capture_delete = 0x7f08025a;

  public static int ic_capture_light_off = 0x7f08025b;

  public static int ic_capture_light_on = 0x7f08025c;

  public static int ic_capture_switch = 0x7f08025d;

  public static int ic_check_in_time = 0x7f080262;

  public static int ic_clear_black_24 = 0x7f080263;

  public static int ic_clock = 0x7f080264;

  public static int ic_clock_black_24dp = 0x7f080265;

  public static int ic_cloud_telecardiology = 0x7f080266;

  public static int ic_comment = 0x7f080267;

  public static int ic_comment_normal = 0x7f080268;

  public static int ic_comparative_report_selected = 0x7f080269;

  public static int ic_convenient_shop_cart = 0x7f08026c;

  public static int ic_create_provider = 0x7f08026d;

  public static int ic_default_membership_benefit = 0x7f08026e;

  public static int ic_default_surcharge = 0x7f08026f;

  public static int ic_device_bind_detail_placehold = 0x7f080270;

  public static int ic_device_bind_placehold = 0x7f080271;

  public static int ic_diagnosis = 0x7f080272;

  public static int ic_edit = 0x7f080274;

  /**
   * The gap from ic_edit at 0x7f080274 is 11, so ten numbers have no field here.
   */
  public static int ic_external_hospital_address = 0x7f08027f;

  public static int ic_external_pharmacy_location = 0x7f080280;

  public static int ic_find_provider = 0x7f080281;

  public static int ic_followup_calendar = 0x7f080284;

  public static int ic_followup_phone = 0x7f080285;

  public static int ic_gold_medal = 0x7f080286;

  public static int ic_gray_info = 0x7f080287;

  public static int ic_gray_invalid = 0x7f080288;

  public static int ic_gray_remove = 0x7f080289;

  public static int ic_have_comment = 0x7f08028a;

  public static int ic_have_thumb_up = 0x7f08028b;

  public static int ic_health_benefit_br = 0x7f08028c;

  public static int ic_health_benefit_tl = 0x7f08028d;

  public static int ic_health_blog_attention = 0x7f08028e;

  public static int ic_health_blog_cancel_attention = 0x7f08028f;

  public static int ic_health_blog_comment_reply = 0x7f080290;

  public static int ic_health_blog_like_checked = 0x7f080291;

  public static int ic_health_blog_like_normal = 0x7f080292;

  public static int ic_health_blog_note = 0x7f080293;

  public static int ic_health_blog_reposted = 0x7f080294;

  public static int ic_health_blog_view = 0x7f080295;

  /**
   * From ic_health_blog_view at 0x7f080295 the value jumps by 10, leaving nine numbers unnamed.
   */
  public static int ic_health_manager_plan = 0x7f08029f;

  public static int ic_health_plan_afternoon = 0x7f0802a1;

  public static int ic_health_plan_all = 0x7f0802a2;

  public static int ic_health_plan_am = 0x7f0802a3;

  public static int ic_health_plan_breakfast = 0x7f0802a4;

  public static int ic_health_plan_dinner = 0x7f0802a5;

  public static int ic_health_plan_dinner_extra = 0x7f0802a6;

  public static int ic_health_plan_pm = 0x7f0802a7;

  /**
   * This is a jump of 9 from ic_health_plan_pm at 0x7f0802a7, so eight numbers have no field.
   */
  public static int ic_health_record_clock = 0x7f0802b0;

  public static int ic_health_record_rate = 0x7f0802b3;

  public static int ic_his_emergency = 0x7f0802b5;

  public static int ic_his_inpatient = 0x7f0802b6;

  public static int ic_his_visit = 0x7f0802b7;

  public static int ic_home_page_step = 0x7f0802b8;

  public static int ic_identify_card = 0x7f0802b9;

  public static int ic_identity_card_upload = 0x7f0802bb;

  public static int ic_im_admission_request = 0x7f0802bc;

  public static int ic_im_care_team = 0x7f0802bd;

  public static int ic_im_consultation_conclusion = 0x7f0802be;

  public static int ic_im_diagnose = 0x7f0802bf;

  public static int ic_im_drug = 0x7f0802c0;

  public static int ic_im_examination = 0x7f0802c1;

  public static int ic_im_followup_management_procedure = 0x7f0802c2;

  public static int ic_im_health_package = 0x7f0802c3;

  public static int ic_im_inspection = 0x7f0802c4;

  public static int ic_im_link = 0x7f0802c5;

  public static int ic_im_logo_in = 0x7f0802c6;

  public static int ic_im_logo_out = 0x7f0802c7;

  public static int ic_im_logo_small_in = 0x7f0802c8;

  public static int ic_im_logo_small_out = 0x7f0802c9;

  public static int ic_im_medical_record = 0x7f0802ca;

  public static int ic_im_medical_record_summary = 0x7f0802cb;

  public static int ic_im_medication_order = 0x7f0802cc;

  public static int ic_im_medication_order_group = 0x7f0802cd;

  public static int ic_im_order_group = 0x7f0802ce;

  public static int ic_im_patient_id_card = 0x7f0802cf;

  public static int ic_im_prescription = 0x7f0802d0;

  public static int ic_im_prescription_expire = 0x7f0802d1;

  public static int ic_im_prescription_normal = 0x7f0802d2;

  public static int ic_im_registration = 0x7f0802d3;

  public static int ic_im_report_interpretation = 0x7f0802d4;

  public static int ic_im_service_package = 0x7f0802d5;

  public static int ic_im_summary = 0x7f0802d6;

  public static int ic_im_survey = 0x7f0802d7;

  public static int ic_im_title_icon = 0x7f0802d8;

  public static int ic_im_topic = 0x7f0802d9;

  public static int ic_im_upload_report = 0x7f0802da;

  public static int ic_im_visit_img_default = 0x7f0802db;

  public static int ic_information_tips = 0x7f0802dd;

  public static int ic_inpatient_form = 0x7f0802de;

  public static int ic_intelligent_guidance = 0x7f0802e0;

  public static int ic_invoice = 0x7f0802e2;

  public static int ic_item_adr_report = 0x7f0802e3;

  public static int ic_item_chronic_visit = 0x7f0802e4;

  public static int ic_item_clinic = 0x7f0802e5;

  public static int ic_item_cloud_image = 0x7f0802e6;

  public static int ic_item_cloud_shop_review = 0x7f0802e7;

  public static int ic_item_convenient_review = 0x7f0802e8;

  public static int ic_item_guide_exam = 0x7f0802e9;

  public static int ic_item_line_materials = 0x7f0802ea;

  public static int ic_item_line_procedure_image = 0x7f0802eb;

  public static int ic_item_line_procedure_lab = 0x7f0802ec;

  public static int ic_item_line_treatment = 0x7f0802ed;

  public static int ic_item_material = 0x7f0802ee;

  public static int ic_item_medical_appointment = 0x7f0802ef;

  public static int ic_item_physical_appointment = 0x7f0802f0;

  public static int ic_item_prescription = 0x7f0802f1;

  public static int ic_item_procedure_image = 0x7f0802f2;

  public static int ic_item_procedure_lab = 0x7f0802f3;

  public static int ic_item_referral_visit = 0x7f0802f4;

  public static int ic_item_report_image = 0x7f0802f5;

  public static int ic_item_report_lab = 0x7f0802f6;

  public static int ic_item_report_physical = 0x7f0802f7;

  public static int ic_item_telecardiology = 0x7f0802f8;

  public static int ic_item_teleradiology = 0x7f0802f9;

  public static int ic_item_treatment = 0x7f0802fa;

  public static int ic_keyboard_black_24dp = 0x7f0802fb;

  public static int ic_knowledge_base_button = 0x7f0802fc;

  public static int ic_location = 0x7f080300;

  public static int ic_location_hospital_little = 0x7f080301;

  public static int ic_m3_chip_check = 0x7f080302;

  public static int ic_m3_chip_checked_circle = 0x7f080303;

  public static int ic_m3_chip_close = 0x7f080304;

  public static int ic_main_arrow_left = 0x7f080306;

  public static int ic_main_arrow_right = 0x7f080307;

  public static int ic_main_load_image_error = 0x7f08030a;

  public static int ic_main_shadow_dot = 0x7f08030c;

  /**
   * From ic_main_shadow_dot at 0x7f08030c the value jumps by 14 (0x30c to 0x31a), so thirteen
   * numbers are unnamed.
   */
  public static int ic_medication_order_default = 0x7f08031a;

  public static int ic_membership_diamond = 0x7f08031b;

  public static int ic_more_close = 0x7f08031d;

  public static int ic_more_dot = 0x7f08031e;

  public static int ic_more_open = 0x7f08031f;

  public static int ic_mtrl_checked_circle = 0x7f080320;

  public static int ic_mtrl_chip_checked_black = 0x7f080321;

  public static int ic_mtrl_chip_checked_circle = 0x7f080322;

  public static int ic_mtrl_chip_close_circle = 0x7f080323;

  public static int ic_nutrition_arrow_up = 0x7f080327;

  /**
   * The gap here is 15, from 0x7f080327 to 0x7f080336, so fourteen numbers carry no name.
   */
  public static int ic_patient_improve = 0x7f080336;

  public static int ic_patient_phone = 0x7f080339;

  /**
   * From ic_patient_phone at 0x7f080339 the value jumps by 12, leaving eleven numbers without a
   * field.
   */
  public static int ic_person_weight_scale = 0x7f080345;

  public static int ic_phone_white = 0x7f080347;

  public static int ic_physical_additional_self = 0x7f080348;

  public static int ic_physical_appointment_child = 0x7f080349;

  public static int ic_physical_appointment_code = 0x7f08034a;

  public static int ic_physical_appointment_elder = 0x7f08034b;

  public static int ic_physical_appointment_female = 0x7f08034c;

  public static int ic_physical_appointment_male = 0x7f08034d;

  public static int ic_physical_appointment_marry = 0x7f08034e;

  public static int ic_physical_appointment_single = 0x7f08034f;

  public static int ic_physical_appointment_total = 0x7f080350;

  public static int ic_physical_package_detail = 0x7f080351;

  public static int ic_physical_package_detail_left = 0x7f080352;

  public static int ic_physical_package_detail_right = 0x7f080353;

  public static int ic_physical_project_left = 0x7f080354;

  public static int ic_physical_project_right = 0x7f080355;

  public static int ic_physical_unpaid_bill = 0x7f080356;

  public static int ic_physical_vas = 0x7f080357;

  public static int ic_procedure_appointment = 0x7f080359;

  public static int ic_progress_pkg = 0x7f08035a;

  public static int ic_provider_star = 0x7f08035f;

  public static int ic_provider_team = 0x7f080360;

  public static int ic_provider_telecardiology_to = 0x7f080361;

  public static int ic_queue_doctor = 0x7f080362;

  public static int ic_queue_expired = 0x7f080363;

  public static int ic_queue_location = 0x7f080364;

  public static int ic_refresh = 0x7f080365;

  public static int ic_reply_select = 0x7f080366;

  public static int ic_reply_top = 0x7f080367;

  public static int ic_report_interpretation_member_bg = 0x7f08036c;

  public static int ic_review_expire = 0x7f08036e;

  public static int ic_review_refuse = 0x7f08036f;

  public static int ic_scan_black = 0x7f080370;

  public static int ic_search_black_24 = 0x7f080371;

  public static int ic_silver_medal = 0x7f080374;

  public static int ic_stat_notify_msg = 0x7f080377;

  /**
   * The four ic_step_channel_ entries fill 0x7f080378 to 0x7f08037b with no gap, in name order.
   */
  public static int ic_step_channel_android = 0x7f080378;

  public static int ic_step_channel_ios = 0x7f080379;

  public static int ic_step_channel_other = 0x7f08037a;

  public static int ic_step_channel_wechat = 0x7f08037b;

  public static int ic_sub_arrow_collapse = 0x7f08037e;

  public static int ic_sub_arrow_expand = 0x7f08037f;

  public static int ic_subsequent_check_in = 0x7f080380;

  public static int ic_tab_indicator = 0x7f080381;

  public static int ic_tag_organization = 0x7f080382;

  public static int ic_tag_organization_group = 0x7f080383;

  public static int ic_thumb_up_normal = 0x7f080387;

  public static int ic_todo_finish = 0x7f080388;

  public static int ic_todo_pay = 0x7f080389;

  public static int ic_todo_visit = 0x7f08038a;

  public static int ic_todo_visit_guidance = 0x7f08038b;

  public static int ic_topic_category_sign = 0x7f08038c;

  public static int ic_user_department_arrow_down = 0x7f08038d;

  public static int ic_user_department_arrow_right = 0x7f08038e;

  public static int ic_visit_note_voice_to_text = 0x7f080391;

  public static int ic_visit_patient_parent = 0x7f080392;

  public static int ic_visit_patient_phone = 0x7f080393;

  public static int ic_visit_patient_resident_id = 0x7f080394;

  public static int ic_weight_date = 0x7f080398;

  public static int ic_weight_date_progress_thumb = 0x7f080399;

  public static int ic_weight_goal = 0x7f08039a;

  public static int ic_weight_goal_date_progress = 0x7f08039b;

  public static int ic_weight_goal_progress_thumb = 0x7f08039c;

  public static int ic_weight_goal_setting = 0x7f08039d;

  public static int ic_weight_motion_plan = 0x7f08039e;

  public static int ic_weight_motion_record = 0x7f08039f;

  public static int ic_weight_nutrition_plan = 0x7f0803a0;

  public static int ic_weight_nutrition_record = 0x7f0803a1;

  public static int ic_weight_plan_progress_finish = 0x7f0803a2;

  public static int ic_weight_record = 0x7f0803a3;

  public static int ic_weight_record_motion = 0x7f0803a4;

  public static int ic_weight_record_nutrition = 0x7f0803a5;

  public static int ic_weight_record_weight = 0x7f0803a6;

  public static int ic_weight_remove = 0x7f0803a7;

  public static int ic_white_solid_arrow_down = 0x7f0803a9;

  public static int ic_white_solid_arrow_right = 0x7f0803aa;

  public static int icon_accompany_card = 0x7f0803ad;

  public static int icon_app_guide1 = 0x7f0803b0;

  public static int icon_app_guide2 = 0x7f0803b1;

  public static int icon_app_guide3 = 0x7f0803b2;

  public static int icon_appointment = 0x7f0803b3;

  public static int icon_appointment_default_provider = 0x7f0803b4;

  public static int icon_appointment_fever_check = 0x7f0803b5;

  public static int icon_appointment_fever_un_check = 0x7f0803b6;

  public static int icon_arrow_blue_right = 0x7f0803b8;

  public static int icon_audio = 0x7f0803b9;

  public static int icon_audio_disable = 0x7f0803ba;

  public static int icon_audio_enable = 0x7f0803bb;

  public static int icon_audio_service_disable = 0x7f0803bc;

  public static int icon_audio_service_enable = 0x7f0803bd;

  public static int icon_black_left = 0x7f0803c1;

  public static int icon_black_right = 0x7f0803c2;

  public static int icon_cancel_visit_timer = 0x7f0803c8;

  public static int icon_care_team_cancel = 0x7f0803c9;

  public static int icon_care_team_delete = 0x7f0803ca;

  public static int icon_care_team_edit = 0x7f0803cb;

  public static int icon_care_team_plan_a = 0x7f0803cc;

  public static int icon_care_team_plan_audio_visit = 0x7f0803cd;

  public static int icon_care_team_plan_b = 0x7f0803ce;

  public static int icon_care_team_plan_c = 0x7f0803cf;

  public static int icon_care_team_plan_d = 0x7f0803d0;

  public static int icon_care_team_plan_narrative_visit = 0x7f0803d1;

  public static int icon_care_team_plan_service = 0x7f0803d2;

  public static int icon_care_team_plan_video_visit = 0x7f0803d3;

  public static int icon_care_team_see = 0x7f0803d4;

  public static int icon_consultation = 0x7f0803d8;

  public static int icon_convenient_drug_default = 0x7f0803d9;

  public static int icon_coupon_care_team_audio_visit = 0x7f0803dd;

  public static int icon_coupon_care_team_narrative_visit = 0x7f0803de;

  public static int icon_coupon_care_team_video_visit = 0x7f0803df;

  public static int icon_coupon_mark_expired = 0x7f0803e0;

  public static int icon_coupon_mark_has_used = 0x7f0803e1;

  public static int icon_coutinuous_list = 0x7f0803e2;

  public static int icon_create_rating_star_check = 0x7f0803e3;

  public static int icon_create_rating_star_normal = 0x7f0803e4;

  public static int icon_default_care_team_avatar = 0x7f0803e6;

  public static int icon_default_idcard_face = 0x7f0803e7;

  public static int icon_default_national_emblem = 0x7f0803e8;

  public static int icon_department_arrow_down = 0x7f0803ea;

  public static int icon_diagnosis_checked = 0x7f0803eb;

  public static int icon_diagnosis_normal = 0x7f0803ec;

  public static int icon_duplicate = 0x7f0803ee;

  public static int icon_filter_selected = 0x7f0803f1;

  public static int icon_free_clinic_default_provider = 0x7f0803f2;

  public static int icon_full = 0x7f0803f3;

  public static int icon_gray_add = 0x7f0803f4;

  public static int icon_gray_plus = 0x7f0803f5;

  public static int icon_gray_square_arrow_right = 0x7f0803f6;

  public static int icon_group_send_already_feedback = 0x7f0803f7;

  public static int icon_group_send_check = 0x7f0803f8;

  public static int icon_group_send_served = 0x7f0803fa;

  public static int icon_group_send_un_feedback = 0x7f0803fb;

  public static int icon_health_package_audio_visit = 0x7f080401;

  public static int icon_health_package_narrative_visit = 0x7f080402;

  public static int icon_health_package_report_interpretation = 0x7f080403;

  public static int icon_health_package_video_visit = 0x7f080404;

  public static int icon_health_question = 0x7f080405;

  /**
   * From icon_health_question at 0x7f080405 the value jumps by 7, so six numbers (0x406 to 0x40b)
   * have no field.
   */
  public static int icon_im_exclamation = 0x7f08040c;

  public static int icon_image_add = 0x7f08040d;

  public static int icon_image_remove = 0x7f08040e;

  public static int icon_income_time = 0x7f08040f;

  public static int icon_inventory_empty = 0x7f080410;

  public static int icon_item_ecg = 0x7f080411;

  public static int icon_item_medication = 0x7f080412;

  public static int icon_letter_already_read = 0x7f080413;

  public static int icon_letter_unread = 0x7f080414;

  public static int icon_loading = 0x7f080416;

  public static int icon_location_distance = 0x7f080417;

  public static int icon_main_page_views = 0x7f08041c;

  /**
   * The two icon_main_ entries are 14 apart (0x41c to 0x42a), so thirteen numbers between them are
   * unnamed even though the names are adjacent here.
   */
  public static int icon_main_topic_like = 0x7f08042a;

  public static int icon_management_plan_type = 0x7f08042c;

  public static int icon_mark_sold_out = 0x7f08042d;

  public static int icon_me_address = 0x7f08042e;

  public static int icon_me_certificate = 0x7f08042f;

  public static int icon_me_coupon = 0x7f080430;

  public static int icon_me_customer_phone = 0x7f080431;

  public static int icon_me_equipment = 0x7f080432;

  public static int icon_me_family_members = 0x7f080433;

  public static int icon_me_feedback = 0x7f080434;

  public static int icon_me_invoice = 0x7f080435;

  public static int icon_me_member = 0x7f080436;

  public static int icon_me_message = 0x7f080437;

  public static int icon_me_online_service = 0x7f080438;

  public static int icon_me_person_info = 0x7f080439;

  public static int icon_me_points = 0x7f08043a;

  public static int icon_me_privacy = 0x7f08043b;

  public static int icon_me_setting = 0x7f08043c;

  public static int icon_member_order_normal = 0x7f08043f;

  public static int icon_member_order_selected = 0x7f080440;

  public static int icon_message = 0x7f080441;

  public static int icon_msg = 0x7f080442;

  public static int icon_msg_default = 0x7f080443;

  public static int icon_msg_white = 0x7f080444;

  public static int icon_my_care_team = 0x7f080446;

  public static int icon_my_health_category = 0x7f080447;

  public static int icon_my_health_package = 0x7f080448;

  public static int icon_my_points = 0x7f08044d;

  public static int icon_narrative = 0x7f08044e;

  /**
   * The _disable / _enable pairs sit one apart with _disable first. Here that is 0x7f08044f and
   * 0x7f080450, and the audio pair at 0x3ba/0x3bb and the video pair at 0x4ad/0x4ae follow the
   * same pattern.
   */
  public static int icon_narrative_disable = 0x7f08044f;

  public static int icon_narrative_enable = 0x7f080450;

  public static int icon_narrative_service_disable = 0x7f080451;

  public static int icon_narrative_service_enable = 0x7f080452;

  public static int icon_nav_floor = 0x7f080453;

  public static int icon_organization_un_watched = 0x7f080456;

  public static int icon_organization_watched = 0x7f080457;

  public static int icon_page_views = 0x7f080458;

  public static int icon_patient_audio_visit = 0x7f08045a;

  public static int icon_patient_enterprise = 0x7f08045b;

  public static int icon_patient_narrative_visit = 0x7f080460;

  public static int icon_patient_report_interpretation = 0x7f080461;

  public static int icon_patient_video_visit = 0x7f080462;

  public static int icon_phone = 0x7f080463;

  public static int icon_photo_normal = 0x7f080464;

  public static int icon_pop_menu_cancel = 0x7f080465;

  public static int icon_pop_menu_refund = 0x7f080466;

  public static int icon_procedure_code = 0x7f080469;

  public static int icon_procedure_normal = 0x7f08046a;

  public static int icon_procedure_selected = 0x7f08046b;

  public static int icon_provider_coutinuous_list = 0x7f08046c;

  public static int icon_provider_rate = 0x7f08046d;

  public static int icon_quick_visit_schedule = 0x7f080470;

  public static int icon_quick_visit_schedule_normal = 0x7f080471;

  public static int icon_rating = 0x7f080472;

  public static int icon_rating_star_check = 0x7f080473;

  public static int icon_rating_star_normal = 0x7f080474;

  public static int icon_rating_star_small_check = 0x7f080475;

  public static int icon_rating_star_small_normal = 0x7f080476;

  public static int icon_report_interpretation_service_disable = 0x7f080478;

  public static int icon_report_interpretation_service_enable = 0x7f080479;

  public static int icon_schedule_audio_normal = 0x7f08047d;

  public static int icon_schedule_tcm_normal = 0x7f08047e;

  public static int icon_schedule_type_normal = 0x7f08047f;

  public static int icon_schedule_type_selected = 0x7f080480;

  public static int icon_schedule_video_normal = 0x7f080481;

  /**
   * From icon_schedule_video_normal at 0x7f080481 the value jumps by 10, leaving nine numbers
   * unnamed.
   */
  public static int icon_solid_right = 0x7f08048b;

  public static int icon_special_department_default = 0x7f08048d;

  public static int icon_special_service_mark_refund_failed = 0x7f08048e;

  public static int icon_special_service_mark_waiting_pay = 0x7f08048f;

  public static int icon_sport_comment = 0x7f080495;

  public static int icon_sport_energy = 0x7f080496;

  public static int icon_star = 0x7f080499;

  public static int icon_switch_area = 0x7f08049a;

  public static int icon_tag_care_team_main = 0x7f08049b;

  public static int icon_topic_like = 0x7f08049c;

  public static int icon_triangle_down = 0x7f0804a0;

  public static int icon_triangle_solid_down = 0x7f0804a1;

  public static int icon_triangle_up = 0x7f0804a2;

  /**
   * icon_urine_test_item_record sorts between _green and _orange, so it sits at 0x7f0804a7 inside
   * the colour entries. The six colours therefore span seven values, 0x4a4 to 0x4aa, not six.
   */
  public static int icon_urine_test_black = 0x7f0804a4;

  public static int icon_urine_test_brown = 0x7f0804a5;

  public static int icon_urine_test_green = 0x7f0804a6;

  public static int icon_urine_test_item_record = 0x7f0804a7;

  public static int icon_urine_test_orange = 0x7f0804a8;

  public static int icon_urine_test_red = 0x7f0804a9;

  public static int icon_urine_test_yellow = 0x7f0804aa;

  public static int icon_user_department_normal = 0x7f0804ab;

  public static int icon_video = 0x7f0804ac;

  public static int icon_video_disable = 0x7f0804ad;

  public static int icon_video_enable = 0x7f0804ae;

  public static int icon_video_service_disable = 0x7f0804af;

  public static int icon_video_service_enable = 0x7f0804b0;

  public static int icon_visit_audio = 0x7f0804b1;

  public static int icon_visit_more = 0x7f0804b4;

  public static int icon_visit_narrative = 0x7f0804b5;

  public static int icon_visit_video = 0x7f0804b8;

  public static int icon_white_arrow_right = 0x7f0804bb;

  public static int im_bg_custom_id_in = 0x7f0804be;

  public static int im_bg_custom_id_out = 0x7f0804bf;

  public static int im_custom_input_edittext_bg = 0x7f0804c0;

  public static int im_custom_msg_bg = 0x7f0804c1;

  public static int im_custom_msg_bg_in = 0x7f0804c2;

  public static int im_custom_msg_bg_out = 0x7f0804c3;

  public static int im_custom_msg_bottom_bg = 0x7f0804c4;

  public static int im_custom_msg_bottom_bg_in = 0x7f0804c5;

  public static int im_custom_msg_bottom_bg_out = 0x7f0804c6;

  public static int im_custom_msg_dot = 0x7f0804c7;

  public static int im_custom_msg_tip_bg = 0x7f0804c8;

  public static int im_message_button_bottom_send_bg = 0x7f0804ca;

  /**
   * There is a jump of 25 here, from im_message_button_bottom_send_bg at 0x7f0804ca to 0x7f0804e3,
   * so the 24 numbers 0x4cb to 0x4e2 have no field.
   */
  public static int im_msg_top_left_rect_in = 0x7f0804e3;

  public static int im_msg_top_right_rect_out = 0x7f0804e4;

  public static int image_choose_normal = 0x7f0804e5;

  public static int image_choose_selected = 0x7f0804e6;

  public static int image_choose_selector = 0x7f0804e7;

  public static int image_original_selected = 0x7f0804e8;

  public static int image_original_selector = 0x7f0804e9;

  public static int image_preview_choose_selected = 0x7f0804ea;

  public static int image_preview_choose_selector = 0x7f0804eb;

  public static int indeterminate_static = 0x7f0804ec;

  public static int indicator_entrance_category = 0x7f0804ed;

  public static int item_bg_todo = 0x7f0804ee;

  public static int item_member_discount_tag = 0x7f0804ef;

  /**
   * This name has a double underscore and the next one has a single underscore. They are two
   * distinct fields, 0x7f0804f0 and 0x7f0804f1, so naming one where the other is meant still
   * compiles but yields a value one off.
   */
  public static int item_member_equity__iv_bg = 0x7f0804f0;

  public static int item_member_equity_iv_bg = 0x7f0804f1;

  public static int item_member_exclusive_tag = 0x7f0804f2;

  public static int item_member_follow_icon = 0x7f0804f3;

  public static int item_member_free_tag = 0x7f0804f4;

  public static int item_member_privilege_bg = 0x7f0804f5;

  public static int iv_todo_report = 0x7f0804f6;

  /**
   * The gap from iv_todo_report at 0x7f0804f6 is 11, so ten numbers are unnamed.
   */
  public static int label_waiting_time = 0x7f080501;

  public static int license_plate_border_bg = 0x7f080502;

  public static int logo_alipay = 0x7f080506;

  public static int logo_mobile_insurance = 0x7f080507;

  public static int logo_wechat = 0x7f080508;

  /**
   * From logo_wechat at 0x7f080508 the value jumps by 4, leaving 0x509 to 0x50b without a field.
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

  public static int main_tab_appointment_register = 0x7f080517;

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

  public static int member_icon_arrow_right = 0x7f080525;

  public static int member_vip_card_choose = 0x7f080526;

  public static int member_vip_card_normal = 0x7f080527;

  public static int member_vip_card_select = 0x7f080528;

  public static int message_plus_file_normal = 0x7f080529;

  public static int message_plus_file_pressed = 0x7f08052a;

  public static int message_plus_file_selector = 0x7f08052b;

  public static int mtrl_bottomsheet_drag_handle = 0x7f08052c;

  public static int mtrl_checkbox_button = 0x7f08052d;

  /**
   * _checked_unchecked and _unchecked_checked are separate fields, 0x7f08052e and 0x7f080536,
   * eight apart. The reversed word order is the only difference in their names.
   */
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
   * The ten mtrl_switch_thumb_ entries fill 0x7f080544 to 0x7f08054d with no gap. The bare name is
   * first and the suffixed variants follow in name order.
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
   * From navigation_empty_icon at 0x7f080551 the value jumps by 3, so 0x552 and 0x553 have no
   * field.
   */
  public static int nim_actionbar_black_bg = 0x7f080554;

  public static int nim_actionbar_dark_back_icon = 0x7f080555;

  public static int nim_actionbar_dark_logo_icon = 0x7f080556;

  public static int nim_actionbar_nest_dark_logo = 0x7f080557;

  public static int nim_actionbar_search_dark_icon = 0x7f080558;

  public static int nim_actionbar_white_back_icon = 0x7f080559;

  public static int nim_admin_icon = 0x7f08055a;

  public static int nim_align_bottom_green_btn_selector = 0x7f08055b;

  public static int nim_arrow_right = 0x7f08055c;

  /**
   * The bare _left entry comes before its numbered frames: _left is 0x7f08055d and _left_3 is
   * 0x7f080560. The _right group then starts at 0x561, so each _right entry is _left plus 4.
   */
  public static int nim_audio_animation_list_left = 0x7f08055d;

  public static int nim_audio_animation_list_left_1 = 0x7f08055e;

  public static int nim_audio_animation_list_left_2 = 0x7f08055f;

  public static int nim_audio_animation_list_left_3 = 0x7f080560;

  public static int nim_audio_animation_list_right = 0x7f080561;

  public static int nim_audio_animation_list_right_1 = 0x7f080562;

  public static int nim_audio_animation_list_right_2 = 0x7f080563;

  public static int nim_audio_animation_list_right_3 = 0x7f080564;

  public static int nim_avatar_default = 0x7f080565;

  public static int nim_avatar_group = 0x7f080566;

  public static int nim_bg_edittext_rectangle = 0x7f080567;

  public static int nim_bg_edittext_rectangle_focused = 0x7f080568;

  public static int nim_bg_edittext_rectangle_normal = 0x7f080569;

  public static int nim_bg_message_tip = 0x7f08056a;

  public static int nim_blue_edit_text_bg = 0x7f08056b;

  public static int nim_bottom_divider_match_parent_selector = 0x7f08056c;

  public static int nim_cameras = 0x7f08056d;

  public static int nim_cameras_hover = 0x7f08056e;

  public static int nim_cameras_selector = 0x7f08056f;

  public static int nim_cancel_record_red_bg = 0x7f080570;

  public static int nim_chatroom_robot_link_view_press_round = 0x7f080571;

  public static int nim_chatroom_robot_link_view_round = 0x7f080572;

  public static int nim_chatroom_robot_link_view_selector = 0x7f080573;

  public static int nim_contact_checkbox_checked_green = 0x7f080574;

  public static int nim_contact_checkbox_checked_grey = 0x7f080575;

  public static int nim_contact_checkbox_unchecked = 0x7f080576;

  public static int nim_contact_hit_letter_bg = 0x7f080577;

  public static int nim_contact_letter_view_hit_point = 0x7f080578;

  public static int nim_contact_list_item_selecter = 0x7f080579;

  public static int nim_contact_select_dot_avatar = 0x7f08057a;

  public static int nim_default_img = 0x7f08057b;

  public static int nim_default_img_failed = 0x7f08057c;

  public static int nim_dialog_toast_bg = 0x7f08057d;

  public static int nim_easy_edit_text_dialog_bg = 0x7f08057e;

  public static int nim_emoji_ck_bg = 0x7f08057f;

  public static int nim_emoji_del = 0x7f080580;

  public static int nim_emoji_icon = 0x7f080581;

  public static int nim_emoji_icon_inactive = 0x7f080582;

  public static int nim_emoji_item_selector = 0x7f080583;

  /**
   * The numbered explosion entries are in name order, not numeric order. _five is 0x7f080585,
   * _four 0x586, _one 0x587, _three 0x588 and _two 0x589, so _one holds a higher value than _five.
   */
  public static int nim_explosion = 0x7f080584;

  public static int nim_explosion_five = 0x7f080585;

  public static int nim_explosion_four = 0x7f080586;

  public static int nim_explosion_one = 0x7f080587;

  public static int nim_explosion_three = 0x7f080588;

  public static int nim_explosion_two = 0x7f080589;

  public static int nim_g_download_progress_bar = 0x7f08058a;

  public static int nim_g_download_progress_bar_bg = 0x7f08058b;

  public static int nim_g_ic_failed_small = 0x7f08058c;

  public static int nim_g_image_preview_white_btn_selecter = 0x7f08058d;

  public static int nim_g_unread_badge = 0x7f08058e;

  public static int nim_gray_edit_text_bg = 0x7f08058f;

  public static int nim_grey_delete_icon = 0x7f080590;

  public static int nim_ic_failed = 0x7f080591;

  public static int nim_ic_menu_normal = 0x7f080592;

  public static int nim_ic_menu_pressed = 0x7f080593;

  public static int nim_ic_menu_selector = 0x7f080594;

  public static int nim_ic_message_actionbar_team = 0x7f080595;

  public static int nim_ic_trans_fail = 0x7f080596;

  public static int nim_ic_ysf_default_icon = 0x7f080597;

  public static int nim_icon_download_pause = 0x7f080598;

  public static int nim_icon_download_resume = 0x7f080599;

  public static int nim_icon_edit_delete = 0x7f08059a;

  public static int nim_icon_reddot = 0x7f08059b;

  public static int nim_image_default = 0x7f08059c;

  public static int nim_image_download_failed = 0x7f08059d;

  public static int nim_list_item_bg_selecter = 0x7f08059e;

  public static int nim_list_item_selector = 0x7f08059f;

  public static int nim_loading_small_white = 0x7f0805a0;

  public static int nim_location_bk = 0x7f0805a1;

  public static int nim_main_tab_new_message_notify = 0x7f0805a2;

  public static int nim_master_icon = 0x7f0805a3;

  public static int nim_message_activity_top_tip = 0x7f0805a4;

  public static int nim_message_audio_playing_left_blue_bg = 0x7f0805a5;

  public static int nim_message_audio_playing_right_blue_bg = 0x7f0805a6;

  public static int nim_message_button_bottom_add_selector = 0x7f0805a7;

  public static int nim_message_button_bottom_audio_selector = 0x7f0805a8;

  public static int nim_message_button_bottom_emoji_selector = 0x7f0805a9;

  public static int nim_message_button_bottom_send_selector = 0x7f0805aa;

  public static int nim_message_button_bottom_text_selector = 0x7f0805ab;

  public static int nim_message_input_edittext_box = 0x7f0805ac;

  public static int nim_message_input_edittext_box_pressed = 0x7f0805ad;

  public static int nim_message_input_emotion = 0x7f0805ae;

  public static int nim_message_input_emotion_pressed = 0x7f0805af;

  public static int nim_message_input_keyboard = 0x7f0805b0;

  public static int nim_message_input_keyboard_pressed = 0x7f0805b1;

  public static int nim_message_input_plus = 0x7f0805b2;

  public static int nim_message_input_plus_pressed = 0x7f0805b3;

  public static int nim_message_input_send_normal = 0x7f0805b4;

  public static int nim_message_input_send_pressed = 0x7f0805b5;

  public static int nim_message_input_voice_normal = 0x7f0805b6;

  public static int nim_message_input_voice_pressed = 0x7f0805b7;

  public static int nim_message_item_left_selector = 0x7f0805b8;

  public static int nim_message_item_right_selector = 0x7f0805b9;

  public static int nim_message_item_round_bg = 0x7f0805ba;

  public static int nim_message_left_white_bg = 0x7f0805bb;

  public static int nim_message_left_white_bg_pressed = 0x7f0805bc;

  public static int nim_message_plus_location_normal = 0x7f0805bd;

  public static int nim_message_plus_location_pressed = 0x7f0805be;

  public static int nim_message_plus_location_selector = 0x7f0805bf;

  public static int nim_message_plus_photo_normal = 0x7f0805c0;

  public static int nim_message_plus_photo_pressed = 0x7f0805c1;

  public static int nim_message_plus_photo_selector = 0x7f0805c2;

  public static int nim_message_plus_video_normal = 0x7f0805c3;

  public static int nim_message_plus_video_pressed = 0x7f0805c4;

  public static int nim_message_plus_video_selector = 0x7f0805c5;

  public static int nim_message_right_blue_bg = 0x7f0805c6;

  public static int nim_message_right_blue_bg_pressed = 0x7f0805c7;

  public static int nim_message_unread_news_icon_normal = 0x7f0805c8;

  public static int nim_message_unread_news_icon_pressed = 0x7f0805c9;

  public static int nim_message_unread_news_icon_selector = 0x7f0805ca;

  public static int nim_message_view_bottom = 0x7f0805cb;

  public static int nim_messages_list_empty_bg = 0x7f0805cc;

  public static int nim_moon_page_selected = 0x7f0805cd;

  public static int nim_moon_page_unselected = 0x7f0805ce;

  public static int nim_music_icon_play = 0x7f0805cf;

  public static int nim_new_message_notify = 0x7f0805d0;

  public static int nim_nim_action_bar_button_selector = 0x7f0805d1;

  public static int nim_picker_image_normal = 0x7f0805d2;

  public static int nim_picker_image_selected = 0x7f0805d3;

  public static int nim_picker_orignal_checked = 0x7f0805d4;

  public static int nim_picker_orignal_normal = 0x7f0805d5;

  public static int nim_picker_preview_btn_selector = 0x7f0805d6;

  public static int nim_picker_preview_disable = 0x7f0805d7;

  public static int nim_picker_preview_normal = 0x7f0805d8;

  public static int nim_picker_preview_pressed = 0x7f0805d9;

  public static int nim_picker_preview_unselected = 0x7f0805da;

  public static int nim_placeholder_normal_impl = 0x7f0805db;

  public static int nim_placeholder_video_impl = 0x7f0805dc;

  public static int nim_play_btn_select = 0x7f0805dd;

  public static int nim_popup_menu_bg = 0x7f0805de;

  public static int nim_popup_menu_item_black_selector = 0x7f0805df;

  public static int nim_popup_menu_item_selector = 0x7f0805e0;

  public static int nim_portrait_mask_round = 0x7f0805e1;

  public static int nim_portrait_mask_square = 0x7f0805e2;

  public static int nim_progress_bar_background = 0x7f0805e3;

  public static int nim_progress_bar_foreground = 0x7f0805e4;

  public static int nim_progress_small_white = 0x7f0805e5;

  public static int nim_recent_contact_ic_sending = 0x7f0805e6;

  public static int nim_recent_contact_sticky_selecter = 0x7f0805e7;

  public static int nim_record_start = 0x7f0805e8;

  public static int nim_record_video = 0x7f0805e9;

  public static int nim_red_round_button = 0x7f0805ea;

  public static int nim_red_round_button_pressed = 0x7f0805eb;

  public static int nim_red_round_button_selector = 0x7f0805ec;

  public static int nim_robot_link_view_bg = 0x7f0805ed;

  public static int nim_robot_link_view_press_bg = 0x7f0805ee;

  public static int nim_robot_link_view_press_round = 0x7f0805ef;

  public static int nim_robot_link_view_round = 0x7f0805f0;

  public static int nim_robot_link_view_selector = 0x7f0805f1;

  public static int nim_sample_footer_loading = 0x7f0805f2;

  public static int nim_sample_footer_loading_progress = 0x7f0805f3;

  public static int nim_scrollbar_handle_holo_dark = 0x7f0805f4;

  public static int nim_section_choose_all_selector = 0x7f0805f5;

  public static int nim_selector_capture_light = 0x7f0805f6;

  public static int nim_selector_grid_camera_bg = 0x7f0805f7;

  public static int nim_selector_widget_video_view_full_bg = 0x7f0805f8;

  public static int nim_semitransparency_selector = 0x7f0805f9;

  public static int nim_shape_gradient_black = 0x7f0805fa;

  public static int nim_slide_toggle = 0x7f0805fb;

  public static int nim_slide_toggle_off = 0x7f0805fc;

  public static int nim_slide_toggle_on = 0x7f0805fd;

  public static int nim_sticker_button_background_normal_layer_list = 0x7f0805fe;

  public static int nim_sticker_button_background_pressed_layer_list = 0x7f0805ff;

  public static int nim_team_admin_icon = 0x7f080600;

  public static int nim_team_create_btn = 0x7f080601;

  public static int nim_team_create_btn_pressed = 0x7f080602;

  public static int nim_team_create_btn_selector = 0x7f080603;

  public static int nim_team_member_add_normal = 0x7f080604;

  public static int nim_team_member_add_pressed = 0x7f080605;

  public static int nim_team_member_add_selector = 0x7f080606;

  public static int nim_team_member_delete_normal = 0x7f080607;

  public static int nim_team_member_delete_pressed = 0x7f080608;

  public static int nim_team_member_delete_selector = 0x7f080609;

  public static int nim_team_member_item_delete_icon = 0x7f08060a;

  public static int nim_team_owner_icon = 0x7f08060b;

  public static int nim_touch_bg = 0x7f08060c;

  public static int nim_uikit_emoji_cover_mouth = 0x7f08060d;

  public static int nim_uikit_emoji_cry = 0x7f08060e;

  public static int nim_uikit_emoji_laugh = 0x7f08060f;

  public static int nim_uikit_emoji_runny_nose = 0x7f080610;

  public static int nim_uikit_emoji_surprised = 0x7f080611;

  public static int nim_uikit_emoji_sweat = 0x7f080612;

  public static int nim_uikit_emoji_yawn = 0x7f080613;

  public static int nim_uikit_icon_choose = 0x7f080614;

  public static int nim_uikit_icon_collect = 0x7f080615;

  public static int nim_uikit_icon_copy = 0x7f080616;

  public static int nim_uikit_icon_delete = 0x7f080617;

  public static int nim_uikit_icon_forward = 0x7f080618;

  public static int nim_uikit_icon_pin = 0x7f080619;

  public static int nim_uikit_icon_reply = 0x7f08061a;

  public static int nim_uikit_icon_revoke = 0x7f08061b;

  public static int nim_uikit_tag_pin = 0x7f08061c;

  public static int nim_uikit_tag_reply = 0x7f08061d;

  public static int nim_unsupport_mime_type = 0x7f08061e;

  public static int nim_video_capture_start_btn = 0x7f08061f;

  public static int nim_video_capture_stop_btn = 0x7f080620;

  public static int nim_video_play_icon = 0x7f080621;

  public static int nim_video_play_icon_pressed = 0x7f080622;

  public static int nim_video_play_icon_selector = 0x7f080623;

  public static int nim_view_pager_indicator_selector = 0x7f080624;

  public static int nim_watch_video_download_progress_background = 0x7f080625;

  public static int nim_watch_video_download_progress_foreground = 0x7f080626;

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

  public static int physical_activity_progress = 0x7f080636;

  public static int pop_white_shadow = 0x7f080637;

  /**
   * This is the widest gap after the first half. From pop_white_shadow at 0x7f080637 to 0x7f08067d
   * is a difference of 0x46 (70), so the 69 numbers in between have no field.
   */
  public static int rating_yellow_selector = 0x7f08067d;

  public static int rating_yellow_small_selector = 0x7f08067e;

  public static int rect_cyan_f5_left_2 = 0x7f08067f;

  /**
   * From rect_cyan_f5_left_2 at 0x7f08067f the value jumps by 14, so thirteen numbers are unnamed.
   */
  public static int scale_progress_ba_horizontal = 0x7f08068d;

  public static int scale_progress_green_horizontal = 0x7f08068e;

  public static int scale_progress_weight_date = 0x7f08068f;

  public static int scale_progress_weight_goal = 0x7f080690;

  public static int selector_audio_service = 0x7f080691;

  public static int selector_narrative_service = 0x7f080692;

  public static int selector_privacy_data_show_hide_check = 0x7f080694;

  public static int selector_report_interpretation_service = 0x7f080695;

  public static int selector_schedule_check = 0x7f080696;

  public static int selector_video_service = 0x7f080698;

  /**
   * The gap here is 15, from selector_video_service at 0x7f080698 to 0x7f0806a7, so fourteen
   * numbers carry no name.
   */
  public static int short_video_place_holder = 0x7f0806a7;

  public static int short_video_play_count = 0x7f0806a8;

  public static int sleep_type_dot = 0x7f0806ae;

  /**
   * The numbers in these names sort as text: border_0 is 0x6b2, border_16 is 0x6b3, border_2 is
   * 0x6b4 and border_24 is 0x6b5. So border_16 sits below border_2, and 0x6ae to 0x6b2 leaves
   * three numbers unnamed just before.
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
   * The std_bg_solid_ sizes also sort as text: _10, _12, _16, _2, _20, _24, _24_trans_20, _3, _4.
   * So _2 at 0x7f0806c7 is above _16 at 0x7f0806c6, and _3 at 0x7f0806cb is above all the
   * twenties.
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

  public static int std_bg_unread_big = 0x7f0806e8;

  public static int std_bg_unread_circle = 0x7f0806e9;

  public static int std_bg_unread_small = 0x7f0806ea;

  /**
   * From std_bg_unread_small at 0x7f0806ea the value jumps by 2, so 0x7f0806eb has no field here.
   */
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

  public static int std_ic_file = 0x7f080702;

  public static int std_ic_file_audio = 0x7f080703;

  public static int std_ic_file_dicom = 0x7f080704;

  public static int std_ic_file_pdf = 0x7f080705;

  public static int std_ic_file_telecardiology = 0x7f080706;

  public static int std_ic_filter = 0x7f080707;

  public static int std_ic_gray_warn = 0x7f080708;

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

  public static int std_icon_arrow_down = 0x7f080719;

  public static int std_icon_arrow_right = 0x7f08071a;

  public static int std_icon_arrow_up = 0x7f08071b;

  public static int std_icon_dot = 0x7f08071c;

  public static int std_progress_hor_gray = 0x7f08071d;

  public static int std_progress_hor_primary = 0x7f08071e;

  public static int std_segment_bg_border_left = 0x7f08071f;

  public static int std_segment_bg_border_right = 0x7f080720;

  public static int std_segment_bg_solid_left = 0x7f080721;

  public static int std_segment_bg_solid_right = 0x7f080722;

  public static int std_small_drug_shop = 0x7f080723;

  public static int switch_thumb = 0x7f080724;

  public static int switch_track = 0x7f080725;

  public static int test_level_drawable = 0x7f080727;

  public static int tooltip_frame_dark = 0x7f080728;

  public static int tooltip_frame_light = 0x7f080729;

  /**
   * From tooltip_frame_light at 0x7f080729 the value jumps by 0x3b (59), leaving 58 numbers with
   * no field.
   */
  public static int up_icon = 0x7f080764;

  /**
   * This is a jump of 14 from up_icon at 0x7f080764, so thirteen numbers are unnamed.
   */
  public static int video_icon = 0x7f080772;

  /**
   * The gap here is 22, from 0x7f080772 to 0x7f080788, so 21 numbers carry no name.
   */
  public static int waiting_bg_circle_dark = 0x7f080788;

  /**
   * From waiting_bg_circle_dark at 0x7f080788 the value jumps by 18, leaving seventeen numbers
   * without a field.
   */
  public static int weight_date_progress = 0x7f08079a;

  public static int weight_goal_progress = 0x7f08079b;

  /**
   * This last field holds the highest value in the table, 0x7f08079d. It is two above
   * weight_goal_progress, so 0x7f08079c has no field.
   */
  public static int white_back_icon = 0x7f08079d;

  /**
   * This is the only constructor and it is private, so code outside the class cannot write new
   * R$drawable(). Nothing inside the class calls it, so no instance exists and every field is
   * reached statically.
   */
  private R$drawable() {}
}
