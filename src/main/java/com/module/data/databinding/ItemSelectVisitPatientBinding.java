/*
 * Declares the views and variables shared by a patient picker row binding. The constructor stores
 * nine views in final fields, and mPatient, mPosition and mShowDelete hold the current values.
 * setPosition and setShowDelete are abstract, so a concrete subclass decides how a new value
 * reaches the views. Only getPatient is implemented here.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.patient.ISelectVisitPatient;

public abstract class ItemSelectVisitPatientBinding extends ViewDataBinding {
    /**
     * Writing these fields directly changes nothing on screen; the subclass setters also mark the
     * value dirty and schedule a rebind.
     */
    public ISelectVisitPatient mPatient;
    public int mPosition;
    public boolean mShowDelete;
    public final View dividerView;
    public final FlexboxLayout flexboxLayout;
    public final AppCompatImageView ivDeleteIcon;
    public final LinearLayoutCompat llInfoContainer;
    public final AppCompatTextView ageText;
    public final AppCompatTextView genderText;
    public final AppCompatTextView identifierText;
    public final AppCompatTextView indentedNameText;
    public final AppCompatTextView relationText;
    /**
     * _localFieldCount sizes the set of observable slots the base class tracks, and each view
     * argument must already be the matching view of the inflated layout.
     */
    public ItemSelectVisitPatientBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, FlexboxLayout flexboxLayout, AppCompatImageView ivDeleteIcon, LinearLayoutCompat llInfoContainer, AppCompatTextView ageText, AppCompatTextView genderText, AppCompatTextView identifierText, AppCompatTextView indentedNameText, AppCompatTextView relationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.flexboxLayout = flexboxLayout;
        this.ivDeleteIcon = ivDeleteIcon;
        this.llInfoContainer = llInfoContainer;
        this.ageText = ageText;
        this.genderText = genderText;
        this.identifierText = identifierText;
        this.indentedNameText = indentedNameText;
        this.relationText = relationText;
    }
    public ISelectVisitPatient getPatient() {
        return mPatient;
    }
    public abstract void setPosition(int position);
    public abstract void setShowDelete(boolean showDelete);
}
