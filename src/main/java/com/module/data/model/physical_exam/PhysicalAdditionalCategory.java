/*
 * Groups additional physical-exam projects under one category id. The type parameter lets a caller
 * keep its own PhysicalAdditionalProject subtype in the list without casting. The setters send no
 * change notifications.
 */
package com.module.data.model.physical_exam;

import androidx.databinding.BaseObservable;

import java.util.List;

public class PhysicalAdditionalCategory<T extends PhysicalAdditionalProject> extends BaseObservable {
    private String categoryId;
    private List<T> physicalExamList;

    public String getCategoryId() {
        return categoryId;
    }

    public List<T> getPhysicalExamList() {
        return physicalExamList;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPhysicalExamList(List<T> physicalExamList) {
        this.physicalExamList = physicalExamList;
    }
}
