/*
 * Declares one public static final int per name and nothing else: no methods, no instance state,
 * and no way to look a name up from its id. Every initializer is an int literal, so each field is
 * a compile-time constant. The Java compiler copies such a constant into any class that reads it,
 * and that class keeps the old number until it is itself recompiled. Ids come from the literals,
 * not from declaration order, so moving or inserting a declaration changes no id; only editing a
 * literal does. The constants can serve as switch case labels, where two equal values fail to
 * compile as duplicate labels.
 */
package com.module.entities;

/**
 * Each constant is a distinct int id, running from 0 to 2706 with no gaps and no repeats. Ids 0 to
 * 1773 are ordered by raw character code (uppercase before lowercase, '_' between them); the names
 * added later follow from 1774 on, in the order they were added. Generated bindings hold these
 * values as literal numbers, so no value may change: a new name takes the next free id.
 */
public class BR {
  /**
   * Zero is also the value every int field and int array element holds before it is assigned. An
   * id variable that was never set therefore compares equal to _all, and code cannot tell "unset"
   * apart from this name by the value alone.
   */
  public static final int _all = 0;

  /**
   * Holds 1 and precedes aIEnabled at 2 because its first character 'C' (67) has a lower character
   * code than 'a' (97). An uppercase initial sorts ahead of a lowercase one.
   */
  public static final int CRASurvey = 1;

  /**
   * First of the names starting with lowercase a, which fill ids 2 to 68, 67 ids in all. It sorts
   * before abnormal (3) because at the second character 'I' (73) is lower than 'b' (98): the
   * comparison is by raw code, not by letters folded to one case.
   */
  public static final int aIEnabled = 2;

  public static final int abnormal = 3;

  public static final int accept = 4;

  public static final int accessManagement = 5;

  public static final int accompanierAddressIdText = 6;

  public static final int accompanierPhotoUrl = 7;

  public static final int accompanyCardCount = 8;

  public static final int action = 9;

  public static final int actionText = 10;

  public static final int activationStatusId = 11;

  public static final int active = 12;

  public static final int add = 13;

  public static final int addTaskVisible = 14;

  public static final int addVoiceImageWidth = 15;

  public static final int additionalPhysicalExamAmount = 16;

  public static final int address = 17;

  public static final int admissionDepartmentId = 18;

  public static final int admissionDepartmentName = 19;

  public static final int admissionDiagnosisList = 20;

  public static final int admissionDiagnosisText = 21;

  public static final int admissionRequest = 22;

  public static final int admissionWardId = 23;

  public static final int agreementChecked = 24;

  public static final int agreementLabel = 25;

  public static final int aiOrPhoneReportInterpretation = 26;

  public static final int aiRecommend = 27;

  public static final int alias = 28;

  /**
   * Opens the b names at 69; they end with buttonMarginTop at 104, 36 ids. Ids 0 to 1773 leave no
   * gap, so a new name that would sort between two of these cannot be placed here. It can only
   * take the next number above the highest id in the class.
   */
  public static final int allProject = 29;

  public static final int allUnRead = 30;

  public static final int allowedToEnterRoom = 31;

  public static final int alreadyHandleStatus = 32;

  public static final int alreadySelected = 33;

  public static final int amount = 34;

  public static final int amountBtnDisable = 35;

  public static final int amountBtnText = 36;

  public static final int amountString = 37;

  public static final int amountTip = 38;

  public static final int anonymous = 39;

  public static final int answer = 40;

  public static final int answerText = 41;

  public static final int answerUpToLimit = 42;

  public static final int appVersion = 43;

  public static final int applyStatusId = 44;

  public static final int appointAdmissionDate = 45;

  public static final int appointment = 46;

  /**
   * First id for a name starting with c, one past buttonMarginTop at 104. Names beginning with c
   * continue up to customerTeamHealthServiceEnabled at 241, after which dashName takes 242.
   */
  public static final int appointmentComment = 47;

  public static final int appointmentEmpty = 48;

  public static final int appointmentEndDateTime = 49;

  public static final int appointmentFull = 50;

  public static final int appointmentLength = 51;

  public static final int appointmentOperationDateTime = 52;

  public static final int appointmentStartDateTime = 53;

  public static final int appointmentTimestamp = 54;

  public static final int area = 55;

  public static final int areaRegister = 56;

  public static final int artificialIntelligenceServiceEnabled = 57;

  public static final int assistantTeam = 58;

  public static final int associatedServiceTypeId = 59;

  public static final int audioAlias = 60;

  public static final int audioMuted = 61;

  public static final int audioRouting = 62;

  public static final int audioService = 63;

  public static final int audioVisit = 64;

  public static final int autoResult = 65;

  public static final int availableReappointmentCount = 66;

  public static final int availableRescheduleCount = 67;

  public static final int availableStatus = 68;

  public static final int background = 69;

  public static final int backgroundRes = 70;

  public static final int badgeDrawable = 71;

  public static final int balanceEmpty = 72;

  public static final int baseCancellationReasonName = 73;

  public static final int baseInfo = 74;

  public static final int benefit = 75;

  public static final int bg = 76;

  public static final int bgColor = 77;

  public static final int bgColorTint = 78;

  public static final int bgDrawableId = 79;

  public static final int bgDrawableTintAccentId = 80;

  public static final int bgTint = 81;

  public static final int bgTintColor = 82;

  public static final int bill = 83;

  public static final int billExpired = 84;

  public static final int billItem = 85;

  public static final int billPaySuccess = 86;

  public static final int billPaymentType = 87;

  public static final int billRefund = 88;

  public static final int billStatusId = 89;

  public static final int billTransactionTypeId = 90;

  public static final int biologicalRecognitionLoginEnabled = 91;

  public static final int biometricConfig = 92;

  public static final int birthDate = 93;

  public static final int blog = 94;

  public static final int blogLike = 95;

  public static final int bloodOxygenRecord = 96;

  public static final int bloodPressure = 97;

  public static final int bloodPressureRecord = 98;

  public static final int bloodSugarRecord = 99;

  public static final int breakTime = 100;

  public static final int btnTitle = 101;

  public static final int builder = 102;

  public static final int building = 103;

  public static final int buttonMarginTop = 104;

  public static final int calMedicationAmount = 105;

  public static final int canAddProject = 106;

  public static final int canAppointment = 107;

  public static final int canEdit = 108;

  public static final int canInsertCart = 109;

  public static final int canPay = 110;

  public static final int canRefundStatus = 111;

  public static final int canSwitch = 112;

  public static final int canWithdrawMoneyAmount = 113;

  public static final int cancelStatus = 114;

  public static final int cancelTextColor = 115;

  public static final int cancelable = 116;

  public static final int cannotSchedule = 117;

  public static final int card = 118;

  public static final int cardInfo = 119;

  public static final int careName = 120;

  public static final int careTeam = 121;

  public static final int careTeamPlan = 122;

  public static final int careTeamService = 123;

  public static final int cartCount = 124;

  public static final int category = 125;

  public static final int categoryMaxCount = 126;

  public static final int categoryMinCount = 127;

  public static final int categoryType = 128;

  public static final int centerInParent = 129;

  public static final int centerVertical = 130;

  public static final int chartingCompleted = 131;

  public static final int check = 132;

  public static final int checkIn = 133;

  public static final int checkReport = 134;

  public static final int checkReviewCompleted = 135;

  public static final int checked = 136;

  public static final int child = 137;

  public static final int childrenUse = 138;

  public static final int chineseDrug = 139;

  public static final int chineseDrugList = 140;

  public static final int chineseDrugNameStr = 141;

  public static final int chineseMedicalRecord = 142;

  public static final int chineseMedicine = 143;

  public static final int chineseMedicinePhysicalType = 144;

  public static final int chineseOrder = 145;

  public static final int chronicVisit = 146;

  public static final int chronicVisitNormal = 147;

  public static final int chronicVisitNotStart = 148;

  public static final int chronicVisitStarted = 149;

  public static final int city = 150;

  public static final int classify = 151;

  public static final int clickListener = 152;

  public static final int clickable = 153;

  public static final int clinic = 154;

  public static final int cloud = 155;

  public static final int cloudImage = 156;

  public static final int code = 157;

  public static final int color = 158;

  public static final int colorAccent = 159;

  public static final int colorSecondary = 160;

  public static final int column = 161;

  public static final int comment = 162;

  public static final int commentLength = 163;

  /**
   * comment (162) and commentLength (163) come before common_name (164) because at the fifth
   * character 'e' (101) is lower than 'o' (111). The underscore plays no part here. comment
   * precedes commentLength because a name sorts ahead of any longer name it is an exact prefix of.
   */
  public static final int common_name = 164;

  public static final int complete = 165;

  public static final int complexDecoction = 166;

  public static final int complexDisplayDrugName = 167;

  public static final int complexDose = 168;

  public static final int conditionCount = 169;

  public static final int config = 170;

  public static final int confirm = 171;

  public static final int connect = 172;

  public static final int consultation = 173;

  public static final int consultationAlias = 174;

  public static final int consultationCanCancel = 175;

  public static final int consultationCanEnterRoom = 176;

  public static final int consultationCreator = 177;

  public static final int consultationDisplayStatus = 178;

  public static final int consultationJoin = 179;

  public static final int consultationPositiveAction = 180;

  public static final int consultationStatusStep = 181;

  public static final int consultationUnreadCount = 182;

  public static final int consultationVisit = 183;

  public static final int consultationsCount = 184;

  public static final int containTeam = 185;

  public static final int containerFragmentBgId = 186;

  public static final int containerVisible = 187;

  public static final int content = 188;

  public static final int contentConfig = 189;

  public static final int contentFragmentBgId = 190;

  public static final int contentIcon = 191;

  public static final int contentIconBitmap = 192;

  public static final int contentIconOverSize = 193;

  public static final int contentIconUrl = 194;

  public static final int contentLength = 195;

  public static final int contentText = 196;

  public static final int contentViewBackground = 197;

  public static final int continuousAppointmentDate = 198;

  public static final int continuousAppointmentInfo = 199;

  public static final int melsaVel = 200;

  public static final int continuousOrder = 201;

  public static final int convenientProcedure = 202;

  public static final int convenientReviewed = 203;

  public static final int convenientVisit = 204;

  public static final int cookingMethods = 205;

  public static final int copyLink = 206;

  public static final int counsel = 207;

  public static final int count = 208;

  public static final int countLimit = 209;

  public static final int countdownLevel = 210;

  public static final int countingDown = 211;

  public static final int coupon = 212;

  public static final int couponUsed = 213;

  public static final int couponVisit = 214;

  public static final int course = 215;

  public static final int courseGroup = 216;

  public static final int createDate = 217;

  public static final int createEnabled = 218;

  public static final int createMedicationInstruction = 219;

  public static final int createTime = 220;

  public static final int createTimestamp = 221;

  public static final int creatorProvider = 222;

  public static final int creatorProviderId = 223;

  public static final int crowd = 224;

  public static final int curDate = 225;

  public static final int curVersionCode = 226;

  public static final int curVersionName = 227;

  public static final int currentOrganizationName = 228;

  public static final int currentProviderId = 229;

  public static final int currentProviderName = 230;

  public static final int currentUserLiked = 231;

  public static final int currentYear = 232;

  public static final int cursor = 233;

  public static final int cursorDrawable = 234;

  public static final int curtainCorner = 235;

  public static final int curtainEnabled = 236;

  public static final int curtainRadius = 237;

  public static final int customFilterName = 238;

  public static final int customLayoutId = 239;

  public static final int customerTeamHealthEnabled = 240;

  public static final int customerTeamHealthServiceEnabled = 241;

  /**
   * Opens the d names, which run to durationCount at 398. At 157 ids this is the longest
   * single-initial block below the p names.
   */
  public static final int dashName = 242;

  public static final int data = 243;

  public static final int dataStatusXID = 244;

  /**
   * Sits at 245, after dataStatusXID (244) and before date (246). At the fifth character 'S' (83)
   * is lower than '_' (95), and at the fourth "data" has 'a' (97) where date has 'e' (101). A
   * snake_case name therefore falls among the camelCase names by character code, with no separate
   * block of its own.
   */
  public static final int data_type = 245;

  public static final int date = 246;

  public static final int dateFilterListener = 247;

  public static final int dateName = 248;

  public static final int dateStr = 249;

  public static final int dealComment = 250;

  public static final int decoction = 251;

  public static final int decoctionName = 252;

  public static final int defCheckReview = 253;

  public static final int defChecked = 254;

  public static final int defChineseMedication = 255;

  public static final int defDeliveryType = 256;

  public static final int defDeliveryTypeDesc = 257;

  public static final int defEdit = 258;

  public static final int defFrom = 259;

  public static final int defItemResultValue = 260;

  public static final int defName = 261;

  public static final int defPharmacyId = 262;

  public static final int defPharmacyName = 263;

  public static final int defPharmacyPhoneNumber = 264;

  public static final int defPlaintext = 265;

  public static final int defPosition = 266;

  public static final int defReportType = 267;

  public static final int defResultType = 268;

  public static final int defShowDepartment = 269;

  public static final int defWorkspaceType = 270;

  public static final int defaultMedication = 271;

  public static final int defaultPatient = 272;

  public static final int delivery = 273;

  public static final int deliveryFeeCollected = 274;

  public static final int deliveryHospital = 275;

  public static final int deliveryPost = 276;

  public static final int deliveryPrice = 277;

  public static final int deliverySelf = 278;

  public static final int deliveryStorageMethodId = 279;

  public static final int deliveryTypeId = 280;

  public static final int department = 281;

  public static final int departmentName = 282;

  public static final int departmentRequired = 283;

  public static final int departmentSize = 284;

  public static final int departureLocation = 285;

  public static final int description = 286;

  public static final int descriptionLength = 287;

  public static final int detail = 288;

  public static final int detailExtra = 289;

  public static final int device = 290;

  public static final int diagnose = 291;

  public static final int diagnoses = 292;

  public static final int diagnosis = 293;

  public static final int diagnosisLabel = 294;

  public static final int diagnosisList = 295;

  public static final int diagnosisName = 296;

  public static final int diagnosisPreview = 297;

  public static final int diagnosisTip = 298;

  public static final int dialogGravity = 299;

  public static final int dicomFile = 300;

  public static final int digits = 301;

  public static final int direct = 302;

  public static final int disableIndicator = 303;

  public static final int disabled = 304;

  public static final int disabledAndNotStock = 305;

  public static final int dischargeDiagnosisText = 306;

  public static final int discount = 307;

  public static final int discountDeliveryPrice = 308;

  public static final int displayActualRefundAmount = 309;

  public static final int displayAddress = 310;

  public static final int displayAppointmentDate = 311;

  public static final int displayAppointmentEndTime = 312;

  public static final int displayAppointmentStartTime = 313;

  public static final int displayAppointmentTime = 314;

  public static final int displayChineseDrugName = 315;

  public static final int displayComparativeResultValue = 316;

  public static final int displayConsultationCreateProviderInfo = 317;

  public static final int displayContent = 318;

  public static final int displayCountTimer = 319;

  public static final int displayCreateTime = 320;

  public static final int displayDateTime = 321;

  public static final int displayDayTimeName = 322;

  public static final int displayDecoctionRealAmount = 323;

  public static final int displayDeliveryOriginalAmount = 324;

  public static final int displayDeliveryPrice = 325;

  public static final int displayDeliveryRealAmount = 326;

  public static final int displayDiagnosis = 327;

  public static final int displayDiseaseTags = 328;

  public static final int displayDoseUnitName = 329;

  public static final int displayDrugName = 330;

  public static final int displayEndTime = 331;

  public static final int displayFrequencyName = 332;

  public static final int displayFulfillmentTime = 333;

  public static final int displayInDate = 334;

  public static final int displayInDepartment = 335;

