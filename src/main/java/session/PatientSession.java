/*
 * Holds, in one process-wide instance, the patient ids, the chosen HIS visit, visit patient and
 * procedure, and the feature switches that the data platform pages read and write. Several getters
 * and setters are aliases over the same field, so a value set under one name is seen under the
 * others. clear() puts the per-patient values back to null or false.
 */
package session;

import android.content.Context;
import android.os.Bundle;

import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;
import com.module.data.model.patient.ItemHisVisitPatient;

import java.util.function.Consumer;

/**
 * The patient whose hospital (HIS) data the data platform pages show: its ids, the chosen visit,
 * visit patient and procedure, and the feature switches loaded for the pager. The pages hand these
 * to each other here; clear() forgets them when the pager closes.
 * The listeners are hooks for a host app; this app installs none, so they stay null.
 */
public class PatientSession {
    /**
     * Created eagerly when the class loads. Every page that calls getInstance shares this one
     * object.
     */
    private static final PatientSession INSTANCE = new PatientSession();

    private String patientId;
    /**
     * Returned by getPatientResidentId, getHisPatientId and getPersonId alike, so one
     * setPatientResidentId call changes all three.
     */
    private String patientResidentId;
    private String clinicId;
    /**
     * Read back by getHisVisit, getVisit and getCurrentVisit. setHisVisit is its only setter.
     */
    private ItemHisVisit hisVisit;
    private ItemHisVisitPatient hisVisitPatient;
    /**
     * Written by both setProcedure and setHisProcedure, so the later of the two calls decides what
     * getProcedure and getHisProcedure return.
     */
    private ItemHisProcedure procedure;
    private boolean patientSet;
    /**
     * The switches start as false, so each feature reads as off until its setter is called.
     */
    private boolean cloudImageEnabled;
    private boolean ecgEnabled;
    private boolean telecardiologyReferralEnabled;
    private boolean dataPlatformMedicalRecordEnabled;

    private OperateListener operateListener;
    private VisitListener visitListener;
    private ReportHandler reportHandler;
    private CloudImagePayHandler cloudImagePayHandler;

    public static PatientSession getInstance() {
        return INSTANCE;
    }

    /**
     * Readies the object for the next patient. The ids, visit, visit patient and procedure go back
     * to null, and patientSet and the cloud image, ECG and telecardiology switches go back to
     * false.
     */
    public void clear() {
        patientId = null;
        patientResidentId = null;
        hisVisit = null;
        hisVisitPatient = null;
        procedure = null;
        patientSet = false;
        cloudImageEnabled = false;
        ecgEnabled = false;
        telecardiologyReferralEnabled = false;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientResidentId() {
        return patientResidentId;
    }

    public void setPatientResidentId(String patientResidentId) {
        this.patientResidentId = patientResidentId;
    }

    /**
     * The resident id is the patient's id in the hospital system.
     */
    public String getHisPatientId() {
        return patientResidentId;
    }

    /**
     * Gives the same value as getPatientResidentId, because no separate person id is stored.
     */
    public String getPersonId() {
        return patientResidentId;
    }

    public String getClinicId() {
        return clinicId;
    }

    public ItemHisVisit getHisVisit() {
        return hisVisit;
    }

    public void setHisVisit(ItemHisVisit hisVisit) {
        this.hisVisit = hisVisit;
    }

    public ItemHisVisit getVisit() {
        return hisVisit;
    }

    /**
     * A third name for the same hisVisit field.
     */
    public ItemHisVisit getCurrentVisit() {
        return hisVisit;
    }

    public ItemHisVisitPatient getHisVisitPatient() {
        return hisVisitPatient;
    }

    public void setHisVisitPatient(ItemHisVisitPatient hisVisitPatient) {
        this.hisVisitPatient = hisVisitPatient;
    }

    /**
     * An alias of getHisVisitPatient over the same field.
     */
    public ItemHisVisitPatient getVisitPatient() {
        return hisVisitPatient;
    }

    public ItemHisProcedure getProcedure() {
        return procedure;
    }

    public void setProcedure(ItemHisProcedure procedure) {
        this.procedure = procedure;
    }

    public ItemHisProcedure getHisProcedure() {
        return procedure;
    }

    /**
     * Has the same effect as setProcedure, so either name may be used.
     */
    public void setHisProcedure(ItemHisProcedure procedure) {
        this.procedure = procedure;
    }

    public void setPatientSet(boolean patientSet) {
        this.patientSet = patientSet;
    }

    public boolean isCloudImageEnabled() {
        return cloudImageEnabled;
    }

    public void setCloudImageEnabled(boolean cloudImageEnabled) {
        this.cloudImageEnabled = cloudImageEnabled;
    }

    public boolean isEcgEnabled() {
        return ecgEnabled;
    }

    public void setEcgEnabled(boolean ecgEnabled) {
        this.ecgEnabled = ecgEnabled;
    }

    public boolean isTelecardiologyReferralEnabled() {
        return telecardiologyReferralEnabled;
    }

    public void setTelecardiologyReferralEnabled(boolean telecardiologyReferralEnabled) {
        this.telecardiologyReferralEnabled = telecardiologyReferralEnabled;
    }

    /**
     * Off: the medical record tab shows the single record list.
     */
    public boolean isDataPlatformMedicalRecordEnabled() {
        return dataPlatformMedicalRecordEnabled;
    }

    public OperateListener getOperateListener() {
        return operateListener;
    }

    public VisitListener getVisitListener() {
        return visitListener;
    }

    public ReportHandler getReportHandler() {
        return reportHandler;
    }

    public CloudImagePayHandler getCloudImagePayHandler() {
        return cloudImagePayHandler;
    }

    /**
     * Acts on a visit the data platform created for the visit patient.
     */
    public interface OperateListener {
        /**
         * The loading consumer lets the implementation pass its loading state back as a Boolean.
         */
        void operate(Context context, int visitType, String visitXid, String organizationUnitXid, int action, Consumer<Boolean> loading);

        void onVisitCreated(Context context, String visitXid, int visitType);
    }

    public interface VisitListener {
        /**
         * Hands over the clicked visit together with both the app's patient id and the hospital
         * resident id.
         */
        void onVisitClick(Context context, ItemHisVisit visit, String patientId, String patientResidentId);
    }

    public interface ReportHandler {
        /**
         * Opens the report of one procedure order result. extras carries any further arguments.
         */
        void openStructuredReport(Context context, String procedureOrderResultXid, boolean consultationEnabled, Bundle extras);
    }

    public interface CloudImagePayHandler {
        void startPay(Context context, String procedureOrderId, String patientId, Bundle extras);
    }
}
