/*
 * Declares 1801 public static int fields, each holding a distinct number in the platform's packed
 * resource identifier form, inside a final class whose only constructor is private, so the class
 * serves purely as a namespace of numbers that other code reads by name. The values start at
 * 0x7f0d0000 and rise by exactly one with each declaration, ending at 0x7f0d0708, so the field
 * declared n-th, counting from zero, holds 0x7f0d0000 plus n. No method here loads, checks or maps
 * these numbers. The only state is the static fields themselves, set once when the class
 * initializes and shared by every reader.
 */
package com.aldenex.medical.provider;

/**
 * Being final, the class cannot be extended, and with the private constructor at its end this
 * leaves static field access as the only way to use it. The dollar sign is an ordinary Java
 * identifier character, so source code names the class exactly as R$layout. Reading any field
 * triggers initialization of the class under the usual Java rules. At that moment every
 * initializer below runs in textual order, and because each is a plain literal, that order changes
 * no value.
 */
public final class R$layout {

    /**
     * Under the platform's packed format the top byte of an identifier names the package, the next
     * byte the resource type and the low sixteen bits the entry. Every field in this class shares
     * the upper half 0x7f0d, so fields differ only in the entry, and this first one has entry 0.
     * In decimal, 0x7f0d0000 is 32525 times 65536, that is 2131558400, which is the form these
     * values take when an int is turned into a string the ordinary way.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;

    /**
     * Each declaration takes the previous value plus one, so abc_action_bar_up_container is
     * 0x7f0d0001, entry 1, right after entry 0. Neither field stores any link to the other. Code
     * that reaches a neighbour by adding or subtracting one depends wholly on this declaration
     * order, and it would land on a different identifier as soon as an entry is inserted above it.
     */
    public static int abc_action_bar_up_container = 0x7f0d0001;

    public static int abc_action_menu_item_layout = 0x7f0d0002;

    public static int abc_action_menu_layout = 0x7f0d0003;

    public static int abc_action_mode_bar = 0x7f0d0004;

    public static int abc_action_mode_close_item_material = 0x7f0d0005;

    public static int abc_activity_chooser_view = 0x7f0d0006;

    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

    public static int abc_alert_dialog_material = 0x7f0d0009;

    /**
     * Hex digit a stands for ten, so 0x7f0d000a is entry 10 and abc_alert_dialog_title_material is
     * the eleventh field counting from one. The digit sequence goes on through b, c, d and e to f,
     * which abc_list_menu_item_icon reaches five declarations later at 0x000f, before the low
     * digit wraps.
     */
    public static int abc_alert_dialog_title_material = 0x7f0d000a;

    public static int abc_cascading_menu_item_layout = 0x7f0d000b;

    public static int abc_dialog_title_material = 0x7f0d000c;

    public static int abc_expanded_menu_layout = 0x7f0d000d;

    public static int abc_list_menu_item_checkbox = 0x7f0d000e;

    public static int abc_list_menu_item_icon = 0x7f0d000f;

    /**
     * Entry 15 above, 0x000f, is the largest value one hex digit can hold. This field's 0x0010
     * therefore carries into the second digit and becomes entry 16. The carry stays inside the low
     * sixteen bits and leaves the shared prefix 0x7f0d alone, which is why the package and type
     * bytes are the same for every field wherever it sits.
     */
    public static int abc_list_menu_item_layout = 0x7f0d0010;

    public static int abc_list_menu_item_radio = 0x7f0d0011;

    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

    public static int abc_popup_menu_item_layout = 0x7f0d0013;

    public static int abc_screen_content_include = 0x7f0d0014;

    public static int abc_screen_simple = 0x7f0d0015;

    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

    public static int abc_screen_toolbar = 0x7f0d0017;

    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

    public static int abc_search_view = 0x7f0d0019;

    public static int abc_select_dialog_material = 0x7f0d001a;

    /**
     * abc_tooltip, at 0x001b or entry 27, closes the run of names beginning abc_. That run starts
     * at entry 0 and so holds 28 fields in one unbroken span, and the next field, 0x001c, begins
     * the activity_ names. Nothing ties a prefix to a numeric range. The span exists only because
     * these names sit together in the declaration order.
     */
    public static int abc_tooltip = 0x7f0d001b;

    /**
     * These fields carry no final modifier, so each is a single mutable static slot, and one
     * assignment from anywhere that can reach this public class changes the value every later
     * reader sees. For the same reason none of them is a compile-time constant in the Java sense.
     * A switch statement cannot use activity_endisable_service, 0x7f0d001c or entry 28, as a case
     * label, so comparisons against these fields have to be equality tests or if-else chains.
     */
    public static int activity_endisable_service = 0x7f0d001c;

    public static int activity_full_screen_video = 0x7f0d001d;

    public static int activity_nav = 0x7f0d001e;

    public static int activity_scan = 0x7f0d001f;

    /**
     * 0x20 is two times sixteen, so activity_watch_multi_retweet_picture is entry 32. It ends the
     * five activity_ names, which run from entry 28 through entry 32. Counting both ends of a
     * range this way, last minus first plus one, gives the size of any block of neighbouring
     * declarations in this class.
     */
    public static int activity_watch_multi_retweet_picture = 0x7f0d0020;

    public static int appointment_survey_detail_bottom = 0x7f0d0021;

    /**
     * This field and the two after it hold entries 34, 35 and 36 and share a name prefix that is
     * used here exactly as written. The class gives that prefix no meaning beyond these three
     * integers, and nothing groups them except their adjacent positions.
     */
    public static int bjca_coss_active = 0x7f0d0022;

    public static int bjca_coss_checkinfo = 0x7f0d0023;

    public static int bjca_coss_dialog = 0x7f0d0024;

    /**
     * calendar_view is 0x7f0d0025, entry 37: two sixteens are 32, plus five makes 37. The same
     * arithmetic recovers the position of any field from the low four hex digits of its value,
     * which helps when an identifier shows up only as a number in a log or a debugger.
     */
    public static int calendar_view = 0x7f0d0025;

    public static int code_scanning_scanner = 0x7f0d0026;

    public static int component_list = 0x7f0d0027;

    public static int create_care_team_plan2_add_service = 0x7f0d0028;

    /**
     * The suffix _item makes this name longer than the one above, and it follows that shorter name
     * directly, at entry 41 after entry 40. When one name is a prefix of another, the shorter one
     * comes first here, which matches a character-by-character comparison that stops when one
     * string runs out.
     */
    public static int create_care_team_plan2_add_service_item = 0x7f0d0029;

    public static int custom_dialog = 0x7f0d002a;

    public static int custom_marker_view = 0x7f0d002b;

    public static int custom_other_login = 0x7f0d002c;

    public static int custom_weight_marker_view = 0x7f0d002d;

    /**
     * design_bottom_navigation_item opens a run of fifteen design_ names, from 0x2e, entry 46, to
     * 0x3c, entry 60. Because 60 minus 46 is 14, adding one gives 15 fields. Inserting a new name
     * anywhere in that run would raise the value of every declaration after the insertion point by
     * one, not only the values inside the run.
     */
    public static int design_bottom_navigation_item = 0x7f0d002e;

    public static int design_bottom_sheet_dialog = 0x7f0d002f;

    public static int design_layout_snackbar = 0x7f0d0030;

    public static int design_layout_snackbar_include = 0x7f0d0031;

    public static int design_layout_tab_icon = 0x7f0d0032;

    public static int design_layout_tab_text = 0x7f0d0033;

    public static int design_menu_item_action_area = 0x7f0d0034;

    public static int design_navigation_item = 0x7f0d0035;

    public static int design_navigation_item_header = 0x7f0d0036;

    public static int design_navigation_item_separator = 0x7f0d0037;

    public static int design_navigation_item_subheader = 0x7f0d0038;

    public static int design_navigation_menu = 0x7f0d0039;

    public static int design_navigation_menu_item = 0x7f0d003a;

    public static int design_text_input_end_icon = 0x7f0d003b;

    /**
     * design_text_input_end_icon at 0x3b, entry 59, comes before design_text_input_start_icon at
     * 0x3c, entry 60, because e comes before s. The pairing of the two names implies nothing about
     * their values beyond this adjacency, and neither value can be worked out from the other
     * except by counting declarations.
     */
    public static int design_text_input_start_icon = 0x7f0d003c;

    /**
     * dialog_add_followup_management_base_plan opens twenty dialog_ names, from 0x3d, entry 61, to
     * dialog_withdraw_money at 0x50, entry 80. custom_dialog, declared earlier at entry 42, does
     * not belong to this run because its name starts differently, even though the word dialog
     * appears in it.
     */
    public static int dialog_add_followup_management_base_plan = 0x7f0d003d;

    public static int dialog_agree = 0x7f0d003e;

    public static int dialog_basic = 0x7f0d003f;

    public static int dialog_bottom_base = 0x7f0d0040;

    public static int dialog_bottom_custom_recycler = 0x7f0d0041;

    public static int dialog_bottom_sheet_preview_text = 0x7f0d0042;

    public static int dialog_chinese_drug = 0x7f0d0043;

    public static int dialog_confirm_bank_info = 0x7f0d0044;

    public static int dialog_custom_certification = 0x7f0d0045;

    public static int dialog_follow_up_plan_apply = 0x7f0d0046;

    public static int dialog_followup_select_date = 0x7f0d0047;

    public static int dialog_mask_bg = 0x7f0d0048;

    public static int dialog_quick_reply = 0x7f0d0049;

    public static int dialog_receivables_pending = 0x7f0d004a;

    public static int dialog_schedule_time_picker = 0x7f0d004b;

    public static int dialog_servicepackage_remark = 0x7f0d004c;

    public static int dialog_sms_certification = 0x7f0d004d;

    /**
     * dialog_update is 0x7f0d004e, entry 78, which is 2131558478 in decimal. Printing an
     * identifier in hex keeps the shared 0x7f0d prefix visible and makes the entry easy to read,
     * while the decimal form hides that structure.
     */
    public static int dialog_update = 0x7f0d004e;

    public static int dialog_voice = 0x7f0d004f;

    public static int dialog_withdraw_money = 0x7f0d0050;

    public static int empty_control_video = 0x7f0d0051;

    /**
     * The eleven fields from 0x7f0d0052 to 0x7f0d005c, entries 82 through 92, share one name
     * prefix. Because 0x5c minus 0x52 is 10, the inclusive count is 11. Their identifiers are only
     * positions in this class and do not depend on anything outside it.
     */
    public static int exo_list_divider = 0x7f0d0052;

    public static int exo_player_control_view = 0x7f0d0053;

    public static int exo_player_view = 0x7f0d0054;

    public static int exo_styled_player_control_ffwd_button = 0x7f0d0055;

    public static int exo_styled_player_control_rewind_button = 0x7f0d0056;

    public static int exo_styled_player_control_view = 0x7f0d0057;

    public static int exo_styled_player_view = 0x7f0d0058;

    public static int exo_styled_settings_list = 0x7f0d0059;

    public static int exo_styled_settings_list_item = 0x7f0d005a;

    public static int exo_styled_sub_settings_list_item = 0x7f0d005b;

    public static int exo_track_selection_dialog = 0x7f0d005c;

    public static int fake_footer_layout = 0x7f0d005d;

    /**
     * fake_footer_layout at 0x5d, entry 93, and fake_header_layout at 0x5e, entry 94, differ only
     * in the word after fake_. Since f comes before h, the footer comes first. The two names look
     * like a pair, but they are still independent identifiers, and swapping them by mistake
     * compiles without complaint.
     */
    public static int fake_header_layout = 0x7f0d005e;

    public static int file_browser_activity = 0x7f0d005f;

    /**
     * file_browser_activity at 0x5f, entry 95, is followed by file_browser_list_item at 0x60,
     * entry 96. This is another wrap of the low hex digit from f to 0, with the carry moving into
     * the next digit, just as at entries 15 and 16 near the top.
     */
    public static int file_browser_list_item = 0x7f0d0060;

    public static int fingerprint_dialog_layout = 0x7f0d0061;

    public static int follow_up_file_bottom = 0x7f0d0062;

    public static int follow_up_file_top = 0x7f0d0063;

    public static int follow_up_record_bottom = 0x7f0d0064;

    public static int follow_up_record_footer_layout = 0x7f0d0065;

    public static int follow_up_record_top = 0x7f0d0066;

    public static int followup_survey_record_detail_top = 0x7f0d0067;

    public static int footer_galvoro_diagnosis = 0x7f0d0068;

    public static int footer_rank_department = 0x7f0d0069;

    public static int footer_rank_hospital = 0x7f0d006a;

    public static int footer_rank_provider = 0x7f0d006b;

    /**
     * fragment_about, at 0x6c or entry 108, starts the fragment_ names. They run without a break
     * to fragment_withdraw_money_organization at 0x184, entry 388. Since 388 minus 108 plus one is
     * 281, that many fields share the prefix, more than an eighth of the class.
     */
    public static int fragment_about = 0x7f0d006c;

    public static int fragment_about_bank_cards = 0x7f0d006d;

    public static int fragment_account_setting = 0x7f0d006e;

    public static int fragment_add_admission_request = 0x7f0d006f;

    public static int fragment_add_intake = 0x7f0d0070;

    /**
     * fragment_add_intake2 is 0x71, entry 113, one above fragment_add_intake at 0x70, entry 112.
     * The trailing 2 is part of the declared name and nothing else. No code here relates the two
     * values, so code that wants one of these layouts has to name the field itself and not work it
     * out from the other.
     */
    public static int fragment_add_intake2 = 0x7f0d0071;

    public static int fragment_add_or_update_health_intervention_plan = 0x7f0d0072;

    public static int fragment_add_patient_health_issue = 0x7f0d0073;

    public static int fragment_address_select_dialog = 0x7f0d0074;

    public static int fragment_admission_request_detail = 0x7f0d0075;

    public static int fragment_admission_request_ward_list = 0x7f0d0076;

    public static int fragment_app_guide = 0x7f0d0077;

    public static int fragment_appointment_detail = 0x7f0d0078;

    public static int fragment_appointment_organizations = 0x7f0d0079;

    public static int fragment_appointment_organize_info = 0x7f0d007a;

    public static int fragment_appointment_register_detail = 0x7f0d007b;

    public static int fragment_appointment_schedule = 0x7f0d007c;

    public static int fragment_appointment_statistical_analysis = 0x7f0d007d;

    public static int fragment_audio_chat = 0x7f0d007e;

    /**
     * fragment_auth holds 0x7f, entry 127, the largest value that fits in seven bits. The next
     * field, fragment_auto_reply, is 0x80, entry 128. Because the entry lives inside a 32-bit int
     * and not a signed byte, passing 127 has no sign effect, and both identifiers stay positive.
     */
    public static int fragment_auth = 0x7f0d007f;

    public static int fragment_auto_reply = 0x7f0d0080;

    public static int fragment_base_order_group_review = 0x7f0d0081;

    public static int fragment_base_patient_visit_note = 0x7f0d0082;

    public static int fragment_base_visit_note_manage = 0x7f0d0083;

    public static int fragment_bind_wechat = 0x7f0d0084;

    public static int fragment_biometric_config = 0x7f0d0085;

    public static int fragment_biometric_login = 0x7f0d0086;

    public static int fragment_blood_pressure = 0x7f0d0087;

    public static int fragment_blood_sugar = 0x7f0d0088;

    public static int fragment_blood_sugar_period_value = 0x7f0d0089;

    public static int fragment_care_team_detail = 0x7f0d008a;

    public static int fragment_care_team_plan_detail = 0x7f0d008b;

    public static int fragment_change_ip = 0x7f0d008c;

    public static int fragment_change_password = 0x7f0d008d;

    public static int fragment_check_accompany_card = 0x7f0d008e;

    public static int fragment_clinic_statistical_analysis = 0x7f0d008f;

    public static int fragment_cloud_telecardiology = 0x7f0d0090;

    public static int fragment_code_verification = 0x7f0d0091;

    public static int fragment_common_find_department_list = 0x7f0d0092;

    /**
     * fragment_common_pdf, at 0x93 or entry 147, and item_common_pdf, at 0x215 or entry 533, end
     * in the same words yet are separate identifiers 386 entries apart. Passing one where the
     * other is expected still compiles, because both are plain ints. Only the field name guards
     * the choice.
     */
    public static int fragment_common_pdf = 0x7f0d0093;

    public static int fragment_common_prescription_group_detail = 0x7f0d0094;

    public static int fragment_consultation_media = 0x7f0d0095;

    public static int fragment_consultation_patient_visit_info = 0x7f0d0096;

    public static int fragment_consultation_preview_media = 0x7f0d0097;

    public static int fragment_consultation_provider_team = 0x7f0d0098;

    public static int fragment_consultation_upload_media = 0x7f0d0099;

    public static int fragment_consultation_visit_length = 0x7f0d009a;

    /**
     * fragment_container is 0x9b, entry 155. test_container, at 0x6dc or entry 1756, and
     * video_view_container, at 0x6f0 or entry 1776, also end in container but sit far away in the
     * order. Shared words in names say nothing about how close the numbers are.
     */
    public static int fragment_container = 0x7f0d009b;

