/*
 * Holds the add button of a course search row and two CourseItem variables, item and courseItem,
 * which the subclass's setters fill. The getters return the last value set, or null before any
 * call, and the constructor only stores the button and passes the observed-field count on to
 * ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.course.CourseItem;

/**
 * Views and variables of item_search_course.xml that its callers use.
 */
public abstract class ItemSearchCourseBinding extends ViewDataBinding {
    public final TextView addButton;

    @Bindable
    protected CourseItem mItem;

    @Bindable
    protected CourseItem mCourseItem;

    public ItemSearchCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
    }

    public abstract void setItem(CourseItem item);

    public CourseItem getItem() {
        return mItem;
    }

    public abstract void setCourseItem(CourseItem courseItem);

    public CourseItem getCourseItem() {
        return mCourseItem;
    }
}
