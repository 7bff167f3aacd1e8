/*
 * Binds a single TextView to the message of an ItemProviderLabel and to colors from the shared UI
 * instance, tinting both the text and its drawables. setLabel marks bit 0x2. UI notifications,
 * registered in local slot 0 during executeBindings, mark 0x1 for all properties, 0x4 for the
 * background color or 0x8 for the text color. Bit 0x10 is a full refresh. executeBindings
 * re-applies only the groups whose bits are set.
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

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemProviderLabelWaitingTimeBindingImpl extends ItemProviderLabelWaitingTimeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ItemProviderLabelWaitingTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, because the root view is the TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemProviderLabelWaitingTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.waitingTimeView.setTag(null);
        setRootTag(root);
        // Sets 0x10, which lies in every mask, so the first pass binds text, tint and colors.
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
        // The label is not registered as an observable, so its text changes only through another
        // setLabel call.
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
                // Slot 0 is the UI instance registered in executeBindings, so these callbacks
                // start only after the first bind.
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
        else if (fieldId == BR.backgroundColor) {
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
        Integer uiBackgroundColor = null;
        Integer uiTextColor = null;
        int uiTextColorUnboxed = 0;

        // 0x1d holds every bit that needs the UI object: 0x1, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x1dL) != 0) {

                    UI ui = UI.getInstance();
                    // Registering on each pass keeps slot 0 on the current UI instance.
                    updateRegistration(0, ui);

            if ((dirtyFlags & 0x19L) != 0) {

                if(ui != null) {
                    uiTextColor = ui.getTextColor();
                }

                // safeUnbox maps a null color to 0, while the boxed value is kept for the drawable
                // tint below.
                uiTextColorUnboxed = (ViewDataBinding.safeUnbox(uiTextColor));
            }

                // Without a UI instance the background color stays null.
                if((dirtyFlags & 0x15L) != 0 && ui != null) {
                    uiBackgroundColor = ui.getBackgroundColor();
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

            // Background tint lists need API 21; older devices skip this step.
            if(getBuildSdkInt() >= 21) {

                this.waitingTimeView.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundColor));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                TextViewBindingAdapter.setText(this.waitingTimeView, labelMsgText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.waitingTimeView.setTextColor(uiTextColorUnboxed);
                // Receives the boxed color, so a null from UI reaches the adapter as null while
                // setTextColor above got 0.
                ViewBindingAdapters.setDrawableTint(this.waitingTimeView, uiTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
