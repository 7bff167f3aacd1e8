/*
 * Defines the shape of an exercise-plan row with three bindable variables: a colour held as
 * Object, an int position and a HealthPlanRecord. A subclass implements the three setters. The
 * getters return the stored values, so getPosition gives 0 and the others give null until set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.HealthPlanRecord;

/**
 * Views and variables of item_patient_management_sport.xml that its callers use.
 */
public abstract class ItemPatientManagementSportBinding extends ViewDataBinding {
    @Bindable
    protected Object mColor;

    @Bindable
    protected int mPosition;

    @Bindable
    protected HealthPlanRecord mHealthPlan;

    public ItemPatientManagementSportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColor(Object color);

    public Object getColor() {
        return mColor;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setHealthPlan(HealthPlanRecord healthPlan);

    public HealthPlanRecord getHealthPlan() {
        return mHealthPlan;
    }
}
