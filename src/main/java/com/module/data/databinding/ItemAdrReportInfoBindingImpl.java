/*
 * Turns the edit flag, the report item and the shared UI singleton's tint into updates on the ADR
 * report row's views. Setters and UI change callbacks only OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and rewrites only the views whose
 * inputs changed. The bits are 0x1 for any UI property, 0x2 for edit, 0x4 for the report item, 0x8
 * for the UI tintAlt property and 0x10 for a full refresh. The UI singleton is registered as
 * observed local field 0 during each bind that reads it, which is how its changes reach
 * onFieldChange.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemAdrReportInfoBindingImpl extends ItemAdrReportInfoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views with no binding expression to slots 8 to 11 of the array built by
   * mapBindings; slots 0 to 7 are the root and the views the layout tags for binding.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_patient_name_text, 8);
    sViewsWithIds.put(R.id.barrier, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.tv_see, 11);
  }

  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh bit
   * 0x10 before the first bind.
   */
  public long mDirtyFlags = -1L;

  public ItemAdrReportInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root, seven tagged views and the four ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ItemAdrReportInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts are positional, so bindings[1] must be the icon, bindings[2] the view stored as
    // tvReportTime, bindings[3] the view stored as tvSee, and so on; if the slot order changes,
    // these casts and assignments no longer match.
    super(bindingComponent, root, 1, (Barrier) bindings[9], (View) bindings[10], (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[11]);
    // Clears the tags the inflated layout used to locate the bound views, freeing each view's tag
    // slot.
    this.ivIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvReportTime.setTag(null);
    this.tvReviewComment.setTag(null);
    this.tvReviewTime.setTag(null);
    this.tvSee.setTag(null);
    this.tvStatus.setTag(null);
    this.tvPatientName.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment rather than OR: 0x10 falls inside every input mask that executeBindings
      // tests, so it already covers any partial bits.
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
    // Only local field 0, the UI singleton registered in executeBindings, is observed; any other
    // id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeUiState((UI) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUiState(UI uiState, int fieldId) {
    // Returning true makes the base class request a rebind; unrecognised property ids return false
    // and trigger nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.tintAlt) {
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
    // Returns false for ids this layout does not declare. The edit value must be a non-null
    // Boolean, because the cast unboxes it.
    if (BR.edit == variableId) {
      setEdit((boolean) variable);
    }
    else if (BR.adrReportInfo == variableId) {
      setAdrReportInfo((ItemADRReportInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEdit(boolean Edit) {
    // Bit 0x2 recomputes the time label, the visibility of the review views and the date shown in
    // tvStatus.
    this.mEdit = Edit;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.edit);
    super.requestRebind();
  }

  public void setAdrReportInfo(ItemADRReportInfo AdrReportInfo) {
    // Bit 0x4 rereads the patient name, the review comment and the date shown in tvStatus.
    this.mAdrReportInfo = AdrReportInfo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adrReportInfo);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes that arrive while the views are being
      // written set fresh bits and lead to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    boolean edit = mEdit;
    ADRReportInfo adrReportInfo = mAdrReportInfo;
    // Flags from 0x20 upwards record which branch of each conditional expression is taken.
    String timeLabel;
    boolean notEdit;
    // Edit picks the branch: 0x10000 for the review time or 0x8000 for the report time. The label
    // string is recomputed only when edit or a full refresh is pending (mask 0x12).
    if ((dirtyFlags & 0x16L) != 0L) {
      if ((dirtyFlags & 0x12L) != 0L) {
        dirtyFlags |= edit ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x16L) != 0L) {
        if (edit) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
      if ((dirtyFlags & 0x12L) != 0L) {
        // Example: edit true loads R.string.adr_handle_time and edit false loads
        // R.string.adr_report_time, both from the label view's resources.
        timeLabel = tvReportTime.getResources().getString(edit ? R.string.adr_handle_time : R.string.adr_report_time);
        notEdit = !edit;
      } else {
        notEdit = false;
        timeLabel = null;
      }
    } else {
      notEdit = false;
      timeLabel = null;
    }

    long infoFlags = dirtyFlags & 0x14L;
    String reviewComment;
    String patientName;
    boolean reviewCommentIsNull;
    boolean patientNameIsNull;
    // A null report item is treated like a report whose fields are all null, so both texts end up
    // empty.
    if (infoFlags != 0L) {
      if (adrReportInfo != null) {
        reviewComment = adrReportInfo.getReviewComment();
        patientName = adrReportInfo.getPatientName();
      } else {
        reviewComment = null;
        patientName = null;
      }
      reviewCommentIsNull = reviewComment == null;
      patientNameIsNull = patientName == null;
      if (infoFlags != 0L) {
        dirtyFlags |= reviewCommentIsNull ? 0x100L : 0x80L;
      }
      if ((dirtyFlags & 0x14L) != 0L) {
        dirtyFlags |= patientNameIsNull ? 0x1000L : 0x800L;
      }
    } else {
      reviewCommentIsNull = false;
      patientNameIsNull = false;
      reviewComment = null;
      patientName = null;
    }

    Integer tint;
    if ((dirtyFlags & 0x19L) != 0L) {
      // Reads the process-wide UI instance and registers it again as local field 0; the tint is
      // null when the instance or its value is null.
      UI uiState = UI.getInstance();
      updateRegistration(0, uiState);
      if (uiState != null) {
        tint = uiState.getTint();
      } else {
        tint = null;
      }
    } else {
      tint = null;
    }

    String reviewDateTime;
    String reportDateTime;
    boolean reviewDateTimeIsNull;
    boolean reportDateTimeIsNull;
    // Only the date for the branch chosen by edit is read, so edit false calls getReportDateTime
    // and edit true calls getReviewDateTime.
    if ((dirtyFlags & 0x18000L) != 0L) {
      long reviewTimeFlags = dirtyFlags & 0x10000L;
      if (reviewTimeFlags != 0L) {
        if (adrReportInfo != null) {
          reviewDateTime = adrReportInfo.getReviewDateTime();
        } else {
          reviewDateTime = null;
        }
        reviewDateTimeIsNull = reviewDateTime == null;
        if (reviewTimeFlags != 0L) {
          dirtyFlags |= reviewDateTimeIsNull ? 0x4000L : 0x2000L;
        }
      } else {
        reviewDateTimeIsNull = false;
        reviewDateTime = null;
      }
      long reportTimeFlags = dirtyFlags & 0x8000L;
      if (reportTimeFlags != 0L) {
        if (adrReportInfo != null) {
          reportDateTime = adrReportInfo.getReportDateTime();
        } else {
          reportDateTime = null;
        }
        reportDateTimeIsNull = reportDateTime == null;
        if (reportTimeFlags != 0L) {
          dirtyFlags |= reportDateTimeIsNull ? 0x400L : 0x200L;
        }
      } else {
        reportDateTimeIsNull = false;
        reportDateTime = null;
      }
    } else {
      reviewDateTimeIsNull = false;
      reportDateTimeIsNull = false;
      reportDateTime = null;
      reviewDateTime = null;
    }

    long textFlags = dirtyFlags & 0x14L;
    String reviewCommentText;
    String patientNameText;
    if (textFlags != 0L) {
      // A null comment or patient name is shown as an empty string.
      reviewCommentText = reviewCommentIsNull ? "" : reviewComment;
      patientNameText = patientNameIsNull ? "" : patientName;
    } else {
      reviewCommentText = null;
      patientNameText = null;
    }
    if ((dirtyFlags & 0x8000L) != 0L) {
      if (reportDateTimeIsNull) {
        reportDateTime = "";
      }
    } else {
      reportDateTime = null;
    }
    if ((dirtyFlags & 0x10000L) != 0L) {
      if (reviewDateTimeIsNull) {
        reviewDateTime = "";
      }
    } else {
      reviewDateTime = null;
    }
    long timeFlags = dirtyFlags & 0x16L;
    // Example: with edit false and a null report date, tvStatus gets an empty string; with edit
    // true it gets the review date instead.
    String timeText = timeFlags != 0L ? (!edit ? reportDateTime : reviewDateTime) : null;

    if ((dirtyFlags & 0x10L) != 0L) {
      // The icon drawable is constant, so it is set only on a full refresh.
      ImageViewBindingAdapter.setImageDrawable(this.ivIcon, AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.ic_item_adr_report));
    }
    // Tint lists need API 21, so older builds skip this step; the same colour tints both the icon
    // and the review comment's background.
    if ((dirtyFlags & 0x19L) != 0L && getBuildSdkInt() >= 21) {
      this.ivIcon.setImageTintList(Converters.convertColorToColorStateList(tint));
      this.tvReviewComment.setBackgroundTintList(Converters.convertColorToColorStateList(tint));
    }
    if ((dirtyFlags & 0x12L) != 0L) {
      TextViewBindingAdapter.setText(this.tvReportTime, timeLabel);
      // Edit mode shows the review time and tvSee and hides the review comment; view mode shows
      // the comment and hides the other two.
      ViewBindingAdapters.setVisible(this.tvReviewComment, notEdit);
      ViewBindingAdapters.setVisible(this.tvReviewTime, edit);
      ViewBindingAdapters.setVisible(this.tvSee, edit);
    }
    if (textFlags != 0L) {
      TextViewBindingAdapter.setText(this.tvReviewComment, reviewCommentText);
      TextViewBindingAdapter.setText(this.tvPatientName, patientNameText);
    }
    // tvStatus receives the date string chosen by edit, not a status value.
    if (timeFlags != 0L) {
      TextViewBindingAdapter.setText(this.tvStatus, timeText);
    }
  }
}
