package com.module.data;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemProviderNutritionPlanTemplateMealTimeBindingImpl;
import com.module.data.databinding.ItemProviderOrganizationUnit2BindingImpl;
import com.module.data.databinding.ItemProviderOrganizationUnitBindingImpl;
import com.module.data.databinding.ItemProviderPatientManagementBindingImpl;
import com.module.data.databinding.ItemProviderPointsDetailBindingImpl;
import com.module.data.databinding.ItemProviderPointsTaskBindingImpl;
import com.module.data.databinding.ItemProviderPrescriptionBillBindingImpl;
import com.module.data.databinding.ItemProviderPrivateTagTypeBindingImpl;
import com.module.data.databinding.ItemProviderTagBindingImpl;
import com.module.data.databinding.ItemProviderTelecardiologyBindingImpl;
import com.module.data.databinding.ItemProviderTeleradiologyBindingImpl;
import com.module.data.databinding.ItemProviderToBeIntervenedBindingImpl;
import com.module.data.databinding.ItemProviderVisitCountBindingImpl;
import com.module.data.databinding.ItemPublicTagTypeBindingImpl;
import com.module.data.databinding.ItemQuestionBindingImpl;
import com.module.data.databinding.ItemQueueBindingImpl;
import com.module.data.databinding.ItemQuickReplyBindingImpl;
import com.module.data.databinding.ItemQuickReplyEditBindingImpl;
import com.module.data.databinding.ItemQuickReplyImBindingImpl;
import com.module.data.databinding.ItemRatingAllTagBindingImpl;
import com.module.data.databinding.ItemRatingDetailScoreBindingImpl;
import com.module.data.databinding.ItemRatingDetailTagBindingImpl;
import com.module.data.databinding.ItemRatingListBindingImpl;
import com.module.data.databinding.ItemRatingPatientTagBindingImpl;
import com.module.data.databinding.ItemRatingScoreConfigBindingImpl;
import com.module.data.databinding.ItemReceivedCommentBindingImpl;
import com.module.data.databinding.ItemReceivedTopicPreferenceBindingImpl;
import com.module.data.databinding.ItemRecentSearchTextBindingImpl;
import com.module.data.databinding.ItemRecipeBindingImpl;
import com.module.data.databinding.ItemRecipeFoodMaterialIndexBindingImpl;
import com.module.data.databinding.ItemRecipeFoodMaterialLetterBindingImpl;
import com.module.data.databinding.ItemRecipeFoodMaterialNameBindingImpl;
import com.module.data.databinding.ItemRecommendProviderDepartmentBindingImpl;
import com.module.data.databinding.ItemRecordNutritionPlanMealAdjustBindingImpl;
import com.module.data.databinding.ItemRecordNutritionPlanMealTimeBindingImpl;
import com.module.data.databinding.ItemRecordPatientTrendContainerLayoutBindingImpl;
import com.module.data.databinding.ItemRecordPatientTrendWeightContainerLayoutBindingImpl;
import com.module.data.databinding.ItemRecyclerEndSelectorBindingImpl;
import com.module.data.databinding.ItemRecyclerSelector2BindingImpl;
import com.module.data.databinding.ItemRecyclerSelectorBindingImpl;
import com.module.data.databinding.ItemRecyclerSelectorCheckBoxBindingImpl;
import com.module.data.databinding.ItemRecyclerSelectorSingleBindingImpl;
import com.module.data.databinding.ItemReferralBindingImpl;
import com.module.data.databinding.ItemReferralSmsBindingImpl;
import com.module.data.databinding.ItemReferralToProviderBindingImpl;
import com.module.data.databinding.ItemRegisterOrganizeBindingImpl;
import com.module.data.databinding.ItemRegisterWeekBindingImpl;
import com.module.data.databinding.ItemRegistrationDepartmentRankBindingImpl;
import com.module.data.databinding.ItemRegistrationHospitalRankBindingImpl;
import com.module.data.databinding.ItemRegistrationRankBindingImpl;

