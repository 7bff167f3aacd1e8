package com.module.data;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity 889 is the highest value stored, not the entry count. populateLayoutIds stores
   * 389 entries (889 - 501 + 1), so the array starts with more room than this method fills.
   * SparseIntArray grows when needed, so the number only sizes the first allocation and never caps
   * how many layouts can be added. Keys are kept sorted and found by binary search, so the order
   * of the put calls below has no effect on lookups. A get for a layout id that was never put
   * returns 0 by default. Since the smallest value stored here is 501, that 0 can never be
   * confused with a real entry. Only the reference is final; the contents stay mutable, and
   * SparseIntArray does no locking, so populateLayoutIds should finish before any other thread
   * reads the array.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(889);

  // Maps layout resource ids to this mapper's internal layout indexes (501 to 889).
  public static void populateLayoutIds() {
    // A put for a layout id that is already present replaces its value instead of adding a second
    // entry, so running this method twice still leaves the same 389 entries. Values rise by
    // exactly one per line, with no gaps or repeats, and the lines follow the alphabetical order
    // of the full layout name. An entry's position in the list is therefore its value minus 500;
    // this first line is 501 - 500 = 1. Adding a layout in its alphabetical place means raising
    // the value of every later line by one and taking the top value past 889.
    layoutIds.put(R.layout.item_organization_sub_department, 501);
    // The two names first differ at "organiza" against "organize", and 'a' precedes 'e'. That
    // places item_organization_sub_department before item_organize, even though it is the longer
    // name.
    layoutIds.put(R.layout.item_organize, 502);
    layoutIds.put(R.layout.item_organize_area, 503);
    layoutIds.put(R.layout.item_organize_unit, 504);
    layoutIds.put(R.layout.item_organize_unit_inpatient_form, 505);
    layoutIds.put(R.layout.item_outpatient_emergency_manager, 506);
    layoutIds.put(R.layout.item_outpatient_emergency_patient, 507);
    layoutIds.put(R.layout.item_outpatient_emergency_record, 508);
    layoutIds.put(R.layout.item_patient_address, 509);
    layoutIds.put(R.layout.item_patient_care_team_list, 510);
    layoutIds.put(R.layout.item_patient_chronic_visit, 511);
    layoutIds.put(R.layout.item_patient_cloud_image, 512);
    layoutIds.put(R.layout.item_patient_consultation_visit, 513);
    layoutIds.put(R.layout.item_patient_enterprise, 514);
    layoutIds.put(R.layout.item_patient_enterprise_info, 515);
    layoutIds.put(R.layout.item_patient_external_visit, 516);
    layoutIds.put(R.layout.item_patient_filter, 517);
    layoutIds.put(R.layout.item_patient_filter_child, 518);
    layoutIds.put(R.layout.item_patient_filter_parent_date, 519);
    layoutIds.put(R.layout.item_patient_filter_parent_input, 520);
    layoutIds.put(R.layout.item_patient_filter_parent_select, 521);
    layoutIds.put(R.layout.item_patient_followup_group_tag, 522);
    layoutIds.put(R.layout.item_patient_followup_plan, 523);
    layoutIds.put(R.layout.item_patient_group_child_node, 524);
    layoutIds.put(R.layout.item_patient_group_parent_node, 525);
    layoutIds.put(R.layout.item_patient_health_intervention, 526);
    layoutIds.put(R.layout.item_patient_health_issue, 527);
    layoutIds.put(R.layout.item_patient_label_other, 528);
    layoutIds.put(R.layout.item_patient_management_child, 529);
    layoutIds.put(R.layout.item_patient_management_date, 530);
    layoutIds.put(R.layout.item_patient_management_input, 531);
    layoutIds.put(R.layout.item_patient_management_objective, 532);
    layoutIds.put(R.layout.item_patient_management_plan, 533);
    layoutIds.put(R.layout.item_patient_management_select, 534);
    layoutIds.put(R.layout.item_patient_management_sport, 535);
    layoutIds.put(R.layout.item_patient_manager_history_follow_up_plan, 536);
    layoutIds.put(R.layout.item_patient_manager_history_health_topic, 537);
    layoutIds.put(R.layout.item_patient_manager_history_message, 538);
    layoutIds.put(R.layout.item_patient_manager_history_survey, 539);
    layoutIds.put(R.layout.item_patient_member, 540);
    layoutIds.put(R.layout.item_patient_menu_tag, 541);
    layoutIds.put(R.layout.item_patient_physical_child, 542);
    layoutIds.put(R.layout.item_patient_physical_group, 543);
    layoutIds.put(R.layout.item_patient_physical_report, 544);
    layoutIds.put(R.layout.item_patient_preview_child_tag, 545);
    layoutIds.put(R.layout.item_patient_procedure, 546);
    layoutIds.put(R.layout.item_patient_procedure_project, 547);
    layoutIds.put(R.layout.item_patient_profile, 548);
    layoutIds.put(R.layout.item_patient_read, 549);
    layoutIds.put(R.layout.item_patient_registers, 550);
    layoutIds.put(R.layout.item_patient_report_problem, 551);
    layoutIds.put(R.layout.item_patient_sport_event_list, 552);
    layoutIds.put(R.layout.item_patient_sport_event_tag, 553);
    layoutIds.put(R.layout.item_patient_step_rank, 554);
    layoutIds.put(R.layout.item_patient_tag, 555);
    layoutIds.put(R.layout.item_patient_tag_label, 556);
    layoutIds.put(R.layout.item_patient_tag_other_child, 557);
    layoutIds.put(R.layout.item_patient_telecardiology, 558);
    layoutIds.put(R.layout.item_patient_teleradiology, 559);
    layoutIds.put(R.layout.item_payment_medication, 560);
    layoutIds.put(R.layout.item_payment_method, 561);
    layoutIds.put(R.layout.item_personal_health_blood, 562);
    layoutIds.put(R.layout.item_personal_health_category_list, 563);
    layoutIds.put(R.layout.item_personal_health_menu, 564);
    layoutIds.put(R.layout.item_personal_health_nutrition, 565);
    layoutIds.put(R.layout.item_personal_health_physical_activity, 566);
    layoutIds.put(R.layout.item_personal_health_step, 567);
    layoutIds.put(R.layout.item_personal_health_weight, 568);
    layoutIds.put(R.layout.item_physical_activity_progress, 569);
    layoutIds.put(R.layout.item_physical_add_project_selector, 570);
    layoutIds.put(R.layout.item_physical_additional_unpaid_bill, 571);
    layoutIds.put(R.layout.item_physical_appointment_add_project, 572);
    layoutIds.put(R.layout.item_physical_appointment_date, 573);
    layoutIds.put(R.layout.item_physical_appointment_detail_package_category, 574);
    layoutIds.put(R.layout.item_physical_appointment_filter, 575);
    layoutIds.put(R.layout.item_physical_appointment_hospital, 576);
    layoutIds.put(R.layout.item_physical_appointment_package, 577);
    layoutIds.put(R.layout.item_physical_appointment_suitable_person, 578);
    layoutIds.put(R.layout.item_physical_appointment_suitable_tag, 579);
    layoutIds.put(R.layout.item_physical_appointment_time, 580);
    layoutIds.put(R.layout.item_physical_appointment_travel_address, 581);
    layoutIds.put(R.layout.item_physical_appointment_travel_time, 582);
    layoutIds.put(R.layout.item_physical_appointment_unpaid_bill, 583);
    layoutIds.put(R.layout.item_physical_appointment_vas, 584);
    layoutIds.put(R.layout.item_physical_comparative_report, 585);
    layoutIds.put(R.layout.item_physical_exam, 586);
    layoutIds.put(R.layout.item_physical_exam_appointment_category, 587);
    layoutIds.put(R.layout.item_physical_exam_appointment_project, 588);
    layoutIds.put(R.layout.item_physical_exam_group_appointment, 589);
    layoutIds.put(R.layout.item_physical_exam_report_organization, 590);
    layoutIds.put(R.layout.item_physical_exam_team_appointment, 591);
    layoutIds.put(R.layout.item_physical_exam_time_slot, 592);
    layoutIds.put(R.layout.item_physical_vas_detail, 593);
    layoutIds.put(R.layout.item_pkg_physical_activity_progress, 594);
    layoutIds.put(R.layout.item_plan_adjust_record, 595);
    layoutIds.put(R.layout.item_points_exchange_service_package, 596);
    layoutIds.put(R.layout.item_points_task, 597);
    layoutIds.put(R.layout.item_positive_patient, 598);
    layoutIds.put(R.layout.item_positive_track_payment_record, 599);
    // Checkpoint: 600 - 500 = 100, so this is the hundredth entry. If the count of lines above is
    // not 99, something was inserted or removed without renumbering.
    layoutIds.put(R.layout.item_positive_track_record, 600);
    layoutIds.put(R.layout.item_post_normal, 601);
    layoutIds.put(R.layout.item_prescription, 602);
    layoutIds.put(R.layout.item_prescription_chinese_drug, 603);
    layoutIds.put(R.layout.item_prescription_filter, 604);
    layoutIds.put(R.layout.item_prescription_review, 605);
    layoutIds.put(R.layout.item_prescription_template, 606);
    layoutIds.put(R.layout.item_procedure_appointment, 607);
    layoutIds.put(R.layout.item_procedure_detail_project, 608);
    layoutIds.put(R.layout.item_procedure_diagnosis, 609);
    layoutIds.put(R.layout.item_procedure_order, 610);
    layoutIds.put(R.layout.item_procedure_order_application, 611);
    layoutIds.put(R.layout.item_procedure_order_payment, 612);
    layoutIds.put(R.layout.item_procedure_project, 613);
    layoutIds.put(R.layout.item_procedure_project_site, 614);
    layoutIds.put(R.layout.item_procedure_refund_order, 615);
    layoutIds.put(R.layout.item_procedure_search, 616);
    layoutIds.put(R.layout.item_procedure_site_search, 617);
    layoutIds.put(R.layout.item_proposal_list, 618);
    layoutIds.put(R.layout.item_provider_all_rating_tag, 619);
    layoutIds.put(R.layout.item_provider_assistant_team, 620);
    layoutIds.put(R.layout.item_provider_category, 621);
    layoutIds.put(R.layout.item_provider_category_list, 622);
    layoutIds.put(R.layout.item_provider_chinese_appointment, 623);
    layoutIds.put(R.layout.item_provider_chronic_visit_review, 624);
    layoutIds.put(R.layout.item_provider_cloud_mall_review, 625);
    layoutIds.put(R.layout.item_provider_cloud_mall_review_medication, 626);
    layoutIds.put(R.layout.item_provider_common_tag, 627);
    layoutIds.put(R.layout.item_provider_common_tag_editable, 628);
    layoutIds.put(R.layout.item_provider_common_tag_preview, 629);
    layoutIds.put(R.layout.item_provider_convenient_preview_medication, 630);
    layoutIds.put(R.layout.item_provider_convenient_procedure, 631);
    layoutIds.put(R.layout.item_provider_convenient_review_procedure, 632);
    layoutIds.put(R.layout.item_provider_convenient_visit_medication, 633);
    layoutIds.put(R.layout.item_provider_convenient_visit_procedure, 634);
    layoutIds.put(R.layout.item_provider_disposition, 635);
    layoutIds.put(R.layout.item_provider_expertise, 636);
    layoutIds.put(R.layout.item_provider_followup_management_patient, 637);
    layoutIds.put(R.layout.item_provider_free, 638);
    layoutIds.put(R.layout.item_provider_health_home_week_label, 639);
    layoutIds.put(R.layout.item_provider_his_chinese_medication, 640);
    layoutIds.put(R.layout.item_provider_label, 641);
    layoutIds.put(R.layout.item_provider_label_waiting_time, 642);
    layoutIds.put(R.layout.item_provider_main_care_team_list, 643);
    layoutIds.put(R.layout.item_provider_main_free_m, 644);
    layoutIds.put(R.layout.item_provider_main_service_package_list, 645);
    layoutIds.put(R.layout.item_provider_medication, 646);
    layoutIds.put(R.layout.item_provider_member, 647);
    layoutIds.put(R.layout.item_provider_month_multi_summary, 648);
    layoutIds.put(R.layout.item_provider_month_single_summary, 649);
    layoutIds.put(R.layout.item_provider_my_care_team_list, 650);
    layoutIds.put(R.layout.item_provider_nutrition_plan_template_meal_time, 651);
    layoutIds.put(R.layout.item_provider_organization_unit, 652);
    // A name that extends another name sorts directly after it. That is why
    // item_provider_organization_unit2 takes 653, right behind item_provider_organization_unit at
    // 652.
    layoutIds.put(R.layout.item_provider_organization_unit2, 653);
    layoutIds.put(R.layout.item_provider_patient_management, 654);
    layoutIds.put(R.layout.item_provider_points_detail, 655);
    layoutIds.put(R.layout.item_provider_points_task, 656);
    layoutIds.put(R.layout.item_provider_prescription_bill, 657);
    layoutIds.put(R.layout.item_provider_private_tag_type, 658);
    layoutIds.put(R.layout.item_provider_tag, 659);
    layoutIds.put(R.layout.item_provider_telecardiology, 660);
    layoutIds.put(R.layout.item_provider_teleradiology, 661);
    layoutIds.put(R.layout.item_provider_to_be_intervened, 662);
    layoutIds.put(R.layout.item_provider_visit_count, 663);
    layoutIds.put(R.layout.item_public_tag_type, 664);
    layoutIds.put(R.layout.item_question, 665);
    layoutIds.put(R.layout.item_queue, 666);
    layoutIds.put(R.layout.item_quick_reply, 667);
    layoutIds.put(R.layout.item_quick_reply_edit, 668);
    layoutIds.put(R.layout.item_quick_reply_im, 669);
    layoutIds.put(R.layout.item_rating_all_tag, 670);
    layoutIds.put(R.layout.item_rating_detail_score, 671);
    layoutIds.put(R.layout.item_rating_detail_tag, 672);
    layoutIds.put(R.layout.item_rating_list, 673);
    layoutIds.put(R.layout.item_rating_patient_tag, 674);
    layoutIds.put(R.layout.item_rating_score_config, 675);
    layoutIds.put(R.layout.item_received_comment, 676);
    layoutIds.put(R.layout.item_received_topic_preference, 677);
    layoutIds.put(R.layout.item_recent_search_text, 678);
    layoutIds.put(R.layout.item_recipe, 679);
    layoutIds.put(R.layout.item_recipe_food_material_index, 680);
    layoutIds.put(R.layout.item_recipe_food_material_letter, 681);
    layoutIds.put(R.layout.item_recipe_food_material_name, 682);
    layoutIds.put(R.layout.item_recommend_provider_department, 683);
    layoutIds.put(R.layout.item_record_nutrition_plan_meal_adjust, 684);
    layoutIds.put(R.layout.item_record_nutrition_plan_meal_time, 685);
    layoutIds.put(R.layout.item_record_patient_trend_container_layout, 686);
    layoutIds.put(R.layout.item_record_patient_trend_weight_container_layout, 687);
    layoutIds.put(R.layout.item_recycler_end_selector, 688);
    layoutIds.put(R.layout.item_recycler_selector, 689);
    // The digit sorts before the underscore ('2' is 0x32, '_' is 0x5F). So item_recycler_selector2
    // sits at 690, between item_recycler_selector at 689 and item_recycler_selector_check_box at
    // 691.
    layoutIds.put(R.layout.item_recycler_selector2, 690);
    layoutIds.put(R.layout.item_recycler_selector_check_box, 691);
    layoutIds.put(R.layout.item_recycler_selector_single, 692);
    layoutIds.put(R.layout.item_referral, 693);
    layoutIds.put(R.layout.item_referral_sms, 694);
    layoutIds.put(R.layout.item_referral_to_provider, 695);
    layoutIds.put(R.layout.item_register_organize, 696);
    layoutIds.put(R.layout.item_register_week, 697);
    layoutIds.put(R.layout.item_registration_department_rank, 698);
    layoutIds.put(R.layout.item_registration_hospital_rank, 699);
    // Checkpoint: 700 - 500 = 200, the two hundredth entry.
    layoutIds.put(R.layout.item_registration_rank, 700);
    layoutIds.put(R.layout.item_related_medication_order_group, 701);
    layoutIds.put(R.layout.item_reminder_plan_template, 702);
    layoutIds.put(R.layout.item_report, 703);
    layoutIds.put(R.layout.item_report_count, 704);
    layoutIds.put(R.layout.item_report_inspect_items, 705);
    layoutIds.put(R.layout.item_report_interpretation_customer_team_provider, 706);
    layoutIds.put(R.layout.item_reschedule_procedure_date, 707);
    layoutIds.put(R.layout.item_reschedule_procedure_date_header, 708);
    layoutIds.put(R.layout.item_sale_order_group_drug, 709);
    layoutIds.put(R.layout.item_satisfaction_survey, 710);
    layoutIds.put(R.layout.item_scan_patient_group_child, 711);
    layoutIds.put(R.layout.item_scan_patient_group_parent, 712);
    layoutIds.put(R.layout.item_schedule, 713);
    layoutIds.put(R.layout.item_schedule_date, 714);
    layoutIds.put(R.layout.item_schedule_provider, 715);
    layoutIds.put(R.layout.item_schedule_slot_length, 716);
    layoutIds.put(R.layout.item_screen_patient, 717);
    layoutIds.put(R.layout.item_search_chinese_ingredient, 718);
    layoutIds.put(R.layout.item_search_course, 719);
    layoutIds.put(R.layout.item_search_expertise, 720);
    layoutIds.put(R.layout.item_search_his_drug_record, 721);
    layoutIds.put(R.layout.item_search_patient, 722);
    layoutIds.put(R.layout.item_see_visit_note_point, 723);
    layoutIds.put(R.layout.item_see_visit_note_point_of_visit_details, 724);
    layoutIds.put(R.layout.item_select_business_organization, 725);
    layoutIds.put(R.layout.item_select_business_organization_group, 726);
    layoutIds.put(R.layout.item_select_expertise, 727);
    layoutIds.put(R.layout.item_select_follow_up_survey, 728);
    layoutIds.put(R.layout.item_select_followup_group_tag, 729);
    layoutIds.put(R.layout.item_select_followup_specialty, 730);
    layoutIds.put(R.layout.item_select_group_patient, 731);
    layoutIds.put(R.layout.item_select_health_management_package, 732);
    layoutIds.put(R.layout.item_select_organization_unit, 733);
    layoutIds.put(R.layout.item_select_organize, 734);
    layoutIds.put(R.layout.item_select_organize_dialog, 735);
    layoutIds.put(R.layout.item_select_patient_group_child, 736);
    layoutIds.put(R.layout.item_select_patient_group_parent, 737);
    layoutIds.put(R.layout.item_select_provider, 738);
    layoutIds.put(R.layout.item_select_province_index, 739);
    layoutIds.put(R.layout.item_select_province_organization_group, 740);
    layoutIds.put(R.layout.item_select_search_organize, 741);
    layoutIds.put(R.layout.item_select_search_patient, 742);
    layoutIds.put(R.layout.item_select_send_message, 743);
    layoutIds.put(R.layout.item_select_special_service_date, 744);
    layoutIds.put(R.layout.item_select_special_service_timeslot, 745);
    layoutIds.put(R.layout.item_select_survey_list, 746);
    layoutIds.put(R.layout.item_select_visit_patient, 747);
    layoutIds.put(R.layout.item_service_card, 748);
    layoutIds.put(R.layout.item_service_main, 749);
    layoutIds.put(R.layout.item_service_package_external_organization, 750);
    layoutIds.put(R.layout.item_service_package_goods, 751);
    layoutIds.put(R.layout.item_service_package_manager_list, 752);
    layoutIds.put(R.layout.item_service_package_operate_log, 753);
    layoutIds.put(R.layout.item_service_package_statistics_card, 754);
    layoutIds.put(R.layout.item_service_package_statistics_list, 755);
    layoutIds.put(R.layout.item_service_package_verfication_log, 756);
    layoutIds.put(R.layout.item_service_sale, 757);
    layoutIds.put(R.layout.item_service_search2, 758);
    layoutIds.put(R.layout.item_set_meal_tag, 759);
    layoutIds.put(R.layout.item_setting_message, 760);
    layoutIds.put(R.layout.item_shop_chinese_medication_order, 761);
    layoutIds.put(R.layout.item_shop_drug, 762);
    layoutIds.put(R.layout.item_shop_medication_order, 763);
    layoutIds.put(R.layout.item_short_video, 764);
    layoutIds.put(R.layout.item_sleep_record, 765);
    layoutIds.put(R.layout.item_small_rounded_remark_image, 766);
    layoutIds.put(R.layout.item_special_department, 767);
    layoutIds.put(R.layout.item_special_service_list, 768);
    layoutIds.put(R.layout.item_special_service_operate, 769);
    layoutIds.put(R.layout.item_special_service_refund, 770);
    layoutIds.put(R.layout.item_special_symptom, 771);
    layoutIds.put(R.layout.item_specialty_landing_page, 772);
    layoutIds.put(R.layout.item_sport_plan_template, 773);
    layoutIds.put(R.layout.item_standard_and_survey, 774);
    layoutIds.put(R.layout.item_step_record_reminder, 775);
    layoutIds.put(R.layout.item_structure_report, 776);
    layoutIds.put(R.layout.item_structure_report_image, 777);
    layoutIds.put(R.layout.item_structure_report_image_medialist, 778);
    layoutIds.put(R.layout.item_structure_report_lab, 779);
    layoutIds.put(R.layout.item_sub_department, 780);
    layoutIds.put(R.layout.item_sub_service_package, 781);
    layoutIds.put(R.layout.item_subsequent_check_in, 782);
    layoutIds.put(R.layout.item_subsequent_check_record, 783);
    layoutIds.put(R.layout.item_survey_current_not_support, 784);
    layoutIds.put(R.layout.item_survey_date_question, 785);
    layoutIds.put(R.layout.item_survey_file, 786);
    layoutIds.put(R.layout.item_survey_head_title, 787);
    layoutIds.put(R.layout.item_survey_logic_select, 788);
    layoutIds.put(R.layout.item_survey_multi_option, 789);
    layoutIds.put(R.layout.item_survey_option_question, 790);
    layoutIds.put(R.layout.item_survey_option_select, 791);
    layoutIds.put(R.layout.item_survey_phone_number, 792);
    layoutIds.put(R.layout.item_survey_public_title, 793);
    layoutIds.put(R.layout.item_survey_rating, 794);
    layoutIds.put(R.layout.item_survey_satisfaction, 795);
    layoutIds.put(R.layout.item_survey_satisfaction_option, 796);
    layoutIds.put(R.layout.item_survey_single_option, 797);
    layoutIds.put(R.layout.item_survey_sub_title, 798);
    layoutIds.put(R.layout.item_survey_text_num_question, 799);
    // Checkpoint: 800 - 500 = 300, the three hundredth entry.
    layoutIds.put(R.layout.item_survey_text_question, 800);
    layoutIds.put(R.layout.item_switch_department, 801);
    layoutIds.put(R.layout.item_switch_organization_unit, 802);
    layoutIds.put(R.layout.item_symptom, 803);
    layoutIds.put(R.layout.item_telecardiology_external_report, 804);
    layoutIds.put(R.layout.item_teleradiology_assign_provider, 805);
    layoutIds.put(R.layout.item_to_interpretation_abnormal, 806);
    layoutIds.put(R.layout.item_todo_pay, 807);
    layoutIds.put(R.layout.item_todo_pay_medical_release, 808);
    layoutIds.put(R.layout.item_todo_pay_medicine, 809);
    layoutIds.put(R.layout.item_todo_pay_physical_exam, 810);
    layoutIds.put(R.layout.item_todo_pay_procedure, 811);
    layoutIds.put(R.layout.item_todo_report, 812);
    layoutIds.put(R.layout.item_todo_visit, 813);
    layoutIds.put(R.layout.item_todo_visit_guidance, 814);
    layoutIds.put(R.layout.item_top_organization, 815);
    layoutIds.put(R.layout.item_topic_category, 816);
    layoutIds.put(R.layout.item_transfer_procedure_diagnosis, 817);
    layoutIds.put(R.layout.item_transfer_procedure_project, 818);
    layoutIds.put(R.layout.item_union_health_file_basic_info, 819);
    layoutIds.put(R.layout.item_union_health_file_cloud_image, 820);
    layoutIds.put(R.layout.item_union_health_file_cloud_telecardiology, 821);
    layoutIds.put(R.layout.item_union_health_file_diagnosis, 822);
    layoutIds.put(R.layout.item_union_health_file_lab_report_result, 823);
    layoutIds.put(R.layout.item_union_health_file_medical_record, 824);
    layoutIds.put(R.layout.item_union_health_file_medication, 825);
    layoutIds.put(R.layout.item_union_health_file_procedure_report, 826);
    layoutIds.put(R.layout.item_union_health_record_physical_report, 827);
    layoutIds.put(R.layout.item_union_health_record_physical_report_header, 828);
    layoutIds.put(R.layout.item_union_health_record_visit_data, 829);
    layoutIds.put(R.layout.item_upload_visit_note, 830);
    layoutIds.put(R.layout.item_urine_test_indicator, 831);
    layoutIds.put(R.layout.item_urine_test_item, 832);
    layoutIds.put(R.layout.item_urine_test_record, 833);
    layoutIds.put(R.layout.item_user_department, 834);
    layoutIds.put(R.layout.item_vertical_care_team_provider, 835);
    layoutIds.put(R.layout.item_visit_count, 836);
    layoutIds.put(R.layout.item_visit_detail_admission_request, 837);
    layoutIds.put(R.layout.item_visit_detail_prescription_group, 838);
    layoutIds.put(R.layout.item_visit_note_history_point, 839);
    layoutIds.put(R.layout.item_visit_note_manage_add_tags, 840);
    layoutIds.put(R.layout.item_visit_note_manage_diagnosis, 841);
    layoutIds.put(R.layout.item_visit_note_manage_diagnosis_header, 842);
    layoutIds.put(R.layout.item_visit_note_manage_diagnosis_title, 843);
    layoutIds.put(R.layout.item_visit_note_manage_list, 844);
    layoutIds.put(R.layout.item_visit_note_manage_message_board, 845);
    // "manage_" sorts before "manager_" because '_' (0x5F) is lower than 'r'. All
    // item_visit_note_manage_ entries, ending at 845, therefore come before this one at 846.
    layoutIds.put(R.layout.item_visit_note_manager_classification, 846);
    layoutIds.put(R.layout.item_visit_patient, 847);
    layoutIds.put(R.layout.item_visit_patient_feedback, 848);
    layoutIds.put(R.layout.item_visit_patient_report_interpretation, 849);
    layoutIds.put(R.layout.item_visit_patient_un_consultation, 850);
    layoutIds.put(R.layout.item_visit_patient_with_idcard, 851);
    layoutIds.put(R.layout.item_visit_prescription, 852);
    layoutIds.put(R.layout.item_visit_provider, 853);
    layoutIds.put(R.layout.item_visit_provider_consultation, 854);
    layoutIds.put(R.layout.item_visit_provider_report_interpretation, 855);
    layoutIds.put(R.layout.item_visit_provider_simple, 856);
    layoutIds.put(R.layout.item_vital_sign_record, 857);
    layoutIds.put(R.layout.item_watched_organization, 858);
    layoutIds.put(R.layout.item_wechat_group_tag, 859);
    layoutIds.put(R.layout.item_wechat_tag, 860);
    layoutIds.put(R.layout.item_week_label, 861);
    layoutIds.put(R.layout.item_weight_layout, 862);
    layoutIds.put(R.layout.item_weight_manage_topic, 863);
    layoutIds.put(R.layout.item_weight_management_head, 864);
    layoutIds.put(R.layout.item_weight_plan, 865);
    layoutIds.put(R.layout.item_weight_record_device, 866);
    layoutIds.put(R.layout.item_weight_record_layout, 867);
    layoutIds.put(R.layout.item_weight_record_patient_layout, 868);
    layoutIds.put(R.layout.item_weight_trend_date, 869);
    layoutIds.put(R.layout.item_welcome, 870);
    layoutIds.put(R.layout.item_western_template, 871);
    layoutIds.put(R.layout.item_western_template_medication_order, 872);
    layoutIds.put(R.layout.item_wheel_picker, 873);
    // The item_ names end at 873 and the layout_ names start here at 874. The whole list is sorted
    // as one sequence, not per prefix, and 'l' follows 'i'. Thirteen layout_ entries follow,
    // covering 874 to 886.
    layoutIds.put(R.layout.layout_blood_sugar_list_head, 874);
    layoutIds.put(R.layout.layout_clinic_amount, 875);
    layoutIds.put(R.layout.layout_visit_note_function_display, 876);
    layoutIds.put(R.layout.layout_visit_note_function_display_select_item, 877);
    // This name extends the one on the previous line, so it sorts immediately after it: 878
    // follows 877.
    layoutIds.put(R.layout.layout_visit_note_function_display_select_item_of_visit_details, 878);
    layoutIds.put(R.layout.layout_visit_note_function_edit, 879);
    layoutIds.put(R.layout.layout_visit_note_function_multiple_select, 880);
    layoutIds.put(R.layout.layout_visit_note_function_multiple_select_item, 881);
    layoutIds.put(R.layout.layout_visit_note_function_select_display, 882);
    layoutIds.put(R.layout.layout_visit_note_function_single_select, 883);
    layoutIds.put(R.layout.layout_visit_note_function_title, 884);
    layoutIds.put(R.layout.layout_visit_note_history_text_header, 885);
    layoutIds.put(R.layout.layout_work_experience, 886);
    // The std_ and tag_ names sort after every layout_ name, so these last three lines take 887,
    // 888 and 889 in that order.
    layoutIds.put(R.layout.std_item_tag, 887);
    layoutIds.put(R.layout.tag_insert, 888);
    // This is the top value and equals the capacity passed to the constructor. A layout sorting
    // after tag_view_patient would take 890 and needs no renumbering above. The array still has
    // spare room for it, because only 389 of the initial 889 slots are in use.
    layoutIds.put(R.layout.tag_view_patient, 889);
  }

}
