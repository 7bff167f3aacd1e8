package com.aldenex.medical.provider;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.aldenex.medical.provider.databinding.FragmentPositivePhysicalResultBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProcedureOrderProjectInsertBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderCommentBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderExpertiseBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderLocationBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderQrcodeBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderRatingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderTagDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentReCreatePrescriptionBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentReferralDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentRegisterAccountInfoBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentRegisterBaseInfoBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentRegisterCertificateBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentRegisterIdentityCardBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentRegisterStatisticalAnalysisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentReplyBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentReportCountListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentScanPatientListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentScheduleSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSearchPatientSendBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSearchProcedureBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSelectFollowupMethodAndVisitBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSelectOrganizeBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSelectSurveyListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSendCategoryBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentServicePackageDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentServiceSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentServiceStatisticalAnalysisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSessionImBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSessionVisitImBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentShortVideoDescriptionBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentShortVideoRecordBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentShortVideoReplayBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSignatureAccountBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentStandardAndSurveyDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentStatisticalAnalysisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSurchargeOrderDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentTodaySchduleProviderBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentUpdateVisitNoteBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentUserInfoBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentVisitNoteManagerAddTagsBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentVisitStatisticalAnalysisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentWechatQrcodeBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentWesternTemplateDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentWithdrawMoneyItemDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentWithdrawMoneyListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentWithdrawMoneyOrganizationBindingImpl;
import com.aldenex.medical.provider.databinding.HeaderProviderHealthManagementHomeBindingImpl;
import com.aldenex.medical.provider.databinding.HeaderRankBindingImpl;