/**
 * Maps each numeric layout id to one binding class. Each id accepts exactly one root tag string,
 * so the id, the tag and the constructed class must stay aligned when any of them changes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 651..700 after checking the root view's tag; null for other ids.
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls through to the next one and
    // none reaches the final return.
    switch(layoutId) {
        case  651:  {
          // The constant is the receiver of equals, so a null tag fails the check and raises
          // IllegalArgumentException with "Received: null" rather than a NullPointerException. A
          // tag that is not a String also fails, since String.equals needs a String argument.
          if ("layout/item_provider_nutrition_plan_template_meal_time_0".equals(tag)) {
            return new ItemProviderNutritionPlanTemplateMealTimeBindingImpl(component, view);
          }
          // A known id with a wrong tag throws here. It does not fall back to null, so the caller
          // can tell an unmatched tag apart from an unknown id.
          throw new IllegalArgumentException("The tag for item_provider_nutrition_plan_template_meal_time is invalid. Received: " + tag);
        }
        case  652:  {
          // The match is exact, with no prefix test. For example,
          // "layout/item_provider_organization_unit2_0" is not accepted here even though it begins
          // with this tag's stem.
          if ("layout/item_provider_organization_unit_0".equals(tag)) {
            return new ItemProviderOrganizationUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_organization_unit is invalid. Received: " + tag);
        }
        case  653:  {
          // This id and 652 differ only by the "2" in the tag and class names. Swapping the two
          // constructors would bind each layout with the other's class without any error at this
          // point.
          if ("layout/item_provider_organization_unit2_0".equals(tag)) {
            return new ItemProviderOrganizationUnit2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_organization_unit2 is invalid. Received: " + tag);
        }
        case  654:  {
          if ("layout/item_provider_patient_management_0".equals(tag)) {
            return new ItemProviderPatientManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_patient_management is invalid. Received: " + tag);
        }
        case  655:  {
          if ("layout/item_provider_points_detail_0".equals(tag)) {
            return new ItemProviderPointsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_points_detail is invalid. Received: " + tag);
        }
        case  656:  {
          if ("layout/item_provider_points_task_0".equals(tag)) {
            return new ItemProviderPointsTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_points_task is invalid. Received: " + tag);
        }
        case  657:  {
          if ("layout/item_provider_prescription_bill_0".equals(tag)) {
            return new ItemProviderPrescriptionBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_prescription_bill is invalid. Received: " + tag);
        }
        case  658:  {
          if ("layout/item_provider_private_tag_type_0".equals(tag)) {
            return new ItemProviderPrivateTagTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_private_tag_type is invalid. Received: " + tag);
        }
        // Only the "_0" form of each tag is accepted. A root tag with any other suffix, such as
        // "_1", throws for that id.
        case  659:  {
          if ("layout/item_provider_tag_0".equals(tag)) {
            return new ItemProviderTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_tag is invalid. Received: " + tag);
        }
        case  660:  {
          if ("layout/item_provider_telecardiology_0".equals(tag)) {
            return new ItemProviderTelecardiologyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_telecardiology is invalid. Received: " + tag);
        }
        case  661:  {
          if ("layout/item_provider_teleradiology_0".equals(tag)) {
            return new ItemProviderTeleradiologyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_teleradiology is invalid. Received: " + tag);
        }
        case  662:  {
          if ("layout/item_provider_to_be_intervened_0".equals(tag)) {
            return new ItemProviderToBeIntervenedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_to_be_intervened is invalid. Received: " + tag);
        }
        case  663:  {
          if ("layout/item_provider_visit_count_0".equals(tag)) {
            return new ItemProviderVisitCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_visit_count is invalid. Received: " + tag);
        }
        case  664:  {
          if ("layout/item_public_tag_type_0".equals(tag)) {
            return new ItemPublicTagTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_public_tag_type is invalid. Received: " + tag);
        }
        case  665:  {
          if ("layout/item_question_0".equals(tag)) {
            return new ItemQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
        }
        // Worked example: layoutId 666 with tag "layout/item_queue_0" returns an
        // ItemQueueBindingImpl. With tag "layout/item_quick_reply_0" it throws "The tag for
        // item_queue is invalid. Received: layout/item_quick_reply_0".
        case  666:  {
          if ("layout/item_queue_0".equals(tag)) {
            return new ItemQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_queue is invalid. Received: " + tag);
        }
        // Ids 667 to 669 share the "item_quick_reply" stem. Each one checks its full tag, so a
        // plain quick-reply root cannot satisfy the edit or im variants.
        case  667:  {
          if ("layout/item_quick_reply_0".equals(tag)) {
            return new ItemQuickReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_reply is invalid. Received: " + tag);
        }
        case  668:  {
          if ("layout/item_quick_reply_edit_0".equals(tag)) {
            return new ItemQuickReplyEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_reply_edit is invalid. Received: " + tag);
        }
        case  669:  {
          if ("layout/item_quick_reply_im_0".equals(tag)) {
            return new ItemQuickReplyImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_reply_im is invalid. Received: " + tag);
        }
        case  670:  {
          if ("layout/item_rating_all_tag_0".equals(tag)) {
            return new ItemRatingAllTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_all_tag is invalid. Received: " + tag);
        }
        case  671:  {
          if ("layout/item_rating_detail_score_0".equals(tag)) {
            return new ItemRatingDetailScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_detail_score is invalid. Received: " + tag);
        }
        case  672:  {
          if ("layout/item_rating_detail_tag_0".equals(tag)) {
            return new ItemRatingDetailTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_detail_tag is invalid. Received: " + tag);
        }
        case  673:  {
          if ("layout/item_rating_list_0".equals(tag)) {
            return new ItemRatingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_list is invalid. Received: " + tag);
        }
        case  674:  {
          if ("layout/item_rating_patient_tag_0".equals(tag)) {
            return new ItemRatingPatientTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_patient_tag is invalid. Received: " + tag);
        }
        case  675:  {
          if ("layout/item_rating_score_config_0".equals(tag)) {
            return new ItemRatingScoreConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_score_config is invalid. Received: " + tag);
        }
        case  676:  {
          if ("layout/item_received_comment_0".equals(tag)) {
            return new ItemReceivedCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_received_comment is invalid. Received: " + tag);
        }
        case  677:  {
          if ("layout/item_received_topic_preference_0".equals(tag)) {
            return new ItemReceivedTopicPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_received_topic_preference is invalid. Received: " + tag);
        }
        case  678:  {
          if ("layout/item_recent_search_text_0".equals(tag)) {
            return new ItemRecentSearchTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_search_text is invalid. Received: " + tag);
        }
        // Ids 679 to 682 all start with "item_recipe". Here the tag must end right after "recipe",
        // so the food-material layouts are rejected.
        case  679:  {
          if ("layout/item_recipe_0".equals(tag)) {
            return new ItemRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipe is invalid. Received: " + tag);
        }
        case  680:  {
          if ("layout/item_recipe_food_material_index_0".equals(tag)) {
            return new ItemRecipeFoodMaterialIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipe_food_material_index is invalid. Received: " + tag);
        }
        case  681:  {
          if ("layout/item_recipe_food_material_letter_0".equals(tag)) {
            return new ItemRecipeFoodMaterialLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipe_food_material_letter is invalid. Received: " + tag);
        }
        case  682:  {
          if ("layout/item_recipe_food_material_name_0".equals(tag)) {
            return new ItemRecipeFoodMaterialNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipe_food_material_name is invalid. Received: " + tag);
        }
        case  683:  {
          if ("layout/item_recommend_provider_department_0".equals(tag)) {
            return new ItemRecommendProviderDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_provider_department is invalid. Received: " + tag);
        }
        case  684:  {
          if ("layout/item_record_nutrition_plan_meal_adjust_0".equals(tag)) {
            return new ItemRecordNutritionPlanMealAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_nutrition_plan_meal_adjust is invalid. Received: " + tag);
        }
        case  685:  {
          if ("layout/item_record_nutrition_plan_meal_time_0".equals(tag)) {
            return new ItemRecordNutritionPlanMealTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_nutrition_plan_meal_time is invalid. Received: " + tag);
        }
        // The tags for ids 686 and 687 differ only by "_weight". Each accepts only its own.
        case  686:  {
          if ("layout/item_record_patient_trend_container_layout_0".equals(tag)) {
            return new ItemRecordPatientTrendContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_patient_trend_container_layout is invalid. Received: " + tag);
        }
        case  687:  {
          if ("layout/item_record_patient_trend_weight_container_layout_0".equals(tag)) {
            return new ItemRecordPatientTrendWeightContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_patient_trend_weight_container_layout is invalid. Received: " + tag);
        }
        // Ids 688 to 692 share the "item_recycler" stem. The tags differ by a suffix ("end", "2",
        // "check_box", "single"), and each id accepts only its own exact string.
        case  688:  {
          if ("layout/item_recycler_end_selector_0".equals(tag)) {
            return new ItemRecyclerEndSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_end_selector is invalid. Received: " + tag);
        }
        // This tag differs from id 690's only by the "2" before the "_0" suffix.
        case  689:  {
          if ("layout/item_recycler_selector_0".equals(tag)) {
            return new ItemRecyclerSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_selector is invalid. Received: " + tag);
        }
        case  690:  {
          if ("layout/item_recycler_selector2_0".equals(tag)) {
            return new ItemRecyclerSelector2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_selector2 is invalid. Received: " + tag);
        }
        case  691:  {
          if ("layout/item_recycler_selector_check_box_0".equals(tag)) {
            return new ItemRecyclerSelectorCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_selector_check_box is invalid. Received: " + tag);
        }
        case  692:  {
          if ("layout/item_recycler_selector_single_0".equals(tag)) {
            return new ItemRecyclerSelectorSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_selector_single is invalid. Received: " + tag);
        }
        // Ids 693 to 695 share "item_referral". This case accepts only the bare tag, without
        // "_sms" or "_to_provider".
        case  693:  {
          if ("layout/item_referral_0".equals(tag)) {
            return new ItemReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referral is invalid. Received: " + tag);
        }
        case  694:  {
          if ("layout/item_referral_sms_0".equals(tag)) {
            return new ItemReferralSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referral_sms is invalid. Received: " + tag);
        }
        case  695:  {
          if ("layout/item_referral_to_provider_0".equals(tag)) {
            return new ItemReferralToProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referral_to_provider is invalid. Received: " + tag);
        }
        case  696:  {
          if ("layout/item_register_organize_0".equals(tag)) {
            return new ItemRegisterOrganizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_register_organize is invalid. Received: " + tag);
        }
        case  697:  {
          if ("layout/item_register_week_0".equals(tag)) {
            return new ItemRegisterWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_register_week is invalid. Received: " + tag);
        }
        // Ids 698 to 700 each end in "rank", and the words before it decide the match. A
        // hospital-rank root passed with id 698 throws instead of building a department binding.
        case  698:  {
          if ("layout/item_registration_department_rank_0".equals(tag)) {
            return new ItemRegistrationDepartmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_registration_department_rank is invalid. Received: " + tag);
        }
        case  699:  {
          if ("layout/item_registration_hospital_rank_0".equals(tag)) {
            return new ItemRegistrationHospitalRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_registration_hospital_rank is invalid. Received: " + tag);
        }
        // Id 700 is the last one handled. Any larger id skips the switch and returns null.
        case  700:  {
          if ("layout/item_registration_rank_0".equals(tag)) {
            return new ItemRegistrationRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_registration_rank is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matches no case, meaning any value outside 651..700. The tag is
    // never read on this path, so even a null or malformed tag gives null here rather than an
    // exception.
    return null;
  }
}
