/*
 * Observable configuration for several paid services: AI, doctor phone, customer team health and
 * expert clinic. For each it holds string values such as an enabled code, price, discount price,
 * alias and description, plus membership and file-upload booleans. Three of the enabled codes are
 * shown two ways: as the raw string and as a derived boolean that is true only for "1". Their
 * setters notify both properties so bound views stay consistent. All other setters only store
 * their values.
 */
package com.module.entities.visit;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

public class ReportInterpretationConfiguration extends BaseObservable {

    /**
     * Prices are kept as strings, exactly as received; nothing in this class parses or checks
     * them.
     */
    private String doctorPhoneServiceDiscountPrice;
    private boolean isMembership;
    /**
     * Enabled switches are strings rather than booleans; isAIEnabled, isCustomerTeamHealthEnabled
     * and isPhoneEnabled turn them into booleans.
     */
    private String artificialIntelligenceServiceEnabled;
    private String doctorPhoneTypeDescription;
    private String doctorPhoneServiceEnabled;
    private String doctorPhoneServicePrice;
    private String artificialIntelligenceServiceDiscountPrice;
    private String expertClinicTypeDescription;
    private String customerTeamHealthServiceEnabled;
    private String doctorPhoneTypeAlias;
    private String customerTeamHealthTypeAlias;
    private String artificialIntelligenceServicePrice;
    private String customerTeamHealthTypeDescription;
    private String artificialIntelligenceTypeDescription;
    private String expertClinicTypeAlias;
    private String serviceAgreement;
    private String artificialIntelligenceTypeAlias;
    private boolean isFileUploadRequired;

    public String getArtificialIntelligenceServiceDiscountPrice() {
        return artificialIntelligenceServiceDiscountPrice;
    }

    @Bindable
    public String getArtificialIntelligenceServiceEnabled() {
        return artificialIntelligenceServiceEnabled;
    }

    public String getArtificialIntelligenceServicePrice() {
        return artificialIntelligenceServicePrice;
    }

    public String getArtificialIntelligenceTypeAlias() {
        return artificialIntelligenceTypeAlias;
    }

    public String getArtificialIntelligenceTypeDescription() {
        return artificialIntelligenceTypeDescription;
    }

    @Bindable
    public String getCustomerTeamHealthServiceEnabled() {
        return customerTeamHealthServiceEnabled;
    }

    public String getCustomerTeamHealthTypeAlias() {
        return customerTeamHealthTypeAlias;
    }

    public String getCustomerTeamHealthTypeDescription() {
        return customerTeamHealthTypeDescription;
    }

    public String getDoctorPhoneServiceDiscountPrice() {
        return doctorPhoneServiceDiscountPrice;
    }

    @Bindable
    public String getDoctorPhoneServiceEnabled() {
        return doctorPhoneServiceEnabled;
    }

    public String getDoctorPhoneServicePrice() {
        return doctorPhoneServicePrice;
    }

    public String getDoctorPhoneTypeAlias() {
        return doctorPhoneTypeAlias;
    }

    public String getDoctorPhoneTypeDescription() {
        return doctorPhoneTypeDescription;
    }

    public String getExpertClinicTypeAlias() {
        return expertClinicTypeAlias;
    }

    public String getExpertClinicTypeDescription() {
        return expertClinicTypeDescription;
    }

    public String getServiceAgreement() {
        return serviceAgreement;
    }

    public boolean isFileUploadRequired() {
        return isFileUploadRequired;
    }

    public boolean isMembership() {
        return isMembership;
    }

    public void setArtificialIntelligenceServiceDiscountPrice(String artificialIntelligenceServiceDiscountPrice) {
        this.artificialIntelligenceServiceDiscountPrice = artificialIntelligenceServiceDiscountPrice;
    }

    /**
     * Fires two notifications because isAIEnabled is computed from this field; without the second
     * one, views bound to aIEnabled would keep a stale true or false.
     */
    public void setArtificialIntelligenceServiceEnabled(String artificialIntelligenceServiceEnabled) {
        this.artificialIntelligenceServiceEnabled = artificialIntelligenceServiceEnabled;
        notifyPropertyChanged(BR.artificialIntelligenceServiceEnabled);
        // BR.aIEnabled is the property id that data binding derives from the isAIEnabled getter's
        // name.
        notifyPropertyChanged(BR.aIEnabled);
    }

