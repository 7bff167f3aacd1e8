/*
 * Turns a layout resource id and an inflated root view into a new binding object for that layout,
 * and answers two name lookups: tag string to layout id, and property id to property name.
 * getDataBinder maps the R.layout id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then picks one of eight switch methods by (number - 1) / 50, or internalGetViewDataBindingAdded
 * for any number above 400, and that method checks the root view's tag before constructing the
 * binding. getLayoutId reads the InnerLayoutIdLookup table and convertBrIdToString reads the
 * InnerBrLookup table; collectDependencies returns six further mappers that this class never calls
 * itself. Each layout needs matching entries in the local table, in the right switch and in the
 * tag table, and nothing here writes to any table after its static initializer runs.
 */
package com.module.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.databinding.FragmentDateFilterBindingImpl;
import com.aldenex.medical.provider.databinding.FragmentMessageGroupDetailBindingImpl;
import com.module.common.ui.databinding.ActivityAccountUnfreezeBindingImpl;
import com.module.common.ui.databinding.LayoutCommonFormItemBindingImpl;
import com.module.common.ui.databinding.FragmentDataPlatformMedicalRecordBindingImpl;
import com.module.common.ui.databinding.FragmentTelecardiologyDetailBindingImpl;
import com.module.common.ui.databinding.LayoutTeleradiologyMediaBindingImpl;
import com.module.common.ui.databinding.ActivityAppGuideBindingImpl;
import com.module.common.ui.databinding.ActivityBiometricConfigBindingImpl;
import com.module.common.ui.databinding.DialogBasicBindingImpl;
import com.module.common.ui.databinding.FragmentNavVisitDetailBindingImpl;
import com.module.common.ui.databinding.ActivityBiometricLoginBindingImpl;
import com.module.common.ui.databinding.ActivityChangeIpBindingImpl;
import com.module.common.ui.databinding.ActivityFullScreenVideoBindingImpl;
import com.module.common.ui.databinding.ActivityNavBindingImpl;
import com.module.common.ui.databinding.ActivityPhotoPreviewBindingImpl;
import com.module.common.ui.databinding.ActivityResetPasswordBindingImpl;
import com.module.common.ui.databinding.ActivityScanBindingImpl;
import com.module.common.ui.databinding.ActivitySecondBindingImpl;
import com.module.common.ui.databinding.ActivityShortVideoViewpagerBindingImpl;
import com.module.common.ui.databinding.ActivitySingleFragmentBindingImpl;
import com.module.common.ui.databinding.ActivitySplashBindingImpl;
import com.module.common.ui.databinding.ActivityUserAndSecretAgreementWebviewBindingImpl;
import com.module.common.ui.databinding.ActivityVerifyBindingImpl;
import com.module.common.ui.databinding.ActivityVideoChatBindingImpl;
import com.module.common.ui.databinding.ActivityWebviewBindingImpl;
import com.module.common.ui.databinding.AppointmentSurveyDetailBottomBindingImpl;
import com.module.common.ui.databinding.CodeScanningScannerBindingImpl;
import com.module.common.ui.databinding.ComponentListBindingImpl;
import com.module.common.ui.databinding.DialogAgreeBindingImpl;
import com.module.common.ui.databinding.DialogBottomBaseBindingImpl;
import com.module.common.ui.databinding.DialogBottomCustomRecyclerBindingImpl;
import com.module.common.ui.databinding.DialogBottomSheetPreviewTextBindingImpl;
import com.module.common.ui.databinding.DialogCancelVisitBindingImpl;
import com.module.common.ui.databinding.DialogCustomInputBindingImpl;
import com.module.common.ui.databinding.DialogCustomRecyclerBindingImpl;
import com.module.common.ui.databinding.DialogMaskBgBindingImpl;
import com.module.common.ui.databinding.DialogReceivablesPendingBindingImpl;
import com.module.common.ui.databinding.DialogSmsCertificationBindingImpl;
import com.module.common.ui.databinding.DialogUpdateBindingImpl;
import com.module.common.ui.databinding.DialogVoiceBindingImpl;
import com.module.common.ui.databinding.FollowUpFileBottomBindingImpl;
import com.module.common.ui.databinding.FollowUpFileTopBindingImpl;
import com.module.common.ui.databinding.FollowUpRecordBottomBindingImpl;
import com.module.common.ui.databinding.FollowUpRecordBottomLayoutBindingImpl;
import com.module.common.ui.databinding.FollowUpRecordFooterLayoutBindingImpl;
import com.module.common.ui.databinding.FollowUpRecordTopBindingImpl;
import com.module.common.ui.databinding.FollowUpTimePickerBindingImpl;
import com.module.common.ui.databinding.FollowupSurveyRecordDetailTopBindingImpl;
import com.module.common.ui.databinding.FragmentAddCommonHealthRecordBindingImpl;
import com.module.common.ui.databinding.FragmentAddIntake2BindingImpl;
import com.module.common.ui.databinding.FragmentAddIntakeBindingImpl;
import com.module.common.ui.databinding.FragmentAddressSelectDialogBindingImpl;
import com.module.common.ui.databinding.FragmentAdmissionRequestDetailBindingImpl;
import com.module.common.ui.databinding.FragmentAppGuideBindingImpl;
import com.module.common.ui.databinding.FragmentAppointmentDetailBindingImpl;
import com.module.common.ui.databinding.FragmentAppointmentOrganizationsBindingImpl;
import com.module.common.ui.databinding.FragmentAppointmentOrganizeInfoBindingImpl;
import com.module.common.ui.databinding.FragmentAppointmentRegisterDetailBindingImpl;
import com.module.common.ui.databinding.FragmentAppointmentScheduleBindingImpl;
import com.module.common.ui.databinding.FragmentAudioChatBindingImpl;
import com.module.common.ui.databinding.FragmentBasePatientVisitNoteBindingImpl;
import com.module.common.ui.databinding.FragmentBindWechatBindingImpl;
import com.module.common.ui.databinding.FragmentBiometricConfigBindingImpl;
import com.module.common.ui.databinding.FragmentBiometricLoginBindingImpl;
import com.module.common.ui.databinding.FragmentBloodPressureBindingImpl;
import com.module.common.ui.databinding.FragmentBloodSugarBindingImpl;
import com.module.common.ui.databinding.FragmentBloodSugarPeriodValueBindingImpl;
import com.module.common.ui.databinding.FragmentCareTeamDetailBindingImpl;
import com.module.common.ui.databinding.FragmentCareTeamListBindingImpl;
import com.module.common.ui.databinding.FragmentCareTeamPlanDetailBindingImpl;
import com.module.common.ui.databinding.FragmentChangeIpBindingImpl;
import com.module.common.ui.databinding.FragmentChangePasswordBindingImpl;
import com.module.common.ui.databinding.FragmentCloudTelecardiologyBindingImpl;
import com.module.common.ui.databinding.FragmentCommonFindDepartmentListBindingImpl;
import com.module.common.ui.databinding.FragmentCommonImMembersBindingImpl;
import com.module.common.ui.databinding.FragmentCommonInputBindingImpl;
import com.module.common.ui.databinding.FragmentCommonPdfBindingImpl;
import com.module.common.ui.databinding.FragmentCommonPrescriptionGroupDetailBindingImpl;
import com.module.common.ui.databinding.FragmentCommonSearchResultBindingImpl;
import com.module.common.ui.databinding.FragmentCommonSearchWithResultBindingImpl;
import com.module.common.ui.databinding.FragmentCommonVisitDetailBindingImpl;
import com.module.common.ui.databinding.FragmentCommonWebTextBindingImpl;
import com.module.common.ui.databinding.FragmentConsultationMediaBindingImpl;
import com.module.common.ui.databinding.FragmentConsultationPatientVisitInfoBindingImpl;
import com.module.common.ui.databinding.FragmentConsultationPreviewMediaBindingImpl;
import com.module.common.ui.databinding.FragmentConsultationProviderTeamBindingImpl;
import com.module.common.ui.databinding.FragmentConsultationUploadMediaBindingImpl;
import com.module.common.ui.databinding.FragmentConsultationVisitDetailBindingImpl;
import com.module.common.ui.databinding.FragmentContainerBindingImpl;
import com.module.common.ui.databinding.FragmentConvenientVisitContentBindingImpl;
import com.module.common.ui.databinding.FragmentCourseConfirmInfoBindingImpl;
import com.module.common.ui.databinding.FragmentCreateBloodOxygenBindingImpl;
import com.module.common.ui.databinding.FragmentCreateBloodPressureBindingImpl;
import com.module.common.ui.databinding.FragmentCreateBloodSugarBindingImpl;
import com.module.common.ui.databinding.FragmentCreateFeedbackBindingImpl;
import com.module.common.ui.databinding.FragmentCreateHealthPhysicalExaminationBindingImpl;
import com.module.common.ui.databinding.FragmentCreateHeartRateBindingImpl;
import com.module.common.ui.databinding.FragmentCreateNutritionBindingImpl;
import com.module.common.ui.databinding.FragmentCreateOrEditValdeToBindingImpl;
import com.module.common.ui.databinding.FragmentCreateSleepRecordBindingImpl;
import com.module.common.ui.databinding.FragmentCreateTemperatureBindingImpl;
import com.module.common.ui.databinding.FragmentCreateTotalCholesterolBindingImpl;
import com.module.common.ui.databinding.FragmentCreateUricAcidBindingImpl;
import com.module.common.ui.databinding.FragmentCreateUserUploadReportBindingImpl;
import com.module.common.ui.databinding.FragmentCreateValdeToNoteBindingImpl;
import com.module.common.ui.databinding.FragmentDataListBindingImpl;
import com.module.common.ui.databinding.FragmentEcgDetailBindingImpl;
import com.module.common.ui.databinding.FragmentEnergyMeasurementBindingImpl;
import com.module.common.ui.databinding.FragmentFeedbackDetailBindingImpl;
import com.module.common.ui.databinding.FragmentFileDownloadPreviewBindingImpl;
import com.module.common.ui.databinding.FragmentFollowUpDetailBindingImpl;
import com.module.common.ui.databinding.FragmentFollowUpFileDetailBindingImpl;
import com.module.common.ui.databinding.FragmentFollowupPlanApplyDetailBindingImpl;
import com.module.common.ui.databinding.FragmentForgetBindingImpl;
import com.module.common.ui.databinding.FragmentGroupChatBindingImpl;
import com.module.common.ui.databinding.FragmentGroupVisitDetailBindingImpl;
import com.module.common.ui.databinding.FragmentHealthCoursePagerBindingImpl;
import com.module.common.ui.databinding.FragmentHealthKnowledgePagerBindingImpl;
import com.module.common.ui.databinding.FragmentHealthManagementPlanTemplateDetailBindingImpl;
import com.module.common.ui.databinding.FragmentHealthPatientExercisePlanBindingImpl;
import com.module.common.ui.databinding.FragmentHealthPatientManagementObjectiveBindingImpl;
import com.module.common.ui.databinding.FragmentHealthPatientManagementPlanBindingImpl;
import com.module.common.ui.databinding.FragmentHealthPatientNutritionPlanBindingImpl;
import com.module.common.ui.databinding.FragmentHealthPhysicalExaminationBindingImpl;
import com.module.common.ui.databinding.FragmentHealthPlanCookingMethodsBindingImpl;
import com.module.common.ui.databinding.FragmentHealthQuestionGradingResultBindingImpl;
import com.module.common.ui.databinding.FragmentHealthQuestionIntroductionBindingImpl;
import com.module.common.ui.databinding.FragmentHealthQuestionSaveResultBindingImpl;
import com.module.common.ui.databinding.FragmentHealthSelectDialogBindingImpl;
import com.module.common.ui.databinding.FragmentHealthTeamDetailBindingImpl;
import com.module.common.ui.databinding.FragmentHeightAndWeightBindingImpl;
import com.module.common.ui.databinding.FragmentHisMedicalRecordDetailBindingImpl;
import com.module.common.ui.databinding.FragmentHomeCourseListBindingImpl;
import com.module.common.ui.databinding.FragmentHorizontalLinkageBindingImpl;
import com.module.common.ui.databinding.FragmentIdentificationChineseMedicineBindingImpl;
import com.module.common.ui.databinding.FragmentIdentificationChineseMedicineResultBindingImpl;
import com.module.common.ui.databinding.FragmentImHistoryBindingImpl;
import com.module.common.ui.databinding.FragmentImMembersBindingImpl;
import com.module.common.ui.databinding.FragmentLogoutBindingImpl;
import com.module.common.ui.databinding.FragmentLogoutFeedbackBindingImpl;
import com.module.common.ui.databinding.FragmentLogoutVerifyBindingImpl;
import com.module.common.ui.databinding.FragmentMainShortVideoBindingImpl;
import com.module.common.ui.databinding.FragmentManualRecordListBindingImpl;
import com.module.common.ui.databinding.FragmentMediaImBindingImpl;
import com.module.common.ui.databinding.FragmentMediaImVisitBindingImpl;
import com.module.common.ui.databinding.FragmentMedicalRecordBindingImpl;
import com.module.common.ui.databinding.FragmentMessageDetailBindingImpl;
import com.module.common.ui.databinding.FragmentMotionRecordAllBindingImpl;
import com.module.common.ui.databinding.FragmentNanualRecordMotionBindingImpl;
import com.module.common.ui.databinding.FragmentNavBindingImpl;
import com.module.common.ui.databinding.FragmentNavHealthKnowledgePagerBindingImpl;
import com.module.common.ui.databinding.FragmentNavMedicalRecordBindingImpl;
import com.module.common.ui.databinding.FragmentNavObmeRoPagerBindingImpl;
import com.module.common.ui.databinding.FragmentNavRefreshBindingImpl;
import com.module.common.ui.databinding.FragmentNavScanBindingImpl;
import com.module.common.ui.databinding.FragmentNavWebBindingImpl;
import com.module.common.ui.databinding.FragmentNutritionRecordBindingImpl;
import com.module.common.ui.databinding.FragmentObmeRoBindingImpl;
import com.module.common.ui.databinding.FragmentObmeRoPagerBindingImpl;
import com.module.common.ui.databinding.FragmentObmeRoWebViewBindingImpl;
import com.module.common.ui.databinding.FragmentPersonalMedicalHistoryRecordBindingImpl;
import com.module.common.ui.databinding.FragmentPhotoPreviewBindingImpl;
import com.module.common.ui.databinding.FragmentPhysicalReportDetailMediaBindingImpl;
import com.module.common.ui.databinding.FragmentPlanAdjustDetailBindingImpl;
import com.module.common.ui.databinding.FragmentPreviewVisitNotePictureBindingImpl;
import com.module.common.ui.databinding.FragmentProcedureRefundBindingImpl;
import com.module.common.ui.databinding.FragmentProviderFindDepartmentListBindingImpl;
import com.module.common.ui.databinding.FragmentQrCodePreviewBindingImpl;
import com.module.common.ui.databinding.FragmentRatingDetailBindingImpl;
import com.module.common.ui.databinding.FragmentRecordWeightBindingImpl;
import com.module.common.ui.databinding.FragmentRecruitmentBottomViewBindingImpl;
import com.module.common.ui.databinding.FragmentRefundDetailBindingImpl;
import com.module.common.ui.databinding.FragmentReportAttachmentBindingImpl;
import com.module.common.ui.databinding.FragmentReportDetailBindingImpl;
import com.module.common.ui.databinding.FragmentReportInterpretationResultBindingImpl;
import com.module.common.ui.databinding.FragmentRepostedValdeToBindingImpl;
import com.module.common.ui.databinding.FragmentResetPasswordBindingImpl;
import com.module.common.ui.databinding.FragmentSearchInputBindingImpl;
import com.module.common.ui.databinding.FragmentSearchObmeRoBindingImpl;
import com.module.common.ui.databinding.FragmentSelectTelecardiologyBindingImpl;
import com.module.common.ui.databinding.FragmentShareDialogBindingImpl;
import com.module.common.ui.databinding.FragmentShortGsyMediaPlayerBindingImpl;
import com.module.common.ui.databinding.FragmentShortVideoViewpagerBindingImpl;
import com.module.common.ui.databinding.FragmentSpecialServiceTimeDialogBindingImpl;
import com.module.common.ui.databinding.FragmentStructuredReportDetailBindingImpl;
import com.module.common.ui.databinding.FragmentSubServicePackageListDialogBindingImpl;
import com.module.common.ui.databinding.FragmentSugarFileBindingImpl;
import com.module.common.ui.databinding.FragmentSurveyDetailBindingImpl;
import com.module.common.ui.databinding.FragmentSurveyDialogBindingImpl;
import com.module.common.ui.databinding.FragmentSwitchHospitalBindingImpl;
import com.module.common.ui.databinding.FragmentSwitchPaitentAndHospitalBindingImpl;
import com.module.common.ui.databinding.FragmentTelecardiologyExternalReportImageBindingImpl;
import com.module.common.ui.databinding.FragmentTeleradiologyDetailBindingImpl;
import com.module.common.ui.databinding.FragmentTeleradiologyMediaBindingImpl;
import com.module.common.ui.databinding.FragmentTimeOfAppointmentBindingImpl;
import com.module.common.ui.databinding.FragmentToReportInterpretationBindingImpl;
import com.module.common.ui.databinding.FragmentUnfreezeBindingImpl;
import com.module.common.ui.databinding.FragmentUserUploadReportDetailBindingImpl;
import com.module.common.ui.databinding.FragmentVideoMsgPlayBindingImpl;
import com.module.common.ui.databinding.FragmentUnionHealthFileImageReportDetailBindingImpl;
import com.module.common.ui.databinding.FragmentUnionHealthFileLabReportDetailBindingImpl;
import com.module.common.ui.databinding.FragmentUnionHealthIndicatorBindingImpl;
import com.module.common.ui.databinding.FragmentUploadVisitNoteBindingImpl;
import com.module.common.ui.databinding.FragmentUploadVisitNoteFrontBindingImpl;
import com.module.common.ui.databinding.FragmentUrineTestItemDetailBindingImpl;
import com.module.common.ui.databinding.FragmentUrineTestRecordBindingImpl;
import com.module.common.ui.databinding.FragmentValdeToDetailBindingImpl;
import com.module.common.ui.databinding.FragmentVideoPageBindingImpl;
import com.module.common.ui.databinding.FragmentVideoPlayBindingImpl;
import com.module.common.ui.databinding.FragmentVisitSummaryBindingImpl;
import com.module.common.ui.databinding.FragmentWechatLoginBindingImpl;
import com.module.common.ui.databinding.FragmentWeightDetailBindingImpl;
import com.module.common.ui.databinding.HeaderAppointmentPagerBindingImpl;
import com.module.common.ui.databinding.HealthQuestionTopViewResultBindingImpl;
import com.module.common.ui.databinding.InpatientFormPatientBindingImpl;
import com.module.common.ui.databinding.ItemAgoraCustomVideoBindingImpl;
import com.module.common.ui.databinding.ItemEmptyMenuBindingImpl;
import com.module.common.ui.databinding.ItemLoginOptionBindingImpl;
import com.module.common.ui.databinding.ItemMediumPictureAddBindingImpl;
import com.module.common.ui.databinding.ItemPictureAddBindingImpl;
import com.module.common.ui.databinding.ItemPictureMediumAddBindingImpl;
import com.module.common.ui.databinding.ItemProviderAddBindingImpl;
import com.module.common.ui.databinding.ItemProviderSelfBindingImpl;
import com.module.common.ui.databinding.ItemSearchTagBindingImpl;
import com.module.common.ui.databinding.ItemSectionBindingImpl;
import com.module.common.ui.databinding.ItemSwitchDateBindingImpl;
import com.module.common.ui.databinding.ItemUnionHealthRecordUploadReportBindingImpl;
import com.module.common.ui.databinding.LayoutAccompanyListHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutAdrTopViewResultBindingImpl;
import com.module.common.ui.databinding.LayoutBloodPressureContentBindingImpl;
import com.module.common.ui.databinding.LayoutBottomDialogHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutBottomTextActionFooterBindingImpl;
import com.module.common.ui.databinding.LayoutCloudImageWechatShareBindingImpl;
import com.module.common.ui.databinding.LayoutCommonBlockBindingImpl;
import com.module.common.ui.databinding.LayoutCommonFormItemTextBindingImpl;
import com.module.common.ui.databinding.LayoutCommonIndicatorBindingImpl;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutCommonSearchResultTipBindingImpl;
import com.module.common.ui.databinding.LayoutCommonVisitDetailFooterBindingImpl;
import com.module.common.ui.databinding.LayoutConfirmCourseOrderExpirationPaymentBindingImpl;
import com.module.common.ui.databinding.LayoutConsultationDetailMediaBindingImpl;
import com.module.common.ui.databinding.LayoutConsultationReasonBindingImpl;
import com.module.common.ui.databinding.LayoutConsultationUploadOpinionBindingImpl;
import com.module.common.ui.databinding.LayoutConvenientOrderDeliveryInfoBindingImpl;
import com.module.common.ui.databinding.LayoutConvenientShopCartFooterBindingImpl;
import com.module.common.ui.databinding.LayoutCourseIntroduceDetailFooterBindingImpl;
import com.module.common.ui.databinding.LayoutCreatePatientBindingImpl;
import com.module.common.ui.databinding.LayoutDataListHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutDatePickerBindingImpl;
import com.module.common.ui.databinding.LayoutDefaultSearchQuickEntryBindingImpl;
import com.module.common.ui.databinding.LayoutDialogVerticalButtonBindingImpl;
import com.module.common.ui.databinding.LayoutDownPopBindingImpl;
import com.module.common.ui.databinding.LayoutEmptyBindingImpl;
import com.module.common.ui.databinding.LayoutFromDataTextBindingImpl;
import com.module.common.ui.databinding.LayoutGroupVisitDetailFooterBindingImpl;
import com.module.common.ui.databinding.LayoutHealthManagementBottomButtonBindingImpl;
import com.module.common.ui.databinding.LayoutHealthRecordItemBindingImpl;
import com.module.common.ui.databinding.LayoutHealthRecordSugarFileDetail2BindingImpl;
import com.module.common.ui.databinding.LayoutHealthRecordSugarFileDetailBindingImpl;
import com.module.common.ui.databinding.LayoutHeightWeightContentBindingImpl;
import com.module.common.ui.databinding.LayoutHisParentMedicalRecordBindingImpl;
import com.module.common.ui.databinding.LayoutHisVisitDetailMedicalRecordBindingImpl;
import com.module.common.ui.databinding.LayoutInputIntakeBindingImpl;
import com.module.common.ui.databinding.LayoutInterpretBindingImpl;
import com.module.common.ui.databinding.LayoutListPopMenuBindingImpl;
import com.module.common.ui.databinding.LayoutLoginTitleBindingImpl;
import com.module.common.ui.databinding.LayoutMainTitleBindingImpl;
import com.module.common.ui.databinding.LayoutManualBottomButtonBindingImpl;
import com.module.common.ui.databinding.LayoutManualTopButtonBindingImpl;
import com.module.common.ui.databinding.LayoutMarqueeWarningBindingImpl;
import com.module.common.ui.databinding.LayoutMedicalHistoryRecordSearchTopBindingImpl;
import com.module.common.ui.databinding.LayoutMedicalRecordHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutMedicationOrderOfflineDialogBindingImpl;
import com.module.common.ui.databinding.LayoutMemberInfoBindingImpl;
import com.module.common.ui.databinding.LayoutMyProviderValdeToHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutNavEmptyBindingImpl;
import com.module.common.ui.databinding.LayoutNavSearchComponentBindingImpl;
import com.module.common.ui.databinding.LayoutNutritionRecordHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutObmeRoWebViewFooterBindingImpl;
import com.module.common.ui.databinding.LayoutOnePassCustomLoginBindingImpl;
import com.module.common.ui.databinding.LayoutPopNutritionCalendarBindingImpl;
import com.module.common.ui.databinding.LayoutPrescriptionDetailBottomBindingImpl;
import com.module.common.ui.databinding.LayoutPrescriptionInfoBindingImpl;
import com.module.common.ui.databinding.LayoutProcedureDetailBindingImpl;
import com.module.common.ui.databinding.LayoutProcedureDetailFooterBindingImpl;
import com.module.common.ui.databinding.LayoutRcaSurveyBottomBindingImpl;
import com.module.common.ui.databinding.LayoutSearchBindingImpl;
import com.module.common.ui.databinding.LayoutSearchObmeRoHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutSelectedPatientDialogBindingImpl;
import com.module.common.ui.databinding.LayoutShortVideoFooterBindingImpl;
import com.module.common.ui.databinding.LayoutSimpleTipPopBindingImpl;
import com.module.common.ui.databinding.LayoutSpecialServiceDetailWebFooterBindingImpl;
import com.module.common.ui.databinding.LayoutSpecialServiceDetailWebHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutStartPageBindingImpl;
import com.module.common.ui.databinding.LayoutStdDialogBindingImpl;
import com.module.common.ui.databinding.LayoutStdDialogDefaultButtonBindingImpl;
import com.module.common.ui.databinding.LayoutStdWheelPickerBindingImpl;
import com.module.common.ui.databinding.LayoutSwitchComponentBindingImpl;
import com.module.common.ui.databinding.LayoutTimePickerBindingImpl;
import com.module.common.ui.databinding.LayoutTitleBindingImpl;
import com.module.common.ui.databinding.LayoutTitleCustomBindingImpl;
import com.module.common.ui.databinding.LayoutTitleRightBindingImpl;
import com.module.common.ui.databinding.LayoutUnionHealthFileTopInfoBindingImpl;
import com.module.common.ui.databinding.LayoutUnionHealthIndicatorEntryBindingImpl;
import com.module.common.ui.databinding.LayoutUnionHealthRecordBindingImpl;
import com.module.common.ui.databinding.LayoutUpdateWarningBindingImpl;
import com.module.common.ui.databinding.LayoutUserCenterItemBindingImpl;
import com.module.common.ui.databinding.LayoutUserNoticePrivateBindingImpl;
import com.module.common.ui.databinding.LayoutUserValdeToListHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutVisitDetailDataBindingImpl;
import com.module.common.ui.databinding.LayoutVisitDetailMedicalRecordBindingImpl;
import com.module.common.ui.databinding.LayoutVisitDetailOrdersBindingImpl;
import com.module.common.ui.databinding.LayoutVisitDetailSectionBindingImpl;
import com.module.common.ui.databinding.LayoutVisitDetailSummaryBindingImpl;
import com.module.common.ui.databinding.LayoutVisitNoteManageCopyLinkBindingImpl;
import com.module.common.ui.databinding.LayoutWeightGoalContentBindingImpl;
import com.module.common.ui.databinding.LayoutWheelPickerBindingImpl;
import com.module.common.ui.databinding.LayoutYellowWarningBindingImpl;
import com.module.common.ui.databinding.LoadingLayoutBindingImpl;
import com.module.common.ui.databinding.PopDateTimePickerBindingImpl;
import com.module.common.ui.databinding.ProposalCustomInputBindingImpl;
import com.module.common.ui.databinding.StdBtnDashBindingImpl;
import com.module.common.ui.databinding.StdLayoutBottomButtonBindingImpl;
import com.module.common.ui.databinding.StdLayoutBottomDoubleButtonBindingImpl;
import com.module.common.ui.databinding.StdLayoutCommonSearchBindingImpl;
import com.module.common.ui.databinding.StdLayoutCommonSingleFilterBindingImpl;
import com.module.common.ui.databinding.StdLayoutEditBottomLineBindingImpl;
import com.module.common.ui.databinding.StdLayoutItemBindingImpl;
import com.module.common.ui.databinding.StdLayoutMarqueeWarningBindingImpl;
import com.module.common.ui.databinding.StdLayoutPatientInfoBindingImpl;
import com.module.common.ui.databinding.StdLayoutSegmentTabBindingImpl;
import com.module.common.ui.databinding.StdLayoutTimeFilterHeaderBindingImpl;
import com.module.common.ui.databinding.StdLayoutWarningBindingImpl;
import com.module.common.ui.databinding.StdLoadingDialogFragmentBindingImpl;
import com.module.common.ui.databinding.StdNavLayoutBottomButtonBindingImpl;
import com.module.common.ui.databinding.StdSearchResultTipBindingImpl;
import com.module.common.ui.databinding.StdSelectVisitPatientViewBindingImpl;
import com.module.common.ui.databinding.ViewPagerLayout2BindingImpl;
import com.module.common.ui.databinding.ViewPagerLayoutBindingImpl;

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
 * Holds this module's table from layout resource id to binding index. The static initializer fills
 * it once, when the class is first loaded, and no code in this class changes it after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the put
   * calls below has no effect on lookups. Its get returns 0 for a key it does not hold, which is
   * why no layout is given local number 0 and getDataBinder treats 0 as a layout this module does
   * not serve. The 332 is only a starting size: the block below puts 351 entries and the array
   * grows to hold all of them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(332);

  static {
    // Numbers 1 to 50 go to internalGetViewDataBinding0, 51 to 100 to method 1, and so on up to
    // 351 to 400 for method 7. This entry's 1 gives (1 - 1) / 50 = 0. A number must appear as a
    // case in the method its block selects; otherwise that method falls out of its switch and
    // returns null even though the layout is in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_video, 1);
    // The keys are R.layout values from this module's R class, known only when the app is built.
    // The switch statements below branch on the small literal numbers on the right instead, so
    // changing a number here means changing the matching case label in the same edit, or the
    // layout will be routed to a case that does not exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nav, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_survey_detail_bottom, 4);
    // Local number 5 is one of only two that the View[] overload of getDataBinder also serves. The
    // single-view case wraps the root in a one-element array, so both entry points reach the same
    // array constructor of CodeScanningScannerBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.code_scanning_scanner, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_list, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agree, 7);
    // No layout is given 8, so method 0 has no case 8 and needs none: the numbers must be unique
    // and sit in the right block of 50, but need not be contiguous. A new layout given a free
    // number such as 8 also needs a case 8 in internalGetViewDataBinding0, and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_base, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_custom_recycler, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_preview_text, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mask_bg, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receivables_pending, 13);
    // No layout is given 14 either. dialog_sms_certification takes 15, which still routes to
    // method 0 because (15 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms_certification, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_up_file_bottom, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_up_file_top, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_up_record_bottom, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_up_record_footer_layout, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_up_record_top, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followup_survey_record_detail_top, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_intake, 24);
    // fragment_add_intake and fragment_add_intake2 are separate resources, with numbers 24 and 25,
    // separate tag strings and separate binding classes. None of the lookups here treats a shared
    // name prefix as meaning anything.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_intake2, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_select_dialog, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admission_request_detail, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_guide, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_detail, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_organizations, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_organize_info, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_register_detail, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_schedule, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_chat, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_patient_visit_note, 35);
    // 36 is skipped. fragment_bind_wechat takes 37, and method 0 has a case 37 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_wechat, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_config, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_login, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar_period_value, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_team_detail, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_team_plan_detail, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_ip, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_telecardiology, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_find_department_list, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_pdf, 49);
    // 50 is the last number method 0 takes, since (50 - 1) / 50 = 0 while 51 already gives 1. If a
    // layout numbered 50 had its case placed in method 1's switch instead, getDataBinder would
    // send it to method 0 and get null back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_prescription_group_detail, 50);
    // First number of the second block, so getDataBinder sends it to internalGetViewDataBinding1:
    // (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation_media, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation_patient_visit_info, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation_preview_media, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation_provider_team, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation_upload_media, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_confirm_info, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_blood_oxygen, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_blood_pressure, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_blood_sugar, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_feedback, 61);
    // The layout is fragment_create_health_blog_note, while case 62 constructs
    // FragmentCreateValdeToNoteBindingImpl. Matching goes only by number and tag, so the class
    // name need not follow the layout name. The tag still checked is
    // layout/fragment_create_health_blog_note_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_health_blog_note, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_heart_rate, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_nutrition, 64);
    // As with 62, case 65 checks the tag layout/fragment_create_or_edit_health_blog_0 and then
    // builds FragmentCreateOrEditValdeToBindingImpl. Renaming either the layout or the class
    // leaves the other lookup untouched unless both are edited.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_or_edit_health_blog, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_sleep_record, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_temperature, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_total_cholesterol, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_uric_acid, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_user_upload_report, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_platform_medical_record, 71);
    // fragment_date_filter is keyed by this module's R class, but case 72 builds
    // FragmentDateFilterBindingImpl, imported from a databinding package outside
    // com.module.common.ui. Case 111 does the same for fragment_message_group_detail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_filter, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecg_detail, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_energy_measurement, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_detail, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_download_preview, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_detail, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followup_plan_apply_detail, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_visit_detail, 81);
    // Case 82 accepts the tag layout/fragment_health_blog_detail_0 and constructs
    // FragmentValdeToDetailBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_blog_detail, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_management_plan_template_detail, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_patient_exercise_plan, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_patient_management_objective, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_patient_management_plan, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_patient_nutrition_plan, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_plan_cooking_methods, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_question_grading_result, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_question_introduction, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_question_save_result, 91);
    // No layout is given 92. fragment_health_team_detail takes 93, routed to method 1 since (93 -
    // 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_team_detail, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height_and_weight, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_his_medical_record_detail, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_course_list, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horizontal_linkage, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identification_chinese_medicine_result, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_history, 99);
    // 100 closes the second block: (100 - 1) / 50 = 1, and 101 is the first number for
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_members, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_feedback, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_verify, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_short_video, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_record_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_im, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_im_visit, 107);
    // No layout is given 108 or 109, so fragment_message_detail at 110 directly follows
    // fragment_media_im_visit at 107 in method 2's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_detail, 110);
    // Case 111 constructs a class from the other imported databinding package, as case 72 does.
    // The resource key is still this module's R.layout.fragment_message_group_detail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_group_detail, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_motion_record_all, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nanual_record_motion, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_health_knowledge_pager, 115);
    // Case 116 constructs FragmentNavObmeRoPagerBindingImpl for fragment_nav_health_topic_pager.
    // The similarly named fragment_health_topic_pager is a separate layout at 314 with its own tag
    // and its own class, FragmentObmeRoPagerBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_health_topic_pager, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_medical_record, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_refresh, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_scan, 119);
    // No layout is given 120. fragment_nav_web takes 121, still in method 2 because (121 - 1) / 50
    // = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_web, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_medical_history_record, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_preview, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physical_report_detail_media, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_adjust_detail, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_visit_note_picture, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_procedure_refund, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_preview, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_detail, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_weight, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruitment_bottom_view, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_detail, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_attachment, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_detail, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_interpretation_result, 135);
    // Case 136 checks the tag layout/fragment_reposted_health_blog_0 and builds
    // FragmentRepostedValdeToBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reposted_health_blog, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_telecardiology, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_dialog, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_gsy_media_player, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_viewpager, 141);
    // No layout is given 142. fragment_special_service_time_dialog takes 143.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_service_time_dialog, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_structured_report_detail, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_service_package_list_dialog, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sugar_file, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_detail, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_dialog, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telecardiology_detail, 149);
    // 150 is the last number method 2 serves: (150 - 1) / 50 = 2, and 151 moves to method 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telecardiology_external_report_image, 150);
    // First number of the fourth block, handled by internalGetViewDataBinding3 because (151 - 1) /
    // 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teleradiology_detail, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teleradiology_media, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_of_appointment, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_to_report_interpretation, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unfreeze, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_union_health_file_image_report_detail, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_union_health_file_lab_report_detail, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_visit_note, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_visit_note_front, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_urine_test_item_detail, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_urine_test_record, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_upload_report_detail, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_msg_play, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_page, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_summary, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechat_login, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_detail, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_appointment_pager, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_question_top_view_result, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inpatient_form_patient, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agora_custom_video, 172);
    // No layout is given 173 or 174, so item_empty_menu at 175 follows item_agora_custom_video at
    // 172 in method 3's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_menu, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_option, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_add, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_self, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tag, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_date, 181);
    // No layout is given 182. layout_accompany_list_header takes 183.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_accompany_list_header, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adr_top_view_result, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blood_pressure_content, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_dialog_header, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_text_action_footer, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_block, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_form_item, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_form_item_text, 190);
    // No layout is given 191. layout_common_indicator takes 192.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_indicator, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_search_input_header, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_search_result_tip, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_visit_detail_footer, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consultation_detail_media, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consultation_reason, 197);
    // No layout is given 198. layout_convenient_order_delivery_info takes 199.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_convenient_order_delivery_info, 199);
    // 200 ends the fourth block: (200 - 1) / 50 = 3, and 201 is the first number for method 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_convenient_shop_cart_footer, 200);
    // First number of the fifth block, served by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_introduce_detail_footer, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_patient, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_picker, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_search_quick_entry, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_vertical_button, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_down_pop, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_from_data_text, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_visit_detail_footer, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health_management_bottom_button, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health_record_item, 211);
    // layout_health_record_sugar_file_detail2 is number 212 in method 4, while
    // layout_health_record_sugar_file_detail is a different resource numbered 324 in method 6.
    // Neither lookup treats one as a variant of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health_record_sugar_file_detail2, 212);
    // Case 213 accepts the tag layout/layout_health_topic_web_view_footer_0 and builds
    // LayoutObmeRoWebViewFooterBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health_topic_web_view_footer, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_height_weight_content, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_his_parent_medical_record, 215);
    // No layout is given 216. layout_his_visit_detail_medical_record takes 217.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_his_visit_detail_medical_record, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_intake, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interpret, 219);
    // No layout is given 220. layout_list_pop_menu takes 221.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_pop_menu, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_title, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_title, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manual_bottom_button, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manual_top_button, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_medical_history_record_search_top, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_medication_order_offline_dialog, 227);
    // No layout is given 228. layout_member_info takes 229.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_info, 229);
    // No layout is given 230 or 231. layout_nav_empty takes 232, still in method 4 since (232 - 1)
    // / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_empty, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_search_component, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nutrition_record_header, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_pass_custom_login, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prescription_detail_bottom, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_procedure_detail, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_procedure_detail_footer, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rca_survey_bottom, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_patient_dialog, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_short_video_footer, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_tip_pop, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_special_service_detail_web_footer, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_special_service_detail_web_header, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_start_page, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_std_dialog, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_std_dialog_default_button, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_std_wheel_picker, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switch_component, 249);
    // 250 ends the fifth block, and 251 starts method 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_teleradiology_media, 250);
    // First number of the sixth block, handled by internalGetViewDataBinding5: (251 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_picker, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_custom, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_union_health_record, 253);
    // No layout is given 254 or 255. layout_update_warning takes 256.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_warning, 256);
    // Case 257 checks the tag layout/layout_user_health_blog_list_header_0 and builds
    // LayoutUserValdeToListHeaderBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_health_blog_list_header, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_notice_private, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_detail_data, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_detail_medical_record, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_detail_summary, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_note_manage_copy_link, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weight_goal_content, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wheel_picker, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, 265);
    // No layout is given 266. pop_date_time_picker takes 267.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_date_time_picker, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.proposal_custom_input, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_btn_dash, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_bottom_button, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_bottom_double_button, 271);
    // No layout is given 272. std_layout_common_search takes 273.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_common_search, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_common_single_filter, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_edit_bottom_line, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_item, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_marquee_warning, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_patient_info, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_segment_tab, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_time_filter_header, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_warning, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_loading_dialog_fragment, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_nav_layout_bottom_button, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_search_result_tip, 284);
    // 285 is the second number, with 5, that the View[] overload of getDataBinder handles. Its
    // single-view case in method 5 also goes through the array constructor, with one element.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_select_visit_patient_view, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_layout, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_layout2, 287);
    // 288 to 290 still fall in method 5, which runs to 300, so these activity layouts sit in its
    // switch right after view_pager_layout2 at 287.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_unfreeze, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_guide, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometric_config, 290);
    // dialog_basic gets 901, well above the 1 to 360 range. (901 - 1) / 50 = 18 matches none of
    // getDataBinder's numbered cases, so its binding is built by internalGetViewDataBindingAdded
    // through the default branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_basic, 901);
    // 1941 gives (1941 - 1) / 50 = 38, again the default branch. Any number above 400 ends up
    // there, so such a number needs only to be unique and to have a case in that last method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_common_form_item, 1941);
    // 1923 also gives 38. Two numbers sharing a methodIndex is harmless here because the default
    // branch does not look at the index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_service_detail, 1923);
    // 1967 gives (1967 - 1) / 50 = 39 and is served by case 1967 in
    // internalGetViewDataBindingAdded.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_order_group_detail, 1967);
    // 1000 gives 999 / 50 = 19, so fragment_nav_visit_detail also goes through the default branch,
    // where case 1000 builds FragmentNavVisitDetailBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_visit_detail, 1000);
    // 3901 gives 78 and is handled by case 3901 in the added method, which names its binding class
    // by full package path.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_card_info, 3901);
    // 1880 and 1881 both give 37. Each has its own case and its own tag string in the added
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_record, 1880);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_data_basic_info, 1881);
    // 3701, 3702 and 3703 all give 74 and take the default branch, each with its own case in the
    // added method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation_upload_option, 3701);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_visit_note_manage, 3702);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_note_mange_details, 3703);
    // The put order jumps back to 291 here. SparseIntArray inserts each key at its sorted
    // position, so entries may be listed in any order without changing lookups. If one R.layout
    // key were put twice, the later value would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometric_login, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_ip, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_viewpager, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_and_secret_agreement_webview, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, 299);
    // 300 is the last number method 5 serves: (300 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 300);
    // First number of the seventh block, routed to internalGetViewDataBinding6 because (301 - 1) /
    // 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_visit, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_input, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_up_record_bottom_layout, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_up_time_picker, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_common_health_record, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_team_list, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_im_members, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_input, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_search_result, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_search_with_result, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web_text, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation_visit_detail, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up_file_detail, 313);
    // Case 314 checks the tag layout/fragment_health_topic_pager_0 and builds
    // FragmentObmeRoPagerBindingImpl. It is separate from fragment_nav_health_topic_pager at 116.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_topic_pager, 314);
    // Case 315 accepts layout/fragment_health_topic_web_view_0 and constructs
    // FragmentObmeRoWebViewBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_topic_web_view, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identification_chinese_medicine, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nutrition_record, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_find_department_list, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_input, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_paitent_and_hospital, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medium_picture_add, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_add, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_health_record_upload_report, 323);
    // layout_health_record_sugar_file_detail is 324 in method 6. It is unrelated, for these
    // lookups, to the detail2 layout at 212.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health_record_sugar_file_detail, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_nutrition_calendar, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_union_health_file_top_info, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_center_item, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consultation_upload_opinion, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marquee_warning, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prescription_info, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_right, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yellow_warning, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_fragment, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_chat, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_recycler, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_visit_detail, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convenient_visit_content, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_health_physical_examination, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_list, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_course_pager, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_knowledge_pager, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_physical_examination, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_select_dialog, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_record, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obme_ro, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_obme_ro, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_hospital, 349);
    // 350 ends the seventh block, and 351 is the first number for method 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_union_health_indicator, 350);
    // First number of the eighth block. Method 7 covers 351 to 400, because (400 - 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_medium_add, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cloud_image_wechat_share, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_course_order_expiration_payment, 353);
    // Case 354 accepts the tag layout/layout_my_provider_valde_to_header_0 and builds
    // LayoutMyProviderValdeToHeaderBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_provider_valde_to_header, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_detail_section, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visit_detail_orders, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_obme_ro_header, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_list_header, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_union_health_indicator_entry, 359);
    // 360 is the highest number used in method 7's range. Numbers 361 to 400 would also be routed
    // to method 7, so a layout given one of them needs its case there, not in
    // internalGetViewDataBindingAdded.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_medical_record_header, 360);
    // 7341 is for layout_continuous_care_patient_info. Its case builds
    // LayoutMelsaVelPatientInfoBindingImpl, and (7341 - 1) / 50 = 146 sends it to the default
    // branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_continuous_care_patient_info, 7341);
    // Last entry: item_agora_video at 7121 gives 142 and is served by the added method.
    // item_agora_custom_video at 172 is a different layout, with its own case in method 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agora_video, 7121);
  }

  /**
   * Serves local numbers 1 to 50. Each case accepts only the exact tag string its layout puts on
   * its root, of the form layout/<name>_0, and then builds a new binding from the component and
   * root view. Any other tag throws IllegalArgumentException naming the layout and the tag
   * received. No object is cached, so each call constructs a fresh binding.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // The literal is compared to the tag, not the tag to the literal, so a tag of any type is
      // checked without a cast. String.equals returns false for anything that is not an equal
      // String, so a non-string tag takes the throw below.
      case  1: {
        if ("layout/activity_full_screen_video_0".equals(tag)) {
          return new ActivityFullScreenVideoBindingImpl(component, view);
        }
        // The message includes the tag actually received. A failure therefore shows whether the
        // view came from another layout, or had its tag replaced, for example by a setTag call on
        // the root before binding.
        throw new IllegalArgumentException("The tag for activity_full_screen_video is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_nav_0".equals(tag)) {
          return new ActivityNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nav is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/appointment_survey_detail_bottom_0".equals(tag)) {
          return new AppointmentSurveyDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_survey_detail_bottom is invalid. Received: " + tag);
      }
      // code_scanning_scanner is built through its View[] constructor even here with one root, so
      // this path and the array overload of getDataBinder reach the same constructor. The array
      // built here always has length 1.
      case  5: {
        if ("layout/code_scanning_scanner_0".equals(tag)) {
          // The one-element array wraps the single root view given to this overload; the array
          // overload passes the caller's array straight through instead.
          return new CodeScanningScannerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for code_scanning_scanner is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/component_list_0".equals(tag)) {
          return new ComponentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_list is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/dialog_agree_0".equals(tag)) {
          return new DialogAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agree is invalid. Received: " + tag);
      }
      // Case 9 follows case 7 because no layout is given 8; getDataBinder never passes 8, since
      // the lookup table never returns it.
      case  9: {
        if ("layout/dialog_bottom_base_0".equals(tag)) {
          return new DialogBottomBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_base is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/dialog_bottom_custom_recycler_0".equals(tag)) {
          return new DialogBottomCustomRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_custom_recycler is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/dialog_bottom_sheet_preview_text_0".equals(tag)) {
          return new DialogBottomSheetPreviewTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_preview_text is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/dialog_mask_bg_0".equals(tag)) {
          return new DialogMaskBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mask_bg is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/dialog_receivables_pending_0".equals(tag)) {
          return new DialogReceivablesPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receivables_pending is invalid. Received: " + tag);
      }
      // Case 15 follows 13 for the same reason: no layout takes 14.
      case  15: {
        if ("layout/dialog_sms_certification_0".equals(tag)) {
          return new DialogSmsCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sms_certification is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_voice_0".equals(tag)) {
          return new DialogVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/follow_up_file_bottom_0".equals(tag)) {
          return new FollowUpFileBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_up_file_bottom is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/follow_up_file_top_0".equals(tag)) {
          return new FollowUpFileTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_up_file_top is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/follow_up_record_bottom_0".equals(tag)) {
          return new FollowUpRecordBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_up_record_bottom is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/follow_up_record_footer_layout_0".equals(tag)) {
          return new FollowUpRecordFooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_up_record_footer_layout is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/follow_up_record_top_0".equals(tag)) {
          return new FollowUpRecordTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_up_record_top is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/followup_survey_record_detail_top_0".equals(tag)) {
          return new FollowupSurveyRecordDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for followup_survey_record_detail_top is invalid. Received: " + tag);
      }
      // fragment_add_intake and fragment_add_intake2 at 24 and 25 have distinct tags, so a root
      // inflated from one fails the check for the other.
      case  24: {
        if ("layout/fragment_add_intake_0".equals(tag)) {
          return new FragmentAddIntakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_intake is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_add_intake2_0".equals(tag)) {
          return new FragmentAddIntake2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_intake2 is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_address_select_dialog_0".equals(tag)) {
          return new FragmentAddressSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_select_dialog is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_admission_request_detail_0".equals(tag)) {
          return new FragmentAdmissionRequestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admission_request_detail is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_app_guide_0".equals(tag)) {
          return new FragmentAppGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_guide is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_appointment_detail_0".equals(tag)) {
          return new FragmentAppointmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_detail is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_appointment_organizations_0".equals(tag)) {
          return new FragmentAppointmentOrganizationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_organizations is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_appointment_organize_info_0".equals(tag)) {
          return new FragmentAppointmentOrganizeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_organize_info is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_appointment_register_detail_0".equals(tag)) {
          return new FragmentAppointmentRegisterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_register_detail is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_appointment_schedule_0".equals(tag)) {
          return new FragmentAppointmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_schedule is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_audio_chat_0".equals(tag)) {
          return new FragmentAudioChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_chat is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_base_patient_visit_note_0".equals(tag)) {
          return new FragmentBasePatientVisitNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_patient_visit_note is invalid. Received: " + tag);
      }
      // Case 37 follows 35, since no layout is given 36.
      case  37: {
        if ("layout/fragment_bind_wechat_0".equals(tag)) {
          return new FragmentBindWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_wechat is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_biometric_config_0".equals(tag)) {
          return new FragmentBiometricConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biometric_config is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_biometric_login_0".equals(tag)) {
          return new FragmentBiometricLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biometric_login is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_blood_pressure_0".equals(tag)) {
          return new FragmentBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_pressure is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_blood_sugar_0".equals(tag)) {
          return new FragmentBloodSugarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_sugar is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_blood_sugar_period_value_0".equals(tag)) {
          return new FragmentBloodSugarPeriodValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_sugar_period_value is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_care_team_detail_0".equals(tag)) {
          return new FragmentCareTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_team_detail is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_care_team_plan_detail_0".equals(tag)) {
          return new FragmentCareTeamPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_team_plan_detail is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_change_ip_0".equals(tag)) {
          return new FragmentChangeIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_ip is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_cloud_telecardiology_0".equals(tag)) {
          return new FragmentCloudTelecardiologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_telecardiology is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_common_find_department_list_0".equals(tag)) {
          return new FragmentCommonFindDepartmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_find_department_list is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_common_pdf_0".equals(tag)) {
          return new FragmentCommonPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_pdf is invalid. Received: " + tag);
      }
      // 50 is the last case this method can receive, because getDataBinder sends 51 upward to
      // method 1.
      case  50: {
        if ("layout/fragment_common_prescription_group_detail_0".equals(tag)) {
          return new FragmentCommonPrescriptionGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_prescription_group_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 1 to 50 that has no case, such as 8, 14 or 36. The lookup
    // table never produces those, so this null appears only if the table and this switch disagree
    // about a number.
    return null;
  }

  /**
   * Serves 51 to 100 with the same tag check. getDataBinder sends a number here when (number - 1)
   * / 50 equals 1, for example 51 and 100.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // 51 is the lowest number this method receives; 50 stays in method 0.
      case  51: {
        if ("layout/fragment_consultation_media_0".equals(tag)) {
          return new FragmentConsultationMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_media is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_consultation_patient_visit_info_0".equals(tag)) {
          return new FragmentConsultationPatientVisitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_patient_visit_info is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_consultation_preview_media_0".equals(tag)) {
          return new FragmentConsultationPreviewMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_preview_media is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_consultation_provider_team_0".equals(tag)) {
          return new FragmentConsultationProviderTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_provider_team is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_consultation_upload_media_0".equals(tag)) {
          return new FragmentConsultationUploadMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_upload_media is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_container_0".equals(tag)) {
          return new FragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_course_confirm_info_0".equals(tag)) {
          return new FragmentCourseConfirmInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_confirm_info is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_create_blood_oxygen_0".equals(tag)) {
          return new FragmentCreateBloodOxygenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_blood_oxygen is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_create_blood_pressure_0".equals(tag)) {
          return new FragmentCreateBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_blood_pressure is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_create_blood_sugar_0".equals(tag)) {
          return new FragmentCreateBloodSugarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_blood_sugar is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_create_feedback_0".equals(tag)) {
          return new FragmentCreateFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_feedback is invalid. Received: " + tag);
      }
      case  62: {
        // This tag literal and the InnerLayoutIdLookup key for the same layout must stay the same
        // string, layout/fragment_create_health_blog_note_0. Otherwise getLayoutId would report a
        // layout whose binding this check then refuses.
        if ("layout/fragment_create_health_blog_note_0".equals(tag)) {
          // The class built differs in name from the layout; only the number and the tag tie them
          // together.
          return new FragmentCreateValdeToNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_health_blog_note is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_create_heart_rate_0".equals(tag)) {
          return new FragmentCreateHeartRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_heart_rate is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_create_nutrition_0".equals(tag)) {
          return new FragmentCreateNutritionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_nutrition is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_create_or_edit_health_blog_0".equals(tag)) {
          // Like case 62, this constructs a class named with ValdeTo for a layout named with
          // health_blog.
          return new FragmentCreateOrEditValdeToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_or_edit_health_blog is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_create_sleep_record_0".equals(tag)) {
          return new FragmentCreateSleepRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_sleep_record is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_create_temperature_0".equals(tag)) {
          return new FragmentCreateTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_temperature is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_create_total_cholesterol_0".equals(tag)) {
          return new FragmentCreateTotalCholesterolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_total_cholesterol is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_create_uric_acid_0".equals(tag)) {
          return new FragmentCreateUricAcidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_uric_acid is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_create_user_upload_report_0".equals(tag)) {
          return new FragmentCreateUserUploadReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_user_upload_report is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_data_platform_medical_record_0".equals(tag)) {
          return new FragmentDataPlatformMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_platform_medical_record is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_date_filter_0".equals(tag)) {
          // FragmentDateFilterBindingImpl comes from the databinding package imported outside
          // com.module.common.ui; the tag check is the same as for every other case.
          return new FragmentDateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_filter is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_ecg_detail_0".equals(tag)) {
          return new FragmentEcgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecg_detail is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_energy_measurement_0".equals(tag)) {
          return new FragmentEnergyMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_energy_measurement is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_feedback_detail_0".equals(tag)) {
          return new FragmentFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_detail is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_file_download_preview_0".equals(tag)) {
          return new FragmentFileDownloadPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_download_preview is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_follow_up_detail_0".equals(tag)) {
          return new FragmentFollowUpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_detail is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_followup_plan_apply_detail_0".equals(tag)) {
          return new FragmentFollowupPlanApplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followup_plan_apply_detail is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_forget_0".equals(tag)) {
          return new FragmentForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_group_chat_0".equals(tag)) {
          return new FragmentGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_group_visit_detail_0".equals(tag)) {
          return new FragmentGroupVisitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_visit_detail is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_health_blog_detail_0".equals(tag)) {
          // Case 82 builds FragmentValdeToDetailBindingImpl once the tag
          // layout/fragment_health_blog_detail_0 matches.
          return new FragmentValdeToDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_blog_detail is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_health_management_plan_template_detail_0".equals(tag)) {
          return new FragmentHealthManagementPlanTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_management_plan_template_detail is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_health_patient_exercise_plan_0".equals(tag)) {
          return new FragmentHealthPatientExercisePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_patient_exercise_plan is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_health_patient_management_objective_0".equals(tag)) {
          return new FragmentHealthPatientManagementObjectiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_patient_management_objective is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_health_patient_management_plan_0".equals(tag)) {
          return new FragmentHealthPatientManagementPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_patient_management_plan is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_health_patient_nutrition_plan_0".equals(tag)) {
          return new FragmentHealthPatientNutritionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_patient_nutrition_plan is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_health_plan_cooking_methods_0".equals(tag)) {
          return new FragmentHealthPlanCookingMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_plan_cooking_methods is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_health_question_grading_result_0".equals(tag)) {
          return new FragmentHealthQuestionGradingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_question_grading_result is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_health_question_introduction_0".equals(tag)) {
          return new FragmentHealthQuestionIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_question_introduction is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_health_question_save_result_0".equals(tag)) {
          return new FragmentHealthQuestionSaveResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_question_save_result is invalid. Received: " + tag);
      }
      // Case 93 follows 91, since no layout is given 92.
      case  93: {
        if ("layout/fragment_health_team_detail_0".equals(tag)) {
          return new FragmentHealthTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_team_detail is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_height_and_weight_0".equals(tag)) {
          return new FragmentHeightAndWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height_and_weight is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_his_medical_record_detail_0".equals(tag)) {
          return new FragmentHisMedicalRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_his_medical_record_detail is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_home_course_list_0".equals(tag)) {
          return new FragmentHomeCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_course_list is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_horizontal_linkage_0".equals(tag)) {
          return new FragmentHorizontalLinkageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horizontal_linkage is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_identification_chinese_medicine_result_0".equals(tag)) {
          return new FragmentIdentificationChineseMedicineResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identification_chinese_medicine_result is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_im_history_0".equals(tag)) {
          return new FragmentImHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_history is invalid. Received: " + tag);
      }
      // 100 is the highest number sent here; 101 gives (101 - 1) / 50 = 2 and goes to method 2.
      case  100: {
        if ("layout/fragment_im_members_0".equals(tag)) {
          return new FragmentImMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_members is invalid. Received: " + tag);
      }
    }
    // Reached for a number from 51 to 100 with no case, such as 92, which the lookup table never
    // returns.
    return null;
  }

  /**
   * Serves 101 to 150 the same way: exact tag match, then a new binding, else
   * IllegalArgumentException; a number without a case gets null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  101: {
        if ("layout/fragment_logout_0".equals(tag)) {
          return new FragmentLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_logout_feedback_0".equals(tag)) {
          return new FragmentLogoutFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_feedback is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_logout_verify_0".equals(tag)) {
          return new FragmentLogoutVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_verify is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_main_short_video_0".equals(tag)) {
          return new FragmentMainShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_short_video is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_manual_record_list_0".equals(tag)) {
          return new FragmentManualRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_record_list is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_media_im_0".equals(tag)) {
          return new FragmentMediaImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_im is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_media_im_visit_0".equals(tag)) {
          return new FragmentMediaImVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_im_visit is invalid. Received: " + tag);
      }
      // Case 110 follows 107, since no layout is given 108 or 109.
      case  110: {
        if ("layout/fragment_message_detail_0".equals(tag)) {
          return new FragmentMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_message_group_detail_0".equals(tag)) {
          // FragmentMessageGroupDetailBindingImpl is the other class taken from the databinding
          // package outside com.module.common.ui.
          return new FragmentMessageGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_group_detail is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_motion_record_all_0".equals(tag)) {
          return new FragmentMotionRecordAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_motion_record_all is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_nanual_record_motion_0".equals(tag)) {
          return new FragmentNanualRecordMotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nanual_record_motion is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_nav_0".equals(tag)) {
          return new FragmentNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_nav_health_knowledge_pager_0".equals(tag)) {
          return new FragmentNavHealthKnowledgePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_health_knowledge_pager is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_nav_health_topic_pager_0".equals(tag)) {
          // FragmentNavObmeRoPagerBindingImpl is built for the tag
          // layout/fragment_nav_health_topic_pager_0. Case 314 in method 6 handles the layout
          // without the nav prefix.
          return new FragmentNavObmeRoPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_health_topic_pager is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_nav_medical_record_0".equals(tag)) {
          return new FragmentNavMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_medical_record is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_nav_refresh_0".equals(tag)) {
          return new FragmentNavRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_refresh is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_nav_scan_0".equals(tag)) {
          return new FragmentNavScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_scan is invalid. Received: " + tag);
      }
      // Case 121 follows 119, since no layout is given 120.
      case  121: {
        if ("layout/fragment_nav_web_0".equals(tag)) {
          return new FragmentNavWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_web is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_personal_medical_history_record_0".equals(tag)) {
          return new FragmentPersonalMedicalHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_medical_history_record is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_photo_preview_0".equals(tag)) {
          return new FragmentPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_preview is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_physical_report_detail_media_0".equals(tag)) {
          return new FragmentPhysicalReportDetailMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_physical_report_detail_media is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_plan_adjust_detail_0".equals(tag)) {
          return new FragmentPlanAdjustDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_adjust_detail is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_preview_visit_note_picture_0".equals(tag)) {
          return new FragmentPreviewVisitNotePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_visit_note_picture is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_procedure_refund_0".equals(tag)) {
          return new FragmentProcedureRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_procedure_refund is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_qr_code_preview_0".equals(tag)) {
          return new FragmentQrCodePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_preview is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_rating_detail_0".equals(tag)) {
          return new FragmentRatingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_detail is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_record_weight_0".equals(tag)) {
          return new FragmentRecordWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_weight is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_recruitment_bottom_view_0".equals(tag)) {
          return new FragmentRecruitmentBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruitment_bottom_view is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_refund_detail_0".equals(tag)) {
          return new FragmentRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_detail is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_report_attachment_0".equals(tag)) {
          return new FragmentReportAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_attachment is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_report_detail_0".equals(tag)) {
          return new FragmentReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_detail is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_report_interpretation_result_0".equals(tag)) {
          return new FragmentReportInterpretationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_interpretation_result is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_reposted_health_blog_0".equals(tag)) {
          // FragmentRepostedValdeToBindingImpl is the binding for fragment_reposted_health_blog.
          return new FragmentRepostedValdeToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reposted_health_blog is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_select_telecardiology_0".equals(tag)) {
          return new FragmentSelectTelecardiologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_telecardiology is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_share_dialog_0".equals(tag)) {
          return new FragmentShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_dialog is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_short_gsy_media_player_0".equals(tag)) {
          return new FragmentShortGsyMediaPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_gsy_media_player is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_short_video_viewpager_0".equals(tag)) {
          return new FragmentShortVideoViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_viewpager is invalid. Received: " + tag);
      }
      // Case 143 follows 141, since no layout is given 142.
      case  143: {
        if ("layout/fragment_special_service_time_dialog_0".equals(tag)) {
          return new FragmentSpecialServiceTimeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_service_time_dialog is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_structured_report_detail_0".equals(tag)) {
          return new FragmentStructuredReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_structured_report_detail is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_sub_service_package_list_dialog_0".equals(tag)) {
          return new FragmentSubServicePackageListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_service_package_list_dialog is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_sugar_file_0".equals(tag)) {
          return new FragmentSugarFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sugar_file is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_survey_detail_0".equals(tag)) {
          return new FragmentSurveyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_detail is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_survey_dialog_0".equals(tag)) {
          return new FragmentSurveyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_dialog is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_telecardiology_detail_0".equals(tag)) {
          return new FragmentTelecardiologyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telecardiology_detail is invalid. Received: " + tag);
      }
      // 150 is the last number this method receives.
      case  150: {
        if ("layout/fragment_telecardiology_external_report_image_0".equals(tag)) {
          return new FragmentTelecardiologyExternalReportImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telecardiology_external_report_image is invalid. Received: " + tag);
      }
    }
    // Reached for a number from 101 to 150 with no case, such as 108, 109, 120 or 142.
    return null;
  }

  /**
   * Serves 151 to 200. getDataBinder sends a number here when (number - 1) / 50 equals 3.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  151: {
        if ("layout/fragment_teleradiology_detail_0".equals(tag)) {
          return new FragmentTeleradiologyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teleradiology_detail is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_teleradiology_media_0".equals(tag)) {
          return new FragmentTeleradiologyMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teleradiology_media is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_time_of_appointment_0".equals(tag)) {
          return new FragmentTimeOfAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_of_appointment is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_to_report_interpretation_0".equals(tag)) {
          return new FragmentToReportInterpretationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_to_report_interpretation is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_unfreeze_0".equals(tag)) {
          return new FragmentUnfreezeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unfreeze is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_union_health_file_image_report_detail_0".equals(tag)) {
          return new FragmentUnionHealthFileImageReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_health_file_image_report_detail is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_union_health_file_lab_report_detail_0".equals(tag)) {
          return new FragmentUnionHealthFileLabReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_health_file_lab_report_detail is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_upload_visit_note_0".equals(tag)) {
          return new FragmentUploadVisitNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_visit_note is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_upload_visit_note_front_0".equals(tag)) {
          return new FragmentUploadVisitNoteFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_visit_note_front is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_urine_test_item_detail_0".equals(tag)) {
          return new FragmentUrineTestItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_urine_test_item_detail is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_urine_test_record_0".equals(tag)) {
          return new FragmentUrineTestRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_urine_test_record is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_user_upload_report_detail_0".equals(tag)) {
          return new FragmentUserUploadReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_upload_report_detail is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_video_msg_play_0".equals(tag)) {
          return new FragmentVideoMsgPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_msg_play is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_video_page_0".equals(tag)) {
          return new FragmentVideoPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_page is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_video_play_0".equals(tag)) {
          return new FragmentVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_visit_summary_0".equals(tag)) {
          return new FragmentVisitSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_summary is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_wechat_login_0".equals(tag)) {
          return new FragmentWechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_login is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_weight_detail_0".equals(tag)) {
          return new FragmentWeightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_detail is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/header_appointment_pager_0".equals(tag)) {
          return new HeaderAppointmentPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_appointment_pager is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/health_question_top_view_result_0".equals(tag)) {
          return new HealthQuestionTopViewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_question_top_view_result is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/inpatient_form_patient_0".equals(tag)) {
          return new InpatientFormPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inpatient_form_patient is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_agora_custom_video_0".equals(tag)) {
          return new ItemAgoraCustomVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agora_custom_video is invalid. Received: " + tag);
      }
      // Case 175 follows 172, since no layout is given 173 or 174.
      case  175: {
        if ("layout/item_empty_menu_0".equals(tag)) {
          return new ItemEmptyMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_menu is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_login_option_0".equals(tag)) {
          return new ItemLoginOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_option is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_provider_add_0".equals(tag)) {
          return new ItemProviderAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_add is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_provider_self_0".equals(tag)) {
          return new ItemProviderSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_self is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_search_tag_0".equals(tag)) {
          return new ItemSearchTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_section_0".equals(tag)) {
          return new ItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_switch_date_0".equals(tag)) {
          return new ItemSwitchDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_date is invalid. Received: " + tag);
      }
      // Case 183 follows 181, since no layout is given 182.
      case  183: {
        if ("layout/layout_accompany_list_header_0".equals(tag)) {
          return new LayoutAccompanyListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_accompany_list_header is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/layout_adr_top_view_result_0".equals(tag)) {
          return new LayoutAdrTopViewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adr_top_view_result is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/layout_blood_pressure_content_0".equals(tag)) {
          return new LayoutBloodPressureContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_blood_pressure_content is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/layout_bottom_dialog_header_0".equals(tag)) {
          return new LayoutBottomDialogHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_dialog_header is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/layout_bottom_text_action_footer_0".equals(tag)) {
          return new LayoutBottomTextActionFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_text_action_footer is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/layout_common_block_0".equals(tag)) {
          return new LayoutCommonBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_block is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/layout_common_form_item_0".equals(tag)) {
          return new LayoutCommonFormItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_form_item is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/layout_common_form_item_text_0".equals(tag)) {
          return new LayoutCommonFormItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_form_item_text is invalid. Received: " + tag);
      }
      // Case 192 follows 190, since no layout is given 191.
      case  192: {
        if ("layout/layout_common_indicator_0".equals(tag)) {
          return new LayoutCommonIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_indicator is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/layout_common_search_input_header_0".equals(tag)) {
          return new LayoutCommonSearchInputHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_search_input_header is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/layout_common_search_result_tip_0".equals(tag)) {
          return new LayoutCommonSearchResultTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_search_result_tip is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/layout_common_visit_detail_footer_0".equals(tag)) {
          return new LayoutCommonVisitDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_visit_detail_footer is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/layout_consultation_detail_media_0".equals(tag)) {
          return new LayoutConsultationDetailMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_detail_media is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/layout_consultation_reason_0".equals(tag)) {
          return new LayoutConsultationReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_reason is invalid. Received: " + tag);
      }
      // Case 199 follows 197, since no layout is given 198.
      case  199: {
        if ("layout/layout_convenient_order_delivery_info_0".equals(tag)) {
          return new LayoutConvenientOrderDeliveryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_convenient_order_delivery_info is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/layout_convenient_shop_cart_footer_0".equals(tag)) {
          return new LayoutConvenientShopCartFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_convenient_shop_cart_footer is invalid. Received: " + tag);
      }
    }
    // Reached for a number from 151 to 200 with no case, such as 173, 174, 182, 191 or 198.
    return null;
  }

  /**
   * Serves 201 to 250, the fifth block; (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        if ("layout/layout_course_introduce_detail_footer_0".equals(tag)) {
          return new LayoutCourseIntroduceDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_introduce_detail_footer is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/layout_create_patient_0".equals(tag)) {
          return new LayoutCreatePatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_patient is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/layout_date_picker_0".equals(tag)) {
          return new LayoutDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_picker is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/layout_default_search_quick_entry_0".equals(tag)) {
          return new LayoutDefaultSearchQuickEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_default_search_quick_entry is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/layout_dialog_vertical_button_0".equals(tag)) {
          return new LayoutDialogVerticalButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_vertical_button is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/layout_down_pop_0".equals(tag)) {
          return new LayoutDownPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_down_pop is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/layout_from_data_text_0".equals(tag)) {
          return new LayoutFromDataTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_from_data_text is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/layout_group_visit_detail_footer_0".equals(tag)) {
          return new LayoutGroupVisitDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_visit_detail_footer is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/layout_health_management_bottom_button_0".equals(tag)) {
          return new LayoutHealthManagementBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_management_bottom_button is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/layout_health_record_item_0".equals(tag)) {
          return new LayoutHealthRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_record_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/layout_health_record_sugar_file_detail2_0".equals(tag)) {
          return new LayoutHealthRecordSugarFileDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_record_sugar_file_detail2 is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/layout_health_topic_web_view_footer_0".equals(tag)) {
          // LayoutObmeRoWebViewFooterBindingImpl is built for the tag
          // layout/layout_health_topic_web_view_footer_0.
          return new LayoutObmeRoWebViewFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_topic_web_view_footer is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/layout_height_weight_content_0".equals(tag)) {
          return new LayoutHeightWeightContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_height_weight_content is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/layout_his_parent_medical_record_0".equals(tag)) {
          return new LayoutHisParentMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_his_parent_medical_record is invalid. Received: " + tag);
      }
      // Case 217 follows 215, since no layout is given 216.
      case  217: {
        if ("layout/layout_his_visit_detail_medical_record_0".equals(tag)) {
          return new LayoutHisVisitDetailMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_his_visit_detail_medical_record is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/layout_input_intake_0".equals(tag)) {
          return new LayoutInputIntakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_intake is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/layout_interpret_0".equals(tag)) {
          return new LayoutInterpretBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_interpret is invalid. Received: " + tag);
      }
      // Case 221 follows 219, since no layout is given 220.
      case  221: {
        if ("layout/layout_list_pop_menu_0".equals(tag)) {
          return new LayoutListPopMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_pop_menu is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/layout_login_title_0".equals(tag)) {
          return new LayoutLoginTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_title is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/layout_main_title_0".equals(tag)) {
          return new LayoutMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_title is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/layout_manual_bottom_button_0".equals(tag)) {
          return new LayoutManualBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manual_bottom_button is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/layout_manual_top_button_0".equals(tag)) {
          return new LayoutManualTopButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manual_top_button is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/layout_medical_history_record_search_top_0".equals(tag)) {
          return new LayoutMedicalHistoryRecordSearchTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medical_history_record_search_top is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/layout_medication_order_offline_dialog_0".equals(tag)) {
          return new LayoutMedicationOrderOfflineDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medication_order_offline_dialog is invalid. Received: " + tag);
      }
      // Case 229 follows 227, since no layout is given 228.
      case  229: {
        if ("layout/layout_member_info_0".equals(tag)) {
          return new LayoutMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_info is invalid. Received: " + tag);
      }
      // Case 232 follows 229, since no layout is given 230 or 231.
      case  232: {
        if ("layout/layout_nav_empty_0".equals(tag)) {
          return new LayoutNavEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_empty is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/layout_nav_search_component_0".equals(tag)) {
          return new LayoutNavSearchComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_search_component is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/layout_nutrition_record_header_0".equals(tag)) {
          return new LayoutNutritionRecordHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nutrition_record_header is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/layout_one_pass_custom_login_0".equals(tag)) {
          return new LayoutOnePassCustomLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_one_pass_custom_login is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/layout_prescription_detail_bottom_0".equals(tag)) {
          return new LayoutPrescriptionDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prescription_detail_bottom is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/layout_procedure_detail_0".equals(tag)) {
          return new LayoutProcedureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_procedure_detail is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/layout_procedure_detail_footer_0".equals(tag)) {
          return new LayoutProcedureDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_procedure_detail_footer is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/layout_rca_survey_bottom_0".equals(tag)) {
          return new LayoutRcaSurveyBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rca_survey_bottom is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/layout_selected_patient_dialog_0".equals(tag)) {
          return new LayoutSelectedPatientDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_patient_dialog is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/layout_short_video_footer_0".equals(tag)) {
          return new LayoutShortVideoFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_short_video_footer is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/layout_simple_tip_pop_0".equals(tag)) {
          return new LayoutSimpleTipPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_tip_pop is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/layout_special_service_detail_web_footer_0".equals(tag)) {
          return new LayoutSpecialServiceDetailWebFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_special_service_detail_web_footer is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/layout_special_service_detail_web_header_0".equals(tag)) {
          return new LayoutSpecialServiceDetailWebHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_special_service_detail_web_header is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/layout_start_page_0".equals(tag)) {
          return new LayoutStartPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_start_page is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/layout_std_dialog_0".equals(tag)) {
          return new LayoutStdDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_std_dialog is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/layout_std_dialog_default_button_0".equals(tag)) {
          return new LayoutStdDialogDefaultButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_std_dialog_default_button is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/layout_std_wheel_picker_0".equals(tag)) {
          return new LayoutStdWheelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_std_wheel_picker is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/layout_switch_component_0".equals(tag)) {
          return new LayoutSwitchComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_switch_component is invalid. Received: " + tag);
      }
      // 250 is the last number this method receives.
      case  250: {
        if ("layout/layout_teleradiology_media_0".equals(tag)) {
          return new LayoutTeleradiologyMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_teleradiology_media is invalid. Received: " + tag);
      }
    }
    // Reached for a number from 201 to 250 with no case, such as 216, 220, 228, 230 or 231.
    return null;
  }

  /**
   * Serves 251 to 300. Besides the tag check it holds case 285, whose binding takes a View[] like
   * case 5 in method 0.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  251: {
        if ("layout/layout_time_picker_0".equals(tag)) {
          return new LayoutTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_picker is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/layout_title_custom_0".equals(tag)) {
          return new LayoutTitleCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_custom is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/layout_union_health_record_0".equals(tag)) {
          return new LayoutUnionHealthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_union_health_record is invalid. Received: " + tag);
      }
      // Case 256 follows 253, since no layout is given 254 or 255.
      case  256: {
        if ("layout/layout_update_warning_0".equals(tag)) {
          return new LayoutUpdateWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_warning is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/layout_user_health_blog_list_header_0".equals(tag)) {
          // LayoutUserValdeToListHeaderBindingImpl is built once the tag
          // layout/layout_user_health_blog_list_header_0 matches.
          return new LayoutUserValdeToListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_health_blog_list_header is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/layout_user_notice_private_0".equals(tag)) {
          return new LayoutUserNoticePrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_notice_private is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/layout_visit_detail_data_0".equals(tag)) {
          return new LayoutVisitDetailDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_detail_data is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/layout_visit_detail_medical_record_0".equals(tag)) {
          return new LayoutVisitDetailMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_detail_medical_record is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/layout_visit_detail_summary_0".equals(tag)) {
          return new LayoutVisitDetailSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_detail_summary is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/layout_visit_note_manage_copy_link_0".equals(tag)) {
          return new LayoutVisitNoteManageCopyLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_note_manage_copy_link is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/layout_weight_goal_content_0".equals(tag)) {
          return new LayoutWeightGoalContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weight_goal_content is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/layout_wheel_picker_0".equals(tag)) {
          return new LayoutWheelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wheel_picker is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/loading_layout_0".equals(tag)) {
          return new LoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
      }
      // Case 267 follows 265, since no layout is given 266.
      case  267: {
        if ("layout/pop_date_time_picker_0".equals(tag)) {
          return new PopDateTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_date_time_picker is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/proposal_custom_input_0".equals(tag)) {
          return new ProposalCustomInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proposal_custom_input is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/std_btn_dash_0".equals(tag)) {
          return new StdBtnDashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_btn_dash is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/std_layout_bottom_button_0".equals(tag)) {
          return new StdLayoutBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_bottom_button is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/std_layout_bottom_double_button_0".equals(tag)) {
          return new StdLayoutBottomDoubleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_bottom_double_button is invalid. Received: " + tag);
      }
      // Case 273 follows 271, since no layout is given 272.
      case  273: {
        if ("layout/std_layout_common_search_0".equals(tag)) {
          return new StdLayoutCommonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_common_search is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/std_layout_common_single_filter_0".equals(tag)) {
          return new StdLayoutCommonSingleFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_common_single_filter is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/std_layout_edit_bottom_line_0".equals(tag)) {
          return new StdLayoutEditBottomLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_edit_bottom_line is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/std_layout_item_0".equals(tag)) {
          return new StdLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_item is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/std_layout_marquee_warning_0".equals(tag)) {
          return new StdLayoutMarqueeWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_marquee_warning is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/std_layout_patient_info_0".equals(tag)) {
          return new StdLayoutPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_patient_info is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/std_layout_segment_tab_0".equals(tag)) {
          return new StdLayoutSegmentTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_segment_tab is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/std_layout_time_filter_header_0".equals(tag)) {
          return new StdLayoutTimeFilterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_time_filter_header is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/std_layout_warning_0".equals(tag)) {
          return new StdLayoutWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_warning is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/std_loading_dialog_fragment_0".equals(tag)) {
          return new StdLoadingDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_loading_dialog_fragment is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/std_nav_layout_bottom_button_0".equals(tag)) {
          return new StdNavLayoutBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_nav_layout_bottom_button is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/std_search_result_tip_0".equals(tag)) {
          return new StdSearchResultTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_search_result_tip is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/std_select_visit_patient_view_0".equals(tag)) {
          // The single root is wrapped in a one-element array because this binding's constructor
          // takes a View[]; the array overload of getDataBinder passes several roots to the same
          // constructor.
          return new StdSelectVisitPatientViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for std_select_visit_patient_view is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/view_pager_layout_0".equals(tag)) {
          return new ViewPagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_layout is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/view_pager_layout2_0".equals(tag)) {
          return new ViewPagerLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_layout2 is invalid. Received: " + tag);
      }
      // 288 to 300 are activity layouts placed after the view pager layouts. They are still in
      // this method because (300 - 1) / 50 = 5.
      case  288: {
        if ("layout/activity_account_unfreeze_0".equals(tag)) {
          return new ActivityAccountUnfreezeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_unfreeze is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/activity_app_guide_0".equals(tag)) {
          return new ActivityAppGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_guide is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/activity_biometric_config_0".equals(tag)) {
          return new ActivityBiometricConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_biometric_config is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/activity_biometric_login_0".equals(tag)) {
          return new ActivityBiometricLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_biometric_login is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/activity_change_ip_0".equals(tag)) {
          return new ActivityChangeIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_ip is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/activity_photo_preview_0".equals(tag)) {
          return new ActivityPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/activity_second_0".equals(tag)) {
          return new ActivitySecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/activity_short_video_viewpager_0".equals(tag)) {
          return new ActivityShortVideoViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video_viewpager is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/activity_user_and_secret_agreement_webview_0".equals(tag)) {
          return new ActivityUserAndSecretAgreementWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_and_secret_agreement_webview is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new ActivityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
    }
    // Reached for a number from 251 to 300 with no case, such as 254, 255, 266 or 272.
    return null;
  }

  /**
   * Serves 301 to 350, which the lookup table fills without a break, so every number in this range
   * has a case.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  301: {
        if ("layout/dialog_cancel_visit_0".equals(tag)) {
          return new DialogCancelVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_visit is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/dialog_custom_input_0".equals(tag)) {
          return new DialogCustomInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_input is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/follow_up_record_bottom_layout_0".equals(tag)) {
          return new FollowUpRecordBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_up_record_bottom_layout is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/follow_up_time_picker_0".equals(tag)) {
          return new FollowUpTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_up_time_picker is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/fragment_add_common_health_record_0".equals(tag)) {
          return new FragmentAddCommonHealthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_common_health_record is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/fragment_care_team_list_0".equals(tag)) {
          return new FragmentCareTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_team_list is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/fragment_common_im_members_0".equals(tag)) {
          return new FragmentCommonImMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_im_members is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/fragment_common_input_0".equals(tag)) {
          return new FragmentCommonInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_input is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/fragment_common_search_result_0".equals(tag)) {
          return new FragmentCommonSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_search_result is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/fragment_common_search_with_result_0".equals(tag)) {
          return new FragmentCommonSearchWithResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_search_with_result is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/fragment_common_web_text_0".equals(tag)) {
          return new FragmentCommonWebTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_web_text is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/fragment_consultation_visit_detail_0".equals(tag)) {
          return new FragmentConsultationVisitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_visit_detail is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/fragment_follow_up_file_detail_0".equals(tag)) {
          return new FragmentFollowUpFileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up_file_detail is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/fragment_health_topic_pager_0".equals(tag)) {
          // FragmentObmeRoPagerBindingImpl is built for the tag
          // layout/fragment_health_topic_pager_0, distinct from case 116's nav variant.
          return new FragmentObmeRoPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_topic_pager is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/fragment_health_topic_web_view_0".equals(tag)) {
          // FragmentObmeRoWebViewBindingImpl is built for the tag
          // layout/fragment_health_topic_web_view_0.
          return new FragmentObmeRoWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_topic_web_view is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/fragment_identification_chinese_medicine_0".equals(tag)) {
          return new FragmentIdentificationChineseMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identification_chinese_medicine is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/fragment_nutrition_record_0".equals(tag)) {
          return new FragmentNutritionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nutrition_record is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/fragment_provider_find_department_list_0".equals(tag)) {
          return new FragmentProviderFindDepartmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_find_department_list is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/fragment_search_input_0".equals(tag)) {
          return new FragmentSearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_input is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/fragment_switch_paitent_and_hospital_0".equals(tag)) {
          return new FragmentSwitchPaitentAndHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_paitent_and_hospital is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_medium_picture_add_0".equals(tag)) {
          return new ItemMediumPictureAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medium_picture_add is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_picture_add_0".equals(tag)) {
          return new ItemPictureAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_add is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_union_health_record_upload_report_0".equals(tag)) {
          return new ItemUnionHealthRecordUploadReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_health_record_upload_report is invalid. Received: " + tag);
      }
      // This is the non-2 sugar file detail layout; case 212 in method 4 is the other one.
      case  324: {
        if ("layout/layout_health_record_sugar_file_detail_0".equals(tag)) {
          return new LayoutHealthRecordSugarFileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_record_sugar_file_detail is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/layout_pop_nutrition_calendar_0".equals(tag)) {
          return new LayoutPopNutritionCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_nutrition_calendar is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/layout_union_health_file_top_info_0".equals(tag)) {
          return new LayoutUnionHealthFileTopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_union_health_file_top_info is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/layout_user_center_item_0".equals(tag)) {
          return new LayoutUserCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_center_item is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/layout_consultation_upload_opinion_0".equals(tag)) {
          return new LayoutConsultationUploadOpinionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_upload_opinion is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/layout_marquee_warning_0".equals(tag)) {
          return new LayoutMarqueeWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marquee_warning is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/layout_prescription_info_0".equals(tag)) {
          return new LayoutPrescriptionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prescription_info is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/layout_title_right_0".equals(tag)) {
          return new LayoutTitleRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_right is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/layout_yellow_warning_0".equals(tag)) {
          return new LayoutYellowWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_yellow_warning is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/activity_single_fragment_0".equals(tag)) {
          return new ActivitySingleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_fragment is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/activity_video_chat_0".equals(tag)) {
          return new ActivityVideoChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_chat is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/dialog_custom_recycler_0".equals(tag)) {
          return new DialogCustomRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_recycler is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/fragment_common_visit_detail_0".equals(tag)) {
          return new FragmentCommonVisitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_visit_detail is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/fragment_convenient_visit_content_0".equals(tag)) {
          return new FragmentConvenientVisitContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convenient_visit_content is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/fragment_create_health_physical_examination_0".equals(tag)) {
          return new FragmentCreateHealthPhysicalExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_health_physical_examination is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/fragment_data_list_0".equals(tag)) {
          return new FragmentDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_list is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/fragment_health_course_pager_0".equals(tag)) {
          return new FragmentHealthCoursePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_course_pager is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/fragment_health_knowledge_pager_0".equals(tag)) {
          return new FragmentHealthKnowledgePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_knowledge_pager is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/fragment_health_physical_examination_0".equals(tag)) {
          return new FragmentHealthPhysicalExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_physical_examination is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/fragment_health_select_dialog_0".equals(tag)) {
          return new FragmentHealthSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_select_dialog is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/fragment_medical_record_0".equals(tag)) {
          return new FragmentMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_record is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/fragment_obme_ro_0".equals(tag)) {
          return new FragmentObmeRoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_obme_ro is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/fragment_search_obme_ro_0".equals(tag)) {
          return new FragmentSearchObmeRoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_obme_ro is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/fragment_switch_hospital_0".equals(tag)) {
          return new FragmentSwitchHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_hospital is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/fragment_union_health_indicator_0".equals(tag)) {
          return new FragmentUnionHealthIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_health_indicator is invalid. Received: " + tag);
      }
    }
    // Every number from 301 to 350 has a case above, so this null is reached only if a number in
    // that range is added to the table without a case.
    return null;
  }

  /**
   * Serves 351 to 400. Only 351 to 360 have cases, so a number from 361 to 400 added to the lookup
   * table also needs a case here.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  351: {
        if ("layout/item_picture_medium_add_0".equals(tag)) {
          return new ItemPictureMediumAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_medium_add is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/layout_cloud_image_wechat_share_0".equals(tag)) {
          return new LayoutCloudImageWechatShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cloud_image_wechat_share is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/layout_confirm_course_order_expiration_payment_0".equals(tag)) {
          return new LayoutConfirmCourseOrderExpirationPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_course_order_expiration_payment is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/layout_my_provider_valde_to_header_0".equals(tag)) {
          // LayoutMyProviderValdeToHeaderBindingImpl is built for the tag
          // layout/layout_my_provider_valde_to_header_0.
          return new LayoutMyProviderValdeToHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_provider_valde_to_header is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/layout_visit_detail_section_0".equals(tag)) {
          return new LayoutVisitDetailSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_detail_section is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/layout_visit_detail_orders_0".equals(tag)) {
          return new LayoutVisitDetailOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_detail_orders is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/layout_search_obme_ro_header_0".equals(tag)) {
          return new LayoutSearchObmeRoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_obme_ro_header is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/layout_data_list_header_0".equals(tag)) {
          return new LayoutDataListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_list_header is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/layout_union_health_indicator_entry_0".equals(tag)) {
          return new LayoutUnionHealthIndicatorEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_union_health_indicator_entry is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/layout_medical_record_header_0".equals(tag)) {
          return new LayoutMedicalRecordHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medical_record_header is invalid. Received: " + tag);
      }
    }
    // Reached for 361 to 400, none of which the lookup table currently returns.
    return null;
  }

  /**
   * Serves every local number above 400, because getDataBinder's default branch catches
   * methodIndex 8 and up. The cases are in no numerical order, which a switch does not care about.
   * Most constructors here are named by full package path instead of by import; cases 901 and 1000
   * use imported classes.
   */
  private final ViewDataBinding internalGetViewDataBindingAdded(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // 3901 is item_bank_card_info. Its class is named in full,
      // com.module.common.ui.databinding.ItemBankCardInfoBindingImpl, rather than imported.
      case  3901: {
        if ("layout/item_bank_card_info_0".equals(tag)) {
          return new com.module.common.ui.databinding.ItemBankCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_card_info is invalid. Received: " + tag);
      }
      // 7121 is item_agora_video, reached with methodIndex 142.
      case  7121: {
        if ("layout/item_agora_video_0".equals(tag)) {
          return new com.module.common.ui.databinding.ItemAgoraVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agora_video is invalid. Received: " + tag);
      }
      // 7341 is layout_continuous_care_patient_info, and its binding class is
      // LayoutMelsaVelPatientInfoBindingImpl.
      case  7341: {
        if ("layout/layout_continuous_care_patient_info_0".equals(tag)) {
          return new com.module.common.ui.databinding.LayoutMelsaVelPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_continuous_care_patient_info is invalid. Received: " + tag);
      }
      // 1967 is fragment_medication_order_group_detail, methodIndex 39.
      case  1967: {
        if ("layout/fragment_medication_order_group_detail_0".equals(tag)) {
          return new com.module.common.ui.databinding.FragmentMedicationOrderGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_order_group_detail is invalid. Received: " + tag);
      }
      // 3702 and 3703 follow here; 3701 comes after them, since a switch matches by value, not by
      // position.
      case  3702: {
        if ("layout/fragment_base_visit_note_manage_0".equals(tag)) {
          return new com.module.common.ui.databinding.FragmentBaseVisitNoteManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_visit_note_manage is invalid. Received: " + tag);
      }
      case  3703: {
        if ("layout/item_visit_note_mange_details_0".equals(tag)) {
          return new com.module.common.ui.databinding.ItemVisitNoteMangeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_note_mange_details is invalid. Received: " + tag);
      }
      // 3701 is fragment_consultation_upload_option, with methodIndex 74 like its two neighbours.
      case  3701: {
        if ("layout/fragment_consultation_upload_option_0".equals(tag)) {
          return new com.module.common.ui.databinding.FragmentConsultationUploadOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_upload_option is invalid. Received: " + tag);
      }
      // 1941 and 1923 both give methodIndex 38, but each has its own case and tag, so they never
      // collide.
      case  1941: {
        if ("layout/std_layout_common_form_item_0".equals(tag)) {
          return new com.module.common.ui.databinding.StdLayoutCommonFormItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_common_form_item is invalid. Received: " + tag);
      }
      case  1923: {
        if ("layout/fragment_special_service_detail_0".equals(tag)) {
          return new com.module.common.ui.databinding.FragmentSpecialServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_service_detail is invalid. Received: " + tag);
      }
      // dialog_basic, number 901, builds the imported DialogBasicBindingImpl.
      case  901: {
        if ("layout/dialog_basic_0".equals(tag)) {
          return new DialogBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_basic is invalid. Received: " + tag);
      }
      // fragment_nav_visit_detail, number 1000, builds the imported
      // FragmentNavVisitDetailBindingImpl.
      case  1000: {
        if ("layout/fragment_nav_visit_detail_0".equals(tag)) {
          return new FragmentNavVisitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_visit_detail is invalid. Received: " + tag);
      }
      // 1880 and 1881 are fragment_health_record and fragment_medical_data_basic_info, both
      // methodIndex 37.
      case  1880: {
        if ("layout/fragment_health_record_0".equals(tag)) {
          return new com.module.common.ui.databinding.FragmentHealthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_record is invalid. Received: " + tag);
      }
      case  1881: {
        if ("layout/fragment_medical_data_basic_info_0".equals(tag)) {
          return new com.module.common.ui.databinding.FragmentMedicalDataBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_data_basic_info is invalid. Received: " + tag);
      }
    }
    // Any number above 400 that has no case above lands here and gets null.
    return null;
  }

  /**
   * Entry point for a single root view. A layout this module does not list gives null, which
   * leaves it to whatever other mapper the caller holds. A listed layout whose root has no tag
   * throws RuntimeException, and a wrong tag throws IllegalArgumentException from the chosen
   * method. Otherwise the result is a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a layout id from another module, or
    // one never put in the table, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means "not listed here", and no entry is given a number of 0 or below, so every listed
    // layout passes this test.
    if(localizedLayoutId > 0) {
      // The tag is read before any dispatch; each switch case compares this same value against its
      // own layout string.
      final Object tag = view.getTag();
      // A root without a tag cannot be checked against any layout, so this throws before choosing
      // a method, and does so only for layouts this mapper lists.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because the first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: 1 and 50 give 0; 51 gives 1; 300 gives 5; 360 gives 7; 901 gives 18; 7341
      // gives 146. Only 0 to 7 have their own branch.
      switch(methodIndex) {
        // Indexes 0 to 7 select the method whose switch holds numbers from 50 * index + 1 to 50 *
        // index + 50.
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
          // Index 7 covers 351 to 400; 401 already gives 8 and goes to the default branch.
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        // Taken for methodIndex 8 or more, which is every local number above 400: 401 gives 8, 901
        // gives 18, 1000 gives 19 and 7341 gives 146.
        default: {
          // Ids from 900 up: bindings written after the generated ones.
          return internalGetViewDataBindingAdded(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for any layout id that INTERNAL_LAYOUT_ID_LOOKUP does not list; the tag is not read
    // in that case.
    return null;
  }

  /**
   * Entry point for a binding with several root views. Only numbers 5 and 285 are handled, and the
   * tag of the first view alone decides acceptance; the whole array is then handed to the
   * constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload: an unlisted layout gives 0 and falls to the null at
    // the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the tags of the other views in the array are not
      // examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A listed layout other than 5 or 285 falls out of this switch and gets null, even though
      // the single-view overload would build it.
      switch(localizedLayoutId) {
        // Number 5 is code_scanning_scanner, whose single-view case in method 0 builds the same
        // class through the same array constructor.
        case  5: {
          if("layout/code_scanning_scanner_0".equals(tag)) {
            return new CodeScanningScannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for code_scanning_scanner is invalid. Received: " + tag);
        }
        // Number 285 is std_select_visit_patient_view, whose single-view case sits in method 5.
        case  285: {
          if("layout/std_select_visit_patient_view_0".equals(tag)) {
            return new StdSelectVisitPatientViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for std_select_visit_patient_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unlisted layout, or a listed one that is neither 5 nor 285.
    return null;
  }

  /**
   * Maps a root tag such as layout/dialog_agree_0 back to its R.layout id. A null or unknown tag
   * gives 0, which is never a valid resource id, so callers can use 0 as "not found". A tag
   * accepted by getDataBinder also resolves here, provided the two strings are kept identical.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0; the HashMap lookup below would also miss, but returning
    // early keeps the meaning explicit.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block, so the first call pays for filling the 351-entry map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name: 0 gives _all, 600 gives intervalHour, 1649 gives
   * year. SparseArray.get returns null for any id with no entry, including negative ids, 1000 to
   * 1499 and anything above 1649.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table of 1150 names; later calls only read
    // it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the caller to consult; this class never calls them, so a layout that
   * only they know yields null from getDataBinder here. A new list with new instances is built on
   * every call, and adding or removing a dependency is done only here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 6 matches the six adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper from the data binding library comes first, followed by five module
    // mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.agoralite.DataBinderMapperImpl());
    // com.module.common has its own mapper, distinct from this one in com.module.common.ui.
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.customview.DataBinderMapperImpl());
    result.add(new com.module.data.DataBinderMapperImpl());
    result.add(new com.module.entities.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a separate nested class its static block runs
   * only when sKeys is first read, so an app that never asks for a property name never builds
   * these entries.
   */
  private static class InnerBrLookup {
    /**
     * The starting size 1650 equals the highest key plus one. The block puts keys 0 to 999 and
     * 1500 to 1649, 1150 entries in all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1650);

    static {
      // Id 0 is _all, the name the data binding library gives to the id meaning every property at
      // once.
      sKeys.put(0, "_all");
      // Names are stored exactly as written, including case; convertBrIdToString(1) returns
      // CRASurvey with its capitals.
      sKeys.put(1, "CRASurvey");
      sKeys.put(2, "aIEnabled");
      sKeys.put(3, "abnormal");
      sKeys.put(4, "accessManagement");
      sKeys.put(5, "accompanierAddressIdText");
      sKeys.put(6, "accompanierPhotoUrl");
      sKeys.put(7, "actionText");
      sKeys.put(8, "activationStatusId");
      sKeys.put(9, "active");
      sKeys.put(10, "add");
      sKeys.put(11, "addTaskVisible");
      sKeys.put(12, "additionalPhysicalExamAmount");
      sKeys.put(13, "address");
      sKeys.put(14, "admissionDepartmentId");
      sKeys.put(15, "admissionDepartmentName");
      sKeys.put(16, "admissionDiagnosisList");
      sKeys.put(17, "admissionDiagnosisText");
      sKeys.put(18, "admissionRequest");
      sKeys.put(19, "admissionWardId");
      sKeys.put(20, "agreementChecked");
      sKeys.put(21, "agreementLabel");
      sKeys.put(22, "aiOrPhoneReportInterpretation");
      sKeys.put(23, "alias");
      sKeys.put(24, "allProject");
      sKeys.put(25, "allUnRead");
      sKeys.put(26, "allowedToEnterRoom");
      sKeys.put(27, "alreadyHandleStatus");
      sKeys.put(28, "alreadySelected");
      sKeys.put(29, "amount");
      sKeys.put(30, "amountBtnDisable");
      sKeys.put(31, "amountBtnText");
      sKeys.put(32, "amountString");
      sKeys.put(33, "amountTip");
      sKeys.put(34, "anonymous");
      sKeys.put(35, "answer");
      sKeys.put(36, "answerText");
      sKeys.put(37, "answerUpToLimit");
      sKeys.put(38, "appVersion");
      sKeys.put(39, "applyStatusId");
      sKeys.put(40, "appointAdmissionDate");
      sKeys.put(41, "appointment");
      sKeys.put(42, "appointmentComment");
      sKeys.put(43, "appointmentEmpty");
      sKeys.put(44, "appointmentEndDateTime");
      sKeys.put(45, "appointmentFull");
      sKeys.put(46, "appointmentLength");
      sKeys.put(47, "appointmentOperationDateTime");
      sKeys.put(48, "appointmentStartDateTime");
      sKeys.put(49, "appointmentTimestamp");
      sKeys.put(50, "area");
      sKeys.put(51, "areaRegister");
      sKeys.put(52, "artificialIntelligenceServiceEnabled");
      sKeys.put(53, "assistantTeam");
      sKeys.put(54, "associatedServiceTypeId");
      sKeys.put(55, "audioAlias");
      sKeys.put(56, "audioMuted");
      sKeys.put(57, "audioRouting");
      sKeys.put(58, "audioService");
      sKeys.put(59, "audioVisit");
      sKeys.put(60, "autoResult");
      sKeys.put(61, "availableReappointmentCount");
      sKeys.put(62, "availableRescheduleCount");
      sKeys.put(63, "availableStatus");
      sKeys.put(64, "background");
      sKeys.put(65, "backgroundRes");
      sKeys.put(66, "badgeDrawable");
      sKeys.put(67, "balanceEmpty");
      sKeys.put(68, "baseCancellationReasonName");
      sKeys.put(69, "benefit");
      sKeys.put(70, "bg");
      sKeys.put(71, "bgColor");
      sKeys.put(72, "bgColorTint");
      sKeys.put(73, "bgDrawableId");
      sKeys.put(74, "bgDrawableTintAccentId");
      sKeys.put(75, "bgTint");
      sKeys.put(76, "bgTintColor");
      sKeys.put(77, "bill");
      sKeys.put(78, "billExpired");
      sKeys.put(79, "billItem");
      sKeys.put(80, "billPaySuccess");
      sKeys.put(81, "billPaymentType");
      sKeys.put(82, "billRefund");
      sKeys.put(83, "billStatusId");
      sKeys.put(84, "billTransactionTypeId");
      sKeys.put(85, "biologicalRecognitionLoginEnabled");
      sKeys.put(86, "biometricConfig");
      sKeys.put(87, "birthDate");
      sKeys.put(88, "blog");
      sKeys.put(89, "blogLike");
      sKeys.put(90, "bloodOxygenRecord");
      sKeys.put(91, "bloodPressure");
      sKeys.put(92, "bloodPressureRecord");
      sKeys.put(93, "bloodSugarRecord");
      sKeys.put(94, "breakTime");
      sKeys.put(95, "btnTitle");
      sKeys.put(96, "builder");
      sKeys.put(97, "building");
      sKeys.put(98, "buttonMarginTop");
      sKeys.put(99, "calMedicationAmount");
      sKeys.put(100, "canAddProject");
      sKeys.put(101, "canAppointment");
      sKeys.put(102, "canEdit");
      sKeys.put(103, "canInsertCart");
      sKeys.put(104, "canPay");
      sKeys.put(105, "canRefundStatus");
      sKeys.put(106, "cancelStatus");
      sKeys.put(107, "cancelTextColor");
      sKeys.put(108, "cancelable");
      sKeys.put(109, "cannotSchedule");
      sKeys.put(110, "card");
      sKeys.put(111, "careTeam");
      sKeys.put(112, "careTeamPlan");
      sKeys.put(113, "careTeamService");
      sKeys.put(114, "cartCount");
      sKeys.put(115, "category");
      sKeys.put(116, "categoryMaxCount");
      sKeys.put(117, "categoryMinCount");
      sKeys.put(118, "categoryType");
      sKeys.put(119, "centerInParent");
      sKeys.put(120, "centerVertical");
      sKeys.put(121, "chartingCompleted");
      sKeys.put(122, "check");
      sKeys.put(123, "checkIn");
      sKeys.put(124, "checkReport");
      sKeys.put(125, "checkReviewCompleted");
      sKeys.put(126, "checked");
      sKeys.put(127, "child");
      sKeys.put(128, "childrenUse");
      sKeys.put(129, "chineseDrug");
      sKeys.put(130, "chineseDrugList");
      sKeys.put(131, "chineseDrugNameStr");
      sKeys.put(132, "chineseMedicalRecord");
      sKeys.put(133, "chineseMedicine");
      sKeys.put(134, "chineseMedicinePhysicalType");
      sKeys.put(135, "chineseOrder");
      sKeys.put(136, "chronicVisit");
      sKeys.put(137, "chronicVisitNormal");
      sKeys.put(138, "chronicVisitNotStart");
      sKeys.put(139, "chronicVisitStarted");
      sKeys.put(140, "city");
      sKeys.put(141, "clickListener");
      sKeys.put(142, "clickable");
      sKeys.put(143, "clinic");
      sKeys.put(144, "cloud");
      sKeys.put(145, "cloudImage");
      sKeys.put(146, "color");
      sKeys.put(147, "colorAccent");
      sKeys.put(148, "colorSecondary");
      sKeys.put(149, "column");
      sKeys.put(150, "comment");
      sKeys.put(151, "commentLength");
      sKeys.put(152, "common_name");
      // Names may contain underscores, as with common_name here; the string is returned as stored.
      sKeys.put(153, "complete");
      sKeys.put(154, "complexDecoction");
      sKeys.put(155, "complexDisplayDrugName");
      sKeys.put(156, "complexDose");
      sKeys.put(157, "conditionCount");
      sKeys.put(158, "config");
      sKeys.put(159, "connect");
      sKeys.put(160, "consultation");
      sKeys.put(161, "consultationAlias");
      sKeys.put(162, "consultationCanCancel");
      sKeys.put(163, "consultationCanEnterRoom");
      sKeys.put(164, "consultationCreator");
      sKeys.put(165, "consultationDisplayStatus");
      sKeys.put(166, "consultationJoin");
      sKeys.put(167, "consultationPositiveAction");
      sKeys.put(168, "consultationStatusStep");
      sKeys.put(169, "consultationUnreadCount");
      sKeys.put(170, "consultationVisit");
      sKeys.put(171, "consultationsCount");
      sKeys.put(172, "containTeam");
      sKeys.put(173, "containerFragmentBgId");
      sKeys.put(174, "containerVisible");
      sKeys.put(175, "content");
      sKeys.put(176, "contentConfig");
      sKeys.put(177, "contentFragmentBgId");
      sKeys.put(178, "contentIcon");
      sKeys.put(179, "contentIconBitmap");
      sKeys.put(180, "contentIconOverSize");
      sKeys.put(181, "contentIconUrl");
      sKeys.put(182, "contentLength");
      sKeys.put(183, "contentText");
      sKeys.put(184, "contentViewBackground");
      sKeys.put(185, "continuousAppointmentDate");
      sKeys.put(186, "continuousAppointmentInfo");
      // melsaVel sits between continuousAppointmentInfo and continuousOrder. Only the integer key
      // matters for lookups, so a name's position in the list carries no meaning.
      sKeys.put(187, "melsaVel");
      sKeys.put(188, "continuousOrder");
      sKeys.put(189, "convenientProcedure");
      sKeys.put(190, "convenientReviewed");
      sKeys.put(191, "convenientVisit");
      sKeys.put(192, "cookingMethods");
      sKeys.put(193, "copyLink");
      sKeys.put(194, "counsel");
      sKeys.put(195, "count");
      sKeys.put(196, "countLimit");
      sKeys.put(197, "countdownLevel");
      sKeys.put(198, "countingDown");
      sKeys.put(199, "coupon");
      sKeys.put(200, "couponUsed");
      sKeys.put(201, "couponVisit");
      sKeys.put(202, "course");
      sKeys.put(203, "courseGroup");
      sKeys.put(204, "createDate");
      sKeys.put(205, "createEnabled");
      sKeys.put(206, "createTimestamp");
      sKeys.put(207, "creatorProvider");
      sKeys.put(208, "creatorProviderId");
      sKeys.put(209, "crowd");
      sKeys.put(210, "currentOrganizationName");
      sKeys.put(211, "currentUserLiked");
      sKeys.put(212, "cursor");
      sKeys.put(213, "cursorDrawable");
      sKeys.put(214, "curtainCorner");
      sKeys.put(215, "curtainEnabled");
      sKeys.put(216, "curtainRadius");
      sKeys.put(217, "customFilterName");
      sKeys.put(218, "customLayoutId");
      sKeys.put(219, "customerTeamHealthEnabled");
      sKeys.put(220, "customerTeamHealthServiceEnabled");
      sKeys.put(221, "dashName");
      sKeys.put(222, "data");
      sKeys.put(223, "dataStatusXID");
      sKeys.put(224, "data_type");
      // data_type at 224 is a separate name from dataStatusXID at 223; nothing here folds
      // underscores or case.
      sKeys.put(225, "date");
      sKeys.put(226, "dateName");
      sKeys.put(227, "dateStr");
      sKeys.put(228, "dealComment");
      sKeys.put(229, "decoction");
      sKeys.put(230, "decoctionName");
      sKeys.put(231, "defCheckReview");
      sKeys.put(232, "defChecked");
      sKeys.put(233, "defChineseMedication");
      sKeys.put(234, "defDeliveryType");
      sKeys.put(235, "defDeliveryTypeDesc");
      sKeys.put(236, "defEdit");
      sKeys.put(237, "defFrom");
      sKeys.put(238, "defItemResultValue");
      sKeys.put(239, "defName");
      sKeys.put(240, "defPharmacyId");
      sKeys.put(241, "defPharmacyName");
      sKeys.put(242, "defPharmacyPhoneNumber");
      sKeys.put(243, "defPlaintext");
      sKeys.put(244, "defPosition");
      sKeys.put(245, "defReportType");
      sKeys.put(246, "defResultType");
      sKeys.put(247, "defShowDepartment");
      sKeys.put(248, "defWorkspaceType");
      sKeys.put(249, "defaultMedication");
      sKeys.put(250, "defaultPatient");
      sKeys.put(251, "delivery");
      sKeys.put(252, "deliveryFeeCollected");
      sKeys.put(253, "deliveryHospital");
      sKeys.put(254, "deliveryPost");
      sKeys.put(255, "deliveryPrice");
      sKeys.put(256, "deliverySelf");
      sKeys.put(257, "deliveryStorageMethodId");
      sKeys.put(258, "deliveryTypeId");
      sKeys.put(259, "department");
      sKeys.put(260, "departmentName");
      sKeys.put(261, "departmentRequired");
      sKeys.put(262, "departmentSize");
      sKeys.put(263, "departureLocation");
      sKeys.put(264, "description");
      sKeys.put(265, "descriptionLength");
      sKeys.put(266, "detail");
      sKeys.put(267, "detailExtra");
      sKeys.put(268, "device");
      sKeys.put(269, "diagnose");
      sKeys.put(270, "diagnoses");
      sKeys.put(271, "diagnosis");
      sKeys.put(272, "diagnosisList");
      sKeys.put(273, "diagnosisName");
      sKeys.put(274, "dialogGravity");
      sKeys.put(275, "dicomFile");
      sKeys.put(276, "digits");
      sKeys.put(277, "direct");
      sKeys.put(278, "disableIndicator");
      sKeys.put(279, "disabled");
      sKeys.put(280, "disabledAndNotStock");
      sKeys.put(281, "dischargeDiagnosisText");
      sKeys.put(282, "discount");
      sKeys.put(283, "discountDeliveryPrice");
      sKeys.put(284, "displayActualRefundAmount");
      sKeys.put(285, "displayAddress");
      sKeys.put(286, "displayAppointmentDate");
      sKeys.put(287, "displayAppointmentEndTime");
      sKeys.put(288, "displayAppointmentStartTime");
      sKeys.put(289, "displayAppointmentTime");
      sKeys.put(290, "displayChineseDrugName");
      sKeys.put(291, "displayComparativeResultValue");
      sKeys.put(292, "displayConsultationCreateProviderInfo");
      sKeys.put(293, "displayContent");
      sKeys.put(294, "displayCountTimer");
      sKeys.put(295, "displayCreateTime");
      sKeys.put(296, "displayDateTime");
      sKeys.put(297, "displayDayTimeName");
      sKeys.put(298, "displayDecoctionRealAmount");
      sKeys.put(299, "displayDeliveryOriginalAmount");
      sKeys.put(300, "displayDeliveryPrice");
      sKeys.put(301, "displayDeliveryRealAmount");
      sKeys.put(302, "displayDiagnosis");
      sKeys.put(303, "displayDiseaseTags");
      sKeys.put(304, "displayDoseUnitName");
      sKeys.put(305, "displayDrugName");
      sKeys.put(306, "displayEndTime");
      sKeys.put(307, "displayFrequencyName");
      sKeys.put(308, "displayFulfillmentTime");
      sKeys.put(309, "displayInDate");
      sKeys.put(310, "displayInDepartment");
      sKeys.put(311, "displayInTime");
      sKeys.put(312, "displayIndex");
      sKeys.put(313, "displayInsertSite");
      sKeys.put(314, "displayItemTime");
      sKeys.put(315, "displayManual");
      sKeys.put(316, "displayMedicationAmount");
      sKeys.put(317, "displayMedicationGenericNameAndSpecification");
      sKeys.put(318, "displayMedicationOrder");
      sKeys.put(319, "displayMedicationUseMethod");
      sKeys.put(320, "displayName");
      sKeys.put(321, "displayNameAndCount");
      sKeys.put(322, "displayOption");
      sKeys.put(323, "displayOrderTime");
      sKeys.put(324, "displayOutDate");
      sKeys.put(325, "displayOutTime");
      sKeys.put(326, "displayPaidTime");
      sKeys.put(327, "displayPatientInfo");
      sKeys.put(328, "displayPatientName");
      sKeys.put(329, "displayPaymentDate");
      sKeys.put(330, "displayPrescriptionId");
      sKeys.put(331, "displayQuantityUnitName");
      sKeys.put(332, "displayReasonTimestamp");
      sKeys.put(333, "displayRecentResult");
      sKeys.put(334, "displayReportDate");
      sKeys.put(335, "displayReportTime");
      sKeys.put(336, "displayResult");
      sKeys.put(337, "displayResultValue");
      sKeys.put(338, "displayReviewStatusName");
      sKeys.put(339, "displayRouteName");
      sKeys.put(340, "displaySearchName");
      sKeys.put(341, "displaySearchSiteAndPosition");
      sKeys.put(342, "displaySiteName");
      sKeys.put(343, "displaySites");
      sKeys.put(344, "displayStartTime");
      sKeys.put(345, "displayStatusHintPatient");
      sKeys.put(346, "displayTeamOrganizationInfo");
      sKeys.put(347, "displayTeamPatientInfo");
      sKeys.put(348, "displayTime");
      sKeys.put(349, "displayUnitName");
      sKeys.put(350, "displayUpdateTime");
      sKeys.put(351, "displayVerifyCode");
      sKeys.put(352, "displayVisitAmount");
      sKeys.put(353, "displayVisitTime");
      sKeys.put(354, "displayVisitTimestamp");
      sKeys.put(355, "displayXID");
      sKeys.put(356, "displayedCode");
      sKeys.put(357, "displayedName");
      sKeys.put(358, "displayedPhysicalExamGroupName");
      sKeys.put(359, "displayedTargetDate");
      sKeys.put(360, "displayedUrl");
      sKeys.put(361, "disposition");
      sKeys.put(362, "doctorPhoneServiceEnabled");
      sKeys.put(363, "dose");
      sKeys.put(364, "doseUnit");
      sKeys.put(365, "doseUnitName");
      sKeys.put(366, "download");
      sKeys.put(367, "downloadInfo");
      sKeys.put(368, "drug");
      sKeys.put(369, "drugNameStr");
      sKeys.put(370, "duration");
      sKeys.put(371, "ecg");
      sKeys.put(372, "ecgRecord");
      sKeys.put(373, "edit");
      sKeys.put(374, "editEnable");
      sKeys.put(375, "editable");
      sKeys.put(376, "educationLevel");
      sKeys.put(377, "effectiveDay");
      sKeys.put(378, "effectiveHour");
      sKeys.put(379, "effectiveMin");
      sKeys.put(380, "effectiveSec");
      sKeys.put(381, "effectiveTime");
      sKeys.put(382, "emergency");
      sKeys.put(383, "emergencyPhone");
      sKeys.put(384, "empty");
      sKeys.put(385, "ems");
      sKeys.put(386, "enable");
      sKeys.put(387, "enabled");
      sKeys.put(388, "endDate");
      sKeys.put(389, "endIcon");
      sKeys.put(390, "endPoint");
      sKeys.put(391, "endText");
      sKeys.put(392, "endTextColor");
      sKeys.put(393, "endTime");
      sKeys.put(394, "endVisitCountingDown");
      sKeys.put(395, "endVisitCountingDownTime");
      sKeys.put(396, "energy");
      sKeys.put(397, "energyValue");
      sKeys.put(398, "enoughAppointment");
      sKeys.put(399, "errorText");
      sKeys.put(400, "evenNumber");
      sKeys.put(401, "exam");
      sKeys.put(402, "examination");
      sKeys.put(403, "exception");
      sKeys.put(404, "existSchedule");
      sKeys.put(405, "expand");
      sKeys.put(406, "expandOrganizationUnit");
      sKeys.put(407, "expandUnit");
      sKeys.put(408, "expanded");
      sKeys.put(409, "expense");
      sKeys.put(410, "expenseItem");
      sKeys.put(411, "experience");
      sKeys.put(412, "expertise");
      sKeys.put(413, "expertiseList");
      sKeys.put(414, "expirationDate");
      sKeys.put(415, "externalMedicationOrderGroupId");
      sKeys.put(416, "externalPharmacy");
      sKeys.put(417, "externalPharmacyOrder");
      sKeys.put(418, "externalPhysicalReport");
      sKeys.put(419, "externalShopOrder");
      sKeys.put(420, "externalVisit");
      sKeys.put(421, "factory");
      sKeys.put(422, "familyMember");
      sKeys.put(423, "familyRelationName");
      sKeys.put(424, "fastConfig");
      sKeys.put(425, "fastVisit");
      sKeys.put(426, "fastVisitNoPrimaryProvider");
      sKeys.put(427, "fastVisitReceived");
      sKeys.put(428, "favoriteProviderFlag");
      sKeys.put(429, "feedback");
      sKeys.put(430, "fever");
      sKeys.put(431, "fieldId");
      sKeys.put(432, "fileName");
      sKeys.put(433, "filter");
      sKeys.put(434, "filterContent");
      sKeys.put(435, "filterItemType");
      sKeys.put(436, "finished");
      sKeys.put(437, "first");
      sKeys.put(438, "firstIndex");
      sKeys.put(439, "firstItem");
      sKeys.put(440, "firstReason");
      sKeys.put(441, "fixedTime");
      sKeys.put(442, "floor");
      sKeys.put(443, "followUp");
      sKeys.put(444, "followUpPatient");
      sKeys.put(445, "followUpPlan");
      sKeys.put(446, "followUpProvider");
      sKeys.put(447, "followup");
      sKeys.put(448, "followupReportVisit");
      sKeys.put(449, "foodMaterialWeight");
      sKeys.put(450, "foodMaterialWeightUnit");
      sKeys.put(451, "form");
      sKeys.put(452, "fragmentConfig");
      sKeys.put(453, "freeClinic");
      sKeys.put(454, "frequency");
      sKeys.put(455, "frequencyName");
      sKeys.put(456, "frequencyParameter");
      sKeys.put(457, "frequencyTypeXID");
      sKeys.put(458, "frequencyValue");
      sKeys.put(459, "frequentlyUsed");
      sKeys.put(460, "from");
      sKeys.put(461, "fromEcg");
      sKeys.put(462, "fromMall");
      sKeys.put(463, "fromPlan");
      sKeys.put(464, "fromProviderName");
      sKeys.put(465, "fromTime");
      sKeys.put(466, "frontCamera");
      sKeys.put(467, "fulfillmentDate");
      sKeys.put(468, "fulfillmentDepartmentName");
      sKeys.put(469, "fullAgoraVideo");
      sKeys.put(470, "fullName");
      sKeys.put(471, "fullScreen");
      sKeys.put(472, "genderId");
      sKeys.put(473, "genertecCloudImg");
      sKeys.put(474, "goods");
      sKeys.put(475, "gravity");
      sKeys.put(476, "group");
      sKeys.put(477, "hasAppointment");
      sKeys.put(478, "hasFocus");
      sKeys.put(479, "hasHospitalAddress");
      sKeys.put(480, "hasImages");
      sKeys.put(481, "hasInsurance");
      sKeys.put(482, "hasIntervene");
      sKeys.put(483, "hasInventory");
      sKeys.put(484, "hasLowTemperatureMedication");
      sKeys.put(485, "hasMore");
      sKeys.put(486, "hasPatientImage");
      sKeys.put(487, "hasRemindProvider");
      sKeys.put(488, "hasReminderProviderToReceiveVisit");
      sKeys.put(489, "hasSchedule");
      sKeys.put(490, "hasSelected");
      sKeys.put(491, "hasService");
      sKeys.put(492, "head");
      sKeys.put(493, "header");
      sKeys.put(494, "headerItem");
      sKeys.put(495, "headerTitle");
      sKeys.put(496, "healthAdvice");
      sKeys.put(497, "healthAssessment");
      sKeys.put(498, "healthBenefitBalanceList");
      sKeys.put(499, "healthBenefitDetailList");
      sKeys.put(500, "healthBenefitPaidAmount");
      sKeys.put(501, "healthManagementPlanCount");
      sKeys.put(502, "healthNoteTypeId");
      sKeys.put(503, "healthPackage");
      sKeys.put(504, "healthRecord");
      sKeys.put(505, "healthReport");
      sKeys.put(506, "healthShopOrder");
      sKeys.put(507, "healthStatus");
      sKeys.put(508, "healthTeamPackage");
      // obmeRo sits at 509, between healthTeamPackage and healthType; the integer key alone
      // decides what convertBrIdToString(509) returns.
      sKeys.put(509, "obmeRo");
      sKeys.put(510, "healthType");
      sKeys.put(511, "heartRateRecord");
      sKeys.put(512, "height");
      sKeys.put(513, "heightWeight");
      sKeys.put(514, "hidden");
      sKeys.put(515, "hide");
      sKeys.put(516, "hideArrow");
      sKeys.put(517, "hideBtn");
      sKeys.put(518, "hideCancel");
      sKeys.put(519, "hideContactPhone");
      sKeys.put(520, "hideContent");
      sKeys.put(521, "hideDelivery");
      sKeys.put(522, "hideDivider");
      sKeys.put(523, "hideElectronicPrescription");
      sKeys.put(524, "hideGroupTitle");
      sKeys.put(525, "hideLeftIcon");
      sKeys.put(526, "hideMarginTop");
      sKeys.put(527, "hideNegativeIcon");
      sKeys.put(528, "hideProvider");
      sKeys.put(529, "hideRecycler");
      sKeys.put(530, "hideRemove");
      sKeys.put(531, "hideRightText");
      sKeys.put(532, "hideSelectedIcon");
      sKeys.put(533, "hideSpace");
      sKeys.put(534, "hideStatusArrow");
      sKeys.put(535, "hideUserInfo");
      sKeys.put(536, "high");
      sKeys.put(537, "hint");
      sKeys.put(538, "hintText");
      sKeys.put(539, "hintVisible");
      sKeys.put(540, "hisAccount");
      sKeys.put(541, "hisChineseOrder");
      sKeys.put(542, "hisMedicationOrder");
      sKeys.put(543, "hisOffline");
      sKeys.put(544, "hisPharmacy");
      sKeys.put(545, "hisReport");
      sKeys.put(546, "hisSynFail");
      sKeys.put(547, "history");
      sKeys.put(548, "historyCancelVisit");
      sKeys.put(549, "historyReminder");
      sKeys.put(550, "homePageDisplay");
      sKeys.put(551, "hospital");
      sKeys.put(552, "hospitalAddress");
      sKeys.put(553, "hospitalName");
      sKeys.put(554, "hour");
      sKeys.put(555, "iMReceivedTime");
      sKeys.put(556, "iMVisitStatus");
      sKeys.put(557, "iconTint");
      // convertBrIdToString(558) returns id, a plain two-letter name kept like any other.
      sKeys.put(558, "id");
      sKeys.put(559, "identificationVerifiedForApp");
      sKeys.put(560, "identifierID");
      sKeys.put(561, "imageFile");
      sKeys.put(562, "imageId");
      sKeys.put(563, "imageList");
      sKeys.put(564, "imageReport");
      sKeys.put(565, "imageReportFile");
      sKeys.put(566, "imageUrl");
      sKeys.put(567, "imageWidth");
      sKeys.put(568, "images");
      sKeys.put(569, "img");
      sKeys.put(570, "imgId");
      sKeys.put(571, "inPatient");
      sKeys.put(572, "index");
      sKeys.put(573, "indicator");
      sKeys.put(574, "indicatorEnabled");
      sKeys.put(575, "info");
      sKeys.put(576, "infoEmpty");
      sKeys.put(577, "information");
      sKeys.put(578, "initialDiagnosisLength");
      sKeys.put(579, "inpatient");
      sKeys.put(580, "inpatientTime");
      sKeys.put(581, "inpatientVisitId");
      sKeys.put(582, "inpatientVisitStatusXID");
      sKeys.put(583, "inputBgColor");
      sKeys.put(584, "inputContent");
      sKeys.put(585, "inputGravity");
      sKeys.put(586, "inputHeight");
      sKeys.put(587, "inputLength");
      sKeys.put(588, "inputLimit");
      sKeys.put(589, "inputTint");
      sKeys.put(590, "inputType");
      sKeys.put(591, "insertTag");
      sKeys.put(592, "inspection");
      sKeys.put(593, "instructionList");
      sKeys.put(594, "instructions");
      sKeys.put(595, "insuranceExpand");
      sKeys.put(596, "interpret");
      sKeys.put(597, "interpretationComplete");
      sKeys.put(598, "intervalDay");
      sKeys.put(599, "intervalDayStr");
      sKeys.put(600, "intervalHour");
      sKeys.put(601, "intervalSecond");
      sKeys.put(602, "interventions");
      sKeys.put(603, "invoice");
      sKeys.put(604, "invoiceEnabled");
      sKeys.put(605, "isBold");
      sKeys.put(606, "isChildrenUse");
      sKeys.put(607, "isChineseMedicationIngredient");
      sKeys.put(608, "isChineseMedicine");
      sKeys.put(609, "isHeader");
      sKeys.put(610, "isHealthMonitor");
      sKeys.put(611, "isLast");
      sKeys.put(612, "isLasted");
      sKeys.put(613, "isOpenPatientNarrativeVisitNoteCountLimit");
      sKeys.put(614, "isPatient");
      sKeys.put(615, "isProvider");
      // is_online_ordering_disabled at 616 keeps its underscores, unlike isProvider at 615 just
      // before it.
      sKeys.put(616, "is_online_ordering_disabled");
      sKeys.put(617, "issue");
      sKeys.put(618, "iteAppointment");
      sKeys.put(619, "item");
      sKeys.put(620, "itemAbnormalFlag");
      sKeys.put(621, "itemAddTags");
      sKeys.put(622, "itemAgoraVideo");
      sKeys.put(623, "itemCount");
      sKeys.put(624, "itemDisplay");
      sKeys.put(625, "itemDisplayOfVisitDetails");
      sKeys.put(626, "itemEntrance");
      sKeys.put(627, "itemEnvironment");
      sKeys.put(628, "itemHeader");
      sKeys.put(629, "itemHistoryVisitNotePoint");
      sKeys.put(630, "itemIMEntrance");
      sKeys.put(631, "itemIMVisit");
      sKeys.put(632, "itemIncomeOfDay");
      sKeys.put(633, "itemIncomeOfMonth");
      sKeys.put(634, "itemManagerBoard");
      sKeys.put(635, "itemMealTimeVos");
      sKeys.put(636, "itemMessage");
      sKeys.put(637, "itemMotionRecord");
      sKeys.put(638, "itemNutrition");
      sKeys.put(639, "itemNutritionGroup");
      sKeys.put(640, "itemPlanBean");
      sKeys.put(641, "itemRedDotEntrance");
      sKeys.put(642, "itemReferenceValue");
      sKeys.put(643, "itemRelation");
      sKeys.put(644, "itemReportMediaType");
      sKeys.put(645, "itemResult");
      sKeys.put(646, "itemSeeHistoryVisit");
      sKeys.put(647, "itemSeeVisit");
      sKeys.put(648, "itemSeeVisitOfVisitDetails");
      sKeys.put(649, "itemSelect");
      sKeys.put(650, "itemUnitName");
      sKeys.put(651, "itemVisit");
      sKeys.put(652, "itemVisitNote");
      sKeys.put(653, "itemVisitNoteItem");
      sKeys.put(654, "itemVisitNoteManageList");
      sKeys.put(655, "itemVisitNoteManagerClassification");
      sKeys.put(656, "itemVisitTypeName");
      sKeys.put(657, "itemWithDraw");
      sKeys.put(658, "itemWithdrawOfDay");
      sKeys.put(659, "itemWithdrawOfMonth");
      sKeys.put(660, "key");
      sKeys.put(661, "keyType");
      // keyWord at 662 and keyword at 663 are two separate entries; the lookup goes by integer, so
      // the two names never clash.
      sKeys.put(662, "keyWord");
      sKeys.put(663, "keyword");
      sKeys.put(664, "knowledgeBase");
      sKeys.put(665, "knowledgeLetter");
      sKeys.put(666, "labReport");
      sKeys.put(667, "labReportFile");
      sKeys.put(668, "label");
      sKeys.put(669, "labelBgTint");
      sKeys.put(670, "labelIcon");
      sKeys.put(671, "labelTitle");
      sKeys.put(672, "last");
      sKeys.put(673, "lastChangeTimestamp");
      sKeys.put(674, "lastIndex");
      sKeys.put(675, "lastItem");
      sKeys.put(676, "lastOfDay");
      sKeys.put(677, "lastRating");
      sKeys.put(678, "leftBgDrawable");
      sKeys.put(679, "leftBgTint");
      sKeys.put(680, "leftBtnText");
      sKeys.put(681, "leftButtonIcon");
      sKeys.put(682, "leftButtonTitle");
      sKeys.put(683, "leftEnabled");
      sKeys.put(684, "leftIconId");
      sKeys.put(685, "leftText");
      sKeys.put(686, "leftTextColor");
      sKeys.put(687, "leftTextDrawableStartId");
      sKeys.put(688, "leftTextId");
      sKeys.put(689, "leftTextValue");
      sKeys.put(690, "leftTimer");
      sKeys.put(691, "length");
      sKeys.put(692, "letter");
      sKeys.put(693, "liked");
      sKeys.put(694, "likedCount");
      sKeys.put(695, "limitEnabled");
      sKeys.put(696, "limitMax");
      sKeys.put(697, "limitMin");
      sKeys.put(698, "limitOpen");
      sKeys.put(699, "lineCount");
      sKeys.put(700, "link");
      sKeys.put(701, "loadingTip");
      sKeys.put(702, "loadingTipId");
      sKeys.put(703, "loadingViewVisibility");
      sKeys.put(704, "loginProviderConfirmStatus");
      sKeys.put(705, "loginProviderId");
      sKeys.put(706, "logoUrl");
      sKeys.put(707, "logoutHint");
      sKeys.put(708, "longMedication");
      sKeys.put(709, "lostDaily");
      sKeys.put(710, "low");
      sKeys.put(711, "lowTemperatureMedication");
      sKeys.put(712, "mainAppeal");
      sKeys.put(713, "male");
      sKeys.put(714, "mall");
      sKeys.put(715, "managerService");
      sKeys.put(716, "mappedOptionId");
      sKeys.put(717, "marginBottom");
      sKeys.put(718, "marginEnd");
      sKeys.put(719, "marginStart");
      sKeys.put(720, "marginTop");
      sKeys.put(721, "marketBean");
      sKeys.put(722, "matched");
      sKeys.put(723, "material");
      sKeys.put(724, "materialOrder");
      sKeys.put(725, "maxDuration");
      sKeys.put(726, "maxHtmlMessageHeight");
      sKeys.put(727, "maxImageCount");
      sKeys.put(728, "maxLength");
      sKeys.put(729, "maxLines");
      sKeys.put(730, "mealTimeVoList");
      sKeys.put(731, "measurePeriodTypeXID");
      sKeys.put(732, "mediaAlias");
      sKeys.put(733, "medicRecordEmpty");
      sKeys.put(734, "medicalCarId");
      sKeys.put(735, "medicalInsurance");
      sKeys.put(736, "medicalRecord");
      sKeys.put(737, "medicalRecordAttributeText");
      sKeys.put(738, "medicalRecordFile");
      sKeys.put(739, "medicalRecordRelease");
      sKeys.put(740, "medication");
      sKeys.put(741, "medicationEmpty");
      sKeys.put(742, "medicationGeneralName");
      sKeys.put(743, "medicationGenericName");
      sKeys.put(744, "medicationGroupExpired");
      sKeys.put(745, "medicationInstructionUrl");
      sKeys.put(746, "medicationName");
      sKeys.put(747, "medicationOrder");
      sKeys.put(748, "medicationOrderDetail");
      sKeys.put(749, "medicationOrderEmpty");
      sKeys.put(750, "medicationOrderGroup");
      sKeys.put(751, "medicationOrderGroupId");
      sKeys.put(752, "medicationOrderGroupInstruction");
      sKeys.put(753, "medicationOrderType");
      sKeys.put(754, "medicationSaleOrderCancellationReason");
      sKeys.put(755, "medicationSourceId");
      sKeys.put(756, "medicationSourceIdValue");
      sKeys.put(757, "medicationUnitName");
      sKeys.put(758, "medicationUnitXID");
      sKeys.put(759, "medicationUsedType");
      sKeys.put(760, "medicationVisit");
      sKeys.put(761, "medicationVisitStatusHintPatient");
      sKeys.put(762, "member");
      sKeys.put(763, "memberInfoTip");
      sKeys.put(764, "memberLayoutType");
      sKeys.put(765, "memberLevel");
      sKeys.put(766, "memberRule");
      sKeys.put(767, "menuLinkType");
      sKeys.put(768, "message");
      sKeys.put(769, "messageColor");
      sKeys.put(770, "messageGravity");
      sKeys.put(771, "messageIcon");
      sKeys.put(772, "messageType");
      sKeys.put(773, "method");
      sKeys.put(774, "midTimer");
      sKeys.put(775, "mobileMessageRequired");
      sKeys.put(776, "mobileNumber");
      sKeys.put(777, "model");
      sKeys.put(778, "monitoring");
      sKeys.put(779, "more");
      sKeys.put(780, "msg");
      sKeys.put(781, "msgColor");
      sKeys.put(782, "msgGravity");
      sKeys.put(783, "msgLines");
      sKeys.put(784, "msgReceivedTime");
      sKeys.put(785, "multiInput");
      sKeys.put(786, "multiLine");
      sKeys.put(787, "multiOrganization");
      sKeys.put(788, "multiPatient");
      sKeys.put(789, "multiPlan");
      sKeys.put(790, "multiType");
      sKeys.put(791, "myService");
      sKeys.put(792, "myWatch");
      sKeys.put(793, "name");
      sKeys.put(794, "nameCN");
      sKeys.put(795, "narrativeAlias");
      sKeys.put(796, "narrativeService");
      sKeys.put(797, "narrativeVisit");
      sKeys.put(798, "nativeMenu");
      sKeys.put(799, "needSecondPay");
      sKeys.put(800, "needUpdate");
      sKeys.put(801, "negativeBackground");
      sKeys.put(802, "negativeBgTintColor");
      sKeys.put(803, "negativeBtnTitle");
      sKeys.put(804, "negativeButtonTitle");
      sKeys.put(805, "negativeEnabled");
      sKeys.put(806, "negativeIcon");
      sKeys.put(807, "negativeText");
      sKeys.put(808, "negativeTextColor");
      sKeys.put(809, "negativeTextSize");
      sKeys.put(810, "negativeTitle");
      sKeys.put(811, "negativeWeight");
      sKeys.put(812, "newborn");
      sKeys.put(813, "nextEnable");
      sKeys.put(814, "nextSurveyDate");
      sKeys.put(815, "noDisturb");
      sKeys.put(816, "node");
      sKeys.put(817, "nonAnonymous");
      sKeys.put(818, "normal");
      sKeys.put(819, "normalColor");
      sKeys.put(820, "normalSize");
      sKeys.put(821, "notReview");
      sKeys.put(822, "notShowAgainChecked");
      sKeys.put(823, "notStock");
      sKeys.put(824, "notTimeForEnterRoom");
      sKeys.put(825, "note");
      sKeys.put(826, "notedCount");
      sKeys.put(827, "notification");
      sKeys.put(828, "notifyUnread");
      sKeys.put(829, "numStr");
      sKeys.put(830, "nutrition");
      sKeys.put(831, "nutritionAdvice");
      sKeys.put(832, "nutritionProposal");
      sKeys.put(833, "nutritionRecordList");
      sKeys.put(834, "objFollowUp");
      sKeys.put(835, "occupationTypeComment");
      sKeys.put(836, "offlineConfig");
      sKeys.put(837, "offlinePay");
      sKeys.put(838, "offlinePayEnabled");
      sKeys.put(839, "offlineVisitRecommended");
      sKeys.put(840, "onGoing");
      sKeys.put(841, "oneClickLoginEnabled");
      sKeys.put(842, "online");
      sKeys.put(843, "onlineMedicalRecord");
      sKeys.put(844, "onlinePayEnabled");
      sKeys.put(845, "onlinePaymentDisabled");
      sKeys.put(846, "onlyJob");
      sKeys.put(847, "onlyNextBtnText");
      sKeys.put(848, "open");
      sKeys.put(849, "openRecord");
      sKeys.put(850, "operate");
      sKeys.put(851, "operateEnabled");
      sKeys.put(852, "operateText");
      sKeys.put(853, "operationDateTime");
      sKeys.put(854, "optComment");
      sKeys.put(855, "option");
      sKeys.put(856, "optionAbnormalFlag");
      sKeys.put(857, "optionComment");
      sKeys.put(858, "optionTypeId");
      sKeys.put(859, "order");
      sKeys.put(860, "orderAccept");
      sKeys.put(861, "orderHasBeenReviewing");
      sKeys.put(862, "orderId");
      sKeys.put(863, "orderParameter");
      sKeys.put(864, "orderRefuse");
      sKeys.put(865, "orderReviewedStatus");
      sKeys.put(866, "orderStatus");
      sKeys.put(867, "orderStatusId");
      sKeys.put(868, "orderStatusXID");
      sKeys.put(869, "orderTypeId");
      sKeys.put(870, "orderUnReview");
      sKeys.put(871, "organization");
      sKeys.put(872, "organizationId");
      sKeys.put(873, "organizationName");
      sKeys.put(874, "organizationUnit");
      sKeys.put(875, "organizationUnitName");
      sKeys.put(876, "organize");
      sKeys.put(877, "otherFile");
      sKeys.put(878, "otherSearchEntryLabel");
      sKeys.put(879, "outOfHospitalPharmacyDeliveryToHospitalWarmTips");
      sKeys.put(880, "outPatient");
      sKeys.put(881, "outPatientVisit");
      sKeys.put(882, "outpatientHisPrescription");
      sKeys.put(883, "outpatientPlatformPharmacy");
      sKeys.put(884, "outpatientTime");
      sKeys.put(885, "outpatientVisit");
      sKeys.put(886, "overdue");
      // Key 887 holds the single-letter name p.
      sKeys.put(887, "p");
      sKeys.put(888, "padding");
      sKeys.put(889, "paddingBottom");
      sKeys.put(890, "paddingHor");
      sKeys.put(891, "paddingHorizontal");
      sKeys.put(892, "paddingLR");
      sKeys.put(893, "paddingTop");
      sKeys.put(894, "paid");
      sKeys.put(895, "paidStatusId");
      sKeys.put(896, "parent");
      sKeys.put(897, "parentCategoryTypeId");
      sKeys.put(898, "parkAvailable");
      sKeys.put(899, "part");
      sKeys.put(900, "password");
      sKeys.put(901, "path");
      sKeys.put(902, "patient");
      sKeys.put(903, "patientAge");
      sKeys.put(904, "patientBill");
      sKeys.put(905, "patientFirstEnterRoom");
      sKeys.put(906, "patientFirstEnterVideoRoom");
      sKeys.put(907, "patientGender");
      sKeys.put(908, "patientGenderId");
      sKeys.put(909, "patientGenderName");
      sKeys.put(910, "patientHistoryFile");
      sKeys.put(911, "patientId");
      sKeys.put(912, "patientIdentifierTypeId");
      sKeys.put(913, "patientInfo");
      sKeys.put(914, "patientManagement");
      sKeys.put(915, "patientMediaVisitEnabled");
      sKeys.put(916, "patientName");
      sKeys.put(917, "patientNarrativeVisitNoteCountForProvider");
      sKeys.put(918, "patientNotEngaged");
      sKeys.put(919, "patientPhone");
      sKeys.put(920, "patientRead");
      sKeys.put(921, "patientRefundEnabled");
      sKeys.put(922, "patientReport");
      sKeys.put(923, "patientReportType");
      sKeys.put(924, "patientResidentIDNormal");
      sKeys.put(925, "patientTag");
      sKeys.put(926, "patientTypeName");
      sKeys.put(927, "patientUpload");
      sKeys.put(928, "patientVisitNoteVisible");
      sKeys.put(929, "patientXID");
      sKeys.put(930, "pay");
      sKeys.put(931, "payOnlineAlias");
      sKeys.put(932, "payShopAlias");
      sKeys.put(933, "payable");
      sKeys.put(934, "paymentCategoryId");
      sKeys.put(935, "paymentDate");
      sKeys.put(936, "paymentDateTime");
      sKeys.put(937, "paymentStatusId");
      sKeys.put(938, "paymentTime");
      sKeys.put(939, "paymentType");
      sKeys.put(940, "pdf");
      sKeys.put(941, "pdfFile");
      sKeys.put(942, "pdfFileName");
      sKeys.put(943, "pdfHint");
      sKeys.put(944, "pdfUploadHint");
      // pdfUrl at 945 and pdfurl at 946 are distinct names with distinct keys.
      sKeys.put(945, "pdfUrl");
      sKeys.put(946, "pdfurl");
      sKeys.put(947, "percent");
      sKeys.put(948, "period");
      sKeys.put(949, "periodNormalValue");
      sKeys.put(950, "personalAppointment");
      sKeys.put(951, "personalDeniedCode");
      sKeys.put(952, "pharmacy");
      sKeys.put(953, "phoneEnabled");
      sKeys.put(954, "phoneNumber");
      sKeys.put(955, "photoType");
      sKeys.put(956, "photographUrl");
      sKeys.put(957, "physicalAIOHealthReport");
      sKeys.put(958, "physicalActivityAdvice");
      sKeys.put(959, "physicalActivityXID");
      sKeys.put(960, "physicalAppointment");
      sKeys.put(961, "physicalChineseReport");
      sKeys.put(962, "physicalExam");
      sKeys.put(963, "physicalExamDescription");
      sKeys.put(964, "physicalExamGroupSourceCiMing");
      sKeys.put(965, "physicalExamGroupSourceId");
      sKeys.put(966, "physicalExamItemAnalysis");
      sKeys.put(967, "physicalExamMaxCount");
      sKeys.put(968, "physicalExamMinCount");
      sKeys.put(969, "physicalExamStatusId");
      sKeys.put(970, "physicalExamTypeId");
      sKeys.put(971, "physicalReport");
      sKeys.put(972, "physicalSchedule");
      sKeys.put(973, "physicalScreenReport");
      sKeys.put(974, "physicalType");
      sKeys.put(975, "physicalVAS");
      sKeys.put(976, "pkgProgress");
      sKeys.put(977, "plan");
      sKeys.put(978, "planService");
      sKeys.put(979, "planTask");
      sKeys.put(980, "planTaskGroup");
      sKeys.put(981, "platform");
      sKeys.put(982, "points");
      sKeys.put(983, "position");
      sKeys.put(984, "positionName");
      sKeys.put(985, "positiveBackground");
      sKeys.put(986, "positiveBgTintColor");
      sKeys.put(987, "positiveBtnTitle");
      sKeys.put(988, "positiveButtonTitle");
      sKeys.put(989, "positiveEnabled");
      sKeys.put(990, "positiveIcon");
      sKeys.put(991, "positiveText");
      sKeys.put(992, "positiveTextColor");
      sKeys.put(993, "positiveTextSize");
      sKeys.put(994, "positiveTitle");
      sKeys.put(995, "positiveWeight");
      sKeys.put(996, "preConsultationNotCreate");
      sKeys.put(997, "preNotCreate");
      sKeys.put(998, "preVisitEnabled");
      // 999 is the last key of the lower run. The next put is 1500, so convertBrIdToString returns
      // null for every id from 1000 to 1499.
      sKeys.put(999, "preVisitHideProvider");
      // Keys resume at 1500 and run without a break to 1649.
      sKeys.put(1500, "titleTextDrawable");
      sKeys.put(1501, "titleTextDrawableStartId");
      sKeys.put(1502, "titleTextId");
      sKeys.put(1503, "toOrganizationUnitId");
      sKeys.put(1504, "toOrganizationUnitName");
      sKeys.put(1505, "toProviderName");
      sKeys.put(1506, "toSubOrganizationUnitName");
      sKeys.put(1507, "todayScheduleTimes");
      sKeys.put(1508, "todayScheduleTimesList");
      sKeys.put(1509, "todo");
      sKeys.put(1510, "topInfoEmpty");
      sKeys.put(1511, "topRecord");
      sKeys.put(1512, "topic");
      sKeys.put(1513, "totalAmount");
      sKeys.put(1514, "totalCholesterolRecord");
      sKeys.put(1515, "totalCount");
      sKeys.put(1516, "totalLastItem");
      sKeys.put(1517, "totalSelected");
      sKeys.put(1518, "track");
      sKeys.put(1519, "transfer");
      sKeys.put(1520, "travel");
      sKeys.put(1521, "travelBus");
      sKeys.put(1522, "travelModeId");
      sKeys.put(1523, "treatmentOrder");
      sKeys.put(1524, "trend");
      sKeys.put(1525, "triageOrPrimaryProviderID");
      sKeys.put(1526, "triageProviderId");
      sKeys.put(1527, "triageProviderXID");
      sKeys.put(1528, "type");
      sKeys.put(1529, "typeBg");
      sKeys.put(1530, "typeId");
      sKeys.put(1531, "typeName");
      sKeys.put(1532, "typeXID");
      sKeys.put(1533, "uIDisplayName");
      sKeys.put(1534, "uIMedicationName");
      sKeys.put(1535, "unActivationStatus");
      sKeys.put(1536, "unPay");
      sKeys.put(1537, "unPayList");
      sKeys.put(1538, "unRead");
      // unReadCount at 1539 and unreadCount at 1548 differ only in case and have separate keys.
      sKeys.put(1539, "unReadCount");
      sKeys.put(1540, "unSelectedPersonalHistory");
      sKeys.put(1541, "unUpload");
      sKeys.put(1542, "unionHealthRecordAlias");
      sKeys.put(1543, "unit");
      sKeys.put(1544, "unitName");
      sKeys.put(1545, "unknownType");
      sKeys.put(1546, "unpaidAdditionalPhysicalExamAmount");
      sKeys.put(1547, "unpaidBillCount");
      sKeys.put(1548, "unreadCount");
      sKeys.put(1549, "unreadNum");
      sKeys.put(1550, "updateDate");
      sKeys.put(1551, "uploadHint");
      sKeys.put(1552, "uploadLabelTitle");
      sKeys.put(1553, "uploadPdfHint");
      sKeys.put(1554, "uploadPhysicalReport");
      sKeys.put(1555, "uploadReport");
      sKeys.put(1556, "uri");
      sKeys.put(1557, "uricAcidRecord");
      sKeys.put(1558, "urinary");
      sKeys.put(1559, "urine");
      sKeys.put(1560, "urineItem");
      sKeys.put(1561, "url");
      sKeys.put(1562, "url1");
      sKeys.put(1563, "url2");
      sKeys.put(1564, "user");
      sKeys.put(1565, "userStatus");
      sKeys.put(1566, "userVipInfoActive");
      sKeys.put(1567, "userXIDNotEmpty");
      sKeys.put(1568, "value");
      sKeys.put(1569, "valueColor");
      sKeys.put(1570, "valueIllegal");
      sKeys.put(1571, "valueSize");
      sKeys.put(1572, "valueTextColor");
      sKeys.put(1573, "valueTextSize");
      sKeys.put(1574, "vas");
      sKeys.put(1575, "videoAlias");
      sKeys.put(1576, "videoMode");
      sKeys.put(1577, "videoMuted");
      sKeys.put(1578, "videoService");
      sKeys.put(1579, "videoVisit");
      // convertBrIdToString(1580) returns viewModel; vm at 1621 and visitVm at 1619 are other
      // names.
      sKeys.put(1580, "viewModel");
      // viewdCount at 1581 and viewedCount at 1582 are separate entries.
      sKeys.put(1581, "viewdCount");
      sKeys.put(1582, "viewedCount");
      sKeys.put(1583, "visibleItemCount");
      sKeys.put(1584, "visit");
      sKeys.put(1585, "visitBegin");
      sKeys.put(1586, "visitBillFree");
      sKeys.put(1587, "visitBillItemStatusId");
      sKeys.put(1588, "visitBillRefund");
      sKeys.put(1589, "visitCanceled");
      sKeys.put(1590, "visitChatId");
      sKeys.put(1591, "visitCompositeStatusId");
      sKeys.put(1592, "visitCompositeStatusName");
      sKeys.put(1593, "visitDepartmentName");
      sKeys.put(1594, "visitDescription");
      sKeys.put(1595, "visitEnd");
      sKeys.put(1596, "visitHasBeenReceived");
      // visitID at 1597 and visitId at 1598 differ only in case and are both kept.
      sKeys.put(1597, "visitID");
      sKeys.put(1598, "visitId");
      sKeys.put(1599, "visitInfo");
      sKeys.put(1600, "visitNoteList");
      sKeys.put(1601, "visitNoteManageAlias");
      sKeys.put(1602, "visitOption");
      sKeys.put(1603, "visitOrganizationName");
      sKeys.put(1604, "visitPatientBillXID");
      sKeys.put(1605, "visitPay");
      sKeys.put(1606, "visitPayMethodXID");
      sKeys.put(1607, "visitRateHint");
      sKeys.put(1608, "visitRated");
      sKeys.put(1609, "visitReason");
      sKeys.put(1610, "visitSourceTypeName");
      sKeys.put(1611, "visitStarted");
      sKeys.put(1612, "visitStatusId");
      sKeys.put(1613, "visitStatusXID");
      sKeys.put(1614, "visitSubdepartmentName");
      sKeys.put(1615, "visitType");
      sKeys.put(1616, "visitTypeId");
      sKeys.put(1617, "visitTypeName");
      sKeys.put(1618, "visitTypeXID");
      sKeys.put(1619, "visitVm");
      sKeys.put(1620, "visitXID");
      sKeys.put(1621, "vm");
      sKeys.put(1622, "voiceEnabled");
      sKeys.put(1623, "voidEnabled");
      sKeys.put(1624, "voidReason");
      sKeys.put(1625, "volume");
      sKeys.put(1626, "waitToPay");
      sKeys.put(1627, "waitToReminder");
      sKeys.put(1628, "ward");
      sKeys.put(1629, "wardName");
      sKeys.put(1630, "warmTips");
      sKeys.put(1631, "warn");
      sKeys.put(1632, "warning");
      sKeys.put(1633, "watchFans");
      sKeys.put(1634, "watched");
      sKeys.put(1635, "weChatLoginEnabled");
      sKeys.put(1636, "week");
      sKeys.put(1637, "weekData");
      // weekDay at 1638 and weekday at 1639 are separate entries.
      sKeys.put(1638, "weekDay");
      sKeys.put(1639, "weekday");
      sKeys.put(1640, "weight");
      sKeys.put(1641, "weightRecord");
      sKeys.put(1642, "welcome");
      sKeys.put(1643, "westernDrugList");
      sKeys.put(1644, "width");
      sKeys.put(1645, "workspace");
      sKeys.put(1646, "xID");
      sKeys.put(1647, "xidVisitID");
      sKeys.put(1648, "xidVisitSurveyStatus");
      // 1649 is the highest key, one below the starting size given to the array.
      sKeys.put(1649, "year");
    }
  }

  /**
   * Holds the table behind getLayoutId, from a root tag string to an R.layout id. Like
   * InnerBrLookup, its static block runs only on first access. Each key must equal the literal
   * that the matching switch case compares the tag against, or getLayoutId and getDataBinder will
   * disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 332 is only the starting size; the block puts 351 entries and the HashMap grows as needed.
     * Keys are unique strings, so a repeated key would replace the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(332);

    static {
      // Every key has the form layout/<name>_0, the same form the switch cases check, and maps to
      // the R.layout value that getDataBinder then turns back into a local number.
      sKeys.put("layout/activity_full_screen_video_0", R.layout.activity_full_screen_video);
      sKeys.put("layout/activity_nav_0", R.layout.activity_nav);
      // Map order does not matter: the entries for local numbers 1941, 1923 and 1967 are put here
      // among the low numbers without any effect on lookups.
      sKeys.put("layout/std_layout_common_form_item_0", R.layout.std_layout_common_form_item);
      sKeys.put("layout/fragment_special_service_detail_0", R.layout.fragment_special_service_detail);
      sKeys.put("layout/fragment_medication_order_group_detail_0", R.layout.fragment_medication_order_group_detail);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/appointment_survey_detail_bottom_0", R.layout.appointment_survey_detail_bottom);
      // getLayoutId on this tag gives R.layout.code_scanning_scanner, the id that both
      // getDataBinder overloads accept for number 5.
      sKeys.put("layout/code_scanning_scanner_0", R.layout.code_scanning_scanner);
      sKeys.put("layout/component_list_0", R.layout.component_list);
      sKeys.put("layout/dialog_agree_0", R.layout.dialog_agree);
      sKeys.put("layout/dialog_bottom_base_0", R.layout.dialog_bottom_base);
      sKeys.put("layout/dialog_bottom_custom_recycler_0", R.layout.dialog_bottom_custom_recycler);
      sKeys.put("layout/dialog_bottom_sheet_preview_text_0", R.layout.dialog_bottom_sheet_preview_text);
      sKeys.put("layout/dialog_mask_bg_0", R.layout.dialog_mask_bg);
      sKeys.put("layout/dialog_receivables_pending_0", R.layout.dialog_receivables_pending);
      sKeys.put("layout/dialog_sms_certification_0", R.layout.dialog_sms_certification);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_voice_0", R.layout.dialog_voice);
      sKeys.put("layout/follow_up_file_bottom_0", R.layout.follow_up_file_bottom);
      sKeys.put("layout/follow_up_file_top_0", R.layout.follow_up_file_top);
      sKeys.put("layout/follow_up_record_bottom_0", R.layout.follow_up_record_bottom);
      sKeys.put("layout/follow_up_record_footer_layout_0", R.layout.follow_up_record_footer_layout);
      sKeys.put("layout/follow_up_record_top_0", R.layout.follow_up_record_top);
      sKeys.put("layout/followup_survey_record_detail_top_0", R.layout.followup_survey_record_detail_top);
      sKeys.put("layout/fragment_add_intake_0", R.layout.fragment_add_intake);
      sKeys.put("layout/fragment_add_intake2_0", R.layout.fragment_add_intake2);
      sKeys.put("layout/fragment_address_select_dialog_0", R.layout.fragment_address_select_dialog);
      sKeys.put("layout/fragment_admission_request_detail_0", R.layout.fragment_admission_request_detail);
      sKeys.put("layout/fragment_app_guide_0", R.layout.fragment_app_guide);
      sKeys.put("layout/fragment_appointment_detail_0", R.layout.fragment_appointment_detail);
      sKeys.put("layout/fragment_appointment_organizations_0", R.layout.fragment_appointment_organizations);
      sKeys.put("layout/fragment_appointment_organize_info_0", R.layout.fragment_appointment_organize_info);
      sKeys.put("layout/fragment_appointment_register_detail_0", R.layout.fragment_appointment_register_detail);
      sKeys.put("layout/fragment_appointment_schedule_0", R.layout.fragment_appointment_schedule);
      sKeys.put("layout/fragment_audio_chat_0", R.layout.fragment_audio_chat);
      sKeys.put("layout/fragment_base_patient_visit_note_0", R.layout.fragment_base_patient_visit_note);
      sKeys.put("layout/fragment_bind_wechat_0", R.layout.fragment_bind_wechat);
      sKeys.put("layout/fragment_biometric_config_0", R.layout.fragment_biometric_config);
      sKeys.put("layout/fragment_biometric_login_0", R.layout.fragment_biometric_login);
      sKeys.put("layout/fragment_blood_pressure_0", R.layout.fragment_blood_pressure);
      sKeys.put("layout/fragment_blood_sugar_0", R.layout.fragment_blood_sugar);
      sKeys.put("layout/fragment_blood_sugar_period_value_0", R.layout.fragment_blood_sugar_period_value);
      sKeys.put("layout/fragment_care_team_detail_0", R.layout.fragment_care_team_detail);
      sKeys.put("layout/fragment_care_team_plan_detail_0", R.layout.fragment_care_team_plan_detail);
      sKeys.put("layout/fragment_change_ip_0", R.layout.fragment_change_ip);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_cloud_telecardiology_0", R.layout.fragment_cloud_telecardiology);
      sKeys.put("layout/fragment_common_find_department_list_0", R.layout.fragment_common_find_department_list);
      sKeys.put("layout/fragment_common_pdf_0", R.layout.fragment_common_pdf);
      sKeys.put("layout/fragment_common_prescription_group_detail_0", R.layout.fragment_common_prescription_group_detail);
      sKeys.put("layout/fragment_consultation_media_0", R.layout.fragment_consultation_media);
      sKeys.put("layout/fragment_consultation_patient_visit_info_0", R.layout.fragment_consultation_patient_visit_info);
      sKeys.put("layout/fragment_consultation_preview_media_0", R.layout.fragment_consultation_preview_media);
      sKeys.put("layout/fragment_consultation_provider_team_0", R.layout.fragment_consultation_provider_team);
      sKeys.put("layout/fragment_consultation_upload_media_0", R.layout.fragment_consultation_upload_media);
      sKeys.put("layout/fragment_container_0", R.layout.fragment_container);
      sKeys.put("layout/fragment_course_confirm_info_0", R.layout.fragment_course_confirm_info);
      sKeys.put("layout/fragment_create_blood_oxygen_0", R.layout.fragment_create_blood_oxygen);
      sKeys.put("layout/fragment_create_blood_pressure_0", R.layout.fragment_create_blood_pressure);
      sKeys.put("layout/fragment_create_blood_sugar_0", R.layout.fragment_create_blood_sugar);
      sKeys.put("layout/fragment_create_feedback_0", R.layout.fragment_create_feedback);
      // The key keeps the layout name fragment_create_health_blog_note, matching case 62's
      // literal, although the binding class built there is named differently.
      sKeys.put("layout/fragment_create_health_blog_note_0", R.layout.fragment_create_health_blog_note);
      sKeys.put("layout/fragment_create_heart_rate_0", R.layout.fragment_create_heart_rate);
      sKeys.put("layout/fragment_create_nutrition_0", R.layout.fragment_create_nutrition);
      sKeys.put("layout/fragment_create_or_edit_health_blog_0", R.layout.fragment_create_or_edit_health_blog);
      sKeys.put("layout/fragment_create_sleep_record_0", R.layout.fragment_create_sleep_record);
      sKeys.put("layout/fragment_create_temperature_0", R.layout.fragment_create_temperature);
      sKeys.put("layout/fragment_create_total_cholesterol_0", R.layout.fragment_create_total_cholesterol);
      sKeys.put("layout/fragment_create_uric_acid_0", R.layout.fragment_create_uric_acid);
      sKeys.put("layout/fragment_create_user_upload_report_0", R.layout.fragment_create_user_upload_report);
      sKeys.put("layout/fragment_data_platform_medical_record_0", R.layout.fragment_data_platform_medical_record);
      // fragment_date_filter's tag resolves through this module's R even though its binding class
      // is imported from another package.
      sKeys.put("layout/fragment_date_filter_0", R.layout.fragment_date_filter);
      sKeys.put("layout/fragment_ecg_detail_0", R.layout.fragment_ecg_detail);
      sKeys.put("layout/fragment_energy_measurement_0", R.layout.fragment_energy_measurement);
      sKeys.put("layout/fragment_feedback_detail_0", R.layout.fragment_feedback_detail);
      sKeys.put("layout/fragment_file_download_preview_0", R.layout.fragment_file_download_preview);
      sKeys.put("layout/fragment_follow_up_detail_0", R.layout.fragment_follow_up_detail);
      sKeys.put("layout/fragment_followup_plan_apply_detail_0", R.layout.fragment_followup_plan_apply_detail);
      sKeys.put("layout/fragment_forget_0", R.layout.fragment_forget);
      sKeys.put("layout/fragment_group_chat_0", R.layout.fragment_group_chat);
      sKeys.put("layout/fragment_group_visit_detail_0", R.layout.fragment_group_visit_detail);
      sKeys.put("layout/fragment_health_blog_detail_0", R.layout.fragment_health_blog_detail);
      sKeys.put("layout/fragment_health_management_plan_template_detail_0", R.layout.fragment_health_management_plan_template_detail);
      sKeys.put("layout/fragment_health_patient_exercise_plan_0", R.layout.fragment_health_patient_exercise_plan);
      sKeys.put("layout/fragment_health_patient_management_objective_0", R.layout.fragment_health_patient_management_objective);
      sKeys.put("layout/fragment_health_patient_management_plan_0", R.layout.fragment_health_patient_management_plan);
      sKeys.put("layout/fragment_health_patient_nutrition_plan_0", R.layout.fragment_health_patient_nutrition_plan);
      sKeys.put("layout/fragment_health_plan_cooking_methods_0", R.layout.fragment_health_plan_cooking_methods);
      sKeys.put("layout/fragment_health_question_grading_result_0", R.layout.fragment_health_question_grading_result);
      sKeys.put("layout/fragment_health_question_introduction_0", R.layout.fragment_health_question_introduction);
      sKeys.put("layout/fragment_health_question_save_result_0", R.layout.fragment_health_question_save_result);
      sKeys.put("layout/fragment_health_team_detail_0", R.layout.fragment_health_team_detail);
      sKeys.put("layout/fragment_height_and_weight_0", R.layout.fragment_height_and_weight);
      sKeys.put("layout/fragment_his_medical_record_detail_0", R.layout.fragment_his_medical_record_detail);
      sKeys.put("layout/fragment_home_course_list_0", R.layout.fragment_home_course_list);
      sKeys.put("layout/fragment_horizontal_linkage_0", R.layout.fragment_horizontal_linkage);
      sKeys.put("layout/fragment_identification_chinese_medicine_result_0", R.layout.fragment_identification_chinese_medicine_result);
      sKeys.put("layout/fragment_im_history_0", R.layout.fragment_im_history);
      sKeys.put("layout/fragment_im_members_0", R.layout.fragment_im_members);
      sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
      sKeys.put("layout/fragment_logout_feedback_0", R.layout.fragment_logout_feedback);
      sKeys.put("layout/fragment_logout_verify_0", R.layout.fragment_logout_verify);
      sKeys.put("layout/fragment_main_short_video_0", R.layout.fragment_main_short_video);
      sKeys.put("layout/fragment_manual_record_list_0", R.layout.fragment_manual_record_list);
      sKeys.put("layout/fragment_media_im_0", R.layout.fragment_media_im);
      sKeys.put("layout/fragment_media_im_visit_0", R.layout.fragment_media_im_visit);
      sKeys.put("layout/fragment_message_detail_0", R.layout.fragment_message_detail);
      sKeys.put("layout/fragment_message_group_detail_0", R.layout.fragment_message_group_detail);
      sKeys.put("layout/fragment_motion_record_all_0", R.layout.fragment_motion_record_all);
      sKeys.put("layout/fragment_nanual_record_motion_0", R.layout.fragment_nanual_record_motion);
      sKeys.put("layout/fragment_nav_0", R.layout.fragment_nav);
      sKeys.put("layout/fragment_nav_health_knowledge_pager_0", R.layout.fragment_nav_health_knowledge_pager);
      // fragment_nav_health_topic_pager and fragment_health_topic_pager further down are separate
      // keys, for numbers 116 and 314.
      sKeys.put("layout/fragment_nav_health_topic_pager_0", R.layout.fragment_nav_health_topic_pager);
      sKeys.put("layout/fragment_nav_medical_record_0", R.layout.fragment_nav_medical_record);
      sKeys.put("layout/fragment_nav_refresh_0", R.layout.fragment_nav_refresh);
      sKeys.put("layout/fragment_nav_scan_0", R.layout.fragment_nav_scan);
      sKeys.put("layout/fragment_nav_web_0", R.layout.fragment_nav_web);
      sKeys.put("layout/fragment_personal_medical_history_record_0", R.layout.fragment_personal_medical_history_record);
      sKeys.put("layout/fragment_photo_preview_0", R.layout.fragment_photo_preview);
      sKeys.put("layout/fragment_physical_report_detail_media_0", R.layout.fragment_physical_report_detail_media);
      sKeys.put("layout/fragment_plan_adjust_detail_0", R.layout.fragment_plan_adjust_detail);
      sKeys.put("layout/fragment_preview_visit_note_picture_0", R.layout.fragment_preview_visit_note_picture);
      sKeys.put("layout/fragment_procedure_refund_0", R.layout.fragment_procedure_refund);
      sKeys.put("layout/fragment_qr_code_preview_0", R.layout.fragment_qr_code_preview);
      sKeys.put("layout/fragment_rating_detail_0", R.layout.fragment_rating_detail);
      sKeys.put("layout/fragment_record_weight_0", R.layout.fragment_record_weight);
      sKeys.put("layout/fragment_recruitment_bottom_view_0", R.layout.fragment_recruitment_bottom_view);
      sKeys.put("layout/fragment_refund_detail_0", R.layout.fragment_refund_detail);
      sKeys.put("layout/fragment_report_attachment_0", R.layout.fragment_report_attachment);
      sKeys.put("layout/fragment_report_detail_0", R.layout.fragment_report_detail);
      sKeys.put("layout/fragment_report_interpretation_result_0", R.layout.fragment_report_interpretation_result);
      sKeys.put("layout/fragment_reposted_health_blog_0", R.layout.fragment_reposted_health_blog);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_select_telecardiology_0", R.layout.fragment_select_telecardiology);
      sKeys.put("layout/fragment_share_dialog_0", R.layout.fragment_share_dialog);
      sKeys.put("layout/fragment_short_gsy_media_player_0", R.layout.fragment_short_gsy_media_player);
      sKeys.put("layout/fragment_short_video_viewpager_0", R.layout.fragment_short_video_viewpager);
      sKeys.put("layout/fragment_special_service_time_dialog_0", R.layout.fragment_special_service_time_dialog);
      sKeys.put("layout/fragment_structured_report_detail_0", R.layout.fragment_structured_report_detail);
      sKeys.put("layout/fragment_sub_service_package_list_dialog_0", R.layout.fragment_sub_service_package_list_dialog);
      sKeys.put("layout/fragment_sugar_file_0", R.layout.fragment_sugar_file);
      sKeys.put("layout/fragment_survey_detail_0", R.layout.fragment_survey_detail);
      sKeys.put("layout/fragment_survey_dialog_0", R.layout.fragment_survey_dialog);
      sKeys.put("layout/fragment_telecardiology_detail_0", R.layout.fragment_telecardiology_detail);
      sKeys.put("layout/fragment_telecardiology_external_report_image_0", R.layout.fragment_telecardiology_external_report_image);
      sKeys.put("layout/fragment_teleradiology_detail_0", R.layout.fragment_teleradiology_detail);
      sKeys.put("layout/fragment_teleradiology_media_0", R.layout.fragment_teleradiology_media);
      sKeys.put("layout/fragment_time_of_appointment_0", R.layout.fragment_time_of_appointment);
      sKeys.put("layout/fragment_to_report_interpretation_0", R.layout.fragment_to_report_interpretation);
      sKeys.put("layout/fragment_unfreeze_0", R.layout.fragment_unfreeze);
      sKeys.put("layout/fragment_union_health_file_image_report_detail_0", R.layout.fragment_union_health_file_image_report_detail);
      sKeys.put("layout/fragment_union_health_file_lab_report_detail_0", R.layout.fragment_union_health_file_lab_report_detail);
      sKeys.put("layout/fragment_upload_visit_note_0", R.layout.fragment_upload_visit_note);
      sKeys.put("layout/fragment_upload_visit_note_front_0", R.layout.fragment_upload_visit_note_front);
      sKeys.put("layout/fragment_urine_test_item_detail_0", R.layout.fragment_urine_test_item_detail);
      sKeys.put("layout/fragment_urine_test_record_0", R.layout.fragment_urine_test_record);
      sKeys.put("layout/fragment_user_upload_report_detail_0", R.layout.fragment_user_upload_report_detail);
      sKeys.put("layout/fragment_video_msg_play_0", R.layout.fragment_video_msg_play);
      sKeys.put("layout/fragment_video_page_0", R.layout.fragment_video_page);
      sKeys.put("layout/fragment_video_play_0", R.layout.fragment_video_play);
      sKeys.put("layout/fragment_visit_summary_0", R.layout.fragment_visit_summary);
      sKeys.put("layout/fragment_wechat_login_0", R.layout.fragment_wechat_login);
      sKeys.put("layout/fragment_weight_detail_0", R.layout.fragment_weight_detail);
      sKeys.put("layout/header_appointment_pager_0", R.layout.header_appointment_pager);
      sKeys.put("layout/health_question_top_view_result_0", R.layout.health_question_top_view_result);
      sKeys.put("layout/inpatient_form_patient_0", R.layout.inpatient_form_patient);
      sKeys.put("layout/item_agora_custom_video_0", R.layout.item_agora_custom_video);
      sKeys.put("layout/item_empty_menu_0", R.layout.item_empty_menu);
      sKeys.put("layout/item_login_option_0", R.layout.item_login_option);
      sKeys.put("layout/item_provider_add_0", R.layout.item_provider_add);
      sKeys.put("layout/item_provider_self_0", R.layout.item_provider_self);
      sKeys.put("layout/item_search_tag_0", R.layout.item_search_tag);
      sKeys.put("layout/item_section_0", R.layout.item_section);
      sKeys.put("layout/item_switch_date_0", R.layout.item_switch_date);
      sKeys.put("layout/layout_accompany_list_header_0", R.layout.layout_accompany_list_header);
      sKeys.put("layout/layout_adr_top_view_result_0", R.layout.layout_adr_top_view_result);
      sKeys.put("layout/layout_blood_pressure_content_0", R.layout.layout_blood_pressure_content);
      sKeys.put("layout/layout_bottom_dialog_header_0", R.layout.layout_bottom_dialog_header);
      sKeys.put("layout/layout_bottom_text_action_footer_0", R.layout.layout_bottom_text_action_footer);
      sKeys.put("layout/layout_common_block_0", R.layout.layout_common_block);
      sKeys.put("layout/layout_common_form_item_0", R.layout.layout_common_form_item);
      sKeys.put("layout/layout_common_form_item_text_0", R.layout.layout_common_form_item_text);
      sKeys.put("layout/layout_common_indicator_0", R.layout.layout_common_indicator);
      sKeys.put("layout/layout_common_search_input_header_0", R.layout.layout_common_search_input_header);
      sKeys.put("layout/layout_common_search_result_tip_0", R.layout.layout_common_search_result_tip);
      sKeys.put("layout/layout_common_visit_detail_footer_0", R.layout.layout_common_visit_detail_footer);
      sKeys.put("layout/layout_consultation_detail_media_0", R.layout.layout_consultation_detail_media);
      sKeys.put("layout/layout_consultation_reason_0", R.layout.layout_consultation_reason);
      sKeys.put("layout/layout_convenient_order_delivery_info_0", R.layout.layout_convenient_order_delivery_info);
      sKeys.put("layout/layout_convenient_shop_cart_footer_0", R.layout.layout_convenient_shop_cart_footer);
      sKeys.put("layout/layout_course_introduce_detail_footer_0", R.layout.layout_course_introduce_detail_footer);
      sKeys.put("layout/layout_create_patient_0", R.layout.layout_create_patient);
      sKeys.put("layout/layout_date_picker_0", R.layout.layout_date_picker);
      sKeys.put("layout/layout_default_search_quick_entry_0", R.layout.layout_default_search_quick_entry);
      sKeys.put("layout/layout_dialog_vertical_button_0", R.layout.layout_dialog_vertical_button);
      sKeys.put("layout/layout_down_pop_0", R.layout.layout_down_pop);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_from_data_text_0", R.layout.layout_from_data_text);
      sKeys.put("layout/layout_group_visit_detail_footer_0", R.layout.layout_group_visit_detail_footer);
      sKeys.put("layout/layout_health_management_bottom_button_0", R.layout.layout_health_management_bottom_button);
      sKeys.put("layout/layout_health_record_item_0", R.layout.layout_health_record_item);
      sKeys.put("layout/layout_health_record_sugar_file_detail2_0", R.layout.layout_health_record_sugar_file_detail2);
      // This key matches case 213's literal, which builds LayoutObmeRoWebViewFooterBindingImpl.
      sKeys.put("layout/layout_health_topic_web_view_footer_0", R.layout.layout_health_topic_web_view_footer);
      sKeys.put("layout/layout_height_weight_content_0", R.layout.layout_height_weight_content);
      sKeys.put("layout/layout_his_parent_medical_record_0", R.layout.layout_his_parent_medical_record);
      sKeys.put("layout/layout_his_visit_detail_medical_record_0", R.layout.layout_his_visit_detail_medical_record);
      sKeys.put("layout/layout_input_intake_0", R.layout.layout_input_intake);
      sKeys.put("layout/layout_interpret_0", R.layout.layout_interpret);
      sKeys.put("layout/layout_list_pop_menu_0", R.layout.layout_list_pop_menu);
      sKeys.put("layout/layout_login_title_0", R.layout.layout_login_title);
      sKeys.put("layout/layout_main_title_0", R.layout.layout_main_title);
      sKeys.put("layout/layout_manual_bottom_button_0", R.layout.layout_manual_bottom_button);
      sKeys.put("layout/layout_manual_top_button_0", R.layout.layout_manual_top_button);
      sKeys.put("layout/layout_medical_history_record_search_top_0", R.layout.layout_medical_history_record_search_top);
      sKeys.put("layout/layout_medication_order_offline_dialog_0", R.layout.layout_medication_order_offline_dialog);
      sKeys.put("layout/layout_member_info_0", R.layout.layout_member_info);
      sKeys.put("layout/layout_nav_empty_0", R.layout.layout_nav_empty);
      sKeys.put("layout/layout_nav_search_component_0", R.layout.layout_nav_search_component);
      sKeys.put("layout/layout_nutrition_record_header_0", R.layout.layout_nutrition_record_header);
      sKeys.put("layout/layout_one_pass_custom_login_0", R.layout.layout_one_pass_custom_login);
      sKeys.put("layout/layout_prescription_detail_bottom_0", R.layout.layout_prescription_detail_bottom);
      sKeys.put("layout/layout_procedure_detail_0", R.layout.layout_procedure_detail);
      sKeys.put("layout/layout_procedure_detail_footer_0", R.layout.layout_procedure_detail_footer);
      sKeys.put("layout/layout_rca_survey_bottom_0", R.layout.layout_rca_survey_bottom);
      sKeys.put("layout/layout_selected_patient_dialog_0", R.layout.layout_selected_patient_dialog);
      sKeys.put("layout/layout_short_video_footer_0", R.layout.layout_short_video_footer);
      sKeys.put("layout/layout_simple_tip_pop_0", R.layout.layout_simple_tip_pop);
      sKeys.put("layout/layout_special_service_detail_web_footer_0", R.layout.layout_special_service_detail_web_footer);
      sKeys.put("layout/layout_special_service_detail_web_header_0", R.layout.layout_special_service_detail_web_header);
      sKeys.put("layout/layout_start_page_0", R.layout.layout_start_page);
      sKeys.put("layout/layout_std_dialog_0", R.layout.layout_std_dialog);
      sKeys.put("layout/layout_std_dialog_default_button_0", R.layout.layout_std_dialog_default_button);
      sKeys.put("layout/layout_std_wheel_picker_0", R.layout.layout_std_wheel_picker);
      sKeys.put("layout/layout_switch_component_0", R.layout.layout_switch_component);
      sKeys.put("layout/layout_teleradiology_media_0", R.layout.layout_teleradiology_media);
      sKeys.put("layout/layout_time_picker_0", R.layout.layout_time_picker);
      sKeys.put("layout/layout_title_custom_0", R.layout.layout_title_custom);
      sKeys.put("layout/layout_union_health_record_0", R.layout.layout_union_health_record);
      sKeys.put("layout/layout_update_warning_0", R.layout.layout_update_warning);
      // Key for number 257, whose binding class is LayoutUserValdeToListHeaderBindingImpl.
      sKeys.put("layout/layout_user_health_blog_list_header_0", R.layout.layout_user_health_blog_list_header);
      sKeys.put("layout/layout_user_notice_private_0", R.layout.layout_user_notice_private);
      sKeys.put("layout/layout_visit_detail_data_0", R.layout.layout_visit_detail_data);
      sKeys.put("layout/layout_visit_detail_medical_record_0", R.layout.layout_visit_detail_medical_record);
      sKeys.put("layout/layout_visit_detail_summary_0", R.layout.layout_visit_detail_summary);
      sKeys.put("layout/layout_visit_note_manage_copy_link_0", R.layout.layout_visit_note_manage_copy_link);
      sKeys.put("layout/layout_weight_goal_content_0", R.layout.layout_weight_goal_content);
      sKeys.put("layout/layout_wheel_picker_0", R.layout.layout_wheel_picker);
      sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
      sKeys.put("layout/pop_date_time_picker_0", R.layout.pop_date_time_picker);
      sKeys.put("layout/proposal_custom_input_0", R.layout.proposal_custom_input);
      sKeys.put("layout/std_btn_dash_0", R.layout.std_btn_dash);
      sKeys.put("layout/std_layout_bottom_button_0", R.layout.std_layout_bottom_button);
      sKeys.put("layout/std_layout_bottom_double_button_0", R.layout.std_layout_bottom_double_button);
      sKeys.put("layout/std_layout_common_search_0", R.layout.std_layout_common_search);
      sKeys.put("layout/std_layout_common_single_filter_0", R.layout.std_layout_common_single_filter);
      sKeys.put("layout/std_layout_edit_bottom_line_0", R.layout.std_layout_edit_bottom_line);
      sKeys.put("layout/std_layout_item_0", R.layout.std_layout_item);
      sKeys.put("layout/std_layout_marquee_warning_0", R.layout.std_layout_marquee_warning);
      sKeys.put("layout/std_layout_patient_info_0", R.layout.std_layout_patient_info);
      sKeys.put("layout/std_layout_segment_tab_0", R.layout.std_layout_segment_tab);
      sKeys.put("layout/std_layout_time_filter_header_0", R.layout.std_layout_time_filter_header);
      sKeys.put("layout/std_layout_warning_0", R.layout.std_layout_warning);
      sKeys.put("layout/std_loading_dialog_fragment_0", R.layout.std_loading_dialog_fragment);
      sKeys.put("layout/std_nav_layout_bottom_button_0", R.layout.std_nav_layout_bottom_button);
      sKeys.put("layout/std_search_result_tip_0", R.layout.std_search_result_tip);
      // Tag of the second layout the View[] overload handles, number 285.
      sKeys.put("layout/std_select_visit_patient_view_0", R.layout.std_select_visit_patient_view);
      sKeys.put("layout/view_pager_layout_0", R.layout.view_pager_layout);
      sKeys.put("layout/view_pager_layout2_0", R.layout.view_pager_layout2);
      sKeys.put("layout/activity_account_unfreeze_0", R.layout.activity_account_unfreeze);
      sKeys.put("layout/activity_app_guide_0", R.layout.activity_app_guide);
      sKeys.put("layout/activity_biometric_config_0", R.layout.activity_biometric_config);
      // Tags for layouts numbered above 400 sit in this same map; getLayoutId does not care which
      // switch method later serves them.
      sKeys.put("layout/dialog_basic_0", R.layout.dialog_basic);
      sKeys.put("layout/fragment_nav_visit_detail_0", R.layout.fragment_nav_visit_detail);
      sKeys.put("layout/fragment_health_record_0", R.layout.fragment_health_record);
      sKeys.put("layout/fragment_medical_data_basic_info_0", R.layout.fragment_medical_data_basic_info);
      // The key order here follows the local table's order, jumping back to 291 after the added
      // layouts, and has no effect on lookups.
      sKeys.put("layout/activity_biometric_login_0", R.layout.activity_biometric_login);
      sKeys.put("layout/activity_change_ip_0", R.layout.activity_change_ip);
      sKeys.put("layout/activity_photo_preview_0", R.layout.activity_photo_preview);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_second_0", R.layout.activity_second);
      sKeys.put("layout/activity_short_video_viewpager_0", R.layout.activity_short_video_viewpager);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_and_secret_agreement_webview_0", R.layout.activity_user_and_secret_agreement_webview);
      sKeys.put("layout/activity_verify_0", R.layout.activity_verify);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_cancel_visit_0", R.layout.dialog_cancel_visit);
      sKeys.put("layout/dialog_custom_input_0", R.layout.dialog_custom_input);
      sKeys.put("layout/follow_up_record_bottom_layout_0", R.layout.follow_up_record_bottom_layout);
      sKeys.put("layout/follow_up_time_picker_0", R.layout.follow_up_time_picker);
      sKeys.put("layout/fragment_add_common_health_record_0", R.layout.fragment_add_common_health_record);
      sKeys.put("layout/fragment_care_team_list_0", R.layout.fragment_care_team_list);
      sKeys.put("layout/fragment_common_im_members_0", R.layout.fragment_common_im_members);
      sKeys.put("layout/fragment_common_input_0", R.layout.fragment_common_input);
      sKeys.put("layout/fragment_common_search_result_0", R.layout.fragment_common_search_result);
      sKeys.put("layout/fragment_common_search_with_result_0", R.layout.fragment_common_search_with_result);
      sKeys.put("layout/fragment_common_web_text_0", R.layout.fragment_common_web_text);
      sKeys.put("layout/fragment_consultation_visit_detail_0", R.layout.fragment_consultation_visit_detail);
      sKeys.put("layout/fragment_follow_up_file_detail_0", R.layout.fragment_follow_up_file_detail);
      // Key for number 314, separate from the nav variant at 116.
      sKeys.put("layout/fragment_health_topic_pager_0", R.layout.fragment_health_topic_pager);
      sKeys.put("layout/fragment_health_topic_web_view_0", R.layout.fragment_health_topic_web_view);
      sKeys.put("layout/fragment_identification_chinese_medicine_0", R.layout.fragment_identification_chinese_medicine);
      sKeys.put("layout/fragment_nutrition_record_0", R.layout.fragment_nutrition_record);
      sKeys.put("layout/fragment_provider_find_department_list_0", R.layout.fragment_provider_find_department_list);
      sKeys.put("layout/fragment_search_input_0", R.layout.fragment_search_input);
      sKeys.put("layout/fragment_switch_paitent_and_hospital_0", R.layout.fragment_switch_paitent_and_hospital);
      sKeys.put("layout/item_medium_picture_add_0", R.layout.item_medium_picture_add);
      sKeys.put("layout/item_picture_add_0", R.layout.item_picture_add);
      sKeys.put("layout/item_union_health_record_upload_report_0", R.layout.item_union_health_record_upload_report);
      sKeys.put("layout/layout_health_record_sugar_file_detail_0", R.layout.layout_health_record_sugar_file_detail);
      sKeys.put("layout/layout_pop_nutrition_calendar_0", R.layout.layout_pop_nutrition_calendar);
      sKeys.put("layout/layout_union_health_file_top_info_0", R.layout.layout_union_health_file_top_info);
      sKeys.put("layout/layout_user_center_item_0", R.layout.layout_user_center_item);
      sKeys.put("layout/layout_consultation_upload_opinion_0", R.layout.layout_consultation_upload_opinion);
      sKeys.put("layout/layout_marquee_warning_0", R.layout.layout_marquee_warning);
      sKeys.put("layout/layout_prescription_info_0", R.layout.layout_prescription_info);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/layout_title_right_0", R.layout.layout_title_right);
      sKeys.put("layout/layout_yellow_warning_0", R.layout.layout_yellow_warning);
      sKeys.put("layout/activity_single_fragment_0", R.layout.activity_single_fragment);
      sKeys.put("layout/activity_video_chat_0", R.layout.activity_video_chat);
      sKeys.put("layout/dialog_custom_recycler_0", R.layout.dialog_custom_recycler);
      sKeys.put("layout/fragment_common_visit_detail_0", R.layout.fragment_common_visit_detail);
      sKeys.put("layout/fragment_convenient_visit_content_0", R.layout.fragment_convenient_visit_content);
      sKeys.put("layout/fragment_create_health_physical_examination_0", R.layout.fragment_create_health_physical_examination);
      sKeys.put("layout/fragment_data_list_0", R.layout.fragment_data_list);
      sKeys.put("layout/fragment_health_course_pager_0", R.layout.fragment_health_course_pager);
      sKeys.put("layout/fragment_health_knowledge_pager_0", R.layout.fragment_health_knowledge_pager);
      sKeys.put("layout/fragment_health_physical_examination_0", R.layout.fragment_health_physical_examination);
      sKeys.put("layout/fragment_health_select_dialog_0", R.layout.fragment_health_select_dialog);
      sKeys.put("layout/fragment_medical_record_0", R.layout.fragment_medical_record);
      // Key for fragment_obme_ro, number 347, served by method 6.
      sKeys.put("layout/fragment_obme_ro_0", R.layout.fragment_obme_ro);
      sKeys.put("layout/fragment_search_obme_ro_0", R.layout.fragment_search_obme_ro);
      sKeys.put("layout/fragment_switch_hospital_0", R.layout.fragment_switch_hospital);
      sKeys.put("layout/fragment_union_health_indicator_0", R.layout.fragment_union_health_indicator);
      sKeys.put("layout/item_picture_medium_add_0", R.layout.item_picture_medium_add);
      sKeys.put("layout/layout_cloud_image_wechat_share_0", R.layout.layout_cloud_image_wechat_share);
      sKeys.put("layout/layout_confirm_course_order_expiration_payment_0", R.layout.layout_confirm_course_order_expiration_payment);
      sKeys.put("layout/layout_my_provider_valde_to_header_0", R.layout.layout_my_provider_valde_to_header);
      sKeys.put("layout/layout_visit_detail_section_0", R.layout.layout_visit_detail_section);
      sKeys.put("layout/layout_visit_detail_orders_0", R.layout.layout_visit_detail_orders);
      sKeys.put("layout/layout_search_obme_ro_header_0", R.layout.layout_search_obme_ro_header);
      sKeys.put("layout/layout_data_list_header_0", R.layout.layout_data_list_header);
      sKeys.put("layout/layout_union_health_indicator_entry_0", R.layout.layout_union_health_indicator_entry);
      sKeys.put("layout/layout_medical_record_header_0", R.layout.layout_medical_record_header);
      // item_bank_card_info's tag resolves here; its binding, number 3901, comes from
      // internalGetViewDataBindingAdded.
      sKeys.put("layout/item_bank_card_info_0", R.layout.item_bank_card_info);
      // Key for number 7341, whose binding class is LayoutMelsaVelPatientInfoBindingImpl.
      sKeys.put("layout/layout_continuous_care_patient_info_0", R.layout.layout_continuous_care_patient_info);
      // Key for number 7121. Its layout name differs from item_agora_custom_video, so the two tags
      // never match each other's case.
      sKeys.put("layout/item_agora_video_0", R.layout.item_agora_video);
      sKeys.put("layout/fragment_consultation_upload_option_0", R.layout.fragment_consultation_upload_option);
      sKeys.put("layout/fragment_base_visit_note_manage_0", R.layout.fragment_base_visit_note_manage);
      // Last key; with it the map holds one entry for each of the 351 layouts in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_visit_note_mange_details_0", R.layout.item_visit_note_mange_details);
    }
  }
}
