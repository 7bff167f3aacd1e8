/*
 * Holds one review entry for a medical record: a comment, the reviewer's id and name, a status
 * name and a timestamp, all as strings. It also tells a list adapter which layout to inflate and
 * which data-binding variable to fill. An adapter asks getLayoutId for a view type, then binds the
 * item to the variable from getDataId.
 */
package com.module.data.model.medical_record;

import androidx.databinding.BaseObservable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemMedicalRecordQualityTest extends BaseObservable implements BindingItem {

    public static final int TYPE_PROVIDER_MEDICAL_RECORD_DETAIL = 1;

    private String reviewComment;
    private String reviewProviderId;
    private String reviewProviderName;
    private String reviewStatusName;
    private String reviewTimestamp;

    /**
     * The same binding variable is returned for every view type, so the returned layout must
     * declare it.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.quality;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Only TYPE_PROVIDER_MEDICAL_RECORD_DETAIL maps to a layout; any other view type falls
        // through to 0.
        switch (viewType) {
            case TYPE_PROVIDER_MEDICAL_RECORD_DETAIL:
                return R.layout.item_medical_record_review;
        }
        return 0;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public String getReviewProviderId() {
        return reviewProviderId;
    }

    public String getReviewProviderName() {
        return reviewProviderName;
    }

    public String getReviewStatusName() {
        return reviewStatusName;
    }

    public String getReviewTimestamp() {
        return reviewTimestamp;
    }

    /**
     * These setters assign without change notification, so the values should be in place before
     * the item is bound.
     */
    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public void setReviewProviderId(String reviewProviderId) {
        this.reviewProviderId = reviewProviderId;
    }

    public void setReviewProviderName(String reviewProviderName) {
        this.reviewProviderName = reviewProviderName;
    }

    public void setReviewStatusName(String reviewStatusName) {
        this.reviewStatusName = reviewStatusName;
    }

    public void setReviewTimestamp(String reviewTimestamp) {
        this.reviewTimestamp = reviewTimestamp;
    }
}
