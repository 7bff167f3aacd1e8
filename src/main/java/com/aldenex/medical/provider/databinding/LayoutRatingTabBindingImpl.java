/*
 * Binds a title string and a count string to the two text views of a rating tab. setTitle and
 * setCount each store the value, set their own dirty bit and request a rebind. executeBindings
 * then writes only the view whose bit, or the full-refresh bit, is set, substituting an empty
 * string for null. Nothing is observed, so the texts change only through these setters or
 * setVariable.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutRatingTabBindingImpl extends LayoutRatingTabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutRatingTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutRatingTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observer slots. Binding index 2 goes to countView and index 1 to titleView,
        // matching the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.containerLayout.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it is present in both the title mask 0x5 and the
                // count mask 0x6.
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
        // Ids 1606 and 208 match the ids the two setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (1606 == variableId) {
            setTitle((String) variable);
        }
        else if (208 == variableId) {
            setCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 selects only the title view in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1606);
        super.requestRebind();
    }
    @Override
    public void setCount(String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x2 selects only the count view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a setter call during this
            // pass schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String count = mCount;
        String titleValueEmptyTitleView = null;
        boolean countValueNull = false;
        String countValueEmptyCountView = null;
        boolean titleValueNull = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // read title == null
            titleValueNull = (title) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(titleValueNull) {
                        // The branch bits 0x10/0x8 and 0x40/0x20 live only in the local copy and
                        // are not read again.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read title == null ? "" : title
            titleValueEmptyTitleView = ((titleValueNull) ? ("") : (title));
        }
        // Example: setCount(null) shows an empty count, and setCount("5") shows "5".
        if ((dirtyFlags & 0x6L) != 0) {
            // read count == null
            countValueNull = (count) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(countValueNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read count == null ? "" : count
            countValueEmptyCountView = ((countValueNull) ? ("") : (count));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.countView, countValueEmptyCountView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleValueEmptyTitleView);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