  public static final int displayInTime = 336;

  public static final int displayIndex = 337;

  public static final int displayInsertSite = 338;

  public static final int displayItemTime = 339;

  public static final int displayManual = 340;

  public static final int displayMedicationAmount = 341;

  public static final int displayMedicationGenericNameAndSpecification = 342;

  public static final int displayMedicationOrder = 343;

  public static final int displayMedicationUseMethod = 344;

  public static final int displayName = 345;

  public static final int displayNameAndCount = 346;

  public static final int displayOption = 347;

  public static final int displayOrderTime = 348;

  public static final int displayOutDate = 349;

  public static final int displayOutTime = 350;

  public static final int displayPaidTime = 351;

  public static final int displayPatientInfo = 352;

  public static final int displayPatientName = 353;

  public static final int displayPaymentDate = 354;

  public static final int displayPrescriptionId = 355;

  public static final int displayQuantityUnitName = 356;

  public static final int displayReasonTimestamp = 357;

  public static final int displayRecentResult = 358;

  public static final int displayReportDate = 359;

  public static final int displayReportTime = 360;

  public static final int displayResult = 361;

  public static final int displayResultValue = 362;

  public static final int displayReviewStatusName = 363;

  public static final int displayRouteName = 364;

  public static final int displaySearchName = 365;

  public static final int displaySearchSiteAndPosition = 366;

  public static final int displaySiteName = 367;

  public static final int displaySites = 368;

  public static final int displayStartTime = 369;

  public static final int displayStatusHintPatient = 370;

  public static final int displayTeamOrganizationInfo = 371;

  public static final int displayTeamPatientInfo = 372;

  public static final int displayTime = 373;

  public static final int displayUnitName = 374;

  public static final int displayUpdateTime = 375;

  public static final int displayVerifyCode = 376;

  public static final int displayVisitAmount = 377;

  public static final int displayVisitTime = 378;

  public static final int displayVisitTimestamp = 379;

  /**
   * displayActualRefundAmount (309) through displayXID (380) all have an uppercase letter right
   * after "display". That is why every one of them sorts before displayedAge.
   */
  public static final int displayXID = 380;

  /**
   * displayedAge (381) follows displayXID (380) because 'e' (101) is higher than any uppercase
   * code, and 'X' (88) is the highest uppercase letter used in that block. The display-prefixed
   * names together take 309 to 386, 78 ids.
   */
  public static final int displayedAge = 381;

  public static final int displayedCode = 382;

  public static final int displayedName = 383;

  public static final int displayedPhysicalExamGroupName = 384;

  public static final int displayedTargetDate = 385;

  public static final int displayedUrl = 386;

  public static final int disposition = 387;

  public static final int doctorPhoneServiceEnabled = 388;

  public static final int dose = 389;

  public static final int doseUnit = 390;

  public static final int doseUnitName = 391;

  public static final int download = 392;

  public static final int downloadInfo = 393;

  public static final int draft = 394;

  public static final int drug = 395;

  public static final int drugNameStr = 396;

  public static final int duration = 397;

  public static final int durationCount = 398;

  /**
   * Starts the e names at 399. They run on to externalVisit at 450, 52 ids.
   */
  public static final int ecg = 399;

  public static final int ecgRecord = 400;

  public static final int edit = 401;

  public static final int editEnable = 402;

  public static final int editMode = 403;

  public static final int editable = 404;

  public static final int educationLevel = 405;

  public static final int effectiveDay = 406;

  public static final int effectiveHour = 407;

  public static final int effectiveMin = 408;

  public static final int effectiveSec = 409;

  public static final int effectiveTime = 410;

  public static final int emergency = 411;

  public static final int emergencyPhone = 412;

  public static final int empty = 413;

  public static final int emptyVm = 414;

  public static final int ems = 415;

  /**
   * enable (416) precedes enabled (417) by the prefix rule. The two are separate constants one id
   * apart, so a caller that uses the wrong one is off by exactly one.
   */
  public static final int enable = 416;

  public static final int enabled = 417;

  public static final int endDate = 418;

  public static final int endIcon = 419;

  public static final int endPoint = 420;

  public static final int endText = 421;

  public static final int endTextColor = 422;

  public static final int endTime = 423;

  public static final int endVisitCountingDown = 424;

  public static final int endVisitCountingDownTime = 425;

  public static final int energy = 426;

  public static final int energyValue = 427;

  public static final int enoughAppointment = 428;

  public static final int errorText = 429;

  public static final int evenNumber = 430;

  public static final int exam = 431;

  public static final int examination = 432;

  public static final int exception = 433;

  public static final int existSchedule = 434;

  public static final int expand = 435;

  public static final int expandOrganizationUnit = 436;

  public static final int expandUnit = 437;

  public static final int expanded = 438;

  public static final int expense = 439;

  public static final int expenseItem = 440;

  public static final int experience = 441;

  public static final int expertise = 442;

  public static final int expertiseList = 443;

  public static final int expirationDate = 444;

  public static final int externalMedicationOrderGroupId = 445;

  public static final int externalPharmacy = 446;

  public static final int externalPharmacyOrder = 447;

  public static final int externalPhysicalReport = 448;

  public static final int externalShopOrder = 449;

  public static final int externalVisit = 450;

  /**
   * The f names take 451 to 501 (fullScreen), 51 ids. The g names that follow are only five:
   * genderId at 502 through group at 506.
   */
  public static final int factory = 451;

  public static final int familyMember = 452;

  public static final int familyRelationName = 453;

  public static final int fastConfig = 454;

  public static final int fastVisit = 455;

  public static final int fastVisitNoPrimaryProvider = 456;

  public static final int fastVisitReceived = 457;

  public static final int favoriteProviderFlag = 458;

  public static final int feedback = 459;

  public static final int fever = 460;

  public static final int fieldId = 461;

  public static final int fileName = 462;

  public static final int filter = 463;

  public static final int filterContent = 464;

  public static final int filterItemType = 465;

  public static final int finished = 466;

  public static final int first = 467;

  public static final int firstIndex = 468;

  public static final int firstItem = 469;

  public static final int firstReason = 470;

  public static final int fixedTime = 471;

  public static final int floor = 472;

  /**
   * followUp, followUpPatient, followUpPlan and followUpProvider (473 to 476) all come before
   * followup (477). At the seventh character, uppercase 'U' (85) is lower than lowercase 'u'
   * (117).
   */
  public static final int followUp = 473;

  public static final int followUpPatient = 474;

  public static final int followUpPlan = 475;

  public static final int followUpProvider = 476;

  /**
   * Id 477, four above followUp. Both are plain ints, so passing one where the other is meant
   * compiles without complaint, but it selects a different id.
   */
  public static final int followup = 477;

  public static final int followupReportVisit = 478;

  public static final int foodMaterialWeight = 479;

  public static final int foodMaterialWeightUnit = 480;

  public static final int form = 481;

  public static final int fragmentConfig = 482;

  public static final int freeClinic = 483;

  public static final int frequency = 484;

  public static final int frequencyName = 485;

  public static final int frequencyParameter = 486;

  public static final int frequencyTypeXID = 487;

  public static final int frequencyValue = 488;

  public static final int frequentlyUsed = 489;

  public static final int from = 490;

  public static final int fromEcg = 491;

  public static final int fromMall = 492;

  public static final int fromPlan = 493;

  public static final int fromProviderName = 494;

  public static final int fromTime = 495;

  public static final int frontCamera = 496;

  public static final int fulfillmentDate = 497;

  public static final int fulfillmentDepartmentName = 498;

  public static final int fullAgoraVideo = 499;

  public static final int fullName = 500;

  public static final int fullScreen = 501;

  public static final int genderId = 502;

  public static final int genertecCloudImg = 503;

  public static final int goods = 504;

  public static final int gravity = 505;

  public static final int group = 506;

  /**
   * The h names begin at 507 and end with hour at 586; iMReceivedTime picks up at 587.
   */
  public static final int hasAppointment = 507;

  public static final int hasDrugNames = 508;

  public static final int hasFocus = 509;

  public static final int hasHospitalAddress = 510;

  public static final int hasImages = 511;

  public static final int hasInsurance = 512;

  public static final int hasIntervene = 513;

  public static final int hasInventory = 514;

  public static final int hasLowTemperatureMedication = 515;

  public static final int hasMore = 516;

  public static final int hasPatientImage = 517;

  public static final int hasRemindProvider = 518;

  public static final int hasReminderProviderToReceiveVisit = 519;

  public static final int hasSchedule = 520;

  public static final int hasSelected = 521;

  public static final int hasService = 522;

  public static final int head = 523;

  public static final int header = 524;

  public static final int headerItem = 525;

  public static final int headerTitle = 526;

  public static final int healthAdvice = 527;

  public static final int healthAssessment = 528;

  public static final int healthBenefitBalanceList = 529;

  public static final int healthBenefitDetailList = 530;

  public static final int healthBenefitPaidAmount = 531;

  public static final int healthManagementPlanCount = 532;

  public static final int healthNoteTypeId = 533;

  public static final int healthPackage = 534;

  public static final int healthRecord = 535;

  public static final int healthReport = 536;

  public static final int healthShopOrder = 537;

  public static final int healthStatus = 538;

  public static final int healthTeamPackage = 539;

  public static final int obmeRo = 540;

  public static final int healthType = 541;

  public static final int heartRateRecord = 542;

  public static final int height = 543;

  public static final int heightWeight = 544;

  /**
   * hidden (545) precedes hide (546) even though hide is shorter, because at the fourth character
   * 'd' (100) is below 'e' (101). The shorter-first rule applies only when one name is an exact
   * prefix of the other.
   */
  public static final int hidden = 545;

  public static final int hide = 546;

  public static final int hideArrow = 547;

  public static final int hideBtn = 548;

  public static final int hideCancel = 549;

  public static final int hideContactPhone = 550;

  public static final int hideContent = 551;

  public static final int hideDelivery = 552;

  public static final int hideDivider = 553;

  public static final int hideElectronicPrescription = 554;

  public static final int hideGroupTitle = 555;

  public static final int hideInstruction = 556;

  public static final int hideLeftIcon = 557;

  public static final int hideMarginTop = 558;

  public static final int hideNegativeIcon = 559;

  public static final int hideProvider = 560;

  public static final int hideRecycler = 561;

  public static final int hideRemove = 562;

  public static final int hideRightText = 563;

  public static final int hideSelectedIcon = 564;

  public static final int hideSpace = 565;

  public static final int hideStatusArrow = 566;

  public static final int hideUserInfo = 567;

  public static final int high = 568;

  public static final int hint = 569;

  public static final int hintText = 570;

  public static final int hintVisible = 571;

  public static final int hisAccount = 572;

  public static final int hisChineseOrder = 573;

  public static final int hisMedicationOrder = 574;

  public static final int hisOffline = 575;

  public static final int hisPharmacy = 576;

  public static final int hisReport = 577;

  public static final int hisSynFail = 578;

  public static final int history = 579;

  public static final int historyCancelVisit = 580;

  public static final int historyReminder = 581;

  public static final int homePageDisplay = 582;

  public static final int hospital = 583;

  public static final int hospitalAddress = 584;

  public static final int hospitalName = 585;

  public static final int hour = 586;

  /**
   * Opens the i names at 587, ahead of iconTint (589), which also starts with i. After the shared
   * 'i', 'M' (77) is lower than 'c' (99), so iMReceivedTime and iMVisitStatus (588) take the first
   * two i ids. It follows hour (586) because 'h' precedes 'i'.
   */
  public static final int iMReceivedTime = 587;

  public static final int iMVisitStatus = 588;

  public static final int iconTint = 589;

  public static final int id = 590;

  public static final int identificationVerifiedForApp = 591;

  public static final int identifierID = 592;

  public static final int identifyId = 593;

  public static final int imageFile = 594;

  public static final int imageId = 595;

  public static final int imageList = 596;

  public static final int imageReport = 597;

  public static final int imageReportFile = 598;

  public static final int imageUrl = 599;

  public static final int imageWidth = 600;

  public static final int images = 601;

  public static final int img = 602;

  public static final int imgId = 603;

  /**
   * inPatient (604) and inpatient (612) differ only in case, so Java treats them as two unrelated
   * fields with ids eight apart. Code keyed on 604 never matches 612. The capital 'P' (80) also
   * places inPatient ahead of index (605), whose third character is 'd' (100).
   */
  public static final int inPatient = 604;

  public static final int index = 605;

  public static final int indicator = 606;

  public static final int indicatorEnabled = 607;

  public static final int info = 608;

  public static final int infoEmpty = 609;

  public static final int information = 610;

  public static final int initialDiagnosisLength = 611;

  /**
   * Lowercase counterpart of inPatient. It falls after initialDiagnosisLength (611) because at the
   * third character 'i' (105) sorts before 'p' (112). For this reason the two case variants are
   * not adjacent.
   */
  public static final int inpatient = 612;

  public static final int inpatientEndDate = 613;

  public static final int inpatientTime = 614;

  public static final int inpatientVisitId = 615;

  public static final int inpatientVisitStatusXID = 616;

  public static final int inputBgColor = 617;

  public static final int inputContent = 618;

  public static final int inputGravity = 619;

  public static final int inputHeight = 620;

  public static final int inputHint = 621;

  public static final int inputLength = 622;

  public static final int inputLimit = 623;

  public static final int inputTint = 624;

  public static final int inputType = 625;

  public static final int insertTag = 626;

  public static final int inspection = 627;

  public static final int instructionLength = 628;

  public static final int instructionList = 629;

  public static final int instructions = 630;

  public static final int insuranceExpand = 631;

  public static final int interpret = 632;

  public static final int interpretationComplete = 633;

  public static final int intervalDay = 634;

  public static final int intervalDayStr = 635;

  public static final int intervalHour = 636;

  public static final int intervalSecond = 637;

  public static final int interveneItemMap = 638;

  public static final int interventions = 639;

  public static final int invoice = 640;

  public static final int invoiceEnabled = 641;

  /**
   * The is-prefixed names from isBold (642) to isProvider (652) all have an uppercase third
   * character. That places every one of them before is_online_ordering_disabled and issue.
   */
  public static final int isBold = 642;

  public static final int isChildrenUse = 643;

  public static final int isChineseMedicationIngredient = 644;

  public static final int isChineseMedicine = 645;

  public static final int isHeader = 646;

  public static final int isHealthMonitor = 647;

  public static final int isLast = 648;

  public static final int isLasted = 649;

  public static final int isOpenPatientNarrativeVisitNoteCountLimit = 650;

  public static final int isPatient = 651;

  public static final int isProvider = 652;

  /**
   * Lands at 653, between isProvider (652) and issue (654). After "is", 'P' (80) is below '_'
   * (95), and '_' (95) is below 's' (115).
   */
  public static final int is_online_ordering_disabled = 653;

  public static final int issue = 654;

  public static final int iteAppointment = 655;

  /**
   * item (656) precedes all the itemX names, which fill up to itemWithdrawOfMonth at 698, 43 ids
   * with item itself. itemAbnormalFlag (657) leads them because 'A' (65) is the lowest letter
   * code.
   */
  public static final int item = 656;

  public static final int itemAbnormalFlag = 657;

  public static final int itemAddTags = 658;

  public static final int itemAgoraVideo = 659;

  public static final int itemContent = 660;

  public static final int itemCount = 661;

  public static final int itemDisplay = 662;

  public static final int itemDisplayOfVisitDetails = 663;

  public static final int itemEntrance = 664;

  public static final int itemEnvironment = 665;

  public static final int itemHeader = 666;

  public static final int itemHistoryVisitNotePoint = 667;

