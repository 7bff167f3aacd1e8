/*
 * Binds 427 names to int values through public static fields, with no methods and no code in the
 * class that reads or writes them. The values run from 0x7f140fc0 to 0x7f14116a in steps of one,
 * and the field order matches a character-code sort of the names, so the field at zero-based
 * position n holds 0x7f140fc0 plus n. Callers read a field by its exact name to get its number,
 * and nothing here maps a number back to a name. Because the fields are not final, each use reads
 * the current static value when it runs rather than having the number fixed into the calling code.
 */
package com.aldenex.medical.provider;

// Generated string resource IDs.
public final class R$string {
  /**
   * As a decimal int this first value is 2132021184, which is how it appears when printed without
   * hex formatting; later fields add their zero-based position to it.
   */
  public static int prescription_recall_dialog_message=0x7f140fc0;

  /**
   * Position 1, so 0x7f140fc0 plus 1; since each adjacent pair differs by exactly one, no two
   * fields in the class share a value and a map keyed on them cannot collide.
   */
  public static int prescription_review_accept=0x7f140fc1;

  public static int prescription_review_accept_dialog_msg=0x7f140fc2;

  public static int prescription_review_accept_dialog_msg2=0x7f140fc3;

  public static int prescription_review_cancel=0x7f140fc4;

  public static int prescription_review_history=0x7f140fc5;

  public static int prescription_review_provider_label=0x7f140fc6;

  /**
   * Eighth field, zero-based position 7, which gives 0x7f140fc0 plus 7, or 0x7f140fc7, as the
   * value shows; subtracting the first value from any field's value recovers its position the same
   * way.
   */
  public static int prescription_review_provider_prefix=0x7f140fc7;

  public static int prescription_review_refuse=0x7f140fc8;

  public static int prescription_review_refuse_dialog_msg2=0x7f140fc9;

  public static int prescription_review_time_label=0x7f140fca;

  public static int prescription_review_title=0x7f140fcb;

  public static int prescription_rewrite=0x7f140fcc;

  public static int prescription_rewrite_dialog_message=0x7f140fcd;

  /**
   * Static but not final, so under Java rules this is not a constant expression and cannot serve
   * as a case label in a switch; code that branches on these values must compare with if-else or
   * look them up in a map.
   */
  public static int prescription_route_format=0x7f140fce;

  public static int prescription_route_prefix=0x7f140fcf;

  public static int prescription_rp=0x7f140fd0;

  /**
   * Typed int, not Integer, so a read never yields null; zero also never occurs among these
   * values, which lets a caller use zero to mean no entry without clashing with any field here.
   */
  public static int prescription_selector_title=0x7f140fd1;

  public static int prescription_send_drug_provider_prefix=0x7f140fd2;

  public static int prescription_shop_wait_to_review=0x7f140fd3;

  public static int prescription_shop_wait_to_second_review=0x7f140fd4;

  public static int prescription_special_note_content=0x7f140fd5;

  public static int prescription_specification_prefix=0x7f140fd6;

  public static int prescription_template_button=0x7f140fd7;

  public static int prescription_template_dialog_hint=0x7f140fd8;

  public static int prescription_template_dialog_title=0x7f140fd9;

  public static int prescription_template_title=0x7f140fda;

  public static int prescription_use_label=0x7f140fdb;

  public static int prescription_void_fail=0x7f140fdc;

  public static int prescription_wait_to_medication_review_operation=0x7f140fdd;

  public static int prescription_warn=0x7f140fde;

  public static int prescription_warn_prefix=0x7f140fdf;

  public static int prescription_xid_format=0x7f140fe0;

  /**
   * Placed before pressure_unit because the names first differ at the fifth character, c in
   * prescription against s in pressure, and c has the lower character code; the values follow
   * suit, 0x7f140fe1 then 0x7f140fe2.
   */
  public static int prescription_xid_with_no_format=0x7f140fe1;

  public static int pressure_unit=0x7f140fe2;

  public static int preview_count=0x7f140fe3;

  public static int preview_image_count=0x7f140fe4;

  public static int previous=0x7f140fe5;

  public static int previous_step=0x7f140fe6;

  public static int price=0x7f140fe7;

  public static int price_chinese_double_symbol_format=0x7f140fe8;

  /**
   * price_chinese_double_symbol_format comes just before this one since d sorts ahead of s after
   * the shared price_chinese_ start, giving 0x7f140fe8 there and 0x7f140fe9 here.
   */
  public static int price_chinese_symbol_format=0x7f140fe9;

