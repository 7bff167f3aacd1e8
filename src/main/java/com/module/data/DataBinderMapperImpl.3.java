package com.module.data;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemCommonSubDepartmentBindingImpl;
import com.module.data.databinding.ItemComparativeReportChartBindingImpl;
import com.module.data.databinding.ItemComparativeReportProjectBindingImpl;
import com.module.data.databinding.ItemComparativeReportResultProjectBindingImpl;
import com.module.data.databinding.ItemComparativeReportTextBindingImpl;
import com.module.data.databinding.ItemComparativeResultContainerBindingImpl;
import com.module.data.databinding.ItemComplexPatientSaleOrderGroupBindingImpl;
import com.module.data.databinding.ItemComplexTemplateChineseHorBindingImpl;
import com.module.data.databinding.ItemConsultationPatientBindingImpl;
import com.module.data.databinding.ItemConsultationPdfBindingImpl;
import com.module.data.databinding.ItemConsultationProviderBindingImpl;
import com.module.data.databinding.ItemConsultationProviderDetailBindingImpl;
import com.module.data.databinding.ItemConsultationProviderRateBindingImpl;
import com.module.data.databinding.ItemConsultationSearchProviderBindingImpl;
import com.module.data.databinding.ItemConsultationSearchTeamBindingImpl;
import com.module.data.databinding.ItemConsultationTeamBindingImpl;
import com.module.data.databinding.ItemConsultationTeamProviderBindingImpl;
import com.module.data.databinding.ItemConsultationVisitReasonBindingImpl;
import com.module.data.databinding.ItemContinueInspectionBindingImpl;
import com.module.data.databinding.ItemContinueInspectionCategoryBindingImpl;
import com.module.data.databinding.ItemContinueInspectionOptionBindingImpl;
import com.module.data.databinding.ItemContinueInspectionSelectedBindingImpl;
import com.module.data.databinding.ItemMelsaVelBindingImpl;
import com.module.data.databinding.ItemMelsaVelDateBindingImpl;
import com.module.data.databinding.ItemMelsaVelDoctorBindingImpl;
import com.module.data.databinding.ItemMelsaVelInfoBindingImpl;
import com.module.data.databinding.ItemMelsaVelMapBindingImpl;
import com.module.data.databinding.ItemMelsaVelSurchargeCartBindingImpl;
import com.module.data.databinding.ItemMelsaVelSurchargeOrderBindingImpl;
import com.module.data.databinding.ItemContinuousHourBindingImpl;
import com.module.data.databinding.ItemContinuousPatientSurchargeBindingImpl;
import com.module.data.databinding.ItemContinuousSurchargeBindingImpl;
import com.module.data.databinding.ItemConvenientEditMedicationBindingImpl;
import com.module.data.databinding.ItemConvenientFilterDepartmentBindingImpl;
import com.module.data.databinding.ItemConvenientFilterDiseaseBindingImpl;
import com.module.data.databinding.ItemConvenientOrganizationPickerBindingImpl;
import com.module.data.databinding.ItemConvenientProcedureBillBindingImpl;
import com.module.data.databinding.ItemConvenientProcedureCategoryBindingImpl;
import com.module.data.databinding.ItemConvenientProcedureListBindingImpl;
import com.module.data.databinding.ItemConvenientVisitDrugBindingImpl;
import com.module.data.databinding.ItemConvenientVisitDrugCartBindingImpl;
import com.module.data.databinding.ItemConvenientVisitProcedureCartBindingImpl;
import com.module.data.databinding.ItemCounselTagBindingImpl;
import com.module.data.databinding.ItemCouponBindingImpl;
import com.module.data.databinding.ItemCourseBindingImpl;
import com.module.data.databinding.ItemCourseGroupBindingImpl;
import com.module.data.databinding.ItemCreateRatingTagBindingImpl;
import com.module.data.databinding.ItemCrowdBindingImpl;
import com.module.data.databinding.ItemCustomTab2BindingImpl;
import com.module.data.databinding.ItemCustomTabBindingImpl;

