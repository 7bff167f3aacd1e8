/*
 * Holds 1177 public static int fields, each set to a 32-bit hexadecimal value whose upper half is
 * 0x7f0b. The values run from 0x7f0b0000 to 0x7f0b06f6. Callers read a field by name and get its
 * number back. The class computes nothing and offers no lookup from number to name. Values rise
 * strictly down the listing, so no two fields share a number, and names follow mostly alphabetical
 * order. The low 16 bits are not dense: blocks of consecutive values are separated by runs of
 * numbers that no field here holds.
 */
package com.module.data;

/**
 * Declared final, with only a private constructor, so it can be neither subclassed nor
 * instantiated from outside. Every member is static and is read as R$layout followed by the field
 * name; the dollar sign is part of the simple name and must be written as shown.
 */
public final class R$layout {
  /**
   * Lowest value in the table, low half 0x0000. The fields are static but not final, so none is a
   * compile-time constant. That means none can serve as a switch case label or an annotation
   * argument. Any class can also reassign one at run time, after which every reader sees the new
   * number, because the compiler cannot inline a non-final field into other classes.
   */
  public static int abc_action_bar_title_item = 0x7f0b0000;

  /**
   * Continues the run that began at 0x0000 with no break. The 28 abc_ fields, ending with
   * abc_tooltip, fill 0x0000 through 0x001b, so within this run each value is exactly one above
   * the one before it.
   */
  public static int abc_action_bar_up_container = 0x7f0b0001;

  public static int abc_action_menu_item_layout = 0x7f0b0002;

  public static int abc_action_menu_layout = 0x7f0b0003;

  public static int abc_action_mode_bar = 0x7f0b0004;

  public static int abc_action_mode_close_item_material = 0x7f0b0005;

  public static int abc_activity_chooser_view = 0x7f0b0006;

  public static int abc_activity_chooser_view_list_item = 0x7f0b0007;

  public static int abc_alert_dialog_button_bar_material = 0x7f0b0008;

  /**
   * 0x0009 sits between abc_alert_dialog_button_bar_material at 0x0008 and
   * abc_alert_dialog_title_material at 0x000a. The three abc_alert_dialog_ names therefore hold
   * three consecutive values in name order.
   */
  public static int abc_alert_dialog_material = 0x7f0b0009;

  public static int abc_alert_dialog_title_material = 0x7f0b000a;

  public static int abc_cascading_menu_item_layout = 0x7f0b000b;

  public static int abc_dialog_title_material = 0x7f0b000c;

  public static int abc_expanded_menu_layout = 0x7f0b000d;

  /**
   * The four abc_list_menu_item_ variants (checkbox, icon, layout, radio) take 0x000e, 0x000f,
   * 0x0010 and 0x0011 in that order. The step from 0x000f to 0x0010 is a normal increment of one
   * in hexadecimal, not a jump.
   */
  public static int abc_list_menu_item_checkbox = 0x7f0b000e;

  public static int abc_list_menu_item_icon = 0x7f0b000f;

  public static int abc_list_menu_item_layout = 0x7f0b0010;

  public static int abc_list_menu_item_radio = 0x7f0b0011;

  public static int abc_popup_menu_header_item_layout = 0x7f0b0012;

  public static int abc_popup_menu_item_layout = 0x7f0b0013;

  public static int abc_screen_content_include = 0x7f0b0014;

  public static int abc_screen_simple = 0x7f0b0015;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0b0016;

  public static int abc_screen_toolbar = 0x7f0b0017;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0b0018;

  public static int abc_search_view = 0x7f0b0019;

  public static int abc_select_dialog_material = 0x7f0b001a;

  /**
   * At 0x001b, abc_tooltip closes the abc_ run. The next field starts at 0x001c, so the sequence
   * stays unbroken across the change of prefix.
   */
  public static int abc_tooltip = 0x7f0b001b;

  /**
   * At 0x001c, one above abc_tooltip. The next field jumps to 0x0020, so 0x001d, 0x001e and 0x001f
   * lie between the two and belong to no field in this class.
   */
  public static int activity_endisable_service = 0x7f0b001c;

  /**
   * At 0x0020. The next field is 0x0029, nine higher, which leaves 0x0021 through 0x0028 without a
   * field here.
   */
  public static int activity_watch_multi_retweet_picture = 0x7f0b0020;

  /**
   * 0x0029 and custom_dialog at 0x002a are adjacent. After custom_dialog the values jump by four
   * to 0x002e.
   */
  public static int create_care_team_plan2_add_service_item = 0x7f0b0029;

  public static int custom_dialog = 0x7f0b002a;

  /**
   * Start of the 15 design_ fields, which fill 0x002e through 0x003c with no skipped value. The
   * count checks out: 0x003c minus 0x002e is 14, and 14 steps give 15 values.
   */
  public static int design_bottom_navigation_item = 0x7f0b002e;

  public static int design_bottom_sheet_dialog = 0x7f0b002f;

  public static int design_layout_snackbar = 0x7f0b0030;

  public static int design_layout_snackbar_include = 0x7f0b0031;

  public static int design_layout_tab_icon = 0x7f0b0032;

  public static int design_layout_tab_text = 0x7f0b0033;

  public static int design_menu_item_action_area = 0x7f0b0034;

  /**
   * The four design_navigation_item* fields take 0x0035 to 0x0038. design_navigation_menu and
   * design_navigation_menu_item follow at 0x0039 and 0x003a, keeping the design_ run dense.
   */
  public static int design_navigation_item = 0x7f0b0035;

  public static int design_navigation_item_header = 0x7f0b0036;

  public static int design_navigation_item_separator = 0x7f0b0037;

  public static int design_navigation_item_subheader = 0x7f0b0038;

  public static int design_navigation_menu = 0x7f0b0039;

  public static int design_navigation_menu_item = 0x7f0b003a;

  public static int design_text_input_end_icon = 0x7f0b003b;

  /**
   * At 0x003c, the last design_ entry. The next field, file_browser_activity, is 0x005f, so the 34
   * values from 0x003d to 0x005e have no field in this class.
   */
  public static int design_text_input_start_icon = 0x7f0b003c;

  /**
   * file_browser_activity at 0x005f and file_browser_list_item at 0x0060 are consecutive. After
   * them the numbers leap to 0x00f2.
   */
  public static int file_browser_activity = 0x7f0b005f;

  public static int file_browser_list_item = 0x7f0b0060;

  /**
   * 0x00f2 stands apart from its neighbours. It is 0x92 (146) above the field before it and 0x70
   * (112) below the next field at 0x0162.
   */
  public static int fragment_main_item_activity_style = 0x7f0b00f2;

  /**
   * At 0x0162. The next field, head_organization, is 0x0185, which is 0x23 or 35 higher.
   */
  public static int fragment_subject_recruitment_item = 0x7f0b0162;

  /**
   * At 0x0185. hwpush_trans_activity follows at 0x018d, eight higher. From that field the values
   * run unbroken through the im_message_item_ block, im_notification and both ime_ fields up to
   * 0x01b1.
   */
  public static int head_organization = 0x7f0b0185;

  /**
   * At 0x018d, directly below the first im_message_item_ field at 0x018e, so this field and the
   * im_ block that follows form one contiguous stretch.
   */
  public static int hwpush_trans_activity = 0x7f0b018d;

  /**
   * First of 33 im_message_item_ fields, spanning 0x018e to 0x01ae one apart each, with names in
   * alphabetical order. The count checks out: 0x01ae minus 0x018e is 0x20, or 32 steps, which
   * gives 33 values.
   */
  public static int im_message_item_admission_request = 0x7f0b018e;

  public static int im_message_item_care_team_plan = 0x7f0b018f;

  public static int im_message_item_check_report_detail = 0x7f0b0190;

  public static int im_message_item_consultation_summary = 0x7f0b0191;

  public static int im_message_item_custom_notification = 0x7f0b0192;

  public static int im_message_item_custom_notification_super = 0x7f0b0193;

  public static int im_message_item_diagnose = 0x7f0b0194;

  public static int im_message_item_examination = 0x7f0b0195;

  public static int im_message_item_followup_management_procedure = 0x7f0b0196;

  public static int im_message_item_health_team_package = 0x7f0b0197;

  public static int im_message_item_inspection = 0x7f0b0198;

  public static int im_message_item_medical_record = 0x7f0b0199;

  public static int im_message_item_medical_record_summary = 0x7f0b019a;

  public static int im_message_item_medication_order = 0x7f0b019b;

  public static int im_message_item_medication_order_group = 0x7f0b019c;

  public static int im_message_item_medication_order_group_review = 0x7f0b019d;

  public static int im_message_item_patient_his_account = 0x7f0b019e;

  public static int im_message_item_patient_report = 0x7f0b019f;

  /**
   * 0x01a0 is the nineteenth im_message_item_ entry: 0x01a0 minus 0x018e is 0x12, or 18 steps past
   * the first.
   */
  public static int im_message_item_prescription = 0x7f0b01a0;

  public static int im_message_item_prescription_group = 0x7f0b01a1;

  public static int im_message_item_provider = 0x7f0b01a2;

  public static int im_message_item_refresh = 0x7f0b01a3;

  public static int im_message_item_registration = 0x7f0b01a4;

  public static int im_message_item_report_interpretation = 0x7f0b01a5;

  public static int im_message_item_report_interpretation_complete = 0x7f0b01a6;

  public static int im_message_item_send_report_request = 0x7f0b01a7;

  public static int im_message_item_service_package = 0x7f0b01a8;

  public static int im_message_item_summary = 0x7f0b01a9;

  public static int im_message_item_survey = 0x7f0b01aa;

  public static int im_message_item_topic = 0x7f0b01ab;

  public static int im_message_item_uploaded_report = 0x7f0b01ac;

  public static int im_message_item_visit_info = 0x7f0b01ad;

  /**
   * At 0x01ae, the last im_message_item_ field; im_message_item_visit_info sorts before this name
   * and holds 0x01ad.
   */
  public static int im_message_item_visit_info_before_start = 0x7f0b01ae;

  /**
   * At 0x01af, directly after the last im_message_item_ field, so the im_ names form one unbroken
   * block from 0x018e to 0x01af.
   */
  public static int im_notification = 0x7f0b01af;

  public static int ime_base_split_test_activity = 0x7f0b01b0;

  /**
   * At 0x01b1, the last value before the item_ block. item_accompany_card starts that block at
   * 0x01b4, which leaves 0x01b2 and 0x01b3 unused here.
   */
  public static int ime_secondary_split_test_activity = 0x7f0b01b1;

  /**
   * Opens the largest block: 873 item_ fields from 0x01b4 to 0x052a. That span holds 887 values.
   * The 14 without a field are 0x01cf, 0x01d0, 0x01e2, 0x0265, 0x02fc, 0x031a, 0x0424, 0x044d,
   * 0x0456, 0x048f, 0x0490, 0x04bb, 0x04e0 and 0x050f. Everywhere else in the block each field is
   * one above the last.
   */
  public static int item_accompany_card = 0x7f0b01b4;

  public static int item_accompany_card_organization = 0x7f0b01b5;

  /**
   * The three item_accompany_card fields take 0x01b4 to 0x01b6. The plain name sorts first because
   * it is a prefix of the other two.
   */
  public static int item_accompany_card_ward = 0x7f0b01b6;

  public static int item_add_common_diagnosis_search = 0x7f0b01b7;

  public static int item_add_followup_management_course = 0x7f0b01b8;

  public static int item_add_intake_weight = 0x7f0b01b9;

  public static int item_add_personal_history_record = 0x7f0b01ba;

