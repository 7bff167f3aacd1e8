/*
 * Binds an ItemEntranceType to a category row and shows its type name in a TextView. setType or
 * invalidateAll marks dirty bits and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes the name to the view. The item is observed as local field
 * 0, so a whole-object change notification from it also marks the row dirty.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.view.View;

import com.module.entities.entrance.EntranceType;

import com.module.entities.BR;

public class ItemMyHealthCategoryBindingImpl extends ItemMyHealthCategoryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_entrance is reached by id only, at bindings index 2, and has no binding expression.
        sViewsWithIds.put(R.id.rv_entrance, 2);
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ItemMyHealthCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for three views, indices 0 to 2, and returns them as the
        // array the next constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMyHealthCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the bound type item, registered in setType.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This also replaces the all-ones initial value, so the first pass sees exactly the
            // full-rebind bit.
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
        if (BR.type == variableId) {
            setType((com.module.data.model.entrance.ItemEntranceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(com.module.data.model.entrance.ItemEntranceType Type) {
        // Moves the change listener from the old item to this one; passing null just drops the old
        // registration.
        updateRegistration(0, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeType((com.module.data.model.entrance.ItemEntranceType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(com.module.data.model.entrance.ItemEntranceType Type, int fieldId) {
        // Only a whole-object notification marks the row dirty; a change to a single property
        // returns false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EntranceType type = mType;
        java.lang.String typeTypeName = null;
        java.lang.String typeTypeNameEmptyTypeTypeNameString = null;
        boolean typeTypeNameNull = false;

        // Mask 0x3 means the item changed or a full rebind was asked for; with neither bit set the
        // view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                if (type != null) {
                    // read type.getTypeName()
                    typeTypeName = type.getTypeName();
                }

                typeTypeNameNull = typeTypeName == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(typeTypeNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or a null name shows as an empty string, for example getTypeName()
            // returning null gives "".
            typeTypeNameEmptyTypeTypeNameString = typeTypeNameNull ? "" : typeTypeName;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, typeTypeNameEmptyTypeTypeNameString);
        }
    }
    // 0x1: bound item changed, 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
