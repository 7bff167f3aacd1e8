/*
 * Fills a review row from a release item and from the shared UI color source. Each input sets its
 * own bit in mDirtyFlags: 0x1 for any UI change, 0x2 for the release, 0x4 for the review flag, 0x8
 * for status color, 0x10 for tint color, and 0x20 for a full refresh. executeBindings takes and
 * clears those bits under the lock, then tests masks that always include 0x20, so only the views
 * tied to changed inputs are written. Every pass that reads UI colors re-registers the UI
 * singleton as observable slot 0, whose property changes come back through onFieldChange and
 * handleUiChange as new dirty bits.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;
import com.module.entities.medical_record_release.MedicalRecordRelease2;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public
class ItemMedicalRecordReleaseReviewBindingImpl
    extends ItemMedicalRecordReleaseReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no binding expression, so it is listed by id, and mapBindings puts it at
        // index 9 of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 9);
    }
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final KeyValueLayout mboundView3;
    @NonNull
    public final KeyValueLayout mboundView4;
    @NonNull
    public final KeyValueLayout mboundView5;
    @NonNull
    public final KeyValueLayout mboundView6;

    /**
     * Its meaning is given by the bits listed in the file's opening comment; -1 marks everything
     * pending until the constructor's invalidateAll sets it to the full-refresh bit alone.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        // Accepts the release item and the review flag; the Boolean is cast and then unboxed when
        // passed to setReviewAvailable.
        if (BR.release == variableId) {
            setRelease((com.module.data.model.medical_record_release.ItemMedicalRecordRelease2) variable);
        }
        else if (BR.reviewAvailable == variableId) {
            setReviewAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewAvailable(boolean ReviewAvailable) {
        this.mReviewAvailable = ReviewAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reviewAvailable);
        super.requestRebind();
    }

    /**
     * Drives every text field and both review views through the 0x22 mask.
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
        // Only slot 0 (the UI singleton) is ever registered, so any other slot is ignored and
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return handleUiChange((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean handleUiChange(com.module.data.common.UI UiChange, int fieldId) {
        // BR._all means every UI property may have changed, so it sets bit 0x1, which all three
        // color masks (0x39, 0x31, 0x29) include.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == BR.statusColor) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == BR.tintColor) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        // Any other UI property is not used by this row, so it causes no rebind.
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
        boolean ReviewAvailable = mReviewAvailable;
        // 0x22 means either the release changed or a full refresh was requested.
        long releaseFlags = dirtyFlags & 0x22L;
        String ReleasePurpose;
        String ReleasePatientAge;
        boolean ReleaseReviewAvailable;
        String ReleasePatientGenderName;
        String ReleasePatientName;
        String ReleaseExternalVisitSourceId;
        boolean ReleaseExternalVisitSourceIdNull;
        boolean ReleasePurposeNull;
        boolean ReleasePatientAgeNull;
        boolean ReleasePatientGenderNameNull;
        boolean ReleaseStatusNameNull;
        boolean ReleasePatientNameNull;
        boolean ReleaseCreateTimeNull;
        String ReleaseVisitTime;
        boolean ReleaseReviewUnavailable;
        String ReleaseStatusName;
        String ReleaseCreateTime;

        if (releaseFlags != 0) {
            String ReleaseVisitEndTime;
            String ReleaseVisitStartTime;
            // A null item is treated as all fields null and review unavailable.
            if (ReleaseModel != null) {
                // read release.purpose
                ReleasePurpose = ReleaseModel.getPurpose();
                // read release.patientAge
                ReleasePatientAge = ReleaseModel.getPatientAge();
                // read release.reviewAvailable
                ReleaseReviewAvailable = ReleaseModel.isReviewAvailable();
                // read release.visitEndTime
                ReleaseVisitEndTime = ReleaseModel.getVisitEndTime();
                // read release.visitStartTime
                ReleaseVisitStartTime = ReleaseModel.getVisitStartTime();
                // read release.patientGenderName
                ReleasePatientGenderName = ReleaseModel.getPatientGenderName();
                // read release.statusName
                ReleaseStatusName = ReleaseModel.getStatusName();
                // read release.patientName
                ReleasePatientName = ReleaseModel.getPatientName();
                // read release.createTime
                ReleaseCreateTime = ReleaseModel.getCreateTime();
                // read release.externalVisitSourceId
                ReleaseExternalVisitSourceId = ReleaseModel.getExternalVisitSourceId();
            } else {
                ReleaseExternalVisitSourceId = null;
                ReleaseVisitStartTime = null;
                ReleasePurpose = null;
                ReleasePatientAge = null;
                ReleaseReviewAvailable = false;
                ReleaseVisitEndTime = null;
                ReleasePatientGenderName = null;
                ReleaseStatusName = null;
                ReleasePatientName = null;
                ReleaseCreateTime = null;
            }
            ReleasePurposeNull = ReleasePurpose == null;
            ReleasePatientAgeNull = ReleasePatientAge == null;
            // The two review views always get opposite visibility, both taken from the item and
            // not from mReviewAvailable.
            ReleaseReviewUnavailable = !ReleaseReviewAvailable;
            // Builds the range shown in the visit-time field: a start of "08:00" and an end of
            // "17:00" give "08:00~17:00".
            String ReleaseVisitStartTimeTilde = ReleaseVisitStartTime + "~";
            ReleasePatientGenderNameNull = ReleasePatientGenderName == null;
            ReleaseStatusNameNull = ReleaseStatusName == null;
            ReleasePatientNameNull = ReleasePatientName == null;
            ReleaseCreateTimeNull = ReleaseCreateTime == null;
            ReleaseExternalVisitSourceIdNull = ReleaseExternalVisitSourceId == null;
            // These high bits only mark which null branch was taken in the local copy; they are
            // never written back to mDirtyFlags and no mask tested later includes them.
            if (releaseFlags != 0) {
                dirtyFlags |= ReleasePurposeNull ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= ReleasePatientAgeNull ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= ReleasePatientGenderNameNull ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= ReleaseStatusNameNull ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= ReleasePatientNameNull ? 128L : 64L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= ReleaseCreateTimeNull ? 512L : 256L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= ReleaseExternalVisitSourceIdNull ? 131072L : 65536L;
            }
            ReleaseVisitTime = ReleaseVisitStartTimeTilde + ReleaseVisitEndTime;
        } else {
            // With no release change these values are not shown, because every view that uses them
            // is guarded by the same 0x22 mask.
            ReleaseExternalVisitSourceId = null;
            ReleaseVisitTime = null;
            ReleaseReviewUnavailable = false;
            ReleasePatientGenderNameNull = false;
            ReleasePurpose = null;
            ReleasePatientAge = null;
            ReleaseReviewAvailable = false;
            ReleasePatientGenderName = null;
            ReleaseStatusName = null;
            ReleasePatientName = null;
            ReleaseCreateTime = null;
            ReleaseExternalVisitSourceIdNull = false;
            ReleasePurposeNull = false;
            ReleasePatientAgeNull = false;
            ReleaseStatusNameNull = false;
            ReleasePatientNameNull = false;
            ReleaseCreateTimeNull = false;
        }
        // 0x24 means the review flag changed or a full refresh was requested.
        long reviewAvailableFlags = dirtyFlags & 0x24L;
        int UiChangeStatusColor;
        Integer UiChangeTintColor;
        // 0x39 means any UI-related bit or a full refresh; only then is the UI singleton read at
        // all.
        if ((dirtyFlags & 0x39L) != 0) {
            UI UiChange = UI.getInstance();
            UiChangeStatusColor = 0;
            // Registering on every such pass keeps slot 0 pointed at the current singleton, so
            // later color changes still arrive at onFieldChange.
            updateRegistration(0, UiChange);
            // The tint stays a boxed Integer so that a missing value can pass through as null.
            UiChangeTintColor = (dirtyFlags & 0x31L) != 0 && UiChange != null ? UiChange.getTintColor() : null;
            if ((dirtyFlags & 0x29L) != 0) {
                // safeUnbox turns a null status color into 0.
                UiChangeStatusColor = ViewDataBinding.safeUnbox(UiChange != null ? UiChange.getStatusColor() : null);
            }
        } else {
            UiChangeStatusColor = 0;
            UiChangeTintColor = null;
        }
        long textFlags = dirtyFlags & 0x22L;
        String ReleasePurposeText;
        String ReleasePatientText;
        if (textFlags != 0) {
            // Null text parts become empty strings, so with name, gender and age present the row
            // shows them joined by ideographic spaces (U+3000); a missing gender leaves the two
            // spaces side by side.
            String ReleasePatientNameText = ReleasePatientNameNull ? "" : ReleasePatientName;
            if (ReleaseCreateTimeNull) {
                ReleaseCreateTime = "";
            }
            if (ReleasePatientAgeNull) {
                ReleasePatientAge = "";
            }
            if (ReleaseStatusNameNull) {
                ReleaseStatusName = "";
            }
            ReleasePurposeText = ReleasePurposeNull ? "" : ReleasePurpose;
            if (ReleaseExternalVisitSourceIdNull) {
                ReleaseExternalVisitSourceId = "";
            }
            String ReleasePatientGenderNameText = ReleasePatientGenderNameNull ? "" : ReleasePatientGenderName;
            // name, gender and age separated by ideographic spaces
            ReleasePatientText = ReleasePatientNameText + "\u3000" + ReleasePatientGenderNameText + "\u3000" + ReleasePatientAge;
        } else {
            ReleaseExternalVisitSourceId = null;
            ReleasePatientText = null;
            ReleasePurposeText = null;
            ReleaseCreateTime = null;
            ReleaseStatusName = null;
        }
        if (textFlags != 0) {

            // All release-driven views are written together under the one 0x22 test, because each
            // of them depends only on the release or a full refresh.
            TextViewBindingAdapter.setText(this.mboundView1, ReleasePatientText);
            KeyValueLayout.bindValueText(this.mboundView3, ReleaseExternalVisitSourceId);
            KeyValueLayout.bindValueText(this.mboundView4, ReleaseVisitTime);
            KeyValueLayout.bindValueText(this.mboundView5, ReleasePurposeText);
            KeyValueLayout.bindValueText(this.mboundView6, ReleaseCreateTime);

            ViewBindingAdapters.setVisible(this.reviewAvailableView, ReleaseReviewAvailable);
            ViewBindingAdapters.setVisible(this.reviewUnavailableView, ReleaseReviewUnavailable);
            TextViewBindingAdapter.setText(this.statusView, ReleaseStatusName);
        }
        // setBackgroundTintList exists only from API 21, so on older devices the tint is not
        // applied.
        if ((dirtyFlags & 0x31L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.reviewAvailableView.setBackgroundTintList(Converters.convertColorToColorStateList(UiChangeTintColor));
        }
        // statusView visibility follows the bound flag, not the item, so the caller controls it
        // separately.
        if (reviewAvailableFlags != 0) {
            ViewBindingAdapters.setVisible(this.statusView, ReviewAvailable);
        }
        // 0x29 covers a status-color change, any UI change, or a full refresh.
        if ((dirtyFlags & 0x29L) != 0) {
            this.statusView.setTextColor(UiChangeStatusColor);
        }
    }

    public ItemMedicalRecordReleaseReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers the root, views 1 to 8 found by binding tags, and the divider at index 9
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemMedicalRecordReleaseReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the UI singleton.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.module.customview.std.KeyValueLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.module.customview.std.KeyValueLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.module.customview.std.KeyValueLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.module.customview.std.KeyValueLayout) bindings[6];
        this.mboundView6.setTag(null);
        // The divider keeps its tag, because it was found by id and never had a binding tag.
        this.reviewAvailableView.setTag(null);
        this.reviewUnavailableView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view and registers the UI observer even before any
        // variable is set.
        invalidateAll();
    }

}