  /**
   * Follows itemHistoryVisitNotePoint (667) because 'I' (73) is above 'H' (72), and precedes
   * itemIMVisit (669) because 'E' (69) is below 'V' (86). itemIncomeOfDay (670) comes after both
   * because lowercase 'n' (110) is above uppercase 'M' (77).
   */
  public static final int itemIMEntrance = 668;

  public static final int itemIMVisit = 669;

  public static final int itemIncomeOfDay = 670;

  public static final int itemIncomeOfMonth = 671;

  public static final int itemManagerBoard = 672;

  public static final int itemMealTimeVos = 673;

  public static final int itemMessage = 674;

  public static final int itemMotionRecord = 675;

  public static final int itemNutrition = 676;

  public static final int itemNutritionGroup = 677;

  public static final int itemPlanBean = 678;

  public static final int itemRedDotEntrance = 679;

  public static final int itemReferenceValue = 680;

  public static final int itemRelation = 681;

  public static final int itemReportMediaType = 682;

  public static final int itemResult = 683;

  public static final int itemSeeHistoryVisit = 684;

  public static final int itemSeeVisit = 685;

  public static final int itemSeeVisitOfVisitDetails = 686;

  public static final int itemSelect = 687;

  public static final int itemTitle = 688;

  public static final int itemUnitName = 689;

  public static final int itemVisit = 690;

  public static final int itemVisitNote = 691;

  public static final int itemVisitNoteItem = 692;

  public static final int itemVisitNoteManageList = 693;

  public static final int itemVisitNoteManagerClassification = 694;

  public static final int itemVisitTypeName = 695;

  public static final int itemWithDraw = 696;

  public static final int itemWithdrawOfDay = 697;

  public static final int itemWithdrawOfMonth = 698;

  public static final int key = 699;

  public static final int keyType = 700;

  /**
   * keyWord (701) and keyword (702) are separate identifiers, because Java names are
   * case-sensitive. 'W' (87) sorts before 'w' (119), and keyType (700) precedes both because 'T'
   * (84) is below 'W'.
   */
  public static final int keyWord = 701;

  /**
   * The k names number only six, key (699) to knowledgeLetter (704). No name starts with j, so the
   * k run directly follows the last i name, itemWithdrawOfMonth at 698.
   */
  public static final int keyword = 702;

  public static final int knowledgeBase = 703;

  public static final int knowledgeLetter = 704;

  /**
   * The l names fill 705 to lowTemperatureMedication at 753, 49 ids.
   */
  public static final int labReport = 705;

  public static final int labReportFile = 706;

  public static final int label = 707;

  public static final int labelBgTint = 708;

  public static final int labelIcon = 709;

  public static final int labelTitle = 710;

  public static final int last = 711;

  public static final int lastChangeTimestamp = 712;

  public static final int lastIndex = 713;

  public static final int lastItem = 714;

  public static final int lastOfDay = 715;

  public static final int lastRating = 716;

  public static final int leadTime = 717;

  public static final int leftBgDrawable = 718;

  public static final int leftBgTint = 719;

  public static final int leftBtnText = 720;

  public static final int leftButtonIcon = 721;

  public static final int leftButtonTitle = 722;

  public static final int leftEnabled = 723;

  public static final int leftIconId = 724;

  public static final int leftText = 725;

  public static final int leftTextColor = 726;

  public static final int leftTextDrawableStartId = 727;

  public static final int leftTextId = 728;

  public static final int leftTextValue = 729;

  public static final int leftTimer = 730;

  public static final int length = 731;

  public static final int letter = 732;

  public static final int liked = 733;

  public static final int likedCount = 734;

  public static final int limitEnabled = 735;

  public static final int limitMax = 736;

  public static final int limitMin = 737;

  public static final int limitOpen = 738;

  public static final int lineCount = 739;

  public static final int link = 740;

  public static final int listSize = 741;

  public static final int listener = 742;

  public static final int loadingTip = 743;

  public static final int loadingTipId = 744;

  public static final int loadingViewVisibility = 745;

  public static final int loginProviderConfirmStatus = 746;

  public static final int loginProviderId = 747;

  public static final int logoUrl = 748;

  public static final int logoutHint = 749;

  public static final int longMedication = 750;

  public static final int lostDaily = 751;

  public static final int low = 752;

  public static final int lowTemperatureMedication = 753;

  /**
   * The m names run from 754 to myWatch at 838, 85 ids.
   */
  public static final int mainAppeal = 754;

  public static final int mainEntryVM = 755;

  public static final int male = 756;

  public static final int mall = 757;

  public static final int managerService = 758;

  public static final int mappedOptionId = 759;

  public static final int marginBottom = 760;

  public static final int marginEnd = 761;

  public static final int marginStart = 762;

  public static final int marginTop = 763;

  public static final int mark = 764;

  public static final int marketBean = 765;

  public static final int matched = 766;

  public static final int material = 767;

  public static final int materialOrder = 768;

  public static final int maxDuration = 769;

  public static final int maxHtmlMessageHeight = 770;

  public static final int maxImageCount = 771;

  public static final int maxLength = 772;

  public static final int maxLines = 773;

  public static final int mealTimeVoList = 774;

  public static final int measurePeriodTypeXID = 775;

  public static final int mediaAlias = 776;

  public static final int medicRecordEmpty = 777;

  public static final int medicalCarId = 778;

  public static final int medicalInsurance = 779;

  public static final int medicalRecord = 780;

  public static final int medicalRecordAttributeText = 781;

  public static final int medicalRecordFile = 782;

  public static final int medicalRecordRelease = 783;

  public static final int medication = 784;

  public static final int medicationEmpty = 785;

  public static final int medicationGeneralName = 786;

  public static final int medicationGenericName = 787;

  public static final int medicationGroupExpired = 788;

  public static final int medicationInstructionUrl = 789;

  public static final int medicationName = 790;

  public static final int medicationOrder = 791;

  public static final int medicationOrderDetail = 792;

  public static final int medicationOrderEmpty = 793;

  public static final int medicationOrderGroup = 794;

  public static final int medicationOrderGroupId = 795;

  public static final int medicationOrderGroupInstruction = 796;

  public static final int medicationOrderType = 797;

  public static final int medicationSaleOrderCancellationReason = 798;

  public static final int medicationSourceId = 799;

  public static final int medicationSourceIdValue = 800;

  public static final int medicationTypeName = 801;

  public static final int medicationUnitName = 802;

  public static final int medicationUnitXID = 803;

  public static final int medicationUsedType = 804;

  public static final int medicationVisit = 805;

  public static final int medicationVisitStatusHintPatient = 806;

  public static final int member = 807;

  public static final int memberInfoTip = 808;

  public static final int memberLayoutType = 809;

  public static final int memberLevel = 810;

  public static final int memberRule = 811;

  public static final int menuLinkType = 812;

  public static final int message = 813;

  public static final int messageColor = 814;

  public static final int messageGravity = 815;

  public static final int messageIcon = 816;

  public static final int messageType = 817;

  public static final int method = 818;

  public static final int midTimer = 819;

  public static final int mobileMessageRequired = 820;

  public static final int mobileNumber = 821;

  public static final int model = 822;

  public static final int monitoring = 823;

  public static final int more = 824;

  public static final int msg = 825;

  public static final int msgColor = 826;

  public static final int msgGravity = 827;

  public static final int msgLines = 828;

  public static final int msgReceivedTime = 829;

  public static final int multiInput = 830;

  public static final int multiLine = 831;

  public static final int multiOrganization = 832;

  public static final int multiOrganize = 833;

  public static final int multiPatient = 834;

  public static final int multiPlan = 835;

  public static final int multiType = 836;

  public static final int myService = 837;

  public static final int myWatch = 838;

  /**
   * The n names take 839 to nutritionRecordList at 880, 42 ids.
   */
  public static final int name = 839;

  public static final int nameCN = 840;

  public static final int narrativeAlias = 841;

  public static final int narrativeService = 842;

  public static final int narrativeVisit = 843;

  public static final int nativeMenu = 844;

  public static final int needSecondPay = 845;

  public static final int needUpdate = 846;

  public static final int negativeBackground = 847;

  public static final int negativeBgTintColor = 848;

  public static final int negativeBtnTitle = 849;

  public static final int negativeButtonTitle = 850;

  public static final int negativeEnabled = 851;

  public static final int negativeIcon = 852;

  public static final int negativeText = 853;

  public static final int negativeTextColor = 854;

  public static final int negativeTextSize = 855;

  public static final int negativeTitle = 856;

  public static final int negativeWeight = 857;

  public static final int newborn = 858;

  public static final int nextEnable = 859;

  public static final int nextSurveyDate = 860;

  public static final int noChecked = 861;

  public static final int noDisturb = 862;

  public static final int node = 863;

  public static final int nonAnonymous = 864;

  public static final int normal = 865;

  public static final int normalColor = 866;

  public static final int normalSize = 867;

  public static final int notReview = 868;

  public static final int notShowAgainChecked = 869;

  public static final int notStock = 870;

  public static final int notTimeForEnterRoom = 871;

  public static final int note = 872;

  public static final int notedCount = 873;

  public static final int notification = 874;

  public static final int notifyUnread = 875;

  public static final int numStr = 876;

  public static final int nutrition = 877;

  public static final int nutritionAdvice = 878;

  public static final int nutritionProposal = 879;

  public static final int nutritionRecordList = 880;

  /**
   * The o names run from 881 to overdue at 935, 55 ids.
   */
  public static final int objFollowUp = 881;

  public static final int occupationTypeComment = 882;

  public static final int offlineConfig = 883;

  public static final int offlinePay = 884;

  public static final int offlinePayEnabled = 885;

  public static final int offlineVisitRecommended = 886;

  public static final int onGoing = 887;

  public static final int oneClickLoginEnabled = 888;

  public static final int online = 889;

  public static final int onlineMedicalRecord = 890;

  public static final int onlinePayEnabled = 891;

  public static final int onlinePaymentDisabled = 892;

  public static final int onlyJob = 893;

  public static final int onlyNextBtnText = 894;

  public static final int open = 895;

  public static final int openRecord = 896;

  public static final int operate = 897;

  public static final int operateEnabled = 898;

  public static final int operateText = 899;

  public static final int operateTitle = 900;

  public static final int operationDateTime = 901;

  public static final int optComment = 902;

  public static final int option = 903;

  public static final int optionAbnormalFlag = 904;

  public static final int optionComment = 905;

  public static final int optionTypeId = 906;

  public static final int order = 907;

  public static final int orderAccept = 908;

  public static final int orderHasBeenReviewing = 909;

  public static final int orderId = 910;

  public static final int orderParameter = 911;

  public static final int orderRefuse = 912;

  public static final int orderReviewedStatus = 913;

  public static final int orderStatus = 914;

  public static final int orderStatusId = 915;

  public static final int orderStatusXID = 916;

  public static final int orderTypeId = 917;

  public static final int orderUnReview = 918;

  public static final int organization = 919;

  public static final int organizationId = 920;

  public static final int organizationName = 921;

  public static final int organizationUnit = 922;

  public static final int organizationUnitName = 923;

  public static final int organize = 924;

  public static final int otherFile = 925;

  public static final int otherSearchEntryLabel = 926;

  public static final int outOfHospitalPharmacyDeliveryToHospitalWarmTips = 927;

  public static final int outPatient = 928;

  public static final int outPatientVisit = 929;

  public static final int outpatientEndDate = 930;

  public static final int outpatientHisPrescription = 931;

  public static final int outpatientPlatformPharmacy = 932;

  public static final int outpatientTime = 933;

  public static final int outpatientVisit = 934;

  public static final int overdue = 935;

  public static final int p = 936;

  /**
   * The p names stretch from 936 up to providers at 1115, 180 ids. Only the s names form a larger
   * single-initial block below 1774.
   */
  public static final int padding = 937;

  public static final int paddingBottom = 938;

  public static final int paddingHor = 939;

  public static final int paddingHorizontal = 940;

  public static final int paddingLR = 941;

  public static final int paddingTop = 942;

  public static final int paid = 943;

  public static final int paidStatusId = 944;

  public static final int param = 945;

  public static final int parent = 946;

  public static final int parentCategoryTypeId = 947;

  public static final int parkAvailable = 948;

  public static final int part = 949;

  public static final int password = 950;

  public static final int path = 951;

  /**
   * patient (952) heads 31 patient-prefixed names that end with patientXID at 982, just before pay
   * (983).
   */
  public static final int patient = 952;

  public static final int patientAge = 953;

  public static final int patientBill = 954;

  public static final int patientBirthDate = 955;

  public static final int patientFirstEnterRoom = 956;

  public static final int patientFirstEnterVideoRoom = 957;

  public static final int patientGender = 958;

  public static final int patientGenderId = 959;

  public static final int patientGenderName = 960;

  public static final int patientHistoryFile = 961;

  public static final int patientId = 962;

  public static final int patientIdentifierTypeId = 963;

  public static final int patientInfo = 964;

  public static final int patientManagement = 965;

  public static final int patientMediaVisitEnabled = 966;

  public static final int patientName = 967;

  public static final int patientNarrativeVisitNoteCountForProvider = 968;

  public static final int patientNotEngaged = 969;

  public static final int patientPhone = 970;

  public static final int patientPhotoUrl = 971;

  public static final int patientRead = 972;

  public static final int patientRefundEnabled = 973;

  public static final int patientReport = 974;

  public static final int patientReportType = 975;

  public static final int patientResidentIDNormal = 976;

  public static final int patientTag = 977;

  public static final int patientTel = 978;

  public static final int patientTypeName = 979;

  public static final int patientUpload = 980;

  public static final int patientVisitNoteVisible = 981;

  public static final int patientXID = 982;

  public static final int pay = 983;

  public static final int payOnlineAlias = 984;

  public static final int payShopAlias = 985;

  public static final int payable = 986;

  public static final int paymentCategoryId = 987;

  public static final int paymentDate = 988;

  public static final int paymentDateTime = 989;

  public static final int paymentStatusId = 990;

  public static final int paymentTime = 991;

  public static final int paymentType = 992;

  public static final int pdf = 993;

  public static final int pdfFile = 994;

  public static final int pdfFileName = 995;

  public static final int pdfHint = 996;

  public static final int pdfUploadHint = 997;

  /**
   * pdf through pdfurl hold seven consecutive ids, 993 to 999. pdfUploadHint (997) comes before
   * pdfUrl because 'p' (112) is below 'r' (114) at the fifth character.
   */
  public static final int pdfUrl = 998;

  /**
   * pdfUrl (998) and pdfurl (999) differ only in the case of one letter, uppercase 'U' (85) before
   * lowercase 'u' (117). They are adjacent but not interchangeable, and each binds its own id.
   */
  public static final int pdfurl = 999;

  public static final int pediatric = 1000;

  public static final int percent = 1001;

  public static final int period = 1002;

  public static final int periodNormalValue = 1003;

  public static final int personalAppointment = 1004;

  public static final int personalDeniedCode = 1005;

  public static final int pharmacy = 1006;

  public static final int pharmacyName = 1007;

  public static final int phone = 1008;

  public static final int phoneChecked = 1009;

  public static final int phoneEnabled = 1010;

  public static final int phoneNumber = 1011;

  public static final int photoType = 1012;

  public static final int photographUrl = 1013;

  public static final int physicalAIOHealthReport = 1014;

  public static final int physicalActivityAdvice = 1015;

  public static final int physicalActivityXID = 1016;

  public static final int physicalAppointment = 1017;

  public static final int physicalChineseReport = 1018;

  public static final int physicalExam = 1019;

  public static final int physicalExamDescription = 1020;

  public static final int physicalExamGroupSourceCiMing = 1021;

  public static final int physicalExamGroupSourceId = 1022;

  public static final int physicalExamItemAnalysis = 1023;

  public static final int physicalExamMaxCount = 1024;

  public static final int physicalExamMinCount = 1025;

  public static final int physicalExamStatusId = 1026;

