/*
 * Turns a patient management item into four lines of text: the patient, the management type, the
 * team and the service period. Each line joins the item's parts with a separator and drops parts
 * that are null or empty. The item is accepted under the BR.patientManagement id, stored with bit
 * 0x1 and rebound, while invalidateAll sets 0x2. executeBindings rewrites all four lines when
 * either bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.patient_management.ItemProviderPatientManagement;
import com.module.entities.BR;

/**
 * Binds item_provider_patient_management.xml. Dirty bits: 0x1L item; 0x2L rebinds everything.
 */
public class ItemProviderPatientManagementBindingImpl extends ItemProviderPatientManagementBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view of the layout has an id; the root and the four text views reach slots 0
     * to 4 through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public long mDirtyFlags = -1;

    public ItemProviderPatientManagementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemProviderPatientManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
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
        // The id checked is BR.patientManagement, not BR.item, so setVariable(BR.item, ...)
        // returns false and leaves the item unset.
        if (BR.patientManagement == variableId) {
            setItem((ItemProviderPatientManagement) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemProviderPatientManagement item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same patientManagement id that setVariable accepts.
        notifyPropertyChanged(BR.patientManagement);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProviderPatientManagement item = mItem;
        // A null item clears all four lines; otherwise each line is rebuilt from scratch on every
        // bind.
        if ((dirtyFlags & 0x3L) != 0) {
            // the patient with gender and age, the management type and category, the team and provider, the service period
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, item == null ? null
                    : join("  ", item.getPatientName(), item.getGenderName(), item.getAge()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, item == null ? null
                    : join("  ", item.getManagementTypeName(), item.getPatientCategoryName()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, item == null ? null
                    : join("  ", item.getManagementTeamName(), item.getManagementProviderName()));
            // Example: an effective date with a null expiration gives just the effective date,
            // with no dangling separator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, item == null ? null
                    : join(" ~ ", item.getEffectiveDate(), item.getExpirationDate()));
        }
    }

    /** The non-empty parts joined by the separator. */
    private static String join(String separator, String... parts) {
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                // The separator is added before a part only when something has already been
                // appended. Example: join("  ", null, "F", "40") gives "F  40", and when every
                // part is null or empty the result is the empty string.
                out.append(out.length() > 0 ? separator : "").append(part);
            }
        }
        return out.toString();
    }
}
