/*
 * Binds an ItemMore from either of two model classes to a menu row's container, icon and text.
 * Each setter stores its model, ORs in its own dirty bit and requests a rebind. executeBindings
 * swaps the flags to zero under the lock. When either model is present, it reads padding, icon id,
 * text and colour from itemMore if that is set and from more otherwise.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.base.ItemMore;
import com.module.entities.BR;

/**
 * Binds item_more_icon.xml: the row's padding, its icon (when it has one), its text and the text's
 * colour resource (when it has one), from itemMore or from more (the procedure-order menus' row).
 * Dirty bits: 0x1L itemMore, 0x2L more; 0x4L rebinds everything.
 */
public class ItemMoreIconBindingImpl extends ItemMoreIconBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x4 alone.
     */
    public long mDirtyFlags = -1;
    // views
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;

    public ItemMoreIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root LinearLayout, the icon and the text; since sViewsWithIds is null, none
        // of them is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemMoreIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Either variable id is accepted; any other id returns false and changes nothing.
        if (BR.itemMore == variableId) {
            setItemMore((ItemMore) variable);
            return true;
        }
        if (BR.more == variableId) {
            setMore((com.module.data.model.ItemMore) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemMore(ItemMore itemMore) {
        this.mItemMore = itemMore;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemMore);
        super.requestRebind();
    }

    @Override
    public void setMore(com.module.data.model.ItemMore more) {
        this.mMore = more;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.more);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMore itemMore = mItemMore;
        com.module.data.model.ItemMore more = mMore;
        // 0x7 covers both variable bits and the full-rebind bit; with both models null nothing is
        // written, so the views keep what the last bind left.
        if ((dirtyFlags & 0x7L) != 0 && (itemMore != null || more != null)) {
            // itemMore wins when both are set: with itemMore padding 0 and more padding 16, the
            // row gets 0 on all four sides.
            int padding = itemMore != null ? itemMore.getPadding() : more.getPadding();
            int iconId = itemMore != null ? itemMore.getIconId() : more.getIconId();
            int textColor = itemMore != null ? itemMore.getTextColor() : more.getTextColor();
            this.mboundView0.setPadding(padding, padding, padding, padding);
            // An icon id of 0 collapses the ImageView and skips loading; any other id is loaded as
            // a drawable resource and shown.
            this.mboundView1.setVisibility(iconId != 0 ? View.VISIBLE : View.GONE);
            if (iconId != 0) {
                this.mboundView1.setImageResource(iconId);
            }
            TextViewBindingAdapter.setText(this.mboundView2, itemMore != null ? itemMore.getText() : more.getText());
            // textColor is a colour resource id resolved against the root's context; 0 leaves the
            // current text colour unchanged.
            if (textColor != 0) {
                this.mboundView2.setTextColor(ContextCompat.getColor(getRoot().getContext(), textColor));
            }
        }
    }
}
