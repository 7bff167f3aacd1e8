package com.module.data;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemSwitchDepartmentBindingImpl;
import com.module.data.databinding.ItemSwitchOrganizationUnitBindingImpl;
import com.module.data.databinding.ItemSymptomBindingImpl;
import com.module.data.databinding.ItemTelecardiologyExternalReportBindingImpl;
import com.module.data.databinding.ItemTeleradiologyAssignProviderBindingImpl;
import com.module.data.databinding.ItemToInterpretationAbnormalBindingImpl;
import com.module.data.databinding.ItemTodoPayBindingImpl;
import com.module.data.databinding.ItemTodoPayMedicalReleaseBindingImpl;
import com.module.data.databinding.ItemTodoPayMedicineBindingImpl;
import com.module.data.databinding.ItemTodoPayPhysicalExamBindingImpl;
import com.module.data.databinding.ItemTodoPayProcedureBindingImpl;
import com.module.data.databinding.ItemTodoReportBindingImpl;
import com.module.data.databinding.ItemTodoVisitBindingImpl;
import com.module.data.databinding.ItemTodoVisitGuidanceBindingImpl;
import com.module.data.databinding.ItemTopOrganizationBindingImpl;
import com.module.data.databinding.ItemTopicCategoryBindingImpl;
import com.module.data.databinding.ItemTransferProcedureDiagnosisBindingImpl;
import com.module.data.databinding.ItemTransferProcedureProjectBindingImpl;
import com.module.data.databinding.ItemUnionHealthFileBasicInfoBindingImpl;
import com.module.data.databinding.ItemUnionHealthFileCloudImageBindingImpl;
import com.module.data.databinding.ItemUnionHealthFileCloudTelecardiologyBindingImpl;
import com.module.data.databinding.ItemUnionHealthFileDiagnosisBindingImpl;
import com.module.data.databinding.ItemUnionHealthFileLabReportResultBindingImpl;
import com.module.data.databinding.ItemUnionHealthFileMedicalRecordBindingImpl;
import com.module.data.databinding.ItemUnionHealthFileMedicationBindingImpl;
import com.module.data.databinding.ItemUnionHealthFileProcedureReportBindingImpl;
import com.module.data.databinding.ItemUnionHealthRecordPhysicalReportBindingImpl;
import com.module.data.databinding.ItemUnionHealthRecordPhysicalReportHeaderBindingImpl;
import com.module.data.databinding.ItemUnionHealthRecordVisitDataBindingImpl;
import com.module.data.databinding.ItemUploadVisitNoteBindingImpl;
import com.module.data.databinding.ItemUrineTestIndicatorBindingImpl;
import com.module.data.databinding.ItemUrineTestItemBindingImpl;
import com.module.data.databinding.ItemUrineTestRecordBindingImpl;
import com.module.data.databinding.ItemUserDepartmentBindingImpl;
import com.module.data.databinding.ItemVerticalCareTeamProviderBindingImpl;
import com.module.data.databinding.ItemVisitCountBindingImpl;
import com.module.data.databinding.ItemVisitDetailAdmissionRequestBindingImpl;
import com.module.data.databinding.ItemVisitDetailPrescriptionGroupBindingImpl;
import com.module.data.databinding.ItemVisitNoteHistoryPointBindingImpl;
import com.module.data.databinding.ItemVisitNoteManageAddTagsBindingImpl;
import com.module.data.databinding.ItemVisitNoteManageDiagnosisBindingImpl;
import com.module.data.databinding.ItemVisitNoteManageDiagnosisHeaderBindingImpl;
import com.module.data.databinding.ItemVisitNoteManageDiagnosisTitleBindingImpl;
import com.module.data.databinding.ItemVisitNoteManageListBindingImpl;
import com.module.data.databinding.ItemVisitNoteManageMessageBoardBindingImpl;
import com.module.data.databinding.ItemVisitNoteManagerClassificationBindingImpl;
import com.module.data.databinding.ItemVisitPatientBindingImpl;
import com.module.data.databinding.ItemVisitPatientFeedbackBindingImpl;
import com.module.data.databinding.ItemVisitPatientReportInterpretationBindingImpl;
import com.module.data.databinding.ItemVisitPatientUnConsultationBindingImpl;

