package com.aldenex.medical.provider;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.aldenex.medical.provider.databinding.LayoutPopOutpatientCalendarBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPopShopCartBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPositivePatientListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutPrescriptionSelectDepartmentBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutProcedureContinueReviewBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutProviderVisitCountListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutRatingTabBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutReferralDepartmentFilterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutReferralSmsWarnBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutReportCountListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutReviewBaseInfoBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutReviewContinueBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutScanPatientAbnormalIndexBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutScanPatientListFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutScreenPatientListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSearchChineseIngredientBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSearchCourseListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSearchHisMedicationFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSearchPatientCustomBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSelectHealthShopOrSearchBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSelfVersionUpdateBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutServicePackageStatisticsListHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutServiceVerficationHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutShopChineseMedicationOrderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutShortVideoDraftFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutSpecialScheduleHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutTransferProcedureCodeBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutTransferProcedureHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutVisitHistoryHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutVisitNoteManageClassificationHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutVisitPagerFooterBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutVisitPagerHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.LayoutWriteOffAppointmentDetailBindingImpl;
import com.aldenex.medical.provider.databinding.PopFollowUpPlanTimePickerBindingImpl;
import com.aldenex.medical.provider.databinding.ProviderPointsDetailHeaderBindingImpl;
import com.aldenex.medical.provider.databinding.ProviderViewPagerLayoutBindingImpl;
import com.aldenex.medical.provider.databinding.TestContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for this module, and lists the mappers of other
 * modules in collectDependencies. Each layout gets a local index from 1 to 237, and getDataBinder
 * sends each index to one of five bind methods.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is a layout resource id; value is its local index from 1 to 237. SparseIntArray.get
   * returns 0 for an absent key, so index 0 must never be assigned and means "not handled here".
   * The capacity 237 matches the highest index.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

  /**
   * Handles local indexes 201 to 237 only. Each case checks that the root view's tag names the
   * expected layout before building its binding, so a view inflated from a different layout fails
   * here rather than binding fields to the wrong views.
   */
  private final ViewDataBinding bindLayouts201To237(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 201: {
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. Any
        // other tag, or a different suffix, throws.
        if (!"layout/layout_pop_outpatient_calendar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_pop_outpatient_calendar is invalid. Received: " + tag);
        }
        return new LayoutPopOutpatientCalendarBindingImpl(bindingComponent, view);
      }
      case 202: {
        if (!"layout/layout_pop_shop_cart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_pop_shop_cart is invalid. Received: " + tag);
        }
        return new LayoutPopShopCartBindingImpl(bindingComponent, view);
      }
      case 203: {
        if (!"layout/layout_positive_patient_list_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_positive_patient_list_header is invalid. Received: " + tag);
        }
        return new LayoutPositivePatientListHeaderBindingImpl(bindingComponent, view);
      }
      case 204: {
        if (!"layout/layout_prescription_select_department_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_prescription_select_department is invalid. Received: " + tag);
        }
        return new LayoutPrescriptionSelectDepartmentBindingImpl(bindingComponent, view);
      }
      case 205: {
        if (!"layout/layout_procedure_continue_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_procedure_continue_review is invalid. Received: " + tag);
        }
        return new LayoutProcedureContinueReviewBindingImpl(bindingComponent, view);
      }
      case 206: {
        if (!"layout/layout_provider_visit_count_list_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_provider_visit_count_list_header is invalid. Received: " + tag);
        }
        return new LayoutProviderVisitCountListHeaderBindingImpl(bindingComponent, view);
      }
      case 207: {
        if (!"layout/layout_rating_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_rating_tab is invalid. Received: " + tag);
        }
        return new LayoutRatingTabBindingImpl(bindingComponent, view);
      }
      case 208: {
        if (!"layout/layout_referral_department_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_referral_department_filter is invalid. Received: " + tag);
        }
        return new LayoutReferralDepartmentFilterBindingImpl(bindingComponent, view);
      }
      case 209: {
        if (!"layout/layout_referral_sms_warn_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_referral_sms_warn is invalid. Received: " + tag);
        }
        return new LayoutReferralSmsWarnBindingImpl(bindingComponent, view);
      }
      case 210: {
        if (!"layout/layout_report_count_list_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_report_count_list_header is invalid. Received: " + tag);
        }
        return new LayoutReportCountListHeaderBindingImpl(bindingComponent, view);
      }
      case 211: {
        if (!"layout/layout_review_base_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_review_base_info is invalid. Received: " + tag);
        }
        return new LayoutReviewBaseInfoBindingImpl(bindingComponent, view);
      }
      case 212: {
        if (!"layout/layout_review_continue_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_review_continue is invalid. Received: " + tag);
        }
        return new LayoutReviewContinueBindingImpl(bindingComponent, view);
      }
      case 213: {
        if (!"layout/layout_scan_patient_abnormal_index_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_scan_patient_abnormal_index is invalid. Received: " + tag);
        }
        return new LayoutScanPatientAbnormalIndexBindingImpl(bindingComponent, view);
      }
      case 214: {
        if (!"layout/layout_scan_patient_list_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_scan_patient_list_footer is invalid. Received: " + tag);
        }
        return new LayoutScanPatientListFooterBindingImpl(bindingComponent, view);
      }
      case 215: {
        if (!"layout/layout_screen_patient_list_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_screen_patient_list_header is invalid. Received: " + tag);
        }
        return new LayoutScreenPatientListHeaderBindingImpl(bindingComponent, view);
      }
      case 216: {
        if (!"layout/layout_search_chinese_ingredient_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_search_chinese_ingredient is invalid. Received: " + tag);
        }
        return new LayoutSearchChineseIngredientBindingImpl(bindingComponent, view);
      }
      case 217: {
        if (!"layout/layout_search_course_list_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_search_course_list_header is invalid. Received: " + tag);
        }
        return new LayoutSearchCourseListHeaderBindingImpl(bindingComponent, view);
      }
      case 218: {
        if (!"layout/layout_search_his_medication_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_search_his_medication_footer is invalid. Received: " + tag);
        }
        return new LayoutSearchHisMedicationFooterBindingImpl(bindingComponent, view);
      }
      case 219: {
        if (!"layout/layout_search_patient_custom_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_search_patient_custom is invalid. Received: " + tag);
        }
        return new LayoutSearchPatientCustomBindingImpl(bindingComponent, view);
      }
      case 220: {
        if (!"layout/layout_select_health_shop_or_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_select_health_shop_or_search is invalid. Received: " + tag);
        }
        return new LayoutSelectHealthShopOrSearchBindingImpl(bindingComponent, view);
      }
      case 221: {
        if (!"layout/layout_self_version_update_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_self_version_update is invalid. Received: " + tag);
        }
        return new LayoutSelfVersionUpdateBindingImpl(bindingComponent, view);
      }
      case 222: {
        if (!"layout/layout_service_package_statistics_list_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_service_package_statistics_list_header is invalid. Received: " + tag);
        }
        return new LayoutServicePackageStatisticsListHeaderBindingImpl(bindingComponent, view);
      }
      case 223: {
        if (!"layout/layout_service_verfication_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_service_verfication_header is invalid. Received: " + tag);
        }
        return new LayoutServiceVerficationHeaderBindingImpl(bindingComponent, view);
      }
      case 224: {
        if (!"layout/layout_shop_chinese_medication_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_shop_chinese_medication_order is invalid. Received: " + tag);
        }
        return new LayoutShopChineseMedicationOrderBindingImpl(bindingComponent, view);
      }
      case 225: {
        if (!"layout/layout_short_video_draft_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_short_video_draft_footer is invalid. Received: " + tag);
        }
        return new LayoutShortVideoDraftFooterBindingImpl(bindingComponent, view);
      }
      case 226: {
        if (!"layout/layout_special_schedule_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_special_schedule_header is invalid. Received: " + tag);
        }
        return new LayoutSpecialScheduleHeaderBindingImpl(bindingComponent, view);
      }
      case 227: {
        if (!"layout/layout_transfer_procedure_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_transfer_procedure_code is invalid. Received: " + tag);
        }
        return new LayoutTransferProcedureCodeBindingImpl(bindingComponent, view);
      }
      case 228: {
        if (!"layout/layout_transfer_procedure_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_transfer_procedure_header is invalid. Received: " + tag);
        }
        return new LayoutTransferProcedureHeaderBindingImpl(bindingComponent, view);
      }
      case 229: {
        if (!"layout/layout_visit_history_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_visit_history_header is invalid. Received: " + tag);
        }
        return new LayoutVisitHistoryHeaderBindingImpl(bindingComponent, view);
      }
      case 230: {
        if (!"layout/layout_visit_note_manage_classification_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_visit_note_manage_classification_header is invalid. Received: " + tag);
        }
        return new LayoutVisitNoteManageClassificationHeaderBindingImpl(bindingComponent, view);
      }
      case 231: {
        if (!"layout/layout_visit_pager_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_visit_pager_footer is invalid. Received: " + tag);
        }
        return new LayoutVisitPagerFooterBindingImpl(bindingComponent, view);
      }
      case 232: {
        if (!"layout/layout_visit_pager_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_visit_pager_header is invalid. Received: " + tag);
        }
        return new LayoutVisitPagerHeaderBindingImpl(bindingComponent, view);
      }
      case 233: {
        if (!"layout/layout_write_off_appointment_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_write_off_appointment_detail is invalid. Received: " + tag);
        }
        return new LayoutWriteOffAppointmentDetailBindingImpl(bindingComponent, view);
      }
      case 234: {
        if (!"layout/pop_follow_up_plan_time_picker_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_follow_up_plan_time_picker is invalid. Received: " + tag);
        }
        return new PopFollowUpPlanTimePickerBindingImpl(bindingComponent, view);
      }
      case 235: {
        if (!"layout/provider_points_detail_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for provider_points_detail_header is invalid. Received: " + tag);
        }
        return new ProviderPointsDetailHeaderBindingImpl(bindingComponent, view);
      }
      case 236: {
        if (!"layout/provider_view_pager_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for provider_view_pager_layout is invalid. Received: " + tag);
        }
        return new ProviderViewPagerLayoutBindingImpl(bindingComponent, view);
      }
      case 237: {
        if (!"layout/test_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for test_container is invalid. Received: " + tag);
        }
        return new TestContainerBindingImpl(bindingComponent, view);
      }
      // An index outside 201 to 237 gives null. getDataBinder only sends indexes in this range
      // here.
      default:
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the number of mappers added below. Keep the two in step when adding or
    // removing a module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.module.agoralite.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.common.ui.DataBinderMapperImpl());
    result.add(new com.module.customview.DataBinderMapperImpl());
    result.add(new com.module.customview.deletelinetextview.DataBinderMapperImpl());
    result.add(new com.module.data.DataBinderMapperImpl());
    result.add(new com.module.entities.DataBinderMapperImpl());
    result.add(new com.module.imlite.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Casts the value stored under id in InnerBrLookup.sKeys. The result is whatever that table
   * holds for the id.
   */
  @Override
  public String convertBrIdToString(int id) {
    return (String) InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0, which skips all binding and returns null, so a caller holding
    // other mappers can try them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Indexes start at 1, so this test also rejects the 0 that SparseIntArray returns for a
    // missing key.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result. The tag is
      // needed by every bind method's check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids each
      int group = (localizedLayoutId - 1) / 50;
      // (index - 1) / 50 maps 1..50 to 0, 51..100 to 1, 101..150 to 2, 151..200 to 3 and 201..237
      // to 4. For example, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 237 gives 236 / 50 = 4.
      // Subtracting 1 first keeps 50 in group 0 and 200 in group 3. If more than 250 layouts are
      // ever indexed, a new group branch and bind method are needed, or those indexes fall through
      // to null.
      if (group == 0) {
        return bindLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return bindLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return bindLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        return bindLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
      }
      if (group == 4) {
        return bindLayouts201To237(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts not indexed here, and for indexes beyond group 4.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup. 0 is the same value used for "no such layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids a NullPointerException from unboxing when the tag is not a key in
    // sKeys.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no
    // ArrayIndexOutOfBoundsException can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-absent rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This overload never builds a binding. Its only effect is to throw when the first view of a
    // known layout has no tag. Every other path returns null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw.
    return null;
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId. Kept in a nested class so the map
   * lives apart from the mapper instance.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Key is a layout tag string; value is the layout resource id. Capacity 237 matches the number
     * of local layout indexes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(237);
  }
}
