/*
 * Loads one ItemPic into a zoomable PhotoView, passing a web address for type 2, a content Uri for
 * type 1, and neither for other types. setPic or a whole-object change of the observed ItemPic
 * sets bit 0x1, and invalidateAll sets 0x2. Each request schedules executeBindings, which consumes
 * the bits and reloads the image.
 */
package com.module.customview.databinding;

import android.net.Uri;
import android.os.BaseBundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;
import com.module.customview.R;
import com.module.customview.std.ItemPic;

import colorbinding.ViewBindingAdapters;
import com.module.entities.BR;

public class ItemPicPhotoBindingImpl extends ItemPicPhotoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout root;

    public long mDirtyFlags = -1L;

    public ItemPicPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the RelativeLayout root and 1 the PhotoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemPicPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PhotoView) bindings[1]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x2 alone is enough to run every binding in
                // executeBindings.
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
        if (BR.pic == variableId) {
            setPic((ItemPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPic(@Nullable ItemPic pic) {
        // Re-registers the change listener on the new ItemPic under local field 0.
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
    /**
     * Only whole-object notifications rebind here; a single property change such as editable
     * returns false and leaves the photo untouched.
     */
    private boolean onPicChange(ItemPic pic, int fieldId) {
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
            // Taken and cleared under the lock so that changes during binding trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPic pic = this.pic;
        boolean pictureTypeUrl;
        String pictureToken;
        boolean pictureTypeUri;

        if ((dirtyFlags & 0x3L) != 0) {
            int pictureType;
            BaseBundle picExtra;
            // A null ItemPic counts as type 0 with no token, which selects neither the Uri nor the
            // web address.
            if (pic != null) {
                // read pic.type
                pictureType = pic.getType();
                // read pic.extra
                picExtra = pic.getExtra();
            }
            else {
                picExtra = null;
                pictureType = 0;
            }
            pictureTypeUri = 1 == pictureType;
            pictureTypeUrl = 2 == pictureType;
            // flags below mark which getters of pic are read further down
            if((dirtyFlags & 0x3L) != 0) {
                if(pictureTypeUri) {
                        // Bit 0x8 allows getUri and 0x20 allows getUrl below. For example, type 1
                        // sets 0x8 and 0x10, so only getUri is called.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pictureTypeUrl) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(picExtra != null) {
                // The token is read from the extra bundle under key_token and handed to the image
                // loader; an absent bundle gives null.
                pictureToken = picExtra.getString("key_token");
            }
            else {
                pictureToken = null;
            }
        }
        else {
            pictureTypeUri = false;
            pictureTypeUrl = false;
            pictureToken = null;
        }
        Uri picUri = (dirtyFlags & 0x8L) != 0 && pic != null ? pic.getUri() : null;
        String picUrl = (dirtyFlags & 0x20L) != 0 && pic != null ? pic.getUrl() : null;
        Uri pictureUri;
        String picCompressedUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each value is kept only for its own type, so at most one of the Uri and the address
            // is non-null.
            pictureUri = pictureTypeUri ? picUri : null;
            picCompressedUrl = pictureTypeUrl ? picUrl : null;
        }
        else {
            picCompressedUrl = null;
            pictureUri = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // No add icon is passed, and the big default drawable is supplied instead of the
            // cell's default.
            ViewBindingAdapters.loadImage(this.photo, picCompressedUrl, pictureUri, null, pictureToken, AppCompatResources.getDrawable(this.photo.getContext(), R.drawable.default_image_big), false, false);
        }
    }
}
