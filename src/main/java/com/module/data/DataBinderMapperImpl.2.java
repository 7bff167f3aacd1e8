package com.module.data;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemBenefitBindingImpl;
import com.module.data.databinding.ItemBenefitUsageBindingImpl;
import com.module.data.databinding.ItemBindDeviceBindingImpl;
import com.module.data.databinding.ItemBindDeviceWeightBindingImpl;
import com.module.data.databinding.ItemBindFamilyMemberBindingImpl;
import com.module.data.databinding.ItemBloodOxygenO2ringBindingImpl;
import com.module.data.databinding.ItemBloodOxygenRecordBindingImpl;
import com.module.data.databinding.ItemBloodOxygenRecordPatientLayoutBindingImpl;
import com.module.data.databinding.ItemBloodPressurePeriodBindingImpl;
import com.module.data.databinding.ItemBloodPressureRecordLayoutBindingImpl;
import com.module.data.databinding.ItemBloodPressureRecordMbbBindingImpl;
import com.module.data.databinding.ItemBloodPressureRecordSelectLayoutBindingImpl;
import com.module.data.databinding.ItemBloodSugarPeriodBindingImpl;
import com.module.data.databinding.ItemBloodSugarRecordLayoutBindingImpl;
import com.module.data.databinding.ItemBloodSugarRecordSelectLayoutBindingImpl;
import com.module.data.databinding.ItemBloodSugarTargetBindingImpl;
import com.module.data.databinding.ItemBodyPartBindingImpl;
import com.module.data.databinding.ItemBodyStateBindingImpl;
import com.module.data.databinding.ItemBottomSelectIncomeFilterBindingImpl;
import com.module.data.databinding.ItemBottomSelectOrganizationDepartmentSubBindingImpl;
import com.module.data.databinding.ItemBrowseOrganizationBindingImpl;
import com.module.data.databinding.ItemCareTeamAddPlanBindingImpl;
import com.module.data.databinding.ItemCareTeamAddProviderBindingImpl;
import com.module.data.databinding.ItemCareTeamListBindingImpl;
import com.module.data.databinding.ItemCareTeamPlanBindingImpl;
import com.module.data.databinding.ItemCareTeamPlanRecordPatientBindingImpl;
import com.module.data.databinding.ItemCareTeamPlanRecordProviderBindingImpl;
import com.module.data.databinding.ItemCareTeamPlanServicePatientBindingImpl;
import com.module.data.databinding.ItemCareTeamPlanServiceProviderBindingImpl;
import com.module.data.databinding.ItemCareTeamPlanVisitServiceBindingImpl;
import com.module.data.databinding.ItemCareTeamProviderBindingImpl;
import com.module.data.databinding.ItemCheckInTimeBindingImpl;
import com.module.data.databinding.ItemCheckInWarmBindingImpl;
import com.module.data.databinding.ItemChildBindingImpl;
import com.module.data.databinding.ItemChineseMedicineSurveyOptionQuestionBindingImpl;
import com.module.data.databinding.ItemChineseMedicineSurveySingleOptionBindingImpl;
import com.module.data.databinding.ItemChineseTemplateBindingImpl;
import com.module.data.databinding.ItemClinicBillBindingImpl;
import com.module.data.databinding.ItemClinicBindingImpl;
import com.module.data.databinding.ItemCloudEcgBindingImpl;
import com.module.data.databinding.ItemCloudMallContinueReviewDrugBindingImpl;
import com.module.data.databinding.ItemCloudTelecardiologyBindingImpl;
import com.module.data.databinding.ItemCommentReplyBindingImpl;
import com.module.data.databinding.ItemCommonChineseDrugBindingImpl;
import com.module.data.databinding.ItemCommonDepartmentBindingImpl;
import com.module.data.databinding.ItemCommonDiagnosisBindingImpl;
import com.module.data.databinding.ItemCommonDrugSearchBindingImpl;
import com.module.data.databinding.ItemCommonDrugSettingBindingImpl;
import com.module.data.databinding.ItemCommonPdfBindingImpl;
import com.module.data.databinding.ItemCommonProviderBindingImpl;

