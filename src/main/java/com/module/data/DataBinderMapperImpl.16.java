package com.module.data;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemVisitPatientWithIdcardBindingImpl;
import com.module.data.databinding.ItemVisitPrescriptionBindingImpl;
import com.module.data.databinding.ItemVisitProviderBindingImpl;
import com.module.data.databinding.ItemVisitProviderConsultationBindingImpl;
import com.module.data.databinding.ItemVisitProviderReportInterpretationBindingImpl;
import com.module.data.databinding.ItemVisitProviderSimpleBindingImpl;
import com.module.data.databinding.ItemVitalSignRecordBindingImpl;
import com.module.data.databinding.ItemWatchedOrganizationBindingImpl;
import com.module.data.databinding.ItemWechatGroupTagBindingImpl;
import com.module.data.databinding.ItemWechatTagBindingImpl;
import com.module.data.databinding.ItemWeekLabelBindingImpl;
import com.module.data.databinding.ItemWeightLayoutBindingImpl;
import com.module.data.databinding.ItemWeightManageTopicBindingImpl;
import com.module.data.databinding.ItemWeightManagementHeadBindingImpl;
import com.module.data.databinding.ItemWeightPlanBindingImpl;
import com.module.data.databinding.ItemWeightRecordDeviceBindingImpl;
import com.module.data.databinding.ItemWeightRecordLayoutBindingImpl;
import com.module.data.databinding.ItemWeightRecordPatientLayoutBindingImpl;
import com.module.data.databinding.ItemWeightTrendDateBindingImpl;
import com.module.data.databinding.ItemWelcomeBindingImpl;
import com.module.data.databinding.ItemWesternTemplateBindingImpl;
import com.module.data.databinding.ItemWesternTemplateMedicationOrderBindingImpl;
import com.module.data.databinding.ItemWheelPickerBindingImpl;
import com.module.data.databinding.LayoutBloodSugarListHeadBindingImpl;
import com.module.data.databinding.LayoutClinicAmountBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionDisplayBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionDisplaySelectItemBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionDisplaySelectItemOfVisitDetailsBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionEditBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionMultipleSelectBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionMultipleSelectItemBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionSelectDisplayBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionSingleSelectBindingImpl;
import com.module.data.databinding.LayoutVisitNoteFunctionTitleBindingImpl;
import com.module.data.databinding.LayoutVisitNoteHistoryTextHeaderBindingImpl;
import com.module.data.databinding.LayoutWorkExperienceBindingImpl;
import com.module.data.databinding.StdItemTagBindingImpl;
import com.module.data.databinding.TagInsertBindingImpl;
import com.module.data.databinding.TagViewPatientBindingImpl;

