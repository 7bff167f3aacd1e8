/*
 * Holds one family relation between a user and a patient as an observable bean for Android data
 * binding, with public fields that the getters and setters read and write directly. Only patient,
 * relationNameCN and relationXID have @Bindable getters, and only their setters call
 * notifyPropertyChanged with the matching generated BR id, so a bound layout refreshes for those
 * three alone. Every other setter just stores its value, and a view bound to such a field keeps
 * showing the old value until something else triggers a rebind.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.base.StringValue;
import com.module.entities.patient.Patient;

public class FamilyMember extends BaseObservable {

    public String relationNameCN;
    public String relationNameEN;
    public StringValue patientXID;
    public StringValue userXID;
    public Patient patient;

    public StringValue relationXID;
    /**
     * A primitive long, so it reads 0 when never set, while the reference fields around it read
     * null.
     */
    public long updateToken;
    public StringValue updateUserXID;
    public String updateTimestamp;
    public String comment;
    public String XID;

    public String getComment() {
        return comment;
    }

    @Bindable
    public Patient getPatient() {
        return patient;
    }

    public StringValue getPatientXID() {
        return patientXID;
    }

    @Bindable
    public String getRelationNameCN() {
        return relationNameCN;
    }

    public String getRelationNameEN() {
        return relationNameEN;
    }

    @Bindable
    public StringValue getRelationXID() {
        return relationXID;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public StringValue getUserXID() {
        return userXID;
    }

    public String getXID() {
        return XID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
        // Fires after the field is assigned, so a listener that calls getPatient in response sees
        // the new patient; moving it above the assignment would hand observers the old value.
        notifyPropertyChanged(BR.patient);
    }

    public void setPatientXID(StringValue patientXID) {
        this.patientXID = patientXID;
    }

    public void setRelationNameCN(String relationNameCN) {
        this.relationNameCN = relationNameCN;
        notifyPropertyChanged(BR.relationNameCN);
    }

    public void setRelationNameEN(String relationNameEN) {
        this.relationNameEN = relationNameEN;
    }

    public void setRelationXID(StringValue relationXID) {
        this.relationXID = relationXID;
        notifyPropertyChanged(BR.relationXID);
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setUserXID(StringValue userXID) {
        this.userXID = userXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    @Override
    public String toString() {
        // Concatenates all eleven fields, with patient rendered through its own toString and any
        // null field printed as the text null.
        return "FamilyMember {" +
                "relationNameCN=" + relationNameCN +
                "', relationNameEN=" + relationNameEN +
                "', patientXID=" + patientXID +
                "', userXID='" + userXID +
                "', patient='" + patient +
                "', relationXID='" + relationXID +
                "', updateToken=" + updateToken +
                ", updateUserXID=" + updateUserXID +
                ", updateTimestamp='" + updateTimestamp +
                "', comment='" + comment +
                "', XID='" + XID +
                "'}";
    }

}
