/*
 * Holds one chat record tied to a visit: the visit reference, the chat id, update metadata and a
 * numeric group status. Plain getters and setters write the fields directly, and isChatDispose is
 * the one method that interprets a value, comparing the status with CHAT_DISPOSE.
 */
package com.module.entities;

import com.module.entities.base.StringValue;

public class VisitChat {
    /**
     * Compared by value in isChatDispose; changing this constant changes which status code that
     * check accepts.
     */
    public static final int CHAT_DISPOSE = 6;//处置中

    public StringValue visitXID;
    public String vendorKey;
    public String chatId;
    /**
     * updateToken is a long defaulting to 0; nothing here increments or compares it.
     */
    public long updateToken;
    public StringValue updateUserXID;
    public String updateTimestamp;
    public String comment;
    public String XID;
    /**
     * chatGroupStatusXID is a bare int rather than a StringValue like the other references, and
     * defaults to 0 on a new instance.
     */
    public int chatGroupStatusXID;

    public int getChatGroupStatusXID() {
        return chatGroupStatusXID;
    }

    public String getChatId() {
        return chatId;
    }

    public String getComment() {
        return comment;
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

    public String getVendorKey() {
        return vendorKey;
    }

    public StringValue getVisitXID() {
        return visitXID;
    }

    public String getXID() {
        return XID;
    }

    public void setChatGroupStatusXID(int chatGroupStatusXID) {
        this.chatGroupStatusXID = chatGroupStatusXID;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public void setVendorKey(String vendorKey) {
        this.vendorKey = vendorKey;
    }

    public void setVisitXID(StringValue visitXID) {
        this.visitXID = visitXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    /**
     * 判断是否是处置中的聊天分组
     */
    public boolean isChatDispose() {
        // Exact equality with 6: a status of 6 returns true, while 0 from an unset record or any
        // other code returns false.
        return CHAT_DISPOSE == chatGroupStatusXID;
    }

    @Override
    public String toString() {
        return "VisitChat{" +
                "visitXID=" + visitXID +
                ", vendorKey='" + vendorKey + '\'' +
                ", chatId='" + chatId + '\'' +
                ", updateToken=" + updateToken +
                ", updateUserXID=" + updateUserXID +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", comment='" + comment + '\'' +
                ", XID='" + XID + '\'' +
                ", chatGroupStatusXID=" + chatGroupStatusXID +
                '}';
    }
}
