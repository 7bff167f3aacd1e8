/*
 * Binds one short-video draft item: a cover image loaded from the draft's cover path, and an icon
 * whose drawable follows the selected flag and whose visibility follows the expand flag. setDraft
 * stores the model and moves the slot-0 listener onto it. Property changes reach onFieldChange and
 * onChangeDraft, which only set bits in mDirtyFlags, and requestRebind later runs executeBindings.
 * executeBindings takes and clears those bits under the object lock, recomputes only the values
 * whose masks they hit, and writes them to the views.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.model.ItemShortVideoDraft;

import colorbinding.ViewBindingAdapters;

public class ItemShortVideoDraftBindingImpl extends ItemShortVideoDraftBinding {

    /**
     * Both are null, so mapBindings finds the views only through their binding tags, and none come
     * from included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView coverImage;
    // runtime
    public long mDirtyFlags = -1L;

    public ItemShortVideoDraftBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Three view slots: index 0 is the root layout, 1 the cover image, and 2 the icon view
        // handed to the superclass.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemShortVideoDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        // Once the views are mapped their binding tags are no longer needed, so each tag is
        // cleared.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ShapeableImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show null-draft defaults even before
        // setDraft is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x8 is in every mask executeBindings tests (0x9,
            // 0xb, 0xd), so this bit alone recomputes the cover, the icon and its visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDraft((ItemShortVideoDraft) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1, the same bit setDraft sets, so everything rebinds. Field 1258 sets 0x2,
     * which only the icon mask 0xb contains, and field 403 sets 0x4, which only the visibility
     * mask 0xd contains. Any other field returns false and requests no rebind.
     */
    public final boolean onChangeDraft(ItemShortVideoDraft Draft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1258) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 394 is accepted, the same id setDraft notifies; any other id returns
        // false so the caller knows it was not applied here.
        if (394 == variableId) {
            setDraft((ItemShortVideoDraft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDraft(@Nullable ItemShortVideoDraft Draft) {
        // Registers the new draft in slot 0 before storing it, so later onFieldChange calls for
        // slot 0 come from this object.
        updateRegistration(0, Draft);
        this.mDraft = Draft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String draftCoverPath = null;
        int draftExpandViewVISIBLEViewGONE = 0;
        Drawable draftSelectedDrawable = null;
        boolean draftExpand = false;
        boolean draftSelected = false;

        // The snapshot is taken and cleared under the lock, so bits set by another thread after
        // this point schedule a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemShortVideoDraft draft = this.mDraft;

        // Example: only field 403 changed, so dirtyFlags is 0x4. It passes 0xf and 0xd, refreshing
        // visibility, but fails 0x9 and 0xb, leaving the cover and the drawable untouched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                // A null draft leaves expand false, so the icon becomes GONE.
                if (draft != null) {
                    // read draft.expand
                    draftExpand = draft.isExpand();
                }
                    if(draftExpand) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                // read draft.expand ? View.VISIBLE : View.GONE
                draftExpandViewVISIBLEViewGONE = ((draftExpand) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x9L) != 0 && draft != null) {
                // read draft.coverPath
                draftCoverPath = draft.getCoverPath();
            }
            if ((dirtyFlags & 0xbL) != 0) {

                // A null draft leaves selected false, which picks the unchecked drawable.
                if (draft != null) {
                    // read draft.selected
                    draftSelected = draft.isSelected();
                }
                    if(draftSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                // read draft.selected ? @drawable/short_video_draft_check : @drawable/short_video_draft_uncheck
                draftSelectedDrawable = AppCompatResources.getDrawable(imageView.getContext(), ((draftSelected) ? (R.drawable.short_video_draft_check) : (R.drawable.short_video_draft_uncheck)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, draftSelectedDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.imageView.setVisibility(draftExpandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null draft passes a null path here; the other arguments are fixed nulls and false
            // flags.
            ViewBindingAdapters.loadImage(this.coverImage, draftCoverPath, null, null, null, null, false, false);
        }
    }
}
