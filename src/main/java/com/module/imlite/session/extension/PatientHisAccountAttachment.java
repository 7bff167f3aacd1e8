package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 聊天，就诊记录
 *
 * No caller reads single fields of this card, so it keeps the whole data object as received
 * and packs it back unchanged.
 */
public class PatientHisAccountAttachment extends CustomAttachment {

    private JSONObject data;

    public PatientHisAccountAttachment() {
        super(CustomAttachmentType.PatientHisAccount);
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
