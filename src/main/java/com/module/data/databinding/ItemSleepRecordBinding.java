/*
 * Declares the sleep record row's binding. It holds eighteen view references, among them a
 * SleepView, a ConstraintLayout for the details, and text views for times, score and source, plus
 * two bindable variables, record and expanded. After calling the ViewDataBinding constructor, the
 * constructor only stores each passed view in the field of the same name. Getters read the
 * protected fields, and the setters are left abstract for an implementing subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.sleep_view.SleepView;
import com.module.data.model.health_record.ItemSleepRecord;

/**
 * Views and variables of the layout that ItemSleepRecordBindingImpl binds.
 */
public abstract class ItemSleepRecordBinding extends ViewDataBinding {
    public final ConstraintLayout clSleepDetail;
    public final ImageView mSleepDivider;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View mStatusIcon;
    public final View formDivider;
    public final LinearLayout llSleepState;
    public final RelativeLayout rlBase;
    public final SleepView sleepView;
    public final TextView mTimeText;
    public final TextView mMarker1;
    public final TextView mDeepSleepTimeText;
    public final TextView mMarker2;
    public final TextView mLightSleepTimeText;
    public final TextView mMarker3;
    public final TextView mSleepTimeText;
    public final TextView mSleepScoreText;
    public final TextView mMarker4;
    public final TextView mSourceText;
    public final TextView mMarker5;

    /**
     * Null until setRecord runs.
     */
    @Bindable
    protected ItemSleepRecord mRecord;

    /**
     * False until setExpanded runs.
     */
    @Bindable
    protected boolean mExpanded;

    /**
     * Eleven TextView parameters sit side by side, so passing two of them in swapped order still
     * compiles and stores a view in the wrong field; callers must follow this declared order.
     */
    public ItemSleepRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clSleepDetail
        , ImageView mSleepDivider
        , View mStatusIcon
        , View formDivider
        , LinearLayout llSleepState
        , RelativeLayout rlBase
        , SleepView sleepView
        , TextView mTimeText
        , TextView mMarker1
        , TextView mDeepSleepTimeText
        , TextView mMarker2
        , TextView mLightSleepTimeText
        , TextView mMarker3
        , TextView mSleepTimeText
        , TextView mSleepScoreText
        , TextView mMarker4
        , TextView mSourceText
        , TextView mMarker5
    ) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observed object
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSleepDetail = clSleepDetail;
        this.mSleepDivider = mSleepDivider;
        this.mStatusIcon = mStatusIcon;
        this.formDivider = formDivider;
        this.llSleepState = llSleepState;
        this.rlBase = rlBase;
        this.sleepView = sleepView;
        this.mTimeText = mTimeText;
        this.mMarker1 = mMarker1;
        this.mDeepSleepTimeText = mDeepSleepTimeText;
        this.mMarker2 = mMarker2;
        this.mLightSleepTimeText = mLightSleepTimeText;
        this.mMarker3 = mMarker3;
        this.mSleepTimeText = mSleepTimeText;
        this.mSleepScoreText = mSleepScoreText;
        this.mMarker4 = mMarker4;
        this.mSourceText = mSourceText;
        this.mMarker5 = mMarker5;
    }

    public abstract void setRecord(ItemSleepRecord record);

    public ItemSleepRecord getRecord() {
        return mRecord;
    }

    public abstract void setExpanded(boolean expanded);

    /**
     * Named isExpanded, whereas ItemShopMedicationOrderBinding names its getter for the same
     * variable getExpanded.
     */
    public boolean isExpanded() {
        return mExpanded;
    }
}
