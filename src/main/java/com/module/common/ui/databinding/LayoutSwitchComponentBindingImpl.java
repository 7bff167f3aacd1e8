/*
 * Binds a SwitchLayoutConfig and the shared UI theme object onto the views of a switch layout.
 * When a property changes on either observed object, onFieldChange passes it to onConfigChange or
 * onUiChange. Those methods only OR bits into mDirtyFlags, and requestRebind later runs
 * executeBindings, which takes and clears the flags, reads only the config values whose bits are
 * set and writes only the views whose masks match. Every access to mDirtyFlags is synchronized on
 * the instance. Bit 0x20000, set by invalidateAll, is part of every view mask, so the first bind
 * after construction writes every bound view.
 */
package com.module.common.ui.databinding;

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

import com.module.common.ui.R;
import com.module.common.ui.condition.SwitchLayoutConfig;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutSwitchComponentBindingImpl extends LayoutSwitchComponentBinding  {

    /**
     * No included layouts, so mapBindings resolves no include slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots in the bindings array: the
     * header goes in slot 11 and the footer in slot 12. The constructor reads those two slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_header, 11);
        sViewsWithIds.put(R.id.switch_footer, 12);
    }
    // each bit marks a variable, property or derived expression that needs rebinding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Shown when any of showPatient, showConfirm or showCancel is set.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Shown when any of showOrganization, showConfirm or showCancel is set.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    /**
     * Shown only when showPatient is set and patientName is non-empty. Its start spacing is dp_24
     * or dp_0.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    /**
     * Displays patientName. A null name is shown as the empty string.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    public LayoutSwitchComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs 13 slots because the highest view index used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutSwitchComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the config and slot 1 to the UI object. These slot
        // numbers must match updateRegistration and onFieldChange. The casts must follow the
        // parameter order of the parent constructor.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tag that mapBindings used to find this view. The same step is
        // repeated for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.headerLayout.setTag(null);
        this.tile.setTag(null);
        this.description.setTag(null);
        this.option1.setTag(null);
        this.option2.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Called last, so the first full bind is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, replacing any pending bits with 0x20000. Since that bit is in
     * every mask, the pass rebinds everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true from any set-flags call until executeBindings zeroes the flags.
     */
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
     * Only BR.config is accepted. Any other id returns false and changes nothing. A value of the
     * wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.module.common.ui.condition.SwitchLayoutConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves observation in slot 0 from the old object to the new one, and a
     * null argument simply stops observing. Bit 0x1 is part of every config mask, so replacing the
     * object refreshes every config-driven view.
     */
    @Override
    public void setConfig(@Nullable com.module.common.ui.condition.SwitchLayoutConfig Config) {
        updateRegistration(0, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot used in updateRegistration. A true return tells
     * ViewDataBinding that bits were marked, so it requests a rebind. An unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConfigChange((com.module.common.ui.condition.SwitchLayoutConfig) object, fieldId);
            case 1 :
                return onUiChange((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each config property to one dirty bit: compact 0x4, paddingTop 0x8, paddingBottom 0x10,
     * showOrganization 0x20, mode 0x40, clickable 0x80, organizationName 0x100, showPatient 0x200,
     * showConfirm 0x400, showCancel 0x800, description 0x1000, tile 0x2000, patientName
     * 0x4000, showError 0x8000. A whole-object change sets 0x1.
     */
    public final boolean onConfigChange(com.module.common.ui.condition.SwitchLayoutConfig Config, int fieldId) {
        // A BR._all notification is treated like replacing the whole object. Field ids not listed
        // fall through to false, so they trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.compact) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.paddingTop) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.paddingBottom) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showOrganization) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.clickable) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.organizationName) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.showPatient) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.showConfirm) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showCancel) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.confirmText) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.cancelText) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.patientName) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2 and a themeColor change sets 0x10000. Only the option2 tint
     * depends on either bit.
     */
    private boolean onUiChange(com.module.data.common.UI Ui, int fieldId) {
        // Mask 0x30002 in executeBindings combines 0x2, 0x10000 and the full-invalidate bit
        // 0x20000.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // config may be null. Every read is guarded, so a null config leaves defaults: false
        // flags, zero padding and empty strings for text.
        SwitchLayoutConfig config = this.config;
        int configPaddingTop = 0;
        int configPaddingBottom = 0;
        String configOrganizationName = null;
        boolean configOrganizationNameIsNull = false;
        boolean configShowConfirm = false;
        float pickerSpacing = 0;
        String configPatientName = null;
        boolean configPatientNameIsNull = false;
        boolean configShowCancel = false;
        String configConfirmText = null;
        boolean configConfirmTextIsNull = false;
        boolean configShowPatient = false;
        String configCancelText = null;
        boolean configCancelTextIsNull = false;
        Drawable hintDrawableEnd = null;
        Drawable tipDrawableEnd = null;
        boolean configShowOrganization = false;
        boolean configShowError = false;
        boolean configClickable = false;

        // 0x2fffd is every config bit plus 0x20000, without the UI bit 0x2. A change to themeColor
        // alone therefore skips all config reads.
        if ((dirtyFlags & 0x2fffdL) != 0) {
            // Each mask joins a property bit with 0x1 and 0x20000. For example, 0x20009 = 0x20000
            // (invalidate) | 0x8 (paddingTop) | 0x1 (whole config).
            if ((dirtyFlags & 0x20009L) != 0 && config != null) {
                configPaddingTop = config.getPaddingTop();
            }
            if ((dirtyFlags & 0x20011L) != 0 && config != null) {
                configPaddingBottom = config.getPaddingBottom();
            }
            if ((dirtyFlags & 0x20101L) != 0) {
                if (config != null) {
                    configOrganizationName = config.getOrganizationName();
                }
                configOrganizationNameIsNull = configOrganizationName == null;
                // Bits from 0x40000 upward are never set by the listeners. They are set here to
                // record which side of a condition was taken, so that later steps fetch only the
                // operands that side needs.
                if (configOrganizationNameIsNull) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x21401L) != 0) {
                if (config != null) {
                    configShowConfirm = config.isShowConfirm();
                }
                // The true branch (0x200000000) later allows confirmText to be checked for
                // emptiness.
                if (configShowConfirm) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x20005L) != 0) {
                boolean configCompact = false;
                if (config != null) {
                    configCompact = config.isCompact();
                }
                // Example: compact true selects R.dimen.dp_0, so the header gets no spacing. false
                // selects dp_10.
                if (configCompact) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
                pickerSpacing = headerLayout.getResources().getDimension(configCompact ? R.dimen.dp_0 : R.dimen.dp_10);
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                if (config != null) {
                    configPatientName = config.getPatientName();
                }
                configPatientNameIsNull = configPatientName == null;
                if (configPatientNameIsNull) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x22801L) != 0) {
                if (config != null) {
                    configShowCancel = config.isShowCancel();
                }
                if (configShowCancel) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x21001L) != 0) {
                if (config != null) {
                    configConfirmText = config.getConfirmText();
                }
                configConfirmTextIsNull = configConfirmText == null;
                if (configConfirmTextIsNull) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            // showPatient feeds two results. Mask 0x24201 covers the visibility of mboundView8,
            // where true (0x800000000) causes patientName to be checked. Mask 0x20e01 covers
            // mboundView3, where false (0x100000000000000) causes showConfirm to be fetched for
            // the OR.
            if ((dirtyFlags & 0x24e01L) != 0) {
                if (config != null) {
                    configShowPatient = config.isShowPatient();
                }
                if ((dirtyFlags & 0x24201L) != 0) {
                    if (configShowPatient) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x20e01L) != 0) {
                    if (configShowPatient) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x22001L) != 0) {
                if (config != null) {
                    configCancelText = config.getCancelText();
                }
                configCancelTextIsNull = configCancelText == null;
                if (configCancelTextIsNull) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x20081L) != 0) {
                if (config != null) {
                    configClickable = config.isClickable();
                }
                // Clickable sets two bits in one step, one for each option's end drawable.
                if (configClickable) {
                    dirtyFlags |= 0x22000000000000L;
                } else {
                    dirtyFlags |= 0x11000000000000L;
                }
                // A null drawable clears the end icon. Non-clickable rows therefore show no
                // dropdown triangle on option1 or option2.
                hintDrawableEnd = configClickable ? AppCompatResources.getDrawable(option1.getContext(), R.drawable.icon_triangle_down) : null;
                tipDrawableEnd = configClickable ? AppCompatResources.getDrawable(option2.getContext(), R.drawable.icon_triangle_down) : null;
            }
            // showOrganization feeds four results: the mboundView4 row (0x20c21), option1
            // (0x20161), start spacing (0x20c61) and option2 (0x20061). Each gets its own pair of
            // branch bits.
            if ((dirtyFlags & 0x20d61L) != 0) {
                if (config != null) {
                    configShowOrganization = config.isShowOrganization();
                }
                if ((dirtyFlags & 0x20c21L) != 0) {
                    if (configShowOrganization) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x20161L) != 0) {
                    if (configShowOrganization) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x20c61L) != 0) {
                    if (configShowOrganization) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x20061L) != 0) {
                    if (configShowOrganization) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x28001L) != 0 && config != null) {
                configShowError = config.isShowError();
            }
        }
        Integer uiThemeColor = null;
        if ((dirtyFlags & 0x30002L) != 0) {
            // The UI singleton is registered in slot 1 on each pass that reads it, so later
            // themeColor changes reach onUiChange. A null instance leaves the tint color null.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }
        int configMode = 0;
        boolean hintVisible = false;
        boolean modeNotTwo = false;
        // mode is fetched only when showOrganization was true on the spacing path (0x200000000000)
        // or the option2 path (0x8000000000000). This matches the short-circuit AND in each
        // expression.
        if ((dirtyFlags & 0x8200000000000L) != 0) {
            if (config != null) {
                configMode = config.getMode();
            }
            // At this point hintVisible means showOrganization && mode == 2, which
            // organizationModeTwo uses below. The same variable is later reused for the visibility
            // of option1.
            hintVisible = (dirtyFlags & 0x200000000000L) != 0 && configMode == 2;
            modeNotTwo = (dirtyFlags & 0x8000000000000L) != 0 && configMode != 2;
        }
        boolean hasOrganizationName = false;
        // The organization name is fetched again on the option1 path when showOrganization was
        // true. Only that path computes hasOrganizationName.
        if ((dirtyFlags & 0x8040000000L) != 0) {
            if (config != null) {
                configOrganizationName = config.getOrganizationName();
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                hasOrganizationName = !TextUtils.isEmpty(configOrganizationName);
            }
        }
        // 0x100000000000000 (showPatient false) or 0x1000000000 (showOrganization false) means the
        // OR needs its second operand, showConfirm.
        if ((dirtyFlags & 0x100001000000000L) != 0) {
            if (config != null) {
                configShowConfirm = config.isShowConfirm();
            }
            if ((dirtyFlags & 0x21401L) != 0) {
                if (configShowConfirm) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }
        boolean hasPatientName = false;
        // patientName is checked for emptiness only when showPatient was true for mboundView8.
        if ((dirtyFlags & 0x400000800000000L) != 0) {
            if (config != null) {
                configPatientName = config.getPatientName();
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                hasPatientName = !TextUtils.isEmpty(configPatientName);
            }
        }
        if ((dirtyFlags & 0x10000000000L) != 0 && config != null) {
            configConfirmText = config.getConfirmText();
        }
        if ((dirtyFlags & 0x10000000L) != 0 && config != null) {
            configCancelText = config.getCancelText();
        }
        // A null cancelText becomes "". For example, cancelText null sets the tile text to ""
        // rather than leaving the old text.
        String cancelTextValue = (dirtyFlags & 0x22001L) != 0 ? (configCancelTextIsNull ? "" : configCancelText) : null;
        String organizationText = (dirtyFlags & 0x20101L) != 0 ? (configOrganizationNameIsNull ? "" : configOrganizationName) : null;
        // mboundView8 needs both showPatient and a non-empty patientName.
        boolean patientVisible = (dirtyFlags & 0x24201L) != 0 && configShowPatient && hasPatientName;
        boolean organizationOrConfirm = false;
        // A false result (0x1000000) means showCancel must be fetched to complete the row's OR.
        if ((dirtyFlags & 0x20c21L) != 0) {
            organizationOrConfirm = configShowOrganization || configShowConfirm;
            if (organizationOrConfirm) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
        }
        // hasOrganizationName is forced false unless showOrganization is true on this path. A true
        // result (0x200000) leads to mode being re-read below.
        if ((dirtyFlags & 0x20161L) != 0) {
            if (!configShowOrganization) {
                hasOrganizationName = false;
            }
            if (hasOrganizationName) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        } else {
            hasOrganizationName = false;
        }
        String confirmTextValue = (dirtyFlags & 0x21001L) != 0 ? (configConfirmTextIsNull ? "" : configConfirmText) : null;
        boolean organizationModeTwo = false;
        if ((dirtyFlags & 0x20c61L) != 0) {
            organizationModeTwo = configShowOrganization && hintVisible;
            if (organizationModeTwo) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
        }
        // option2 needs only showOrganization and mode != 2, not a non-empty name. Example:
        // showOrganization true and mode 1 shows option2 and hides option1.
        boolean tipVisible = (dirtyFlags & 0x20061L) != 0 && configShowOrganization && modeNotTwo;
        boolean patientOrConfirm = false;
        if ((dirtyFlags & 0x20e01L) != 0) {
            patientOrConfirm = configShowPatient || configShowConfirm;
            if (patientOrConfirm) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
        }
        String patientText = (dirtyFlags & 0x24001L) != 0 ? (configPatientNameIsNull ? "" : configPatientName) : null;
        // Mode is read here directly because the earlier hintVisible needs the 0x20c61 path. A
        // change to organizationName alone (0x100) runs the option1 path without that path.
        if ((dirtyFlags & 0x200000L) != 0) {
            hintVisible = (config != null ? config.getMode() : configMode) == 2;
        }
        // 0x4000000 means organizationModeTwo was false, so showConfirm is needed for the OR that
        // sets spacing.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (config != null) {
                configShowConfirm = config.isShowConfirm();
            }
            if ((dirtyFlags & 0x21401L) != 0) {
                if (configShowConfirm) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }
        // Either row OR stopped short of showCancel (0x1000000 or 0x40000), so showCancel is
        // fetched now.
        if ((dirtyFlags & 0x1040000L) != 0) {
            if (config != null) {
                configShowCancel = config.isShowCancel();
            }
            if ((dirtyFlags & 0x22801L) != 0) {
                if (configShowCancel) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        boolean patientRowVisible = (dirtyFlags & 0x20e01L) != 0 && (patientOrConfirm || configShowCancel);
        // The final visibility of option1 is showOrganization && a non-empty organizationName &&
        // mode == 2.
        if ((dirtyFlags & 0x20161L) == 0 || !hasOrganizationName) {
            hintVisible = false;
        }
        boolean organizationRowVisible = (dirtyFlags & 0x20c21L) != 0 && (organizationOrConfirm || configShowCancel);
        boolean spacingOrConfirm = false;
        // spacingOrConfirm is (showOrganization && mode == 2) || showConfirm. If it is false
        // (0x40000000000), showCancel must be fetched next.
        if ((dirtyFlags & 0x20c61L) != 0) {
            spacingOrConfirm = organizationModeTwo || configShowConfirm;
            if (spacingOrConfirm) {
                dirtyFlags |= 0x80000000000L;
            } else {
                dirtyFlags |= 0x40000000000L;
            }
        }
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (config != null) {
                configShowCancel = config.isShowCancel();
            }
            if ((dirtyFlags & 0x22801L) != 0) {
                if (configShowCancel) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        // confirmText is tested only on the branch where showConfirm was true. The test requires
        // confirmText to be non-empty.
        boolean confirmVisible = (dirtyFlags & 0x200000000L) != 0 && !TextUtils.isEmpty(config != null ? config.getConfirmText() : configConfirmText);
        // The confirm button shows only when showConfirm is set and description is non-empty.
        if ((dirtyFlags & 0x21401L) == 0 || !configShowConfirm) {
            confirmVisible = false;
        }
        float startSpacing = 0;
        if ((dirtyFlags & 0x20c61L) != 0) {
            // Example: only showConfirm set gives dp_24 start spacing on mboundView8. With none of
            // the three flags set, it gets dp_0.
            boolean useStartSpacing = spacingOrConfirm || configShowCancel;
            if (useStartSpacing) {
                dirtyFlags |= 0x800000000000L;
            } else {
                dirtyFlags |= 0x400000000000L;
            }
            startSpacing = mboundView8.getResources().getDimension(useStartSpacing ? R.dimen.dp_24 : R.dimen.dp_0);
        }
        // cancelText emptiness is tested only when showCancel was true (0x800000). The mask is
        // kept in cancelFlags because it is used twice below.
        boolean hasCancelText = (dirtyFlags & 0x800000L) != 0 && !TextUtils.isEmpty(config != null ? config.getCancelText() : configCancelText);
        long cancelFlags = dirtyFlags & 0x22801L;
        // The cancel button shows only when showCancel is set and tile is non-empty.
        boolean cancelVisible = cancelFlags != 0 && configShowCancel && hasCancelText;

        // Each view is written only when its mask matches, so views whose inputs did not change
        // keep their previous state.
        if ((dirtyFlags & 0x20e01L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView3, patientRowVisible);
        }
        if ((dirtyFlags & 0x20c21L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView4, organizationRowVisible);
        }
        if ((dirtyFlags & 0x24201L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView8, patientVisible);
        }
        if ((dirtyFlags & 0x20c61L) != 0) {
            ViewBindingAdapters.setStartSpacing(this.mboundView8, startSpacing);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, patientText);
        }
        // Spacing and padding all apply to headerLayout. Padding comes straight from config, and a
        // null config gives 0.
        if ((dirtyFlags & 0x20005L) != 0) {
            ViewBindingAdapters.setSpacing(this.headerLayout, pickerSpacing);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.headerLayout, configPaddingTop);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.headerLayout, configPaddingBottom);
        }
        if (cancelFlags != 0) {
            ViewBindingAdapters.setVisible(this.tile, cancelVisible);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            TextViewBindingAdapter.setText(this.tile, cancelTextValue);
        }
        if ((dirtyFlags & 0x21401L) != 0) {
            ViewBindingAdapters.setVisible(this.description, confirmVisible);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            TextViewBindingAdapter.setText(this.description, confirmTextValue);
        }
        if ((dirtyFlags & 0x20161L) != 0) {
            ViewBindingAdapters.setVisible(this.option1, hintVisible);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            // Clickability and the end icon always change together for both options, under the
            // single clickable bit 0x80.
            this.option1.setClickable(configClickable);
            TextViewBindingAdapter.setDrawableEnd(this.option1, hintDrawableEnd);
            this.option2.setClickable(configClickable);
            TextViewBindingAdapter.setDrawableEnd(this.option2, tipDrawableEnd);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            // option1 and option2 show the same organization text. Which of the two is visible
            // depends on mode.
            TextViewBindingAdapter.setText(this.option1, organizationText);
            TextViewBindingAdapter.setText(this.option2, organizationText);
        }
        if ((dirtyFlags & 0x20061L) != 0) {
            ViewBindingAdapters.setVisible(this.option2, tipVisible);
        }
        // setBackgroundTintList exists only from API 21. On older builds the theme tint of option2
        // is skipped.
        if ((dirtyFlags & 0x30002L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.option2.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
        }
        // tipText shows exactly when showError is true, and is hidden for a null config.
        if ((dirtyFlags & 0x28001L) != 0) {
            ViewBindingAdapters.setVisible(this.tipText, configShowError);
        }
    }
}
