/*
 * Declares the course group row's binding. It holds two views that callers work with, the group
 * title container and the nested course list, and two CourseGroupItem variables. The setters are
 * left to the implementation, and the getters return the stored fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient.course.CourseGroupItem;

/**
 * Views and variables of item_course_group.xml that its callers use.
 */
public abstract class ItemCourseGroupBinding extends ViewDataBinding {
    public final LinearLayout groupTitle;
    public final RecyclerView groupCourseList;

    @Bindable
    protected CourseGroupItem mItem;

    @Bindable
    protected CourseGroupItem mCourseGroupItem;

    /**
     * groupTitle and groupCourseList arrive already looked up, from slots 1 and 2 of the
     * implementation's bindings array.
     */
    public ItemCourseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout groupTitle, RecyclerView groupCourseList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTitle = groupTitle;
        this.groupCourseList = groupCourseList;
    }

    public abstract void setItem(CourseGroupItem item);

    public CourseGroupItem getItem() {
        return mItem;
    }

    public abstract void setCourseGroupItem(CourseGroupItem courseGroupItem);

    public CourseGroupItem getCourseGroupItem() {
        return mCourseGroupItem;
    }
}
