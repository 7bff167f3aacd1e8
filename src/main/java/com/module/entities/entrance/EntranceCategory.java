/*
 * Groups a category id with interaction areas and menus, both lists of T, and a type list of K;
 * callers choose both element types.
 */
package com.module.entities.entrance;

import java.util.List;

public class EntranceCategory<T, K> {
    private int categoryId;
    private List<T> interactionAreaList;
    private List<T> menuList;
    private List<K> typeList;

    public int getCategoryId() {
        return categoryId;
    }

    public List<T> getInteractionAreaList() {
        return interactionAreaList;
    }

    public List<T> getMenuList() {
        return menuList;
    }

    public List<K> getTypeList() {
        return typeList;
    }
}
