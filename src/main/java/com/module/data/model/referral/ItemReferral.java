/*
 * A referral list row and form model built on ItemPatientReferral, with ids and names for the
 * sending and receiving organization unit, sub-unit and provider. Setters for names shown on the
 * form call notifyChange, which tells bound views that every property may have changed; the id
 * setters do not notify. statusComparator orders rows by status id, buildImageList derives image
 * urls from referralMediaList, and clearToDepartmentAndProvider resets the receiving sub-unit and
 * provider together.
 */
package com.module.data.model.referral;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.data.model.ItemPatientReferral;
import com.module.data.model.base.OssMedia;
import com.module.entities.BR;

import java.util.Comparator;
import java.util.List;

public class ItemReferral extends ItemPatientReferral implements BindingItem {
    /**
     * By status id as text; referrals without a status go last.
     */
    public static final Comparator<ItemReferral> statusComparator = (a, b) -> {
        String x = a.getStatusId();
        String y = b.getStatusId();
        // A null status id sorts after any non-null one, and two nulls compare equal.
        if (x == null || y == null) {
            // Example: (null, "2") gives 1, so null goes after; ("2", null) gives -1.
            return x == null ? (y == null ? 0 : 1) : -1;
        }
        // Text order, not numeric, so "10" sorts before "9".
        return x.compareTo(y);
    };

    /**
     * Null until buildImageList runs; no other method in this class fills it.
     */
    private List<String> defImageList;
    private String patientId;
    private String patientTypeId;
    private String referralId;
    private List<OssMedia> referralMediaList;
    private String requestReason;
    private String statusId;
    private String toOrganizationUnitId;
    private String toProviderId;
    private String toSubOrganizationUnitId;
    /**
     * Read-only here; nothing in this class sets it.
     */
    private boolean isRequested;
    private boolean defFrom;
    private boolean defShowDepartment;
    private String fromOrganizationUnitAncestorName;
    private String fromOrganizationUnitId;
    private String fromOrganizationUnitName;
    private String fromProviderId;
    private String fromProviderName;
    private String patientName;
    private String referralTypeId;
    private String toOrganizationUnitName;
    private String toProviderName;
    private String toSubOrganizationUnitName;

    public List<String> getDefImageList() {
        return defImageList;
    }

    /**
     * Fills defImageList with the urls of the referral's media, in order.
     */
    public void buildImageList() {
        // A fresh list is built on each call, so calling twice does not double the urls. A null
        // media list still leaves an empty list rather than null.
        defImageList = new java.util.ArrayList<>();
        if (referralMediaList != null) {
            for (OssMedia media : referralMediaList) {
                // Urls keep media order, and whatever getMediaUrl returns is added, null included.
                defImageList.add(media.getMediaUrl());
            }
        }
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientTypeId() {
        return patientTypeId;
    }

    public void setPatientTypeId(String patientTypeId) {
        this.patientTypeId = patientTypeId;
    }

    public String getReferralId() {
        return referralId;
    }

    public List<OssMedia> getReferralMediaList() {
        return referralMediaList;
    }

    /**
     * Setting the media does not rebuild defImageList; buildImageList has to be called again
     * afterwards.
     */
    public void setReferralMediaList(List<OssMedia> referralMediaList) {
        this.referralMediaList = referralMediaList;
    }

    public String getRequestReason() {
        return requestReason;
    }

    public void setRequestReason(String requestReason) {
        this.requestReason = requestReason;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getToOrganizationUnitId() {
        return toOrganizationUnitId;
    }

    public void setToOrganizationUnitId(String toOrganizationUnitId) {
        this.toOrganizationUnitId = toOrganizationUnitId;
    }

    public String getToProviderId() {
        return toProviderId;
    }

    public void setToProviderId(String toProviderId) {
        this.toProviderId = toProviderId;
    }

    public String getToSubOrganizationUnitId() {
        return toSubOrganizationUnitId;
    }

    public void setToSubOrganizationUnitId(String toSubOrganizationUnitId) {
        this.toSubOrganizationUnitId = toSubOrganizationUnitId;
    }

    public boolean isRequested() {
        return isRequested;
    }

    /**
     * The def flags have setters but no getters in this class.
     */
    public void setDefFrom(boolean defFrom) {
        this.defFrom = defFrom;
    }

    public void setDefShowDepartment(boolean defShowDepartment) {
        this.defShowDepartment = defShowDepartment;
    }

    public void setFromOrganizationUnitAncestorName(String fromOrganizationUnitAncestorName) {
        this.fromOrganizationUnitAncestorName = fromOrganizationUnitAncestorName;
    }

    public void setFromOrganizationUnitId(String fromOrganizationUnitId) {
        this.fromOrganizationUnitId = fromOrganizationUnitId;
    }

    public void setFromOrganizationUnitName(String fromOrganizationUnitName) {
        this.fromOrganizationUnitName = fromOrganizationUnitName;
    }

    public void setFromProviderId(String fromProviderId) {
        this.fromProviderId = fromProviderId;
    }

    public String getFromProviderName() {
        return fromProviderName;
    }

    public void setFromProviderName(String fromProviderName) {
        this.fromProviderName = fromProviderName;
        // notifyChange refreshes every binding on this object, not only the provider name.
        notifyChange();
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyChange();
    }

    public void setReferralTypeId(String referralTypeId) {
        this.referralTypeId = referralTypeId;
    }

    public String getToOrganizationUnitName() {
        return toOrganizationUnitName;
    }

    public void setToOrganizationUnitName(String toOrganizationUnitName) {
        this.toOrganizationUnitName = toOrganizationUnitName;
        notifyChange();
    }

    public String getToProviderName() {
        return toProviderName;
    }

    public void setToProviderName(String toProviderName) {
        this.toProviderName = toProviderName;
        notifyChange();
    }

    public String getToSubOrganizationUnitName() {
        return toSubOrganizationUnitName;
    }

    public void setToSubOrganizationUnitName(String toSubOrganizationUnitName) {
        this.toSubOrganizationUnitName = toSubOrganizationUnitName;
        notifyChange();
    }

    /**
     * Forgets the department and provider chosen under the previous organization unit.
     */
    public void clearToDepartmentAndProvider() {
        // Ids and names are cleared together so the form never shows a name without its id. A
        // single notifyChange then covers all four values, while toOrganizationUnitId and its name
        // are kept.
        toSubOrganizationUnitId = null;
        toSubOrganizationUnitName = null;
        toProviderId = null;
        toProviderName = null;
        notifyChange();
    }

    /**
     * The form's date picker sets the target date here; the form shows it.
     */
    @Override
    public void setTargetDate(com.module.entities.base.DateValue targetDate) {
        // The parent stores the date first, so the views refreshed by notifyChange read the new
        // value.
        super.setTargetDate(targetDate);
        notifyChange();
    }

    @Override
    public int getLayoutId(int type) {
        // The same layout is used for every type.
        return R.layout.item_referral;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
