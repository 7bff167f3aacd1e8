package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 标准诊断
 *
 * No caller reads single fields of this card, so it keeps the whole data object as received
 * and packs it back unchanged.
 */
public class DiagnoseAttachment extends CustomAttachment {

    private JSONObject data;

    public DiagnoseAttachment() {
        super(CustomAttachmentType.Diagnose);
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
