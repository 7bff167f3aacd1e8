/*
 * Holds a recommended expert card as six display strings: name, photographUrl, licenseName,
 * organizationName, subDepartmentName and expertise. parseData copies each from the message's JSON
 * data and packData writes all six back under the same keys, so one card survives a pack and parse
 * unchanged.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 推荐专家
 */
public class ProviderAttachment extends CustomAttachment {

    public static final String NAME = "name";
    public static final String PHOTOGRAPH_URL = "photographUrl";
    public static final String LICENSE_NAME = "licenseName";
    public static final String ORGANIZATION_NAME = "organizationName";
    public static final String SUB_DEPARTMENT_NAME = "subDepartmentName";
    public static final String EXPERTISE = "expertise";

    private String name;
    private String photographUrl;
    private String licenseName;
    private String organizationName;
    private String subDepartmentName;
    private String expertise;

    public ProviderAttachment() {
        super(CustomAttachmentType.Provider);
    }

    /**
     * Puts all six keys every time, even for fields that are null, so the packed object always
     * lists the same six keys.
     */
    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(NAME, name);
        object.put(PHOTOGRAPH_URL, photographUrl);
        object.put(LICENSE_NAME, licenseName);
        object.put(ORGANIZATION_NAME, organizationName);
        object.put(SUB_DEPARTMENT_NAME, subDepartmentName);
        object.put(EXPERTISE, expertise);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // Fields are read one by one and independently: data holding only name and expertise
        // leaves the other four null. A non-string value is stored as its text, and a null data
        // object throws.
        this.name = data.getString(NAME);
        this.photographUrl = data.getString(PHOTOGRAPH_URL);
        this.licenseName = data.getString(LICENSE_NAME);
        this.organizationName = data.getString(ORGANIZATION_NAME);
        this.subDepartmentName = data.getString(SUB_DEPARTMENT_NAME);
        this.expertise = data.getString(EXPERTISE);
    }

    public String getName() {
        return name;
    }

    public String getPhotographUrl() {
        return photographUrl;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getSubDepartmentName() {
        return subDepartmentName;
    }

    public String getExpertise() {
        return expertise;
    }
}