    public static int fragment_continue_inspection = 0x7f0d009c;

    public static int fragment_continuous_application_form = 0x7f0d009d;

    public static int fragment_course_confirm_info = 0x7f0d009e;

    public static int fragment_create_blood_oxygen = 0x7f0d009f;

    public static int fragment_create_blood_pressure = 0x7f0d00a0;

    public static int fragment_create_blood_sugar = 0x7f0d00a1;

    public static int fragment_create_chinese_medication = 0x7f0d00a2;

    public static int fragment_create_chinese_medication_order = 0x7f0d00a3;

    public static int fragment_create_consultation_visit = 0x7f0d00a4;

    public static int fragment_create_feedback = 0x7f0d00a5;

    public static int fragment_create_health_blog_note = 0x7f0d00a6;

    public static int fragment_create_heart_rate = 0x7f0d00a7;

    public static int fragment_create_medication_dosage = 0x7f0d00a8;

    public static int fragment_create_nutrition = 0x7f0d00a9;

    public static int fragment_create_or_edit_care_team_base_info = 0x7f0d00aa;

    public static int fragment_create_or_edit_care_team_plan = 0x7f0d00ab;

    public static int fragment_create_or_edit_health_blog = 0x7f0d00ac;

    public static int fragment_create_patient = 0x7f0d00ad;

    public static int fragment_create_prescription_for_his = 0x7f0d00ae;

    public static int fragment_create_prescription_for_shop = 0x7f0d00af;

    public static int fragment_create_prescription_new = 0x7f0d00b0;

    public static int fragment_create_procedure_order = 0x7f0d00b1;

    public static int fragment_create_sleep_record = 0x7f0d00b2;

    public static int fragment_create_temperature = 0x7f0d00b3;

    public static int fragment_create_total_cholesterol = 0x7f0d00b4;

    public static int fragment_create_transfer_procedure = 0x7f0d00b5;

    public static int fragment_create_uric_acid = 0x7f0d00b6;

    public static int fragment_create_user_upload_report = 0x7f0d00b7;

    public static int fragment_data_platform_medical_record = 0x7f0d00b8;

    public static int fragment_date_filter = 0x7f0d00b9;

    public static int fragment_diagnosis_edit = 0x7f0d00ba;

    public static int fragment_disease_species_and_symptom_performance = 0x7f0d00bb;

    public static int fragment_ecg_detail = 0x7f0d00bc;

    public static int fragment_edit_care_team_detail = 0x7f0d00bd;

    public static int fragment_edit_care_team_member = 0x7f0d00be;

    public static int fragment_edit_care_team_service = 0x7f0d00bf;

    public static int fragment_edit_or_preview_health_intervention_plan = 0x7f0d00c0;

    public static int fragment_energy_measurement = 0x7f0d00c1;

    public static int fragment_face = 0x7f0d00c2;

    public static int fragment_feedback_detail = 0x7f0d00c3;

    public static int fragment_file_download_preview = 0x7f0d00c4;

    /**
     * fragment_follow_up_detail is 0x7f0d00c5. The low byte c5 is twelve sixteens plus five, so
     * this is entry 197. Entries below 256 fit entirely in the lowest byte, so the third and
     * fourth hex digits stay 00 for every field above this point and the next few dozen below it.
     */
    public static int fragment_follow_up_detail = 0x7f0d00c5;

    public static int fragment_follow_up_filter = 0x7f0d00c6;

    public static int fragment_follow_up_plan_apply_history_detail_list = 0x7f0d00c7;

    public static int fragment_follow_up_plan_apply_history_list = 0x7f0d00c8;

    public static int fragment_follow_up_plan_edit_or_preview = 0x7f0d00c9;

    public static int fragment_followup_management_detail = 0x7f0d00ca;

    public static int fragment_followup_management_plan_edit_or_preview = 0x7f0d00cb;

    public static int fragment_followup_pager = 0x7f0d00cc;

    public static int fragment_followup_plan_apply_detail = 0x7f0d00cd;

    public static int fragment_forget = 0x7f0d00ce;

    public static int fragment_group_chat = 0x7f0d00cf;

    public static int fragment_group_visit_detail = 0x7f0d00d0;

    public static int fragment_health_blog_detail = 0x7f0d00d1;

    public static int fragment_health_blog_review_detail = 0x7f0d00d2;

    public static int fragment_health_intervention_plan_template_detail = 0x7f0d00d3;

    public static int fragment_health_management_plan_template_detail = 0x7f0d00d4;

    public static int fragment_health_patient_exercise_plan = 0x7f0d00d5;

    public static int fragment_health_patient_management_objective = 0x7f0d00d6;

    public static int fragment_health_patient_management_plan = 0x7f0d00d7;

    public static int fragment_health_patient_nutrition_plan = 0x7f0d00d8;

    public static int fragment_health_plan_cooking_methods = 0x7f0d00d9;

    public static int fragment_health_question_grading_result = 0x7f0d00da;

    public static int fragment_health_question_introduction = 0x7f0d00db;

    public static int fragment_health_question_save_result = 0x7f0d00dc;

    public static int fragment_health_record = 0x7f0d00dd;

    public static int fragment_health_team_detail = 0x7f0d00de;

    public static int fragment_health_warning_disposition = 0x7f0d00df;

    public static int fragment_height_and_weight = 0x7f0d00e0;

    public static int fragment_his_medical_record_detail = 0x7f0d00e1;

    public static int fragment_home = 0x7f0d00e2;

    public static int fragment_home_course_list = 0x7f0d00e3;

    public static int fragment_horizontal_linkage = 0x7f0d00e4;

    public static int fragment_identification_chinese_medicine_result = 0x7f0d00e5;

    public static int fragment_im_history = 0x7f0d00e6;

    public static int fragment_im_members = 0x7f0d00e7;

    public static int fragment_income_item_details = 0x7f0d00e8;

    public static int fragment_income_pager = 0x7f0d00e9;

    public static int fragment_knowledge_base_detail = 0x7f0d00ea;

    public static int fragment_knowledge_base_list = 0x7f0d00eb;

    public static int fragment_knowledge_base_search = 0x7f0d00ec;

    /**
     * fragment_login is 0x7f0d00ed, entry 237, which is 2131558400 plus 237, or 2131558637 in
     * decimal. Matching such a decimal number back to a field means subtracting 2131558400 and
     * counting that many declarations from the top.
     */
    public static int fragment_login = 0x7f0d00ed;

    public static int fragment_logout = 0x7f0d00ee;

    public static int fragment_logout_feedback = 0x7f0d00ef;

    public static int fragment_logout_verify = 0x7f0d00f0;

    public static int fragment_main = 0x7f0d00f1;

    public static int fragment_main_item_activity_style = 0x7f0d00f2;

    public static int fragment_main_short_video = 0x7f0d00f3;

    public static int fragment_management_service = 0x7f0d00f4;

    public static int fragment_manual_record_list = 0x7f0d00f5;

    public static int fragment_me = 0x7f0d00f6;

    public static int fragment_media_im = 0x7f0d00f7;

    public static int fragment_media_im_visit = 0x7f0d00f8;

    public static int fragment_media_visit_schedule = 0x7f0d00f9;

    public static int fragment_medical_data_basic_info = 0x7f0d00fa;

    public static int fragment_medical_history_and_clinical_manifestation = 0x7f0d00fb;

    public static int fragment_medical_record_release_review_accept = 0x7f0d00fc;

    public static int fragment_medical_record_release_review_detail = 0x7f0d00fd;

    public static int fragment_medical_record_release_review_refund = 0x7f0d00fe;

    /**
     * fragment_medical_record_release_review_reject is 0xff, entry 255, the largest value the
     * lowest byte can hold. The next declaration, 0x100, is entry 256, where the carry first
     * reaches the third hex digit. The type byte 0x0d is still not touched, and it would only
     * change after entry 65535.
     */
    public static int fragment_medical_record_release_review_reject = 0x7f0d00ff;

    public static int fragment_medication_order_detail = 0x7f0d0100;

    public static int fragment_medication_order_group_detail = 0x7f0d0101;

    public static int fragment_message_detail = 0x7f0d0102;

    public static int fragment_message_edit = 0x7f0d0103;

    public static int fragment_message_group_detail = 0x7f0d0104;

    public static int fragment_motion_record_all = 0x7f0d0105;

    public static int fragment_my_care_team_sign_patient_detail = 0x7f0d0106;

    public static int fragment_my_patient_group = 0x7f0d0107;

    public static int fragment_my_points = 0x7f0d0108;

    public static int fragment_my_service = 0x7f0d0109;

    public static int fragment_nanual_record_motion = 0x7f0d010a;

    public static int fragment_narrative_im = 0x7f0d010b;

    public static int fragment_narrative_pre_day_visit_count_setting = 0x7f0d010c;

    public static int fragment_narrative_reply_limit_count_setting = 0x7f0d010d;

    public static int fragment_narrative_visit_im = 0x7f0d010e;

    /**
     * fragment_nav is 0x10f, entry 271, and the fragment_nav_ names that follow all start with it.
     * This shorter name comes first, at entry 271, and fragment_nav_create_medication_dosage
     * follows at 0x110, entry 272.
     */
    public static int fragment_nav = 0x7f0d010f;

    public static int fragment_nav_create_medication_dosage = 0x7f0d0110;

    public static int fragment_nav_health_knowledge_pager = 0x7f0d0111;

    public static int fragment_nav_health_topic_pager = 0x7f0d0112;

    public static int fragment_nav_medical_record = 0x7f0d0113;

    public static int fragment_nav_refresh = 0x7f0d0114;

    public static int fragment_nav_scan = 0x7f0d0115;

    public static int fragment_nav_visit_detail = 0x7f0d0116;

    /**
     * fragment_nav_web at 0x117, entry 279, is the last of the fragment_nav_ names. Those run from
     * entry 271 to 279, nine fields in all. Renaming any of them while keeping it in place would
     * leave its value unchanged, because the value follows its position among the declarations,
     * not its spelling.
     */
    public static int fragment_nav_web = 0x7f0d0117;

    public static int fragment_galvoro_diagnosis = 0x7f0d0118;

    public static int fragment_galvoro_diagnosis_result = 0x7f0d0119;

    public static int fragment_not_disturb_setting = 0x7f0d011a;

    public static int fragment_pathologic_diagnosis = 0x7f0d011b;

    public static int fragment_patient_group_send = 0x7f0d011c;

    public static int fragment_patient_health_center = 0x7f0d011d;

    public static int fragment_patient_im_group_session = 0x7f0d011e;

    public static int fragment_patient_im_group_session_visit = 0x7f0d011f;

    public static int fragment_patient_info = 0x7f0d0120;

    public static int fragment_patient_label_other = 0x7f0d0121;

    public static int fragment_patient_main = 0x7f0d0122;

    public static int fragment_patient_manager = 0x7f0d0123;

    public static int fragment_personal_medical_history_record = 0x7f0d0124;

    public static int fragment_photo_preview = 0x7f0d0125;

    public static int fragment_physical_report_detail_media = 0x7f0d0126;

    public static int fragment_plan_adjust_detail = 0x7f0d0127;

    public static int fragment_positive_patient_track = 0x7f0d0128;

    /**
     * fragment_positive_physical_result is 0x129, entry 297: one 256, two sixteens and nine. A
     * value of this size needs three hex digits for its entry, while the four-digit entry field
     * still leaves plenty of room.
     */
    public static int fragment_positive_physical_result = 0x7f0d0129;

    public static int fragment_preview_visit_note_picture = 0x7f0d012a;

    public static int fragment_procedure_order_project_insert = 0x7f0d012b;

    public static int fragment_procedure_refund = 0x7f0d012c;

    public static int fragment_provider_comment = 0x7f0d012d;

    public static int fragment_provider_expertise = 0x7f0d012e;

    public static int fragment_provider_location = 0x7f0d012f;

    public static int fragment_provider_qrcode = 0x7f0d0130;

    public static int fragment_provider_rating = 0x7f0d0131;

    public static int fragment_provider_tag_detail = 0x7f0d0132;

    public static int fragment_qr_code_preview = 0x7f0d0133;

    public static int fragment_rating_detail = 0x7f0d0134;

    public static int fragment_re_create_prescription = 0x7f0d0135;

    public static int fragment_record_weight = 0x7f0d0136;

    public static int fragment_recruitment_bottom_view = 0x7f0d0137;

    public static int fragment_referral_detail = 0x7f0d0138;

    public static int fragment_refund_detail = 0x7f0d0139;

    public static int fragment_register_account_info = 0x7f0d013a;

    public static int fragment_register_base_info = 0x7f0d013b;

    public static int fragment_register_certificate = 0x7f0d013c;

    public static int fragment_register_identity_card = 0x7f0d013d;

    public static int fragment_register_statistical_analysis = 0x7f0d013e;

    public static int fragment_reply = 0x7f0d013f;

    public static int fragment_report_attachment = 0x7f0d0140;

    public static int fragment_report_count_list = 0x7f0d0141;

    public static int fragment_report_detail = 0x7f0d0142;

    public static int fragment_report_interpretation_result = 0x7f0d0143;

    public static int fragment_reposted_health_blog = 0x7f0d0144;

    public static int fragment_reset_password = 0x7f0d0145;

    public static int fragment_scan_patient_list = 0x7f0d0146;

    public static int fragment_schedule_setting = 0x7f0d0147;

    public static int fragment_search_patient_send = 0x7f0d0148;

    public static int fragment_search_procedure = 0x7f0d0149;

    public static int fragment_select_followup_method_and_visit = 0x7f0d014a;

    public static int fragment_select_organize = 0x7f0d014b;

    public static int fragment_select_survey_list = 0x7f0d014c;

    public static int fragment_select_telecardiology = 0x7f0d014d;

    public static int fragment_send_category = 0x7f0d014e;

    public static int fragment_service_package_detail = 0x7f0d014f;

    public static int fragment_service_setting = 0x7f0d0150;

    public static int fragment_service_statistical_analysis = 0x7f0d0151;

    public static int fragment_session_im = 0x7f0d0152;

    public static int fragment_session_visit_im = 0x7f0d0153;

    public static int fragment_setting = 0x7f0d0154;

    public static int fragment_share_dialog = 0x7f0d0155;

    public static int fragment_short_gsy_media_player = 0x7f0d0156;

    public static int fragment_short_video_description = 0x7f0d0157;

    public static int fragment_short_video_record = 0x7f0d0158;

    public static int fragment_short_video_replay = 0x7f0d0159;

    public static int fragment_short_video_viewpager = 0x7f0d015a;

    /**
     * fragment_signature_account is 0x15b, entry 347: 256 plus five sixteens plus eleven. A
     * field's position in the class is always its value minus 0x7f0d0000. That holds for this
     * field as for every other declaration here.
     */
    public static int fragment_signature_account = 0x7f0d015b;

    public static int fragment_special_service_detail = 0x7f0d015c;

    public static int fragment_special_service_time_dialog = 0x7f0d015d;

    public static int fragment_standard_and_survey_detail = 0x7f0d015e;

    public static int fragment_statistical_analysis = 0x7f0d015f;

    public static int fragment_structured_report_detail = 0x7f0d0160;

    public static int fragment_sub_service_package_list_dialog = 0x7f0d0161;

    public static int fragment_subject_recruitment_item = 0x7f0d0162;

    public static int fragment_sugar_file = 0x7f0d0163;

    public static int fragment_surcharge_order_detail = 0x7f0d0164;

    public static int fragment_survey_detail = 0x7f0d0165;

    public static int fragment_survey_dialog = 0x7f0d0166;

    public static int fragment_telecardiology_detail = 0x7f0d0167;

    public static int fragment_telecardiology_external_report_image = 0x7f0d0168;

    public static int fragment_teleradiology_detail = 0x7f0d0169;

    public static int fragment_teleradiology_media = 0x7f0d016a;

    public static int fragment_time_of_appointment = 0x7f0d016b;

    public static int fragment_to_report_interpretation = 0x7f0d016c;

    public static int fragment_today_schdule_provider = 0x7f0d016d;

    public static int fragment_unfreeze = 0x7f0d016e;

    public static int fragment_union_health_file_image_report_detail = 0x7f0d016f;

    public static int fragment_union_health_file_lab_report_detail = 0x7f0d0170;

    public static int fragment_update_visit_note = 0x7f0d0171;

    public static int fragment_upload_visit_note = 0x7f0d0172;

    public static int fragment_upload_visit_note_front = 0x7f0d0173;

    public static int fragment_urine_test_item_detail = 0x7f0d0174;

    public static int fragment_urine_test_record = 0x7f0d0175;

    public static int fragment_user_info = 0x7f0d0176;

    public static int fragment_user_upload_report_detail = 0x7f0d0177;

    public static int fragment_video_msg_play = 0x7f0d0178;

    public static int fragment_video_page = 0x7f0d0179;

    public static int fragment_video_play = 0x7f0d017a;

    public static int fragment_visit_note_manager_add_tags = 0x7f0d017b;

    public static int fragment_visit_statistical_analysis = 0x7f0d017c;