  /**
   * Start of the five item_additional_ fields, 0x01bb to 0x01bf. The four item_add_ fields just
   * above (0x01b7 to 0x01ba) come first because an underscore sorts before the letter d.
   */
  public static int item_additional_category_type_tab = 0x7f0b01bb;

  public static int item_additional_page_project = 0x7f0b01bc;

  public static int item_additional_parent_category = 0x7f0b01bd;

  public static int item_additional_total_category = 0x7f0b01be;

  public static int item_additional_total_category_sub = 0x7f0b01bf;

  public static int item_address_checked_city = 0x7f0b01c0;

  public static int item_address_select_city = 0x7f0b01c1;

  public static int item_admission_request_form = 0x7f0b01c2;

  public static int item_admission_request_ward = 0x7f0b01c3;

  /**
   * Start of the eleven item_adr_ fields, 0x01c4 to 0x01ce with none skipped: 0x01ce minus 0x01c4
   * is 10 steps.
   */
  public static int item_adr_date_question = 0x7f0b01c4;

  public static int item_adr_drug_option = 0x7f0b01c5;

  public static int item_adr_drugs_question = 0x7f0b01c6;

  public static int item_adr_multi_option = 0x7f0b01c7;

  public static int item_adr_not_support = 0x7f0b01c8;

  public static int item_adr_option_question = 0x7f0b01c9;

  public static int item_adr_public_title = 0x7f0b01ca;

  public static int item_adr_report_info = 0x7f0b01cb;

  public static int item_adr_report_record = 0x7f0b01cc;

  public static int item_adr_single_option = 0x7f0b01cd;

  /**
   * At 0x01ce, the last item_adr_ value. The next field is 0x01d1, so 0x01cf and 0x01d0 are the
   * first two gaps inside the item_ block.
   */
  public static int item_adr_text_question = 0x7f0b01ce;

  /**
   * At 0x01d1, the first of four item_already_send_ fields, which run to 0x01d4.
   */
  public static int item_already_send_health_topic = 0x7f0b01d1;

  public static int item_already_send_message = 0x7f0b01d2;

  public static int item_already_send_survey = 0x7f0b01d3;

  public static int item_already_send_survey_patient_list = 0x7f0b01d4;

  /**
   * Start of 13 consecutive item_appointment_ fields, 0x01d5 to 0x01e1. The last four of them are
   * the item_appointment_schedule variants, at 0x01de to 0x01e1.
   */
  public static int item_appointment_cancel_reason = 0x7f0b01d5;

  public static int item_appointment_date = 0x7f0b01d6;

  public static int item_appointment_department = 0x7f0b01d7;

  public static int item_appointment_department_detail = 0x7f0b01d8;

  public static int item_appointment_department_index = 0x7f0b01d9;

  public static int item_appointment_fever = 0x7f0b01da;

  public static int item_appointment_info = 0x7f0b01db;

  public static int item_appointment_register = 0x7f0b01dc;

  public static int item_appointment_register_provider = 0x7f0b01dd;

  public static int item_appointment_schedule = 0x7f0b01de;

  public static int item_appointment_schedule_day = 0x7f0b01df;

  public static int item_appointment_schedule_dummy = 0x7f0b01e0;

  /**
   * At 0x01e1. The next field, item_auto_knowledge_base_name, is 0x01e3, which skips 0x01e2.
   */
  public static int item_appointment_schedule_month = 0x7f0b01e1;

  public static int item_auto_knowledge_base_name = 0x7f0b01e3;

  public static int item_base_medication = 0x7f0b01e4;

  public static int item_benefit = 0x7f0b01e5;

  public static int item_benefit_usage = 0x7f0b01e6;

  public static int item_bind_device = 0x7f0b01e7;

  public static int item_bind_device_weight = 0x7f0b01e8;

  public static int item_bind_family_member = 0x7f0b01e9;

  /**
   * Start of eleven consecutive item_blood_ fields, 0x01ea to 0x01f4. Four item_blood_pressure_
   * fields fill 0x01ed to 0x01f0, and four item_blood_sugar_ fields fill 0x01f1 to 0x01f4.
   */
  public static int item_blood_oxygen_o2ring = 0x7f0b01ea;

  public static int item_blood_oxygen_record = 0x7f0b01eb;

  public static int item_blood_oxygen_record_patient_layout = 0x7f0b01ec;

  public static int item_blood_pressure_period = 0x7f0b01ed;

  public static int item_blood_pressure_record_layout = 0x7f0b01ee;

  public static int item_blood_pressure_record_mbb = 0x7f0b01ef;

  public static int item_blood_pressure_record_select_layout = 0x7f0b01f0;

  public static int item_blood_sugar_period = 0x7f0b01f1;

  public static int item_blood_sugar_record_layout = 0x7f0b01f2;

  public static int item_blood_sugar_record_select_layout = 0x7f0b01f3;

  public static int item_blood_sugar_target = 0x7f0b01f4;

  public static int item_body_part = 0x7f0b01f5;

  public static int item_body_state = 0x7f0b01f6;

  public static int item_bottom_select_income_filter = 0x7f0b01f7;

  public static int item_bottom_select_organization_department_sub = 0x7f0b01f8;

  public static int item_browse_organization = 0x7f0b01f9;

  /**
   * Start of ten item_care_team_ fields, 0x01fa to 0x0203. 0x0203 minus 0x01fa is 9 steps, so none
   * is skipped.
   */
  public static int item_care_team_add_plan = 0x7f0b01fa;

  public static int item_care_team_add_provider = 0x7f0b01fb;

  public static int item_care_team_list = 0x7f0b01fc;

  public static int item_care_team_plan = 0x7f0b01fd;

  public static int item_care_team_plan_record_patient = 0x7f0b01fe;

  public static int item_care_team_plan_record_provider = 0x7f0b01ff;

  public static int item_care_team_plan_service_patient = 0x7f0b0200;

  public static int item_care_team_plan_service_provider = 0x7f0b0201;

  public static int item_care_team_plan_visit_service = 0x7f0b0202;

  public static int item_care_team_provider = 0x7f0b0203;

  public static int item_check_in_time = 0x7f0b0204;

  public static int item_check_in_warm = 0x7f0b0205;

  public static int item_child = 0x7f0b0206;

  public static int item_chinese_medicine_survey_option_question = 0x7f0b0207;

  public static int item_chinese_medicine_survey_single_option = 0x7f0b0208;

  public static int item_chinese_template = 0x7f0b0209;

  public static int item_clinic = 0x7f0b020a;

  public static int item_clinic_bill = 0x7f0b020b;

  public static int item_cloud_ecg = 0x7f0b020c;

  public static int item_cloud_mall_continue_review_drug = 0x7f0b020d;

  public static int item_cloud_telecardiology = 0x7f0b020e;

  public static int item_comment_reply = 0x7f0b020f;

  /**
   * Start of eight item_common_ fields, 0x0210 to 0x0217, in alphabetical order from chinese_drug
   * to sub_department.
   */
  public static int item_common_chinese_drug = 0x7f0b0210;

  public static int item_common_department = 0x7f0b0211;

  public static int item_common_diagnosis = 0x7f0b0212;

  public static int item_common_drug_search = 0x7f0b0213;

  public static int item_common_drug_setting = 0x7f0b0214;

  public static int item_common_pdf = 0x7f0b0215;

  public static int item_common_provider = 0x7f0b0216;

  public static int item_common_sub_department = 0x7f0b0217;

  /**
   * The five item_comparative_ fields take 0x0218 to 0x021c.
   */
  public static int item_comparative_report_chart = 0x7f0b0218;

  public static int item_comparative_report_project = 0x7f0b0219;

  public static int item_comparative_report_result_project = 0x7f0b021a;

  public static int item_comparative_report_text = 0x7f0b021b;

  public static int item_comparative_result_container = 0x7f0b021c;

  public static int item_complex_patient_sale_order_group = 0x7f0b021d;

  public static int item_complex_template_chinese_hor = 0x7f0b021e;

  /**
   * Start of ten item_consultation_ fields, 0x021f to 0x0228, including provider and team
   * variants.
   */
  public static int item_consultation_patient = 0x7f0b021f;

  public static int item_consultation_pdf = 0x7f0b0220;

  public static int item_consultation_provider = 0x7f0b0221;

  public static int item_consultation_provider_detail = 0x7f0b0222;

  public static int item_consultation_provider_rate = 0x7f0b0223;

  public static int item_consultation_search_provider = 0x7f0b0224;

  public static int item_consultation_search_team = 0x7f0b0225;

  public static int item_consultation_team = 0x7f0b0226;

  public static int item_consultation_team_provider = 0x7f0b0227;

  public static int item_consultation_visit_reason = 0x7f0b0228;

  /**
   * Four item_continue_inspection fields (0x0229 to 0x022c) come just before ten item_continuous_
   * fields (0x022d to 0x0236). This follows sort order, because "continue" is shorter and ends
   * before "continuous" differs.
   */
  public static int item_continue_inspection = 0x7f0b0229;

  public static int item_continue_inspection_category = 0x7f0b022a;

  public static int item_continue_inspection_option = 0x7f0b022b;

  public static int item_continue_inspection_selected = 0x7f0b022c;

  public static int item_continuous_care = 0x7f0b022d;

  public static int item_continuous_care_date = 0x7f0b022e;

  public static int item_continuous_care_doctor = 0x7f0b022f;

  public static int item_continuous_care_info = 0x7f0b0230;

  public static int item_continuous_care_map = 0x7f0b0231;

  public static int item_continuous_care_surcharge_cart = 0x7f0b0232;

  public static int item_continuous_care_surcharge_order = 0x7f0b0233;

  public static int item_continuous_hour = 0x7f0b0234;

  public static int item_continuous_patient_surcharge = 0x7f0b0235;

  public static int item_continuous_surcharge = 0x7f0b0236;

  /**
   * Start of ten item_convenient_ fields, 0x0237 to 0x0240.
   */
  public static int item_convenient_edit_medication = 0x7f0b0237;

  public static int item_convenient_filter_department = 0x7f0b0238;

  public static int item_convenient_filter_disease = 0x7f0b0239;

  public static int item_convenient_organization_picker = 0x7f0b023a;

  public static int item_convenient_procedure_bill = 0x7f0b023b;

  public static int item_convenient_procedure_category = 0x7f0b023c;

  public static int item_convenient_procedure_list = 0x7f0b023d;

  public static int item_convenient_visit_drug = 0x7f0b023e;

  public static int item_convenient_visit_drug_cart = 0x7f0b023f;

  public static int item_convenient_visit_procedure_cart = 0x7f0b0240;

  public static int item_counsel_tag = 0x7f0b0241;

  public static int item_coupon = 0x7f0b0242;

  public static int item_course = 0x7f0b0243;

  public static int item_course_group = 0x7f0b0244;

  public static int item_create_rating_tag = 0x7f0b0245;

  public static int item_crowd = 0x7f0b0246;

  public static int item_custom_tab = 0x7f0b0247;

  public static int item_custom_tab2 = 0x7f0b0248;

  public static int item_daily_blood_pressure_layout = 0x7f0b0249;

  public static int item_daily_blood_sugar = 0x7f0b024a;

  public static int item_daily_nutrition_record_and_plan = 0x7f0b024b;

  public static int item_date_week = 0x7f0b024c;

  public static int item_define_intake = 0x7f0b024d;

  /**
   * The five item_delivery fields take 0x024e to 0x0252. The five item_department fields follow at
   * 0x0253 to 0x0257.
   */
  public static int item_delivery = 0x7f0b024e;

  public static int item_delivery_drug = 0x7f0b024f;

  public static int item_delivery_prescription = 0x7f0b0250;

  public static int item_delivery_price_checked = 0x7f0b0251;

  public static int item_delivery_price_radio_button = 0x7f0b0252;

  public static int item_department = 0x7f0b0253;

