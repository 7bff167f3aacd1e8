/*
 * Binds one StdDialogConfig to a button row with two FrameLayout buttons, two TextViews and a
 * spacer, applying text, colours, sizes, icons, backgrounds, tints, alpha, enabled state and
 * visibility. Changes to the config, and to the UI singleton when it is needed, set bits in
 * mDirtyFlags through onFieldChange. executeBindings then takes and clears those bits, reads only
 * the config values whose bits are set and substitutes resource defaults for null or zero values.
 * It pushes each result only to the views whose mask overlaps the taken bits. setConfig or
 * invalidateAll must run before a pass has anything to bind, and the constructor calls
 * invalidateAll so the first pass binds every view.
 */
package com.module.common.ui.databinding;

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

import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Two local observable fields are tracked: slot 0 is the config and slot 1 is the UI instance,
 * matching the count of 2 passed to the super constructor.
 */
public class LayoutStdDialogDefaultButtonBindingImpl extends LayoutStdDialogDefaultButtonBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view the code touches is reached through the bindings array rather than a
     * separate id table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // status bit map: each bit marks a property whose binding has to be re-applied
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final Space mboundView3;
    @NonNull
    public final TextView mboundView5;

    /**
     * mapBindings walks the inflated root and fills a six-slot array, which the three-argument
     * constructor then unpacks by index.
     */
    public LayoutStdDialogDefaultButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Maps a property change on the observed config to its own dirty bit and returns true so the
     * framework schedules a rebind; for example a change of BR.wrapping sets 0x8, which overlaps
     * the 0x40000d and 0x400009 masks, so only the visibility of llButtons, the spacer and
     * flNegative is recomputed. Unknown field ids return false and mark nothing.
     */
    private boolean onConfigChange(StdDialogConfig Config, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.buttonPadding) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.wrapping) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.negativeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.titleColorOverride) {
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
        else if (fieldId == BR.neutralEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.iconPadding) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.iconGravity) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.messageColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.negativeGravity) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.messageColorOverride) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.messageBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.dividerWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.scrollable) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.lineSpacingMultiplier) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The UI object is only registered when the positive tint is zero, so these bits (0x2,
     * 0x200000) both fall inside the 0x610003 mask and only re-run the flNegative tint.
     */
    private boolean onUiChange(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.ui) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * updateRegistration listens on the new config as slot 0, so its later property changes reach
     * onConfigChange; setting bit 0x1, which is in every mask, makes the next pass rebind
     * everything driven by the config.
     */
    public void setConfig(@Nullable StdDialogConfig Config) {
        updateRegistration(0, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock so a change arriving while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StdDialogConfig Config = mConfig;
        float lineSpacingMultiplier = 0.0F;
        float spacingMultiplier = 0.0F;
        boolean wrapping = false;
        boolean scrollable = false;
        boolean enabled = false;
        boolean neutralEnabled = false;
        int buttonPadding = 0;
        boolean buttonPaddingIsZero = false;
        java.lang.Integer titleColorOverride = null;
        boolean titleColorOverrideIsNull = false;
        int iconPadding = 0;
        boolean iconPaddingIsZero = false;
        java.lang.CharSequence message = null;
        boolean messageIsNull = false;
        android.graphics.drawable.Drawable titleIcon = null;
        boolean titleIconIsNull = false;
        int messageColor = 0;
        boolean messageColorIsZero = false;
        java.lang.CharSequence title = null;
        boolean titleIsNull = false;
        android.graphics.drawable.Drawable messageBackground = null;
        boolean messageBackgroundIsNull = false;
        int dividerWidth = 0;
        boolean dividerWidthIsZero = false;
        int titleColor = 0;
        boolean titleColorIsZero = false;
        java.lang.Integer messageColorOverride = null;
        boolean messageColorOverrideIsNull = false;
        android.graphics.drawable.Drawable negativeIcon = null;
        int negativeGravity = 0;
        android.graphics.drawable.Drawable messageIcon = null;
        int iconGravity = 0;

        // 0x7fffff covers every input bit from 0x1 to 0x400000; when the config is null every read
        // below is skipped and the locals keep 0, false or null, so the null and zero fallbacks
        // further down apply.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // buttonPadding holds the negative stroke colour read from the config; zero later
            // means use the resource stroke colour.
            if ((dirtyFlags & 0x400101L) != 0) {
                    if (Config != null) {
                        buttonPadding = Config.getNegativeStrokeColor();
                    }
                    buttonPaddingIsZero = buttonPadding == 0;
                // Records the chosen branch in a high bit of the local dirtyFlags only; the
                // decision used later is read from buttonPaddingIsZero itself.
                if((dirtyFlags & 0x400101L) != 0) {
                    dirtyFlags |= buttonPaddingIsZero ? 4398046511104L : 2199023255552L;
                }
            }
            // Both visibility flags are read together because llButtons and the spacer depend on
            // both of them.
            if ((dirtyFlags & 0x40000dL) != 0) {
                    if (Config != null) {
                        wrapping = Config.isNegativeVisible();
                        scrollable = Config.isPositiveVisible();
                    }
                if((dirtyFlags & 0x40000dL) != 0) {
                    dirtyFlags |= wrapping ? 1073741824L : 536870912L;
                }
                if((dirtyFlags & 0x40000dL) != 0) {
                    dirtyFlags |= scrollable ? 274877906944L : 137438953472L;
                }
            }
            if ((dirtyFlags & 0x400201L) != 0) {
                    if (Config != null) {
                        negativeIcon = Config.getNegativeIcon();
                        negativeGravity = Config.getNegativeIconGravity();
                    }
            }
            if ((dirtyFlags & 0x404001L) != 0) {
                    if (Config != null) {
                        neutralEnabled = Config.isPositiveEnabled();
                    }
            }
            if ((dirtyFlags & 0x400021L) != 0) {
                    if (Config != null) {
                        // Disabled is shown as half opacity: isNegativeEnabled true gives alpha 1,
                        // false gives 0.5, later applied to flPositive.
                        spacingMultiplier = (Config.isNegativeEnabled() ? 1f : 0.5f);
                    }
            }
            if ((dirtyFlags & 0x400041L) != 0) {
                    if (Config != null) {
                        enabled = Config.isNegativeEnabled();
                    }
            }
            if ((dirtyFlags & 0x440001L) != 0) {
                    if (Config != null) {
                        titleColorOverride = Config.getPositiveTextColor();
                    }
                    titleColorOverrideIsNull = titleColorOverride == null;
                if((dirtyFlags & 0x440001L) != 0) {
                    dirtyFlags |= titleColorOverrideIsNull ? 1099511627776L : 549755813888L;
                }
            }
            // The 0x2 and 0x200000 bits sit in this mask, so a UI change re-reads the tint and
            // re-decides whether the UI primary colour is needed.
            if ((dirtyFlags & 0x610003L) != 0) {
                    if (Config != null) {
                        iconPadding = Config.getPositiveTint();
                    }
                    iconPaddingIsZero = iconPadding == 0;
                    // Bit 0x1000000000000 set here is what later triggers the UI lookup; it is
                    // only set when the config tint is zero.
                    if((dirtyFlags & 0x610003L) != 0) {
                        if(iconPaddingIsZero) {
                            dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x402001L) != 0) {
                    if (Config != null) {
                        lineSpacingMultiplier = (Config.isPositiveEnabled() ? 1f : 0.5f);
                    }
            }
            if ((dirtyFlags & 0x420001L) != 0) {
                    if (Config != null) {
                        messageIcon = Config.getPositiveIcon();
                        iconGravity = Config.getPositiveIconGravity();
                    }
            }
            if ((dirtyFlags & 0x400801L) != 0) {
                    if (Config != null) {
                        message = Config.getNegativeText();
                    }
                    messageIsNull = message == null;
                if((dirtyFlags & 0x400801L) != 0) {
                    dirtyFlags |= messageIsNull ? 67108864L : 33554432L;
                }
            }
            if ((dirtyFlags & 0x408001L) != 0) {
                    if (Config != null) {
                        titleIcon = Config.getPositiveBackground();
                    }
                    titleIconIsNull = titleIcon == null;
                if((dirtyFlags & 0x408001L) != 0) {
                    dirtyFlags |= titleIconIsNull ? 16777216L : 8388608L;
                }
            }
            if ((dirtyFlags & 0x401001L) != 0) {
                    if (Config != null) {
                        messageColor = Config.getNegativeTextSize();
                    }
                    messageColorIsZero = messageColor == 0;
                if((dirtyFlags & 0x401001L) != 0) {
                    dirtyFlags |= messageColorIsZero ? 17179869184L : 8589934592L;
                }
            }
            if ((dirtyFlags & 0x480001L) != 0) {
                    if (Config != null) {
                        title = Config.getPositiveText();
                    }
                    titleIsNull = title == null;
                if((dirtyFlags & 0x480001L) != 0) {
                    dirtyFlags |= titleIsNull ? 68719476736L : 34359738368L;
                }
            }
            if ((dirtyFlags & 0x400081L) != 0) {
                    if (Config != null) {
                        messageBackground = Config.getNegativeBackground();
                    }
                    messageBackgroundIsNull = messageBackground == null;
                if((dirtyFlags & 0x400081L) != 0) {
                    dirtyFlags |= messageBackgroundIsNull ? 4294967296L : 2147483648L;
                }
            }
            if ((dirtyFlags & 0x400011L) != 0) {
                    if (Config != null) {
                        dividerWidth = Config.getDividerWidth();
                    }
                    dividerWidthIsZero = dividerWidth == 0;
                if((dirtyFlags & 0x400011L) != 0) {
                    dirtyFlags |= dividerWidthIsZero ? 17592186044416L : 8796093022208L;
                }
            }
            if ((dirtyFlags & 0x500001L) != 0) {
                    if (Config != null) {
                        titleColor = Config.getPositiveTextSize();
                    }
                    titleColorIsZero = titleColor == 0;
                if((dirtyFlags & 0x500001L) != 0) {
                    dirtyFlags |= titleColorIsZero ? 70368744177664L : 35184372088832L;
                }
            }
            if ((dirtyFlags & 0x400401L) != 0) {
                    if (Config != null) {
                        messageColorOverride = Config.getNegativeTextColor();
                    }
                    messageColorOverrideIsNull = messageColorOverride == null;
                if((dirtyFlags & 0x400401L) != 0) {
                    dirtyFlags |= messageColorOverrideIsNull ? 268435456L : 134217728L;
                }
            }
        }

        // fall back to resource defaults where the config leaves a value unset
        android.graphics.drawable.Drawable titleIconValue = null;
        // A null positive background falls back to std_btn_primary_selector loaded through
        // AppCompatResources with the flNegative context.
        if ((dirtyFlags & 0x408001L) != 0) {
            titleIconValue = titleIconIsNull
                    ? AppCompatResources.getDrawable(flNegative.getContext(), R.drawable.std_btn_primary_selector)
                    : titleIcon;
        }
        // Null text becomes an empty string so the TextView is cleared; outside this mask the
        // value is nulled, but it is only consumed under the same mask.
        if ((dirtyFlags & 0x400801L) != 0) {
            if (messageIsNull) {
                message = "";
            }
        } else {
            message = null;
        }
        int messageColorOverrideInt = 0;
        if ((dirtyFlags & 0x400401L) != 0) {
            if (messageColorOverrideIsNull) {
                // A null boxed colour means no override, so the colour resource is resolved
                // against the view; otherwise the Integer is unboxed.
                messageColorOverrideInt = getColorFromResource(mboundView1, R.color.std_text_color_btn_neg_black_66);
            } else {
                messageColorOverrideInt = messageColorOverride;
            }
        }
        boolean booleanIsWrapping = false;
        boolean isWrappingIsScrollable = false;
        if ((dirtyFlags & 0x40000dL) != 0) {
            // llButtons is shown when at least one button is visible and the spacer only when both
            // are: wrapping true and scrollable false shows the row but hides the spacer.
            booleanIsWrapping = wrapping ? true : scrollable;
            isWrappingIsScrollable = scrollable ? wrapping : false;
        }
        android.graphics.drawable.Drawable messageBackgroundValue = null;
        if ((dirtyFlags & 0x400081L) != 0) {
            // A null negative background falls back to std_bg_border_24.
            messageBackgroundValue = messageBackgroundIsNull
                    ? AppCompatResources.getDrawable(flPositive.getContext(), R.drawable.std_bg_border_24)
                    : messageBackground;
        }
        if ((dirtyFlags & 0x401001L) != 0) {
            if (messageColorIsZero) {
                // A text size of zero means unset and is replaced by the std_dialog_btn_text_size
                // dimension, truncated to int.
                messageColor = (int) mboundView1.getResources().getDimension(R.dimen.std_dialog_btn_text_size);
            }
        } else {
            messageColor = 0;
        }
        if ((dirtyFlags & 0x480001L) != 0) {
            if (titleIsNull) {
                title = "";
            }
        } else {
            title = null;
        }
        // without an icon padding color the UI's color is used as tint
        java.lang.Integer uiPrimaryColor = null;
        // Only runs when the positive tint was zero in this pass.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            UI ui = UI.getInstance();
            // Registering the UI singleton as slot 1 makes its later changes mark bits 0x2 or
            // 0x200000 and rerun the tint branch.
            updateRegistration(1, ui);
            if (ui != null) {
                uiPrimaryColor = ui.getPrimaryColor();
            }
        }
        int titleColorOverrideInt = 0;
        if ((dirtyFlags & 0x440001L) != 0) {
            if (titleColorOverrideIsNull) {
                titleColorOverrideInt = getColorFromResource(mboundView5, R.color.std_white);
            } else {
                titleColorOverrideInt = titleColorOverride;
            }
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            if (buttonPaddingIsZero) {
                // A zero stroke colour is replaced by std_stroke_color_btn_neg_black_99; when the
                // mask is not set the value is reset to 0 but not used.
                buttonPadding = getColorFromResource(flPositive, R.color.std_stroke_color_btn_neg_black_99);
            }
        } else {
            buttonPadding = 0;
        }
        if ((dirtyFlags & 0x400011L) != 0) {
            if (dividerWidthIsZero) {
                // A zero divider width falls back to the dp_40 dimension.
                dividerWidth = (int) llButtons.getResources().getDimension(R.dimen.dp_40);
            }
        } else {
            dividerWidth = 0;
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            if (titleColorIsZero) {
                titleColor = (int) mboundView5.getResources().getDimension(R.dimen.std_dialog_btn_text_size);
            }
        } else {
            titleColor = 0;
        }
        // Picks the tint for flNegative: a nonzero config tint is used as is, and zero takes the
        // UI primary colour looked up above.
        java.lang.Integer iconPaddingInt = (dirtyFlags & 0x610003L) != 0
                ? Integer.valueOf(iconPaddingIsZero ? uiPrimaryColor.intValue() : iconPadding)
                : null;

        if ((dirtyFlags & 0x40000dL) != 0) {
            // Row and spacer visibility are applied together since both come from the same two
            // flags.
            ViewBindingAdapters.onlyShowViewWhen(this.llButtons, booleanIsWrapping);
            ViewBindingAdapters.onlyShowViewWhen(this.mboundView3, isWrappingIsScrollable);
        }

        if ((dirtyFlags & 0x400011L) != 0) {
                ViewBindingAdapters.setDividerWidth(this.llButtons, dividerWidth);
        }

        if ((dirtyFlags & 0x400401L) != 0) {
            // The colour is handed to the binding adapter and also set directly on the TextView.
            ViewBindingAdapters.setTextColorValue(this.mboundView1, messageColorOverrideInt);
            this.mboundView1.setTextColor(messageColorOverrideInt);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, message);
        }
        if ((dirtyFlags & 0x401001L) != 0) {
                TextViewBindingAdapter.setTextSize(this.mboundView1, messageColor);
        }
        if ((dirtyFlags & 0x400201L) != 0) {
                // Places the negative icon on mboundView1 at the gravity read from the config in
                // the same block.
                StdDialogConfig.applyTextDrawable(this.mboundView1, negativeIcon, negativeGravity);
        }

        if ((dirtyFlags & 0x440001L) != 0) {
            ViewBindingAdapters.setTextColorValue(this.mboundView5, titleColorOverrideInt);
            this.mboundView5.setTextColor(titleColorOverrideInt);
        }
        if ((dirtyFlags & 0x480001L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, title);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
                TextViewBindingAdapter.setTextSize(this.mboundView5, titleColor);
        }
        if ((dirtyFlags & 0x420001L) != 0) {
                // mboundView5 gets the positive icon and gravity read together under the 0x420001
                // mask.
                StdDialogConfig.applyTextDrawable(this.mboundView5, messageIcon, iconGravity);
        }

        if ((dirtyFlags & 0x400005L) != 0) {
                // flPositive visibility follows the value read from isNegativeVisible.
                ViewBindingAdapters.onlyShowViewWhen(this.flPositive, wrapping);
        }

        if ((dirtyFlags & 0x400021L) != 0) {
                // Alpha is 1 or 0.5 as derived from isNegativeEnabled.
                ViewBindingAdapters.setAlphaValue(this.flPositive, spacingMultiplier);
        }

        if ((dirtyFlags & 0x400041L) != 0) {
                this.flPositive.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x400081L) != 0) {
                ViewBindingAdapter.setBackground(this.flPositive, messageBackgroundValue);
        }

        if ((dirtyFlags & 0x400101L) != 0) {
            // View.setBackgroundTintList exists from API 21, so on older builds the stroke colour
            // is not applied.
            if (getBuildSdkInt() >= 21) {
                this.flPositive.setBackgroundTintList(Converters.convertColorToColorStateList(buttonPadding));
            }
        }
        if ((dirtyFlags & 0x400009L) != 0) {
                // flNegative visibility follows the value read from isPositiveVisible.
                ViewBindingAdapters.onlyShowViewWhen(this.flNegative, scrollable);
        }

        if ((dirtyFlags & 0x402001L) != 0) {
                ViewBindingAdapters.setAlphaValue(this.flNegative, lineSpacingMultiplier);
        }

        if ((dirtyFlags & 0x404001L) != 0) {
                this.flNegative.setEnabled(neutralEnabled);
        }

        if ((dirtyFlags & 0x408001L) != 0) {
                ViewBindingAdapter.setBackground(this.flNegative, titleIconValue);
        }

        // Also covers UI changes, so a new primary colour retints flNegative when the config tint
        // is zero.
        if ((dirtyFlags & 0x610003L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.flNegative.setBackgroundTintList(Converters.convertColorToColorStateList(iconPaddingInt));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit, input or otherwise, is still set; there are no
        // included bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400000 is part of every mask, so the next pass recomputes and applies
                // every value; bits set earlier are overwritten, which is harmless since this one
                // covers them.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot: 0 is the config from setConfig and 1 is the UI registered
        // in executeBindings; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onConfigChange((com.module.common.ui.dialog.StdDialogConfig) object, fieldId);
            case 1 :
                return onUiChange((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR.config is accepted; any other id returns false so the caller knows the variable is
     * not part of this layout.
     */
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

    public LayoutStdDialogDefaultButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from mapBindings: 0 is the root LinearLayoutCompat, 1 and 4 the
        // FrameLayouts, 2 and 5 the TextViews and 3 the Space.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clearing the tags left by layout inflation marks these views as handled by this binding.
        this.llButtons.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.legacy.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.flPositive.setTag(null);
        this.flNegative.setTag(null);
        setRootTag(root);
        // Marks every view dirty and requests the first bind, so the views are filled once a
        // config is set or with defaults if it stays null.
        invalidateAll();
    }
}
