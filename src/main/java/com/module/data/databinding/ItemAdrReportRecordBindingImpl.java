/*
 * Fills an ADR report record row from the report item and from the UI singleton's tint and text
 * colour. setAdrReportInfo and the UI property callbacks only add bits to mDirtyFlags and request
 * a rebind. executeBindings snapshots those bits, reads only the inputs they cover and writes only
 * the affected views. The report's suspected drug name, review comment, status name and report
 * time go into tvHandleTag, tvHandleTagText, tvSee and tvTag, with null shown as empty text, and
 * tvSee also takes the UI text colour.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.adr.ItemADRReportInfo;
import com.module.entities.adr.ADRReportInfo;

import com.module.entities.BR;

public class ItemAdrReportRecordBindingImpl extends ItemAdrReportRecordBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids of views with no binding expression, mapped to slots 6 to 12; slots 0 to 5 are the root
   * and the five views the layout tags for binding.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 6);
    sViewsWithIds.put(R.id.tv_tag, 7);
    sViewsWithIds.put(R.id.tv_adr_drug_text, 8);
    sViewsWithIds.put(R.id.tv_handle_tag_text, 9);
    sViewsWithIds.put(R.id.barrier, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.tv_see, 12);
  }

  public final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 any UI change, 0x2 adrReportInfo, 0x4 UI textColor, 0x8 UI tint, 0x10 full
   * refresh; 0x12 rereads model text, 0x19 the tint, 0x15 the text color.
   */
  public long mDirtyFlags = -1L;

  public ItemAdrReportRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root, five tagged views and the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ItemAdrReportRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts are positional: bindings[4] becomes tvHandleTag and bindings[2] becomes tvSee, so the
    // slot order must match the layout's binding tags.
    super(bindingComponent, root, 1, (Barrier) bindings[10], (View) bindings[11], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1]);
    this.ivIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHandleTag.setTag(null);
    this.tvHandleTagText.setTag(null);
    this.tvSee.setTag(null);
    this.tvTag.setTag(null);
    setRootTag(root);
    // Schedules the first bind with only the full-refresh bit, which every mask tested in
    // executeBindings includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the UI singleton registered in executeBindings; other ids are not
        // observed.
        return onChangeUiState((UI) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUiState(UI uiState, int fieldId) {
    // Each recognised property sets its own bit and returns true, so the base class schedules a
    // rebind. Only textColor and tint have effects of their own: textColor (0x4) recolours tvSee
    // and tint (0x8) retints the icon.
    if (fieldId == BR.textColor) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.tint) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only adrReportInfo is accepted; any other id returns false.
    if (BR.adrReportInfo == variableId) {
      setAdrReportInfo((ItemADRReportInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdrReportInfo(ItemADRReportInfo AdrReportInfo) {
    this.mAdrReportInfo = AdrReportInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adrReportInfo);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ADRReportInfo adrReportInfo = mAdrReportInfo;
    // Report fields are reread only when the item changed or a full refresh is pending; otherwise
    // the text views keep their previous text.
    long infoFlags = dirtyFlags & 0x12L;
    String suspectedDrugNameText = null;
    int textColor = 0;
    String reviewComment;
    String statusName;
    String reportDateTime;
    String suspectedDrugName;
    boolean suspectedDrugNameIsNull;
    boolean reviewCommentIsNull;
    boolean statusNameIsNull;
    boolean reportDateTimeIsNull;
    // Flags from 0x20 upwards record which branch of each conditional expression is taken.
    if (infoFlags != 0L) {
      // A null item gives four null fields, which are shown as empty text.
      if (adrReportInfo != null) {
        reviewComment = adrReportInfo.getReviewComment();
        statusName = adrReportInfo.getStatusName();
        reportDateTime = adrReportInfo.getReportDateTime();
        suspectedDrugName = adrReportInfo.getSuspectedDrugName();
      } else {
        suspectedDrugName = null;
        reviewComment = null;
        statusName = null;
        reportDateTime = null;
      }
      reviewCommentIsNull = reviewComment == null;
      statusNameIsNull = statusName == null;
      reportDateTimeIsNull = reportDateTime == null;
      suspectedDrugNameIsNull = suspectedDrugName == null;
      if (infoFlags != 0L) {
        dirtyFlags |= reviewCommentIsNull ? 0x100L : 0x80L;
      }
      if ((dirtyFlags & 0x12L) != 0L) {
        dirtyFlags |= statusNameIsNull ? 0x400L : 0x200L;
      }
      if ((dirtyFlags & 0x12L) != 0L) {
        dirtyFlags |= reportDateTimeIsNull ? 0x1000L : 0x800L;
      }
      if ((dirtyFlags & 0x12L) != 0L) {
        dirtyFlags |= suspectedDrugNameIsNull ? 0x40L : 0x20L;
      }
    } else {
      suspectedDrugName = null;
      reviewComment = null;
      statusName = null;
      reportDateTime = null;
      suspectedDrugNameIsNull = false;
      reviewCommentIsNull = false;
      statusNameIsNull = false;
      reportDateTimeIsNull = false;
    }

    Integer tint;
    // Mask 0x1d covers any UI bit or a full refresh. Example: a textColor change alone (0x4)
    // reaches here and reads the colour because 0x15 matches, but tint stays null and unused
    // because 0x19 does not match.
    if ((dirtyFlags & 0x1dL) != 0L) {
      UI uiState = UI.getInstance();
      updateRegistration(0, uiState);
      tint = (dirtyFlags & 0x19L) != 0L && uiState != null ? uiState.getTint() : null;
      if ((dirtyFlags & 0x15L) != 0L) {
        // safeUnbox turns a missing instance or colour into 0, and that 0 is later passed to
        // setTextColor.
        textColor = safeUnbox(uiState != null ? uiState.getTextColor() : null);
      }
    } else {
      tint = null;
    }

    long textFlags = dirtyFlags & 0x12L;
    String reviewCommentText;
    String statusNameText;
    String reportDateTimeText;
    if (textFlags != 0L) {
      suspectedDrugNameText = suspectedDrugNameIsNull ? "" : suspectedDrugName;
      reviewCommentText = reviewCommentIsNull ? "" : reviewComment;
      statusNameText = statusNameIsNull ? "" : statusName;
      reportDateTimeText = reportDateTimeIsNull ? "" : reportDateTime;
    } else {
      reviewCommentText = null;
      statusNameText = null;
      reportDateTimeText = null;
    }

    // The icon drawable never varies, so it is set only on a full refresh.
    if ((dirtyFlags & 0x10L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(this.ivIcon, AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.ic_item_adr_report));
    }
    // setImageTintList exists from API 21 onward, so older builds keep the untinted icon.
    if ((dirtyFlags & 0x19L) != 0L && getBuildSdkInt() >= 21) {
      this.ivIcon.setImageTintList(Converters.convertColorToColorStateList(tint));
    }
    if (textFlags != 0L) {
      // Text is written only when report data was reread. tvAdrDrug, tvReportTime, tvReviewComment
      // and tvStatusName are never written by this class.
      TextViewBindingAdapter.setText(this.tvHandleTag, suspectedDrugNameText);
      TextViewBindingAdapter.setText(this.tvHandleTagText, reviewCommentText);
      TextViewBindingAdapter.setText(this.tvSee, statusNameText);
      TextViewBindingAdapter.setText(this.tvTag, reportDateTimeText);
    }
    if ((dirtyFlags & 0x15L) != 0L) {
      // Runs on a full refresh, on any UI change or on a textColor change, using the colour
      // unboxed above.
      this.tvSee.setTextColor(textColor);
    }
  }
}
