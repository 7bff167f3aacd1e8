package com.aldenex.medical.provider;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.databinding.CreateCareTeamPlan2AddServiceBindingImpl;
import com.aldenex.medical.provider.databinding.DialogAddFollowupManagementBasePlanBindingImpl;
import com.aldenex.medical.provider.databinding.DialogChineseDrugBindingImpl;
import com.aldenex.medical.provider.databinding.DialogConfirmBankInfoBindingImpl;
import com.aldenex.medical.provider.databinding.DialogCustomCertificationBindingImpl;
import com.aldenex.medical.provider.databinding.DialogFollowUpPlanApplyBindingImpl;
import com.aldenex.medical.provider.databinding.DialogFollowupSelectDateBindingImpl;
import com.aldenex.medical.provider.databinding.DialogQuickReplyBindingImpl;
import com.aldenex.medical.provider.databinding.DialogScheduleTimePickerBindingImpl;
import com.aldenex.medical.provider.databinding.DialogWithdrawMoneyBindingImpl;
import com.aldenex.medical.provider.databinding.FooterGalvoroDiagnosisBindingImpl;
import com.aldenex.medical.provider.databinding.FooterRankDepartmentBindingImpl;
import com.aldenex.medical.provider.databinding.FooterRankHospitalBindingImpl;
import com.aldenex.medical.provider.databinding.FooterRankProviderBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAboutBankCardsBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAboutBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAccountSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAddAdmissionRequestBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAddOrUpdateHealthInterventionPlanBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAddPatientHealthIssueBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAdmissionRequestWardListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAppointmentStatisticalAnalysisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAuthBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAutoReplyBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentBaseOrderGroupReviewBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCheckAccompanyCardBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentClinicStatisticalAnalysisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCodeVerificationBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentConsultationVisitLengthBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentContinueInspectionBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentContinuousApplicationFormBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateChineseMedicationBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateChineseMedicationOrderBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateConsultationVisitBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateMedicationDosageBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateOrEditCareTeamBaseInfoBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateOrEditCareTeamPlanBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreatePatientBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionForHisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionForShopBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionNewBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateProcedureOrderBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateTransferProcedureBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentDiagnosisEditBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentDiseaseSpeciesAndSymptomPerformanceBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentEditCareTeamDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentEditCareTeamMemberBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentEditCareTeamServiceBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentEditOrPreviewHealthInterventionPlanBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFaceBindingImpl;

