/*
 * Binds a visit note media entity to one image view and one caption text. setEntity registers the
 * entity as observed field 1 and marks it dirty; executeBindings then loads the image URL, sets
 * the comment text and hides the caption when the comment is empty. The caption's background tint
 * follows UI.getCurrent(), observed as field 0, so a color change sets bit 0x4 and re-tints. Bits
 * are 0x1 for the UI object, 0x2 the entity, 0x4 the color and 0x8 a full refresh; mask 0xa drives
 * the entity views and mask 0xd the tint.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.common.UI;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteMediaEntity;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSmallRoundedRemarkImageBindingImpl extends ItemSmallRoundedRemarkImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so mapBindings fills just slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;
    public final ShapeableImageView mboundView1;
    public final AppCompatTextView mboundView2;
    public long mDirtyFlags = -1L;

    public ItemSmallRoundedRemarkImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSmallRoundedRemarkImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the current UI and 1 is the entity.
        super(bindingComponent, root, 2);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.color) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only a whole-entity notification (BR._all) counts; individual entity field ids return false
     * and are ignored.
     */
    public final boolean onChangeEntity(ItemVisitNoteMediaEntity entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which lies in both masks, so image, text, visibility
            // and tint are all refreshed.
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
        // Routes by registration slot: 1 is the entity, 0 the UI, and any other slot is not
        // observed here.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeEntity((ItemVisitNoteMediaEntity) object, fieldId);
        }
        return onChangeUi((UI) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((ItemVisitNoteMediaEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(ItemVisitNoteMediaEntity entity) {
        // Moves the field-1 observer to the new entity, so its later whole-object notifications
        // reach onChangeEntity.
        updateRegistration(1, entity);
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during this pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemVisitNoteMediaEntity entity = mEntity;
        String entityImageUrl = null;
        String entityComment = null;
        int visibilityInt = View.VISIBLE;
        Integer uiColor = null;
        if ((dirtyFlags & 0xdL) != 0L) {
            // read UI.getCurrent()
            UI ui = UI.getCurrent();
            updateRegistration(0, ui);
            if (ui != null) {
                // read UI.getCurrent().getColor()
                uiColor = ui.getColor();
            }
        }
        // With a null entity the URL and comment stay null, so the caption is hidden and loadImage
        // receives a null URL.
        if ((dirtyFlags & 0xaL) != 0L) {
            if (entity != null) {
                // read entity.imageUrl
                entityImageUrl = entity.getImageUrl();
                // read entity.comment
                entityComment = entity.getComment();
            }
            // read TextUtils.isEmpty(entity.comment)
            boolean entityCommentIsEmpty = TextUtils.isEmpty(entityComment);
            // Bits 0x20 and 0x10 only mark which branch was chosen; nothing below reads them.
            if ((dirtyFlags & 0xaL) != 0L) {
                if (entityCommentIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read TextUtils.isEmpty(entity.comment) ? View.GONE : View.VISIBLE
            visibilityInt = entityCommentIsEmpty ? View.GONE : View.VISIBLE;
        }
        // visibilityInt starts as VISIBLE but is written only in this block, where it has just
        // been recomputed; for example, an empty comment gives GONE and "Note" gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.loadImage(mboundView1, entityImageUrl, null, null, null, null, false, false);
            TextViewBindingAdapter.setText(mboundView2, entityComment);
            mboundView2.setVisibility(visibilityInt);
        }
        // Tinting runs on a UI change, a color change or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            if (getBuildSdkInt() >= 21) {
                // api target 21
                mboundView2.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
            }
        }
    }

}
