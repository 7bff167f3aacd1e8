/*
 * Binds a length-limited text entry form to a ProviderCareTeamViewModel, the int length variable
 * and the shared UI singleton. Setters and observer callbacks set bits in mDirtyFlags and request
 * a rebind; executeBindings snapshots the bits and rewrites only the affected views. Bits: 0x1 UI
 * object, 0x2 save-enabled LiveData, 0x4 name flag LiveData, 0x8 limit flag LiveData, 0x10 length,
 * 0x20 view model, 0x40 UI field 159, 0x80 full refresh. The name flag LiveData is read and
 * registered only while the limit flag is true.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.care_team.ProviderCareTeamViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentEditCareTeamMemberBindingImpl extends FragmentEditCareTeamMemberBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the RecyclerView is mapped by id; it takes slot 7, the last of the 8 slots
        // requested below.
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView fieldLabelText;
    public final android.widget.TextView lengthHintText;
    public final android.widget.TextView counterText;

    public FragmentEditCareTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentEditCareTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, matching cases 0 to 3 of onFieldChange; slots 6, 2, 7 and 4
        // become submitButton, inputEdit, rv and container.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.submitButton.setTag(null);
        this.inputEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fieldLabelText = (android.widget.TextView) bindings[1];
        this.fieldLabelText.setTag(null);
        this.lengthHintText = (android.widget.TextView) bindings[3];
        this.lengthHintText.setTag(null);
        this.counterText = (android.widget.TextView) bindings[5];
        this.counterText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is set only here and is part of every mask tested in executeBindings, so
                // the first pass after construction fills all views.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (731 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // returning false.
            setLength((int) variable);
        }
        else if (1698 == variableId) {
            setViewModel((ProviderCareTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 falls only in mask 0x90, so a new length rewrites just the hint text and its color.
     */
    public void setLength(int Length) {
        this.mLength = Length;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in masks 0xa2 and 0xac, so the next pass re-reads the save-enabled and limit
     * flag LiveData from the new view model.
     */
    public void setViewModel(ProviderCareTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given at registration: 0 UI, 1 save enabled, 2 name flag,
        // 3 limit flag.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onSaveEnabledChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onNameFlagChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onLimitFlagChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ViewModelUi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSaveEnabledChanged(MutableLiveData ViewModelSaveEnabled, int fieldId) {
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
    public final boolean onNameFlagChanged(MutableLiveData ViewModelNameFlag, int fieldId) {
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
    public final boolean onLimitFlagChanged(MutableLiveData ViewModelLimitFlag, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes arriving during this pass
            // request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textViewCount = mLength;
        ProviderCareTeamViewModel viewModel = mViewModel;
        java.lang.Integer viewModelUiTintColor = null;
        java.lang.String lengthHint = null;
        int lengthHintColor = 0;
        boolean saveEnabled = false;
        boolean limitFlag = false;
        boolean nameFlag = false;
        LiveData ViewModelSaveEnabled = null;
        LiveData ViewModelLimitFlag = null;
        LiveData ViewModelNameFlag = null;

        // 0xc1 is the UI object (0x1), UI field 159 (0x40) or a full refresh (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {
            // read the shared UI state and its tint color
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                viewModelUiTintColor = ui.getTintColor();
            }
        }
        // 0x90 is the length (0x10) or a full refresh (0x80); a length of 150 passes 150 to
        // care_team_introduction_text_length_d.
        if ((dirtyFlags & 0x90L) != 0) {
            lengthHint = this.lengthHintText.getResources().getString(R.string.care_team_introduction_text_length_d, Integer.valueOf(textViewCount));
            // the hint turns red once the length reaches 200
            boolean lengthLimitReached = textViewCount == 200;
            if ((dirtyFlags & 0x90L) != 0) {
                if (lengthLimitReached) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The test is equality: 200 picks color_red_DE1313, while 199 or any other value picks
            // color_gray_99.
            lengthHintColor = getColorFromResource(this.lengthHintText, lengthLimitReached ? R.color.color_red_DE1313 : R.color.color_gray_99);
        }
        if ((dirtyFlags & 0xaeL) != 0) {
            // 0xa2 is save enabled (0x2), view model (0x20) or a full refresh; a change to the
            // name or limit flag alone skips this read.
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.SaveEnabled
                    ViewModelSaveEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(1, ViewModelSaveEnabled);
                // safeUnbox turns a null LiveData or a null value into false, so with no view
                // model saveEnabled is false for both writes below.
                saveEnabled = safeUnbox(ViewModelSaveEnabled != null ? (java.lang.Boolean) ViewModelSaveEnabled.getValue() : null);
            }
            // 0xac includes the name flag bit 0x4 because the name flag is read only after the
            // limit flag; re-reading the limit flag here decides whether that read happens.
            if ((dirtyFlags & 0xacL) != 0) {
                if (viewModel != null) {
                    // read viewModel.LimitFlag
                    ViewModelLimitFlag = viewModel.getLimitFlag();
                }
                updateLiveDataRegistration(3, ViewModelLimitFlag);
                limitFlag = safeUnbox(ViewModelLimitFlag != null ? (java.lang.Boolean) ViewModelLimitFlag.getValue() : null);
                if ((dirtyFlags & 0xacL) != 0) {
                    if (limitFlag) {
                            // Bit 0x200 is set only in this local copy and only when the limit
                            // flag is true; it gates the name flag read below.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.NameFlag
                ViewModelNameFlag = viewModel.getNameFlag();
            }
            // Slot 2 is registered only on this path, so while the limit flag is false the name
            // flag registration is left as it was.
            updateLiveDataRegistration(2, ViewModelNameFlag);
            nameFlag = safeUnbox(ViewModelNameFlag != null ? (java.lang.Boolean) ViewModelNameFlag.getValue() : null);
        }
        // True only when both flags are true; limit true with name false gives false. Outside mask
        // 0xac the value goes unused because the write below is skipped.
        boolean containerVisible = ((dirtyFlags & 0xacL) != 0) ? (limitFlag ? nameFlag : false) : false;
        if ((dirtyFlags & 0xa2L) != 0) {
            // One value drives both views: saveEnabled false also disables inputEdit.
            ViewBindingAdapters.setVisible(this.submitButton, saveEnabled);
            this.inputEdit.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // setBackgroundTintList needs API 21, so older devices keep the button's default
            // background but still get tinted label and counter text.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiTintColor));
            }
            ViewBindingAdapters.setTextColor(this.fieldLabelText, viewModelUiTintColor);
            ViewBindingAdapters.setTextColor(this.counterText, viewModelUiTintColor);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.lengthHintText, lengthHint);
            this.lengthHintText.setTextColor(lengthHintColor);
        }
        if ((dirtyFlags & 0xacL) != 0) {
            ViewBindingAdapters.setVisible(this.container, containerVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
