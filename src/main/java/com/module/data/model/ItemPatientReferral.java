/*
 * Holds one patient referral for the referral detail layout: the sending and receiving
 * organization units, the sending provider, the patient, the diagnosis, description, comment,
 * response and target date. getLayoutId and getDataId ignore their type argument, so every
 * referral binds the same way. The status, patient type and response type texts are returned
 * exactly as stored in their name fields.
 */
package com.module.data.model;

import android.content.Context;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.base.DateValue;
import com.module.entities.base.StringValue;

public class ItemPatientReferral extends BaseObservable implements BindingItem {
    private String comment;
    private String description;
    /**
     * Ancestor unit name of the sending unit, held apart from fromOrganizationUnitNameCN; each has
     * its own setter.
     */
    private String fromOrganizationUnitAncestorNameCN;
    private String fromProviderNameCN;
    private String initialDiagnosis;
    private String responseText;
    /**
     * Held as a DateValue wrapper, unlike the string fields around it.
     */
    private DateValue targetDate;
    private String toOrganizationUnitNameCN;
    /**
     * Plain string id, while the sending unit's id, fromOrganizationUnitXID, is a StringValue
     * wrapper, so the two ids are read differently.
     */
    private String toOrganizationUnitXID;
    private String XID;
    /**
     * Defaults to false unless setFrom(true) is called.
     */
    private boolean from;
    private String fromOrganizationUnitNameCN;
    private StringValue fromOrganizationUnitXID;
    private StringValue fromProviderXID;
    private String patientNameCN;
    /**
     * Patient type id as a StringValue, kept beside the display name patientTypeNameCN that
     * getPatientType returns.
     */
    private StringValue patientTypeXID;
    private String patientXID;
    /**
     * statusNameCN, patientTypeNameCN and responseTypeNameCN have no setters and are returned by
     * the three Context-taking getters below.
     */
    private String statusNameCN;
    private String patientTypeNameCN;
    private String responseTypeNameCN;

    public String getComment() {
        return comment;
    }

    public String getDescription() {
        return description;
    }

    public String getFromOrganizationUnitAncestorNameCN() {
        return fromOrganizationUnitAncestorNameCN;
    }

    public void setFromOrganizationUnitAncestorNameCN(String fromOrganizationUnitAncestorNameCN) {
        this.fromOrganizationUnitAncestorNameCN = fromOrganizationUnitAncestorNameCN;
    }

    public String getFromProviderNameCN() {
        return fromProviderNameCN;
    }

    public void setFromProviderNameCN(String fromProviderNameCN) {
        this.fromProviderNameCN = fromProviderNameCN;
    }

    public String getInitialDiagnosis() {
        return initialDiagnosis;
    }

    public String getResponseText() {
        return responseText;
    }

    public DateValue getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(DateValue targetDate) {
        this.targetDate = targetDate;
    }

    public String getToOrganizationUnitNameCN() {
        return toOrganizationUnitNameCN;
    }

    public String getToOrganizationUnitXID() {
        return toOrganizationUnitXID;
    }

    public String getXID() {
        return XID;
    }

    public void setFrom(boolean from) {
        this.from = from;
    }

    public void setFromOrganizationUnitNameCN(String fromOrganizationUnitNameCN) {
        this.fromOrganizationUnitNameCN = fromOrganizationUnitNameCN;
    }

    public void setFromOrganizationUnitXID(StringValue fromOrganizationUnitXID) {
        this.fromOrganizationUnitXID = fromOrganizationUnitXID;
    }

    public void setFromProviderXID(StringValue fromProviderXID) {
        this.fromProviderXID = fromProviderXID;
    }

    public void setPatientNameCN(String patientNameCN) {
        this.patientNameCN = patientNameCN;
    }

    public void setPatientTypeXID(StringValue patientTypeXID) {
        this.patientTypeXID = patientTypeXID;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    @Override
    public int getLayoutId(int type) {
        // Same layout for every type value.
        return R.layout.fragment_referral_detail_new;
    }

    @Override
    public int getDataId(int type) {
        return BR.referral;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInitialDiagnosis(String initialDiagnosis) {
        this.initialDiagnosis = initialDiagnosis;
    }

    /** Name of the referral's status, as the back end sends it. */
    public String getStatusText(Context context) {
        // Returns the stored name as is, so the result is null while the field is unset.
        return statusNameCN;
    }

    /** Name of the patient type chosen for the referral. */
    public String getPatientType(Context context) {
        return patientTypeNameCN;
    }

    /** Title of the response text (acceptance, refusal or cancellation). */
    public String getResponseTextType(Context context) {
        return responseTypeNameCN;
    }
}
