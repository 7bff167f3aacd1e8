/*
 * Binds the continue-review form. The reason and comment strings and a character count flow into
 * two EditTexts and a counter, while colors and backgrounds come from the shared UI singleton,
 * which is observed for changes. Typing in either EditText fires an inverse listener that calls
 * setReason or setComment, feeding the text back into the stored fields. Each setter or observed
 * change sets a bit in mDirtyFlags and requests a rebind, and executeBindings clears the bits and
 * applies only the parts their masks select.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class LayoutProcedureContinueReviewBindingImpl extends LayoutProcedureContinueReviewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so mapBindings finds every view through its binding tag and none by plain id.
   */
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 UI object, 0x2 reason, 0x4 comment, 0x8 charCount, 0x10 and 0x20 UI properties 159
   * and 1593, 0x40 full refresh. -1 marks everything dirty before the first pass.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView charCountText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView hintText;

  // Inverse Binding Event Handlers
  public InverseBindingListener commentListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs when commentInput's text changes and copies the text into comment through setComment,
      // which schedules a rebind. The rebind's TextViewBindingAdapter.setText returns early when
      // the text is unchanged, so this does not loop.
      java.lang.String commentText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
      LayoutProcedureContinueReviewBindingImpl binding = LayoutProcedureContinueReviewBindingImpl.this;
      java.lang.String previousComment = binding.comment;

      if (binding != null) {
        binding.setComment(commentText);
      }
    }
  };

  // Inverse Binding Event Handlers
  public InverseBindingListener reasonListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Makes the same round trip as the comment listener, for reasonInput and reason.
      java.lang.String reasonText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonInput);
      LayoutProcedureContinueReviewBindingImpl binding = LayoutProcedureContinueReviewBindingImpl.this;
      java.lang.String previousReason = binding.reason;

      if (binding != null) {
        binding.setReason(reasonText);
      }
    }
  };

  public LayoutProcedureContinueReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: 0 root, 1 titleText, 2 reasonInput, 3 charCountText, 4 limitText, 5 hintText, 6
    // commentInput.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public LayoutProcedureContinueReviewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 means only the UI singleton is observed, as field 0.
    super(bindingComponent, root, 1, (EditText) bindings[6], (EditText) bindings[2]);
    this.commentInput.setTag(null);
    this.reasonInput.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.charCountText = (TextView) bindings[3];
    this.charCountText.setTag(null);
    this.limitText = (TextView) bindings[4];
    this.limitText.setTag(null);
    this.hintText = (TextView) bindings[5];
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask, so a full pass also attaches the text watchers and sets the limit
        // text, which happen only on this bit.
        mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 1137, 162 and 731 are the ids notified by setReason, setComment and setCharCount; any
    // other id returns false.
    if (1137 == variableId) {
      setReason((java.lang.String) variable);
    }
    else if (162 == variableId) {
      setComment((java.lang.String) variable);
    }
    else if (731 == variableId) {
      // Unboxing a null passed for this id throws NullPointerException.
      setCharCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setCharCount(int CharCount) {
    this.charCount = CharCount;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(731);
    super.requestRebind();
  }

  public void setComment(@Nullable String Comment) {
    this.comment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  public void setReason(@Nullable String Reason) {
    this.reason = Reason;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1137);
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

  private boolean onUiChanged(UI object, int fieldId) {
    // fieldId 0 means the whole UI object changed; 159 feeds only the title and hint background
    // (mask 0x51) and 1593 only the counter color (mask 0x61). For example, a 1593 change sets
    // 0x20, which matches 0x61 but not 0x51, so only charCountText's color is reset.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 159) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 1593) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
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
    java.lang.String reason = this.reason;
    java.lang.String comment = this.comment;
    int charCount = this.charCount;
    UI uiState = null;
    int uiStateTextColor = 0;
    java.lang.Integer uiStateReviewContentBackground = null;
    java.lang.String charCountString = null;

    if ((dirtyFlags & 0x71L) != 0) {

        // read uiState
        uiState = UI.getInstance();
        // Registered on each pass so that changes to the UI object reach onUiChanged.
        updateRegistration(0, uiState);
        if ((dirtyFlags & 0x61L) != 0) {
            // safeUnbox turns a null color, or a null UI, into 0.
            uiStateTextColor = ViewDataBinding.safeUnbox((uiState != null) ? uiState.getTextColor() : null);
        }
        if ((dirtyFlags & 0x51L) != 0 && uiState != null) {
            uiStateReviewContentBackground = uiState.getReviewContentBackground();
        }
    }
    if ((dirtyFlags & 0x48L) != 0) {
      // read String.valueOf(charCount)
      charCountString = java.lang.String.valueOf(charCount);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, comment);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // The watchers are attached once per full refresh, and after each edit they call the inverse
      // listeners.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reasonListener);

      // read limitText.getResources().getString(R.string.limit_diagonal_d, 200)
      TextViewBindingAdapter.setText(this.limitText,
          this.limitText.getResources().getString(R.string.limit_diagonal_d, 200));
    }
    if ((dirtyFlags & 0x42L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonInput, reason);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        // The same background goes on the title and the hint; it stays null when UI is null.
        ViewBindingAdapters.setBackground(this.titleText, uiStateReviewContentBackground);
        ViewBindingAdapters.setBackground(this.hintText, uiStateReviewContentBackground);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charCountText, charCountString);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        this.charCountText.setTextColor(uiStateTextColor);
    }
  }

    public void setVisitReasonLength(int visitReasonLength) {
        // Only stores the value; unlike the other setters it sets no dirty bit and requests no
        // rebind, so no view changes here.
        this.mVisitReasonLength = visitReasonLength;
    }
}