/**
 * Maps a layout id and the tag on a view's root to the generated binding class for that layout.
 * Each case pairs exactly one id with one tag string and one binding class, so all three must
 * change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles layout ids 101 to 150; returns null for any other id.
  private final ViewDataBinding createBindingForLayout3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Within this range the ids follow the layout names in alphabetical order. For example,
    // item_custom_tab is 149 and item_custom_tab2 is 150, even though the imports list the Tab2
    // binding first.
    switch(localizedLayoutId) {
      // Each case body is braced and ends in a return or a throw. No case can run into the next
      // one, so cases can be reordered or inserted without changing behaviour.
      case  101: {
        // The string constant is the receiver of equals, so a null tag does not throw
        // NullPointerException here. It fails the match and reaches the IllegalArgumentException
        // below, whose message then reads "Received: null".
        if ("layout/item_common_sub_department_0".equals(tag)) {
          // The binding is created directly from the given view and component with no further
          // checks. The tag comparison above is the only guard that the view belongs to this
          // layout.
          return new ItemCommonSubDepartmentBindingImpl(bindingComponent, view);
        }
        // A known id whose view tag names a different layout is an error, not a miss. Throwing
        // keeps it distinct from the null returned for ids this method does not handle.
        throw new IllegalArgumentException("The tag for item_common_sub_department is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_comparative_report_chart_0".equals(tag)) {
          return new ItemComparativeReportChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comparative_report_chart is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_comparative_report_project_0".equals(tag)) {
          return new ItemComparativeReportProjectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comparative_report_project is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_comparative_report_result_project_0".equals(tag)) {
          return new ItemComparativeReportResultProjectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comparative_report_result_project is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_comparative_report_text_0".equals(tag)) {
          return new ItemComparativeReportTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comparative_report_text is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_comparative_result_container_0".equals(tag)) {
          return new ItemComparativeResultContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comparative_result_container is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_complex_patient_sale_order_group_0".equals(tag)) {
          return new ItemComplexPatientSaleOrderGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_complex_patient_sale_order_group is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_complex_template_chinese_hor_0".equals(tag)) {
          return new ItemComplexTemplateChineseHorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_complex_template_chinese_hor is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_consultation_patient_0".equals(tag)) {
          return new ItemConsultationPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_patient is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_consultation_pdf_0".equals(tag)) {
          return new ItemConsultationPdfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_pdf is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_consultation_provider_0".equals(tag)) {
          return new ItemConsultationProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_provider is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_consultation_provider_detail_0".equals(tag)) {
          return new ItemConsultationProviderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_provider_detail is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_consultation_provider_rate_0".equals(tag)) {
          return new ItemConsultationProviderRateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_provider_rate is invalid. Received: " + tag);
      }
      // Ids 111 to 117 cover closely named consultation layouts. A tag that differs only by a
      // suffix such as "_detail" or "_rate" is still a mismatch and throws.
      case  114: {
        if ("layout/item_consultation_search_provider_0".equals(tag)) {
          return new ItemConsultationSearchProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_search_provider is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_consultation_search_team_0".equals(tag)) {
          return new ItemConsultationSearchTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_search_team is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_consultation_team_0".equals(tag)) {
          return new ItemConsultationTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_team is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_consultation_team_provider_0".equals(tag)) {
          return new ItemConsultationTeamProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_team_provider is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_consultation_visit_reason_0".equals(tag)) {
          return new ItemConsultationVisitReasonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_visit_reason is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_continue_inspection_0".equals(tag)) {
          return new ItemContinueInspectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continue_inspection is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_continue_inspection_category_0".equals(tag)) {
          return new ItemContinueInspectionCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continue_inspection_category is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_continue_inspection_option_0".equals(tag)) {
          return new ItemContinueInspectionOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continue_inspection_option is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_continue_inspection_selected_0".equals(tag)) {
          return new ItemContinueInspectionSelectedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continue_inspection_selected is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_continuous_care_0".equals(tag)) {
          return new ItemMelsaVelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_care is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_continuous_care_date_0".equals(tag)) {
          return new ItemMelsaVelDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_care_date is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_continuous_care_doctor_0".equals(tag)) {
          return new ItemMelsaVelDoctorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_care_doctor is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_continuous_care_info_0".equals(tag)) {
          return new ItemMelsaVelInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_care_info is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_continuous_care_map_0".equals(tag)) {
          return new ItemMelsaVelMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_care_map is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_continuous_care_surcharge_cart_0".equals(tag)) {
          return new ItemMelsaVelSurchargeCartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_care_surcharge_cart is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_continuous_care_surcharge_order_0".equals(tag)) {
          return new ItemMelsaVelSurchargeOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_care_surcharge_order is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_continuous_hour_0".equals(tag)) {
          return new ItemContinuousHourBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_hour is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_continuous_patient_surcharge_0".equals(tag)) {
          return new ItemContinuousPatientSurchargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_patient_surcharge is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_continuous_surcharge_0".equals(tag)) {
          return new ItemContinuousSurchargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_surcharge is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_convenient_edit_medication_0".equals(tag)) {
          return new ItemConvenientEditMedicationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_edit_medication is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_convenient_filter_department_0".equals(tag)) {
          return new ItemConvenientFilterDepartmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_filter_department is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_convenient_filter_disease_0".equals(tag)) {
          return new ItemConvenientFilterDiseaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_filter_disease is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_convenient_organization_picker_0".equals(tag)) {
          return new ItemConvenientOrganizationPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_organization_picker is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_convenient_procedure_bill_0".equals(tag)) {
          return new ItemConvenientProcedureBillBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_procedure_bill is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_convenient_procedure_category_0".equals(tag)) {
          return new ItemConvenientProcedureCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_procedure_category is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_convenient_procedure_list_0".equals(tag)) {
          return new ItemConvenientProcedureListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_procedure_list is invalid. Received: " + tag);
      }
      // Ids 140 to 142 are three separate layouts for drug, drug cart and procedure cart. The tag
      // check keeps a cart view from being bound with the plain drug binding.
      case  140: {
        if ("layout/item_convenient_visit_drug_0".equals(tag)) {
          return new ItemConvenientVisitDrugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_visit_drug is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_convenient_visit_drug_cart_0".equals(tag)) {
          return new ItemConvenientVisitDrugCartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_visit_drug_cart is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_convenient_visit_procedure_cart_0".equals(tag)) {
          return new ItemConvenientVisitProcedureCartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_visit_procedure_cart is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_counsel_tag_0".equals(tag)) {
          return new ItemCounselTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_counsel_tag is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_course_group_0".equals(tag)) {
          return new ItemCourseGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_group is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_create_rating_tag_0".equals(tag)) {
          return new ItemCreateRatingTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_create_rating_tag is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_crowd_0".equals(tag)) {
          return new ItemCrowdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_crowd is invalid. Received: " + tag);
      }
      case  149: {
        // The match is exact, so "layout/item_custom_tab2_0" is rejected here. That view only
        // matches case 150.
        if ("layout/item_custom_tab_0".equals(tag)) {
          return new ItemCustomTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_tab is invalid. Received: " + tag);
      }
      case  150: {
        // The "2" belongs to the layout name and "_0" is appended after it. A view tagged
        // "layout/item_custom_tab_0" therefore fails this check even though its name is a prefix
        // of this one.
        if ("layout/item_custom_tab2_0".equals(tag)) {
          return new ItemCustomTab2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_tab2 is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId matches no case. Every case either returns a binding or
    // throws, so no matching id falls through to here.
    return null;
  }

}
