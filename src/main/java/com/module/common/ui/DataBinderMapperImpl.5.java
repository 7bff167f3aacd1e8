package com.module.common.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.common.ui.databinding.FragmentTeleradiologyDetailBindingImpl;
import com.module.common.ui.databinding.FragmentTeleradiologyMediaBindingImpl;
import com.module.common.ui.databinding.FragmentTimeOfAppointmentBindingImpl;
import com.module.common.ui.databinding.FragmentToReportInterpretationBindingImpl;
import com.module.common.ui.databinding.FragmentUnfreezeBindingImpl;
import com.module.common.ui.databinding.FragmentUnionHealthFileImageReportDetailBindingImpl;
import com.module.common.ui.databinding.FragmentUnionHealthFileLabReportDetailBindingImpl;
import com.module.common.ui.databinding.FragmentUploadVisitNoteBindingImpl;
import com.module.common.ui.databinding.FragmentUploadVisitNoteFrontBindingImpl;
import com.module.common.ui.databinding.FragmentUrineTestItemDetailBindingImpl;
import com.module.common.ui.databinding.FragmentUrineTestRecordBindingImpl;
import com.module.common.ui.databinding.FragmentUserUploadReportDetailBindingImpl;
import com.module.common.ui.databinding.FragmentVideoMsgPlayBindingImpl;
import com.module.common.ui.databinding.FragmentVideoPageBindingImpl;
import com.module.common.ui.databinding.FragmentVideoPlayBindingImpl;
import com.module.common.ui.databinding.FragmentVisitSummaryBindingImpl;
import com.module.common.ui.databinding.FragmentWechatLoginBindingImpl;
import com.module.common.ui.databinding.FragmentWeightDetailBindingImpl;
import com.module.common.ui.databinding.HeaderAppointmentPagerBindingImpl;
import com.module.common.ui.databinding.HealthQuestionTopViewResultBindingImpl;
import com.module.common.ui.databinding.InpatientFormPatientBindingImpl;
import com.module.common.ui.databinding.ItemAgoraCustomVideoBindingImpl;
import com.module.common.ui.databinding.ItemAgoraVideoBindingImpl;
import com.module.common.ui.databinding.ItemAppointmentScheduleSeparateBindingImpl;
import com.module.common.ui.databinding.ItemEmptyMenuBindingImpl;
import com.module.common.ui.databinding.ItemLoginOptionBindingImpl;
import com.module.common.ui.databinding.ItemProviderAddBindingImpl;
import com.module.common.ui.databinding.ItemProviderSelfBindingImpl;
import com.module.common.ui.databinding.ItemSearchTagBindingImpl;
import com.module.common.ui.databinding.ItemSectionBindingImpl;
import com.module.common.ui.databinding.ItemSwitchDateBindingImpl;
import com.module.common.ui.databinding.ItemVisitNoteMangeDetailsBindingImpl;
import com.module.common.ui.databinding.LayoutAccompanyListHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutAdrTopViewResultBindingImpl;
import com.module.common.ui.databinding.LayoutBloodPressureContentBindingImpl;
import com.module.common.ui.databinding.LayoutBottomDialogHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutBottomTextActionFooterBindingImpl;
import com.module.common.ui.databinding.LayoutCommonBlockBindingImpl;
import com.module.common.ui.databinding.LayoutCommonFormItemBindingImpl;
import com.module.common.ui.databinding.LayoutCommonFormItemTextBindingImpl;
import com.module.common.ui.databinding.LayoutCommonFormSectionBindingImpl;
import com.module.common.ui.databinding.LayoutCommonIndicatorBindingImpl;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutCommonSearchResultTipBindingImpl;
import com.module.common.ui.databinding.LayoutCommonVisitDetailFooterBindingImpl;
import com.module.common.ui.databinding.LayoutConsultationDetailMediaBindingImpl;
import com.module.common.ui.databinding.LayoutConsultationReasonBindingImpl;
import com.module.common.ui.databinding.LayoutMelsaVelPatientInfoBindingImpl;
import com.module.common.ui.databinding.LayoutConvenientOrderDeliveryInfoBindingImpl;
import com.module.common.ui.databinding.LayoutConvenientShopCartFooterBindingImpl;

