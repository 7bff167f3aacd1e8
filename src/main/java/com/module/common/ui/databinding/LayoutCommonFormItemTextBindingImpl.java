/*
 * Connects a form row layout to its seven values. Each setter stores a value, raises its dirty bit
 * and requests a rebind; executeBindings later copies onto the views only the values whose bits
 * are raised. The pending bits in mDirtyFlags are shared state guarded by synchronizing on this
 * binding: setters add bits, and executeBindings takes and clears them in one locked step. The
 * constructor maps the views, then calls invalidateAll so the first pass writes every value, even
 * one never set.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds layout_common_form_item_text.xml. Dirty bits: 0x1L title, 0x2L requiredVisibility, 0x4L markVisibility, 0x8L arrowVisibility, 0x10L itemPadding, 0x20L startPadding, 0x40L marginTop; 0x80L rebinds everything.
 */
public class LayoutCommonFormItemTextBindingImpl extends LayoutCommonFormItemTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the four ids
     * fill slots 1 to 4, giving the count of 5 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.required_mark, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.mark_text, 3);
        sViewsWithIds.put(R.id.arrow_icon, 4);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x80L.
     */
    public long mDirtyFlags = -1;

    public LayoutCommonFormItemTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutCommonFormItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits; the single 0x80L bit matches every mask in
            // executeBindings, so all seven values are written on the next pass.
            mDirtyFlags = 0x80L;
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
            setTitle((String) variable);
        }
        else if (BR.requiredVisibility == variableId) {
            setRequiredVisibility((Integer) variable);
        }
        else if (BR.markVisibility == variableId) {
            setMarkVisibility((Integer) variable);
        }
        else if (BR.arrowVisibility == variableId) {
            setArrowVisibility((Integer) variable);
        }
        else if (BR.itemPadding == variableId) {
            setItemPadding((Integer) variable);
        }
        else if (BR.startPadding == variableId) {
            setStartPadding((Integer) variable);
        }
        else if (BR.marginTop == variableId) {
            setMarginTop((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        // The value is stored before its bit is raised under the lock, so the pass that takes the
        // bit also reads the new value. notifyPropertyChanged tells listeners on this binding, and
        // requestRebind schedules a later executeBindings.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setRequiredVisibility(int requiredVisibility) {
        this.mRequiredVisibility = requiredVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.requiredVisibility);
        super.requestRebind();
    }

    @Override
    public void setMarkVisibility(int markVisibility) {
        this.mMarkVisibility = markVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.markVisibility);
        super.requestRebind();
    }

    @Override
    public void setArrowVisibility(int arrowVisibility) {
        this.mArrowVisibility = arrowVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.arrowVisibility);
        super.requestRebind();
    }

    @Override
    public void setItemPadding(int itemPadding) {
        this.mItemPadding = itemPadding;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemPadding);
        super.requestRebind();
    }

    @Override
    public void setStartPadding(int startPadding) {
        this.mStartPadding = startPadding;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.startPadding);
        super.requestRebind();
    }

    @Override
    public void setMarginTop(int marginTop) {
        this.mMarginTop = marginTop;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.marginTop);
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
            // Takes and clears the bits in one locked step, so a setter that runs during this pass
            // raises its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        int requiredVisibility = mRequiredVisibility;
        int markVisibility = mMarkVisibility;
        int arrowVisibility = mArrowVisibility;
        int itemPadding = mItemPadding;
        int startPadding = mStartPadding;
        int marginTop = mMarginTop;
        // Each mask pairs a value's own bit with 0x80L: for example, 0x81L is true when the title
        // changed (0x1L) or after invalidateAll (0x80L).
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The int goes straight to setVisibility, so callers pass View.VISIBLE, View.INVISIBLE
            // or View.GONE.
            this.requiredMark.setVisibility(requiredVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.markText.setVisibility(markVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.arrowIcon.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Sets both start and end; top and bottom are read back, so they are kept.
            this.mboundView0.setPaddingRelative(itemPadding, this.mboundView0.getPaddingTop(), itemPadding, this.mboundView0.getPaddingBottom());
        }
        // Runs after the itemPadding step, so when both bits are raised the start side ends with
        // startPadding: itemPadding 16 and startPadding 8 give start 8 and end 16.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView0.setPaddingRelative(startPadding, this.mboundView0.getPaddingTop(), this.mboundView0.getPaddingEnd(), this.mboundView0.getPaddingBottom());
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The margin is written only when the row's layout params carry margins; otherwise the
            // value is skipped without error. requestLayout is needed because changing the params
            // field alone does not remeasure the row.
            if (this.mboundView0.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
                ((android.view.ViewGroup.MarginLayoutParams) this.mboundView0.getLayoutParams()).topMargin = marginTop;
                this.mboundView0.requestLayout();
            }
        }
    }
}
