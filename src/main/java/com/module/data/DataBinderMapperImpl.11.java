package com.module.data;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemPostNormalBindingImpl;
import com.module.data.databinding.ItemPrescriptionBindingImpl;
import com.module.data.databinding.ItemPrescriptionChineseDrugBindingImpl;
import com.module.data.databinding.ItemPrescriptionFilterBindingImpl;
import com.module.data.databinding.ItemPrescriptionReviewBindingImpl;
import com.module.data.databinding.ItemPrescriptionTemplateBindingImpl;
import com.module.data.databinding.ItemProcedureAppointmentBindingImpl;
import com.module.data.databinding.ItemProcedureDetailProjectBindingImpl;
import com.module.data.databinding.ItemProcedureDiagnosisBindingImpl;
import com.module.data.databinding.ItemProcedureOrderApplicationBindingImpl;
import com.module.data.databinding.ItemProcedureOrderBindingImpl;
import com.module.data.databinding.ItemProcedureOrderPaymentBindingImpl;
import com.module.data.databinding.ItemProcedureProjectBindingImpl;
import com.module.data.databinding.ItemProcedureProjectSiteBindingImpl;
import com.module.data.databinding.ItemProcedureRefundOrderBindingImpl;
import com.module.data.databinding.ItemProcedureSearchBindingImpl;
import com.module.data.databinding.ItemProcedureSiteSearchBindingImpl;
import com.module.data.databinding.ItemProposalListBindingImpl;
import com.module.data.databinding.ItemProviderAllRatingTagBindingImpl;
import com.module.data.databinding.ItemProviderAssistantTeamBindingImpl;
import com.module.data.databinding.ItemProviderCategoryBindingImpl;
import com.module.data.databinding.ItemProviderCategoryListBindingImpl;
import com.module.data.databinding.ItemProviderChineseAppointmentBindingImpl;
import com.module.data.databinding.ItemProviderChronicVisitReviewBindingImpl;
import com.module.data.databinding.ItemProviderCloudMallReviewBindingImpl;
import com.module.data.databinding.ItemProviderCloudMallReviewMedicationBindingImpl;
import com.module.data.databinding.ItemProviderCommonTagBindingImpl;
import com.module.data.databinding.ItemProviderCommonTagEditableBindingImpl;
import com.module.data.databinding.ItemProviderCommonTagPreviewBindingImpl;
import com.module.data.databinding.ItemProviderConvenientPreviewMedicationBindingImpl;
import com.module.data.databinding.ItemProviderConvenientProcedureBindingImpl;
import com.module.data.databinding.ItemProviderConvenientReviewProcedureBindingImpl;
import com.module.data.databinding.ItemProviderConvenientVisitMedicationBindingImpl;
import com.module.data.databinding.ItemProviderConvenientVisitProcedureBindingImpl;
import com.module.data.databinding.ItemProviderDispositionBindingImpl;
import com.module.data.databinding.ItemProviderExpertiseBindingImpl;
import com.module.data.databinding.ItemProviderFollowupManagementPatientBindingImpl;
import com.module.data.databinding.ItemProviderFreeBindingImpl;
import com.module.data.databinding.ItemProviderHealthHomeWeekLabelBindingImpl;
import com.module.data.databinding.ItemProviderHisChineseMedicationBindingImpl;
import com.module.data.databinding.ItemProviderLabelBindingImpl;
import com.module.data.databinding.ItemProviderLabelWaitingTimeBindingImpl;
import com.module.data.databinding.ItemProviderMainCareTeamListBindingImpl;
import com.module.data.databinding.ItemProviderMainFreeMBindingImpl;
import com.module.data.databinding.ItemProviderMainServicePackageListBindingImpl;
import com.module.data.databinding.ItemProviderMedicationBindingImpl;
import com.module.data.databinding.ItemProviderMemberBindingImpl;
import com.module.data.databinding.ItemProviderMonthMultiSummaryBindingImpl;
import com.module.data.databinding.ItemProviderMonthSingleSummaryBindingImpl;
import com.module.data.databinding.ItemProviderMyCareTeamListBindingImpl;

