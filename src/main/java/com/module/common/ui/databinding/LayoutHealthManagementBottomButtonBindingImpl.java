/*
 * Binds a RelativeLayout's single button to two variables, a disabled flag and a text, and to the
 * theme color of the shared UI singleton. Each setter stores its value, ORs one dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and pushes
 * only the affected values to the button. Bit 0x10 means full refresh and is part of every mask,
 * so invalidateAll, called at the end of construction, reapplies everything. Changes on the UI
 * object arrive through onFieldChange for local field 0, which is registered while the theme color
 * is read.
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

public class LayoutHealthManagementBottomButtonBindingImpl extends LayoutHealthManagementBottomButtonBinding {

    /**
     * There are no included layouts and no views found only by id, so mapBindings locates views
     * through their binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout mboundView0;

    public LayoutHealthManagementBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: slot 0 holds the root RelativeLayout and slot 1 holds the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutHealthManagementBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the UI instance registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        // The binding tag was only needed to find the view during mapping, so it is cleared and
        // the view's tag is free again.
        this.button.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it because 0x10 alone satisfies every
                // mask in executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.disabled == variableId) {
            setDisabled((boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisabled(boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disabled);
        super.requestRebind();
    }
    @Override
    public void setText(CharSequence Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI UiChanged, int fieldId) {
        // BR._all means the whole UI object changed. Bit 0x1 belongs to the theme-color mask 0x19,
        // as does the theme-color bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean disabled = mDisabled;
        boolean enabled = false;
        CharSequence textJavaLangObjectNullButton = null;
        boolean textJavaLangObjectNullButtonJavaLangObjectNullInt0 = false;
        UI uiRctl = null;
        CharSequence textButton = mText;
        Integer themeColor = null;

        // The mask 0x12 combines the disabled bit 0x2 with the full-refresh bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
                // read !disabled
                enabled = !disabled;
        }
        // The mask 0x19 combines UI changed (0x1), theme color (0x8) and full refresh (0x10).
        // Calling updateRegistration again keeps the observer attached to the instance that
        // getInstance currently returns.
        if ((dirtyFlags & 0x19L) != 0) {
                uiRctl = UI.getInstance();
                updateRegistration(0, uiRctl);
                if (uiRctl != null) {
                    themeColor = uiRctl.getThemeColor();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // A null text is shown as an empty string, so setText(null) clears the button
                // label and the adapter never receives null.
                textJavaLangObjectNullButtonJavaLangObjectNullInt0 = (textButton) == (null);
                if (textJavaLangObjectNullButtonJavaLangObjectNullInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read text == null ? "" : text
                textJavaLangObjectNullButton = (textJavaLangObjectNullButtonJavaLangObjectNullInt0) ? ("") : (textButton);
        }
        // setBackgroundTintList exists only from API 21, so on older devices the theme color is
        // read but never applied.
        if ((dirtyFlags & 0x19L) != 0 && getBuildSdkInt() >= 21) {
            this.button.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.button.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.button, textJavaLangObjectNullButton);
        }
    }
    /**
     * The field starts with every bit set. The constructor's invalidateAll then replaces it with
     * 0x10 before any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
