/*
 * Turns a patient row model into text and a selected state on four text views of a group-send
 * picker row. The constructor looks the views up by id on the root and then calls invalidateAll,
 * so the first executeBindings fills every view. setVariable registers the patient as observable
 * slot 0, so its change notifications reach onFieldChange and mark the row dirty. executeBindings
 * takes and clears the dirty bits under the lock, then redraws all four views whenever any bit is
 * set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.patient.ItemPatient;
import com.module.entities.BR;

/**
 * Binds item_select_group_patient.xml, a patient of a group picked for a group send: the name,
 * gender and age, the phone number, and the patient's pick (BR.selected redraws it). Dirty bits:
 * 0x1L patient; 0x2L rebinds everything.
 */
public class ItemSelectGroupPatientBindingImpl extends ItemSelectGroupPatientBinding {

    /**
     * Starts with every bit set, so a pending-bindings check before the constructor finishes
     * reports work; invalidateAll then narrows it to 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemSelectGroupPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot with no includes and no id map; the four text views
        // are not taken from that array but looked up by id in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public ItemSelectGroupPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) root.findViewById(com.module.data.R.id.fourthTextView),
                (TextView) root.findViewById(com.module.data.R.id.firstTextView),
                (TextView) root.findViewById(com.module.data.R.id.secondTextView),
                (TextView) root.findViewById(com.module.data.R.id.thirdTextView));
        // Clears any tag left on the root from the layout, after which setRootTag attaches this
        // binding to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2L alone falls inside the 0x3L mask in executeBindings,
            // so the next pass redraws every view even if no patient was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.patient == variableId) {
            // Moves the observer in slot 0 from any previous patient to this one; without it,
            // toggling the patient's selected flag would never reach onFieldChange.
            updateRegistration(0, (ItemPatient) variable);
            patient = (ItemPatient) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.patient);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a change to any other patient property returns false and leaves the
        // row as drawn.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.selected)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPatient item = patient;
        // 0x3L covers both the patient bit and the full-rebind bit, so either one redraws all four
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(firstTextView, item != null ? item.getNameCN() : null);
            // Example: gender name "Male" and age 30 give "Male  30"; a null gender or null gender
            // name leaves only the two spaces before the age.
            TextViewBindingAdapter.setText(secondTextView, item == null ? null
                    : (item.getGender() != null && item.getGender().getNameCN() != null ? item.getGender().getNameCN() : "") + "  " + item.getAge());
            TextViewBindingAdapter.setText(thirdTextView, item != null ? item.getHideContactPhone() : null);
            // Drives the view's selected drawable state; a null patient clears it.
            fourthTextView.setSelected(item != null && item.isSelected());
        }
    }
}
