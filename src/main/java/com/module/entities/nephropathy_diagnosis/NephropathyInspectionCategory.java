/*
 * A bindable named category of inspection items: a category name and the ItemNephropathyInspection
 * entries under it. Both are read-only, though the list is returned as stored rather than copied.
 */
package com.module.entities.nephropathy_diagnosis;

import androidx.databinding.BaseObservable;

import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection;

import java.util.List;

public class NephropathyInspectionCategory extends BaseObservable {
    private List<ItemNephropathyInspection> categoryIndexValue;
    private String categoryName;

    public List<ItemNephropathyInspection> getCategoryIndexValue() {
        return categoryIndexValue;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
