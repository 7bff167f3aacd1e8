package com.module.entities.entrance;

import java.util.List;

public class EntranceCategory<T, K> {
    private String categoryId;
    private List<Object> interactionAreaList;
    private List<Object> menuList;
    private List<Object> typeList;

    public String getCategoryId() {
        return categoryId;
    }

    public List<Object> getInteractionAreaList() {
        return interactionAreaList;
    }

    public List<Object> getMenuList() {
        return menuList;
    }

    public List<Object> getTypeList() {
        return typeList;
    }
}
