/*
 * Declares the view references and bound variables for a structured physical report detail screen,
 * and leaves the three variable setters abstract for a subclass to implement. The constructor
 * passes the binding component, root view and observed-field count to ViewDataBinding. It then
 * stores each child view it receives, and every view field stays fixed from then on. Expanded
 * state, loading state and the view model are supplied through the setters, and how those values
 * reach the views is decided entirely by the implementing class.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.report.structure.StructurePhysicalReportViewModel;

public abstract class FragmentStructuredReportDetailBinding extends ViewDataBinding {
  /**
   * Public and writable, unlike the view fields. Nothing in this class assigns it, so it stays
   * false until a subclass or a caller writes it.
   */
  public boolean mExpanded;

  /**
   * Like mExpanded, this defaults to false and is only changed by code outside this class.
   */
  public boolean mLoading;

  /**
   * Starts null. This class neither reads nor observes it, so any reaction to a new view model
   * belongs to the subclass.
   */
  public StructurePhysicalReportViewModel mViewModel;

  public final AppBarLayout appBarLayout;

  public final Barrier bottomBarrier;

  public final Barrier topBarrier;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView dateText;

  public final Guideline guideline;

  public final ImageView headerImage;

  public final ImageView statusImage;

  public final LinearLayout headerLayout;

  public final TextView doctorText;

  public final RecyclerView recyclerView;

  public final TextView hospitalText;

  public final TextView nameText;

  public final NestedScrollView scrollView;

  public final TabLayout tabLayout;

  public final CollapsingToolbarLayout toolbarLayout;

  public final TextView temperatureText;

  public final TextView titleText;

  public final TextView ageText;

  public final TextView genderText;

  public final TextView heightText;

  public final TextView weightText;

  public final TextView bloodPressureText;

  public final TextView pulseText;

  public final TextView idCardText;

  public final TextView phoneText;

  public final TextView examDateText;

  public final TextView examNumberText;

  public final TextView summaryText;

  public final TextView conclusionText;

  public final TextView adviceText;

  public final TextView departmentText;

  public final TextView reportNumberText;

  public final TextView packageText;

  public final TextView reviewerText;

  /**
   * Each view is matched by position. Many of these arguments are TextViews, so swapping two of
   * them would still compile but would show the data in the wrong view. _localFieldCount tells
   * ViewDataBinding how many observed slots to reserve for the registrations the subclass makes.
   */
  public FragmentStructuredReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Barrier bottomBarrier,
      Barrier topBarrier, CoordinatorLayout coordinatorLayout, TextView dateText,
      Guideline guideline, ImageView headerImage, ImageView statusImage,
      LinearLayout headerLayout, TextView doctorText, RecyclerView recyclerView,
      TextView hospitalText, TextView nameText, NestedScrollView scrollView,
      TabLayout tabLayout, CollapsingToolbarLayout toolbarLayout, TextView temperatureText,
      TextView titleText, TextView ageText, TextView genderText, TextView heightText,
      TextView weightText, TextView bloodPressureText, TextView pulseText,
      TextView idCardText, TextView phoneText, TextView examDateText,
      TextView examNumberText, TextView summaryText, TextView conclusionText,
      TextView adviceText, TextView departmentText, TextView reportNumberText,
      TextView packageText, TextView reviewerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomBarrier = bottomBarrier;
    this.topBarrier = topBarrier;
    this.coordinatorLayout = coordinatorLayout;
    this.dateText = dateText;
    this.guideline = guideline;
    this.headerImage = headerImage;
    this.statusImage = statusImage;
    this.headerLayout = headerLayout;
    this.doctorText = doctorText;
    this.recyclerView = recyclerView;
    this.hospitalText = hospitalText;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.temperatureText = temperatureText;
    this.titleText = titleText;
    this.ageText = ageText;
    this.genderText = genderText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.bloodPressureText = bloodPressureText;
    this.pulseText = pulseText;
    this.idCardText = idCardText;
    this.phoneText = phoneText;
    this.examDateText = examDateText;
    this.examNumberText = examNumberText;
    this.summaryText = summaryText;
    this.conclusionText = conclusionText;
    this.adviceText = adviceText;
    this.departmentText = departmentText;
    this.reportNumberText = reportNumberText;
    this.packageText = packageText;
    this.reviewerText = reviewerText;
  }

  /**
   * Abstract. Whatever this setter, setLoading and setViewModel do to the views lives in the
   * implementing subclass.
   */
  public abstract void setExpanded(boolean expanded);

  public abstract void setLoading(boolean loading);

  public abstract void setViewModel(StructurePhysicalReportViewModel viewModel);
}
