/*
 * Models one sub-procedure option, with name, content, duration, consumables, price and an
 * attached PDF's name and URL, shown as a selectable tag in a bound list. Selection is the only
 * observable state: setSelected notifies BR.selected. The descriptive setters change fields
 * without notifying, so values set after binding appear only when the row is rebound.
 */
package com.module.data.model.continuous_care;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemSubProcedure extends BaseObservable implements BindingItem {
    /**
     * All descriptive values, including duration and price, are kept as strings with no parsing or
     * validation.
     */
    private String subprocedureConsumables;
    private String subprocedureContent;
    private String subprocedureDuration;
    private String subprocedureId;
    private String subprocedureName;
    /**
     * The PDF name and URL are stored separately; nothing here checks that both are present.
     */
    private String subprocedurePdfName;
    private String subprocedurePdfUrl;
    private String subprocedurePrice;
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * viewType is ignored here and in getLayoutId; every instance binds as subProcedureItem into
     * item_set_meal_tag.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.subProcedureItem;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_set_meal_tag;
    }

    public String getSubprocedureConsumables() {
        return subprocedureConsumables;
    }

    public String getSubprocedureContent() {
        return subprocedureContent;
    }

    public String getSubprocedureDuration() {
        return subprocedureDuration;
    }

    public String getSubprocedureId() {
        return subprocedureId;
    }

    public String getSubprocedureName() {
        return subprocedureName;
    }

    public String getSubprocedurePdfName() {
        return subprocedurePdfName;
    }

    public String getSubprocedurePdfUrl() {
        return subprocedurePdfUrl;
    }

    public String getSubprocedurePrice() {
        return subprocedurePrice;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSubprocedureConsumables(String subprocedureConsumables) {
        this.subprocedureConsumables = subprocedureConsumables;
    }

    public void setSubprocedureContent(String subprocedureContent) {
        this.subprocedureContent = subprocedureContent;
    }

    public void setSubprocedureDuration(String subprocedureDuration) {
        this.subprocedureDuration = subprocedureDuration;
    }

    public void setSubprocedureId(String subprocedureId) {
        this.subprocedureId = subprocedureId;
    }

    public void setSubprocedureName(String subprocedureName) {
        this.subprocedureName = subprocedureName;
    }

    public void setSubprocedurePdfName(String subprocedurePdfName) {
        this.subprocedurePdfName = subprocedurePdfName;
    }

    public void setSubprocedurePdfUrl(String subprocedurePdfUrl) {
        this.subprocedurePdfUrl = subprocedurePdfUrl;
    }

    public void setSubprocedurePrice(String subprocedurePrice) {
        this.subprocedurePrice = subprocedurePrice;
    }
}
