package com.module.common.ui;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Data binding mapper: keeps the layout id table and a nested map from layout tags
// ("layout/<name>_0") to their layout resource ids.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Presized to 287, the same number of entries that the nested map holds. SparseIntArray grows
     * on demand, so the number only avoids reallocations; it does not limit the size. A key that
     * was never put reads back as 0 from get(key), or as the given fallback from get(key,
     * fallback). A lookup result of 0 therefore means "no entry", not a real value.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(287);

    /**
     * The table lives in its own nested class so that it is built when LayoutFileMap is first
     * used, not when DataBinderMapperImpl is loaded. The JVM runs this class's static initializer
     * once and finishes it before any thread can read layoutIdsByName. Code that only touches the
     * outer class never pays for these 287 puts. Being abstract, the class cannot be instantiated;
     * it exists only to hold the static map.
     */
    public abstract static class LayoutFileMap {
        /**
         * Sized for the 287 entries put below. With the default load factor of 0.75, a requested
         * capacity of 287 rounds up to a table of 512 buckets with a resize threshold of 384 (512
         * * 0.75). All 287 puts therefore fit without a rehash, with 97 entries of headroom. Past
         * 384 entries the map still works, but it doubles its table once during this initializer.
         * The map is a raw type: get returns Object, so a caller has to cast the result to
         * Integer. For a tag that is not present, get returns null, and unboxing that null into an
         * int throws NullPointerException. Callers must check for null before treating the value
         * as a layout id.
         */
        public static final HashMap layoutIdsByName = new HashMap<>(287);

        static {
            // Each key is the layout resource name wrapped as "layout/" + name + "_0", and its
            // value is the R.layout constant of that same name. The two halves must be changed
            // together. If a layout is renamed but only one side is updated, the tag either goes
            // missing from the map or resolves to a different layout's id. Lookups are exact
            // string matches, so the prefix, the "_0" suffix and the case must all be copied
            // verbatim. A key that is put twice keeps only the later value, and the earlier
            // mapping is lost without any error. Every key in this block is currently distinct.
            // The int resource ids are autoboxed to Integer as they are stored.
            layoutIdsByName.put("layout/activity_full_screen_video_0", R.layout.activity_full_screen_video);
            layoutIdsByName.put("layout/activity_nav_0", R.layout.activity_nav);
            layoutIdsByName.put("layout/activity_scan_0", R.layout.activity_scan);
            layoutIdsByName.put("layout/appointment_survey_detail_bottom_0", R.layout.appointment_survey_detail_bottom);
            layoutIdsByName.put("layout/code_scanning_scanner_0", R.layout.code_scanning_scanner);
            layoutIdsByName.put("layout/component_list_0", R.layout.component_list);
            layoutIdsByName.put("layout/dialog_agree_0", R.layout.dialog_agree);
            layoutIdsByName.put("layout/dialog_basic_0", R.layout.dialog_basic);
            layoutIdsByName.put("layout/dialog_bottom_base_0", R.layout.dialog_bottom_base);
            layoutIdsByName.put("layout/dialog_bottom_custom_recycler_0", R.layout.dialog_bottom_custom_recycler);
            layoutIdsByName.put("layout/dialog_bottom_sheet_preview_text_0", R.layout.dialog_bottom_sheet_preview_text);
            layoutIdsByName.put("layout/dialog_mask_bg_0", R.layout.dialog_mask_bg);
            layoutIdsByName.put("layout/dialog_receivables_pending_0", R.layout.dialog_receivables_pending);
            layoutIdsByName.put("layout/dialog_servicepackage_remark_0", R.layout.dialog_servicepackage_remark);
            layoutIdsByName.put("layout/dialog_sms_certification_0", R.layout.dialog_sms_certification);
            layoutIdsByName.put("layout/dialog_update_0", R.layout.dialog_update);
            layoutIdsByName.put("layout/dialog_voice_0", R.layout.dialog_voice);
            layoutIdsByName.put("layout/follow_up_file_bottom_0", R.layout.follow_up_file_bottom);
            layoutIdsByName.put("layout/follow_up_file_top_0", R.layout.follow_up_file_top);
            layoutIdsByName.put("layout/follow_up_record_bottom_0", R.layout.follow_up_record_bottom);
            layoutIdsByName.put("layout/follow_up_record_footer_layout_0", R.layout.follow_up_record_footer_layout);
            layoutIdsByName.put("layout/follow_up_record_top_0", R.layout.follow_up_record_top);
            layoutIdsByName.put("layout/followup_survey_record_detail_top_0", R.layout.followup_survey_record_detail_top);
            layoutIdsByName.put("layout/fragment_add_intake_0", R.layout.fragment_add_intake);
            // This key and the one above differ only by the "2" before the suffix, and each is a
            // separate entry with its own layout id. Matching is exact, so neither key can be
            // found through the other.
            layoutIdsByName.put("layout/fragment_add_intake2_0", R.layout.fragment_add_intake2);
            layoutIdsByName.put("layout/fragment_address_select_dialog_0", R.layout.fragment_address_select_dialog);
            layoutIdsByName.put("layout/fragment_admission_request_detail_0", R.layout.fragment_admission_request_detail);
            layoutIdsByName.put("layout/fragment_app_guide_0", R.layout.fragment_app_guide);
            layoutIdsByName.put("layout/fragment_appointment_detail_0", R.layout.fragment_appointment_detail);
            layoutIdsByName.put("layout/fragment_appointment_organizations_0", R.layout.fragment_appointment_organizations);
            layoutIdsByName.put("layout/fragment_appointment_organize_info_0", R.layout.fragment_appointment_organize_info);
            layoutIdsByName.put("layout/fragment_appointment_register_detail_0", R.layout.fragment_appointment_register_detail);
            layoutIdsByName.put("layout/fragment_appointment_schedule_0", R.layout.fragment_appointment_schedule);
            layoutIdsByName.put("layout/fragment_audio_chat_0", R.layout.fragment_audio_chat);
            layoutIdsByName.put("layout/fragment_base_patient_visit_note_0", R.layout.fragment_base_patient_visit_note);
            layoutIdsByName.put("layout/fragment_base_visit_note_manage_0", R.layout.fragment_base_visit_note_manage);
            layoutIdsByName.put("layout/fragment_bind_wechat_0", R.layout.fragment_bind_wechat);
            layoutIdsByName.put("layout/fragment_biometric_config_0", R.layout.fragment_biometric_config);
            layoutIdsByName.put("layout/fragment_biometric_login_0", R.layout.fragment_biometric_login);
            layoutIdsByName.put("layout/fragment_blood_pressure_0", R.layout.fragment_blood_pressure);
            layoutIdsByName.put("layout/fragment_blood_sugar_0", R.layout.fragment_blood_sugar);
            layoutIdsByName.put("layout/fragment_blood_sugar_period_value_0", R.layout.fragment_blood_sugar_period_value);
            layoutIdsByName.put("layout/fragment_care_team_detail_0", R.layout.fragment_care_team_detail);
            layoutIdsByName.put("layout/fragment_care_team_plan_detail_0", R.layout.fragment_care_team_plan_detail);
            layoutIdsByName.put("layout/fragment_change_ip_0", R.layout.fragment_change_ip);
            layoutIdsByName.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            layoutIdsByName.put("layout/fragment_cloud_telecardiology_0", R.layout.fragment_cloud_telecardiology);
            layoutIdsByName.put("layout/fragment_common_find_department_list_0", R.layout.fragment_common_find_department_list);
            layoutIdsByName.put("layout/fragment_common_pdf_0", R.layout.fragment_common_pdf);
            layoutIdsByName.put("layout/fragment_common_prescription_group_detail_0", R.layout.fragment_common_prescription_group_detail);
            layoutIdsByName.put("layout/fragment_consultation_media_0", R.layout.fragment_consultation_media);
            layoutIdsByName.put("layout/fragment_consultation_patient_visit_info_0", R.layout.fragment_consultation_patient_visit_info);
            layoutIdsByName.put("layout/fragment_consultation_preview_media_0", R.layout.fragment_consultation_preview_media);
            layoutIdsByName.put("layout/fragment_consultation_provider_team_0", R.layout.fragment_consultation_provider_team);
            layoutIdsByName.put("layout/fragment_consultation_upload_media_0", R.layout.fragment_consultation_upload_media);
            layoutIdsByName.put("layout/fragment_container_0", R.layout.fragment_container);
            layoutIdsByName.put("layout/fragment_course_confirm_info_0", R.layout.fragment_course_confirm_info);
            layoutIdsByName.put("layout/fragment_create_blood_oxygen_0", R.layout.fragment_create_blood_oxygen);
            layoutIdsByName.put("layout/fragment_create_blood_pressure_0", R.layout.fragment_create_blood_pressure);
            layoutIdsByName.put("layout/fragment_create_blood_sugar_0", R.layout.fragment_create_blood_sugar);
            layoutIdsByName.put("layout/fragment_create_feedback_0", R.layout.fragment_create_feedback);
            layoutIdsByName.put("layout/fragment_create_health_blog_note_0", R.layout.fragment_create_health_blog_note);
            layoutIdsByName.put("layout/fragment_create_heart_rate_0", R.layout.fragment_create_heart_rate);
            layoutIdsByName.put("layout/fragment_create_nutrition_0", R.layout.fragment_create_nutrition);
            layoutIdsByName.put("layout/fragment_create_or_edit_health_blog_0", R.layout.fragment_create_or_edit_health_blog);
            layoutIdsByName.put("layout/fragment_create_sleep_record_0", R.layout.fragment_create_sleep_record);
            layoutIdsByName.put("layout/fragment_create_temperature_0", R.layout.fragment_create_temperature);
            layoutIdsByName.put("layout/fragment_create_total_cholesterol_0", R.layout.fragment_create_total_cholesterol);
            layoutIdsByName.put("layout/fragment_create_uric_acid_0", R.layout.fragment_create_uric_acid);
            layoutIdsByName.put("layout/fragment_create_user_upload_report_0", R.layout.fragment_create_user_upload_report);
            layoutIdsByName.put("layout/fragment_data_platform_medical_record_0", R.layout.fragment_data_platform_medical_record);
            layoutIdsByName.put("layout/fragment_date_filter_0", R.layout.fragment_date_filter);
            layoutIdsByName.put("layout/fragment_ecg_detail_0", R.layout.fragment_ecg_detail);
            layoutIdsByName.put("layout/fragment_energy_measurement_0", R.layout.fragment_energy_measurement);
            layoutIdsByName.put("layout/fragment_feedback_detail_0", R.layout.fragment_feedback_detail);
            layoutIdsByName.put("layout/fragment_file_download_preview_0", R.layout.fragment_file_download_preview);
            layoutIdsByName.put("layout/fragment_follow_up_detail_0", R.layout.fragment_follow_up_detail);
            layoutIdsByName.put("layout/fragment_followup_plan_apply_detail_0", R.layout.fragment_followup_plan_apply_detail);
            layoutIdsByName.put("layout/fragment_forget_0", R.layout.fragment_forget);
            layoutIdsByName.put("layout/fragment_group_chat_0", R.layout.fragment_group_chat);
            layoutIdsByName.put("layout/fragment_group_visit_detail_0", R.layout.fragment_group_visit_detail);
            layoutIdsByName.put("layout/fragment_health_blog_detail_0", R.layout.fragment_health_blog_detail);
            layoutIdsByName.put("layout/fragment_health_management_plan_template_detail_0", R.layout.fragment_health_management_plan_template_detail);
            layoutIdsByName.put("layout/fragment_health_patient_exercise_plan_0", R.layout.fragment_health_patient_exercise_plan);
            layoutIdsByName.put("layout/fragment_health_patient_management_objective_0", R.layout.fragment_health_patient_management_objective);
            layoutIdsByName.put("layout/fragment_health_patient_management_plan_0", R.layout.fragment_health_patient_management_plan);
            layoutIdsByName.put("layout/fragment_health_patient_nutrition_plan_0", R.layout.fragment_health_patient_nutrition_plan);
            layoutIdsByName.put("layout/fragment_health_plan_cooking_methods_0", R.layout.fragment_health_plan_cooking_methods);
            layoutIdsByName.put("layout/fragment_health_question_grading_result_0", R.layout.fragment_health_question_grading_result);
            layoutIdsByName.put("layout/fragment_health_question_introduction_0", R.layout.fragment_health_question_introduction);
            layoutIdsByName.put("layout/fragment_health_question_save_result_0", R.layout.fragment_health_question_save_result);
            layoutIdsByName.put("layout/fragment_health_record_0", R.layout.fragment_health_record);
            layoutIdsByName.put("layout/fragment_health_team_detail_0", R.layout.fragment_health_team_detail);
            layoutIdsByName.put("layout/fragment_height_and_weight_0", R.layout.fragment_height_and_weight);
            layoutIdsByName.put("layout/fragment_his_medical_record_detail_0", R.layout.fragment_his_medical_record_detail);
            layoutIdsByName.put("layout/fragment_home_course_list_0", R.layout.fragment_home_course_list);
            layoutIdsByName.put("layout/fragment_horizontal_linkage_0", R.layout.fragment_horizontal_linkage);
            layoutIdsByName.put("layout/fragment_identification_chinese_medicine_result_0", R.layout.fragment_identification_chinese_medicine_result);
            layoutIdsByName.put("layout/fragment_im_history_0", R.layout.fragment_im_history);
            layoutIdsByName.put("layout/fragment_im_members_0", R.layout.fragment_im_members);
            layoutIdsByName.put("layout/fragment_logout_0", R.layout.fragment_logout);
            layoutIdsByName.put("layout/fragment_logout_feedback_0", R.layout.fragment_logout_feedback);
            layoutIdsByName.put("layout/fragment_logout_verify_0", R.layout.fragment_logout_verify);
            layoutIdsByName.put("layout/fragment_main_short_video_0", R.layout.fragment_main_short_video);
            layoutIdsByName.put("layout/fragment_manual_record_list_0", R.layout.fragment_manual_record_list);
            layoutIdsByName.put("layout/fragment_media_im_0", R.layout.fragment_media_im);
            layoutIdsByName.put("layout/fragment_media_im_visit_0", R.layout.fragment_media_im_visit);
            layoutIdsByName.put("layout/fragment_medical_data_basic_info_0", R.layout.fragment_medical_data_basic_info);
            layoutIdsByName.put("layout/fragment_medication_order_group_detail_0", R.layout.fragment_medication_order_group_detail);
            layoutIdsByName.put("layout/fragment_message_detail_0", R.layout.fragment_message_detail);
            layoutIdsByName.put("layout/fragment_message_group_detail_0", R.layout.fragment_message_group_detail);
            layoutIdsByName.put("layout/fragment_motion_record_all_0", R.layout.fragment_motion_record_all);
            // The key copies the resource name exactly as it is spelled in R.layout. Changing the
            // spelling on only one side breaks the match between the tag and the id.
            layoutIdsByName.put("layout/fragment_nanual_record_motion_0", R.layout.fragment_nanual_record_motion);
            layoutIdsByName.put("layout/fragment_nav_0", R.layout.fragment_nav);
            layoutIdsByName.put("layout/fragment_nav_health_knowledge_pager_0", R.layout.fragment_nav_health_knowledge_pager);
            layoutIdsByName.put("layout/fragment_nav_health_topic_pager_0", R.layout.fragment_nav_health_topic_pager);
            layoutIdsByName.put("layout/fragment_nav_medical_record_0", R.layout.fragment_nav_medical_record);
            layoutIdsByName.put("layout/fragment_nav_refresh_0", R.layout.fragment_nav_refresh);
            layoutIdsByName.put("layout/fragment_nav_scan_0", R.layout.fragment_nav_scan);
            layoutIdsByName.put("layout/fragment_nav_visit_detail_0", R.layout.fragment_nav_visit_detail);
            layoutIdsByName.put("layout/fragment_nav_web_0", R.layout.fragment_nav_web);
            layoutIdsByName.put("layout/fragment_personal_medical_history_record_0", R.layout.fragment_personal_medical_history_record);
            layoutIdsByName.put("layout/fragment_photo_preview_0", R.layout.fragment_photo_preview);
            layoutIdsByName.put("layout/fragment_physical_report_detail_media_0", R.layout.fragment_physical_report_detail_media);
            layoutIdsByName.put("layout/fragment_plan_adjust_detail_0", R.layout.fragment_plan_adjust_detail);
            layoutIdsByName.put("layout/fragment_preview_visit_note_picture_0", R.layout.fragment_preview_visit_note_picture);
            layoutIdsByName.put("layout/fragment_procedure_refund_0", R.layout.fragment_procedure_refund);
            layoutIdsByName.put("layout/fragment_qr_code_preview_0", R.layout.fragment_qr_code_preview);
            layoutIdsByName.put("layout/fragment_rating_detail_0", R.layout.fragment_rating_detail);
            layoutIdsByName.put("layout/fragment_record_weight_0", R.layout.fragment_record_weight);
            layoutIdsByName.put("layout/fragment_recruitment_bottom_view_0", R.layout.fragment_recruitment_bottom_view);
            layoutIdsByName.put("layout/fragment_refund_detail_0", R.layout.fragment_refund_detail);
            layoutIdsByName.put("layout/fragment_report_attachment_0", R.layout.fragment_report_attachment);
            layoutIdsByName.put("layout/fragment_report_detail_0", R.layout.fragment_report_detail);
            layoutIdsByName.put("layout/fragment_report_interpretation_result_0", R.layout.fragment_report_interpretation_result);
            layoutIdsByName.put("layout/fragment_reposted_health_blog_0", R.layout.fragment_reposted_health_blog);
            layoutIdsByName.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
            layoutIdsByName.put("layout/fragment_select_telecardiology_0", R.layout.fragment_select_telecardiology);
            layoutIdsByName.put("layout/fragment_share_dialog_0", R.layout.fragment_share_dialog);
            layoutIdsByName.put("layout/fragment_short_gsy_media_player_0", R.layout.fragment_short_gsy_media_player);
            layoutIdsByName.put("layout/fragment_short_video_viewpager_0", R.layout.fragment_short_video_viewpager);
            layoutIdsByName.put("layout/fragment_special_service_detail_0", R.layout.fragment_special_service_detail);
            layoutIdsByName.put("layout/fragment_special_service_time_dialog_0", R.layout.fragment_special_service_time_dialog);
            layoutIdsByName.put("layout/fragment_structured_report_detail_0", R.layout.fragment_structured_report_detail);
            layoutIdsByName.put("layout/fragment_sub_service_package_list_dialog_0", R.layout.fragment_sub_service_package_list_dialog);
            layoutIdsByName.put("layout/fragment_sugar_file_0", R.layout.fragment_sugar_file);
            layoutIdsByName.put("layout/fragment_survey_detail_0", R.layout.fragment_survey_detail);
            layoutIdsByName.put("layout/fragment_survey_dialog_0", R.layout.fragment_survey_dialog);
            layoutIdsByName.put("layout/fragment_telecardiology_detail_0", R.layout.fragment_telecardiology_detail);
            layoutIdsByName.put("layout/fragment_telecardiology_external_report_image_0", R.layout.fragment_telecardiology_external_report_image);
            layoutIdsByName.put("layout/fragment_teleradiology_detail_0", R.layout.fragment_teleradiology_detail);
            layoutIdsByName.put("layout/fragment_teleradiology_media_0", R.layout.fragment_teleradiology_media);
            layoutIdsByName.put("layout/fragment_time_of_appointment_0", R.layout.fragment_time_of_appointment);
            layoutIdsByName.put("layout/fragment_to_report_interpretation_0", R.layout.fragment_to_report_interpretation);
            layoutIdsByName.put("layout/fragment_unfreeze_0", R.layout.fragment_unfreeze);
            layoutIdsByName.put("layout/fragment_union_health_file_image_report_detail_0", R.layout.fragment_union_health_file_image_report_detail);
            layoutIdsByName.put("layout/fragment_union_health_file_lab_report_detail_0", R.layout.fragment_union_health_file_lab_report_detail);
            layoutIdsByName.put("layout/fragment_upload_visit_note_0", R.layout.fragment_upload_visit_note);
            layoutIdsByName.put("layout/fragment_upload_visit_note_front_0", R.layout.fragment_upload_visit_note_front);
            layoutIdsByName.put("layout/fragment_urine_test_item_detail_0", R.layout.fragment_urine_test_item_detail);
            layoutIdsByName.put("layout/fragment_urine_test_record_0", R.layout.fragment_urine_test_record);
            layoutIdsByName.put("layout/fragment_user_upload_report_detail_0", R.layout.fragment_user_upload_report_detail);
            layoutIdsByName.put("layout/fragment_video_msg_play_0", R.layout.fragment_video_msg_play);
            layoutIdsByName.put("layout/fragment_video_page_0", R.layout.fragment_video_page);
            layoutIdsByName.put("layout/fragment_video_play_0", R.layout.fragment_video_play);
            layoutIdsByName.put("layout/fragment_visit_summary_0", R.layout.fragment_visit_summary);
            layoutIdsByName.put("layout/fragment_wechat_login_0", R.layout.fragment_wechat_login);
            layoutIdsByName.put("layout/fragment_weight_detail_0", R.layout.fragment_weight_detail);
            layoutIdsByName.put("layout/header_appointment_pager_0", R.layout.header_appointment_pager);
            layoutIdsByName.put("layout/health_question_top_view_result_0", R.layout.health_question_top_view_result);
            layoutIdsByName.put("layout/inpatient_form_patient_0", R.layout.inpatient_form_patient);
            layoutIdsByName.put("layout/item_agora_custom_video_0", R.layout.item_agora_custom_video);
            layoutIdsByName.put("layout/item_agora_video_0", R.layout.item_agora_video);
            layoutIdsByName.put("layout/item_appointment_schedule_separate_0", R.layout.item_appointment_schedule_separate);
            layoutIdsByName.put("layout/item_empty_menu_0", R.layout.item_empty_menu);
            layoutIdsByName.put("layout/item_login_option_0", R.layout.item_login_option);
            layoutIdsByName.put("layout/item_provider_add_0", R.layout.item_provider_add);
            layoutIdsByName.put("layout/item_provider_self_0", R.layout.item_provider_self);
            layoutIdsByName.put("layout/item_search_tag_0", R.layout.item_search_tag);
            layoutIdsByName.put("layout/item_section_0", R.layout.item_section);
            layoutIdsByName.put("layout/item_switch_date_0", R.layout.item_switch_date);
            layoutIdsByName.put("layout/item_visit_note_mange_details_0", R.layout.item_visit_note_mange_details);
            layoutIdsByName.put("layout/layout_accompany_list_header_0", R.layout.layout_accompany_list_header);
            layoutIdsByName.put("layout/layout_adr_top_view_result_0", R.layout.layout_adr_top_view_result);
            layoutIdsByName.put("layout/layout_blood_pressure_content_0", R.layout.layout_blood_pressure_content);
            layoutIdsByName.put("layout/layout_bottom_dialog_header_0", R.layout.layout_bottom_dialog_header);
            layoutIdsByName.put("layout/layout_bottom_text_action_footer_0", R.layout.layout_bottom_text_action_footer);
            layoutIdsByName.put("layout/layout_common_block_0", R.layout.layout_common_block);
            layoutIdsByName.put("layout/layout_common_form_item_0", R.layout.layout_common_form_item);
            layoutIdsByName.put("layout/layout_common_form_item_text_0", R.layout.layout_common_form_item_text);
            layoutIdsByName.put("layout/layout_common_form_section_0", R.layout.layout_common_form_section);
            layoutIdsByName.put("layout/layout_common_indicator_0", R.layout.layout_common_indicator);
            layoutIdsByName.put("layout/layout_common_search_input_header_0", R.layout.layout_common_search_input_header);
            layoutIdsByName.put("layout/layout_common_search_result_tip_0", R.layout.layout_common_search_result_tip);
            layoutIdsByName.put("layout/layout_common_visit_detail_footer_0", R.layout.layout_common_visit_detail_footer);
            layoutIdsByName.put("layout/layout_consultation_detail_media_0", R.layout.layout_consultation_detail_media);
            layoutIdsByName.put("layout/layout_consultation_reason_0", R.layout.layout_consultation_reason);
            layoutIdsByName.put("layout/layout_continuous_care_patient_info_0", R.layout.layout_continuous_care_patient_info);
            layoutIdsByName.put("layout/layout_convenient_order_delivery_info_0", R.layout.layout_convenient_order_delivery_info);
            layoutIdsByName.put("layout/layout_convenient_shop_cart_footer_0", R.layout.layout_convenient_shop_cart_footer);
            layoutIdsByName.put("layout/layout_course_introduce_detail_footer_0", R.layout.layout_course_introduce_detail_footer);
            layoutIdsByName.put("layout/layout_create_patient_0", R.layout.layout_create_patient);
            layoutIdsByName.put("layout/layout_date_picker_0", R.layout.layout_date_picker);
            layoutIdsByName.put("layout/layout_default_search_quick_entry_0", R.layout.layout_default_search_quick_entry);
            layoutIdsByName.put("layout/layout_dialog_vertical_button_0", R.layout.layout_dialog_vertical_button);
            layoutIdsByName.put("layout/layout_down_pop_0", R.layout.layout_down_pop);
            layoutIdsByName.put("layout/layout_empty_0", R.layout.layout_empty);
            layoutIdsByName.put("layout/layout_from_data_text_0", R.layout.layout_from_data_text);
            layoutIdsByName.put("layout/layout_group_visit_detail_footer_0", R.layout.layout_group_visit_detail_footer);
            layoutIdsByName.put("layout/layout_health_management_bottom_button_0", R.layout.layout_health_management_bottom_button);
            layoutIdsByName.put("layout/layout_health_record_item_0", R.layout.layout_health_record_item);
            layoutIdsByName.put("layout/layout_health_record_sugar_file_detail2_0", R.layout.layout_health_record_sugar_file_detail2);
            layoutIdsByName.put("layout/layout_health_topic_web_view_footer_0", R.layout.layout_health_topic_web_view_footer);
            layoutIdsByName.put("layout/layout_height_weight_content_0", R.layout.layout_height_weight_content);
            layoutIdsByName.put("layout/layout_his_parent_medical_record_0", R.layout.layout_his_parent_medical_record);
            layoutIdsByName.put("layout/layout_his_parent_sugar_medical_record_0", R.layout.layout_his_parent_sugar_medical_record);
            layoutIdsByName.put("layout/layout_his_visit_detail_medical_record_0", R.layout.layout_his_visit_detail_medical_record);
            layoutIdsByName.put("layout/layout_input_intake_0", R.layout.layout_input_intake);
            layoutIdsByName.put("layout/layout_interpret_0", R.layout.layout_interpret);
            layoutIdsByName.put("layout/layout_label_drawable_0", R.layout.layout_label_drawable);
            layoutIdsByName.put("layout/layout_list_pop_menu_0", R.layout.layout_list_pop_menu);
            layoutIdsByName.put("layout/layout_login_title_0", R.layout.layout_login_title);
            layoutIdsByName.put("layout/layout_main_title_0", R.layout.layout_main_title);
            layoutIdsByName.put("layout/layout_manual_bottom_button_0", R.layout.layout_manual_bottom_button);
            layoutIdsByName.put("layout/layout_manual_top_button_0", R.layout.layout_manual_top_button);
            layoutIdsByName.put("layout/layout_medical_history_record_search_top_0", R.layout.layout_medical_history_record_search_top);
            layoutIdsByName.put("layout/layout_medication_order_offline_dialog_0", R.layout.layout_medication_order_offline_dialog);
            layoutIdsByName.put("layout/layout_member_amount_info_0", R.layout.layout_member_amount_info);
            layoutIdsByName.put("layout/layout_member_info_0", R.layout.layout_member_info);
            layoutIdsByName.put("layout/layout_member_status_info_0", R.layout.layout_member_status_info);
            layoutIdsByName.put("layout/layout_my_provider_health_blog_header_0", R.layout.layout_my_provider_health_blog_header);
            layoutIdsByName.put("layout/layout_nav_empty_0", R.layout.layout_nav_empty);
            layoutIdsByName.put("layout/layout_nav_search_component_0", R.layout.layout_nav_search_component);
            layoutIdsByName.put("layout/layout_nutrition_record_header_0", R.layout.layout_nutrition_record_header);
            layoutIdsByName.put("layout/layout_one_pass_custom_login_0", R.layout.layout_one_pass_custom_login);
            layoutIdsByName.put("layout/layout_prescription_detail_bottom_0", R.layout.layout_prescription_detail_bottom);
            layoutIdsByName.put("layout/layout_procedure_detail_0", R.layout.layout_procedure_detail);
            layoutIdsByName.put("layout/layout_procedure_detail_footer_0", R.layout.layout_procedure_detail_footer);
            layoutIdsByName.put("layout/layout_rca_survey_bottom_0", R.layout.layout_rca_survey_bottom);
            layoutIdsByName.put("layout/layout_selected_patient_dialog_0", R.layout.layout_selected_patient_dialog);
            layoutIdsByName.put("layout/layout_short_video_footer_0", R.layout.layout_short_video_footer);
            layoutIdsByName.put("layout/layout_simple_tip_pop_0", R.layout.layout_simple_tip_pop);
            layoutIdsByName.put("layout/layout_special_service_detail_web_footer_0", R.layout.layout_special_service_detail_web_footer);
            layoutIdsByName.put("layout/layout_special_service_detail_web_header_0", R.layout.layout_special_service_detail_web_header);
            layoutIdsByName.put("layout/layout_start_page_0", R.layout.layout_start_page);
            layoutIdsByName.put("layout/layout_std_dialog_0", R.layout.layout_std_dialog);
            layoutIdsByName.put("layout/layout_std_dialog_default_button_0", R.layout.layout_std_dialog_default_button);
            layoutIdsByName.put("layout/layout_std_wheel_picker_0", R.layout.layout_std_wheel_picker);
            layoutIdsByName.put("layout/layout_switch_component_0", R.layout.layout_switch_component);
            layoutIdsByName.put("layout/layout_teleradiology_media_0", R.layout.layout_teleradiology_media);
            layoutIdsByName.put("layout/layout_time_picker_0", R.layout.layout_time_picker);
            layoutIdsByName.put("layout/layout_title_custom_0", R.layout.layout_title_custom);
            layoutIdsByName.put("layout/layout_union_health_record_0", R.layout.layout_union_health_record);
            layoutIdsByName.put("layout/layout_union_health_sugar_detail_0", R.layout.layout_union_health_sugar_detail);
            layoutIdsByName.put("layout/layout_union_health_weight_height_detail_0", R.layout.layout_union_health_weight_height_detail);
            layoutIdsByName.put("layout/layout_update_warning_0", R.layout.layout_update_warning);
            layoutIdsByName.put("layout/layout_user_health_blog_list_header_0", R.layout.layout_user_health_blog_list_header);
            layoutIdsByName.put("layout/layout_user_notice_private_0", R.layout.layout_user_notice_private);
            layoutIdsByName.put("layout/layout_visit_detail_data_0", R.layout.layout_visit_detail_data);
            layoutIdsByName.put("layout/layout_visit_detail_medical_record_0", R.layout.layout_visit_detail_medical_record);
            layoutIdsByName.put("layout/layout_visit_detail_summary_0", R.layout.layout_visit_detail_summary);
            layoutIdsByName.put("layout/layout_visit_note_manage_copy_link_0", R.layout.layout_visit_note_manage_copy_link);
            layoutIdsByName.put("layout/layout_weight_goal_content_0", R.layout.layout_weight_goal_content);
            layoutIdsByName.put("layout/layout_wheel_picker_0", R.layout.layout_wheel_picker);
            layoutIdsByName.put("layout/loading_layout_0", R.layout.loading_layout);
            layoutIdsByName.put("layout/plan_proposal_layout_footer_0", R.layout.plan_proposal_layout_footer);
            layoutIdsByName.put("layout/pop_date_time_picker_0", R.layout.pop_date_time_picker);
            layoutIdsByName.put("layout/proposal_custom_input_0", R.layout.proposal_custom_input);
            layoutIdsByName.put("layout/std_btn_dash_0", R.layout.std_btn_dash);
            layoutIdsByName.put("layout/std_layout_bottom_button_0", R.layout.std_layout_bottom_button);
            layoutIdsByName.put("layout/std_layout_bottom_double_button_0", R.layout.std_layout_bottom_double_button);
            layoutIdsByName.put("layout/std_layout_common_form_item_0", R.layout.std_layout_common_form_item);
            layoutIdsByName.put("layout/std_layout_common_search_0", R.layout.std_layout_common_search);
            layoutIdsByName.put("layout/std_layout_common_single_filter_0", R.layout.std_layout_common_single_filter);
            layoutIdsByName.put("layout/std_layout_edit_bottom_line_0", R.layout.std_layout_edit_bottom_line);
            layoutIdsByName.put("layout/std_layout_item_0", R.layout.std_layout_item);
            layoutIdsByName.put("layout/std_layout_marquee_warning_0", R.layout.std_layout_marquee_warning);
            layoutIdsByName.put("layout/std_layout_patient_info_0", R.layout.std_layout_patient_info);
            layoutIdsByName.put("layout/std_layout_segment_tab_0", R.layout.std_layout_segment_tab);
            layoutIdsByName.put("layout/std_layout_time_filter_header_0", R.layout.std_layout_time_filter_header);
            layoutIdsByName.put("layout/std_layout_warning_0", R.layout.std_layout_warning);
            layoutIdsByName.put("layout/std_loading_dialog_fragment_0", R.layout.std_loading_dialog_fragment);
            layoutIdsByName.put("layout/std_nav_layout_bottom_button_0", R.layout.std_nav_layout_bottom_button);
            layoutIdsByName.put("layout/std_search_result_tip_0", R.layout.std_search_result_tip);
            layoutIdsByName.put("layout/std_select_visit_patient_view_0", R.layout.std_select_visit_patient_view);
            // Like the add_intake pair, view_pager_layout and view_pager_layout2 are distinct keys
            // that point to distinct layouts.
            layoutIdsByName.put("layout/view_pager_layout_0", R.layout.view_pager_layout);
            // This is the 287th entry, which matches the capacity passed to both tables. When
            // adding or removing layouts, update the capacity in both places so that the sizing
            // above still holds. The entries are kept in alphabetical order only to make them easy
            // to scan. HashMap keeps no insertion order, so the position of a line has no effect
            // on lookups.
            layoutIdsByName.put("layout/view_pager_layout2_0", R.layout.view_pager_layout2);
        }
    }
}
