/*
 * An observable node of a department tree. It holds a list of ItemDepartmentNode children beside a
 * description, name, organization id and selected flag.
 */
package com.module.entities.department;

import androidx.databinding.BaseObservable;

import com.module.data.model.department.ItemDepartmentNode;

import java.util.List;

public class DepartmentNode<T> extends BaseObservable {
    private List<ItemDepartmentNode> children;
    private String description;
    private String name;
    private String oragnizationXID;
    private boolean selected;

    public List<ItemDepartmentNode> getChildren() {
        return children;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    /**
     * This setter and setOragnizationXID assign without notifying, so views bound to this node do
     * not refresh from these calls.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getOragnizationXID() {
        return oragnizationXID;
    }

    public void setOragnizationXID(String oragnizationXID) {
        this.oragnizationXID = oragnizationXID;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
