/*
 * Binds an editable food-material row: three EditTexts show the bound item's name, weight and kcal
 * string, and a TextView shows its weight unit, using the string resource R.string.g when the unit
 * is null. Setters and observable notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits are set.
 * Text typed into the three EditTexts flows back into the bound object through nameListener,
 * weightListener and kcalListener, which are attached only on a full invalidation.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.health_record.ItemFoodMaterial;
import com.module.entities.health_record.FoodMaterial;

import com.module.entities.BR;

public class ItemDefineIntakeBindingImpl extends ItemDefineIntakeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps the three views that have ids to their slots in the bindings array; slots 0 to 4
        // are located through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.iv_unit, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * This is the name field in slot 1; mboundView2 holds the weight and mboundView4 the kcal
     * string, and each is written in executeBindings and read back by its own listener.
     */
    @NonNull
    public final EditText mboundView1;
    @NonNull
    public final EditText mboundView2;
    @NonNull
    public final EditText mboundView4;

    public ItemDefineIntakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 8 views of the row (slots 0 to 7) in one pass and hands the array to the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDefineIntakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, slot 0 for the food material, and passes the divider
        // (slot 7), the two ImageViews (slots 5 and 6) and the unit TextView (slot 3) to the
        // superclass.
        super(bindingComponent, root, 1
            , (View) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag is left free;
        // each tag-found view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.unitText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones initial flags with just
        // 0x8; the first executeBindings then refreshes every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x8 bit alone selects every update branch
                // in executeBindings: each mask used there (0xb, 0x9, 0xd, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; the views change when that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field notification that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.foodMaterial is accepted, and any other id returns false so the caller knows
        // this layout lacks that variable; a value of another type fails the cast.
        if (BR.foodMaterial == variableId) {
            setFoodMaterial((ItemFoodMaterial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFoodMaterial(@Nullable ItemFoodMaterial FoodMaterial) {
        // Observes the new object as local field 0 so its property notifications reach
        // onFieldChange; passing null stops observing the previous object.
        updateRegistration(0, FoodMaterial);
        this.mFoodMaterial = FoodMaterial;
        synchronized(this) {
            // Bit 0x1 is in the 0x9, 0xb and 0xd masks, so a new object refreshes name, kcal,
            // weight and unit but does not re-attach the text watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.foodMaterial);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so notifications for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFoodMaterial((ItemFoodMaterial) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFoodMaterial(ItemFoodMaterial FoodMaterial, int fieldId) {
        // Returning true tells ViewDataBinding to request a rebind; BR._all marks the whole object
        // dirty, just as setting a new one does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.foodMaterialWeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.foodMaterialWeightUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties, including the name and kcal string, are not tracked one by one; they
        // reach the views only through BR._all or a new setFoodMaterial call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so notifications that arrive while
            // views are being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass is bound from the same object even if
        // setFoodMaterial runs meanwhile.
        ItemFoodMaterial foodMaterial = mFoodMaterial;
        boolean foodMaterialWeightUnitIsNull = false;
        String foodMaterialWeight;
        String foodMaterialName;
        String foodMaterialWeightUnit;
        String foodMaterialNutrientKcalStr;

        // Example: after only a weight notification the flags are 0x2. 0xf matches and 0xb reads
        // the weight, but 0x9 and 0xd fail, so name, kcal and unit stay null and are not written.
        if ((dirtyFlags & 0xfL) != 0) {
            foodMaterialWeight = (dirtyFlags & 0xbL) != 0 && foodMaterial != null ? foodMaterial.getFoodMaterialWeight() : null;
            if ((dirtyFlags & 0x9L) != 0 && foodMaterial != null) {
                foodMaterialName = foodMaterial.getFoodMaterialName();
                foodMaterialNutrientKcalStr = foodMaterial.getFoodMaterialNutrientKcalStr();
            }
            else {
                foodMaterialName = null;
                foodMaterialNutrientKcalStr = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (foodMaterial != null) {
                    foodMaterialWeightUnit = foodMaterial.getFoodMaterialWeightUnit();
                }
                else {
                    foodMaterialWeightUnit = null;
                }
                foodMaterialWeightUnitIsNull = foodMaterialWeightUnit == null;
                if((dirtyFlags & 0xdL) != 0) {
                    if(foodMaterialWeightUnitIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            else {
                foodMaterialWeightUnit = null;
            }
        }
        else {
            foodMaterialWeightUnit = null;
            foodMaterialWeight = null;
            foodMaterialNutrientKcalStr = null;
            foodMaterialName = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // no weight unit on the material: show the default unit label
            if (foodMaterialWeightUnitIsNull) {
                foodMaterialWeightUnit = unitText.getResources().getString(R.string.g);
            }
        }
        else {
            foodMaterialWeightUnit = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its shown text already
            // equals the value, so text that came from the user's own typing is not written back
            // over itself.
            TextViewBindingAdapter.setText(this.mboundView1, foodMaterialName);
            TextViewBindingAdapter.setText(this.mboundView4, foodMaterialNutrientKcalStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on the 0x8 pass, so they are installed on full
            // invalidation and not again on ordinary rebinds.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , nameListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , weightListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , kcalListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, foodMaterialWeight);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives either the item's own unit or the R.string.g fallback chosen above.
            TextViewBindingAdapter.setText(this.unitText, foodMaterialWeightUnit);
        }
    }
    // dirty flags: 0x1 foodMaterial, 0x2 weight, 0x4 weight unit, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two-way path for the name: it reads the EditText's current text and stores it on the bound
     * object; when no object is bound, the typed text is not stored.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            FoodMaterial foodMaterial = mFoodMaterial;
            if(foodMaterial != null) {
                foodMaterial.setFoodMaterialName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as nameListener, but for the weight field.
     */
    public InverseBindingListener weightListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            FoodMaterial foodMaterial = mFoodMaterial;
            if(foodMaterial != null) {
                foodMaterial.setFoodMaterialWeight(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern again, for the kcal string field.
     */
    public InverseBindingListener kcalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            ItemFoodMaterial foodMaterial = mFoodMaterial;
            if(foodMaterial != null) {
                foodMaterial.setFoodMaterialNutrientKcalStr(callbackArg_0);
            }
        }
    };
}
