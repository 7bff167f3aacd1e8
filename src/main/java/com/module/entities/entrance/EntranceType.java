package com.module.entities.entrance;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * One menu category of the home page as the back end lists it: its id, name, order and the menu
 * entries it holds.
 */
public class EntranceType<E> extends BaseObservable {

    private int categoryId;
    private String categoryName;
    private int categoryIndexValue;
    private List<E> menuList;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryIndexValue() {
        return categoryIndexValue;
    }

    public List<E> getMenuList() {
        return menuList;
    }

    private java.lang.String typeName;

    public java.lang.String getTypeName() {
        return typeName;
    }
}
