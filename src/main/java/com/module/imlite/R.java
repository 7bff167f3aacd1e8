package com.module.imlite;

public final class R {
    private R() {
    }

    public static final class color {
        public static int color_blue_3a9efb = 2131099864;
        public static int color_gray_cbd0d8 = 2131099954;
        public static int color_message_default_bg = 2131099974;
        public static int help_color = 2131100152;
        public static int im_custom_bottom_bg = 2131100155;
        public static int im_custom_divider = 2131100156;
        public static int im_custom_line = 2131100157;
        public static int im_custom_link = 2131100158;
        public static int im_custom_link_in = 2131100159;
        public static int im_custom_link_out = 2131100160;
        public static int im_custom_msg_icon_in = 2131100161;
        public static int im_custom_msg_icon_out = 2131100162;
        public static int im_custom_text = 2131100163;
        public static int im_custom_text_in = 2131100164;
        public static int im_custom_text_out = 2131100165;
        public static int im_custom_top_bg = 2131100166;
        public static int im_prescription_id = 2131100168;
        public static int im_register_price_in = 2131100171;
        public static int im_register_price_out = 2131100172;
        public static int input_panel_text_color_757572 = 2131100178;

        private color() {
        }
    }

    public static final class raw {
        public static int com_module_imlite_keep = 2131951617;

        private raw() {
        }
    }

    public static final class dimen {
        public static int avatar_size_in_session = 2131165279;
        public static int im_custom_line = 2131165645;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int default_provider = 2131231146;
        public static int directory = 2131231160;
        public static int file = 2131231248;
        public static int file_ic_detail_excel = 2131231249;
        public static int file_ic_detail_gif = 2131231250;
        public static int file_ic_detail_html = 2131231251;
        public static int file_ic_detail_jpg = 2131231252;
        public static int file_ic_detail_mp3 = 2131231253;
        public static int file_ic_detail_mp4 = 2131231254;
        public static int file_ic_detail_pdf = 2131231255;
        public static int file_ic_detail_png = 2131231256;
        public static int file_ic_detail_ppt = 2131231257;
        public static int file_ic_detail_rar = 2131231258;
        public static int file_ic_detail_txt = 2131231259;
        public static int file_ic_detail_unknow = 2131231260;
        public static int file_ic_detail_word = 2131231261;
        public static int file_ic_detail_zip = 2131231262;
        public static int file_ic_session_excel = 2131231263;
        public static int file_ic_session_gif = 2131231264;
        public static int file_ic_session_html = 2131231265;
        public static int file_ic_session_jpg = 2131231266;
        public static int file_ic_session_mp3 = 2131231267;
        public static int file_ic_session_mp4 = 2131231268;
        public static int file_ic_session_pdf = 2131231269;
        public static int file_ic_session_png = 2131231270;
        public static int file_ic_session_ppt = 2131231271;
        public static int file_ic_session_rar = 2131231272;
        public static int file_ic_session_txt = 2131231273;
        public static int file_ic_session_unknow = 2131231274;
        public static int file_ic_session_word = 2131231275;
        public static int file_ic_session_zip = 2131231276;
        public static int g_white_btn_pressed = 2131231279;
        public static int ic_im_admission_request = 2131231420;
        public static int ic_im_care_team = 2131231421;
        public static int ic_im_consultation_conclusion = 2131231422;
        public static int ic_im_diagnose = 2131231423;
        public static int ic_im_drug = 2131231424;
        public static int ic_im_examination = 2131231425;
        public static int ic_im_followup_management_procedure = 2131231426;
        public static int ic_im_health_package = 2131231427;
        public static int ic_im_inspection = 2131231428;
        public static int ic_im_link = 2131231429;
        public static int ic_im_logo_in = 2131231430;
        public static int ic_im_logo_out = 2131231431;
        public static int ic_im_logo_small_in = 2131231432;
        public static int ic_im_logo_small_out = 2131231433;
        public static int ic_im_medical_record = 2131231434;
        public static int ic_im_medical_record_summary = 2131231435;
        public static int ic_im_medication_order = 2131231436;
        public static int ic_im_medication_order_group = 2131231437;
        public static int ic_im_order_group = 2131231438;
        public static int ic_im_patient_id_card = 2131231439;
        public static int ic_im_prescription = 2131231440;
        public static int ic_im_prescription_expire = 2131231441;
        public static int ic_im_prescription_normal = 2131231442;
        public static int ic_im_registration = 2131231443;
        public static int ic_im_report_interpretation = 2131231444;
        public static int ic_im_service_package = 2131231445;
        public static int ic_im_summary = 2131231446;
        public static int ic_im_survey = 2131231447;
        public static int ic_im_title_icon = 2131231448;
        public static int ic_im_topic = 2131231449;
        public static int ic_im_upload_report = 2131231450;
        public static int ic_im_visit_img_default = 2131231451;
        public static int ic_stat_notify_msg = 2131231607;
        public static int im_bg_custom_id_in = 2131231934;
        public static int im_bg_custom_id_out = 2131231935;
        public static int im_custom_input_edittext_bg = 2131231936;
        public static int im_custom_msg_bg = 2131231937;
        public static int im_custom_msg_bg_in = 2131231938;
        public static int im_custom_msg_bg_out = 2131231939;
        public static int im_custom_msg_bottom_bg = 2131231940;
        public static int im_custom_msg_bottom_bg_in = 2131231941;
        public static int im_custom_msg_bottom_bg_out = 2131231942;
        public static int im_custom_msg_dot = 2131231943;
        public static int im_custom_msg_tip_bg = 2131231944;
        public static int im_message_button_bottom_send_bg = 2131231946;
        public static int im_msg_top_left_rect_in = 2131231971;
        public static int im_msg_top_right_rect_out = 2131231972;
        public static int message_plus_file_normal = 2131232041;
        public static int message_plus_file_pressed = 2131232042;
        public static int message_plus_file_selector = 2131232043;
        public static int nim_actionbar_nest_dark_logo = 2131232087;
        public static int nim_message_button_bottom_add_selector = 2131232167;
        public static int nim_message_button_bottom_audio_selector = 2131232168;
        public static int nim_message_button_bottom_emoji_selector = 2131232169;
        public static int nim_message_button_bottom_text_selector = 2131232171;
        public static int nim_message_left_white_bg = 2131232187;
        public static int nim_message_plus_photo_selector = 2131232194;
        public static int nim_message_plus_video_selector = 2131232197;
        public static int nim_message_right_blue_bg = 2131232198;

