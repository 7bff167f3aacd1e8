/*
 * Fills the nutrition row of the personal-health list from an ItemPersonalHealth: the title shows
 * its model name, one text shows the nutrition date and another shows the record count. setHealth
 * stores the item, sets flag 0x1 and asks for a rebind. executeBindings then reads the item and
 * its nutrition entry, puts fallbacks in place of null values and writes the three texts. No
 * observable fields are registered, so a change inside a bound item shows only after setHealth or
 * invalidateAll is called again.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;
import com.module.data.model.health_management.ItemPersonalHealth;

import com.module.entities.BR;

public class ItemPersonalHealthNutritionBindingImpl extends ItemPersonalHealthNutritionBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, all four views are found through their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mboundView2;

    public ItemPersonalHealthNutritionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout is 0, the title 1, the date text 2 and the record count 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPersonalHealthNutritionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recordCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask that executeBindings checks, so a full invalidation
                // rewrites all three texts even when health is unchanged.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.health == variableId) {
                setHealth((ItemPersonalHealth) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHealth(ItemPersonalHealth Health) {
        // Any new value, null included, sets 0x1 and schedules a rebind. notifyPropertyChanged
        // tells property listeners on this binding that health changed.
        this.mHealth = Health;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.health);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String healthNutritionDate = null;
        com.module.entities.health_management.PersonalHealthHomeNutrition healthNutrition = null;
        boolean healthModelNameTitleTextHealthNutritionRecordCountNull = false;
        java.lang.String healthModelName = null;
        java.lang.String healthNutritionRecordCount = null;
        boolean healthNutritionRecordCountNull = false;
        boolean healthNutritionDateNull = false;
        // mHealth is read once into a local, so the whole pass works on one item even if setHealth
        // replaces it during the pass.
        com.module.data.model.health_management.ItemPersonalHealth health = mHealth;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null health leaves the name and nutrition null. The fallbacks below turn these
            // into the default title, an empty date and "--".
            if (health != null) {
                // read health.nutrition
                healthNutrition = health.getNutrition();
                // read health.modelName
                healthModelName = health.getModelName();
            }
            if (healthNutrition != null) {
                // read health.nutrition.recordCount
                healthNutritionRecordCount = healthNutrition.getRecordCount();
                // read health.nutrition.date
                healthNutritionDate = healthNutrition.getDate();
            }


            // read health.modelName == null
            healthModelNameTitleTextHealthNutritionRecordCountNull = (healthModelName) == (null);
            // read health.nutrition.recordCount == null
            healthNutritionRecordCountNull = (healthNutritionRecordCount) == (null);
            // read health.nutrition.date == null
            healthNutritionDateNull = (healthNutritionDate) == (null);
            // These branches set bits 0x4 to 0x80 on the local copy only, recording which side of
            // each null test was taken; the writes below test just 0x3.
            if ((dirtyFlags & 0x3L) != 0) {
                if (healthModelNameTitleTextHealthNutritionRecordCountNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (healthNutritionRecordCountNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (healthNutritionDateNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read health.nutrition.date == null ? "" : health.nutrition.date
            healthNutritionDate = ((healthNutritionDateNull) ? ("") : (healthNutritionDate));
            // read health.modelName == null ? @string/patient_menu_nutrition_record : health.modelName
            healthModelName = ((healthModelNameTitleTextHealthNutritionRecordCountNull) ? (this.titleText.getResources().getString(R.string.patient_menu_nutrition_record)) : (healthModelName));
            // read health.nutrition.recordCount == null ? "--" : health.nutrition.recordCount
            healthNutritionRecordCount = ((healthNutritionRecordCountNull) ? ("--") : (healthNutritionRecordCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written together whenever health or the invalidation bit is
            // pending; none is updated on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, healthNutritionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordCountText, healthNutritionRecordCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, healthModelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): health
        flag 1 (0x2L): null
        flag 2 (0x4L): health.nutrition.date == null ? false : true
        flag 3 (0x8L): health.nutrition.date == null ? true : false
        flag 4 (0x10L): health.modelName == null ? false : true
        flag 5 (0x20L): health.modelName == null ? true : false
        flag 6 (0x40L): health.nutrition.recordCount == null ? false : true
        flag 7 (0x80L): health.nutrition.recordCount == null ? true : false
    flag mapping end*/
}
