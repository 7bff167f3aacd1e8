package com.aldenex.medical.provider;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.aldenex.medical.provider.databinding.HeaderRankListBindingImpl;
import com.aldenex.medical.provider.databinding.HeaderWithdrawMoneyDetailBindingImpl;
import com.aldenex.medical.provider.databinding.HealthInterventionListPopWindowBindingImpl;
import com.aldenex.medical.provider.databinding.ItemImSessionBindingImpl;
import com.aldenex.medical.provider.databinding.ItemQuickActionBindingImpl;
import com.aldenex.medical.provider.databinding.ItemShortVideoDraftBindingImpl;
import com.aldenex.medical.provider.databinding.ItemWithdrawMoneyAmountBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAccompanyCardSelectPopupWindowBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAddCourseHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAddDiagnosisBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAddMedicationBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAiRecommendBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAppointmentScheduleStatusFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAppointmentScheduleStatusHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAppointmentSearchBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAutoMatchFollowupPlanHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutBottomActionFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutChineseIngredientBottomBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutChineseMedicationSearchHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutCommonDiagnosisHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutCommonDrugSettingHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutConsultationMediaBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMelsaVelListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMelsaVelRefundBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutDataPlatformCenterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutDateHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutFollowupApplyHistoryDetailListFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutFollowupListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutFollowupRecordListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutHealthPackageHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutHealthWarningPopupWindowBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutHisChineseMedicationOrderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutInPatientListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutListTopFilterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMainTitlePrefixBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMarkOfflineBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMedicalDataReportHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMedicationDosageTopBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMsgSwitchOrganizationBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMyPatientGroupListFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMyPatientGroupListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMyPrescriptionListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutNavMedicationDosageTopBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutOutpatientAndEmergencyManagerHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPatientImCounselFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPatientImCounselHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPatientManagementPopupWindowBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPatientMedicalDataMedicationFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPatientMedicalDataMedicationHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPatientScreenPopupWindowBindingImpl;

