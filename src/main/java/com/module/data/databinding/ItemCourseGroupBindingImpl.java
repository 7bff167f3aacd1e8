/*
 * Fills a course group row from a CourseGroupItem. Setters flag what changed and request a rebind,
 * and executeBindings writes the group's type name into the TextView mboundView3.
 * setCourseGroupItem stores its value and then hands it to setItem, so both variables hold the
 * same group and the item field drives the text. The setters and the binding pass share the mask
 * under the object's lock.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.patient.course.CourseGroupItem;
import com.module.entities.BR;

/**
 * Binds item_course_group.xml: the group's type name in its title (the list screen fills the
 * courses). The rows are handed over as courseGroupItem (CourseGroupItem.getDataId) and read back
 * with getItem, so both name the same group. Dirty bits: 0x1L item, 0x2L courseGroupItem; 0x4L
 * rebinds everything.
 */
public class ItemCourseGroupBindingImpl extends ItemCourseGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * groupTitle and groupCourseList have ids but no bindings, so they are mapped by id into slots
     * 1 and 2, the order the superclass constructor takes them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_title, 1);
        sViewsWithIds.put(R.id.group_course_list, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView3;

    public long mDirtyFlags = -1;

    public ItemCourseGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, the two id views at 1 and 2, and the type-name TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemCourseGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4L is the full-rebind bit and falls inside the 0x7L mask that executeBindings
            // checks.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value that is not a CourseGroupItem throws ClassCastException; an unknown id
            // returns false.
            setItem((CourseGroupItem) variable);
        }
        else if (BR.courseGroupItem == variableId) {
            setCourseGroupItem((CourseGroupItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(CourseGroupItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setCourseGroupItem(CourseGroupItem courseGroupItem) {
        this.mCourseGroupItem = courseGroupItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseGroupItem);
        // Forwarding also sets 0x1L and requests the rebind, so one call leaves 0x3L in the mask
        // and no separate requestRebind is needed here.
        setItem(courseGroupItem);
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
        CourseGroupItem item = mItem;
        String itemTypeName = null;
        // 0x7L covers the item, courseGroupItem and full-rebind bits; with none of them set, the
        // text is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // A null item leaves itemTypeName null, so the title text is cleared.
                itemTypeName = item.getTypeName();
            }
            TextViewBindingAdapter.setText(this.mboundView3, itemTypeName);
        }
    }
}
