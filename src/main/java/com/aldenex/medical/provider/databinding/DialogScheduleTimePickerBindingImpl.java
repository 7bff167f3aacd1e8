/*
 * Colours an hour wheel, a minute wheel and a separator text from the shared UI object. That
 * object has no setter and is fetched from UI.getInstance() inside executeBindings. Its property
 * changes arrive in onUiChanged, which maps each field id to a dirty bit. executeBindings then
 * takes a snapshot of the flags, clears them, and reapplies the indicator colour, the
 * selected-text colour, or both.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.common.UI;

public class DialogScheduleTimePickerBindingImpl extends DialogScheduleTimePickerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView separatorText;

    // 0x1: ui, 0x2: ui theme color, 0x4: ui major color, 0x8: rebind everything
    public long mDirtyFlags = -1L;

    public DialogScheduleTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, all found by layout tag because sViewsWithIds is null: 0 is the root, 1 the
        // hour wheel, 2 the separator and 3 the minute wheel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogScheduleTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[3]
            );
        this.hourPicker.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorText = (android.widget.TextView) bindings[2];
        this.separatorText.setTag(null);
        this.minutePicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // Id 0 means the whole UI object changed. Ids 159 and 1593 set the theme-colour and
        // major-colour bits named in the flag comment, and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.Integer uiThemeColor = null;
        java.lang.Integer uiMajorColor = null;

        // 0xf matches any bit, so the UI instance is fetched and registered in slot 0 on every
        // pass that has work to do.
        if ((dirtyFlags & 0xfL) != 0) {
                Ui = UI.getInstance();
                updateRegistration(0, Ui);
        }
        // 0xd is the UI bit, the major-colour bit and the full-rebind bit. The 0xb mask below is
        // the UI bit, the theme-colour bit and the full-rebind bit.
        if ((dirtyFlags & 0xdL) != 0) {

                if (Ui != null) {
                    uiMajorColor = Ui.getMajorColor();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                if (Ui != null) {
                    uiThemeColor = Ui.getThemeColor();
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // If UI.getInstance() returns null, both colours stay null and safeUnbox passes 0 to
            // these helpers.
            com.aldenex.medical.provider.schedule.ScheduleSettingFragment.setPickerIndicatorColor(this.hourPicker, androidx.databinding.ViewDataBinding.safeUnbox(uiThemeColor));
            com.aldenex.medical.provider.schedule.ScheduleSettingFragment.setPickerIndicatorColor(this.minutePicker, androidx.databinding.ViewDataBinding.safeUnbox(uiThemeColor));
        }
        // Example: a change with field id 1593 sets only 0x4, so 0xd matches and 0xb does not. The
        // selected text and the separator are recoloured, and the wheel indicators keep their
        // colour.
        if ((dirtyFlags & 0xdL) != 0) {
            com.aldenex.medical.provider.schedule.ScheduleSettingFragment.setPickerSelectedTextColor(this.hourPicker, androidx.databinding.ViewDataBinding.safeUnbox(uiMajorColor));
            this.separatorText.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(uiMajorColor));
            com.aldenex.medical.provider.schedule.ScheduleSettingFragment.setPickerSelectedTextColor(this.minutePicker, androidx.databinding.ViewDataBinding.safeUnbox(uiMajorColor));
        }
    }
}
