/*
 * Models one counsel row on the provider side, either a single or group chat, as an observable
 * binding item. The layout is chosen from the list type passed in together with visitTypeId. Tag
 * rows are built lazily from the raw tag strings. Sorting and the message-time text follow the
 * same rules as the patient counsel row. Setting the recent contact notifies both the contact and
 * the derived time text.
 */
package com.module.data.model.health_management;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import com.module.entities.BR;

import app.config.TagItem;

public class ItemCounselProvider extends BaseObservable implements BindingItem {
    /**
     * The list type value that lets getLayoutId pick a layout from visitTypeId.
     */
    public static final int ITEM_TYPE_TEAM_COUNSEL = 0x1;

    /**
     * Compared with visitTypeId in getLayoutId. Only TYPE_GROUP_CHAT leads to a separate layout.
     */
    public static final String TYPE_GROUP_CHAT = "39";
    public static final String TYPE_SINGLE_CHAT = "33";

    /**
     * Rows are sorted newest received time first. A row without a recent contact sorts after any
     * row that has one, and two rows without contacts compare equal.
     */
    public static Comparator<ItemCounselProvider> healthCounselComparator = (o1, o2) -> {//按时间降序排列

        IMRecentContact recentContactA = o1.getRecentContact();
        IMRecentContact recentContactB = o2.getRecentContact();
        if (recentContactA != null && recentContactB != null) {
            return -Long.compare(recentContactA.getReceivedTime(), recentContactB.getReceivedTime());
        } else if (recentContactA == null && recentContactB != null) {
            return 1;
        } else if (recentContactA != null) {
            return -1;
        }
        return 0;
    };
    public static final String TYPE_ID_REPORT = "8";//报告解读
    public static final String TYPE_ID_FOLLOW = "201";//随访

    /**
     * Wraps one tag string as a row for item_counsel_tag, bound under the tag variable. The string
     * is fixed at construction and returned by tagName.
     */
    public static class Tag implements TagItem {
        private final String tag;

        public Tag(String tag) {
            this.tag = tag;
        }

        @Override
        public int getLayoutId(int type) {
            return R.layout.item_counsel_tag;
        }

        @Override
        public int getDataId(int type) {
            return BR.tag;
        }

        @Override
        public String tagName() {
            return tag;
        }
    }

    private String chatId;
    private String organizationId;
    private String organizationName;
    private String subdepartmentName;
    private String patientAccountId;
    private String patientCareTeamPlanId;
    private String providerAccountId;
    private String providerCareTeamName;
    private String providerCareTeamPhotoUrl;
    private String providerId;
    private String providerLicenseTypeName;
    private String providerName;
    private String providerPhotoUrl;
    private IMRecentContact recentContact;
    private String visitId;
    private String visitTypeId;
    private String visitSubtypeId;
    /**
     * The raw tag strings as set from outside. tags is a cache of Tag rows built from this list.
     */
    private List<String> visitTypeTagList;
    private List<Tag> tags;

    @Override
    public int getLayoutId(int type) {
        // The group-chat layout is returned only when the list type is ITEM_TYPE_TEAM_COUNSEL and
        // visitTypeId equals TYPE_GROUP_CHAT. Every other case, including a null visitTypeId, gets
        // item_im_counsel_provider. For example, type 1 with "39" gives the group layout, while
        // type 1 with "33", or any other type with "39", gives the provider layout.
        if (ITEM_TYPE_TEAM_COUNSEL == type) {//团队健康关怀
            if (TYPE_GROUP_CHAT.equals(getVisitTypeId())) {//群聊
                return R.layout.item_enterprise_health_counsel;
            } else if (TYPE_SINGLE_CHAT.equals(getVisitTypeId())) {//单聊
                return R.layout.item_im_counsel_provider;
            } else {
                return R.layout.item_im_counsel_provider;
            }
        } else {
            return R.layout.item_im_counsel_provider;
        }
    }

    @Override
    public int getDataId(int type) {
        return BR.counsel;
    }

    @Bindable
    public String getMsgReceivedTime() {
        // A null contact gives an empty string.
        if (recentContact == null) return "";
        return switchTimeText(recentContact.getReceivedTime());
    }

