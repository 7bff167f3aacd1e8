package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.followup.management.ItemFollowupManagementProcedure;
import com.module.entities.BR;

/**
 * Binds item_followup_management_procedure.xml. Dirty bits: 0x1L item, 0x2L textLength, 0x4L procedure; 0x8L rebinds everything.
 */
public class ItemFollowupManagementProcedureBindingImpl extends ItemFollowupManagementProcedureBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.procedure_layout, 1);
        sViewsWithIds.put(R.id.toggle_report_interpretation, 2);
        sViewsWithIds.put(R.id.toggle_open_appointment_service, 3);
        sViewsWithIds.put(R.id.procedure_other_text, 4);
        sViewsWithIds.put(R.id.typing, 5);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemFollowupManagementProcedureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemFollowupManagementProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            setItem((ItemFollowupManagementProcedure) variable);
        }
        else if (BR.textLength == variableId) {
            setTextLength((Object) variable);
        }
        else if (BR.procedure == variableId) {
            setProcedure((ItemFollowupManagementProcedure) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemFollowupManagementProcedure item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setTextLength(Object textLength) {
        this.mTextLength = textLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textLength);
        super.requestRebind();
    }

    @Override
    public void setProcedure(ItemFollowupManagementProcedure procedure) {
        this.mProcedure = procedure;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.procedure);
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
        ItemFollowupManagementProcedure item = mItem;
        Object textLength = mTextLength;
        ItemFollowupManagementProcedure procedure = mProcedure;
    }
}
