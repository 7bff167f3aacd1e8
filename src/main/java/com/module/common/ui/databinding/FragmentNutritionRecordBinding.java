/*
 * Declares the view references and bound flags for the nutrition record screen. The constructor
 * fills fourteen view fields and three included-layout bindings once. Five boolean setters are
 * left abstract. The shown subclass implements each setter to store the value in its m-prefixed
 * field, set a dirty bit and request a rebind. Its binding pass then reads those fields to set
 * visibility, backgrounds and texts.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNutritionRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPlan;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvDateSelector;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RelativeLayout rlBottomPanel;

  /**
   * Holds the last value passed to setHasRecord, which the binding pass reads. Assigning it
   * directly sets no dirty bit, so the views would not update.
   */
  public boolean mHasRecord;

  public boolean mExpanded;

  public boolean mShowHeader;

  public boolean mCompact;

  public boolean mShowDateList;

  @NonNull
  public final TextView tvRecordTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 4, one per case in its onFieldChange. Included layouts arrive as their own binding
   * objects, not as views.
   */
  public FragmentNutritionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerPlan, TextView tvTitle, LayoutEmptyBinding empty,
      LayoutManualBottomButtonBinding bottomButton, AppCompatImageView ivIcon,
      LinearLayout llHeader, View bgView, LayoutEmptyBinding emptyHealth, RecyclerView recyclerView,
      RelativeLayout rlDate, RelativeLayout rlBottomPanel, RecyclerView rvDate,
      RecyclerView rvRecord, NestedScrollView scrollView, TextView tvRecordTip,
      TextView tvDateSelector, TextView tvRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPlan = recyclerPlan;
    this.tvTitle = tvTitle;
    this.emptyLayout = empty;
    this.bottomButtonLayout = bottomButton;
    this.ivIcon = ivIcon;
    this.llHeader = llHeader;
    this.bgView = bgView;
    this.emptyHealthLayout = emptyHealth;
    this.recyclerView = recyclerView;
    this.rlDate = rlDate;
    this.rlBottomPanel = rlBottomPanel;
    this.rvDate = rvDate;
    this.rvRecord = rvRecord;
    this.scrollView = scrollView;
    this.tvRecordTip = tvRecordTip;
    this.tvDateSelector = tvDateSelector;
    this.tvRecordTitle = tvRecordTitle;
  }

  /**
   * Binding of the empty-state layout included in the main container; its color and text are set
   * only on a full refresh.
   */
  @Nullable
  public final LayoutEmptyBinding emptyLayout;

  /**
   * Second empty-state binding, included in the bottom panel; its text switches with the
   * has-record flag.
   */
  @Nullable
  public final LayoutEmptyBinding emptyHealthLayout;

  @Nullable
  public final LayoutManualBottomButtonBinding bottomButtonLayout;

  /**
   * In the shown implementation these setters only record the value and schedule a rebind, so the
   * views change on the next binding pass, not inside the call.
   */
  public abstract void setHasRecord(boolean hasRecord);

  public abstract void setExpanded(boolean expanded);

  public abstract void setShowHeader(boolean showHeader);

  public abstract void setCompact(boolean compact);

  public abstract void setShowDateList(boolean showDateList);
}
