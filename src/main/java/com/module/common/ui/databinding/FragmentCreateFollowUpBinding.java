/*
 * Declares the view references and five bindable values, a reason string and four visibility
 * booleans, for the follow-up creation screen. A subclass passes the views found in the layout to
 * the constructor and implements the setters, which decide which views each value drives.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCreateFollowUpBinding extends ViewDataBinding {
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final Button btnNoComplete;
    @NonNull
    public final LayoutEmptyBinding emptyLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llFollowUp;
    @NonNull
    public final LinearLayout llOperate;
    @NonNull
    public final RecyclerView recyclerSurvey;
    @NonNull
    public final RelativeLayout rlFollowUpTime;
    @NonNull
    public final RelativeLayout rlStatus;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final Switch switchStatus;
    @NonNull
    public final TextView tvOperateStatus;
    @NonNull
    public final TextView tvFollowUpTime;
    @NonNull
    public final TextView tvTime;

    /**
     * Set through setReason. When it is null, the subclass shows the no_reason string instead.
     */
    @Bindable
    public String mReason;
    /**
     * The four booleans default to false, so on the first full bind the views they drive are GONE
     * until a setter passes true.
     */
    @Bindable
    public boolean mSurveyVisible;
    @Bindable
    public boolean mStatusVisible;
    @Bindable
    public boolean mCompleteVisible;
    @Bindable
    public boolean mTimeVisible;

    /**
     * The parameter order must match the casts in the subclass constructor, which picks each view
     * by its slot index.
     */
    public FragmentCreateFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnComplete, Button btnNoComplete, LayoutEmptyBinding emptyLayout, FrameLayout containerLayout, ImageView ivIcon, LinearLayout llFollowUp, LinearLayout llOperate, RecyclerView recyclerSurvey, RelativeLayout rlFollowUpTime, RelativeLayout rlStatus, NestedScrollView nestedScroll, Switch switchStatus, TextView tvOperateStatus, TextView tvFollowUpTime, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.btnNoComplete = btnNoComplete;
        this.emptyLayout = emptyLayout;
        // Makes this binding the container of the included empty layout, right after the field is
        // assigned.
        setContainedBinding(this.emptyLayout);
        this.containerLayout = containerLayout;
        this.ivIcon = ivIcon;
        this.llFollowUp = llFollowUp;
        this.llOperate = llOperate;
        this.recyclerSurvey = recyclerSurvey;
        this.rlFollowUpTime = rlFollowUpTime;
        this.rlStatus = rlStatus;
        this.nestedScroll = nestedScroll;
        this.switchStatus = switchStatus;
        this.tvOperateStatus = tvOperateStatus;
        this.tvFollowUpTime = tvFollowUpTime;
        this.tvTime = tvTime;
    }
    public abstract void setReason(@Nullable String Reason);

    public abstract void setSurveyVisible(boolean SurveyVisible);

    public abstract void setStatusVisible(boolean StatusVisible);

    public abstract void setCompleteVisible(boolean CompleteVisible);

    public abstract void setTimeVisible(boolean TimeVisible);
}