/**
 * Resolves layout ids to generated binding classes. The ids handled here run from 101 to 150
 * without gaps, one per layout. They rise with the layout names in alphabetical order, from
 * fragment_positive_physical_result to header_rank.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id and its tag to the matching generated binding for each fragment and header layout.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case below ends in either a return or a throw, so no case can fall through into the
    // next one, even though none has a break. Keep that shape when adding a case, or a mismatched
    // tag would slide into the next layout's check.
    switch (layoutId) {
      // Worked case: id 101 with tag "layout/fragment_positive_physical_result_0" yields a
      // FragmentPositivePhysicalResultBindingImpl. Id 101 with
      // "layout/fragment_provider_comment_0" throws, even though id 103 accepts that same tag. The
      // id and the tag must name the same layout.
      case  101: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below instead of raising a NullPointerException. The match is exact and case-sensitive.
        // "layout/fragment_positive_physical_result_0" passes. A tag with different case, without
        // the "layout/" prefix, or with a suffix other than "_0" fails.
        if ("layout/fragment_positive_physical_result_0".equals(tag)) {
          // Neither the component nor the view is checked here. Both go to the binding constructor
          // exactly as received.
          return new FragmentPositivePhysicalResultBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error, not as a miss. The view did not come
        // from the layout this id names, so building this binding on it would bind the wrong
        // views. String concatenation prints a null tag as "Received: null".
        throw new IllegalArgumentException("The tag for fragment_positive_physical_result is invalid. Received: " + tag);
      }
      // Each case checks only its own tag. The id, the tag string and the binding class form one
      // triple, so if an id is renumbered, its tag and class must move with it.
      case  102: {
        if ("layout/fragment_procedure_order_project_insert_0".equals(tag)) {
          return new FragmentProcedureOrderProjectInsertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_procedure_order_project_insert is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_provider_comment_0".equals(tag)) {
          return new FragmentProviderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_comment is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_provider_expertise_0".equals(tag)) {
          return new FragmentProviderExpertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_expertise is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_provider_location_0".equals(tag)) {
          return new FragmentProviderLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_location is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_provider_qrcode_0".equals(tag)) {
          return new FragmentProviderQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_qrcode is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_provider_rating_0".equals(tag)) {
          return new FragmentProviderRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_rating is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_provider_tag_detail_0".equals(tag)) {
          return new FragmentProviderTagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_tag_detail is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_re_create_prescription_0".equals(tag)) {
          return new FragmentReCreatePrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_re_create_prescription is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_referral_detail_0".equals(tag)) {
          return new FragmentReferralDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_detail is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_register_account_info_0".equals(tag)) {
          return new FragmentRegisterAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_account_info is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_register_base_info_0".equals(tag)) {
          return new FragmentRegisterBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_base_info is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_register_certificate_0".equals(tag)) {
          return new FragmentRegisterCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_certificate is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_register_identity_card_0".equals(tag)) {
          return new FragmentRegisterIdentityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_identity_card is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_register_statistical_analysis_0".equals(tag)) {
          return new FragmentRegisterStatisticalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_statistical_analysis is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_reply_0".equals(tag)) {
          return new FragmentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_report_count_list_0".equals(tag)) {
          return new FragmentReportCountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_count_list is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_scan_patient_list_0".equals(tag)) {
          return new FragmentScanPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_patient_list is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_schedule_setting_0".equals(tag)) {
          return new FragmentScheduleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_setting is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_search_patient_send_0".equals(tag)) {
          return new FragmentSearchPatientSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_patient_send is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_search_procedure_0".equals(tag)) {
          return new FragmentSearchProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_procedure is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_select_followup_method_and_visit_0".equals(tag)) {
          return new FragmentSelectFollowupMethodAndVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_followup_method_and_visit is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_select_organize_0".equals(tag)) {
          return new FragmentSelectOrganizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_organize is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_select_survey_list_0".equals(tag)) {
          return new FragmentSelectSurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_survey_list is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_send_category_0".equals(tag)) {
          return new FragmentSendCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_category is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_service_package_detail_0".equals(tag)) {
          return new FragmentServicePackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_package_detail is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_service_setting_0".equals(tag)) {
          return new FragmentServiceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_setting is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_service_statistical_analysis_0".equals(tag)) {
          return new FragmentServiceStatisticalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_statistical_analysis is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_session_im_0".equals(tag)) {
          return new FragmentSessionImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_im is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_session_visit_im_0".equals(tag)) {
          return new FragmentSessionVisitImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_visit_im is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_short_video_description_0".equals(tag)) {
          return new FragmentShortVideoDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_description is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_short_video_record_0".equals(tag)) {
          return new FragmentShortVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_record is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_short_video_replay_0".equals(tag)) {
          return new FragmentShortVideoReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_replay is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_signature_account_0".equals(tag)) {
          return new FragmentSignatureAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signature_account is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_standard_and_survey_detail_0".equals(tag)) {
          return new FragmentStandardAndSurveyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standard_and_survey_detail is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_statistical_analysis_0".equals(tag)) {
          return new FragmentStatisticalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistical_analysis is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_surcharge_order_detail_0".equals(tag)) {
          return new FragmentSurchargeOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_surcharge_order_detail is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_today_schdule_provider_0".equals(tag)) {
          return new FragmentTodaySchduleProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_schdule_provider is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_update_visit_note_0".equals(tag)) {
          return new FragmentUpdateVisitNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_visit_note is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_visit_note_manager_add_tags_0".equals(tag)) {
          return new FragmentVisitNoteManagerAddTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_note_manager_add_tags is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_visit_statistical_analysis_0".equals(tag)) {
          return new FragmentVisitStatisticalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_statistical_analysis is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_wechat_qrcode_0".equals(tag)) {
          return new FragmentWechatQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_qrcode is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_western_template_detail_0".equals(tag)) {
          return new FragmentWesternTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_western_template_detail is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_withdraw_money_item_detail_0".equals(tag)) {
          return new FragmentWithdrawMoneyItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_money_item_detail is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_withdraw_money_list_0".equals(tag)) {
          return new FragmentWithdrawMoneyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_money_list is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_withdraw_money_organization_0".equals(tag)) {
          return new FragmentWithdrawMoneyOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_money_organization is invalid. Received: " + tag);
      }
      // The two header layouts follow the same id-and-tag rule as the fragment layouts. Only the
      // "header_" prefix in the tag and message differs.
      case  149: {
        if ("layout/header_provider_health_management_home_0".equals(tag)) {
          return new HeaderProviderHealthManagementHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_provider_health_management_home is invalid. Received: " + tag);
      }
      // This is the highest id handled. An id of 151 or more skips every case and gets the null
      // return, as does any id of 100 or below.
      case  150: {
        if ("layout/header_rank_0".equals(tag)) {
          return new HeaderRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_rank is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 101 to 150. An unknown id returns null instead of
    // throwing, so a caller must treat null as "not handled here". A known id with a bad tag never
    // gets here, because it always throws.
    return null;
  }
}
