/*
 * Binds the refund review layout to a MedicalRecordReleaseReviewViewModel, the UI singleton and an
 * input count. Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and, mask by mask, reads each LiveData, moves its
 * observer and pushes text, visibility and tint into the views. Five inverse listeners write
 * edited text back into the same LiveData that fills each field, so binding and editing form a
 * two-way loop. After construction, mDirtyFlags is read and written only under the instance lock.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;
import com.module.entities.medical_record_release.MedicalRecordRelease2;
import com.module.entities.order.bill.PatientBill2;
import com.module.util.NumberFormatUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Keeps eight more container and label views as mboundView fields, besides the fourteen views
 * passed to the base constructor.
 */
public class FragmentMedicalRecordReleaseReviewRefundBindingImpl extends FragmentMedicalRecordReleaseReviewRefundBinding  {


    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 14 to 21 for views located by id; slots 0 to 13 are
     * located by their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_prepayment_amount_text, 14);
        sViewsWithIds.put(R.id.tv_prepayment_amount_suffix, 15);
        sViewsWithIds.put(R.id.tv_supplementary_amount_text, 16);
        sViewsWithIds.put(R.id.tv_supplementary_amount_suffix, 17);
        sViewsWithIds.put(R.id.tv_delivery_amount_text, 18);
        sViewsWithIds.put(R.id.tv_delivery_amount_suffix, 19);
        sViewsWithIds.put(R.id.tv_refund_reason_text, 20);
        sViewsWithIds.put(R.id.btn_cancel, 21);
    }

    /**
     * Each mboundViewN holds binding-array slot N, cast to the type its layout element has.
     */
    public final FrameLayout mboundView0;
    public final ScrollView mboundView1;
    public final TextView mboundView11;
    public final LinearLayoutCompat mboundView12;
    public final TextView mboundView2;
    public final RelativeLayout mboundView4;
    public final RelativeLayout mboundView6;
    public final FrameLayout mboundView9;

    public FragmentMedicalRecordReleaseReviewRefundBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-entry array, so slots 0 to 21 fit, matching the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FragmentMedicalRecordReleaseReviewRefundBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observer slots, 0 to 8, later used by updateLiveDataRegistration
        // and updateRegistration in executeBindings.
        super(bindingComponent, root, 9
                , (android.widget.Button) bindings[21]
                , (android.widget.Button) bindings[13]
                , (com.module.common.ui.view.FormEditText) bindings[7]
                , (com.module.common.ui.view.FormEditText) bindings[3]
                , (android.widget.EditText) bindings[10]
                , (com.module.common.ui.view.FormEditText) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                );
        // Clears the tags that mapBindings used to find each bound view, so the views' tags are
        // free for other uses.
        this.confirmButton.setTag(null);
        this.amountInput.setTag(null);
        this.reasonInput.setTag(null);
        this.noteInput.setTag(null);
        this.feeInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refundHintText.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        if (731 == variableId) {
            setInputCount((Integer) variable);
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
    public void setInputCount(int InputCount) {
        this.mInputCount = InputCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onDeliveryChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onPrepaymentChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onSecondaryTextChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onRefundAmountChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onSupplementaryChanged((MutableLiveData<ItemMedicalRecordRelease2>) object, fieldId);
            case 6 :
                return onRefundReasonChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the observed object itself changed; any other id reports no change. Slots 1
     * to 7 below follow the same pattern with bits 0x2 through 0x80.
     */
    private boolean onPrimaryTextChanged(MutableLiveData<Boolean> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeliveryChanged(MutableLiveData<String> ViewModelRefundDeliveryAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrepaymentChanged(MutableLiveData<String> ViewModelRefundPrepaymentAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryTextChanged(MutableLiveData<String> ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefundAmountChanged(MutableLiveData<String> ViewModelRefundAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSupplementaryChanged(MutableLiveData<ItemMedicalRecordRelease2> ViewModelRefundSupplementaryAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefundReasonChanged(MutableLiveData<String> ViewModelTertiaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The UI singleton is the one observable here that reports individual properties, so it has
     * two cases.
     */
    private boolean onUiChanged(UI ViewModelUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means that any change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once so the whole pass uses one consistent view model and count.
        int inputCount = mInputCount;
        MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
        String limitInputCountText = null;
        // 0x1200 is inputCount or full invalidation. For example, an inputCount of 12 formats
        // limit_input_count with arguments 12 and 50.
        if ((dirtyFlags & 0x1200L) != 0) {
            limitInputCountText = this.mboundView11.getResources().getString(R.string.limit_input_count, inputCount, 50);
        }
        Integer themeColor = null;
        // 0x1900 is the UI instance, its theme color or full invalidation.
        if ((dirtyFlags & 0x1900L) != 0) {
            UI ui = UI.getInstance();
            // Registers the singleton in slot 8, so its property changes arrive at onUiChanged;
            // themeColor stays null if there is no instance.
            updateRegistration(8, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            }
        }
        // These defaults stand whenever the view model or a LiveData is null: false for the
        // booleans and null for the strings.
        boolean dataLoading = false;
        String refundReason = null;
        String refundReasonComment = null;
        String refundSupplementaryAmount = null;
        String refundDeliveryAmount = null;
        MedicalRecordRelease2 releaseItem = null;
        boolean post = false;
        boolean hasSupplementaryBill = false;
        String totalFeeText = null;
        String refundPrepaymentAmount = null;
        boolean showRefundReason = false;
        // 0x14ff covers flags 0 to 7, a new view model and full invalidation; each inner mask adds
        // one LiveData bit to 0x1400.
        if ((dirtyFlags & 0x14ffL) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData dataLoadingData = null;
                if (viewModel != null) {
                    dataLoadingData = viewModel.getDataLoading();
                }
                // Moves the observer in slot 0 onto this LiveData, or drops it when null, so later
                // value changes set bit 0x1.
                updateLiveDataRegistration(0, dataLoadingData);
                // safeUnbox turns a null value into false, so a missing loading flag leaves the
                // content shown.
                dataLoading = ViewDataBinding.safeUnbox(dataLoadingData != null ? (Boolean) dataLoadingData.getValue() : null);
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                LiveData refundReasonData = null;
                if (viewModel != null) {
                    refundReasonData = viewModel.getRefundReason();
                }
                updateLiveDataRegistration(1, refundReasonData);
                if (refundReasonData != null) {
                    refundReason = (String) refundReasonData.getValue();
                }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                LiveData refundReasonCommentData = null;
                if (viewModel != null) {
                    refundReasonCommentData = viewModel.getRefundReasonComment();
                }
                updateLiveDataRegistration(2, refundReasonCommentData);
                if (refundReasonCommentData != null) {
                    refundReasonComment = (String) refundReasonCommentData.getValue();
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData refundSupplementaryAmountData = null;
                if (viewModel != null) {
                    refundSupplementaryAmountData = viewModel.getSupplementaryAmount();
                }
                updateLiveDataRegistration(3, refundSupplementaryAmountData);
                if (refundSupplementaryAmountData != null) {
                    refundSupplementaryAmount = (String) refundSupplementaryAmountData.getValue();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData refundDeliveryAmountData = null;
                if (viewModel != null) {
                    refundDeliveryAmountData = viewModel.getDeliveryAmount();
                }
                updateLiveDataRegistration(4, refundDeliveryAmountData);
                if (refundDeliveryAmountData != null) {
                    refundDeliveryAmount = (String) refundDeliveryAmountData.getValue();
                }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                // When the release item is null, post stays false, there is no supplementary bill
                // and the amount is 0.0, so the total text shows a formatted zero.
                LiveData releaseItemData = null;
                if (viewModel != null) {
                    releaseItemData = viewModel.getRelease();
                }
                updateLiveDataRegistration(5, releaseItemData);
                if (releaseItemData != null) {
                    releaseItem = (ItemMedicalRecordRelease2) releaseItemData.getValue();
                }
                PatientBill2 supplementaryBill = null;
                double autualPaidAmount = 0.0;
                if (releaseItem != null) {
                    post = releaseItem.isPost();
                    supplementaryBill = releaseItem.getSupplementaryBill();
                    autualPaidAmount = releaseItem.getAutualPaidAmount();
                }
                // These posted bits live only in the local dirtyFlags and steer the split-pay
                // steps later in this same pass.
                if (post) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
                hasSupplementaryBill = supplementaryBill != null;
                // The paid amount is formatted by NumberFormatUtils before it fills the
                // placeholder of medical_record_release_total_fee_s.
                totalFeeText = this.mboundView2.getResources().getString(R.string.medical_record_release_total_fee_s, NumberFormatUtils.formatOptionalDecimals(autualPaidAmount));
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                LiveData refundPrepaymentAmountData = null;
                if (viewModel != null) {
                    refundPrepaymentAmountData = viewModel.getPrepaymentAmount();
                }
                updateLiveDataRegistration(6, refundPrepaymentAmountData);
                if (refundPrepaymentAmountData != null) {
                    refundPrepaymentAmount = (String) refundPrepaymentAmountData.getValue();
                }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                LiveData showRefundReasonData = null;
                if (viewModel != null) {
                    showRefundReasonData = viewModel.getNeedReasonComment();
                }
                updateLiveDataRegistration(7, showRefundReasonData);
                showRefundReason = ViewDataBinding.safeUnbox(showRefundReasonData != null ? (Boolean) showRefundReasonData.getValue() : null);
            }
        }
        boolean splitPay = false;
        // isSplitPay is read only when the posted bit was set just above.
        if ((dirtyFlags & 0x10000L) != 0 && releaseItem != null) {
            splitPay = releaseItem.isSplitPay();
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // split pay only counts for posted items
            if (!post) {
                splitPay = false;
            }
            if (splitPay) {
                    dirtyFlags |= 0x4000L;
            } else {
                    dirtyFlags |= 0x2000L;
            }
        } else {
            splitPay = false;
        }
        // Trace: a posted, split-pay item with a delivery bill sets 0x10000, then splitPay true,
        // then 0x4000, so this is true and mboundView6 shows. An unposted item sets 0x8000, then
        // 0x2000, so it stays hidden.
        boolean hasDeliveryBill = (dirtyFlags & 0x4000L) != 0 && releaseItem != null && releaseItem.getDeliveryBill() != null;
        // the delivery section shows only for split-pay items that have a delivery bill
        boolean showDeliveryBill = (dirtyFlags & 0x1420L) != 0 && splitPay && hasDeliveryBill;
        // setBackgroundTintList exists on View only from API 21, so older devices keep the default
        // button background.
        if ((dirtyFlags & 0x1900L) != 0 && getBuildSdkInt() >= 21) {
            this.confirmButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColor));
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            // amountInput shows deliveryAmount, and primaryTextListener writes it back.
            // TextViewBindingAdapter.setText skips text that is already equal, which stops the
            // loop between the two.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, refundDeliveryAmount);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only on full invalidation, in practice the first bind. Each watcher calls its
            // inverse listener after every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, primaryTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondaryTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tertiaryTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quaternaryTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.refundHintText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quinaryTextListener);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // reasonInput shows prepaymentAmount, matching secondaryTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonInput, refundPrepaymentAmount);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // noteInput shows refundReasonComment, matching tertiaryTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, refundReasonComment);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // feeInput shows supplementaryAmount, matching quaternaryTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeInput, refundSupplementaryAmount);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // The same dataLoading value goes to setGone for both the scroll view and the button
            // bar.
            ViewBindingAdapters.setGone(this.mboundView1, dataLoading);
            ViewBindingAdapters.setGone(this.mboundView12, dataLoading);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, limitInputCountText);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // All three depend on the release item, so they change together when bit 0x20 or the
            // view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalFeeText);
            ViewBindingAdapters.setVisible(this.mboundView4, hasSupplementaryBill);
            ViewBindingAdapters.setVisible(this.mboundView6, showDeliveryBill);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            // needReasonComment decides whether the frame around the reason-comment input is
            // visible.
            ViewBindingAdapters.setVisible(this.mboundView9, showRefundReason);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // refundHintText shows refundReason, and quinaryTextListener writes edits back to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundHintText, refundReason);
        }
    }
    /**
     * Writes amountInput's text to deliveryAmount, the same LiveData that executeBindings
     * shows in it. Keep both pairings alike, or edits land in another field. Does nothing without
     * a view model or that LiveData.
     */
    public InverseBindingListener primaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            boolean viewModelJavaLangObjectNull = false;
            com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            boolean viewModelAmountJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAmount = viewModel.getDeliveryAmount();
                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread, where text watchers fire; the
                    // new value then comes back through slot 4 and bit 0x10.
                    viewModelAmount.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes reasonInput's text to prepaymentAmount, mirroring the setText pairing in
     * executeBindings.
     */
    public InverseBindingListener secondaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonInput);
            boolean viewModelJavaLangObjectNull = false;
            com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReason = null;
            boolean viewModelReasonJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelReason = viewModel.getPrepaymentAmount();
                viewModelReasonJavaLangObjectNull = (viewModelReason) != (null);
                if (viewModelReasonJavaLangObjectNull) {
                    viewModelReason.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes noteInput's text to refundReasonComment, pairing with the setText in executeBindings;
     * it does nothing without a view model or that LiveData.
     */
    public InverseBindingListener tertiaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteInput);
            boolean viewModelJavaLangObjectNull = false;
            com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTertiaryText = null;
            boolean viewModelTertiaryTextJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTertiaryText = viewModel.getRefundReasonComment();
                viewModelTertiaryTextJavaLangObjectNull = (viewModelTertiaryText) != (null);
                if (viewModelTertiaryTextJavaLangObjectNull) {
                    viewModelTertiaryText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes feeInput's text to supplementaryAmount, mirroring the setText pairing in
     * executeBindings.
     */
    public InverseBindingListener quaternaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feeInput);
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuaternaryText = null;
            com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
            boolean viewModelQuaternaryTextJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelQuaternaryText = viewModel.getSupplementaryAmount();
                viewModelQuaternaryTextJavaLangObjectNull = (viewModelQuaternaryText) != (null);
                if (viewModelQuaternaryTextJavaLangObjectNull) {
                    viewModelQuaternaryText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes refundHintText's text to refundReason, pairing with the last setText in
     * executeBindings; it does nothing without a view model or that LiveData.
     */
    public InverseBindingListener quinaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(refundHintText);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuinaryText = null;
            com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelQuinaryTextJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelQuinaryText = viewModel.getRefundReason();
                viewModelQuinaryTextJavaLangObjectNull = (viewModelQuinaryText) != (null);
                if (viewModelQuinaryTextJavaLangObjectNull) {
                    viewModelQuinaryText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
     * before any bind. Bits 13 to 16 below appear only in executeBindings' local copy.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataLoading
        flag 1 (0x2L): viewModel.refundReason
        flag 2 (0x4L): viewModel.refundReasonComment
        flag 3 (0x8L): viewModel.supplementaryAmount
        flag 4 (0x10L): viewModel.deliveryAmount
        flag 5 (0x20L): viewModel.release
        flag 6 (0x40L): viewModel.prepaymentAmount
        flag 7 (0x80L): viewModel.needReasonComment
        flag 8 (0x100L): UI instance
        flag 9 (0x200L): inputCount
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): UI theme color
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): not split pay
        flag 14 (0x4000L): split pay
        flag 15 (0x8000L): release item not posted
        flag 16 (0x10000L): release item posted
    flag mapping end*/
}
