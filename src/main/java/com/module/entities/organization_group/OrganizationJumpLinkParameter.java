/*
 * Describes where a jump link leads: an app id and path, a link URL and a username. The
 * isAppletType and isH5Type flags are independent booleans, so both may be true or both false.
 */
package com.module.entities.organization_group;

public class OrganizationJumpLinkParameter {
    private String appId;
    private String linkUrl;
    private String path;
    /**
     * Typed Object, so readers must check or cast its runtime type before use.
     */
    private Object username;
    private boolean isAppletType;
    private boolean isH5Type;

    public String getAppId() {
        return appId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPath() {
        return path;
    }

    public Object getUsername() {
        return username;
    }

    public boolean isAppletType() {
        return isAppletType;
    }

    public boolean isH5Type() {
        return isH5Type;
    }
}
