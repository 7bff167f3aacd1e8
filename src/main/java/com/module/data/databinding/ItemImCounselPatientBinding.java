/*
 * Declares the five text views and the four variables of a counselling patient row;
 * ItemImCounselPatientBindingImpl supplies the setters and fills the views. Each variable is set
 * on its own, and each getter returns whatever its matching setter last stored.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemCounselPatient;

/**
 * Views and variables of item_im_counsel_patient.xml that its callers use.
 */
public abstract class ItemImCounselPatientBinding extends ViewDataBinding {
    /**
     * Typed as Object, so any value can be passed in; the implementation only stores it.
     */
    @Bindable
    protected Object mShowSelect;

    @Bindable
    protected ItemCounselPatient mPatient;

    @Bindable
    protected ItemCounselPatient mItem;

    @Bindable
    protected ItemCounselPatient mCounsel;

    /**
     * The five views arrive in constructor order, from index 1 to index 5 of the bindings array.
     */
    public final TextView nameText;

    public final TextView genderText;

    public final TextView ageText;

    public final TextView planText;

    public final TextView timeText;

    public ItemImCounselPatientBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView genderText, TextView ageText, TextView planText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.genderText = genderText;
        this.ageText = ageText;
        this.planText = planText;
        this.timeText = timeText;
    }

    public abstract void setShowSelect(Object showSelect);

    public Object getShowSelect() {
        return mShowSelect;
    }

    public abstract void setPatient(ItemCounselPatient patient);

    public ItemCounselPatient getPatient() {
        return mPatient;
    }

    public abstract void setItem(ItemCounselPatient item);

    public ItemCounselPatient getItem() {
        return mItem;
    }

    public abstract void setCounsel(ItemCounselPatient counsel);

    public ItemCounselPatient getCounsel() {
        return mCounsel;
    }
}
