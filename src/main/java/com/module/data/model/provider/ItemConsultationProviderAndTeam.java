/*
 * A data-binding list item for a consultation row that stands for either a single provider or a
 * care team, chosen by the careTeam flag. The Provider constructor copies one provider's fields
 * into the item and marks it as not a team. getLayoutId and getDataId use the row type together
 * with careTeam to pick the layout and the binding variable. The display helpers turn
 * organization, status, expertise and license data into text for the views. Setters of bindable
 * fields fire changes, and setCreatorProviderId and setStatus also fire changes for the derived
 * properties consultationCreator and teamCancelled.
 */
package com.module.data.model.provider;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.base.Information;
import com.module.entities.provider.Provider;
import com.module.util.CollectionUtils;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemConsultationProviderAndTeam extends BaseObservable implements BindingItem {
    /**
     * Compared against both the item's own status in isTeamCancelled and the teamStatus argument
     * of getDisplayConsultationStatus.
     */
    public static final String TEAM_CANCELLED_STATUS = "5";                                 // 会诊被取消状态

    /**
     * Row types that, together with the literal 14 used in getDataId and getLayoutId, choose the
     * layout and the binding variable.
     */
    public static final int TYPE_CONSULTATION_DETAIL = 1;                                   // 会诊详情中（查看）
    public static final int TYPE_CONSULTATION_SEARCH = 2;                                   // 会诊发起中（搜索）
    public static final int TYPE_RATE_CONSULTATION = 3;                                     // 评级会诊

    private String name;
    private String id;
    private String common;
    private String photo;
    private String confirmStatus;

    private String licenseName;                                                             // 职称
    private String currentOrganizationName;                                                 // 机构名称
    private String departmentName;                                                          // 科室
    private String creatorProviderId;                                                       // 会诊创建人 ID
    private String expertiseText;                                                           // 擅长（文本展示类）
    private String status;                                                                  // 会诊状态
    /**
     * Current selection state in a list, kept apart from alreadySelected, which marks members
     * chosen earlier when a consultation is started.
     */
    private boolean selected;                                                               // 当前选中状态
    private boolean alreadySelected;                                                        // 已选择，用于发起会诊时
    /**
     * Selects the team or provider layout in the detail and search rows, and the expertise format
     * used in getExpertise.
     */
    private boolean careTeam;                                                               // 是 Provider Item 还是 Team Item
    private int careTeamMemberCount;                                                        // 团队医生的数量
    private float score;                                                                    // 会诊评级中该医生的评分
    /**
     * Read only by the team branch of getExpertise and by getDisplayTeamExpertise; expertiseText
     * serves single providers instead.
     */
    private List<Information> expertiseJavaList;                                            // 擅长 java 实体对象，用于团队成员擅长统计

    public ItemConsultationProviderAndTeam() {
        // empty constructor
    }

    /**
     * A null provider leaves every field at its default, including careTeam set to false. Both id
     * and creatorProviderId take the provider XID, so isConsultationCreator returns true right
     * after construction until one of the two is changed.
     */
    public ItemConsultationProviderAndTeam(Provider provider) {
        if (provider == null) return;

        setCreatorProviderId(provider.getXID());
        setId(provider.getXID());
        setName(provider.getNameCN());
        setPhoto(provider.getPhotographUrl());
        setLicenseName(provider.getLicenseName());
        setCurrentOrganizationName(provider.getCurrentOrganizationName());
        setDepartmentName(provider.getCurrentOrganizationUnitName());

        // Written directly, so no careTeam change fires; false is already the field's default.
        careTeam = false;
    }

    /**
     * @see #getCurrentOrganizationName()
     * @see #getDepartmentName()
     */
    @Bindable
    public String getDisplayTeamOrganizationInfo() {
        if (currentOrganizationName != null && !TextUtils.isEmpty(currentOrganizationName.trim())) {
            return currentOrganizationName + "　" + departmentName;
        }
        return departmentName;
    }

    public int getCareTeamMemberCount() {
        return careTeamMemberCount;
    }

    public void setCareTeamMemberCount(int careTeamMemberCount) {
        this.careTeamMemberCount = careTeamMemberCount;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getCommon() {
        return common;
    }

    public void setCommon(String common) {
        this.common = common;
    }

    /**
     * 用于会诊成员确认结果（医生可用）
     */
    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    @Bindable
    public String getCreatorProviderId() {
        return creatorProviderId;
    }

    public void setCreatorProviderId(String creatorProviderId) {
        this.creatorProviderId = creatorProviderId;

        notifyPropertyChanged(BR.creatorProviderId);
        notifyPropertyChanged(BR.consultationCreator);
    }

    @Bindable
    public String getCurrentOrganizationName() {
        return currentOrganizationName;
    }

    public void setCurrentOrganizationName(String currentOrganizationName) {
        this.currentOrganizationName = currentOrganizationName;

        notifyPropertyChanged(BR.currentOrganizationName);
    }

    /**
     * The form's rows (type 14) and the detail's team rows bind this item as the variable team,
     * the detail's provider rows as provider; the search and rate rows as data.
     */
    @Override
    public int getDataId(int type) {
        // Trace: type 14 gives team whatever careTeam is; type 1 gives team when careTeam is true
        // and provider otherwise; types 2, 3 and any other type give data.
        if (type == 14 || type == TYPE_CONSULTATION_DETAIL) {
            return type == 14 || careTeam ? BR.team : BR.provider;
        }
        return BR.data;
    }

    public String getDisplayConsultationStatus(Context context, String teamStatus) {
        // Creators get null, so the row shows no confirmation text for them.
        if (isConsultationCreator()) { // 是否是会诊创建者，创建者则不用展示选项
            return (null);
        }

        // The status comes from the teamStatus argument, not the item's status field. "4" gives
        // the accept text, "5" gives the refuse text, and anything else, including null, gives the
        // unknown text.
        if (TextUtils.equals("4", teamStatus)) { // 4 意味着同意
            return (context.getString(R.string.consultation_visit_confirm_accept));
        } else if (TextUtils.equals(TEAM_CANCELLED_STATUS, teamStatus)) {
            return (context.getString(R.string.consultation_visit_confirm_refuse));
        }

        return (context.getString(R.string.consultation_visit_confirm_unknown));
    }

    @Bindable
    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;

        notifyPropertyChanged(BR.departmentName);
    }

    /**
     * Joins the non-empty expertise names with "、", so ["内科", null, "外科"] gives "内科、外科". An empty
     * list, or a list with no usable names, gives the empty-expertise text. Unlike getExpertise, a
     * name made only of spaces is kept here because nothing is trimmed.
     */
    public String getDisplayTeamExpertise(Context context) {
        if (CollectionUtils.isEmptyList(expertiseJavaList)) {
            return (context.getString(R.string.provider_expertise_empty));
        }

        StringBuilder builder = new StringBuilder();
        for (Information information : expertiseJavaList) {
            if (information != null && !TextUtils.isEmpty(information.getNameCN())) {
                if (builder.length() > 0) builder.append("、");
                builder.append(information.getNameCN());
            }
        }

        return (TextUtils.isEmpty(builder)
                ? context.getString(R.string.provider_expertise_empty)
                : builder.toString());
    }

    /**
     * 拆分开是因为编写的是通用的 ListItem 前者是医生属性，后者是团队属性
     *
     * @see #getExpertiseText()                 医生
     * @see #getExpertiseJavaList()             团队
     */
    public String getExpertise(Context context) {
        // Team branch: an empty list gives the no-expertise text. Otherwise names that are blank
        // after trimming are skipped, and the rest are wrapped in the colon format. If every name
        // is blank, the format gets an empty string rather than the no-expertise text.
        if (careTeam) {
            if (CollectionUtils.isEmptyList(expertiseJavaList)) {
                return (context.getString(R.string.no_expertise));
            }

            StringBuilder builder = new StringBuilder();
            for (Information information : expertiseJavaList) {
                if (information != null && information.getNameCN() != null
                        && !TextUtils.isEmpty(information.getNameCN().trim())) {
                    if (builder.length() > 0) {
                        builder.append("、");
                    }
                    builder.append(information.getNameCN());
                }
            }
            return (context.getString(R.string.expertise_with_colon_s, builder.toString()));
        }

        // Provider branch: expertiseText is used only when it is non-blank after trimming.
        if (expertiseText != null && !TextUtils.isEmpty(expertiseText.trim())) {
            return (context.getString(R.string.expertise_with_colon_s, expertiseText));
        }

        return (context.getString(R.string.no_expertise));
    }

    /**
     * 团队成员的擅长
     * 用于团队科室信息的下面
     */
    public List<Information> getExpertiseJavaList() {
        return expertiseJavaList;
    }

    public void setExpertiseJavaList(List<Information> expertiseJavaList) {
        this.expertiseJavaList = expertiseJavaList;
    }

    public String getExpertiseText() {
        return expertiseText;
    }

    public void setExpertiseText(String expertiseText) {
        this.expertiseText = expertiseText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int getLayoutId(int type) {
        // Type 1 and type 2 each pick a team or provider layout by careTeam, type 14 always uses
        // the provider layout, type 3 uses the rating layout, and any other type gets 0.
        switch (type) {
            case TYPE_CONSULTATION_DETAIL:
                return careTeam ? R.layout.item_consultation_team : R.layout.item_consultation_provider_detail;

            case 14:
                return R.layout.item_consultation_provider;

            case TYPE_CONSULTATION_SEARCH:
                return careTeam ? R.layout.item_consultation_search_team : R.layout.item_consultation_search_provider;

            case TYPE_RATE_CONSULTATION:
                return R.layout.item_consultation_provider_rate;

            default:
                return 0;
        }
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    /**
     * Returns null both for an empty license and for a license equal to the localized unknown
     * text, so a view can hide the field in either case.
     */
    public String getProviderLicenseName(Context context) {
        return (TextUtils.isEmpty(licenseName)
                || TextUtils.equals(licenseName, context.getString(R.string.unknown)))
                ? null
                : licenseName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Bindable
    public boolean isAlreadySelected() {
        return alreadySelected;
    }

    public void setAlreadySelected(boolean alreadySelected) {
        this.alreadySelected = alreadySelected;

        notifyPropertyChanged(BR.alreadySelected);
    }

    @Bindable
    public boolean isCareTeam() {
        return careTeam;
    }

    public void setCareTeam(boolean careTeam) {
        this.careTeam = careTeam;

        notifyPropertyChanged(BR.careTeam);
    }

    /**
     * Compares id with creatorProviderId. TextUtils.equals treats two nulls as equal, so an item
     * built with the empty constructor counts as the creator. Changing id fires no
     * consultationCreator change.
     */
    @Bindable // 是否是会诊创建者
    public boolean isConsultationCreator() {
        return (TextUtils.equals(id, creatorProviderId));
    }

    /**
     * 用于会诊成员列表中，区分成员是否可通知
     *
     * @return true 如果成员会诊请求被拒绝
     */
    @Bindable
    public boolean isTeamCancelled() {
        // Derived from status; setStatus fires teamCancelled so that bound views refresh.
        return TextUtils.equals(getStatus(), TEAM_CANCELLED_STATUS);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;

        notifyPropertyChanged(BR.status);
        // teamCancelled has no field of its own, so it must be fired here whenever status changes.
        notifyPropertyChanged(BR.teamCancelled);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;

        notifyPropertyChanged(BR.selected);
    }
}
