/*
 * Fills a patient card from a Patient. setChecked and setPatient store their value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, then loads the
 * photo and writes the name, phone and resident id. Eight views are found by id and passed to the
 * base class, which declares them as fields; only the root frame is kept here.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import colorbinding.ViewBindingAdapters;

import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.patient.Patient;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds item_patient_member.xml, the patient card of a visit's members: the patient's photo, name,
 * phone and resident id. Dirty bits: 0x1L checked, 0x2L patient; 0x4L rebinds everything.
 */
public class ItemPatientMemberBindingImpl extends ItemPatientMemberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot of the nine-slot bindings array, and slot 0 is the root
        // FrameLayout. The second constructor casts slots 1 to 8 in this same order, so the
        // numbers here and the casts there must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.info_layout, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.phoneText, 5);
        sViewsWithIds.put(R.id.idText, 6);
        sViewsWithIds.put(R.id.tagText, 7);
        sViewsWithIds.put(R.id.statusText, 8);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemPatientMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemPatientMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.checked == variableId) {
            // The cast accepts null. A value of another type throws ClassCastException.
            setChecked((Boolean) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((Patient) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setPatient(@Nullable Patient patient) {
        this.mPatient = patient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so a setter racing with this pass
            // flags the next pass instead of being erased.
            mDirtyFlags = 0;
        }
        Patient patient = mPatient;
        // 0x6L is the patient bit (0x2L) plus the full-rebind bit (0x4L). For example, flags of
        // 0x1L give 0x1 & 0x6 = 0, so none of the writes below run.
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar gets the patient's photo URL, or null when there is no patient. It also
            // gets a default avatar drawable resolved from the view's context. The remaining null
            // and false arguments are passed to ViewBindingAdapters.loadImage as they stand.
            ViewBindingAdapters.loadImage(this.avatarImage, patient != null ? patient.getPhotoUrl() : null, null, null, null,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_patient_avatar), false, false);
            // A null patient blanks the name, phone and id texts.
            TextViewBindingAdapter.setText(this.nameText, patient != null ? patient.getNameCN() : null);
            TextViewBindingAdapter.setText(this.phoneText, patient != null ? patient.getPatientPhoneNumber() : null);
            TextViewBindingAdapter.setText(this.idText, patient != null ? patient.getPatientResidentIDNormal() : null);
        }
    }
}