  public static int item_department_area = 0x7f0b0254;

  public static int item_department_detail = 0x7f0b0255;

  public static int item_department_index = 0x7f0b0256;

  public static int item_department_list_hospital = 0x7f0b0257;

  public static int item_diagnosis = 0x7f0b0258;

  public static int item_diagnosis_knowledge = 0x7f0b0259;

  public static int item_diagnosis_search = 0x7f0b025a;

  public static int item_diagnosis_selector = 0x7f0b025b;

  public static int item_dialog_hour = 0x7f0b025c;

  public static int item_discharge_record = 0x7f0b025d;

  public static int item_display_visit_note = 0x7f0b025e;

  public static int item_doctor_prescription = 0x7f0b025f;

  public static int item_drug = 0x7f0b0260;

  public static int item_drug_external_order = 0x7f0b0261;

  public static int item_ecg = 0x7f0b0262;

  public static int item_edit_diagnosis = 0x7f0b0263;

  /**
   * At 0x0264. The next field, item_enterprise_health_counsel, is 0x0266, which skips 0x0265.
   */
  public static int item_edit_diagnosis_work_station_item = 0x7f0b0264;

  public static int item_enterprise_health_counsel = 0x7f0b0266;

  public static int item_enterprise_health_medical_service_entrance = 0x7f0b0267;

  public static int item_enterprise_health_service_entrance = 0x7f0b0268;

  /**
   * Start of 27 consecutive item_entrance fields, 0x0269 to 0x0283. 0x0283 minus 0x0269 is 0x1a,
   * or 26 steps.
   */
  public static int item_entrance = 0x7f0b0269;

  public static int item_entrance_circle = 0x7f0b026a;

  public static int item_entrance_enterprise_main_top = 0x7f0b026b;

  public static int item_entrance_followup = 0x7f0b026c;

  public static int item_entrance_followup_indicator = 0x7f0b026d;

  public static int item_entrance_health_center = 0x7f0b026e;

  public static int item_entrance_health_management = 0x7f0b026f;

  public static int item_entrance_im = 0x7f0b0270;

  public static int item_entrance_im_provider = 0x7f0b0271;

  public static int item_entrance_indicator = 0x7f0b0272;

  public static int item_entrance_indicator_todo = 0x7f0b0273;

  public static int item_entrance_integration_portal = 0x7f0b0274;

  public static int item_entrance_integration_portal_main = 0x7f0b0275;

  public static int item_entrance_main_top = 0x7f0b0276;

  public static int item_entrance_membership_benefit = 0x7f0b0277;

  public static int item_entrance_membership_benefit_indicator = 0x7f0b0278;

  public static int item_entrance_my_health_blog = 0x7f0b0279;

  public static int item_entrance_patient_menu = 0x7f0b027a;

  public static int item_entrance_provider = 0x7f0b027b;

  /**
   * The four item_entrance_provider_main_service variants take 0x027c to 0x027f. The "2" names
   * sort between the plain name and the _normal name, because the digit 2 sorts before an
   * underscore.
   */
  public static int item_entrance_provider_main_service = 0x7f0b027c;

  public static int item_entrance_provider_main_service2 = 0x7f0b027d;

  public static int item_entrance_provider_main_service2_normal = 0x7f0b027e;

  public static int item_entrance_provider_main_service_normal = 0x7f0b027f;

  public static int item_entrance_provider_patient_manager = 0x7f0b0280;

  public static int item_entrance_provider_patient_manager_im = 0x7f0b0281;

  public static int item_entrance_red_dot = 0x7f0b0282;

  public static int item_entrance_type = 0x7f0b0283;

  public static int item_environment = 0x7f0b0284;

  public static int item_environment_group = 0x7f0b0285;

  public static int item_expert_consult = 0x7f0b0286;

  public static int item_external_delivery_vendor = 0x7f0b0287;

  public static int item_external_hospital_address = 0x7f0b0288;

  public static int item_external_order = 0x7f0b0289;

  /**
   * The three item_family_ fields take 0x028a to 0x028c.
   */
  public static int item_family_member = 0x7f0b028a;

  public static int item_family_member_form = 0x7f0b028b;

  public static int item_family_relation = 0x7f0b028c;

  public static int item_fast_appointment_provider = 0x7f0b028d;

  public static int item_fast_visit_config = 0x7f0b028e;

  public static int item_fast_visit_schedule = 0x7f0b028f;

  public static int item_favourite_drug = 0x7f0b0290;

  /**
   * Four item_feedback fields (0x0291 to 0x0294) are followed directly by four item_filter fields
   * (0x0295 to 0x0298).
   */
  public static int item_feedback = 0x7f0b0291;

  public static int item_feedback_category_provider = 0x7f0b0292;

  public static int item_feedback_provider = 0x7f0b0293;

  public static int item_feedback_type_picker = 0x7f0b0294;

  public static int item_filter = 0x7f0b0295;

  public static int item_filter_option = 0x7f0b0296;

  public static int item_filter_radio = 0x7f0b0297;

  public static int item_filter_tag = 0x7f0b0298;

  /**
   * Start of 28 consecutive follow-up fields, 0x0299 to 0x02b4. The 13 item_follow_up_ names (to
   * 0x02a5) come before the 15 item_followup_ names because an underscore sorts before the letter
   * u.
   */
  public static int item_follow_up = 0x7f0b0299;

  public static int item_follow_up_message_list = 0x7f0b029a;

  public static int item_follow_up_patient = 0x7f0b029b;

  public static int item_follow_up_plan = 0x7f0b029c;

  public static int item_follow_up_plan_apply_history_detail = 0x7f0b029d;

  public static int item_follow_up_plan_apply_history_patient_task = 0x7f0b029e;

  public static int item_follow_up_plan_apply_history_patient_task_group = 0x7f0b029f;

  public static int item_follow_up_plan_patient = 0x7f0b02a0;

  public static int item_follow_up_plan_task = 0x7f0b02a1;

  public static int item_follow_up_plan_task_group = 0x7f0b02a2;

  public static int item_follow_up_provider = 0x7f0b02a3;

  public static int item_follow_up_record2 = 0x7f0b02a4;

  public static int item_follow_up_survey_list = 0x7f0b02a5;

  /**
   * At 0x02a6, the first item_followup_ field. It is one above item_follow_up_survey_list, so the
   * two spellings share one unbroken run.
   */
  public static int item_followup_file = 0x7f0b02a6;

  public static int item_followup_management_base_plan = 0x7f0b02a7;

  public static int item_followup_management_cooperation = 0x7f0b02a8;

  public static int item_followup_management_course = 0x7f0b02a9;

  public static int item_followup_management_detail_task = 0x7f0b02aa;

  public static int item_followup_management_detail_task_date = 0x7f0b02ab;

  public static int item_followup_management_detail_task_title = 0x7f0b02ac;

  public static int item_followup_management_plan_price = 0x7f0b02ad;

  public static int item_followup_management_plan_task = 0x7f0b02ae;

  public static int item_followup_management_plan_task_group = 0x7f0b02af;

  public static int item_followup_management_procedure = 0x7f0b02b0;

  public static int item_followup_method = 0x7f0b02b1;

  public static int item_followup_plan_apply_history = 0x7f0b02b2;

  public static int item_followup_plan_apply_review = 0x7f0b02b3;

  public static int item_followup_visit = 0x7f0b02b4;

  /**
   * The four item_forum_ fields take 0x02b5 to 0x02b8.
   */
  public static int item_forum_image_preview = 0x7f0b02b5;

  public static int item_forum_topic_detail_note = 0x7f0b02b6;

  public static int item_forum_topic_detail_note_reply = 0x7f0b02b7;

  public static int item_forum_topic_img_small = 0x7f0b02b8;

  public static int item_group_patient = 0x7f0b02b9;

  public static int item_guide_examination_record = 0x7f0b02ba;

  public static int item_guide_result = 0x7f0b02bb;

  /**
   * Start of 42 consecutive item_health_ fields, 0x02bc to 0x02e5. 0x02e5 minus 0x02bc is 0x29, or
   * 41 steps.
   */
  public static int item_health_benefit_additional_project = 0x7f0b02bc;

  public static int item_health_benefit_balance = 0x7f0b02bd;

  public static int item_health_benefit_detail = 0x7f0b02be;

  /**
   * The five item_health_blog fields take 0x02bf to 0x02c3.
   */
  public static int item_health_blog = 0x7f0b02bf;

  public static int item_health_blog_main = 0x7f0b02c0;

  public static int item_health_blog_note = 0x7f0b02c1;

  public static int item_health_blog_note_review = 0x7f0b02c2;

  public static int item_health_blog_review = 0x7f0b02c3;

  public static int item_health_data_platform_report = 0x7f0b02c4;

  /**
   * The six item_health_intervention fields take 0x02c5 to 0x02ca.
   */
  public static int item_health_intervention_date = 0x7f0b02c5;

  public static int item_health_intervention_plan = 0x7f0b02c6;

  public static int item_health_intervention_progress = 0x7f0b02c7;

  public static int item_health_intervention_template_task = 0x7f0b02c8;

  public static int item_health_intervention_template_to_use = 0x7f0b02c9;

  public static int item_health_interventions = 0x7f0b02ca;

  public static int item_health_knowledge_column = 0x7f0b02cb;

  /**
   * The seven item_health_management_ fields take 0x02cc to 0x02d2.
   */
  public static int item_health_management_doctor = 0x7f0b02cc;

  public static int item_health_management_notification = 0x7f0b02cd;

  public static int item_health_management_package = 0x7f0b02ce;

  public static int item_health_management_package_report_interpretation = 0x7f0b02cf;

  public static int item_health_management_plan_name = 0x7f0b02d0;

  public static int item_health_management_plan_template = 0x7f0b02d1;

  public static int item_health_management_positive_patient = 0x7f0b02d2;

  public static int item_health_manager_plan = 0x7f0b02d3;

  public static int item_health_monitoring = 0x7f0b02d4;

  /**
   * The six item_health_nutrition_ fields take 0x02d5 to 0x02da.
   */
  public static int item_health_nutrition_plan_group = 0x7f0b02d5;

  public static int item_health_nutrition_plan_item = 0x7f0b02d6;

  public static int item_health_nutrition_plan_record = 0x7f0b02d7;

  public static int item_health_nutrition_plan_record_group = 0x7f0b02d8;

  public static int item_health_nutrition_record_food_material = 0x7f0b02d9;

  public static int item_health_nutrition_record_recipe = 0x7f0b02da;

  public static int item_health_question_record = 0x7f0b02db;

  public static int item_health_question_type = 0x7f0b02dc;

  public static int item_health_record_tag = 0x7f0b02dd;

  public static int item_health_record_trend = 0x7f0b02de;

  public static int item_health_report = 0x7f0b02df;

  public static int item_health_report_child = 0x7f0b02e0;

  public static int item_health_service_type = 0x7f0b02e1;

  public static int item_health_team_plan_service_patient = 0x7f0b02e2;

  public static int item_health_team_plan_service_patient_use = 0x7f0b02e3;

  public static int item_health_topic = 0x7f0b02e4;

  public static int item_health_warning = 0x7f0b02e5;

  public static int item_heart_rate_record = 0x7f0b02e6;

  public static int item_heart_rate_record_patient_layout = 0x7f0b02e7;

  /**
   * Start of ten item_his_ fields, 0x02e8 to 0x02f1.
   */
  public static int item_his_department = 0x7f0b02e8;

  public static int item_his_diagnosis = 0x7f0b02e9;

  public static int item_his_inspection_result = 0x7f0b02ea;

  public static int item_his_medical_record = 0x7f0b02eb;

  public static int item_his_medication = 0x7f0b02ec;

