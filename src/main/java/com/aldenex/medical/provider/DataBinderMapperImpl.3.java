package com.aldenex.medical.provider;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.aldenex.medical.provider.databinding.FragmentFollowUpFilterBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanApplyHistoryDetailListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanApplyHistoryListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanEditOrPreviewBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowupManagementDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowupManagementPlanEditOrPreviewBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowupPagerBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentValdeToReviewDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentHealthInterventionPlanTemplateDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentHealthWarningDispositionBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentHomeBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentIncomeItemDetailsBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentIncomePagerBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentKnowledgeBaseDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentKnowledgeBaseListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentKnowledgeBaseSearchBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentLoginBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMainBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentManagementServiceBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMeBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMediaVisitScheduleBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicalHistoryAndClinicalManifestationBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicalRecordReleaseReviewAcceptBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicalRecordReleaseReviewDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicalRecordReleaseReviewRefundBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicalRecordReleaseReviewRejectBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicationOrderDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMessageEditBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyCareTeamSignPatientDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyPatientGroupBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyPointsBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyServiceBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentNarrativeImBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentNarrativePreDayVisitCountSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentNarrativeReplyLimitCountSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentNarrativeVisitImBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentNavCreateMedicationDosageBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentGalvoroDiagnosisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentGalvoroDiagnosisResultBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentNotDisturbSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPathologicDiagnosisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientGroupSendBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientHealthCenterBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientImGroupSessionBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientImGroupSessionVisitBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientInfoBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientLabelOtherBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientMainBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientManagerBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPositivePatientTrackBindingImpl;

