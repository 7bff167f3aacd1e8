/*
 * Shows the review comment of an ADR report detail in a row whose visibility depends on that
 * comment and the report status, with the text colour taken from UI.getInstance(). The view
 * model's report-detail LiveData is observed as local field 0 and the UI instance as local field
 * 1. Their change callbacks and setViewModel set bits in mDirtyFlags, and executeBindings reads
 * and clears those bits to decide which of the two views to update.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.medical_order.adr.ADRViewModel;
import com.module.data.common.UI;
import com.module.data.model.adr.ADRReportDetail;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutAdrTopViewResultBindingImpl extends LayoutAdrTopViewResultBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit set of bindings that still have to be executed
  public long mDirtyFlags;

  public final LinearLayout mboundView0;

  public final TextView mboundView1;

  public LayoutAdrTopViewResultBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LayoutAdrTopViewResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable local fields, 0 for the LiveData and 1 for the UI instance; there are no
    // includes or id-only views, so bindings holds only the root LinearLayout and its TextView.
    super(bindingComponent, root, 2
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(ADRViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ADRReportDetail dataGetValue = null;
    String reviewComment = null;
    boolean hasReviewComment = false;
    ADRViewModel viewModel = mViewModel;
    boolean resultVisible = false;
    int textColor = 0;
    boolean statusSuccess = false;

    // Mask 0x1a covers a full UI change (2), its textColor property (8) and invalidation (0x10); a
    // null colour from getTextColor is unboxed to 0.
    if ((dirtyFlags & 0x1aL) != 0) {
        UI ui = UI.getInstance();
        updateRegistration(1, ui);
        textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
    }
    // Mask 0x15 covers data changes (1), a new view model (4) and invalidation; with no view model
    // or no value yet, reviewComment stays null and resultVisible stays false.
    if ((dirtyFlags & 0x15L) != 0) {
        LiveData<ADRReportDetail> data = null;
        if (viewModel != null) {
            data = viewModel.getReportDetail();
        }
        // Registering on each pass moves the observer to the LiveData of the current view model,
        // so a new report value reaches onChangeData.
        updateLiveDataRegistration(0, data);
        if (data != null) {
            dataGetValue = data.getValue();
        }

        reviewComment = (dataGetValue) != (null) ? dataGetValue.getReviewComment() : null;
        hasReviewComment = !TextUtils.isEmpty(reviewComment);
        if ((dirtyFlags & 0x15L) != 0) {
            if (hasReviewComment) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
      // For example, status id "2" with comment "ok" makes resultVisible true, while status id "1"
      // with the same comment, or any status with an empty comment, leaves it false.
      if ((dirtyFlags & 0x40L) != 0) {
          statusSuccess = "2".equals((dataGetValue) != (null) ? dataGetValue.getStatusId() : null);
      }
      // the result row is shown only with a review comment and status id "2"
      if ((dirtyFlags & 0x15L) != 0 && hasReviewComment) {
          resultVisible = statusSuccess;
      }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.visibleOrGone(this.mboundView0, resultVisible);
            TextViewBindingAdapter.setText(this.mboundView1, reviewComment);
        }
        // A change limited to UI rebinds only the text colour, leaving visibility and text as they
        // were.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setTextColor(textColor);
        }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of both masks, so a full invalidation recomputes colour, text and
        // visibility.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((MutableLiveData<ADRReportDetail>) object, fieldId);
      case 1 :
        return onChangeUi((UI) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ADRViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final boolean onChangeData(MutableLiveData<ADRReportDetail> Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  /**
   * A textColor change sets bit 8 and a whole-object change sets bit 2; both fall inside mask
   * 0x1a, so either refreshes the colour.
   */
  private boolean onChangeUi(UI Ui, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
    else if (fieldId == BR.textColor) {
      synchronized(this) {
        this.mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }
}
