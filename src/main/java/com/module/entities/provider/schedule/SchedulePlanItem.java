/*
 * Describes one visit type offered under a schedule plan, with an active switch, a currency id,
 * the owning plan id and bookkeeping fields. Only the active flag is observable: setActive
 * notifies bound views, while the other setters just store values. Several string getters turn
 * null into an empty string, and the constructor fills in a default currency id when none is
 * given.
 */
package com.module.entities.provider.schedule;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;
import com.module.entities.base.StringValue;

public class SchedulePlanItem extends BaseObservable {
    private boolean active;
    private String visitTypeName;
    private StringValue visitTypeXID;
    private StringValue schedulePlanXID;
    private StringValue currencyTypeXId;
    private String comment;
    private long updateToken;
    private String updateTimestamp;
    private StringValue updateUserXID;
    private String XID;

    /**
     * The default currency applies only here. setCurrencyTypeXId later stores whatever it
     * receives, null included.
     */
    public SchedulePlanItem(boolean active, StringValue currencyTypeXId, StringValue visitTypeXID, String XID) {
        this.active = active;
        this.currencyTypeXId = currencyTypeXId == null ? new StringValue("3") : currencyTypeXId;//未指定时使用默认币种
        this.visitTypeXID = visitTypeXID;
        this.XID = XID;

    }

    /**
     * Returns null when no visit type id is set, unlike getVisitTypeName and getXID, which return
     * empty strings for null.
     */
    public String getVisitTypeXIDValue() {
        return visitTypeXID == null ? null : this.visitTypeXID.getStringValue();
    }

    public void setActive(boolean active) {
        this.active = active;
        notifyPropertyChanged(BR.active);
    }

    @Override
    public String toString() {
        // Prints the raw fields, so null strings appear as null rather than as the empty strings
        // the getters return.
        return "SchedulePlanItem{" +
                "active=" + active +
                ", visitTypeName='" + visitTypeName + '\'' +
                ", visitTypeXID=" + visitTypeXID +
                ", schedulePlanXID=" + schedulePlanXID +
                ", currencyTypeXId=" + currencyTypeXId +
                ", comment='" + comment + '\'' +
                ", updateToken=" + updateToken +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", updateUserXID=" + updateUserXID +
                ", XID='" + XID + '\'' +
                '}';
    }

    public String getComment() {
        // A null comment reads as "", so callers can compare or append without a null check. The
        // stored field itself stays null.
        return comment == null ? "" : comment;
    }

    public StringValue getCurrencyTypeXId() {
        return currencyTypeXId;
    }

    public StringValue getSchedulePlanXID() {
        return schedulePlanXID;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp == null ? "" : updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public String getVisitTypeName() {
        return visitTypeName == null ? "" : visitTypeName;
    }

    public StringValue getVisitTypeXID() {
        return visitTypeXID;
    }

    public String getXID() {
        // A null XID comes back as "". Callers that test for null will never see an unset id and
        // should check for an empty string instead.
        return XID == null ? "" : XID;
    }

    /**
     * The only bindable property in this class. It pairs with the BR.active notification in
     * setActive.
     */
    @Bindable
    public boolean isActive() {
        return active;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCurrencyTypeXId(StringValue currencyTypeXId) {
        this.currencyTypeXId = currencyTypeXId;
    }

    public void setSchedulePlanXID(StringValue schedulePlanXID) {
        this.schedulePlanXID = schedulePlanXID;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }

    public void setVisitTypeXID(StringValue visitTypeXID) {
        this.visitTypeXID = visitTypeXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
