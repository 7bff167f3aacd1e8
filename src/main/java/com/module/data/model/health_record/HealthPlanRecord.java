/*
 * Describes one node of a health-management plan as a data-binding list item, and the same class
 * serves as both parent and child: management types, reminder parameters and physical activity
 * items are all nested lists of this type, while nutrition entries use ItemNutritionPlan. Every
 * value arrives as a string and the getters hand it back unchanged, so any parsing of numbers is
 * left to whoever reads them. A binding adapter asks getLayoutId for a row layout, which depends
 * on both the requested view type and adjustType, and binds the record to the healthPlan variable.
 */
package com.module.data.model.health_record;

import com.module.data.R;
import com.module.data.model.health_plan.ItemNutritionPlan;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class HealthPlanRecord implements BindingItem {

    /**
     * Guidance text and its child list. The children are further HealthPlanRecord nodes, so the
     * structure can nest to any depth.
     */
    private String guidanceContent;
    private List<HealthPlanRecord> managementTypeList;

    /**
     * Compared only by exact string match in getLayoutId. A null or unrecognised value leaves the
     * layout choice to viewType alone.
     */
    private String adjustType;
    private String reminderContent;
    /**
     * Counts such as days, duration and times are kept as raw strings and are neither validated
     * nor converted here.
     */
    private String reminderDays;
    private String reminderDuration;
    private List<HealthPlanRecord> reminderParameters;
    private String reminderTimes;
    private String reminderType;
    private String reminderTypeId;
    private String reminderTypeName;
    /**
     * A value such as "30" for minutes stays text until a layout or caller formats it.
     */
    private String sportFrequency;
    private String sportHeatQuantity;
    private String sportMinute;
    private String sportName;
    private String text;
    private String title;

    private List<HealthPlanRecord> physicalActivityItemList;

    private List<ItemNutritionPlan> nutritionTemplateContentVos;
    /**
     * View type codes passed in by the adapter. SPORT_OBJECTIVE is tested before SPORT_PLAN in
     * getLayoutId.
     */
    public static final int SPORT_PLAN = 2;
    public static final int SPORT_OBJECTIVE = 1;

    @Override
    public int getDataId(int viewType) {
        return BR.healthPlan;
    }

    @Override
    public int getLayoutId(int viewType) {
        // The checks run top to bottom and each one returns at once. With viewType 1, the
        // objective layout wins even if adjustType is "504100003". With viewType 2 and adjustType
        // "504100002", the objective layout still wins, because the adjustType half of this test
        // is true.
        if (viewType == SPORT_OBJECTIVE || "504100002".equals(adjustType)) {
            return R.layout.item_patient_management_objective;//运动目标
        }

        if (viewType == SPORT_PLAN || "504100003".equals(adjustType)) {
            return R.layout.item_patient_management_sport;//运动计划
        }
        // The nutrition layout has no view type of its own. It is picked only through adjustType,
        // and only for a viewType other than 1 or 2.
        if ("504100004".equals(adjustType)) {
            return R.layout.item_record_nutrition_plan_meal_adjust;//膳食营养
        }
        // Any other combination falls back to the general plan row, including a null adjustType
        // with an unknown viewType.
        return R.layout.item_patient_management_plan;

    }

    public String getAdjustType() {
        return adjustType;
    }

    public String getGuidanceContent() {
        return guidanceContent;
    }

    public List<HealthPlanRecord> getManagementTypeList() {
        return managementTypeList;
    }

    public List<ItemNutritionPlan> getNutritionTemplateContentVos() {
        return nutritionTemplateContentVos;
    }

    public List<HealthPlanRecord> getPhysicalActivityItemList() {
        return physicalActivityItemList;
    }

    public String getReminderContent() {
        return reminderContent;
    }

    public String getReminderDays() {
        return reminderDays;
    }

    public String getReminderDuration() {
        return reminderDuration;
    }

    public List<HealthPlanRecord> getReminderParameters() {
        return reminderParameters;
    }

    public String getReminderTimes() {
        return reminderTimes;
    }

    public String getReminderType() {
        return reminderType;
    }

    public String getReminderTypeId() {
        return reminderTypeId;
    }

    public String getReminderTypeName() {
        return reminderTypeName;
    }

    public String getSportFrequency() {
        return sportFrequency;
    }

    public String getSportHeatQuantity() {
        return sportHeatQuantity;
    }

    public String getSportMinute() {
        return sportMinute;
    }

    public String getSportName() {
        return sportName;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdjustType(String adjustType) {
        this.adjustType = adjustType;
    }

    public void setGuidanceContent(String guidanceContent) {
        this.guidanceContent = guidanceContent;
    }

    public void setManagementTypeList(List<HealthPlanRecord> managementTypeList) {
        this.managementTypeList = managementTypeList;
    }

    public void setNutritionTemplateContentVos(List<ItemNutritionPlan> nutritionTemplateContentVos) {
        this.nutritionTemplateContentVos = nutritionTemplateContentVos;
    }

    public void setPhysicalActivityItemList(List<HealthPlanRecord> physicalActivityItemList) {
        this.physicalActivityItemList = physicalActivityItemList;
    }

    public void setReminderContent(String reminderContent) {
        this.reminderContent = reminderContent;
    }

    public void setReminderDays(String reminderDays) {
        this.reminderDays = reminderDays;
    }

    public void setReminderDuration(String reminderDuration) {
        this.reminderDuration = reminderDuration;
    }

    public void setReminderParameters(List<HealthPlanRecord> reminderParameters) {
        this.reminderParameters = reminderParameters;
    }

    public void setReminderTimes(String reminderTimes) {
        this.reminderTimes = reminderTimes;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public void setReminderTypeId(String reminderTypeId) {
        this.reminderTypeId = reminderTypeId;
    }

    public void setReminderTypeName(String reminderTypeName) {
        this.reminderTypeName = reminderTypeName;
    }

    public void setSportFrequency(String sportFrequency) {
        this.sportFrequency = sportFrequency;
    }

    public void setSportHeatQuantity(String sportHeatQuantity) {
        this.sportHeatQuantity = sportHeatQuantity;
    }

    public void setSportMinute(String sportMinute) {
        this.sportMinute = sportMinute;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
