package com.module.common.ui;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.ActivityFullScreenVideoBindingImpl;
import com.module.common.ui.databinding.ActivityNavBindingImpl;
import com.module.common.ui.databinding.ActivityScanBindingImpl;
import com.module.common.ui.databinding.AppointmentSurveyDetailBottomBindingImpl;
import com.module.common.ui.databinding.CodeScanningScannerBindingImpl;
import com.module.common.ui.databinding.ComponentListBindingImpl;
import com.module.common.ui.databinding.DialogAgreeBindingImpl;
import com.module.common.ui.databinding.DialogBasicBindingImpl;
import com.module.common.ui.databinding.DialogBottomBaseBindingImpl;
import com.module.common.ui.databinding.DialogBottomCustomRecyclerBindingImpl;
import com.module.common.ui.databinding.DialogBottomSheetPreviewTextBindingImpl;
import com.module.common.ui.databinding.DialogMaskBgBindingImpl;
import com.module.common.ui.databinding.DialogReceivablesPendingBindingImpl;
import com.module.common.ui.databinding.DialogServicepackageRemarkBindingImpl;
import com.module.common.ui.databinding.DialogSmsCertificationBindingImpl;
import com.module.common.ui.databinding.DialogUpdateBindingImpl;
import com.module.common.ui.databinding.DialogVoiceBindingImpl;
import com.module.common.ui.databinding.FollowUpFileBottomBindingImpl;
import com.module.common.ui.databinding.FollowUpFileTopBindingImpl;
import com.module.common.ui.databinding.FollowUpRecordBottomBindingImpl;
import com.module.common.ui.databinding.FollowUpRecordFooterLayoutBindingImpl;
import com.module.common.ui.databinding.FollowUpRecordTopBindingImpl;
import com.module.common.ui.databinding.FollowupSurveyRecordDetailTopBindingImpl;
import com.module.common.ui.databinding.FragmentAddIntake2BindingImpl;
import com.module.common.ui.databinding.FragmentAddIntakeBindingImpl;
import com.module.common.ui.databinding.FragmentAddressSelectDialogBindingImpl;
import com.module.common.ui.databinding.FragmentAdmissionRequestDetailBindingImpl;
import com.module.common.ui.databinding.FragmentAppGuideBindingImpl;
import com.module.common.ui.databinding.FragmentAppointmentDetailBindingImpl;
import com.module.common.ui.databinding.FragmentAppointmentOrganizationsBindingImpl;
import com.module.common.ui.databinding.FragmentAppointmentOrganizeInfoBindingImpl;
import com.module.common.ui.databinding.FragmentAppointmentRegisterDetailBindingImpl;
import com.module.common.ui.databinding.FragmentAppointmentScheduleBindingImpl;
import com.module.common.ui.databinding.FragmentAudioChatBindingImpl;
import com.module.common.ui.databinding.FragmentBasePatientVisitNoteBindingImpl;
import com.module.common.ui.databinding.FragmentBaseVisitNoteManageBindingImpl;
import com.module.common.ui.databinding.FragmentBindWechatBindingImpl;
import com.module.common.ui.databinding.FragmentBiometricConfigBindingImpl;
import com.module.common.ui.databinding.FragmentBiometricLoginBindingImpl;
import com.module.common.ui.databinding.FragmentBloodPressureBindingImpl;
import com.module.common.ui.databinding.FragmentBloodSugarBindingImpl;
import com.module.common.ui.databinding.FragmentBloodSugarPeriodValueBindingImpl;
import com.module.common.ui.databinding.FragmentCareTeamDetailBindingImpl;
import com.module.common.ui.databinding.FragmentCareTeamPlanDetailBindingImpl;
import com.module.common.ui.databinding.FragmentChangeIpBindingImpl;
import com.module.common.ui.databinding.FragmentChangePasswordBindingImpl;
import com.module.common.ui.databinding.FragmentCloudTelecardiologyBindingImpl;
import com.module.common.ui.databinding.FragmentCommonFindDepartmentListBindingImpl;
import com.module.common.ui.databinding.FragmentCommonPdfBindingImpl;
import com.module.common.ui.databinding.FragmentCommonPrescriptionGroupDetailBindingImpl;

