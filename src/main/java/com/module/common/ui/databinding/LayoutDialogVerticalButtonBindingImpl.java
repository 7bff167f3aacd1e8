/*
 * Binds a StdDialogConfig to a two-button dialog row and sets each button's visibility, enabled
 * state, label text, text color, text size, icon, background and background tint, plus the
 * visibility of the container and of a spacer. Setters and property callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them, reads only the values whose bit masks are hit, puts resource defaults in place of
 * unset values, and applies the results. The config is observed as local field 0 and the shared UI
 * instance as local field 1. The UI instance is registered only when the positive button has no
 * tint of its own, so that its primary color can be used instead. A null config is treated like
 * one with every value unset.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Bits 0x1 (a new config, or the config's titleIcon property) and 0x80000 (invalidateAll) are part
 * of every mask in executeBindings, so either one recomputes everything. Each other low bit drives
 * only the values whose masks include it, whatever its property name says. For example, a
 * titleColor change (0x40) or a UI textPrimary change (0x40000) only recomputes the positive tint.
 * The positive label is mboundView2 and its frame is secondButton.
 */
public class LayoutDialogVerticalButtonBindingImpl extends com.module.common.ui.databinding.LayoutDialogVerticalButtonBinding  {

    /**
     * There are no included layouts; this is passed together with sViewsWithIds to mapBindings in
     * the two-argument constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds =
            null;
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Spacer between the two buttons; it is given spaceVisible, which is true only when both
     * buttons are visible.
     */
    @NonNull
    public final androidx.legacy.widget.Space mboundView3;
    /**
     * Label of the negative button: it receives the negative text, color, size and icon, while its
     * frame firstButton receives visibility, enabled state, background and stroke tint.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Pending-change bits, read and written only under synchronized(this); it starts with every
     * bit set, though the constructor's invalidateAll replaces it with 0x80000 before any binding
     * runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutDialogVerticalButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six tagged views into an array indexed 0 to 5, which
        // the next constructor casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
                , sIncludedLayouts, sViewsWithIds));
    }
    public LayoutDialogVerticalButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for observation: index 0 for the config and index 1 for
        // the UI singleton, matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                );
        // Clears the binding tags that mapBindings used to find these views.
        this.buttonContainer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.legacy.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // config is set.
        invalidateAll();
    }

    /**
     * Sets only 0x80000, which every mask in executeBindings contains, so the next pass recomputes
     * and reapplies all values; assigning instead of or-ing drops the other bits, since they are
     * covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including the initial -1 and the 0x80000 set by
     * invalidateAll; executeBindings resets it to 0.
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
     * Only BR.config is accepted; any other id leaves the state untouched and returns false, and a
     * value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.module.common.ui.dialog.StdDialogConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the config sets 0x1, which every mask includes, so all config-derived values are
     * read again even if the new object is the same as the old one.
     */
    public void setConfig(@Nullable com.module.common.ui.dialog.StdDialogConfig Config) {
        // Registration comes first so the binding listens to this config as local field 0 before
        // the dirty bit and the notification fire.
        updateRegistration(0, Config);
        this.mDialogConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the new config;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * Dispatches property-change callbacks by local field index; a true return marks the binding
     * dirty so it rebinds, and false ignores the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConfigFieldChanged((com.module.common.ui.dialog.StdDialogConfig) object, fieldId);
            case 1 :
                return onUiFieldChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a config property to a dirty bit, and the property name does not match the value that
     * is recomputed: a title change (0x10) only rebinds the positive button's enabled state, and
     * messageTextSize (0x2000) only the negative stroke tint. titleIcon reuses 0x1 and so rebinds
     * everything. Unknown ids return false without touching mDirtyFlags.
     */
    public final boolean onConfigFieldChanged(com.module.common.ui.dialog.StdDialogConfig Config, int fieldId) {
        if (fieldId == BR.titleIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.titleIconTint) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.iconPadding) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.titleGravity) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.messageIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.messageIconGravity) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.messageIconTint) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.messageBackground) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.messageColor) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.messageColorTint) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.messageTextSize) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.positive) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.positiveIconTint) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.positiveTextSizeOverride) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.positiveTextColorOverride) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Both handled UI properties feed only the positive tint mask 0xc0043, whose fallback reads
     * the UI primary color; titleIcon here uses 0x2, separate from the config's 0x1.
     */
    private boolean onUiFieldChanged(com.module.data.common.UI UiState, int fieldId) {
        if (fieldId == BR.titleIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textPrimary) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
            return false;
    }

    /**
     * Runs in two phases. First, for each value whose mask hits the snapshot, it reads the value
     * from the config (or a default when the config is null) and notes whether it is unset. Then
     * it resolves fallbacks and writes only the values whose mask was hit, so views whose inputs
     * did not change are left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change that arrives during a pass
        // sets bits in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from a single config reference.
        final com.module.common.ui.dialog.StdDialogConfig config = mDialogConfig;
        int positiveTextSizePx = 0;
        int negativeStrokeColor;
        boolean negativeStrokeColorIsZero;
        Integer positiveTextColor;
        boolean positiveTextColorIsNull;
        int positiveTint;
        boolean positiveTintIsZero;
        CharSequence negativeText;
        boolean negativeTextIsNull;
        Drawable positiveBackground;
        boolean positiveBackgroundIsNull;
        int negativeTextSize;
        boolean negativeTextSizeIsZero;
        CharSequence positiveText;
        boolean positiveTextIsNull;
        Drawable negativeBackground;
        boolean negativeBackgroundIsNull;
        int positiveTextSize;
        boolean positiveTextSizeIsZero;
        Integer negativeTextColor;
        boolean negativeTextColorIsNull;
        boolean positiveEnabled;
        boolean negativeEnabled;
        Drawable positiveIcon;
        int positiveIconGravity;
        boolean positiveVisible;
        boolean negativeVisible;
        Drawable negativeIcon;
        int negativeIconGravity;

        // 0xfffff covers bits 0 to 19, every bit the setters and callbacks can set. With none set,
        // the locals get the placeholder values in the else branch, and these are never written to
        // views because every apply step is guarded by a mask.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Negative stroke tint: it is recomputed on a new config, on messageTextSize (0x2000)
            // or on invalidateAll, and a zero color counts as unset.
            long strokeFlags = dirtyFlags & 0x82001L;
            if (strokeFlags != 0L) {
                if (config != null) {
                    negativeStrokeColor = config.getNegativeStrokeColor();
                } else {
                    negativeStrokeColor = 0;
                }
                negativeStrokeColorIsZero = negativeStrokeColor == 0;
                if (strokeFlags != 0L) {
                    // Records the zero/non-zero outcome in a high bit outside the recompute masks;
                    // the same pattern repeats for each null- or zero-checked value below, and
                    // only the positive tint's zero bit is tested later.
                    dirtyFlags |= negativeStrokeColorIsZero ? 549755813888L : 274877906944L;
                }
            } else {
                negativeStrokeColor = 0;
                negativeStrokeColorIsZero = false;
            }
            // Both buttons' visibility is read together; 0x4 and 0x8 trigger it, as do 0x1 and
            // 0x80000.
            long visibilityFlags = dirtyFlags & 0x8000dL;
            if (visibilityFlags != 0L) {
                if (config != null) {
                    negativeVisible = config.isNegativeVisible();
                    positiveVisible = config.isPositiveVisible();
                } else {
                    negativeVisible = false;
                    positiveVisible = false;
                }
                if (visibilityFlags != 0L) {
                    dirtyFlags |= negativeVisible ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x8000dL) != 0L) {
                    dirtyFlags |= positiveVisible ? 34359738368L : 17179869184L;
                }
            } else {
                negativeVisible = false;
                positiveVisible = false;
            }
            // The icon and its gravity always change together and are applied in one call.
            if ((dirtyFlags & 0x84001L) != 0L && config != null) {
                negativeIcon = config.getNegativeIcon();
                negativeIconGravity = config.getNegativeIconGravity();
            } else {
                negativeIconGravity = 0;
                negativeIcon = null;
            }
            if ((dirtyFlags & 0x80011L) != 0L && config != null) {
                positiveEnabled = config.isPositiveEnabled();
            } else {
                positiveEnabled = false;
            }
            if ((dirtyFlags & 0x80801L) != 0L && config != null) {
                negativeEnabled = config.isNegativeEnabled();
            } else {
                negativeEnabled = false;
            }
            long positiveTextColorFlags = dirtyFlags & 0x80101L;
            if (positiveTextColorFlags != 0L) {
                if (config != null) {
                    positiveTextColor = config.getPositiveTextColor();
                } else {
                    positiveTextColor = null;
                }
                positiveTextColorIsNull = positiveTextColor == null;
                if (positiveTextColorFlags != 0L) {
                    dirtyFlags |= positiveTextColorIsNull ? 2097152L : 1048576L;
                }
            } else {
                positiveTextColorIsNull = false;
                positiveTextColor = null;
            }
            // The positive tint mask also includes the UI bits 0x2 and 0x40000, because a zero
            // tint is replaced by the UI primary color, which can change on its own.
            long positiveTintFlags = dirtyFlags & 0xc0043L;
            if (positiveTintFlags != 0L) {
                if (config != null) {
                    positiveTint = config.getPositiveTint();
                } else {
                    positiveTint = 0;
                }
                positiveTintIsZero = positiveTint == 0;
                if (positiveTintFlags != 0L) {
                    if (positiveTintIsZero) {
                        // This bit is what later triggers fetching and registering the UI
                        // singleton; a non-zero tint sets the other bit and the UI is not
                        // consulted.
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                positiveTint = 0;
                positiveTintIsZero = false;
            }
            if ((dirtyFlags & 0x80081L) != 0L && config != null) {
                positiveIcon = config.getPositiveIcon();
                positiveIconGravity = config.getPositiveIconGravity();
            } else {
                positiveIconGravity = 0;
                positiveIcon = null;
            }
            long negativeTextFlags = dirtyFlags & 0x90001L;
            if (negativeTextFlags != 0L) {
                if (config != null) {
                    negativeText = config.getNegativeText();
                } else {
                    negativeText = null;
                }
                negativeTextIsNull = negativeText == null;
                if (negativeTextFlags != 0L) {
                    dirtyFlags |= negativeTextIsNull ? 134217728L : 67108864L;
                }
            } else {
                negativeTextIsNull = false;
                negativeText = null;
            }
            long positiveBackgroundFlags = dirtyFlags & 0x80021L;
            if (positiveBackgroundFlags != 0L) {
                if (config != null) {
                    positiveBackground = config.getPositiveBackground();
                } else {
                    positiveBackground = null;
                }
                positiveBackgroundIsNull = positiveBackground == null;
                if (positiveBackgroundFlags != 0L) {
                    dirtyFlags |= positiveBackgroundIsNull ? 33554432L : 16777216L;
                }
            } else {
                positiveBackgroundIsNull = false;
                positiveBackground = null;
            }
            long negativeTextSizeFlags = dirtyFlags & 0xa0001L;
            if (negativeTextSizeFlags != 0L) {
                if (config != null) {
                    negativeTextSize = config.getNegativeTextSize();
                } else {
                    negativeTextSize = 0;
                }
                negativeTextSizeIsZero = negativeTextSize == 0;
                if (negativeTextSizeFlags != 0L) {
                    dirtyFlags |= negativeTextSizeIsZero ? 8388608L : 4194304L;
                }
            } else {
                negativeTextSize = 0;
                negativeTextSizeIsZero = false;
            }
            long positiveTextFlags = dirtyFlags & 0x80201L;
            if (positiveTextFlags != 0L) {
                if (config != null) {
                    positiveText = config.getPositiveText();
                } else {
                    positiveText = null;
                }
                positiveTextIsNull = positiveText == null;
                if (positiveTextFlags != 0L) {
                    dirtyFlags |= positiveTextIsNull ? 8589934592L : 4294967296L;
                }
            } else {
                positiveTextIsNull = false;
                positiveText = null;
            }
            long negativeBackgroundFlags = dirtyFlags & 0x81001L;
            if (negativeBackgroundFlags != 0L) {
                if (config != null) {
                    negativeBackground = config.getNegativeBackground();
                } else {
                    negativeBackground = null;
                }
                negativeBackgroundIsNull = negativeBackground == null;
                if (negativeBackgroundFlags != 0L) {
                    dirtyFlags |= negativeBackgroundIsNull ? 2147483648L : 1073741824L;
                }
            } else {
                negativeBackgroundIsNull = false;
                negativeBackground = null;
            }
            long positiveTextSizeFlags = dirtyFlags & 0x80401L;
            if (positiveTextSizeFlags != 0L) {
                if (config != null) {
                    positiveTextSize = config.getPositiveTextSize();
                } else {
                    positiveTextSize = 0;
                }
                positiveTextSizeIsZero = positiveTextSize == 0;
                if (positiveTextSizeFlags != 0L) {
                    dirtyFlags |= positiveTextSizeIsZero ? 8796093022208L : 4398046511104L;
                }
            } else {
                positiveTextSize = 0;
                positiveTextSizeIsZero = false;
            }
            long negativeTextColorFlags = dirtyFlags & 0x88001L;
            if (negativeTextColorFlags != 0L) {
                if (config != null) {
                    negativeTextColor = config.getNegativeTextColor();
                } else {
                    negativeTextColor = null;
                }
                negativeTextColorIsNull = negativeTextColor == null;
                if (negativeTextColorFlags != 0L) {
                    dirtyFlags |= negativeTextColorIsNull ? 137438953472L : 68719476736L;
                }
            } else {
                negativeTextColorIsNull = false;
                negativeTextColor = null;
            }
        } else {
            negativeVisible = false;
            positiveVisible = false;
            negativeIconGravity = 0;
            negativeStrokeColor = 0;
            negativeStrokeColorIsZero = false;
            positiveTextColorIsNull = false;
            positiveTint = 0;
            positiveTintIsZero = false;
            negativeTextIsNull = false;
            positiveBackgroundIsNull = false;
            negativeTextSize = 0;
            negativeTextSizeIsZero = false;
            positiveTextIsNull = false;
            negativeBackgroundIsNull = false;
            positiveTextSize = 0;
            positiveTextSizeIsZero = false;
            negativeTextColorIsNull = false;
            positiveEnabled = false;
            negativeEnabled = false;
            positiveIconGravity = 0;
            negativeTextColor = null;
            negativeIcon = null;
            positiveTextColor = null;
            negativeText = null;
            positiveBackground = null;
            positiveText = null;
            negativeBackground = null;
            positiveIcon = null;
        }

        // Values the config leaves unset fall back to the standard resources.
        long positiveTextColorFlags = dirtyFlags & 0x80101L;
        int positiveTextColorValue;
        if (positiveTextColorFlags != 0L) {
            if (positiveTextColorIsNull) {
                // For example, a config whose positive text color is null gets std_white, and a
                // non-null Integer is unboxed and used as it is.
                positiveTextColorValue = ViewDataBinding.getColorFromResource(mboundView2, R.color.std_white);
            } else {
                positiveTextColorValue = positiveTextColor;
            }
        } else {
            positiveTextColorValue = 0;
        }
        long negativeTextSizeFlags = dirtyFlags & 0xa0001L;
        // Pixel size: zero means unset and takes std_dialog_btn_text_size truncated to int (a
        // 14.7px dimension becomes 14), while a non-zero config value is used unchanged, also as
        // pixels.
        int negativeTextSizePx = negativeTextSizeFlags != 0L ? negativeTextSizeIsZero
                ? (int) mboundView5.getResources().getDimension(R.dimen.std_dialog_btn_text_size) : negativeTextSize : 0;
        long positiveBackgroundFlags = dirtyFlags & 0x80021L;
        boolean positiveBackgroundChanged = positiveBackgroundFlags != 0L;
        Drawable positiveBackgroundValue;
        if (positiveBackgroundChanged) {
            positiveBackgroundValue = positiveBackgroundIsNull
                    ? AppCompatResources.getDrawable(secondButton.getContext(), R.drawable.std_btn_primary_selector)
                    : positiveBackground;
        } else {
            positiveBackgroundValue = null;
        }
        long negativeTextFlags = dirtyFlags & 0x90001L;
        // Labels never reach the view as null: an unset label becomes "", and the positive label
        // below follows the same rule.
        if (negativeTextFlags != 0L) {
            if (negativeTextIsNull) {
                negativeText = "";
            }
        } else {
            negativeText = null;
        }
        long visibilityFlags = dirtyFlags & 0x8000dL;
        boolean spaceVisible;
        boolean containerVisible;
        if (visibilityFlags != 0L) {
            // spaceVisible is positive AND negative, and containerVisible is positive OR negative.
            // With only the positive button, the container is shown and the spacer hidden; with
            // both, both are shown; a null config (both false) hides the whole container.
            spaceVisible = positiveVisible ? negativeVisible : false;
            containerVisible = negativeVisible ? true : positiveVisible;
        } else {
            containerVisible = false;
            spaceVisible = false;
        }
        long negativeBackgroundFlags = dirtyFlags & 0x81001L;
        Drawable negativeBackgroundValue;
        if (negativeBackgroundFlags != 0L) {
            negativeBackgroundValue = negativeBackgroundIsNull
                    ? AppCompatResources.getDrawable(firstButton.getContext(), R.drawable.std_bg_border_24)
                    : negativeBackground;
        } else {
            negativeBackgroundValue = null;
        }
        long positiveTextFlags = dirtyFlags & 0x80201L;
        if (positiveTextFlags != 0L) {
            if (positiveTextIsNull) {
                positiveText = "";
            }
        } else {
            positiveText = null;
        }
        Integer uiPrimaryColor;
        // Only when the positive tint is zero is the UI singleton fetched and registered as local
        // field 1, so its later changes reach onUiFieldChanged from then on.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            com.module.data.common.UI uiState = UI.getInstance();
            updateRegistration(1, uiState);
            if (uiState != null) {
                uiPrimaryColor = uiState.getPrimaryColor();
            } else {
                uiPrimaryColor = null;
            }
        } else {
            uiPrimaryColor = null;
        }
        long negativeTextColorFlags = dirtyFlags & 0x88001L;
        int negativeTextColorValue;
        if (negativeTextColorFlags != 0L) {
            if (negativeTextColorIsNull) {
                negativeTextColorValue = ViewDataBinding.getColorFromResource(mboundView5, R.color.std_text_color_btn_neg_black_66);
            } else {
                negativeTextColorValue = negativeTextColor;
            }
        } else {
            negativeTextColorValue = 0;
        }
        long strokeFlags = dirtyFlags & 0x82001L;
        boolean strokeChanged = strokeFlags != 0L;
        if (strokeChanged) {
            if (negativeStrokeColorIsZero) {
                // A zero stroke color from the config is replaced by
                // std_stroke_color_btn_neg_black_99; a non-zero color is used as given.
                negativeStrokeColor = ViewDataBinding.getColorFromResource(firstButton, R.color.std_stroke_color_btn_neg_black_99);
            }
        } else {
            negativeStrokeColor = 0;
        }
        long positiveTextSizeFlags = dirtyFlags & 0x80401L;
        if (positiveTextSizeFlags != 0L) {
            if (positiveTextSizeIsZero) {
                positiveTextSizePx = (int) mboundView2.getResources().getDimension(R.dimen.std_dialog_btn_text_size);
            } else {
                positiveTextSizePx = positiveTextSize;
            }
        }
        long positiveTintFlags = dirtyFlags & 0xc0043L;
        Integer positiveTintValue;
        if (positiveTintFlags != 0L) {
            // A zero positive tint uses the UI primary color read above; otherwise the config's
            // own tint is used.
            positiveTintValue = positiveTintIsZero ? uiPrimaryColor.intValue() : positiveTint;
        } else {
            positiveTintValue = null;
        }
        // Apply phase: each write is guarded by the same mask that computed its value, so a
        // locally defaulted value is never written.
        if (visibilityFlags != 0L) {
            ViewBindingAdapters.onlyShowViewWhen(this.buttonContainer, containerVisible);
            ViewBindingAdapters.onlyShowViewWhen(this.mboundView3, spaceVisible);
        }
        if (positiveTextColorFlags != 0L) {
            ViewBindingAdapters.applyTextColor(this.mboundView2, positiveTextColorValue);
            this.mboundView2.setTextColor(positiveTextColorValue);
        }
        if (positiveTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) positiveText);
        }
        if (positiveTextSizeFlags != 0L) {
            // This binding adapter sets the size in pixels, which is why the fallback dimension
            // was resolved to pixels above.
            TextViewBindingAdapter.setTextSize(this.mboundView2, positiveTextSizePx);
        }
        if ((dirtyFlags & 0x80081L) != 0L) {
            StdDialogConfig.applyTextDrawable(this.mboundView2, positiveIcon, positiveIconGravity);
        }
        if (negativeTextColorFlags != 0L) {
            ViewBindingAdapters.applyTextColor(this.mboundView5, negativeTextColorValue);
            this.mboundView5.setTextColor(negativeTextColorValue);
        }
        if (negativeTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, (CharSequence) negativeText);
        }
        if (negativeTextSizeFlags != 0L) {
            TextViewBindingAdapter.setTextSize(this.mboundView5, negativeTextSizePx);
        }
        if ((dirtyFlags & 0x84001L) != 0L) {
            StdDialogConfig.applyTextDrawable(this.mboundView5, negativeIcon, negativeIconGravity);
        }
        // The first button's visibility mask 0x80005 leaves out 0x8, so a change that only hits
        // 0x8 updates the container, the spacer and the second button but not this one; 0x80009
        // does the reverse for the second button.
        if ((0x80005L & dirtyFlags) != 0L) {
            ViewBindingAdapters.onlyShowViewWhen(this.firstButton, negativeVisible);
        }
        if ((dirtyFlags & 0x80801L) != 0L) {
            this.firstButton.setEnabled(negativeEnabled);
        }
        if (negativeBackgroundFlags != 0L) {
            ViewBindingAdapter.setBackground(this.firstButton, negativeBackgroundValue);
        }
        // setBackgroundTintList exists only from API 21, so older platforms get the background
        // without the stroke tint; the positive tint below is gated the same way.
        if (strokeChanged && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.firstButton.setBackgroundTintList(Converters.convertColorToColorStateList(negativeStrokeColor));
        }
        if ((0x80009L & dirtyFlags) != 0L) {
            ViewBindingAdapters.onlyShowViewWhen(this.secondButton, positiveVisible);
        }
        if ((dirtyFlags & 0x80011L) != 0L) {
            this.secondButton.setEnabled(positiveEnabled);
        }
        if (positiveBackgroundChanged) {
            ViewBindingAdapter.setBackground(this.secondButton, positiveBackgroundValue);
        }
        if (positiveTintFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.secondButton.setBackgroundTintList(Converters.convertColorToColorStateList(positiveTintValue));
        }
    }
}