  public static int price_continuous_care_format=0x7f140fea;

  public static int price_detail=0x7f140feb;

  public static int price_prefix=0x7f140fec;

  public static int price_suffix=0x7f140fed;

  public static int price_symbol_double_format=0x7f140fee;

  /**
   * All values sit far below the int ceiling 0x7fffffff, so each is positive; widening one to
   * long, or printing it and parsing it back as a decimal int, keeps the same number with no sign
   * flip.
   */
  public static int price_symbol_format=0x7f140fef;

  public static int price_unit=0x7f140ff0;

  public static int price_with_blank=0x7f140ff1;

  public static int price_with_colon=0x7f140ff2;

  /**
   * A name that extends another name sorts right after it, so price_with_colon_s follows
   * price_with_colon and takes the next value, 0x7f140ff3 against 0x7f140ff2.
   */
  public static int price_with_colon_s=0x7f140ff3;

  public static int primary_diagnosis=0x7f140ff4;

  public static int primary_provider=0x7f140ff5;

  public static int primary_provider_wrap=0x7f140ff6;

  public static int privacy_settings=0x7f140ff7;

  public static int private_common_tag_title=0x7f140ff8;

  public static int problem=0x7f140ff9;

  /**
   * The procedure_ names in this class start here at 0x7f140ffa and end with
   * procedure_visit_reason_required at 0x7f141044; the gap of 0x4a means 75 adjacent fields.
   */
  public static int procedure_apply_content_format=0x7f140ffa;

  public static int procedure_apply_title=0x7f140ffb;

  public static int procedure_appointment_address_prefix=0x7f140ffc;

  public static int procedure_appointment_disable_tip=0x7f140ffd;

  public static int procedure_appointment_update=0x7f140ffe;

  public static int procedure_bill_count_format=0x7f140fff;

  /**
   * The step from procedure_bill_count_format at 0x7f140fff to this 0x7f141000 carries through
   * three hex digits; a comparison of only the low three digits would see 0xfff then 0x000 and
   * misorder them, while a full int comparison keeps them in sequence.
   */
  public static int procedure_bill_refund_success=0x7f141000;

  public static int procedure_bracket_format=0x7f141001;

  public static int procedure_default_title=0x7f141002;

  public static int procedure_department_empty=0x7f141003;

  public static int procedure_department_error=0x7f141004;

  public static int procedure_department_search_hint=0x7f141005;

  public static int procedure_edit_site=0x7f141006;

  public static int procedure_empty=0x7f141007;

  public static int procedure_error_input_site=0x7f141008;

  public static int procedure_error_project=0x7f141009;

  public static int procedure_error_select_site=0x7f14100a;

  public static int procedure_error_term=0x7f14100b;

  public static int procedure_error_type=0x7f14100c;

  /**
   * Position 77, hex 0x4d, so 0x7f140fc0 plus 0x4d gives 0x7f14100d.
   */
  public static int procedure_insert_project_empty=0x7f14100d;

  public static int procedure_insert_project_examination_title=0x7f14100e;

  public static int procedure_insert_project_inspection_title=0x7f14100f;

  public static int procedure_insert_site=0x7f141010;

  public static int procedure_insert_type_empty=0x7f141011;

  public static int procedure_instruction_hint=0x7f141012;

  public static int procedure_instruction_prefix=0x7f141013;

  public static int procedure_more_site_hint=0x7f141014;

  /**
   * Zero-based position 85, or 0x55, so the value is 0x7f140fc0 plus 0x55, which is 0x7f141015.
   */
  public static int procedure_order_department_with_star=0x7f141015;

  public static int procedure_order_detail_diagnosis_prefix=0x7f141016;

  public static int procedure_order_detail_insert=0x7f141017;

  public static int procedure_order_detail_patient_info_prefix=0x7f141018;

  public static int procedure_order_detail_visit_reason=0x7f141019;

  public static int procedure_order_examination=0x7f14101a;

  public static int procedure_order_examination_must_see=0x7f14101b;

  public static int procedure_order_group_xid_prefix=0x7f14101c;

  public static int procedure_order_history_list_title=0x7f14101d;

  public static int procedure_order_history_record=0x7f14101e;

  public static int procedure_order_inspection=0x7f14101f;

  public static int procedure_order_inspection_must_see=0x7f141020;