    public void setArtificialIntelligenceServicePrice(String artificialIntelligenceServicePrice) {
        this.artificialIntelligenceServicePrice = artificialIntelligenceServicePrice;
    }

    public void setArtificialIntelligenceTypeAlias(String artificialIntelligenceTypeAlias) {
        this.artificialIntelligenceTypeAlias = artificialIntelligenceTypeAlias;
    }

    public void setArtificialIntelligenceTypeDescription(String artificialIntelligenceTypeDescription) {
        this.artificialIntelligenceTypeDescription = artificialIntelligenceTypeDescription;
    }

    /**
     * Notifies both the raw string and the derived customerTeamHealthEnabled flag, since
     * isCustomerTeamHealthEnabled reads this field.
     */
    public void setCustomerTeamHealthServiceEnabled(String customerTeamHealthServiceEnabled) {
        this.customerTeamHealthServiceEnabled = customerTeamHealthServiceEnabled;
        notifyPropertyChanged(BR.customerTeamHealthServiceEnabled);
        notifyPropertyChanged(BR.customerTeamHealthEnabled);
    }

    public void setCustomerTeamHealthTypeAlias(String customerTeamHealthTypeAlias) {
        this.customerTeamHealthTypeAlias = customerTeamHealthTypeAlias;
    }

    public void setCustomerTeamHealthTypeDescription(String customerTeamHealthTypeDescription) {
        this.customerTeamHealthTypeDescription = customerTeamHealthTypeDescription;
    }

    public void setDoctorPhoneServiceDiscountPrice(String doctorPhoneServiceDiscountPrice) {
        this.doctorPhoneServiceDiscountPrice = doctorPhoneServiceDiscountPrice;
    }

    /**
     * Notifies both the raw string and the derived phoneEnabled flag, since isPhoneEnabled reads
     * this field.
     */
    public void setDoctorPhoneServiceEnabled(String doctorPhoneServiceEnabled) {
        this.doctorPhoneServiceEnabled = doctorPhoneServiceEnabled;
        notifyPropertyChanged(BR.doctorPhoneServiceEnabled);
        notifyPropertyChanged(BR.phoneEnabled);
    }

    public void setDoctorPhoneServicePrice(String doctorPhoneServicePrice) {
        this.doctorPhoneServicePrice = doctorPhoneServicePrice;
    }

    public void setDoctorPhoneTypeAlias(String doctorPhoneTypeAlias) {
        this.doctorPhoneTypeAlias = doctorPhoneTypeAlias;
    }

    public void setDoctorPhoneTypeDescription(String doctorPhoneTypeDescription) {
        this.doctorPhoneTypeDescription = doctorPhoneTypeDescription;
    }

    public void setExpertClinicTypeAlias(String expertClinicTypeAlias) {
        this.expertClinicTypeAlias = expertClinicTypeAlias;
    }

    public void setExpertClinicTypeDescription(String expertClinicTypeDescription) {
        this.expertClinicTypeDescription = expertClinicTypeDescription;
    }

    /**
     * The field carries an "is" prefix while the setter drops it; no binding notification is sent.
     */
    public void setFileUploadRequired(boolean fileUploadRequired) {
        isFileUploadRequired = fileUploadRequired;
    }

    public void setMembership(boolean membership) {
        isMembership = membership;
    }

    public void setServiceAgreement(String serviceAgreement) {
        this.serviceAgreement = serviceAgreement;
    }

    /**
     * TextUtils.equals accepts nulls, so an unset value gives false rather than throwing. Only the
     * exact string "1" gives true; "0", "true" and " 1" all give false.
     */
    @Bindable
    public boolean isAIEnabled() {
        return TextUtils.equals(getArtificialIntelligenceServiceEnabled(), "1");
    }

    /**
     * Same rule for the customer team health switch: only "1" counts as enabled.
     */
    @Bindable
    public boolean isCustomerTeamHealthEnabled() {
        return TextUtils.equals(getCustomerTeamHealthServiceEnabled(), "1");
    }

    /**
     * Same rule for the doctor phone switch: only "1" counts as enabled.
     */
    @Bindable
    public boolean isPhoneEnabled() {
        return TextUtils.equals(getDoctorPhoneServiceEnabled(), "1");
    }
}
