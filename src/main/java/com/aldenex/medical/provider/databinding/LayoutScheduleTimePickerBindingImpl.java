/*
 * Binds the time picker's text view colour to the UI singleton. On any dirty bit, executeBindings
 * fetches UI.getInstance(), registers it as observed field 0 and sets the text view in slot 1 to
 * its colour, with null turned into 0. Changes reported by that object come back through
 * onFieldChange to onChangeUi, which sets dirty bits that lead to the next pass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class LayoutScheduleTimePickerBindingImpl extends LayoutScheduleTimePickerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header and the two wheels have ids but no expressions; they fill slots 2 to 4 so the
        // superclass can expose them.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.hour_wheel, 3);
        sViewsWithIds.put(R.id.minute_wheel, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    // dirty flags: bit 0 UI object, bit 1 UI color, bit 2 initial bind
    public long mDirtyFlags = -1L;

    public LayoutScheduleTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutScheduleTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the UI object registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.module.common.ui.dialog.CommonBottomDialogHeader) bindings[2]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[3]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, although this layout has no variables to
            // store.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Field id 0 means the whole UI object changed and 1741 is one property of it; any other
        // id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1741) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UI Ui = null;
        int ColorMTextColor = 0;

        // Mask 0x7 covers every bit, so any change, or a full bind, re-reads the colour.
        if ((dirtyFlags & 0x7L) != 0) {

                    // The instance is fetched on every pass, and updateRegistration moves the
                    // observer if a different object is returned.
                    Ui = UI.getInstance();
                    updateRegistration(0, Ui);
                    // A null UI or a null colour both become 0 after unboxing, and 0 is then
                    // passed to setTextColor.
                    ColorMTextColor = androidx.databinding.ViewDataBinding.safeUnbox((((Ui) != (null)) ? (Ui.getColor()) : (null)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(ColorMTextColor);
        }
    }
}
