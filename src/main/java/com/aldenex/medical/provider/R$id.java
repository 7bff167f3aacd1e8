/*
 * Declares a flat table of public static int ID values and nothing more: no methods, no logic, and
 * no field is read inside the class. All values share the upper half 0x7f0a, and the low 16 bits
 * rise by exactly one per field in declaration order, from 0x0203 at the first field to 0x03a5 at
 * the last, so every field holds a distinct value. Fields named action_ fill the low end through
 * 0x024b, and the rest continue from 0x024c. The fields are not final, so each read fetches the
 * current value, and an assignment from any code changes what every later reader sees.
 */
package com.aldenex.medical.provider;

/**
 * The class is final, so it cannot be subclassed. With no constructor declared, it gets the
 * implicit public no-argument one, and an instance carries no state because every member is
 * static. No field is final, so none is a constant expression. A Java switch therefore cannot use
 * these fields as case labels, and code that branches on one of these IDs needs if/else
 * comparisons with ==. For the same reason, readers in other classes do not get the value copied
 * in at compile time; they read the field when their code runs.
 */
public final class R$id {
  /**
   * This is the first and lowest value in the table. 0x7f0a0203 is 2131362307 in decimal, which is
   * the form an int takes when printed by default, for example through String.valueOf or log
   * output. Every value here is below 0x80000000, so all are positive ints, and ordering them with
   * < matches the order of their hex values.
   */
  public static int action_selectStructurePhysicalReportListFragment_to_nav_physical_report_detail =
      0x7f0a0203;

  public static int action_selectStructurePhysicalReportListFragment_to_nav_user_upload_report =
      0x7f0a0204;

  public static int action_selectTeleradiologyExternalReportListFragment_to_teleradiologyExternalReportDetailPdfFragment =
      0x7f0a0205;

  public static int action_sendCategoryFragment_to_patientGroupSendFragment =
      0x7f0a0206;

  public static int action_servicePackageStatisticsListFragment_to_myServicePackageManagerListFragment =
      0x7f0a0207;

  public static int action_sessionVisitIMFragment_to_autoReplyFragment =
      0x7f0a0208;

  /**
   * The seven fields named action_settingFragment_to_... sit together and take 0x7f0a0209 through
   * 0x7f0a020f in a row. Their shared name prefix is the only thing that ties them together; no
   * code here groups or enumerates them.
   */
  public static int action_settingFragment_to_narrativeVisitPreDayLimitCountSettingFragment =
      0x7f0a0209;

  public static int action_settingFragment_to_narrativeVisitReplyLimitCountSettingFragment =
      0x7f0a020a;

  public static int action_settingFragment_to_nav_medication_setting =
      0x7f0a020b;

  public static int action_settingFragment_to_nav_patient_tag = 0x7f0a020c;

  public static int action_settingFragment_to_notDisturbSettingFragment =
      0x7f0a020d;

  public static int action_settingFragment_to_replyFragment = 0x7f0a020e;

  public static int action_settingFragment_to_signatureAccountFragment =
      0x7f0a020f;

  public static int action_shopDrugSearchFragment_to_searchShopDrugResultFragment =
      0x7f0a0210;

  public static int action_shortVideoDraftFragment_to_shortVideoDescriptionFragment =
      0x7f0a0211;

  public static int action_shortVideoFragment_to_shortVideoListFragment =
      0x7f0a0212;

  public static int action_shortVideoListFragment_to_shortVideoPagerFragment =
      0x7f0a0213;

  public static int action_shortVideoRecordFragment_to_shortVideoDescriptionFragment =
      0x7f0a0214;

  public static int action_shortVideoRecordFragment_to_shortVideoReplayFragment =
      0x7f0a0215;

  public static int action_shortVideoReplayFragment_to_shortVideoDescriptionFragment =
      0x7f0a0216;

  public static int action_specialScheduleDayFragment_to_scheduleSettingFragment =
      0x7f0a0217;

  public static int action_standardAndSurveyFragment_to_standardAndSurveyDetailFragment =
      0x7f0a0218;

  public static int action_statisticalAnalysisFragment_to_appointmentStatisticalAnalysisFragment =
      0x7f0a0219;

  public static int action_statisticalAnalysisFragment_to_clinicStatisticalAnalysisFragment =
      0x7f0a021a;

  public static int action_statisticalAnalysisFragment_to_registerStatisticalAnalysisFragment =
      0x7f0a021b;

