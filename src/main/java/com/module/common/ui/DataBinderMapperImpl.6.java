package com.module.common.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.common.ui.databinding.LayoutCourseIntroduceDetailFooterBindingImpl;
import com.module.common.ui.databinding.LayoutCreatePatientBindingImpl;
import com.module.common.ui.databinding.LayoutDatePickerBindingImpl;
import com.module.common.ui.databinding.LayoutDefaultSearchQuickEntryBindingImpl;
import com.module.common.ui.databinding.LayoutDialogVerticalButtonBindingImpl;
import com.module.common.ui.databinding.LayoutDownPopBindingImpl;
import com.module.common.ui.databinding.LayoutEmptyBindingImpl;
import com.module.common.ui.databinding.LayoutFromDataTextBindingImpl;
import com.module.common.ui.databinding.LayoutGroupVisitDetailFooterBindingImpl;
import com.module.common.ui.databinding.LayoutHealthManagementBottomButtonBindingImpl;
import com.module.common.ui.databinding.LayoutHealthRecordItemBindingImpl;
import com.module.common.ui.databinding.LayoutHealthRecordSugarFileDetail2BindingImpl;
import com.module.common.ui.databinding.LayoutObmeRoWebViewFooterBindingImpl;
import com.module.common.ui.databinding.LayoutHeightWeightContentBindingImpl;
import com.module.common.ui.databinding.LayoutHisParentMedicalRecordBindingImpl;
import com.module.common.ui.databinding.LayoutHisParentSugarMedicalRecordBindingImpl;
import com.module.common.ui.databinding.LayoutHisVisitDetailMedicalRecordBindingImpl;
import com.module.common.ui.databinding.LayoutInputIntakeBindingImpl;
import com.module.common.ui.databinding.LayoutInterpretBindingImpl;
import com.module.common.ui.databinding.LayoutLabelDrawableBindingImpl;
import com.module.common.ui.databinding.LayoutListPopMenuBindingImpl;
import com.module.common.ui.databinding.LayoutLoginTitleBindingImpl;
import com.module.common.ui.databinding.LayoutMainTitleBindingImpl;
import com.module.common.ui.databinding.LayoutManualBottomButtonBindingImpl;
import com.module.common.ui.databinding.LayoutManualTopButtonBindingImpl;
import com.module.common.ui.databinding.LayoutMedicalHistoryRecordSearchTopBindingImpl;
import com.module.common.ui.databinding.LayoutMedicationOrderOfflineDialogBindingImpl;
import com.module.common.ui.databinding.LayoutMemberAmountInfoBindingImpl;
import com.module.common.ui.databinding.LayoutMemberInfoBindingImpl;
import com.module.common.ui.databinding.LayoutMemberStatusInfoBindingImpl;
import com.module.common.ui.databinding.LayoutMyProviderValdeToHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutNavEmptyBindingImpl;
import com.module.common.ui.databinding.LayoutNavSearchComponentBindingImpl;
import com.module.common.ui.databinding.LayoutNutritionRecordHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutOnePassCustomLoginBindingImpl;
import com.module.common.ui.databinding.LayoutPrescriptionDetailBottomBindingImpl;
import com.module.common.ui.databinding.LayoutProcedureDetailBindingImpl;
import com.module.common.ui.databinding.LayoutProcedureDetailFooterBindingImpl;
import com.module.common.ui.databinding.LayoutRcaSurveyBottomBindingImpl;
import com.module.common.ui.databinding.LayoutSelectedPatientDialogBindingImpl;
import com.module.common.ui.databinding.LayoutShortVideoFooterBindingImpl;
import com.module.common.ui.databinding.LayoutSimpleTipPopBindingImpl;
import com.module.common.ui.databinding.LayoutSpecialServiceDetailWebFooterBindingImpl;
import com.module.common.ui.databinding.LayoutSpecialServiceDetailWebHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutStartPageBindingImpl;
import com.module.common.ui.databinding.LayoutStdDialogBindingImpl;
import com.module.common.ui.databinding.LayoutStdDialogDefaultButtonBindingImpl;
import com.module.common.ui.databinding.LayoutStdWheelPickerBindingImpl;
import com.module.common.ui.databinding.LayoutSwitchComponentBindingImpl;
import com.module.common.ui.databinding.LayoutTeleradiologyMediaBindingImpl;

