/*
 * Declares the views and variables of the add-medication layout for its binding subclass. The
 * constructor stores the views it is handed and looks up templateButton by id in the root; the
 * abstract setters are left to the subclass, which marks what changed and rebinds. There are two
 * groups of state. rootShown, description and note feed views directly. mCanAdd, mRootVisible,
 * mTips and mTitle have setters in the subclass that either forward to the first group or request
 * a refresh.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;

public abstract class LayoutAddMedicationBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Not passed in like the other views: it is looked up by R.id.template_button in the constructor
   * and is null if the root has no such view.
   */
  public final android.view.View templateButton;
    @NonNull
    public final StdBtnDashBinding dashButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView medicationList;
    @NonNull
    public final TextView descriptionView;
    // variables
    public boolean rootShown;
    public CharSequence description;
    public String note;
    /**
     * The argument order differs from the field declaration order; the subclass passes binding
     * slots in exactly this order, so the two must change together.
     */
    public LayoutAddMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StdBtnDashBinding dashButton, ConstraintLayout rootLayout, TextView titleView,
        RecyclerView medicationList, TextView descriptionView, TextView noteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashButton = dashButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.medicationList = medicationList;
        this.descriptionView = descriptionView;
        this.noteView = noteView;
        this.templateButton = _root.findViewById(com.aldenex.medical.provider.R.id.template_button);
  }
    public abstract void setRootShown(boolean rootShown);
    public abstract void setDescription(@Nullable CharSequence description);
    public abstract void setNote(@Nullable String note);

    public boolean mCanAdd;
    public boolean mRootVisible;
    public String mTips;
    public String mTitle;

    public abstract void setCanAdd(boolean canAdd);

    public abstract void setRootVisible(boolean rootVisible);

    public abstract void setTips(String tips);

    public abstract void setTitle(String title);
}
