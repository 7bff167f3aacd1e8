/*
 * Renders one health intervention plan row: three text views for the plan's content, method and
 * start date, and edit and delete controls shown only while the row is editable. Each of the five
 * setters stores its value, ORs in its own dirty bit, notifies the property and requests a rebind.
 * executeBindings swaps out the bits under the lock, then redraws the text from mPlan and the
 * controls from mEditable. The id table puts edit_button and delete_button at slots 1 and 2, and
 * mapBindings fills slots 0, 3, 4 and 5 from the layout's other bound views.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.entities.BR;

/**
 * Binds item_health_intervention_plan.xml. Dirty bits: 0x1L readOnly, 0x2L editable, 0x4L plan, 0x8L isHistory, 0x10L item; 0x20L rebinds everything.
 */
public class ItemHealthInterventionPlanBindingImpl extends ItemHealthInterventionPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the indexes cast in the constructor: bindings[1] to EditText
        // and bindings[2] to TextView.
        sViewsWithIds.put(R.id.edit_button, 1);
        sViewsWithIds.put(R.id.delete_button, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    /**
     * Begins with every bit set; the constructor's invalidateAll then leaves only 0x20L.
     */
    public long mDirtyFlags = -1;

    public ItemHealthInterventionPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 sizes the bindings array for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemHealthInterventionPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        if (BR.readOnly == variableId) {
            // The boolean setters take primitives, so null for readOnly, editable or isHistory
            // fails on unboxing.
            setReadOnly((Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.plan == variableId) {
            setPlan((ItemHealthInterventionPlan) variable);
        }
        else if (BR.isHistory == variableId) {
            setIsHistory((Boolean) variable);
        }
        else if (BR.item == variableId) {
            // plan and item are separate variables even though both take an
            // ItemHealthInterventionPlan; only plan feeds the text views.
            setItem((ItemHealthInterventionPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        this.mReadOnly = readOnly;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readOnly);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setPlan(ItemHealthInterventionPlan plan) {
        this.mPlan = plan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    public void setIsHistory(boolean isHistory) {
        this.mIsHistory = isHistory;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isHistory);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemHealthInterventionPlan item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes inside a plan object show only after setPlan or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean readOnly = mReadOnly;
        boolean editable = mEditable;
        ItemHealthInterventionPlan plan = mPlan;
        boolean isHistory = mIsHistory;
        ItemHealthInterventionPlan item = mItem;
        // 0x24L is the plan bit 0x4L plus the full-rebind bit 0x20L; e.g. after setEditable alone
        // the flags are 0x2L, 0x2L & 0x24L is 0, and the text views keep their contents.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, plan != null ? plan.getInterventionContent() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, plan != null ? plan.getInterventionMethod() : null);
            // A null plan passes null to all three text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, plan != null ? plan.getPlanStartDate() : null);
        }
        // 0x22L is the editable bit 0x2L plus 0x20L; GONE rather than INVISIBLE takes the controls
        // out of layout, so they use no space.
        if ((dirtyFlags & 0x22L) != 0) {
            this.editButton.setVisibility(editable ? View.VISIBLE : View.GONE);
            this.deleteButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        }
    }
}
