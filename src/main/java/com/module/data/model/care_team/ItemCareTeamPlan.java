package com.module.data.model.care_team;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.base.StringValue;
import com.module.entities.care_team.CareTeamService;

import java.util.List;

public class ItemCareTeamPlan extends BaseObservable implements BindingItem {
    private StringValue statusXID;

    private StringValue baseHealthInterventionGroupXID;
    private StringValue baseHealthManagementPlanGroupXID;
    private List<ItemCareTeamPlanService> careTeamPlanItemJavaList;
    private StringValue careTeamXID;
    private String comment;
    private StringValue currencyTypeXID;
    private String disPlayComment;
    private int durationCount;
    private String nameCN;
    private String nameEN;
    private StringValue patientCategoryXID;
    private double price;
    private List<CareTeamService> providerCareTeamPlanServiceList;
    private String serviceAgreement;
    private String signingInstruction;
    private String XID;
    private boolean isSelected;

    public StringValue getBaseHealthInterventionGroupXID() {
        return baseHealthInterventionGroupXID;
    }

    public StringValue getBaseHealthManagementPlanGroupXID() {
        return baseHealthManagementPlanGroupXID;
    }

    public List<ItemCareTeamPlanService> getCareTeamPlanItemJavaList() {
        return careTeamPlanItemJavaList;
    }

    public StringValue getCareTeamXID() {
        return careTeamXID;
    }

    public String getComment() {
        return comment;
    }

    public StringValue getCurrencyTypeXID() {
        return currencyTypeXID;
    }

    public String getDisPlayComment() {
        return disPlayComment;
    }

    public int getDurationCount() {
        return durationCount;
    }

    public String getNameCN() {
        return nameCN;
    }

    public String getNameEN() {
        return nameEN;
    }

    public StringValue getPatientCategoryXID() {
        return patientCategoryXID;
    }

    public double getPrice() {
        return price;
    }

    public List<CareTeamService> getProviderCareTeamPlanServiceList() {
        return providerCareTeamPlanServiceList;
    }

    public String getServiceAgreement() {
        return serviceAgreement;
    }

    public String getSigningInstruction() {
        return signingInstruction;
    }

    public String getXID() {
        return XID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_care_team_plan;
    }

    @Override
    public int getDataId(int type) {
        return BR.plan;
    }

    /**
     * Published plan: status "3", as a plan saved with publish sends it.
     */
    public boolean publish() {
        return statusXID != null && "3".equals(statusXID.getStringValue());
    }

    /**
     * Saved but not published: status "4".
     */
    public boolean noPublish() {
        return statusXID != null && "4".equals(statusXID.getStringValue());
    }
}
