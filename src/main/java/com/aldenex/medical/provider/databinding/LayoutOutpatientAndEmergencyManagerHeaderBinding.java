/*
 * Declares the views and variables of the outpatient and emergency manager header. A subclass
 * passes in an included search bar binding, four text views, a barrier and a divider, and
 * implements the abstract setters for the title, count and department name variables.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;

public abstract class LayoutOutpatientAndEmergencyManagerHeaderBinding extends ViewDataBinding {
    @NonNull
    public final StdLayoutCommonSearchBinding searchBar;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final View divider;
    /**
     * Hold the last values given to the setters; mCount is a primitive, so it reads 0 before any
     * setCount call.
     */
    public CharSequence mTitle;
    public int mCount;
    public String mDepartmentName;

    /**
     * Views are stored as passed; nothing here binds or observes them.
     */
    public LayoutOutpatientAndEmergencyManagerHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StdLayoutCommonSearchBinding searchBar, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, Barrier topBarrier, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.topBarrier = topBarrier;
        this.divider = divider;
    }

    public abstract void setTitle(@Nullable CharSequence title);

    public abstract void setCount(int count);

    public abstract void setDepartmentName(@Nullable String departmentName);
}
