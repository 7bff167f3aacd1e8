/*
 * Binds one search result row, writing a single name into its text view. Each of the seven setters
 * stores its value, sets its own dirty bit and asks for a rebind; invalidateAll replaces the bits
 * with 0x80L. executeBindings clears the bits under the lock and rewrites the text on every pass,
 * taking the name from project, item, department or procedure in that order.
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
import com.module.data.model.procedure.ItemBaseProcedure;
import com.module.data.model.procedure.ItemProcedureDepartment;
import com.module.data.model.procedure.ItemProcedureProjectSearch;
import com.module.entities.BR;

/**
 * Binds item_procedure_search.xml. Dirty bits: 0x1L procedure, 0x2L item, 0x4L first, 0x8L project, 0x10L isFirst, 0x20L department, 0x40L procedureType; 0x80L rebinds everything.
 */
public class ItemProcedureSearchBindingImpl extends ItemProcedureSearchBinding {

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

    public ItemProcedureSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemProcedureSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            mDirtyFlags = 0x80L;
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
        if (BR.procedure == variableId) {
            setProcedure((ItemBaseProcedure) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemProcedureProjectSearch) variable);
        }
        else if (BR.first == variableId) {
            // The Boolean is unboxed here, so a null value throws NullPointerException instead of
            // setting false.
            setFirst((Boolean) variable);
        }
        else if (BR.project == variableId) {
            setProject((ItemProcedureProjectSearch) variable);
        }
        else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        }
        else if (BR.department == variableId) {
            setDepartment((ItemProcedureDepartment) variable);
        }
        else if (BR.procedureType == variableId) {
            setProcedureType((ItemBaseProcedure) variable);
        }
        else {
            // An unknown id is reported as not set and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProcedure(ItemBaseProcedure procedure) {
        this.mProcedure = procedure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.procedure);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemProcedureProjectSearch item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setFirst(boolean first) {
        // Stored before the bit is set, so a bind running after the lock sees the new value.
        this.mFirst = first;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding before the views are rebound.
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }

    @Override
    public void setProject(ItemProcedureProjectSearch project) {
        this.mProject = project;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Override
    public void setIsFirst(boolean isFirst) {
        this.mIsFirst = isFirst;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }

    @Override
    public void setDepartment(ItemProcedureDepartment department) {
        this.mDepartment = department;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.department);
        super.requestRebind();
    }

    @Override
    public void setProcedureType(ItemBaseProcedure procedureType) {
        this.mProcedureType = procedureType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.procedureType);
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
        ItemBaseProcedure procedure = mProcedure;
        ItemProcedureProjectSearch item = mItem;
        boolean first = mFirst;
        ItemProcedureProjectSearch project = mProject;
        boolean isFirst = mIsFirst;
        ItemProcedureDepartment department = mDepartment;
        // the row names the project searched, the department found for it or the procedure
        String name = project != null ? project.getItemName() : item != null ? item.getItemName()
                : department != null ? department.getFulfillmentDepartmentName() : procedure != null ? procedure.getDisplaySearchName() : null;
        // Example: with project null, item null and department set, the department's fulfillment
        // name is shown even if procedure is also set; with all four null the text is set to null
        // and shows empty.
        TextViewBindingAdapter.setText(this.mboundView1, name);
        ItemBaseProcedure procedureType = mProcedureType;
    }
}
