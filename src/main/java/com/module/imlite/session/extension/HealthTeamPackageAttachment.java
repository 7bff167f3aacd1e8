/*
 * Holds a health team service card as three strings, title, content and providerCareTeamId.
 * parseData fills them from the message's JSON data and packData rebuilds an object with the same
 * three keys.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 健康师服务推荐卡片
 */
public class HealthTeamPackageAttachment extends CustomAttachment {

    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    /**
     * The id is kept as a string: getString turns a non-string value into its text, so a numeric
     * 42 in the data comes back as "42" and is packed as that string.
     */
    public static final String PROVIDER_CARE_TEAM_ID = "providerCareTeamId";

    private String title;
    private String content;
    private String providerCareTeamId;

    public HealthTeamPackageAttachment() {
        super(CustomAttachmentType.HealthTeamPackage);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(CONTENT, content);
        object.put(PROVIDER_CARE_TEAM_ID, providerCareTeamId);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        this.title = data.getString(TITLE);
        this.content = data.getString(CONTENT);
        this.providerCareTeamId = data.getString(PROVIDER_CARE_TEAM_ID);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getProviderCareTeamId() {
        return providerCareTeamId;
    }
}
