package com.module.data;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Lookup table from layout resource id to a small integer index for that layout. All state is the
 * static layoutIds map, so every caller in the process shares one table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Stays empty until fillLayoutIds runs; until then every lookup returns 0. The final keyword
   * fixes only the reference, so any code can still put or remove entries. 889 is an initial
   * capacity, not a limit: SparseIntArray grows its backing arrays when more keys are added, so
   * the number only sets when the first reallocation happens. SparseIntArray has no internal
   * locking, so the fill must finish before other threads read the map.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(889);

  // Maps layout resource ids to their binding index.
  public static void fillLayoutIds() {
    // Numbering starts at 1 because SparseIntArray.get(key) returns 0 for a key that was never
    // put. That lets a result of 0 mean "layout not in the table" without a separate containsKey
    // check. Worked example: get(R.layout.create_care_team_plan2_add_service_item) returns 1,
    // while get on any id not listed here returns 0. Calling this method again does no harm: put
    // replaces the value for an existing key, and every key gets the same number again, so the map
    // ends up identical. Put order does not affect lookups, because SparseIntArray keeps its keys
    // sorted by id and finds them by binary search.
    layoutIds.put(R.layout.create_care_team_plan2_add_service_item, 1);
    // Entries go in order of layout name, compared character by character, and each gets the next
    // number. Prefixes sort as create_ < fragment_ < head_ < item_, which is why these three come
    // before all item_ names. Any code that branches on these numbers has to use the same values
    // assigned here.
    layoutIds.put(R.layout.fragment_main_item_activity_style, 2);
    layoutIds.put(R.layout.fragment_subject_recruitment_item, 3);
    // This is the only head_ layout, so it falls between fragment_ and the item_ block. Adding a
    // name here shifts every later number by one, if the consecutive numbering is kept.
    layoutIds.put(R.layout.head_organization, 4);
    layoutIds.put(R.layout.item_accompany_card, 5);
    layoutIds.put(R.layout.item_accompany_card_organization, 6);
    layoutIds.put(R.layout.item_accompany_card_ward, 7);
    // Keys are distinct R.layout ids, so no entry overwrites another. If the same layout were
    // listed twice, the later put would silently replace the earlier number, and the skipped
    // number would map to nothing.
    layoutIds.put(R.layout.item_add_common_diagnosis_search, 8);
    layoutIds.put(R.layout.item_add_followup_management_course, 9);
    layoutIds.put(R.layout.item_add_intake_weight, 10);
    layoutIds.put(R.layout.item_add_personal_history_record, 11);
    layoutIds.put(R.layout.item_additional_category_type_tab, 12);
    layoutIds.put(R.layout.item_additional_page_project, 13);
    layoutIds.put(R.layout.item_additional_parent_category, 14);
    layoutIds.put(R.layout.item_additional_total_category, 15);
    layoutIds.put(R.layout.item_additional_total_category_sub, 16);
    layoutIds.put(R.layout.item_address_checked_city, 17);
    layoutIds.put(R.layout.item_address_select_city, 18);
    layoutIds.put(R.layout.item_admission_request_form, 19);
    layoutIds.put(R.layout.item_admission_request_ward, 20);
    // item_adr_ sorts after item_address_ because 'd' comes before 'r' at the fourth letter. So
    // all adr entries run 21 to 31, after the address ones at 17 and 18.
    layoutIds.put(R.layout.item_adr_date_question, 21);
    layoutIds.put(R.layout.item_adr_drug_option, 22);
    layoutIds.put(R.layout.item_adr_drugs_question, 23);
    layoutIds.put(R.layout.item_adr_multi_option, 24);
    layoutIds.put(R.layout.item_adr_not_support, 25);
    layoutIds.put(R.layout.item_adr_option_question, 26);
    layoutIds.put(R.layout.item_adr_public_title, 27);
    layoutIds.put(R.layout.item_adr_report_info, 28);
    layoutIds.put(R.layout.item_adr_report_record, 29);
    layoutIds.put(R.layout.item_adr_single_option, 30);
    layoutIds.put(R.layout.item_adr_text_question, 31);
    layoutIds.put(R.layout.item_already_send_health_topic, 32);
    layoutIds.put(R.layout.item_already_send_message, 33);
    layoutIds.put(R.layout.item_already_send_survey, 34);
    layoutIds.put(R.layout.item_already_send_survey_patient_list, 35);
    layoutIds.put(R.layout.item_appointment_cancel_reason, 36);
    layoutIds.put(R.layout.item_appointment_date, 37);
    layoutIds.put(R.layout.item_appointment_department, 38);
    layoutIds.put(R.layout.item_appointment_department_detail, 39);
    layoutIds.put(R.layout.item_appointment_department_index, 40);
    layoutIds.put(R.layout.item_appointment_fever, 41);
    layoutIds.put(R.layout.item_appointment_info, 42);
    layoutIds.put(R.layout.item_appointment_register, 43);
    layoutIds.put(R.layout.item_appointment_register_provider, 44);
    layoutIds.put(R.layout.item_appointment_schedule, 45);
    layoutIds.put(R.layout.item_appointment_schedule_day, 46);
    layoutIds.put(R.layout.item_appointment_schedule_dummy, 47);
    // Shared prefixes break ties on the first differing character. Under
    // item_blood_pressure_record_, "layout" (60) < "mbb" (61) < "select_layout" (62), following
    // 'l' < 'm' < 's'.
    layoutIds.put(R.layout.item_appointment_schedule_month, 48);
    layoutIds.put(R.layout.item_auto_knowledge_base_name, 49);
    layoutIds.put(R.layout.item_base_medication, 50);
    // Worked example of a lookup: layoutIds.get(R.layout.item_benefit) returns 51, and
    // item_benefit_usage gets 52. A name always sorts right before any longer name that begins
    // with it.
    layoutIds.put(R.layout.item_benefit, 51);
    layoutIds.put(R.layout.item_benefit_usage, 52);
    layoutIds.put(R.layout.item_bind_device, 53);
    layoutIds.put(R.layout.item_bind_device_weight, 54);
    layoutIds.put(R.layout.item_bind_family_member, 55);
    layoutIds.put(R.layout.item_blood_oxygen_o2ring, 56);
    layoutIds.put(R.layout.item_blood_oxygen_record, 57);
    layoutIds.put(R.layout.item_blood_oxygen_record_patient_layout, 58);
    layoutIds.put(R.layout.item_blood_pressure_period, 59);
    layoutIds.put(R.layout.item_blood_pressure_record_layout, 60);
    layoutIds.put(R.layout.item_blood_pressure_record_mbb, 61);
    layoutIds.put(R.layout.item_blood_pressure_record_select_layout, 62);
    layoutIds.put(R.layout.item_blood_sugar_period, 63);
    layoutIds.put(R.layout.item_blood_sugar_record_layout, 64);
    layoutIds.put(R.layout.item_blood_sugar_record_select_layout, 65);
    layoutIds.put(R.layout.item_blood_sugar_target, 66);
    layoutIds.put(R.layout.item_body_part, 67);
    layoutIds.put(R.layout.item_body_state, 68);
    layoutIds.put(R.layout.item_bottom_select_income_filter, 69);
    layoutIds.put(R.layout.item_bottom_select_organization_department_sub, 70);
    layoutIds.put(R.layout.item_browse_organization, 71);
    layoutIds.put(R.layout.item_care_team_add_plan, 72);
    layoutIds.put(R.layout.item_care_team_add_provider, 73);
    layoutIds.put(R.layout.item_care_team_list, 74);
    layoutIds.put(R.layout.item_care_team_plan, 75);
    layoutIds.put(R.layout.item_care_team_plan_record_patient, 76);
    layoutIds.put(R.layout.item_care_team_plan_record_provider, 77);
    layoutIds.put(R.layout.item_care_team_plan_service_patient, 78);
    layoutIds.put(R.layout.item_care_team_plan_service_provider, 79);
    layoutIds.put(R.layout.item_care_team_plan_visit_service, 80);
    layoutIds.put(R.layout.item_care_team_provider, 81);
    layoutIds.put(R.layout.item_check_in_time, 82);
    layoutIds.put(R.layout.item_check_in_warm, 83);
    layoutIds.put(R.layout.item_child, 84);
    layoutIds.put(R.layout.item_chinese_medicine_survey_option_question, 85);
    layoutIds.put(R.layout.item_chinese_medicine_survey_single_option, 86);
    layoutIds.put(R.layout.item_chinese_template, 87);
    layoutIds.put(R.layout.item_clinic, 88);
    layoutIds.put(R.layout.item_clinic_bill, 89);
    layoutIds.put(R.layout.item_cloud_ecg, 90);
    layoutIds.put(R.layout.item_cloud_mall_continue_review_drug, 91);
    layoutIds.put(R.layout.item_cloud_telecardiology, 92);
    layoutIds.put(R.layout.item_comment_reply, 93);
    layoutIds.put(R.layout.item_common_chinese_drug, 94);
    layoutIds.put(R.layout.item_common_department, 95);
    layoutIds.put(R.layout.item_common_diagnosis, 96);
    layoutIds.put(R.layout.item_common_drug_search, 97);
    layoutIds.put(R.layout.item_common_drug_setting, 98);
    layoutIds.put(R.layout.item_common_pdf, 99);
    layoutIds.put(R.layout.item_common_provider, 100);
    layoutIds.put(R.layout.item_common_sub_department, 101);
    layoutIds.put(R.layout.item_comparative_report_chart, 102);
    layoutIds.put(R.layout.item_comparative_report_project, 103);
    layoutIds.put(R.layout.item_comparative_report_result_project, 104);
    layoutIds.put(R.layout.item_comparative_report_text, 105);
    layoutIds.put(R.layout.item_comparative_result_container, 106);
    layoutIds.put(R.layout.item_complex_patient_sale_order_group, 107);
    layoutIds.put(R.layout.item_complex_template_chinese_hor, 108);
    layoutIds.put(R.layout.item_consultation_patient, 109);
    layoutIds.put(R.layout.item_consultation_pdf, 110);
    layoutIds.put(R.layout.item_consultation_provider, 111);
    layoutIds.put(R.layout.item_consultation_provider_detail, 112);
    layoutIds.put(R.layout.item_consultation_provider_rate, 113);
    layoutIds.put(R.layout.item_consultation_search_provider, 114);
    layoutIds.put(R.layout.item_consultation_search_team, 115);
    layoutIds.put(R.layout.item_consultation_team, 116);
    layoutIds.put(R.layout.item_consultation_team_provider, 117);
    layoutIds.put(R.layout.item_consultation_visit_reason, 118);
    layoutIds.put(R.layout.item_continue_inspection, 119);
    layoutIds.put(R.layout.item_continue_inspection_category, 120);
    layoutIds.put(R.layout.item_continue_inspection_option, 121);
    layoutIds.put(R.layout.item_continue_inspection_selected, 122);
    layoutIds.put(R.layout.item_continuous_care, 123);
    layoutIds.put(R.layout.item_continuous_care_date, 124);
    layoutIds.put(R.layout.item_continuous_care_doctor, 125);
    layoutIds.put(R.layout.item_continuous_care_info, 126);
    layoutIds.put(R.layout.item_continuous_care_map, 127);
    layoutIds.put(R.layout.item_continuous_care_surcharge_cart, 128);
    layoutIds.put(R.layout.item_continuous_care_surcharge_order, 129);
    layoutIds.put(R.layout.item_continuous_hour, 130);
    layoutIds.put(R.layout.item_continuous_patient_surcharge, 131);
    layoutIds.put(R.layout.item_continuous_surcharge, 132);
    layoutIds.put(R.layout.item_convenient_edit_medication, 133);
    layoutIds.put(R.layout.item_convenient_filter_department, 134);
    layoutIds.put(R.layout.item_convenient_filter_disease, 135);
    layoutIds.put(R.layout.item_convenient_organization_picker, 136);
    layoutIds.put(R.layout.item_convenient_procedure_bill, 137);
    layoutIds.put(R.layout.item_convenient_procedure_category, 138);
    layoutIds.put(R.layout.item_convenient_procedure_list, 139);
    layoutIds.put(R.layout.item_convenient_visit_drug, 140);
    layoutIds.put(R.layout.item_convenient_visit_drug_cart, 141);
    layoutIds.put(R.layout.item_convenient_visit_procedure_cart, 142);
    layoutIds.put(R.layout.item_counsel_tag, 143);
    layoutIds.put(R.layout.item_coupon, 144);
    layoutIds.put(R.layout.item_course, 145);
    layoutIds.put(R.layout.item_course_group, 146);
    layoutIds.put(R.layout.item_create_rating_tag, 147);
    layoutIds.put(R.layout.item_crowd, 148);
    layoutIds.put(R.layout.item_custom_tab, 149);
    // Digits sort before letters, and a shorter name before a longer one with the same start. So
    // item_custom_tab takes 149 and item_custom_tab2 takes 150.
    layoutIds.put(R.layout.item_custom_tab2, 150);
    layoutIds.put(R.layout.item_daily_blood_pressure_layout, 151);
    layoutIds.put(R.layout.item_daily_blood_sugar, 152);
    layoutIds.put(R.layout.item_daily_nutrition_record_and_plan, 153);
    layoutIds.put(R.layout.item_date_week, 154);
    layoutIds.put(R.layout.item_define_intake, 155);
    layoutIds.put(R.layout.item_delivery, 156);
    layoutIds.put(R.layout.item_delivery_drug, 157);
    layoutIds.put(R.layout.item_delivery_prescription, 158);
    layoutIds.put(R.layout.item_delivery_price_checked, 159);
    layoutIds.put(R.layout.item_delivery_price_radio_button, 160);
    layoutIds.put(R.layout.item_department, 161);
    layoutIds.put(R.layout.item_department_area, 162);
    layoutIds.put(R.layout.item_department_detail, 163);
    layoutIds.put(R.layout.item_department_index, 164);
    layoutIds.put(R.layout.item_department_list_hospital, 165);
    layoutIds.put(R.layout.item_diagnosis, 166);
    layoutIds.put(R.layout.item_diagnosis_knowledge, 167);
    layoutIds.put(R.layout.item_diagnosis_search, 168);
    layoutIds.put(R.layout.item_diagnosis_selector, 169);
    layoutIds.put(R.layout.item_dialog_hour, 170);
    layoutIds.put(R.layout.item_discharge_record, 171);
    layoutIds.put(R.layout.item_display_visit_note, 172);
    layoutIds.put(R.layout.item_doctor_prescription, 173);
    layoutIds.put(R.layout.item_drug, 174);
    layoutIds.put(R.layout.item_drug_external_order, 175);
    layoutIds.put(R.layout.item_ecg, 176);
    layoutIds.put(R.layout.item_edit_diagnosis, 177);
    layoutIds.put(R.layout.item_edit_diagnosis_work_station_item, 178);
    layoutIds.put(R.layout.item_enterprise_health_counsel, 179);
    layoutIds.put(R.layout.item_enterprise_health_medical_service_entrance, 180);
    layoutIds.put(R.layout.item_enterprise_health_service_entrance, 181);
    layoutIds.put(R.layout.item_entrance, 182);
    layoutIds.put(R.layout.item_entrance_circle, 183);
    layoutIds.put(R.layout.item_entrance_enterprise_main_top, 184);
    layoutIds.put(R.layout.item_entrance_followup, 185);
    layoutIds.put(R.layout.item_entrance_followup_indicator, 186);
    layoutIds.put(R.layout.item_entrance_health_center, 187);
    layoutIds.put(R.layout.item_entrance_health_management, 188);
    layoutIds.put(R.layout.item_entrance_im, 189);
    layoutIds.put(R.layout.item_entrance_im_provider, 190);
    layoutIds.put(R.layout.item_entrance_indicator, 191);
    layoutIds.put(R.layout.item_entrance_indicator_todo, 192);
    layoutIds.put(R.layout.item_entrance_integration_portal, 193);
    layoutIds.put(R.layout.item_entrance_integration_portal_main, 194);
    layoutIds.put(R.layout.item_entrance_main_top, 195);
    layoutIds.put(R.layout.item_entrance_membership_benefit, 196);
    layoutIds.put(R.layout.item_entrance_membership_benefit_indicator, 197);
    layoutIds.put(R.layout.item_entrance_my_health_blog, 198);
    layoutIds.put(R.layout.item_entrance_patient_menu, 199);
    layoutIds.put(R.layout.item_entrance_provider, 200);
    layoutIds.put(R.layout.item_entrance_provider_main_service, 201);
    // Ordering uses character codes, not word boundaries. '2' is 0x32 and '_' is 0x5F, so
    // main_service2 (202) and main_service2_normal (203) both come before main_service_normal
    // (204), even though 201 is plain main_service.
    layoutIds.put(R.layout.item_entrance_provider_main_service2, 202);
    layoutIds.put(R.layout.item_entrance_provider_main_service2_normal, 203);
    layoutIds.put(R.layout.item_entrance_provider_main_service_normal, 204);
    layoutIds.put(R.layout.item_entrance_provider_patient_manager, 205);
    layoutIds.put(R.layout.item_entrance_provider_patient_manager_im, 206);
    layoutIds.put(R.layout.item_entrance_red_dot, 207);
    layoutIds.put(R.layout.item_entrance_type, 208);
    layoutIds.put(R.layout.item_environment, 209);
    layoutIds.put(R.layout.item_environment_group, 210);
    layoutIds.put(R.layout.item_expert_consult, 211);
    layoutIds.put(R.layout.item_external_delivery_vendor, 212);
    layoutIds.put(R.layout.item_external_hospital_address, 213);
    layoutIds.put(R.layout.item_external_order, 214);
    layoutIds.put(R.layout.item_family_member, 215);
    layoutIds.put(R.layout.item_family_member_form, 216);
    layoutIds.put(R.layout.item_family_relation, 217);
    layoutIds.put(R.layout.item_fast_appointment_provider, 218);
    layoutIds.put(R.layout.item_fast_visit_config, 219);
    layoutIds.put(R.layout.item_fast_visit_schedule, 220);
    layoutIds.put(R.layout.item_favourite_drug, 221);
    layoutIds.put(R.layout.item_feedback, 222);
    layoutIds.put(R.layout.item_feedback_category_provider, 223);
    layoutIds.put(R.layout.item_feedback_provider, 224);
    layoutIds.put(R.layout.item_feedback_type_picker, 225);
    layoutIds.put(R.layout.item_filter, 226);
    layoutIds.put(R.layout.item_filter_option, 227);
    layoutIds.put(R.layout.item_filter_radio, 228);
    layoutIds.put(R.layout.item_filter_tag, 229);
    // Every item_follow_up_ name (230 to 242) sorts before every item_followup_ name (243 onward).
    // At the tenth character, '_' (0x5F) is lower than 'u' (0x75). A new layout goes into one
    // block or the other depending on that underscore.
    layoutIds.put(R.layout.item_follow_up, 230);
    layoutIds.put(R.layout.item_follow_up_message_list, 231);
    layoutIds.put(R.layout.item_follow_up_patient, 232);
    layoutIds.put(R.layout.item_follow_up_plan, 233);
    layoutIds.put(R.layout.item_follow_up_plan_apply_history_detail, 234);
    layoutIds.put(R.layout.item_follow_up_plan_apply_history_patient_task, 235);
    layoutIds.put(R.layout.item_follow_up_plan_apply_history_patient_task_group, 236);
    layoutIds.put(R.layout.item_follow_up_plan_patient, 237);
    layoutIds.put(R.layout.item_follow_up_plan_task, 238);
    layoutIds.put(R.layout.item_follow_up_plan_task_group, 239);
    layoutIds.put(R.layout.item_follow_up_provider, 240);
    layoutIds.put(R.layout.item_follow_up_record2, 241);
    layoutIds.put(R.layout.item_follow_up_survey_list, 242);
    layoutIds.put(R.layout.item_followup_file, 243);
    layoutIds.put(R.layout.item_followup_management_base_plan, 244);
    layoutIds.put(R.layout.item_followup_management_cooperation, 245);
    layoutIds.put(R.layout.item_followup_management_course, 246);
    layoutIds.put(R.layout.item_followup_management_detail_task, 247);
    layoutIds.put(R.layout.item_followup_management_detail_task_date, 248);
    layoutIds.put(R.layout.item_followup_management_detail_task_title, 249);
    layoutIds.put(R.layout.item_followup_management_plan_price, 250);
    layoutIds.put(R.layout.item_followup_management_plan_task, 251);
    layoutIds.put(R.layout.item_followup_management_plan_task_group, 252);
    layoutIds.put(R.layout.item_followup_management_procedure, 253);
    layoutIds.put(R.layout.item_followup_method, 254);
    layoutIds.put(R.layout.item_followup_plan_apply_history, 255);
    layoutIds.put(R.layout.item_followup_plan_apply_review, 256);
    layoutIds.put(R.layout.item_followup_visit, 257);
    layoutIds.put(R.layout.item_forum_image_preview, 258);
    layoutIds.put(R.layout.item_forum_topic_detail_note, 259);
    layoutIds.put(R.layout.item_forum_topic_detail_note_reply, 260);
    layoutIds.put(R.layout.item_forum_topic_img_small, 261);
    layoutIds.put(R.layout.item_group_patient, 262);
    layoutIds.put(R.layout.item_guide_examination_record, 263);
    layoutIds.put(R.layout.item_guide_result, 264);
    layoutIds.put(R.layout.item_health_benefit_additional_project, 265);
    layoutIds.put(R.layout.item_health_benefit_balance, 266);
    layoutIds.put(R.layout.item_health_benefit_detail, 267);
    layoutIds.put(R.layout.item_health_blog, 268);
    layoutIds.put(R.layout.item_health_blog_note, 269);
    layoutIds.put(R.layout.item_health_blog_note_review, 270);
    layoutIds.put(R.layout.item_health_blog_review, 271);
    layoutIds.put(R.layout.item_health_data_platform_report, 272);
    layoutIds.put(R.layout.item_health_intervention_date, 273);
    layoutIds.put(R.layout.item_health_intervention_plan, 274);
    // "management" and "manager" first differ at 'm' against 'r'. So all item_health_management_
    // entries (280 to 286) come before item_health_manager_plan at 287.
    layoutIds.put(R.layout.item_health_intervention_progress, 275);
    layoutIds.put(R.layout.item_health_intervention_template_task, 276);
    layoutIds.put(R.layout.item_health_intervention_template_to_use, 277);
    layoutIds.put(R.layout.item_health_interventions, 278);
    layoutIds.put(R.layout.item_health_knowledge_column, 279);
    layoutIds.put(R.layout.item_health_management_doctor, 280);
    layoutIds.put(R.layout.item_health_management_notification, 281);
    layoutIds.put(R.layout.item_health_management_package, 282);
    layoutIds.put(R.layout.item_health_management_package_report_interpretation, 283);
    layoutIds.put(R.layout.item_health_management_plan_name, 284);
    layoutIds.put(R.layout.item_health_management_plan_template, 285);
    layoutIds.put(R.layout.item_health_management_positive_patient, 286);
    layoutIds.put(R.layout.item_health_manager_plan, 287);
    layoutIds.put(R.layout.item_health_monitoring, 288);
    layoutIds.put(R.layout.item_health_nutrition_plan_group, 289);
    layoutIds.put(R.layout.item_health_nutrition_plan_item, 290);
    layoutIds.put(R.layout.item_health_nutrition_plan_record, 291);
    layoutIds.put(R.layout.item_health_nutrition_plan_record_group, 292);
    layoutIds.put(R.layout.item_health_nutrition_record_food_material, 293);
    layoutIds.put(R.layout.item_health_nutrition_record_recipe, 294);
    layoutIds.put(R.layout.item_health_question_record, 295);
    layoutIds.put(R.layout.item_health_question_type, 296);
    layoutIds.put(R.layout.item_health_record_tag, 297);
    layoutIds.put(R.layout.item_health_record_trend, 298);
    layoutIds.put(R.layout.item_health_report, 299);
    layoutIds.put(R.layout.item_health_report_child, 300);
    layoutIds.put(R.layout.item_health_service_type, 301);
    layoutIds.put(R.layout.item_health_team_plan_service_patient, 302);
    layoutIds.put(R.layout.item_health_team_plan_service_patient_use, 303);
    layoutIds.put(R.layout.item_health_topic, 304);
    layoutIds.put(R.layout.item_health_warning, 305);
    layoutIds.put(R.layout.item_heart_rate_record, 306);
    layoutIds.put(R.layout.item_heart_rate_record_patient_layout, 307);
    layoutIds.put(R.layout.item_his_department, 308);
    layoutIds.put(R.layout.item_his_diagnosis, 309);
    layoutIds.put(R.layout.item_his_inspection_result, 310);
    layoutIds.put(R.layout.item_his_medical_record, 311);
    layoutIds.put(R.layout.item_his_medication, 312);
    layoutIds.put(R.layout.item_his_organization, 313);
    layoutIds.put(R.layout.item_his_physical_exam, 314);
    layoutIds.put(R.layout.item_his_procedure_report, 315);
    layoutIds.put(R.layout.item_his_record, 316);
    layoutIds.put(R.layout.item_his_visit, 317);
    layoutIds.put(R.layout.item_history_management_plan, 318);
    layoutIds.put(R.layout.item_hospital, 319);
    layoutIds.put(R.layout.item_hospital_prepaid_recharge_record, 320);
    layoutIds.put(R.layout.item_hospital_shop_bill, 321);
    layoutIds.put(R.layout.item_hospital_shop_drug, 322);
    layoutIds.put(R.layout.item_hospital_shop_factory, 323);
    layoutIds.put(R.layout.item_hospital_shop_pharmacy, 324);
    layoutIds.put(R.layout.item_identity_photo_type, 325);
    layoutIds.put(R.layout.item_im_counsel_patient, 326);
    layoutIds.put(R.layout.item_im_counsel_provider, 327);
    layoutIds.put(R.layout.item_im_visit_patient, 328);
    layoutIds.put(R.layout.item_im_visit_provider, 329);
    layoutIds.put(R.layout.item_income_type_tab, 330);
    // The duplicated item_ prefix is part of the resource name itself. It sorts by its letters
    // like any other entry, placing it between item_invoice and item_knowledge_.
    layoutIds.put(R.layout.item_inpatient_charge, 331);
    layoutIds.put(R.layout.item_inpatient_date_selector, 332);
    layoutIds.put(R.layout.item_inpatient_form_diagnosis, 333);
    layoutIds.put(R.layout.item_inpatient_info_selector, 334);
    layoutIds.put(R.layout.item_inpatient_project_charge, 335);
    layoutIds.put(R.layout.item_inpatient_visit_daily_expense_group, 336);
    layoutIds.put(R.layout.item_inpatient_visit_daily_expense_item, 337);
    layoutIds.put(R.layout.item_integration_portal_hospital, 338);
    layoutIds.put(R.layout.item_integration_portal_hospital_ver, 339);
    layoutIds.put(R.layout.item_integration_portal_provider, 340);
    layoutIds.put(R.layout.item_interpretation_abnormal_indicator, 341);
    layoutIds.put(R.layout.item_invoice, 342);
    layoutIds.put(R.layout.item_item_visit_note_history_point, 343);
    layoutIds.put(R.layout.item_knowledge_base_detail, 344);
    layoutIds.put(R.layout.item_knowledge_base_detail_index, 345);
    layoutIds.put(R.layout.item_knowledge_base_index, 346);
    layoutIds.put(R.layout.item_knowledge_base_load, 347);
    layoutIds.put(R.layout.item_knowledge_base_name, 348);
    layoutIds.put(R.layout.item_knowledge_base_picker_index, 349);
    layoutIds.put(R.layout.item_knowledge_base_related, 350);
    layoutIds.put(R.layout.item_knowledge_base_result, 351);
    layoutIds.put(R.layout.item_knowledge_letter, 352);
    layoutIds.put(R.layout.item_layout_empty, 353);
    layoutIds.put(R.layout.item_license_plate_key, 354);
    layoutIds.put(R.layout.item_license_plate_number, 355);
    layoutIds.put(R.layout.item_login_department, 356);
    layoutIds.put(R.layout.item_login_organize, 357);
    layoutIds.put(R.layout.item_logout_hint, 358);
    layoutIds.put(R.layout.item_logout_reason, 359);
    layoutIds.put(R.layout.item_main_health_knowledge_column, 360);
    layoutIds.put(R.layout.item_main_health_topic, 361);
    layoutIds.put(R.layout.item_main_recommend_doctor, 362);
    layoutIds.put(R.layout.item_main_recommend_service_sale, 363);
    layoutIds.put(R.layout.item_main_service_package, 364);
    layoutIds.put(R.layout.item_main_special_service_list, 365);
    layoutIds.put(R.layout.item_main_specialty_landing_page, 366);
    layoutIds.put(R.layout.item_main_tab, 367);
    layoutIds.put(R.layout.item_main_tab_func_column, 368);
    layoutIds.put(R.layout.item_mall_transition_page, 369);
    layoutIds.put(R.layout.item_manage_accompany_card, 370);
    layoutIds.put(R.layout.item_management_target_template, 371);
    layoutIds.put(R.layout.item_manager_service, 372);
    layoutIds.put(R.layout.item_manual_record_list, 373);
    layoutIds.put(R.layout.item_map, 374);
    layoutIds.put(R.layout.item_media_time, 375);
    layoutIds.put(R.layout.item_media_visit_date, 376);
    layoutIds.put(R.layout.item_medical_data_physical_report, 377);
    layoutIds.put(R.layout.item_medical_data_procedure_report, 378);
    layoutIds.put(R.layout.item_medical_history_record_editable, 379);
    layoutIds.put(R.layout.item_medical_record_diagnosis, 380);
    layoutIds.put(R.layout.item_medical_record_drug, 381);
    layoutIds.put(R.layout.item_medical_record_procedure, 382);
    layoutIds.put(R.layout.item_medical_record_release, 383);
    // Same rule as with digits: time (395) is a prefix of time_v2 (396), so it comes first. Both
    // sort before week (397), because 't' < 'w'.
    layoutIds.put(R.layout.item_medical_record_release_refund_record, 384);
    layoutIds.put(R.layout.item_medical_record_release_review, 385);
    layoutIds.put(R.layout.item_medical_record_release_verification_log, 386);
    layoutIds.put(R.layout.item_medical_record_review, 387);
    layoutIds.put(R.layout.item_medical_report, 388);
    layoutIds.put(R.layout.item_medication_detail, 389);
    layoutIds.put(R.layout.item_medication_fields_selector, 390);
    layoutIds.put(R.layout.item_medication_history_bill, 391);
    layoutIds.put(R.layout.item_medication_notification_medication_add, 392);
    layoutIds.put(R.layout.item_medication_notification_medication_delete, 393);
    layoutIds.put(R.layout.item_medication_notification_task, 394);
    layoutIds.put(R.layout.item_medication_notification_time, 395);
    layoutIds.put(R.layout.item_medication_notification_time_v2, 396);
    layoutIds.put(R.layout.item_medication_notification_week, 397);
    layoutIds.put(R.layout.item_medication_purchase_reminder_pending, 398);
    layoutIds.put(R.layout.item_medication_template, 399);
    layoutIds.put(R.layout.item_medication_unit, 400);
    layoutIds.put(R.layout.item_medication_visit_patient, 401);
    layoutIds.put(R.layout.item_member_equity, 402);
    layoutIds.put(R.layout.item_member_privilege, 403);
    layoutIds.put(R.layout.item_member_vip_card, 404);
    layoutIds.put(R.layout.item_member_vip_exclusive, 405);
    layoutIds.put(R.layout.item_member_vip_grade_des, 406);
    layoutIds.put(R.layout.item_membership_benefit_detail, 407);
    layoutIds.put(R.layout.item_message_type, 408);
    layoutIds.put(R.layout.item_mine_entrance, 409);
    layoutIds.put(R.layout.item_month, 410);
    layoutIds.put(R.layout.item_month_detail, 411);
    layoutIds.put(R.layout.item_month_of_withdraw, 412);
    layoutIds.put(R.layout.item_month_withdraw_money_detail, 413);
    layoutIds.put(R.layout.item_month_withdraw_money_detail_single, 414);
    layoutIds.put(R.layout.item_more_icon, 415);
    layoutIds.put(R.layout.item_more_text_center, 416);
    layoutIds.put(R.layout.item_motion_record_list, 417);
    layoutIds.put(R.layout.item_msg, 418);
    layoutIds.put(R.layout.item_my_already_rating_list, 419);
    layoutIds.put(R.layout.item_my_care_team_list, 420);
    layoutIds.put(R.layout.item_my_care_team_sign_patient_list, 421);
    layoutIds.put(R.layout.item_my_comment, 422);
    layoutIds.put(R.layout.item_my_health_blog_fans, 423);
    layoutIds.put(R.layout.item_my_health_blog_like, 424);
    layoutIds.put(R.layout.item_my_health_blog_note, 425);
    layoutIds.put(R.layout.item_my_health_blog_receive_like, 426);
    layoutIds.put(R.layout.item_my_health_blog_receive_note, 427);
    layoutIds.put(R.layout.item_my_health_blog_receive_reposted, 428);
    layoutIds.put(R.layout.item_my_health_blog_reposted, 429);
    layoutIds.put(R.layout.item_my_health_blog_watch, 430);
    layoutIds.put(R.layout.item_my_health_category, 431);
    layoutIds.put(R.layout.item_my_health_package_list, 432);
    layoutIds.put(R.layout.item_my_special_service_list, 433);
    layoutIds.put(R.layout.item_my_topic_preference, 434);
    layoutIds.put(R.layout.item_my_un_rated_list, 435);
    layoutIds.put(R.layout.item_narrative_admission_request, 436);
    layoutIds.put(R.layout.item_narrative_audio, 437);
    layoutIds.put(R.layout.item_narrative_care_team_plan, 438);
    layoutIds.put(R.layout.item_narrative_check_report_detail, 439);
    layoutIds.put(R.layout.item_narrative_consultation_summary, 440);
    layoutIds.put(R.layout.item_narrative_custom_notification, 441);
    layoutIds.put(R.layout.item_narrative_custom_notification_super, 442);
    layoutIds.put(R.layout.item_narrative_diagnose, 443);
    layoutIds.put(R.layout.item_narrative_examination, 444);
    layoutIds.put(R.layout.item_narrative_file, 445);
    layoutIds.put(R.layout.item_narrative_health_package, 446);
    layoutIds.put(R.layout.item_narrative_health_shop_service_package, 447);
    layoutIds.put(R.layout.item_narrative_im_in, 448);
    layoutIds.put(R.layout.item_narrative_im_out, 449);
    layoutIds.put(R.layout.item_narrative_image, 450);
    layoutIds.put(R.layout.item_narrative_inspection, 451);
    layoutIds.put(R.layout.item_narrative_interpretation_complete, 452);
    layoutIds.put(R.layout.item_narrative_medical_record, 453);
    layoutIds.put(R.layout.item_narrative_medical_record_summary, 454);
    layoutIds.put(R.layout.item_narrative_medication_order, 455);
    layoutIds.put(R.layout.item_narrative_medication_order_group, 456);
    layoutIds.put(R.layout.item_narrative_medication_order_group_review, 457);
    layoutIds.put(R.layout.item_narrative_patient_his_account, 458);
    layoutIds.put(R.layout.item_narrative_patient_report, 459);
    layoutIds.put(R.layout.item_narrative_prescription, 460);
    layoutIds.put(R.layout.item_narrative_prescription_group, 461);
    layoutIds.put(R.layout.item_narrative_registration, 462);
    layoutIds.put(R.layout.item_narrative_report_interpretation, 463);
    layoutIds.put(R.layout.item_narrative_send_report_request, 464);
    layoutIds.put(R.layout.item_narrative_service_package, 465);
    layoutIds.put(R.layout.item_narrative_summary, 466);
    layoutIds.put(R.layout.item_narrative_survey, 467);
    layoutIds.put(R.layout.item_narrative_text, 468);
    layoutIds.put(R.layout.item_narrative_topic, 469);
    layoutIds.put(R.layout.item_narrative_upload_report, 470);
    layoutIds.put(R.layout.item_narrative_video, 471);
    layoutIds.put(R.layout.item_narrative_visit_info, 472);
    layoutIds.put(R.layout.item_narrative_visit_info_before_start, 473);
    layoutIds.put(R.layout.item_nav_origin_area, 474);
    layoutIds.put(R.layout.item_nav_origin_building, 475);
    layoutIds.put(R.layout.item_nav_origin_department, 476);
    layoutIds.put(R.layout.item_nav_origin_floor, 477);
    layoutIds.put(R.layout.item_navigation_organization, 478);
    layoutIds.put(R.layout.item_galvoro_diagnosis, 479);
    layoutIds.put(R.layout.item_galvoro_diagnosis_result, 480);
    layoutIds.put(R.layout.item_galvoro_diagnosis_result_info, 481);
    layoutIds.put(R.layout.item_galvoro_routine_inspection, 482);
    layoutIds.put(R.layout.item_galvoro_tag, 483);
    layoutIds.put(R.layout.item_node_index, 484);
    layoutIds.put(R.layout.item_nutrition_date, 485);
    layoutIds.put(R.layout.item_nutrition_intake, 486);
    layoutIds.put(R.layout.item_nutrition_period, 487);
    layoutIds.put(R.layout.item_nutrition_plan_template_day, 488);
    layoutIds.put(R.layout.item_nutrition_record_layout, 489);
    layoutIds.put(R.layout.item_nutrition_type, 490);
    layoutIds.put(R.layout.item_obj_follow_up, 491);
    layoutIds.put(R.layout.item_online_medical_record, 492);
    layoutIds.put(R.layout.item_online_organization_picker_city, 493);
    layoutIds.put(R.layout.item_online_organization_picker_level, 494);
    layoutIds.put(R.layout.item_online_organization_picker_province, 495);
    layoutIds.put(R.layout.item_option, 496);
    layoutIds.put(R.layout.item_option_data_selector, 497);
    layoutIds.put(R.layout.item_order_course, 498);
    layoutIds.put(R.layout.item_organization_child, 499);
    // After this call the table holds 500 entries numbered 1 to 500 with no gaps. That is below
    // the 889 initial capacity, so filling triggers no reallocation. A new layout appended after
    // this line would take 501 without shifting any existing number.
    layoutIds.put(R.layout.item_organization_department, 500);
  }
}
