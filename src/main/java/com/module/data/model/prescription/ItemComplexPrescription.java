/*
 * Holds one prescription record and turns its raw status, type and source ids into display text
 * and yes/no flags for Android data binding. Plain fields are filled by setters. Setters of the
 * status, type and source fields also call notifyPropertyChanged for the derived @Bindable flags
 * computed from them, so bound views refresh. Derived getters build on each other.
 * getPrescriptionReviewID folds the order, review and second-review statuses into one code.
 * isPrescriptionReviewRefuse, the expiry and unpaid checks, and getPrescriptionGroupStatus all
 * reuse that code. getLayoutId and getDataId tell a generic binding adapter which row layout to
 * inflate and which variable receives this object.
 */
package com.module.data.model.prescription;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import com.module.entities.BR;
import colorbinding.BindingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The same instance acts as both model and BindingItem row, and is bound under BR.prescription
 * whichever of the two layouts is chosen.
 */
public class ItemComplexPrescription extends BaseObservable implements BindingItem {

    /**
     * View type codes accepted by getLayoutId. Any other value makes it return layout id 0.
     */
    public static final int TYPE_PATIENT = 1;
    public static final int TYPE_PATIENT_CHRONIC_VISIT = 2;

    private String pdfurl;
    private String visitNotePDFTitle;
    private String orderTime;
    private String displayedExpirationDate;

    private String departmentName;
    private String organizationId;
    private String organizationGroupId;
    private String visitId;
    private String patientName;
    private int saleOrderStatusId;
    private String patientGender;
    private String patientAge;
    private String visitReason;
    private String orderProviderName;
    private String subDepartmentName;
    /**
     * Joined line by line in getDisplayInstruction.
     */
    private List<String> instructionList;
    private String medicationOrderGroupId;
    private String visitDescription;
    private String medicationInstructionUrl;
    private String orderDate;
    private String patientId;

    private String patientResidentId;
    private String voidReason;
    /**
     * When non-empty, takes precedence over medicationOrderGroupId in getDisplayPrescriptionId.
     */
    private String externalMedicationOrderGroupId;
    private String primaryProviderName;
    private String organizationUnitName;
    private String visitTypeName;
    private String diagnosisNameCN;

    /**
     * One of three inputs to isPrescriptionExpired, alongside HIS sync failure and invalid order
     * status.
     */
    private boolean medicationGroupExpired;
    /**
     * Status ids are kept as strings and only compared with TextUtils.equals against literals. A
     * null status matches none of them and falls through every branch of getPrescriptionReviewID.
     */
    private String reviewStatusId;
    private String saleOrderGroupId;
    private boolean isFromMall;
    private String orderStatusId;
    private String reviewComment;
    private String visitTypeId;
    private String dispenseProviderName;
    private List<ItemPrescriptionDrug> drugList;
    private String medicationSourceId;
    private String orderProviderId;
    private String reviewProviderName;
    private boolean chineseMedicine;
    private String healthShopName;
    private String secondReviewProviderName;
    private String secondReviewStatusId;
    /**
     * May be null. getExternalBillStatus maps null to 0, and isExternalPharmacyOrderUnPay checks
     * for null before reading the bill status.
     */
    private ExternalBill patientBill;
    private String applyStatusId;
    /**
     * Must be 0 for isExternalPharmacyOrderUnPay to be true.
     */
    private int medicationOrderType;
    private boolean isVoidEnabled;
    /**
     * A value of 6 makes isHisSynFail true. That marks the prescription expired and suppresses
     * getPrescriptionGroupStatus.
     */
    private int synHisStatusId;

    /**
     * Related groups read by getRelatedPrescriptionIdList, hasMedicalInsurance and
     * isMultiPrescription.
     */
    private List<ItemRelatedMedicationOrderGroup> medicationOrderGroupList;

