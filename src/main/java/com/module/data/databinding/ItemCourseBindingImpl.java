/*
 * Connects a course row's views to CourseItem values through the data binding library. Each setter
 * records which variable changed in a bit mask and asks for a rebind, and executeBindings later
 * copies the item's title into titleText. The mask starts at -1, and the constructor then sets it
 * to the full-rebind bit so that the first pass writes the view. The setters and executeBindings
 * both read and write mDirtyFlags under the object's lock.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.patient.course.CourseItem;
import com.module.entities.BR;

/**
 * Binds item_course.xml. Dirty bits: 0x1L item, 0x2L course, 0x4L courseItem; 0x8L rebinds everything.
 */
public class ItemCourseBindingImpl extends ItemCourseBinding {

    /**
     * No included layouts and no views known only by id, so mapBindings finds both views by their
     * binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    /** The course's title (tagged binding_1). */
    public final TextView titleText;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x8L.
     */
    public long mDirtyFlags = -1;

    public ItemCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root goes in slot 0 and the title in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, so nothing inside a CourseItem is watched, and onFieldChange never has
        // a change to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because a full rebind already covers any bits set
            // earlier.
            mDirtyFlags = 0x8L;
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
        // Each id goes to its typed setter. A value of another type fails with ClassCastException,
        // and an unknown id returns false.
        if (BR.item == variableId) {
            setItem((CourseItem) variable);
        }
        else if (BR.course == variableId) {
            setCourse((CourseItem) variable);
        }
        else if (BR.courseItem == variableId) {
            setCourseItem((CourseItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(CourseItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding know that BR.item changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setCourse(CourseItem course) {
        this.mCourse = course;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    public void setCourseItem(CourseItem courseItem) {
        this.mCourseItem = courseItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseItem);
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
            // Reading and clearing the mask in one locked step means a setter that runs during
            // binding sets its bit again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseItem item = mItem;
        CourseItem course = mCourse;
        CourseItem courseItem = mCourseItem;
        // Written on every pass whatever bits are set, and only from item. For example,
        // setItem(null) leaves titleText empty.
        TextViewBindingAdapter.setText(this.titleText, item == null ? null : item.getTitle());
    }
}
