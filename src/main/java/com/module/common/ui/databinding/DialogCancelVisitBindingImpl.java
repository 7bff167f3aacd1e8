/*
 * Binds a CancelVisitDialog.Builder to the cancel-visit dialog. Setters and builder property
 * callbacks OR bits into dirtyFlags under the lock and request a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose masks they hit. Edits to the edit
 * text flow back through inverseBindingListener.
 */
package com.module.common.ui.databinding;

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

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.common.ui.dialog.CancelVisitDialog;
import com.module.common.ui.view.MaxHeightRecyclerView;

public class DialogCancelVisitBindingImpl extends DialogCancelVisitBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView limitText;

  // listeners
  public InverseBindingListener inverseBindingListener = new CancelVisitTextListener(this);

  // General
  // dirty flags: 0x1 builder, 0x2 content, 0x4 count, 0x8 full rebind
  public long dirtyFlags = -1;

  public DialogCancelVisitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, edit text 1, number text 2, limit text 3, and the recycler view 4, which
    // is found by its id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogCancelVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        , (MaxHeightRecyclerView) bindings[4]
        );
    // Each captured view's lookup tag is cleared so it doesn't linger on the view.
    this.editText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.numberText = (TextView) bindings[2];
    this.numberText.setTag(null);
    this.limitText = (TextView) bindings[3];
    this.limitText.setTag(null);
    setRootTag(root);
    // The first pass is a full rebind, which is what attaches the text watcher and sets the limit
    // text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not OR-ed: bit 0x8 is in every mask of executeBindings, so it alone refreshes
      // every view.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.builder is accepted and other ids return false; a non-builder object throws
    // ClassCastException.
    if (BR.builder == variableId) {
      setCancelVisitBuilder((CancelVisitDialog.Builder) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setCancelVisitBuilder(@Nullable CancelVisitDialog.Builder cancelVisitBuilder) {
    // Moves the property listener at local slot 0 to the new builder, so its later changes arrive
    // through onFieldChange.
    updateRegistration(0, cancelVisitBuilder);
    this.cancelVisitBuilder = cancelVisitBuilder;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.builder);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCancelVisitBuilder((CancelVisitDialog.Builder) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeCancelVisitBuilder(CancelVisitDialog.Builder CancelVisitBuilder, int fieldId) {
    // BR._all sets 0x1, content sets 0x2 and count sets 0x4; any other property returns false and
    // causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.content) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.count) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes arriving while views are written queue
      // another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CharSequence cancelVisitBuilderContent = null;
    String cancelVisitBuilderNumber = null;
    CancelVisitDialog.Builder cancelVisitBuilder = this.cancelVisitBuilder;

    if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xd (builder, count, full): numberText gets the builder's contentType as text, or
        // "0" when the builder is null.
        if ((dirtyFlags & 0xdL) != 0) {
            // read cancelVisitBuilder.contentType
            cancelVisitBuilderNumber = String.valueOf(cancelVisitBuilder != null ? cancelVisitBuilder.getContentType() : 0);
        }
        // Mask 0xb (builder, content, full); a null builder leaves content null, and that null is
        // then written to the edit text.
        if ((dirtyFlags & 0xbL) != 0) {

            if (cancelVisitBuilder != null) {
                // read cancelVisitBuilder.content
                cancelVisitBuilderContent = cancelVisitBuilder.getContent();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {

        TextViewBindingAdapter.setText(this.editText, cancelVisitBuilderContent);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Attached only on full rebind so a single watcher is installed; it has no before, on or
        // after callbacks and reports edits to inverseBindingListener.
        TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
        // Not read from the builder: always limit_diagonal_d formatted with 30.
        TextViewBindingAdapter.setText(this.limitText, limitText.getResources().getString(R.string.limit_diagonal_d, 30));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.numberText, cancelVisitBuilderNumber);
    }
}
}
