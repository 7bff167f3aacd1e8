/*
 * Abstract base that hands callers the pager and tab group and stores the manual flag, which the
 * subclass's setManual updates before rebinding.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views and variables of fragment_motion_record_all.xml that its callers use.
 */
public abstract class FragmentMotionRecordAllBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;
    public final RadioGroup rgTab;

    /**
     * False until setManual is first called.
     */
    @Bindable
    protected boolean mManual;

    /**
     * The subclass supplies _localFieldCount and passes 0, since nothing here is observed.
     */
    public FragmentMotionRecordAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager, RadioGroup rgTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.rgTab = rgTab;
    }

    public abstract void setManual(boolean manual);

    public boolean getManual() {
        return mManual;
    }
}