/**
 * Maps layout ids to the binding classes of this package by overriding DataBinderMapper. Only the
 * id range 851 to 889 is handled in the method shown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding object for a single root view, chosen by layoutId and checked against the
     * view's tag. This method does not keep or reuse results, so each call constructs a new
     * binding instance. bindingComponent and view go to the constructor unchanged, and this method
     * does no null checks of its own on either of them.
     */
    public final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent, View view,
            int layoutId, Object tag) {
        // The ids are matched as plain integers and must equal exactly the values the caller
        // passes for these layouts. The cases run in ascending order with no gaps, but the switch
        // does not depend on that order. A duplicate case value would not compile.
        switch(layoutId) {
                // Each id from 851 to 889 pairs one tag string with one binding class, and the tag
                // string and the class name spell the same layout name. When a layout is added or
                // renamed, the case number, the tag literal, the class and the name in the error
                // message all have to change together. If only one is changed, every view of that
                // layout throws here.
                case 851: {
                    // The literal is on the left of equals, so a null tag gives false instead of a
                    // NullPointerException and goes on to the throw below, whose message then
                    // reads "Received: null". The match is exact and case-sensitive, including the
                    // "layout/" prefix and the "_0" suffix. A tag that differs only in that suffix
                    // is rejected like any other.
                    if ("layout/item_visit_patient_with_idcard_0".equals(tag)) {
                        return new ItemVisitPatientWithIdcardBindingImpl(bindingComponent, view);
                    }
                    // A known id with a tag that does not match is a hard error, not a null
                    // return. This keeps a view from being bound by a class written for a
                    // different layout. Every case block ends in either a return or this throw, so
                    // no case can fall through into the next one. That is why no break statements
                    // are needed.
                    throw new IllegalArgumentException("The tag for item_visit_patient_with_idcard is invalid. Received: " + tag);
                }
                case 852: {
                    if ("layout/item_visit_prescription_0".equals(tag)) {
                        return new ItemVisitPrescriptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_visit_prescription is invalid. Received: " + tag);
                }
                case 853: {
                    if ("layout/item_visit_provider_0".equals(tag)) {
                        return new ItemVisitProviderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_visit_provider is invalid. Received: " + tag);
                }
                case 854: {
                    if ("layout/item_visit_provider_consultation_0".equals(tag)) {
                        return new ItemVisitProviderConsultationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_visit_provider_consultation is invalid. Received: " + tag);
                }
                case 855: {
                    if ("layout/item_visit_provider_report_interpretation_0".equals(tag)) {
                        return new ItemVisitProviderReportInterpretationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_visit_provider_report_interpretation is invalid. Received: " + tag);
                }
                case 856: {
                    if ("layout/item_visit_provider_simple_0".equals(tag)) {
                        return new ItemVisitProviderSimpleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_visit_provider_simple is invalid. Received: " + tag);
                }
                case 857: {
                    if ("layout/item_vital_sign_record_0".equals(tag)) {
                        return new ItemVitalSignRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vital_sign_record is invalid. Received: " + tag);
                }
                case 858: {
                    if ("layout/item_watched_organization_0".equals(tag)) {
                        return new ItemWatchedOrganizationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_watched_organization is invalid. Received: " + tag);
                }
                case 859: {
                    if ("layout/item_wechat_group_tag_0".equals(tag)) {
                        return new ItemWechatGroupTagBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wechat_group_tag is invalid. Received: " + tag);
                }
                case 860: {
                    if ("layout/item_wechat_tag_0".equals(tag)) {
                        return new ItemWechatTagBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wechat_tag is invalid. Received: " + tag);
                }
                case 861: {
                    if ("layout/item_week_label_0".equals(tag)) {
                        return new ItemWeekLabelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_week_label is invalid. Received: " + tag);
                }
                case 862: {
                    if ("layout/item_weight_layout_0".equals(tag)) {
                        return new ItemWeightLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weight_layout is invalid. Received: " + tag);
                }
                case 863: {
                    if ("layout/item_weight_manage_topic_0".equals(tag)) {
                        return new ItemWeightManageTopicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weight_manage_topic is invalid. Received: " + tag);
                }
                case 864: {
                    if ("layout/item_weight_management_head_0".equals(tag)) {
                        return new ItemWeightManagementHeadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weight_management_head is invalid. Received: " + tag);
                }
                case 865: {
                    if ("layout/item_weight_plan_0".equals(tag)) {
                        return new ItemWeightPlanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weight_plan is invalid. Received: " + tag);
                }
                case 866: {
                    if ("layout/item_weight_record_device_0".equals(tag)) {
                        return new ItemWeightRecordDeviceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weight_record_device is invalid. Received: " + tag);
                }
                case 867: {
                    if ("layout/item_weight_record_layout_0".equals(tag)) {
                        return new ItemWeightRecordLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weight_record_layout is invalid. Received: " + tag);
                }
                case 868: {
                    if ("layout/item_weight_record_patient_layout_0".equals(tag)) {
                        return new ItemWeightRecordPatientLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weight_record_patient_layout is invalid. Received: " + tag);
                }
                case 869: {
                    if ("layout/item_weight_trend_date_0".equals(tag)) {
                        return new ItemWeightTrendDateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weight_trend_date is invalid. Received: " + tag);
                }
                case 870: {
                    if ("layout/item_welcome_0".equals(tag)) {
                        return new ItemWelcomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_welcome is invalid. Received: " + tag);
                }
                case 871: {
                    if ("layout/item_western_template_0".equals(tag)) {
                        return new ItemWesternTemplateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_western_template is invalid. Received: " + tag);
                }
                case 872: {
                    if ("layout/item_western_template_medication_order_0".equals(tag)) {
                        return new ItemWesternTemplateMedicationOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_western_template_medication_order is invalid. Received: " + tag);
                }
                case 873: {
                    if ("layout/item_wheel_picker_0".equals(tag)) {
                        return new ItemWheelPickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wheel_picker is invalid. Received: " + tag);
                }
                // From this case on, the tags carry a "layout_" name prefix instead of "item_".
                // The check itself is the same: the full string after "layout/" has to match.
                case 874: {
                    if ("layout/layout_blood_sugar_list_head_0".equals(tag)) {
                        return new LayoutBloodSugarListHeadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_blood_sugar_list_head is invalid. Received: " + tag);
                }
                case 875: {
                    if ("layout/layout_clinic_amount_0".equals(tag)) {
                        return new LayoutClinicAmountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_clinic_amount is invalid. Received: " + tag);
                }
                case 876: {
                    if ("layout/layout_visit_note_function_display_0".equals(tag)) {
                        return new LayoutVisitNoteFunctionDisplayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_visit_note_function_display is invalid. Received: " + tag);
                }
                case 877: {
                    if ("layout/layout_visit_note_function_display_select_item_0".equals(tag)) {
                        return new LayoutVisitNoteFunctionDisplaySelectItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_visit_note_function_display_select_item is invalid. Received: " + tag);
                }
                case 878: {
                    if ("layout/layout_visit_note_function_display_select_item_of_visit_details_0".equals(tag)) {
                        return new LayoutVisitNoteFunctionDisplaySelectItemOfVisitDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_visit_note_function_display_select_item_of_visit_details is invalid. Received: " + tag);
                }
                case 879: {
                    if ("layout/layout_visit_note_function_edit_0".equals(tag)) {
                        return new LayoutVisitNoteFunctionEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_visit_note_function_edit is invalid. Received: " + tag);
                }
                case 880: {
                    if ("layout/layout_visit_note_function_multiple_select_0".equals(tag)) {
                        return new LayoutVisitNoteFunctionMultipleSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_visit_note_function_multiple_select is invalid. Received: " + tag);
                }
                case 881: {
                    if ("layout/layout_visit_note_function_multiple_select_item_0".equals(tag)) {
                        return new LayoutVisitNoteFunctionMultipleSelectItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_visit_note_function_multiple_select_item is invalid. Received: " + tag);
                }
                case 882: {
                    if ("layout/layout_visit_note_function_select_display_0".equals(tag)) {
                        return new LayoutVisitNoteFunctionSelectDisplayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_visit_note_function_select_display is invalid. Received: " + tag);
                }
                case 883: {
                    if ("layout/layout_visit_note_function_single_select_0".equals(tag)) {
                        return new LayoutVisitNoteFunctionSingleSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_visit_note_function_single_select is invalid. Received: " + tag);
                }
                case 884: {
                    if ("layout/layout_visit_note_function_title_0".equals(tag)) {
                        return new LayoutVisitNoteFunctionTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_visit_note_function_title is invalid. Received: " + tag);
                }
                case 885: {
                    if ("layout/layout_visit_note_history_text_header_0".equals(tag)) {
                        return new LayoutVisitNoteHistoryTextHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_visit_note_history_text_header is invalid. Received: " + tag);
                }
                case 886: {
                    if ("layout/layout_work_experience_0".equals(tag)) {
                        return new LayoutWorkExperienceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_work_experience is invalid. Received: " + tag);
                }
                // The tags for the last three cases begin "std_" and "tag_" and follow the same
                // exact-match rule. Nothing is inferred from the name prefix.
                case 887: {
                    if ("layout/std_item_tag_0".equals(tag)) {
                        return new StdItemTagBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for std_item_tag is invalid. Received: " + tag);
                }
                case 888: {
                    if ("layout/tag_insert_0".equals(tag)) {
                        return new TagInsertBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tag_insert is invalid. Received: " + tag);
                }
                case 889: {
                    if ("layout/tag_view_patient_0".equals(tag)) {
                        return new TagViewPatientBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tag_view_patient is invalid. Received: " + tag);
                }
        }
        // Any layoutId outside 851 to 889 ends up here and returns null rather than throwing.
        // Callers must read null as "this method does not handle that id" and keep looking
        // elsewhere, not as a failed inflation. Note the asymmetry: an unknown id yields null, but
        // a known id with the wrong tag throws.
        return null;
    }

}
