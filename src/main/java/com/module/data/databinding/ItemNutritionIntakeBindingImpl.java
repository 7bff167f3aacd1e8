/*
 * Fills an intake row from one food material. Construction maps five views, keeps one observed
 * slot and schedules a first bind. setFoodMaterial sets bit 0x1L and requests a rebind, and so
 * does any property change the registered material reports. executeBindings then reads the name,
 * weight and energy from the material and writes all three texts together. The setter,
 * onFieldChange and executeBindings share the dirty flags and touch them only under the object's
 * lock.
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
import com.module.data.model.health_record.ItemFoodMaterial;
import com.module.entities.BR;

/**
 * Binds item_nutrition_intake.xml: an intake chosen on the nutrition record form with its name,
 * weight and energy. Dirty bits: 0x1L foodMaterial; 0x2L rebinds everything.
 */
public class ItemNutritionIntakeBindingImpl extends ItemNutritionIntakeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only remove_view has an id, at slot 1; slots 2 to 4 are the tagged text views and slot 0
        // is the root.
        sViewsWithIds.put(R.id.remove_view, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public long mDirtyFlags = -1;

    public ItemNutritionIntakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemNutritionIntakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives updateRegistration one slot, index 0, for the observed
        // food material.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        if (BR.foodMaterial == variableId) {
            setFoodMaterial((ItemFoodMaterial) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFoodMaterial(ItemFoodMaterial foodMaterial) {
        // Moves the property listener from the previous material to the new one, or drops it for
        // null, so only the current material can report changes.
        updateRegistration(0, foodMaterial);
        this.mFoodMaterial = foodMaterial;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.foodMaterial);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property id from the material marks the whole row dirty, since all three texts come
        // from it.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change made during this pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFoodMaterial foodMaterial = mFoodMaterial;
        String name = null;
        String weight = null;
        String energy = null;
        // 0x3L covers the material bit and the rebind-everything bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (foodMaterial != null) {
                name = foodMaterial.getFoodMaterialName();
                // Weight and unit are joined with no space, and a null part counts as empty:
                // weight "100" with unit "g" gives "100g", and a null weight with unit "g" gives
                // "g".
                weight = (foodMaterial.getFoodMaterialWeight() == null ? "" : foodMaterial.getFoodMaterialWeight())
                        + (foodMaterial.getFoodMaterialWeightUnit() == null ? "" : foodMaterial.getFoodMaterialWeightUnit());
                // String.valueOf turns whatever the kcal getter returns into text.
                energy = String.valueOf(foodMaterial.getFoodMaterialNutrientKcal());
            }
            // With a null material all three texts are set to null, which blanks the views.
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, weight);
            TextViewBindingAdapter.setText(this.mboundView4, energy);
        }
    }
}
