/*
 * Wraps an IM SDK RecentContact so a conversation list can bind to it. Every getter checks for a
 * null contact and falls back to null, 0, 0L or SessionTypeEnum.None. The recentContact and
 * unreadCount properties are bindable, and setRecentContact notifies both.
 */
package com.module.data.model.visit.im;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class IMRecentContact extends BaseObservable
{
    public RecentContact recentContact;

    public IMRecentContact(RecentContact recentContact)
    {
        this.recentContact = recentContact;
    }

    public String getContactId()
    {
        return recentContact != null ? recentContact.getContactId() : null;
    }

    public long getReceivedTime()
    {
        return recentContact != null ? recentContact.getTime() : 0L;
    }

    @Bindable
    public RecentContact getRecentContact()
    {
        return recentContact;
    }

    public int getRecentUnreadCount()
    {
        return recentContact != null ? recentContact.getUnreadCount() : 0;
    }

    public SessionTypeEnum getSessionType()
    {
        return recentContact != null ? recentContact.getSessionType() : SessionTypeEnum.None;
    }

    /**
     * Clamps the unread count to the range 0 to 99 for display. For example, 150 becomes 99 and -3
     * becomes 0. getRecentUnreadCount returns the raw count.
     */
    @Bindable
    public int getUnreadCount()
    {
        int count = recentContact != null ? recentContact.getUnreadCount() : 0;
        count = Math.max(0, count);
        count = Math.min(count, 99);
        return count;
    }

    /**
     * unreadCount is derived from the contact, so it must be notified together with recentContact
     * or the badge would keep its old number.
     */
    public void setRecentContact(RecentContact recentContact)
    {
        this.recentContact = recentContact;
        notifyPropertyChanged(BR.recentContact);
        notifyPropertyChanged(BR.unreadCount);
    }
}
