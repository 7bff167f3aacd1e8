/*
 * Keeps the release-review accept form in step with a MedicalRecordReleaseReviewViewModel, a
 * status code and the shared UI theme by tracking pending work as dirty bits. Setters and the
 * onFieldChange callbacks OR bits into mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the LiveData values whose bits are
 * set, and pushes derived text, hints and visibilities into the views. Six text fields are
 * two-way: their inverse listeners write typed text into the view model's MutableLiveData, and
 * that change comes back through onFieldChange as a dirty bit. The constructor's invalidateAll
 * sets 0x4000, which every view-writing block in executeBindings tests, so the first pass binds
 * everything and is the pass that attaches the text watchers.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;
import com.module.entities.medical_record_release.MedicalRecordRelease2;
import com.module.util.NumberFormatUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Adds the views that executeBindings writes to but that are not passed to the super constructor.
 * The other bound views (secondaryButton, actualAmountField, reviewDate and the rest) are reached
 * through inherited fields.
 */
public class FragmentMedicalRecordReleaseReviewAcceptBindingImpl extends FragmentMedicalRecordReleaseReviewAcceptBinding  {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry an id but no bound expression to slots 19 to 26 of the bindings
     * array. The constructor hands those slots straight to the super call.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_actual_amount_suffix, 19);
        sViewsWithIds.put(R.id.tv_delivery_amount_text, 20);
        sViewsWithIds.put(R.id.tv_delivery_amount_suffix, 21);
        sViewsWithIds.put(R.id.tv_total_amount_text, 22);
        sViewsWithIds.put(R.id.tv_total_amount_suffix, 23);
        sViewsWithIds.put(R.id.tv_pickup_date_text, 24);
        sViewsWithIds.put(R.id.tv_refund_reason_text, 25);
        sViewsWithIds.put(R.id.btn_cancel, 26);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ScrollView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    /**
     * A FrameLayout taken from slot 14, driven by progressVisible, which needs both the refund
     * flag and the loading flag to be true.
     */
    @NonNull
    public final android.widget.FrameLayout progressBar;
    /**
     * Taken from slot 16; shows the limit_input_count text built from the status code.
     */
    @NonNull
    public final android.widget.TextView tvLimitCountInput;
    /**
     * Taken from slot 17; follows the same contentVisible value as the scroll view.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tvOpDesc;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.RelativeLayout tvPickupAmount;
    @NonNull
    public final android.widget.RelativeLayout tvActualAmount;
    @NonNull
    public final android.widget.RelativeLayout tvDeliveryAmount;
    /**
     * Pending-work bits, written only inside synchronized(this). Bits 0x1 to 0x400 follow observed
     * slots 0 to 10 (bit = 1 << slot), 0x800 is the status code, 0x1000 the view model, 0x2000 the
     * UI theme property and 0x4000 a full rebind. The -1 start value is replaced by the
     * constructor's invalidateAll. Larger bits, from 0x8000 to 0x400000, are derived per pass and
     * exist only in executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener etReleaseInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the release input's text and stores it in getActualAmount; with no view model
            // or a null LiveData the edit is not stored. The store is observed in slot 2, so it
            // returns as bit 0x4 and executeBindings writes the same text back, which
            // TextViewBindingAdapter.setText skips when it already matches.
            // MutableLiveData.setValue must run on the main thread, where text watchers are
            // called.
            String text = TextViewBindingAdapter.getTextString(actualAmountField);
            MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> releaseInput = viewModel.getActualAmount();
                if (releaseInput != null) {
                    releaseInput.setValue(text);
                }
            }
        }
    };
    /**
     * Same two-way rule as the release input, writing to getDeliveryAmount and re-entering through
     * bit 0x10.
     */
    public InverseBindingListener etAmountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(deliveryAmountField);
            MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> amountInput = viewModel.getDeliveryAmount();
                if (amountInput != null) {
                    amountInput.setValue(text);
                }
            }
        }
    };
    /**
     * Same two-way rule, writing to getRefundReasonComment and re-entering through bit 0x8.
     */
    public InverseBindingListener etFeeDetailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(commentField);
            MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> feeDetailInput = viewModel.getRefundReasonComment();
                if (feeDetailInput != null) {
                    feeDetailInput.setValue(text);
                }
            }
        }
    };
    /**
     * Same two-way rule, writing to getTotalAmount and re-entering through bit 0x400.
     */
    public InverseBindingListener etRemarkInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(totalAmountField);
            MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> remarkInput = viewModel.getTotalAmount();
                if (remarkInput != null) {
                    remarkInput.setValue(text);
                }
            }
        }
    };
    /**
     * Same two-way rule, writing to getPickupDate and re-entering through bit 0x100.
     */
    public InverseBindingListener tvSignatureTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(acceptHint);
            MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> signatureText = viewModel.getPickupDate();
                if (signatureText != null) {
                    signatureText.setValue(text);
                }
            }
        }
    };
    /**
     * Same two-way rule, writing to getRefundReason and re-entering through bit 0x2.
     */
    public InverseBindingListener tvTipsExitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(footerText);
            MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> tipsExit = viewModel.getRefundReason();
                if (tipsExit != null) {
                    tipsExit.setValue(text);
                }
            }
        }
    };

    public FragmentMedicalRecordReleaseReviewAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array (slots 0 to 26) that mapBindings fills from the
        // layout and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentMedicalRecordReleaseReviewAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching onFieldChange's cases 0 to 10.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[18]
            , (com.module.common.ui.view.FormEditText) bindings[5]
            , (com.module.common.ui.view.FormEditText) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (com.module.common.ui.view.FormEditText) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Each mapped view's tag is set to null once it is held in a field; setRootTag then
        // records this binding on the root view.
        this.secondaryButton.setTag(null);
        this.actualAmountField.setTag(null);
        this.deliveryAmountField.setTag(null);
        this.commentField.setTag(null);
        this.totalAmountField.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Field names do not follow slot numbers here: mboundView3 is slot 10 and mboundView5 is
        // slot 12, so map by slot when the layout changes.
        this.mboundView3 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView5.setTag(null);
        this.progressBar = (android.widget.FrameLayout) bindings[14];
        this.progressBar.setTag(null);
        this.tvLimitCountInput = (android.widget.TextView) bindings[16];
        this.tvLimitCountInput.setTag(null);
        this.tvOpDesc = (androidx.appcompat.widget.LinearLayoutCompat) bindings[17];
        this.tvOpDesc.setTag(null);
        this.tvTotalAmount = (android.widget.TextView) bindings[2];
        this.tvTotalAmount.setTag(null);
        this.tvPickupAmount = (android.widget.RelativeLayout) bindings[3];
        this.tvPickupAmount.setTag(null);
        this.tvActualAmount = (android.widget.RelativeLayout) bindings[6];
        this.tvActualAmount.setTag(null);
        this.tvDeliveryAmount = (android.widget.RelativeLayout) bindings[8];
        this.tvDeliveryAmount.setTag(null);
        this.reviewDate.setTag(null);
        this.acceptHint.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Queues the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. Nothing is lost,
                // because every view-writing mask includes 0x4000.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the field, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (731 == variableId) {
            // The Integer is unboxed into setStatusCode(int), so a null status code throws
            // NullPointerException.
            setStatusCode((java.lang.Integer) variable);
        }
        else if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusCode(int StatusCode) {
        // The value is written before the bit is set, so the next executeBindings sees both.
        // notifyPropertyChanged informs observers of this binding under the same variable id.
        this.mStatusCode = StatusCode;
        synchronized(this) {
            // 0x800 is tested only by the 0x4800 mask, so a status change rebuilds just the
            // limit-count text.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 appears in every mask that reads view-model LiveData. A new view model is
            // therefore fully re-read, and each LiveData is re-registered in its slot, replacing
            // the old model's observers.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings; a true return tells the base binding to request a
        // rebind. The handler names do not match the getters: slot 1 is getRefundReason, slot 2
        // getActualAmount, slot 3 getRefundReasonComment, slot 4 getDeliveryAmount, slot 8
        // getPickupDate and slot 10 getTotalAmount.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTipsExit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReleaseInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFeeDetailInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAmountInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRelease((androidx.lifecycle.MutableLiveData<com.module.data.model.medical_record_release.ItemMedicalRecordRelease2>) object, fieldId);
            case 6 :
                return onChangeViewModelRefundVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSignatureText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 10 :
                return onChangeViewModelRemarkInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContentVisible, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTipsExit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTipsExit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReleaseInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReleaseInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFeeDetailInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFeeDetailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAmountInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRelease(androidx.lifecycle.MutableLiveData<com.module.data.model.medical_record_release.ItemMedicalRecordRelease2> ViewModelRelease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefundVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSignatureText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignatureText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI ui, int fieldId) {
        // fieldId 0 means the UI object changed as a whole and sets 0x200, while 159 names one of
        // its properties and sets 0x2000. Both bits fall in the 0x6200 mask, so either one reloads
        // the theme color.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemarkInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarkInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared in one locked step. A change that arrives mid-pass
        // therefore sets fresh bits and a new rebind request instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Status code and view model are read outside the lock; a setter racing this pass is
        // picked up by the rebind it requests.
        int statusCode = mStatusCode;
        MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
        String limitCountText = null;
        Integer themeColor = null;
        boolean refundVisible = false;
        String signatureText = null;
        boolean post = false;
        String amountInput = null;
        boolean notPost = false;
        String feeDetailInput = null;
        String releaseInputHint = null;
        String releaseInput = null;
        String feeLabel = null;
        boolean splitPay = false;
        String tipsExit = null;
        String totalAmountText = null;
        String remarkInput = null;
        boolean contentVisible = false;

        if ((dirtyFlags & 0x4800L) != 0) {
            // Example: with statusCode 12, the string is formatted with the arguments 12 and 50.
            limitCountText = tvLimitCountInput.getResources().getString(R.string.limit_input_count, Integer.valueOf(statusCode), Integer.valueOf(50));
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The singleton is registered in slot 9 on each such pass so its later changes reach
            // onChangeUi; a null instance leaves themeColor null.
            UI ui = UI.getInstance();
            updateRegistration(9, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            }
        }
        // 0x55ff joins slots 0 to 8, slot 10, the view-model bit and the full-rebind bit. It
        // leaves out 0x200, 0x800 and 0x2000, so theme-only or status-only passes skip every
        // view-model read.
        if ((dirtyFlags & 0x55ffL) != 0) {
            if ((dirtyFlags & 0x5001L) != 0) {
                LiveData<Boolean> contentVisibleData = null;
                if (viewModel != null) {
                    contentVisibleData = viewModel.getDetailLoaded();
                }
                updateLiveDataRegistration(0, contentVisibleData);
                // safeUnbox turns a null Boolean into false, so with no view model or no value
                // contentVisible is false.
                contentVisible = ViewDataBinding.safeUnbox(contentVisibleData != null ? contentVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                LiveData<String> tipsExitData = null;
                if (viewModel != null) {
                    tipsExitData = viewModel.getRefundReason();
                }
                updateLiveDataRegistration(1, tipsExitData);
                if (tipsExitData != null) {
                    tipsExit = tipsExitData.getValue();
                }
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                LiveData<String> releaseInputData = null;
                if (viewModel != null) {
                    releaseInputData = viewModel.getActualAmount();
                }
                updateLiveDataRegistration(2, releaseInputData);
                if (releaseInputData != null) {
                    releaseInput = releaseInputData.getValue();
                }
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                LiveData<String> feeDetailInputData = null;
                if (viewModel != null) {
                    feeDetailInputData = viewModel.getRefundReasonComment();
                }
                updateLiveDataRegistration(3, feeDetailInputData);
                if (feeDetailInputData != null) {
                    feeDetailInput = feeDetailInputData.getValue();
                }
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                LiveData<String> amountInputData = null;
                if (viewModel != null) {
                    amountInputData = viewModel.getDeliveryAmount();
                }
                updateLiveDataRegistration(4, amountInputData);
                if (amountInputData != null) {
                    amountInput = amountInputData.getValue();
                }
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                LiveData<ItemMedicalRecordRelease2> releaseData = null;
                if (viewModel != null) {
                    releaseData = viewModel.getRelease();
                }
                updateLiveDataRegistration(5, releaseData);
                // Assigning the LiveData's ItemMedicalRecordRelease2 to a MedicalRecordRelease2
                // variable relies on the first type being assignable to the second.
                MedicalRecordRelease2 release = null;
                if (releaseData != null) {
                    release = releaseData.getValue();
                }
                // With no release, post and splitPay stay false and the amount stays 0.0, so the
                // pass binds the not-post rows with the total-fee label and hint.
                double autualPaidAmount = 0.0;
                if (release != null) {
                    post = release.isPost();
                    splitPay = release.isSplitPay();
                    autualPaidAmount = release.getAutualPaidAmount();
                }
                if ((dirtyFlags & 0x5020L) != 0) {
                    // These bits record which branch of post and splitPay was taken; they live
                    // only in this local copy.
                    dirtyFlags |= post ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x5020L) != 0) {
                    dirtyFlags |= splitPay ? 0x500000L : 0x280000L;
                }
                notPost = !post;
                // Example: splitPay true picks the actual-fee label and the actual-fee input hint;
                // false picks the total-fee description for both.
                feeLabel = splitPay ? reviewDate.getResources().getString(R.string.medical_record_release_actual_fee)
                        : reviewDate.getResources().getString(R.string.medical_record_release_total_fee_desc);
                releaseInputHint = actualAmountField.getResources()
                        .getString(splitPay ? R.string.please_input_medical_record_release_actual_fee
                        : R.string.please_input_medical_record_release_total_fee_desc);
                // autualPaidAmount passes through NumberFormatUtils.formatTwoDecimals before it
                // fills the total-fee format string.
                totalAmountText = tvTotalAmount.getResources().getString(R.string.medical_record_release_total_fee_s, NumberFormatUtils.formatTwoDecimals(autualPaidAmount));
            }
            // needRefund is re-read when it changes, when loading (0x80) changes or on a new view
            // model, because the progress value below depends on both.
            if ((dirtyFlags & 0x50c0L) != 0) {
                LiveData<Boolean> refundVisibleData = null;
                if (viewModel != null) {
                    refundVisibleData = viewModel.getNeedRefund();
                }
                updateLiveDataRegistration(6, refundVisibleData);
                refundVisible = ViewDataBinding.safeUnbox(refundVisibleData != null ? refundVisibleData.getValue() : null);
                // 0x10000 or 0x8000 records refundVisible, so the loading block below can test one
                // bit.
                if ((dirtyFlags & 0x50c0L) != 0) {
                    if (refundVisible) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x5100L) != 0) {
                LiveData<String> signatureTextData = null;
                if (viewModel != null) {
                    signatureTextData = viewModel.getPickupDate();
                }
                updateLiveDataRegistration(8, signatureTextData);
                if (signatureTextData != null) {
                    signatureText = signatureTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                LiveData<String> remarkInputData = null;
                if (viewModel != null) {
                    remarkInputData = viewModel.getTotalAmount();
                }
                updateLiveDataRegistration(10, remarkInputData);
                if (remarkInputData != null) {
                    remarkInput = remarkInputData.getValue();
                }
            }
        }
        boolean splitPayVisible = false;
        if ((dirtyFlags & 0x5020L) != 0) {
            // Example: post true and splitPay true passes true for the pickup and actual-amount
            // rows and false for mboundView3 and the delivery row. Post false passes false for the
            // pickup and actual rows, whatever splitPay is, and true for mboundView3 and the
            // delivery row.
            splitPayVisible = post ? splitPay : false;
        }
        // 0x10000 is only set above while the refund section is visible
        boolean loading = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<Boolean> loadingData = null;
            if (viewModel != null) {
                loadingData = viewModel.getLoading();
            }
            // When the refund section is off this block is skipped, so slot 7 keeps whatever
            // registration it had and loading stays false.
            updateLiveDataRegistration(7, loadingData);
            loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
        }
        boolean progressVisible = false;
        if ((dirtyFlags & 0x50c0L) != 0) {
            // Example: refundVisible true and loading true gives progressVisible true;
            // refundVisible false gives false even while loading is true.
            progressVisible = refundVisible ? loading : false;
        }
        // batch finished
        if ((dirtyFlags & 0x6200L) != 0) {
            // setBackgroundTintList on a View needs API 21, so on older builds the button is not
            // tinted here.
            if (getBuildSdkInt() >= 21) {

                this.secondaryButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            // All release-derived values are written together because they come from the same
            // 0x5020 read.
            this.actualAmountField.setHint(releaseInputHint);
            ViewBindingAdapters.bindVisibility(this.mboundView3, notPost);
            TextViewBindingAdapter.setText(this.tvTotalAmount, totalAmountText);
            ViewBindingAdapters.bindVisibility(this.tvPickupAmount, post);
            ViewBindingAdapters.bindVisibility(this.tvActualAmount, splitPayVisible);
            ViewBindingAdapters.bindVisibility(this.tvDeliveryAmount, notPost);
            TextViewBindingAdapter.setText(this.reviewDate, feeLabel);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            // This write also echoes text that the inverse listener just stored, once the slot 2
            // bit fires.
            TextViewBindingAdapter.setText(this.actualAmountField, releaseInput);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Watchers are attached only on a full rebind. setTextWatcher removes the watcher it
            // added before, so repeated invalidateAll calls do not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actualAmountField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReleaseInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deliveryAmountField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeeDetailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalAmountField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acceptHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSignatureTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.footerText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTipsExitandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryAmountField, amountInput);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            TextViewBindingAdapter.setText(this.commentField, feeDetailInput);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            TextViewBindingAdapter.setText(this.totalAmountField, remarkInput);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // The scroll content and tvOpDesc share the detail-loaded flag through bindGoneUnless.
            ViewBindingAdapters.bindGoneUnless(this.mboundView1, contentVisible);
            ViewBindingAdapters.bindGoneUnless(this.tvOpDesc, contentVisible);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            // Tested with 0x5040 rather than 0x50c0, so a loading change alone leaves this
            // section's visibility as it is.
            ViewBindingAdapters.bindVisibility(this.mboundView5, refundVisible);
        }
        if ((dirtyFlags & 0x50c0L) != 0) {
            // Unlike the refund section, this also updates on loading changes through the 0x80 bit
            // in 0x50c0.
            ViewBindingAdapters.bindVisibility(this.progressBar, progressVisible);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // The only view written on a pass triggered by the status code alone.
            TextViewBindingAdapter.setText(this.tvLimitCountInput, limitCountText);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            TextViewBindingAdapter.setText(this.acceptHint, signatureText);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, tipsExit);
        }
    }
}
