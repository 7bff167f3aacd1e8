/*
 * Holds a filter option with an id, name, multiple-choice flag and child options of the same type,
 * forming a tree.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * The self-referential bound makes items hold the subclass's own type, so nested levels keep it
 * without casts. No setter notifies observers.
 */
public class PatientFilter<T extends PatientFilter<T>> extends BaseObservable {
    public long id;
    public String name;
    public List<T> items;
    public boolean multiple;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }
}
