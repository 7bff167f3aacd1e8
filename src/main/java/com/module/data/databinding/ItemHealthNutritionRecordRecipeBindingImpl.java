/*
 * Fills a recipe row, a name TextView and a weight TextView, from the bound ItemFoodMaterial, and
 * exposes an inner RecyclerView through the base class without binding anything to it. The flow
 * matches the food-material row: setMaterial registers the item in slot 0 and marks 0x1,
 * onFieldChange maps weight and unit callbacks to 0x2 and 0x4, and executeBindings snapshots and
 * clears dirtyFlags under the lock before writing only the views whose masks match.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.health_record.ItemFoodMaterial;
import com.module.entities.health_record.FoodMaterial;

import com.module.entities.BR;

public class ItemHealthNutritionRecordRecipeBindingImpl extends ItemHealthNutritionRecordRecipeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the rv_item id to index 3, so mapBindings stores that view where the constructor
        // reads bindings[3].
        sViewsWithIds.put(R.id.rv_item, 3);
    }
    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView weightView;
    // 0x1 material, 0x2 foodMaterialWeight, 0x4 foodMaterialWeightUnit, 0x8 all
    public long dirtyFlags = -1L;

    public ItemHealthNutritionRecordRecipeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the three tagged views plus the RecyclerView at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHealthNutritionRecordRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView goes to the base class; it keeps its tag, unlike the three views below.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.weightView = (TextView) bindings[2];
        this.weightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.material == variableId) {
            setMaterial((ItemFoodMaterial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterial(ItemFoodMaterial Material) {
        // As in the food-material row, slot 0 follows whichever item was set last, so its weight
        // and unit notifications arrive at onFieldChange.
        updateRegistration(0, Material);
        this.material = Material;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.material);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMaterialFieldChange((ItemFoodMaterial) object, fieldId);
        }
        return false;
    }
    private boolean onMaterialFieldChange(ItemFoodMaterial Material, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.foodMaterialWeight) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.foodMaterialWeightUnit) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot-and-clear under the lock; bits set during the pass survive for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FoodMaterial material = this.material;
        // Starts at 0, View.VISIBLE, and only switches to GONE below, so any pass that writes
        // visibility without an empty weight shows the view.
        int weightVisibility = 0;
        boolean materialFoodMaterialWeightUnitEmpty = false;
        String weightText = null;
        String materialFoodMaterialWeight;
        String materialFoodMaterialName;
        String materialFoodMaterialWeightUnit;

        if ((dirtyFlags & 0xfL) != 0) {
                // Weight and unit are read on every pass that has any bit set, because both the
                // visibility and the text need them.
                if (material != null) {
                    materialFoodMaterialWeight = material.getFoodMaterialWeight();
                    materialFoodMaterialWeightUnit = material.getFoodMaterialWeightUnit();
                } else {
                    materialFoodMaterialWeight = null;
                    materialFoodMaterialWeightUnit = null;
                }
            // 0xb covers material, weight and all; a unit-only change leaves the visibility
            // untouched.
            long weightDirty = dirtyFlags & 0xbL;
            if (weightDirty != 0) {
                boolean materialFoodMaterialWeightEmpty = TextUtils.isEmpty(materialFoodMaterialWeight);
                if (weightDirty != 0) {
                    dirtyFlags |= materialFoodMaterialWeightEmpty ? 0x80L : 0x40L;
                }
                if (materialFoodMaterialWeightEmpty) {
                    weightVisibility = View.GONE;
                }
            }
            // A null item gives a null unit, which counts as empty and takes the fallback below.
            materialFoodMaterialWeightUnitEmpty = TextUtils.isEmpty(materialFoodMaterialWeightUnit);
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= materialFoodMaterialWeightUnitEmpty ? 0x20L : 0x10L;
            }
            // The name is read only when the item changed or everything was invalidated (0x9).
            materialFoodMaterialName = (dirtyFlags & 0x9L) != 0 && material != null ? material.getFoodMaterialName() : null;
        } else {
            materialFoodMaterialName = null;
            materialFoodMaterialWeight = null;
            materialFoodMaterialWeightUnit = null;
        }
        // Inside the outer branch this is always nonzero, so every pass that reads the item also
        // rebuilds the text.
        long weightTextDirty = 0xfL & dirtyFlags;
        if (weightTextDirty != 0) {
            // an empty unit falls back to grams
            Object[] formatArgs = {materialFoodMaterialWeight,
                    materialFoodMaterialWeightUnitEmpty ? weightView.getResources().getString(R.string.g) : materialFoodMaterialWeightUnit};
            // Example: weight "200" with an empty unit passes {"200", the R.string.g text} to the
            // format string; the same weight value drives both visibility and text.
            weightText = String.format(weightView.getResources().getString(R.string.recipe_weight_with_unit), formatArgs);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, materialFoodMaterialName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.weightView.setVisibility(weightVisibility);
        }
        if (weightTextDirty != 0) {
            TextViewBindingAdapter.setText(this.weightView, weightText);
        }
    }
}
