/*
 * Maps each navigation name to a distinct int identifier, using a holder class of static fields
 * that is never instantiated. The values form one unbroken run in which each field is one greater
 * than the field above it, from nav_accompany_card at 2131820544 to nav_wechat_login at
 * 2131820687. So the 144 fields hold 144 distinct values and no two names share an id. Callers
 * read a field by name and pass the int on. The class keeps no other state and needs no call
 * order.
 */
package com.aldenex.medical.provider;

/**
 * Every field is public static but not final, so none is a compile-time constant. A read happens
 * at run time, the value is not inlined into calling classes when they compile, and a field cannot
 * be used as a case label in a switch statement, so code that branches on these ids has to compare
 * with if and else instead.
 */
public final class R$navigation {
    /**
     * This is the lowest value in the run. Adding 1 per field down the list gives each later
     * value, so nav_account_setting, two fields further on, holds 2131820546.
     */
    public static int nav_accompany_card = 2131820544;

    /**
     * This id is distinct from nav_accompany_card (2131820545 against 2131820544), so code that
     * picks one of the two must name the one it wants; neither resolves to the other.
     */
    public static int nav_accompany_card_ward = 2131820545;

    public static int nav_account_setting = 2131820546;

    public static int nav_admission_request = 2131820547;

    public static int nav_adr_report = 2131820548;

    public static int nav_app_guide = 2131820549;

    public static int nav_appointment = 2131820550;

    public static int nav_appointment_common = 2131820551;

    public static int nav_appointment_provider = 2131820552;

    public static int nav_audio_chat = 2131820553;

    public static int nav_biometric = 2131820554;

    public static int nav_biometric_config = 2131820555;

    public static int nav_change_ip = 2131820556;

    public static int nav_change_password = 2131820557;

    public static int nav_chronic_review = 2131820558;

    /**
     * Each nav_common_ name holds its own value. For example, nav_common_admission_request is
     * 2131820559 while nav_admission_request is 2131820547, so a common name and its plain
     * counterpart are never interchangeable.
     */
    public static int nav_common_admission_request = 2131820559;

    public static int nav_common_adr_report = 2131820560;

    public static int nav_common_care_team = 2131820561;

    public static int nav_common_consultation_visit = 2131820562;

    public static int nav_common_followup = 2131820563;

    public static int nav_common_followup_plan = 2131820564;

    public static int nav_common_health_blog = 2131820565;

    public static int nav_common_health_intervention = 2131820566;

    public static int nav_common_health_question = 2131820567;

    public static int nav_common_health_team = 2131820568;

    public static int nav_common_health_topic = 2131820569;

    public static int nav_common_identification_chinese_medicine = 2131820570;

    public static int nav_common_message_group_detail = 2131820571;

    public static int nav_common_patient_medical_data = 2131820572;

    public static int nav_common_pdf = 2131820573;

    public static int nav_common_procedure = 2131820574;

    public static int nav_common_rate = 2131820575;

    public static int nav_common_recruitment = 2131820576;

    public static int nav_common_search_provider = 2131820577;

    public static int nav_common_special_service = 2131820578;

    public static int nav_common_survey = 2131820579;

    public static int nav_common_telecardiology = 2131820580;

    public static int nav_common_teleradiology = 2131820581;

    public static int nav_consultation_visit = 2131820582;

    public static int nav_continuous_care = 2131820583;

    public static int nav_convenient_review = 2131820584;

    public static int nav_course = 2131820585;

    public static int nav_create_procedure = 2131820586;

    public static int nav_create_procedure_project = 2131820587;

    public static int nav_date_filter = 2131820588;

    public static int nav_diagnosis = 2131820589;

    public static int nav_ecg_my = 2131820590;

    public static int nav_empty_data = 2131820591;

    public static int nav_feedback = 2131820592;

    public static int nav_followup = 2131820593;

    public static int nav_followup_management = 2131820594;

    public static int nav_followup_plan = 2131820595;

    public static int nav_group_chat = 2131820596;

    public static int nav_group_send = 2131820597;

    public static int nav_group_send_message = 2131820598;

    public static int nav_group_send_survey = 2131820599;

    public static int nav_group_send_topic = 2131820600;

    public static int nav_health_blog_review = 2131820601;

    public static int nav_health_center = 2131820602;

    public static int nav_health_intervention = 2131820603;

    public static int nav_health_knowledge = 2131820604;

    public static int nav_health_manage_home = 2131820605;

    public static int nav_health_monitor = 2131820606;

    public static int nav_health_record = 2131820607;

    public static int nav_health_record_common = 2131820608;

