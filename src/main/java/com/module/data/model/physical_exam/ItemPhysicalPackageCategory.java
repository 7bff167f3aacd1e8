/*
 * Category of physical exam packages that has only a name, read-only here.
 */
package com.module.data.model.physical_exam;

import androidx.databinding.BaseObservable;

public class ItemPhysicalPackageCategory extends BaseObservable {
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }
}
