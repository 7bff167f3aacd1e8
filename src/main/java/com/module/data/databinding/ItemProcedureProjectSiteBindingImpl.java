/*
 * Binds one site row, writing the display site name of one of its three ItemBaseProcedure
 * variables into siteText. Each setter stores its value, sets its bit in mDirtyFlags and asks for
 * a rebind; invalidateAll replaces the bits with 0x8L. executeBindings clears the bits under the
 * lock, then chooses procedureType over item over procedure and rewrites the text on every pass
 * whichever bit was set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.procedure.ItemBaseProcedure;
import com.module.entities.BR;

/**
 * Binds item_procedure_project_site.xml. Dirty bits: 0x1L procedure, 0x2L item, 0x4L procedureType; 0x8L rebinds everything.
 */
public class ItemProcedureProjectSiteBindingImpl extends ItemProcedureProjectSiteBinding {

    /**
     * No included layouts; only the four ids below and the root are resolved.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 receive the views with these ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_button, 1);
        sViewsWithIds.put(R.id.remove_button, 2);
        sViewsWithIds.put(R.id.site_text, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
    }

    /**
     * The root LinearLayout from slot 0.
     */
    public final LinearLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public ItemProcedureProjectSiteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemProcedureProjectSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is followed.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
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
        // Each known id goes to its typed setter; a value of another type fails in the cast.
        if (BR.procedure == variableId) {
            setProcedure((ItemBaseProcedure) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemBaseProcedure) variable);
        }
        else if (BR.procedureType == variableId) {
            setProcedureType((ItemBaseProcedure) variable);
        }
        else {
            // An unknown id is reported as not set, and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProcedure(ItemBaseProcedure procedure) {
        // Stored before the bit is set, so a bind running after the lock sees the new value.
        this.mProcedure = procedure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding before the views are rebound.
        notifyPropertyChanged(BR.procedure);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemBaseProcedure item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setProcedureType(ItemBaseProcedure procedureType) {
        this.mProcedureType = procedureType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Read once into locals so one pass uses a consistent set of values.
        ItemBaseProcedure procedure = mProcedure;
        ItemBaseProcedure item = mItem;
        ItemBaseProcedure procedureType = mProcedureType;
        // the row's site (the adapter binds it as procedureType), as typed or picked
        ItemBaseProcedure shown = procedureType != null ? procedureType : item != null ? item : procedure;
        // Example: with procedureType null and item set, item's name is shown even if procedure is
        // set too; with all three null the text is set to null and TextView shows it empty.
        TextViewBindingAdapter.setText(this.siteText, shown == null ? null : shown.getDisplaySiteName());
    }
}