  public static int action_statisticalAnalysisFragment_to_serviceStatisticalAnalysisFragment =
      0x7f0a021c;

  public static int action_statisticalAnalysisFragment_to_visitStatisticalAnalysisFragment =
      0x7f0a021d;

  public static int action_structuredPhysicalReportDetailFragment_to_nav_empty_data =
      0x7f0a021e;

  /**
   * An action whose name ends in a given target does not share its value with other actions that
   * have the same ending. This field is 0x7f0a021f, while
   * action_userUploadReportDetailFragment_to_nav_report_interpretation_result further down is
   * 0x7f0a0238. Each source-and-target pair is its own int.
   */
  public static int action_structuredPhysicalReportDetailFragment_to_nav_report_interpretation_result =
      0x7f0a021f;

  public static int action_structuredPhysicalReportDetailFragment_to_physicalReportDetailMediaFragment =
      0x7f0a0220;

  public static int action_structuredPhysicalReportDetailFragment_to_physicalReportDetailWebFragment =
      0x7f0a0221;

  public static int action_sugarFilesFragment_to_treatmentAndComplicationFragment =
      0x7f0a0222;

  public static int action_surchargeFragment_to_surchargeOrderDetailFragment =
      0x7f0a0223;

  public static int action_surchargeFragment_to_surchargeSearchFragment =
      0x7f0a0224;

  public static int action_surchargeSearchFragment_to_surchargeOrderDetailFragment =
      0x7f0a0225;

  public static int action_telecardiologyDetailFragment_to_telecardiologyExternalReportImageFragment =
      0x7f0a0226;

  public static int action_telecardiologyListFragment_to_telecardiologySearchFragment =
      0x7f0a0227;

  public static int action_telecardiologyPagerFragment_to_telecardiologyListFragment =
      0x7f0a0228;

  public static int action_teleradiologyDetailFragment_to_teleradiologyMediaFragment =
      0x7f0a0229;

  public static int action_teleradiologyListFragment_to_teleradiologyAssignProviderListFragment =
      0x7f0a022a;

  public static int action_teleradiologyPagerFragment_to_teleradiologySearchFragment =
      0x7f0a022b;

  public static int action_teleradiologySearchFragment_to_nav_common_teleradiology =
      0x7f0a022c;

  /**
   * From here to action_to_westernTemplateDetail the names drop the source_to_target shape, yet
   * the values stay consecutive. action_text is 0x7f0a022d, action_to_createMedicationAdvice is
   * 0x7f0a022e and action_to_westernTemplateDetail is 0x7f0a022f. The shape of a name does not
   * show up in its value.
   */
  public static int action_text = 0x7f0a022d;

  public static int action_to_createMedicationAdvice = 0x7f0a022e;

  public static int action_to_westernTemplateDetail = 0x7f0a022f;

  public static int action_uploadVisitNoteFragment_to_uploadVisitNoteFrontFragment =
      0x7f0a0230;

  public static int action_uploadVisitNoteFrontFragment_to_uploadVisitNoteFragment =
      0x7f0a0231;

  /**
   * The "_self" suffix names an action whose source and target share the same name,
   * userValdeToListFragment. It still takes its own ID, 0x0232, separate from any destination
   * ID.
   */
  public static int action_userValdeToListFragment_self = 0x7f0a0232;

  /**
   * This field and the next one share the userValdeToListFragment source with the _self action
   * above. They take 0x7f0a0233 and 0x7f0a0234, right after its 0x7f0a0232.
   */
  public static int action_userValdeToListFragment_to_createValdeToNoteFragment =
      0x7f0a0233;

  public static int action_userValdeToListFragment_to_repostedValdeToFragment =
      0x7f0a0234;

  /**
   * Value order does not follow alphabetical name order everywhere. The
   * action_userInfoFragment_... names sort before the action_userValdeToList... names, yet they
   * come after them here, at 0x7f0a0235 and 0x7f0a0236 against 0x7f0a0232 to 0x7f0a0234. A field's
   * value therefore cannot be worked out from where its name would sort; read it from the
   * declaration.
   */
  public static int action_userInfoFragment_to_providerCommentFragment =
      0x7f0a0235;

  public static int action_userInfoFragment_to_providerExpertiseFragment =
      0x7f0a0236;

