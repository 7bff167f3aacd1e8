/*
 * Stores the label, value, color and size a caller sets and applies them to nameText and
 * contentText on the next rebind. Each setter records a bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings takes and clears the flags atomically and touches only the
 * views whose bit, or the full-rebind bit, is set. Color and size apply to contentText only, and
 * only when they are non-null.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds layout_prescription_info.xml. Dirty bits: 0x1L nameStr, 0x2L content, 0x4L textColor, 0x8L textSize; 0x10L rebinds everything.
 */
public class LayoutPrescriptionInfoBindingImpl extends LayoutPrescriptionInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.content_text, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutPrescriptionInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, then name_text and content_text at 1 and 2, as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutPrescriptionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 falls inside every mask in executeBindings (0x11, 0x12, 0x14, 0x18), so the
            // first pass after construction writes all four properties.
            mDirtyFlags = 0x10L;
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
        if (BR.nameStr == variableId) {
            setNameStr((String) variable);
        }
        else if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (BR.textSize == variableId) {
            setTextSize((Float) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNameStr(String nameStr) {
        // The value is stored before the bit is set, so the pass the bit triggers reads the new
        // value. The other setters keep the same order.
        this.mNameStr = nameStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nameStr);
        super.requestRebind();
    }

    @Override
    public void setContent(String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setTextColor(Integer textColor) {
        this.mTextColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    public void setTextSize(Float textSize) {
        this.mTextSize = textSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked block means a setter that runs during this
        // pass keeps its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameStr = mNameStr;
        String content = mContent;
        Integer textColor = mTextColor;
        Float textSize = mTextSize;
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameStr);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        }
        // Example: setTextColor alone leaves flags at 0x4. 0x4 & 0x14 is nonzero, while 0x4 &
        // 0x11, 0x12 and 0x18 are zero, so only this block runs.
        if ((dirtyFlags & 0x14L) != 0) {
            // A null color skips the call, so the view keeps whatever color it had, including one
            // set by an earlier pass. Null does not restore a default.
            if (textColor != null) {
                this.contentText.setTextColor(textColor);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (textSize != null) {
                // TextView.setTextSize(float) reads the value in scaled pixels (sp). As with
                // color, a null size leaves the current size in place.
                this.contentText.setTextSize(textSize);
            }
        }
    }
}
