/*
 * Holds one named group of courses for a data-bound list: the type id and name label the group,
 * and the course list carries its CourseItem rows. Both binding methods ignore the position and
 * always return the same variable and group layout.
 */
package com.module.data.model.patient.course;

import com.module.data.R;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

import java.util.List;

import com.module.entities.BR;

public class CourseGroupItem implements BindingItem, DiffItemCallback {
    private String typeId;
    private String typeName;
    /**
     * Stays null until setCourseList runs, and the getter returns exactly what was stored.
     */
    private List<CourseItem> courseList;

    public List<CourseItem> getCourseList() {
        return courseList;
    }

    @Override
    public int getDataId(int position) {
        return BR.courseGroupItem;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_course_group;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCourseList(List<CourseItem> courseList) {
        this.courseList = courseList;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