  public static final int physicalExamTypeId = 1027;

  public static final int physicalReport = 1028;

  public static final int physicalSchedule = 1029;

  public static final int physicalScreenReport = 1030;

  public static final int physicalType = 1031;

  public static final int physicalVAS = 1032;

  public static final int pictureEmpty = 1033;

  public static final int pkgProgress = 1034;

  public static final int plan = 1035;

  public static final int planItemMap = 1036;

  public static final int planService = 1037;

  public static final int planTask = 1038;

  public static final int planTaskGroup = 1039;

  public static final int platform = 1040;

  public static final int points = 1041;

  public static final int position = 1042;

  public static final int positionName = 1043;

  public static final int positiveBackground = 1044;

  public static final int positiveBgTintColor = 1045;

  public static final int positiveBtnTitle = 1046;

  public static final int positiveButtonTitle = 1047;

  public static final int positiveEnabled = 1048;

  public static final int positiveIcon = 1049;

  public static final int positiveText = 1050;

  public static final int positiveTextColor = 1051;

  public static final int positiveTextSize = 1052;

  public static final int positiveTitle = 1053;

  public static final int positiveWeight = 1054;

  public static final int preConsultationNotCreate = 1055;

  public static final int preNotCreate = 1056;

  public static final int preVisitEnabled = 1057;

  public static final int preVisitHideProvider = 1058;

  public static final int preVisitStarted = 1059;

  public static final int preVisited = 1060;

  public static final int preference = 1061;

  public static final int prescription = 1062;

  public static final int prescriptionExpired = 1063;

  public static final int prescriptionGroup = 1064;

  public static final int prescriptionInvalid = 1065;

  public static final int prescriptionReviewID = 1066;

  public static final int prescriptionReviewRefuse = 1067;

  public static final int prescriptionTopTitle = 1068;

  public static final int prescriptionXID = 1069;

  public static final int presentAddress = 1070;

  public static final int preview = 1071;

  public static final int price = 1072;

  public static final int priceInfo = 1073;

  public static final int primary = 1074;

  public static final int primaryProvider = 1075;

  public static final int primaryProviderID = 1076;

  public static final int primaryProviderName = 1077;

  public static final int primaryProviderXID = 1078;

  public static final int problem = 1079;

  public static final int procedure = 1080;

  public static final int procedureCanCancel = 1081;

  public static final int procedureCanPay = 1082;

  public static final int procedureEmpty = 1083;

  public static final int procedureExpire = 1084;

  public static final int procedureImage = 1085;

  public static final int procedureImageList = 1086;

  public static final int procedureImgEmpty = 1087;

  public static final int procedureLab = 1088;

  public static final int procedureLabList = 1089;

  public static final int procedureName = 1090;

  public static final int procedureOrderEmpty = 1091;

  public static final int procedureOrderIdList = 1092;

  public static final int procedureOrderTypeName = 1093;

  public static final int procedurePaid = 1094;

  public static final int procedureStatus = 1095;

  public static final int procedureTypeId = 1096;

  public static final int procedureUnitName = 1097;

  public static final int procedureWaitToPayStatus = 1098;

  public static final int progress = 1099;

  public static final int progressData = 1100;

  public static final int project = 1101;

  public static final int projectTitle = 1102;

  public static final int proposal = 1103;

  /**
   * provider (1104) opens a block that ends with providers at 1115.
   */
  public static final int provider = 1104;

  public static final int providerAppointmentService = 1105;

  public static final int providerList = 1106;

  public static final int providerMediaVisitEnabled = 1107;

  public static final int providerName = 1108;

  public static final int providerNames = 1109;

  public static final int providerOrTriage = 1110;

  public static final int providerReferral = 1111;

  public static final int providerResponseMaximum = 1112;

  public static final int providerStatus = 1113;

  public static final int providerUpload = 1114;

  /**
   * Follows providerUpload (1114) because lowercase 's' (115) is above 'U' (85). Every providerX
   * name here has an uppercase X, so all of them sort before providers.
   */
  public static final int providers = 1115;

  /**
   * The q names are nine, quality at 1116 to queue at 1124.
   */
  public static final int quality = 1116;

  public static final int quantity = 1117;

  public static final int quantityUnit = 1118;

  public static final int quantityUnitName = 1119;

  public static final int query = 1120;

  public static final int question = 1121;

  public static final int questionRecord = 1122;

  public static final int questionType = 1123;

  public static final int queue = 1124;

  /**
   * The r names take 1125 to routeName at 1235, 111 ids.
   */
  public static final int randomCode = 1125;

  public static final int randomNumber = 1126;

  public static final int randomNumeric = 1127;

  public static final int rankIndex = 1128;

  public static final int rankbean = 1129;

  public static final int rated = 1130;

  public static final int rating = 1131;

  public static final int ratingItem = 1132;

  public static final int ratingScoreConfig = 1133;

  public static final int ratingTag = 1134;

  public static final int ratio = 1135;

  public static final int read = 1136;

  public static final int reason = 1137;

  public static final int reasonLines = 1138;

  public static final int reasons = 1139;

  public static final int recentContact = 1140;

  public static final int recentHandlerDateTime = 1141;

  public static final int recentSearch = 1142;

  public static final int recipe = 1143;

  public static final int record = 1144;

  public static final int recordEmpty = 1145;

  public static final int recordLength = 1146;

  public static final int recording = 1147;

  public static final int recruitment = 1148;

  public static final int recyclerBackground = 1149;

  public static final int referenceTime = 1150;

  public static final int referral = 1151;

  public static final int refund = 1152;

  public static final int refunded = 1153;

  public static final int refuse = 1154;

  public static final int refuseEntity = 1155;

  public static final int refuseFastVisitProvider = 1156;

  public static final int register = 1157;

  public static final int registerEnabled = 1158;

  public static final int registration = 1159;

  public static final int relationNameCN = 1160;

  public static final int relationXID = 1161;

  public static final int remainCount = 1162;

  public static final int remainDay = 1163;

  public static final int remainHour = 1164;

  public static final int remainMinute = 1165;

  public static final int remainSecond = 1166;

  public static final int remainingCount = 1167;

  public static final int reminder = 1168;

  public static final int reminderTimesList = 1169;

  public static final int remoteDiagnosisLength = 1170;

  public static final int remoteVisitCompleted = 1171;

  public static final int replaceDecoction = 1172;

  public static final int replies = 1173;

  public static final int reply = 1174;

  public static final int report = 1175;

  public static final int reportDisplayedTypeId = 1176;

  public static final int reportImg = 1177;

  public static final int reportInterpretation = 1178;

  public static final int reportInterpretationAlias = 1179;

  public static final int reportItem = 1180;

  public static final int reportLab = 1181;

  public static final int reportMediaImage = 1182;

  public static final int reportMediaPDF = 1183;

  public static final int reportQueryable = 1184;

  public static final int reportResult = 1185;

  public static final int reportSourceTypeId = 1186;

  public static final int reportTime = 1187;

  public static final int reportTypeId = 1188;

  public static final int reposted = 1189;

  public static final int repostedCount = 1190;

  public static final int request = 1191;

  public static final int required = 1192;

  public static final int requiredSelectedCategory = 1193;

  public static final int requiredSelectedProject = 1194;

  public static final int reservedParentIdentifierId = 1195;

  public static final int reservedParentName = 1196;

  public static final int residentID = 1197;

  public static final int result = 1198;

  public static final int resultInterpretation = 1199;

  public static final int reviewAccept = 1200;

  public static final int reviewBeforePayConfig = 1201;

  public static final int reviewComment = 1202;

  public static final int reviewCompleted = 1203;

  public static final int reviewId = 1204;

  public static final int reviewStatusId = 1205;

  public static final int reviewStatusXID = 1206;

  public static final int reviewSuccessAndWait = 1207;

  public static final int reviewed = 1208;

  public static final int rightBgDrawable = 1209;

  public static final int rightBgTint = 1210;

  public static final int rightBtnEnabled = 1211;

  public static final int rightBtnText = 1212;

  public static final int rightButtonIcon = 1213;

  public static final int rightButtonTitle = 1214;

  public static final int rightEnabled = 1215;

  public static final int rightIconId = 1216;

  public static final int rightLabelText = 1217;

  public static final int rightLabelTextColor = 1218;

  public static final int rightLabelTextSize = 1219;

  public static final int rightText = 1220;

  public static final int rightTextColor = 1221;

  public static final int rightTextDisabled = 1222;

  public static final int rightTextDrawableEnd = 1223;

  public static final int rightTextDrawableStart = 1224;

  public static final int rightTextId = 1225;

  public static final int rightTextValue = 1226;

  public static final int rightTimer = 1227;

  public static final int rightTopIcon = 1228;

  public static final int rightValueShrink = 1229;

  public static final int rightValueText = 1230;

  public static final int rightValueTextColor = 1231;

  public static final int rightValueTextSize = 1232;

  public static final int rootWidth = 1233;

  public static final int route = 1234;

  public static final int routeName = 1235;

  /**
   * The s names begin at 1236 and continue to systemBarBottom at 1570, 335 ids, the largest
   * single-initial block below 1774.
   */
  public static final int saleOrderGroupId = 1236;

  public static final int saleOrderGroupTypeId = 1237;

  public static final int saleType = 1238;

  public static final int sameCityDelivery = 1239;

  public static final int saveImage = 1240;

  public static final int scanCount = 1241;

  public static final int schedule = 1242;

  public static final int schedulePlan = 1243;

  public static final int schedulePlanItemList = 1244;

  public static final int scheduleStatusId = 1245;

  public static final int score = 1246;

  public static final int search = 1247;

  public static final int searchBgTint = 1248;

  public static final int searchBgTintColor = 1249;

  public static final int searchHint = 1250;

  public static final int second = 1251;

  public static final int secondReviewStatusId = 1252;

  public static final int section = 1253;

  public static final int selectAnswer = 1254;

  public static final int selectFreePackage = 1255;

  public static final int selectId = 1256;

  public static final int selectType = 1257;

  public static final int selected = 1258;

  public static final int selectedBold = 1259;

  public static final int selectedColor = 1260;

  public static final int selectedProjectCount = 1261;

  public static final int selectedSize = 1262;

  public static final int selectedTextBold = 1263;

  public static final int selection = 1264;

  public static final int selector = 1265;

  public static final int self = 1266;

  public static final int selfHealthPlan = 1267;

  public static final int selfPaidAmount = 1268;

  public static final int selfSelectedCategory = 1269;

  public static final int sendReport = 1270;

  public static final int separate = 1271;

  public static final int serialNumber = 1272;

  public static final int service = 1273;

  public static final int serviceAgreement = 1274;

  public static final int serviceEnable = 1275;

  public static final int serviceIntroduce = 1276;

  public static final int serviceName = 1277;

  public static final int servicePackage = 1278;

  public static final int serviceTypeName = 1279;

  public static final int session = 1280;

  public static final int sharing = 1281;

  public static final int shopGoodsDisabled = 1282;

  public static final int shopGoodsException = 1283;

  public static final int shopGoodsExceptionMsg = 1284;

  public static final int shopName = 1285;

  public static final int shortMedication = 1286;

  public static final int shortVideo = 1287;

  /**
   * show itself takes 1288, and every show-prefixed name sorts after it because a name precedes
   * all longer names it is a prefix of. Those names run through showWithdrawMoney at 1465, 178
   * ids, more than half of the s block.
   */
  public static final int show = 1288;

  public static final int showAbnormal = 1289;

  public static final int showAdd = 1290;

  public static final int showAddTemplate = 1291;

  public static final int showAdditionalAmount = 1292;

  public static final int showAgreement = 1293;

  public static final int showAppointment = 1294;

  public static final int showArrow = 1295;

  public static final int showAvailableCountTip = 1296;

  public static final int showBackToMain = 1297;

  public static final int showBatchStop = 1298;

  public static final int showBottomDivider = 1299;

  public static final int showBottomSpace = 1300;

  public static final int showBottomTitle = 1301;

  public static final int showBtn = 1302;

  public static final int showCancel = 1303;

  public static final int showCancelOrRefuseReasonPatient = 1304;

  public static final int showCancelOrRefuseReasonProvider = 1305;

  public static final int showCancelReason = 1306;

  public static final int showCareName = 1307;

  public static final int showCategory = 1308;

  public static final int showCheckReport = 1309;

  public static final int showChild = 1310;

  public static final int showClear = 1311;

  public static final int showClinic = 1312;

  public static final int showCommonDiagnosis = 1313;

  public static final int showConsultationUnread = 1314;

  public static final int showConsultationWarning = 1315;

  public static final int showContactToPatient = 1316;

  public static final int showContactToProvider = 1317;

  public static final int showContent = 1318;

  public static final int showContentIcon = 1319;

  public static final int showCountdown = 1320;

  public static final int showCreateTime = 1321;

  public static final int showCustom = 1322;

  public static final int showCustomFilter = 1323;

  public static final int showCustomTop = 1324;

  public static final int showDecoctionType = 1325;

  public static final int showDelete = 1326;

  public static final int showDetail = 1327;

  public static final int showDivider = 1328;

  public static final int showDividerLine = 1329;

  public static final int showDot = 1330;

  public static final int showDurationCount = 1331;

  public static final int showEcg = 1332;

  public static final int showEdit = 1333;

  public static final int showEditOrRemove = 1334;

  public static final int showEmpty = 1335;

  public static final int showEndCall = 1336;

  public static final int showError = 1337;

  public static final int showExpand = 1338;

  public static final int showField = 1339;

  public static final int showFile = 1340;

  public static final int showFollowUpDepartment = 1341;

  public static final int showFollowUpUnreadDot = 1342;

  public static final int showHeader = 1343;

  public static final int showValdeTo = 1344;

  public static final int showHisOffline = 1345;

  public static final int showHistory = 1346;

  public static final int showHomePageTag = 1347;

  public static final int showHospital = 1348;

  public static final int showHospitalization = 1349;

  public static final int showHtmlMessage = 1350;

  public static final int showIdentify = 1351;

  public static final int showImage = 1352;

  public static final int showIndex = 1353;

  public static final int showInpatient = 1354;

  public static final int showInput = 1355;

  public static final int showInterpret = 1356;

  public static final int showInterveneAction = 1357;

  public static final int showLastVisit = 1358;

  public static final int showLastVisitRecord = 1359;

  public static final int showLeft = 1360;

  public static final int showLeftIcon = 1361;

  public static final int showLeftText = 1362;

  public static final int showLeftTextDrawableStart = 1363;

  public static final int showLogo = 1364;

  public static final int showMallLabel = 1365;

  public static final int showMarginTop = 1366;

  public static final int showMaterial = 1367;

  public static final int showMedicalOrderType = 1368;

  public static final int showMedicationInstructionUrl = 1369;

  public static final int showMedicationProviderName = 1370;

  public static final int showMember = 1371;

  public static final int showMessage = 1372;

  public static final int showMore = 1373;

  public static final int showMsg = 1374;

  public static final int showNarrativeLastChangeTime = 1375;

  public static final int showNegative = 1376;

  public static final int showNegativeButton = 1377;

  public static final int showOnlineMedicalRecord = 1378;

  public static final int showOnlineSer = 1379;

  public static final int showOperate = 1380;

  public static final int showOrg = 1381;

  public static final int showOrganization = 1382;

  public static final int showOtherSearchEntry = 1383;

  public static final int showOutpatient = 1384;

  /**
   * showPDF (1385) and showPdf (1392) are seven ids apart. 'D' (68) sorts before every lowercase
   * letter, so showPDF falls ahead of showPatient (1386). In showPdf, 'd' (100) comes after the
   * 'a' of showPaymentTypeOnline (1391) and before the 'e' of showPediatric (1393).
   */
  public static final int showPDF = 1385;

  public static final int showPatient = 1386;

