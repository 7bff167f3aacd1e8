package com.module.data;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemHealthServiceTypeBindingImpl;
import com.module.data.databinding.ItemHealthTeamPlanServicePatientBindingImpl;
import com.module.data.databinding.ItemHealthTeamPlanServicePatientUseBindingImpl;
import com.module.data.databinding.ItemObmeRoBindingImpl;
import com.module.data.databinding.ItemHealthWarningBindingImpl;
import com.module.data.databinding.ItemHeartRateRecordBindingImpl;
import com.module.data.databinding.ItemHeartRateRecordPatientLayoutBindingImpl;
import com.module.data.databinding.ItemHisDepartmentBindingImpl;
import com.module.data.databinding.ItemHisDiagnosisBindingImpl;
import com.module.data.databinding.ItemHisInspectionResultBindingImpl;
import com.module.data.databinding.ItemHisMedicalRecordBindingImpl;
import com.module.data.databinding.ItemHisMedicationBindingImpl;
import com.module.data.databinding.ItemHisOrganizationBindingImpl;
import com.module.data.databinding.ItemHisPhysicalExamBindingImpl;
import com.module.data.databinding.ItemHisProcedureReportBindingImpl;
import com.module.data.databinding.ItemHisRecordBindingImpl;
import com.module.data.databinding.ItemHisVisitBindingImpl;
import com.module.data.databinding.ItemHistoryManagementPlanBindingImpl;
import com.module.data.databinding.ItemHospitalBindingImpl;
import com.module.data.databinding.ItemHospitalPrepaidRechargeRecordBindingImpl;
import com.module.data.databinding.ItemHospitalShopBillBindingImpl;
import com.module.data.databinding.ItemHospitalShopDrugBindingImpl;
import com.module.data.databinding.ItemHospitalShopFactoryBindingImpl;
import com.module.data.databinding.ItemHospitalShopPharmacyBindingImpl;
import com.module.data.databinding.ItemIdentityPhotoTypeBindingImpl;
import com.module.data.databinding.ItemImCounselPatientBindingImpl;
import com.module.data.databinding.ItemImCounselProviderBindingImpl;
import com.module.data.databinding.ItemImVisitPatientBindingImpl;
import com.module.data.databinding.ItemImVisitProviderBindingImpl;
import com.module.data.databinding.ItemIncomeTypeTabBindingImpl;
import com.module.data.databinding.ItemInpatientChargeBindingImpl;
import com.module.data.databinding.ItemInpatientDateSelectorBindingImpl;
import com.module.data.databinding.ItemInpatientFormDiagnosisBindingImpl;
import com.module.data.databinding.ItemInpatientInfoSelectorBindingImpl;
import com.module.data.databinding.ItemInpatientProjectChargeBindingImpl;
import com.module.data.databinding.ItemInpatientVisitDailyExpenseGroupBindingImpl;
import com.module.data.databinding.ItemInpatientVisitDailyExpenseItemBindingImpl;
import com.module.data.databinding.ItemIntegrationPortalHospitalBindingImpl;
import com.module.data.databinding.ItemIntegrationPortalHospitalVerBindingImpl;
import com.module.data.databinding.ItemIntegrationPortalProviderBindingImpl;
import com.module.data.databinding.ItemInterpretationAbnormalIndicatorBindingImpl;
import com.module.data.databinding.ItemInvoiceBindingImpl;
import com.module.data.databinding.ItemItemVisitNoteHistoryPointBindingImpl;
import com.module.data.databinding.ItemKnowledgeBaseDetailBindingImpl;
import com.module.data.databinding.ItemKnowledgeBaseDetailIndexBindingImpl;
import com.module.data.databinding.ItemKnowledgeBaseIndexBindingImpl;
import com.module.data.databinding.ItemKnowledgeBaseLoadBindingImpl;
import com.module.data.databinding.ItemKnowledgeBaseNameBindingImpl;
import com.module.data.databinding.ItemKnowledgeBasePickerIndexBindingImpl;
import com.module.data.databinding.ItemKnowledgeBaseRelatedBindingImpl;

