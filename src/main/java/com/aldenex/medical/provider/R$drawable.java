/*
 * Maps each drawable resource name to the 32-bit integer ID that Android resource APIs accept,
 * with one public static int per drawable. The class has no logic and cannot be instantiated, so
 * its only use is reading these fields. A value read here is what methods such as
 * Resources.getDrawable or View.setBackgroundResource take, and the platform resolves it against
 * the packaged resource table. The values start at 0x7f080029 and rise by one per field in
 * declaration order up to 0x7f0807a5, which gives 1917 fields that share the 0x7f08 prefix.
 */
package com.aldenex.medical.provider;

/**
 * The class is final, so no subclass can add or hide entries. Together with the private
 * constructor at the end of the class, this leaves the static fields as the only usable members,
 * reached as R$drawable.name with no instance.
 */
public final class R$drawable {
  /**
   * Android resource IDs pack three parts into one int as 0xPPTTEEEE: PP is the package byte, TT
   * is the type byte and EEEE is the entry index. This value, 0x7f080029, splits into package
   * 0x7f, type 0x08 and entry 0x0029, which is 41 in decimal. Every field in this class carries
   * the same 0x7f08 prefix, so only the low 16 bits tell two drawables apart.
   */
  public static int abc_ab_share_pack_mtrl_alpha=0x7f080029;

  /**
   * The fields are public static but not final, so Java does not treat them as constant
   * expressions. Each use reads the field at run time, and none of them can appear as a case label
   * in a switch statement, because case labels need compile-time constants. Code that branches on
   * a stored drawable ID has to compare with == in if/else chains or look the ID up in a map.
   */
  public static int abc_action_bar_item_background_material=0x7f08002a;

  /**
   * The abc_ fields run from entry 0x0029 to 0x0077, which is 41 to 119 in decimal, so this prefix
   * holds 79 consecutive IDs. A field k places below abc_ab_share_pack_mtrl_alpha holds 0x7f080029
   * + k. This one is k = 2 and holds 0x7f08002b.
   */
  public static int abc_btn_borderless_material=0x7f08002b;

  public static int abc_btn_check_material=0x7f08002c;

  /**
   * abc_btn_check_material and abc_btn_check_material_anim are two separate entries, one apart at
   * 0x2c and 0x2d. Passing one of them never yields the other, so a caller has to name the variant
   * it wants exactly.
   */
  public static int abc_btn_check_material_anim=0x7f08002d;

  /**
   * Digits inside a name, such as _000 and _015, are part of the identifier only. The values come
   * from the field's position, not from those digits: abc_btn_check_to_on_mtrl_015 holds entry
   * 0x2f, which is 47, not 15.
   */
  public static int abc_btn_check_to_on_mtrl_000=0x7f08002e;

  public static int abc_btn_check_to_on_mtrl_015=0x7f08002f;

  public static int abc_btn_colored_material=0x7f080030;

  public static int abc_btn_default_mtrl_shape=0x7f080031;

  public static int abc_btn_radio_material=0x7f080032;

  public static int abc_btn_radio_material_anim=0x7f080033;

  public static int abc_btn_radio_to_on_mtrl_000=0x7f080034;

  public static int abc_btn_radio_to_on_mtrl_015=0x7f080035;

  /**
   * The five-digit suffixes here work the same way. _00001 sits at entry 0x36 (54) and _00012 sits
   * right after it at 0x37 (55), so the suffix numbers do not predict the gap between the IDs.
   */
  public static int abc_btn_switch_to_on_mtrl_00001=0x7f080036;

  public static int abc_btn_switch_to_on_mtrl_00012=0x7f080037;

  public static int abc_cab_background_internal_bg=0x7f080038;

  public static int abc_cab_background_top_material=0x7f080039;

  public static int abc_cab_background_top_mtrl_alpha=0x7f08003a;

  public static int abc_control_background_material=0x7f08003b;

  public static int abc_dialog_material_background=0x7f08003c;

  public static int abc_edit_text_material=0x7f08003d;

  public static int abc_ic_ab_back_material=0x7f08003e;

  public static int abc_ic_arrow_drop_right_black_24dp=0x7f08003f;

  public static int abc_ic_clear_material=0x7f080040;

  public static int abc_ic_commit_search_api_mtrl_alpha=0x7f080041;

  public static int abc_ic_go_search_api_material=0x7f080042;

  public static int abc_ic_menu_copy_mtrl_am_alpha=0x7f080043;

  public static int abc_ic_menu_cut_mtrl_alpha=0x7f080044;

  public static int abc_ic_menu_overflow_material=0x7f080045;

  public static int abc_ic_menu_paste_mtrl_am_alpha=0x7f080046;

  public static int abc_ic_menu_selectall_mtrl_alpha=0x7f080047;

  public static int abc_ic_menu_share_mtrl_alpha=0x7f080048;

  public static int abc_ic_search_api_material=0x7f080049;

  public static int abc_ic_voice_search_api_material=0x7f08004a;

  public static int abc_item_background_holo_dark=0x7f08004b;

  public static int abc_item_background_holo_light=0x7f08004c;

  public static int abc_list_divider_material=0x7f08004d;

  public static int abc_list_divider_mtrl_alpha=0x7f08004e;

  public static int abc_list_focused_holo=0x7f08004f;

  public static int abc_list_longpressed_holo=0x7f080050;

  public static int abc_list_pressed_holo_dark=0x7f080051;

  public static int abc_list_pressed_holo_light=0x7f080052;

  public static int abc_list_selector_background_transition_holo_dark=0x7f080053;

  public static int abc_list_selector_background_transition_holo_light=0x7f080054;

  public static int abc_list_selector_disabled_holo_dark=0x7f080055;

  public static int abc_list_selector_disabled_holo_light=0x7f080056;

  public static int abc_list_selector_holo_dark=0x7f080057;

  public static int abc_list_selector_holo_light=0x7f080058;

  /**
   * Names that end in _mult, _alpha or _material are still plain IDs of the same type byte 0x08.
   * Nothing in this class encodes what kind of drawable file stands behind a name; the int only
   * selects an entry.
   */
  public static int abc_menu_hardkey_panel_mtrl_mult=0x7f080059;

  public static int abc_popup_background_mtrl_mult=0x7f08005a;

  public static int abc_ratingbar_indicator_material=0x7f08005b;

  public static int abc_ratingbar_material=0x7f08005c;

  public static int abc_ratingbar_small_material=0x7f08005d;

  public static int abc_scrubber_control_off_mtrl_alpha=0x7f08005e;

  public static int abc_scrubber_control_to_pressed_mtrl_000=0x7f08005f;

  public static int abc_scrubber_control_to_pressed_mtrl_005=0x7f080060;

  public static int abc_scrubber_primary_mtrl_alpha=0x7f080061;

  public static int abc_scrubber_track_mtrl_alpha=0x7f080062;

  public static int abc_seekbar_thumb_material=0x7f080063;

  public static int abc_seekbar_tick_mark_material=0x7f080064;

  public static int abc_seekbar_track_material=0x7f080065;

  public static int abc_spinner_mtrl_am_alpha=0x7f080066;

  public static int abc_spinner_textfield_background_material=0x7f080067;

  public static int abc_star_black_48dp=0x7f080068;

  public static int abc_star_half_black_48dp=0x7f080069;

  public static int abc_switch_thumb_material=0x7f08006a;

  public static int abc_switch_track_mtrl_alpha=0x7f08006b;

  public static int abc_tab_indicator_material=0x7f08006c;

  public static int abc_tab_indicator_mtrl_alpha=0x7f08006d;

  public static int abc_text_cursor_material=0x7f08006e;

  public static int abc_text_select_handle_left_mtrl=0x7f08006f;

  public static int abc_text_select_handle_middle_mtrl=0x7f080070;

  public static int abc_text_select_handle_right_mtrl=0x7f080071;

  public static int abc_textfield_activated_mtrl_alpha=0x7f080072;

  public static int abc_textfield_default_mtrl_alpha=0x7f080073;

  public static int abc_textfield_search_activated_mtrl_alpha=0x7f080074;

  public static int abc_textfield_search_default_mtrl_alpha=0x7f080075;

  public static int abc_textfield_search_material=0x7f080076;

  /**
   * abc_vector_test ends the abc_ run at entry 0x77 (119). The next field continues at 0x78 with
   * no gap, so prefixes are a naming convention only and the numbering runs straight across them.
   */
  public static int abc_vector_test=0x7f080077;

  /**
   * add_health_record starts a stretch of single-name entries between the abc_ and bg_ prefixes.
   * Its value is 0x7f080078, exactly one above the last abc_ field, which shows the straight
   * numbering across groups.
   */
  public static int add_health_record=0x7f080078;

  public static int agora_logo=0x7f080079;

  public static int agora_notification_icon=0x7f08007a;

  public static int android_network=0x7f08007b;

  public static int android_testing=0x7f08007c;

  public static int attention=0x7f08007d;

  /**
   * avd_hide_password (0x7e) and avd_show_password (0x7f) are distinct from m3_avd_hide_password
   * and m3_avd_show_password further down at 0x50c and 0x50d. All four are plain ints, so passing
   * the wrong one of two similar names still compiles and shows a different resource.
   */
  public static int avd_hide_password=0x7f08007e;

  public static int avd_show_password=0x7f08007f;

  public static int back_black=0x7f080080;

  public static int back_white=0x7f080081;

  /**
   * The three banner_indicator_ entries are consecutive, 0x82 to 0x84. The _small_unchecked
   * variant sits between checked and unchecked because its position follows the declared order of
   * the names, not any size order.
   */
  public static int banner_indicator_checked=0x7f080082;

  public static int banner_indicator_small_unchecked=0x7f080083;

  public static int banner_indicator_unchecked=0x7f080084;

  /**
   * The bg_ prefix covers 193 fields, from entry 0x85 (133) to 0x145 (325), and 325 − 133 + 1 =
   * 193. Its first field sits 0x85 − 0x29 = 92 places after the first field of the class.
   */
  public static int bg_accompany_card_detail_status_other=0x7f080085;

  public static int bg_appointment_discount=0x7f080086;

  public static int bg_appointment_full=0x7f080087;

  public static int bg_arc=0x7f080088;

  public static int bg_audio_default=0x7f080089;

  public static int bg_blood_pressure_title=0x7f08008a;

  public static int bg_blood_sugar_title=0x7f08008b;

  public static int bg_blue_tag=0x7f08008c;

  public static int bg_bottom_dialog_header=0x7f08008d;

  public static int bg_bottom_dialog_header_color_common_container=0x7f08008e;

  public static int bg_bubble_normal=0x7f08008f;

  public static int bg_care_team_add=0x7f080090;

  public static int bg_care_team_plan_meal=0x7f080091;

  /**
   * The four bg_care_team_plan_time_ fields with suffixes a to d hold 0x92, 0x93, 0x94 and 0x95.
   * Within this block the suffix letter lines up with the offset from 0x92, so time_c is 0x92 + 2
   * = 0x94. That holds only because the four fields are adjacent here.
   */
  public static int bg_care_team_plan_time_a=0x7f080092;

  public static int bg_care_team_plan_time_b=0x7f080093;

  public static int bg_care_team_plan_time_c=0x7f080094;

  public static int bg_care_team_plan_time_d=0x7f080095;

  public static int bg_care_team_provider=0x7f080096;

  public static int bg_circle_good_rating=0x7f080097;

  public static int bg_confirm_visit_medical_record=0x7f080098;

  public static int bg_consultation_user_info=0x7f080099;

  public static int bg_coupon_common_white=0x7f08009a;

  public static int bg_coupon_start_care_team=0x7f08009b;

  public static int bg_coupon_start_common=0x7f08009c;

  public static int bg_coupon_start_expired=0x7f08009d;

  public static int bg_coupon_start_media=0x7f08009e;

  public static int bg_coupon_start_narrative=0x7f08009f;

  public static int bg_course_group_title_style_1=0x7f0800a0;

  public static int bg_course_group_title_style_2=0x7f0800a1;

  public static int bg_create_patient=0x7f0800a2;

  public static int bg_current_weight=0x7f0800a3;

  public static int bg_custom_marker=0x7f0800a4;

  public static int bg_default_membership_banner=0x7f0800a5;

  public static int bg_diabete_ban_plan=0x7f0800a6;

  public static int bg_diabete_top=0x7f0800a7;

  public static int bg_distributed_goods_statistics=0x7f0800a8;

  public static int bg_dotted_line=0x7f0800a9;

  public static int bg_dotted_line_vertical=0x7f0800aa;

  public static int bg_empty=0x7f0800ab;

  public static int bg_enlarge_letter=0x7f0800ac;

  /**
   * bg_enterprise_focus_count_1_index_0_bg is a separate entry at 0xad from
   * bg_focus_count_1_index_0_bg at 0xb3. The two names share a long suffix but resolve to
   * different resources.
   */
  public static int bg_enterprise_focus_count_1_index_0_bg=0x7f0800ad;

  public static int bg_external_order=0x7f0800ae;

  public static int bg_external_order_top8=0x7f0800af;

  public static int bg_fast_narrative_left=0x7f0800b0;

  public static int bg_floating_btn=0x7f0800b1;

  /**
   * The bg_focus_count_N_index_M fields follow one shape: for count N the index runs from 0 to N −
   * 1. Count 2 has index 0 and 1, count 3 has 0 to 2, and count 4 has 0 to 3. Count 1 also carries
   * the _bg, _people and _use variants. The last one, count_4_index_3, holds entry 0xbe (190).
   */
  public static int bg_focus_count_1_index_0=0x7f0800b2;

  public static int bg_focus_count_1_index_0_bg=0x7f0800b3;

  public static int bg_focus_count_1_index_0_people=0x7f0800b4;

  public static int bg_focus_count_1_index_0_use=0x7f0800b5;

  public static int bg_focus_count_2_index_0=0x7f0800b6;

  public static int bg_focus_count_2_index_1=0x7f0800b7;

  public static int bg_focus_count_3_index_0=0x7f0800b8;

  public static int bg_focus_count_3_index_1=0x7f0800b9;

  public static int bg_focus_count_3_index_2=0x7f0800ba;

  public static int bg_focus_count_4_index_0=0x7f0800bb;

  public static int bg_focus_count_4_index_1=0x7f0800bc;

  public static int bg_focus_count_4_index_2=0x7f0800bd;

  public static int bg_focus_count_4_index_3=0x7f0800be;

  public static int bg_follow_up_hospitalization=0x7f0800bf;

  public static int bg_follow_up_index=0x7f0800c0;

  public static int bg_follow_up_outpatient_emergency=0x7f0800c1;

  public static int bg_followup_management_plan_price_normal=0x7f0800c2;

  public static int bg_followup_management_plan_price_selected=0x7f0800c3;

  public static int bg_gradient_yellow_btn=0x7f0800c4;

  public static int bg_gray_vertical_line=0x7f0800c5;

  public static int bg_group_send_pop=0x7f0800c6;

  public static int bg_health_management_doctor=0x7f0800c7;

  public static int bg_health_question_grade_result=0x7f0800c8;

  public static int bg_health_question_grade_result_text=0x7f0800c9;

  /**
   * bg_home_provider_one, three and two are declared in that order, so their IDs are 0xca, 0xcb
   * and 0xcc, and "two" ends up highest. Spelled numbers in names do not give numeric order to the
   * values.
   */
  public static int bg_home_provider_one=0x7f0800ca;

  public static int bg_home_provider_three=0x7f0800cb;

  public static int bg_home_provider_two=0x7f0800cc;

  public static int bg_hospital_location_city=0x7f0800cd;

  public static int bg_identification_chinese_medicine_result=0x7f0800ce;

  /**
   * bg_integ_focus_count_ repeats the focus pattern for counts 2 to 4 only. That gives 2 + 3 + 4 =
   * 9 fields, which matches the entries 0xcf to 0xd7 (207 to 215).
   */
  public static int bg_integ_focus_count_2_index_0=0x7f0800cf;

  public static int bg_integ_focus_count_2_index_1=0x7f0800d0;

  public static int bg_integ_focus_count_3_index_0=0x7f0800d1;

  public static int bg_integ_focus_count_3_index_1=0x7f0800d2;

  public static int bg_integ_focus_count_3_index_2=0x7f0800d3;

  public static int bg_integ_focus_count_4_index_0=0x7f0800d4;

  public static int bg_integ_focus_count_4_index_1=0x7f0800d5;

  public static int bg_integ_focus_count_4_index_2=0x7f0800d6;

  public static int bg_integ_focus_count_4_index_3=0x7f0800d7;

  public static int bg_interpretation_finish=0x7f0800d8;

  public static int bg_interpretation_finish_item=0x7f0800d9;

  public static int bg_item_record_label=0x7f0800da;

  public static int bg_item_short_video_mask_bottom=0x7f0800db;

  public static int bg_item_short_video_mask_top=0x7f0800dc;

  public static int bg_knowledge_base_index=0x7f0800dd;

