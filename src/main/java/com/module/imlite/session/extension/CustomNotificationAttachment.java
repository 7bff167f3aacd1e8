package com.module.imlite.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 业务通知栏
 */
public class CustomNotificationAttachment extends CustomAttachment {

    public static final String CONTENT = "content";
    public static final String TO = "to";

    private String content;
    private List<String> to;

    public CustomNotificationAttachment() {
        super(CustomAttachmentType.CustomNotification);
    }

    /**
     * True when the account equals one of the recipients in to. to must be non-null.
     */
    public boolean isToMe(String account) {
        for (int i = 0; i < to.size(); i++) {
            if (TextUtils.equals(account, to.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(CONTENT, content);
        object.put(TO, to);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // Keys missing from data parse to null, except the to array, which must be present.
        this.content = data.getString(CONTENT);
        this.to = data.getJSONArray(TO).toJavaList(String.class);
    }

    public String getContent() {
        return content;
    }
}
