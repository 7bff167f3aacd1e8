/*
 * Puts a single department name into a TextView inside a LinearLayout. setDepartmentName, or
 * setVariable with its id, stores the name, sets bit 0x1 and requests a rebind, and
 * executeBindings then copies the name into the text view. Bit 0x2 is the full-rebind bit set by
 * invalidateAll, so the constructor's call makes the first pass write the text even before a name
 * is set.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;

public class LayoutMsgSwitchOrganizationBindingImpl extends LayoutMsgSwitchOrganizationBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The RecyclerView has an id but no binding expression, so it is located by id into slot 2.
    sViewsWithIds.put(R.id.rv_department, 2);
  }

  // views
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public LayoutMsgSwitchOrganizationBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: 0 is the root, 1 the department name text and 2 the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutMsgSwitchOrganizationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    this.departmentNameText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 falls inside the 0x3 mask in executeBindings, so this bit alone causes the text to be
      // written.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only this one variable id is accepted; any other returns false and changes nothing.
    if (282 == variableId) {
      setDepartmentName((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDepartmentName(String departmentName) {
    this.mDepartmentName = departmentName;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(282);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock means a name set during the pass
    // leaves a bit for another one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String departmentName = mDepartmentName;

    // Either bit triggers the write; the name is passed as is, with no prefix or null
    // substitution.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.departmentNameText, departmentName);
    }
  }
}
