/*
 * Binds two values, a required flag and a description, onto a marker view and a title view in a
 * small header layout that other item bindings include. Each setter stores its value, sets a bit
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes and
 * clears those bits in one locked step and writes only the views whose bits are set. Bit 0x1
 * tracks required, 0x2 tracks description and 0x4 forces both, so the invalidateAll call in the
 * constructor guarantees the first pass writes both views.
 */
package com.module.data.databinding;

import android.text.SpannableStringBuilder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveyPublicTitleBindingImpl extends ItemSurveyPublicTitleBinding  {

    /**
     * No nested layouts; sViewsWithIds puts dummyView at slot 3 of the bindings array so the
     * constructor can fetch it by index even though nothing is bound to it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dummyView, 3);
    }
    // views
    public final ConstraintLayout mRootLayout;

    public ItemSurveyPublicTitleBindingImpl(DataBindingComponent bindingComponent1, View root1) {
        // mapBindings fills a four-slot array: slot 0 is the root layout, slots 1 and 2 are the
        // bound text views, and slot 3 is the id-only view.
        this(bindingComponent1, root1, ViewDataBinding.mapBindings(bindingComponent1, root1, 4, sIncludes, sViewsWithIds));
    }

    public ItemSurveyPublicTitleBindingImpl(DataBindingComponent bindingComponent1, View root1, Object[] bindings1) {
        // Zero local fields are passed because no observable object is watched, so onFieldChange
        // has nothing to handle and returns false.
        super(bindingComponent1, root1, 0
            , (TextView) bindings1[3]
            , (TextView) bindings1[2]
            , (TextView) bindings1[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings1[0];
        this.mRootLayout.setTag(null);
        this.title.setTag(null);
        this.require.setTag(null);
        setRootTag(root1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, which leaves only the force bit; it falls inside both
            // masks in executeBindings, so the next pass rewrites the title and the marker.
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
        // Returns false for any id other than required or description, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.required == variableId) {
            setRequired((boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 only reaches the marker, because the title's mask 0x6 excludes it.
     */
    @Override
    public void setRequired(boolean Required) {
        this.mRequired = Required;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.required);
        super.requestRebind();
    }

    @Override
    public void setDescription(CharSequence Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean required = this.mRequired;
        CharSequence description = this.mDescription;
        // 0x6 selects a description change or a full refresh. Example: after setDescription(null)
        // the flags are 0x2 and the value is null, so bit 0x10 is recorded and the title receives
        // "" instead of null.
        long descriptionFlags = dirtyFlags & 0x6L;
        boolean descriptionJavaLangObjectNull = false;
        if (descriptionFlags != 0) {
            if (description == null) {
                descriptionJavaLangObjectNull = true;
            }
            if (descriptionFlags != 0) {
                // 0x8 and 0x10 record which branch was taken; nothing later in this method reads
                // them.
                dirtyFlags |= descriptionJavaLangObjectNull ? 0x10L : 0x8L;
            }
        }
        long textFlags = 0x6L & dirtyFlags;
        if (textFlags != 0) {
            // a missing description is shown as empty text
            if (descriptionJavaLangObjectNull) {
                description = "";
            }
        }
        else {
            // When the title is not dirty the value is cleared and setText below is skipped.
            description = null;
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.title, description);
        }
        // 0x5 means required or a full refresh; a change to the description alone leaves the
        // marker untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setShown(this.require, required);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores the builder and sets the force bit 0x4, so the next pass rewrites both views from
     * mRequired and mDescription.
     */
    @Override
    public void setQuestionDesc(SpannableStringBuilder questionDesc) {
        this.mQuestionDesc = questionDesc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
}
