/*
 * Declares the views and bound values of the care team create or edit dialog, leaving the binding
 * logic to a concrete subclass. The constructor stores the thirteen views handed in by the caller.
 * Callers push data through setCareTeam and setIntroLength, and the subclass keeps those values in
 * mCareTeam and mIntroLength. mClickable has no abstract setter here, so it is set through a
 * setter declared on the subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemCareTeam;

public abstract class FragmentCreateOrEditCareTeamDialogBinding extends ViewDataBinding {
    public final TextView nameLabel;
    public final TextView organizationLabel;
    public final EditText departmentEditText;
    public final EditText introductionEditText;
    public final EditText nameEditText;
    public final RadioGroup radioGroup;
    public final RadioButton familyRadioButton;
    public final RadioButton healthRadioButton;
    public final Spinner organizationSpinner;
    public final TextView departmentLabel;
    public final TextView nameTitleLabel;
    public final TextView organizationTitleLabel;
    public final TextView typeTitleLabel;

    /**
     * These bound values are public and are written by the subclass setters before each rebind is
     * requested.
     */
    public ItemCareTeam mCareTeam;
    public int mIntroLength;
    public boolean mClickable;

    public FragmentCreateOrEditCareTeamDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameLabel
        , TextView organizationLabel
        , EditText departmentEditText
        , EditText introductionEditText
        , EditText nameEditText
        , RadioGroup radioGroup
        , RadioButton familyRadioButton
        , RadioButton healthRadioButton
        , Spinner organizationSpinner
        , TextView departmentLabel
        , TextView nameTitleLabel
        , TextView organizationTitleLabel
        , TextView typeTitleLabel
    ) {
        // The local field count goes straight to the base class, which sizes its table of observed
        // objects from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLabel = nameLabel;
        this.organizationLabel = organizationLabel;
        this.departmentEditText = departmentEditText;
        this.introductionEditText = introductionEditText;
        this.nameEditText = nameEditText;
        this.radioGroup = radioGroup;
        this.familyRadioButton = familyRadioButton;
        this.healthRadioButton = healthRadioButton;
        this.organizationSpinner = organizationSpinner;
        this.departmentLabel = departmentLabel;
        this.nameTitleLabel = nameTitleLabel;
        this.organizationTitleLabel = organizationTitleLabel;
        this.typeTitleLabel = typeTitleLabel;
    }
    public abstract void setCareTeam(ItemCareTeam careTeam);
    public abstract void setIntroLength(int introLength);
}
