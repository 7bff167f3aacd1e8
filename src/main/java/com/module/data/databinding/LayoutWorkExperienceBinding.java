/*
 * Holds sixteen text views of the work experience layout and two bindable entries of the same
 * type, item and workExperience. The Impl fills the fields from mapped views. It binds only the
 * start and end date views, taking the dates from item when it is set and from workExperience
 * otherwise. The other fourteen views get no binding here.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemWorkExperience;

/**
 * Views and variables of layout_work_experience.xml that its callers use.
 */
public abstract class LayoutWorkExperienceBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView markedLabelOne;
    public final TextView markedLabelTwo;
    public final TextView requiredLabelOne;
    public final TextView requiredLabelTwo;
    public final TextView deleteButton;
    public final TextView startDateText;
    public final TextView endDateText;
    public final TextView tvTitle;
    public final TextView tvTimeTitle;
    public final TextView tvEmployerTitle;
    public final TextView tvPositionTitle;
    public final TextView tvRemarkTitle;
    public final TextView btnDelete;
    public final TextView tvStartDate;
    public final TextView tvEndDate;

    /**
     * Takes precedence over mWorkExperience for the date views whenever it is non-null.
     */
    @Bindable
    protected ItemWorkExperience mItem;

    /**
     * Used for the date views only while mItem is null.
     */
    @Bindable
    protected ItemWorkExperience mWorkExperience;

    /**
     * The parameter order must match the Impl's slots 1 to 16 as listed in its id table. All
     * sixteen are TextView, so swapping two would bind a field to the wrong view with no error.
     */
    public LayoutWorkExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView markedLabelOne, TextView markedLabelTwo, TextView requiredLabelOne, TextView requiredLabelTwo, TextView deleteButton, TextView startDateText, TextView endDateText, TextView tvTitle, TextView tvTimeTitle, TextView tvEmployerTitle, TextView tvPositionTitle, TextView tvRemarkTitle, TextView btnDelete, TextView tvStartDate, TextView tvEndDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.markedLabelOne = markedLabelOne;
        this.markedLabelTwo = markedLabelTwo;
        this.requiredLabelOne = requiredLabelOne;
        this.requiredLabelTwo = requiredLabelTwo;
        this.deleteButton = deleteButton;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.tvTitle = tvTitle;
        this.tvTimeTitle = tvTimeTitle;
        this.tvEmployerTitle = tvEmployerTitle;
        this.tvPositionTitle = tvPositionTitle;
        this.tvRemarkTitle = tvRemarkTitle;
        this.btnDelete = btnDelete;
        this.tvStartDate = tvStartDate;
        this.tvEndDate = tvEndDate;
    }

    /**
     * The Impl records dirty bit 0x1L and schedules a rebind, so the date views change on the next
     * binding pass, not during this call.
     */
    public abstract void setItem(ItemWorkExperience item);

    public ItemWorkExperience getItem() {
        return mItem;
    }

    public abstract void setWorkExperience(ItemWorkExperience workExperience);

    public ItemWorkExperience getWorkExperience() {
        return mWorkExperience;
    }
}
