/*
 * Wraps the Telediagnosis entity as both a bindable list row and a detail model. getLayoutId and
 * getDataId turn a list type into a layout and a binding variable, and the two must be kept in
 * step. The class also derives display text: a formatted price, a phone number that is masked
 * unless the caller says it is cached, and an action button label chosen from four state flags.
 * Only setToOrganizationUnitName raises a change notification; the other setters change fields
 * silently.
 */
package com.module.data.model.visit.telediagnosis;

import android.content.Context;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.visit.VisitMedia;
import com.module.entities.visit.telediagnosis.Telediagnosis;
import com.module.util.MaskUtils;
import com.module.util.NumberFormatUtils;

import java.util.List;

public class ItemTelediagnosis extends Telediagnosis implements BindingItem {
    private String description;
    private String diagnosis;
    private String diagnosisTime;
    private String displayCountTimer;
    private String fromOrganizationUnitId;
    private String fromOrganizationUnitName;
    private String fromProviderId;
    private String fromProviderName;
    private String imageDesc;
    private String initialDiagnosis;
    private String patientAge;
    private String patientBirthDate;
    private String patientEncryptedResidentID;
    private String patientGenderName;
    private String patientMobileNumber;
    private String patientName;
    private String patientPhotographUrl;
    private String referralStatusName;
    private String serviceAgreementFileName;
    private String serviceAgreementUrl;
    private String toOrganizationUnitName;
    private String toProviderName;
    private List<VisitMedia> visitMediaList;
    private String visitTypeName;
    /**
     * isCreate, isAcceptable, isEditable and isPayable decide the text from getBtnText. Of these,
     * only isCreate can be changed here.
     */
    private boolean isAcceptable;
    private boolean isAssignable;
    private boolean isCreate;
    private boolean isEditable;
    private boolean isMale;
    private boolean isPayable;
    private boolean isRemoteVisitCompleted;
    private String patientResidentID;
    private double price;

    public String getDescription() {
        return description;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDiagnosisTime() {
        return diagnosisTime;
    }

    @Bindable
    public String getDisplayCountTimer() {
        return displayCountTimer;
    }

    public String getFromOrganizationUnitId() {
        return fromOrganizationUnitId;
    }

    public String getFromOrganizationUnitName() {
        return fromOrganizationUnitName;
    }

    public String getFromProviderId() {
        return fromProviderId;
    }

    public String getFromProviderName() {
        return fromProviderName;
    }

    public String getImageDesc() {
        return imageDesc;
    }

    public String getInitialDiagnosis() {
        return initialDiagnosis;
    }

    public String getPatientAge() {
        return patientAge;
    }

    /**
     * The patient setters do not notify, so values set after binding show only after the next
     * rebind.
     */
    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientBirthDate() {
        return patientBirthDate;
    }

    public void setPatientBirthDate(String patientBirthDate) {
        this.patientBirthDate = patientBirthDate;
    }

    public String getPatientEncryptedResidentID() {
        return patientEncryptedResidentID;
    }

    public void setPatientEncryptedResidentID(String patientEncryptedResidentID) {
        this.patientEncryptedResidentID = patientEncryptedResidentID;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public void setPatientMobileNumber(String patientMobileNumber) {
        this.patientMobileNumber = patientMobileNumber;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientPhotographUrl() {
        return patientPhotographUrl;
    }

    public void setPatientPhotographUrl(String patientPhotographUrl) {
        this.patientPhotographUrl = patientPhotographUrl;
    }

    public String getReferralStatusName() {
        return referralStatusName;
    }

    public String getServiceAgreementFileName() {
        return serviceAgreementFileName;
    }

    public String getServiceAgreementUrl() {
        return serviceAgreementUrl;
    }

    @Bindable
    public String getToOrganizationUnitName() {
        return toOrganizationUnitName;
    }

    public void setToOrganizationUnitName(String toOrganizationUnitName) {
        this.toOrganizationUnitName = toOrganizationUnitName;
        notifyPropertyChanged(BR.toOrganizationUnitName);
    }

    public String getToProviderName() {
        return toProviderName;
    }

    public List<VisitMedia> getVisitMediaList() {
        return visitMediaList;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public boolean isAcceptable() {
        return isAcceptable;
    }

    public boolean isAssignable() {
        return isAssignable;
    }

    public boolean isCreate() {
        return isCreate;
    }

    /**
     * isCreate is checked first in getBtnText, so setting it true shows the apply text even when
     * the accept, edit or pay flags are also set.
     */
    public void setCreate(boolean create) {
        this.isCreate = create;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isMale() {
        return isMale;
    }

    public boolean isPayable() {
        return isPayable;
    }

    public boolean isRemoteVisitCompleted() {
        return isRemoteVisitCompleted;
    }

    public void setPatientResidentID(String patientResidentID) {
        this.patientResidentID = patientResidentID;
    }

    @Override
    public int getLayoutId(int type) {
        // The provider lists: 1 telecardiology, 3 teleradiology; 5 the cloud telecardiology records.
        switch (type) {
            case 1:
                return R.layout.item_provider_telecardiology;
            case 3:
                return R.layout.item_provider_teleradiology;
            case 5:
                return R.layout.item_cloud_telecardiology;
            // Any unlisted type, such as 0 or 2, falls to the patient teleradiology layout. A new
            // list type therefore has to be added here and in getDataId together.
            default:
                return R.layout.item_patient_teleradiology;
        }
    }

    /**
     * Types 1 and 5 bind BR.item. Type 3, and every type that reaches the default layout, binds
     * BR.telediagnosis.
     */
    @Override
    public int getDataId(int type) {
        // The telecardiology item layouts bind the item variable.
        return type == 1 || type == 5 ? BR.item : BR.telediagnosis;
    }

    /**
     * price is a primitive double, so when it was never set it is 0.0 and is still formatted and
     * shown, not hidden.
     */
    public String getPriceText(Context context) {
        return context.getString(R.string.price_symbol_double_format, NumberFormatUtils.formatTwoDecimals(price));
    }

    /** The full number while the navigation state is cached, masked otherwise. */
    public String getShowMobileNumber(boolean cached) {
        // patientMobileNumber is read at call time, so a later setPatientMobileNumber shows on the
        // next call, in full or masked.
        return cached ? patientMobileNumber : MaskUtils.maskPhoneNumber(patientMobileNumber);
    }

    /** Text of the detail action button, in the order the submit click checks the states. */
    public String getBtnText(Context context) {
        // The first true flag wins: an item that is both acceptable and editable shows the accept
        // text, not the submit-report text.
        if (isCreate) {
            return context.getString(R.string.telediagnosis_apply);
        } else if (isAcceptable) {
            return context.getString(R.string.telediagnosis_accept);
        } else if (isEditable) {
            return context.getString(R.string.telediagnosis_submit_report);
        } else if (isPayable) {
            return context.getString(R.string.to_pay);
        }
        // When none of the four flags is set, the button text is empty.
        return "";
    }
}
