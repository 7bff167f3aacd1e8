/*
 * Represents one node of an organization-unit tree, with a list of child nodes of the same kind. A
 * node refers to its parent only by parentNodeId, not by an object reference, so walking upward
 * needs a lookup by id. The getters return stored values as is, so an unset childrenNodeList is
 * null. The setters raise no data-binding change notification.
 */
package com.module.entities.enterprise;

import androidx.databinding.BaseObservable;

import java.util.List;

public class OrganizationUnitTreeNode<T extends OrganizationUnitTreeNode> extends BaseObservable {
    private String currentNodeId;//当前节点的组织单元id
    private String currentNodeName;//当前节点的组织单元名称
    private String parentNodeId;//父节点id
    private int levelId;//组织单元等级
    /**
     * Set on its own; it is not computed from childrenNodeList and is not updated when that list
     * changes.
     */
    private int count;//子节点人数
    private List<T> childrenNodeList;

    /**
     * May be null, not an empty list. Callers must check before iterating, unlike
     * FreeClinicDepartment, which falls back to an empty list.
     */
    public List<T> getChildrenNodeList() {
        return childrenNodeList;
    }

    public int getCount() {
        return count;
    }

    public String getCurrentNodeId() {
        return currentNodeId;
    }

    public String getCurrentNodeName() {
        return currentNodeName;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getParentNodeId() {
        return parentNodeId;
    }

    public void setChildrenNodeList(List<T> childrenNodeList) {
        this.childrenNodeList = childrenNodeList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentNodeId(String currentNodeId) {
        this.currentNodeId = currentNodeId;
    }

    public void setCurrentNodeName(String currentNodeName) {
        this.currentNodeName = currentNodeName;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    /**
     * Nothing checks that this id matches the currentNodeId of any node that lists this one among
     * its children.
     */
    public void setParentNodeId(String parentNodeId) {
        this.parentNodeId = parentNodeId;
    }

}
