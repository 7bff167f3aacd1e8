/*
 * Binds one physical-exam appointment list row. executeBindings reads the current
 * ItemPhysicalExamGroupAppointment and the shared UI tint, formats texts, decides visibilities,
 * and then pushes the results into the row's views. Two observables are watched: UI.getCurrent()
 * as local field 0 and the appointment as local field 1. Their property changes arrive through
 * onFieldChange, which sets bits in mDirtyFlags. setAppointment and invalidateAll also set bits
 * and request a rebind, and executeBindings takes and clears those bits under the object lock,
 * then refreshes only the views whose mask matches. A null appointment binds empty texts and hides
 * every view whose visibility this code controls.
 */
package com.module.data.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPhysicalExamTeamAppointmentBindingImpl extends ItemPhysicalExamTeamAppointmentBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 19 to 24 of the
     * bindings array; slots 0 to 18 are filled from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomBarrier, 19);
        sViewsWithIds.put(R.id.tvExpiredTimePrefix, 20);
        sViewsWithIds.put(R.id.horBarrier, 21);
        sViewsWithIds.put(R.id.verBarrier, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.tvCheck, 24);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Slot 17, held here rather than in the base class; it is shown only when the appointment
     * reports it cannot be scheduled.
     */
    public final TextView mCannotScheduleView;

    public ItemPhysicalExamTeamAppointmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 25 views (slots 0 to 24) of the inflated row into one array, which the
        // other constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalExamTeamAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the UI object (id 0) and the appointment (id
        // 1).
        super(bindingComponent, root, 2
            , (Barrier) bindings[19]
            , (View) bindings[23]
            , (Barrier) bindings[21]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (Barrier) bindings[22]
            , (View) bindings[16]
            );
        // Clears the binding tags left on the mapped views once they have been found.
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mCannotScheduleView = (TextView) bindings[17];
        this.mCannotScheduleView.setTag(null);
        this.tvAppointmentDate.setTag(null);
        this.tvTimeSlot.setTag(null);
        this.tvAppointmentTitle.setTag(null);
        this.btnReschedule.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTeamLabel.setTag(null);
        this.tvGroupLabel.setTag(null);
        this.tvTeamPrefix.setTag(null);
        this.tvReschedule.setTag(null);
        this.tvOrgName.setTag(null);
        this.tvOrgLabel.setTag(null);
        this.tvPaymentType.setTag(null);
        this.tvPaymentLabel.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCheckLabel.setTag(null);
        this.bottomDivider.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. 0x400 is part of every mask that
                // executeBindings tests on the incoming flags, so this single bit refreshes every
                // view.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, a setter or a
            // field change that is not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than BR.appointment, so the caller can tell the
        // variable is not used by this layout.
        boolean variableSet = true;
            if (BR.appointment == variableId) {
                setAppointment((ItemPhysicalExamGroupAppointment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setAppointment(ItemPhysicalExamGroupAppointment Appointment) {
        // Registers the new appointment as local field 1 so that its property notifications reach
        // onFieldChange.
        updateRegistration(1, Appointment);
        this.mAppointment = Appointment;
        synchronized(this) {
            // Bit 0x2 marks the appointment as replaced, and every appointment mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appointment);
        super.requestRebind();
    }

    /**
     * localFieldId matches the ids given to updateRegistration: 0 for UI and 1 for the
     * appointment. Returning true means a dirty bit was set and a rebind is needed. Other ids and
     * unknown properties are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeAppointment((ItemPhysicalExamGroupAppointment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // BR._all reports that every property changed. Bits 0x1 and 0x4 both fall inside mask
        // 0x405, which reloads the tint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppointment(ItemPhysicalExamGroupAppointment Appointment, int fieldId) {
        // BR._all sets the same bit 0x2 that setAppointment sets, so it refreshes every
        // appointment-driven view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.cannotSchedule) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showAppointmentTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.physicalExamGroupName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.teamAppointment) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.appointmentEndTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.appointmentDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on the same appointment even if
        // setAppointment replaces it meanwhile.
        ItemPhysicalExamGroupAppointment appointment = mAppointment;
        Integer uiTintColor = null;
        // The UI object is looked up and re-registered only when the tint or the whole binding is
        // dirty. Otherwise uiTintColor stays null and is never applied.
        if ((dirtyFlags & 0x405L) != 0) {
            UI ui = UI.getCurrent();
            updateRegistration(0, ui);
            if (ui != null) {
                uiTintColor = ui.getTintColor();
            }
        }
        // These defaults are what a null appointment or a skipped block leaves behind.
        // hidePurchaseTime starts true, so team appointments keep the purchase time hidden.
        boolean hidePurchaseTime = true;
        int availableReappointmentCount = 0;
        boolean teamCanReSchedule = false;
        String reAppointmentCountText = null;
        String teamItemOperateButton = null;
        String displayPurchaseTime = null;
        int statusTextColor = 0;
        boolean patientOrganizationNameEmpty = false;
        boolean patientOrganizationNameNull = false;
        boolean teamItemOperateButtonNull = false;
        boolean physicalExamStatusNameEmpty = false;
        boolean physicalExamStatusNameNull = false;
        boolean displayExpiredTimeNull = false;
        boolean displayPurchaseTimeNull = false;
        int appointmentTimeVisibility = 0;
        String displayedPhysicalExamGroupName = null;
        boolean displayedPhysicalExamGroupNameNull = false;
        boolean teamAppointment = false;
        String displayAppointmentEndTime = null;
        String displayAppointmentStartTime = null;
        boolean displayAppointmentEndTimeNull = false;
        boolean displayAppointmentStartTimeNull = false;
        String displayAppointmentDate = null;
        boolean displayAppointmentDateNull = false;
        int physicalOrganizationVisibility = 0;
        boolean physicalOrganizationNameNull = false;
        boolean showStatus = false;
        boolean cannotSchedule = false;
        String patientOrganizationName = null;
        String displayPhysicalOrganizationName = null;
        String physicalExamStatusName = null;
        String displayExpiredTime = null;
        int patientOrganizationVisibility = 0;
        boolean showOperateButton = false;
        int groupNameVisibility = 0;

        // 0x7fa combines 0x2, 0x400 and every appointment property bit, so a pass triggered only
        // by the UI tint skips all appointment reads.
        if ((dirtyFlags & 0x7faL) != 0) {
            if ((dirtyFlags & 0x602L) != 0) {
                // With a null appointment the count stays 0 and rescheduling stays false.
                if (appointment != null) {
                    availableReappointmentCount = appointment.getAvailableReappointmentCount();
                    teamCanReSchedule = appointment.isTeamCanReSchedule();
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (teamCanReSchedule) {
                            // Bits above 0x400 are branch markers written only into the local
                            // copy, never into mDirtyFlags. Later steps read a few of them, such
                            // as 0x100000000, which means the team can reschedule.
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // The count is formatted even when the button will end up hidden; a null
                // appointment yields a count of 0.
                reAppointmentCountText = String.format(btnReschedule.getResources().getString(R.string.physical_re_appointment_count_format), availableReappointmentCount);
            }
            if ((dirtyFlags & 0x402L) != 0) {
                boolean showAppointmentTime = false;
                if (appointment != null) {
                    patientOrganizationName = appointment.getPatientOrganizationName();
                    displayPhysicalOrganizationName = appointment.getDisplayPhysicalOrganizationName();
                    // The operate button text and the status colour both need a Context, which is
                    // taken from the root view.
                    teamItemOperateButton = appointment.getTeamItemOperateButton(getRoot().getContext());
                    physicalExamStatusName = appointment.getPhysicalExamStatusName();
                    displayExpiredTime = appointment.getDisplayExpiredTime();
                    displayPurchaseTime = appointment.getDisplayPurchaseTime();
                    statusTextColor = appointment.getStatusTextColor(getRoot().getContext());
                    showAppointmentTime = appointment.isShowAppointmentTime();
                }
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= showAppointmentTime ? 0x4000000000L : 0x2000000000L;
                }
                // Empty and null are tracked apart: emptiness drives visibility, while a null
                // value is later replaced by "" before it is set as text.
                patientOrganizationNameEmpty = TextUtils.isEmpty(patientOrganizationName);
                patientOrganizationNameNull = patientOrganizationName == null;
                boolean physicalOrganizationNameEmpty = TextUtils.isEmpty(displayPhysicalOrganizationName);
                physicalOrganizationNameNull = displayPhysicalOrganizationName == null;
                boolean teamItemOperateButtonEmpty = TextUtils.isEmpty(teamItemOperateButton);
                teamItemOperateButtonNull = teamItemOperateButton == null;
                physicalExamStatusNameEmpty = TextUtils.isEmpty(physicalExamStatusName);
                physicalExamStatusNameNull = physicalExamStatusName == null;
                displayExpiredTimeNull = displayExpiredTime == null;
                displayPurchaseTimeNull = displayPurchaseTime == null;
                // The appointment date, time slot and title views share this one visibility.
                appointmentTimeVisibility = showAppointmentTime ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= patientOrganizationNameEmpty ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= patientOrganizationNameNull ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= physicalOrganizationNameEmpty ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= physicalOrganizationNameNull ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= teamItemOperateButtonNull ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= physicalExamStatusNameEmpty ? 0x400000000000L : 0x200000000000L;
                }
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= physicalExamStatusNameNull ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= displayExpiredTimeNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= displayPurchaseTimeNull ? 0x40000000L : 0x20000000L;
                }
                // An organization name that is null or "" hides both its label and its value view
                // with GONE.
                patientOrganizationVisibility = patientOrganizationNameEmpty ? View.GONE : View.VISIBLE;
                physicalOrganizationVisibility = physicalOrganizationNameEmpty ? View.GONE : View.VISIBLE;
                // The same flag shows the operate button text and the bottom divider.
                showOperateButton = !teamItemOperateButtonEmpty;
                showStatus = !physicalExamStatusNameEmpty;
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                if (appointment != null) {
                    displayedPhysicalExamGroupName = appointment.getDisplayedPhysicalExamGroupName();
                }
                // Group name visibility depends only on whether the displayed name is empty.
                boolean groupNameEmpty = TextUtils.isEmpty(displayedPhysicalExamGroupName);
                displayedPhysicalExamGroupNameNull = displayedPhysicalExamGroupName == null;
                if ((dirtyFlags & 0x40aL) != 0) {
                    dirtyFlags |= groupNameEmpty ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x40aL) != 0) {
                    dirtyFlags |= displayedPhysicalExamGroupNameNull ? 0x1000000000L : 0x800000000L;
                }
                groupNameVisibility = groupNameEmpty ? View.GONE : View.VISIBLE;
            }
            // Without an appointment, cannotSchedule stays false and its view is hidden.
            if ((dirtyFlags & 0x502L) != 0 && appointment != null) {
                cannotSchedule = appointment.isCannotSchedule();
            }
            if ((dirtyFlags & 0x412L) != 0) {
                if (appointment != null) {
                    teamAppointment = appointment.isTeamAppointment();
                }
                if ((dirtyFlags & 0x412L) != 0) {
                    if (teamAppointment) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4c2L) != 0) {
                if (appointment != null) {
                    // Both ends are read together because they are formatted into one time slot
                    // string.
                    displayAppointmentEndTime = appointment.getDisplayAppointmentEndTime();
                    displayAppointmentStartTime = appointment.getDisplayAppointmentStartTime();
                }
                displayAppointmentEndTimeNull = displayAppointmentEndTime == null;
                displayAppointmentStartTimeNull = displayAppointmentStartTime == null;
                if ((dirtyFlags & 0x4c2L) != 0) {
                    dirtyFlags |= displayAppointmentEndTimeNull ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x4c2L) != 0) {
                    dirtyFlags |= displayAppointmentStartTimeNull ? 0x100000L : 0x80000L;
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                if (appointment != null) {
                    displayAppointmentDate = appointment.getDisplayAppointmentDate();
                }
                displayAppointmentDateNull = displayAppointmentDate == null;
                if ((dirtyFlags & 0x422L) != 0) {
                    dirtyFlags |= displayAppointmentDateNull ? 0x10000000L : 0x8000000L;
                }
            }
        }
        int iconMargin = 0;
        // Nulls are turned into "" here, so the views receive empty text rather than null.
        if ((dirtyFlags & 0x402L) != 0) {
            if (displayExpiredTimeNull) {
                    displayExpiredTime = "";
            }
            if (physicalOrganizationNameNull) {
                    displayPhysicalOrganizationName = "";
            }
            if (teamItemOperateButtonNull) {
                    teamItemOperateButton = "";
            }
            if (patientOrganizationNameNull) {
                    patientOrganizationName = "";
            }
            if (physicalExamStatusNameNull) {
                    physicalExamStatusName = "";
            }
            // The icon loses its margin only when both the organization and the status are empty
            boolean iconWithoutMargin = patientOrganizationNameEmpty;
            if (!physicalExamStatusNameEmpty) {
                    iconWithoutMargin = false;
            }
            if ((dirtyFlags & 0x402L) != 0) {
                dirtyFlags |= iconWithoutMargin ? 0x40000000000L : 0x20000000000L;
            }
            Resources ivIconResources;
            int marginDimen;
            if (iconWithoutMargin) {
                ivIconResources = ivIcon.getResources();
                marginDimen = R.dimen.dp_0;
            }
            else {
                ivIconResources = ivIcon.getResources();
                marginDimen = R.dimen.dp_16;
            }
            // getDimension returns pixels as a float, and the cast truncates any fraction.
            iconMargin = (int) (ivIconResources.getDimension(marginDimen));
        }
        // True only when the 0x100000000 marker shows teamCanReSchedule and at least one
        // reappointment is left. For example, a count of 2 gives true and a count of 0 gives
        // false.
        boolean hasReappointmentsLeft = (dirtyFlags & 0x100000000L) != 0 && availableReappointmentCount > 0;
        String timeSlotText = null;
        if ((dirtyFlags & 0x4c2L) != 0) {
            // A null start or end becomes "", so the format always receives two strings.
            Object[] timeSlotArgs = {displayAppointmentStartTimeNull ? "" : displayAppointmentStartTime, displayAppointmentEndTimeNull ? "" : displayAppointmentEndTime};
            timeSlotText = String.format(tvTimeSlot.getResources().getString(R.string.physical_appointment_timeslot_format), timeSlotArgs);
        }
        // Stays null when the date block did not run. It is then never applied, because its
        // setText uses the same mask.
        String appointmentDateText = (dirtyFlags & 0x422L) != 0 ? (displayAppointmentDateNull ? "" : displayAppointmentDate) : null;
        String groupNameText = null;
        if ((dirtyFlags & 0x40aL) != 0) {
            groupNameText = displayedPhysicalExamGroupNameNull ? "" : displayedPhysicalExamGroupName;
        }
        boolean purchaseTimeEmpty = false;
        // The purchase time is re-read, and tested for emptiness only when the 0x800000000000
        // marker shows a non-team appointment.
        if ((dirtyFlags & 0x800020000000L) != 0) {
            if (appointment != null) {
                displayPurchaseTime = appointment.getDisplayPurchaseTime();
            }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                purchaseTimeEmpty = TextUtils.isEmpty(displayPurchaseTime);
            }
        }
        String purchaseTimeText = (dirtyFlags & 0x402L) != 0 ? (displayPurchaseTimeNull ? "" : displayPurchaseTime) : null;
        boolean showReschedule = false;
        if ((dirtyFlags & 0x602L) != 0) {
            // Equivalent to teamCanReSchedule && hasReappointmentsLeft. For example, a
            // reschedulable appointment with 0 left hides the button.
            showReschedule = !teamCanReSchedule ? false : hasReappointmentsLeft;
        }
        int purchaseTimeVisibility = 0;
        if ((dirtyFlags & 0x412L) != 0) {
            // A team appointment keeps hidePurchaseTime true, giving GONE. A non-team appointment
            // with "" purchase time also gives GONE. A non-team appointment with a non-empty
            // purchase time gives VISIBLE.
            if (!teamAppointment) {
                hidePurchaseTime = purchaseTimeEmpty;
            }
            if ((dirtyFlags & 0x412L) != 0) {
                dirtyFlags |= hidePurchaseTime ? 0x4000L : 0x2000L;
            }
            purchaseTimeVisibility = hidePurchaseTime ? View.GONE : View.VISIBLE;
        }
        // The value-to-view pairing is fixed here. Purchase time goes to tvAmount, expired time to
        // tvGroupLabel, patient organization to tvTeamPrefix, operate button text to tvOrgName,
        // physical organization to tvOrgLabel and status name to tvCheckLabel.
        if ((dirtyFlags & 0x402L) != 0) {
            ViewBindingAdapters.setIconMargin(this.ivIcon, iconMargin);
            this.tvAppointmentDate.setVisibility(appointmentTimeVisibility);
            this.tvTimeSlot.setVisibility(appointmentTimeVisibility);
            this.tvAppointmentTitle.setVisibility(appointmentTimeVisibility);
            TextViewBindingAdapter.setText(this.tvAmount, purchaseTimeText);
            TextViewBindingAdapter.setText(this.tvGroupLabel, displayExpiredTime);
            TextViewBindingAdapter.setText(this.tvTeamPrefix, patientOrganizationName);
            this.tvTeamPrefix.setVisibility(patientOrganizationVisibility);
            this.tvReschedule.setVisibility(patientOrganizationVisibility);
            TextViewBindingAdapter.setText(this.tvOrgName, teamItemOperateButton);
            ViewBindingAdapters.setVisibleOrGone(this.tvOrgName, showOperateButton);
            TextViewBindingAdapter.setText(this.tvOrgLabel, displayPhysicalOrganizationName);
            this.tvOrgLabel.setVisibility(physicalOrganizationVisibility);
            this.tvPaymentType.setVisibility(physicalOrganizationVisibility);
            TextViewBindingAdapter.setText(this.tvCheckLabel, physicalExamStatusName);
            this.tvCheckLabel.setTextColor(statusTextColor);
            ViewBindingAdapters.setVisibleOrGone(this.tvCheckLabel, showStatus);
            ViewBindingAdapters.setVisibleOrGone(this.bottomDivider, showOperateButton);
        }
        // Tint lists exist only from API 21, so below that level no tint is applied. safeUnbox
        // turns a null tint into 0.
        if ((dirtyFlags & 0x405L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.ivIcon.setImageTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiTintColor)));
            this.tvOrgName.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiTintColor)));
        }
        if ((dirtyFlags & 0x502L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mCannotScheduleView, cannotSchedule);
        }
        // Each remaining block applies only the views covered by its own mask.
        if ((dirtyFlags & 0x422L) != 0) {
            TextViewBindingAdapter.setText(this.tvAppointmentDate, appointmentDateText);
        }
        if ((dirtyFlags & 0x4c2L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimeSlot, timeSlotText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.btnReschedule, showReschedule);
            TextViewBindingAdapter.setText(this.btnReschedule, reAppointmentCountText);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // The purchase time value and its companion view share one visibility.
            this.tvAmount.setVisibility(purchaseTimeVisibility);
            this.tvTeamLabel.setVisibility(purchaseTimeVisibility);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            // The group name text goes to tvPaymentLabel, and tvStatus is shown or hidden
            // alongside it.
            TextViewBindingAdapter.setText(this.tvPaymentLabel, groupNameText);
            this.tvPaymentLabel.setVisibility(groupNameVisibility);
            this.tvStatus.setVisibility(groupNameVisibility);
        }
    }
    // Bit mask of pending binding changes; all bits set forces a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
