/*
 * A data-binding model with an id, a name and an alias, where only a change of name notifies bound
 * views.
 */
package com.module.entities.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class Information extends BaseObservable {
    private String XID;
    private String nameCN;

    public String getXID() {
        return XID;
    }

    @Bindable
    public String getNameCN() {
        return nameCN;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
        notifyPropertyChanged(BR.nameCN);
    }

    private java.lang.String aliasCN;

    public java.lang.String getAliasCN() {
        return aliasCN;
    }

    public void setAliasCN(java.lang.String aliasCN) {
        this.aliasCN = aliasCN;
    }
}
