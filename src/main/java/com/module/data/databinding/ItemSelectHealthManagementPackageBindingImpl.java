/*
 * Redraws three text views of a health package row from whichever of two package variables is
 * bound. The static id map places the detail text and the detail button at binding slots 1 and 2
 * for the superclass, while slots 0, 3, 4 and 5 are tagged views this class keeps. Each setter
 * stores its value, ORs in its dirty bit and requests a rebind. executeBindings then reads both
 * fields once and rebuilds all three texts when any bit is set. Neither package is observed, so a
 * change inside a package shows only after a setter or invalidateAll runs again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.health_management.set_meal.ItemHealthPackage;
import com.module.entities.BR;

/**
 * Binds item_select_health_management_package.xml. Dirty bits: 0x1L item, 0x2L healthPackage; 0x4L rebinds everything.
 */
public class ItemSelectHealthManagementPackageBindingImpl extends ItemSelectHealthManagementPackageBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts in the constructor: slot 1 becomes tvDetail and slot
        // 2 becomes detailButton.
        sViewsWithIds.put(R.id.tv_detail, 1);
        sViewsWithIds.put(R.id.detail_button, 2);
    }

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public long mDirtyFlags = -1;

    public ItemSelectHealthManagementPackageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the two id-mapped views, and the three tagged text views numbered 3
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemSelectHealthManagementPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4L lies inside the 0x7L mask, so the first pass fills the views even if no package
            // is ever set.
            mDirtyFlags = 0x4L;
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
        // Any other variable id falls through and returns false, telling the caller the layout has
        // no such variable.
        if (BR.item == variableId) {
            setItem((ItemHealthPackage) variable);
        }
        else if (BR.healthPackage == variableId) {
            setHealthPackage((ItemHealthPackage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemHealthPackage item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHealthPackage(ItemHealthPackage healthPackage) {
        this.mHealthPackage = healthPackage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.healthPackage);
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
        ItemHealthPackage item = mItem;
        ItemHealthPackage healthPackage = mHealthPackage;
        // healthPackage wins when both are set; with neither set, every text is cleared to null.
        ItemHealthPackage shown = healthPackage != null ? healthPackage : item;
        if ((dirtyFlags & 0x7L) != 0) {
            // the package's name, its team and the patients it serves, its price and length
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, shown == null ? null : shown.getProviderCareTeamPlanName());
            // The shared join helper receives the two-space separator followed by the care team
            // name and the patient category name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, shown == null ? null : ItemHealthInterventionsBindingImpl.join("  ", shown.getCareTeamName(), shown.getPatientCategoryName()));
            // Locale.ROOT keeps a dot as the decimal mark whatever the device locale: a price of
            // 12.5 formats as 12.50 before being joined with the duration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, shown == null ? null : ItemHealthInterventionsBindingImpl.join("  ", String.format(java.util.Locale.ROOT, "%.2f", shown.getPrice()), shown.getDuration()));
        }
    }
}