/**
 * Maps each layout id in the range 201 to 250 to the binding class for one layout. Every case ties
 * three things together: the numeric id, the exact tag string and the BindingImpl class. All three
 * must name the same layout. If one is changed and the others are not, the mismatch only shows up
 * at run time, as an exception or a binding built for the wrong view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 201 to 250 after checking the view's tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // There is no default branch. Each case ends in a return or a throw, so no case falls through
    // into the next, and no break statements are needed. Across this block, the ids rise in the
    // same order as the layout names sort alphabetically, from
    // layout_course_introduce_detail_footer at 201 to layout_teleradiology_media at 250.
    switch(layoutId) {
        case 201: {
          // The tag must equal this whole string exactly, including the "layout/" prefix and the
          // "_0" suffix. Any other suffix, a case difference or an extra space falls through to
          // the throw. The string literal is the receiver of equals, so a null tag gives false
          // instead of a NullPointerException, and a view with no tag ends in the
          // IllegalArgumentException below.
          if ("layout/layout_course_introduce_detail_footer_0".equals(tag)) {
            return new LayoutCourseIntroduceDetailFooterBindingImpl(component, view);
          }
          // A known id with the wrong tag fails loudly here instead of returning null, which keeps
          // it apart from the unknown-id path at the end. Because the tag is concatenated, a null
          // tag shows up as "Received: null" in the message.
          throw new IllegalArgumentException("The tag for layout_course_introduce_detail_footer is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/layout_create_patient_0".equals(tag)) {
            return new LayoutCreatePatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_create_patient is invalid. Received: " + tag);
        }
        case 203: {
          if ("layout/layout_date_picker_0".equals(tag)) {
            return new LayoutDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_picker is invalid. Received: " + tag);
        }
        case 204: {
          if ("layout/layout_default_search_quick_entry_0".equals(tag)) {
            return new LayoutDefaultSearchQuickEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_search_quick_entry is invalid. Received: " + tag);
        }
        case 205: {
          if ("layout/layout_dialog_vertical_button_0".equals(tag)) {
            return new LayoutDialogVerticalButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_vertical_button is invalid. Received: " + tag);
        }
        case 206: {
          if ("layout/layout_down_pop_0".equals(tag)) {
            return new LayoutDownPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_down_pop is invalid. Received: " + tag);
        }
        case 207: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case 208: {
          if ("layout/layout_from_data_text_0".equals(tag)) {
            return new LayoutFromDataTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_from_data_text is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/layout_group_visit_detail_footer_0".equals(tag)) {
            return new LayoutGroupVisitDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_visit_detail_footer is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/layout_health_management_bottom_button_0".equals(tag)) {
            return new LayoutHealthManagementBottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_health_management_bottom_button is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout/layout_health_record_item_0".equals(tag)) {
            return new LayoutHealthRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_health_record_item is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/layout_health_record_sugar_file_detail2_0".equals(tag)) {
            return new LayoutHealthRecordSugarFileDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_health_record_sugar_file_detail2 is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/layout_health_topic_web_view_footer_0".equals(tag)) {
            return new LayoutObmeRoWebViewFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_health_topic_web_view_footer is invalid. Received: " + tag);
        }
        case 214: {
          if ("layout/layout_height_weight_content_0".equals(tag)) {
            return new LayoutHeightWeightContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_height_weight_content is invalid. Received: " + tag);
        }
        case 215: {
          if ("layout/layout_his_parent_medical_record_0".equals(tag)) {
            return new LayoutHisParentMedicalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_his_parent_medical_record is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout/layout_his_parent_sugar_medical_record_0".equals(tag)) {
            return new LayoutHisParentSugarMedicalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_his_parent_sugar_medical_record is invalid. Received: " + tag);
        }
        case 217: {
          if ("layout/layout_his_visit_detail_medical_record_0".equals(tag)) {
            return new LayoutHisVisitDetailMedicalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_his_visit_detail_medical_record is invalid. Received: " + tag);
        }
        case 218: {
          if ("layout/layout_input_intake_0".equals(tag)) {
            return new LayoutInputIntakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_intake is invalid. Received: " + tag);
        }
        case 219: {
          if ("layout/layout_interpret_0".equals(tag)) {
            return new LayoutInterpretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_interpret is invalid. Received: " + tag);
        }
        case 220: {
          if ("layout/layout_label_drawable_0".equals(tag)) {
            return new LayoutLabelDrawableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_label_drawable is invalid. Received: " + tag);
        }
        case 221: {
          if ("layout/layout_list_pop_menu_0".equals(tag)) {
            return new LayoutListPopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_pop_menu is invalid. Received: " + tag);
        }
        case 222: {
          if ("layout/layout_login_title_0".equals(tag)) {
            return new LayoutLoginTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_title is invalid. Received: " + tag);
        }
        case 223: {
          if ("layout/layout_main_title_0".equals(tag)) {
            return new LayoutMainTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_title is invalid. Received: " + tag);
        }
        case 224: {
          if ("layout/layout_manual_bottom_button_0".equals(tag)) {
            return new LayoutManualBottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_manual_bottom_button is invalid. Received: " + tag);
        }
        case 225: {
          if ("layout/layout_manual_top_button_0".equals(tag)) {
            return new LayoutManualTopButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_manual_top_button is invalid. Received: " + tag);
        }
        case 226: {
          if ("layout/layout_medical_history_record_search_top_0".equals(tag)) {
            // Cases 215 and 216 differ only by the "sugar" part of the layout name. Each one
            // accepts only its own tag, so a view inflated from one of these layouts but passed
            // with the other's id throws.
            return new LayoutMedicalHistoryRecordSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_medical_history_record_search_top is invalid. Received: " + tag);
        }
        case 227: {
          if ("layout/layout_medication_order_offline_dialog_0".equals(tag)) {
            return new LayoutMedicationOrderOfflineDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_medication_order_offline_dialog is invalid. Received: " + tag);
        }
        case 228: {
          if ("layout/layout_member_amount_info_0".equals(tag)) {
            return new LayoutMemberAmountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_member_amount_info is invalid. Received: " + tag);
        }
        case 229: {
          // The layout_nav_empty case (232) is separate from layout_empty (207). Each has its own
          // id, tag and binding class, and neither case accepts the other's tag.
          if ("layout/layout_member_info_0".equals(tag)) {
            return new LayoutMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_member_info is invalid. Received: " + tag);
        }
        // Cases 237 and 238 share the prefix layout_procedure_detail. The equals check is exact,
        // not a prefix match, so the footer's tag is rejected here and the plain layout's tag is
        // rejected at 238.
        case 230: {
          if ("layout/layout_member_status_info_0".equals(tag)) {
            return new LayoutMemberStatusInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_member_status_info is invalid. Received: " + tag);
        }
        // The footer (243) and header (244) variants differ only in their last word. Each id
        // accepts only the tag that matches it.
        case 231: {
          if ("layout/layout_my_provider_health_blog_header_0".equals(tag)) {
            return new LayoutMyProviderValdeToHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_provider_health_blog_header is invalid. Received: " + tag);
        }
        case 232: {
          if ("layout/layout_nav_empty_0".equals(tag)) {
            return new LayoutNavEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_empty is invalid. Received: " + tag);
        }
        case 233: {
          if ("layout/layout_nav_search_component_0".equals(tag)) {
            return new LayoutNavSearchComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_search_component is invalid. Received: " + tag);
        }
        case 234: {
          if ("layout/layout_nutrition_record_header_0".equals(tag)) {
            return new LayoutNutritionRecordHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nutrition_record_header is invalid. Received: " + tag);
        }
        case 235: {
          if ("layout/layout_one_pass_custom_login_0".equals(tag)) {
            return new LayoutOnePassCustomLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_one_pass_custom_login is invalid. Received: " + tag);
        }
        case 236: {
          if ("layout/layout_prescription_detail_bottom_0".equals(tag)) {
            return new LayoutPrescriptionDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prescription_detail_bottom is invalid. Received: " + tag);
        }
        case 237: {
          if ("layout/layout_procedure_detail_0".equals(tag)) {
            return new LayoutProcedureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_procedure_detail is invalid. Received: " + tag);
        }
        case 238: {
          if ("layout/layout_procedure_detail_footer_0".equals(tag)) {
            return new LayoutProcedureDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_procedure_detail_footer is invalid. Received: " + tag);
        }
        case 239: {
          if ("layout/layout_rca_survey_bottom_0".equals(tag)) {
            return new LayoutRcaSurveyBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rca_survey_bottom is invalid. Received: " + tag);
        }
        case 240: {
          if ("layout/layout_selected_patient_dialog_0".equals(tag)) {
            return new LayoutSelectedPatientDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selected_patient_dialog is invalid. Received: " + tag);
        }
        case 241: {
          if ("layout/layout_short_video_footer_0".equals(tag)) {
            return new LayoutShortVideoFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_short_video_footer is invalid. Received: " + tag);
        }
        case 242: {
          if ("layout/layout_simple_tip_pop_0".equals(tag)) {
            return new LayoutSimpleTipPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_simple_tip_pop is invalid. Received: " + tag);
        }
        case 243: {
          if ("layout/layout_special_service_detail_web_footer_0".equals(tag)) {
            return new LayoutSpecialServiceDetailWebFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_special_service_detail_web_footer is invalid. Received: " + tag);
        }
        case 244: {
          if ("layout/layout_special_service_detail_web_header_0".equals(tag)) {
            return new LayoutSpecialServiceDetailWebHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_special_service_detail_web_header is invalid. Received: " + tag);
        }
        case 245: {
          if ("layout/layout_start_page_0".equals(tag)) {
            return new LayoutStartPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_start_page is invalid. Received: " + tag);
        }
        case 246: {
          if ("layout/layout_std_dialog_0".equals(tag)) {
            return new LayoutStdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_std_dialog is invalid. Received: " + tag);
        }
        case 247: {
          if ("layout/layout_std_dialog_default_button_0".equals(tag)) {
            return new LayoutStdDialogDefaultButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_std_dialog_default_button is invalid. Received: " + tag);
        }
        case 248: {
          if ("layout/layout_std_wheel_picker_0".equals(tag)) {
            return new LayoutStdWheelPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_std_wheel_picker is invalid. Received: " + tag);
        }
        case 249: {
          if ("layout/layout_switch_component_0".equals(tag)) {
            return new LayoutSwitchComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch_component is invalid. Received: " + tag);
        }
        case 250: {
          if ("layout/layout_teleradiology_media_0".equals(tag)) {
            return new LayoutTeleradiologyMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_teleradiology_media is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId is outside 201 to 250. An unknown id gives null rather than an
    // exception, so a caller cannot tell "not handled here" apart from a failed lookup except by
    // this null. A known id with a bad tag never gets here, because every case either returns or
    // throws.
    return null;
  }
}
