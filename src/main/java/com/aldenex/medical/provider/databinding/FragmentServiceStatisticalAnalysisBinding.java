/*
 * Declares the views of a service statistical-analysis screen and its
 * ServiceStatisticalAnalysisViewModel slot. The views are an MPAndroidChart CombinedChart, an
 * included empty-state binding, a header with an icon, and a content area with three text views.
 * The implementing class passes all nine to the constructor, which stores each in a final field,
 * and the class must also provide setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.aldenex.medical.provider.statistical_analysis.ServiceStatisticalAnalysisViewModel;

public abstract class FragmentServiceStatisticalAnalysisBinding extends ViewDataBinding {

    @NonNull
    public final CombinedChart chart;
    /**
     * This is held as a binding object for the included empty-state layout rather than as a plain
     * view.
     */
    @NonNull
    public final LayoutEmptyBinding emptyLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * This field stores the model for the implementing class to read when binding; it is null
     * until assigned.
     */
    public ServiceStatisticalAnalysisViewModel mViewModel;

    public FragmentServiceStatisticalAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CombinedChart chart
        , LayoutEmptyBinding emptyLayout
        , AppCompatImageView iconImage
        , LinearLayout firstLayout
        , RelativeLayout headerLayout
        , LinearLayout contentLayout
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.emptyLayout = emptyLayout;
        this.iconImage = iconImage;
        this.firstLayout = firstLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setViewModel(@Nullable ServiceStatisticalAnalysisViewModel viewModel);
}
