package com.module.data;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout tag strings to layout resource ids for data binding, by way of DataBinderMapper. R
 * is used without an import, so it resolves to R in com.module.data. Moving this class to another
 * package would need an explicit import of that R, or every R.layout reference would stop
 * compiling.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray keeps int keys sorted in a primitive array and finds them by binary search, so
   * lookups avoid boxing. An initial capacity of 889 allocates at least that many slots, the same
   * figure used for LayoutIdKeys.keys. The array grows past that on demand, so the number is a
   * sizing hint, not a limit. Final fixes only the reference; entries can still be added or
   * removed.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(889);

  // Maps "layout/<name>_0" tags to their layout resource ids
  public abstract static class LayoutIdKeys {
    /**
     * Requesting 889 buckets makes HashMap round up to a table of 1024. With the default load
     * factor of 0.75, the table rehashes only after 768 entries. The 389 entries from
     * putLayoutKeys stay under that, so filling the map never resizes it. Adding more than 379
     * further distinct keys would pass 768 and force one rehash, which copies the table but loses
     * nothing. Final fixes only the reference; the contents stay mutable and are reachable from
     * any code, since the field is public.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>(889);

    /**
     * Fills keys with one entry per layout name. Nothing in this class calls it when the class
     * loads, so keys stays empty until a caller invokes this method, and any lookup made before
     * then returns null. Each put replaces the value under an equal key, so a second call leaves
     * the size at 389 with the same values. It never clears entries that other code has added.
     * HashMap has no locking, so if a call overlaps reads or writes from another thread, the
     * caller has to order them.
     */
    public static void putLayoutKeys() {
      // This local refers to the same object as the static field, so every put below lands in the
      // shared map.
      HashMap<String, Integer> keys = LayoutIdKeys.keys;
      // Each key is "layout/", then the layout resource name exactly as spelled, then "_0". The
      // value is the matching R.layout int, boxed to Integer by put. For example,
      // "layout/item_organize_0" maps to R.layout.item_organize. A lookup must use the whole
      // string. A different suffix or a missing "layout/" makes a different key, and get returns
      // null for it, which throws NullPointerException if unboxed to int without a check. The
      // entries are sorted by name only to make them easier to read. HashMap iteration order does
      // not follow insertion order, so nothing may depend on the order of these lines.
      keys.put("layout/item_organization_sub_department_0", R.layout.item_organization_sub_department);
      keys.put("layout/item_organize_0", R.layout.item_organize);
      keys.put("layout/item_organize_area_0", R.layout.item_organize_area);
      keys.put("layout/item_organize_unit_0", R.layout.item_organize_unit);
      keys.put("layout/item_organize_unit_inpatient_form_0", R.layout.item_organize_unit_inpatient_form);
      keys.put("layout/item_outpatient_emergency_manager_0", R.layout.item_outpatient_emergency_manager);
      keys.put("layout/item_outpatient_emergency_patient_0", R.layout.item_outpatient_emergency_patient);
      keys.put("layout/item_outpatient_emergency_record_0", R.layout.item_outpatient_emergency_record);
      keys.put("layout/item_patient_address_0", R.layout.item_patient_address);
      keys.put("layout/item_patient_care_team_list_0", R.layout.item_patient_care_team_list);
      keys.put("layout/item_patient_chronic_visit_0", R.layout.item_patient_chronic_visit);
      keys.put("layout/item_patient_cloud_image_0", R.layout.item_patient_cloud_image);
      keys.put("layout/item_patient_consultation_visit_0", R.layout.item_patient_consultation_visit);
      keys.put("layout/item_patient_enterprise_0", R.layout.item_patient_enterprise);
      keys.put("layout/item_patient_enterprise_info_0", R.layout.item_patient_enterprise_info);
      keys.put("layout/item_patient_external_visit_0", R.layout.item_patient_external_visit);
      keys.put("layout/item_patient_filter_0", R.layout.item_patient_filter);
      keys.put("layout/item_patient_filter_child_0", R.layout.item_patient_filter_child);
      keys.put("layout/item_patient_filter_parent_date_0", R.layout.item_patient_filter_parent_date);
      keys.put("layout/item_patient_filter_parent_input_0", R.layout.item_patient_filter_parent_input);
      keys.put("layout/item_patient_filter_parent_select_0", R.layout.item_patient_filter_parent_select);
      keys.put("layout/item_patient_followup_group_tag_0", R.layout.item_patient_followup_group_tag);
      keys.put("layout/item_patient_followup_plan_0", R.layout.item_patient_followup_plan);
      keys.put("layout/item_patient_group_child_node_0", R.layout.item_patient_group_child_node);
      keys.put("layout/item_patient_group_parent_node_0", R.layout.item_patient_group_parent_node);
      keys.put("layout/item_patient_health_intervention_0", R.layout.item_patient_health_intervention);
      keys.put("layout/item_patient_health_issue_0", R.layout.item_patient_health_issue);
      keys.put("layout/item_patient_label_other_0", R.layout.item_patient_label_other);
      keys.put("layout/item_patient_management_child_0", R.layout.item_patient_management_child);
      keys.put("layout/item_patient_management_date_0", R.layout.item_patient_management_date);
      keys.put("layout/item_patient_management_input_0", R.layout.item_patient_management_input);
      keys.put("layout/item_patient_management_objective_0", R.layout.item_patient_management_objective);
      keys.put("layout/item_patient_management_plan_0", R.layout.item_patient_management_plan);
      keys.put("layout/item_patient_management_select_0", R.layout.item_patient_management_select);
      keys.put("layout/item_patient_management_sport_0", R.layout.item_patient_management_sport);
      keys.put("layout/item_patient_manager_history_follow_up_plan_0", R.layout.item_patient_manager_history_follow_up_plan);
      keys.put("layout/item_patient_manager_history_health_topic_0", R.layout.item_patient_manager_history_health_topic);
      keys.put("layout/item_patient_manager_history_message_0", R.layout.item_patient_manager_history_message);
      keys.put("layout/item_patient_manager_history_survey_0", R.layout.item_patient_manager_history_survey);
      keys.put("layout/item_patient_member_0", R.layout.item_patient_member);
      keys.put("layout/item_patient_menu_tag_0", R.layout.item_patient_menu_tag);
      keys.put("layout/item_patient_physical_child_0", R.layout.item_patient_physical_child);
      keys.put("layout/item_patient_physical_group_0", R.layout.item_patient_physical_group);
      keys.put("layout/item_patient_physical_report_0", R.layout.item_patient_physical_report);
      keys.put("layout/item_patient_preview_child_tag_0", R.layout.item_patient_preview_child_tag);
      keys.put("layout/item_patient_procedure_0", R.layout.item_patient_procedure);
      keys.put("layout/item_patient_procedure_project_0", R.layout.item_patient_procedure_project);
      keys.put("layout/item_patient_profile_0", R.layout.item_patient_profile);
      keys.put("layout/item_patient_read_0", R.layout.item_patient_read);
      keys.put("layout/item_patient_registers_0", R.layout.item_patient_registers);
      keys.put("layout/item_patient_report_problem_0", R.layout.item_patient_report_problem);
      keys.put("layout/item_patient_sport_event_list_0", R.layout.item_patient_sport_event_list);
      keys.put("layout/item_patient_sport_event_tag_0", R.layout.item_patient_sport_event_tag);
      keys.put("layout/item_patient_step_rank_0", R.layout.item_patient_step_rank);
      keys.put("layout/item_patient_tag_0", R.layout.item_patient_tag);
      keys.put("layout/item_patient_tag_label_0", R.layout.item_patient_tag_label);
      keys.put("layout/item_patient_tag_other_child_0", R.layout.item_patient_tag_other_child);
      keys.put("layout/item_patient_telecardiology_0", R.layout.item_patient_telecardiology);
      keys.put("layout/item_patient_teleradiology_0", R.layout.item_patient_teleradiology);
      keys.put("layout/item_payment_medication_0", R.layout.item_payment_medication);
      keys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      keys.put("layout/item_personal_health_blood_0", R.layout.item_personal_health_blood);
      keys.put("layout/item_personal_health_category_list_0", R.layout.item_personal_health_category_list);
      keys.put("layout/item_personal_health_menu_0", R.layout.item_personal_health_menu);
      keys.put("layout/item_personal_health_nutrition_0", R.layout.item_personal_health_nutrition);
      keys.put("layout/item_personal_health_physical_activity_0", R.layout.item_personal_health_physical_activity);
      keys.put("layout/item_personal_health_step_0", R.layout.item_personal_health_step);
      keys.put("layout/item_personal_health_weight_0", R.layout.item_personal_health_weight);
      keys.put("layout/item_physical_activity_progress_0", R.layout.item_physical_activity_progress);
      keys.put("layout/item_physical_add_project_selector_0", R.layout.item_physical_add_project_selector);
      keys.put("layout/item_physical_additional_unpaid_bill_0", R.layout.item_physical_additional_unpaid_bill);
      keys.put("layout/item_physical_appointment_add_project_0", R.layout.item_physical_appointment_add_project);
      keys.put("layout/item_physical_appointment_date_0", R.layout.item_physical_appointment_date);
      keys.put("layout/item_physical_appointment_detail_package_category_0", R.layout.item_physical_appointment_detail_package_category);
      keys.put("layout/item_physical_appointment_filter_0", R.layout.item_physical_appointment_filter);
      keys.put("layout/item_physical_appointment_hospital_0", R.layout.item_physical_appointment_hospital);
      keys.put("layout/item_physical_appointment_package_0", R.layout.item_physical_appointment_package);
      keys.put("layout/item_physical_appointment_suitable_person_0", R.layout.item_physical_appointment_suitable_person);
      keys.put("layout/item_physical_appointment_suitable_tag_0", R.layout.item_physical_appointment_suitable_tag);
      keys.put("layout/item_physical_appointment_time_0", R.layout.item_physical_appointment_time);
      keys.put("layout/item_physical_appointment_travel_address_0", R.layout.item_physical_appointment_travel_address);
      keys.put("layout/item_physical_appointment_travel_time_0", R.layout.item_physical_appointment_travel_time);
      keys.put("layout/item_physical_appointment_unpaid_bill_0", R.layout.item_physical_appointment_unpaid_bill);
      keys.put("layout/item_physical_appointment_vas_0", R.layout.item_physical_appointment_vas);
      keys.put("layout/item_physical_comparative_report_0", R.layout.item_physical_comparative_report);
      keys.put("layout/item_physical_exam_0", R.layout.item_physical_exam);
      keys.put("layout/item_physical_exam_appointment_category_0", R.layout.item_physical_exam_appointment_category);
      keys.put("layout/item_physical_exam_appointment_project_0", R.layout.item_physical_exam_appointment_project);
      keys.put("layout/item_physical_exam_group_appointment_0", R.layout.item_physical_exam_group_appointment);
      keys.put("layout/item_physical_exam_report_organization_0", R.layout.item_physical_exam_report_organization);
      keys.put("layout/item_physical_exam_team_appointment_0", R.layout.item_physical_exam_team_appointment);
      keys.put("layout/item_physical_exam_time_slot_0", R.layout.item_physical_exam_time_slot);
      keys.put("layout/item_physical_vas_detail_0", R.layout.item_physical_vas_detail);
      keys.put("layout/item_pkg_physical_activity_progress_0", R.layout.item_pkg_physical_activity_progress);
      keys.put("layout/item_plan_adjust_record_0", R.layout.item_plan_adjust_record);
      keys.put("layout/item_points_exchange_service_package_0", R.layout.item_points_exchange_service_package);
      keys.put("layout/item_points_task_0", R.layout.item_points_task);
      keys.put("layout/item_positive_patient_0", R.layout.item_positive_patient);
      keys.put("layout/item_positive_track_payment_record_0", R.layout.item_positive_track_payment_record);
      keys.put("layout/item_positive_track_record_0", R.layout.item_positive_track_record);
      keys.put("layout/item_post_normal_0", R.layout.item_post_normal);
      keys.put("layout/item_prescription_0", R.layout.item_prescription);
      keys.put("layout/item_prescription_chinese_drug_0", R.layout.item_prescription_chinese_drug);
      keys.put("layout/item_prescription_filter_0", R.layout.item_prescription_filter);
      keys.put("layout/item_prescription_review_0", R.layout.item_prescription_review);
      keys.put("layout/item_prescription_template_0", R.layout.item_prescription_template);
      keys.put("layout/item_procedure_appointment_0", R.layout.item_procedure_appointment);
      keys.put("layout/item_procedure_detail_project_0", R.layout.item_procedure_detail_project);
      keys.put("layout/item_procedure_diagnosis_0", R.layout.item_procedure_diagnosis);
      keys.put("layout/item_procedure_order_0", R.layout.item_procedure_order);
      keys.put("layout/item_procedure_order_application_0", R.layout.item_procedure_order_application);
      keys.put("layout/item_procedure_order_payment_0", R.layout.item_procedure_order_payment);
      keys.put("layout/item_procedure_project_0", R.layout.item_procedure_project);
      keys.put("layout/item_procedure_project_site_0", R.layout.item_procedure_project_site);
      keys.put("layout/item_procedure_refund_order_0", R.layout.item_procedure_refund_order);
      keys.put("layout/item_procedure_search_0", R.layout.item_procedure_search);
      keys.put("layout/item_procedure_site_search_0", R.layout.item_procedure_site_search);
      keys.put("layout/item_proposal_list_0", R.layout.item_proposal_list);
      keys.put("layout/item_provider_all_rating_tag_0", R.layout.item_provider_all_rating_tag);
      keys.put("layout/item_provider_assistant_team_0", R.layout.item_provider_assistant_team);
      keys.put("layout/item_provider_category_0", R.layout.item_provider_category);
      keys.put("layout/item_provider_category_list_0", R.layout.item_provider_category_list);
      keys.put("layout/item_provider_chinese_appointment_0", R.layout.item_provider_chinese_appointment);
      keys.put("layout/item_provider_chronic_visit_review_0", R.layout.item_provider_chronic_visit_review);
      keys.put("layout/item_provider_cloud_mall_review_0", R.layout.item_provider_cloud_mall_review);
      keys.put("layout/item_provider_cloud_mall_review_medication_0", R.layout.item_provider_cloud_mall_review_medication);
      keys.put("layout/item_provider_common_tag_0", R.layout.item_provider_common_tag);
      keys.put("layout/item_provider_common_tag_editable_0", R.layout.item_provider_common_tag_editable);
      keys.put("layout/item_provider_common_tag_preview_0", R.layout.item_provider_common_tag_preview);
      keys.put("layout/item_provider_convenient_preview_medication_0", R.layout.item_provider_convenient_preview_medication);
      keys.put("layout/item_provider_convenient_procedure_0", R.layout.item_provider_convenient_procedure);
      keys.put("layout/item_provider_convenient_review_procedure_0", R.layout.item_provider_convenient_review_procedure);
      keys.put("layout/item_provider_convenient_visit_medication_0", R.layout.item_provider_convenient_visit_medication);
      keys.put("layout/item_provider_convenient_visit_procedure_0", R.layout.item_provider_convenient_visit_procedure);
      keys.put("layout/item_provider_disposition_0", R.layout.item_provider_disposition);
      keys.put("layout/item_provider_expertise_0", R.layout.item_provider_expertise);
      keys.put("layout/item_provider_followup_management_patient_0", R.layout.item_provider_followup_management_patient);
      keys.put("layout/item_provider_free_0", R.layout.item_provider_free);
      keys.put("layout/item_provider_health_home_week_label_0", R.layout.item_provider_health_home_week_label);
      keys.put("layout/item_provider_his_chinese_medication_0", R.layout.item_provider_his_chinese_medication);
      keys.put("layout/item_provider_label_0", R.layout.item_provider_label);
      keys.put("layout/item_provider_label_waiting_time_0", R.layout.item_provider_label_waiting_time);
      keys.put("layout/item_provider_main_care_team_list_0", R.layout.item_provider_main_care_team_list);
      keys.put("layout/item_provider_main_free_m_0", R.layout.item_provider_main_free_m);
      keys.put("layout/item_provider_main_service_package_list_0", R.layout.item_provider_main_service_package_list);
      keys.put("layout/item_provider_medication_0", R.layout.item_provider_medication);
      keys.put("layout/item_provider_member_0", R.layout.item_provider_member);
      keys.put("layout/item_provider_month_multi_summary_0", R.layout.item_provider_month_multi_summary);
      keys.put("layout/item_provider_month_single_summary_0", R.layout.item_provider_month_single_summary);
      keys.put("layout/item_provider_my_care_team_list_0", R.layout.item_provider_my_care_team_list);
      keys.put("layout/item_provider_nutrition_plan_template_meal_time_0", R.layout.item_provider_nutrition_plan_template_meal_time);
      keys.put("layout/item_provider_organization_unit_0", R.layout.item_provider_organization_unit);
      // The "_0" suffix goes after the whole resource name, digits included. So
      // item_provider_organization_unit2 gives "layout/item_provider_organization_unit2_0", a key
      // distinct from the one for item_provider_organization_unit on the line above.
      keys.put("layout/item_provider_organization_unit2_0", R.layout.item_provider_organization_unit2);
      keys.put("layout/item_provider_patient_management_0", R.layout.item_provider_patient_management);
      keys.put("layout/item_provider_points_detail_0", R.layout.item_provider_points_detail);
      keys.put("layout/item_provider_points_task_0", R.layout.item_provider_points_task);
      keys.put("layout/item_provider_prescription_bill_0", R.layout.item_provider_prescription_bill);
      keys.put("layout/item_provider_private_tag_type_0", R.layout.item_provider_private_tag_type);
      keys.put("layout/item_provider_tag_0", R.layout.item_provider_tag);
      keys.put("layout/item_provider_telecardiology_0", R.layout.item_provider_telecardiology);
      keys.put("layout/item_provider_teleradiology_0", R.layout.item_provider_teleradiology);
      keys.put("layout/item_provider_to_be_intervened_0", R.layout.item_provider_to_be_intervened);
      keys.put("layout/item_provider_visit_count_0", R.layout.item_provider_visit_count);
      keys.put("layout/item_public_tag_type_0", R.layout.item_public_tag_type);
      keys.put("layout/item_question_0", R.layout.item_question);
      keys.put("layout/item_queue_0", R.layout.item_queue);
      keys.put("layout/item_quick_reply_0", R.layout.item_quick_reply);
      keys.put("layout/item_quick_reply_edit_0", R.layout.item_quick_reply_edit);
      keys.put("layout/item_quick_reply_im_0", R.layout.item_quick_reply_im);
      keys.put("layout/item_rating_all_tag_0", R.layout.item_rating_all_tag);
      keys.put("layout/item_rating_detail_score_0", R.layout.item_rating_detail_score);
      keys.put("layout/item_rating_detail_tag_0", R.layout.item_rating_detail_tag);
      keys.put("layout/item_rating_list_0", R.layout.item_rating_list);
      keys.put("layout/item_rating_patient_tag_0", R.layout.item_rating_patient_tag);
      keys.put("layout/item_rating_score_config_0", R.layout.item_rating_score_config);
      keys.put("layout/item_received_comment_0", R.layout.item_received_comment);
      keys.put("layout/item_received_topic_preference_0", R.layout.item_received_topic_preference);
      keys.put("layout/item_recent_search_text_0", R.layout.item_recent_search_text);
      keys.put("layout/item_recipe_0", R.layout.item_recipe);
      keys.put("layout/item_recipe_food_material_index_0", R.layout.item_recipe_food_material_index);
      keys.put("layout/item_recipe_food_material_letter_0", R.layout.item_recipe_food_material_letter);
      keys.put("layout/item_recipe_food_material_name_0", R.layout.item_recipe_food_material_name);
      keys.put("layout/item_recommend_provider_department_0", R.layout.item_recommend_provider_department);
      keys.put("layout/item_record_nutrition_plan_meal_adjust_0", R.layout.item_record_nutrition_plan_meal_adjust);
      keys.put("layout/item_record_nutrition_plan_meal_time_0", R.layout.item_record_nutrition_plan_meal_time);
      // A name that already ends in "layout" still takes the suffix:
      // item_record_patient_trend_container_layout becomes
      // "layout/item_record_patient_trend_container_layout_0".
      keys.put("layout/item_record_patient_trend_container_layout_0", R.layout.item_record_patient_trend_container_layout);
      keys.put("layout/item_record_patient_trend_weight_container_layout_0", R.layout.item_record_patient_trend_weight_container_layout);
      keys.put("layout/item_recycler_end_selector_0", R.layout.item_recycler_end_selector);
      keys.put("layout/item_recycler_selector_0", R.layout.item_recycler_selector);
      keys.put("layout/item_recycler_selector2_0", R.layout.item_recycler_selector2);
      keys.put("layout/item_recycler_selector_check_box_0", R.layout.item_recycler_selector_check_box);
      keys.put("layout/item_recycler_selector_single_0", R.layout.item_recycler_selector_single);
      keys.put("layout/item_referral_0", R.layout.item_referral);
      keys.put("layout/item_referral_sms_0", R.layout.item_referral_sms);
      keys.put("layout/item_referral_to_provider_0", R.layout.item_referral_to_provider);
      keys.put("layout/item_register_organize_0", R.layout.item_register_organize);
      keys.put("layout/item_register_week_0", R.layout.item_register_week);
      keys.put("layout/item_registration_department_rank_0", R.layout.item_registration_department_rank);
      keys.put("layout/item_registration_hospital_rank_0", R.layout.item_registration_hospital_rank);
      keys.put("layout/item_registration_rank_0", R.layout.item_registration_rank);
      keys.put("layout/item_related_medication_order_group_0", R.layout.item_related_medication_order_group);
      keys.put("layout/item_reminder_plan_template_0", R.layout.item_reminder_plan_template);
      keys.put("layout/item_report_0", R.layout.item_report);
      keys.put("layout/item_report_count_0", R.layout.item_report_count);
      keys.put("layout/item_report_inspect_items_0", R.layout.item_report_inspect_items);
      keys.put("layout/item_report_interpretation_customer_team_provider_0", R.layout.item_report_interpretation_customer_team_provider);
      keys.put("layout/item_reschedule_procedure_date_0", R.layout.item_reschedule_procedure_date);
      keys.put("layout/item_reschedule_procedure_date_header_0", R.layout.item_reschedule_procedure_date_header);
      keys.put("layout/item_sale_order_group_drug_0", R.layout.item_sale_order_group_drug);
      keys.put("layout/item_satisfaction_survey_0", R.layout.item_satisfaction_survey);
      keys.put("layout/item_scan_patient_group_child_0", R.layout.item_scan_patient_group_child);
      keys.put("layout/item_scan_patient_group_parent_0", R.layout.item_scan_patient_group_parent);
      keys.put("layout/item_schedule_0", R.layout.item_schedule);
      keys.put("layout/item_schedule_date_0", R.layout.item_schedule_date);
      keys.put("layout/item_schedule_provider_0", R.layout.item_schedule_provider);
      keys.put("layout/item_schedule_slot_length_0", R.layout.item_schedule_slot_length);
      keys.put("layout/item_screen_patient_0", R.layout.item_screen_patient);
      keys.put("layout/item_search_chinese_ingredient_0", R.layout.item_search_chinese_ingredient);
      keys.put("layout/item_search_course_0", R.layout.item_search_course);
      keys.put("layout/item_search_expertise_0", R.layout.item_search_expertise);
      keys.put("layout/item_search_his_drug_record_0", R.layout.item_search_his_drug_record);
      keys.put("layout/item_search_patient_0", R.layout.item_search_patient);
      keys.put("layout/item_see_visit_note_point_0", R.layout.item_see_visit_note_point);
      keys.put("layout/item_see_visit_note_point_of_visit_details_0", R.layout.item_see_visit_note_point_of_visit_details);
      keys.put("layout/item_select_business_organization_0", R.layout.item_select_business_organization);
      keys.put("layout/item_select_business_organization_group_0", R.layout.item_select_business_organization_group);
      keys.put("layout/item_select_expertise_0", R.layout.item_select_expertise);
      keys.put("layout/item_select_follow_up_survey_0", R.layout.item_select_follow_up_survey);
      keys.put("layout/item_select_followup_group_tag_0", R.layout.item_select_followup_group_tag);
      keys.put("layout/item_select_followup_specialty_0", R.layout.item_select_followup_specialty);
      keys.put("layout/item_select_group_patient_0", R.layout.item_select_group_patient);
      keys.put("layout/item_select_health_management_package_0", R.layout.item_select_health_management_package);
      keys.put("layout/item_select_organization_unit_0", R.layout.item_select_organization_unit);
      keys.put("layout/item_select_organize_0", R.layout.item_select_organize);
      keys.put("layout/item_select_organize_dialog_0", R.layout.item_select_organize_dialog);
      keys.put("layout/item_select_patient_group_child_0", R.layout.item_select_patient_group_child);
      keys.put("layout/item_select_patient_group_parent_0", R.layout.item_select_patient_group_parent);
      keys.put("layout/item_select_provider_0", R.layout.item_select_provider);
      keys.put("layout/item_select_province_index_0", R.layout.item_select_province_index);
      keys.put("layout/item_select_province_organization_group_0", R.layout.item_select_province_organization_group);
      keys.put("layout/item_select_search_organize_0", R.layout.item_select_search_organize);
      keys.put("layout/item_select_search_patient_0", R.layout.item_select_search_patient);
      keys.put("layout/item_select_send_message_0", R.layout.item_select_send_message);
      keys.put("layout/item_select_special_service_date_0", R.layout.item_select_special_service_date);
      keys.put("layout/item_select_special_service_timeslot_0", R.layout.item_select_special_service_timeslot);
      keys.put("layout/item_select_survey_list_0", R.layout.item_select_survey_list);
      keys.put("layout/item_select_visit_patient_0", R.layout.item_select_visit_patient);
      keys.put("layout/item_service_card_0", R.layout.item_service_card);
      keys.put("layout/item_service_main_0", R.layout.item_service_main);
      keys.put("layout/item_service_package_external_organization_0", R.layout.item_service_package_external_organization);
      keys.put("layout/item_service_package_goods_0", R.layout.item_service_package_goods);
      keys.put("layout/item_service_package_manager_list_0", R.layout.item_service_package_manager_list);
      keys.put("layout/item_service_package_operate_log_0", R.layout.item_service_package_operate_log);
      keys.put("layout/item_service_package_statistics_card_0", R.layout.item_service_package_statistics_card);
      keys.put("layout/item_service_package_statistics_list_0", R.layout.item_service_package_statistics_list);
      // The key text and the R.layout field name use the same spelling. Changing one without the
      // other breaks the pairing, because nothing here checks that the string and the id agree.
      keys.put("layout/item_service_package_verfication_log_0", R.layout.item_service_package_verfication_log);
      keys.put("layout/item_service_sale_0", R.layout.item_service_sale);
      keys.put("layout/item_service_search2_0", R.layout.item_service_search2);
      keys.put("layout/item_set_meal_tag_0", R.layout.item_set_meal_tag);
      keys.put("layout/item_setting_message_0", R.layout.item_setting_message);
      keys.put("layout/item_shop_chinese_medication_order_0", R.layout.item_shop_chinese_medication_order);
      keys.put("layout/item_shop_drug_0", R.layout.item_shop_drug);
      keys.put("layout/item_shop_medication_order_0", R.layout.item_shop_medication_order);
      keys.put("layout/item_short_video_0", R.layout.item_short_video);
      keys.put("layout/item_sleep_record_0", R.layout.item_sleep_record);
      keys.put("layout/item_small_rounded_remark_image_0", R.layout.item_small_rounded_remark_image);
      keys.put("layout/item_special_department_0", R.layout.item_special_department);
      keys.put("layout/item_special_service_list_0", R.layout.item_special_service_list);
      keys.put("layout/item_special_service_operate_0", R.layout.item_special_service_operate);
      keys.put("layout/item_special_service_refund_0", R.layout.item_special_service_refund);
      keys.put("layout/item_special_symptom_0", R.layout.item_special_symptom);
      keys.put("layout/item_specialty_landing_page_0", R.layout.item_specialty_landing_page);
      keys.put("layout/item_sport_plan_template_0", R.layout.item_sport_plan_template);
      keys.put("layout/item_standard_and_survey_0", R.layout.item_standard_and_survey);
      keys.put("layout/item_step_record_reminder_0", R.layout.item_step_record_reminder);
      keys.put("layout/item_structure_report_0", R.layout.item_structure_report);
      keys.put("layout/item_structure_report_image_0", R.layout.item_structure_report_image);
      keys.put("layout/item_structure_report_image_medialist_0", R.layout.item_structure_report_image_medialist);
      keys.put("layout/item_structure_report_lab_0", R.layout.item_structure_report_lab);
      keys.put("layout/item_sub_department_0", R.layout.item_sub_department);
      keys.put("layout/item_sub_service_package_0", R.layout.item_sub_service_package);
      keys.put("layout/item_subsequent_check_in_0", R.layout.item_subsequent_check_in);
      keys.put("layout/item_subsequent_check_record_0", R.layout.item_subsequent_check_record);
      keys.put("layout/item_survey_current_not_support_0", R.layout.item_survey_current_not_support);
      keys.put("layout/item_survey_date_question_0", R.layout.item_survey_date_question);
      keys.put("layout/item_survey_file_0", R.layout.item_survey_file);
      keys.put("layout/item_survey_head_title_0", R.layout.item_survey_head_title);
      keys.put("layout/item_survey_logic_select_0", R.layout.item_survey_logic_select);
      keys.put("layout/item_survey_multi_option_0", R.layout.item_survey_multi_option);
      keys.put("layout/item_survey_option_question_0", R.layout.item_survey_option_question);
      keys.put("layout/item_survey_option_select_0", R.layout.item_survey_option_select);
      keys.put("layout/item_survey_phone_number_0", R.layout.item_survey_phone_number);
      keys.put("layout/item_survey_public_title_0", R.layout.item_survey_public_title);
      keys.put("layout/item_survey_rating_0", R.layout.item_survey_rating);
      keys.put("layout/item_survey_satisfaction_0", R.layout.item_survey_satisfaction);
      keys.put("layout/item_survey_satisfaction_option_0", R.layout.item_survey_satisfaction_option);
      keys.put("layout/item_survey_single_option_0", R.layout.item_survey_single_option);
      keys.put("layout/item_survey_sub_title_0", R.layout.item_survey_sub_title);
      keys.put("layout/item_survey_text_num_question_0", R.layout.item_survey_text_num_question);
      keys.put("layout/item_survey_text_question_0", R.layout.item_survey_text_question);
      keys.put("layout/item_switch_department_0", R.layout.item_switch_department);
      keys.put("layout/item_switch_organization_unit_0", R.layout.item_switch_organization_unit);
      keys.put("layout/item_symptom_0", R.layout.item_symptom);
      keys.put("layout/item_telecardiology_external_report_0", R.layout.item_telecardiology_external_report);
      keys.put("layout/item_teleradiology_assign_provider_0", R.layout.item_teleradiology_assign_provider);
      keys.put("layout/item_to_interpretation_abnormal_0", R.layout.item_to_interpretation_abnormal);
      keys.put("layout/item_todo_pay_0", R.layout.item_todo_pay);
      keys.put("layout/item_todo_pay_medical_release_0", R.layout.item_todo_pay_medical_release);
      keys.put("layout/item_todo_pay_medicine_0", R.layout.item_todo_pay_medicine);
      keys.put("layout/item_todo_pay_physical_exam_0", R.layout.item_todo_pay_physical_exam);
      keys.put("layout/item_todo_pay_procedure_0", R.layout.item_todo_pay_procedure);
      keys.put("layout/item_todo_report_0", R.layout.item_todo_report);
      keys.put("layout/item_todo_visit_0", R.layout.item_todo_visit);
      keys.put("layout/item_todo_visit_guidance_0", R.layout.item_todo_visit_guidance);
      keys.put("layout/item_top_organization_0", R.layout.item_top_organization);
      keys.put("layout/item_topic_category_0", R.layout.item_topic_category);
      keys.put("layout/item_transfer_procedure_diagnosis_0", R.layout.item_transfer_procedure_diagnosis);
      keys.put("layout/item_transfer_procedure_project_0", R.layout.item_transfer_procedure_project);
      keys.put("layout/item_union_health_file_basic_info_0", R.layout.item_union_health_file_basic_info);
      keys.put("layout/item_union_health_file_cloud_image_0", R.layout.item_union_health_file_cloud_image);
      keys.put("layout/item_union_health_file_cloud_telecardiology_0", R.layout.item_union_health_file_cloud_telecardiology);
      keys.put("layout/item_union_health_file_diagnosis_0", R.layout.item_union_health_file_diagnosis);
      keys.put("layout/item_union_health_file_lab_report_result_0", R.layout.item_union_health_file_lab_report_result);
      keys.put("layout/item_union_health_file_medical_record_0", R.layout.item_union_health_file_medical_record);
      keys.put("layout/item_union_health_file_medication_0", R.layout.item_union_health_file_medication);
      keys.put("layout/item_union_health_file_procedure_report_0", R.layout.item_union_health_file_procedure_report);
      keys.put("layout/item_union_health_record_physical_report_0", R.layout.item_union_health_record_physical_report);
      keys.put("layout/item_union_health_record_physical_report_header_0", R.layout.item_union_health_record_physical_report_header);
      keys.put("layout/item_union_health_record_visit_data_0", R.layout.item_union_health_record_visit_data);
      keys.put("layout/item_upload_visit_note_0", R.layout.item_upload_visit_note);
      keys.put("layout/item_urine_test_indicator_0", R.layout.item_urine_test_indicator);
      keys.put("layout/item_urine_test_item_0", R.layout.item_urine_test_item);
      keys.put("layout/item_urine_test_record_0", R.layout.item_urine_test_record);
      keys.put("layout/item_user_department_0", R.layout.item_user_department);
      keys.put("layout/item_vertical_care_team_provider_0", R.layout.item_vertical_care_team_provider);
      keys.put("layout/item_visit_count_0", R.layout.item_visit_count);
      keys.put("layout/item_visit_detail_admission_request_0", R.layout.item_visit_detail_admission_request);
      keys.put("layout/item_visit_detail_prescription_group_0", R.layout.item_visit_detail_prescription_group);
      keys.put("layout/item_visit_note_history_point_0", R.layout.item_visit_note_history_point);
      keys.put("layout/item_visit_note_manage_add_tags_0", R.layout.item_visit_note_manage_add_tags);
      keys.put("layout/item_visit_note_manage_diagnosis_0", R.layout.item_visit_note_manage_diagnosis);
      keys.put("layout/item_visit_note_manage_diagnosis_header_0", R.layout.item_visit_note_manage_diagnosis_header);
      keys.put("layout/item_visit_note_manage_diagnosis_title_0", R.layout.item_visit_note_manage_diagnosis_title);
      keys.put("layout/item_visit_note_manage_list_0", R.layout.item_visit_note_manage_list);
      keys.put("layout/item_visit_note_manage_message_board_0", R.layout.item_visit_note_manage_message_board);
      keys.put("layout/item_visit_note_manager_classification_0", R.layout.item_visit_note_manager_classification);
      keys.put("layout/item_visit_patient_0", R.layout.item_visit_patient);
      keys.put("layout/item_visit_patient_feedback_0", R.layout.item_visit_patient_feedback);
      keys.put("layout/item_visit_patient_report_interpretation_0", R.layout.item_visit_patient_report_interpretation);
      keys.put("layout/item_visit_patient_un_consultation_0", R.layout.item_visit_patient_un_consultation);
      keys.put("layout/item_visit_patient_with_idcard_0", R.layout.item_visit_patient_with_idcard);
      keys.put("layout/item_visit_prescription_0", R.layout.item_visit_prescription);
      keys.put("layout/item_visit_provider_0", R.layout.item_visit_provider);
      keys.put("layout/item_visit_provider_consultation_0", R.layout.item_visit_provider_consultation);
      keys.put("layout/item_visit_provider_report_interpretation_0", R.layout.item_visit_provider_report_interpretation);
      keys.put("layout/item_visit_provider_simple_0", R.layout.item_visit_provider_simple);
      keys.put("layout/item_vital_sign_record_0", R.layout.item_vital_sign_record);
      keys.put("layout/item_watched_organization_0", R.layout.item_watched_organization);
      keys.put("layout/item_wechat_group_tag_0", R.layout.item_wechat_group_tag);
      keys.put("layout/item_wechat_tag_0", R.layout.item_wechat_tag);
      keys.put("layout/item_week_label_0", R.layout.item_week_label);
      keys.put("layout/item_weight_layout_0", R.layout.item_weight_layout);
      keys.put("layout/item_weight_manage_topic_0", R.layout.item_weight_manage_topic);
      keys.put("layout/item_weight_management_head_0", R.layout.item_weight_management_head);
      keys.put("layout/item_weight_plan_0", R.layout.item_weight_plan);
      keys.put("layout/item_weight_record_device_0", R.layout.item_weight_record_device);
      keys.put("layout/item_weight_record_layout_0", R.layout.item_weight_record_layout);
      keys.put("layout/item_weight_record_patient_layout_0", R.layout.item_weight_record_patient_layout);
      keys.put("layout/item_weight_trend_date_0", R.layout.item_weight_trend_date);
      keys.put("layout/item_welcome_0", R.layout.item_welcome);
      keys.put("layout/item_western_template_0", R.layout.item_western_template);
      keys.put("layout/item_western_template_medication_order_0", R.layout.item_western_template_medication_order);
      keys.put("layout/item_wheel_picker_0", R.layout.item_wheel_picker);
      // Here "layout/" is the folder prefix and "layout_" is part of the resource name, so the key
      // holds the word twice: "layout/layout_clinic_amount_0". Removing either copy gives a key
      // that no entry matches.
      keys.put("layout/layout_blood_sugar_list_head_0", R.layout.layout_blood_sugar_list_head);
      keys.put("layout/layout_clinic_amount_0", R.layout.layout_clinic_amount);
      keys.put("layout/layout_visit_note_function_display_0", R.layout.layout_visit_note_function_display);
      keys.put("layout/layout_visit_note_function_display_select_item_0", R.layout.layout_visit_note_function_display_select_item);
      keys.put("layout/layout_visit_note_function_display_select_item_of_visit_details_0", R.layout.layout_visit_note_function_display_select_item_of_visit_details);
      keys.put("layout/layout_visit_note_function_edit_0", R.layout.layout_visit_note_function_edit);
      keys.put("layout/layout_visit_note_function_multiple_select_0", R.layout.layout_visit_note_function_multiple_select);
      keys.put("layout/layout_visit_note_function_multiple_select_item_0", R.layout.layout_visit_note_function_multiple_select_item);
      keys.put("layout/layout_visit_note_function_select_display_0", R.layout.layout_visit_note_function_select_display);
      keys.put("layout/layout_visit_note_function_single_select_0", R.layout.layout_visit_note_function_single_select);
      keys.put("layout/layout_visit_note_function_title_0", R.layout.layout_visit_note_function_title);
      keys.put("layout/layout_visit_note_history_text_header_0", R.layout.layout_visit_note_history_text_header);
      keys.put("layout/layout_work_experience_0", R.layout.layout_work_experience);
      // Names without the item_ or layout_ prefix follow the same rule, so std_item_tag becomes
      // "layout/std_item_tag_0".
      keys.put("layout/std_item_tag_0", R.layout.std_item_tag);
      keys.put("layout/tag_insert_0", R.layout.tag_insert);
      // This is the last of 389 entries, well under the capacity hint of 889 given to the map.
      keys.put("layout/tag_view_patient_0", R.layout.tag_view_patient);
    }
  }
}