  public static int item_his_organization = 0x7f0b02ed;

  public static int item_his_physical_exam = 0x7f0b02ee;

  public static int item_his_procedure_report = 0x7f0b02ef;

  public static int item_his_record = 0x7f0b02f0;

  public static int item_his_visit = 0x7f0b02f1;

  public static int item_history_management_plan = 0x7f0b02f2;

  /**
   * The six item_hospital fields take 0x02f3 to 0x02f8.
   */
  public static int item_hospital = 0x7f0b02f3;

  public static int item_hospital_prepaid_recharge_record = 0x7f0b02f4;

  public static int item_hospital_shop_bill = 0x7f0b02f5;

  public static int item_hospital_shop_drug = 0x7f0b02f6;

  public static int item_hospital_shop_factory = 0x7f0b02f7;

  public static int item_hospital_shop_pharmacy = 0x7f0b02f8;

  public static int item_identity_photo_type = 0x7f0b02f9;

  public static int item_im_counsel_patient = 0x7f0b02fa;

  /**
   * At 0x02fb. The next field, item_im_visit_patient, is 0x02fd, which skips 0x02fc.
   */
  public static int item_im_counsel_provider = 0x7f0b02fb;

  public static int item_im_visit_patient = 0x7f0b02fd;

  public static int item_im_visit_provider = 0x7f0b02fe;

  public static int item_income_type_tab = 0x7f0b02ff;

  /**
   * Start of seven item_inpatient_ fields, 0x0300 to 0x0306.
   */
  public static int item_inpatient_charge = 0x7f0b0300;

  public static int item_inpatient_date_selector = 0x7f0b0301;

  public static int item_inpatient_form_diagnosis = 0x7f0b0302;

  public static int item_inpatient_info_selector = 0x7f0b0303;

  public static int item_inpatient_project_charge = 0x7f0b0304;

  public static int item_inpatient_visit_daily_expense_group = 0x7f0b0305;

  public static int item_inpatient_visit_daily_expense_item = 0x7f0b0306;

  public static int item_integration_portal_hospital = 0x7f0b0307;

  public static int item_integration_portal_hospital_ver = 0x7f0b0308;

  public static int item_integration_portal_provider = 0x7f0b0309;

  public static int item_interpretation_abnormal_indicator = 0x7f0b030a;

  public static int item_invoice = 0x7f0b030b;

  public static int item_item_visit_note_history_point = 0x7f0b030c;

  /**
   * Start of eight item_knowledge_base_ fields, 0x030d to 0x0314.
   */
  public static int item_knowledge_base_detail = 0x7f0b030d;

  public static int item_knowledge_base_detail_index = 0x7f0b030e;

  public static int item_knowledge_base_index = 0x7f0b030f;

  public static int item_knowledge_base_load = 0x7f0b0310;

  public static int item_knowledge_base_name = 0x7f0b0311;

  public static int item_knowledge_base_picker_index = 0x7f0b0312;

  public static int item_knowledge_base_related = 0x7f0b0313;

  public static int item_knowledge_base_result = 0x7f0b0314;

  public static int item_knowledge_letter = 0x7f0b0315;

  public static int item_layout_empty = 0x7f0b0316;

  public static int item_license_plate_key = 0x7f0b0317;

  public static int item_license_plate_number = 0x7f0b0318;

  /**
   * At 0x0319. item_login_organize follows at 0x031b, which skips 0x031a.
   */
  public static int item_login_department = 0x7f0b0319;

  public static int item_login_organize = 0x7f0b031b;

  public static int item_logout_hint = 0x7f0b031c;

  public static int item_logout_reason = 0x7f0b031d;

  /**
   * Start of nine item_main_ fields, 0x031e to 0x0326.
   */
  public static int item_main_health_knowledge_column = 0x7f0b031e;

  public static int item_main_health_topic = 0x7f0b031f;

  public static int item_main_recommend_doctor = 0x7f0b0320;

  public static int item_main_recommend_service_sale = 0x7f0b0321;

  public static int item_main_service_package = 0x7f0b0322;

  public static int item_main_special_service_list = 0x7f0b0323;

  public static int item_main_specialty_landing_page = 0x7f0b0324;

  public static int item_main_tab = 0x7f0b0325;

  public static int item_main_tab_func_column = 0x7f0b0326;

  public static int item_mall_transition_page = 0x7f0b0327;

  public static int item_manage_accompany_card = 0x7f0b0328;

  public static int item_management_target_template = 0x7f0b0329;

  public static int item_manager_service = 0x7f0b032a;

  public static int item_manual_record_list = 0x7f0b032b;

  public static int item_map = 0x7f0b032c;

  public static int item_media_time = 0x7f0b032d;

  public static int item_media_visit_date = 0x7f0b032e;

  /**
   * Start of twelve item_medical_ fields, 0x032f to 0x033a. The thirteen item_medication_ fields
   * follow directly, from 0x033b to 0x0347.
   */
  public static int item_medical_data_physical_report = 0x7f0b032f;

  public static int item_medical_data_procedure_report = 0x7f0b0330;

  public static int item_medical_history_record_editable = 0x7f0b0331;

  public static int item_medical_record_diagnosis = 0x7f0b0332;

  public static int item_medical_record_drug = 0x7f0b0333;

  public static int item_medical_record_procedure = 0x7f0b0334;

  public static int item_medical_record_release = 0x7f0b0335;

  public static int item_medical_record_release_refund_record = 0x7f0b0336;

  public static int item_medical_record_release_review = 0x7f0b0337;

  public static int item_medical_record_release_verification_log = 0x7f0b0338;

  public static int item_medical_record_review = 0x7f0b0339;

  public static int item_medical_report = 0x7f0b033a;

  public static int item_medication_detail = 0x7f0b033b;

  public static int item_medication_fields_selector = 0x7f0b033c;

  public static int item_medication_history_bill = 0x7f0b033d;

  public static int item_medication_notification_medication_add = 0x7f0b033e;

  public static int item_medication_notification_medication_delete = 0x7f0b033f;

  public static int item_medication_notification_task = 0x7f0b0340;

  public static int item_medication_notification_time = 0x7f0b0341;

  public static int item_medication_notification_time_v2 = 0x7f0b0342;

  public static int item_medication_notification_week = 0x7f0b0343;

  public static int item_medication_purchase_reminder_pending = 0x7f0b0344;

  public static int item_medication_template = 0x7f0b0345;

  public static int item_medication_unit = 0x7f0b0346;

  public static int item_medication_visit_patient = 0x7f0b0347;

  /**
   * The seven member and membership fields take 0x0348 to 0x034e.
   */
  public static int item_member_equity = 0x7f0b0348;

  public static int item_member_privilege = 0x7f0b0349;

  public static int item_member_vip_card = 0x7f0b034a;

  public static int item_member_vip_exclusive = 0x7f0b034b;

  public static int item_member_vip_grade_des = 0x7f0b034c;

  public static int item_membership_banner = 0x7f0b034d;

  public static int item_membership_benefit_detail = 0x7f0b034e;

  public static int item_message_type = 0x7f0b034f;

  public static int item_mine_entrance = 0x7f0b0350;

  public static int item_month = 0x7f0b0351;

  public static int item_month_detail = 0x7f0b0352;

  public static int item_month_of_withdraw = 0x7f0b0353;

  public static int item_month_withdraw_money_detail = 0x7f0b0354;

  public static int item_month_withdraw_money_detail_single = 0x7f0b0355;

  public static int item_more_icon = 0x7f0b0356;

  public static int item_more_text_center = 0x7f0b0357;

  public static int item_motion_record_list = 0x7f0b0358;

  public static int item_msg = 0x7f0b0359;

  /**
   * Start of 17 item_my_ fields, 0x035a to 0x036a. Among them, eight item_my_health_blog_ fields
   * fill 0x035e to 0x0365.
   */
  public static int item_my_already_rating_list = 0x7f0b035a;

  public static int item_my_care_team_list = 0x7f0b035b;

  public static int item_my_care_team_sign_patient_list = 0x7f0b035c;

  public static int item_my_comment = 0x7f0b035d;

  public static int item_my_health_blog_fans = 0x7f0b035e;

  public static int item_my_health_blog_like = 0x7f0b035f;

  public static int item_my_health_blog_note = 0x7f0b0360;

  public static int item_my_health_blog_receive_like = 0x7f0b0361;

  public static int item_my_health_blog_receive_note = 0x7f0b0362;

  public static int item_my_health_blog_receive_reposted = 0x7f0b0363;

  public static int item_my_health_blog_reposted = 0x7f0b0364;

  public static int item_my_health_blog_watch = 0x7f0b0365;

  public static int item_my_health_category = 0x7f0b0366;

  public static int item_my_health_package_list = 0x7f0b0367;

  public static int item_my_special_service_list = 0x7f0b0368;

  public static int item_my_topic_preference = 0x7f0b0369;

  public static int item_my_un_rated_list = 0x7f0b036a;

  /**
   * Start of 38 consecutive item_narrative_ fields, 0x036b to 0x0390. 0x0390 minus 0x036b is 0x25,
   * or 37 steps.
   */
  public static int item_narrative_admission_request = 0x7f0b036b;

  public static int item_narrative_audio = 0x7f0b036c;

  public static int item_narrative_care_team_plan = 0x7f0b036d;

  public static int item_narrative_check_report_detail = 0x7f0b036e;

  public static int item_narrative_consultation_summary = 0x7f0b036f;

  public static int item_narrative_custom_notification = 0x7f0b0370;

  public static int item_narrative_custom_notification_super = 0x7f0b0371;

  public static int item_narrative_diagnose = 0x7f0b0372;

  public static int item_narrative_examination = 0x7f0b0373;

  public static int item_narrative_file = 0x7f0b0374;

  public static int item_narrative_health_package = 0x7f0b0375;

  public static int item_narrative_health_shop_service_package = 0x7f0b0376;

  public static int item_narrative_im_in = 0x7f0b0377;

  public static int item_narrative_im_out = 0x7f0b0378;

  public static int item_narrative_image = 0x7f0b0379;

  public static int item_narrative_inspection = 0x7f0b037a;

  public static int item_narrative_interpretation_complete = 0x7f0b037b;

  public static int item_narrative_medical_record = 0x7f0b037c;

  public static int item_narrative_medical_record_summary = 0x7f0b037d;

  public static int item_narrative_medication_order = 0x7f0b037e;

  public static int item_narrative_medication_order_group = 0x7f0b037f;

  public static int item_narrative_medication_order_group_review = 0x7f0b0380;

  public static int item_narrative_patient_his_account = 0x7f0b0381;

  public static int item_narrative_patient_report = 0x7f0b0382;

  public static int item_narrative_prescription = 0x7f0b0383;

  public static int item_narrative_prescription_group = 0x7f0b0384;

  public static int item_narrative_registration = 0x7f0b0385;

  public static int item_narrative_report_interpretation = 0x7f0b0386;

  public static int item_narrative_send_report_request = 0x7f0b0387;

  public static int item_narrative_service_package = 0x7f0b0388;

  public static int item_narrative_summary = 0x7f0b0389;

  public static int item_narrative_survey = 0x7f0b038a;

  public static int item_narrative_text = 0x7f0b038b;

  public static int item_narrative_topic = 0x7f0b038c;

  public static int item_narrative_upload_report = 0x7f0b038d;

  public static int item_narrative_video = 0x7f0b038e;

  public static int item_narrative_visit_info = 0x7f0b038f;

  public static int item_narrative_visit_info_before_start = 0x7f0b0390;

  /**
   * The four item_nav_origin_ fields take 0x0391 to 0x0394.
   */
  public static int item_nav_origin_area = 0x7f0b0391;

  public static int item_nav_origin_building = 0x7f0b0392;

