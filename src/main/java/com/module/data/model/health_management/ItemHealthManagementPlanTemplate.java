/*
 * Models a health management plan template with four optional sub-plans: management targets,
 * monitoring reminders, nutrition and physical activity. The isShow methods decide which sections
 * appear. Each requires its sub-plan to be present and its item list to be non-empty, and
 * nutrition also needs at least one non-empty entry. Only the plan count is bindable and notifies
 * on change; the other fields are plain values set and read directly.
 */
package com.module.data.model.health_management;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.data.model.health_plan.ItemManagementTargetTemplate;
import com.module.data.model.health_plan.ItemNutritionPlan;
import com.module.data.model.health_plan.ItemNutritionPlanTemplate;
import com.module.data.model.health_plan.ItemReminderPlanTemplate;
import com.module.data.model.health_plan.ItemSportPlanTemplate;
import com.module.util.CollectionUtils;

import colorbinding.BindingItem;

public class ItemHealthManagementPlanTemplate extends BaseObservable implements BindingItem {
    /**
     * The only list type that getLayoutId maps to a layout. Any other type yields 0.
     */
    public static final int TYPE_LIST_TO_USE = 0x1;

    /**
     * The only bindable property. Its setter notifies so a bound count label refreshes.
     */
    private int healthManagementPlanCount;
    private String baseHealthManagementPlanGroupId;
    private String baseHealthManagementPlanGroupName;
    private String createUserName;
    /**
     * Kept as a String rather than a boolean, exactly as set.
     */
    private String isEditEnable;
    private ItemManagementTargetTemplate managementTargetPlan;
    private String managementTypeId;
    private String managementTypeName;
    private ItemReminderPlanTemplate monitoringPlan;
    private ItemNutritionPlanTemplate nutritionPlan;
    private String patientCategoryId;
    private String patientCategoryName;
    private ItemSportPlanTemplate physicalActivityPlan;
    private String remark;
    private String visibleScopeId;


    public boolean isShowManagerTarget() {
        // False when the target plan is null or CollectionUtils.isEmptyList reports its parameter
        // list empty.
        return managementTargetPlan != null && !CollectionUtils.isEmptyList(managementTargetPlan.getPlanParameterList());
    }

    public boolean isShowMonitorPlan() {
        return monitoringPlan != null && !CollectionUtils.isEmptyList(monitoringPlan.getReminderParameterList());
    }

    public boolean isShowNutritionPlan() {
        // False when the nutrition plan is null or its content list is empty by
        // CollectionUtils.isEmptyList.
        if (nutritionPlan == null || CollectionUtils.isEmptyList(nutritionPlan.getNutritionTemplateContentVos()))
            return false;
        else {
            int len = 0;
            for (ItemNutritionPlan itemNutritionPlan : nutritionPlan.getNutritionTemplateContentVos()) {
                // Counts entries that are null or report isEmpty. The section shows only if that
                // count is below the list size. For example, 3 entries with 2 empty give 2 < 3,
                // which is true. With all 3 empty, 3 < 3 is false.
                if (itemNutritionPlan == null || itemNutritionPlan.isEmpty()) len++;
            }
            return len < nutritionPlan.getNutritionTemplateContentVos().size();
        }
    }

    public boolean isShowSportPlan() {
        return physicalActivityPlan != null && !CollectionUtils.isEmptyList(physicalActivityPlan.getBasePhysicalActivityPlanItemList());
    }

    public void setHealthManagementPlanCount(int healthManagementPlanCount) {
        this.healthManagementPlanCount = healthManagementPlanCount;
        // Notifies the bindable count so views bound to getHealthManagementPlanCount update.
        notifyPropertyChanged(BR.healthManagementPlanCount);
    }

    public String getBaseHealthManagementPlanGroupId() {
        return baseHealthManagementPlanGroupId;
    }

    public String getBaseHealthManagementPlanGroupName() {
        return baseHealthManagementPlanGroupName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    @Override
    public int getDataId(int type) {
        return BR.template;
    }

    @Bindable
    public int getHealthManagementPlanCount() {
        return healthManagementPlanCount;
    }

    public String getIsEditEnable() {
        return isEditEnable;
    }

    @Override
    public int getLayoutId(int type) {
        // Only TYPE_LIST_TO_USE gets item_health_management_plan_template.
        if (type == TYPE_LIST_TO_USE) {
            return R.layout.item_health_management_plan_template;
        }
        return 0;
    }

    public ItemManagementTargetTemplate getManagementTargetPlan() {
        return managementTargetPlan;
    }

    public String getManagementTypeId() {
        return managementTypeId;
    }

    public String getManagementTypeName() {
        return managementTypeName;
    }

    public ItemReminderPlanTemplate getMonitoringPlan() {
        return monitoringPlan;
    }

    public ItemNutritionPlanTemplate getNutritionPlan() {
        return nutritionPlan;
    }

    public String getPatientCategoryId() {
        return patientCategoryId;
    }

    public String getPatientCategoryName() {
        return patientCategoryName;
    }

    public ItemSportPlanTemplate getPhysicalActivityPlan() {
        return physicalActivityPlan;
    }

    public String getRemark() {
        return remark;
    }

    public String getVisibleScopeId() {
        return visibleScopeId;
    }

    public void setBaseHealthManagementPlanGroupId(String baseHealthManagementPlanGroupId) {
        this.baseHealthManagementPlanGroupId = baseHealthManagementPlanGroupId;
    }

    public void setBaseHealthManagementPlanGroupName(String baseHealthManagementPlanGroupName) {
        this.baseHealthManagementPlanGroupName = baseHealthManagementPlanGroupName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }


    public void setIsEditEnable(String isEditEnable) {
        this.isEditEnable = isEditEnable;
    }

    public void setManagementTargetPlan(ItemManagementTargetTemplate managementTargetPlan) {
        this.managementTargetPlan = managementTargetPlan;
    }

    public void setManagementTypeId(String managementTypeId) {
        this.managementTypeId = managementTypeId;
    }

    public void setManagementTypeName(String managementTypeName) {
        this.managementTypeName = managementTypeName;
    }

    public void setMonitoringPlan(ItemReminderPlanTemplate monitoringPlan) {
        this.monitoringPlan = monitoringPlan;
    }

    public void setNutritionPlan(ItemNutritionPlanTemplate nutritionPlan) {
        this.nutritionPlan = nutritionPlan;
    }

    public void setPatientCategoryId(String patientCategoryId) {
        this.patientCategoryId = patientCategoryId;
    }

    public void setPatientCategoryName(String patientCategoryName) {
        this.patientCategoryName = patientCategoryName;
    }

    public void setPhysicalActivityPlan(ItemSportPlanTemplate physicalActivityPlan) {
        this.physicalActivityPlan = physicalActivityPlan;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVisibleScopeId(String visibleScopeId) {
        this.visibleScopeId = visibleScopeId;
    }
}