        private drawable() {
        }
    }

    public static final class style {
        public static int ShapeCircleStyle = 2132083244;

        private style() {
        }
    }

    public static final class string {
        public static int admission_appointment_date = 2132017250;
        public static int admission_create_time = 2132017251;
        public static int app_name = 2132017457;
        public static int cancel = 2132017740;
        public static int cant_find_app_to_open_file = 2132017770;
        public static int confirm = 2132018089;
        public static int file_browser = 2132018848;
        public static int imlite_click_to_see_detail = 2132019517;
        public static int imlite_click_to_see_diagnose = 2132019518;
        public static int imlite_click_to_see_mediacal_record = 2132019519;
        public static int imlite_click_to_see_prescription = 2132019520;
        public static int imlite_click_to_see_visit_info = 2132019521;
        public static int imlite_im_click_to_see_report = 2132019522;
        public static int imlite_im_click_to_upload_report = 2132019523;
        public static int imlite_im_consultation_info_description_label = 2132019524;
        public static int imlite_im_consultation_info_media_label = 2132019525;
        public static int imlite_im_consultation_info_reason_label = 2132019526;
        public static int imlite_im_followup_management_date_s = 2132019527;
        public static int imlite_im_followup_management_project_s = 2132019528;
        public static int imlite_im_medication_order_group_create = 2132019529;
        public static int imlite_im_medication_order_group_diagnosis = 2132019530;
        public static int imlite_im_medication_order_group_expire = 2132019531;
        public static int imlite_im_medication_order_group_link = 2132019532;
        public static int imlite_im_medication_order_group_review = 2132019533;
        public static int imlite_im_medication_order_group_rp = 2132019534;
        public static int imlite_im_patient_id_card_receiver_link = 2132019535;
        public static int imlite_im_patient_id_card_sender_link = 2132019536;
        public static int imlite_im_visit_info_description_label = 2132019537;
        public static int imlite_im_visit_info_diagnosis_label = 2132019538;
        public static int imlite_im_visit_info_media_label = 2132019539;
        public static int imlite_im_visit_info_reason_label = 2132019540;
        public static int imlite_money_format = 2132019541;
        public static int imlite_provider_expertise_s = 2132019542;
        public static int imlite_provider_no_expertise = 2132019543;
        public static int imlite_this_report_comment = 2132019544;
        public static int imlite_this_report_problem = 2132019545;
        public static int input_panel_file = 2132019615;
        public static int login_exception = 2132019932;
        public static int login_exit = 2132019933;
        public static int login_failed = 2132019935;
        public static int logining = 2132019956;
        public static int need_permissions = 2132020449;
        public static int nim_status_bar_audio_message = 2132020470;
        public static int nim_status_bar_custom_message = 2132020471;
        public static int nim_status_bar_file_message = 2132020472;
        public static int nim_status_bar_hidden_msg_content = 2132020473;
        public static int nim_status_bar_image_message = 2132020474;
        public static int nim_status_bar_location_message = 2132020475;
        public static int nim_status_bar_multi_messages_incoming = 2132020476;
        public static int nim_status_bar_notification_message = 2132020477;
        public static int nim_status_bar_ticker_text = 2132020478;
        public static int nim_status_bar_unsupported_message = 2132020479;
        public static int nim_status_bar_video_message = 2132020480;
        public static int please_permissions = 2132020998;
        public static int to_grant = 2132022792;
        public static int withdrawn_msg_not_show_notification = 2132023372;

