/*
 * Binds one weekday item to a single TextView, which shows the day's name and switches its text
 * colour and background tint on whether the day is selected. Setters and observable callbacks only
 * OR bits into mDirtyFlags under the instance lock and then request a rebind. executeBindings
 * later takes and clears those bits in one step, and bit masks decide which view properties it
 * recomputes. A selected day also reads and observes the shared UI instance, so a change to its
 * onBgColor re-tints the view. The flag table at the end maps each bit to its source.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.medication_notification.ItemMedicationNotificationWeekDay;

import com.module.entities.BR;

public class ItemMedicationNotificationWeekBindingImpl extends ItemMedicationNotificationWeekBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * invalidate-all bit 0x10.
     */
    public long mDirtyFlags = -1L;

    public ItemMedicationNotificationWeekBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view from the layout: the TextView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMedicationNotificationWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observed slots: slot 0 holds the day, and slot 1 holds the UI instance.
        super(bindingComponent, root, 2
            , (TextView) bindings[0]
            );
        // The tag is cleared once mapBindings has used it to locate the view.
        this.unitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x10. Every
                // mask in executeBindings includes 0x10, so the next pass recomputes the name,
                // text colour and tint.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because mDirtyFlags never
            // starts at zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the day variable is recognised; false tells the caller that this binding has no
        // variable with that id.
        boolean variableSet = true;
        if (BR.day == variableId) {
            setDay((ItemMedicationNotificationWeekDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDay(@Nullable ItemMedicationNotificationWeekDay Day) {
        // Observing the new day in slot 0 routes its property changes to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Day);
        this.mDay = Day;
        synchronized(this) {
            // Bit 0x1 falls in masks 0x11, 0x15 and 0x1f, so a new day refreshes the name, the
            // text colour and the tint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 from setDay, and 1 from
        // executeBindings when it registers the UI.
        switch (localFieldId) {
            case 0 :
                return onChangeDay((ItemMedicationNotificationWeekDay) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDay(ItemMedicationNotificationWeekDay Day, int fieldId) {
        // A whole-object change marks 0x1. A selected change marks only 0x4, which lies in 0x15
        // and 0x1f but not in 0x11, so the colours are redone and the name is not. Other
        // properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.onBgColor) {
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
            // Taking and zeroing the flags under one lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dayIsSelected = false;
        java.lang.Integer uiOnBgColor = null;
        int uiOnBgColorInt = 0;
        java.lang.String dayName = null;
        ItemMedicationNotificationWeekDay day = mDay;
        UI ui = null;
        int textViewTextColor = 0;

        // 0x1f covers flags 0 to 4, so a change from any source enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (day != null) {
                    // read day.selected
                    dayIsSelected = day.isSelected();
                }
                // The branch bits 0x20/0x40 and 0x80/0x100 record which side of each selected?
                // expression applies; only 0x100 is read later, to decide whether the UI colour is
                // needed.
                if((dirtyFlags & 0x15L) != 0) {
                    if(dayIsSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1fL) != 0) {
                    if(dayIsSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // 0x15 covers day, day.selected and invalidate-all. Example: selected becomes true, so
            // 0x4 is set, 0x4 & 0x15 is nonzero, and the text turns to the white resource colour.
            if((dirtyFlags & 0x15L) != 0) {
                // read dayIsSelected ? @color/std_white : @color/std_text_color_gray_66
                textViewTextColor = getColorFromResource(unitView, (dayIsSelected) ?
                R.color.std_white
                :
                R.color.std_text_color_gray_66);
            }
            // 0x11 covers day and invalidate-all, so only a new day or a full invalidate reloads
            // the name.
            if((dirtyFlags & 0x11L) != 0) {
                if(day != null) {
                    // read day.name
                    dayName = day.getName();
                }
            }
        }
        // The UI instance is read and registered in slot 1 only when the day is selected, because
        // only that branch of the background expression uses its colour.
        if((dirtyFlags & 0x100L) != 0) {

                // read UI.getInstance()
                ui = UI.getInstance();
                updateRegistration(1, ui);
            if (ui != null) {
                // read ui.onBgColor
                uiOnBgColor = ui.getOnBgColor();
            }
        }

        // Selected days take the tint from the UI instance's onBgColor; other days use a fixed
        // resource colour.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read dayIsSelected ? ui.onBgColor : @color/color_cyan_F7F7F8
                uiOnBgColorInt = (dayIsSelected) ?
                    uiOnBgColor.intValue()
                        :
                    getColorFromResource(unitView, R.color.color_cyan_F7F7F8);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // setBackgroundTintList exists on View only from API 21, so lower builds leave the
            // background untinted.
            if (getBuildSdkInt() >= 21) {

                    this.unitView.setBackgroundTintList(Converters.convertColorToColorStateList(uiOnBgColorInt));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                    TextViewBindingAdapter.setText(this.unitView, dayName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                    this.unitView.setTextColor(textViewTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): ui
        flag 2 (0x4L): day.selected
        flag 3 (0x8L): ui.onBgColor
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): day.selected ? text color : false
        flag 6 (0x40L): day.selected ? text color : true
        flag 7 (0x80L): day.selected ? background : false
        flag 8 (0x100L): day.selected ? background : true
    flag mapping end*/
}
