package com.module.data;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemFollowupManagementPlanTaskBindingImpl;
import com.module.data.databinding.ItemFollowupManagementPlanTaskGroupBindingImpl;
import com.module.data.databinding.ItemFollowupManagementProcedureBindingImpl;
import com.module.data.databinding.ItemFollowupMethodBindingImpl;
import com.module.data.databinding.ItemFollowupPlanApplyHistoryBindingImpl;
import com.module.data.databinding.ItemFollowupPlanApplyReviewBindingImpl;
import com.module.data.databinding.ItemFollowupVisitBindingImpl;
import com.module.data.databinding.ItemForumImagePreviewBindingImpl;
import com.module.data.databinding.ItemForumTopicDetailNoteBindingImpl;
import com.module.data.databinding.ItemForumTopicDetailNoteReplyBindingImpl;
import com.module.data.databinding.ItemForumTopicImgSmallBindingImpl;
import com.module.data.databinding.ItemGroupPatientBindingImpl;
import com.module.data.databinding.ItemGuideExaminationRecordBindingImpl;
import com.module.data.databinding.ItemGuideResultBindingImpl;
import com.module.data.databinding.ItemHealthBenefitAdditionalProjectBindingImpl;
import com.module.data.databinding.ItemHealthBenefitBalanceBindingImpl;
import com.module.data.databinding.ItemHealthBenefitDetailBindingImpl;
import com.module.data.databinding.ItemValdeToBindingImpl;
import com.module.data.databinding.ItemValdeToNoteBindingImpl;
import com.module.data.databinding.ItemValdeToNoteReviewBindingImpl;
import com.module.data.databinding.ItemValdeToReviewBindingImpl;
import com.module.data.databinding.ItemHealthDataPlatformReportBindingImpl;
import com.module.data.databinding.ItemHealthInterventionDateBindingImpl;
import com.module.data.databinding.ItemHealthInterventionPlanBindingImpl;
import com.module.data.databinding.ItemHealthInterventionProgressBindingImpl;
import com.module.data.databinding.ItemHealthInterventionTemplateTaskBindingImpl;
import com.module.data.databinding.ItemHealthInterventionTemplateToUseBindingImpl;
import com.module.data.databinding.ItemHealthInterventionsBindingImpl;
import com.module.data.databinding.ItemHealthKnowledgeColumnBindingImpl;
import com.module.data.databinding.ItemHealthManagementDoctorBindingImpl;
import com.module.data.databinding.ItemHealthManagementNotificationBindingImpl;
import com.module.data.databinding.ItemHealthManagementPackageBindingImpl;
import com.module.data.databinding.ItemHealthManagementPackageReportInterpretationBindingImpl;
import com.module.data.databinding.ItemHealthManagementPlanNameBindingImpl;
import com.module.data.databinding.ItemHealthManagementPlanTemplateBindingImpl;
import com.module.data.databinding.ItemHealthManagementPositivePatientBindingImpl;
import com.module.data.databinding.ItemHealthManagerPlanBindingImpl;
import com.module.data.databinding.ItemHealthMonitoringBindingImpl;
import com.module.data.databinding.ItemHealthNutritionPlanGroupBindingImpl;
import com.module.data.databinding.ItemHealthNutritionPlanItemBindingImpl;
import com.module.data.databinding.ItemHealthNutritionPlanRecordBindingImpl;
import com.module.data.databinding.ItemHealthNutritionPlanRecordGroupBindingImpl;
import com.module.data.databinding.ItemHealthNutritionRecordFoodMaterialBindingImpl;
import com.module.data.databinding.ItemHealthNutritionRecordRecipeBindingImpl;
import com.module.data.databinding.ItemHealthQuestionRecordBindingImpl;
import com.module.data.databinding.ItemHealthQuestionTypeBindingImpl;
import com.module.data.databinding.ItemHealthRecordTagBindingImpl;
import com.module.data.databinding.ItemHealthRecordTrendBindingImpl;
import com.module.data.databinding.ItemHealthReportBindingImpl;
import com.module.data.databinding.ItemHealthReportChildBindingImpl;