  public static int procedure_order_project_remove_dialog_hint=0x7f141021;

  public static int procedure_order_site=0x7f141022;

  public static int procedure_order_site_with_star=0x7f141023;

  public static int procedure_order_term_type_with_star=0x7f141024;

  public static int procedure_order_type_with_star=0x7f141025;

  /**
   * 0x7f141026 sits 102 places after the first value; in decimal that is 2132021184 plus 102, or
   * 2132021286.
   */
  public static int procedure_price=0x7f141026;

  public static int procedure_price_unit_prefix=0x7f141027;

  public static int procedure_project_search_hint=0x7f141028;

  public static int procedure_refund_dialog_msg=0x7f141029;

  public static int procedure_refund_fail=0x7f14102a;

  public static int procedure_refund_project_empty_format=0x7f14102b;

  public static int procedure_refund_project_format=0x7f14102c;

  public static int procedure_refund_project_label=0x7f14102d;

  public static int procedure_refund_project_site_format=0x7f14102e;

  public static int procedure_refund_reason_hint=0x7f14102f;

  public static int procedure_refund_reason_label=0x7f141030;

  public static int procedure_refund_success=0x7f141031;

  public static int procedure_refund_title=0x7f141032;

  public static int procedure_refund_warn=0x7f141033;

  /**
   * procedure_refundable_false follows procedure_refund_warn because after the shared
   * procedure_refund the underscore, code 95, sorts before the letter a, code 97.
   */
  public static int procedure_refundable_false=0x7f141034;

  public static int procedure_report_copy_enabled=0x7f141035;

  public static int procedure_report_copy_kuake=0x7f141036;

  public static int procedure_report_copy_kuake_dialog_confirm=0x7f141037;

  public static int procedure_report_copy_kuake_dialog_img_msg=0x7f141038;

  public static int procedure_report_copy_kuake_dialog_msg=0x7f141039;

  public static int procedure_report_copy_kuake_dialog_pdf_msg=0x7f14103a;

  public static int procedure_report_inpatient=0x7f14103b;

  public static int procedure_report_outpatient=0x7f14103c;

  public static int procedure_reschedule_appointment_time=0x7f14103d;

  public static int procedure_reschedule_operate_time=0x7f14103e;

  public static int procedure_search_hint_format=0x7f14103f;

  public static int procedure_send_hint=0x7f141040;

  public static int procedure_site_dialog_hint=0x7f141041;

  public static int procedure_submit_hint=0x7f141042;

  public static int procedure_visit_reason_hint=0x7f141043;

  public static int procedure_visit_reason_required=0x7f141044;

  /**
   * Value 0x7f141045 at zero-based position 133, which is 0x85 added to 0x7f140fc0.
   */
  public static int professional_and_technical_positions_in_qualifications=0x7f141045;

  public static int professional_certificate_number=0x7f141046;

  public static int professional_certificate_number_with_asterisk=0x7f141047;

  public static int professional_certificate_time_with_asterisk=0x7f141048;

  public static int professional_certificate_upload_with_asterisk=0x7f141049;

  public static int professional_organize=0x7f14104a;

  public static int progress=0x7f14104b;

  public static int project=0x7f14104c;

  public static int project_name=0x7f14104d;

  public static int project_with_colon=0x7f14104e;

  public static int prompt=0x7f14104f;

  public static int prompt_message=0x7f141050;

  public static int propaganda_education=0x7f141051;

  /**
   * provide_appointment_service comes before provider because the names split at the eighth
   * character, an underscore with code 95 against r with code 114, so this field takes 0x7f141052
   * and provider takes 0x7f141053.
   */
  public static int provide_appointment_service=0x7f141052;

  /**
   * The names starting with provider in this class begin here at 0x7f141053 and end with
   * provider_write_prescription at 0x7f1410e8, 0x95 apart, which makes 150 fields in one unbroken
   * run.
   */
  public static int provider=0x7f141053;

  /**
   * The sort is by character code, not case-insensitive: uppercase X, code 88, ranks ahead of
   * lowercase a, code 97, so provider_XID gets 0x7f141054 and provider_academic gets 0x7f141055.
   */
  public static int provider_XID=0x7f141054;

  public static int provider_academic=0x7f141055;

  public static int provider_add_to_reply=0x7f141056;

  public static int provider_add_to_reply_dialog_msg=0x7f141057;

  public static int provider_add_to_reply_empty=0x7f141058;

