/*
 * Base class of a two-button bottom bar. It holds the secondary and primary TextView buttons and
 * the bindable values for them, and leaves the setters to the implementation. The constructor also
 * looks up four more views by id in the root. findViewById returns null when no such view exists,
 * so each of those fields can be null. setLeftIcon and setRightIcon change the buttons directly,
 * without a dirty flag or rebind, so a later binding pass does not undo them.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that StdLayoutBottomDoubleButtonBindingImpl binds.
 */
public abstract class StdLayoutBottomDoubleButtonBinding extends ViewDataBinding {
  public final android.view.View manualRecordView;
  public final android.view.View machineView;
  public final android.view.View btnLeft;
  public final android.view.View btnRight;
    /**
     * These are public view fields despite the m prefix, and the implementation's constructor
     * passes them in.
     */
    public final TextView mSecondaryButton;
    public final TextView mPrimaryButton;

    @Bindable
    protected CharSequence mHint;

    @Bindable
    protected CharSequence mSecondaryText;

    @Bindable
    protected Integer mBackgroundTint;

    @Bindable
    protected Drawable mIcon;

    @Bindable
    protected Integer mPrimaryTint;

    @Bindable
    protected Integer mTextColor;

    @Bindable
    protected Integer mIconTint;

    @Bindable
    protected Drawable mBackground;

    public StdLayoutBottomDoubleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mSecondaryButton
        , TextView mPrimaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSecondaryButton = mSecondaryButton;
        this.mPrimaryButton = mPrimaryButton;
        // Found only in this binding's own root, so a view with the same id in another layout is
        // never returned here.
        this.manualRecordView = _root.findViewById(com.module.common.ui.R.id.manual_record_view);
        this.machineView = _root.findViewById(com.module.common.ui.R.id.machine_view);
        this.btnLeft = _root.findViewById(com.module.common.ui.R.id.btn_left);
        this.btnRight = _root.findViewById(com.module.common.ui.R.id.btn_right);
  }

    public abstract void setHint(CharSequence hint);

    public CharSequence getHint() {
        return mHint;
    }

    public abstract void setSecondaryText(CharSequence secondaryText);

    public CharSequence getSecondaryText() {
        return mSecondaryText;
    }

    public abstract void setBackgroundTint(Integer backgroundTint);

    public Integer getBackgroundTint() {
        return mBackgroundTint;
    }

    public abstract void setIcon(Drawable icon);

    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setPrimaryTint(Integer primaryTint);

    public Integer getPrimaryTint() {
        return mPrimaryTint;
    }

    public abstract void setTextColor(Integer textColor);

    public Integer getTextColor() {
        return mTextColor;
    }

    public abstract void setIconTint(Integer iconTint);

    public Integer getIconTint() {
        return mIconTint;
    }

    public abstract void setBackground(Drawable background);

    public Drawable getBackground() {
        return mBackground;
    }

    /**
     * Icons at the start of the left (secondary) and right (primary) buttons.
     */
    public void setLeftIcon(Drawable icon) {
        // The drawable goes on the start side, which is the left in left-to-right layouts and the
        // right in right-to-left ones. Passing null for the other three sides removes any top, end
        // or bottom drawable the button had, and passing a null icon leaves it with no compound
        // drawables.
        mSecondaryButton.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    /**
     * Works like setLeftIcon but on the primary button, so it also clears that button's other
     * compound drawables.
     */
    public void setRightIcon(Drawable icon) {
        mPrimaryButton.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }
}