  public static int action_userUploadReportDetailFragment_to_createUserUploadReportFragment =
      0x7f0a0237;

  public static int action_userUploadReportDetailFragment_to_nav_report_interpretation_result =
      0x7f0a0238;

  public static int action_visitDetailFragment_to_IMMessageHistoryFragment =
      0x7f0a0239;

  public static int action_visitNoteManageDetailsFragment_to_patientVisitNoteFragment =
      0x7f0a023a;

  public static int action_visitNoteManageDetailsFragment_to_primaryDiagnosisFragment =
      0x7f0a023b;

  public static int action_visitNoteManageDetailsFragment_to_visitNoteManageClassificationFragment =
      0x7f0a023c;

  public static int action_visitNoteManageDetailsFragment_to_visitNoteManageMessageBoardFragment =
      0x7f0a023d;

  public static int action_visitNoteManageFragment_to_visitNoteManageDetailsFragment =
      0x7f0a023e;

  public static int action_visitNoteManageFragment_to_visitNoteManageMessageBoardFragment =
      0x7f0a023f;

  public static int action_visitPagerFragment_to_navVisitHistoryListFragment =
      0x7f0a0240;

  public static int action_visitPagerFragment_to_visitSearchFragment =
      0x7f0a0241;

  public static int action_visitSchedulePagerFragment_to_scheduleSettingFragment =
      0x7f0a0242;

  public static int action_visitSchedulePagerFragment_to_specialScheduleDayFragment =
      0x7f0a0243;

  public static int action_visitSearchFragment_to_narrativeVisitIMFragment =
      0x7f0a0244;

  public static int action_visitSearchFragment_to_nav_physical_report_detail =
      0x7f0a0245;

  /**
   * This has the same ending as an earlier field but a different value. It is 0x7f0a0246, while
   * action_selectStructurePhysicalReportListFragment_to_nav_user_upload_report near the top is
   * 0x7f0a0204. Its sibling action_visitSearchFragment_to_nav_physical_report_detail, just above,
   * likewise differs from its counterpart: 0x7f0a0245 against 0x7f0a0203.
   */
  public static int action_visitSearchFragment_to_nav_user_upload_report =
      0x7f0a0246;

  /**
   * Like action_userValdeToListFragment_self, this "_self" action has its own ID, 0x0247.
   */
  public static int action_westernTemplateDetailFragment_self = 0x7f0a0247;

  /**
   * Together with the _self action just above, the four action_westernTemplateDetailFragment_
   * fields run from 0x7f0a0247 to 0x7f0a024a without a gap.
   */
  public static int action_westernTemplateDetailFragment_to_navCreateMedicationDosageFragment =
      0x7f0a0248;

  public static int action_westernTemplateDetailFragment_to_searchHisMedicationFragment =
      0x7f0a0249;

  public static int action_westernTemplateDetailFragment_to_shopDrugSearchFragment =
      0x7f0a024a;

  /**
   * This is the last action_ field and the top of that block, at 0x7f0a024b. Counting from
   * 0x7f0a0203, the block spans 0x024b - 0x0203 + 1 = 73 consecutive values, one for each action_
   * field.
   */
  public static int action_withdrawMoneyDetailFragment_to_withdrawMoneyItemDetailFragment =
      0x7f0a024b;

  /**
   * This is the first non-action field, at 0x7f0a024c, or 2131362380 in decimal. That is one past
   * the last action value, so the two name families form a single unbroken run with no unused
   * value between them.
   */
  public static int actionbarLayoutId = 0x7f0a024c;

  public static int actionbar_menu = 0x7f0a024d;

  public static int actions = 0x7f0a024e;

  public static int actionsLayout = 0x7f0a024f;

  public static int actions_page_indicator = 0x7f0a0250;

  public static int activity_chooser_view_content = 0x7f0a0251;

  public static int activity_video_chat_view = 0x7f0a0252;

  public static int ad_full_id = 0x7f0a0253;

  public static int ad_small_id = 0x7f0a0254;

  public static int ad_time = 0x7f0a0255;

  public static int add = 0x7f0a0256;

  public static int addAdmissionRequestFragment = 0x7f0a0257;

  public static int addCareTeamServiceFragment = 0x7f0a0258;

  public static int addFollowupManagementCourseListFragment = 0x7f0a0259;

  public static int addImageRecycler = 0x7f0a025a;

  public static int addIntakePagerFragment = 0x7f0a025b;

