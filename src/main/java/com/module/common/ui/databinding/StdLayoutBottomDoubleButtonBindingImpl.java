/*
 * Binds eight variables onto a layout of two TextViews: text, text color, background drawable and
 * background tint, plus a shared primary color from the UI singleton. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and writes only the view properties whose bits are set. A null
 * variable falls back to a resource color, a resource drawable or an empty string. The UI object
 * is registered only while the icon tint is null, and its changes come back in through
 * onFieldChange.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class StdLayoutBottomDoubleButtonBindingImpl extends StdLayoutBottomDoubleButtonBinding {

    /**
     * Both are null, so mapBindings has no included layouts or extra id-only views to resolve for
     * this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits of pending work: 0x1 and 0x200 come from the UI object, 0x2 through 0x100 give one bit
     * per setter, and 0x400 means a full rebind. Starting at -1 sets every bit, so
     * hasPendingBindings is true until the constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat mboundView0;

    public StdLayoutBottomDoubleButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves three views from the root: index 0 is the root LinearLayoutCompat, and indices
        // 1 and 2 go to the superclass as the two TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StdLayoutBottomDoubleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; updateRegistration later fills slot 0 with the
        // UI singleton.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mSecondaryButton.setTag(null);
        this.mPrimaryButton.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every property, including every null fallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 is part of every mask tested in
                // executeBindings, so it alone makes every group rebind.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type fails at
        // the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((CharSequence) variable);
        }
        else if (BR.secondaryText == variableId) {
            setSecondaryText((CharSequence) variable);
        }
        else if (BR.backgroundTint == variableId) {
            setBackgroundTint((Integer) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.primaryTint == variableId) {
            setPrimaryTint((Integer) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (BR.iconTint == variableId) {
            setIconTint((Integer) variable);
        }
        else if (BR.background == variableId) {
            setBackground((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its own dirty bit under the lock,
     * notify observers, then schedule a rebind, so the scheduled pass sees the bit. Here the bit
     * is 0x2, tested as 0x402, and the text goes to mSecondaryButton.
     */
    @Override
    public void setHint(CharSequence hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    /**
     * Bit 0x4; executeBindings writes this value as the text of mPrimaryButton.
     */
    @Override
    public void setSecondaryText(CharSequence secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }
    /**
     * Bit 0x8; becomes mSecondaryButton's background tint on API 21 and above.
     */
    @Override
    public void setBackgroundTint(Integer backgroundTint) {
        this.mBackgroundTint = backgroundTint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.backgroundTint);
        super.requestRebind();
    }
    /**
     * Bit 0x10; the drawable is applied as mPrimaryButton's background.
     */
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    /**
     * Bit 0x20; applied as mPrimaryButton's text color.
     */
    public void setPrimaryTint(Integer primaryTint) {
        this.mPrimaryTint = primaryTint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.primaryTint);
        super.requestRebind();
    }
    /**
     * Bit 0x40; applied as mSecondaryButton's text color.
     */
    @Override
    public void setTextColor(Integer textColor) {
        this.mTextColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    /**
     * Bit 0x80; becomes mPrimaryButton's background tint. A null value makes that tint come from
     * the UI primary color.
     */
    public void setIconTint(Integer iconTint) {
        this.mIconTint = iconTint;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.iconTint);
        super.requestRebind();
    }
    /**
     * Bit 0x100; applied as mSecondaryButton's background drawable.
     */
    public void setBackground(Drawable background) {
        this.mBackground = background;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the UI singleton. Returning true tells the
        // base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUiPrimary((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiPrimary(UI ui, int fieldId) {
        // A whole-object change sets 0x1 and a primaryColor change sets 0x200. Both reach only the
        // 0x681 icon-tint group, and any other UI property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and they are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CharSequence hint = mHint;
        final CharSequence secondaryText = mSecondaryText;
        final Integer backgroundTint = mBackgroundTint;
        final Drawable icon = mIcon;
        final Integer primaryTint = mPrimaryTint;
        final Integer textColor = mTextColor;
        final Integer iconTint = mIconTint;
        final Drawable background = mBackground;

        boolean hintIsNull = false;
        // Each group's mask is the variable's own bit plus 0x400. The null test is kept in a local
        // and a branch bit is added. For example, after invalidateAll dirtyFlags is 0x400, and
        // 0x400 & 0x402 is nonzero, so a null hint is found here and later becomes empty text.
        if ((dirtyFlags & 0x402L) != 0) {
            hintIsNull = hint == null;
            if ((dirtyFlags & 0x402L) != 0) {
                dirtyFlags |= hintIsNull ? 0x100000L : 0x80000L;
            }
        }
        boolean secondaryTextIsNull = false;
        if ((dirtyFlags & 0x404L) != 0) {
            secondaryTextIsNull = secondaryText == null;
            if ((dirtyFlags & 0x404L) != 0) {
                dirtyFlags |= secondaryTextIsNull ? 0x4000L : 0x2000L;
            }
        }
        boolean backgroundTintIsNull = false;
        if ((dirtyFlags & 0x408L) != 0) {
            backgroundTintIsNull = backgroundTint == null;
            if ((dirtyFlags & 0x408L) != 0) {
                dirtyFlags |= backgroundTintIsNull ? 0x1000000L : 0x800000L;
            }
        }
        boolean iconIsNull = false;
        if ((dirtyFlags & 0x410L) != 0) {
            iconIsNull = icon == null;
            if ((dirtyFlags & 0x410L) != 0) {
                dirtyFlags |= iconIsNull ? 0x400000L : 0x200000L;
            }
        }
        boolean primaryTintIsNull = false;
        if ((dirtyFlags & 0x420L) != 0) {
            primaryTintIsNull = primaryTint == null;
            if ((dirtyFlags & 0x420L) != 0) {
                dirtyFlags |= primaryTintIsNull ? 0x40000L : 0x20000L;
            }
        }
        boolean textColorIsNull = false;
        if ((dirtyFlags & 0x440L) != 0) {
            textColorIsNull = textColor == null;
            if ((dirtyFlags & 0x440L) != 0) {
                dirtyFlags |= textColorIsNull ? 0x1000L : 0x800L;
            }
        }
        boolean iconTintIsNull = false;
        // This group also fires on UI changes (0x1, 0x200). Its branch bit is the only one used
        // later: 0x4000000, set for a null tint, decides whether the UI singleton is fetched.
        if ((dirtyFlags & 0x681L) != 0) {
            iconTintIsNull = iconTint == null;
            if ((dirtyFlags & 0x681L) != 0) {
                if (iconTintIsNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        boolean backgroundIsNull = false;
        if ((dirtyFlags & 0x500L) != 0) {
            backgroundIsNull = background == null;
            if ((dirtyFlags & 0x500L) != 0) {
                dirtyFlags |= backgroundIsNull ? 0x10000L : 0x8000L;
            }
        }

        // Null fallbacks are gray_66 for the text color, empty strings for both texts,
        // std_bg_border_24 for the background, std_white for the primary tint,
        // std_btn_primary_selector for the icon and gray_99 for the background tint.
        int textColorValue = 0;
        if ((dirtyFlags & 0x440L) != 0) {
            textColorValue = textColorIsNull
                    ? ViewDataBinding.getColorFromResource(mSecondaryButton, R.color.std_text_color_gray_66)
                    : textColor.intValue();
        }
        CharSequence secondaryTextValue = null;
        if ((dirtyFlags & 0x404L) != 0) {
            secondaryTextValue = secondaryTextIsNull ? "" : secondaryText;
        }
        Drawable backgroundValue = null;
        if ((dirtyFlags & 0x500L) != 0) {
            backgroundValue = backgroundIsNull
                    ? AppCompatResources.getDrawable(mSecondaryButton.getContext(), R.drawable.std_bg_border_24)
                    : background;
        }
        // Shared primary color, used only when no icon tint was given
        Integer uiPrimaryColor = null;
        // For example, setIconTint(null) sets 0x80, the null branch adds 0x4000000, and UI is
        // registered in slot 0. A later primaryColor change sets 0x200, which reruns only the tint
        // group, with the new color. If getInstance returns null, the color stays null.
        if ((dirtyFlags & 0x4000000L) != 0) {
            UI uiPrimary = UI.getInstance();
            updateRegistration(0, uiPrimary);
            if (uiPrimary != null) {
                uiPrimaryColor = uiPrimary.getPrimaryColor();
            }
        }
        int primaryTintValue = 0;
        if ((dirtyFlags & 0x420L) != 0) {
            primaryTintValue = primaryTintIsNull
                    ? ViewDataBinding.getColorFromResource(mPrimaryButton, R.color.std_white)
                    : primaryTint.intValue();
        }
        CharSequence hintValue = null;
        if ((dirtyFlags & 0x402L) != 0) {
            hintValue = hintIsNull ? "" : hint;
        }
        Drawable iconValue = null;
        if ((dirtyFlags & 0x410L) != 0) {
            iconValue = iconIsNull
                    ? AppCompatResources.getDrawable(mPrimaryButton.getContext(), R.drawable.std_btn_primary_selector)
                    : icon;
        }
        int backgroundTintValue = 0;
        if ((dirtyFlags & 0x408L) != 0) {
            if (backgroundTintIsNull) {
                backgroundTintValue = ViewDataBinding.getColorFromResource(mSecondaryButton, R.color.std_text_color_gray_99);
            } else {
                backgroundTintValue = backgroundTint;
            }
        }
        Integer iconTintValue = null;
        if ((dirtyFlags & 0x681L) != 0) {
            // When iconTint is non-null it is used, and the UI color is not read in this pass.
            iconTintValue = iconTintIsNull ? uiPrimaryColor : iconTint;
        }

        if ((dirtyFlags & 0x500L) != 0) {
            ViewBindingAdapter.setBackground(this.mSecondaryButton, backgroundValue);
        }
        // setBackgroundTintList needs API 21, so on older devices the tint is computed but never
        // applied.
        if ((dirtyFlags & 0x408L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mSecondaryButton.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTintValue));
        }
        if ((dirtyFlags & 0x402L) != 0) {
            TextViewBindingAdapter.setText(this.mSecondaryButton, hintValue);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.mSecondaryButton.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            ViewBindingAdapter.setBackground(this.mPrimaryButton, iconValue);
        }
        if ((dirtyFlags & 0x681L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mPrimaryButton.setBackgroundTintList(Converters.convertColorToColorStateList(iconTintValue));
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.mPrimaryButton.setTextColor(primaryTintValue);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.mPrimaryButton, secondaryTextValue);
        }
    }
}
