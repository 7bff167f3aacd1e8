/*
 * Holds one prescription group under pharmacist review and derives the texts and flags its list
 * row binds to. The group passes through a first review and a second review. The adapter gets the
 * row layout from getLayoutId for TYPE_SHOP_REVIEW and binds the object as BR.itemData. Status
 * checks compare reviewStatus and secondReviewStatus with the string codes declared at the top.
 * defCheckReview is the only field whose setter notifies bindings, and it gates the second-review
 * parts of isRefuse and isShowMedicationProviderName.
 */
package com.module.data.model.prescription.shop;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import java.util.Arrays;

import com.module.entities.BR;

/**
 * 处方审核
 */

public class ItemShopPrescriptionReview extends BaseObservable implements BindingItem {

    /**
     * 审核完成
     */
    public static final String REVIEW_STATUS_COMPLETED = "4";

    /**
     * 拒绝修改
     */
    public static final String REVIEW_STATUS_REFUSE_TO_MODIFY = "5";

    /**
     * 撤销处方
     */
    public static final String REVIEW_STATUS_REVOCATION = "6";

    /**
     * 处方来源：云药房
     */
    public static final String MEDICATION_SOURCE_CLOUD_PHARMACY= "501700002";

    /**
     * 处方来源：三甲
     */
    public static final String MEDICATION_SOURCE_HOSPITAL= "501700004";

    /**
     * 处方审核
     */
    public static final int TYPE_SHOP_REVIEW = 1;

    private String patientName;
    /**
     * Compared with the REVIEW_STATUS_* codes, so it must hold the bare code string such as "4";
     * any other value, including null, counts as not completed.
     */
    private String reviewStatus;
    /**
     * Either this flag or a medicationSourceId equal to MEDICATION_SOURCE_CLOUD_PHARMACY makes
     * getDisplayPharmacySource return the cloud label.
     */
    private boolean cloudPharmacy;
    private String reviewComment;//审核备注
    private String orderDate;//开方日期
    private String orderDateTime;
    private String reviewDateTime;//审核时间
    /**
     * Uses the same code set as reviewStatus and is read by isCheckReviewCompleted, isRefuse and
     * isShowMedicationProviderName.
     */
    private String secondReviewStatus;//二审状态
    private String secondReviewComment;//二审备注
    private String secondReviewDateTime;//二审时间
    private String orderProviderName;//开方人
    private String reviewProviderName;//审核人
    private String medicationOrderGroupId;
    private String medicationOrderGroupSource;//处方组来源
    private String medicationSourceId;
    /**
     * Each entry becomes one segment of the joined text built by getDisplayMedicationOrder.
     */
    private String[] medicationOrderList;//处方内容列表
    private String diagnosis;//疾病诊断
    private boolean medicationGroupExpired;//处方组是否已过期
    /**
     * Starts false, which disables the second-review branch of isRefuse and keeps
     * isShowMedicationProviderName false until setDefCheckReview(true) is called.
     */
    private boolean defCheckReview = false;

