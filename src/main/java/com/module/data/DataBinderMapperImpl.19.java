package com.module.data;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemMedicationVisitPatientBindingImpl;
import com.module.data.databinding.ItemMemberEquityBindingImpl;
import com.module.data.databinding.ItemMemberPrivilegeBindingImpl;
import com.module.data.databinding.ItemMemberVipCardBindingImpl;
import com.module.data.databinding.ItemMemberVipExclusiveBindingImpl;
import com.module.data.databinding.ItemMemberVipGradeDesBindingImpl;
import com.module.data.databinding.ItemMembershipBenefitDetailBindingImpl;
import com.module.data.databinding.ItemMessageTypeBindingImpl;
import com.module.data.databinding.ItemMineEntranceBindingImpl;
import com.module.data.databinding.ItemMonthBindingImpl;
import com.module.data.databinding.ItemMonthDetailBindingImpl;
import com.module.data.databinding.ItemMonthOfWithdrawBindingImpl;
import com.module.data.databinding.ItemMonthWithdrawMoneyDetailBindingImpl;
import com.module.data.databinding.ItemMonthWithdrawMoneyDetailSingleBindingImpl;
import com.module.data.databinding.ItemMoreIconBindingImpl;
import com.module.data.databinding.ItemMoreTextCenterBindingImpl;
import com.module.data.databinding.ItemMotionRecordListBindingImpl;
import com.module.data.databinding.ItemMsgBindingImpl;
import com.module.data.databinding.ItemMyAlreadyRatingListBindingImpl;
import com.module.data.databinding.ItemMyCareTeamListBindingImpl;
import com.module.data.databinding.ItemMyCareTeamSignPatientListBindingImpl;
import com.module.data.databinding.ItemMyCommentBindingImpl;
import com.module.data.databinding.ItemMyValdeToFansBindingImpl;
import com.module.data.databinding.ItemMyValdeToLikeBindingImpl;
import com.module.data.databinding.ItemMyValdeToNoteBindingImpl;
import com.module.data.databinding.ItemMyValdeToReceiveLikeBindingImpl;
import com.module.data.databinding.ItemMyValdeToReceiveNoteBindingImpl;
import com.module.data.databinding.ItemMyValdeToReceiveRepostedBindingImpl;
import com.module.data.databinding.ItemMyValdeToRepostedBindingImpl;
import com.module.data.databinding.ItemMyValdeToWatchBindingImpl;
import com.module.data.databinding.ItemMyHealthCategoryBindingImpl;
import com.module.data.databinding.ItemMyHealthPackageListBindingImpl;
import com.module.data.databinding.ItemMySpecialServiceListBindingImpl;
import com.module.data.databinding.ItemMyTopicPreferenceBindingImpl;
import com.module.data.databinding.ItemMyUnRatedListBindingImpl;
import com.module.data.databinding.ItemNarrativeAdmissionRequestBindingImpl;
import com.module.data.databinding.ItemNarrativeAudioBindingImpl;
import com.module.data.databinding.ItemNarrativeCareTeamPlanBindingImpl;
import com.module.data.databinding.ItemNarrativeCheckReportDetailBindingImpl;
import com.module.data.databinding.ItemNarrativeConsultationSummaryBindingImpl;
import com.module.data.databinding.ItemNarrativeCustomNotificationBindingImpl;
import com.module.data.databinding.ItemNarrativeCustomNotificationSuperBindingImpl;
import com.module.data.databinding.ItemNarrativeDiagnoseBindingImpl;
import com.module.data.databinding.ItemNarrativeExaminationBindingImpl;
import com.module.data.databinding.ItemNarrativeFileBindingImpl;
import com.module.data.databinding.ItemNarrativeHealthPackageBindingImpl;
import com.module.data.databinding.ItemNarrativeHealthShopServicePackageBindingImpl;
import com.module.data.databinding.ItemNarrativeImInBindingImpl;
import com.module.data.databinding.ItemNarrativeImOutBindingImpl;
import com.module.data.databinding.ItemNarrativeImageBindingImpl;

