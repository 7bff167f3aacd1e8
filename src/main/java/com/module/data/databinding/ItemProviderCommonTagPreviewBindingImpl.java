/*
 * Shows an ItemBaseTag's nameCN in one TextView, with an empty string when the tag or its name is
 * null. setTag registers the tag as observed field 0 and sets bit 0x1, a dataChanged event sets
 * the same bit, and invalidateAll sets 0x2. executeBindings takes and clears the bits and rewrites
 * the text when either one is set. No other property of the tag triggers a redraw.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.patient.tag.ItemBaseTag;

import com.module.entities.BR;

public class ItemProviderCommonTagPreviewBindingImpl extends ItemProviderCommonTagPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = null;
    }

    public ItemProviderCommonTagPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the only bound view is nameText, which goes to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    public ItemProviderCommonTagPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here the full-refresh bit is 0x2, not 0x4, because only one variable bit comes
            // before it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.tag is accepted; any other id returns false.
        if (BR.tag == variableId) {
            setTag((ItemBaseTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null tag is allowed. It clears the registration and leads to an empty name.
     */
    public void setTag(@Nullable ItemBaseTag Tag) {
        updateRegistration(0, Tag);
        this.tag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTagChanged((ItemBaseTag) object, fieldId);
        }
        return false;
    }
    private boolean onTagChanged(ItemBaseTag Tag, int fieldId) {
        // Returning true schedules a rebind; any other property id is ignored.
        if (fieldId == BR.dataChanged) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tag0MnameCn = null;
        ItemBaseTag tag = this.tag;
        boolean tag0MnameCnJavaLangStringEmpty = false;

        // Example: a dataChanged event gives 0x1, and 0x1 & 0x3 = 1, so nameCN is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tag != null) {
                    // read tag.nameCN
                    tag0MnameCn = tag.getNameCN();
                }


                // read tag.nameCN == null
                tag0MnameCnJavaLangStringEmpty = (tag0MnameCn) == (null);
            // 0x4 and 0x8 only record the outcome of the null check in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(tag0MnameCnJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read tag.nameCN == null ? "" : tag.nameCN
                tag0MnameCn = tag0MnameCnJavaLangStringEmpty ? ("") : tag0MnameCn;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, tag0MnameCn);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}
