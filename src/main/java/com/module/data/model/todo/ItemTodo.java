/*
 * Models one entry of a patient to-do list (payment, report, visit or visit guidance) and turns
 * its nested parts into display text and a list layout. Each getter below checks the nested parts
 * in a fixed order and reads from the first one that is non-null, so several getters can fall back
 * to different sources for the same item. The businessType string picks the layout, and typeId,
 * compared against the string codes declared below, picks titles and amounts. Only
 * showSatisfaction notifies data binding when it changes.
 */
package com.module.data.model.todo;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.JsonObject;
import com.module.data.R;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.module.data.model.clinic.ItemClinic;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease;
import com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment;
import com.module.data.model.prescription.order_group.ItemComplexSaleOrderGroup;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.data.model.report.ItemPhysicalReport;
import com.module.data.model.report.ItemReport;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

import java.util.Calendar;

import com.module.entities.BR;

public class ItemTodo extends BaseObservable implements BindingItem, DiffItemCallback {
    /**
     * The businessType values; getLayoutId maps each one to its row layout.
     */
    public static final String VISIT_GUIDANCE_TODO = "VisitGuidanceTodo", VISIT_TODO = "VisitTodo", REPORT_TODO = "ReportTodo", PAYMENT_TODO = "PaymentTodo";

    /**
     * typeId codes are compared as raw strings, and the payment, visit and report groups reuse the
     * same digits, so which group a code belongs to depends on the check that reads it.
     */
    public static final String PAYMENT_TYPE_NARRATIVE = "1", PAYMENT_TYPE_MEDIA = "2", PAYMENT_TYPE_APPOINTMENT = "3", PAYMENT_TYPE_CLINIC = "4", PAYMENT_TYPE_MEDICINE = "5", PAYMENT_TYPE_PROCEDURE_CHECK = "6", PAYMENT_TYPE_PROCEDURE_LAB = "7", PAYMENT_TYPE_MEDICAL_RELEASE = "8", PAYMENT_TYPE_PHYSICAL = "9";
    public static final String VISIT_TYPE_APPOINTMENT = "3", VISIT_TYPE_AUDIO = "6", VISIT_TYPE_MEDIA = "7", VISIT_TYPE_NARRATIVE = "8", VISIT_TYPE_PHYSICAL_EXAM = "14";
    public static final String REPORT_TYPE_PROCEDURE_CHECK = "1", REPORT_TYPE_PROCEDURE_LAB = "2", REPORT_TYPE_PHYSICAL = "3";

    private String dateTime;
    private ItemAppointmentInfo appointment;
    private String businessType;
    private ItemClinic clinic;
    private ItemComplexSaleOrderGroup medication;
    private ItemMedicalRecordRelease medicalRelease;
    private String organizationId;
    private String patientId;
    private ItemPhysicalExamGroupAppointment physicalExamGroupAppointment;
    private ItemPhysicalReport physicalReport;
    private ItemProcedureOrderGroup procedureOrder;
    private ItemReport procedureReport;
    private String statusName;
    private String typeId;
    private String typeName;
    /**
     * Raw detail object kept as it is; nothing in this class reads it.
     */
    private JsonObject todoDetail;
    private TodoVisit visit;
    private ItemVisitGuidanceTodo visitGuidance;

    /**
     * Bindable flag; setShowSatisfaction notifies BR.showSatisfaction so bound views refresh.
     */
    private boolean showSatisfaction;

    public String getCreateTime() {
        // Medication is checked before the procedure order, so it wins when both are present.
        if (getMedication() != null) {
            return getMedication().getCreateDateTime();
        }

        if (getProcedureOrder() != null) {
            return getProcedureOrder().getDisplaySaleOrderCreateTime();
        }

        return null;
    }

    /**
     * Returns null when there is no appointment or no schedule string. Otherwise the days between
     * today and the appointment date become a "today" text or a "visit after N days" text.
     */
    public String getDaysToAppointment(Context context) {
        if (getAppointment() != null) {
            String schedultFullDateTime = getAppointment().getSchedultFullDateTime();
            if (!TextUtils.isEmpty(schedultFullDateTime)) {
                // Only the part before the first space is used and parsed as yyyy-MM-dd, so any
                // time of day in the schedule string is dropped.
                String[] split = schedultFullDateTime.split(" ");
                if (split.length > 0) {
                    // both dates are truncated to midnight so only whole days are compared
                    Calendar instance = Calendar.getInstance();
                    instance.set(Calendar.HOUR_OF_DAY, 0);
                    instance.set(Calendar.MINUTE, 0);
                    instance.set(Calendar.SECOND, 0);
                    instance.set(Calendar.MILLISECOND, 0);
                    Calendar instance2 = Calendar.getInstance();
                    instance2.setTimeInMillis(DateUtils.parseMillisWithPattern(split[0], "yyyy-MM-dd"));
                    instance2.set(Calendar.HOUR_OF_DAY, 0);
                    instance2.set(Calendar.MINUTE, 0);
                    instance2.set(Calendar.SECOND, 0);
                    instance2.set(Calendar.MILLISECOND, 0);

                    // Whole days between the two midnights. For example, an appointment two days
                    // ahead gives 2 and the visit_after_time text formatted with 2; a past date
                    // gives a negative count.
                    int afterDays = (int) ((instance2.getTimeInMillis() - instance.getTimeInMillis()) / 86400000L);
                    if (afterDays == 0) {
                        return context.getString(R.string.today_visit);
                    } else {
                        return context.getString(R.string.visit_after_time, afterDays);
                    }
                }
            }
        }

        return null;
    }

