/*
 * Declares the one bindable variable of a follow-up management course row, an ItemCourse kept in
 * mCourse and returned by getCourse; no views are exposed. setCourse is abstract and carried out
 * by ItemFollowupManagementCourseBindingImpl.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.course.ItemCourse;

/**
 * Views and variables of item_followup_management_course.xml that its callers use.
 */
public abstract class ItemFollowupManagementCourseBinding extends ViewDataBinding {
    @Bindable
    protected ItemCourse mCourse;

    /**
     * The subclass passes no views; only the local field count goes to ViewDataBinding.
     */
    public ItemFollowupManagementCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCourse(ItemCourse course);

    public ItemCourse getCourse() {
        return mCourse;
    }
}
