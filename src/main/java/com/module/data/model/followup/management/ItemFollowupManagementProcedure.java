/*
 * Follow-up procedure entry extended with observable flags for appointment service, report
 * interpretation and prior selection, plus a comment and a selection state. The same object is
 * drawn as a procedure row or a cooperation row depending on the view type. Each setter notifies
 * its own binding id, so a bound view updates in place.
 */
package com.module.data.model.followup.management;

import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.management.FollowupManagementProcedure;

import colorbinding.SelectableBindingItem;

public class ItemFollowupManagementProcedure extends FollowupManagementProcedure implements SelectableBindingItem {

    public static final int TYPE_FOLLOWUP_MANAGEMENT_PROCEDURE = 1;
    public static final int TYPE_FOLLOWUP_MANAGEMENT_COOPERATION = 2;

    private boolean providerAppointmentService;

    private boolean supportReportInterpretation;

    /**
     * A separate observable flag with its own binding id, independent of the selected state below.
     */
    private boolean hasSelected;

    private String comment;

    private boolean selected;

    @Override
    public int getDataId(int type) {
        return BR.procedure;
    }

    /**
     * Type 1 picks the procedure layout and type 2 the cooperation layout; any other type yields
     * 0.
     */
    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_FOLLOWUP_MANAGEMENT_PROCEDURE) {
            return R.layout.item_followup_management_procedure;
        } else if (type == TYPE_FOLLOWUP_MANAGEMENT_COOPERATION) {
            return R.layout.item_followup_management_cooperation;
        }
        return 0;
    }

    @Bindable
    public boolean isSupportReportInterpretation() {
        return supportReportInterpretation;
    }

    public void setSupportReportInterpretation(boolean supportReportInterpretation) {
        this.supportReportInterpretation = supportReportInterpretation;
        notifyPropertyChanged(BR.supportReportInterpretation);
    }

    @Bindable
    public boolean isProviderAppointmentService() {
        return providerAppointmentService;
    }

    public void setProviderAppointmentService(boolean providerAppointmentService) {
        this.providerAppointmentService = providerAppointmentService;
        notifyPropertyChanged(BR.providerAppointmentService);
    }

    @Bindable
    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
        notifyPropertyChanged(BR.hasSelected);
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }

    /**
     * This getter and setter pair fulfils SelectableBindingItem. The setter notifies BR.selected
     * so that views bound to isSelected refresh.
     */
    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
