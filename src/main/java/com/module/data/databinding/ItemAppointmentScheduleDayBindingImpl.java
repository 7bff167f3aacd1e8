/*
 * Binds one calendar day cell to an observable status object. setStatus registers the status as
 * observed slot 0, so later changes to its colors or selected properties arrive through
 * onFieldChange and set dirty bits. executeBindings reads the display day, the selection and the
 * update result. It then sets the day text, a circle background when selected, white or black
 * text, a month or red accent colour, and the indicator. The indicator is shown only for an
 * unselected day whose update did not succeed.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.appointment.ItemScheduleStatus;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemAppointmentScheduleDayBindingImpl extends ItemAppointmentScheduleDayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 is a new status or its colors property, 2 is its selected property and 4 means
     * everything; 8 to 0x400 record branches inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemAppointmentScheduleDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAppointmentScheduleDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the status object.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.dayText.setTag(null);
        this.indicatorView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 lies in both the 5 and 7 masks, so the first pass writes every view.
                mDirtyFlags = 4L;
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
        // The status is accepted under the BR.item id; any other id returns false.
        if (BR.item == variableId) {
            setStatus((ItemScheduleStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(ItemScheduleStatus Status) {
        // Registers the new status before storing it, so its property changes trigger rebinds from
        // now on.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeStatus((ItemScheduleStatus) object, fieldId);
    }
    public final boolean onChangeStatus(ItemScheduleStatus Status, int fieldId) {
        // A colors change reuses bit 1, the same bit as a new status, so it reloads the day text
        // and the accent colour; a selected change sets bit 2 and touches only the background,
        // text colour and indicator.
        if (fieldId == BR.colors) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
            }
        }
        if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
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
        ItemScheduleStatus status = mStatus;
        // 7 is true for any bit, while 5 is true only for a new status, a colors change or a full
        // invalidate.
        long statusDirty = dirtyFlags & 7L;
        Drawable dayBackground = null;
        String displayDay = null;
        boolean selected;
        int dayTextColor;
        boolean notUpdated;
        int dayAccentColor;
        if (statusDirty != 0L) {
            // The display day is read only under the 5 mask; a change of selected alone leaves it
            // null here, and it is not written below in that case.
            if ((dirtyFlags & 5L) != 0L && status != null) {
                displayDay = status.getDisplayDay(getRoot().getContext());
            } else {
                displayDay = null;
            }
            boolean updateSuccess;
            // A null status counts as unselected and not updated.
            if (status != null) {
                selected = status.isSelected();
                updateSuccess = status.isUpdateSuccess();
            } else {
                updateSuccess = false;
                selected = false;
            }
            if (statusDirty != 0L) {
                dirtyFlags |= selected ? 1088L : 544L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= updateSuccess ? 16L : 8L;
            }
            // Unselected days keep a null background, which setBackground then applies and so
            // clears any earlier circle.
            if (selected) {
                dayBackground = AppCompatResources.getDrawable(dayText.getContext(), R.drawable.std_bg_circle);
            }
            // For example, a selected day gets std_white text on the std_bg_circle background, and
            // an unselected one gets std_text_color_black_2B with no background.
            dayTextColor = ViewDataBinding.getColorFromResource(dayText,
                    selected ? R.color.std_white : R.color.std_text_color_black_2B);
            notUpdated = !updateSuccess;
            if ((dirtyFlags & 7L) != 0L) {
                if (notUpdated) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                TextView view;
                int colorId;
                // A successful update gives the appointment_schedule_month accent, otherwise
                // std_red_E31818; this is computed only under the 5 mask.
                if (updateSuccess) {
                    view = dayText;
                    colorId = R.color.appointment_schedule_month;
                } else {
                    view = dayText;
                    colorId = R.color.std_red_E31818;
                }
                dayAccentColor = ViewDataBinding.getColorFromResource(view, colorId);
            } else {
                dayAccentColor = 0;
            }
        } else {
            dayBackground = null;
            dayAccentColor = 0;
            dayTextColor = 0;
            notUpdated = false;
            selected = false;
        }
        // For example, an unselected day whose update failed sets 0x100, so the indicator is
        // shown; selecting it makes the result false.
        long bindDirty = 7L & dirtyFlags;
        // the indicator is shown for days that failed to update and are not selected
        boolean indicatorVisible = bindDirty != 0L ? notUpdated ? (0x100L & dirtyFlags) != 0L ? !selected : false : false : false;
        if ((dirtyFlags & 5L) != 0L) {
            // The accent call runs before setTextColor below whenever both masks match.
            UI.setAccentColor(this.dayText, dayAccentColor);
            TextViewBindingAdapter.setText(this.dayText, displayDay);
        }
        if (bindDirty != 0L) {
            // Written for any dirty bit, so toggling selected alone updates the circle, text
            // colour and indicator.
            ViewBindingAdapter.setBackground(this.dayText, dayBackground);
            this.dayText.setTextColor(dayTextColor);
            ViewBindingAdapters.setShown(this.indicatorView, indicatorVisible);
        }
    }
}
