/*
 * Concrete binding for a prescription group row that drives only the fold button. setItem
 * registers the group as observable slot 0 and marks bit 0x1, and a later change of the group's
 * expand property, or of all its properties, sets the same bit through onFieldChange.
 * executeBindings shows the button with an up or down arrow when the group can expand, and hides
 * it otherwise. setDataId stores its value under bit 0x2.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.entities.BR;

/**
 * Binds item_visit_detail_prescription_group.xml: the fold button shows, for a group of more than two orders, the
 * arrow of item.isExpand() (up when expanded). Dirty bits: 0x1L item, 0x2L dataId; 0x4L rebinds everything.
 */
public class ItemVisitDetailPrescriptionGroupBindingImpl extends ItemVisitDetailPrescriptionGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.fold_button, 3);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts as all ones until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1;

    public ItemVisitDetailPrescriptionGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemVisitDetailPrescriptionGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for observing the item.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemMedicationOrderGroup) variable);
        }
        else if (BR.dataId == variableId) {
            setDataId((ItemMedicationOrderGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemMedicationOrderGroup item) {
        // Registering the group makes its property changes call onFieldChange; replacing or
        // nulling the item unregisters the previous one.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setDataId(ItemMedicationOrderGroup dataId) {
        this.mDataId = dataId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 events for BR._all or BR.expand count; other properties of the group return
        // false and request no rebind.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.expand)) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        ItemMedicationOrderGroup item = mItem;
        // 0x5 is item 0x1 plus full rebind 0x4; a change to dataId alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // Registers the current item again before reading it; for the same object this leaves
            // the registration as it is.
            updateRegistration(0, item);
            // A null item counts as not expandable, which also keeps item.isExpand() below from
            // running on null.
            boolean canExpand = item != null && item.isCanExpand();
            // Example: canExpand true with isExpand false gives ic_arrow_down; with canExpand
            // false the arrow is null.
            Drawable arrow = canExpand ? AppCompatResources.getDrawable(foldButton.getContext(),
                    item.isExpand() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down) : null;
            foldButton.setVisibility(canExpand ? View.VISIBLE : View.GONE);
            // Setting the end drawable to null when the button is hidden clears any arrow left
            // from the previous binding.
            foldButton.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        }
    }
}
