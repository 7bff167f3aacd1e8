/*
 * Fills the title and subtitle of a bank card info line from its ItemBankCardInfo. setItem, also
 * reached through setVariable, stores the item, sets bit 0x1 and schedules a rebind.
 * executeBindings later takes and clears the flags under the lock. When either bit is set it
 * writes both texts, so a null item clears both views.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.income.ItemBankCardInfo;
import com.module.entities.BR;

/**
 * Binds item_bank_card_info.xml: the line's title and value. Dirty bits: 0x1 item, 0x2 invalidateAll.
 */
public class ItemBankCardInfoBindingImpl extends ItemBankCardInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ItemBankCardInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the title and 2 the subtitle,
        // matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemBankCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Starting with only the rebind-all bit means the first pass fills both views even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller learns this layout has no such variable. A
        // value of another type for item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((ItemBankCardInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ItemBankCardInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing in one synchronized block means a setItem arriving during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBankCardInfo item = mItem;
        // 0x3 covers the item bit and the rebind-all bit. After the constructor only 0x2 is set,
        // and 0x2 & 0x3 = 0x2, so the texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getTitle() : null);
            TextViewBindingAdapter.setText(this.subtitleText, item != null ? item.getSubtitle() : null);
        }
    }
}
