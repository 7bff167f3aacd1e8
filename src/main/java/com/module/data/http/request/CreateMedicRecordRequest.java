/*
 * Request bean for creating a medical record. It holds patient, mobile code, note type and visit
 * ids, and free-text notes: the four-diagnosis note, deal comment, visit note and assistant
 * examination. It also carries a message card value, a pin code and a list of history entries.
 * Every field is plain storage set through setters, and no value is validated or derived.
 */
package com.module.data.http.request;

import java.util.List;

public class CreateMedicRecordRequest {

    private String patientID;
    private String mobileCode;
    private String healthNoteTypeId;
    private String fourDiagnosisNoteTCM;
    private String dealComment;
    private String visitID;
    private String visitNote;
    /**
     * An int rather than a boolean: it starts at 0, and nothing here limits it to 0 or 1.
     */
    private int sentMedicalRecordMessageCard;
    /**
     * The name starts with capitals. Because its first two letters are upper case, JavaBeans
     * introspection keeps the property name SCCAPinCode unchanged for getSCCAPinCode and
     * setSCCAPinCode.
     */
    private String SCCAPinCode;
    private String assistantExamination;
    /**
     * Held by reference with no copy, and null until setMedicHistoryList is called.
     */
    private List<CreateVisitRecordRequestBody> medicHistoryList;

    public String getAssistantExamination() {
        return assistantExamination;
    }

    public String getDealComment() {
        return dealComment;
    }

    public String getFourDiagnosisNoteTCM() {
        return fourDiagnosisNoteTCM;
    }

    public String getHealthNoteTypeId() {
        return healthNoteTypeId;
    }

    public List<CreateVisitRecordRequestBody> getMedicHistoryList() {
        return medicHistoryList;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public String getPatientID() {
        return patientID;
    }

    public String getSCCAPinCode() {
        return SCCAPinCode;
    }

    public int getSentMedicalRecordMessageCard() {
        return sentMedicalRecordMessageCard;
    }

    public String getVisitID() {
        return visitID;
    }

    public String getVisitNote() {
        return visitNote;
    }

    public void setAssistantExamination(String assistantExamination) {
        this.assistantExamination = assistantExamination;
    }

    public void setDealComment(String dealComment) {
        this.dealComment = dealComment;
    }

    public void setFourDiagnosisNoteTCM(String fourDiagnosisNoteTCM) {
        this.fourDiagnosisNoteTCM = fourDiagnosisNoteTCM;
    }

    public void setHealthNoteTypeId(String healthNoteTypeId) {
        this.healthNoteTypeId = healthNoteTypeId;
    }

    public void setMedicHistoryList(List<CreateVisitRecordRequestBody> medicHistoryList) {
        this.medicHistoryList = medicHistoryList;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public void setSCCAPinCode(String SCCAPinCode) {
        this.SCCAPinCode = SCCAPinCode;
    }

    public void setSentMedicalRecordMessageCard(int sentMedicalRecordMessageCard) {
        this.sentMedicalRecordMessageCard = sentMedicalRecordMessageCard;
    }

    public void setVisitID(String visitID) {
        this.visitID = visitID;
    }

    public void setVisitNote(String visitNote) {
        this.visitNote = visitNote;
    }
}
