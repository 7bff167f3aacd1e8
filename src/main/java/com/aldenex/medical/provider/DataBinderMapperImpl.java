/*
 * Builds the data-binding object for one of this module's layouts, given the layout resource id
 * and the root view that was inflated from it. It also answers the runtime's reverse lookups: from
 * a tag string to a layout id, and from a BR id to a property name. getDataBinder converts the
 * resource id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to
 * have a tag. It then divides the local id into blocks of fifty to pick one of nine private switch
 * methods, each of which checks the tag and constructs one binding class. Two nested holder
 * classes keep the reverse tables, and collectDependencies lists the mappers of other modules.
 */
package com.aldenex.medical.provider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.databinding.FragmentReferralDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicalRecordReleaseReviewDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateConsultationVisitBindingImpl;
import com.aldenex.medical.provider.databinding.ActivityCreatePatientBindingImpl;
import com.aldenex.medical.provider.databinding.ActivityCreatePatientInputBindingImpl;
import com.aldenex.medical.provider.databinding.ActivityExpertiseSearchBindingImpl;
import com.aldenex.medical.provider.databinding.ActivityLoginBindingImpl;
import com.aldenex.medical.provider.databinding.ActivityMainBindingImpl;
import com.aldenex.medical.provider.databinding.ActivityNarrativeVisitImBindingImpl;
import com.aldenex.medical.provider.databinding.ActivityPatientImSessionBindingImpl;
import com.aldenex.medical.provider.databinding.ActivityPatientInformationBindingImpl;
import com.aldenex.medical.provider.databinding.ActivityPatientVisitInfoDetailBindingImpl;
import com.aldenex.medical.provider.databinding.ActivityServiceVerifyScanBindingImpl;
import com.aldenex.medical.provider.databinding.ActivityShortVideoRecordBindingImpl;
import com.aldenex.medical.provider.databinding.ActivityShortVideoReplayBindingImpl;
import com.aldenex.medical.provider.databinding.CreateCareTeamPlan2AddServiceBindingImpl;
import com.aldenex.medical.provider.databinding.DialogAddFollowupManagementBasePlanBindingImpl;
import com.aldenex.medical.provider.databinding.DialogChineseDrugBindingImpl;
import com.aldenex.medical.provider.databinding.DialogConfirmBankInfoBindingImpl;
import com.aldenex.medical.provider.databinding.DialogCustomCertificationBindingImpl;
import com.aldenex.medical.provider.databinding.DialogFollowUpPlanApplyBindingImpl;
import com.aldenex.medical.provider.databinding.DialogFollowupSelectDateBindingImpl;
import com.aldenex.medical.provider.databinding.DialogMarkOfflineBindingImpl;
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
import com.aldenex.medical.provider.databinding.FragmentAddInpatientFormBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAddOrUpdateHealthInterventionPlanBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAddPatientHealthIssueBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAddPatientListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAdmissionRequestWardListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAlreadySendMessageBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAlreadySendObmeRoBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAlreadySendSurveyBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAlreadySendSurveyPatientListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAppointmentStatisticalAnalysisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentClinicStatisticalAnalysisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAuthBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentAutoReplyBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentBaseOrderGroupReviewBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCheckAccompanyCardBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCodeVerificationBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCommonDiagnosisListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCommonMedicationSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCommonOrderDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCommonPatientListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentConsultationVisitLengthBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentContinueInspectionBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentContinuousApplicationFormBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentConvenientMedicationOrderEditBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentConvenientVisitOrderDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentConvenientVisitOrderDetailEdit2BindingImpl;
import com.aldenex.medical.provider.databinding.FragmentConvenientVisitOrderDetailEditBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentConvenientVisitRequestedListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateCareTeamPlan2BindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateCareTeamPlanBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateChineseMedicationBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateChineseMedicationOrderBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateConsultationBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateFollowUpBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateMedicationDosageBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateOrEditCareTeamBaseInfoBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateOrEditCareTeamBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateOrEditCareTeamDialogBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateOrEditCareTeamPlanBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreatePatientBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionForShopBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionNewBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateProcedureOrderBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentCreateTransferProcedureBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformExaminationDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformInspectionDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformMedicationBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformRecordPagerBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentDepartmentRegistrationRankBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentDiagnosisEditBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentDiagnosisSearchBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentDiseaseSpeciesAndSymptomPerformanceBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentEditCareTeamDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentEditCareTeamMemberBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentEditCareTeamServiceBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentEditOrPreviewHealthInterventionPlanBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFaceBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpFileListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpFilterBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpInstructionsBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanApplyHistoryDetailListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanApplyHistoryDetailPagerBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanApplyHistoryListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanApplyHistoryPatientDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanApplyResultPatientListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanEditOrPreviewBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanTemplateBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowUpRecordListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowupManagementPlanEditOrPreviewBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentFollowupPagerBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentGalvoroDiagnosisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentGalvoroDiagnosisResultBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentHealthInterventionPlanTemplateDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentHealthWarningDispositionBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentHomeBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentHospitalRegistrationRankBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentInPatientListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentIncomeDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentIncomeItemDetailsBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentIncomeListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentIncomeListPagerBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentIncomePagerBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentKnowledgeBaseDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentKnowledgeBaseListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentKnowledgeBaseSearchBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentLoginBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMainBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentManagementServiceBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMeBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMediaVisitScheduleBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicalHistoryAndClinicalManifestationBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicalRecordReleaseReviewAcceptBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicalRecordReleaseReviewRefundBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicalRecordReleaseReviewRejectBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicationHistoryBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicationOrderCreateBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicationOrderDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMedicationOrderEditBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMessageEditBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyCareTeamListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyCareTeamPreviewBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyCareTeamSignPatientDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyPatientGroupBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyPatientGroupListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyPointsBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyPrescriptionListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyScheduleBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMyServiceBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentNarrativeImBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentNarrativePreDayVisitCountSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentNarrativeReplyLimitCountSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentNavCreateMedicationDosageBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentNotDisturbSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentOrganizationAnnouncementListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentOutpatientEmergencyPatientListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPathologicDiagnosisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientCareTeamListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientGroupBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientGroupSendBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientHealthCenterBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientHealthRecordBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientImGroupSessionBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientImGroupSessionVisitBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientImSessionBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientLabelBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientLabelOtherBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientMainBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientManagerBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientMenuBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientMoreDiagnosisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientReferralListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPatientReportAttachmentBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPersonalTagListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPositivePatientTrackBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPositivePhysicalResultBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProcedureOrderProjectInsertBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderAssistantTeamListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderCommentBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderExpertiseBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderHealthManagementHomeBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderLocationBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderQrcodeBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderRatingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderRegistrationRankBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderTagDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderVisitCountListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderVisitListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentProviderVisitSearchBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentPublicCommonTagListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentReCreatePrescriptionBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentReferralDetailNewBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentRegisterAccountInfoBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentRegisterBaseInfoBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentRegisterCertificateBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentRegisterIdentityCardBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentRegisterStatisticalAnalysisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentRegistrationRankBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentReplyBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentReportCountListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentReportInterpretationViewPagerBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentScanPatientGroupBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentScanPatientListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentScanPatientPagerBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentScheduleSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentScreenPatientListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSearchChineseDrugBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSearchCourseListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSearchPatientSendBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSearchPreConsultationProviderBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSearchProcedureBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSelectFollowupMethodAndVisitBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSelectMessageBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSelectObmeRoBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSelectOrganizeBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSelectOrganizeListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSelectProviderListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSelectSurveyListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSelectSurveyPagerBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSelfBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSendCategoryBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentServiceSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentServiceStatisticalAnalysisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSessionImBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSessionVisitImBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSettingBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentShortVideoDescriptionBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentShortVideoRecordBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentShortVideoReplayBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSignatureAccountBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSpecialScheduleBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSpecialServiceCodeVerificationBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentStandardAndSurveyBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentStandardAndSurveyDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentStatisticalAnalysisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentSurchargeOrderDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentTodaySchduleProviderBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentTrainingWebBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentTransferProcedureOrderDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentUpdateVisitNoteBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentUserInfoBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentValdeToReviewDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentVisitHistoryListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentVisitNoteManagerAddTagsBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentVisitStatisticalAnalysisBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentWechatQrcodeBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentWesternTemplateDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentWithdrawMoneyDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentWithdrawMoneyItemDetailBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentWithdrawMoneyListBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentWithdrawMoneyOrganizationBindingImpl;
import com.aldenex.medical.provider.databinding.HeaderProviderHealthManagementHomeBindingImpl;
import com.aldenex.medical.provider.databinding.HeaderRankBindingImpl;
import com.aldenex.medical.provider.databinding.HeaderRankListBindingImpl;
import com.aldenex.medical.provider.databinding.HeaderWithdrawMoneyDetailBindingImpl;
import com.aldenex.medical.provider.databinding.HealthInterventionListPopWindowBindingImpl;
import com.aldenex.medical.provider.databinding.ItemImSessionBindingImpl;
import com.aldenex.medical.provider.databinding.ItemQuickActionBindingImpl;
import com.aldenex.medical.provider.databinding.ItemShortVideoDraftBindingImpl;
import com.aldenex.medical.provider.databinding.ItemWithdrawMoneyAmountBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAccompanyCardSelectPopupWindowBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAddCourseHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAddDiagnosisBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAddMedicationBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAiRecommendBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAppointmentScheduleStatusFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAppointmentScheduleStatusHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAppointmentSearchBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutAutoMatchFollowupPlanHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutBottomActionFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutChineseIngredientBottomBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutChineseMedicationSearchHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutCommonDiagnosisHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutCommonDrugSettingHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutConsultationMediaBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutConvenientVisitInfoBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutDataPlatformCenterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutDateHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutFollowupApplyHistoryDetailListFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutFollowupListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutFollowupRecordListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutHealthPackageHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutHealthWarningPopupWindowBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutHisChineseMedicationOrderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutHisParentInfoBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutInPatientListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutListTopFilterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMainTitlePrefixBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMainVisitBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMarkOfflineBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMedicalDataReportHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMedicationDosageTopBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMelsaVelListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMelsaVelRefundBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMsgSwitchOrganizationBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMyPatientGroupListFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMyPatientGroupListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMyPrescriptionListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutMyValdeToHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutNavMedicationDosageTopBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutOutpatientAndEmergencyManagerHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPagerWithBtnBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPatientImCounselFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPatientImCounselHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPatientManagementPopupWindowBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPatientMedicalDataMedicationFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPatientMedicalDataMedicationHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPatientScreenPopupWindowBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPopOutpatientCalendarBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPopShopCartBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPositivePatientListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPrescriptionSelectDepartmentBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutProcedureContinueReviewBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutProviderDataBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutProviderVisitCountListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutRatingTabBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutReferralDepartmentFilterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutReferralSmsWarnBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutReportCountListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutReviewBaseInfoBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutReviewContinueBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutScanPatientAbnormalIndexBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutScanPatientListFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutScheduleDatePickerBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutScheduleSettingBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutScheduleTimePickerBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutScreenPatientListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSearchChineseIngredientBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSearchCourseListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSearchHisMedicationFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSearchPatientCustomBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSelectHealthShopOrSearchBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSelfVersionUpdateBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutServicePackageStatisticsListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutServiceVerficationHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutShopChineseMedicationOrderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutShortVideoDraftFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSpecialScheduleHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutTitleCommentListBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutTransferProcedureCodeBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutTransferProcedureHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutTransferProcedurePagerBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutVisitHistoryHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutVisitNoteManageClassificationHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutVisitPagerFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutVisitPagerHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutWriteOffAppointmentDetailBindingImpl;
import com.aldenex.medical.provider.databinding.PopFollowUpPlanTimePickerBindingImpl;
import com.aldenex.medical.provider.databinding.PopwindowNarrativeBindingImpl;
import com.aldenex.medical.provider.databinding.ProviderPointsDetailHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.ProviderViewPagerLayoutBindingImpl;
import com.aldenex.medical.provider.databinding.TestContainerBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The runtime calls these overrides whenever it needs a binding for a layout. The class keeps no
 * per-instance state: every table it reads is static and filled once, so any number of instances
 * give the same answers. Adding a layout takes three coordinated edits: an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method that the id's block selects, and a tag
 * entry in InnerLayoutIdLookup. If any one of them is missing, the layout either yields null or
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local ids that the switch methods test.
   * SparseIntArray returns 0 for a key it does not hold, and getDataBinder treats 0 as "not mine",
   * so no layout may be given local id 0. The constructor argument 343 only sizes the first
   * backing arrays; the static block below puts more entries than that, and the array grows as
   * needed. Every value put here needs a matching case in the method its block selects, or
   * getDataBinder returns null for that layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(343);

  static {
    // Local ids start at 1 so that (id - 1) / 50 places ids 1 through 50 in
    // internalGetViewDataBinding0. Here create_care_team_plan2_add_service takes 1, so a root view
    // inflated from it reaches case 1 of that method. The order of the put calls has no effect on
    // lookups, because SparseIntArray keeps its keys sorted by resource id whatever order they are
    // inserted in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_care_team_plan2_add_service, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_followup_management_base_plan, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chinese_drug, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_bank_info, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_certification, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_follow_up_plan_apply, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_followup_select_date, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_reply, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_time_picker, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_money, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_galvoro_diagnosis, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_rank_department, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_rank_hospital, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_rank_provider, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_bank_cards, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setting, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_admission_request, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_update_health_intervention_plan, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_patient_health_issue, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admission_request_ward_list, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_statistical_analysis, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_reply, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_order_group_review, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_accompany_card, 26);
    // No layout takes local id 27; the numbering steps from 26 to 28. Dispatch only ever sees ids
    // read out of this table, so no case 27 is needed. A new layout could take 27, and it would
    // then need a case in internalGetViewDataBinding0, because (27 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_verification, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation_visit_length, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continue_inspection, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continuous_application_form, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_chinese_medication, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_chinese_medication_order, 33);
    // Id 34 is left unassigned, as 27 was. fragment_create_medication_dosage gets 35, and (35 - 1)
    // / 50 = 0 routes it to internalGetViewDataBinding0, where case 35 compares the tag with
    // layout/fragment_create_medication_dosage_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_medication_dosage, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_or_edit_care_team_base_info, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_or_edit_care_team_plan, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_patient, 38);
    // Id 39 is not assigned, and 40 goes to fragment_create_prescription_for_shop. What matters is
    // that an id and its case sit in the same block of fifty. Moving this layout to 60, for
    // example, would also mean moving its case from internalGetViewDataBinding0 to
    // internalGetViewDataBinding1, since (60 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_prescription_for_shop, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_prescription_new, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_procedure_order, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_transfer_procedure, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnosis_edit, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disease_species_and_symptom_performance, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_care_team_detail, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_care_team_member, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_care_team_service, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_or_preview_health_intervention_plan, 49);
    // fragment_face at 50 is the top of the first block: (50 - 1) / 50 = 0 keeps it in
    // internalGetViewDataBinding0. The next entry, 51, gives (51 - 1) / 50 = 1 and moves to
    // internalGetViewDataBinding1. Without the minus one, 50 / 50 = 1 would send fragment_face to
    // a method that has no case 50, and the call would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_filter, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_plan_apply_history_detail_list, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_plan_apply_history_list, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_plan_edit_or_preview, 54);
    // 55 is unused and 56 follows 54. The block 51 to 100, served by internalGetViewDataBinding1,
    // has its first hole here, and that method's cases mirror it by jumping from case 54 to case
    // 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followup_management_plan_edit_or_preview, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followup_pager, 57);
    // 58 is left empty as well. fragment_health_intervention_plan_template_detail takes 59, and
    // (59 - 1) / 50 = 1 routes it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_intervention_plan_template_detail, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_warning_disposition, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_item_details, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_pager, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_base_detail, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_base_list, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_base_search, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_management_service, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_visit_schedule, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_history_and_clinical_manifestation, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_record_release_review_accept, 73);
    // 74 is absent, so the medical record release review layouts take 73, 75 and 76. The matching
    // cases in internalGetViewDataBinding1 keep the same hole.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_record_release_review_refund, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_record_release_review_reject, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_order_detail, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_edit, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_care_team_sign_patient_detail, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_patient_group, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_points, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_service, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_narrative_im, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_narrative_pre_day_visit_count_setting, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_narrative_reply_limit_count_setting, 85);
    // 86 is absent, and 87 with the entries after it continues the numbering. Names need not be
    // grouped by prefix; 88 and 89 sit between n and p layouts. Only the numeric value decides
    // which method and which case handle a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_create_medication_dosage, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_galvoro_diagnosis, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_galvoro_diagnosis_result, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_disturb_setting, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pathologic_diagnosis, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_group_send, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_health_center, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_im_group_session, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_im_group_session_visit, 95);
    // 96 is not used, and fragment_patient_label_other takes 97. Its sibling
    // fragment_patient_label appears much later at 307, so closely named layouts can land in
    // different methods: 97 goes to internalGetViewDataBinding1, while 307 goes to
    // internalGetViewDataBinding6 because (307 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_label_other, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_main, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_manager, 99);
    // fragment_positive_patient_track at 100 closes the second block, since (100 - 1) / 50 = 1.
    // The next value, 101, gives (101 - 1) / 50 = 2, so it belongs to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_positive_patient_track, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_positive_physical_result, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_procedure_order_project_insert, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_comment, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_expertise, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_location, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_qrcode, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_rating, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_tag_detail, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_re_create_prescription, 109);
    // 110 is not assigned, so the register layouts start at 111. (111 - 1) / 50 = 2 keeps them in
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_account_info, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_base_info, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_certificate, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_identity_card, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_statistical_analysis, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_count_list, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_patient_list, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_setting, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_patient_send, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_procedure, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_followup_method_and_visit, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_organize, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_survey_list, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_category, 125);
    // 126 is skipped before fragment_service_setting at 127. These 110 and 126 holes are the only
    // ones in the block 101 to 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_setting, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_statistical_analysis, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_im, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_visit_im, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_description, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_record, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_replay, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature_account, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_and_survey_detail, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistical_analysis, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_surcharge_order_detail, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_schdule_provider, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_visit_note, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_note_manager_add_tags, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_statistical_analysis, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechat_qrcode, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_western_template_detail, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_money_item_detail, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_money_list, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_money_organization, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_provider_health_management_home, 149);
    // header_rank at 150 is the last id for internalGetViewDataBinding2. (150 - 1) / 50 = 2, while
    // the next entry, 151, gives 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_rank, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_rank_list, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_withdraw_money_detail, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_intervention_list_pop_window, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_session, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_action, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video_draft, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_money_amount, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_accompany_card_select_popup_window, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_course_header, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_diagnosis, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_medication, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_recommend, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appointment_schedule_status_footer, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appointment_schedule_status_header, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appointment_search, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auto_match_followup_plan_header, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_action_footer, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chinese_ingredient_bottom, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chinese_medication_search_header, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_diagnosis_header, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_drug_setting_header, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consultation_media, 172);
    // The two continuous-care layouts take 173 and 174. Their cases in internalGetViewDataBinding3
    // accept the continuous_care tags but construct the LayoutMelsaVel binding classes. A search
    // by layout name will not lead to those classes; follow the numeric id to the case instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_continuous_care_list_header, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_continuous_care_refund, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_platform_center, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_header, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_followup_apply_history_detail_list_footer, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_followup_list_header, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_followup_record_list_header, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health_package_header, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health_warning_popup_window, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_his_chinese_medication_order, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_in_patient_list_header, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_top_filter, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_title_prefix, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mark_offline, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_medical_data_report_header, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_medication_dosage_top, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_msg_switch_organization, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_patient_group_list_footer, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_patient_group_list_header, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_prescription_list_header, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_medication_dosage_top, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_outpatient_and_emergency_manager_header, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patient_im_counsel_footer, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patient_im_counsel_header, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patient_management_popup_window, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patient_medical_data_medication_footer, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patient_medical_data_medication_header, 199);
    // layout_patient_screen_popup_window at 200 ends block 151 to 200, which has no holes. (200 -
    // 1) / 50 = 3, and 201 starts internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patient_screen_popup_window, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_outpatient_calendar, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_shop_cart, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_positive_patient_list_header, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prescription_select_department, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_procedure_continue_review, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_provider_visit_count_list_header, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_tab, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_referral_department_filter, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_referral_sms_warn, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_count_list_header, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_base_info, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_continue, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scan_patient_abnormal_index, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scan_patient_list_footer, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_screen_patient_list_header, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_chinese_ingredient, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_course_list_header, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_his_medication_footer, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_patient_custom, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_health_shop_or_search, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_self_version_update, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_package_statistics_list_header, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_verfication_header, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_chinese_medication_order, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_short_video_draft_footer, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_special_schedule_header, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_procedure_code, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_procedure_header, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_history_header, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_note_manage_classification_header, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_pager_footer, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_pager_header, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_write_off_appointment_detail, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_follow_up_plan_time_picker, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_points_detail_header, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_view_pager_layout, 236);
    // test_container at 237 ends the first long run of names. The activity layouts that follow
    // continue from 238 rather than starting a new block, so they share
    // internalGetViewDataBinding4 with the layout_ and pop_ layouts: (238 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_container, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_patient, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_patient_input, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expertise_search, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_narrative_visit_im, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_im_session, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_information, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_visit_info_detail, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_verify_scan, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_record, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_replay, 249);
    // dialog_mark_offline at 250 is the last id routed to internalGetViewDataBinding4, since (250
    // - 1) / 50 = 4. fragment_add_inpatient_form at 251 starts internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mark_offline, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_inpatient_form, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_patient_list, 252);
    // fragment_already_send_health_topic takes 253. Its case accepts the tag built from this
    // layout name but constructs FragmentAlreadySendObmeRoBindingImpl. Renaming either the layout
    // or the class means keeping the tag literal and the constructor call in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_already_send_health_topic, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_already_send_message, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_already_send_survey, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_already_send_survey_patient_list, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_diagnosis_list, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_medication_setting, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_order_detail, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_patient_list, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convenient_medication_order_edit, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convenient_visit_order_detail, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convenient_visit_order_detail_edit, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convenient_visit_order_detail_edit2, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convenient_visit_requested_list, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_care_team_plan, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_care_team_plan2, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_consultation, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_follow_up, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_or_edit_care_team, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_or_edit_care_team_dialog, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_prescription, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_platform_examination_detail, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_platform_inspection_detail, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_platform_medication, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_platform_record_pager, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_department_registration_rank, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnosis_search, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_file_list, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_instructions, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_list, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_plan_apply_history_detail_pager, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_plan_apply_history_patient_detail, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_plan_apply_result_patient_list, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_plan_template, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_record_list, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_registration_rank, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_patient_list, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_detail, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_list, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_list_pager, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_history, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_order_create, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_order_edit, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_care_team_list, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_care_team_preview, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_patient_group_list, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_prescription_list, 299);
    // fragment_my_schedule at 300 is the last id of internalGetViewDataBinding5. The blocks 201 to
    // 250 and 251 to 300 are both fully assigned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule, 300);
    // fragment_organization_announcement_list at 301 opens internalGetViewDataBinding6, since (301
    // - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_announcement_list, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outpatient_emergency_patient_list, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_care_team_list, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_group, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_health_record, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_im_session, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_label, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_menu, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_more_diagnosis, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_referral_list, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_report_attachment, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_tag_list, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_assistant_team_list, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_health_management_home, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_registration_rank, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_visit_count_list, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_visit_list, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_visit_search, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_common_tag_list, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_detail_new, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_rank, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_interpretation_view_pager, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_patient_group, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_patient_pager, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_patient_list, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_chinese_drug, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_course_list, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_pre_consultation_provider, 328);
    // fragment_select_health_topic takes 329. Like 253, its case builds a class whose name does
    // not follow the layout name, FragmentSelectObmeRoBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_health_topic, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_message, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_organize_list, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_provider_list, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_survey_pager, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_schedule, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_service_code_verification, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_and_survey, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_web, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_procedure_order_detail, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_history_list, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_money_detail, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_convenient_visit_info, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_his_parent_info, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_visit, 344);
    // layout_my_health_blog_header takes 345. Its case in internalGetViewDataBinding6 builds
    // LayoutMyValdeToHeaderBindingImpl, because (345 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_health_blog_header, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pager_with_btn, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_provider_data, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_date_picker, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_setting, 349);
    // layout_schedule_time_picker at 350 is the top of block 301 to 350, which is fully assigned.
    // (350 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_time_picker, 350);
    // layout_title_comment_list at 351 is the first id for internalGetViewDataBinding7, since (351
    // - 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_comment_list, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_procedure_pager, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_narrative, 353);
    // fragment_valde_to_review_detail takes 354, which routes to internalGetViewDataBinding7. Its
    // binding class is also the one built for local id 1969 below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valde_to_review_detail, 354);
    // Values from 401 upward are handled by internalGetViewDataBindingAdded. For 1969, (1969 - 1)
    // / 50 = 39, which matches no numbered case in getDataBinder and falls to its default branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_blog_review_detail, 1969);
    // 4107 gives (4107 - 1) / 50 = 82 and also takes the default branch. The default branch
    // ignores the index, so any value of 401 or more works there as long as that method has a case
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinic_statistical_analysis, 4107);
    // 355 and 356 return to the small numbering after the large values. (355 - 1) / 50 = 7 and
    // (356 - 1) / 50 = 7 place both in internalGetViewDataBinding7. Because put order does not
    // matter, their position after 1969 and 4107 changes nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_record_release_review_detail, 355);
    // fragment_referral_detail at 356 is the highest value below 401. Together with
    // fragment_referral_detail_new at 320, these are two separate layouts with separate local ids
    // and separate binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_detail, 356);
    // 1000 is the smallest value handled by internalGetViewDataBindingAdded: (1000 - 1) / 50 = 19.
    // Any id from 401 to 999 would also reach that method, although none is assigned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_consultation_visit, 1000);
    // fragment_service_package_detail takes 1924, giving index (1924 - 1) / 50 = 38 and the
    // default branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_package_detail, 1924);
    // fragment_create_prescription_for_his takes 1700, giving index 33. Its binding class is named
    // in full inside its case instead of through an import.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_prescription_for_his, 1700);
    // fragment_narrative_visit_im takes 1836, giving index (1836 - 1) / 50 = 36. It is separate
    // from activity_narrative_visit_im at 243, which is handled by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_narrative_visit_im, 1836);
    // fragment_patient_info takes 7801, the largest local id, giving index (7801 - 1) / 50 = 156.
    // Local ids need not stay small, because the default branch does not bound them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_info, 7801);
    // fragment_followup_management_detail takes 7075, giving index (7075 - 1) / 50 = 141. It is
    // separate from fragment_followup_management_plan_edit_or_preview at 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followup_management_detail, 7075);
  }

  /**
   * Handles local ids 1 to 50. It is called only from getDataBinder, after the lookup gave a
   * positive id and the root view's tag passed its null check, so tag is never null here. For each
   * known id it compares the tag with one exact string. A match constructs the binding over the
   * given component and view; a mismatch throws IllegalArgumentException naming the layout and the
   * tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 1 is create_care_team_plan2_add_service. The comparison calls equals on the literal,
      // not on tag, so any tag type is acceptable input: a tag that is not a String simply
      // compares unequal and leads to the throw below. The message then shows that tag through
      // string concatenation.
      case  1: {
        if ("layout/create_care_team_plan2_add_service_0".equals(tag)) {
          return new CreateCareTeamPlan2AddServiceBindingImpl(component, view);
        }
        // Throwing here rather than returning null makes a view whose tag names another layout
        // fail at once. The message embeds the received tag, so the wrong layout can be read from
        // the stack trace. Every case in these switch methods ends with such a throw, so control
        // never falls through from one case into the next.
        throw new IllegalArgumentException("The tag for create_care_team_plan2_add_service is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/dialog_add_followup_management_base_plan_0".equals(tag)) {
          return new DialogAddFollowupManagementBasePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_followup_management_base_plan is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/dialog_chinese_drug_0".equals(tag)) {
          return new DialogChineseDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chinese_drug is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/dialog_confirm_bank_info_0".equals(tag)) {
          return new DialogConfirmBankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_bank_info is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/dialog_custom_certification_0".equals(tag)) {
          return new DialogCustomCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_certification is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/dialog_follow_up_plan_apply_0".equals(tag)) {
          return new DialogFollowUpPlanApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_follow_up_plan_apply is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/dialog_followup_select_date_0".equals(tag)) {
          return new DialogFollowupSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_followup_select_date is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/dialog_quick_reply_0".equals(tag)) {
          return new DialogQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_reply is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/dialog_schedule_time_picker_0".equals(tag)) {
          return new DialogScheduleTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_schedule_time_picker is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/dialog_withdraw_money_0".equals(tag)) {
          return new DialogWithdrawMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_money is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/footer_galvoro_diagnosis_0".equals(tag)) {
          return new FooterGalvoroDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_galvoro_diagnosis is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/footer_rank_department_0".equals(tag)) {
          return new FooterRankDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_rank_department is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/footer_rank_hospital_0".equals(tag)) {
          return new FooterRankHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_rank_hospital is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/footer_rank_provider_0".equals(tag)) {
          return new FooterRankProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_rank_provider is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_about_bank_cards_0".equals(tag)) {
          return new FragmentAboutBankCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_bank_cards is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_account_setting_0".equals(tag)) {
          return new FragmentAccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_add_admission_request_0".equals(tag)) {
          return new FragmentAddAdmissionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_admission_request is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_add_or_update_health_intervention_plan_0".equals(tag)) {
          return new FragmentAddOrUpdateHealthInterventionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_or_update_health_intervention_plan is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_add_patient_health_issue_0".equals(tag)) {
          return new FragmentAddPatientHealthIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_patient_health_issue is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_admission_request_ward_list_0".equals(tag)) {
          return new FragmentAdmissionRequestWardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admission_request_ward_list is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_appointment_statistical_analysis_0".equals(tag)) {
          return new FragmentAppointmentStatisticalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_statistical_analysis is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_auth_0".equals(tag)) {
          return new FragmentAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_auto_reply_0".equals(tag)) {
          return new FragmentAutoReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_reply is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_base_order_group_review_0".equals(tag)) {
          return new FragmentBaseOrderGroupReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_order_group_review is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_check_accompany_card_0".equals(tag)) {
          return new FragmentCheckAccompanyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_accompany_card is invalid. Received: " + tag);
      }
      // Case 28 follows case 26 directly, because no layout has local id 27. Id 28 arrives here
      // since (28 - 1) / 50 = 0.
      case  28: {
        if ("layout/fragment_code_verification_0".equals(tag)) {
          return new FragmentCodeVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_verification is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_consultation_visit_length_0".equals(tag)) {
          return new FragmentConsultationVisitLengthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_visit_length is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_continue_inspection_0".equals(tag)) {
          return new FragmentContinueInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_continue_inspection is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_continuous_application_form_0".equals(tag)) {
          return new FragmentContinuousApplicationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_continuous_application_form is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_create_chinese_medication_0".equals(tag)) {
          return new FragmentCreateChineseMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_chinese_medication is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_create_chinese_medication_order_0".equals(tag)) {
          return new FragmentCreateChineseMedicationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_chinese_medication_order is invalid. Received: " + tag);
      }
      // Case 35 follows case 33; 34 has no layout. (35 - 1) / 50 = 0 keeps this case in the first
      // method.
      case  35: {
        if ("layout/fragment_create_medication_dosage_0".equals(tag)) {
          return new FragmentCreateMedicationDosageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_medication_dosage is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_create_or_edit_care_team_base_info_0".equals(tag)) {
          return new FragmentCreateOrEditCareTeamBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_or_edit_care_team_base_info is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_create_or_edit_care_team_plan_0".equals(tag)) {
          return new FragmentCreateOrEditCareTeamPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_or_edit_care_team_plan is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_create_patient_0".equals(tag)) {
          return new FragmentCreatePatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_patient is invalid. Received: " + tag);
      }
      // Case 40 follows case 38; 39 has no layout. fragment_create_prescription_for_shop is built
      // only when the tag carries the _for_shop name, not the plain fragment_create_prescription
      // name, which belongs to id 272.
      case  40: {
        if ("layout/fragment_create_prescription_for_shop_0".equals(tag)) {
          return new FragmentCreatePrescriptionForShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_prescription_for_shop is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_create_prescription_new_0".equals(tag)) {
          return new FragmentCreatePrescriptionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_prescription_new is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_create_procedure_order_0".equals(tag)) {
          return new FragmentCreateProcedureOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_procedure_order is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_create_transfer_procedure_0".equals(tag)) {
          return new FragmentCreateTransferProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_transfer_procedure is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_diagnosis_edit_0".equals(tag)) {
          return new FragmentDiagnosisEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnosis_edit is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_disease_species_and_symptom_performance_0".equals(tag)) {
          return new FragmentDiseaseSpeciesAndSymptomPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disease_species_and_symptom_performance is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_edit_care_team_detail_0".equals(tag)) {
          return new FragmentEditCareTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_care_team_detail is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_edit_care_team_member_0".equals(tag)) {
          return new FragmentEditCareTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_care_team_member is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_edit_care_team_service_0".equals(tag)) {
          return new FragmentEditCareTeamServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_care_team_service is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_edit_or_preview_health_intervention_plan_0".equals(tag)) {
          return new FragmentEditOrPreviewHealthInterventionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_or_preview_health_intervention_plan is invalid. Received: " + tag);
      }
      // Case 50 is the largest id this method can receive. fragment_face reaches it through (50 -
      // 1) / 50 = 0.
      case  50: {
        if ("layout/fragment_face_0".equals(tag)) {
          return new FragmentFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 1 to 50 that has no case, namely 27, 34 or 39. The lookup gives
    // out none of those, so getDataBinder receives null from here only if a value in this range is
    // added to the lookup without its case.
    return null;
  }

  /**
   * Covers local ids 51 to 100, selected by methodIndex 1. Each numbered method holds one block of
   * fifty ids, so no single switch grows past fifty cases. It uses the same tag check and throw as
   * internalGetViewDataBinding0. Its null return is reached only for an unassigned id in this
   * range: 55, 58, 74, 86 or 96.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block: 51 - 1 = 50 and 50 / 50 = 1, so this method, not
      // internalGetViewDataBinding0, receives id 51.
      case  51: {
        if ("layout/fragment_follow_up_filter_0".equals(tag)) {
          return new FragmentFollowUpFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_filter is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_follow_up_plan_apply_history_detail_list_0".equals(tag)) {
          return new FragmentFollowUpPlanApplyHistoryDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_plan_apply_history_detail_list is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_follow_up_plan_apply_history_list_0".equals(tag)) {
          return new FragmentFollowUpPlanApplyHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_plan_apply_history_list is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_follow_up_plan_edit_or_preview_0".equals(tag)) {
          return new FragmentFollowUpPlanEditOrPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_plan_edit_or_preview is invalid. Received: " + tag);
      }
      // Case 56 follows case 54, mirroring the hole at 55 in the lookup.
      case  56: {
        if ("layout/fragment_followup_management_plan_edit_or_preview_0".equals(tag)) {
          return new FragmentFollowupManagementPlanEditOrPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followup_management_plan_edit_or_preview is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_followup_pager_0".equals(tag)) {
          return new FragmentFollowupPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followup_pager is invalid. Received: " + tag);
      }
      // Case 59 follows case 57, mirroring the hole at 58.
      case  59: {
        if ("layout/fragment_health_intervention_plan_template_detail_0".equals(tag)) {
          return new FragmentHealthInterventionPlanTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_intervention_plan_template_detail is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_health_warning_disposition_0".equals(tag)) {
          return new FragmentHealthWarningDispositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_warning_disposition is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_income_item_details_0".equals(tag)) {
          return new FragmentIncomeItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_item_details is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_income_pager_0".equals(tag)) {
          return new FragmentIncomePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_pager is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_knowledge_base_detail_0".equals(tag)) {
          return new FragmentKnowledgeBaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_base_detail is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_knowledge_base_list_0".equals(tag)) {
          return new FragmentKnowledgeBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_base_list is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_knowledge_base_search_0".equals(tag)) {
          return new FragmentKnowledgeBaseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_base_search is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_management_service_0".equals(tag)) {
          return new FragmentManagementServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management_service is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_media_visit_schedule_0".equals(tag)) {
          return new FragmentMediaVisitScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_visit_schedule is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_medical_history_and_clinical_manifestation_0".equals(tag)) {
          return new FragmentMedicalHistoryAndClinicalManifestationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_history_and_clinical_manifestation is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_medical_record_release_review_accept_0".equals(tag)) {
          return new FragmentMedicalRecordReleaseReviewAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_record_release_review_accept is invalid. Received: " + tag);
      }
      // Case 75 follows case 73, because 74 has no layout. Cases 73, 75 and 76 are the accept,
      // refund and reject review layouts, each checked against its own tag.
      case  75: {
        if ("layout/fragment_medical_record_release_review_refund_0".equals(tag)) {
          return new FragmentMedicalRecordReleaseReviewRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_record_release_review_refund is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_medical_record_release_review_reject_0".equals(tag)) {
          return new FragmentMedicalRecordReleaseReviewRejectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_record_release_review_reject is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_medication_order_detail_0".equals(tag)) {
          return new FragmentMedicationOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_order_detail is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_message_edit_0".equals(tag)) {
          return new FragmentMessageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_edit is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_my_care_team_sign_patient_detail_0".equals(tag)) {
          return new FragmentMyCareTeamSignPatientDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_care_team_sign_patient_detail is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_my_patient_group_0".equals(tag)) {
          return new FragmentMyPatientGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_patient_group is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_my_points_0".equals(tag)) {
          return new FragmentMyPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_points is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_my_service_0".equals(tag)) {
          return new FragmentMyServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_service is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_narrative_im_0".equals(tag)) {
          return new FragmentNarrativeImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_narrative_im is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_narrative_pre_day_visit_count_setting_0".equals(tag)) {
          return new FragmentNarrativePreDayVisitCountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_narrative_pre_day_visit_count_setting is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_narrative_reply_limit_count_setting_0".equals(tag)) {
          return new FragmentNarrativeReplyLimitCountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_narrative_reply_limit_count_setting is invalid. Received: " + tag);
      }
      // Case 87 follows case 85, because 86 has no layout. fragment_nav_create_medication_dosage
      // is a different layout from fragment_create_medication_dosage at 35, and its tag must carry
      // the nav_ part.
      case  87: {
        if ("layout/fragment_nav_create_medication_dosage_0".equals(tag)) {
          return new FragmentNavCreateMedicationDosageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_create_medication_dosage is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_galvoro_diagnosis_0".equals(tag)) {
          return new FragmentGalvoroDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_galvoro_diagnosis is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_galvoro_diagnosis_result_0".equals(tag)) {
          return new FragmentGalvoroDiagnosisResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_galvoro_diagnosis_result is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_not_disturb_setting_0".equals(tag)) {
          return new FragmentNotDisturbSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_disturb_setting is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_pathologic_diagnosis_0".equals(tag)) {
          return new FragmentPathologicDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pathologic_diagnosis is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_patient_group_send_0".equals(tag)) {
          return new FragmentPatientGroupSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_group_send is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_patient_health_center_0".equals(tag)) {
          return new FragmentPatientHealthCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_health_center is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_patient_im_group_session_0".equals(tag)) {
          return new FragmentPatientImGroupSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_im_group_session is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_patient_im_group_session_visit_0".equals(tag)) {
          return new FragmentPatientImGroupSessionVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_im_group_session_visit is invalid. Received: " + tag);
      }
      // Case 97 follows case 95, because 96 has no layout. Only the _other variant is handled
      // here; fragment_patient_label is case 307 in internalGetViewDataBinding6.
      case  97: {
        if ("layout/fragment_patient_label_other_0".equals(tag)) {
          return new FragmentPatientLabelOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_label_other is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_patient_main_0".equals(tag)) {
          return new FragmentPatientMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_main is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_patient_manager_0".equals(tag)) {
          return new FragmentPatientManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_manager is invalid. Received: " + tag);
      }
      // Case 100 is the top of this block: (100 - 1) / 50 = 1.
      case  100: {
        if ("layout/fragment_positive_patient_track_0".equals(tag)) {
          return new FragmentPositivePatientTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_positive_patient_track is invalid. Received: " + tag);
      }
    }
    // Returns null for an id in 51 to 100 without a case, which with the current lookup means 55,
    // 58, 74, 86 or 96. None of these is ever produced by the table.
    return null;
  }

  /**
   * Handles local ids 101 to 150 with the same tag check and throw per case. Only 110 and 126 in
   * this range lack a case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 101 is the first of its block: (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/fragment_positive_physical_result_0".equals(tag)) {
          return new FragmentPositivePhysicalResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_positive_physical_result is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_procedure_order_project_insert_0".equals(tag)) {
          return new FragmentProcedureOrderProjectInsertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_procedure_order_project_insert is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_provider_comment_0".equals(tag)) {
          return new FragmentProviderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_comment is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_provider_expertise_0".equals(tag)) {
          return new FragmentProviderExpertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_expertise is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_provider_location_0".equals(tag)) {
          return new FragmentProviderLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_location is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_provider_qrcode_0".equals(tag)) {
          return new FragmentProviderQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_qrcode is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_provider_rating_0".equals(tag)) {
          return new FragmentProviderRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_rating is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_provider_tag_detail_0".equals(tag)) {
          return new FragmentProviderTagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_tag_detail is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_re_create_prescription_0".equals(tag)) {
          return new FragmentReCreatePrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_re_create_prescription is invalid. Received: " + tag);
      }
      // Case 111 follows case 109, because 110 has no layout. The four fragment_register cases
      // from 111 to 114 each require their own tag.
      case  111: {
        if ("layout/fragment_register_account_info_0".equals(tag)) {
          return new FragmentRegisterAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_account_info is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_register_base_info_0".equals(tag)) {
          return new FragmentRegisterBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_base_info is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_register_certificate_0".equals(tag)) {
          return new FragmentRegisterCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_certificate is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_register_identity_card_0".equals(tag)) {
          return new FragmentRegisterIdentityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_identity_card is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_register_statistical_analysis_0".equals(tag)) {
          return new FragmentRegisterStatisticalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_statistical_analysis is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_reply_0".equals(tag)) {
          return new FragmentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_report_count_list_0".equals(tag)) {
          return new FragmentReportCountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_count_list is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_scan_patient_list_0".equals(tag)) {
          return new FragmentScanPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_patient_list is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_schedule_setting_0".equals(tag)) {
          return new FragmentScheduleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_setting is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_search_patient_send_0".equals(tag)) {
          return new FragmentSearchPatientSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_patient_send is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_search_procedure_0".equals(tag)) {
          return new FragmentSearchProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_procedure is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_select_followup_method_and_visit_0".equals(tag)) {
          return new FragmentSelectFollowupMethodAndVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_followup_method_and_visit is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_select_organize_0".equals(tag)) {
          return new FragmentSelectOrganizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_organize is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_select_survey_list_0".equals(tag)) {
          return new FragmentSelectSurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_survey_list is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_send_category_0".equals(tag)) {
          return new FragmentSendCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_category is invalid. Received: " + tag);
      }
      // Case 127 follows case 125, because 126 has no layout. fragment_service_setting is distinct
      // from fragment_schedule_setting at 119.
      case  127: {
        if ("layout/fragment_service_setting_0".equals(tag)) {
          return new FragmentServiceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_setting is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_service_statistical_analysis_0".equals(tag)) {
          return new FragmentServiceStatisticalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_statistical_analysis is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_session_im_0".equals(tag)) {
          return new FragmentSessionImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_im is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_session_visit_im_0".equals(tag)) {
          return new FragmentSessionVisitImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_visit_im is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_short_video_description_0".equals(tag)) {
          return new FragmentShortVideoDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_description is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_short_video_record_0".equals(tag)) {
          return new FragmentShortVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_record is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_short_video_replay_0".equals(tag)) {
          return new FragmentShortVideoReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_replay is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_signature_account_0".equals(tag)) {
          return new FragmentSignatureAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signature_account is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_standard_and_survey_detail_0".equals(tag)) {
          return new FragmentStandardAndSurveyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standard_and_survey_detail is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_statistical_analysis_0".equals(tag)) {
          return new FragmentStatisticalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistical_analysis is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_surcharge_order_detail_0".equals(tag)) {
          return new FragmentSurchargeOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_surcharge_order_detail is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_today_schdule_provider_0".equals(tag)) {
          return new FragmentTodaySchduleProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_schdule_provider is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_update_visit_note_0".equals(tag)) {
          return new FragmentUpdateVisitNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_visit_note is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_visit_note_manager_add_tags_0".equals(tag)) {
          return new FragmentVisitNoteManagerAddTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_note_manager_add_tags is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_visit_statistical_analysis_0".equals(tag)) {
          return new FragmentVisitStatisticalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_statistical_analysis is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_wechat_qrcode_0".equals(tag)) {
          return new FragmentWechatQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_qrcode is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_western_template_detail_0".equals(tag)) {
          return new FragmentWesternTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_western_template_detail is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_withdraw_money_item_detail_0".equals(tag)) {
          return new FragmentWithdrawMoneyItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_money_item_detail is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_withdraw_money_list_0".equals(tag)) {
          return new FragmentWithdrawMoneyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_money_list is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_withdraw_money_organization_0".equals(tag)) {
          return new FragmentWithdrawMoneyOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_money_organization is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/header_provider_health_management_home_0".equals(tag)) {
          return new HeaderProviderHealthManagementHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_provider_health_management_home is invalid. Received: " + tag);
      }
      // Case 150 is the largest id routed here: (150 - 1) / 50 = 2. header_rank is distinct from
      // header_rank_list, which is case 151 in the next method.
      case  150: {
        if ("layout/header_rank_0".equals(tag)) {
          return new HeaderRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_rank is invalid. Received: " + tag);
      }
    }
    // Reached only for 110 or 126, the ids in 101 to 150 with no layout. getDataBinder never
    // passes either of them.
    return null;
  }

  /**
   * Handles local ids 151 to 200. All fifty ids in this block are assigned in the lookup and each
   * has a case below, so with the current table the trailing null return is not reached from
   * getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 151 starts the block: (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/header_rank_list_0".equals(tag)) {
          return new HeaderRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_rank_list is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/header_withdraw_money_detail_0".equals(tag)) {
          return new HeaderWithdrawMoneyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_withdraw_money_detail is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/health_intervention_list_pop_window_0".equals(tag)) {
          return new HealthInterventionListPopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_intervention_list_pop_window is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_im_session_0".equals(tag)) {
          return new ItemImSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_session is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_quick_action_0".equals(tag)) {
          return new ItemQuickActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_action is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_short_video_draft_0".equals(tag)) {
          return new ItemShortVideoDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_video_draft is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_withdraw_money_amount_0".equals(tag)) {
          return new ItemWithdrawMoneyAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_money_amount is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/layout_accompany_card_select_popup_window_0".equals(tag)) {
          return new LayoutAccompanyCardSelectPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_accompany_card_select_popup_window is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/layout_add_course_header_0".equals(tag)) {
          return new LayoutAddCourseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_course_header is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/layout_add_diagnosis_0".equals(tag)) {
          return new LayoutAddDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_diagnosis is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/layout_add_medication_0".equals(tag)) {
          return new LayoutAddMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_medication is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/layout_ai_recommend_0".equals(tag)) {
          return new LayoutAiRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_recommend is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/layout_appointment_schedule_status_footer_0".equals(tag)) {
          return new LayoutAppointmentScheduleStatusFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appointment_schedule_status_footer is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/layout_appointment_schedule_status_header_0".equals(tag)) {
          return new LayoutAppointmentScheduleStatusHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appointment_schedule_status_header is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/layout_appointment_search_0".equals(tag)) {
          return new LayoutAppointmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appointment_search is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/layout_auto_match_followup_plan_header_0".equals(tag)) {
          return new LayoutAutoMatchFollowupPlanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_match_followup_plan_header is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/layout_bottom_action_footer_0".equals(tag)) {
          return new LayoutBottomActionFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_action_footer is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/layout_chinese_ingredient_bottom_0".equals(tag)) {
          return new LayoutChineseIngredientBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chinese_ingredient_bottom is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/layout_chinese_medication_search_header_0".equals(tag)) {
          return new LayoutChineseMedicationSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chinese_medication_search_header is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/layout_common_diagnosis_header_0".equals(tag)) {
          return new LayoutCommonDiagnosisHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_diagnosis_header is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/layout_common_drug_setting_header_0".equals(tag)) {
          return new LayoutCommonDrugSettingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_drug_setting_header is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/layout_consultation_media_0".equals(tag)) {
          return new LayoutConsultationMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_media is invalid. Received: " + tag);
      }
      // Case 173 compares against the continuous_care list-header tag and builds
      // LayoutMelsaVelListHeaderBindingImpl. Renaming the layout file means changing this literal,
      // the message string and the InnerLayoutIdLookup key together.
      case  173: {
        if ("layout/layout_continuous_care_list_header_0".equals(tag)) {
          return new LayoutMelsaVelListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_continuous_care_list_header is invalid. Received: " + tag);
      }
      // Case 174 pairs the continuous_care refund tag with LayoutMelsaVelRefundBindingImpl,
      // following the same naming split as case 173.
      case  174: {
        if ("layout/layout_continuous_care_refund_0".equals(tag)) {
          return new LayoutMelsaVelRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_continuous_care_refund is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/layout_data_platform_center_0".equals(tag)) {
          return new LayoutDataPlatformCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_platform_center is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/layout_date_header_0".equals(tag)) {
          return new LayoutDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_header is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/layout_followup_apply_history_detail_list_footer_0".equals(tag)) {
          return new LayoutFollowupApplyHistoryDetailListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_followup_apply_history_detail_list_footer is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/layout_followup_list_header_0".equals(tag)) {
          return new LayoutFollowupListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_followup_list_header is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/layout_followup_record_list_header_0".equals(tag)) {
          return new LayoutFollowupRecordListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_followup_record_list_header is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/layout_health_package_header_0".equals(tag)) {
          return new LayoutHealthPackageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_package_header is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/layout_health_warning_popup_window_0".equals(tag)) {
          return new LayoutHealthWarningPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_warning_popup_window is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/layout_his_chinese_medication_order_0".equals(tag)) {
          return new LayoutHisChineseMedicationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_his_chinese_medication_order is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/layout_in_patient_list_header_0".equals(tag)) {
          return new LayoutInPatientListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_in_patient_list_header is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/layout_list_top_filter_0".equals(tag)) {
          return new LayoutListTopFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_top_filter is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/layout_main_title_prefix_0".equals(tag)) {
          return new LayoutMainTitlePrefixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_title_prefix is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/layout_mark_offline_0".equals(tag)) {
          return new LayoutMarkOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mark_offline is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/layout_medical_data_report_header_0".equals(tag)) {
          return new LayoutMedicalDataReportHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medical_data_report_header is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/layout_medication_dosage_top_0".equals(tag)) {
          return new LayoutMedicationDosageTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medication_dosage_top is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/layout_msg_switch_organization_0".equals(tag)) {
          return new LayoutMsgSwitchOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_switch_organization is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/layout_my_patient_group_list_footer_0".equals(tag)) {
          return new LayoutMyPatientGroupListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_patient_group_list_footer is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/layout_my_patient_group_list_header_0".equals(tag)) {
          return new LayoutMyPatientGroupListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_patient_group_list_header is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/layout_my_prescription_list_header_0".equals(tag)) {
          return new LayoutMyPrescriptionListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_prescription_list_header is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/layout_nav_medication_dosage_top_0".equals(tag)) {
          return new LayoutNavMedicationDosageTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_medication_dosage_top is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/layout_outpatient_and_emergency_manager_header_0".equals(tag)) {
          return new LayoutOutpatientAndEmergencyManagerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_outpatient_and_emergency_manager_header is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/layout_patient_im_counsel_footer_0".equals(tag)) {
          return new LayoutPatientImCounselFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_im_counsel_footer is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/layout_patient_im_counsel_header_0".equals(tag)) {
          return new LayoutPatientImCounselHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_im_counsel_header is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/layout_patient_management_popup_window_0".equals(tag)) {
          return new LayoutPatientManagementPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_management_popup_window is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/layout_patient_medical_data_medication_footer_0".equals(tag)) {
          return new LayoutPatientMedicalDataMedicationFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_medical_data_medication_footer is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/layout_patient_medical_data_medication_header_0".equals(tag)) {
          return new LayoutPatientMedicalDataMedicationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_medical_data_medication_header is invalid. Received: " + tag);
      }
      // Case 200 is the top of the block: (200 - 1) / 50 = 3.
      case  200: {
        if ("layout/layout_patient_screen_popup_window_0".equals(tag)) {
          return new LayoutPatientScreenPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_screen_popup_window is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder with the current lookup, since each of 151 to 200 has a case.
    // It returns null only if a lookup value in this range is added without a case.
    return null;
  }

  /**
   * Handles local ids 201 to 250: the end of the layout_ and pop_ names, then the activity layouts
   * and dialog_mark_offline. Every id in the block has a case, so the final null is reached only
   * if the lookup gains a value here without its case.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 201 starts the block: (201 - 1) / 50 = 4.
      case  201: {
        if ("layout/layout_pop_outpatient_calendar_0".equals(tag)) {
          return new LayoutPopOutpatientCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_outpatient_calendar is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/layout_pop_shop_cart_0".equals(tag)) {
          return new LayoutPopShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_shop_cart is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/layout_positive_patient_list_header_0".equals(tag)) {
          return new LayoutPositivePatientListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_positive_patient_list_header is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/layout_prescription_select_department_0".equals(tag)) {
          return new LayoutPrescriptionSelectDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prescription_select_department is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/layout_procedure_continue_review_0".equals(tag)) {
          return new LayoutProcedureContinueReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_procedure_continue_review is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/layout_provider_visit_count_list_header_0".equals(tag)) {
          return new LayoutProviderVisitCountListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider_visit_count_list_header is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/layout_rating_tab_0".equals(tag)) {
          return new LayoutRatingTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rating_tab is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/layout_referral_department_filter_0".equals(tag)) {
          return new LayoutReferralDepartmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_referral_department_filter is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/layout_referral_sms_warn_0".equals(tag)) {
          return new LayoutReferralSmsWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_referral_sms_warn is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/layout_report_count_list_header_0".equals(tag)) {
          return new LayoutReportCountListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_count_list_header is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/layout_review_base_info_0".equals(tag)) {
          return new LayoutReviewBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_base_info is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/layout_review_continue_0".equals(tag)) {
          return new LayoutReviewContinueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_continue is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/layout_scan_patient_abnormal_index_0".equals(tag)) {
          return new LayoutScanPatientAbnormalIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scan_patient_abnormal_index is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/layout_scan_patient_list_footer_0".equals(tag)) {
          return new LayoutScanPatientListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scan_patient_list_footer is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/layout_screen_patient_list_header_0".equals(tag)) {
          return new LayoutScreenPatientListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_screen_patient_list_header is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/layout_search_chinese_ingredient_0".equals(tag)) {
          return new LayoutSearchChineseIngredientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_chinese_ingredient is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/layout_search_course_list_header_0".equals(tag)) {
          return new LayoutSearchCourseListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_course_list_header is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/layout_search_his_medication_footer_0".equals(tag)) {
          return new LayoutSearchHisMedicationFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_his_medication_footer is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/layout_search_patient_custom_0".equals(tag)) {
          return new LayoutSearchPatientCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_patient_custom is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/layout_select_health_shop_or_search_0".equals(tag)) {
          return new LayoutSelectHealthShopOrSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_health_shop_or_search is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/layout_self_version_update_0".equals(tag)) {
          return new LayoutSelfVersionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_self_version_update is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/layout_service_package_statistics_list_header_0".equals(tag)) {
          return new LayoutServicePackageStatisticsListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_package_statistics_list_header is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/layout_service_verfication_header_0".equals(tag)) {
          return new LayoutServiceVerficationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_verfication_header is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/layout_shop_chinese_medication_order_0".equals(tag)) {
          return new LayoutShopChineseMedicationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_chinese_medication_order is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/layout_short_video_draft_footer_0".equals(tag)) {
          return new LayoutShortVideoDraftFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_short_video_draft_footer is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/layout_special_schedule_header_0".equals(tag)) {
          return new LayoutSpecialScheduleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_special_schedule_header is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/layout_transfer_procedure_code_0".equals(tag)) {
          return new LayoutTransferProcedureCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_procedure_code is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/layout_transfer_procedure_header_0".equals(tag)) {
          return new LayoutTransferProcedureHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_procedure_header is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/layout_visit_history_header_0".equals(tag)) {
          return new LayoutVisitHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_history_header is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/layout_visit_note_manage_classification_header_0".equals(tag)) {
          return new LayoutVisitNoteManageClassificationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_note_manage_classification_header is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/layout_visit_pager_footer_0".equals(tag)) {
          return new LayoutVisitPagerFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_pager_footer is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/layout_visit_pager_header_0".equals(tag)) {
          return new LayoutVisitPagerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_pager_header is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/layout_write_off_appointment_detail_0".equals(tag)) {
          return new LayoutWriteOffAppointmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_off_appointment_detail is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/pop_follow_up_plan_time_picker_0".equals(tag)) {
          return new PopFollowUpPlanTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_follow_up_plan_time_picker is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/provider_points_detail_header_0".equals(tag)) {
          return new ProviderPointsDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_points_detail_header is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/provider_view_pager_layout_0".equals(tag)) {
          return new ProviderViewPagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_view_pager_layout is invalid. Received: " + tag);
      }
      // Case 237 is the last of the first long run of names. The activity cases after it share
      // this method only because their ids continue the count.
      case  237: {
        if ("layout/test_container_0".equals(tag)) {
          return new TestContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_container is invalid. Received: " + tag);
      }
      // Case 238 is the first activity layout, activity_create_patient. (238 - 1) / 50 = 4 puts it
      // here rather than in a method of its own.
      case  238: {
        if ("layout/activity_create_patient_0".equals(tag)) {
          return new ActivityCreatePatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_patient is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/activity_create_patient_input_0".equals(tag)) {
          return new ActivityCreatePatientInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_patient_input is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/activity_expertise_search_0".equals(tag)) {
          return new ActivityExpertiseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expertise_search is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/activity_narrative_visit_im_0".equals(tag)) {
          return new ActivityNarrativeVisitImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_narrative_visit_im is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/activity_patient_im_session_0".equals(tag)) {
          return new ActivityPatientImSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_im_session is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/activity_patient_information_0".equals(tag)) {
          return new ActivityPatientInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_information is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/activity_patient_visit_info_detail_0".equals(tag)) {
          return new ActivityPatientVisitInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_visit_info_detail is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/activity_service_verify_scan_0".equals(tag)) {
          return new ActivityServiceVerifyScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_verify_scan is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/activity_short_video_record_0".equals(tag)) {
          return new ActivityShortVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video_record is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/activity_short_video_replay_0".equals(tag)) {
          return new ActivityShortVideoReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video_replay is invalid. Received: " + tag);
      }
      // Case 250 is the top of the block: (250 - 1) / 50 = 4. dialog_mark_offline is distinct from
      // layout_mark_offline at 186, and each tag leads to its own binding class.
      case  250: {
        if ("layout/dialog_mark_offline_0".equals(tag)) {
          return new DialogMarkOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mark_offline is invalid. Received: " + tag);
      }
    }
    // Not reached with the current lookup, because 201 to 250 are all assigned and all have cases.
    return null;
  }

  /**
   * Handles local ids 251 to 300, all assigned and all with cases. A wrong tag still throws,
   * exactly as in the other numbered methods.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 251 starts the block: (251 - 1) / 50 = 5.
      case  251: {
        if ("layout/fragment_add_inpatient_form_0".equals(tag)) {
          return new FragmentAddInpatientFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_inpatient_form is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_add_patient_list_0".equals(tag)) {
          return new FragmentAddPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_patient_list is invalid. Received: " + tag);
      }
      // Case 253 accepts the fragment_already_send_health_topic tag and constructs
      // FragmentAlreadySendObmeRoBindingImpl. The tag, not the class name, is what the check
      // compares.
      case  253: {
        if ("layout/fragment_already_send_health_topic_0".equals(tag)) {
          return new FragmentAlreadySendObmeRoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_already_send_health_topic is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_already_send_message_0".equals(tag)) {
          return new FragmentAlreadySendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_already_send_message is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_already_send_survey_0".equals(tag)) {
          return new FragmentAlreadySendSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_already_send_survey is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_already_send_survey_patient_list_0".equals(tag)) {
          return new FragmentAlreadySendSurveyPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_already_send_survey_patient_list is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_common_diagnosis_list_0".equals(tag)) {
          return new FragmentCommonDiagnosisListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_diagnosis_list is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_common_medication_setting_0".equals(tag)) {
          return new FragmentCommonMedicationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_medication_setting is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_common_order_detail_0".equals(tag)) {
          return new FragmentCommonOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_order_detail is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/fragment_common_patient_list_0".equals(tag)) {
          return new FragmentCommonPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_patient_list is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_convenient_medication_order_edit_0".equals(tag)) {
          return new FragmentConvenientMedicationOrderEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convenient_medication_order_edit is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_convenient_visit_order_detail_0".equals(tag)) {
          return new FragmentConvenientVisitOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convenient_visit_order_detail is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_convenient_visit_order_detail_edit_0".equals(tag)) {
          return new FragmentConvenientVisitOrderDetailEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convenient_visit_order_detail_edit is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_convenient_visit_order_detail_edit2_0".equals(tag)) {
          return new FragmentConvenientVisitOrderDetailEdit2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convenient_visit_order_detail_edit2 is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_convenient_visit_requested_list_0".equals(tag)) {
          return new FragmentConvenientVisitRequestedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convenient_visit_requested_list is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_create_care_team_plan_0".equals(tag)) {
          return new FragmentCreateCareTeamPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_care_team_plan is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_create_care_team_plan2_0".equals(tag)) {
          return new FragmentCreateCareTeamPlan2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_care_team_plan2 is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_create_consultation_0".equals(tag)) {
          return new FragmentCreateConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_consultation is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_create_follow_up_0".equals(tag)) {
          return new FragmentCreateFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_follow_up is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_create_or_edit_care_team_0".equals(tag)) {
          return new FragmentCreateOrEditCareTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_or_edit_care_team is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_create_or_edit_care_team_dialog_0".equals(tag)) {
          return new FragmentCreateOrEditCareTeamDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_or_edit_care_team_dialog is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_create_prescription_0".equals(tag)) {
          return new FragmentCreatePrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_prescription is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_data_platform_examination_detail_0".equals(tag)) {
          return new FragmentDataPlatformExaminationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_platform_examination_detail is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_data_platform_inspection_detail_0".equals(tag)) {
          return new FragmentDataPlatformInspectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_platform_inspection_detail is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_data_platform_medication_0".equals(tag)) {
          return new FragmentDataPlatformMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_platform_medication is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_data_platform_record_pager_0".equals(tag)) {
          return new FragmentDataPlatformRecordPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_platform_record_pager is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_department_registration_rank_0".equals(tag)) {
          return new FragmentDepartmentRegistrationRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_department_registration_rank is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_diagnosis_search_0".equals(tag)) {
          return new FragmentDiagnosisSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnosis_search is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_follow_up_0".equals(tag)) {
          return new FragmentFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_follow_up_file_list_0".equals(tag)) {
          return new FragmentFollowUpFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_file_list is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_follow_up_instructions_0".equals(tag)) {
          return new FragmentFollowUpInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_instructions is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_follow_up_list_0".equals(tag)) {
          return new FragmentFollowUpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_list is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_follow_up_plan_apply_history_detail_pager_0".equals(tag)) {
          return new FragmentFollowUpPlanApplyHistoryDetailPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_plan_apply_history_detail_pager is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_follow_up_plan_apply_history_patient_detail_0".equals(tag)) {
          return new FragmentFollowUpPlanApplyHistoryPatientDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_plan_apply_history_patient_detail is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_follow_up_plan_apply_result_patient_list_0".equals(tag)) {
          return new FragmentFollowUpPlanApplyResultPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_plan_apply_result_patient_list is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_follow_up_plan_template_0".equals(tag)) {
          return new FragmentFollowUpPlanTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_plan_template is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_follow_up_record_list_0".equals(tag)) {
          return new FragmentFollowUpRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_record_list is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_hospital_registration_rank_0".equals(tag)) {
          return new FragmentHospitalRegistrationRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hospital_registration_rank is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_in_patient_list_0".equals(tag)) {
          return new FragmentInPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_patient_list is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_income_detail_0".equals(tag)) {
          return new FragmentIncomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_detail is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_income_list_0".equals(tag)) {
          return new FragmentIncomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_list is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_income_list_pager_0".equals(tag)) {
          return new FragmentIncomeListPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_list_pager is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_medication_history_0".equals(tag)) {
          return new FragmentMedicationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_history is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_medication_order_create_0".equals(tag)) {
          return new FragmentMedicationOrderCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_order_create is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_medication_order_edit_0".equals(tag)) {
          return new FragmentMedicationOrderEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_order_edit is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_my_care_team_list_0".equals(tag)) {
          return new FragmentMyCareTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_care_team_list is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/fragment_my_care_team_preview_0".equals(tag)) {
          return new FragmentMyCareTeamPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_care_team_preview is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/fragment_my_patient_group_list_0".equals(tag)) {
          return new FragmentMyPatientGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_patient_group_list is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_my_prescription_list_0".equals(tag)) {
          return new FragmentMyPrescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_prescription_list is invalid. Received: " + tag);
      }
      // Case 300 is the top of the block: (300 - 1) / 50 = 5.
      case  300: {
        if ("layout/fragment_my_schedule_0".equals(tag)) {
          return new FragmentMyScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_schedule is invalid. Received: " + tag);
      }
    }
    // Not reached with the current lookup, because every id from 251 to 300 has a case above.
    return null;
  }

  /**
   * Handles local ids 301 to 350, all assigned and all with cases. Ids 351 and up belong to
   * internalGetViewDataBinding7.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 301 starts the block: (301 - 1) / 50 = 6.
      case  301: {
        if ("layout/fragment_organization_announcement_list_0".equals(tag)) {
          return new FragmentOrganizationAnnouncementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organization_announcement_list is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/fragment_outpatient_emergency_patient_list_0".equals(tag)) {
          return new FragmentOutpatientEmergencyPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outpatient_emergency_patient_list is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/fragment_patient_care_team_list_0".equals(tag)) {
          return new FragmentPatientCareTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_care_team_list is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/fragment_patient_group_0".equals(tag)) {
          return new FragmentPatientGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_group is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/fragment_patient_health_record_0".equals(tag)) {
          return new FragmentPatientHealthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_health_record is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/fragment_patient_im_session_0".equals(tag)) {
          return new FragmentPatientImSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_im_session is invalid. Received: " + tag);
      }
      // Case 307 is fragment_patient_label, whose _other variant is case 97 in
      // internalGetViewDataBinding1. Each requires its own exact tag, so a view from one layout
      // throws if passed with the other layout's id.
      case  307: {
        if ("layout/fragment_patient_label_0".equals(tag)) {
          return new FragmentPatientLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_label is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/fragment_patient_menu_0".equals(tag)) {
          return new FragmentPatientMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_menu is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/fragment_patient_more_diagnosis_0".equals(tag)) {
          return new FragmentPatientMoreDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_more_diagnosis is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/fragment_patient_referral_list_0".equals(tag)) {
          return new FragmentPatientReferralListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_referral_list is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/fragment_patient_report_attachment_0".equals(tag)) {
          return new FragmentPatientReportAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_report_attachment is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/fragment_personal_tag_list_0".equals(tag)) {
          return new FragmentPersonalTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_tag_list is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/fragment_provider_assistant_team_list_0".equals(tag)) {
          return new FragmentProviderAssistantTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_assistant_team_list is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/fragment_provider_health_management_home_0".equals(tag)) {
          return new FragmentProviderHealthManagementHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_health_management_home is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/fragment_provider_registration_rank_0".equals(tag)) {
          return new FragmentProviderRegistrationRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_registration_rank is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/fragment_provider_visit_count_list_0".equals(tag)) {
          return new FragmentProviderVisitCountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_visit_count_list is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/fragment_provider_visit_list_0".equals(tag)) {
          return new FragmentProviderVisitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_visit_list is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/fragment_provider_visit_search_0".equals(tag)) {
          return new FragmentProviderVisitSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_visit_search is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/fragment_public_common_tag_list_0".equals(tag)) {
          return new FragmentPublicCommonTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_common_tag_list is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/fragment_referral_detail_new_0".equals(tag)) {
          return new FragmentReferralDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_detail_new is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/fragment_registration_rank_0".equals(tag)) {
          return new FragmentRegistrationRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_rank is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/fragment_report_interpretation_view_pager_0".equals(tag)) {
          return new FragmentReportInterpretationViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_interpretation_view_pager is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/fragment_scan_patient_group_0".equals(tag)) {
          return new FragmentScanPatientGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_patient_group is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/fragment_scan_patient_pager_0".equals(tag)) {
          return new FragmentScanPatientPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_patient_pager is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/fragment_screen_patient_list_0".equals(tag)) {
          return new FragmentScreenPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_patient_list is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/fragment_search_chinese_drug_0".equals(tag)) {
          return new FragmentSearchChineseDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_chinese_drug is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/fragment_search_course_list_0".equals(tag)) {
          return new FragmentSearchCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_course_list is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/fragment_search_pre_consultation_provider_0".equals(tag)) {
          return new FragmentSearchPreConsultationProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_pre_consultation_provider is invalid. Received: " + tag);
      }
      // Case 329 accepts the fragment_select_health_topic tag and builds
      // FragmentSelectObmeRoBindingImpl.
      case  329: {
        if ("layout/fragment_select_health_topic_0".equals(tag)) {
          return new FragmentSelectObmeRoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_health_topic is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/fragment_select_message_0".equals(tag)) {
          return new FragmentSelectMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_message is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/fragment_select_organize_list_0".equals(tag)) {
          return new FragmentSelectOrganizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_organize_list is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/fragment_select_provider_list_0".equals(tag)) {
          return new FragmentSelectProviderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_provider_list is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/fragment_select_survey_pager_0".equals(tag)) {
          return new FragmentSelectSurveyPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_survey_pager is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/fragment_self_0".equals(tag)) {
          return new FragmentSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/fragment_special_schedule_0".equals(tag)) {
          return new FragmentSpecialScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_schedule is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/fragment_special_service_code_verification_0".equals(tag)) {
          return new FragmentSpecialServiceCodeVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_service_code_verification is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/fragment_standard_and_survey_0".equals(tag)) {
          return new FragmentStandardAndSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standard_and_survey is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/fragment_training_web_0".equals(tag)) {
          return new FragmentTrainingWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_web is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/fragment_transfer_procedure_order_detail_0".equals(tag)) {
          return new FragmentTransferProcedureOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_procedure_order_detail is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/fragment_visit_history_list_0".equals(tag)) {
          return new FragmentVisitHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_history_list is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/fragment_withdraw_money_detail_0".equals(tag)) {
          return new FragmentWithdrawMoneyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_money_detail is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/layout_convenient_visit_info_0".equals(tag)) {
          return new LayoutConvenientVisitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_convenient_visit_info is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/layout_his_parent_info_0".equals(tag)) {
          return new LayoutHisParentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_his_parent_info is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/layout_main_visit_0".equals(tag)) {
          return new LayoutMainVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_visit is invalid. Received: " + tag);
      }
      // Case 345 accepts the layout_my_health_blog_header tag and builds
      // LayoutMyValdeToHeaderBindingImpl.
      case  345: {
        if ("layout/layout_my_health_blog_header_0".equals(tag)) {
          return new LayoutMyValdeToHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_health_blog_header is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/layout_pager_with_btn_0".equals(tag)) {
          return new LayoutPagerWithBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pager_with_btn is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/layout_provider_data_0".equals(tag)) {
          return new LayoutProviderDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider_data is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/layout_schedule_date_picker_0".equals(tag)) {
          return new LayoutScheduleDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_date_picker is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/layout_schedule_setting_0".equals(tag)) {
          return new LayoutScheduleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_setting is invalid. Received: " + tag);
      }
      // Case 350 is the top of the block: (350 - 1) / 50 = 6.
      case  350: {
        if ("layout/layout_schedule_time_picker_0".equals(tag)) {
          return new LayoutScheduleTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_time_picker is invalid. Received: " + tag);
      }
    }
    // Not reached with the current lookup, because 301 to 350 are all covered.
    return null;
  }

  /**
   * Handles local ids 351 to 400. Only 351 to 356 are assigned, and each has a case. An id from
   * 357 to 400 added to the lookup would also be routed here by methodIndex 7, so its case belongs
   * in this switch and not in internalGetViewDataBindingAdded.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 351 starts the block: (351 - 1) / 50 = 7.
      case  351: {
        if ("layout/layout_title_comment_list_0".equals(tag)) {
          return new LayoutTitleCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_comment_list is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/layout_transfer_procedure_pager_0".equals(tag)) {
          return new LayoutTransferProcedurePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_procedure_pager is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/popwindow_narrative_0".equals(tag)) {
          return new PopwindowNarrativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_narrative is invalid. Received: " + tag);
      }
      // Case 354 builds FragmentValdeToReviewDetailBindingImpl for the
      // fragment_valde_to_review_detail tag. The same class is also built by case 1969 in
      // internalGetViewDataBindingAdded for another tag, so changes to that class affect both
      // layouts.
      case  354: {
        if ("layout/fragment_valde_to_review_detail_0".equals(tag)) {
          return new FragmentValdeToReviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_valde_to_review_detail is invalid. Received: " + tag);
      }
      // Case 355 is handled here although it was put into the lookup after the large values. Its
      // block comes from the number alone: (355 - 1) / 50 = 7.
      case  355: {
        if ("layout/fragment_medical_record_release_review_detail_0".equals(tag)) {
          return new FragmentMedicalRecordReleaseReviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_record_release_review_detail is invalid. Received: " + tag);
      }
      // Case 356 is fragment_referral_detail, separate from fragment_referral_detail_new at case
      // 320. Each requires its own tag string.
      case  356: {
        if ("layout/fragment_referral_detail_0".equals(tag)) {
          return new FragmentReferralDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_detail is invalid. Received: " + tag);
      }
    }
    // Returns null for 357 to 400, none of which the lookup assigns, so getDataBinder does not
    // reach this line with the current table.
    return null;
  }

  /**
   * Handles every local id of 401 or more, since getDataBinder sends all indexes above 7 here. Its
   * cases are not in numeric order; a Java switch does not require that. Five of its eight cases
   * name their binding classes in full instead of through imports. The tag check and throw work as
   * in the numbered methods.
   */
  private final ViewDataBinding internalGetViewDataBindingAdded(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 4107 arrives because (4107 - 1) / 50 = 82 falls to the default branch. It matches
      // fragment_clinic_statistical_analysis, whose binding class is imported at the top.
      case  4107: {
        if ("layout/fragment_clinic_statistical_analysis_0".equals(tag)) {
          return new FragmentClinicStatisticalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinic_statistical_analysis is invalid. Received: " + tag);
      }
      // Id 1969 gives index 39. The tag must be fragment_health_blog_review_detail's, and the
      // class built is the same one case 354 builds. Both layouts therefore depend on that single
      // binding class.
      case  1969: {
        if ("layout/fragment_health_blog_review_detail_0".equals(tag)) {
          return new FragmentValdeToReviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_blog_review_detail is invalid. Received: " + tag);
      }
      // Id 1924 gives index 38 and is fragment_service_package_detail.
      case  1924: {
        if ("layout/fragment_service_package_detail_0".equals(tag)) {
          // The fully qualified name resolves the binding class without an import. It lives in the
          // same databinding package as the imported classes, so an import could replace it with
          // no change in behaviour.
          return new com.aldenex.medical.provider.databinding.FragmentServicePackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_package_detail is invalid. Received: " + tag);
      }
      // Id 1000 is the smallest value handled here: (1000 - 1) / 50 = 19.
      case  1000: {
        if ("layout/fragment_create_consultation_visit_0".equals(tag)) {
          return new FragmentCreateConsultationVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_consultation_visit is invalid. Received: " + tag);
      }
      // Id 1700 gives index (1700 - 1) / 50 = 33 and handles fragment_create_prescription_for_his.
      // Its class, like those of 1836, 7801 and 7075, is named in full.
      case  1700: {
        if ("layout/fragment_create_prescription_for_his_0".equals(tag)) {
          return new com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionForHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_prescription_for_his is invalid. Received: " + tag);
      }
      // Id 1836 gives index 36. The tag is the fragment_ variant, distinct from
      // activity_narrative_visit_im at case 243.
      case  1836: {
        if ("layout/fragment_narrative_visit_im_0".equals(tag)) {
          return new com.aldenex.medical.provider.databinding.FragmentNarrativeVisitImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_narrative_visit_im is invalid. Received: " + tag);
      }
      // Id 7801 is the largest local id, with index (7801 - 1) / 50 = 156, and it is
      // fragment_patient_info.
      case  7801: {
        if ("layout/fragment_patient_info_0".equals(tag)) {
          return new com.aldenex.medical.provider.databinding.FragmentPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_info is invalid. Received: " + tag);
      }
      // Id 7075 gives index (7075 - 1) / 50 = 141, for fragment_followup_management_detail.
      case  7075: {
        if ("layout/fragment_followup_management_detail_0".equals(tag)) {
          return new com.aldenex.medical.provider.databinding.FragmentFollowupManagementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followup_management_detail is invalid. Received: " + tag);
      }
    }
    // Reached for any id of 401 or more without a case. The default branch catches every index
    // above 7, so a lookup value added in that range must get a case here, or its layout yields
    // null.
    return null;
  }

  /**
   * Entry point for layouts with a single root view. The resource id becomes a local id, the
   * root's tag is null-checked, and a block index picks the switch method. There are three
   * outcomes: a new binding; null when this mapper does not know layoutId; or an exception when
   * the tag is missing or names another layout. component is passed through unchanged to the
   * binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put. A layout of another module, or
    // any int that is not one of this module's layouts, therefore comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not handled here. The method then skips everything and
    // returns null without reading the tag, so an untagged view of a layout owned elsewhere does
    // not throw in this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and only after the layout is known to belong
      // here.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any dispatch. A tag that is
      // present but wrong is reported later, by the chosen switch method, with
      // IllegalArgumentException. Code that catches one type will not see the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because the first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing with integer division: local id 173 gives (173 - 1) / 50 = 3 and is handled
      // by internalGetViewDataBinding3. Id 300 gives 299 / 50 = 5. Id 1000 gives 999 / 50 = 19,
      // which matches no numbered case and goes to the default branch. Whatever the chosen method
      // returns, null included, is returned as it is.
      switch(methodIndex) {
        // Index 0 covers ids 1 to 50; index k covers 50k + 1 through 50k + 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Index 7 covers 351 to 400. Only 351 to 356 are assigned, and internalGetViewDataBinding7
        // has cases for exactly those six.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        // Every index above 7, meaning every local id from 401 upward, lands here. The values
        // assigned in that range are 1000, 1700, 1836, 1924, 1969, 4107, 7075 and 7801. A new
        // value of 400, by contrast, still gives (400 - 1) / 50 = 7 and would need its case in
        // internalGetViewDataBinding7.
        default: {
          // Ids from 1000 up: bindings written after the generated ones.
          return internalGetViewDataBindingAdded(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of this module's layouts.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. For a null or empty array, or an
   * unknown layout, it returns null at once. For a known layout it checks the first view's tag and
   * then returns null, because its switch holds no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without this check a null array would throw
    // NullPointerException and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local table as the single-view method, so the same layouts count
    // as known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first root lacks a tag throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local id has a multi-root binding here. Once the tag check passes, the empty switch
      // lets every known layout fall through to the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout. Given a string of the form layout/name_0 it
   * returns that layout's R.layout id, or 0 when the string is null or not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key, and since
    // the table holds none the answer would also be 0. The early return also means a null tag
    // never triggers initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class and runs
    // its static block. The cost of filling the map is therefore paid on the first non-null call,
    // not when this mapper loads. Keys must match exactly, including the layout/ prefix and the _0
    // suffix: fragment_home on its own returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id back to the property name that InnerBrLookup holds for it. The first call
   * initializes InnerBrLookup and fills all 1774 entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. Ids below 0 or above 1773 therefore
    // come back as null rather than throwing, and callers must be ready for a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that cover layouts and BR ids belonging to other modules. Each call builds a
   * new list holding new mapper instances, so a caller may change the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight adds below; it only sets the initial array size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the data-binding library's own base-adapters mapper. The other seven come
    // from modules of this program, named by their packages. The list keeps the order of the adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.agoralite.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.common.ui.DataBinderMapperImpl());
    result.add(new com.module.customview.DataBinderMapperImpl());
    result.add(new com.module.data.DataBinderMapperImpl());
    result.add(new com.module.entities.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the table from BR id to name. Because it is a separate class, its static
   * block runs only the first time sKeys is read, which in this code happens only in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized to 1774, exactly the number of ids from 0 through 1773 put below, so the backing
     * arrays do not grow during initialization. Ids are dense: every integer in that range has one
     * name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1774);

    static {
      // Id 0 maps to _all, which does not follow the camelCase form of the other names. A lookup
      // of 0 returns that literal string.
      sKeys.put(0, "_all");
      // From id 1 upward, ids are assigned consecutively, one name each. Changing a name keeps its
      // id, while inserting a name would shift every id after it.
      sKeys.put(1, "CRASurvey");
      sKeys.put(2, "aIEnabled");
      sKeys.put(3, "abnormal");
      sKeys.put(4, "accept");
      sKeys.put(5, "accessManagement");
      sKeys.put(6, "accompanierAddressIdText");
      sKeys.put(7, "accompanierPhotoUrl");
      sKeys.put(8, "accompanyCardCount");
      sKeys.put(9, "action");
      sKeys.put(10, "actionText");
      sKeys.put(11, "activationStatusId");
      sKeys.put(12, "active");
      sKeys.put(13, "add");
      sKeys.put(14, "addTaskVisible");
      sKeys.put(15, "addVoiceImageWidth");
      sKeys.put(16, "additionalPhysicalExamAmount");
      sKeys.put(17, "address");
      sKeys.put(18, "admissionDepartmentId");
      sKeys.put(19, "admissionDepartmentName");
      sKeys.put(20, "admissionDiagnosisList");
      sKeys.put(21, "admissionDiagnosisText");
      sKeys.put(22, "admissionRequest");
      sKeys.put(23, "admissionWardId");
      sKeys.put(24, "agreementChecked");
      sKeys.put(25, "agreementLabel");
      sKeys.put(26, "aiOrPhoneReportInterpretation");
      sKeys.put(27, "aiRecommend");
      sKeys.put(28, "alias");
      sKeys.put(29, "allProject");
      sKeys.put(30, "allUnRead");
      sKeys.put(31, "allowedToEnterRoom");
      sKeys.put(32, "alreadyHandleStatus");
      sKeys.put(33, "alreadySelected");
      sKeys.put(34, "amount");
      sKeys.put(35, "amountBtnDisable");
      sKeys.put(36, "amountBtnText");
      sKeys.put(37, "amountString");
      sKeys.put(38, "amountTip");
      sKeys.put(39, "anonymous");
      sKeys.put(40, "answer");
      sKeys.put(41, "answerText");
      sKeys.put(42, "answerUpToLimit");
      sKeys.put(43, "appVersion");
      sKeys.put(44, "applyStatusId");
      sKeys.put(45, "appointAdmissionDate");
      sKeys.put(46, "appointment");
      sKeys.put(47, "appointmentComment");
      sKeys.put(48, "appointmentEmpty");
      sKeys.put(49, "appointmentEndDateTime");
      sKeys.put(50, "appointmentFull");
      sKeys.put(51, "appointmentLength");
      sKeys.put(52, "appointmentOperationDateTime");
      sKeys.put(53, "appointmentStartDateTime");
      sKeys.put(54, "appointmentTimestamp");
      sKeys.put(55, "area");
      sKeys.put(56, "areaRegister");
      sKeys.put(57, "artificialIntelligenceServiceEnabled");
      sKeys.put(58, "assistantTeam");
      sKeys.put(59, "associatedServiceTypeId");
      sKeys.put(60, "audioAlias");
      sKeys.put(61, "audioMuted");
      sKeys.put(62, "audioRouting");
      sKeys.put(63, "audioService");
      sKeys.put(64, "audioVisit");
      sKeys.put(65, "autoResult");
      sKeys.put(66, "availableReappointmentCount");
      sKeys.put(67, "availableRescheduleCount");
      sKeys.put(68, "availableStatus");
      sKeys.put(69, "background");
      sKeys.put(70, "backgroundRes");
      sKeys.put(71, "badgeDrawable");
      sKeys.put(72, "balanceEmpty");
      sKeys.put(73, "baseCancellationReasonName");
      sKeys.put(74, "baseInfo");
      sKeys.put(75, "benefit");
      sKeys.put(76, "bg");
      sKeys.put(77, "bgColor");
      sKeys.put(78, "bgColorTint");
      sKeys.put(79, "bgDrawableId");
      sKeys.put(80, "bgDrawableTintAccentId");
      sKeys.put(81, "bgTint");
      sKeys.put(82, "bgTintColor");
      sKeys.put(83, "bill");
      sKeys.put(84, "billExpired");
      sKeys.put(85, "billItem");
      sKeys.put(86, "billPaySuccess");
      sKeys.put(87, "billPaymentType");
      sKeys.put(88, "billRefund");
      sKeys.put(89, "billStatusId");
      sKeys.put(90, "billTransactionTypeId");
      sKeys.put(91, "biologicalRecognitionLoginEnabled");
      sKeys.put(92, "biometricConfig");
      sKeys.put(93, "birthDate");
      sKeys.put(94, "blog");
      sKeys.put(95, "blogLike");
      sKeys.put(96, "bloodOxygenRecord");
      sKeys.put(97, "bloodPressure");
      sKeys.put(98, "bloodPressureRecord");
      sKeys.put(99, "bloodSugarRecord");
      sKeys.put(100, "breakTime");
      sKeys.put(101, "btnTitle");
      sKeys.put(102, "builder");
      sKeys.put(103, "building");
      sKeys.put(104, "buttonMarginTop");
      sKeys.put(105, "calMedicationAmount");
      sKeys.put(106, "canAddProject");
      sKeys.put(107, "canAppointment");
      sKeys.put(108, "canEdit");
      sKeys.put(109, "canInsertCart");
      sKeys.put(110, "canPay");
      sKeys.put(111, "canRefundStatus");
      sKeys.put(112, "canSwitch");
      sKeys.put(113, "canWithdrawMoneyAmount");
      sKeys.put(114, "cancelStatus");
      sKeys.put(115, "cancelTextColor");
      sKeys.put(116, "cancelable");
      sKeys.put(117, "cannotSchedule");
      sKeys.put(118, "card");
      sKeys.put(119, "cardInfo");
      sKeys.put(120, "careName");
      sKeys.put(121, "careTeam");
      sKeys.put(122, "careTeamPlan");
      sKeys.put(123, "careTeamService");
      sKeys.put(124, "cartCount");
      sKeys.put(125, "category");
      sKeys.put(126, "categoryMaxCount");
      sKeys.put(127, "categoryMinCount");
      sKeys.put(128, "categoryType");
      sKeys.put(129, "centerInParent");
      sKeys.put(130, "centerVertical");
      sKeys.put(131, "chartingCompleted");
      sKeys.put(132, "check");
      sKeys.put(133, "checkIn");
      sKeys.put(134, "checkReport");
      sKeys.put(135, "checkReviewCompleted");
      sKeys.put(136, "checked");
      sKeys.put(137, "child");
      sKeys.put(138, "childrenUse");
      sKeys.put(139, "chineseDrug");
      sKeys.put(140, "chineseDrugList");
      sKeys.put(141, "chineseDrugNameStr");
      sKeys.put(142, "chineseMedicalRecord");
      sKeys.put(143, "chineseMedicine");
      sKeys.put(144, "chineseMedicinePhysicalType");
      sKeys.put(145, "chineseOrder");
      sKeys.put(146, "chronicVisit");
      sKeys.put(147, "chronicVisitNormal");
      sKeys.put(148, "chronicVisitNotStart");
      sKeys.put(149, "chronicVisitStarted");
      sKeys.put(150, "city");
      sKeys.put(151, "classify");
      sKeys.put(152, "clickListener");
      sKeys.put(153, "clickable");
      sKeys.put(154, "clinic");
      sKeys.put(155, "cloud");
      sKeys.put(156, "cloudImage");
      sKeys.put(157, "code");
      sKeys.put(158, "color");
      sKeys.put(159, "colorAccent");
      sKeys.put(160, "colorSecondary");
      sKeys.put(161, "column");
      sKeys.put(162, "comment");
      sKeys.put(163, "commentLength");
      // Names in snake_case, such as common_name here and data_type at 245, are stored exactly as
      // written; the table does no case conversion.
      sKeys.put(164, "common_name");
      sKeys.put(165, "complete");
      sKeys.put(166, "complexDecoction");
      sKeys.put(167, "complexDisplayDrugName");
      sKeys.put(168, "complexDose");
      sKeys.put(169, "conditionCount");
      sKeys.put(170, "config");
      sKeys.put(171, "confirm");
      sKeys.put(172, "connect");
      sKeys.put(173, "consultation");
      sKeys.put(174, "consultationAlias");
      sKeys.put(175, "consultationCanCancel");
      sKeys.put(176, "consultationCanEnterRoom");
      sKeys.put(177, "consultationCreator");
      sKeys.put(178, "consultationDisplayStatus");
      sKeys.put(179, "consultationJoin");
      sKeys.put(180, "consultationPositiveAction");
      sKeys.put(181, "consultationStatusStep");
      sKeys.put(182, "consultationUnreadCount");
      sKeys.put(183, "consultationVisit");
      sKeys.put(184, "consultationsCount");
      sKeys.put(185, "containTeam");
      sKeys.put(186, "containerFragmentBgId");
      sKeys.put(187, "containerVisible");
      sKeys.put(188, "content");
      sKeys.put(189, "contentConfig");
      sKeys.put(190, "contentFragmentBgId");
      sKeys.put(191, "contentIcon");
      sKeys.put(192, "contentIconBitmap");
      sKeys.put(193, "contentIconOverSize");
      sKeys.put(194, "contentIconUrl");
      sKeys.put(195, "contentLength");
      sKeys.put(196, "contentText");
      sKeys.put(197, "contentViewBackground");
      sKeys.put(198, "continuousAppointmentDate");
      sKeys.put(199, "continuousAppointmentInfo");
      // Id 200 maps to melsaVel. Changing a name here changes only what convertBrIdToString
      // reports for id 200; no other id is renumbered.
      sKeys.put(200, "melsaVel");
      sKeys.put(201, "continuousOrder");
      sKeys.put(202, "convenientProcedure");
      sKeys.put(203, "convenientReviewed");
      sKeys.put(204, "convenientVisit");
      sKeys.put(205, "cookingMethods");
      sKeys.put(206, "copyLink");
      sKeys.put(207, "counsel");
      sKeys.put(208, "count");
      sKeys.put(209, "countLimit");
      sKeys.put(210, "countdownLevel");
      sKeys.put(211, "countingDown");
      sKeys.put(212, "coupon");
      sKeys.put(213, "couponUsed");
      sKeys.put(214, "couponVisit");
      sKeys.put(215, "course");
      sKeys.put(216, "courseGroup");
      sKeys.put(217, "createDate");
      sKeys.put(218, "createEnabled");
      sKeys.put(219, "createMedicationInstruction");
      sKeys.put(220, "createTime");
      sKeys.put(221, "createTimestamp");
      sKeys.put(222, "creatorProvider");
      sKeys.put(223, "creatorProviderId");
      sKeys.put(224, "crowd");
      sKeys.put(225, "curDate");
      sKeys.put(226, "curVersionCode");
      sKeys.put(227, "curVersionName");
      sKeys.put(228, "currentOrganizationName");
      sKeys.put(229, "currentProviderId");
      sKeys.put(230, "currentProviderName");
      sKeys.put(231, "currentUserLiked");
      sKeys.put(232, "currentYear");
      sKeys.put(233, "cursor");
      sKeys.put(234, "cursorDrawable");
      sKeys.put(235, "curtainCorner");
      sKeys.put(236, "curtainEnabled");
      sKeys.put(237, "curtainRadius");
      sKeys.put(238, "customFilterName");
      sKeys.put(239, "customLayoutId");
      sKeys.put(240, "customerTeamHealthEnabled");
      sKeys.put(241, "customerTeamHealthServiceEnabled");
      sKeys.put(242, "dashName");
      sKeys.put(243, "data");
      sKeys.put(244, "dataStatusXID");
      sKeys.put(245, "data_type");
      sKeys.put(246, "date");
      sKeys.put(247, "dateFilterListener");
      sKeys.put(248, "dateName");
      sKeys.put(249, "dateStr");
      sKeys.put(250, "dealComment");
      sKeys.put(251, "decoction");
      sKeys.put(252, "decoctionName");
      sKeys.put(253, "defCheckReview");
      sKeys.put(254, "defChecked");
      sKeys.put(255, "defChineseMedication");
      sKeys.put(256, "defDeliveryType");
      sKeys.put(257, "defDeliveryTypeDesc");
      sKeys.put(258, "defEdit");
      sKeys.put(259, "defFrom");
      sKeys.put(260, "defItemResultValue");
      sKeys.put(261, "defName");
      sKeys.put(262, "defPharmacyId");
      sKeys.put(263, "defPharmacyName");
      sKeys.put(264, "defPharmacyPhoneNumber");
      sKeys.put(265, "defPlaintext");
      sKeys.put(266, "defPosition");
      sKeys.put(267, "defReportType");
      sKeys.put(268, "defResultType");
      sKeys.put(269, "defShowDepartment");
      sKeys.put(270, "defWorkspaceType");
      sKeys.put(271, "defaultMedication");
      sKeys.put(272, "defaultPatient");
      sKeys.put(273, "delivery");
      sKeys.put(274, "deliveryFeeCollected");
      sKeys.put(275, "deliveryHospital");
      sKeys.put(276, "deliveryPost");
      sKeys.put(277, "deliveryPrice");
      sKeys.put(278, "deliverySelf");
      sKeys.put(279, "deliveryStorageMethodId");
      sKeys.put(280, "deliveryTypeId");
      sKeys.put(281, "department");
      sKeys.put(282, "departmentName");
      sKeys.put(283, "departmentRequired");
      sKeys.put(284, "departmentSize");
      sKeys.put(285, "departureLocation");
      sKeys.put(286, "description");
      sKeys.put(287, "descriptionLength");
      sKeys.put(288, "detail");
      sKeys.put(289, "detailExtra");
      sKeys.put(290, "device");
      sKeys.put(291, "diagnose");
      sKeys.put(292, "diagnoses");
      sKeys.put(293, "diagnosis");
      sKeys.put(294, "diagnosisLabel");
      sKeys.put(295, "diagnosisList");
      sKeys.put(296, "diagnosisName");
      sKeys.put(297, "diagnosisPreview");
      sKeys.put(298, "diagnosisTip");
      sKeys.put(299, "dialogGravity");
      sKeys.put(300, "dicomFile");
      sKeys.put(301, "digits");
      sKeys.put(302, "direct");
      sKeys.put(303, "disableIndicator");
      sKeys.put(304, "disabled");
      sKeys.put(305, "disabledAndNotStock");
      sKeys.put(306, "dischargeDiagnosisText");
      sKeys.put(307, "discount");
      sKeys.put(308, "discountDeliveryPrice");
      sKeys.put(309, "displayActualRefundAmount");
      sKeys.put(310, "displayAddress");
      sKeys.put(311, "displayAppointmentDate");
      sKeys.put(312, "displayAppointmentEndTime");
      sKeys.put(313, "displayAppointmentStartTime");
      sKeys.put(314, "displayAppointmentTime");
      sKeys.put(315, "displayChineseDrugName");
      sKeys.put(316, "displayComparativeResultValue");
      sKeys.put(317, "displayConsultationCreateProviderInfo");
      sKeys.put(318, "displayContent");
      sKeys.put(319, "displayCountTimer");
      sKeys.put(320, "displayCreateTime");
      sKeys.put(321, "displayDateTime");
      sKeys.put(322, "displayDayTimeName");
      sKeys.put(323, "displayDecoctionRealAmount");
      sKeys.put(324, "displayDeliveryOriginalAmount");
      sKeys.put(325, "displayDeliveryPrice");
      sKeys.put(326, "displayDeliveryRealAmount");
      sKeys.put(327, "displayDiagnosis");
      sKeys.put(328, "displayDiseaseTags");
      sKeys.put(329, "displayDoseUnitName");
      sKeys.put(330, "displayDrugName");
      sKeys.put(331, "displayEndTime");
      sKeys.put(332, "displayFrequencyName");
      sKeys.put(333, "displayFulfillmentTime");
      sKeys.put(334, "displayInDate");
      sKeys.put(335, "displayInDepartment");
      sKeys.put(336, "displayInTime");
      sKeys.put(337, "displayIndex");
      sKeys.put(338, "displayInsertSite");
      sKeys.put(339, "displayItemTime");
      sKeys.put(340, "displayManual");
      sKeys.put(341, "displayMedicationAmount");
      sKeys.put(342, "displayMedicationGenericNameAndSpecification");
      sKeys.put(343, "displayMedicationOrder");
      sKeys.put(344, "displayMedicationUseMethod");
      sKeys.put(345, "displayName");
      sKeys.put(346, "displayNameAndCount");
      sKeys.put(347, "displayOption");
      sKeys.put(348, "displayOrderTime");
      sKeys.put(349, "displayOutDate");
      sKeys.put(350, "displayOutTime");
      sKeys.put(351, "displayPaidTime");
      sKeys.put(352, "displayPatientInfo");
      sKeys.put(353, "displayPatientName");
      sKeys.put(354, "displayPaymentDate");
      sKeys.put(355, "displayPrescriptionId");
      sKeys.put(356, "displayQuantityUnitName");
      sKeys.put(357, "displayReasonTimestamp");
      sKeys.put(358, "displayRecentResult");
      sKeys.put(359, "displayReportDate");
      sKeys.put(360, "displayReportTime");
      sKeys.put(361, "displayResult");
      sKeys.put(362, "displayResultValue");
      sKeys.put(363, "displayReviewStatusName");
      sKeys.put(364, "displayRouteName");
      sKeys.put(365, "displaySearchName");
      sKeys.put(366, "displaySearchSiteAndPosition");
      sKeys.put(367, "displaySiteName");
      sKeys.put(368, "displaySites");
      sKeys.put(369, "displayStartTime");
      sKeys.put(370, "displayStatusHintPatient");
      sKeys.put(371, "displayTeamOrganizationInfo");
      sKeys.put(372, "displayTeamPatientInfo");
      sKeys.put(373, "displayTime");
      sKeys.put(374, "displayUnitName");
      sKeys.put(375, "displayUpdateTime");
      sKeys.put(376, "displayVerifyCode");
      sKeys.put(377, "displayVisitAmount");
      sKeys.put(378, "displayVisitTime");
      sKeys.put(379, "displayVisitTimestamp");
      sKeys.put(380, "displayXID");
      sKeys.put(381, "displayedAge");
      sKeys.put(382, "displayedCode");
      sKeys.put(383, "displayedName");
      sKeys.put(384, "displayedPhysicalExamGroupName");
      sKeys.put(385, "displayedTargetDate");
      sKeys.put(386, "displayedUrl");
      sKeys.put(387, "disposition");
      sKeys.put(388, "doctorPhoneServiceEnabled");
      sKeys.put(389, "dose");
      sKeys.put(390, "doseUnit");
      sKeys.put(391, "doseUnitName");
      sKeys.put(392, "download");
      sKeys.put(393, "downloadInfo");
      sKeys.put(394, "draft");
      sKeys.put(395, "drug");
      sKeys.put(396, "drugNameStr");
      sKeys.put(397, "duration");
      sKeys.put(398, "durationCount");
      sKeys.put(399, "ecg");
      sKeys.put(400, "ecgRecord");
      sKeys.put(401, "edit");
      sKeys.put(402, "editEnable");
      sKeys.put(403, "editMode");
      sKeys.put(404, "editable");
      sKeys.put(405, "educationLevel");
      sKeys.put(406, "effectiveDay");
      sKeys.put(407, "effectiveHour");
      sKeys.put(408, "effectiveMin");
      sKeys.put(409, "effectiveSec");
      sKeys.put(410, "effectiveTime");
      sKeys.put(411, "emergency");
      sKeys.put(412, "emergencyPhone");
      sKeys.put(413, "empty");
      sKeys.put(414, "emptyVm");
      sKeys.put(415, "ems");
      sKeys.put(416, "enable");
      sKeys.put(417, "enabled");
      sKeys.put(418, "endDate");
      sKeys.put(419, "endIcon");
      sKeys.put(420, "endPoint");
      sKeys.put(421, "endText");
      sKeys.put(422, "endTextColor");
      sKeys.put(423, "endTime");
      sKeys.put(424, "endVisitCountingDown");
      sKeys.put(425, "endVisitCountingDownTime");
      sKeys.put(426, "energy");
      sKeys.put(427, "energyValue");
      sKeys.put(428, "enoughAppointment");
      sKeys.put(429, "errorText");
      sKeys.put(430, "evenNumber");
      sKeys.put(431, "exam");
      sKeys.put(432, "examination");
      sKeys.put(433, "exception");
      sKeys.put(434, "existSchedule");
      sKeys.put(435, "expand");
      sKeys.put(436, "expandOrganizationUnit");
      sKeys.put(437, "expandUnit");
      sKeys.put(438, "expanded");
      sKeys.put(439, "expense");
      sKeys.put(440, "expenseItem");
      sKeys.put(441, "experience");
      sKeys.put(442, "expertise");
      sKeys.put(443, "expertiseList");
      sKeys.put(444, "expirationDate");
      sKeys.put(445, "externalMedicationOrderGroupId");
      sKeys.put(446, "externalPharmacy");
      sKeys.put(447, "externalPharmacyOrder");
      sKeys.put(448, "externalPhysicalReport");
      sKeys.put(449, "externalShopOrder");
      sKeys.put(450, "externalVisit");
      sKeys.put(451, "factory");
      sKeys.put(452, "familyMember");
      sKeys.put(453, "familyRelationName");
      sKeys.put(454, "fastConfig");
      sKeys.put(455, "fastVisit");
      sKeys.put(456, "fastVisitNoPrimaryProvider");
      sKeys.put(457, "fastVisitReceived");
      sKeys.put(458, "favoriteProviderFlag");
      sKeys.put(459, "feedback");
      sKeys.put(460, "fever");
      sKeys.put(461, "fieldId");
      sKeys.put(462, "fileName");
      sKeys.put(463, "filter");
      sKeys.put(464, "filterContent");
      sKeys.put(465, "filterItemType");
      sKeys.put(466, "finished");
      sKeys.put(467, "first");
      sKeys.put(468, "firstIndex");
      sKeys.put(469, "firstItem");
      sKeys.put(470, "firstReason");
      sKeys.put(471, "fixedTime");
      sKeys.put(472, "floor");
      sKeys.put(473, "followUp");
      sKeys.put(474, "followUpPatient");
      sKeys.put(475, "followUpPlan");
      sKeys.put(476, "followUpProvider");
      sKeys.put(477, "followup");
      sKeys.put(478, "followupReportVisit");
      sKeys.put(479, "foodMaterialWeight");
      sKeys.put(480, "foodMaterialWeightUnit");
      sKeys.put(481, "form");
      sKeys.put(482, "fragmentConfig");
      sKeys.put(483, "freeClinic");
      sKeys.put(484, "frequency");
      sKeys.put(485, "frequencyName");
      sKeys.put(486, "frequencyParameter");
      sKeys.put(487, "frequencyTypeXID");
      sKeys.put(488, "frequencyValue");
      sKeys.put(489, "frequentlyUsed");
      sKeys.put(490, "from");
      sKeys.put(491, "fromEcg");
      sKeys.put(492, "fromMall");
      sKeys.put(493, "fromPlan");
      sKeys.put(494, "fromProviderName");
      sKeys.put(495, "fromTime");
      sKeys.put(496, "frontCamera");
      sKeys.put(497, "fulfillmentDate");
      sKeys.put(498, "fulfillmentDepartmentName");
      sKeys.put(499, "fullAgoraVideo");
      sKeys.put(500, "fullName");
      sKeys.put(501, "fullScreen");
      sKeys.put(502, "genderId");
      sKeys.put(503, "genertecCloudImg");
      sKeys.put(504, "goods");
      sKeys.put(505, "gravity");
      sKeys.put(506, "group");
      sKeys.put(507, "hasAppointment");
      sKeys.put(508, "hasDrugNames");
      sKeys.put(509, "hasFocus");
      sKeys.put(510, "hasHospitalAddress");
      sKeys.put(511, "hasImages");
      sKeys.put(512, "hasInsurance");
      sKeys.put(513, "hasIntervene");
      sKeys.put(514, "hasInventory");
      sKeys.put(515, "hasLowTemperatureMedication");
      sKeys.put(516, "hasMore");
      sKeys.put(517, "hasPatientImage");
      sKeys.put(518, "hasRemindProvider");
      sKeys.put(519, "hasReminderProviderToReceiveVisit");
      sKeys.put(520, "hasSchedule");
      sKeys.put(521, "hasSelected");
      sKeys.put(522, "hasService");
      sKeys.put(523, "head");
      sKeys.put(524, "header");
      sKeys.put(525, "headerItem");
      sKeys.put(526, "headerTitle");
      sKeys.put(527, "healthAdvice");
      sKeys.put(528, "healthAssessment");
      sKeys.put(529, "healthBenefitBalanceList");
      sKeys.put(530, "healthBenefitDetailList");
      sKeys.put(531, "healthBenefitPaidAmount");
      sKeys.put(532, "healthManagementPlanCount");
      sKeys.put(533, "healthNoteTypeId");
      sKeys.put(534, "healthPackage");
      sKeys.put(535, "healthRecord");
      sKeys.put(536, "healthReport");
      sKeys.put(537, "healthShopOrder");
      sKeys.put(538, "healthStatus");
      sKeys.put(539, "healthTeamPackage");
      // Id 540 holds obmeRo among the health names. Position in the list fixes only the id number,
      // so entries do not have to follow any name order.
      sKeys.put(540, "obmeRo");
      sKeys.put(541, "healthType");
      sKeys.put(542, "heartRateRecord");
      sKeys.put(543, "height");
      sKeys.put(544, "heightWeight");
      sKeys.put(545, "hidden");
      sKeys.put(546, "hide");
      sKeys.put(547, "hideArrow");
      sKeys.put(548, "hideBtn");
      sKeys.put(549, "hideCancel");
      sKeys.put(550, "hideContactPhone");
      sKeys.put(551, "hideContent");
      sKeys.put(552, "hideDelivery");
      sKeys.put(553, "hideDivider");
      sKeys.put(554, "hideElectronicPrescription");
      sKeys.put(555, "hideGroupTitle");
      sKeys.put(556, "hideInstruction");
      sKeys.put(557, "hideLeftIcon");
      sKeys.put(558, "hideMarginTop");
      sKeys.put(559, "hideNegativeIcon");
      sKeys.put(560, "hideProvider");
      sKeys.put(561, "hideRecycler");
      sKeys.put(562, "hideRemove");
      sKeys.put(563, "hideRightText");
      sKeys.put(564, "hideSelectedIcon");
      sKeys.put(565, "hideSpace");
      sKeys.put(566, "hideStatusArrow");
      sKeys.put(567, "hideUserInfo");
      sKeys.put(568, "high");
      sKeys.put(569, "hint");
      sKeys.put(570, "hintText");
      sKeys.put(571, "hintVisible");
      sKeys.put(572, "hisAccount");
      sKeys.put(573, "hisChineseOrder");
      sKeys.put(574, "hisMedicationOrder");
      sKeys.put(575, "hisOffline");
      sKeys.put(576, "hisPharmacy");
      sKeys.put(577, "hisReport");
      sKeys.put(578, "hisSynFail");
      sKeys.put(579, "history");
      sKeys.put(580, "historyCancelVisit");
      sKeys.put(581, "historyReminder");
      sKeys.put(582, "homePageDisplay");
      sKeys.put(583, "hospital");
      sKeys.put(584, "hospitalAddress");
      sKeys.put(585, "hospitalName");
      sKeys.put(586, "hour");
      sKeys.put(587, "iMReceivedTime");
      sKeys.put(588, "iMVisitStatus");
      sKeys.put(589, "iconTint");
      sKeys.put(590, "id");
      sKeys.put(591, "identificationVerifiedForApp");
      sKeys.put(592, "identifierID");
      sKeys.put(593, "identifyId");
      sKeys.put(594, "imageFile");
      sKeys.put(595, "imageId");
      sKeys.put(596, "imageList");
      sKeys.put(597, "imageReport");
      sKeys.put(598, "imageReportFile");
      sKeys.put(599, "imageUrl");
      sKeys.put(600, "imageWidth");
      sKeys.put(601, "images");
      sKeys.put(602, "img");
      sKeys.put(603, "imgId");
      sKeys.put(604, "inPatient");
      sKeys.put(605, "index");
      sKeys.put(606, "indicator");
      sKeys.put(607, "indicatorEnabled");
      sKeys.put(608, "info");
      sKeys.put(609, "infoEmpty");
      sKeys.put(610, "information");
      sKeys.put(611, "initialDiagnosisLength");
      sKeys.put(612, "inpatient");
      sKeys.put(613, "inpatientEndDate");
      sKeys.put(614, "inpatientTime");
      sKeys.put(615, "inpatientVisitId");
      sKeys.put(616, "inpatientVisitStatusXID");
      sKeys.put(617, "inputBgColor");
      sKeys.put(618, "inputContent");
      sKeys.put(619, "inputGravity");
      sKeys.put(620, "inputHeight");
      sKeys.put(621, "inputHint");
      sKeys.put(622, "inputLength");
      sKeys.put(623, "inputLimit");
      sKeys.put(624, "inputTint");
      sKeys.put(625, "inputType");
      sKeys.put(626, "insertTag");
      sKeys.put(627, "inspection");
      sKeys.put(628, "instructionLength");
      sKeys.put(629, "instructionList");
      sKeys.put(630, "instructions");
      sKeys.put(631, "insuranceExpand");
      sKeys.put(632, "interpret");
      sKeys.put(633, "interpretationComplete");
      sKeys.put(634, "intervalDay");
      sKeys.put(635, "intervalDayStr");
      sKeys.put(636, "intervalHour");
      sKeys.put(637, "intervalSecond");
      sKeys.put(638, "interveneItemMap");
      sKeys.put(639, "interventions");
      sKeys.put(640, "invoice");
      sKeys.put(641, "invoiceEnabled");
      sKeys.put(642, "isBold");
      sKeys.put(643, "isChildrenUse");
      sKeys.put(644, "isChineseMedicationIngredient");
      sKeys.put(645, "isChineseMedicine");
      sKeys.put(646, "isHeader");
      sKeys.put(647, "isHealthMonitor");
      sKeys.put(648, "isLast");
      sKeys.put(649, "isLasted");
      sKeys.put(650, "isOpenPatientNarrativeVisitNoteCountLimit");
      sKeys.put(651, "isPatient");
      sKeys.put(652, "isProvider");
      sKeys.put(653, "is_online_ordering_disabled");
      sKeys.put(654, "issue");
      sKeys.put(655, "iteAppointment");
      sKeys.put(656, "item");
      sKeys.put(657, "itemAbnormalFlag");
      sKeys.put(658, "itemAddTags");
      sKeys.put(659, "itemAgoraVideo");
      sKeys.put(660, "itemContent");
      sKeys.put(661, "itemCount");
      sKeys.put(662, "itemDisplay");
      sKeys.put(663, "itemDisplayOfVisitDetails");
      sKeys.put(664, "itemEntrance");
      sKeys.put(665, "itemEnvironment");
      sKeys.put(666, "itemHeader");
      sKeys.put(667, "itemHistoryVisitNotePoint");
      sKeys.put(668, "itemIMEntrance");
      sKeys.put(669, "itemIMVisit");
      sKeys.put(670, "itemIncomeOfDay");
      sKeys.put(671, "itemIncomeOfMonth");
      sKeys.put(672, "itemManagerBoard");
      sKeys.put(673, "itemMealTimeVos");
      sKeys.put(674, "itemMessage");
      sKeys.put(675, "itemMotionRecord");
      sKeys.put(676, "itemNutrition");
      sKeys.put(677, "itemNutritionGroup");
      sKeys.put(678, "itemPlanBean");
      sKeys.put(679, "itemRedDotEntrance");
      sKeys.put(680, "itemReferenceValue");
      sKeys.put(681, "itemRelation");
      sKeys.put(682, "itemReportMediaType");
      sKeys.put(683, "itemResult");
      sKeys.put(684, "itemSeeHistoryVisit");
      sKeys.put(685, "itemSeeVisit");
      sKeys.put(686, "itemSeeVisitOfVisitDetails");
      sKeys.put(687, "itemSelect");
      sKeys.put(688, "itemTitle");
      sKeys.put(689, "itemUnitName");
      sKeys.put(690, "itemVisit");
      sKeys.put(691, "itemVisitNote");
      sKeys.put(692, "itemVisitNoteItem");
      sKeys.put(693, "itemVisitNoteManageList");
      sKeys.put(694, "itemVisitNoteManagerClassification");
      sKeys.put(695, "itemVisitTypeName");
      sKeys.put(696, "itemWithDraw");
      sKeys.put(697, "itemWithdrawOfDay");
      sKeys.put(698, "itemWithdrawOfMonth");
      sKeys.put(699, "key");
      sKeys.put(700, "keyType");
      sKeys.put(701, "keyWord");
      sKeys.put(702, "keyword");
      sKeys.put(703, "knowledgeBase");
      sKeys.put(704, "knowledgeLetter");
      sKeys.put(705, "labReport");
      sKeys.put(706, "labReportFile");
      sKeys.put(707, "label");
      sKeys.put(708, "labelBgTint");
      sKeys.put(709, "labelIcon");
      sKeys.put(710, "labelTitle");
      sKeys.put(711, "last");
      sKeys.put(712, "lastChangeTimestamp");
      sKeys.put(713, "lastIndex");
      sKeys.put(714, "lastItem");
      sKeys.put(715, "lastOfDay");
      sKeys.put(716, "lastRating");
      sKeys.put(717, "leadTime");
      sKeys.put(718, "leftBgDrawable");
      sKeys.put(719, "leftBgTint");
      sKeys.put(720, "leftBtnText");
      sKeys.put(721, "leftButtonIcon");
      sKeys.put(722, "leftButtonTitle");
      sKeys.put(723, "leftEnabled");
      sKeys.put(724, "leftIconId");
      sKeys.put(725, "leftText");
      sKeys.put(726, "leftTextColor");
      sKeys.put(727, "leftTextDrawableStartId");
      sKeys.put(728, "leftTextId");
      sKeys.put(729, "leftTextValue");
      sKeys.put(730, "leftTimer");
      sKeys.put(731, "length");
      sKeys.put(732, "letter");
      sKeys.put(733, "liked");
      sKeys.put(734, "likedCount");
      sKeys.put(735, "limitEnabled");
      sKeys.put(736, "limitMax");
      sKeys.put(737, "limitMin");
      sKeys.put(738, "limitOpen");
      sKeys.put(739, "lineCount");
      sKeys.put(740, "link");
      sKeys.put(741, "listSize");
      sKeys.put(742, "listener");
      sKeys.put(743, "loadingTip");
      sKeys.put(744, "loadingTipId");
      sKeys.put(745, "loadingViewVisibility");
      sKeys.put(746, "loginProviderConfirmStatus");
      sKeys.put(747, "loginProviderId");
      sKeys.put(748, "logoUrl");
      sKeys.put(749, "logoutHint");
      sKeys.put(750, "longMedication");
      sKeys.put(751, "lostDaily");
      sKeys.put(752, "low");
      sKeys.put(753, "lowTemperatureMedication");
      sKeys.put(754, "mainAppeal");
      sKeys.put(755, "mainEntryVM");
      sKeys.put(756, "male");
      sKeys.put(757, "mall");
      sKeys.put(758, "managerService");
      sKeys.put(759, "mappedOptionId");
      sKeys.put(760, "marginBottom");
      sKeys.put(761, "marginEnd");
      sKeys.put(762, "marginStart");
      sKeys.put(763, "marginTop");
      sKeys.put(764, "mark");
      sKeys.put(765, "marketBean");
      sKeys.put(766, "matched");
      sKeys.put(767, "material");
      sKeys.put(768, "materialOrder");
      sKeys.put(769, "maxDuration");
      sKeys.put(770, "maxHtmlMessageHeight");
      sKeys.put(771, "maxImageCount");
      sKeys.put(772, "maxLength");
      sKeys.put(773, "maxLines");
      sKeys.put(774, "mealTimeVoList");
      sKeys.put(775, "measurePeriodTypeXID");
      sKeys.put(776, "mediaAlias");
      sKeys.put(777, "medicRecordEmpty");
      sKeys.put(778, "medicalCarId");
      sKeys.put(779, "medicalInsurance");
      sKeys.put(780, "medicalRecord");
      sKeys.put(781, "medicalRecordAttributeText");
      sKeys.put(782, "medicalRecordFile");
      sKeys.put(783, "medicalRecordRelease");
      sKeys.put(784, "medication");
      sKeys.put(785, "medicationEmpty");
      sKeys.put(786, "medicationGeneralName");
      sKeys.put(787, "medicationGenericName");
      sKeys.put(788, "medicationGroupExpired");
      sKeys.put(789, "medicationInstructionUrl");
      sKeys.put(790, "medicationName");
      sKeys.put(791, "medicationOrder");
      sKeys.put(792, "medicationOrderDetail");
      sKeys.put(793, "medicationOrderEmpty");
      sKeys.put(794, "medicationOrderGroup");
      sKeys.put(795, "medicationOrderGroupId");
      sKeys.put(796, "medicationOrderGroupInstruction");
      sKeys.put(797, "medicationOrderType");
      sKeys.put(798, "medicationSaleOrderCancellationReason");
      sKeys.put(799, "medicationSourceId");
      sKeys.put(800, "medicationSourceIdValue");
      sKeys.put(801, "medicationTypeName");
      sKeys.put(802, "medicationUnitName");
      sKeys.put(803, "medicationUnitXID");
      sKeys.put(804, "medicationUsedType");
      sKeys.put(805, "medicationVisit");
      sKeys.put(806, "medicationVisitStatusHintPatient");
      sKeys.put(807, "member");
      sKeys.put(808, "memberInfoTip");
      sKeys.put(809, "memberLayoutType");
      sKeys.put(810, "memberLevel");
      sKeys.put(811, "memberRule");
      sKeys.put(812, "menuLinkType");
      sKeys.put(813, "message");
      sKeys.put(814, "messageColor");
      sKeys.put(815, "messageGravity");
      sKeys.put(816, "messageIcon");
      sKeys.put(817, "messageType");
      sKeys.put(818, "method");
      sKeys.put(819, "midTimer");
      sKeys.put(820, "mobileMessageRequired");
      sKeys.put(821, "mobileNumber");
      sKeys.put(822, "model");
      sKeys.put(823, "monitoring");
      sKeys.put(824, "more");
      sKeys.put(825, "msg");
      sKeys.put(826, "msgColor");
      sKeys.put(827, "msgGravity");
      sKeys.put(828, "msgLines");
      sKeys.put(829, "msgReceivedTime");
      sKeys.put(830, "multiInput");
      sKeys.put(831, "multiLine");
      sKeys.put(832, "multiOrganization");
      sKeys.put(833, "multiOrganize");
      sKeys.put(834, "multiPatient");
      sKeys.put(835, "multiPlan");
      sKeys.put(836, "multiType");
      sKeys.put(837, "myService");
      sKeys.put(838, "myWatch");
      sKeys.put(839, "name");
      sKeys.put(840, "nameCN");
      sKeys.put(841, "narrativeAlias");
      sKeys.put(842, "narrativeService");
      sKeys.put(843, "narrativeVisit");
      sKeys.put(844, "nativeMenu");
      sKeys.put(845, "needSecondPay");
      sKeys.put(846, "needUpdate");
      sKeys.put(847, "negativeBackground");
      sKeys.put(848, "negativeBgTintColor");
      sKeys.put(849, "negativeBtnTitle");
      sKeys.put(850, "negativeButtonTitle");
      sKeys.put(851, "negativeEnabled");
      sKeys.put(852, "negativeIcon");
      sKeys.put(853, "negativeText");
      sKeys.put(854, "negativeTextColor");
      sKeys.put(855, "negativeTextSize");
      sKeys.put(856, "negativeTitle");
      sKeys.put(857, "negativeWeight");
      sKeys.put(858, "newborn");
      sKeys.put(859, "nextEnable");
      sKeys.put(860, "nextSurveyDate");
      sKeys.put(861, "noChecked");
      sKeys.put(862, "noDisturb");
      sKeys.put(863, "node");
      sKeys.put(864, "nonAnonymous");
      sKeys.put(865, "normal");
      sKeys.put(866, "normalColor");
      sKeys.put(867, "normalSize");
      sKeys.put(868, "notReview");
      sKeys.put(869, "notShowAgainChecked");
      sKeys.put(870, "notStock");
      sKeys.put(871, "notTimeForEnterRoom");
      sKeys.put(872, "note");
      sKeys.put(873, "notedCount");
      sKeys.put(874, "notification");
      sKeys.put(875, "notifyUnread");
      sKeys.put(876, "numStr");
      sKeys.put(877, "nutrition");
      sKeys.put(878, "nutritionAdvice");
      sKeys.put(879, "nutritionProposal");
      sKeys.put(880, "nutritionRecordList");
      sKeys.put(881, "objFollowUp");
      sKeys.put(882, "occupationTypeComment");
      sKeys.put(883, "offlineConfig");
      sKeys.put(884, "offlinePay");
      sKeys.put(885, "offlinePayEnabled");
      sKeys.put(886, "offlineVisitRecommended");
      sKeys.put(887, "onGoing");
      sKeys.put(888, "oneClickLoginEnabled");
      sKeys.put(889, "online");
      sKeys.put(890, "onlineMedicalRecord");
      sKeys.put(891, "onlinePayEnabled");
      sKeys.put(892, "onlinePaymentDisabled");
      sKeys.put(893, "onlyJob");
      sKeys.put(894, "onlyNextBtnText");
      sKeys.put(895, "open");
      sKeys.put(896, "openRecord");
      sKeys.put(897, "operate");
      sKeys.put(898, "operateEnabled");
      sKeys.put(899, "operateText");
      sKeys.put(900, "operateTitle");
      sKeys.put(901, "operationDateTime");
      sKeys.put(902, "optComment");
      sKeys.put(903, "option");
      sKeys.put(904, "optionAbnormalFlag");
      sKeys.put(905, "optionComment");
      sKeys.put(906, "optionTypeId");
      sKeys.put(907, "order");
      sKeys.put(908, "orderAccept");
      sKeys.put(909, "orderHasBeenReviewing");
      sKeys.put(910, "orderId");
      sKeys.put(911, "orderParameter");
      sKeys.put(912, "orderRefuse");
      sKeys.put(913, "orderReviewedStatus");
      sKeys.put(914, "orderStatus");
      sKeys.put(915, "orderStatusId");
      sKeys.put(916, "orderStatusXID");
      sKeys.put(917, "orderTypeId");
      sKeys.put(918, "orderUnReview");
      sKeys.put(919, "organization");
      sKeys.put(920, "organizationId");
      sKeys.put(921, "organizationName");
      sKeys.put(922, "organizationUnit");
      sKeys.put(923, "organizationUnitName");
      sKeys.put(924, "organize");
      sKeys.put(925, "otherFile");
      sKeys.put(926, "otherSearchEntryLabel");
      sKeys.put(927, "outOfHospitalPharmacyDeliveryToHospitalWarmTips");
      sKeys.put(928, "outPatient");
      sKeys.put(929, "outPatientVisit");
      sKeys.put(930, "outpatientEndDate");
      sKeys.put(931, "outpatientHisPrescription");
      sKeys.put(932, "outpatientPlatformPharmacy");
      sKeys.put(933, "outpatientTime");
      sKeys.put(934, "outpatientVisit");
      sKeys.put(935, "overdue");
      sKeys.put(936, "p");
      sKeys.put(937, "padding");
      sKeys.put(938, "paddingBottom");
      sKeys.put(939, "paddingHor");
      sKeys.put(940, "paddingHorizontal");
      sKeys.put(941, "paddingLR");
      sKeys.put(942, "paddingTop");
      sKeys.put(943, "paid");
      sKeys.put(944, "paidStatusId");
      sKeys.put(945, "param");
      sKeys.put(946, "parent");
      sKeys.put(947, "parentCategoryTypeId");
      sKeys.put(948, "parkAvailable");
      sKeys.put(949, "part");
      sKeys.put(950, "password");
      sKeys.put(951, "path");
      sKeys.put(952, "patient");
      sKeys.put(953, "patientAge");
      sKeys.put(954, "patientBill");
      sKeys.put(955, "patientBirthDate");
      sKeys.put(956, "patientFirstEnterRoom");
      sKeys.put(957, "patientFirstEnterVideoRoom");
      sKeys.put(958, "patientGender");
      sKeys.put(959, "patientGenderId");
      sKeys.put(960, "patientGenderName");
      sKeys.put(961, "patientHistoryFile");
      sKeys.put(962, "patientId");
      sKeys.put(963, "patientIdentifierTypeId");
      sKeys.put(964, "patientInfo");
      sKeys.put(965, "patientManagement");
      sKeys.put(966, "patientMediaVisitEnabled");
      sKeys.put(967, "patientName");
      sKeys.put(968, "patientNarrativeVisitNoteCountForProvider");
      sKeys.put(969, "patientNotEngaged");
      sKeys.put(970, "patientPhone");
      sKeys.put(971, "patientPhotoUrl");
      sKeys.put(972, "patientRead");
      sKeys.put(973, "patientRefundEnabled");
      sKeys.put(974, "patientReport");
      sKeys.put(975, "patientReportType");
      sKeys.put(976, "patientResidentIDNormal");
      sKeys.put(977, "patientTag");
      sKeys.put(978, "patientTel");
      sKeys.put(979, "patientTypeName");
      sKeys.put(980, "patientUpload");
      sKeys.put(981, "patientVisitNoteVisible");
      sKeys.put(982, "patientXID");
      sKeys.put(983, "pay");
      sKeys.put(984, "payOnlineAlias");
      sKeys.put(985, "payShopAlias");
      sKeys.put(986, "payable");
      sKeys.put(987, "paymentCategoryId");
      sKeys.put(988, "paymentDate");
      sKeys.put(989, "paymentDateTime");
      sKeys.put(990, "paymentStatusId");
      sKeys.put(991, "paymentTime");
      sKeys.put(992, "paymentType");
      sKeys.put(993, "pdf");
      sKeys.put(994, "pdfFile");
      sKeys.put(995, "pdfFileName");
      sKeys.put(996, "pdfHint");
      sKeys.put(997, "pdfUploadHint");
      sKeys.put(998, "pdfUrl");
      sKeys.put(999, "pdfurl");
      sKeys.put(1000, "pediatric");
      sKeys.put(1001, "percent");
      sKeys.put(1002, "period");
      sKeys.put(1003, "periodNormalValue");
      sKeys.put(1004, "personalAppointment");
      sKeys.put(1005, "personalDeniedCode");
      sKeys.put(1006, "pharmacy");
      sKeys.put(1007, "pharmacyName");
      sKeys.put(1008, "phone");
      sKeys.put(1009, "phoneChecked");
      sKeys.put(1010, "phoneEnabled");
      sKeys.put(1011, "phoneNumber");
      sKeys.put(1012, "photoType");
      sKeys.put(1013, "photographUrl");
      sKeys.put(1014, "physicalAIOHealthReport");
      sKeys.put(1015, "physicalActivityAdvice");
      sKeys.put(1016, "physicalActivityXID");
      sKeys.put(1017, "physicalAppointment");
      sKeys.put(1018, "physicalChineseReport");
      sKeys.put(1019, "physicalExam");
      sKeys.put(1020, "physicalExamDescription");
      sKeys.put(1021, "physicalExamGroupSourceCiMing");
      sKeys.put(1022, "physicalExamGroupSourceId");
      sKeys.put(1023, "physicalExamItemAnalysis");
      sKeys.put(1024, "physicalExamMaxCount");
      sKeys.put(1025, "physicalExamMinCount");
      sKeys.put(1026, "physicalExamStatusId");
      sKeys.put(1027, "physicalExamTypeId");
      sKeys.put(1028, "physicalReport");
      sKeys.put(1029, "physicalSchedule");
      sKeys.put(1030, "physicalScreenReport");
      sKeys.put(1031, "physicalType");
      sKeys.put(1032, "physicalVAS");
      sKeys.put(1033, "pictureEmpty");
      sKeys.put(1034, "pkgProgress");
      sKeys.put(1035, "plan");
      sKeys.put(1036, "planItemMap");
      sKeys.put(1037, "planService");
      sKeys.put(1038, "planTask");
      sKeys.put(1039, "planTaskGroup");
      sKeys.put(1040, "platform");
      sKeys.put(1041, "points");
      sKeys.put(1042, "position");
      sKeys.put(1043, "positionName");
      sKeys.put(1044, "positiveBackground");
      sKeys.put(1045, "positiveBgTintColor");
      sKeys.put(1046, "positiveBtnTitle");
      sKeys.put(1047, "positiveButtonTitle");
      sKeys.put(1048, "positiveEnabled");
      sKeys.put(1049, "positiveIcon");
      sKeys.put(1050, "positiveText");
      sKeys.put(1051, "positiveTextColor");
      sKeys.put(1052, "positiveTextSize");
      sKeys.put(1053, "positiveTitle");
      sKeys.put(1054, "positiveWeight");
      sKeys.put(1055, "preConsultationNotCreate");
      sKeys.put(1056, "preNotCreate");
      sKeys.put(1057, "preVisitEnabled");
      sKeys.put(1058, "preVisitHideProvider");
      sKeys.put(1059, "preVisitStarted");
      sKeys.put(1060, "preVisited");
      sKeys.put(1061, "preference");
      sKeys.put(1062, "prescription");
      sKeys.put(1063, "prescriptionExpired");
      sKeys.put(1064, "prescriptionGroup");
      sKeys.put(1065, "prescriptionInvalid");
      sKeys.put(1066, "prescriptionReviewID");
      sKeys.put(1067, "prescriptionReviewRefuse");
      sKeys.put(1068, "prescriptionTopTitle");
      sKeys.put(1069, "prescriptionXID");
      sKeys.put(1070, "presentAddress");
      sKeys.put(1071, "preview");
      sKeys.put(1072, "price");
      sKeys.put(1073, "priceInfo");
      sKeys.put(1074, "primary");
      sKeys.put(1075, "primaryProvider");
      sKeys.put(1076, "primaryProviderID");
      sKeys.put(1077, "primaryProviderName");
      sKeys.put(1078, "primaryProviderXID");
      sKeys.put(1079, "problem");
      sKeys.put(1080, "procedure");
      sKeys.put(1081, "procedureCanCancel");
      sKeys.put(1082, "procedureCanPay");
      sKeys.put(1083, "procedureEmpty");
      sKeys.put(1084, "procedureExpire");
      sKeys.put(1085, "procedureImage");
      sKeys.put(1086, "procedureImageList");
      sKeys.put(1087, "procedureImgEmpty");
      sKeys.put(1088, "procedureLab");
      sKeys.put(1089, "procedureLabList");
      sKeys.put(1090, "procedureName");
      sKeys.put(1091, "procedureOrderEmpty");
      sKeys.put(1092, "procedureOrderIdList");
      sKeys.put(1093, "procedureOrderTypeName");
      sKeys.put(1094, "procedurePaid");
      sKeys.put(1095, "procedureStatus");
      sKeys.put(1096, "procedureTypeId");
      sKeys.put(1097, "procedureUnitName");
      sKeys.put(1098, "procedureWaitToPayStatus");
      sKeys.put(1099, "progress");
      sKeys.put(1100, "progressData");
      sKeys.put(1101, "project");
      sKeys.put(1102, "projectTitle");
      sKeys.put(1103, "proposal");
      sKeys.put(1104, "provider");
      sKeys.put(1105, "providerAppointmentService");
      sKeys.put(1106, "providerList");
      sKeys.put(1107, "providerMediaVisitEnabled");
      sKeys.put(1108, "providerName");
      sKeys.put(1109, "providerNames");
      sKeys.put(1110, "providerOrTriage");
      sKeys.put(1111, "providerReferral");
      sKeys.put(1112, "providerResponseMaximum");
      sKeys.put(1113, "providerStatus");
      sKeys.put(1114, "providerUpload");
      sKeys.put(1115, "providers");
      sKeys.put(1116, "quality");
      sKeys.put(1117, "quantity");
      sKeys.put(1118, "quantityUnit");
      sKeys.put(1119, "quantityUnitName");
      sKeys.put(1120, "query");
      sKeys.put(1121, "question");
      sKeys.put(1122, "questionRecord");
      sKeys.put(1123, "questionType");
      sKeys.put(1124, "queue");
      sKeys.put(1125, "randomCode");
      sKeys.put(1126, "randomNumber");
      sKeys.put(1127, "randomNumeric");
      sKeys.put(1128, "rankIndex");
      sKeys.put(1129, "rankbean");
      sKeys.put(1130, "rated");
      sKeys.put(1131, "rating");
      sKeys.put(1132, "ratingItem");
      sKeys.put(1133, "ratingScoreConfig");
      sKeys.put(1134, "ratingTag");
      sKeys.put(1135, "ratio");
      sKeys.put(1136, "read");
      sKeys.put(1137, "reason");
      sKeys.put(1138, "reasonLines");
      sKeys.put(1139, "reasons");
      sKeys.put(1140, "recentContact");
      sKeys.put(1141, "recentHandlerDateTime");
      sKeys.put(1142, "recentSearch");
      sKeys.put(1143, "recipe");
      sKeys.put(1144, "record");
      sKeys.put(1145, "recordEmpty");
      sKeys.put(1146, "recordLength");
      sKeys.put(1147, "recording");
      sKeys.put(1148, "recruitment");
      sKeys.put(1149, "recyclerBackground");
      sKeys.put(1150, "referenceTime");
      sKeys.put(1151, "referral");
      sKeys.put(1152, "refund");
      sKeys.put(1153, "refunded");
      sKeys.put(1154, "refuse");
      sKeys.put(1155, "refuseEntity");
      sKeys.put(1156, "refuseFastVisitProvider");
      sKeys.put(1157, "register");
      sKeys.put(1158, "registerEnabled");
      sKeys.put(1159, "registration");
      sKeys.put(1160, "relationNameCN");
      sKeys.put(1161, "relationXID");
      sKeys.put(1162, "remainCount");
      sKeys.put(1163, "remainDay");
      sKeys.put(1164, "remainHour");
      sKeys.put(1165, "remainMinute");
      sKeys.put(1166, "remainSecond");
      sKeys.put(1167, "remainingCount");
      sKeys.put(1168, "reminder");
      sKeys.put(1169, "reminderTimesList");
      sKeys.put(1170, "remoteDiagnosisLength");
      sKeys.put(1171, "remoteVisitCompleted");
      sKeys.put(1172, "replaceDecoction");
      sKeys.put(1173, "replies");
      sKeys.put(1174, "reply");
      sKeys.put(1175, "report");
      sKeys.put(1176, "reportDisplayedTypeId");
      sKeys.put(1177, "reportImg");
      sKeys.put(1178, "reportInterpretation");
      sKeys.put(1179, "reportInterpretationAlias");
      sKeys.put(1180, "reportItem");
      sKeys.put(1181, "reportLab");
      sKeys.put(1182, "reportMediaImage");
      sKeys.put(1183, "reportMediaPDF");
      sKeys.put(1184, "reportQueryable");
      sKeys.put(1185, "reportResult");
      sKeys.put(1186, "reportSourceTypeId");
      sKeys.put(1187, "reportTime");
      sKeys.put(1188, "reportTypeId");
      sKeys.put(1189, "reposted");
      sKeys.put(1190, "repostedCount");
      sKeys.put(1191, "request");
      sKeys.put(1192, "required");
      sKeys.put(1193, "requiredSelectedCategory");
      sKeys.put(1194, "requiredSelectedProject");
      sKeys.put(1195, "reservedParentIdentifierId");
      sKeys.put(1196, "reservedParentName");
      sKeys.put(1197, "residentID");
      sKeys.put(1198, "result");
      sKeys.put(1199, "resultInterpretation");
      sKeys.put(1200, "reviewAccept");
      sKeys.put(1201, "reviewBeforePayConfig");
      sKeys.put(1202, "reviewComment");
      sKeys.put(1203, "reviewCompleted");
      sKeys.put(1204, "reviewId");
      sKeys.put(1205, "reviewStatusId");
      sKeys.put(1206, "reviewStatusXID");
      sKeys.put(1207, "reviewSuccessAndWait");
      sKeys.put(1208, "reviewed");
      sKeys.put(1209, "rightBgDrawable");
      sKeys.put(1210, "rightBgTint");
      sKeys.put(1211, "rightBtnEnabled");
      sKeys.put(1212, "rightBtnText");
      sKeys.put(1213, "rightButtonIcon");
      sKeys.put(1214, "rightButtonTitle");
      sKeys.put(1215, "rightEnabled");
      sKeys.put(1216, "rightIconId");
      sKeys.put(1217, "rightLabelText");
      sKeys.put(1218, "rightLabelTextColor");
      sKeys.put(1219, "rightLabelTextSize");
      sKeys.put(1220, "rightText");
      sKeys.put(1221, "rightTextColor");
      sKeys.put(1222, "rightTextDisabled");
      sKeys.put(1223, "rightTextDrawableEnd");
      sKeys.put(1224, "rightTextDrawableStart");
      sKeys.put(1225, "rightTextId");
      sKeys.put(1226, "rightTextValue");
      sKeys.put(1227, "rightTimer");
      sKeys.put(1228, "rightTopIcon");
      sKeys.put(1229, "rightValueShrink");
      sKeys.put(1230, "rightValueText");
      sKeys.put(1231, "rightValueTextColor");
      sKeys.put(1232, "rightValueTextSize");
      sKeys.put(1233, "rootWidth");
      sKeys.put(1234, "route");
      sKeys.put(1235, "routeName");
      sKeys.put(1236, "saleOrderGroupId");
      sKeys.put(1237, "saleOrderGroupTypeId");
      sKeys.put(1238, "saleType");
      sKeys.put(1239, "sameCityDelivery");
      sKeys.put(1240, "saveImage");
      sKeys.put(1241, "scanCount");
      sKeys.put(1242, "schedule");
      sKeys.put(1243, "schedulePlan");
      sKeys.put(1244, "schedulePlanItemList");
      sKeys.put(1245, "scheduleStatusId");
      sKeys.put(1246, "score");
      sKeys.put(1247, "search");
      sKeys.put(1248, "searchBgTint");
      sKeys.put(1249, "searchBgTintColor");
      sKeys.put(1250, "searchHint");
      sKeys.put(1251, "second");
      sKeys.put(1252, "secondReviewStatusId");
      sKeys.put(1253, "section");
      sKeys.put(1254, "selectAnswer");
      sKeys.put(1255, "selectFreePackage");
      sKeys.put(1256, "selectId");
      sKeys.put(1257, "selectType");
      sKeys.put(1258, "selected");
      sKeys.put(1259, "selectedBold");
      sKeys.put(1260, "selectedColor");
      sKeys.put(1261, "selectedProjectCount");
      sKeys.put(1262, "selectedSize");
      sKeys.put(1263, "selectedTextBold");
      sKeys.put(1264, "selection");
      sKeys.put(1265, "selector");
      sKeys.put(1266, "self");
      sKeys.put(1267, "selfHealthPlan");
      sKeys.put(1268, "selfPaidAmount");
      sKeys.put(1269, "selfSelectedCategory");
      sKeys.put(1270, "sendReport");
      sKeys.put(1271, "separate");
      sKeys.put(1272, "serialNumber");
      sKeys.put(1273, "service");
      sKeys.put(1274, "serviceAgreement");
      sKeys.put(1275, "serviceEnable");
      sKeys.put(1276, "serviceIntroduce");
      sKeys.put(1277, "serviceName");
      sKeys.put(1278, "servicePackage");
      sKeys.put(1279, "serviceTypeName");
      sKeys.put(1280, "session");
      sKeys.put(1281, "sharing");
      sKeys.put(1282, "shopGoodsDisabled");
      sKeys.put(1283, "shopGoodsException");
      sKeys.put(1284, "shopGoodsExceptionMsg");
      sKeys.put(1285, "shopName");
      sKeys.put(1286, "shortMedication");
      sKeys.put(1287, "shortVideo");
      sKeys.put(1288, "show");
      sKeys.put(1289, "showAbnormal");
      sKeys.put(1290, "showAdd");
      sKeys.put(1291, "showAddTemplate");
      sKeys.put(1292, "showAdditionalAmount");
      sKeys.put(1293, "showAgreement");
      sKeys.put(1294, "showAppointment");
      sKeys.put(1295, "showArrow");
      sKeys.put(1296, "showAvailableCountTip");
      sKeys.put(1297, "showBackToMain");
      sKeys.put(1298, "showBatchStop");
      sKeys.put(1299, "showBottomDivider");
      sKeys.put(1300, "showBottomSpace");
      sKeys.put(1301, "showBottomTitle");
      sKeys.put(1302, "showBtn");
      sKeys.put(1303, "showCancel");
      sKeys.put(1304, "showCancelOrRefuseReasonPatient");
      sKeys.put(1305, "showCancelOrRefuseReasonProvider");
      sKeys.put(1306, "showCancelReason");
      sKeys.put(1307, "showCareName");
      sKeys.put(1308, "showCategory");
      sKeys.put(1309, "showCheckReport");
      sKeys.put(1310, "showChild");
      sKeys.put(1311, "showClear");
      sKeys.put(1312, "showClinic");
      sKeys.put(1313, "showCommonDiagnosis");
      sKeys.put(1314, "showConsultationUnread");
      sKeys.put(1315, "showConsultationWarning");
      sKeys.put(1316, "showContactToPatient");
      sKeys.put(1317, "showContactToProvider");
      sKeys.put(1318, "showContent");
      sKeys.put(1319, "showContentIcon");
      sKeys.put(1320, "showCountdown");
      sKeys.put(1321, "showCreateTime");
      sKeys.put(1322, "showCustom");
      sKeys.put(1323, "showCustomFilter");
      sKeys.put(1324, "showCustomTop");
      sKeys.put(1325, "showDecoctionType");
      sKeys.put(1326, "showDelete");
      sKeys.put(1327, "showDetail");
      sKeys.put(1328, "showDivider");
      sKeys.put(1329, "showDividerLine");
      sKeys.put(1330, "showDot");
      sKeys.put(1331, "showDurationCount");
      sKeys.put(1332, "showEcg");
      sKeys.put(1333, "showEdit");
      sKeys.put(1334, "showEditOrRemove");
      sKeys.put(1335, "showEmpty");
      sKeys.put(1336, "showEndCall");
      sKeys.put(1337, "showError");
      sKeys.put(1338, "showExpand");
      sKeys.put(1339, "showField");
      sKeys.put(1340, "showFile");
      sKeys.put(1341, "showFollowUpDepartment");
      sKeys.put(1342, "showFollowUpUnreadDot");
      sKeys.put(1343, "showHeader");
      // Id 1344 holds showValdeTo between showHeader and showHisOffline, with the same id-only
      // meaning as every other entry.
      sKeys.put(1344, "showValdeTo");
      sKeys.put(1345, "showHisOffline");
      sKeys.put(1346, "showHistory");
      sKeys.put(1347, "showHomePageTag");
      sKeys.put(1348, "showHospital");
      sKeys.put(1349, "showHospitalization");
      sKeys.put(1350, "showHtmlMessage");
      sKeys.put(1351, "showIdentify");
      sKeys.put(1352, "showImage");
      sKeys.put(1353, "showIndex");
      sKeys.put(1354, "showInpatient");
      sKeys.put(1355, "showInput");
      sKeys.put(1356, "showInterpret");
      sKeys.put(1357, "showInterveneAction");
      sKeys.put(1358, "showLastVisit");
      sKeys.put(1359, "showLastVisitRecord");
      sKeys.put(1360, "showLeft");
      sKeys.put(1361, "showLeftIcon");
      sKeys.put(1362, "showLeftText");
      sKeys.put(1363, "showLeftTextDrawableStart");
      sKeys.put(1364, "showLogo");
      sKeys.put(1365, "showMallLabel");
      sKeys.put(1366, "showMarginTop");
      sKeys.put(1367, "showMaterial");
      sKeys.put(1368, "showMedicalOrderType");
      sKeys.put(1369, "showMedicationInstructionUrl");
      sKeys.put(1370, "showMedicationProviderName");
      sKeys.put(1371, "showMember");
      sKeys.put(1372, "showMessage");
      sKeys.put(1373, "showMore");
      sKeys.put(1374, "showMsg");
      sKeys.put(1375, "showNarrativeLastChangeTime");
      sKeys.put(1376, "showNegative");
      sKeys.put(1377, "showNegativeButton");
      sKeys.put(1378, "showOnlineMedicalRecord");
      sKeys.put(1379, "showOnlineSer");
      sKeys.put(1380, "showOperate");
      sKeys.put(1381, "showOrg");
      sKeys.put(1382, "showOrganization");
      sKeys.put(1383, "showOtherSearchEntry");
      sKeys.put(1384, "showOutpatient");
      sKeys.put(1385, "showPDF");
      sKeys.put(1386, "showPatient");
      sKeys.put(1387, "showPatientManage");
      sKeys.put(1388, "showPatientPhone");
      sKeys.put(1389, "showPay");
      sKeys.put(1390, "showPayBtn");
      sKeys.put(1391, "showPaymentTypeOnline");
      sKeys.put(1392, "showPdf");
      sKeys.put(1393, "showPediatric");
      sKeys.put(1394, "showPhone");
      sKeys.put(1395, "showPhoneNum");
      sKeys.put(1396, "showPhoneNumber");
      sKeys.put(1397, "showPositive");
      sKeys.put(1398, "showPositiveButton");
      sKeys.put(1399, "showProblem");
      sKeys.put(1400, "showProcessProvider");
      sKeys.put(1401, "showProviderStopBtn");
      sKeys.put(1402, "showPublishUser");
      sKeys.put(1403, "showQuantity");
      sKeys.put(1404, "showReCreate");
      sKeys.put(1405, "showReason");
      sKeys.put(1406, "showRecentHistoryEntry");
      sKeys.put(1407, "showRecycler");
      sKeys.put(1408, "showRedDot");
      sKeys.put(1409, "showRefundTip");
      sKeys.put(1410, "showRefuseReason");
      sKeys.put(1411, "showRegister");
      sKeys.put(1412, "showRemoveAction");
      sKeys.put(1413, "showReport");
      sKeys.put(1414, "showReportInterpretation");
      sKeys.put(1415, "showRepostImage");
      sKeys.put(1416, "showRequire");
      sKeys.put(1417, "showRequired");
      sKeys.put(1418, "showRescheduleBtn");
      sKeys.put(1419, "showRight");
      sKeys.put(1420, "showRightIcon");
      sKeys.put(1421, "showRightText");
      sKeys.put(1422, "showRightTopIcon");
      sKeys.put(1423, "showSatisfaction");
      sKeys.put(1424, "showSearchDrug");
      sKeys.put(1425, "showSearchLayout");
      sKeys.put(1426, "showSelect");
      sKeys.put(1427, "showSelected");
      sKeys.put(1428, "showSelfPaidAmount");
      sKeys.put(1429, "showSendTime");
      sKeys.put(1430, "showService");
      sKeys.put(1431, "showServices");
      sKeys.put(1432, "showSocialSecurity");
      sKeys.put(1433, "showStatus");
      sKeys.put(1434, "showStatusFilter");
      sKeys.put(1435, "showSubNegative");
      sKeys.put(1436, "showSubPositive");
      sKeys.put(1437, "showSummary");
      sKeys.put(1438, "showSwitchDate");
      sKeys.put(1439, "showSymptoms");
      sKeys.put(1440, "showText");
      sKeys.put(1441, "showTimeslotEmpty");
      sKeys.put(1442, "showTip");
      sKeys.put(1443, "showTitle");
      sKeys.put(1444, "showTitleDrawable");
      sKeys.put(1445, "showTitleDrawableStart");
      sKeys.put(1446, "showTitleLayout");
      sKeys.put(1447, "showToOrganization");
      sKeys.put(1448, "showTop");
      sKeys.put(1449, "showTopDivider");
      sKeys.put(1450, "showTopFreeClinicTag");
      sKeys.put(1451, "showTopSpace");
      sKeys.put(1452, "showTotalCheck");
      sKeys.put(1453, "showType");
      sKeys.put(1454, "showTypeFilter");
      sKeys.put(1455, "showUnread");
      sKeys.put(1456, "showVASOperate");
      sKeys.put(1457, "showVerifyCode");
      sKeys.put(1458, "showViewDetail");
      sKeys.put(1459, "showVisit");
      sKeys.put(1460, "showVisitData");
      sKeys.put(1461, "showVisitField");
      sKeys.put(1462, "showVisitInfo");
      sKeys.put(1463, "showVoice");
      sKeys.put(1464, "showWatched");
      sKeys.put(1465, "showWithdrawMoney");
      sKeys.put(1466, "signatured");
      sKeys.put(1467, "singleImage");
      sKeys.put(1468, "singleInput");
      sKeys.put(1469, "singleMediaUrl");
      sKeys.put(1470, "singleOption");
      sKeys.put(1471, "singleOptionId");
      sKeys.put(1472, "singleOptionName");
      sKeys.put(1473, "singleType");
      sKeys.put(1474, "singleWard");
      sKeys.put(1475, "site");
      sKeys.put(1476, "siteName");
      sKeys.put(1477, "size");
      sKeys.put(1478, "sleepRecord");
      sKeys.put(1479, "smallIndicator");
      sKeys.put(1480, "sourceType");
      sKeys.put(1481, "sourceTypeId");
      sKeys.put(1482, "space");
      sKeys.put(1483, "specialDay");
      sKeys.put(1484, "specialService");
      sKeys.put(1485, "specialServiceOrder");
      sKeys.put(1486, "specialSymptoms");
      sKeys.put(1487, "specialty");
      sKeys.put(1488, "specification");
      sKeys.put(1489, "specificationMore");
      sKeys.put(1490, "sport");
      sKeys.put(1491, "sportProposal");
      sKeys.put(1492, "sportType");
      sKeys.put(1493, "starColor");
      sKeys.put(1494, "starVisibility");
      sKeys.put(1495, "startDate");
      sKeys.put(1496, "startFrom");
      sKeys.put(1497, "startFromHealthCounselIM");
      sKeys.put(1498, "startPoint");
      sKeys.put(1499, "startTime");
      sKeys.put(1500, "starting");
      sKeys.put(1501, "startingAndEndingTimeOfMedication");
      sKeys.put(1502, "state");
      sKeys.put(1503, "statistics");
      sKeys.put(1504, "status");
      sKeys.put(1505, "statusActionProviderVisible");
      sKeys.put(1506, "statusBarDarkId");
      sKeys.put(1507, "statusBarLightId");
      sKeys.put(1508, "statusCode");
      sKeys.put(1509, "statusDone");
      sKeys.put(1510, "statusFilter");
      sKeys.put(1511, "statusFilterShow");
      sKeys.put(1512, "statusHintPatient");
      sKeys.put(1513, "statusHintProvider");
      sKeys.put(1514, "statusId");
      sKeys.put(1515, "statusName");
      sKeys.put(1516, "statusTag");
      sKeys.put(1517, "statusTitle");
      sKeys.put(1518, "statusUndo");
      sKeys.put(1519, "statusXID");
      sKeys.put(1520, "step");
      sKeys.put(1521, "stepRank");
      sKeys.put(1522, "stepRecordReminder");
      sKeys.put(1523, "stepText");
      sKeys.put(1524, "stepVm");
      sKeys.put(1525, "stock");
      sKeys.put(1526, "structureReport");
      sKeys.put(1527, "structureReportEnabled");
      sKeys.put(1528, "structuredDisplayEnabled");
      sKeys.put(1529, "subDepartmentName");
      sKeys.put(1530, "subNegativeBackground");
      sKeys.put(1531, "subNegativeBgTintColor");
      sKeys.put(1532, "subNegativeEnabled");
      sKeys.put(1533, "subNegativeIcon");
      sKeys.put(1534, "subNegativeText");
      sKeys.put(1535, "subNegativeTextColor");
      sKeys.put(1536, "subNegativeTextSize");
      sKeys.put(1537, "subOrganization");
      sKeys.put(1538, "subOrganizationUnitName");
      sKeys.put(1539, "subPositiveBackground");
      sKeys.put(1540, "subPositiveBgTintColor");
      sKeys.put(1541, "subPositiveEnabled");
      sKeys.put(1542, "subPositiveIcon");
      sKeys.put(1543, "subPositiveIconTint");
      sKeys.put(1544, "subPositiveText");
      sKeys.put(1545, "subPositiveTextColor");
      sKeys.put(1546, "subPositiveTextSize");
      sKeys.put(1547, "subServicePackage");
      sKeys.put(1548, "submitEnabled");
      sKeys.put(1549, "subsequence");
      sKeys.put(1550, "subsequentVisit");
      sKeys.put(1551, "sugarBean");
      sKeys.put(1552, "sugarChild");
      sKeys.put(1553, "suggestEmpty");
      sKeys.put(1554, "summary");
      sKeys.put(1555, "supplement");
      sKeys.put(1556, "supportReportInterpretation");
      sKeys.put(1557, "surcharge");
      sKeys.put(1558, "surchargeCount");
      sKeys.put(1559, "surgarchildbean");
      sKeys.put(1560, "survey");
      sKeys.put(1561, "surveyChecked");
      sKeys.put(1562, "surveyIntroduction");
      sKeys.put(1563, "surveyStatusName");
      sKeys.put(1564, "switchDate");
      sKeys.put(1565, "switchDateName");
      sKeys.put(1566, "symptom");
      sKeys.put(1567, "symptoms");
      sKeys.put(1568, "synFail");
      sKeys.put(1569, "synHisStatusId");
      sKeys.put(1570, "systemBarBottom");
      sKeys.put(1571, "tab");
      sKeys.put(1572, "tag");
      sKeys.put(1573, "tagName");
      sKeys.put(1574, "tagType");
      sKeys.put(1575, "target");
      sKeys.put(1576, "targetDate");
      sKeys.put(1577, "task");
      sKeys.put(1578, "taskCount");
      sKeys.put(1579, "taskGroup");
      sKeys.put(1580, "taskGroupTime");
      sKeys.put(1581, "tcmService");
      sKeys.put(1582, "team");
      sKeys.put(1583, "teamAppointment");
      sKeys.put(1584, "teamAppointmentUnPay");
      sKeys.put(1585, "teamAppointmentUnSchedule");
      sKeys.put(1586, "teamCancelled");
      sKeys.put(1587, "teamFilter");
      sKeys.put(1588, "telediagnosis");
      sKeys.put(1589, "temperatureRecord");
      sKeys.put(1590, "template");
      sKeys.put(1591, "tentativeDeposit");
      sKeys.put(1592, "text");
      sKeys.put(1593, "textColorPrimary");
      sKeys.put(1594, "textColorSecondary");
      sKeys.put(1595, "textHeight");
      sKeys.put(1596, "textSize");
      sKeys.put(1597, "time");
      sKeys.put(1598, "timeFilter");
      sKeys.put(1599, "timeOutForEnterRoom");
      sKeys.put(1600, "timeParameter");
      sKeys.put(1601, "timeSlot");
      sKeys.put(1602, "timeTypeXID");
      sKeys.put(1603, "tip");
      sKeys.put(1604, "tipText");
      sKeys.put(1605, "tips");
      sKeys.put(1606, "title");
      sKeys.put(1607, "titleColor");
      sKeys.put(1608, "titleDisable");
      sKeys.put(1609, "titleIcon");
      sKeys.put(1610, "titleSize");
      sKeys.put(1611, "titleText");
      sKeys.put(1612, "titleTextColor");
      sKeys.put(1613, "titleTextDrawable");
      sKeys.put(1614, "titleTextDrawableStartId");
      sKeys.put(1615, "titleTextId");
      sKeys.put(1616, "toOrganizationUnitId");
      sKeys.put(1617, "toOrganizationUnitName");
      sKeys.put(1618, "toProviderName");
      sKeys.put(1619, "toSubOrganizationUnitName");
      sKeys.put(1620, "todayScheduleTimes");
      sKeys.put(1621, "todayScheduleTimesList");
      sKeys.put(1622, "todo");
      sKeys.put(1623, "topInfoEmpty");
      sKeys.put(1624, "topRecord");
      sKeys.put(1625, "topic");
      sKeys.put(1626, "total");
      sKeys.put(1627, "totalAmount");
      sKeys.put(1628, "totalCholesterolRecord");
      sKeys.put(1629, "totalCount");
      sKeys.put(1630, "totalLastItem");
      sKeys.put(1631, "totalSelected");
      sKeys.put(1632, "track");
      sKeys.put(1633, "transfer");
      sKeys.put(1634, "travel");
      sKeys.put(1635, "travelBus");
      sKeys.put(1636, "travelModeId");
      sKeys.put(1637, "treatmentOrder");
      sKeys.put(1638, "trend");
      sKeys.put(1639, "triageOrPrimaryProviderID");
      sKeys.put(1640, "triageProviderId");
      sKeys.put(1641, "triageProviderXID");
      sKeys.put(1642, "type");
      sKeys.put(1643, "typeBg");
      sKeys.put(1644, "typeFilter");
      sKeys.put(1645, "typeId");
      sKeys.put(1646, "typeName");
      sKeys.put(1647, "typeXID");
      sKeys.put(1648, "uIDisplayName");
      sKeys.put(1649, "uIMedicationName");
      sKeys.put(1650, "unActivationStatus");
      sKeys.put(1651, "unIntervene");
      sKeys.put(1652, "unPay");
      sKeys.put(1653, "unPayList");
      // unReadCount here and unreadCount at 1666 are different strings under different ids, so a
      // lookup must use the exact case.
      sKeys.put(1654, "unRead");
      sKeys.put(1655, "unReadCount");
      sKeys.put(1656, "unReview");
      sKeys.put(1657, "unSelectedPersonalHistory");
      sKeys.put(1658, "unUpload");
      sKeys.put(1659, "unionHealthRecordAlias");
      sKeys.put(1660, "unit");
      sKeys.put(1661, "unitName");
      sKeys.put(1662, "unitPrice");
      sKeys.put(1663, "unknownType");
      sKeys.put(1664, "unpaidAdditionalPhysicalExamAmount");
      sKeys.put(1665, "unpaidBillCount");
      sKeys.put(1666, "unreadCount");
      sKeys.put(1667, "unreadNum");
      sKeys.put(1668, "updateDate");
      sKeys.put(1669, "uploadHint");
      sKeys.put(1670, "uploadLabelTitle");
      sKeys.put(1671, "uploadPdfHint");
      sKeys.put(1672, "uploadPhysicalReport");
      sKeys.put(1673, "uploadReport");
      sKeys.put(1674, "uri");
      sKeys.put(1675, "uricAcidRecord");
      sKeys.put(1676, "urinary");
      sKeys.put(1677, "urine");
      sKeys.put(1678, "urineItem");
      sKeys.put(1679, "url");
      sKeys.put(1680, "url1");
      sKeys.put(1681, "url2");
      sKeys.put(1682, "user");
      sKeys.put(1683, "userStatus");
      sKeys.put(1684, "userVipInfoActive");
      sKeys.put(1685, "userXIDNotEmpty");
      sKeys.put(1686, "value");
      sKeys.put(1687, "valueColor");
      sKeys.put(1688, "valueIllegal");
      sKeys.put(1689, "valueSize");
      sKeys.put(1690, "valueTextColor");
      sKeys.put(1691, "valueTextSize");
      sKeys.put(1692, "vas");
      sKeys.put(1693, "videoAlias");
      sKeys.put(1694, "videoMode");
      sKeys.put(1695, "videoMuted");
      sKeys.put(1696, "videoService");
      sKeys.put(1697, "videoVisit");
      sKeys.put(1698, "viewModel");
      sKeys.put(1699, "viewdCount");
      sKeys.put(1700, "viewedCount");
      sKeys.put(1701, "visibleItemCount");
      sKeys.put(1702, "visit");
      sKeys.put(1703, "visitAmount");
      sKeys.put(1704, "visitBegin");
      sKeys.put(1705, "visitBillFree");
      sKeys.put(1706, "visitBillItemStatusId");
      sKeys.put(1707, "visitBillRefund");
      sKeys.put(1708, "visitCanceled");
      sKeys.put(1709, "visitChatId");
      sKeys.put(1710, "visitCompositeStatusId");
      sKeys.put(1711, "visitCompositeStatusName");
      sKeys.put(1712, "visitDepartmentName");
      sKeys.put(1713, "visitDescription");
      sKeys.put(1714, "visitEnd");
      sKeys.put(1715, "visitHasBeenReceived");
      sKeys.put(1716, "visitID");
      sKeys.put(1717, "visitId");
      sKeys.put(1718, "visitInfo");
      sKeys.put(1719, "visitNoteList");
      sKeys.put(1720, "visitNoteManageAlias");
      sKeys.put(1721, "visitOption");
      sKeys.put(1722, "visitOrganizationName");
      sKeys.put(1723, "visitPatientBillXID");
      sKeys.put(1724, "visitPay");
      sKeys.put(1725, "visitPayMethodXID");
      sKeys.put(1726, "visitRateHint");
      sKeys.put(1727, "visitRated");
      sKeys.put(1728, "visitReason");
      sKeys.put(1729, "visitReasonPrefix");
      sKeys.put(1730, "visitSourceTypeName");
      sKeys.put(1731, "visitStarted");
      sKeys.put(1732, "visitStatusId");
      sKeys.put(1733, "visitStatusXID");
      sKeys.put(1734, "visitSubdepartmentName");
      sKeys.put(1735, "visitType");
      sKeys.put(1736, "visitTypeId");
      sKeys.put(1737, "visitTypeName");
      sKeys.put(1738, "visitTypeXID");
      sKeys.put(1739, "visitVm");
      sKeys.put(1740, "visitXID");
      sKeys.put(1741, "vm");
      sKeys.put(1742, "voiceEnabled");
      sKeys.put(1743, "voidEnabled");
      sKeys.put(1744, "voidReason");
      sKeys.put(1745, "volume");
      sKeys.put(1746, "waitToPay");
      sKeys.put(1747, "waitToReminder");
      sKeys.put(1748, "ward");
      sKeys.put(1749, "wardName");
      sKeys.put(1750, "warmTips");
      sKeys.put(1751, "warn");
      sKeys.put(1752, "warning");
      sKeys.put(1753, "watchFans");
      sKeys.put(1754, "watched");
      sKeys.put(1755, "weChatLoginEnabled");
      sKeys.put(1756, "week");
      sKeys.put(1757, "weekData");
      sKeys.put(1758, "weekDay");
      sKeys.put(1759, "weekday");
      sKeys.put(1760, "weight");
      sKeys.put(1761, "weightRecord");
      sKeys.put(1762, "welcome");
      sKeys.put(1763, "westernDrugList");
      sKeys.put(1764, "width");
      sKeys.put(1765, "withdrawAmount");
      sKeys.put(1766, "withdrawWarning");
      sKeys.put(1767, "workspace");
      sKeys.put(1768, "xID");
      sKeys.put(1769, "xidVisitID");
      sKeys.put(1770, "xidVisitSurveyStatus");
      sKeys.put(1771, "year");
      sKeys.put(1772, "yearTotal");
      // yesChecked at 1773 is the highest id, so convertBrIdToString(1774) returns null.
      sKeys.put(1773, "yesChecked");
    }
  }

  /**
   * Holder class for the map from tag string to resource id, read by getLayoutId. As a nested
   * class it is initialized on first access to sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 343 is only a starting size; the static block adds more keys and
     * HashMap resizes itself. getLayoutId and the switch methods agree only while each key here
     * equals the literal that its case compares.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(343);

    static {
      // Each key wraps a layout name as layout/name_0 and each value is that layout's R.layout id.
      // For example, getLayoutId("layout/create_care_team_plan2_add_service_0") returns the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to local id 1.
      sKeys.put("layout/create_care_team_plan2_add_service_0", R.layout.create_care_team_plan2_add_service);
      // fragment_service_package_detail comes second here although its local id is 1924. Insertion
      // order into a HashMap has no effect on lookups, so entries can be added anywhere in this
      // block.
      sKeys.put("layout/fragment_service_package_detail_0", R.layout.fragment_service_package_detail);
      sKeys.put("layout/dialog_add_followup_management_base_plan_0", R.layout.dialog_add_followup_management_base_plan);
      sKeys.put("layout/dialog_chinese_drug_0", R.layout.dialog_chinese_drug);
      sKeys.put("layout/dialog_confirm_bank_info_0", R.layout.dialog_confirm_bank_info);
      sKeys.put("layout/dialog_custom_certification_0", R.layout.dialog_custom_certification);
      sKeys.put("layout/dialog_follow_up_plan_apply_0", R.layout.dialog_follow_up_plan_apply);
      sKeys.put("layout/dialog_followup_select_date_0", R.layout.dialog_followup_select_date);
      sKeys.put("layout/dialog_quick_reply_0", R.layout.dialog_quick_reply);
      sKeys.put("layout/dialog_schedule_time_picker_0", R.layout.dialog_schedule_time_picker);
      sKeys.put("layout/dialog_withdraw_money_0", R.layout.dialog_withdraw_money);
      sKeys.put("layout/footer_galvoro_diagnosis_0", R.layout.footer_galvoro_diagnosis);
      sKeys.put("layout/footer_rank_department_0", R.layout.footer_rank_department);
      sKeys.put("layout/footer_rank_hospital_0", R.layout.footer_rank_hospital);
      sKeys.put("layout/footer_rank_provider_0", R.layout.footer_rank_provider);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_about_bank_cards_0", R.layout.fragment_about_bank_cards);
      sKeys.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_add_admission_request_0", R.layout.fragment_add_admission_request);
      sKeys.put("layout/fragment_add_or_update_health_intervention_plan_0", R.layout.fragment_add_or_update_health_intervention_plan);
      sKeys.put("layout/fragment_add_patient_health_issue_0", R.layout.fragment_add_patient_health_issue);
      sKeys.put("layout/fragment_admission_request_ward_list_0", R.layout.fragment_admission_request_ward_list);
      sKeys.put("layout/fragment_appointment_statistical_analysis_0", R.layout.fragment_appointment_statistical_analysis);
      // This tag resolves to the resource id whose local id is 4107. Passing that id to
      // getDataBinder with a root view carrying this tag reaches the default branch and case 4107.
      sKeys.put("layout/fragment_clinic_statistical_analysis_0", R.layout.fragment_clinic_statistical_analysis);
      sKeys.put("layout/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout/fragment_auto_reply_0", R.layout.fragment_auto_reply);
      sKeys.put("layout/fragment_base_order_group_review_0", R.layout.fragment_base_order_group_review);
      sKeys.put("layout/fragment_check_accompany_card_0", R.layout.fragment_check_accompany_card);
      sKeys.put("layout/fragment_code_verification_0", R.layout.fragment_code_verification);
      sKeys.put("layout/fragment_consultation_visit_length_0", R.layout.fragment_consultation_visit_length);
      sKeys.put("layout/fragment_continue_inspection_0", R.layout.fragment_continue_inspection);
      sKeys.put("layout/fragment_continuous_application_form_0", R.layout.fragment_continuous_application_form);
      sKeys.put("layout/fragment_create_chinese_medication_0", R.layout.fragment_create_chinese_medication);
      sKeys.put("layout/fragment_create_chinese_medication_order_0", R.layout.fragment_create_chinese_medication_order);
      sKeys.put("layout/fragment_create_medication_dosage_0", R.layout.fragment_create_medication_dosage);
      sKeys.put("layout/fragment_create_or_edit_care_team_base_info_0", R.layout.fragment_create_or_edit_care_team_base_info);
      sKeys.put("layout/fragment_create_or_edit_care_team_plan_0", R.layout.fragment_create_or_edit_care_team_plan);
      sKeys.put("layout/fragment_create_patient_0", R.layout.fragment_create_patient);
      sKeys.put("layout/fragment_create_prescription_for_shop_0", R.layout.fragment_create_prescription_for_shop);
      sKeys.put("layout/fragment_create_prescription_new_0", R.layout.fragment_create_prescription_new);
      sKeys.put("layout/fragment_create_procedure_order_0", R.layout.fragment_create_procedure_order);
      sKeys.put("layout/fragment_create_transfer_procedure_0", R.layout.fragment_create_transfer_procedure);
      sKeys.put("layout/fragment_diagnosis_edit_0", R.layout.fragment_diagnosis_edit);
      sKeys.put("layout/fragment_disease_species_and_symptom_performance_0", R.layout.fragment_disease_species_and_symptom_performance);
      sKeys.put("layout/fragment_edit_care_team_detail_0", R.layout.fragment_edit_care_team_detail);
      sKeys.put("layout/fragment_edit_care_team_member_0", R.layout.fragment_edit_care_team_member);
      sKeys.put("layout/fragment_edit_care_team_service_0", R.layout.fragment_edit_care_team_service);
      sKeys.put("layout/fragment_edit_or_preview_health_intervention_plan_0", R.layout.fragment_edit_or_preview_health_intervention_plan);
      sKeys.put("layout/fragment_face_0", R.layout.fragment_face);
      sKeys.put("layout/fragment_follow_up_filter_0", R.layout.fragment_follow_up_filter);
      sKeys.put("layout/fragment_follow_up_plan_apply_history_detail_list_0", R.layout.fragment_follow_up_plan_apply_history_detail_list);
      sKeys.put("layout/fragment_follow_up_plan_apply_history_list_0", R.layout.fragment_follow_up_plan_apply_history_list);
      sKeys.put("layout/fragment_follow_up_plan_edit_or_preview_0", R.layout.fragment_follow_up_plan_edit_or_preview);
      sKeys.put("layout/fragment_followup_management_plan_edit_or_preview_0", R.layout.fragment_followup_management_plan_edit_or_preview);
      sKeys.put("layout/fragment_followup_pager_0", R.layout.fragment_followup_pager);
      sKeys.put("layout/fragment_health_intervention_plan_template_detail_0", R.layout.fragment_health_intervention_plan_template_detail);
      sKeys.put("layout/fragment_health_warning_disposition_0", R.layout.fragment_health_warning_disposition);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_income_item_details_0", R.layout.fragment_income_item_details);
      sKeys.put("layout/fragment_income_pager_0", R.layout.fragment_income_pager);
      sKeys.put("layout/fragment_knowledge_base_detail_0", R.layout.fragment_knowledge_base_detail);
      sKeys.put("layout/fragment_knowledge_base_list_0", R.layout.fragment_knowledge_base_list);
      sKeys.put("layout/fragment_knowledge_base_search_0", R.layout.fragment_knowledge_base_search);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_management_service_0", R.layout.fragment_management_service);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_media_visit_schedule_0", R.layout.fragment_media_visit_schedule);
      sKeys.put("layout/fragment_medical_history_and_clinical_manifestation_0", R.layout.fragment_medical_history_and_clinical_manifestation);
      sKeys.put("layout/fragment_medical_record_release_review_accept_0", R.layout.fragment_medical_record_release_review_accept);
      sKeys.put("layout/fragment_medical_record_release_review_refund_0", R.layout.fragment_medical_record_release_review_refund);
      sKeys.put("layout/fragment_medical_record_release_review_reject_0", R.layout.fragment_medical_record_release_review_reject);
      sKeys.put("layout/fragment_medication_order_detail_0", R.layout.fragment_medication_order_detail);
      sKeys.put("layout/fragment_message_edit_0", R.layout.fragment_message_edit);
      sKeys.put("layout/fragment_my_care_team_sign_patient_detail_0", R.layout.fragment_my_care_team_sign_patient_detail);
      sKeys.put("layout/fragment_my_patient_group_0", R.layout.fragment_my_patient_group);
      sKeys.put("layout/fragment_my_points_0", R.layout.fragment_my_points);
      sKeys.put("layout/fragment_my_service_0", R.layout.fragment_my_service);
      sKeys.put("layout/fragment_narrative_im_0", R.layout.fragment_narrative_im);
      sKeys.put("layout/fragment_narrative_pre_day_visit_count_setting_0", R.layout.fragment_narrative_pre_day_visit_count_setting);
      sKeys.put("layout/fragment_narrative_reply_limit_count_setting_0", R.layout.fragment_narrative_reply_limit_count_setting);
      sKeys.put("layout/fragment_nav_create_medication_dosage_0", R.layout.fragment_nav_create_medication_dosage);
      sKeys.put("layout/fragment_galvoro_diagnosis_0", R.layout.fragment_galvoro_diagnosis);
      sKeys.put("layout/fragment_galvoro_diagnosis_result_0", R.layout.fragment_galvoro_diagnosis_result);
      sKeys.put("layout/fragment_not_disturb_setting_0", R.layout.fragment_not_disturb_setting);
      sKeys.put("layout/fragment_pathologic_diagnosis_0", R.layout.fragment_pathologic_diagnosis);
      sKeys.put("layout/fragment_patient_group_send_0", R.layout.fragment_patient_group_send);
      sKeys.put("layout/fragment_patient_health_center_0", R.layout.fragment_patient_health_center);
      sKeys.put("layout/fragment_patient_im_group_session_0", R.layout.fragment_patient_im_group_session);
      sKeys.put("layout/fragment_patient_im_group_session_visit_0", R.layout.fragment_patient_im_group_session_visit);
      sKeys.put("layout/fragment_patient_label_other_0", R.layout.fragment_patient_label_other);
      sKeys.put("layout/fragment_patient_main_0", R.layout.fragment_patient_main);
      sKeys.put("layout/fragment_patient_manager_0", R.layout.fragment_patient_manager);
      sKeys.put("layout/fragment_positive_patient_track_0", R.layout.fragment_positive_patient_track);
      sKeys.put("layout/fragment_positive_physical_result_0", R.layout.fragment_positive_physical_result);
      sKeys.put("layout/fragment_procedure_order_project_insert_0", R.layout.fragment_procedure_order_project_insert);
      sKeys.put("layout/fragment_provider_comment_0", R.layout.fragment_provider_comment);
      sKeys.put("layout/fragment_provider_expertise_0", R.layout.fragment_provider_expertise);
      sKeys.put("layout/fragment_provider_location_0", R.layout.fragment_provider_location);
      sKeys.put("layout/fragment_provider_qrcode_0", R.layout.fragment_provider_qrcode);
      sKeys.put("layout/fragment_provider_rating_0", R.layout.fragment_provider_rating);
      sKeys.put("layout/fragment_provider_tag_detail_0", R.layout.fragment_provider_tag_detail);
      sKeys.put("layout/fragment_re_create_prescription_0", R.layout.fragment_re_create_prescription);
      sKeys.put("layout/fragment_register_account_info_0", R.layout.fragment_register_account_info);
      sKeys.put("layout/fragment_register_base_info_0", R.layout.fragment_register_base_info);
      sKeys.put("layout/fragment_register_certificate_0", R.layout.fragment_register_certificate);
      sKeys.put("layout/fragment_register_identity_card_0", R.layout.fragment_register_identity_card);
      sKeys.put("layout/fragment_register_statistical_analysis_0", R.layout.fragment_register_statistical_analysis);
      sKeys.put("layout/fragment_reply_0", R.layout.fragment_reply);
      sKeys.put("layout/fragment_report_count_list_0", R.layout.fragment_report_count_list);
      sKeys.put("layout/fragment_scan_patient_list_0", R.layout.fragment_scan_patient_list);
      sKeys.put("layout/fragment_schedule_setting_0", R.layout.fragment_schedule_setting);
      sKeys.put("layout/fragment_search_patient_send_0", R.layout.fragment_search_patient_send);
      sKeys.put("layout/fragment_search_procedure_0", R.layout.fragment_search_procedure);
      sKeys.put("layout/fragment_select_followup_method_and_visit_0", R.layout.fragment_select_followup_method_and_visit);
      sKeys.put("layout/fragment_select_organize_0", R.layout.fragment_select_organize);
      sKeys.put("layout/fragment_select_survey_list_0", R.layout.fragment_select_survey_list);
      sKeys.put("layout/fragment_send_category_0", R.layout.fragment_send_category);
      sKeys.put("layout/fragment_service_setting_0", R.layout.fragment_service_setting);
      sKeys.put("layout/fragment_service_statistical_analysis_0", R.layout.fragment_service_statistical_analysis);
      sKeys.put("layout/fragment_session_im_0", R.layout.fragment_session_im);
      sKeys.put("layout/fragment_session_visit_im_0", R.layout.fragment_session_visit_im);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_short_video_description_0", R.layout.fragment_short_video_description);
      sKeys.put("layout/fragment_short_video_record_0", R.layout.fragment_short_video_record);
      sKeys.put("layout/fragment_short_video_replay_0", R.layout.fragment_short_video_replay);
      sKeys.put("layout/fragment_signature_account_0", R.layout.fragment_signature_account);
      sKeys.put("layout/fragment_standard_and_survey_detail_0", R.layout.fragment_standard_and_survey_detail);
      sKeys.put("layout/fragment_statistical_analysis_0", R.layout.fragment_statistical_analysis);
      sKeys.put("layout/fragment_surcharge_order_detail_0", R.layout.fragment_surcharge_order_detail);
      sKeys.put("layout/fragment_today_schdule_provider_0", R.layout.fragment_today_schdule_provider);
      sKeys.put("layout/fragment_update_visit_note_0", R.layout.fragment_update_visit_note);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_visit_note_manager_add_tags_0", R.layout.fragment_visit_note_manager_add_tags);
      sKeys.put("layout/fragment_visit_statistical_analysis_0", R.layout.fragment_visit_statistical_analysis);
      sKeys.put("layout/fragment_wechat_qrcode_0", R.layout.fragment_wechat_qrcode);
      sKeys.put("layout/fragment_western_template_detail_0", R.layout.fragment_western_template_detail);
      sKeys.put("layout/fragment_withdraw_money_item_detail_0", R.layout.fragment_withdraw_money_item_detail);
      sKeys.put("layout/fragment_withdraw_money_list_0", R.layout.fragment_withdraw_money_list);
      sKeys.put("layout/fragment_withdraw_money_organization_0", R.layout.fragment_withdraw_money_organization);
      sKeys.put("layout/header_provider_health_management_home_0", R.layout.header_provider_health_management_home);
      sKeys.put("layout/header_rank_0", R.layout.header_rank);
      sKeys.put("layout/header_rank_list_0", R.layout.header_rank_list);
      sKeys.put("layout/header_withdraw_money_detail_0", R.layout.header_withdraw_money_detail);
      sKeys.put("layout/health_intervention_list_pop_window_0", R.layout.health_intervention_list_pop_window);
      sKeys.put("layout/item_im_session_0", R.layout.item_im_session);
      sKeys.put("layout/item_quick_action_0", R.layout.item_quick_action);
      sKeys.put("layout/item_short_video_draft_0", R.layout.item_short_video_draft);
      sKeys.put("layout/item_withdraw_money_amount_0", R.layout.item_withdraw_money_amount);
      sKeys.put("layout/layout_accompany_card_select_popup_window_0", R.layout.layout_accompany_card_select_popup_window);
      sKeys.put("layout/layout_add_course_header_0", R.layout.layout_add_course_header);
      sKeys.put("layout/layout_add_diagnosis_0", R.layout.layout_add_diagnosis);
      sKeys.put("layout/layout_add_medication_0", R.layout.layout_add_medication);
      sKeys.put("layout/layout_ai_recommend_0", R.layout.layout_ai_recommend);
      sKeys.put("layout/layout_appointment_schedule_status_footer_0", R.layout.layout_appointment_schedule_status_footer);
      sKeys.put("layout/layout_appointment_schedule_status_header_0", R.layout.layout_appointment_schedule_status_header);
      sKeys.put("layout/layout_appointment_search_0", R.layout.layout_appointment_search);
      sKeys.put("layout/layout_auto_match_followup_plan_header_0", R.layout.layout_auto_match_followup_plan_header);
      sKeys.put("layout/layout_bottom_action_footer_0", R.layout.layout_bottom_action_footer);
      sKeys.put("layout/layout_chinese_ingredient_bottom_0", R.layout.layout_chinese_ingredient_bottom);
      sKeys.put("layout/layout_chinese_medication_search_header_0", R.layout.layout_chinese_medication_search_header);
      sKeys.put("layout/layout_common_diagnosis_header_0", R.layout.layout_common_diagnosis_header);
      sKeys.put("layout/layout_common_drug_setting_header_0", R.layout.layout_common_drug_setting_header);
      sKeys.put("layout/layout_consultation_media_0", R.layout.layout_consultation_media);
      sKeys.put("layout/layout_continuous_care_list_header_0", R.layout.layout_continuous_care_list_header);
      sKeys.put("layout/layout_continuous_care_refund_0", R.layout.layout_continuous_care_refund);
      sKeys.put("layout/layout_data_platform_center_0", R.layout.layout_data_platform_center);
      sKeys.put("layout/layout_date_header_0", R.layout.layout_date_header);
      sKeys.put("layout/layout_followup_apply_history_detail_list_footer_0", R.layout.layout_followup_apply_history_detail_list_footer);
      sKeys.put("layout/layout_followup_list_header_0", R.layout.layout_followup_list_header);
      sKeys.put("layout/layout_followup_record_list_header_0", R.layout.layout_followup_record_list_header);
      sKeys.put("layout/layout_health_package_header_0", R.layout.layout_health_package_header);
      sKeys.put("layout/layout_health_warning_popup_window_0", R.layout.layout_health_warning_popup_window);
      sKeys.put("layout/layout_his_chinese_medication_order_0", R.layout.layout_his_chinese_medication_order);
      sKeys.put("layout/layout_in_patient_list_header_0", R.layout.layout_in_patient_list_header);
      sKeys.put("layout/layout_list_top_filter_0", R.layout.layout_list_top_filter);
      sKeys.put("layout/layout_main_title_prefix_0", R.layout.layout_main_title_prefix);
      sKeys.put("layout/layout_mark_offline_0", R.layout.layout_mark_offline);
      sKeys.put("layout/layout_medical_data_report_header_0", R.layout.layout_medical_data_report_header);
      sKeys.put("layout/layout_medication_dosage_top_0", R.layout.layout_medication_dosage_top);
      sKeys.put("layout/layout_msg_switch_organization_0", R.layout.layout_msg_switch_organization);
      sKeys.put("layout/layout_my_patient_group_list_footer_0", R.layout.layout_my_patient_group_list_footer);
      sKeys.put("layout/layout_my_patient_group_list_header_0", R.layout.layout_my_patient_group_list_header);
      sKeys.put("layout/layout_my_prescription_list_header_0", R.layout.layout_my_prescription_list_header);
      sKeys.put("layout/layout_nav_medication_dosage_top_0", R.layout.layout_nav_medication_dosage_top);
      sKeys.put("layout/layout_outpatient_and_emergency_manager_header_0", R.layout.layout_outpatient_and_emergency_manager_header);
      sKeys.put("layout/layout_patient_im_counsel_footer_0", R.layout.layout_patient_im_counsel_footer);
      sKeys.put("layout/layout_patient_im_counsel_header_0", R.layout.layout_patient_im_counsel_header);
      sKeys.put("layout/layout_patient_management_popup_window_0", R.layout.layout_patient_management_popup_window);
      sKeys.put("layout/layout_patient_medical_data_medication_footer_0", R.layout.layout_patient_medical_data_medication_footer);
      sKeys.put("layout/layout_patient_medical_data_medication_header_0", R.layout.layout_patient_medical_data_medication_header);
      sKeys.put("layout/layout_patient_screen_popup_window_0", R.layout.layout_patient_screen_popup_window);
      sKeys.put("layout/layout_pop_outpatient_calendar_0", R.layout.layout_pop_outpatient_calendar);
      sKeys.put("layout/layout_pop_shop_cart_0", R.layout.layout_pop_shop_cart);
      sKeys.put("layout/layout_positive_patient_list_header_0", R.layout.layout_positive_patient_list_header);
      sKeys.put("layout/layout_prescription_select_department_0", R.layout.layout_prescription_select_department);
      sKeys.put("layout/layout_procedure_continue_review_0", R.layout.layout_procedure_continue_review);
      sKeys.put("layout/layout_provider_visit_count_list_header_0", R.layout.layout_provider_visit_count_list_header);
      sKeys.put("layout/layout_rating_tab_0", R.layout.layout_rating_tab);
      sKeys.put("layout/layout_referral_department_filter_0", R.layout.layout_referral_department_filter);
      sKeys.put("layout/layout_referral_sms_warn_0", R.layout.layout_referral_sms_warn);
      sKeys.put("layout/layout_report_count_list_header_0", R.layout.layout_report_count_list_header);
      sKeys.put("layout/layout_review_base_info_0", R.layout.layout_review_base_info);
      sKeys.put("layout/layout_review_continue_0", R.layout.layout_review_continue);
      sKeys.put("layout/layout_scan_patient_abnormal_index_0", R.layout.layout_scan_patient_abnormal_index);
      sKeys.put("layout/layout_scan_patient_list_footer_0", R.layout.layout_scan_patient_list_footer);
      sKeys.put("layout/layout_screen_patient_list_header_0", R.layout.layout_screen_patient_list_header);
      sKeys.put("layout/layout_search_chinese_ingredient_0", R.layout.layout_search_chinese_ingredient);
      sKeys.put("layout/layout_search_course_list_header_0", R.layout.layout_search_course_list_header);
      sKeys.put("layout/layout_search_his_medication_footer_0", R.layout.layout_search_his_medication_footer);
      sKeys.put("layout/layout_search_patient_custom_0", R.layout.layout_search_patient_custom);
      sKeys.put("layout/layout_select_health_shop_or_search_0", R.layout.layout_select_health_shop_or_search);
      sKeys.put("layout/layout_self_version_update_0", R.layout.layout_self_version_update);
      sKeys.put("layout/layout_service_package_statistics_list_header_0", R.layout.layout_service_package_statistics_list_header);
      sKeys.put("layout/layout_service_verfication_header_0", R.layout.layout_service_verfication_header);
      sKeys.put("layout/layout_shop_chinese_medication_order_0", R.layout.layout_shop_chinese_medication_order);
      sKeys.put("layout/layout_short_video_draft_footer_0", R.layout.layout_short_video_draft_footer);
      sKeys.put("layout/layout_special_schedule_header_0", R.layout.layout_special_schedule_header);
      sKeys.put("layout/layout_transfer_procedure_code_0", R.layout.layout_transfer_procedure_code);
      sKeys.put("layout/layout_transfer_procedure_header_0", R.layout.layout_transfer_procedure_header);
      sKeys.put("layout/layout_visit_history_header_0", R.layout.layout_visit_history_header);
      sKeys.put("layout/layout_visit_note_manage_classification_header_0", R.layout.layout_visit_note_manage_classification_header);
      sKeys.put("layout/layout_visit_pager_footer_0", R.layout.layout_visit_pager_footer);
      sKeys.put("layout/layout_visit_pager_header_0", R.layout.layout_visit_pager_header);
      sKeys.put("layout/layout_write_off_appointment_detail_0", R.layout.layout_write_off_appointment_detail);
      sKeys.put("layout/pop_follow_up_plan_time_picker_0", R.layout.pop_follow_up_plan_time_picker);
      sKeys.put("layout/provider_points_detail_header_0", R.layout.provider_points_detail_header);
      sKeys.put("layout/provider_view_pager_layout_0", R.layout.provider_view_pager_layout);
      sKeys.put("layout/test_container_0", R.layout.test_container);
      sKeys.put("layout/activity_create_patient_0", R.layout.activity_create_patient);
      sKeys.put("layout/activity_create_patient_input_0", R.layout.activity_create_patient_input);
      sKeys.put("layout/activity_expertise_search_0", R.layout.activity_expertise_search);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_narrative_visit_im_0", R.layout.activity_narrative_visit_im);
      sKeys.put("layout/activity_patient_im_session_0", R.layout.activity_patient_im_session);
      sKeys.put("layout/activity_patient_information_0", R.layout.activity_patient_information);
      sKeys.put("layout/activity_patient_visit_info_detail_0", R.layout.activity_patient_visit_info_detail);
      sKeys.put("layout/activity_service_verify_scan_0", R.layout.activity_service_verify_scan);
      sKeys.put("layout/activity_short_video_record_0", R.layout.activity_short_video_record);
      sKeys.put("layout/activity_short_video_replay_0", R.layout.activity_short_video_replay);
      sKeys.put("layout/dialog_mark_offline_0", R.layout.dialog_mark_offline);
      sKeys.put("layout/fragment_add_inpatient_form_0", R.layout.fragment_add_inpatient_form);
      sKeys.put("layout/fragment_add_patient_list_0", R.layout.fragment_add_patient_list);
      // The key uses the layout name, not the name of the binding class
      // FragmentAlreadySendObmeRoBindingImpl that case 253 constructs. Lookups by tag always use
      // layout names.
      sKeys.put("layout/fragment_already_send_health_topic_0", R.layout.fragment_already_send_health_topic);
      sKeys.put("layout/fragment_already_send_message_0", R.layout.fragment_already_send_message);
      sKeys.put("layout/fragment_already_send_survey_0", R.layout.fragment_already_send_survey);
      sKeys.put("layout/fragment_already_send_survey_patient_list_0", R.layout.fragment_already_send_survey_patient_list);
      sKeys.put("layout/fragment_common_diagnosis_list_0", R.layout.fragment_common_diagnosis_list);
      sKeys.put("layout/fragment_common_medication_setting_0", R.layout.fragment_common_medication_setting);
      sKeys.put("layout/fragment_common_order_detail_0", R.layout.fragment_common_order_detail);
      sKeys.put("layout/fragment_common_patient_list_0", R.layout.fragment_common_patient_list);
      sKeys.put("layout/fragment_convenient_medication_order_edit_0", R.layout.fragment_convenient_medication_order_edit);
      sKeys.put("layout/fragment_convenient_visit_order_detail_0", R.layout.fragment_convenient_visit_order_detail);
      sKeys.put("layout/fragment_convenient_visit_order_detail_edit_0", R.layout.fragment_convenient_visit_order_detail_edit);
      sKeys.put("layout/fragment_convenient_visit_order_detail_edit2_0", R.layout.fragment_convenient_visit_order_detail_edit2);
      sKeys.put("layout/fragment_convenient_visit_requested_list_0", R.layout.fragment_convenient_visit_requested_list);
      sKeys.put("layout/fragment_create_care_team_plan_0", R.layout.fragment_create_care_team_plan);
      sKeys.put("layout/fragment_create_care_team_plan2_0", R.layout.fragment_create_care_team_plan2);
      sKeys.put("layout/fragment_create_consultation_0", R.layout.fragment_create_consultation);
      sKeys.put("layout/fragment_create_follow_up_0", R.layout.fragment_create_follow_up);
      sKeys.put("layout/fragment_create_or_edit_care_team_0", R.layout.fragment_create_or_edit_care_team);
      sKeys.put("layout/fragment_create_or_edit_care_team_dialog_0", R.layout.fragment_create_or_edit_care_team_dialog);
      sKeys.put("layout/fragment_create_prescription_0", R.layout.fragment_create_prescription);
      sKeys.put("layout/fragment_data_platform_examination_detail_0", R.layout.fragment_data_platform_examination_detail);
      sKeys.put("layout/fragment_data_platform_inspection_detail_0", R.layout.fragment_data_platform_inspection_detail);
      sKeys.put("layout/fragment_data_platform_medication_0", R.layout.fragment_data_platform_medication);
      sKeys.put("layout/fragment_data_platform_record_pager_0", R.layout.fragment_data_platform_record_pager);
      sKeys.put("layout/fragment_department_registration_rank_0", R.layout.fragment_department_registration_rank);
      sKeys.put("layout/fragment_diagnosis_search_0", R.layout.fragment_diagnosis_search);
      sKeys.put("layout/fragment_follow_up_0", R.layout.fragment_follow_up);
      sKeys.put("layout/fragment_follow_up_file_list_0", R.layout.fragment_follow_up_file_list);
      sKeys.put("layout/fragment_follow_up_instructions_0", R.layout.fragment_follow_up_instructions);
      sKeys.put("layout/fragment_follow_up_list_0", R.layout.fragment_follow_up_list);
      sKeys.put("layout/fragment_follow_up_plan_apply_history_detail_pager_0", R.layout.fragment_follow_up_plan_apply_history_detail_pager);
      sKeys.put("layout/fragment_follow_up_plan_apply_history_patient_detail_0", R.layout.fragment_follow_up_plan_apply_history_patient_detail);
      sKeys.put("layout/fragment_follow_up_plan_apply_result_patient_list_0", R.layout.fragment_follow_up_plan_apply_result_patient_list);
      sKeys.put("layout/fragment_follow_up_plan_template_0", R.layout.fragment_follow_up_plan_template);
      sKeys.put("layout/fragment_follow_up_record_list_0", R.layout.fragment_follow_up_record_list);
      sKeys.put("layout/fragment_hospital_registration_rank_0", R.layout.fragment_hospital_registration_rank);
      sKeys.put("layout/fragment_in_patient_list_0", R.layout.fragment_in_patient_list);
      sKeys.put("layout/fragment_income_detail_0", R.layout.fragment_income_detail);
      sKeys.put("layout/fragment_income_list_0", R.layout.fragment_income_list);
      sKeys.put("layout/fragment_income_list_pager_0", R.layout.fragment_income_list_pager);
      sKeys.put("layout/fragment_medication_history_0", R.layout.fragment_medication_history);
      sKeys.put("layout/fragment_medication_order_create_0", R.layout.fragment_medication_order_create);
      sKeys.put("layout/fragment_medication_order_edit_0", R.layout.fragment_medication_order_edit);
      sKeys.put("layout/fragment_my_care_team_list_0", R.layout.fragment_my_care_team_list);
      sKeys.put("layout/fragment_my_care_team_preview_0", R.layout.fragment_my_care_team_preview);
      sKeys.put("layout/fragment_my_patient_group_list_0", R.layout.fragment_my_patient_group_list);
      sKeys.put("layout/fragment_my_prescription_list_0", R.layout.fragment_my_prescription_list);
      sKeys.put("layout/fragment_my_schedule_0", R.layout.fragment_my_schedule);
      sKeys.put("layout/fragment_organization_announcement_list_0", R.layout.fragment_organization_announcement_list);
      sKeys.put("layout/fragment_outpatient_emergency_patient_list_0", R.layout.fragment_outpatient_emergency_patient_list);
      sKeys.put("layout/fragment_patient_care_team_list_0", R.layout.fragment_patient_care_team_list);
      sKeys.put("layout/fragment_patient_group_0", R.layout.fragment_patient_group);
      sKeys.put("layout/fragment_patient_health_record_0", R.layout.fragment_patient_health_record);
      sKeys.put("layout/fragment_patient_im_session_0", R.layout.fragment_patient_im_session);
      sKeys.put("layout/fragment_patient_label_0", R.layout.fragment_patient_label);
      sKeys.put("layout/fragment_patient_menu_0", R.layout.fragment_patient_menu);
      sKeys.put("layout/fragment_patient_more_diagnosis_0", R.layout.fragment_patient_more_diagnosis);
      sKeys.put("layout/fragment_patient_referral_list_0", R.layout.fragment_patient_referral_list);
      sKeys.put("layout/fragment_patient_report_attachment_0", R.layout.fragment_patient_report_attachment);
      sKeys.put("layout/fragment_personal_tag_list_0", R.layout.fragment_personal_tag_list);
      sKeys.put("layout/fragment_provider_assistant_team_list_0", R.layout.fragment_provider_assistant_team_list);
      sKeys.put("layout/fragment_provider_health_management_home_0", R.layout.fragment_provider_health_management_home);
      sKeys.put("layout/fragment_provider_registration_rank_0", R.layout.fragment_provider_registration_rank);
      sKeys.put("layout/fragment_provider_visit_count_list_0", R.layout.fragment_provider_visit_count_list);
      sKeys.put("layout/fragment_provider_visit_list_0", R.layout.fragment_provider_visit_list);
      sKeys.put("layout/fragment_provider_visit_search_0", R.layout.fragment_provider_visit_search);
      sKeys.put("layout/fragment_public_common_tag_list_0", R.layout.fragment_public_common_tag_list);
      sKeys.put("layout/fragment_referral_detail_new_0", R.layout.fragment_referral_detail_new);
      sKeys.put("layout/fragment_registration_rank_0", R.layout.fragment_registration_rank);
      sKeys.put("layout/fragment_report_interpretation_view_pager_0", R.layout.fragment_report_interpretation_view_pager);
      sKeys.put("layout/fragment_scan_patient_group_0", R.layout.fragment_scan_patient_group);
      sKeys.put("layout/fragment_scan_patient_pager_0", R.layout.fragment_scan_patient_pager);
      sKeys.put("layout/fragment_screen_patient_list_0", R.layout.fragment_screen_patient_list);
      sKeys.put("layout/fragment_search_chinese_drug_0", R.layout.fragment_search_chinese_drug);
      sKeys.put("layout/fragment_search_course_list_0", R.layout.fragment_search_course_list);
      sKeys.put("layout/fragment_search_pre_consultation_provider_0", R.layout.fragment_search_pre_consultation_provider);
      sKeys.put("layout/fragment_select_health_topic_0", R.layout.fragment_select_health_topic);
      sKeys.put("layout/fragment_select_message_0", R.layout.fragment_select_message);
      sKeys.put("layout/fragment_select_organize_list_0", R.layout.fragment_select_organize_list);
      sKeys.put("layout/fragment_select_provider_list_0", R.layout.fragment_select_provider_list);
      sKeys.put("layout/fragment_select_survey_pager_0", R.layout.fragment_select_survey_pager);
      sKeys.put("layout/fragment_self_0", R.layout.fragment_self);
      sKeys.put("layout/fragment_special_schedule_0", R.layout.fragment_special_schedule);
      sKeys.put("layout/fragment_special_service_code_verification_0", R.layout.fragment_special_service_code_verification);
      sKeys.put("layout/fragment_standard_and_survey_0", R.layout.fragment_standard_and_survey);
      sKeys.put("layout/fragment_training_web_0", R.layout.fragment_training_web);
      sKeys.put("layout/fragment_transfer_procedure_order_detail_0", R.layout.fragment_transfer_procedure_order_detail);
      sKeys.put("layout/fragment_visit_history_list_0", R.layout.fragment_visit_history_list);
      sKeys.put("layout/fragment_withdraw_money_detail_0", R.layout.fragment_withdraw_money_detail);
      sKeys.put("layout/layout_convenient_visit_info_0", R.layout.layout_convenient_visit_info);
      sKeys.put("layout/layout_his_parent_info_0", R.layout.layout_his_parent_info);
      sKeys.put("layout/layout_main_visit_0", R.layout.layout_main_visit);
      // layout_my_health_blog_header is keyed by its layout name. It resolves to the resource id
      // whose local id, 345, selects the case that builds LayoutMyValdeToHeaderBindingImpl.
      sKeys.put("layout/layout_my_health_blog_header_0", R.layout.layout_my_health_blog_header);
      sKeys.put("layout/layout_pager_with_btn_0", R.layout.layout_pager_with_btn);
      sKeys.put("layout/layout_provider_data_0", R.layout.layout_provider_data);
      sKeys.put("layout/layout_schedule_date_picker_0", R.layout.layout_schedule_date_picker);
      sKeys.put("layout/layout_schedule_setting_0", R.layout.layout_schedule_setting);
      sKeys.put("layout/layout_schedule_time_picker_0", R.layout.layout_schedule_time_picker);
      sKeys.put("layout/layout_title_comment_list_0", R.layout.layout_title_comment_list);
      sKeys.put("layout/layout_transfer_procedure_pager_0", R.layout.layout_transfer_procedure_pager);
      sKeys.put("layout/popwindow_narrative_0", R.layout.popwindow_narrative);
      // fragment_valde_to_review_detail and the next key, fragment_health_blog_review_detail, have
      // separate resource ids. Their local ids, 354 and 1969, route to different methods, but both
      // cases build FragmentValdeToReviewDetailBindingImpl.
      sKeys.put("layout/fragment_valde_to_review_detail_0", R.layout.fragment_valde_to_review_detail);
      sKeys.put("layout/fragment_health_blog_review_detail_0", R.layout.fragment_health_blog_review_detail);
      sKeys.put("layout/fragment_medical_record_release_review_detail_0", R.layout.fragment_medical_record_release_review_detail);
      sKeys.put("layout/fragment_referral_detail_0", R.layout.fragment_referral_detail);
      // The remaining keys resolve to layouts with local ids 1000, 1700, 1836, 7801 and 7075, all
      // handled by internalGetViewDataBindingAdded.
      sKeys.put("layout/fragment_create_consultation_visit_0", R.layout.fragment_create_consultation_visit);
      sKeys.put("layout/fragment_create_prescription_for_his_0", R.layout.fragment_create_prescription_for_his);
      sKeys.put("layout/fragment_narrative_visit_im_0", R.layout.fragment_narrative_visit_im);
      sKeys.put("layout/fragment_patient_info_0", R.layout.fragment_patient_info);
      sKeys.put("layout/fragment_followup_management_detail_0", R.layout.fragment_followup_management_detail);
    }
  }
}