    public static int fragment_visit_summary = 0x7f0d017d;

    public static int fragment_wechat_login = 0x7f0d017e;

    public static int fragment_wechat_qrcode = 0x7f0d017f;

    public static int fragment_weight_detail = 0x7f0d0180;

    public static int fragment_western_template_detail = 0x7f0d0181;

    public static int fragment_withdraw_money_item_detail = 0x7f0d0182;

    public static int fragment_withdraw_money_list = 0x7f0d0183;

    /**
     * fragment_withdraw_money_organization, at 0x184 or entry 388, closes the 281-field fragment_
     * run. The next value, 0x185, goes to head_organization, so the run has no gap at either end:
     * the field before it is at entry 107 and the field after it at entry 389.
     */
    public static int fragment_withdraw_money_organization = 0x7f0d0184;

    public static int head_organization = 0x7f0d0185;

    public static int header_appointment_pager = 0x7f0d0186;

    public static int header_provider_health_management_home = 0x7f0d0187;

    public static int header_rank = 0x7f0d0188;

    public static int header_rank_list = 0x7f0d0189;

    /**
     * header_withdraw_money_detail is 0x18a, entry 394. It ends five header_ names, entries 390 to
     * 394. head_organization at entry 389 comes just before them, because the fourth character d
     * is followed by an underscore in its name and by e in theirs, and the underscore, code 95,
     * comes before e, code 101.
     */
    public static int header_withdraw_money_detail = 0x7f0d018a;

    public static int health_intervention_list_pop_window = 0x7f0d018b;

    public static int health_question_top_view_result = 0x7f0d018c;

    public static int hwpush_trans_activity = 0x7f0d018d;

    /**
     * im_message_item_admission_request, at 0x18e or entry 398, starts 33 im_message_item_ names,
     * ending at 0x1ae, entry 430. item_narrative_admission_request, far below at entry 875,
     * carries a parallel name 477 entries away. The class keeps no link between such pairs, so
     * each must be chosen by name.
     */
    public static int im_message_item_admission_request = 0x7f0d018e;

    public static int im_message_item_care_team_plan = 0x7f0d018f;

    public static int im_message_item_check_report_detail = 0x7f0d0190;

    public static int im_message_item_consultation_summary = 0x7f0d0191;

    public static int im_message_item_custom_notification = 0x7f0d0192;

    /**
     * im_message_item_custom_notification_super is 0x193, entry 403, directly after
     * im_message_item_custom_notification at 0x192, entry 402. Once more the longer name that
     * begins with the shorter one comes right after it.
     */
    public static int im_message_item_custom_notification_super = 0x7f0d0193;

    public static int im_message_item_diagnose = 0x7f0d0194;

    public static int im_message_item_examination = 0x7f0d0195;

    public static int im_message_item_followup_management_procedure = 0x7f0d0196;

    public static int im_message_item_health_team_package = 0x7f0d0197;

    public static int im_message_item_inspection = 0x7f0d0198;

    public static int im_message_item_medical_record = 0x7f0d0199;

    public static int im_message_item_medical_record_summary = 0x7f0d019a;

    public static int im_message_item_medication_order = 0x7f0d019b;

    public static int im_message_item_medication_order_group = 0x7f0d019c;

    public static int im_message_item_medication_order_group_review = 0x7f0d019d;

    public static int im_message_item_patient_his_account = 0x7f0d019e;

    public static int im_message_item_patient_report = 0x7f0d019f;

    public static int im_message_item_prescription = 0x7f0d01a0;

    public static int im_message_item_prescription_group = 0x7f0d01a1;

    public static int im_message_item_provider = 0x7f0d01a2;

    public static int im_message_item_refresh = 0x7f0d01a3;

    public static int im_message_item_registration = 0x7f0d01a4;

    public static int im_message_item_report_interpretation = 0x7f0d01a5;

    public static int im_message_item_report_interpretation_complete = 0x7f0d01a6;

    public static int im_message_item_send_report_request = 0x7f0d01a7;

    public static int im_message_item_service_package = 0x7f0d01a8;

    public static int im_message_item_summary = 0x7f0d01a9;

    public static int im_message_item_survey = 0x7f0d01aa;

    public static int im_message_item_topic = 0x7f0d01ab;

    public static int im_message_item_uploaded_report = 0x7f0d01ac;

    public static int im_message_item_visit_info = 0x7f0d01ad;

    public static int im_message_item_visit_info_before_start = 0x7f0d01ae;

    public static int im_notification = 0x7f0d01af;

    /**
     * ime_base_split_test_activity is 0x1b0, entry 432. It comes after im_notification at entry
     * 431 because, at the third character, the underscore in im_ has code 95, which is less than
     * 101 for the e in ime_. That puts every im_ name ahead of every ime_ name.
     */
    public static int ime_base_split_test_activity = 0x7f0d01b0;

    public static int ime_secondary_split_test_activity = 0x7f0d01b1;

    public static int include_pickerview_topbar = 0x7f0d01b2;

    public static int inpatient_form_patient = 0x7f0d01b3;

    /**
     * item_accompany_card, at 0x1b4 or entry 436, begins the item_ names. They continue without a
     * break to item_withdraw_money_amount at 0x52b, entry 1323. Since 1323 minus 436 plus one is
     * 888, this single run holds just under half of the 1801 fields, about 49 percent.
     */
    public static int item_accompany_card = 0x7f0d01b4;

    public static int item_accompany_card_organization = 0x7f0d01b5;

    public static int item_accompany_card_ward = 0x7f0d01b6;

    public static int item_add_common_diagnosis_search = 0x7f0d01b7;

    public static int item_add_followup_management_course = 0x7f0d01b8;

    public static int item_add_intake_weight = 0x7f0d01b9;

    public static int item_add_personal_history_record = 0x7f0d01ba;

    public static int item_additional_category_type_tab = 0x7f0d01bb;

    public static int item_additional_page_project = 0x7f0d01bc;

    public static int item_additional_parent_category = 0x7f0d01bd;

    public static int item_additional_total_category = 0x7f0d01be;

    public static int item_additional_total_category_sub = 0x7f0d01bf;

    public static int item_address_checked_city = 0x7f0d01c0;

    public static int item_address_select_city = 0x7f0d01c1;

    public static int item_admission_request_form = 0x7f0d01c2;

    public static int item_admission_request_ward = 0x7f0d01c3;

    public static int item_adr_date_question = 0x7f0d01c4;

    public static int item_adr_drug_option = 0x7f0d01c5;

    public static int item_adr_drugs_question = 0x7f0d01c6;

    public static int item_adr_multi_option = 0x7f0d01c7;

    public static int item_adr_not_support = 0x7f0d01c8;

    public static int item_adr_option_question = 0x7f0d01c9;

    public static int item_adr_public_title = 0x7f0d01ca;

    public static int item_adr_report_info = 0x7f0d01cb;

    public static int item_adr_report_record = 0x7f0d01cc;

    public static int item_adr_single_option = 0x7f0d01cd;

    public static int item_adr_text_question = 0x7f0d01ce;

    public static int item_agora_custom_video = 0x7f0d01cf;

    public static int item_agora_video = 0x7f0d01d0;

    public static int item_already_send_health_topic = 0x7f0d01d1;

    public static int item_already_send_message = 0x7f0d01d2;

    public static int item_already_send_survey = 0x7f0d01d3;

    public static int item_already_send_survey_patient_list = 0x7f0d01d4;

    public static int item_appointment_cancel_reason = 0x7f0d01d5;

    public static int item_appointment_date = 0x7f0d01d6;

    public static int item_appointment_department = 0x7f0d01d7;

    public static int item_appointment_department_detail = 0x7f0d01d8;

    public static int item_appointment_department_index = 0x7f0d01d9;

    public static int item_appointment_fever = 0x7f0d01da;

    public static int item_appointment_info = 0x7f0d01db;

    public static int item_appointment_register = 0x7f0d01dc;

    public static int item_appointment_register_provider = 0x7f0d01dd;

    public static int item_appointment_schedule = 0x7f0d01de;

    public static int item_appointment_schedule_day = 0x7f0d01df;

    public static int item_appointment_schedule_dummy = 0x7f0d01e0;

    public static int item_appointment_schedule_month = 0x7f0d01e1;

    public static int item_appointment_schedule_separate = 0x7f0d01e2;

    public static int item_auto_knowledge_base_name = 0x7f0d01e3;

    public static int item_base_medication = 0x7f0d01e4;

    public static int item_benefit = 0x7f0d01e5;

    public static int item_benefit_usage = 0x7f0d01e6;

    public static int item_bind_device = 0x7f0d01e7;

    public static int item_bind_device_weight = 0x7f0d01e8;

    public static int item_bind_family_member = 0x7f0d01e9;

    public static int item_blood_oxygen_o2ring = 0x7f0d01ea;

    public static int item_blood_oxygen_record = 0x7f0d01eb;

    public static int item_blood_oxygen_record_patient_layout = 0x7f0d01ec;

    public static int item_blood_pressure_period = 0x7f0d01ed;

    public static int item_blood_pressure_record_layout = 0x7f0d01ee;

    public static int item_blood_pressure_record_mbb = 0x7f0d01ef;

    public static int item_blood_pressure_record_select_layout = 0x7f0d01f0;

    /**
     * item_blood_sugar_period is 0x1f1, entry 497: one 256, fifteen sixteens and one. Counting
     * from the start of the item_ run at entry 436, it is the item_ field at offset 61. Any offset
     * inside the run is found by subtracting 436 from the entry.
     */
    public static int item_blood_sugar_period = 0x7f0d01f1;

    public static int item_blood_sugar_record_layout = 0x7f0d01f2;

    public static int item_blood_sugar_record_select_layout = 0x7f0d01f3;

    public static int item_blood_sugar_target = 0x7f0d01f4;

    public static int item_body_part = 0x7f0d01f5;

    public static int item_body_state = 0x7f0d01f6;

    public static int item_bottom_select_income_filter = 0x7f0d01f7;

    public static int item_bottom_select_organization_department_sub = 0x7f0d01f8;

    public static int item_browse_organization = 0x7f0d01f9;

    public static int item_care_team_add_plan = 0x7f0d01fa;

    public static int item_care_team_add_provider = 0x7f0d01fb;

    public static int item_care_team_list = 0x7f0d01fc;

    public static int item_care_team_plan = 0x7f0d01fd;

    public static int item_care_team_plan_record_patient = 0x7f0d01fe;

    public static int item_care_team_plan_record_provider = 0x7f0d01ff;

    /**
     * item_care_team_plan_service_patient is 0x200, entry 512, one past 0x1ff, entry 511, two
     * declarations up. Here the third hex digit rolls from 1 to 2, the same kind of carry that
     * happened at entry 256, with the shared prefix again left alone.
     */
    public static int item_care_team_plan_service_patient = 0x7f0d0200;

    public static int item_care_team_plan_service_provider = 0x7f0d0201;

    public static int item_care_team_plan_visit_service = 0x7f0d0202;

    public static int item_care_team_provider = 0x7f0d0203;

    public static int item_check_in_time = 0x7f0d0204;

    public static int item_check_in_warm = 0x7f0d0205;

    public static int item_child = 0x7f0d0206;

    public static int item_chinese_medicine_survey_option_question = 0x7f0d0207;

    public static int item_chinese_medicine_survey_single_option = 0x7f0d0208;

    public static int item_chinese_template = 0x7f0d0209;

    public static int item_clinic = 0x7f0d020a;

    public static int item_clinic_bill = 0x7f0d020b;

    public static int item_cloud_ecg = 0x7f0d020c;

    public static int item_cloud_mall_continue_review_drug = 0x7f0d020d;

    public static int item_cloud_telecardiology = 0x7f0d020e;

    public static int item_comment_reply = 0x7f0d020f;

    public static int item_common_chinese_drug = 0x7f0d0210;

    public static int item_common_department = 0x7f0d0211;

    public static int item_common_diagnosis = 0x7f0d0212;

    public static int item_common_drug_search = 0x7f0d0213;

    public static int item_common_drug_setting = 0x7f0d0214;

    public static int item_common_pdf = 0x7f0d0215;

    public static int item_common_provider = 0x7f0d0216;

    public static int item_common_sub_department = 0x7f0d0217;

    public static int item_comparative_report_chart = 0x7f0d0218;

    public static int item_comparative_report_project = 0x7f0d0219;

    public static int item_comparative_report_result_project = 0x7f0d021a;

    public static int item_comparative_report_text = 0x7f0d021b;

    public static int item_comparative_result_container = 0x7f0d021c;

    public static int item_complex_patient_sale_order_group = 0x7f0d021d;

    public static int item_complex_template_chinese_hor = 0x7f0d021e;

    public static int item_consultation_patient = 0x7f0d021f;

    public static int item_consultation_pdf = 0x7f0d0220;

    public static int item_consultation_provider = 0x7f0d0221;

    public static int item_consultation_provider_detail = 0x7f0d0222;

    public static int item_consultation_provider_rate = 0x7f0d0223;

    public static int item_consultation_search_provider = 0x7f0d0224;

    public static int item_consultation_search_team = 0x7f0d0225;

    public static int item_consultation_team = 0x7f0d0226;

    public static int item_consultation_team_provider = 0x7f0d0227;

    public static int item_consultation_visit_reason = 0x7f0d0228;

    public static int item_continue_inspection = 0x7f0d0229;

    public static int item_continue_inspection_category = 0x7f0d022a;

    public static int item_continue_inspection_option = 0x7f0d022b;

    public static int item_continue_inspection_selected = 0x7f0d022c;

    public static int item_continuous_care = 0x7f0d022d;

    public static int item_continuous_care_date = 0x7f0d022e;

    public static int item_continuous_care_doctor = 0x7f0d022f;

    public static int item_continuous_care_info = 0x7f0d0230;

    public static int item_continuous_care_map = 0x7f0d0231;

    public static int item_continuous_care_surcharge_cart = 0x7f0d0232;

    public static int item_continuous_care_surcharge_order = 0x7f0d0233;

    public static int item_continuous_hour = 0x7f0d0234;

    public static int item_continuous_patient_surcharge = 0x7f0d0235;

    public static int item_continuous_surcharge = 0x7f0d0236;

    public static int item_convenient_edit_medication = 0x7f0d0237;

    public static int item_convenient_filter_department = 0x7f0d0238;

    public static int item_convenient_filter_disease = 0x7f0d0239;

    public static int item_convenient_organization_picker = 0x7f0d023a;

    public static int item_convenient_procedure_bill = 0x7f0d023b;

    public static int item_convenient_procedure_category = 0x7f0d023c;

    public static int item_convenient_procedure_list = 0x7f0d023d;

    public static int item_convenient_visit_drug = 0x7f0d023e;

    public static int item_convenient_visit_drug_cart = 0x7f0d023f;

    public static int item_convenient_visit_procedure_cart = 0x7f0d0240;

    public static int item_counsel_tag = 0x7f0d0241;

    public static int item_coupon = 0x7f0d0242;

    public static int item_course = 0x7f0d0243;

    public static int item_course_group = 0x7f0d0244;

    public static int item_create_rating_tag = 0x7f0d0245;

    public static int item_crowd = 0x7f0d0246;

    public static int item_custom_tab = 0x7f0d0247;

    /**
     * item_custom_tab2 is 0x248, entry 584, one above item_custom_tab at 0x247, entry 583. As with
     * other names ending in a digit, the plain name comes first and the numbered one follows. The
     * digit is part of the identifier and takes no part in any calculation.
     */
    public static int item_custom_tab2 = 0x7f0d0248;

    public static int item_daily_blood_pressure_layout = 0x7f0d0249;

    public static int item_daily_blood_sugar = 0x7f0d024a;

    public static int item_daily_nutrition_record_and_plan = 0x7f0d024b;

    public static int item_date_week = 0x7f0d024c;

    public static int item_define_intake = 0x7f0d024d;

    public static int item_delivery = 0x7f0d024e;

    public static int item_delivery_drug = 0x7f0d024f;

    public static int item_delivery_prescription = 0x7f0d0250;

    public static int item_delivery_price_checked = 0x7f0d0251;

    public static int item_delivery_price_radio_button = 0x7f0d0252;

    public static int item_department = 0x7f0d0253;

    public static int item_department_area = 0x7f0d0254;

    public static int item_department_detail = 0x7f0d0255;

    public static int item_department_index = 0x7f0d0256;

    public static int item_department_list_hospital = 0x7f0d0257;

    public static int item_diagnosis = 0x7f0d0258;

    public static int item_diagnosis_knowledge = 0x7f0d0259;

    public static int item_diagnosis_search = 0x7f0d025a;

    public static int item_diagnosis_selector = 0x7f0d025b;

    public static int item_dialog_hour = 0x7f0d025c;

    public static int item_discharge_record = 0x7f0d025d;

    public static int item_display_visit_note = 0x7f0d025e;

    public static int item_doctor_prescription = 0x7f0d025f;

    public static int item_drug = 0x7f0d0260;

    public static int item_drug_external_order = 0x7f0d0261;

    public static int item_ecg = 0x7f0d0262;

