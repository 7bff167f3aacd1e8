/*
 * Binds the follow-up time-picker popup. It takes the root, the dialog header and three wheel
 * pickers from the inflated view tree, then keeps each picker's selected-item text colour equal to
 * the theme colour of the shared UI singleton. The constructor ends with invalidateAll, which
 * schedules a first executeBindings. That pass fetches UI.getInstance() and registers it as
 * observed slot 0, and from then on onFieldChange turns its change notifications into dirty bits
 * that force another pass. Every read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class PopFollowUpPlanTimePickerBindingImpl extends PopFollowUpPlanTimePickerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The header has an id, so it is found by id and placed in slot 4; slots 0 to 3 come from
        // the views' binding tags.
        sViewsWithIds.put(R.id.dialog_header, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public PopFollowUpPlanTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PopFollowUpPlanTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.module.common.ui.dialog.CommonBottomDialogHeader) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[2]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hourPicker.setTag(null);
        this.minutePicker.setTag(null);
        this.periodPicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks everything stale; it lies inside the 0x7 mask below, so the next pass
            // reapplies the colour to all three pickers.
            mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleUiChange((UI) object, fieldId);
        }
        return false;
    }
    private boolean handleUiChange(UI ui, int fieldId) {
        // Field id 0 means the whole UI object changed and sets bit 0x1; id 1593 sets bit 0x2.
        // Either bit reaches the 0x7 mask in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeColor = 0;
        UI ui = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ui = UI.getInstance();
            updateRegistration(0, ui);


            if (ui != null) {
                // safeUnbox turns a null colour into 0, so themeColor stays 0 when the singleton
                // or its colour is null.
                themeColor = androidx.databinding.ViewDataBinding.safeUnbox(ui.getThemeColor());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.hourPicker.setSelectedItemTextColor(themeColor);
            this.minutePicker.setSelectedItemTextColor(themeColor);
            this.periodPicker.setSelectedItemTextColor(themeColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
