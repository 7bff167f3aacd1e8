/*
 * Binds the signature-account screen to a SignatureAccountViewModel and the shared UI singleton.
 * The view model supplies three LiveData sources, vendor info, a certificate flag and account
 * info, which are registered in slots 0 to 2; the UI object uses slot 3. Callbacks and
 * setViewModel set bits in mDirtyFlags: 0x1 vendor, 0x2 certificate, 0x4 account info, 0x8 UI
 * object, 0x10 view model, 0x20 UI field 159, 0x40 full invalidation. executeBindings reads the
 * current values, derives the tag row, the name and seal views and the certificate button shown in
 * dateText, then writes only the views whose input bits are set.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.data.common.UI;
import com.module.entities.signature.SignatureVendorAndAccountInfo;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.signature.SignatureAccountViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentSignatureAccountBindingImpl extends FragmentSignatureAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the seal image has no expression; the root and the five bound views take slots 0 to
        // 5, so the array needs 7 entries.
        sViewsWithIds.put(R.id.iv_seal, 6);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    public FragmentSignatureAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSignatureAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four registration slots used in executeBindings: vendor,
        // certificate, account info and UI.
        super(bindingComponent, root, 4
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.tagLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so a full invalidation
                // recomputes every view.
                mDirtyFlags = 0x40L;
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
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.signature.SignatureAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.signature.SignatureAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, because all three LiveData sources must be fetched again
            // from a new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVendorChange((androidx.lifecycle.MutableLiveData<com.module.entities.signature.SignatureVendorAndAccountInfo>) object, fieldId);
            case 1 :
                return onCertStateChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onAccountInfoChange((androidx.lifecycle.MutableLiveData<com.module.entities.signature.SignatureVendorAndAccountInfo>) object, fieldId);
            case 3 :
                return onUiChange((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * For each LiveData callback, field id 0 means its value changed; the method sets its own bit
     * and returns true so a rebind follows, and any other id is ignored.
     */
    public final boolean onVendorChange(androidx.lifecycle.MutableLiveData<com.module.entities.signature.SignatureVendorAndAccountInfo> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCertStateChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAccountInfoChange(androidx.lifecycle.MutableLiveData<com.module.entities.signature.SignatureVendorAndAccountInfo> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both ids reach only the 0x7a path, where the primary colour tints the certificate button.
     */
    private boolean onUiChange(com.module.data.common.UI object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock so that updates arriving mid-pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignatureAccountViewModel viewModel = mViewModel;
        boolean vendorIsTwo = false;
        boolean certDownloaded = false;
        String certButtonText = null;
        int certButtonTextColor = 0;
        Drawable certButtonBackground = null;
        LiveData<SignatureVendorAndAccountInfo> viewModelAccountInfo = null;
        SignatureVendorAndAccountInfo accountInfo = null;
        String accountId = null;
        boolean accountIdNull = false;
        Drawable nameTextDrawableEnd = null;
        boolean tagLayoutVisible = false;
        boolean hasAccountSeal = false;
        boolean emptyAccountId = false;

        // 0x7f covers every input bit; when none is set, the derivations below are skipped and
        // later blocks see the defaults above.
        if ((dirtyFlags & 0x7fL) != 0) {
            // vendor info
            if ((dirtyFlags & 0x55L) != 0) {
                LiveData<SignatureVendorAndAccountInfo> viewModelVendorInfo = (viewModel != null) ? viewModel.getVendorInfoLiveData() : null;
                updateLiveDataRegistration(0, viewModelVendorInfo);
                SignatureVendorAndAccountInfo vendorInfo = (viewModelVendorInfo != null) ? viewModelVendorInfo.getValue() : null;
                // A missing LiveData or value gives vendor id 0, which hides the tag row and does
                // not count as vendor 2.
                int vendorId = (vendorInfo != null) ? vendorInfo.getVendorId() : 0;
                // The tag row is only applied for vendor, view-model or full updates (0x51); after
                // an account-only change it is false here but is not written either.
                tagLayoutVisible = (dirtyFlags & 0x51L) != 0 && vendorId > 0;
                vendorIsTwo = vendorId == 2;
                // 0x1000 asks the block below to check the account id for the certificate button.
                dirtyFlags |= vendorIsTwo ? 0x1000L : 0x800L;
            }
            // certificate state
            if ((dirtyFlags & 0x7aL) != 0) {
                LiveData<Boolean> viewModelCert = (viewModel != null) ? viewModel.getSignedLiveData() : null;
                updateLiveDataRegistration(1, viewModelCert);
                // A null value unboxes to false, which is treated as not downloaded.
                certDownloaded = ViewDataBinding.safeUnbox(viewModelCert != null ? viewModelCert.getValue() : null);
                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= certDownloaded ? 0x44400L : 0x22200L;
                }
                // 0x8000 means the UI primary colour is needed; it is set only when certDownloaded
                // is false.
                dirtyFlags |= certDownloaded ? 0x10000L : 0x8000L;
                // Mask 0x52 (certificate, view model, full) keeps a colour-only change from
                // recomputing text, text colour and background.
                if ((dirtyFlags & 0x52L) != 0) {
                    // Worked example: certDownloaded true gives the remove string, grey 66 text
                    // and the bordered background; false gives the download string, white text and
                    // the solid background.
                    certButtonText = this.dateText.getResources()
                            .getString(certDownloaded ? R.string.remove_bjca_cert : R.string.download_bjca_cert);
                    certButtonTextColor = getColorFromResource(this.dateText,
                            certDownloaded ? R.color.std_text_color_gray_66 : R.color.std_white);
                    certButtonBackground = certDownloaded
                            ? AppCompatResources.getDrawable(this.dateText.getContext(), R.drawable.std_bg_border_24)
                            : AppCompatResources.getDrawable(this.dateText.getContext(), R.drawable.std_bg_solid_24);
                }
            }
            // account info
            if ((dirtyFlags & 0x54L) != 0) {
                viewModelAccountInfo = (viewModel != null) ? viewModel.getAccountInfoLiveData() : null;
                updateLiveDataRegistration(2, viewModelAccountInfo);
                accountInfo = (viewModelAccountInfo != null) ? viewModelAccountInfo.getValue() : null;
                // A null accountInfo leaves hasAccountSeal false and accountId null, and null
                // counts as empty below.
                if (accountInfo != null) {
                    hasAccountSeal = accountInfo.isHasAccountSeal();
                    accountId = accountInfo.getAccountId();
                }
                // Both null and "" count as empty, but accountIdNull tracks null on its own so
                // that only null is replaced when the name is shown.
                emptyAccountId = TextUtils.isEmpty(accountId);
                accountIdNull = accountId == null;
                dirtyFlags |= emptyAccountId ? 0x100L : 0x80L;
                dirtyFlags |= accountIdNull ? 0x100000L : 0x80000L;
                // The arrow appears only when there is no account id, the same case in which
                // nameText is enabled.
                nameTextDrawableEnd = emptyAccountId
                        ? AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.std_ic_arrow_right_no_edge)
                        : null;
            }
        }
        boolean certButtonVisible = false;
        // Account info is read again here because a vendor-only change (0x1) does not run the 0x54
        // block, and the certificate button still needs the account id.
        if ((dirtyFlags & 0x81000L) != 0) {
            if (viewModel != null) {
                viewModelAccountInfo = viewModel.getAccountInfoLiveData();
            }
            updateLiveDataRegistration(2, viewModelAccountInfo);
            if (viewModelAccountInfo != null) {
                accountInfo = viewModelAccountInfo.getValue();
            }
            if (accountInfo != null) {
                accountId = accountInfo.getAccountId();
            }
            // Only vendor 2 needs the emptiness test. Worked example: vendor 2 with id "A1" makes
            // certButtonVisible true, while vendor 2 with "" or null keeps it false.
            if ((dirtyFlags & 0x1000L) != 0) {
                emptyAccountId = TextUtils.isEmpty(accountId);
                if ((dirtyFlags & 0x54L) != 0) {
                    dirtyFlags |= emptyAccountId ? 0x100L : 0x80L;
                }
                certButtonVisible = !emptyAccountId;
            }
        }
        int uiPrimaryColor = 0;
        // The UI colour is read only when no certificate is downloaded, the only case in which the
        // tint uses it.
        if ((dirtyFlags & 0x8000L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(3, ui);
            uiPrimaryColor = ViewDataBinding.safeUnbox(ui != null ? ui.getPrimaryColor() : null);
        }
        // the certificate button is only shown for vendor 2
        if ((dirtyFlags & 0x55L) == 0 || !vendorIsTwo) {
            certButtonVisible = false;
        }
        int certButtonTint = 0;
        if ((dirtyFlags & 0x7aL) != 0) {
            // Downloaded gives the grey 99 tint; otherwise the primary colour is used, which is 0
            // when the UI singleton has none.
            certButtonTint = certDownloaded
                    ? getColorFromResource(this.dateText, R.color.std_text_color_gray_99)
                    : uiPrimaryColor;
        }
        String nameTextValue = null;
        if ((dirtyFlags & 0x54L) != 0) {
            // A null id is shown as an empty string rather than passed through as null.
            nameTextValue = accountIdNull ? "" : accountId;
        }

        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindingAdapters.setTagVisible(this.tagLayout, tagLayoutVisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView4, hasAccountSeal);
            // The name is enabled only while the account id is empty, matching the arrow drawable
            // set above.
            this.nameText.setEnabled(emptyAccountId);
            TextViewBindingAdapter.setDrawableEnd(this.nameText, nameTextDrawableEnd);
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            ViewBindingAdapters.setVisible(this.statusText, hasAccountSeal);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            ViewBindingAdapters.setVisible(this.dateText, certButtonVisible);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindingAdapter.setBackground(this.dateText, certButtonBackground);
            TextViewBindingAdapter.setText(this.dateText, certButtonText);
            this.dateText.setTextColor(certButtonTextColor);
        }
        // setBackgroundTintList is available only from API 21, so older builds skip the tint.
        if ((dirtyFlags & 0x7aL) != 0 && getBuildSdkInt() >= 21) {
            this.dateText.setBackgroundTintList(Converters.convertColorToColorStateList(certButtonTint));
        }
    }
}