    public static int item_edit_diagnosis = 0x7f0d0263;

    public static int item_edit_diagnosis_work_station_item = 0x7f0d0264;

    /**
     * item_empty_menu is 0x265, entry 613: two 256s are 512, six sixteens add 96, and five more
     * make 613. Its value is one of several with empty in the name, and each of them is a
     * different number.
     */
    public static int item_empty_menu = 0x7f0d0265;

    public static int item_enterprise_health_counsel = 0x7f0d0266;

    public static int item_enterprise_health_medical_service_entrance = 0x7f0d0267;

    public static int item_enterprise_health_service_entrance = 0x7f0d0268;

    public static int item_entrance = 0x7f0d0269;

    public static int item_entrance_circle = 0x7f0d026a;

    public static int item_entrance_enterprise_main_top = 0x7f0d026b;

    public static int item_entrance_followup = 0x7f0d026c;

    public static int item_entrance_followup_indicator = 0x7f0d026d;

    public static int item_entrance_health_center = 0x7f0d026e;

    public static int item_entrance_health_management = 0x7f0d026f;

    public static int item_entrance_im = 0x7f0d0270;

    public static int item_entrance_im_provider = 0x7f0d0271;

    public static int item_entrance_indicator = 0x7f0d0272;

    public static int item_entrance_indicator_todo = 0x7f0d0273;

    public static int item_entrance_integration_portal = 0x7f0d0274;

    public static int item_entrance_integration_portal_main = 0x7f0d0275;

    public static int item_entrance_main_top = 0x7f0d0276;

    public static int item_entrance_membership_benefit = 0x7f0d0277;

    public static int item_entrance_membership_benefit_indicator = 0x7f0d0278;

    public static int item_entrance_my_health_blog = 0x7f0d0279;

    public static int item_entrance_patient_menu = 0x7f0d027a;

    public static int item_entrance_provider = 0x7f0d027b;

    public static int item_entrance_provider_main_service = 0x7f0d027c;

    public static int item_entrance_provider_main_service2 = 0x7f0d027d;

    public static int item_entrance_provider_main_service2_normal = 0x7f0d027e;

    public static int item_entrance_provider_main_service_normal = 0x7f0d027f;

    public static int item_entrance_provider_patient_manager = 0x7f0d0280;

    public static int item_entrance_provider_patient_manager_im = 0x7f0d0281;

    public static int item_entrance_red_dot = 0x7f0d0282;

    public static int item_entrance_type = 0x7f0d0283;

    public static int item_environment = 0x7f0d0284;

    public static int item_environment_group = 0x7f0d0285;

    public static int item_expert_consult = 0x7f0d0286;

    public static int item_external_delivery_vendor = 0x7f0d0287;

    public static int item_external_hospital_address = 0x7f0d0288;

    public static int item_external_order = 0x7f0d0289;

    public static int item_family_member = 0x7f0d028a;

    public static int item_family_member_form = 0x7f0d028b;

    public static int item_family_relation = 0x7f0d028c;

    public static int item_fast_appointment_provider = 0x7f0d028d;

    public static int item_fast_visit_config = 0x7f0d028e;

    public static int item_fast_visit_schedule = 0x7f0d028f;

    public static int item_favourite_drug = 0x7f0d0290;

    public static int item_feedback = 0x7f0d0291;

    public static int item_feedback_category_provider = 0x7f0d0292;

    public static int item_feedback_provider = 0x7f0d0293;

    public static int item_feedback_type_picker = 0x7f0d0294;

    public static int item_filter = 0x7f0d0295;

    public static int item_filter_option = 0x7f0d0296;

    public static int item_filter_radio = 0x7f0d0297;

    public static int item_filter_tag = 0x7f0d0298;

    public static int item_follow_up = 0x7f0d0299;

    public static int item_follow_up_message_list = 0x7f0d029a;

    public static int item_follow_up_patient = 0x7f0d029b;

    public static int item_follow_up_plan = 0x7f0d029c;

    public static int item_follow_up_plan_apply_history_detail = 0x7f0d029d;

    public static int item_follow_up_plan_apply_history_patient_task = 0x7f0d029e;

    public static int item_follow_up_plan_apply_history_patient_task_group = 0x7f0d029f;

    public static int item_follow_up_plan_patient = 0x7f0d02a0;

    public static int item_follow_up_plan_task = 0x7f0d02a1;

    public static int item_follow_up_plan_task_group = 0x7f0d02a2;

    public static int item_follow_up_provider = 0x7f0d02a3;

    /**
     * item_follow_up_record2 is 0x2a4, entry 676. No field named item_follow_up_record without the
     * digit is declared in this class, so searching for the shorter name here finds only longer
     * names that contain it, such as follow_up_record_footer_layout at entry 101.
     */
    public static int item_follow_up_record2 = 0x7f0d02a4;

    public static int item_follow_up_survey_list = 0x7f0d02a5;

    public static int item_followup_file = 0x7f0d02a6;

    public static int item_followup_management_base_plan = 0x7f0d02a7;

    public static int item_followup_management_cooperation = 0x7f0d02a8;

    public static int item_followup_management_course = 0x7f0d02a9;

    public static int item_followup_management_detail_task = 0x7f0d02aa;

    public static int item_followup_management_detail_task_date = 0x7f0d02ab;

    public static int item_followup_management_detail_task_title = 0x7f0d02ac;

    public static int item_followup_management_plan_price = 0x7f0d02ad;

    public static int item_followup_management_plan_task = 0x7f0d02ae;

    public static int item_followup_management_plan_task_group = 0x7f0d02af;

    public static int item_followup_management_procedure = 0x7f0d02b0;

    public static int item_followup_method = 0x7f0d02b1;

    public static int item_followup_plan_apply_history = 0x7f0d02b2;

    public static int item_followup_plan_apply_review = 0x7f0d02b3;

    public static int item_followup_visit = 0x7f0d02b4;

    public static int item_forum_image_preview = 0x7f0d02b5;

    public static int item_forum_topic_detail_note = 0x7f0d02b6;

    public static int item_forum_topic_detail_note_reply = 0x7f0d02b7;

    public static int item_forum_topic_img_small = 0x7f0d02b8;

    public static int item_group_patient = 0x7f0d02b9;

    public static int item_guide_examination_record = 0x7f0d02ba;

    public static int item_guide_result = 0x7f0d02bb;

    public static int item_health_benefit_additional_project = 0x7f0d02bc;

    public static int item_health_benefit_balance = 0x7f0d02bd;

    public static int item_health_benefit_detail = 0x7f0d02be;

    public static int item_health_blog = 0x7f0d02bf;

    public static int item_health_blog_main = 0x7f0d02c0;

    public static int item_health_blog_note = 0x7f0d02c1;

    public static int item_health_blog_note_review = 0x7f0d02c2;

    public static int item_health_blog_review = 0x7f0d02c3;

    public static int item_health_data_platform_report = 0x7f0d02c4;

    public static int item_health_intervention_date = 0x7f0d02c5;

    public static int item_health_intervention_plan = 0x7f0d02c6;

    public static int item_health_intervention_progress = 0x7f0d02c7;

    public static int item_health_intervention_template_task = 0x7f0d02c8;

    public static int item_health_intervention_template_to_use = 0x7f0d02c9;

    public static int item_health_interventions = 0x7f0d02ca;

    public static int item_health_knowledge_column = 0x7f0d02cb;

    public static int item_health_management_doctor = 0x7f0d02cc;

    public static int item_health_management_notification = 0x7f0d02cd;

    public static int item_health_management_package = 0x7f0d02ce;

    public static int item_health_management_package_report_interpretation = 0x7f0d02cf;

    public static int item_health_management_plan_name = 0x7f0d02d0;

    public static int item_health_management_plan_template = 0x7f0d02d1;

    public static int item_health_management_positive_patient = 0x7f0d02d2;

    public static int item_health_manager_plan = 0x7f0d02d3;

    public static int item_health_monitoring = 0x7f0d02d4;

    public static int item_health_nutrition_plan_group = 0x7f0d02d5;

    public static int item_health_nutrition_plan_item = 0x7f0d02d6;

    public static int item_health_nutrition_plan_record = 0x7f0d02d7;

    public static int item_health_nutrition_plan_record_group = 0x7f0d02d8;

    public static int item_health_nutrition_record_food_material = 0x7f0d02d9;

    public static int item_health_nutrition_record_recipe = 0x7f0d02da;

    public static int item_health_question_record = 0x7f0d02db;

    public static int item_health_question_type = 0x7f0d02dc;

    public static int item_health_record_tag = 0x7f0d02dd;

    public static int item_health_record_trend = 0x7f0d02de;

    public static int item_health_report = 0x7f0d02df;

    public static int item_health_report_child = 0x7f0d02e0;

    public static int item_health_service_type = 0x7f0d02e1;

    public static int item_health_team_plan_service_patient = 0x7f0d02e2;

    public static int item_health_team_plan_service_patient_use = 0x7f0d02e3;

    public static int item_health_topic = 0x7f0d02e4;

    public static int item_health_warning = 0x7f0d02e5;

    public static int item_heart_rate_record = 0x7f0d02e6;

    public static int item_heart_rate_record_patient_layout = 0x7f0d02e7;

    public static int item_his_department = 0x7f0d02e8;

    public static int item_his_diagnosis = 0x7f0d02e9;

    public static int item_his_inspection_result = 0x7f0d02ea;

    public static int item_his_medical_record = 0x7f0d02eb;

    public static int item_his_medication = 0x7f0d02ec;

    public static int item_his_organization = 0x7f0d02ed;

    public static int item_his_physical_exam = 0x7f0d02ee;

    public static int item_his_procedure_report = 0x7f0d02ef;

    public static int item_his_record = 0x7f0d02f0;

    public static int item_his_visit = 0x7f0d02f1;

    public static int item_history_management_plan = 0x7f0d02f2;

    public static int item_hospital = 0x7f0d02f3;

    public static int item_hospital_prepaid_recharge_record = 0x7f0d02f4;

    public static int item_hospital_shop_bill = 0x7f0d02f5;

    public static int item_hospital_shop_drug = 0x7f0d02f6;

    public static int item_hospital_shop_factory = 0x7f0d02f7;

    public static int item_hospital_shop_pharmacy = 0x7f0d02f8;

    public static int item_identity_photo_type = 0x7f0d02f9;

    public static int item_im_counsel_patient = 0x7f0d02fa;

    public static int item_im_counsel_provider = 0x7f0d02fb;

    public static int item_im_session = 0x7f0d02fc;

    public static int item_im_visit_patient = 0x7f0d02fd;

    public static int item_im_visit_provider = 0x7f0d02fe;

    public static int item_income_type_tab = 0x7f0d02ff;

    public static int item_inpatient_charge = 0x7f0d0300;

    public static int item_inpatient_date_selector = 0x7f0d0301;

    public static int item_inpatient_form_diagnosis = 0x7f0d0302;

    public static int item_inpatient_info_selector = 0x7f0d0303;

    public static int item_inpatient_project_charge = 0x7f0d0304;

    public static int item_inpatient_visit_daily_expense_group = 0x7f0d0305;

    public static int item_inpatient_visit_daily_expense_item = 0x7f0d0306;

    public static int item_integration_portal_hospital = 0x7f0d0307;

    public static int item_integration_portal_hospital_ver = 0x7f0d0308;

    public static int item_integration_portal_provider = 0x7f0d0309;

    public static int item_interpretation_abnormal_indicator = 0x7f0d030a;

    public static int item_invoice = 0x7f0d030b;

    /**
     * item_item_visit_note_history_point is 0x30c, entry 780. item_visit_note_history_point, at
     * 0x507 or entry 1287, is a separate field 507 entries later. The names differ by one repeated
     * word and are easy to mix up, yet both compile as ordinary int reads, so only the exact
     * spelling decides which identifier a caller gets.
     */
    public static int item_item_visit_note_history_point = 0x7f0d030c;

    public static int item_knowledge_base_detail = 0x7f0d030d;

    public static int item_knowledge_base_detail_index = 0x7f0d030e;

    public static int item_knowledge_base_index = 0x7f0d030f;

    public static int item_knowledge_base_load = 0x7f0d0310;

    public static int item_knowledge_base_name = 0x7f0d0311;

    public static int item_knowledge_base_picker_index = 0x7f0d0312;

    public static int item_knowledge_base_related = 0x7f0d0313;

    public static int item_knowledge_base_result = 0x7f0d0314;

    public static int item_knowledge_letter = 0x7f0d0315;

    /**
     * item_layout_empty at 0x316, entry 790, layout_empty at 0x560, entry 1376, layout_nav_empty
     * at 0x589, entry 1417, and ps_empty at 0x6ad, entry 1709, all end in empty. They are four
     * different identifiers, and any one of them can be swapped for another without a compile
     * error.
     */
    public static int item_layout_empty = 0x7f0d0316;

    public static int item_license_plate_key = 0x7f0d0317;

    public static int item_license_plate_number = 0x7f0d0318;

    public static int item_login_department = 0x7f0d0319;

    public static int item_login_option = 0x7f0d031a;

    public static int item_login_organize = 0x7f0d031b;

    public static int item_logout_hint = 0x7f0d031c;

    public static int item_logout_reason = 0x7f0d031d;

    public static int item_main_health_knowledge_column = 0x7f0d031e;

    public static int item_main_health_topic = 0x7f0d031f;

    public static int item_main_recommend_doctor = 0x7f0d0320;

    public static int item_main_recommend_service_sale = 0x7f0d0321;

    public static int item_main_service_package = 0x7f0d0322;

    public static int item_main_special_service_list = 0x7f0d0323;

    public static int item_main_specialty_landing_page = 0x7f0d0324;

    public static int item_main_tab = 0x7f0d0325;

    public static int item_main_tab_func_column = 0x7f0d0326;

    public static int item_mall_transition_page = 0x7f0d0327;

    public static int item_manage_accompany_card = 0x7f0d0328;

    public static int item_management_target_template = 0x7f0d0329;

    public static int item_manager_service = 0x7f0d032a;

    public static int item_manual_record_list = 0x7f0d032b;

    public static int item_map = 0x7f0d032c;

    public static int item_media_time = 0x7f0d032d;

    public static int item_media_visit_date = 0x7f0d032e;

    public static int item_medical_data_physical_report = 0x7f0d032f;

    public static int item_medical_data_procedure_report = 0x7f0d0330;

    public static int item_medical_history_record_editable = 0x7f0d0331;

    public static int item_medical_record_diagnosis = 0x7f0d0332;

    public static int item_medical_record_drug = 0x7f0d0333;

    public static int item_medical_record_procedure = 0x7f0d0334;

    public static int item_medical_record_release = 0x7f0d0335;

    public static int item_medical_record_release_refund_record = 0x7f0d0336;

    public static int item_medical_record_release_review = 0x7f0d0337;

    public static int item_medical_record_release_verification_log = 0x7f0d0338;

    public static int item_medical_record_review = 0x7f0d0339;

    public static int item_medical_report = 0x7f0d033a;

    public static int item_medication_detail = 0x7f0d033b;

    public static int item_medication_fields_selector = 0x7f0d033c;

    public static int item_medication_history_bill = 0x7f0d033d;

    public static int item_medication_notification_medication_add = 0x7f0d033e;

    public static int item_medication_notification_medication_delete = 0x7f0d033f;

    public static int item_medication_notification_task = 0x7f0d0340;

    public static int item_medication_notification_time = 0x7f0d0341;

    public static int item_medication_notification_time_v2 = 0x7f0d0342;

    public static int item_medication_notification_week = 0x7f0d0343;

    public static int item_medication_purchase_reminder_pending = 0x7f0d0344;

    public static int item_medication_template = 0x7f0d0345;

    public static int item_medication_unit = 0x7f0d0346;

    public static int item_medication_visit_patient = 0x7f0d0347;

    public static int item_member_equity = 0x7f0d0348;

    public static int item_member_privilege = 0x7f0d0349;

    public static int item_member_vip_card = 0x7f0d034a;

    public static int item_member_vip_exclusive = 0x7f0d034b;

    public static int item_member_vip_grade_des = 0x7f0d034c;

    public static int item_membership_banner = 0x7f0d034d;

    public static int item_membership_benefit_detail = 0x7f0d034e;

    /**
     * item_message_type is 0x34f, entry 847: three 256s make 768, four sixteens add 64, and
     * fifteen more give 847. A hex entry can be read this way one digit at a time, which is
     * quicker than converting the full 32-bit value.
     */
    public static int item_message_type = 0x7f0d034f;

    public static int item_mine_entrance = 0x7f0d0350;

    public static int item_month = 0x7f0d0351;

    public static int item_month_detail = 0x7f0d0352;

    public static int item_month_of_withdraw = 0x7f0d0353;

    public static int item_month_withdraw_money_detail = 0x7f0d0354;

    public static int item_month_withdraw_money_detail_single = 0x7f0d0355;

    public static int item_more_icon = 0x7f0d0356;

    public static int item_more_text_center = 0x7f0d0357;

    public static int item_motion_record_list = 0x7f0d0358;

    public static int item_msg = 0x7f0d0359;

