/*
 * List item for a health intervention template to pick from: a plan group id and name, its
 * creator, management type, patient category, remark, task count and task list. Every view type
 * uses the same layout and binds as item.
 */
package com.module.data.model.health_center;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemHealthInterventionTemplate extends BaseObservable implements BindingItem {
    private String baseHealthManagementPlanGroupId;
    private String baseHealthManagementPlanGroupName;
    /**
     * Each task is itself a list item, so this list can feed a nested list.
     */
    private List<ItemHealthInterventionTemplateTask> baseInterventionTaskList;
    private String createUserName;
    private String managementTypeName;
    private String patientCategoryName;
    private String remark;
    /**
     * Kept apart from the task list, so it can differ from that list's size.
     */
    private int taskCount;

    public String getBaseHealthManagementPlanGroupId() {
        return baseHealthManagementPlanGroupId;
    }

    public String getBaseHealthManagementPlanGroupName() {
        return baseHealthManagementPlanGroupName;
    }

    public List<ItemHealthInterventionTemplateTask> getBaseInterventionTaskList() {
        return baseInterventionTaskList;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getManagementTypeName() {
        return managementTypeName;
    }

    public String getPatientCategoryName() {
        return patientCategoryName;
    }

    public String getRemark() {
        return remark;
    }

    public int getTaskCount() {
        return taskCount;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_health_intervention_template_to_use;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