/**
 * Maps each layout id from 301 to 350 onto one generated binding class. Each case repeats the
 * layout name in three places: the tag check, the class name and the error text. Adding, removing
 * or renumbering a layout means changing all three in the same case, since nothing else here ties
 * an id to its class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for layout ids 301 to 350 after checking the view's tag;
   * returns null for any other id.
   */
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns or throws, so the missing break statements never let one case fall
    // into the next. Cases run in ascending id order and the layout names follow in alphabetical
    // order, which makes a misplaced entry easy to spot.
    switch(layoutId) {
      // Worked example: id 301 with tag "layout/item_health_service_type_0" yields an
      // ItemHealthServiceTypeBindingImpl. Id 301 with any other tag, including null, throws
      // instead of returning null.
      case  301: {
        // The literal is the receiver of equals, so a view with no tag compares as false and
        // reaches the throw rather than raising a NullPointerException. The comparison is exact
        // and case sensitive, and the "_0" suffix must match too, so a tag ending in "_1" for the
        // same layout is rejected.
        if ("layout/item_health_service_type_0".equals(tag)) {
          return new ItemHealthServiceTypeBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps a known id with a mismatched view from
        // being reported the same way as an id this mapper does not handle. The message joins the
        // tag with +, so a null tag prints as "null" and a non-string tag prints through its
        // toString.
        throw new IllegalArgumentException("The tag for item_health_service_type is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_health_team_plan_service_patient_0".equals(tag)) {
          return new ItemHealthTeamPlanServicePatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_team_plan_service_patient is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_health_team_plan_service_patient_use_0".equals(tag)) {
          return new ItemHealthTeamPlanServicePatientUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_team_plan_service_patient_use is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_health_topic_0".equals(tag)) {
          return new ItemObmeRoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_topic is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_health_warning_0".equals(tag)) {
          return new ItemHealthWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_warning is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_heart_rate_record_0".equals(tag)) {
          return new ItemHeartRateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_rate_record is invalid. Received: " + tag);
      }
      case  307: {
        // Exact matching keeps this layout apart from item_heart_rate_record under 306, whose
        // layout name is a prefix of this one. A view tagged for 306 and passed with id 307
        // throws.
        if ("layout/item_heart_rate_record_patient_layout_0".equals(tag)) {
          return new ItemHeartRateRecordPatientLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_rate_record_patient_layout is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_his_department_0".equals(tag)) {
          return new ItemHisDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_department is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_his_diagnosis_0".equals(tag)) {
          return new ItemHisDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_diagnosis is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_his_inspection_result_0".equals(tag)) {
          return new ItemHisInspectionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_inspection_result is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_his_medical_record_0".equals(tag)) {
          return new ItemHisMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_medical_record is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_his_medication_0".equals(tag)) {
          return new ItemHisMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_medication is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_his_organization_0".equals(tag)) {
          return new ItemHisOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_organization is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_his_physical_exam_0".equals(tag)) {
          return new ItemHisPhysicalExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_physical_exam is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_his_procedure_report_0".equals(tag)) {
          return new ItemHisProcedureReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_procedure_report is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_his_record_0".equals(tag)) {
          return new ItemHisRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_record is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_his_visit_0".equals(tag)) {
          return new ItemHisVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_visit is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_history_management_plan_0".equals(tag)) {
          return new ItemHistoryManagementPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_management_plan is invalid. Received: " + tag);
      }
      case  319: {
        // Only the full tag matches here. "layout/item_hospital_shop_bill_0" starts with the same
        // layout name but belongs to id 321, so it is rejected under 319; the hospital layouts
        // each keep their own id.
        if ("layout/item_hospital_0".equals(tag)) {
          return new ItemHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hospital is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_hospital_prepaid_recharge_record_0".equals(tag)) {
          return new ItemHospitalPrepaidRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hospital_prepaid_recharge_record is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_hospital_shop_bill_0".equals(tag)) {
          return new ItemHospitalShopBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hospital_shop_bill is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_hospital_shop_drug_0".equals(tag)) {
          return new ItemHospitalShopDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hospital_shop_drug is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_hospital_shop_factory_0".equals(tag)) {
          return new ItemHospitalShopFactoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hospital_shop_factory is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_hospital_shop_pharmacy_0".equals(tag)) {
          return new ItemHospitalShopPharmacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hospital_shop_pharmacy is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_identity_photo_type_0".equals(tag)) {
          return new ItemIdentityPhotoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_identity_photo_type is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_im_counsel_patient_0".equals(tag)) {
          return new ItemImCounselPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_counsel_patient is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_im_counsel_provider_0".equals(tag)) {
          return new ItemImCounselProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_counsel_provider is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_im_visit_patient_0".equals(tag)) {
          return new ItemImVisitPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_visit_patient is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_im_visit_provider_0".equals(tag)) {
          return new ItemImVisitProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_visit_provider is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_income_type_tab_0".equals(tag)) {
          return new ItemIncomeTypeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income_type_tab is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_inpatient_charge_0".equals(tag)) {
          return new ItemInpatientChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inpatient_charge is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_inpatient_date_selector_0".equals(tag)) {
          return new ItemInpatientDateSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inpatient_date_selector is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_inpatient_form_diagnosis_0".equals(tag)) {
          return new ItemInpatientFormDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inpatient_form_diagnosis is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_inpatient_info_selector_0".equals(tag)) {
          return new ItemInpatientInfoSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inpatient_info_selector is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_inpatient_project_charge_0".equals(tag)) {
          return new ItemInpatientProjectChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inpatient_project_charge is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_inpatient_visit_daily_expense_group_0".equals(tag)) {
          return new ItemInpatientVisitDailyExpenseGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inpatient_visit_daily_expense_group is invalid. Received: " + tag);
      }
      case  337: {
        // The group layout under 336 and this item layout differ only in their last word, and each
        // id accepts only its own tag, so the two cannot be swapped.
        if ("layout/item_inpatient_visit_daily_expense_item_0".equals(tag)) {
          return new ItemInpatientVisitDailyExpenseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inpatient_visit_daily_expense_item is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_integration_portal_hospital_0".equals(tag)) {
          return new ItemIntegrationPortalHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integration_portal_hospital is invalid. Received: " + tag);
      }
      case  339: {
        // This tag differs from the one under 338 only by "_ver". Because equals compares the
        // whole string, passing the shorter hospital tag with id 339 throws rather than building
        // the id 338 binding.
        if ("layout/item_integration_portal_hospital_ver_0".equals(tag)) {
          return new ItemIntegrationPortalHospitalVerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integration_portal_hospital_ver is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_integration_portal_provider_0".equals(tag)) {
          return new ItemIntegrationPortalProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integration_portal_provider is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_interpretation_abnormal_indicator_0".equals(tag)) {
          return new ItemInterpretationAbnormalIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interpretation_abnormal_indicator is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case  343: {
        // The doubled "item_item" in the tag and the class name must stay as written; a tag
        // spelled with a single "item_" fails this check and throws.
        if ("layout/item_item_visit_note_history_point_0".equals(tag)) {
          return new ItemItemVisitNoteHistoryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_visit_note_history_point is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_knowledge_base_detail_0".equals(tag)) {
          return new ItemKnowledgeBaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_base_detail is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_knowledge_base_detail_index_0".equals(tag)) {
          return new ItemKnowledgeBaseDetailIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_base_detail_index is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_knowledge_base_index_0".equals(tag)) {
          return new ItemKnowledgeBaseIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_base_index is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/item_knowledge_base_load_0".equals(tag)) {
          return new ItemKnowledgeBaseLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_base_load is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_knowledge_base_name_0".equals(tag)) {
          return new ItemKnowledgeBaseNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_base_name is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_knowledge_base_picker_index_0".equals(tag)) {
          return new ItemKnowledgeBasePickerIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_base_picker_index is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/item_knowledge_base_related_0".equals(tag)) {
          return new ItemKnowledgeBaseRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_base_related is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 301 to 350, including zero and negative ids, and the tag is never
    // looked at on this path. Null here means the id is not handled by this mapper, as opposed to
    // the exception thrown for a known id with the wrong tag, so callers must check for null
    // before using the result.
    return null;
  }

}
