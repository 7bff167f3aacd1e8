/*
 * Defines a single final class whose only members are 483 public static int fields, each given its
 * own hexadecimal literal and meant to be read by name. There are no methods, so the only code
 * that runs is the set of field assignments Java performs when the class is first initialized;
 * because no field is final, the first read or write of any of them triggers that initialization.
 * The values climb by exactly one from each field to the next, from 0x7f0a0cb4 to 0x7f0a0e96, so
 * no two fields share a value. Any field can be reassigned at run time, and each later read sees
 * the value last stored.
 */
package com.aldenex.medical.provider;

/**
 * The class is final, so it cannot be extended. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry no state because every field is static. The
 * fields are not final, so they are not compile-time constants. Java does not inline them into the
 * code that uses them, and each use reads the field's current value. They also cannot serve as
 * case labels in a switch statement, which needs constant expressions, so code that matches
 * against them has to use plain int comparisons.
 */
public final class R$id {
    /**
     * This is the first and lowest value in the run. Any later field holds this value plus its
     * distance from here: the field at position n, counting this one as zero, holds 0x7f0a0cb4
     * plus n. For example, open_search_bar_text_view is seven fields down and holds 0x7f0a0cbb.
     * The highest byte is 0x7f, so every value stays below Integer.MAX_VALUE (0x7fffffff) and is a
     * positive int.
     */
    public static int onInterceptTouchReturnSwipe=0x7f0a0cb4;
    /**
     * one, one_pass and one_pass_custom_login are three separate fields with consecutive values
     * from 0x7f0a0cb5 to 0x7f0a0cb7. The shared name prefix links nothing in the code, and
     * reassigning one of them leaves the other two unchanged.
     */
    public static int one=0x7f0a0cb5;
    public static int one_pass=0x7f0a0cb6;
    public static int one_pass_custom_login=0x7f0a0cb7;
    public static int onlineMedicalRecordFragment=0x7f0a0cb8;
    public static int online_tag_label=0x7f0a0cb9;
    public static int open=0x7f0a0cba;
    public static int open_search_bar_text_view=0x7f0a0cbb;
    public static int open_search_view_background=0x7f0a0cbc;
    public static int open_search_view_clear_button=0x7f0a0cbd;
    public static int open_search_view_content_container=0x7f0a0cbe;
    public static int open_search_view_divider=0x7f0a0cbf;
    public static int open_search_view_dummy_toolbar=0x7f0a0cc0;
    public static int open_search_view_edit_text=0x7f0a0cc1;
    public static int open_search_view_header_container=0x7f0a0cc2;
    public static int open_search_view_root=0x7f0a0cc3;
    public static int open_search_view_scrim=0x7f0a0cc4;
    public static int open_search_view_search_prefix=0x7f0a0cc5;
    public static int open_search_view_status_bar_spacer=0x7f0a0cc6;
    public static int open_search_view_toolbar=0x7f0a0cc7;
    public static int open_search_view_toolbar_container=0x7f0a0cc8;
    public static int operation=0x7f0a0cc9;
    public static int operation_manual=0x7f0a0cca;
    public static int opt_divider=0x7f0a0ccb;
    public static int options=0x7f0a0ccc;
    /**
     * options1, options2 and options3 hold 0x7f0a0ccd, 0x7f0a0cce and 0x7f0a0ccf, directly after
     * options at 0x7f0a0ccc. Each is an independent literal, so the numeric suffix in the name
     * plays no part in how the value is set; the match with options plus 1, 2 and 3 holds only
     * because of where these lines sit.
     */
    public static int options1=0x7f0a0ccd;
    public static int options2=0x7f0a0cce;
    public static int options3=0x7f0a0ccf;
    public static int options_cover=0x7f0a0cd0;
    public static int optionspicker=0x7f0a0cd1;
    public static int orderBottomBarrier=0x7f0a0cd2;
    public static int organization=0x7f0a0cd3;
    public static int organization_layout=0x7f0a0cd4;
    public static int organization_name=0x7f0a0cd5;
    public static int organization_unit=0x7f0a0cd6;
    public static int organize=0x7f0a0cd7;
    public static int organize_children=0x7f0a0cd8;
    public static int organize_empty_layout=0x7f0a0cd9;
    public static int organize_layout=0x7f0a0cda;
    public static int organize_root=0x7f0a0cdb;
    public static int originPrice=0x7f0a0cdc;
    public static int other_certificate_recycler_view=0x7f0a0cdd;
    public static int other_edit=0x7f0a0cde;
    public static int other_login=0x7f0a0cdf;
    public static int other_login_methods=0x7f0a0ce0;
    public static int other_months=0x7f0a0ce1;
    public static int out_of_range=0x7f0a0ce2;
    public static int outline=0x7f0a0ce3;
    public static int outmost_container=0x7f0a0ce4;
    public static int outpatientAndEmergencyManagerFragment=0x7f0a0ce5;
    public static int outward=0x7f0a0ce6;
    public static int ovc_page_title=0x7f0a0ce7;
    public static int overshoot=0x7f0a0ce8;
    public static int ownership=0x7f0a0ce9;
    public static int oxy=0x7f0a0cea;
    public static int oxy_layout=0x7f0a0ceb;
    public static int packed=0x7f0a0cec;
    public static int pager=0x7f0a0ced;
    public static int pager_container=0x7f0a0cee;
    public static int parallax=0x7f0a0cef;
    /**
     * parent, parentPanel, parentRelative and parent_matrix are four distinct fields with the
     * consecutive values 0x7f0a0cf0 to 0x7f0a0cf3. Names that differ only by a suffix or by an
     * underscore still refer to different numbers.
     */
    public static int parent=0x7f0a0cf0;
    public static int parentPanel=0x7f0a0cf1;
    public static int parentRelative=0x7f0a0cf2;
    public static int parent_matrix=0x7f0a0cf3;
    public static int pass=0x7f0a0cf4;
    public static int password=0x7f0a0cf5;
    public static int password_again=0x7f0a0cf6;
    public static int password_toggle=0x7f0a0cf7;
    public static int path=0x7f0a0cf8;
    public static int pathRelative=0x7f0a0cf9;
    public static int pathologicDiagnosisFragment=0x7f0a0cfa;
    public static int patient=0x7f0a0cfb;
    public static int patientAge=0x7f0a0cfc;
    public static int patientAppointmentFragment=0x7f0a0cfd;
    public static int patientBasicInfo=0x7f0a0cfe;
    public static int patientBirthday=0x7f0a0cff;
    /**
     * At this field the value rolls over from 0x7f0a0cff, on patientBirthday, to 0x7f0a0d00. This
     * is an ordinary carry into the next hex digit. The step is still one, so the run has no gap
     * here.
     */
    public static int patientCareTeamListFragment=0x7f0a0d00;
    public static int patientContainer=0x7f0a0d01;
    public static int patientDivider=0x7f0a0d02;
    public static int patientFollowupGroupTagListFragment=0x7f0a0d03;
    public static int patientFollowupGroupTagSearchFragment=0x7f0a0d04;
    public static int patientGender=0x7f0a0d05;
    public static int patientGroupSendFragment=0x7f0a0d06;
    public static int patientHealthCenterFragment=0x7f0a0d07;
    public static int patientIMCounselListFragment=0x7f0a0d08;
    public static int patientIMGroupSessionVisitFragment=0x7f0a0d09;
    public static int patientIMHistoryCounselListFragment=0x7f0a0d0a;
    public static int patientIMSessionListFragment=0x7f0a0d0b;
    public static int patientIdentify=0x7f0a0d0c;
    public static int patientInfo=0x7f0a0d0d;
    public static int patientInfoFragment=0x7f0a0d0e;
    public static int patientInfoTitle=0x7f0a0d0f;
    public static int patientJoinDivider=0x7f0a0d10;
    public static int patientLabelEditFragment=0x7f0a0d11;
    public static int patientLabelPreviewFragment=0x7f0a0d12;
    /**
     * A worked check of the stepping rule: patientMainFragment is the 96th field, at index 95
     * (0x5f). Adding 0x5f to 0x7f0a0cb4 gives 0x7f0a0d13, which is exactly the literal assigned
     * here.
     */
    public static int patientMainFragment=0x7f0a0d13;
    public static int patientManagementListFragment=0x7f0a0d14;
    public static int patientManagementPlanPagerFragment=0x7f0a0d15;
    public static int patientManagementPlanTemplateDetailFragment=0x7f0a0d16;
    public static int patientManagementPlanTemplateListFragment=0x7f0a0d17;
    public static int patientManagerFragment=0x7f0a0d18;
    public static int patientManagerHistoryFollowUpListFragment=0x7f0a0d19;
    public static int patientManagerHistoryFollowUpPlanListFragment=0x7f0a0d1a;
    public static int patientManagerHistoryObmeRoListFragment=0x7f0a0d1b;
    public static int patientManagerHistoryMessageListFragment=0x7f0a0d1c;
    public static int patientManagerHistoryPagerFragment=0x7f0a0d1d;
    public static int patientManagerHistorySurveyListFragment=0x7f0a0d1e;
    public static int patientMedicalDataHisVisitPagerFragment=0x7f0a0d1f;
    public static int patientMedicalDataProcedureReportFragment=0x7f0a0d20;
    /**
     * patientName (0x7f0a0d21) and patient_name further down (0x7f0a0d3b) are different fields, 26
     * values apart. Java identifiers are case-sensitive and count underscores, so using one name
     * in place of the other compiles without error but yields a different number. The same applies
     * to patientAge and patient_age, and to patientGender and patient_gender.
     */
    public static int patientName=0x7f0a0d21;
    public static int patientPhone=0x7f0a0d22;
    public static int patientReadPagerFragment=0x7f0a0d23;
    public static int patientReferralListFragment=0x7f0a0d24;
    public static int patientSocialSecurity=0x7f0a0d25;
    public static int patientTagPagerFragment=0x7f0a0d26;
    public static int patientVisitListFragment=0x7f0a0d27;
    public static int patientVisitNoteFragment=0x7f0a0d28;
    /**
     * patientXID and patientXIDInvisible hold the adjacent values 0x7f0a0d29 and 0x7f0a0d2a. They
     * are two fields, not one field with a variant.
     */
    public static int patientXID=0x7f0a0d29;
    public static int patientXIDInvisible=0x7f0a0d2a;
    public static int patient_age=0x7f0a0d2b;
    public static int patient_card=0x7f0a0d2c;
    public static int patient_gender=0x7f0a0d2d;
    public static int patient_icon=0x7f0a0d2e;
    public static int patient_id=0x7f0a0d2f;
    public static int patient_image=0x7f0a0d30;
    public static int patient_images=0x7f0a0d31;
    public static int patient_info=0x7f0a0d32;
    public static int patient_layout=0x7f0a0d33;
    public static int patient_management=0x7f0a0d34;
    public static int patient_menu_health_list=0x7f0a0d35;
    public static int patient_menu_information=0x7f0a0d36;
    public static int patient_menu_prescription_records=0x7f0a0d37;
    public static int patient_menu_referral_list=0x7f0a0d38;
    public static int patient_menu_registered_list=0x7f0a0d39;
    public static int patient_menu_visit_list=0x7f0a0d3a;
    public static int patient_name=0x7f0a0d3b;
    public static int patient_unread=0x7f0a0d3c;
    public static int patient_visit_images=0x7f0a0d3d;
    public static int pause_icon=0x7f0a0d3e;
    public static int pay=0x7f0a0d3f;
    public static int pay_layout=0x7f0a0d40;
    public static int payment_empty_view=0x7f0a0d41;
    public static int payment_loading_view=0x7f0a0d42;
    public static int payment_view=0x7f0a0d43;
    public static int pb_loading=0x7f0a0d44;
    /**
     * pdfRecycler and pdfView take 0x7f0a0d45 and 0x7f0a0d46. Like every pair here, they are
     * related by spelling only, not by any shared storage.
     */
    public static int pdfRecycler=0x7f0a0d45;
    public static int pdfView=0x7f0a0d46;
    public static int peekHeight=0x7f0a0d47;
    public static int percent=0x7f0a0d48;
    public static int performance=0x7f0a0d49;
    public static int person=0x7f0a0d4a;
    public static int personalHistoryRecordFragment=0x7f0a0d4b;
    public static int personalMedicalHistoryRecordFragment=0x7f0a0d4c;
    public static int pharmacyLabel=0x7f0a0d4d;
    public static int phone=0x7f0a0d4e;
    public static int phone_number=0x7f0a0d4f;
    public static int photoViewFragment=0x7f0a0d50;
    public static int photo_barrier_end=0x7f0a0d51;
    public static int photo_barrier_start=0x7f0a0d52;
    public static int photo_pager=0x7f0a0d53;
    public static int photo_view=0x7f0a0d54;
    public static int physicalReportDetailMediaFragment=0x7f0a0d55;
    public static int physicalReportDetailWebFragment=0x7f0a0d56;
    public static int physicalReportListFragment=0x7f0a0d57;
    /**
     * picker starts a group of thirteen picker-prefixed fields, from 0x7f0a0d58 through
     * picker_photofolder_num at 0x7f0a0d64. The grouping exists only in the names; each field is
     * assigned on its own.
     */
    public static int picker=0x7f0a0d58;
    public static int picker_image_folder_listView=0x7f0a0d59;
    public static int picker_image_folder_loading=0x7f0a0d5a;
    public static int picker_image_folder_loading_empty=0x7f0a0d5b;
    public static int picker_image_folder_loading_tips=0x7f0a0d5c;
    public static int picker_image_preview_photos_select=0x7f0a0d5d;
    public static int picker_images_gridview=0x7f0a0d5e;
    public static int picker_photo_grid_item_img=0x7f0a0d5f;
    public static int picker_photo_grid_item_select=0x7f0a0d60;
    public static int picker_photo_grid_item_select_hotpot=0x7f0a0d61;
    public static int picker_photofolder_cover=0x7f0a0d62;
    public static int picker_photofolder_info=0x7f0a0d63;
    public static int picker_photofolder_num=0x7f0a0d64;
    public static int picture_tips=0x7f0a0d65;
    public static int pin=0x7f0a0d66;
    public static int placeholder=0x7f0a0d67;
    public static int planType=0x7f0a0d68;
    public static int plan_bg=0x7f0a0d69;
    public static int plan_recycler_view=0x7f0a0d6a;
    public static int plan_scroll_view=0x7f0a0d6b;
    public static int play_count=0x7f0a0d6c;
    public static int play_image=0x7f0a0d6d;
    public static int player=0x7f0a0d6e;
    public static int point_title=0x7f0a0d6f;
    public static int pointsDetailFragment=0x7f0a0d70;
    public static int pooling_container_listener_holder_tag=0x7f0a0d71;
    public static int popLayoutId=0x7f0a0d72;
    public static int popmenu_listview=0x7f0a0d73;
    public static int popup_menu_icon=0x7f0a0d74;
    public static int popup_menu_title=0x7f0a0d75;
    public static int portrait_panel=0x7f0a0d76;
    /**
     * position, at 0x7f0a0d77, is 195 (0xc3) fields after the first. It serves as a midpoint check
     * that the run is still unbroken: 0x7f0a0cb4 plus 0xc3 equals 0x7f0a0d77.
     */
    public static int position=0x7f0a0d77;
    public static int positivePatientListFragment=0x7f0a0d78;
    public static int positivePatientPagerFragment=0x7f0a0d79;
    public static int positivePatientSearchFragment=0x7f0a0d7a;
    public static int positive_track=0x7f0a0d7b;
    public static int postLayout=0x7f0a0d7c;
    public static int practice_certificate_recycler_view=0x7f0a0d7d;
    public static int practice_license_recycler_view=0x7f0a0d7e;
    public static int pre_week=0x7f0a0d7f;
    public static int prescription_pager_top=0x7f0a0d80;
    public static int pressed=0x7f0a0d81;
    public static int pressure=0x7f0a0d82;
    public static int pressure_label=0x7f0a0d83;
    public static int preview=0x7f0a0d84;
    /**
     * previewView (0x7f0a0d85) and preview_view (0x7f0a0d89) are four values apart and must not be
     * treated as interchangeable, even though their names differ only in casing and an underscore.
     */
    public static int previewView=0x7f0a0d85;
    public static int previewVisitNotePictureFragment=0x7f0a0d86;
    public static int preview_image=0x7f0a0d87;
    public static int preview_layout=0x7f0a0d88;
    public static int preview_view=0x7f0a0d89;
    public static int previous=0x7f0a0d8a;
    public static int price=0x7f0a0d8b;
    public static int priceDivider=0x7f0a0d8c;
    public static int price_info=0x7f0a0d8d;
    public static int price_tag=0x7f0a0d8e;
    public static int price_unit=0x7f0a0d8f;
    public static int primaryDiagnosisFragment=0x7f0a0d90;
    public static int privateCommonTagFragment=0x7f0a0d91;
    public static int procedureBarrier=0x7f0a0d92;
    public static int procedureDetailFragment=0x7f0a0d93;
    public static int procedureOrderHistoryListFragment=0x7f0a0d94;
    public static int procedureRefundFragment=0x7f0a0d95;
    public static int procedureReportPDFFragment=0x7f0a0d96;
    public static int procedure_name=0x7f0a0d97;
    public static int professional_certificate_recycler_view=0x7f0a0d98;
    public static int progress=0x7f0a0d99;
    public static int progressView=0x7f0a0d9a;
    public static int progress_bar_parent=0x7f0a0d9b;
    public static int progress_circular=0x7f0a0d9c;
    public static int progress_horizontal=0x7f0a0d9d;
    public static int progress_layout=0x7f0a0d9e;
    public static int projectScrollView=0x7f0a0d9f;
    public static int proposalListFragment=0x7f0a0da0;
    /**
     * provider starts 28 provider-prefixed fields, from 0x7f0a0da1 through provider_recycler_view
     * at 0x7f0a0dbc. Within this group, providerName (0x7f0a0da9) and provider_name (0x7f0a0db9)
     * are exactly 16 apart.
     */
    public static int provider=0x7f0a0da1;
    public static int providerAdmissionRequestDetailFragment=0x7f0a0da2;
    public static int providerAppointmentListFragment=0x7f0a0da3;
    public static int providerBarrier=0x7f0a0da4;
    public static int providerCommentFragment=0x7f0a0da5;
    public static int providerExpertiseFragment=0x7f0a0da6;
    public static int providerHealthManagementHealthInterventionList=0x7f0a0da7;
    public static int providerLocationFragment=0x7f0a0da8;
    public static int providerName=0x7f0a0da9;
    public static int providerPrescriptionListFragment=0x7f0a0daa;
    public static int providerRatingFragment=0x7f0a0dab;
    public static int providerRecruitmentListFragment=0x7f0a0dac;
    public static int providerSearchFragment=0x7f0a0dad;
    public static int providerSubjectRecruitmentPagerFragment=0x7f0a0dae;
    public static int providerVerBarrier=0x7f0a0daf;
    public static int providerVisitCountListFragment=0x7f0a0db0;
    public static int providerVisitCountPagerFragment=0x7f0a0db1;
    public static int provider_comment=0x7f0a0db2;
    public static int provider_comment_label=0x7f0a0db3;
    public static int provider_id_number=0x7f0a0db4;
    public static int provider_images=0x7f0a0db5;
    public static int provider_info_layout=0x7f0a0db6;
    public static int provider_iv=0x7f0a0db7;
    public static int provider_layout=0x7f0a0db8;
    public static int provider_name=0x7f0a0db9;
    public static int provider_name_divider=0x7f0a0dba;
    public static int provider_recycler=0x7f0a0dbb;
    public static int provider_recycler_view=0x7f0a0dbc;
    /**
     * The ps_ fields, from ps_complete_select through ps_tv_video, take sixteen consecutive values
     * from 0x7f0a0dbd to 0x7f0a0dcc. The prefix is a naming convention only and has no effect on
     * the values.
     */
    public static int ps_complete_select=0x7f0a0dbd;
    public static int ps_iv_arrow=0x7f0a0dbe;
    public static int ps_iv_delete=0x7f0a0dbf;
    public static int ps_iv_left_back=0x7f0a0dc0;
    public static int ps_rl_album_bg=0x7f0a0dc1;
    public static int ps_rl_album_click=0x7f0a0dc2;
    public static int ps_tv_cancel=0x7f0a0dc3;
    public static int ps_tv_complete=0x7f0a0dc4;
    public static int ps_tv_editor=0x7f0a0dc5;
    public static int ps_tv_photo=0x7f0a0dc6;
    public static int ps_tv_preview=0x7f0a0dc7;
    public static int ps_tv_select_num=0x7f0a0dc8;
    public static int ps_tv_selected=0x7f0a0dc9;
    public static int ps_tv_selected_word=0x7f0a0dca;
    public static int ps_tv_title=0x7f0a0dcb;
    public static int ps_tv_video=0x7f0a0dcc;
    public static int publicCommonTagFragment=0x7f0a0dcd;
    public static int publish=0x7f0a0dce;
    public static int publish_time_title=0x7f0a0dcf;
    public static int pulse_label=0x7f0a0dd0;
    public static int pushPrograssBar=0x7f0a0dd1;
    public static int pv_preview=0x7f0a0dd2;
    public static int qq=0x7f0a0dd3;
    public static int qrCodePagerFragment=0x7f0a0dd4;
    public static int qrCodePreviewFragment=0x7f0a0dd5;
    public static int qrcode=0x7f0a0dd6;
    public static int qrcode_desc=0x7f0a0dd7;
    public static int question=0x7f0a0dd8;
    public static int queuing_num=0x7f0a0dd9;
    public static int quick_action=0x7f0a0dda;
    public static int quick_reply=0x7f0a0ddb;
    public static int quick_reply_button=0x7f0a0ddc;
    public static int quit_team=0x7f0a0ddd;
    public static int rL_goal_weight=0x7f0a0dde;
    public static int radiaGroupType=0x7f0a0ddf;
    public static int radio=0x7f0a0de0;
    /**
     * radioGroup (0x7f0a0de1) and radio_group (0x7f0a0de2) sit next to each other but are
     * distinct. Picking the wrong one compiles cleanly and gives a different number.
     */
    public static int radioGroup=0x7f0a0de1;
    public static int radio_group=0x7f0a0de2;
    public static int range=0x7f0a0de3;
    public static int rangeBarrier=0x7f0a0de4;
    public static int rank=0x7f0a0de5;
    public static int rankFragment=0x7f0a0de6;
    public static int rating=0x7f0a0de7;
    public static int ratingDetailFragment=0x7f0a0de8;
    public static int rating_bar=0x7f0a0de9;
    public static int rating_bar_skill=0x7f0a0dea;
    public static int rating_recycler_view=0x7f0a0deb;
    public static int ratio=0x7f0a0dec;
    /**
     * The rb-prefixed run begins here and covers 27 fields, from 0x7f0a0ded through rb_yes at
     * 0x7f0a0e07. Both camel-case and underscore spellings appear in it.
     */
    public static int rbChineseDrug=0x7f0a0ded;
    public static int rbDepartment=0x7f0a0dee;
    public static int rbLongMedication=0x7f0a0def;
    public static int rbManual=0x7f0a0df0;
    /**
     * rbNo (0x7f0a0df1) and rb_no (0x7f0a0e02) differ by 17. In the same way, rbYes (0x7f0a0df9)
     * and rb_yes (0x7f0a0e07) differ by 14, so each spelling pair maps to two unrelated values.
     */
    public static int rbNo=0x7f0a0df1;
    public static int rbPersonal=0x7f0a0df2;
    public static int rbPhone=0x7f0a0df3;
    public static int rbShortMedication=0x7f0a0df4;
    public static int rbSixtyLength=0x7f0a0df5;
    public static int rbThirtyLength=0x7f0a0df6;
    public static int rbTwentyLength=0x7f0a0df7;
    public static int rbWesternDrug=0x7f0a0df8;
    public static int rbYes=0x7f0a0df9;
    public static int rb_boy=0x7f0a0dfa;
    public static int rb_ecg=0x7f0a0dfb;
    public static int rb_family=0x7f0a0dfc;
    public static int rb_girl=0x7f0a0dfd;
    public static int rb_health=0x7f0a0dfe;
    public static int rb_inpatient_medical_record=0x7f0a0dff;
    public static int rb_method=0x7f0a0e00;
    public static int rb_month=0x7f0a0e01;
    public static int rb_no=0x7f0a0e02;
    public static int rb_online_medical_record=0x7f0a0e03;
    public static int rb_telecardiology=0x7f0a0e04;
    public static int rb_total_rating=0x7f0a0e05;
    public static int rb_year=0x7f0a0e06;
    public static int rb_yes=0x7f0a0e07;
    /**
     * reCreatePrescriptionFragment takes 0x7f0a0e08, one above rb_yes, which shows that the run
     * continues straight across a change of name prefix.
     */
    public static int reCreatePrescriptionFragment=0x7f0a0e08;
    public static int realZoom=0x7f0a0e09;
    public static int reason=0x7f0a0e0a;
    public static int reasonDivider=0x7f0a0e0b;
    public static int reason_comment=0x7f0a0e0c;
    public static int reason_edit=0x7f0a0e0d;
    public static int reason_label=0x7f0a0e0e;
    public static int receive_visit_hint=0x7f0a0e0f;
    public static int recent_recycler=0x7f0a0e10;
    public static int record=0x7f0a0e11;
    public static int record_btn=0x7f0a0e12;
    public static int record_container=0x7f0a0e13;
    public static int record_id=0x7f0a0e14;
    public static int record_layout=0x7f0a0e15;
    public static int record_recycler=0x7f0a0e16;
    public static int record_recycler_view=0x7f0a0e17;
    public static int record_times=0x7f0a0e18;
    public static int recording_id=0x7f0a0e19;
    public static int recruitmentDetailFragment=0x7f0a0e1a;
    public static int recruitmentIntroduceFragment=0x7f0a0e1b;
    public static int rectangle=0x7f0a0e1c;
    public static int rectangles=0x7f0a0e1d;
    /**
     * recycler, at 0x7f0a0e1e, begins the longest run of shared-prefix names in the class.
     * Camel-case forms such as recyclerDrug and underscore forms such as recycler_drug each have
     * their own value.
     */
    public static int recycler=0x7f0a0e1e;
    public static int recyclerAnswer=0x7f0a0e1f;
    public static int recyclerCart=0x7f0a0e20;
    public static int recyclerChild=0x7f0a0e21;
    public static int recyclerCommonDrug=0x7f0a0e22;
    public static int recyclerDate=0x7f0a0e23;
    public static int recyclerDepartment=0x7f0a0e24;
    public static int recyclerDetailList=0x7f0a0e25;
    public static int recyclerDiagnosis=0x7f0a0e26;
    public static int recyclerDrug=0x7f0a0e27;
    public static int recyclerDrugs=0x7f0a0e28;
    public static int recyclerExpertise=0x7f0a0e29;
    public static int recyclerFamilyRelation=0x7f0a0e2a;
    public static int recyclerFilter=0x7f0a0e2b;
    public static int recyclerFunction=0x7f0a0e2c;
    public static int recyclerHisRecord=0x7f0a0e2d;
    public static int recyclerHistory=0x7f0a0e2e;
    public static int recyclerImages=0x7f0a0e2f;
    public static int recyclerLabel=0x7f0a0e30;
    public static int recyclerMaterial=0x7f0a0e31;
    public static int recyclerMedia=0x7f0a0e32;
    public static int recyclerMediaWeek=0x7f0a0e33;
    public static int recyclerMedication=0x7f0a0e34;
    public static int recyclerMember=0x7f0a0e35;
    public static int recyclerOtherProviderReason=0x7f0a0e36;
    public static int recyclerPatientRecord=0x7f0a0e37;
    public static int recyclerPatientType=0x7f0a0e38;
    public static int recyclerPicture=0x7f0a0e39;
    public static int recyclerProcedure=0x7f0a0e3a;
    public static int recyclerProject=0x7f0a0e3b;
    public static int recyclerProviders=0x7f0a0e3c;
    public static int recyclerRecord=0x7f0a0e3d;
    public static int recyclerReplyImages=0x7f0a0e3e;
    public static int recyclerSMS=0x7f0a0e3f;
    public static int recyclerSite=0x7f0a0e40;
    public static int recyclerSuborganization=0x7f0a0e41;
    public static int recyclerSurvey=0x7f0a0e42;
    public static int recyclerTag=0x7f0a0e43;
    public static int recyclerTags=0x7f0a0e44;
    public static int recyclerTop=0x7f0a0e45;
    /**
     * recyclerView (0x7f0a0e46) and recycler_view (0x7f0a0e6d) are 39 (0x27) values apart. A
     * maintainer replacing one name with the other changes the number the code reads.
     */
    public static int recyclerView=0x7f0a0e46;
    public static int recycler_abnormal=0x7f0a0e47;
    public static int recycler_amount=0x7f0a0e48;
    public static int recycler_detail=0x7f0a0e49;
    public static int recycler_diagnosis=0x7f0a0e4a;
    public static int recycler_drug=0x7f0a0e4b;
    public static int recycler_entrance=0x7f0a0e4c;
    public static int recycler_followup=0x7f0a0e4d;
    public static int recycler_gallery=0x7f0a0e4e;
    public static int recycler_goods=0x7f0a0e4f;
    public static int recycler_group=0x7f0a0e50;
    public static int recycler_group_send=0x7f0a0e51;
    public static int recycler_health_issue=0x7f0a0e52;
    public static int recycler_health_knowledge_column=0x7f0a0e53;
    public static int recycler_hot_search=0x7f0a0e54;
    public static int recycler_images=0x7f0a0e55;
    public static int recycler_income=0x7f0a0e56;
    public static int recycler_index=0x7f0a0e57;
    public static int recycler_indicator=0x7f0a0e58;
    public static int recycler_inspection_result=0x7f0a0e59;
    public static int recycler_medication_record=0x7f0a0e5a;
    public static int recycler_method=0x7f0a0e5b;
    public static int recycler_msg=0x7f0a0e5c;
    public static int recycler_operate=0x7f0a0e5d;
    public static int recycler_organize=0x7f0a0e5e;
    public static int recycler_photos=0x7f0a0e5f;
    public static int recycler_plan=0x7f0a0e60;
    public static int recycler_project=0x7f0a0e61;
    public static int recycler_project_bill=0x7f0a0e62;
    public static int recycler_provider=0x7f0a0e63;
    public static int recycler_recent_history=0x7f0a0e64;
    public static int recycler_refund=0x7f0a0e65;
    public static int recycler_register=0x7f0a0e66;
    public static int recycler_schedule=0x7f0a0e67;
    public static int recycler_space=0x7f0a0e68;
    public static int recycler_tab=0x7f0a0e69;
    public static int recycler_tag=0x7f0a0e6a;
    public static int recycler_tags=0x7f0a0e6b;
    public static int recycler_topic=0x7f0a0e6c;
    public static int recycler_view=0x7f0a0e6d;
    public static int recycler_view_child=0x7f0a0e6e;
    public static int recycler_view_grade=0x7f0a0e6f;
    public static int recycler_view_patient=0x7f0a0e70;
    public static int recycler_visit=0x7f0a0e71;
    public static int recycler_visit_count=0x7f0a0e72;
    public static int recycler_week=0x7f0a0e73;
    public static int recycler_week_register=0x7f0a0e74;
    public static int recycler_workbench=0x7f0a0e75;
    public static int red_dot=0x7f0a0e76;
    public static int referralDetailFragment=0x7f0a0e77;
    public static int referralListFragment=0x7f0a0e78;
    public static int referralPagerFragment=0x7f0a0e79;
    public static int refresh=0x7f0a0e7a;
    /**
     * refreshLayout (0x7f0a0e7b) and refresh_layout (0x7f0a0e7d) are separated only by
     * refresh_footer. They are three distinct values, not aliases.
     */
    public static int refreshLayout=0x7f0a0e7b;
    public static int refresh_footer=0x7f0a0e7c;
    public static int refresh_layout=0x7f0a0e7d;
    public static int refresh_loading_indicator=0x7f0a0e7e;
    public static int refresh_medication_record=0x7f0a0e7f;
    public static int refreshing_indicator=0x7f0a0e80;
    public static int refundDetailFragment=0x7f0a0e81;
    public static int refundSpace=0x7f0a0e82;
    public static int registerAccountInfoFragment=0x7f0a0e83;
    public static int registerBaseInfoFragment=0x7f0a0e84;
    public static int registerCertificateFragment=0x7f0a0e85;
    public static int registerIdentityCardFragment=0x7f0a0e86;
    public static int registerStatisticalAnalysisFragment=0x7f0a0e87;
    public static int register_left=0x7f0a0e88;
    public static int register_left_count=0x7f0a0e89;
    public static int register_left_layout=0x7f0a0e8a;
    public static int register_registered=0x7f0a0e8b;
    public static int register_registered_count=0x7f0a0e8c;
    public static int register_registered_layout=0x7f0a0e8d;
    public static int regular_team_nickname=0x7f0a0e8e;
    public static int related_recycler=0x7f0a0e8f;
    public static int relative=0x7f0a0e90;
    public static int remain=0x7f0a0e91;
    public static int remote_ecg_img=0x7f0a0e92;
    public static int remote_video_view_container=0x7f0a0e93;
    public static int remove=0x7f0a0e94;
    public static int repeat=0x7f0a0e95;
    /**
     * This is the last and highest value. It is index 482 (0x1e2) from the first field, and
     * 0x7f0a0cb4 plus 0x1e2 gives 0x7f0a0e96, which confirms 483 fields in an unbroken run.
     * Nothing in the class computes or checks these numbers, since each is a literal. Keeping the
     * values distinct and the run unbroken therefore depends entirely on the literals written
     * here.
     */
    public static int replyFragment=0x7f0a0e96;
}