  public static final int showPatientManage = 1387;

  public static final int showPatientPhone = 1388;

  public static final int showPay = 1389;

  public static final int showPayBtn = 1390;

  public static final int showPaymentTypeOnline = 1391;

  /**
   * Binds separately from showPDF. The spelling is the only thing that picks id 1392 rather than
   * 1385.
   */
  public static final int showPdf = 1392;

  public static final int showPediatric = 1393;

  public static final int showPhone = 1394;

  public static final int showPhoneNum = 1395;

  public static final int showPhoneNumber = 1396;

  public static final int showPositive = 1397;

  public static final int showPositiveButton = 1398;

  public static final int showProblem = 1399;

  public static final int showProcessProvider = 1400;

  public static final int showProviderStopBtn = 1401;

  public static final int showPublishUser = 1402;

  public static final int showQuantity = 1403;

  public static final int showReCreate = 1404;

  public static final int showReason = 1405;

  public static final int showRecentHistoryEntry = 1406;

  public static final int showRecycler = 1407;

  public static final int showRedDot = 1408;

  public static final int showRefundTip = 1409;

  public static final int showRefuseReason = 1410;

  public static final int showRegister = 1411;

  public static final int showRemoveAction = 1412;

  public static final int showReport = 1413;

  public static final int showReportInterpretation = 1414;

  public static final int showRepostImage = 1415;

  public static final int showRequire = 1416;

  public static final int showRequired = 1417;

  public static final int showRescheduleBtn = 1418;

  public static final int showRight = 1419;

  public static final int showRightIcon = 1420;

  public static final int showRightText = 1421;

  public static final int showRightTopIcon = 1422;

  public static final int showSatisfaction = 1423;

  public static final int showSearchDrug = 1424;

  public static final int showSearchLayout = 1425;

  public static final int showSelect = 1426;

  public static final int showSelected = 1427;

  public static final int showSelfPaidAmount = 1428;

  public static final int showSendTime = 1429;

  public static final int showService = 1430;

  public static final int showServices = 1431;

  public static final int showSocialSecurity = 1432;

  public static final int showStatus = 1433;

  public static final int showStatusFilter = 1434;

  public static final int showSubNegative = 1435;

  public static final int showSubPositive = 1436;

  public static final int showSummary = 1437;

  public static final int showSwitchDate = 1438;

  public static final int showSymptoms = 1439;

  public static final int showText = 1440;

  public static final int showTimeslotEmpty = 1441;

  public static final int showTip = 1442;

  public static final int showTitle = 1443;

  public static final int showTitleDrawable = 1444;

  public static final int showTitleDrawableStart = 1445;

  public static final int showTitleLayout = 1446;

  public static final int showToOrganization = 1447;

  public static final int showTop = 1448;

  public static final int showTopDivider = 1449;

  public static final int showTopFreeClinicTag = 1450;

  public static final int showTopSpace = 1451;

  public static final int showTotalCheck = 1452;

  public static final int showType = 1453;

  public static final int showTypeFilter = 1454;

  public static final int showUnread = 1455;

  public static final int showVASOperate = 1456;

  public static final int showVerifyCode = 1457;

  public static final int showViewDetail = 1458;

  public static final int showVisit = 1459;

  public static final int showVisitData = 1460;

  public static final int showVisitField = 1461;

  public static final int showVisitInfo = 1462;

  public static final int showVoice = 1463;

  public static final int showWatched = 1464;

  public static final int showWithdrawMoney = 1465;

  /**
   * First id after the show-prefixed names, one past showWithdrawMoney at 1465.
   */
  public static final int signatured = 1466;

  public static final int singleImage = 1467;

  public static final int singleInput = 1468;

  public static final int singleMediaUrl = 1469;

  public static final int singleOption = 1470;

  public static final int singleOptionId = 1471;

  public static final int singleOptionName = 1472;

  public static final int singleType = 1473;

  public static final int singleWard = 1474;

  public static final int site = 1475;

  public static final int siteName = 1476;

  public static final int size = 1477;

  public static final int sleepRecord = 1478;

  public static final int smallIndicator = 1479;

  public static final int sourceType = 1480;

  public static final int sourceTypeId = 1481;

  public static final int space = 1482;

  public static final int specialDay = 1483;

  public static final int specialService = 1484;

  public static final int specialServiceOrder = 1485;

  public static final int specialSymptoms = 1486;

  public static final int specialty = 1487;

  public static final int specification = 1488;

  public static final int specificationMore = 1489;

  public static final int sport = 1490;

  public static final int sportProposal = 1491;

  public static final int sportType = 1492;

  public static final int starColor = 1493;

  public static final int starVisibility = 1494;

  public static final int startDate = 1495;

  public static final int startFrom = 1496;

  public static final int startFromHealthCounselIM = 1497;

  public static final int startPoint = 1498;

  public static final int startTime = 1499;

  public static final int starting = 1500;

  public static final int startingAndEndingTimeOfMedication = 1501;

  public static final int state = 1502;

  public static final int statistics = 1503;

  public static final int status = 1504;

  public static final int statusActionProviderVisible = 1505;

  public static final int statusBarDarkId = 1506;

  public static final int statusBarLightId = 1507;

  public static final int statusCode = 1508;

  public static final int statusDone = 1509;

  public static final int statusFilter = 1510;

  public static final int statusFilterShow = 1511;

  public static final int statusHintPatient = 1512;

  public static final int statusHintProvider = 1513;

  public static final int statusId = 1514;

  public static final int statusName = 1515;

  public static final int statusTag = 1516;

  public static final int statusTitle = 1517;

  public static final int statusUndo = 1518;

  public static final int statusXID = 1519;

  public static final int step = 1520;

  public static final int stepRank = 1521;

  public static final int stepRecordReminder = 1522;

  public static final int stepText = 1523;

  public static final int stepVm = 1524;

  public static final int stock = 1525;

  public static final int structureReport = 1526;

  public static final int structureReportEnabled = 1527;

  public static final int structuredDisplayEnabled = 1528;

  public static final int subDepartmentName = 1529;

  public static final int subNegativeBackground = 1530;

  public static final int subNegativeBgTintColor = 1531;

  public static final int subNegativeEnabled = 1532;

  public static final int subNegativeIcon = 1533;

  public static final int subNegativeText = 1534;

  public static final int subNegativeTextColor = 1535;

  public static final int subNegativeTextSize = 1536;

  public static final int subOrganization = 1537;

  public static final int subOrganizationUnitName = 1538;

  public static final int subPositiveBackground = 1539;

  public static final int subPositiveBgTintColor = 1540;

  public static final int subPositiveEnabled = 1541;

  public static final int subPositiveIcon = 1542;

  public static final int subPositiveIconTint = 1543;

  public static final int subPositiveText = 1544;

  public static final int subPositiveTextColor = 1545;

  public static final int subPositiveTextSize = 1546;

  public static final int subServicePackage = 1547;

  public static final int submitEnabled = 1548;

  public static final int subsequence = 1549;

  public static final int subsequentVisit = 1550;

  public static final int sugarBean = 1551;

  public static final int sugarChild = 1552;

  public static final int suggestEmpty = 1553;

  public static final int summary = 1554;

  public static final int supplement = 1555;

  public static final int supportReportInterpretation = 1556;

  public static final int surcharge = 1557;

  public static final int surchargeCount = 1558;

  public static final int surgarchildbean = 1559;

  public static final int survey = 1560;

  public static final int surveyChecked = 1561;

  public static final int surveyIntroduction = 1562;

  public static final int surveyStatusName = 1563;

  public static final int switchDate = 1564;

  public static final int switchDateName = 1565;

  public static final int symptom = 1566;

  public static final int symptoms = 1567;

  public static final int synFail = 1568;

  public static final int synHisStatusId = 1569;

  public static final int systemBarBottom = 1570;

  /**
   * The t names run from 1571 to typeXID at 1647, 77 ids.
   */
  public static final int tab = 1571;

  public static final int tag = 1572;

  public static final int tagName = 1573;

  public static final int tagType = 1574;

  public static final int target = 1575;

  public static final int targetDate = 1576;

  public static final int task = 1577;

  public static final int taskCount = 1578;

  public static final int taskGroup = 1579;

  public static final int taskGroupTime = 1580;

  public static final int tcmService = 1581;

  public static final int team = 1582;

  public static final int teamAppointment = 1583;

  public static final int teamAppointmentUnPay = 1584;

  public static final int teamAppointmentUnSchedule = 1585;

  public static final int teamCancelled = 1586;

  public static final int teamFilter = 1587;

  public static final int telediagnosis = 1588;

  public static final int temperatureRecord = 1589;

  public static final int template = 1590;

  public static final int tentativeDeposit = 1591;

  public static final int text = 1592;

  public static final int textColorPrimary = 1593;

  public static final int textColorSecondary = 1594;

  public static final int textHeight = 1595;

  public static final int textSize = 1596;

  public static final int time = 1597;

  public static final int timeFilter = 1598;

  public static final int timeOutForEnterRoom = 1599;

  public static final int timeParameter = 1600;

  public static final int timeSlot = 1601;

  public static final int timeTypeXID = 1602;

  public static final int tip = 1603;

  public static final int tipText = 1604;

  public static final int tips = 1605;

  public static final int title = 1606;

  public static final int titleColor = 1607;

  public static final int titleDisable = 1608;

  public static final int titleIcon = 1609;

  public static final int titleSize = 1610;

  public static final int titleText = 1611;

  public static final int titleTextColor = 1612;

  public static final int titleTextDrawable = 1613;

  public static final int titleTextDrawableStartId = 1614;

  public static final int titleTextId = 1615;

  public static final int toOrganizationUnitId = 1616;

  public static final int toOrganizationUnitName = 1617;

  public static final int toProviderName = 1618;

  public static final int toSubOrganizationUnitName = 1619;

  public static final int todayScheduleTimes = 1620;

  public static final int todayScheduleTimesList = 1621;

  public static final int todo = 1622;

  public static final int topInfoEmpty = 1623;

  public static final int topRecord = 1624;

  public static final int topic = 1625;

  public static final int total = 1626;

  public static final int totalAmount = 1627;

  public static final int totalCholesterolRecord = 1628;

  public static final int totalCount = 1629;

  public static final int totalLastItem = 1630;

  public static final int totalSelected = 1631;

  public static final int track = 1632;

  public static final int transfer = 1633;

  public static final int travel = 1634;

  public static final int travelBus = 1635;

  public static final int travelModeId = 1636;

  public static final int treatmentOrder = 1637;

  public static final int trend = 1638;

  public static final int triageOrPrimaryProviderID = 1639;

  public static final int triageProviderId = 1640;

  public static final int triageProviderXID = 1641;

  /**
   * type (1642) heads typeBg through typeXID (1643 to 1647), which are the last t names.
   */
  public static final int type = 1642;

  public static final int typeBg = 1643;

  public static final int typeFilter = 1644;

  public static final int typeId = 1645;

  public static final int typeName = 1646;

  public static final int typeXID = 1647;

  /**
   * Opens the u names at 1648. uIDisplayName and uIMedicationName (1649) precede
   * unActivationStatus (1650) because 'I' (73) is below 'n' (110). The u run ends with
   * userXIDNotEmpty at 1685, 38 ids.
   */
  public static final int uIDisplayName = 1648;

  public static final int uIMedicationName = 1649;

  public static final int unActivationStatus = 1650;

  public static final int unIntervene = 1651;

  public static final int unPay = 1652;

  public static final int unPayList = 1653;

  public static final int unRead = 1654;

  public static final int unReadCount = 1655;

  public static final int unReview = 1656;

  public static final int unSelectedPersonalHistory = 1657;

  public static final int unUpload = 1658;

  public static final int unionHealthRecordAlias = 1659;

  public static final int unit = 1660;

  public static final int unitName = 1661;

  public static final int unitPrice = 1662;

  public static final int unknownType = 1663;

  public static final int unpaidAdditionalPhysicalExamAmount = 1664;

  public static final int unpaidBillCount = 1665;

  public static final int unreadCount = 1666;

  public static final int unreadNum = 1667;

  public static final int updateDate = 1668;

  public static final int uploadHint = 1669;

  public static final int uploadLabelTitle = 1670;

  public static final int uploadPdfHint = 1671;

  public static final int uploadPhysicalReport = 1672;

  public static final int uploadReport = 1673;

  public static final int uri = 1674;

  public static final int uricAcidRecord = 1675;

  public static final int urinary = 1676;

  public static final int urine = 1677;

  public static final int urineItem = 1678;

  /**
   * url (1679) precedes url1 (1680) and url2 (1681) as their prefix, and the digits '1' (49) and
   * '2' (50) order those two. All three come before user (1682) because 'r' (114) is below 's'
   * (115).
   */
  public static final int url = 1679;

  public static final int url1 = 1680;

  public static final int url2 = 1681;

  public static final int user = 1682;

  public static final int userStatus = 1683;

  public static final int userVipInfoActive = 1684;

  public static final int userXIDNotEmpty = 1685;

  /**
   * The v names take 1686 to volume at 1745, 60 ids.
   */
  public static final int value = 1686;

  public static final int valueColor = 1687;

  public static final int valueIllegal = 1688;

  public static final int valueSize = 1689;

  public static final int valueTextColor = 1690;

  public static final int valueTextSize = 1691;

  public static final int vas = 1692;

  public static final int videoAlias = 1693;

  public static final int videoMode = 1694;

  public static final int videoMuted = 1695;

  public static final int videoService = 1696;

  public static final int videoVisit = 1697;

  public static final int viewModel = 1698;

  /**
   * viewdCount (1699) and viewedCount (1700) are distinct identifiers with distinct ids. At the
   * fifth character 'd' (100) is lower than 'e' (101), so viewdCount comes first. Both follow
   * viewModel (1698), whose 'M' (77) is lower still.
   */
  public static final int viewdCount = 1699;

  public static final int viewedCount = 1700;

  public static final int visibleItemCount = 1701;

  /**
   * visit (1702) precedes 38 visit-prefixed names ending with visitXID at 1740. visitVm (1739)
   * comes just before visitXID because 'V' (86) is below 'X' (88).
   */
  public static final int visit = 1702;

  public static final int visitAmount = 1703;

  public static final int visitBegin = 1704;

  public static final int visitBillFree = 1705;

  public static final int visitBillItemStatusId = 1706;

  public static final int visitBillRefund = 1707;

  public static final int visitCanceled = 1708;

  public static final int visitChatId = 1709;

  public static final int visitCompositeStatusId = 1710;

  public static final int visitCompositeStatusName = 1711;

  public static final int visitDepartmentName = 1712;

  public static final int visitDescription = 1713;

  public static final int visitEnd = 1714;

  public static final int visitHasBeenReceived = 1715;

  /**
   * visitID (1716) and visitId (1717) differ only in the case of the final letter, and 'D' (68)
   * before 'd' (100) settles their order. visitHasBeenReceived (1715) precedes both because 'H'
   * (72) is below 'I' (73).
   */
  public static final int visitID = 1716;

  /**
   * visitID and visitId can both appear as case labels in one switch because their values differ.
   * Giving them the same number would make such a switch fail to compile with a duplicate label.
   */
  public static final int visitId = 1717;

  public static final int visitInfo = 1718;

  public static final int visitNoteList = 1719;

  public static final int visitNoteManageAlias = 1720;

  public static final int visitOption = 1721;

  public static final int visitOrganizationName = 1722;

  public static final int visitPatientBillXID = 1723;

  public static final int visitPay = 1724;

  public static final int visitPayMethodXID = 1725;

  public static final int visitRateHint = 1726;

  public static final int visitRated = 1727;

  public static final int visitReason = 1728;

  public static final int visitReasonPrefix = 1729;

  public static final int visitSourceTypeName = 1730;

