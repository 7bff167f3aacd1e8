package com.aldenex.medical.provider;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

 /**
  * This class extends the data binding library's DataBinderMapper, which maps layouts to their
  * generated bindings. Both tables here are sized to the 237 layouts listed in LayoutIdLookup.
  * Adding or removing a layout changes that count, but since both sizes are hints, a mismatch
  * costs only resizing and not correctness.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This SparseIntArray shares the name layoutIds with the map in LayoutIdLookup, but it is a
   * separate field keyed by int, not by String. Inside this class the bare name layoutIds means
   * this array, while inside LayoutIdLookup it means the map, which shadows it. Outside the nested
   * class the map is reached as LayoutIdLookup.layoutIds. The 237 is the same entry count used as
   * a capacity hint; the array grows past it if needed. get(int) on an absent key returns 0 unless
   * a default is passed, so 0 cannot be told apart from a missing key that way.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(237);

    // Maps the generated layout tags to their layout resource ids.
    public abstract static class LayoutIdLookup {
           /**
            * The 237 is a capacity hint equal to the number of puts in the static block below.
            * HashMap rounds it up to a 256-slot table. With the default load factor of 0.75, that
            * table resizes once after the 192nd put, so the finished map holds its 237 keys in 512
            * slots. Lookups are correct whatever the hint is; it only changes how often the table
            * is reallocated. LayoutIdLookup is abstract and has only static members, so it is
            * never instantiated. The map is filled when the class is first initialized, which the
            * JVM does once, before any thread can read layoutIds.
            */
           public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(237);

           static {
                // Each key is "layout/" plus a layout resource name plus "_0", and its value is
                // the R.layout id with that same name. R resolves here without an import, so it is
                // the R class of this package. Lookup is an exact string match, so a key must
                // repeat the resource name character for character, including its spelling, and
                // the two change together on a rename. Keys must stay unique, because a second put
                // with the same key silently replaces the earlier id. Map.get on a tag that is not
                // listed returns null, and unboxing that null into an int throws
                // NullPointerException. A caller that unboxes must check for null first.
                layoutIds.put("layout/create_care_team_plan2_add_service_0", R.layout.create_care_team_plan2_add_service);
                layoutIds.put("layout/dialog_add_followup_management_base_plan_0", R.layout.dialog_add_followup_management_base_plan);
                layoutIds.put("layout/dialog_chinese_drug_0", R.layout.dialog_chinese_drug);
                layoutIds.put("layout/dialog_confirm_bank_info_0", R.layout.dialog_confirm_bank_info);
                layoutIds.put("layout/dialog_custom_certification_0", R.layout.dialog_custom_certification);
                layoutIds.put("layout/dialog_follow_up_plan_apply_0", R.layout.dialog_follow_up_plan_apply);
                layoutIds.put("layout/dialog_followup_select_date_0", R.layout.dialog_followup_select_date);
                layoutIds.put("layout/dialog_quick_reply_0", R.layout.dialog_quick_reply);
                layoutIds.put("layout/dialog_schedule_time_picker_0", R.layout.dialog_schedule_time_picker);
                layoutIds.put("layout/dialog_withdraw_money_0", R.layout.dialog_withdraw_money);
                layoutIds.put("layout/footer_galvoro_diagnosis_0", R.layout.footer_galvoro_diagnosis);
                layoutIds.put("layout/footer_rank_department_0", R.layout.footer_rank_department);
                layoutIds.put("layout/footer_rank_hospital_0", R.layout.footer_rank_hospital);
                layoutIds.put("layout/footer_rank_provider_0", R.layout.footer_rank_provider);
                layoutIds.put("layout/fragment_about_0", R.layout.fragment_about);
                layoutIds.put("layout/fragment_about_bank_cards_0", R.layout.fragment_about_bank_cards);
                layoutIds.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
                layoutIds.put("layout/fragment_add_admission_request_0", R.layout.fragment_add_admission_request);
                layoutIds.put("layout/fragment_add_or_update_health_intervention_plan_0", R.layout.fragment_add_or_update_health_intervention_plan);
                layoutIds.put("layout/fragment_add_patient_health_issue_0", R.layout.fragment_add_patient_health_issue);
                layoutIds.put("layout/fragment_admission_request_ward_list_0", R.layout.fragment_admission_request_ward_list);
                layoutIds.put("layout/fragment_appointment_statistical_analysis_0", R.layout.fragment_appointment_statistical_analysis);
                layoutIds.put("layout/fragment_auth_0", R.layout.fragment_auth);
                layoutIds.put("layout/fragment_auto_reply_0", R.layout.fragment_auto_reply);
                layoutIds.put("layout/fragment_base_order_group_review_0", R.layout.fragment_base_order_group_review);
                layoutIds.put("layout/fragment_check_accompany_card_0", R.layout.fragment_check_accompany_card);
                layoutIds.put("layout/fragment_clinic_statistical_analysis_0", R.layout.fragment_clinic_statistical_analysis);
                layoutIds.put("layout/fragment_code_verification_0", R.layout.fragment_code_verification);
                layoutIds.put("layout/fragment_consultation_visit_length_0", R.layout.fragment_consultation_visit_length);
                layoutIds.put("layout/fragment_continue_inspection_0", R.layout.fragment_continue_inspection);
                layoutIds.put("layout/fragment_continuous_application_form_0", R.layout.fragment_continuous_application_form);
                layoutIds.put("layout/fragment_create_chinese_medication_0", R.layout.fragment_create_chinese_medication);
                layoutIds.put("layout/fragment_create_chinese_medication_order_0", R.layout.fragment_create_chinese_medication_order);
                layoutIds.put("layout/fragment_create_consultation_visit_0", R.layout.fragment_create_consultation_visit);
                layoutIds.put("layout/fragment_create_medication_dosage_0", R.layout.fragment_create_medication_dosage);
                layoutIds.put("layout/fragment_create_or_edit_care_team_base_info_0", R.layout.fragment_create_or_edit_care_team_base_info);
                layoutIds.put("layout/fragment_create_or_edit_care_team_plan_0", R.layout.fragment_create_or_edit_care_team_plan);
                layoutIds.put("layout/fragment_create_patient_0", R.layout.fragment_create_patient);
                layoutIds.put("layout/fragment_create_prescription_for_his_0", R.layout.fragment_create_prescription_for_his);
                layoutIds.put("layout/fragment_create_prescription_for_shop_0", R.layout.fragment_create_prescription_for_shop);
                layoutIds.put("layout/fragment_create_prescription_new_0", R.layout.fragment_create_prescription_new);
                layoutIds.put("layout/fragment_create_procedure_order_0", R.layout.fragment_create_procedure_order);
                layoutIds.put("layout/fragment_create_transfer_procedure_0", R.layout.fragment_create_transfer_procedure);
                layoutIds.put("layout/fragment_diagnosis_edit_0", R.layout.fragment_diagnosis_edit);
                layoutIds.put("layout/fragment_disease_species_and_symptom_performance_0", R.layout.fragment_disease_species_and_symptom_performance);
                layoutIds.put("layout/fragment_edit_care_team_detail_0", R.layout.fragment_edit_care_team_detail);
                layoutIds.put("layout/fragment_edit_care_team_member_0", R.layout.fragment_edit_care_team_member);
                layoutIds.put("layout/fragment_edit_care_team_service_0", R.layout.fragment_edit_care_team_service);
                layoutIds.put("layout/fragment_edit_or_preview_health_intervention_plan_0", R.layout.fragment_edit_or_preview_health_intervention_plan);
                layoutIds.put("layout/fragment_face_0", R.layout.fragment_face);
                layoutIds.put("layout/fragment_follow_up_filter_0", R.layout.fragment_follow_up_filter);
                layoutIds.put("layout/fragment_follow_up_plan_apply_history_detail_list_0", R.layout.fragment_follow_up_plan_apply_history_detail_list);
                layoutIds.put("layout/fragment_follow_up_plan_apply_history_list_0", R.layout.fragment_follow_up_plan_apply_history_list);
                layoutIds.put("layout/fragment_follow_up_plan_edit_or_preview_0", R.layout.fragment_follow_up_plan_edit_or_preview);
                layoutIds.put("layout/fragment_followup_management_detail_0", R.layout.fragment_followup_management_detail);
                layoutIds.put("layout/fragment_followup_management_plan_edit_or_preview_0", R.layout.fragment_followup_management_plan_edit_or_preview);
                layoutIds.put("layout/fragment_followup_pager_0", R.layout.fragment_followup_pager);
                layoutIds.put("layout/fragment_health_blog_review_detail_0", R.layout.fragment_health_blog_review_detail);
                layoutIds.put("layout/fragment_health_intervention_plan_template_detail_0", R.layout.fragment_health_intervention_plan_template_detail);
                layoutIds.put("layout/fragment_health_warning_disposition_0", R.layout.fragment_health_warning_disposition);
                layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
                layoutIds.put("layout/fragment_income_item_details_0", R.layout.fragment_income_item_details);
                layoutIds.put("layout/fragment_income_pager_0", R.layout.fragment_income_pager);
                layoutIds.put("layout/fragment_knowledge_base_detail_0", R.layout.fragment_knowledge_base_detail);
                layoutIds.put("layout/fragment_knowledge_base_list_0", R.layout.fragment_knowledge_base_list);
                layoutIds.put("layout/fragment_knowledge_base_search_0", R.layout.fragment_knowledge_base_search);
                layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
                layoutIds.put("layout/fragment_main_0", R.layout.fragment_main);
                layoutIds.put("layout/fragment_management_service_0", R.layout.fragment_management_service);
                layoutIds.put("layout/fragment_me_0", R.layout.fragment_me);
                layoutIds.put("layout/fragment_media_visit_schedule_0", R.layout.fragment_media_visit_schedule);
                layoutIds.put("layout/fragment_medical_history_and_clinical_manifestation_0", R.layout.fragment_medical_history_and_clinical_manifestation);
                layoutIds.put("layout/fragment_medical_record_release_review_accept_0", R.layout.fragment_medical_record_release_review_accept);
                layoutIds.put("layout/fragment_medical_record_release_review_detail_0", R.layout.fragment_medical_record_release_review_detail);
                layoutIds.put("layout/fragment_medical_record_release_review_refund_0", R.layout.fragment_medical_record_release_review_refund);
                layoutIds.put("layout/fragment_medical_record_release_review_reject_0", R.layout.fragment_medical_record_release_review_reject);
                layoutIds.put("layout/fragment_medication_order_detail_0", R.layout.fragment_medication_order_detail);
                layoutIds.put("layout/fragment_message_edit_0", R.layout.fragment_message_edit);
                layoutIds.put("layout/fragment_my_care_team_sign_patient_detail_0", R.layout.fragment_my_care_team_sign_patient_detail);
                layoutIds.put("layout/fragment_my_patient_group_0", R.layout.fragment_my_patient_group);
                layoutIds.put("layout/fragment_my_points_0", R.layout.fragment_my_points);
                layoutIds.put("layout/fragment_my_service_0", R.layout.fragment_my_service);
                layoutIds.put("layout/fragment_narrative_im_0", R.layout.fragment_narrative_im);
                layoutIds.put("layout/fragment_narrative_pre_day_visit_count_setting_0", R.layout.fragment_narrative_pre_day_visit_count_setting);
                layoutIds.put("layout/fragment_narrative_reply_limit_count_setting_0", R.layout.fragment_narrative_reply_limit_count_setting);
                layoutIds.put("layout/fragment_narrative_visit_im_0", R.layout.fragment_narrative_visit_im);
                layoutIds.put("layout/fragment_nav_create_medication_dosage_0", R.layout.fragment_nav_create_medication_dosage);
                layoutIds.put("layout/fragment_galvoro_diagnosis_0", R.layout.fragment_galvoro_diagnosis);
                layoutIds.put("layout/fragment_galvoro_diagnosis_result_0", R.layout.fragment_galvoro_diagnosis_result);
                layoutIds.put("layout/fragment_not_disturb_setting_0", R.layout.fragment_not_disturb_setting);
                layoutIds.put("layout/fragment_pathologic_diagnosis_0", R.layout.fragment_pathologic_diagnosis);
                layoutIds.put("layout/fragment_patient_group_send_0", R.layout.fragment_patient_group_send);
                layoutIds.put("layout/fragment_patient_health_center_0", R.layout.fragment_patient_health_center);
                layoutIds.put("layout/fragment_patient_im_group_session_0", R.layout.fragment_patient_im_group_session);
                layoutIds.put("layout/fragment_patient_im_group_session_visit_0", R.layout.fragment_patient_im_group_session_visit);
                layoutIds.put("layout/fragment_patient_info_0", R.layout.fragment_patient_info);
                layoutIds.put("layout/fragment_patient_label_other_0", R.layout.fragment_patient_label_other);
                layoutIds.put("layout/fragment_patient_main_0", R.layout.fragment_patient_main);
                layoutIds.put("layout/fragment_patient_manager_0", R.layout.fragment_patient_manager);
                layoutIds.put("layout/fragment_positive_patient_track_0", R.layout.fragment_positive_patient_track);
                layoutIds.put("layout/fragment_positive_physical_result_0", R.layout.fragment_positive_physical_result);
                layoutIds.put("layout/fragment_procedure_order_project_insert_0", R.layout.fragment_procedure_order_project_insert);
                layoutIds.put("layout/fragment_provider_comment_0", R.layout.fragment_provider_comment);
                layoutIds.put("layout/fragment_provider_expertise_0", R.layout.fragment_provider_expertise);
                layoutIds.put("layout/fragment_provider_location_0", R.layout.fragment_provider_location);
                layoutIds.put("layout/fragment_provider_qrcode_0", R.layout.fragment_provider_qrcode);
                layoutIds.put("layout/fragment_provider_rating_0", R.layout.fragment_provider_rating);
                layoutIds.put("layout/fragment_provider_tag_detail_0", R.layout.fragment_provider_tag_detail);
                layoutIds.put("layout/fragment_re_create_prescription_0", R.layout.fragment_re_create_prescription);
                layoutIds.put("layout/fragment_referral_detail_0", R.layout.fragment_referral_detail);
                layoutIds.put("layout/fragment_register_account_info_0", R.layout.fragment_register_account_info);
                layoutIds.put("layout/fragment_register_base_info_0", R.layout.fragment_register_base_info);
                layoutIds.put("layout/fragment_register_certificate_0", R.layout.fragment_register_certificate);
                layoutIds.put("layout/fragment_register_identity_card_0", R.layout.fragment_register_identity_card);
                layoutIds.put("layout/fragment_register_statistical_analysis_0", R.layout.fragment_register_statistical_analysis);
                layoutIds.put("layout/fragment_reply_0", R.layout.fragment_reply);
                layoutIds.put("layout/fragment_report_count_list_0", R.layout.fragment_report_count_list);
                layoutIds.put("layout/fragment_scan_patient_list_0", R.layout.fragment_scan_patient_list);
                layoutIds.put("layout/fragment_schedule_setting_0", R.layout.fragment_schedule_setting);
                layoutIds.put("layout/fragment_search_patient_send_0", R.layout.fragment_search_patient_send);
                layoutIds.put("layout/fragment_search_procedure_0", R.layout.fragment_search_procedure);
                layoutIds.put("layout/fragment_select_followup_method_and_visit_0", R.layout.fragment_select_followup_method_and_visit);
                layoutIds.put("layout/fragment_select_organize_0", R.layout.fragment_select_organize);
                layoutIds.put("layout/fragment_select_survey_list_0", R.layout.fragment_select_survey_list);
                layoutIds.put("layout/fragment_send_category_0", R.layout.fragment_send_category);
                layoutIds.put("layout/fragment_service_package_detail_0", R.layout.fragment_service_package_detail);
                layoutIds.put("layout/fragment_service_setting_0", R.layout.fragment_service_setting);
                layoutIds.put("layout/fragment_service_statistical_analysis_0", R.layout.fragment_service_statistical_analysis);
                layoutIds.put("layout/fragment_session_im_0", R.layout.fragment_session_im);
                layoutIds.put("layout/fragment_session_visit_im_0", R.layout.fragment_session_visit_im);
                layoutIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
                layoutIds.put("layout/fragment_short_video_description_0", R.layout.fragment_short_video_description);
                layoutIds.put("layout/fragment_short_video_record_0", R.layout.fragment_short_video_record);
                layoutIds.put("layout/fragment_short_video_replay_0", R.layout.fragment_short_video_replay);
                layoutIds.put("layout/fragment_signature_account_0", R.layout.fragment_signature_account);
                layoutIds.put("layout/fragment_standard_and_survey_detail_0", R.layout.fragment_standard_and_survey_detail);
                layoutIds.put("layout/fragment_statistical_analysis_0", R.layout.fragment_statistical_analysis);
                layoutIds.put("layout/fragment_surcharge_order_detail_0", R.layout.fragment_surcharge_order_detail);
                // The key and the resource name share the spelling "schdule", and the lookup only
                // works while they match exactly.
                layoutIds.put("layout/fragment_today_schdule_provider_0", R.layout.fragment_today_schdule_provider);
                layoutIds.put("layout/fragment_update_visit_note_0", R.layout.fragment_update_visit_note);
                layoutIds.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
                layoutIds.put("layout/fragment_visit_note_manager_add_tags_0", R.layout.fragment_visit_note_manager_add_tags);
                layoutIds.put("layout/fragment_visit_statistical_analysis_0", R.layout.fragment_visit_statistical_analysis);
                layoutIds.put("layout/fragment_wechat_qrcode_0", R.layout.fragment_wechat_qrcode);
                layoutIds.put("layout/fragment_western_template_detail_0", R.layout.fragment_western_template_detail);
                layoutIds.put("layout/fragment_withdraw_money_item_detail_0", R.layout.fragment_withdraw_money_item_detail);
                layoutIds.put("layout/fragment_withdraw_money_list_0", R.layout.fragment_withdraw_money_list);
                layoutIds.put("layout/fragment_withdraw_money_organization_0", R.layout.fragment_withdraw_money_organization);
                layoutIds.put("layout/header_provider_health_management_home_0", R.layout.header_provider_health_management_home);
                layoutIds.put("layout/header_rank_0", R.layout.header_rank);
                layoutIds.put("layout/header_rank_list_0", R.layout.header_rank_list);
                layoutIds.put("layout/header_withdraw_money_detail_0", R.layout.header_withdraw_money_detail);
                layoutIds.put("layout/health_intervention_list_pop_window_0", R.layout.health_intervention_list_pop_window);
                layoutIds.put("layout/item_im_session_0", R.layout.item_im_session);
                layoutIds.put("layout/item_quick_action_0", R.layout.item_quick_action);
                layoutIds.put("layout/item_short_video_draft_0", R.layout.item_short_video_draft);
                layoutIds.put("layout/item_withdraw_money_amount_0", R.layout.item_withdraw_money_amount);
                layoutIds.put("layout/layout_accompany_card_select_popup_window_0", R.layout.layout_accompany_card_select_popup_window);
                layoutIds.put("layout/layout_add_course_header_0", R.layout.layout_add_course_header);
                layoutIds.put("layout/layout_add_diagnosis_0", R.layout.layout_add_diagnosis);
                layoutIds.put("layout/layout_add_medication_0", R.layout.layout_add_medication);
                layoutIds.put("layout/layout_ai_recommend_0", R.layout.layout_ai_recommend);
                layoutIds.put("layout/layout_appointment_schedule_status_footer_0", R.layout.layout_appointment_schedule_status_footer);
                layoutIds.put("layout/layout_appointment_schedule_status_header_0", R.layout.layout_appointment_schedule_status_header);
                layoutIds.put("layout/layout_appointment_search_0", R.layout.layout_appointment_search);
                layoutIds.put("layout/layout_auto_match_followup_plan_header_0", R.layout.layout_auto_match_followup_plan_header);
                layoutIds.put("layout/layout_bottom_action_footer_0", R.layout.layout_bottom_action_footer);
                layoutIds.put("layout/layout_chinese_ingredient_bottom_0", R.layout.layout_chinese_ingredient_bottom);
                layoutIds.put("layout/layout_chinese_medication_search_header_0", R.layout.layout_chinese_medication_search_header);
                layoutIds.put("layout/layout_common_diagnosis_header_0", R.layout.layout_common_diagnosis_header);
                layoutIds.put("layout/layout_common_drug_setting_header_0", R.layout.layout_common_drug_setting_header);
                layoutIds.put("layout/layout_consultation_media_0", R.layout.layout_consultation_media);
                layoutIds.put("layout/layout_continuous_care_list_header_0", R.layout.layout_continuous_care_list_header);
                layoutIds.put("layout/layout_continuous_care_refund_0", R.layout.layout_continuous_care_refund);
                layoutIds.put("layout/layout_data_platform_center_0", R.layout.layout_data_platform_center);
                layoutIds.put("layout/layout_date_header_0", R.layout.layout_date_header);
                layoutIds.put("layout/layout_followup_apply_history_detail_list_footer_0", R.layout.layout_followup_apply_history_detail_list_footer);
                layoutIds.put("layout/layout_followup_list_header_0", R.layout.layout_followup_list_header);
                layoutIds.put("layout/layout_followup_record_list_header_0", R.layout.layout_followup_record_list_header);
                layoutIds.put("layout/layout_health_package_header_0", R.layout.layout_health_package_header);
                layoutIds.put("layout/layout_health_warning_popup_window_0", R.layout.layout_health_warning_popup_window);
                layoutIds.put("layout/layout_his_chinese_medication_order_0", R.layout.layout_his_chinese_medication_order);
                layoutIds.put("layout/layout_in_patient_list_header_0", R.layout.layout_in_patient_list_header);
                layoutIds.put("layout/layout_list_top_filter_0", R.layout.layout_list_top_filter);
                layoutIds.put("layout/layout_main_title_prefix_0", R.layout.layout_main_title_prefix);
                layoutIds.put("layout/layout_mark_offline_0", R.layout.layout_mark_offline);
                layoutIds.put("layout/layout_medical_data_report_header_0", R.layout.layout_medical_data_report_header);
                layoutIds.put("layout/layout_medication_dosage_top_0", R.layout.layout_medication_dosage_top);
                layoutIds.put("layout/layout_msg_switch_organization_0", R.layout.layout_msg_switch_organization);
                layoutIds.put("layout/layout_my_patient_group_list_footer_0", R.layout.layout_my_patient_group_list_footer);
                layoutIds.put("layout/layout_my_patient_group_list_header_0", R.layout.layout_my_patient_group_list_header);
                layoutIds.put("layout/layout_my_prescription_list_header_0", R.layout.layout_my_prescription_list_header);
                layoutIds.put("layout/layout_nav_medication_dosage_top_0", R.layout.layout_nav_medication_dosage_top);
                layoutIds.put("layout/layout_outpatient_and_emergency_manager_header_0", R.layout.layout_outpatient_and_emergency_manager_header);
                layoutIds.put("layout/layout_patient_im_counsel_footer_0", R.layout.layout_patient_im_counsel_footer);
                layoutIds.put("layout/layout_patient_im_counsel_header_0", R.layout.layout_patient_im_counsel_header);
                layoutIds.put("layout/layout_patient_management_popup_window_0", R.layout.layout_patient_management_popup_window);
                layoutIds.put("layout/layout_patient_medical_data_medication_footer_0", R.layout.layout_patient_medical_data_medication_footer);
                layoutIds.put("layout/layout_patient_medical_data_medication_header_0", R.layout.layout_patient_medical_data_medication_header);
                layoutIds.put("layout/layout_patient_screen_popup_window_0", R.layout.layout_patient_screen_popup_window);
                layoutIds.put("layout/layout_pop_outpatient_calendar_0", R.layout.layout_pop_outpatient_calendar);
                layoutIds.put("layout/layout_pop_shop_cart_0", R.layout.layout_pop_shop_cart);
                layoutIds.put("layout/layout_positive_patient_list_header_0", R.layout.layout_positive_patient_list_header);
                layoutIds.put("layout/layout_prescription_select_department_0", R.layout.layout_prescription_select_department);
                layoutIds.put("layout/layout_procedure_continue_review_0", R.layout.layout_procedure_continue_review);
                layoutIds.put("layout/layout_provider_visit_count_list_header_0", R.layout.layout_provider_visit_count_list_header);
                layoutIds.put("layout/layout_rating_tab_0", R.layout.layout_rating_tab);
                layoutIds.put("layout/layout_referral_department_filter_0", R.layout.layout_referral_department_filter);
                layoutIds.put("layout/layout_referral_sms_warn_0", R.layout.layout_referral_sms_warn);
                layoutIds.put("layout/layout_report_count_list_header_0", R.layout.layout_report_count_list_header);
                layoutIds.put("layout/layout_review_base_info_0", R.layout.layout_review_base_info);
                layoutIds.put("layout/layout_review_continue_0", R.layout.layout_review_continue);
                layoutIds.put("layout/layout_scan_patient_abnormal_index_0", R.layout.layout_scan_patient_abnormal_index);
                layoutIds.put("layout/layout_scan_patient_list_footer_0", R.layout.layout_scan_patient_list_footer);
                layoutIds.put("layout/layout_screen_patient_list_header_0", R.layout.layout_screen_patient_list_header);
                layoutIds.put("layout/layout_search_chinese_ingredient_0", R.layout.layout_search_chinese_ingredient);
                layoutIds.put("layout/layout_search_course_list_header_0", R.layout.layout_search_course_list_header);
                layoutIds.put("layout/layout_search_his_medication_footer_0", R.layout.layout_search_his_medication_footer);
                layoutIds.put("layout/layout_search_patient_custom_0", R.layout.layout_search_patient_custom);
                layoutIds.put("layout/layout_select_health_shop_or_search_0", R.layout.layout_select_health_shop_or_search);
                layoutIds.put("layout/layout_self_version_update_0", R.layout.layout_self_version_update);
                layoutIds.put("layout/layout_service_package_statistics_list_header_0", R.layout.layout_service_package_statistics_list_header);
                // The key and the resource name share the spelling "verfication", and the lookup
                // only works while they match exactly.
                layoutIds.put("layout/layout_service_verfication_header_0", R.layout.layout_service_verfication_header);
                layoutIds.put("layout/layout_shop_chinese_medication_order_0", R.layout.layout_shop_chinese_medication_order);
                layoutIds.put("layout/layout_short_video_draft_footer_0", R.layout.layout_short_video_draft_footer);
                layoutIds.put("layout/layout_special_schedule_header_0", R.layout.layout_special_schedule_header);
                layoutIds.put("layout/layout_transfer_procedure_code_0", R.layout.layout_transfer_procedure_code);
                layoutIds.put("layout/layout_transfer_procedure_header_0", R.layout.layout_transfer_procedure_header);
                layoutIds.put("layout/layout_visit_history_header_0", R.layout.layout_visit_history_header);
                layoutIds.put("layout/layout_visit_note_manage_classification_header_0", R.layout.layout_visit_note_manage_classification_header);
                layoutIds.put("layout/layout_visit_pager_footer_0", R.layout.layout_visit_pager_footer);
                layoutIds.put("layout/layout_visit_pager_header_0", R.layout.layout_visit_pager_header);
                layoutIds.put("layout/layout_write_off_appointment_detail_0", R.layout.layout_write_off_appointment_detail);
                layoutIds.put("layout/pop_follow_up_plan_time_picker_0", R.layout.pop_follow_up_plan_time_picker);
                layoutIds.put("layout/provider_points_detail_header_0", R.layout.provider_points_detail_header);
                layoutIds.put("layout/provider_view_pager_layout_0", R.layout.provider_view_pager_layout);
                // The entries run in alphabetical order of layout name. The HashMap does not keep
                // that order, so position has no effect on lookup. Keeping the sequence makes a
                // repeated key easy to spot, and a repeat would overwrite the earlier entry.
                layoutIds.put("layout/test_container_0", R.layout.test_container);
           }
    }


}