/**
 * Maps fragment layout ids to their binding classes. Each handled id is tied to exactly one layout
 * tag and one binding class. Changing any one of the three without the other two breaks that
 * screen's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Picks and builds the binding for a fragment layout from its layout id, checking the tag first.
  private final ViewDataBinding addWebViewListener(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Only ids 51 through 100 are handled here, one case each, and they run in the alphabetical
    // order of the layout names. For example, 61 is fragment_home and 68 is fragment_main. Any
    // other id falls out of the switch without matching a case.
    switch(layoutId) {
      // Every case has the same shape: a matching tag returns a new binding and anything else
      // throws. No case ever falls through into the next one.
      case  51 : {
        // Calling equals on the literal means a null tag cannot raise a NullPointerException here.
        // Null just fails the match and reaches the throw below with "Received: null". The "_0"
        // suffix is part of the exact string, so a tag with the same layout name and any other
        // suffix is rejected too.
        if("layout/fragment_follow_up_filter_0".equals(tag)) {
          // The binding is built only after the tag has matched, so a view is never passed to the
          // constructor of a binding class whose layout tag it does not carry.
          return new FragmentFollowUpFilterBindingImpl(bindingComponent, view);
        }
        // A wrong tag for a known id is an error, not a miss. Id 61 with tag
        // "layout/fragment_main_0" throws here even though that tag belongs to id 68. The message
        // includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for fragment_follow_up_filter is invalid. Received: " + tag);
      }
      case  52 : {
        if("layout/fragment_follow_up_plan_apply_history_detail_list_0".equals(tag)) {
          return new FragmentFollowUpPlanApplyHistoryDetailListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_plan_apply_history_detail_list is invalid. Received: " + tag);
      }
      case  53 : {
        if("layout/fragment_follow_up_plan_apply_history_list_0".equals(tag)) {
          return new FragmentFollowUpPlanApplyHistoryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_plan_apply_history_list is invalid. Received: " + tag);
      }
      case  54 : {
        if("layout/fragment_follow_up_plan_edit_or_preview_0".equals(tag)) {
          return new FragmentFollowUpPlanEditOrPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_plan_edit_or_preview is invalid. Received: " + tag);
      }
      case  55 : {
        if("layout/fragment_followup_management_detail_0".equals(tag)) {
          return new FragmentFollowupManagementDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followup_management_detail is invalid. Received: " + tag);
      }
      case  56 : {
        if("layout/fragment_followup_management_plan_edit_or_preview_0".equals(tag)) {
          return new FragmentFollowupManagementPlanEditOrPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followup_management_plan_edit_or_preview is invalid. Received: " + tag);
      }
      case  57 : {
        if("layout/fragment_followup_pager_0".equals(tag)) {
          return new FragmentFollowupPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followup_pager is invalid. Received: " + tag);
      }
      case  58 : {
        if("layout/fragment_health_blog_review_detail_0".equals(tag)) {
          return new FragmentValdeToReviewDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_blog_review_detail is invalid. Received: " + tag);
      }
      case  59 : {
        if("layout/fragment_health_intervention_plan_template_detail_0".equals(tag)) {
          return new FragmentHealthInterventionPlanTemplateDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_intervention_plan_template_detail is invalid. Received: " + tag);
      }
      case  60 : {
        if("layout/fragment_health_warning_disposition_0".equals(tag)) {
          return new FragmentHealthWarningDispositionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_warning_disposition is invalid. Received: " + tag);
      }
      case  61 : {
        if("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  62 : {
        if("layout/fragment_income_item_details_0".equals(tag)) {
          return new FragmentIncomeItemDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_item_details is invalid. Received: " + tag);
      }
      case  63 : {
        if("layout/fragment_income_pager_0".equals(tag)) {
          return new FragmentIncomePagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_pager is invalid. Received: " + tag);
      }
      case  64 : {
        if("layout/fragment_knowledge_base_detail_0".equals(tag)) {
          return new FragmentKnowledgeBaseDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_base_detail is invalid. Received: " + tag);
      }
      case  65 : {
        if("layout/fragment_knowledge_base_list_0".equals(tag)) {
          return new FragmentKnowledgeBaseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_base_list is invalid. Received: " + tag);
      }
      case  66 : {
        if("layout/fragment_knowledge_base_search_0".equals(tag)) {
          return new FragmentKnowledgeBaseSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_base_search is invalid. Received: " + tag);
      }
      case  67 : {
        if("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  68 : {
        if("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  69 : {
        if("layout/fragment_management_service_0".equals(tag)) {
          return new FragmentManagementServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management_service is invalid. Received: " + tag);
      }
      case  70 : {
        if("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  71 : {
        if("layout/fragment_media_visit_schedule_0".equals(tag)) {
          return new FragmentMediaVisitScheduleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_visit_schedule is invalid. Received: " + tag);
      }
      case  72 : {
        if("layout/fragment_medical_history_and_clinical_manifestation_0".equals(tag)) {
          return new FragmentMedicalHistoryAndClinicalManifestationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_history_and_clinical_manifestation is invalid. Received: " + tag);
      }
      case  73 : {
        if("layout/fragment_medical_record_release_review_accept_0".equals(tag)) {
          return new FragmentMedicalRecordReleaseReviewAcceptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_record_release_review_accept is invalid. Received: " + tag);
      }
      case  74 : {
        if("layout/fragment_medical_record_release_review_detail_0".equals(tag)) {
          return new FragmentMedicalRecordReleaseReviewDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_record_release_review_detail is invalid. Received: " + tag);
      }
      case  75 : {
        if("layout/fragment_medical_record_release_review_refund_0".equals(tag)) {
          return new FragmentMedicalRecordReleaseReviewRefundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_record_release_review_refund is invalid. Received: " + tag);
      }
      case  76 : {
        if("layout/fragment_medical_record_release_review_reject_0".equals(tag)) {
          return new FragmentMedicalRecordReleaseReviewRejectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_record_release_review_reject is invalid. Received: " + tag);
      }
      case  77 : {
        if("layout/fragment_medication_order_detail_0".equals(tag)) {
          return new FragmentMedicationOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_order_detail is invalid. Received: " + tag);
      }
      case  78 : {
        if("layout/fragment_message_edit_0".equals(tag)) {
          return new FragmentMessageEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_edit is invalid. Received: " + tag);
      }
      case  79 : {
        if("layout/fragment_my_care_team_sign_patient_detail_0".equals(tag)) {
          return new FragmentMyCareTeamSignPatientDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_care_team_sign_patient_detail is invalid. Received: " + tag);
      }
      case  80 : {
        if("layout/fragment_my_patient_group_0".equals(tag)) {
          return new FragmentMyPatientGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_patient_group is invalid. Received: " + tag);
      }
      case  81 : {
        if("layout/fragment_my_points_0".equals(tag)) {
          return new FragmentMyPointsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_points is invalid. Received: " + tag);
      }
      case  82 : {
        if("layout/fragment_my_service_0".equals(tag)) {
          return new FragmentMyServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_service is invalid. Received: " + tag);
      }
      case  83 : {
        if("layout/fragment_narrative_im_0".equals(tag)) {
          return new FragmentNarrativeImBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_narrative_im is invalid. Received: " + tag);
      }
      case  84 : {
        if("layout/fragment_narrative_pre_day_visit_count_setting_0".equals(tag)) {
          return new FragmentNarrativePreDayVisitCountSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_narrative_pre_day_visit_count_setting is invalid. Received: " + tag);
      }
      case  85 : {
        if("layout/fragment_narrative_reply_limit_count_setting_0".equals(tag)) {
          return new FragmentNarrativeReplyLimitCountSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_narrative_reply_limit_count_setting is invalid. Received: " + tag);
      }
      case  86 : {
        if("layout/fragment_narrative_visit_im_0".equals(tag)) {
          return new FragmentNarrativeVisitImBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_narrative_visit_im is invalid. Received: " + tag);
      }
      case  87 : {
        if("layout/fragment_nav_create_medication_dosage_0".equals(tag)) {
          return new FragmentNavCreateMedicationDosageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_create_medication_dosage is invalid. Received: " + tag);
      }
      case  88 : {
        if("layout/fragment_galvoro_diagnosis_0".equals(tag)) {
          return new FragmentGalvoroDiagnosisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_galvoro_diagnosis is invalid. Received: " + tag);
      }
      case  89 : {
        if("layout/fragment_galvoro_diagnosis_result_0".equals(tag)) {
          return new FragmentGalvoroDiagnosisResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_galvoro_diagnosis_result is invalid. Received: " + tag);
      }
      case  90 : {
        if("layout/fragment_not_disturb_setting_0".equals(tag)) {
          return new FragmentNotDisturbSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_disturb_setting is invalid. Received: " + tag);
      }
      case  91 : {
        if("layout/fragment_pathologic_diagnosis_0".equals(tag)) {
          return new FragmentPathologicDiagnosisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pathologic_diagnosis is invalid. Received: " + tag);
      }
      case  92 : {
        if("layout/fragment_patient_group_send_0".equals(tag)) {
          return new FragmentPatientGroupSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_group_send is invalid. Received: " + tag);
      }
      case  93 : {
        if("layout/fragment_patient_health_center_0".equals(tag)) {
          return new FragmentPatientHealthCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_health_center is invalid. Received: " + tag);
      }
      case  94 : {
        if("layout/fragment_patient_im_group_session_0".equals(tag)) {
          return new FragmentPatientImGroupSessionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_im_group_session is invalid. Received: " + tag);
      }
      case  95 : {
        if("layout/fragment_patient_im_group_session_visit_0".equals(tag)) {
          return new FragmentPatientImGroupSessionVisitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_im_group_session_visit is invalid. Received: " + tag);
      }
      case  96 : {
        if("layout/fragment_patient_info_0".equals(tag)) {
          return new FragmentPatientInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_info is invalid. Received: " + tag);
      }
      case  97 : {
        if("layout/fragment_patient_label_other_0".equals(tag)) {
          return new FragmentPatientLabelOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_label_other is invalid. Received: " + tag);
      }
      case  98 : {
        if("layout/fragment_patient_main_0".equals(tag)) {
          return new FragmentPatientMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_main is invalid. Received: " + tag);
      }
      case  99 : {
        if("layout/fragment_patient_manager_0".equals(tag)) {
          return new FragmentPatientManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_manager is invalid. Received: " + tag);
      }
      // Highest id this method handles. An id above 100 has no case here and ends in the null
      // return below.
      case  100 : {
        if("layout/fragment_positive_patient_track_0".equals(tag)) {
          return new FragmentPositivePatientTrackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_positive_patient_track is invalid. Received: " + tag);
      }
    }
    // Null means the id is not one of the 50 handled here. That differs from a known id with a bad
    // tag, which throws instead. A caller gets null back and has to handle it itself.
    return null;
  }
}
