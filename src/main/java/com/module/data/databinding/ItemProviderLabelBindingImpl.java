/*
 * Binds a single TextView to the message of an ItemProviderLabel and to colors taken from the
 * shared UI instance. setLabel marks bit 0x2, while notifications from the UI object, which
 * executeBindings registers in local slot 0, mark 0x1 for all properties, 0x4 for the label
 * background color or 0x8 for the text color. Bit 0x10 is a full refresh. executeBindings applies
 * only the parts whose bits are set, so a color change does not reset the text.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.provider.ItemProviderLabel;

import com.module.entities.BR;

public class ItemProviderLabelBindingImpl extends ItemProviderLabelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ItemProviderLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the root view is itself the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemProviderLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.labelView.setTag(null);
        setRootTag(root);
        // Sets 0x10, which is part of every mask in executeBindings, so the first pass binds text,
        // tint and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false.
        if (BR.label == variableId) {
            setLabel((ItemProviderLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(ItemProviderLabel label) {
        // The label is not registered as an observable, so only a new setLabel call refreshes the
        // text.
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the UI instance registered in executeBindings, so these
                // notifications arrive only after a first bind.
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.labelBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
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
        ItemProviderLabel label = this.mLabel;
        String labelMsgText = null;
        String labelMsg = null;
        int uiTextColor = 0;
        Integer uiLabelBackgroundColor = null;

        // 0x1d gathers every bit that needs the UI object: 0x1, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x1dL) != 0) {

                    UI ui = UI.getInstance();
                    // Registering on each pass keeps slot 0 pointed at the current UI instance.
                    updateRegistration(0, ui);

            if ((dirtyFlags & 0x19L) != 0) {
                    // safeUnbox turns a missing color into 0.
                    uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }

                if((dirtyFlags & 0x15L) != 0 && ui != null) {
                    uiLabelBackgroundColor = ui.getLabelBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (label != null) {
                    labelMsg = label.getMsg();
                }

                boolean labelMsgNull = (labelMsg) == (null);
                if(labelMsgNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // A missing label or a null message becomes empty text.
                labelMsgText = ((labelMsgNull) ? ("") : (labelMsg));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Background tint lists need API 21, so on older devices the tint step is skipped.
            if(getBuildSdkInt() >= 21) {

                this.labelView.setBackgroundTintList(Converters.convertColorToColorStateList(uiLabelBackgroundColor));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                TextViewBindingAdapter.setText(this.labelView, labelMsgText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.labelView.setTextColor(uiTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
