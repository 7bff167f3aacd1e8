/*
 * Implements the date filter binding. setStartDate and setEndDate store strings, mark dirty bits
 * and request a rebind, and executeBindings pushes the strings into the two text views. The bits
 * are 0x1 for start, 0x2 for end and 0x4 for full invalidation; the invalidation pass also
 * attaches text watchers that report edits of the texts to the two inverse listeners. No
 * observable is registered, so changes arrive only through the setters.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldenex.medical.provider.R;


public class FragmentDateFilterBindingImpl extends FragmentDateFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 3 to 5, which the constructor casts to the
        // range layout and the two buttons.
        sViewsWithIds.put(R.id.date_range_layout, 3);
        sViewsWithIds.put(R.id.reset_button, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }
    // Inverse binding listeners for the end and start date texts
    public InverseBindingListener endDateandroidTextAttrChanged = new EndDateInverseListener(this);
    public InverseBindingListener startDateandroidTextAttrChanged = new StartDateInverseListener(this);
    /**
     * Every bit starts set, so hasPendingBindings is true until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentDateFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, start text 1, end text 2, range layout 3, reset 4, confirm 5, tip 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDateFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means plain strings are bound and nothing observable is
        // watched.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endDateText.setTag(null);
        this.startDateText.setTag(null);
        this.displayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in all three masks in executeBindings, so a full invalidation rewrites
                // both texts and reattaches the watchers.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 541 and 511 match the ids the setters notify; unknown ids return false.
        if (541 == variableId) {
            setStartDate((String) variable);
        }
        else if (511 == variableId) {
            setEndDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartDate(@Nullable String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(541);
        super.requestRebind();
    }
    @Override
    public void setEndDate(@Nullable String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(511);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps setter calls made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String startDate = mStartDate;
        String endDate = mEndDate;
        // 0x6 is the end bit plus invalidation. For example, setEndDate alone leaves 0x2, so only
        // endDateText is written and startDateText keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.endDateText, endDate);
        }
        // Watchers are attached only when the 0x4 bit is set, so they are set up once per
        // invalidateAll rather than on every date change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.endDateText, null, null, null, endDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.startDateText, null, null, null, startDateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.startDateText, startDate);
        }
    }
}