/**
 * Maps a layout id and the tag on the inflated root view to the matching binding class. The tag
 * check stops an id from being paired with a view that was inflated from a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for layout ids 51 to 100 once the root view's tag matches the layout
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls into the next one. The
    // final return is reached only for ids that no case lists.
    switch(layoutId) {
      // This is the lowest id handled in this switch. An id of 50 or less matches no case and
      // returns null.
      case 51: {
        // The literal is the receiver of equals, so a null tag fails the match without a
        // NullPointerException and goes on to the exception below.
        if ("layout/item_benefit_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses a binding
          // for the same view.
          return new ItemBenefitBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag throws instead of returning null, so callers can tell an
        // unlisted id (null) from a view whose root tag belongs to some other layout (exception).
        // With a null tag the message ends in "Received: null".
        throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/item_benefit_usage_0".equals(tag)) {
          return new ItemBenefitUsageBindingImpl(bindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix, while the
        // received tag is printed in full for comparison.
        throw new IllegalArgumentException("The tag for item_benefit_usage is invalid. Received: " + tag);
      }
      case 53: {
        // The trailing "_0" is part of the expected tag. A tag with any other suffix, or without
        // the "layout/" prefix, fails this comparison and throws.
        if ("layout/item_bind_device_0".equals(tag)) {
          return new ItemBindDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_device is invalid. Received: " + tag);
      }
      case 54: {
        // Exact matching also keeps item_bind_device (53) and item_bind_device_weight (54) apart
        // even though one name starts with the other.
        if ("layout/item_bind_device_weight_0".equals(tag)) {
          return new ItemBindDeviceWeightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_device_weight is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/item_bind_family_member_0".equals(tag)) {
          return new ItemBindFamilyMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_family_member is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/item_blood_oxygen_o2ring_0".equals(tag)) {
          return new ItemBloodOxygenO2ringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_oxygen_o2ring is invalid. Received: " + tag);
      }
      case 57: {
        // This name is a prefix of the one in case 58. Because equals compares the whole string, a
        // tag for either layout never matches the other.
        if ("layout/item_blood_oxygen_record_0".equals(tag)) {
          return new ItemBloodOxygenRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_oxygen_record is invalid. Received: " + tag);
      }
      case 58: {
        // The tag must repeat the layout name exactly, including the "_layout" word that is part
        // of the name. "layout/item_blood_oxygen_record_0" belongs to id 57, not to this case.
        if ("layout/item_blood_oxygen_record_patient_layout_0".equals(tag)) {
          return new ItemBloodOxygenRecordPatientLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_oxygen_record_patient_layout is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/item_blood_pressure_period_0".equals(tag)) {
          return new ItemBloodPressurePeriodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_period is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/item_blood_pressure_record_layout_0".equals(tag)) {
          return new ItemBloodPressureRecordLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_record_layout is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/item_blood_pressure_record_mbb_0".equals(tag)) {
          return new ItemBloodPressureRecordMbbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_record_mbb is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/item_blood_pressure_record_select_layout_0".equals(tag)) {
          return new ItemBloodPressureRecordSelectLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_record_select_layout is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/item_blood_sugar_period_0".equals(tag)) {
          return new ItemBloodSugarPeriodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_sugar_period is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/item_blood_sugar_record_layout_0".equals(tag)) {
          return new ItemBloodSugarRecordLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_sugar_record_layout is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/item_blood_sugar_record_select_layout_0".equals(tag)) {
          return new ItemBloodSugarRecordSelectLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_sugar_record_select_layout is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/item_blood_sugar_target_0".equals(tag)) {
          return new ItemBloodSugarTargetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_sugar_target is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/item_body_part_0".equals(tag)) {
          return new ItemBodyPartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_body_part is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/item_body_state_0".equals(tag)) {
          return new ItemBodyStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_body_state is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/item_bottom_select_income_filter_0".equals(tag)) {
          return new ItemBottomSelectIncomeFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_select_income_filter is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/item_bottom_select_organization_department_sub_0".equals(tag)) {
          return new ItemBottomSelectOrganizationDepartmentSubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_select_organization_department_sub is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/item_browse_organization_0".equals(tag)) {
          return new ItemBrowseOrganizationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_browse_organization is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/item_care_team_add_plan_0".equals(tag)) {
          return new ItemCareTeamAddPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_add_plan is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/item_care_team_add_provider_0".equals(tag)) {
          return new ItemCareTeamAddProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_add_provider is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/item_care_team_list_0".equals(tag)) {
          return new ItemCareTeamListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_list is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/item_care_team_plan_0".equals(tag)) {
          return new ItemCareTeamPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_plan is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/item_care_team_plan_record_patient_0".equals(tag)) {
          return new ItemCareTeamPlanRecordPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_plan_record_patient is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/item_care_team_plan_record_provider_0".equals(tag)) {
          return new ItemCareTeamPlanRecordProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_plan_record_provider is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/item_care_team_plan_service_patient_0".equals(tag)) {
          return new ItemCareTeamPlanServicePatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_plan_service_patient is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/item_care_team_plan_service_provider_0".equals(tag)) {
          return new ItemCareTeamPlanServiceProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_plan_service_provider is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_care_team_plan_visit_service_0".equals(tag)) {
          return new ItemCareTeamPlanVisitServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_plan_visit_service is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_care_team_provider_0".equals(tag)) {
          return new ItemCareTeamProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_provider is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_check_in_time_0".equals(tag)) {
          return new ItemCheckInTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_time is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_check_in_warm_0".equals(tag)) {
          return new ItemCheckInWarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_warm is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_child_0".equals(tag)) {
          return new ItemChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_chinese_medicine_survey_option_question_0".equals(tag)) {
          return new ItemChineseMedicineSurveyOptionQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chinese_medicine_survey_option_question is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_chinese_medicine_survey_single_option_0".equals(tag)) {
          return new ItemChineseMedicineSurveySingleOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chinese_medicine_survey_single_option is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_chinese_template_0".equals(tag)) {
          return new ItemChineseTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chinese_template is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/item_clinic_0".equals(tag)) {
          // The ids here rise in the sorted order of the layout names, so item_clinic (88) comes
          // before item_clinic_bill (89). The imports list the bill class first because they sort
          // by class name.
          return new ItemClinicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/item_clinic_bill_0".equals(tag)) {
          return new ItemClinicBillBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_bill is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/item_cloud_ecg_0".equals(tag)) {
          return new ItemCloudEcgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_ecg is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/item_cloud_mall_continue_review_drug_0".equals(tag)) {
          return new ItemCloudMallContinueReviewDrugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_mall_continue_review_drug is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/item_cloud_telecardiology_0".equals(tag)) {
          return new ItemCloudTelecardiologyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_telecardiology is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/item_comment_reply_0".equals(tag)) {
          return new ItemCommentReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/item_common_chinese_drug_0".equals(tag)) {
          return new ItemCommonChineseDrugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_chinese_drug is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/item_common_department_0".equals(tag)) {
          return new ItemCommonDepartmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_department is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/item_common_diagnosis_0".equals(tag)) {
          return new ItemCommonDiagnosisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_diagnosis is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/item_common_drug_search_0".equals(tag)) {
          return new ItemCommonDrugSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_drug_search is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/item_common_drug_setting_0".equals(tag)) {
          return new ItemCommonDrugSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_drug_setting is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/item_common_pdf_0".equals(tag)) {
          return new ItemCommonPdfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_pdf is invalid. Received: " + tag);
      }
      case 100: {
        // This is the highest id handled in this switch. An id of 101 or more matches no case and
        // returns null.
        if ("layout/item_common_provider_0".equals(tag)) {
          return new ItemCommonProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_provider is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id is not one of the cases above, such as 50 or 101. A listed
    // id with a bad tag never gets here because it has already thrown.
    return null;
  }

}
