/*
 * Binds one site search row, writing a site's combined site and position text into its text view.
 * Each setter stores its value, sets its own dirty bit and asks for a rebind; invalidateAll
 * replaces the bits with 0x8L. executeBindings clears the bits under the lock and rewrites the
 * text on every pass, preferring site over item.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.procedure.ItemProcedureImageSite;
import com.module.entities.BR;

/**
 * Binds item_procedure_site_search.xml. Dirty bits: 0x1L item, 0x2L first, 0x4L site; 0x8L rebinds everything.
 */
public class ItemProcedureSiteSearchBindingImpl extends ItemProcedureSiteSearchBinding {

    /**
     * No included layouts and no mapped ids; the two views are found through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0 is the root and slot 1 the text view.
     */
    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    /**
     * All bits set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public ItemProcedureSiteSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemProcedureSiteSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is followed.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending variable bits with the full-rebind bit.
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
        // Each known id goes to its typed setter; a value of the wrong type fails in the cast.
        if (BR.item == variableId) {
            setItem((ItemProcedureImageSite) variable);
        }
        else if (BR.first == variableId) {
            // The Boolean is unboxed here, so a null value throws NullPointerException.
            setFirst((Boolean) variable);
        }
        else if (BR.site == variableId) {
            setSite((ItemProcedureImageSite) variable);
        }
        else {
            // An unknown id is reported as not set and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemProcedureImageSite item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setFirst(boolean first) {
        this.mFirst = first;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }

    @Override
    public void setSite(ItemProcedureImageSite site) {
        // Stored before the bit is set, so a bind running after the lock sees the new value.
        this.mSite = site;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding before the views are rebound.
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter called during the bind
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProcedureImageSite item = mItem;
        boolean first = mFirst;
        ItemProcedureImageSite site = mSite;
        // Example: with both set, site's text is shown; once site is set back to null, the next
        // pass falls back to item.
        ItemProcedureImageSite shown = site != null ? site : item;
        // With neither set the text is set to null and TextView shows it empty.
        TextViewBindingAdapter.setText(this.mboundView1, shown == null ? null : shown.getDisplaySearchSiteAndPosition());
    }
}