  public static int bg_label_patient_border=0x7f0800de;

  public static int bg_label_provider_border=0x7f0800df;

  public static int bg_left_half_arc=0x7f0800e0;

  public static int bg_locating=0x7f0800e1;

  public static int bg_login=0x7f0800e2;

  public static int bg_login_separate_line=0x7f0800e3;

  public static int bg_main_category=0x7f0800e4;

  public static int bg_main_consultation=0x7f0800e5;

  public static int bg_main_narrative=0x7f0800e6;

  public static int bg_main_recommend_doctor_gender_man=0x7f0800e7;

  public static int bg_main_recommend_doctor_gender_woman=0x7f0800e8;

  public static int bg_main_recommend_doctor_score=0x7f0800e9;

  public static int bg_main_special_service_sold_bg_1=0x7f0800ea;

  public static int bg_main_special_service_sold_bg_2=0x7f0800eb;

  public static int bg_main_video_visit=0x7f0800ec;

  public static int bg_mall_transition=0x7f0800ed;

  public static int bg_mantle_course_learn_num=0x7f0800ee;

  public static int bg_me_rate=0x7f0800ef;

  public static int bg_media_control=0x7f0800f0;

  public static int bg_medical_record_struct=0x7f0800f1;

  public static int bg_medical_remind_border_edit=0x7f0800f2;

  public static int bg_more_pop_menu=0x7f0800f3;

  /**
   * bg_my_health_one, three and two repeat the spelled-number order seen above: 0xf4, 0xf5 and
   * 0xf6. bg_my_health_two holds the largest of the three values.
   */
  public static int bg_my_health_one=0x7f0800f4;

  public static int bg_my_health_three=0x7f0800f5;

  public static int bg_my_health_two=0x7f0800f6;

  public static int bg_my_today_step=0x7f0800f7;

  public static int bg_narrative_im_content_in=0x7f0800f8;

  public static int bg_narrative_im_content_no_padding=0x7f0800f9;

  public static int bg_narrative_im_content_out=0x7f0800fa;

  public static int bg_narrative_im_content_text_in=0x7f0800fb;

  public static int bg_narrative_im_content_text_out=0x7f0800fc;

  public static int bg_nav_floor=0x7f0800fd;

  public static int bg_nav_floor_collapse=0x7f0800fe;

  public static int bg_new_born_baby_resident_id=0x7f0800ff;

  public static int bg_nutrition_calendar_selector=0x7f080100;

  public static int bg_nutrition_item=0x7f080101;

  public static int bg_nutrition_plan_template=0x7f080102;

  public static int bg_organization_operate=0x7f080103;

  public static int bg_outpatient_calendar_selector=0x7f080104;

  public static int bg_patient_allergies_title=0x7f080105;

  public static int bg_patient_manager_followup=0x7f080106;

  public static int bg_pay_care_team_provider=0x7f080107;

  public static int bg_personal_blood_pressure=0x7f080108;

  public static int bg_personal_blood_sugar=0x7f080109;

  public static int bg_personal_nutrition=0x7f08010a;

  public static int bg_personal_nutrition_card=0x7f08010b;

  public static int bg_personal_physical_activity=0x7f08010c;

  public static int bg_personal_physical_activity_card=0x7f08010d;

  public static int bg_personal_weight_triangle=0x7f08010e;

  public static int bg_physical_self=0x7f08010f;

  public static int bg_provider_avatar_default=0x7f080110;

  public static int bg_provider_health_home_week_label=0x7f080111;

  public static int bg_provider_health_line=0x7f080112;

  public static int bg_provider_online_status=0x7f080113;

  public static int bg_provider_rank_logo=0x7f080114;

  public static int bg_provider_rating=0x7f080115;

  public static int bg_provider_yellow_rank=0x7f080116;

  public static int bg_queue_status=0x7f080117;

  public static int bg_quick_action_disable=0x7f080118;

  public static int bg_quick_action_enable=0x7f080119;

  public static int bg_referral_detail=0x7f08011a;

  public static int bg_referral_tip=0x7f08011b;

  public static int bg_refund_detail=0x7f08011c;

  public static int bg_report_detail=0x7f08011d;

  public static int bg_right_half_arc=0x7f08011e;

  public static int bg_satisfaction_introduction=0x7f08011f;

  public static int bg_satisfaction_introduction_person=0x7f080120;

  public static int bg_satisfaction_share=0x7f080121;

  public static int bg_satisfaction_top=0x7f080122;

  public static int bg_service=0x7f080123;

  public static int bg_short_video_head=0x7f080124;

  public static int bg_solid4_trans_6=0x7f080125;

  public static int bg_solid_trans_6=0x7f080126;

  public static int bg_sport_step_rank=0x7f080127;

  public static int bg_sport_step_top=0x7f080128;

  public static int bg_star_doctor=0x7f080129;

  public static int bg_structure_report_body=0x7f08012a;

  public static int bg_structure_report_top=0x7f08012b;

  public static int bg_survey_score=0x7f08012c;

  public static int bg_tag_fast_visit_rule=0x7f08012d;

  public static int bg_telecardiology_center=0x7f08012e;

  public static int bg_template_drug_disable=0x7f08012f;

  public static int bg_template_drug_normal=0x7f080130;

  public static int bg_toast=0x7f080131;

  public static int bg_todo=0x7f080132;

  public static int bg_todo_hint=0x7f080133;

  public static int bg_unread=0x7f080134;

  public static int bg_unread_big=0x7f080135;

  public static int bg_unread_small=0x7f080136;

  /**
   * bg_update_bg, bg_update_fg and bg_update_warning are three adjacent entries, 0x137 to 0x139.
   * Code that builds a layered view from them has to reference each one by name, since the class
   * offers no grouping.
   */
  public static int bg_update_bg=0x7f080137;

  public static int bg_update_fg=0x7f080138;

  public static int bg_update_warning=0x7f080139;

  public static int bg_user_info=0x7f08013a;

  public static int bg_video_appointment_timer=0x7f08013b;

  public static int bg_video_corner=0x7f08013c;

  public static int bg_video_frame_corner=0x7f08013d;

  public static int bg_visit_exit=0x7f08013e;

  public static int bg_visit_length=0x7f08013f;

  public static int bg_visit_note_service_introduction=0x7f080140;

  public static int bg_visit_start=0x7f080141;

  public static int bg_visit_total_discount_price=0x7f080142;

  public static int bg_weight_scale=0x7f080143;

  public static int bg_weight_setting_goal=0x7f080144;

  /**
   * bg_white_shadow closes the bg_ run at 0x145 (325). bigger_icon_sport_energy follows at 0x146,
   * again with no gap between prefixes.
   */
  public static int bg_white_shadow=0x7f080145;

  public static int bigger_icon_sport_energy=0x7f080146;

  public static int bjca_coss_btn_bg=0x7f080147;

  public static int bjca_coss_shape_white_bg=0x7f080148;

  public static int blood_sugar_machine=0x7f080149;

  public static int blue_round_box_4=0x7f08014a;

  public static int blue_stroke_box_4=0x7f08014b;

  /**
   * The btn_ fields run from 0x14c to 0x16e, which is 332 to 366, so this prefix holds 35 IDs.
   */
  public static int btn_audio_mixing=0x7f08014c;

  public static int btn_audio_mixing_off=0x7f08014d;

  public static int btn_audio_muted=0x7f08014e;

  public static int btn_audio_normal=0x7f08014f;

  public static int btn_back_white=0x7f080150;

  public static int btn_camera=0x7f080151;

  public static int btn_camera_off=0x7f080152;

  /**
   * The four btn_checkbox_ entries alternate between a state and the transition out of it: checked
   * at 0x153, checked_to_unchecked animation at 0x154, unchecked at 0x155 and unchecked_to_checked
   * animation at 0x156. The btn_radio_ entries from 0x161 to 0x164 follow the same four-step
   * shape.
   */
  public static int btn_checkbox_checked_mtrl=0x7f080153;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080154;

  public static int btn_checkbox_unchecked_mtrl=0x7f080155;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080156;

  public static int btn_confirm_white=0x7f080157;

  public static int btn_end_call=0x7f080158;

  public static int btn_filter=0x7f080159;

  public static int btn_filter_off=0x7f08015a;

  public static int btn_hangup=0x7f08015b;

  public static int btn_keyboard_hide=0x7f08015c;

  public static int btn_message=0x7f08015d;

  public static int btn_microphone=0x7f08015e;

  public static int btn_microphone_off=0x7f08015f;

  public static int btn_options=0x7f080160;

  public static int btn_radio_off_mtrl=0x7f080161;

  public static int btn_radio_off_to_on_mtrl_animation=0x7f080162;

  public static int btn_radio_on_mtrl=0x7f080163;

  public static int btn_radio_on_to_off_mtrl_animation=0x7f080164;

  public static int btn_shape_login_onepass=0x7f080165;

  public static int btn_small=0x7f080166;

  public static int btn_speaker=0x7f080167;

  public static int btn_speaker_ear=0x7f080168;

  public static int btn_speaker_loud=0x7f080169;

  /**
   * btn_speaker, btn_speaker_ear, btn_speaker_loud and btn_speaker_off hold 0x167 to 0x16a. The
   * bare name and each suffixed name are independent entries, with no computed relation beyond
   * being adjacent.
   */
  public static int btn_speaker_off=0x7f08016a;

  public static int btn_switch_camera=0x7f08016b;

  public static int btn_switch_camera_white=0x7f08016c;

  public static int btn_video_muted=0x7f08016d;

  public static int btn_video_normal=0x7f08016e;

  /**
   * capture_preview_back and capture_preview_finish hold 0x16f and 0x170 and come directly after
   * the last btn_ value 0x16e.
   */
  public static int capture_preview_back=0x7f08016f;

  public static int capture_preview_finish=0x7f080170;

  public static int category_tab_indicator=0x7f080171;

  public static int cbg_ring=0x7f080172;

  public static int close=0x7f080173;

  /**
   * The common_ prefix holds 29 fields, 0x174 to 0x190 (372 to 400). Eighteen of them, from 0x175
   * to 0x186, carry the common_google_signin_btn_ stem.
   */
  public static int common_full_open_on_phone=0x7f080174;

  /**
   * The common_google_signin_btn_ block has two halves of nine: icon then text, each with dark,
   * disabled and light entries. icon_dark sits at 0x175, and text_dark sits exactly nine later at
   * 0x17e. The same offset of 9 links every icon_ name to its text_ twin, for example
   * icon_light_focused at 0x17b and text_light_focused at 0x184.
   */
  public static int common_google_signin_btn_icon_dark=0x7f080175;

  public static int common_google_signin_btn_icon_dark_focused=0x7f080176;

  public static int common_google_signin_btn_icon_dark_normal=0x7f080177;

  public static int common_google_signin_btn_icon_dark_normal_background=0x7f080178;

  public static int common_google_signin_btn_icon_disabled=0x7f080179;

  public static int common_google_signin_btn_icon_light=0x7f08017a;

  public static int common_google_signin_btn_icon_light_focused=0x7f08017b;

  public static int common_google_signin_btn_icon_light_normal=0x7f08017c;

  public static int common_google_signin_btn_icon_light_normal_background=0x7f08017d;

  public static int common_google_signin_btn_text_dark=0x7f08017e;

  public static int common_google_signin_btn_text_dark_focused=0x7f08017f;

  public static int common_google_signin_btn_text_dark_normal=0x7f080180;

  public static int common_google_signin_btn_text_dark_normal_background=0x7f080181;

  public static int common_google_signin_btn_text_disabled=0x7f080182;

  public static int common_google_signin_btn_text_light=0x7f080183;

  public static int common_google_signin_btn_text_light_focused=0x7f080184;

  public static int common_google_signin_btn_text_light_normal=0x7f080185;

  public static int common_google_signin_btn_text_light_normal_background=0x7f080186;

  public static int common_health_record_item_bg=0x7f080187;

  public static int common_ui_agora_full=0x7f080188;

  public static int common_ui_audio_wave=0x7f080189;

  public static int common_ui_close_full=0x7f08018a;

  public static int common_ui_container_fragment_bg=0x7f08018b;

  public static int common_ui_content_fragment_bg=0x7f08018c;

  public static int common_ui_title_back=0x7f08018d;

  public static int common_ui_title_back_white=0x7f08018e;

  public static int common_ui_title_bg=0x7f08018f;

  public static int common_ui_video_pause=0x7f080190;

  /**
   * compat_splash_screen and compat_splash_screen_no_icon_background are two entries, 0x191 and
   * 0x192. Which one is shown depends entirely on which field the caller passes.
   */
  public static int compat_splash_screen=0x7f080191;

  public static int compat_splash_screen_no_icon_background=0x7f080192;

  public static int complted=0x7f080193;

  public static int create_rating_yellow_selector=0x7f080194;

  /**
   * The default_ prefix holds 29 fields, from 0x195 to 0x1b1 (405 to 433).
   */
  public static int default_care_team_avatar=0x7f080195;

  public static int default_course_bg=0x7f080196;

  public static int default_followup_management_course_bg=0x7f080197;

  public static int default_health_package=0x7f080198;

  public static int default_hospital_small=0x7f080199;

  public static int default_icon=0x7f08019a;

  public static int default_image=0x7f08019b;

  public static int default_image_big=0x7f08019c;

  public static int default_item_special_service_image=0x7f08019d;

  public static int default_item_specialty_page_image=0x7f08019e;

  public static int default_main_special_service_image=0x7f08019f;

  /**
   * default_patient_avatar at 0x1a0 is followed by seven suffixed variants, 0x1a1 to 0x1a7, from
   * daughter to son in the order they are declared. None of them is derived from the base value at
   * run time.
   */
  public static int default_patient_avatar=0x7f0801a0;

  public static int default_patient_avatar_daughter=0x7f0801a1;

  public static int default_patient_avatar_father=0x7f0801a2;

  public static int default_patient_avatar_grandfather=0x7f0801a3;

  public static int default_patient_avatar_grandmother=0x7f0801a4;

  public static int default_patient_avatar_mother=0x7f0801a5;

  public static int default_patient_avatar_other=0x7f0801a6;

  public static int default_patient_avatar_son=0x7f0801a7;

  public static int default_patient_man=0x7f0801a8;

  public static int default_patient_woman=0x7f0801a9;

  public static int default_provider=0x7f0801aa;

  public static int default_provider_assistant_team_avatar=0x7f0801ab;

  public static int default_provider_rect=0x7f0801ac;

  public static int default_report_pdf=0x7f0801ad;

  /**
   * The four default_scroll_handle_ entries hold 0x1ae to 0x1b1 in the order bottom, left, right,
   * top. That is the order of the names, not a clockwise or screen order.
   */
  public static int default_scroll_handle_bottom=0x7f0801ae;

  public static int default_scroll_handle_left=0x7f0801af;

  public static int default_scroll_handle_right=0x7f0801b0;

  public static int default_scroll_handle_top=0x7f0801b1;

  /**
   * The five design_ entries run from 0x1b2 to 0x1b6. design_ic_visibility and
   * design_ic_visibility_off are separate IDs one apart.
   */
  public static int design_fab_background=0x7f0801b2;

  public static int design_ic_visibility=0x7f0801b3;

  public static int design_ic_visibility_off=0x7f0801b4;

  public static int design_password_eye=0x7f0801b5;

  public static int design_snackbar_background=0x7f0801b6;

  public static int dialog_button_divider_space=0x7f0801b7;

  public static int directory=0x7f0801b8;

  /**
   * The four divider_ fields run from 0x1b9 to 0x1bc. Each is used by passing its value directly;
   * no field here collects them.
   */
  public static int divider_appointment_area=0x7f0801b9;

  public static int divider_decoration=0x7f0801ba;

  public static int divider_incoming=0x7f0801bb;

  public static int divider_ver_patient_main=0x7f0801bc;

  public static int down_icon=0x7f0801bd;

  public static int empty_drawable=0x7f0801be;

  public static int energy_measurement_border=0x7f0801bf;

  /**
   * The exo_ prefix holds 79 fields, 0x1c0 to 0x20e (448 to 526), in five sub-runs: exo_controls_
   * (14 fields, 0x1c0 to 0x1cd), exo_ic_ (17 fields, 0x1cf to 0x1df), exo_icon_ (16 fields, 0x1e0
   * to 0x1ef), exo_notification_ (8 fields, 0x1f0 to 0x1f7) and exo_styled_controls_ (22 fields,
   * 0x1f9 to 0x20e).
   */
  public static int exo_controls_fastforward=0x7f0801c0;

  public static int exo_controls_fullscreen_enter=0x7f0801c1;

  public static int exo_controls_fullscreen_exit=0x7f0801c2;

  public static int exo_controls_next=0x7f0801c3;

  public static int exo_controls_pause=0x7f0801c4;

