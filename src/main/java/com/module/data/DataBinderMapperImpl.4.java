package com.module.data;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemDailyBloodPressureLayoutBindingImpl;
import com.module.data.databinding.ItemDailyBloodSugarBindingImpl;
import com.module.data.databinding.ItemDailyNutritionRecordAndPlanBindingImpl;
import com.module.data.databinding.ItemDateWeekBindingImpl;
import com.module.data.databinding.ItemDefineIntakeBindingImpl;
import com.module.data.databinding.ItemDeliveryBindingImpl;
import com.module.data.databinding.ItemDeliveryDrugBindingImpl;
import com.module.data.databinding.ItemDeliveryPrescriptionBindingImpl;
import com.module.data.databinding.ItemDeliveryPriceCheckedBindingImpl;
import com.module.data.databinding.ItemDeliveryPriceRadioButtonBindingImpl;
import com.module.data.databinding.ItemDepartmentAreaBindingImpl;
import com.module.data.databinding.ItemDepartmentBindingImpl;
import com.module.data.databinding.ItemDepartmentDetailBindingImpl;
import com.module.data.databinding.ItemDepartmentIndexBindingImpl;
import com.module.data.databinding.ItemDepartmentListHospitalBindingImpl;
import com.module.data.databinding.ItemDiagnosisBindingImpl;
import com.module.data.databinding.ItemDiagnosisKnowledgeBindingImpl;
import com.module.data.databinding.ItemDiagnosisSearchBindingImpl;
import com.module.data.databinding.ItemDiagnosisSelectorBindingImpl;
import com.module.data.databinding.ItemDialogHourBindingImpl;
import com.module.data.databinding.ItemDischargeRecordBindingImpl;
import com.module.data.databinding.ItemDisplayVisitNoteBindingImpl;
import com.module.data.databinding.ItemDoctorPrescriptionBindingImpl;
import com.module.data.databinding.ItemDrugBindingImpl;
import com.module.data.databinding.ItemDrugExternalOrderBindingImpl;
import com.module.data.databinding.ItemEcgBindingImpl;
import com.module.data.databinding.ItemEditDiagnosisBindingImpl;
import com.module.data.databinding.ItemEditDiagnosisWorkStationItemBindingImpl;
import com.module.data.databinding.ItemEnterpriseHealthCounselBindingImpl;
import com.module.data.databinding.ItemEnterpriseHealthMedicalServiceEntranceBindingImpl;
import com.module.data.databinding.ItemEnterpriseHealthServiceEntranceBindingImpl;
import com.module.data.databinding.ItemEntranceBindingImpl;
import com.module.data.databinding.ItemEntranceCircleBindingImpl;
import com.module.data.databinding.ItemEntranceEnterpriseMainTopBindingImpl;
import com.module.data.databinding.ItemEntranceFollowupBindingImpl;
import com.module.data.databinding.ItemEntranceFollowupIndicatorBindingImpl;
import com.module.data.databinding.ItemEntranceHealthCenterBindingImpl;
import com.module.data.databinding.ItemEntranceHealthManagementBindingImpl;
import com.module.data.databinding.ItemEntranceImBindingImpl;
import com.module.data.databinding.ItemEntranceImProviderBindingImpl;
import com.module.data.databinding.ItemEntranceIndicatorBindingImpl;
import com.module.data.databinding.ItemEntranceIndicatorTodoBindingImpl;
import com.module.data.databinding.ItemEntranceIntegrationPortalBindingImpl;
import com.module.data.databinding.ItemEntranceIntegrationPortalMainBindingImpl;
import com.module.data.databinding.ItemEntranceMainTopBindingImpl;
import com.module.data.databinding.ItemEntranceMembershipBenefitBindingImpl;
import com.module.data.databinding.ItemEntranceMembershipBenefitIndicatorBindingImpl;
import com.module.data.databinding.ItemEntranceMyValdeToBindingImpl;
import com.module.data.databinding.ItemEntrancePatientMenuBindingImpl;
import com.module.data.databinding.ItemEntranceProviderBindingImpl;

