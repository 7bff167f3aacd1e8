package com.module.data;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemOrganizationSubDepartmentBindingImpl;
import com.module.data.databinding.ItemOrganizeAreaBindingImpl;
import com.module.data.databinding.ItemOrganizeBindingImpl;
import com.module.data.databinding.ItemOrganizeUnitBindingImpl;
import com.module.data.databinding.ItemOrganizeUnitInpatientFormBindingImpl;
import com.module.data.databinding.ItemOutpatientEmergencyManagerBindingImpl;
import com.module.data.databinding.ItemOutpatientEmergencyPatientBindingImpl;
import com.module.data.databinding.ItemOutpatientEmergencyRecordBindingImpl;
import com.module.data.databinding.ItemPatientAddressBindingImpl;
import com.module.data.databinding.ItemPatientCareTeamListBindingImpl;
import com.module.data.databinding.ItemPatientChronicVisitBindingImpl;
import com.module.data.databinding.ItemPatientCloudImageBindingImpl;
import com.module.data.databinding.ItemPatientConsultationVisitBindingImpl;
import com.module.data.databinding.ItemPatientEnterpriseBindingImpl;
import com.module.data.databinding.ItemPatientEnterpriseInfoBindingImpl;
import com.module.data.databinding.ItemPatientExternalVisitBindingImpl;
import com.module.data.databinding.ItemPatientFilterBindingImpl;
import com.module.data.databinding.ItemPatientFilterChildBindingImpl;
import com.module.data.databinding.ItemPatientFilterParentDateBindingImpl;
import com.module.data.databinding.ItemPatientFilterParentInputBindingImpl;
import com.module.data.databinding.ItemPatientFilterParentSelectBindingImpl;
import com.module.data.databinding.ItemPatientFollowupGroupTagBindingImpl;
import com.module.data.databinding.ItemPatientFollowupPlanBindingImpl;
import com.module.data.databinding.ItemPatientGroupChildNodeBindingImpl;
import com.module.data.databinding.ItemPatientGroupParentNodeBindingImpl;
import com.module.data.databinding.ItemPatientHealthInterventionBindingImpl;
import com.module.data.databinding.ItemPatientHealthIssueBindingImpl;
import com.module.data.databinding.ItemPatientLabelOtherBindingImpl;
import com.module.data.databinding.ItemPatientManagementChildBindingImpl;
import com.module.data.databinding.ItemPatientManagementDateBindingImpl;
import com.module.data.databinding.ItemPatientManagementInputBindingImpl;
import com.module.data.databinding.ItemPatientManagementObjectiveBindingImpl;
import com.module.data.databinding.ItemPatientManagementPlanBindingImpl;
import com.module.data.databinding.ItemPatientManagementSelectBindingImpl;
import com.module.data.databinding.ItemPatientManagementSportBindingImpl;
import com.module.data.databinding.ItemPatientManagerHistoryFollowUpPlanBindingImpl;
import com.module.data.databinding.ItemPatientManagerHistoryObmeRoBindingImpl;
import com.module.data.databinding.ItemPatientManagerHistoryMessageBindingImpl;
import com.module.data.databinding.ItemPatientManagerHistorySurveyBindingImpl;
import com.module.data.databinding.ItemPatientMemberBindingImpl;
import com.module.data.databinding.ItemPatientMenuTagBindingImpl;
import com.module.data.databinding.ItemPatientPhysicalChildBindingImpl;
import com.module.data.databinding.ItemPatientPhysicalGroupBindingImpl;
import com.module.data.databinding.ItemPatientPhysicalReportBindingImpl;
import com.module.data.databinding.ItemPatientPreviewChildTagBindingImpl;
import com.module.data.databinding.ItemPatientProcedureBindingImpl;
import com.module.data.databinding.ItemPatientProcedureProjectBindingImpl;
import com.module.data.databinding.ItemPatientProfileBindingImpl;
import com.module.data.databinding.ItemPatientReadBindingImpl;
import com.module.data.databinding.ItemPatientRegistersBindingImpl;

import java.util.ArrayList;
import java.util.List;

