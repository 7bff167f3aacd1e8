/*
 * Wraps a follow-up record for list display. It adds observable selection flags for data binding,
 * turns coded status and visit-type strings into yes/no checks and localized labels, and maps view
 * type 1 to the follow-up row layout. The status checks take the status as an argument instead of
 * reading it from the record, so a caller can test any status string. The visit-type checks read
 * getVisitType() from the inherited entity. The display-only fields at the end have getters only,
 * apart from overdue.
 */
package com.module.data.model.followup;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.FollowUpEntity;
import com.module.util.DateUtils;

import colorbinding.SelectableBindingItem;

/**
 * 随访实体封装Item信息{@link FollowUpEntity}
 */
public class ItemFollowUp extends FollowUpEntity implements SelectableBindingItem {

    /**
     * Both flags live in this wrapper; their setters fire BR.selected and BR.showSelect so bound
     * views redraw at once.
     */
    private boolean selected;
    private boolean showSelect;
    private static final String QUALITY_INSPECTION_STATUS_ACCEPT = "3";//完成验收
    private static final String QUALITY_INSPECTION_STATUS_FAILED = "4";//验收未通过
    /**
     * 随访类型：端-我的随访任务项
     */
    public static final int TYPE_PROVIDER_FOLLOW_UP = 1;

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
        notifyPropertyChanged(BR.showSelect);
    }

    /**
     * 判断是否尚未开始
     */
    public boolean followupNoStart(String currentFollowUpStatus) {
        return "3".equals(currentFollowUpStatus);
    }

    public boolean followupNoStartOrIng(String currentFollowUpStatus) {
        return "3".equals(currentFollowUpStatus) || "4".equals(currentFollowUpStatus);
    }

    public boolean tobeRecorded(String currentFollowUpStatus) {
        return "8".equals(currentFollowUpStatus);
    }

    /**
     * Returns the care-team plan id when the visit type is "2" and the visit id otherwise. For
     * example, type "3" gives getXidVisit(). A null or empty type also takes the visit-id branch.
     */
    public String getContextEntityId() {
        if (isHealthCareTeamPlan()) {
            return getCareTeamPlanId();
        } else {
            return getXidVisit();
        }
    }

    /**
     * 验收未通过
     */
    public boolean qualityInspectionFailed(String currentFollowUpStatus) {
        if (QUALITY_INSPECTION_STATUS_FAILED.equals(currentFollowUpStatus)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否急诊数据
     */
    public boolean isEmergency() {
        // A null or empty visit type gives false.
        String visitType = getVisitType();
        return !TextUtils.isEmpty(visitType) && TextUtils.equals(visitType, "5");
    }

    public boolean isVisit() {
        String visitType = getVisitType();
        // Unlike its siblings, this uses String.equals on the literals, which also returns false
        // for a null type.
        return "6".equals(visitType) || "7".equals(visitType) || "8".equals(visitType);
    }

    public boolean isOutPatient() {
        String visitType = getVisitType();
        return !TextUtils.isEmpty(visitType) && TextUtils.equals(visitType, "3");
    }

    public boolean isHospital() {
        String visitType = getVisitType();
        return !TextUtils.isEmpty(visitType) && TextUtils.equals(visitType, "4");
    }

    public String getVisitTypeText(Context context) {
        // Checked in the order hospital, outpatient, emergency. Any other type, including "2" and
        // "6" to "8", yields an empty string rather than null.
        if (isHospital()) {
            return context.getString(R.string.hospitalization);
        } else if (isOutPatient()) {
            return context.getString(R.string.outpatient_department);
        } else if (isEmergency()) {
            return context.getString(R.string.emergency);
        }
        return "";
    }

    public String getDate(String date) {
        // Delegates to DateUtils.formatDateTime with a fixed yyyy-MM-dd pattern; how an unparsable
        // date is handled is up to that helper.
        return DateUtils.formatDateTime(date, "yyyy-MM-dd");
    }

    public boolean isHealthCareTeamPlan() {
        String type = getVisitType();
        return !TextUtils.isEmpty(type) && TextUtils.equals(type, "2");
    }

    public boolean isFollowupMethodPhone() {
        // Matches the method id by exact string equality; a null id gives false.
        return "301900012".equals(getFollowupMethodId());
    }

    public boolean isFollowupMethodSurvey() {
        return "301900013".equals(getFollowupMethodId());
    }

    public boolean isMale(Context context) {
        // Compares the stored gender with the localized male label, so the result is true only
        // when the gender text equals the current locale's string exactly. A null gender gives
        // false.
        return context.getString(R.string.gender_male).equals(getGender());
    }

    public boolean followupEnd(String currentFollowUpStatus) {
        return "5".equals(currentFollowUpStatus);
    }

    /**
     * 验收状态名称：完成验收或验收未通过
     */
    public String getQualityInspectionStatusName(Context context, String currentFollowUpStatus) {
        // Returns null, not an empty string, for any status other than the two quality-inspection
        // codes, so callers that bind this to text must handle null.
        if (QUALITY_INSPECTION_STATUS_ACCEPT.equals(currentFollowUpStatus)) {
            return context.getString(R.string.quality_inspection_status_accept);
        } else if (qualityInspectionFailed(currentFollowUpStatus)) {
            return context.getString(R.string.quality_inspection_status_failed);
        }
        return null;
    }

    /**
     * 判断是否出现二次随访菜单
     */
    public boolean showSecondaryFollowUpMenu(String xid) {
        // False when the secondary provider id is null. Otherwise it is an exact, case-sensitive
        // match with xid, so a null xid also gives false.
        return getSecondaryFollowupProviderXID() != null && getSecondaryFollowupProviderXID().equals(xid);
    }

    /**
     * 判断是否二次随访状态
     */
    public boolean secondFollowup(String status) {
        return "9".equals(status);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.followUp;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any view type other than TYPE_PROVIDER_FOLLOW_UP returns 0, which is not a layout
        // resource, so a new view type needs its own case here.
        switch (viewType) {
            case TYPE_PROVIDER_FOLLOW_UP: {
                return R.layout.item_follow_up;
            }
            default:
                return 0;
        }
    }

    /**
     * These display fields have no setters in this class; overdue alone can be set here.
     */
    private String careTeamPlanName;
    private String displayedAge;
    private String followupMethodName;
    private String groupTagName;
    private String managementTeamName;
    private String organizationName;
    private String primaryFollowupProviderName;
    private String visitTypeName;
    private boolean overdue;

    public String getCareTeamPlanName() {
        return careTeamPlanName;
    }

    public String getDisplayedAge() {
        return displayedAge;
    }

    public String getFollowupMethodName() {
        return followupMethodName;
    }

    public String getGroupTagName() {
        return groupTagName;
    }

    public String getManagementTeamName() {
        return managementTeamName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPrimaryFollowupProviderName() {
        return primaryFollowupProviderName;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }
}
