/*
 * Binds the uric-acid entry layout and keeps the submit button's background tint in step with the
 * theme color of the shared UI object. The static id table maps layout ids to slots in the array
 * that mapBindings fills, and the constructor casts those slots into fields and schedules a first
 * bind. onFieldChange sets bits in mDirtyFlags, which executeBindings reads and clears under a
 * lock before applying the tint.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentCreateUricAcidBindingImpl extends FragmentCreateUricAcidBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views found by id are listed, in slots 2 to 5; slot 0 is the root and slot 1 the submit
    // button.
    sViewsWithIds.put(R.id.ll_time, 2);
    sViewsWithIds.put(R.id.tv_date, 3);
    sViewsWithIds.put(R.id.ll_value, 4);
    sViewsWithIds.put(R.id.et_value, 5);
  }

  // views
  @NonNull
  public final RelativeLayout rlRoot;

  // bits 0-1: changes on UI, bit 2: invalidateAll
  public long mDirtyFlags = -1L;

  public FragmentCreateUricAcidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot count: root, submit button and the four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentCreateUricAcidBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed local fields; only the UI object at index 0 is watched.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rlRoot = (android.widget.RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    this.tvSubmit.setTag(null);
    setRootTag(root);
    // Sets bit 2 so the first executeBindings applies the tint before any UI change is reported.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces pending bits, which is enough because executeBindings tests the whole
        // 0x7 mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Index 0 is the slot used by updateRegistration(0, ui) in executeBindings.
        return onChangeUi((UI) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUi(UI ui, int fieldId) {
    // A whole-object change sets bit 0 and a themeColor change sets bit 1; any other property
    // returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.themeColor) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means changes arriving during this pass set fresh bits
      // for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UI ui = null;
    java.lang.Integer uiThemeColor = null;

    if ((dirtyFlags & 0x7L) != 0) {

            // Registering again on each pass follows the current instance; if it is null,
            // uiThemeColor stays null and that null goes to the converter.
            ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // setBackgroundTintList needs API 21, so older builds keep the default background.
        if (getBuildSdkInt() >= 21) {
            this.tvSubmit.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
        }
    }
  }
}