    /**
     * The Tag list is built only on the first call, with one Tag per string and duplicates kept.
     * Later calls return that same cached list. A null visitTypeTagList gives an empty list, not
     * null.
     */
    public List<Tag> getTags(Context context) {
        if (tags != null) return tags;
        tags = new ArrayList<>();
        if (visitTypeTagList != null) {
            for (String s : visitTypeTagList) {
                tags.add(new Tag(s));
            }
        }
        return tags;
    }

    /**
     * Buckets the message time against midnight today and midnight on January 1 of this year, both
     * in the default time zone. Today gives HH:mm, earlier this year gives MM-dd HH:mm, and older
     * times give the full date with time. A time exactly on a boundary falls into the later
     * bucket.
     */
    private String switchTimeText(long millis) {
        Calendar msgCal = Calendar.getInstance();
        msgCal.setTimeInMillis(millis);

        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);

        Calendar yearStart = Calendar.getInstance();
        yearStart.set(Calendar.MONTH, 0);
        yearStart.set(Calendar.DAY_OF_YEAR, 1);
        yearStart.set(Calendar.HOUR_OF_DAY, 0);
        yearStart.set(Calendar.MINUTE, 0);
        yearStart.set(Calendar.SECOND, 0);
        yearStart.set(Calendar.MILLISECOND, 0);


        if (!msgCal.before(todayStart)) {//当天
            return DateUtils.formatMillisWithPattern(millis, "HH:mm");
        } else if (!msgCal.before(yearStart)) {//今年
            return DateUtils.formatMillisWithPattern(millis, "MM-dd HH:mm");
        } else {
            return DateUtils.formatMillisWithPattern(millis, "yyyy-MM-dd HH:mm");
        }

    }

    public boolean isReport(){
        // Calling equals on the constant makes a null visitSubtypeId return false instead of
        // throwing.
        return TYPE_ID_REPORT.equals(visitSubtypeId);
    }

    public void setRecentContact(IMRecentContact recentContact) {
        this.recentContact = recentContact;
        // Both properties are notified because msgReceivedTime is derived from recentContact.
        notifyPropertyChanged(BR.recentContact);
        notifyPropertyChanged(BR.msgReceivedTime);

    }

    public String getChatId() {
        return chatId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPatientAccountId() {
        return patientAccountId;
    }

    public String getPatientCareTeamPlanId() {
        return patientCareTeamPlanId;
    }

    public String getProviderAccountId() {
        return providerAccountId;
    }

    public String getProviderCareTeamName() {
        return providerCareTeamName;
    }

    public String getProviderCareTeamPhotoUrl() {
        return providerCareTeamPhotoUrl;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderLicenseTypeName() {
        return providerLicenseTypeName;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderPhotoUrl() {
        return providerPhotoUrl;
    }

    @Bindable
    public IMRecentContact getRecentContact() {
        return recentContact;
    }

    public String getSubdepartmentName() {
        return subdepartmentName;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitSubtypeId() {
        return visitSubtypeId;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }

    public List<String> getVisitTypeTagList() {
        return visitTypeTagList;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPatientAccountId(String patientAccountId) {
        this.patientAccountId = patientAccountId;
    }

    public void setPatientCareTeamPlanId(String patientCareTeamPlanId) {
        this.patientCareTeamPlanId = patientCareTeamPlanId;
    }

    public void setProviderAccountId(String providerAccountId) {
        this.providerAccountId = providerAccountId;
    }

    public void setProviderCareTeamName(String providerCareTeamName) {
        this.providerCareTeamName = providerCareTeamName;
    }

    public void setProviderCareTeamPhotoUrl(String providerCareTeamPhotoUrl) {
        this.providerCareTeamPhotoUrl = providerCareTeamPhotoUrl;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderLicenseTypeName(String providerLicenseTypeName) {
        this.providerLicenseTypeName = providerLicenseTypeName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderPhotoUrl(String providerPhotoUrl) {
        this.providerPhotoUrl = providerPhotoUrl;
    }

    public void setSubdepartmentName(String subdepartmentName) {
        this.subdepartmentName = subdepartmentName;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitSubtypeId(String visitSubtypeId) {
        this.visitSubtypeId = visitSubtypeId;
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
    }

    /**
     * Does not clear the cached tags. Once getTags has run, a new list set here does not appear in
     * the Tag rows.
     */
    public void setVisitTypeTagList(List<String> visitTypeTagList) {
        this.visitTypeTagList = visitTypeTagList;
    }
}