    public String getDepartmentName() {
        // A visit is used only for VisitTodo items, the same value as VISIT_TODO; otherwise the
        // clinic and then the appointment are tried, with an empty string when none is set.
        if (getVisit() != null && "VisitTodo".equals(getBusinessType())) {
            return getVisit().getDepartmentName();
        } else if (getClinic() != null) {
            return getClinic().getVisitDepartmentName();
        } else if (getAppointment() != null) {
            return getAppointment().getDepartmentName();
        }

        return "";
    }

    public String getGuidanceDisplayStatusName(Context context) {
        if (getVisitGuidance() == null) return "";
        // Guidance status 4 shows the next_station text. Every other status shows this item's
        // statusName, not the guidance object's own status name.
        if (getVisitGuidance().getGuidanceStatusId() == 4) {
            return context.getString(R.string.next_station);
        } else {
            return getStatusName();
        }
    }

    @Override

    public int getLayoutId(int businessType) {
        // The argument is not read; the item's own businessType field chooses the layout, and any
        // other value gives 0.
        switch (getBusinessType()) {
            case PAYMENT_TODO:
                return R.layout.item_todo_pay;

            case REPORT_TODO:
                return R.layout.item_todo_report;

            case VISIT_TODO:
                return R.layout.item_todo_visit;

            case VISIT_GUIDANCE_TODO:
                return R.layout.item_todo_visit_guidance;

            default:
                return 0;
        }
    }



    public String getOrganizationName() {
        // Same visit-then-appointment order as getDepartmentName, but there is no clinic fallback
        // and the result is null rather than empty.
        if (getVisit() != null && "VisitTodo".equals(getBusinessType())) {
            return getVisit().getOrganizationName();
        } else if (getAppointment() != null) {
            return getAppointment().getOrganizationName();
        }

        return null;
    }

    public String getPayAmount() {
        String amount = null;
        // A procedure order is used whatever the typeId. An appointment bill is used only when
        // typeId is "3" (appointment payment).
        if (getProcedureOrder() != null) {
            amount = String.valueOf(getProcedureOrder().getProcedureBillAmount());
        } else if (getAppointment() != null && PAYMENT_TYPE_APPOINTMENT.equals(typeId)) {
            if (getAppointment().getAppointmentBill() != null) {
                // Formatted to one decimal place, so a bill of 25 becomes "25.0" and is returned
                // as "￥25.0".
                amount = String.format("%.1f", getAppointment().getAppointmentBill().getBillAmount());
            }
        }

        if (amount != null) {
            return "￥" + amount;
        } else {
            return null;
        }
    }

    public String getPayProviderDesc() {
        if (getVisit() != null) {
            // Provider and department are joined by one space and read from the visit only.
            return getVisit().getProviderName() + " " + getVisit().getDepartmentName();
        }

        return null;
    }

    public SpannableString getPayTitle(Context context) {
        String title = null;

        // typeId "5", "6" or "7" takes this branch whatever the businessType, and the second part
        // is the convenient-visit text.
        if (PAYMENT_TYPE_MEDICINE.equals(getTypeId()) || (VISIT_TYPE_MEDIA.equals(getTypeId())) || (VISIT_TYPE_AUDIO.equals(getTypeId()))) {
            title = context.getString(R.string.todo_title, getStatusName() != null ? getStatusName() : "", context.getString(R.string.item_convenient_visit_type));
        } else if (getVisit() != null && (PAYMENT_TYPE_NARRATIVE.equals(getTypeId()) || PAYMENT_TYPE_MEDIA.equals(getTypeId()))) {
            // For narrative or media payments, the second part says whether the visit is a first
            // or a subsequent visit.
            title = context.getString(R.string.todo_title, getStatusName() != null ? getStatusName() : "", context.getString(getVisit().isSubsequentVisit() ? R.string.subsequent_visit : R.string.first_visit));
        } else {
            // Every other type gets just the status name with no size span; a null status name
            // becomes an empty string.
            return new SpannableString(getStatusName() != null ? getStatusName() : "");
        }

        if (TextUtils.isEmpty(title)) return null;
        SpannableString spannableString = new SpannableString(title);
        // The 13dp span starts at the status name's length. For a 3-character status in an
        // 8-character title it covers characters 3 to 8, which shrinks whatever the formatted
        // title holds after that point.
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), getStatusName() != null ? getStatusName().length() : 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public String getReportName(Context context) {
        // Procedure reports take precedence; physical reports need the context to build their
        // display name.
        if (getProcedureReport() != null) {
            return getProcedureReport().getProcedureName();
        } else if (getPhysicalReport() != null) {
            return getPhysicalReport().getDisplayProcedureName(context);
        }

        return "";
    }

