/*
 * Models a tag category that groups ItemBaseTag entries and carries creator and view-scope details
 * plus a private flag and a release flag. It is filled from JSON by Gson, where the key private
 * maps to personalTag. It can be sent through a Parcel together with its nested tag list. It does
 * not extend BaseObservable, so none of its setters notify data binding, and the view-type code
 * picks one of three category layouts bound as tagType.
 */
package com.module.data.model.patient.tag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.module.data.R;

import com.google.gson.annotations.SerializedName;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

/**
 * 标签分类实体
 */
public class ItemBaseTagType implements BindingItem, Parcelable {

    /**
     * CREATOR rebuilds categories through the Parcel constructor, which mirrors writeToParcel
     * field by field.
     */
    public static final Parcelable.Creator<ItemBaseTagType> CREATOR = new Parcelable.Creator<ItemBaseTagType>() {
        @Override
        public ItemBaseTagType createFromParcel(Parcel source) {
            return new ItemBaseTagType(source);
        }

        @Override
        public ItemBaseTagType[] newArray(int size) {
            return new ItemBaseTagType[size];
        }
    };

    private String xid;
    private String createUserXID;
    private String createProviderXID;
    private String createProviderName;
    private String nameEN;
    private String nameCN;
    @SerializedName("private")
    private Boolean personalTag;
    private String viewScopeLevelXID;
    private String viewScopeLevelName;
    private String viewScopeXID;
    private String viewScopeName;
    private boolean release;

    private List<ItemBaseTag> baseTagList;


    public boolean isPersonalTag() {
        // Treats null as false, so callers always get a plain boolean.
        return personalTag != null && personalTag;
    }

    public void setPersonalTag(boolean personalTag) {
        // The argument is autoboxed into the Boolean field, so after this call the value is no
        // longer null.
        this.personalTag = personalTag;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Written in a fixed order that the Parcel constructor must mirror: ten strings, the
        // private byte, the release byte, then the tag list.
        dest.writeString(this.xid);
        dest.writeString(this.nameCN);
        dest.writeString(this.nameEN);
        dest.writeString(this.createUserXID);
        dest.writeString(this.createProviderXID);
        dest.writeString(this.createProviderName);
        dest.writeString(this.viewScopeLevelXID);
        dest.writeString(this.viewScopeLevelName);
        dest.writeString(this.viewScopeXID);
        dest.writeString(this.viewScopeName);
        // A three-state byte: null becomes 0, true becomes 1 and false becomes 2, so a null
        // survives the round trip instead of turning into false.
        dest.writeByte(personalTag == null ? (byte) 0 : personalTag ? (byte) 1 : (byte) 2);
        dest.writeByte((byte) (this.release ? 1 : 0));
        // Each nested tag is written with ItemBaseTag.writeToParcel. A null list is written as a
        // length marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.baseTagList);
    }

    public ItemBaseTagType(Parcel in) {
        this.xid = in.readString();
        this.nameCN = in.readString();
        this.nameEN = in.readString();
        this.createUserXID = in.readString();
        this.createProviderXID = in.readString();
        this.createProviderName = in.readString();
        this.viewScopeLevelXID = in.readString();
        this.viewScopeLevelName = in.readString();
        this.viewScopeXID = in.readString();
        this.viewScopeName = in.readString();
        byte tmpPrivate = in.readByte();
        // Decodes the three-state byte: 0 gives null and 1 gives true. Any other value gives
        // false, so a written false arrives as 2, fails the == 1 test and becomes false.
        this.personalTag = tmpPrivate == 0 ? null : tmpPrivate == 1;
        this.release = in.readByte() != 0;
        // Uses ItemBaseTag.CREATOR, so each element is rebuilt through the ItemBaseTag Parcel
        // constructor.
        this.baseTagList = in.createTypedArrayList(ItemBaseTag.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getDataId(int typeCode) {
        // Ignores typeCode; all three layouts must declare their variable as tagType.
        return BR.tagType;
    }


    public static final int TYPE_PUBLIC_COMMON_TAG = 1;
    public static final int TYPE_PRIVATE_COMMON_TAG = 2;
    public static final int TYPE_PATIENT_BASE_TAG_TYPE = 3;

    @Override
    public int getLayoutId(int viewTypeOption) {

        if (viewTypeOption == TYPE_PATIENT_BASE_TAG_TYPE) {
            return R.layout.item_patient_tag_label;
        } else if (viewTypeOption == TYPE_PRIVATE_COMMON_TAG) {
            return R.layout.item_provider_private_tag_type;
        } else if (viewTypeOption == TYPE_PUBLIC_COMMON_TAG) {
            // 公有
            return R.layout.item_public_tag_type;
        }

        // Codes other than 1, 2 and 3 give 0, not a layout.
        return 0;
    }


    public List<ItemBaseTag> getBaseTagList() {
        // Returns the stored list itself, so edits through it change this category directly and
        // notify nothing.
        return baseTagList;
    }

    public void setBaseTagList(List<ItemBaseTag> baseTagList) {
        this.baseTagList = baseTagList;
    }

    public String getCreateProviderName() {
        return createProviderName;
    }

    public String getCreateProviderXID() {
        return createProviderXID;
    }

    public String getCreateUserXID() {
        return createUserXID;
    }

    public String getNameCN() {
        return nameCN;
    }

    public String getNameEN() {
        return nameEN;
    }

    public String getViewScopeLevelName() {
        return viewScopeLevelName;
    }

    public String getViewScopeLevelXID() {
        return viewScopeLevelXID;
    }

    public String getViewScopeName() {
        return viewScopeName;
    }

    public String getViewScopeXID() {
        return viewScopeXID;
    }

    public String getXid() {
        return xid;
    }

    public boolean isRelease() {
        return release;
    }


    public void setCreateProviderName(String createProviderName) {
        this.createProviderName = createProviderName;
    }

    public void setCreateProviderXID(String createProviderXID) {
        this.createProviderXID = createProviderXID;
    }

    public void setCreateUserXID(String createUserXID) {
        this.createUserXID = createUserXID;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public void setRelease(boolean release) {
        this.release = release;
    }

    public void setViewScopeLevelName(String viewScopeLevelName) {
        this.viewScopeLevelName = viewScopeLevelName;
    }

    public void setViewScopeLevelXID(String viewScopeLevelXID) {
        this.viewScopeLevelXID = viewScopeLevelXID;
    }

    public void setViewScopeName(String viewScopeName) {
        this.viewScopeName = viewScopeName;
    }

    public void setViewScopeXID(String viewScopeXID) {
        this.viewScopeXID = viewScopeXID;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public ItemBaseTagType() {
    }


}