  public static int provider_add_to_reply_limit=0x7f141059;

  public static int provider_cancel_media_visit=0x7f14105a;

  public static int provider_cancel_narrative_visit=0x7f14105b;

  public static int provider_cancel_schedule=0x7f14105c;

  public static int provider_card_care_team_label=0x7f14105d;

  public static int provider_chinese_medicine_disable=0x7f14105e;

  public static int provider_cloud_mall_accept=0x7f14105f;

  public static int provider_cloud_mall_refuse=0x7f141060;

  public static int provider_cloud_mall_review_ing=0x7f141061;

  public static int provider_cloud_mall_review_label=0x7f141062;

  public static int provider_cloud_mall_wait_to_review=0x7f141063;

  public static int provider_comment=0x7f141064;

  public static int provider_comment_not_empty=0x7f141065;

  public static int provider_comment_not_save=0x7f141066;

  public static int provider_comment_words=0x7f141067;

  public static int provider_common_tag_creator_prefix=0x7f141068;

  public static int provider_common_tag_type_release=0x7f141069;

  public static int provider_common_tag_type_save=0x7f14106a;

  public static int provider_confirm_stop_visit=0x7f14106b;

  public static int provider_consultation_search_hint=0x7f14106c;

  public static int provider_convenient_history_title=0x7f14106d;

  public static int provider_convenient_order_check_prescription=0x7f14106e;

  public static int provider_convenient_order_delivery_address=0x7f14106f;

  public static int provider_convenient_order_delivery_method=0x7f141070;

  public static int provider_convenient_order_delivery_method_value=0x7f141071;

  public static int provider_convenient_request_title=0x7f141072;

  public static int provider_convenient_review_accept=0x7f141073;

  public static int provider_convenient_visit_apply_title=0x7f141074;

  public static int provider_convenient_visit_info_comment=0x7f141075;

  public static int provider_convenient_visit_info_create_time=0x7f141076;

  public static int provider_convenient_visit_info_reason=0x7f141077;

  public static int provider_convenient_visit_info_record=0x7f141078;

  public static int provider_delete_expertise_msg=0x7f141079;

  public static int provider_diagnosis_prefix=0x7f14107a;

  public static int provider_drug_count=0x7f14107b;

  public static int provider_drug_dose_empty=0x7f14107c;

  public static int provider_drug_dose_unit_empty=0x7f14107d;

  public static int provider_drug_duration_count_empty=0x7f14107e;

  public static int provider_drug_duration_count_format=0x7f14107f;

  public static int provider_drug_field=0x7f141080;

  public static int provider_drug_frequency_empty=0x7f141081;

  public static int provider_drug_method=0x7f141082;

  public static int provider_drug_quantity_empty=0x7f141083;

  public static int provider_drug_quantity_unit_empty=0x7f141084;

  public static int provider_drug_route_empty=0x7f141085;

  public static int provider_email=0x7f141086;

  public static int provider_evaluation_title=0x7f141087;

  public static int provider_examination=0x7f141088;

  public static int provider_exit_visit=0x7f141089;

  /**
   * provider_expertise and the six names that extend it hold seven adjacent values, 0x7f14108a
   * through 0x7f141090, because their shared leading text keeps them together in the sort.
   */
  public static int provider_expertise=0x7f14108a;

  public static int provider_expertise_defined=0x7f14108b;

  public static int provider_expertise_defined_hint=0x7f14108c;

  public static int provider_expertise_empty=0x7f14108d;

  public static int provider_expertise_exist=0x7f14108e;

  public static int provider_expertise_limit=0x7f14108f;

  public static int provider_expertise_prefix=0x7f141090;

  public static int provider_front_s=0x7f141091;

  public static int provider_health_management_title=0x7f141092;

  public static int provider_home_address=0x7f141093;

  public static int provider_images=0x7f141094;

  public static int provider_in_charge=0x7f141095;

  public static int provider_income=0x7f141096;

  public static int provider_inspection=0x7f141097;

  public static int provider_license=0x7f141098;

  public static int provider_license_type=0x7f141099;

  public static int provider_list_appoint_hisId=0x7f14109a;

  public static int provider_location=0x7f14109b;

  public static int provider_mark_prefix=0x7f14109c;

  public static int provider_media_record_prefix=0x7f14109d;

  public static int provider_medication_history_title=0x7f14109e;

  public static int provider_medication_order_type=0x7f14109f;

  public static int provider_medication_pharmacy_prefix=0x7f1410a0;

