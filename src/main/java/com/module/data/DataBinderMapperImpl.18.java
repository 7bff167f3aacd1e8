package com.module.data;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemKnowledgeBaseResultBindingImpl;
import com.module.data.databinding.ItemKnowledgeLetterBindingImpl;
import com.module.data.databinding.ItemLayoutEmptyBindingImpl;
import com.module.data.databinding.ItemLicensePlateKeyBindingImpl;
import com.module.data.databinding.ItemLicensePlateNumberBindingImpl;
import com.module.data.databinding.ItemLoginDepartmentBindingImpl;
import com.module.data.databinding.ItemLoginOrganizeBindingImpl;
import com.module.data.databinding.ItemLogoutHintBindingImpl;
import com.module.data.databinding.ItemLogoutReasonBindingImpl;
import com.module.data.databinding.ItemMainHealthKnowledgeColumnBindingImpl;
import com.module.data.databinding.ItemMainObmeRoBindingImpl;
import com.module.data.databinding.ItemMainRecommendDoctorBindingImpl;
import com.module.data.databinding.ItemMainRecommendServiceSaleBindingImpl;
import com.module.data.databinding.ItemMainServicePackageBindingImpl;
import com.module.data.databinding.ItemMainSpecialServiceListBindingImpl;
import com.module.data.databinding.ItemMainSpecialtyLandingPageBindingImpl;
import com.module.data.databinding.ItemMainTabBindingImpl;
import com.module.data.databinding.ItemMainTabFuncColumnBindingImpl;
import com.module.data.databinding.ItemMallTransitionPageBindingImpl;
import com.module.data.databinding.ItemManageAccompanyCardBindingImpl;
import com.module.data.databinding.ItemManagementTargetTemplateBindingImpl;
import com.module.data.databinding.ItemManagerServiceBindingImpl;
import com.module.data.databinding.ItemManualRecordListBindingImpl;
import com.module.data.databinding.ItemMapBindingImpl;
import com.module.data.databinding.ItemMediaTimeBindingImpl;
import com.module.data.databinding.ItemMediaVisitDateBindingImpl;
import com.module.data.databinding.ItemMedicalDataPhysicalReportBindingImpl;
import com.module.data.databinding.ItemMedicalDataProcedureReportBindingImpl;
import com.module.data.databinding.ItemMedicalHistoryRecordEditableBindingImpl;
import com.module.data.databinding.ItemMedicalRecordDiagnosisBindingImpl;
import com.module.data.databinding.ItemMedicalRecordDrugBindingImpl;
import com.module.data.databinding.ItemMedicalRecordProcedureBindingImpl;
import com.module.data.databinding.ItemMedicalRecordReleaseBindingImpl;
import com.module.data.databinding.ItemMedicalRecordReleaseRefundRecordBindingImpl;
import com.module.data.databinding.ItemMedicalRecordReleaseReviewBindingImpl;
import com.module.data.databinding.ItemMedicalRecordReleaseVerificationLogBindingImpl;
import com.module.data.databinding.ItemMedicalRecordReviewBindingImpl;
import com.module.data.databinding.ItemMedicalReportBindingImpl;
import com.module.data.databinding.ItemMedicationDetailBindingImpl;
import com.module.data.databinding.ItemMedicationFieldsSelectorBindingImpl;
import com.module.data.databinding.ItemMedicationHistoryBillBindingImpl;
import com.module.data.databinding.ItemMedicationNotificationMedicationAddBindingImpl;
import com.module.data.databinding.ItemMedicationNotificationMedicationDeleteBindingImpl;
import com.module.data.databinding.ItemMedicationNotificationTaskBindingImpl;
import com.module.data.databinding.ItemMedicationNotificationTimeBindingImpl;
import com.module.data.databinding.ItemMedicationNotificationTimeV2BindingImpl;
import com.module.data.databinding.ItemMedicationNotificationWeekBindingImpl;
import com.module.data.databinding.ItemMedicationPurchaseReminderPendingBindingImpl;
import com.module.data.databinding.ItemMedicationTemplateBindingImpl;
import com.module.data.databinding.ItemMedicationUnitBindingImpl;