    public String getReportType(Context context) {
        if (getProcedureReport() != null) {
            // Falls back to the subtype name when the type name is empty.
            return TextUtils.isEmpty(getProcedureReport().getProcedureTypeName()) ? getProcedureReport().getProcedureSubtypeName() : getProcedureReport().getProcedureTypeName();
        } else if (REPORT_TYPE_PHYSICAL.equals(getTypeId())) {
            return context.getString(R.string.physical_report_share_title);
        }

        return "";
    }

    public String getTotalAmount() {
        // Medication is checked first, then a narrative or media visit, then the clinic. A null
        // amount still returns a bare "￥", and null means none of the three applied.
        if (getMedication() != null) {
            return "￥" + (getMedication().getTotalAmount() != null ? getMedication().getTotalAmount() : "");
        } else if ((PAYMENT_TYPE_NARRATIVE.equals(typeId) || PAYMENT_TYPE_MEDIA.equals(typeId)) && getVisit() != null) {
            return "￥" + (getVisit().getBillAmount() != null ? getVisit().getBillAmount() : "");
        } else if (getClinic() != null) {
            return "￥" + getClinic().getBillAmount();
        }
        
        return null;
    }
    
    @Bindable
    public boolean isShowSatisfaction() {
        return showSatisfaction;
    }

    public void setShowSatisfaction(boolean showSatisfaction) {
        this.showSatisfaction = showSatisfaction;
        notifyPropertyChanged(BR.showSatisfaction);
    }

    public ItemAppointmentInfo getAppointment() {
        return appointment;
    }

    public String getBusinessType() {
        return businessType;
    }

    public ItemClinic getClinic() {
        return clinic;
    }

    @Override
    public int getDataId(int businessType) {
        return BR.todo;
    }

    public String getDateTime() {
        return dateTime;
    }

    public ItemMedicalRecordRelease getMedicalRelease() {
        return medicalRelease;
    }

    public ItemComplexSaleOrderGroup getMedication() {
        return medication;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPatientId() {
        return patientId;
    }

    public ItemPhysicalExamGroupAppointment getPhysicalExamGroupAppointment() {
        return physicalExamGroupAppointment;
    }

    public ItemPhysicalReport getPhysicalReport() {
        return physicalReport;
    }

    public ItemProcedureOrderGroup getProcedureOrder() {
        return procedureOrder;
    }

    public ItemReport getProcedureReport() {
        return procedureReport;
    }

    public String getStatusName() {
        return statusName;
    }

    public JsonObject getTodoDetail() {
        return todoDetail;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public TodoVisit getVisit() {
        return visit;
    }

    public ItemVisitGuidanceTodo getVisitGuidance() {
        return visitGuidance;
    }

    public void setAppointment(ItemAppointmentInfo appointment) {
        this.appointment = appointment;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setClinic(ItemClinic clinic) {
        this.clinic = clinic;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setMedicalRelease(ItemMedicalRecordRelease medicalRelease) {
        this.medicalRelease = medicalRelease;
    }

    public void setMedication(ItemComplexSaleOrderGroup medication) {
        this.medication = medication;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPhysicalExamGroupAppointment(ItemPhysicalExamGroupAppointment physicalExamGroupAppointment) {
        this.physicalExamGroupAppointment = physicalExamGroupAppointment;
    }

    public void setPhysicalReport(ItemPhysicalReport physicalReport) {
        this.physicalReport = physicalReport;
    }

    public void setProcedureOrder(ItemProcedureOrderGroup procedureOrder) {
        this.procedureOrder = procedureOrder;
    }

    public void setProcedureReport(ItemReport procedureReport) {
        this.procedureReport = procedureReport;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTodoDetail(JsonObject todoDetail) {
        this.todoDetail = todoDetail;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVisit(TodoVisit visit) {
        this.visit = visit;
    }

    public void setVisitGuidance(ItemVisitGuidanceTodo visitGuidance) {
        this.visitGuidance = visitGuidance;
    }


}
