package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 指令消息
 *
 * No caller reads single fields of this card, so it keeps the whole data object as received
 * and packs it back unchanged.
 */
public class CommandAttachment extends CustomAttachment {

    private JSONObject data;

    public CommandAttachment() {
        super(CustomAttachmentType.Command);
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