    /**
     * Always returns a fresh ArrayList built here. It is empty when there are no related groups.
     * Groups with a null or empty id are skipped, so the result can be shorter than the group
     * list. Duplicate ids are kept in list order.
     */
    public List<String> getRelatedPrescriptionIdList() {
        List<String> relatedIds = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(medicationOrderGroupList)) {
            for (ItemRelatedMedicationOrderGroup item : medicationOrderGroupList) {
                if (TextUtils.isEmpty(item.getMedicationOrderGroupId())) {
                    continue;
                }
                relatedIds.add(item.getMedicationOrderGroupId());
            }
        }
        return relatedIds;
    }

    public String getExternalMedicationOrderGroupId() {
        return externalMedicationOrderGroupId;
    }

    public void setExternalMedicationOrderGroupId(String externalMedicationOrderGroupId) {
        this.externalMedicationOrderGroupId = externalMedicationOrderGroupId;
    }

    @Bindable
    public String getApplyStatusId() {
        return applyStatusId;
    }

    /**
     * The chronic-visit flags compare this id with "0", "1" and "2", so all three are refreshed
     * along with the raw value.
     */
    public void setApplyStatusId(String applyStatusId) {
        this.applyStatusId = applyStatusId;
        notifyPropertyChanged(BR.applyStatusId);
        notifyPropertyChanged(BR.chronicVisitStarted);
        notifyPropertyChanged(BR.chronicVisitNormal);
        notifyPropertyChanged(BR.chronicVisitNotStart);
    }

    public String getHealthShopName() {
        return healthShopName;
    }

    public void setHealthShopName(String healthShopName) {
        this.healthShopName = healthShopName;
    }

    public ExternalBill getPatientBill() {
        return patientBill;
    }

    public void setPatientBill(ExternalBill patientBill) {
        this.patientBill = patientBill;
    }

    @Bindable
    public String getMedicationSourceId() {
        return medicationSourceId;
    }

    /**
     * The pharmacy, HIS and title flags listed here read medicationSourceId either directly or
     * through isHisPharmacy, so they are refreshed together.
     */
    public void setMedicationSourceId(String medicationSourceId) {
        this.medicationSourceId = medicationSourceId;
        notifyPropertyChanged(BR.medicationSourceId);
        notifyPropertyChanged(BR.externalPharmacy);
        notifyPropertyChanged(BR.outpatientPlatformPharmacy);
        notifyPropertyChanged(BR.hisPharmacy);
        notifyPropertyChanged(BR.hisMedicationOrder);
        notifyPropertyChanged(BR.outpatientHisPrescription);
        notifyPropertyChanged(BR.prescriptionTopTitle);
    }

    public String getOrderProviderId() {
        return orderProviderId;
    }

    public void setOrderProviderId(String orderProviderId) {
        this.orderProviderId = orderProviderId;
    }

    /**
     * hisChineseOrder combines this flag with isFromMall, so it must be refreshed as well.
     */
    public void setChineseMedicine(boolean chineseMedicine) {
        this.chineseMedicine = chineseMedicine;
        notifyPropertyChanged(BR.chineseMedicine);
        notifyPropertyChanged(BR.hisChineseOrder);
    }

    public int getSaleOrderStatusId() {
        return saleOrderStatusId;
    }

    public void setSaleOrderStatusId(int saleOrderStatusId) {
        this.saleOrderStatusId = saleOrderStatusId;
    }

    public String getReviewProviderName() {
        return reviewProviderName;
    }

    public void setReviewProviderName(String reviewProviderName) {
        this.reviewProviderName = reviewProviderName;
    }

    public int getMedicationOrderType() {
        return medicationOrderType;
    }

    public void setMedicationOrderType(int medicationOrderType) {
        this.medicationOrderType = medicationOrderType;
    }

    public String getOrganizationGroupId() {
        return organizationGroupId;
    }

    public void setOrganizationGroupId(String organizationGroupId) {
        this.organizationGroupId = organizationGroupId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getOrderProviderName() {
        return orderProviderName;
    }

    public void setOrderProviderName(String orderProviderName) {
        this.orderProviderName = orderProviderName;
    }

    public String getSubDepartmentName() {
        return subDepartmentName;
    }

    public void setSubDepartmentName(String subDepartmentName) {
        this.subDepartmentName = subDepartmentName;
    }

    @Bindable
    public int getSynHisStatusId() {
        return synHisStatusId;
    }

    /**
     * Status 6 drives hisSynFail, and hisSynFail feeds prescriptionExpired, so both are refreshed.
     */
    public void setSynHisStatusId(int synHisStatusId) {
        this.synHisStatusId = synHisStatusId;
        notifyPropertyChanged(BR.synHisStatusId);
        notifyPropertyChanged(BR.hisSynFail);
        notifyPropertyChanged(BR.prescriptionExpired);
    }

    @Bindable
    public String getVisitTypeId() {
        return visitTypeId;
    }

    /**
     * The visit type feeds the chronic, outpatient and convenient checks and everything built on
     * them. That includes the top title and the HIS order flags, so each dependent property is
     * notified.
     */
    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
        notifyPropertyChanged(BR.visitTypeId);
        notifyPropertyChanged(BR.chronicVisit);
        notifyPropertyChanged(BR.prescriptionTopTitle);
        notifyPropertyChanged(BR.chronicVisitStarted);
        notifyPropertyChanged(BR.chronicVisitNormal);
        notifyPropertyChanged(BR.chronicVisitNotStart);
        notifyPropertyChanged(BR.outpatientVisit);
        notifyPropertyChanged(BR.outpatientPlatformPharmacy);
        notifyPropertyChanged(BR.outpatientHisPrescription);
        notifyPropertyChanged(BR.convenientVisit);
        notifyPropertyChanged(BR.hisMedicationOrder);
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
    }


    public String getVisitNotePDFTitle() {
        return visitNotePDFTitle;
    }

    public void setVisitNotePDFTitle(String visitNotePDFTitle) {
        this.visitNotePDFTitle = visitNotePDFTitle;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getDisplayedExpirationDate() {
        return displayedExpirationDate;
    }

    public void setDisplayedExpirationDate(String displayedExpirationDate) {
        this.displayedExpirationDate = displayedExpirationDate;
    }

    public String getDispenseProviderName() {
        return dispenseProviderName;
    }

    public void setDispenseProviderName(String dispenseProviderName) {
        this.dispenseProviderName = dispenseProviderName;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public void setInstructionList(List<String> instructionList) {
        this.instructionList = instructionList;
    }

    public void setMedicationOrderGroupId(String medicationOrderGroupId) {
        this.medicationOrderGroupId = medicationOrderGroupId;
    }

    public void setVisitDescription(String visitDescription) {
        this.visitDescription = visitDescription;
    }

    public void setMedicationInstructionUrl(String medicationInstructionUrl) {
        this.medicationInstructionUrl = medicationInstructionUrl;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    @Override
    public int getDataId(int type) {
        // The type argument is ignored. Both layouts bind this object to the same variable.
        return BR.prescription;
    }

    @Override
    public int getLayoutId(int type) {
        // Unknown types return 0 rather than throwing, so the caller must pass one of the two
        // TYPE_ constants.
        switch (type) {
            case TYPE_PATIENT:
                return R.layout.item_prescription;
            case TYPE_PATIENT_CHRONIC_VISIT:
                return R.layout.item_patient_chronic_visit;
            default:
                return 0;
        }
    }


    public String getOrganizationId() {
        return organizationId;
    }


    public String getVisitId() {
        return visitId;
    }


    public String getPatientName() {
        return patientName;
    }


    public String getPatientGender() {
        return patientGender;
    }


    public String getPatientAge() {
        return patientAge;
    }


    public String getVisitReason() {
        return visitReason;
    }


    public List<String> getInstructionList() {
        return instructionList;
    }


    public String getMedicationOrderGroupId() {
        return medicationOrderGroupId;
    }


    public String getVisitDescription() {
        return visitDescription;
    }


    public String getMedicationInstructionUrl() {
        return medicationInstructionUrl;
    }


    public String getPatientId() {
        return patientId;
    }


    public String getOrderDate() {
        return orderDate;
    }

    public String getDisplayOrderDate() {
        // Returns null when orderDate is null or only whitespace. Otherwise the trimmed value is
        // formatted with the pattern "yyyy-MM-dd" by DateUtils.formatDateTime, so padding around
        // the stored value never reaches the formatter.
        return ((getOrderDate() == null || TextUtils.isEmpty(getOrderDate().trim())) ? null : DateUtils.formatDateTime(getOrderDate().trim(), "yyyy-MM-dd"));
    }

    public String getPatientResidentId() {
        return patientResidentId;
    }

    public void setPatientResidentId(String patientResidentId) {
        this.patientResidentId = patientResidentId;
    }

    @Bindable
    public String getVoidReason() {
        return voidReason;
    }

    /**
     * An invalid prescription shows its void reason, so showReason depends on this field.
     */
    public void setVoidReason(String voidReason) {
        this.voidReason = voidReason;
        notifyPropertyChanged(BR.voidReason);
        notifyPropertyChanged(BR.showReason);
    }

    public String getDisplayPrescriptionId() {
        // The external id wins whenever it is non-empty. For example, an empty external id with
        // internal id "A" returns "A", and external "B" with internal "A" returns "B".
        if (TextUtils.isEmpty(externalMedicationOrderGroupId)) {
            return medicationOrderGroupId;
        } else {
            return externalMedicationOrderGroupId;
        }
    }

    public String getPrimaryProviderName() {
        return primaryProviderName;
    }

    public void setPrimaryProviderName(String primaryProviderName) {
        this.primaryProviderName = primaryProviderName;
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        this.organizationUnitName = organizationUnitName;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }

    public List<ItemPrescriptionDrug> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<ItemPrescriptionDrug> drugList) {
        this.drugList = drugList;
    }

    public String getDiagnosisNameCN() {
        return diagnosisNameCN;
    }

    public void setDiagnosisNameCN(String diagnosisNameCN) {
        this.diagnosisNameCN = diagnosisNameCN;
    }

    public List<ItemRelatedMedicationOrderGroup> getMedicationOrderGroupList() {
        return medicationOrderGroupList;
    }

    public void setMedicationOrderGroupList(List<ItemRelatedMedicationOrderGroup> medicationOrderGroupList) {
        this.medicationOrderGroupList = medicationOrderGroupList;
    }

    public boolean hasMedicalInsurance() {
        // Stops at the first related group that reports insurance. With no groups, the answer is
        // false.
        if (CollectionUtils.isEmptyList(medicationOrderGroupList)) {
            return false;
        }
        boolean hasMedicalInsurance = false;
        for (ItemRelatedMedicationOrderGroup item : medicationOrderGroupList) {
            if (item.hasMedicalInsurance()) {
                hasMedicalInsurance = true;
                break;
            }
        }
        return hasMedicalInsurance;
    }

    /**
     * Bill attached to the prescription. Only billStatusId is read in this class, where status 3
     * marks the unpaid case.
     */
    public static class ExternalBill {
        private String billId;
        private String billExpirationDateTime;
        private int billStatusId;

        public String getBillId() {
            return billId;
        }

        public String getBillExpirationDateTime() {
            return billExpirationDateTime;
        }

        public int getBillStatusId() {
            return billStatusId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public void setBillExpirationDateTime(String billExpirationDateTime) {
            this.billExpirationDateTime = billExpirationDateTime;
        }

        public void setBillStatusId(int billStatusId) {
            this.billStatusId = billStatusId;
        }
    }

    @Bindable
    public String getOrderStatusId() {
        return orderStatusId;
    }

    /**
     * The order status drives the review id, the refuse, invalid and expired flags, and whether a reason is
     * shown, so each of them is notified.
     */
    public void setOrderStatusId(String orderStatusId) {
        this.orderStatusId = orderStatusId;
        notifyPropertyChanged(BR.orderStatusId);
        notifyPropertyChanged(BR.prescriptionReviewID);
        notifyPropertyChanged(BR.prescriptionReviewRefuse);
        notifyPropertyChanged(BR.prescriptionInvalid);
        notifyPropertyChanged(BR.prescriptionExpired);
        notifyPropertyChanged(BR.showReason);
    }

    @Bindable
    public String getReviewStatusId() {
        return reviewStatusId;
    }

    /**
     * Review status feeds both the combined review code and the refusal flag.
     */
    public void setReviewStatusId(String reviewStatusId) {
        this.reviewStatusId = reviewStatusId;
        notifyPropertyChanged(BR.reviewStatusId);
        notifyPropertyChanged(BR.prescriptionReviewID);
        notifyPropertyChanged(BR.prescriptionReviewRefuse);
    }

    @Bindable
    public String getSecondReviewStatusId() {
        return secondReviewStatusId;
    }

    /**
     * The second review status takes part in the same review-code branches as the first, so the
     * same two derived flags are notified.
     */
    public void setSecondReviewStatusId(String secondReviewStatusId) {
        this.secondReviewStatusId = secondReviewStatusId;
        notifyPropertyChanged(BR.secondReviewStatusId);
        notifyPropertyChanged(BR.prescriptionReviewID);
        notifyPropertyChanged(BR.prescriptionReviewRefuse);
    }

    @Bindable
    public boolean isFromMall() {
        return isFromMall;
    }

    /**
     * The mall flag suppresses hisChineseOrder, so that flag is refreshed too.
     */
    public void setFromMall(boolean fromMall) {
        isFromMall = fromMall;
        notifyPropertyChanged(BR.fromMall);
        notifyPropertyChanged(BR.hisChineseOrder);
    }

    public String getSaleOrderGroupId() {
        return saleOrderGroupId;
    }

    public void setSaleOrderGroupId(String saleOrderGroupId) {
        this.saleOrderGroupId = saleOrderGroupId;
    }

    @Bindable
    public String getDisplayPatientInfo() {
        StringBuilder displayInfo = new StringBuilder();
        if (!TextUtils.isEmpty(getPatientName())) {
            displayInfo.append(getPatientName()).append("　");
        }
        if (!TextUtils.isEmpty(getPatientGender())) {
            displayInfo.append(getPatientGender()).append("　");
        }
        if (!TextUtils.isEmpty(getPatientAge())) {
            displayInfo.append(getPatientAge()).append("　");
        }
        return displayInfo.toString();
    }

    public String getDisplayProviderInfoForPatient() {
        // With no provider name, returns the sub-department alone, which may be null. Otherwise
        // the two are joined by a full-width space, and a null sub-department is rendered by
        // string concatenation as the text null.
        if (TextUtils.isEmpty(getOrderProviderName())) {
            return getSubDepartmentName();
        } else {
            return getOrderProviderName() + "　" + getSubDepartmentName();
        }
    }

    public String getDisplayInstruction() {
        // Returns null for an empty list. Otherwise every entry, including the last, is followed
        // by a newline, so ["a","b"] gives "a\nb\n".
        if (CollectionUtils.isEmptyList(getInstructionList())) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder();
            for (String item : this.getInstructionList()) {
                builder.append(item);
                builder.append("\n");
            }
            return builder.toString();
        }
    }

    @Bindable
    public String getPrescriptionTopTitle() {
        // Chronic visits and outpatient HIS prescriptions use the organization unit name as their
        // title. All other records use the visit note PDF title.
        if (!isChronicVisit() && !isOutpatientHisPrescription()) {
            return getVisitNotePDFTitle();
        }
        return getOrganizationUnitName();
    }

    public String getPrescriptionGroupStatus(Context context) {
        //门诊平台药房、门诊HIS处方及HIS同步失败时无状态
        if (isOutpatientPlatformPharmacy() ||
                isOutpatientHisPrescription() ||
                isHisSynFail()) {
            return null;
        }
        // Maps each review code from getPrescriptionReviewID to a string resource. Code 0 and any
        // unlisted code yield null, which means no status is shown.
        switch (getPrescriptionReviewID()) {
            case 100:
                return context.getString(R.string.prescription_is_void);
            case 101:
                return context.getString(R.string.prescription_provider_wait_to_review);
            case 102:
                return context.getString(R.string.medication_provider_wait_to_review);
            case 103:
                return context.getString(R.string.provider_wait_to_second_review);
            case 104:
                return context.getString(R.string.prescription_review_accept);
            case 105:
                return context.getString(R.string.prescription_review_refuse);
            case 106:
                return context.getString(R.string.prescription_review_cancel);
            default:
                return null;
        }
    }

    /**
     * 4为审核通过
     * 5为审核不通过
     * 6为已取消
     */
    @Bindable
    public int getPrescriptionReviewID() {
        // Branches are tested in order and the first match wins. Order status "7" (invalid) beats
        // everything, then order status "3". Then a "5" in any of the three statuses returns 105
        // before the waiting, cancel or accepted codes are considered.
        if (isPrescriptionInvalid()) {
            return 100;
        } else if (TextUtils.equals(getOrderStatusId(), "3")) {
            return 101;
        } else if (TextUtils.equals(getOrderStatusId(), "5") ||
                TextUtils.equals(getReviewStatusId(), "5") ||
                TextUtils.equals(getSecondReviewStatusId(), "5")) {
            return 105;
        } else if (TextUtils.equals(getOrderStatusId(), "4") && TextUtils.equals(getReviewStatusId(), "3")) {
            // Waiting codes need order status "4". Review "3" gives 102. Review "4" together with
            // second review "3" gives 103.
            return 102;
        } else if (TextUtils.equals(getOrderStatusId(), "4") && TextUtils.equals(getReviewStatusId(), "4") && TextUtils.equals(getSecondReviewStatusId(), "3")) {
            return 103;
        } else if (TextUtils.equals(getOrderStatusId(), "6") ||
                TextUtils.equals(getReviewStatusId(), "6") ||
                TextUtils.equals(getSecondReviewStatusId(), "6")) {
            return 106;
        } else if (TextUtils.equals(getOrderStatusId(), "4") &&
                (TextUtils.equals(getReviewStatusId(), "4") ||
                        TextUtils.isEmpty(getReviewStatusId()) ||
                        TextUtils.equals(getReviewStatusId(), "1"))) {
            return 104;
        }
        //其它状态都不显示
        return 0;
    }

    @Bindable
    public String getReviewComment() {
        return reviewComment;
    }

    public void setReviewComment(String reviewComment) {
        // A refused prescription shows its review comment, so showReason depends on this field.
        this.reviewComment = reviewComment;
        notifyPropertyChanged(BR.reviewComment);
        notifyPropertyChanged(BR.showReason);
    }

    @Bindable
    public boolean isVoidEnabled() {
        return isVoidEnabled;
    }

    public void setVoidEnabled(boolean voidEnabled) {
        isVoidEnabled = voidEnabled;
        notifyPropertyChanged(BR.voidEnabled);
    }

    @Bindable
    public boolean isPrescriptionReviewRefuse() {
        // Also true when only the order status is "5". It is false whenever order status is "7",
        // because code 100 is checked first. For example, order "7" with review "5" is not a
        // refusal.
        return getPrescriptionReviewID() == 105;
    }


    @Bindable
    public boolean isConvenientVisit() {
        return TextUtils.equals(getVisitTypeId(), "15");
    }

    @Bindable
    public boolean isOutpatientVisit() {
        return TextUtils.equals(getVisitTypeId(), "3");
    }

    @Bindable
    public boolean isChineseMedicine() {
        return chineseMedicine;
    }

    @Bindable
    public boolean isChronicVisit() {
        return TextUtils.equals(getVisitTypeId(), "29");
    }

    @Bindable
    public boolean isChronicVisitNormal() {
        // The apply status matters only when the visit type is "29". For any other visit type, all
        // three chronic flags are false whatever applyStatusId holds.
        return isChronicVisit() && TextUtils.equals(getApplyStatusId(), "0");
    }

    @Bindable
    public boolean isChronicVisitNotStart() {
        return isChronicVisit() && TextUtils.equals(getApplyStatusId(), "1");
    }

    @Bindable
    public boolean isChronicVisitStarted() {
        return isChronicVisit() && TextUtils.equals(getApplyStatusId(), "2");
    }

    public boolean isMultiPrescription() {
        // True only for two or more related groups. A null list, an empty list or a single group
        // all give false.
        if (medicationOrderGroupList != null && medicationOrderGroupList.size() > 1) {
            return true;
        } else {
            return false;
        }
    }

    @Bindable
    public boolean isOutpatientPlatformPharmacy() {
        // Requires both visit type "3" and source "501700003". Either alone is not enough.
        return isOutpatientVisit() && TextUtils.equals(getMedicationSourceId(), "501700003");
    }

    @Bindable
    public boolean isOutpatientHisPrescription() {
        // True only for source "501700001" combined with visit type "4". isHisMedicationOrder
        // covers the same source with every other visit type, so the two flags never both hold
        // through the source branch.
        if (isHisPharmacy()) {
            return TextUtils.equals(getVisitTypeId(), "4");
        } else {
            return false;
        }
    }

    @Bindable
    public boolean isMedicationGroupExpired() {
        return medicationGroupExpired;
    }

    /**
     * Expiry depends on this flag, so prescriptionExpired is refreshed along with it.
     */
    public void setMedicationGroupExpired(boolean medicationGroupExpired) {
        this.medicationGroupExpired = medicationGroupExpired;
        notifyPropertyChanged(BR.medicationGroupExpired);
        notifyPropertyChanged(BR.prescriptionExpired);
    }

    @Bindable
    public boolean isHisPharmacy() {
        return TextUtils.equals(getMedicationSourceId(), "501700001");
    }

    @Bindable
    public boolean isHisSynFail() {
        return getSynHisStatusId() == 6;
    }

    @Bindable
    public boolean isHisChineseOrder() {
        // Requires the Chinese medicine flag set and the mall flag clear.
        return !isFromMall() && isChineseMedicine();
    }

    @Bindable
    public boolean isHisMedicationOrder() {
        // True for source "501700001" on any visit type except "4", or for visit type "15"
        // whatever the source.
        return (isHisPharmacy() &&
                !TextUtils.equals(getVisitTypeId(), "4"))
                || isConvenientVisit();
    }

    @Bindable
    public boolean isPrescriptionExpired() {
        // Any one of group expiry, HIS sync failure or invalid order status is enough.
        return isMedicationGroupExpired() || isHisSynFail() || isPrescriptionInvalid();
    }

    public boolean isHisOrderUnSubmit() {
        // Review code 104 cannot occur together with order status "7", so the expiry check here
        // only filters out group expiry and HIS sync failure. The sale order status must also be
        // 3.
        return isHisMedicationOrder() && !isPrescriptionExpired() &&
                getPrescriptionReviewID() == 104 && getSaleOrderStatusId() == 3;
    }

    /**
     * 已审核，未支付
     */
    public boolean isExternalPharmacyOrderUnPay() {
        // The null check on the bill runs before getBillStatusId thanks to short-circuit
        // evaluation, so a missing bill gives false without an exception. All of these must hold:
        // not expired, review code 104, bill status 3, order type 0.
        return !isPrescriptionExpired() &&
                (getPrescriptionReviewID() == 104 &&
                        getPatientBill() != null &&
                        getPatientBill().getBillStatusId() == 3 &&
                        getMedicationOrderType() == 0);
    }

    @Bindable
    public boolean isPrescriptionInvalid() {
        // Order status "7" is the only input. It is also the first branch of
        // getPrescriptionReviewID and one of the expiry causes.
        return TextUtils.equals(getOrderStatusId(), "7");
    }

    public boolean isShowReason() {
        // A reason shows for a refusal with a review comment, or for an invalid prescription with
        // a void reason. The two cases cannot both hold, because order status "7" makes the review
        // code 100 rather than 105.
        return (isPrescriptionReviewRefuse() && !TextUtils.isEmpty(getReviewComment())) ||
                (isPrescriptionInvalid() && !TextUtils.isEmpty(getVoidReason()));
    }


    @Bindable
    public boolean isExternalPharmacy() {
        // Source "501700004" is the only value tested. It also selects the tags returned by
        // getPatientExternalTag and getPatientPrescriptionTag.
        return TextUtils.equals(getMedicationSourceId(), "501700004");
    }


    public int getExternalBillStatus() {
        // A missing bill reports 0, the same value as a bill whose status is 0, so callers cannot
        // tell the two apart from this result.
        return getPatientBill() == null ? 0 : getPatientBill().getBillStatusId();
    }


    public String getPatientExternalTag() {
        // Returns the visit type name only for source "501700004". Any other source gives null.
        if (isExternalPharmacy()) {
            return getVisitTypeName();
        }
        return null;
    }

    public String getPatientPrescriptionTag(Context context) {
        // The mall check comes first, so a record that is both from the mall and from source
        // "501700004" gets the mall label. Records matching neither check fall back to the visit
        // type name.
        if (isFromMall() || TextUtils.equals(getMedicationSourceId(), "501700002")) {
            return context.getString(R.string.provider_cloud_mall_review_label);
        }
        if (isExternalPharmacy()) {
            return context.getString(R.string.hospital_shop_tag);
        }
        return getVisitTypeName();
    }

    public String getPatientChronicVisitStatus(Context context) {
        // Unlike the bindable chronic flags, this does not check the visit type. Any record with
        // apply status "0", "1" or "2" gets a label. The empty check also keeps a null value out
        // of the string switch, which would otherwise throw.
        if (TextUtils.isEmpty(getApplyStatusId())) {
            return null;
        }
        switch (getApplyStatusId()) {
            case "0":
                return context.getString(R.string.chronic_visit_normal);
            case "1":
                return context.getString(R.string.chronic_visit_un_started);
            case "2":
                return context.getString(R.string.chronic_visit_started);
            default:
                return null;
        }
    }

}
