package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 报告推送
 *
 * No caller reads single fields of this card, so it keeps the whole data object as received
 * and packs it back unchanged.
 */
public class PatientReportAttachment extends CustomAttachment {

    private JSONObject data;

    public PatientReportAttachment() {
        super(CustomAttachmentType.PatientReport);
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
