package com.module.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps numeric ids from the androidx data binding library to names through the lookup tables held
 * here. The tables are static, so every instance shares the same contents.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 287 is only the starting capacity. The array begins empty, and get(key) on a key that was
   * never put returns 0 rather than failing, so callers cannot tell "absent" from a stored 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(287);

  // Binding resource ids mapped to the names of their bindable properties.
  public abstract static class InnerBrLookup {
    /**
     * 1650 is an initial capacity, not a limit. putFirstKeys alone stores 500 entries (ids 0 to
     * 499). SparseArray grows its backing arrays if more are added. get(id) returns null for an id
     * that was never put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<>(1650);

    static {
      // The order of these calls matters only if two methods put the same id. SparseArray.put
      // replaces the value for an existing key, so the later method's name would win without any
      // error.
      putFirstKeys();
      putSecondKeys();
      putThirdKeys();
      putFourthKeys();
    }

    /**
     * Can be called again after class initialization. Putting the same id with the same name
     * leaves the map unchanged, so repeating this method is harmless. Putting an existing id with
     * a different name silently replaces the old one.
     */
    public static void putFirstKeys() {
      SparseArray<String> keys = InnerBrLookup.sKeys;
      // Id 1 is put before id 0. SparseArray keeps its keys sorted with a binary search, so
      // insertion order never affects lookups. Here 0 is inserted in front of 1 at the cost of one
      // array shift. Every later put in this method has a larger id than all stored keys and is
      // appended at the end.
      keys.put(1, "CRASurvey");
      // Id 0 is the data binding library's catch-all property id, used to signal that every
      // bindable property changed. Giving another name id 0 would replace this entry.
      keys.put(0, "_all");
      // From id 1 to id 499 the ids rise in the character-code order of the names. Uppercase sorts
      // before lowercase, so "CRASurvey" (1) comes before "aIEnabled" (2). An underscore sorts
      // after uppercase and before lowercase letters, so "data_type" (224) follows "dataStatusXID"
      // (223). Only "_all" is held out of this order at 0. A name added in the middle of the
      // sequence would shift every id after it.
      keys.put(2, "aIEnabled");
      keys.put(3, "abnormal");
      keys.put(4, "accessManagement");
      keys.put(5, "accompanierAddressIdText");
      keys.put(6, "accompanierPhotoUrl");
      keys.put(7, "actionText");
      keys.put(8, "activationStatusId");
      keys.put(9, "active");
      keys.put(10, "add");
      keys.put(11, "addTaskVisible");
      keys.put(12, "additionalPhysicalExamAmount");
      keys.put(13, "address");
      keys.put(14, "admissionDepartmentId");
      keys.put(15, "admissionDepartmentName");
      keys.put(16, "admissionDiagnosisList");
      keys.put(17, "admissionDiagnosisText");
      keys.put(18, "admissionRequest");
      keys.put(19, "admissionWardId");
      keys.put(20, "agreementChecked");
      keys.put(21, "agreementLabel");
      keys.put(22, "aiOrPhoneReportInterpretation");
      keys.put(23, "alias");
      keys.put(24, "allProject");
      keys.put(25, "allUnRead");
      keys.put(26, "allowedToEnterRoom");
      keys.put(27, "alreadyHandleStatus");
      keys.put(28, "alreadySelected");
      keys.put(29, "amount");
      keys.put(30, "amountBtnDisable");
      keys.put(31, "amountBtnText");
      keys.put(32, "amountString");
      keys.put(33, "amountTip");
      keys.put(34, "anonymous");
      keys.put(35, "answer");
      keys.put(36, "answerText");
      keys.put(37, "answerUpToLimit");
      keys.put(38, "appVersion");
      keys.put(39, "applyStatusId");
      keys.put(40, "appointAdmissionDate");
      keys.put(41, "appointment");
      keys.put(42, "appointmentComment");
      keys.put(43, "appointmentEmpty");
      keys.put(44, "appointmentEndDateTime");
      keys.put(45, "appointmentFull");
      keys.put(46, "appointmentLength");
      keys.put(47, "appointmentOperationDateTime");
      keys.put(48, "appointmentStartDateTime");
      keys.put(49, "appointmentTimestamp");
      keys.put(50, "area");
      keys.put(51, "areaRegister");
      keys.put(52, "artificialIntelligenceServiceEnabled");
      keys.put(53, "assistantTeam");
      keys.put(54, "associatedServiceTypeId");
      keys.put(55, "audioAlias");
      keys.put(56, "audioMuted");
      keys.put(57, "audioRouting");
      keys.put(58, "audioService");
      keys.put(59, "audioVisit");
      keys.put(60, "autoResult");
      keys.put(61, "availableReappointmentCount");
      keys.put(62, "availableRescheduleCount");
      keys.put(63, "availableStatus");
      keys.put(64, "background");
      keys.put(65, "backgroundRes");
      keys.put(66, "badgeDrawable");
      keys.put(67, "balanceEmpty");
      keys.put(68, "baseCancellationReasonName");
      keys.put(69, "benefit");
      keys.put(70, "bg");
      keys.put(71, "bgColor");
      keys.put(72, "bgColorTint");
      keys.put(73, "bgDrawableId");
      keys.put(74, "bgDrawableTintAccentId");
      keys.put(75, "bgTint");
      keys.put(76, "bgTintColor");
      keys.put(77, "bill");
      keys.put(78, "billExpired");
      keys.put(79, "billItem");
      keys.put(80, "billPaySuccess");
      keys.put(81, "billPaymentType");
      keys.put(82, "billRefund");
      keys.put(83, "billStatusId");
      keys.put(84, "billTransactionTypeId");
      keys.put(85, "biologicalRecognitionLoginEnabled");
      keys.put(86, "biometricConfig");
      keys.put(87, "birthDate");
      keys.put(88, "blog");
      keys.put(89, "blogLike");
      keys.put(90, "bloodOxygenRecord");
      keys.put(91, "bloodPressure");
      keys.put(92, "bloodPressureRecord");
      keys.put(93, "bloodSugarRecord");
      keys.put(94, "breakTime");
      keys.put(95, "btnTitle");
      keys.put(96, "builder");
      keys.put(97, "building");
      keys.put(98, "buttonMarginTop");
      keys.put(99, "calMedicationAmount");
      keys.put(100, "canAddProject");
      keys.put(101, "canAppointment");
      keys.put(102, "canEdit");
      keys.put(103, "canInsertCart");
      keys.put(104, "canPay");
      keys.put(105, "canRefundStatus");
      keys.put(106, "cancelStatus");
      keys.put(107, "cancelTextColor");
      keys.put(108, "cancelable");
      keys.put(109, "cannotSchedule");
      keys.put(110, "card");
      keys.put(111, "careTeam");
      keys.put(112, "careTeamPlan");
      keys.put(113, "careTeamService");
      keys.put(114, "cartCount");
      keys.put(115, "category");
      keys.put(116, "categoryMaxCount");
      keys.put(117, "categoryMinCount");
      keys.put(118, "categoryType");
      keys.put(119, "centerInParent");
      keys.put(120, "centerVertical");
      keys.put(121, "chartingCompleted");
      keys.put(122, "check");
      keys.put(123, "checkIn");
      keys.put(124, "checkReport");
      keys.put(125, "checkReviewCompleted");
      // Underscored names like this one are stored exactly as written. A lookup by id returns
      // "common_name", not a camel-case form.
      keys.put(126, "checked");
      keys.put(127, "child");
      keys.put(128, "childrenUse");
      keys.put(129, "chineseDrug");
      keys.put(130, "chineseDrugList");
      keys.put(131, "chineseDrugNameStr");
      keys.put(132, "chineseMedicalRecord");
      keys.put(133, "chineseMedicine");
      keys.put(134, "chineseMedicinePhysicalType");
      keys.put(135, "chineseOrder");
      keys.put(136, "chronicVisit");
      keys.put(137, "chronicVisitNormal");
      keys.put(138, "chronicVisitNotStart");
      keys.put(139, "chronicVisitStarted");
      keys.put(140, "city");
      keys.put(141, "clickListener");
      keys.put(142, "clickable");
      keys.put(143, "clinic");
      keys.put(144, "cloud");
      keys.put(145, "cloudImage");
      keys.put(146, "color");
      keys.put(147, "colorAccent");
      keys.put(148, "colorSecondary");
      keys.put(149, "column");
      keys.put(150, "comment");
      keys.put(151, "commentLength");
      // The names here are looked up only by id, so near-duplicates such as "contentIcon",
      // "contentIconBitmap" and "contentIconUrl" are separate entries and never collide.
      keys.put(152, "common_name");
      keys.put(153, "complete");
      keys.put(154, "complexDecoction");
      keys.put(155, "complexDisplayDrugName");
      keys.put(156, "complexDose");
      keys.put(157, "conditionCount");
      keys.put(158, "config");
      keys.put(159, "connect");
      keys.put(160, "consultation");
      keys.put(161, "consultationAlias");
      keys.put(162, "consultationCanCancel");
      keys.put(163, "consultationCanEnterRoom");
      keys.put(164, "consultationCreator");
      keys.put(165, "consultationDisplayStatus");
      keys.put(166, "consultationJoin");
      keys.put(167, "consultationPositiveAction");
      keys.put(168, "consultationStatusStep");
      keys.put(169, "consultationUnreadCount");
      keys.put(170, "consultationVisit");
      keys.put(171, "consultationsCount");
      keys.put(172, "containTeam");
      keys.put(173, "containerFragmentBgId");
      keys.put(174, "containerVisible");
      keys.put(175, "content");
      keys.put(176, "contentConfig");
      keys.put(177, "contentFragmentBgId");
      keys.put(178, "contentIcon");
      keys.put(179, "contentIconBitmap");
      keys.put(180, "contentIconOverSize");
      keys.put(181, "contentIconUrl");
      keys.put(182, "contentLength");
      keys.put(183, "contentText");
      keys.put(184, "contentViewBackground");
      keys.put(185, "continuousAppointmentDate");
      keys.put(186, "continuousAppointmentInfo");
      keys.put(187, "melsaVel");
      keys.put(188, "continuousOrder");
      keys.put(189, "convenientProcedure");
      keys.put(190, "convenientReviewed");
      keys.put(191, "convenientVisit");
      keys.put(192, "cookingMethods");
      keys.put(193, "copyLink");
      keys.put(194, "counsel");
      keys.put(195, "count");
      keys.put(196, "countLimit");
      keys.put(197, "countdownLevel");
      keys.put(198, "countingDown");
      keys.put(199, "coupon");
      keys.put(200, "couponUsed");
      keys.put(201, "couponVisit");
      keys.put(202, "course");
      keys.put(203, "courseGroup");
      keys.put(204, "createDate");
      keys.put(205, "createEnabled");
      keys.put(206, "createTimestamp");
      keys.put(207, "creatorProvider");
      keys.put(208, "creatorProviderId");
      keys.put(209, "crowd");
      keys.put(210, "currentOrganizationName");
      keys.put(211, "currentUserLiked");
      keys.put(212, "cursor");
      keys.put(213, "cursorDrawable");
      keys.put(214, "curtainCorner");
      keys.put(215, "curtainEnabled");
      keys.put(216, "curtainRadius");
      keys.put(217, "customFilterName");
      keys.put(218, "customLayoutId");
      keys.put(219, "customerTeamHealthEnabled");
      keys.put(220, "customerTeamHealthServiceEnabled");
      keys.put(221, "dashName");
      keys.put(222, "data");
      keys.put(223, "dataStatusXID");
      keys.put(224, "data_type");
      keys.put(225, "date");
      keys.put(226, "dateName");
      keys.put(227, "dateStr");
      keys.put(228, "dealComment");
      keys.put(229, "decoction");
      keys.put(230, "decoctionName");
      keys.put(231, "defCheckReview");
      keys.put(232, "defChecked");
      keys.put(233, "defChineseMedication");
      keys.put(234, "defDeliveryType");
      keys.put(235, "defDeliveryTypeDesc");
      keys.put(236, "defEdit");
      keys.put(237, "defFrom");
      keys.put(238, "defItemResultValue");
      keys.put(239, "defName");
      keys.put(240, "defPharmacyId");
      keys.put(241, "defPharmacyName");
      keys.put(242, "defPharmacyPhoneNumber");
      keys.put(243, "defPlaintext");
      keys.put(244, "defPosition");
      keys.put(245, "defReportType");
      keys.put(246, "defResultType");
      keys.put(247, "defShowDepartment");
      keys.put(248, "defWorkspaceType");
      keys.put(249, "defaultMedication");
      keys.put(250, "defaultPatient");
      keys.put(251, "delivery");
      keys.put(252, "deliveryFeeCollected");
      keys.put(253, "deliveryHospital");
      keys.put(254, "deliveryPost");
      keys.put(255, "deliveryPrice");
      keys.put(256, "deliverySelf");
      keys.put(257, "deliveryStorageMethodId");
      keys.put(258, "deliveryTypeId");
      keys.put(259, "department");
      keys.put(260, "departmentName");
      keys.put(261, "departmentRequired");
      keys.put(262, "departmentSize");
      keys.put(263, "departureLocation");
      keys.put(264, "description");
      keys.put(265, "descriptionLength");
      keys.put(266, "detail");
      keys.put(267, "detailExtra");
      keys.put(268, "device");
      keys.put(269, "diagnose");
      keys.put(270, "diagnoses");
      keys.put(271, "diagnosis");
      keys.put(272, "diagnosisList");
      keys.put(273, "diagnosisName");
      keys.put(274, "dialogGravity");
      keys.put(275, "dicomFile");
      keys.put(276, "digits");
      keys.put(277, "direct");
      keys.put(278, "disableIndicator");
      keys.put(279, "disabled");
      keys.put(280, "disabledAndNotStock");
      keys.put(281, "dischargeDiagnosisText");
      keys.put(282, "discount");
      keys.put(283, "discountDeliveryPrice");
      keys.put(284, "displayActualRefundAmount");
      keys.put(285, "displayAddress");
      keys.put(286, "displayAppointmentDate");
      keys.put(287, "displayAppointmentEndTime");
      keys.put(288, "displayAppointmentStartTime");
      keys.put(289, "displayAppointmentTime");
      keys.put(290, "displayChineseDrugName");
      keys.put(291, "displayComparativeResultValue");
      keys.put(292, "displayConsultationCreateProviderInfo");
      keys.put(293, "displayContent");
      keys.put(294, "displayCountTimer");
      keys.put(295, "displayCreateTime");
      keys.put(296, "displayDateTime");
      keys.put(297, "displayDayTimeName");
      keys.put(298, "displayDecoctionRealAmount");
      keys.put(299, "displayDeliveryOriginalAmount");
      keys.put(300, "displayDeliveryPrice");
      keys.put(301, "displayDeliveryRealAmount");
      keys.put(302, "displayDiagnosis");
      keys.put(303, "displayDiseaseTags");
      keys.put(304, "displayDoseUnitName");
      keys.put(305, "displayDrugName");
      keys.put(306, "displayEndTime");
      keys.put(307, "displayFrequencyName");
      keys.put(308, "displayFulfillmentTime");
      keys.put(309, "displayInDate");
      keys.put(310, "displayInDepartment");
      keys.put(311, "displayInTime");
      keys.put(312, "displayIndex");
      keys.put(313, "displayInsertSite");
      keys.put(314, "displayItemTime");
      keys.put(315, "displayManual");
      keys.put(316, "displayMedicationAmount");
      keys.put(317, "displayMedicationGenericNameAndSpecification");
      keys.put(318, "displayMedicationOrder");
      keys.put(319, "displayMedicationUseMethod");
      keys.put(320, "displayName");
      keys.put(321, "displayNameAndCount");
      keys.put(322, "displayOption");
      keys.put(323, "displayOrderTime");
      keys.put(324, "displayOutDate");
      keys.put(325, "displayOutTime");
      keys.put(326, "displayPaidTime");
      keys.put(327, "displayPatientInfo");
      keys.put(328, "displayPatientName");
      keys.put(329, "displayPaymentDate");
      keys.put(330, "displayPrescriptionId");
      keys.put(331, "displayQuantityUnitName");
      keys.put(332, "displayReasonTimestamp");
      keys.put(333, "displayRecentResult");
      keys.put(334, "displayReportDate");
      keys.put(335, "displayReportTime");
      keys.put(336, "displayResult");
      keys.put(337, "displayResultValue");
      keys.put(338, "displayReviewStatusName");
      keys.put(339, "displayRouteName");
      keys.put(340, "displaySearchName");
      keys.put(341, "displaySearchSiteAndPosition");
      keys.put(342, "displaySiteName");
      keys.put(343, "displaySites");
      keys.put(344, "displayStartTime");
      keys.put(345, "displayStatusHintPatient");
      keys.put(346, "displayTeamOrganizationInfo");
      keys.put(347, "displayTeamPatientInfo");
      keys.put(348, "displayTime");
      keys.put(349, "displayUnitName");
      keys.put(350, "displayUpdateTime");
      keys.put(351, "displayVerifyCode");
      keys.put(352, "displayVisitAmount");
      keys.put(353, "displayVisitTime");
      keys.put(354, "displayVisitTimestamp");
      keys.put(355, "displayXID");
      keys.put(356, "displayedCode");
      keys.put(357, "displayedName");
      // Like "enable" (386) and "enabled" (387), this is a distinct key. Names that differ only by
      // a suffix get separate ids in the order described above.
      keys.put(358, "displayedPhysicalExamGroupName");
      keys.put(359, "displayedTargetDate");
      keys.put(360, "displayedUrl");
      keys.put(361, "disposition");
      keys.put(362, "doctorPhoneServiceEnabled");
      keys.put(363, "dose");
      keys.put(364, "doseUnit");
      keys.put(365, "doseUnitName");
      keys.put(366, "download");
      keys.put(367, "downloadInfo");
      keys.put(368, "drug");
      keys.put(369, "drugNameStr");
      keys.put(370, "duration");
      keys.put(371, "ecg");
      keys.put(372, "ecgRecord");
      keys.put(373, "edit");
      keys.put(374, "editEnable");
      keys.put(375, "editable");
      keys.put(376, "educationLevel");
      keys.put(377, "effectiveDay");
      keys.put(378, "effectiveHour");
      keys.put(379, "effectiveMin");
      keys.put(380, "effectiveSec");
      keys.put(381, "effectiveTime");
      keys.put(382, "emergency");
      keys.put(383, "emergencyPhone");
      keys.put(384, "empty");
      keys.put(385, "ems");
      keys.put(386, "enable");
      keys.put(387, "enabled");
      keys.put(388, "endDate");
      keys.put(389, "endIcon");
      keys.put(390, "endPoint");
      keys.put(391, "endText");
      keys.put(392, "endTextColor");
      keys.put(393, "endTime");
      keys.put(394, "endVisitCountingDown");
      keys.put(395, "endVisitCountingDownTime");
      keys.put(396, "energy");
      keys.put(397, "energyValue");
      keys.put(398, "enoughAppointment");
      keys.put(399, "errorText");
      keys.put(400, "evenNumber");
      keys.put(401, "exam");
      keys.put(402, "examination");
      keys.put(403, "exception");
      keys.put(404, "existSchedule");
      keys.put(405, "expand");
      keys.put(406, "expandOrganizationUnit");
      keys.put(407, "expandUnit");
      keys.put(408, "expanded");
      keys.put(409, "expense");
      keys.put(410, "expenseItem");
      keys.put(411, "experience");
      keys.put(412, "expertise");
      keys.put(413, "expertiseList");
      keys.put(414, "expirationDate");
      keys.put(415, "externalMedicationOrderGroupId");
      keys.put(416, "externalPharmacy");
      keys.put(417, "externalPharmacyOrder");
      keys.put(418, "externalPhysicalReport");
      keys.put(419, "externalShopOrder");
      keys.put(420, "externalVisit");
      keys.put(421, "factory");
      keys.put(422, "familyMember");
      keys.put(423, "familyRelationName");
      keys.put(424, "fastConfig");
      keys.put(425, "fastVisit");
      keys.put(426, "fastVisitNoPrimaryProvider");
      keys.put(427, "fastVisitReceived");
      keys.put(428, "favoriteProviderFlag");
      keys.put(429, "feedback");
      keys.put(430, "fever");
      keys.put(431, "fieldId");
      keys.put(432, "fileName");
      keys.put(433, "filter");
      keys.put(434, "filterContent");
      keys.put(435, "filterItemType");
      keys.put(436, "finished");
      keys.put(437, "first");
      keys.put(438, "firstIndex");
      keys.put(439, "firstItem");
      keys.put(440, "firstReason");
      keys.put(441, "fixedTime");
      keys.put(442, "floor");
      keys.put(443, "followUp");
      keys.put(444, "followUpPatient");
      keys.put(445, "followUpPlan");
      keys.put(446, "followUpProvider");
      keys.put(447, "followup");
      keys.put(448, "followupReportVisit");
      keys.put(449, "foodMaterialWeight");
      keys.put(450, "foodMaterialWeightUnit");
      keys.put(451, "form");
      keys.put(452, "fragmentConfig");
      keys.put(453, "freeClinic");
      keys.put(454, "frequency");
      keys.put(455, "frequencyName");
      keys.put(456, "frequencyParameter");
      keys.put(457, "frequencyTypeXID");
      keys.put(458, "frequencyValue");
      keys.put(459, "frequentlyUsed");
      keys.put(460, "from");
      keys.put(461, "fromEcg");
      keys.put(462, "fromMall");
      keys.put(463, "fromPlan");
      keys.put(464, "fromProviderName");
      keys.put(465, "fromTime");
      keys.put(466, "frontCamera");
      keys.put(467, "fulfillmentDate");
      keys.put(468, "fulfillmentDepartmentName");
      keys.put(469, "fullAgoraVideo");
      keys.put(470, "fullName");
      keys.put(471, "fullScreen");
      keys.put(472, "genderId");
      // Last id filled here. The following fill methods in the static block continue the id
      // sequence, and the 1650 capacity leaves room for them without an early reallocation.
      keys.put(473, "genertecCloudImg");
      keys.put(474, "goods");
      keys.put(475, "gravity");
      keys.put(476, "group");
      keys.put(477, "hasAppointment");
      keys.put(478, "hasFocus");
      keys.put(479, "hasHospitalAddress");
      keys.put(480, "hasImages");
      keys.put(481, "hasInsurance");
      keys.put(482, "hasIntervene");
      keys.put(483, "hasInventory");
      keys.put(484, "hasLowTemperatureMedication");
      keys.put(485, "hasMore");
      keys.put(486, "hasPatientImage");
      keys.put(487, "hasRemindProvider");
      keys.put(488, "hasReminderProviderToReceiveVisit");
      keys.put(489, "hasSchedule");
      keys.put(490, "hasSelected");
      keys.put(491, "hasService");
      keys.put(492, "head");
      keys.put(493, "header");
      keys.put(494, "headerItem");
      keys.put(495, "headerTitle");
      keys.put(496, "healthAdvice");
      keys.put(497, "healthAssessment");
      keys.put(498, "healthBenefitBalanceList");
      keys.put(499, "healthBenefitDetailList");
    }
  }
}
