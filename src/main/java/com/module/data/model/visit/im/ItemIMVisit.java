/*
 * Wraps a visit and its most recent instant-messaging contact into one observable list item for a
 * provider-side chat list. Most getters read through the wrapped visit and return null when none
 * is set, so the two fields can be filled in any order. The comparator, the unread count and the
 * time label depend only on the recent contact. setVisit and setRecentContact are the only
 * writers, and each raises the data-binding change events for the bindable values derived from
 * what it sets. getDataId and getLayoutId tell the binding adapter which variable and row layout
 * to use.
 */
package com.module.data.model.visit.im;

import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.visit.Visit;
import com.module.entities.organization_group.StaffOrganizationUnit;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderService;
import com.module.entities.visit.VisitStatusEnum;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import com.module.entities.BR;

public class ItemIMVisit extends BaseObservable implements BindingItem {
    private static final String TAG = "ItemIMVisit";
    /**
     * View type passed to getLayoutId; it is the only type that maps to a layout here.
     */
    public static final int TYPE_IM_PROVIDER = 2;
    private Visit visit;
    private IMRecentContact recentContact;

    /**
     * Orders items newest message first. Items without a recent contact sort after every item that
     * has one, and two such items compare equal. Otherwise the received times are compared and the
     * result negated, so times 200 and 100 give Long.compare of a positive value, negated to
     * negative, and the 200 item comes first.
     */
    public static Comparator<ItemIMVisit> healthCounselComparator = (o1, o2) -> {
        IMRecentContact recentContact1 = o1.getRecentContact();
        IMRecentContact recentContact2 = o2.getRecentContact();
        if ((recentContact1 == null) || (recentContact2 == null)) {
            if ((recentContact1 == null) && (recentContact2 != null)) {
                return 1;
            } else if (recentContact1 != null) {
                return -1;
            } else {
                return 0;
            }
        } else {
            return -Long.compare(recentContact1.getReceivedTime(), recentContact2.getReceivedTime());
        }
    };

    public String getChatId() {
        return visit != null ? visit.getChatId() : null;
    }

    @Bindable
    public VisitStatusEnum getIMVisitStatus() {
        // Falls back to NONE when there is no visit, which lets isOnGoing call this without a null
        // check of its own.
        if (visit != null) {
            return visit.getIMVisitStatus();
        } else {
            Log.e(TAG, "getIMVisitStatus: visit is null");
            return VisitStatusEnum.NONE;
        }
    }

    /**
     * Picks a shorter label the more recent the message. At or after today's midnight it shows
     * only HH:mm, and at or after midnight on the first day of the current year it shows MM-dd
     * HH:mm. Anything older shows the full year as well. With no recent contact it returns an
     * empty string, so the view shows nothing.
     */
    @Bindable
    public String getMsgReceivedTime() {
        if (recentContact == null)
            return "";
        long receivedTime = recentContact.getReceivedTime();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(receivedTime);
        Calendar today = Calendar.getInstance();
        // Truncates a fresh copy of now to local midnight, the lower bound of the "today" range.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar thisYear = Calendar.getInstance();
        // Builds midnight on the first day of the current year, the lower bound for the month-day
        // form.
        thisYear.set(Calendar.MONTH, 0);
        thisYear.set(Calendar.DAY_OF_YEAR, 1);
        thisYear.set(Calendar.HOUR_OF_DAY, 0);
        thisYear.set(Calendar.MINUTE, 0);
        thisYear.set(Calendar.SECOND, 0);
        thisYear.set(Calendar.MILLISECOND, 0);

        // Uses !before, so a message exactly at midnight, or stamped later than now, still counts
        // as today.
        if (!cal.before(today)) {
            return DateUtils.formatMillisWithPattern(receivedTime, "HH:mm");
        } else if (!cal.before(thisYear)) {
            return DateUtils.formatMillisWithPattern(receivedTime, "MM-dd HH:mm");
        } else {
            return DateUtils.formatMillisWithPattern(receivedTime, "yyyy-MM-dd HH:mm");
        }
    }

    public String getPatientChatId() {
        return visit != null ? visit.getPatientChatId() : null;
    }