  public static int addMedicationOrder = 0x7f0a025c;

  public static int addOrUpdateHealthInterventionPlanFragment = 0x7f0a025d;

  public static int addPatientHealthIssueFragment = 0x7f0a025e;

  public static int addServicePackageListFragment = 0x7f0a025f;

  public static int add_btn = 0x7f0a0260;

  public static int add_define_container = 0x7f0a0261;

  public static int add_reply_layout = 0x7f0a0262;

  public static int add_service = 0x7f0a0263;

  public static int additional_charge_img = 0x7f0a0264;

  public static int address = 0x7f0a0265;

  public static int address_img = 0x7f0a0266;

  public static int adjust_height = 0x7f0a0267;

  public static int adjust_width = 0x7f0a0268;

  public static int admissionRequestDepartmentFragment = 0x7f0a0269;

  public static int admissionRequestDetailFragment = 0x7f0a026a;

  public static int admissionRequestListFragment = 0x7f0a026b;

  public static int admissionRequestWardFragment = 0x7f0a026c;

  public static int admission_id = 0x7f0a026d;

  public static int advance_deposit = 0x7f0a026e;

  public static int advance_deposit_title = 0x7f0a026f;

  public static int age = 0x7f0a0270;

  public static int ageDivider = 0x7f0a0271;

  public static int agreement = 0x7f0a0272;

  public static int alertTitle = 0x7f0a0273;

  public static int aligned = 0x7f0a0274;

  public static int all = 0x7f0a0275;

  public static int allStates = 0x7f0a0276;

  public static int all_record = 0x7f0a0277;

  /**
   * Value order and name order part ways here as well. alreadySendObmeRoFragment (0x7f0a0278)
   * comes before alreadySendMessageFragment (0x7f0a0279) even though M sorts before O. Neighbours
   * by name are therefore not always neighbours by value.
   */
  public static int alreadySendObmeRoFragment = 0x7f0a0278;

  public static int alreadySendMessageFragment = 0x7f0a0279;

  public static int alreadySendSurveyFragment = 0x7f0a027a;

  public static int alreadySendSurveyPatientPagerFragment = 0x7f0a027b;

  public static int always = 0x7f0a027c;

  public static int androidx_window_activity_scope = 0x7f0a027d;

  public static int animateToEnd = 0x7f0a027e;

  public static int animateToStart = 0x7f0a027f;

  public static int announce_content = 0x7f0a0280;

  public static int announce_create_time = 0x7f0a0281;

  public static int announce_title = 0x7f0a0282;

  public static int answer = 0x7f0a0283;

  public static int antiClockwise = 0x7f0a0284;

  public static int anticipate = 0x7f0a0285;

  public static int appGuideFragment = 0x7f0a0286;

  public static int app_bar = 0x7f0a0287;

  public static int app_bar_layout = 0x7f0a0288;

  public static int app_video_brightness = 0x7f0a0289;

  public static int app_video_brightness_box = 0x7f0a028a;

  public static int app_video_brightness_icon = 0x7f0a028b;

  public static int append_msg = 0x7f0a028c;

  public static int appointWriteOffDetailFragment = 0x7f0a028d;

  public static int appointmentDetailFragment = 0x7f0a028e;

  public static int appointmentFragment = 0x7f0a028f;

  public static int appointmentNoticeFragment = 0x7f0a0290;

  public static int appointmentOrganizationsFragment = 0x7f0a0291;

  public static int appointmentOrganizeInfoFragment = 0x7f0a0292;

  public static int appointmentRegisterDetailFragment = 0x7f0a0293;

  public static int appointmentSchedulePagerFragment = 0x7f0a0294;

  public static int appointmentScheduleStatusFragment = 0x7f0a0295;

  /**
   * This holds 0x7f0a0296, unrelated to
   * action_statisticalAnalysisFragment_to_appointmentStatisticalAnalysisFragment at 0x7f0a0219. A
   * field named after a target and an action whose name ends in that target are separate ints and
   * never compare equal.
   */
  public static int appointmentStatisticalAnalysisFragment = 0x7f0a0296;

  public static int appointmentSurveyFragment = 0x7f0a0297;

  public static int appointment_count = 0x7f0a0298;

  public static int appointment_count_label = 0x7f0a0299;

  public static int appointment_date = 0x7f0a029a;

