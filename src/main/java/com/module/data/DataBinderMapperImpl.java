package com.module.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.databinding.FragmentSubjectRecruitmentItemBindingImpl;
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
import com.module.data.databinding.ItemAlreadySendMessageBindingImpl;
import com.module.data.databinding.ItemAlreadySendObmeRoBindingImpl;
import com.module.data.databinding.ItemAlreadySendSurveyBindingImpl;
import com.module.data.databinding.ItemAlreadySendSurveyPatientListBindingImpl;
import com.module.data.databinding.ItemAppointmentInfoBindingImpl;
import com.module.data.databinding.ItemAppointmentRegisterBindingImpl;
import com.module.data.databinding.ItemAppointmentRegisterProviderBindingImpl;
import com.module.data.databinding.ItemAppointmentScheduleBindingImpl;
import com.module.data.databinding.ItemAppointmentScheduleDayBindingImpl;
import com.module.data.databinding.ItemAppointmentScheduleDummyBindingImpl;
import com.module.data.databinding.ItemAppointmentScheduleMonthBindingImpl;
import com.module.data.databinding.ItemAutoKnowledgeBaseNameBindingImpl;
import com.module.data.databinding.ItemBaseMedicationBindingImpl;
import com.module.data.databinding.ItemBenefitBindingImpl;
import com.module.data.databinding.ItemBenefitUsageBindingImpl;
import com.module.data.databinding.ItemBindDeviceBindingImpl;
import com.module.data.databinding.ItemBindDeviceWeightBindingImpl;
import com.module.data.databinding.ItemBindFamilyMemberBindingImpl;
import com.module.data.databinding.ItemBloodOxygenO2ringBindingImpl;
import com.module.data.databinding.ItemBloodOxygenRecordBindingImpl;
import com.module.data.databinding.ItemBloodPressurePeriodBindingImpl;
import com.module.data.databinding.ItemBloodPressureRecordLayoutBindingImpl;
import com.module.data.databinding.ItemBloodPressureRecordMbbBindingImpl;
import com.module.data.databinding.ItemBloodPressureRecordSelectLayoutBindingImpl;
import com.module.data.databinding.ItemBloodSugarPeriodBindingImpl;
import com.module.data.databinding.ItemBloodSugarRecordSelectLayoutBindingImpl;
import com.module.data.databinding.ItemBloodSugarTargetBindingImpl;
import com.module.data.databinding.ItemBodyPartBindingImpl;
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
import com.module.data.databinding.ItemClinicBindingImpl;
import com.module.data.databinding.ItemCommentReplyBindingImpl;
import com.module.data.databinding.ItemCommonChineseDrugBindingImpl;
import com.module.data.databinding.ItemCommonDepartmentBindingImpl;
import com.module.data.databinding.ItemCommonDiagnosisBindingImpl;
import com.module.data.databinding.ItemCommonDrugSearchBindingImpl;
import com.module.data.databinding.ItemCommonDrugSettingBindingImpl;
import com.module.data.databinding.ItemCommonPdfBindingImpl;
import com.module.data.databinding.ItemCommonProviderBindingImpl;
import com.module.data.databinding.ItemCommonSubDepartmentBindingImpl;
import com.module.data.databinding.ItemComparativeReportChartBindingImpl;
import com.module.data.databinding.ItemComparativeReportProjectBindingImpl;
import com.module.data.databinding.ItemComparativeReportResultProjectBindingImpl;
import com.module.data.databinding.ItemComparativeReportTextBindingImpl;
import com.module.data.databinding.ItemComparativeResultContainerBindingImpl;
import com.module.data.databinding.ItemComplexPatientSaleOrderGroupBindingImpl;
import com.module.data.databinding.ItemComplexTemplateChineseHorBindingImpl;
import com.module.data.databinding.ItemConsultationPatientBindingImpl;
import com.module.data.databinding.ItemConsultationPdfBindingImpl;
import com.module.data.databinding.ItemConsultationProviderBindingImpl;
import com.module.data.databinding.ItemConsultationTeamBindingImpl;
import com.module.data.databinding.ItemConsultationTeamProviderBindingImpl;
import com.module.data.databinding.ItemContinueInspectionCategoryBindingImpl;
import com.module.data.databinding.ItemContinueInspectionOptionBindingImpl;
import com.module.data.databinding.ItemContinueInspectionSelectedBindingImpl;
import com.module.data.databinding.ItemConvenientEditMedicationBindingImpl;
import com.module.data.databinding.ItemConvenientFilterDepartmentBindingImpl;
import com.module.data.databinding.ItemConvenientFilterDiseaseBindingImpl;
import com.module.data.databinding.ItemConvenientOrganizationPickerBindingImpl;
import com.module.data.databinding.ItemConvenientProcedureBillBindingImpl;
import com.module.data.databinding.ItemConvenientProcedureCategoryBindingImpl;
import com.module.data.databinding.ItemConvenientProcedureListBindingImpl;
import com.module.data.databinding.ItemCouponBindingImpl;
import com.module.data.databinding.ItemDailyBloodPressureLayoutBindingImpl;
import com.module.data.databinding.ItemDailyBloodSugarBindingImpl;
import com.module.data.databinding.ItemDailyNutritionLayoutBindingImpl;
import com.module.data.databinding.ItemDefineIntakeBindingImpl;
import com.module.data.databinding.ItemDeliveryBindingImpl;
import com.module.data.databinding.ItemDeliveryPrescriptionBindingImpl;
import com.module.data.databinding.ItemDeliveryPriceBindingImpl;
import com.module.data.databinding.ItemDepartmentAreaBindingImpl;
import com.module.data.databinding.ItemDepartmentBindingImpl;
import com.module.data.databinding.ItemDepartmentDetailBindingImpl;
import com.module.data.databinding.ItemDepartmentIndexBindingImpl;
import com.module.data.databinding.ItemDisplayVisitNoteBindingImpl;
import com.module.data.databinding.ItemDoctorPrescriptionBindingImpl;
import com.module.data.databinding.ItemDrugBindingImpl;
import com.module.data.databinding.ItemEditDiagnosisBindingImpl;
import com.module.data.databinding.ItemEditDiagnosisWorkStationItemBindingImpl;
import com.module.data.databinding.ItemEnterpriseHealthCounselBindingImpl;
import com.module.data.databinding.ItemEntranceEnterpriseMainTopBindingImpl;
import com.module.data.databinding.ItemEntranceFollowupBindingImpl;
import com.module.data.databinding.ItemEntranceFollowupIndicatorBindingImpl;
import com.module.data.databinding.ItemEntranceImProviderBindingImpl;
import com.module.data.databinding.ItemEntranceProviderBindingImpl;
import com.module.data.databinding.ItemEntranceProviderMainService2BindingImpl;
import com.module.data.databinding.ItemEntranceProviderMainService2NormalBindingImpl;
import com.module.data.databinding.ItemEntranceProviderMainServiceBindingImpl;
import com.module.data.databinding.ItemEntranceProviderMainServiceNormalBindingImpl;
import com.module.data.databinding.ItemEntranceProviderPatientManagerBindingImpl;
import com.module.data.databinding.ItemEntranceProviderPatientManagerImBindingImpl;
import com.module.data.databinding.ItemEnvironmentBindingImpl;
import com.module.data.databinding.ItemEnvironmentGroupBindingImpl;
import com.module.data.databinding.ItemFamilyMemberBindingImpl;
import com.module.data.databinding.ItemFastVisitConfigBindingImpl;
import com.module.data.databinding.ItemFastVisitScheduleBindingImpl;
import com.module.data.databinding.ItemFilterBindingImpl;
import com.module.data.databinding.ItemFilterOptionBindingImpl;
import com.module.data.databinding.ItemFilterRadioBindingImpl;
import com.module.data.databinding.ItemFilterTagBindingImpl;
import com.module.data.databinding.ItemFollowUpBindingImpl;
import com.module.data.databinding.ItemFollowUpMessageListBindingImpl;
import com.module.data.databinding.ItemFollowUpPatientBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryDetailBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryPatientTaskBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryPatientTaskGroupBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanPatientBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanTaskBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanTaskGroupBindingImpl;
import com.module.data.databinding.ItemFollowUpProviderBindingImpl;
import com.module.data.databinding.ItemFollowUpRecord2BindingImpl;
import com.module.data.databinding.ItemFollowUpSurveyListBindingImpl;
import com.module.data.databinding.ItemFollowupFileBindingImpl;
import com.module.data.databinding.ItemFollowupManagementBasePlanBindingImpl;
import com.module.data.databinding.ItemFollowupMethodBindingImpl;
import com.module.data.databinding.ItemFollowupPlanApplyHistoryBindingImpl;
import com.module.data.databinding.ItemFollowupPlanApplyReviewBindingImpl;
import com.module.data.databinding.ItemForumTopicImgSmallBindingImpl;
import com.module.data.databinding.ItemFreeClinicBindingImpl;
import com.module.data.databinding.ItemGalvoroDiagnosisBindingImpl;
import com.module.data.databinding.ItemGalvoroDiagnosisResultBindingImpl;
import com.module.data.databinding.ItemGalvoroDiagnosisResultInfoBindingImpl;
import com.module.data.databinding.ItemGalvoroRoutineInspectionBindingImpl;
import com.module.data.databinding.ItemGalvoroTagBindingImpl;
import com.module.data.databinding.ItemGroupPatientBindingImpl;
import com.module.data.databinding.ItemGuideExaminationRecordBindingImpl;
import com.module.data.databinding.ItemGuideResultBindingImpl;
import com.module.data.databinding.ItemHealthBenefitAdditionalProjectBindingImpl;
import com.module.data.databinding.ItemHealthBenefitBalanceBindingImpl;
import com.module.data.databinding.ItemHealthBenefitDetailBindingImpl;
import com.module.data.databinding.ItemHealthInterventionTemplateToUseBindingImpl;
import com.module.data.databinding.ItemHealthKnowledgeColumnBindingImpl;
import com.module.data.databinding.ItemHealthKnowledgeTagBindingImpl;
import com.module.data.databinding.ItemHealthManagementNotificationBindingImpl;
import com.module.data.databinding.ItemHealthManagementPackageBindingImpl;
import com.module.data.databinding.ItemHealthManagementPackageReportInterpretationBindingImpl;
import com.module.data.databinding.ItemHealthManagerPlanBindingImpl;
import com.module.data.databinding.ItemHealthMonitoringBindingImpl;
import com.module.data.databinding.ItemHealthNutritionPlanMealTimeBindingImpl;
import com.module.data.databinding.ItemHealthNutritionPlanRecordGroupBindingImpl;
import com.module.data.databinding.ItemHealthNutritionRecordFoodMaterialBindingImpl;
import com.module.data.databinding.ItemHealthNutritionRecordRecipeBindingImpl;
import com.module.data.databinding.ItemHealthQuestionRecordBindingImpl;
import com.module.data.databinding.ItemHealthQuestionTypeBindingImpl;
import com.module.data.databinding.ItemHealthRecordTagBindingImpl;
import com.module.data.databinding.ItemHealthRecordTrendBindingImpl;
import com.module.data.databinding.ItemHealthReportBindingImpl;
import com.module.data.databinding.ItemHealthReportChildBindingImpl;
import com.module.data.databinding.ItemHealthServiceTypeBindingImpl;
import com.module.data.databinding.ItemHealthTeamPlanServicePatientBindingImpl;
import com.module.data.databinding.ItemHealthTeamPlanServicePatientUseBindingImpl;
import com.module.data.databinding.ItemHeartRateRecordBindingImpl;
import com.module.data.databinding.ItemHisDepartmentBindingImpl;
import com.module.data.databinding.ItemHistoryManagementPlanBindingImpl;
import com.module.data.databinding.ItemHospitalPrepaidRechargeRecordBindingImpl;
import com.module.data.databinding.ItemHospitalShopBillBindingImpl;
import com.module.data.databinding.ItemInpatientProjectChargeBindingImpl;
import com.module.data.databinding.ItemInpatientVisitDailyExpenseGroupBindingImpl;
import com.module.data.databinding.ItemInpatientVisitDailyExpenseItemBindingImpl;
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
import com.module.data.databinding.ItemManualRecordListBindingImpl;
import com.module.data.databinding.ItemMedicalDataPhysicalReportBindingImpl;
import com.module.data.databinding.ItemMedicalDataProcedureReportBindingImpl;
import com.module.data.databinding.ItemMedicalRecordReleaseRefundRecordBindingImpl;
import com.module.data.databinding.ItemMedicalRecordReleaseReviewBindingImpl;
import com.module.data.databinding.ItemMedicalRecordReleaseVerificationLogBindingImpl;
import com.module.data.databinding.ItemMedicationDetailBindingImpl;
import com.module.data.databinding.ItemMedicationFieldsSelectorBindingImpl;
import com.module.data.databinding.ItemMedicationHistoryBillBindingImpl;
import com.module.data.databinding.ItemMedicationNotificationMedicationAddBindingImpl;
import com.module.data.databinding.ItemMedicationNotificationMedicationDeleteBindingImpl;
import com.module.data.databinding.ItemMedicationNotificationWeekBindingImpl;
import com.module.data.databinding.ItemMedicationPurchaseReminderPendingBindingImpl;
import com.module.data.databinding.ItemMedicationTemplateBindingImpl;
import com.module.data.databinding.ItemMelsaVelInfoBindingImpl;
import com.module.data.databinding.ItemMelsaVelMapBindingImpl;
import com.module.data.databinding.ItemMelsaVelSurchargeCartBindingImpl;
import com.module.data.databinding.ItemMemberVipExclusiveBindingImpl;
import com.module.data.databinding.ItemMemberVipGradeDesBindingImpl;
import com.module.data.databinding.ItemMessageTypeBindingImpl;
import com.module.data.databinding.ItemMineEntranceBindingImpl;
import com.module.data.databinding.ItemMonthBindingImpl;
import com.module.data.databinding.ItemMonthDetailBindingImpl;
import com.module.data.databinding.ItemMonthOfWithdrawBindingImpl;
import com.module.data.databinding.ItemMonthWithdrawMoneyDetailBindingImpl;
import com.module.data.databinding.ItemMsgBindingImpl;
import com.module.data.databinding.ItemMyAlreadyRatingListBindingImpl;
import com.module.data.databinding.ItemMyCareTeamListBindingImpl;
import com.module.data.databinding.ItemMyCareTeamSignPatientListBindingImpl;
import com.module.data.databinding.ItemMyCommentBindingImpl;
import com.module.data.databinding.ItemMyHealthCategoryBindingImpl;
import com.module.data.databinding.ItemMySpecialServiceListBindingImpl;
import com.module.data.databinding.ItemMyTopicPreferenceBindingImpl;
import com.module.data.databinding.ItemMyUnRatedListBindingImpl;
import com.module.data.databinding.ItemMyValdeToFansBindingImpl;
import com.module.data.databinding.ItemMyValdeToLikeBindingImpl;
import com.module.data.databinding.ItemMyValdeToRepostedBindingImpl;
import com.module.data.databinding.ItemMyValdeToWatchBindingImpl;
import com.module.data.databinding.ItemNarrativeAdmissionRequestBindingImpl;
import com.module.data.databinding.ItemNarrativeConsultationSummaryBindingImpl;
import com.module.data.databinding.ItemNarrativeCustomNotificationBindingImpl;
import com.module.data.databinding.ItemNarrativeCustomNotificationSuperBindingImpl;
import com.module.data.databinding.ItemNarrativeHealthPackageBindingImpl;
import com.module.data.databinding.ItemNarrativeHealthShopServicePackageBindingImpl;
import com.module.data.databinding.ItemNarrativeImInBindingImpl;
import com.module.data.databinding.ItemNarrativeImOutBindingImpl;
import com.module.data.databinding.ItemNarrativeImageBindingImpl;
import com.module.data.databinding.ItemNarrativeInspectionBindingImpl;
import com.module.data.databinding.ItemNarrativeInterpretationCompleteBindingImpl;
import com.module.data.databinding.ItemNarrativeMedicationOrderBindingImpl;
import com.module.data.databinding.ItemNarrativeMedicationOrderGroupBindingImpl;
import com.module.data.databinding.ItemNarrativeReportInterpretationBindingImpl;
import com.module.data.databinding.ItemNarrativeSendReportRequestBindingImpl;
import com.module.data.databinding.ItemNarrativeVisitInfoBeforeStartBindingImpl;
import com.module.data.databinding.ItemNarrativeVisitInfoBindingImpl;
import com.module.data.databinding.ItemNavOriginAreaBindingImpl;
import com.module.data.databinding.ItemNavOriginBuildingBindingImpl;
import com.module.data.databinding.ItemNavOriginDepartmentBindingImpl;
import com.module.data.databinding.ItemNavOriginFloorBindingImpl;
import com.module.data.databinding.ItemNavigationOrganizationBindingImpl;
import com.module.data.databinding.ItemNutritionPlanTemplateDayBindingImpl;
import com.module.data.databinding.ItemObmeRoBindingImpl;
import com.module.data.databinding.ItemOnlineOrganizationPickerLevelBindingImpl;
import com.module.data.databinding.ItemOnlineOrganizationPickerProvinceBindingImpl;
import com.module.data.databinding.ItemOptionBindingImpl;
import com.module.data.databinding.ItemOptionDataSelectorBindingImpl;
import com.module.data.databinding.ItemOutpatientEmergencyManagerBindingImpl;
import com.module.data.databinding.ItemOutpatientEmergencyPatientBindingImpl;
import com.module.data.databinding.ItemPatientChronicVisitBindingImpl;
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
import com.module.data.databinding.ItemPatientHealthRecordBindingImpl;
import com.module.data.databinding.ItemPatientLabelOtherBindingImpl;
import com.module.data.databinding.ItemPatientManagementChildBindingImpl;
import com.module.data.databinding.ItemPatientManagementDateBindingImpl;
import com.module.data.databinding.ItemPatientManagementInputBindingImpl;
import com.module.data.databinding.ItemPatientManagementObjectiveBindingImpl;
import com.module.data.databinding.ItemPatientManagerHistoryMessageBindingImpl;
import com.module.data.databinding.ItemPatientManagerHistoryObmeRoBindingImpl;
import com.module.data.databinding.ItemPatientManagerHistorySurveyBindingImpl;
import com.module.data.databinding.ItemPatientReportProblemBindingImpl;
import com.module.data.databinding.ItemPatientSaleOrderGroupBindingImpl;
import com.module.data.databinding.ItemPatientSportEventListBindingImpl;
import com.module.data.databinding.ItemPatientSportEventTagBindingImpl;
import com.module.data.databinding.ItemPatientTelecardiologyBindingImpl;
import com.module.data.databinding.ItemPatientTeleradiologyBindingImpl;
import com.module.data.databinding.ItemPaymentMedicationBindingImpl;
import com.module.data.databinding.ItemPaymentMethodBindingImpl;
import com.module.data.databinding.ItemPersonalHealthBloodBindingImpl;
import com.module.data.databinding.ItemPersonalHealthCategoryListBindingImpl;
import com.module.data.databinding.ItemPersonalHealthMenuBindingImpl;
import com.module.data.databinding.ItemPersonalHealthNutritionBindingImpl;
import com.module.data.databinding.ItemPersonalHealthPhysicalActivityBindingImpl;
import com.module.data.databinding.ItemPersonalHealthStepBindingImpl;
import com.module.data.databinding.ItemPersonalHealthWeightBindingImpl;
import com.module.data.databinding.ItemPhysicalActivityProgressBindingImpl;
import com.module.data.databinding.ItemPhysicalAddProjectSelectorBindingImpl;
import com.module.data.databinding.ItemPhysicalAdditionalUnpaidBillBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentAddProjectBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentDateBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentDetailPackageCategoryBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentFilterBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentHospitalBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentPackageBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentSuitablePersonBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentSuitableTagBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentTimeBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentTravelAddressBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentTravelTimeBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentUnpaidBillBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentVasBindingImpl;
import com.module.data.databinding.ItemPhysicalComparativeReportBindingImpl;
import com.module.data.databinding.ItemPhysicalExamAppointmentCategoryBindingImpl;
import com.module.data.databinding.ItemPhysicalExamAppointmentProjectBindingImpl;
import com.module.data.databinding.ItemPhysicalExamGroupAppointmentBindingImpl;
import com.module.data.databinding.ItemPhysicalExamReportOrganizationBindingImpl;
import com.module.data.databinding.ItemPhysicalExamTeamAppointmentBindingImpl;
import com.module.data.databinding.ItemPhysicalExamTimeSlotBindingImpl;
import com.module.data.databinding.ItemPhysicalVasDetailBindingImpl;
import com.module.data.databinding.ItemPkgPhysicalActivityProgressBindingImpl;
import com.module.data.databinding.ItemPlanAdjustRecordBindingImpl;
import com.module.data.databinding.ItemPositiveTrackPaymentRecordBindingImpl;
import com.module.data.databinding.ItemPositiveTrackRecordBindingImpl;
import com.module.data.databinding.ItemPrescriptionFilterBindingImpl;
import com.module.data.databinding.ItemPrescriptionTemplateBindingImpl;
import com.module.data.databinding.ItemProcedureAppointmentBindingImpl;
import com.module.data.databinding.ItemProcedureMaterialPaymentBindingImpl;
import com.module.data.databinding.ItemProcedureOrderMaterialsBindingImpl;
import com.module.data.databinding.ItemProcedureProjectPaymentBindingImpl;
import com.module.data.databinding.ItemProposalListBindingImpl;
import com.module.data.databinding.ItemProviderCategoryBindingImpl;
import com.module.data.databinding.ItemProviderCategoryListBindingImpl;
import com.module.data.databinding.ItemProviderCommonTagBindingImpl;
import com.module.data.databinding.ItemProviderCommonTagEditableBindingImpl;
import com.module.data.databinding.ItemProviderCommonTagPreviewBindingImpl;
import com.module.data.databinding.ItemProviderConvenientPreviewMedicationBindingImpl;
import com.module.data.databinding.ItemProviderConvenientProcedureBindingImpl;
import com.module.data.databinding.ItemProviderConvenientReviewProcedureBindingImpl;
import com.module.data.databinding.ItemProviderDispositionBindingImpl;
import com.module.data.databinding.ItemProviderHisChineseMedicationBindingImpl;
import com.module.data.databinding.ItemProviderLabelBindingImpl;
import com.module.data.databinding.ItemProviderLabelWaitingTimeBindingImpl;
import com.module.data.databinding.ItemProviderMainCareTeamListBindingImpl;
import com.module.data.databinding.ItemProviderMonthMultiSummaryBindingImpl;
import com.module.data.databinding.ItemProviderMonthSingleSummaryBindingImpl;
import com.module.data.databinding.ItemProviderMyCareTeamListBindingImpl;
import com.module.data.databinding.ItemPublicTagTypeBindingImpl;
import com.module.data.databinding.ItemQuestionBindingImpl;
import com.module.data.databinding.ItemQueueBindingImpl;
import com.module.data.databinding.ItemQuickReplyBindingImpl;
import com.module.data.databinding.ItemQuickReplyEditBindingImpl;
import com.module.data.databinding.ItemQuickReplyImBindingImpl;
import com.module.data.databinding.ItemRatingAllTagBindingImpl;
import com.module.data.databinding.ItemRatingDetailScoreBindingImpl;
import com.module.data.databinding.ItemRatingScoreConfigBindingImpl;
import com.module.data.databinding.ItemReceivedCommentBindingImpl;
import com.module.data.databinding.ItemReceivedTopicPreferenceBindingImpl;
import com.module.data.databinding.ItemRecentSearchTextBindingImpl;
import com.module.data.databinding.ItemRecipeBindingImpl;
import com.module.data.databinding.ItemRecipeFoodMaterialIndexBindingImpl;
import com.module.data.databinding.ItemRecipeFoodMaterialLetterBindingImpl;
import com.module.data.databinding.ItemRecipeFoodMaterialNameBindingImpl;
import com.module.data.databinding.ItemRecommendProviderDepartmentBindingImpl;
import com.module.data.databinding.ItemRecordNutritionPlanMealAdjustBindingImpl;
import com.module.data.databinding.ItemRecordNutritionPlanMealTimeBindingImpl;
import com.module.data.databinding.ItemRecordPatientTrendContainerLayoutBindingImpl;
import com.module.data.databinding.ItemRecordPatientTrendWeightContainerLayoutBindingImpl;
import com.module.data.databinding.ItemRecyclerEndSelectorBindingImpl;
import com.module.data.databinding.ItemRecyclerSelector2BindingImpl;
import com.module.data.databinding.ItemRecyclerSelectorBindingImpl;
import com.module.data.databinding.ItemRecyclerSelectorCheckBoxBindingImpl;
import com.module.data.databinding.ItemRecyclerSelectorSingleBindingImpl;
import com.module.data.databinding.ItemReferralBindingImpl;
import com.module.data.databinding.ItemReferralSmsBindingImpl;
import com.module.data.databinding.ItemRegistrationDepartmentRankBindingImpl;
import com.module.data.databinding.ItemRegistrationHospitalRankBindingImpl;
import com.module.data.databinding.ItemReportInspectItemsBindingImpl;
import com.module.data.databinding.ItemReportInterpretationCustomerTeamProviderBindingImpl;
import com.module.data.databinding.ItemRescheduleProcedureDateBindingImpl;
import com.module.data.databinding.ItemScheduleBindingImpl;
import com.module.data.databinding.ItemScheduleDateBindingImpl;
import com.module.data.databinding.ItemSearchHisDrugRecordBindingImpl;
import com.module.data.databinding.ItemSearchProviderResultBindingImpl;
import com.module.data.databinding.ItemSeeVisitNotePointOfVisitDetailsBindingImpl;
import com.module.data.databinding.ItemSelectBusinessOrganizationBindingImpl;
import com.module.data.databinding.ItemSelectBusinessOrganizationGroupBindingImpl;
import com.module.data.databinding.ItemSelectExpertiseBindingImpl;
import com.module.data.databinding.ItemSelectFollowUpSurveyBindingImpl;
import com.module.data.databinding.ItemSelectFollowupGroupTagBindingImpl;
import com.module.data.databinding.ItemSelectFollowupSpecialtyBindingImpl;
import com.module.data.databinding.ItemSelectOrganizationGroupBindingImpl;
import com.module.data.databinding.ItemSelectOrganizationUnitNearbyBindingImpl;
import com.module.data.databinding.ItemSelectPatientGroupParentBindingImpl;
import com.module.data.databinding.ItemSelectProviderBindingImpl;
import com.module.data.databinding.ItemSelectSpecialServiceDateBindingImpl;
import com.module.data.databinding.ItemSelectSpecialServiceTimeslotBindingImpl;
import com.module.data.databinding.ItemSelectSurveyListBindingImpl;
import com.module.data.databinding.ItemSelectVisitPatientBindingImpl;
import com.module.data.databinding.ItemServiceCardBindingImpl;
import com.module.data.databinding.ItemServiceMainBindingImpl;
import com.module.data.databinding.ItemServicePackageExternalOrganizationBindingImpl;
import com.module.data.databinding.ItemServicePackageGoodsBindingImpl;
import com.module.data.databinding.ItemSleepRecordBindingImpl;
import com.module.data.databinding.ItemSmallRoundedRemarkImageBindingImpl;
import com.module.data.databinding.ItemSpecialDepartmentBindingImpl;
import com.module.data.databinding.ItemSpecialServiceListBindingImpl;
import com.module.data.databinding.ItemSpecialServiceOperateBindingImpl;
import com.module.data.databinding.ItemSpecialServiceRefundBindingImpl;
import com.module.data.databinding.ItemSpecialSymptomBindingImpl;
import com.module.data.databinding.ItemStructureReportBindingImpl;
import com.module.data.databinding.ItemStructureReportImageMedialistBindingImpl;
import com.module.data.databinding.ItemSubsequentCheckInBindingImpl;
import com.module.data.databinding.ItemSurveyCurrentNotSupportBindingImpl;
import com.module.data.databinding.ItemSurveyDateQuestionBindingImpl;
import com.module.data.databinding.ItemSurveyFileBindingImpl;
import com.module.data.databinding.ItemSurveyHeadTitleBindingImpl;
import com.module.data.databinding.ItemSurveyLogicSelectBindingImpl;
import com.module.data.databinding.ItemSurveyMultiOptionBindingImpl;
import com.module.data.databinding.ItemSurveyOptionQuestionBindingImpl;
import com.module.data.databinding.ItemSurveyOptionSelectBindingImpl;
import com.module.data.databinding.ItemSurveyPhoneNumberBindingImpl;
import com.module.data.databinding.ItemSurveyPublicTitleBindingImpl;
import com.module.data.databinding.ItemSurveyRatingBindingImpl;
import com.module.data.databinding.ItemSurveySatisfactionBindingImpl;
import com.module.data.databinding.ItemSurveySatisfactionOptionBindingImpl;
import com.module.data.databinding.ItemSurveySingleOptionBindingImpl;
import com.module.data.databinding.ItemSurveySubTitleBindingImpl;
import com.module.data.databinding.ItemSurveyTextNumQuestionBindingImpl;
import com.module.data.databinding.ItemSurveyTextQuestionBindingImpl;
import com.module.data.databinding.ItemSwitchDepartmentBindingImpl;
import com.module.data.databinding.ItemSwitchOrganizationUnitBindingImpl;
import com.module.data.databinding.ItemSymptomBindingImpl;
import com.module.data.databinding.ItemTelecardiologyExternalReportBindingImpl;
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
import com.module.data.databinding.ItemUnionHealthFileBasicInfoBindingImpl;
import com.module.data.databinding.ItemUnionHealthFileCloudImageBindingImpl;
import com.module.data.databinding.ItemUnionHealthFileCloudTelecardiologyBindingImpl;
import com.module.data.databinding.ItemUnionHealthFileDiagnosisBindingImpl;
import com.module.data.databinding.ItemUnionHealthFileProcedureReportBindingImpl;
import com.module.data.databinding.ItemUnionHealthRecordPhysicalReportBindingImpl;
import com.module.data.databinding.ItemUnionHealthRecordPhysicalReportHeaderBindingImpl;
import com.module.data.databinding.ItemUrineTestItemBindingImpl;
import com.module.data.databinding.ItemUrineTestRecordBindingImpl;
import com.module.data.databinding.ItemUserDepartmentBindingImpl;
import com.module.data.databinding.ItemValdeToBindingImpl;
import com.module.data.databinding.ItemValdeToNoteReviewBindingImpl;
import com.module.data.databinding.ItemValdeToReviewBindingImpl;
import com.module.data.databinding.ItemVerticalCareTeamProviderBindingImpl;
import com.module.data.databinding.ItemVisitCountBindingImpl;
import com.module.data.databinding.ItemVisitNoteManageDiagnosisBindingImpl;
import com.module.data.databinding.ItemVisitNoteManageListBindingImpl;
import com.module.data.databinding.ItemVisitNoteManageMessageBoardBindingImpl;
import com.module.data.databinding.ItemVisitNoteManagerClassificationBindingImpl;
import com.module.data.databinding.ItemVisitPatientBindingImpl;
import com.module.data.databinding.ItemVisitPatientReportInterpretationBindingImpl;
import com.module.data.databinding.ItemVisitProviderReportInterpretationBindingImpl;
import com.module.data.databinding.ItemVitalSignRecordBindingImpl;
import com.module.data.databinding.ItemWatchedOrganizationBindingImpl;
import com.module.data.databinding.ItemWechatGroupTagBindingImpl;
import com.module.data.databinding.ItemWechatTagBindingImpl;
import com.module.data.databinding.ItemWeekLabelBindingImpl;
import com.module.data.databinding.ItemWeightLayoutBindingImpl;
import com.module.data.databinding.ItemWeightManageTopicBindingImpl;
import com.module.data.databinding.ItemWeightPlanBindingImpl;
import com.module.data.databinding.ItemWeightRecordDeviceBindingImpl;
import com.module.data.databinding.ItemWeightRecordLayoutBindingImpl;
import com.module.data.databinding.ItemWeightTrendDateBindingImpl;
import com.module.data.databinding.ItemWelcomeBindingImpl;
import com.module.data.databinding.ItemWesternTemplateBindingImpl;
import com.module.data.databinding.ItemWesternTemplateMedicationOrderBindingImpl;
import com.module.data.databinding.LayoutClinicAmountBindingImpl;
import com.module.data.databinding.LayoutLabelTitleBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionDisplayBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionEditBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionMultipleSelectItemBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionSelectDisplayBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionTitleBindingImpl;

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
 * Resolves an internal layout id and a view's tag to the generated binding class for that layout.
 * INTERNAL_LAYOUT_ID_LOOKUP is built once, when the class is first initialized, and all instances
 * share it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(513);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_recruitment_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accompany_card_ward, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_common_diagnosis_search, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_followup_management_course, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_intake_weight, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_personal_history_record, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_category_type_tab, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_page_project, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_parent_category, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_total_category, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_total_category_sub, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adr_date_question, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adr_drug_option, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adr_drugs_question, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adr_multi_option, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adr_not_support, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adr_option_question, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adr_public_title, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adr_report_info, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adr_report_record, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adr_single_option, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adr_text_question, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_send_health_topic, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_send_message, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_send_survey, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_send_survey_patient_list, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_info, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_register, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_register_provider, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_schedule, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_schedule_day, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_schedule_dummy, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_schedule_month, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_knowledge_base_name, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_medication, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benefit, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benefit_usage, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind_device, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind_device_weight, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind_family_member, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_oxygen_o2ring, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_oxygen_record, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_pressure_period, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_pressure_record_layout, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_pressure_record_mbb, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_pressure_record_select_layout, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_sugar_period, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_sugar_record_select_layout, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_sugar_target, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_body_part, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_team_plan, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_team_plan_record_patient, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_team_plan_record_provider, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_team_plan_service_patient, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_team_plan_service_provider, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_team_plan_visit_service, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_team_provider, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_in_time, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_in_warm, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chinese_medicine_survey_option_question, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chinese_medicine_survey_single_option, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chinese_template, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clinic, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_chinese_drug, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_department, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_diagnosis, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_drug_search, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_drug_setting, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_pdf, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_provider, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_sub_department, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comparative_report_chart, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comparative_report_project, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comparative_report_result_project, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comparative_report_text, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comparative_result_container, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complex_patient_sale_order_group, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complex_template_chinese_hor, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_patient, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_pdf, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_provider, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_team, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_team_provider, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continue_inspection_category, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continue_inspection_option, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continue_inspection_selected, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continuous_care_info, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continuous_care_map, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continuous_care_surcharge_cart, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_convenient_edit_medication, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_convenient_filter_department, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_convenient_filter_disease, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_convenient_organization_picker, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_convenient_procedure_bill, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_convenient_procedure_category, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_convenient_procedure_list, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_blood_pressure_layout, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_blood_sugar, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_define_intake, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_prescription, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_area, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_detail, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_index, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_display_visit_note, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_prescription, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_diagnosis, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_diagnosis_work_station_item, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_health_counsel, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrance_enterprise_main_top, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrance_followup, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrance_followup_indicator, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrance_im_provider, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrance_provider, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrance_provider_main_service, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrance_provider_main_service2, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrance_provider_main_service2_normal, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrance_provider_main_service_normal, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrance_provider_patient_manager, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrance_provider_patient_manager_im, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_environment, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_environment_group, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_member, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_visit_config, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_visit_schedule, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_option, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_radio, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_tag, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_message_list, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_patient, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_plan, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_plan_apply_history_detail, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_plan_apply_history_patient_task, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_plan_apply_history_patient_task_group, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_plan_patient, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_plan_task, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_plan_task_group, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_provider, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_record2, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_survey_list, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followup_file, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followup_management_base_plan, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followup_method, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followup_plan_apply_history, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followup_plan_apply_review, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forum_topic_img_small, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_patient, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_examination_record, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_result, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_benefit_additional_project, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_benefit_balance, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_benefit_detail, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_blog, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_blog_note_review, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_blog_review, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_intervention_template_to_use, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_knowledge_column, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_management_notification, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_management_package, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_management_package_report_interpretation, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_manager_plan, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_monitoring, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_nutrition_plan_record_group, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_nutrition_record_food_material, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_nutrition_record_recipe, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_question_record, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_question_type, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_record_tag, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_record_trend, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_report, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_report_child, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_service_type, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_team_plan_service_patient, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_team_plan_service_patient_use, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_topic, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heart_rate_record, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his_department, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_management_plan, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hospital_prepaid_recharge_record, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hospital_shop_bill, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inpatient_project_charge, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inpatient_visit_daily_expense_group, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inpatient_visit_daily_expense_item, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integration_portal_provider, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interpretation_abnormal_indicator, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_visit_note_history_point, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_base_detail, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_base_detail_index, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_base_index, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_base_load, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_base_name, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_base_picker_index, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_base_related, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_base_result, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_letter, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_empty, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_license_plate_key, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_license_plate_number, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_department, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_organize, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logout_hint, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logout_reason, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_health_knowledge_column, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_health_topic, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manual_record_list, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_data_physical_report, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_data_procedure_report, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_record_release_refund_record, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_record_release_review, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_record_release_verification_log, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_detail, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_fields_selector, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_history_bill, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_notification_medication_add, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_notification_medication_delete, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_notification_week, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_purchase_reminder_pending, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_template, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_vip_exclusive, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_vip_grade_des, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_type, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_entrance, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_detail, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_of_withdraw, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_withdraw_money_detail, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_already_rating_list, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_care_team_list, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_care_team_sign_patient_list, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_comment, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_health_blog_fans, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_health_blog_like, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_health_blog_reposted, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_health_blog_watch, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_health_category, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_special_service_list, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_topic_preference, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_un_rated_list, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_admission_request, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_consultation_summary, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_custom_notification, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_custom_notification_super, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_health_package, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_health_shop_service_package, 447);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_im_in, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_im_out, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_image, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_inspection, 451);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_interpretation_complete, 452);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_medication_order, 455);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_medication_order_group, 456);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_report_interpretation, 463);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_send_report_request, 464);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_visit_info, 472);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_narrative_visit_info_before_start, 473);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_origin_area, 474);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_origin_building, 475);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_origin_department, 476);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_origin_floor, 477);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_organization, 478);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_galvoro_diagnosis, 479);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_galvoro_diagnosis_result, 480);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_galvoro_diagnosis_result_info, 481);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_galvoro_routine_inspection, 482);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_galvoro_tag, 483);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nutrition_plan_template_day, 488);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_organization_picker_level, 494);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_organization_picker_province, 495);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, 496);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_data_selector, 497);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outpatient_emergency_manager, 506);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outpatient_emergency_patient, 507);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_chronic_visit, 511);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_enterprise, 514);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_enterprise_info, 515);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_external_visit, 516);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_filter, 517);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_filter_child, 518);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_filter_parent_date, 519);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_filter_parent_input, 520);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_filter_parent_select, 521);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_followup_group_tag, 522);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_followup_plan, 523);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_group_child_node, 524);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_group_parent_node, 525);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_health_intervention, 526);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_health_issue, 527);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_label_other, 528);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_management_child, 529);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_management_date, 530);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_management_input, 531);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_management_objective, 532);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_manager_history_health_topic, 537);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_manager_history_message, 538);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_manager_history_survey, 539);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_report_problem, 551);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_sport_event_list, 552);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_sport_event_tag, 553);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_telecardiology, 558);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_teleradiology, 559);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_medication, 560);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, 561);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_health_blood, 562);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_health_category_list, 563);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_health_menu, 564);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_health_nutrition, 565);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_health_physical_activity, 566);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_health_step, 567);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_health_weight, 568);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_activity_progress, 569);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_add_project_selector, 570);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_additional_unpaid_bill, 571);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_add_project, 572);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_date, 573);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_detail_package_category, 574);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_filter, 575);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_hospital, 576);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_package, 577);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_suitable_person, 578);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_suitable_tag, 579);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_time, 580);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_travel_address, 581);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_travel_time, 582);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_unpaid_bill, 583);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_appointment_vas, 584);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_comparative_report, 585);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_exam_appointment_category, 587);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_exam_appointment_project, 588);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_exam_group_appointment, 589);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_exam_report_organization, 590);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_exam_team_appointment, 591);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_exam_time_slot, 592);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_physical_vas_detail, 593);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pkg_physical_activity_progress, 594);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_adjust_record, 595);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_positive_track_payment_record, 599);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_positive_track_record, 600);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_filter, 604);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_template, 606);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_procedure_appointment, 607);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proposal_list, 618);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_category, 621);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_category_list, 622);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_common_tag, 627);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_common_tag_editable, 628);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_common_tag_preview, 629);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_convenient_preview_medication, 630);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_convenient_procedure, 631);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_convenient_review_procedure, 632);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_disposition, 635);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_his_chinese_medication, 640);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_label, 641);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_label_waiting_time, 642);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_main_care_team_list, 643);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_month_multi_summary, 648);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_month_single_summary, 649);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_my_care_team_list, 650);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_tag_type, 664);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, 665);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_queue, 666);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_reply, 667);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_reply_edit, 668);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_reply_im, 669);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_all_tag, 670);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_detail_score, 671);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_score_config, 675);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_received_comment, 676);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_received_topic_preference, 677);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search_text, 678);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe, 679);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_food_material_index, 680);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_food_material_letter, 681);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_food_material_name, 682);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_provider_department, 683);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_nutrition_plan_meal_adjust, 684);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_nutrition_plan_meal_time, 685);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_patient_trend_container_layout, 686);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_patient_trend_weight_container_layout, 687);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_end_selector, 688);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_selector, 689);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_selector2, 690);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_selector_check_box, 691);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_selector_single, 692);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral, 693);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_sms, 694);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_department_rank, 698);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_hospital_rank, 699);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_inspect_items, 705);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_interpretation_customer_team_provider, 706);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reschedule_procedure_date, 707);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, 713);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_date, 714);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_his_drug_record, 721);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_see_visit_note_point_of_visit_details, 724);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_business_organization, 725);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_business_organization_group, 726);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_expertise, 727);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_follow_up_survey, 728);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_followup_group_tag, 729);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_followup_specialty, 730);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_patient_group_parent, 737);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_provider, 738);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_special_service_date, 744);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_special_service_timeslot, 745);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_survey_list, 746);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_visit_patient, 747);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_card, 748);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_main, 749);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_package_external_organization, 750);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_package_goods, 751);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_record, 765);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_rounded_remark_image, 766);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_department, 767);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_service_list, 768);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_service_operate, 769);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_service_refund, 770);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_symptom, 771);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_structure_report, 776);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_structure_report_image_medialist, 778);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subsequent_check_in, 782);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_current_not_support, 784);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_date_question, 785);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_file, 786);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_head_title, 787);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_logic_select, 788);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_multi_option, 789);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_option_question, 790);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_option_select, 791);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_phone_number, 792);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_public_title, 793);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_rating, 794);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_satisfaction, 795);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_satisfaction_option, 796);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_single_option, 797);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_sub_title, 798);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_text_num_question, 799);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_text_question, 800);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_department, 801);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_organization_unit, 802);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_symptom, 803);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telecardiology_external_report, 804);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_interpretation_abnormal, 806);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_pay, 807);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_pay_medical_release, 808);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_pay_medicine, 809);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_pay_physical_exam, 810);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_pay_procedure, 811);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_report, 812);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_visit, 813);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_visit_guidance, 814);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_organization, 815);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_health_file_basic_info, 819);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_health_file_cloud_image, 820);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_health_file_cloud_telecardiology, 821);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_health_file_diagnosis, 822);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_health_file_procedure_report, 826);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_health_record_physical_report, 827);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_health_record_physical_report_header, 828);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_urine_test_item, 832);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_urine_test_record, 833);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_department, 834);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_care_team_provider, 835);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_count, 836);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_note_manage_diagnosis, 841);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_note_manage_list, 844);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_note_manage_message_board, 845);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_note_manager_classification, 846);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_patient, 847);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_patient_report_interpretation, 849);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_provider_report_interpretation, 855);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vital_sign_record, 857);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watched_organization, 858);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wechat_group_tag, 859);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wechat_tag, 860);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_label, 861);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_layout, 862);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_manage_topic, 863);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_plan, 865);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_record_device, 866);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_record_layout, 867);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_trend_date, 869);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welcome, 870);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_western_template, 871);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_western_template_medication_order, 872);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_nutrition_layout, 873);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_price, 874);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_clinic, 875);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_knowledge_tag, 876);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_nutrition_plan_meal_time, 877);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_health_record, 878);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_sale_order_group, 879);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_procedure_material_payment, 880);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_procedure_order_materials, 881);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_procedure_project_payment, 882);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_provider_result, 883);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_organization_group, 884);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_organization_unit_nearby, 885);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clinic_amount, 886);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_label_title, 887);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_note_function_display, 888);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_note_function_edit, 889);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_note_function_select_display, 890);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_note_function_title, 891);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_note_function_multiple_select_item, 892);
  }

  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  3: {
        if ("layout/fragment_subject_recruitment_item_0".equals(tag)) {
          return new FragmentSubjectRecruitmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subject_recruitment_item is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/item_accompany_card_ward_0".equals(tag)) {
          return new ItemAccompanyCardWardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accompany_card_ward is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/item_add_common_diagnosis_search_0".equals(tag)) {
          return new ItemAddCommonDiagnosisSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_common_diagnosis_search is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/item_add_followup_management_course_0".equals(tag)) {
          return new ItemAddFollowupManagementCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_followup_management_course is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/item_add_intake_weight_0".equals(tag)) {
          return new ItemAddIntakeWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_intake_weight is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/item_add_personal_history_record_0".equals(tag)) {
          return new ItemAddPersonalHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_personal_history_record is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/item_additional_category_type_tab_0".equals(tag)) {
          return new ItemAdditionalCategoryTypeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_category_type_tab is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/item_additional_page_project_0".equals(tag)) {
          return new ItemAdditionalPageProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_page_project is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/item_additional_parent_category_0".equals(tag)) {
          return new ItemAdditionalParentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_parent_category is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/item_additional_total_category_0".equals(tag)) {
          return new ItemAdditionalTotalCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_total_category is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/item_additional_total_category_sub_0".equals(tag)) {
          return new ItemAdditionalTotalCategorySubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_total_category_sub is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/item_adr_date_question_0".equals(tag)) {
          return new ItemAdrDateQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adr_date_question is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/item_adr_drug_option_0".equals(tag)) {
          return new ItemAdrDrugOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adr_drug_option is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/item_adr_drugs_question_0".equals(tag)) {
          return new ItemAdrDrugsQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adr_drugs_question is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/item_adr_multi_option_0".equals(tag)) {
          return new ItemAdrMultiOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adr_multi_option is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/item_adr_not_support_0".equals(tag)) {
          return new ItemAdrNotSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adr_not_support is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/item_adr_option_question_0".equals(tag)) {
          return new ItemAdrOptionQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adr_option_question is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/item_adr_public_title_0".equals(tag)) {
          return new ItemAdrPublicTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adr_public_title is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/item_adr_report_info_0".equals(tag)) {
          return new ItemAdrReportInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adr_report_info is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/item_adr_report_record_0".equals(tag)) {
          return new ItemAdrReportRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adr_report_record is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/item_adr_single_option_0".equals(tag)) {
          return new ItemAdrSingleOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adr_single_option is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/item_adr_text_question_0".equals(tag)) {
          return new ItemAdrTextQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adr_text_question is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/item_already_send_health_topic_0".equals(tag)) {
          return new ItemAlreadySendObmeRoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_send_health_topic is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/item_already_send_message_0".equals(tag)) {
          return new ItemAlreadySendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_send_message is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/item_already_send_survey_0".equals(tag)) {
          return new ItemAlreadySendSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_send_survey is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/item_already_send_survey_patient_list_0".equals(tag)) {
          return new ItemAlreadySendSurveyPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_send_survey_patient_list is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/item_appointment_info_0".equals(tag)) {
          return new ItemAppointmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_info is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/item_appointment_register_0".equals(tag)) {
          return new ItemAppointmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_register is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/item_appointment_register_provider_0".equals(tag)) {
          return new ItemAppointmentRegisterProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_register_provider is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/item_appointment_schedule_0".equals(tag)) {
          return new ItemAppointmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_schedule is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/item_appointment_schedule_day_0".equals(tag)) {
          return new ItemAppointmentScheduleDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_schedule_day is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/item_appointment_schedule_dummy_0".equals(tag)) {
          return new ItemAppointmentScheduleDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_schedule_dummy is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/item_appointment_schedule_month_0".equals(tag)) {
          return new ItemAppointmentScheduleMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_schedule_month is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/item_auto_knowledge_base_name_0".equals(tag)) {
          return new ItemAutoKnowledgeBaseNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_knowledge_base_name is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/item_base_medication_0".equals(tag)) {
          return new ItemBaseMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_medication is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  51: {
        if ("layout/item_benefit_0".equals(tag)) {
          return new ItemBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/item_benefit_usage_0".equals(tag)) {
          return new ItemBenefitUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit_usage is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/item_bind_device_0".equals(tag)) {
          return new ItemBindDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_device is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/item_bind_device_weight_0".equals(tag)) {
          return new ItemBindDeviceWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_device_weight is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/item_bind_family_member_0".equals(tag)) {
          return new ItemBindFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_family_member is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/item_blood_oxygen_o2ring_0".equals(tag)) {
          return new ItemBloodOxygenO2ringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_oxygen_o2ring is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/item_blood_oxygen_record_0".equals(tag)) {
          return new ItemBloodOxygenRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_oxygen_record is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/item_blood_pressure_period_0".equals(tag)) {
          return new ItemBloodPressurePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_period is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/item_blood_pressure_record_layout_0".equals(tag)) {
          return new ItemBloodPressureRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_record_layout is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/item_blood_pressure_record_mbb_0".equals(tag)) {
          return new ItemBloodPressureRecordMbbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_record_mbb is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/item_blood_pressure_record_select_layout_0".equals(tag)) {
          return new ItemBloodPressureRecordSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_record_select_layout is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/item_blood_sugar_period_0".equals(tag)) {
          return new ItemBloodSugarPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_sugar_period is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/item_blood_sugar_record_select_layout_0".equals(tag)) {
          return new ItemBloodSugarRecordSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_sugar_record_select_layout is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/item_blood_sugar_target_0".equals(tag)) {
          return new ItemBloodSugarTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_sugar_target is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/item_body_part_0".equals(tag)) {
          return new ItemBodyPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_body_part is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/item_care_team_plan_0".equals(tag)) {
          return new ItemCareTeamPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_plan is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/item_care_team_plan_record_patient_0".equals(tag)) {
          return new ItemCareTeamPlanRecordPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_plan_record_patient is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/item_care_team_plan_record_provider_0".equals(tag)) {
          return new ItemCareTeamPlanRecordProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_plan_record_provider is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/item_care_team_plan_service_patient_0".equals(tag)) {
          return new ItemCareTeamPlanServicePatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_plan_service_patient is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/item_care_team_plan_service_provider_0".equals(tag)) {
          return new ItemCareTeamPlanServiceProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_plan_service_provider is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/item_care_team_plan_visit_service_0".equals(tag)) {
          return new ItemCareTeamPlanVisitServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_plan_visit_service is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/item_care_team_provider_0".equals(tag)) {
          return new ItemCareTeamProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_team_provider is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/item_check_in_time_0".equals(tag)) {
          return new ItemCheckInTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_time is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/item_check_in_warm_0".equals(tag)) {
          return new ItemCheckInWarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_warm is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/item_child_0".equals(tag)) {
          return new ItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/item_chinese_medicine_survey_option_question_0".equals(tag)) {
          return new ItemChineseMedicineSurveyOptionQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chinese_medicine_survey_option_question is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/item_chinese_medicine_survey_single_option_0".equals(tag)) {
          return new ItemChineseMedicineSurveySingleOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chinese_medicine_survey_single_option is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/item_chinese_template_0".equals(tag)) {
          return new ItemChineseTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chinese_template is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/item_clinic_0".equals(tag)) {
          return new ItemClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/item_comment_reply_0".equals(tag)) {
          return new ItemCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/item_common_chinese_drug_0".equals(tag)) {
          return new ItemCommonChineseDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_chinese_drug is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/item_common_department_0".equals(tag)) {
          return new ItemCommonDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_department is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/item_common_diagnosis_0".equals(tag)) {
          return new ItemCommonDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_diagnosis is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/item_common_drug_search_0".equals(tag)) {
          return new ItemCommonDrugSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_drug_search is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/item_common_drug_setting_0".equals(tag)) {
          return new ItemCommonDrugSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_drug_setting is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/item_common_pdf_0".equals(tag)) {
          return new ItemCommonPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_pdf is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/item_common_provider_0".equals(tag)) {
          return new ItemCommonProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_provider is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  101: {
        if ("layout/item_common_sub_department_0".equals(tag)) {
          return new ItemCommonSubDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_sub_department is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_comparative_report_chart_0".equals(tag)) {
          return new ItemComparativeReportChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comparative_report_chart is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_comparative_report_project_0".equals(tag)) {
          return new ItemComparativeReportProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comparative_report_project is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_comparative_report_result_project_0".equals(tag)) {
          return new ItemComparativeReportResultProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comparative_report_result_project is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_comparative_report_text_0".equals(tag)) {
          return new ItemComparativeReportTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comparative_report_text is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_comparative_result_container_0".equals(tag)) {
          return new ItemComparativeResultContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comparative_result_container is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_complex_patient_sale_order_group_0".equals(tag)) {
          return new ItemComplexPatientSaleOrderGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complex_patient_sale_order_group is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_complex_template_chinese_hor_0".equals(tag)) {
          return new ItemComplexTemplateChineseHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complex_template_chinese_hor is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_consultation_patient_0".equals(tag)) {
          return new ItemConsultationPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_patient is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_consultation_pdf_0".equals(tag)) {
          return new ItemConsultationPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_pdf is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_consultation_provider_0".equals(tag)) {
          return new ItemConsultationProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_provider is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_consultation_team_0".equals(tag)) {
          return new ItemConsultationTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_team is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_consultation_team_provider_0".equals(tag)) {
          return new ItemConsultationTeamProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_team_provider is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_continue_inspection_category_0".equals(tag)) {
          return new ItemContinueInspectionCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continue_inspection_category is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_continue_inspection_option_0".equals(tag)) {
          return new ItemContinueInspectionOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continue_inspection_option is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_continue_inspection_selected_0".equals(tag)) {
          return new ItemContinueInspectionSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continue_inspection_selected is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_continuous_care_info_0".equals(tag)) {
          return new ItemMelsaVelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_care_info is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_continuous_care_map_0".equals(tag)) {
          return new ItemMelsaVelMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_care_map is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_continuous_care_surcharge_cart_0".equals(tag)) {
          return new ItemMelsaVelSurchargeCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_care_surcharge_cart is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_convenient_edit_medication_0".equals(tag)) {
          return new ItemConvenientEditMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_edit_medication is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_convenient_filter_department_0".equals(tag)) {
          return new ItemConvenientFilterDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_filter_department is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_convenient_filter_disease_0".equals(tag)) {
          return new ItemConvenientFilterDiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_filter_disease is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_convenient_organization_picker_0".equals(tag)) {
          return new ItemConvenientOrganizationPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_organization_picker is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_convenient_procedure_bill_0".equals(tag)) {
          return new ItemConvenientProcedureBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_procedure_bill is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_convenient_procedure_category_0".equals(tag)) {
          return new ItemConvenientProcedureCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_procedure_category is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_convenient_procedure_list_0".equals(tag)) {
          return new ItemConvenientProcedureListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_procedure_list is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  151: {
        if ("layout/item_daily_blood_pressure_layout_0".equals(tag)) {
          return new ItemDailyBloodPressureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_blood_pressure_layout is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_daily_blood_sugar_0".equals(tag)) {
          return new ItemDailyBloodSugarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_blood_sugar is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_define_intake_0".equals(tag)) {
          return new ItemDefineIntakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_define_intake is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_delivery_0".equals(tag)) {
          return new ItemDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_delivery_prescription_0".equals(tag)) {
          return new ItemDeliveryPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_prescription is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_department_0".equals(tag)) {
          return new ItemDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_department_area_0".equals(tag)) {
          return new ItemDepartmentAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department_area is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_department_detail_0".equals(tag)) {
          return new ItemDepartmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department_detail is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_department_index_0".equals(tag)) {
          return new ItemDepartmentIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department_index is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_display_visit_note_0".equals(tag)) {
          return new ItemDisplayVisitNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_display_visit_note is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_doctor_prescription_0".equals(tag)) {
          return new ItemDoctorPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_prescription is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_drug_0".equals(tag)) {
          return new ItemDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_edit_diagnosis_0".equals(tag)) {
          return new ItemEditDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_diagnosis is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_edit_diagnosis_work_station_item_0".equals(tag)) {
          return new ItemEditDiagnosisWorkStationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_diagnosis_work_station_item is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_enterprise_health_counsel_0".equals(tag)) {
          return new ItemEnterpriseHealthCounselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_health_counsel is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_entrance_enterprise_main_top_0".equals(tag)) {
          return new ItemEntranceEnterpriseMainTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_enterprise_main_top is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_entrance_followup_0".equals(tag)) {
          return new ItemEntranceFollowupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_followup is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_entrance_followup_indicator_0".equals(tag)) {
          return new ItemEntranceFollowupIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_followup_indicator is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_entrance_im_provider_0".equals(tag)) {
          return new ItemEntranceImProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_im_provider is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_entrance_provider_0".equals(tag)) {
          return new ItemEntranceProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        if ("layout/item_entrance_provider_main_service_0".equals(tag)) {
          return new ItemEntranceProviderMainServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider_main_service is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_entrance_provider_main_service2_0".equals(tag)) {
          return new ItemEntranceProviderMainService2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider_main_service2 is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_entrance_provider_main_service2_normal_0".equals(tag)) {
          return new ItemEntranceProviderMainService2NormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider_main_service2_normal is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_entrance_provider_main_service_normal_0".equals(tag)) {
          return new ItemEntranceProviderMainServiceNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider_main_service_normal is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_entrance_provider_patient_manager_0".equals(tag)) {
          return new ItemEntranceProviderPatientManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider_patient_manager is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_entrance_provider_patient_manager_im_0".equals(tag)) {
          return new ItemEntranceProviderPatientManagerImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider_patient_manager_im is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_environment_0".equals(tag)) {
          return new ItemEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_environment is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_environment_group_0".equals(tag)) {
          return new ItemEnvironmentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_environment_group is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_family_member_0".equals(tag)) {
          return new ItemFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_fast_visit_config_0".equals(tag)) {
          return new ItemFastVisitConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_visit_config is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_fast_visit_schedule_0".equals(tag)) {
          return new ItemFastVisitScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_visit_schedule is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_filter_option_0".equals(tag)) {
          return new ItemFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_option is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_filter_radio_0".equals(tag)) {
          return new ItemFilterRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_radio is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_filter_tag_0".equals(tag)) {
          return new ItemFilterTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_tag is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_follow_up_0".equals(tag)) {
          return new ItemFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_follow_up_message_list_0".equals(tag)) {
          return new ItemFollowUpMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_message_list is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_follow_up_patient_0".equals(tag)) {
          return new ItemFollowUpPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_patient is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_follow_up_plan_0".equals(tag)) {
          return new ItemFollowUpPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_follow_up_plan_apply_history_detail_0".equals(tag)) {
          return new ItemFollowUpPlanApplyHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan_apply_history_detail is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_follow_up_plan_apply_history_patient_task_0".equals(tag)) {
          return new ItemFollowUpPlanApplyHistoryPatientTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan_apply_history_patient_task is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_follow_up_plan_apply_history_patient_task_group_0".equals(tag)) {
          return new ItemFollowUpPlanApplyHistoryPatientTaskGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan_apply_history_patient_task_group is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_follow_up_plan_patient_0".equals(tag)) {
          return new ItemFollowUpPlanPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan_patient is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_follow_up_plan_task_0".equals(tag)) {
          return new ItemFollowUpPlanTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan_task is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_follow_up_plan_task_group_0".equals(tag)) {
          return new ItemFollowUpPlanTaskGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan_task_group is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_follow_up_provider_0".equals(tag)) {
          return new ItemFollowUpProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_provider is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_follow_up_record2_0".equals(tag)) {
          return new ItemFollowUpRecord2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_record2 is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_follow_up_survey_list_0".equals(tag)) {
          return new ItemFollowUpSurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_survey_list is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_followup_file_0".equals(tag)) {
          return new ItemFollowupFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_file is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_followup_management_base_plan_0".equals(tag)) {
          return new ItemFollowupManagementBasePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_management_base_plan is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  254: {
        if ("layout/item_followup_method_0".equals(tag)) {
          return new ItemFollowupMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_method is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_followup_plan_apply_history_0".equals(tag)) {
          return new ItemFollowupPlanApplyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_plan_apply_history is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_followup_plan_apply_review_0".equals(tag)) {
          return new ItemFollowupPlanApplyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_plan_apply_review is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_forum_topic_img_small_0".equals(tag)) {
          return new ItemForumTopicImgSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_topic_img_small is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_group_patient_0".equals(tag)) {
          return new ItemGroupPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_patient is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_guide_examination_record_0".equals(tag)) {
          return new ItemGuideExaminationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_examination_record is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_guide_result_0".equals(tag)) {
          return new ItemGuideResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_result is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_health_benefit_additional_project_0".equals(tag)) {
          return new ItemHealthBenefitAdditionalProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_benefit_additional_project is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_health_benefit_balance_0".equals(tag)) {
          return new ItemHealthBenefitBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_benefit_balance is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_health_benefit_detail_0".equals(tag)) {
          return new ItemHealthBenefitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_benefit_detail is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_health_blog_0".equals(tag)) {
          return new ItemValdeToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_blog is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_health_blog_note_review_0".equals(tag)) {
          return new ItemValdeToNoteReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_blog_note_review is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_health_blog_review_0".equals(tag)) {
          return new ItemValdeToReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_blog_review is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_health_intervention_template_to_use_0".equals(tag)) {
          return new ItemHealthInterventionTemplateToUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_intervention_template_to_use is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_health_knowledge_column_0".equals(tag)) {
          return new ItemHealthKnowledgeColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_knowledge_column is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_health_management_notification_0".equals(tag)) {
          return new ItemHealthManagementNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_management_notification is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_health_management_package_0".equals(tag)) {
          return new ItemHealthManagementPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_management_package is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_health_management_package_report_interpretation_0".equals(tag)) {
          return new ItemHealthManagementPackageReportInterpretationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_management_package_report_interpretation is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_health_manager_plan_0".equals(tag)) {
          return new ItemHealthManagerPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_manager_plan is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_health_monitoring_0".equals(tag)) {
          return new ItemHealthMonitoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_monitoring is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_health_nutrition_plan_record_group_0".equals(tag)) {
          return new ItemHealthNutritionPlanRecordGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_nutrition_plan_record_group is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_health_nutrition_record_food_material_0".equals(tag)) {
          return new ItemHealthNutritionRecordFoodMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_nutrition_record_food_material is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_health_nutrition_record_recipe_0".equals(tag)) {
          return new ItemHealthNutritionRecordRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_nutrition_record_recipe is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_health_question_record_0".equals(tag)) {
          return new ItemHealthQuestionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_question_record is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_health_question_type_0".equals(tag)) {
          return new ItemHealthQuestionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_question_type is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_health_record_tag_0".equals(tag)) {
          return new ItemHealthRecordTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_record_tag is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_health_record_trend_0".equals(tag)) {
          return new ItemHealthRecordTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_record_trend is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_health_report_0".equals(tag)) {
          return new ItemHealthReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_report is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/item_health_report_child_0".equals(tag)) {
          return new ItemHealthReportChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_report_child is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  301: {
        if ("layout/item_health_service_type_0".equals(tag)) {
          return new ItemHealthServiceTypeBindingImpl(component, view);
        }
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
      case  306: {
        if ("layout/item_heart_rate_record_0".equals(tag)) {
          return new ItemHeartRateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_rate_record is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_his_department_0".equals(tag)) {
          return new ItemHisDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_his_department is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_history_management_plan_0".equals(tag)) {
          return new ItemHistoryManagementPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_management_plan is invalid. Received: " + tag);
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
        if ("layout/item_inpatient_visit_daily_expense_item_0".equals(tag)) {
          return new ItemInpatientVisitDailyExpenseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inpatient_visit_daily_expense_item is invalid. Received: " + tag);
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
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  351: {
        if ("layout/item_knowledge_base_result_0".equals(tag)) {
          return new ItemKnowledgeBaseResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_base_result is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/item_knowledge_letter_0".equals(tag)) {
          return new ItemKnowledgeLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_letter is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/item_layout_empty_0".equals(tag)) {
          return new ItemLayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_empty is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/item_license_plate_key_0".equals(tag)) {
          return new ItemLicensePlateKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_license_plate_key is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/item_license_plate_number_0".equals(tag)) {
          return new ItemLicensePlateNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_license_plate_number is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/item_login_department_0".equals(tag)) {
          return new ItemLoginDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_department is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/item_login_organize_0".equals(tag)) {
          return new ItemLoginOrganizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_organize is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/item_logout_hint_0".equals(tag)) {
          return new ItemLogoutHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logout_hint is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/item_logout_reason_0".equals(tag)) {
          return new ItemLogoutReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logout_reason is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/item_main_health_knowledge_column_0".equals(tag)) {
          return new ItemMainHealthKnowledgeColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_health_knowledge_column is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/item_main_health_topic_0".equals(tag)) {
          return new ItemMainObmeRoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_health_topic is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/item_manual_record_list_0".equals(tag)) {
          return new ItemManualRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manual_record_list is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/item_medical_data_physical_report_0".equals(tag)) {
          return new ItemMedicalDataPhysicalReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_data_physical_report is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/item_medical_data_procedure_report_0".equals(tag)) {
          return new ItemMedicalDataProcedureReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_data_procedure_report is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/item_medical_record_release_refund_record_0".equals(tag)) {
          return new ItemMedicalRecordReleaseRefundRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_record_release_refund_record is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/item_medical_record_release_review_0".equals(tag)) {
          return new ItemMedicalRecordReleaseReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_record_release_review is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/item_medical_record_release_verification_log_0".equals(tag)) {
          return new ItemMedicalRecordReleaseVerificationLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_record_release_verification_log is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/item_medication_detail_0".equals(tag)) {
          return new ItemMedicationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_detail is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/item_medication_fields_selector_0".equals(tag)) {
          return new ItemMedicationFieldsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_fields_selector is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/item_medication_history_bill_0".equals(tag)) {
          return new ItemMedicationHistoryBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_history_bill is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/item_medication_notification_medication_add_0".equals(tag)) {
          return new ItemMedicationNotificationMedicationAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_notification_medication_add is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/item_medication_notification_medication_delete_0".equals(tag)) {
          return new ItemMedicationNotificationMedicationDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_notification_medication_delete is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/item_medication_notification_week_0".equals(tag)) {
          return new ItemMedicationNotificationWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_notification_week is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/item_medication_purchase_reminder_pending_0".equals(tag)) {
          return new ItemMedicationPurchaseReminderPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_purchase_reminder_pending is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/item_medication_template_0".equals(tag)) {
          return new ItemMedicationTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_template is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  405: {
        if ("layout/item_member_vip_exclusive_0".equals(tag)) {
          return new ItemMemberVipExclusiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_vip_exclusive is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/item_member_vip_grade_des_0".equals(tag)) {
          return new ItemMemberVipGradeDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_vip_grade_des is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/item_message_type_0".equals(tag)) {
          return new ItemMessageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_type is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/item_mine_entrance_0".equals(tag)) {
          return new ItemMineEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_entrance is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/item_month_0".equals(tag)) {
          return new ItemMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/item_month_detail_0".equals(tag)) {
          return new ItemMonthDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_detail is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/item_month_of_withdraw_0".equals(tag)) {
          return new ItemMonthOfWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_of_withdraw is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/item_month_withdraw_money_detail_0".equals(tag)) {
          return new ItemMonthWithdrawMoneyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_withdraw_money_detail is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/item_my_already_rating_list_0".equals(tag)) {
          return new ItemMyAlreadyRatingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_already_rating_list is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/item_my_care_team_list_0".equals(tag)) {
          return new ItemMyCareTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_care_team_list is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/item_my_care_team_sign_patient_list_0".equals(tag)) {
          return new ItemMyCareTeamSignPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_care_team_sign_patient_list is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/item_my_comment_0".equals(tag)) {
          return new ItemMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comment is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/item_my_health_blog_fans_0".equals(tag)) {
          return new ItemMyValdeToFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_health_blog_fans is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/item_my_health_blog_like_0".equals(tag)) {
          return new ItemMyValdeToLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_health_blog_like is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/item_my_health_blog_reposted_0".equals(tag)) {
          return new ItemMyValdeToRepostedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_health_blog_reposted is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/item_my_health_blog_watch_0".equals(tag)) {
          return new ItemMyValdeToWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_health_blog_watch is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/item_my_health_category_0".equals(tag)) {
          return new ItemMyHealthCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_health_category is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/item_my_special_service_list_0".equals(tag)) {
          return new ItemMySpecialServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_special_service_list is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/item_my_topic_preference_0".equals(tag)) {
          return new ItemMyTopicPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_topic_preference is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/item_my_un_rated_list_0".equals(tag)) {
          return new ItemMyUnRatedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_un_rated_list is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/item_narrative_admission_request_0".equals(tag)) {
          return new ItemNarrativeAdmissionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_admission_request is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/item_narrative_consultation_summary_0".equals(tag)) {
          return new ItemNarrativeConsultationSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_consultation_summary is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/item_narrative_custom_notification_0".equals(tag)) {
          return new ItemNarrativeCustomNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_custom_notification is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/item_narrative_custom_notification_super_0".equals(tag)) {
          return new ItemNarrativeCustomNotificationSuperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_custom_notification_super is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/item_narrative_health_package_0".equals(tag)) {
          return new ItemNarrativeHealthPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_health_package is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/item_narrative_health_shop_service_package_0".equals(tag)) {
          return new ItemNarrativeHealthShopServicePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_health_shop_service_package is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/item_narrative_im_in_0".equals(tag)) {
          return new ItemNarrativeImInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_im_in is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/item_narrative_im_out_0".equals(tag)) {
          return new ItemNarrativeImOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_im_out is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/item_narrative_image_0".equals(tag)) {
          return new ItemNarrativeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_image is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  451: {
        if ("layout/item_narrative_inspection_0".equals(tag)) {
          return new ItemNarrativeInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_inspection is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/item_narrative_interpretation_complete_0".equals(tag)) {
          return new ItemNarrativeInterpretationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_interpretation_complete is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/item_narrative_medication_order_0".equals(tag)) {
          return new ItemNarrativeMedicationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_medication_order is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/item_narrative_medication_order_group_0".equals(tag)) {
          return new ItemNarrativeMedicationOrderGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_medication_order_group is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/item_narrative_report_interpretation_0".equals(tag)) {
          return new ItemNarrativeReportInterpretationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_report_interpretation is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/item_narrative_send_report_request_0".equals(tag)) {
          return new ItemNarrativeSendReportRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_send_report_request is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/item_narrative_visit_info_0".equals(tag)) {
          return new ItemNarrativeVisitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_visit_info is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/item_narrative_visit_info_before_start_0".equals(tag)) {
          return new ItemNarrativeVisitInfoBeforeStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_visit_info_before_start is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/item_nav_origin_area_0".equals(tag)) {
          return new ItemNavOriginAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_origin_area is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/item_nav_origin_building_0".equals(tag)) {
          return new ItemNavOriginBuildingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_origin_building is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/item_nav_origin_department_0".equals(tag)) {
          return new ItemNavOriginDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_origin_department is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/item_nav_origin_floor_0".equals(tag)) {
          return new ItemNavOriginFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_origin_floor is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/item_navigation_organization_0".equals(tag)) {
          return new ItemNavigationOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation_organization is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_galvoro_diagnosis_0".equals(tag)) {
          return new ItemGalvoroDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_galvoro_diagnosis is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_galvoro_diagnosis_result_0".equals(tag)) {
          return new ItemGalvoroDiagnosisResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_galvoro_diagnosis_result is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/item_galvoro_diagnosis_result_info_0".equals(tag)) {
          return new ItemGalvoroDiagnosisResultInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_galvoro_diagnosis_result_info is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/item_galvoro_routine_inspection_0".equals(tag)) {
          return new ItemGalvoroRoutineInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_galvoro_routine_inspection is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_galvoro_tag_0".equals(tag)) {
          return new ItemGalvoroTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_galvoro_tag is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/item_nutrition_plan_template_day_0".equals(tag)) {
          return new ItemNutritionPlanTemplateDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nutrition_plan_template_day is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/item_online_organization_picker_level_0".equals(tag)) {
          return new ItemOnlineOrganizationPickerLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_organization_picker_level is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/item_online_organization_picker_province_0".equals(tag)) {
          return new ItemOnlineOrganizationPickerProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_organization_picker_province is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/item_option_0".equals(tag)) {
          return new ItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/item_option_data_selector_0".equals(tag)) {
          return new ItemOptionDataSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_data_selector is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  506: {
        if ("layout/item_outpatient_emergency_manager_0".equals(tag)) {
          return new ItemOutpatientEmergencyManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outpatient_emergency_manager is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/item_outpatient_emergency_patient_0".equals(tag)) {
          return new ItemOutpatientEmergencyPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outpatient_emergency_patient is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/item_patient_chronic_visit_0".equals(tag)) {
          return new ItemPatientChronicVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_chronic_visit is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/item_patient_enterprise_0".equals(tag)) {
          return new ItemPatientEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_enterprise is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/item_patient_enterprise_info_0".equals(tag)) {
          return new ItemPatientEnterpriseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_enterprise_info is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/item_patient_external_visit_0".equals(tag)) {
          return new ItemPatientExternalVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_external_visit is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/item_patient_filter_0".equals(tag)) {
          return new ItemPatientFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_filter is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/item_patient_filter_child_0".equals(tag)) {
          return new ItemPatientFilterChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_filter_child is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/item_patient_filter_parent_date_0".equals(tag)) {
          return new ItemPatientFilterParentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_filter_parent_date is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/item_patient_filter_parent_input_0".equals(tag)) {
          return new ItemPatientFilterParentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_filter_parent_input is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/item_patient_filter_parent_select_0".equals(tag)) {
          return new ItemPatientFilterParentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_filter_parent_select is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/item_patient_followup_group_tag_0".equals(tag)) {
          return new ItemPatientFollowupGroupTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_followup_group_tag is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/item_patient_followup_plan_0".equals(tag)) {
          return new ItemPatientFollowupPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_followup_plan is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/item_patient_group_child_node_0".equals(tag)) {
          return new ItemPatientGroupChildNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_group_child_node is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/item_patient_group_parent_node_0".equals(tag)) {
          return new ItemPatientGroupParentNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_group_parent_node is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/item_patient_health_intervention_0".equals(tag)) {
          return new ItemPatientHealthInterventionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_health_intervention is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/item_patient_health_issue_0".equals(tag)) {
          return new ItemPatientHealthIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_health_issue is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/item_patient_label_other_0".equals(tag)) {
          return new ItemPatientLabelOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_label_other is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/item_patient_management_child_0".equals(tag)) {
          return new ItemPatientManagementChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_management_child is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/item_patient_management_date_0".equals(tag)) {
          return new ItemPatientManagementDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_management_date is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/item_patient_management_input_0".equals(tag)) {
          return new ItemPatientManagementInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_management_input is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/item_patient_management_objective_0".equals(tag)) {
          return new ItemPatientManagementObjectiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_management_objective is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/item_patient_manager_history_health_topic_0".equals(tag)) {
          return new ItemPatientManagerHistoryObmeRoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_manager_history_health_topic is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/item_patient_manager_history_message_0".equals(tag)) {
          return new ItemPatientManagerHistoryMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_manager_history_message is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/item_patient_manager_history_survey_0".equals(tag)) {
          return new ItemPatientManagerHistorySurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_manager_history_survey is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  551: {
        if ("layout/item_patient_report_problem_0".equals(tag)) {
          return new ItemPatientReportProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_report_problem is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/item_patient_sport_event_list_0".equals(tag)) {
          return new ItemPatientSportEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_sport_event_list is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/item_patient_sport_event_tag_0".equals(tag)) {
          return new ItemPatientSportEventTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_sport_event_tag is invalid. Received: " + tag);
      }
      case  558: {
        if ("layout/item_patient_telecardiology_0".equals(tag)) {
          return new ItemPatientTelecardiologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_telecardiology is invalid. Received: " + tag);
      }
      case  559: {
        if ("layout/item_patient_teleradiology_0".equals(tag)) {
          return new ItemPatientTeleradiologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_teleradiology is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/item_payment_medication_0".equals(tag)) {
          return new ItemPaymentMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_medication is invalid. Received: " + tag);
      }
      case  561: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/item_personal_health_blood_0".equals(tag)) {
          return new ItemPersonalHealthBloodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_blood is invalid. Received: " + tag);
      }
      case  563: {
        if ("layout/item_personal_health_category_list_0".equals(tag)) {
          return new ItemPersonalHealthCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_category_list is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/item_personal_health_menu_0".equals(tag)) {
          return new ItemPersonalHealthMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_menu is invalid. Received: " + tag);
      }
      case  565: {
        if ("layout/item_personal_health_nutrition_0".equals(tag)) {
          return new ItemPersonalHealthNutritionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_nutrition is invalid. Received: " + tag);
      }
      case  566: {
        if ("layout/item_personal_health_physical_activity_0".equals(tag)) {
          return new ItemPersonalHealthPhysicalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_physical_activity is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/item_personal_health_step_0".equals(tag)) {
          return new ItemPersonalHealthStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_step is invalid. Received: " + tag);
      }
      case  568: {
        if ("layout/item_personal_health_weight_0".equals(tag)) {
          return new ItemPersonalHealthWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_weight is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/item_physical_activity_progress_0".equals(tag)) {
          return new ItemPhysicalActivityProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_activity_progress is invalid. Received: " + tag);
      }
      case  570: {
        if ("layout/item_physical_add_project_selector_0".equals(tag)) {
          return new ItemPhysicalAddProjectSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_add_project_selector is invalid. Received: " + tag);
      }
      case  571: {
        if ("layout/item_physical_additional_unpaid_bill_0".equals(tag)) {
          return new ItemPhysicalAdditionalUnpaidBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_additional_unpaid_bill is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/item_physical_appointment_add_project_0".equals(tag)) {
          return new ItemPhysicalAppointmentAddProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_add_project is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/item_physical_appointment_date_0".equals(tag)) {
          return new ItemPhysicalAppointmentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_date is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/item_physical_appointment_detail_package_category_0".equals(tag)) {
          return new ItemPhysicalAppointmentDetailPackageCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_detail_package_category is invalid. Received: " + tag);
      }
      case  575: {
        if ("layout/item_physical_appointment_filter_0".equals(tag)) {
          return new ItemPhysicalAppointmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_filter is invalid. Received: " + tag);
      }
      case  576: {
        if ("layout/item_physical_appointment_hospital_0".equals(tag)) {
          return new ItemPhysicalAppointmentHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_hospital is invalid. Received: " + tag);
      }
      case  577: {
        if ("layout/item_physical_appointment_package_0".equals(tag)) {
          return new ItemPhysicalAppointmentPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_package is invalid. Received: " + tag);
      }
      case  578: {
        if ("layout/item_physical_appointment_suitable_person_0".equals(tag)) {
          return new ItemPhysicalAppointmentSuitablePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_suitable_person is invalid. Received: " + tag);
      }
      case  579: {
        if ("layout/item_physical_appointment_suitable_tag_0".equals(tag)) {
          return new ItemPhysicalAppointmentSuitableTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_suitable_tag is invalid. Received: " + tag);
      }
      case  580: {
        if ("layout/item_physical_appointment_time_0".equals(tag)) {
          return new ItemPhysicalAppointmentTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_time is invalid. Received: " + tag);
      }
      case  581: {
        if ("layout/item_physical_appointment_travel_address_0".equals(tag)) {
          return new ItemPhysicalAppointmentTravelAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_travel_address is invalid. Received: " + tag);
      }
      case  582: {
        if ("layout/item_physical_appointment_travel_time_0".equals(tag)) {
          return new ItemPhysicalAppointmentTravelTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_travel_time is invalid. Received: " + tag);
      }
      case  583: {
        if ("layout/item_physical_appointment_unpaid_bill_0".equals(tag)) {
          return new ItemPhysicalAppointmentUnpaidBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_unpaid_bill is invalid. Received: " + tag);
      }
      case  584: {
        if ("layout/item_physical_appointment_vas_0".equals(tag)) {
          return new ItemPhysicalAppointmentVasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_vas is invalid. Received: " + tag);
      }
      case  585: {
        if ("layout/item_physical_comparative_report_0".equals(tag)) {
          return new ItemPhysicalComparativeReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_comparative_report is invalid. Received: " + tag);
      }
      case  587: {
        if ("layout/item_physical_exam_appointment_category_0".equals(tag)) {
          return new ItemPhysicalExamAppointmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam_appointment_category is invalid. Received: " + tag);
      }
      case  588: {
        if ("layout/item_physical_exam_appointment_project_0".equals(tag)) {
          return new ItemPhysicalExamAppointmentProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam_appointment_project is invalid. Received: " + tag);
      }
      case  589: {
        if ("layout/item_physical_exam_group_appointment_0".equals(tag)) {
          return new ItemPhysicalExamGroupAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam_group_appointment is invalid. Received: " + tag);
      }
      case  590: {
        if ("layout/item_physical_exam_report_organization_0".equals(tag)) {
          return new ItemPhysicalExamReportOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam_report_organization is invalid. Received: " + tag);
      }
      case  591: {
        if ("layout/item_physical_exam_team_appointment_0".equals(tag)) {
          return new ItemPhysicalExamTeamAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam_team_appointment is invalid. Received: " + tag);
      }
      case  592: {
        if ("layout/item_physical_exam_time_slot_0".equals(tag)) {
          return new ItemPhysicalExamTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam_time_slot is invalid. Received: " + tag);
      }
      case  593: {
        if ("layout/item_physical_vas_detail_0".equals(tag)) {
          return new ItemPhysicalVasDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_vas_detail is invalid. Received: " + tag);
      }
      case  594: {
        if ("layout/item_pkg_physical_activity_progress_0".equals(tag)) {
          return new ItemPkgPhysicalActivityProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pkg_physical_activity_progress is invalid. Received: " + tag);
      }
      case  595: {
        if ("layout/item_plan_adjust_record_0".equals(tag)) {
          return new ItemPlanAdjustRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_adjust_record is invalid. Received: " + tag);
      }
      case  599: {
        if ("layout/item_positive_track_payment_record_0".equals(tag)) {
          return new ItemPositiveTrackPaymentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_positive_track_payment_record is invalid. Received: " + tag);
      }
      case  600: {
        if ("layout/item_positive_track_record_0".equals(tag)) {
          return new ItemPositiveTrackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_positive_track_record is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  604: {
        if ("layout/item_prescription_filter_0".equals(tag)) {
          return new ItemPrescriptionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_filter is invalid. Received: " + tag);
      }
      case  606: {
        if ("layout/item_prescription_template_0".equals(tag)) {
          return new ItemPrescriptionTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_template is invalid. Received: " + tag);
      }
      case  607: {
        if ("layout/item_procedure_appointment_0".equals(tag)) {
          return new ItemProcedureAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_appointment is invalid. Received: " + tag);
      }
      case  618: {
        if ("layout/item_proposal_list_0".equals(tag)) {
          return new ItemProposalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_proposal_list is invalid. Received: " + tag);
      }
      case  621: {
        if ("layout/item_provider_category_0".equals(tag)) {
          return new ItemProviderCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_category is invalid. Received: " + tag);
      }
      case  622: {
        if ("layout/item_provider_category_list_0".equals(tag)) {
          return new ItemProviderCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_category_list is invalid. Received: " + tag);
      }
      case  627: {
        if ("layout/item_provider_common_tag_0".equals(tag)) {
          return new ItemProviderCommonTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_common_tag is invalid. Received: " + tag);
      }
      case  628: {
        if ("layout/item_provider_common_tag_editable_0".equals(tag)) {
          return new ItemProviderCommonTagEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_common_tag_editable is invalid. Received: " + tag);
      }
      case  629: {
        if ("layout/item_provider_common_tag_preview_0".equals(tag)) {
          return new ItemProviderCommonTagPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_common_tag_preview is invalid. Received: " + tag);
      }
      case  630: {
        if ("layout/item_provider_convenient_preview_medication_0".equals(tag)) {
          return new ItemProviderConvenientPreviewMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_convenient_preview_medication is invalid. Received: " + tag);
      }
      case  631: {
        if ("layout/item_provider_convenient_procedure_0".equals(tag)) {
          return new ItemProviderConvenientProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_convenient_procedure is invalid. Received: " + tag);
      }
      case  632: {
        if ("layout/item_provider_convenient_review_procedure_0".equals(tag)) {
          return new ItemProviderConvenientReviewProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_convenient_review_procedure is invalid. Received: " + tag);
      }
      case  635: {
        if ("layout/item_provider_disposition_0".equals(tag)) {
          return new ItemProviderDispositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_disposition is invalid. Received: " + tag);
      }
      case  640: {
        if ("layout/item_provider_his_chinese_medication_0".equals(tag)) {
          return new ItemProviderHisChineseMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_his_chinese_medication is invalid. Received: " + tag);
      }
      case  641: {
        if ("layout/item_provider_label_0".equals(tag)) {
          return new ItemProviderLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_label is invalid. Received: " + tag);
      }
      case  642: {
        if ("layout/item_provider_label_waiting_time_0".equals(tag)) {
          return new ItemProviderLabelWaitingTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_label_waiting_time is invalid. Received: " + tag);
      }
      case  643: {
        if ("layout/item_provider_main_care_team_list_0".equals(tag)) {
          return new ItemProviderMainCareTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_main_care_team_list is invalid. Received: " + tag);
      }
      case  648: {
        if ("layout/item_provider_month_multi_summary_0".equals(tag)) {
          return new ItemProviderMonthMultiSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_month_multi_summary is invalid. Received: " + tag);
      }
      case  649: {
        if ("layout/item_provider_month_single_summary_0".equals(tag)) {
          return new ItemProviderMonthSingleSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_month_single_summary is invalid. Received: " + tag);
      }
      case  650: {
        if ("layout/item_provider_my_care_team_list_0".equals(tag)) {
          return new ItemProviderMyCareTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_my_care_team_list is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding13(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  664: {
        if ("layout/item_public_tag_type_0".equals(tag)) {
          return new ItemPublicTagTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_tag_type is invalid. Received: " + tag);
      }
      case  665: {
        if ("layout/item_question_0".equals(tag)) {
          return new ItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/item_queue_0".equals(tag)) {
          return new ItemQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_queue is invalid. Received: " + tag);
      }
      case  667: {
        if ("layout/item_quick_reply_0".equals(tag)) {
          return new ItemQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_reply is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/item_quick_reply_edit_0".equals(tag)) {
          return new ItemQuickReplyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_reply_edit is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/item_quick_reply_im_0".equals(tag)) {
          return new ItemQuickReplyImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_reply_im is invalid. Received: " + tag);
      }
      case  670: {
        if ("layout/item_rating_all_tag_0".equals(tag)) {
          return new ItemRatingAllTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rating_all_tag is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/item_rating_detail_score_0".equals(tag)) {
          return new ItemRatingDetailScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rating_detail_score is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/item_rating_score_config_0".equals(tag)) {
          return new ItemRatingScoreConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rating_score_config is invalid. Received: " + tag);
      }
      case  676: {
        if ("layout/item_received_comment_0".equals(tag)) {
          return new ItemReceivedCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_received_comment is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/item_received_topic_preference_0".equals(tag)) {
          return new ItemReceivedTopicPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_received_topic_preference is invalid. Received: " + tag);
      }
      case  678: {
        if ("layout/item_recent_search_text_0".equals(tag)) {
          return new ItemRecentSearchTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_search_text is invalid. Received: " + tag);
      }
      case  679: {
        if ("layout/item_recipe_0".equals(tag)) {
          return new ItemRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe is invalid. Received: " + tag);
      }
      case  680: {
        if ("layout/item_recipe_food_material_index_0".equals(tag)) {
          return new ItemRecipeFoodMaterialIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_food_material_index is invalid. Received: " + tag);
      }
      case  681: {
        if ("layout/item_recipe_food_material_letter_0".equals(tag)) {
          return new ItemRecipeFoodMaterialLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_food_material_letter is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/item_recipe_food_material_name_0".equals(tag)) {
          return new ItemRecipeFoodMaterialNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_food_material_name is invalid. Received: " + tag);
      }
      case  683: {
        if ("layout/item_recommend_provider_department_0".equals(tag)) {
          return new ItemRecommendProviderDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_provider_department is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/item_record_nutrition_plan_meal_adjust_0".equals(tag)) {
          return new ItemRecordNutritionPlanMealAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_nutrition_plan_meal_adjust is invalid. Received: " + tag);
      }
      case  685: {
        if ("layout/item_record_nutrition_plan_meal_time_0".equals(tag)) {
          return new ItemRecordNutritionPlanMealTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_nutrition_plan_meal_time is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/item_record_patient_trend_container_layout_0".equals(tag)) {
          return new ItemRecordPatientTrendContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_patient_trend_container_layout is invalid. Received: " + tag);
      }
      case  687: {
        if ("layout/item_record_patient_trend_weight_container_layout_0".equals(tag)) {
          return new ItemRecordPatientTrendWeightContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_patient_trend_weight_container_layout is invalid. Received: " + tag);
      }
      case  688: {
        if ("layout/item_recycler_end_selector_0".equals(tag)) {
          return new ItemRecyclerEndSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_end_selector is invalid. Received: " + tag);
      }
      case  689: {
        if ("layout/item_recycler_selector_0".equals(tag)) {
          return new ItemRecyclerSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_selector is invalid. Received: " + tag);
      }
      case  690: {
        if ("layout/item_recycler_selector2_0".equals(tag)) {
          return new ItemRecyclerSelector2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_selector2 is invalid. Received: " + tag);
      }
      case  691: {
        if ("layout/item_recycler_selector_check_box_0".equals(tag)) {
          return new ItemRecyclerSelectorCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_selector_check_box is invalid. Received: " + tag);
      }
      case  692: {
        if ("layout/item_recycler_selector_single_0".equals(tag)) {
          return new ItemRecyclerSelectorSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_selector_single is invalid. Received: " + tag);
      }
      case  693: {
        if ("layout/item_referral_0".equals(tag)) {
          return new ItemReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_referral is invalid. Received: " + tag);
      }
      case  694: {
        if ("layout/item_referral_sms_0".equals(tag)) {
          return new ItemReferralSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_sms is invalid. Received: " + tag);
      }
      case  698: {
        if ("layout/item_registration_department_rank_0".equals(tag)) {
          return new ItemRegistrationDepartmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_registration_department_rank is invalid. Received: " + tag);
      }
      case  699: {
        if ("layout/item_registration_hospital_rank_0".equals(tag)) {
          return new ItemRegistrationHospitalRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_registration_hospital_rank is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding14(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  705: {
        if ("layout/item_report_inspect_items_0".equals(tag)) {
          return new ItemReportInspectItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_inspect_items is invalid. Received: " + tag);
      }
      case  706: {
        if ("layout/item_report_interpretation_customer_team_provider_0".equals(tag)) {
          return new ItemReportInterpretationCustomerTeamProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_interpretation_customer_team_provider is invalid. Received: " + tag);
      }
      case  707: {
        if ("layout/item_reschedule_procedure_date_0".equals(tag)) {
          return new ItemRescheduleProcedureDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reschedule_procedure_date is invalid. Received: " + tag);
      }
      case  713: {
        if ("layout/item_schedule_0".equals(tag)) {
          return new ItemScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      case  714: {
        if ("layout/item_schedule_date_0".equals(tag)) {
          return new ItemScheduleDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_date is invalid. Received: " + tag);
      }
      case  721: {
        if ("layout/item_search_his_drug_record_0".equals(tag)) {
          return new ItemSearchHisDrugRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_his_drug_record is invalid. Received: " + tag);
      }
      case  724: {
        if ("layout/item_see_visit_note_point_of_visit_details_0".equals(tag)) {
          return new ItemSeeVisitNotePointOfVisitDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_see_visit_note_point_of_visit_details is invalid. Received: " + tag);
      }
      case  725: {
        if ("layout/item_select_business_organization_0".equals(tag)) {
          return new ItemSelectBusinessOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_business_organization is invalid. Received: " + tag);
      }
      case  726: {
        if ("layout/item_select_business_organization_group_0".equals(tag)) {
          return new ItemSelectBusinessOrganizationGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_business_organization_group is invalid. Received: " + tag);
      }
      case  727: {
        if ("layout/item_select_expertise_0".equals(tag)) {
          return new ItemSelectExpertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_expertise is invalid. Received: " + tag);
      }
      case  728: {
        if ("layout/item_select_follow_up_survey_0".equals(tag)) {
          return new ItemSelectFollowUpSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_follow_up_survey is invalid. Received: " + tag);
      }
      case  729: {
        if ("layout/item_select_followup_group_tag_0".equals(tag)) {
          return new ItemSelectFollowupGroupTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_followup_group_tag is invalid. Received: " + tag);
      }
      case  730: {
        if ("layout/item_select_followup_specialty_0".equals(tag)) {
          return new ItemSelectFollowupSpecialtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_followup_specialty is invalid. Received: " + tag);
      }
      case  737: {
        if ("layout/item_select_patient_group_parent_0".equals(tag)) {
          return new ItemSelectPatientGroupParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_patient_group_parent is invalid. Received: " + tag);
      }
      case  738: {
        if ("layout/item_select_provider_0".equals(tag)) {
          return new ItemSelectProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_provider is invalid. Received: " + tag);
      }
      case  744: {
        if ("layout/item_select_special_service_date_0".equals(tag)) {
          return new ItemSelectSpecialServiceDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_special_service_date is invalid. Received: " + tag);
      }
      case  745: {
        if ("layout/item_select_special_service_timeslot_0".equals(tag)) {
          return new ItemSelectSpecialServiceTimeslotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_special_service_timeslot is invalid. Received: " + tag);
      }
      case  746: {
        if ("layout/item_select_survey_list_0".equals(tag)) {
          return new ItemSelectSurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_survey_list is invalid. Received: " + tag);
      }
      case  747: {
        if ("layout/item_select_visit_patient_0".equals(tag)) {
          return new ItemSelectVisitPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_visit_patient is invalid. Received: " + tag);
      }
      case  748: {
        if ("layout/item_service_card_0".equals(tag)) {
          return new ItemServiceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_card is invalid. Received: " + tag);
      }
      case  749: {
        if ("layout/item_service_main_0".equals(tag)) {
          return new ItemServiceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_main is invalid. Received: " + tag);
      }
      case  750: {
        if ("layout/item_service_package_external_organization_0".equals(tag)) {
          return new ItemServicePackageExternalOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_package_external_organization is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding15(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  751: {
        if ("layout/item_service_package_goods_0".equals(tag)) {
          return new ItemServicePackageGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_package_goods is invalid. Received: " + tag);
      }
      case  765: {
        if ("layout/item_sleep_record_0".equals(tag)) {
          return new ItemSleepRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sleep_record is invalid. Received: " + tag);
      }
      case  766: {
        if ("layout/item_small_rounded_remark_image_0".equals(tag)) {
          return new ItemSmallRoundedRemarkImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_rounded_remark_image is invalid. Received: " + tag);
      }
      case  767: {
        if ("layout/item_special_department_0".equals(tag)) {
          return new ItemSpecialDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_department is invalid. Received: " + tag);
      }
      case  768: {
        if ("layout/item_special_service_list_0".equals(tag)) {
          return new ItemSpecialServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_service_list is invalid. Received: " + tag);
      }
      case  769: {
        if ("layout/item_special_service_operate_0".equals(tag)) {
          return new ItemSpecialServiceOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_service_operate is invalid. Received: " + tag);
      }
      case  770: {
        if ("layout/item_special_service_refund_0".equals(tag)) {
          return new ItemSpecialServiceRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_service_refund is invalid. Received: " + tag);
      }
      case  771: {
        if ("layout/item_special_symptom_0".equals(tag)) {
          return new ItemSpecialSymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_symptom is invalid. Received: " + tag);
      }
      case  776: {
        if ("layout/item_structure_report_0".equals(tag)) {
          return new ItemStructureReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_structure_report is invalid. Received: " + tag);
      }
      case  778: {
        if ("layout/item_structure_report_image_medialist_0".equals(tag)) {
          return new ItemStructureReportImageMedialistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_structure_report_image_medialist is invalid. Received: " + tag);
      }
      case  782: {
        if ("layout/item_subsequent_check_in_0".equals(tag)) {
          return new ItemSubsequentCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subsequent_check_in is invalid. Received: " + tag);
      }
      case  784: {
        if ("layout/item_survey_current_not_support_0".equals(tag)) {
          return new ItemSurveyCurrentNotSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_current_not_support is invalid. Received: " + tag);
      }
      case  785: {
        if ("layout/item_survey_date_question_0".equals(tag)) {
          return new ItemSurveyDateQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_date_question is invalid. Received: " + tag);
      }
      case  786: {
        if ("layout/item_survey_file_0".equals(tag)) {
          return new ItemSurveyFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_file is invalid. Received: " + tag);
      }
      case  787: {
        if ("layout/item_survey_head_title_0".equals(tag)) {
          return new ItemSurveyHeadTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_head_title is invalid. Received: " + tag);
      }
      case  788: {
        if ("layout/item_survey_logic_select_0".equals(tag)) {
          return new ItemSurveyLogicSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_logic_select is invalid. Received: " + tag);
      }
      case  789: {
        if ("layout/item_survey_multi_option_0".equals(tag)) {
          return new ItemSurveyMultiOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_multi_option is invalid. Received: " + tag);
      }
      case  790: {
        if ("layout/item_survey_option_question_0".equals(tag)) {
          return new ItemSurveyOptionQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_option_question is invalid. Received: " + tag);
      }
      case  791: {
        if ("layout/item_survey_option_select_0".equals(tag)) {
          return new ItemSurveyOptionSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_option_select is invalid. Received: " + tag);
      }
      case  792: {
        if ("layout/item_survey_phone_number_0".equals(tag)) {
          return new ItemSurveyPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_phone_number is invalid. Received: " + tag);
      }
      case  793: {
        if ("layout/item_survey_public_title_0".equals(tag)) {
          return new ItemSurveyPublicTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_public_title is invalid. Received: " + tag);
      }
      case  794: {
        if ("layout/item_survey_rating_0".equals(tag)) {
          return new ItemSurveyRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_rating is invalid. Received: " + tag);
      }
      case  795: {
        if ("layout/item_survey_satisfaction_0".equals(tag)) {
          return new ItemSurveySatisfactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_satisfaction is invalid. Received: " + tag);
      }
      case  796: {
        if ("layout/item_survey_satisfaction_option_0".equals(tag)) {
          return new ItemSurveySatisfactionOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_satisfaction_option is invalid. Received: " + tag);
      }
      case  797: {
        if ("layout/item_survey_single_option_0".equals(tag)) {
          return new ItemSurveySingleOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_single_option is invalid. Received: " + tag);
      }
      case  798: {
        if ("layout/item_survey_sub_title_0".equals(tag)) {
          return new ItemSurveySubTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_sub_title is invalid. Received: " + tag);
      }
      case  799: {
        if ("layout/item_survey_text_num_question_0".equals(tag)) {
          return new ItemSurveyTextNumQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_text_num_question is invalid. Received: " + tag);
      }
      case  800: {
        if ("layout/item_survey_text_question_0".equals(tag)) {
          return new ItemSurveyTextQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_text_question is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding16(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  801: {
        if ("layout/item_switch_department_0".equals(tag)) {
          return new ItemSwitchDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_department is invalid. Received: " + tag);
      }
      case  802: {
        if ("layout/item_switch_organization_unit_0".equals(tag)) {
          return new ItemSwitchOrganizationUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_organization_unit is invalid. Received: " + tag);
      }
      case  803: {
        if ("layout/item_symptom_0".equals(tag)) {
          return new ItemSymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_symptom is invalid. Received: " + tag);
      }
      case  804: {
        if ("layout/item_telecardiology_external_report_0".equals(tag)) {
          return new ItemTelecardiologyExternalReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telecardiology_external_report is invalid. Received: " + tag);
      }
      case  806: {
        if ("layout/item_to_interpretation_abnormal_0".equals(tag)) {
          return new ItemToInterpretationAbnormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_to_interpretation_abnormal is invalid. Received: " + tag);
      }
      case  807: {
        if ("layout/item_todo_pay_0".equals(tag)) {
          return new ItemTodoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_pay is invalid. Received: " + tag);
      }
      case  808: {
        if ("layout/item_todo_pay_medical_release_0".equals(tag)) {
          return new ItemTodoPayMedicalReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_pay_medical_release is invalid. Received: " + tag);
      }
      case  809: {
        if ("layout/item_todo_pay_medicine_0".equals(tag)) {
          return new ItemTodoPayMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_pay_medicine is invalid. Received: " + tag);
      }
      case  810: {
        if ("layout/item_todo_pay_physical_exam_0".equals(tag)) {
          return new ItemTodoPayPhysicalExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_pay_physical_exam is invalid. Received: " + tag);
      }
      case  811: {
        if ("layout/item_todo_pay_procedure_0".equals(tag)) {
          return new ItemTodoPayProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_pay_procedure is invalid. Received: " + tag);
      }
      case  812: {
        if ("layout/item_todo_report_0".equals(tag)) {
          return new ItemTodoReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_report is invalid. Received: " + tag);
      }
      case  813: {
        if ("layout/item_todo_visit_0".equals(tag)) {
          return new ItemTodoVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_visit is invalid. Received: " + tag);
      }
      case  814: {
        if ("layout/item_todo_visit_guidance_0".equals(tag)) {
          return new ItemTodoVisitGuidanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_visit_guidance is invalid. Received: " + tag);
      }
      case  815: {
        if ("layout/item_top_organization_0".equals(tag)) {
          return new ItemTopOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_organization is invalid. Received: " + tag);
      }
      case  819: {
        if ("layout/item_union_health_file_basic_info_0".equals(tag)) {
          return new ItemUnionHealthFileBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_basic_info is invalid. Received: " + tag);
      }
      case  820: {
        if ("layout/item_union_health_file_cloud_image_0".equals(tag)) {
          return new ItemUnionHealthFileCloudImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_cloud_image is invalid. Received: " + tag);
      }
      case  821: {
        if ("layout/item_union_health_file_cloud_telecardiology_0".equals(tag)) {
          return new ItemUnionHealthFileCloudTelecardiologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_cloud_telecardiology is invalid. Received: " + tag);
      }
      case  822: {
        if ("layout/item_union_health_file_diagnosis_0".equals(tag)) {
          return new ItemUnionHealthFileDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_diagnosis is invalid. Received: " + tag);
      }
      case  826: {
        if ("layout/item_union_health_file_procedure_report_0".equals(tag)) {
          return new ItemUnionHealthFileProcedureReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_file_procedure_report is invalid. Received: " + tag);
      }
      case  827: {
        if ("layout/item_union_health_record_physical_report_0".equals(tag)) {
          return new ItemUnionHealthRecordPhysicalReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_record_physical_report is invalid. Received: " + tag);
      }
      case  828: {
        if ("layout/item_union_health_record_physical_report_header_0".equals(tag)) {
          return new ItemUnionHealthRecordPhysicalReportHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_record_physical_report_header is invalid. Received: " + tag);
      }
      case  832: {
        if ("layout/item_urine_test_item_0".equals(tag)) {
          return new ItemUrineTestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_urine_test_item is invalid. Received: " + tag);
      }
      case  833: {
        if ("layout/item_urine_test_record_0".equals(tag)) {
          return new ItemUrineTestRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_urine_test_record is invalid. Received: " + tag);
      }
      case  834: {
        if ("layout/item_user_department_0".equals(tag)) {
          return new ItemUserDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_department is invalid. Received: " + tag);
      }
      case  835: {
        if ("layout/item_vertical_care_team_provider_0".equals(tag)) {
          return new ItemVerticalCareTeamProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_care_team_provider is invalid. Received: " + tag);
      }
      case  836: {
        if ("layout/item_visit_count_0".equals(tag)) {
          return new ItemVisitCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_count is invalid. Received: " + tag);
      }
      case  841: {
        if ("layout/item_visit_note_manage_diagnosis_0".equals(tag)) {
          return new ItemVisitNoteManageDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_manage_diagnosis is invalid. Received: " + tag);
      }
      case  844: {
        if ("layout/item_visit_note_manage_list_0".equals(tag)) {
          return new ItemVisitNoteManageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_manage_list is invalid. Received: " + tag);
      }
      case  845: {
        if ("layout/item_visit_note_manage_message_board_0".equals(tag)) {
          return new ItemVisitNoteManageMessageBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_manage_message_board is invalid. Received: " + tag);
      }
      case  846: {
        if ("layout/item_visit_note_manager_classification_0".equals(tag)) {
          return new ItemVisitNoteManagerClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_manager_classification is invalid. Received: " + tag);
      }
      case  847: {
        if ("layout/item_visit_patient_0".equals(tag)) {
          return new ItemVisitPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_patient is invalid. Received: " + tag);
      }
      case  849: {
        if ("layout/item_visit_patient_report_interpretation_0".equals(tag)) {
          return new ItemVisitPatientReportInterpretationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_patient_report_interpretation is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding17(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  855: {
        if ("layout/item_visit_provider_report_interpretation_0".equals(tag)) {
          return new ItemVisitProviderReportInterpretationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_provider_report_interpretation is invalid. Received: " + tag);
      }
      case  857: {
        if ("layout/item_vital_sign_record_0".equals(tag)) {
          return new ItemVitalSignRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vital_sign_record is invalid. Received: " + tag);
      }
      case  858: {
        if ("layout/item_watched_organization_0".equals(tag)) {
          return new ItemWatchedOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watched_organization is invalid. Received: " + tag);
      }
      case  859: {
        if ("layout/item_wechat_group_tag_0".equals(tag)) {
          return new ItemWechatGroupTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wechat_group_tag is invalid. Received: " + tag);
      }
      case  860: {
        if ("layout/item_wechat_tag_0".equals(tag)) {
          return new ItemWechatTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wechat_tag is invalid. Received: " + tag);
      }
      case  861: {
        if ("layout/item_week_label_0".equals(tag)) {
          return new ItemWeekLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_label is invalid. Received: " + tag);
      }
      case  862: {
        if ("layout/item_weight_layout_0".equals(tag)) {
          return new ItemWeightLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_layout is invalid. Received: " + tag);
      }
      case  863: {
        if ("layout/item_weight_manage_topic_0".equals(tag)) {
          return new ItemWeightManageTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_manage_topic is invalid. Received: " + tag);
      }
      case  865: {
        if ("layout/item_weight_plan_0".equals(tag)) {
          return new ItemWeightPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_plan is invalid. Received: " + tag);
      }
      case  866: {
        if ("layout/item_weight_record_device_0".equals(tag)) {
          return new ItemWeightRecordDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_record_device is invalid. Received: " + tag);
      }
      case  867: {
        if ("layout/item_weight_record_layout_0".equals(tag)) {
          return new ItemWeightRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_record_layout is invalid. Received: " + tag);
      }
      case  869: {
        if ("layout/item_weight_trend_date_0".equals(tag)) {
          return new ItemWeightTrendDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_trend_date is invalid. Received: " + tag);
      }
      case  870: {
        if ("layout/item_welcome_0".equals(tag)) {
          return new ItemWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welcome is invalid. Received: " + tag);
      }
      case  871: {
        if ("layout/item_western_template_0".equals(tag)) {
          return new ItemWesternTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_western_template is invalid. Received: " + tag);
      }
      case  872: {
        if ("layout/item_western_template_medication_order_0".equals(tag)) {
          return new ItemWesternTemplateMedicationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_western_template_medication_order is invalid. Received: " + tag);
      }
      case  873: {
        if ("layout/item_daily_nutrition_layout_0".equals(tag)) {
          return new ItemDailyNutritionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_nutrition_layout is invalid. Received: " + tag);
      }
      case  874: {
        if ("layout/item_delivery_price_0".equals(tag)) {
          return new ItemDeliveryPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_price is invalid. Received: " + tag);
      }
      case  875: {
        if ("layout/item_free_clinic_0".equals(tag)) {
          return new ItemFreeClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_clinic is invalid. Received: " + tag);
      }
      case  876: {
        if ("layout/item_health_knowledge_tag_0".equals(tag)) {
          return new ItemHealthKnowledgeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_knowledge_tag is invalid. Received: " + tag);
      }
      case  877: {
        if ("layout/item_health_nutrition_plan_meal_time_0".equals(tag)) {
          return new ItemHealthNutritionPlanMealTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_nutrition_plan_meal_time is invalid. Received: " + tag);
      }
      case  878: {
        if ("layout/item_patient_health_record_0".equals(tag)) {
          return new ItemPatientHealthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_health_record is invalid. Received: " + tag);
      }
      case  879: {
        if ("layout/item_patient_sale_order_group_0".equals(tag)) {
          return new ItemPatientSaleOrderGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_sale_order_group is invalid. Received: " + tag);
      }
      case  880: {
        if ("layout/item_procedure_material_payment_0".equals(tag)) {
          return new ItemProcedureMaterialPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_material_payment is invalid. Received: " + tag);
      }
      case  881: {
        if ("layout/item_procedure_order_materials_0".equals(tag)) {
          return new ItemProcedureOrderMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_order_materials is invalid. Received: " + tag);
      }
      case  882: {
        if ("layout/item_procedure_project_payment_0".equals(tag)) {
          return new ItemProcedureProjectPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_project_payment is invalid. Received: " + tag);
      }
      case  883: {
        if ("layout/item_search_provider_result_0".equals(tag)) {
          return new ItemSearchProviderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_provider_result is invalid. Received: " + tag);
      }
      case  884: {
        if ("layout/item_select_organization_group_0".equals(tag)) {
          return new ItemSelectOrganizationGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_organization_group is invalid. Received: " + tag);
      }
      case  885: {
        if ("layout/item_select_organization_unit_nearby_0".equals(tag)) {
          return new ItemSelectOrganizationUnitNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_organization_unit_nearby is invalid. Received: " + tag);
      }
      case  886: {
        if ("layout/layout_clinic_amount_0".equals(tag)) {
          return new LayoutClinicAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clinic_amount is invalid. Received: " + tag);
      }
      case  887: {
        if ("layout/layout_label_title_0".equals(tag)) {
          return new LayoutLabelTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_label_title is invalid. Received: " + tag);
      }
      case  888: {
        if ("layout/layout_visit_note_function_display_0".equals(tag)) {
          return new LayoutVisitNoteFunctionDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_note_function_display is invalid. Received: " + tag);
      }
      case  889: {
        if ("layout/layout_visit_note_function_edit_0".equals(tag)) {
          return new LayoutVisitNoteFunctionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_note_function_edit is invalid. Received: " + tag);
      }
      case  890: {
        if ("layout/layout_visit_note_function_select_display_0".equals(tag)) {
          return new LayoutVisitNoteFunctionSelectDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_note_function_select_display is invalid. Received: " + tag);
      }
      case  891: {
        if ("layout/layout_visit_note_function_title_0".equals(tag)) {
          return new LayoutVisitNoteFunctionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_note_function_title is invalid. Received: " + tag);
      }
      case  892: {
        if ("layout/layout_visit_note_function_multiple_select_item_0".equals(tag)) {
          return new LayoutVisitNoteFunctionMultipleSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_note_function_multiple_select_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because the first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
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
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return internalGetViewDataBinding12(component, view, localizedLayoutId, tag);
        }
        case 13: {
          return internalGetViewDataBinding13(component, view, localizedLayoutId, tag);
        }
        case 14: {
          return internalGetViewDataBinding14(component, view, localizedLayoutId, tag);
        }
        case 15: {
          return internalGetViewDataBinding15(component, view, localizedLayoutId, tag);
        }
        case 16: {
          return internalGetViewDataBinding16(component, view, localizedLayoutId, tag);
        }
        case 17: {
          return internalGetViewDataBinding17(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.customview.DataBinderMapperImpl());
    result.add(new com.module.entities.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1291);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aIEnabled");
      sKeys.put(2, "abnormal");
      sKeys.put(3, "accessManagement");
      sKeys.put(4, "accompanierAddressIdText");
      sKeys.put(5, "accompanierPhotoUrl");
      sKeys.put(6, "activationStatusId");
      sKeys.put(7, "active");
      sKeys.put(8, "add");
      sKeys.put(9, "addTaskVisible");
      sKeys.put(10, "additionalPhysicalExamAmount");
      sKeys.put(11, "address");
      sKeys.put(12, "admissionDepartmentId");
      sKeys.put(13, "admissionDepartmentName");
      sKeys.put(14, "admissionDiagnosisList");
      sKeys.put(15, "admissionDiagnosisText");
      sKeys.put(16, "admissionRequest");
      sKeys.put(17, "admissionWardId");
      sKeys.put(18, "aiOrPhoneReportInterpretation");
      sKeys.put(19, "alias");
      sKeys.put(20, "allProject");
      sKeys.put(21, "allUnRead");
      sKeys.put(22, "allowedToEnterRoom");
      sKeys.put(23, "alreadyHandleStatus");
      sKeys.put(24, "alreadySelected");
      sKeys.put(25, "amount");
      sKeys.put(26, "amountString");
      sKeys.put(27, "anonymous");
      sKeys.put(28, "answer");
      sKeys.put(29, "answerText");
      sKeys.put(30, "answerUpToLimit");
      sKeys.put(31, "applyStatusId");
      sKeys.put(32, "appointAdmissionDate");
      sKeys.put(33, "appointment");
      sKeys.put(34, "appointmentComment");
      sKeys.put(35, "appointmentEmpty");
      sKeys.put(36, "appointmentEndDateTime");
      sKeys.put(37, "appointmentFull");
      sKeys.put(38, "appointmentLength");
      sKeys.put(39, "appointmentOperationDateTime");
      sKeys.put(40, "appointmentStartDateTime");
      sKeys.put(41, "appointmentTimestamp");
      sKeys.put(42, "area");
      sKeys.put(43, "areaRegister");
      sKeys.put(44, "artificialIntelligenceServiceEnabled");
      sKeys.put(45, "assistantTeam");
      sKeys.put(46, "associatedServiceTypeId");
      sKeys.put(47, "audioAlias");
      sKeys.put(48, "audioService");
      sKeys.put(49, "audioVisit");
      sKeys.put(50, "autoResult");
      sKeys.put(51, "availableReappointmentCount");
      sKeys.put(52, "availableRescheduleCount");
      sKeys.put(53, "availableStatus");
      sKeys.put(54, "badgeDrawable");
      sKeys.put(55, "balanceEmpty");
      sKeys.put(56, "baseCancellationReasonName");
      sKeys.put(57, "benefit");
      sKeys.put(58, "bgColor");
      sKeys.put(59, "bgTint");
      sKeys.put(60, "bill");
      sKeys.put(61, "billExpired");
      sKeys.put(62, "billItem");
      sKeys.put(63, "billPaySuccess");
      sKeys.put(64, "billPaymentType");
      sKeys.put(65, "billRefund");
      sKeys.put(66, "billStatusId");
      sKeys.put(67, "billTransactionTypeId");
      sKeys.put(68, "biologicalRecognitionLoginEnabled");
      sKeys.put(69, "birthDate");
      sKeys.put(70, "blog");
      sKeys.put(71, "blogLike");
      sKeys.put(72, "bloodOxygenRecord");
      sKeys.put(73, "bloodPressure");
      sKeys.put(74, "bloodPressureRecord");
      sKeys.put(75, "bloodSugarRecord");
      sKeys.put(76, "breakTime");
      sKeys.put(77, "building");
      sKeys.put(78, "calMedicationAmount");
      sKeys.put(79, "canAddProject");
      sKeys.put(80, "canAppointment");
      sKeys.put(81, "canEdit");
      sKeys.put(82, "canInsertCart");
      sKeys.put(83, "canPay");
      sKeys.put(84, "canRefundStatus");
      sKeys.put(85, "cancelStatus");
      sKeys.put(86, "cancelable");
      sKeys.put(87, "cannotSchedule");
      sKeys.put(88, "card");
      sKeys.put(89, "careTeam");
      sKeys.put(90, "careTeamPlan");
      sKeys.put(91, "careTeamService");
      sKeys.put(92, "cartCount");
      sKeys.put(93, "category");
      sKeys.put(94, "categoryMaxCount");
      sKeys.put(95, "categoryMinCount");
      sKeys.put(96, "categoryType");
      sKeys.put(97, "chartingCompleted");
      sKeys.put(98, "check");
      sKeys.put(99, "checkIn");
      sKeys.put(100, "checkReport");
      sKeys.put(101, "checkReviewCompleted");
      sKeys.put(102, "checked");
      sKeys.put(103, "child");
      sKeys.put(104, "childrenUse");
      sKeys.put(105, "chineseDrug");
      sKeys.put(106, "chineseDrugList");
      sKeys.put(107, "chineseDrugNameStr");
      sKeys.put(108, "chineseMedicalRecord");
      sKeys.put(109, "chineseMedicine");
      sKeys.put(110, "chineseOrder");
      sKeys.put(111, "chronicVisit");
      sKeys.put(112, "chronicVisitNormal");
      sKeys.put(113, "chronicVisitNotStart");
      sKeys.put(114, "chronicVisitStarted");
      sKeys.put(115, "city");
      sKeys.put(116, "clickable");
      sKeys.put(117, "clinic");
      sKeys.put(118, "cloud");
      sKeys.put(119, "cloudImage");
      sKeys.put(120, "color");
      sKeys.put(121, "colorAccent");
      sKeys.put(122, "colorSecondary");
      sKeys.put(123, "column");
      sKeys.put(124, "comment");
      sKeys.put(125, "common_name");
      sKeys.put(126, "complete");
      sKeys.put(127, "complexDecoction");
      sKeys.put(128, "complexDisplayDrugName");
      sKeys.put(129, "complexDose");
      sKeys.put(130, "config");
      sKeys.put(131, "connect");
      sKeys.put(132, "consultation");
      sKeys.put(133, "consultationAlias");
      sKeys.put(134, "consultationCanCancel");
      sKeys.put(135, "consultationCanEnterRoom");
      sKeys.put(136, "consultationCreator");
      sKeys.put(137, "consultationDisplayStatus");
      sKeys.put(138, "consultationJoin");
      sKeys.put(139, "consultationPositiveAction");
      sKeys.put(140, "consultationStatusStep");
      sKeys.put(141, "consultationUnreadCount");
      sKeys.put(142, "consultationVisit");
      sKeys.put(143, "consultationsCount");
      sKeys.put(144, "containTeam");
      sKeys.put(145, "content");
      sKeys.put(146, "contentText");
      sKeys.put(147, "continuousAppointmentDate");
      sKeys.put(148, "continuousAppointmentInfo");
      sKeys.put(149, "melsaVel");
      sKeys.put(150, "continuousOrder");
      sKeys.put(151, "convenientProcedure");
      sKeys.put(152, "convenientReviewed");
      sKeys.put(153, "convenientVisit");
      sKeys.put(154, "counsel");
      sKeys.put(155, "count");
      sKeys.put(156, "countLimit");
      sKeys.put(157, "countdownLevel");
      sKeys.put(158, "countingDown");
      sKeys.put(159, "coupon");
      sKeys.put(160, "couponUsed");
      sKeys.put(161, "couponVisit");
      sKeys.put(162, "course");
      sKeys.put(163, "courseGroup");
      sKeys.put(164, "createDate");
      sKeys.put(165, "createEnabled");
      sKeys.put(166, "createTimestamp");
      sKeys.put(167, "creatorProvider");
      sKeys.put(168, "creatorProviderId");
      sKeys.put(169, "crowd");
      sKeys.put(170, "currentOrganizationName");
      sKeys.put(171, "currentUserLiked");
      sKeys.put(172, "cursor");
      sKeys.put(173, "cursorDrawable");
      sKeys.put(174, "customerTeamHealthEnabled");
      sKeys.put(175, "customerTeamHealthServiceEnabled");
      sKeys.put(176, "data");
      sKeys.put(177, "dataStatusXID");
      sKeys.put(178, "data_type");
      sKeys.put(179, "date");
      sKeys.put(180, "dateStr");
      sKeys.put(181, "dealComment");
      sKeys.put(182, "decoction");
      sKeys.put(183, "decoctionName");
      sKeys.put(184, "defCheckReview");
      sKeys.put(185, "defChecked");
      sKeys.put(186, "defChineseMedication");
      sKeys.put(187, "defDeliveryType");
      sKeys.put(188, "defDeliveryTypeDesc");
      sKeys.put(189, "defEdit");
      sKeys.put(190, "defFrom");
      sKeys.put(191, "defItemResultValue");
      sKeys.put(192, "defName");
      sKeys.put(193, "defPharmacyId");
      sKeys.put(194, "defPharmacyName");
      sKeys.put(195, "defPharmacyPhoneNumber");
      sKeys.put(196, "defPlaintext");
      sKeys.put(197, "defPosition");
      sKeys.put(198, "defReportType");
      sKeys.put(199, "defResultType");
      sKeys.put(200, "defShowDepartment");
      sKeys.put(201, "defWorkspaceType");
      sKeys.put(202, "defaultMedication");
      sKeys.put(203, "defaultPatient");
      sKeys.put(204, "delivery");
      sKeys.put(205, "deliveryFeeCollected");
      sKeys.put(206, "deliveryHospital");
      sKeys.put(207, "deliveryPost");
      sKeys.put(208, "deliveryPrice");
      sKeys.put(209, "deliverySelf");
      sKeys.put(210, "deliveryStorageMethodId");
      sKeys.put(211, "deliveryTypeId");
      sKeys.put(212, "department");
      sKeys.put(213, "departmentName");
      sKeys.put(214, "departmentRequired");
      sKeys.put(215, "departmentSize");
      sKeys.put(216, "departureLocation");
      sKeys.put(217, "description");
      sKeys.put(218, "detail");
      sKeys.put(219, "device");
      sKeys.put(220, "diagnose");
      sKeys.put(221, "diagnoses");
      sKeys.put(222, "diagnosis");
      sKeys.put(223, "diagnosisList");
      sKeys.put(224, "diagnosisName");
      sKeys.put(225, "dicomFile");
      sKeys.put(226, "direct");
      sKeys.put(227, "disabled");
      sKeys.put(228, "disabledAndNotStock");
      sKeys.put(229, "dischargeDiagnosisText");
      sKeys.put(230, "discountDeliveryPrice");
      sKeys.put(231, "displayActualRefundAmount");
      sKeys.put(232, "displayAddress");
      sKeys.put(233, "displayAppointmentDate");
      sKeys.put(234, "displayAppointmentEndTime");
      sKeys.put(235, "displayAppointmentStartTime");
      sKeys.put(236, "displayAppointmentTime");
      sKeys.put(237, "displayChineseDrugName");
      sKeys.put(238, "displayComparativeResultValue");
      sKeys.put(239, "displayConsultationCreateProviderInfo");
      sKeys.put(240, "displayContent");
      sKeys.put(241, "displayCountTimer");
      sKeys.put(242, "displayCreateTime");
      sKeys.put(243, "displayDateTime");
      sKeys.put(244, "displayDayTimeName");
      sKeys.put(245, "displayDecoctionRealAmount");
      sKeys.put(246, "displayDeliveryOriginalAmount");
      sKeys.put(247, "displayDeliveryPrice");
      sKeys.put(248, "displayDeliveryRealAmount");
      sKeys.put(249, "displayDiagnosis");
      sKeys.put(250, "displayDiseaseTags");
      sKeys.put(251, "displayDoseUnitName");
      sKeys.put(252, "displayDrugName");
      sKeys.put(253, "displayEndTime");
      sKeys.put(254, "displayFrequencyName");
      sKeys.put(255, "displayFulfillmentTime");
      sKeys.put(256, "displayInDate");
      sKeys.put(257, "displayInDepartment");
      sKeys.put(258, "displayInTime");
      sKeys.put(259, "displayIndex");
      sKeys.put(260, "displayInsertSite");
      sKeys.put(261, "displayItemTime");
      sKeys.put(262, "displayManual");
      sKeys.put(263, "displayMedicationAmount");
      sKeys.put(264, "displayMedicationGenericNameAndSpecification");
      sKeys.put(265, "displayMedicationOrder");
      sKeys.put(266, "displayMedicationUseMethod");
      sKeys.put(267, "displayName");
      sKeys.put(268, "displayNameAndCount");
      sKeys.put(269, "displayOption");
      sKeys.put(270, "displayOrderTime");
      sKeys.put(271, "displayOutDate");
      sKeys.put(272, "displayOutTime");
      sKeys.put(273, "displayPaidTime");
      sKeys.put(274, "displayPatientInfo");
      sKeys.put(275, "displayPatientName");
      sKeys.put(276, "displayPaymentDate");
      sKeys.put(277, "displayPrescriptionId");
      sKeys.put(278, "displayQuantityUnitName");
      sKeys.put(279, "displayReasonTimestamp");
      sKeys.put(280, "displayRecentResult");
      sKeys.put(281, "displayReportDate");
      sKeys.put(282, "displayReportTime");
      sKeys.put(283, "displayResult");
      sKeys.put(284, "displayResultValue");
      sKeys.put(285, "displayReviewStatusName");
      sKeys.put(286, "displayRouteName");
      sKeys.put(287, "displaySearchName");
      sKeys.put(288, "displaySearchSiteAndPosition");
      sKeys.put(289, "displaySiteName");
      sKeys.put(290, "displaySites");
      sKeys.put(291, "displayStartTime");
      sKeys.put(292, "displayStatusHintPatient");
      sKeys.put(293, "displayTeamOrganizationInfo");
      sKeys.put(294, "displayTeamPatientInfo");
      sKeys.put(295, "displayTime");
      sKeys.put(296, "displayUnitName");
      sKeys.put(297, "displayUpdateTime");
      sKeys.put(298, "displayVerifyCode");
      sKeys.put(299, "displayVisitAmount");
      sKeys.put(300, "displayVisitTime");
      sKeys.put(301, "displayVisitTimestamp");
      sKeys.put(302, "displayXID");
      sKeys.put(303, "displayedCode");
      sKeys.put(304, "displayedName");
      sKeys.put(305, "displayedPhysicalExamGroupName");
      sKeys.put(306, "displayedTargetDate");
      sKeys.put(307, "displayedUrl");
      sKeys.put(308, "disposition");
      sKeys.put(309, "doctorPhoneServiceEnabled");
      sKeys.put(310, "dose");
      sKeys.put(311, "doseUnit");
      sKeys.put(312, "doseUnitName");
      sKeys.put(313, "drug");
      sKeys.put(314, "drugNameStr");
      sKeys.put(315, "ecg");
      sKeys.put(316, "ecgRecord");
      sKeys.put(317, "edit");
      sKeys.put(318, "editable");
      sKeys.put(319, "educationLevel");
      sKeys.put(320, "effectiveDay");
      sKeys.put(321, "effectiveHour");
      sKeys.put(322, "effectiveMin");
      sKeys.put(323, "effectiveSec");
      sKeys.put(324, "effectiveTime");
      sKeys.put(325, "emergency");
      sKeys.put(326, "emergencyPhone");
      sKeys.put(327, "empty");
      sKeys.put(328, "enable");
      sKeys.put(329, "enabled");
      sKeys.put(330, "endDate");
      sKeys.put(331, "endIcon");
      sKeys.put(332, "endPoint");
      sKeys.put(333, "endText");
      sKeys.put(334, "endTextColor");
      sKeys.put(335, "endTime");
      sKeys.put(336, "endVisitCountingDown");
      sKeys.put(337, "endVisitCountingDownTime");
      sKeys.put(338, "enoughAppointment");
      sKeys.put(339, "evenNumber");
      sKeys.put(340, "exam");
      sKeys.put(341, "examination");
      sKeys.put(342, "exception");
      sKeys.put(343, "existSchedule");
      sKeys.put(344, "expand");
      sKeys.put(345, "expandOrganizationUnit");
      sKeys.put(346, "expandUnit");
      sKeys.put(347, "expanded");
      sKeys.put(348, "expense");
      sKeys.put(349, "expenseItem");
      sKeys.put(350, "experience");
      sKeys.put(351, "expertise");
      sKeys.put(352, "expertiseList");
      sKeys.put(353, "expirationDate");
      sKeys.put(354, "externalMedicationOrderGroupId");
      sKeys.put(355, "externalPharmacy");
      sKeys.put(356, "externalPharmacyOrder");
      sKeys.put(357, "externalPhysicalReport");
      sKeys.put(358, "externalShopOrder");
      sKeys.put(359, "externalVisit");
      sKeys.put(360, "factory");
      sKeys.put(361, "familyMember");
      sKeys.put(362, "familyRelationName");
      sKeys.put(363, "fastConfig");
      sKeys.put(364, "fastVisit");
      sKeys.put(365, "fastVisitNoPrimaryProvider");
      sKeys.put(366, "fastVisitReceived");
      sKeys.put(367, "favoriteProviderFlag");
      sKeys.put(368, "feedback");
      sKeys.put(369, "fever");
      sKeys.put(370, "fieldId");
      sKeys.put(371, "filter");
      sKeys.put(372, "filterContent");
      sKeys.put(373, "filterItemType");
      sKeys.put(374, "finished");
      sKeys.put(375, "first");
      sKeys.put(376, "firstIndex");
      sKeys.put(377, "firstItem");
      sKeys.put(378, "firstReason");
      sKeys.put(379, "fixedTime");
      sKeys.put(380, "floor");
      sKeys.put(381, "followUp");
      sKeys.put(382, "followUpPatient");
      sKeys.put(383, "followUpPlan");
      sKeys.put(384, "followUpProvider");
      sKeys.put(385, "followup");
      sKeys.put(386, "followupReportVisit");
      sKeys.put(387, "foodMaterialWeight");
      sKeys.put(388, "foodMaterialWeightUnit");
      sKeys.put(389, "form");
      sKeys.put(390, "freeClinic");
      sKeys.put(391, "frequency");
      sKeys.put(392, "frequencyName");
      sKeys.put(393, "frequencyParameter");
      sKeys.put(394, "frequencyTypeXID");
      sKeys.put(395, "frequencyValue");
      sKeys.put(396, "frequentlyUsed");
      sKeys.put(397, "from");
      sKeys.put(398, "fromMall");
      sKeys.put(399, "fromPlan");
      sKeys.put(400, "fromProviderName");
      sKeys.put(401, "fromTime");
      sKeys.put(402, "fulfillmentDate");
      sKeys.put(403, "fulfillmentDepartmentName");
      sKeys.put(404, "fullName");
      sKeys.put(405, "genderId");
      sKeys.put(406, "genertecCloudImg");
      sKeys.put(407, "goods");
      sKeys.put(408, "group");
      sKeys.put(409, "hasAppointment");
      sKeys.put(410, "hasHospitalAddress");
      sKeys.put(411, "hasImages");
      sKeys.put(412, "hasInsurance");
      sKeys.put(413, "hasIntervene");
      sKeys.put(414, "hasInventory");
      sKeys.put(415, "hasLowTemperatureMedication");
      sKeys.put(416, "hasPatientImage");
      sKeys.put(417, "hasRemindProvider");
      sKeys.put(418, "hasReminderProviderToReceiveVisit");
      sKeys.put(419, "hasSchedule");
      sKeys.put(420, "hasSelected");
      sKeys.put(421, "hasService");
      sKeys.put(422, "head");
      sKeys.put(423, "header");
      sKeys.put(424, "headerItem");
      sKeys.put(425, "healthAdvice");
      sKeys.put(426, "healthAssessment");
      sKeys.put(427, "healthBenefitBalanceList");
      sKeys.put(428, "healthBenefitDetailList");
      sKeys.put(429, "healthBenefitPaidAmount");
      sKeys.put(430, "healthManagementPlanCount");
      sKeys.put(431, "healthNoteTypeId");
      sKeys.put(432, "healthPackage");
      sKeys.put(433, "healthRecord");
      sKeys.put(434, "healthReport");
      sKeys.put(435, "healthShopOrder");
      sKeys.put(436, "healthStatus");
      sKeys.put(437, "healthTeamPackage");
      sKeys.put(438, "obmeRo");
      sKeys.put(439, "healthType");
      sKeys.put(440, "heartRateRecord");
      sKeys.put(441, "height");
      sKeys.put(442, "hidden");
      sKeys.put(443, "hideArrow");
      sKeys.put(444, "hideBtn");
      sKeys.put(445, "hideContactPhone");
      sKeys.put(446, "hideDelivery");
      sKeys.put(447, "hideElectronicPrescription");
      sKeys.put(448, "hideMarginTop");
      sKeys.put(449, "hideProvider");
      sKeys.put(450, "hideRemove");
      sKeys.put(451, "hideSelectedIcon");
      sKeys.put(452, "hideUserInfo");
      sKeys.put(453, "high");
      sKeys.put(454, "hintText");
      sKeys.put(455, "hintVisible");
      sKeys.put(456, "hisAccount");
      sKeys.put(457, "hisChineseOrder");
      sKeys.put(458, "hisMedicationOrder");
      sKeys.put(459, "hisOffline");
      sKeys.put(460, "hisPharmacy");
      sKeys.put(461, "hisReport");
      sKeys.put(462, "hisSynFail");
      sKeys.put(463, "history");
      sKeys.put(464, "historyCancelVisit");
      sKeys.put(465, "historyReminder");
      sKeys.put(466, "homePageDisplay");
      sKeys.put(467, "hospital");
      sKeys.put(468, "hour");
      sKeys.put(469, "iMReceivedTime");
      sKeys.put(470, "iMVisitStatus");
      sKeys.put(471, "iconTint");
      sKeys.put(472, "id");
      sKeys.put(473, "identificationVerifiedForApp");
      sKeys.put(474, "identifierID");
      sKeys.put(475, "imageFile");
      sKeys.put(476, "imageList");
      sKeys.put(477, "imageReport");
      sKeys.put(478, "imageWidth");
      sKeys.put(479, "images");
      sKeys.put(480, "img");
      sKeys.put(481, "imgId");
      sKeys.put(482, "inPatient");
      sKeys.put(483, "index");
      sKeys.put(484, "indicator");
      sKeys.put(485, "info");
      sKeys.put(486, "infoEmpty");
      sKeys.put(487, "information");
      sKeys.put(488, "inpatient");
      sKeys.put(489, "inpatientTime");
      sKeys.put(490, "inpatientVisitId");
      sKeys.put(491, "inpatientVisitStatusXID");
      sKeys.put(492, "inputContent");
      sKeys.put(493, "inputType");
      sKeys.put(494, "insertTag");
      sKeys.put(495, "inspection");
      sKeys.put(496, "instructionList");
      sKeys.put(497, "interpretationComplete");
      sKeys.put(498, "intervalDay");
      sKeys.put(499, "intervalDayStr");
      sKeys.put(500, "intervalHour");
      sKeys.put(501, "intervalSecond");
      sKeys.put(502, "interventions");
      sKeys.put(503, "invoice");
      sKeys.put(504, "invoiceEnabled");
      sKeys.put(505, "isChildrenUse");
      sKeys.put(506, "isChineseMedicationIngredient");
      sKeys.put(507, "isHealthMonitor");
      sKeys.put(508, "isLast");
      sKeys.put(509, "isLasted");
      sKeys.put(510, "isOpenPatientNarrativeVisitNoteCountLimit");
      sKeys.put(511, "isPatient");
      sKeys.put(512, "is_online_ordering_disabled");
      sKeys.put(513, "issue");
      sKeys.put(514, "iteAppointment");
      sKeys.put(515, "item");
      sKeys.put(516, "itemAbnormalFlag");
      sKeys.put(517, "itemAddTags");
      sKeys.put(518, "itemCount");
      sKeys.put(519, "itemDisplay");
      sKeys.put(520, "itemDisplayOfVisitDetails");
      sKeys.put(521, "itemEntrance");
      sKeys.put(522, "itemEnvironment");
      sKeys.put(523, "itemHeader");
      sKeys.put(524, "itemHistoryVisitNotePoint");
      sKeys.put(525, "itemIMEntrance");
      sKeys.put(526, "itemIMVisit");
      sKeys.put(527, "itemIncomeOfDay");
      sKeys.put(528, "itemIncomeOfMonth");
      sKeys.put(529, "itemManagerBoard");
      sKeys.put(530, "itemMealTimeVos");
      sKeys.put(531, "itemMessage");
      sKeys.put(532, "itemMotionRecord");
      sKeys.put(533, "itemNutrition");
      sKeys.put(534, "itemNutritionGroup");
      sKeys.put(535, "itemPlanBean");
      sKeys.put(536, "itemRedDotEntrance");
      sKeys.put(537, "itemReferenceValue");
      sKeys.put(538, "itemRelation");
      sKeys.put(539, "itemReportMediaType");
      sKeys.put(540, "itemResult");
      sKeys.put(541, "itemSeeHistoryVisit");
      sKeys.put(542, "itemSeeVisit");
      sKeys.put(543, "itemSeeVisitOfVisitDetails");
      sKeys.put(544, "itemSelect");
      sKeys.put(545, "itemUnitName");
      sKeys.put(546, "itemVisit");
      sKeys.put(547, "itemVisitNoteItem");
      sKeys.put(548, "itemVisitNoteManageList");
      sKeys.put(549, "itemVisitNoteManagerClassification");
      sKeys.put(550, "itemVisitTypeName");
      sKeys.put(551, "itemWithDraw");
      sKeys.put(552, "itemWithdrawOfDay");
      sKeys.put(553, "itemWithdrawOfMonth");
      sKeys.put(554, "key");
      sKeys.put(555, "keyType");
      sKeys.put(556, "keyWord");
      sKeys.put(557, "keyword");
      sKeys.put(558, "knowledgeBase");
      sKeys.put(559, "knowledgeLetter");
      sKeys.put(560, "labReport");
      sKeys.put(561, "label");
      sKeys.put(562, "last");
      sKeys.put(563, "lastChangeTimestamp");
      sKeys.put(564, "lastIndex");
      sKeys.put(565, "lastItem");
      sKeys.put(566, "lastOfDay");
      sKeys.put(567, "lastRating");
      sKeys.put(568, "leftTimer");
      sKeys.put(569, "length");
      sKeys.put(570, "letter");
      sKeys.put(571, "liked");
      sKeys.put(572, "likedCount");
      sKeys.put(573, "limitMax");
      sKeys.put(574, "limitMin");
      sKeys.put(575, "limitOpen");
      sKeys.put(576, "lineCount");
      sKeys.put(577, "loginProviderConfirmStatus");
      sKeys.put(578, "loginProviderId");
      sKeys.put(579, "logoutHint");
      sKeys.put(580, "longMedication");
      sKeys.put(581, "lostDaily");
      sKeys.put(582, "low");
      sKeys.put(583, "lowTemperatureMedication");
      sKeys.put(584, "mainAppeal");
      sKeys.put(585, "male");
      sKeys.put(586, "mall");
      sKeys.put(587, "managerService");
      sKeys.put(588, "mappedOptionId");
      sKeys.put(589, "marginTop");
      sKeys.put(590, "marketBean");
      sKeys.put(591, "matched");
      sKeys.put(592, "material");
      sKeys.put(593, "materialOrder");
      sKeys.put(594, "maxDuration");
      sKeys.put(595, "maxImageCount");
      sKeys.put(596, "maxLength");
      sKeys.put(597, "mealTimeVoList");
      sKeys.put(598, "measurePeriodTypeXID");
      sKeys.put(599, "mediaAlias");
      sKeys.put(600, "medicRecordEmpty");
      sKeys.put(601, "medicalCarId");
      sKeys.put(602, "medicalInsurance");
      sKeys.put(603, "medicalRecord");
      sKeys.put(604, "medicalRecordAttributeText");
      sKeys.put(605, "medicalRecordRelease");
      sKeys.put(606, "medication");
      sKeys.put(607, "medicationGeneralName");
      sKeys.put(608, "medicationGenericName");
      sKeys.put(609, "medicationGroupExpired");
      sKeys.put(610, "medicationInstructionUrl");
      sKeys.put(611, "medicationName");
      sKeys.put(612, "medicationOrder");
      sKeys.put(613, "medicationOrderDetail");
      sKeys.put(614, "medicationOrderEmpty");
      sKeys.put(615, "medicationOrderGroup");
      sKeys.put(616, "medicationOrderGroupId");
      sKeys.put(617, "medicationOrderGroupInstruction");
      sKeys.put(618, "medicationOrderType");
      sKeys.put(619, "medicationSaleOrderCancellationReason");
      sKeys.put(620, "medicationSourceId");
      sKeys.put(621, "medicationSourceIdValue");
      sKeys.put(622, "medicationUnitName");
      sKeys.put(623, "medicationUnitXID");
      sKeys.put(624, "medicationUsedType");
      sKeys.put(625, "medicationVisit");
      sKeys.put(626, "medicationVisitStatusHintPatient");
      sKeys.put(627, "member");
      sKeys.put(628, "memberRule");
      sKeys.put(629, "menuLinkType");
      sKeys.put(630, "message");
      sKeys.put(631, "messageType");
      sKeys.put(632, "method");
      sKeys.put(633, "midTimer");
      sKeys.put(634, "mobileMessageRequired");
      sKeys.put(635, "mobileNumber");
      sKeys.put(636, "model");
      sKeys.put(637, "monitoring");
      sKeys.put(638, "more");
      sKeys.put(639, "msg");
      sKeys.put(640, "msgReceivedTime");
      sKeys.put(641, "multiInput");
      sKeys.put(642, "multiPlan");
      sKeys.put(643, "multiType");
      sKeys.put(644, "myService");
      sKeys.put(645, "myWatch");
      sKeys.put(646, "name");
      sKeys.put(647, "nameCN");
      sKeys.put(648, "narrativeAlias");
      sKeys.put(649, "narrativeService");
      sKeys.put(650, "narrativeVisit");
      sKeys.put(651, "nativeMenu");
      sKeys.put(652, "needSecondPay");
      sKeys.put(653, "needUpdate");
      sKeys.put(654, "newborn");
      sKeys.put(655, "nextSurveyDate");
      sKeys.put(656, "noDisturb");
      sKeys.put(657, "node");
      sKeys.put(658, "nonAnonymous");
      sKeys.put(659, "normal");
      sKeys.put(660, "normalColor");
      sKeys.put(661, "normalSize");
      sKeys.put(662, "notReview");
      sKeys.put(663, "notStock");
      sKeys.put(664, "notTimeForEnterRoom");
      sKeys.put(665, "note");
      sKeys.put(666, "notedCount");
      sKeys.put(667, "notification");
      sKeys.put(668, "notifyUnread");
      sKeys.put(669, "numStr");
      sKeys.put(670, "nutrition");
      sKeys.put(671, "nutritionAdvice");
      sKeys.put(672, "nutritionProposal");
      sKeys.put(673, "nutritionRecordList");
      sKeys.put(674, "objFollowUp");
      sKeys.put(675, "occupationTypeComment");
      sKeys.put(676, "offlinePay");
      sKeys.put(677, "offlinePayEnabled");
      sKeys.put(678, "offlineVisitRecommended");
      sKeys.put(679, "onGoing");
      sKeys.put(680, "oneClickLoginEnabled");
      sKeys.put(681, "onlineMedicalRecord");
      sKeys.put(682, "onlinePayEnabled");
      sKeys.put(683, "onlinePaymentDisabled");
      sKeys.put(684, "onlyJob");
      sKeys.put(685, "open");
      sKeys.put(686, "openRecord");
      sKeys.put(687, "operate");
      sKeys.put(688, "operateEnabled");
      sKeys.put(689, "operationDateTime");
      sKeys.put(690, "optComment");
      sKeys.put(691, "option");
      sKeys.put(692, "optionAbnormalFlag");
      sKeys.put(693, "optionComment");
      sKeys.put(694, "optionTypeId");
      sKeys.put(695, "order");
      sKeys.put(696, "orderAccept");
      sKeys.put(697, "orderHasBeenReviewing");
      sKeys.put(698, "orderId");
      sKeys.put(699, "orderParameter");
      sKeys.put(700, "orderRefuse");
      sKeys.put(701, "orderReviewedStatus");
      sKeys.put(702, "orderStatus");
      sKeys.put(703, "orderStatusId");
      sKeys.put(704, "orderStatusXID");
      sKeys.put(705, "orderTypeId");
      sKeys.put(706, "orderUnReview");
      sKeys.put(707, "organization");
      sKeys.put(708, "organizationId");
      sKeys.put(709, "organizationName");
      sKeys.put(710, "organizationUnit");
      sKeys.put(711, "organizationUnitName");
      sKeys.put(712, "organize");
      sKeys.put(713, "outOfHospitalPharmacyDeliveryToHospitalWarmTips");
      sKeys.put(714, "outPatient");
      sKeys.put(715, "outPatientVisit");
      sKeys.put(716, "outpatientHisPrescription");
      sKeys.put(717, "outpatientPlatformPharmacy");
      sKeys.put(718, "outpatientTime");
      sKeys.put(719, "outpatientVisit");
      sKeys.put(720, "overdue");
      sKeys.put(721, "p");
      sKeys.put(722, "paid");
      sKeys.put(723, "paidStatusId");
      sKeys.put(724, "parent");
      sKeys.put(725, "parentCategoryTypeId");
      sKeys.put(726, "parkAvailable");
      sKeys.put(727, "part");
      sKeys.put(728, "password");
      sKeys.put(729, "path");
      sKeys.put(730, "patient");
      sKeys.put(731, "patientAge");
      sKeys.put(732, "patientBill");
      sKeys.put(733, "patientFirstEnterRoom");
      sKeys.put(734, "patientFirstEnterVideoRoom");
      sKeys.put(735, "patientGender");
      sKeys.put(736, "patientGenderId");
      sKeys.put(737, "patientGenderName");
      sKeys.put(738, "patientId");
      sKeys.put(739, "patientIdentifierTypeId");
      sKeys.put(740, "patientInfo");
      sKeys.put(741, "patientManagement");
      sKeys.put(742, "patientMediaVisitEnabled");
      sKeys.put(743, "patientName");
      sKeys.put(744, "patientNarrativeVisitNoteCountForProvider");
      sKeys.put(745, "patientNotEngaged");
      sKeys.put(746, "patientPhone");
      sKeys.put(747, "patientRead");
      sKeys.put(748, "patientRefundEnabled");
      sKeys.put(749, "patientReport");
      sKeys.put(750, "patientReportType");
      sKeys.put(751, "patientResidentIDNormal");
      sKeys.put(752, "patientTag");
      sKeys.put(753, "patientTypeName");
      sKeys.put(754, "patientUpload");
      sKeys.put(755, "patientVisitNoteVisible");
      sKeys.put(756, "patientXID");
      sKeys.put(757, "pay");
      sKeys.put(758, "payOnlineAlias");
      sKeys.put(759, "payShopAlias");
      sKeys.put(760, "payable");
      sKeys.put(761, "paymentCategoryId");
      sKeys.put(762, "paymentDate");
      sKeys.put(763, "paymentDateTime");
      sKeys.put(764, "paymentStatusId");
      sKeys.put(765, "paymentTime");
      sKeys.put(766, "paymentType");
      sKeys.put(767, "pdf");
      sKeys.put(768, "pdfFile");
      sKeys.put(769, "pdfHint");
      sKeys.put(770, "pdfurl");
      sKeys.put(771, "percent");
      sKeys.put(772, "period");
      sKeys.put(773, "personalAppointment");
      sKeys.put(774, "personalDeniedCode");
      sKeys.put(775, "pharmacy");
      sKeys.put(776, "phoneEnabled");
      sKeys.put(777, "phoneNumber");
      sKeys.put(778, "photoType");
      sKeys.put(779, "photographUrl");
      sKeys.put(780, "physicalAIOHealthReport");
      sKeys.put(781, "physicalActivityAdvice");
      sKeys.put(782, "physicalAppointment");
      sKeys.put(783, "physicalChineseReport");
      sKeys.put(784, "physicalExam");
      sKeys.put(785, "physicalExamDescription");
      sKeys.put(786, "physicalExamGroupSourceCiMing");
      sKeys.put(787, "physicalExamGroupSourceId");
      sKeys.put(788, "physicalExamItemAnalysis");
      sKeys.put(789, "physicalExamMaxCount");
      sKeys.put(790, "physicalExamMinCount");
      sKeys.put(791, "physicalExamStatusId");
      sKeys.put(792, "physicalExamTypeId");
      sKeys.put(793, "physicalReport");
      sKeys.put(794, "physicalSchedule");
      sKeys.put(795, "physicalScreenReport");
      sKeys.put(796, "physicalType");
      sKeys.put(797, "physicalVAS");
      sKeys.put(798, "pkgProgress");
      sKeys.put(799, "plan");
      sKeys.put(800, "planService");
      sKeys.put(801, "planTask");
      sKeys.put(802, "planTaskGroup");
      sKeys.put(803, "platform");
      sKeys.put(804, "points");
      sKeys.put(805, "position");
      sKeys.put(806, "positionName");
      sKeys.put(807, "preConsultationNotCreate");
      sKeys.put(808, "preNotCreate");
      sKeys.put(809, "preVisitEnabled");
      sKeys.put(810, "preVisitHideProvider");
      sKeys.put(811, "preVisitStarted");
      sKeys.put(812, "preVisited");
      sKeys.put(813, "preference");
      sKeys.put(814, "prescription");
      sKeys.put(815, "prescriptionExpired");
      sKeys.put(816, "prescriptionGroup");
      sKeys.put(817, "prescriptionInvalid");
      sKeys.put(818, "prescriptionReviewID");
      sKeys.put(819, "prescriptionReviewRefuse");
      sKeys.put(820, "prescriptionTopTitle");
      sKeys.put(821, "prescriptionXID");
      sKeys.put(822, "presentAddress");
      sKeys.put(823, "preview");
      sKeys.put(824, "price");
      sKeys.put(825, "priceInfo");
      sKeys.put(826, "primary");
      sKeys.put(827, "primaryProvider");
      sKeys.put(828, "primaryProviderID");
      sKeys.put(829, "primaryProviderName");
      sKeys.put(830, "primaryProviderXID");
      sKeys.put(831, "problem");
      sKeys.put(832, "procedure");
      sKeys.put(833, "procedureCanCancel");
      sKeys.put(834, "procedureCanPay");
      sKeys.put(835, "procedureExpire");
      sKeys.put(836, "procedureImage");
      sKeys.put(837, "procedureImageList");
      sKeys.put(838, "procedureImgEmpty");
      sKeys.put(839, "procedureLab");
      sKeys.put(840, "procedureLabList");
      sKeys.put(841, "procedureName");
      sKeys.put(842, "procedureOrderEmpty");
      sKeys.put(843, "procedureOrderIdList");
      sKeys.put(844, "procedureOrderTypeName");
      sKeys.put(845, "procedurePaid");
      sKeys.put(846, "procedureStatus");
      sKeys.put(847, "procedureTypeId");
      sKeys.put(848, "procedureUnitName");
      sKeys.put(849, "procedureWaitToPayStatus");
      sKeys.put(850, "progress");
      sKeys.put(851, "project");
      sKeys.put(852, "proposal");
      sKeys.put(853, "provider");
      sKeys.put(854, "providerAppointmentService");
      sKeys.put(855, "providerList");
      sKeys.put(856, "providerMediaVisitEnabled");
      sKeys.put(857, "providerName");
      sKeys.put(858, "providerNames");
      sKeys.put(859, "providerOrTriage");
      sKeys.put(860, "providerResponseMaximum");
      sKeys.put(861, "providerUpload");
      sKeys.put(862, "providers");
      sKeys.put(863, "quality");
      sKeys.put(864, "quantity");
      sKeys.put(865, "quantityUnit");
      sKeys.put(866, "quantityUnitName");
      sKeys.put(867, "question");
      sKeys.put(868, "questionRecord");
      sKeys.put(869, "questionType");
      sKeys.put(870, "queue");
      sKeys.put(871, "randomCode");
      sKeys.put(872, "randomNumber");
      sKeys.put(873, "randomNumeric");
      sKeys.put(874, "rankIndex");
      sKeys.put(875, "rankbean");
      sKeys.put(876, "rated");
      sKeys.put(877, "rating");
      sKeys.put(878, "ratingItem");
      sKeys.put(879, "ratingScoreConfig");
      sKeys.put(880, "ratingTag");
      sKeys.put(881, "ratio");
      sKeys.put(882, "read");
      sKeys.put(883, "reason");
      sKeys.put(884, "reasonLines");
      sKeys.put(885, "reasons");
      sKeys.put(886, "recentContact");
      sKeys.put(887, "recentHandlerDateTime");
      sKeys.put(888, "recentSearch");
      sKeys.put(889, "recipe");
      sKeys.put(890, "record");
      sKeys.put(891, "recruitment");
      sKeys.put(892, "referenceTime");
      sKeys.put(893, "referral");
      sKeys.put(894, "refund");
      sKeys.put(895, "refunded");
      sKeys.put(896, "refuse");
      sKeys.put(897, "refuseEntity");
      sKeys.put(898, "refuseFastVisitProvider");
      sKeys.put(899, "register");
      sKeys.put(900, "registerEnabled");
      sKeys.put(901, "registration");
      sKeys.put(902, "relationNameCN");
      sKeys.put(903, "relationXID");
      sKeys.put(904, "remainDay");
      sKeys.put(905, "remainHour");
      sKeys.put(906, "remainMinute");
      sKeys.put(907, "remainSecond");
      sKeys.put(908, "remainingCount");
      sKeys.put(909, "reminder");
      sKeys.put(910, "reminderTimesList");
      sKeys.put(911, "remoteVisitCompleted");
      sKeys.put(912, "replaceDecoction");
      sKeys.put(913, "reply");
      sKeys.put(914, "report");
      sKeys.put(915, "reportDisplayedTypeId");
      sKeys.put(916, "reportImg");
      sKeys.put(917, "reportInterpretation");
      sKeys.put(918, "reportInterpretationAlias");
      sKeys.put(919, "reportItem");
      sKeys.put(920, "reportLab");
      sKeys.put(921, "reportMediaImage");
      sKeys.put(922, "reportMediaPDF");
      sKeys.put(923, "reportQueryable");
      sKeys.put(924, "reportResult");
      sKeys.put(925, "reportSourceTypeId");
      sKeys.put(926, "reportTypeId");
      sKeys.put(927, "reposted");
      sKeys.put(928, "repostedCount");
      sKeys.put(929, "required");
      sKeys.put(930, "requiredSelectedCategory");
      sKeys.put(931, "requiredSelectedProject");
      sKeys.put(932, "reservedParentIdentifierId");
      sKeys.put(933, "reservedParentName");
      sKeys.put(934, "residentID");
      sKeys.put(935, "result");
      sKeys.put(936, "resultInterpretation");
      sKeys.put(937, "reviewAccept");
      sKeys.put(938, "reviewComment");
      sKeys.put(939, "reviewCompleted");
      sKeys.put(940, "reviewStatusId");
      sKeys.put(941, "reviewStatusXID");
      sKeys.put(942, "reviewSuccessAndWait");
      sKeys.put(943, "rightTimer");
      sKeys.put(944, "rootWidth");
      sKeys.put(945, "route");
      sKeys.put(946, "routeName");
      sKeys.put(947, "saleOrderGroupId");
      sKeys.put(948, "saleOrderGroupTypeId");
      sKeys.put(949, "saleType");
      sKeys.put(950, "sameCityDelivery");
      sKeys.put(951, "schedule");
      sKeys.put(952, "schedulePlan");
      sKeys.put(953, "schedulePlanItemList");
      sKeys.put(954, "scheduleStatusId");
      sKeys.put(955, "score");
      sKeys.put(956, "second");
      sKeys.put(957, "secondReviewStatusId");
      sKeys.put(958, "section");
      sKeys.put(959, "selectAnswer");
      sKeys.put(960, "selectFreePackage");
      sKeys.put(961, "selectId");
      sKeys.put(962, "selectType");
      sKeys.put(963, "selected");
      sKeys.put(964, "selectedBold");
      sKeys.put(965, "selectedColor");
      sKeys.put(966, "selectedProjectCount");
      sKeys.put(967, "selectedSize");
      sKeys.put(968, "self");
      sKeys.put(969, "selfHealthPlan");
      sKeys.put(970, "selfPaidAmount");
      sKeys.put(971, "selfSelectedCategory");
      sKeys.put(972, "sendReport");
      sKeys.put(973, "serialNumber");
      sKeys.put(974, "service");
      sKeys.put(975, "serviceEnable");
      sKeys.put(976, "serviceIntroduce");
      sKeys.put(977, "serviceName");
      sKeys.put(978, "servicePackage");
      sKeys.put(979, "shopGoodsDisabled");
      sKeys.put(980, "shopGoodsException");
      sKeys.put(981, "shopGoodsExceptionMsg");
      sKeys.put(982, "shopName");
      sKeys.put(983, "shortVideo");
      sKeys.put(984, "show");
      sKeys.put(985, "showAbnormal");
      sKeys.put(986, "showAdditionalAmount");
      sKeys.put(987, "showArrow");
      sKeys.put(988, "showAvailableCountTip");
      sKeys.put(989, "showBottomDivider");
      sKeys.put(990, "showBtn");
      sKeys.put(991, "showCancelOrRefuseReasonPatient");
      sKeys.put(992, "showCancelOrRefuseReasonProvider");
      sKeys.put(993, "showCancelReason");
      sKeys.put(994, "showCategory");
      sKeys.put(995, "showCheckReport");
      sKeys.put(996, "showConsultationUnread");
      sKeys.put(997, "showConsultationWarning");
      sKeys.put(998, "showContactToPatient");
      sKeys.put(999, "showContactToProvider");
      sKeys.put(1000, "showCountdown");
      sKeys.put(1001, "showCreateTime");
      sKeys.put(1002, "showDecoctionType");
      sKeys.put(1003, "showDelete");
      sKeys.put(1004, "showDetail");
      sKeys.put(1005, "showDivider");
      sKeys.put(1006, "showDividerLine");
      sKeys.put(1007, "showDot");
      sKeys.put(1008, "showDurationCount");
      sKeys.put(1009, "showEditOrRemove");
      sKeys.put(1010, "showEmpty");
      sKeys.put(1011, "showExpand");
      sKeys.put(1012, "showField");
      sKeys.put(1013, "showFollowUpDepartment");
      sKeys.put(1014, "showFollowUpUnreadDot");
      sKeys.put(1015, "showHomePageTag");
      sKeys.put(1016, "showHospitalization");
      sKeys.put(1017, "showImage");
      sKeys.put(1018, "showInpatient");
      sKeys.put(1019, "showInterveneAction");
      sKeys.put(1020, "showLastVisit");
      sKeys.put(1021, "showLastVisitRecord");
      sKeys.put(1022, "showMallLabel");
      sKeys.put(1023, "showMarginTop");
      sKeys.put(1024, "showMedicalOrderType");
      sKeys.put(1025, "showMedicationInstructionUrl");
      sKeys.put(1026, "showMedicationProviderName");
      sKeys.put(1027, "showMore");
      sKeys.put(1028, "showNarrativeLastChangeTime");
      sKeys.put(1029, "showOperate");
      sKeys.put(1030, "showOutpatient");
      sKeys.put(1031, "showPatient");
      sKeys.put(1032, "showPatientPhone");
      sKeys.put(1033, "showPay");
      sKeys.put(1034, "showPayBtn");
      sKeys.put(1035, "showPaymentTypeOnline");
      sKeys.put(1036, "showPdf");
      sKeys.put(1037, "showPhoneNumber");
      sKeys.put(1038, "showProblem");
      sKeys.put(1039, "showProcessProvider");
      sKeys.put(1040, "showProviderStopBtn");
      sKeys.put(1041, "showPublishUser");
      sKeys.put(1042, "showReCreate");
      sKeys.put(1043, "showReason");
      sKeys.put(1044, "showRecycler");
      sKeys.put(1045, "showRedDot");
      sKeys.put(1046, "showRefundTip");
      sKeys.put(1047, "showRefuseReason");
      sKeys.put(1048, "showRemoveAction");
      sKeys.put(1049, "showRepostImage");
      sKeys.put(1050, "showRescheduleBtn");
      sKeys.put(1051, "showSatisfaction");
      sKeys.put(1052, "showSelect");
      sKeys.put(1053, "showSelected");
      sKeys.put(1054, "showSelfPaidAmount");
      sKeys.put(1055, "showSendTime");
      sKeys.put(1056, "showServices");
      sKeys.put(1057, "showStatus");
      sKeys.put(1058, "showSymptoms");
      sKeys.put(1059, "showText");
      sKeys.put(1060, "showToOrganization");
      sKeys.put(1061, "showTopDivider");
      sKeys.put(1062, "showTopFreeClinicTag");
      sKeys.put(1063, "showTopSpace");
      sKeys.put(1064, "showTotalCheck");
      sKeys.put(1065, "showUnread");
      sKeys.put(1066, "showVASOperate");
      sKeys.put(1067, "showVisitData");
      sKeys.put(1068, "showVisitField");
      sKeys.put(1069, "showVoice");
      sKeys.put(1070, "showWatched");
      sKeys.put(1071, "signatured");
      sKeys.put(1072, "singleImage");
      sKeys.put(1073, "singleInput");
      sKeys.put(1074, "singleMediaUrl");
      sKeys.put(1075, "singleOption");
      sKeys.put(1076, "singleOptionId");
      sKeys.put(1077, "singleOptionName");
      sKeys.put(1078, "singleType");
      sKeys.put(1079, "site");
      sKeys.put(1080, "siteName");
      sKeys.put(1081, "size");
      sKeys.put(1082, "sleepRecord");
      sKeys.put(1083, "smallIndicator");
      sKeys.put(1084, "sourceType");
      sKeys.put(1085, "sourceTypeId");
      sKeys.put(1086, "space");
      sKeys.put(1087, "specialDay");
      sKeys.put(1088, "specialService");
      sKeys.put(1089, "specialServiceOrder");
      sKeys.put(1090, "specialSymptoms");
      sKeys.put(1091, "specialty");
      sKeys.put(1092, "specification");
      sKeys.put(1093, "specificationMore");
      sKeys.put(1094, "sport");
      sKeys.put(1095, "sportProposal");
      sKeys.put(1096, "startDate");
      sKeys.put(1097, "startPoint");
      sKeys.put(1098, "startTime");
      sKeys.put(1099, "starting");
      sKeys.put(1100, "startingAndEndingTimeOfMedication");
      sKeys.put(1101, "state");
      sKeys.put(1102, "status");
      sKeys.put(1103, "statusActionProviderVisible");
      sKeys.put(1104, "statusCode");
      sKeys.put(1105, "statusHintPatient");
      sKeys.put(1106, "statusHintProvider");
      sKeys.put(1107, "statusId");
      sKeys.put(1108, "statusName");
      sKeys.put(1109, "statusTag");
      sKeys.put(1110, "statusTitle");
      sKeys.put(1111, "statusXID");
      sKeys.put(1112, "stepRank");
      sKeys.put(1113, "stepRecordReminder");
      sKeys.put(1114, "stepVm");
      sKeys.put(1115, "stock");
      sKeys.put(1116, "structureReport");
      sKeys.put(1117, "structureReportEnabled");
      sKeys.put(1118, "structuredDisplayEnabled");
      sKeys.put(1119, "subDepartmentName");
      sKeys.put(1120, "subOrganization");
      sKeys.put(1121, "subServicePackage");
      sKeys.put(1122, "submitEnabled");
      sKeys.put(1123, "subsequentVisit");
      sKeys.put(1124, "suggestEmpty");
      sKeys.put(1125, "summary");
      sKeys.put(1126, "supportReportInterpretation");
      sKeys.put(1127, "surcharge");
      sKeys.put(1128, "survey");
      sKeys.put(1129, "surveyStatusName");
      sKeys.put(1130, "symptom");
      sKeys.put(1131, "symptoms");
      sKeys.put(1132, "synFail");
      sKeys.put(1133, "synHisStatusId");
      sKeys.put(1134, "tab");
      sKeys.put(1135, "tag");
      sKeys.put(1136, "tagName");
      sKeys.put(1137, "tagType");
      sKeys.put(1138, "target");
      sKeys.put(1139, "targetDate");
      sKeys.put(1140, "task");
      sKeys.put(1141, "taskCount");
      sKeys.put(1142, "taskGroup");
      sKeys.put(1143, "taskGroupTime");
      sKeys.put(1144, "tcmService");
      sKeys.put(1145, "team");
      sKeys.put(1146, "teamAppointment");
      sKeys.put(1147, "teamAppointmentUnPay");
      sKeys.put(1148, "teamAppointmentUnSchedule");
      sKeys.put(1149, "teamCancelled");
      sKeys.put(1150, "telediagnosis");
      sKeys.put(1151, "temperatureRecord");
      sKeys.put(1152, "template");
      sKeys.put(1153, "tentativeDeposit");
      sKeys.put(1154, "text");
      sKeys.put(1155, "textColorPrimary");
      sKeys.put(1156, "textColorSecondary");
      sKeys.put(1157, "time");
      sKeys.put(1158, "timeOutForEnterRoom");
      sKeys.put(1159, "timeParameter");
      sKeys.put(1160, "timeSlot");
      sKeys.put(1161, "timeTypeXID");
      sKeys.put(1162, "tipText");
      sKeys.put(1163, "tips");
      sKeys.put(1164, "title");
      sKeys.put(1165, "toOrganizationUnitId");
      sKeys.put(1166, "toOrganizationUnitName");
      sKeys.put(1167, "toProviderName");
      sKeys.put(1168, "toSubOrganizationUnitName");
      sKeys.put(1169, "todayScheduleTimes");
      sKeys.put(1170, "todayScheduleTimesList");
      sKeys.put(1171, "todo");
      sKeys.put(1172, "topInfoEmpty");
      sKeys.put(1173, "topRecord");
      sKeys.put(1174, "topic");
      sKeys.put(1175, "totalAmount");
      sKeys.put(1176, "totalCholesterolRecord");
      sKeys.put(1177, "totalCount");
      sKeys.put(1178, "totalLastItem");
      sKeys.put(1179, "totalSelected");
      sKeys.put(1180, "track");
      sKeys.put(1181, "transfer");
      sKeys.put(1182, "travel");
      sKeys.put(1183, "travelBus");
      sKeys.put(1184, "travelModeId");
      sKeys.put(1185, "treatmentOrder");
      sKeys.put(1186, "trend");
      sKeys.put(1187, "triageOrPrimaryProviderID");
      sKeys.put(1188, "triageProviderId");
      sKeys.put(1189, "triageProviderXID");
      sKeys.put(1190, "type");
      sKeys.put(1191, "typeBg");
      sKeys.put(1192, "typeId");
      sKeys.put(1193, "typeName");
      sKeys.put(1194, "typeXID");
      sKeys.put(1195, "uIDisplayName");
      sKeys.put(1196, "uIMedicationName");
      sKeys.put(1197, "unActivationStatus");
      sKeys.put(1198, "unPay");
      sKeys.put(1199, "unPayList");
      sKeys.put(1200, "unRead");
      sKeys.put(1201, "unSelectedPersonalHistory");
      sKeys.put(1202, "unUpload");
      sKeys.put(1203, "unionHealthRecordAlias");
      sKeys.put(1204, "unit");
      sKeys.put(1205, "unitName");
      sKeys.put(1206, "unknownType");
      sKeys.put(1207, "unpaidAdditionalPhysicalExamAmount");
      sKeys.put(1208, "unpaidBillCount");
      sKeys.put(1209, "unreadCount");
      sKeys.put(1210, "unreadNum");
      sKeys.put(1211, "updateDate");
      sKeys.put(1212, "uploadPhysicalReport");
      sKeys.put(1213, "uploadReport");
      sKeys.put(1214, "uri");
      sKeys.put(1215, "uricAcidRecord");
      sKeys.put(1216, "urinary");
      sKeys.put(1217, "urine");
      sKeys.put(1218, "urineItem");
      sKeys.put(1219, "url");
      sKeys.put(1220, "url1");
      sKeys.put(1221, "url2");
      sKeys.put(1222, "userXIDNotEmpty");
      sKeys.put(1223, "value");
      sKeys.put(1224, "valueIllegal");
      sKeys.put(1225, "vas");
      sKeys.put(1226, "videoAlias");
      sKeys.put(1227, "videoService");
      sKeys.put(1228, "videoVisit");
      sKeys.put(1229, "viewModel");
      sKeys.put(1230, "viewdCount");
      sKeys.put(1231, "viewedCount");
      sKeys.put(1232, "visit");
      sKeys.put(1233, "visitBegin");
      sKeys.put(1234, "visitBillFree");
      sKeys.put(1235, "visitBillItemStatusId");
      sKeys.put(1236, "visitBillRefund");
      sKeys.put(1237, "visitCanceled");
      sKeys.put(1238, "visitChatId");
      sKeys.put(1239, "visitCompositeStatusId");
      sKeys.put(1240, "visitCompositeStatusName");
      sKeys.put(1241, "visitDepartmentName");
      sKeys.put(1242, "visitDescription");
      sKeys.put(1243, "visitEnd");
      sKeys.put(1244, "visitHasBeenReceived");
      sKeys.put(1245, "visitID");
      sKeys.put(1246, "visitId");
      sKeys.put(1247, "visitInfo");
      sKeys.put(1248, "visitNoteList");
      sKeys.put(1249, "visitNoteManageAlias");
      sKeys.put(1250, "visitOrganizationName");
      sKeys.put(1251, "visitPatientBillXID");
      sKeys.put(1252, "visitPay");
      sKeys.put(1253, "visitPayMethodXID");
      sKeys.put(1254, "visitRateHint");
      sKeys.put(1255, "visitRated");
      sKeys.put(1256, "visitReason");
      sKeys.put(1257, "visitSourceTypeName");
      sKeys.put(1258, "visitStarted");
      sKeys.put(1259, "visitStatusId");
      sKeys.put(1260, "visitStatusXID");
      sKeys.put(1261, "visitSubdepartmentName");
      sKeys.put(1262, "visitTypeId");
      sKeys.put(1263, "visitTypeName");
      sKeys.put(1264, "visitTypeXID");
      sKeys.put(1265, "visitXID");
      sKeys.put(1266, "voidEnabled");
      sKeys.put(1267, "voidReason");
      sKeys.put(1268, "waitToPay");
      sKeys.put(1269, "waitToReminder");
      sKeys.put(1270, "ward");
      sKeys.put(1271, "wardName");
      sKeys.put(1272, "warmTips");
      sKeys.put(1273, "warning");
      sKeys.put(1274, "watchFans");
      sKeys.put(1275, "watched");
      sKeys.put(1276, "weChatLoginEnabled");
      sKeys.put(1277, "week");
      sKeys.put(1278, "weekData");
      sKeys.put(1279, "weekDay");
      sKeys.put(1280, "weekday");
      sKeys.put(1281, "weight");
      sKeys.put(1282, "weightRecord");
      sKeys.put(1283, "welcome");
      sKeys.put(1284, "westernDrugList");
      sKeys.put(1285, "width");
      sKeys.put(1286, "workspace");
      sKeys.put(1287, "xID");
      sKeys.put(1288, "xidVisitID");
      sKeys.put(1289, "xidVisitSurveyStatus");
      sKeys.put(1290, "year");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(513);

    static {
      sKeys.put("layout/fragment_subject_recruitment_item_0", R.layout.fragment_subject_recruitment_item);
      sKeys.put("layout/item_accompany_card_ward_0", R.layout.item_accompany_card_ward);
      sKeys.put("layout/item_add_common_diagnosis_search_0", R.layout.item_add_common_diagnosis_search);
      sKeys.put("layout/item_add_followup_management_course_0", R.layout.item_add_followup_management_course);
      sKeys.put("layout/item_add_intake_weight_0", R.layout.item_add_intake_weight);
      sKeys.put("layout/item_add_personal_history_record_0", R.layout.item_add_personal_history_record);
      sKeys.put("layout/item_additional_category_type_tab_0", R.layout.item_additional_category_type_tab);
      sKeys.put("layout/item_additional_page_project_0", R.layout.item_additional_page_project);
      sKeys.put("layout/item_additional_parent_category_0", R.layout.item_additional_parent_category);
      sKeys.put("layout/item_additional_total_category_0", R.layout.item_additional_total_category);
      sKeys.put("layout/item_additional_total_category_sub_0", R.layout.item_additional_total_category_sub);
      sKeys.put("layout/item_adr_date_question_0", R.layout.item_adr_date_question);
      sKeys.put("layout/item_adr_drug_option_0", R.layout.item_adr_drug_option);
      sKeys.put("layout/item_adr_drugs_question_0", R.layout.item_adr_drugs_question);
      sKeys.put("layout/item_adr_multi_option_0", R.layout.item_adr_multi_option);
      sKeys.put("layout/item_adr_not_support_0", R.layout.item_adr_not_support);
      sKeys.put("layout/item_adr_option_question_0", R.layout.item_adr_option_question);
      sKeys.put("layout/item_adr_public_title_0", R.layout.item_adr_public_title);
      sKeys.put("layout/item_adr_report_info_0", R.layout.item_adr_report_info);
      sKeys.put("layout/item_adr_report_record_0", R.layout.item_adr_report_record);
      sKeys.put("layout/item_adr_single_option_0", R.layout.item_adr_single_option);
      sKeys.put("layout/item_adr_text_question_0", R.layout.item_adr_text_question);
      sKeys.put("layout/item_already_send_health_topic_0", R.layout.item_already_send_health_topic);
      sKeys.put("layout/item_already_send_message_0", R.layout.item_already_send_message);
      sKeys.put("layout/item_already_send_survey_0", R.layout.item_already_send_survey);
      sKeys.put("layout/item_already_send_survey_patient_list_0", R.layout.item_already_send_survey_patient_list);
      sKeys.put("layout/item_appointment_info_0", R.layout.item_appointment_info);
      sKeys.put("layout/item_appointment_register_0", R.layout.item_appointment_register);
      sKeys.put("layout/item_appointment_register_provider_0", R.layout.item_appointment_register_provider);
      sKeys.put("layout/item_appointment_schedule_0", R.layout.item_appointment_schedule);
      sKeys.put("layout/item_appointment_schedule_day_0", R.layout.item_appointment_schedule_day);
      sKeys.put("layout/item_appointment_schedule_dummy_0", R.layout.item_appointment_schedule_dummy);
      sKeys.put("layout/item_appointment_schedule_month_0", R.layout.item_appointment_schedule_month);
      sKeys.put("layout/item_auto_knowledge_base_name_0", R.layout.item_auto_knowledge_base_name);
      sKeys.put("layout/item_base_medication_0", R.layout.item_base_medication);
      sKeys.put("layout/item_benefit_0", R.layout.item_benefit);
      sKeys.put("layout/item_benefit_usage_0", R.layout.item_benefit_usage);
      sKeys.put("layout/item_bind_device_0", R.layout.item_bind_device);
      sKeys.put("layout/item_bind_device_weight_0", R.layout.item_bind_device_weight);
      sKeys.put("layout/item_bind_family_member_0", R.layout.item_bind_family_member);
      sKeys.put("layout/item_blood_oxygen_o2ring_0", R.layout.item_blood_oxygen_o2ring);
      sKeys.put("layout/item_blood_oxygen_record_0", R.layout.item_blood_oxygen_record);
      sKeys.put("layout/item_blood_pressure_period_0", R.layout.item_blood_pressure_period);
      sKeys.put("layout/item_blood_pressure_record_layout_0", R.layout.item_blood_pressure_record_layout);
      sKeys.put("layout/item_blood_pressure_record_mbb_0", R.layout.item_blood_pressure_record_mbb);
      sKeys.put("layout/item_blood_pressure_record_select_layout_0", R.layout.item_blood_pressure_record_select_layout);
      sKeys.put("layout/item_blood_sugar_period_0", R.layout.item_blood_sugar_period);
      sKeys.put("layout/item_blood_sugar_record_select_layout_0", R.layout.item_blood_sugar_record_select_layout);
      sKeys.put("layout/item_blood_sugar_target_0", R.layout.item_blood_sugar_target);
      sKeys.put("layout/item_body_part_0", R.layout.item_body_part);
      sKeys.put("layout/item_care_team_plan_0", R.layout.item_care_team_plan);
      sKeys.put("layout/item_care_team_plan_record_patient_0", R.layout.item_care_team_plan_record_patient);
      sKeys.put("layout/item_care_team_plan_record_provider_0", R.layout.item_care_team_plan_record_provider);
      sKeys.put("layout/item_care_team_plan_service_patient_0", R.layout.item_care_team_plan_service_patient);
      sKeys.put("layout/item_care_team_plan_service_provider_0", R.layout.item_care_team_plan_service_provider);
      sKeys.put("layout/item_care_team_plan_visit_service_0", R.layout.item_care_team_plan_visit_service);
      sKeys.put("layout/item_care_team_provider_0", R.layout.item_care_team_provider);
      sKeys.put("layout/item_check_in_time_0", R.layout.item_check_in_time);
      sKeys.put("layout/item_check_in_warm_0", R.layout.item_check_in_warm);
      sKeys.put("layout/item_child_0", R.layout.item_child);
      sKeys.put("layout/item_chinese_medicine_survey_option_question_0", R.layout.item_chinese_medicine_survey_option_question);
      sKeys.put("layout/item_chinese_medicine_survey_single_option_0", R.layout.item_chinese_medicine_survey_single_option);
      sKeys.put("layout/item_chinese_template_0", R.layout.item_chinese_template);
      sKeys.put("layout/item_clinic_0", R.layout.item_clinic);
      sKeys.put("layout/item_comment_reply_0", R.layout.item_comment_reply);
      sKeys.put("layout/item_common_chinese_drug_0", R.layout.item_common_chinese_drug);
      sKeys.put("layout/item_common_department_0", R.layout.item_common_department);
      sKeys.put("layout/item_common_diagnosis_0", R.layout.item_common_diagnosis);
      sKeys.put("layout/item_common_drug_search_0", R.layout.item_common_drug_search);
      sKeys.put("layout/item_common_drug_setting_0", R.layout.item_common_drug_setting);
      sKeys.put("layout/item_common_pdf_0", R.layout.item_common_pdf);
      sKeys.put("layout/item_common_provider_0", R.layout.item_common_provider);
      sKeys.put("layout/item_common_sub_department_0", R.layout.item_common_sub_department);
      sKeys.put("layout/item_comparative_report_chart_0", R.layout.item_comparative_report_chart);
      sKeys.put("layout/item_comparative_report_project_0", R.layout.item_comparative_report_project);
      sKeys.put("layout/item_comparative_report_result_project_0", R.layout.item_comparative_report_result_project);
      sKeys.put("layout/item_comparative_report_text_0", R.layout.item_comparative_report_text);
      sKeys.put("layout/item_comparative_result_container_0", R.layout.item_comparative_result_container);
      sKeys.put("layout/item_complex_patient_sale_order_group_0", R.layout.item_complex_patient_sale_order_group);
      sKeys.put("layout/item_complex_template_chinese_hor_0", R.layout.item_complex_template_chinese_hor);
      sKeys.put("layout/item_consultation_patient_0", R.layout.item_consultation_patient);
      sKeys.put("layout/item_consultation_pdf_0", R.layout.item_consultation_pdf);
      sKeys.put("layout/item_consultation_provider_0", R.layout.item_consultation_provider);
      sKeys.put("layout/item_consultation_team_0", R.layout.item_consultation_team);
      sKeys.put("layout/item_consultation_team_provider_0", R.layout.item_consultation_team_provider);
      sKeys.put("layout/item_continue_inspection_category_0", R.layout.item_continue_inspection_category);
      sKeys.put("layout/item_continue_inspection_option_0", R.layout.item_continue_inspection_option);
      sKeys.put("layout/item_continue_inspection_selected_0", R.layout.item_continue_inspection_selected);
      sKeys.put("layout/item_continuous_care_info_0", R.layout.item_continuous_care_info);
      sKeys.put("layout/item_continuous_care_map_0", R.layout.item_continuous_care_map);
      sKeys.put("layout/item_continuous_care_surcharge_cart_0", R.layout.item_continuous_care_surcharge_cart);
      sKeys.put("layout/item_convenient_edit_medication_0", R.layout.item_convenient_edit_medication);
      sKeys.put("layout/item_convenient_filter_department_0", R.layout.item_convenient_filter_department);
      sKeys.put("layout/item_convenient_filter_disease_0", R.layout.item_convenient_filter_disease);
      sKeys.put("layout/item_convenient_organization_picker_0", R.layout.item_convenient_organization_picker);
      sKeys.put("layout/item_convenient_procedure_bill_0", R.layout.item_convenient_procedure_bill);
      sKeys.put("layout/item_convenient_procedure_category_0", R.layout.item_convenient_procedure_category);
      sKeys.put("layout/item_convenient_procedure_list_0", R.layout.item_convenient_procedure_list);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_daily_blood_pressure_layout_0", R.layout.item_daily_blood_pressure_layout);
      sKeys.put("layout/item_daily_blood_sugar_0", R.layout.item_daily_blood_sugar);
      sKeys.put("layout/item_define_intake_0", R.layout.item_define_intake);
      sKeys.put("layout/item_delivery_0", R.layout.item_delivery);
      sKeys.put("layout/item_delivery_prescription_0", R.layout.item_delivery_prescription);
      sKeys.put("layout/item_department_0", R.layout.item_department);
      sKeys.put("layout/item_department_area_0", R.layout.item_department_area);
      sKeys.put("layout/item_department_detail_0", R.layout.item_department_detail);
      sKeys.put("layout/item_department_index_0", R.layout.item_department_index);
      sKeys.put("layout/item_display_visit_note_0", R.layout.item_display_visit_note);
      sKeys.put("layout/item_doctor_prescription_0", R.layout.item_doctor_prescription);
      sKeys.put("layout/item_drug_0", R.layout.item_drug);
      sKeys.put("layout/item_edit_diagnosis_0", R.layout.item_edit_diagnosis);
      sKeys.put("layout/item_edit_diagnosis_work_station_item_0", R.layout.item_edit_diagnosis_work_station_item);
      sKeys.put("layout/item_enterprise_health_counsel_0", R.layout.item_enterprise_health_counsel);
      sKeys.put("layout/item_entrance_enterprise_main_top_0", R.layout.item_entrance_enterprise_main_top);
      sKeys.put("layout/item_entrance_followup_0", R.layout.item_entrance_followup);
      sKeys.put("layout/item_entrance_followup_indicator_0", R.layout.item_entrance_followup_indicator);
      sKeys.put("layout/item_entrance_im_provider_0", R.layout.item_entrance_im_provider);
      sKeys.put("layout/item_entrance_provider_0", R.layout.item_entrance_provider);
      sKeys.put("layout/item_entrance_provider_main_service_0", R.layout.item_entrance_provider_main_service);
      sKeys.put("layout/item_entrance_provider_main_service2_0", R.layout.item_entrance_provider_main_service2);
      sKeys.put("layout/item_entrance_provider_main_service2_normal_0", R.layout.item_entrance_provider_main_service2_normal);
      sKeys.put("layout/item_entrance_provider_main_service_normal_0", R.layout.item_entrance_provider_main_service_normal);
      sKeys.put("layout/item_entrance_provider_patient_manager_0", R.layout.item_entrance_provider_patient_manager);
      sKeys.put("layout/item_entrance_provider_patient_manager_im_0", R.layout.item_entrance_provider_patient_manager_im);
      sKeys.put("layout/item_environment_0", R.layout.item_environment);
      sKeys.put("layout/item_environment_group_0", R.layout.item_environment_group);
      sKeys.put("layout/item_family_member_0", R.layout.item_family_member);
      sKeys.put("layout/item_fast_visit_config_0", R.layout.item_fast_visit_config);
      sKeys.put("layout/item_fast_visit_schedule_0", R.layout.item_fast_visit_schedule);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_filter_option_0", R.layout.item_filter_option);
      sKeys.put("layout/item_filter_radio_0", R.layout.item_filter_radio);
      sKeys.put("layout/item_filter_tag_0", R.layout.item_filter_tag);
      sKeys.put("layout/item_follow_up_0", R.layout.item_follow_up);
      sKeys.put("layout/item_follow_up_message_list_0", R.layout.item_follow_up_message_list);
      sKeys.put("layout/item_follow_up_patient_0", R.layout.item_follow_up_patient);
      sKeys.put("layout/item_follow_up_plan_0", R.layout.item_follow_up_plan);
      sKeys.put("layout/item_follow_up_plan_apply_history_detail_0", R.layout.item_follow_up_plan_apply_history_detail);
      sKeys.put("layout/item_follow_up_plan_apply_history_patient_task_0", R.layout.item_follow_up_plan_apply_history_patient_task);
      sKeys.put("layout/item_follow_up_plan_apply_history_patient_task_group_0", R.layout.item_follow_up_plan_apply_history_patient_task_group);
      sKeys.put("layout/item_follow_up_plan_patient_0", R.layout.item_follow_up_plan_patient);
      sKeys.put("layout/item_follow_up_plan_task_0", R.layout.item_follow_up_plan_task);
      sKeys.put("layout/item_follow_up_plan_task_group_0", R.layout.item_follow_up_plan_task_group);
      sKeys.put("layout/item_follow_up_provider_0", R.layout.item_follow_up_provider);
      sKeys.put("layout/item_follow_up_record2_0", R.layout.item_follow_up_record2);
      sKeys.put("layout/item_follow_up_survey_list_0", R.layout.item_follow_up_survey_list);
      sKeys.put("layout/item_followup_file_0", R.layout.item_followup_file);
      sKeys.put("layout/item_followup_management_base_plan_0", R.layout.item_followup_management_base_plan);
      sKeys.put("layout/item_followup_method_0", R.layout.item_followup_method);
      sKeys.put("layout/item_followup_plan_apply_history_0", R.layout.item_followup_plan_apply_history);
      sKeys.put("layout/item_followup_plan_apply_review_0", R.layout.item_followup_plan_apply_review);
      sKeys.put("layout/item_forum_topic_img_small_0", R.layout.item_forum_topic_img_small);
      sKeys.put("layout/item_group_patient_0", R.layout.item_group_patient);
      sKeys.put("layout/item_guide_examination_record_0", R.layout.item_guide_examination_record);
      sKeys.put("layout/item_guide_result_0", R.layout.item_guide_result);
      sKeys.put("layout/item_health_benefit_additional_project_0", R.layout.item_health_benefit_additional_project);
      sKeys.put("layout/item_health_benefit_balance_0", R.layout.item_health_benefit_balance);
      sKeys.put("layout/item_health_benefit_detail_0", R.layout.item_health_benefit_detail);
      sKeys.put("layout/item_health_blog_0", R.layout.item_health_blog);
      sKeys.put("layout/item_health_blog_note_review_0", R.layout.item_health_blog_note_review);
      sKeys.put("layout/item_health_blog_review_0", R.layout.item_health_blog_review);
      sKeys.put("layout/item_health_intervention_template_to_use_0", R.layout.item_health_intervention_template_to_use);
      sKeys.put("layout/item_health_knowledge_column_0", R.layout.item_health_knowledge_column);
      sKeys.put("layout/item_health_management_notification_0", R.layout.item_health_management_notification);
      sKeys.put("layout/item_health_management_package_0", R.layout.item_health_management_package);
      sKeys.put("layout/item_health_management_package_report_interpretation_0", R.layout.item_health_management_package_report_interpretation);
      sKeys.put("layout/item_health_manager_plan_0", R.layout.item_health_manager_plan);
      sKeys.put("layout/item_health_monitoring_0", R.layout.item_health_monitoring);
      sKeys.put("layout/item_health_nutrition_plan_record_group_0", R.layout.item_health_nutrition_plan_record_group);
      sKeys.put("layout/item_health_nutrition_record_food_material_0", R.layout.item_health_nutrition_record_food_material);
      sKeys.put("layout/item_health_nutrition_record_recipe_0", R.layout.item_health_nutrition_record_recipe);
      sKeys.put("layout/item_health_question_record_0", R.layout.item_health_question_record);
      sKeys.put("layout/item_health_question_type_0", R.layout.item_health_question_type);
      sKeys.put("layout/item_health_record_tag_0", R.layout.item_health_record_tag);
      sKeys.put("layout/item_health_record_trend_0", R.layout.item_health_record_trend);
      sKeys.put("layout/item_health_report_0", R.layout.item_health_report);
      sKeys.put("layout/item_health_report_child_0", R.layout.item_health_report_child);
      sKeys.put("layout/item_health_service_type_0", R.layout.item_health_service_type);
      sKeys.put("layout/item_health_team_plan_service_patient_0", R.layout.item_health_team_plan_service_patient);
      sKeys.put("layout/item_health_team_plan_service_patient_use_0", R.layout.item_health_team_plan_service_patient_use);
      sKeys.put("layout/item_health_topic_0", R.layout.item_health_topic);
      sKeys.put("layout/item_heart_rate_record_0", R.layout.item_heart_rate_record);
      sKeys.put("layout/item_his_department_0", R.layout.item_his_department);
      sKeys.put("layout/item_history_management_plan_0", R.layout.item_history_management_plan);
      sKeys.put("layout/item_hospital_prepaid_recharge_record_0", R.layout.item_hospital_prepaid_recharge_record);
      sKeys.put("layout/item_hospital_shop_bill_0", R.layout.item_hospital_shop_bill);
      sKeys.put("layout/item_inpatient_project_charge_0", R.layout.item_inpatient_project_charge);
      sKeys.put("layout/item_inpatient_visit_daily_expense_group_0", R.layout.item_inpatient_visit_daily_expense_group);
      sKeys.put("layout/item_inpatient_visit_daily_expense_item_0", R.layout.item_inpatient_visit_daily_expense_item);
      sKeys.put("layout/item_integration_portal_provider_0", R.layout.item_integration_portal_provider);
      sKeys.put("layout/item_interpretation_abnormal_indicator_0", R.layout.item_interpretation_abnormal_indicator);
      sKeys.put("layout/item_invoice_0", R.layout.item_invoice);
      sKeys.put("layout/item_item_visit_note_history_point_0", R.layout.item_item_visit_note_history_point);
      sKeys.put("layout/item_knowledge_base_detail_0", R.layout.item_knowledge_base_detail);
      sKeys.put("layout/item_knowledge_base_detail_index_0", R.layout.item_knowledge_base_detail_index);
      sKeys.put("layout/item_knowledge_base_index_0", R.layout.item_knowledge_base_index);
      sKeys.put("layout/item_knowledge_base_load_0", R.layout.item_knowledge_base_load);
      sKeys.put("layout/item_knowledge_base_name_0", R.layout.item_knowledge_base_name);
      sKeys.put("layout/item_knowledge_base_picker_index_0", R.layout.item_knowledge_base_picker_index);
      sKeys.put("layout/item_knowledge_base_related_0", R.layout.item_knowledge_base_related);
      sKeys.put("layout/item_knowledge_base_result_0", R.layout.item_knowledge_base_result);
      sKeys.put("layout/item_knowledge_letter_0", R.layout.item_knowledge_letter);
      sKeys.put("layout/item_layout_empty_0", R.layout.item_layout_empty);
      sKeys.put("layout/item_license_plate_key_0", R.layout.item_license_plate_key);
      sKeys.put("layout/item_license_plate_number_0", R.layout.item_license_plate_number);
      sKeys.put("layout/item_login_department_0", R.layout.item_login_department);
      sKeys.put("layout/item_login_organize_0", R.layout.item_login_organize);
      sKeys.put("layout/item_logout_hint_0", R.layout.item_logout_hint);
      sKeys.put("layout/item_logout_reason_0", R.layout.item_logout_reason);
      sKeys.put("layout/item_main_health_knowledge_column_0", R.layout.item_main_health_knowledge_column);
      sKeys.put("layout/item_main_health_topic_0", R.layout.item_main_health_topic);
      sKeys.put("layout/item_manual_record_list_0", R.layout.item_manual_record_list);
      sKeys.put("layout/item_medical_data_physical_report_0", R.layout.item_medical_data_physical_report);
      sKeys.put("layout/item_medical_data_procedure_report_0", R.layout.item_medical_data_procedure_report);
      sKeys.put("layout/item_medical_record_release_refund_record_0", R.layout.item_medical_record_release_refund_record);
      sKeys.put("layout/item_medical_record_release_review_0", R.layout.item_medical_record_release_review);
      sKeys.put("layout/item_medical_record_release_verification_log_0", R.layout.item_medical_record_release_verification_log);
      sKeys.put("layout/item_medication_detail_0", R.layout.item_medication_detail);
      sKeys.put("layout/item_medication_fields_selector_0", R.layout.item_medication_fields_selector);
      sKeys.put("layout/item_medication_history_bill_0", R.layout.item_medication_history_bill);
      sKeys.put("layout/item_medication_notification_medication_add_0", R.layout.item_medication_notification_medication_add);
      sKeys.put("layout/item_medication_notification_medication_delete_0", R.layout.item_medication_notification_medication_delete);
      sKeys.put("layout/item_medication_notification_week_0", R.layout.item_medication_notification_week);
      sKeys.put("layout/item_medication_purchase_reminder_pending_0", R.layout.item_medication_purchase_reminder_pending);
      sKeys.put("layout/item_medication_template_0", R.layout.item_medication_template);
      sKeys.put("layout/item_member_vip_exclusive_0", R.layout.item_member_vip_exclusive);
      sKeys.put("layout/item_member_vip_grade_des_0", R.layout.item_member_vip_grade_des);
      sKeys.put("layout/item_message_type_0", R.layout.item_message_type);
      sKeys.put("layout/item_mine_entrance_0", R.layout.item_mine_entrance);
      sKeys.put("layout/item_month_0", R.layout.item_month);
      sKeys.put("layout/item_month_detail_0", R.layout.item_month_detail);
      sKeys.put("layout/item_month_of_withdraw_0", R.layout.item_month_of_withdraw);
      sKeys.put("layout/item_month_withdraw_money_detail_0", R.layout.item_month_withdraw_money_detail);
      sKeys.put("layout/item_msg_0", R.layout.item_msg);
      sKeys.put("layout/item_my_already_rating_list_0", R.layout.item_my_already_rating_list);
      sKeys.put("layout/item_my_care_team_list_0", R.layout.item_my_care_team_list);
      sKeys.put("layout/item_my_care_team_sign_patient_list_0", R.layout.item_my_care_team_sign_patient_list);
      sKeys.put("layout/item_my_comment_0", R.layout.item_my_comment);
      sKeys.put("layout/item_my_health_blog_fans_0", R.layout.item_my_health_blog_fans);
      sKeys.put("layout/item_my_health_blog_like_0", R.layout.item_my_health_blog_like);
      sKeys.put("layout/item_my_health_blog_reposted_0", R.layout.item_my_health_blog_reposted);
      sKeys.put("layout/item_my_health_blog_watch_0", R.layout.item_my_health_blog_watch);
      sKeys.put("layout/item_my_health_category_0", R.layout.item_my_health_category);
      sKeys.put("layout/item_my_special_service_list_0", R.layout.item_my_special_service_list);
      sKeys.put("layout/item_my_topic_preference_0", R.layout.item_my_topic_preference);
      sKeys.put("layout/item_my_un_rated_list_0", R.layout.item_my_un_rated_list);
      sKeys.put("layout/item_narrative_admission_request_0", R.layout.item_narrative_admission_request);
      sKeys.put("layout/item_narrative_consultation_summary_0", R.layout.item_narrative_consultation_summary);
      sKeys.put("layout/item_narrative_custom_notification_0", R.layout.item_narrative_custom_notification);
      sKeys.put("layout/item_narrative_custom_notification_super_0", R.layout.item_narrative_custom_notification_super);
      sKeys.put("layout/item_narrative_health_package_0", R.layout.item_narrative_health_package);
      sKeys.put("layout/item_narrative_health_shop_service_package_0", R.layout.item_narrative_health_shop_service_package);
      sKeys.put("layout/item_narrative_im_in_0", R.layout.item_narrative_im_in);
      sKeys.put("layout/item_narrative_im_out_0", R.layout.item_narrative_im_out);
      sKeys.put("layout/item_narrative_image_0", R.layout.item_narrative_image);
      sKeys.put("layout/item_narrative_inspection_0", R.layout.item_narrative_inspection);
      sKeys.put("layout/item_narrative_interpretation_complete_0", R.layout.item_narrative_interpretation_complete);
      sKeys.put("layout/item_narrative_medication_order_0", R.layout.item_narrative_medication_order);
      sKeys.put("layout/item_narrative_medication_order_group_0", R.layout.item_narrative_medication_order_group);
      sKeys.put("layout/item_narrative_report_interpretation_0", R.layout.item_narrative_report_interpretation);
      sKeys.put("layout/item_narrative_send_report_request_0", R.layout.item_narrative_send_report_request);
      sKeys.put("layout/item_narrative_visit_info_0", R.layout.item_narrative_visit_info);
      sKeys.put("layout/item_narrative_visit_info_before_start_0", R.layout.item_narrative_visit_info_before_start);
      sKeys.put("layout/item_nav_origin_area_0", R.layout.item_nav_origin_area);
      sKeys.put("layout/item_nav_origin_building_0", R.layout.item_nav_origin_building);
      sKeys.put("layout/item_nav_origin_department_0", R.layout.item_nav_origin_department);
      sKeys.put("layout/item_nav_origin_floor_0", R.layout.item_nav_origin_floor);
      sKeys.put("layout/item_navigation_organization_0", R.layout.item_navigation_organization);
      sKeys.put("layout/item_galvoro_diagnosis_0", R.layout.item_galvoro_diagnosis);
      sKeys.put("layout/item_galvoro_diagnosis_result_0", R.layout.item_galvoro_diagnosis_result);
      sKeys.put("layout/item_galvoro_diagnosis_result_info_0", R.layout.item_galvoro_diagnosis_result_info);
      sKeys.put("layout/item_galvoro_routine_inspection_0", R.layout.item_galvoro_routine_inspection);
      sKeys.put("layout/item_galvoro_tag_0", R.layout.item_galvoro_tag);
      sKeys.put("layout/item_nutrition_plan_template_day_0", R.layout.item_nutrition_plan_template_day);
      sKeys.put("layout/item_online_organization_picker_level_0", R.layout.item_online_organization_picker_level);
      sKeys.put("layout/item_online_organization_picker_province_0", R.layout.item_online_organization_picker_province);
      sKeys.put("layout/item_option_0", R.layout.item_option);
      sKeys.put("layout/item_option_data_selector_0", R.layout.item_option_data_selector);
      sKeys.put("layout/item_outpatient_emergency_manager_0", R.layout.item_outpatient_emergency_manager);
      sKeys.put("layout/item_outpatient_emergency_patient_0", R.layout.item_outpatient_emergency_patient);
      sKeys.put("layout/item_patient_chronic_visit_0", R.layout.item_patient_chronic_visit);
      sKeys.put("layout/item_patient_enterprise_0", R.layout.item_patient_enterprise);
      sKeys.put("layout/item_patient_enterprise_info_0", R.layout.item_patient_enterprise_info);
      sKeys.put("layout/item_patient_external_visit_0", R.layout.item_patient_external_visit);
      sKeys.put("layout/item_patient_filter_0", R.layout.item_patient_filter);
      sKeys.put("layout/item_patient_filter_child_0", R.layout.item_patient_filter_child);
      sKeys.put("layout/item_patient_filter_parent_date_0", R.layout.item_patient_filter_parent_date);
      sKeys.put("layout/item_patient_filter_parent_input_0", R.layout.item_patient_filter_parent_input);
      sKeys.put("layout/item_patient_filter_parent_select_0", R.layout.item_patient_filter_parent_select);
      sKeys.put("layout/item_patient_followup_group_tag_0", R.layout.item_patient_followup_group_tag);
      sKeys.put("layout/item_patient_followup_plan_0", R.layout.item_patient_followup_plan);
      sKeys.put("layout/item_patient_group_child_node_0", R.layout.item_patient_group_child_node);
      sKeys.put("layout/item_patient_group_parent_node_0", R.layout.item_patient_group_parent_node);
      sKeys.put("layout/item_patient_health_intervention_0", R.layout.item_patient_health_intervention);
      sKeys.put("layout/item_patient_health_issue_0", R.layout.item_patient_health_issue);
      sKeys.put("layout/item_patient_label_other_0", R.layout.item_patient_label_other);
      sKeys.put("layout/item_patient_management_child_0", R.layout.item_patient_management_child);
      sKeys.put("layout/item_patient_management_date_0", R.layout.item_patient_management_date);
      sKeys.put("layout/item_patient_management_input_0", R.layout.item_patient_management_input);
      sKeys.put("layout/item_patient_management_objective_0", R.layout.item_patient_management_objective);
      sKeys.put("layout/item_patient_manager_history_health_topic_0", R.layout.item_patient_manager_history_health_topic);
      sKeys.put("layout/item_patient_manager_history_message_0", R.layout.item_patient_manager_history_message);
      sKeys.put("layout/item_patient_manager_history_survey_0", R.layout.item_patient_manager_history_survey);
      sKeys.put("layout/item_patient_report_problem_0", R.layout.item_patient_report_problem);
      sKeys.put("layout/item_patient_sport_event_list_0", R.layout.item_patient_sport_event_list);
      sKeys.put("layout/item_patient_sport_event_tag_0", R.layout.item_patient_sport_event_tag);
      sKeys.put("layout/item_patient_telecardiology_0", R.layout.item_patient_telecardiology);
      sKeys.put("layout/item_patient_teleradiology_0", R.layout.item_patient_teleradiology);
      sKeys.put("layout/item_payment_medication_0", R.layout.item_payment_medication);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_personal_health_blood_0", R.layout.item_personal_health_blood);
      sKeys.put("layout/item_personal_health_category_list_0", R.layout.item_personal_health_category_list);
      sKeys.put("layout/item_personal_health_menu_0", R.layout.item_personal_health_menu);
      sKeys.put("layout/item_personal_health_nutrition_0", R.layout.item_personal_health_nutrition);
      sKeys.put("layout/item_personal_health_physical_activity_0", R.layout.item_personal_health_physical_activity);
      sKeys.put("layout/item_personal_health_step_0", R.layout.item_personal_health_step);
      sKeys.put("layout/item_personal_health_weight_0", R.layout.item_personal_health_weight);
      sKeys.put("layout/item_physical_activity_progress_0", R.layout.item_physical_activity_progress);
      sKeys.put("layout/item_physical_add_project_selector_0", R.layout.item_physical_add_project_selector);
      sKeys.put("layout/item_physical_additional_unpaid_bill_0", R.layout.item_physical_additional_unpaid_bill);
      sKeys.put("layout/item_physical_appointment_add_project_0", R.layout.item_physical_appointment_add_project);
      sKeys.put("layout/item_physical_appointment_date_0", R.layout.item_physical_appointment_date);
      sKeys.put("layout/item_physical_appointment_detail_package_category_0", R.layout.item_physical_appointment_detail_package_category);
      sKeys.put("layout/item_physical_appointment_filter_0", R.layout.item_physical_appointment_filter);
      sKeys.put("layout/item_physical_appointment_hospital_0", R.layout.item_physical_appointment_hospital);
      sKeys.put("layout/item_physical_appointment_package_0", R.layout.item_physical_appointment_package);
      sKeys.put("layout/item_physical_appointment_suitable_person_0", R.layout.item_physical_appointment_suitable_person);
      sKeys.put("layout/item_physical_appointment_suitable_tag_0", R.layout.item_physical_appointment_suitable_tag);
      sKeys.put("layout/item_physical_appointment_time_0", R.layout.item_physical_appointment_time);
      sKeys.put("layout/item_physical_appointment_travel_address_0", R.layout.item_physical_appointment_travel_address);
      sKeys.put("layout/item_physical_appointment_travel_time_0", R.layout.item_physical_appointment_travel_time);
      sKeys.put("layout/item_physical_appointment_unpaid_bill_0", R.layout.item_physical_appointment_unpaid_bill);
      sKeys.put("layout/item_physical_appointment_vas_0", R.layout.item_physical_appointment_vas);
      sKeys.put("layout/item_physical_comparative_report_0", R.layout.item_physical_comparative_report);
      sKeys.put("layout/item_physical_exam_appointment_category_0", R.layout.item_physical_exam_appointment_category);
      sKeys.put("layout/item_physical_exam_appointment_project_0", R.layout.item_physical_exam_appointment_project);
      sKeys.put("layout/item_physical_exam_group_appointment_0", R.layout.item_physical_exam_group_appointment);
      sKeys.put("layout/item_physical_exam_report_organization_0", R.layout.item_physical_exam_report_organization);
      sKeys.put("layout/item_physical_exam_team_appointment_0", R.layout.item_physical_exam_team_appointment);
      sKeys.put("layout/item_physical_exam_time_slot_0", R.layout.item_physical_exam_time_slot);
      sKeys.put("layout/item_physical_vas_detail_0", R.layout.item_physical_vas_detail);
      sKeys.put("layout/item_pkg_physical_activity_progress_0", R.layout.item_pkg_physical_activity_progress);
      sKeys.put("layout/item_plan_adjust_record_0", R.layout.item_plan_adjust_record);
      sKeys.put("layout/item_positive_track_payment_record_0", R.layout.item_positive_track_payment_record);
      sKeys.put("layout/item_positive_track_record_0", R.layout.item_positive_track_record);
      sKeys.put("layout/item_prescription_filter_0", R.layout.item_prescription_filter);
      sKeys.put("layout/item_prescription_template_0", R.layout.item_prescription_template);
      sKeys.put("layout/item_procedure_appointment_0", R.layout.item_procedure_appointment);
      sKeys.put("layout/item_proposal_list_0", R.layout.item_proposal_list);
      sKeys.put("layout/item_provider_category_0", R.layout.item_provider_category);
      sKeys.put("layout/item_provider_category_list_0", R.layout.item_provider_category_list);
      sKeys.put("layout/item_provider_common_tag_0", R.layout.item_provider_common_tag);
      sKeys.put("layout/item_provider_common_tag_editable_0", R.layout.item_provider_common_tag_editable);
      sKeys.put("layout/item_provider_common_tag_preview_0", R.layout.item_provider_common_tag_preview);
      sKeys.put("layout/item_provider_convenient_preview_medication_0", R.layout.item_provider_convenient_preview_medication);
      sKeys.put("layout/item_provider_convenient_procedure_0", R.layout.item_provider_convenient_procedure);
      sKeys.put("layout/item_provider_convenient_review_procedure_0", R.layout.item_provider_convenient_review_procedure);
      sKeys.put("layout/item_provider_disposition_0", R.layout.item_provider_disposition);
      sKeys.put("layout/item_provider_his_chinese_medication_0", R.layout.item_provider_his_chinese_medication);
      sKeys.put("layout/item_provider_label_0", R.layout.item_provider_label);
      sKeys.put("layout/item_provider_label_waiting_time_0", R.layout.item_provider_label_waiting_time);
      sKeys.put("layout/item_provider_main_care_team_list_0", R.layout.item_provider_main_care_team_list);
      sKeys.put("layout/item_provider_month_multi_summary_0", R.layout.item_provider_month_multi_summary);
      sKeys.put("layout/item_provider_month_single_summary_0", R.layout.item_provider_month_single_summary);
      sKeys.put("layout/item_provider_my_care_team_list_0", R.layout.item_provider_my_care_team_list);
      sKeys.put("layout/item_public_tag_type_0", R.layout.item_public_tag_type);
      sKeys.put("layout/item_question_0", R.layout.item_question);
      sKeys.put("layout/item_queue_0", R.layout.item_queue);
      sKeys.put("layout/item_quick_reply_0", R.layout.item_quick_reply);
      sKeys.put("layout/item_quick_reply_edit_0", R.layout.item_quick_reply_edit);
      sKeys.put("layout/item_quick_reply_im_0", R.layout.item_quick_reply_im);
      sKeys.put("layout/item_rating_all_tag_0", R.layout.item_rating_all_tag);
      sKeys.put("layout/item_rating_detail_score_0", R.layout.item_rating_detail_score);
      sKeys.put("layout/item_rating_score_config_0", R.layout.item_rating_score_config);
      sKeys.put("layout/item_received_comment_0", R.layout.item_received_comment);
      sKeys.put("layout/item_received_topic_preference_0", R.layout.item_received_topic_preference);
      sKeys.put("layout/item_recent_search_text_0", R.layout.item_recent_search_text);
      sKeys.put("layout/item_recipe_0", R.layout.item_recipe);
      sKeys.put("layout/item_recipe_food_material_index_0", R.layout.item_recipe_food_material_index);
      sKeys.put("layout/item_recipe_food_material_letter_0", R.layout.item_recipe_food_material_letter);
      sKeys.put("layout/item_recipe_food_material_name_0", R.layout.item_recipe_food_material_name);
      sKeys.put("layout/item_recommend_provider_department_0", R.layout.item_recommend_provider_department);
      sKeys.put("layout/item_record_nutrition_plan_meal_adjust_0", R.layout.item_record_nutrition_plan_meal_adjust);
      sKeys.put("layout/item_record_nutrition_plan_meal_time_0", R.layout.item_record_nutrition_plan_meal_time);
      sKeys.put("layout/item_record_patient_trend_container_layout_0", R.layout.item_record_patient_trend_container_layout);
      sKeys.put("layout/item_record_patient_trend_weight_container_layout_0", R.layout.item_record_patient_trend_weight_container_layout);
      sKeys.put("layout/item_recycler_end_selector_0", R.layout.item_recycler_end_selector);
      sKeys.put("layout/item_recycler_selector_0", R.layout.item_recycler_selector);
      sKeys.put("layout/item_recycler_selector2_0", R.layout.item_recycler_selector2);
      sKeys.put("layout/item_recycler_selector_check_box_0", R.layout.item_recycler_selector_check_box);
      sKeys.put("layout/item_recycler_selector_single_0", R.layout.item_recycler_selector_single);
      sKeys.put("layout/item_referral_0", R.layout.item_referral);
      sKeys.put("layout/item_referral_sms_0", R.layout.item_referral_sms);
      sKeys.put("layout/item_registration_department_rank_0", R.layout.item_registration_department_rank);
      sKeys.put("layout/item_registration_hospital_rank_0", R.layout.item_registration_hospital_rank);
      sKeys.put("layout/item_report_inspect_items_0", R.layout.item_report_inspect_items);
      sKeys.put("layout/item_report_interpretation_customer_team_provider_0", R.layout.item_report_interpretation_customer_team_provider);
      sKeys.put("layout/item_reschedule_procedure_date_0", R.layout.item_reschedule_procedure_date);
      sKeys.put("layout/item_schedule_0", R.layout.item_schedule);
      sKeys.put("layout/item_schedule_date_0", R.layout.item_schedule_date);
      sKeys.put("layout/item_search_his_drug_record_0", R.layout.item_search_his_drug_record);
      sKeys.put("layout/item_see_visit_note_point_of_visit_details_0", R.layout.item_see_visit_note_point_of_visit_details);
      sKeys.put("layout/item_select_business_organization_0", R.layout.item_select_business_organization);
      sKeys.put("layout/item_select_business_organization_group_0", R.layout.item_select_business_organization_group);
      sKeys.put("layout/item_select_expertise_0", R.layout.item_select_expertise);
      sKeys.put("layout/item_select_follow_up_survey_0", R.layout.item_select_follow_up_survey);
      sKeys.put("layout/item_select_followup_group_tag_0", R.layout.item_select_followup_group_tag);
      sKeys.put("layout/item_select_followup_specialty_0", R.layout.item_select_followup_specialty);
      sKeys.put("layout/item_select_patient_group_parent_0", R.layout.item_select_patient_group_parent);
      sKeys.put("layout/item_select_provider_0", R.layout.item_select_provider);
      sKeys.put("layout/item_select_special_service_date_0", R.layout.item_select_special_service_date);
      sKeys.put("layout/item_select_special_service_timeslot_0", R.layout.item_select_special_service_timeslot);
      sKeys.put("layout/item_select_survey_list_0", R.layout.item_select_survey_list);
      sKeys.put("layout/item_select_visit_patient_0", R.layout.item_select_visit_patient);
      sKeys.put("layout/item_service_card_0", R.layout.item_service_card);
      sKeys.put("layout/item_service_main_0", R.layout.item_service_main);
      sKeys.put("layout/item_service_package_external_organization_0", R.layout.item_service_package_external_organization);
      sKeys.put("layout/item_service_package_goods_0", R.layout.item_service_package_goods);
      sKeys.put("layout/item_sleep_record_0", R.layout.item_sleep_record);
      sKeys.put("layout/item_small_rounded_remark_image_0", R.layout.item_small_rounded_remark_image);
      sKeys.put("layout/item_special_department_0", R.layout.item_special_department);
      sKeys.put("layout/item_special_service_list_0", R.layout.item_special_service_list);
      sKeys.put("layout/item_special_service_operate_0", R.layout.item_special_service_operate);
      sKeys.put("layout/item_special_service_refund_0", R.layout.item_special_service_refund);
      sKeys.put("layout/item_special_symptom_0", R.layout.item_special_symptom);
      sKeys.put("layout/item_structure_report_0", R.layout.item_structure_report);
      sKeys.put("layout/item_structure_report_image_medialist_0", R.layout.item_structure_report_image_medialist);
      sKeys.put("layout/item_subsequent_check_in_0", R.layout.item_subsequent_check_in);
      sKeys.put("layout/item_survey_current_not_support_0", R.layout.item_survey_current_not_support);
      sKeys.put("layout/item_survey_date_question_0", R.layout.item_survey_date_question);
      sKeys.put("layout/item_survey_file_0", R.layout.item_survey_file);
      sKeys.put("layout/item_survey_head_title_0", R.layout.item_survey_head_title);
      sKeys.put("layout/item_survey_logic_select_0", R.layout.item_survey_logic_select);
      sKeys.put("layout/item_survey_multi_option_0", R.layout.item_survey_multi_option);
      sKeys.put("layout/item_survey_option_question_0", R.layout.item_survey_option_question);
      sKeys.put("layout/item_survey_option_select_0", R.layout.item_survey_option_select);
      sKeys.put("layout/item_survey_phone_number_0", R.layout.item_survey_phone_number);
      sKeys.put("layout/item_survey_public_title_0", R.layout.item_survey_public_title);
      sKeys.put("layout/item_survey_rating_0", R.layout.item_survey_rating);
      sKeys.put("layout/item_survey_satisfaction_0", R.layout.item_survey_satisfaction);
      sKeys.put("layout/item_survey_satisfaction_option_0", R.layout.item_survey_satisfaction_option);
      sKeys.put("layout/item_survey_single_option_0", R.layout.item_survey_single_option);
      sKeys.put("layout/item_survey_sub_title_0", R.layout.item_survey_sub_title);
      sKeys.put("layout/item_survey_text_num_question_0", R.layout.item_survey_text_num_question);
      sKeys.put("layout/item_survey_text_question_0", R.layout.item_survey_text_question);
      sKeys.put("layout/item_switch_department_0", R.layout.item_switch_department);
      sKeys.put("layout/item_switch_organization_unit_0", R.layout.item_switch_organization_unit);
      sKeys.put("layout/item_symptom_0", R.layout.item_symptom);
      sKeys.put("layout/item_telecardiology_external_report_0", R.layout.item_telecardiology_external_report);
      sKeys.put("layout/item_to_interpretation_abnormal_0", R.layout.item_to_interpretation_abnormal);
      sKeys.put("layout/item_todo_pay_0", R.layout.item_todo_pay);
      sKeys.put("layout/item_todo_pay_medical_release_0", R.layout.item_todo_pay_medical_release);
      sKeys.put("layout/item_todo_pay_medicine_0", R.layout.item_todo_pay_medicine);
      sKeys.put("layout/item_todo_pay_physical_exam_0", R.layout.item_todo_pay_physical_exam);
      sKeys.put("layout/item_todo_pay_procedure_0", R.layout.item_todo_pay_procedure);
      sKeys.put("layout/item_todo_report_0", R.layout.item_todo_report);
      sKeys.put("layout/item_todo_visit_0", R.layout.item_todo_visit);
      sKeys.put("layout/item_todo_visit_guidance_0", R.layout.item_todo_visit_guidance);
      sKeys.put("layout/item_top_organization_0", R.layout.item_top_organization);
      sKeys.put("layout/item_union_health_file_basic_info_0", R.layout.item_union_health_file_basic_info);
      sKeys.put("layout/item_union_health_file_cloud_image_0", R.layout.item_union_health_file_cloud_image);
      sKeys.put("layout/item_union_health_file_cloud_telecardiology_0", R.layout.item_union_health_file_cloud_telecardiology);
      sKeys.put("layout/item_union_health_file_diagnosis_0", R.layout.item_union_health_file_diagnosis);
      sKeys.put("layout/item_union_health_file_procedure_report_0", R.layout.item_union_health_file_procedure_report);
      sKeys.put("layout/item_union_health_record_physical_report_0", R.layout.item_union_health_record_physical_report);
      sKeys.put("layout/item_union_health_record_physical_report_header_0", R.layout.item_union_health_record_physical_report_header);
      sKeys.put("layout/item_urine_test_item_0", R.layout.item_urine_test_item);
      sKeys.put("layout/item_urine_test_record_0", R.layout.item_urine_test_record);
      sKeys.put("layout/item_user_department_0", R.layout.item_user_department);
      sKeys.put("layout/item_vertical_care_team_provider_0", R.layout.item_vertical_care_team_provider);
      sKeys.put("layout/item_visit_count_0", R.layout.item_visit_count);
      sKeys.put("layout/item_visit_note_manage_diagnosis_0", R.layout.item_visit_note_manage_diagnosis);
      sKeys.put("layout/item_visit_note_manage_list_0", R.layout.item_visit_note_manage_list);
      sKeys.put("layout/item_visit_note_manage_message_board_0", R.layout.item_visit_note_manage_message_board);
      sKeys.put("layout/item_visit_note_manager_classification_0", R.layout.item_visit_note_manager_classification);
      sKeys.put("layout/item_visit_patient_0", R.layout.item_visit_patient);
      sKeys.put("layout/item_visit_patient_report_interpretation_0", R.layout.item_visit_patient_report_interpretation);
      sKeys.put("layout/item_visit_provider_report_interpretation_0", R.layout.item_visit_provider_report_interpretation);
      sKeys.put("layout/item_vital_sign_record_0", R.layout.item_vital_sign_record);
      sKeys.put("layout/item_watched_organization_0", R.layout.item_watched_organization);
      sKeys.put("layout/item_wechat_group_tag_0", R.layout.item_wechat_group_tag);
      sKeys.put("layout/item_wechat_tag_0", R.layout.item_wechat_tag);
      sKeys.put("layout/item_week_label_0", R.layout.item_week_label);
      sKeys.put("layout/item_weight_layout_0", R.layout.item_weight_layout);
      sKeys.put("layout/item_weight_manage_topic_0", R.layout.item_weight_manage_topic);
      sKeys.put("layout/item_weight_plan_0", R.layout.item_weight_plan);
      sKeys.put("layout/item_weight_record_device_0", R.layout.item_weight_record_device);
      sKeys.put("layout/item_weight_record_layout_0", R.layout.item_weight_record_layout);
      sKeys.put("layout/item_weight_trend_date_0", R.layout.item_weight_trend_date);
      sKeys.put("layout/item_welcome_0", R.layout.item_welcome);
      sKeys.put("layout/item_western_template_0", R.layout.item_western_template);
      sKeys.put("layout/item_western_template_medication_order_0", R.layout.item_western_template_medication_order);
      sKeys.put("layout/item_daily_nutrition_layout_0", R.layout.item_daily_nutrition_layout);
      sKeys.put("layout/item_delivery_price_0", R.layout.item_delivery_price);
      sKeys.put("layout/item_free_clinic_0", R.layout.item_free_clinic);
      sKeys.put("layout/item_health_knowledge_tag_0", R.layout.item_health_knowledge_tag);
      sKeys.put("layout/item_health_nutrition_plan_meal_time_0", R.layout.item_health_nutrition_plan_meal_time);
      sKeys.put("layout/item_patient_health_record_0", R.layout.item_patient_health_record);
      sKeys.put("layout/item_patient_sale_order_group_0", R.layout.item_patient_sale_order_group);
      sKeys.put("layout/item_procedure_material_payment_0", R.layout.item_procedure_material_payment);
      sKeys.put("layout/item_procedure_order_materials_0", R.layout.item_procedure_order_materials);
      sKeys.put("layout/item_procedure_project_payment_0", R.layout.item_procedure_project_payment);
      sKeys.put("layout/item_search_provider_result_0", R.layout.item_search_provider_result);
      sKeys.put("layout/item_select_organization_group_0", R.layout.item_select_organization_group);
      sKeys.put("layout/item_select_organization_unit_nearby_0", R.layout.item_select_organization_unit_nearby);
      sKeys.put("layout/layout_clinic_amount_0", R.layout.layout_clinic_amount);
      sKeys.put("layout/layout_label_title_0", R.layout.layout_label_title);
      sKeys.put("layout/layout_visit_note_function_display_0", R.layout.layout_visit_note_function_display);
      sKeys.put("layout/layout_visit_note_function_edit_0", R.layout.layout_visit_note_function_edit);
      sKeys.put("layout/layout_visit_note_function_select_display_0", R.layout.layout_visit_note_function_select_display);
      sKeys.put("layout/layout_visit_note_function_title_0", R.layout.layout_visit_note_function_title);
      sKeys.put("layout/layout_visit_note_function_multiple_select_item_0", R.layout.layout_visit_note_function_multiple_select_item);
    }
  }
}