  /**
   * The same suffix appears as an independent ID in each exo_ sub-run. For play: exo_controls_play
   * is 0x1c5, exo_icon_play is 0x1e6, exo_notification_play is 0x1f3 and exo_styled_controls_play
   * is 0x202. Swapping one for another compiles and selects a different resource.
   */
  public static int exo_controls_play=0x7f0801c5;

  public static int exo_controls_previous=0x7f0801c6;

  public static int exo_controls_repeat_all=0x7f0801c7;

  public static int exo_controls_repeat_off=0x7f0801c8;

  public static int exo_controls_repeat_one=0x7f0801c9;

  public static int exo_controls_rewind=0x7f0801ca;

  public static int exo_controls_shuffle_off=0x7f0801cb;

  public static int exo_controls_shuffle_on=0x7f0801cc;

  public static int exo_controls_vr=0x7f0801cd;

  public static int exo_edit_mode_logo=0x7f0801ce;

  public static int exo_ic_audiotrack=0x7f0801cf;

  public static int exo_ic_check=0x7f0801d0;

  public static int exo_ic_chevron_left=0x7f0801d1;

  public static int exo_ic_chevron_right=0x7f0801d2;

  public static int exo_ic_default_album_image=0x7f0801d3;

  public static int exo_ic_forward=0x7f0801d4;

  public static int exo_ic_fullscreen_enter=0x7f0801d5;

  public static int exo_ic_fullscreen_exit=0x7f0801d6;

  public static int exo_ic_pause_circle_filled=0x7f0801d7;

  public static int exo_ic_play_circle_filled=0x7f0801d8;

  public static int exo_ic_rewind=0x7f0801d9;

  public static int exo_ic_settings=0x7f0801da;

  public static int exo_ic_skip_next=0x7f0801db;

  public static int exo_ic_skip_previous=0x7f0801dc;

  public static int exo_ic_speed=0x7f0801dd;

  public static int exo_ic_subtitle_off=0x7f0801de;

  public static int exo_ic_subtitle_on=0x7f0801df;

  public static int exo_icon_circular_play=0x7f0801e0;

  public static int exo_icon_fastforward=0x7f0801e1;

  public static int exo_icon_fullscreen_enter=0x7f0801e2;

  public static int exo_icon_fullscreen_exit=0x7f0801e3;

  public static int exo_icon_next=0x7f0801e4;

  public static int exo_icon_pause=0x7f0801e5;

  public static int exo_icon_play=0x7f0801e6;

  public static int exo_icon_previous=0x7f0801e7;

  public static int exo_icon_repeat_all=0x7f0801e8;

  public static int exo_icon_repeat_off=0x7f0801e9;

  public static int exo_icon_repeat_one=0x7f0801ea;

  public static int exo_icon_rewind=0x7f0801eb;

  public static int exo_icon_shuffle_off=0x7f0801ec;

  public static int exo_icon_shuffle_on=0x7f0801ed;

  public static int exo_icon_stop=0x7f0801ee;

  public static int exo_icon_vr=0x7f0801ef;

  public static int exo_notification_fastforward=0x7f0801f0;

  public static int exo_notification_next=0x7f0801f1;

  public static int exo_notification_pause=0x7f0801f2;

  public static int exo_notification_play=0x7f0801f3;

  public static int exo_notification_previous=0x7f0801f4;

  public static int exo_notification_rewind=0x7f0801f5;

  public static int exo_notification_small_icon=0x7f0801f6;

  public static int exo_notification_stop=0x7f0801f7;

  public static int exo_rounded_rectangle=0x7f0801f8;

  public static int exo_styled_controls_audiotrack=0x7f0801f9;

  public static int exo_styled_controls_check=0x7f0801fa;

  public static int exo_styled_controls_fastforward=0x7f0801fb;

  public static int exo_styled_controls_fullscreen_enter=0x7f0801fc;

  public static int exo_styled_controls_fullscreen_exit=0x7f0801fd;

  public static int exo_styled_controls_next=0x7f0801fe;

  public static int exo_styled_controls_overflow_hide=0x7f0801ff;

  public static int exo_styled_controls_overflow_show=0x7f080200;

  public static int exo_styled_controls_pause=0x7f080201;

  public static int exo_styled_controls_play=0x7f080202;

  public static int exo_styled_controls_previous=0x7f080203;

  public static int exo_styled_controls_repeat_all=0x7f080204;

  public static int exo_styled_controls_repeat_off=0x7f080205;

  public static int exo_styled_controls_repeat_one=0x7f080206;

  public static int exo_styled_controls_rewind=0x7f080207;

  public static int exo_styled_controls_settings=0x7f080208;

  public static int exo_styled_controls_shuffle_off=0x7f080209;

  public static int exo_styled_controls_shuffle_on=0x7f08020a;

  public static int exo_styled_controls_speed=0x7f08020b;

  public static int exo_styled_controls_subtitle_off=0x7f08020c;

  public static int exo_styled_controls_subtitle_on=0x7f08020d;

  public static int exo_styled_controls_vr=0x7f08020e;

  public static int fast_visit_next=0x7f08020f;

  /**
   * file at 0x210 is a plain name. The file_ic_detail_ run that follows has 14 fields, 0x211 to
   * 0x21e, one per suffix from excel to zip.
   */
  public static int file=0x7f080210;

  public static int file_ic_detail_excel=0x7f080211;

  public static int file_ic_detail_gif=0x7f080212;

  public static int file_ic_detail_html=0x7f080213;

  public static int file_ic_detail_jpg=0x7f080214;

  public static int file_ic_detail_mp3=0x7f080215;

  public static int file_ic_detail_mp4=0x7f080216;

  public static int file_ic_detail_pdf=0x7f080217;

  public static int file_ic_detail_png=0x7f080218;

  public static int file_ic_detail_ppt=0x7f080219;

  public static int file_ic_detail_rar=0x7f08021a;

  public static int file_ic_detail_txt=0x7f08021b;

  public static int file_ic_detail_unknow=0x7f08021c;

  public static int file_ic_detail_word=0x7f08021d;

  public static int file_ic_detail_zip=0x7f08021e;

  /**
   * file_ic_session_ repeats the 14 detail suffixes in the same order, from 0x21f to 0x22c. The
   * same suffix always lies 14 entries after its detail twin: detail_excel is 0x211 and
   * session_excel is 0x211 + 0xe = 0x21f, while detail_zip is 0x21e and session_zip is 0x22c.
   */
  public static int file_ic_session_excel=0x7f08021f;

  public static int file_ic_session_gif=0x7f080220;

  public static int file_ic_session_html=0x7f080221;

  public static int file_ic_session_jpg=0x7f080222;

  public static int file_ic_session_mp3=0x7f080223;

  public static int file_ic_session_mp4=0x7f080224;

  public static int file_ic_session_pdf=0x7f080225;

  public static int file_ic_session_png=0x7f080226;

  public static int file_ic_session_ppt=0x7f080227;

  public static int file_ic_session_rar=0x7f080228;

  public static int file_ic_session_txt=0x7f080229;

  public static int file_ic_session_unknow=0x7f08022a;

  public static int file_ic_session_word=0x7f08022b;

  public static int file_ic_session_zip=0x7f08022c;

  /**
   * fingerprint_dialog_error and fingerprint_dialog_fp_icon are two consecutive entries, 0x22d and
   * 0x22e.
   */
  public static int fingerprint_dialog_error=0x7f08022d;

  public static int fingerprint_dialog_fp_icon=0x7f08022e;

  public static int g_white_btn_pressed=0x7f08022f;

  public static int global_blue_round_box_4=0x7f080230;

  /**
   * googleg_disabled_color_18 and googleg_standard_color_18 sit at 0x231 and 0x232. The _18 in
   * their names does not enter into the values.
   */
  public static int googleg_disabled_color_18=0x7f080231;

  public static int googleg_standard_color_18=0x7f080232;

  /**
   * The three guide_ entries, 0x233 to 0x235, are adjacent in the order appointment, check, visit.
   */
  public static int guide_appointment=0x7f080233;

  public static int guide_check=0x7f080234;

  public static int guide_visit=0x7f080235;

  public static int holder_continuous_care=0x7f080236;

  /**
   * The ic_ prefix is the second-largest group here, with 373 fields from 0x237 to 0x3ab (567 to
   * 939).
   */
  public static int ic_abnormal_high=0x7f080237;

  public static int ic_abnormal_index=0x7f080238;

  public static int ic_abnormal_low=0x7f080239;

  public static int ic_accompany_card_calendar=0x7f08023a;

  public static int ic_accompany_invalidate_gray=0x7f08023b;

  public static int ic_accompany_refused_gray=0x7f08023c;

  public static int ic_accompany_status_expired_gray=0x7f08023d;

  public static int ic_accompany_status_revoke_gray=0x7f08023e;

  public static int ic_add=0x7f08023f;

  public static int ic_add_audio=0x7f080240;

  public static int ic_address=0x7f080241;

  public static int ic_admission_request_hospital=0x7f080242;

  public static int ic_arrow_back_black_24=0x7f080243;

  public static int ic_arrow_collapse=0x7f080244;

  public static int ic_arrow_down=0x7f080245;

  public static int ic_arrow_down_white=0x7f080246;

  public static int ic_arrow_expand=0x7f080247;

  public static int ic_arrow_expand_bottom_right=0x7f080248;

  public static int ic_arrow_up=0x7f080249;

  public static int ic_arrow_up_white=0x7f08024a;

  public static int ic_back_today=0x7f08024b;

  public static int ic_bank_card=0x7f08024c;

  public static int ic_blood_pressure_higher=0x7f08024d;

  public static int ic_blood_pressure_lower=0x7f08024e;

  public static int ic_blood_sugar_notification=0x7f08024f;

  public static int ic_bronze_medal=0x7f080250;

  /**
   * The ic_call_ fields pair each base name with a _low variant one entry above it: answer at
   * 0x251 and answer_low at 0x252, answer_video at 0x253 and answer_video_low at 0x254, decline at
   * 0x255 and decline_low at 0x256. ic_call_police at 0x257 has no _low partner.
   */
  public static int ic_call_answer=0x7f080251;

  public static int ic_call_answer_low=0x7f080252;

  public static int ic_call_answer_video=0x7f080253;

  public static int ic_call_answer_video_low=0x7f080254;

  public static int ic_call_decline=0x7f080255;

  public static int ic_call_decline_low=0x7f080256;

  public static int ic_call_police=0x7f080257;

  public static int ic_capture_bg=0x7f080258;

  public static int ic_capture_btn_1=0x7f080259;

  public static int ic_capture_delete=0x7f08025a;

  public static int ic_capture_light_off=0x7f08025b;

  public static int ic_capture_light_on=0x7f08025c;

  public static int ic_capture_switch=0x7f08025d;

  public static int ic_category_followup_group_send=0x7f08025e;

  public static int ic_category_patient_group_send=0x7f08025f;

  public static int ic_category_search_patient_send=0x7f080260;

  public static int ic_change_organize_arrow=0x7f080261;

  public static int ic_check_in_time=0x7f080262;

  public static int ic_clear_black_24=0x7f080263;

  public static int ic_clock=0x7f080264;

  public static int ic_clock_black_24dp=0x7f080265;

  public static int ic_cloud_telecardiology=0x7f080266;

  public static int ic_comment=0x7f080267;

  public static int ic_comment_normal=0x7f080268;

  public static int ic_comparative_report_selected=0x7f080269;

  public static int ic_consultation_patient_tag=0x7f08026a;

  public static int ic_consultation_provider_tag=0x7f08026b;

  public static int ic_convenient_shop_cart=0x7f08026c;

  public static int ic_create_provider=0x7f08026d;

  public static int ic_default_membership_benefit=0x7f08026e;

  public static int ic_default_surcharge=0x7f08026f;

  public static int ic_device_bind_detail_placehold=0x7f080270;

  public static int ic_device_bind_placehold=0x7f080271;

  public static int ic_diagnosis=0x7f080272;

  public static int ic_ecg_wearable=0x7f080273;

  public static int ic_edit=0x7f080274;

  public static int ic_enter_room_provider=0x7f080275;

  public static int ic_entrance_followup_health_topic=0x7f080276;

  public static int ic_entrance_followup_message=0x7f080277;

  public static int ic_entrance_followup_plan=0x7f080278;

  public static int ic_entrance_followup_survey=0x7f080279;

  /**
   * The five ic_entrance_my_health_blog_ entries run from 0x27a to 0x27e. The four
   * ic_entrance_followup_ entries directly above them hold 0x276 to 0x279.
   */
  public static int ic_entrance_my_health_blog_attention=0x7f08027a;

  public static int ic_entrance_my_health_blog_comment=0x7f08027b;

  public static int ic_entrance_my_health_blog_fans=0x7f08027c;

  public static int ic_entrance_my_health_blog_forward=0x7f08027d;

  public static int ic_entrance_my_health_blog_like=0x7f08027e;

  public static int ic_external_hospital_address=0x7f08027f;

  public static int ic_external_pharmacy_location=0x7f080280;

  public static int ic_find_provider=0x7f080281;

  public static int ic_follow_up_hospitalization=0x7f080282;

  public static int ic_follow_up_outpatient_emergency=0x7f080283;

  public static int ic_followup_calendar=0x7f080284;

  public static int ic_followup_phone=0x7f080285;

  public static int ic_gold_medal=0x7f080286;

  public static int ic_gray_info=0x7f080287;

  public static int ic_gray_invalid=0x7f080288;

  public static int ic_gray_remove=0x7f080289;

  public static int ic_have_comment=0x7f08028a;

  public static int ic_have_thumb_up=0x7f08028b;

  public static int ic_health_benefit_br=0x7f08028c;

  public static int ic_health_benefit_tl=0x7f08028d;

  public static int ic_health_blog_attention=0x7f08028e;

  public static int ic_health_blog_cancel_attention=0x7f08028f;

  public static int ic_health_blog_comment_reply=0x7f080290;

  public static int ic_health_blog_like_checked=0x7f080291;

  public static int ic_health_blog_like_normal=0x7f080292;

  public static int ic_health_blog_note=0x7f080293;

  public static int ic_health_blog_reposted=0x7f080294;

  public static int ic_health_blog_view=0x7f080295;

  public static int ic_health_center_followup_record=0x7f080296;

  public static int ic_health_center_health_file=0x7f080297;

  public static int ic_health_center_health_question=0x7f080298;

  public static int ic_health_center_health_record=0x7f080299;

  public static int ic_health_center_health_report=0x7f08029a;

  public static int ic_health_center_management_plan=0x7f08029b;

  public static int ic_health_intervention=0x7f08029c;

  public static int ic_health_management_team=0x7f08029d;

  public static int ic_health_management_warning=0x7f08029e;

  public static int ic_health_manager_plan=0x7f08029f;

  public static int ic_health_monitoring=0x7f0802a0;

  /**
   * The seven ic_health_plan_ entries, 0x2a1 to 0x2a7, follow the order of their names (afternoon,
   * all, am, breakfast, dinner, dinner_extra, pm), not the order of a day.
   */
  public static int ic_health_plan_afternoon=0x7f0802a1;

  public static int ic_health_plan_all=0x7f0802a2;

  public static int ic_health_plan_am=0x7f0802a3;

  public static int ic_health_plan_breakfast=0x7f0802a4;

  public static int ic_health_plan_dinner=0x7f0802a5;

  public static int ic_health_plan_dinner_extra=0x7f0802a6;

  public static int ic_health_plan_pm=0x7f0802a7;

  /**
   * The ic_health_record_ run holds 13 fields, 0x2a8 to 0x2b4.
   */
  public static int ic_health_record_bind_family=0x7f0802a8;

  public static int ic_health_record_blood_nutrition=0x7f0802a9;

  public static int ic_health_record_blood_oxygen=0x7f0802aa;

  public static int ic_health_record_blood_pressure=0x7f0802ab;

  public static int ic_health_record_blood_sport=0x7f0802ac;

  public static int ic_health_record_blood_sugar=0x7f0802ad;

  public static int ic_health_record_blood_urine=0x7f0802ae;

  public static int ic_health_record_blood_weight=0x7f0802af;

  public static int ic_health_record_clock=0x7f0802b0;

  public static int ic_health_record_ecg=0x7f0802b1;

  public static int ic_health_record_heart_rate=0x7f0802b2;

  public static int ic_health_record_rate=0x7f0802b3;

  public static int ic_health_record_sleep=0x7f0802b4;

  public static int ic_his_emergency=0x7f0802b5;

  public static int ic_his_inpatient=0x7f0802b6;

  public static int ic_his_visit=0x7f0802b7;

  public static int ic_home_page_step=0x7f0802b8;

  public static int ic_identify_card=0x7f0802b9;

  public static int ic_identity_black=0x7f0802ba;

  public static int ic_identity_card_upload=0x7f0802bb;

  /**
   * The ic_im_ run holds 32 fields, 0x2bc to 0x2db (700 to 731). ic_im_logo_in, _out, _small_in
   * and _small_out take four consecutive slots from 0x2c6 to 0x2c9.
   */
  public static int ic_im_admission_request=0x7f0802bc;