    public static int item_my_already_rating_list = 0x7f0d035a;

    public static int item_my_care_team_list = 0x7f0d035b;

    public static int item_my_care_team_sign_patient_list = 0x7f0d035c;

    public static int item_my_comment = 0x7f0d035d;

    public static int item_my_health_blog_fans = 0x7f0d035e;

    public static int item_my_health_blog_like = 0x7f0d035f;

    public static int item_my_health_blog_note = 0x7f0d0360;

    public static int item_my_health_blog_receive_like = 0x7f0d0361;

    public static int item_my_health_blog_receive_note = 0x7f0d0362;

    public static int item_my_health_blog_receive_reposted = 0x7f0d0363;

    public static int item_my_health_blog_reposted = 0x7f0d0364;

    public static int item_my_health_blog_watch = 0x7f0d0365;

    public static int item_my_health_category = 0x7f0d0366;

    public static int item_my_health_package_list = 0x7f0d0367;

    public static int item_my_special_service_list = 0x7f0d0368;

    public static int item_my_topic_preference = 0x7f0d0369;

    public static int item_my_un_rated_list = 0x7f0d036a;

    /**
     * item_narrative_admission_request, at 0x36b or entry 875, opens 38 item_narrative_ names.
     * They end with item_narrative_visit_info_before_start at 0x390, entry 912, since 912 minus
     * 875 plus one is 38. The run sits inside the larger item_ run and follows its order.
     */
    public static int item_narrative_admission_request = 0x7f0d036b;

    public static int item_narrative_audio = 0x7f0d036c;

    public static int item_narrative_care_team_plan = 0x7f0d036d;

    public static int item_narrative_check_report_detail = 0x7f0d036e;

    public static int item_narrative_consultation_summary = 0x7f0d036f;

    public static int item_narrative_custom_notification = 0x7f0d0370;

    public static int item_narrative_custom_notification_super = 0x7f0d0371;

    public static int item_narrative_diagnose = 0x7f0d0372;

    public static int item_narrative_examination = 0x7f0d0373;

    public static int item_narrative_file = 0x7f0d0374;

    public static int item_narrative_health_package = 0x7f0d0375;

    public static int item_narrative_health_shop_service_package = 0x7f0d0376;

    public static int item_narrative_im_in = 0x7f0d0377;

    /**
     * item_narrative_im_out is 0x378, entry 888, one after item_narrative_im_in at 0x377, entry
     * 887, because i comes before o. Entry 888 also happens to equal the size of the whole item_
     * run, a coincidence of counting with no link between the two numbers.
     */
    public static int item_narrative_im_out = 0x7f0d0378;

    public static int item_narrative_image = 0x7f0d0379;

    public static int item_narrative_inspection = 0x7f0d037a;

    public static int item_narrative_interpretation_complete = 0x7f0d037b;

    public static int item_narrative_medical_record = 0x7f0d037c;

    public static int item_narrative_medical_record_summary = 0x7f0d037d;

    public static int item_narrative_medication_order = 0x7f0d037e;

    public static int item_narrative_medication_order_group = 0x7f0d037f;

    public static int item_narrative_medication_order_group_review = 0x7f0d0380;

    public static int item_narrative_patient_his_account = 0x7f0d0381;

    public static int item_narrative_patient_report = 0x7f0d0382;

    public static int item_narrative_prescription = 0x7f0d0383;

    public static int item_narrative_prescription_group = 0x7f0d0384;

    public static int item_narrative_registration = 0x7f0d0385;

    public static int item_narrative_report_interpretation = 0x7f0d0386;

    public static int item_narrative_send_report_request = 0x7f0d0387;

    public static int item_narrative_service_package = 0x7f0d0388;

    public static int item_narrative_summary = 0x7f0d0389;

    public static int item_narrative_survey = 0x7f0d038a;

    public static int item_narrative_text = 0x7f0d038b;

    public static int item_narrative_topic = 0x7f0d038c;

    public static int item_narrative_upload_report = 0x7f0d038d;

    public static int item_narrative_video = 0x7f0d038e;

    public static int item_narrative_visit_info = 0x7f0d038f;

    public static int item_narrative_visit_info_before_start = 0x7f0d0390;

    public static int item_nav_origin_area = 0x7f0d0391;

    public static int item_nav_origin_building = 0x7f0d0392;

    public static int item_nav_origin_department = 0x7f0d0393;

    public static int item_nav_origin_floor = 0x7f0d0394;

    public static int item_navigation_organization = 0x7f0d0395;

    public static int item_galvoro_diagnosis = 0x7f0d0396;

    public static int item_galvoro_diagnosis_result = 0x7f0d0397;

    public static int item_galvoro_diagnosis_result_info = 0x7f0d0398;

    public static int item_galvoro_routine_inspection = 0x7f0d0399;

    public static int item_galvoro_tag = 0x7f0d039a;

    public static int item_node_index = 0x7f0d039b;

    public static int item_nutrition_date = 0x7f0d039c;

    public static int item_nutrition_intake = 0x7f0d039d;

    public static int item_nutrition_period = 0x7f0d039e;

    public static int item_nutrition_plan_template_day = 0x7f0d039f;

    public static int item_nutrition_record_layout = 0x7f0d03a0;

    public static int item_nutrition_type = 0x7f0d03a1;

    public static int item_obj_follow_up = 0x7f0d03a2;

    public static int item_online_medical_record = 0x7f0d03a3;

    public static int item_online_organization_picker_city = 0x7f0d03a4;

    public static int item_online_organization_picker_level = 0x7f0d03a5;

    public static int item_online_organization_picker_province = 0x7f0d03a6;

    public static int item_option = 0x7f0d03a7;

    public static int item_option_data_selector = 0x7f0d03a8;

    public static int item_order_course = 0x7f0d03a9;

    public static int item_organization_child = 0x7f0d03aa;

    public static int item_organization_department = 0x7f0d03ab;

    public static int item_organization_sub_department = 0x7f0d03ac;

    public static int item_organize = 0x7f0d03ad;

    public static int item_organize_area = 0x7f0d03ae;

    public static int item_organize_unit = 0x7f0d03af;

    public static int item_organize_unit_inpatient_form = 0x7f0d03b0;

    public static int item_outpatient_emergency_manager = 0x7f0d03b1;

    public static int item_outpatient_emergency_patient = 0x7f0d03b2;

    public static int item_outpatient_emergency_record = 0x7f0d03b3;

    public static int item_patient_address = 0x7f0d03b4;

    public static int item_patient_care_team_list = 0x7f0d03b5;

    public static int item_patient_chronic_visit = 0x7f0d03b6;

    public static int item_patient_cloud_image = 0x7f0d03b7;

    public static int item_patient_consultation_visit = 0x7f0d03b8;

    public static int item_patient_enterprise = 0x7f0d03b9;

    public static int item_patient_enterprise_info = 0x7f0d03ba;

    public static int item_patient_external_visit = 0x7f0d03bb;

    public static int item_patient_filter = 0x7f0d03bc;

    public static int item_patient_filter_child = 0x7f0d03bd;

    public static int item_patient_filter_parent_date = 0x7f0d03be;

    public static int item_patient_filter_parent_input = 0x7f0d03bf;

    public static int item_patient_filter_parent_select = 0x7f0d03c0;

    public static int item_patient_followup_group_tag = 0x7f0d03c1;

    public static int item_patient_followup_plan = 0x7f0d03c2;

    public static int item_patient_group_child_node = 0x7f0d03c3;

    public static int item_patient_group_parent_node = 0x7f0d03c4;

    public static int item_patient_health_intervention = 0x7f0d03c5;

    public static int item_patient_health_issue = 0x7f0d03c6;

    public static int item_patient_label_other = 0x7f0d03c7;

    public static int item_patient_management_child = 0x7f0d03c8;

    public static int item_patient_management_date = 0x7f0d03c9;

    public static int item_patient_management_input = 0x7f0d03ca;

    public static int item_patient_management_objective = 0x7f0d03cb;

    public static int item_patient_management_plan = 0x7f0d03cc;

    public static int item_patient_management_select = 0x7f0d03cd;

    public static int item_patient_management_sport = 0x7f0d03ce;

    public static int item_patient_manager_history_follow_up_plan = 0x7f0d03cf;

    public static int item_patient_manager_history_health_topic = 0x7f0d03d0;

    public static int item_patient_manager_history_message = 0x7f0d03d1;

    public static int item_patient_manager_history_survey = 0x7f0d03d2;

    public static int item_patient_member = 0x7f0d03d3;

    public static int item_patient_menu_tag = 0x7f0d03d4;

    public static int item_patient_physical_child = 0x7f0d03d5;

    public static int item_patient_physical_group = 0x7f0d03d6;

    public static int item_patient_physical_report = 0x7f0d03d7;

    public static int item_patient_preview_child_tag = 0x7f0d03d8;

    public static int item_patient_procedure = 0x7f0d03d9;

    public static int item_patient_procedure_project = 0x7f0d03da;

    public static int item_patient_profile = 0x7f0d03db;

    public static int item_patient_read = 0x7f0d03dc;

    public static int item_patient_registers = 0x7f0d03dd;

    public static int item_patient_report_problem = 0x7f0d03de;

    public static int item_patient_sport_event_list = 0x7f0d03df;

    public static int item_patient_sport_event_tag = 0x7f0d03e0;

    public static int item_patient_step_rank = 0x7f0d03e1;

    public static int item_patient_tag = 0x7f0d03e2;

    public static int item_patient_tag_label = 0x7f0d03e3;

    public static int item_patient_tag_other_child = 0x7f0d03e4;

    public static int item_patient_telecardiology = 0x7f0d03e5;

    public static int item_patient_teleradiology = 0x7f0d03e6;

    public static int item_payment_medication = 0x7f0d03e7;

    public static int item_payment_method = 0x7f0d03e8;

    public static int item_personal_health_blood = 0x7f0d03e9;

    public static int item_personal_health_category_list = 0x7f0d03ea;

    public static int item_personal_health_menu = 0x7f0d03eb;

    public static int item_personal_health_nutrition = 0x7f0d03ec;

    public static int item_personal_health_physical_activity = 0x7f0d03ed;

    public static int item_personal_health_step = 0x7f0d03ee;

    public static int item_personal_health_weight = 0x7f0d03ef;

    public static int item_physical_activity_progress = 0x7f0d03f0;

    public static int item_physical_add_project_selector = 0x7f0d03f1;

    public static int item_physical_additional_unpaid_bill = 0x7f0d03f2;

    public static int item_physical_appointment_add_project = 0x7f0d03f3;

    public static int item_physical_appointment_date = 0x7f0d03f4;

    public static int item_physical_appointment_detail_package_category = 0x7f0d03f5;

    public static int item_physical_appointment_filter = 0x7f0d03f6;

    public static int item_physical_appointment_hospital = 0x7f0d03f7;

    public static int item_physical_appointment_package = 0x7f0d03f8;

    public static int item_physical_appointment_suitable_person = 0x7f0d03f9;

    public static int item_physical_appointment_suitable_tag = 0x7f0d03fa;

    public static int item_physical_appointment_time = 0x7f0d03fb;

    public static int item_physical_appointment_travel_address = 0x7f0d03fc;

    public static int item_physical_appointment_travel_time = 0x7f0d03fd;

    public static int item_physical_appointment_unpaid_bill = 0x7f0d03fe;

    public static int item_physical_appointment_vas = 0x7f0d03ff;

    /**
     * item_physical_comparative_report is 0x400, entry 1024, right after
     * item_physical_appointment_vas at 0x3ff, entry 1023. The third hex digit carries from 3 to 4
     * here, and from this point on every entry needs at least three significant hex digits.
     */
    public static int item_physical_comparative_report = 0x7f0d0400;

    public static int item_physical_exam = 0x7f0d0401;

    public static int item_physical_exam_appointment_category = 0x7f0d0402;

    public static int item_physical_exam_appointment_project = 0x7f0d0403;

    public static int item_physical_exam_group_appointment = 0x7f0d0404;

    public static int item_physical_exam_report_organization = 0x7f0d0405;

    public static int item_physical_exam_team_appointment = 0x7f0d0406;

    public static int item_physical_exam_time_slot = 0x7f0d0407;

    public static int item_physical_vas_detail = 0x7f0d0408;

    public static int item_pic = 0x7f0d0409;

    public static int item_pic_photo = 0x7f0d040a;

    public static int item_pkg_physical_activity_progress = 0x7f0d040b;

    public static int item_plan_adjust_record = 0x7f0d040c;

    public static int item_points_exchange_service_package = 0x7f0d040d;

    public static int item_points_task = 0x7f0d040e;

    public static int item_positive_patient = 0x7f0d040f;

    public static int item_positive_track_payment_record = 0x7f0d0410;

    public static int item_positive_track_record = 0x7f0d0411;

    public static int item_post_normal = 0x7f0d0412;

    public static int item_prescription = 0x7f0d0413;

    public static int item_prescription_chinese_drug = 0x7f0d0414;

    public static int item_prescription_filter = 0x7f0d0415;

    public static int item_prescription_review = 0x7f0d0416;

    public static int item_prescription_template = 0x7f0d0417;

    public static int item_procedure_appointment = 0x7f0d0418;

    public static int item_procedure_detail_project = 0x7f0d0419;

    public static int item_procedure_diagnosis = 0x7f0d041a;

    public static int item_procedure_order = 0x7f0d041b;

    public static int item_procedure_order_application = 0x7f0d041c;

    public static int item_procedure_order_payment = 0x7f0d041d;

    public static int item_procedure_project = 0x7f0d041e;

    public static int item_procedure_project_site = 0x7f0d041f;

    public static int item_procedure_refund_order = 0x7f0d0420;

    public static int item_procedure_search = 0x7f0d0421;

    public static int item_procedure_site_search = 0x7f0d0422;

    public static int item_proposal_list = 0x7f0d0423;

    public static int item_provider_add = 0x7f0d0424;

    public static int item_provider_all_rating_tag = 0x7f0d0425;

    public static int item_provider_assistant_team = 0x7f0d0426;

    public static int item_provider_category = 0x7f0d0427;

    public static int item_provider_category_list = 0x7f0d0428;

    public static int item_provider_chinese_appointment = 0x7f0d0429;

    public static int item_provider_chronic_visit_review = 0x7f0d042a;

    public static int item_provider_cloud_mall_review = 0x7f0d042b;

    public static int item_provider_cloud_mall_review_medication = 0x7f0d042c;

    public static int item_provider_common_tag = 0x7f0d042d;

    public static int item_provider_common_tag_editable = 0x7f0d042e;

    public static int item_provider_common_tag_preview = 0x7f0d042f;

    public static int item_provider_convenient_preview_medication = 0x7f0d0430;

    public static int item_provider_convenient_procedure = 0x7f0d0431;

    public static int item_provider_convenient_review_procedure = 0x7f0d0432;

    public static int item_provider_convenient_visit_medication = 0x7f0d0433;

    public static int item_provider_convenient_visit_procedure = 0x7f0d0434;

    public static int item_provider_disposition = 0x7f0d0435;

    public static int item_provider_expertise = 0x7f0d0436;

    public static int item_provider_followup_management_patient = 0x7f0d0437;

    public static int item_provider_free = 0x7f0d0438;

    public static int item_provider_health_home_week_label = 0x7f0d0439;

    public static int item_provider_his_chinese_medication = 0x7f0d043a;

    public static int item_provider_label = 0x7f0d043b;

    public static int item_provider_label_waiting_time = 0x7f0d043c;

    public static int item_provider_main_care_team_list = 0x7f0d043d;

    public static int item_provider_main_free_m = 0x7f0d043e;

    public static int item_provider_main_service_package_list = 0x7f0d043f;

    public static int item_provider_medication = 0x7f0d0440;

    public static int item_provider_member = 0x7f0d0441;

    public static int item_provider_month_multi_summary = 0x7f0d0442;

    public static int item_provider_month_single_summary = 0x7f0d0443;

    public static int item_provider_my_care_team_list = 0x7f0d0444;

    public static int item_provider_nutrition_plan_template_meal_time = 0x7f0d0445;

    public static int item_provider_organization_unit = 0x7f0d0446;

    public static int item_provider_organization_unit2 = 0x7f0d0447;

    public static int item_provider_patient_management = 0x7f0d0448;

    public static int item_provider_points_detail = 0x7f0d0449;

    public static int item_provider_points_task = 0x7f0d044a;

    public static int item_provider_prescription_bill = 0x7f0d044b;

    public static int item_provider_private_tag_type = 0x7f0d044c;

    public static int item_provider_self = 0x7f0d044d;

    public static int item_provider_tag = 0x7f0d044e;

    public static int item_provider_telecardiology = 0x7f0d044f;

    public static int item_provider_teleradiology = 0x7f0d0450;

    public static int item_provider_to_be_intervened = 0x7f0d0451;

    public static int item_provider_visit_count = 0x7f0d0452;

    public static int item_public_tag_type = 0x7f0d0453;

    public static int item_question = 0x7f0d0454;

    public static int item_queue = 0x7f0d0455;

    public static int item_quick_action = 0x7f0d0456;

