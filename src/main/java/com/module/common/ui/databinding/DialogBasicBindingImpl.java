/*
 * Binds the basic dialog layout to a BasicDialog.Builder, which it also observes. setBuilder moves
 * the observation to the new builder and marks bit 0x1. Any later property change on that builder
 * re-marks 0x1 through onFieldChange. executeBindings then copies the builder's title, message,
 * both button texts and the top-right icon into the views, together with each one's visibility.
 * When no builder is set, nothing is written.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.common.ui.dialog.BasicDialog;
import com.module.entities.BR;

public class DialogBasicBindingImpl extends DialogBasicBinding {

    /** No included layouts; every view is found by its id. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivContentIcon, 1);
        sViewsWithIds.put(R.id.ivRightTopIcon, 2);
        sViewsWithIds.put(R.id.layoutCustom, 3);
        sViewsWithIds.put(R.id.buttonLayout, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.tvDialogMsg, 6);
        sViewsWithIds.put(R.id.tvPositive, 7);
        sViewsWithIds.put(R.id.tvNegative, 8);
    }

    public DialogBasicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the observed fields is the builder, whose setters notify their properties.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Clears the lookup tag on the root once it is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 after the field initializer has run, so the first pass binds everything once a
        // builder exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read stays under the lock that the setters use for writes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the builder id is accepted; every other id returns false.
        if (BR.builder == variableId) {
            setBuilder((BasicDialog.Builder) variable);
            return true;
        }
        return false;
    }

    public void setBuilder(BasicDialog.Builder Builder) {
        // Moves the slot-0 listener from any earlier builder to this one, so a replaced builder's
        // changes no longer reach this binding.
        updateRegistration(0, Builder);
        this.builder = Builder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.builder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the builder (the count-down's positive text, its visibility) rebinds.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot then clear, so changes made during the pass mark bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasicDialog.Builder b = builder;
        // Example: with only 0x4 pending, or with builder null, the pass returns and the views
        // keep what they last showed.
        if ((dirtyFlags & 0x3L) == 0 || b == null) {
            return;
        }
        // Each text is paired with a flag from the builder; a false flag removes the view from
        // layout instead of hiding it.
        TextViewBindingAdapter.setText(this.titleView, b.getTitle());
        this.titleView.setVisibility(b.isTitleVisible() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.messageView, b.getMessage());
        this.messageView.setVisibility(b.isMessageVisible() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.positiveButton, b.getPositiveText());
        this.positiveButton.setVisibility(b.isPositiveVisible() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.negativeButton, b.getNegativeText());
        this.negativeButton.setVisibility(b.isNegativeVisible() ? View.VISIBLE : View.GONE);
        // The icon drawable is set even when its flag hides it.
        this.rightIcon.setImageDrawable(b.getTopRightIcon());
        this.rightIcon.setVisibility(b.isTopRightIconVisible() ? View.VISIBLE : View.GONE);
    }

    /** 0x1 the builder or one of its properties, 0x2 the first full binding. */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
