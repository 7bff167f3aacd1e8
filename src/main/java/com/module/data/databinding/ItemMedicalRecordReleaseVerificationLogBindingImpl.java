/*
 * Fills a verification-log row from a release item and colors its write-off label from the shared
 * UI singleton. The dirty bits are 0x1 for any UI change, 0x2 for the release, 0x4 for status
 * color and 0x8 for a full refresh. executeBindings clears them under the lock and writes text
 * views only for mask 0xa (release or full) and the label color only for mask 0xd (any UI change
 * or full). Reading the color re-registers the UI singleton as observable slot 0, so later color
 * changes return through onFieldChange.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.std.KeyValueLayout;
import com.module.data.common.UI;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;
import com.module.entities.medical_record_release.MedicalRecordRelease2;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public
class ItemMedicalRecordReleaseVerificationLogBindingImpl
    extends ItemMedicalRecordReleaseVerificationLogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final com.module.customview.std.KeyValueLayout mboundView5;
    @NonNull
    public final com.module.customview.std.KeyValueLayout mboundView6;

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only the full-refresh
     * bit 0x8.
     */
    public long mDirtyFlags = -1L;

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
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.release is accepted; any other id leaves the binding unchanged and reports
        // false.
        if (BR.release == variableId) {
            setRelease((com.module.data.model.medical_record_release.ItemMedicalRecordRelease2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the text fields then fall back to empty strings, and the label is hidden
     * because write-off counts as not completed.
     */
    public void setRelease(@Nullable ItemMedicalRecordRelease2 ReleaseModel) {
        this.mRelease = ReleaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.release);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 holds an observable, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return handleUiChange((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean handleUiChange(com.module.data.common.UI UiChange, int fieldId) {
        // BR._all sets 0x1, which is part of the 0xd color mask.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == BR.statusColor) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MedicalRecordRelease2 ReleaseModel = mRelease;
        // 0xa means the release changed or a full refresh was requested.
        long releaseFlags = dirtyFlags & 0xaL;
        String ReleasePurpose;
        boolean ReleaseWriteOffCompleted;
        String ReleaseVisitEndTime;
        String ReleaseWriteOffTime;
        String ReleaseVisitStartTime;
        String ReleaseExternalVisitSourceId;
        boolean ReleaseExternalVisitSourceIdNull;
        boolean ReleasePurposeNull;
        boolean ReleaseVisitEndTimeNull;
        boolean ReleaseWriteOffTimeNull;
        boolean ReleaseVisitStartTimeNull;
        String ReleasePatientText;

        if (releaseFlags != 0) {
            String ReleasePatientAge;
            String ReleasePatientGenderName;
            String ReleasePatientName;
            // A null item is read as all fields null and write-off not completed.
            if (ReleaseModel != null) {
                // read release.purpose
                ReleasePurpose = ReleaseModel.getPurpose();
                // read release.patientAge
                ReleasePatientAge = ReleaseModel.getPatientAge();
                // read release.writeOffCompleted
                ReleaseWriteOffCompleted = ReleaseModel.isWriteOffCompleted();
                // read release.visitEndTime
                ReleaseVisitEndTime = ReleaseModel.getVisitEndTime();
                // read release.writeOffTime
                ReleaseWriteOffTime = ReleaseModel.getWriteOffTime();
                // read release.visitStartTime
                ReleaseVisitStartTime = ReleaseModel.getVisitStartTime();
                // read release.patientGenderName
                ReleasePatientGenderName = ReleaseModel.getPatientGenderName();
                // read release.patientName
                ReleasePatientName = ReleaseModel.getPatientName();
                // read release.externalVisitSourceId
                ReleaseExternalVisitSourceId = ReleaseModel.getExternalVisitSourceId();
            } else {
                ReleaseExternalVisitSourceId = null;
                ReleasePatientName = null;
                ReleasePatientGenderName = null;
                ReleasePurpose = null;
                ReleasePatientAge = null;
                ReleaseWriteOffCompleted = false;
                ReleaseVisitEndTime = null;
                ReleaseWriteOffTime = null;
                ReleaseVisitStartTime = null;
            }
            ReleasePurposeNull = ReleasePurpose == null;
            ReleaseVisitEndTimeNull = ReleaseVisitEndTime == null;
            ReleaseWriteOffTimeNull = ReleaseWriteOffTime == null;
            ReleaseVisitStartTimeNull = ReleaseVisitStartTime == null;
            // Unlike the other fields, the patient parts are not replaced when null, so a missing
            // name is joined into the text by string concatenation.
            String ReleasePatientNameSpace = ReleasePatientName + "\u3000";
            ReleaseExternalVisitSourceIdNull = ReleaseExternalVisitSourceId == null;
            // These high bits only mark the chosen null branch in the local copy; no later mask
            // includes them and they are never stored back.
            if (releaseFlags != 0) {
                dirtyFlags |= ReleasePurposeNull ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= ReleaseVisitEndTimeNull ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= ReleaseWriteOffTimeNull ? 128L : 64L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= ReleaseVisitStartTimeNull ? 512L : 256L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= ReleaseExternalVisitSourceIdNull ? 2048L : 1024L;
            }
            // name, gender and age separated by ideographic spaces
            ReleasePatientText = ReleasePatientNameSpace + ReleasePatientGenderName + "\u3000" + ReleasePatientAge;
        } else {
            // These values are not shown in this case, because every view that uses them is
            // guarded by the same 0xa mask.
            ReleaseExternalVisitSourceId = null;
            ReleasePatientText = null;
            ReleasePurpose = null;
            ReleaseWriteOffCompleted = false;
            ReleaseVisitEndTime = null;
            ReleaseWriteOffTime = null;
            ReleaseVisitStartTime = null;
            ReleaseExternalVisitSourceIdNull = false;
            ReleasePurposeNull = false;
            ReleaseVisitEndTimeNull = false;
            ReleaseWriteOffTimeNull = false;
            ReleaseVisitStartTimeNull = false;
        }
        // 0xd covers any UI change (0x1), a status-color change (0x4) or a full refresh (0x8).
        long colorFlags = 0xdL & dirtyFlags;
        int UiChangeStatusColor;
        if (colorFlags != 0) {
            UI UiChange = UI.getInstance();
            // Re-registering on each color pass keeps slot 0 observing the current singleton.
            updateRegistration(0, UiChange);
            // safeUnbox maps a null status color to 0.
            UiChangeStatusColor = ViewDataBinding.safeUnbox(UiChange != null ? UiChange.getStatusColor() : null);
        } else {
            UiChangeStatusColor = 0;
        }
        long textFlags = dirtyFlags & 0xaL;
        String ReleaseVisitTime;
        String ReleaseExternalVisitSourceIdText;
        String ReleasePurposeText;
        if (textFlags != 0) {
            ReleasePurposeText = ReleasePurposeNull ? "" : ReleasePurpose;
            if (ReleaseWriteOffTimeNull) {
                ReleaseWriteOffTime = "";
            }
            ReleaseExternalVisitSourceIdText = ReleaseExternalVisitSourceIdNull ? "" : ReleaseExternalVisitSourceId;
            String ReleaseVisitEndTimeText = ReleaseVisitEndTimeNull ? "" : ReleaseVisitEndTime;
            // A missing start or end becomes an empty string: a start of "08:00" with no end shows
            // "08:00~".
            String ReleaseVisitStartTimeTilde = (ReleaseVisitStartTimeNull ? "" : ReleaseVisitStartTime) + "~";
            ReleaseVisitTime = ReleaseVisitStartTimeTilde + ReleaseVisitEndTimeText;
        } else {
            ReleasePurposeText = null;
            ReleaseVisitTime = null;
            ReleaseExternalVisitSourceIdText = null;
            ReleaseWriteOffTime = null;
        }
        // Every release-driven view is written under the one 0xa test.
        if (textFlags != 0) {

            KeyValueLayout.bindValueText(this.sourceIdLayout, ReleaseExternalVisitSourceIdText);
            KeyValueLayout.bindValueText(this.visitTimeLayout, ReleaseVisitTime);
            TextViewBindingAdapter.setText(this.mboundView1, ReleasePatientText);
            KeyValueLayout.bindValueText(this.mboundView5, ReleasePurposeText);
            KeyValueLayout.bindValueText(this.mboundView6, ReleaseWriteOffTime);
            // The label is visible only when write-off is completed.
            ViewBindingAdapters.setVisible(this.writeOffStatusView, ReleaseWriteOffCompleted);
        }
        if (colorFlags != 0) {

            this.writeOffStatusView.setTextColor(UiChangeStatusColor);
        }
    }

    public ItemMedicalRecordReleaseVerificationLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers the root and the six tagged views at indexes 1 to 6; no view is found by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMedicalRecordReleaseVerificationLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot used for the UI singleton.
        super(bindingComponent, root, 1
            , (com.module.customview.std.KeyValueLayout) bindings[3]
            , (com.module.customview.std.KeyValueLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.sourceIdLayout.setTag(null);
        this.visitTimeLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.module.customview.std.KeyValueLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.module.customview.std.KeyValueLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.writeOffStatusView.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view and register the UI observer.
        invalidateAll();
    }

}