    /**
     * Only TYPE_SHOP_REVIEW has a layout; every other view type gets 0.
     */
    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_SHOP_REVIEW:
                return R.layout.item_prescription_review;
            default:
                return 0;
        }
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemData;
    }

    @Override
    public String toString() {
        return "ItemShopPrescriptionReview{" +
                "medicationOrderGroupId='" + medicationOrderGroupId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", cloudPharmacy=" + cloudPharmacy +
                ", medicationOrderGroupSource='" + medicationOrderGroupSource + '\'' +
                ", diagnosis='" + diagnosis + '\'' +
                ", medicationOrderList=" + Arrays.toString(medicationOrderList) +
                ", orderProviderName='" + orderProviderName + '\'' +
                ", medicationGroupExpired=" + medicationGroupExpired +
                ", reviewStatus='" + reviewStatus + '\'' +
                ", reviewComment='" + reviewComment + '\'' +
                ", orderCreateDate='" + orderDate + '\'' +
                ", orderCreateDateTime='" + orderDateTime + '\'' +
                ", reviewDateTime='" + reviewDateTime + '\'' +
                ", secondReviewStatus='" + secondReviewStatus + '\'' +
                ", secondReviewComment='" + secondReviewComment + '\'' +
                ", secondReviewDateTime='" + secondReviewDateTime + '\'' +
                ", reviewProviderName=" + reviewProviderName +
                '}';
    }

    /**
     * Joins the order entries with the ideographic comma "、" and then drops the single trailing
     * separator, so ["A", "B"] gives "A、B". A null or empty array leaves the builder empty, and
     * the result is "".
     */
    @Bindable
    public String getDisplayMedicationOrder(){
        StringBuilder textBuilder = new StringBuilder();
        if (medicationOrderList != null && medicationOrderList.length > 0) {
            for (String order : medicationOrderList) {
                textBuilder.append(order);
                textBuilder.append("、");
            }
        }

        if (!TextUtils.isEmpty(textBuilder)) {
            if (textBuilder.toString().endsWith("、")) {
                return textBuilder.substring(0, textBuilder.length() - 1);
            }
        }

        return textBuilder.toString();
    }

    /**
     * Reformats whichever stored timestamp the caller passes into the pattern "yyyy-MM-dd HH:mm".
     * Parsing of the input string is left to DateUtils.formatDateTime.
     */
    public String getDisplayTime(String dateTime){
        return  DateUtils.formatDateTime(dateTime,"yyyy-MM-dd HH:mm");
    }

    /**
     * The cloud check runs first, so a row flagged cloudPharmacy shows the cloud label even when
     * medicationSourceId equals MEDICATION_SOURCE_HOSPITAL. A source id matching neither constant
     * returns null.
     */
    public String getDisplayPharmacySource(Context context) {

        if (isCloudPharmacy() || TextUtils.equals(medicationSourceId,MEDICATION_SOURCE_CLOUD_PHARMACY)) {
            return context.getString(R.string.provider_cloud_mall_review_label);
        } else if (TextUtils.equals(medicationSourceId,MEDICATION_SOURCE_HOSPITAL)) {
            return context.getString(R.string.hospital_shop_tag);
        }

        return null;
    }

    /**
     * The case literals "5", "4" and "6" equal REVIEW_STATUS_REFUSE_TO_MODIFY,
     * REVIEW_STATUS_COMPLETED and REVIEW_STATUS_REVOCATION, so the same method can label either
     * reviewStatus or secondReviewStatus. Any other code returns null. status must not be null,
     * because a switch on a null String throws NullPointerException.
     */
    public String getPrescriptionGroupStatus(Context context,String status){
        switch (status){
            case "5":
                return context.getString(R.string.prescription_review_refuse);

            case "4":
                return context.getString(R.string.prescription_review_accept);

            case "6":
                return context.getString(R.string.prescription_review_cancel);

            default:
                return null;
        }
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getMedicationOrderGroupId() {
        return medicationOrderGroupId;
    }

    public String getMedicationOrderGroupSource() {
        return medicationOrderGroupSource;
    }

    public String[] getMedicationOrderList() {
        return medicationOrderList;
    }

    public String getMedicationSourceId() {
        return medicationSourceId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public String getOrderProviderName() {
        return orderProviderName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public String getReviewDateTime() {
        return reviewDateTime;
    }

    public String getReviewProviderName() {
        return reviewProviderName;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public String getSecondReviewComment() {
        return secondReviewComment;
    }

    public String getSecondReviewDateTime() {
        return secondReviewDateTime;
    }

    public String getSecondReviewStatus() {
        return secondReviewStatus;
    }

    @Bindable
    public boolean isDefCheckReview() {
        return defCheckReview;
    }

    public void setDefCheckReview(boolean defCheckReview) {
        this.defCheckReview = defCheckReview;
        notifyPropertyChanged(BR.defCheckReview);
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    public boolean isMedicationGroupExpired() {
        return medicationGroupExpired;
    }

    public void setMedicationGroupExpired(boolean medicationGroupExpired) {
        this.medicationGroupExpired = medicationGroupExpired;
    }

    public void setMedicationOrderGroupId(String medicationOrderGroupId) {
        this.medicationOrderGroupId = medicationOrderGroupId;
    }

    public void setMedicationOrderGroupSource(String medicationOrderGroupSource) {
        this.medicationOrderGroupSource = medicationOrderGroupSource;
    }

    public void setMedicationOrderList(String[] medicationOrderList) {
        this.medicationOrderList = medicationOrderList;
    }

    public void setMedicationSourceId(String medicationSourceId) {
        this.medicationSourceId = medicationSourceId;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderProviderName(String orderProviderName) {
        this.orderProviderName = orderProviderName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public void setReviewDateTime(String reviewDateTime) {
        this.reviewDateTime = reviewDateTime;
    }

    public void setReviewProviderName(String reviewProviderName) {
        this.reviewProviderName = reviewProviderName;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setSecondReviewComment(String secondReviewComment) {
        this.secondReviewComment = secondReviewComment;
    }

    public void setSecondReviewDateTime(String secondReviewDateTime) {
        this.secondReviewDateTime = secondReviewDateTime;
    }

    public void setSecondReviewStatus(String secondReviewStatus) {
        this.secondReviewStatus = secondReviewStatus;
    }

    /**
     * True when the second review has reached one of three final codes: completed, refused for
     * modification or revoked. isReviewCompleted applies the same test to the first review.
     */
    @Bindable
    public boolean isCheckReviewCompleted() {
        return TextUtils.equals(secondReviewStatus, REVIEW_STATUS_COMPLETED) ||
                TextUtils.equals(secondReviewStatus, REVIEW_STATUS_REFUSE_TO_MODIFY) ||
                TextUtils.equals(secondReviewStatus, REVIEW_STATUS_REVOCATION);
    }

    @Bindable
    public boolean isReviewCompleted() {
        return TextUtils.equals(reviewStatus, REVIEW_STATUS_COMPLETED) ||
                TextUtils.equals(reviewStatus, REVIEW_STATUS_REFUSE_TO_MODIFY) ||
                TextUtils.equals(reviewStatus, REVIEW_STATUS_REVOCATION);
    }

    /**
     * True when either review left a non-empty comment, whatever the statuses are.
     */
    @Bindable
    public boolean isShowRefuseReason() {
        return !TextUtils.isEmpty(secondReviewComment) || !TextUtils.isEmpty(reviewComment);
    }

    /**
     * Because && binds tighter than ||, this reads as (defCheckReview and second review refused)
     * or first review refused. A first-review refusal therefore counts even when defCheckReview is
     * false, while a second-review refusal counts only once defCheckReview is true. For example,
     * reviewStatus "4", secondReviewStatus "5" and defCheckReview false give false.
     */
    @Bindable
    public boolean isRefuse() {
        return defCheckReview && TextUtils.equals(secondReviewStatus, REVIEW_STATUS_REFUSE_TO_MODIFY)
                || TextUtils.equals(reviewStatus, REVIEW_STATUS_REFUSE_TO_MODIFY);
    }

    /**
     * Requires all three conditions: defCheckReview true, secondReviewStatus exactly "3", and the
     * first review at REVIEW_STATUS_COMPLETED.
     */
    @Bindable
    public boolean isShowMedicationProviderName() {
        return defCheckReview && TextUtils.equals(secondReviewStatus, "3")
                && TextUtils.equals(reviewStatus, REVIEW_STATUS_COMPLETED);

    }

    public boolean isCloudPharmacy() {
        return cloudPharmacy;
    }

    public void setCloudPharmacy(boolean cloudPharmacy) {
        this.cloudPharmacy = cloudPharmacy;
    }
}
