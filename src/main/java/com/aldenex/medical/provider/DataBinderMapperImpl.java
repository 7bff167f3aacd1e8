package com.aldenex.medical.provider;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Binding indexes are resolved from the layout resource id through the static table below. The
 * table is filled once, when the class is first loaded, and nothing shown here changes it
 * afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each data-bound layout resource id to its internal binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(237);

  static {
    // Indexes start at 1, not 0. SparseIntArray.get(key) returns 0 for a key that is absent, so
    // keeping 0 unused means a lookup of a layout that is not listed can't be mistaken for a real
    // index. Any new entry must keep this and must not use 0.
    layoutIds.put(com.aldenex.medical.provider.R.layout.create_care_team_plan2_add_service, 1);
    layoutIds.put(com.aldenex.medical.provider.R.layout.dialog_add_followup_management_base_plan, 2);
    layoutIds.put(com.aldenex.medical.provider.R.layout.dialog_chinese_drug, 3);
    layoutIds.put(com.aldenex.medical.provider.R.layout.dialog_confirm_bank_info, 4);
    layoutIds.put(com.aldenex.medical.provider.R.layout.dialog_custom_certification, 5);
    layoutIds.put(com.aldenex.medical.provider.R.layout.dialog_follow_up_plan_apply, 6);
    layoutIds.put(com.aldenex.medical.provider.R.layout.dialog_followup_select_date, 7);
    layoutIds.put(com.aldenex.medical.provider.R.layout.dialog_quick_reply, 8);
    layoutIds.put(com.aldenex.medical.provider.R.layout.dialog_schedule_time_picker, 9);
    layoutIds.put(com.aldenex.medical.provider.R.layout.dialog_withdraw_money, 10);
    layoutIds.put(com.aldenex.medical.provider.R.layout.footer_galvoro_diagnosis, 11);
    layoutIds.put(com.aldenex.medical.provider.R.layout.footer_rank_department, 12);
    layoutIds.put(com.aldenex.medical.provider.R.layout.footer_rank_hospital, 13);
    layoutIds.put(com.aldenex.medical.provider.R.layout.footer_rank_provider, 14);
    // The fragment_ block starts here at 15 and runs through fragment_withdraw_money_organization
    // at 148. That makes 134 entries, the largest group in the table.
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_about, 15);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_about_bank_cards, 16);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_account_setting, 17);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_add_admission_request, 18);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_add_or_update_health_intervention_plan, 19);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_add_patient_health_issue, 20);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_admission_request_ward_list, 21);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_appointment_statistical_analysis, 22);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_auth, 23);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_auto_reply, 24);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_base_order_group_review, 25);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_check_accompany_card, 26);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_clinic_statistical_analysis, 27);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_code_verification, 28);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_consultation_visit_length, 29);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_continue_inspection, 30);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_continuous_application_form, 31);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_create_chinese_medication, 32);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_create_chinese_medication_order, 33);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_create_consultation_visit, 34);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_create_medication_dosage, 35);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_create_or_edit_care_team_base_info, 36);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_create_or_edit_care_team_plan, 37);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_create_patient, 38);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_create_prescription_for_his, 39);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_create_prescription_for_shop, 40);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_create_prescription_new, 41);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_create_procedure_order, 42);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_create_transfer_procedure, 43);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_diagnosis_edit, 44);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_disease_species_and_symptom_performance, 45);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_edit_care_team_detail, 46);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_edit_care_team_member, 47);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_edit_care_team_service, 48);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_edit_or_preview_health_intervention_plan, 49);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_face, 50);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_follow_up_filter, 51);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_follow_up_plan_apply_history_detail_list, 52);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_follow_up_plan_apply_history_list, 53);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_follow_up_plan_edit_or_preview, 54);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_followup_management_detail, 55);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_followup_management_plan_edit_or_preview, 56);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_followup_pager, 57);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_health_blog_review_detail, 58);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_health_intervention_plan_template_detail, 59);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_health_warning_disposition, 60);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_home, 61);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_income_item_details, 62);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_income_pager, 63);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_knowledge_base_detail, 64);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_knowledge_base_list, 65);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_knowledge_base_search, 66);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_login, 67);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_main, 68);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_management_service, 69);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_me, 70);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_media_visit_schedule, 71);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_medical_history_and_clinical_manifestation, 72);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_medical_record_release_review_accept, 73);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_medical_record_release_review_detail, 74);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_medical_record_release_review_refund, 75);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_medical_record_release_review_reject, 76);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_medication_order_detail, 77);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_message_edit, 78);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_my_care_team_sign_patient_detail, 79);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_my_patient_group, 80);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_my_points, 81);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_my_service, 82);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_narrative_im, 83);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_narrative_pre_day_visit_count_setting, 84);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_narrative_reply_limit_count_setting, 85);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_narrative_visit_im, 86);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_nav_create_medication_dosage, 87);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_galvoro_diagnosis, 88);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_galvoro_diagnosis_result, 89);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_not_disturb_setting, 90);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_pathologic_diagnosis, 91);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_patient_group_send, 92);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_patient_health_center, 93);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_patient_im_group_session, 94);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_patient_im_group_session_visit, 95);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_patient_info, 96);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_patient_label_other, 97);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_patient_main, 98);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_patient_manager, 99);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_positive_patient_track, 100);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_positive_physical_result, 101);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_procedure_order_project_insert, 102);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_provider_comment, 103);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_provider_expertise, 104);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_provider_location, 105);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_provider_qrcode, 106);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_provider_rating, 107);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_provider_tag_detail, 108);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_re_create_prescription, 109);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_referral_detail, 110);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_register_account_info, 111);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_register_base_info, 112);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_register_certificate, 113);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_register_identity_card, 114);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_register_statistical_analysis, 115);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_reply, 116);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_report_count_list, 117);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_scan_patient_list, 118);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_schedule_setting, 119);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_search_patient_send, 120);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_search_procedure, 121);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_select_followup_method_and_visit, 122);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_select_organize, 123);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_select_survey_list, 124);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_send_category, 125);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_service_package_detail, 126);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_service_setting, 127);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_service_statistical_analysis, 128);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_session_im, 129);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_session_visit_im, 130);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_setting, 131);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_short_video_description, 132);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_short_video_record, 133);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_short_video_replay, 134);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_signature_account, 135);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_standard_and_survey_detail, 136);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_statistical_analysis, 137);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_surcharge_order_detail, 138);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_today_schdule_provider, 139);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_update_visit_note, 140);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_user_info, 141);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_visit_note_manager_add_tags, 142);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_visit_statistical_analysis, 143);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_wechat_qrcode, 144);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_western_template_detail, 145);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_withdraw_money_item_detail, 146);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_withdraw_money_list, 147);
    layoutIds.put(com.aldenex.medical.provider.R.layout.fragment_withdraw_money_organization, 148);
    // The header_ group takes 149 to 152. The single health_intervention_list_pop_window entry
    // that follows takes 153, placed there by its name rather than by kind.
    layoutIds.put(com.aldenex.medical.provider.R.layout.header_provider_health_management_home, 149);
    layoutIds.put(com.aldenex.medical.provider.R.layout.header_rank, 150);
    layoutIds.put(com.aldenex.medical.provider.R.layout.header_rank_list, 151);
    layoutIds.put(com.aldenex.medical.provider.R.layout.header_withdraw_money_detail, 152);
    layoutIds.put(com.aldenex.medical.provider.R.layout.health_intervention_list_pop_window, 153);
    // The item_ layouts take 154 to 157. A layout whose root is bound per list row is listed the
    // same way as a whole screen. The table records only the id and the index.
    layoutIds.put(com.aldenex.medical.provider.R.layout.item_im_session, 154);
    layoutIds.put(com.aldenex.medical.provider.R.layout.item_quick_action, 155);
    layoutIds.put(com.aldenex.medical.provider.R.layout.item_short_video_draft, 156);
    layoutIds.put(com.aldenex.medical.provider.R.layout.item_withdraw_money_amount, 157);
    // The layout_ block runs from 158 to 233, which is 76 entries. Its names mix headers, footers,
    // popup windows and search bars, but only the prefix decides where each one sits.
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_accompany_card_select_popup_window, 158);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_add_course_header, 159);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_add_diagnosis, 160);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_add_medication, 161);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_ai_recommend, 162);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_appointment_schedule_status_footer, 163);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_appointment_schedule_status_header, 164);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_appointment_search, 165);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_auto_match_followup_plan_header, 166);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_bottom_action_footer, 167);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_chinese_ingredient_bottom, 168);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_chinese_medication_search_header, 169);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_common_diagnosis_header, 170);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_common_drug_setting_header, 171);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_consultation_media, 172);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_continuous_care_list_header, 173);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_continuous_care_refund, 174);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_data_platform_center, 175);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_date_header, 176);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_followup_apply_history_detail_list_footer, 177);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_followup_list_header, 178);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_followup_record_list_header, 179);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_health_package_header, 180);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_health_warning_popup_window, 181);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_his_chinese_medication_order, 182);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_in_patient_list_header, 183);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_list_top_filter, 184);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_main_title_prefix, 185);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_mark_offline, 186);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_medical_data_report_header, 187);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_medication_dosage_top, 188);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_msg_switch_organization, 189);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_my_patient_group_list_footer, 190);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_my_patient_group_list_header, 191);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_my_prescription_list_header, 192);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_nav_medication_dosage_top, 193);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_outpatient_and_emergency_manager_header, 194);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_patient_im_counsel_footer, 195);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_patient_im_counsel_header, 196);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_patient_management_popup_window, 197);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_patient_medical_data_medication_footer, 198);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_patient_medical_data_medication_header, 199);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_patient_screen_popup_window, 200);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_pop_outpatient_calendar, 201);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_pop_shop_cart, 202);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_positive_patient_list_header, 203);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_prescription_select_department, 204);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_procedure_continue_review, 205);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_provider_visit_count_list_header, 206);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_rating_tab, 207);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_referral_department_filter, 208);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_referral_sms_warn, 209);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_report_count_list_header, 210);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_review_base_info, 211);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_review_continue, 212);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_scan_patient_abnormal_index, 213);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_scan_patient_list_footer, 214);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_screen_patient_list_header, 215);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_search_chinese_ingredient, 216);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_search_course_list_header, 217);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_search_his_medication_footer, 218);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_search_patient_custom, 219);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_select_health_shop_or_search, 220);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_self_version_update, 221);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_service_package_statistics_list_header, 222);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_service_verfication_header, 223);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_shop_chinese_medication_order, 224);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_short_video_draft_footer, 225);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_special_schedule_header, 226);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_transfer_procedure_code, 227);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_transfer_procedure_header, 228);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_visit_history_header, 229);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_visit_note_manage_classification_header, 230);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_visit_pager_footer, 231);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_visit_pager_header, 232);
    layoutIds.put(com.aldenex.medical.provider.R.layout.layout_write_off_appointment_detail, 233);
    // After the layout_ block the order goes on with pop_ (234), provider_ (235 and 236) and test_
    // (237). This is still alphabetical by name.
    layoutIds.put(com.aldenex.medical.provider.R.layout.pop_follow_up_plan_time_picker, 234);
    layoutIds.put(com.aldenex.medical.provider.R.layout.provider_points_detail_header, 235);
    layoutIds.put(com.aldenex.medical.provider.R.layout.provider_view_pager_layout, 236);
    // This is the 237th put, which matches the initial capacity passed to the SparseIntArray
    // constructor. Filling the table therefore never grows the backing arrays. Adding a layout
    // means using the next index (238), or renumbering the later entries if the alphabetical order
    // is kept. The capacity should be raised to match. A smaller capacity still works, because
    // SparseIntArray grows its arrays when needed, but that costs extra copying during class
    // loading.
    layoutIds.put(com.aldenex.medical.provider.R.layout.test_container, 237);
  }

}
