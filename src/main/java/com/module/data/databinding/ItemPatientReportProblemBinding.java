/*
 * Abstract binding for a report problem row that holds two bindable variables, a problem and a
 * search keyword, and exposes no view fields. Subclasses must implement both setters. Each getter
 * only returns the field its setter stores, so it is null until a subclass sets it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.report.ItemPatientReportProblem;

/**
 * Views and variables of the layout that ItemPatientReportProblemBindingImpl binds.
 */
public abstract class ItemPatientReportProblemBinding extends ViewDataBinding {
    @Bindable
    protected ItemPatientReportProblem mproblem;

    @Bindable
    protected String mkeyword;

    public ItemPatientReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProblem(ItemPatientReportProblem problem);

    public ItemPatientReportProblem getProblem() {
        return mproblem;
    }

    public abstract void setKeyword(String keyword);

    public String getKeyword() {
        return mkeyword;
    }
}