  public static int ic_im_care_team=0x7f0802bd;

  public static int ic_im_consultation_conclusion=0x7f0802be;

  public static int ic_im_diagnose=0x7f0802bf;

  public static int ic_im_drug=0x7f0802c0;

  public static int ic_im_examination=0x7f0802c1;

  public static int ic_im_followup_management_procedure=0x7f0802c2;

  public static int ic_im_health_package=0x7f0802c3;

  public static int ic_im_inspection=0x7f0802c4;

  public static int ic_im_link=0x7f0802c5;

  public static int ic_im_logo_in=0x7f0802c6;

  public static int ic_im_logo_out=0x7f0802c7;

  public static int ic_im_logo_small_in=0x7f0802c8;

  public static int ic_im_logo_small_out=0x7f0802c9;

  public static int ic_im_medical_record=0x7f0802ca;

  public static int ic_im_medical_record_summary=0x7f0802cb;

  public static int ic_im_medication_order=0x7f0802cc;

  public static int ic_im_medication_order_group=0x7f0802cd;

  public static int ic_im_order_group=0x7f0802ce;

  public static int ic_im_patient_id_card=0x7f0802cf;

  /**
   * ic_im_prescription, ic_im_prescription_expire and ic_im_prescription_normal are three
   * independent entries, 0x2d0 to 0x2d2. The bare name is not an alias of either variant.
   */
  public static int ic_im_prescription=0x7f0802d0;

  public static int ic_im_prescription_expire=0x7f0802d1;

  public static int ic_im_prescription_normal=0x7f0802d2;

  public static int ic_im_registration=0x7f0802d3;

  public static int ic_im_report_interpretation=0x7f0802d4;

  public static int ic_im_service_package=0x7f0802d5;

  public static int ic_im_summary=0x7f0802d6;

  public static int ic_im_survey=0x7f0802d7;

  public static int ic_im_title_icon=0x7f0802d8;

  public static int ic_im_topic=0x7f0802d9;

  public static int ic_im_upload_report=0x7f0802da;

  public static int ic_im_visit_img_default=0x7f0802db;

  public static int ic_income_type_more=0x7f0802dc;

  public static int ic_information_tips=0x7f0802dd;

  public static int ic_inpatient_form=0x7f0802de;

  public static int ic_intake_energy=0x7f0802df;

  public static int ic_intelligent_guidance=0x7f0802e0;

  public static int ic_interpretation_complete=0x7f0802e1;

  public static int ic_invoice=0x7f0802e2;

  /**
   * The ic_item_ run holds 24 fields, 0x2e3 to 0x2fa (739 to 762). The ic_item_line_ names sit
   * inside it in name order, from 0x2ea to 0x2ed.
   */
  public static int ic_item_adr_report=0x7f0802e3;

  public static int ic_item_chronic_visit=0x7f0802e4;

  public static int ic_item_clinic=0x7f0802e5;

  public static int ic_item_cloud_image=0x7f0802e6;

  public static int ic_item_cloud_shop_review=0x7f0802e7;

  public static int ic_item_convenient_review=0x7f0802e8;

  public static int ic_item_guide_exam=0x7f0802e9;

  public static int ic_item_line_materials=0x7f0802ea;

  public static int ic_item_line_procedure_image=0x7f0802eb;

  public static int ic_item_line_procedure_lab=0x7f0802ec;

  public static int ic_item_line_treatment=0x7f0802ed;

  public static int ic_item_material=0x7f0802ee;

  public static int ic_item_medical_appointment=0x7f0802ef;

  public static int ic_item_physical_appointment=0x7f0802f0;

  public static int ic_item_prescription=0x7f0802f1;

  public static int ic_item_procedure_image=0x7f0802f2;

  public static int ic_item_procedure_lab=0x7f0802f3;

  public static int ic_item_referral_visit=0x7f0802f4;

  public static int ic_item_report_image=0x7f0802f5;

  public static int ic_item_report_lab=0x7f0802f6;

  public static int ic_item_report_physical=0x7f0802f7;

  public static int ic_item_telecardiology=0x7f0802f8;

  public static int ic_item_teleradiology=0x7f0802f9;

  public static int ic_item_treatment=0x7f0802fa;

  public static int ic_keyboard_black_24dp=0x7f0802fb;

  public static int ic_knowledge_base_button=0x7f0802fc;

  /**
   * ic_launcher, ic_launcher_background and ic_launcher_foreground are three adjacent IDs, 0x2fd
   * to 0x2ff. Each is referenced on its own.
   */
  public static int ic_launcher=0x7f0802fd;

  public static int ic_launcher_background=0x7f0802fe;

  public static int ic_launcher_foreground=0x7f0802ff;

  public static int ic_location=0x7f080300;

  public static int ic_location_hospital_little=0x7f080301;

  /**
   * ic_m3_chip_ (0x302 to 0x304) and ic_mtrl_chip_ (0x321 to 0x323) use similar names but are
   * unrelated entries, 0x1f apart.
   */
  public static int ic_m3_chip_check=0x7f080302;

  public static int ic_m3_chip_checked_circle=0x7f080303;

  public static int ic_m3_chip_close=0x7f080304;

  public static int ic_main_add=0x7f080305;

  public static int ic_main_arrow_left=0x7f080306;

  public static int ic_main_arrow_right=0x7f080307;

  public static int ic_main_consultation_visit=0x7f080308;

  public static int ic_main_health_blog_text=0x7f080309;

  public static int ic_main_load_image_error=0x7f08030a;

  public static int ic_main_patient_physical_chinese=0x7f08030b;

  public static int ic_main_shadow_dot=0x7f08030c;

  /**
   * The ic_me_ run holds 12 fields, 0x30d to 0x318. ic_me_feedback and ic_me_person_info are
   * different entries from icon_me_feedback (0x434) and icon_me_person_info (0x439).
   */
  public static int ic_me_about=0x7f08030d;

  public static int ic_me_account_setting=0x7f08030e;

  public static int ic_me_agreement=0x7f08030f;

  public static int ic_me_feedback=0x7f080310;

  public static int ic_me_person_info=0x7f080311;

  public static int ic_me_privacy_policy=0x7f080312;

  public static int ic_me_question=0x7f080313;

  public static int ic_me_rate=0x7f080314;

  public static int ic_me_score=0x7f080315;

  public static int ic_me_setting=0x7f080316;

  public static int ic_me_standard=0x7f080317;

  public static int ic_me_update=0x7f080318;

  public static int ic_media_main_entrance=0x7f080319;

  public static int ic_medication_order_default=0x7f08031a;

  public static int ic_membership_diamond=0x7f08031b;

  public static int ic_menu_galvoro_list=0x7f08031c;

  public static int ic_more_close=0x7f08031d;

  public static int ic_more_dot=0x7f08031e;

  public static int ic_more_open=0x7f08031f;

  public static int ic_mtrl_checked_circle=0x7f080320;

  public static int ic_mtrl_chip_checked_black=0x7f080321;

  public static int ic_mtrl_chip_checked_circle=0x7f080322;

  public static int ic_mtrl_chip_close_circle=0x7f080323;

  public static int ic_narrative_main_entrance=0x7f080324;

  public static int ic_nor_add=0x7f080325;

  public static int ic_nutrition_arrow_down=0x7f080326;

  public static int ic_nutrition_arrow_up=0x7f080327;

  /**
   * The ic_patient_ run holds 27 fields, 0x328 to 0x342 (808 to 834).
   */
  public static int ic_patient_appointment=0x7f080328;

  public static int ic_patient_care_team=0x7f080329;

  public static int ic_patient_cellphone=0x7f08032a;

  public static int ic_patient_create_consultation=0x7f08032b;

  public static int ic_patient_create_referral=0x7f08032c;

  public static int ic_patient_execute_follow_up=0x7f08032d;

  public static int ic_patient_health_record=0x7f08032e;

  public static int ic_patient_his_examination=0x7f08032f;

  public static int ic_patient_his_infor=0x7f080330;

  public static int ic_patient_his_inspection=0x7f080331;

  public static int ic_patient_his_medical_record=0x7f080332;

  public static int ic_patient_his_medication=0x7f080333;

  public static int ic_patient_hist_diagnosis=0x7f080334;

  public static int ic_patient_hospital_record=0x7f080335;

  public static int ic_patient_improve=0x7f080336;

  public static int ic_patient_manager_record=0x7f080337;

  public static int ic_patient_menu_self_info_more=0x7f080338;

  public static int ic_patient_phone=0x7f080339;

  public static int ic_patient_plan=0x7f08033a;

  public static int ic_patient_plan_talk=0x7f08033b;

  public static int ic_patient_prescription=0x7f08033c;

  public static int ic_patient_record=0x7f08033d;

  public static int ic_patient_referral_record=0x7f08033e;

  public static int ic_patient_send_msg=0x7f08033f;

  public static int ic_patient_send_news=0x7f080340;

  public static int ic_patient_send_questionnaire=0x7f080341;

  public static int ic_patient_visits=0x7f080342;

  public static int ic_pay_result_fail=0x7f080343;

  public static int ic_pay_result_success=0x7f080344;

  public static int ic_person_weight_scale=0x7f080345;

  public static int ic_phone_black=0x7f080346;

  public static int ic_phone_white=0x7f080347;

  /**
   * The ic_physical_ run holds 16 fields, 0x348 to 0x357. The _left and _right pairs sit next to
   * each other: package_detail_left at 0x352 and right at 0x353, project_left at 0x354 and right
   * at 0x355.
   */
  public static int ic_physical_additional_self=0x7f080348;

  public static int ic_physical_appointment_child=0x7f080349;

  public static int ic_physical_appointment_code=0x7f08034a;

  public static int ic_physical_appointment_elder=0x7f08034b;

  public static int ic_physical_appointment_female=0x7f08034c;

  public static int ic_physical_appointment_male=0x7f08034d;

  public static int ic_physical_appointment_marry=0x7f08034e;

  public static int ic_physical_appointment_single=0x7f08034f;

  public static int ic_physical_appointment_total=0x7f080350;

  public static int ic_physical_package_detail=0x7f080351;

  public static int ic_physical_package_detail_left=0x7f080352;

  public static int ic_physical_package_detail_right=0x7f080353;

  public static int ic_physical_project_left=0x7f080354;

  public static int ic_physical_project_right=0x7f080355;

  public static int ic_physical_unpaid_bill=0x7f080356;

  public static int ic_physical_vas=0x7f080357;

  public static int ic_positive_track=0x7f080358;

  public static int ic_procedure_appointment=0x7f080359;

  public static int ic_progress_pkg=0x7f08035a;

  public static int ic_provider_arrow_left=0x7f08035b;

  public static int ic_provider_arrow_right=0x7f08035c;

  public static int ic_provider_online_status=0x7f08035d;

  public static int ic_provider_patient_management=0x7f08035e;

  public static int ic_provider_star=0x7f08035f;

  public static int ic_provider_team=0x7f080360;

  public static int ic_provider_telecardiology_to=0x7f080361;

  public static int ic_queue_doctor=0x7f080362;

  public static int ic_queue_expired=0x7f080363;

  public static int ic_queue_location=0x7f080364;

  public static int ic_refresh=0x7f080365;

  public static int ic_reply_select=0x7f080366;

  public static int ic_reply_top=0x7f080367;

  public static int ic_report_detail_cloud=0x7f080368;

  public static int ic_report_detail_img=0x7f080369;

  public static int ic_report_detail_lab=0x7f08036a;

  public static int ic_report_download=0x7f08036b;

  public static int ic_report_interpretation_member_bg=0x7f08036c;

  public static int ic_report_media=0x7f08036d;

  public static int ic_review_expire=0x7f08036e;

  public static int ic_review_refuse=0x7f08036f;

  public static int ic_scan_black=0x7f080370;

  public static int ic_search_black_24=0x7f080371;

  public static int ic_set_blood_sugar=0x7f080372;

  public static int ic_settings_white=0x7f080373;

  public static int ic_silver_medal=0x7f080374;

  public static int ic_sport_big=0x7f080375;

  public static int ic_stat_cal=0x7f080376;

  public static int ic_stat_notify_msg=0x7f080377;

  /**
   * The four ic_step_channel_ entries hold 0x378 to 0x37b in the order android, ios, other,
   * wechat.
   */
  public static int ic_step_channel_android=0x7f080378;

  public static int ic_step_channel_ios=0x7f080379;

  public static int ic_step_channel_other=0x7f08037a;

  public static int ic_step_channel_wechat=0x7f08037b;

  public static int ic_step_rank=0x7f08037c;

  public static int ic_structure_report_body=0x7f08037d;

  public static int ic_sub_arrow_collapse=0x7f08037e;

  public static int ic_sub_arrow_expand=0x7f08037f;

  public static int ic_subsequent_check_in=0x7f080380;

  public static int ic_tab_indicator=0x7f080381;

  public static int ic_tag_organization=0x7f080382;

  public static int ic_tag_organization_group=0x7f080383;

  public static int ic_take_medicine=0x7f080384;

  public static int ic_taxation_tips=0x7f080385;

  public static int ic_telecardiology_in=0x7f080386;

  public static int ic_thumb_up_normal=0x7f080387;

  public static int ic_todo_finish=0x7f080388;

  public static int ic_todo_pay=0x7f080389;

  public static int ic_todo_visit=0x7f08038a;

  public static int ic_todo_visit_guidance=0x7f08038b;

  public static int ic_topic_category_sign=0x7f08038c;

  public static int ic_user_department_arrow_down=0x7f08038d;

  public static int ic_user_department_arrow_right=0x7f08038e;

  public static int ic_visit_note_manage_service_bg=0x7f08038f;

  public static int ic_visit_note_service_introduction=0x7f080390;

  public static int ic_visit_note_voice_to_text=0x7f080391;

  public static int ic_visit_patient_parent=0x7f080392;

  public static int ic_visit_patient_phone=0x7f080393;

  public static int ic_visit_patient_resident_id=0x7f080394;

  public static int ic_watermark_consultation=0x7f080395;

  public static int ic_watermark_narrative=0x7f080396;

  public static int ic_watermark_video=0x7f080397;

  /**
   * The ic_weight_ run holds 16 fields, 0x398 to 0x3a7. The record_ names (motion, nutrition,
   * weight) follow ic_weight_record at 0x3a3 in slots 0x3a4 to 0x3a6.
   */
  public static int ic_weight_date=0x7f080398;

  public static int ic_weight_date_progress_thumb=0x7f080399;

  public static int ic_weight_goal=0x7f08039a;

  public static int ic_weight_goal_date_progress=0x7f08039b;

  public static int ic_weight_goal_progress_thumb=0x7f08039c;

  public static int ic_weight_goal_setting=0x7f08039d;

  public static int ic_weight_motion_plan=0x7f08039e;

  public static int ic_weight_motion_record=0x7f08039f;

  public static int ic_weight_nutrition_plan=0x7f0803a0;

  public static int ic_weight_nutrition_record=0x7f0803a1;

  public static int ic_weight_plan_progress_finish=0x7f0803a2;

  public static int ic_weight_record=0x7f0803a3;

  public static int ic_weight_record_motion=0x7f0803a4;

  public static int ic_weight_record_nutrition=0x7f0803a5;

  public static int ic_weight_record_weight=0x7f0803a6;

  public static int ic_weight_remove=0x7f0803a7;

  public static int ic_white_drop_down_arrow=0x7f0803a8;

  public static int ic_white_solid_arrow_down=0x7f0803a9;

  public static int ic_white_solid_arrow_right=0x7f0803aa;

  /**
   * ic_withdraw_money_item_detail_bg closes the ic_ run at 0x3ab (939). ico_logo takes the next
   * slot, 0x3ac, between the ic_ and icon_ prefixes.
   */
  public static int ic_withdraw_money_item_detail_bg=0x7f0803ab;

  public static int ico_logo=0x7f0803ac;

  /**
   * The icon_ prefix holds 273 fields, 0x3ad to 0x4bd (941 to 1213).
   */
  public static int icon_accompany_card=0x7f0803ad;

  public static int icon_add_visit_patient=0x7f0803ae;

  public static int icon_add_work_experience=0x7f0803af;

  /**
   * icon_app_guide1, 2 and 3 occupy 0x3b0, 0x3b1 and 0x3b2, so in this run the trailing digit
   * equals the offset from 0x3af. That holds only because the three fields are adjacent.
   */
  public static int icon_app_guide1=0x7f0803b0;

  public static int icon_app_guide2=0x7f0803b1;

  public static int icon_app_guide3=0x7f0803b2;

  public static int icon_appointment=0x7f0803b3;

  public static int icon_appointment_default_provider=0x7f0803b4;

  public static int icon_appointment_fever_check=0x7f0803b5;

  public static int icon_appointment_fever_un_check=0x7f0803b6;

  public static int icon_appointment_stat=0x7f0803b7;

  public static int icon_arrow_blue_right=0x7f0803b8;

