/*
 * Binds a title, an action label and an enabled flag onto a footer's label text and action button,
 * and tints the button with the theme color of the shared UI instance. Setters mark bits 0x2, 0x4
 * and 0x8, and changes reported by the observed UI object mark 0x1 or 0x10 through onFieldChange.
 * invalidateAll sets 0x20, which every mask in executeBindings contains. Whenever the tint must be
 * refreshed, executeBindings fetches UI.getInstance() again and registers it at observer slot 0.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;

import com.module.entities.BR;

public class LayoutBottomTextActionFooterBindingImpl extends LayoutBottomTextActionFooterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rootLayout;
    public final TextView labelText;

    public LayoutBottomTextActionFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutBottomTextActionFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the UI object. bindings[2] is the
        // action button, 1 the label and 0 the root layout.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeUi(UI ui, int fieldId) {
        // Returning true marks the change as relevant so the binding rebinds. A whole-object
        // change sets 0x1 and a themeColor change sets 0x10; both fall inside the 0x31 theme mask.
        // Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is rejected before the cast to UI.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUi((UI) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, and passing null for enable throws on unboxing.
        boolean variableSet = true;
        if (BR.enable == variableId) {
            setEnable((Boolean) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((CharSequence) variable);
        }
        else if (BR.actionText == variableId) {
            setActionText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnable(boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }
    @Override
    public void setActionText(CharSequence ActionText) {
        this.mActionText = ActionText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionText);
        super.requestRebind();
    }
    @Override
    public void setTitleText(CharSequence TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean Enable = this.mEnable;
        CharSequence TitleText = this.mTitleText;
        CharSequence ActionText = this.mActionText;
        // Each mask pairs one variable's bit with 0x20. For example, setEnable(true) sets 0x2,
        // 0x22 & 0x2 is nonzero, and only setEnabled runs while both texts stay untouched.
        long enableDirty = 0x22L & dirtyFlags;
        long titleTextDirty = 0x24L & dirtyFlags;
        long themeColorDirty = 0x31L & dirtyFlags;
        Integer themeColor;
        if (themeColorDirty != 0L) {
            // The singleton is fetched and registered again, so the binding listens to whichever
            // instance is current. With no instance, themeColor is null.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        long actionTextDirty = dirtyFlags & 0x28L;
        if (titleTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.labelText, TitleText);
        }
        // setBackgroundTintList exists only from API 21, so older platforms skip the tint.
        if (themeColorDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.actionButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
        }
        if (enableDirty != 0L) {
            this.actionButton.setEnabled(Enable);
        }
        if (actionTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, ActionText);
        }
    }

    // bit 0x1 and 0x10 track the shared UI object, 0x20 requests a full rebind
    public long mDirtyFlags = -1L;
}
