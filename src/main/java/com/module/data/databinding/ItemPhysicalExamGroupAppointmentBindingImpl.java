/*
 * Binds one physical-exam group appointment model and the shared UI theme object to the views of a
 * list-row layout, using a bit mask so each pass touches only the views whose inputs changed.
 * Setters and change callbacks OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings then takes and clears the mask, reads the model's getters, turns null text into
 * empty strings, derives visibility flags and writes the views. The UI singleton is observed as
 * local field 0 and the model as local field 1.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Only rootLayout (index 0) and tvOnlinePayment (index 14) are declared here, because the
 * superclass constructor call below is not passed those two slots.
 */
public class ItemPhysicalExamGroupAppointmentBindingImpl extends ItemPhysicalExamGroupAppointmentBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to their slots 18 to 23 in the
        // bindings array, so mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomBarrier, 18);
        sViewsWithIds.put(R.id.tvExpiredDatePrefix, 19);
        sViewsWithIds.put(R.id.horBarrier, 20);
        sViewsWithIds.put(R.id.verBarrier, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.tvCheck, 23);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x200. After
     * construction only bits 0x1 to 0x200 are stored here; higher bits exist only in the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shown only when the appointment reports online payment disabled.
     */
    public final android.widget.TextView tvOnlinePayment;

    public ItemPhysicalExamGroupAppointmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 24 covers the root at index 0, the bound views at 1 to 17 and the id-only
        // views at 18 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalExamGroupAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local-field count: slot 0 holds the UI singleton and slot 1 the
        // appointment. Each cast index must match the view the superclass constructor expects at
        // that position.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.view.View) bindings[16]
            );
        // Bound views have their lookup tags cleared once they are mapped; the id-only barriers
        // and dividers are left alone.
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOnlinePayment = (android.widget.TextView) bindings[14];
        this.tvOnlinePayment.setTag(null);
        this.tvAppointmentDate.setTag(null);
        this.tvTimeSlot.setTag(null);
        this.tvAppointmentTitle.setTag(null);
        this.btnReschedule.setTag(null);
        this.tvAmount.setTag(null);
        this.tvExpiredDate.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvTeamPrefix.setTag(null);
        this.tvReschedule.setTag(null);
        this.tvOrgName.setTag(null);
        this.tvOrgLabel.setTag(null);
        this.tvPaymentType.setTag(null);
        this.tvPaymentLabel.setTag(null);
        this.tvStatus.setTag(null);
        this.bottomDivider.setTag(null);
        // Attaches this binding to the root view and then schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x200 alone reruns every block in
                // executeBindings, because each of its masks (0x205, 0x3fa, 0x202, 0x302, 0x262,
                // 0x282, 0x20a, 0x212) includes 0x200.
                mDirtyFlags = 0x200L;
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
        // Any other variable id returns false, so a caller setting variables generically can tell
        // that this layout does not declare it.
        if (BR.appointmentVariable == variableId) {
            setAppointment((com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppointment(com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment Appointment) {
        // Moves change listening to this model in slot 1, so its later property notifications
        // reach onChangeAppointment.
        updateRegistration(1, Appointment);
        this.appointment = Appointment;
        synchronized(this) {
            // 0x2 is part of every appointment-driven mask, so it reruns everything except the
            // theme tint.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified first, and executeBindings is only scheduled, not run now.
        notifyPropertyChanged(BR.appointmentVariable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. A return of true tells
        // the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeAppointment((com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(com.module.data.common.UI ui, int fieldId) {
        // An all-properties change (0x1) and a uiColor change (0x4) both reapply the theme tint,
        // because mask 0x205 covers both bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppointment(com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment Appointment, int fieldId) {
        // Each named property sets one bit, and that bit decides which blocks rerun.
        // appointmentDate (0x8) feeds the team-prefix mask 0x20a. appointmentStatus (0x10) feeds
        // the date mask 0x212. appointmentAmount (0x20) and appointmentTime (0x40) feed the
        // time-slot mask 0x262. appointmentPrice (0x80) feeds the online-payment mask 0x282, and
        // appointmentId (0x100) the reschedule mask 0x302. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.appointmentDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.appointmentStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.appointmentAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.appointmentTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.appointmentPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.appointmentId) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPhysicalExamGroupAppointment appointment = this.appointment;
        Integer themeColor;
        // 0x205 means the UI object changed (0x1), uiColor changed (0x4) or a full invalidate
        // happened (0x200). The singleton is re-registered on each such pass so its later changes
        // keep arriving in slot 0. themeColor is null when the instance is null.
        if ((dirtyFlags & 0x205L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                // read ui.themeColor
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        String physicalExamGroupName;
        boolean showAppointmentTime;
        boolean expiredTimeIsNull;
        boolean organizationNameIsNull;
        boolean displayButtonIsNull;
        boolean paymentTypeIsNull;
        boolean amountIsNull;
        boolean groupNameIsNull;
        boolean statusNameIsNull;
        boolean hasDisplayButton;
        boolean hasAmount;
        boolean teamCanReSchedule;
        int availableReappointmentCount;
        String displayAppointmentStartTime;
        String displayAppointmentEndTime;
        boolean startTimeIsNull;
        boolean endTimeIsNull;
        boolean onlinePaymentDisabled;
        String displayAppointmentDate;
        boolean appointmentDateIsNull;
        CharSequence amountStr;
        boolean hasGroupName;
        String appointmentTypePrefix;
        String displayExpiredTime;
        String itemDisplayButton;
        int statusTextColor;
        String reappointmentCountText;
        String physicalExamStatusName;
        String displayPaymentType;
        String displayPhysicalOrganizationName;
        boolean hasOrganizationName;
        boolean hasPaymentType;
        // 0x3fa is the union of all appointment bits (0x2 and 0x8 through 0x200). When none of
        // them is set, no appointment getter is called and every derived value takes its default
        // in the outer else branch.
        if ((dirtyFlags & 0x3faL) != 0) {
            // Only a whole-model change or a full invalidate reads the texts and flags below; a
            // single named-property change skips them.
            long appointmentFlags = dirtyFlags & 0x202L;
            if (appointmentFlags != 0) {
                // A null appointment yields null texts, status color 0 and hidden time rows; the
                // null texts become empty strings further down.
                if (appointment != null) {
                    displayExpiredTime = appointment.getDisplayExpiredTime();
                    displayPhysicalOrganizationName = appointment.getDisplayPhysicalOrganizationName();
                    itemDisplayButton = appointment.getItemDisplayButton(getRoot().getContext());
                    displayPaymentType = appointment.getDisplayPaymentType(getRoot().getContext());
                    amountStr = appointment.getAmountStr(getRoot().getContext());
                    physicalExamGroupName = appointment.getPhysicalExamGroupName();
                    statusTextColor = appointment.getStatusTextColor(getRoot().getContext());
                    showAppointmentTime = appointment.isShowAppointmentTime();
                    physicalExamStatusName = appointment.getPhysicalExamStatusName();
                } else {
                    amountStr = null;
                    physicalExamGroupName = null;
                    itemDisplayButton = null;
                    displayPaymentType = null;
                    statusTextColor = 0;
                    showAppointmentTime = false;
                    displayExpiredTime = null;
                    displayPhysicalOrganizationName = null;
                    physicalExamStatusName = null;
                }
                expiredTimeIsNull = displayExpiredTime == null;
                organizationNameIsNull = displayPhysicalOrganizationName == null;
                // Each text gets two tests. The null test decides whether an empty string is
                // substituted, while TextUtils.isEmpty (null or length 0) decides visibility.
                boolean organizationNameEmpty = TextUtils.isEmpty(displayPhysicalOrganizationName);
                boolean displayButtonEmpty = TextUtils.isEmpty(itemDisplayButton);
                displayButtonIsNull = itemDisplayButton == null;
                paymentTypeIsNull = displayPaymentType == null;
                boolean paymentTypeEmpty = TextUtils.isEmpty(displayPaymentType);
                boolean amountEmpty = TextUtils.isEmpty(amountStr);
                amountIsNull = amountStr == null;
                boolean groupNameEmpty = TextUtils.isEmpty(physicalExamGroupName);
                groupNameIsNull = physicalExamGroupName == null;
                statusNameIsNull = physicalExamStatusName == null;
                // mark the branches taken for the dependent expressions
                if (appointmentFlags != 0) {
                    // Bits above 0x200 record which side of each test was taken, and they gate
                    // later steps. For example, 0x80000000 (display button null) enables the
                    // team-again text, and 0x800000 (amount present) enables the hide-price read.
                    dirtyFlags |= expiredTimeIsNull ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= organizationNameIsNull ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    if (displayButtonIsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= paymentTypeIsNull ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= amountIsNull ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= groupNameIsNull ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= statusNameIsNull ? 0x200000000L : 0x100000000L;
                }
                // Visibility follows emptiness, not nullness: an empty organization name hides
                // both tvOrgName and tvOrgLabel.
                hasOrganizationName = !organizationNameEmpty;
                hasDisplayButton = !displayButtonEmpty;
                hasPaymentType = !paymentTypeEmpty;
                hasAmount = !amountEmpty;
                hasGroupName = !groupNameEmpty;
                if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= hasDisplayButton ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    if (hasAmount) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                amountStr = null;
                physicalExamGroupName = null;
                itemDisplayButton = null;
                displayPaymentType = null;
                hasOrganizationName = false;
                statusTextColor = 0;
                showAppointmentTime = false;
                displayExpiredTime = null;
                displayPhysicalOrganizationName = null;
                physicalExamStatusName = null;
                expiredTimeIsNull = false;
                organizationNameIsNull = false;
                hasDisplayButton = false;
                hasPaymentType = false;
                displayButtonIsNull = false;
                paymentTypeIsNull = false;
                hasAmount = false;
                hasGroupName = false;
                amountIsNull = false;
                groupNameIsNull = false;
                statusNameIsNull = false;
            }
            long rescheduleFlags = dirtyFlags & 0x302L;
            // This block also runs on every whole-model change, because 0x302 contains 0x2, so
            // teamCanReSchedule is current whenever showRescheduleButton is derived.
            if (rescheduleFlags != 0) {
                if (appointment != null) {
                    // read appointment.isTeamCanReSchedule()
                    teamCanReSchedule = appointment.isTeamCanReSchedule();
                    availableReappointmentCount = appointment.getAvailableReappointmentCount();
                } else {
                    teamCanReSchedule = false;
                    availableReappointmentCount = 0;
                }
                if (rescheduleFlags != 0) {
                    if (teamCanReSchedule) {
                            // Bit 0x8000 (team can reschedule) is what later allows the remaining
                            // count to be compared with zero.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    dirtyFlags |= teamCanReSchedule ? 0x800000000L : 0x400000000L;
                }
                // The count text is formatted even if the button ends up hidden; a null
                // appointment formats 0.
                reappointmentCountText = String.format(btnReschedule.getResources().getString(R.string.physical_re_appointment_count_format),
                        Integer.valueOf(availableReappointmentCount));
            } else {
                reappointmentCountText = null;
                teamCanReSchedule = false;
                availableReappointmentCount = 0;
            }
            long timeSlotFlags = dirtyFlags & 0x262L;
            // Runs for the whole model, bit 0x20 or bit 0x40. A null start or end time is noted so
            // that the format below receives an empty string instead of the text null.
            if (timeSlotFlags != 0) {
                if (appointment != null) {
                    displayAppointmentStartTime = appointment.getDisplayAppointmentStartTime();
                    displayAppointmentEndTime = appointment.getDisplayAppointmentEndTime();
                } else {
                    displayAppointmentStartTime = null;
                    displayAppointmentEndTime = null;
                }
                startTimeIsNull = displayAppointmentStartTime == null;
                endTimeIsNull = displayAppointmentEndTime == null;
                if (timeSlotFlags != 0) {
                    dirtyFlags |= startTimeIsNull ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x262L) != 0) {
                    dirtyFlags |= endTimeIsNull ? 0x2000000L : 0x1000000L;
                }
            } else {
                displayAppointmentStartTime = null;
                displayAppointmentEndTime = null;
                startTimeIsNull = false;
                endTimeIsNull = false;
            }
            // read appointment.isOnlinePaymentDisabled()
            onlinePaymentDisabled = (dirtyFlags & 0x282L) != 0 && appointment != null ? appointment.isOnlinePaymentDisabled() : false;
            // Runs for the whole model or bit 0x8, and chooses the team or the default prefix
            // string from isTeamAppointment.
            long teamFlags = dirtyFlags & 0x20aL;
            if (teamFlags != 0) {
                boolean teamAppointment;
                if (appointment != null) {
                    teamAppointment = appointment.isTeamAppointment();
                } else {
                    teamAppointment = false;
                }
                if (teamFlags != 0) {
                    dirtyFlags |= teamAppointment ? 0x80000L : 0x40000L;
                }
                appointmentTypePrefix = tvTeamPrefix.getResources()
                        .getString(teamAppointment ? R.string.physical_appointment_type_team_prefix
                        : R.string.physical_appointment_type_default_prefix);
            } else {
                appointmentTypePrefix = null;
            }
            // Runs for the whole model or bit 0x10, reads the display date and records whether it
            // is null.
            long dateFlags = dirtyFlags & 0x212L;
            if (dateFlags != 0) {
                if (appointment != null) {
                    displayAppointmentDate = appointment.getDisplayAppointmentDate();
                } else {
                    displayAppointmentDate = null;
                }
                appointmentDateIsNull = displayAppointmentDate == null;
                if (dateFlags != 0) {
                    dirtyFlags |= appointmentDateIsNull ? 0x2000000000L : 0x1000000000L;
                }
            } else {
                displayAppointmentDate = null;
                appointmentDateIsNull = false;
            }
        } else {
            appointmentTypePrefix = null;
            hasPaymentType = false;
            hasGroupName = false;
            physicalExamGroupName = null;
            itemDisplayButton = null;
            displayPaymentType = null;
            hasOrganizationName = false;
            statusTextColor = 0;
            showAppointmentTime = false;
            reappointmentCountText = null;
            onlinePaymentDisabled = false;
            displayExpiredTime = null;
            displayPhysicalOrganizationName = null;
            physicalExamStatusName = null;
            expiredTimeIsNull = false;
            organizationNameIsNull = false;
            hasDisplayButton = false;
            amountStr = null;
            displayButtonIsNull = false;
            paymentTypeIsNull = false;
            hasAmount = false;
            amountIsNull = false;
            displayAppointmentStartTime = null;
            groupNameIsNull = false;
            statusNameIsNull = false;
            teamCanReSchedule = false;
            availableReappointmentCount = 0;
            displayAppointmentEndTime = null;
            startTimeIsNull = false;
            endTimeIsNull = false;
            displayAppointmentDate = null;
            appointmentDateIsNull = false;
        }
        // Null texts become empty strings only when the appointment block ran. Otherwise they stay
        // null and are never written, because the view updates below use the same mask.
        long appointmentFlags = dirtyFlags & 0x202L;
        boolean showRescheduleButton;
        if (appointmentFlags != 0) {
            if (groupNameIsNull) {
                physicalExamGroupName = "";
            }
            if (amountIsNull) {
                amountStr = "";
            }
            if (expiredTimeIsNull) {
                displayExpiredTime = "";
            }
            // tvReschedule and bottomDivider show when the model gives a non-empty button label or
            // the team can reschedule. For example, an empty label with teamCanReSchedule false
            // hides both.
            showRescheduleButton = hasDisplayButton ? true : teamCanReSchedule;
            if (organizationNameIsNull) {
                displayPhysicalOrganizationName = "";
            }
            if (statusNameIsNull) {
                physicalExamStatusName = "";
            }
            if (paymentTypeIsNull) {
                displayPaymentType = "";
            }
        } else {
            displayExpiredTime = null;
            physicalExamGroupName = null;
            showRescheduleButton = false;
            displayPaymentType = null;
            physicalExamStatusName = null;
            displayPhysicalOrganizationName = null;
            amountStr = null;
        }
        // True only if the team-can-reschedule branch was taken in this pass and at least one
        // reappointment remains; a count of 0 gives false.
        boolean hasReappointments = (dirtyFlags & 0x8000L) != 0 && availableReappointmentCount > 0;
        boolean showPrice;
        // isHidePrice is read only when the amount text is non-empty; an empty amount leaves
        // showPrice false without touching the model.
        if ((dirtyFlags & 0x800000L) != 0) {
            showPrice = !(appointment != null ? appointment.isHidePrice() : false);
        } else {
            showPrice = false;
        }
        long timeSlotFlags = dirtyFlags & 0x262L;
        String timeSlotText;
        if (timeSlotFlags != 0) {
            // Example: start 09:00 with a null end formats with 09:00 and an empty string, so the
            // slot text never contains null.
            Object[] timeSlotArgs = {startTimeIsNull ? "" : displayAppointmentStartTime, endTimeIsNull ? "" : displayAppointmentEndTime};
            timeSlotText = String.format(tvTimeSlot.getResources().getString(R.string.physical_appointment_timeslot_format), timeSlotArgs);
        } else {
            timeSlotText = null;
        }
        String teamAgainText;
        // Needed only when the model's display button text is null. Team rescheduling then gives
        // the team-again string; otherwise the text is empty.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (teamCanReSchedule) {
                teamAgainText = tvReschedule.getResources().getString(R.string.physical_appointment_team_again);
            } else {
                teamAgainText = "";
            }
        } else {
            teamAgainText = null;
        }
        long dateFlags = dirtyFlags & 0x212L;
        // This is null when the date block did not run; otherwise it is the date, with null turned
        // into an empty string.
        String appointmentDateText = dateFlags != 0 ? appointmentDateIsNull ? "" : displayAppointmentDate : null;
        long rescheduleFlags = dirtyFlags & 0x302L;
        boolean showReappointmentCount;
        if (rescheduleFlags != 0) {
            // Example: teamCanReSchedule true with 2 reappointments left shows btnReschedule with
            // the count text. With 0 left, or without team rescheduling, it is hidden.
            showReappointmentCount = !teamCanReSchedule ? false : hasReappointments;
        } else {
            showReappointmentCount = false;
        }
        boolean showAmount;
        String rescheduleText;
        if (appointmentFlags != 0) {
            // The amount shows only when its text is non-empty and the price is not hidden.
            showAmount = hasAmount ? showPrice : false;
            // A non-null display button text wins even when it is empty; only a null one falls
            // back to the team-again text.
            rescheduleText = !displayButtonIsNull ? itemDisplayButton : teamAgainText;
        } else {
            showAmount = false;
            rescheduleText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x205L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // Tint lists need API 21 or later, so on older devices the theme color is not applied
            // to the icon or the reschedule background.
            this.ivIcon.setImageTintList(Converters.convertColorToColorStateList(themeColor));
            this.tvReschedule.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Visible only when the appointment exists and reports online payment disabled;
            // recomputed on the whole model or bit 0x80.
            ViewBindingAdapters.setVisible(this.tvOnlinePayment, onlinePaymentDisabled);
        }
        if (dateFlags != 0) {
            TextViewBindingAdapter.setText(this.tvAppointmentDate, appointmentDateText);
        }
        if (appointmentFlags != 0) {
            // The single showAppointmentTime flag drives the date, time-slot and title rows
            // together.
            ViewBindingAdapters.setVisible(this.tvAppointmentDate, showAppointmentTime);
            ViewBindingAdapters.setVisible(this.tvTimeSlot, showAppointmentTime);
            ViewBindingAdapters.setVisible(this.tvAppointmentTitle, showAppointmentTime);
            TextViewBindingAdapter.setText(this.tvAmount, amountStr);
            ViewBindingAdapters.setVisible(this.tvAmount, showAmount);
            TextViewBindingAdapter.setText(this.tvExpiredDate, displayExpiredTime);
            TextViewBindingAdapter.setText(this.tvGroupName, physicalExamGroupName);
            ViewBindingAdapters.setVisible(this.tvGroupName, hasGroupName);
            // The team prefix follows the group name's visibility; the team flag only chooses its
            // wording.
            ViewBindingAdapters.setVisible(this.tvTeamPrefix, hasGroupName);
            ViewBindingAdapters.setVisible(this.tvReschedule, showRescheduleButton);
            TextViewBindingAdapter.setText(this.tvReschedule, rescheduleText);
            TextViewBindingAdapter.setText(this.tvOrgName, displayPhysicalOrganizationName);
            ViewBindingAdapters.setVisible(this.tvOrgName, hasOrganizationName);
            ViewBindingAdapters.setVisible(this.tvOrgLabel, hasOrganizationName);
            TextViewBindingAdapter.setText(this.tvPaymentType, displayPaymentType);
            ViewBindingAdapters.setVisible(this.tvPaymentType, hasPaymentType);
            ViewBindingAdapters.setVisible(this.tvPaymentLabel, hasPaymentType);
            TextViewBindingAdapter.setText(this.tvStatus, physicalExamStatusName);
            // The status color comes from the model using the root context; a null model sets 0,
            // which is fully transparent.
            tvStatus.setTextColor(statusTextColor);
            ViewBindingAdapters.setVisible(this.bottomDivider, showRescheduleButton);
        }
        if (timeSlotFlags != 0) {
            TextViewBindingAdapter.setText(this.tvTimeSlot, timeSlotText);
        }
        if (rescheduleFlags != 0) {
            // Visibility and text of the count update together whenever the reschedule mask 0x302
            // is dirty.
            ViewBindingAdapters.setVisible(this.btnReschedule, showReappointmentCount);
            TextViewBindingAdapter.setText(this.btnReschedule, reappointmentCountText);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            // The prefix text updates on mask 0x20a, separately from its visibility, which updates
            // only with the whole model.
            TextViewBindingAdapter.setText(this.tvTeamPrefix, appointmentTypePrefix);
        }
    }
}
