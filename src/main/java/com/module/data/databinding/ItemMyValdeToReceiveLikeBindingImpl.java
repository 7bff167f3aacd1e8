/*
 * Binds a HealthBlogLike to a like row's title and time text. setLike and setItem each store their
 * value, OR in their own dirty bit and request a rebind. executeBindings takes and clears the
 * flags under the lock. When bit 0x1 or 0x4 is set, it rewrites the title and time from like.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.health_blog.HealthBlogLike;

/**
 * Binds a received like row (item_my_health_blog_receive_like.xml, the row model's layout): the liked
 * post's title and the time of the like. Dirty bits: 0x1L like, 0x2L item; 0x4L rebinds everything.
 */
public class ItemMyValdeToReceiveLikeBindingImpl extends ItemMyValdeToReceiveLikeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views fill slots 1 and 2 and go to the base constructor; slot 0 is the root and
     * slot 3 the time text, both held in this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.primary_view, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView3;

    public long mDirtyFlags = -1;

    public ItemMyValdeToReceiveLikeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots in all: the root, the avatar, the primary text and the time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemMyValdeToReceiveLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x4 alone, which passes the 0x5 mask on the next
            // executeBindings.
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
        // BR.like and BR.item are both accepted; any other id returns false with nothing changed.
        boolean variableSet = true;
        if (BR.like == variableId) {
            setLike((HealthBlogLike) variable);
        }
        else if (BR.item == variableId) {
            setItem((HealthBlogLike) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLike(HealthBlogLike like) {
        this.mLike = like;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.like);
        super.requestRebind();
    }

    @Override
    public void setItem(HealthBlogLike item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
        HealthBlogLike like = mLike;
        // 0x5 is the like bit plus the full-rebind bit. Setting only item marks 0x2, which this
        // mask leaves out, so the views do not change: flags 0x2 give 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null like, the title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryView, like != null ? like.getOrganizationTopicTitle() : null);
            // A null like or creation time reaches the formatter as an empty string, so the
            // formatter is never handed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
                    com.module.util.DateUtils.formatDateMinutes(like != null && like.getCreateDateTime() != null ? like.getCreateDateTime() : ""));
        }
    }
}
