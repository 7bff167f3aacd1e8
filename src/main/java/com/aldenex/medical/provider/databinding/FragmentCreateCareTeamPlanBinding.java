/*
 * Declares the binding for a care-team plan form. It has edit fields for name, phone, email,
 * address, note, date and time, a yes/no radio group, title and subtitle texts and a submit
 * button. It also carries three bindable variables: the plan, an editable flag and a required
 * flag. The constructor only stores views that a subclass has already resolved, and the subclass
 * implements the three setters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemCareTeamPlan;

/**
 * 创建协作方案
 */
public abstract class FragmentCreateCareTeamPlanBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final EditText addressEdit;
    @NonNull
    public final EditText noteEdit;
    @NonNull
    public final EditText dateEdit;
    @NonNull
    public final EditText timeEdit;
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final RadioButton yesButton;
    @NonNull
    public final RadioButton noButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * These bindable fields are meant to be set through the abstract setters below, whose storage
     * and change handling are left to the subclass.
     */
    @Bindable
    public ItemCareTeamPlan plan;
    @Bindable
    public boolean editable;
    @Bindable
    public boolean required;

    /**
     * Views arrive already cast by the subclass, in parameter order, and none is looked up here.
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots.
     */
    public FragmentCreateCareTeamPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             Button submitButton, EditText nameEdit, EditText phoneEdit, EditText emailEdit, EditText addressEdit,
                                             EditText noteEdit, EditText dateEdit, EditText timeEdit, RadioGroup typeGroup, RadioButton yesButton,
                                             RadioButton noButton, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.addressEdit = addressEdit;
        this.noteEdit = noteEdit;
        this.dateEdit = dateEdit;
        this.timeEdit = timeEdit;
        this.typeGroup = typeGroup;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each setter is implemented by the subclass, which decides whether a new value schedules a
     * rebind.
     */
    public abstract void setPlan(@Nullable ItemCareTeamPlan plan);

    public abstract void setEditable(boolean editable);

    public abstract void setRequired(boolean required);
}
