package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Any type CustomAttachParser has no case for. The type number itself is not kept, so it packs
 * back as type 0; the data object is kept as received and packed back unchanged.
 */
public class DefaultCustomAttachment extends CustomAttachment {

    private JSONObject data;

    public DefaultCustomAttachment() {
        super(0);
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
