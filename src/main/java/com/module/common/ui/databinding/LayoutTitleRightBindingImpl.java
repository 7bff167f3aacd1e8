/*
 * Keeps the title row in step with three values. Each setter stores its value, sets that value's
 * own bit, notifies its BR id and asks for a rebind. executeBindings then takes and clears the
 * flags and writes only the views whose mask meets them, so changing one value leaves the other
 * views untouched.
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
 * Binds layout_title_right.xml. Dirty bits: 0x1L title, 0x2L rightText, 0x4L showRight; 0x8L rebinds everything.
 */
public class LayoutTitleRightBindingImpl extends LayoutTitleRightBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.right_text, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutTitleRightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0, the title at 1 and the right text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutTitleRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // 0x8L lies in every mask of executeBindings, so all three view updates run.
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
        // Unknown ids return false; a null passed for BR.showRight throws NullPointerException
        // when it is unboxed to boolean.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.rightText == variableId) {
            setRightText((String) variable);
        }
        else if (BR.showRight == variableId) {
            setShowRight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setRightText(String rightText) {
        this.mRightText = rightText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }

    @Override
    public void setShowRight(boolean showRight) {
        this.mShowRight = showRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showRight);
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
        // The values are read into locals before the masks are checked; each mask pairs one
        // value's bit with 0x8L.
        String title = mTitle;
        String rightText = mRightText;
        boolean showRight = mShowRight;
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // 0xaL is 0x2L | 0x8L. After setRightText alone the flags are 0x2L, so this branch runs
        // while the 0x9L and 0xcL checks fail, and the title and the visibility stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, rightText);
        }
        // 0xcL is 0x4L | 0x8L; a false flag makes the right text GONE, so it takes no space in the
        // row.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rightText.setVisibility(showRight ? View.VISIBLE : View.GONE);
        }
    }
}