        private string() {
        }
    }

    public static final class id {
        public static int admission_id = 2131362413;
        public static int app_bar_layout = 2131362440;
        public static int appointment_date = 2131362458;
        public static int appointment_date_label = 2131362459;
        public static int audioRecord = 2131362469;
        public static int audioTextSwitchLayout = 2131362470;
        public static int barrier = 2131362500;
        public static int bottom_layout = 2131362561;
        public static int buttonAudioMessage = 2131362634;
        public static int buttonMoreFuntionInText = 2131362635;
        public static int buttonSendMessage = 2131362637;
        public static int buttonTextMessage = 2131362638;
        public static int content = 2131362843;
        public static int contentInvisible = 2131362845;
        public static int content_layout = 2131362850;
        public static int create_time = 2131362920;
        public static int create_time_label = 2131362921;
        public static int debug_msg = 2131362976;
        public static int department_name = 2131363024;
        public static int diagnosis = 2131363039;
        public static int display_time = 2131363059;
        public static int divider = 2131363061;
        public static int download_btn = 2131363089;
        public static int drug_name = 2131363101;
        public static int editTextMessage = 2131363134;
        public static int emoji_button = 2131363143;
        public static int expire_time = 2131363336;
        public static int file_image = 2131363447;
        public static int file_list = 2131363448;
        public static int file_name = 2131363449;
        public static int hospital_name = 2131363739;
        public static int icon = 2131363748;
        public static int icon_fake = 2131363751;
        public static int icon_fake_2 = 2131363752;
        public static int id = 2131363756;
        public static int im_custom_msg_layout = 2131363764;
        public static int info_layout = 2131363824;
        public static int item_layout = 2131363849;
        public static int iv_avatar = 2131363928;
        public static int iv_dot1 = 2131363952;
        public static int iv_dot2 = 2131363953;
        public static int iv_dot3 = 2131363954;
        public static int iv_dot4 = 2131363955;
        public static int iv_media1 = 2131363989;
        public static int iv_media2 = 2131363990;
        public static int iv_status = 2131364032;
        public static int layoutPlayAudio = 2131364164;
        public static int line = 2131364266;
        public static int line_top = 2131364274;
        public static int link = 2131364276;
        public static int linkTip = 2131364277;
        public static int ll_top = 2131364535;
        public static int logo = 2131364577;
        public static int messageActivityLayout = 2131364680;
        public static int messageListView = 2131364685;
        public static int message_activity_background = 2131364687;
        public static int message_activity_list_view_container = 2131364688;
        public static int message_item_alert = 2131364692;
        public static int message_item_body = 2131364697;
        public static int message_item_body_layout = 2131364698;
        public static int message_item_container_with_reply_tip = 2131364699;
        public static int message_item_content = 2131364700;
        public static int message_item_extension = 2131364701;
        public static int message_item_extension_layout = 2131364702;
        public static int message_item_file_detail_layout = 2131364703;
        public static int message_item_file_icon_image = 2131364704;
        public static int message_item_file_name_label = 2131364705;
        public static int message_item_file_status_label = 2131364706;
        public static int message_item_file_transfer_progress_bar = 2131364707;
        public static int message_item_multi_check_box = 2131364710;
        public static int message_item_name_icon = 2131364711;
        public static int message_item_name_layout = 2131364712;
        public static int message_item_nickname = 2131364713;
        public static int message_item_notification_label = 2131364714;
        public static int message_item_pin = 2131364715;
        public static int message_item_portrait_left = 2131364716;
        public static int message_item_portrait_right = 2131364717;
        public static int message_item_progress = 2131364718;
        public static int message_item_reply = 2131364719;
        public static int message_item_time = 2131364724;
        public static int name = 2131364817;
        public static int nim_message_item_text_body = 2131365014;
        public static int price = 2131365259;
        public static int provider_name = 2131365305;
        public static int reason = 2131365386;
        public static int reason_comment = 2131365388;
        public static int sendLayout = 2131365909;
        public static int small_logo = 2131365976;
        public static int switchLayout = 2131366088;
        public static int team_ack_msg = 2131366133;
        public static int team_notify_bar_panel = 2131366166;
        public static int textMessageLayout = 2131366198;
        public static int timer = 2131366256;
        public static int timer_tip = 2131366257;
        public static int timer_tip_container = 2131366258;
        public static int title = 2131366261;
        public static int title_diagnosis = 2131366266;
        public static int title_layout = 2131366269;
        public static int title_media_urls = 2131366270;
        public static int title_reason = 2131366271;
        public static int title_reason_comment = 2131366272;
        public static int toolbar = 2131366280;
        public static int tv_create_time = 2131367150;
        public static int tv_date = 2131367169;
        public static int tv_expertise = 2131367238;
        public static int tv_expire_time = 2131367239;
        public static int tv_license = 2131367376;
        public static int tv_name = 2131367454;
        public static int tv_organization_unit = 2131367490;
        public static int tv_project = 2131367587;
        public static int tv_reply_tip_above_msg = 2131367644;
        public static int tv_rp = 2131367673;
        public static int verBarrier = 2131368016;

