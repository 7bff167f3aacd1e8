/*
 * A menu entrance tile. It is built either by Gson from menu data or by the convenience
 * constructors, which take a local icon and a click listener. getLayoutId maps many view-type
 * constants to their layouts. isNativeMenu is derived from menuLinkType. getShape supplies a
 * default shape. The click handlers live on the model itself, so a bound layout can read them
 * through BR.entrance.
 */
package com.module.data.model.entrance;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import com.google.gson.annotations.SerializedName;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

import com.module.entities.BR;

/**
 * Entrance tile used across many screens. Binding always goes through BR.entrance; the int
 * view type only chooses the layout. Only name, comment, iconTint, menuLinkType, selected,
 * showRedDot and unreadCount notify. Set other fields before binding.
 */
public class ItemEntrance extends BaseObservable implements BindingItem, DiffItemCallback {

    public static final String BUSINESS_TYPE_BAO_SHI_HUA_MINI_PROGRAM = "2";

    /**
     * MENU_LINK_TYPE_H5 and the mini-program value are the only two menuLinkType values that
     * isNativeMenu treats as non-native.
     */
    public static final String MENU_LINK_TYPE_H5 = "link";

    public static final String MENU_LINK_TYPE_MINI_PROGRAM = "miniProgram";

    public static final int TYPE_PATIENT = 1;
    public static final int TYPE_PROVIDER = 2;
    public static final int TYPE_PROVIDER_PATIENT_MANAGER = 3;
    public static final int TYPE_PATIENT_MENU = 4;
    public static final int TYPE_UNION_MAIN = 5;
    public static final int TYPE_UNION = 6;
    public static final int TYPE_PROVIDER_MAIN_SERVICE = 7;
    public static final int TYPE_PROVIDER_MAIN_SERVICE2 = 8;
    public static final int TYPE_PATIENT_RECT = 9;
    public static final int TYPE_PATIENT_HEALTH_CENTER = 10;
    public static final int TYPE_PATIENT_CIRCLE = 11;
    public static final int TYPE_PATIENT_MINE = 12;
    public static final int TYPE_HEALTH_MANAGEMENT = 13;
    /**
     * No constant uses 15, so a view type of 15 falls to the default branch of getLayoutId and
     * yields 0.
     */
    public static final int TYPE_COMBINE_ENTRANCE_TAB_MENU = 14;
    public static final int TYPE_ENTERPRISE_MENU = 16;

    public static final int TYPE_ENTERPRISE_HEALTH_FILE = 17;

    public static final int TYPE_FOLLOWUP = 18;
    public static final int TYPE_MY_HEALTH_BLOG = 19;
    public static final int TYPE_PATIENT_ENTERPRISE_FOCUS = 20;

    /**
     * id is an int and menuId is a string. The two are set independently, and neither is derived
     * from the other.
     */
    private int id;
    private String menuId;
    /**
     * Gson reads the JSON key "menuName" into this field, and setName and getName use the Java
     * name.
     */
    @SerializedName("menuName")
    private String name;
    private int iconId;
    private int bgRes;
    private String username;
    private String path;
    private int waterMarkRes;
    private int titleColor;
    private String menuIcon;
    // 入口单独设置 icon 色调
    private Integer iconTint;
    // 小程序 id
    private String appid;
    // 菜单路径
    private String menuLinkUrl;
    // 菜单路径参数
    private MenuParameter menuParameter;
    // miniProgram 小程序，link h5链接，其他为原生程序
    private String menuLinkType;
    // 业务类型
    @SerializedName("loginTypeId")
    private String businessType;
    private String externalOrganizationId;
    /**
     * Gson's default naming uses the field name, so the JSON key for this field is "isH5SSO", not
     * "h5SSO".
     */
    private boolean isH5SSO;

    // 入口点击事件
    private View.OnClickListener listener;
    // 入口长按事件
    private View.OnLongClickListener longClickListener;

    private boolean selected;

    private String type;

    /**
     * typeXID starts as "-1" rather than null. Gson keeps that default only for objects it builds
     * through the no-argument constructor.
     */
    private String typeXID = "-1";

