/*
 * Binds the footer buttons to the UI style state and to the view model's editing LiveData. Both
 * buttons take the UI tint as their background tint, the right button takes the UI button text
 * color, and the whole footer row is shown only while getEditing() is true. Changes only set bits
 * in mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those bits,
 * reads the sources whose bits are set, re-registers their observers and updates the affected
 * views.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.follow_up.CreateFollowupViewModel;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FollowUpRecordFooterLayoutBindingImpl extends FollowUpRecordFooterLayoutBinding  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    public final LinearLayoutCompat mboundView0;
    
    /**
     * Bits: 0x1 is field 0 (getEditing()), 0x2 the whole UI object, 0x4 the view model, 0x8
     * tintColorRes, 0x10 buttonTextColorRes and 0x20 a full invalidation. The value is -1 until
     * the constructor's invalidateAll sets 0x20.
     */
    public long mDirtyFlags = -1L;

    public FollowUpRecordFooterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 bound views: index 0 is the root row, 1 the right button and 2 the left
        // button, as cast in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FollowUpRecordFooterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: 0 is the editing LiveData and 1 is the UI instance.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings, so a full invalidation
                // refreshes the tint, the text color and the visibility.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((CreateFollowupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateFollowupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears only in mask 0x25, so a new view model re-reads just the editing state
            // and not the UI colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onButtonStateChanged(MutableLiveData<Boolean> ViewModelButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * A whole-object change sets 0x2, which refreshes every UI-derived value. tintColorRes sets
     * 0x8, which refreshes only the background tint under mask 0x2a. buttonTextColorRes sets 0x10,
     * which refreshes only the text color under mask 0x32.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tintColorRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.buttonTextColorRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so changes made during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateFollowupViewModel viewModel = mViewModel;
        int androidVisibility = 0;
        int buttonTextColor;
        Integer tintColor;

        if ((dirtyFlags & 0x3aL) != 0) {
            UI uiState = UI.getInstance();
            updateRegistration(1, uiState);
            // For example, if only 0x10 is dirty, 0x10 & 0x32 is non-zero, so the text color is
            // read. 0x10 & 0x2a is 0, so tintColor stays null and the tint is not reapplied.
            buttonTextColor = (dirtyFlags & 0x32L) != 0 ? safeUnbox(uiState != null ? uiState.getButtonTextColorRes() : null) : 0;
            if ((dirtyFlags & 0x2aL) != 0 && uiState != null) {
                tintColor = uiState.getTintColorRes();
            }
            else {
                tintColor = null;
            }
        }
        else {
            buttonTextColor = 0;
            tintColor = null;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            LiveData<Boolean> viewModelButtonState;
            if (viewModel != null) {
                viewModelButtonState = viewModel.getEditing();
            }
            else {
                viewModelButtonState = null;
            }
            // The observer is re-registered on each pass so that field 0 follows the current
            // model's getEditing() LiveData. A null model or value unboxes to false.
            updateLiveDataRegistration(0, viewModelButtonState);
            boolean viewModelButtonStateBooleanFalse = safeUnbox(viewModelButtonState != null ? viewModelButtonState.getValue() : null);
            if((dirtyFlags & 0x25L) != 0) {
                if(viewModelButtonStateBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The footer root stays VISIBLE (0) while the survey is being edited; otherwise (false or unset)
            // the whole footer, both buttons included, is GONE.
            if (!viewModelButtonStateBooleanFalse) {
                androidVisibility = View.GONE;
            }
        }

        // View.setBackgroundTintList exists only from API 21, so the tint step is skipped on older
        // builds.
        if ((dirtyFlags & 0x2aL) != 0 && getBuildSdkInt() >= 21) {
            this.leftButton.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
            this.rightButton.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Only the right button takes the UI text color; this binding never sets the left
            // button's text color.
            this.rightButton.setTextColor(buttonTextColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView0.setVisibility(androidVisibility);
        }
    }
}
