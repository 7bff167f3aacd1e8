/*
 * Abstract binding for a physical exam appointment category row; it holds the project RecyclerView
 * and the category variable that its implementation binds.
 */
package com.module.data.databinding;

import android.view.View;

public abstract class ItemPhysicalExamAppointmentCategoryBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Passed in by the subclass from binding slot 3; this class only stores it.
     */
    public final androidx.recyclerview.widget.RecyclerView projectList;
    /**
     * Current category, set through setCategory in the implementation.
     */
    public com.module.data.model.physical_exam.ItemPhysicalPackageCategory mCategory;
    public ItemPhysicalExamAppointmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView projectList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectList = projectList;
    }
}
