/*
 * A record pairing a provider id with a common health issue. It stores the issue both as an
 * Information object and as a StringValue id, plus a comment and update metadata. Plain accessors
 * read and write each field, and getCommonHealthIssueXIDValue unwraps the issue id without failing
 * on null.
 */
package com.module.entities;

import com.module.entities.base.StringValue;
import com.module.entities.base.Information;

/**
 * 专长，擅长疾病和专家的关系
 */
public class Expertise {
    /**描述*/
    public String comment;

    /**记录更新用户的用户ID*/
    public StringValue updateUserXID;
    /**专家ID*/
    public StringValue providerXID;
    /**更新token*/
    public long updateToken;
    /**专长名称*/
    public Information commonHealthIssue;
    /**专长ID*/
    public StringValue commonHealthIssueXID;
    /**更新时间*/
    public String updateTimestamp;
    /**主键ID*/
    public String XID;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The Information object and commonHealthIssueXID are set separately; nothing here checks that
     * they describe the same issue.
     */
    public Information getCommonHealthIssue() {
        return commonHealthIssue;
    }

    public void setCommonHealthIssue(Information commonHealthIssue) {
        this.commonHealthIssue = commonHealthIssue;
    }

    public StringValue getCommonHealthIssueXID() {
        return commonHealthIssueXID;
    }

    public void setCommonHealthIssueXID(StringValue commonHealthIssueXID) {
        this.commonHealthIssueXID = commonHealthIssueXID;
    }

    /**
     * Returns null when the wrapper is null, and otherwise its getStringValue result. providerXID
     * has no such helper, so callers unwrap it themselves.
     */
    public String getCommonHealthIssueXIDValue() {
        return commonHealthIssueXID == null ? null : commonHealthIssueXID.getStringValue();
    }

    public StringValue getProviderXID() {
        return providerXID;
    }

    public void setProviderXID(StringValue providerXID) {
        this.providerXID = providerXID;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    /**
     * A primitive long, so it reads as 0 until set.
     */
    public long getUpdateToken() {
        return updateToken;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    /**
     * XID is a plain String, while the related ids are StringValue wrappers.
     */
    public String getXID() {
        return XID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    /**
     * Includes every field; commonHealthIssue and the wrapped ids print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "Expertise{" +
                "commonHealthIssue=" + commonHealthIssue +
                ", commonHealthIssueXID=" + commonHealthIssueXID +
                ", updateToken=" + updateToken +
                ", updateUserXID=" + updateUserXID +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", comment='" + comment + '\'' +
                ", XID='" + XID + '\'' +
                ", providerXID=" + providerXID +
                '}';
    }
}
