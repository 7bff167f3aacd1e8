package com.module.data;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemNarrativeInspectionBindingImpl;
import com.module.data.databinding.ItemNarrativeInterpretationCompleteBindingImpl;
import com.module.data.databinding.ItemNarrativeMedicalRecordBindingImpl;
import com.module.data.databinding.ItemNarrativeMedicalRecordSummaryBindingImpl;
import com.module.data.databinding.ItemNarrativeMedicationOrderBindingImpl;
import com.module.data.databinding.ItemNarrativeMedicationOrderGroupBindingImpl;
import com.module.data.databinding.ItemNarrativeMedicationOrderGroupReviewBindingImpl;
import com.module.data.databinding.ItemNarrativePatientHisAccountBindingImpl;
import com.module.data.databinding.ItemNarrativePatientReportBindingImpl;
import com.module.data.databinding.ItemNarrativePrescriptionBindingImpl;
import com.module.data.databinding.ItemNarrativePrescriptionGroupBindingImpl;
import com.module.data.databinding.ItemNarrativeRegistrationBindingImpl;
import com.module.data.databinding.ItemNarrativeReportInterpretationBindingImpl;
import com.module.data.databinding.ItemNarrativeSendReportRequestBindingImpl;
import com.module.data.databinding.ItemNarrativeServicePackageBindingImpl;
import com.module.data.databinding.ItemNarrativeSummaryBindingImpl;
import com.module.data.databinding.ItemNarrativeSurveyBindingImpl;
import com.module.data.databinding.ItemNarrativeTextBindingImpl;
import com.module.data.databinding.ItemNarrativeTopicBindingImpl;
import com.module.data.databinding.ItemNarrativeUploadReportBindingImpl;
import com.module.data.databinding.ItemNarrativeVideoBindingImpl;
import com.module.data.databinding.ItemNarrativeVisitInfoBeforeStartBindingImpl;
import com.module.data.databinding.ItemNarrativeVisitInfoBindingImpl;
import com.module.data.databinding.ItemNavOriginAreaBindingImpl;
import com.module.data.databinding.ItemNavOriginBuildingBindingImpl;
import com.module.data.databinding.ItemNavOriginDepartmentBindingImpl;
import com.module.data.databinding.ItemNavOriginFloorBindingImpl;
import com.module.data.databinding.ItemNavigationOrganizationBindingImpl;
import com.module.data.databinding.ItemGalvoroDiagnosisBindingImpl;
import com.module.data.databinding.ItemGalvoroDiagnosisResultBindingImpl;
import com.module.data.databinding.ItemGalvoroDiagnosisResultInfoBindingImpl;
import com.module.data.databinding.ItemGalvoroRoutineInspectionBindingImpl;
import com.module.data.databinding.ItemGalvoroTagBindingImpl;
import com.module.data.databinding.ItemNodeIndexBindingImpl;
import com.module.data.databinding.ItemNutritionDateBindingImpl;
import com.module.data.databinding.ItemNutritionIntakeBindingImpl;
import com.module.data.databinding.ItemNutritionPeriodBindingImpl;
import com.module.data.databinding.ItemNutritionPlanTemplateDayBindingImpl;
import com.module.data.databinding.ItemNutritionRecordLayoutBindingImpl;
import com.module.data.databinding.ItemNutritionTypeBindingImpl;
import com.module.data.databinding.ItemObjFollowUpBindingImpl;
import com.module.data.databinding.ItemOnlineMedicalRecordBindingImpl;
import com.module.data.databinding.ItemOnlineOrganizationPickerCityBindingImpl;
import com.module.data.databinding.ItemOnlineOrganizationPickerLevelBindingImpl;
import com.module.data.databinding.ItemOnlineOrganizationPickerProvinceBindingImpl;
import com.module.data.databinding.ItemOptionBindingImpl;
import com.module.data.databinding.ItemOptionDataSelectorBindingImpl;
import com.module.data.databinding.ItemOrderCourseBindingImpl;
import com.module.data.databinding.ItemOrganizationChildBindingImpl;
import com.module.data.databinding.ItemOrganizationDepartmentBindingImpl;
import java.util.HashMap;

