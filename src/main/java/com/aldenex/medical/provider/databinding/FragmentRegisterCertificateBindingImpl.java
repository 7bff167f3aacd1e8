/*
 * Binds the certificate step of the registration screen: five LiveData strings from a
 * RegisterViewModel fill five text views. The UI singleton supplies a tint for two views and a
 * text color for one of them. Changes from the LiveData (slots 0 to 3 and 5) and from the UI
 * object (slot 4) set bits in mDirtyFlags. executeBindings takes a snapshot of those bits, clears
 * them, and then re-reads and redraws only the affected views. A null LiveData value, or a missing
 * view model, is shown as empty text, and the date setters store strings without causing any
 * redraw.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyachi.stepview.HorizontalStepView;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.account.register.RegisterViewModel;

public class FragmentRegisterCertificateBindingImpl extends FragmentRegisterCertificateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by layout tag; each value is the view's slot in the bindings
     * array, from 8 to 33.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_view, 8);
        sViewsWithIds.put(R.id.tv_practice_license_upload_text, 9);
        sViewsWithIds.put(R.id.practice_license_recycler_view, 10);
        sViewsWithIds.put(R.id.tv_practice_license_number_text, 11);
        sViewsWithIds.put(R.id.et_practice_license_number, 12);
        sViewsWithIds.put(R.id.tv_practice_license_time_text, 13);
        sViewsWithIds.put(R.id.tv_practice_license_range_text, 14);
        sViewsWithIds.put(R.id.et_practice_license_range, 15);
        sViewsWithIds.put(R.id.tv_practice_certificate_upload_text, 16);
        sViewsWithIds.put(R.id.practice_certificate_recycler_view, 17);
        sViewsWithIds.put(R.id.tv_practice_certificate_number_text, 18);
        sViewsWithIds.put(R.id.et_practice_certificate_number, 19);
        sViewsWithIds.put(R.id.tv_practice_certificate_time_text, 20);
        sViewsWithIds.put(R.id.tv_professional_certificate_upload_text, 21);
        sViewsWithIds.put(R.id.professional_certificate_recycler_view, 22);
        sViewsWithIds.put(R.id.tv_professional_certificate_number_text, 23);
        sViewsWithIds.put(R.id.et_professional_certificate_number, 24);
        sViewsWithIds.put(R.id.tv_professional_certificate_time_text, 25);
        sViewsWithIds.put(R.id.tv_contract_upload_text, 26);
        sViewsWithIds.put(R.id.contract_recycler_view, 27);
        sViewsWithIds.put(R.id.tv_contract_effective_time_text, 28);
        sViewsWithIds.put(R.id.tv_contract_expiration_time_text, 29);
        sViewsWithIds.put(R.id.tv_resume_upload_text, 30);
        sViewsWithIds.put(R.id.resume_recycler_view, 31);
        sViewsWithIds.put(R.id.tv_other_certificate_upload_text, 32);
        sViewsWithIds.put(R.id.other_certificate_recycler_view, 33);
    }
    public final FrameLayout mboundView0;
    // Dirty bits: 0-3 and 5 live data, 4 ui, 6 view model, 7 tint color, 8 text color, 9 full rebind
    public long mDirtyFlags = -1L;

    public FragmentRegisterCertificateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 slots: 0 to 7 come from layout tags, and 8 to 33 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields: five LiveData at slots 0 to 3 and 5, and UI at slot 4.
        // onFieldChange and the registrations in executeBindings must use the same numbering.
        super(bindingComponent, root, 6
            , (TextView) bindings[7]
            , (AddImageRecyclerView) bindings[27]
            , (EditText) bindings[19]
            , (EditText) bindings[12]
            , (EditText) bindings[15]
            , (EditText) bindings[24]
            , (AddImageRecyclerView) bindings[33]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[22]
            , (AddImageRecyclerView) bindings[31]
            , (HorizontalStepView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[28]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[29]
            , (TextView) bindings[26]
            , (TextView) bindings[32]
            , (TextView) bindings[18]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[23]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (TextView) bindings[30]
            );
        // Clears the layout tags on the root and on the seven bound views that mapBindings located
        // by tag.
        this.titleText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextText.setTag(null);
        this.label2.setTag(null);
        this.label7.setTag(null);
        this.label12.setTag(null);
        this.label15.setTag(null);
        this.label17.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flags with the full-rebind bit 0x200, which every mask
        // in executeBindings includes, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, means a binding pass is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; for any other id the method returns false and
        // changes nothing.
        if (1698 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes the next pass re-read all five LiveData from the new model and move
            // their observers to it; the UI colors are not re-read, because 0x390 excludes this
            // bit.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 4 is the UI object, placed between the fourth and fifth LiveData, so the fifth
        // LiveData sets bit 0x20 while UI sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onThirdLiveDataChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onFourthLiveDataChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onUiChanged((UI) object, fieldId);
            case 5 :
                return onFifthLiveDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstLiveDataChanged(MutableLiveData data, int fieldId) {
        // Each LiveData handler accepts only field id 0, a value change, and sets the bit for its
        // own slot: here that is 0x1, read through mask 0x241 into label2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondLiveDataChanged(MutableLiveData data, int fieldId) {
        // Sets 0x2, read through mask 0x242 into label12.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdLiveDataChanged(MutableLiveData data, int fieldId) {
        // Sets 0x4, read through mask 0x244 into label7.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFourthLiveDataChanged(MutableLiveData data, int fieldId) {
        // Sets 0x8, read through mask 0x248 into nextText.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // Field id 0 (the whole object) sets 0x10; 159 sets 0x80, the tint bit for titleText and
        // label15; 1593 sets 0x100, the text color bit for label15.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 1593: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFifthLiveDataChanged(MutableLiveData data, int fieldId) {
        // Sets 0x20, read through mask 0x260 into label17.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock means changes made during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;
        Integer uiTintColor;
        int uiTextColor;
        // 0x390 covers the full-rebind, text color, tint and UI bits; only then is the singleton
        // fetched and its registration at slot 4 refreshed.
        if ((dirtyFlags & 0x390L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(4, ui);
            // If UI is null the tint stays null, and the text color below becomes 0 through
            // safeUnbox.
            if ((dirtyFlags & 0x290L) != 0 && ui != null) {
                uiTintColor = ui.getTintColor();
            } else {
                uiTintColor = null;
            }
            uiTextColor = (dirtyFlags & 0x310L) != 0 ? safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            uiTextColor = 0;
            uiTintColor = null;
        }
        String data37Value = null;
        String data38Value = null;
        String data39Value = null;
        String data40Value = null;
        String data41Value = null;
        boolean data37Null = false;
        boolean data38Null = false;
        boolean data39Null = false;
        boolean data40Null = false;
        boolean data41Null = false;
        // 0x26f covers the full-rebind bit, the view model bit and the five LiveData bits.
        // Example: a new view model sets 0x40, so all five inner masks match and every LiveData is
        // re-read and re-registered.
        if ((dirtyFlags & 0x26fL) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                LiveData viewModelData37 = viewModel != null ? viewModel.getData37() : null;
                updateLiveDataRegistration(0, viewModelData37);
                // The value is cast to String, so a LiveData holding any other type throws
                // ClassCastException here.
                data37Value = viewModelData37 != null ? (String) viewModelData37.getValue() : null;
                data37Null = data37Value == null;
                // These bits sit above bit 9 in the local copy only; mDirtyFlags was already
                // cleared, so they never reach it, and the steps below test data37Null directly.
                dirtyFlags |= data37Null ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                LiveData viewModelData38 = viewModel != null ? viewModel.getData38() : null;
                updateLiveDataRegistration(1, viewModelData38);
                data38Value = viewModelData38 != null ? (String) viewModelData38.getValue() : null;
                data38Null = data38Value == null;
                dirtyFlags |= data38Null ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x244L) != 0) {
                LiveData viewModelData39 = viewModel != null ? viewModel.getData39() : null;
                updateLiveDataRegistration(2, viewModelData39);
                data39Value = viewModelData39 != null ? (String) viewModelData39.getValue() : null;
                data39Null = data39Value == null;
                dirtyFlags |= data39Null ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x248L) != 0) {
                LiveData viewModelData40 = viewModel != null ? viewModel.getData40() : null;
                updateLiveDataRegistration(3, viewModelData40);
                data40Value = viewModelData40 != null ? (String) viewModelData40.getValue() : null;
                data40Null = data40Value == null;
                dirtyFlags |= data40Null ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x260L) != 0) {
                LiveData viewModelData41 = viewModel != null ? viewModel.getData41() : null;
                // This LiveData uses slot 5, not 4, because slot 4 belongs to UI.
                updateLiveDataRegistration(5, viewModelData41);
                data41Value = viewModelData41 != null ? (String) viewModelData41.getValue() : null;
                data41Null = data41Value == null;
                dirtyFlags |= data41Null ? 131072L : 65536L;
            }
        }
        // Missing values are shown as empty text
        if ((dirtyFlags & 0x248L) != 0 && data40Null) {
            // Example: with no view model, data40Value is null, data40Null is true, and nextText
            // receives an empty string instead of null.
            data40Value = "";
        }
        if ((dirtyFlags & 0x244L) != 0 && data39Null) {
            data39Value = "";
        }
        if ((dirtyFlags & 0x241L) != 0 && data37Null) {
            data37Value = "";
        }
        if ((dirtyFlags & 0x260L) != 0 && data41Null) {
            data41Value = "";
        }
        if ((dirtyFlags & 0x242L) != 0 && data38Null) {
            data38Value = "";
        }
        // setBackgroundTintList exists from API 21 on, so older builds skip the tint; titleText
        // and label15 share the same color.
        if ((dirtyFlags & 0x290L) != 0 && getBuildSdkInt() >= 21) {
            this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
            this.label15.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        // Each text view is written only when its own LiveData bit, the view model bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x248L) != 0) {
            TextViewBindingAdapter.setText(this.nextText, data40Value);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.label2, data37Value);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            TextViewBindingAdapter.setText(this.label7, data39Value);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.label12, data38Value);
        }
        // label15 takes both the tint and the text color under separate masks, so a change to one
        // leaves the other alone.
        if ((dirtyFlags & 0x310L) != 0) {
            this.label15.setTextColor(uiTextColor);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            TextViewBindingAdapter.setText(this.label17, data41Value);
        }
    }

    /**
     * These five setters only store a value: they set no dirty bit and request no rebind, and
     * executeBindings does not read these fields.
     */
    public void setLicenseDate(String licenseDate) {
        this.mLicenseDate = licenseDate;
    }

    public void setCertificateDate(String certificateDate) {
        this.mCertificateDate = certificateDate;
    }

    public void setProfessionalDate(String professionalDate) {
        this.mProfessionalDate = professionalDate;
    }

    public void setExpireDate(String expireDate) {
        this.mExpireDate = expireDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.mEffectiveDate = effectiveDate;
    }
}