/**
 * Maps a layout id and a view tag to the matching binding class in this package. Matching uses
 * exact, case-sensitive string equality. A tag only matches if it carries the full "layout/"
 * prefix and "_0" suffix.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for one inflated view. internalId picks the layout, and tag must equal the
   * exact string expected for that layout. There are three outcomes: a new binding when id and tag
   * agree, an IllegalArgumentException when the id is known but the tag differs, and null when the
   * id is not in the switch. component and view are handed to the binding constructor as received.
   */
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id maps to exactly one tag and one binding class. The ids 151 to 200 run without gaps
    // or duplicates, fifty cases in all. Reusing an id, or pairing a tag with the wrong id, would
    // build the wrong binding class for a view or reject a valid one.
    switch (internalId) {
      // Every case sits in its own braces and ends in either return or throw. No case can fall
      // through into the next, even without a break.
      case 151: {
        // The constant is the receiver of equals, so a null tag cannot throw NullPointerException
        // here. It fails the match and reaches the throw below, with "Received: null" in the
        // message. Keep this order in every case, including new ones.
        if ("layout/header_rank_list_0".equals(tag)) {
          return new HeaderRankListBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a miss. The caller gets an
        // IllegalArgumentException instead of null, so a view whose tag disagrees with its id
        // never quietly ends up without a binding. The message names the layout without the
        // "layout/" prefix and the "_0" suffix. For example, the tag "layout/header_rank_list_1"
        // gives "The tag for header_rank_list is invalid. Received: layout/header_rank_list_1".
        throw new IllegalArgumentException("The tag for header_rank_list is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/header_withdraw_money_detail_0".equals(tag)) {
          return new HeaderWithdrawMoneyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_withdraw_money_detail is invalid. Received: " + tag);
      }
      case 153: {
        // Only the tag string is compared, not the class name. This tag spells "pop_window" while
        // others spell "popup_window", so a new entry must copy the tag exactly rather than derive
        // it from the class name.
        if ("layout/health_intervention_list_pop_window_0".equals(tag)) {
          return new HealthInterventionListPopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_intervention_list_pop_window is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_im_session_0".equals(tag)) {
          return new ItemImSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_session is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_quick_action_0".equals(tag)) {
          return new ItemQuickActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_action is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_short_video_draft_0".equals(tag)) {
          return new ItemShortVideoDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_video_draft is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_withdraw_money_amount_0".equals(tag)) {
          return new ItemWithdrawMoneyAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_money_amount is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/layout_accompany_card_select_popup_window_0".equals(tag)) {
          return new LayoutAccompanyCardSelectPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_accompany_card_select_popup_window is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/layout_add_course_header_0".equals(tag)) {
          return new LayoutAddCourseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_course_header is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/layout_add_diagnosis_0".equals(tag)) {
          return new LayoutAddDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_diagnosis is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/layout_add_medication_0".equals(tag)) {
          return new LayoutAddMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_medication is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/layout_ai_recommend_0".equals(tag)) {
          return new LayoutAiRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_recommend is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/layout_appointment_schedule_status_footer_0".equals(tag)) {
          return new LayoutAppointmentScheduleStatusFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appointment_schedule_status_footer is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/layout_appointment_schedule_status_header_0".equals(tag)) {
          return new LayoutAppointmentScheduleStatusHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appointment_schedule_status_header is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/layout_appointment_search_0".equals(tag)) {
          return new LayoutAppointmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appointment_search is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/layout_auto_match_followup_plan_header_0".equals(tag)) {
          return new LayoutAutoMatchFollowupPlanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_match_followup_plan_header is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/layout_bottom_action_footer_0".equals(tag)) {
          return new LayoutBottomActionFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_action_footer is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/layout_chinese_ingredient_bottom_0".equals(tag)) {
          return new LayoutChineseIngredientBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chinese_ingredient_bottom is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/layout_chinese_medication_search_header_0".equals(tag)) {
          return new LayoutChineseMedicationSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chinese_medication_search_header is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/layout_common_diagnosis_header_0".equals(tag)) {
          return new LayoutCommonDiagnosisHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_diagnosis_header is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/layout_common_drug_setting_header_0".equals(tag)) {
          return new LayoutCommonDrugSettingHeaderBindingImpl(component, view);
        }
        // Look-alike layouts are not interchangeable. This tag and the one under 193 differ only
        // by "nav_", and each is accepted only under its own id.
        throw new IllegalArgumentException("The tag for layout_common_drug_setting_header is invalid. Received: " + tag);
      }
      // The footer and header of one list come as a pair of adjacent ids. Each is still checked on
      // its own, and neither accepts the other's tag.
      case 172: {
        if ("layout/layout_consultation_media_0".equals(tag)) {
          return new LayoutConsultationMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_media is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/layout_continuous_care_list_header_0".equals(tag)) {
          return new LayoutMelsaVelListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_continuous_care_list_header is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/layout_continuous_care_refund_0".equals(tag)) {
          return new LayoutMelsaVelRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_continuous_care_refund is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/layout_data_platform_center_0".equals(tag)) {
          return new LayoutDataPlatformCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_platform_center is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/layout_date_header_0".equals(tag)) {
          return new LayoutDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_header is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/layout_followup_apply_history_detail_list_footer_0".equals(tag)) {
          return new LayoutFollowupApplyHistoryDetailListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_followup_apply_history_detail_list_footer is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/layout_followup_list_header_0".equals(tag)) {
          return new LayoutFollowupListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_followup_list_header is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/layout_followup_record_list_header_0".equals(tag)) {
          return new LayoutFollowupRecordListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_followup_record_list_header is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/layout_health_package_header_0".equals(tag)) {
          return new LayoutHealthPackageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_package_header is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/layout_health_warning_popup_window_0".equals(tag)) {
          return new LayoutHealthWarningPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_warning_popup_window is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/layout_his_chinese_medication_order_0".equals(tag)) {
          return new LayoutHisChineseMedicationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_his_chinese_medication_order is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/layout_in_patient_list_header_0".equals(tag)) {
          return new LayoutInPatientListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_in_patient_list_header is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/layout_list_top_filter_0".equals(tag)) {
          return new LayoutListTopFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_top_filter is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/layout_main_title_prefix_0".equals(tag)) {
          return new LayoutMainTitlePrefixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_title_prefix is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/layout_mark_offline_0".equals(tag)) {
          return new LayoutMarkOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mark_offline is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/layout_medical_data_report_header_0".equals(tag)) {
          return new LayoutMedicalDataReportHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medical_data_report_header is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/layout_medication_dosage_top_0".equals(tag)) {
          return new LayoutMedicationDosageTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medication_dosage_top is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/layout_msg_switch_organization_0".equals(tag)) {
          return new LayoutMsgSwitchOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_switch_organization is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/layout_my_patient_group_list_footer_0".equals(tag)) {
          return new LayoutMyPatientGroupListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_patient_group_list_footer is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/layout_my_patient_group_list_header_0".equals(tag)) {
          return new LayoutMyPatientGroupListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_patient_group_list_header is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/layout_my_prescription_list_header_0".equals(tag)) {
          return new LayoutMyPrescriptionListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_prescription_list_header is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/layout_nav_medication_dosage_top_0".equals(tag)) {
          return new LayoutNavMedicationDosageTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_medication_dosage_top is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/layout_outpatient_and_emergency_manager_header_0".equals(tag)) {
          return new LayoutOutpatientAndEmergencyManagerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_outpatient_and_emergency_manager_header is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/layout_patient_im_counsel_footer_0".equals(tag)) {
          return new LayoutPatientImCounselFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_im_counsel_footer is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/layout_patient_im_counsel_header_0".equals(tag)) {
          return new LayoutPatientImCounselHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_im_counsel_header is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/layout_patient_management_popup_window_0".equals(tag)) {
          return new LayoutPatientManagementPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_management_popup_window is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/layout_patient_medical_data_medication_footer_0".equals(tag)) {
          return new LayoutPatientMedicalDataMedicationFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_medical_data_medication_footer is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/layout_patient_medical_data_medication_header_0".equals(tag)) {
          return new LayoutPatientMedicalDataMedicationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_medical_data_medication_header is invalid. Received: " + tag);
      }
      // The highest id handled. Any larger id skips every case and ends at the null return.
      case 200: {
        if ("layout/layout_patient_screen_popup_window_0".equals(tag)) {
          return new LayoutPatientScreenPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_screen_popup_window is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200, and then the tag is never examined. Null
    // here means the id is not handled by this method. That is a different outcome from the
    // exception inside a case, so callers must tell the two apart.
    return null;
  }

}