/**
 * Mapper from generated layout ids to their binding classes. This part covers ids 151 to 200, each
 * paired with exactly one layout and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps layout IDs from 151 to 200 to their matching binding implementations,
   * validating each layout's tag first.
   */
  private final ViewDataBinding createBindingForLayout4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // There is no default branch. Ids outside 151 to 200 skip the switch entirely and fall through
    // to the null return. Every id inside the range has a case, and each case either returns a
    // binding or throws, so none of them falls through.
    switch (layoutId) {
      case 151: {
        // The literal sits on the left so that a null tag gives false instead of a
        // NullPointerException. A null tag therefore reaches the throw below, and the message
        // reads "Received: null". The tag must match exactly, including the "layout/" prefix and
        // the trailing "_0", so renaming a layout means changing this string, the error text and
        // the class together.
        if ("layout/item_daily_blood_pressure_layout_0".equals(tag)) {
          // Every matching call builds a new binding from the given component and view. Nothing is
          // cached or reused in this method, so two calls with the same view give two separate
          // objects.
          return new ItemDailyBloodPressureLayoutBindingImpl(component, view);
        }
        // The tag is checked before construction because a mismatch means the view was not
        // inflated from the layout this id names. Building the binding anyway would bind against
        // the wrong view tree. Throwing here stops that, and the message includes the tag that was
        // actually received.
        throw new IllegalArgumentException("The tag for item_daily_blood_pressure_layout is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_daily_blood_sugar_0".equals(tag)) {
          return new ItemDailyBloodSugarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_blood_sugar is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_daily_nutrition_record_and_plan_0".equals(tag)) {
          return new ItemDailyNutritionRecordAndPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_nutrition_record_and_plan is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_date_week_0".equals(tag)) {
          return new ItemDateWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_week is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_define_intake_0".equals(tag)) {
          return new ItemDefineIntakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_define_intake is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_delivery_0".equals(tag)) {
          return new ItemDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_delivery_drug_0".equals(tag)) {
          return new ItemDeliveryDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_drug is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_delivery_prescription_0".equals(tag)) {
          return new ItemDeliveryPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_prescription is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_delivery_price_checked_0".equals(tag)) {
          return new ItemDeliveryPriceCheckedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_price_checked is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_delivery_price_radio_button_0".equals(tag)) {
          return new ItemDeliveryPriceRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_price_radio_button is invalid. Received: " + tag);
      }
      // Ids in this range follow the alphabetical order of the layout names. That puts
      // item_department (161) right before item_department_area (162), even though the import list
      // orders their classes differently. Use the name order to find an entry, not the import
      // order.
      case 161: {
        if ("layout/item_department_0".equals(tag)) {
          return new ItemDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_department_area_0".equals(tag)) {
          return new ItemDepartmentAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department_area is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_department_detail_0".equals(tag)) {
          return new ItemDepartmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department_detail is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_department_index_0".equals(tag)) {
          return new ItemDepartmentIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department_index is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_department_list_hospital_0".equals(tag)) {
          return new ItemDepartmentListHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department_list_hospital is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_diagnosis_0".equals(tag)) {
          return new ItemDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diagnosis is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_diagnosis_knowledge_0".equals(tag)) {
          return new ItemDiagnosisKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diagnosis_knowledge is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_diagnosis_search_0".equals(tag)) {
          return new ItemDiagnosisSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diagnosis_search is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_diagnosis_selector_0".equals(tag)) {
          return new ItemDiagnosisSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diagnosis_selector is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_dialog_hour_0".equals(tag)) {
          return new ItemDialogHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_hour is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_discharge_record_0".equals(tag)) {
          return new ItemDischargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discharge_record is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_display_visit_note_0".equals(tag)) {
          return new ItemDisplayVisitNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_display_visit_note is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_doctor_prescription_0".equals(tag)) {
          return new ItemDoctorPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_prescription is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_drug_0".equals(tag)) {
          return new ItemDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_drug_external_order_0".equals(tag)) {
          return new ItemDrugExternalOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_external_order is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_ecg_0".equals(tag)) {
          return new ItemEcgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecg is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_edit_diagnosis_0".equals(tag)) {
          return new ItemEditDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_diagnosis is invalid. Received: " + tag);
      }
      case 178: {
        // The tag and error text use the full name item_edit_diagnosis_work_station_item, trailing
        // "_item" included. This layout's binding is separate from item_edit_diagnosis at 177, so
        // the two ids must not be swapped.
        if ("layout/item_edit_diagnosis_work_station_item_0".equals(tag)) {
          return new ItemEditDiagnosisWorkStationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_diagnosis_work_station_item is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_enterprise_health_counsel_0".equals(tag)) {
          return new ItemEnterpriseHealthCounselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_health_counsel is invalid. Received: " + tag);
      }
      case 180: {
        // There are two enterprise-health entrance layouts, 180 and 181, and their names differ
        // only by "medical_". Check which id belongs to which tag string before editing either
        // case.
        if ("layout/item_enterprise_health_medical_service_entrance_0".equals(tag)) {
          return new ItemEnterpriseHealthMedicalServiceEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_health_medical_service_entrance is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_enterprise_health_service_entrance_0".equals(tag)) {
          return new ItemEnterpriseHealthServiceEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_health_service_entrance is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_entrance_0".equals(tag)) {
          return new ItemEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_entrance_circle_0".equals(tag)) {
          return new ItemEntranceCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_circle is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_entrance_enterprise_main_top_0".equals(tag)) {
          return new ItemEntranceEnterpriseMainTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_enterprise_main_top is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_entrance_followup_0".equals(tag)) {
          return new ItemEntranceFollowupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_followup is invalid. Received: " + tag);
      }
      case 186: {
        // Each indicator layout has its own id, separate from the layout it sits beside: followup
        // 185 and 186, entrance 191 and 192, membership benefit 196 and 197. Each id accepts only
        // its own tag, so passing the sibling's view throws.
        if ("layout/item_entrance_followup_indicator_0".equals(tag)) {
          return new ItemEntranceFollowupIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_followup_indicator is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_entrance_health_center_0".equals(tag)) {
          return new ItemEntranceHealthCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_health_center is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_entrance_health_management_0".equals(tag)) {
          return new ItemEntranceHealthManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_health_management is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_entrance_im_0".equals(tag)) {
          return new ItemEntranceImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_im is invalid. Received: " + tag);
      }
      case 190: {
        // item_entrance_im (189) and item_entrance_im_provider (190) are separate layouts with
        // separate binding classes. A view inflated from one fails the tag check for the other.
        if ("layout/item_entrance_im_provider_0".equals(tag)) {
          return new ItemEntranceImProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_im_provider is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_entrance_indicator_0".equals(tag)) {
          return new ItemEntranceIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_indicator is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_entrance_indicator_todo_0".equals(tag)) {
          return new ItemEntranceIndicatorTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_indicator_todo is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_entrance_integration_portal_0".equals(tag)) {
          return new ItemEntranceIntegrationPortalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_integration_portal is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_entrance_integration_portal_main_0".equals(tag)) {
          return new ItemEntranceIntegrationPortalMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_integration_portal_main is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_entrance_main_top_0".equals(tag)) {
          return new ItemEntranceMainTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_main_top is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_entrance_membership_benefit_0".equals(tag)) {
          return new ItemEntranceMembershipBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_membership_benefit is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_entrance_membership_benefit_indicator_0".equals(tag)) {
          return new ItemEntranceMembershipBenefitIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_membership_benefit_indicator is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_entrance_my_health_blog_0".equals(tag)) {
          return new ItemEntranceMyValdeToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_my_health_blog is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_entrance_patient_menu_0".equals(tag)) {
          return new ItemEntrancePatientMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_patient_menu is invalid. Received: " + tag);
      }
      case 200: {
        // Id 200 is the upper bound of this range. Any id above it returns null here.
        if ("layout/item_entrance_provider_0".equals(tag)) {
          return new ItemEntranceProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider is invalid. Received: " + tag);
      }
    }
    // Any id without a case here, including every id below 151 or above 200, gets null rather than
    // an exception. A null result means only that this id is not handled here. It does not mean
    // the tag was wrong, which always throws above.
    return null;
  }
}