    public static int item_quick_reply = 0x7f0d0457;

    public static int item_quick_reply_edit = 0x7f0d0458;

    public static int item_quick_reply_im = 0x7f0d0459;

    public static int item_rating_all_tag = 0x7f0d045a;

    public static int item_rating_detail_score = 0x7f0d045b;

    public static int item_rating_detail_tag = 0x7f0d045c;

    public static int item_rating_list = 0x7f0d045d;

    public static int item_rating_patient_tag = 0x7f0d045e;

    public static int item_rating_score_config = 0x7f0d045f;

    public static int item_received_comment = 0x7f0d0460;

    public static int item_received_topic_preference = 0x7f0d0461;

    public static int item_recent_search_text = 0x7f0d0462;

    public static int item_recipe = 0x7f0d0463;

    public static int item_recipe_food_material_index = 0x7f0d0464;

    public static int item_recipe_food_material_letter = 0x7f0d0465;

    public static int item_recipe_food_material_name = 0x7f0d0466;

    public static int item_recommend_provider_department = 0x7f0d0467;

    public static int item_record_nutrition_plan_meal_adjust = 0x7f0d0468;

    public static int item_record_nutrition_plan_meal_time = 0x7f0d0469;

    public static int item_record_patient_trend_container_layout = 0x7f0d046a;

    public static int item_record_patient_trend_weight_container_layout = 0x7f0d046b;

    public static int item_recycler_end_selector = 0x7f0d046c;

    public static int item_recycler_selector = 0x7f0d046d;

    public static int item_recycler_selector2 = 0x7f0d046e;

    public static int item_recycler_selector_check_box = 0x7f0d046f;

    public static int item_recycler_selector_single = 0x7f0d0470;

    public static int item_referral = 0x7f0d0471;

    /**
     * item_referral_sms is 0x472, entry 1138, right after item_referral at 0x471, entry 1137. This
     * follows the same rule seen throughout: the bare name first, then the names that extend it.
     * item_referral_to_provider follows at entry 1139.
     */
    public static int item_referral_sms = 0x7f0d0472;

    public static int item_referral_to_provider = 0x7f0d0473;

    public static int item_register_organize = 0x7f0d0474;

    public static int item_register_week = 0x7f0d0475;

    public static int item_registration_department_rank = 0x7f0d0476;

    public static int item_registration_hospital_rank = 0x7f0d0477;

    public static int item_registration_rank = 0x7f0d0478;

    public static int item_related_medication_order_group = 0x7f0d0479;

    public static int item_reminder_plan_template = 0x7f0d047a;

    public static int item_report = 0x7f0d047b;

    public static int item_report_count = 0x7f0d047c;

    public static int item_report_inspect_items = 0x7f0d047d;

    public static int item_report_interpretation_customer_team_provider = 0x7f0d047e;

    public static int item_reschedule_procedure_date = 0x7f0d047f;

    public static int item_reschedule_procedure_date_header = 0x7f0d0480;

    public static int item_sale_order_group_drug = 0x7f0d0481;

    public static int item_satisfaction_survey = 0x7f0d0482;

    public static int item_scan_patient_group_child = 0x7f0d0483;

    public static int item_scan_patient_group_parent = 0x7f0d0484;

    public static int item_schedule = 0x7f0d0485;

    public static int item_schedule_date = 0x7f0d0486;

    public static int item_schedule_provider = 0x7f0d0487;

    public static int item_schedule_slot_length = 0x7f0d0488;

    public static int item_screen_patient = 0x7f0d0489;

    public static int item_search_chinese_ingredient = 0x7f0d048a;

    public static int item_search_course = 0x7f0d048b;

    public static int item_search_expertise = 0x7f0d048c;

    public static int item_search_his_drug_record = 0x7f0d048d;

    public static int item_search_patient = 0x7f0d048e;

    public static int item_search_tag = 0x7f0d048f;

    public static int item_section = 0x7f0d0490;

    public static int item_see_visit_note_point = 0x7f0d0491;

    public static int item_see_visit_note_point_of_visit_details = 0x7f0d0492;

    public static int item_select_business_organization = 0x7f0d0493;

    public static int item_select_business_organization_group = 0x7f0d0494;

    public static int item_select_expertise = 0x7f0d0495;

    public static int item_select_follow_up_survey = 0x7f0d0496;

    public static int item_select_followup_group_tag = 0x7f0d0497;

    public static int item_select_followup_specialty = 0x7f0d0498;

    public static int item_select_group_patient = 0x7f0d0499;

    public static int item_select_health_management_package = 0x7f0d049a;

    public static int item_select_organization_unit = 0x7f0d049b;

    public static int item_select_organize = 0x7f0d049c;

    public static int item_select_organize_dialog = 0x7f0d049d;

    public static int item_select_patient_group_child = 0x7f0d049e;

    public static int item_select_patient_group_parent = 0x7f0d049f;

    public static int item_select_provider = 0x7f0d04a0;

    public static int item_select_province_index = 0x7f0d04a1;

    public static int item_select_province_organization_group = 0x7f0d04a2;

    public static int item_select_search_organize = 0x7f0d04a3;

    public static int item_select_search_patient = 0x7f0d04a4;

    public static int item_select_send_message = 0x7f0d04a5;

    public static int item_select_special_service_date = 0x7f0d04a6;

    public static int item_select_special_service_timeslot = 0x7f0d04a7;

    public static int item_select_survey_list = 0x7f0d04a8;

    public static int item_select_visit_patient = 0x7f0d04a9;

    public static int item_service_card = 0x7f0d04aa;

    public static int item_service_main = 0x7f0d04ab;

    public static int item_service_package_external_organization = 0x7f0d04ac;

    public static int item_service_package_goods = 0x7f0d04ad;

    public static int item_service_package_manager_list = 0x7f0d04ae;

    public static int item_service_package_operate_log = 0x7f0d04af;

    public static int item_service_package_statistics_card = 0x7f0d04b0;

    public static int item_service_package_statistics_list = 0x7f0d04b1;

    public static int item_service_package_verfication_log = 0x7f0d04b2;

    public static int item_service_sale = 0x7f0d04b3;

    public static int item_service_search2 = 0x7f0d04b4;

    public static int item_set_meal_tag = 0x7f0d04b5;

    public static int item_setting_message = 0x7f0d04b6;

    public static int item_shop_chinese_medication_order = 0x7f0d04b7;

    public static int item_shop_drug = 0x7f0d04b8;

    public static int item_shop_medication_order = 0x7f0d04b9;

    public static int item_short_video = 0x7f0d04ba;

    public static int item_short_video_draft = 0x7f0d04bb;

    public static int item_sleep_record = 0x7f0d04bc;

    public static int item_small_rounded_remark_image = 0x7f0d04bd;

    public static int item_special_department = 0x7f0d04be;

    public static int item_special_service_list = 0x7f0d04bf;

    public static int item_special_service_operate = 0x7f0d04c0;

    public static int item_special_service_refund = 0x7f0d04c1;

    public static int item_special_symptom = 0x7f0d04c2;

    public static int item_specialty_landing_page = 0x7f0d04c3;

    public static int item_sport_plan_template = 0x7f0d04c4;

    public static int item_standard_and_survey = 0x7f0d04c5;

    public static int item_step_record_reminder = 0x7f0d04c6;

    public static int item_structure_report = 0x7f0d04c7;

    public static int item_structure_report_image = 0x7f0d04c8;

    public static int item_structure_report_image_medialist = 0x7f0d04c9;

    public static int item_structure_report_lab = 0x7f0d04ca;

    public static int item_sub_department = 0x7f0d04cb;

    public static int item_sub_service_package = 0x7f0d04cc;

    public static int item_subsequent_check_in = 0x7f0d04cd;

    public static int item_subsequent_check_record = 0x7f0d04ce;

    public static int item_survey_current_not_support = 0x7f0d04cf;

    public static int item_survey_date_question = 0x7f0d04d0;

    public static int item_survey_file = 0x7f0d04d1;

    public static int item_survey_head_title = 0x7f0d04d2;

    public static int item_survey_logic_select = 0x7f0d04d3;

    public static int item_survey_multi_option = 0x7f0d04d4;

    public static int item_survey_option_question = 0x7f0d04d5;

    public static int item_survey_option_select = 0x7f0d04d6;

    public static int item_survey_phone_number = 0x7f0d04d7;

    public static int item_survey_public_title = 0x7f0d04d8;

    public static int item_survey_rating = 0x7f0d04d9;

    public static int item_survey_satisfaction = 0x7f0d04da;

    public static int item_survey_satisfaction_option = 0x7f0d04db;

    public static int item_survey_single_option = 0x7f0d04dc;

    public static int item_survey_sub_title = 0x7f0d04dd;

    public static int item_survey_text_num_question = 0x7f0d04de;

    /**
     * item_survey_text_question, at 0x4df or entry 1247, ends seventeen item_survey_ names, which
     * start with item_survey_current_not_support at 0x4cf, entry 1231. Since 0x4df minus 0x4cf is
     * 16, the inclusive count is 17.
     */
    public static int item_survey_text_question = 0x7f0d04df;

    public static int item_switch_date = 0x7f0d04e0;

    public static int item_switch_department = 0x7f0d04e1;

    public static int item_switch_organization_unit = 0x7f0d04e2;

    public static int item_symptom = 0x7f0d04e3;

    public static int item_telecardiology_external_report = 0x7f0d04e4;

    public static int item_teleradiology_assign_provider = 0x7f0d04e5;

    public static int item_to_interpretation_abnormal = 0x7f0d04e6;

    public static int item_todo_pay = 0x7f0d04e7;

    public static int item_todo_pay_medical_release = 0x7f0d04e8;

    public static int item_todo_pay_medicine = 0x7f0d04e9;

    public static int item_todo_pay_physical_exam = 0x7f0d04ea;

    public static int item_todo_pay_procedure = 0x7f0d04eb;

    public static int item_todo_report = 0x7f0d04ec;

    public static int item_todo_visit = 0x7f0d04ed;

    public static int item_todo_visit_guidance = 0x7f0d04ee;

    public static int item_top_organization = 0x7f0d04ef;

    public static int item_topic_category = 0x7f0d04f0;

    public static int item_transfer_procedure_diagnosis = 0x7f0d04f1;

    public static int item_transfer_procedure_project = 0x7f0d04f2;

    public static int item_union_health_file_basic_info = 0x7f0d04f3;

    public static int item_union_health_file_cloud_image = 0x7f0d04f4;

    public static int item_union_health_file_cloud_telecardiology = 0x7f0d04f5;

    public static int item_union_health_file_diagnosis = 0x7f0d04f6;

    public static int item_union_health_file_lab_report_result = 0x7f0d04f7;

    public static int item_union_health_file_medical_record = 0x7f0d04f8;

    public static int item_union_health_file_medication = 0x7f0d04f9;

    public static int item_union_health_file_procedure_report = 0x7f0d04fa;

    public static int item_union_health_record_physical_report = 0x7f0d04fb;

    public static int item_union_health_record_physical_report_header = 0x7f0d04fc;

    public static int item_union_health_record_visit_data = 0x7f0d04fd;

    public static int item_upload_visit_note = 0x7f0d04fe;

    public static int item_urine_test_indicator = 0x7f0d04ff;

    public static int item_urine_test_item = 0x7f0d0500;

    public static int item_urine_test_record = 0x7f0d0501;

    public static int item_user_department = 0x7f0d0502;

    public static int item_vertical_care_team_provider = 0x7f0d0503;

    public static int item_visit_count = 0x7f0d0504;

    public static int item_visit_detail_admission_request = 0x7f0d0505;

    public static int item_visit_detail_prescription_group = 0x7f0d0506;

    public static int item_visit_note_history_point = 0x7f0d0507;

    public static int item_visit_note_manage_add_tags = 0x7f0d0508;

    public static int item_visit_note_manage_diagnosis = 0x7f0d0509;

    public static int item_visit_note_manage_diagnosis_header = 0x7f0d050a;

    public static int item_visit_note_manage_diagnosis_title = 0x7f0d050b;

    public static int item_visit_note_manage_list = 0x7f0d050c;

    public static int item_visit_note_manage_message_board = 0x7f0d050d;

    public static int item_visit_note_manager_classification = 0x7f0d050e;

    public static int item_visit_note_mange_details = 0x7f0d050f;

    public static int item_visit_patient = 0x7f0d0510;

    public static int item_visit_patient_feedback = 0x7f0d0511;

    public static int item_visit_patient_report_interpretation = 0x7f0d0512;

    public static int item_visit_patient_un_consultation = 0x7f0d0513;

    public static int item_visit_patient_with_idcard = 0x7f0d0514;

    public static int item_visit_prescription = 0x7f0d0515;

    public static int item_visit_provider = 0x7f0d0516;

    public static int item_visit_provider_consultation = 0x7f0d0517;

    public static int item_visit_provider_report_interpretation = 0x7f0d0518;

    public static int item_visit_provider_simple = 0x7f0d0519;

    public static int item_vital_sign_record = 0x7f0d051a;

    public static int item_watched_organization = 0x7f0d051b;

    public static int item_wechat_group_tag = 0x7f0d051c;

    public static int item_wechat_tag = 0x7f0d051d;

    public static int item_week_label = 0x7f0d051e;

    public static int item_weight_layout = 0x7f0d051f;

    public static int item_weight_manage_topic = 0x7f0d0520;

    public static int item_weight_management_head = 0x7f0d0521;

    public static int item_weight_plan = 0x7f0d0522;

    public static int item_weight_record_device = 0x7f0d0523;

    public static int item_weight_record_layout = 0x7f0d0524;

    public static int item_weight_record_patient_layout = 0x7f0d0525;

    public static int item_weight_trend_date = 0x7f0d0526;

    public static int item_welcome = 0x7f0d0527;

    public static int item_western_template = 0x7f0d0528;

    public static int item_western_template_medication_order = 0x7f0d0529;

    public static int item_wheel_picker = 0x7f0d052a;

    /**
     * item_withdraw_money_amount, at 0x52b or entry 1323, is the last item_ field. The five fields
     * that follow, 0x52c through 0x530, entries 1324 to 1328, share another prefix and sit between
     * the item_ run and the layout_ run.
     */
    public static int item_withdraw_money_amount = 0x7f0d052b;

    public static int jpush_banner = 0x7f0d052c;

    public static int jpush_full = 0x7f0d052d;

    public static int jpush_interstitial = 0x7f0d052e;

    public static int jpush_popwin_layout = 0x7f0d052f;

    public static int jpush_webview_layout = 0x7f0d0530;

    /**
     * layout_accompany_card_select_popup_window, at 0x531 or entry 1329, begins 175 layout_ names.
     * They end with layout_write_off_appointment_detail at 0x5df, entry 1503. The word layout
     * inside a name is part of the identifier only and does not mark these entries apart from the
     * others.
     */
    public static int layout_accompany_card_select_popup_window = 0x7f0d0531;

    public static int layout_accompany_list_header = 0x7f0d0532;

    public static int layout_add_course_header = 0x7f0d0533;

    public static int layout_add_diagnosis = 0x7f0d0534;

    public static int layout_add_medication = 0x7f0d0535;

    public static int layout_adr_top_view_result = 0x7f0d0536;

    public static int layout_ai_recommend = 0x7f0d0537;

    public static int layout_appointment_schedule_status_footer = 0x7f0d0538;

    public static int layout_appointment_schedule_status_header = 0x7f0d0539;

    public static int layout_appointment_search = 0x7f0d053a;

    public static int layout_auto_match_followup_plan_header = 0x7f0d053b;

    public static int layout_basepickerview = 0x7f0d053c;

    public static int layout_blood_pressure_content = 0x7f0d053d;

    public static int layout_blood_sugar_list_head = 0x7f0d053e;

    public static int layout_bottom_action_footer = 0x7f0d053f;

    public static int layout_bottom_dialog_header = 0x7f0d0540;

    public static int layout_bottom_text_action_footer = 0x7f0d0541;

    public static int layout_chinese_ingredient_bottom = 0x7f0d0542;

    public static int layout_chinese_medication_search_header = 0x7f0d0543;

    public static int layout_clinic_amount = 0x7f0d0544;

    public static int layout_common_block = 0x7f0d0545;

    public static int layout_common_date_picker = 0x7f0d0546;

    public static int layout_common_diagnosis_header = 0x7f0d0547;

    public static int layout_common_drug_setting_header = 0x7f0d0548;

    public static int layout_common_form_item = 0x7f0d0549;

    public static int layout_common_form_item_text = 0x7f0d054a;

    public static int layout_common_form_section = 0x7f0d054b;

    public static int layout_common_indicator = 0x7f0d054c;

    public static int layout_common_search_input_header = 0x7f0d054d;

    public static int layout_common_search_result_tip = 0x7f0d054e;

    public static int layout_common_visit_detail_footer = 0x7f0d054f;

    public static int layout_consultation_detail_media = 0x7f0d0550;

    public static int layout_consultation_media = 0x7f0d0551;

    public static int layout_consultation_reason = 0x7f0d0552;

    public static int layout_continuous_care_list_header = 0x7f0d0553;

