/*
 * Binds one forum topic image to a small item layout of a root ConstraintLayout and a
 * ShapeableImageView. setImage registers the image as observed object 0, sets dirty bit 0x1 and
 * requests a rebind, and a whole-object change notification from that image sets the same bit.
 * executeBindings takes and clears the dirty bits under the lock, then passes the image URL to
 * ViewBindingAdapters.loadImage when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.customview.std.ItemPic;
import com.module.data.R;
import com.module.data.model.health_forum.ItemForumTopicImage;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemForumTopicImgSmallBindingImpl extends ItemForumTopicImgSmallBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView imageView;

    public ItemForumTopicImgSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the root view; the other constructor reads slot
        // 0 as the ConstraintLayout and slot 1 as the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    public ItemForumTopicImgSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-object slots; setImage uses slot 0 for the image.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ShapeableImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass calls loadImage even before setImage;
        // with no image the URL passed is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 alone satisfies the 0x3 mask in
                // executeBindings, so a pending 0x1 bit adds nothing.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.image == variableId) {
            // The cast throws ClassCastException if the id matches but the value is not an
            // ItemForumTopicImage.
            setImage((ItemForumTopicImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(ItemForumTopicImage Image) {
        // Puts the new image in observed slot 0, replacing any object registered there before, so
        // its notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Image);
        this.image = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageFieldChanged((ItemForumTopicImage) object, fieldId);
        }
        return false;
    }
    private boolean onImageFieldChanged(ItemForumTopicImage Image, int fieldId) {
        // Only a whole-object change (BR._all) marks the image dirty; a notification for a single
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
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
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageImageUrl = null;
        ItemPic image = this.image;

        // 0x3 is image (0x1) or invalidate-all (0x2); with neither set, the image view keeps what
        // it shows.
        if ((dirtyFlags & 0x3L) != 0) {
                if (image != null) {
                    // read image.url
                    imageImageUrl = image.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null image gives a null URL; the default_image drawable is passed with the URL on
            // every call.
            ViewBindingAdapters.loadImage(this.imageView, imageImageUrl, null, null, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.default_image), false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
