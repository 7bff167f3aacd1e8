/*
 * Shows the plan group name of the bound template item in the row's text view. Each setter stores
 * its value, sets its own dirty bit, notifies its BR id and requests a rebind. invalidateAll
 * replaces every bit with 0x8. executeBindings takes and clears the flags under the lock. It
 * rewrites the text when the item bit or the full-rebind bit is among them, writing null when no
 * item is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.health_management.ItemHealthManagementPlanTemplate;
import com.module.entities.BR;

/**
 * Binds item_health_management_plan_template.xml. Dirty bits: 0x1L marginTop, 0x2L item, 0x4L template; 0x8L rebinds everything.
 */
public class ItemHealthManagementPlanTemplateBindingImpl extends ItemHealthManagementPlanTemplateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the use button has an id, and it takes slot 1; slot 2 is the text view without an id,
     * which the constructor takes by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_use, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;

    public long mDirtyFlags = -1;

    public ItemHealthManagementPlanTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the button and the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemHealthManagementPlanTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.marginTop == variableId) {
            // The Integer is unboxed here, so a null value under BR.marginTop throws
            // NullPointerException.
            setMarginTop((Integer) variable);
        }
        else if (BR.item == variableId || BR.template == variableId) {
            // BR.item and BR.template both lead here, so through setVariable either id fills mItem
            // and sets bit 0x2; mTemplate changes only when setTemplate is called directly.
            setItem((ItemHealthManagementPlanTemplate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMarginTop(int marginTop) {
        this.mMarginTop = marginTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marginTop);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemHealthManagementPlanTemplate item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setTemplate(ItemHealthManagementPlanTemplate template) {
        this.mTemplate = template;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.template);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is registered as observable, so changes inside a bound template show only
        // after a setter or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int marginTop = mMarginTop;
        ItemHealthManagementPlanTemplate item = mItem;
        ItemHealthManagementPlanTemplate template = mTemplate;
        // 0xa is 0x8 | 0x2. Example: after setItem, 0x2 & 0xa = 0x2, so the name is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getBaseHealthManagementPlanGroupName() : null);
        }
    }
}
