/*
 * A plain mutable record for one configuration element: four type flags, a text value, a comment,
 * update metadata and an identifier. Every field is public and also has a getter and setter pair.
 * Writing a field directly and calling its setter change the same state, with no checks or
 * notifications in between.
 */
package com.module.entities;

import com.module.entities.base.StringValue;

public class BaseConfig {
    /**
     * The four type flags (boolean, option, string, integer) are independent fields. Nothing here
     * makes them mutually exclusive, so several of them, or none, may be true at once.
     */
    public boolean booleanType;
    public String baseConfigurationElementNameCN;
    public boolean optionType;
    public String updateTimestamp;
    public boolean stringType;
    public String comment;
    public boolean integerType;
    /**
     * Kept as a StringValue wrapper rather than a plain String, unlike XID, and it stays null
     * until set.
     */
    public StringValue updateUserXID;
    public String text;
    public StringValue typeXID;
    public String XID;
    /**
     * A primitive long, so an instance that was never assigned reports 0 rather than null.
     */
    public long updateToken;

    public boolean isBooleanType() {
        return booleanType;
    }

    public void setBooleanType(boolean booleanType) {
        this.booleanType = booleanType;
    }

    public String getBaseConfigurationElementNameCN() {
        return baseConfigurationElementNameCN;
    }

    public void setBaseConfigurationElementNameCN(String baseConfigurationElementNameCN) {
        this.baseConfigurationElementNameCN = baseConfigurationElementNameCN;
    }

    public boolean isOptionType() {
        return optionType;
    }

    public void setOptionType(boolean optionType) {
        this.optionType = optionType;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public boolean isStringType() {
        return stringType;
    }

    public void setStringType(boolean stringType) {
        this.stringType = stringType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isIntegerType() {
        return integerType;
    }

    public void setIntegerType(boolean integerType) {
        this.integerType = integerType;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public StringValue getTypeXID() {
        return typeXID;
    }

    public void setTypeXID(StringValue typeXID) {
        this.typeXID = typeXID;
    }

    public String getXID() {
        return XID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }
}