  public static int provider_medication_quantity_format=0x7f1410a1;

  public static int provider_medication_search=0x7f1410a2;

  public static int provider_medication_specification_prefix=0x7f1410a3;

  public static int provider_month_income=0x7f1410a4;

  public static int provider_month_report=0x7f1410a5;

  public static int provider_month_visit=0x7f1410a6;

  public static int provider_name=0x7f1410a7;

  public static int provider_narrative_search_hint=0x7f1410a8;

  public static int provider_not_exist=0x7f1410a9;

  public static int provider_perfect_rate=0x7f1410aa;

  public static int provider_phone=0x7f1410ab;

  public static int provider_prescription=0x7f1410ac;

  public static int provider_prescription_common_medical=0x7f1410ad;

  public static int provider_prescription_default_warn=0x7f1410ae;

  public static int provider_prescription_medication=0x7f1410af;

  public static int provider_prescription_order=0x7f1410b0;

  public static int provider_prescription_review_search_hint=0x7f1410b1;

  public static int provider_prescription_search_hint=0x7f1410b2;

  public static int provider_prescription_title=0x7f1410b3;

  public static int provider_qr_code=0x7f1410b4;

  public static int provider_qr_code_download_app_tip=0x7f1410b5;

  public static int provider_qr_code_tip1=0x7f1410b6;

  public static int provider_qr_code_tip2=0x7f1410b7;

  public static int provider_rank_empty=0x7f1410b8;

  public static int provider_rating_title=0x7f1410b9;

  public static int provider_refund_visit=0x7f1410ba;

  public static int provider_report_count_cur_year_total=0x7f1410bb;

  public static int provider_report_count_total=0x7f1410bc;

  public static int provider_report_interpretation_search_hint=0x7f1410bd;

  public static int provider_schedule=0x7f1410be;

  public static int provider_schedule_disable=0x7f1410bf;

  public static int provider_schedule_enable=0x7f1410c0;

  public static int provider_schedule_time=0x7f1410c1;

  public static int provider_schedule_time_format=0x7f1410c2;

  public static int provider_self_name_suffix=0x7f1410c3;

  public static int provider_self_qr_code_desc=0x7f1410c4;

  /**
   * provider_self_name_suffix and provider_self_qr_code_desc precede this field because after
   * provider_se the letter l, code 108, sorts below r, code 114.
   */
  public static int provider_service=0x7f1410c5;

  public static int provider_service_not_open_prefix=0x7f1410c6;

  public static int provider_service_not_open_suffix=0x7f1410c7;

  public static int provider_start_visit=0x7f1410c8;

  public static int provider_task_progress=0x7f1410c9;

  public static int provider_topic_title=0x7f1410ca;

  public static int provider_track=0x7f1410cb;

  public static int provider_verification_status=0x7f1410cc;

  public static int provider_visit_cancel_tab=0x7f1410cd;

  public static int provider_visit_completed_tab=0x7f1410ce;

  public static int provider_visit_count_analysis_title=0x7f1410cf;

  public static int provider_visit_count_cur_year_total=0x7f1410d0;

  public static int provider_visit_count_prefix=0x7f1410d1;

  public static int provider_visit_count_this_year=0x7f1410d2;

  public static int provider_visit_count_total=0x7f1410d3;

  public static int provider_visit_count_year_d=0x7f1410d4;

  public static int provider_visit_info_empty=0x7f1410d5;

  public static int provider_visit_limit_count=0x7f1410d6;

  public static int provider_visit_limit_count_switch_format=0x7f1410d7;

  public static int provider_visit_list_title=0x7f1410d8;

  public static int provider_visit_person=0x7f1410d9;

  public static int provider_visit_pre_day_count=0x7f1410da;

  public static int provider_visit_status_media_not_time=0x7f1410db;

  public static int provider_visit_status_media_time_out=0x7f1410dc;

  public static int provider_visit_status_narrative_complete=0x7f1410dd;

  public static int provider_visit_status_not_start=0x7f1410de;

  public static int provider_visit_status_started=0x7f1410df;

  public static int provider_visit_time=0x7f1410e0;

  public static int provider_visit_uncompleted_tab=0x7f1410e1;

  /**
   * 0x7f1410e2 is position 290; 290 in hex is 0x122, and 0x7f140fc0 plus 0x122 gives this value.
   */
  public static int provider_wait_to_second_review=0x7f1410e2;

