/*
 * Binds a medication order row. Each of the eight setters stores its value, sets its own dirty bit
 * under the object's lock and requests a rebind. executeBindings fills the name, specification and
 * display-method texts from the data variable alone. The constructor passes the four id-mapped
 * delete views to the base class, keeps the root and three text views it maps by index, clears
 * their tags and marks all views dirty. The other variables are stored and reachable through the
 * getters, but executeBindings reads only data.
 */
package com.module.data.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.entities.BR;

/**
 * Binds item_shop_medication_order.xml. Dirty bits: 0x1L editable, 0x2L item, 0x4L durationRequired, 0x8L showDuration, 0x10L expanded, 0x20L order, 0x40L medicationOrder, 0x80L data; 0x100L rebinds everything.
 */
public class ItemShopMedicationOrderBindingImpl extends ItemShopMedicationOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, so mapBindings puts delete_button
        // at 1 through delete_icon at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.delete_view, 3);
        sViewsWithIds.put(R.id.delete_icon, 4);
    }

    public final LinearLayout mboundView0;
    public final TextView nameText;
    public final TextView specificationText;
    public final TextView displayMethodText;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x100.
     */
    public long mDirtyFlags = -1;

    public ItemShopMedicationOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root LinearLayout at 0, the id-mapped delete views at 1 to 4, and the
        // three text views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemShopMedicationOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable is watched, so onFieldChange returns false; bindings[1]
        // to bindings[4] go to the base class in the order of its constructor parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.specificationText = (TextView) bindings[6];
        this.specificationText.setTag(null);
        this.displayMethodText = (TextView) bindings[7];
        this.displayMethodText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is inside executeBindings' 0x180 mask, so a full invalidate rewrites all three
            // texts.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits of variables that no view reads, such as editable, still count as pending until
            // the next pass clears them.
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
            // Passing null for a boolean variable throws on unboxing, and a value of another type
            // throws on the cast.
            setEditable((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemShopMedicationOrder) variable);
        }
        else if (BR.durationRequired == variableId) {
            setDurationRequired((Object) variable);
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
        else if (BR.medicationOrder == variableId) {
            setMedicationOrder((ItemShopMedicationOrder) variable);
        }
        else if (BR.data == variableId) {
            setData((ItemShopMedicationOrder) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout lacks the
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            // The locked OR keeps bits set by other setters until executeBindings takes them.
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
    public void setDurationRequired(Object durationRequired) {
        this.mDurationRequired = durationRequired;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.durationRequired);
        super.requestRebind();
    }

    @Override
    public void setShowDuration(boolean showDuration) {
        this.mShowDuration = showDuration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showDuration);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void setOrder(ItemShopMedicationOrder order) {
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setMedicationOrder(ItemShopMedicationOrder medicationOrder) {
        this.mMedicationOrder = medicationOrder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.medicationOrder);
        super.requestRebind();
    }

    @Override
    public void setData(ItemShopMedicationOrder data) {
        this.mData = data;
        synchronized(this) {
            // Data is the only variable whose bit, 0x80, falls inside executeBindings' mask.
            mDirtyFlags |= 0x80L;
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
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setter racing with this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is copied into a local once. Example: setEditable(true) alone gives 0x1, and
        // 0x1 & 0x180 = 0, so the texts stay as they are; setData(order) gives 0x80 and rewrites
        // all three.
        boolean editable = mEditable;
        ItemShopMedicationOrder item = mItem;
        Object durationRequired = mDurationRequired;
        boolean showDuration = mShowDuration;
        boolean expanded = mExpanded;
        ItemShopMedicationOrder order = mOrder;
        ItemShopMedicationOrder medicationOrder = mMedicationOrder;
        ItemShopMedicationOrder data = mData;
        // 0x180 is the row's order (data, set by the list) or a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {
            // A null data clears each text; the three getters are called only when data is
            // non-null.
            TextViewBindingAdapter.setText(this.nameText, data != null ? data.getDisplayNameAndCount() : null);
            TextViewBindingAdapter.setText(this.specificationText, data != null ? data.getSpecification() : null);
            // getDisplayMethod needs a Context, which is taken from the root view at binding time.
            TextViewBindingAdapter.setText(this.displayMethodText, data != null ? data.getDisplayMethod(getRoot().getContext()) : null);
        }
    }
}
