/*
 * Fills one food-material row, a name TextView and a weight TextView, from the bound
 * ItemFoodMaterial. setMaterial and setVariable store the item, register it for property callbacks
 * and set a bit in dirtyFlags; onFieldChange turns later callbacks into further bits.
 * executeBindings takes and clears those bits under the object's lock and rewrites only the views
 * whose masks match, so every reader and writer of dirtyFlags synchronizes on this instance.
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

import com.module.data.R;
import com.module.data.model.health_record.ItemFoodMaterial;
import com.module.entities.health_record.FoodMaterial;

import com.module.entities.BR;

public class ItemHealthNutritionRecordFoodMaterialBindingImpl extends ItemHealthNutritionRecordFoodMaterialBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no id-only views, mapBindings locates the three views through
     * their binding tags alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView weightView;
    // 0x1 material, 0x2 foodMaterialWeight, 0x4 foodMaterialWeightUnit, 0x8 all
    public long dirtyFlags = -1L;

    public ItemHealthNutritionRecordFoodMaterialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array, so indexes 0 to 2 below are the only valid slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHealthNutritionRecordFoodMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observable slot 0, which setMaterial fills with the bound item.
        super(bindingComponent, root, 1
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
                // Leaves only 0x8 set; each mask tested in executeBindings (0x9, 0xb, 0xf)
                // includes 0x8, so the next pass writes the name, the weight visibility and the
                // weight text.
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
        // Any id other than BR.material returns false, telling the caller this layout has no such
        // variable.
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
        // Registering before storing moves slot 0 to the new item, so its property notifications
        // reach onFieldChange with localFieldId 0.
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
        // A change outside these three ids returns false and schedules nothing; a name-only change
        // therefore shows only once the whole item is marked (0x1) or everything is invalidated.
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
            // Copying and zeroing under the lock means changes arriving mid-bind set fresh bits
            // and get their own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FoodMaterial material = this.material;
        boolean materialFoodMaterialWeightUnitEmpty = false;
        String materialFoodMaterialWeightStr;
        String materialFoodMaterialName;
        int weightVisibility;
        String materialFoodMaterialWeightUnit;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is material, weight and all; a unit-only change (0x4) skips the visibility work
            // and leaves the view's visibility as it was.
            long weightDirty = dirtyFlags & 0xbL;
            if (weightDirty != 0) {
                // A null item counts as empty, so the weight view is hidden.
                boolean materialFoodMaterialWeightEmpty = TextUtils.isEmpty(material != null ? material.getFoodMaterialWeight() : null);
                if (weightDirty != 0) {
                    dirtyFlags |= materialFoodMaterialWeightEmpty ? 0x80L : 0x40L;
                }
                if (materialFoodMaterialWeightEmpty) {
                    weightVisibility = View.GONE;
                } else {
                    weightVisibility = View.VISIBLE;
                }
            } else {
                weightVisibility = 0;
            }
            // The name is read only for a new item or a full rebind (0x9); otherwise it stays null
            // and is not written.
            if ((dirtyFlags & 0x9L) != 0 && material != null) {
                materialFoodMaterialName = material.getFoodMaterialName();
            } else {
                materialFoodMaterialName = null;
            }
            // 0xf covers material, weight, unit and all. The weight string and unit are read together
            // here.
            long unitDirty = dirtyFlags & 0xfL;
            // Always true here, since the enclosing test used the same 0xf mask.
            if (unitDirty != 0) {
                if (material != null) {
                    materialFoodMaterialWeightUnit = material.getFoodMaterialWeightUnit();
                    // The displayed text comes from getFoodMaterialWeightStr, while the visibility
                    // above tests getFoodMaterialWeight.
                    materialFoodMaterialWeightStr = material.getFoodMaterialWeightStr();
                } else {
                    materialFoodMaterialWeightStr = null;
                    materialFoodMaterialWeightUnit = null;
                }
                materialFoodMaterialWeightUnitEmpty = TextUtils.isEmpty(materialFoodMaterialWeightUnit);
                if (unitDirty != 0) {
                    dirtyFlags |= materialFoodMaterialWeightUnitEmpty ? 0x20L : 0x10L;
                }
            } else {
                materialFoodMaterialWeightStr = null;
                materialFoodMaterialWeightUnit = null;
            }
        } else {
            weightVisibility = 0;
            materialFoodMaterialWeightStr = null;
            materialFoodMaterialWeightUnit = null;
            materialFoodMaterialName = null;
        }
        // Example: a unit change alone gives dirty bits 0x4, so the name and visibility stay
        // untouched while the weight text is rebuilt with the new unit.
        long weightTextDirty = 0xfL & dirtyFlags;
        String weightText;
        if (weightTextDirty != 0) {
            // an empty unit falls back to grams
            String unitText = materialFoodMaterialWeightUnitEmpty
                    ? weightView.getResources().getString(R.string.g)
                    : materialFoodMaterialWeightUnit;
            weightText = String.format(weightView.getResources().getString(R.string.recipe_weight_with_unit), materialFoodMaterialWeightStr, unitText);
        } else {
            weightText = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, materialFoodMaterialName);
        }
        // Uses the same 0xb mask that computed weightVisibility, so the 0 default from the other
        // branches is never written.
        if ((dirtyFlags & 0xbL) != 0) {
            this.weightView.setVisibility(weightVisibility);
        }
        if (weightTextDirty != 0) {
            TextViewBindingAdapter.setText(this.weightView, weightText);
        }
    }
}
