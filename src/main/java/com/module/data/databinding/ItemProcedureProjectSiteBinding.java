/*
 * Holds the four views of a site row and three ItemBaseProcedure variables: procedure, item and
 * procedureType. The subclass implements the three setters and decides which of the variables
 * fills siteText, so callers may set any of them.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemBaseProcedure;

/**
 * Views and variables of item_procedure_project_site.xml that its callers use.
 */
public abstract class ItemProcedureProjectSiteBinding extends ViewDataBinding {
    public final EditText editButton;
    public final TextView removeButton;
    public final TextView siteText;
    public final TextView deleteButton;

    /**
     * Each variable has its own setter and getter; the getters return what the last setter stored,
     * or null before one is called.
     */
    @Bindable
    protected ItemBaseProcedure mProcedure;

    @Bindable
    protected ItemBaseProcedure mItem;

    @Bindable
    protected ItemBaseProcedure mProcedureType;

    /**
     * The subclass passes the four views it found by id; their slots follow the order of these
     * parameters.
     */
    public ItemProcedureProjectSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editButton, TextView removeButton, TextView siteText, TextView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.removeButton = removeButton;
        this.siteText = siteText;
        this.deleteButton = deleteButton;
    }

    /**
     * Each setter in the subclass marks its own dirty bit and requests a rebind.
     */
    public abstract void setProcedure(ItemBaseProcedure procedure);

    public ItemBaseProcedure getProcedure() {
        return mProcedure;
    }

    public abstract void setItem(ItemBaseProcedure item);

    public ItemBaseProcedure getItem() {
        return mItem;
    }

    public abstract void setProcedureType(ItemBaseProcedure procedureType);

    public ItemBaseProcedure getProcedureType() {
        return mProcedureType;
    }
}