    public String getPatientID() {
        return visit != null ? visit.getPatientID() : null;
    }

    /**
     * Reads the display name from the visit's patient info and returns null if either the visit or
     * that info is missing.
     */
    public String getPatientName() {
        if (visit != null && visit.getDisplayPatientInfo() != null)
            return visit.getDisplayPatientInfo().getNameCN();
        else
            return null;
    }

    /**
     * Treats the first entry of the visit's provider list as the primary provider. Returns null
     * for no visit, a null or empty list, or a null first entry.
     */
    public String getPrimaryProviderName() {
        if (visit != null) {
            List<Provider<ProviderService, StaffOrganizationUnit>> providerList = visit.getProviderList();
            if ((providerList != null) && (providerList.size() > 0)) {
                Provider<ProviderService, StaffOrganizationUnit> provider = providerList.get(0);
                if (provider != null)
                    return provider.getNameCN();
            }
        }
        return null;
    }

    public String getProviderChatId() {
        return visit != null ? visit.getProviderChatId() : null;
    }

    public String getProviderId() {
        return visit != null ? visit.getProviderId() : null;
    }

    /**
     * Reports zero unread messages when no recent contact has been set.
     */
    public int getUnreadCount() {
        if (recentContact != null)
            return recentContact.getUnreadCount();
        return 0;
    }

    /**
     * Each XID getter from here down unwraps the visit's id object to its string value. It returns
     * null when the visit or that id is absent.
     */
    public String getVisitHospitalXID() {
        if (visit != null && visit.getHospitalXID() != null)
            return visit.getHospitalXID().getStringValue();
        else
            return null;
    }

    public String getVisitID() {
        return visit != null ? visit.getXID() : null;
    }

    public String getVisitIntegrationId() {
        return visit != null ? visit.getIntegratedOrganizationGroupXID() : null;
    }

    public String getVisitOrganizationGroupId() {
        return visit != null ? visit.getOrganizationGroupXID() : null;
    }

    public String getVisitOrganizationUnitXID() {
        if (visit != null && visit.getOrganizationUnitXID() != null)
            return visit.getOrganizationUnitXID().getStringValue();
        else
            return null;
    }

    public String getVisitSubDepartmentXID() {
        if (visit != null && visit.getSubDepartmentXID() != null)
            return visit.getSubDepartmentXID().getStringValue();
        else
            return null;
    }

    public String getVisitSubType() {
        if (visit != null && visit.getSubtypeXID() != null)
            return visit.getSubtypeXID().getStringValue();
        else
            return null;
    }

    public String getVisitTypeId() {
        if (visit != null && visit.getTypeXID() != null)
            return visit.getTypeXID().getStringValue();
        else
            return null;
    }

    @Bindable
    public boolean isOnGoing() {
        // getIMVisitStatus returns STARTED only when the visit is non-null, so the short-circuit
        // never reaches visit.isChartingCompleted with a null visit. A started visit whose
        // charting is completed is not ongoing.
        return getIMVisitStatus() == VisitStatusEnum.STARTED && !visit.isChartingCompleted();
    }

    public void setRecentContact(IMRecentContact recentContact) {
        this.recentContact = recentContact;
        notifyPropertyChanged(BR.recentContact);
        // Also refreshes the received-time label, which is computed from this contact.
        notifyPropertyChanged(BR.msgReceivedTime);
    }

    public void setVisit(Visit visit) {
        this.visit = visit;
        notifyPropertyChanged(BR.visit);
        // The status and ongoing flags are derived from the visit, so they are notified together
        // with it.
        notifyPropertyChanged(BR.iMVisitStatus);
        notifyPropertyChanged(BR.onGoing);
    }

    @Override
    public int getDataId(int type) {
        // The item is bound to the same layout variable whatever the view type.
        return BR.item;
    }

    @Override
    public int getLayoutId(int type) {
        // Any type other than TYPE_IM_PROVIDER yields 0, meaning no layout.
        if (TYPE_IM_PROVIDER == type)
            return R.layout.item_im_visit_provider;
        return 0;
    }

    @Bindable
    public IMRecentContact getRecentContact() {
        return recentContact;
    }

    @Bindable
    public Visit getVisit() {
        return visit;
    }
}
