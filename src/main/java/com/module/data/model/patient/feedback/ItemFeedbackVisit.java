/*
 * Summary of one visit, shown as a selectable row and bound as BR.visit into
 * item_visit_patient_feedback. The kind of visit is derived from the string visitTypeId through
 * the is...Visit checks, and getVisitTimestamp uses those checks to choose between the appointment
 * time and the creation time. Display helpers turn the subsequent-visit flag into a localized
 * label and reformat time strings. Only selection notifies bound views; the other setters are
 * plain assignments.
 */
package com.module.data.model.patient.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.visit.ItemVisitProvider;

import colorbinding.BindingItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.module.entities.BR;

public class ItemFeedbackVisit extends BaseObservable implements BindingItem {

    private String visitXID;
    private String patientName;
    private ItemVisitProvider primaryProvider;
    private String visitTypeId;
    private String visitOrganizationName;
    private String visitSubdepartmentName;
    private String visitTypeName;
    private String visitReason;
    private boolean isSubsequentVisit;//是否是复诊
    /**
     * Only compared with 0 here: a positive value makes a consultation visit use the appointment
     * time.
     */
    private long appointmentLength;
    /**
     * Both timestamps are kept as strings; getDisplayVisitTime expects the yyyy-MM-dd HH:mm
     * pattern.
     */
    private String appointmentTimestamp;
    private String createTimestamp;
    private boolean isFastVisit; // 是否为快速就诊
    private boolean isFastVisitReceived; // 是否已接诊
    private boolean selected;

    /**
     * Chooses the subsequent_visit or first_visit string from the given Context's resources.
     */
    public String getDisplaySubsequentVisit(Context context) {
        return isSubsequentVisit() ? context.getString(R.string.subsequent_visit) : context.getString(R.string.first_visit);
    }

    /**
     * A null input gives an empty string, while text that cannot be parsed gives null, so callers
     * see different results for the two cases. Parsing reads only a leading match, so trailing
     * text such as seconds is dropped from the reformatted result. Parsing is lenient by default,
     * so out-of-range fields roll over instead of failing.
     */
    public String getDisplayVisitTime(String visitTime) {
        if (visitTime == null) return "";
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Date date;
        try {
            date = dateFormat.parse(visitTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        if (date != null) {
            return dateFormat.format(date);
        }
        return visitTime;
    }

    public String getVisitTimestamp() {
        // Video, audio, and consultation visits with a positive appointmentLength use
        // appointmentTimestamp; every other type, including a null visitTypeId, uses
        // createTimestamp. Example: visitTypeId "9" with appointmentLength 0 returns
        // createTimestamp, and the same type with a length of 30 returns appointmentTimestamp.
        if (!isAudioVisit() && !isVideoVisit() && !(isConsultationVisit() && appointmentLength > 0)) {
            return createTimestamp;
        } else {
            return appointmentTimestamp;
        }
    }

    /**
     * Returns null when no primary provider is set.
     */
    public String getPrimaryProviderName() {
        return primaryProvider == null ? null : primaryProvider.getProviderName();
    }

    @Override
    public int getDataId(int viewType) {
        return BR.visit;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_visit_patient_feedback;
    }

    /**
     * These four flags are derived from visitTypeId, and setVisitTypeId does not notify, so bound
     * views read them again only when the binding re-evaluates.
     */
    @Bindable
    public boolean isVideoVisit() {
        return TextUtils.equals(visitTypeId, "6");
    }

    @Bindable
    public boolean isAudioVisit() {
        return TextUtils.equals(visitTypeId, "7");
    }

    @Bindable
    public boolean isNarrativeVisit() {
        return TextUtils.equals(visitTypeId, "8");
    }

    @Bindable
    public boolean isConsultationVisit() {
        return TextUtils.equals(visitTypeId, "9");
    }

    public String getVisitXID() {
        return visitXID;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public ItemVisitProvider getPrimaryProvider() {
        return primaryProvider;
    }

    public void setPrimaryProvider(ItemVisitProvider primaryProvider) {
        this.primaryProvider = primaryProvider;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Uses BR.selected, matching the @Bindable getter above.
        notifyPropertyChanged(BR.selected);
    }

    public boolean isSubsequentVisit() {
        return isSubsequentVisit;
    }

    public void setSubsequentVisit(boolean subsequentVisit) {
        isSubsequentVisit = subsequentVisit;
    }

    public long getAppointmentLength() {
        return appointmentLength;
    }

    public void setAppointmentLength(long appointmentLength) {
        this.appointmentLength = appointmentLength;
    }

    public String getAppointmentTimestamp() {
        return appointmentTimestamp;
    }

    public void setAppointmentTimestamp(String appointmentTimestamp) {
        this.appointmentTimestamp = appointmentTimestamp;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }


    public String getVisitTypeId() {
        return visitTypeId;
    }

    /**
     * Changing the type also changes the is...Visit flags and the result of getVisitTimestamp, but
     * no change is announced to bound views.
     */
    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
    }

    public String getVisitOrganizationName() {
        return visitOrganizationName;
    }

    public void setVisitOrganizationName(String visitOrganizationName) {
        this.visitOrganizationName = visitOrganizationName;
    }

    public String getVisitSubdepartmentName() {
        return visitSubdepartmentName;
    }

    public void setVisitSubdepartmentName(String visitSubdepartmentName) {
        this.visitSubdepartmentName = visitSubdepartmentName;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }

    public boolean isFastVisit() {
        return isFastVisit;
    }

    public void setFastVisit(boolean fastVisit) {
        isFastVisit = fastVisit;
    }

    public boolean isFastVisitReceived() {
        return isFastVisitReceived;
    }

    public void setFastVisitReceived(boolean fastVisitReceived) {
        isFastVisitReceived = fastVisitReceived;
    }
}
