/*
 * Abstract binding for a visit statistics screen: it keeps final references to the content frame,
 * an included empty-state layout, four icons, five panels and twelve text views, plus fields for a
 * view model and a statistics data object that subclasses supply through the two abstract setters.
 * The constructor forwards the observed-field count to ViewDataBinding and copies each view
 * argument into its matching field.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.entities.statistical_analysis.VisitStatData;
import com.aldenex.medical.provider.statistical_analysis.VisitStatAnalysisViewModel;

public abstract class FragmentVisitStatisticalAnalysisBinding extends ViewDataBinding {
  public final FrameLayout contentLayout;

  /**
   * A nested binding object for the empty-state layout rather than a plain view, so that layout's
   * own views are reached through it.
   */
  public final LayoutEmptyBinding emptyLayout;

  public final AppCompatImageView arrowIcon;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final AppCompatImageView topIcon;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final RelativeLayout headerPanel;

  public final LinearLayout footerPanel;

  public final LinearLayout bottomPanel;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  public final TextView totalText;

  public final TextView averageText;

  public final TextView maxText;

  public final TextView minText;

  public final TextView rateText;

  public final TextView durationText;

  public final TextView percentText;

  public final TextView trendText;

  public final TextView summaryText;

  /**
   * Not final, unlike the view fields, so the view model and data object can change after
   * construction.
   */
  public VisitStatAnalysisViewModel mViewModel;

  public VisitStatData mVisitStatData;

  /**
   * Every view reference is fixed here and stays final for the life of the binding.
   */
  public FragmentVisitStatisticalAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentLayout, LayoutEmptyBinding emptyLayout,
      AppCompatImageView arrowIcon, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      AppCompatImageView topIcon, LinearLayout leftPanel, LinearLayout rightPanel,
      RelativeLayout headerPanel, LinearLayout footerPanel, LinearLayout bottomPanel,
      TextView titleText, TextView subtitleText, TextView countText, TextView totalText,
      TextView averageText, TextView maxText, TextView minText, TextView rateText,
      TextView durationText, TextView percentText, TextView trendText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.arrowIcon = arrowIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topIcon = topIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.headerPanel = headerPanel;
    this.footerPanel = footerPanel;
    this.bottomPanel = bottomPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.totalText = totalText;
    this.averageText = averageText;
    this.maxText = maxText;
    this.minText = minText;
    this.rateText = rateText;
    this.durationText = durationText;
    this.percentText = percentText;
    this.trendText = trendText;
    this.summaryText = summaryText;
  }

  /**
   * Implementations decide how a new view model or data object reaches the views; no behavior is
   * given at this level.
   */
  public abstract void setViewModel(VisitStatAnalysisViewModel viewModel);

  public abstract void setVisitStatData(VisitStatData visitStatData);
}
