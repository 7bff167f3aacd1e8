/*
 * Fills the physical-activity row from an ItemPersonalHealth: the title shows the model name, and
 * further texts show the activity date, the duration count and the total kilocalories. setHealth
 * stores the item, sets flag 0x1 and requests a rebind. executeBindings reads the item and its
 * physical-activity entry, replaces null values with fallbacks and writes four texts. The
 * duration-unit view receives no value from this class. Nothing is observed, so edits inside a
 * bound item show only after setHealth or invalidateAll.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;
import com.module.data.model.health_management.ItemPersonalHealth;

import com.module.entities.BR;

public class ItemPersonalHealthPhysicalActivityBindingImpl extends ItemPersonalHealthPhysicalActivityBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the duration-unit view is reached by id, at slot 5. No expression writes to it and its
     * tag is not cleared, while the other views are found through binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_duration_unit, 5);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mboundView2;

    public ItemPersonalHealthPhysicalActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, title 1, date 2, duration 3, kcal 4 and unit 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPersonalHealthPhysicalActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's order: duration, unit, kcal, title. That
        // order differs from the slot order, so the indexes must match the parameter positions.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.durationText.setTag(null);
        this.kcalText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation rewrites all four texts
                // without a new health item.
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
        // Any new value, null included, sets 0x1, tells property listeners that health changed and
        // schedules a rebind.
        this.mHealth = Health;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.health);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock, so a setHealth that arrives during the pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean healthPhysicalActivityDurationCountNull = false;
        java.lang.String healthPhysicalActivityDate = null;
        java.lang.String healthModelName = null;
        java.lang.String healthPhysicalActivityTotalKcal = null;
        com.module.entities.health_management.PersonalHealthHomePhysicalActivity healthPhysicalActivity = null;
        boolean healthPhysicalActivityDateNull = false;
        boolean healthModelNameTitleTextHealthPhysicalActivityDurationCountNull = false;
        java.lang.String healthPhysicalActivityDurationCount = null;
        // mHealth is copied once, so every read in this pass uses the same item.
        com.module.data.model.health_management.ItemPersonalHealth health = mHealth;
        boolean healthPhysicalActivityTotalKcalNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null health, or a null physical-activity entry, leaves every value null. This
            // gives the default title, an empty date, and "--" for the duration and the kcal.
            if (health != null) {
                // read health.physicalActivity
                healthPhysicalActivity = health.getPhysicalActivity();
                // read health.modelName
                healthModelName = health.getModelName();
            }
            if (healthPhysicalActivity != null) {
                // read health.physicalActivity.date
                healthPhysicalActivityDate = healthPhysicalActivity.getDate();
                // read health.physicalActivity.totalKcal
                healthPhysicalActivityTotalKcal = healthPhysicalActivity.getTotalKcal();
                // read health.physicalActivity.durationCount
                healthPhysicalActivityDurationCount = healthPhysicalActivity.getDurationCount();
            }


            // read health.modelName == null
            healthModelNameTitleTextHealthPhysicalActivityDurationCountNull = (healthModelName) == (null);
            // read health.physicalActivity.date == null
            healthPhysicalActivityDateNull = (healthPhysicalActivityDate) == (null);
            // read health.physicalActivity.totalKcal == null
            healthPhysicalActivityTotalKcalNull = (healthPhysicalActivityTotalKcal) == (null);
            // read health.physicalActivity.durationCount == null
            healthPhysicalActivityDurationCountNull = (healthPhysicalActivityDurationCount) == (null);
            // Bits 0x4 to 0x200 are set only on the local copy to record each null test; later
            // steps check only 0x3, so these bits affect no view.
            if ((dirtyFlags & 0x3L) != 0) {
                if (healthModelNameTitleTextHealthPhysicalActivityDurationCountNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (healthPhysicalActivityDateNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (healthPhysicalActivityTotalKcalNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (healthPhysicalActivityDurationCountNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Example: a total of "120" with a null durationCount gives "120" in the kcal text and
        // "--" in the duration text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read health.physicalActivity.totalKcal == null ? "--" : health.physicalActivity.totalKcal
            healthPhysicalActivityTotalKcal = ((healthPhysicalActivityTotalKcalNull) ? ("--") : (healthPhysicalActivityTotalKcal));
            // read health.physicalActivity.date == null ? "" : health.physicalActivity.date
            healthPhysicalActivityDate = ((healthPhysicalActivityDateNull) ? ("") : (healthPhysicalActivityDate));
            // read health.modelName == null ? @string/motion_record_title : health.modelName
            healthModelName = ((healthModelNameTitleTextHealthPhysicalActivityDurationCountNull) ? (this.titleText.getResources().getString(R.string.motion_record_title)) : (healthModelName));
            // read health.physicalActivity.durationCount == null ? "--" : health.physicalActivity.durationCount
            healthPhysicalActivityDurationCount = ((healthPhysicalActivityDurationCountNull) ? ("--") : (healthPhysicalActivityDurationCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date, duration, kcal and title are written together on each pass that sees
            // health or invalidation pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, healthPhysicalActivityDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, healthPhysicalActivityDurationCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalText, healthPhysicalActivityTotalKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, healthModelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): health
        flag 1 (0x2L): null
        flag 2 (0x4L): health.physicalActivity.totalKcal == null ? false : true
        flag 3 (0x8L): health.physicalActivity.totalKcal == null ? true : false
        flag 4 (0x10L): health.physicalActivity.date == null ? false : true
        flag 5 (0x20L): health.physicalActivity.date == null ? true : false
        flag 6 (0x40L): health.modelName == null ? false : true
        flag 7 (0x80L): health.modelName == null ? true : false
        flag 8 (0x100L): health.physicalActivity.durationCount == null ? false : true
        flag 9 (0x200L): health.physicalActivity.durationCount == null ? true : false
    flag mapping end*/
}