  public static final int visitStarted = 1731;

  public static final int visitStatusId = 1732;

  public static final int visitStatusXID = 1733;

  public static final int visitSubdepartmentName = 1734;

  public static final int visitType = 1735;

  public static final int visitTypeId = 1736;

  public static final int visitTypeName = 1737;

  public static final int visitTypeXID = 1738;

  public static final int visitVm = 1739;

  public static final int visitXID = 1740;

  public static final int vm = 1741;

  public static final int voiceEnabled = 1742;

  public static final int voidEnabled = 1743;

  public static final int voidReason = 1744;

  public static final int volume = 1745;

  /**
   * The w names in this run take 1746 to workspace at 1767, 22 ids.
   */
  public static final int waitToPay = 1746;

  public static final int waitToReminder = 1747;

  public static final int ward = 1748;

  public static final int wardName = 1749;

  public static final int warmTips = 1750;

  public static final int warn = 1751;

  public static final int warning = 1752;

  public static final int watchFans = 1753;

  public static final int watched = 1754;

  public static final int weChatLoginEnabled = 1755;

  public static final int week = 1756;

  public static final int weekData = 1757;

  /**
   * weekData (1757), weekDay (1758) and weekday (1759): the first two split at the seventh
   * character, 't' (116) before 'y' (121). weekDay precedes weekday because 'D' (68) is below 'd'
   * (100).
   */
  public static final int weekDay = 1758;

  public static final int weekday = 1759;

  public static final int weight = 1760;

  public static final int weightRecord = 1761;

  public static final int welcome = 1762;

  public static final int westernDrugList = 1763;

  public static final int width = 1764;

  public static final int withdrawAmount = 1765;

  public static final int withdrawWarning = 1766;

  public static final int workspace = 1767;

  /**
   * xID (1768) precedes xidVisitID (1769) and xidVisitSurveyStatus (1770) because 'I' (73) is
   * below 'i' (105). These three are the only names in the class that start with x.
   */
  public static final int xID = 1768;

  public static final int xidVisitID = 1769;

  public static final int xidVisitSurveyStatus = 1770;

  /**
   * year, yearTotal and yesChecked are the only y names in the class. yearTotal precedes
   * yesChecked because 'a' (97) is below 's' (115).
   */
  public static final int year = 1771;

  public static final int yearTotal = 1772;

  /**
   * 1773 ends the first sorted sequence. At this point 1774 ids, 0 through 1773, are in use, which
   * is why the next declaration starts at 1774.
   */
  public static final int yesChecked = 1773;

  /**
   * From here the order starts over from uppercase, so a name's alphabetical place no longer
   * predicts its id. Ids 1774 to 1804 all have uppercase initials and are sorted among themselves.
   * CATEGORY_REQUIRED, CHARGE and CLOUD_MALL_REVIEW_DATA_ID take 1774 to 1776 by their second
   * letters 'A', 'H' and 'L'.
   */
  public static final int CATEGORY_REQUIRED = 1774;

  public static final int CHARGE = 1775;

  public static final int CLOUD_MALL_REVIEW_DATA_ID = 1776;

  /**
   * COMPACT (1777) and compact (1908) are separate ids. Code written against one never matches the
   * other, although the two differ only in case.
   */
  public static final int COMPACT = 1777;

  public static final int COMPLEX_MEDICATION_ORDER_DATA_ID = 1778;

  /**
   * Comes after COMPLEX_MEDICATION_ORDER_DATA_ID (1778) because at the second character 'O' (79)
   * is below 'o' (111). It has a lowercase twin, colorPrimary at 1900, and the two ids are
   * unrelated.
   */
  public static final int ColorPrimary = 1779;

  public static final int EXPENSE_GROUP = 1780;

  public static final int HAS_RECORD = 1781;

  /**
   * HIS_RECORD (1782) has a camelCase counterpart, hisRecord at 2636, 854 ids later. Nothing links
   * the two values.
   */
  public static final int HIS_RECORD = 1782;

  public static final int HIS_VISIT = 1783;

  public static final int IS_ORDER_HAS_BEEN_REVIEWING = 1784;

  public static final int IS_REVIEW_ACCEPT = 1785;

  public static final int ITEM_PRESCRIPTION_DRUG = 1786;

  public static final int ITEM_PRESCRIPTION_FILTER = 1787;

  public static final int ITEM_PRESCRIPTION_TEMPLATE = 1788;

  public static final int ITEM_RELATED_MEDICATION_ORDER_GROUP = 1789;

  public static final int LAB_REPORT_DETAIL = 1790;

  /**
   * LIMIT (1791) and limit (2159) are distinct constants 368 ids apart, so switching a caller from
   * one to the other changes the id it passes.
   */
  public static final int LIMIT = 1791;

  public static final int MAX_COUNT = 1792;

  public static final int MIN_COUNT = 1793;

  public static final int PAID_RECORD = 1794;

  public static final int PROVIDER_LABEL = 1795;

  public static final int PROVINCE_ORGANIZATION_GROUP = 1796;

  public static final int RECOMMEND_PROVIDER_DEPARTMENT = 1797;

  public static final int RECYCLER = 1798;

  public static final int SHOW_DATE_LIST = 1799;

  public static final int TEXT_COLOR = 1800;

  public static final int TINT_COLOR = 1801;

  /**
   * UI_STATE (1802) and uiState (2513) are different fields. Apart from case, the underscore alone
   * makes them different identifiers, so neither can stand in for the other.
   */
  public static final int UI_STATE = 1802;

  public static final int UNION_HEALTH_FILE_MEDICAL_RECORD = 1803;

  public static final int W = 1804;

  /**
   * Opens the second long sorted run: lowercase-initial names from 1805 up to wxShown at 2567, 763
   * ids. They are ordered by character code among themselves but bear no relation to the order of
   * ids 0 to 1773. accompanyCard (1806), for example, sits far from accompanyCardCount (8).
   */
  public static final int accentColor = 1805;

  public static final int accompanyCard = 1806;

  public static final int accompanyCardOrganization = 1807;

  public static final int accompanyCardWard = 1808;

  public static final int account = 1809;

  public static final int addEnabled = 1810;

  public static final int admissionRequestDiagnosis = 1811;

  public static final int admissionRequestForm = 1812;

  public static final int adrOption = 1813;

  public static final int adrRaw = 1814;

  public static final int adrReportInfo = 1815;

  public static final int alpha = 1816;

  public static final int announcement = 1817;

  public static final int app = 1818;

  public static final int appGuide = 1819;

  public static final int applyFor = 1820;

  public static final int appointmentAmount = 1821;

  public static final int appointmentDate = 1822;

  public static final int appointmentDateItem = 1823;

  public static final int appointmentEndTime = 1824;

  public static final int appointmentId = 1825;

  public static final int appointmentInfo = 1826;

  public static final int appointmentPackage = 1827;

  public static final int appointmentPrice = 1828;

  public static final int appointmentRegister = 1829;

  public static final int appointmentStatus = 1830;

  public static final int appointmentTime = 1831;

  public static final int appointmentVariable = 1832;

  public static final int areaGroup = 1833;

  public static final int arrowHidden = 1834;

  public static final int arrowVisible = 1835;

  public static final int attachment = 1836;

  public static final int attributeTypeMultiple = 1837;

  public static final int attributeTypeVoList = 1838;

  public static final int audioRoute = 1839;

  public static final int audioServiceAlias = 1840;

  public static final int autoDismiss = 1841;

  public static final int autoFocus = 1842;

  public static final int autoSearch = 1843;

  public static final int backgroundColor = 1844;

  public static final int backgroundCornerColor = 1845;

  public static final int backgroundField = 1846;

  public static final int backgroundResId = 1847;

  public static final int backgroundTint = 1848;

  public static final int backgroundTintColor = 1849;

  public static final int badge = 1850;

  public static final int bannedReason = 1851;

  public static final int baseProcedure = 1852;

  public static final int bean = 1853;

  public static final int benefitDetail = 1854;

  /**
   * bgColor1 (1855) and bgColor2 (1856) come before bgColorRes (1857) because digits have lower
   * codes than letters: '1' (49) and '2' (50) against 'R' (82). None of them is related by value
   * to bgColor at 77.
   */
  public static final int bgColor1 = 1855;

  public static final int bgColor2 = 1856;

  public static final int bgColorRes = 1857;

  public static final int bgPrimaryGradient = 1858;

  public static final int billStatusName = 1859;

  public static final int blogType = 1860;

  public static final int bloodPeriod = 1861;

  public static final int bodyFatValue = 1862;

  public static final int bodyPart = 1863;

  public static final int bodyState = 1864;

  public static final int borderColor = 1865;

  public static final int bottomVisible = 1866;

  public static final int brand = 1867;

  public static final int buttonColor = 1868;

  public static final int buttonEnable = 1869;

  public static final int buttonPadding = 1870;

  public static final int buttonTextColor = 1871;

  public static final int buttonTextColorRes = 1872;

  public static final int canEndVisit = 1873;

  public static final int cancelReason = 1874;

  public static final int cancelText = 1875;

  public static final int careOrderItem = 1876;

  public static final int careTrackItem = 1877;

  public static final int checkInTime = 1878;

  public static final int checkable = 1879;

  public static final int checkboxMode = 1880;

  public static final int checkedColor = 1881;

  public static final int childOrganize = 1882;

  public static final int chineseOrderChanged = 1883;

  public static final int choice = 1884;

  public static final int chooseTintColor = 1885;

  public static final int circleColor = 1886;

  public static final int circleShown = 1887;

  public static final int classification = 1888;

  public static final int clearView = 1889;

  public static final int clearable = 1890;

  public static final int closeDrawable = 1891;

  public static final int closeVisible = 1892;

  public static final int collapsed = 1893;

  public static final int collected = 1894;

  public static final int colorAccentField = 1895;

  public static final int colorContent = 1896;

  public static final int colorDescriptionArray = 1897;

  public static final int colorId = 1898;

  public static final int colorIndex = 1899;

  /**
   * Lowercase twin of ColorPrimary at 1779; the two are 121 ids apart.
   */
  public static final int colorPrimary = 1900;

  public static final int colorRes = 1901;

  public static final int colorState = 1902;

  public static final int colorString = 1903;

  public static final int colorValue = 1904;

  public static final int colors = 1905;

  public static final int commentCount = 1906;

  public static final int commonHealthIssueName = 1907;

  /**
   * 1908, which is 131 above COMPACT at 1777.
   */
  public static final int compact = 1908;

  public static final int completeVisible = 1909;

  public static final int complexSaleOrderStatusId = 1910;

  /**
   * Follows complexSaleOrderStatusId (1910) because at the third character 'm' (109) is below 'n'
   * (110). It precedes confirmText (1912) because it is that name's prefix.
   */
  public static final int con = 1911;

  public static final int confirmText = 1912;

  public static final int consultationConfirmStatus = 1913;

  public static final int consultationCreate = 1914;

  public static final int containerColor = 1915;

  public static final int contentColor = 1916;

  public static final int contentEmpty = 1917;

  public static final int contentGravity = 1918;

  public static final int contentTintColor = 1919;

  public static final int contentType = 1920;

  public static final int controlsVisible = 1921;

  public static final int convenientFilter = 1922;

  public static final int countdownSecond = 1923;

  public static final int counterEnabled = 1924;

  public static final int courseGroupItem = 1925;

  public static final int courseItem = 1926;

  public static final int create = 1927;

  public static final int cursorColor = 1928;

  public static final int customTop = 1929;

  public static final int dangerColor = 1930;

  public static final int dataChanged = 1931;

  public static final int dataId = 1932;

  public static final int dateFormat = 1933;

  public static final int dateTime = 1934;

  public static final int day = 1935;

  public static final int daySchedule = 1936;

  public static final int dbpValue = 1937;

  public static final int definedTab = 1938;

  public static final int deliveryInformation = 1939;

  public static final int deliveryUnPay = 1940;

  public static final int departmentNode = 1941;

  public static final int departmentValue = 1942;

  public static final int descVisible = 1943;

  public static final int deselectColor = 1944;

  public static final int detailEnabled = 1945;

  public static final int detailVisible = 1946;

  public static final int deviceItem = 1947;

  public static final int diagnosisInformation = 1948;

  public static final int diagnosisTag = 1949;

  public static final int dialogScheduleTimeLength = 1950;

  public static final int direction = 1951;

  public static final int displayCollapsible = 1952;

  public static final int displayDiagnosisName = 1953;

  public static final int displayHeight = 1954;

  public static final int displayLabel = 1955;

  public static final int displayProcedureName = 1956;

  public static final int displayRecordName = 1957;

  public static final int displayUserMethod = 1958;

  public static final int displayWidth = 1959;

  public static final int dividerVisible = 1960;

  public static final int dividerWidth = 1961;

  public static final int documentation = 1962;

  public static final int downloadState = 1963;

  /**
   * Sits between downloadState (1963) and editColor (1965). After 'e', uppercase 'M' (77) is below
   * 'd' (100), so it is the first e name of this run.
   */
  public static final int eMode = 1964;

  public static final int editColor = 1965;

  /**
   * Sorted after editColor (1965) because 'C' (67) is below 'a' (97), and before editableChanged
   * (1967) because the digit '2' (50) is below 'C' (67). It shares nothing with editable at 404
   * beyond the spelling.
   */
  public static final int editable2 = 1966;

  public static final int editableChanged = 1967;

  public static final int element = 1968;

  public static final int emptyBackground = 1969;

  public static final int emptyText = 1970;

  public static final int enableSearch = 1971;

  public static final int enrolled = 1972;

  public static final int entity = 1973;

  public static final int entrance = 1974;

  public static final int entranceType = 1975;

  public static final int environment = 1976;

  public static final int environmentGroup = 1977;

  public static final int errorColor = 1978;

  public static final int errorSize = 1979;

  public static final int examinationItem = 1980;

  public static final int exist = 1981;

  public static final int expenseTypeName = 1982;

  public static final int expertiseID = 1983;

  public static final int fans = 1984;

  public static final int fastAppointmentProvider = 1985;

  public static final int favoriteMedication = 1986;

  public static final int feedbackViewModel = 1987;

  public static final int fieldsSection = 1988;

  public static final int fillColor = 1989;

  public static final int filterItem = 1990;

  public static final int filterName = 1991;

  public static final int filterSelected = 1992;

  public static final int fixedTextSize = 1993;

  public static final int flagEnabled = 1994;

  public static final int flexTintColor = 1995;

  public static final int foldVisitInfoVisibility = 1996;

  public static final int followupGroupTag = 1997;

  public static final int fontSize = 1998;

  public static final int foodMaterial = 1999;

  public static final int frameResId = 2000;

  public static final int freeClinicDepartment = 2001;

  public static final int fulfillmentDepartment = 2002;

  public static final int gender = 2003;

  public static final int genericName = 2004;

  public static final int groupAttachment = 2005;

  public static final int groupTag = 2006;

  public static final int guideResult = 2007;

  public static final int hasDivider = 2008;

  public static final int hasPrimaryProvider = 2009;

  public static final int headOrganize = 2010;

  public static final int headerBackground = 2011;

  public static final int headerVisible = 2012;

  public static final int heading = 2013;

  public static final int health = 2014;

  public static final int healthBenefitBalance = 2015;

  public static final int healthInterventions = 2016;

  public static final int healthKnowledgeViewModel = 2017;

  public static final int healthPlan = 2018;

  public static final int heartRate = 2019;

  public static final int heightValue = 2020;

  public static final int heightWeightRecord = 2021;

  public static final int helper = 2022;

  public static final int helperText = 2023;

  public static final int highlightColor = 2024;

  public static final int highlighted = 2025;

  public static final int hintColor = 2026;

  public static final int hintSize = 2027;

  public static final int hisDepartment = 2028;

