/*
 * Shows a care team's name, primary provider with member count, and note in a list row.
 * setProvider and setItem each store a team, raise their own dirty bit (0x1 or 0x2) and request a
 * rebind. executeBindings takes provider first and item as the fallback, then writes the three
 * texts. invalidateAll sets 0x4 so every view is rewritten, and the constructor calls it for the
 * first bind.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.care_team.ItemProviderCareTeam;
import com.module.entities.BR;

/**
 * Binds item_care_team_list.xml. Dirty bits: 0x1L provider, 0x2L item; 0x4L rebinds everything.
 */
public class ItemCareTeamListBindingImpl extends ItemCareTeamListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view in this layout is mapped by id, so the binding exposes no named view fields.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public long mDirtyFlags = -1;

    public ItemCareTeamListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three text views at 1–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemCareTeamListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any pending 0x1 or 0x2 bits; 0x4 alone already forces the full
            // pass.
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
        // Two ids are accepted, both taking an ItemProviderCareTeam; any other id returns false.
        if (BR.provider == variableId) {
            setProvider((ItemProviderCareTeam) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemProviderCareTeam) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProvider(ItemProviderCareTeam provider) {
        this.mProvider = provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemProviderCareTeam item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
        ItemProviderCareTeam provider = mProvider;
        ItemProviderCareTeam item = mItem;
        // e.g. provider null and item T gives T; both set gives provider; both null clears all
        // three texts.
        ItemProviderCareTeam team = provider != null ? provider : item;
        // 0x7 covers the provider, item and full-rebind bits, so a change to either variable
        // rewrites every view.
        if ((dirtyFlags & 0x7L) != 0) {
            // the team's name, its leading provider and how many members it has, its note
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, team == null ? null : team.getNameCN());
            // Passes two spaces, the primary provider name and the member count as text to
            // ItemHealthInterventionsBindingImpl.join; a count of 4 is passed as "4".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, team == null ? null : ItemHealthInterventionsBindingImpl.join("  ", team.getPrimaryProviderName(), String.valueOf(team.getCareTeamMemberCount())));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, team == null ? null : team.getComment());
        }
    }
}
