/*
 * Holds one tag category as parsed from JSON, together with its list of tags, and serves it as a
 * data-binding list row. Plain getters and setters expose the fields. The two type constants pick
 * the row layout, while every view type binds the object under the same variable. The personal
 * flag is kept as a nullable Boolean so that a missing JSON value reads as false.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.google.gson.annotations.SerializedName;
import com.module.data.R;

import java.util.List;

public class ItemProviderCommonTagType implements BindingItem {

    /**
     * View types passed to getLayoutId; any other value yields layout 0.
     */
    public static final int TYPE_PUBLIC_COMMON_TAG = 1;
    public static final int TYPE_PRIVATE_COMMON_TAG = 2;

    public String xid;
    public String nameEN;
    public String nameCN;
    public String createProviderXID;
    public String createUserXID;
    public String createProviderName;
    public String viewScopeLevelXID;
    public String viewScopeLevelName;

    public String viewScopeXID;
    public String viewScopeName;

    /**
     * Gson fills this from the JSON key "private", which is a Java keyword and cannot be a field
     * name; the field stays null when the key is absent.
     */
    @SerializedName(value = "private")
    public Boolean personalTag;

    /**
     * Primitive, so it reads false until it is set or parsed.
     */
    public boolean release;

    /**
     * Null until set or parsed; getBaseTagList returns it as is.
     */
    public List<ItemProviderCommonTag> baseTagList;

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getCreateProviderXID() {
        return createProviderXID;
    }

    public void setCreateProviderXID(String createProviderXID) {
        this.createProviderXID = createProviderXID;
    }

    public String getViewScopeLevelXID() {
        return viewScopeLevelXID;
    }

    public void setViewScopeLevelXID(String viewScopeLevelXID) {
        this.viewScopeLevelXID = viewScopeLevelXID;
    }

    public String getViewScopeLevelName() {
        return viewScopeLevelName;
    }

    public void setViewScopeLevelName(String viewScopeLevelName) {
        this.viewScopeLevelName = viewScopeLevelName;
    }

    public String getViewScopeXID() {
        return viewScopeXID;
    }

    public void setViewScopeXID(String viewScopeXID) {
        this.viewScopeXID = viewScopeXID;
    }

    public String getViewScopeName() {
        return viewScopeName;
    }

    public void setViewScopeName(String viewScopeName) {
        this.viewScopeName = viewScopeName;
    }

    public String getCreateProviderName() {
        return createProviderName;
    }

    public void setCreateProviderName(String createProviderName) {
        this.createProviderName = createProviderName;
    }

    public String getCreateUserXID() {
        return createUserXID;
    }

    public void setCreateUserXID(String createUserXID) {
        this.createUserXID = createUserXID;
    }

    /**
     * Null-safe unboxing: both a missing value and a false value give false.
     */
    public boolean isPersonalTag() {
        return null != personalTag && personalTag.booleanValue();
    }

    /**
     * The primitive argument is boxed, so after this call the field is never null.
     */
    public void setPersonalTag(boolean personalTag) {
        this.personalTag = personalTag;
    }

    public List<ItemProviderCommonTag> getBaseTagList() {
        return baseTagList;
    }

    public void setBaseTagList(List<ItemProviderCommonTag> baseTagList) {
        this.baseTagList = baseTagList;
    }

    public boolean isRelease() {
        return release;
    }

    public void setRelease(boolean release) {
        this.release = release;
    }

    /**
     * TYPE_PRIVATE_COMMON_TAG maps to the private-tag layout and TYPE_PUBLIC_COMMON_TAG to the
     * public one; a viewType of 3, for example, falls through and returns 0, which is not a layout
     * resource.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_PRIVATE_COMMON_TAG) {
            return R.layout.item_provider_private_tag_type;
        } else if (viewType == TYPE_PUBLIC_COMMON_TAG){
            return R.layout.item_public_tag_type;
        }
        return 0;
    }

    /**
     * Does not depend on viewType, so both layouts must declare the same binding variable.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.providerCommonTagType;
    }
}
