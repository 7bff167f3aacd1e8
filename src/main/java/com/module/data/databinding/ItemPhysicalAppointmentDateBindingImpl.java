/*
 * Keeps one appointment-date row in step with an ItemPhysicalAppointmentDate and the object from
 * UI.getInstance(). The row is a LinearLayout holding three TextViews that show the week day, the
 * displayed date and a source-count text, and the row is restyled when the date is selected.
 * setDate and the change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads only the values the set bits touch,
 * and writes only the affected views. The bits are 0x1 for the UI object, 0x2 for the date, 0x4
 * for themeColor, 0x8 for accentColor, 0x10 for selected, 0x20 for enoughAppointment and 0x40 for
 * a full refresh.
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
import com.module.data.model.physical_exam.ItemPhysicalAppointmentDate;

import com.module.entities.BR;

public class ItemPhysicalAppointmentDateBindingImpl extends ItemPhysicalAppointmentDateBinding  {

    /**
     * Both tables are null, so mapBindings collects only the four bound views, indexed 0 to 3 in
     * the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits of the pending rebinds
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemPhysicalAppointmentDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of bound views: the root LinearLayout at index 0, then the week-day,
        // date and count TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalAppointmentDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the UI object and slot 1 for the date,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag drops the binding marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting from the full-refresh bit makes the first executeBindings fill every view and
        // register the UI object in slot 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every mask tested in executeBindings (0x45,
                // 0x7b, 0x52, 0x42) includes 0x40, so this one bit refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.date is handled; any other id returns false, so the caller can tell that the
            // variable does not belong to this layout.
            if (BR.date == variableId) {
                setDate((ItemPhysicalAppointmentDate) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDate(@Nullable ItemPhysicalAppointmentDate date) {
        // Points slot 1 at the new date so that its property changes arrive through onFieldChange
        // with localFieldId 1.
        updateRegistration(1, date);
        // executeBindings reads this project field back as the date to bind.
        this.project = date;
        synchronized(this) {
            // 0x2 alone refreshes the texts, the selection styling and the count colour, but not
            // the theme tint, because 0x2 lies outside mask 0x45.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 comes from updateRegistration(0, ui) and 1 from
        // setDate. Returning true asks for a rebind, while unrelated property ids return false and
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeDate((ItemPhysicalAppointmentDate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps UI changes to bits: _all to 0x1, themeColor to 0x4 and accentColor to 0x8. Any other
     * property is ignored.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.accentColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps date changes to bits: _all to 0x2, selected to 0x10 and enoughAppointment to 0x20.
     */
    public final boolean onChangeDate(ItemPhysicalAppointmentDate Date, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.enoughAppointment) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPhysicalAppointmentDate date = project;
        UI ui = null;
        java.lang.Integer uiThemeColor = null;
        java.lang.Integer uiAccentColor = null;
        boolean dateIsSelected = false;
        boolean dateEnoughAppointment = false;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        Drawable mboundView0Background = null;
        java.lang.String dateWeekDay = null;
        java.lang.String dateDisplayedScheduleDate = null;
        java.lang.String dateAppointmentSourceCount = null;
        boolean dateWeekDayIsNull = false;
        boolean dateDisplayedScheduleDateIsNull = false;
        boolean dateAppointmentSourceCountIsNull = false;

        // Mask 0x45 covers the UI object, themeColor and a full refresh. This path registers the
        // UI object and reads themeColor for the root tint.
        if ((dirtyFlags & 0x45L) != 0) {
                // read UI.getInstance()
                ui = UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    // read ui.themeColor
                    uiThemeColor = ui.getThemeColor();
                }
        }
        // Mask 0x7b is every bit except themeColor, because all of those inputs can change the
        // count colour. A null date reads as not selected.
        if ((dirtyFlags & 0x7bL) != 0) {
                if (date != null) {
                    // read date.isSelected
                    dateIsSelected = date.isSelected();
                }
            // Bits from 0x80 upward are branch markers that live only in the local dirtyFlags and
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0x52L) != 0) {
                if(dateIsSelected) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
            }
            // An unselected row gets 0x20000, which leads to the enoughAppointment read and the
            // accent-or-gray count colour further down.
            if((dirtyFlags & 0x7bL) != 0) {
                if(dateIsSelected) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // For mask 0x52 (date, selected, full refresh), a selected row gets white week-day and
            // date text and the std_bg_solid_8 background. An unselected row gets black_2B and
            // gray_99 text and no background.
            if ((dirtyFlags & 0x52L) != 0) {
                    mboundView2TextColor = dateIsSelected ? getColorFromResource(mboundView2, R.color.std_white) : getColorFromResource(mboundView2, R.color.std_text_color_gray_99);
                    mboundView0Background = dateIsSelected ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.std_bg_solid_8) : null;
                    mboundView1TextColor = getColorFromResource(mboundView1, dateIsSelected ? R.color.std_white : R.color.std_text_color_black_2B);
            }
            // The texts depend only on a new date (0x2) or a full refresh. A null date leaves all
            // three strings null.
            if ((dirtyFlags & 0x42L) != 0) {
                if (date != null) {
                    // read date.displayedScheduleDate
                    dateDisplayedScheduleDate = date.getDisplayedScheduleDate();
                    // read date.getAppointmentSourceCount(getRoot().getContext())
                    dateAppointmentSourceCount = date.getAppointmentSourceCount(getRoot().getContext());
                    // read date.weekDay
                    dateWeekDay = date.getWeekDay();
                }
                dateDisplayedScheduleDateIsNull = dateDisplayedScheduleDate == null;
                dateAppointmentSourceCountIsNull = dateAppointmentSourceCount == null;
                dateWeekDayIsNull = dateWeekDay == null;
            if((dirtyFlags & 0x42L) != 0) {
                if(dateDisplayedScheduleDateIsNull) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(dateAppointmentSourceCountIsNull) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(dateWeekDayIsNull) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
            }
        }
        // Null strings become "" before setText, so a row with missing values shows blank fields.
        if ((dirtyFlags & 0x42L) != 0) {
                if (dateAppointmentSourceCountIsNull) {
                    dateAppointmentSourceCount = "";
                }
                if (dateDisplayedScheduleDateIsNull) {
                    dateDisplayedScheduleDate = "";
                }
                dateWeekDay = dateWeekDayIsNull ? "" : dateWeekDay;
        }
        // Example: accentColor changes (0x8) on an unselected row. Mask 0x7b matches, so 0x20000
        // is set and enoughAppointment is read. If it is true, 0x4000 fetches accentColor for the
        // count text; otherwise the text turns gray_99.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (date != null) {
                    // read date.enoughAppointment
                    dateEnoughAppointment = date.isEnoughAppointment();
                }
            if((dirtyFlags & 0x20000L) != 0) {
                if(dateEnoughAppointment) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // The UI object is registered again here because this path can run without the 0x45 block,
        // for example when only 0x8 is set.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read UI.getInstance()
                ui = UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    // read ui.accentColor
                    uiAccentColor = ui.getAccentColor();
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // read date.enoughAppointment ? ui.accentColor : @color/std_text_color_gray_99
                mboundView3TextColor = ViewDataBinding.safeUnbox(dateEnoughAppointment ? uiAccentColor : java.lang.Integer.valueOf(getColorFromResource(mboundView3, R.color.std_text_color_gray_99)));
        }
        // A selected row skips the 0x20000 path, so this block is the only place that sets its
        // count colour, which is white.
        if ((dirtyFlags & 0x7bL) != 0) {
                if (dateIsSelected) {
                    mboundView3TextColor = getColorFromResource(mboundView3, R.color.std_white);
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        // The tint is applied only on API 21 or higher, after the colour is converted to a
        // ColorStateList.
        if ((dirtyFlags & 0x45L) != 0) {
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dateWeekDay);
            TextViewBindingAdapter.setText(this.mboundView2, dateDisplayedScheduleDate);
            TextViewBindingAdapter.setText(this.mboundView3, dateAppointmentSourceCount);
        }
        // The count colour is written whenever any of its inputs changed, whichever branch
        // produced it.
        if ((dirtyFlags & 0x7bL) != 0) {
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
    }
}