    public static int nav_health_report = 2131820609;

    public static int nav_im_file_download = 2131820610;

    public static int nav_im_group = 2131820611;

    public static int nav_im_members = 2131820612;

    public static int nav_im_video_play = 2131820613;

    public static int nav_in_out_patient = 2131820614;

    public static int nav_income = 2131820615;

    public static int nav_knowledge_base = 2131820616;

    public static int nav_login = 2131820617;

    public static int nav_logout = 2131820618;

    public static int nav_media_im = 2131820619;

    public static int nav_medical_health_record = 2131820620;

    public static int nav_medical_record = 2131820621;

    public static int nav_medical_record_release_review = 2131820622;

    public static int nav_medication_dosage = 2131820623;

    public static int nav_medication_order = 2131820624;

    public static int nav_medication_order_review = 2131820625;

    public static int nav_medication_setting = 2131820626;

    public static int nav_my_points = 2131820627;

    /**
     * nav_galvoro_diagnosis, at 2131820628, sits between nav_my_points and nav_password in value
     * as well as in position. The run therefore follows the field order shown, not the
     * alphabetical order of the names, so no id can be computed from a name's sort position.
     */
    public static int nav_galvoro_diagnosis = 2131820628;

    public static int nav_password = 2131820629;

    public static int nav_patient_health_plan = 2131820630;

    public static int nav_patient_his_record = 2131820631;

    public static int nav_patient_im_counsel = 2131820632;

    public static int nav_patient_main = 2131820633;

    public static int nav_patient_manager = 2131820634;

    public static int nav_patient_manager_history = 2131820635;

    public static int nav_patient_medical_data = 2131820636;

    public static int nav_patient_record = 2131820637;

    public static int nav_patient_tag = 2131820638;

    public static int nav_photo = 2131820639;

    public static int nav_physical_report_detail = 2131820640;

    public static int nav_platform_message = 2131820641;

    public static int nav_prescription = 2131820642;

    public static int nav_prescription_detail = 2131820643;

    public static int nav_procedure_report_detail = 2131820644;

    public static int nav_proposal = 2131820645;

    public static int nav_provider_care_team = 2131820646;

    public static int nav_provider_health_team = 2131820647;

    public static int nav_provider_rating = 2131820648;

    public static int nav_provider_referral = 2131820649;

    public static int nav_provider_service = 2131820650;

    public static int nav_qr_code_preview = 2131820651;

    public static int nav_rank = 2131820652;

    public static int nav_recruitment = 2131820653;

    public static int nav_refund = 2131820654;

    public static int nav_register_account = 2131820655;

    public static int nav_report_interpretation_result = 2131820656;

    /**
     * Whatever its name suggests, nav_root holds no special place in the numbering: its value
     * 2131820657 falls mid-run like any other, so the smallest id cannot be taken to mean this
     * entry.
     */
    public static int nav_root = 2131820657;

    public static int nav_scan = 2131820658;

    public static int nav_scan_patient = 2131820659;

    public static int nav_scan_service_verification = 2131820660;

    public static int nav_schedule = 2131820661;

    public static int nav_search_patient = 2131820662;

    public static int nav_select_provider = 2131820663;

    public static int nav_service_package = 2131820664;

    public static int nav_session = 2131820665;

    public static int nav_setting = 2131820666;

    public static int nav_shop_medication_review = 2131820667;

    public static int nav_short_video = 2131820668;

    public static int nav_short_video_common = 2131820669;

    public static int nav_stat = 2131820670;

    public static int nav_telecardiology = 2131820671;

    public static int nav_teleradiology = 2131820672;

    public static int nav_test = 2131820673;

    public static int nav_transfer_procedure = 2131820674;

    public static int nav_unfreeze = 2131820675;

    public static int nav_urine = 2131820676;

    public static int nav_urine_common = 2131820677;

    public static int nav_user_upload_report = 2131820678;

    public static int nav_visit = 2131820679;

    public static int nav_visit_common = 2131820680;

    public static int nav_visit_note_common = 2131820681;

    public static int nav_visit_note_manager = 2131820682;

    public static int nav_visit_note_upload = 2131820683;

    public static int nav_web_view = 2131820684;

    public static int nav_web_view_base = 2131820685;

    public static int nav_wechat_bind = 2131820686;

    /**
     * This is the last field: 2131820544 plus 143 gives 2131820687, which confirms 144 consecutive
     * values with no gaps.
     */
    public static int nav_wechat_login = 2131820687;

    /**
     * The private constructor stops code outside the class from creating instances, so all access
     * goes through the static fields.
     */
    private R$navigation() {
    }
}
