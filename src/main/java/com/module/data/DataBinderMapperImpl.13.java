package com.module.data;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemRelatedMedicationOrderGroupBindingImpl;
import com.module.data.databinding.ItemReminderPlanTemplateBindingImpl;
import com.module.data.databinding.ItemReportBindingImpl;
import com.module.data.databinding.ItemReportCountBindingImpl;
import com.module.data.databinding.ItemReportInspectItemsBindingImpl;
import com.module.data.databinding.ItemReportInterpretationCustomerTeamProviderBindingImpl;
import com.module.data.databinding.ItemRescheduleProcedureDateBindingImpl;
import com.module.data.databinding.ItemRescheduleProcedureDateHeaderBindingImpl;
import com.module.data.databinding.ItemSaleOrderGroupDrugBindingImpl;
import com.module.data.databinding.ItemSatisfactionSurveyBindingImpl;
import com.module.data.databinding.ItemScanPatientGroupChildBindingImpl;
import com.module.data.databinding.ItemScanPatientGroupParentBindingImpl;
import com.module.data.databinding.ItemScheduleBindingImpl;
import com.module.data.databinding.ItemScheduleDateBindingImpl;
import com.module.data.databinding.ItemScheduleProviderBindingImpl;
import com.module.data.databinding.ItemScheduleSlotLengthBindingImpl;
import com.module.data.databinding.ItemScreenPatientBindingImpl;
import com.module.data.databinding.ItemSearchChineseIngredientBindingImpl;
import com.module.data.databinding.ItemSearchCourseBindingImpl;
import com.module.data.databinding.ItemSearchExpertiseBindingImpl;
import com.module.data.databinding.ItemSearchHisDrugRecordBindingImpl;
import com.module.data.databinding.ItemSearchPatientBindingImpl;
import com.module.data.databinding.ItemSeeVisitNotePointBindingImpl;
import com.module.data.databinding.ItemSeeVisitNotePointOfVisitDetailsBindingImpl;
import com.module.data.databinding.ItemSelectBusinessOrganizationBindingImpl;
import com.module.data.databinding.ItemSelectBusinessOrganizationGroupBindingImpl;
import com.module.data.databinding.ItemSelectExpertiseBindingImpl;
import com.module.data.databinding.ItemSelectFollowUpSurveyBindingImpl;
import com.module.data.databinding.ItemSelectFollowupGroupTagBindingImpl;
import com.module.data.databinding.ItemSelectFollowupSpecialtyBindingImpl;
import com.module.data.databinding.ItemSelectGroupPatientBindingImpl;
import com.module.data.databinding.ItemSelectHealthManagementPackageBindingImpl;
import com.module.data.databinding.ItemSelectOrganizationUnitBindingImpl;
import com.module.data.databinding.ItemSelectOrganizeBindingImpl;
import com.module.data.databinding.ItemSelectOrganizeDialogBindingImpl;
import com.module.data.databinding.ItemSelectPatientGroupChildBindingImpl;
import com.module.data.databinding.ItemSelectPatientGroupParentBindingImpl;
import com.module.data.databinding.ItemSelectProviderBindingImpl;
import com.module.data.databinding.ItemSelectProvinceIndexBindingImpl;
import com.module.data.databinding.ItemSelectProvinceOrganizationGroupBindingImpl;
import com.module.data.databinding.ItemSelectSearchOrganizeBindingImpl;
import com.module.data.databinding.ItemSelectSearchPatientBindingImpl;
import com.module.data.databinding.ItemSelectSendMessageBindingImpl;
import com.module.data.databinding.ItemSelectSpecialServiceDateBindingImpl;
import com.module.data.databinding.ItemSelectSpecialServiceTimeslotBindingImpl;
import com.module.data.databinding.ItemSelectSurveyListBindingImpl;
import com.module.data.databinding.ItemSelectVisitPatientBindingImpl;
import com.module.data.databinding.ItemServiceCardBindingImpl;
import com.module.data.databinding.ItemServiceMainBindingImpl;
import com.module.data.databinding.ItemServicePackageExternalOrganizationBindingImpl;

