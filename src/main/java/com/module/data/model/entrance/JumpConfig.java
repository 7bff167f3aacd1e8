/*
 * Carries the click-target settings of one entrance menu item: display name, id, icon, prompt
 * text, a link-type string and URL, plus three optional nested configs for a web page, a WeChat
 * mini program and a native app. Every member is a plain field with a getter and setter. No method
 * here validates, converts or picks among the nested configs. The three constants hold the same
 * strings that the menuLinkType field comment lists as its values, so a reader can compare
 * menuLinkType against them and then read the matching nested config.
 */
package com.module.data.model.entrance;

public class JumpConfig {

    /**
     * String.equals is case-sensitive, so compare menuLinkType with these exact values; note that
     * H5's value is "link", not "h5".
     */
    public static final String WX_MINI = "miniProgram";//小程序
    public static final String APP = "app";//APP
    public static final String H5 = "link";//h5页面

    /**
     * All nested configs start null. Setting one never clears another, so several can be present
     * at once whatever menuLinkType says.
     */
    private H5LinkType h5LinkType;//h5跳转配置
    private WeChatMiniLinkType weChatMiniLinkType;//微信小程序跳转配置
    private String menuName;//点击入口名称
    private String menuId;//点击入口id
    private String menuLinkType;//链接类型：app、微信小程序(miniProgram)、浏览器(link)
    private String menuLinkUrl;//链接地址
    private String menuIcon;//图标
    /**
     * Unset, this is false. The accessors are isH5SSO() and setH5SSO(), so bean-style
     * introspection names the property h5SSO while the field keeps the is prefix.
     */
    private boolean isH5SSO;//是否H5-SSO(true、做h5单点登录):
    private String promptInfo;//提示信息
    private AppLinkType appLinkType;//app跳转配置


    public AppLinkType getAppLinkType() {
        return appLinkType;
    }

    public void setAppLinkType(AppLinkType appLinkType) {
        this.appLinkType = appLinkType;
    }

    public String getPromptInfo() {
        return promptInfo;
    }

    public void setPromptInfo(String promptInfo) {
        this.promptInfo = promptInfo;
    }

    public H5LinkType getH5LinkType() {
        return h5LinkType;
    }

    public void setH5LinkType(H5LinkType h5LinkType) {
        this.h5LinkType = h5LinkType;
    }

    public WeChatMiniLinkType getWeChatMiniLinkType() {
        return weChatMiniLinkType;
    }

    public void setWeChatMiniLinkType(WeChatMiniLinkType weChatMiniLinkType) {
        this.weChatMiniLinkType = weChatMiniLinkType;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getMenuLinkType() {
        return menuLinkType;
    }

    public void setMenuLinkType(String menuLinkType) {
        this.menuLinkType = menuLinkType;
    }

    public String getMenuLinkUrl() {
        return menuLinkUrl;
    }

    public void setMenuLinkUrl(String menuLinkUrl) {
        this.menuLinkUrl = menuLinkUrl;
    }

    public boolean isH5SSO() {
        return isH5SSO;
    }

    public void setH5SSO(boolean h5SSO) {
        isH5SSO = h5SSO;
    }

    public String getMenuIcon() {
        return menuIcon;

    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    /**
     * Holds only a URL. It is a separate value from the top-level menuLinkUrl, and nothing here
     * copies one into the other.
     */
    public static class H5LinkType {
        private String linkUrl;

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }

    /**
     * Four independent strings with no defaults; each getter returns null until its setter has
     * been called.
     */
    public static class WeChatMiniLinkType {
        private String path;
        private String appId;
        private String username;
        private String type;


        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    /**
     * Keeps Android and iOS values side by side for package name, store URL and menu link URL,
     * plus two prompt texts. No method here looks at the running platform, so the caller must pick
     * the matching half.
     */
    public static class AppLinkType {
        private String androidAppPackageName;
        private String iosAppPackageName;
        private String downloadAppPromptInfo;
        private String noDownloadAppPromptInfo;
        private String androidAppStoreUrl;
        private String iosAppStoreUrl;
        private String androidAppMenuLinkUrl;
        private String iosAppMenuLinkUrl;

        public String getAndroidAppPackageName() {
            return androidAppPackageName;
        }

        public void setAndroidAppPackageName(String androidAppPackageName) {
            this.androidAppPackageName = androidAppPackageName;
        }

        public String getIosAppPackageName() {
            return iosAppPackageName;
        }

        public void setIosAppPackageName(String iosAppPackageName) {
            this.iosAppPackageName = iosAppPackageName;
        }

        public String getDownloadAppPromptInfo() {
            return downloadAppPromptInfo;
        }

        public void setDownloadAppPromptInfo(String downloadAppPromptInfo) {
            this.downloadAppPromptInfo = downloadAppPromptInfo;
        }

        public String getNoDownloadAppPromptInfo() {
            return noDownloadAppPromptInfo;
        }

        public void setNoDownloadAppPromptInfo(String noDownloadAppPromptInfo) {
            this.noDownloadAppPromptInfo = noDownloadAppPromptInfo;
        }

        public String getAndroidAppStoreUrl() {
            return androidAppStoreUrl;
        }

        public void setAndroidAppStoreUrl(String androidAppStoreUrl) {
            this.androidAppStoreUrl = androidAppStoreUrl;
        }

        public String getIosAppStoreUrl() {
            return iosAppStoreUrl;
        }

        public void setIosAppStoreUrl(String iosAppStoreUrl) {
            this.iosAppStoreUrl = iosAppStoreUrl;
        }

        public String getAndroidAppMenuLinkUrl() {
            return androidAppMenuLinkUrl;
        }

        public void setAndroidAppMenuLinkUrl(String androidAppMenuLinkUrl) {
            this.androidAppMenuLinkUrl = androidAppMenuLinkUrl;
        }

        public String getIosAppMenuLinkUrl() {
            return iosAppMenuLinkUrl;
        }

        public void setIosAppMenuLinkUrl(String iosAppMenuLinkUrl) {
            this.iosAppMenuLinkUrl = iosAppMenuLinkUrl;
        }
    }
}
