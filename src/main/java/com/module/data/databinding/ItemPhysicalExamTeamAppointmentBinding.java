/*
 * Base binding for a team appointment row. It receives its 23 laid-out views through the
 * constructor and keeps them in final public fields, along with a mutable slot for the group
 * appointment model. The constructor forwards the binding component, root and local-field count to
 * ViewDataBinding before storing each view, so the views are fixed for the binding's lifetime.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment;

public abstract class ItemPhysicalExamTeamAppointmentBinding extends ViewDataBinding {

    /**
     * Arguments are stored by position into same-named fields, so a subclass must pass the views
     * in exactly this order. Barriers and dividers are included even though no text is set on
     * them.
     */
    public ItemPhysicalExamTeamAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier bottomBarrier, View divider, Barrier horBarrier, AppCompatImageView ivIcon, TextView tvAppointmentDate, TextView tvTimeSlot, TextView tvAppointmentTitle, TextView btnReschedule, TextView tvAmount, TextView tvTeamLabel, TextView tvExpiredDate, TextView tvGroupLabel, TextView tvGroupName, TextView tvTeamPrefix, TextView tvReschedule, TextView tvOrgName, TextView tvOrgLabel, TextView tvPaymentType, TextView tvPaymentLabel, TextView tvStatus, TextView tvCheckLabel, Barrier verBarrier, View bottomDivider) {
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
        this.tvTeamLabel = tvTeamLabel;
        this.tvExpiredDate = tvExpiredDate;
        this.tvGroupLabel = tvGroupLabel;
        this.tvGroupName = tvGroupName;
        this.tvTeamPrefix = tvTeamPrefix;
        this.tvReschedule = tvReschedule;
        this.tvOrgName = tvOrgName;
        this.tvOrgLabel = tvOrgLabel;
        this.tvPaymentType = tvPaymentType;
        this.tvPaymentLabel = tvPaymentLabel;
        this.tvStatus = tvStatus;
        this.tvCheckLabel = tvCheckLabel;
        this.verBarrier = verBarrier;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Unlike the views this field is not final, so the model can be replaced after construction;
     * nothing in this class observes it.
     */
    public ItemPhysicalExamGroupAppointment mAppointment;
    public final Barrier bottomBarrier;
    public final View divider;
    public final Barrier horBarrier;
    public final AppCompatImageView ivIcon;
    public final TextView tvAppointmentDate;
    public final TextView tvTimeSlot;
    public final TextView tvAppointmentTitle;
    public final TextView btnReschedule;
    public final TextView tvAmount;
    public final TextView tvTeamLabel;
    public final TextView tvExpiredDate;
    public final TextView tvGroupLabel;
    public final TextView tvGroupName;
    public final TextView tvTeamPrefix;
    public final TextView tvReschedule;
    public final TextView tvOrgName;
    public final TextView tvOrgLabel;
    public final TextView tvPaymentType;
    public final TextView tvPaymentLabel;
    public final TextView tvStatus;
    public final TextView tvCheckLabel;
    public final Barrier verBarrier;
    public final View bottomDivider;

}
