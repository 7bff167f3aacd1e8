/*
 * Holds one cloud-mall review entry for a data-bound list: patient, visit, prescriber and order
 * fields, plus the drug, diagnosis and file lists. The list adapter uses getLayoutId and getDataId
 * from BindingItem to pick the layout to inflate and the binding variable that receives this
 * object. Two derived flags, isReviewAccept and isOrderHasBeenReviewing, are computed from
 * orderStatusXID and visitStatusId. Only the setters of those two fields raise change
 * notifications, so bound views refresh only when one of them changes. getDisplayReviewDrugs and
 * getDisplayReviewStatus turn the raw fields into display text.
 */
package com.module.data.model.prescription;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.CollectionUtils;

import com.module.entities.BR;

import colorbinding.BindingItem;

import java.util.List;

public class ItemCloudMallReview extends BaseObservable implements BindingItem {
    /**
     * Item type accepted by getLayoutId; any other type yields layout 0.
     */
    public static final int TYPE_PROVIDER_CLOUD_MALL_REVIEW = 1;

    private String orderDateTime;
    private String patientId;
    private String patientBirthDate;
    private String patientPhoneNumber;
    private String patientPhotoUrl;
    private String patientName;
    private String patientGender;
    private String orderProviderXID;
    private List<ItemSaleOrderMedication> drugList;
    private String visitReason;
    private String createDateTime;
    private String orderProviderName;
    private List<String> diagnosisList;
    private String orderStatusComment;
    private String medicationOrderGroupXID;
    /**
     * Read by getDisplayReviewStatus and isReviewAccept, so change it through setOrderStatusXID to
     * keep bound views in step.
     */
    private String orderStatusXID;
    private int patientAge;
    private String visitXID;
    private String diagnosisListName;
    private String visitReasonComment;
    private String shopName;
    private List<String> fileList;
    /**
     * Its getter returns "" instead of null.
     */
    private String cloudPharmacyReviewAccessType;
    private boolean visitHasBeenReceived;
    /**
     * A value of "107" makes isOrderHasBeenReviewing true, which in turn lets order status "3"
     * show the reviewing label.
     */
    private String visitStatusId;


    /**
     * Joins every drug as name, "X", quantity, with "、" between entries; for drug A with quantity
     * 2 and drug B with quantity 1 the result is "AX2、BX1". Returns null when the list is null or
     * empty, or when no entry has a display name.
     */
    public String getDisplayReviewDrugs() {
        if (CollectionUtils.isEmptyList(drugList)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < drugList.size(); i++) {
            ItemSaleOrderMedication itemSaleOrderMedication = drugList.get(i);
            // Null entries and entries without a display name are skipped, so they add neither
            // text nor a separator.
            if (itemSaleOrderMedication == null || TextUtils.isEmpty(itemSaleOrderMedication.getDisplayDrugName())) {
                continue;
            }
            stringBuilder.append(itemSaleOrderMedication.getDisplayDrugName());
            stringBuilder.append("X");
            stringBuilder.append(itemSaleOrderMedication.getQuantity());
            stringBuilder.append("、");
        }
        // Each appended entry ends with the one-character separator, so dropping the last
        // character removes only the trailing "、".
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        return null;
    }

    /**
     * Maps orderStatusXID to a localized label: "4" gives the accept string, "6" the refuse
     * string, "3" the reviewing string only while visitStatusId is "107", and any other value
     * null. orderStatusXID must be non-null here, because a switch on a null String throws
     * NullPointerException.
     */
    public String getDisplayReviewStatus(Context context) {
        switch (orderStatusXID) {
            case "4":
                return context.getString(R.string.provider_cloud_mall_accept);
            case "6":
                return context.getString(R.string.provider_cloud_mall_refuse);
            case "3":
                return isOrderHasBeenReviewing() ? context.getString(R.string.provider_cloud_mall_review_ing) : null;
            default:
                return null;
        }
    }

    /**
     * Bindable so the layout can observe it; setVisitStatusId refreshes it through
     * BR.IS_ORDER_HAS_BEEN_REVIEWING. TextUtils.equals treats a null status as not equal, giving
     * false.
     */
    @Bindable
    public boolean isOrderHasBeenReviewing() {
        return TextUtils.equals(visitStatusId, "107");
    }

    /**
     * True only for status "4", the same code getDisplayReviewStatus labels with the accept
     * string; a null status gives false.
     */
    @Bindable
    public boolean isReviewAccept() {
        return TextUtils.equals(orderStatusXID, "4");
    }

    /**
     * Also notifies the derived IS_REVIEW_ACCEPT property, because isReviewAccept reads this field
     * and its bound value would otherwise stay stale.
     */
    public void setOrderStatusXID(String orderStatusXID) {
        this.orderStatusXID = orderStatusXID;
        notifyPropertyChanged(BR.orderStatusXID);
        notifyPropertyChanged(BR.IS_REVIEW_ACCEPT);
    }

