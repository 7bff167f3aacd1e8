/*
 * Represents one status filter option, an id plus a display name, whose selected and show flags
 * are observable so a filter list redraws as they change.
 */
package com.module.data.model.prescription;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

import colorbinding.FilterItem2;

import com.module.data.R;

public class ItemPrescriptionFilter extends BaseObservable implements FilterItem2 {

    private String statusId;

    /**
     * Selection and visibility setters notify their bound properties; the statusId and statusName
     * setters do not, so changes to those after binding are not pushed to views.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public void setShow(boolean show) {
        this.show = show;
        notifyPropertyChanged(BR.show);
    }

    private String statusName;

    private boolean selected;

    private boolean show;


    public ItemPrescriptionFilter() {
    }

    /**
     * Sets id and name only; both flags start false.
     */
    public ItemPrescriptionFilter(String statusId, String statusName) {
        this.statusId = statusId;
        this.statusName = statusName;
    }

    /**
     * One layout serves every requested type.
     */
    @Override
    public int getLayoutId(int layoutType) {
        return R.layout.item_prescription_filter;
    }

    @Override
    public int getDataId(int layoutType) {
        return BR.ITEM_PRESCRIPTION_FILTER;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }


    @Bindable
    public boolean isShow() {
        return show;
    }

}