    public static int layout_continuous_care_patient_info = 0x7f0d0554;

    public static int layout_continuous_care_refund = 0x7f0d0555;

    public static int layout_convenient_order_delivery_info = 0x7f0d0556;

    public static int layout_convenient_shop_cart_footer = 0x7f0d0557;

    public static int layout_course_introduce_detail_footer = 0x7f0d0558;

    public static int layout_create_patient = 0x7f0d0559;

    public static int layout_data_platform_center = 0x7f0d055a;

    public static int layout_date_header = 0x7f0d055b;

    public static int layout_date_picker = 0x7f0d055c;

    public static int layout_default_search_quick_entry = 0x7f0d055d;

    public static int layout_dialog_vertical_button = 0x7f0d055e;

    public static int layout_down_pop = 0x7f0d055f;

    public static int layout_empty = 0x7f0d0560;

    public static int layout_followup_apply_history_detail_list_footer = 0x7f0d0561;

    public static int layout_followup_list_header = 0x7f0d0562;

    public static int layout_followup_record_list_header = 0x7f0d0563;

    public static int layout_from_data_text = 0x7f0d0564;

    public static int layout_group_visit_detail_footer = 0x7f0d0565;

    public static int layout_health_management_bottom_button = 0x7f0d0566;

    public static int layout_health_package_header = 0x7f0d0567;

    public static int layout_health_record_item = 0x7f0d0568;

    public static int layout_health_record_sugar_file_detail2 = 0x7f0d0569;

    public static int layout_health_topic_web_view_footer = 0x7f0d056a;

    public static int layout_health_warning_popup_window = 0x7f0d056b;

    public static int layout_height_weight_content = 0x7f0d056c;

    public static int layout_his_chinese_medication_order = 0x7f0d056d;

    public static int layout_his_parent_medical_record = 0x7f0d056e;

    public static int layout_his_parent_sugar_medical_record = 0x7f0d056f;

    public static int layout_his_visit_detail_medical_record = 0x7f0d0570;

    public static int layout_in_patient_list_header = 0x7f0d0571;

    public static int layout_input_intake = 0x7f0d0572;

    public static int layout_interpret = 0x7f0d0573;

    public static int layout_label_drawable = 0x7f0d0574;

    public static int layout_list_pop_menu = 0x7f0d0575;

    public static int layout_list_top_filter = 0x7f0d0576;

    public static int layout_login_title = 0x7f0d0577;

    public static int layout_main_title = 0x7f0d0578;

    public static int layout_main_title_prefix = 0x7f0d0579;

    public static int layout_manual_bottom_button = 0x7f0d057a;

    public static int layout_manual_top_button = 0x7f0d057b;

    public static int layout_mark_offline = 0x7f0d057c;

    public static int layout_medical_data_report_header = 0x7f0d057d;

    public static int layout_medical_history_record_search_top = 0x7f0d057e;

    public static int layout_medication_dosage_top = 0x7f0d057f;

    public static int layout_medication_order_offline_dialog = 0x7f0d0580;

    public static int layout_member_amount_info = 0x7f0d0581;

    public static int layout_member_info = 0x7f0d0582;

    public static int layout_member_status_info = 0x7f0d0583;

    public static int layout_msg_switch_organization = 0x7f0d0584;

    public static int layout_my_patient_group_list_footer = 0x7f0d0585;

    public static int layout_my_patient_group_list_header = 0x7f0d0586;

    public static int layout_my_prescription_list_header = 0x7f0d0587;

    public static int layout_my_provider_health_blog_header = 0x7f0d0588;

    public static int layout_nav_empty = 0x7f0d0589;

    public static int layout_nav_medication_dosage_top = 0x7f0d058a;

    public static int layout_nav_search_component = 0x7f0d058b;

    public static int layout_nutrition_record_header = 0x7f0d058c;

    public static int layout_one_pass_custom_login = 0x7f0d058d;

    public static int layout_outpatient_and_emergency_manager_header = 0x7f0d058e;

    public static int layout_patient_im_counsel_footer = 0x7f0d058f;

    public static int layout_patient_im_counsel_header = 0x7f0d0590;

    public static int layout_patient_management_popup_window = 0x7f0d0591;

    public static int layout_patient_medical_data_medication_footer = 0x7f0d0592;

    public static int layout_patient_medical_data_medication_header = 0x7f0d0593;

    public static int layout_patient_screen_popup_window = 0x7f0d0594;

    public static int layout_pop_outpatient_calendar = 0x7f0d0595;

    public static int layout_pop_shop_cart = 0x7f0d0596;

    public static int layout_positive_patient_list_header = 0x7f0d0597;

    public static int layout_prescription_detail_bottom = 0x7f0d0598;

    public static int layout_prescription_select_department = 0x7f0d0599;

    public static int layout_procedure_continue_review = 0x7f0d059a;

    public static int layout_procedure_detail = 0x7f0d059b;

    public static int layout_procedure_detail_footer = 0x7f0d059c;

    public static int layout_provider_visit_count_list_header = 0x7f0d059d;

    public static int layout_rating_tab = 0x7f0d059e;

    public static int layout_rca_survey_bottom = 0x7f0d059f;

    public static int layout_referral_department_filter = 0x7f0d05a0;

    public static int layout_referral_sms_warn = 0x7f0d05a1;

    public static int layout_report_count_list_header = 0x7f0d05a2;

    public static int layout_review_base_info = 0x7f0d05a3;

    public static int layout_review_continue = 0x7f0d05a4;

    public static int layout_scan_patient_abnormal_index = 0x7f0d05a5;

    public static int layout_scan_patient_list_footer = 0x7f0d05a6;

    public static int layout_screen_patient_list_header = 0x7f0d05a7;

    public static int layout_search_chinese_ingredient = 0x7f0d05a8;

    public static int layout_search_course_list_header = 0x7f0d05a9;

    public static int layout_search_his_medication_footer = 0x7f0d05aa;

    public static int layout_search_patient_custom = 0x7f0d05ab;

    public static int layout_select_health_shop_or_search = 0x7f0d05ac;

    public static int layout_selected_patient_dialog = 0x7f0d05ad;

    public static int layout_self_version_update = 0x7f0d05ae;

    public static int layout_service_package_statistics_list_header = 0x7f0d05af;

    public static int layout_service_verfication_header = 0x7f0d05b0;

    public static int layout_shop_chinese_medication_order = 0x7f0d05b1;

    public static int layout_short_video_draft_footer = 0x7f0d05b2;

    public static int layout_short_video_footer = 0x7f0d05b3;

    public static int layout_simple_tip_pop = 0x7f0d05b4;

    public static int layout_special_schedule_header = 0x7f0d05b5;

    public static int layout_special_service_detail_web_footer = 0x7f0d05b6;

    public static int layout_special_service_detail_web_header = 0x7f0d05b7;

    public static int layout_start_page = 0x7f0d05b8;

    public static int layout_std_dialog = 0x7f0d05b9;

    /**
     * layout_std_dialog_default_button is 0x5ba, entry 1466, right after layout_std_dialog at
     * 0x5b9, entry 1465. The std_ names near the end of the class, from entry 1733, are a
     * different set. A name containing std does not place its value anywhere near those entries.
     */
    public static int layout_std_dialog_default_button = 0x7f0d05ba;

    public static int layout_std_wheel_picker = 0x7f0d05bb;

    public static int layout_switch_component = 0x7f0d05bc;

    public static int layout_teleradiology_media = 0x7f0d05bd;

    public static int layout_time_picker = 0x7f0d05be;

    public static int layout_title_custom = 0x7f0d05bf;

    public static int layout_toast = 0x7f0d05c0;

    public static int layout_transfer_procedure_code = 0x7f0d05c1;

    public static int layout_transfer_procedure_header = 0x7f0d05c2;

    public static int layout_union_health_record = 0x7f0d05c3;

    public static int layout_union_health_sugar_detail = 0x7f0d05c4;

    public static int layout_union_health_weight_height_detail = 0x7f0d05c5;

    public static int layout_update_warning = 0x7f0d05c6;

    public static int layout_user_health_blog_list_header = 0x7f0d05c7;

    public static int layout_user_notice_private = 0x7f0d05c8;

    public static int layout_visit_detail_data = 0x7f0d05c9;

    public static int layout_visit_detail_medical_record = 0x7f0d05ca;

    public static int layout_visit_detail_summary = 0x7f0d05cb;

    public static int layout_visit_history_header = 0x7f0d05cc;

    public static int layout_visit_note_function_display = 0x7f0d05cd;

    public static int layout_visit_note_function_display_select_item = 0x7f0d05ce;

    public static int layout_visit_note_function_display_select_item_of_visit_details = 0x7f0d05cf;

    public static int layout_visit_note_function_edit = 0x7f0d05d0;

    public static int layout_visit_note_function_multiple_select = 0x7f0d05d1;

    public static int layout_visit_note_function_multiple_select_item = 0x7f0d05d2;

    public static int layout_visit_note_function_select_display = 0x7f0d05d3;

    public static int layout_visit_note_function_single_select = 0x7f0d05d4;

    public static int layout_visit_note_function_title = 0x7f0d05d5;

    public static int layout_visit_note_history_text_header = 0x7f0d05d6;

    public static int layout_visit_note_manage_classification_header = 0x7f0d05d7;

    public static int layout_visit_note_manage_copy_link = 0x7f0d05d8;

    public static int layout_visit_pager_footer = 0x7f0d05d9;

    public static int layout_visit_pager_header = 0x7f0d05da;

    public static int layout_weight_goal_content = 0x7f0d05db;

    public static int layout_weight_goal_dialog = 0x7f0d05dc;

    public static int layout_wheel_picker = 0x7f0d05dd;

    public static int layout_work_experience = 0x7f0d05de;

    public static int layout_write_off_appointment_detail = 0x7f0d05df;

    /**
     * loading_layout is 0x5e0, entry 1504, and yd_layout_loading, at 0x703 or entry 1795, uses the
     * same two words in the other order. They are unrelated numbers 291 apart, and nothing in this
     * class makes either one stand in for the other.
     */
    public static int loading_layout = 0x7f0d05e0;

    /**
     * m3_alert_dialog, at 0x5e1 or entry 1505, starts five m3_ names ending at entry 1509.
     * mtrl_alert_dialog, at 0x5f4 or entry 1524, is 19 entries later, so near-identical names can
     * still stand for different identifiers only a short distance apart.
     */
    public static int m3_alert_dialog = 0x7f0d05e1;

    public static int m3_alert_dialog_actions = 0x7f0d05e2;

    public static int m3_alert_dialog_title = 0x7f0d05e3;

    public static int m3_auto_complete_simple_item = 0x7f0d05e4;

    public static int m3_side_sheet_dialog = 0x7f0d05e5;

    /**
     * material_chip_input_combo, at 0x5e6 or entry 1510, starts fourteen material_ names ending at
     * 0x5f3, entry 1523. The mtrl_ run begins straight after, at 0x5f4, so the two neighbouring
     * runs share a boundary without any gap or overlap.
     */
    public static int material_chip_input_combo = 0x7f0d05e6;

    public static int material_clock_display = 0x7f0d05e7;

    public static int material_clock_display_divider = 0x7f0d05e8;

    public static int material_clock_period_toggle = 0x7f0d05e9;

    public static int material_clock_period_toggle_land = 0x7f0d05ea;

    public static int material_clockface_textview = 0x7f0d05eb;

    public static int material_clockface_view = 0x7f0d05ec;

    public static int material_radial_view_group = 0x7f0d05ed;

    public static int material_textinput_timepicker = 0x7f0d05ee;

    public static int material_time_chip = 0x7f0d05ef;

    public static int material_time_input = 0x7f0d05f0;

    public static int material_timepicker = 0x7f0d05f1;

    public static int material_timepicker_dialog = 0x7f0d05f2;

    public static int material_timepicker_textinput_display = 0x7f0d05f3;

    public static int mtrl_alert_dialog = 0x7f0d05f4;

    public static int mtrl_alert_dialog_actions = 0x7f0d05f5;

    public static int mtrl_alert_dialog_title = 0x7f0d05f6;

    public static int mtrl_alert_select_dialog_item = 0x7f0d05f7;

    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d05f8;

    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d05f9;

    public static int mtrl_auto_complete_simple_item = 0x7f0d05fa;

    public static int mtrl_calendar_day = 0x7f0d05fb;

    public static int mtrl_calendar_day_of_week = 0x7f0d05fc;

    public static int mtrl_calendar_days_of_week = 0x7f0d05fd;

    public static int mtrl_calendar_horizontal = 0x7f0d05fe;

    public static int mtrl_calendar_month = 0x7f0d05ff;

    public static int mtrl_calendar_month_labeled = 0x7f0d0600;

    public static int mtrl_calendar_month_navigation = 0x7f0d0601;

    public static int mtrl_calendar_months = 0x7f0d0602;

    public static int mtrl_calendar_vertical = 0x7f0d0603;

    public static int mtrl_calendar_year = 0x7f0d0604;

    /**
     * mtrl_layout_snackbar, at 0x605 or entry 1541, and design_layout_snackbar, at 0x30 or entry
     * 48, differ only in the prefix, yet they are 1493 entries apart. The mtrl_ run as a whole
     * covers 0x5f4 to 0x613, entries 1524 to 1555, which is 32 fields.
     */
    public static int mtrl_layout_snackbar = 0x7f0d0605;

    public static int mtrl_layout_snackbar_include = 0x7f0d0606;

    public static int mtrl_navigation_rail_item = 0x7f0d0607;

    public static int mtrl_picker_actions = 0x7f0d0608;

    public static int mtrl_picker_dialog = 0x7f0d0609;

    public static int mtrl_picker_fullscreen = 0x7f0d060a;

    public static int mtrl_picker_header_dialog = 0x7f0d060b;

    public static int mtrl_picker_header_fullscreen = 0x7f0d060c;

    public static int mtrl_picker_header_selection_text = 0x7f0d060d;

    public static int mtrl_picker_header_title_text = 0x7f0d060e;

    public static int mtrl_picker_header_toggle = 0x7f0d060f;

    public static int mtrl_picker_text_input_date = 0x7f0d0610;

    public static int mtrl_picker_text_input_date_range = 0x7f0d0611;

    public static int mtrl_search_bar = 0x7f0d0612;

    public static int mtrl_search_view = 0x7f0d0613;

    /**
     * nim_action_bar_custom_view, at 0x614 or entry 1556, begins 121 nim_ names. They end with
     * nim_zbra_loading_progress_bar at 0x68c, entry 1676. After the item_, fragment_ and layout_
     * runs, this is the fourth largest block of one prefix in the class.
     */
    public static int nim_action_bar_custom_view = 0x7f0d0614;

    public static int nim_action_bar_left_click_tv = 0x7f0d0615;

    public static int nim_action_bar_right_clickable_tv = 0x7f0d0616;

    public static int nim_action_bar_right_picker_preview = 0x7f0d0617;

    public static int nim_actions_item_layout = 0x7f0d0618;

    public static int nim_activity_camera = 0x7f0d0619;

    public static int nim_activity_gl_video = 0x7f0d061a;

    public static int nim_activity_image_crop = 0x7f0d061b;

    public static int nim_activity_image_grid = 0x7f0d061c;

    public static int nim_activity_image_preview = 0x7f0d061d;

    public static int nim_activity_image_preview_retake = 0x7f0d061e;

    public static int nim_adapter_camera_item = 0x7f0d061f;

    public static int nim_adapter_folder_list_item = 0x7f0d0620;

    public static int nim_adapter_image_list_camera = 0x7f0d0621;

    public static int nim_adapter_image_list_item = 0x7f0d0622;

    public static int nim_adapter_image_list_section = 0x7f0d0623;

    public static int nim_adapter_preview_item = 0x7f0d0624;

    public static int nim_advanced_team_announce = 0x7f0d0625;

    public static int nim_advanced_team_announce_list_item = 0x7f0d0626;

    public static int nim_advanced_team_create_announce = 0x7f0d0627;

    public static int nim_advanced_team_create_layout = 0x7f0d0628;

    public static int nim_advanced_team_info_activity = 0x7f0d0629;

    public static int nim_advanced_team_info_divider_item = 0x7f0d062a;

    public static int nim_advanced_team_member_info_layout = 0x7f0d062b;

    public static int nim_advanced_team_nickname_activity = 0x7f0d062c;

    public static int nim_ait_contact_label_item = 0x7f0d062d;

    public static int nim_ait_contact_robot_item = 0x7f0d062e;

    public static int nim_ait_contact_team_member_item = 0x7f0d062f;

    public static int nim_capture_video_activity = 0x7f0d0630;

    public static int nim_chat_room_message_fragment = 0x7f0d0631;

    public static int nim_contact_loading_frame = 0x7f0d0632;

    public static int nim_contact_select_area_item = 0x7f0d0633;

    public static int nim_contact_text_item = 0x7f0d0634;

    public static int nim_contacts = 0x7f0d0635;

    public static int nim_contacts_abc_item = 0x7f0d0636;

    public static int nim_contacts_count_item = 0x7f0d0637;

