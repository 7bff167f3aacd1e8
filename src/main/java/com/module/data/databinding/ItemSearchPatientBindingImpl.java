/*
 * Fills a patient search row from an ItemPatient. setVariable accepts only the BR.patient id,
 * stores the value in mPatient, sets bit 0x1L and requests a rebind, and executeBindings then
 * writes the name, gender name, age and phone number into the base class's text views. The
 * constructor casts the slots that mapBindings found into the two barriers, the recycler view and
 * the text views that the base class holds. mDirtyFlags is shared by invalidateAll, setVariable,
 * hasPendingBindings and executeBindings, and each of them reads and writes it only under the
 * object's lock.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.BR;

/**
 * Binds item_search_patient.xml: the found patient's name, gender, age and phone number; the
 * patient's tags go to the row's recycler view from the list's holder listener.
 */
public class ItemSearchPatientBindingImpl extends ItemSearchPatientBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids map to slots 1 to 12. Slot 0 is the root, found through its binding tag,
        // which makes thirteen slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.barrier2, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.textView7, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.textView9, 12);
    }
    /**
     * Holds every bit only until the constructor's invalidateAll call sets it to 0x2L.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ItemSearchPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[1]
            , (Barrier) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The setter work sits inline here: store, set 0x1L, notify, request a rebind. Any other
        // id returns false and leaves the flags untouched.
        if (BR.patient == variableId) {
            this.mPatient = (ItemPatient) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.patient);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a patient set during the pass queues another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemPatient patient = mPatient;
        // 0x3L covers the patient bit and the full-rebind bit 0x2L. With a null patient nothing is
        // written, so the views keep whatever text they last showed.
        if ((dirtyFlags & 0x3L) != 0 && patient != null) {
            TextViewBindingAdapter.setText(nameText, patient.getNameCN());
            // A null gender writes null instead of calling getNameCN on it.
            TextViewBindingAdapter.setText(genderText, patient.getGender() != null ? patient.getGender().getNameCN() : null);
            // Only a positive age is shown. For example, 35 becomes "35", while 0 or a negative
            // value writes null.
            TextViewBindingAdapter.setText(ageText, patient.getAge() > 0 ? String.valueOf(patient.getAge()) : null);
            TextViewBindingAdapter.setText(phoneText, patient.getPatientPhoneNumber());
        }
    }
}
