/*
 * Binds the two-text cooking-methods layout. setMainText and setSubText store the string, set bit
 * 0x1 or 0x2 and request a rebind, and executeBindings writes each string to its TextView,
 * replacing null with an empty string. Nothing is observed, so onFieldChange returns false and the
 * only triggers are the two setters and invalidateAll.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;

public class FragmentHealthPlanCookingMethodsBindingImpl extends FragmentHealthPlanCookingMethodsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so all three views come from the
        // binding array by index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView mainTextView;
    @NonNull
    public final TextView subTextView;
    /**
     * Bit 0x1 is mainText, 0x2 is subText and 0x4 is a full rebind; higher bits are set only
     * inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public FragmentHealthPlanCookingMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentHealthPlanCookingMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed for changes.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        this.mainTextView = (TextView) bindings[1];
        this.mainTextView.setTag(null);
        this.subTextView = (TextView) bindings[2];
        this.subTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so a full rebind rewrites both texts.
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
        // Only the mainText and subText ids are accepted, and false is returned otherwise; a value
        // that is not a String fails at the cast.
        boolean variableSet = true;
        if (BR.mainText == variableId) {
            setMainText((String) variable);
        }
        else if (BR.subText == variableId) {
            setSubText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubText(@Nullable String subText) {
        this.subText = subText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subText);
        super.requestRebind();
    }
    @Override
    public void setMainText(@Nullable String mainText) {
        this.mainText = mainText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock; a setter that races with this pass
        // leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subText = this.subText;
        String mainText = this.mainText;

        // 0x6 means subText changed or a full rebind is due. For example, after setSubText(null)
        // alone the flags are 0x2, so this block turns the text into "" and only subTextView is
        // written below.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if(subText == null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read subText == null ? "" : subText
                subText = ((subText) == (null)) ? ("") : (subText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(mainText == null) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read mainText == null ? "" : mainText
                mainText = ((mainText) == (null)) ? ("") : (mainText);
        }
        // Each TextView is written only when its own bit or the full-rebind bit is set, so
        // changing one string leaves the other view untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mainTextView, mainText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subTextView, subText);
        }
    }
}
