/*
 * Draws a herbal-medication order row from the data variable, putting its display herb names and
 * its display usage line into two text views. Each of the six setters stores a value, ORs a
 * distinct dirty bit from 0x1L to 0x20L, notifies the property and requests a rebind.
 * executeBindings takes the bits under the lock and writes the texts when data's bit or the
 * full-rebind bit is present. The delete button and delete view are found by id through
 * sViewsWithIds instead of binding tags, then handed to the superclass constructor.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.entities.BR;

/**
 * Binds item_shop_chinese_medication_order.xml. Dirty bits: 0x1L editable, 0x2L item, 0x4L showDuration, 0x8L expanded, 0x10L order, 0x20L data; 0x40L rebinds everything.
 */
public class ItemShopChineseMedicationOrderBindingImpl extends ItemShopChineseMedicationOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot in the bindings array: delete_button to 1 and delete_view to 2,
        // which matches the casts in the three-argument constructor. Slots 3 and 4 hold the two
        // tagged texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 1);
        sViewsWithIds.put(R.id.delete_view, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView3;
    public final TextView mboundView4;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40L.
     */
    public long mDirtyFlags = -1;

    public ItemShopChineseMedicationOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root, the two delete views found by id and the two bound texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemShopChineseMedicationOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40L sits above the six variable bits, so a full rebind can be told apart from any
            // single variable's change.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.editable == variableId) {
            // The cast unboxes, so a null Boolean for editable, showDuration or expanded throws a
            // NullPointerException.
            setEditable((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemShopMedicationOrder) variable);
        }
        else if (BR.showDuration == variableId) {
            setShowDuration((Boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (BR.order == variableId) {
            setOrder((ItemShopMedicationOrder) variable);
        }
        else if (BR.data == variableId) {
            setData((ItemShopMedicationOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            // Each setter ORs its bit rather than assigning it, so changes made before the next
            // pass accumulate. For example, setEditable and then setData leave 0x21L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemShopMedicationOrder item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setShowDuration(boolean showDuration) {
        this.mShowDuration = showDuration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDuration);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void setOrder(ItemShopMedicationOrder order) {
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setData(ItemShopMedicationOrder data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock lets a setter that runs during the pass
        // queue a fresh rebind instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editable = mEditable;
        ItemShopMedicationOrder item = mItem;
        boolean showDuration = mShowDuration;
        boolean expanded = mExpanded;
        ItemShopMedicationOrder order = mOrder;
        ItemShopMedicationOrder data = mData;
        // the row's order (data, set by the list) or a full rebind: its herbs and its usage line
        if ((dirtyFlags & 0x60L) != 0) {
            // For example, setExpanded(true) alone leaves 0x8L, 0x8L & 0x60L is 0, and both texts
            // keep their values. A null data writes null to both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getDisplayChineseDrugName() : null);
            // The usage line is built with the root view's Context, which is passed to
            // getDisplayChineseMethod.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data != null ? data.getDisplayChineseMethod(getRoot().getContext()) : null);
        }
    }
}
