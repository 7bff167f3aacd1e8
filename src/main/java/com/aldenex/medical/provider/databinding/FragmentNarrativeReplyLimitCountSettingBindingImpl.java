/*
 * Binds a reply-limit settings screen to a settings view model, a shared UI theme object and a
 * shared alias configuration. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears those bits, recomputes the values whose
 * bits are set and writes them to the views. Each observed source has its own local slot: 0 for
 * the boolean LiveData, 1 for UI, 2 for the alias config and 3 for the string LiveData.
 * onFieldChange maps a change in a slot back to a bit.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;

import colorbinding.TintHelper;
import colorbinding.ViewBindingAdapters;

/**
 * 咨询回复数量上限设置
 */
public class FragmentNarrativeReplyLimitCountSettingBindingImpl extends FragmentNarrativeReplyLimitCountSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 is the only entry resolved by view id in this table; mapBindings fills the other
        // slots of the nine-slot array from the layout itself.
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.ll_visit_switch, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * switchText (slot 1) and warningText (slot 6) are declared here rather than in the parent;
     * like the container, they are assigned only in the constructor.
     */
    @NonNull
    public final android.widget.TextView switchText;
    @NonNull
    public final android.widget.TextView warningText;

    public FragmentNarrativeReplyLimitCountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8, which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentNarrativeReplyLimitCountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four local fields, which match the registration slots 0 to 3 used by
        // executeBindings and routed by onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.replyLimitText.setTag(null);
        this.swIsReplyLimit.setTag(null);
        this.replyLimitLayout.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.switchText = (android.widget.TextView) bindings[1];
        this.switchText.setTag(null);
        this.warningText = (android.widget.TextView) bindings[6];
        this.warningText.setTag(null);
        this.replyCountPrefixText.setTag(null);
        this.replyCountText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it requests writes to all of
        // these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests (0xa2, 0x99, 0x91, 0x98,
                // 0xc4, 0x80). This forces each block to recompute, including the warning text,
                // which has no other trigger.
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

    /**
     * Only variable id 1741 is accepted, the same id the setter passes to notifyPropertyChanged.
     * Any other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1741 == variableId) {
            setSettingViewModel((com.aldenex.medical.provider.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingViewModel(@Nullable com.aldenex.medical.provider.setting.SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x91 and 0x98, so a new view model causes both of its LiveData
            // values to be fetched, re-registered and re-applied. The theme and alias blocks are
            // not rerun.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are notified first, and only then is a rebind requested.
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. An unknown slot is ignored by returning false.
        switch (localFieldId) {
            case 0 :
                return onWarningChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onAliasConfigChanged((com.module.data.common.AliasConfigModule) object, fieldId);
            case 3 :
                return onSwitchStateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onWarningChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWarning, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Bit 0x1 is in mask 0x91, which
        // re-reads the boolean and updates the switch and the visibility of the dependent views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes from slot 1 arrive here. A whole-object change sets 0x2 and property id 159 sets
     * 0x20; both bits are in mask 0xa2, which recomputes the theme tints.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    /**
     * Changes from slot 2 arrive here. A whole-object change sets 0x4 and property 841 sets 0x40;
     * both bits are inside mask 0xc4, which rebuilds the alias-based texts.
     */
    private boolean onAliasConfigChanged(com.module.data.common.AliasConfigModule AliasConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (841 == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the String LiveData. Its change sets 0x8, which mask 0x98 uses to refresh
     * replyCountPrefixText.
     */
    public final boolean onSwitchStateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SettingViewModelPendingFlag, int fieldId) {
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
        // The snapshot and the reset happen together under the lock. A change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldenex.medical.provider.setting.SettingViewModel settingViewModel = mSettingViewModel;
        androidx.lifecycle.LiveData<java.lang.String> settingViewModelPendingFlag = null;
        boolean settingViewModelPendingTextGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingViewModelPendingText = null;
        java.lang.Integer uiThemeColor = null;
        android.content.res.ColorStateList uiColor = null;
        com.module.data.common.AliasConfigModule aliasConfig = null;
        java.lang.String settingViewModelPendingFlagGetValue = null;
        java.lang.String narrativeAlias = null;
        boolean strValueIsNull = false;
        boolean narrativeAliasIsNull = false;
        java.lang.String switchFormatText = null;
        java.lang.String hintFormatText = null;
        com.module.data.common.UI ui = null;

        // Theme block, run for bits 0x2, 0x20 or 0x80. It reads the shared UI instance and derives
        // both the raw theme color and a ColorStateList for the switch track.
        if ((dirtyFlags & 0xa2L) != 0) {
                ui = com.module.data.common.UI.getInstance();
                // Registering in slot 1 is what routes later UI changes to onUiChanged.
                updateRegistration(1, ui);
                if (ui != null) {
                    uiThemeColor = ui.getThemeColor();
                }

                // The theme color goes to checkedColor and the gray resource color goes to
                // defaultColor. Each builder step is null-checked, so uiColor stays null if any
                // step returns null.
                TintHelper.Builder checkedTintSpec = TintHelper.getInstance().checkedColor(uiThemeColor);

                if (checkedTintSpec != null) {
                    int enableSwitchColorGrayED = getColorFromResource(swIsReplyLimit, com.aldenex.medical.provider.R.color.color_gray_ED);

                    TintHelper.Builder trackTintSpec = checkedTintSpec.defaultColor(enableSwitchColorGrayED);

                    if (trackTintSpec != null) {
                        uiColor = trackTintSpec.build();
                    }
                }
            }if ((dirtyFlags & 0x99L) != 0) {


                // Mask 0x91 (bits 0x1, 0x10, 0x80) covers the boolean LiveData from
                // getPendingFlag. safeUnbox turns a missing view model or a null value into false,
                // so the switch shows unchecked and the dependent views receive false.
                if ((dirtyFlags & 0x91L) != 0) {


                    if (settingViewModel != null) {
                        settingViewModelPendingText = settingViewModel.getPendingFlag();
                    }

                    // Registration runs on every pass, so slot 0 always observes the LiveData
                    // returned by the current view model.
                    updateLiveDataRegistration(0, settingViewModelPendingText);


                    settingViewModelPendingTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelPendingText != null ? settingViewModelPendingText.getValue() : null);
                }
                // Mask 0x98 covers the String LiveData. For example, if only that value changes,
                // dirtyFlags is 0x8: the 0x99 and 0x98 blocks run, the 0x91 block does not, and
                // only replyCountPrefixText is rewritten.
                if ((dirtyFlags & 0x98L) != 0) {


                    if (settingViewModel != null) {
                        settingViewModelPendingFlag = settingViewModel.getPendingText();
                    }

                    updateLiveDataRegistration(3, settingViewModelPendingFlag);


                    if (settingViewModelPendingFlag != null) {
                        settingViewModelPendingFlagGetValue = settingViewModelPendingFlag.getValue();
                    }


                    strValueIsNull = settingViewModelPendingFlagGetValue == null;
                    if((dirtyFlags & 0x98L) != 0) {
                        if(strValueIsNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
            }if ((dirtyFlags & 0xc4L) != 0) {


                // Alias block, run for bits 0x4, 0x40 or 0x80. It reads the narrative alias from
                // the shared config and registers the config in slot 2, so alias changes come back
                // through onAliasConfigChanged.
                aliasConfig = com.module.data.common.AliasConfigModule.getInstance();
                updateRegistration(2, aliasConfig);

                narrativeAlias = aliasConfig.getNarrativeAlias();

                narrativeAliasIsNull = (narrativeAlias) == (null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(narrativeAliasIsNull) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }
            }

        if ((dirtyFlags & 0x98L) != 0) {
                // an unset limit count is shown as "0"
                if (strValueIsNull) {
                    settingViewModelPendingFlagGetValue = "0";
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // fall back to the default alias when none is configured
                java.lang.String hintAlias = narrativeAliasIsNull ? replyCountText.getResources().getString(R.string.narrative_default_alias) : narrativeAlias;
                java.lang.String switchAlias = narrativeAliasIsNull ? switchText.getResources().getString(R.string.narrative_default_alias) : narrativeAlias;
                // The same chosen alias is substituted into both format strings:
                // visit_limit_count_hint for the count text and
                // provider_visit_limit_count_switch_format for the switch label.
                hintFormatText = java.lang.String.format(replyCountText.getResources().getString(R.string.visit_limit_count_hint), hintAlias);
                switchFormatText = java.lang.String.format(switchText.getResources().getString(R.string.provider_visit_limit_count_switch_format), switchAlias);
        }

        // The tints are applied only when the theme block ran. The background tint on
        // replyLimitText needs API 21, so older devices keep their default background there.
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) { replyLimitText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiThemeColor));
            }
            swIsReplyLimit.setTrackTintList(uiColor);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // One boolean drives four views: the switch's checked state and the visibility of the
            // limit layout, the warning text and the count text.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swIsReplyLimit, settingViewModelPendingTextGetValue);
            ViewBindingAdapters.setVisible(this.replyLimitLayout, settingViewModelPendingTextGetValue);
            ViewBindingAdapters.setVisible(this.warningText, settingViewModelPendingTextGetValue);
            ViewBindingAdapters.setVisible(this.replyCountText, settingViewModelPendingTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchText, switchFormatText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountText, hintFormatText);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The warning depends only on three fixed integers, so it is formatted on a full
            // invalidation (bit 0x80) and never on a data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, java.lang.String.format(this.warningText.getResources().getString(R.string.visit_limit_count_warning), 50, 5, 500));
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // Refreshed only under mask 0x98, so only a view model swap, a String LiveData change
            // or a full invalidation updates it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountPrefixText, settingViewModelPendingFlagGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