  public static int item_nav_origin_department = 0x7f0b0393;

  public static int item_nav_origin_floor = 0x7f0b0394;

  public static int item_navigation_organization = 0x7f0b0395;

  /**
   * item_galvoro_diagnosis and the four item_galvoro_ fields after it take 0x0396 to 0x039a. They
   * sit here by value, after item_navigation_organization, so the listing follows numbers rather
   * than strict name order.
   */
  public static int item_galvoro_diagnosis = 0x7f0b0396;

  public static int item_galvoro_diagnosis_result = 0x7f0b0397;

  public static int item_galvoro_diagnosis_result_info = 0x7f0b0398;

  public static int item_galvoro_routine_inspection = 0x7f0b0399;

  public static int item_galvoro_tag = 0x7f0b039a;

  public static int item_node_index = 0x7f0b039b;

  /**
   * Start of six item_nutrition_ fields, 0x039c to 0x03a1.
   */
  public static int item_nutrition_date = 0x7f0b039c;

  public static int item_nutrition_intake = 0x7f0b039d;

  public static int item_nutrition_period = 0x7f0b039e;

  public static int item_nutrition_plan_template_day = 0x7f0b039f;

  public static int item_nutrition_record_layout = 0x7f0b03a0;

  public static int item_nutrition_type = 0x7f0b03a1;

  public static int item_obj_follow_up = 0x7f0b03a2;

  public static int item_online_medical_record = 0x7f0b03a3;

  /**
   * The three item_online_organization_picker_ fields take 0x03a4 to 0x03a6.
   */
  public static int item_online_organization_picker_city = 0x7f0b03a4;

  public static int item_online_organization_picker_level = 0x7f0b03a5;

  public static int item_online_organization_picker_province = 0x7f0b03a6;

  public static int item_option = 0x7f0b03a7;

  public static int item_option_data_selector = 0x7f0b03a8;

  public static int item_order_course = 0x7f0b03a9;

  public static int item_organization_child = 0x7f0b03aa;

  public static int item_organization_department = 0x7f0b03ab;

  public static int item_organization_sub_department = 0x7f0b03ac;

  /**
   * The four item_organize fields take 0x03ad to 0x03b0. The three item_outpatient_emergency_
   * fields follow at 0x03b1 to 0x03b3.
   */
  public static int item_organize = 0x7f0b03ad;

  public static int item_organize_area = 0x7f0b03ae;

  public static int item_organize_unit = 0x7f0b03af;

  public static int item_organize_unit_inpatient_form = 0x7f0b03b0;

  public static int item_outpatient_emergency_manager = 0x7f0b03b1;

  public static int item_outpatient_emergency_patient = 0x7f0b03b2;

  public static int item_outpatient_emergency_record = 0x7f0b03b3;

  /**
   * Start of 51 consecutive item_patient_ fields, 0x03b4 to 0x03e6. 0x03e6 minus 0x03b4 is 0x32,
   * or 50 steps.
   */
  public static int item_patient_address = 0x7f0b03b4;

  public static int item_patient_care_team_list = 0x7f0b03b5;

  public static int item_patient_chronic_visit = 0x7f0b03b6;

  public static int item_patient_cloud_image = 0x7f0b03b7;

  public static int item_patient_consultation_visit = 0x7f0b03b8;

  public static int item_patient_enterprise = 0x7f0b03b9;

  public static int item_patient_enterprise_info = 0x7f0b03ba;

  public static int item_patient_external_visit = 0x7f0b03bb;

  /**
   * The five item_patient_filter fields take 0x03bc to 0x03c0.
   */
  public static int item_patient_filter = 0x7f0b03bc;

  public static int item_patient_filter_child = 0x7f0b03bd;

  public static int item_patient_filter_parent_date = 0x7f0b03be;

  public static int item_patient_filter_parent_input = 0x7f0b03bf;

  public static int item_patient_filter_parent_select = 0x7f0b03c0;

  public static int item_patient_followup_group_tag = 0x7f0b03c1;

  public static int item_patient_followup_plan = 0x7f0b03c2;

  public static int item_patient_group_child_node = 0x7f0b03c3;

  public static int item_patient_group_parent_node = 0x7f0b03c4;

  public static int item_patient_health_intervention = 0x7f0b03c5;

  public static int item_patient_health_issue = 0x7f0b03c6;

  public static int item_patient_label_other = 0x7f0b03c7;

  /**
   * The seven item_patient_management_ fields take 0x03c8 to 0x03ce. The four
   * item_patient_manager_history_ fields follow at 0x03cf to 0x03d2.
   */
  public static int item_patient_management_child = 0x7f0b03c8;

  public static int item_patient_management_date = 0x7f0b03c9;

  public static int item_patient_management_input = 0x7f0b03ca;

  public static int item_patient_management_objective = 0x7f0b03cb;

  public static int item_patient_management_plan = 0x7f0b03cc;

  public static int item_patient_management_select = 0x7f0b03cd;

  public static int item_patient_management_sport = 0x7f0b03ce;

  public static int item_patient_manager_history_follow_up_plan = 0x7f0b03cf;

  public static int item_patient_manager_history_health_topic = 0x7f0b03d0;

  public static int item_patient_manager_history_message = 0x7f0b03d1;

  public static int item_patient_manager_history_survey = 0x7f0b03d2;

  public static int item_patient_member = 0x7f0b03d3;

  public static int item_patient_menu_tag = 0x7f0b03d4;

  public static int item_patient_physical_child = 0x7f0b03d5;

  public static int item_patient_physical_group = 0x7f0b03d6;

  public static int item_patient_physical_report = 0x7f0b03d7;

  public static int item_patient_preview_child_tag = 0x7f0b03d8;

  public static int item_patient_procedure = 0x7f0b03d9;

  public static int item_patient_procedure_project = 0x7f0b03da;

  public static int item_patient_profile = 0x7f0b03db;

  public static int item_patient_read = 0x7f0b03dc;

  public static int item_patient_registers = 0x7f0b03dd;

  public static int item_patient_report_problem = 0x7f0b03de;

  public static int item_patient_sport_event_list = 0x7f0b03df;

  public static int item_patient_sport_event_tag = 0x7f0b03e0;

  public static int item_patient_step_rank = 0x7f0b03e1;

  public static int item_patient_tag = 0x7f0b03e2;

  public static int item_patient_tag_label = 0x7f0b03e3;

  public static int item_patient_tag_other_child = 0x7f0b03e4;

  public static int item_patient_telecardiology = 0x7f0b03e5;

  public static int item_patient_teleradiology = 0x7f0b03e6;

  public static int item_payment_medication = 0x7f0b03e7;

  public static int item_payment_method = 0x7f0b03e8;

  /**
   * Start of seven item_personal_health_ fields, 0x03e9 to 0x03ef.
   */
  public static int item_personal_health_blood = 0x7f0b03e9;

  public static int item_personal_health_category_list = 0x7f0b03ea;

  public static int item_personal_health_menu = 0x7f0b03eb;

  public static int item_personal_health_nutrition = 0x7f0b03ec;

  public static int item_personal_health_physical_activity = 0x7f0b03ed;

  public static int item_personal_health_step = 0x7f0b03ee;

  public static int item_personal_health_weight = 0x7f0b03ef;

  /**
   * Start of 25 consecutive item_physical_ fields, 0x03f0 to 0x0408. Among them, thirteen
   * item_physical_appointment_ fields fill 0x03f3 to 0x03ff.
   */
  public static int item_physical_activity_progress = 0x7f0b03f0;

  public static int item_physical_add_project_selector = 0x7f0b03f1;

  public static int item_physical_additional_unpaid_bill = 0x7f0b03f2;

  public static int item_physical_appointment_add_project = 0x7f0b03f3;

  public static int item_physical_appointment_date = 0x7f0b03f4;

  public static int item_physical_appointment_detail_package_category = 0x7f0b03f5;

  public static int item_physical_appointment_filter = 0x7f0b03f6;

  public static int item_physical_appointment_hospital = 0x7f0b03f7;

  public static int item_physical_appointment_package = 0x7f0b03f8;

  public static int item_physical_appointment_suitable_person = 0x7f0b03f9;

  public static int item_physical_appointment_suitable_tag = 0x7f0b03fa;

  public static int item_physical_appointment_time = 0x7f0b03fb;

  public static int item_physical_appointment_travel_address = 0x7f0b03fc;

  public static int item_physical_appointment_travel_time = 0x7f0b03fd;

  public static int item_physical_appointment_unpaid_bill = 0x7f0b03fe;

  public static int item_physical_appointment_vas = 0x7f0b03ff;

  public static int item_physical_comparative_report = 0x7f0b0400;

  public static int item_physical_exam = 0x7f0b0401;

  public static int item_physical_exam_appointment_category = 0x7f0b0402;

  public static int item_physical_exam_appointment_project = 0x7f0b0403;

  public static int item_physical_exam_group_appointment = 0x7f0b0404;

  public static int item_physical_exam_report_organization = 0x7f0b0405;

  public static int item_physical_exam_team_appointment = 0x7f0b0406;

  public static int item_physical_exam_time_slot = 0x7f0b0407;

  public static int item_physical_vas_detail = 0x7f0b0408;

  public static int item_pic = 0x7f0b0409;

  public static int item_pic_photo = 0x7f0b040a;

  public static int item_pkg_physical_activity_progress = 0x7f0b040b;

  public static int item_plan_adjust_record = 0x7f0b040c;

  public static int item_points_exchange_service_package = 0x7f0b040d;

  public static int item_points_task = 0x7f0b040e;

  public static int item_positive_patient = 0x7f0b040f;

  public static int item_positive_track_payment_record = 0x7f0b0410;

  public static int item_positive_track_record = 0x7f0b0411;

  public static int item_post_normal = 0x7f0b0412;

  /**
   * The five item_prescription fields take 0x0413 to 0x0417. Eleven item_procedure_ fields follow
   * at 0x0418 to 0x0422.
   */
  public static int item_prescription = 0x7f0b0413;

  public static int item_prescription_chinese_drug = 0x7f0b0414;

  public static int item_prescription_filter = 0x7f0b0415;

  public static int item_prescription_review = 0x7f0b0416;

  public static int item_prescription_template = 0x7f0b0417;

  public static int item_procedure_appointment = 0x7f0b0418;

  public static int item_procedure_detail_project = 0x7f0b0419;

  public static int item_procedure_diagnosis = 0x7f0b041a;

  public static int item_procedure_order = 0x7f0b041b;

  public static int item_procedure_order_application = 0x7f0b041c;

  public static int item_procedure_order_payment = 0x7f0b041d;

  public static int item_procedure_project = 0x7f0b041e;

  public static int item_procedure_project_site = 0x7f0b041f;

  public static int item_procedure_refund_order = 0x7f0b0420;

  public static int item_procedure_search = 0x7f0b0421;

  public static int item_procedure_site_search = 0x7f0b0422;

  /**
   * At 0x0423. item_provider_all_rating_tag follows at 0x0425, which skips 0x0424.
   */
  public static int item_proposal_list = 0x7f0b0423;

  /**
   * Start of 45 item_provider_ fields, 0x0425 to 0x0452. That span holds 46 values, and the one
   * without a field is 0x044d.
   */
  public static int item_provider_all_rating_tag = 0x7f0b0425;

  public static int item_provider_assistant_team = 0x7f0b0426;

  public static int item_provider_category = 0x7f0b0427;

  public static int item_provider_category_list = 0x7f0b0428;

  public static int item_provider_chinese_appointment = 0x7f0b0429;

  public static int item_provider_chronic_visit_review = 0x7f0b042a;

  public static int item_provider_cloud_mall_review = 0x7f0b042b;

