package com.module.data.model.care_team;

import android.content.Context;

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
    private StringValue durationUnitXID;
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
        // type 1: the rows of the care team edit screens, with their remove action
        return type == 1 ? R.layout.item_care_team_add_plan : R.layout.item_care_team_plan;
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

    /**
     * Cancelled plan: status "5", as cancelling a plan sends it.
     */
    public boolean cancel() {
        return statusXID != null && "5".equals(statusXID.getStringValue());
    }

    /** Duration unit "9" is month, as the plan form saves it. */
    public boolean durationUnitMonth() {
        return durationUnitXID != null && "9".equals(durationUnitXID.getStringValue());
    }

    /** Duration unit "10" is year. */
    public boolean durationUnitYear() {
        return durationUnitXID != null && "10".equals(durationUnitXID.getStringValue());
    }

    /** Duration count followed by its unit name; no unit when the code is neither month nor year. */
    public String durationDisplay(Context context) {
        String unit = durationUnitMonth() ? context.getString(R.string.time_unit_month_duration)
                : durationUnitYear() ? context.getString(R.string.time_unit_year) : "";
        return durationCount + unit;
    }

    /** Count of the type "4" service row; a new plan shows an empty field. */
    public String getAudioCount(boolean newPlan) {
        return newPlan ? "" : getServiceCount("4");
    }

    /** Count of the type "5" (visit) service row; a new plan shows an empty field. */
    public String getVideoCount(boolean newPlan) {
        return newPlan ? "" : getServiceCount("5");
    }

    /** Count of the type "3" (consultation) service row; a new plan shows an empty field. */
    public String getNarrativeCount(boolean newPlan) {
        return newPlan ? "" : getServiceCount("3");
    }

    private String getServiceCount(String typeID) {
        if (careTeamPlanItemJavaList != null) {
            for (ItemCareTeamPlanService service : careTeamPlanItemJavaList) {
                if (typeID.equals(service.getTypeID())) {
                    return String.valueOf(service.getCount());
                }
            }
        }
        return "";
    }
}
