package com.module.data;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.data.databinding.ItemServicePackageGoodsBindingImpl;
import com.module.data.databinding.ItemServicePackageManagerListBindingImpl;
import com.module.data.databinding.ItemServicePackageOperateLogBindingImpl;
import com.module.data.databinding.ItemServicePackageStatisticsCardBindingImpl;
import com.module.data.databinding.ItemServicePackageStatisticsListBindingImpl;
import com.module.data.databinding.ItemServicePackageVerficationLogBindingImpl;
import com.module.data.databinding.ItemServiceSaleBindingImpl;
import com.module.data.databinding.ItemServiceSearch2BindingImpl;
import com.module.data.databinding.ItemSetMealTagBindingImpl;
import com.module.data.databinding.ItemSettingMessageBindingImpl;
import com.module.data.databinding.ItemShopChineseMedicationOrderBindingImpl;
import com.module.data.databinding.ItemShopDrugBindingImpl;
import com.module.data.databinding.ItemShopMedicationOrderBindingImpl;
import com.module.data.databinding.ItemShortVideoBindingImpl;
import com.module.data.databinding.ItemSleepRecordBindingImpl;
import com.module.data.databinding.ItemSmallRoundedRemarkImageBindingImpl;
import com.module.data.databinding.ItemSpecialDepartmentBindingImpl;
import com.module.data.databinding.ItemSpecialServiceListBindingImpl;
import com.module.data.databinding.ItemSpecialServiceOperateBindingImpl;
import com.module.data.databinding.ItemSpecialServiceRefundBindingImpl;
import com.module.data.databinding.ItemSpecialSymptomBindingImpl;
import com.module.data.databinding.ItemSpecialtyLandingPageBindingImpl;
import com.module.data.databinding.ItemSportPlanTemplateBindingImpl;
import com.module.data.databinding.ItemStandardAndSurveyBindingImpl;
import com.module.data.databinding.ItemStepRecordReminderBindingImpl;
import com.module.data.databinding.ItemStructureReportBindingImpl;
import com.module.data.databinding.ItemStructureReportImageBindingImpl;
import com.module.data.databinding.ItemStructureReportImageMedialistBindingImpl;
import com.module.data.databinding.ItemStructureReportLabBindingImpl;
import com.module.data.databinding.ItemSubDepartmentBindingImpl;
import com.module.data.databinding.ItemSubServicePackageBindingImpl;
import com.module.data.databinding.ItemSubsequentCheckInBindingImpl;
import com.module.data.databinding.ItemSubsequentCheckRecordBindingImpl;
import com.module.data.databinding.ItemSurveyCurrentNotSupportBindingImpl;
import com.module.data.databinding.ItemSurveyDateQuestionBindingImpl;
import com.module.data.databinding.ItemSurveyFileBindingImpl;
import com.module.data.databinding.ItemSurveyHeadTitleBindingImpl;
import com.module.data.databinding.ItemSurveyLogicSelectBindingImpl;
import com.module.data.databinding.ItemSurveyMultiOptionBindingImpl;
import com.module.data.databinding.ItemSurveyOptionQuestionBindingImpl;
import com.module.data.databinding.ItemSurveyOptionSelectBindingImpl;
import com.module.data.databinding.ItemSurveyPhoneNumberBindingImpl;
import com.module.data.databinding.ItemSurveyPublicTitleBindingImpl;
import com.module.data.databinding.ItemSurveyRatingBindingImpl;
import com.module.data.databinding.ItemSurveySatisfactionBindingImpl;
import com.module.data.databinding.ItemSurveySatisfactionOptionBindingImpl;
import com.module.data.databinding.ItemSurveySingleOptionBindingImpl;
import com.module.data.databinding.ItemSurveySubTitleBindingImpl;
import com.module.data.databinding.ItemSurveyTextNumQuestionBindingImpl;
import com.module.data.databinding.ItemSurveyTextQuestionBindingImpl;

