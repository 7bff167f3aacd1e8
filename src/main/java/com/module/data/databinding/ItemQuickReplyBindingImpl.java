/*
 * Binds one quick-reply row to an ItemQuickReply and to the shared UI instance. The reply's text
 * goes into the text view, its checked flag shows or hides the image, and the UI tint colour tints
 * that image. Setters and change callbacks only set bits in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes and clears those bits in one step and pushes only
 * the affected values to the views. UI is not a settable variable: each rebind that needs it
 * fetches it from UI.getInstance() and registers it as local field 1, so its changes come back
 * through onFieldChange just like the reply's.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.visit.ItemQuickReply;

import com.module.entities.BR;

public class ItemQuickReplyBindingImpl extends ItemQuickReplyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1 reply, 0x2 UI, 0x4 and 0x8 their observed properties, 0x10 full rebind; higher bits record branch choices
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout container;
    public final AppCompatTextView textView;
    public final AppCompatImageView imageView;

    public ItemQuickReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the layout's binding tags, since no ids are
        // mapped; the other constructor reads slot 0 as the container, 1 as the text view and 2 as
        // the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemQuickReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are declared: index 0 is the reply and index 1 the UI
        // object, matching the indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.container = (LinearLayout) bindings[0];
        // Once the views have been found the binding tags are no longer needed, so they are
        // cleared.
        this.container.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        // Requested last, after every view field is assigned, so the first executeBindings pass
        // can touch all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x10 alone matches both masks used in
            // executeBindings (0x15 and 0x1a) and so selects every branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x10 left by invalidateAll before the
            // first bind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the reply id is accepted; any other id changes nothing and returns false.
        if (BR.reply == variableId) {
            setReply((ItemQuickReply) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReply(ItemQuickReply Reply) {
        // Moves the listener at local field 0 from the previous reply to the new one before the
        // field is replaced; with null, nothing is observed.
        updateRegistration(0, Reply);
        this.mReply = Reply;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onReplyChange((ItemQuickReply) object, fieldId);
            case 1:
                return handleUiChange((UI) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change sets 0x1 and a replyText change sets 0x4; both fall inside mask 0x15,
     * so the text and the image visibility are redone. Other property ids return false and trigger
     * no rebind.
     */
    public final boolean onReplyChange(ItemQuickReply Reply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.replyText) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Either bit (0x2 or 0x8) falls only in mask 0x1a, so a UI change redoes just the image tint
     * and leaves the text alone.
     */
    private boolean handleUiChange(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.uiState) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a change that arrives while the views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ItemQuickReply reply = this.mReply;
        int checkedVisibility = 0;
        String replyText = null;
        boolean replyTextIsNull = false;
        boolean isChecked = false;
        Integer tintColor = null;

        if ((dirtyFlags & 0x15L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                String replyText1 = null;
                if (reply != null) {
                    replyText1 = reply.getText();
                }
                replyTextIsNull = (replyText1 == null);
                // The branch bits 0x80 and 0x100 go only into the local copy and are not read
                // again in this method.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (replyTextIsNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if (replyTextIsNull) {
                    // A null reply and a reply with null text both show as an empty string.
                    replyText1 = "";
                }
                replyText = replyText1;
            }

            // With no reply, isChecked stays false. For example, isChecked() true gives VISIBLE,
            // and false gives INVISIBLE, which hides the image but keeps its space in the layout.
            if (reply != null) {
                isChecked = reply.isChecked();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (isChecked) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            checkedVisibility = isChecked ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The instance is looked up again on every pass that matches mask 0x1a and
            // re-registered at field 1; if it is null, tintColor stays null.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);

            if (ui != null) {
                tintColor = ui.getTintColor();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(textView, replyText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setImageTintList exists only from API 21, so on older builds the tint step is
            // skipped.
            if (getBuildSdkInt() >= 21) {
                // Converters wraps the single colour in a ColorStateList that applies to every
                // state.
                imageView.setImageTintList(Converters.convertColorToColorStateList(tintColor));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            imageView.setVisibility(checkedVisibility);
        }
    }
}