/**
 * Maps this module's layout ids to their binding classes and checks each root view's tag before
 * building one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids 451 to 500 are consecutive and distinct. Switch case labels must be distinct
   * constants, so reusing a number for two layouts fails to compile. Each value must equal the
   * layoutId the caller passes for that layout. Adding a layout needs a constant here, its import,
   * and a case in getDataBinder with the matching tag string.
   */
  private static final int LAYOUT_ITEMNARRATIVEINSPECTION = 451;

  private static final int LAYOUT_ITEMNARRATIVEINTERPRETATIONCOMPLETE = 452;

  private static final int LAYOUT_ITEMNARRATIVEMEDICALRECORD = 453;

  private static final int LAYOUT_ITEMNARRATIVEMEDICALRECORDSUMMARY = 454;

  private static final int LAYOUT_ITEMNARRATIVEMEDICATIONORDER = 455;

  private static final int LAYOUT_ITEMNARRATIVEMEDICATIONORDERGROUP = 456;

  private static final int LAYOUT_ITEMNARRATIVEMEDICATIONORDERGROUPREVIEW = 457;

  private static final int LAYOUT_ITEMNARRATIVEPATIENTHISACCOUNT = 458;

  private static final int LAYOUT_ITEMNARRATIVEPATIENTREPORT = 459;

  private static final int LAYOUT_ITEMNARRATIVEPRESCRIPTION = 460;

  private static final int LAYOUT_ITEMNARRATIVEPRESCRIPTIONGROUP = 461;

  private static final int LAYOUT_ITEMNARRATIVEREGISTRATION = 462;

  private static final int LAYOUT_ITEMNARRATIVEREPORTINTERPRETATION = 463;

  private static final int LAYOUT_ITEMNARRATIVESENDREPORTREQUEST = 464;

  private static final int LAYOUT_ITEMNARRATIVESERVICEPACKAGE = 465;

  private static final int LAYOUT_ITEMNARRATIVESUMMARY = 466;

  private static final int LAYOUT_ITEMNARRATIVESURVEY = 467;

  private static final int LAYOUT_ITEMNARRATIVETEXT = 468;

  private static final int LAYOUT_ITEMNARRATIVETOPIC = 469;

  private static final int LAYOUT_ITEMNARRATIVEUPLOADREPORT = 470;

  private static final int LAYOUT_ITEMNARRATIVEVIDEO = 471;

  private static final int LAYOUT_ITEMNARRATIVEVISITINFO = 472;

  private static final int LAYOUT_ITEMNARRATIVEVISITINFOBEFORESTART = 473;

  private static final int LAYOUT_ITEMNAVORIGINAREA = 474;

  private static final int LAYOUT_ITEMNAVORIGINBUILDING = 475;

  private static final int LAYOUT_ITEMNAVORIGINDEPARTMENT = 476;

  private static final int LAYOUT_ITEMNAVORIGINFLOOR = 477;

  private static final int LAYOUT_ITEMNAVIGATIONORGANIZATION = 478;

  private static final int LAYOUT_ITEMNEPHROPATHYDIAGNOSIS = 479;

  private static final int LAYOUT_ITEMNEPHROPATHYDIAGNOSISRESULT = 480;

  private static final int LAYOUT_ITEMNEPHROPATHYDIAGNOSISRESULTINFO = 481;

  private static final int LAYOUT_ITEMNEPHROPATHYROUTINEINSPECTION = 482;

  private static final int LAYOUT_ITEMNEPHROPATHYTAG = 483;

  private static final int LAYOUT_ITEMNODEINDEX = 484;

  private static final int LAYOUT_ITEMNUTRITIONDATE = 485;

  private static final int LAYOUT_ITEMNUTRITIONINTAKE = 486;

  private static final int LAYOUT_ITEMNUTRITIONPERIOD = 487;

  private static final int LAYOUT_ITEMNUTRITIONPLANTEMPLATEDAY = 488;

  private static final int LAYOUT_ITEMNUTRITIONRECORDLAYOUT = 489;

  private static final int LAYOUT_ITEMNUTRITIONTYPE = 490;

  private static final int LAYOUT_ITEMOBJFOLLOWUP = 491;

  private static final int LAYOUT_ITEMONLINEMEDICALRECORD = 492;

  private static final int LAYOUT_ITEMONLINEORGANIZATIONPICKERCITY = 493;

  private static final int LAYOUT_ITEMONLINEORGANIZATIONPICKERLEVEL = 494;

  private static final int LAYOUT_ITEMONLINEORGANIZATIONPICKERPROVINCE = 495;

  private static final int LAYOUT_ITEMOPTION = 496;

  private static final int LAYOUT_ITEMOPTIONDATASELECTOR = 497;

  private static final int LAYOUT_ITEMORDERCOURSE = 498;

  private static final int LAYOUT_ITEMORGANIZATIONCHILD = 499;

  private static final int LAYOUT_ITEMORGANIZATIONDEPARTMENT = 500;

  /**
   * The 889 is only an initial capacity. The array grows if more keys are put. The field is
   * public, static and mutable, so any code in the process can change what the overload below
   * sees.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(889);

  // Creates the binding for layouts 451..500 after checking the view's tag.
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns its binding or throws, so no case falls through into the next one.
    switch(layoutId) {
      case  LAYOUT_ITEMNARRATIVEINSPECTION: {
        // The literal is the receiver of equals, so a null tag is never dereferenced. It fails the
        // match and reaches the throw below, whose message then reads "Received: null". The match
        // is exact, so a tag naming the same layout with a different suffix is rejected as well.
        if ("layout/item_narrative_inspection_0".equals(tag)) {
          return new ItemNarrativeInspectionBindingImpl(component, view);
        }
        // Throwing instead of returning null stops a view whose tag names another layout from
        // being bound with this binding class. The message carries the received tag so the
        // mismatch can be traced.
        throw new IllegalArgumentException("The tag for item_narrative_inspection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEINTERPRETATIONCOMPLETE: {
        if ("layout/item_narrative_interpretation_complete_0".equals(tag)) {
          return new ItemNarrativeInterpretationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_interpretation_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEMEDICALRECORD: {
        if ("layout/item_narrative_medical_record_0".equals(tag)) {
          return new ItemNarrativeMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_medical_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEMEDICALRECORDSUMMARY: {
        if ("layout/item_narrative_medical_record_summary_0".equals(tag)) {
          return new ItemNarrativeMedicalRecordSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_medical_record_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEMEDICATIONORDER: {
        if ("layout/item_narrative_medication_order_0".equals(tag)) {
          return new ItemNarrativeMedicationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_medication_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEMEDICATIONORDERGROUP: {
        if ("layout/item_narrative_medication_order_group_0".equals(tag)) {
          return new ItemNarrativeMedicationOrderGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_medication_order_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEMEDICATIONORDERGROUPREVIEW: {
        if ("layout/item_narrative_medication_order_group_review_0".equals(tag)) {
          return new ItemNarrativeMedicationOrderGroupReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_medication_order_group_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEPATIENTHISACCOUNT: {
        if ("layout/item_narrative_patient_his_account_0".equals(tag)) {
          return new ItemNarrativePatientHisAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_patient_his_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEPATIENTREPORT: {
        if ("layout/item_narrative_patient_report_0".equals(tag)) {
          return new ItemNarrativePatientReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_patient_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEPRESCRIPTION: {
        if ("layout/item_narrative_prescription_0".equals(tag)) {
          return new ItemNarrativePrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEPRESCRIPTIONGROUP: {
        if ("layout/item_narrative_prescription_group_0".equals(tag)) {
          return new ItemNarrativePrescriptionGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_prescription_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEREGISTRATION: {
        if ("layout/item_narrative_registration_0".equals(tag)) {
          return new ItemNarrativeRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEREPORTINTERPRETATION: {
        if ("layout/item_narrative_report_interpretation_0".equals(tag)) {
          return new ItemNarrativeReportInterpretationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_report_interpretation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVESENDREPORTREQUEST: {
        if ("layout/item_narrative_send_report_request_0".equals(tag)) {
          return new ItemNarrativeSendReportRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_send_report_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVESERVICEPACKAGE: {
        if ("layout/item_narrative_service_package_0".equals(tag)) {
          return new ItemNarrativeServicePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVESUMMARY: {
        if ("layout/item_narrative_summary_0".equals(tag)) {
          return new ItemNarrativeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVESURVEY: {
        if ("layout/item_narrative_survey_0".equals(tag)) {
          return new ItemNarrativeSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVETEXT: {
        if ("layout/item_narrative_text_0".equals(tag)) {
          return new ItemNarrativeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVETOPIC: {
        if ("layout/item_narrative_topic_0".equals(tag)) {
          return new ItemNarrativeTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEUPLOADREPORT: {
        if ("layout/item_narrative_upload_report_0".equals(tag)) {
          return new ItemNarrativeUploadReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_upload_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEVIDEO: {
        if ("layout/item_narrative_video_0".equals(tag)) {
          return new ItemNarrativeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEVISITINFO: {
        if ("layout/item_narrative_visit_info_0".equals(tag)) {
          return new ItemNarrativeVisitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_visit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNARRATIVEVISITINFOBEFORESTART: {
        if ("layout/item_narrative_visit_info_before_start_0".equals(tag)) {
          return new ItemNarrativeVisitInfoBeforeStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_narrative_visit_info_before_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVORIGINAREA: {
        if ("layout/item_nav_origin_area_0".equals(tag)) {
          return new ItemNavOriginAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_origin_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVORIGINBUILDING: {
        if ("layout/item_nav_origin_building_0".equals(tag)) {
          return new ItemNavOriginBuildingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_origin_building is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVORIGINDEPARTMENT: {
        if ("layout/item_nav_origin_department_0".equals(tag)) {
          return new ItemNavOriginDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_origin_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVORIGINFLOOR: {
        if ("layout/item_nav_origin_floor_0".equals(tag)) {
          return new ItemNavOriginFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_origin_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVIGATIONORGANIZATION: {
        if ("layout/item_navigation_organization_0".equals(tag)) {
          return new ItemNavigationOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEPHROPATHYDIAGNOSIS: {
        if ("layout/item_galvoro_diagnosis_0".equals(tag)) {
          return new ItemGalvoroDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_galvoro_diagnosis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEPHROPATHYDIAGNOSISRESULT: {
        if ("layout/item_galvoro_diagnosis_result_0".equals(tag)) {
          return new ItemGalvoroDiagnosisResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_galvoro_diagnosis_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEPHROPATHYDIAGNOSISRESULTINFO: {
        if ("layout/item_galvoro_diagnosis_result_info_0".equals(tag)) {
          return new ItemGalvoroDiagnosisResultInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_galvoro_diagnosis_result_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEPHROPATHYROUTINEINSPECTION: {
        if ("layout/item_galvoro_routine_inspection_0".equals(tag)) {
          return new ItemGalvoroRoutineInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_galvoro_routine_inspection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEPHROPATHYTAG: {
        if ("layout/item_galvoro_tag_0".equals(tag)) {
          return new ItemGalvoroTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_galvoro_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNODEINDEX: {
        if ("layout/item_node_index_0".equals(tag)) {
          return new ItemNodeIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_node_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUTRITIONDATE: {
        if ("layout/item_nutrition_date_0".equals(tag)) {
          return new ItemNutritionDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nutrition_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUTRITIONINTAKE: {
        if ("layout/item_nutrition_intake_0".equals(tag)) {
          return new ItemNutritionIntakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nutrition_intake is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUTRITIONPERIOD: {
        if ("layout/item_nutrition_period_0".equals(tag)) {
          return new ItemNutritionPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nutrition_period is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUTRITIONPLANTEMPLATEDAY: {
        if ("layout/item_nutrition_plan_template_day_0".equals(tag)) {
          return new ItemNutritionPlanTemplateDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nutrition_plan_template_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUTRITIONRECORDLAYOUT: {
        if ("layout/item_nutrition_record_layout_0".equals(tag)) {
          return new ItemNutritionRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nutrition_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUTRITIONTYPE: {
        if ("layout/item_nutrition_type_0".equals(tag)) {
          return new ItemNutritionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nutrition_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOBJFOLLOWUP: {
        if ("layout/item_obj_follow_up_0".equals(tag)) {
          return new ItemObjFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obj_follow_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEMEDICALRECORD: {
        if ("layout/item_online_medical_record_0".equals(tag)) {
          return new ItemOnlineMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_medical_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEORGANIZATIONPICKERCITY: {
        if ("layout/item_online_organization_picker_city_0".equals(tag)) {
          return new ItemOnlineOrganizationPickerCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_organization_picker_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEORGANIZATIONPICKERLEVEL: {
        if ("layout/item_online_organization_picker_level_0".equals(tag)) {
          return new ItemOnlineOrganizationPickerLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_organization_picker_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEORGANIZATIONPICKERPROVINCE: {
        if ("layout/item_online_organization_picker_province_0".equals(tag)) {
          return new ItemOnlineOrganizationPickerProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_organization_picker_province is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTION: {
        if ("layout/item_option_0".equals(tag)) {
          return new ItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONDATASELECTOR: {
        if ("layout/item_option_data_selector_0".equals(tag)) {
          return new ItemOptionDataSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_data_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCOURSE: {
        if ("layout/item_order_course_0".equals(tag)) {
          return new ItemOrderCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORGANIZATIONCHILD: {
        if ("layout/item_organization_child_0".equals(tag)) {
          return new ItemOrganizationChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organization_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORGANIZATIONDEPARTMENT: {
        if ("layout/item_organization_department_0".equals(tag)) {
          return new ItemOrganizationDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organization_department is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids outside 451..500. For those ids this method builds nothing
    // and returns null instead of throwing.
    return null;
  }

  /**
   * This overload serves a binding whose root is spread over several views. It is passed the whole
   * array and the layout id, but no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The early return keeps views[0] below from throwing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key that is absent. A result above 0 therefore means
    // layoutId has an entry, and 0 means it has none.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not examined.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload always yields null.
    return null;
  }

  /**
   * The class is abstract and holds only static state, so it is not meant to be instantiated. Its
   * lookup is filled the first time the class is initialised, for example on the first read of
   * sKeys.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Same initial capacity as the array above; the map grows past it if needed. It is a plain
     * HashMap with no locking, so any writes after class initialisation need their own
     * synchronisation.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(889);

    // The entries are filled by helpers of the outer class.
    static {
      // The static block runs once per class loader, when the class is initialised. The JVM makes
      // its writes visible to every thread that reads sKeys afterwards. The two calls run in this
      // order, and HashMap.put replaces an existing value, so a key put by both parts keeps the
      // value from the second part.
      fillLayoutIdLookupFirstPart();
      fillLayoutIdLookupSecondPart();
    }
  }
}