/**
 * Each call checks one layout id and one tag and builds at most one binding object. No state is
 * kept between calls, so the same view can be passed again and is checked again from scratch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 751 to 800 to their generated binding classes, checking the view's tag first.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case block ends in either a return or a throw, so no case can fall through into the
    // next one even though none has a break. A case added later must keep that shape, or a
    // mismatched tag would run on into the following layout's check.
    switch(layoutId) {
      // The id, the tag string and the binding class in each case must name the same layout. If
      // two of them drift apart, that case fails for every view or builds the wrong binding type.
      // The ids run without gaps from 751 and follow the same order as the imports.
      case  751: {
          // The literal comes first in the equals call, so a null tag makes the test false and
          // drops to the throw below rather than raising a NullPointerException. The match is
          // exact and case-sensitive, including the "layout/" prefix and the "_0" suffix. For
          // example, "layout/item_service_package_goods_1" or "item_service_package_goods_0"
          // without the prefix is rejected. Every other case in this switch follows the same rule.
          if ("layout/item_service_package_goods_0".equals(tag)) {
            return new ItemServicePackageGoodsBindingImpl(component, view);
          }
          // The message carries the layout name and the tag actually received, so a mismatch
          // between id 751 and the view it was given can be told apart from a null tag, which
          // prints as "Received: null". Nothing is created before the throw, so a failed call
          // leaves no partial binding behind.
          throw new IllegalArgumentException("The tag for item_service_package_goods is invalid. Received: " + tag);
      }
      case  752: {
          if ("layout/item_service_package_manager_list_0".equals(tag)) {
            return new ItemServicePackageManagerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_package_manager_list is invalid. Received: " + tag);
      }
      case  753: {
          if ("layout/item_service_package_operate_log_0".equals(tag)) {
            return new ItemServicePackageOperateLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_package_operate_log is invalid. Received: " + tag);
      }
      case  754: {
          if ("layout/item_service_package_statistics_card_0".equals(tag)) {
            return new ItemServicePackageStatisticsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_package_statistics_card is invalid. Received: " + tag);
      }
      case  755: {
          if ("layout/item_service_package_statistics_list_0".equals(tag)) {
            return new ItemServicePackageStatisticsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_package_statistics_list is invalid. Received: " + tag);
      }
      case  756: {
          // The spelling "verfication" appears in the tag, the message and the binding class name
          // alike. Correcting it in only one of them would make this case throw for every view
          // tagged with the other spelling.
          if ("layout/item_service_package_verfication_log_0".equals(tag)) {
            return new ItemServicePackageVerficationLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_package_verfication_log is invalid. Received: " + tag);
      }
      case  757: {
          if ("layout/item_service_sale_0".equals(tag)) {
            return new ItemServiceSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_sale is invalid. Received: " + tag);
      }
      case  758: {
          // The "2" belongs to the layout name itself, so the tag must read
          // "item_service_search2_0" with no separator before the digit.
          if ("layout/item_service_search2_0".equals(tag)) {
            return new ItemServiceSearch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_search2 is invalid. Received: " + tag);
      }
      case  759: {
          if ("layout/item_set_meal_tag_0".equals(tag)) {
            return new ItemSetMealTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_meal_tag is invalid. Received: " + tag);
      }
      case  760: {
          if ("layout/item_setting_message_0".equals(tag)) {
            return new ItemSettingMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_message is invalid. Received: " + tag);
      }
      case  761: {
          if ("layout/item_shop_chinese_medication_order_0".equals(tag)) {
            return new ItemShopChineseMedicationOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_chinese_medication_order is invalid. Received: " + tag);
      }
      case  762: {
          if ("layout/item_shop_drug_0".equals(tag)) {
            return new ItemShopDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_drug is invalid. Received: " + tag);
      }
      case  763: {
          if ("layout/item_shop_medication_order_0".equals(tag)) {
            return new ItemShopMedicationOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_medication_order is invalid. Received: " + tag);
      }
      case  764: {
          if ("layout/item_short_video_0".equals(tag)) {
            return new ItemShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_short_video is invalid. Received: " + tag);
      }
      case  765: {
          if ("layout/item_sleep_record_0".equals(tag)) {
            return new ItemSleepRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_record is invalid. Received: " + tag);
      }
      case  766: {
          if ("layout/item_small_rounded_remark_image_0".equals(tag)) {
            return new ItemSmallRoundedRemarkImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_rounded_remark_image is invalid. Received: " + tag);
      }
      case  767: {
          if ("layout/item_special_department_0".equals(tag)) {
            return new ItemSpecialDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_department is invalid. Received: " + tag);
      }
      case  768: {
          if ("layout/item_special_service_list_0".equals(tag)) {
            return new ItemSpecialServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_service_list is invalid. Received: " + tag);
      }
      case  769: {
          if ("layout/item_special_service_operate_0".equals(tag)) {
            return new ItemSpecialServiceOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_service_operate is invalid. Received: " + tag);
      }
      case  770: {
          if ("layout/item_special_service_refund_0".equals(tag)) {
            return new ItemSpecialServiceRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_service_refund is invalid. Received: " + tag);
      }
      case  771: {
          if ("layout/item_special_symptom_0".equals(tag)) {
            return new ItemSpecialSymptomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_symptom is invalid. Received: " + tag);
      }
      case  772: {
          if ("layout/item_specialty_landing_page_0".equals(tag)) {
            return new ItemSpecialtyLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specialty_landing_page is invalid. Received: " + tag);
      }
      case  773: {
          if ("layout/item_sport_plan_template_0".equals(tag)) {
            return new ItemSportPlanTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sport_plan_template is invalid. Received: " + tag);
      }
      case  774: {
          if ("layout/item_standard_and_survey_0".equals(tag)) {
            return new ItemStandardAndSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_standard_and_survey is invalid. Received: " + tag);
      }
      case  775: {
          if ("layout/item_step_record_reminder_0".equals(tag)) {
            return new ItemStepRecordReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_step_record_reminder is invalid. Received: " + tag);
      }
      case  776: {
          if ("layout/item_structure_report_0".equals(tag)) {
            return new ItemStructureReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_structure_report is invalid. Received: " + tag);
      }
      case  777: {
          if ("layout/item_structure_report_image_0".equals(tag)) {
            return new ItemStructureReportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_structure_report_image is invalid. Received: " + tag);
      }
      case  778: {
          if ("layout/item_structure_report_image_medialist_0".equals(tag)) {
            return new ItemStructureReportImageMedialistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_structure_report_image_medialist is invalid. Received: " + tag);
      }
      case  779: {
          if ("layout/item_structure_report_lab_0".equals(tag)) {
            return new ItemStructureReportLabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_structure_report_lab is invalid. Received: " + tag);
      }
      case  780: {
          if ("layout/item_sub_department_0".equals(tag)) {
            return new ItemSubDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_department is invalid. Received: " + tag);
      }
      case  781: {
          if ("layout/item_sub_service_package_0".equals(tag)) {
            return new ItemSubServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_service_package is invalid. Received: " + tag);
      }
      case  782: {
          if ("layout/item_subsequent_check_in_0".equals(tag)) {
            return new ItemSubsequentCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subsequent_check_in is invalid. Received: " + tag);
      }
      case  783: {
          if ("layout/item_subsequent_check_record_0".equals(tag)) {
            return new ItemSubsequentCheckRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subsequent_check_record is invalid. Received: " + tag);
      }
      case  784: {
          if ("layout/item_survey_current_not_support_0".equals(tag)) {
            return new ItemSurveyCurrentNotSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_current_not_support is invalid. Received: " + tag);
      }
      case  785: {
          if ("layout/item_survey_date_question_0".equals(tag)) {
            return new ItemSurveyDateQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_date_question is invalid. Received: " + tag);
      }
      case  786: {
          if ("layout/item_survey_file_0".equals(tag)) {
            return new ItemSurveyFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_file is invalid. Received: " + tag);
      }
      case  787: {
          if ("layout/item_survey_head_title_0".equals(tag)) {
            return new ItemSurveyHeadTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_head_title is invalid. Received: " + tag);
      }
      case  788: {
          if ("layout/item_survey_logic_select_0".equals(tag)) {
            return new ItemSurveyLogicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_logic_select is invalid. Received: " + tag);
      }
      case  789: {
          if ("layout/item_survey_multi_option_0".equals(tag)) {
            return new ItemSurveyMultiOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_multi_option is invalid. Received: " + tag);
      }
      case  790: {
          if ("layout/item_survey_option_question_0".equals(tag)) {
            return new ItemSurveyOptionQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_option_question is invalid. Received: " + tag);
      }
      case  791: {
          if ("layout/item_survey_option_select_0".equals(tag)) {
            return new ItemSurveyOptionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_option_select is invalid. Received: " + tag);
      }
      case  792: {
          if ("layout/item_survey_phone_number_0".equals(tag)) {
            return new ItemSurveyPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_phone_number is invalid. Received: " + tag);
      }
      case  793: {
          if ("layout/item_survey_public_title_0".equals(tag)) {
            return new ItemSurveyPublicTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_public_title is invalid. Received: " + tag);
      }
      case  794: {
          if ("layout/item_survey_rating_0".equals(tag)) {
            return new ItemSurveyRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_rating is invalid. Received: " + tag);
      }
      case  795: {
          if ("layout/item_survey_satisfaction_0".equals(tag)) {
            return new ItemSurveySatisfactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_satisfaction is invalid. Received: " + tag);
      }
      case  796: {
          if ("layout/item_survey_satisfaction_option_0".equals(tag)) {
            return new ItemSurveySatisfactionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_satisfaction_option is invalid. Received: " + tag);
      }
      case  797: {
          if ("layout/item_survey_single_option_0".equals(tag)) {
            return new ItemSurveySingleOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_single_option is invalid. Received: " + tag);
      }
      case  798: {
          if ("layout/item_survey_sub_title_0".equals(tag)) {
            return new ItemSurveySubTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_sub_title is invalid. Received: " + tag);
      }
      case  799: {
          if ("layout/item_survey_text_num_question_0".equals(tag)) {
            return new ItemSurveyTextNumQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_text_num_question is invalid. Received: " + tag);
      }
      // 800 is the highest id handled here, so any id above it goes straight to the null return.
      // Extending the range means adding a case here and matching its tag and class the same way.
      case  800: {
          if ("layout/item_survey_text_question_0".equals(tag)) {
            return new ItemSurveyTextQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_text_question is invalid. Received: " + tag);
      }
    }
    // Only an id outside 751 to 800 reaches this line, so the method has two failure modes. An
    // unknown id returns null without touching the view or the tag. A known id whose tag does not
    // match throws inside its case instead. Callers cannot treat null as "bad tag", because a bad
    // tag on a known id never produces null.
    return null;
  }

}
