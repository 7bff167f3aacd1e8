/*
 * Binds a food material row: the TextView gets the material's name, or an empty string when it is
 * missing, and a text color taken from the shared UI singleton. The food item is observed as local
 * field 0 (bit 0x1) and the UI instance as local field 1 (0x2 for whole-object changes, 0x4 for
 * uiState), while invalidateAll sets 0x8. executeBindings updates the name under mask 0x9 and the
 * color under mask 0xe, so each kind of change redraws only what depends on it. The UI instance is
 * registered inside executeBindings, so it is observed only after a binding pass has run.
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
import com.module.data.common.UI;
import com.module.data.model.health_record.ItemFoodMaterial;
import com.module.entities.health_record.FoodMaterial;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

@SuppressWarnings("unchecked")
public class ItemAddIntakeWeightBindingImpl extends ItemAddIntakeWeightBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the et_energy view to slot 2, which the constructor hands to the base as
        // weightInput.
        sViewsWithIds.put(R.id.et_energy, 2);
    }
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public ItemAddIntakeWeightBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAddIntakeWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the food item and 1 for the UI state.
        super(bindingComponent, root, 2
            , (EditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0x9 and 0xe, so a full rebind writes both the name and
                // the color.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.foodMaterial == variableId) {
            setFoodMaterial((ItemFoodMaterial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFoodMaterial(ItemFoodMaterial FoodMaterial) {
        // Observes the new food item as local field 0; its whole-object notifications set bit 0x1.
        updateRegistration(0, FoodMaterial);
        this.mFoodMaterial = FoodMaterial;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.foodMaterial);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFoodMaterial((ItemFoodMaterial) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFoodMaterial(ItemFoodMaterial FoodMaterial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uiState) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String foodMaterial0 = null;
        Integer uiColorRes = null;
        String foodMaterialFoodMaterialName1 = null;
        FoodMaterial foodMaterial = mFoodMaterial;
        boolean foodMaterialFoodMaterialNameNull2 = false;

        // Name work runs for the food bit 0x1 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                if (foodMaterial != null) {
                    // read foodMaterial.foodMaterialName
                    foodMaterialFoodMaterialName1 = foodMaterial.getFoodMaterialName();
                }


                // read (foodMaterial.foodMaterialName) == (null)
                foodMaterialFoodMaterialNameNull2 = (foodMaterialFoodMaterialName1) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(foodMaterialFoodMaterialNameNull2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // the shared UI state is observed as local field 1
                UI ui = UI.getInstance();
                // Re-registers on every color pass, so the binding watches whichever instance
                // getInstance returns at that time.
                updateRegistration(1, ui);

                // With no instance, uiColorRes stays null and that null is what setTextColorRes
                // receives.
                if (ui != null) {
                    // read ui.colorRes
                    uiColorRes = ui.getColorRes();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read (foodMaterial.foodMaterialName) == (null) ? "" : foodMaterial.foodMaterialName
                foodMaterial0 = ((foodMaterialFoodMaterialNameNull2) ? ("") : (foodMaterialFoodMaterialName1));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, foodMaterial0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setTextColorRes(this.mboundView1, uiColorRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