/**
 * Maps a layout id and the root view's tag to the binding class for that layout. This part covers
 * ids 251 to 300, one layout per id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 251 to 300 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case is its own block that either returns a new binding or throws, so control never
    // falls through to the next id. An id outside 251 to 300 matches no case and reaches the null
    // return below.
    switch (layoutId) {
      // The cases run in alphabetical order of layout name, the same order as the imports. Each
      // number is tied to exactly one layout name and one binding class, so a number, its tag
      // string and its constructor must change together. Otherwise the wrong binding is built or
      // every inflation of that layout throws.
      case 251: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and goes on to the throw. The match is exact and case-sensitive,
        // including the "layout/" prefix and the "_0" suffix. A tag with any other prefix or
        // suffix is rejected even when the layout name is right.
        if ("layout/item_followup_management_plan_task_0".equals(tag)) {
          // The tag is checked before construction so that a binding class is only ever handed a
          // view inflated from its own layout. The binding reads its child views from that layout,
          // and a different view tree would not have them.
          return new ItemFollowupManagementPlanTaskBindingImpl(bindingComponent, view);
        }
        // A mismatched tag is treated as a caller error, not as "no binding". The received tag is
        // appended to the message so a bad inflation can be traced. A null tag prints as "null".
        throw new IllegalArgumentException("The tag for item_followup_management_plan_task is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_followup_management_plan_task_group_0".equals(tag)) {
          return new ItemFollowupManagementPlanTaskGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_management_plan_task_group is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_followup_management_procedure_0".equals(tag)) {
          return new ItemFollowupManagementProcedureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_management_procedure is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_followup_method_0".equals(tag)) {
          return new ItemFollowupMethodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_method is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_followup_plan_apply_history_0".equals(tag)) {
          return new ItemFollowupPlanApplyHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_plan_apply_history is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_followup_plan_apply_review_0".equals(tag)) {
          return new ItemFollowupPlanApplyReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_plan_apply_review is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_followup_visit_0".equals(tag)) {
          return new ItemFollowupVisitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_followup_visit is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_forum_image_preview_0".equals(tag)) {
          return new ItemForumImagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_image_preview is invalid. Received: " + tag);
      }
      // Ids 259 and 260 have overlapping names, and so do 282 and 283. Because equals compares the
      // whole string, a tag for one never satisfies the other. Check only the suffix beyond the
      // shared prefix when editing.
      case 259: {
        if ("layout/item_forum_topic_detail_note_0".equals(tag)) {
          return new ItemForumTopicDetailNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_topic_detail_note is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_forum_topic_detail_note_reply_0".equals(tag)) {
          return new ItemForumTopicDetailNoteReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_topic_detail_note_reply is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_forum_topic_img_small_0".equals(tag)) {
          return new ItemForumTopicImgSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_topic_img_small is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_group_patient_0".equals(tag)) {
          return new ItemGroupPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_patient is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_guide_examination_record_0".equals(tag)) {
          return new ItemGuideExaminationRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_examination_record is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_guide_result_0".equals(tag)) {
          return new ItemGuideResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_result is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_health_benefit_additional_project_0".equals(tag)) {
          return new ItemHealthBenefitAdditionalProjectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_benefit_additional_project is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_health_benefit_balance_0".equals(tag)) {
          return new ItemHealthBenefitBalanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_benefit_balance is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_health_benefit_detail_0".equals(tag)) {
          return new ItemHealthBenefitDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_benefit_detail is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_health_blog_0".equals(tag)) {
          return new ItemValdeToBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_blog is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_health_blog_note_0".equals(tag)) {
          return new ItemValdeToNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_blog_note is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_health_blog_note_review_0".equals(tag)) {
          return new ItemValdeToNoteReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_blog_note_review is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_health_blog_review_0".equals(tag)) {
          return new ItemValdeToReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_blog_review is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_health_data_platform_report_0".equals(tag)) {
          return new ItemHealthDataPlatformReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_data_platform_report is invalid. Received: " + tag);
      }
      // Ids 273 to 278 all start with "item_health_intervention". 278 is "interventions" in the
      // plural, with no further suffix, so its tag differs from 274 only after that prefix.
      case 273: {
        if ("layout/item_health_intervention_date_0".equals(tag)) {
          return new ItemHealthInterventionDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_intervention_date is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_health_intervention_plan_0".equals(tag)) {
          return new ItemHealthInterventionPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_intervention_plan is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_health_intervention_progress_0".equals(tag)) {
          return new ItemHealthInterventionProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_intervention_progress is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_health_intervention_template_task_0".equals(tag)) {
          return new ItemHealthInterventionTemplateTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_intervention_template_task is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_health_intervention_template_to_use_0".equals(tag)) {
          return new ItemHealthInterventionTemplateToUseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_intervention_template_to_use is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_health_interventions_0".equals(tag)) {
          return new ItemHealthInterventionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_interventions is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_health_knowledge_column_0".equals(tag)) {
          return new ItemHealthKnowledgeColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_knowledge_column is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_health_management_doctor_0".equals(tag)) {
          return new ItemHealthManagementDoctorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_management_doctor is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_health_management_notification_0".equals(tag)) {
          return new ItemHealthManagementNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_management_notification is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_health_management_package_0".equals(tag)) {
          return new ItemHealthManagementPackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_management_package is invalid. Received: " + tag);
      }
      // The message names the layout without the "layout/" prefix or "_0" suffix, unlike the tag
      // it checks. Both strings must be updated if the layout is renamed.
      case 283: {
        if ("layout/item_health_management_package_report_interpretation_0".equals(tag)) {
          return new ItemHealthManagementPackageReportInterpretationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_management_package_report_interpretation is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_health_management_plan_name_0".equals(tag)) {
          return new ItemHealthManagementPlanNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_management_plan_name is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_health_management_plan_template_0".equals(tag)) {
          return new ItemHealthManagementPlanTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_management_plan_template is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_health_management_positive_patient_0".equals(tag)) {
          return new ItemHealthManagementPositivePatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_management_positive_patient is invalid. Received: " + tag);
      }
      // Ids 280 to 286 use "management" but 287 uses "manager". Each tag must match the layout
      // name exactly as it is spelled here.
      case 287: {
        if ("layout/item_health_manager_plan_0".equals(tag)) {
          return new ItemHealthManagerPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_manager_plan is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_health_monitoring_0".equals(tag)) {
          // Ids 289 to 294 share the "item_health_nutrition" prefix. 291 and 292 differ only by
          // the trailing "_group", so a tag copied from one to the other still passes the prefix
          // and fails only at the end.
          return new ItemHealthMonitoringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_monitoring is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_health_nutrition_plan_group_0".equals(tag)) {
          return new ItemHealthNutritionPlanGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_nutrition_plan_group is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_health_nutrition_plan_item_0".equals(tag)) {
          return new ItemHealthNutritionPlanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_nutrition_plan_item is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_health_nutrition_plan_record_0".equals(tag)) {
          return new ItemHealthNutritionPlanRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_nutrition_plan_record is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_health_nutrition_plan_record_group_0".equals(tag)) {
          return new ItemHealthNutritionPlanRecordGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_nutrition_plan_record_group is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_health_nutrition_record_food_material_0".equals(tag)) {
          return new ItemHealthNutritionRecordFoodMaterialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_nutrition_record_food_material is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_health_nutrition_record_recipe_0".equals(tag)) {
          return new ItemHealthNutritionRecordRecipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_nutrition_record_recipe is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_health_question_record_0".equals(tag)) {
          return new ItemHealthQuestionRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_question_record is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/item_health_question_type_0".equals(tag)) {
          return new ItemHealthQuestionTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_question_type is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_health_record_tag_0".equals(tag)) {
          return new ItemHealthRecordTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_record_tag is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_health_record_trend_0".equals(tag)) {
          return new ItemHealthRecordTrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_record_trend is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_health_report_0".equals(tag)) {
          return new ItemHealthReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_report is invalid. Received: " + tag);
      }
      // This is the upper bound of the range this method handles. An id above 300 returns null
      // here rather than throwing.
      case 300: {
        if ("layout/item_health_report_child_0".equals(tag)) {
          return new ItemHealthReportChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_report_child is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 251 to 300. A null result means this method has no
    // binding for the id, not that the tag was wrong, since every handled id either returns or
    // throws above. A caller that dereferences the result must check for null first.
    return null;
  }

}
