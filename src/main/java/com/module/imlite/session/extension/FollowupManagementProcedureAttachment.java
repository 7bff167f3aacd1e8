package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 疾病管理-随访方案卡片
 *
 * No caller reads single fields of this card, so it keeps the whole data object as received
 * and packs it back unchanged.
 */
public class FollowupManagementProcedureAttachment extends CustomAttachment {

    private JSONObject data;

    public FollowupManagementProcedureAttachment() {
        super(CustomAttachmentType.FOLLOWUP_MANAGEMENT_PROCEDURE);
    }

    @Override
    public JSONObject packData() {
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.data = data;
    }
}
