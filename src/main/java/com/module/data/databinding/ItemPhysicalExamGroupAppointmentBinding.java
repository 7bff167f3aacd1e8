/*
 * Abstract binding for a group physical exam appointment row. It holds twenty-two final view
 * references and one bindable appointment. The content views cover date, time slot, title, amount,
 * check, expiry, group, organization, payment type and status, several with a separate label or
 * prefix view. Three Barriers and two plain Views only shape the layout. A subclass implements
 * setAppointment, and getAppointment returns the stored field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemPhysicalExamGroupAppointmentBindingImpl binds.
 */
public abstract class ItemPhysicalExamGroupAppointmentBinding extends ViewDataBinding {
    /**
     * bottomBarrier, horBarrier and verBarrier carry no data; each lines up against the views it
     * references.
     */
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;
    public final android.view.View divider;
    public final androidx.constraintlayout.widget.Barrier horBarrier;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final android.widget.TextView tvAppointmentDate;
    public final android.widget.TextView tvTimeSlot;
    public final android.widget.TextView tvAppointmentTitle;
    /**
     * btnReschedule is typed as a TextView, not a Button, and is a separate view from
     * tvReschedule.
     */
    public final android.widget.TextView btnReschedule;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvCheck;
    /**
     * The expiry value and its prefix are separate views, so hiding one leaves the other visible
     * unless callers change both.
     */
    public final android.widget.TextView tvExpiredDate;
    public final android.widget.TextView tvExpiredDatePrefix;
    public final android.widget.TextView tvGroupName;
    public final android.widget.TextView tvTeamPrefix;
    public final android.widget.TextView tvReschedule;
    public final android.widget.TextView tvOrgName;
    public final android.widget.TextView tvOrgLabel;
    public final android.widget.TextView tvPaymentType;
    public final android.widget.TextView tvPaymentLabel;
    public final android.widget.TextView tvStatus;
    public final androidx.constraintlayout.widget.Barrier verBarrier;
    public final android.view.View bottomDivider;

    /**
     * This field has no m prefix, and setAppointment's parameter shares its name, so a subclass
     * must write this.appointment to store the value.
     */
    @Bindable
    protected com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment appointment;

    /**
     * Each view argument is stored in the field of the same name. The order is fixed, and with
     * this many TextView parameters a misordered call still compiles.
     */
    public ItemPhysicalExamGroupAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier bottomBarrier
        , android.view.View divider
        , androidx.constraintlayout.widget.Barrier horBarrier
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , android.widget.TextView tvAppointmentDate
        , android.widget.TextView tvTimeSlot
        , android.widget.TextView tvAppointmentTitle
        , android.widget.TextView btnReschedule
        , android.widget.TextView tvAmount
        , android.widget.TextView tvCheck
        , android.widget.TextView tvExpiredDate
        , android.widget.TextView tvExpiredDatePrefix
        , android.widget.TextView tvGroupName
        , android.widget.TextView tvTeamPrefix
        , android.widget.TextView tvReschedule
        , android.widget.TextView tvOrgName
        , android.widget.TextView tvOrgLabel
        , android.widget.TextView tvPaymentType
        , android.widget.TextView tvPaymentLabel
        , android.widget.TextView tvStatus
        , androidx.constraintlayout.widget.Barrier verBarrier
        , android.view.View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarrier = bottomBarrier;
        this.divider = divider;
        this.horBarrier = horBarrier;
        this.ivIcon = ivIcon;
        this.tvAppointmentDate = tvAppointmentDate;
        this.tvTimeSlot = tvTimeSlot;
        this.tvAppointmentTitle = tvAppointmentTitle;
        this.btnReschedule = btnReschedule;
        this.tvAmount = tvAmount;
        this.tvCheck = tvCheck;
        this.tvExpiredDate = tvExpiredDate;
        this.tvExpiredDatePrefix = tvExpiredDatePrefix;
        this.tvGroupName = tvGroupName;
        this.tvTeamPrefix = tvTeamPrefix;
        this.tvReschedule = tvReschedule;
        this.tvOrgName = tvOrgName;
        this.tvOrgLabel = tvOrgLabel;
        this.tvPaymentType = tvPaymentType;
        this.tvPaymentLabel = tvPaymentLabel;
        this.tvStatus = tvStatus;
        this.verBarrier = verBarrier;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setAppointment(com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment appointment);

    public com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment getAppointment() {
        return appointment;
    }
}
