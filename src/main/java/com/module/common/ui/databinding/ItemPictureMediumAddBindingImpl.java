/*
 * Loads a medium picture cell's image from an ItemPicture. The picture can be given under either
 * variable. setPicture and setItem each store their value, set their own dirty bit and schedule a
 * rebind. executeBindings takes the flags, prefers picture over item, reads path and uri from the
 * chosen one and hands both to ViewBindingAdapters.loadImage. The two delete controls are set only
 * by callers, never here.
 */
package com.module.common.ui.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import colorbinding.ViewBindingAdapters;
import com.module.common.ui.R;
import com.module.common.ui.model.ItemPicture;
import com.module.entities.BR;

/**
 * Binds item_picture_medium_add.xml. Dirty bits: 0x1L picture, 0x2L item; 0x4L rebinds everything.
 */
public class ItemPictureMediumAddBindingImpl extends ItemPictureMediumAddBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two delete views have ids and take slots 1 and 2; the root and the image view fill
        // slots 0 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }

    public final LinearLayout mboundView0;
    public final ImageView mboundView3;

    public long mDirtyFlags = -1;

    public ItemPictureMediumAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root, 1 the delete text, 2 the delete icon, 3 the image the picture is
        // loaded into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemPictureMediumAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // With 0x4 as the only bit, the first pass calls loadImage even before either variable is
        // set. In that case path and uri are both null.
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
        // Both known ids cast the value to ItemPicture. Any other id leaves variableSet false so
        // the caller knows it was not handled.
        boolean variableSet = true;
        if (BR.picture == variableId) {
            setPicture((ItemPicture) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemPicture) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPicture(ItemPicture picture) {
        this.mPicture = picture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.picture);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemPicture item) {
        // setItem marks 0x2, apart from picture's 0x1. Both bits fall inside the 0x7 mask in
        // executeBindings, so either one triggers a reload.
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
            // Clearing under the lock lets a setter that runs during this pass schedule another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        ItemPicture picture = mPicture;
        String picturePath = null;
        Uri pictureUri = null;

        // A row handed over as item (rather than picture) shows that picture.
        ItemPicture shown = picture != null ? picture : mItem;
        // 0x7 = 0x1 | 0x2 | 0x4. If only setItem was called since the last pass, the flags are
        // 0x2, and 0x2 & 0x7 ≠ 0, so path and uri are read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (shown != null) {
                    // read picture.path
                    picturePath = shown.getPath();
                    // read picture.uri
                    pictureUri = shown.getUri();
                }
        }
        // The picked picture is shown from its file, else from its uri.
        if ((dirtyFlags & 0x7L) != 0) {
            // Path and uri stay null when both variables are null. The remaining arguments are
            // always passed as null, null, null, false, false.
            ViewBindingAdapters.loadImage(this.mboundView3, picturePath, pictureUri, null, null, null, false, false);
        }
    }
}
