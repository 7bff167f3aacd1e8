package com.module.data;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.databinding.CreateCareTeamPlan2AddServiceItemBindingImpl;
import com.module.data.databinding.FragmentMainItemActivityStyleBindingImpl;
import com.module.data.databinding.FragmentSubjectRecruitmentItemBindingImpl;
import com.module.data.databinding.HeadOrganizationBindingImpl;
import com.module.data.databinding.ItemAccompanyCardBindingImpl;
import com.module.data.databinding.ItemAccompanyCardOrganizationBindingImpl;
import com.module.data.databinding.ItemAccompanyCardWardBindingImpl;
import com.module.data.databinding.ItemAddCommonDiagnosisSearchBindingImpl;
import com.module.data.databinding.ItemAddFollowupManagementCourseBindingImpl;
import com.module.data.databinding.ItemAddIntakeWeightBindingImpl;
import com.module.data.databinding.ItemAddPersonalHistoryRecordBindingImpl;
import com.module.data.databinding.ItemAdditionalCategoryTypeTabBindingImpl;
import com.module.data.databinding.ItemAdditionalPageProjectBindingImpl;
import com.module.data.databinding.ItemAdditionalParentCategoryBindingImpl;
import com.module.data.databinding.ItemAdditionalTotalCategoryBindingImpl;
import com.module.data.databinding.ItemAdditionalTotalCategorySubBindingImpl;
import com.module.data.databinding.ItemAddressCheckedCityBindingImpl;
import com.module.data.databinding.ItemAddressSelectCityBindingImpl;
import com.module.data.databinding.ItemAdmissionRequestFormBindingImpl;
import com.module.data.databinding.ItemAdmissionRequestWardBindingImpl;
import com.module.data.databinding.ItemAdrDateQuestionBindingImpl;
import com.module.data.databinding.ItemAdrDrugOptionBindingImpl;
import com.module.data.databinding.ItemAdrDrugsQuestionBindingImpl;
import com.module.data.databinding.ItemAdrMultiOptionBindingImpl;
import com.module.data.databinding.ItemAdrNotSupportBindingImpl;
import com.module.data.databinding.ItemAdrOptionQuestionBindingImpl;
import com.module.data.databinding.ItemAdrPublicTitleBindingImpl;
import com.module.data.databinding.ItemAdrReportInfoBindingImpl;
import com.module.data.databinding.ItemAdrReportRecordBindingImpl;
import com.module.data.databinding.ItemAdrSingleOptionBindingImpl;
import com.module.data.databinding.ItemAdrTextQuestionBindingImpl;
import com.module.data.databinding.ItemAlreadySendObmeRoBindingImpl;
import com.module.data.databinding.ItemAlreadySendMessageBindingImpl;
import com.module.data.databinding.ItemAlreadySendSurveyBindingImpl;
import com.module.data.databinding.ItemAlreadySendSurveyPatientListBindingImpl;
import com.module.data.databinding.ItemAppointmentCancelReasonBindingImpl;
import com.module.data.databinding.ItemAppointmentDateBindingImpl;
import com.module.data.databinding.ItemAppointmentDepartmentBindingImpl;
import com.module.data.databinding.ItemAppointmentDepartmentDetailBindingImpl;
import com.module.data.databinding.ItemAppointmentDepartmentIndexBindingImpl;
import com.module.data.databinding.ItemAppointmentFeverBindingImpl;
import com.module.data.databinding.ItemAppointmentInfoBindingImpl;
import com.module.data.databinding.ItemAppointmentRegisterBindingImpl;
import com.module.data.databinding.ItemAppointmentRegisterProviderBindingImpl;
import com.module.data.databinding.ItemAppointmentScheduleBindingImpl;
import com.module.data.databinding.ItemAppointmentScheduleDayBindingImpl;
import com.module.data.databinding.ItemAppointmentScheduleDummyBindingImpl;
import com.module.data.databinding.ItemAppointmentScheduleMonthBindingImpl;
import com.module.data.databinding.ItemAutoKnowledgeBaseNameBindingImpl;
import com.module.data.databinding.ItemBaseMedicationBindingImpl;

