/*
 * Shows a care team member's name and department in the add-provider row. setProvider stores the
 * wrapper, raises bit 0x1 and requests a rebind. executeBindings snapshots and clears mDirtyFlags
 * under the lock, unwraps the inner Provider and writes the two texts. invalidateAll sets the
 * flags to 0x2 to force a full pass, and the constructor runs it so the row is filled on first
 * bind.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.care_team.ItemCareTeamProvider;
import com.module.entities.BR;

/**
 * Binds item_care_team_add_provider.xml. Dirty bits: 0x1L provider; 0x2L rebinds everything.
 */
public class ItemCareTeamAddProviderBindingImpl extends ItemCareTeamAddProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_button, 1);
        sViewsWithIds.put(R.id.edit_arrow, 2);
        sViewsWithIds.put(R.id.detail_indicator, 3);
    }

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public long mDirtyFlags = -1;

    public ItemCareTeamAddProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the three id views at 1–3 and the two bound text views at 4–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemCareTeamAddProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs; 0x2 alone makes the next pass rewrite both texts.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (BR.provider == variableId) {
            setProvider((ItemCareTeamProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProvider(ItemCareTeamProvider provider) {
        this.mProvider = provider;
        synchronized(this) {
            // Raised under the same lock that executeBindings clears under, so a change made
            // during a pass waits for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCareTeamProvider provider = mProvider;
        // A null wrapper and a wrapper holding a null Provider both give a null member, which
        // clears both texts.
        com.module.entities.provider.Provider member = provider != null ? provider.getProvider() : null;
        // Mask 0x3 matches the provider bit or the full-rebind bit; e.g. after only setProvider
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // the member's name and department
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, member == null ? null : member.getNameCN());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, member == null ? null : member.getCurrentOrganizationUnitName());
        }
    }
}
