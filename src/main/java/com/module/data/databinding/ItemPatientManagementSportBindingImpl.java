/*
 * Shows one exercise entry of a health plan in three text views. Each of the three setters stores
 * its value, ORs its bit into mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits and rewrites every text from the stored HealthPlanRecord. The constructor marks
 * everything dirty, so the first pass always writes.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.health_record.HealthPlanRecord;
import com.module.entities.BR;

/**
 * Binds item_patient_management_sport.xml. Dirty bits: 0x1L color, 0x2L position, 0x4L healthPlan; 0x8L rebinds everything.
 */
public class ItemPatientManagementSportBindingImpl extends ItemPatientManagementSportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because no view in this layout is reached by id. mapBindings fills all four
     * slots from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x8L.
     */
    public long mDirtyFlags = -1;

    public ItemPatientManagementSportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemPatientManagementSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.color == variableId) {
            // The cast to Object accepts any value, null included.
            setColor((Object) variable);
        }
        else if (BR.position == variableId) {
            // A null value throws NullPointerException on unboxing, and a value that is not an
            // Integer throws ClassCastException.
            setPosition((Integer) variable);
        }
        else if (BR.healthPlan == variableId) {
            setHealthPlan((HealthPlanRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColor(Object color) {
        this.mColor = color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setHealthPlan(HealthPlanRecord healthPlan) {
        this.mHealthPlan = healthPlan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.healthPlan);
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
            // Zeroing under the lock keeps any bit set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        Object color = mColor;
        int position = mPosition;
        HealthPlanRecord healthPlan = mHealthPlan;
        // Any dirty bit, even one from color or position alone, rewrites all three texts from
        // healthPlan. For example, flags of 0x2L pass this test just as 0x4L does.
        if (dirtyFlags != 0) {
            // the sport, its minutes and frequency, its energy
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, healthPlan == null ? null : healthPlan.getSportName());
            // The minutes and frequency go to ItemHealthInterventionsBindingImpl.join with a
            // single space as separator. Their getters are only called once healthPlan is known to
            // be non-null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, healthPlan == null ? null : ItemHealthInterventionsBindingImpl.join(" ", healthPlan.getSportMinute(), healthPlan.getSportFrequency()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, healthPlan == null ? null : healthPlan.getSportHeatQuantity());
        }
    }
}