  public static int appointment_date_label = 0x7f0a029b;

  public static int appointment_label = 0x7f0a029c;

  public static int appointment_schedule = 0x7f0a029d;

  public static int appointment_time = 0x7f0a029e;

  public static int arc = 0x7f0a029f;

  public static int arc_progress = 0x7f0a02a0;

  public static int arrow = 0x7f0a02a1;

  public static int asConfigured = 0x7f0a02a2;

  public static int async = 0x7f0a02a3;

  public static int audioChatFragment = 0x7f0a02a4;

  public static int audioRecord = 0x7f0a02a5;

  public static int audioTextSwitchLayout = 0x7f0a02a6;

  public static int audio_divider = 0x7f0a02a7;

  public static int audio_label = 0x7f0a02a8;

  public static int audio_value = 0x7f0a02a9;

  public static int authFragment = 0x7f0a02aa;

  public static int auto = 0x7f0a02ab;

  public static int autoComplete = 0x7f0a02ac;

  public static int autoCompleteToEnd = 0x7f0a02ad;

  public static int autoCompleteToStart = 0x7f0a02ae;

  public static int autoMatchFollowupPlanListFragment = 0x7f0a02af;

  /**
   * Likewise, autoReplyFragment is 0x7f0a02b0, while
   * action_sessionVisitIMFragment_to_autoReplyFragment is 0x7f0a0208. The two are 168 apart.
   */
  public static int autoReplyFragment = 0x7f0a02b0;

  public static int auto_recycler = 0x7f0a02b1;

  public static int avatar = 0x7f0a02b2;

  public static int axisRelative = 0x7f0a02b3;

  public static int back = 0x7f0a02b4;

  public static int back_tiny = 0x7f0a02b5;

  public static int back_to_settings = 0x7f0a02b6;

  public static int background = 0x7f0a02b7;

  public static int bank_name = 0x7f0a02b8;

  public static int bank_name_label = 0x7f0a02b9;

  public static int bank_number = 0x7f0a02ba;

  public static int bank_number_label = 0x7f0a02bb;

  public static int bank_organization = 0x7f0a02bc;

  public static int bank_organization_label = 0x7f0a02bd;

  public static int bank_person_name = 0x7f0a02be;

  public static int bank_person_name_label = 0x7f0a02bf;

  public static int banner = 0x7f0a02c0;

  public static int banner_content = 0x7f0a02c1;

  public static int banner_data_key = 0x7f0a02c2;

  public static int banner_pos_key = 0x7f0a02c3;

  /**
   * barrier, barrier1, barrier2 and the barrier-prefixed names after them each get their own
   * consecutive value, from 0x7f0a02c4 onward. A shared prefix does not mean a shared or computed
   * value, so each one must be referenced by its exact name.
   */
  public static int barrier = 0x7f0a02c4;

  public static int barrier1 = 0x7f0a02c5;

  public static int barrier2 = 0x7f0a02c6;

  public static int barrierAgeAndJob = 0x7f0a02c7;

  public static int barrierBottom = 0x7f0a02c8;

  public static int barrierDepartment = 0x7f0a02c9;

  public static int barrierKey = 0x7f0a02ca;

  public static int barrierReportInfo = 0x7f0a02cb;

  public static int barrierReportResultKey = 0x7f0a02cc;

  public static int barrierTitle = 0x7f0a02cd;

  public static int barrier_insurance = 0x7f0a02ce;

  public static int barrier_message = 0x7f0a02cf;

  public static int barrier_site = 0x7f0a02d0;

  public static int barrier_total_selector = 0x7f0a02d1;

  public static int base = 0x7f0a02d2;

  public static int baseHealthTeamDetailFragment = 0x7f0a02d3;

  public static int baseInfoTitle = 0x7f0a02d4;

  /**
   * base_info (0x7f0a02d5) sits next to baseInfoTitle (0x7f0a02d4) and has no tie to clBaseInfo
   * (0x7f0a0397) near the end. Values follow declaration position, not words shared between names.
   */
  public static int base_info = 0x7f0a02d5;

  public static int baseline = 0x7f0a02d6;

  public static int beginOnFirstDraw = 0x7f0a02d7;

  public static int beginning = 0x7f0a02d8;

  public static int below = 0x7f0a02d9;

  public static int berth_num_title = 0x7f0a02da;

  public static int berth_number = 0x7f0a02db;

