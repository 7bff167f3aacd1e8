/*
 * Binds an ItemChildOrganize to a row whose only dynamic view is nameText. setOrganize registers
 * the model for change events, marks it dirty and requests a rebind, and onChangeOrganize sets
 * further dirty bits when the model reports a change. executeBindings copies and clears the bits
 * under the lock, then writes the name. The bits in mDirtyFlags are shared by every method here
 * and are only touched inside synchronized(this).
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.department.ItemChildOrganize;
import com.module.entities.base.Information;

import com.module.entities.BR;

public class ItemChildBindingImpl extends ItemChildBinding {

    /**
     * There are no included layouts and no views located by id alone, so both bound views are
     * found through their layout tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout rootLayout;
    public final TextView nameText;

    /**
     * The bindings array has 2 slots: index 0 is the root RelativeLayout and index 1 is nameText.
     */
    public ItemChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));


    }

    public ItemChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which setOrganize fills with the model.
        super(bindingComponent, root, 1);
        rootLayout = (RelativeLayout) bindings[0];
        // The tag is reset once the view has been mapped into the bindings array.
        rootLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes nameText even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate-all bit left by the constructor, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 alone already satisfies the mask 7 test in
            // executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the organize variable is known here; any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.organize == variableId) {
            setOrganize((ItemChildOrganize) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeOrganize((ItemChildOrganize) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeOrganize(ItemChildOrganize Organize, int fieldId) {
        // A whole-object change sets bit 1 and a nameCN change sets bit 2; any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.nameCN) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public void setOrganize(ItemChildOrganize Organize) {
        // Registering in slot 0 before storing the model makes later property changes of this
        // model reach onChangeOrganize.
        updateRegistration(0, Organize);
        this.organize = Organize;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.organize);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being written sets fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Information Organize = this.organize;
        String organize_nameCN = null;
        boolean organize_nameCN_empty = false;

        // Mask 7 covers the organize, nameCN and invalidate-all bits, so any one of them rewrites
        // the text.
        if ((dirtyFlags & 7) != 0) {
            organize_nameCN = Organize != null ? Organize.getNameCN() : null;
            // Example: a null organize and a null nameCN both end up as the empty string shown in
            // nameText.
            organize_nameCN_empty = organize_nameCN == null;


            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= organize_nameCN_empty ? 16 : 8;
            }

            if ((dirtyFlags & 7) != 0) {
                organize_nameCN = organize_nameCN_empty ? "" : organize_nameCN;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.nameText, organize_nameCN);
        }
    }
    // dirty flags: 0x1 organize, 0x2 organize.nameCN, 0x4 invalidate all
    public long mDirtyFlags = -1L;
}