  public static int item_provider_cloud_mall_review_medication = 0x7f0b042c;

  public static int item_provider_common_tag = 0x7f0b042d;

  public static int item_provider_common_tag_editable = 0x7f0b042e;

  public static int item_provider_common_tag_preview = 0x7f0b042f;

  public static int item_provider_convenient_preview_medication = 0x7f0b0430;

  public static int item_provider_convenient_procedure = 0x7f0b0431;

  public static int item_provider_convenient_review_procedure = 0x7f0b0432;

  public static int item_provider_convenient_visit_medication = 0x7f0b0433;

  public static int item_provider_convenient_visit_procedure = 0x7f0b0434;

  public static int item_provider_disposition = 0x7f0b0435;

  public static int item_provider_expertise = 0x7f0b0436;

  public static int item_provider_followup_management_patient = 0x7f0b0437;

  public static int item_provider_free = 0x7f0b0438;

  public static int item_provider_health_home_week_label = 0x7f0b0439;

  public static int item_provider_his_chinese_medication = 0x7f0b043a;

  public static int item_provider_label = 0x7f0b043b;

  public static int item_provider_label_waiting_time = 0x7f0b043c;

  public static int item_provider_main_care_team_list = 0x7f0b043d;

  public static int item_provider_main_free_m = 0x7f0b043e;

  public static int item_provider_main_service_package_list = 0x7f0b043f;

  public static int item_provider_medication = 0x7f0b0440;

  public static int item_provider_member = 0x7f0b0441;

  public static int item_provider_month_multi_summary = 0x7f0b0442;

  public static int item_provider_month_single_summary = 0x7f0b0443;

  public static int item_provider_my_care_team_list = 0x7f0b0444;

  public static int item_provider_nutrition_plan_template_meal_time = 0x7f0b0445;

  public static int item_provider_organization_unit = 0x7f0b0446;

  public static int item_provider_organization_unit2 = 0x7f0b0447;

  public static int item_provider_patient_management = 0x7f0b0448;

  public static int item_provider_points_detail = 0x7f0b0449;

  public static int item_provider_points_task = 0x7f0b044a;

  public static int item_provider_prescription_bill = 0x7f0b044b;

  /**
   * At 0x044c. item_provider_tag follows at 0x044e, which skips 0x044d.
   */
  public static int item_provider_private_tag_type = 0x7f0b044c;

  public static int item_provider_tag = 0x7f0b044e;

  public static int item_provider_telecardiology = 0x7f0b044f;

  public static int item_provider_teleradiology = 0x7f0b0450;

  public static int item_provider_to_be_intervened = 0x7f0b0451;

  public static int item_provider_visit_count = 0x7f0b0452;

  public static int item_public_tag_type = 0x7f0b0453;

  public static int item_question = 0x7f0b0454;

  /**
   * At 0x0455. item_quick_reply follows at 0x0457, which skips 0x0456.
   */
  public static int item_queue = 0x7f0b0455;

  public static int item_quick_reply = 0x7f0b0457;

  public static int item_quick_reply_edit = 0x7f0b0458;

  public static int item_quick_reply_im = 0x7f0b0459;

  /**
   * The six item_rating_ fields take 0x045a to 0x045f.
   */
  public static int item_rating_all_tag = 0x7f0b045a;

  public static int item_rating_detail_score = 0x7f0b045b;

  public static int item_rating_detail_tag = 0x7f0b045c;

  public static int item_rating_list = 0x7f0b045d;

  public static int item_rating_patient_tag = 0x7f0b045e;

  public static int item_rating_score_config = 0x7f0b045f;

  public static int item_received_comment = 0x7f0b0460;

  public static int item_received_topic_preference = 0x7f0b0461;

  public static int item_recent_search_text = 0x7f0b0462;

  public static int item_recipe = 0x7f0b0463;

  public static int item_recipe_food_material_index = 0x7f0b0464;

  public static int item_recipe_food_material_letter = 0x7f0b0465;

  public static int item_recipe_food_material_name = 0x7f0b0466;

  public static int item_recommend_provider_department = 0x7f0b0467;

  public static int item_record_nutrition_plan_meal_adjust = 0x7f0b0468;

  public static int item_record_nutrition_plan_meal_time = 0x7f0b0469;

  public static int item_record_patient_trend_container_layout = 0x7f0b046a;

  public static int item_record_patient_trend_weight_container_layout = 0x7f0b046b;

  /**
   * The five item_recycler_ fields take 0x046c to 0x0470.
   */
  public static int item_recycler_end_selector = 0x7f0b046c;

  public static int item_recycler_selector = 0x7f0b046d;

  public static int item_recycler_selector2 = 0x7f0b046e;

  public static int item_recycler_selector_check_box = 0x7f0b046f;

  public static int item_recycler_selector_single = 0x7f0b0470;

  public static int item_referral = 0x7f0b0471;

  public static int item_referral_sms = 0x7f0b0472;

  public static int item_referral_to_provider = 0x7f0b0473;

  public static int item_register_organize = 0x7f0b0474;

  public static int item_register_week = 0x7f0b0475;

  public static int item_registration_department_rank = 0x7f0b0476;

  public static int item_registration_hospital_rank = 0x7f0b0477;

  public static int item_registration_rank = 0x7f0b0478;

  public static int item_related_medication_order_group = 0x7f0b0479;

  public static int item_reminder_plan_template = 0x7f0b047a;

  public static int item_report = 0x7f0b047b;

  public static int item_report_count = 0x7f0b047c;

  public static int item_report_inspect_items = 0x7f0b047d;

  public static int item_report_interpretation_customer_team_provider = 0x7f0b047e;

  public static int item_reschedule_procedure_date = 0x7f0b047f;

  public static int item_reschedule_procedure_date_header = 0x7f0b0480;

  public static int item_sale_order_group_drug = 0x7f0b0481;

  public static int item_satisfaction_survey = 0x7f0b0482;

  public static int item_scan_patient_group_child = 0x7f0b0483;

  public static int item_scan_patient_group_parent = 0x7f0b0484;

  /**
   * The four item_schedule fields take 0x0485 to 0x0488.
   */
  public static int item_schedule = 0x7f0b0485;

  public static int item_schedule_date = 0x7f0b0486;

  public static int item_schedule_provider = 0x7f0b0487;

  public static int item_schedule_slot_length = 0x7f0b0488;

  public static int item_screen_patient = 0x7f0b0489;

  public static int item_search_chinese_ingredient = 0x7f0b048a;

  public static int item_search_course = 0x7f0b048b;

  public static int item_search_expertise = 0x7f0b048c;

  public static int item_search_his_drug_record = 0x7f0b048d;

  /**
   * At 0x048e, the last of five item_search_ fields that began at 0x048a. The next field is
   * 0x0491, so 0x048f and 0x0490 have no field.
   */
  public static int item_search_patient = 0x7f0b048e;

  public static int item_see_visit_note_point = 0x7f0b0491;

  public static int item_see_visit_note_point_of_visit_details = 0x7f0b0492;

  /**
   * Start of 23 consecutive item_select_ fields, 0x0493 to 0x04a9. 0x04a9 minus 0x0493 is 0x16, or
   * 22 steps.
   */
  public static int item_select_business_organization = 0x7f0b0493;

  public static int item_select_business_organization_group = 0x7f0b0494;

  public static int item_select_expertise = 0x7f0b0495;

  public static int item_select_follow_up_survey = 0x7f0b0496;

  public static int item_select_followup_group_tag = 0x7f0b0497;

  public static int item_select_followup_specialty = 0x7f0b0498;

  public static int item_select_group_patient = 0x7f0b0499;

  public static int item_select_health_management_package = 0x7f0b049a;

  public static int item_select_organization_unit = 0x7f0b049b;

  public static int item_select_organize = 0x7f0b049c;

  public static int item_select_organize_dialog = 0x7f0b049d;

  public static int item_select_patient_group_child = 0x7f0b049e;

  public static int item_select_patient_group_parent = 0x7f0b049f;

  public static int item_select_provider = 0x7f0b04a0;

  public static int item_select_province_index = 0x7f0b04a1;

  public static int item_select_province_organization_group = 0x7f0b04a2;

  public static int item_select_search_organize = 0x7f0b04a3;

  public static int item_select_search_patient = 0x7f0b04a4;

  public static int item_select_send_message = 0x7f0b04a5;

  public static int item_select_special_service_date = 0x7f0b04a6;

  public static int item_select_special_service_timeslot = 0x7f0b04a7;

  public static int item_select_survey_list = 0x7f0b04a8;

  public static int item_select_visit_patient = 0x7f0b04a9;

  /**
   * Start of eleven item_service fields, 0x04aa to 0x04b4. The name
   * item_service_package_verfication_log is spelled as it is and must be referenced exactly so.
   */
  public static int item_service_card = 0x7f0b04aa;

  public static int item_service_main = 0x7f0b04ab;

  public static int item_service_package_external_organization = 0x7f0b04ac;

  public static int item_service_package_goods = 0x7f0b04ad;

  public static int item_service_package_manager_list = 0x7f0b04ae;

  public static int item_service_package_operate_log = 0x7f0b04af;

  public static int item_service_package_statistics_card = 0x7f0b04b0;

  public static int item_service_package_statistics_list = 0x7f0b04b1;

  public static int item_service_package_verfication_log = 0x7f0b04b2;

  public static int item_service_sale = 0x7f0b04b3;

  public static int item_service_search2 = 0x7f0b04b4;

  public static int item_set_meal_tag = 0x7f0b04b5;

  public static int item_setting_message = 0x7f0b04b6;

  public static int item_shop_chinese_medication_order = 0x7f0b04b7;

  public static int item_shop_drug = 0x7f0b04b8;

  public static int item_shop_medication_order = 0x7f0b04b9;

  /**
   * At 0x04ba. item_sleep_record follows at 0x04bc, which skips 0x04bb.
   */
  public static int item_short_video = 0x7f0b04ba;

  public static int item_sleep_record = 0x7f0b04bc;

  public static int item_small_rounded_remark_image = 0x7f0b04bd;

  /**
   * The six item_special fields take 0x04be to 0x04c3.
   */
  public static int item_special_department = 0x7f0b04be;

  public static int item_special_service_list = 0x7f0b04bf;

  public static int item_special_service_operate = 0x7f0b04c0;

  public static int item_special_service_refund = 0x7f0b04c1;

  public static int item_special_symptom = 0x7f0b04c2;

  public static int item_specialty_landing_page = 0x7f0b04c3;

  public static int item_sport_plan_template = 0x7f0b04c4;

  public static int item_standard_and_survey = 0x7f0b04c5;

  public static int item_step_record_reminder = 0x7f0b04c6;

  /**
   * The four item_structure_report fields take 0x04c7 to 0x04ca.
   */
  public static int item_structure_report = 0x7f0b04c7;

  public static int item_structure_report_image = 0x7f0b04c8;

  public static int item_structure_report_image_medialist = 0x7f0b04c9;

  public static int item_structure_report_lab = 0x7f0b04ca;

  public static int item_sub_department = 0x7f0b04cb;

  public static int item_sub_service_package = 0x7f0b04cc;

  public static int item_subsequent_check_in = 0x7f0b04cd;

  public static int item_subsequent_check_record = 0x7f0b04ce;

  /**
   * Start of 17 consecutive item_survey_ fields, 0x04cf to 0x04df.
   */
  public static int item_survey_current_not_support = 0x7f0b04cf;

  public static int item_survey_date_question = 0x7f0b04d0;

  public static int item_survey_file = 0x7f0b04d1;

  public static int item_survey_head_title = 0x7f0b04d2;

  public static int item_survey_logic_select = 0x7f0b04d3;

  public static int item_survey_multi_option = 0x7f0b04d4;

