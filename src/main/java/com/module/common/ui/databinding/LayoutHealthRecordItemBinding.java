/*
 * Declares the views and variables that a health-record item layout exposes: an included
 * sugar-file detail binding, an included dash button binding, an icon, a list and three text
 * views. LayoutHealthRecordItemBindingImpl implements the abstract setters, storing each value in
 * its m-field and scheduling a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.sugar_file.SugarFileBean;
import com.module.entities.health_record.VitalSignRecord;

public abstract class LayoutHealthRecordItemBinding extends ViewDataBinding {
    public final LayoutHealthRecordSugarFileDetail2Binding sugarFileDetail;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final StdBtnDashBinding addButton;
    public final TextView bloodPressureText;
    public final TextView moreText;
    public final TextView heightWeightText;
    /**
     * mBloodPressureRecord has no abstract setter here. It is set through setVariable with
     * BR.bloodPressureRecord or through setBloodPressureRecord on
     * LayoutHealthRecordItemBindingImpl.
     */
    public VitalSignRecord mHeightWeightRecord;
    public VitalSignRecord mBloodPressureRecord;
    /**
     * mCollapsed and mExpanded are separate flags, and the subclass combines them to decide
     * whether the list is visible.
     */
    public boolean mCollapsed;
    public boolean mExpanded;
    public String mTitle;
    public boolean mIconVisible;
    public SugarFileBean mSugarFile;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observer slots this
     * binding reserves.
     */
    public LayoutHealthRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHealthRecordSugarFileDetail2Binding sugarFileDetail
        , AppCompatImageView icon
        , RecyclerView list
        , StdBtnDashBinding addButton
        , TextView bloodPressureText
        , TextView moreText
        , TextView heightWeightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sugarFileDetail = sugarFileDetail;
        this.icon = icon;
        this.list = list;
        this.addButton = addButton;
        this.bloodPressureText = bloodPressureText;
        this.moreText = moreText;
        this.heightWeightText = heightWeightText;
    }
    public abstract void setHeightWeightRecord(VitalSignRecord HeightWeightRecord);

    public abstract void setCollapsed(boolean Collapsed);

    public abstract void setExpanded(boolean Expanded);

    public abstract void setTitle(String Title);

    public abstract void setIconVisible(boolean IconVisible);

    public abstract void setSugarFile(SugarFileBean SugarFile);

}
