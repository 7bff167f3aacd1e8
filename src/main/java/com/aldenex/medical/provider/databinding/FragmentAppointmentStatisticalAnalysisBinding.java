/*
 * Declares the view handles and bound variables for the appointment statistics screen. Fourteen
 * handles arrive through the constructor from a subclass, and one of them is the binding of an
 * included empty-state layout. Five more views are looked up by id on the root once the superclass
 * constructor has run. The stat data and view model variables are set only through abstract
 * setters, which a subclass implements to store the value and mark its bindings dirty.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.entities.statistical_analysis.AppointmentStatData;
import com.aldenex.medical.provider.statistical_analysis.AppointmentStatAnalysisViewModel;

public abstract class FragmentAppointmentStatisticalAnalysisBinding extends ViewDataBinding {
  /**
   * These five views are not constructor arguments. The constructor fills them with findViewById
   * on the root, so each one is null if the inflated layout has no view with that id.
   */
  public final android.view.View recentMonth;
  public final android.view.View recentYear;
  public final android.view.View currentYear;
  public final android.view.View startDateView;
  public final android.view.View endDateView;
    public final FrameLayout chartContainer;

    public final LayoutEmptyBinding layoutEmpty;

    public final AppCompatImageView barImage;

    public final AppCompatImageView iconImage;

    public final LinearLayout tintLayout;

    public final LinearLayout endDateLayout;

    public final RelativeLayout legendLayout;

    public final LinearLayout startDateLayout;

    public final LinearLayout titleLayout;

    public final TextView countText;

    public final TextView totalCountText;

    public final TextView tabOneText;

    public final TextView tabTwoText;

    public final TextView tabThreeText;

    /**
     * Written only by the subclass's setter implementations and read back when bindings execute.
     * Both start null until a setter is called.
     */
    public AppointmentStatData appointmentStatData;

    public AppointmentStatAnalysisViewModel viewModel;

    /**
     * Assigns each handle in the same order the subclass passes them. _localFieldCount tells
     * ViewDataBinding how many observables the subclass may register, and that count must match
     * the local ids it uses.
     */
    public FragmentAppointmentStatisticalAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout chartContainer, LayoutEmptyBinding layoutEmpty, AppCompatImageView barImage
        , AppCompatImageView iconImage, LinearLayout tintLayout, LinearLayout endDateLayout
        , RelativeLayout legendLayout, LinearLayout startDateLayout, LinearLayout titleLayout
        , TextView countText, TextView totalCountText, TextView tabOneText, TextView tabTwoText
        , TextView tabThreeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartContainer = chartContainer;
        this.layoutEmpty = layoutEmpty;
        this.barImage = barImage;
        this.iconImage = iconImage;
        this.tintLayout = tintLayout;
        this.endDateLayout = endDateLayout;
        this.legendLayout = legendLayout;
        this.startDateLayout = startDateLayout;
        this.titleLayout = titleLayout;
        this.countText = countText;
        this.totalCountText = totalCountText;
        this.tabOneText = tabOneText;
        this.tabTwoText = tabTwoText;
        this.tabThreeText = tabThreeText;
        // Runs after the root is known, so these lookups search the whole inflated hierarchy.
        this.recentMonth = _root.findViewById(com.aldenex.medical.provider.R.id.recent_month);
        this.recentYear = _root.findViewById(com.aldenex.medical.provider.R.id.recent_year);
        this.currentYear = _root.findViewById(com.aldenex.medical.provider.R.id.current_year);
        this.startDateView = _root.findViewById(com.aldenex.medical.provider.R.id.start_date_view);
        this.endDateView = _root.findViewById(com.aldenex.medical.provider.R.id.end_date_view);
  }

    /**
     * Implementations must store the value and schedule a rebind, because the views read this
     * value only during executeBindings.
     */
    public abstract void setAppointmentStatData(AppointmentStatData appointmentStatData);

    public abstract void setViewModel(AppointmentStatAnalysisViewModel viewModel);

}
