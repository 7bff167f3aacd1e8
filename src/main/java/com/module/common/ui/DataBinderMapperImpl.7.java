package com.module.common.ui;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.common.ui.databinding.CodeScanningScannerBindingImpl;
import com.module.common.ui.databinding.LayoutTimePickerBindingImpl;
import com.module.common.ui.databinding.LayoutTitleCustomBindingImpl;
import com.module.common.ui.databinding.LayoutUnionHealthRecordBindingImpl;
import com.module.common.ui.databinding.LayoutUnionHealthSugarDetailBindingImpl;
import com.module.common.ui.databinding.LayoutUnionHealthWeightHeightDetailBindingImpl;
import com.module.common.ui.databinding.LayoutUpdateWarningBindingImpl;
import com.module.common.ui.databinding.LayoutUserValdeToListHeaderBindingImpl;
import com.module.common.ui.databinding.LayoutUserNoticePrivateBindingImpl;
import com.module.common.ui.databinding.LayoutVisitDetailDataBindingImpl;
import com.module.common.ui.databinding.LayoutVisitDetailMedicalRecordBindingImpl;
import com.module.common.ui.databinding.LayoutVisitDetailSummaryBindingImpl;
import com.module.common.ui.databinding.LayoutVisitNoteManageCopyLinkBindingImpl;
import com.module.common.ui.databinding.LayoutWeightGoalContentBindingImpl;
import com.module.common.ui.databinding.LayoutWheelPickerBindingImpl;
import com.module.common.ui.databinding.LoadingLayoutBindingImpl;
import com.module.common.ui.databinding.PlanProposalLayoutFooterBindingImpl;
import com.module.common.ui.databinding.PopDateTimePickerBindingImpl;
import com.module.common.ui.databinding.ProposalCustomInputBindingImpl;
import com.module.common.ui.databinding.StdBtnDashBindingImpl;
import com.module.common.ui.databinding.StdLayoutBottomButtonBindingImpl;
import com.module.common.ui.databinding.StdLayoutBottomDoubleButtonBindingImpl;
import com.module.common.ui.databinding.StdLayoutCommonFormItemBindingImpl;
import com.module.common.ui.databinding.StdLayoutCommonSearchBindingImpl;
import com.module.common.ui.databinding.StdLayoutCommonSingleFilterBindingImpl;
import com.module.common.ui.databinding.StdLayoutEditBottomLineBindingImpl;
import com.module.common.ui.databinding.StdLayoutItemBindingImpl;
import com.module.common.ui.databinding.StdLayoutMarqueeWarningBindingImpl;
import com.module.common.ui.databinding.StdLayoutPatientInfoBindingImpl;
import com.module.common.ui.databinding.StdLayoutSegmentTabBindingImpl;
import com.module.common.ui.databinding.StdLayoutTimeFilterHeaderBindingImpl;
import com.module.common.ui.databinding.StdLayoutWarningBindingImpl;
import com.module.common.ui.databinding.StdLoadingDialogFragmentBindingImpl;
import com.module.common.ui.databinding.StdNavLayoutBottomButtonBindingImpl;
import com.module.common.ui.databinding.StdSearchResultTipBindingImpl;
import com.module.common.ui.databinding.StdSelectVisitPatientViewBindingImpl;
import com.module.common.ui.databinding.ViewPagerLayout2BindingImpl;
import com.module.common.ui.databinding.ViewPagerLayoutBindingImpl;
import java.util.HashMap;