/**
 * Maps an internal layout id and the tag on a layout's root view to the binding class for that
 * layout. Each id selects exactly one binding constructor, and the tag must agree with that id
 * before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids run from 601 to 650 with no gaps, one per layout, in the same order as the cases below.
   * Each value must stay unique. Two constants with the same value would make duplicate case
   * labels, and the switch would not compile.
   */
  private static final int LAYOUT_ITEMPOSTNORMAL = 601;

  private static final int LAYOUT_ITEMPRESCRIPTION = 602;

  private static final int LAYOUT_ITEMPRESCRIPTIONCHINESEDRUG = 603;

  private static final int LAYOUT_ITEMPRESCRIPTIONFILTER = 604;

  private static final int LAYOUT_ITEMPRESCRIPTIONREVIEW = 605;

  private static final int LAYOUT_ITEMPRESCRIPTIONTEMPLATE = 606;

  private static final int LAYOUT_ITEMPROCEDUREAPPOINTMENT = 607;

  private static final int LAYOUT_ITEMPROCEDUREDETAILPROJECT = 608;

  private static final int LAYOUT_ITEMPROCEDUREDIAGNOSIS = 609;

  private static final int LAYOUT_ITEMPROCEDUREORDER = 610;

  private static final int LAYOUT_ITEMPROCEDUREORDERAPPLICATION = 611;

  private static final int LAYOUT_ITEMPROCEDUREORDERPAYMENT = 612;

  private static final int LAYOUT_ITEMPROCEDUREPROJECT = 613;

  private static final int LAYOUT_ITEMPROCEDUREPROJECTSITE = 614;

  private static final int LAYOUT_ITEMPROCEDUREREFUNDORDER = 615;

  private static final int LAYOUT_ITEMPROCEDURESEARCH = 616;

  private static final int LAYOUT_ITEMPROCEDURESITESEARCH = 617;

  /**
   * Ids follow alphabetical order of the layout names. For example, "item_proposal_list" sorts
   * after every "item_procedure_" name and before every "item_provider_" name, so it takes 618,
   * between 617 and 619.
   */
  private static final int LAYOUT_ITEMPROPOSALLIST = 618;

  private static final int LAYOUT_ITEMPROVIDERALLRATINGTAG = 619;

  private static final int LAYOUT_ITEMPROVIDERASSISTANTTEAM = 620;

  private static final int LAYOUT_ITEMPROVIDERCATEGORY = 621;

  private static final int LAYOUT_ITEMPROVIDERCATEGORYLIST = 622;

  private static final int LAYOUT_ITEMPROVIDERCHINESEAPPOINTMENT = 623;

  private static final int LAYOUT_ITEMPROVIDERCHRONICVISITREVIEW = 624;

  private static final int LAYOUT_ITEMPROVIDERCLOUDMALLREVIEW = 625;

  private static final int LAYOUT_ITEMPROVIDERCLOUDMALLREVIEWMEDICATION = 626;

  private static final int LAYOUT_ITEMPROVIDERCOMMONTAG = 627;

  private static final int LAYOUT_ITEMPROVIDERCOMMONTAGEDITABLE = 628;

  private static final int LAYOUT_ITEMPROVIDERCOMMONTAGPREVIEW = 629;

  private static final int LAYOUT_ITEMPROVIDERCONVENIENTPREVIEWMEDICATION = 630;

  private static final int LAYOUT_ITEMPROVIDERCONVENIENTPROCEDURE = 631;

  private static final int LAYOUT_ITEMPROVIDERCONVENIENTREVIEWPROCEDURE = 632;

  private static final int LAYOUT_ITEMPROVIDERCONVENIENTVISITMEDICATION = 633;

  private static final int LAYOUT_ITEMPROVIDERCONVENIENTVISITPROCEDURE = 634;

  private static final int LAYOUT_ITEMPROVIDERDISPOSITION = 635;

  private static final int LAYOUT_ITEMPROVIDEREXPERTISE = 636;

  private static final int LAYOUT_ITEMPROVIDERFOLLOWUPMANAGEMENTPATIENT = 637;

  private static final int LAYOUT_ITEMPROVIDERFREE = 638;

  private static final int LAYOUT_ITEMPROVIDERHEALTHHOMEWEEKLABEL = 639;

  private static final int LAYOUT_ITEMPROVIDERHISCHINESEMEDICATION = 640;

  private static final int LAYOUT_ITEMPROVIDERLABEL = 641;

  private static final int LAYOUT_ITEMPROVIDERLABELWAITINGTIME = 642;

  private static final int LAYOUT_ITEMPROVIDERMAINCARETEAMLIST = 643;

  /**
   * The layout name ends in "_m" and the class name ends in "MBindingImpl". The tag string in the
   * matching case must keep that exact spelling.
   */
  private static final int LAYOUT_ITEMPROVIDERMAINFREEM = 644;

  private static final int LAYOUT_ITEMPROVIDERMAINSERVICEPACKAGELIST = 645;

  private static final int LAYOUT_ITEMPROVIDERMEDICATION = 646;

  private static final int LAYOUT_ITEMPROVIDERMEMBER = 647;

  private static final int LAYOUT_ITEMPROVIDERMONTHMULTISUMMARY = 648;

  private static final int LAYOUT_ITEMPROVIDERMONTHSINGLESUMMARY = 649;

  /**
   * This is the highest id handled here. A new layout needs both a new constant and a matching
   * case. Without the case, its id falls through to the null return instead of raising an error.
   */
  private static final int LAYOUT_ITEMPROVIDERMYCARETEAMLIST = 650;

  /**
   * Builds the binding for one view. internalId picks the layout, and tag is checked against the
   * expected "layout/<name>_0" string for that id. A new binding object is created on every
   * successful call. The method throws IllegalArgumentException when the id is known but the tag
   * does not match, and returns null when the id is outside 601 to 650. component and view are
   * passed unchanged to the binding constructor.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case is a block that either returns or throws, so no case falls through into the next
    // one.
    switch(internalId) {
      // Every case below follows the same rule: exact tag match, then construct; otherwise throw
      // with the layout name.
      case LAYOUT_ITEMPOSTNORMAL: {
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException. A null tag then reaches the throw below and is reported as
        // "Received: null". The comparison is exact and case-sensitive. A tag that is not a String
        // never matches, even if its toString text is identical.
        if ("layout/item_post_normal_0".equals(tag)) {
          return new ItemPostNormalBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix, and
        // appends the tag actually seen. A view whose tag belongs to a different layout than its
        // id claims is therefore reported with both names visible.
        throw new IllegalArgumentException("The tag for item_post_normal is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRESCRIPTION: {
        if ("layout/item_prescription_0".equals(tag)) {
          return new ItemPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRESCRIPTIONCHINESEDRUG: {
        if ("layout/item_prescription_chinese_drug_0".equals(tag)) {
          return new ItemPrescriptionChineseDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_chinese_drug is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRESCRIPTIONFILTER: {
        if ("layout/item_prescription_filter_0".equals(tag)) {
          return new ItemPrescriptionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_filter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRESCRIPTIONREVIEW: {
        if ("layout/item_prescription_review_0".equals(tag)) {
          return new ItemPrescriptionReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_review is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRESCRIPTIONTEMPLATE: {
        if ("layout/item_prescription_template_0".equals(tag)) {
          return new ItemPrescriptionTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_template is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROCEDUREAPPOINTMENT: {
        if ("layout/item_procedure_appointment_0".equals(tag)) {
          return new ItemProcedureAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_appointment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROCEDUREDETAILPROJECT: {
        if ("layout/item_procedure_detail_project_0".equals(tag)) {
          return new ItemProcedureDetailProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_detail_project is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROCEDUREDIAGNOSIS: {
        if ("layout/item_procedure_diagnosis_0".equals(tag)) {
          return new ItemProcedureDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_diagnosis is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROCEDUREORDER: {
        if ("layout/item_procedure_order_0".equals(tag)) {
          return new ItemProcedureOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_order is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROCEDUREORDERAPPLICATION: {
        if ("layout/item_procedure_order_application_0".equals(tag)) {
          return new ItemProcedureOrderApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_order_application is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROCEDUREORDERPAYMENT: {
        if ("layout/item_procedure_order_payment_0".equals(tag)) {
          return new ItemProcedureOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_order_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROCEDUREPROJECT: {
        if ("layout/item_procedure_project_0".equals(tag)) {
          return new ItemProcedureProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_project is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROCEDUREPROJECTSITE: {
        if ("layout/item_procedure_project_site_0".equals(tag)) {
          return new ItemProcedureProjectSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_project_site is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROCEDUREREFUNDORDER: {
        if ("layout/item_procedure_refund_order_0".equals(tag)) {
          return new ItemProcedureRefundOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_refund_order is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROCEDURESEARCH: {
        if ("layout/item_procedure_search_0".equals(tag)) {
          return new ItemProcedureSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_search is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROCEDURESITESEARCH: {
        if ("layout/item_procedure_site_search_0".equals(tag)) {
          return new ItemProcedureSiteSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_site_search is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROPOSALLIST: {
        if ("layout/item_proposal_list_0".equals(tag)) {
          return new ItemProposalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_proposal_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERALLRATINGTAG: {
        if ("layout/item_provider_all_rating_tag_0".equals(tag)) {
          return new ItemProviderAllRatingTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_all_rating_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERASSISTANTTEAM: {
        if ("layout/item_provider_assistant_team_0".equals(tag)) {
          return new ItemProviderAssistantTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_assistant_team is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCATEGORY: {
        if ("layout/item_provider_category_0".equals(tag)) {
          return new ItemProviderCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_category is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCATEGORYLIST: {
        if ("layout/item_provider_category_list_0".equals(tag)) {
          return new ItemProviderCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_category_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCHINESEAPPOINTMENT: {
        if ("layout/item_provider_chinese_appointment_0".equals(tag)) {
          return new ItemProviderChineseAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_chinese_appointment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCHRONICVISITREVIEW: {
        if ("layout/item_provider_chronic_visit_review_0".equals(tag)) {
          return new ItemProviderChronicVisitReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_chronic_visit_review is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCLOUDMALLREVIEW: {
        if ("layout/item_provider_cloud_mall_review_0".equals(tag)) {
          return new ItemProviderCloudMallReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_cloud_mall_review is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCLOUDMALLREVIEWMEDICATION: {
        if ("layout/item_provider_cloud_mall_review_medication_0".equals(tag)) {
          return new ItemProviderCloudMallReviewMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_cloud_mall_review_medication is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCOMMONTAG: {
        if ("layout/item_provider_common_tag_0".equals(tag)) {
          return new ItemProviderCommonTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_common_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCOMMONTAGEDITABLE: {
        if ("layout/item_provider_common_tag_editable_0".equals(tag)) {
          return new ItemProviderCommonTagEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_common_tag_editable is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCOMMONTAGPREVIEW: {
        if ("layout/item_provider_common_tag_preview_0".equals(tag)) {
          return new ItemProviderCommonTagPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_common_tag_preview is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCONVENIENTPREVIEWMEDICATION: {
        if ("layout/item_provider_convenient_preview_medication_0".equals(tag)) {
          return new ItemProviderConvenientPreviewMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_convenient_preview_medication is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCONVENIENTPROCEDURE: {
        if ("layout/item_provider_convenient_procedure_0".equals(tag)) {
          return new ItemProviderConvenientProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_convenient_procedure is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCONVENIENTREVIEWPROCEDURE: {
        if ("layout/item_provider_convenient_review_procedure_0".equals(tag)) {
          return new ItemProviderConvenientReviewProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_convenient_review_procedure is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCONVENIENTVISITMEDICATION: {
        if ("layout/item_provider_convenient_visit_medication_0".equals(tag)) {
          return new ItemProviderConvenientVisitMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_convenient_visit_medication is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERCONVENIENTVISITPROCEDURE: {
        if ("layout/item_provider_convenient_visit_procedure_0".equals(tag)) {
          return new ItemProviderConvenientVisitProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_convenient_visit_procedure is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERDISPOSITION: {
        if ("layout/item_provider_disposition_0".equals(tag)) {
          return new ItemProviderDispositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_disposition is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDEREXPERTISE: {
        if ("layout/item_provider_expertise_0".equals(tag)) {
          return new ItemProviderExpertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_expertise is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERFOLLOWUPMANAGEMENTPATIENT: {
        if ("layout/item_provider_followup_management_patient_0".equals(tag)) {
          return new ItemProviderFollowupManagementPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_followup_management_patient is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERFREE: {
        if ("layout/item_provider_free_0".equals(tag)) {
          return new ItemProviderFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_free is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERHEALTHHOMEWEEKLABEL: {
        if ("layout/item_provider_health_home_week_label_0".equals(tag)) {
          return new ItemProviderHealthHomeWeekLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_health_home_week_label is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERHISCHINESEMEDICATION: {
        if ("layout/item_provider_his_chinese_medication_0".equals(tag)) {
          return new ItemProviderHisChineseMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_his_chinese_medication is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERLABEL: {
        if ("layout/item_provider_label_0".equals(tag)) {
          return new ItemProviderLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_label is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERLABELWAITINGTIME: {
        if ("layout/item_provider_label_waiting_time_0".equals(tag)) {
          return new ItemProviderLabelWaitingTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_label_waiting_time is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERMAINCARETEAMLIST: {
        if ("layout/item_provider_main_care_team_list_0".equals(tag)) {
          return new ItemProviderMainCareTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_main_care_team_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERMAINFREEM: {
        if ("layout/item_provider_main_free_m_0".equals(tag)) {
          return new ItemProviderMainFreeMBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_main_free_m is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERMAINSERVICEPACKAGELIST: {
        if ("layout/item_provider_main_service_package_list_0".equals(tag)) {
          return new ItemProviderMainServicePackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_main_service_package_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERMEDICATION: {
        if ("layout/item_provider_medication_0".equals(tag)) {
          return new ItemProviderMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_medication is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERMEMBER: {
        if ("layout/item_provider_member_0".equals(tag)) {
          return new ItemProviderMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_member is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERMONTHMULTISUMMARY: {
        if ("layout/item_provider_month_multi_summary_0".equals(tag)) {
          return new ItemProviderMonthMultiSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_month_multi_summary is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERMONTHSINGLESUMMARY: {
        if ("layout/item_provider_month_single_summary_0".equals(tag)) {
          return new ItemProviderMonthSingleSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_month_single_summary is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROVIDERMYCARETEAMLIST: {
        if ("layout/item_provider_my_care_team_list_0".equals(tag)) {
          return new ItemProviderMyCareTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_my_care_team_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases. Null here means the id is not
    // handled by this mapper, not that the view is malformed, so callers must test for null rather
    // than expect an exception. A known id with a mismatched tag never gets here because it throws
    // above.
    return null;
  }

}
