/*
 * Shows one meal time's name and total energy in two text views and exposes a recycler view to
 * which the binding assigns nothing. setItem stores the item, marks 0x1 and asks for a rebind,
 * while invalidateAll sets 0x2. executeBindings clears the flags under the lock and rewrites both
 * texts whenever any bit was pending. Nothing inside the item is observed, so changes made in it
 * appear only after another setItem or invalidateAll.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.health_plan.ItemMealTimeVos;
import com.module.entities.BR;

/**
 * Binds item_provider_nutrition_plan_template_meal_time.xml. Dirty bits: 0x1L item; 0x2L rebinds everything.
 */
public class ItemProviderNutritionPlanTemplateMealTimeBindingImpl extends ItemProviderNutritionPlanTemplateMealTimeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view has an id; the two text views have none and reach slots 2 and 3
        // through their layout tags, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.rv_nutrition, 1);
    }

    public final LinearLayout mboundView0;

    /**
     * Held here rather than in the superclass because the layout gives these text views no id.
     */
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public long mDirtyFlags = -1;

    public ItemProviderNutritionPlanTemplateMealTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemProviderNutritionPlanTemplateMealTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops each bound view's layout tag once its slot has been taken.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Only BR.item is handled; any other id returns false without touching the item.
        if (BR.item == variableId) {
            setItem((ItemMealTimeVos) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemMealTimeVos item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMealTimeVos item = mItem;
        // Tests for any bit rather than applying a mask; with only 0x1 and 0x2 in use this matches
        // a 0x3 mask. A null item clears both texts.
        if (dirtyFlags != 0) {
            // the meal and its total energy
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, item == null ? null : item.getMealTimeName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, item == null ? null : item.getTotalEnergy());
        }
    }
}
