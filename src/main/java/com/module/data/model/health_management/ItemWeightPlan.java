/*
 * Plain data holder for one weight-plan row. It stores a plan group name, an assessment ID, a
 * patient ID and two flags, and it supplies the layout and binding variable that a binding list
 * adapter asks for. Its only logic is getUnderlineSelectedName, which styles a given name for
 * display.
 */
package com.module.data.model.health_management;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

/**
 * List item that always uses R.layout.item_weight_plan and BR.weightPlan, whatever the
 * item type. The selection flag is a plain field, so changing it does not refresh views already
 * bound to it.
 */
public class ItemWeightPlan implements SelectableBindingItem
{
    private String baseHealthManagementPlanGroupName;
    private String healthManagementAssessmentId;
    /**
     * Both flags start as false. isSelected is the one the SelectableBindingItem selection methods
     * read and write, while isAddNew only has its own getter and setter.
     */
    private boolean isAddNew, isSelected;
    private String patientId;

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_weight_plan;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int getDataId(int itemType) {
        return BR.weightPlan;
    }

    /**
     * Underlines the argument, not the stored baseHealthManagementPlanGroupName, with one
     * UnderlineSpan from index 0 to its length and flags 0; for a six-character name the span
     * covers indexes 0 to 6. A new SpannableString is built on each call, so nothing here is
     * cached or kept on the item.
     */
    public SpannableString getUnderlineSelectedName(
            String baseHealthManagementPlanGroupName) {
        SpannableString spannableString = new SpannableString(baseHealthManagementPlanGroupName);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
        return spannableString;
    }

    public boolean isAddNew()
    {
        return isAddNew;
    }

    public void setAddNew(boolean addNew)
    {
        isAddNew = addNew;
    }

    public String getBaseHealthManagementPlanGroupName()
    {
        return baseHealthManagementPlanGroupName;
    }

    public void setBaseHealthManagementPlanGroupName(String baseHealthManagementPlanGroupName)
    {
        this.baseHealthManagementPlanGroupName = baseHealthManagementPlanGroupName;
    }

    public String getHealthManagementAssessmentId()
    {
        return healthManagementAssessmentId;
    }

    public void setHealthManagementAssessmentId(String healthManagementAssessmentId)
    {
        this.healthManagementAssessmentId = healthManagementAssessmentId;
    }

    public String getPatientId()
    {
        return patientId;
    }

    public void setPatientId(String patientId)
    {
        this.patientId = patientId;
    }
}
