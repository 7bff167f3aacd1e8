/*
 * Holds the views for one provider-side visit list item, as an abstract data-binding base class.
 * The constructor stores two dividers, an icon, three layouts and six labels, then finds the
 * cancel, detail and action views in the root by id. Visit data is a single public
 * ItemComplexVisit field that both getComplexVisit and getVisit return.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemComplexVisit;

public abstract class ItemVisitProviderBinding extends ViewDataBinding {
  public final View firstDivider;

  public final View secondDivider;

  public final AppCompatImageView icon;

  public final LinearLayout firstLayout;

  public final TextView firstLabel;

  public final RelativeLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView sixthLabel;
  /**
   * Found by id in the constructor, not passed in; each is null if the layout lacks that id.
   */
  public final android.view.View cancelView;
  public final android.view.View detailView;
  public final android.view.View actionView;

  public ItemComplexVisit mComplexVisit;

  public ItemVisitProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstDivider, View secondDivider, AppCompatImageView icon, LinearLayout firstLayout,
      TextView firstLabel, RelativeLayout secondLayout, LinearLayout thirdLayout,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel,
      TextView sixthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.icon = icon;
    this.firstLayout = firstLayout;
    this.firstLabel = firstLabel;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.cancelView = _root.findViewById(com.module.data.R.id.cancel_view);
    this.detailView = _root.findViewById(com.module.data.R.id.detail_view);
    // action_view is the only id looked up here that the patient-side visit item does not also
    // look up.
    this.actionView = _root.findViewById(com.module.data.R.id.action_view);
  }

  public ItemComplexVisit getComplexVisit() {
    return mComplexVisit;
  }

  /**
   * Delegates to getComplexVisit, so both names return the same mComplexVisit value, null
   * included.
   */
  public ItemComplexVisit getVisit() { return getComplexVisit(); }
}