  public static int bestChoice = 0x7f0a02dc;

  public static int bg = 0x7f0a02dd;

  public static int bg_amount = 0x7f0a02de;

  public static int bg_arc = 0x7f0a02df;

  public static int bg_main_visit = 0x7f0a02e0;

  public static int bg_view = 0x7f0a02e1;

  public static int bind = 0x7f0a02e2;

  public static int bindWechatFragment = 0x7f0a02e3;

  public static int biometricConfigFragment = 0x7f0a02e4;

  public static int biometricLoginFragment = 0x7f0a02e5;

  public static int biometric_settings = 0x7f0a02e6;

  public static int biometric_switch = 0x7f0a02e7;

  public static int biometric_switch_layout = 0x7f0a02e8;

  public static int blocking = 0x7f0a02e9;

  public static int blog = 0x7f0a02ea;

  public static int blog_banner = 0x7f0a02eb;

  public static int blog_icon = 0x7f0a02ec;

  public static int blog_unread = 0x7f0a02ed;

  public static int bloodPressureListFragment = 0x7f0a02ee;

  public static int bloodSugarListFragment = 0x7f0a02ef;

  public static int bloodSugarPeriodValueFragment = 0x7f0a02f0;

  public static int bmi = 0x7f0a02f1;

  public static int bmi_label = 0x7f0a02f2;

  public static int bmi_line = 0x7f0a02f3;

  public static int body_state_label = 0x7f0a02f4;

  public static int bottom = 0x7f0a02f5;

  public static int bottomBarrier = 0x7f0a02f6;

  public static int bottomDivider = 0x7f0a02f7;

  public static int bottomLeft = 0x7f0a02f8;

  public static int bottomLine = 0x7f0a02f9;

  public static int bottomRight = 0x7f0a02fa;

  public static int bottomVerBarrier = 0x7f0a02fb;

  public static int bottom_bar = 0x7f0a02fc;

  /**
   * This differs from bottomBarrier only in spelling style, yet it holds 0x7f0a02fd against
   * bottomBarrier's 0x7f0a02f6. Since both fields exist, choosing the wrong one of the pair yields
   * a different int with no compile error. The same holds for bottomDivider (0x7f0a02f7) and
   * bottom_divider (0x7f0a02ff), and for bottomLine (0x7f0a02f9) and bottom_line (0x7f0a0302).
   */
  public static int bottom_barrier = 0x7f0a02fd;

  public static int bottom_container = 0x7f0a02fe;

  public static int bottom_divider = 0x7f0a02ff;

  public static int bottom_info = 0x7f0a0300;

  public static int bottom_layout = 0x7f0a0301;

  public static int bottom_line = 0x7f0a0302;

  public static int bottom_nar_bar = 0x7f0a0303;

  public static int bottom_progressbar = 0x7f0a0304;

  public static int bottom_space = 0x7f0a0305;

  public static int bounce = 0x7f0a0306;

  public static int bounceBoth = 0x7f0a0307;

  public static int bounceEnd = 0x7f0a0308;

  public static int bounceStart = 0x7f0a0309;

  public static int bpm = 0x7f0a030a;

  public static int break_time_label = 0x7f0a030b;

  public static int bt_refund_small = 0x7f0a030c;

  public static int btnAccept = 0x7f0a030d;

  public static int btnAlSelected = 0x7f0a030e;

  /**
   * btnCancel (0x7f0a030f), btn_cancel (0x7f0a0324), cancel_btn (0x7f0a035d) and cancel_button
   * (0x7f0a035e) are four distinct values. Which spelling a caller picks decides which int it
   * gets.
   */
  public static int btnCancel = 0x7f0a030f;

  public static int btnCheck = 0x7f0a0310;

  public static int btnComplete = 0x7f0a0311;

  public static int btnConfirm = 0x7f0a0312;

  public static int btnLeft = 0x7f0a0313;

  public static int btnNoComplete = 0x7f0a0314;

  public static int btnOk = 0x7f0a0315;

  public static int btnOperate = 0x7f0a0316;

  public static int btnRefuse = 0x7f0a0317;

  public static int btnReset = 0x7f0a0318;

  public static int btnRight = 0x7f0a0319;

  public static int btnSelect = 0x7f0a031a;

  public static int btnSubmit = 0x7f0a031b;

