package com.module.data.model.care_team;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.base.StringValue;

public class ItemCareTeamPlanService extends BaseObservable {
    private int count;
    private String itemName;
    private String itemNameCN;
    private String serviceIntroduce;
    private String serviceName;
    private int totalCount;
    private String typeID;
    private StringValue typeXID;
    private String XID;
    private boolean isVisitService;

    public int getCount() {
        return count;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemNameCN() {
        return itemNameCN;
    }

    @Bindable
    public String getServiceIntroduce() {
        return serviceIntroduce;
    }

    @Bindable
    public String getServiceName() {
        return serviceName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getTypeID() {
        return typeID;
    }

    public StringValue getTypeXID() {
        return typeXID;
    }

    public String getXID() {
        return XID;
    }

    public boolean isVisitService() {
        return isVisitService;
    }
}
