/*
 * Fills a five-line row from the bound intervention record: a patient summary, the intervention
 * content, the method name, the plan status name and the plan start date. setItem sets dirty bit
 * 0x1, and invalidateAll sets the full-rebind bit 0x2. executeBindings snapshots and clears the
 * flags under the lock. When either bit is set, it writes all five texts, each one null when no
 * record is bound.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.patient_management.ItemHealthInterventions;
import com.module.entities.BR;

/**
 * Binds item_health_interventions.xml. Dirty bits: 0x1L item; 0x2L rebinds everything.
 */
public class ItemHealthInterventionsBindingImpl extends ItemHealthInterventionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public long mDirtyFlags = -1;

    public ItemHealthInterventionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout and five text views, none of which has an id, which is why
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemHealthInterventionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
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
        // The only id accepted is BR.healthInterventions. Any other id, BR.item included, returns
        // false and leaves the row unchanged.
        if (BR.healthInterventions == variableId) {
            setItem((ItemHealthInterventions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemHealthInterventions item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same BR.healthInterventions id that setVariable accepts.
        notifyPropertyChanged(BR.healthInterventions);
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
        ItemHealthInterventions item = mItem;
        // The first text joins patient name, gender name and age with two spaces and skips empty
        // parts. Example: name "N", gender null and age "40" give "N  40".
        if ((dirtyFlags & 0x3L) != 0) {
            // the patient, the planned content and method, the plan's status and start date
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, item == null ? null : join("  ", item.getPatientName(), item.getGenderName(), item.getAge()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, item == null ? null : item.getInterventionContent());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, item == null ? null : item.getInterventionMethodName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, item == null ? null : item.getHealthManagementPlanStatusName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, item == null ? null : item.getPlanStartDate());
        }
    }

    /** The non-empty parts joined by the separator. */
    static String join(String separator, String... parts) {
        // Each non-null, non-empty part is appended, and the separator is added only when the
        // builder already holds text, so there is no leading, trailing or doubled separator.
        // Example: ("  ", "A", "", "B") gives "A  B". If every part is null or empty, the result
        // is an empty string, not null.
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                out.append(out.length() > 0 ? separator : "").append(part);
            }
        }
        return out.toString();
    }
}
