/*
 * Shows a short video's title, info line and view count from one ItemObmeRo variable.
 * setShortVideo, called directly or through setVariable, stores the object, sets bit 0x1 under the
 * lock and requests a rebind. executeBindings takes and clears the bits and rewrites all three
 * texts when either bit is set. The constructor maps four views, clears their tags and marks
 * everything dirty for the first pass.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.BR;

/**
 * Binds item_short_video.xml: the short video's title, its author line and its view count. Dirty bits: 0x1L shortVideo;
 * 0x2L rebinds everything.
 */
public class ItemShortVideoBindingImpl extends ItemShortVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, every bound view is mapped by index.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    /**
     * Declared here and not in ItemShortVideoBinding, so only this class stores the video; the
     * field is public and can be read directly.
     */
    public ItemObmeRo mShortVideo;

    /**
     * All bits are set until invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemShortVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root LinearLayout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemShortVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable is watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside the 0x3 mask, so the first pass writes every text.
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
        if (BR.shortVideo == variableId) {
            // A wrong-type value throws ClassCastException; null is accepted and clears the texts
            // on the next pass.
            setShortVideo((ItemObmeRo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This is not an override, because ItemShortVideoBinding declares no setter, so callers need
     * this type or setVariable to reach it.
     */
    public void setShortVideo(ItemObmeRo shortVideo) {
        this.mShortVideo = shortVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shortVideo);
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
            // Reading and clearing happen under the lock, so bits set during binding wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemObmeRo shortVideo = mShortVideo;
        // Example: setShortVideo gives 0x1, and 0x1 & 0x3 is nonzero, so all three texts are
        // rewritten together; no text is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            // The context comes from the root view and feeds the two formatted strings.
            android.content.Context context = getRoot().getContext();
            // Both the video and its topic are null-checked; if either is null the title is null,
            // which clears the text.
            TextViewBindingAdapter.setText(this.mboundView1, shortVideo != null && shortVideo.getTopic() != null ? shortVideo.getTopic().getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView2, shortVideo != null ? shortVideo.getShortVideoInfo(context) : null);
            // The view count is read from the same object and passed back into its own formatter.
            TextViewBindingAdapter.setText(this.mboundView3, shortVideo != null ? shortVideo.getShortVideoViewCount(context, shortVideo.getViewCount()) : null);
        }
    }
}
