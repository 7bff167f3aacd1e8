/*
 * Holds one link between a provider and a common health issue for data binding: the issue XID, an
 * optional comment, and update metadata that only passes through getters and setters. Each
 * constructor fills the issue XID. The first also keeps the ItemExpertise object; the second keeps
 * a comment instead. Either constructor logs an error and leaves every field null when given no
 * XID. getDisplayComment uses the comment, or falls back to the issue's name.
 */
package com.module.data.model.provider;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.module.data.R;
import com.module.entities.base.StringValue;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemProviderExpertise extends BaseObservable implements BindingItem {

    private static final String TAG = ItemProviderExpertise.class.getSimpleName();

    private long updateToken;
    private String comment;
    private StringValue updateUserXID;
    private String updateTimestamp;
    private String XID;
    private StringValue providerXID;
    private StringValue commonHealthIssueXID;

    /**
     * Set only by the first constructor or setCommonHealthIssue; getDisplayComment reads it as its
     * fallback.
     */
    private ItemExpertise commonHealthIssue;

    public ItemProviderExpertise(ItemExpertise commonHealthIssue) {
        // On a null issue or empty XID the object is still created, but with a null
        // commonHealthIssueXID, so isEditable returns false.
        if (commonHealthIssue == null || TextUtils.isEmpty(commonHealthIssue.getXID())) {
            Log.e(TAG, "ItemProviderExpertise: expertise is null or expertiseXID is empty");
            return;
        }
        setCommonHealthIssueXID(new StringValue(commonHealthIssue.getXID()));
        setCommonHealthIssue(commonHealthIssue);
    }

    /**
     * commonHealthIssue stays null here, so getDisplayComment gives null unless a comment is set.
     */
    public ItemProviderExpertise(String commonHealthIssueXID, String comment) {
        if (TextUtils.isEmpty(commonHealthIssueXID)) {
            Log.e(TAG, "ItemProviderExpertise: xid is null");
            return;
        }
        setCommonHealthIssueXID(new StringValue(commonHealthIssueXID));
        setComment(comment);
    }

    public String getComment() {
        return comment;
    }

    public ItemExpertise getCommonHealthIssue() {
        return commonHealthIssue;
    }

    public StringValue getCommonHealthIssueXID() {
        return commonHealthIssueXID;
    }

    @Override
    public int getDataId(int typeCode) {
        return BR.expertise;
    }

    @Override
    public int getLayoutId(int typeCode) {
        return R.layout.item_provider_expertise;
    }

    public StringValue getProviderXID() {
        return providerXID;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public String getXID() {
        return XID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommonHealthIssue(ItemExpertise commonHealthIssue) {
        this.commonHealthIssue = commonHealthIssue;
    }

    public void setCommonHealthIssueXID(StringValue commonHealthIssueXID) {
        this.commonHealthIssueXID = commonHealthIssueXID;
    }

    public void setProviderXID(StringValue providerXID) {
        this.providerXID = providerXID;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    /**
     * True only when the issue XID's string value equals "2"; a null XID gives false.
     */
    public boolean isEditable() {
        return getCommonHealthIssueXID() != null && TextUtils.equals(getCommonHealthIssueXID().getStringValue(), "2");
    }

    /**
     * 展示’其他‘项没有自己标注时，展示名字
     */
    public String getDisplayComment() {
        if (!TextUtils.isEmpty(getComment())) {
            return getComment();
        } else {
            return getCommonHealthIssue() == null ? null : getCommonHealthIssue().getNameCN();
        }
    }

}
