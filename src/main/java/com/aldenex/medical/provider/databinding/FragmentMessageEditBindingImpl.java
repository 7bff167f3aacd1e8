/*
 * Concrete binding for the message-editing layout: it takes its views from the root, records what
 * changed as bits in mDirtyFlags, and applies only the matching updates in executeBindings.
 * setContentLength and the UI change callbacks set bits under a lock and request a rebind.
 * executeBindings copies and clears the bits, then formats the length label and reads text color
 * and button tint from the shared UI instance. Bit 0x10 from invalidateAll forces every update,
 * which is how the constructor gets its first full bind.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class FragmentMessageEditBindingImpl extends FragmentMessageEditBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with no binding expressions are found by id and placed at slots 4 and 5 of the
    // six-slot bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_title, 4);
    sViewsWithIds.put(R.id.et_content, 5);
  }

  public final FrameLayout mboundView0;

  public final TextView mboundView1;

  /**
   * Bits: 0x1 means the UI object was replaced, 0x2 the content length, 0x4 and 0x8 single UI
   * field changes, and 0x10 full invalidation.
   */
  public long mDirtyFlags = -1L;

  public FragmentMessageEditBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentMessageEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: slot 0 is the UI observable that executeBindings registers.
    super(bindingComponent, root, 1, (Button) bindings[3], (EditText) bindings[5], (EditText) bindings[4], (TextView) bindings[2]);
    this.sendButton.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.textCounter.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
    if (195 == variableId) {
      setContentLength((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentLength(int ContentLength) {
    this.mContentLength = ContentLength;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUiChanged((UI) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole UI object changed. Ids 1593 and 159 set the bits that later drive
   * text color (mask 0x15) and button tint (mask 0x19).
   */
  private boolean onUiChanged(UI Ui, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 1593) {
      synchronized(this) {
            mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 159) {
      synchronized(this) {
            mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int contentLength = mContentLength;
    Integer uiButtonTint = null;
    String contentLengthContentLengthTextViewAndroidStringMessageContentLengthDContentLength = null;
    UI ui = null;
    int uiTextColor = 0;

    // Example: setContentLength(5) sets only 0x2. This mask 0x12 matches, so the label is
    // reformatted, while 0x1d fails, so the UI is not read again.
    if ((dirtyFlags & 0x12L) != 0) {
      contentLengthContentLengthTextViewAndroidStringMessageContentLengthDContentLength = mboundView1.getResources().getString(R.string.message_content_length_d, contentLength);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
      ui = UI.getInstance();
      // Registering slot 0 on each pass keeps onUiChanged wired to the current UI instance.
      updateRegistration(0, ui);
      if ((dirtyFlags & 0x15L) != 0) {
        uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
      }
      if ((dirtyFlags & 0x19L) != 0 && ui != null) {
        uiButtonTint = ui.getButtonTint();
      }
    }

    if ((dirtyFlags & 0x19L) != 0) {
      if (getBuildSdkInt() >= 21) {
        this.sendButton.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiButtonTint)));
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, contentLengthContentLengthTextViewAndroidStringMessageContentLengthDContentLength);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      this.textCounter.setTextColor(uiTextColor);
    }
  }
}