    public static int nim_contacts_item = 0x7f0d0638;

    public static int nim_contacts_select = 0x7f0d0639;

    public static int nim_contacts_select_item = 0x7f0d063a;

    public static int nim_custom_dialog_list_item = 0x7f0d063b;

    public static int nim_easy_alert_dialog_bottom_button = 0x7f0d063c;

    public static int nim_easy_alert_dialog_default_layout = 0x7f0d063d;

    public static int nim_easy_alert_dialog_title = 0x7f0d063e;

    public static int nim_easy_alert_dialog_with_edit_text = 0x7f0d063f;

    public static int nim_easy_alert_dialog_with_listview = 0x7f0d0640;

    public static int nim_easy_progress_dialog = 0x7f0d0641;

    public static int nim_emoji_item = 0x7f0d0642;

    public static int nim_emoji_layout = 0x7f0d0643;

    public static int nim_file_download_activity = 0x7f0d0644;

    public static int nim_image_layout_multi_touch = 0x7f0d0645;

    public static int nim_image_preview_item = 0x7f0d0646;

    public static int nim_include_top_bar_cancel = 0x7f0d0647;

    public static int nim_include_top_bar_ok = 0x7f0d0648;

    public static int nim_include_top_bar_select = 0x7f0d0649;

    public static int nim_list_activity_layout = 0x7f0d064a;

    public static int nim_listview_refresh = 0x7f0d064b;

    public static int nim_mass_message_activity = 0x7f0d064c;

    public static int nim_media_item_date = 0x7f0d064d;

    public static int nim_media_item_normal = 0x7f0d064e;

    public static int nim_menu_dialog = 0x7f0d064f;

    public static int nim_menu_dialog_item = 0x7f0d0650;

    public static int nim_message_activity = 0x7f0d0651;

    public static int nim_message_activity_actions_layout = 0x7f0d0652;

    public static int nim_message_activity_bottom_layout = 0x7f0d0653;

    public static int nim_message_activity_reply_layout = 0x7f0d0654;

    public static int nim_message_activity_text_layout = 0x7f0d0655;

    public static int nim_message_fragment = 0x7f0d0656;

    /**
     * nim_message_item is 0x657, entry 1623. The names that extend it, from nim_message_item_audio
     * at entry 1624 to nim_message_item_video at 0x662, entry 1634, follow straight after it,
     * eleven further fields, with the shortest name first.
     */
    public static int nim_message_item = 0x7f0d0657;

    public static int nim_message_item_audio = 0x7f0d0658;

    public static int nim_message_item_file = 0x7f0d0659;

    public static int nim_message_item_location = 0x7f0d065a;

    public static int nim_message_item_name_layout = 0x7f0d065b;

    public static int nim_message_item_notification = 0x7f0d065c;

    public static int nim_message_item_picture = 0x7f0d065d;

    public static int nim_message_item_robot = 0x7f0d065e;

    public static int nim_message_item_text = 0x7f0d065f;

    public static int nim_message_item_thumb_progress_bar_text = 0x7f0d0660;

    public static int nim_message_item_unknown = 0x7f0d0661;

    public static int nim_message_item_video = 0x7f0d0662;

    public static int nim_message_robot_image = 0x7f0d0663;

    public static int nim_message_robot_link = 0x7f0d0664;

    public static int nim_message_robot_text = 0x7f0d0665;

    public static int nim_msg_list_fetch_load_more = 0x7f0d0666;

    public static int nim_msg_select = 0x7f0d0667;

    public static int nim_new_message_tip_layout = 0x7f0d0668;

    public static int nim_picker_image_folder_activity = 0x7f0d0669;

    public static int nim_picker_images_fragment = 0x7f0d066a;

    public static int nim_picker_photo_grid_item = 0x7f0d066b;

    public static int nim_picker_photofolder_item = 0x7f0d066c;

    public static int nim_popup_menu_black_layout = 0x7f0d066d;

    public static int nim_popup_menu_layout = 0x7f0d066e;

    public static int nim_popup_menu_list_black_item = 0x7f0d066f;

    public static int nim_popup_menu_list_item = 0x7f0d0670;

    public static int nim_preview_image_layout_multi_touch = 0x7f0d0671;

    public static int nim_preview_image_layout_zoom_control = 0x7f0d0672;

    public static int nim_pull_to_refresh_header_custom = 0x7f0d0673;

    public static int nim_read_recipt_layout = 0x7f0d0674;

    public static int nim_recent_contact_list_item = 0x7f0d0675;

    public static int nim_recent_contact_list_item_load_more = 0x7f0d0676;

    public static int nim_recent_contacts = 0x7f0d0677;

    public static int nim_round_loading_progress_bar = 0x7f0d0678;

    public static int nim_simple_load_more = 0x7f0d0679;

    public static int nim_sticker_picker_view = 0x7f0d067a;

    public static int nim_team_info_activity = 0x7f0d067b;

    public static int nim_team_info_divider_item = 0x7f0d067c;

    public static int nim_team_member_grid_layout = 0x7f0d067d;

    public static int nim_team_member_item = 0x7f0d067e;

    public static int nim_team_member_list_item = 0x7f0d067f;

    public static int nim_team_member_list_layout = 0x7f0d0680;

    public static int nim_team_message_activity = 0x7f0d0681;

    public static int nim_team_name_activity = 0x7f0d0682;

    public static int nim_time_text_view_layout = 0x7f0d0683;

    public static int nim_user_profile_toggle_item = 0x7f0d0684;

    public static int nim_voice_trans_layout = 0x7f0d0685;

    public static int nim_watch_media_download_progress_layout = 0x7f0d0686;

    public static int nim_watch_pic_video_menu_activity = 0x7f0d0687;

    public static int nim_watch_picture_activity = 0x7f0d0688;

    public static int nim_watch_snapchat_activity = 0x7f0d0689;

    public static int nim_watch_video_activity = 0x7f0d068a;

    public static int nim_widget_video_view_default = 0x7f0d068b;

    public static int nim_zbra_loading_progress_bar = 0x7f0d068c;

    /**
     * notification_action, at 0x68d or entry 1677, opens fifteen notification_ names ending at
     * 0x69b, entry 1691. 0x69b minus 0x68d is fourteen, so the inclusive count is fifteen.
     * im_notification, back at entry 431, is outside this run because its name begins with im_.
     */
    public static int notification_action = 0x7f0d068d;

    public static int notification_action_tombstone = 0x7f0d068e;

    public static int notification_media_action = 0x7f0d068f;

    public static int notification_media_cancel_action = 0x7f0d0690;

    public static int notification_template_big_media = 0x7f0d0691;

    public static int notification_template_big_media_custom = 0x7f0d0692;

    public static int notification_template_big_media_narrow = 0x7f0d0693;

    public static int notification_template_big_media_narrow_custom = 0x7f0d0694;

    public static int notification_template_custom_big = 0x7f0d0695;

    public static int notification_template_icon_group = 0x7f0d0696;

    public static int notification_template_lines_media = 0x7f0d0697;

    public static int notification_template_media = 0x7f0d0698;

    public static int notification_template_media_custom = 0x7f0d0699;

    public static int notification_template_part_chronometer = 0x7f0d069a;

    public static int notification_template_part_time = 0x7f0d069b;

    /**
     * pickerview_options is 0x69c, entry 1692, and pickerview_time follows at entry 1693.
     * include_pickerview_topbar, at entry 434, contains the same word but starts with include_, so
     * its position is fixed by that first word and not by pickerview.
     */
    public static int pickerview_options = 0x7f0d069c;

    public static int pickerview_time = 0x7f0d069d;

    public static int plan_proposal_layout_footer = 0x7f0d069e;

    public static int pop_date_time_picker = 0x7f0d069f;

    public static int pop_folder = 0x7f0d06a0;

    public static int pop_follow_up_plan_time_picker = 0x7f0d06a1;

    public static int proposal_custom_input = 0x7f0d06a2;

    public static int provider_points_detail_header = 0x7f0d06a3;

    public static int provider_view_pager_layout = 0x7f0d06a4;

    /**
     * ps_activity_container, at 0x6a5 or entry 1701, starts 23 ps_ names ending with
     * ps_window_folder at 0x6bb, entry 1723. Since 0x6bb minus 0x6a5 is 22, the run has 23 fields,
     * each one above the last.
     */
    public static int ps_activity_container = 0x7f0d06a5;

    public static int ps_album_folder_item = 0x7f0d06a6;

    public static int ps_alert_dialog = 0x7f0d06a7;

    public static int ps_bottom_nav_bar = 0x7f0d06a8;

    public static int ps_common_dialog = 0x7f0d06a9;

    public static int ps_complete_selected_layout = 0x7f0d06aa;

    public static int ps_custom_preview_image = 0x7f0d06ab;

    public static int ps_dialog_camera_selected = 0x7f0d06ac;

    public static int ps_empty = 0x7f0d06ad;

    public static int ps_fragment_preview = 0x7f0d06ae;

    public static int ps_fragment_selector = 0x7f0d06af;

    public static int ps_item_grid_audio = 0x7f0d06b0;

    public static int ps_item_grid_camera = 0x7f0d06b1;

    public static int ps_item_grid_image = 0x7f0d06b2;

    public static int ps_item_grid_selected_more = 0x7f0d06b3;

    public static int ps_item_grid_video = 0x7f0d06b4;

    public static int ps_preview_audio = 0x7f0d06b5;

    public static int ps_preview_gallery_item = 0x7f0d06b6;

    public static int ps_preview_image = 0x7f0d06b7;

    public static int ps_preview_video = 0x7f0d06b8;

    public static int ps_remind_dialog = 0x7f0d06b9;

    public static int ps_title_bar = 0x7f0d06ba;

    public static int ps_window_folder = 0x7f0d06bb;

    public static int recent_session_activity = 0x7f0d06bc;

    public static int select_dialog_item_material = 0x7f0d06bd;

    public static int select_dialog_multichoice_material = 0x7f0d06be;

    public static int select_dialog_singlechoice_material = 0x7f0d06bf;

    public static int socialize_share_menu_item = 0x7f0d06c0;

    public static int splash_screen_view = 0x7f0d06c1;

    public static int srl_classics_footer = 0x7f0d06c2;

    /**
     * srl_classics_header is 0x6c3, entry 1731, just after srl_classics_footer at 0x6c2, entry
     * 1730. As with fake_footer_layout and fake_header_layout near the top, footer comes before
     * header here simply because f comes before h.
     */
    public static int srl_classics_header = 0x7f0d06c3;

    public static int stat_marker_view = 0x7f0d06c4;

    /**
     * std_btn_dash, at 0x6c5 or entry 1733, begins twenty std_ names ending at
     * std_select_visit_patient_view, 0x6d8, entry 1752. 1752 minus 1733 plus one is 20. The std_
     * prefix keeps these together no matter how similar their other words are to names elsewhere.
     */
    public static int std_btn_dash = 0x7f0d06c5;

    public static int std_item_tag = 0x7f0d06c6;

    public static int std_layout_bottom_button = 0x7f0d06c7;

    public static int std_layout_bottom_double_button = 0x7f0d06c8;

    public static int std_layout_common_form_item = 0x7f0d06c9;

    public static int std_layout_common_search = 0x7f0d06ca;

    public static int std_layout_common_single_filter = 0x7f0d06cb;

    public static int std_layout_edit = 0x7f0d06cc;

    public static int std_layout_edit_bottom_line = 0x7f0d06cd;

    public static int std_layout_item = 0x7f0d06ce;

    public static int std_layout_key_value = 0x7f0d06cf;

    public static int std_layout_marquee_warning = 0x7f0d06d0;

    public static int std_layout_patient_info = 0x7f0d06d1;

    public static int std_layout_segment_tab = 0x7f0d06d2;

    public static int std_layout_time_filter_header = 0x7f0d06d3;

    public static int std_layout_warning = 0x7f0d06d4;

    public static int std_loading_dialog_fragment = 0x7f0d06d5;

    public static int std_nav_layout_bottom_button = 0x7f0d06d6;

    public static int std_search_result_tip = 0x7f0d06d7;

    public static int std_select_visit_patient_view = 0x7f0d06d8;

    public static int support_simple_spinner_dropdown_item = 0x7f0d06d9;

    public static int tag_insert = 0x7f0d06da;

    public static int tag_view_patient = 0x7f0d06db;

    public static int test_container = 0x7f0d06dc;

    /**
     * ucrop_activity_multiple, at 0x6dd or entry 1757, begins nine ucrop_ names ending at 0x6e5,
     * entry 1765. The prefix is used here exactly as written, and the class attaches no behaviour
     * to it.
     */
    public static int ucrop_activity_multiple = 0x7f0d06dd;

    public static int ucrop_activity_photobox = 0x7f0d06de;

    public static int ucrop_aspect_ratio = 0x7f0d06df;

    public static int ucrop_controls = 0x7f0d06e0;

    public static int ucrop_fragment_photobox = 0x7f0d06e1;

    public static int ucrop_gallery_adapter_item = 0x7f0d06e2;

    public static int ucrop_layout_rotate_wheel = 0x7f0d06e3;

    public static int ucrop_layout_scale_wheel = 0x7f0d06e4;

    public static int ucrop_view = 0x7f0d06e5;

    public static int umeng_socialize_oauth_dialog = 0x7f0d06e6;

    public static int umeng_socialize_share = 0x7f0d06e7;

    public static int user_control_mask = 0x7f0d06e8;

    /**
     * video_brightness, at 0x6e9 or entry 1769, opens nine video_ names that end with
     * video_volume_dialog at 0x6f1, entry 1777. window_video_chat, at entry 1791, also contains
     * video but starts with window_, so it sits after the view_ names.
     */
    public static int video_brightness = 0x7f0d06e9;

    public static int video_layout_ad = 0x7f0d06ea;

    public static int video_layout_custom = 0x7f0d06eb;

    public static int video_layout_normal = 0x7f0d06ec;

    public static int video_layout_sample_ad = 0x7f0d06ed;

    public static int video_layout_standard = 0x7f0d06ee;

    public static int video_progress_dialog = 0x7f0d06ef;

    public static int video_view_container = 0x7f0d06f0;

    public static int video_volume_dialog = 0x7f0d06f1;

    public static int view_pager_layout = 0x7f0d06f2;

    /**
     * view_pager_layout2 is 0x6f3, entry 1779, right after view_pager_layout at 0x6f2, entry 1778.
     * provider_view_pager_layout, at 0x6a4 or entry 1700, holds the same words after another
     * prefix and is 78 entries before them.
     */
    public static int view_pager_layout2 = 0x7f0d06f3;

    public static int view_provider_flex_tag = 0x7f0d06f4;

    public static int view_provider_tag_more = 0x7f0d06f5;

    public static int view_wheel_date_picker = 0x7f0d06f6;

    /**
     * wbcf_base_fragment_layout, at 0x6f7 or entry 1783, starts six wbcf_ names ending at 0x6fc,
     * entry 1788. The prefix is taken as it stands. Its fields are ordinary ints like every other
     * field here.
     */
    public static int wbcf_base_fragment_layout = 0x7f0d06f7;

    public static int wbcf_dialog_layout = 0x7f0d06f8;

    public static int wbcf_face_guide_layout = 0x7f0d06f9;

    public static int wbcf_face_protocol_layout = 0x7f0d06fa;

    public static int wbcf_face_verify_layout = 0x7f0d06fb;

    public static int wbcf_fragment_face_live = 0x7f0d06fc;

    public static int widget_horizontal_stepsview = 0x7f0d06fd;

    public static int widget_vertical_stepsview = 0x7f0d06fe;

    public static int window_video_chat = 0x7f0d06ff;

    /**
     * yd_activity_protocol_detail is 0x700, entry 1792, one past window_video_chat at 0x6ff, entry
     * 1791, where the third hex digit carries from 6 to 7. It starts seven yd_ names ending at
     * 0x706, entry 1798.
     */
    public static int yd_activity_protocol_detail = 0x7f0d0700;

    public static int yd_activity_quick_login = 0x7f0d0701;

    public static int yd_activity_quick_login_cm = 0x7f0d0702;

    public static int yd_layout_loading = 0x7f0d0703;

    public static int yd_quick_login_body = 0x7f0d0704;

    public static int yd_quick_login_navigation_bar = 0x7f0d0705;

    public static int yd_quick_login_privacy = 0x7f0d0706;

    public static int zxing_barcode_scanner = 0x7f0d0707;

    /**
     * This last field holds 0x708, entry 1800, so the class holds 1801 fields counting entry 0. In
     * decimal that is 2131560200. The low sixteen bits could go up to 0xffff, that is 63735 more
     * entries, before a carry would reach the type byte. Even then 0x7f0dffff, or 2131623935,
     * stays 15859712 below the int maximum of 2147483647, so every value in this format remains
     * positive.
     */
    public static int zxing_capture = 0x7f0d0708;

    /**
     * This empty private constructor is the only one declared, so code outside the class cannot
     * create instances and the class exists only for its static fields. Code inside could still
     * call it, but nothing here does, and no instance state exists for it to set up.
     */
    private R$layout() {
    }
}
