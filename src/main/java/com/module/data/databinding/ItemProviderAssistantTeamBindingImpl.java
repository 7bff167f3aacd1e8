/*
 * Concrete binding for item_provider_assistant_team.xml with a root LinearLayout and one TextView,
 * both found by tag. Either setter stores its variable, ORs its own dirty bit, notifies observers
 * and requests a rebind. executeBindings then takes the bits under the lock and, if any bit is
 * set, writes the assistant team's name into the text view, or null when no team is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.provider.ItemProviderAssistantTeam;
import com.module.entities.BR;
import com.module.entities.provider.ProviderAssistantTeam;

/**
 * Binds item_provider_assistant_team.xml. Dirty bits: 0x1L team, 0x2L assistantTeam; 0x4L rebinds everything.
 */
public class ItemProviderAssistantTeamBindingImpl extends ItemProviderAssistantTeamBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both bound views are located by their binding tags alone, which gives
     * mapBindings two slots: 0 for the root and 1 for the name text.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    /**
     * Shared between the setters and executeBindings; the value -1 keeps work pending until
     * invalidateAll sets 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemProviderAssistantTeamBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemProviderAssistantTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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

    /**
     * Returns false for any id the layout doesn't declare, so a caller can tell the value was
     * ignored; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.team == variableId) {
            setTeam((ProviderAssistantTeam) variable);
        }
        else if (BR.assistantTeam == variableId) {
            setAssistantTeam((ItemProviderAssistantTeam) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeam(ProviderAssistantTeam team) {
        this.mTeam = team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.team);
        super.requestRebind();
    }

    @Override
    public void setAssistantTeam(ItemProviderAssistantTeam assistantTeam) {
        this.mAssistantTeam = assistantTeam;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assistantTeam);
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
        ProviderAssistantTeam team = mTeam;
        ItemProviderAssistantTeam assistantTeam = mAssistantTeam;
        // Any bit refreshes the text, so setting either variable, or a full rebind, rewrites it.
        // For example, setTeam alone leaves 0x1L, and the pass still re-reads mAssistantTeam.
        if (dirtyFlags != 0) {
            // the team's name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, assistantTeam == null ? null : assistantTeam.getAssistantTeamName());
        }
    }
}
