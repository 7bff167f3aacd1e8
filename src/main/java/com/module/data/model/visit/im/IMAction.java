/*
 * Holds one menu entry for the IM screen, read through getters only. It has display fields for the
 * icon, name and link, plus target fields. The isH5 and isMiniProgram flags default to false, and
 * nothing here keeps them exclusive.
 */
package com.module.data.model.visit.im;

public class IMAction {
    private Object appid;
    private String menuIcon;
    private String menuLinkUrl;
    private String menuName;
    private String path;
    private String type;
    private String username;
    private boolean isH5;
    private boolean isMiniProgram;

    /**
     * Typed Object, so callers must check the runtime type before using the value.
     */
    public Object getAppid() {
        return appid;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public String getMenuLinkUrl() {
        return menuLinkUrl;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public boolean isH5() {
        return isH5;
    }

    public boolean isMiniProgram() {
        return isMiniProgram;
    }
}