  public static int item_survey_option_question = 0x7f0b04d5;

  public static int item_survey_option_select = 0x7f0b04d6;

  public static int item_survey_phone_number = 0x7f0b04d7;

  public static int item_survey_public_title = 0x7f0b04d8;

  public static int item_survey_rating = 0x7f0b04d9;

  public static int item_survey_satisfaction = 0x7f0b04da;

  public static int item_survey_satisfaction_option = 0x7f0b04db;

  public static int item_survey_single_option = 0x7f0b04dc;

  public static int item_survey_sub_title = 0x7f0b04dd;

  public static int item_survey_text_num_question = 0x7f0b04de;

  /**
   * At 0x04df. item_switch_department follows at 0x04e1, which skips 0x04e0.
   */
  public static int item_survey_text_question = 0x7f0b04df;

  public static int item_switch_department = 0x7f0b04e1;

  public static int item_switch_organization_unit = 0x7f0b04e2;

  public static int item_symptom = 0x7f0b04e3;

  public static int item_telecardiology_external_report = 0x7f0b04e4;

  public static int item_teleradiology_assign_provider = 0x7f0b04e5;

  public static int item_to_interpretation_abnormal = 0x7f0b04e6;

  /**
   * The eight item_todo_ fields take 0x04e7 to 0x04ee.
   */
  public static int item_todo_pay = 0x7f0b04e7;

  public static int item_todo_pay_medical_release = 0x7f0b04e8;

  public static int item_todo_pay_medicine = 0x7f0b04e9;

  public static int item_todo_pay_physical_exam = 0x7f0b04ea;

  public static int item_todo_pay_procedure = 0x7f0b04eb;

  public static int item_todo_report = 0x7f0b04ec;

  public static int item_todo_visit = 0x7f0b04ed;

  public static int item_todo_visit_guidance = 0x7f0b04ee;

  public static int item_top_organization = 0x7f0b04ef;

  public static int item_topic_category = 0x7f0b04f0;

  public static int item_transfer_procedure_diagnosis = 0x7f0b04f1;

  public static int item_transfer_procedure_project = 0x7f0b04f2;

  /**
   * Start of eleven item_union_health_ fields, 0x04f3 to 0x04fd.
   */
  public static int item_union_health_file_basic_info = 0x7f0b04f3;

  public static int item_union_health_file_cloud_image = 0x7f0b04f4;

  public static int item_union_health_file_cloud_telecardiology = 0x7f0b04f5;

  public static int item_union_health_file_diagnosis = 0x7f0b04f6;

  public static int item_union_health_file_lab_report_result = 0x7f0b04f7;

  public static int item_union_health_file_medical_record = 0x7f0b04f8;

  public static int item_union_health_file_medication = 0x7f0b04f9;

  public static int item_union_health_file_procedure_report = 0x7f0b04fa;

  public static int item_union_health_record_physical_report = 0x7f0b04fb;

  public static int item_union_health_record_physical_report_header = 0x7f0b04fc;

  public static int item_union_health_record_visit_data = 0x7f0b04fd;

  public static int item_upload_visit_note = 0x7f0b04fe;

  public static int item_urine_test_indicator = 0x7f0b04ff;

  public static int item_urine_test_item = 0x7f0b0500;

  public static int item_urine_test_record = 0x7f0b0501;

  public static int item_user_department = 0x7f0b0502;

  public static int item_vertical_care_team_provider = 0x7f0b0503;

  /**
   * Start of 21 item_visit_ fields, 0x0504 to 0x0519. That span holds 22 values, and the one
   * without a field is 0x050f.
   */
  public static int item_visit_count = 0x7f0b0504;

  public static int item_visit_detail_admission_request = 0x7f0b0505;

  public static int item_visit_detail_prescription_group = 0x7f0b0506;

  public static int item_visit_note_history_point = 0x7f0b0507;

  public static int item_visit_note_manage_add_tags = 0x7f0b0508;

  public static int item_visit_note_manage_diagnosis = 0x7f0b0509;

  public static int item_visit_note_manage_diagnosis_header = 0x7f0b050a;

  public static int item_visit_note_manage_diagnosis_title = 0x7f0b050b;

  public static int item_visit_note_manage_list = 0x7f0b050c;

  public static int item_visit_note_manage_message_board = 0x7f0b050d;

  /**
   * At 0x050e, the last of seven item_visit_note_manage fields that began at 0x0508.
   * item_visit_patient follows at 0x0510, which skips 0x050f.
   */
  public static int item_visit_note_manager_classification = 0x7f0b050e;

  public static int item_visit_patient = 0x7f0b0510;

  public static int item_visit_patient_feedback = 0x7f0b0511;

  public static int item_visit_patient_report_interpretation = 0x7f0b0512;

  public static int item_visit_patient_un_consultation = 0x7f0b0513;

  public static int item_visit_patient_with_idcard = 0x7f0b0514;

  public static int item_visit_prescription = 0x7f0b0515;

  public static int item_visit_provider = 0x7f0b0516;

  public static int item_visit_provider_consultation = 0x7f0b0517;

  public static int item_visit_provider_report_interpretation = 0x7f0b0518;

  public static int item_visit_provider_simple = 0x7f0b0519;

  public static int item_vital_sign_record = 0x7f0b051a;

  public static int item_watched_organization = 0x7f0b051b;

  public static int item_wechat_group_tag = 0x7f0b051c;

  public static int item_wechat_tag = 0x7f0b051d;

  public static int item_week_label = 0x7f0b051e;

  /**
   * The eight item_weight_ fields take 0x051f to 0x0526.
   */
  public static int item_weight_layout = 0x7f0b051f;

  public static int item_weight_manage_topic = 0x7f0b0520;

  public static int item_weight_management_head = 0x7f0b0521;

  public static int item_weight_plan = 0x7f0b0522;

  public static int item_weight_record_device = 0x7f0b0523;

  public static int item_weight_record_layout = 0x7f0b0524;

  public static int item_weight_record_patient_layout = 0x7f0b0525;

  public static int item_weight_trend_date = 0x7f0b0526;

  public static int item_welcome = 0x7f0b0527;

  public static int item_western_template = 0x7f0b0528;

  public static int item_western_template_medication_order = 0x7f0b0529;

  /**
   * At 0x052a, the highest item_ value, which closes the 873-field block. The next field is
   * 0x053e, 0x14 or 20 higher.
   */
  public static int item_wheel_picker = 0x7f0b052a;

  public static int layout_blood_sugar_list_head = 0x7f0b053e;

  /**
   * At 0x0544, six above the field before it. The next field, layout_toast, is at 0x05c0, which is
   * 0x7c or 124 higher.
   */
  public static int layout_clinic_amount = 0x7f0b0544;

  public static int layout_toast = 0x7f0b05c0;

  /**
   * Start of ten consecutive layout_visit_note_ fields, 0x05cd to 0x05d6. The run sits thirteen
   * above layout_toast.
   */
  public static int layout_visit_note_function_display = 0x7f0b05cd;

  public static int layout_visit_note_function_display_select_item = 0x7f0b05ce;

  public static int layout_visit_note_function_display_select_item_of_visit_details = 0x7f0b05cf;

  public static int layout_visit_note_function_edit = 0x7f0b05d0;

  public static int layout_visit_note_function_multiple_select = 0x7f0b05d1;

  public static int layout_visit_note_function_multiple_select_item = 0x7f0b05d2;

  public static int layout_visit_note_function_select_display = 0x7f0b05d3;

  public static int layout_visit_note_function_single_select = 0x7f0b05d4;

  public static int layout_visit_note_function_title = 0x7f0b05d5;

  public static int layout_visit_note_history_text_header = 0x7f0b05d6;

  /**
   * At 0x05de, eight above the previous field. m3_alert_dialog follows at 0x05e1.
   */
  public static int layout_work_experience = 0x7f0b05de;

  /**
   * Start of 187 consecutive values, 0x05e1 to 0x069b, covering the m3_, material_, mtrl_, nim_
   * and notification_ fields with nothing skipped. 0x069b minus 0x05e1 is 0xba, or 186 steps.
   */
  public static int m3_alert_dialog = 0x7f0b05e1;

  public static int m3_alert_dialog_actions = 0x7f0b05e2;

  public static int m3_alert_dialog_title = 0x7f0b05e3;

  public static int m3_auto_complete_simple_item = 0x7f0b05e4;

  public static int m3_side_sheet_dialog = 0x7f0b05e5;

  /**
   * Start of 14 material_ fields, 0x05e6 to 0x05f3, one above m3_side_sheet_dialog.
   */
  public static int material_chip_input_combo = 0x7f0b05e6;

  public static int material_clock_display = 0x7f0b05e7;

  public static int material_clock_display_divider = 0x7f0b05e8;

  public static int material_clock_period_toggle = 0x7f0b05e9;

  public static int material_clock_period_toggle_land = 0x7f0b05ea;

  public static int material_clockface_textview = 0x7f0b05eb;

  public static int material_clockface_view = 0x7f0b05ec;

  public static int material_radial_view_group = 0x7f0b05ed;

  public static int material_textinput_timepicker = 0x7f0b05ee;

  public static int material_time_chip = 0x7f0b05ef;

  public static int material_time_input = 0x7f0b05f0;

  public static int material_timepicker = 0x7f0b05f1;

  public static int material_timepicker_dialog = 0x7f0b05f2;

  public static int material_timepicker_textinput_display = 0x7f0b05f3;

  /**
   * Start of 32 mtrl_ fields, 0x05f4 to 0x0613. 0x0613 minus 0x05f4 is 0x1f, or 31 steps.
   */
  public static int mtrl_alert_dialog = 0x7f0b05f4;

  public static int mtrl_alert_dialog_actions = 0x7f0b05f5;

  public static int mtrl_alert_dialog_title = 0x7f0b05f6;

  public static int mtrl_alert_select_dialog_item = 0x7f0b05f7;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0b05f8;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0b05f9;

  public static int mtrl_auto_complete_simple_item = 0x7f0b05fa;

  /**
   * The ten mtrl_calendar_ fields take 0x05fb to 0x0604. The plural days_of_week sorts after
   * day_of_week because the letter s sorts after an underscore.
   */
  public static int mtrl_calendar_day = 0x7f0b05fb;

  public static int mtrl_calendar_day_of_week = 0x7f0b05fc;

  public static int mtrl_calendar_days_of_week = 0x7f0b05fd;

  public static int mtrl_calendar_horizontal = 0x7f0b05fe;

  public static int mtrl_calendar_month = 0x7f0b05ff;

  public static int mtrl_calendar_month_labeled = 0x7f0b0600;

  public static int mtrl_calendar_month_navigation = 0x7f0b0601;

  public static int mtrl_calendar_months = 0x7f0b0602;

  public static int mtrl_calendar_vertical = 0x7f0b0603;

  public static int mtrl_calendar_year = 0x7f0b0604;

  public static int mtrl_layout_snackbar = 0x7f0b0605;

  public static int mtrl_layout_snackbar_include = 0x7f0b0606;

  public static int mtrl_navigation_rail_item = 0x7f0b0607;

  public static int mtrl_picker_actions = 0x7f0b0608;

  public static int mtrl_picker_dialog = 0x7f0b0609;

  public static int mtrl_picker_fullscreen = 0x7f0b060a;

  public static int mtrl_picker_header_dialog = 0x7f0b060b;

  public static int mtrl_picker_header_fullscreen = 0x7f0b060c;

  public static int mtrl_picker_header_selection_text = 0x7f0b060d;

  public static int mtrl_picker_header_title_text = 0x7f0b060e;

  public static int mtrl_picker_header_toggle = 0x7f0b060f;

  public static int mtrl_picker_text_input_date = 0x7f0b0610;

