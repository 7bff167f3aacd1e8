/*
 * Keeps a TextView under the code input in step with the view model's sendResult LiveData. Setting
 * the view model, or a change in that LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the LiveData in slot
 * 0, and writes its text and visibility.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.special_service.CodeVerificationViewModel;
import com.module.entities.BR;

/**
 * Binds fragment_code_verification.xml: the view model's sendResult (the last verification's error
 * message) shows under the input while it is not empty. Dirty bits: 0x1L viewModel.sendResult;
 * 0x2L viewModel; 0x4L rebinds everything.
 */
public class FragmentCodeVerificationBindingImpl extends FragmentCodeVerificationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each resource id to its slot in the bindings array; slots 0 (the root) and 4 (the
        // result text) have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_text, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.code_input, 3);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView4;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    public long mDirtyFlags = -1;

    public FragmentCodeVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array, one entry for each of slots 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentCodeVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, sendResult, which is local field 0 for both
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CodeVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CodeVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        // The bit is set under the same lock executeBindings reads it with, so a setter that races
        // a pass is picked up by the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendResult((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public boolean onChangeViewModelSendResult(MutableLiveData ViewModelSendResult, int fieldId) {
        // Only a change reported with BR._all marks the field dirty, and returning true tells the
        // base class to rebind; other field ids return false.
        if (fieldId == BR._all) {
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
            // Copying and clearing together means a change that arrives during the pass sets fresh
            // bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CodeVerificationViewModel viewModel = mViewModel;
        MutableLiveData viewModelSendResult = null;
        String sendResultText = null;
        int sendResultVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSendResult = viewModel.getSendResult();
            }
            // When there is no view model this passes null, which drops the observation of the
            // previous sendResult.
            updateLiveDataRegistration(0, viewModelSendResult);
            if (viewModelSendResult != null) {
                sendResultText = (String) viewModelSendResult.getValue();
            }
            // Null or empty text hides the view: a null value gives GONE and null text, while
            // "Wrong code" gives VISIBLE with that text.
            sendResultVisibility = TextUtils.isEmpty(sendResultText) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, sendResultText);
            this.mboundView4.setVisibility(sendResultVisibility);
        }
    }
}
