/*
 * Holds three variables for a site search row, item, first and site, with no view references. The
 * subclass implements the setters and decides which site fills the row.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureImageSite;

/**
 * Views and variables of item_procedure_site_search.xml that its callers use.
 */
public abstract class ItemProcedureSiteSearchBinding extends ViewDataBinding {
    /**
     * Object getters return null before their setter is called.
     */
    @Bindable
    protected ItemProcedureImageSite mItem;

    /**
     * Defaults to false until setFirst is called.
     */
    @Bindable
    protected boolean mFirst;

    @Bindable
    protected ItemProcedureImageSite mSite;

    /**
     * Takes no views, since this class keeps no view references.
     */
    public ItemProcedureSiteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which marks its own dirty bit and requests a rebind.
     */
    public abstract void setItem(ItemProcedureImageSite item);

    public ItemProcedureImageSite getItem() {
        return mItem;
    }

    public abstract void setFirst(boolean first);

    public boolean getFirst() {
        return mFirst;
    }

    public abstract void setSite(ItemProcedureImageSite site);

    public ItemProcedureImageSite getSite() {
        return mSite;
    }
}