/**
 * Maps 50 layouts, numbered 351 through 400, to their binding classes. Each layout needs three
 * matching pieces here: an import, a LAYOUT_ constant, and a case in createBinding that ties
 * together the constant, the tag string and the class. A piece that is left out means that
 * layout's id falls through to the null return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These values serve as the case labels in createBinding, so they must stay distinct
   * compile-time constants. Java rejects a duplicate case label at compile time. Changing a value
   * changes which layoutId selects that binding. They run without gaps from 351, so the 50th entry
   * is 351 + 49 = 400.
   */
  private static final int LAYOUT_ITEMKNOWLEDGEBASERESULT = 351;

  private static final int LAYOUT_ITEMKNOWLEDGELETTER = 352;

  private static final int LAYOUT_ITEMLAYOUTEMPTY = 353;

  private static final int LAYOUT_ITEMLICENSEPLATEKEY = 354;

  private static final int LAYOUT_ITEMLICENSEPLATENUMBER = 355;

  private static final int LAYOUT_ITEMLOGINDEPARTMENT = 356;

  private static final int LAYOUT_ITEMLOGINORGANIZE = 357;

  private static final int LAYOUT_ITEMLOGOUTHINT = 358;

  private static final int LAYOUT_ITEMLOGOUTREASON = 359;

  private static final int LAYOUT_ITEMMAINHEALTHKNOWLEDGECOLUMN = 360;

  private static final int LAYOUT_ITEMMAINHEALTHTOPIC = 361;

  private static final int LAYOUT_ITEMMAINRECOMMENDDOCTOR = 362;

  private static final int LAYOUT_ITEMMAINRECOMMENDSERVICESALE = 363;

  private static final int LAYOUT_ITEMMAINSERVICEPACKAGE = 364;

  private static final int LAYOUT_ITEMMAINSPECIALSERVICELIST = 365;

  private static final int LAYOUT_ITEMMAINSPECIALTYLANDINGPAGE = 366;

  private static final int LAYOUT_ITEMMAINTAB = 367;

  private static final int LAYOUT_ITEMMAINTABFUNCCOLUMN = 368;

  private static final int LAYOUT_ITEMMALLTRANSITIONPAGE = 369;

  private static final int LAYOUT_ITEMMANAGEACCOMPANYCARD = 370;

  private static final int LAYOUT_ITEMMANAGEMENTTARGETTEMPLATE = 371;

  private static final int LAYOUT_ITEMMANAGERSERVICE = 372;

  private static final int LAYOUT_ITEMMANUALRECORDLIST = 373;

  private static final int LAYOUT_ITEMMAP = 374;

  private static final int LAYOUT_ITEMMEDIATIME = 375;

  private static final int LAYOUT_ITEMMEDIAVISITDATE = 376;

  private static final int LAYOUT_ITEMMEDICALDATAPHYSICALREPORT = 377;

  private static final int LAYOUT_ITEMMEDICALDATAPROCEDUREREPORT = 378;

  private static final int LAYOUT_ITEMMEDICALHISTORYRECORDEDITABLE = 379;

  private static final int LAYOUT_ITEMMEDICALRECORDDIAGNOSIS = 380;

  private static final int LAYOUT_ITEMMEDICALRECORDDRUG = 381;

  private static final int LAYOUT_ITEMMEDICALRECORDPROCEDURE = 382;

  private static final int LAYOUT_ITEMMEDICALRECORDRELEASE = 383;

  private static final int LAYOUT_ITEMMEDICALRECORDRELEASEREFUNDRECORD = 384;

  private static final int LAYOUT_ITEMMEDICALRECORDRELEASEREVIEW = 385;

  private static final int LAYOUT_ITEMMEDICALRECORDRELEASEVERIFICATIONLOG = 386;

  private static final int LAYOUT_ITEMMEDICALRECORDREVIEW = 387;

  private static final int LAYOUT_ITEMMEDICALREPORT = 388;

  private static final int LAYOUT_ITEMMEDICATIONDETAIL = 389;

  private static final int LAYOUT_ITEMMEDICATIONFIELDSSELECTOR = 390;

  private static final int LAYOUT_ITEMMEDICATIONHISTORYBILL = 391;

  private static final int LAYOUT_ITEMMEDICATIONNOTIFICATIONMEDICATIONADD = 392;

  private static final int LAYOUT_ITEMMEDICATIONNOTIFICATIONMEDICATIONDELETE = 393;

  private static final int LAYOUT_ITEMMEDICATIONNOTIFICATIONTASK = 394;

  private static final int LAYOUT_ITEMMEDICATIONNOTIFICATIONTIME = 395;

  private static final int LAYOUT_ITEMMEDICATIONNOTIFICATIONTIMEV2 = 396;

  private static final int LAYOUT_ITEMMEDICATIONNOTIFICATIONWEEK = 397;

  private static final int LAYOUT_ITEMMEDICATIONPURCHASEREMINDERPENDING = 398;

  private static final int LAYOUT_ITEMMEDICATIONTEMPLATE = 399;

  /**
   * This is the highest id handled here. Anything above it reaches the null return.
   */
  private static final int LAYOUT_ITEMMEDICATIONUNIT = 400;

  /**
   * Builds the binding for an already-inflated view, but only when layoutId and the view's tag
   * name the same layout. Every successful call constructs a new binding instance, and nothing is
   * cached in this class.
   */
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {

    // The switch compares layoutId directly with the numbers declared above, so a caller must pass
    // exactly one of them. Any other value, including 0 or a negative number, matches no case and
    // skips to the null return instead of throwing.
    switch (layoutId) {
        // Every case is a braced block that ends in a return or a throw, so no case can fall
        // through into the next. A new case must keep that shape, or it would run the next
        // layout's tag check.
        case LAYOUT_ITEMKNOWLEDGEBASERESULT: {
          // The tag must equal the whole string exactly, with the "layout/" prefix and the "_0"
          // suffix. The literal is the receiver of equals(), so a null tag gives false here rather
          // than a NullPointerException, and it reaches the throw with "null" in the message.
          if ("layout/item_knowledge_base_result_0".equals(tag)) {
            // The component and view pass unchanged into the binding constructor. This method
            // checks neither of them for null, so any such check is left to the binding class.
            return new ItemKnowledgeBaseResultBindingImpl(component, view);
          }
          // Throwing here separates a known id with a mismatched tag from an unknown id, which
          // returns null. The received tag goes into the message so the mismatch is visible; for
          // example id 351 with tag "layout/item_knowledge_base_result_1" fails here.
          // IllegalArgumentException is unchecked, so callers need no throws clause.
          throw new IllegalArgumentException("The tag for item_knowledge_base_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKNOWLEDGELETTER: {
          if ("layout/item_knowledge_letter_0".equals(tag)) {
            return new ItemKnowledgeLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledge_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTEMPTY: {
          if ("layout/item_layout_empty_0".equals(tag)) {
            return new ItemLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLICENSEPLATEKEY: {
          if ("layout/item_license_plate_key_0".equals(tag)) {
            return new ItemLicensePlateKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_license_plate_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLICENSEPLATENUMBER: {
          if ("layout/item_license_plate_number_0".equals(tag)) {
            return new ItemLicensePlateNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_license_plate_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGINDEPARTMENT: {
          if ("layout/item_login_department_0".equals(tag)) {
            return new ItemLoginDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGINORGANIZE: {
          if ("layout/item_login_organize_0".equals(tag)) {
            return new ItemLoginOrganizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_organize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGOUTHINT: {
          if ("layout/item_logout_hint_0".equals(tag)) {
            return new ItemLogoutHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logout_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGOUTREASON: {
          if ("layout/item_logout_reason_0".equals(tag)) {
            return new ItemLogoutReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logout_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINHEALTHKNOWLEDGECOLUMN: {
          if ("layout/item_main_health_knowledge_column_0".equals(tag)) {
            return new ItemMainHealthKnowledgeColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_health_knowledge_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINHEALTHTOPIC: {
          if ("layout/item_main_health_topic_0".equals(tag)) {
            return new ItemMainObmeRoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_health_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINRECOMMENDDOCTOR: {
          if ("layout/item_main_recommend_doctor_0".equals(tag)) {
            return new ItemMainRecommendDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_recommend_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINRECOMMENDSERVICESALE: {
          if ("layout/item_main_recommend_service_sale_0".equals(tag)) {
            return new ItemMainRecommendServiceSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_recommend_service_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINSERVICEPACKAGE: {
          if ("layout/item_main_service_package_0".equals(tag)) {
            return new ItemMainServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_service_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINSPECIALSERVICELIST: {
          if ("layout/item_main_special_service_list_0".equals(tag)) {
            return new ItemMainSpecialServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_special_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINSPECIALTYLANDINGPAGE: {
          if ("layout/item_main_specialty_landing_page_0".equals(tag)) {
            return new ItemMainSpecialtyLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_specialty_landing_page is invalid. Received: " + tag);
        }
        // item_main_tab and item_main_tab_func_column share a prefix. Because the check is
        // whole-string equality, each id accepts only its own full tag, and a view of one layout
        // can never bind as the other.
        case  LAYOUT_ITEMMAINTAB: {
          if ("layout/item_main_tab_0".equals(tag)) {
            return new ItemMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINTABFUNCCOLUMN: {
          if ("layout/item_main_tab_func_column_0".equals(tag)) {
            return new ItemMainTabFuncColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_tab_func_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMALLTRANSITIONPAGE: {
          if ("layout/item_mall_transition_page_0".equals(tag)) {
            return new ItemMallTransitionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall_transition_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGEACCOMPANYCARD: {
          if ("layout/item_manage_accompany_card_0".equals(tag)) {
            return new ItemManageAccompanyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manage_accompany_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGEMENTTARGETTEMPLATE: {
          if ("layout/item_management_target_template_0".equals(tag)) {
            return new ItemManagementTargetTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_management_target_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERSERVICE: {
          if ("layout/item_manager_service_0".equals(tag)) {
            return new ItemManagerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANUALRECORDLIST: {
          if ("layout/item_manual_record_list_0".equals(tag)) {
            return new ItemManualRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manual_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAP: {
          if ("layout/item_map_0".equals(tag)) {
            return new ItemMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIATIME: {
          if ("layout/item_media_time_0".equals(tag)) {
            return new ItemMediaTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAVISITDATE: {
          if ("layout/item_media_visit_date_0".equals(tag)) {
            return new ItemMediaVisitDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_visit_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALDATAPHYSICALREPORT: {
          if ("layout/item_medical_data_physical_report_0".equals(tag)) {
            return new ItemMedicalDataPhysicalReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_data_physical_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALDATAPROCEDUREREPORT: {
          if ("layout/item_medical_data_procedure_report_0".equals(tag)) {
            return new ItemMedicalDataProcedureReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_data_procedure_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALHISTORYRECORDEDITABLE: {
          if ("layout/item_medical_history_record_editable_0".equals(tag)) {
            return new ItemMedicalHistoryRecordEditableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_history_record_editable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALRECORDDIAGNOSIS: {
          if ("layout/item_medical_record_diagnosis_0".equals(tag)) {
            return new ItemMedicalRecordDiagnosisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_record_diagnosis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALRECORDDRUG: {
          if ("layout/item_medical_record_drug_0".equals(tag)) {
            return new ItemMedicalRecordDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_record_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALRECORDPROCEDURE: {
          if ("layout/item_medical_record_procedure_0".equals(tag)) {
            return new ItemMedicalRecordProcedureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_record_procedure is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALRECORDRELEASE: {
          if ("layout/item_medical_record_release_0".equals(tag)) {
            return new ItemMedicalRecordReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_record_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALRECORDRELEASEREFUNDRECORD: {
          if ("layout/item_medical_record_release_refund_record_0".equals(tag)) {
            return new ItemMedicalRecordReleaseRefundRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_record_release_refund_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALRECORDRELEASEREVIEW: {
          if ("layout/item_medical_record_release_review_0".equals(tag)) {
            return new ItemMedicalRecordReleaseReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_record_release_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALRECORDRELEASEVERIFICATIONLOG: {
          if ("layout/item_medical_record_release_verification_log_0".equals(tag)) {
            return new ItemMedicalRecordReleaseVerificationLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_record_release_verification_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALRECORDREVIEW: {
          if ("layout/item_medical_record_review_0".equals(tag)) {
            return new ItemMedicalRecordReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_record_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALREPORT: {
          if ("layout/item_medical_report_0".equals(tag)) {
            return new ItemMedicalReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICATIONDETAIL: {
          if ("layout/item_medication_detail_0".equals(tag)) {
            return new ItemMedicationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICATIONFIELDSSELECTOR: {
          if ("layout/item_medication_fields_selector_0".equals(tag)) {
            return new ItemMedicationFieldsSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_fields_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICATIONHISTORYBILL: {
          if ("layout/item_medication_history_bill_0".equals(tag)) {
            return new ItemMedicationHistoryBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_history_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICATIONNOTIFICATIONMEDICATIONADD: {
          if ("layout/item_medication_notification_medication_add_0".equals(tag)) {
            return new ItemMedicationNotificationMedicationAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_notification_medication_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICATIONNOTIFICATIONMEDICATIONDELETE: {
          if ("layout/item_medication_notification_medication_delete_0".equals(tag)) {
            return new ItemMedicationNotificationMedicationDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_notification_medication_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICATIONNOTIFICATIONTASK: {
          if ("layout/item_medication_notification_task_0".equals(tag)) {
            return new ItemMedicationNotificationTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_notification_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICATIONNOTIFICATIONTIME: {
          if ("layout/item_medication_notification_time_0".equals(tag)) {
            return new ItemMedicationNotificationTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_notification_time is invalid. Received: " + tag);
        }
        // This layout has its own id, tag and binding class, separate from
        // item_medication_notification_time. Id 395 with the "_v2" tag throws, and id 396 with the
        // tag that lacks "_v2" throws too.
        case  LAYOUT_ITEMMEDICATIONNOTIFICATIONTIMEV2: {
          if ("layout/item_medication_notification_time_v2_0".equals(tag)) {
            return new ItemMedicationNotificationTimeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_notification_time_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICATIONNOTIFICATIONWEEK: {
          if ("layout/item_medication_notification_week_0".equals(tag)) {
            return new ItemMedicationNotificationWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_notification_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICATIONPURCHASEREMINDERPENDING: {
          if ("layout/item_medication_purchase_reminder_pending_0".equals(tag)) {
            return new ItemMedicationPurchaseReminderPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_purchase_reminder_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICATIONTEMPLATE: {
          if ("layout/item_medication_template_0".equals(tag)) {
            return new ItemMedicationTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICATIONUNIT: {
          if ("layout/item_medication_unit_0".equals(tag)) {
            return new ItemMedicationUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_unit is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId is outside 351 to 400, because every case either returns a
    // binding or throws. A null result therefore always means "unknown layout id", while a known
    // id paired with a wrong tag never yields null.
    return null;
  }

}
