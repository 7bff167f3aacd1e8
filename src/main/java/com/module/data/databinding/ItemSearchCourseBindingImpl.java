/*
 * Fills a course search row from a CourseItem. setItem and setCourseItem store their value, set
 * their own dirty bit and request a rebind, and executeBindings then reads the title, provider
 * info and description of item into three text views. setVariable routes the two BR ids to those
 * setters and returns false for any other id, so a caller can tell that the variable does not
 * belong to this layout. Only item feeds the views: courseItem is stored and announced to
 * listeners, but executeBindings never reads it.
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
 * Binds item_search_course.xml: the course's title, its provider and its description. Dirty bits: 0x1L item, 0x2L courseItem; 0x4L rebinds everything.
 */
public class ItemSearchCourseBindingImpl extends ItemSearchCourseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only add_button is mapped by id, to slot 1. Slot 0 is the root and slots 2 to 4 are the
        // three text views, all found through their binding tags.
        sViewsWithIds.put(R.id.add_button, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public long mDirtyFlags = -1;

    public ItemSearchCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemSearchCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each binding tag once its view has been found leaves the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4L and requests the first rebind, so the row's texts are written
        // once even before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((CourseItem) variable);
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
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setCourseItem(CourseItem courseItem) {
        this.mCourseItem = courseItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so a setter that runs during the pass sets a new
            // bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseItem item = mItem;
        CourseItem courseItem = mCourseItem;
        // 0x5L joins the item bit 0x1L and the full-rebind bit 0x4L. Setting only courseItem gives
        // 0x2L, and 0x2L & 0x5L is 0, so no text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item writes null to all three views rather than leaving the texts they showed
            // before.
            TextViewBindingAdapter.setText(this.mboundView2, item == null ? null : item.getTitle());
            TextViewBindingAdapter.setText(this.mboundView3, item == null ? null : item.getProviderInfo());
            TextViewBindingAdapter.setText(this.mboundView4, item == null ? null : item.getDescription());
        }
    }
}
