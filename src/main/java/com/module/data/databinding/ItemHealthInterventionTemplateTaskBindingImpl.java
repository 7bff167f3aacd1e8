/*
 * Puts the bound task's intervention content into the row's only text view. setItem stores the
 * task, sets dirty bit 0x1, notifies BR.item and asks for a rebind. executeBindings later takes
 * and clears the dirty flags under the lock. If any bit was set, it writes the content, or null
 * when no task is bound. The local field count is 0 and onFieldChange always returns false, so an
 * edit inside an already bound task shows only after setItem or invalidateAll runs again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_center.ItemHealthInterventionTemplateTask;
import com.module.entities.BR;

/**
 * Binds item_health_intervention_template_task.xml. Dirty bits: 0x1L item; 0x2L rebinds everything.
 */
public class ItemHealthInterventionTemplateTaskBindingImpl extends ItemHealthInterventionTemplateTaskBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    /**
     * Starts at -1, with every bit set, so a binding is pending from construction; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemHealthInterventionTemplateTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 is the root layout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemHealthInterventionTemplateTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            mDirtyFlags = 0x2L;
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
            setItem((ItemHealthInterventionTemplateTask) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemHealthInterventionTemplateTask item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags together under the lock means a concurrent setItem either
        // lands before the snapshot or leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHealthInterventionTemplateTask item = mItem;
        if (dirtyFlags != 0) {
            // the task's content
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, item == null ? null : item.getInterventionContent());
        }
    }
}