  public static final int hisOrganization = 2029;

  public static final int hisVisitPatient = 2030;

  public static final int historyLimit = 2031;

  public static final int historyRecord = 2032;

  public static final int historyViewModel = 2033;

  public static final int historyVisible = 2034;

  public static final int hospitalAndDepartment = 2035;

  public static final int hotTextColor = 2036;

  public static final int hotWordLimit = 2037;

  public static final int hourSchedule = 2038;

  public static final int icon = 2039;

  public static final int iconColor = 2040;

  public static final int iconGravity = 2041;

  public static final int iconPadding = 2042;

  public static final int iconResId = 2043;

  public static final int iconResource = 2044;

  public static final int iconShownUrl = 2045;

  public static final int iconTintColor = 2046;

  public static final int iconVisible = 2047;

  public static final int ignoredPropertyId = 2048;

  public static final int imBgLeft = 2049;

  public static final int imEntrance = 2050;

  public static final int imVisit = 2051;

  /**
   * imBgLeft (2049), imEntrance (2050) and imVisit (2051) come before image (2052) because each
   * has an uppercase third character, lower than 'a' (97).
   */
  public static final int image = 2052;

  public static final int imageCount = 2053;

  public static final int imageEnabled = 2054;

  public static final int imageIdValue = 2055;

  public static final int income = 2056;

  public static final int indented = 2057;

  public static final int indeterminate = 2058;

  public static final int industryName = 2059;

  public static final int inputCount = 2060;

  public static final int inputLines = 2061;

  public static final int inputText = 2062;

  public static final int inputVisible = 2063;

  public static final int inspectName = 2064;

  public static final int inspectionAttachment = 2065;

  public static final int inspectionValue = 2066;

  public static final int interpretationAttachment = 2067;

  public static final int inventory = 2068;

  public static final int inventoryCount = 2069;

  public static final int isBalanceEmpty = 2070;

  public static final int isCancelVisible = 2071;

  public static final int isConfirmVisible = 2072;

  public static final int isEmpty = 2073;

  /**
   * isExpand (2074) and isExpanded (2075) follow the prefix rule, shorter first. Neither is
   * related by value to expand (435) or expanded (438), which sit in the first sorted run.
   */
  public static final int isExpand = 2074;

  public static final int isExpanded = 2075;

  public static final int isHisReport = 2076;

  public static final int isInfoEmpty = 2077;

  public static final int isLeftIconVisible = 2078;

  public static final int isLeftVisible = 2079;

  /**
   * isLiked (2080), liked (733) and like (2157) are three independent ids, even though one name
   * contains another.
   */
  public static final int isLiked = 2080;

  public static final int isMessageAutoScroll = 2081;

  public static final int isMessageVisible = 2082;

  public static final int isReportMediaImage = 2083;

  public static final int isReportMediaPDF = 2084;

  public static final int isRightIconVisible = 2085;

  public static final int isRightVisible = 2086;

  /**
   * isSelected (2087) and selected (1258) are independent ids. The is-prefixed form does not take
   * its number from the bare name.
   */
  public static final int isSelected = 2087;

  public static final int isStartIconVisible = 2088;

  public static final int isStarted = 2089;

  public static final int isSubmit = 2090;

  public static final int isTitleVisible = 2091;

  /**
   * itemBean (2092) through itemWeekDates (2137) form a second block of item-prefixed names, 46
   * ids, apart from the 656 to 698 block. Alphabetical neighbours across the two blocks are far
   * apart in value: itemHeader (666) and itemHisDiagnosis (2097) are 1431 ids apart.
   */
  public static final int itemBean = 2092;

  public static final int itemClickable = 2093;

  public static final int itemData = 2094;

  public static final int itemFamilyMember = 2095;

  public static final int itemFilter = 2096;

  public static final int itemHisDiagnosis = 2097;

  public static final int itemHisMedication = 2098;

  public static final int itemHisProcedure = 2099;

  public static final int itemHisProcedureResultItem = 2100;

  public static final int itemInfo = 2101;

  public static final int itemInformation = 2102;

  public static final int itemLogoutHint = 2103;

  public static final int itemManagementRecord = 2104;

  public static final int itemMedication = 2105;

  public static final int itemMedicationNotificationTime = 2106;

  public static final int itemMedicationUnit = 2107;

  public static final int itemMore = 2108;

  public static final int itemMsg = 2109;

  public static final int itemNarrativeMessage = 2110;

  public static final int itemNotificationTask = 2111;

  public static final int itemOpened = 2112;

  public static final int itemOrganizationGroup = 2113;

  public static final int itemOrganizationUnitList = 2114;

  public static final int itemPatientExternalVisit = 2115;

  public static final int itemPaymentMethod = 2116;

  public static final int itemPdf = 2117;

  public static final int itemProvider = 2118;

  public static final int itemProviderSelf = 2119;

  public static final int itemQueue = 2120;

  public static final int itemQuickReply = 2121;

  public static final int itemRatingElement = 2122;

  public static final int itemRatingList = 2123;

  public static final int itemRatingScoreConfig = 2124;

  public static final int itemRatingTag = 2125;

  public static final int itemRecordGroup = 2126;

  public static final int itemRegistrationRank = 2127;

  public static final int itemSection = 2128;

  public static final int itemSpecialSymptom = 2129;

  public static final int itemStandardAndSurvey = 2130;

  public static final int itemTab = 2131;

  public static final int itemVideo = 2132;

  public static final int itemVitalSignRecord = 2133;

  public static final int itemWechatGroupTag = 2134;

  public static final int itemWechatTag = 2135;

  public static final int itemWeek = 2136;

  public static final int itemWeekDates = 2137;

  public static final int knowledgeBaseDetail = 2138;

  public static final int knowledgeColumn = 2139;

  public static final int labelBackgroundColor = 2140;

  public static final int labelColor = 2141;

  public static final int labelSelectedBackground = 2142;

  public static final int labelTextColor = 2143;

  public static final int lastChangeTimeDisplay = 2144;

  public static final int layoutResId = 2145;

  public static final int leftIcon = 2146;

  public static final int leftIconRes = 2147;

  public static final int leftIconVisible = 2148;

  public static final int leftTextSize = 2149;

  public static final int leftVisible = 2150;

  public static final int level = 2151;

  public static final int levelColor = 2152;

  public static final int lhq = 2153;

  public static final int licensePlate = 2154;

  public static final int lifecycleOwner = 2155;

  public static final int lightStatusBar = 2156;

  public static final int like = 2157;

  public static final int likeCount = 2158;

  /**
   * Lowercase twin of LIMIT at 1791.
   */
  public static final int limit = 2159;

  public static final int lineColor = 2160;

  public static final int lineDivider = 2161;

  public static final int lineSpacingMultiplier = 2162;

  public static final int list = 2163;

  public static final int listVisible = 2164;

  public static final int liveData = 2165;

  public static final int loadState = 2166;

  public static final int loading = 2167;

  public static final int loadingColor = 2168;

  public static final int loadingLayout = 2169;

  public static final int loadingVisible = 2170;

  public static final int locked = 2171;

  public static final int loginChecked = 2172;

  public static final int loginInfo = 2173;

  public static final int loginOption = 2174;

  public static final int loginShowMore = 2175;

  public static final int magicColor = 2176;

  public static final int main = 2177;

  public static final int mainColor = 2178;

  public static final int mainColorId = 2179;

  public static final int mainLightColor = 2180;

  public static final int mainText = 2181;

  public static final int mallItem = 2182;

  public static final int managerServiceItem = 2183;

  public static final int marketActivity = 2184;

  public static final int mealTime = 2185;

  public static final int mealTimeVos = 2186;

  public static final int mediaUrl = 2187;

  public static final int medicalRecordEmpty = 2188;

  public static final int medicationFieldsSection = 2189;

  public static final int medicationImg = 2190;

  public static final int medicationList = 2191;

  public static final int medicationNotification = 2192;

  public static final int medicationOrderList = 2193;

  public static final int melsaVelInfo = 2194;

  public static final int menuTag = 2195;

  public static final int messageBackground = 2196;

  public static final int messageColorOverride = 2197;

  public static final int messageColorTint = 2198;

  public static final int messageGroup = 2199;

  public static final int messageIconGravity = 2200;

  public static final int messageIconTint = 2201;

  public static final int messageLines = 2202;

  public static final int messageTextSize = 2203;

  public static final int messageVisible = 2204;

  public static final int micMuted = 2205;

  public static final int minHeight = 2206;

  public static final int mode = 2207;

  public static final int month = 2208;

  public static final int moreChanged = 2209;

  public static final int muted = 2210;

  public static final int narrativeMessage = 2211;

  public static final int narrativeVisitTime = 2212;

  public static final int navOrganization = 2213;

  public static final int navViewModel = 2214;

  public static final int negativeGravity = 2215;

  public static final int neutralEnabled = 2216;

  public static final int neutralTextColor = 2217;

  public static final int ninetyPercentAlpha = 2218;

  public static final int noteCount = 2219;

  public static final int nutritionOpen = 2220;

  /**
   * Unrelated by value to objFollowUp (881) in the first run, although that name begins with these
   * letters.
   */
  public static final int obj = 2221;

  public static final int offline = 2222;

  public static final int onAllBgColor = 2223;

  public static final int onBgColor = 2224;

  public static final int onSurfaceColor = 2225;

  public static final int onceLived = 2226;

  public static final int oneFilterSelectedBg = 2227;

  public static final int opinionText = 2228;

  public static final int optVal = 2229;

  public static final int orderDate = 2230;

  public static final int orderList = 2231;

  public static final int orderRealPayAmount = 2232;

  public static final int orderStatusIcon = 2233;

  public static final int orderedProviderStr = 2234;

  public static final int organizationGroup = 2235;

  public static final int organizationItem = 2236;

  public static final int organizationVariable = 2237;

  public static final int organizeArea = 2238;

  public static final int otherSearchEntry = 2239;

  public static final int pagerViewModel = 2240;

  public static final int parentNode = 2241;

  public static final int patientEnterpriseInfo = 2242;

  public static final int patientFilter = 2243;

  public static final int patientManagementFilter = 2244;

  public static final int patientNameAndGender = 2245;

  public static final int patientObject = 2246;

  public static final int patientPhotographUrl = 2247;

  public static final int patientSelected = 2248;

  public static final int payBackgroundTint = 2249;

  public static final int payImageVisibility = 2250;

  public static final int payTextColor = 2251;

  public static final int payTimeout = 2252;

  /**
   * Sorted after payTimeout (2252) because 'T' (84) is below 'V' (86). The trailing digit is part
   * of the identifier and has no bearing on the id's value.
   */
  public static final int payVisibility3 = 2253;

  public static final int periodSelected = 2254;

  public static final int personDetail = 2255;

  public static final int physicalAppointmentTravel = 2256;

  public static final int physicalExamGroupName = 2257;

  public static final int physicalExamResult = 2258;

  public static final int physicalPackage = 2259;

  public static final int pic = 2260;

  public static final int pictureAdd = 2261;

  public static final int pictureCount = 2262;

  public static final int picturesVisible = 2263;

  public static final int placeholder = 2264;

  public static final int planItem = 2265;

  public static final int planName = 2266;

  public static final int planSelected = 2267;

  public static final int planShowSelect = 2268;

  public static final int planStatusPublish = 2269;

  public static final int plate = 2270;

  public static final int plateSelected = 2271;

  public static final int point = 2272;

  public static final int popup = 2273;

  public static final int positive = 2274;

  public static final int positiveColor = 2275;

  public static final int positiveIconTint = 2276;

  public static final int positiveTextColorOverride = 2277;

  public static final int positiveTextSizeOverride = 2278;

  public static final int positiveVisible = 2279;

  public static final int prescriptionDrug = 2280;

  public static final int presenter = 2281;

  public static final int pressedTextColor = 2282;

  public static final int previewEnabled = 2283;

  public static final int priceText = 2284;

  public static final int primaryColor = 2285;

  public static final int primaryDarkColor = 2286;

  public static final int primaryText = 2287;

  public static final int primaryTextColor = 2288;

  public static final int primaryTint = 2289;

  public static final int primaryTintColor = 2290;

  public static final int procedureOrder = 2291;

  public static final int procedureType = 2292;

  public static final int progressVisible = 2293;

  public static final int providerCareItem = 2294;

  public static final int providerCommonTagType = 2295;

  public static final int providerExpertise = 2296;

  public static final int providerPoint = 2297;

  public static final int providerService = 2298;

  /**
   * Camel-case counterpart of PROVINCE_ORGANIZATION_GROUP at 1796, 503 ids earlier; the two values
   * are independent.
   */
  public static final int provinceOrganizationGroup = 2299;

  public static final int publicTextColor = 2300;

  public static final int qrContent = 2301;

  public static final int questionDesc = 2302;

  public static final int questionName = 2303;

  public static final int quickReply = 2304;

  public static final int radiusLight = 2305;

  public static final int rank = 2306;

  public static final int ratingProvider = 2307;

  public static final int reasonIconTintColor = 2308;

  /**
   * Counterpart of RECOMMEND_PROVIDER_DEPARTMENT at 1797, 512 ids earlier; binding code must name
   * whichever of the two it means.
   */
  public static final int recommendProviderDepartment = 2309;

  public static final int recordChanged = 2310;

  public static final int recordStdLinkColor = 2311;

  public static final int recordValue = 2312;

  public static final int recyclerSelector = 2313;

  public static final int redDotEntrance = 2314;

  public static final int refreshable = 2315;

  public static final int refreshing = 2316;

  public static final int refusable = 2317;

  public static final int registerCount = 2318;

  public static final int relation = 2319;

  public static final int release = 2320;

  public static final int remark = 2321;

  public static final int replyText = 2322;

  public static final int reportAttachment = 2323;

  public static final int reportBtnKey = 2324;

  public static final int reportField = 2325;

  public static final int reportInspectItem = 2326;

  public static final int reportSourceTypeName = 2327;

  public static final int reportType = 2328;

  public static final int repostCount = 2329;

  public static final int requestAttachment = 2330;

  public static final int requireUpdate = 2331;

  public static final int resultVisible = 2332;

  public static final int reviewAvailable = 2333;

  public static final int rightIcon = 2334;

  public static final int rightStr = 2335;

  public static final int rightTextSize = 2336;

  public static final int rightTextVisible = 2337;

  public static final int rightVisible = 2338;

  public static final int rippleColor = 2339;

  public static final int root = 2340;

  public static final int rule = 2341;

  /**
   * Falls between rule (2341) and saleOrderDrug (2343). After the shared 's', uppercase 'A' (65)
   * sorts ahead of lowercase 'a' (97).
   */
  public static final int sAnswerTextColor = 2342;

  public static final int saleOrderDrug = 2343;

  public static final int saleOrderGroup = 2344;

  public static final int saleOrderMedication = 2345;

  public static final int saleOrderStatusId = 2346;

  public static final int sbpValue = 2347;

  public static final int screenPatient = 2348;

  public static final int scrollable = 2349;

  public static final int searchBarVisible = 2350;

  public static final int searchConfig = 2351;

  public static final int searchKeyword = 2352;

  public static final int searchText = 2353;

  public static final int secondary = 2354;

  public static final int secondaryColor = 2355;

  public static final int secondaryText = 2356;

  public static final int secondaryTintColor = 2357;

  public static final int secondaryVisible = 2358;

  public static final int selectColor = 2359;

  public static final int selectMode = 2360;

  public static final int selectable = 2361;

  public static final int selectedIndex = 2362;

  public static final int selectedTextColor = 2363;

  public static final int selfColor = 2364;

  public static final int selfTagBackgroundColor = 2365;

  public static final int selfTagTextColor = 2366;

  public static final int servicePackageAttachment = 2367;

  public static final int sexStr = 2368;

  public static final int showAction = 2369;

