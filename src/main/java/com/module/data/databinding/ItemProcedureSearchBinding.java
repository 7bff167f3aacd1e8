/*
 * Holds seven variables for a search result row: procedure, item, first, project, isFirst,
 * department and procedureType, with no view references. The subclass implements every setter and
 * decides which of them fill the row's text.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemBaseProcedure;
import com.module.data.model.procedure.ItemProcedureDepartment;
import com.module.data.model.procedure.ItemProcedureProjectSearch;

/**
 * Views and variables of item_procedure_search.xml that its callers use.
 */
public abstract class ItemProcedureSearchBinding extends ViewDataBinding {
    /**
     * Object getters return null before their setter is called.
     */
    @Bindable
    protected ItemBaseProcedure mProcedure;

    @Bindable
    protected ItemProcedureProjectSearch mItem;

    /**
     * Boolean flags default to false until set.
     */
    @Bindable
    protected boolean mFirst;

    @Bindable
    protected ItemProcedureProjectSearch mProject;

    /**
     * Set through setIsFirst and read through getIsFirst, separate from mFirst.
     */
    @Bindable
    protected boolean mIsFirst;

    @Bindable
    protected ItemProcedureDepartment mDepartment;

    @Bindable
    protected ItemBaseProcedure mProcedureType;

    /**
     * Takes no views, since this class keeps no view references.
     */
    public ItemProcedureSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each setter is implemented by the subclass, which marks its own dirty bit and requests a
     * rebind.
     */
    public abstract void setProcedure(ItemBaseProcedure procedure);

    public ItemBaseProcedure getProcedure() {
        return mProcedure;
    }

    public abstract void setItem(ItemProcedureProjectSearch item);

    public ItemProcedureProjectSearch getItem() {
        return mItem;
    }

    public abstract void setFirst(boolean first);

    public boolean getFirst() {
        return mFirst;
    }

    public abstract void setProject(ItemProcedureProjectSearch project);

    public ItemProcedureProjectSearch getProject() {
        return mProject;
    }

    public abstract void setIsFirst(boolean isFirst);

    public boolean getIsFirst() {
        return mIsFirst;
    }

    public abstract void setDepartment(ItemProcedureDepartment department);

    public ItemProcedureDepartment getDepartment() {
        return mDepartment;
    }

    public abstract void setProcedureType(ItemBaseProcedure procedureType);

    public ItemBaseProcedure getProcedureType() {
        return mProcedureType;
    }
}