  public static int icon_audio=0x7f0803b9;

  public static int icon_audio_disable=0x7f0803ba;

  public static int icon_audio_enable=0x7f0803bb;

  public static int icon_audio_service_disable=0x7f0803bc;

  public static int icon_audio_service_enable=0x7f0803bd;

  public static int icon_background=0x7f0803be;

  public static int icon_biometric=0x7f0803bf;

  public static int icon_biometric_config=0x7f0803c0;

  public static int icon_black_left=0x7f0803c1;

  public static int icon_black_right=0x7f0803c2;

  public static int icon_blue_care_team_add=0x7f0803c3;

  public static int icon_bottom_like_check=0x7f0803c4;

  public static int icon_bottom_like_normal=0x7f0803c5;

  public static int icon_bottom_share=0x7f0803c6;

  public static int icon_bottom_view=0x7f0803c7;

  public static int icon_cancel_visit_timer=0x7f0803c8;

  public static int icon_care_team_cancel=0x7f0803c9;

  public static int icon_care_team_delete=0x7f0803ca;

  public static int icon_care_team_edit=0x7f0803cb;

  public static int icon_care_team_plan_a=0x7f0803cc;

  public static int icon_care_team_plan_audio_visit=0x7f0803cd;

  public static int icon_care_team_plan_b=0x7f0803ce;

  public static int icon_care_team_plan_c=0x7f0803cf;

  public static int icon_care_team_plan_d=0x7f0803d0;

  public static int icon_care_team_plan_narrative_visit=0x7f0803d1;

  public static int icon_care_team_plan_service=0x7f0803d2;

  public static int icon_care_team_plan_video_visit=0x7f0803d3;

  public static int icon_care_team_see=0x7f0803d4;

  public static int icon_clinic_stat=0x7f0803d5;

  public static int icon_close_eye=0x7f0803d6;

  public static int icon_cloud_mall_review=0x7f0803d7;

  public static int icon_consultation=0x7f0803d8;

  public static int icon_convenient_drug_default=0x7f0803d9;

  public static int icon_convenient_shop_cart=0x7f0803da;

  public static int icon_copy_link=0x7f0803db;

  public static int icon_countdown_timer=0x7f0803dc;

  public static int icon_coupon_care_team_audio_visit=0x7f0803dd;

  public static int icon_coupon_care_team_narrative_visit=0x7f0803de;

  public static int icon_coupon_care_team_video_visit=0x7f0803df;

  public static int icon_coupon_mark_expired=0x7f0803e0;

  public static int icon_coupon_mark_has_used=0x7f0803e1;

  public static int icon_coutinuous_list=0x7f0803e2;

  public static int icon_create_rating_star_check=0x7f0803e3;

  public static int icon_create_rating_star_normal=0x7f0803e4;

  public static int icon_default_avatar=0x7f0803e5;

  public static int icon_default_care_team_avatar=0x7f0803e6;

  public static int icon_default_idcard_face=0x7f0803e7;

  public static int icon_default_national_emblem=0x7f0803e8;

  public static int icon_default_share_special_service=0x7f0803e9;

  public static int icon_department_arrow_down=0x7f0803ea;

  public static int icon_diagnosis_checked=0x7f0803eb;

  public static int icon_diagnosis_normal=0x7f0803ec;

  public static int icon_dialog_success=0x7f0803ed;

  public static int icon_duplicate=0x7f0803ee;

  public static int icon_expertise_add=0x7f0803ef;

  public static int icon_filter=0x7f0803f0;

  public static int icon_filter_selected=0x7f0803f1;

  public static int icon_free_clinic_default_provider=0x7f0803f2;

  public static int icon_full=0x7f0803f3;

  public static int icon_gray_add=0x7f0803f4;

  public static int icon_gray_plus=0x7f0803f5;

  public static int icon_gray_square_arrow_right=0x7f0803f6;

  public static int icon_group_send_already_feedback=0x7f0803f7;

  public static int icon_group_send_check=0x7f0803f8;

  public static int icon_group_send_info=0x7f0803f9;

  public static int icon_group_send_served=0x7f0803fa;

  public static int icon_group_send_un_feedback=0x7f0803fb;

  public static int icon_health_blog_normal=0x7f0803fc;

  public static int icon_health_blog_normal_small=0x7f0803fd;

  public static int icon_health_blog_select=0x7f0803fe;

  public static int icon_health_blog_select_small=0x7f0803ff;

  public static int icon_health_classroom=0x7f080400;

  public static int icon_health_package_audio_visit=0x7f080401;

  public static int icon_health_package_narrative_visit=0x7f080402;

  public static int icon_health_package_report_interpretation=0x7f080403;

  public static int icon_health_package_video_visit=0x7f080404;

  public static int icon_health_question=0x7f080405;

  public static int icon_health_sport=0x7f080406;

  /**
   * The icon_home_ fields come in four: normal at 0x407, normal_small at 0x408, select at 0x409
   * and select_small at 0x40a. The icon_health_blog_, icon_patient_management_ and icon_self_
   * fields follow the same four-slot shape. The scale_icon_ fields further down are separate
   * entries.
   */
  public static int icon_home_normal=0x7f080407;

  public static int icon_home_normal_small=0x7f080408;

  public static int icon_home_select=0x7f080409;

  public static int icon_home_select_small=0x7f08040a;

  public static int icon_horizontal_more=0x7f08040b;

  public static int icon_im_exclamation=0x7f08040c;

  public static int icon_image_add=0x7f08040d;

  public static int icon_image_remove=0x7f08040e;

  public static int icon_income_time=0x7f08040f;

  public static int icon_inventory_empty=0x7f080410;

  public static int icon_item_ecg=0x7f080411;

  public static int icon_item_medication=0x7f080412;

  public static int icon_letter_already_read=0x7f080413;

  public static int icon_letter_unread=0x7f080414;

  public static int icon_list=0x7f080415;

  public static int icon_loading=0x7f080416;

  public static int icon_location_distance=0x7f080417;

  public static int icon_login_close=0x7f080418;

  public static int icon_main_dot=0x7f080419;

  public static int icon_main_fast_visit=0x7f08041a;

  public static int icon_main_message=0x7f08041b;

  public static int icon_main_page_views=0x7f08041c;

  public static int icon_main_patient_accompany_card=0x7f08041d;

  public static int icon_main_patient_manager_discharge=0x7f08041e;

  public static int icon_main_patient_manager_follow_up_list=0x7f08041f;

  public static int icon_main_patient_manager_health_topic=0x7f080420;

  public static int icon_main_patient_manager_message=0x7f080421;

  public static int icon_main_patient_manager_my_patient=0x7f080422;

  public static int icon_main_patient_manager_outpatient=0x7f080423;

  public static int icon_main_patient_manager_plan=0x7f080424;

  public static int icon_main_patient_manager_scan_patient=0x7f080425;

  public static int icon_main_patient_manager_session_message=0x7f080426;

  public static int icon_main_patient_manager_survey=0x7f080427;

  public static int icon_main_patient_screen=0x7f080428;

  public static int icon_main_title_search=0x7f080429;

  public static int icon_main_topic_like=0x7f08042a;

  public static int icon_main_wechat=0x7f08042b;

  public static int icon_management_plan_type=0x7f08042c;

  public static int icon_mark_sold_out=0x7f08042d;

  /**
   * The icon_me_ run holds 15 fields, 0x42e to 0x43c.
   */
  public static int icon_me_address=0x7f08042e;

  public static int icon_me_certificate=0x7f08042f;

  public static int icon_me_coupon=0x7f080430;

  public static int icon_me_customer_phone=0x7f080431;

  public static int icon_me_equipment=0x7f080432;

  public static int icon_me_family_members=0x7f080433;

  public static int icon_me_feedback=0x7f080434;

  public static int icon_me_invoice=0x7f080435;

  public static int icon_me_member=0x7f080436;

  public static int icon_me_message=0x7f080437;

  public static int icon_me_online_service=0x7f080438;

  public static int icon_me_person_info=0x7f080439;

  public static int icon_me_points=0x7f08043a;

  public static int icon_me_privacy=0x7f08043b;

  public static int icon_me_setting=0x7f08043c;

  public static int icon_medical_record_folder=0x7f08043d;

  public static int icon_member_more=0x7f08043e;

  public static int icon_member_order_normal=0x7f08043f;

  public static int icon_member_order_selected=0x7f080440;

  public static int icon_message=0x7f080441;

  public static int icon_msg=0x7f080442;

  public static int icon_msg_default=0x7f080443;

  public static int icon_msg_white=0x7f080444;

  public static int icon_muted=0x7f080445;

  public static int icon_my_care_team=0x7f080446;

  public static int icon_my_health_category=0x7f080447;

  public static int icon_my_health_package=0x7f080448;

  public static int icon_my_patient_favourite=0x7f080449;

  public static int icon_my_patient_hospitalization=0x7f08044a;

  public static int icon_my_patient_online=0x7f08044b;

  public static int icon_my_patient_outpatient=0x7f08044c;

  public static int icon_my_points=0x7f08044d;

  public static int icon_narrative=0x7f08044e;

  public static int icon_narrative_disable=0x7f08044f;

  public static int icon_narrative_enable=0x7f080450;

  public static int icon_narrative_service_disable=0x7f080451;

  public static int icon_narrative_service_enable=0x7f080452;

  public static int icon_nav_floor=0x7f080453;

  public static int icon_normal_eye=0x7f080454;

  public static int icon_one_pass=0x7f080455;

  public static int icon_organization_un_watched=0x7f080456;

  public static int icon_organization_watched=0x7f080457;

  public static int icon_page_views=0x7f080458;

  public static int icon_patient_agreement=0x7f080459;

  public static int icon_patient_audio_visit=0x7f08045a;

  public static int icon_patient_enterprise=0x7f08045b;

  public static int icon_patient_management_normal=0x7f08045c;

  public static int icon_patient_management_normal_small=0x7f08045d;

  public static int icon_patient_management_select=0x7f08045e;

  public static int icon_patient_management_select_small=0x7f08045f;

  public static int icon_patient_narrative_visit=0x7f080460;

  public static int icon_patient_report_interpretation=0x7f080461;

  public static int icon_patient_video_visit=0x7f080462;

  public static int icon_phone=0x7f080463;

  public static int icon_photo_normal=0x7f080464;

  public static int icon_pop_menu_cancel=0x7f080465;

  public static int icon_pop_menu_refund=0x7f080466;

  public static int icon_privacy_policy=0x7f080467;

  public static int icon_privacy_setting=0x7f080468;

  public static int icon_procedure_code=0x7f080469;

  public static int icon_procedure_normal=0x7f08046a;

  public static int icon_procedure_selected=0x7f08046b;

  public static int icon_provider_coutinuous_list=0x7f08046c;

  public static int icon_provider_rate=0x7f08046d;

  public static int icon_provider_schedule=0x7f08046e;

  public static int icon_provider_service=0x7f08046f;

  public static int icon_quick_visit_schedule=0x7f080470;

  public static int icon_quick_visit_schedule_normal=0x7f080471;

  public static int icon_rating=0x7f080472;

  /**
   * icon_rating_star_ has four entries, check and normal in full and small sizes, at 0x473 to
   * 0x476. icon_create_rating_star_check and _normal at 0x3e3 and 0x3e4 are separate IDs.
   */
  public static int icon_rating_star_check=0x7f080473;

  public static int icon_rating_star_normal=0x7f080474;

  public static int icon_rating_star_small_check=0x7f080475;

  public static int icon_rating_star_small_normal=0x7f080476;

  public static int icon_register_stat=0x7f080477;

  public static int icon_report_interpretation_service_disable=0x7f080478;

  public static int icon_report_interpretation_service_enable=0x7f080479;

  public static int icon_report_member_info_diamond=0x7f08047a;

  public static int icon_save_image=0x7f08047b;

  public static int icon_scan_input_ticket_number=0x7f08047c;

  public static int icon_schedule_audio_normal=0x7f08047d;

  public static int icon_schedule_tcm_normal=0x7f08047e;

  public static int icon_schedule_type_normal=0x7f08047f;

  public static int icon_schedule_type_selected=0x7f080480;

  public static int icon_schedule_video_normal=0x7f080481;

  public static int icon_self_normal=0x7f080482;

  public static int icon_self_normal_small=0x7f080483;

  public static int icon_self_select=0x7f080484;

  public static int icon_self_select_small=0x7f080485;

  public static int icon_service_count_stat=0x7f080486;

  public static int icon_share=0x7f080487;

  public static int icon_share_wx=0x7f080488;

  public static int icon_share_wx_circle=0x7f080489;

  public static int icon_social_security_white=0x7f08048a;

  public static int icon_solid_right=0x7f08048b;

  public static int icon_speaker=0x7f08048c;

  public static int icon_special_department_default=0x7f08048d;

  public static int icon_special_service_mark_refund_failed=0x7f08048e;

  public static int icon_special_service_mark_waiting_pay=0x7f08048f;

  public static int icon_special_service_order=0x7f080490;

  public static int icon_special_service_time_arrow_dark=0x7f080491;

  public static int icon_special_service_time_arrow_light=0x7f080492;

  public static int icon_spinner_down=0x7f080493;

  public static int icon_splash=0x7f080494;

  public static int icon_sport_comment=0x7f080495;

  public static int icon_sport_energy=0x7f080496;

  public static int icon_square_blue_checked=0x7f080497;

  public static int icon_square_blue_normal=0x7f080498;

  public static int icon_star=0x7f080499;

  public static int icon_switch_area=0x7f08049a;

  public static int icon_tag_care_team_main=0x7f08049b;

  public static int icon_topic_like=0x7f08049c;

  public static int icon_topic_search=0x7f08049d;

  public static int icon_topic_select=0x7f08049e;

  public static int icon_topic_type_share=0x7f08049f;

  public static int icon_triangle_down=0x7f0804a0;

  public static int icon_triangle_solid_down=0x7f0804a1;

  public static int icon_triangle_up=0x7f0804a2;

  public static int icon_update_warning=0x7f0804a3;

  /**
   * The seven icon_urine_test_ color names sit in name order, 0x4a4 to 0x4aa.
   * icon_urine_test_item_record falls between green and orange at 0x4a7, so the color entries are
   * not one unbroken block.
   */
  public static int icon_urine_test_black=0x7f0804a4;

  public static int icon_urine_test_brown=0x7f0804a5;

  public static int icon_urine_test_green=0x7f0804a6;

  public static int icon_urine_test_item_record=0x7f0804a7;

  public static int icon_urine_test_orange=0x7f0804a8;

  public static int icon_urine_test_red=0x7f0804a9;

  public static int icon_urine_test_yellow=0x7f0804aa;

  public static int icon_user_department_normal=0x7f0804ab;

  public static int icon_video=0x7f0804ac;

  public static int icon_video_disable=0x7f0804ad;

  public static int icon_video_enable=0x7f0804ae;

  public static int icon_video_service_disable=0x7f0804af;

  public static int icon_video_service_enable=0x7f0804b0;

  public static int icon_visit_audio=0x7f0804b1;

  public static int icon_visit_id=0x7f0804b2;

  public static int icon_visit_id_white=0x7f0804b3;

  public static int icon_visit_more=0x7f0804b4;

  public static int icon_visit_narrative=0x7f0804b5;

  public static int icon_visit_patient_tel=0x7f0804b6;

  public static int icon_visit_stat=0x7f0804b7;

  public static int icon_visit_video=0x7f0804b8;

  public static int icon_voice=0x7f0804b9;

  public static int icon_wechat=0x7f0804ba;

  public static int icon_white_arrow_right=0x7f0804bb;

  public static int icon_white_favourite_normal=0x7f0804bc;

  public static int icon_white_favourite_selected=0x7f0804bd;

  /**
   * The im_ prefix holds 39 fields, 0x4be to 0x4e4 (1214 to 1252).
   */
  public static int im_bg_custom_id_in=0x7f0804be;

  public static int im_bg_custom_id_out=0x7f0804bf;

  public static int im_custom_input_edittext_bg=0x7f0804c0;

  public static int im_custom_msg_bg=0x7f0804c1;

  public static int im_custom_msg_bg_in=0x7f0804c2;

  public static int im_custom_msg_bg_out=0x7f0804c3;

  public static int im_custom_msg_bottom_bg=0x7f0804c4;

  public static int im_custom_msg_bottom_bg_in=0x7f0804c5;

  public static int im_custom_msg_bottom_bg_out=0x7f0804c6;

  public static int im_custom_msg_dot=0x7f0804c7;

  public static int im_custom_msg_tip_bg=0x7f0804c8;

  public static int im_message_button_bottom_reply_bg=0x7f0804c9;

  public static int im_message_button_bottom_send_bg=0x7f0804ca;

  public static int im_message_consultation_summary_bg=0x7f0804cb;

  public static int im_message_create_consultation_bg=0x7f0804cc;

