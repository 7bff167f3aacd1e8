/*
 * Binds three text values to three TextViews under the container layout, replacing null with an
 * empty string. Each setter stores its value, marks one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits and rewrites only the text views whose bit, or the
 * full-refresh bit 0x8, is set.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutProviderDataBindingImpl extends LayoutProviderDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // With no includes and no id map, mapBindings finds all four views by their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final TextView labelView;
  @NonNull
  public final TextView valueView;
  @NonNull
  public final TextView detailView;

  public LayoutProviderDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutProviderDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root and also serves as the container field; slots 1 to 3 are label, value and
    // detail. The local field count is 0 because nothing here is observed, so onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    this.labelView = (android.widget.TextView) bindings[1];
    this.labelView.setTag(null);
    this.valueView = (android.widget.TextView) bindings[2];
    this.valueView.setTag(null);
    this.detailView = (android.widget.TextView) bindings[3];
    this.detailView.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is contained in each of the masks 0x9, 0xa and 0xc, so a full refresh rewrites all
        // three texts.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Each id is matched to its setter. An unmatched id returns false, and a non-String value
    // throws in the cast.
    if (462 == variableId) {
      setValue((java.lang.String) variable);
    }
    else if (704 == variableId) {
      setDetail((java.lang.String) variable);
    }
    else if (672 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValue(@Nullable String value) {
    this.value = value;
    synchronized(this) {
        // The bits are label 0x1, value 0x2 and detail 0x4. Each mask pairs one of them with 0x8:
        // label 0x9, value 0xa, detail 0xc.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(462);
    super.requestRebind();
  }
  @Override
  public void setDetail(@Nullable String detail) {
    this.detail = detail;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(704);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable String label) {
    this.label = label;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(672);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are read and reset together under the lock, so a setter running during this
        // pass sets a fresh bit and schedules another pass.
        mDirtyFlags = 0;
    }
    java.lang.String value = this.value;
    java.lang.String detail = this.detail;
    java.lang.String label = this.label;
    boolean valueNull = false;
    java.lang.String valueEmptyStringValue = null;
    boolean detailNull = false;
    boolean labelNull = false;
    java.lang.String detailEmptyStringDetail = null;
    java.lang.String labelEmptyStringLabel = null;

    // 0xf is the union of all four bits, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                valueNull = (value) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(valueNull) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                detailNull = (detail) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(detailNull) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                labelNull = (label) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(labelNull) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setValue(null) leaves only 0x2 set, so only valueView is written, with an
            // empty string, and the label and detail views keep their text.
            valueEmptyStringValue = ((valueNull) ? ("") : (value));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            detailEmptyStringDetail = ((detailNull) ? ("") : (detail));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            labelEmptyStringLabel = ((labelNull) ? ("") : (label));
        }
    }
    // Views are written in label, value, detail order, each only when its own mask matches.
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelEmptyStringLabel);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueEmptyStringValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detailEmptyStringDetail);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