/**
 * Binding lookup for the layouts of com.module.data. layoutIds turns a layout resource id into a
 * localized id, the block helpers turn that id plus the view's tag into a binding instance, and
 * getLayoutId goes from a tag back to an int id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a localized id counted from 1. 889 is only the starting
     * capacity, and the array grows if more entries are put. The stored values and the case
     * numbers in the block helpers must agree, since the localized id alone selects both the
     * helper and the case.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(889);

    /**
     * Handles localized ids 701 through 750 only, each case number being the value layoutIds holds
     * for that layout. A matching case returns a new binding when the tag equals the layout's tag
     * string and throws IllegalArgumentException otherwise. An id outside the range matches no
     * case and yields null.
     */
    public final ViewDataBinding createBindingForLayouts701To750(DataBindingComponent component, View view,
                                                                 int layoutId, Object tag) {
        switch (layoutId) {
            // Each case builds a new binding instance on every call; nothing is cached here.
            case 701: {  // layout/item_related_medication_order_group_0
                // The literal is compared against the tag, not the other way round, so a tag that
                // is not a String, or not this exact string, is simply unequal and reaches the
                // throw instead of failing inside equals. This check also catches a localized id
                // that points at the wrong case: the view's tag names its own layout, so a
                // mismatch throws rather than building the binding for another layout.
                if ("layout/item_related_medication_order_group_0".equals(tag)) {
                    return  new ItemRelatedMedicationOrderGroupBindingImpl(component, view);
                }
                // The message names the layout without its "layout/" prefix and "_0" suffix, and
                // appends the received tag, which prints as null when the tag is null.
                throw new IllegalArgumentException("The tag for item_related_medication_order_group is invalid. Received: " + tag);
            }
            case 702: {  // layout/item_reminder_plan_template_0
                if ("layout/item_reminder_plan_template_0".equals(tag)) {
                    return  new ItemReminderPlanTemplateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reminder_plan_template is invalid. Received: " + tag);
            }
            case 703: {  // layout/item_report_0
                if ("layout/item_report_0".equals(tag)) {
                    return  new ItemReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
            }
            case 704: {  // layout/item_report_count_0
                if ("layout/item_report_count_0".equals(tag)) {
                    return  new ItemReportCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report_count is invalid. Received: " + tag);
            }
            case 705: {  // layout/item_report_inspect_items_0
                if ("layout/item_report_inspect_items_0".equals(tag)) {
                    return  new ItemReportInspectItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report_inspect_items is invalid. Received: " + tag);
            }
            case 706: {  // layout/item_report_interpretation_customer_team_provider_0
                if ("layout/item_report_interpretation_customer_team_provider_0".equals(tag)) {
                    return  new ItemReportInterpretationCustomerTeamProviderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report_interpretation_customer_team_provider is invalid. Received: " + tag);
            }
            case 707: {  // layout/item_reschedule_procedure_date_0
                if ("layout/item_reschedule_procedure_date_0".equals(tag)) {
                    return  new ItemRescheduleProcedureDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reschedule_procedure_date is invalid. Received: " + tag);
            }
            case 708: {  // layout/item_reschedule_procedure_date_header_0
                if ("layout/item_reschedule_procedure_date_header_0".equals(tag)) {
                    return  new ItemRescheduleProcedureDateHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reschedule_procedure_date_header is invalid. Received: " + tag);
            }
            case 709: {  // layout/item_sale_order_group_drug_0
                if ("layout/item_sale_order_group_drug_0".equals(tag)) {
                    return  new ItemSaleOrderGroupDrugBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sale_order_group_drug is invalid. Received: " + tag);
            }
            case 710: {  // layout/item_satisfaction_survey_0
                if ("layout/item_satisfaction_survey_0".equals(tag)) {
                    return  new ItemSatisfactionSurveyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_satisfaction_survey is invalid. Received: " + tag);
            }
            case 711: {  // layout/item_scan_patient_group_child_0
                if ("layout/item_scan_patient_group_child_0".equals(tag)) {
                    return  new ItemScanPatientGroupChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_scan_patient_group_child is invalid. Received: " + tag);
            }
            case 712: {  // layout/item_scan_patient_group_parent_0
                if ("layout/item_scan_patient_group_parent_0".equals(tag)) {
                    return  new ItemScanPatientGroupParentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_scan_patient_group_parent is invalid. Received: " + tag);
            }
            case 713: {  // layout/item_schedule_0
                if ("layout/item_schedule_0".equals(tag)) {
                    return  new ItemScheduleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
            }
            case 714: {  // layout/item_schedule_date_0
                if ("layout/item_schedule_date_0".equals(tag)) {
                    return  new ItemScheduleDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schedule_date is invalid. Received: " + tag);
            }
            case 715: {  // layout/item_schedule_provider_0
                if ("layout/item_schedule_provider_0".equals(tag)) {
                    return  new ItemScheduleProviderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schedule_provider is invalid. Received: " + tag);
            }
            case 716: {  // layout/item_schedule_slot_length_0
                if ("layout/item_schedule_slot_length_0".equals(tag)) {
                    return  new ItemScheduleSlotLengthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schedule_slot_length is invalid. Received: " + tag);
            }
            case 717: {  // layout/item_screen_patient_0
                if ("layout/item_screen_patient_0".equals(tag)) {
                    return  new ItemScreenPatientBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_screen_patient is invalid. Received: " + tag);
            }
            case 718: {  // layout/item_search_chinese_ingredient_0
                if ("layout/item_search_chinese_ingredient_0".equals(tag)) {
                    return  new ItemSearchChineseIngredientBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_chinese_ingredient is invalid. Received: " + tag);
            }
            case 719: {  // layout/item_search_course_0
                if ("layout/item_search_course_0".equals(tag)) {
                    return  new ItemSearchCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_course is invalid. Received: " + tag);
            }
            case 720: {  // layout/item_search_expertise_0
                if ("layout/item_search_expertise_0".equals(tag)) {
                    return  new ItemSearchExpertiseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_expertise is invalid. Received: " + tag);
            }
            case 721: {  // layout/item_search_his_drug_record_0
                if ("layout/item_search_his_drug_record_0".equals(tag)) {
                    return  new ItemSearchHisDrugRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_his_drug_record is invalid. Received: " + tag);
            }
            case 722: {  // layout/item_search_patient_0
                if ("layout/item_search_patient_0".equals(tag)) {
                    return  new ItemSearchPatientBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_patient is invalid. Received: " + tag);
            }
            case 723: {  // layout/item_see_visit_note_point_0
                if ("layout/item_see_visit_note_point_0".equals(tag)) {
                    return  new ItemSeeVisitNotePointBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_see_visit_note_point is invalid. Received: " + tag);
            }
            case 724: {  // layout/item_see_visit_note_point_of_visit_details_0
                if ("layout/item_see_visit_note_point_of_visit_details_0".equals(tag)) {
                    return  new ItemSeeVisitNotePointOfVisitDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_see_visit_note_point_of_visit_details is invalid. Received: " + tag);
            }
            case 725: {  // layout/item_select_business_organization_0
                if ("layout/item_select_business_organization_0".equals(tag)) {
                    return  new ItemSelectBusinessOrganizationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_business_organization is invalid. Received: " + tag);
            }
            case 726: {  // layout/item_select_business_organization_group_0
                if ("layout/item_select_business_organization_group_0".equals(tag)) {
                    return  new ItemSelectBusinessOrganizationGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_business_organization_group is invalid. Received: " + tag);
            }
            case 727: {  // layout/item_select_expertise_0
                if ("layout/item_select_expertise_0".equals(tag)) {
                    return  new ItemSelectExpertiseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_expertise is invalid. Received: " + tag);
            }
            case 728: {  // layout/item_select_follow_up_survey_0
                if ("layout/item_select_follow_up_survey_0".equals(tag)) {
                    return  new ItemSelectFollowUpSurveyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_follow_up_survey is invalid. Received: " + tag);
            }
            case 729: {  // layout/item_select_followup_group_tag_0
                if ("layout/item_select_followup_group_tag_0".equals(tag)) {
                    return  new ItemSelectFollowupGroupTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_followup_group_tag is invalid. Received: " + tag);
            }
            case 730: {  // layout/item_select_followup_specialty_0
                if ("layout/item_select_followup_specialty_0".equals(tag)) {
                    return  new ItemSelectFollowupSpecialtyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_followup_specialty is invalid. Received: " + tag);
            }
            case 731: {  // layout/item_select_group_patient_0
                if ("layout/item_select_group_patient_0".equals(tag)) {
                    return  new ItemSelectGroupPatientBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_group_patient is invalid. Received: " + tag);
            }
            case 732: {  // layout/item_select_health_management_package_0
                if ("layout/item_select_health_management_package_0".equals(tag)) {
                    return  new ItemSelectHealthManagementPackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_health_management_package is invalid. Received: " + tag);
            }
            case 733: {  // layout/item_select_organization_unit_0
                if ("layout/item_select_organization_unit_0".equals(tag)) {
                    return  new ItemSelectOrganizationUnitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_organization_unit is invalid. Received: " + tag);
            }
            case 734: {  // layout/item_select_organize_0
                if ("layout/item_select_organize_0".equals(tag)) {
                    return  new ItemSelectOrganizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_organize is invalid. Received: " + tag);
            }
            case 735: {  // layout/item_select_organize_dialog_0
                if ("layout/item_select_organize_dialog_0".equals(tag)) {
                    return  new ItemSelectOrganizeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_organize_dialog is invalid. Received: " + tag);
            }
            case 736: {  // layout/item_select_patient_group_child_0
                if ("layout/item_select_patient_group_child_0".equals(tag)) {
                    return  new ItemSelectPatientGroupChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_patient_group_child is invalid. Received: " + tag);
            }
            case 737: {  // layout/item_select_patient_group_parent_0
                if ("layout/item_select_patient_group_parent_0".equals(tag)) {
                    return  new ItemSelectPatientGroupParentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_patient_group_parent is invalid. Received: " + tag);
            }
            case 738: {  // layout/item_select_provider_0
                if ("layout/item_select_provider_0".equals(tag)) {
                    return  new ItemSelectProviderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_provider is invalid. Received: " + tag);
            }
            case 739: {  // layout/item_select_province_index_0
                if ("layout/item_select_province_index_0".equals(tag)) {
                    return  new ItemSelectProvinceIndexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_province_index is invalid. Received: " + tag);
            }
            case 740: {  // layout/item_select_province_organization_group_0
                if ("layout/item_select_province_organization_group_0".equals(tag)) {
                    return  new ItemSelectProvinceOrganizationGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_province_organization_group is invalid. Received: " + tag);
            }
            case 741: {  // layout/item_select_search_organize_0
                if ("layout/item_select_search_organize_0".equals(tag)) {
                    return  new ItemSelectSearchOrganizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_search_organize is invalid. Received: " + tag);
            }
            case 742: {  // layout/item_select_search_patient_0
                if ("layout/item_select_search_patient_0".equals(tag)) {
                    return  new ItemSelectSearchPatientBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_search_patient is invalid. Received: " + tag);
            }
            case 743: {  // layout/item_select_send_message_0
                if ("layout/item_select_send_message_0".equals(tag)) {
                    return  new ItemSelectSendMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_send_message is invalid. Received: " + tag);
            }
            case 744: {  // layout/item_select_special_service_date_0
                if ("layout/item_select_special_service_date_0".equals(tag)) {
                    return  new ItemSelectSpecialServiceDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_special_service_date is invalid. Received: " + tag);
            }
            case 745: {  // layout/item_select_special_service_timeslot_0
                if ("layout/item_select_special_service_timeslot_0".equals(tag)) {
                    return  new ItemSelectSpecialServiceTimeslotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_special_service_timeslot is invalid. Received: " + tag);
            }
            case 746: {  // layout/item_select_survey_list_0
                if ("layout/item_select_survey_list_0".equals(tag)) {
                    return  new ItemSelectSurveyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_survey_list is invalid. Received: " + tag);
            }
            case 747: {  // layout/item_select_visit_patient_0
                if ("layout/item_select_visit_patient_0".equals(tag)) {
                    return  new ItemSelectVisitPatientBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_visit_patient is invalid. Received: " + tag);
            }
            case 748: {  // layout/item_service_card_0
                if ("layout/item_service_card_0".equals(tag)) {
                    return  new ItemServiceCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_card is invalid. Received: " + tag);
            }
            case 749: {  // layout/item_service_main_0
                if ("layout/item_service_main_0".equals(tag)) {
                    return  new ItemServiceMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_main is invalid. Received: " + tag);
            }
            case 750: {  // layout/item_service_package_external_organization_0
                if ("layout/item_service_package_external_organization_0".equals(tag)) {
                    return  new ItemServicePackageExternalOrganizationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_package_external_organization is invalid. Received: " + tag);
            }
        }
        // Reached only for a layoutId outside 701 to 750, since every case inside the range either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout id was
        // never registered here. Only positive ids reach the tag check and the block switch;
        // anything else falls through to the null return.
        if(localizedLayoutId > 0) {
            // The tag is read from the given view itself, and the helpers compare it against the
            // expected string for the layout.
            final Object tag = view.getTag();
            // A view without a tag cannot be checked against its layout's tag string, so it is
            // rejected here with a RuntimeException before any helper runs.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles one block of 50 consecutive layout ids.
            switch((localizedLayoutId - 1) / 50) {
                // Subtracting 1 before dividing keeps each block's top id in its own block. Id 50
                // gives 49 / 50 = 0 and goes to the 1-to-50 helper, and id 723 gives 722 / 50 = 14
                // and goes to the 701-to-750 helper. Id 751 gives 750 / 50 = 15, the next block.
                // Without the subtraction, ids 50 and 750 would land one block too high.
                case 0: {
                    return createBindingForLayouts1To50(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createBindingForLayouts51To100(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    return createBindingForLayouts151To200(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
                }
                case 5: {
                    return createBindingForLayouts251To300(component, view, localizedLayoutId, tag);
                }
                case 6: {
                    return createBindingForLayouts301To350(component, view, localizedLayoutId, tag);
                }
                case 7: {
                    return createBindingForLayouts351To400(component, view, localizedLayoutId, tag);
                }
                case 8: {
                    return createBindingForLayouts401To450(component, view, localizedLayoutId, tag);
                }
                case 9: {
                    return createBindingForLayouts451To500(component, view, localizedLayoutId, tag);
                }
                case 10: {
                    return createBindingForLayouts501To550(component, view, localizedLayoutId, tag);
                }
                case 11: {
                    return createBindingForLayouts551To600(component, view, localizedLayoutId, tag);
                }
                case 12: {
                    return createBindingForLayouts601To650(component, view, localizedLayoutId, tag);
                }
                case 13: {
                    return createBindingForLayouts651To700(component, view, localizedLayoutId, tag);
                }
                // Localized ids 701 to 750 land here, for example 723, the id for
                // item_see_visit_note_point.
                case 14: {
                    return createBindingForLayouts701To750(component, view, localizedLayoutId, tag);
                }
                case 15: {
                    return createBindingForLayouts751To800(component, view, localizedLayoutId, tag);
                }
                case 16: {
                    return createBindingForLayouts801To850(component, view, localizedLayoutId, tag);
                }
                // Block 17 covers 851 to 900. A localized id above 900 matches no case here, and
                // the method returns null.
                case 17: {
                    return createBindingForLayouts851To900(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for a layout id with no positive entry in layoutIds, or for a localized id past
        // the last case.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0, the same value as an unknown tag, so callers have a
        // single "not found" value to test for.
        if (tag == null) {
            return 0;
        }
        // The cast assumes every value held in sKeys is an Integer; a value of any other type
        // would throw ClassCastException here.
        Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
        // Testing for null before returning avoids unboxing a null Integer, which would throw
        // NullPointerException. A tag with no entry is reported as 0.
        return tmpVal == null ? 0 : tmpVal;
    }
}