  /**
   * The im_message_plus_ run holds 22 fields, 0x4cd to 0x4e2. Some names end in _bg and others do
   * not; the suffix carries no meaning for the value.
   */
  public static int im_message_plus_admission_request=0x7f0804cd;

  public static int im_message_plus_auto_reply=0x7f0804ce;

  public static int im_message_plus_care_team=0x7f0804cf;

  public static int im_message_plus_diagnose_bg=0x7f0804d0;

  public static int im_message_plus_drug_bg=0x7f0804d1;

  public static int im_message_plus_examination_bg=0x7f0804d2;

  public static int im_message_plus_health_package_bg=0x7f0804d3;

  public static int im_message_plus_health_topic=0x7f0804d4;

  public static int im_message_plus_history_bg=0x7f0804d5;

  public static int im_message_plus_inspection_bg=0x7f0804d6;

  public static int im_message_plus_mark_bg=0x7f0804d7;

  public static int im_message_plus_medical_record_bg=0x7f0804d8;

  public static int im_message_plus_option=0x7f0804d9;

  public static int im_message_plus_physical_report=0x7f0804da;

  public static int im_message_plus_provider=0x7f0804db;

  public static int im_message_plus_register=0x7f0804dc;

  public static int im_message_plus_special_service=0x7f0804dd;

  public static int im_message_plus_summary_bg=0x7f0804de;

  public static int im_message_plus_survey=0x7f0804df;

  public static int im_message_plus_transfer=0x7f0804e0;

  public static int im_message_plus_visit_note_manage_bg=0x7f0804e1;

  public static int im_message_plus_voice_bg=0x7f0804e2;

  public static int im_msg_top_left_rect_in=0x7f0804e3;

  public static int im_msg_top_right_rect_out=0x7f0804e4;

  /**
   * The seven image_ entries run from 0x4e5 to 0x4eb. Each selector name sits next to the state
   * entries it shares a stem with, for example image_choose_normal, selected and selector at 0x4e5
   * to 0x4e7.
   */
  public static int image_choose_normal=0x7f0804e5;

  public static int image_choose_selected=0x7f0804e6;

  public static int image_choose_selector=0x7f0804e7;

  public static int image_original_selected=0x7f0804e8;

  public static int image_original_selector=0x7f0804e9;

  public static int image_preview_choose_selected=0x7f0804ea;

  public static int image_preview_choose_selector=0x7f0804eb;

  public static int indeterminate_static=0x7f0804ec;

  public static int indicator_entrance_category=0x7f0804ed;

  public static int item_bg_todo=0x7f0804ee;

  public static int item_member_discount_tag=0x7f0804ef;

  /**
   * item_member_equity__iv_bg (two underscores) at 0x4f0 and item_member_equity_iv_bg (one
   * underscore) at 0x4f1 are two different fields. A reference has to match the exact spelling to
   * get the intended resource.
   */
  public static int item_member_equity__iv_bg=0x7f0804f0;

  public static int item_member_equity_iv_bg=0x7f0804f1;

  public static int item_member_exclusive_tag=0x7f0804f2;

  public static int item_member_follow_icon=0x7f0804f3;

  public static int item_member_free_tag=0x7f0804f4;

  public static int item_member_privilege_bg=0x7f0804f5;

  public static int iv_todo_report=0x7f0804f6;

  /**
   * The nine jpush_ entries run from 0x4f7 to 0x4ff.
   */
  public static int jpush_btn_blue_bg=0x7f0804f7;

  public static int jpush_btn_grey_bg=0x7f0804f8;

  public static int jpush_cancel_btn_bg=0x7f0804f9;

  public static int jpush_close=0x7f0804fa;

  public static int jpush_ic_richpush_actionbar_back=0x7f0804fb;

  public static int jpush_ic_richpush_actionbar_divider=0x7f0804fc;

  public static int jpush_interstitial_bg=0x7f0804fd;

  public static int jpush_richpush_btn_selector=0x7f0804fe;

  public static int jpush_richpush_progressbar=0x7f0804ff;

  public static int ksw_md_thumb=0x7f080500;

  public static int label_waiting_time=0x7f080501;

  public static int license_plate_border_bg=0x7f080502;

  public static int lock=0x7f080503;

  public static int login_logo=0x7f080504;

  public static int login_logo_big=0x7f080505;

  /**
   * The three logo_ entries sit at 0x506 to 0x508. login_logo and login_logo_big, just above them
   * at 0x504 and 0x505, belong to a different prefix.
   */
  public static int logo_alipay=0x7f080506;

  public static int logo_mobile_insurance=0x7f080507;

  public static int logo_wechat=0x7f080508;

  public static int logout_customer_service=0x7f080509;

  public static int logout_warn_arrow=0x7f08050a;

  public static int logout_warn_icon=0x7f08050b;

  /**
   * The m3_ run holds 11 fields, 0x50c to 0x516. The three m3_tabs_ indicator and background names
   * take four of those slots, 0x513 to 0x516.
   */
  public static int m3_avd_hide_password=0x7f08050c;

  public static int m3_avd_show_password=0x7f08050d;

  public static int m3_bottom_sheet_drag_handle=0x7f08050e;

  public static int m3_password_eye=0x7f08050f;

  public static int m3_popupmenu_background_overlay=0x7f080510;

  public static int m3_radiobutton_ripple=0x7f080511;

  public static int m3_selection_control_ripple=0x7f080512;

  public static int m3_tabs_background=0x7f080513;

  public static int m3_tabs_line_indicator=0x7f080514;

  public static int m3_tabs_rounded_line_indicator=0x7f080515;

  public static int m3_tabs_transparent_background=0x7f080516;

  public static int main_tab_appointment_register=0x7f080517;

  public static int main_tab_health_shop=0x7f080518;

  /**
   * The material_ run holds 10 fields, 0x519 to 0x522.
   */
  public static int material_cursor_drawable=0x7f080519;

  public static int material_ic_calendar_black_24dp=0x7f08051a;

  public static int material_ic_clear_black_24dp=0x7f08051b;

  public static int material_ic_edit_black_24dp=0x7f08051c;

  public static int material_ic_keyboard_arrow_left_black_24dp=0x7f08051d;

  public static int material_ic_keyboard_arrow_next_black_24dp=0x7f08051e;

  public static int material_ic_keyboard_arrow_previous_black_24dp=0x7f08051f;

  public static int material_ic_keyboard_arrow_right_black_24dp=0x7f080520;

  public static int material_ic_menu_arrow_down_black_24dp=0x7f080521;

  public static int material_ic_menu_arrow_up_black_24dp=0x7f080522;

  public static int mcv_action_next=0x7f080523;

  public static int mcv_action_previous=0x7f080524;

  public static int member_icon_arrow_right=0x7f080525;

  public static int member_vip_card_choose=0x7f080526;

  public static int member_vip_card_normal=0x7f080527;

  public static int member_vip_card_select=0x7f080528;

  public static int message_plus_file_normal=0x7f080529;

  public static int message_plus_file_pressed=0x7f08052a;

  public static int message_plus_file_selector=0x7f08052b;

  /**
   * The mtrl_ prefix holds 37 fields, 0x52c to 0x550 (1324 to 1360).
   */
  public static int mtrl_bottomsheet_drag_handle=0x7f08052c;

  /**
   * mtrl_checkbox_button_ spans 10 fields, 0x52d to 0x536. Transition names such as
   * _checked_unchecked and _unchecked_checked are separate entries with the two state words
   * swapped.
   */
  public static int mtrl_checkbox_button=0x7f08052d;

  public static int mtrl_checkbox_button_checked_unchecked=0x7f08052e;

  public static int mtrl_checkbox_button_icon=0x7f08052f;

  public static int mtrl_checkbox_button_icon_checked_indeterminate=0x7f080530;

  public static int mtrl_checkbox_button_icon_checked_unchecked=0x7f080531;

  public static int mtrl_checkbox_button_icon_indeterminate_checked=0x7f080532;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f080533;

  public static int mtrl_checkbox_button_icon_unchecked_checked=0x7f080534;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f080535;

  public static int mtrl_checkbox_button_unchecked_checked=0x7f080536;

  public static int mtrl_dialog_background=0x7f080537;

  public static int mtrl_dropdown_arrow=0x7f080538;

  public static int mtrl_ic_arrow_drop_down=0x7f080539;

  public static int mtrl_ic_arrow_drop_up=0x7f08053a;

  public static int mtrl_ic_cancel=0x7f08053b;

  public static int mtrl_ic_check_mark=0x7f08053c;

  public static int mtrl_ic_checkbox_checked=0x7f08053d;

  public static int mtrl_ic_checkbox_unchecked=0x7f08053e;

  public static int mtrl_ic_error=0x7f08053f;

  public static int mtrl_ic_indeterminate=0x7f080540;

  public static int mtrl_navigation_bar_item_background=0x7f080541;

  public static int mtrl_popupmenu_background=0x7f080542;

  public static int mtrl_popupmenu_background_overlay=0x7f080543;

  /**
   * mtrl_switch_thumb and its nine suffixed variants fill 0x544 to 0x54d. Order-swapped pairs such
   * as _checked_pressed (0x546) and _pressed_checked (0x549) are distinct IDs.
   */
  public static int mtrl_switch_thumb=0x7f080544;

  public static int mtrl_switch_thumb_checked=0x7f080545;

  public static int mtrl_switch_thumb_checked_pressed=0x7f080546;

  public static int mtrl_switch_thumb_checked_unchecked=0x7f080547;

  public static int mtrl_switch_thumb_pressed=0x7f080548;

  public static int mtrl_switch_thumb_pressed_checked=0x7f080549;

  public static int mtrl_switch_thumb_pressed_unchecked=0x7f08054a;

  public static int mtrl_switch_thumb_unchecked=0x7f08054b;

  public static int mtrl_switch_thumb_unchecked_checked=0x7f08054c;

  public static int mtrl_switch_thumb_unchecked_pressed=0x7f08054d;

  public static int mtrl_switch_track=0x7f08054e;

  public static int mtrl_switch_track_decoration=0x7f08054f;

  public static int mtrl_tabs_default_indicator=0x7f080550;

  public static int navigation_empty_icon=0x7f080551;

  /**
   * galvoro_tcm and galvoro_western sit at 0x552 and 0x553, after navigation_empty_icon and before
   * the nim_ run. The value comes from the field's position in this declaration order, not from
   * where its spelling would sort.
   */
  public static int galvoro_tcm=0x7f080552;

  public static int galvoro_western=0x7f080553;

  /**
   * The nim_ prefix holds 211 fields, 0x554 to 0x626 (1364 to 1574).
   */
  public static int nim_actionbar_black_bg=0x7f080554;

  public static int nim_actionbar_dark_back_icon=0x7f080555;

  public static int nim_actionbar_dark_logo_icon=0x7f080556;

  public static int nim_actionbar_nest_dark_logo=0x7f080557;

  public static int nim_actionbar_search_dark_icon=0x7f080558;

  public static int nim_actionbar_white_back_icon=0x7f080559;

  public static int nim_admin_icon=0x7f08055a;

  public static int nim_align_bottom_green_btn_selector=0x7f08055b;

  public static int nim_arrow_right=0x7f08055c;

  /**
   * The nim_audio_animation_list_ fields give each side a base entry followed by three numbered
   * ones: left at 0x55d, left_1 to left_3 at 0x55e to 0x560, right at 0x561, and right_1 to
   * right_3 at 0x562 to 0x564. A numbered entry's value is its side's base plus the digit.
   */
  public static int nim_audio_animation_list_left=0x7f08055d;

  public static int nim_audio_animation_list_left_1=0x7f08055e;

  public static int nim_audio_animation_list_left_2=0x7f08055f;

  public static int nim_audio_animation_list_left_3=0x7f080560;

  public static int nim_audio_animation_list_right=0x7f080561;

  public static int nim_audio_animation_list_right_1=0x7f080562;

  public static int nim_audio_animation_list_right_2=0x7f080563;

  public static int nim_audio_animation_list_right_3=0x7f080564;

  public static int nim_avatar_default=0x7f080565;

  public static int nim_avatar_group=0x7f080566;

  public static int nim_bg_edittext_rectangle=0x7f080567;

  public static int nim_bg_edittext_rectangle_focused=0x7f080568;

  public static int nim_bg_edittext_rectangle_normal=0x7f080569;

  public static int nim_bg_message_tip=0x7f08056a;

  public static int nim_blue_edit_text_bg=0x7f08056b;

  public static int nim_bottom_divider_match_parent_selector=0x7f08056c;

  public static int nim_cameras=0x7f08056d;

  public static int nim_cameras_hover=0x7f08056e;

  public static int nim_cameras_selector=0x7f08056f;

  public static int nim_cancel_record_red_bg=0x7f080570;

  public static int nim_chatroom_robot_link_view_press_round=0x7f080571;

  public static int nim_chatroom_robot_link_view_round=0x7f080572;

  public static int nim_chatroom_robot_link_view_selector=0x7f080573;

  public static int nim_contact_checkbox_checked_green=0x7f080574;

  public static int nim_contact_checkbox_checked_grey=0x7f080575;

  public static int nim_contact_checkbox_unchecked=0x7f080576;

  public static int nim_contact_hit_letter_bg=0x7f080577;

  public static int nim_contact_letter_view_hit_point=0x7f080578;

  public static int nim_contact_list_item_selecter=0x7f080579;

  public static int nim_contact_select_dot_avatar=0x7f08057a;

  public static int nim_default_img=0x7f08057b;

  public static int nim_default_img_failed=0x7f08057c;

  public static int nim_dialog_toast_bg=0x7f08057d;

  public static int nim_easy_edit_text_dialog_bg=0x7f08057e;

  public static int nim_emoji_ck_bg=0x7f08057f;

  public static int nim_emoji_del=0x7f080580;

  public static int nim_emoji_icon=0x7f080581;

  public static int nim_emoji_icon_inactive=0x7f080582;

  public static int nim_emoji_item_selector=0x7f080583;

  /**
   * nim_explosion is followed by five, four, one, three and two, at 0x585 to 0x589. As with the
   * other spelled numbers, "one" is 0x587 and "two" is the highest, 0x589.
   */
  public static int nim_explosion=0x7f080584;

  public static int nim_explosion_five=0x7f080585;

  public static int nim_explosion_four=0x7f080586;

  public static int nim_explosion_one=0x7f080587;

  public static int nim_explosion_three=0x7f080588;

  public static int nim_explosion_two=0x7f080589;

  public static int nim_g_download_progress_bar=0x7f08058a;

  public static int nim_g_download_progress_bar_bg=0x7f08058b;

  public static int nim_g_ic_failed_small=0x7f08058c;

  public static int nim_g_image_preview_white_btn_selecter=0x7f08058d;

  public static int nim_g_unread_badge=0x7f08058e;

  public static int nim_gray_edit_text_bg=0x7f08058f;

  public static int nim_grey_delete_icon=0x7f080590;

  public static int nim_ic_failed=0x7f080591;

  public static int nim_ic_menu_normal=0x7f080592;

  public static int nim_ic_menu_pressed=0x7f080593;

  public static int nim_ic_menu_selector=0x7f080594;

  public static int nim_ic_message_actionbar_team=0x7f080595;

  public static int nim_ic_trans_fail=0x7f080596;

  public static int nim_ic_ysf_default_icon=0x7f080597;

  public static int nim_icon_download_pause=0x7f080598;

  public static int nim_icon_download_resume=0x7f080599;

  public static int nim_icon_edit_delete=0x7f08059a;

  public static int nim_icon_reddot=0x7f08059b;

  public static int nim_image_default=0x7f08059c;

  public static int nim_image_download_failed=0x7f08059d;

  public static int nim_list_item_bg_selecter=0x7f08059e;

  public static int nim_list_item_selector=0x7f08059f;

  public static int nim_loading_small_white=0x7f0805a0;

  public static int nim_location_bk=0x7f0805a1;

  public static int nim_main_tab_new_message_notify=0x7f0805a2;

  public static int nim_master_icon=0x7f0805a3;

  public static int nim_message_activity_top_tip=0x7f0805a4;

  public static int nim_message_audio_playing_left_blue_bg=0x7f0805a5;

  public static int nim_message_audio_playing_right_blue_bg=0x7f0805a6;

  public static int nim_message_button_bottom_add_selector=0x7f0805a7;

  public static int nim_message_button_bottom_audio_selector=0x7f0805a8;

  public static int nim_message_button_bottom_emoji_selector=0x7f0805a9;

  public static int nim_message_button_bottom_send_selector=0x7f0805aa;

  public static int nim_message_button_bottom_text_selector=0x7f0805ab;

  public static int nim_message_input_edittext_box=0x7f0805ac;

  public static int nim_message_input_edittext_box_pressed=0x7f0805ad;

  public static int nim_message_input_emotion=0x7f0805ae;

  public static int nim_message_input_emotion_pressed=0x7f0805af;

  public static int nim_message_input_keyboard=0x7f0805b0;

