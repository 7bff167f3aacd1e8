/*
 * Models one patient row in a counsel list as an observable binding item that can be selected.
 * healthCounselComparator sorts rows newest message first and puts rows with no recent contact at
 * the end. The received time is shown relative to the current day and year. Setting the recent
 * contact refreshes both the contact and the derived time text. Only the selection state and the
 * recent contact send binding notifications; the other setters only store values.
 */
package com.module.data.model.health_management;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.util.DateUtils;

import colorbinding.SelectableBindingItem;

import java.util.Calendar;
import java.util.Comparator;

public class ItemCounselPatient extends BaseObservable implements SelectableBindingItem {

    /**
     * When both rows have a contact, the negated Long.compare sorts by received time in descending
     * order. For example, times 100 and 200 give Long.compare -1, negated to 1, so the 200 row
     * comes first. A row without a contact sorts after one with a contact, and two rows without
     * contacts compare equal.
     */
    public static Comparator<ItemCounselPatient> healthCounselComparator = (o1, o2) -> {//按时间降序排列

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

    private boolean selected;
    /**
     * A plain flag kept apart from selected. Setting it sends no binding notification, so bound
     * views are not refreshed by it.
     */
    private boolean hasSelected;

    private String chatId;
    private String patientAccountId;
    private String patientAge;
    private String patientCareTeamPlanId;
    private String patientGenderName;
    private String patientId;
    private String patientName;
    private String patientPhotoUrl;
    private String providerAccountId;
    private String providerCareTeamName;
    private String providerCareTeamPlanName;
    private String visitId;
    private String visitTypeId;
    /**
     * Null means this row has no latest message yet. The time text is then empty and the row sorts
     * last.
     */
    private IMRecentContact recentContact;

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_im_counsel_patient;
    }

    @Override
    public int getDataId(int type) {
        return BR.counsel;
    }

    @Bindable
    public String getMsgReceivedTime() {
        // A null contact gives an empty string, so the bound time view shows nothing.
        if (recentContact == null) return "";
        return switchTimeText(recentContact.getReceivedTime());
    }

    /**
     * Builds two boundaries from the current moment in the default time zone: midnight today and
     * midnight on January 1 of this year. The message time is then placed in the first bucket it
     * does not fall before. Today gives HH:mm, earlier this year gives MM-dd HH:mm, and anything
     * older gives yyyy-MM-dd HH:mm.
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
        // DAY_OF_YEAR = 1 alone already moves the calendar to January 1. The MONTH line before it
        // does not change the result.
        yearStart.set(Calendar.DAY_OF_YEAR, 1);
        yearStart.set(Calendar.HOUR_OF_DAY, 0);
        yearStart.set(Calendar.MINUTE, 0);
        yearStart.set(Calendar.SECOND, 0);
        yearStart.set(Calendar.MILLISECOND, 0);


        // The checks use "not before", so a message exactly at midnight counts as today. A
        // timestamp later than now also takes the HH:mm branch.
        if (!msgCal.before(todayStart)) {//当天
            return DateUtils.formatMillisWithPattern(millis, "HH:mm");
        } else if (!msgCal.before(yearStart)) {//今年
            return DateUtils.formatMillisWithPattern(millis, "MM-dd HH:mm");
        } else {
            return DateUtils.formatMillisWithPattern(millis, "yyyy-MM-dd HH:mm");
        }

    }

    public void setRecentContact(IMRecentContact recentContact) {
        this.recentContact = recentContact;
        // msgReceivedTime is derived from recentContact. Without the second notification, the
        // bound time text would keep showing the previous message's time.
        notifyPropertyChanged(BR.recentContact);
        notifyPropertyChanged(BR.msgReceivedTime);
    }

    public String getChatId() {
        return chatId;
    }

    public String getPatientAccountId() {
        return patientAccountId;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientCareTeamPlanId() {
        return patientCareTeamPlanId;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPhotoUrl() {
        return patientPhotoUrl;
    }

    public String getProviderAccountId() {
        return providerAccountId;
    }

    public String getProviderCareTeamName() {
        return providerCareTeamName;
    }

    public String getProviderCareTeamPlanName() {
        return providerCareTeamPlanName;
    }

    @Bindable
    public IMRecentContact getRecentContact() {
        return recentContact;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    public void setPatientAccountId(String patientAccountId) {
        this.patientAccountId = patientAccountId;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientCareTeamPlanId(String patientCareTeamPlanId) {
        this.patientCareTeamPlanId = patientCareTeamPlanId;
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhotoUrl(String patientPhotoUrl) {
        this.patientPhotoUrl = patientPhotoUrl;
    }

    public void setProviderAccountId(String providerAccountId) {
        this.providerAccountId = providerAccountId;
    }

    public void setProviderCareTeamName(String providerCareTeamName) {
        this.providerCareTeamName = providerCareTeamName;
    }

    public void setProviderCareTeamPlanName(String providerCareTeamPlanName) {
        this.providerCareTeamPlanName = providerCareTeamPlanName;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifies the bindable selected property so a bound selection view updates right away.
        notifyPropertyChanged(BR.selected);
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
    }
}
