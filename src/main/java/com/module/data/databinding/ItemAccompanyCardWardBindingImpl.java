/*
 * Binds one ward item to a list row: a TextView inside the root RelativeLayout shows the ward's
 * name, or an empty string when the ward or its name is null. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and writes the text when the snapshot holds bit 0x1 (ward set or fully
 * changed) or bit 0x2 (invalidateAll).
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.accompany_card.ItemAccompanyCardWard;
import com.module.entities.accompany_card.AccompanyCardWard;

import com.module.entities.BR;

@SuppressWarnings("unchecked")
public class ItemAccompanyCardWardBindingImpl extends ItemAccompanyCardWardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;

    public ItemAccompanyCardWardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views into the array: index 0 is the root layout and index 1 is
        // the name TextView. No includes or id map are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemAccompanyCardWardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the ward at index 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first binding pass
        // writes the text even if no ward has been set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Both variable ids reach the same setter, so a layout can pass the ward under either
        // name.
        if (BR.ward == variableId || BR.accompanyCardWard == variableId) {
            setWard((ItemAccompanyCardWard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWard(ItemAccompanyCardWard Ward) {
        // Registers the new ward as local field 0, so its change notifications come back through
        // onFieldChange with index 0.
        updateRegistration(0, Ward);
        this.mWard = Ward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ward);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWard((ItemAccompanyCardWard) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the text dirty; any other property id returns
     * false and leaves the flags untouched.
     */
    public final boolean onChangeWard(ItemAccompanyCardWard Ward, int fieldId) {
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
        // Reading and clearing the flags under one lock means a setter running at the same time
        // either lands in this pass or keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ward0 = null;
        String wardWardName1 = null;
        AccompanyCardWard ward = mWard;

        boolean wardWardNameNull2 = false;

        // 0x3 joins the ward bit and the invalidateAll bit; a pass with neither leaves the
        // TextView as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ward != null) {
                    // read ward.wardName
                    wardWardName1 = ward.getWardName();
                }


                // read (ward.wardName) == (null)
                wardWardNameNull2 = (wardWardName1) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(wardWardNameNull2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (ward.wardName) == (null) ? "" : ward.wardName
                ward0 = ((wardWardNameNull2) ? ("") : (wardWardName1));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ward0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