  public static int nim_message_input_keyboard_pressed=0x7f0805b1;

  public static int nim_message_input_plus=0x7f0805b2;

  public static int nim_message_input_plus_pressed=0x7f0805b3;

  public static int nim_message_input_send_normal=0x7f0805b4;

  public static int nim_message_input_send_pressed=0x7f0805b5;

  public static int nim_message_input_voice_normal=0x7f0805b6;

  public static int nim_message_input_voice_pressed=0x7f0805b7;

  public static int nim_message_item_left_selector=0x7f0805b8;

  public static int nim_message_item_right_selector=0x7f0805b9;

  public static int nim_message_item_round_bg=0x7f0805ba;

  public static int nim_message_left_white_bg=0x7f0805bb;

  public static int nim_message_left_white_bg_pressed=0x7f0805bc;

  /**
   * The nim_message_plus_ fields come in triples of normal, pressed and selector: location at
   * 0x5bd to 0x5bf, photo at 0x5c0 to 0x5c2, video at 0x5c3 to 0x5c5. The selector entry is always
   * last in each of these three triples.
   */
  public static int nim_message_plus_location_normal=0x7f0805bd;

  public static int nim_message_plus_location_pressed=0x7f0805be;

  public static int nim_message_plus_location_selector=0x7f0805bf;

  public static int nim_message_plus_photo_normal=0x7f0805c0;

  public static int nim_message_plus_photo_pressed=0x7f0805c1;

  public static int nim_message_plus_photo_selector=0x7f0805c2;

  public static int nim_message_plus_video_normal=0x7f0805c3;

  public static int nim_message_plus_video_pressed=0x7f0805c4;

  public static int nim_message_plus_video_selector=0x7f0805c5;

  public static int nim_message_right_blue_bg=0x7f0805c6;

  public static int nim_message_right_blue_bg_pressed=0x7f0805c7;

  public static int nim_message_unread_news_icon_normal=0x7f0805c8;

  public static int nim_message_unread_news_icon_pressed=0x7f0805c9;

  public static int nim_message_unread_news_icon_selector=0x7f0805ca;

  public static int nim_message_view_bottom=0x7f0805cb;

  public static int nim_messages_list_empty_bg=0x7f0805cc;

  public static int nim_moon_page_selected=0x7f0805cd;

  public static int nim_moon_page_unselected=0x7f0805ce;

  public static int nim_music_icon_play=0x7f0805cf;

  public static int nim_new_message_notify=0x7f0805d0;

  public static int nim_nim_action_bar_button_selector=0x7f0805d1;

  public static int nim_picker_image_normal=0x7f0805d2;

  public static int nim_picker_image_selected=0x7f0805d3;

  public static int nim_picker_orignal_checked=0x7f0805d4;

  public static int nim_picker_orignal_normal=0x7f0805d5;

  public static int nim_picker_preview_btn_selector=0x7f0805d6;

  public static int nim_picker_preview_disable=0x7f0805d7;

  public static int nim_picker_preview_normal=0x7f0805d8;

  public static int nim_picker_preview_pressed=0x7f0805d9;

  public static int nim_picker_preview_unselected=0x7f0805da;

  public static int nim_placeholder_normal_impl=0x7f0805db;

  public static int nim_placeholder_video_impl=0x7f0805dc;

  public static int nim_play_btn_select=0x7f0805dd;

  public static int nim_popup_menu_bg=0x7f0805de;

  public static int nim_popup_menu_item_black_selector=0x7f0805df;

  public static int nim_popup_menu_item_selector=0x7f0805e0;

  public static int nim_portrait_mask_round=0x7f0805e1;

  public static int nim_portrait_mask_square=0x7f0805e2;

  public static int nim_progress_bar_background=0x7f0805e3;

  public static int nim_progress_bar_foreground=0x7f0805e4;

  public static int nim_progress_small_white=0x7f0805e5;

  public static int nim_recent_contact_ic_sending=0x7f0805e6;

  public static int nim_recent_contact_sticky_selecter=0x7f0805e7;

  public static int nim_record_start=0x7f0805e8;

  public static int nim_record_video=0x7f0805e9;

  public static int nim_red_round_button=0x7f0805ea;

  public static int nim_red_round_button_pressed=0x7f0805eb;

  public static int nim_red_round_button_selector=0x7f0805ec;

  public static int nim_robot_link_view_bg=0x7f0805ed;

  public static int nim_robot_link_view_press_bg=0x7f0805ee;

  public static int nim_robot_link_view_press_round=0x7f0805ef;

  public static int nim_robot_link_view_round=0x7f0805f0;

  public static int nim_robot_link_view_selector=0x7f0805f1;

  public static int nim_sample_footer_loading=0x7f0805f2;

  public static int nim_sample_footer_loading_progress=0x7f0805f3;

  public static int nim_scrollbar_handle_holo_dark=0x7f0805f4;

  public static int nim_section_choose_all_selector=0x7f0805f5;

  public static int nim_selector_capture_light=0x7f0805f6;

  public static int nim_selector_grid_camera_bg=0x7f0805f7;

  public static int nim_selector_widget_video_view_full_bg=0x7f0805f8;

  public static int nim_semitransparency_selector=0x7f0805f9;

  public static int nim_shape_gradient_black=0x7f0805fa;

  public static int nim_slide_toggle=0x7f0805fb;

  public static int nim_slide_toggle_off=0x7f0805fc;

  public static int nim_slide_toggle_on=0x7f0805fd;

  public static int nim_sticker_button_background_normal_layer_list=0x7f0805fe;

  public static int nim_sticker_button_background_pressed_layer_list=0x7f0805ff;

  public static int nim_team_admin_icon=0x7f080600;

  public static int nim_team_create_btn=0x7f080601;

  public static int nim_team_create_btn_pressed=0x7f080602;

  public static int nim_team_create_btn_selector=0x7f080603;

  public static int nim_team_member_add_normal=0x7f080604;

  public static int nim_team_member_add_pressed=0x7f080605;

  public static int nim_team_member_add_selector=0x7f080606;

  public static int nim_team_member_delete_normal=0x7f080607;

  public static int nim_team_member_delete_pressed=0x7f080608;

  public static int nim_team_member_delete_selector=0x7f080609;

  public static int nim_team_member_item_delete_icon=0x7f08060a;

  public static int nim_team_owner_icon=0x7f08060b;

  public static int nim_touch_bg=0x7f08060c;

  /**
   * The nim_uikit_ run holds 17 fields, 0x60d to 0x61d: seven emoji_ names, eight icon_ names and
   * two tag_ names.
   */
  public static int nim_uikit_emoji_cover_mouth=0x7f08060d;

  public static int nim_uikit_emoji_cry=0x7f08060e;

  public static int nim_uikit_emoji_laugh=0x7f08060f;

  public static int nim_uikit_emoji_runny_nose=0x7f080610;

  public static int nim_uikit_emoji_surprised=0x7f080611;

  public static int nim_uikit_emoji_sweat=0x7f080612;

  public static int nim_uikit_emoji_yawn=0x7f080613;

  public static int nim_uikit_icon_choose=0x7f080614;

  public static int nim_uikit_icon_collect=0x7f080615;

  public static int nim_uikit_icon_copy=0x7f080616;

  public static int nim_uikit_icon_delete=0x7f080617;

  public static int nim_uikit_icon_forward=0x7f080618;

  public static int nim_uikit_icon_pin=0x7f080619;

  public static int nim_uikit_icon_reply=0x7f08061a;

  public static int nim_uikit_icon_revoke=0x7f08061b;

  public static int nim_uikit_tag_pin=0x7f08061c;

  public static int nim_uikit_tag_reply=0x7f08061d;

  public static int nim_unsupport_mime_type=0x7f08061e;

  public static int nim_video_capture_start_btn=0x7f08061f;

  public static int nim_video_capture_stop_btn=0x7f080620;

  public static int nim_video_play_icon=0x7f080621;

  public static int nim_video_play_icon_pressed=0x7f080622;

  public static int nim_video_play_icon_selector=0x7f080623;

  public static int nim_view_pager_indicator_selector=0x7f080624;

  public static int nim_watch_video_download_progress_background=0x7f080625;

  public static int nim_watch_video_download_progress_foreground=0x7f080626;

  public static int no_banner=0x7f080627;

  /**
   * The notification_ run holds 12 fields, 0x628 to 0x633. notify_panel_notification_icon_bg at
   * 0x634 uses a different stem and sits just after them.
   */
  public static int notification_action_background=0x7f080628;

  public static int notification_bg=0x7f080629;

  public static int notification_bg_low=0x7f08062a;

  public static int notification_bg_low_normal=0x7f08062b;

  public static int notification_bg_low_pressed=0x7f08062c;

  public static int notification_bg_normal=0x7f08062d;

  public static int notification_bg_normal_pressed=0x7f08062e;

  public static int notification_icon_background=0x7f08062f;

  public static int notification_oversize_large_icon_bg=0x7f080630;

  public static int notification_template_icon_bg=0x7f080631;

  public static int notification_template_icon_low_bg=0x7f080632;

  public static int notification_tile_bg=0x7f080633;

  public static int notify_panel_notification_icon_bg=0x7f080634;

  public static int personal_category_tab_indicator=0x7f080635;

  public static int physical_activity_progress=0x7f080636;

  public static int pop_white_shadow=0x7f080637;

  /**
   * The ps_ prefix holds 68 fields, 0x638 to 0x67b (1592 to 1659). The ps_ic_ run inside it holds
   * 29 fields, 0x64b to 0x667.
   */
  public static int ps_album_bg=0x7f080638;

  public static int ps_anim_progress=0x7f080639;

  public static int ps_audio_placeholder=0x7f08063a;

  public static int ps_btn_left_bottom_selector=0x7f08063b;

  public static int ps_btn_left_normal=0x7f08063c;

  public static int ps_btn_left_select=0x7f08063d;

  public static int ps_btn_right_bottom_selector=0x7f08063e;

  public static int ps_btn_right_normal=0x7f08063f;

  public static int ps_btn_right_select=0x7f080640;

  public static int ps_btn_selector=0x7f080641;

  public static int ps_cancel_default_bg=0x7f080642;

  public static int ps_checkbox_selector=0x7f080643;

  public static int ps_circle_bg=0x7f080644;

  public static int ps_default_num_oval_normal=0x7f080645;

  public static int ps_default_num_oval_selected=0x7f080646;

  public static int ps_default_num_selector=0x7f080647;

  public static int ps_dialog_loading_bg=0x7f080648;

  public static int ps_dialog_shadow=0x7f080649;

  public static int ps_gif_tag=0x7f08064a;

  public static int ps_ic_audio=0x7f08064b;

  public static int ps_ic_audio_placeholder=0x7f08064c;

  public static int ps_ic_audio_play=0x7f08064d;

  public static int ps_ic_audio_play_cover=0x7f08064e;

  public static int ps_ic_audio_stop=0x7f08064f;

  public static int ps_ic_back=0x7f080650;

  public static int ps_ic_black_back=0x7f080651;

  public static int ps_ic_camera=0x7f080652;

  public static int ps_ic_default_arrow=0x7f080653;

  public static int ps_ic_delete=0x7f080654;

  public static int ps_ic_editor=0x7f080655;

  public static int ps_ic_fast_play=0x7f080656;

  public static int ps_ic_grey_arrow=0x7f080657;

  public static int ps_ic_loading=0x7f080658;

  public static int ps_ic_no_data=0x7f080659;

  public static int ps_ic_normal=0x7f08065a;

  public static int ps_ic_normal_back=0x7f08065b;

  public static int ps_ic_placeholder=0x7f08065c;

  public static int ps_ic_preview_selected=0x7f08065d;

  public static int ps_ic_progress=0x7f08065e;

  public static int ps_ic_seek_bar_thumb=0x7f08065f;

  public static int ps_ic_selected=0x7f080660;

  public static int ps_ic_selected_more=0x7f080661;

  public static int ps_ic_shadow_bg=0x7f080662;

  public static int ps_ic_slow_audio=0x7f080663;

  public static int ps_ic_title_bar_left=0x7f080664;

  public static int ps_ic_trans_1px=0x7f080665;

  public static int ps_ic_video=0x7f080666;

  public static int ps_ic_video_play=0x7f080667;

  public static int ps_image_placeholder=0x7f080668;

  public static int ps_item_select_bg=0x7f080669;

  public static int ps_layer_progress=0x7f08066a;

  public static int ps_normal_bg=0x7f08066b;

  public static int ps_num_oval=0x7f08066c;

  public static int ps_orange_oval=0x7f08066d;

  public static int ps_original_checkbox=0x7f08066e;

  public static int ps_original_wechat_normal=0x7f08066f;

  public static int ps_original_wechat_selected=0x7f080670;

  public static int ps_preview_checkbox_selector=0x7f080671;

  public static int ps_preview_gallery_bg=0x7f080672;

  public static int ps_preview_gallery_frame=0x7f080673;

  public static int ps_seek_bar_thumb_normal=0x7f080674;

  public static int ps_seek_bar_thumb_pressed=0x7f080675;

  public static int ps_select_bg=0x7f080676;

  public static int ps_select_complete_bg=0x7f080677;

  public static int ps_select_complete_normal_bg=0x7f080678;

  public static int ps_transparent_space=0x7f080679;

  public static int ps_view_normal=0x7f08067a;

  public static int ps_view_press=0x7f08067b;

  public static int qq=0x7f08067c;

  public static int rating_yellow_selector=0x7f08067d;

  public static int rating_yellow_small_selector=0x7f08067e;

  public static int rect_cyan_f5_left_2=0x7f08067f;

  public static int rounded_bg=0x7f080680;

  public static int rounded_bg_blue=0x7f080681;

  public static int rounded_bg_for_btn=0x7f080682;

  public static int rounded_bg_for_btn_normal=0x7f080683;

  public static int running_person=0x7f080684;

  /**
   * The scale_ run holds 12 fields, 0x685 to 0x690. Its eight scale_icon_ names carry only the
   * normal and select forms, with no _small variants.
   */
  public static int scale_icon_health_blog_normal=0x7f080685;

  public static int scale_icon_health_blog_select=0x7f080686;

  public static int scale_icon_home_normal=0x7f080687;

  public static int scale_icon_home_select=0x7f080688;

  public static int scale_icon_patient_management_normal=0x7f080689;

  public static int scale_icon_patient_management_select=0x7f08068a;

  public static int scale_icon_self_normal=0x7f08068b;

  public static int scale_icon_self_select=0x7f08068c;

  public static int scale_progress_ba_horizontal=0x7f08068d;

  public static int scale_progress_green_horizontal=0x7f08068e;

  public static int scale_progress_weight_date=0x7f08068f;

  public static int scale_progress_weight_goal=0x7f080690;

  /**
   * The eight selector_ fields run from 0x691 to 0x698. Each one is an ordinary entry with no link
   * to the icon_*_enable or _disable IDs that share part of its name.
   */
  public static int selector_audio_service=0x7f080691;

  public static int selector_narrative_service=0x7f080692;

  public static int selector_pickerview_btn=0x7f080693;

  public static int selector_privacy_data_show_hide_check=0x7f080694;

  public static int selector_report_interpretation_service=0x7f080695;

  public static int selector_schedule_check=0x7f080696;

  public static int selector_square_blue_check=0x7f080697;

  public static int selector_video_service=0x7f080698;

  public static int shape_cart_red=0x7f080699;

  public static int share_logo=0x7f08069a;

  /**
   * The short_video_ run holds 19 fields, 0x69b to 0x6ad. short_video_draft, draft_check and
   * draft_uncheck are three consecutive entries, 0x69f to 0x6a1.
   */
  public static int short_video_add_cover=0x7f08069b;

  public static int short_video_back=0x7f08069c;

  public static int short_video_consult=0x7f08069d;

  public static int short_video_delete=0x7f08069e;

  public static int short_video_draft=0x7f08069f;

  public static int short_video_draft_check=0x7f0806a0;

  public static int short_video_draft_uncheck=0x7f0806a1;

  public static int short_video_follow=0x7f0806a2;

  public static int short_video_like=0x7f0806a3;

  public static int short_video_local_video=0x7f0806a4;

  public static int short_video_my_video=0x7f0806a5;

  public static int short_video_next=0x7f0806a6;

  public static int short_video_place_holder=0x7f0806a7;

  public static int short_video_play_count=0x7f0806a8;

  public static int short_video_play_count_large=0x7f0806a9;

  public static int short_video_share=0x7f0806aa;

  public static int short_video_start=0x7f0806ab;

  public static int short_video_stop=0x7f0806ac;

  public static int short_video_switch_camera=0x7f0806ad;

  public static int sleep_type_dot=0x7f0806ae;

  /**
   * The std_ prefix holds 117 fields, 0x6af to 0x723 (1711 to 1827). Its last member,
   * std_small_drug_shop, sits after the std_segment_ entries.
   */
  public static int std_bg_accent=0x7f0806af;

  public static int std_bg_accent_in_patient=0x7f0806b0;

