/*
 * Represents one entry of a schedule plan, linking a visit type to an active flag and a currency
 * type, for use with data binding. Only the active flag is observable. Several String getters turn
 * null into "", and getVisitTypeXIDValue unwraps the visit type's StringValue when one is set.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.base.StringValue;
import com.module.entities.provider.ProviderService;

public class SchedulePlanItem extends BaseObservable {

    public boolean active;
    public String visitTypeName;
    public StringValue visitTypeXID;
    public StringValue schedulePlanXID;
    public StringValue currencyTypeXId;
    public String comment;
    public long updateToken;
    public String updateTimestamp;
    public StringValue updateUserXID;
    public String XID;


    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * supply these four values; the other fields start as null or 0.
     */
    public SchedulePlanItem(boolean isActive,ProviderService service,StringValue visitX,String visitN) {
        active = isActive;
        // With no service, the currency type falls back to a new StringValue built from "3";
        // otherwise it takes whatever the service returns.
        currencyTypeXId = service == null?new StringValue("3") : service.getCurrencyTypeXID();
        this.visitTypeXID =visitX;
        // The fourth argument becomes XID, not visitTypeName, so getVisitTypeName returns "" until
        // setVisitTypeName is called.
        XID = visitN;
    }

    public String getComment() {
        return comment == null?"":comment;
    }

    public StringValue getCurrencyTypeXId() {
        return currencyTypeXId;
    }

    public StringValue getSchedulePlanXID() {
        return schedulePlanXID;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp == null?"":updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public String getVisitTypeName() {
        return visitTypeName == null?"":visitTypeName;
    }

    public StringValue getVisitTypeXID() {
        return visitTypeXID;
    }

    /**
     * Returns null, not "", when visitTypeXID is missing; otherwise it returns the wrapped string.
     */
    public String getVisitTypeXIDValue() {
        return visitTypeXID == null?null:visitTypeXID.getStringValue();
    }

    public String getXID() {
        return XID == null?"":XID;
    }

    @Bindable
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        notifyPropertyChanged(BR.active);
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

    @Override
    public String toString() {
        // Prints raw fields, so nulls appear as null rather than the "" the getters return.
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

}
