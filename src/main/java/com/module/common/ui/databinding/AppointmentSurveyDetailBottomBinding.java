/*
 * Abstract binding for the bottom bar of the appointment survey detail: it holds the container and
 * submit button and declares setters for a checked state and an AppointmentSurveyViewModel. It
 * carries the bindable fields checked and viewModel beside mChecked and mViewModel, and getChecked
 * reads mChecked.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.appointment.AppointmentSurveyViewModel;
import androidx.databinding.Bindable;

public abstract class AppointmentSurveyDetailBottomBinding extends ViewDataBinding {
    @Bindable
    protected boolean checked;

    @Bindable
    protected AppointmentSurveyViewModel viewModel;


    public final LinearLayout container;

    public final TextView submitButton;

    public AppointmentSurveyViewModel mViewModel;

    public boolean mChecked;

    public AppointmentSurveyDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(AppointmentSurveyViewModel viewModel);

    public abstract void setChecked(boolean checked);

    /**
     * Returns mChecked, not the protected checked field, so its value depends on what the subclass
     * setChecked writes there.
     */
    public boolean getChecked() {
        return mChecked;
    }
}
