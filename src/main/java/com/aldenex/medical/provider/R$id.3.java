/*
 * Declares a holder of named integer fields and nothing else: each public static int maps one
 * identifier name to one integer, and other code reads the field to get that integer. There are no
 * methods or logic. The values form one unbroken run from 0x7f0a0e97 to 0x7f0a1070, rising by
 * exactly one per field in declaration order, so no two fields share a value. The fields are not
 * final, so callers read them at run time rather than having them inlined, and any code with
 * access can assign new values.
 */
package com.aldenex.medical.provider;

/**
 * The class is final, so it can't be subclassed. It declares no constructor, so the default public
 * one still lets it be instantiated even though every member is static. The dollar sign is simply
 * part of the class name as written.
 */
public final class R$id {
    /**
     * First value of the run. Any later field's value is this one plus the field's position after
     * it; for example reportInterpretation, six fields down, is 0x7f0a0e97 + 6 = 0x7f0a0e9d.
     */
    public static int reply_recycler = 0x7f0a0e97;
    public static int reply_text = 0x7f0a0e98;
    /**
     * report, rl_report, rl_lab_report and sendReport are four separate fields with four separate
     * values. Code that needs one of them must name it exactly, because a near match compiles and
     * silently yields a different integer.
     */
    public static int report = 0x7f0a0e99;
    /**
     * Like every field here, this is a static int, not a constant variable, so it can't be used as
     * a switch case label. Code that branches on these values has to compare them with if/else
     * instead.
     */
    public static int reportCountListFragment = 0x7f0a0e9a;
    public static int reportDetailAttachmentFragment = 0x7f0a0e9b;
    public static int reportDetailFragment = 0x7f0a0e9c;
    public static int reportInterpretation = 0x7f0a0e9d;
    public static int reportInterpretationListFragment = 0x7f0a0e9e;
    public static int reportInterpretationResultFragment = 0x7f0a0e9f;
    public static int reportInterpretationViewPagerFragment = 0x7f0a0ea0;
    public static int reportPagerFragment = 0x7f0a0ea1;
    public static int reportProviderDot = 0x7f0a0ea2;
    public static int reportTimeDot = 0x7f0a0ea3;
    public static int report_drawn = 0x7f0a0ea4;
    public static int repostedValdeToFragment = 0x7f0a0ea5;
    /**
     * Static fields are shared by all code using this class in the process, so assigning a new
     * value to any field here changes what every later reader sees. Such an assignment could also
     * make two fields equal, which breaks the distinct-value run described above.
     */
    public static int rescind = 0x7f0a0ea6;
    public static int resetPasswordFragment = 0x7f0a0ea7;
    public static int result_recycler = 0x7f0a0ea8;
    public static int result_view = 0x7f0a0ea9;
    public static int resume_recycler_view = 0x7f0a0eaa;
    public static int retake = 0x7f0a0eab;
    public static int reverseSawtooth = 0x7f0a0eac;
    public static int reviewMedicationDosageFragment = 0x7f0a0ead;
    public static int reviewProviderVerBarrier = 0x7f0a0eae;
    public static int rgPatientJoin = 0x7f0a0eaf;
    public static int rgRecommendLength = 0x7f0a0eb0;
    /**
     * right, rightToLeft and rtl are distinct fields: 0x7f0a0eb1, 0x7f0a0eb3 and 0x7f0a0f16. A
     * lookup using one never matches the others.
     */
    public static int right = 0x7f0a0eb1;
    public static int rightMargin = 0x7f0a0eb2;
    public static int rightToLeft = 0x7f0a0eb3;
    public static int right_icon = 0x7f0a0eb4;
    public static int right_side = 0x7f0a0eb5;
    public static int right_text = 0x7f0a0eb6;
    public static int right_timer = 0x7f0a0eb7;
    public static int right_unit = 0x7f0a0eb8;
    public static int riv_card_doctor_avatar = 0x7f0a0eb9;
    public static int riv_layout_bg = 0x7f0a0eba;
    /**
     * The camelCase rl fields come before the rl_ fields because uppercase letters sort ahead of
     * the underscore in character order. The same split happens again for the rv fields further
     * down.
     */
    public static int rlAmount = 0x7f0a0ebb;
    public static int rlAppointmentTimer = 0x7f0a0ebc;
    public static int rlCancelVisitTimer = 0x7f0a0ebd;
    public static int rlCart = 0x7f0a0ebe;
    public static int rlClassic = 0x7f0a0ebf;
    /**
     * rlContainer (0x7f0a0ec0) and rl_container (0x7f0a0edb) differ only in case and underscore,
     * yet hold different values. Both names exist, so using the wrong spelling raises no compile
     * error.
     */
    public static int rlContainer = 0x7f0a0ec0;
    public static int rlCtrl = 0x7f0a0ec1;
    public static int rlDisturbSwitch = 0x7f0a0ec2;
    public static int rlFollowUpTime = 0x7f0a0ec3;
    public static int rlMedicalRecord = 0x7f0a0ec4;
    public static int rlPatientInfo = 0x7f0a0ec5;
    public static int rlPatientNameAndAge = 0x7f0a0ec6;
    public static int rlReason = 0x7f0a0ec7;
    public static int rlRichpushTitleBar = 0x7f0a0ec8;
    /**
     * rlRoot, root, rootView, rootViewBg and scroll_root are five unrelated values despite sharing
     * a word. None is derived from another.
     */
    public static int rlRoot = 0x7f0a0ec9;
    public static int rlSearchContainer = 0x7f0a0eca;
    public static int rlSearchInput = 0x7f0a0ecb;
    public static int rlSmsCertification = 0x7f0a0ecc;
    public static int rlSur = 0x7f0a0ecd;
    /**
     * rlTop is 0x7f0a0ece while rl_top is 0x7f0a0f04, 54 positions later. As with the container
     * pair, the compiler accepts either spelling.
     */
    public static int rlTop = 0x7f0a0ece;
    public static int rlType = 0x7f0a0ecf;
    public static int rlVisitInfo = 0x7f0a0ed0;
    public static int rlVisitStatus = 0x7f0a0ed1;
    public static int rlVisitSummary = 0x7f0a0ed2;
    public static int rl_add_image = 0x7f0a0ed3;
    public static int rl_answer = 0x7f0a0ed4;
    public static int rl_base = 0x7f0a0ed5;
    public static int rl_bill_num = 0x7f0a0ed6;
    public static int rl_bottom = 0x7f0a0ed7;
    public static int rl_cancel_account = 0x7f0a0ed8;
    public static int rl_card = 0x7f0a0ed9;
    public static int rl_confirm = 0x7f0a0eda;
    public static int rl_container = 0x7f0a0edb;
    public static int rl_content = 0x7f0a0edc;
    public static int rl_current = 0x7f0a0edd;
    public static int rl_current_value = 0x7f0a0ede;
    public static int rl_date = 0x7f0a0edf;
    public static int rl_default = 0x7f0a0ee0;
    public static int rl_detail = 0x7f0a0ee1;
    public static int rl_divider = 0x7f0a0ee2;
    public static int rl_feedback_review = 0x7f0a0ee3;
    public static int rl_goal_weight = 0x7f0a0ee4;
    public static int rl_group = 0x7f0a0ee5;
    public static int rl_group_title = 0x7f0a0ee6;
    public static int rl_history_step = 0x7f0a0ee7;
    public static int rl_hospital = 0x7f0a0ee8;
    public static int rl_hospital_announcement = 0x7f0a0ee9;
    public static int rl_info = 0x7f0a0eea;
    public static int rl_item = 0x7f0a0eeb;
    public static int rl_lab_report = 0x7f0a0eec;
    public static int rl_level = 0x7f0a0eed;
    public static int rl_organization_name = 0x7f0a0eee;
    public static int rl_patient = 0x7f0a0eef;
    public static int rl_patient_and_drug = 0x7f0a0ef0;
    public static int rl_pdf = 0x7f0a0ef1;
    public static int rl_plan = 0x7f0a0ef2;
    public static int rl_procedure_order_info = 0x7f0a0ef3;
    public static int rl_provider_info = 0x7f0a0ef4;
    public static int rl_provider_root = 0x7f0a0ef5;
    /**
     * rl_report sits after the camelCase rl fields, so it is not adjacent to report or
     * rl_lab_report. Its value reflects its place in this list, not any link to those names.
     */
    public static int rl_report = 0x7f0a0ef6;
    public static int rl_search = 0x7f0a0ef7;
    public static int rl_search_preview = 0x7f0a0ef8;
    public static int rl_second_follow_provider = 0x7f0a0ef9;
    public static int rl_step_rank = 0x7f0a0efa;
    public static int rl_table = 0x7f0a0efb;
    public static int rl_takePhoto = 0x7f0a0efc;
    public static int rl_teleradiology_external_report = 0x7f0a0efd;
    public static int rl_text_container = 0x7f0a0efe;
    public static int rl_text_top = 0x7f0a0eff;
    public static int rl_time = 0x7f0a0f00;
    public static int rl_title = 0x7f0a0f01;
    public static int rl_title_bar = 0x7f0a0f02;
    public static int rl_today_record = 0x7f0a0f03;
    public static int rl_top = 0x7f0a0f04;
    public static int rl_update_password = 0x7f0a0f05;
    public static int rl_visit_content = 0x7f0a0f06;
    public static int rl_visit_id_and_medical = 0x7f0a0f07;
    public static int rl_visit_info = 0x7f0a0f08;
    public static int robot_content_view = 0x7f0a0f09;
    public static int robot_in = 0x7f0a0f0a;
    public static int robot_out = 0x7f0a0f0b;
    /**
     * root is followed directly by rootView and rootViewBg with consecutive values 0x7f0a0f0c to
     * 0x7f0a0f0e. Being adjacent implies nothing beyond the ordering of their names.
     */
    public static int root = 0x7f0a0f0c;
    public static int rootView = 0x7f0a0f0d;
    public static int rootViewBg = 0x7f0a0f0e;
    public static int rotate_scroll_wheel = 0x7f0a0f0f;
    public static int round_group = 0x7f0a0f10;
    public static int rounded = 0x7f0a0f11;
    public static int routineInspectionPagerFragment = 0x7f0a0f12;
    public static int row = 0x7f0a0f13;
    public static int row_index_key = 0x7f0a0f14;
    public static int row_reverse = 0x7f0a0f15;
    public static int rtl = 0x7f0a0f16;
    public static int ruler_layout = 0x7f0a0f17;
    public static int rv = 0x7f0a0f18;
    /**
     * The rv fields with uppercase after the prefix run up to rvVisit. The rv_ fields follow from
     * rv_additional_project, in the same character order used for the rl groups.
     */
    public static int rvBaseMedication = 0x7f0a0f19;
    public static int rvConsultationProvider = 0x7f0a0f1a;
    public static int rvData = 0x7f0a0f1b;
    public static int rvFactory = 0x7f0a0f1c;
    public static int rvFamilyHistory = 0x7f0a0f1d;
    public static int rvFastAppointment = 0x7f0a0f1e;
    public static int rvImages = 0x7f0a0f1f;
    public static int rvItemResult = 0x7f0a0f20;
    public static int rvMedicationOrder = 0x7f0a0f21;
    public static int rvMember = 0x7f0a0f22;
    public static int rvMoreFunction = 0x7f0a0f23;
    public static int rvPdf = 0x7f0a0f24;
    public static int rvProcedureOrder = 0x7f0a0f25;
    public static int rvProject = 0x7f0a0f26;
    public static int rvProjectItem = 0x7f0a0f27;
    public static int rvReportMedia = 0x7f0a0f28;
    public static int rvTags = 0x7f0a0f29;
    public static int rvTemplateContainer = 0x7f0a0f2a;
    public static int rvTemplateIndicator = 0x7f0a0f2b;
    public static int rvVisit = 0x7f0a0f2c;
    public static int rv_additional_project = 0x7f0a0f2d;
    public static int rv_after = 0x7f0a0f2e;
    public static int rv_agreement = 0x7f0a0f2f;
    public static int rv_allergy = 0x7f0a0f30;
    public static int rv_before = 0x7f0a0f31;
    public static int rv_care_record = 0x7f0a0f32;
    public static int rv_category = 0x7f0a0f33;
    public static int rv_child = 0x7f0a0f34;
    public static int rv_chinese_diagnosis = 0x7f0a0f35;
    public static int rv_choice = 0x7f0a0f36;
    public static int rv_clinical_manifestation = 0x7f0a0f37;
    public static int rv_cloud_image = 0x7f0a0f38;
    public static int rv_course = 0x7f0a0f39;
    public static int rv_date_switch = 0x7f0a0f3a;
    public static int rv_define_intake = 0x7f0a0f3b;
    public static int rv_department = 0x7f0a0f3c;
    public static int rv_detail = 0x7f0a0f3d;
    public static int rv_diagnosis = 0x7f0a0f3e;
    public static int rv_diagnosis_common = 0x7f0a0f3f;
    public static int rv_diagnosis_insert = 0x7f0a0f40;
    public static int rv_display_select = 0x7f0a0f41;
    public static int rv_disposition = 0x7f0a0f42;
    public static int rv_entrance = 0x7f0a0f43;
    public static int rv_estimate = 0x7f0a0f44;
    public static int rv_filter = 0x7f0a0f45;
    public static int rv_finished = 0x7f0a0f46;
    public static int rv_food = 0x7f0a0f47;
    public static int rv_group = 0x7f0a0f48;
    public static int rv_his_medical_record = 0x7f0a0f49;
    public static int rv_image = 0x7f0a0f4a;
    public static int rv_image_report = 0x7f0a0f4b;
    public static int rv_img = 0x7f0a0f4c;
    public static int rv_income_month = 0x7f0a0f4d;
    public static int rv_index = 0x7f0a0f4e;
    public static int rv_inspection = 0x7f0a0f4f;
    public static int rv_intake = 0x7f0a0f50;
    public static int rv_item = 0x7f0a0f51;
    public static int rv_item_visit_note_history = 0x7f0a0f52;
    public static int rv_item_visit_note_manage_select_picture = 0x7f0a0f53;
    public static int rv_job = 0x7f0a0f54;
    public static int rv_lab_report = 0x7f0a0f55;
    public static int rv_letter = 0x7f0a0f56;
    public static int rv_level_child = 0x7f0a0f57;
    public static int rv_level_parent = 0x7f0a0f58;
    public static int rv_long_medication = 0x7f0a0f59;
    public static int rv_management_service = 0x7f0a0f5a;
    public static int rv_maps = 0x7f0a0f5b;
    public static int rv_material = 0x7f0a0f5c;
    public static int rv_medical_history = 0x7f0a0f5d;
    public static int rv_medical_record = 0x7f0a0f5e;
    public static int rv_medication_order = 0x7f0a0f5f;
    public static int rv_msg_selector = 0x7f0a0f60;
    public static int rv_note = 0x7f0a0f61;
    public static int rv_nutrition_day = 0x7f0a0f62;
    public static int rv_nutrition_food = 0x7f0a0f63;
    public static int rv_other = 0x7f0a0f64;
    public static int rv_patient_surcharge = 0x7f0a0f65;
    public static int rv_period = 0x7f0a0f66;
    public static int rv_personal_history = 0x7f0a0f67;
    public static int rv_problem_history = 0x7f0a0f68;
    public static int rv_problem_modern = 0x7f0a0f69;
    public static int rv_procedure_order = 0x7f0a0f6a;
    public static int rv_progress = 0x7f0a0f6b;
    public static int rv_project = 0x7f0a0f6c;
    public static int rv_recipe = 0x7f0a0f6d;
    public static int rv_record = 0x7f0a0f6e;
    public static int rv_reminder = 0x7f0a0f6f;
    public static int rv_remote_electrocardiogram = 0x7f0a0f70;
    public static int rv_reposted_image = 0x7f0a0f71;
    public static int rv_result = 0x7f0a0f72;
    public static int rv_review_history = 0x7f0a0f73;
    public static int rv_schedule = 0x7f0a0f74;
    public static int rv_search_recipe = 0x7f0a0f75;
    public static int rv_selected = 0x7f0a0f76;
    public static int rv_selector = 0x7f0a0f77;
    public static int rv_session_list = 0x7f0a0f78;
    public static int rv_sport = 0x7f0a0f79;
    public static int rv_sub_note = 0x7f0a0f7a;
    public static int rv_subcategory = 0x7f0a0f7b;
    public static int rv_surcharge = 0x7f0a0f7c;
    public static int rv_tag = 0x7f0a0f7d;
    public static int rv_target = 0x7f0a0f7e;
    public static int rv_task = 0x7f0a0f7f;
    public static int rv_team = 0x7f0a0f80;
    public static int rv_temp_medication = 0x7f0a0f81;
    public static int rv_timeslot = 0x7f0a0f82;
    public static int rv_todo = 0x7f0a0f83;
    public static int rv_topbar = 0x7f0a0f84;
    public static int rv_type = 0x7f0a0f85;
    public static int rv_update_visit_note = 0x7f0a0f86;
    public static int rv_upload_visit_note = 0x7f0a0f87;
    public static int rv_value = 0x7f0a0f88;
    public static int rv_visit_note_function_multiple_select = 0x7f0a0f89;
    public static int rv_visit_note_manage = 0x7f0a0f8a;
    public static int rv_visit_note_manage_display = 0x7f0a0f8b;
    public static int rv_visit_note_point_of_visit_details = 0x7f0a0f8c;
    public static int rv_ward = 0x7f0a0f8d;
    public static int rv_week = 0x7f0a0f8e;
    public static int rv_withdraw_money = 0x7f0a0f8f;
    public static int rv_withdraw_month = 0x7f0a0f90;
    public static int rv_work_experience = 0x7f0a0f91;
    public static int saleOrderGroupDetailFragment = 0x7f0a0f92;
    public static int saturday = 0x7f0a0f93;
    public static int save = 0x7f0a0f94;
    public static int save_non_transition_alpha = 0x7f0a0f95;
    public static int save_overlay_view = 0x7f0a0f96;
    public static int save_to_local_btn = 0x7f0a0f97;
    public static int sawtooth = 0x7f0a0f98;
    public static int scale = 0x7f0a0f99;
    public static int scale_scroll_wheel = 0x7f0a0f9a;
    public static int scanCodeVerificationLogPagerFragment = 0x7f0a0f9b;
    public static int scanPatientGroupFragment = 0x7f0a0f9c;
    public static int scanPatientListFragment = 0x7f0a0f9d;
    public static int scanPatientPagerFragment = 0x7f0a0f9e;
    public static int scanServiceVerificationFragment = 0x7f0a0f9f;
    public static int scheduleSettingFragment = 0x7f0a0fa0;
    /**
     * scheme_http and scheme_https differ by one letter and by one in value (0x7f0a0fa1 and
     * 0x7f0a0fa2). Each is a separate identifier and must be referenced by its own name.
     */
    public static int scheme_http = 0x7f0a0fa1;
    public static int scheme_https = 0x7f0a0fa2;
    public static int score = 0x7f0a0fa3;
    public static int score_label = 0x7f0a0fa4;
    public static int score_layout = 0x7f0a0fa5;
    public static int score_line = 0x7f0a0fa6;
    public static int scrPlugin = 0x7f0a0fa7;
    public static int screen = 0x7f0a0fa8;
    public static int screenPatientListFragment = 0x7f0a0fa9;
    public static int screenPatientReportListFragment = 0x7f0a0faa;
    public static int screen_share = 0x7f0a0fab;
    public static int scroll = 0x7f0a0fac;
    public static int scrollIndicatorDown = 0x7f0a0fad;
    public static int scrollIndicatorUp = 0x7f0a0fae;
    /**
     * scrollView (0x7f0a0faf) and scroll_view (0x7f0a0fb2) are distinct, with scroll_quick_entry
     * and scroll_root between them. Both spellings compile, so a mix-up shows up only at run time.
     */
    public static int scrollView = 0x7f0a0faf;
    public static int scroll_quick_entry = 0x7f0a0fb0;
    public static int scroll_root = 0x7f0a0fb1;
    public static int scroll_view = 0x7f0a0fb2;
    public static int scrollable = 0x7f0a0fb3;
    public static int searchAccompanyCardFragment = 0x7f0a0fb4;
    public static int searchChineseDrugFragment = 0x7f0a0fb5;
    public static int searchChronicVisitReviewFragment = 0x7f0a0fb6;
    public static int searchCommonMedicationFragment = 0x7f0a0fb7;
    public static int searchConsultationProviderFragment = 0x7f0a0fb8;
    public static int searchConsultationProviderResultFragment = 0x7f0a0fb9;
    public static int searchContainer = 0x7f0a0fba;
    public static int searchConvenientMedicationReviewFragment = 0x7f0a0fbb;
    public static int searchConvenientProcedureReviewFragment = 0x7f0a0fbc;
    public static int searchCourseListFragment = 0x7f0a0fbd;
    /**
     * The four searchDocResI_ fields take consecutive values 0x7f0a0fbe through 0x7f0a0fc1. Their
     * names are used here exactly as written.
     */
    public static int searchDocResI_goodatTV = 0x7f0a0fbe;
    public static int searchDocResI_nameTV = 0x7f0a0fbf;
    public static int searchDocResI_posTV = 0x7f0a0fc0;
    public static int searchDocResI_sectionTV = 0x7f0a0fc1;
    public static int searchHealthInterventionFragment = 0x7f0a0fc2;
    public static int searchHealthInterventionTemplateFragment = 0x7f0a0fc3;
    public static int searchHealthPackageFragment = 0x7f0a0fc4;
    public static int searchHealthPackageResultFragment = 0x7f0a0fc5;
    public static int searchHealthWarningFragment = 0x7f0a0fc6;
    public static int searchHisMedicationFragment = 0x7f0a0fc7;
    public static int searchHisMedicationResultFragment = 0x7f0a0fc8;
    public static int searchInOrOutPatientFragment = 0x7f0a0fc9;
    public static int searchMedicalHistoryRecordFragment = 0x7f0a0fca;
    public static int searchMedicalHistoryRecordResultFragment = 0x7f0a0fcb;
    public static int searchMedicationOrderReviewFragment = 0x7f0a0fcc;
    public static int searchPatientFragment = 0x7f0a0fcd;
    public static int searchPatientManagementFragment = 0x7f0a0fce;
    public static int searchPatientManagementPlanTemplateFragment = 0x7f0a0fcf;
    public static int searchPatientResultFragment = 0x7f0a0fd0;
    public static int searchPatientSendFragment = 0x7f0a0fd1;
    public static int searchPatientSendResultFragment = 0x7f0a0fd2;
    public static int searchPatientVisitFragment = 0x7f0a0fd3;
    public static int searchPrescriptionListFragment = 0x7f0a0fd4;
    public static int searchProcedureDepartmentFragment = 0x7f0a0fd5;
    public static int searchProcedureImageSiteFragment = 0x7f0a0fd6;
    public static int searchProcedureProjectFragment = 0x7f0a0fd7;
    public static int searchProviderExpertiseFragment = 0x7f0a0fd8;
    public static int searchPublicTagFragment = 0x7f0a0fd9;
    public static int searchScreenPatientFragment = 0x7f0a0fda;
    public static int searchSelectProviderFragment = 0x7f0a0fdb;
    public static int searchShopDrugResultFragment = 0x7f0a0fdc;
    public static int searchTransferProcedureFragment = 0x7f0a0fdd;
    public static int search_badge = 0x7f0a0fde;
    public static int search_bar = 0x7f0a0fdf;
    public static int search_button = 0x7f0a0fe0;
    public static int search_close_btn = 0x7f0a0fe1;
    public static int search_edit_frame = 0x7f0a0fe2;
    public static int search_empty_layout = 0x7f0a0fe3;
    public static int search_expertise = 0x7f0a0fe4;
    public static int search_go_btn = 0x7f0a0fe5;
    public static int search_layout = 0x7f0a0fe6;
    public static int search_loading_view = 0x7f0a0fe7;
    public static int search_mag_icon = 0x7f0a0fe8;
    public static int search_plate = 0x7f0a0fe9;
    public static int search_refresh_layout = 0x7f0a0fea;
    public static int search_src_text = 0x7f0a0feb;
    public static int search_view = 0x7f0a0fec;
    public static int search_voice_btn = 0x7f0a0fed;
    public static int second = 0x7f0a0fee;
    public static int section_title = 0x7f0a0fef;
    public static int seek_bar = 0x7f0a0ff0;
    public static int segment_layout = 0x7f0a0ff1;
    public static int selectAccompanyCardWardFragment = 0x7f0a0ff2;
    public static int selectBloodPressureFragment = 0x7f0a0ff3;
    public static int selectBloodSugarFragment = 0x7f0a0ff4;
    /**
     * This entry breaks the otherwise alphabetical order, since it comes before selectDay. Its
     * value is still the previous one plus one, which shows that values follow position in the
     * list, not the name.
     */
    public static int selectMelsaVelTimeFragment = 0x7f0a0ff5;
    public static int selectDay = 0x7f0a0ff6;
    public static int selectExternalHospitalListFragment = 0x7f0a0ff7;
    public static int selectFeedbackVisitFragment = 0x7f0a0ff8;
    public static int selectFollowupGroupDiseaseListFragment = 0x7f0a0ff9;
    public static int selectFollowupGroupPagerFragment = 0x7f0a0ffa;
    public static int selectFollowupGroupSearchFragment = 0x7f0a0ffb;
    public static int selectFollowupManagementProcedureListFragment = 0x7f0a0ffc;
    public static int selectFollowupMethodAndVisitFragment = 0x7f0a0ffd;
    public static int selectFollowupSurveyPagerFragment = 0x7f0a0ffe;
    public static int selectFollowupSurveySearchFragment = 0x7f0a0fff;
    /**
     * 0x7f0a1000 follows 0x7f0a0fff on the line before. As an int it is simply the next value in
     * the run; nothing about the sequence changes here.
     */
    public static int selectHealthManagementPlanNameListFragment = 0x7f0a1000;
    public static int selectHealthPackageFragment = 0x7f0a1001;
    public static int selectMessageListFragment = 0x7f0a1002;
    public static int selectOrganizeFragment = 0x7f0a1003;
    /**
     * selectOrganizeFragment_switch is its own field, one above selectOrganizeFragment, and is not
     * derived from it. Lookups on either name give different integers.
     */
    public static int selectOrganizeFragment_switch = 0x7f0a1004;
    public static int selectServicePackageListFragment = 0x7f0a1005;
    public static int selectStructurePhysicalReportListFragment = 0x7f0a1006;
    public static int selectTelecardiologyExternalReportListFragment = 0x7f0a1007;
    public static int selectTelecardiologyFragment = 0x7f0a1008;
    public static int selectTeleradiologyExternalReportListFragment = 0x7f0a1009;
    public static int select_click_area = 0x7f0a100a;
    public static int select_dialog_listview = 0x7f0a100b;
    public static int select_gender = 0x7f0a100c;
    public static int select_icon = 0x7f0a100d;
    public static int select_patient_view = 0x7f0a100e;
    public static int select_txt = 0x7f0a100f;
    public static int select_type = 0x7f0a1010;
    public static int selected = 0x7f0a1011;
    public static int selection_type = 0x7f0a1012;
    public static int send = 0x7f0a1013;
    public static int sendCategoryFragment = 0x7f0a1014;
    public static int sendLayout = 0x7f0a1015;
    public static int sendReport = 0x7f0a1016;
    public static int send_to_others_btn = 0x7f0a1017;
    public static int sequence = 0x7f0a1018;
    public static int service = 0x7f0a1019;
    public static int servicePackageDetailFragment = 0x7f0a101a;
    public static int servicePackageStatisticsListFragment = 0x7f0a101b;
    public static int serviceSettingFragment = 0x7f0a101c;
    public static int serviceStatisticalAnalysisFragment = 0x7f0a101d;
    public static int service_consumables = 0x7f0a101e;
    public static int service_description = 0x7f0a101f;
    public static int service_info = 0x7f0a1020;
    public static int service_name = 0x7f0a1021;
    public static int service_recycler = 0x7f0a1022;
    public static int service_recycler_view = 0x7f0a1023;
    public static int service_switch_tip = 0x7f0a1024;
    public static int service_title = 0x7f0a1025;
    public static int service_type = 0x7f0a1026;
    public static int services = 0x7f0a1027;
    public static int sessionIMFragment = 0x7f0a1028;
    public static int sessionVisitIMFragment = 0x7f0a1029;
    public static int session_id = 0x7f0a102a;
    public static int setting = 0x7f0a102b;
    public static int settingFragment = 0x7f0a102c;
    public static int settings_item_name = 0x7f0a102d;
    public static int share = 0x7f0a102e;
    /**
     * sharedValueSet and sharedValueUnset are a consecutive pair, 0x7f0a102f and 0x7f0a1030. Code
     * distinguishing them must compare against the exact field.
     */
    public static int sharedValueSet = 0x7f0a102f;
    public static int sharedValueUnset = 0x7f0a1030;
    public static int shopDrugSearchFragment = 0x7f0a1031;
    public static int shop_chinese_medication_order = 0x7f0a1032;
    public static int shortVideoDescriptionFragment = 0x7f0a1033;
    public static int shortVideoDraftFragment = 0x7f0a1034;
    public static int shortVideoFragment = 0x7f0a1035;
    public static int shortVideoGSYPlayerFragment = 0x7f0a1036;
    public static int shortVideoListFragment = 0x7f0a1037;
    public static int shortVideoPagerFragment = 0x7f0a1038;
    public static int shortVideoRecordFragment = 0x7f0a1039;
    public static int shortVideoReplayFragment = 0x7f0a103a;
    public static int shortcut = 0x7f0a103b;
    public static int showCustom = 0x7f0a103c;
    public static int showHome = 0x7f0a103d;
    public static int showTitle = 0x7f0a103e;
    public static int side = 0x7f0a103f;
    public static int signatureAccountFragment = 0x7f0a1040;
    public static int simple_image_view = 0x7f0a1041;
    public static int sin = 0x7f0a1042;
    public static int single = 0x7f0a1043;
    public static int site_divider = 0x7f0a1044;
    public static int site_divider_barrier = 0x7f0a1045;
    public static int siv_doctor_visit_note_point_bg = 0x7f0a1046;
    public static int siv_image = 0x7f0a1047;
    public static int siv_main_recommend_doctor_avatar = 0x7f0a1048;
    public static int siv_main_special_service_list_icon = 0x7f0a1049;
    public static int siv_patient_info_avatar = 0x7f0a104a;
    public static int siv_single_image = 0x7f0a104b;
    public static int siv_visit_note_point_bg = 0x7f0a104c;
    /**
     * skip, skipCollapsed and skipped hold three consecutive but separate values. No field is a
     * combination or flag set of the others.
     */
    public static int skip = 0x7f0a104d;
    public static int skipCollapsed = 0x7f0a104e;
    public static int skipped = 0x7f0a104f;
    public static int slash = 0x7f0a1050;
    public static int sleep_view = 0x7f0a1051;
    public static int slide = 0x7f0a1052;
    public static int sliding_pane_detail_container = 0x7f0a1053;
    public static int sliding_pane_layout = 0x7f0a1054;
    public static int small = 0x7f0a1055;
    public static int small_close = 0x7f0a1056;
    public static int small_id = 0x7f0a1057;
    public static int small_logo = 0x7f0a1058;
    public static int small_video_view_dock = 0x7f0a1059;
    public static int smart_table = 0x7f0a105a;
    public static int snackbar_action = 0x7f0a105b;
    public static int snackbar_text = 0x7f0a105c;
    public static int snap = 0x7f0a105d;
    public static int snapMargins = 0x7f0a105e;
    public static int sns_audio_download_progressBar = 0x7f0a105f;
    public static int socialize_image_view = 0x7f0a1060;
    public static int socialize_text_view = 0x7f0a1061;
    public static int south = 0x7f0a1062;
    /**
     * space, spaceView, space_view and spacer are four separate fields, with the space_around,
     * space_between and space_evenly values between them. Each has its own value.
     */
    public static int space = 0x7f0a1063;
    public static int spaceView = 0x7f0a1064;
    public static int space_around = 0x7f0a1065;
    public static int space_between = 0x7f0a1066;
    public static int space_evenly = 0x7f0a1067;
    public static int space_view = 0x7f0a1068;
    public static int spacer = 0x7f0a1069;
    public static int spb_interpolator_accelerate = 0x7f0a106a;
    public static int spb_interpolator_acceleratedecelerate = 0x7f0a106b;
    public static int spb_interpolator_decelerate = 0x7f0a106c;
    public static int spb_interpolator_linear = 0x7f0a106d;
    public static int specialScheduleDayFragment = 0x7f0a106e;
    public static int specialServiceDetailWebViewFragment = 0x7f0a106f;
    /**
     * Last field of the run, at 0x7f0a1070, which is 0x7f0a0e97 plus 473. The class therefore
     * holds 474 fields, each with a unique value.
     */
    public static int special_choice = 0x7f0a1070;
}