/**
 * Resolves an internal layout id and a view's tag to the generated binding class for that layout.
 * LAYOUT_IDS is built once, when the class is first initialized, and all instances share it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * 889 is only the starting capacity; a SparseIntArray grows when more keys are added, so going
     * past it costs a reallocation, not an error. Final fixes the reference only; the entries can
     * still be changed by any code that can reach this public field.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(889);

    static {
        // Static initializers run in textual order, so LAYOUT_IDS already exists when these calls
        // run. Moving the field declaration below this block would leave it null during both
        // calls. If both calls put the same key, the value from registerMoreLayouts is the one
        // kept, because SparseIntArray.put replaces an existing entry.
        registerLayouts();
        registerMoreLayouts();
    }

    // Creates the binding for internal layout ids 1..50 after checking the view's tag.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Each case pairs one id with one layout, and the tag string and the binding class must
        // both name that layout. Renumbering a case without moving its tag and class would give a
        // view the wrong binding, or reject a view that is valid. Every case ends in a return or a
        // throw, so no case falls through into the next.
        switch (internalId) {
            case 1:
                // The literal is the receiver of equals, so a null tag does not cause a
                // NullPointerException. It fails the comparison and ends up in the exception
                // below, with "Received: null". A tag that is not a String also fails, because
                // String.equals only matches another String with the same characters.
                if (!"layout/create_care_team_plan2_add_service_item_0".equals(tag)) {
                    // A known id with a mismatched tag throws, while an unknown id returns null
                    // from the default branch. Callers can therefore tell "this view does not
                    // belong to this layout" apart from "this id is not handled here".
                    throw new IllegalArgumentException("The tag for create_care_team_plan2_add_service_item is invalid. Received: "
                            + tag);
                }
                // A new binding is created on every call, and nothing is cached here. The
                // component is passed through as received, and a null component is not checked at
                // this point.
                return new CreateCareTeamPlan2AddServiceItemBindingImpl(component, view);
            case 2:
                if (!"layout/fragment_main_item_activity_style_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_main_item_activity_style is invalid. Received: "
                            + tag);
                }
                return new FragmentMainItemActivityStyleBindingImpl(component, view);
            case 3:
                if (!"layout/fragment_subject_recruitment_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_subject_recruitment_item is invalid. Received: "
                            + tag);
                }
                return new FragmentSubjectRecruitmentItemBindingImpl(component, view);
            case 4:
                if (!"layout/head_organization_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for head_organization is invalid. Received: " + tag);
                }
                return new HeadOrganizationBindingImpl(component, view);
            // The match is exact, not a prefix match. A view tagged for
            // item_accompany_card_organization or item_accompany_card_ward is rejected here and
            // only passes in its own case.
            case 5:
                if (!"layout/item_accompany_card_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_accompany_card is invalid. Received: " + tag);
                }
                return new ItemAccompanyCardBindingImpl(component, view);
            case 6:
                // This case and the two next to it share the prefix "item_accompany_card". Only
                // the full string, including the trailing "_0", tells them apart.
                if (!"layout/item_accompany_card_organization_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_accompany_card_organization is invalid. Received: "
                            + tag);
                }
                return new ItemAccompanyCardOrganizationBindingImpl(component, view);
            case 7:
                if (!"layout/item_accompany_card_ward_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_accompany_card_ward is invalid. Received: " + tag);
                }
                return new ItemAccompanyCardWardBindingImpl(component, view);
            case 8:
                if (!"layout/item_add_common_diagnosis_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_add_common_diagnosis_search is invalid. Received: "
                            + tag);
                }
                return new ItemAddCommonDiagnosisSearchBindingImpl(component, view);
            case 9:
                if (!"layout/item_add_followup_management_course_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_add_followup_management_course is invalid. Received: "
                            + tag);
                }
                return new ItemAddFollowupManagementCourseBindingImpl(component, view);
            case 10:
                if (!"layout/item_add_intake_weight_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_add_intake_weight is invalid. Received: " + tag);
                }
                return new ItemAddIntakeWeightBindingImpl(component, view);
            case 11:
                if (!"layout/item_add_personal_history_record_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_add_personal_history_record is invalid. Received: "
                            + tag);
                }
                return new ItemAddPersonalHistoryRecordBindingImpl(component, view);
            case 12:
                if (!"layout/item_additional_category_type_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_additional_category_type_tab is invalid. Received: "
                            + tag);
                }
                return new ItemAdditionalCategoryTypeTabBindingImpl(component, view);
            case 13:
                if (!"layout/item_additional_page_project_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_additional_page_project is invalid. Received: "
                            + tag);
                }
                return new ItemAdditionalPageProjectBindingImpl(component, view);
            case 14:
                if (!"layout/item_additional_parent_category_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_additional_parent_category is invalid. Received: "
                            + tag);
                }
                return new ItemAdditionalParentCategoryBindingImpl(component, view);
            case 15:
                if (!"layout/item_additional_total_category_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_additional_total_category is invalid. Received: "
                            + tag);
                }
                return new ItemAdditionalTotalCategoryBindingImpl(component, view);
            case 16:
                if (!"layout/item_additional_total_category_sub_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_additional_total_category_sub is invalid. Received: "
                            + tag);
                }
                return new ItemAdditionalTotalCategorySubBindingImpl(component, view);
            case 17:
                if (!"layout/item_address_checked_city_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_address_checked_city is invalid. Received: "
                            + tag);
                }
                return new ItemAddressCheckedCityBindingImpl(component, view);
            case 18:
                if (!"layout/item_address_select_city_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_address_select_city is invalid. Received: " + tag);
                }
                return new ItemAddressSelectCityBindingImpl(component, view);
            case 19:
                if (!"layout/item_admission_request_form_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_admission_request_form is invalid. Received: "
                            + tag);
                }
                return new ItemAdmissionRequestFormBindingImpl(component, view);
            case 20:
                if (!"layout/item_admission_request_ward_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_admission_request_ward is invalid. Received: "
                            + tag);
                }
                return new ItemAdmissionRequestWardBindingImpl(component, view);
            case 21:
                if (!"layout/item_adr_date_question_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_adr_date_question is invalid. Received: " + tag);
                }
                return new ItemAdrDateQuestionBindingImpl(component, view);
            case 22:
                if (!"layout/item_adr_drug_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_adr_drug_option is invalid. Received: " + tag);
                }
                return new ItemAdrDrugOptionBindingImpl(component, view);
            case 23:
                if (!"layout/item_adr_drugs_question_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_adr_drugs_question is invalid. Received: " + tag);
                }
                return new ItemAdrDrugsQuestionBindingImpl(component, view);
            case 24:
                if (!"layout/item_adr_multi_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_adr_multi_option is invalid. Received: " + tag);
                }
                return new ItemAdrMultiOptionBindingImpl(component, view);
            case 25:
                if (!"layout/item_adr_not_support_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_adr_not_support is invalid. Received: " + tag);
                }
                return new ItemAdrNotSupportBindingImpl(component, view);
            case 26:
                if (!"layout/item_adr_option_question_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_adr_option_question is invalid. Received: " + tag);
                }
                return new ItemAdrOptionQuestionBindingImpl(component, view);
            case 27:
                if (!"layout/item_adr_public_title_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_adr_public_title is invalid. Received: " + tag);
                }
                return new ItemAdrPublicTitleBindingImpl(component, view);
            case 28:
                if (!"layout/item_adr_report_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_adr_report_info is invalid. Received: " + tag);
                }
                return new ItemAdrReportInfoBindingImpl(component, view);
            case 29:
                if (!"layout/item_adr_report_record_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_adr_report_record is invalid. Received: " + tag);
                }
                return new ItemAdrReportRecordBindingImpl(component, view);
            case 30:
                if (!"layout/item_adr_single_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_adr_single_option is invalid. Received: " + tag);
                }
                return new ItemAdrSingleOptionBindingImpl(component, view);
            case 31:
                if (!"layout/item_adr_text_question_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_adr_text_question is invalid. Received: " + tag);
                }
                return new ItemAdrTextQuestionBindingImpl(component, view);
            case 32:
                if (!"layout/item_already_send_health_topic_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_already_send_health_topic is invalid. Received: "
                            + tag);
                }
                return new ItemAlreadySendObmeRoBindingImpl(component, view);
            case 33:
                if (!"layout/item_already_send_message_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_already_send_message is invalid. Received: "
                            + tag);
                }
                return new ItemAlreadySendMessageBindingImpl(component, view);
            case 34:
                if (!"layout/item_already_send_survey_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_already_send_survey is invalid. Received: " + tag);
                }
                return new ItemAlreadySendSurveyBindingImpl(component, view);
            case 35:
                if (!"layout/item_already_send_survey_patient_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_already_send_survey_patient_list is invalid. Received: "
                            + tag);
                }
                return new ItemAlreadySendSurveyPatientListBindingImpl(component, view);
            case 36:
                if (!"layout/item_appointment_cancel_reason_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_cancel_reason is invalid. Received: "
                            + tag);
                }
                return new ItemAppointmentCancelReasonBindingImpl(component, view);
            case 37:
                if (!"layout/item_appointment_date_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_date is invalid. Received: " + tag);
                }
                return new ItemAppointmentDateBindingImpl(component, view);
            case 38:
                if (!"layout/item_appointment_department_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_department is invalid. Received: "
                            + tag);
                }
                return new ItemAppointmentDepartmentBindingImpl(component, view);
            case 39:
                if (!"layout/item_appointment_department_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_department_detail is invalid. Received: "
                            + tag);
                }
                return new ItemAppointmentDepartmentDetailBindingImpl(component, view);
            case 40:
                if (!"layout/item_appointment_department_index_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_department_index is invalid. Received: "
                            + tag);
                }
                return new ItemAppointmentDepartmentIndexBindingImpl(component, view);
            case 41:
                if (!"layout/item_appointment_fever_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_fever is invalid. Received: " + tag);
                }
                return new ItemAppointmentFeverBindingImpl(component, view);
            case 42:
                if (!"layout/item_appointment_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_info is invalid. Received: " + tag);
                }
                return new ItemAppointmentInfoBindingImpl(component, view);
            case 43:
                if (!"layout/item_appointment_register_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_register is invalid. Received: "
                            + tag);
                }
                return new ItemAppointmentRegisterBindingImpl(component, view);
            case 44:
                if (!"layout/item_appointment_register_provider_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_register_provider is invalid. Received: "
                            + tag);
                }
                return new ItemAppointmentRegisterProviderBindingImpl(component, view);
            case 45:
                if (!"layout/item_appointment_schedule_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_schedule is invalid. Received: "
                            + tag);
                }
                return new ItemAppointmentScheduleBindingImpl(component, view);
            case 46:
                if (!"layout/item_appointment_schedule_day_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_schedule_day is invalid. Received: "
                            + tag);
                }
                return new ItemAppointmentScheduleDayBindingImpl(component, view);
            case 47:
                if (!"layout/item_appointment_schedule_dummy_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_schedule_dummy is invalid. Received: "
                            + tag);
                }
                return new ItemAppointmentScheduleDummyBindingImpl(component, view);
            case 48:
                if (!"layout/item_appointment_schedule_month_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_appointment_schedule_month is invalid. Received: "
                            + tag);
                }
                return new ItemAppointmentScheduleMonthBindingImpl(component, view);
            case 49:
                if (!"layout/item_auto_knowledge_base_name_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_auto_knowledge_base_name is invalid. Received: "
                            + tag);
                }
                return new ItemAutoKnowledgeBaseNameBindingImpl(component, view);
            case 50:
                // This is the highest id handled in this switch. Any id added beyond it has no
                // case here and goes to the default branch.
                if (!"layout/item_base_medication_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_base_medication is invalid. Received: " + tag);
                }
                return new ItemBaseMedicationBindingImpl(component, view);
            // The default branch covers every id outside 1..50, including 0 and negative values.
            // It returns null rather than throwing, so every caller has to check for null before
            // using the result.
            default:
                return null;
        }
    }
}
