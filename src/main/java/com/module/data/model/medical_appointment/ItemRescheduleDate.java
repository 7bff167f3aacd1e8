/*
 * Holds one row of a reschedule date list, either a header or a date entry. For layout type 0 the
 * header flag picks one of two layouts, and both bind under BR.date. getDisplayAppointmentTime
 * derives its text from the start time plus the normalized end time. The start and end setters
 * also notify displayAppointmentTime so that text refreshes.
 */
package com.module.data.model.medical_appointment;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

public class ItemRescheduleDate extends BaseObservable implements BindingItem {

    public static final int TYPE_RESCHEDULE_PROCEDURE_DATE = 0;

    private String appointmentEndDateTime;  //检查检验结束时间
    private String appointmentOperationDateTime;    //操作日期时间
    private String appointmentStartDateTime;    //检查检验开始时间
    private boolean header; //是否是标题头部
    private String procedureName;   //检查检验名字

    /**
     * 获取显示的时间，判断时间段
     */
    @Bindable
    public String getDisplayAppointmentTime() {
        // With no start time the raw end time is returned as stored, without normalizing, and may
        // be null.
        if (TextUtils.isEmpty(getAppointmentStartDateTime())) {
            return getAppointmentEndDateTime();
        }
        StringBuilder sb = new StringBuilder(getAppointmentStartDateTime());
        if (!TextUtils.isEmpty(getAppointmentEndDateTime())) {
            // The end time is appended only when DateUtils.normalizeDate yields non-empty text.
            // Otherwise the start time is shown alone.
            String endTime = DateUtils.normalizeDate(getAppointmentEndDateTime(), "");
            if (!TextUtils.isEmpty(endTime)) {
                sb.append("");
                sb.append(endTime);
            }
        }
        return sb.toString();
    }

    @Bindable
    public String getAppointmentEndDateTime() {
        return appointmentEndDateTime;
    }

    @Bindable
    public String getAppointmentOperationDateTime() {
        return appointmentOperationDateTime;
    }

    @Bindable
    public String getAppointmentStartDateTime() {
        return appointmentStartDateTime;
    }

    @Override
    public int getDataId(int layoutType) {
        return BR.date;
    }

    @Override
    public int getLayoutId(int layoutType) {
        // For type 0 the header flag picks the header or date layout; any other type returns 0.
        if (layoutType == TYPE_RESCHEDULE_PROCEDURE_DATE) {
            return isHeader() ? R.layout.item_reschedule_procedure_date_header : R.layout.item_reschedule_procedure_date;
        }
        return 0;
    }

    @Bindable
    public String getProcedureName() {
        return procedureName;
    }

    @Bindable
    public boolean isHeader() {
        return header;
    }

    public void setAppointmentEndDateTime(String appointmentEndDateTime) {
        this.appointmentEndDateTime = appointmentEndDateTime;
        notifyPropertyChanged(BR.appointmentEndDateTime);
        // The display text is derived from this value, so it must be renotified.
        notifyPropertyChanged(BR.displayAppointmentTime);
    }

    public void setAppointmentOperationDateTime(String appointmentOperationDateTime) {
        this.appointmentOperationDateTime = appointmentOperationDateTime;
        notifyPropertyChanged(BR.appointmentOperationDateTime);
    }

    public void setAppointmentStartDateTime(String appointmentStartDateTime) {
        this.appointmentStartDateTime = appointmentStartDateTime;
        notifyPropertyChanged(BR.appointmentStartDateTime);
        // Same reason as the end setter: the combined display text depends on the start time.
        notifyPropertyChanged(BR.displayAppointmentTime);
    }

    public void setHeader(boolean header) {
        this.header = header;
        // Notifies only the bound flag; getLayoutId reads header on each call, so a changed value
        // applies to the next layout lookup.
        notifyPropertyChanged(BR.header);
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
        notifyPropertyChanged(BR.procedureName);
    }
}
