/*
 * Chat card of type CustomAttachmentType.CareTeamPlan that carries one plan id, packed and parsed
 * under the key providerCareTeamPlanId.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 医疗团队组团计划
 */
public class CareTeamPlanAttachment extends CustomAttachment {

    public static final String PROVIDER_CARE_TEAM_PLAN_ID = "providerCareTeamPlanId";

    private String providerCareTeamPlanId;

    public CareTeamPlanAttachment() {
        super(CustomAttachmentType.CareTeamPlan);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(PROVIDER_CARE_TEAM_PLAN_ID, providerCareTeamPlanId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // A card without that key leaves the id null, and getProviderCareTeamPlanId then returns
        // null.
        this.providerCareTeamPlanId = data.getString(PROVIDER_CARE_TEAM_PLAN_ID);
    }

    public String getProviderCareTeamPlanId() {
        return providerCareTeamPlanId;
    }
}