  public static final int showActions = 2370;

  public static final int showAll = 2371;

  public static final int showAnonymous = 2372;

  public static final int showAppointmentTime = 2373;

  public static final int showBackground = 2374;

  public static final int showCancelButton = 2375;

  public static final int showCheck = 2376;

  public static final int showClearIcon = 2377;

  public static final int showConfirm = 2378;

  public static final int showConsult = 2379;

  public static final int showDate = 2380;

  public static final int showDetailOperate = 2381;

  public static final int showDiagnosis = 2382;

  public static final int showEmptyHint = 2383;

  public static final int showHotWords = 2384;

  public static final int showIcon = 2385;

  public static final int showJob = 2386;

  public static final int showLeftButton = 2387;

  public static final int showLoadMore = 2388;

  public static final int showName = 2389;

  public static final int showOpinion = 2390;

  public static final int showOrgName = 2391;

  public static final int showSearchIcon = 2392;

  public static final int showTextColor = 2393;

  public static final int showTime = 2394;

  public static final int showTopTip = 2395;

  public static final int showTopic = 2396;

  public static final int showTypeName = 2397;

  public static final int singleColor = 2398;

  public static final int slot = 2399;

  public static final int sortAsc = 2400;

  public static final int speaking = 2401;

  public static final int specialDepartment = 2402;

  public static final int sportEvent = 2403;

  public static final int startDrawable = 2404;

  public static final int stateColor = 2405;

  public static final int statusActionProvider = 2406;

  public static final int statusBarDarkFont = 2407;

  public static final int statusColor = 2408;

  public static final int statusDisplay = 2409;

  public static final int statusStringPatient = 2410;

  public static final int statusStringProvider = 2411;

  public static final int statusText = 2412;

  public static final int statusTextColor = 2413;

  public static final int statusVisible = 2414;

  public static final int stepModel = 2415;

  public static final int stockString = 2416;

  public static final int store = 2417;

  public static final int subProcedureItem = 2418;

  public static final int subText = 2419;

  public static final int subTitleColor = 2420;

  public static final int submitIcon = 2421;

  public static final int submitPatientIds = 2422;

  public static final int subsequentCheckIn = 2423;

  public static final int subtitle = 2424;

  public static final int subtitleColor = 2425;

  public static final int subtitleIcon = 2426;

  public static final int sugarFile = 2427;

  public static final int sugarFileBean = 2428;

  public static final int suggestLimit = 2429;

  public static final int summaryAttachment = 2430;

  public static final int summaryVisible = 2431;

  public static final int surchargeItem = 2432;

  public static final int surplusTime = 2433;

  public static final int surveyAnswer = 2434;

  public static final int surveyQuestion = 2435;

  public static final int surveyVisible = 2436;

  public static final int switchDepartment = 2437;

  public static final int tabIndicatorColor = 2438;

  public static final int tabIndicatorColorField = 2439;

  public static final int tagBackgroundColor = 2440;

  public static final int tagCount = 2441;

  public static final int tagList = 2442;

  public static final int tagText = 2443;

  public static final int tagTextColor = 2444;

  public static final int tagTintColor = 2445;

  public static final int tcmServiceAlias = 2446;

  public static final int teamOrganizationUnit = 2447;

  public static final int teamUnit = 2448;

  public static final int teamViewModel = 2449;

  /**
   * textColor (2450) and TEXT_COLOR (1800) are two identifiers with two ids. A snake_case name
   * does not alias the camelCase one.
   */
  public static final int textColor = 2450;

  public static final int textColorGuidanceContent = 2451;

  public static final int textColorInverse = 2452;

  public static final int textColorLabel = 2453;

  public static final int textColorResId = 2454;

  public static final int textColorUnique = 2455;

  public static final int textIOS = 2456;

  public static final int textPrimary = 2457;

  public static final int textPrimaryColor = 2458;

  public static final int textRes = 2459;

  public static final int textSizeLevel = 2460;

  public static final int textTertiaryColor = 2461;

  public static final int theme = 2462;

  public static final int themeBgColor = 2463;

  public static final int themeCell = 2464;

  public static final int themeColor = 2465;

  public static final int themeLightColor = 2466;

  public static final int themeTextColor = 2467;

  public static final int timeTextColor = 2468;

  public static final int timeVisible = 2469;

  public static final int timeoutLabelColor = 2470;

  public static final int tint = 2471;

  public static final int tintAlt = 2472;

  /**
   * Likewise distinct from TINT_COLOR at 1801, 672 ids lower.
   */
  public static final int tintColor = 2473;

  public static final int tintColorRes = 2474;

  public static final int tintElement = 2475;

  public static final int tipsUnderInput = 2476;

  public static final int titleColorOverride = 2477;

  public static final int titleConfig = 2478;

  public static final int titleGravity = 2479;

  public static final int titleHeight = 2480;

  public static final int titleIconTint = 2481;

  public static final int titleResId = 2482;

  public static final int titleResRes = 2483;

  public static final int titleTextSize = 2484;

  public static final int titleVisible = 2485;

  public static final int token = 2486;

  public static final int top = 2487;

  public static final int topContentVisible = 2488;

  public static final int topSearchVisible = 2489;

  public static final int topicGroup = 2490;

  public static final int totalChecked = 2491;

  public static final int transactions = 2492;

  public static final int transactionsFilterTag = 2493;

  public static final int travelTime = 2494;

  public static final int txtNoteColor = 2495;

  public static final int ui = 2496;

  public static final int uiAlpha = 2497;

  public static final int uiBackground = 2498;

  public static final int uiBackgroundColor = 2499;

  public static final int uiBackgroundTint = 2500;

  public static final int uiChanged = 2501;

  public static final int uiColor = 2502;

  public static final int uiData = 2503;

  public static final int uiExtra = 2504;

  public static final int uiId = 2505;

  public static final int uiInfo = 2506;

  public static final int uiLiveData = 2507;

  public static final int uiLoading = 2508;

  public static final int uiMessage = 2509;

  public static final int uiNormalTextColor = 2510;

  public static final int uiSelected = 2511;

  public static final int uiSize = 2512;

  public static final int uiState = 2513;

  public static final int uiTextActiveColor = 2514;

  public static final int uiTextColor = 2515;

  public static final int uiTint = 2516;

  public static final int uiTintColor = 2517;

  public static final int uiTitle = 2518;

  /**
   * Placed after uiTitle (2518) because 'T' (84) is below '_' (95). It comes before
   * unSelectPersonalHistory (2520) because at the second character 'i' (105) is below 'n' (110).
   */
  public static final int ui_vision = 2519;

  /**
   * Different from unSelectedPersonalHistory at 1657. The names differ by two letters and their
   * ids are 863 apart.
   */
  public static final int unSelectPersonalHistory = 2520;

  public static final int unchecked = 2521;

  public static final int unreadColor = 2522;

  public static final int unreadRecordCount = 2523;

  public static final int userpsd = 2524;

  public static final int uuid = 2525;

  public static final int valueVisible = 2526;

  public static final int vasItem = 2527;

  public static final int videoEnabled = 2528;

  public static final int videoItem = 2529;

  public static final int videoStatus = 2530;

  public static final int viewCount = 2531;

  public static final int viewModelId = 2532;

  public static final int viewStyle = 2533;

  public static final int vipProcedure = 2534;

  public static final int visibility = 2535;

  public static final int visibilityArchivedVisitJump = 2536;

  public static final int visible = 2537;

  public static final int visibleFlag = 2538;

  public static final int visitCount = 2539;

  public static final int visitDate = 2540;

  public static final int visitImageUrl = 2541;

  public static final int visitInfoEnabled = 2542;

  public static final int visitInfoVm = 2543;

  public static final int visitModel = 2544;

  public static final int visitNote = 2545;

  public static final int visitSignTint = 2546;

  public static final int visitStatus = 2547;

  public static final int visitTypeInfo = 2548;

  public static final int visitTypeTextColor = 2549;

  public static final int visitTypeTintColor = 2550;

  public static final int visitViewModel = 2551;

  public static final int vitalSignRecord = 2552;

  public static final int voiceStatus = 2553;

  public static final int wardAsc = 2554;

  public static final int warningTextColor = 2555;

  public static final int warningTitle = 2556;

  public static final int watchText = 2557;

  public static final int weightManagement = 2558;

  public static final int weightPlan = 2559;

  public static final int weightValue = 2560;

  public static final int windowBackground = 2561;

  /**
   * withDraw (2562), withdraw (2563) and withdraw_month (2564): 'D' (68) sorts before 'd' (100),
   * and withdraw precedes withdraw_month because a name sorts ahead of the longer names it
   * prefixes.
   */
  public static final int withDraw = 2562;

  public static final int withdraw = 2563;

  public static final int withdraw_month = 2564;

  public static final int workExperience = 2565;

  public static final int wrapping = 2566;

  /**
   * 2567 closes the second sorted run. loggedIn follows at 2568 and restarts from l, so from here
   * ascending ids no longer mean ascending names.
   */
  public static final int wxShown = 2567;

  /**
   * Begins a short run of three, loggedIn, update and userName (2568 to 2570), sorted among
   * themselves. update precedes userName because 'p' (112) is below 's' (115).
   */
  public static final int loggedIn = 2568;

  public static final int update = 2569;

  public static final int userName = 2570;

  /**
   * Starts a run of 21 names, 2571 to warningText at 2591, again sorted only among themselves.
   */
  public static final int arrowVisibility = 2571;

  public static final int attributeText = 2572;

  public static final int detailPayText = 2573;

  public static final int iconDrawable = 2574;

  public static final int infoText = 2575;

  public static final int inputFlag = 2576;

  public static final int itemPadding = 2577;

  public static final int layoutType = 2578;

  public static final int magnifyColor = 2579;

  public static final int markVisibility = 2580;

  public static final int nameStr = 2581;

  public static final int opinion = 2582;

  public static final int paddingEnd = 2583;

  public static final int paddingStart = 2584;

  public static final int payLabel = 2585;

  public static final int requiredVisibility = 2586;

  public static final int showTips = 2587;

  public static final int spacing = 2588;

  public static final int startPadding = 2589;

  public static final int verticalPadding = 2590;

  public static final int warningText = 2591;

  /**
   * Stands alone at 2592. It sorts neither after warningText before it nor before cameraSwitched
   * after it.
   */
  public static final int picture = 2592;

  /**
   * cameraSwitched, headsetState and voiceMuted take 2593 to 2595, in character order.
   */
  public static final int cameraSwitched = 2593;

  public static final int headsetState = 2594;

  public static final int voiceMuted = 2595;

  /**
   * pressure, serviceType and sugar take 2596 to 2598. serviceType precedes sugar because 'e'
   * (101) is below 'u' (117).
   */
  public static final int pressure = 2596;

  public static final int serviceType = 2597;

  public static final int sugar = 2598;

  /**
   * Four names, medicalCard to unEnableSetPrimary, take 2599 to 2602 in character order.
   */
  public static final int medicalCard = 2599;

  public static final int notificationWeek = 2600;

  public static final int toBeSorted = 2601;

  public static final int unEnableSetPrimary = 2602;

  /**
   * Opens the last long sorted run, 101 names from 2603 to westernDiagnosisEmpty at 2703.
   * actionAvailable precedes actionVisible because 'A' (65) is below 'V' (86).
   */
  public static final int actionAvailable = 2603;

  public static final int actionVisible = 2604;

  public static final int admissionRequestEmpty = 2605;

  public static final int allergyEmpty = 2606;

  public static final int backgroundDrawable = 2607;

  public static final int basicInfoEmpty = 2608;

  public static final int binding = 2609;

  public static final int birthday = 2610;

  public static final int bold = 2611;

  public static final int chatting = 2612;

  public static final int chineseChecked = 2613;

  public static final int chineseDiagnosisEmpty = 2614;

  public static final int chineseEnabled = 2615;

  public static final int complexVisit = 2616;

  public static final int contact = 2617;

  public static final int contactViewable = 2618;

  public static final int crowdName = 2619;

  public static final int currentProblemEmpty = 2620;

  public static final int customService = 2621;

  public static final int durationRequired = 2622;

  public static final int emptyChildren = 2623;

  public static final int emptyTip = 2624;

  public static final int examEmpty = 2625;

  public static final int expireLength = 2626;

  public static final int familyHistoryEmpty = 2627;

  public static final int featureEnabled = 2628;

  public static final int fileReport = 2629;

  public static final int filterTag = 2630;

  public static final int firstMediaUrl = 2631;

  public static final int fullWidth = 2632;

  public static final int groupPrice = 2633;

  public static final int hasTopicTypes = 2634;

  public static final int heatConsumption = 2635;

  public static final int hisRecord = 2636;

  public static final int infoPrefix = 2637;

  public static final int intervention = 2638;

  public static final int isFirst = 2639;

  public static final int isHistory = 2640;

  public static final int isTopic = 2641;

  public static final int itemHeight = 2642;

  public static final int longTermVisible = 2643;

  public static final int managementPlan = 2644;

  public static final int manual = 2645;

  public static final int margin = 2646;

  public static final int maxCount = 2647;

  public static final int medicalSummary = 2648;

  public static final int medicationCount = 2649;

  public static final int medicationFields = 2650;

  public static final int medicationSaleEmpty = 2651;

  public static final int memberCount = 2652;

  public static final int mobileCode = 2653;

  public static final int normalTextSize = 2654;

  public static final int offset = 2655;

  public static final int onlineRecord = 2656;

  public static final int orderGroup = 2657;

  public static final int orderType = 2658;

  public static final int pastProblemEmpty = 2659;

  public static final int pdfName = 2660;

  public static final int personalHistoryEmpty = 2661;

  public static final int planIndex = 2662;

  public static final int planViewModel = 2663;

  public static final int preVisitMode = 2664;

  public static final int procedureImageEmpty = 2665;

  public static final int procedureLabEmpty = 2666;

  public static final int projectName = 2667;

  public static final int providerAndTeam = 2668;

  public static final int providerPicEmpty = 2669;

  public static final int readOnly = 2670;

  public static final int referralFrom = 2671;

  public static final int registerProvider = 2672;

  public static final int screenTypeFlag = 2673;

  public static final int secondMediaUrl = 2674;

  public static final int selectedTextSize = 2675;

  public static final int shop = 2676;

  public static final int shopCount = 2677;

  public static final int showButtons = 2678;

  public static final int showCount = 2679;

  public static final int showDoctorInfo = 2680;

  public static final int showDuration = 2681;

  public static final int showMedia = 2682;

  public static final int showOnTop = 2683;

  public static final int showParentMedia = 2684;

  public static final int showStats = 2685;

  public static final int siteRequired = 2686;

  public static final int siteSelectMode = 2687;

  public static final int sites = 2688;

  public static final int subPackage = 2689;

  public static final int switchEnabled = 2690;

  public static final int termText = 2691;

  public static final int textCount = 2692;

  public static final int textLength = 2693;

  public static final int totalEnergy = 2694;

  public static final int transferProject = 2695;

  public static final int uploadSourceTypeId = 2696;

  public static final int verifyCodeEntity = 2697;

  public static final int visitSummary = 2698;

  public static final int visitTitle = 2699;

  public static final int warningVisible = 2700;

  public static final int weChatShareEnabled = 2701;

  public static final int westernChecked = 2702;

  public static final int westernDiagnosisEmpty = 2703;

  /**
   * The final three, baseTag, array and instruction (2704 to 2706), are not in character order,
   * with 'b' placed before 'a'. Their ids match their declaration order alone.
   */
  public static final int baseTag = 2704;

  public static final int array = 2705;

  /**
   * 2706 is the highest id, so the class holds 2707 constants and the next new name takes 2707.
   * instruction is separate from instructions (630) and instructionList (629).
   */
  public static final int instruction = 2706;
}
