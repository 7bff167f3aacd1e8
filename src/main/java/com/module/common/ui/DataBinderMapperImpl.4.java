package com.module.common.ui;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.common.ui.databinding.FragmentLogoutBindingImpl;
import com.module.common.ui.databinding.FragmentLogoutFeedbackBindingImpl;
import com.module.common.ui.databinding.FragmentLogoutVerifyBindingImpl;
import com.module.common.ui.databinding.FragmentMainShortVideoBindingImpl;
import com.module.common.ui.databinding.FragmentManualRecordListBindingImpl;
import com.module.common.ui.databinding.FragmentMediaImBindingImpl;
import com.module.common.ui.databinding.FragmentMediaImVisitBindingImpl;
import com.module.common.ui.databinding.FragmentMedicalDataBasicInfoBindingImpl;
import com.module.common.ui.databinding.FragmentMedicationOrderGroupDetailBindingImpl;
import com.module.common.ui.databinding.FragmentMessageDetailBindingImpl;
import com.module.common.ui.databinding.FragmentMessageGroupDetailBindingImpl;
import com.module.common.ui.databinding.FragmentMotionRecordAllBindingImpl;
import com.module.common.ui.databinding.FragmentNanualRecordMotionBindingImpl;
import com.module.common.ui.databinding.FragmentNavBindingImpl;
import com.module.common.ui.databinding.FragmentNavHealthKnowledgePagerBindingImpl;
import com.module.common.ui.databinding.FragmentNavObmeRoPagerBindingImpl;
import com.module.common.ui.databinding.FragmentNavMedicalRecordBindingImpl;
import com.module.common.ui.databinding.FragmentNavRefreshBindingImpl;
import com.module.common.ui.databinding.FragmentNavScanBindingImpl;
import com.module.common.ui.databinding.FragmentNavVisitDetailBindingImpl;
import com.module.common.ui.databinding.FragmentNavWebBindingImpl;
import com.module.common.ui.databinding.FragmentPersonalMedicalHistoryRecordBindingImpl;
import com.module.common.ui.databinding.FragmentPhotoPreviewBindingImpl;
import com.module.common.ui.databinding.FragmentPhysicalReportDetailMediaBindingImpl;
import com.module.common.ui.databinding.FragmentPlanAdjustDetailBindingImpl;
import com.module.common.ui.databinding.FragmentPreviewVisitNotePictureBindingImpl;
import com.module.common.ui.databinding.FragmentProcedureRefundBindingImpl;
import com.module.common.ui.databinding.FragmentQrCodePreviewBindingImpl;
import com.module.common.ui.databinding.FragmentRatingDetailBindingImpl;
import com.module.common.ui.databinding.FragmentRecordWeightBindingImpl;
import com.module.common.ui.databinding.FragmentRecruitmentBottomViewBindingImpl;
import com.module.common.ui.databinding.FragmentRefundDetailBindingImpl;
import com.module.common.ui.databinding.FragmentReportAttachmentBindingImpl;
import com.module.common.ui.databinding.FragmentReportDetailBindingImpl;
import com.module.common.ui.databinding.FragmentReportInterpretationResultBindingImpl;
import com.module.common.ui.databinding.FragmentRepostedValdeToBindingImpl;
import com.module.common.ui.databinding.FragmentResetPasswordBindingImpl;
import com.module.common.ui.databinding.FragmentSelectTelecardiologyBindingImpl;
import com.module.common.ui.databinding.FragmentShareDialogBindingImpl;
import com.module.common.ui.databinding.FragmentShortGsyMediaPlayerBindingImpl;
import com.module.common.ui.databinding.FragmentShortVideoViewpagerBindingImpl;
import com.module.common.ui.databinding.FragmentSpecialServiceDetailBindingImpl;
import com.module.common.ui.databinding.FragmentSpecialServiceTimeDialogBindingImpl;
import com.module.common.ui.databinding.FragmentStructuredReportDetailBindingImpl;
import com.module.common.ui.databinding.FragmentSubServicePackageListDialogBindingImpl;
import com.module.common.ui.databinding.FragmentSugarFileBindingImpl;
import com.module.common.ui.databinding.FragmentSurveyDetailBindingImpl;
import com.module.common.ui.databinding.FragmentSurveyDialogBindingImpl;
import com.module.common.ui.databinding.FragmentTelecardiologyDetailBindingImpl;
import com.module.common.ui.databinding.FragmentTelecardiologyExternalReportImageBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout ids to their binding classes and names the mappers of the modules it
 * depends on. createBinding only answers for ids 101 to 150. Any other id returns null, so a
 * merged mapper can go on to ask the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * 287 is only the starting capacity. SparseIntArray grows past it when more keys are put, so
     * it is not a limit on how many layouts can be registered.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(287);

    // Creates the binding for localized layout ids 101 to 150 after checking the view's tag.
    public final ViewDataBinding createBinding(DataBindingComponent mapperComponent, View view, int localizedLayoutId, Object tag) {
        // The cases are the localized ids, not the raw layout resource ids. Whatever maps a
        // resource id to a localized id must give the same numbers used here, or the wrong binding
        // class is built for a view.
        switch(localizedLayoutId) {
            case 101: {
                // Calling equals on the literal means a view with a null tag never throws a
                // NullPointerException here. It falls through to the IllegalArgumentException
                // below, which reports "Received: null". Only this exact string is accepted, so a
                // tag with a different folder prefix or suffix is also rejected.
                if ("layout/fragment_logout_0".equals(tag)) {
                    return new FragmentLogoutBindingImpl(mapperComponent, view);
                }
                // A known id with the wrong tag throws instead of returning null. Returning null
                // would let another mapper build some other binding for a view that was not
                // inflated from this layout.
                throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/fragment_logout_feedback_0".equals(tag)) {
                    return new FragmentLogoutFeedbackBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_logout_feedback is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/fragment_logout_verify_0".equals(tag)) {
                    return new FragmentLogoutVerifyBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_logout_verify is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/fragment_main_short_video_0".equals(tag)) {
                    return new FragmentMainShortVideoBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_short_video is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/fragment_manual_record_list_0".equals(tag)) {
                    return new FragmentManualRecordListBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manual_record_list is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/fragment_media_im_0".equals(tag)) {
                    return new FragmentMediaImBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_media_im is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/fragment_media_im_visit_0".equals(tag)) {
                    return new FragmentMediaImVisitBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_media_im_visit is invalid. Received: " + tag);
            }
            case 108: {
                // The tag string, the case and the binding class name must keep exactly the
                // spelling of the layout file, including "nanual". If the layout is renamed and
                // this string is not, every inflation of it ends in the exception below.
                if ("layout/fragment_medical_data_basic_info_0".equals(tag)) {
                    return new FragmentMedicalDataBasicInfoBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medical_data_basic_info is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/fragment_medication_order_group_detail_0".equals(tag)) {
                    return new FragmentMedicationOrderGroupDetailBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medication_order_group_detail is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/fragment_message_detail_0".equals(tag)) {
                    return new FragmentMessageDetailBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/fragment_message_group_detail_0".equals(tag)) {
                    return new FragmentMessageGroupDetailBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_group_detail is invalid. Received: " + tag);
            }
            case 112: {
                if ("layout/fragment_motion_record_all_0".equals(tag)) {
                    return new FragmentMotionRecordAllBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_motion_record_all is invalid. Received: " + tag);
            }
            case 113: {
                // Dialog layouts go through the same tag check as full screens, so a dialog view
                // inflated without data binding cannot be bound through this case.
                if ("layout/fragment_nanual_record_motion_0".equals(tag)) {
                    return new FragmentNanualRecordMotionBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nanual_record_motion is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/fragment_nav_0".equals(tag)) {
                    return new FragmentNavBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nav is invalid. Received: " + tag);
            }
            case 115: {
                if ("layout/fragment_nav_health_knowledge_pager_0".equals(tag)) {
                    return new FragmentNavHealthKnowledgePagerBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nav_health_knowledge_pager is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/fragment_nav_health_topic_pager_0".equals(tag)) {
                    return new FragmentNavObmeRoPagerBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nav_health_topic_pager is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/fragment_nav_medical_record_0".equals(tag)) {
                    return new FragmentNavMedicalRecordBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nav_medical_record is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/fragment_nav_refresh_0".equals(tag)) {
                    return new FragmentNavRefreshBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nav_refresh is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/fragment_nav_scan_0".equals(tag)) {
                    return new FragmentNavScanBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nav_scan is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout/fragment_nav_visit_detail_0".equals(tag)) {
                    return new FragmentNavVisitDetailBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nav_visit_detail is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/fragment_nav_web_0".equals(tag)) {
                    return new FragmentNavWebBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nav_web is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/fragment_personal_medical_history_record_0".equals(tag)) {
                    return new FragmentPersonalMedicalHistoryRecordBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_medical_history_record is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/fragment_photo_preview_0".equals(tag)) {
                    return new FragmentPhotoPreviewBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_preview is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/fragment_physical_report_detail_media_0".equals(tag)) {
                    return new FragmentPhysicalReportDetailMediaBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_physical_report_detail_media is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/fragment_plan_adjust_detail_0".equals(tag)) {
                    return new FragmentPlanAdjustDetailBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plan_adjust_detail is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/fragment_preview_visit_note_picture_0".equals(tag)) {
                    return new FragmentPreviewVisitNotePictureBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_preview_visit_note_picture is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/fragment_procedure_refund_0".equals(tag)) {
                    return new FragmentProcedureRefundBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_procedure_refund is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/fragment_qr_code_preview_0".equals(tag)) {
                    return new FragmentQrCodePreviewBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_qr_code_preview is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/fragment_rating_detail_0".equals(tag)) {
                    return new FragmentRatingDetailBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rating_detail is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/fragment_record_weight_0".equals(tag)) {
                    return new FragmentRecordWeightBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_record_weight is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/fragment_recruitment_bottom_view_0".equals(tag)) {
                    return new FragmentRecruitmentBottomViewBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recruitment_bottom_view is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/fragment_refund_detail_0".equals(tag)) {
                    return new FragmentRefundDetailBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refund_detail is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/fragment_report_attachment_0".equals(tag)) {
                    return new FragmentReportAttachmentBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_attachment is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/fragment_report_detail_0".equals(tag)) {
                    return new FragmentReportDetailBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_detail is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/fragment_report_interpretation_result_0".equals(tag)) {
                    return new FragmentReportInterpretationResultBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_interpretation_result is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/fragment_reposted_health_blog_0".equals(tag)) {
                    return new FragmentRepostedValdeToBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reposted_health_blog is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/fragment_reset_password_0".equals(tag)) {
                    return new FragmentResetPasswordBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/fragment_select_telecardiology_0".equals(tag)) {
                    return new FragmentSelectTelecardiologyBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_telecardiology is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/fragment_share_dialog_0".equals(tag)) {
                    return new FragmentShareDialogBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_dialog is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/fragment_short_gsy_media_player_0".equals(tag)) {
                    return new FragmentShortGsyMediaPlayerBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_short_gsy_media_player is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/fragment_short_video_viewpager_0".equals(tag)) {
                    return new FragmentShortVideoViewpagerBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_short_video_viewpager is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/fragment_special_service_detail_0".equals(tag)) {
                    return new FragmentSpecialServiceDetailBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_special_service_detail is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/fragment_special_service_time_dialog_0".equals(tag)) {
                    return new FragmentSpecialServiceTimeDialogBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_special_service_time_dialog is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/fragment_structured_report_detail_0".equals(tag)) {
                    return new FragmentStructuredReportDetailBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_structured_report_detail is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/fragment_sub_service_package_list_dialog_0".equals(tag)) {
                    return new FragmentSubServicePackageListDialogBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sub_service_package_list_dialog is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/fragment_sugar_file_0".equals(tag)) {
                    return new FragmentSugarFileBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sugar_file is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/fragment_survey_detail_0".equals(tag)) {
                    return new FragmentSurveyDetailBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_detail is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/fragment_survey_dialog_0".equals(tag)) {
                    return new FragmentSurveyDialogBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_dialog is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/fragment_telecardiology_detail_0".equals(tag)) {
                    return new FragmentTelecardiologyDetailBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_telecardiology_detail is invalid. Received: " + tag);
            }
            // 150 is the last id this mapper answers for. A new layout added to this module needs
            // its own case with a matching tag, class and message, or it falls to the default
            // branch.
            case 150: {
                if ("layout/fragment_telecardiology_external_report_image_0".equals(tag)) {
                    return new FragmentTelecardiologyExternalReportImageBindingImpl(mapperComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_telecardiology_external_report_image is invalid. Received: " + tag);
            }
            // Null means "not mine" rather than an error. The caller is expected to try the
            // dependency mappers before giving up.
            default:
                return null;
        }
    }

    /**
     * Translates a local binding-variable id back to its name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Returns whatever the lookup holds for localId. The cast assumes every stored value is a
        // String, and an id with no entry gives null rather than an exception.
        return (String) InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Lists the mappers of every module whose layouts or binding variables this module's bindings
     * can reach. A library module left out here will have its layouts go unresolved through this
     * mapper chain.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 10 matches the number of mappers added below. Adding an eleventh only
        // makes the list grow, and nothing else depends on the number.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        // The base adapters mapper comes first, ahead of the feature modules. When mappers are
        // asked in list order, the first non-null answer wins, so the order decides which module's
        // binding is used if two claim the same id.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.luck.picture.lib.DataBinderMapperImpl());
        result.add(new com.module.agoralite.DataBinderMapperImpl());
        // The common module is a separate mapper from this com.module.common.ui one. Both must
        // stay in the chain, because each answers only for its own layouts.
        result.add(new com.module.common.DataBinderMapperImpl());
        result.add(new com.module.customview.DataBinderMapperImpl());
        result.add(new com.module.customview.deletelinetextview.DataBinderMapperImpl());
        result.add(new com.module.data.DataBinderMapperImpl());
        result.add(new com.module.entities.DataBinderMapperImpl());
        result.add(new com.module.imlite.DataBinderMapperImpl());
        // Every call builds a new list with new mapper instances. Callers that keep the result
        // hold their own copies, and changes to one list do not reach another.
        result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
        return result;
    }
}
