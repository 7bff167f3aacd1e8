package com.module.common.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.common.ui.databinding.FragmentConsultationMediaBindingImpl;
import com.module.common.ui.databinding.FragmentConsultationPatientVisitInfoBindingImpl;
import com.module.common.ui.databinding.FragmentConsultationPreviewMediaBindingImpl;
import com.module.common.ui.databinding.FragmentConsultationProviderTeamBindingImpl;
import com.module.common.ui.databinding.FragmentConsultationUploadMediaBindingImpl;
import com.module.common.ui.databinding.FragmentContainerBindingImpl;
import com.module.common.ui.databinding.FragmentCourseConfirmInfoBindingImpl;
import com.module.common.ui.databinding.FragmentCreateBloodOxygenBindingImpl;
import com.module.common.ui.databinding.FragmentCreateBloodPressureBindingImpl;
import com.module.common.ui.databinding.FragmentCreateBloodSugarBindingImpl;
import com.module.common.ui.databinding.FragmentCreateFeedbackBindingImpl;
import com.module.common.ui.databinding.FragmentCreateValdeToNoteBindingImpl;
import com.module.common.ui.databinding.FragmentCreateHeartRateBindingImpl;
import com.module.common.ui.databinding.FragmentCreateNutritionBindingImpl;
import com.module.common.ui.databinding.FragmentCreateOrEditValdeToBindingImpl;
import com.module.common.ui.databinding.FragmentCreateSleepRecordBindingImpl;
import com.module.common.ui.databinding.FragmentCreateTemperatureBindingImpl;
import com.module.common.ui.databinding.FragmentCreateTotalCholesterolBindingImpl;
import com.module.common.ui.databinding.FragmentCreateUricAcidBindingImpl;
import com.module.common.ui.databinding.FragmentCreateUserUploadReportBindingImpl;
import com.module.common.ui.databinding.FragmentDataPlatformMedicalRecordBindingImpl;
import com.module.common.ui.databinding.FragmentDateFilterBindingImpl;
import com.module.common.ui.databinding.FragmentEcgDetailBindingImpl;
import com.module.common.ui.databinding.FragmentEnergyMeasurementBindingImpl;
import com.module.common.ui.databinding.FragmentFeedbackDetailBindingImpl;
import com.module.common.ui.databinding.FragmentFileDownloadPreviewBindingImpl;
import com.module.common.ui.databinding.FragmentFollowUpDetailBindingImpl;
import com.module.common.ui.databinding.FragmentFollowupPlanApplyDetailBindingImpl;
import com.module.common.ui.databinding.FragmentForgetBindingImpl;
import com.module.common.ui.databinding.FragmentGroupChatBindingImpl;
import com.module.common.ui.databinding.FragmentGroupVisitDetailBindingImpl;
import com.module.common.ui.databinding.FragmentValdeToDetailBindingImpl;
import com.module.common.ui.databinding.FragmentHealthManagementPlanTemplateDetailBindingImpl;
import com.module.common.ui.databinding.FragmentHealthPatientExercisePlanBindingImpl;
import com.module.common.ui.databinding.FragmentHealthPatientManagementObjectiveBindingImpl;
import com.module.common.ui.databinding.FragmentHealthPatientManagementPlanBindingImpl;
import com.module.common.ui.databinding.FragmentHealthPatientNutritionPlanBindingImpl;
import com.module.common.ui.databinding.FragmentHealthPlanCookingMethodsBindingImpl;
import com.module.common.ui.databinding.FragmentHealthQuestionGradingResultBindingImpl;
import com.module.common.ui.databinding.FragmentHealthQuestionIntroductionBindingImpl;
import com.module.common.ui.databinding.FragmentHealthQuestionSaveResultBindingImpl;
import com.module.common.ui.databinding.FragmentHealthRecordBindingImpl;
import com.module.common.ui.databinding.FragmentHealthTeamDetailBindingImpl;
import com.module.common.ui.databinding.FragmentHeightAndWeightBindingImpl;
import com.module.common.ui.databinding.FragmentHisMedicalRecordDetailBindingImpl;
import com.module.common.ui.databinding.FragmentHomeCourseListBindingImpl;
import com.module.common.ui.databinding.FragmentHorizontalLinkageBindingImpl;
import com.module.common.ui.databinding.FragmentIdentificationChineseMedicineResultBindingImpl;
import com.module.common.ui.databinding.FragmentImHistoryBindingImpl;
import com.module.common.ui.databinding.FragmentImMembersBindingImpl;