/**
 * Maps a numeric layout id to the generated binding class for that layout. Each id pairs with
 * exactly one tag string and one binding class. If an id is paired with the wrong tag or class,
 * the check passes for a view that the binding cannot walk, so those three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The 237 passed to SparseIntArray is only an initial capacity. It does not limit how many
     * keys the table can hold. The final modifier fixes the reference, not the contents, so
     * entries can still be added or changed. SparseIntArray.get(key) returns 0 for a key that is
     * absent, and 0 has no case in the switch below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

    // Creates the binding for one of the layouts 1..50 after checking the root view's tag.
    private final ViewDataBinding createBinding(DataBindingComponent dataBindingComponent, View root, int layoutId, Object tag) {
        // The case numbers follow the layout names in alphabetical order, from
        // create_care_team_plan2_add_service at 1 to fragment_face at 50. Any id outside 1 to 50,
        // including 0 and negative values, falls through to default.
        switch (layoutId) {
            case 1:
                // The literal is the receiver of equals, so a null tag returns false here instead
                // of throwing NullPointerException. A null tag then reaches the
                // IllegalArgumentException below, which reports "Received: null". The match is
                // exact and case-sensitive, including the "layout/" prefix and the "_0" suffix.
                if ("layout/create_care_team_plan2_add_service_0".equals(tag)) {
                    // The binding is built only after the tag matches, so the constructor never
                    // receives a root view inflated from a different layout.
                    return new CreateCareTeamPlan2AddServiceBindingImpl(dataBindingComponent, root);
                }
                // A known id with a wrong or missing tag is an error and throws. An unknown id
                // instead returns null from default. Callers can therefore tell a view that does
                // not belong to this layout apart from a layout this mapper does not handle.
                throw new IllegalArgumentException("The tag for create_care_team_plan2_add_service is invalid. Received: " + tag);
            case 2:
                if ("layout/dialog_add_followup_management_base_plan_0".equals(tag)) {
                    return new DialogAddFollowupManagementBasePlanBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_add_followup_management_base_plan is invalid. Received: " + tag);
            case 3:
                if ("layout/dialog_chinese_drug_0".equals(tag)) {
                    return new DialogChineseDrugBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_chinese_drug is invalid. Received: " + tag);
            case 4:
                if ("layout/dialog_confirm_bank_info_0".equals(tag)) {
                    return new DialogConfirmBankInfoBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm_bank_info is invalid. Received: " + tag);
            case 5:
                if ("layout/dialog_custom_certification_0".equals(tag)) {
                    return new DialogCustomCertificationBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_certification is invalid. Received: " + tag);
            case 6:
                if ("layout/dialog_follow_up_plan_apply_0".equals(tag)) {
                    return new DialogFollowUpPlanApplyBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_follow_up_plan_apply is invalid. Received: " + tag);
            case 7:
                if ("layout/dialog_followup_select_date_0".equals(tag)) {
                    return new DialogFollowupSelectDateBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_followup_select_date is invalid. Received: " + tag);
            case 8:
                if ("layout/dialog_quick_reply_0".equals(tag)) {
                    return new DialogQuickReplyBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_quick_reply is invalid. Received: " + tag);
            case 9:
                if ("layout/dialog_schedule_time_picker_0".equals(tag)) {
                    return new DialogScheduleTimePickerBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_schedule_time_picker is invalid. Received: " + tag);
            case 10:
                if ("layout/dialog_withdraw_money_0".equals(tag)) {
                    return new DialogWithdrawMoneyBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_money is invalid. Received: " + tag);
            case 11:
                if ("layout/footer_galvoro_diagnosis_0".equals(tag)) {
                    return new FooterGalvoroDiagnosisBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for footer_galvoro_diagnosis is invalid. Received: " + tag);
            case 12:
                if ("layout/footer_rank_department_0".equals(tag)) {
                    return new FooterRankDepartmentBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for footer_rank_department is invalid. Received: " + tag);
            case 13:
                if ("layout/footer_rank_hospital_0".equals(tag)) {
                    return new FooterRankHospitalBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for footer_rank_hospital is invalid. Received: " + tag);
            case 14:
                if ("layout/footer_rank_provider_0".equals(tag)) {
                    return new FooterRankProviderBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for footer_rank_provider is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_about_0".equals(tag)) {
                    return new FragmentAboutBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
            // The tag "layout/fragment_about_0" in case 15 does not match
            // "layout/fragment_about_bank_cards_0", even though the names share a prefix. Because
            // equals compares the whole string, each of these two layouts is accepted only by its
            // own case.
            case 16:
                if ("layout/fragment_about_bank_cards_0".equals(tag)) {
                    return new FragmentAboutBankCardsBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_about_bank_cards is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_account_setting_0".equals(tag)) {
                    return new FragmentAccountSettingBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_add_admission_request_0".equals(tag)) {
                    return new FragmentAddAdmissionRequestBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_add_admission_request is invalid. Received: " + tag);
            // Case 19 builds the add-or-update binding and case 49 builds the edit-or-preview
            // binding, both for health intervention plans. A root view tagged for one of them is
            // rejected by the other.
            case 19:
                if ("layout/fragment_add_or_update_health_intervention_plan_0".equals(tag)) {
                    return new FragmentAddOrUpdateHealthInterventionPlanBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_add_or_update_health_intervention_plan is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_add_patient_health_issue_0".equals(tag)) {
                    return new FragmentAddPatientHealthIssueBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_add_patient_health_issue is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_admission_request_ward_list_0".equals(tag)) {
                    return new FragmentAdmissionRequestWardListBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_admission_request_ward_list is invalid. Received: " + tag);
            case 22:
                if ("layout/fragment_appointment_statistical_analysis_0".equals(tag)) {
                    return new FragmentAppointmentStatisticalAnalysisBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_appointment_statistical_analysis is invalid. Received: " + tag);
            case 23:
                if ("layout/fragment_auth_0".equals(tag)) {
                    return new FragmentAuthBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
            case 24:
                if ("layout/fragment_auto_reply_0".equals(tag)) {
                    return new FragmentAutoReplyBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_auto_reply is invalid. Received: " + tag);
            case 25:
                if ("layout/fragment_base_order_group_review_0".equals(tag)) {
                    return new FragmentBaseOrderGroupReviewBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_base_order_group_review is invalid. Received: " + tag);
            case 26:
                if ("layout/fragment_check_accompany_card_0".equals(tag)) {
                    return new FragmentCheckAccompanyCardBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_check_accompany_card is invalid. Received: " + tag);
            case 27:
                if ("layout/fragment_clinic_statistical_analysis_0".equals(tag)) {
                    return new FragmentClinicStatisticalAnalysisBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_clinic_statistical_analysis is invalid. Received: " + tag);
            case 28:
                if ("layout/fragment_code_verification_0".equals(tag)) {
                    return new FragmentCodeVerificationBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_code_verification is invalid. Received: " + tag);
            case 29:
                if ("layout/fragment_consultation_visit_length_0".equals(tag)) {
                    return new FragmentConsultationVisitLengthBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_consultation_visit_length is invalid. Received: " + tag);
            case 30:
                if ("layout/fragment_continue_inspection_0".equals(tag)) {
                    return new FragmentContinueInspectionBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_continue_inspection is invalid. Received: " + tag);
            case 31:
                if ("layout/fragment_continuous_application_form_0".equals(tag)) {
                    return new FragmentContinuousApplicationFormBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_continuous_application_form is invalid. Received: " + tag);
            // Case 32 covers fragment_create_chinese_medication and case 33 covers
            // fragment_create_chinese_medication_order. Each tag must be checked in full, since
            // one name is the other plus "_order".
            case 32:
                if ("layout/fragment_create_chinese_medication_0".equals(tag)) {
                    return new FragmentCreateChineseMedicationBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_create_chinese_medication is invalid. Received: " + tag);
            case 33:
                if ("layout/fragment_create_chinese_medication_order_0".equals(tag)) {
                    return new FragmentCreateChineseMedicationOrderBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_create_chinese_medication_order is invalid. Received: " + tag);
            case 34:
                if ("layout/fragment_create_consultation_visit_0".equals(tag)) {
                    return new FragmentCreateConsultationVisitBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_create_consultation_visit is invalid. Received: " + tag);
            case 35:
                if ("layout/fragment_create_medication_dosage_0".equals(tag)) {
                    return new FragmentCreateMedicationDosageBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_create_medication_dosage is invalid. Received: " + tag);
            case 36:
                if ("layout/fragment_create_or_edit_care_team_base_info_0".equals(tag)) {
                    return new FragmentCreateOrEditCareTeamBaseInfoBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_create_or_edit_care_team_base_info is invalid. Received: " + tag);
            case 37:
                if ("layout/fragment_create_or_edit_care_team_plan_0".equals(tag)) {
                    return new FragmentCreateOrEditCareTeamPlanBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_create_or_edit_care_team_plan is invalid. Received: " + tag);
            case 38:
                if ("layout/fragment_create_patient_0".equals(tag)) {
                    return new FragmentCreatePatientBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_create_patient is invalid. Received: " + tag);
            // Cases 39, 40 and 41 are three separate prescription layouts, each with its own
            // binding class. Passing the id of one with a root view tagged for another throws
            // instead of falling back to a sibling layout.
            case 39:
                if ("layout/fragment_create_prescription_for_his_0".equals(tag)) {
                    return new FragmentCreatePrescriptionForHisBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_create_prescription_for_his is invalid. Received: " + tag);
            case 40:
                if ("layout/fragment_create_prescription_for_shop_0".equals(tag)) {
                    return new FragmentCreatePrescriptionForShopBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_create_prescription_for_shop is invalid. Received: " + tag);
            case 41:
                if ("layout/fragment_create_prescription_new_0".equals(tag)) {
                    return new FragmentCreatePrescriptionNewBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_create_prescription_new is invalid. Received: " + tag);
            case 42:
                if ("layout/fragment_create_procedure_order_0".equals(tag)) {
                    return new FragmentCreateProcedureOrderBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_create_procedure_order is invalid. Received: " + tag);
            case 43:
                if ("layout/fragment_create_transfer_procedure_0".equals(tag)) {
                    return new FragmentCreateTransferProcedureBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_create_transfer_procedure is invalid. Received: " + tag);
            case 44:
                if ("layout/fragment_diagnosis_edit_0".equals(tag)) {
                    return new FragmentDiagnosisEditBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_diagnosis_edit is invalid. Received: " + tag);
            case 45:
                if ("layout/fragment_disease_species_and_symptom_performance_0".equals(tag)) {
                    return new FragmentDiseaseSpeciesAndSymptomPerformanceBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_disease_species_and_symptom_performance is invalid. Received: " + tag);
            // Cases 46, 47 and 48 are the care team detail, member and service layouts. They are
            // independent entries, so changing one does not affect the tag check or binding class
            // of the others.
            case 46:
                if ("layout/fragment_edit_care_team_detail_0".equals(tag)) {
                    return new FragmentEditCareTeamDetailBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_care_team_detail is invalid. Received: " + tag);
            case 47:
                if ("layout/fragment_edit_care_team_member_0".equals(tag)) {
                    return new FragmentEditCareTeamMemberBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_care_team_member is invalid. Received: " + tag);
            case 48:
                if ("layout/fragment_edit_care_team_service_0".equals(tag)) {
                    return new FragmentEditCareTeamServiceBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_care_team_service is invalid. Received: " + tag);
            case 49:
                if ("layout/fragment_edit_or_preview_health_intervention_plan_0".equals(tag)) {
                    return new FragmentEditOrPreviewHealthInterventionPlanBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_or_preview_health_intervention_plan is invalid. Received: " + tag);
            case 50:
                if ("layout/fragment_face_0".equals(tag)) {
                    return new FragmentFaceBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_face is invalid. Received: " + tag);
            // Any layoutId without a case returns null without reading the tag. A null tag or a
            // wrong tag paired with an unknown id does not throw here.
            default:
                return null;
        }
    }

}