  public static int provider_warning_disposition=0x7f1410e3;

  public static int provider_with_colon=0x7f1410e4;

  public static int provider_work_address=0x7f1410e5;

  public static int provider_write_diagnosis=0x7f1410e6;

  public static int provider_write_medical_record=0x7f1410e7;

  public static int provider_write_prescription=0x7f1410e8;

  /**
   * The ps_ names start here at 0x7f1410e9 and end with ps_webp_tag at 0x7f141137; the distance
   * 0x4e means 79 adjacent fields.
   */
  public static int ps_all_audio=0x7f1410e9;

  public static int ps_audio=0x7f1410ea;

  public static int ps_audio_empty=0x7f1410eb;

  public static int ps_audio_error=0x7f1410ec;

  public static int ps_camera=0x7f1410ed;

  public static int ps_camera_roll=0x7f1410ee;

  public static int ps_camera_roll_num=0x7f1410ef;

  public static int ps_cancel=0x7f1410f0;

  public static int ps_choose_limit_seconds=0x7f1410f1;

  public static int ps_choose_max_seconds=0x7f1410f2;

  public static int ps_choose_min_seconds=0x7f1410f3;

  public static int ps_completed=0x7f1410f4;

  public static int ps_confirm=0x7f1410f5;

  public static int ps_current_month=0x7f1410f6;

  public static int ps_current_week=0x7f1410f7;

  public static int ps_data_exception=0x7f1410f8;

  public static int ps_data_null=0x7f1410f9;

  public static int ps_default_original_image=0x7f1410fa;

  public static int ps_done=0x7f1410fb;

  public static int ps_done_front_num=0x7f1410fc;

  public static int ps_editor=0x7f1410fd;

  public static int ps_empty=0x7f1410fe;

  public static int ps_empty_audio_title=0x7f1410ff;

  public static int ps_empty_title=0x7f141100;

  public static int ps_error=0x7f141101;

  public static int ps_gif_tag=0x7f141102;

  public static int ps_go_setting=0x7f141103;

  public static int ps_jurisdiction=0x7f141104;

  public static int ps_know=0x7f141105;

  public static int ps_loading=0x7f141106;

  public static int ps_long_chart=0x7f141107;

  /**
   * The three ps_message names order by the letter after ps_message_: a for this one, m for
   * ps_message_max_num and v for ps_message_video_max_num, giving 0x7f141108, 0x7f141109 and
   * 0x7f14110a.
   */
  public static int ps_message_audio_max_num=0x7f141108;

  public static int ps_message_max_num=0x7f141109;

  public static int ps_message_video_max_num=0x7f14110a;

  public static int ps_min_audio_num=0x7f14110b;

  public static int ps_min_img_num=0x7f14110c;

  public static int ps_min_video_num=0x7f14110d;

  public static int ps_not_crop_data=0x7f14110e;

  public static int ps_original_image=0x7f14110f;

  public static int ps_pause_audio=0x7f141110;

  public static int ps_photograph=0x7f141111;

  public static int ps_play_audio=0x7f141112;

  public static int ps_please=0x7f141113;

  public static int ps_please_select=0x7f141114;

  public static int ps_preview=0x7f141115;

  public static int ps_preview_image_num=0x7f141116;

  public static int ps_preview_num=0x7f141117;

  public static int ps_prompt=0x7f141118;

  public static int ps_prompt_audio_content=0x7f141119;

  public static int ps_prompt_image_content=0x7f14111a;

  /**
   * Position 347, hex 0x15b, so 0x7f140fc0 plus 0x15b gives 0x7f14111b.
   */
  public static int ps_prompt_video_content=0x7f14111b;

  public static int ps_quit_audio=0x7f14111c;

  public static int ps_record_video=0x7f14111d;

  public static int ps_rule=0x7f14111e;

  public static int ps_save_audio_error=0x7f14111f;

  public static int ps_save_image_error=0x7f141120;

  public static int ps_save_success=0x7f141121;

  public static int ps_save_video_error=0x7f141122;

  public static int ps_select=0x7f141123;

  public static int ps_select_audio_max_second=0x7f141124;

  public static int ps_select_audio_min_second=0x7f141125;

  public static int ps_select_max_size=0x7f141126;

  public static int ps_select_min_size=0x7f141127;

  public static int ps_select_no_support=0x7f141128;

  public static int ps_select_video_max_second=0x7f141129;

