/*
 * Binds one diagnosis entity to a LinearLayout row of five text views: a combined name, gender and
 * age line, then birthday, mobile number, diagnosis result and diagnosis time. setEntity stores
 * the entity, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the instance lock, reads the entity's getters
 * once when it is non-null, and writes all five texts whenever either bit was pending. No
 * observable fields are registered, so changes made inside the entity appear only after setEntity
 * or invalidateAll runs again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisEntity;
import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosisEntity;

import com.module.entities.BR;

public class ItemGalvoroDiagnosisBindingImpl extends ItemGalvoroDiagnosisBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id; mapBindings finds every bound view through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public ItemGalvoroDiagnosisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of bound views; mapBindings returns them in an array whose indices 0 to
        // 5 become mboundView0 to mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGalvoroDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing is observed, which is why onFieldChange returns false
        // for any input.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views must already be assigned because
        // executeBindings writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones initial value of mDirtyFlags,
                // which is already in place once the constructor body runs; 0x2 alone satisfies
                // the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity variable id is accepted; any other id returns false so the caller knows
        // the value was not taken.
        if (BR.entity == variableId) {
            setEntity((com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
            // Copying and zeroing the flags inside one lock means a setEntity that arrives during
            // binding sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityDiagnosisResultNull = false;
        String entityDiagnosisResult = null;
        String entityDiagnosisTime = null;
        String entityPatientName = null;
        String entityPatientGenderName = null;
        // Read into a local once so the whole pass uses the same entity even if setEntity replaces
        // the field meanwhile.
        NephropathyDiagnosisEntity entity = mEntity;
        String entityPatientAge = null;
        String entityPatientMobileNumber = null;
        String entityPatientBirthday = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity all seven getter results stay null.
                if (entity != null) {
                    // read entity.patientName
                    entityPatientName = entity.getPatientName();
                    // read entity.patientGenderName
                    entityPatientGenderName = entity.getPatientGenderName();
                    // read entity.patientAge
                    entityPatientAge = entity.getPatientAge();
                    // read entity.patientMobileNumber
                    entityPatientMobileNumber = entity.getPatientMobileNumber();
                    // read entity.diagnosisResult
                    entityDiagnosisResult = entity.getDiagnosisResult();
                    // read entity.diagnosisTime
                    entityDiagnosisTime = entity.getDiagnosisTime();
                    // read entity.patientBirthday
                    entityPatientBirthday = entity.getPatientBirthday();
                }

                // read (entity.patientName) + (' ')
                entityPatientName = (entityPatientName) + (' ');
                // read (entity.diagnosisResult) == (null)
                entityDiagnosisResultNull = (entityDiagnosisResult) == (null);
            // 0x8 or 0x4 records which side of the null check on diagnosisResult was taken;
            // nothing later in this method reads those bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityDiagnosisResultNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ((entity.diagnosisResult) == (null)) ? ("") : (entity.diagnosisResult)
                entityDiagnosisResult = ((entityDiagnosisResultNull) ? ("") : (entityDiagnosisResult));
                // read ((entity.patientName) + (' ')) + (entity.patientGenderName)
                entityPatientName = (entityPatientName) + (entityPatientGenderName);
                // read (((entity.patientName) + (' ')) + (entity.patientGenderName)) + (' ')
                entityPatientName = (entityPatientName) + (' ');
                // read ((((entity.patientName) + (' ')) + (entity.patientGenderName)) + (' ')) + (entity.patientAge)
                entityPatientName = (entityPatientName) + (entityPatientAge);
        }
        // Example: patientName "Li", patientGenderName "F" and patientAge "42" give "Li F 42" in
        // mboundView1, and a null diagnosisResult shows as an empty string in mboundView4.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, entityPatientName);
            TextViewBindingAdapter.setText(this.mboundView2, entityPatientBirthday);
            TextViewBindingAdapter.setText(this.mboundView3, entityPatientMobileNumber);
            TextViewBindingAdapter.setText(this.mboundView4, entityDiagnosisResult);
            TextViewBindingAdapter.setText(this.mboundView5, entityDiagnosisTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
