/*
 * Holds a health shop service package card as three strings, title, content and shareUrl.
 * parseData reads them from the message's JSON data and packData writes them back under the same
 * three keys, so the two directions stay in step through the shared constants.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 健康店铺服务包
 */
public class HealthShopServicePackageAttachment extends CustomAttachment {

    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String SHARE_URL = "shareUrl";

    private String title;
    private String content;
    private String shareUrl;

    public HealthShopServicePackageAttachment() {
        super(CustomAttachmentType.HealthShopServicePackage);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(CONTENT, content);
        object.put(SHARE_URL, shareUrl);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // A null data object throws here; a missing key only leaves its field null.
        this.title = data.getString(TITLE);
        this.content = data.getString(CONTENT);
        this.shareUrl = data.getString(SHARE_URL);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