  public static int mtrl_picker_text_input_date_range = 0x7f0b0611;

  public static int mtrl_search_bar = 0x7f0b0612;

  public static int mtrl_search_view = 0x7f0b0613;

  /**
   * Start of 121 nim_ fields, 0x0614 to 0x068c, the longest run with a single prefix. 0x068c minus
   * 0x0614 is 0x78, or 120 steps.
   */
  public static int nim_action_bar_custom_view = 0x7f0b0614;

  public static int nim_action_bar_left_click_tv = 0x7f0b0615;

  public static int nim_action_bar_right_clickable_tv = 0x7f0b0616;

  public static int nim_action_bar_right_picker_preview = 0x7f0b0617;

  public static int nim_actions_item_layout = 0x7f0b0618;

  public static int nim_activity_camera = 0x7f0b0619;

  public static int nim_activity_gl_video = 0x7f0b061a;

  public static int nim_activity_image_crop = 0x7f0b061b;

  public static int nim_activity_image_grid = 0x7f0b061c;

  public static int nim_activity_image_preview = 0x7f0b061d;

  public static int nim_activity_image_preview_retake = 0x7f0b061e;

  public static int nim_adapter_camera_item = 0x7f0b061f;

  public static int nim_adapter_folder_list_item = 0x7f0b0620;

  public static int nim_adapter_image_list_camera = 0x7f0b0621;

  public static int nim_adapter_image_list_item = 0x7f0b0622;

  public static int nim_adapter_image_list_section = 0x7f0b0623;

  public static int nim_adapter_preview_item = 0x7f0b0624;

  public static int nim_advanced_team_announce = 0x7f0b0625;

  public static int nim_advanced_team_announce_list_item = 0x7f0b0626;

  public static int nim_advanced_team_create_announce = 0x7f0b0627;

  public static int nim_advanced_team_create_layout = 0x7f0b0628;

  public static int nim_advanced_team_info_activity = 0x7f0b0629;

  public static int nim_advanced_team_info_divider_item = 0x7f0b062a;

  public static int nim_advanced_team_member_info_layout = 0x7f0b062b;

  public static int nim_advanced_team_nickname_activity = 0x7f0b062c;

  public static int nim_ait_contact_label_item = 0x7f0b062d;

  public static int nim_ait_contact_robot_item = 0x7f0b062e;

  public static int nim_ait_contact_team_member_item = 0x7f0b062f;

  public static int nim_capture_video_activity = 0x7f0b0630;

  public static int nim_chat_room_message_fragment = 0x7f0b0631;

  public static int nim_contact_loading_frame = 0x7f0b0632;

  public static int nim_contact_select_area_item = 0x7f0b0633;

  public static int nim_contact_text_item = 0x7f0b0634;

  public static int nim_contacts = 0x7f0b0635;

  public static int nim_contacts_abc_item = 0x7f0b0636;

  public static int nim_contacts_count_item = 0x7f0b0637;

  public static int nim_contacts_item = 0x7f0b0638;

  public static int nim_contacts_select = 0x7f0b0639;

  public static int nim_contacts_select_item = 0x7f0b063a;

  public static int nim_custom_dialog_list_item = 0x7f0b063b;

  public static int nim_easy_alert_dialog_bottom_button = 0x7f0b063c;

  public static int nim_easy_alert_dialog_default_layout = 0x7f0b063d;

  public static int nim_easy_alert_dialog_title = 0x7f0b063e;

  public static int nim_easy_alert_dialog_with_edit_text = 0x7f0b063f;

  public static int nim_easy_alert_dialog_with_listview = 0x7f0b0640;

  public static int nim_easy_progress_dialog = 0x7f0b0641;

  public static int nim_emoji_item = 0x7f0b0642;

  public static int nim_emoji_layout = 0x7f0b0643;

  public static int nim_file_download_activity = 0x7f0b0644;

  public static int nim_image_layout_multi_touch = 0x7f0b0645;

  public static int nim_image_preview_item = 0x7f0b0646;

  public static int nim_include_top_bar_cancel = 0x7f0b0647;

  public static int nim_include_top_bar_ok = 0x7f0b0648;

  public static int nim_include_top_bar_select = 0x7f0b0649;

  public static int nim_list_activity_layout = 0x7f0b064a;

  public static int nim_listview_refresh = 0x7f0b064b;

  public static int nim_mass_message_activity = 0x7f0b064c;

  public static int nim_media_item_date = 0x7f0b064d;

  public static int nim_media_item_normal = 0x7f0b064e;

  public static int nim_menu_dialog = 0x7f0b064f;

  public static int nim_menu_dialog_item = 0x7f0b0650;

  public static int nim_message_activity = 0x7f0b0651;

  public static int nim_message_activity_actions_layout = 0x7f0b0652;

  public static int nim_message_activity_bottom_layout = 0x7f0b0653;

  public static int nim_message_activity_reply_layout = 0x7f0b0654;

  public static int nim_message_activity_text_layout = 0x7f0b0655;

  public static int nim_message_fragment = 0x7f0b0656;

  /**
   * The twelve nim_message_item fields take 0x0657 to 0x0662. The plain name comes first, and the
   * rest follow in alphabetical order.
   */
  public static int nim_message_item = 0x7f0b0657;

  public static int nim_message_item_audio = 0x7f0b0658;

  public static int nim_message_item_file = 0x7f0b0659;

  public static int nim_message_item_location = 0x7f0b065a;

  public static int nim_message_item_name_layout = 0x7f0b065b;

  public static int nim_message_item_notification = 0x7f0b065c;

  public static int nim_message_item_picture = 0x7f0b065d;

  public static int nim_message_item_robot = 0x7f0b065e;

  public static int nim_message_item_text = 0x7f0b065f;

  public static int nim_message_item_thumb_progress_bar_text = 0x7f0b0660;

  public static int nim_message_item_unknown = 0x7f0b0661;

  public static int nim_message_item_video = 0x7f0b0662;

  public static int nim_message_robot_image = 0x7f0b0663;

  public static int nim_message_robot_link = 0x7f0b0664;

  public static int nim_message_robot_text = 0x7f0b0665;

  public static int nim_msg_list_fetch_load_more = 0x7f0b0666;

  public static int nim_msg_select = 0x7f0b0667;

  public static int nim_new_message_tip_layout = 0x7f0b0668;

  public static int nim_picker_image_folder_activity = 0x7f0b0669;

  public static int nim_picker_images_fragment = 0x7f0b066a;

  public static int nim_picker_photo_grid_item = 0x7f0b066b;

  public static int nim_picker_photofolder_item = 0x7f0b066c;

  public static int nim_popup_menu_black_layout = 0x7f0b066d;

  public static int nim_popup_menu_layout = 0x7f0b066e;

  public static int nim_popup_menu_list_black_item = 0x7f0b066f;

  public static int nim_popup_menu_list_item = 0x7f0b0670;

  public static int nim_preview_image_layout_multi_touch = 0x7f0b0671;

  public static int nim_preview_image_layout_zoom_control = 0x7f0b0672;

  public static int nim_pull_to_refresh_header_custom = 0x7f0b0673;

  public static int nim_read_recipt_layout = 0x7f0b0674;

  public static int nim_recent_contact_list_item = 0x7f0b0675;

  public static int nim_recent_contact_list_item_load_more = 0x7f0b0676;

  public static int nim_recent_contacts = 0x7f0b0677;

  public static int nim_round_loading_progress_bar = 0x7f0b0678;

  public static int nim_simple_load_more = 0x7f0b0679;

  public static int nim_sticker_picker_view = 0x7f0b067a;

  public static int nim_team_info_activity = 0x7f0b067b;

  public static int nim_team_info_divider_item = 0x7f0b067c;

  public static int nim_team_member_grid_layout = 0x7f0b067d;

  public static int nim_team_member_item = 0x7f0b067e;

  public static int nim_team_member_list_item = 0x7f0b067f;

  public static int nim_team_member_list_layout = 0x7f0b0680;

  public static int nim_team_message_activity = 0x7f0b0681;

  public static int nim_team_name_activity = 0x7f0b0682;

  public static int nim_time_text_view_layout = 0x7f0b0683;

  public static int nim_user_profile_toggle_item = 0x7f0b0684;

  public static int nim_voice_trans_layout = 0x7f0b0685;

  public static int nim_watch_media_download_progress_layout = 0x7f0b0686;

  public static int nim_watch_pic_video_menu_activity = 0x7f0b0687;

  public static int nim_watch_picture_activity = 0x7f0b0688;

  public static int nim_watch_snapchat_activity = 0x7f0b0689;

  public static int nim_watch_video_activity = 0x7f0b068a;

  public static int nim_widget_video_view_default = 0x7f0b068b;

  public static int nim_zbra_loading_progress_bar = 0x7f0b068c;

  /**
   * Start of 15 notification_ fields, 0x068d to 0x069b, one above nim_zbra_loading_progress_bar.
   */
  public static int notification_action = 0x7f0b068d;

  public static int notification_action_tombstone = 0x7f0b068e;

  public static int notification_media_action = 0x7f0b068f;

  public static int notification_media_cancel_action = 0x7f0b0690;

  public static int notification_template_big_media = 0x7f0b0691;

  public static int notification_template_big_media_custom = 0x7f0b0692;

  public static int notification_template_big_media_narrow = 0x7f0b0693;

  public static int notification_template_big_media_narrow_custom = 0x7f0b0694;

  public static int notification_template_custom_big = 0x7f0b0695;

  public static int notification_template_icon_group = 0x7f0b0696;

  public static int notification_template_lines_media = 0x7f0b0697;

  public static int notification_template_media = 0x7f0b0698;

  public static int notification_template_media_custom = 0x7f0b0699;

  public static int notification_template_part_chronometer = 0x7f0b069a;

  public static int notification_template_part_time = 0x7f0b069b;

  /**
   * At 0x06a0, five above the last notification_ field. The next field is 0x06bc, 0x1c or 28
   * higher.
   */
  public static int pop_folder = 0x7f0b06a0;

  public static int recent_session_activity = 0x7f0b06bc;

  /**
   * The three select_dialog_ fields take 0x06bd to 0x06bf, directly after recent_session_activity.
   */
  public static int select_dialog_item_material = 0x7f0b06bd;

  public static int select_dialog_multichoice_material = 0x7f0b06be;

  public static int select_dialog_singlechoice_material = 0x7f0b06bf;

  /**
   * 0x06c6, 0x06cc and 0x06cf for the three std_ fields are not consecutive. The gaps between them
   * are six and three.
   */
  public static int std_item_tag = 0x7f0b06c6;

  public static int std_layout_edit = 0x7f0b06cc;

  public static int std_layout_key_value = 0x7f0b06cf;

  /**
   * At 0x06d9. The two tag_ fields follow at 0x06da and 0x06db.
   */
  public static int support_simple_spinner_dropdown_item = 0x7f0b06d9;

  public static int tag_insert = 0x7f0b06da;

  public static int tag_view_patient = 0x7f0b06db;

  /**
   * At 0x06f4, 0x19 or 25 above tag_view_patient. The last three view_ fields run 0x06f4 to
   * 0x06f6.
   */
  public static int view_provider_flex_tag = 0x7f0b06f4;

  public static int view_provider_tag_more = 0x7f0b06f5;

  /**
   * At 0x06f6, the highest value in the table. Across 0x0000 to 0x06f6 there are 1783 values, and
   * 1177 fields hold one each, which leaves 606 numbers without a field.
   */
  public static int view_wheel_date_picker = 0x7f0b06f6;

  /**
   * The only constructor, and private, so no instance can be made from outside. Declaring it stops
   * the compiler from adding a default public constructor.
   */
  private R$layout() {}
}
