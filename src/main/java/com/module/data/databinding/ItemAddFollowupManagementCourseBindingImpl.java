/*
 * Binds a course row: the TextView shows the course title, or an empty string when the course or
 * its title is null. No objects are observed (zero local fields), so only setCourse (bit 0x2) and
 * invalidateAll (bit 0x4) mark the view dirty. executeBindings redraws the title when its snapshot
 * holds either bit. Changes made inside a course after it is set are not seen until the course is
 * set again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.patient.course.ItemCourse;

import com.module.entities.BR;

@SuppressWarnings("unchecked")
public class ItemAddFollowupManagementCourseBindingImpl extends ItemAddFollowupManagementCourseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the iv_action view, handed to the base as actionImage.
        sViewsWithIds.put(R.id.iv_action, 2);
    }
    // views
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;

    public ItemAddFollowupManagementCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAddFollowupManagementCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls inside the 0x6 mask, so the first pass
                // writes the title.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            // The value is unboxed from Boolean, so it must not be null for this id.
            setSelected((Boolean) variable);
        }
        else if (BR.course == variableId) {
            setCourse((ItemCourse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the flag: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
    }
    public void setCourse(ItemCourse Course) {
        // No updateRegistration here, so later edits to the course's own fields do not reach this
        // binding.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        String course0CourseTitle = null;
        String courseCourseTitle1 = null;
        ItemCourse course = mCourse;
        boolean courseCourseTitleNull2 = false;

        // 0x6 joins the course bit 0x2 with the invalidateAll bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (course != null) {
                    // read course.courseTitle
                    courseCourseTitle1 = course.getCourseTitle();
                }


                // read (course.courseTitle) == (null)
                courseCourseTitleNull2 = (courseCourseTitle1) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(courseCourseTitleNull2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (course.courseTitle) == (null) ? "" : course.courseTitle
                course0CourseTitle = ((courseCourseTitleNull2) ? ("") : (courseCourseTitle1));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, course0CourseTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
