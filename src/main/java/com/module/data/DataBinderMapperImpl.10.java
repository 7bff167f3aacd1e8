package com.module.data;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemPatientReportProblemBindingImpl;
import com.module.data.databinding.ItemPatientSportEventListBindingImpl;
import com.module.data.databinding.ItemPatientSportEventTagBindingImpl;
import com.module.data.databinding.ItemPatientStepRankBindingImpl;
import com.module.data.databinding.ItemPatientTagBindingImpl;
import com.module.data.databinding.ItemPatientTagLabelBindingImpl;
import com.module.data.databinding.ItemPatientTagOtherChildBindingImpl;
import com.module.data.databinding.ItemPatientTelecardiologyBindingImpl;
import com.module.data.databinding.ItemPatientTeleradiologyBindingImpl;
import com.module.data.databinding.ItemPaymentMedicationBindingImpl;
import com.module.data.databinding.ItemPaymentMethodBindingImpl;
import com.module.data.databinding.ItemPersonalHealthBloodBindingImpl;
import com.module.data.databinding.ItemPersonalHealthCategoryListBindingImpl;
import com.module.data.databinding.ItemPersonalHealthMenuBindingImpl;
import com.module.data.databinding.ItemPersonalHealthNutritionBindingImpl;
import com.module.data.databinding.ItemPersonalHealthPhysicalActivityBindingImpl;
import com.module.data.databinding.ItemPersonalHealthStepBindingImpl;
import com.module.data.databinding.ItemPersonalHealthWeightBindingImpl;
import com.module.data.databinding.ItemPhysicalActivityProgressBindingImpl;
import com.module.data.databinding.ItemPhysicalAddProjectSelectorBindingImpl;
import com.module.data.databinding.ItemPhysicalAdditionalUnpaidBillBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentAddProjectBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentDateBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentDetailPackageCategoryBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentFilterBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentHospitalBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentPackageBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentSuitablePersonBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentSuitableTagBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentTimeBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentTravelAddressBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentTravelTimeBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentUnpaidBillBindingImpl;
import com.module.data.databinding.ItemPhysicalAppointmentVasBindingImpl;
import com.module.data.databinding.ItemPhysicalComparativeReportBindingImpl;
import com.module.data.databinding.ItemPhysicalExamAppointmentCategoryBindingImpl;
import com.module.data.databinding.ItemPhysicalExamAppointmentProjectBindingImpl;
import com.module.data.databinding.ItemPhysicalExamBindingImpl;
import com.module.data.databinding.ItemPhysicalExamGroupAppointmentBindingImpl;
import com.module.data.databinding.ItemPhysicalExamReportOrganizationBindingImpl;
import com.module.data.databinding.ItemPhysicalExamTeamAppointmentBindingImpl;
import com.module.data.databinding.ItemPhysicalExamTimeSlotBindingImpl;
import com.module.data.databinding.ItemPhysicalVasDetailBindingImpl;
import com.module.data.databinding.ItemPkgPhysicalActivityProgressBindingImpl;
import com.module.data.databinding.ItemPlanAdjustRecordBindingImpl;
import com.module.data.databinding.ItemPointsExchangeServicePackageBindingImpl;
import com.module.data.databinding.ItemPointsTaskBindingImpl;
import com.module.data.databinding.ItemPositivePatientBindingImpl;
import com.module.data.databinding.ItemPositiveTrackPaymentRecordBindingImpl;
import com.module.data.databinding.ItemPositiveTrackRecordBindingImpl;