/**
 * Maps layout ids to generated binding classes for this module's layouts. Only the factory for
 * internal ids 1 to 50 sits in this class body; it is final and public, so subclasses cannot
 * override it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 287 is only the initial capacity. SparseIntArray grows past it if more entries are put, and it
   * stores int keys and values without boxing them as a HashMap<Integer, Integer> would. The field
   * reference is final, but the array's contents can still be changed by anyone holding it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(287);

  // Creates the binding for internal layout ids 1 to 50 after checking the root view's tag.
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case has the same shape: an exact tag match builds the binding, and any other tag
    // throws. An id outside 1 to 50, including 0 or a negative value, matches no case and reaches
    // the return null at the end instead of throwing.
    switch(internalId) {
        case  1: {
          // The literal is the receiver of equals, so a null tag compares false instead of causing
          // a NullPointerException. A null tag then reaches the throw below. The match is exact
          // and case-sensitive, including the "layout/" prefix and the "_0" suffix, so any other
          // tag on the root view is rejected for this id.
          if ("layout/activity_full_screen_video_0".equals(tag)) {
            return new ActivityFullScreenVideoBindingImpl(component, view);
          }
          // A wrong tag throws, while an unknown id returns null. Callers can therefore tell "this
          // id is not handled here" apart from "the view does not belong to this layout". When the
          // tag is null, the message reads "Received: null" because of string concatenation.
          throw new IllegalArgumentException("The tag for activity_full_screen_video is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_nav_0".equals(tag)) {
            return new ActivityNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nav is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/appointment_survey_detail_bottom_0".equals(tag)) {
            return new AppointmentSurveyDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointment_survey_detail_bottom is invalid. Received: " + tag);
        }
        case  5: {
          // This is the only case in this range that hands the constructor an array of root views
          // rather than a single View. The array always holds exactly the one view passed in.
          // Switching this call to the two-argument form used elsewhere would target a different
          // constructor.
          if ("layout/code_scanning_scanner_0".equals(tag)) {
            return new CodeScanningScannerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for code_scanning_scanner is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/component_list_0".equals(tag)) {
            return new ComponentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_list is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_agree_0".equals(tag)) {
            return new DialogAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agree is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_basic_0".equals(tag)) {
            return new DialogBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_basic is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_bottom_base_0".equals(tag)) {
            return new DialogBottomBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_base is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_bottom_custom_recycler_0".equals(tag)) {
            return new DialogBottomCustomRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_custom_recycler is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_bottom_sheet_preview_text_0".equals(tag)) {
            return new DialogBottomSheetPreviewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_preview_text is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_mask_bg_0".equals(tag)) {
            return new DialogMaskBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mask_bg is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_receivables_pending_0".equals(tag)) {
            return new DialogReceivablesPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receivables_pending is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_servicepackage_remark_0".equals(tag)) {
            return new DialogServicepackageRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_servicepackage_remark is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_sms_certification_0".equals(tag)) {
            return new DialogSmsCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms_certification is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_voice_0".equals(tag)) {
            return new DialogVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/follow_up_file_bottom_0".equals(tag)) {
            return new FollowUpFileBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_up_file_bottom is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/follow_up_file_top_0".equals(tag)) {
            return new FollowUpFileTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_up_file_top is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/follow_up_record_bottom_0".equals(tag)) {
            return new FollowUpRecordBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_up_record_bottom is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/follow_up_record_footer_layout_0".equals(tag)) {
            return new FollowUpRecordFooterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_up_record_footer_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/follow_up_record_top_0".equals(tag)) {
            return new FollowUpRecordTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_up_record_top is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/followup_survey_record_detail_top_0".equals(tag)) {
            return new FollowupSurveyRecordDetailTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followup_survey_record_detail_top is invalid. Received: " + tag);
        }
        // Case numbers follow layout names in alphabetical order. That is why fragment_add_intake
        // (24) comes before fragment_add_intake2 (25), even though the imports list the two
        // classes the other way round. Each number must stay paired with its own tag string and
        // binding class. If a number were swapped with another, the tag check would throw for a
        // correctly tagged view.
        case  24: {
          if ("layout/fragment_add_intake_0".equals(tag)) {
            return new FragmentAddIntakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_intake is invalid. Received: " + tag);
        }
        case  25: {
          // The "2" belongs to the layout name itself, so the tag is "fragment_add_intake2_0".
          // That tag is not "fragment_add_intake_2" or a variant of the id 24 tag.
          if ("layout/fragment_add_intake2_0".equals(tag)) {
            return new FragmentAddIntake2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_intake2 is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_address_select_dialog_0".equals(tag)) {
            return new FragmentAddressSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_select_dialog is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_admission_request_detail_0".equals(tag)) {
            return new FragmentAdmissionRequestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admission_request_detail is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_app_guide_0".equals(tag)) {
            return new FragmentAppGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_guide is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_appointment_detail_0".equals(tag)) {
            return new FragmentAppointmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_detail is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_appointment_organizations_0".equals(tag)) {
            return new FragmentAppointmentOrganizationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_organizations is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_appointment_organize_info_0".equals(tag)) {
            return new FragmentAppointmentOrganizeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_organize_info is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_appointment_register_detail_0".equals(tag)) {
            return new FragmentAppointmentRegisterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_register_detail is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_appointment_schedule_0".equals(tag)) {
            return new FragmentAppointmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_schedule is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_audio_chat_0".equals(tag)) {
            return new FragmentAudioChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_chat is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_base_patient_visit_note_0".equals(tag)) {
            return new FragmentBasePatientVisitNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_patient_visit_note is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_base_visit_note_manage_0".equals(tag)) {
            return new FragmentBaseVisitNoteManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_visit_note_manage is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_bind_wechat_0".equals(tag)) {
            return new FragmentBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_wechat is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_biometric_config_0".equals(tag)) {
            return new FragmentBiometricConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_config is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_biometric_login_0".equals(tag)) {
            return new FragmentBiometricLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_login is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_blood_pressure_0".equals(tag)) {
            return new FragmentBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_blood_sugar_0".equals(tag)) {
            return new FragmentBloodSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_sugar is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_blood_sugar_period_value_0".equals(tag)) {
            return new FragmentBloodSugarPeriodValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_sugar_period_value is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_care_team_detail_0".equals(tag)) {
            return new FragmentCareTeamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_care_team_detail is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_care_team_plan_detail_0".equals(tag)) {
            return new FragmentCareTeamPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_care_team_plan_detail is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_change_ip_0".equals(tag)) {
            return new FragmentChangeIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_ip is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_cloud_telecardiology_0".equals(tag)) {
            return new FragmentCloudTelecardiologyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_telecardiology is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_common_find_department_list_0".equals(tag)) {
            return new FragmentCommonFindDepartmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_find_department_list is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_common_pdf_0".equals(tag)) {
            return new FragmentCommonPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_pdf is invalid. Received: " + tag);
        }
        // 50 is the highest id this method handles. Any larger id falls through to the null return
        // below, however its tag is set.
        case  50: {
          if ("layout/fragment_common_prescription_group_detail_0".equals(tag)) {
            return new FragmentCommonPrescriptionGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_prescription_group_detail is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId matched no case. A matched id never gets here, because each
    // case either returns a new binding or throws.
    return null;
  }
}
