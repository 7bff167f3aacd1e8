/*
 * Shows one exam item result as an icon and a name inside a LinearLayoutCompat. The item, set
 * through setItem or through setVariable with the physicalExamResult id, is observed under local
 * field 0. Only whole-object changes of it mark the row dirty. executeBindings takes and clears
 * the mask under the lock. If the item bit or the invalidate-all bit is set, it reads the item's
 * icon for the root's context and its name, then writes both views.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.entities.BR;

public class ItemPhysicalAppointmentSuitablePersonBindingImpl extends ItemPhysicalAppointmentSuitablePersonBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    public final android.widget.TextView mboundView2;

    public ItemPhysicalAppointmentSuitablePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, the icon at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalAppointmentSuitablePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so the first pass fills
                // both views.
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
        // The tag row accepts this same physicalExamResult id, so one item result can be handed to
        // either layout in the same way.
        if (BR.physicalExamResult == variableId) {
            setItem((com.module.data.model.physical_exam.PhysicalExamItemResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.module.data.model.physical_exam.PhysicalExamItemResult item) {
        // Observes the new item under slot 0 in place of any earlier one, so its whole-object
        // notices reach onChangeItem.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.physicalExamResult);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.module.data.model.physical_exam.PhysicalExamItemResult) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.module.data.model.physical_exam.PhysicalExamItemResult Item, int fieldId) {
        // Other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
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
            // Copying and clearing the mask together under the lock means a change during this
            // pass schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.physical_exam.PhysicalExamItemResult item = mItem;
        android.graphics.drawable.Drawable itemGetPhysicalExamSuitablePersonIconViewContextItemGetPhysicalExamSuitablePersonIconViewContextNull = null;
        boolean itemItemNameNull = false;
        java.lang.String itemGetItemName = null;
        java.lang.String itemItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    // A null item leaves the drawable null and the name empty, which clears the
                    // row's icon and text.
                    if (item != null) {
                        // The icon depends on the root view's context, so it is resolved at bind
                        // time, not stored with the item.
                        itemGetPhysicalExamSuitablePersonIconViewContextItemGetPhysicalExamSuitablePersonIconViewContextNull = item.getPhysicalExamSuitablePersonIcon(getRoot().getContext());
                        itemGetItemName = item.getItemName();
                    }


                    itemItemNameNull = (itemGetItemName) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                        if(itemItemNameNull) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
            }

                // a missing item name is shown as an empty string
                itemItemName = ((itemItemNameNull) ? ("") : (itemGetItemName));
        }
        // Both views are written together whenever either dirty bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemGetPhysicalExamSuitablePersonIconViewContextItemGetPhysicalExamSuitablePersonIconViewContextNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemItemName);
        }
    }
    // bit 0: item, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
