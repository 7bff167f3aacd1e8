/*
 * Holds one feedback record with its author, text, contact, media, review result, hospital, type
 * and linked visit. It is bound as BR.feedback into either a patient row layout or a provider row
 * layout. Every setter is a plain assignment and none calls notifyPropertyChanged, so a change
 * made after binding shows only once the row is rebound. getFeedbackXID unwraps the StringValue
 * identifier for callers that need a plain string.
 */
package com.module.data.model.patient.feedback;

import androidx.databinding.BaseObservable;

import com.module.data.R;
import com.module.data.model.organization_group.ItemHospital;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.data.model.provider.ItemService;
import com.module.entities.base.Information;
import com.module.entities.base.StringValue;
import com.module.entities.patient.Patient;
import com.module.entities.provider.Provider;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemFeedback extends BaseObservable implements BindingItem {

    public static final int TYPE_PATIENT = 1;
    public static final int TYPE_PROVIDER = 2;

    /**
     * Wrapped identifier; read the plain value through getFeedbackXID, which returns null when
     * this field is null.
     */
    private StringValue xid;
    private Patient owner;
    private String content;
    private String contact;
    private List<ItemFeedbackMedia> mediaList;
    private Provider<ItemService, ItemStaffOrganizationUnit> reviewer;//审核员
    private String reviewCommon;
    /**
     * Dates and state are kept as raw strings, and nothing in this class parses or checks them.
     */
    private String createDate;
    private String updateDate;
    private String state;
    private ItemHospital organizationUnitGroup;
    private ItemFeedbackType type;
    /**
     * Plain URL strings, kept apart from mediaList, which holds ItemFeedbackMedia objects.
     */
    private List<String> providerMediaUrlList;
    private ItemFeedbackVisit visitInfo;
    private Information feedBack;

    public String getFeedbackXID() {
        return xid == null ? null : xid.getStringValue();
    }

    public void setXid(StringValue xid) {
        this.xid = xid;
    }

    /**
     * Includes every field except visitInfo and feedBack, and prints nested objects through their
     * own toString.
     */
    @Override
    public String toString() {
        return "ItemFeedback{" +
                "xid=" + xid +
                ", owner=" + owner +
                ", content='" + content + '\'' +
                ", contact='" + contact + '\'' +
                ", mediaList=" + mediaList +
                ", reviewer=" + reviewer +
                ", reviewCommon='" + reviewCommon + '\'' +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", state='" + state + '\'' +
                ", organizationUnitGroup=" + organizationUnitGroup +
                ", type=" + type +
                ", providerMediaUrlList=" + providerMediaUrlList +
                '}';
    }

    @Override
    public int getDataId(int viewType) {
        return BR.feedback;
    }

    /**
     * TYPE_PATIENT selects item_feedback and TYPE_PROVIDER selects item_feedback_provider; any
     * other view type gets 0. getDataId returns BR.feedback in both cases, so both layouts bind
     * this object under the same variable.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_PATIENT) {
            return R.layout.item_feedback;
        }
        if (viewType == TYPE_PROVIDER) {
            return R.layout.item_feedback_provider;
        }
        return 0;
    }

    /**
     * The raw wrapper; getFeedbackXID gives the unwrapped string.
     */
    public StringValue getXid() {
        return xid;
    }

    public Patient getOwner() {
        return owner;
    }

    public void setOwner(Patient owner) {
        this.owner = owner;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public List<ItemFeedbackMedia> getMediaList() {
        return mediaList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getMediaList.
     */
    public void setMediaList(List<ItemFeedbackMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public Provider<ItemService, ItemStaffOrganizationUnit> getReviewer() {
        return reviewer;
    }

    public void setReviewer(Provider<ItemService, ItemStaffOrganizationUnit> reviewer) {
        this.reviewer = reviewer;
    }

    public String getReviewCommon() {
        return reviewCommon;
    }

    public void setReviewCommon(String reviewCommon) {
        this.reviewCommon = reviewCommon;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public ItemHospital getOrganizationUnitGroup() {
        return organizationUnitGroup;
    }

    public void setOrganizationUnitGroup(ItemHospital organizationUnitGroup) {
        this.organizationUnitGroup = organizationUnitGroup;
    }

    public ItemFeedbackType getType() {
        return type;
    }

    public void setType(ItemFeedbackType type) {
        this.type = type;
    }

    public List<String> getProviderMediaUrlList() {
        return providerMediaUrlList;
    }

    public void setProviderMediaUrlList(List<String> providerMediaUrlList) {
        this.providerMediaUrlList = providerMediaUrlList;
    }

    public ItemFeedbackVisit getVisitInfo() {
        return visitInfo;
    }

    public void setVisitInfo(ItemFeedbackVisit visitInfo) {
        this.visitInfo = visitInfo;
    }

    public Information getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(Information feedBack) {
        this.feedBack = feedBack;
    }

}
