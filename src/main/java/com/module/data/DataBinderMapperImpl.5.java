package com.module.data;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemEntranceProviderMainService2BindingImpl;
import com.module.data.databinding.ItemEntranceProviderMainService2NormalBindingImpl;
import com.module.data.databinding.ItemEntranceProviderMainServiceBindingImpl;
import com.module.data.databinding.ItemEntranceProviderMainServiceNormalBindingImpl;
import com.module.data.databinding.ItemEntranceProviderPatientManagerBindingImpl;
import com.module.data.databinding.ItemEntranceProviderPatientManagerImBindingImpl;
import com.module.data.databinding.ItemEntranceRedDotBindingImpl;
import com.module.data.databinding.ItemEntranceTypeBindingImpl;
import com.module.data.databinding.ItemEnvironmentBindingImpl;
import com.module.data.databinding.ItemEnvironmentGroupBindingImpl;
import com.module.data.databinding.ItemExpertConsultBindingImpl;
import com.module.data.databinding.ItemExternalDeliveryVendorBindingImpl;
import com.module.data.databinding.ItemExternalHospitalAddressBindingImpl;
import com.module.data.databinding.ItemExternalOrderBindingImpl;
import com.module.data.databinding.ItemFamilyMemberBindingImpl;
import com.module.data.databinding.ItemFamilyMemberFormBindingImpl;
import com.module.data.databinding.ItemFamilyRelationBindingImpl;
import com.module.data.databinding.ItemFastAppointmentProviderBindingImpl;
import com.module.data.databinding.ItemFastVisitConfigBindingImpl;
import com.module.data.databinding.ItemFastVisitScheduleBindingImpl;
import com.module.data.databinding.ItemFavouriteDrugBindingImpl;
import com.module.data.databinding.ItemFeedbackBindingImpl;
import com.module.data.databinding.ItemFeedbackCategoryProviderBindingImpl;
import com.module.data.databinding.ItemFeedbackProviderBindingImpl;
import com.module.data.databinding.ItemFeedbackTypePickerBindingImpl;
import com.module.data.databinding.ItemFilterBindingImpl;
import com.module.data.databinding.ItemFilterOptionBindingImpl;
import com.module.data.databinding.ItemFilterRadioBindingImpl;
import com.module.data.databinding.ItemFilterTagBindingImpl;
import com.module.data.databinding.ItemFollowUpBindingImpl;
import com.module.data.databinding.ItemFollowUpMessageListBindingImpl;
import com.module.data.databinding.ItemFollowUpPatientBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryDetailBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryPatientTaskBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryPatientTaskGroupBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanPatientBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanTaskBindingImpl;
import com.module.data.databinding.ItemFollowUpPlanTaskGroupBindingImpl;
import com.module.data.databinding.ItemFollowUpProviderBindingImpl;
import com.module.data.databinding.ItemFollowUpRecord2BindingImpl;
import com.module.data.databinding.ItemFollowUpSurveyListBindingImpl;
import com.module.data.databinding.ItemFollowupFileBindingImpl;
import com.module.data.databinding.ItemFollowupManagementBasePlanBindingImpl;
import com.module.data.databinding.ItemFollowupManagementCooperationBindingImpl;
import com.module.data.databinding.ItemFollowupManagementCourseBindingImpl;
import com.module.data.databinding.ItemFollowupManagementDetailTaskBindingImpl;
import com.module.data.databinding.ItemFollowupManagementDetailTaskDateBindingImpl;
import com.module.data.databinding.ItemFollowupManagementDetailTaskTitleBindingImpl;
import com.module.data.databinding.ItemFollowupManagementPlanPriceBindingImpl;