/**
 * Maps a layout id to a local id through layoutIds, then builds the binding class for that layout
 * once the view's tag matches. A null return means this mapper has no binding for the id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This id is matched only in the View[] overload of getDataBinder. Through the single-view path
   * it falls in block 0 and goes to createLayoutBinding instead.
   */
  private static final int LAYOUT_CODESCANNINGSCANNER = 5;

  /**
   * Ids 251 to 287 all fall in block 5 of the single-view dispatch, so createBindingForLayout2
   * must keep a case for every one of them. If a constant is renumbered outside 251 to 300, its
   * layout is sent to a different helper.
   */
  private static final int LAYOUT_LAYOUTTIMEPICKER = 251;

  private static final int LAYOUT_LAYOUTTITLECUSTOM = 252;

  private static final int LAYOUT_LAYOUTUNIONHEALTHRECORD = 253;

  private static final int LAYOUT_LAYOUTUNIONHEALTHSUGARDETAIL = 254;

  private static final int LAYOUT_LAYOUTUNIONHEALTHWEIGHTHEIGHTDETAIL = 255;

  private static final int LAYOUT_LAYOUTUPDATEWARNING = 256;

  private static final int LAYOUT_LAYOUTUSERHEALTHBLOGLISTHEADER = 257;

  private static final int LAYOUT_LAYOUTUSERNOTICEPRIVATE = 258;

  private static final int LAYOUT_LAYOUTVISITDETAILDATA = 259;

  private static final int LAYOUT_LAYOUTVISITDETAILMEDICALRECORD = 260;

  private static final int LAYOUT_LAYOUTVISITDETAILSUMMARY = 261;

  private static final int LAYOUT_LAYOUTVISITNOTEMANAGECOPYLINK = 262;

  private static final int LAYOUT_LAYOUTWEIGHTGOALCONTENT = 263;

  private static final int LAYOUT_LAYOUTWHEELPICKER = 264;

  private static final int LAYOUT_LOADINGLAYOUT = 265;

  private static final int LAYOUT_PLANPROPOSALLAYOUTFOOTER = 266;

  private static final int LAYOUT_POPDATETIMEPICKER = 267;

  private static final int LAYOUT_PROPOSALCUSTOMINPUT = 268;

  private static final int LAYOUT_STDBTNDASH = 269;

  private static final int LAYOUT_STDLAYOUTBOTTOMBUTTON = 270;

  private static final int LAYOUT_STDLAYOUTBOTTOMDOUBLEBUTTON = 271;

  private static final int LAYOUT_STDLAYOUTCOMMONFORMITEM = 272;

  private static final int LAYOUT_STDLAYOUTCOMMONSEARCH = 273;

  private static final int LAYOUT_STDLAYOUTCOMMONSINGLEFILTER = 274;

  private static final int LAYOUT_STDLAYOUTEDITBOTTOMLINE = 275;

  private static final int LAYOUT_STDLAYOUTITEM = 276;

  private static final int LAYOUT_STDLAYOUTMARQUEEWARNING = 277;

  private static final int LAYOUT_STDLAYOUTPATIENTINFO = 278;

  private static final int LAYOUT_STDLAYOUTSEGMENTTAB = 279;

  private static final int LAYOUT_STDLAYOUTTIMEFILTERHEADER = 280;

  private static final int LAYOUT_STDLAYOUTWARNING = 281;

  private static final int LAYOUT_STDLOADINGDIALOGFRAGMENT = 282;

  private static final int LAYOUT_STDNAVLAYOUTBOTTOMBUTTON = 283;

  private static final int LAYOUT_STDSEARCHRESULTTIP = 284;

  private static final int LAYOUT_STDSELECTVISITPATIENTVIEW = 285;

  private static final int LAYOUT_VIEWPAGERLAYOUT = 286;

  private static final int LAYOUT_VIEWPAGERLAYOUT2 = 287;

  public abstract static class LayoutFileMap {
    /**
     * Maps a layout tag string to its id for getLayoutId. The map is raw, so any value put here
     * must be an Integer, or the cast in getLayoutId throws. The 287 is only an initial capacity,
     * not a limit.
     */
    public static final HashMap layoutIdsByName = new HashMap(287);
  }

  /**
   * Keys are layout ids and values are the local ids declared above. A value of 0 cannot be told
   * apart from a missing entry, so no layout may be given local id 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(287);

  /**
   * Handles the local ids of block 5, 251 to 300, from getDataBinder. Ids in that range with no
   * case here return null; a wrong tag for a listed id throws.
   */
  public final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_LAYOUTTIMEPICKER: {
        // The tag must match the layout name with the "layout/" prefix and the "_0" suffix
        // exactly. A view inflated from another layout, or carrying some other tag, throws instead
        // of returning null. Calling equals on the literal also keeps a null tag from throwing
        // here.
        if ("layout/layout_time_picker_0".equals(tag)) {
          return new LayoutTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLECUSTOM: {
        if ("layout/layout_title_custom_0".equals(tag)) {
          return new LayoutTitleCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNIONHEALTHRECORD: {
        if ("layout/layout_union_health_record_0".equals(tag)) {
          return new LayoutUnionHealthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_union_health_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNIONHEALTHSUGARDETAIL: {
        if ("layout/layout_union_health_sugar_detail_0".equals(tag)) {
          return new LayoutUnionHealthSugarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_union_health_sugar_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNIONHEALTHWEIGHTHEIGHTDETAIL: {
        if ("layout/layout_union_health_weight_height_detail_0".equals(tag)) {
          return new LayoutUnionHealthWeightHeightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_union_health_weight_height_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATEWARNING: {
        if ("layout/layout_update_warning_0".equals(tag)) {
          return new LayoutUpdateWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERHEALTHBLOGLISTHEADER: {
        if ("layout/layout_user_health_blog_list_header_0".equals(tag)) {
          return new LayoutUserValdeToListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_health_blog_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERNOTICEPRIVATE: {
        if ("layout/layout_user_notice_private_0".equals(tag)) {
          return new LayoutUserNoticePrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_notice_private is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVISITDETAILDATA: {
        if ("layout/layout_visit_detail_data_0".equals(tag)) {
          return new LayoutVisitDetailDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_detail_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVISITDETAILMEDICALRECORD: {
        if ("layout/layout_visit_detail_medical_record_0".equals(tag)) {
          return new LayoutVisitDetailMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_detail_medical_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVISITDETAILSUMMARY: {
        if ("layout/layout_visit_detail_summary_0".equals(tag)) {
          return new LayoutVisitDetailSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_detail_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVISITNOTEMANAGECOPYLINK: {
        if ("layout/layout_visit_note_manage_copy_link_0".equals(tag)) {
          return new LayoutVisitNoteManageCopyLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visit_note_manage_copy_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEIGHTGOALCONTENT: {
        if ("layout/layout_weight_goal_content_0".equals(tag)) {
          return new LayoutWeightGoalContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weight_goal_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHEELPICKER: {
        if ("layout/layout_wheel_picker_0".equals(tag)) {
          return new LayoutWheelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wheel_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGLAYOUT: {
        if ("layout/loading_layout_0".equals(tag)) {
          return new LoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANPROPOSALLAYOUTFOOTER: {
        if ("layout/plan_proposal_layout_footer_0".equals(tag)) {
          return new PlanProposalLayoutFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_proposal_layout_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDATETIMEPICKER: {
        if ("layout/pop_date_time_picker_0".equals(tag)) {
          return new PopDateTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_date_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPOSALCUSTOMINPUT: {
        if ("layout/proposal_custom_input_0".equals(tag)) {
          return new ProposalCustomInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proposal_custom_input is invalid. Received: " + tag);
      }
      case  LAYOUT_STDBTNDASH: {
        if ("layout/std_btn_dash_0".equals(tag)) {
          return new StdBtnDashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_btn_dash is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLAYOUTBOTTOMBUTTON: {
        if ("layout/std_layout_bottom_button_0".equals(tag)) {
          return new StdLayoutBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_bottom_button is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLAYOUTBOTTOMDOUBLEBUTTON: {
        if ("layout/std_layout_bottom_double_button_0".equals(tag)) {
          return new StdLayoutBottomDoubleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_bottom_double_button is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLAYOUTCOMMONFORMITEM: {
        if ("layout/std_layout_common_form_item_0".equals(tag)) {
          return new StdLayoutCommonFormItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_common_form_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLAYOUTCOMMONSEARCH: {
        if ("layout/std_layout_common_search_0".equals(tag)) {
          return new StdLayoutCommonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_common_search is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLAYOUTCOMMONSINGLEFILTER: {
        if ("layout/std_layout_common_single_filter_0".equals(tag)) {
          return new StdLayoutCommonSingleFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_common_single_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLAYOUTEDITBOTTOMLINE: {
        if ("layout/std_layout_edit_bottom_line_0".equals(tag)) {
          return new StdLayoutEditBottomLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_edit_bottom_line is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLAYOUTITEM: {
        if ("layout/std_layout_item_0".equals(tag)) {
          return new StdLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLAYOUTMARQUEEWARNING: {
        if ("layout/std_layout_marquee_warning_0".equals(tag)) {
          return new StdLayoutMarqueeWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_marquee_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLAYOUTPATIENTINFO: {
        if ("layout/std_layout_patient_info_0".equals(tag)) {
          return new StdLayoutPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_patient_info is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLAYOUTSEGMENTTAB: {
        if ("layout/std_layout_segment_tab_0".equals(tag)) {
          return new StdLayoutSegmentTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_segment_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLAYOUTTIMEFILTERHEADER: {
        if ("layout/std_layout_time_filter_header_0".equals(tag)) {
          return new StdLayoutTimeFilterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_time_filter_header is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLAYOUTWARNING: {
        if ("layout/std_layout_warning_0".equals(tag)) {
          return new StdLayoutWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_STDLOADINGDIALOGFRAGMENT: {
        if ("layout/std_loading_dialog_fragment_0".equals(tag)) {
          return new StdLoadingDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_loading_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STDNAVLAYOUTBOTTOMBUTTON: {
        if ("layout/std_nav_layout_bottom_button_0".equals(tag)) {
          return new StdNavLayoutBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_nav_layout_bottom_button is invalid. Received: " + tag);
      }
      case  LAYOUT_STDSEARCHRESULTTIP: {
        if ("layout/std_search_result_tip_0".equals(tag)) {
          return new StdSearchResultTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_search_result_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_STDSELECTVISITPATIENTVIEW: {
        if ("layout/std_select_visit_patient_view_0".equals(tag)) {
          // This layout's binding constructor takes a View array, as the multi-view getDataBinder
          // shows. The single root view is wrapped in a one-element array so both overloads build
          // the same binding type.
          return new StdSelectVisitPatientViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for std_select_visit_patient_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERLAYOUT: {
        if ("layout/view_pager_layout_0".equals(tag)) {
          return new ViewPagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERLAYOUT2: {
        if ("layout/view_pager_layout2_0".equals(tag)) {
          return new ViewPagerLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_layout2 is invalid. Received: " + tag);
      }
    }
    // Reached for a local id in block 5 that has no case, such as 288 to 300.
    return null;
  }

  /**
   * Handles layouts with a single root view. The view's tag picks which binding applies, so the
   * tag must have been set before this is called.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 means the layout id is not known here.
    // Local ids therefore start at 1, and the > 0 test is what excludes unknown layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws before any dispatch, even for a known id, because every branch checks
      // the tag. This is a plain RuntimeException rather than the IllegalArgumentException thrown
      // for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 ids per helper method
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForTag(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return getBindingByLayoutId(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBindingForLayout3(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded, so a tag with no entry gives 0, the same value as a null tag. Callers
    // cannot tell an unknown tag from a missing one.
    Integer tmpVal = (Integer) LayoutFileMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose binding is built from several root views, as with a merge root. The tag
   * of the first view stands for the whole layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the id lookup. Otherwise only the first view's tag
    // is checked, and it must be non-null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view overload, this switch matches local ids directly with no block
      // split. Only code_scanning_scanner and std_select_visit_patient_view are accepted with
      // several root views; any other known id returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_CODESCANNINGSCANNER: {
          if ("layout/code_scanning_scanner_0".equals(tag)) {
            return new CodeScanningScannerBindingImpl(component, views);
          }
          // A known multi-view id with a wrong tag throws rather than falling through, just as in
          // the single-view path.
          throw new IllegalArgumentException("The tag for code_scanning_scanner is invalid. Received: " + tag);
        }
        // The same layout is also reachable through the single-view overload, which wraps its one
        // view in an array. Its tag string must stay the same in both places.
        case  LAYOUT_STDSELECTVISITPATIENTVIEW: {
          if ("layout/std_select_visit_patient_view_0".equals(tag)) {
            return new StdSelectVisitPatientViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for std_select_visit_patient_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
