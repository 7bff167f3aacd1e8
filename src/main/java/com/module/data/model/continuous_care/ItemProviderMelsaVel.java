/*
 * Describes one care procedure offered by an organization, with procedure name, image, price and
 * survey id, bound under BR.providerCareItem into a single list layout. Only the last flag is
 * observable. It is set from outside, and setLast notifies BR.last so that the bound row reads it
 * again.
 */
package com.module.data.model.continuous_care;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemProviderMelsaVel extends BaseObservable implements BindingItem {
    private String baseSurveyId;
    private String organizationId;
    private String organizationName;
    private String procedureId;
    private String procedureImageUrl;
    private String procedureName;
    /**
     * Kept as a string exactly as received; nothing here parses or formats it.
     */
    private String procedurePrice;
    private boolean last;

    public void setLast(boolean last) {
        this.last = last;
        notifyPropertyChanged(BR.last);
    }

    public String getBaseSurveyId() {
        return baseSurveyId;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.providerCareItem;
    }

    /**
     * Independent of viewType: every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_continuous_care;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getProcedureId() {
        return procedureId;
    }

    public String getProcedureImageUrl() {
        return procedureImageUrl;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public String getProcedurePrice() {
        return procedurePrice;
    }

    @Bindable
    public boolean isLast() {
        return last;
    }

    public void setBaseSurveyId(String baseSurveyId) {
        this.baseSurveyId = baseSurveyId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setProcedureId(String procedureId) {
        this.procedureId = procedureId;
    }

    public void setProcedureImageUrl(String procedureImageUrl) {
        this.procedureImageUrl = procedureImageUrl;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public void setProcedurePrice(String procedurePrice) {
        this.procedurePrice = procedurePrice;
    }
}
