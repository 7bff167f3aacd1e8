/*
 * Holds the views of a clinic statistics layout: a header, a title row with five column labels,
 * data and bill lists, chart and trend icons and an included empty-state binding. It also holds
 * two bindable variables, a BillStat and a ClinicStatAnalysisViewModel. Fourteen views come in
 * through the constructor. Five more are looked up by id on the root after the base constructor
 * runs, so they sit outside the constructor's parameter list.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.statistical_analysis.BillStat;
import com.aldenex.medical.provider.statistical_analysis.ClinicStatAnalysisViewModel;

public abstract class FragmentClinicStatisticalAnalysisBinding extends ViewDataBinding {
  public final android.view.View statText3;
  public final android.view.View statText4;
  /**
   * Typed as TextView although found by findViewById. The generic return type lets the assignment
   * compile, and a view of another type under that id would throw ClassCastException in the
   * constructor.
   */
  public final android.widget.TextView titleText;
  public final android.view.View footerLayout;
  public final android.view.View listLayout;
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivChart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTrend;
    /**
     * Neither variable is set by the constructor; both stay null until assigned.
     */
    @Nullable
    public BillStat mBillStat;
    @Nullable
    public ClinicStatAnalysisViewModel mStatViewModel;
    /**
     * notAuth is an included binding for an empty-state layout rather than a single view.
     */
    @NonNull
    public final com.module.common.ui.databinding.LayoutEmptyBinding notAuth;
    @NonNull
    public final android.widget.LinearLayout rlData;
    @NonNull
    public final android.widget.LinearLayout rlBill;
    @NonNull
    public final android.widget.RelativeLayout rlBody;
    @NonNull
    public final android.widget.LinearLayout rlHeader;
    @NonNull
    public final android.widget.LinearLayout rlTitle;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @NonNull
    public final android.widget.TextView tvTitle2;
    @NonNull
    public final android.widget.TextView tvTitle3;
    @NonNull
    public final android.widget.TextView tvTitle4;
    @NonNull
    public final android.widget.TextView tvTitle5;



    public FragmentClinicStatisticalAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerLayout
        , com.module.common.ui.databinding.LayoutEmptyBinding notAuth
        , androidx.appcompat.widget.AppCompatImageView ivChart
        , androidx.appcompat.widget.AppCompatImageView ivTrend
        , android.widget.LinearLayout rlData
        , android.widget.LinearLayout rlBill
        , android.widget.RelativeLayout rlBody
        , android.widget.LinearLayout rlHeader
        , android.widget.LinearLayout rlTitle
        , android.widget.TextView tvTitle1
        , android.widget.TextView tvTitle2
        , android.widget.TextView tvTitle3
        , android.widget.TextView tvTitle4
        , android.widget.TextView tvTitle5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.notAuth = notAuth;
        this.ivChart = ivChart;
        this.ivTrend = ivTrend;
        this.rlData = rlData;
        this.rlBill = rlBill;
        this.rlBody = rlBody;
        this.rlHeader = rlHeader;
        this.rlTitle = rlTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        // These lookups run after every constructor-supplied field is assigned. They search the
        // root and all its descendants, included layouts among them.
        this.statText3 = _root.findViewById(com.aldenex.medical.provider.R.id.stat_text3);
        this.statText4 = _root.findViewById(com.aldenex.medical.provider.R.id.stat_text4);
        this.titleText = _root.findViewById(com.aldenex.medical.provider.R.id.title_text);
        this.footerLayout = _root.findViewById(com.aldenex.medical.provider.R.id.footer_layout);
        this.listLayout = _root.findViewById(com.aldenex.medical.provider.R.id.list_layout);
  }

    /**
     * Implementations decide how the bill statistics and the view model reach the views.
     */
    public abstract void setBillStat(@Nullable BillStat billStat);

    public abstract void setStatViewModel(@Nullable ClinicStatAnalysisViewModel statViewModel);

}
