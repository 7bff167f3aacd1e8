/*
 * Declares the view fields and bound data variable of a detail layout for a SugarFileBean: nine
 * views, seven TextViews and two LinearLayouts, assigned once by the constructor. The subclass
 * decides how the bean's values reach these views when setSugarFile is called.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.sugar_file.SugarFileBean;

public abstract class LayoutHealthRecordSugarFileDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvExtra;

  /**
   * Holds the last bean passed to setSugarFile; the setter's annotation allows null.
   */
  public SugarFileBean mSugarFile;

  public LayoutHealthRecordSugarFileDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate, TextView tvValue, LinearLayout llTop,
      LinearLayout llBottom, TextView tvUnit, TextView tvStatus, TextView tvNote, TextView tvTag,
      TextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvValue = tvValue;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.tvUnit = tvUnit;
    this.tvStatus = tvStatus;
    this.tvNote = tvNote;
    this.tvTag = tvTag;
    this.tvExtra = tvExtra;
  }

  /**
   * Takes a nullable bean; how the views are filled from it is left to the implementing subclass.
   */
  public abstract void setSugarFile(@Nullable SugarFileBean sugarFile);
}