  /**
   * btn_accept is 0x7f0a031c, while btnAccept is 0x7f0a030d. Several other pairs split the same
   * way: btnConfirm 0x7f0a0312 against btn_confirm 0x7f0a0328, btnOk 0x7f0a0315 against btn_ok
   * 0x7f0a0332, and btnSubmit 0x7f0a031b against btn_submit 0x7f0a0342.
   */
  public static int btn_accept = 0x7f0a031c;

  public static int btn_action = 0x7f0a031d;

  public static int btn_add_patient = 0x7f0a031e;

  public static int btn_apply_plan = 0x7f0a031f;

  public static int btn_appointment = 0x7f0a0320;

  public static int btn_assign = 0x7f0a0321;

  public static int btn_back = 0x7f0a0322;

  public static int btn_batch_stop = 0x7f0a0323;

  public static int btn_cancel = 0x7f0a0324;

  public static int btn_chat = 0x7f0a0325;

  public static int btn_check = 0x7f0a0326;

  public static int btn_commit = 0x7f0a0327;

  public static int btn_confirm = 0x7f0a0328;

  public static int btn_contact_patient = 0x7f0a0329;

  public static int btn_countdown = 0x7f0a032a;

  public static int btn_create = 0x7f0a032b;

  public static int btn_create_file = 0x7f0a032c;

  public static int btn_find_provider = 0x7f0a032d;

  public static int btn_grade = 0x7f0a032e;

  public static int btn_handle = 0x7f0a032f;

  public static int btn_next = 0x7f0a0330;

  public static int btn_not_followup = 0x7f0a0331;

  public static int btn_ok = 0x7f0a0332;

  public static int btn_one = 0x7f0a0333;

  public static int btn_operate = 0x7f0a0334;

  public static int btn_parent_view = 0x7f0a0335;

  public static int btn_pass = 0x7f0a0336;

  public static int btn_patient_info = 0x7f0a0337;

  public static int btn_pay = 0x7f0a0338;

  public static int btn_publish = 0x7f0a0339;

  public static int btn_refuse = 0x7f0a033a;

  public static int btn_save = 0x7f0a033b;

  public static int btn_search_provider = 0x7f0a033c;

  public static int btn_select_patient = 0x7f0a033d;

  public static int btn_session = 0x7f0a033e;

  public static int btn_skip_create_file = 0x7f0a033f;

  public static int btn_start_use = 0x7f0a0340;

  public static int btn_stop = 0x7f0a0341;

  public static int btn_submit = 0x7f0a0342;

  public static int btn_switch = 0x7f0a0343;

  public static int btn_two = 0x7f0a0344;

  public static int btn_update_visit = 0x7f0a0345;

  public static int btn_use = 0x7f0a0346;

  public static int btn_verification = 0x7f0a0347;

  public static int btn_verify = 0x7f0a0348;

  public static int btn_visit_note = 0x7f0a0349;

  public static int buttonAudioMessage = 0x7f0a034a;

  public static int buttonMoreFuntionInText = 0x7f0a034b;

  public static int buttonPanel = 0x7f0a034c;

  public static int buttonSendMessage = 0x7f0a034d;

  public static int buttonTextMessage = 0x7f0a034e;

  public static int button_barrier = 0x7f0a034f;

  public static int button_bottom_barrier = 0x7f0a0350;

  public static int button_capture = 0x7f0a0351;

  public static int button_capture_bg = 0x7f0a0352;

  public static int button_capture_wrapper = 0x7f0a0353;

  public static int cache_measures = 0x7f0a0354;

  public static int calendarView = 0x7f0a0355;

  public static int callMeasure = 0x7f0a0356;

  public static int camera = 0x7f0a0357;

  public static int camera_preview = 0x7f0a0358;

  public static int camera_tip = 0x7f0a0359;

  public static int cancel = 0x7f0a035a;

  public static int cancel_action = 0x7f0a035b;

  public static int cancel_appointment = 0x7f0a035c;

  public static int cancel_btn = 0x7f0a035d;

  public static int cancel_button = 0x7f0a035e;

  public static int cancel_disable_reason = 0x7f0a035f;

  public static int cancel_reason = 0x7f0a0360;

  public static int cancel_search = 0x7f0a0361;

  public static int careTeamDetailFragment = 0x7f0a0362;

  public static int careTeamListFragment = 0x7f0a0363;

  public static int careTeamPlanDetailFragment = 0x7f0a0364;

