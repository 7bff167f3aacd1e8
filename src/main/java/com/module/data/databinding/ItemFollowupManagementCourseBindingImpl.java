/*
 * Shows a course's photo and title in a row: an ImageView under a LinearLayout gets the photo URL
 * through ViewBindingAdapters.loadImage, and a TextView gets the title. setCourse stores the
 * course, ORs bit 0x1L and requests a rebind. executeBindings takes and clears the bits under the
 * lock and, when either bit is set, reads both values and writes both views.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.patient.course.ItemCourse;
import com.module.entities.BR;

import colorbinding.ViewBindingAdapters;

/**
 * Binds item_followup_management_course.xml. Dirty bits: 0x1L course; 0x2L rebinds everything.
 */
public class ItemFollowupManagementCourseBindingImpl extends ItemFollowupManagementCourseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;

    public long mDirtyFlags = -1;

    public ItemFollowupManagementCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, root, image and title; with sViewsWithIds null none is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemFollowupManagementCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots; the course is not observed, so edits to it show only after
        // setCourse is called again.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-rebind bit, passing a null URL and clearing the title
        // when no course is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.course == variableId) {
            // A value of another type fails the cast with a ClassCastException; an unknown id
            // returns false.
            setCourse((ItemCourse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(ItemCourse course) {
        this.mCourse = course;
        synchronized(this) {
            // ORed under the lock so a pending full rebind is kept when the course bit is added.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a setCourse that lands mid-pass pending
            // for the next pass.
            mDirtyFlags = 0;
        }
        ItemCourse course = mCourse;
        String coursePhotoUrl = null;
        String courseTitle = null;
        // 0x3L covers the course bit and the full-rebind bit; e.g. dirtyFlags 0x1L after setCourse
        // gives 0x1L & 0x3L = 1, so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (course != null) {
                coursePhotoUrl = course.getCoursePhotoUrl();
                courseTitle = course.getCourseTitle();
            }
            // Only the URL is supplied, null when there is no course; the four object arguments
            // after it are null and both flags false.
            ViewBindingAdapters.loadImage(this.mboundView1, coursePhotoUrl, null, null, null, null, false, false);
            // A null title clears the text instead of keeping an earlier one.
            TextViewBindingAdapter.setText(this.mboundView2, courseTitle);
        }
    }
}
