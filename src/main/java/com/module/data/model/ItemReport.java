/*
 * Report row for data binding, whose view type picks one of three layouts. Its observable fields
 * mark the report kind and whether it is shown in a consultation or to a patient. The four display
 * getters share one rule: each cuts the time to hours and minutes and joins it to its date with a
 * space.
 */
package com.module.data.model;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.report.Report;

public class ItemReport extends Report implements BindingItem {

    /**
     * These values serve both as view types for getLayoutId and as values of patientReportType,
     * which isReportImg and isReportLab test.
     */
    public static final int REPORT_TYPE_CHECK = 3;
    public static final int REPORT_TYPE_INSPECTION = 4;

    public static final int REPORT_TYPE_MEDICAL = 5;

    public static final int PROVIDER_PROCEDURE_EXAMINATION_REPORT_TYPE = 6;

    public static final int PROVIDER_PROCEDURE_INSPECTION_REPORT_TYPE = 7;

    public int patientReportType;

    public boolean consultation;

    public boolean patient;

    /**
     * Medical reports get their own layout, check and inspection reports share the generic report
     * layout, and both procedure types share the procedure layout; anything else returns 0.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == REPORT_TYPE_MEDICAL) {
            return R.layout.item_medical_report;
        } else if (viewType == REPORT_TYPE_INSPECTION || viewType == REPORT_TYPE_CHECK) {
            return R.layout.item_report;
        } else if (viewType == PROVIDER_PROCEDURE_EXAMINATION_REPORT_TYPE
                || viewType == PROVIDER_PROCEDURE_INSPECTION_REPORT_TYPE) {
            return R.layout.item_provider_procedure_report;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.report;
    }

    @Bindable
    public int getPatientReportType() {
        return patientReportType;
    }

    public void setPatientReportType(int patientReportType) {
        this.patientReportType = patientReportType;
        notifyPropertyChanged(BR.patientReportType);
    }

    /**
     * True only when patientReportType is REPORT_TYPE_CHECK; it reads that field, not the view
     * type the row was bound with.
     */
    @Bindable
    public boolean isReportImg() {
        return patientReportType == REPORT_TYPE_CHECK;
    }

    @Bindable
    public boolean isReportLab() {
        return patientReportType == REPORT_TYPE_INSPECTION;
    }

    /**
     * Keeps the first two colon-separated parts, so "14:05:33" becomes "14:05" and the result is
     * the ordering date followed by " 14:05"; a time without a colon is kept as is.
     */
    @Bindable
    public String getDisplayOrderTime() {
        String time = getOrderingTime();
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            String[] times = time.split(":");
            time = times[0] + ":" + times[1];
        }
        return getOrderingDate() + " " + time;
    }

    /**
     * Same trimming as getDisplayOrderTime, applied to the visit date and time.
     */
    @Bindable
    public String getDisplayVisitTime() {
        String time = getVisitTime();
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            String[] times = time.split(":");
            time = times[0] + ":" + times[1];
        }
        return getVisitDate() + " " + time;
    }

    /**
     * Same trimming, applied to the report date and time.
     */
    @Bindable
    public String getDisplayReportTime() {
        String time = getReportTime();
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            String[] times = time.split(":");
            time = times[0] + ":" + times[1];
        }
        return getReportDate() + " " + time;
    }

    /**
     * Same trimming, applied to the fulfillment date and time.
     */
    @Bindable
    public String getDisplayFulfillmentTime() {
        String time = getFulfillmentTime();
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            String[] times = time.split(":");
            time = times[0] + ":" + times[1];
        }
        return getFulfillmentDate() + " " + time;
    }

    @Bindable
    public boolean isConsultation() {
        return consultation;
    }

    public void setConsultation(boolean consultation) {
        this.consultation = consultation;
        notifyPropertyChanged(BR.consultation);
    }

    @Bindable
    public boolean isPatient() {
        return patient;
    }

    public void setPatient(boolean patient) {
        this.patient = patient;
        notifyPropertyChanged(BR.patient);
    }
}
