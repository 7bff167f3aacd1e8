/*
 * Fills a counselling patient row with the patient's name, gender, age, care team plan name and
 * last message time, all read from the counsel variable. Four setters each store one variable, set
 * its own dirty bit under the lock, announce the change and ask for a rebind. executeBindings
 * takes and clears the bits in one locked step. Whatever bits were set, it then writes the five
 * texts whenever counsel is not null.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.health_management.ItemCounselPatient;
import com.module.entities.BR;

/**
 * Binds item_im_counsel_patient.xml. Dirty bits: 0x1L showSelect, 0x2L patient, 0x4L item, 0x8L counsel; 0x10L rebinds everything.
 */
public class ItemImCounselPatientBindingImpl extends ItemImCounselPatientBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id, so all six slots of mapBindings are found through their binding tags: the
     * root at 0 and the five texts at 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    /**
     * -1 keeps every bit set until invalidateAll in the constructor replaces it with 0x10L.
     */
    public long mDirtyFlags = -1;

    public ItemImCounselPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemImCounselPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        if (BR.showSelect == variableId) {
            // The cast to Object accepts any value, so a variable passed under BR.showSelect is
            // never rejected.
            setShowSelect((Object) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((ItemCounselPatient) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemCounselPatient) variable);
        }
        else if (BR.counsel == variableId) {
            setCounsel((ItemCounselPatient) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowSelect(Object showSelect) {
        this.mShowSelect = showSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showSelect);
        super.requestRebind();
    }

    @Override
    public void setPatient(ItemCounselPatient patient) {
        this.mPatient = patient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemCounselPatient item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setCounsel(ItemCounselPatient counsel) {
        this.mCounsel = counsel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.counsel);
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
        Object showSelect = mShowSelect;
        ItemCounselPatient patient = mPatient;
        ItemCounselPatient item = mItem;
        ItemCounselPatient counsel = mCounsel;
        // the row's texts
        if (counsel != null) {
            TextViewBindingAdapter.setText(this.nameText, counsel.getPatientName());
            TextViewBindingAdapter.setText(this.genderText, counsel.getPatientGenderName());
            TextViewBindingAdapter.setText(this.ageText, counsel.getPatientAge());
            TextViewBindingAdapter.setText(this.planText, counsel.getProviderCareTeamPlanName());
            TextViewBindingAdapter.setText(this.timeText, counsel.getMsgReceivedTime());
        }
    }
}