/**
 * Maps a layoutId and the tag found on its root view to the binding class for that layout. Each
 * handled id has exactly one accepted tag and one binding class. To add a layout, add an import, a
 * case with a new id, a tag literal and a matching message. A duplicate case label will not
 * compile, so each id can map to only one binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for the view, or null when layoutId has no case here. When the id is
   * known but the tag does not match, it throws IllegalArgumentException instead of returning
   * null. A caller can therefore tell "not this mapper's layout" (null) from "right id, wrong or
   * missing tag" (exception). The component and view are passed to the binding constructor
   * unchanged, and this method keeps no reference to either.
   */
  public final ViewDataBinding createBindingForLayoutTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The id is checked before the tag. A tag that would be valid for another layout is still
    // rejected if it arrives with the wrong id, because only the literal inside the matching case
    // is tested.
    switch(layoutId) {
      // Every case ends in either a return or a throw, so control never falls through into the
      // next case. The handled ids run from 551 to 600 with no gaps, one per imported binding
      // class.
      case 551: {
        // The literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException. Because tag is typed Object, a non-String tag also yields false,
        // even if its toString would match the text.
        if ("layout/item_patient_report_problem_0".equals(tag)) {
          // A fresh binding is built on every successful call; nothing is cached or reused between
          // calls.
          return new ItemPatientReportProblemBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix, then
        // appends the received tag. String concatenation prints a null tag as "null", so a missing
        // tag still produces a readable message. Keep the name here in step with the literal above
        // when renaming.
        throw new IllegalArgumentException("The tag for item_patient_report_problem is invalid. Received: " + tag);
      }
      case 552: {
        // Same rule as the first case: only this exact string is accepted, compared
        // case-sensitively.
        if ("layout/item_patient_sport_event_list_0".equals(tag)) {
          return new ItemPatientSportEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_sport_event_list is invalid. Received: " + tag);
      }
      case 553: {
        if ("layout/item_patient_sport_event_tag_0".equals(tag)) {
          return new ItemPatientSportEventTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_sport_event_tag is invalid. Received: " + tag);
      }
      case 554: {
        if ("layout/item_patient_step_rank_0".equals(tag)) {
          return new ItemPatientStepRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_step_rank is invalid. Received: " + tag);
      }
      case 555: {
        if ("layout/item_patient_tag_0".equals(tag)) {
          return new ItemPatientTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_tag is invalid. Received: " + tag);
      }
      case 556: {
        if ("layout/item_patient_tag_label_0".equals(tag)) {
          return new ItemPatientTagLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_tag_label is invalid. Received: " + tag);
      }
      case 557: {
        if ("layout/item_patient_tag_other_child_0".equals(tag)) {
          return new ItemPatientTagOtherChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_tag_other_child is invalid. Received: " + tag);
      }
      case 558: {
        if ("layout/item_patient_telecardiology_0".equals(tag)) {
          return new ItemPatientTelecardiologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_telecardiology is invalid. Received: " + tag);
      }
      case 559: {
        if ("layout/item_patient_teleradiology_0".equals(tag)) {
          return new ItemPatientTeleradiologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_teleradiology is invalid. Received: " + tag);
      }
      case 560: {
        if ("layout/item_payment_medication_0".equals(tag)) {
          return new ItemPaymentMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_medication is invalid. Received: " + tag);
      }
      case 561: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case 562: {
        if ("layout/item_personal_health_blood_0".equals(tag)) {
          return new ItemPersonalHealthBloodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_blood is invalid. Received: " + tag);
      }
      case 563: {
        if ("layout/item_personal_health_category_list_0".equals(tag)) {
          return new ItemPersonalHealthCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_category_list is invalid. Received: " + tag);
      }
      case 564: {
        if ("layout/item_personal_health_menu_0".equals(tag)) {
          return new ItemPersonalHealthMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_menu is invalid. Received: " + tag);
      }
      case 565: {
        if ("layout/item_personal_health_nutrition_0".equals(tag)) {
          return new ItemPersonalHealthNutritionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_nutrition is invalid. Received: " + tag);
      }
      case 566: {
        if ("layout/item_personal_health_physical_activity_0".equals(tag)) {
          return new ItemPersonalHealthPhysicalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_physical_activity is invalid. Received: " + tag);
      }
      case 567: {
        if ("layout/item_personal_health_step_0".equals(tag)) {
          return new ItemPersonalHealthStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_step is invalid. Received: " + tag);
      }
      case 568: {
        if ("layout/item_personal_health_weight_0".equals(tag)) {
          return new ItemPersonalHealthWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_health_weight is invalid. Received: " + tag);
      }
      case 569: {
        if ("layout/item_physical_activity_progress_0".equals(tag)) {
          return new ItemPhysicalActivityProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_activity_progress is invalid. Received: " + tag);
      }
      case 570: {
        if ("layout/item_physical_add_project_selector_0".equals(tag)) {
          return new ItemPhysicalAddProjectSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_add_project_selector is invalid. Received: " + tag);
      }
      case 571: {
        if ("layout/item_physical_additional_unpaid_bill_0".equals(tag)) {
          return new ItemPhysicalAdditionalUnpaidBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_additional_unpaid_bill is invalid. Received: " + tag);
      }
      case 572: {
        if ("layout/item_physical_appointment_add_project_0".equals(tag)) {
          return new ItemPhysicalAppointmentAddProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_add_project is invalid. Received: " + tag);
      }
      case 573: {
        if ("layout/item_physical_appointment_date_0".equals(tag)) {
          return new ItemPhysicalAppointmentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_date is invalid. Received: " + tag);
      }
      case 574: {
        // This literal and its message are the longest here. If either is edited, both must still
        // name the same layout, because nothing checks them against each other.
        if ("layout/item_physical_appointment_detail_package_category_0".equals(tag)) {
          return new ItemPhysicalAppointmentDetailPackageCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_detail_package_category is invalid. Received: " + tag);
      }
      case 575: {
        if ("layout/item_physical_appointment_filter_0".equals(tag)) {
          return new ItemPhysicalAppointmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_filter is invalid. Received: " + tag);
      }
      case 576: {
        if ("layout/item_physical_appointment_hospital_0".equals(tag)) {
          return new ItemPhysicalAppointmentHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_hospital is invalid. Received: " + tag);
      }
      case 577: {
        if ("layout/item_physical_appointment_package_0".equals(tag)) {
          return new ItemPhysicalAppointmentPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_package is invalid. Received: " + tag);
      }
      case 578: {
        if ("layout/item_physical_appointment_suitable_person_0".equals(tag)) {
          return new ItemPhysicalAppointmentSuitablePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_suitable_person is invalid. Received: " + tag);
      }
      case 579: {
        if ("layout/item_physical_appointment_suitable_tag_0".equals(tag)) {
          return new ItemPhysicalAppointmentSuitableTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_suitable_tag is invalid. Received: " + tag);
      }
      case 580: {
        if ("layout/item_physical_appointment_time_0".equals(tag)) {
          return new ItemPhysicalAppointmentTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_time is invalid. Received: " + tag);
      }
      case 581: {
        if ("layout/item_physical_appointment_travel_address_0".equals(tag)) {
          return new ItemPhysicalAppointmentTravelAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_travel_address is invalid. Received: " + tag);
      }
      case 582: {
        if ("layout/item_physical_appointment_travel_time_0".equals(tag)) {
          return new ItemPhysicalAppointmentTravelTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_travel_time is invalid. Received: " + tag);
      }
      case 583: {
        if ("layout/item_physical_appointment_unpaid_bill_0".equals(tag)) {
          return new ItemPhysicalAppointmentUnpaidBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_unpaid_bill is invalid. Received: " + tag);
      }
      case 584: {
        if ("layout/item_physical_appointment_vas_0".equals(tag)) {
          return new ItemPhysicalAppointmentVasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_appointment_vas is invalid. Received: " + tag);
      }
      case 585: {
        if ("layout/item_physical_comparative_report_0".equals(tag)) {
          return new ItemPhysicalComparativeReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_comparative_report is invalid. Received: " + tag);
      }
      case 586: {
        // The tag "layout/item_physical_exam_0" is matched exactly. Tags for the longer
        // item_physical_exam_* names never reach this case, since matching is by id first and then
        // by whole-string equality, not by prefix.
        if ("layout/item_physical_exam_0".equals(tag)) {
          return new ItemPhysicalExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam is invalid. Received: " + tag);
      }
      case 587: {
        if ("layout/item_physical_exam_appointment_category_0".equals(tag)) {
          return new ItemPhysicalExamAppointmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam_appointment_category is invalid. Received: " + tag);
      }
      case 588: {
        if ("layout/item_physical_exam_appointment_project_0".equals(tag)) {
          return new ItemPhysicalExamAppointmentProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam_appointment_project is invalid. Received: " + tag);
      }
      case 589: {
        if ("layout/item_physical_exam_group_appointment_0".equals(tag)) {
          return new ItemPhysicalExamGroupAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam_group_appointment is invalid. Received: " + tag);
      }
      case 590: {
        if ("layout/item_physical_exam_report_organization_0".equals(tag)) {
          return new ItemPhysicalExamReportOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam_report_organization is invalid. Received: " + tag);
      }
      case 591: {
        if ("layout/item_physical_exam_team_appointment_0".equals(tag)) {
          return new ItemPhysicalExamTeamAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam_team_appointment is invalid. Received: " + tag);
      }
      case 592: {
        if ("layout/item_physical_exam_time_slot_0".equals(tag)) {
          return new ItemPhysicalExamTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_exam_time_slot is invalid. Received: " + tag);
      }
      case 593: {
        if ("layout/item_physical_vas_detail_0".equals(tag)) {
          return new ItemPhysicalVasDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_physical_vas_detail is invalid. Received: " + tag);
      }
      case 594: {
        // The "pkg" name is used as it stands. The tag literal, the message and the binding class
        // must all spell it the same way.
        if ("layout/item_pkg_physical_activity_progress_0".equals(tag)) {
          return new ItemPkgPhysicalActivityProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pkg_physical_activity_progress is invalid. Received: " + tag);
      }
      case 595: {
        if ("layout/item_plan_adjust_record_0".equals(tag)) {
          return new ItemPlanAdjustRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_adjust_record is invalid. Received: " + tag);
      }
      case 596: {
        if ("layout/item_points_exchange_service_package_0".equals(tag)) {
          return new ItemPointsExchangeServicePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_exchange_service_package is invalid. Received: " + tag);
      }
      case 597: {
        if ("layout/item_points_task_0".equals(tag)) {
          return new ItemPointsTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_task is invalid. Received: " + tag);
      }
      case 598: {
        if ("layout/item_positive_patient_0".equals(tag)) {
          return new ItemPositivePatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_positive_patient is invalid. Received: " + tag);
      }
      case 599: {
        if ("layout/item_positive_track_payment_record_0".equals(tag)) {
          return new ItemPositiveTrackPaymentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_positive_track_payment_record is invalid. Received: " + tag);
      }
      case 600: {
        // This is the last handled id. An id above 600 or below 551 skips the switch and reaches
        // the null return below.
        if ("layout/item_positive_track_record_0".equals(tag)) {
          return new ItemPositiveTrackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_positive_track_record is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches layoutId. Null here means this mapper does not handle the
    // id, not that the view is invalid, so a caller holding several mappers can try the next one.
    return null;
  }

}
