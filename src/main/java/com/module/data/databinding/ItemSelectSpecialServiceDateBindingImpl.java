/*
 * Binds one schedule date to a row made of a root LinearLayout and two TextViews, the first
 * showing the weekday and the second the date. setDate and the change callbacks from the date
 * object and the UI singleton only set bits in mDirtyFlags and request a rebind. The bits are 0x1
 * UI replaced, 0x2 date replaced, 0x4 UI primary color, 0x8 date selection and 0x10 full
 * invalidation. executeBindings later takes and clears those bits under the lock and recomputes
 * only the values whose inputs are marked. Selection drives the text colors and row background,
 * and the UI primary color drives the row's background tint.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.special_service.ItemServicePkgScheduleDate;

import com.module.entities.BR;

public class ItemSelectSpecialServiceDateBindingImpl extends ItemSelectSpecialServiceDateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemSelectSpecialServiceDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of bound views; mapBindings fills indexes 0 to 2 with the root and
        // the two texts, which the next constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSelectSpecialServiceDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed slots: slot 0 for the UI singleton and slot 1 for the date,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 lies in every mask tested in executeBindings
                // (0x15, 0x1a, 0x12), so it alone refreshes all views and earlier bits add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the initial all-ones value, so a binding never
            // executed always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the date variable is known; any other id leaves the binding untouched and
            // returns false. A value of the wrong type fails the cast with ClassCastException.
            if (BR.date == variableId) {
                setDate((ItemServicePkgScheduleDate) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDate(@Nullable ItemServicePkgScheduleDate Date) {
        // Registers the new date in slot 1 so its later property changes are routed to
        // onDateChanged.
        updateRegistration(1, Date);
        this.date = Date;
        synchronized(this) {
            // 0x2 lies in both the selection mask 0x1a and the text mask 0x12, so a new date
            // recomputes texts and colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; a slot other than 0 or 1 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onDateChanged((ItemServicePkgScheduleDate) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI object, int fieldId) {
        // Both 0x1 and 0x4 fall only in mask 0x15, so they refresh just the root's background
        // tint; other UI property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDateChanged(ItemServicePkgScheduleDate object, int fieldId) {
        // An all-properties change counts as a replaced date (0x2); a selected change sets 0x8,
        // which refreshes colors and background but leaves both texts as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change arriving while the views
        // are written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemServicePkgScheduleDate date = this.date;
        Integer uiPrimaryColor;
        // Example: after a primaryColor change the bits are 0x4, and 0x4 & 0x15 is nonzero, so the
        // color is read again; re-registering the UI in slot 0 keeps its changes reaching
        // onUiChanged.
        if ((dirtyFlags & 0x15L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiPrimaryColor = ui.getPrimaryColor();
            } else {
                uiPrimaryColor = null;
            }
        } else {
            uiPrimaryColor = null;
        }
        // Example: toggling selection alone gives 0x8, so this is 0x8 while 0x8 & 0x12 is 0, and
        // only colors and background are recomputed.
        long selectionFlags = dirtyFlags & 0x1aL;
        int dateTextColor;
        String scheduleDate;
        String weekDay;
        boolean weekDayIsEmpty;
        int weekDayTextColor;
        Drawable selectedBackground;
        boolean dateIsEmpty;
        if (selectionFlags != 0L) {
            boolean isSelected;
            if (date != null) {
                isSelected = date.isSelected();
            } else {
                isSelected = false;
            }
            if (selectionFlags != 0L) {
                // These branch bits, like the 32/64 and 512/1024 ones below, lie outside every
                // mask tested later, so they do not change which views are written.
                dirtyFlags |= isSelected ? 20736L : 10368L;
            }
            // Selected rows get white texts on a solid drawable background; unselected rows get a
            // gray date, a black weekday and no background.
            dateTextColor = isSelected ? getColorFromResource(mboundView2, R.color.std_white)
                    : getColorFromResource(mboundView2, R.color.std_text_color_gray_99);
            if (isSelected) {
                selectedBackground = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.std_bg_solid_8);
            } else {
                selectedBackground = null;
            }
            if (isSelected) {
                weekDayTextColor = getColorFromResource(mboundView1, R.color.std_white);
            } else {
                weekDayTextColor = getColorFromResource(mboundView1, R.color.std_text_color_black_2B);
            }
            // 0x12 is a subset of 0x1a, so any pass that needs new text has already entered the
            // selection branch and reads the strings here.
            long textFlags = dirtyFlags & 0x12L;
            if (textFlags != 0L) {
                if (date != null) {
                    scheduleDate = date.getScheduleDate();
                    weekDay = date.getWeekDay();
                } else {
                    weekDay = null;
                    scheduleDate = null;
                }
                dateIsEmpty = scheduleDate == null;
                weekDayIsEmpty = weekDay == null;
                if (textFlags != 0L) {
                    dirtyFlags |= dateIsEmpty ? 64L : 32L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= weekDayIsEmpty ? 1024L : 512L;
                }
            } else {
                weekDay = null;
                dateIsEmpty = false;
                scheduleDate = null;
                weekDayIsEmpty = false;
            }
        } else {
            weekDay = null;
            selectedBackground = null;
            weekDayTextColor = 0;
            dateTextColor = 0;
            dateIsEmpty = false;
            scheduleDate = null;
            weekDayIsEmpty = false;
        }
        long textFlags = 0x12L & dirtyFlags;
        String dateText;
        if (textFlags != 0L) {
            // A null date or weekday is shown as an empty string.
            dateText = dateIsEmpty ? "" : scheduleDate;
            if (weekDayIsEmpty) {
                weekDay = "";
            }
        } else {
            weekDay = null;
            dateText = null;
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            // Passing null for an unselected row removes any earlier selected background.
            ViewBindingAdapter.setBackground(this.mboundView0, selectedBackground);
            this.mboundView1.setTextColor(weekDayTextColor);
            this.mboundView2.setTextColor(dateTextColor);
        }
        // setBackgroundTintList exists only from API 21, so older devices keep the untinted
        // background.
        if ((dirtyFlags & 0x15L) != 0L && getBuildSdkInt() >= 21) {
            this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(uiPrimaryColor));
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, weekDay);
            TextViewBindingAdapter.setText(this.mboundView2, dateText);
        }
    }
    // dirty flag; -1 until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
