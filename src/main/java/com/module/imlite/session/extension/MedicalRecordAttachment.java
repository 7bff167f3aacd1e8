package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 标准病历
 *
 * No caller reads single fields of this card, so it keeps the whole data object as received
 * and packs it back unchanged.
 */
public class MedicalRecordAttachment extends CustomAttachment {

    private JSONObject data;

    public MedicalRecordAttachment() {
        super(CustomAttachmentType.MedicalRecord);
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