  public static int std_bg_accent_in_provider=0x7f0806b1;

  /**
   * The std_bg_border_ suffixes are ordered as text, not as numbers: 0, 16, 2, 24, 3, 4, 6, 8. So
   * std_bg_border_16 is 0x6b3 and std_bg_border_2 is 0x6b4, and a larger suffix does not mean a
   * larger ID.
   */
  public static int std_bg_border_0=0x7f0806b2;

  public static int std_bg_border_16=0x7f0806b3;

  public static int std_bg_border_2=0x7f0806b4;

  public static int std_bg_border_24=0x7f0806b5;

  public static int std_bg_border_3=0x7f0806b6;

  public static int std_bg_border_4=0x7f0806b7;

  public static int std_bg_border_6=0x7f0806b8;

  public static int std_bg_border_8=0x7f0806b9;

  public static int std_bg_border_left_24=0x7f0806ba;

  public static int std_bg_bottom_8=0x7f0806bb;

  public static int std_bg_bottom_border=0x7f0806bc;

  public static int std_bg_circle=0x7f0806bd;

  public static int std_bg_hospital=0x7f0806be;

  public static int std_bg_item_icon=0x7f0806bf;

  public static int std_bg_left_24=0x7f0806c0;

  public static int std_bg_right_24=0x7f0806c1;

  public static int std_bg_right_24_trans20=0x7f0806c2;

  public static int std_bg_solid=0x7f0806c3;

  /**
   * The std_bg_solid_ sizes follow the same text order: 10 at 0x6c4, 12 at 0x6c5, 16 at 0x6c6, 2
   * at 0x6c7, 20 at 0x6c8 and 24 at 0x6c9. The suffix digits cannot be turned into an ID by
   * arithmetic.
   */
  public static int std_bg_solid_10=0x7f0806c4;

  public static int std_bg_solid_12=0x7f0806c5;

  public static int std_bg_solid_16=0x7f0806c6;

  public static int std_bg_solid_2=0x7f0806c7;

  public static int std_bg_solid_20=0x7f0806c8;

  public static int std_bg_solid_24=0x7f0806c9;

  public static int std_bg_solid_24_trans_20=0x7f0806ca;

  public static int std_bg_solid_3=0x7f0806cb;

  public static int std_bg_solid_4=0x7f0806cc;

  public static int std_bg_solid_4_trans_20=0x7f0806cd;

  public static int std_bg_solid_4_trans_5=0x7f0806ce;

  public static int std_bg_solid_6=0x7f0806cf;

  public static int std_bg_solid_8=0x7f0806d0;

  public static int std_bg_solid_bottom_10=0x7f0806d1;

  public static int std_bg_solid_bottom_2=0x7f0806d2;

  public static int std_bg_solid_bottom_4=0x7f0806d3;

  public static int std_bg_solid_bottom_8=0x7f0806d4;

  public static int std_bg_solid_left_4=0x7f0806d5;

  public static int std_bg_solid_left_6=0x7f0806d6;

  public static int std_bg_solid_no_top_left_8=0x7f0806d7;

  public static int std_bg_solid_right_4=0x7f0806d8;

  public static int std_bg_solid_secondary_24=0x7f0806d9;

  public static int std_bg_solid_top_10=0x7f0806da;

  public static int std_bg_solid_top_4=0x7f0806db;

  public static int std_bg_solid_top_8=0x7f0806dc;

  public static int std_bg_solid_top_left_4=0x7f0806dd;

  public static int std_bg_solid_top_left_8=0x7f0806de;

  public static int std_bg_solid_top_right_4=0x7f0806df;

  public static int std_bg_solid_trans_6_right_4=0x7f0806e0;

  public static int std_bg_tl_br_4=0x7f0806e1;

  public static int std_bg_tlr_br_24=0x7f0806e2;

  public static int std_bg_top_15=0x7f0806e3;

  public static int std_bg_top_8=0x7f0806e4;

  public static int std_bg_tr_bl_4=0x7f0806e5;

  public static int std_bg_tr_bl_border=0x7f0806e6;

  public static int std_bg_transparent=0x7f0806e7;

  public static int std_bg_unread_big=0x7f0806e8;

  public static int std_bg_unread_circle=0x7f0806e9;

  public static int std_bg_unread_small=0x7f0806ea;

  public static int std_bg_white=0x7f0806eb;

  public static int std_btn_primary_selector=0x7f0806ec;

  public static int std_btn_secondary_selector=0x7f0806ed;

  public static int std_cursor=0x7f0806ee;

  public static int std_dash_line=0x7f0806ef;

  public static int std_divider_hor=0x7f0806f0;

  public static int std_divider_ver=0x7f0806f1;

  public static int std_divider_vertical_dash=0x7f0806f2;

  /**
   * The std_ic_ run holds 38 fields, 0x6f3 to 0x718. Checked, normal and disabled forms of the
   * circle and rect names sit next to each other, at 0x6f8 to 0x6fc and 0x70e to 0x711.
   */
  public static int std_ic_arrow_right_no_edge=0x7f0806f3;

  public static int std_ic_camera=0x7f0806f4;

  public static int std_ic_cart_add=0x7f0806f5;

  public static int std_ic_cart_delete=0x7f0806f6;

  public static int std_ic_ciphertext=0x7f0806f7;

  public static int std_ic_circle_checked=0x7f0806f8;

  public static int std_ic_circle_checked_disabled=0x7f0806f9;

  public static int std_ic_circle_normal=0x7f0806fa;

  public static int std_ic_circle_normal_disabled=0x7f0806fb;

  public static int std_ic_circle_selected=0x7f0806fc;

  public static int std_ic_clear=0x7f0806fd;

  public static int std_ic_clock=0x7f0806fe;

  public static int std_ic_delete=0x7f0806ff;

  public static int std_ic_dialog_close=0x7f080700;

  public static int std_ic_edit=0x7f080701;

  public static int std_ic_file=0x7f080702;

  public static int std_ic_file_audio=0x7f080703;

  public static int std_ic_file_dicom=0x7f080704;

  public static int std_ic_file_pdf=0x7f080705;

  public static int std_ic_file_telecardiology=0x7f080706;

  public static int std_ic_filter=0x7f080707;

  public static int std_ic_gray_warn=0x7f080708;

  public static int std_ic_hospital=0x7f080709;

  public static int std_ic_instruction=0x7f08070a;

  public static int std_ic_pay_result=0x7f08070b;

  public static int std_ic_plaintext=0x7f08070c;

  public static int std_ic_question_mark=0x7f08070d;

  public static int std_ic_rect_checked=0x7f08070e;

  public static int std_ic_rect_checked_disabled=0x7f08070f;

  public static int std_ic_rect_normal=0x7f080710;

  public static int std_ic_rect_normal_disabled=0x7f080711;

  public static int std_ic_search=0x7f080712;

  public static int std_ic_search_24=0x7f080713;

  public static int std_ic_status_completed=0x7f080714;

  public static int std_ic_title_leading=0x7f080715;

  public static int std_ic_visit_person=0x7f080716;

  public static int std_ic_warn=0x7f080717;

  public static int std_ic_warn_time=0x7f080718;

  public static int std_icon_arrow_down=0x7f080719;

  public static int std_icon_arrow_right=0x7f08071a;

  public static int std_icon_arrow_up=0x7f08071b;

  public static int std_icon_dot=0x7f08071c;

  public static int std_progress_hor_gray=0x7f08071d;

  public static int std_progress_hor_primary=0x7f08071e;

  /**
   * The four std_segment_bg_ entries hold 0x71f to 0x722, border_left, border_right, solid_left
   * and solid_right in that order.
   */
  public static int std_segment_bg_border_left=0x7f08071f;

  public static int std_segment_bg_border_right=0x7f080720;

  public static int std_segment_bg_solid_left=0x7f080721;

  public static int std_segment_bg_solid_right=0x7f080722;

  public static int std_small_drug_shop=0x7f080723;

  public static int switch_thumb=0x7f080724;

  public static int switch_track=0x7f080725;

  public static int tab_indicator=0x7f080726;

  public static int test_level_drawable=0x7f080727;

  public static int tooltip_frame_dark=0x7f080728;

  public static int tooltip_frame_light=0x7f080729;

  public static int total_income_bg=0x7f08072a;

  /**
   * The ucrop_ run holds 21 fields, 0x72b to 0x73f (1835 to 1855). Pairs such as ucrop_ic_crop and
   * ucrop_ic_crop_unselected are adjacent but independent.
   */
  public static int ucrop_crop=0x7f08072b;

  public static int ucrop_gallery_bg=0x7f08072c;

  public static int ucrop_gallery_current=0x7f08072d;

  public static int ucrop_ic_angle=0x7f08072e;

  public static int ucrop_ic_crop=0x7f08072f;

  public static int ucrop_ic_crop_unselected=0x7f080730;

  public static int ucrop_ic_cross=0x7f080731;

  public static int ucrop_ic_done=0x7f080732;

  public static int ucrop_ic_next=0x7f080733;

  public static int ucrop_ic_reset=0x7f080734;

  public static int ucrop_ic_rotate=0x7f080735;

  public static int ucrop_ic_rotate_unselected=0x7f080736;

  public static int ucrop_ic_scale=0x7f080737;

  public static int ucrop_ic_scale_unselected=0x7f080738;

  public static int ucrop_rotate=0x7f080739;

  public static int ucrop_scale=0x7f08073a;

  public static int ucrop_shadow_upside=0x7f08073b;

  public static int ucrop_vector_ic_crop=0x7f08073c;

  public static int ucrop_vector_loader=0x7f08073d;

  public static int ucrop_vector_loader_animated=0x7f08073e;

  public static int ucrop_wrapper_controls_shape=0x7f08073f;

  /**
   * The umcsdk_ run holds 20 fields, 0x740 to 0x753. The login_btn_ names (bg, normal, press,
   * unable) and the sms_ names (normal, press, unable) each form an adjacent block.
   */
  public static int umcsdk_check_image=0x7f080740;

  public static int umcsdk_dialog_loading=0x7f080741;

  public static int umcsdk_exception_bg=0x7f080742;

  public static int umcsdk_exception_icon=0x7f080743;

  public static int umcsdk_get_smscode_btn_bg=0x7f080744;

  public static int umcsdk_load_complete_w=0x7f080745;

  public static int umcsdk_load_dot_white=0x7f080746;

  public static int umcsdk_loading=0x7f080747;

  public static int umcsdk_login_btn_bg=0x7f080748;

  public static int umcsdk_login_btn_normal=0x7f080749;

  public static int umcsdk_login_btn_press=0x7f08074a;

  public static int umcsdk_login_btn_unable=0x7f08074b;

  public static int umcsdk_mobile_logo=0x7f08074c;

  public static int umcsdk_return_bg=0x7f08074d;

  public static int umcsdk_shape_input=0x7f08074e;

  public static int umcsdk_sms_normal=0x7f08074f;

  public static int umcsdk_sms_press=0x7f080750;

  public static int umcsdk_sms_unable=0x7f080751;

  public static int umcsdk_toast_bg=0x7f080752;

  public static int umcsdk_uncheck_image=0x7f080753;

  /**
   * The umeng_socialize_ run holds 14 fields, 0x754 to 0x761.
   */
  public static int umeng_socialize_back_icon=0x7f080754;

  public static int umeng_socialize_btn_bg=0x7f080755;

  public static int umeng_socialize_copy=0x7f080756;

  public static int umeng_socialize_copyurl=0x7f080757;

  public static int umeng_socialize_delete=0x7f080758;

  public static int umeng_socialize_edit_bg=0x7f080759;

  public static int umeng_socialize_fav=0x7f08075a;

  public static int umeng_socialize_menu_default=0x7f08075b;

  public static int umeng_socialize_more=0x7f08075c;

  public static int umeng_socialize_share_music=0x7f08075d;

  public static int umeng_socialize_share_video=0x7f08075e;

  public static int umeng_socialize_share_web=0x7f08075f;

  public static int umeng_socialize_wechat=0x7f080760;

  public static int umeng_socialize_wxcircle=0x7f080761;

  public static int union_record_divider_trans_hor=0x7f080762;

  public static int unlock=0x7f080763;

  public static int up_icon=0x7f080764;

  public static int version_update_progress_hor=0x7f080765;

  /**
   * The video_ run holds 30 fields, 0x766 to 0x783. The play and pause names come as _normal and
   * _pressed pairs, for example video_play_normal at 0x778 and video_play_pressed at 0x779.
   */
  public static int video_back=0x7f080766;

  public static int video_backward_icon=0x7f080767;

  public static int video_brightness_6_white_36dp=0x7f080768;

  public static int video_click_error_selector=0x7f080769;

  public static int video_click_pause_selector=0x7f08076a;

  public static int video_click_play_selector=0x7f08076b;

  public static int video_dialog_progress=0x7f08076c;

  public static int video_dialog_progress_bg=0x7f08076d;

  public static int video_enlarge=0x7f08076e;

  public static int video_error_normal=0x7f08076f;

  public static int video_error_pressed=0x7f080770;

  public static int video_forward_icon=0x7f080771;

  public static int video_icon=0x7f080772;

  public static int video_jump_btn_bg=0x7f080773;

  public static int video_loading=0x7f080774;

  public static int video_loading_bg=0x7f080775;

  public static int video_pause_normal=0x7f080776;

  public static int video_pause_pressed=0x7f080777;

  public static int video_play_normal=0x7f080778;

  public static int video_play_pressed=0x7f080779;

  public static int video_progress=0x7f08077a;

  public static int video_seek_progress=0x7f08077b;

  public static int video_seek_thumb=0x7f08077c;

  public static int video_seek_thumb_normal=0x7f08077d;

  public static int video_seek_thumb_pressed=0x7f08077e;

  public static int video_shrink=0x7f08077f;

  public static int video_small_close=0x7f080780;

  public static int video_title_bg=0x7f080781;

  public static int video_volume_icon=0x7f080782;

  public static int video_volume_progress_bg=0x7f080783;

  /**
   * voice_0 to voice_3 are consecutive from 0x784, so within this block the ID is 0x7f080784 plus
   * the digit. For example, voice_2 is 0x7f080786.
   */
  public static int voice_0=0x7f080784;

  public static int voice_1=0x7f080785;

  public static int voice_2=0x7f080786;

  public static int voice_3=0x7f080787;

  public static int waiting_bg_circle_dark=0x7f080788;

  /**
   * The wbcf_ run holds 16 fields, 0x789 to 0x798. The _checked and _unchecked button pairs are
   * adjacent, as are the _bg and _bg_white text and tip backgrounds.
   */
  public static int wbcf_checkbox_style_b=0x7f080789;

  public static int wbcf_custom_auth_btn_checked=0x7f08078a;

  public static int wbcf_custom_auth_btn_unchecked=0x7f08078b;

  public static int wbcf_custom_long_tip_bg=0x7f08078c;

  public static int wbcf_customer_long_tip_bg=0x7f08078d;

  public static int wbcf_customer_long_tip_bg_white=0x7f08078e;

  public static int wbcf_network_retry_tip_bg=0x7f08078f;

  public static int wbcf_permission_tip_bg=0x7f080790;

  public static int wbcf_protocol_btn_checked=0x7f080791;

  public static int wbcf_protocol_btn_unchecked=0x7f080792;

  public static int wbcf_protocol_text_bg=0x7f080793;

  public static int wbcf_protocol_text_bg_white=0x7f080794;

  public static int wbcf_round=0x7f080795;

  public static int wbcf_round_corner_dialog_bg=0x7f080796;

  public static int wbcf_round_corner_protocol_pop_bg=0x7f080797;

  public static int wbcf_round_corner_tip_bg=0x7f080798;

  public static int weibo=0x7f080799;

  public static int weight_date_progress=0x7f08079a;

  public static int weight_goal_progress=0x7f08079b;

  public static int weixin=0x7f08079c;

  public static int white_back_icon=0x7f08079d;

  /**
   * The eight yd_ fields run from 0x79e to 0x7a5. yd_login_btn_bg, normal and press take three
   * consecutive slots, 0x7a2 to 0x7a4.
   */
  public static int yd_checkbox_checked=0x7f08079e;

  public static int yd_checkbox_unchecked=0x7f08079f;

  public static int yd_left=0x7f0807a0;

  public static int yd_loading_bg=0x7f0807a1;

  public static int yd_login_btn_bg=0x7f0807a2;

  public static int yd_login_btn_normal=0x7f0807a3;

  public static int yd_login_btn_press=0x7f0807a4;

  /**
   * yd_progress_anim holds the highest value in the class, 0x7f0807a5, which is entry 1957. With
   * the first entry at 41, the class covers 1957 − 41 + 1 = 1917 drawables.
   */
  public static int yd_progress_anim=0x7f0807a5;

  /**
   * The private constructor is the only constructor, so no code outside the class can create an
   * instance. All access goes through the static fields.
   */
  private R$drawable() {
  }
}
