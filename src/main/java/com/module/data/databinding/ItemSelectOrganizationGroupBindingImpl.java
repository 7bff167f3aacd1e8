/*
 * Binds an ItemOrganizationGroup to a row whose TextView shows the group name.
 * setItemOrganizationGroup stores the item, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings consumes either bit and writes the name. No local fields
 * are observed, so edits inside the item appear only after the setter or invalidateAll runs again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.entities.BR;

import com.module.data.R;
import com.module.data.model.ItemOrganizationGroup;
import com.module.entities.OrganizationGroup;

public class ItemSelectOrganizationGroupBindingImpl extends ItemSelectOrganizationGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is found by id, into slot 2 of the three-slot bindings array;
        // slots 0 and 1 hold the root and the name view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView organizationGroupNameView;

    public ItemSelectOrganizationGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSelectOrganizationGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.organizationGroupNameView = (TextView) bindings[1];
        this.organizationGroupNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x3 in executeBindings covers both this bit and the setter's 0x1, so either
                // one rewrites the name.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout does not use it.
        if (BR.itemOrganizationGroup == variableId) {
            setItemOrganizationGroup((ItemOrganizationGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemOrganizationGroup(@Nullable ItemOrganizationGroup ItemOrganizationGroup) {
        this.mItemOrganizationGroup = ItemOrganizationGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemOrganizationGroup);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter call made during binding
        // schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String organizationGroupName = null;
        OrganizationGroup itemOrganizationGroup = mItemOrganizationGroup;

        // A null item leaves the name null, and that null is passed to the text view as is, not
        // replaced by "".
        if ((dirtyFlags & 0x3L) != 0 && itemOrganizationGroup != null) {
            organizationGroupName = itemOrganizationGroup.getOrganizationGroupName();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.organizationGroupNameView, organizationGroupName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
