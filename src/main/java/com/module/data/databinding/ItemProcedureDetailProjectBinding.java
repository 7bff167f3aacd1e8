/*
 * Declares the views of a procedure detail item and the ItemProcedureOrder it displays. The
 * constructor passes the binding component, the root and the observable-field count to
 * ViewDataBinding, then stores each view reference it receives. Callers read these public final
 * fields directly instead of looking views up by id, and they read the order through getOrder,
 * which returns mOrder as it stands.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureOrder;

public abstract class ItemProcedureDetailProjectBinding extends ViewDataBinding {

    /**
     * The order shown by this item. Nothing in this class assigns it, so it stays null until a
     * subclass or caller sets it.
     */
    public ItemProcedureOrder mOrder;
    public final Barrier contentBarrier;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout detailsLayout;
    public final TextView divider;
    public final TextView icon;
    public final TextView itemAddress;
    public final TextView itemAppointmentTime;
    public final TextView itemCreateTime;
    public final TextView itemDepartment;
    public final TextView itemDiagnosis;
    public final TextView itemOrganization;
    public final TextView itemPatient;
    public final TextView itemProvider;
    public final TextView payable;
    public final TextView procedureName;
    public final TextView status;
    public final TextView tvConfirmPrice;
    public final TextView tvDoctorRecommendation;
    public final TextView tvInsurance;
    public final TextView tvModifyAppointment;
    public final TextView tvReview;
    public final TextView tvSchedulingAppointment;
    public final TextView viewProcedureOrder;
    public final TextView viewSideEffects;
    public final View viewerDivider;

    /**
     * Arguments are stored as given, with no null checks, so a subclass must pass the views in
     * exactly this sequence. _localFieldCount is the number of observables the subclass will
     * track.
     */
    public ItemProcedureDetailProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        Barrier contentBarrier, ConstraintLayout constraintLayout, LinearLayout detailsLayout, 
        TextView divider, TextView icon, TextView itemAddress, TextView itemAppointmentTime, 
        TextView itemCreateTime, TextView itemDepartment, TextView itemDiagnosis, 
        TextView itemOrganization, TextView itemPatient, TextView itemProvider, TextView payable, 
        TextView procedureName, TextView status,TextView tvConfirmPrice, TextView 
        tvDoctorRecommendation,TextView tvInsurance,TextView tvModifyAppointment, 
        TextView tvReview,TextView tvSchedulingAppointment, TextView viewProcedureOrder, TextView 
        viewSideEffects, View viewerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBarrier = contentBarrier;
        this.constraintLayout = constraintLayout;
        this.detailsLayout = detailsLayout;
        this.divider = divider;
        this.icon = icon;
        this.itemAddress = itemAddress;
        this.itemAppointmentTime = itemAppointmentTime;
        this.itemCreateTime = itemCreateTime;
        this.itemDepartment = itemDepartment;
        this.itemDiagnosis = itemDiagnosis;
        this.itemOrganization = itemOrganization;
        this.itemPatient = itemPatient;
        this.itemProvider = itemProvider;
        this.payable = payable;
        this.procedureName = procedureName;
        this.status = status;
        this.tvConfirmPrice = tvConfirmPrice;
        this.tvDoctorRecommendation = tvDoctorRecommendation;
        this.tvInsurance = tvInsurance;
        this.tvModifyAppointment = tvModifyAppointment;
        this.tvReview = tvReview;
        this.tvSchedulingAppointment = tvSchedulingAppointment;
        this.viewProcedureOrder = viewProcedureOrder;
        this.viewSideEffects = viewSideEffects;
        this.viewerDivider = viewerDivider;
    }

    /**
     * Returns the current field value, which may be null before an order is bound.
     */
    public ItemProcedureOrder getOrder() {
        return mOrder;
    }
}
