/*
 * Binds an account-settings screen to its view model and to a UI object, setting two rows'
 * visibility, one switch's checked state and both switches' track tints. Changes arrive through
 * setViewModel, invalidateAll or the observed UI object and LiveData values, and each sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits and recomputes only the
 * values whose bits are set. The UI object and the three LiveData values sit in observation slots
 * 0 to 3, which onFieldChange maps back to dirty bits. All reads and writes of mDirtyFlags are
 * synchronized on this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import biometric.BiometricSupport;

import colorbinding.ViewBindingAdapters;
import colorbinding.TintHelper;

public class FragmentAccountSettingBindingImpl extends FragmentAccountSettingBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bits: 0x1 UI object replaced or wholly changed, 0x2/0x4/0x8 first/second/third LiveData,
     * 0x10 view model set, 0x20 UI property 159, 0x40 invalidate everything; starts with all bits
     * set until the constructor resets it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No included layouts; the id map lists views that have ids but no binding expressions,
        // placing them at indices 5 to 8 of the bindings array, after the tagged views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_update_password, 5);
        sViewsWithIds.put(R.id.biometric_switch_layout, 6);
        sViewsWithIds.put(R.id.continuous_care_settings, 7);
        sViewsWithIds.put(R.id.continuous_care_switch_layout, 8);
    }

    public FragmentAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 9 views of the layout into an array whose indices the next constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The local field count of 4 covers the observation slots 0 to 3 that onFieldChange
        // handles.
        super(bindingComponent, root, 4
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find these views, leaving their tag
        // free for other use.
        this.aboutRl.setTag(null);
        this.autoIncomeSwitch.setTag(null);
        this.collectionCodeSwitch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoutRl.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this one bit forces
                // every block to run.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits in mDirtyFlags count; the 0x80 and 0x100 bits executeBindings sets live
            // only in its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id leaves the binding unchanged and returns
        // false, so a caller can tell the variable does not belong here.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.setting.AccountSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.setting.AccountSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the masks of all three LiveData blocks, so a new view model re-reads and
            // re-registers each of its LiveData, but leaves the tints untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration and
        // updateLiveDataRegistration in executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeFirstLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSecondLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeThirdLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // Field 0 means the whole object changed; field 159 marks only the tint block dirty, and
        // any other property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    public final boolean onChangeFirstLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FirstLiveData, int fieldId) {
        // A LiveData reports only whole-value changes, so field 0 is the only one that marks it
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThirdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldenex.medical.provider.setting.AccountSettingViewModel viewModel = mViewModel;
        ColorStateList secondSwitchTrackTint = null;
        ColorStateList firstSwitchTrackTint = null;
        boolean firstRowVisible = false;
        boolean viewModelSecondLiveDataGetValueSafeUnbox = false;
        boolean viewModelThirdLiveDataGetValueSafeUnbox = false;
        // Runs for 0x1, 0x20 or 0x40; for example, a view model change alone (0x10) gives 0x10 &
        // 0x61 = 0, so the tints are not rebuilt.
        if ((dirtyFlags & 0x61L) != 0) {
            UI ui = UI.getInstance();
            // Registers the UI object in slot 0, so its later changes come back through
            // onChangeUi.
            updateRegistration(0, ui);
            Integer employeeTypeId = (ui != null) ? ui.employeeTypeId() : null;
            TintHelper.Builder tintBuilder = TintHelper.getInstance().forType(employeeTypeId);
            TintHelper.Builder secondSwitchTint = null;
            TintHelper.Builder firstSwitchTint = null;
            // With a null builder both tints stay null, and the later setTrackTintList calls clear
            // any track tint.
            if (tintBuilder != null) {
                secondSwitchTint = tintBuilder.withColor(ViewDataBinding.getColorFromResource(collectionCodeSwitch, R.color.color_gray_ED));
                firstSwitchTint = tintBuilder.withColor(ViewDataBinding.getColorFromResource(autoIncomeSwitch, R.color.color_gray_ED));
            }
            if (secondSwitchTint != null) {
                secondSwitchTrackTint = secondSwitchTint.build();
            }
            if (firstSwitchTint != null) {
                firstSwitchTrackTint = firstSwitchTint.build();
            }
        }

        // 0x5e is the union of the three LiveData masks, so the outer test only skips work when
        // none of them applies.
        if ((dirtyFlags & 0x5eL) != 0) {

                if ((dirtyFlags & 0x52L) != 0) {
                    LiveData<Boolean> viewModelFirstLiveData = null;
                    if (viewModel != null) {
                        viewModelFirstLiveData = viewModel.getFirstConfigLiveData();
                    }
                    // Moves observation in slot 1 to the current LiveData, so replacing the view
                    // model stops updates from the old one.
                    updateLiveDataRegistration(1, viewModelFirstLiveData);

                    // safeUnbox turns a null LiveData or a null value into false, so the row is
                    // hidden until a true value arrives.
                    boolean viewModelFirstLiveDataGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelFirstLiveData != null ? viewModelFirstLiveData.getValue() : null);
                    if ((dirtyFlags & 0x52L) != 0) {
                        if (viewModelFirstLiveDataGetValueSafeUnbox) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // shown only when enabled and the check on the context does not rule it out
                    firstRowVisible = viewModelFirstLiveDataGetValueSafeUnbox && !BiometricSupport.isDisabled(getRoot().getContext());
                }

                if ((dirtyFlags & 0x54L) != 0) {
                    LiveData<Boolean> viewModelSecondLiveData = null;
                    if (viewModel != null) {
                        viewModelSecondLiveData = viewModel.getSecondConfigLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelSecondLiveData);

                    viewModelSecondLiveDataGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelSecondLiveData != null ? viewModelSecondLiveData.getValue() : null);
                }

                if ((dirtyFlags & 0x58L) != 0) {
                    LiveData<Boolean> viewModelThirdLiveData = null;
                    if (viewModel != null) {
                        viewModelThirdLiveData = viewModel.getContinuityNursingLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelThirdLiveData);

                    viewModelThirdLiveDataGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelThirdLiveData != null ? viewModelThirdLiveData.getValue() : null);
                }

        }

            // Each view is written under the same mask that computed its value, so the false or
            // null defaults above are never applied by mistake.
            if ((dirtyFlags & 0x52L) != 0) {
                ViewBindingAdapters.setVisible(this.aboutRl, firstRowVisible);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                this.autoIncomeSwitch.setTrackTintList(firstSwitchTrackTint);
                this.collectionCodeSwitch.setTrackTintList(secondSwitchTrackTint);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // Only the second switch's checked state is bound here; the first switch receives
                // a track tint only.
                CompoundButtonBindingAdapter.setChecked(this.collectionCodeSwitch, viewModelThirdLiveDataGetValueSafeUnbox);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                // A null or false second value hides this row.
                ViewBindingAdapters.setVisible(this.logoutRl, viewModelSecondLiveDataGetValueSafeUnbox);
            }
    }
}