    /**
     * Also notifies IS_ORDER_HAS_BEEN_REVIEWING, the property derived from this field.
     */
    public void setVisitStatusId(String visitStatusId) {
        this.visitStatusId = visitStatusId;
        notifyPropertyChanged(BR.visitStatusId);
        notifyPropertyChanged(BR.IS_ORDER_HAS_BEEN_REVIEWING);
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every field, printing the three lists through their own toString.
        return "ItemCloudMallReview{" +
                "orderDateTime='" + orderDateTime + '\'' +
                ", patientId='" + patientId + '\'' +
                ", patientBirthDate='" + patientBirthDate + '\'' +
                ", patientPhoneNumber='" + patientPhoneNumber + '\'' +
                ", patientPhotoUrl='" + patientPhotoUrl + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientGender='" + patientGender + '\'' +
                ", orderProviderXID='" + orderProviderXID + '\'' +
                ", drugList=" + drugList +
                ", visitReason='" + visitReason + '\'' +
                ", createDateTime='" + createDateTime + '\'' +
                ", orderProviderName='" + orderProviderName + '\'' +
                ", diagnosisList=" + diagnosisList +
                ", orderStatusComment='" + orderStatusComment + '\'' +
                ", medicationOrderGroupXID='" + medicationOrderGroupXID + '\'' +
                ", orderStatusXID='" + orderStatusXID + '\'' +
                ", patientAge=" + patientAge +
                ", visitXID='" + visitXID + '\'' +
                ", diagnosisListName='" + diagnosisListName + '\'' +
                ", visitReasonComment='" + visitReasonComment + '\'' +
                ", shopName='" + shopName + '\'' +
                ", fileList=" + fileList +
                ", cloudPharmacyReviewAccessType='" + cloudPharmacyReviewAccessType + '\'' +
                ", visitHasBeenReceived=" + visitHasBeenReceived +
                ", visitStatusId='" + visitStatusId + '\'' +
                '}';
    }

    /**
     * Null is returned as an empty string, so callers can compare or display it without a null
     * check.
     */
    public String getCloudPharmacyReviewAccessType() {
        return cloudPharmacyReviewAccessType == null ? "" : cloudPharmacyReviewAccessType;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    /**
     * Ignores itemType: every item type binds this object to the same variable.
     */
    @Override
    public int getDataId(int itemType) {
        return BR.CLOUD_MALL_REVIEW_DATA_ID;
    }

    public List<String> getDiagnosisList() {
        return diagnosisList;
    }

    public String getDiagnosisListName() {
        return diagnosisListName;
    }

    public List<ItemSaleOrderMedication> getDrugList() {
        return drugList;
    }

    public List<String> getFileList() {
        return fileList;
    }

    /**
     * Only TYPE_PROVIDER_CLOUD_MALL_REVIEW has a layout; other types return 0.
     */
    @Override
    public int getLayoutId(int itemType) {
        switch (itemType) {
            case TYPE_PROVIDER_CLOUD_MALL_REVIEW:
                return R.layout.item_provider_cloud_mall_review;
            default:
                return 0;
        }
    }

    public String getMedicationOrderGroupXID() {
        return medicationOrderGroupXID;
    }

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public String getOrderProviderName() {
        return orderProviderName;
    }

    public String getOrderProviderXID() {
        return orderProviderXID;
    }

    public String getOrderStatusComment() {
        return orderStatusComment;
    }

    @Bindable
    public String getOrderStatusXID() {
        return orderStatusXID;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getPatientBirthDate() {
        return patientBirthDate;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPhoneNumber() {
        return patientPhoneNumber;
    }

    public String getPatientPhotoUrl() {
        return patientPhotoUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getVisitReasonComment() {
        return visitReasonComment;
    }

    @Bindable
    public String getVisitStatusId() {
        return visitStatusId;
    }

    public String getVisitXID() {
        return visitXID;
    }

    public boolean isVisitHasBeenReceived() {
        return visitHasBeenReceived;
    }

    /**
     * Plain setter with no change notification, like every setter here except setOrderStatusXID
     * and setVisitStatusId.
     */
    public void setCloudPharmacyReviewAccessType(String cloudPharmacyReviewAccessType) {
        this.cloudPharmacyReviewAccessType = cloudPharmacyReviewAccessType;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setDiagnosisList(List<String> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public void setDiagnosisListName(String diagnosisListName) {
        this.diagnosisListName = diagnosisListName;
    }

    /**
     * Stores the caller's list reference as given; getDisplayReviewDrugs reads it on each call, so
     * changes the caller later makes to the same list show up in the next result.
     */
    public void setDrugList(List<ItemSaleOrderMedication> drugList) {
        this.drugList = drugList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public void setMedicationOrderGroupXID(String medicationOrderGroupXID) {
        this.medicationOrderGroupXID = medicationOrderGroupXID;
    }

    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    public void setOrderProviderName(String orderProviderName) {
        this.orderProviderName = orderProviderName;
    }

    public void setOrderProviderXID(String orderProviderXID) {
        this.orderProviderXID = orderProviderXID;
    }

    public void setOrderStatusComment(String orderStatusComment) {
        this.orderStatusComment = orderStatusComment;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientBirthDate(String patientBirthDate) {
        this.patientBirthDate = patientBirthDate;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhoneNumber(String patientPhoneNumber) {
        this.patientPhoneNumber = patientPhoneNumber;
    }

    public void setPatientPhotoUrl(String patientPhotoUrl) {
        this.patientPhotoUrl = patientPhotoUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setVisitHasBeenReceived(boolean visitHasBeenReceived) {
        this.visitHasBeenReceived = visitHasBeenReceived;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public void setVisitReasonComment(String visitReasonComment) {
        this.visitReasonComment = visitReasonComment;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}
