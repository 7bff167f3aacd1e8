/*
 * Wraps an instant-messaging visit for a data-bound list row, pairing a Visit with its recent IM
 * contact so one row can show visit details and an unread count. The getters read through to the
 * visit or contact, and fall back to null, 0 or NONE when that object is missing. setVisit and
 * setRecentContact notify data binding so that bound rows refresh. The type argument picks the
 * patient-side or the provider-side layout.
 */
package com.module.data.model;

import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.Visit;
import com.module.entities.visit.VisitStatusEnum;
import com.module.data.model.visit.im.IMRecentContact;

public class ItemIMVisit extends BaseObservable implements BindingItem {
    public static final String TAG = "ItemIMVisit";

    public static final int TYPE_IM_PATIENT = 1;
    public static final int TYPE_IM_PROVIDER = 2;

    @Override
    public int getLayoutId(int type) {
        int layoutId = 0;
        // Any type other than the two constants leaves the layout id at 0.
        if (TYPE_IM_PATIENT == type) {
            layoutId = R.layout.item_im_visit_patient;
        } else if (TYPE_IM_PROVIDER == type) {
            layoutId = R.layout.item_im_visit_provider;
        }
        return layoutId;
    }

    @Bindable
    public IMRecentContact getRecentContact() {
        return recentContact;
    }

    public void setRecentContact(IMRecentContact recentContact) {
        this.recentContact = recentContact;
        notifyPropertyChanged(BR.recentContact);
    }

    public String getPatientChatId() {
        // Each chat and id getter below returns null while no visit is set, instead of throwing.
        return visit == null ? null : visit.getPatientChatId();
    }

    public String getProviderChatId() {
        return visit == null ? null : visit.getProviderChatId();
    }

    @Bindable
    public boolean isOnGoing() {
        // Short-circuits on the status check: a missing visit yields NONE, so isChartingCompleted
        // is only reached when a visit is present and STARTED.
        return getIMVisitStatus() == VisitStatusEnum.STARTED && !visit.isChartingCompleted();
    }

    public IMRecentContact recentContact;
    public Visit visit;

    @Bindable
    public Visit getVisit() {
        return visit;
    }

    public String getVisitID() {
        return visit == null ? null : visit.getXID();
    }

    public String getChatId() {
        return visit == null ? null : visit.getChatId();
    }

    public int getUnreadCount() {
        // Gives 0 when no contact has been set, so the count is never read from null.
        return recentContact == null ? 0 : recentContact.getUnreadCount();
    }

    public String getPatientID() {
        return visit == null ? null : visit.getPatientID();
    }

    public String getProviderId() {
        return visit == null ? null : visit.getProviderId();
    }

    public void setVisit(Visit visit) {
        this.visit = visit;
        // Besides the visit property, _all signals that every bindable getter may have changed,
        // since status and ongoing state both derive from the visit; itemOpened is also raised for
        // views bound to it.
        notifyPropertyChanged(BR.visit);
        notifyPropertyChanged(BR._all);
        notifyPropertyChanged(BR.itemOpened);
    }

    @Bindable
    public VisitStatusEnum getIMVisitStatus() {
        if (visit != null) {
            return visit.getIMVisitStatus();
        } else {
            // Logged but not thrown; callers get NONE and treat the row as having no status.
            Log.e(TAG, "getIMVisitStatus: visit is null");
            return VisitStatusEnum.NONE;
        }
    }

    @Override
    public int getDataId(int type) {
        // Both row types bind the item through the same variable.
        return BR.imVisit;
    }
}
