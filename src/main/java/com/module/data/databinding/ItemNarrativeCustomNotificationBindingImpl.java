/*
 * Binds a custom-notification item whose layout is a single TextView: the attachment's content
 * becomes its text and the show flag sets its visibility. Setters only mark a dirty bit and
 * request a rebind. executeBindings then updates the text, the visibility or both, depending on
 * which bits were set. No observable object is registered, so field changes never trigger a bind.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemNarrativeCustomNotificationBindingImpl extends ItemNarrativeCustomNotificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, because the root TextView at slot 0 is the only view;
        // hence the one-slot mapBindings call.
        sViewsWithIds = null;
    }

    public ItemNarrativeCustomNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeCustomNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings (0x5 and 0x6), so the text and
                // the visibility both refresh.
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
        if (BR.show == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else if (BR.attachment == variableId) {
            setAttachment((com.module.imlite.session.extension.CustomNotificationAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.module.imlite.session.extension.CustomNotificationAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }
    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show);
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
        com.module.imlite.session.extension.CustomNotificationAttachment attachment = mAttachment;
        boolean show = mShow;
        java.lang.String attachmentContent = null;

        // Worked case: setShow(true) alone gives dirtyFlags 0x2, which matches 0x6 but not 0x5, so
        // only the visibility changes and the old text stays. With bit 0x1 set and a null
        // attachment, the text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (attachment != null) {
                    attachmentContent = attachment.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            colorbinding.ViewBindingAdapters.bindVisible(this.content, show);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, attachmentContent);
        }
    }
    // dirty flag bits: 0x1 attachment, 0x2 show, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