/*
 * Maps layout ids to generated data binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout ids run from 401 to 450 in steps of one, following the layout names in character
     * order. Lookup depends only on the values being distinct. Two constants with the same value
     * would make duplicate case labels, and the class would not compile.
     */
    private static final int LAYOUT_ITEMMEDICATIONVISITPATIENT = 401;

    private static final int LAYOUT_ITEMMEMBEREQUITY = 402;

    private static final int LAYOUT_ITEMMEMBERPRIVILEGE = 403;

    private static final int LAYOUT_ITEMMEMBERVIPCARD = 404;

    private static final int LAYOUT_ITEMMEMBERVIPEXCLUSIVE = 405;

    private static final int LAYOUT_ITEMMEMBERVIPGRADEDES = 406;

    /**
     * Here 'item_member_vip_grade_des' (406) sorts before 'item_membership_benefit_detail' (407)
     * because '_' (95) comes before 's' (115). The numbering follows characters, not words.
     */
    private static final int LAYOUT_ITEMMEMBERSHIPBENEFITDETAIL = 407;

    private static final int LAYOUT_ITEMMESSAGETYPE = 408;

    private static final int LAYOUT_ITEMMINEENTRANCE = 409;

    private static final int LAYOUT_ITEMMONTH = 410;

    private static final int LAYOUT_ITEMMONTHDETAIL = 411;

    private static final int LAYOUT_ITEMMONTHOFWITHDRAW = 412;

    private static final int LAYOUT_ITEMMONTHWITHDRAWMONEYDETAIL = 413;

    private static final int LAYOUT_ITEMMONTHWITHDRAWMONEYDETAILSINGLE = 414;

    private static final int LAYOUT_ITEMMOREICON = 415;

    private static final int LAYOUT_ITEMMORETEXTCENTER = 416;

    private static final int LAYOUT_ITEMMOTIONRECORDLIST = 417;

    private static final int LAYOUT_ITEMMSG = 418;

    private static final int LAYOUT_ITEMMYALREADYRATINGLIST = 419;

    private static final int LAYOUT_ITEMMYCARETEAMLIST = 420;

    private static final int LAYOUT_ITEMMYCARETEAMSIGNPATIENTLIST = 421;

    private static final int LAYOUT_ITEMMYCOMMENT = 422;

    private static final int LAYOUT_ITEMMYHEALTHBLOGFANS = 423;

    private static final int LAYOUT_ITEMMYHEALTHBLOGLIKE = 424;

    private static final int LAYOUT_ITEMMYHEALTHBLOGNOTE = 425;

    private static final int LAYOUT_ITEMMYHEALTHBLOGRECEIVELIKE = 426;

    private static final int LAYOUT_ITEMMYHEALTHBLOGRECEIVENOTE = 427;

    private static final int LAYOUT_ITEMMYHEALTHBLOGRECEIVEREPOSTED = 428;

    private static final int LAYOUT_ITEMMYHEALTHBLOGREPOSTED = 429;

    private static final int LAYOUT_ITEMMYHEALTHBLOGWATCH = 430;

    private static final int LAYOUT_ITEMMYHEALTHCATEGORY = 431;

    private static final int LAYOUT_ITEMMYHEALTHPACKAGELIST = 432;

    private static final int LAYOUT_ITEMMYSPECIALSERVICELIST = 433;

    private static final int LAYOUT_ITEMMYTOPICPREFERENCE = 434;

    private static final int LAYOUT_ITEMMYUNRATEDLIST = 435;

    private static final int LAYOUT_ITEMNARRATIVEADMISSIONREQUEST = 436;

    private static final int LAYOUT_ITEMNARRATIVEAUDIO = 437;

    private static final int LAYOUT_ITEMNARRATIVECARETEAMPLAN = 438;

    private static final int LAYOUT_ITEMNARRATIVECHECKREPORTDETAIL = 439;

    private static final int LAYOUT_ITEMNARRATIVECONSULTATIONSUMMARY = 440;

    private static final int LAYOUT_ITEMNARRATIVECUSTOMNOTIFICATION = 441;

    private static final int LAYOUT_ITEMNARRATIVECUSTOMNOTIFICATIONSUPER = 442;

    private static final int LAYOUT_ITEMNARRATIVEDIAGNOSE = 443;

    private static final int LAYOUT_ITEMNARRATIVEEXAMINATION = 444;

    private static final int LAYOUT_ITEMNARRATIVEFILE = 445;

    private static final int LAYOUT_ITEMNARRATIVEHEALTHPACKAGE = 446;

    private static final int LAYOUT_ITEMNARRATIVEHEALTHSHOPSERVICEPACKAGE = 447;

    /**
     * Here 'im_in' (448) and 'im_out' (449) come before 'image' (450) because '_' (95) sorts below
     * 'a' (97).
     */
    private static final int LAYOUT_ITEMNARRATIVEIMIN = 448;

    private static final int LAYOUT_ITEMNARRATIVEIMOUT = 449;

    private static final int LAYOUT_ITEMNARRATIVEIMAGE = 450;

    // Creates the binding for layout ids 401 through 450; returns null for any other id.
    public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // A null return means the id is outside 401 to 450. An exception means the id matched but
        // the view's tag did not. Callers can tell the two cases apart.
        switch(internalId) {
            case  LAYOUT_ITEMMEDICATIONVISITPATIENT: {
                // The literal is the receiver of equals, so a null tag fails the match and reaches
                // the throw below. It never causes a NullPointerException here.
                if ("layout/item_medication_visit_patient_0".equals(tag)) {
                    // Every call builds a new binding over the given view. Nothing is cached, so
                    // calling twice for one view gives two separate objects.
                    return new ItemMedicationVisitPatientBindingImpl(component, view);
                }
                // The message appends the tag as received. A null tag reads "Received: null", and
                // any other object prints its toString.
                throw new IllegalArgumentException("The tag for item_medication_visit_patient is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBEREQUITY: {
                // Only the '_0' variant of each layout tag is accepted. A view of the same layout
                // carrying any other suffix is rejected with the exception below.
                if ("layout/item_member_equity_0".equals(tag)) {
                    return new ItemMemberEquityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_equity is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBERPRIVILEGE: {
                if ("layout/item_member_privilege_0".equals(tag)) {
                    return new ItemMemberPrivilegeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_privilege is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBERVIPCARD: {
                if ("layout/item_member_vip_card_0".equals(tag)) {
                    return new ItemMemberVipCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_vip_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBERVIPEXCLUSIVE: {
                if ("layout/item_member_vip_exclusive_0".equals(tag)) {
                    return new ItemMemberVipExclusiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_vip_exclusive is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBERVIPGRADEDES: {
                if ("layout/item_member_vip_grade_des_0".equals(tag)) {
                    return new ItemMemberVipGradeDesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_vip_grade_des is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMEMBERSHIPBENEFITDETAIL: {
                if ("layout/item_membership_benefit_detail_0".equals(tag)) {
                    return new ItemMembershipBenefitDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_membership_benefit_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMESSAGETYPE: {
                if ("layout/item_message_type_0".equals(tag)) {
                    return new ItemMessageTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMINEENTRANCE: {
                if ("layout/item_mine_entrance_0".equals(tag)) {
                    return new ItemMineEntranceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_entrance is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMONTH: {
                if ("layout/item_month_0".equals(tag)) {
                    return new ItemMonthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_month is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMONTHDETAIL: {
                if ("layout/item_month_detail_0".equals(tag)) {
                    return new ItemMonthDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_month_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMONTHOFWITHDRAW: {
                if ("layout/item_month_of_withdraw_0".equals(tag)) {
                    return new ItemMonthOfWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_month_of_withdraw is invalid. Received: " + tag);
            }
            // The match is exact, so 'item_month_withdraw_money_detail_single_0' fails this check
            // even though it starts with this name. Each of the two layouts needs its own id to be
            // reached.
            case  LAYOUT_ITEMMONTHWITHDRAWMONEYDETAIL: {
                if ("layout/item_month_withdraw_money_detail_0".equals(tag)) {
                    return new ItemMonthWithdrawMoneyDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_month_withdraw_money_detail is invalid. Received: " + tag);
            }
            // This shares its leading name with the case above. Only the full tag with '_single_0'
            // matches here.
            case  LAYOUT_ITEMMONTHWITHDRAWMONEYDETAILSINGLE: {
                if ("layout/item_month_withdraw_money_detail_single_0".equals(tag)) {
                    return new ItemMonthWithdrawMoneyDetailSingleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_month_withdraw_money_detail_single is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOREICON: {
                if ("layout/item_more_icon_0".equals(tag)) {
                    return new ItemMoreIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_more_icon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMORETEXTCENTER: {
                if ("layout/item_more_text_center_0".equals(tag)) {
                    return new ItemMoreTextCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_more_text_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOTIONRECORDLIST: {
                if ("layout/item_motion_record_list_0".equals(tag)) {
                    return new ItemMotionRecordListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_motion_record_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMSG: {
                if ("layout/item_msg_0".equals(tag)) {
                    return new ItemMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYALREADYRATINGLIST: {
                if ("layout/item_my_already_rating_list_0".equals(tag)) {
                    return new ItemMyAlreadyRatingListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_already_rating_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYCARETEAMLIST: {
                if ("layout/item_my_care_team_list_0".equals(tag)) {
                    return new ItemMyCareTeamListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_care_team_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYCARETEAMSIGNPATIENTLIST: {
                if ("layout/item_my_care_team_sign_patient_list_0".equals(tag)) {
                    return new ItemMyCareTeamSignPatientListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_care_team_sign_patient_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYCOMMENT: {
                if ("layout/item_my_comment_0".equals(tag)) {
                    return new ItemMyCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYHEALTHBLOGFANS: {
                if ("layout/item_my_health_blog_fans_0".equals(tag)) {
                    return new ItemMyValdeToFansBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_health_blog_fans is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYHEALTHBLOGLIKE: {
                if ("layout/item_my_health_blog_like_0".equals(tag)) {
                    return new ItemMyValdeToLikeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_health_blog_like is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYHEALTHBLOGNOTE: {
                if ("layout/item_my_health_blog_note_0".equals(tag)) {
                    return new ItemMyValdeToNoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_health_blog_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYHEALTHBLOGRECEIVELIKE: {
                if ("layout/item_my_health_blog_receive_like_0".equals(tag)) {
                    return new ItemMyValdeToReceiveLikeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_health_blog_receive_like is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYHEALTHBLOGRECEIVENOTE: {
                if ("layout/item_my_health_blog_receive_note_0".equals(tag)) {
                    return new ItemMyValdeToReceiveNoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_health_blog_receive_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYHEALTHBLOGRECEIVEREPOSTED: {
                if ("layout/item_my_health_blog_receive_reposted_0".equals(tag)) {
                    return new ItemMyValdeToReceiveRepostedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_health_blog_receive_reposted is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYHEALTHBLOGREPOSTED: {
                if ("layout/item_my_health_blog_reposted_0".equals(tag)) {
                    return new ItemMyValdeToRepostedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_health_blog_reposted is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYHEALTHBLOGWATCH: {
                if ("layout/item_my_health_blog_watch_0".equals(tag)) {
                    return new ItemMyValdeToWatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_health_blog_watch is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYHEALTHCATEGORY: {
                if ("layout/item_my_health_category_0".equals(tag)) {
                    return new ItemMyHealthCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_health_category is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYHEALTHPACKAGELIST: {
                if ("layout/item_my_health_package_list_0".equals(tag)) {
                    return new ItemMyHealthPackageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_health_package_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYSPECIALSERVICELIST: {
                if ("layout/item_my_special_service_list_0".equals(tag)) {
                    return new ItemMySpecialServiceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_special_service_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYTOPICPREFERENCE: {
                if ("layout/item_my_topic_preference_0".equals(tag)) {
                    return new ItemMyTopicPreferenceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_topic_preference is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYUNRATEDLIST: {
                if ("layout/item_my_un_rated_list_0".equals(tag)) {
                    return new ItemMyUnRatedListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_un_rated_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNARRATIVEADMISSIONREQUEST: {
                if ("layout/item_narrative_admission_request_0".equals(tag)) {
                    return new ItemNarrativeAdmissionRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_admission_request is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNARRATIVEAUDIO: {
                if ("layout/item_narrative_audio_0".equals(tag)) {
                    return new ItemNarrativeAudioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_audio is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNARRATIVECARETEAMPLAN: {
                if ("layout/item_narrative_care_team_plan_0".equals(tag)) {
                    return new ItemNarrativeCareTeamPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_care_team_plan is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNARRATIVECHECKREPORTDETAIL: {
                if ("layout/item_narrative_check_report_detail_0".equals(tag)) {
                    return new ItemNarrativeCheckReportDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_check_report_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNARRATIVECONSULTATIONSUMMARY: {
                if ("layout/item_narrative_consultation_summary_0".equals(tag)) {
                    return new ItemNarrativeConsultationSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_consultation_summary is invalid. Received: " + tag);
            }
            // The tag 'item_narrative_custom_notification_super_0' does not match this case,
            // because equals compares the whole string. It is handled only under id 442.
            case  LAYOUT_ITEMNARRATIVECUSTOMNOTIFICATION: {
                if ("layout/item_narrative_custom_notification_0".equals(tag)) {
                    return new ItemNarrativeCustomNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_custom_notification is invalid. Received: " + tag);
            }
            // This id (442) is the only one that accepts the '_super' tag. A view carrying it
            // under id 441 would throw instead.
            case  LAYOUT_ITEMNARRATIVECUSTOMNOTIFICATIONSUPER: {
                if ("layout/item_narrative_custom_notification_super_0".equals(tag)) {
                    return new ItemNarrativeCustomNotificationSuperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_custom_notification_super is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNARRATIVEDIAGNOSE: {
                if ("layout/item_narrative_diagnose_0".equals(tag)) {
                    return new ItemNarrativeDiagnoseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_diagnose is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNARRATIVEEXAMINATION: {
                if ("layout/item_narrative_examination_0".equals(tag)) {
                    return new ItemNarrativeExaminationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_examination is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNARRATIVEFILE: {
                if ("layout/item_narrative_file_0".equals(tag)) {
                    return new ItemNarrativeFileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_file is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNARRATIVEHEALTHPACKAGE: {
                if ("layout/item_narrative_health_package_0".equals(tag)) {
                    return new ItemNarrativeHealthPackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_health_package is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNARRATIVEHEALTHSHOPSERVICEPACKAGE: {
                if ("layout/item_narrative_health_shop_service_package_0".equals(tag)) {
                    return new ItemNarrativeHealthShopServicePackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_health_shop_service_package is invalid. Received: " + tag);
            }
            // 'item_narrative_im_in_0' and 'item_narrative_image_0' share the 'item_narrative_im'
            // prefix but are different strings, so each is accepted only under its own id.
            case  LAYOUT_ITEMNARRATIVEIMIN: {
                if ("layout/item_narrative_im_in_0".equals(tag)) {
                    return new ItemNarrativeImInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_im_in is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNARRATIVEIMOUT: {
                if ("layout/item_narrative_im_out_0".equals(tag)) {
                    return new ItemNarrativeImOutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_im_out is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNARRATIVEIMAGE: {
                if ("layout/item_narrative_image_0".equals(tag)) {
                    return new ItemNarrativeImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_narrative_image is invalid. Received: " + tag);
            }
        }
        // This is reached for every id without a case, including ids below 401 or above 450. It is
        // not reached for a known id with a bad tag, since that case throws first.
        return null;
    }

}
