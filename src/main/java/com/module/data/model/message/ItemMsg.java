/*
 * Holds one message, its sender and organization context, and a set of category flags, and binds
 * it as a list row under the itemMsg variable. Of all the setters, only setRead notifies
 * observers; the rest change fields silently, so a view bound to them updates only when it is
 * bound again. The class is Serializable, so the whole message can be stored or passed on as
 * serialized data.
 */
package com.module.data.model.message;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.io.Serializable;

/**
 * Being Serializable means every field has to stay serializable; right now each one is a String or
 * a boolean.
 */
public class ItemMsg extends BaseObservable implements BindingItem, Serializable {
    private String comment;
    private String contextEntityXID;
    private String contextTypeXID;
    private String createContextOrganizationGroupId;
    private String createContextOrganizationId;
    private String entityGroupXID;
    private String name;
    private String organizationId;
    private String organizationName;
    private String sender;
    private String subdepartmentId;
    private String content;
    private String createTimestamp;
    private String title;
    private String type;
    /**
     * The field is named XID but its accessors are getXid and setXid, so tools that read fields
     * and tools that read bean accessors see different names.
     */
    private String XID;
    /**
     * These category flags start false and, apart from isNotificationMsg, have no setter in this
     * class.
     */
    private boolean isNotificationMsg;
    private boolean isOrganizationGroupMsg;
    private boolean isOrganizationMsg;
    private boolean isProviderClickable;
    private boolean isPublicMsg;
    private boolean isRead;
    private boolean isShowDetail;
    private String organizationGroupId;
    private String organizationXID;
    private String scopeTypeId;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getContextEntityXID() {
        return contextEntityXID;
    }

    public void setContextEntityXID(String contextEntityXID) {
        this.contextEntityXID = contextEntityXID;
    }

    public String getContextTypeXID() {
        return contextTypeXID;
    }

    public void setContextTypeXID(String contextTypeXID) {
        this.contextTypeXID = contextTypeXID;
    }

    public String getCreateContextOrganizationGroupId() {
        return createContextOrganizationGroupId;
    }

    public String getCreateContextOrganizationId() {
        return createContextOrganizationId;
    }

    public String getEntityGroupXID() {
        return entityGroupXID;
    }

    public String getName() {
        return name;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getSender() {
        return sender;
    }

    public String getSubdepartmentId() {
        return subdepartmentId;
    }

    public void setSubdepartmentId(String subdepartmentId) {
        this.subdepartmentId = subdepartmentId;
    }

    /**
     * The message body is read from the content field, not from a field named text.
     */
    public String getText() {
        return content;
    }

    /**
     * Returns the creation timestamp as the raw string it was stored as.
     */
    public String getTimestamp() {
        return createTimestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getXid() {
        return XID;
    }

    public void setXid(String xid) {
        this.XID = xid;
    }

    public boolean isNotificationMsg() {
        return isNotificationMsg;
    }

    public void setNotificationMsg(boolean notificationMsg) {
        this.isNotificationMsg = notificationMsg;
    }

    public boolean isOrganizationGroupMsg() {
        return isOrganizationGroupMsg;
    }

    public boolean isOrganizationMsg() {
        return isOrganizationMsg;
    }

    public boolean isProviderClickable() {
        return isProviderClickable;
    }

    public boolean isPublicMsg() {
        return isPublicMsg;
    }

    @Bindable
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        this.isRead = read;
        // isRead is @Bindable, so this fires BR.read and any view reading the read state refreshes
        // at once.
        notifyPropertyChanged(BR.read);
    }

    public boolean isShowDetail() {
        return isShowDetail;
    }

    public void setOrganizationGroupId(String organizationGroupId) {
        this.organizationGroupId = organizationGroupId;
    }

    public void setOrganizationXID(String organizationXID) {
        this.organizationXID = organizationXID;
    }

    public void setScopeTypeId(String scopeTypeId) {
        this.scopeTypeId = scopeTypeId;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_msg;
    }

    @Override
    public int getDataId(int type) {
        // One layout and one variable for every type value.
        return BR.itemMsg;
    }
}
