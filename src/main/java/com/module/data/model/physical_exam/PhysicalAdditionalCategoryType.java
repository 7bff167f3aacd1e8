/*
 * Mutable observable holder that pairs a category type id with a list of categories; both setters
 * only store the reference and raise no data-binding notification.
 */
package com.module.data.model.physical_exam;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * The bound type parameter lets a caller keep a list of one PhysicalAdditionalCategory subtype and
 * read it back without casting.
 */
public class PhysicalAdditionalCategoryType<T extends PhysicalAdditionalCategory> extends BaseObservable {
    private List<T> categoryList;
    private String categoryTypeId;

    public List<T> getCategoryList() {
        return categoryList;
    }

    public String getCategoryTypeId() {
        return categoryTypeId;
    }

    public void setCategoryList(List<T> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCategoryTypeId(String categoryTypeId) {
        this.categoryTypeId = categoryTypeId;
    }
}