/**
 * Maps a layout id to its generated binding class. Each case pairs exactly one id with one exact
 * tag string and one binding constructor. The tag has the form "layout/" plus the layout name plus
 * "_0", and it must match character for character. A tag that differs only in case or suffix is
 * rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the layouts with internal indices 151 to 200
  // (fragment_teleradiology_detail through layout_convenient_shop_cart_footer),
  // after checking that the view's tag matches the layout.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Layout ids run in order from 151 to 200, one case each, with no gaps. In this range the
    // layout names are in alphabetical order. Changing a number, tag or class in one case without
    // the other two breaks only that layout; the neighbouring cases are unaffected.
    switch(localizedLayoutId) {
      // First id in the range. Tag "layout/fragment_teleradiology_detail_0" creates
      // FragmentTeleradiologyDetailBindingImpl. Any other tag, including one meant for a
      // neighbouring id, is rejected.
      case  151: {
        // The string literal is on the left of equals, so a null tag does not throw a
        // NullPointerException. The check is simply false, and the IllegalArgumentException below
        // is thrown with "Received: null". Every case uses the same order, so a view with no tag
        // at all is always reported as an invalid tag, never as a crash.
        if ("layout/fragment_teleradiology_detail_0".equals(tag)) {
          // The binding is built from the given component and view only. The tag is used for the
          // check and is not passed on.
          return new FragmentTeleradiologyDetailBindingImpl(component, view);
        }
        // A mismatched tag throws instead of returning null. This keeps a view built from one
        // layout from being bound with another layout's binding class under a known id. For
        // example, id 160 with tag "layout/fragment_urine_test_record_0" fails with "The tag for
        // fragment_urine_test_item_detail is invalid. Received:
        // layout/fragment_urine_test_record_0", even though that tag is valid for id 161.
        throw new IllegalArgumentException("The tag for fragment_teleradiology_detail is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_teleradiology_media_0".equals(tag)) {
          return new FragmentTeleradiologyMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teleradiology_media is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_time_of_appointment_0".equals(tag)) {
          return new FragmentTimeOfAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_of_appointment is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_to_report_interpretation_0".equals(tag)) {
          return new FragmentToReportInterpretationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_to_report_interpretation is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_unfreeze_0".equals(tag)) {
          return new FragmentUnfreezeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unfreeze is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_union_health_file_image_report_detail_0".equals(tag)) {
          return new FragmentUnionHealthFileImageReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_health_file_image_report_detail is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_union_health_file_lab_report_detail_0".equals(tag)) {
          return new FragmentUnionHealthFileLabReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_health_file_lab_report_detail is invalid. Received: " + tag);
      }
      case  158: {
        // Ids 158 and 159 have tags where one name is a prefix of the other,
        // "fragment_upload_visit_note" and "fragment_upload_visit_note_front". The check is a full
        // string equality, not a prefix match, so the two cannot be confused.
        if ("layout/fragment_upload_visit_note_0".equals(tag)) {
          return new FragmentUploadVisitNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_visit_note is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_upload_visit_note_front_0".equals(tag)) {
          return new FragmentUploadVisitNoteFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_visit_note_front is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_urine_test_item_detail_0".equals(tag)) {
          return new FragmentUrineTestItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_urine_test_item_detail is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_urine_test_record_0".equals(tag)) {
          return new FragmentUrineTestRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_urine_test_record is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_user_upload_report_detail_0".equals(tag)) {
          return new FragmentUserUploadReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_upload_report_detail is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_video_msg_play_0".equals(tag)) {
          return new FragmentVideoMsgPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_msg_play is invalid. Received: " + tag);
      }
      case  164: {
        // Ids 163 to 165 ("fragment_video_msg_play", "fragment_video_page", "fragment_video_play")
        // share a prefix. Only the exact tag selects each binding.
        if ("layout/fragment_video_page_0".equals(tag)) {
          return new FragmentVideoPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_page is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_video_play_0".equals(tag)) {
          return new FragmentVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_visit_summary_0".equals(tag)) {
          return new FragmentVisitSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_summary is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_wechat_login_0".equals(tag)) {
          return new FragmentWechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_login is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_weight_detail_0".equals(tag)) {
          return new FragmentWeightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_detail is invalid. Received: " + tag);
      }
      case  169: {
        // Id 169 is where the fragment_ names end and the header_, health_, inpatient_, item_ and
        // layout_ names begin. The same tag rule applies to every prefix.
        if ("layout/header_appointment_pager_0".equals(tag)) {
          return new HeaderAppointmentPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_appointment_pager is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/health_question_top_view_result_0".equals(tag)) {
          return new HealthQuestionTopViewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_question_top_view_result is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/inpatient_form_patient_0".equals(tag)) {
          return new InpatientFormPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inpatient_form_patient is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_agora_custom_video_0".equals(tag)) {
          return new ItemAgoraCustomVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agora_custom_video is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_agora_video_0".equals(tag)) {
          return new ItemAgoraVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agora_video is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_appointment_schedule_separate_0".equals(tag)) {
          return new ItemAppointmentScheduleSeparateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_schedule_separate is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_empty_menu_0".equals(tag)) {
          return new ItemEmptyMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_menu is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_login_option_0".equals(tag)) {
          return new ItemLoginOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_option is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_provider_add_0".equals(tag)) {
          return new ItemProviderAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_add is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_provider_self_0".equals(tag)) {
          return new ItemProviderSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_self is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_search_tag_0".equals(tag)) {
          return new ItemSearchTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_section_0".equals(tag)) {
          return new ItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_switch_date_0".equals(tag)) {
          return new ItemSwitchDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_date is invalid. Received: " + tag);
      }
      case  182: {
        // The tag, the message and the class name all use "mange" as it stands. Renaming any one
        // of them alone would make this case throw for views that currently bind.
        if ("layout/item_visit_note_mange_details_0".equals(tag)) {
          return new ItemVisitNoteMangeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_mange_details is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/layout_accompany_list_header_0".equals(tag)) {
          return new LayoutAccompanyListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_accompany_list_header is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/layout_adr_top_view_result_0".equals(tag)) {
          return new LayoutAdrTopViewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adr_top_view_result is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/layout_blood_pressure_content_0".equals(tag)) {
          return new LayoutBloodPressureContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_blood_pressure_content is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/layout_bottom_dialog_header_0".equals(tag)) {
          return new LayoutBottomDialogHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_dialog_header is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/layout_bottom_text_action_footer_0".equals(tag)) {
          return new LayoutBottomTextActionFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_text_action_footer is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/layout_common_block_0".equals(tag)) {
          return new LayoutCommonBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_block is invalid. Received: " + tag);
      }
      case  189: {
        // Ids 189 and 190 differ only by a trailing "_text" in the layout name, so each tag
        // selects only its own binding class.
        if ("layout/layout_common_form_item_0".equals(tag)) {
          return new LayoutCommonFormItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_form_item is invalid. Received: " + tag);
      }
      case  190: {
        // "layout/layout_common_form_item_text_0" is a distinct tag from id 189's. The equality
        // test never matches one for the other.
        if ("layout/layout_common_form_item_text_0".equals(tag)) {
          return new LayoutCommonFormItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_form_item_text is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/layout_common_form_section_0".equals(tag)) {
          return new LayoutCommonFormSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_form_section is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/layout_common_indicator_0".equals(tag)) {
          return new LayoutCommonIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_indicator is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/layout_common_search_input_header_0".equals(tag)) {
          return new LayoutCommonSearchInputHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_search_input_header is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/layout_common_search_result_tip_0".equals(tag)) {
          return new LayoutCommonSearchResultTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_search_result_tip is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/layout_common_visit_detail_footer_0".equals(tag)) {
          return new LayoutCommonVisitDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_visit_detail_footer is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/layout_consultation_detail_media_0".equals(tag)) {
          return new LayoutConsultationDetailMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_detail_media is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/layout_consultation_reason_0".equals(tag)) {
          return new LayoutConsultationReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_reason is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/layout_continuous_care_patient_info_0".equals(tag)) {
          return new LayoutMelsaVelPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_continuous_care_patient_info is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/layout_convenient_order_delivery_info_0".equals(tag)) {
          return new LayoutConvenientOrderDeliveryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_convenient_order_delivery_info is invalid. Received: " + tag);
      }
      case  200: {
        // Last id in the range. An id of 201 or more reaches the null return below, not this case.
        if ("layout/layout_convenient_shop_cart_footer_0".equals(tag)) {
          return new LayoutConvenientShopCartFooterBindingImpl(component, view);
        }
        // Like every other case, the message names this case's layout and echoes whatever tag was
        // received. A wrong tag can be traced back to the view that carried it.
        throw new IllegalArgumentException("The tag for layout_convenient_shop_cart_footer is invalid. Received: " + tag);
      }
    }
    // Any id outside 151 to 200 skips every case and ends here, so the caller gets null instead of
    // an exception. An unknown layout id therefore gives null, while a known id with a mismatched
    // tag throws. Callers must check for null and not treat it as a failed tag check.
    return null;
  }

}