  public static int ps_select_video_min_second=0x7f14112a;

  public static int ps_selected_more=0x7f14112b;

  public static int ps_send=0x7f14112c;

  public static int ps_send_num=0x7f14112d;

  public static int ps_setting_permission=0x7f14112e;

  public static int ps_stop_audio=0x7f14112f;

  public static int ps_take_picture=0x7f141130;

  public static int ps_tape=0x7f141131;

  public static int ps_use_camera=0x7f141132;

  public static int ps_use_sound=0x7f141133;

  public static int ps_video_error=0x7f141134;

  public static int ps_video_toast=0x7f141135;

  public static int ps_warning=0x7f141136;

  public static int ps_webp_tag=0x7f141137;

  /**
   * Directly follows ps_webp_tag because ps sorts before pu at the second character, s with code
   * 115 against u with code 117.
   */
  public static int public_common_tag_search_hint=0x7f141138;

  public static int public_common_tag_title=0x7f141139;

  public static int public_post=0x7f14113a;

  public static int publicly=0x7f14113b;

  public static int publish=0x7f14113c;

  public static int publish_health_blog=0x7f14113d;

  public static int publish_health_blog_note_success=0x7f14113e;

  public static int publish_health_blog_success=0x7f14113f;

  public static int publish_prefix=0x7f141140;

  public static int publish_time=0x7f141141;

  /**
   * publisher comes after publish_time because after the shared publish an underscore, code 95,
   * sorts before e, code 101, so publish_time gets 0x7f141141 and this field 0x7f141142.
   */
  public static int publisher=0x7f141142;

  public static int pulse_diagnosis=0x7f141143;

  public static int pulse_diff=0x7f141144;

  public static int pulse_pressure=0x7f141145;

  public static int pulse_pressure_info=0x7f141146;

  public static int pulse_unit=0x7f141147;

  public static int purchase_again=0x7f141148;

  public static int purchase_note=0x7f141149;

  public static int purchase_record=0x7f14114a;

  public static int purchase_time_with_colon_s=0x7f14114b;

  public static int purchased_people=0x7f14114c;

  public static int push_cat_body=0x7f14114d;

  public static int push_cat_head=0x7f14114e;

  public static int push_message_list_title=0x7f14114f;

  public static int push_message_make_as_read=0x7f141150;

  public static int qr_code_verification=0x7f141151;

  public static int qr_loading=0x7f141152;

  public static int qr_loading_failed=0x7f141153;

  /**
   * qr_loading_failed precedes this field since the underscore in qr_ sorts before the c in qrc,
   * which puts 0x7f141153 there and 0x7f141154 here.
   */
  public static int qrcode_scanned=0x7f141154;

  public static int qrcode_wait_for_scan=0x7f141155;

  public static int quality_inspection_status_accept=0x7f141156;

  public static int quality_inspection_status_failed=0x7f141157;

  public static int quality_test_reason=0x7f141158;

  public static int quality_test_status=0x7f141159;

  public static int quantity_sold_s=0x7f14115a;

  public static int question_type_combination=0x7f14115b;

  public static int question_type_date=0x7f14115c;

  public static int question_type_text=0x7f14115d;

  /**
   * question_type_text sorts just ahead of queue_empty because s, code 115, ranks below u, code
   * 117, at the fourth character, so queue_empty takes the next value, 0x7f14115e.
   */
  public static int queue_empty=0x7f14115e;

  public static int queue_num_with_colon=0x7f14115f;

  public static int queue_number=0x7f141160;

  public static int queue_update_info=0x7f141161;

  public static int queue_visit_warm_hint=0x7f141162;

  public static int queue_wait_warm_hint=0x7f141163;

  /**
   * queue_wait_warm_hint at 0x7f141163 precedes this field because at the fifth character e, code
   * 101, ranks below i, code 105.
   */
  public static int queuing_info_expired=0x7f141164;

  public static int queuing_info_in_service=0x7f141165;

  public static int queuing_info_in_wait=0x7f141166;

  public static int queuing_info_in_wait_num=0x7f141167;

  public static int queuing_info_wait=0x7f141168;

  public static int quick_action_consultation_option=0x7f141169;

  /**
   * Last and highest value, decimal 2132021610; it is 426 above the first, matching 427 fields, so
   * a range test from 0x7f140fc0 through 0x7f14116a inclusive matches exactly the values declared
   * here.
   */
  public static int quick_action_consultation_summary=0x7f14116a;
}
