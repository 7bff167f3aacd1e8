/*
 * Holds the views for one patient visit list item, as an abstract data-binding base class. The
 * constructor stores ten labels, two dividers, an icon, a spacer and three layouts, then finds the
 * cancel and detail views in the root by id. Visit data has two homes: a Bindable ItemVisit with
 * no getter, and a plain ItemComplexVisit read through getComplexVisit. The constructor sets
 * neither.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemComplexVisit;
import androidx.databinding.Bindable;
import com.module.data.model.ItemVisit;

public abstract class ItemVisitPatientBinding extends ViewDataBinding {
    /**
     * Type is com.module.data.model.ItemVisit; it is protected with no accessor, so only
     * subclasses can read it.
     */
    @Bindable
    protected com.module.data.model.ItemVisit mItemVisit;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final View firstDivider;

  public final View secondDivider;

  public final AppCompatImageView icon;

  /**
   * A Space view draws nothing and only takes up room in the layout.
   */
  public final Space spacer;

  public final LinearLayout firstLayout;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final LinearLayout secondLayout;

  /**
   * A RelativeLayout, unlike firstLayout and secondLayout, which are LinearLayouts.
   */
  public final RelativeLayout thirdLayout;

  public final TextView fifthLabel;

  public final TextView sixthLabel;

  public final TextView seventhLabel;

  public final TextView eighthLabel;

  public final TextView ninthLabel;

  public final TextView tenthLabel;
  public final android.view.View cancelView;
  public final android.view.View detailView;

  public ItemComplexVisit mComplexVisit;

  public ItemVisitPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, View firstDivider, View secondDivider,
      AppCompatImageView icon, Space spacer, LinearLayout firstLayout, TextView thirdLabel,
      TextView fourthLabel, LinearLayout secondLayout, RelativeLayout thirdLayout,
      TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel,
      TextView ninthLabel, TextView tenthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.icon = icon;
    this.spacer = spacer;
    this.firstLayout = firstLayout;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    // Each field is null when the inflated layout has no view with that id.
    this.cancelView = _root.findViewById(com.module.data.R.id.cancel_view);
    this.detailView = _root.findViewById(com.module.data.R.id.detail_view);
  }

  /**
   * Returns mComplexVisit only; mItemVisit is not consulted.
   */
  public ItemComplexVisit getComplexVisit() {
    return mComplexVisit;
  }
}