/**
 * Maps the internal layout ids 51 to 100 to the binding classes of this module's fragment layouts.
 * It keeps no fields, so one instance can serve any number of calls, from any thread, without
 * shared state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for internal layout ids 51 to 100, after checking that the
   * view's tag matches the expected layout; returns null for any other id.
   */
  public final ViewDataBinding getBindingForLayout(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties one internal id to one layout tag and one binding class, and all three must
    // stay in step. If an id is renumbered without moving its tag and class, every view of that
    // layout is checked against another layout's tag and always throws. The cases run from 51 to
    // 100 with no gap, one for each imported binding class, and no two share an id.
    switch(internalId) {
      // For example, id 51 with tag "layout/fragment_consultation_media_0" gives
      // FragmentConsultationMediaBindingImpl. Id 51 with "layout/fragment_container_0" throws,
      // even though that tag is the right one for id 56. Each tag counts only under its own id.
      case 51: {
        // The literal sits on the left of equals, so a null or non-String tag gives false instead
        // of throwing NullPointerException. Such a view reaches the IllegalArgumentException
        // below. The match is exact and case-sensitive, so a tag without the "_0" suffix, with
        // different case or with extra whitespace is rejected as well.
        if ("layout/fragment_consultation_media_0".equals(tag)) {
          return new FragmentConsultationMediaBindingImpl(component, view);
        }
        // A known id with a wrong tag throws instead of returning null. This keeps a mismatched
        // view apart from an id this method does not handle, which is the only case that yields
        // null. String concatenation prints a null tag as "null" after "Received: ", so the
        // message never fails to build.
        throw new IllegalArgumentException("The tag for fragment_consultation_media is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_consultation_patient_visit_info_0".equals(tag)) {
          return new FragmentConsultationPatientVisitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_patient_visit_info is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_consultation_preview_media_0".equals(tag)) {
          return new FragmentConsultationPreviewMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_preview_media is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_consultation_provider_team_0".equals(tag)) {
          return new FragmentConsultationProviderTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_provider_team is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_consultation_upload_media_0".equals(tag)) {
          return new FragmentConsultationUploadMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_upload_media is invalid. Received: " + tag);
      }
      case 56: {
        // A new binding object is built on every call and nothing is cached here. Two calls for
        // the same view therefore give two distinct bindings.
        if ("layout/fragment_container_0".equals(tag)) {
          return new FragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_course_confirm_info_0".equals(tag)) {
          return new FragmentCourseConfirmInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_confirm_info is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_create_blood_oxygen_0".equals(tag)) {
          return new FragmentCreateBloodOxygenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_blood_oxygen is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_create_blood_pressure_0".equals(tag)) {
          return new FragmentCreateBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_blood_pressure is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_create_blood_sugar_0".equals(tag)) {
          return new FragmentCreateBloodSugarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_blood_sugar is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_create_feedback_0".equals(tag)) {
          return new FragmentCreateFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_feedback is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_create_health_blog_note_0".equals(tag)) {
          return new FragmentCreateValdeToNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_health_blog_note is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_create_heart_rate_0".equals(tag)) {
          return new FragmentCreateHeartRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_heart_rate is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_create_nutrition_0".equals(tag)) {
          return new FragmentCreateNutritionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_nutrition is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_create_or_edit_health_blog_0".equals(tag)) {
          return new FragmentCreateOrEditValdeToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_or_edit_health_blog is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_create_sleep_record_0".equals(tag)) {
          return new FragmentCreateSleepRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_sleep_record is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_create_temperature_0".equals(tag)) {
          return new FragmentCreateTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_temperature is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_create_total_cholesterol_0".equals(tag)) {
          return new FragmentCreateTotalCholesterolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_total_cholesterol is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_create_uric_acid_0".equals(tag)) {
          return new FragmentCreateUricAcidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_uric_acid is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_create_user_upload_report_0".equals(tag)) {
          return new FragmentCreateUserUploadReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_user_upload_report is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_data_platform_medical_record_0".equals(tag)) {
          return new FragmentDataPlatformMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_platform_medical_record is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_date_filter_0".equals(tag)) {
          return new FragmentDateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_filter is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_ecg_detail_0".equals(tag)) {
          return new FragmentEcgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecg_detail is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_energy_measurement_0".equals(tag)) {
          return new FragmentEnergyMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_energy_measurement is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_feedback_detail_0".equals(tag)) {
          return new FragmentFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_detail is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_file_download_preview_0".equals(tag)) {
          return new FragmentFileDownloadPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_download_preview is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_follow_up_detail_0".equals(tag)) {
          return new FragmentFollowUpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_detail is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_followup_plan_apply_detail_0".equals(tag)) {
          return new FragmentFollowupPlanApplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followup_plan_apply_detail is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_forget_0".equals(tag)) {
          return new FragmentForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_group_chat_0".equals(tag)) {
          return new FragmentGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_group_visit_detail_0".equals(tag)) {
          return new FragmentGroupVisitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_visit_detail is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_health_blog_detail_0".equals(tag)) {
          return new FragmentValdeToDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_blog_detail is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_health_management_plan_template_detail_0".equals(tag)) {
          return new FragmentHealthManagementPlanTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_management_plan_template_detail is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_health_patient_exercise_plan_0".equals(tag)) {
          return new FragmentHealthPatientExercisePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_patient_exercise_plan is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_health_patient_management_objective_0".equals(tag)) {
          return new FragmentHealthPatientManagementObjectiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_patient_management_objective is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_health_patient_management_plan_0".equals(tag)) {
          return new FragmentHealthPatientManagementPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_patient_management_plan is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_health_patient_nutrition_plan_0".equals(tag)) {
          return new FragmentHealthPatientNutritionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_patient_nutrition_plan is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_health_plan_cooking_methods_0".equals(tag)) {
          return new FragmentHealthPlanCookingMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_plan_cooking_methods is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_health_question_grading_result_0".equals(tag)) {
          return new FragmentHealthQuestionGradingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_question_grading_result is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_health_question_introduction_0".equals(tag)) {
          return new FragmentHealthQuestionIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_question_introduction is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_health_question_save_result_0".equals(tag)) {
          return new FragmentHealthQuestionSaveResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_question_save_result is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_health_record_0".equals(tag)) {
          return new FragmentHealthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_record is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_health_team_detail_0".equals(tag)) {
          return new FragmentHealthTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_team_detail is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_height_and_weight_0".equals(tag)) {
          return new FragmentHeightAndWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height_and_weight is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_his_medical_record_detail_0".equals(tag)) {
          return new FragmentHisMedicalRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_his_medical_record_detail is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_home_course_list_0".equals(tag)) {
          return new FragmentHomeCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_course_list is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_horizontal_linkage_0".equals(tag)) {
          return new FragmentHorizontalLinkageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horizontal_linkage is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_identification_chinese_medicine_result_0".equals(tag)) {
          return new FragmentIdentificationChineseMedicineResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identification_chinese_medicine_result is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_im_history_0".equals(tag)) {
          return new FragmentImHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_history is invalid. Received: " + tag);
      }
      // This is the last id handled. A layout added after it needs its own case and import, and
      // the range named in the method comment must be widened to match. Otherwise the new id falls
      // through to the null return instead of producing a binding.
      case 100: {
        if ("layout/fragment_im_members_0".equals(tag)) {
          return new FragmentImMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_members is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 reach this point. Every case above either returns a new binding
    // or throws, so none falls through into the next case or down to here.
    return null;
  }

}
