/*
 * Displays any object as header text. setTitle stores it, sets dirty bit 0x1L under the lock and
 * requests a rebind. executeBindings then writes the object's string form into a text view that
 * has no id. Only the root and title_layout are looked up by id; the text view is reached through
 * its binding slot.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.entities.BR;

/**
 * Binds layout_visit_note_history_text_header.xml. Dirty bits: 0x1L title; 0x2L rebinds everything.
 */
public class LayoutVisitNoteHistoryTextHeaderBindingImpl extends LayoutVisitNoteHistoryTextHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
    }

    public final LinearLayout mboundView0;
    /**
     * This view is not exposed by the base class, which holds only titleLayout, and it is the only
     * view the title reaches.
     */
    public final TextView mboundView2;

    public long mDirtyFlags = -1;

    public LayoutVisitNoteHistoryTextHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, title_layout at 1 from its id, and at 2 the text view
        // carrying the title expression, which has no entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutVisitNoteHistoryTextHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        if (BR.title == variableId) {
            // Any object is accepted for title, so the cast here cannot fail.
            setTitle((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(Object title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
        Object title = mTitle;
        // 0x3L covers the title bit and the full-rebind bit, so both setTitle and invalidateAll
        // refresh the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // String.valueOf gives the object's toString, so an Integer 3 shows as "3". Null is
            // passed through as null, which shows empty, instead of becoming the text "null" that
            // String.valueOf(Object) would return.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title == null ? null : String.valueOf(title));
        }
    }
}
