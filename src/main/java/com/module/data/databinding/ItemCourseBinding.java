/*
 * Declares three variables of the same course type: item, course and courseItem. Each has an
 * abstract setter for a subclass and a getter that returns its protected field, and no views are
 * exposed.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.course.CourseItem;

/**
 * Views and variables of item_course.xml that its callers use.
 */
public abstract class ItemCourseBinding extends ViewDataBinding {
    @Bindable
    protected CourseItem mItem;

    @Bindable
    protected CourseItem mCourse;

    @Bindable
    protected CourseItem mCourseItem;

    /**
     * Only the component, the root and the observed-field count reach the base; any views are left
     * to a subclass.
     */
    public ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(CourseItem item);

    public CourseItem getItem() {
        return mItem;
    }

    public abstract void setCourse(CourseItem course);

    public CourseItem getCourse() {
        return mCourse;
    }

    public abstract void setCourseItem(CourseItem courseItem);

    public CourseItem getCourseItem() {
        return mCourseItem;
    }
}
