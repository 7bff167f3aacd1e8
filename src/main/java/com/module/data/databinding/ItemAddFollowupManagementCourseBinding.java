/*
 * Declares the binding base for a follow-up course row, holding the action ImageView passed in by
 * the subclass, plus the selected flag and the course item that the subclass setters store.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.course.ItemCourse;

public abstract class ItemAddFollowupManagementCourseBinding extends ViewDataBinding {
    public final ImageView actionImage;
    public boolean mSelected;
    public ItemCourse mCourse;

    public ItemAddFollowupManagementCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
    }
}
