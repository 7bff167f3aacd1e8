/*
 * One node of a region tree, with an id, level and name and its children held as ItemCity items.
 * The id, level and name fields are protected, so subclasses can assign them directly.
 */
package com.module.entities.patient;

import androidx.databinding.BaseObservable;

import com.module.data.model.patient.address.ItemCity;

import java.util.List;

public class City<T> extends BaseObservable {
    private List<ItemCity> children;
    protected String id;
    protected String level;
    protected String name;

    public List<ItemCity> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
