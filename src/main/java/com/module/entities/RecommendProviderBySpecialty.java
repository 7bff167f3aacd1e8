/*
 * Holds one specialty's name and XID together with a generic list of providers, and extends
 * BaseObservable for Android data binding. The setters and public fields only assign values and
 * raise no change notification.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

import java.util.List;

public class RecommendProviderBySpecialty<T> extends BaseObservable {
    public String specialtyName;
    public String specialtyXID;
    public List<T> providerList;

    public RecommendProviderBySpecialty() {
    }

    /**
     * Keeps the list reference exactly as passed; null is accepted for every argument.
     */
    public RecommendProviderBySpecialty(String specialtyName,String specialtyXID,List<T> providerList) {
        this.specialtyName = specialtyName;
        this.specialtyXID=specialtyXID;
        this.providerList = providerList;
    }

    public List<T> getProviderList() {
        return providerList;
    }

    public String getSpecialtyName() {
        return specialtyName;
    }

    public String getSpecialtyXID() {
        return specialtyXID;
    }

    public void setProviderList(List<T> providerList) {
        this.providerList = providerList;
    }

    public void setSpecialtyName(String specialtyName) {
        this.specialtyName = specialtyName;
    }

    public void setSpecialtyXID(String specialtyXID) {
        this.specialtyXID = specialtyXID;
    }
}
