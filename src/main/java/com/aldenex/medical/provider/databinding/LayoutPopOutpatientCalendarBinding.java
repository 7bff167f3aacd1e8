/*
 * Holds the calendar popup's MaterialCalendarView, its FrameLayout container and the binding of an
 * included loading layout, all set once by the subclass's constructor. The loading layout is
 * exposed as its own LoadingLayoutBinding instead of as a view, so callers reach its views through
 * that binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class LayoutPopOutpatientCalendarBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCalendarView calendarView;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final LoadingLayoutBinding loadingLayout;

    public LayoutPopOutpatientCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCalendarView calendarView, FrameLayout containerFrame, LoadingLayoutBinding loadingLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.containerFrame = containerFrame;
        this.loadingLayout = loadingLayout;
    }
}
