/*
 * Declares the views of a write-off appointment detail layout as public final fields, plus the
 * slot for its AppointWriteOffDetailVM. setViewModel is left to a subclass that also fills and
 * rebinds the views. Label and value text views come in pairs, alongside a frame, a barrier and
 * two status views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.appointment.AppointWriteOffDetailFragment;

public abstract class LayoutWriteOffAppointmentDetailBinding extends ViewDataBinding {

    public final FrameLayout flMakeVisit;
    public final TextView tvAddress;
    public final TextView tvAddressLabel;
    public final TextView tvAppointmentCode;
    public final TextView tvAppointmentCodeLabel;
    public final TextView tvDepartment;
    public final TextView tvDepartmentLabel;
    public final TextView tvOperator;
    public final TextView tvOperatorLabel;
    public final TextView tvPatientName;
    public final TextView tvPatientNameLabel;
    public final TextView tvPrice;
    public final TextView tvPriceLabel;
    public final TextView tvProvider;
    public final TextView tvProviderLabel;
    public final TextView tvScheduleTime;
    public final TextView tvScheduleTimeLabel;
    public final TextView tvStatusBadge;
    public final TextView tvStatusIcon;
    public final TextView tvVisitTime;
    public final TextView tvVisitTimeLabel;
    public final Barrier valueBarrier;
    /**
     * Stays null until setViewModel assigns it; the subclass reads it on each rebind to reach the
     * view model's info live data.
     */
    public AppointWriteOffDetailFragment.AppointWriteOffDetailVM mViewModel;

    /**
     * Parameters come in a different order from the field declarations, starting with
     * tvStatusBadge and ending with valueBarrier. Each is stored by name, so swapping two TextView
     * arguments would compile but show data in the wrong view.
     */
    public LayoutWriteOffAppointmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvStatusBadge
        , FrameLayout flMakeVisit
        , TextView tvPrice
        , TextView tvPriceLabel
        , TextView tvDepartment
        , TextView tvDepartmentLabel
        , TextView tvStatusIcon
        , TextView tvOperator
        , TextView tvOperatorLabel
        , TextView tvVisitTime
        , TextView tvVisitTimeLabel
        , TextView tvProvider
        , TextView tvProviderLabel
        , TextView tvAddress
        , TextView tvAddressLabel
        , TextView tvAppointmentCode
        , TextView tvAppointmentCodeLabel
        , TextView tvPatientName
        , TextView tvPatientNameLabel
        , TextView tvScheduleTime
        , TextView tvScheduleTimeLabel
        , Barrier valueBarrier
    ) {
        // _localFieldCount sets how many observed slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.flMakeVisit = flMakeVisit;
        this.tvAddress = tvAddress;
        this.tvAddressLabel = tvAddressLabel;
        this.tvAppointmentCode = tvAppointmentCode;
        this.tvAppointmentCodeLabel = tvAppointmentCodeLabel;
        this.tvDepartment = tvDepartment;
        this.tvDepartmentLabel = tvDepartmentLabel;
        this.tvOperator = tvOperator;
        this.tvOperatorLabel = tvOperatorLabel;
        this.tvPatientName = tvPatientName;
        this.tvPatientNameLabel = tvPatientNameLabel;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvProvider = tvProvider;
        this.tvProviderLabel = tvProviderLabel;
        this.tvScheduleTime = tvScheduleTime;
        this.tvScheduleTimeLabel = tvScheduleTimeLabel;
        this.tvStatusBadge = tvStatusBadge;
        this.tvStatusIcon = tvStatusIcon;
        this.tvVisitTime = tvVisitTime;
        this.tvVisitTimeLabel = tvVisitTimeLabel;
        this.valueBarrier = valueBarrier;
    }

    /**
     * LayoutWriteOffAppointmentDetailBindingImpl stores the view model, marks it dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(AppointWriteOffDetailFragment.AppointWriteOffDetailVM viewModel);

}
