/*
 * Binds a CreateSleepViewModel's fall-asleep and wake-up times, held as millisecond Long LiveData,
 * to two TextViews as "yyyy-MM-dd HH:mm" strings. It tints tintView from the UI singleton. Changes
 * set bits in mDirtyFlags: 0x1 fall-asleep time, 0x2 UI replaced, 0x4 wake-up time, 0x8 model,
 * 0x10 tint, 0x20 full rebind. executeBindings refreshes only the views whose bits are set. Titles
 * in slots 4 and 5 are found by id and never bound.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

@SuppressWarnings({"unchecked","deprecation"})
public class FragmentCreateSleepRecordBindingImpl extends FragmentCreateSleepRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // Six slots: 0 root, 1 fallAsleepText, 2 wakeupText, 3 tintView, 4 fallAsleepTitle, 5
    // wakeupTitle. The last two are found by id because no expression targets them.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fall_sleep_title, 4);
        sViewsWithIds.put(R.id.tv_wake_title, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;
    public FragmentCreateSleepRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCreateSleepRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 fall-asleep LiveData, 1 UI singleton, 2 wake-up LiveData.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views with binding expressions had tags set by the layout, so only those tags are
        // cleared.
        this.fallAsleepText.setTag(null);
        this.tintView.setTag(null);
        this.wakeupText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Every mask in executeBindings includes 0x20, so
                // the first pass fills all three views.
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setModel((com.module.common.ui.health_management.sleep.CreateSleepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.module.common.ui.health_management.sleep.CreateSleepViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 appears in both time masks (0x29 and 0x2c) but not in the tint mask 0x32.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration and updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFallAsleepTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
            case 2 :
                return onChangeModelWakeupTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelFallAsleepTime(androidx.lifecycle.MutableLiveData<java.lang.Long> ModelFallAsleepTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelWakeupTime(androidx.lifecycle.MutableLiveData<java.lang.Long> ModelWakeupTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Both notification kinds re-run the tint block, because mask 0x32 includes 0x2 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uiChanged) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock, so changes arriving mid-pass queue a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Long> modelFallAsleepTime = null;
        java.lang.Long modelFallAsleepTimeGetValue = null;
        java.lang.String fallAsleepTextAndroidTextDateUtilsFormatMillisWithPatternFallAsleepTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> modelWakeupTime = null;
        java.lang.Long modelWakeupTimeGetValue = null;
        com.module.common.ui.health_management.sleep.CreateSleepViewModel model = mModel;

        long fallAsleepTimeUnboxed = 0;
        java.lang.Integer uiTintColor = null;
        UI ui = null;
        java.lang.String wakeupTextAndroidTextDateUtilsFormatMillisWithPatternWakeupTime = null;
        long wakeupTimeUnboxed = 0;

        // Mask 0x29 means full rebind, model replaced or fall-asleep value changed. Registering
        // null when the model is absent drops the old observer.
        if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    modelFallAsleepTime = model.getFallAsleepTime();
                }
                updateLiveDataRegistration(0, modelFallAsleepTime);
                if (modelFallAsleepTime != null) {
                    modelFallAsleepTimeGetValue = modelFallAsleepTime.getValue();
                }

                // safeUnbox turns a null Long into 0, so a missing time is formatted from 0 millis
                // instead of throwing.
                fallAsleepTimeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelFallAsleepTimeGetValue);
                fallAsleepTextAndroidTextDateUtilsFormatMillisWithPatternFallAsleepTime = com.module.util.DateUtils.formatMillisWithPattern(fallAsleepTimeUnboxed, "yyyy-MM-dd HH:mm");
        }
        // Same steps for the wake-up time under mask 0x2c, using observable slot 2.
        if ((dirtyFlags & 0x2cL) != 0) {
                if (model != null) {
                    modelWakeupTime = model.getWakeupTime();
                }
                updateLiveDataRegistration(2, modelWakeupTime);
                if (modelWakeupTime != null) {
                    modelWakeupTimeGetValue = modelWakeupTime.getValue();
                }

                wakeupTimeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelWakeupTimeGetValue);
                wakeupTextAndroidTextDateUtilsFormatMillisWithPatternWakeupTime = com.module.util.DateUtils.formatMillisWithPattern(wakeupTimeUnboxed, "yyyy-MM-dd HH:mm");
        }
        // The UI singleton is registered again each time so that its tint changes keep reaching
        // onChangeUi.
        if ((dirtyFlags & 0x32L) != 0) {
            ui = UI.getInstance();
            updateRegistration(1, ui);

            if (ui != null) {
                uiTintColor = ui.getTintColor();
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fallAsleepText, fallAsleepTextAndroidTextDateUtilsFormatMillisWithPatternFallAsleepTime);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Tint lists exist from API 21, so older devices keep the default background.
            if (getBuildSdkInt() >= 21) {
                this.tintView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiTintColor));
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wakeupText, wakeupTextAndroidTextDateUtilsFormatMillisWithPatternWakeupTime);
        }
    }
}
