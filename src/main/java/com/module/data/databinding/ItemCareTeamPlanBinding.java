/*
 * Declares the plan row's selection mark, title and subtitle handles, plus three variables: the
 * plan, a position and whether the mark shows. ItemCareTeamPlanBindingImpl sets the handles
 * through the constructor and implements the three setters.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemCareTeamPlan;

/**
 * A care team plan row: its name, its comment and a selection mark.
 */
public abstract class ItemCareTeamPlanBinding extends ViewDataBinding {
    public final ImageView selectView;
    public final TextView titleText;
    public final TextView subtitleText;

    @Bindable
    protected ItemCareTeamPlan mPlan;

    /**
     * A plain int that stays 0 until setPosition is called.
     */
    @Bindable
    protected int mPosition;

    /**
     * Stays false until setShowSelect is called; the implementation hides the mark while it is
     * false.
     */
    @Bindable
    protected boolean mShowSelect;

    public ItemCareTeamPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectView = selectView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setPlan(ItemCareTeamPlan plan);

    public ItemCareTeamPlan getPlan() {
        return mPlan;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setShowSelect(boolean showSelect);

    public boolean isShowSelect() {
        return mShowSelect;
    }
}
