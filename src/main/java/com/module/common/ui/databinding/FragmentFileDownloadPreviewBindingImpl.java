/*
 * Binds a DownloadInfo to the download preview layout, showing its name in name and a
 * state-dependent label on the operate button. setDownloadInfo stores the object and observes it
 * in slot 0, and onDownloadInfoChange marks either a full change or a state-only change.
 * executeBindings refreshes the name only when the object is replaced or fully invalidated, but
 * refreshes the button label on any change. The label comes from a chain of state comparisons,
 * where each step runs only if the previous one did not match.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.base.DownloadInfo;

import com.module.entities.BR;

public class FragmentFileDownloadPreviewBindingImpl extends FragmentFileDownloadPreviewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  public final ConstraintLayout mboundView0;
  /**
   * 0x1 means the info was replaced or sent _all, 0x2 means downloadState changed, 0x4 means a
   * full rebind. Mask 7 means any change, and mask 5 means the name is affected.
   */
  public long mDirtyFlags = -1L;

  public FragmentFileDownloadPreviewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three binding slots: root layout 0, name 1, operate 2. There are no includes and no id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentFileDownloadPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    this.name.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.operate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks 5 and 7, so a full rebind sets both the name and the button.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.downloadInfo == variableId) {
      setDownloadInfo((com.module.data.model.base.DownloadInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDownloadInfo(com.module.data.model.base.DownloadInfo DownloadInfo) {
    // Moves slot 0 observation to the new object so its change notifications reach
    // onDownloadInfoChange.
    updateRegistration(0, DownloadInfo);
    this.mDownloadInfo = DownloadInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.downloadInfo);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onDownloadInfoChange((com.module.data.model.base.DownloadInfo) object, fieldId);
    }
    return false;
  }
  public final boolean onDownloadInfoChange(com.module.data.model.base.DownloadInfo DownloadInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.downloadState) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DownloadInfo downloadInfo = mDownloadInfo;
    String downloadName;
    boolean nameIsNull;
    int state;
    boolean isInit;
    if ((dirtyFlags & 7L) != 0L) {
      long nameFlags = dirtyFlags & 5L;
      if (nameFlags != 0L) {
        if (downloadInfo != null) {
          downloadName = downloadInfo.getName();
        } else {
          downloadName = null;
        }
        nameIsNull = downloadName == null;
        if (nameFlags != 0L) {
          dirtyFlags |= nameIsNull ? 64L : 32L;
        }
      } else {
        downloadName = null;
        nameIsNull = false;
      }
      // A null downloadInfo gives state 0, which matches none of the compared codes and ends with
      // the plain download label.
      if (downloadInfo != null) {
        state = downloadInfo.getState();
      } else {
        state = 0;
      }
      isInit = 1001 == state;
      // 0x100 marks state 1001; 0x80 passes every other state on to the next comparison.
      if ((dirtyFlags & 7L) != 0L) {
        if (isInit) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
    } else {
      state = 0;
      isInit = false;
      downloadName = null;
      nameIsNull = false;
    }
    // the button text falls through the states: init, downloading, open, failed
    long notInitFlags = dirtyFlags & 0x80L;
    boolean isDownloading;
    if (notInitFlags != 0L) {
      if (downloadInfo != null) {
        state = downloadInfo.getState();
      }
      // Reached only when the state is not 1001; 0x800 passes states other than 1002 onward.
      isDownloading = 1002 == state;
      if (notInitFlags != 0L) {
        if (isDownloading) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
    } else {
      isDownloading = false;
    }
    String nameText = (dirtyFlags & 5L) != 0L ? nameIsNull ? "" : downloadName : null;
    long notDownloadingFlags = dirtyFlags & 0x800L;
    boolean isOpen;
    if (notDownloadingFlags != 0L) {
      if (downloadInfo != null) {
        state = downloadInfo.getState();
      }
      // Reached only for states other than 1001 and 1002.
      isOpen = 1004 == state;
      if (notDownloadingFlags != 0L) {
        if (isOpen) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
    } else {
      isOpen = false;
    }
    long notOpenFlags = dirtyFlags & 0x200L;
    String operateText;
    if (notOpenFlags != 0L) {
      // Last step: 1006 picks the download-fail string, and any other state picks the plain
      // download string.
      boolean isDownloadFail = 1006 == state;
      if (notOpenFlags != 0L) {
        dirtyFlags |= isDownloadFail ? 16L : 8L;
      }
      operateText = operate.getResources()
          .getString(isDownloadFail ? R.string.common_ui_download_fail : R.string.common_ui_download);
    } else {
      operateText = null;
    }
    // These checks run the chain in reverse. Each one replaces operateText only for its own state,
    // keeps the earlier result otherwise, and clears it when its step was not reached. Example:
    // state 1004 sets 0x80 and 0x800 but not 0x200. operateText starts as null, becomes the open
    // string here, and keeps it through the downloading check.
    if ((dirtyFlags & 0x800L) != 0L) {
      if (isOpen) {
        operateText = operate.getResources().getString(R.string.common_ui_open);
      }
    } else {
      operateText = null;
    }
    if ((0x80L & dirtyFlags) != 0L) {
      if (isDownloading) {
        operateText = operate.getResources().getString(R.string.common_ui_downloading);
      }
    } else {
      operateText = null;
    }
    long operateFlags = 7L & dirtyFlags;
    // State 1001 goes straight to the plain download string; every other state uses the chain's
    // result.
    String buttonText = operateFlags != 0L
        ? isInit ? operate.getResources().getString(R.string.common_ui_download) : operateText : null;
    // The name shows an empty string when it is null.
    if ((dirtyFlags & 5L) != 0L) {
        TextViewBindingAdapter.setText(this.name, nameText);
    }
    if (operateFlags != 0L) {
        TextViewBindingAdapter.setText(this.operate, buttonText);
    }
  }
}
