/*
 * Binds one ItemPic to a picture cell. The picture type picks whether a web address, a content Uri
 * or an add icon goes to the shaped image, and the editable flag enables the plain image view.
 * setPic and change events from the observed ItemPic set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 means a new or wholly changed ItemPic, 0x2 a change of editable alone, and 0x4
 * a full refresh.
 */
package com.module.customview.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.customview.R;
import com.module.customview.std.ItemPic;

import colorbinding.ViewBindingAdapters;
import com.module.entities.BR;

public class ItemPicBindingImpl extends ItemPicBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ShapeableImageView shapeImage;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4. Each
     * access in this class is inside a synchronized block.
     */
    public long mDirtyFlags = -1L;

    public ItemPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the shaped image, 2 the image view; with no id table,
        // mapBindings finds them through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.image.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.shapeImage = (ShapeableImageView) bindings[1];
        this.shapeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh makes any pending partial bits
                // redundant.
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
        boolean variableSet = true;
        if (BR.pic == variableId) {
            setPic((ItemPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPic(@Nullable ItemPic pic) {
        // Moves the change listener from the old ItemPic to the new one under local field 0, so
        // later property changes arrive in onFieldChange.
        updateRegistration(0, pic);
        this.pic = pic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pic);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPicChange((ItemPic) object, fieldId);
        }
        return false;
    }
    public final boolean onPicChange(ItemPic pic, int fieldId) {
        // A whole-object change is treated like a new ItemPic. A change to editable alone sets
        // 0x2, which reruns only the enabled state. Other properties are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.editable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change made during this pass
            // schedules a fresh one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPic pic = this.pic;
        boolean pictureTypeUrl;
        boolean pictureTypeUri;
        boolean pictureTypeNotAdd;
        ImageView.ScaleType scaleType;
        String pictureToken;
        Drawable picIconImageAdd;

        if ((dirtyFlags & 0x7L) != 0) {
            int pictureType = 0;
            if (pic != null) {
                // read pic.type
                pictureType = pic.getType();
            }
            // 0x5 covers a new ItemPic or a full refresh; an editable-only change (0x2) skips all
            // the picture work here.
            if ((dirtyFlags & 0x5L) != 0) {
                // Types 1, 2 and 3 select Uri, web address and add cell. For example, type 2 sets
                // 0x10 below, so getUrl is read and becomes picCompressedUrl while pictureUri
                // stays null.
                pictureTypeUrl = 2 == pictureType;
                pictureTypeUri = 1 == pictureType;
                boolean pictureTypeAdd = 3 == pictureType;
                // flags below mark which getters of pic are read further down
                if((dirtyFlags & 0x5L) != 0) {
                    if(pictureTypeUrl) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(pictureTypeUri) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= pictureTypeAdd ? 0x440L : 0x220L;
                }
                if(pictureTypeAdd) {
                    picIconImageAdd = AppCompatResources.getDrawable(this.shapeImage.getContext(), R.drawable.icon_image_add);
                }
                else {
                    picIconImageAdd = null;
                }
                // The add icon is kept whole with CENTER_INSIDE; real pictures fill the frame with
                // CENTER_CROP.
                scaleType = pictureTypeAdd ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP;
            }
            else {
                pictureTypeUrl = false;
                pictureTypeUri = false;
                picIconImageAdd = null;
                scaleType = null;
            }
            // Computed even on an editable-only change, since enabling depends on it; type 3
            // always leaves the image disabled.
            pictureTypeNotAdd = 3 != pictureType;
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= pictureTypeNotAdd ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // read pic.extra
                BaseBundle picExtra;
                if(pic != null) {
                    picExtra = pic.getExtra();
                }
                else {
                    picExtra = null;
                }
                if(picExtra != null) {
                    // A missing extra bundle or key leaves the token null.
                    pictureToken = picExtra.getString("key_token");
                }
                else {
                    pictureToken = null;
                }
            }
            else {
                pictureToken = null;
            }
        }
        else {
            pictureTypeUrl = false;
            pictureTypeUri = false;
            pictureTypeNotAdd = false;
            scaleType = null;
            picIconImageAdd = null;
            pictureToken = null;
        }
        // Getters run only when the matching type bit was set above, so getUrl is never called for
        // a type-1 ItemPic.
        Uri picUri = (dirtyFlags & 0x100L) != 0 && pic != null ? pic.getUri() : null;
        String picUrl = (dirtyFlags & 0x10L) != 0 && pic != null ? pic.getUrl() : null;
        boolean picEditable = (dirtyFlags & 0x1000L) != 0 && pic != null ? pic.isEditable() : false;
        String picCompressedUrl;
        Uri pictureUri;
        if ((dirtyFlags & 0x5L) != 0) {
            picCompressedUrl = pictureTypeUrl ? picUrl : null;
            pictureUri = pictureTypeUri ? picUri : null;
        }
        else {
            picCompressedUrl = null;
            pictureUri = null;
        }
        // Example: type 1 with isEditable true gives enabled, and type 3 gives disabled whatever
        // isEditable says. A null ItemPic has type 0, not the add type, but isEditable is skipped,
        // so the image is disabled.
        boolean imageEnabled = (dirtyFlags & 0x7L) != 0 && pictureTypeNotAdd ? picEditable : false;
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setEnabled(this.image, imageEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.shapeImage.setScaleType(scaleType);
            this.shapeImage.setContentDescription(pictureTypeNotAdd ? null : getRoot().getResources().getString(R.string.add));
            // The add icon and default drawable are passed along with the address, Uri and token;
            // loadImage decides which of them is shown.
            ViewBindingAdapters.loadImage(this.shapeImage, picCompressedUrl, pictureUri, picIconImageAdd, pictureToken, AppCompatResources.getDrawable(this.shapeImage.getContext(), R.drawable.default_image), false, false);
            // the add cell's picture is read out as its word
            this.shapeImage.setContentDescription(picIconImageAdd != null ? this.shapeImage.getContext().getString(R.string.add) : null);
        }
    }
}
