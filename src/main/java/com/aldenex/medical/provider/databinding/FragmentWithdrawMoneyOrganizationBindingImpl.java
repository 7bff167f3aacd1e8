/*
 * Binds the organization withdraw-money layout, whose only bound value is an amount shown in
 * amountText. setAmount records the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings clears the bits under the lock and writes the amount
 * whenever either bit was set. No observable objects are registered, so field changes never cause
 * work here.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public class FragmentWithdrawMoneyOrganizationBindingImpl extends FragmentWithdrawMoneyOrganizationBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // bg_amount and rv_withdraw_money have ids but no expressions and take slots 2 and 3; slot 0
    // is the root and slot 1 the amount text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_amount, 2);
    sViewsWithIds.put(R.id.rv_withdraw_money, 3);
  }
  public final ConstraintLayout rootLayout;

  public FragmentWithdrawMoneyOrganizationBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentWithdrawMoneyOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange returns false in every case.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit and falls inside the 0x3 mask that executeBindings tests.
      mDirtyFlags = 0x2L;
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
    if (1626 == variableId) {
      setAmount((CharSequence) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAmount(CharSequence Amount) {
    this.mAmount = Amount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1626);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence amount = mAmount;
    // Either the amount setter (0x1) or a full invalidation (0x2) rewrites the text, using the
    // mAmount value read just after the snapshot.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.amountText, amount);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