// Maps layout tags to generated binding classes, lists the dependent mappers,
// and looks up binding ids by name.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 889 is only the initial capacity of the SparseIntArray, not a limit. The array grows if more
   * entries are put, and it holds no entries until something is stored.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(889);

  // Creates the binding for a localized layout id after checking the view's tag.
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Ids 501 to 550 form one consecutive block, and each maps to exactly one tag string and one
    // binding class. A new case needs all three to agree: the id, the tag it checks and the class
    // it constructs. If any one is out of step, the wrong class is built or a valid view is
    // rejected.
    switch(localizedLayoutId) {
      case 501: {
        // The literal is the receiver of equals, so a null tag is simply a mismatch and reaches
        // the throw below instead of failing with a NullPointerException. The match is exact and
        // case-sensitive. Any other tag is rejected even though the id matched, including one with
        // a different prefix or suffix.
        if ("layout/item_organization_sub_department_0".equals(tag)) {
          // Construction happens only after the tag check passes, so a binding is never built over
          // a view whose tag names a different layout.
          return new ItemOrganizationSubDepartmentBindingImpl(component, view);
        }
        // Every case follows this shape: a known id with a wrong tag is an error and never falls
        // back to null. The received tag is concatenated into the message, so a null tag prints as
        // "null" and any other object prints through its toString.
        throw new IllegalArgumentException("The tag for item_organization_sub_department is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/item_organize_0".equals(tag)) {
          return new ItemOrganizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organize is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/item_organize_area_0".equals(tag)) {
          return new ItemOrganizeAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organize_area is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/item_organize_unit_0".equals(tag)) {
          return new ItemOrganizeUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organize_unit is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/item_organize_unit_inpatient_form_0".equals(tag)) {
          return new ItemOrganizeUnitInpatientFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organize_unit_inpatient_form is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/item_outpatient_emergency_manager_0".equals(tag)) {
          return new ItemOutpatientEmergencyManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outpatient_emergency_manager is invalid. Received: " + tag);
      }
      case 507: {
        if ("layout/item_outpatient_emergency_patient_0".equals(tag)) {
          return new ItemOutpatientEmergencyPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outpatient_emergency_patient is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/item_outpatient_emergency_record_0".equals(tag)) {
          return new ItemOutpatientEmergencyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outpatient_emergency_record is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/item_patient_address_0".equals(tag)) {
          return new ItemPatientAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_address is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/item_patient_care_team_list_0".equals(tag)) {
          return new ItemPatientCareTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_care_team_list is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/item_patient_chronic_visit_0".equals(tag)) {
          return new ItemPatientChronicVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_chronic_visit is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/item_patient_cloud_image_0".equals(tag)) {
          return new ItemPatientCloudImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_cloud_image is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/item_patient_consultation_visit_0".equals(tag)) {
          return new ItemPatientConsultationVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_consultation_visit is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/item_patient_enterprise_0".equals(tag)) {
          return new ItemPatientEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_enterprise is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/item_patient_enterprise_info_0".equals(tag)) {
          return new ItemPatientEnterpriseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_enterprise_info is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/item_patient_external_visit_0".equals(tag)) {
          return new ItemPatientExternalVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_external_visit is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/item_patient_filter_0".equals(tag)) {
          return new ItemPatientFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_filter is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/item_patient_filter_child_0".equals(tag)) {
          return new ItemPatientFilterChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_filter_child is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/item_patient_filter_parent_date_0".equals(tag)) {
          return new ItemPatientFilterParentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_filter_parent_date is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/item_patient_filter_parent_input_0".equals(tag)) {
          return new ItemPatientFilterParentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_filter_parent_input is invalid. Received: " + tag);
      }
      case 521: {
        if ("layout/item_patient_filter_parent_select_0".equals(tag)) {
          return new ItemPatientFilterParentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_filter_parent_select is invalid. Received: " + tag);
      }
      case 522: {
        if ("layout/item_patient_followup_group_tag_0".equals(tag)) {
          return new ItemPatientFollowupGroupTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_followup_group_tag is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/item_patient_followup_plan_0".equals(tag)) {
          return new ItemPatientFollowupPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_followup_plan is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/item_patient_group_child_node_0".equals(tag)) {
          return new ItemPatientGroupChildNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_group_child_node is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/item_patient_group_parent_node_0".equals(tag)) {
          return new ItemPatientGroupParentNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_group_parent_node is invalid. Received: " + tag);
      }
      case 526: {
        if ("layout/item_patient_health_intervention_0".equals(tag)) {
          return new ItemPatientHealthInterventionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_health_intervention is invalid. Received: " + tag);
      }
      case 527: {
        if ("layout/item_patient_health_issue_0".equals(tag)) {
          return new ItemPatientHealthIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_health_issue is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/item_patient_label_other_0".equals(tag)) {
          return new ItemPatientLabelOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_label_other is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/item_patient_management_child_0".equals(tag)) {
          return new ItemPatientManagementChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_management_child is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/item_patient_management_date_0".equals(tag)) {
          return new ItemPatientManagementDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_management_date is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/item_patient_management_input_0".equals(tag)) {
          return new ItemPatientManagementInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_management_input is invalid. Received: " + tag);
      }
      case 532: {
        if ("layout/item_patient_management_objective_0".equals(tag)) {
          return new ItemPatientManagementObjectiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_management_objective is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/item_patient_management_plan_0".equals(tag)) {
          return new ItemPatientManagementPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_management_plan is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/item_patient_management_select_0".equals(tag)) {
          return new ItemPatientManagementSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_management_select is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/item_patient_management_sport_0".equals(tag)) {
          return new ItemPatientManagementSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_management_sport is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/item_patient_manager_history_follow_up_plan_0".equals(tag)) {
          return new ItemPatientManagerHistoryFollowUpPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_manager_history_follow_up_plan is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/item_patient_manager_history_health_topic_0".equals(tag)) {
          return new ItemPatientManagerHistoryObmeRoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_manager_history_health_topic is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/item_patient_manager_history_message_0".equals(tag)) {
          return new ItemPatientManagerHistoryMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_manager_history_message is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/item_patient_manager_history_survey_0".equals(tag)) {
          return new ItemPatientManagerHistorySurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_manager_history_survey is invalid. Received: " + tag);
      }
      case 540: {
        if ("layout/item_patient_member_0".equals(tag)) {
          return new ItemPatientMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_member is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/item_patient_menu_tag_0".equals(tag)) {
          return new ItemPatientMenuTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_menu_tag is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/item_patient_physical_child_0".equals(tag)) {
          return new ItemPatientPhysicalChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_physical_child is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/item_patient_physical_group_0".equals(tag)) {
          return new ItemPatientPhysicalGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_physical_group is invalid. Received: " + tag);
      }
      case 544: {
        if ("layout/item_patient_physical_report_0".equals(tag)) {
          return new ItemPatientPhysicalReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_physical_report is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/item_patient_preview_child_tag_0".equals(tag)) {
          return new ItemPatientPreviewChildTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_preview_child_tag is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/item_patient_procedure_0".equals(tag)) {
          return new ItemPatientProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_procedure is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/item_patient_procedure_project_0".equals(tag)) {
          return new ItemPatientProcedureProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_procedure_project is invalid. Received: " + tag);
      }
      case 548: {
        if ("layout/item_patient_profile_0".equals(tag)) {
          return new ItemPatientProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_profile is invalid. Received: " + tag);
      }
      case 549: {
        if ("layout/item_patient_read_0".equals(tag)) {
          return new ItemPatientReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_read is invalid. Received: " + tag);
      }
      case 550: {
        if ("layout/item_patient_registers_0".equals(tag)) {
          return new ItemPatientRegistersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_registers is invalid. Received: " + tag);
      }
    }
    // Only ids outside the cases above reach this line. They get null instead of an exception.
    // This keeps "no layout for that id here" apart from "the id is known but the view carries the
    // wrong tag", which always throws.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven add calls below. It only avoids resizing, so adding or
    // removing a mapper still works if this number is left unchanged.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each call creates new mapper instances, so nothing in the returned list is shared between
    // calls. The list keeps the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.customview.DataBinderMapperImpl());
    result.add(new com.module.customview.deletelinetextview.DataBinderMapperImpl());
    result.add(new com.module.entities.DataBinderMapperImpl());
    result.add(new com.module.imlite.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The cast applies to whatever sKeys holds for localId. A null value passes through the cast
    // and is returned as null. A value that is not a String fails here with ClassCastException
    // rather than later in the caller.
    String tmpVal = (String) InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
}
