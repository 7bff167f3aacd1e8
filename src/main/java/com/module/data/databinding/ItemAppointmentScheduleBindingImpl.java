/*
 * Binds one appointment schedule slot row: setSchedule stores the slot and marks it dirty, and
 * executeBindings writes the charge, remaining count, time range and divider views. It also picks
 * a rounded background for remainText from the number of available places. With none left the
 * background is gray, with 1 to 4 it is yellow, and with 5 or more it uses the theme colour from
 * the shared UI instance. On that last path the UI instance is registered as observed object 0, so
 * later changes to its colors or lineDivider properties set dirty bits through onFieldChange and
 * trigger a rebind. Flags are guarded by the binding's lock, and views are written only in
 * executeBindings.
 */
package com.module.data.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.appointment.ItemAppointmentSchedule;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemAppointmentScheduleBindingImpl extends ItemAppointmentScheduleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so all five slots are found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 is the UI colors property, 2 is schedule, 4 is the UI lineDivider property and
     * 8 means everything; 0x10 to 0x200 record branches inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView chargeText;
    public final View dividerView;

    public ItemAppointmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAppointmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, which executeBindings fills with the
        // UI instance.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // chargeText and dividerView are not handed to the superclass, so they are kept as fields
        // here.
        this.chargeText = (TextView) bindings[3];
        this.chargeText.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.remainText.setTag(null);
        this.timeRangeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 lies in the 0xf and 0xa masks, so the first pass writes every view and the
                // background.
                mDirtyFlags = 8L;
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
        // The schedule rows hand their item over as schedule (ItemAppointmentSchedule.getDataId).
        if (BR.schedule == variableId) {
            setSchedule((ItemAppointmentSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchedule(ItemAppointmentSchedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            // Bit 2 lies in the 0xa mask, so a new schedule rewrites the texts and the divider,
            // and also the background through the 0xf mask.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUiState((UI) object, fieldId);
    }
    private boolean onChangeUiState(UI ui, int fieldId) {
        // A change to colors or lineDivider sets its bit and returns true to request a rebind; any
        // other property returns false and causes no rebind.
        if (fieldId == BR.colors) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
            }
        }
        if (fieldId == BR.lineDivider) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemAppointmentSchedule schedule = mSchedule;
        String scheduleTimeRangDisplay;
        String remainString;
        String chargeString;
        boolean timeRangeNull;
        int availableCount;
        boolean noneAvailable;
        // 0xf is true for any of the four bits, including a UI-only change that leaves the
        // schedule untouched.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xa is true only when the schedule changed (2) or everything was invalidated (8), so
            // the texts are read only then.
            long scheduleDirty = dirtyFlags & 0xaL;
            if (scheduleDirty != 0L) {
                String charge;
                if (schedule != null) {
                    charge = schedule.getCharge();
                    scheduleTimeRangDisplay = schedule.getScheduleTimeRangDisplay();
                    remainString = schedule.getRemainString(getRoot().getContext());
                } else {
                    remainString = null;
                    charge = null;
                    scheduleTimeRangDisplay = null;
                }
                // The resource string is used as a format pattern with the charge as its argument.
                chargeString = String.format(chargeText.getResources().getString(R.string.appointment_charge), charge);
                timeRangeNull = scheduleTimeRangDisplay == null;
                if (scheduleDirty != 0L) {
                    dirtyFlags |= timeRangeNull ? 128L : 64L;
                }
            } else {
                remainString = null;
                chargeString = null;
                timeRangeNull = false;
                scheduleTimeRangDisplay = null;
            }
            // The available count is read for any dirty bit, so a UI-only change still recomputes
            // the background from the current schedule; a null schedule counts as 0.
            if (schedule != null) {
                availableCount = schedule.getAvailableCount();
            } else {
                availableCount = 0;
            }
            noneAvailable = availableCount == 0;
            if ((dirtyFlags & 0xfL) != 0L) {
                if (noneAvailable) {
                    // 0x200 marks none available; 0x100 marks some available and is the gate for
                    // the few/plenty split below.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            availableCount = 0;
            noneAvailable = false;
            remainString = null;
            chargeString = null;
            timeRangeNull = false;
            scheduleTimeRangDisplay = null;
        }
        String timeRangeDisplay = (dirtyFlags & 0xaL) != 0L ? timeRangeNull ? "" : scheduleTimeRangDisplay : null;
        long availableDirty = dirtyFlags & 0x100L;
        boolean fewAvailable;
        if (availableDirty != 0L) {
            // For example, 3 available gives true and a yellow background, 7 gives false and the
            // theme colour, and 0 never reaches here because 0x100 is unset.
            fewAvailable = availableCount < 5;
            if (availableDirty != 0L) {
                if (fewAvailable) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            fewAvailable = false;
        }
        GradientDrawable remainBackground;
        if ((dirtyFlags & 0x10L) != 0L) {
            // plenty of slots left: use the theme colour from the shared UI state
            UI ui = UI.getInstance();
            // Registers the UI instance as observed slot 0, so its later property changes reach
            // onChangeUiState.
            updateRegistration(0, ui);
            Integer themeColor = ui != null ? ui.getThemeColor() : null;
            ShapeDrawables.Builder colorBuilder = ShapeDrawables.builder().solidColor(themeColor);
            ShapeDrawables.Builder topRoundedBuilder;
            // Each step checks the previous builder for null, so a missing builder leaves
            // remainBackground null instead of throwing.
            if (colorBuilder != null) {
                topRoundedBuilder = colorBuilder.topRadius(remainText.getResources().getDimension(R.dimen.dp_4));
            } else {
                topRoundedBuilder = null;
            }
            ShapeDrawables.Builder roundedBuilder;
            if (topRoundedBuilder != null) {
                roundedBuilder = topRoundedBuilder.bottomRadius(remainText.getResources().getDimension(R.dimen.dp_4));
            } else {
                roundedBuilder = null;
            }
            if (roundedBuilder != null) {
                remainBackground = roundedBuilder.build();
            } else {
                remainBackground = null;
            }
        } else {
            remainBackground = null;
        }
        if ((0x100L & dirtyFlags) != 0L) {
            if (fewAvailable) {
                // Replaces the theme background with a yellow one with 4dp top and bottom corners
                // when 1 to 4 places remain.
                remainBackground = ShapeDrawables.builder().solidColor(ViewDataBinding.getColorFromResource(remainText, R.color.std_text_color_yellow_FF8C3F))
                        .topRadius(remainText.getResources().getDimension(R.dimen.dp_4)).bottomRadius(remainText.getResources().getDimension(R.dimen.dp_4))
                        .build();
            }
        } else {
            // Reached when 0x100 is unset, that is with zero places available or no dirty bits,
            // and drops any earlier choice.
            remainBackground = null;
        }
        long backgroundDirty = 0xfL & dirtyFlags;
        if (backgroundDirty != 0L) {
            if (noneAvailable) {
                remainBackground = ShapeDrawables.builder().solidColor(ViewDataBinding.getColorFromResource(remainText, R.color.color_gray_C3C2C2))
                        .topRadius(remainText.getResources().getDimension(R.dimen.dp_4)).bottomRadius(remainText.getResources().getDimension(R.dimen.dp_4))
                        .build();
            }
        } else {
            remainBackground = null;
        }
        // Texts and the divider change only with the schedule, so a UI-only change repaints just
        // the background.
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.chargeText, chargeString);
            // The divider is shown only when no places are available.
            ViewBindingAdapters.setVisible(this.dividerView, noneAvailable);
            TextViewBindingAdapter.setText(this.remainText, remainString);
            TextViewBindingAdapter.setText(this.timeRangeText, timeRangeDisplay);
        }
        if (backgroundDirty != 0L) {
            // Applied for any dirty bit, after the gray, yellow or theme choice above is settled.
            ViewBindingAdapter.setBackground(this.remainText, remainBackground);
        }
    }
}