/**
 * Maps a numeric layout id plus the tag on a layout's root view to the binding class for that
 * layout. Each id from 201 to 250 has exactly one binding class and one accepted tag string. A
 * layout id is supported only if it has a constant, a case in createViewBinding and a matching
 * import. Any one of the three missing means that layout either fails to compile here or falls
 * through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids run from 201 to 250 with no gaps. Each value must stay unique, because the switch
   * below uses these constants as case labels and Java rejects duplicate case labels at compile
   * time. Any id outside 201 to 250 matches no case and ends in the null return.
   */
  private static final int LAYOUT_ITEMENTRANCEPROVIDERMAINSERVICE = 201;

  /**
   * The ids are numbered in the same order as the layout names in the tags, sorted character by
   * character. For example, item_entrance_provider_main_service2 (202) sorts before
   * item_entrance_provider_main_service_normal (204) because '2' comes before '_'. The switch
   * works the same in any order, so only uniqueness is required.
   */
  private static final int LAYOUT_ITEMENTRANCEPROVIDERMAINSERVICE2 = 202;

  private static final int LAYOUT_ITEMENTRANCEPROVIDERMAINSERVICE2NORMAL = 203;

  private static final int LAYOUT_ITEMENTRANCEPROVIDERMAINSERVICENORMAL = 204;

  private static final int LAYOUT_ITEMENTRANCEPROVIDERPATIENTMANAGER = 205;

  private static final int LAYOUT_ITEMENTRANCEPROVIDERPATIENTMANAGERIM = 206;

  private static final int LAYOUT_ITEMENTRANCEREDDOT = 207;

  private static final int LAYOUT_ITEMENTRANCETYPE = 208;

  private static final int LAYOUT_ITEMENVIRONMENT = 209;

  private static final int LAYOUT_ITEMENVIRONMENTGROUP = 210;

  private static final int LAYOUT_ITEMEXPERTCONSULT = 211;

  private static final int LAYOUT_ITEMEXTERNALDELIVERYVENDOR = 212;

  private static final int LAYOUT_ITEMEXTERNALHOSPITALADDRESS = 213;

  private static final int LAYOUT_ITEMEXTERNALORDER = 214;

  private static final int LAYOUT_ITEMFAMILYMEMBER = 215;

  private static final int LAYOUT_ITEMFAMILYMEMBERFORM = 216;

  private static final int LAYOUT_ITEMFAMILYRELATION = 217;

  private static final int LAYOUT_ITEMFASTAPPOINTMENTPROVIDER = 218;

  private static final int LAYOUT_ITEMFASTVISITCONFIG = 219;

  private static final int LAYOUT_ITEMFASTVISITSCHEDULE = 220;

  private static final int LAYOUT_ITEMFAVOURITEDRUG = 221;

  private static final int LAYOUT_ITEMFEEDBACK = 222;

  private static final int LAYOUT_ITEMFEEDBACKCATEGORYPROVIDER = 223;

  private static final int LAYOUT_ITEMFEEDBACKPROVIDER = 224;

  private static final int LAYOUT_ITEMFEEDBACKTYPEPICKER = 225;

  private static final int LAYOUT_ITEMFILTER = 226;

  private static final int LAYOUT_ITEMFILTEROPTION = 227;

  private static final int LAYOUT_ITEMFILTERRADIO = 228;

  private static final int LAYOUT_ITEMFILTERTAG = 229;

  /**
   * LAYOUT_ITEMFOLLOWUP (230) and LAYOUT_ITEMFOLLOWUPFILE (243) look like one family once
   * underscores are dropped. The tags tell them apart: item_follow_up versus item_followup. The
   * ids from 230 to 242 all belong to item_follow_up layouts.
   */
  private static final int LAYOUT_ITEMFOLLOWUP = 230;

  private static final int LAYOUT_ITEMFOLLOWUPMESSAGELIST = 231;

  private static final int LAYOUT_ITEMFOLLOWUPPATIENT = 232;

  private static final int LAYOUT_ITEMFOLLOWUPPLAN = 233;

  private static final int LAYOUT_ITEMFOLLOWUPPLANAPPLYHISTORYDETAIL = 234;

  private static final int LAYOUT_ITEMFOLLOWUPPLANAPPLYHISTORYPATIENTTASK = 235;

  private static final int LAYOUT_ITEMFOLLOWUPPLANAPPLYHISTORYPATIENTTASKGROUP = 236;

  private static final int LAYOUT_ITEMFOLLOWUPPLANPATIENT = 237;

  private static final int LAYOUT_ITEMFOLLOWUPPLANTASK = 238;

  private static final int LAYOUT_ITEMFOLLOWUPPLANTASKGROUP = 239;

  private static final int LAYOUT_ITEMFOLLOWUPPROVIDER = 240;

  private static final int LAYOUT_ITEMFOLLOWUPRECORD2 = 241;

  private static final int LAYOUT_ITEMFOLLOWUPSURVEYLIST = 242;

  /**
   * This id starts the item_followup layouts, spelled without an underscore, which run from 243 to
   * 250. Their binding classes are spelled ItemFollowup... rather than ItemFollowUp..., so keep
   * the spelling of the layout name when adding to either group.
   */
  private static final int LAYOUT_ITEMFOLLOWUPFILE = 243;

  private static final int LAYOUT_ITEMFOLLOWUPMANAGEMENTBASEPLAN = 244;

  private static final int LAYOUT_ITEMFOLLOWUPMANAGEMENTCOOPERATION = 245;

  private static final int LAYOUT_ITEMFOLLOWUPMANAGEMENTCOURSE = 246;

  private static final int LAYOUT_ITEMFOLLOWUPMANAGEMENTDETAILTASK = 247;

  private static final int LAYOUT_ITEMFOLLOWUPMANAGEMENTDETAILTASKDATE = 248;

  private static final int LAYOUT_ITEMFOLLOWUPMANAGEMENTDETAILTASKTITLE = 249;

  private static final int LAYOUT_ITEMFOLLOWUPMANAGEMENTPLANPRICE = 250;

  /**
   * Builds the binding for one inflated view, but only when layoutId and the root view's tag both
   * name the same layout. Returns null when layoutId is not one of the 50 ids above. Throws
   * IllegalArgumentException when the id is known but the tag differs, including a null tag. Every
   * successful call creates a new binding object, so nothing is cached between calls. The
   * component and view arguments are passed through to the binding constructor unchanged.
   */
  private final ViewDataBinding createViewBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // There is no default branch. An unmatched id leaves the switch and reaches the null return at
    // the end of the method, so callers must check for null.
    switch (layoutId) {
      // Every case follows one pattern. The tag is compared to a fixed string built as "layout/" +
      // layout name + "_0". The binding is constructed only on an exact match; otherwise the
      // method throws.
      case  LAYOUT_ITEMENTRANCEPROVIDERMAINSERVICE: {
        // The call is made on the string literal, so a null tag simply fails the comparison
        // instead of throwing NullPointerException. A null tag therefore takes the same path as a
        // wrong tag.
        if ("layout/item_entrance_provider_main_service_0".equals(tag)) {
          return new ItemEntranceProviderMainServiceBindingImpl(component, view);
        }
        // The tag did not match, so a view from some other layout was paired with this id. The
        // error is raised here instead of building a binding over views it does not fit. The
        // message names the expected layout and appends the received tag, which prints as "null"
        // when there is no tag.
        throw new IllegalArgumentException("The tag for item_entrance_provider_main_service is invalid. Received: " + tag);
      }
      // The main_service2 tag shares its whole prefix with the main_service tag above. Only the
      // full-string comparison keeps the two apart, so a prefix or contains check would confuse
      // them.
      case  LAYOUT_ITEMENTRANCEPROVIDERMAINSERVICE2: {
        if ("layout/item_entrance_provider_main_service2_0".equals(tag)) {
          return new ItemEntranceProviderMainService2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider_main_service2 is invalid. Received: " + tag);
      }
      // The main_service2_normal and main_service_normal layouts (203 and 204) differ by a single
      // character in the tag. Keep each constant, tag and binding class lined up with the right
      // one when editing.
      case  LAYOUT_ITEMENTRANCEPROVIDERMAINSERVICE2NORMAL: {
        if ("layout/item_entrance_provider_main_service2_normal_0".equals(tag)) {
          return new ItemEntranceProviderMainService2NormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider_main_service2_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTRANCEPROVIDERMAINSERVICENORMAL: {
        if ("layout/item_entrance_provider_main_service_normal_0".equals(tag)) {
          return new ItemEntranceProviderMainServiceNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider_main_service_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTRANCEPROVIDERPATIENTMANAGER: {
        if ("layout/item_entrance_provider_patient_manager_0".equals(tag)) {
          return new ItemEntranceProviderPatientManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider_patient_manager is invalid. Received: " + tag);
      }
      // The patient_manager_im tag extends the patient_manager tag used by case 205. As with the
      // other near-identical names, only the exact string match keeps the two bindings apart.
      case  LAYOUT_ITEMENTRANCEPROVIDERPATIENTMANAGERIM: {
        if ("layout/item_entrance_provider_patient_manager_im_0".equals(tag)) {
          return new ItemEntranceProviderPatientManagerImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_provider_patient_manager_im is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTRANCEREDDOT: {
        if ("layout/item_entrance_red_dot_0".equals(tag)) {
          return new ItemEntranceRedDotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_red_dot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTRANCETYPE: {
        if ("layout/item_entrance_type_0".equals(tag)) {
          return new ItemEntranceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entrance_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVIRONMENT: {
        if ("layout/item_environment_0".equals(tag)) {
          return new ItemEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVIRONMENTGROUP: {
        if ("layout/item_environment_group_0".equals(tag)) {
          return new ItemEnvironmentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_environment_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPERTCONSULT: {
        if ("layout/item_expert_consult_0".equals(tag)) {
          return new ItemExpertConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expert_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXTERNALDELIVERYVENDOR: {
        if ("layout/item_external_delivery_vendor_0".equals(tag)) {
          return new ItemExternalDeliveryVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_external_delivery_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXTERNALHOSPITALADDRESS: {
        if ("layout/item_external_hospital_address_0".equals(tag)) {
          return new ItemExternalHospitalAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_external_hospital_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXTERNALORDER: {
        if ("layout/item_external_order_0".equals(tag)) {
          return new ItemExternalOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_external_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMILYMEMBER: {
        if ("layout/item_family_member_0".equals(tag)) {
          return new ItemFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMILYMEMBERFORM: {
        if ("layout/item_family_member_form_0".equals(tag)) {
          return new ItemFamilyMemberFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMILYRELATION: {
        if ("layout/item_family_relation_0".equals(tag)) {
          return new ItemFamilyRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFASTAPPOINTMENTPROVIDER: {
        if ("layout/item_fast_appointment_provider_0".equals(tag)) {
          return new ItemFastAppointmentProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_appointment_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFASTVISITCONFIG: {
        if ("layout/item_fast_visit_config_0".equals(tag)) {
          return new ItemFastVisitConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_visit_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFASTVISITSCHEDULE: {
        if ("layout/item_fast_visit_schedule_0".equals(tag)) {
          return new ItemFastVisitScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_visit_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVOURITEDRUG: {
        if ("layout/item_favourite_drug_0".equals(tag)) {
          return new ItemFavouriteDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favourite_drug is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACK: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new ItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKCATEGORYPROVIDER: {
        if ("layout/item_feedback_category_provider_0".equals(tag)) {
          return new ItemFeedbackCategoryProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_category_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKPROVIDER: {
        if ("layout/item_feedback_provider_0".equals(tag)) {
          return new ItemFeedbackProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKTYPEPICKER: {
        if ("layout/item_feedback_type_picker_0".equals(tag)) {
          return new ItemFeedbackTypePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_type_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTEROPTION: {
        if ("layout/item_filter_option_0".equals(tag)) {
          return new ItemFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERRADIO: {
        if ("layout/item_filter_radio_0".equals(tag)) {
          return new ItemFilterRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERTAG: {
        if ("layout/item_filter_tag_0".equals(tag)) {
          return new ItemFilterTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_tag is invalid. Received: " + tag);
      }
      // Case 230 is the first of the item_follow_up group. Its tag is also a prefix of every
      // longer item_follow_up_* tag below, which is one more reason the comparison must stay
      // exact.
      case  LAYOUT_ITEMFOLLOWUP: {
        if ("layout/item_follow_up_0".equals(tag)) {
          return new ItemFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPMESSAGELIST: {
        if ("layout/item_follow_up_message_list_0".equals(tag)) {
          return new ItemFollowUpMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPPATIENT: {
        if ("layout/item_follow_up_patient_0".equals(tag)) {
          return new ItemFollowUpPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPPLAN: {
        if ("layout/item_follow_up_plan_0".equals(tag)) {
          return new ItemFollowUpPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan is invalid. Received: " + tag);
      }
      // The three apply_history ids (234 to 236) sit between item_follow_up_plan (233) and
      // item_follow_up_plan_patient (237). This matches the character-by-character order of their
      // names.
      case  LAYOUT_ITEMFOLLOWUPPLANAPPLYHISTORYDETAIL: {
        if ("layout/item_follow_up_plan_apply_history_detail_0".equals(tag)) {
          return new ItemFollowUpPlanApplyHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan_apply_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPPLANAPPLYHISTORYPATIENTTASK: {
        if ("layout/item_follow_up_plan_apply_history_patient_task_0".equals(tag)) {
          return new ItemFollowUpPlanApplyHistoryPatientTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan_apply_history_patient_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPPLANAPPLYHISTORYPATIENTTASKGROUP: {
        if ("layout/item_follow_up_plan_apply_history_patient_task_group_0".equals(tag)) {
          return new ItemFollowUpPlanApplyHistoryPatientTaskGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan_apply_history_patient_task_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPPLANPATIENT: {
        if ("layout/item_follow_up_plan_patient_0".equals(tag)) {
          return new ItemFollowUpPlanPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPPLANTASK: {
        if ("layout/item_follow_up_plan_task_0".equals(tag)) {
          return new ItemFollowUpPlanTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPPLANTASKGROUP: {
        if ("layout/item_follow_up_plan_task_group_0".equals(tag)) {
          return new ItemFollowUpPlanTaskGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_plan_task_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPPROVIDER: {
        if ("layout/item_follow_up_provider_0".equals(tag)) {
          return new ItemFollowUpProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_provider is invalid. Received: " + tag);
      }
      // The trailing 2 belongs to the layout name item_follow_up_record2. It is not a version
      // suffix, and it appears before the "_0" in the tag.
      case  LAYOUT_ITEMFOLLOWUPRECORD2: {
        if ("layout/item_follow_up_record2_0".equals(tag)) {
          return new ItemFollowUpRecord2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_record2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPSURVEYLIST: {
        if ("layout/item_follow_up_survey_list_0".equals(tag)) {
          return new ItemFollowUpSurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up_survey_list is invalid. Received: " + tag);
      }
      // The tag here is item_followup_file, without the underscore between follow and up. A tag
      // written as item_follow_up_file would fail this check and throw.
      case  LAYOUT_ITEMFOLLOWUPFILE: {
        if ("layout/item_followup_file_0".equals(tag)) {
          return new ItemFollowupFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPMANAGEMENTBASEPLAN: {
        if ("layout/item_followup_management_base_plan_0".equals(tag)) {
          return new ItemFollowupManagementBasePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_management_base_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPMANAGEMENTCOOPERATION: {
        if ("layout/item_followup_management_cooperation_0".equals(tag)) {
          return new ItemFollowupManagementCooperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_management_cooperation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPMANAGEMENTCOURSE: {
        if ("layout/item_followup_management_course_0".equals(tag)) {
          return new ItemFollowupManagementCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_management_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPMANAGEMENTDETAILTASK: {
        if ("layout/item_followup_management_detail_task_0".equals(tag)) {
          return new ItemFollowupManagementDetailTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_management_detail_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPMANAGEMENTDETAILTASKDATE: {
        if ("layout/item_followup_management_detail_task_date_0".equals(tag)) {
          return new ItemFollowupManagementDetailTaskDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_management_detail_task_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPMANAGEMENTDETAILTASKTITLE: {
        if ("layout/item_followup_management_detail_task_title_0".equals(tag)) {
          return new ItemFollowupManagementDetailTaskTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_management_detail_task_title is invalid. Received: " + tag);
      }
      // Case 250 is the highest id handled. An id added above 250 needs a new constant and a new
      // case here. Without both, it reaches the null return instead of an exception.
      case  LAYOUT_ITEMFOLLOWUPMANAGEMENTPLANPRICE: {
        if ("layout/item_followup_management_plan_price_0".equals(tag)) {
          return new ItemFollowupManagementPlanPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_management_plan_price is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId matched none of the cases. A known id with a bad tag
    // always throws before this point. Callers can therefore read null as "this mapper does not
    // handle that id", not as a tag mismatch.
    return null;
  }

}