  public static int careTeamPlanServiceNoticeWebTextFragment = 0x7f0a0365;

  public static int careTeamSearchFragment = 0x7f0a0366;

  public static int carryVelocity = 0x7f0a0367;

  public static int category = 0x7f0a0368;

  public static int category_tab = 0x7f0a0369;

  public static int cbSelected = 0x7f0a036a;

  /**
   * cb_origin (0x7f0a036c) and cb_original (0x7f0a036d) are adjacent and differ by one. They are
   * still separate fields, and neither name is an alias of the other.
   */
  public static int cb_check = 0x7f0a036b;

  public static int cb_origin = 0x7f0a036c;

  public static int cb_original = 0x7f0a036d;

  public static int center = 0x7f0a036e;

  public static int centerBottom = 0x7f0a036f;

  public static int centerCrop = 0x7f0a0370;

  public static int centerInside = 0x7f0a0371;

  public static int centerLeft = 0x7f0a0372;

  public static int centerRight = 0x7f0a0373;

  public static int centerTop = 0x7f0a0374;

  public static int center_horizontal = 0x7f0a0375;

  public static int center_layout = 0x7f0a0376;

  public static int center_vertical = 0x7f0a0377;

  public static int chain = 0x7f0a0378;

  public static int chain2 = 0x7f0a0379;

  public static int chains = 0x7f0a037a;

  public static int changeIPFragment = 0x7f0a037b;

  public static int changePasswordFragment = 0x7f0a037c;

  public static int chart = 0x7f0a037d;

  public static int chart1 = 0x7f0a037e;

  public static int chart_empty_layout = 0x7f0a037f;

  public static int chatRv = 0x7f0a0380;

  public static int check = 0x7f0a0381;

  public static int checkDetail = 0x7f0a0382;

  public static int checkVersion = 0x7f0a0383;

  public static int checkVisitNoteHistoryPointFragment = 0x7f0a0384;

  public static int checkVisitNotePointFragment = 0x7f0a0385;

  /**
   * check_box is 0x7f0a0386, and checkbox on the next field is 0x7f0a0387; the underscore alone
   * separates two different values.
   */
  public static int check_box = 0x7f0a0386;

  public static int checkbox = 0x7f0a0387;

  public static int checked = 0x7f0a0388;

  public static int checked_recycler_view = 0x7f0a0389;

  public static int childRv = 0x7f0a038a;

  public static int chinese_diagnosis_label = 0x7f0a038b;

  public static int choose_all = 0x7f0a038c;

  public static int choose_item = 0x7f0a038d;

  public static int choose_list = 0x7f0a038e;

  public static int chronicVisitReviewDetailFragment = 0x7f0a038f;

  public static int chronicVisitReviewListFragment = 0x7f0a0390;

  public static int chronicVisitReviewPagerFragment = 0x7f0a0391;

  public static int chronometer = 0x7f0a0392;

  public static int circle = 0x7f0a0393;

  public static int circle_center = 0x7f0a0394;

  public static int city_recycler_view = 0x7f0a0395;

  public static int civ_avatar = 0x7f0a0396;

  /**
   * The cl-prefixed fields from here to the end run from 0x7f0a0397 to 0x7f0a03a5 in a row.
   */
  public static int clBaseInfo = 0x7f0a0397;

  public static int clBillStatus = 0x7f0a0398;

  public static int clContent = 0x7f0a0399;

  public static int clCountAndPrice = 0x7f0a039a;

  public static int clHistory = 0x7f0a039b;

  public static int clInfo = 0x7f0a039c;

  public static int clOrderInfo = 0x7f0a039d;

  public static int clPatientInfo = 0x7f0a039e;

  public static int clReportOtherInfo = 0x7f0a039f;

  public static int clSearchContainer = 0x7f0a03a0;

  public static int clTeamName = 0x7f0a03a1;

  public static int clTimeAndStatus = 0x7f0a03a2;

  public static int clTop = 0x7f0a03a3;

  public static int clVisitBillAmount = 0x7f0a03a4;

  /**
   * This is the last and highest value in the table: 0x7f0a03a5, or 2131362725 in decimal.
   * Counting from 0x7f0a0203, that makes 0x03a5 - 0x0203 + 1 = 419 consecutive values, one per
   * field, so the class declares 419 fields.
   */
  public static int clVisitInfo = 0x7f0a03a5;
}
