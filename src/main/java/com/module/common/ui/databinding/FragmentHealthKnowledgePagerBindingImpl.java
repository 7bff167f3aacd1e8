/*
 * Shows or hides the knowledge page's three header icons from two flags. Each setter stores its
 * flag, sets its dirty bit, notifies observers and requests a rebind. executeBindings takes and
 * clears the bits under the lock and redraws only the icons whose inputs changed. The 0x4L bit
 * from invalidateAll covers all three icons.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.ViewBindingAdapters;
import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds fragment_health_knowledge_pager.xml. Dirty bits: 0x1L hasTopicTypes, 0x2L isTopic; 0x4L rebinds everything.
 */
public class FragmentHealthKnowledgePagerBindingImpl extends FragmentHealthKnowledgePagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for mapBindings: 0 is the root LinearLayout, and 1 to 4 are the views passed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_column, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x4L.
     */
    public long mDirtyFlags = -1;

    public FragmentHealthKnowledgePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentHealthKnowledgePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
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
        // Unknown ids return false; a null value throws NullPointerException when its Boolean is
        // unboxed.
        boolean variableSet = true;
        if (BR.hasTopicTypes == variableId) {
            setHasTopicTypes((Boolean) variable);
        }
        else if (BR.isTopic == variableId) {
            setIsTopic((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasTopicTypes(boolean hasTopicTypes) {
        this.mHasTopicTypes = hasTopicTypes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasTopicTypes);
        super.requestRebind();
    }

    @Override
    public void setIsTopic(boolean isTopic) {
        this.mIsTopic = isTopic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTopic);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters cause rebinds.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasTopicTypes = mHasTopicTypes;
        boolean isTopic = mIsTopic;
        // Share, search and the topic-type picker act on topics, so they show on the topic tab only; the picker
        // also needs topic types.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisible(this.ivShare, isTopic);
            ViewBindingAdapters.setVisible(this.ivSearch, isTopic);
        }
        // Any bit redraws the picker. Example: hasTopicTypes true with isTopic false hides it,
        // while both true shows it. The order in which the two flags are set makes no difference,
        // because the rebind reads both current fields.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setVisible(this.ivSelect, isTopic && hasTopicTypes);
        }
    }
}
