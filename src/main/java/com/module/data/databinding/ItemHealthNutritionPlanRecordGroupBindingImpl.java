/*
 * Binds one nutrition record group row. The inflated views are mapped into an array, and the root
 * plus four id'd views are kept. Each setItemData call sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the object lock and copies the food
 * material name and cooking method into the title and cooking-method texts. The constructor's
 * invalidateAll means a first pass is scheduled even before any item data is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.health_plan.ItemNutritionList;
import com.module.entities.BR;

/**
 * Binds item_health_nutrition_plan_record_group.xml. Dirty bits: 0x1L itemData; 0x2L rebinds everything.
 */
public class ItemHealthNutritionPlanRecordGroupBindingImpl extends ItemHealthNutritionPlanRecordGroupBinding {

    /**
     * No included layouts, so mapBindings creates no sub-bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these run 1 to 4
     * and the array needs 5 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.cooking_method_view, 3);
        sViewsWithIds.put(R.id.food_recycler_view, 4);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemHealthNutritionPlanRecordGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemHealthNutritionPlanRecordGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
        );
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with the full-rebind bit instead of adding to them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.itemData == variableId) {
            setItemData((ItemNutritionList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(ItemNutritionList itemData) {
        // The field is stored before the dirty bit is set, so the bind requested below reads the
        // new value.
        this.mItemData = itemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemNutritionList itemData = mItemData;
        // The mask 0x3 covers itemData (0x1) and the full rebind (0x2). After setItemData alone,
        // 0x1 & 0x3 = 1, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null itemData leaves both texts as they were instead of clearing them.
            if (itemData != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemData.getFoodMaterialName());
            }
            if (itemData != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookingMethodView, itemData.getCookingMethod());
            }
        }
    }
}
