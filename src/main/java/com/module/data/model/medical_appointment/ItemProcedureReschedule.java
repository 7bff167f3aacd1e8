/*
 * Pairs one procedure order (name, order id and type id) with its list of ItemRescheduleDate
 * choices. Only procedureName is bindable and notifies on change; the other fields are plain data
 * read after loading. getAppointmentList returns the stored list as is, which is null until set.
 */
package com.module.data.model.medical_appointment;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import java.util.List;

public class ItemProcedureReschedule extends BaseObservable {

    private String procedureName;   //检查检验名字
    private String procedureOrderId;    //检查检验订单id
    private String procedureTypeId; //检查类型
    private List<ItemRescheduleDate> appointmentList;

    public List<ItemRescheduleDate> getAppointmentList() {
        return appointmentList;
    }

    @Bindable
    public String getProcedureName() {
        return procedureName;
    }

    public String getProcedureOrderId() {
        return procedureOrderId;
    }

    public String getProcedureTypeId() {
        return procedureTypeId;
    }

    public void setAppointmentList(List<ItemRescheduleDate> appointmentList) {
        // Stores the caller's list reference, so later changes made by the caller show through
        // here.
        this.appointmentList = appointmentList;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
        notifyPropertyChanged(BR.procedureName);
    }

    public void setProcedureOrderId(String procedureOrderId) {
        this.procedureOrderId = procedureOrderId;
    }

    public void setProcedureTypeId(String procedureTypeId) {
        this.procedureTypeId = procedureTypeId;
    }
}