/**
 * Pairs each layout id from 801 to 850 with exactly one root-view tag and one binding class. A
 * binding is built only when the id and the tag agree. Each case has two outcomes: a new binding
 * instance on a match, or an IllegalArgumentException on a mismatch. Nothing is cached here, so
 * every call with a matching pair constructs a fresh binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for a layout id in this range, checking the tag of each item layout.
   */
  public final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The ids are consecutive from 801 to 850, one per layout, in alphabetical order of the layout
    // name. For example, 807 is item_todo_pay and 808 is item_todo_pay_medical_release. Each id is
    // checked against a single tag only, so swapping two ids sends the view to the wrong case,
    // where it fails the tag check.
    switch(layoutId) {
      case  801: {
        // The literal is on the left of equals, so a null tag never causes a NullPointerException
        // here. It simply fails the comparison and reaches the throw below, with a message ending
        // in "Received: null".
        if ("layout/item_switch_department_0".equals(tag)) {
          return new ItemSwitchDepartmentBindingImpl(bindingComponent, view);
        }
        // The message includes the received tag, so a failure shows which layout the view actually
        // came from. The match is exact and case-sensitive. A tag from another layout, or with a
        // different prefix such as a qualified folder name in place of "layout/", is rejected.
        throw new IllegalArgumentException("The tag for item_switch_department is invalid. Received: " + tag);
      }
      case  802: {
        if ("layout/item_switch_organization_unit_0".equals(tag)) {
          return new ItemSwitchOrganizationUnitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_organization_unit is invalid. Received: " + tag);
      }
      case  803: {
        if ("layout/item_symptom_0".equals(tag)) {
          return new ItemSymptomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_symptom is invalid. Received: " + tag);
      }
      case  804: {
        if ("layout/item_telecardiology_external_report_0".equals(tag)) {
          return new ItemTelecardiologyExternalReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_telecardiology_external_report is invalid. Received: " + tag);
      }
      case  805: {
        // The expected tag always begins with "layout/" and ends with "_0" around the layout name.
        // The thrown message names the layout without either part, so it can be matched to its
        // case by name.
        if ("layout/item_teleradiology_assign_provider_0".equals(tag)) {
          return new ItemTeleradiologyAssignProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_teleradiology_assign_provider is invalid. Received: " + tag);
      }
      case  806: {
        if ("layout/item_to_interpretation_abnormal_0".equals(tag)) {
          return new ItemToInterpretationAbnormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_to_interpretation_abnormal is invalid. Received: " + tag);
      }
      case  807: {
        if ("layout/item_todo_pay_0".equals(tag)) {
          return new ItemTodoPayBindingImpl(bindingComponent, view);
        }
        // The four item_todo_pay variants that follow, 808 to 811, share this prefix but each need
        // their own full tag. A view tagged "layout/item_todo_pay_medicine_0" does not match this
        // case just because the names begin alike.
        throw new IllegalArgumentException("The tag for item_todo_pay is invalid. Received: " + tag);
      }
      case  808: {
        if ("layout/item_todo_pay_medical_release_0".equals(tag)) {
          return new ItemTodoPayMedicalReleaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_pay_medical_release is invalid. Received: " + tag);
      }
      case  809: {
        if ("layout/item_todo_pay_medicine_0".equals(tag)) {
          return new ItemTodoPayMedicineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_pay_medicine is invalid. Received: " + tag);
      }
      case  810: {
        if ("layout/item_todo_pay_physical_exam_0".equals(tag)) {
          return new ItemTodoPayPhysicalExamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_pay_physical_exam is invalid. Received: " + tag);
      }
      case  811: {
        if ("layout/item_todo_pay_procedure_0".equals(tag)) {
          return new ItemTodoPayProcedureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_pay_procedure is invalid. Received: " + tag);
      }
      case  812: {
        if ("layout/item_todo_report_0".equals(tag)) {
          return new ItemTodoReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_report is invalid. Received: " + tag);
      }
      case  813: {
        if ("layout/item_todo_visit_0".equals(tag)) {
          return new ItemTodoVisitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_visit is invalid. Received: " + tag);
      }
      case  814: {
        if ("layout/item_todo_visit_guidance_0".equals(tag)) {
          return new ItemTodoVisitGuidanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_visit_guidance is invalid. Received: " + tag);
      }
      case  815: {
        if ("layout/item_top_organization_0".equals(tag)) {
          return new ItemTopOrganizationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_top_organization is invalid. Received: " + tag);
      }
      case  816: {
        if ("layout/item_topic_category_0".equals(tag)) {
          return new ItemTopicCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_category is invalid. Received: " + tag);
      }
      case  817: {
        if ("layout/item_transfer_procedure_diagnosis_0".equals(tag)) {
          return new ItemTransferProcedureDiagnosisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_procedure_diagnosis is invalid. Received: " + tag);
      }
      case  818: {
        if ("layout/item_transfer_procedure_project_0".equals(tag)) {
          return new ItemTransferProcedureProjectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_procedure_project is invalid. Received: " + tag);
      }
      case  819: {
        if ("layout/item_union_health_file_basic_info_0".equals(tag)) {
          return new ItemUnionHealthFileBasicInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_basic_info is invalid. Received: " + tag);
      }
      case  820: {
        if ("layout/item_union_health_file_cloud_image_0".equals(tag)) {
          return new ItemUnionHealthFileCloudImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_cloud_image is invalid. Received: " + tag);
      }
      case  821: {
        if ("layout/item_union_health_file_cloud_telecardiology_0".equals(tag)) {
          return new ItemUnionHealthFileCloudTelecardiologyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_cloud_telecardiology is invalid. Received: " + tag);
      }
      case  822: {
        if ("layout/item_union_health_file_diagnosis_0".equals(tag)) {
          return new ItemUnionHealthFileDiagnosisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_diagnosis is invalid. Received: " + tag);
      }
      case  823: {
        if ("layout/item_union_health_file_lab_report_result_0".equals(tag)) {
          return new ItemUnionHealthFileLabReportResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_lab_report_result is invalid. Received: " + tag);
      }
      case  824: {
        if ("layout/item_union_health_file_medical_record_0".equals(tag)) {
          return new ItemUnionHealthFileMedicalRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_medical_record is invalid. Received: " + tag);
      }
      case  825: {
        if ("layout/item_union_health_file_medication_0".equals(tag)) {
          return new ItemUnionHealthFileMedicationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_medication is invalid. Received: " + tag);
      }
      case  826: {
        if ("layout/item_union_health_file_procedure_report_0".equals(tag)) {
          return new ItemUnionHealthFileProcedureReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_procedure_report is invalid. Received: " + tag);
      }
      case  827: {
        if ("layout/item_union_health_record_physical_report_0".equals(tag)) {
          return new ItemUnionHealthRecordPhysicalReportBindingImpl(bindingComponent, view);
        }
        // This case and 828 differ only by the "_header" suffix. Each id accepts only its own tag,
        // so a header view passed with id 827 throws instead of being bound as a report row.
        throw new IllegalArgumentException("The tag for item_union_health_record_physical_report is invalid. Received: " + tag);
      }
      case  828: {
        if ("layout/item_union_health_record_physical_report_header_0".equals(tag)) {
          return new ItemUnionHealthRecordPhysicalReportHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_record_physical_report_header is invalid. Received: " + tag);
      }
      case  829: {
        if ("layout/item_union_health_record_visit_data_0".equals(tag)) {
          return new ItemUnionHealthRecordVisitDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_record_visit_data is invalid. Received: " + tag);
      }
      case  830: {
        if ("layout/item_upload_visit_note_0".equals(tag)) {
          return new ItemUploadVisitNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_visit_note is invalid. Received: " + tag);
      }
      case  831: {
        if ("layout/item_urine_test_indicator_0".equals(tag)) {
          return new ItemUrineTestIndicatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_urine_test_indicator is invalid. Received: " + tag);
      }
      case  832: {
        if ("layout/item_urine_test_item_0".equals(tag)) {
          return new ItemUrineTestItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_urine_test_item is invalid. Received: " + tag);
      }
      case  833: {
        if ("layout/item_urine_test_record_0".equals(tag)) {
          return new ItemUrineTestRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_urine_test_record is invalid. Received: " + tag);
      }
      case  834: {
        if ("layout/item_user_department_0".equals(tag)) {
          return new ItemUserDepartmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_department is invalid. Received: " + tag);
      }
      case  835: {
        if ("layout/item_vertical_care_team_provider_0".equals(tag)) {
          return new ItemVerticalCareTeamProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_care_team_provider is invalid. Received: " + tag);
      }
      case  836: {
        if ("layout/item_visit_count_0".equals(tag)) {
          return new ItemVisitCountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_count is invalid. Received: " + tag);
      }
      case  837: {
        if ("layout/item_visit_detail_admission_request_0".equals(tag)) {
          return new ItemVisitDetailAdmissionRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_detail_admission_request is invalid. Received: " + tag);
      }
      case  838: {
        if ("layout/item_visit_detail_prescription_group_0".equals(tag)) {
          return new ItemVisitDetailPrescriptionGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_detail_prescription_group is invalid. Received: " + tag);
      }
      case  839: {
        if ("layout/item_visit_note_history_point_0".equals(tag)) {
          return new ItemVisitNoteHistoryPointBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_history_point is invalid. Received: " + tag);
      }
      case  840: {
        if ("layout/item_visit_note_manage_add_tags_0".equals(tag)) {
          return new ItemVisitNoteManageAddTagsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_manage_add_tags is invalid. Received: " + tag);
      }
      case  841: {
        if ("layout/item_visit_note_manage_diagnosis_0".equals(tag)) {
          return new ItemVisitNoteManageDiagnosisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_manage_diagnosis is invalid. Received: " + tag);
      }
      // Ids 841 to 843 are three separate diagnosis layouts: the plain one, "_header" and
      // "_title". Each is bound by its own class, and their tags cannot be used in place of one
      // another.
      case  842: {
        if ("layout/item_visit_note_manage_diagnosis_header_0".equals(tag)) {
          return new ItemVisitNoteManageDiagnosisHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_manage_diagnosis_header is invalid. Received: " + tag);
      }
      case  843: {
        if ("layout/item_visit_note_manage_diagnosis_title_0".equals(tag)) {
          return new ItemVisitNoteManageDiagnosisTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_manage_diagnosis_title is invalid. Received: " + tag);
      }
      case  844: {
        if ("layout/item_visit_note_manage_list_0".equals(tag)) {
          return new ItemVisitNoteManageListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_manage_list is invalid. Received: " + tag);
      }
      case  845: {
        if ("layout/item_visit_note_manage_message_board_0".equals(tag)) {
          return new ItemVisitNoteManageMessageBoardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_manage_message_board is invalid. Received: " + tag);
      }
      case  846: {
        // This tag reads "manager", unlike the "manage" used by ids 840 to 845. The comparison is
        // exact, so the view's tag must use this spelling, or the call throws.
        if ("layout/item_visit_note_manager_classification_0".equals(tag)) {
          return new ItemVisitNoteManagerClassificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_manager_classification is invalid. Received: " + tag);
      }
      case  847: {
        if ("layout/item_visit_patient_0".equals(tag)) {
          return new ItemVisitPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_patient is invalid. Received: " + tag);
      }
      case  848: {
        if ("layout/item_visit_patient_feedback_0".equals(tag)) {
          return new ItemVisitPatientFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_patient_feedback is invalid. Received: " + tag);
      }
      case  849: {
        if ("layout/item_visit_patient_report_interpretation_0".equals(tag)) {
          return new ItemVisitPatientReportInterpretationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_patient_report_interpretation is invalid. Received: " + tag);
      }
      case  850: {
        // Id 850 is the highest value handled in this range. Any larger id falls past the switch
        // and returns null.
        if ("layout/item_visit_patient_un_consultation_0".equals(tag)) {
          return new ItemVisitPatientUnConsultationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_patient_un_consultation is invalid. Received: " + tag);
      }
    }
    // Any id outside 801 to 850 reaches this line and yields null rather than an exception. A null
    // result means the id belongs to no layout in this range. A thrown IllegalArgumentException
    // means the id was known but the view's tag did not fit it. Callers must handle these two
    // outcomes separately.
    return null;
  }}
