/*
 * Shows an ItemLicensePlate's content in one TextView inside a ConstraintLayout root, using ""
 * when the plate or its content is null. The plate is observed as local field 0. setPlate and
 * whole-object changes set one bit, changes to its type or content set another, and invalidateAll
 * sets a third; each then requests a rebind. executeBindings takes and clears the bits under the
 * lock, and rewrites the text if any of them was set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemLicensePlate;

import com.module.entities.BR;

/**
 * Dirty bits: 0x1 plate or plate _all, 0x2 plate.type or plate.content, 0x4 full refresh. Mask 0x7 lets any of them
 * rebind the text.
 */
public class ItemLicensePlateKeyBindingImpl extends ItemLicensePlateKeyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView plateText;
    // dirty flag
    public  long dirtyFlags = -1L;

    public ItemLicensePlateKeyBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // There are two bound views: index 0 is the root ConstraintLayout, and index 1 is the
        // plate text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLicensePlateKeyBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observed slot, local field 0, used for the plate.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.plateText = (TextView) bindings[1];
        this.plateText.setTag(null);
        setRootTag(root);
        // The constructor's invalidateAll makes the first pass write "" before any plate exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits; the refresh bit alone still passes the mask in
                // executeBindings.
                dirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding untouched; a value that is not an
        // ItemLicensePlate fails the cast.
        if (BR.plate == variableId) {
            setPlate((ItemLicensePlate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlate(ItemLicensePlate Plate) {
        // Registering before storing makes the new plate's notifications, not the old plate's,
        // reach onPlateChanged.
        updateRegistration(0, Plate);
        this.plate = Plate;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPlateChanged((ItemLicensePlate) object, fieldId);
        }
        return false;
    }
    public final boolean onPlateChanged(ItemLicensePlate Plate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.type || fieldId == BR.content) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false, and no rebind happens.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step, so bits set later by another
            // thread are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.module.data.model.physical_exam.ItemLicensePlate plate = this.plate;
        java.lang.String plateContent = null;
        boolean plateContentPlateBoolean1 = false;
        java.lang.String plateContentPlateBoolean = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null plate leaves plateContent null, which becomes "" below.
                if (plate != null) {
                    // read plate.content
                    plateContent = plate.getContent();
                }
                // read (plate.content) == (null)
                plateContentPlateBoolean1 = (plateContent) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(plateContentPlateBoolean1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read (plate.content) == (null) ? "" : plate.content
                    plateContentPlateBoolean = ((plateContent) == (null)) ? (((java.lang.String) "")) : (plateContent);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: null content gives "", and any non-null content is shown as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, plateContentPlateBoolean);
        }
    }
}
