/*
 * Shows one record-copy request held by MedicalRecordReleaseReviewViewModel. Setting the view
 * model or a change in the observed release LiveData marks a dirty bit and requests a rebind; a
 * full invalidate does the same. executeBindings takes the flags, re-registers the release
 * LiveData at slot 0 and reads the current request. It then writes every text, key-value row and
 * button visibility in one batch, so any dirty bit rewrites all bound views.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.KeyValueLayout;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Binds the record-copy review detail to MedicalRecordReleaseReviewViewModel.release: patient,
 * status, contact, request time, amount, purpose and review comment; the accept and reject buttons
 * show while the request can be reviewed, the pickup button while it can be written off. Dirty
 * bits: 0x1 viewModel.release, 0x2 viewModel, 0x4 full rebind.
 */
public class FragmentMedicalRecordReleaseReviewDetailBindingImpl extends FragmentMedicalRecordReleaseReviewDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 16 must match the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.content_scroll, 10);
        sViewsWithIds.put(R.id.photo_image, 11);
        sViewsWithIds.put(R.id.divider_view, 12);
        sViewsWithIds.put(R.id.image_recycler, 13);
        sViewsWithIds.put(R.id.reject_button, 14);
        sViewsWithIds.put(R.id.accept_button, 15);
        sViewsWithIds.put(R.id.submit_button, 16);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;

    public FragmentMedicalRecordReleaseReviewDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root at 0, the expression-bound views at 1 to 8, which are found
        // through inflation tags, and the id-mapped views at 9 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMedicalRecordReleaseReviewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0 for viewModel.release.
        super(bindingComponent, root, 1
            , (AddImageRecyclerView) bindings[13]
            , (ShapeableImageView) bindings[11]
            , (Button) bindings[15]
            , (Button) bindings[14]
            , (Button) bindings[16]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[12]
            , (KeyValueLayout) bindings[3]
            , (KeyValueLayout) bindings[4]
            , (KeyValueLayout) bindings[5]
            , (NestedScrollView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views located through inflation-time binding tags have those tags cleared once they
        // are mapped.
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.patientInfoRow.setTag(null);
        this.dateInfoRow.setTag(null);
        this.feeInfoRow.setTag(null);
        this.noteText.setTag(null);
        this.hintText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full bit is set, and it alone passes the 0x7 mask.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id 1698 is compared directly; any other id returns false and leaves the flags
        // unchanged.
        if (1698 == variableId) {
            setViewModel((MedicalRecordReleaseReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MedicalRecordReleaseReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the binding are notified under the same id that setVariable accepts.
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, and its object is the release LiveData.
                return onChangeViewModelRelease((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRelease(MutableLiveData ViewModelRelease, int fieldId) {
        // fieldId 0 is a change of the LiveData value; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copied and cleared under the lock, so a change during this pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
        ItemMedicalRecordRelease2 release = null;
        String releasePatientName = null;
        String releaseStatusName = null;
        String releasePatientMobileNumber = null;
        String releaseCreateTime = null;
        String releaseTotalAmount = null;
        String releasePurpose = null;
        String releaseReviewComment = null;
        boolean releaseReviewAvailable = false;
        boolean releaseWriteOffAvailable = false;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<ItemMedicalRecordRelease2> viewModelRelease = null;
                if (viewModel != null) {
                    // With a null view model the LiveData stays null, and registering null then
                    // drops any observer on an earlier view model's release.
                    viewModelRelease = viewModel.getRelease();
                }
                updateLiveDataRegistration(0, viewModelRelease);
                if (viewModelRelease != null) {
                    // An unset LiveData gives a null release, which clears every text and leaves
                    // both availability flags false.
                    release = viewModelRelease.getValue();
                }
                if (release != null) {
                    releasePatientName = release.getPatientName();
                    releaseStatusName = release.getStatusName();
                    releasePatientMobileNumber = release.getPatientMobileNumber();
                    releaseCreateTime = release.getCreateTime();
                    // String.valueOf renders the amount in its default string form, with no
                    // formatting applied here.
                    releaseTotalAmount = String.valueOf(release.getTotalAmount());
                    releasePurpose = release.getPurpose();
                    releaseReviewComment = release.getReviewComment();
                    releaseReviewAvailable = release.isReviewAvailable();
                    releaseWriteOffAvailable = release.isWriteOffAvailable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Null values from a missing release are written too, so no text from an earlier
            // request is left behind.
            TextViewBindingAdapter.setText(this.titleText, releasePatientName);
            TextViewBindingAdapter.setText(this.statusText, releaseStatusName);
            // Only the value text is set on the three key-value rows.
            this.patientInfoRow.setValueText(releasePatientMobileNumber);
            this.dateInfoRow.setValueText(releaseCreateTime);
            this.feeInfoRow.setValueText(releaseTotalAmount);
            TextViewBindingAdapter.setText(this.noteText, releasePurpose);
            TextViewBindingAdapter.setText(this.hintText, releaseReviewComment);
            // Accept and reject share one flag, so they always change together. With no release,
            // all three buttons get false.
            ViewBindingAdapters.setVisible(this.acceptButton, releaseReviewAvailable);
            ViewBindingAdapters.setVisible(this.rejectButton, releaseReviewAvailable);
            ViewBindingAdapters.setVisible(this.submitButton, releaseWriteOffAvailable);
        }
    }
}