    private boolean showRedDot;

    private int unreadCount;

    private String comment;

    /**
     * 一般入口小红点
     */
    private boolean isDisplayRedPoint;

    private String shape;
    // 菜单背景
    private String menuBackground;

    public String getAppid() {
        return appid;
    }

    public int getBgRes() {
        return bgRes;
    }

    public String getBusinessType() {
        return businessType;
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    public String getExternalOrganizationId() {
        return externalOrganizationId;
    }

    public int getIconId() {
        return iconId;
    }

    @Bindable
    public Integer getIconTint() {
        return iconTint;
    }

    public int getId() {
        return id;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public View.OnLongClickListener getLongClickListener() {
        return longClickListener;
    }

    public String getMenuBackground() {
        return menuBackground;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public String getMenuId() {
        return menuId;
    }

    @Bindable
    public String getMenuLinkType() {
        return menuLinkType;
    }

    public String getMenuLinkUrl() {
        return menuLinkUrl;
    }

    public MenuParameter getMenuParameter() {
        return menuParameter;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
    public String getShape() {
        // When shape is null, this returns "rectangle", so callers never see null. setShape(null)
        // brings back that default.
        return shape == null ? "rectangle" : shape;
    }

    public int getTitleColor() {
        return titleColor;
    }

    @Bindable
    public int getUnreadCount() {
        return unreadCount;
    }

    public String getUsername() {
        return username;
    }

    public int getWaterMarkRes() {
        return waterMarkRes;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so field initializers such as typeXID =
     * "-1" also run for parsed items.
     */
    public ItemEntrance() {
    }

    /**
     * Only the name, icon and listener are set here. Everything else keeps its Java default of 0,
     * false or null.
     */
    public ItemEntrance(String name, int iconId, View.OnClickListener listener) {
        this.name = name;
        this.iconId = iconId;
        this.listener = listener;
    }

    public ItemEntrance(String name, int iconId, int titleColor, View.OnClickListener listener) {
        this.name = name;
        this.iconId = iconId;
        this.titleColor = titleColor;
        this.listener = listener;
    }

    public ItemEntrance(String menuId, String name, int iconId, View.OnClickListener listener) {
        this.menuId = menuId;
        this.name = name;
        this.iconId = iconId;
        this.listener = listener;
    }

    /**
     * This overload and the next differ only in the fourth parameter: int titleColor here, Integer
     * iconTint there. Passing a plain int such as 0xFF000000 picks this one. To set iconTint
     * instead, the argument must be an Integer.
     */
    public ItemEntrance(String name, int iconId, int bgRes, int titleColor, View.OnClickListener listener) {
        this.name = name;
        this.iconId = iconId;
        this.titleColor = titleColor;
        this.bgRes = bgRes;
        this.listener = listener;
    }

    /**
     * This is the only constructor that sets iconTint. It leaves titleColor at 0.
     */
    public ItemEntrance(String name, int iconId, int bgRes, Integer iconTint, View.OnClickListener listener) {
        this.name = name;
        this.iconId = iconId;
        this.bgRes = bgRes;
        this.iconTint = iconTint;
        this.listener = listener;
    }

    public ItemEntrance(String name, int iconId, int bgRes, int titleColor, int waterMarkRes, View.OnClickListener listener) {
        this.name = name;
        this.iconId = iconId;
        this.titleColor = titleColor;
        this.bgRes = bgRes;
        this.waterMarkRes = waterMarkRes;
        this.listener = listener;
    }

    @Override
    public int getDataId(int type) {
        return BR.entrance;
    }

    @Override
    public int getLayoutId(int type) {
        // The view type picks a layout, but binding still goes through BR.entrance. Any unlisted
        // type returns 0, for example 15 or 21.
        switch (type) {
            case TYPE_PATIENT:
                return R.layout.item_entrance;
            case TYPE_PROVIDER:
                return R.layout.item_entrance_provider;
            case TYPE_PROVIDER_PATIENT_MANAGER:
                return R.layout.item_entrance_provider_patient_manager;
            case TYPE_PATIENT_MENU:
                return R.layout.item_entrance_patient_menu;
            case TYPE_PATIENT_ENTERPRISE_FOCUS:
                return R.layout.item_entrance_enterprise_main_top;
            case TYPE_UNION_MAIN:
                return R.layout.item_entrance_integration_portal_main;
            case TYPE_UNION:
                return R.layout.item_entrance_integration_portal;
            case TYPE_PROVIDER_MAIN_SERVICE:
                return R.layout.item_entrance_provider_main_service_normal;
            case TYPE_PROVIDER_MAIN_SERVICE2:
                return R.layout.item_entrance_provider_main_service2_normal;
            case TYPE_PATIENT_RECT:
                return R.layout.item_entrance_main_top;
            case TYPE_PATIENT_HEALTH_CENTER:
                return R.layout.item_entrance_health_center;
            case TYPE_PATIENT_CIRCLE:
                return R.layout.item_entrance_circle;
            case TYPE_PATIENT_MINE:
                return R.layout.item_mine_entrance;
            case TYPE_HEALTH_MANAGEMENT:
                return R.layout.item_entrance_health_management;
            case TYPE_COMBINE_ENTRANCE_TAB_MENU:
                return R.layout.item_main_tab_func_column;
            case TYPE_ENTERPRISE_MENU:
                return R.layout.item_enterprise_health_service_entrance;
            case TYPE_ENTERPRISE_HEALTH_FILE:
                return R.layout.item_enterprise_health_medical_service_entrance;
            case TYPE_FOLLOWUP:
                return R.layout.item_entrance_followup;
            case TYPE_MY_HEALTH_BLOG:
                return R.layout.item_entrance_my_valde_to;
            default:
                return 0;
        }
    }

    @Bindable
    public boolean isNativeMenu() {
        // The comparison is case-sensitive and null-safe. "miniProgram" and "link" give false,
        // while null, "" or "Link" give true. Any other value counts as a native menu.
        return !(MENU_LINK_TYPE_MINI_PROGRAM.equals(menuLinkType) || MENU_LINK_TYPE_H5.equals(menuLinkType));
    }

    public boolean isDisplayRedPoint() {
        return isDisplayRedPoint;
    }

    public boolean isH5SSO() {
        return isH5SSO;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Bindable
    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }

    /**
     * This setter does not notify, unlike setShowRedDot, so a row that is already bound will not
     * update.
     */
    public void setDisplayRedPoint(boolean displayRedPoint) {
        isDisplayRedPoint = displayRedPoint;
    }

    public void setExternalOrganizationId(String externalOrganizationId) {
        this.externalOrganizationId = externalOrganizationId;
    }

    public void setH5SSO(boolean isH5SSO) {
        this.isH5SSO = isH5SSO;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setIconTint(Integer iconTint) {
        this.iconTint = iconTint;
        notifyPropertyChanged(BR.iconTint);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setMenuBackground(String menuBackground) {
        this.menuBackground = menuBackground;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMenuLinkType(String menuLinkType) {
        this.menuLinkType = menuLinkType;
        // nativeMenu is derived from menuLinkType, so it is notified as well. Without that second
        // call, views bound to BR.nativeMenu would keep showing the old value.
        notifyPropertyChanged(BR.menuLinkType);
        notifyPropertyChanged(BR.nativeMenu);
    }

    public void setMenuLinkUrl(String menuLinkUrl) {
        this.menuLinkUrl = menuLinkUrl;
    }

    public void setMenuParameter(MenuParameter menuParameter) {
        this.menuParameter = menuParameter;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
        // showRedDot is the bindable dot flag. Each call refreshes the bound views even if the
        // value is unchanged.
        notifyPropertyChanged(BR.showRedDot);
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeXID() {
        return typeXID;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        // The count is stored as given. Nothing here limits negative or very large values.
        notifyPropertyChanged(BR.unreadCount);
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWaterMarkRes(int waterMarkRes) {
        this.waterMarkRes = waterMarkRes;
    }
}
