/*
 * Shows one care team from a consultation search in three texts. The three setters share one type,
 * and each stores its variable, ORs its own dirty bit under the instance lock, notifies observers
 * and schedules a rebind. executeBindings clears the flags but does not test them: on every pass
 * it picks one team from the three variables by precedence and rewrites all three texts.
 * hasPendingBindings reports whether any bit is still set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.module.entities.BR;

/**
 * Binds item_consultation_search_team.xml. Dirty bits: 0x1L item, 0x2L providerAndTeam, 0x4L data; 0x8L rebinds everything.
 */
public class ItemConsultationSearchTeamBindingImpl extends ItemConsultationSearchTeamBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    /**
     * Every bit starts set until invalidateAll in the constructor replaces the value with 0x8L.
     */
    public long mDirtyFlags = -1;

    public ItemConsultationSearchTeamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root and three text views, all found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemConsultationSearchTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Makes the first pass run, so the texts start out cleared when no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // An unknown id returns false.
        if (BR.item == variableId) {
            setItem((ItemConsultationProviderAndTeam) variable);
        }
        else if (BR.providerAndTeam == variableId) {
            setProviderAndTeam((ItemConsultationProviderAndTeam) variable);
        }
        else if (BR.data == variableId) {
            setData((ItemConsultationProviderAndTeam) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemConsultationProviderAndTeam item) {
        this.mItem = item;
        // The lock pairs with the read-and-clear in executeBindings, so no bit is lost during a
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setProviderAndTeam(ItemConsultationProviderAndTeam providerAndTeam) {
        this.mProviderAndTeam = providerAndTeam;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.providerAndTeam);
        super.requestRebind();
    }

    @Override
    public void setData(ItemConsultationProviderAndTeam data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot only resets the flags; nothing below reads it.
            mDirtyFlags = 0;
        }
        ItemConsultationProviderAndTeam item = mItem;
        ItemConsultationProviderAndTeam providerAndTeam = mProviderAndTeam;
        ItemConsultationProviderAndTeam data = mData;
        // The precedence is data, then providerAndTeam, then item. For example, with data null,
        // providerAndTeam A and item B, A is shown; if data C is set later, C replaces A whatever
        // order the setters ran in.
        ItemConsultationProviderAndTeam team = data != null ? data : providerAndTeam != null ? providerAndTeam : item;
        // Any set variable, even one of lower precedence, triggers a pass that rewrites the same
        // texts from the winning team.
        if (team != null) {
            // A care team found for the consultation: its name, its organization and department, its expertise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, team.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, team.getDisplayTeamOrganizationInfo());
            // The expertise text needs a Context, which is taken from the root view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, team.getDisplayTeamExpertise(getRoot().getContext()));
        } else {
            // All three variables are null, so every text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, null);
        }
    }
}