        private id() {
        }
    }

    public static final class layout {
        public static int file_browser_activity = 2131558495;
        public static int file_browser_list_item = 2131558496;
        public static int im_message_item_admission_request = 2131558798;
        public static int im_message_item_care_team_plan = 2131558799;
        public static int im_message_item_check_report_detail = 2131558800;
        public static int im_message_item_consultation_summary = 2131558801;
        public static int im_message_item_custom_notification = 2131558802;
        public static int im_message_item_custom_notification_super = 2131558803;
        public static int im_message_item_diagnose = 2131558804;
        public static int im_message_item_examination = 2131558805;
        public static int im_message_item_followup_management_procedure = 2131558806;
        public static int im_message_item_health_team_package = 2131558807;
        public static int im_message_item_inspection = 2131558808;
        public static int im_message_item_medical_record = 2131558809;
        public static int im_message_item_medical_record_summary = 2131558810;
        public static int im_message_item_medication_order = 2131558811;
        public static int im_message_item_medication_order_group = 2131558812;
        public static int im_message_item_medication_order_group_review = 2131558813;
        public static int im_message_item_patient_his_account = 2131558814;
        public static int im_message_item_patient_report = 2131558815;
        public static int im_message_item_prescription = 2131558816;
        public static int im_message_item_prescription_group = 2131558817;
        public static int im_message_item_provider = 2131558818;
        public static int im_message_item_refresh = 2131558819;
        public static int im_message_item_registration = 2131558820;
        public static int im_message_item_report_interpretation = 2131558821;
        public static int im_message_item_report_interpretation_complete = 2131558822;
        public static int im_message_item_send_report_request = 2131558823;
        public static int im_message_item_service_package = 2131558824;
        public static int im_message_item_summary = 2131558825;
        public static int im_message_item_survey = 2131558826;
        public static int im_message_item_topic = 2131558827;
        public static int im_message_item_uploaded_report = 2131558828;
        public static int im_message_item_visit_info = 2131558829;
        public static int im_message_item_visit_info_before_start = 2131558830;
        public static int im_notification = 2131558831;
        public static int nim_file_download_activity = 2131560004;
        public static int nim_message_activity_text_layout = 2131560021;
        public static int nim_message_fragment = 2131560022;
        public static int nim_message_item = 2131560023;
        public static int nim_message_item_file = 2131560025;
        public static int nim_message_item_notification = 2131560028;
        public static int nim_message_item_text = 2131560031;

        private layout() {
        }
    }
}
