package com.module.data;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Subclass of the androidx DataBinderMapper. R is used below without qualification or import, so
 * it resolves to com.module.data.R. Moving this class to another package would point every
 * R.layout reference at that package's R instead, or break the build if there is none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a key that was never put, so a stored value of 0 cannot be
   * told apart from a missing one. Only nonzero values should go in. The 889 is a starting
   * capacity, not a limit: the backing arrays grow when more pairs arrive. final fixes only the
   * reference, and the contents stay writable by any code that can reach this public field.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(889);

  /**
   * Static, so it holds no reference to an outer DataBinderMapperImpl instance. Abstract, so it
   * cannot be instantiated directly and is used only through its static members. All of its state
   * lives in sKeys, which every caller shares for as long as the class stays loaded.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * This is a raw HashMap. Keys go in as String and values as autoboxed Integer, and get returns
     * Object, which a caller must cast. The 889 is an initial capacity, not a cap. With the
     * default load factor of 0.75, the map takes about 889 × 0.75 ≈ 666 entries before its first
     * resize and keeps growing after that. The 500 puts in addLayoutKeys stay under that mark.
     * final fixes only the reference: the map itself stays mutable.
     */
    public static final HashMap sKeys = new HashMap<>(889);

    // Registers the layout tags of this block with their layout resource ids.
    public static void addLayoutKeys() {
      // This is a local alias to the same static map, not a copy, so every put below lands in
      // sKeys. The method takes no lock, and HashMap is not synchronized. It must therefore finish
      // before another thread reads sKeys, or the readers may see a partly filled or inconsistent
      // map. Calling it again repeats the same pairs: each value is replaced by an equal one and
      // the size stays the same.
      HashMap keys = InnerLayoutIdLookup.sKeys;
      // Every key is "layout/" plus the resource name plus "_0", and its value is the R.layout id
      // with that same name. Lookups compare whole strings, with no prefix or case folding. So a
      // tag that lacks the "layout/" prefix or the "_0" suffix finds nothing, and so does null,
      // since no null key is ever put. In those cases get returns null, and unboxing that into an
      // int throws NullPointerException, so a caller must check before using the result.
      keys.put("layout/create_care_team_plan2_add_service_item_0", R.layout.create_care_team_plan2_add_service_item);
      // HashMap.put replaces silently when a key is already present. A key repeated anywhere in
      // this list would make the later id win with no error, so each layout name must appear once.
      keys.put("layout/fragment_main_item_activity_style_0", R.layout.fragment_main_item_activity_style);
      keys.put("layout/fragment_subject_recruitment_item_0", R.layout.fragment_subject_recruitment_item);
      keys.put("layout/head_organization_0", R.layout.head_organization);
      // Keys match exactly, never by prefix. That is why "item_accompany_card_0" does not collide
      // with the "_organization" and "_ward" variants that start with the same name.
      keys.put("layout/item_accompany_card_0", R.layout.item_accompany_card);
      keys.put("layout/item_accompany_card_organization_0", R.layout.item_accompany_card_organization);
      keys.put("layout/item_accompany_card_ward_0", R.layout.item_accompany_card_ward);
      keys.put("layout/item_add_common_diagnosis_search_0", R.layout.item_add_common_diagnosis_search);
      keys.put("layout/item_add_followup_management_course_0", R.layout.item_add_followup_management_course);
      keys.put("layout/item_add_intake_weight_0", R.layout.item_add_intake_weight);
      keys.put("layout/item_add_personal_history_record_0", R.layout.item_add_personal_history_record);
      keys.put("layout/item_additional_category_type_tab_0", R.layout.item_additional_category_type_tab);
      keys.put("layout/item_additional_page_project_0", R.layout.item_additional_page_project);
      keys.put("layout/item_additional_parent_category_0", R.layout.item_additional_parent_category);
      keys.put("layout/item_additional_total_category_0", R.layout.item_additional_total_category);
      keys.put("layout/item_additional_total_category_sub_0", R.layout.item_additional_total_category_sub);
      keys.put("layout/item_address_checked_city_0", R.layout.item_address_checked_city);
      keys.put("layout/item_address_select_city_0", R.layout.item_address_select_city);
      keys.put("layout/item_admission_request_form_0", R.layout.item_admission_request_form);
      keys.put("layout/item_admission_request_ward_0", R.layout.item_admission_request_ward);
      keys.put("layout/item_adr_date_question_0", R.layout.item_adr_date_question);
      keys.put("layout/item_adr_drug_option_0", R.layout.item_adr_drug_option);
      keys.put("layout/item_adr_drugs_question_0", R.layout.item_adr_drugs_question);
      keys.put("layout/item_adr_multi_option_0", R.layout.item_adr_multi_option);
      keys.put("layout/item_adr_not_support_0", R.layout.item_adr_not_support);
      keys.put("layout/item_adr_option_question_0", R.layout.item_adr_option_question);
      keys.put("layout/item_adr_public_title_0", R.layout.item_adr_public_title);
      keys.put("layout/item_adr_report_info_0", R.layout.item_adr_report_info);
      keys.put("layout/item_adr_report_record_0", R.layout.item_adr_report_record);
      keys.put("layout/item_adr_single_option_0", R.layout.item_adr_single_option);
      keys.put("layout/item_adr_text_question_0", R.layout.item_adr_text_question);
      keys.put("layout/item_already_send_health_topic_0", R.layout.item_already_send_health_topic);
      keys.put("layout/item_already_send_message_0", R.layout.item_already_send_message);
      keys.put("layout/item_already_send_survey_0", R.layout.item_already_send_survey);
      keys.put("layout/item_already_send_survey_patient_list_0", R.layout.item_already_send_survey_patient_list);
      keys.put("layout/item_appointment_cancel_reason_0", R.layout.item_appointment_cancel_reason);
      keys.put("layout/item_appointment_date_0", R.layout.item_appointment_date);
      keys.put("layout/item_appointment_department_0", R.layout.item_appointment_department);
      keys.put("layout/item_appointment_department_detail_0", R.layout.item_appointment_department_detail);
      keys.put("layout/item_appointment_department_index_0", R.layout.item_appointment_department_index);
      keys.put("layout/item_appointment_fever_0", R.layout.item_appointment_fever);
      keys.put("layout/item_appointment_info_0", R.layout.item_appointment_info);
      keys.put("layout/item_appointment_register_0", R.layout.item_appointment_register);
      keys.put("layout/item_appointment_register_provider_0", R.layout.item_appointment_register_provider);
      keys.put("layout/item_appointment_schedule_0", R.layout.item_appointment_schedule);
      keys.put("layout/item_appointment_schedule_day_0", R.layout.item_appointment_schedule_day);
      keys.put("layout/item_appointment_schedule_dummy_0", R.layout.item_appointment_schedule_dummy);
      keys.put("layout/item_appointment_schedule_month_0", R.layout.item_appointment_schedule_month);
      keys.put("layout/item_auto_knowledge_base_name_0", R.layout.item_auto_knowledge_base_name);
      keys.put("layout/item_base_medication_0", R.layout.item_base_medication);
      keys.put("layout/item_benefit_0", R.layout.item_benefit);
      keys.put("layout/item_benefit_usage_0", R.layout.item_benefit_usage);
      keys.put("layout/item_bind_device_0", R.layout.item_bind_device);
      keys.put("layout/item_bind_device_weight_0", R.layout.item_bind_device_weight);
      keys.put("layout/item_bind_family_member_0", R.layout.item_bind_family_member);
      keys.put("layout/item_blood_oxygen_o2ring_0", R.layout.item_blood_oxygen_o2ring);
      keys.put("layout/item_blood_oxygen_record_0", R.layout.item_blood_oxygen_record);
      keys.put("layout/item_blood_oxygen_record_patient_layout_0", R.layout.item_blood_oxygen_record_patient_layout);
      keys.put("layout/item_blood_pressure_period_0", R.layout.item_blood_pressure_period);
      keys.put("layout/item_blood_pressure_record_layout_0", R.layout.item_blood_pressure_record_layout);
      keys.put("layout/item_blood_pressure_record_mbb_0", R.layout.item_blood_pressure_record_mbb);
      // Wrapped for line length only. The key on this line and the id on the next must still name
      // the same layout, since nothing checks that they agree.
      keys.put("layout/item_blood_pressure_record_select_layout_0",
          R.layout.item_blood_pressure_record_select_layout);
      keys.put("layout/item_blood_sugar_period_0", R.layout.item_blood_sugar_period);
      keys.put("layout/item_blood_sugar_record_layout_0", R.layout.item_blood_sugar_record_layout);
      keys.put("layout/item_blood_sugar_record_select_layout_0", R.layout.item_blood_sugar_record_select_layout);
      keys.put("layout/item_blood_sugar_target_0", R.layout.item_blood_sugar_target);
      keys.put("layout/item_body_part_0", R.layout.item_body_part);
      keys.put("layout/item_body_state_0", R.layout.item_body_state);
      keys.put("layout/item_bottom_select_income_filter_0", R.layout.item_bottom_select_income_filter);
      keys.put("layout/item_bottom_select_organization_department_sub_0",
          R.layout.item_bottom_select_organization_department_sub);
      keys.put("layout/item_browse_organization_0", R.layout.item_browse_organization);
      keys.put("layout/item_care_team_add_plan_0", R.layout.item_care_team_add_plan);
      keys.put("layout/item_care_team_add_provider_0", R.layout.item_care_team_add_provider);
      keys.put("layout/item_care_team_list_0", R.layout.item_care_team_list);
      keys.put("layout/item_care_team_plan_0", R.layout.item_care_team_plan);
      keys.put("layout/item_care_team_plan_record_patient_0", R.layout.item_care_team_plan_record_patient);
      keys.put("layout/item_care_team_plan_record_provider_0", R.layout.item_care_team_plan_record_provider);
      keys.put("layout/item_care_team_plan_service_patient_0", R.layout.item_care_team_plan_service_patient);
      keys.put("layout/item_care_team_plan_service_provider_0", R.layout.item_care_team_plan_service_provider);
      keys.put("layout/item_care_team_plan_visit_service_0", R.layout.item_care_team_plan_visit_service);
      keys.put("layout/item_care_team_provider_0", R.layout.item_care_team_provider);
      keys.put("layout/item_check_in_time_0", R.layout.item_check_in_time);
      keys.put("layout/item_check_in_warm_0", R.layout.item_check_in_warm);
      keys.put("layout/item_child_0", R.layout.item_child);
      keys.put("layout/item_chinese_medicine_survey_option_question_0",
          R.layout.item_chinese_medicine_survey_option_question);
      keys.put("layout/item_chinese_medicine_survey_single_option_0",
          R.layout.item_chinese_medicine_survey_single_option);
      keys.put("layout/item_chinese_template_0", R.layout.item_chinese_template);
      keys.put("layout/item_clinic_0", R.layout.item_clinic);
      keys.put("layout/item_clinic_bill_0", R.layout.item_clinic_bill);
      keys.put("layout/item_cloud_ecg_0", R.layout.item_cloud_ecg);
      keys.put("layout/item_cloud_mall_continue_review_drug_0", R.layout.item_cloud_mall_continue_review_drug);
      keys.put("layout/item_cloud_telecardiology_0", R.layout.item_cloud_telecardiology);
      keys.put("layout/item_comment_reply_0", R.layout.item_comment_reply);
      keys.put("layout/item_common_chinese_drug_0", R.layout.item_common_chinese_drug);
      keys.put("layout/item_common_department_0", R.layout.item_common_department);
      keys.put("layout/item_common_diagnosis_0", R.layout.item_common_diagnosis);
      keys.put("layout/item_common_drug_search_0", R.layout.item_common_drug_search);
      keys.put("layout/item_common_drug_setting_0", R.layout.item_common_drug_setting);
      keys.put("layout/item_common_pdf_0", R.layout.item_common_pdf);
      keys.put("layout/item_common_provider_0", R.layout.item_common_provider);
      keys.put("layout/item_common_sub_department_0", R.layout.item_common_sub_department);
      keys.put("layout/item_comparative_report_chart_0", R.layout.item_comparative_report_chart);
      keys.put("layout/item_comparative_report_project_0", R.layout.item_comparative_report_project);
      keys.put("layout/item_comparative_report_result_project_0", R.layout.item_comparative_report_result_project);
      keys.put("layout/item_comparative_report_text_0", R.layout.item_comparative_report_text);
      keys.put("layout/item_comparative_result_container_0", R.layout.item_comparative_result_container);
      keys.put("layout/item_complex_patient_sale_order_group_0", R.layout.item_complex_patient_sale_order_group);
      keys.put("layout/item_complex_template_chinese_hor_0", R.layout.item_complex_template_chinese_hor);
      keys.put("layout/item_consultation_patient_0", R.layout.item_consultation_patient);
      keys.put("layout/item_consultation_pdf_0", R.layout.item_consultation_pdf);
      keys.put("layout/item_consultation_provider_0", R.layout.item_consultation_provider);
      keys.put("layout/item_consultation_provider_detail_0", R.layout.item_consultation_provider_detail);
      keys.put("layout/item_consultation_provider_rate_0", R.layout.item_consultation_provider_rate);
      keys.put("layout/item_consultation_search_provider_0", R.layout.item_consultation_search_provider);
      keys.put("layout/item_consultation_search_team_0", R.layout.item_consultation_search_team);
      keys.put("layout/item_consultation_team_0", R.layout.item_consultation_team);
      keys.put("layout/item_consultation_team_provider_0", R.layout.item_consultation_team_provider);
      keys.put("layout/item_consultation_visit_reason_0", R.layout.item_consultation_visit_reason);
      keys.put("layout/item_continue_inspection_0", R.layout.item_continue_inspection);
      keys.put("layout/item_continue_inspection_category_0", R.layout.item_continue_inspection_category);
      keys.put("layout/item_continue_inspection_option_0", R.layout.item_continue_inspection_option);
      keys.put("layout/item_continue_inspection_selected_0", R.layout.item_continue_inspection_selected);
      keys.put("layout/item_continuous_care_0", R.layout.item_continuous_care);
      keys.put("layout/item_continuous_care_date_0", R.layout.item_continuous_care_date);
      keys.put("layout/item_continuous_care_doctor_0", R.layout.item_continuous_care_doctor);
      keys.put("layout/item_continuous_care_info_0", R.layout.item_continuous_care_info);
      keys.put("layout/item_continuous_care_map_0", R.layout.item_continuous_care_map);
      keys.put("layout/item_continuous_care_surcharge_cart_0", R.layout.item_continuous_care_surcharge_cart);
      keys.put("layout/item_continuous_care_surcharge_order_0", R.layout.item_continuous_care_surcharge_order);
      keys.put("layout/item_continuous_hour_0", R.layout.item_continuous_hour);
      keys.put("layout/item_continuous_patient_surcharge_0", R.layout.item_continuous_patient_surcharge);
      keys.put("layout/item_continuous_surcharge_0", R.layout.item_continuous_surcharge);
      keys.put("layout/item_convenient_edit_medication_0", R.layout.item_convenient_edit_medication);
      keys.put("layout/item_convenient_filter_department_0", R.layout.item_convenient_filter_department);
      keys.put("layout/item_convenient_filter_disease_0", R.layout.item_convenient_filter_disease);
      keys.put("layout/item_convenient_organization_picker_0", R.layout.item_convenient_organization_picker);
      keys.put("layout/item_convenient_procedure_bill_0", R.layout.item_convenient_procedure_bill);
      keys.put("layout/item_convenient_procedure_category_0", R.layout.item_convenient_procedure_category);
      keys.put("layout/item_convenient_procedure_list_0", R.layout.item_convenient_procedure_list);
      keys.put("layout/item_convenient_visit_drug_0", R.layout.item_convenient_visit_drug);
      keys.put("layout/item_convenient_visit_drug_cart_0", R.layout.item_convenient_visit_drug_cart);
      keys.put("layout/item_convenient_visit_procedure_cart_0", R.layout.item_convenient_visit_procedure_cart);
      keys.put("layout/item_counsel_tag_0", R.layout.item_counsel_tag);
      keys.put("layout/item_coupon_0", R.layout.item_coupon);
      keys.put("layout/item_course_0", R.layout.item_course);
      keys.put("layout/item_course_group_0", R.layout.item_course_group);
      keys.put("layout/item_create_rating_tag_0", R.layout.item_create_rating_tag);
      keys.put("layout/item_crowd_0", R.layout.item_crowd);
      keys.put("layout/item_custom_tab_0", R.layout.item_custom_tab);
      // This key and the one above differ only by the "2" inside the layout name. The "_0" after
      // it is the suffix every key shares. When a name ends in a digit, the suffix still has to be
      // appended once, neither dropped nor doubled, or the key will not match its tag.
      keys.put("layout/item_custom_tab2_0", R.layout.item_custom_tab2);
      keys.put("layout/item_daily_blood_pressure_layout_0", R.layout.item_daily_blood_pressure_layout);
      keys.put("layout/item_daily_blood_sugar_0", R.layout.item_daily_blood_sugar);
      keys.put("layout/item_daily_nutrition_record_and_plan_0", R.layout.item_daily_nutrition_record_and_plan);
      keys.put("layout/item_date_week_0", R.layout.item_date_week);
      keys.put("layout/item_define_intake_0", R.layout.item_define_intake);
      keys.put("layout/item_delivery_0", R.layout.item_delivery);
      keys.put("layout/item_delivery_drug_0", R.layout.item_delivery_drug);
      keys.put("layout/item_delivery_prescription_0", R.layout.item_delivery_prescription);
      keys.put("layout/item_delivery_price_checked_0", R.layout.item_delivery_price_checked);
      keys.put("layout/item_delivery_price_radio_button_0", R.layout.item_delivery_price_radio_button);
      keys.put("layout/item_department_0", R.layout.item_department);
      keys.put("layout/item_department_area_0", R.layout.item_department_area);
      keys.put("layout/item_department_detail_0", R.layout.item_department_detail);
      keys.put("layout/item_department_index_0", R.layout.item_department_index);
      keys.put("layout/item_department_list_hospital_0", R.layout.item_department_list_hospital);
      keys.put("layout/item_diagnosis_0", R.layout.item_diagnosis);
      keys.put("layout/item_diagnosis_knowledge_0", R.layout.item_diagnosis_knowledge);
      keys.put("layout/item_diagnosis_search_0", R.layout.item_diagnosis_search);
      keys.put("layout/item_diagnosis_selector_0", R.layout.item_diagnosis_selector);
      keys.put("layout/item_dialog_hour_0", R.layout.item_dialog_hour);
      keys.put("layout/item_discharge_record_0", R.layout.item_discharge_record);
      keys.put("layout/item_display_visit_note_0", R.layout.item_display_visit_note);
      keys.put("layout/item_doctor_prescription_0", R.layout.item_doctor_prescription);
      keys.put("layout/item_drug_0", R.layout.item_drug);
      keys.put("layout/item_drug_external_order_0", R.layout.item_drug_external_order);
      keys.put("layout/item_ecg_0", R.layout.item_ecg);
      keys.put("layout/item_edit_diagnosis_0", R.layout.item_edit_diagnosis);
      keys.put("layout/item_edit_diagnosis_work_station_item_0", R.layout.item_edit_diagnosis_work_station_item);
      keys.put("layout/item_enterprise_health_counsel_0", R.layout.item_enterprise_health_counsel);
      keys.put("layout/item_enterprise_health_medical_service_entrance_0",
          R.layout.item_enterprise_health_medical_service_entrance);
      keys.put("layout/item_enterprise_health_service_entrance_0", R.layout.item_enterprise_health_service_entrance);
      keys.put("layout/item_entrance_0", R.layout.item_entrance);
      keys.put("layout/item_entrance_circle_0", R.layout.item_entrance_circle);
      keys.put("layout/item_entrance_enterprise_main_top_0", R.layout.item_entrance_enterprise_main_top);
      keys.put("layout/item_entrance_followup_0", R.layout.item_entrance_followup);
      keys.put("layout/item_entrance_followup_indicator_0", R.layout.item_entrance_followup_indicator);
      keys.put("layout/item_entrance_health_center_0", R.layout.item_entrance_health_center);
      keys.put("layout/item_entrance_health_management_0", R.layout.item_entrance_health_management);
      keys.put("layout/item_entrance_im_0", R.layout.item_entrance_im);
      keys.put("layout/item_entrance_im_provider_0", R.layout.item_entrance_im_provider);
      keys.put("layout/item_entrance_indicator_0", R.layout.item_entrance_indicator);
      keys.put("layout/item_entrance_indicator_todo_0", R.layout.item_entrance_indicator_todo);
      keys.put("layout/item_entrance_integration_portal_0", R.layout.item_entrance_integration_portal);
      keys.put("layout/item_entrance_integration_portal_main_0", R.layout.item_entrance_integration_portal_main);
      keys.put("layout/item_entrance_main_top_0", R.layout.item_entrance_main_top);
      keys.put("layout/item_entrance_membership_benefit_0", R.layout.item_entrance_membership_benefit);
      keys.put("layout/item_entrance_membership_benefit_indicator_0",
          R.layout.item_entrance_membership_benefit_indicator);
      keys.put("layout/item_entrance_my_health_blog_0", R.layout.item_entrance_my_health_blog);
      keys.put("layout/item_entrance_patient_menu_0", R.layout.item_entrance_patient_menu);
      keys.put("layout/item_entrance_provider_0", R.layout.item_entrance_provider);
      keys.put("layout/item_entrance_provider_main_service_0", R.layout.item_entrance_provider_main_service);
      keys.put("layout/item_entrance_provider_main_service2_0", R.layout.item_entrance_provider_main_service2);
      keys.put("layout/item_entrance_provider_main_service2_normal_0",
          R.layout.item_entrance_provider_main_service2_normal);
      keys.put("layout/item_entrance_provider_main_service_normal_0",
          R.layout.item_entrance_provider_main_service_normal);
      keys.put("layout/item_entrance_provider_patient_manager_0", R.layout.item_entrance_provider_patient_manager);
      keys.put("layout/item_entrance_provider_patient_manager_im_0",
          R.layout.item_entrance_provider_patient_manager_im);
      keys.put("layout/item_entrance_red_dot_0", R.layout.item_entrance_red_dot);
      keys.put("layout/item_entrance_type_0", R.layout.item_entrance_type);
      keys.put("layout/item_environment_0", R.layout.item_environment);
      keys.put("layout/item_environment_group_0", R.layout.item_environment_group);
      keys.put("layout/item_expert_consult_0", R.layout.item_expert_consult);
      keys.put("layout/item_external_delivery_vendor_0", R.layout.item_external_delivery_vendor);
      keys.put("layout/item_external_hospital_address_0", R.layout.item_external_hospital_address);
      keys.put("layout/item_external_order_0", R.layout.item_external_order);
      keys.put("layout/item_family_member_0", R.layout.item_family_member);
      keys.put("layout/item_family_member_form_0", R.layout.item_family_member_form);
      keys.put("layout/item_family_relation_0", R.layout.item_family_relation);
      keys.put("layout/item_fast_appointment_provider_0", R.layout.item_fast_appointment_provider);
      keys.put("layout/item_fast_visit_config_0", R.layout.item_fast_visit_config);
      keys.put("layout/item_fast_visit_schedule_0", R.layout.item_fast_visit_schedule);
      keys.put("layout/item_favourite_drug_0", R.layout.item_favourite_drug);
      keys.put("layout/item_feedback_0", R.layout.item_feedback);
      keys.put("layout/item_feedback_category_provider_0", R.layout.item_feedback_category_provider);
      keys.put("layout/item_feedback_provider_0", R.layout.item_feedback_provider);
      keys.put("layout/item_feedback_type_picker_0", R.layout.item_feedback_type_picker);
      keys.put("layout/item_filter_0", R.layout.item_filter);
      keys.put("layout/item_filter_option_0", R.layout.item_filter_option);
      keys.put("layout/item_filter_radio_0", R.layout.item_filter_radio);
      keys.put("layout/item_filter_tag_0", R.layout.item_filter_tag);
      keys.put("layout/item_follow_up_0", R.layout.item_follow_up);
      keys.put("layout/item_follow_up_message_list_0", R.layout.item_follow_up_message_list);
      keys.put("layout/item_follow_up_patient_0", R.layout.item_follow_up_patient);
      keys.put("layout/item_follow_up_plan_0", R.layout.item_follow_up_plan);
      keys.put("layout/item_follow_up_plan_apply_history_detail_0",
          R.layout.item_follow_up_plan_apply_history_detail);
      keys.put("layout/item_follow_up_plan_apply_history_patient_task_0",
          R.layout.item_follow_up_plan_apply_history_patient_task);
      keys.put("layout/item_follow_up_plan_apply_history_patient_task_group_0",
          R.layout.item_follow_up_plan_apply_history_patient_task_group);
      keys.put("layout/item_follow_up_plan_patient_0", R.layout.item_follow_up_plan_patient);
      keys.put("layout/item_follow_up_plan_task_0", R.layout.item_follow_up_plan_task);
      keys.put("layout/item_follow_up_plan_task_group_0", R.layout.item_follow_up_plan_task_group);
      keys.put("layout/item_follow_up_provider_0", R.layout.item_follow_up_provider);
      keys.put("layout/item_follow_up_record2_0", R.layout.item_follow_up_record2);
      keys.put("layout/item_follow_up_survey_list_0", R.layout.item_follow_up_survey_list);
      keys.put("layout/item_followup_file_0", R.layout.item_followup_file);
      keys.put("layout/item_followup_management_base_plan_0", R.layout.item_followup_management_base_plan);
      keys.put("layout/item_followup_management_cooperation_0", R.layout.item_followup_management_cooperation);
      keys.put("layout/item_followup_management_course_0", R.layout.item_followup_management_course);
      keys.put("layout/item_followup_management_detail_task_0", R.layout.item_followup_management_detail_task);
      keys.put("layout/item_followup_management_detail_task_date_0",
          R.layout.item_followup_management_detail_task_date);
      keys.put("layout/item_followup_management_detail_task_title_0",
          R.layout.item_followup_management_detail_task_title);
      keys.put("layout/item_followup_management_plan_price_0", R.layout.item_followup_management_plan_price);
      keys.put("layout/item_followup_management_plan_task_0", R.layout.item_followup_management_plan_task);
      keys.put("layout/item_followup_management_plan_task_group_0",
          R.layout.item_followup_management_plan_task_group);
      keys.put("layout/item_followup_management_procedure_0", R.layout.item_followup_management_procedure);
      keys.put("layout/item_followup_method_0", R.layout.item_followup_method);
      keys.put("layout/item_followup_plan_apply_history_0", R.layout.item_followup_plan_apply_history);
      keys.put("layout/item_followup_plan_apply_review_0", R.layout.item_followup_plan_apply_review);
      keys.put("layout/item_followup_visit_0", R.layout.item_followup_visit);
      keys.put("layout/item_forum_image_preview_0", R.layout.item_forum_image_preview);
      keys.put("layout/item_forum_topic_detail_note_0", R.layout.item_forum_topic_detail_note);
      keys.put("layout/item_forum_topic_detail_note_reply_0", R.layout.item_forum_topic_detail_note_reply);
      keys.put("layout/item_forum_topic_img_small_0", R.layout.item_forum_topic_img_small);
      keys.put("layout/item_group_patient_0", R.layout.item_group_patient);
      keys.put("layout/item_guide_examination_record_0", R.layout.item_guide_examination_record);
      keys.put("layout/item_guide_result_0", R.layout.item_guide_result);
      keys.put("layout/item_health_benefit_additional_project_0", R.layout.item_health_benefit_additional_project);
      keys.put("layout/item_health_benefit_balance_0", R.layout.item_health_benefit_balance);
      keys.put("layout/item_health_benefit_detail_0", R.layout.item_health_benefit_detail);
      keys.put("layout/item_health_blog_0", R.layout.item_health_blog);
      keys.put("layout/item_health_blog_note_0", R.layout.item_health_blog_note);
      keys.put("layout/item_health_blog_note_review_0", R.layout.item_health_blog_note_review);
      keys.put("layout/item_health_blog_review_0", R.layout.item_health_blog_review);
      keys.put("layout/item_health_data_platform_report_0", R.layout.item_health_data_platform_report);
      keys.put("layout/item_health_intervention_date_0", R.layout.item_health_intervention_date);
      keys.put("layout/item_health_intervention_plan_0", R.layout.item_health_intervention_plan);
      keys.put("layout/item_health_intervention_progress_0", R.layout.item_health_intervention_progress);
      keys.put("layout/item_health_intervention_template_task_0", R.layout.item_health_intervention_template_task);
      keys.put("layout/item_health_intervention_template_to_use_0",
          R.layout.item_health_intervention_template_to_use);
      keys.put("layout/item_health_interventions_0", R.layout.item_health_interventions);
      keys.put("layout/item_health_knowledge_column_0", R.layout.item_health_knowledge_column);
      keys.put("layout/item_health_management_doctor_0", R.layout.item_health_management_doctor);
      keys.put("layout/item_health_management_notification_0", R.layout.item_health_management_notification);
      keys.put("layout/item_health_management_package_0", R.layout.item_health_management_package);
      keys.put("layout/item_health_management_package_report_interpretation_0",
          R.layout.item_health_management_package_report_interpretation);
      keys.put("layout/item_health_management_plan_name_0", R.layout.item_health_management_plan_name);
      keys.put("layout/item_health_management_plan_template_0", R.layout.item_health_management_plan_template);
      keys.put("layout/item_health_management_positive_patient_0", R.layout.item_health_management_positive_patient);
      keys.put("layout/item_health_manager_plan_0", R.layout.item_health_manager_plan);
      keys.put("layout/item_health_monitoring_0", R.layout.item_health_monitoring);
      keys.put("layout/item_health_nutrition_plan_group_0", R.layout.item_health_nutrition_plan_group);
      keys.put("layout/item_health_nutrition_plan_item_0", R.layout.item_health_nutrition_plan_item);
      keys.put("layout/item_health_nutrition_plan_record_0", R.layout.item_health_nutrition_plan_record);
      keys.put("layout/item_health_nutrition_plan_record_group_0", R.layout.item_health_nutrition_plan_record_group);
      keys.put("layout/item_health_nutrition_record_food_material_0",
          R.layout.item_health_nutrition_record_food_material);
      keys.put("layout/item_health_nutrition_record_recipe_0", R.layout.item_health_nutrition_record_recipe);
      keys.put("layout/item_health_question_record_0", R.layout.item_health_question_record);
      keys.put("layout/item_health_question_type_0", R.layout.item_health_question_type);
      keys.put("layout/item_health_record_tag_0", R.layout.item_health_record_tag);
      keys.put("layout/item_health_record_trend_0", R.layout.item_health_record_trend);
      keys.put("layout/item_health_report_0", R.layout.item_health_report);
      keys.put("layout/item_health_report_child_0", R.layout.item_health_report_child);
      keys.put("layout/item_health_service_type_0", R.layout.item_health_service_type);
      keys.put("layout/item_health_team_plan_service_patient_0", R.layout.item_health_team_plan_service_patient);
      keys.put("layout/item_health_team_plan_service_patient_use_0",
          R.layout.item_health_team_plan_service_patient_use);
      keys.put("layout/item_health_topic_0", R.layout.item_health_topic);
      keys.put("layout/item_health_warning_0", R.layout.item_health_warning);
      keys.put("layout/item_heart_rate_record_0", R.layout.item_heart_rate_record);
      keys.put("layout/item_heart_rate_record_patient_layout_0", R.layout.item_heart_rate_record_patient_layout);
      keys.put("layout/item_his_department_0", R.layout.item_his_department);
      keys.put("layout/item_his_diagnosis_0", R.layout.item_his_diagnosis);
      keys.put("layout/item_his_inspection_result_0", R.layout.item_his_inspection_result);
      keys.put("layout/item_his_medical_record_0", R.layout.item_his_medical_record);
      keys.put("layout/item_his_medication_0", R.layout.item_his_medication);
      keys.put("layout/item_his_organization_0", R.layout.item_his_organization);
      keys.put("layout/item_his_physical_exam_0", R.layout.item_his_physical_exam);
      keys.put("layout/item_his_procedure_report_0", R.layout.item_his_procedure_report);
      keys.put("layout/item_his_record_0", R.layout.item_his_record);
      keys.put("layout/item_his_visit_0", R.layout.item_his_visit);
      keys.put("layout/item_history_management_plan_0", R.layout.item_history_management_plan);
      keys.put("layout/item_hospital_0", R.layout.item_hospital);
      keys.put("layout/item_hospital_prepaid_recharge_record_0", R.layout.item_hospital_prepaid_recharge_record);
      keys.put("layout/item_hospital_shop_bill_0", R.layout.item_hospital_shop_bill);
      keys.put("layout/item_hospital_shop_drug_0", R.layout.item_hospital_shop_drug);
      keys.put("layout/item_hospital_shop_factory_0", R.layout.item_hospital_shop_factory);
      keys.put("layout/item_hospital_shop_pharmacy_0", R.layout.item_hospital_shop_pharmacy);
      keys.put("layout/item_identity_photo_type_0", R.layout.item_identity_photo_type);
      keys.put("layout/item_im_counsel_patient_0", R.layout.item_im_counsel_patient);
      keys.put("layout/item_im_counsel_provider_0", R.layout.item_im_counsel_provider);
      keys.put("layout/item_im_visit_patient_0", R.layout.item_im_visit_patient);
      keys.put("layout/item_im_visit_provider_0", R.layout.item_im_visit_provider);
      keys.put("layout/item_income_type_tab_0", R.layout.item_income_type_tab);
      keys.put("layout/item_inpatient_charge_0", R.layout.item_inpatient_charge);
      keys.put("layout/item_inpatient_date_selector_0", R.layout.item_inpatient_date_selector);
      keys.put("layout/item_inpatient_form_diagnosis_0", R.layout.item_inpatient_form_diagnosis);
      keys.put("layout/item_inpatient_info_selector_0", R.layout.item_inpatient_info_selector);
      keys.put("layout/item_inpatient_project_charge_0", R.layout.item_inpatient_project_charge);
      keys.put("layout/item_inpatient_visit_daily_expense_group_0",
          R.layout.item_inpatient_visit_daily_expense_group);
      keys.put("layout/item_inpatient_visit_daily_expense_item_0", R.layout.item_inpatient_visit_daily_expense_item);
      keys.put("layout/item_integration_portal_hospital_0", R.layout.item_integration_portal_hospital);
      keys.put("layout/item_integration_portal_hospital_ver_0", R.layout.item_integration_portal_hospital_ver);
      keys.put("layout/item_integration_portal_provider_0", R.layout.item_integration_portal_provider);
      keys.put("layout/item_interpretation_abnormal_indicator_0", R.layout.item_interpretation_abnormal_indicator);
      keys.put("layout/item_invoice_0", R.layout.item_invoice);
      keys.put("layout/item_item_visit_note_history_point_0", R.layout.item_item_visit_note_history_point);
      keys.put("layout/item_knowledge_base_detail_0", R.layout.item_knowledge_base_detail);
      keys.put("layout/item_knowledge_base_detail_index_0", R.layout.item_knowledge_base_detail_index);
      keys.put("layout/item_knowledge_base_index_0", R.layout.item_knowledge_base_index);
      keys.put("layout/item_knowledge_base_load_0", R.layout.item_knowledge_base_load);
      keys.put("layout/item_knowledge_base_name_0", R.layout.item_knowledge_base_name);
      keys.put("layout/item_knowledge_base_picker_index_0", R.layout.item_knowledge_base_picker_index);
      keys.put("layout/item_knowledge_base_related_0", R.layout.item_knowledge_base_related);
      keys.put("layout/item_knowledge_base_result_0", R.layout.item_knowledge_base_result);
      keys.put("layout/item_knowledge_letter_0", R.layout.item_knowledge_letter);
      keys.put("layout/item_layout_empty_0", R.layout.item_layout_empty);
      keys.put("layout/item_license_plate_key_0", R.layout.item_license_plate_key);
      keys.put("layout/item_license_plate_number_0", R.layout.item_license_plate_number);
      keys.put("layout/item_login_department_0", R.layout.item_login_department);
      keys.put("layout/item_login_organize_0", R.layout.item_login_organize);
      keys.put("layout/item_logout_hint_0", R.layout.item_logout_hint);
      keys.put("layout/item_logout_reason_0", R.layout.item_logout_reason);
      keys.put("layout/item_main_health_knowledge_column_0", R.layout.item_main_health_knowledge_column);
      keys.put("layout/item_main_health_topic_0", R.layout.item_main_health_topic);
      keys.put("layout/item_main_recommend_doctor_0", R.layout.item_main_recommend_doctor);
      keys.put("layout/item_main_recommend_service_sale_0", R.layout.item_main_recommend_service_sale);
      keys.put("layout/item_main_service_package_0", R.layout.item_main_service_package);
      keys.put("layout/item_main_special_service_list_0", R.layout.item_main_special_service_list);
      keys.put("layout/item_main_specialty_landing_page_0", R.layout.item_main_specialty_landing_page);
      keys.put("layout/item_main_tab_0", R.layout.item_main_tab);
      keys.put("layout/item_main_tab_func_column_0", R.layout.item_main_tab_func_column);
      keys.put("layout/item_mall_transition_page_0", R.layout.item_mall_transition_page);
      keys.put("layout/item_manage_accompany_card_0", R.layout.item_manage_accompany_card);
      keys.put("layout/item_management_target_template_0", R.layout.item_management_target_template);
      keys.put("layout/item_manager_service_0", R.layout.item_manager_service);
      keys.put("layout/item_manual_record_list_0", R.layout.item_manual_record_list);
      keys.put("layout/item_map_0", R.layout.item_map);
      keys.put("layout/item_media_time_0", R.layout.item_media_time);
      keys.put("layout/item_media_visit_date_0", R.layout.item_media_visit_date);
      keys.put("layout/item_medical_data_physical_report_0", R.layout.item_medical_data_physical_report);
      keys.put("layout/item_medical_data_procedure_report_0", R.layout.item_medical_data_procedure_report);
      keys.put("layout/item_medical_history_record_editable_0", R.layout.item_medical_history_record_editable);
      keys.put("layout/item_medical_record_diagnosis_0", R.layout.item_medical_record_diagnosis);
      keys.put("layout/item_medical_record_drug_0", R.layout.item_medical_record_drug);
      keys.put("layout/item_medical_record_procedure_0", R.layout.item_medical_record_procedure);
      keys.put("layout/item_medical_record_release_0", R.layout.item_medical_record_release);
      keys.put("layout/item_medical_record_release_refund_record_0",
          R.layout.item_medical_record_release_refund_record);
      keys.put("layout/item_medical_record_release_review_0", R.layout.item_medical_record_release_review);
      keys.put("layout/item_medical_record_release_verification_log_0",
          R.layout.item_medical_record_release_verification_log);
      keys.put("layout/item_medical_record_review_0", R.layout.item_medical_record_review);
      keys.put("layout/item_medical_report_0", R.layout.item_medical_report);
      keys.put("layout/item_medication_detail_0", R.layout.item_medication_detail);
      keys.put("layout/item_medication_fields_selector_0", R.layout.item_medication_fields_selector);
      keys.put("layout/item_medication_history_bill_0", R.layout.item_medication_history_bill);
      keys.put("layout/item_medication_notification_medication_add_0",
          R.layout.item_medication_notification_medication_add);
      keys.put("layout/item_medication_notification_medication_delete_0",
          R.layout.item_medication_notification_medication_delete);
      keys.put("layout/item_medication_notification_task_0", R.layout.item_medication_notification_task);
      keys.put("layout/item_medication_notification_time_0", R.layout.item_medication_notification_time);
      keys.put("layout/item_medication_notification_time_v2_0", R.layout.item_medication_notification_time_v2);
      keys.put("layout/item_medication_notification_week_0", R.layout.item_medication_notification_week);
      keys.put("layout/item_medication_purchase_reminder_pending_0",
          R.layout.item_medication_purchase_reminder_pending);
      keys.put("layout/item_medication_template_0", R.layout.item_medication_template);
      keys.put("layout/item_medication_unit_0", R.layout.item_medication_unit);
      keys.put("layout/item_medication_visit_patient_0", R.layout.item_medication_visit_patient);
      keys.put("layout/item_member_equity_0", R.layout.item_member_equity);
      keys.put("layout/item_member_privilege_0", R.layout.item_member_privilege);
      keys.put("layout/item_member_vip_card_0", R.layout.item_member_vip_card);
      keys.put("layout/item_member_vip_exclusive_0", R.layout.item_member_vip_exclusive);
      keys.put("layout/item_member_vip_grade_des_0", R.layout.item_member_vip_grade_des);
      keys.put("layout/item_membership_benefit_detail_0", R.layout.item_membership_benefit_detail);
      keys.put("layout/item_message_type_0", R.layout.item_message_type);
      keys.put("layout/item_mine_entrance_0", R.layout.item_mine_entrance);
      keys.put("layout/item_month_0", R.layout.item_month);
      keys.put("layout/item_month_detail_0", R.layout.item_month_detail);
      keys.put("layout/item_month_of_withdraw_0", R.layout.item_month_of_withdraw);
      keys.put("layout/item_month_withdraw_money_detail_0", R.layout.item_month_withdraw_money_detail);
      keys.put("layout/item_month_withdraw_money_detail_single_0", R.layout.item_month_withdraw_money_detail_single);
      keys.put("layout/item_more_icon_0", R.layout.item_more_icon);
      keys.put("layout/item_more_text_center_0", R.layout.item_more_text_center);
      keys.put("layout/item_motion_record_list_0", R.layout.item_motion_record_list);
      keys.put("layout/item_msg_0", R.layout.item_msg);
      keys.put("layout/item_my_already_rating_list_0", R.layout.item_my_already_rating_list);
      keys.put("layout/item_my_care_team_list_0", R.layout.item_my_care_team_list);
      keys.put("layout/item_my_care_team_sign_patient_list_0", R.layout.item_my_care_team_sign_patient_list);
      keys.put("layout/item_my_comment_0", R.layout.item_my_comment);
      keys.put("layout/item_my_health_blog_fans_0", R.layout.item_my_health_blog_fans);
      keys.put("layout/item_my_health_blog_like_0", R.layout.item_my_health_blog_like);
      keys.put("layout/item_my_health_blog_note_0", R.layout.item_my_health_blog_note);
      keys.put("layout/item_my_health_blog_receive_like_0", R.layout.item_my_health_blog_receive_like);
      keys.put("layout/item_my_health_blog_receive_note_0", R.layout.item_my_health_blog_receive_note);
      keys.put("layout/item_my_health_blog_receive_reposted_0", R.layout.item_my_health_blog_receive_reposted);
      keys.put("layout/item_my_health_blog_reposted_0", R.layout.item_my_health_blog_reposted);
      keys.put("layout/item_my_health_blog_watch_0", R.layout.item_my_health_blog_watch);
      keys.put("layout/item_my_health_category_0", R.layout.item_my_health_category);
      keys.put("layout/item_my_health_package_list_0", R.layout.item_my_health_package_list);
      keys.put("layout/item_my_special_service_list_0", R.layout.item_my_special_service_list);
      keys.put("layout/item_my_topic_preference_0", R.layout.item_my_topic_preference);
      keys.put("layout/item_my_un_rated_list_0", R.layout.item_my_un_rated_list);
      keys.put("layout/item_narrative_admission_request_0", R.layout.item_narrative_admission_request);
      keys.put("layout/item_narrative_audio_0", R.layout.item_narrative_audio);
      keys.put("layout/item_narrative_care_team_plan_0", R.layout.item_narrative_care_team_plan);
      keys.put("layout/item_narrative_check_report_detail_0", R.layout.item_narrative_check_report_detail);
      keys.put("layout/item_narrative_consultation_summary_0", R.layout.item_narrative_consultation_summary);
      keys.put("layout/item_narrative_custom_notification_0", R.layout.item_narrative_custom_notification);
      keys.put("layout/item_narrative_custom_notification_super_0",
          R.layout.item_narrative_custom_notification_super);
      keys.put("layout/item_narrative_diagnose_0", R.layout.item_narrative_diagnose);
      keys.put("layout/item_narrative_examination_0", R.layout.item_narrative_examination);
      keys.put("layout/item_narrative_file_0", R.layout.item_narrative_file);
      keys.put("layout/item_narrative_health_package_0", R.layout.item_narrative_health_package);
      keys.put("layout/item_narrative_health_shop_service_package_0",
          R.layout.item_narrative_health_shop_service_package);
      keys.put("layout/item_narrative_im_in_0", R.layout.item_narrative_im_in);
      keys.put("layout/item_narrative_im_out_0", R.layout.item_narrative_im_out);
      keys.put("layout/item_narrative_image_0", R.layout.item_narrative_image);
      keys.put("layout/item_narrative_inspection_0", R.layout.item_narrative_inspection);
      keys.put("layout/item_narrative_interpretation_complete_0", R.layout.item_narrative_interpretation_complete);
      keys.put("layout/item_narrative_medical_record_0", R.layout.item_narrative_medical_record);
      keys.put("layout/item_narrative_medical_record_summary_0", R.layout.item_narrative_medical_record_summary);
      keys.put("layout/item_narrative_medication_order_0", R.layout.item_narrative_medication_order);
      keys.put("layout/item_narrative_medication_order_group_0", R.layout.item_narrative_medication_order_group);
      keys.put("layout/item_narrative_medication_order_group_review_0",
          R.layout.item_narrative_medication_order_group_review);
      keys.put("layout/item_narrative_patient_his_account_0", R.layout.item_narrative_patient_his_account);
      keys.put("layout/item_narrative_patient_report_0", R.layout.item_narrative_patient_report);
      keys.put("layout/item_narrative_prescription_0", R.layout.item_narrative_prescription);
      keys.put("layout/item_narrative_prescription_group_0", R.layout.item_narrative_prescription_group);
      keys.put("layout/item_narrative_registration_0", R.layout.item_narrative_registration);
      keys.put("layout/item_narrative_report_interpretation_0", R.layout.item_narrative_report_interpretation);
      keys.put("layout/item_narrative_send_report_request_0", R.layout.item_narrative_send_report_request);
      keys.put("layout/item_narrative_service_package_0", R.layout.item_narrative_service_package);
      keys.put("layout/item_narrative_summary_0", R.layout.item_narrative_summary);
      keys.put("layout/item_narrative_survey_0", R.layout.item_narrative_survey);
      keys.put("layout/item_narrative_text_0", R.layout.item_narrative_text);
      keys.put("layout/item_narrative_topic_0", R.layout.item_narrative_topic);
      keys.put("layout/item_narrative_upload_report_0", R.layout.item_narrative_upload_report);
      keys.put("layout/item_narrative_video_0", R.layout.item_narrative_video);
      keys.put("layout/item_narrative_visit_info_0", R.layout.item_narrative_visit_info);
      keys.put("layout/item_narrative_visit_info_before_start_0", R.layout.item_narrative_visit_info_before_start);
      keys.put("layout/item_nav_origin_area_0", R.layout.item_nav_origin_area);
      keys.put("layout/item_nav_origin_building_0", R.layout.item_nav_origin_building);
      keys.put("layout/item_nav_origin_department_0", R.layout.item_nav_origin_department);
      keys.put("layout/item_nav_origin_floor_0", R.layout.item_nav_origin_floor);
      keys.put("layout/item_navigation_organization_0", R.layout.item_navigation_organization);
      keys.put("layout/item_galvoro_diagnosis_0", R.layout.item_galvoro_diagnosis);
      keys.put("layout/item_galvoro_diagnosis_result_0", R.layout.item_galvoro_diagnosis_result);
      keys.put("layout/item_galvoro_diagnosis_result_info_0", R.layout.item_galvoro_diagnosis_result_info);
      keys.put("layout/item_galvoro_routine_inspection_0", R.layout.item_galvoro_routine_inspection);
      keys.put("layout/item_galvoro_tag_0", R.layout.item_galvoro_tag);
      keys.put("layout/item_node_index_0", R.layout.item_node_index);
      keys.put("layout/item_nutrition_date_0", R.layout.item_nutrition_date);
      keys.put("layout/item_nutrition_intake_0", R.layout.item_nutrition_intake);
      keys.put("layout/item_nutrition_period_0", R.layout.item_nutrition_period);
      keys.put("layout/item_nutrition_plan_template_day_0", R.layout.item_nutrition_plan_template_day);
      keys.put("layout/item_nutrition_record_layout_0", R.layout.item_nutrition_record_layout);
      keys.put("layout/item_nutrition_type_0", R.layout.item_nutrition_type);
      keys.put("layout/item_obj_follow_up_0", R.layout.item_obj_follow_up);
      keys.put("layout/item_online_medical_record_0", R.layout.item_online_medical_record);
      keys.put("layout/item_online_organization_picker_city_0", R.layout.item_online_organization_picker_city);
      keys.put("layout/item_online_organization_picker_level_0", R.layout.item_online_organization_picker_level);
      keys.put("layout/item_online_organization_picker_province_0",
          R.layout.item_online_organization_picker_province);
      keys.put("layout/item_option_0", R.layout.item_option);
      keys.put("layout/item_option_data_selector_0", R.layout.item_option_data_selector);
      keys.put("layout/item_order_course_0", R.layout.item_order_course);
      keys.put("layout/item_organization_child_0", R.layout.item_organization_child);
      // Entries run in alphabetical order of layout name up to this one, and a new layout belongs
      // at its sorted place. That order only helps readers find entries. HashMap iteration does
      // not follow insertion order, so no code may rely on the sequence of these puts. A new
      // layout needs its key and its R.layout id added together in one put, with both spelled from
      // the same name.
      keys.put("layout/item_organization_department_0", R.layout.item_organization_department);
    }
  }
}
